/*
 * Records one day's mortality, feed consumed, body weight, water and narration for a chosen
 * branch, farm, flock and feed type, then posts the entry to the server. The spinners fill one
 * after another through Retrofit callbacks. The branch and feed-type lists load in onCreate,
 * picking a branch loads its farms, and picking a farm loads its flock list and a summary with
 * per-feed stock. The chosen feed type and that stock list together set feedQuantity, which the
 * submit handler uses as the upper limit for feed consumed. Every request carries the session
 * values read from shared preferences, and an invalid-token reply clears the session and opens the
 * login screen.
 */
package com.garsatra.tulassibroilers.Activities.DailyMortality;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DailyMortality.FeedTypeListAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.SaveDailyMortalityFeed.SaveDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.SaveDailyMortalityFeed.SaveDailyMortalityFeedValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksFeedStocksData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksStdFeedData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All selection state lives in fields that asynchronous callbacks overwrite and other listeners
 * read later. feedType, feedQuantity and farmerCode keep their last value across selections until
 * a later lookup or response replaces them. The submit handler reads them only when it is tapped.
 */
public class AddDailyMortalityFeedActivity extends AppCompatActivity {
    /**
     * Set as a side effect of getDeviceId. Because it is static, every instance shares it, and it
     * holds the value from the most recent call.
     */
    public static String deviceId;
    /**
     * Preferences file that onCreate reads the session from. The token popups edit it again to
     * clear the session, and the success popup edits it to remove the BirdsStock entry.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    ImageView clickbackAddDailyMortality;
    Spinner spinnerBranch, spinnerFarmer, spinnerFeedType, spinnerFlock;
    EditText inputMortality, inputFeedConsumed, inputBodyWeight, inputWater, inputDescription;
    TextView textAge, textChicks, textMortality, textFeedConsumed, textBirdsStock, textDate;
    SharedPreferences settings;
    /**
     * Session values are read once in onCreate and copied into every request body. A change to the
     * stored preferences while this screen is open is therefore not seen until the activity is
     * created again.
     */
    String db;
    String user;
    String client;
    /**
     * Sent as the first argument of every ApiInterface call made here. When no token is stored it
     * holds the literal fallback text set in onCreate.
     */
    String tokenString;
    String phone;
    String employeeName;
    String employeeId;
    String active;
    String selfSalesFlag;
    /**
     * Holds the last popup built by any callback. Each close-button handler reads this field when
     * it is clicked, so it dismisses whichever dialog was stored most recently.
     */
    AlertDialog alert;
    /**
     * Progress dialog that only saveDailyMortalityFeed shows. The other callbacks dismiss it only
     * behind an isShowing check, so those calls do nothing when it is hidden.
     */
    ProgressDialog dialog;
    Button submitDailyMortality;
    /**
     * farmerCode and feedQuantity start as empty strings, so the flock request and the stock check
     * have a value before any farm or feed type is chosen. The remaining strings are filled by the
     * submit handler or by the spinner listeners.
     */
    String  farmerCode="", farmName, mortalityCount, feedConsumed, bodyWeight,
            waterLevel, description, feedType, feedQuantity="";
    SharedPreferences.Editor editor;

    /**
     * The lists start empty, so lookup loops in the listeners run zero times until the first
     * responses replace them with server data.
     */
    List<FeedTypeSuccessData> feedTypeData = new ArrayList<>();
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    List<FeedChicksSuccessData> feedChicksSuccessData=new ArrayList<>();
    /**
     * Per-feed stock rows for the currently selected farm, replaced on each farm summary response.
     * The feed-type listener and the summary callback both scan it to set feedQuantity, and the
     * stock recycler shows the same list.
     */
    List<FeedChicksFeedStocksData> feedChicksFeedStocksData=new ArrayList<>();
    List<FeedChicksStdFeedData> feedChicksStdFeedData=new ArrayList<>();
    TextView stdFeedConsumed;
    /**
     * Rebuilt on every successful farm summary, so the recycler only ever shows the stock rows of
     * the most recently loaded farm.
     */
    FeedTypeListAdapter feedTypeListAdapter;
    RecyclerView feedTypeRecycler;
    /**
     * Two panels driven by the farm summary request. The details panel shows on Success and the
     * "no details" panel shows on Fail or network failure. Both are hidden when the farm
     * placeholder is selected.
     */
    LinearLayout noDetailsAvailable, farmerDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_daily_mortality_feed);
        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        // Session values are loaded before any request is built, because getBranchList and
        // getFeedTypeList below copy these fields into their request bodies as soon as they are
        // called.
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // When no token is stored this text is sent as the token, and the server reply decides the
        // outcome, including the invalid-token popup.
        tokenString = settings.getString("Token", "Token not found");

        // One progress dialog is built here and reused for every save attempt. It cannot be
        // dismissed by touching outside it.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Saving Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        clickbackAddDailyMortality = findViewById(R.id.clickback_add_daily_mortality);
        // The header back icon opens the list screen without finishing this one. The system back
        // key, handled in onBackPressed, closes this screen instead.
        clickbackAddDailyMortality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddDailyMortalityFeedActivity.this, DailyMortalityFeedActivity.class);
                startActivity(intent);
            }
        });

        spinnerBranch = findViewById(R.id.spinner_branch);
        spinnerFarmer = findViewById(R.id.spinner_farmer);
        spinnerFeedType = findViewById(R.id.spinner_feed_type);
        spinnerFlock = findViewById(R.id.spinner_flock);
        inputMortality = findViewById(R.id.input_mortality);
        inputFeedConsumed = findViewById(R.id.input_feed_consumed);
        inputBodyWeight = findViewById(R.id.input_body_weight);
        inputWater = findViewById(R.id.input_water);
        inputDescription = findViewById(R.id.input_description);
        textChicks = findViewById(R.id.chickshoused);
        textMortality = findViewById(R.id.mortality);
        textFeedConsumed = findViewById(R.id.feedconsumed);
        textBirdsStock = findViewById(R.id.birdsstock);
        textDate = findViewById(R.id.date);
        textAge = findViewById(R.id.age);
        stdFeedConsumed = findViewById(R.id.feed_stock);
        feedTypeRecycler = findViewById(R.id.feed_stock_recycler_view);

        // Body weight and feed consumed get the same DecimalDigitsInputFilter arguments (8, 2).
        // The feed value typed here is later parsed with Double.parseDouble in the stock check.
        inputBodyWeight.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(8,2)});
        inputFeedConsumed.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(8,2)});

        noDetailsAvailable=findViewById(R.id.farm_no_post_details);
        farmerDetails=findViewById(R.id.farm_details);
        submitDailyMortality = findViewById(R.id.submit_daily_mortality_feed);

        // Both list requests start here and run in parallel. Each method attaches its spinner
        // listener right after enqueueing, so the listener is in place before the adapter arrives.
        // Farm, flock and summary requests start only from those listeners.
        getBranchList();
        getFeedTypeList();

        // Called for its side effect of setting the static deviceId field, using the application
        // context from AppController.
        getDeviceId(AppController.getContext());

        // The checks run in a fixed order and stop at the first failure, each with its own
        // message: branch, farm, flock, feed type, non-empty feed consumed, the narration rule,
        // and finally the stock limit. The request is sent only when all of them pass.
        submitDailyMortality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are copied into fields at click time. saveDailyMortalityFeed reads these
                // fields rather than the EditTexts, so the values sent match those just validated.
                mortalityCount = inputMortality.getText().toString();
                feedConsumed = inputFeedConsumed.getText().toString();
                bodyWeight = inputBodyWeight.getText().toString();
                waterLevel = inputWater.getText().toString();
                description = inputDescription.getText().toString();

                // The first item of each spinner is a literal "Select ..." placeholder, so
                // comparing the displayed text tells a real choice from none. A null item means
                // that spinner has no adapter yet because its list request has not answered.
                if (spinnerBranch.getSelectedItem() != null && !spinnerBranch.getSelectedItem().toString().equals("Select Branch")) {
                    if (!spinnerFarmer.getSelectedItem().toString().equals("Select Farm")) {
                        // The flock check returns early instead of nesting. A null item covers a
                        // farm whose flock list has not loaded yet.
                        if (spinnerFlock.getSelectedItem() == null || spinnerFlock.getSelectedItem().toString().equals("Select Flock")) {
                            Toast.makeText(AddDailyMortalityFeedActivity.this, "Select Flock", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (spinnerFeedType.getSelectedItem() != null && !spinnerFeedType.getSelectedItem().toString().equals("Select Feed Type")) {
                            // Only an empty field is refused here. A value of "0" passes on to
                            // validationSuccess, which decides whether a narration is then
                            // required.
                            if (!inputFeedConsumed.getText().toString().equals("")) {
                                // validationSuccess already shows its own narration error and
                                // toast when it returns false. The else branch below shows the
                                // same message once more.
                                if (validationSuccess()) {
                                    // Stock check: the typed consumption must not exceed
                                    // feedQuantity, which the feed-type listener takes from the
                                    // selected farm's stock list. Equal is allowed: with stock
                                    // "40", typing "40" passes and "40.5" is refused. feedQuantity
                                    // is set when a feed type selection fires and again when a
                                    // new farm's stock list arrives. With no stock value the entry
                                    // is refused.
                                    if(!feedQuantity.isEmpty() && Double.parseDouble(inputFeedConsumed.getText().toString()) <= Double.parseDouble(feedQuantity)) {
                                        saveDailyMortalityFeed(v);
                                    } else {
                                        inputFeedConsumed.setError("Enter Feed Consumption should not greater than Feed Stock Value");
                                        Toast.makeText(AddDailyMortalityFeedActivity.this, "Enter Feed Consumption should not greater than Feed Stock Value", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    inputDescription.setError("Enter Narration");
                                    Toast.makeText(AddDailyMortalityFeedActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                inputFeedConsumed.setError("Enter Feed Consumed");
                                Toast.makeText(AddDailyMortalityFeedActivity.this, "Enter Feed Consumed", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddDailyMortalityFeedActivity.this, "Select Feed Type", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddDailyMortalityFeedActivity.this, "Select Farm", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddDailyMortalityFeedActivity.this, "Select Branch", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns an identifier for the device and stores it in the static field. On Android 10 (API
     * 29) and later it always reads the Settings.Secure ANDROID_ID. On older versions it prefers
     * the telephony device id, but only when READ_PHONE_STATE is granted and that id is non-null;
     * otherwise it falls back to ANDROID_ID, so the field is assigned on every path.
     */
    public static String getDeviceId(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The permission is checked before getDeviceId is called on TelephonyManager. If the
            // permission is missing, the && short-circuits and the telephony id is never
            // requested.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            }
            else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
     * Requires a narration only when feed consumed and mortality are both exactly the text "0".
     * Example: feed "0", mortality "0" and an empty narration returns false. Feed "0.0" or an
     * empty mortality skips the rule and returns true, because the test is plain string equality
     * rather than a numeric comparison.
     */
    private Boolean validationSuccess() {
        if (inputFeedConsumed.getText().toString().equals("0") && inputMortality.getText().toString().equals("0")) {
            if (inputDescription.getText().toString().equals("")) {
                inputDescription.setError("Enter Narration");
                Toast.makeText(AddDailyMortalityFeedActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the save body from the fields captured by the submit handler and the spinner texts,
     * then posts it with the stored token. The reply leads to one of three outcomes: a
     * non-cancelable success popup, an invalid-token popup, or a toast with the server message.
     */
    private void saveDailyMortalityFeed(View view) {
        // The button is disabled before the request so further taps cannot send a second copy. The
        // null-body, Fail and network-failure paths re-enable it. On Success it stays disabled
        // because the screen is left through the popup.
        submitDailyMortality.setEnabled(false);
        dialog.show();
        SaveDailyMortalityFeedValue saveDailyMortalityFeedValue = new SaveDailyMortalityFeedValue();
        // Branch, farm, flock and feed type are sent as the displayed spinner text, not as codes.
        // Each spinner must therefore still hold the validated selection at this point.
        saveDailyMortalityFeedValue.setBranch(spinnerBranch.getSelectedItem().toString());
        saveDailyMortalityFeedValue.setFarm(spinnerFarmer.getSelectedItem().toString());
        saveDailyMortalityFeedValue.setFlock(spinnerFlock.getSelectedItem().toString());
        // These strings come from the fields filled in the click handler, so they equal what was
        // checked there, including an empty body weight, water or narration.
        saveDailyMortalityFeedValue.setMortality(mortalityCount);
        saveDailyMortalityFeedValue.setFeedtype(spinnerFeedType.getSelectedItem().toString());
        saveDailyMortalityFeedValue.setFeedconsumed(feedConsumed);
        saveDailyMortalityFeedValue.setBodyweight(bodyWeight);
        saveDailyMortalityFeedValue.setWater(waterLevel);
        saveDailyMortalityFeedValue.setNarration(description);
        // The same session values are sent with every request on this screen.
        saveDailyMortalityFeedValue.setDb(db);
        saveDailyMortalityFeedValue.setUser(user);
        saveDailyMortalityFeedValue.setClient(client);
        saveDailyMortalityFeedValue.setPhone(phone);
        saveDailyMortalityFeedValue.setEmployeename(employeeName);
        saveDailyMortalityFeedValue.setEmployeeid(employeeId);
        saveDailyMortalityFeedValue.setActive(active);
        saveDailyMortalityFeedValue.setSelf_salesflag(selfSalesFlag);

        // A new service proxy is created for each request rather than shared across calls.
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<SaveDailyMortalityFeedSuccess> call = stationClient.SaveMortalityFeed(tokenString, saveDailyMortalityFeedValue);
        call.enqueue(new Callback<SaveDailyMortalityFeedSuccess>() {
            @Override
            public void onResponse(Call<SaveDailyMortalityFeedSuccess> call, Response<SaveDailyMortalityFeedSuccess> response) {
                int code = response.code();
                // A reply without a parsed body, for example a non-JSON error page, lands here.
                // The dialog is closed and the button re-enabled so the user can retry.
                if (response.body() == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    submitDailyMortality.setEnabled(true);
                    Toast.makeText(AddDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                // Only HTTP 200 is handled further. The status strings are compared
                // case-sensitively, so a reply whose status is neither exactly "Success" nor
                // "Fail" leaves the dialog and button as they are.
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // The success popup is not cancelable, so its close button is the only way
                        // to leave it. That keeps the exit path, which clears BirdsStock and opens
                        // the list, from being skipped.
                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyMortalityFeedActivity.this);
                        View promptView = layoutInflaterAndroid.inflate(R.layout.success_popup, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyMortalityFeedActivity.this);
                        alertDialogBuilder.setView(promptView);
                        alertDialogBuilder.setCancelable(false);
                        final TextView mess = promptView.findViewById(R.id.msg);
                        mess.setText(successMsg);
                        final Button close = promptView.findViewById(R.id.close_btn);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view_) {
                                // This reads the alert field at click time. By then it holds the
                                // success popup that was assigned just below.
                                alert.dismiss();
                                Intent intent = new Intent(AddDailyMortalityFeedActivity.this, DailyMortalityFeedActivity.class);
                                SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = settings.edit();
                                // Only the BirdsStock entry is removed. All session keys stay in
                                // place, so the list screen opens with the user still logged in.
                                editor.remove("BirdsStock");
                                editor.apply();
                                // The list screen opens in a new task and this activity finishes,
                                // so back from the list does not return to the submitted form.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        });
                        alert = alertDialogBuilder.create();
                        alert.show();

                    } else if (status.equals("Fail")) {
                        submitDailyMortality.setEnabled(true);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The invalid-token text is matched ignoring case. Any other Fail message
                        // is shown as a toast and the form stays filled for another attempt.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyMortalityFeedActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyMortalityFeedActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddDailyMortalityFeedActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Removes the login flag, the identity values, the screen list
                                    // and the token, then opens login and finishes this screen.
                                    // apply writes asynchronously, but the in-memory preferences
                                    // change at once, so the login screen reads the cleared
                                    // values.
                                    editor.remove("logged");
                                    editor.remove("DB");
                                    editor.remove("User");
                                    editor.remove("Client");
                                    editor.remove("Phone");
                                    editor.remove("Employee_Name");
                                    editor.remove("Employee_ID");
                                    editor.remove("Active");
                                    editor.remove("Screens");
                                    editor.remove("Token");
                                    editor.apply();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            // The dialog was already dismissed above. The isShowing check makes
                            // this second dismiss a no-op.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(AddDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SaveDailyMortalityFeedSuccess> call, Throwable t) {
                // A network or conversion failure closes the dialog, re-enables submit and shows
                // the throwable's message as a toast.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                submitDailyMortality.setEnabled(true);
                Toast.makeText(AddDailyMortalityFeedActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads the feed-type names into the feed spinner and attaches the listener that maps a chosen
     * feed type to its stock quantity. The listener does useful work only once a farm summary has
     * filled feedChicksFeedStocksData.
     */
    private void getFeedTypeList() {

        FeedTypeValue feedTypeValue = new FeedTypeValue();
        feedTypeValue.setDb(db);
        feedTypeValue.setUser(user);
        feedTypeValue.setClient(client);
        feedTypeValue.setPhone(phone);
        feedTypeValue.setEmployeename(employeeName);
        feedTypeValue.setEmployeeid(employeeId);
        feedTypeValue.setActive(active);
        feedTypeValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<FeedTypeSuccess> call = stationClient.GetFeedType(tokenString, feedTypeValue);
        call.enqueue(new Callback<FeedTypeSuccess>() {
            @Override
            public void onResponse(Call<FeedTypeSuccess> call, Response<FeedTypeSuccess> response) {
                int code = response.code();
                if (response.body() == null) {
                    Toast.makeText(AddDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> categories = new ArrayList<>();
                        // The placeholder takes index 0, so spinner position p maps to
                        // feedTypeData.get(p - 1). Example: position 2 is the second feed type
                        // returned by the server.
                        categories.add(0, "Select Feed Type");
                        feedTypeData = response.body().getFeedSuccessData();

                        for (int i = 0; i < feedTypeData.size(); i++) {
                            categories.add(feedTypeData.get(i).getFeedtype());
                        }

                        // The placeholder row is replaced in the dropdown by a GONE TextView, so
                        // it cannot be picked from the open list. It still shows as the closed
                        // spinner's text until a real item is chosen.
                        ArrayAdapter<String> spinnerFeedType1Adapter = new ArrayAdapter<String>(AddDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddDailyMortalityFeedActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                else {
                                    // Passing null instead of convertView makes the adapter build
                                    // a fresh row each time. That way the hidden TextView made for
                                    // position 0 is never reused for a visible row.
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        spinnerFeedType1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerFeedType.setAdapter(spinnerFeedType1Adapter);
                    }
                    else  if (status.equals("Fail")) {

                        // This branch shows no progress dialog of its own. The invalid-token popup
                        // works the same way as in the save path, ending on the login screen.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyMortalityFeedActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyMortalityFeedActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view_) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddDailyMortalityFeedActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("DB");
                                    editor.remove("User");
                                    editor.remove("Client");
                                    editor.remove("Phone");
                                    editor.remove("Employee_Name");
                                    editor.remove("Employee_ID");
                                    editor.remove("Active");
                                    editor.remove("Screens");
                                    editor.remove("Token");
                                    editor.apply();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(AddDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedTypeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                // A failed feed-type load leaves the spinner without an adapter. The submit
                // handler's null check then reports "Select Feed Type".
                Toast.makeText(AddDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

            }
        });

        // This fires on every selection, including the placeholder, which is skipped. feedType is
        // set only for a real choice, so after returning to the placeholder the previous type and
        // quantity stay in the fields.
        spinnerFeedType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!spinnerFeedType.getSelectedItem().toString().equals("Select Feed Type")) {
                    feedType = spinnerFeedType.getSelectedItem().toString();
                    // Matches the stock rows ignoring case, and the last match wins. Example: rows
                    // Starter 40 and Grower 25 with "grower" selected set feedQuantity to "25". If
                    // no row matches, feedQuantity keeps its earlier value.
                    for(int i=0;i<feedChicksFeedStocksData.size();i++){
                        if(feedChicksFeedStocksData.get(i).getFeedtype().equalsIgnoreCase(feedType)){
                            feedQuantity=feedChicksFeedStocksData.get(i).getQuantity();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads the branch names into the branch spinner and installs the branch listener. That
     * listener drives the farm request, which in turn installs the farm listener.
     */
    private void getBranchList() {

        BranchValue branchValue = new BranchValue();
        branchValue.setDb(db);
        branchValue.setUser(user);
        branchValue.setClient(client);
        branchValue.setPhone(phone);
        branchValue.setEmployeename(employeeName);
        branchValue.setEmployeeid(employeeId);
        branchValue.setActive(active);
        branchValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<BranchSuccess> call = stationClient.GetBranch(tokenString, branchValue);
        call.enqueue(new Callback<BranchSuccess>() {
            @Override
            public void onResponse(Call<BranchSuccess> call, Response<BranchSuccess> response) {
                int code = response.code();
                if (response.body() == null) {
                    // A missing body is routed to this callback's own onFailure with a synthetic
                    // message. Example: HTTP 500 logs "HTTP 500" and shows the generic toast.
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> categories = new ArrayList<>();
                        categories.add(0, "Select Branch");
                        branchSuccessData = response.body().getBranchSuccessData();

                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }

                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(AddDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddDailyMortalityFeedActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);
                    }
                    else if (status.equals("Fail")) {

                        // On Fail the spinner still gets an adapter holding only the placeholder.
                        // Submit then sees "Select Branch" instead of a null item.
                        List<String> categories = new ArrayList<>();
                        categories.add(0, "Select Branch");
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(AddDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddDailyMortalityFeedActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyMortalityFeedActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyMortalityFeedActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view_) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddDailyMortalityFeedActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("DB");
                                    editor.remove("User");
                                    editor.remove("Client");
                                    editor.remove("Phone");
                                    editor.remove("Employee_Name");
                                    editor.remove("Employee_ID");
                                    editor.remove("Active");
                                    editor.remove("Screens");
                                    editor.remove("Token");
                                    editor.apply();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(AddDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

            }
        });

        // Listens for branch changes. A real branch requests its farms, and the placeholder
        // empties the farm spinner. Either way the farm listener below is installed afresh,
        // replacing the previous one.
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Branch" placeholder, so only real branches trigger the
                // farm request.
                if (position != 0) {

                    // The farm request sends the branch name as displayed, together with the
                    // session values.
                    FarmerValue farmerValue = new FarmerValue();
                    farmerValue.setBranch(spinnerBranch.getSelectedItem().toString());
                    farmerValue.setDb(db);
                    farmerValue.setUser(user);
                    farmerValue.setClient(client);
                    farmerValue.setPhone(phone);
                    farmerValue.setEmployeename(employeeName);
                    farmerValue.setEmployeeid(employeeId);
                    farmerValue.setActive(active);
                    farmerValue.setSelf_salesflag(selfSalesFlag);

                    ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                    Call<FarmerSuccess> call = stationClient.GetFarmer(tokenString, farmerValue);
                    call.enqueue(new Callback<FarmerSuccess>() {
                        @Override
                        public void onResponse(Call<FarmerSuccess> call, Response<FarmerSuccess> response) {
                            int code = response.code();
                            if (response.body() == null) {
                                // As in the branch request, a missing body goes through onFailure,
                                // which logs the code and shows the generic toast.
                                onFailure(call, new Exception("HTTP " + response.code()));
                                return;
                            }
                            String status = response.body().getStatus();
                            String successMsg = response.body().getMessage();

                            if (response.code() == 200) {
                                if (status.equals("Success")) {

                                    List<String> categories = new ArrayList<>();
                                    categories.add(0, "Select Farm");
                                    // The farm list is kept because the farm listener later scans
                                    // it to turn the selected farm name into farmerCode.
                                    farmerSuccessData = response.body().getFarmSuccessData();

                                    for (int i = 0; i < farmerSuccessData.size(); i++) {
                                        categories.add(farmerSuccessData.get(i).getFarm());
                                    }

                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(AddDailyMortalityFeedActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            }
                                            else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerFarmer.setAdapter(farmerAdapter);
                                } else if (status.equals("Fail")) {

                                    // On Fail the farm spinner is reset to the placeholder alone,
                                    // so no farm from an earlier branch stays selectable.
                                    List<String> categories = new ArrayList<>();
                                    categories.add(0, "Select Farm");
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(AddDailyMortalityFeedActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            }
                                            else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerFarmer.setAdapter(farmerAdapter);

                                    if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyMortalityFeedActivity.this);
                                        View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyMortalityFeedActivity.this);
                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);
                                        final Button close = promptView.findViewById(R.id.ok_btn);
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view_) {
                                                alert.dismiss();
                                                Intent intent = new Intent(AddDailyMortalityFeedActivity.this, LoginActivity.class);
                                                SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = settings.edit();
                                                editor.remove("logged");
                                                editor.remove("DB");
                                                editor.remove("User");
                                                editor.remove("Client");
                                                editor.remove("Phone");
                                                editor.remove("Employee_Name");
                                                editor.remove("Employee_ID");
                                                editor.remove("Active");
                                                editor.remove("Screens");
                                                editor.remove("Token");
                                                editor.apply();
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                        alert = alertDialogBuilder.create();
                                        alert.show();
                                    } else {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        Toast.makeText(AddDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            Toast.makeText(AddDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

                        }
                    });
                } else {
                    // The branch placeholder also resets the farm spinner to the placeholder
                    // alone. The farm listener then sees position 0, which hides the summary
                    // panels and empties the flock spinner.
                    List<String> categories = new ArrayList<>();
                    categories.add(0, "Select Farm");
                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView feedtv = new TextView(AddDailyMortalityFeedActivity.this);
                                feedtv.setVisibility(View.GONE);
                                return feedtv;
                            }
                            else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerFarmer.setAdapter(farmerAdapter);
                }


                // Installed inside the branch listener, so it exists only after a branch selection
                // has fired. Each branch change replaces it, because setOnItemSelectedListener
                // keeps a single listener.
                spinnerFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Looks up the farm code by name, ignoring case, and the last match wins.
                        // The placeholder matches nothing, so farmerCode keeps its previous value,
                        // starting from "".
                        farmName = spinnerFarmer.getSelectedItem().toString();
                        for(int i=0;i<farmerSuccessData.size();i++){
                            if(farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)){
                                farmerCode=farmerSuccessData.get(i).getFarmcode();
                            }
                        }

                        // A real farm starts two independent requests: the summary with stock
                        // rows, and the flock list. Their replies may arrive in either order.
                        if (position != 0) {

                            FeedChicksValue feedChicksValue = new FeedChicksValue();
                            feedChicksValue.setFarm(spinnerFarmer.getSelectedItem().toString());
                            feedChicksValue.setDb(db);
                            feedChicksValue.setUser(user);
                            feedChicksValue.setClient(client);
                            feedChicksValue.setEmployeename(employeeName);
                            feedChicksValue.setEmployeeid(employeeId);
                            feedChicksValue.setPhone(phone);
                            feedChicksValue.setActive(active);

                            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                            Call<FeedChicksSuccess> call = stationClient.GetFeedChicks(tokenString, feedChicksValue);
                            call.enqueue(new Callback<FeedChicksSuccess>() {
                                @Override
                                public void onResponse(Call<FeedChicksSuccess> call, Response<FeedChicksSuccess> response) {
                                    int code = response.code();
                                    if (response.body() == null) {
                                        onFailure(call, new Exception("HTTP " + response.code()));
                                        return;
                                    }
                                    String status = response.body().getStatus();
                                    String msg = response.body().getMessage();

                                    if (response.code() == 200) {
                                        if (status.equals("Success")) {
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            // Every value shown on the summary panel is read from
                                            // index 0 of the summary list.
                                            feedChicksSuccessData = response.body().getFeedSuccessData();

                                            farmerDetails.setVisibility(View.VISIBLE);
                                            noDetailsAvailable.setVisibility(View.GONE);
                                            textChicks.setText(feedChicksSuccessData.get(0).getChickshoused());
                                            textMortality.setText(feedChicksSuccessData.get(0).getMortality());
                                            textFeedConsumed.setText(feedChicksSuccessData.get(0).getFeedconsumed());
                                            textBirdsStock.setText(feedChicksSuccessData.get(0).getBirdsstock());

                                            feedChicksFeedStocksData=feedChicksSuccessData.get(0).getFeedChicksFeedStocksData();
                                            // feedQuantity is cleared first, so a stock value from
                                            // the previous farm cannot leak into the limit. It is
                                            // then recomputed for the already chosen feedType.
                                            // With no feed type chosen, feedType is null,
                                            // equalsIgnoreCase returns false, and the value stays
                                            // "".
                                            feedQuantity="";
                                            for(int i=0;i<feedChicksFeedStocksData.size();i++){
                                                if(feedChicksFeedStocksData.get(i).getFeedtype().equalsIgnoreCase(feedType)){
                                                    feedQuantity=feedChicksFeedStocksData.get(i).getQuantity();
                                                }
                                            }
                                            // A new adapter and layout manager are set on each
                                            // response, so the recycler always reflects the
                                            // current farm's stock rows.
                                            feedTypeListAdapter= new FeedTypeListAdapter(feedChicksFeedStocksData,AddDailyMortalityFeedActivity.this);
                                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                            feedTypeRecycler.setLayoutManager(layoutManager);
                                            feedTypeRecycler.setAdapter(feedTypeListAdapter);

                                            textDate.setText(feedChicksSuccessData.get(0).getDate());
                                            textAge.setText(feedChicksSuccessData.get(0).getAge());

                                        } else if (status.equals("Fail")) {
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            // On Fail the summary panel is hidden and the "no
                                            // details" panel shown before the message is handled.
                                            farmerDetails.setVisibility(View.GONE);
                                            noDetailsAvailable.setVisibility(View.VISIBLE);
                                            if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyMortalityFeedActivity.this);
                                                View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyMortalityFeedActivity.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);
                                                final Button close = promptView.findViewById(R.id.ok_btn);
                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view_) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(AddDailyMortalityFeedActivity.this, LoginActivity.class);
                                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                                        SharedPreferences.Editor editor = settings.edit();
                                                        editor.remove("logged");
                                                        editor.remove("DB");
                                                        editor.remove("User");
                                                        editor.remove("Client");
                                                        editor.remove("Phone");
                                                        editor.remove("Employee_Name");
                                                        editor.remove("Employee_ID");
                                                        editor.remove("Active");
                                                        editor.remove("Screens");
                                                        editor.remove("Token");
                                                        editor.apply();
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                });
                                                alert = alertDialogBuilder.create();
                                                alert.show();
                                            } else {
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                                Toast.makeText(AddDailyMortalityFeedActivity.this, msg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<FeedChicksSuccess> call, Throwable t) {
                                    // This also handles a reply with no body, which onResponse
                                    // forwards here. It shows the "no details" panel and only logs
                                    // the message, without a toast.
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    farmerDetails.setVisibility(View.GONE);
                                    noDetailsAvailable.setVisibility(View.VISIBLE);
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                }
                            });
                        } else {
                            // The farm placeholder hides both panels, so neither stale details nor
                            // the "no details" notice is shown.
                            farmerDetails.setVisibility(View.GONE);
                            noDetailsAvailable.setVisibility(View.GONE);
                        }


                        // The flock request is built after the lookup above, so it carries the
                        // farmerCode for the farm just selected.
                        if (position != 0) {
                            FlockValue flockValue = new FlockValue();
                            flockValue.setFarm(spinnerFarmer.getSelectedItem().toString());
                            flockValue.setFarmcode(farmerCode);
                            flockValue.setDb(db);
                            flockValue.setUser(user);
                            flockValue.setClient(client);
                            flockValue.setPhone(phone);
                            flockValue.setEmployeename(employeeName);
                            flockValue.setEmployeeid(employeeId);
                            flockValue.setActive(active);
                            flockValue.setSelf_salesflag(selfSalesFlag);

                            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                            Call<FlockSuccess> call = stationClient.GetFlock(tokenString, flockValue);
                            call.enqueue(new Callback<FlockSuccess>() {
                                @Override
                                public void onResponse(Call<FlockSuccess> call, Response<FlockSuccess> response) {
                                    int code = response.code();
                                    if (response.body() == null) {
                                        onFailure(call, new Exception("HTTP " + response.code()));
                                        return;
                                    }
                                    String status = response.body().getStatus();
                                    String successMsg = response.body().getMessage();

                                    if (response.code() == 200) {
                                        if (status.equals("Success")) {

                                            List<String> categories = new ArrayList<>();
                                            categories.add(0, "Select Flock");
                                            // The flock list is shown with the same offset
                                            // placeholder as the other spinners.
                                            flockSuccessData = response.body().getFlockSuccessData();

                                            for (int i = 0; i < flockSuccessData.size(); i++) {
                                                categories.add(flockSuccessData.get(i).getFlock());
                                            }

                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    if (position == 0) {
                                                        TextView feedtv = new TextView(AddDailyMortalityFeedActivity.this);
                                                        feedtv.setVisibility(View.GONE);
                                                        return feedtv;
                                                    }
                                                    else {
                                                        return super.getDropDownView(position, null, parent);
                                                    }
                                                }
                                            };
                                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinnerFlock.setAdapter(flockAdapter);
                                        } else if (status.equals("Fail")) {

                                            // On Fail the flock spinner is reset to the
                                            // placeholder alone, so submit stops at "Select
                                            // Flock".
                                            List<String> categories = new ArrayList<>();
                                            categories.add(0, "Select Flock");
                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    if (position == 0) {
                                                        TextView feedtv = new TextView(AddDailyMortalityFeedActivity.this);
                                                        feedtv.setVisibility(View.GONE);
                                                        return feedtv;
                                                    }
                                                    else {
                                                        return super.getDropDownView(position, null, parent);
                                                    }
                                                }
                                            };
                                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinnerFlock.setAdapter(flockAdapter);

                                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyMortalityFeedActivity.this);
                                                View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyMortalityFeedActivity.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);
                                                final Button close = promptView.findViewById(R.id.ok_btn);
                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view_) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(AddDailyMortalityFeedActivity.this, LoginActivity.class);
                                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                                        SharedPreferences.Editor editor = settings.edit();
                                                        editor.remove("logged");
                                                        editor.remove("DB");
                                                        editor.remove("User");
                                                        editor.remove("Client");
                                                        editor.remove("Phone");
                                                        editor.remove("Employee_Name");
                                                        editor.remove("Employee_ID");
                                                        editor.remove("Active");
                                                        editor.remove("Screens");
                                                        editor.remove("Token");
                                                        editor.apply();
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                });
                                                alert = alertDialogBuilder.create();
                                                alert.show();
                                            } else {
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                                Toast.makeText(AddDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                    Toast.makeText(AddDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

                                }
                            });
                        } else {
                            // Choosing the farm placeholder empties the flock spinner, so a flock
                            // from the previously selected farm cannot be submitted.
                            List<String> categories = new ArrayList<>();
                            categories.add(0, "Select Flock");
                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    if (position == 0) {
                                        TextView feedtv = new TextView(AddDailyMortalityFeedActivity.this);
                                        feedtv.setVisibility(View.GONE);
                                        return feedtv;
                                    }
                                    else {
                                        return super.getDropDownView(position, null, parent);
                                    }
                                }
                            };
                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerFlock.setAdapter(flockAdapter);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

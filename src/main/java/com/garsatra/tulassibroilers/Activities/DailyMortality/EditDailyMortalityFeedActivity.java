/*
 * Loads one saved daily mortality and feed record from the server, shows it for editing, and posts
 * the changed values back as an update. onCreate reads the session values from shared preferences
 * and fetches the record; its success callback fills the saved-value fields and calls initView,
 * which prefills the inputs and starts the branch and feed type list requests. Selecting a branch
 * fetches farmers, and selecting a farmer fetches both the flock list and a flock summary with
 * per-feed stock, so the spinners fill in a chain driven by their selection listeners. Each list
 * puts the record's saved value first, hidden from the dropdown, so the screen opens showing the
 * record's own choices. Submitting checks the inputs and sends the update, and a Fail response
 * whose message reports an invalid token clears the session and opens the login screen.
 */
package com.garsatra.tulassibroilers.Activities.DailyMortality;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.EditDailyMortalityFeed.EditDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.EditDailyMortalityFeed.EditDailyMortalityFeedSuccessData;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.EditDailyMortalityFeed.EditDailyMortalityFeedValue;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.UpdateDailyMortalityFeed.UpdateDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.UpdateDailyMortalityFeed.UpdateDailyMortalityFeedValue;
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
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicksEdit.FeedChicksValueEdit;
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
 * Holds the loaded record's values in the mortalityView fields, which do three jobs at once: they
 * prefill the editable inputs, become the hidden first entry of every spinner list, and serve as
 * fallbacks in selectedOrSaved when a spinner has no selection. All callbacks run on the main
 * thread and write straight into the shared fields and views below, so the order in which
 * responses arrive decides what each lookup can see.
 */
public class EditDailyMortalityFeedActivity extends AppCompatActivity {
    /**
     * Name of the preferences file that supplies the session values in onCreate and that the
     * logout and post-update handlers edit.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    /**
     * Values of the loaded record, filled once from the first entry of the edit response; they
     * prefill the inputs, head each spinner list, feed the flock summary request, and are the
     * fallbacks used by selectedOrSaved.
     */
    String mortalityViewDate, mortalityViewBranch, mortalityViewFarm, mortalityViewFlock, mortalityViewMortality, mortalityViewFeedType, mortalityViewFeedConsumed, mortalityViewBodyWeight, mortalityViewWater, mortalityViewNarration;
    /**
     * Session values read from preferences in onCreate and copied into the request bodies; a key
     * that is absent yields an empty string rather than null.
     */
    String active, db, client, employeeId, employeeName, phone, user, selfSalesFlag;
    /**
     * farmerCode starts empty and is replaced only when the selected farm matches an entry in the
     * farmer list; tokenString is passed as the first argument of every API call, and mortalityId
     * names the record both for the fetch and as the old id in the update.
     */
    String farmerCode = "", farmName, mortalityId, tokenString;
    ImageView clickbackEditDailyMortality;
    Spinner spinnerBranch, spinnerFarmer, spinnerFlock, spinnerFeedType;
    Button submitDailyMortality;
    TextView textChicks, textMortality, textFeedConsumed, textBirdsStock, textDate, textAge, stdFeedConsumed;
    EditText inputMortality, inputFeedConsumed, inputBodyWeight, inputWater, inputDescription;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    LinearLayout noDetailsAvailable, farmerDetails;

    RecyclerView feedTypeRecycler;
    FeedTypeListAdapter feedTypeListAdapter;
    /**
     * Snapshots of the inputs taken on each submit click, plus the chosen feed type and the stock
     * quantity looked up for it; only feedQuantity starts non-null, as an empty string.
     */
    String mortalityCount, feedConsumed, bodyWeight, waterLevel, description, feedType, feedQuantity = "";
    /**
     * dialog covers the update request and is also dismissed by the flock summary callbacks;
     * dialogProgress covers the initial record fetch, so the two can be shown and closed
     * independently.
     */
    ProgressDialog dialog, dialogProgress;
    /**
     * The most recently created popup from any callback; every OK or close handler dismisses
     * whatever this field refers to at the moment of the click.
     */
    AlertDialog alert;

    /**
     * Latest lists from the server, each replaced wholesale when its request succeeds; the
     * selection listeners search these, so a lookup only sees data whose response has already
     * arrived.
     */
    List<FeedTypeSuccessData> feedTypeData = new ArrayList<>();
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    List<EditDailyMortalityFeedSuccessData> editDailyMortalityFeedSuccessData = new ArrayList<>();
    List<FeedChicksSuccessData> feedChicksSuccessData = new ArrayList<>();
    List<FeedChicksFeedStocksData> feedChicksFeedStocksData = new ArrayList<>();

    List<FeedChicksStdFeedData> feedChicksStdFeedData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_daily_mortality_feed);

        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        // Every key falls back to an empty string, so a missing session still produces request
        // bodies, only with empty fields that the server must reject.
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");

        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // When no token is stored, the fallback text itself is sent as the token, leaving it to
        // the server to answer with the invalid-token message that triggers the login popup.
        tokenString = settings.getString("Token", "Token not found");

        // Id of the record to edit, supplied by the caller; it is null when the extra is absent
        // and is sent unchanged both in the fetch and as the update's old id.
        mortalityId = getIntent().getStringExtra("dailyMortalityId");

        // Neither progress dialog can be closed by touching outside it, so each stays up until a
        // callback dismisses it.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Updating Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        dialogProgress = new ProgressDialog(this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        clickbackEditDailyMortality = findViewById(R.id.clickback_edit_daily_mortality);
        clickbackEditDailyMortality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list screen on top of this one without finishing it, so this edit
                // screen remains in the back stack beneath the list.
                Intent intent = new Intent(EditDailyMortalityFeedActivity.this, DailyMortalityFeedActivity.class);
                startActivity(intent);
            }
        });

        // Request body for the fetch: the record id plus the same session fields that the other
        // requests in this activity carry.
        EditDailyMortalityFeedValue editDailyMortalityFeedValue = new EditDailyMortalityFeedValue();
        editDailyMortalityFeedValue.setId(mortalityId);
        editDailyMortalityFeedValue.setDb(db);
        editDailyMortalityFeedValue.setUser(user);
        editDailyMortalityFeedValue.setClient(client);
        editDailyMortalityFeedValue.setPhone(phone);
        editDailyMortalityFeedValue.setEmployeename(employeeName);
        editDailyMortalityFeedValue.setEmployeeid(employeeId);
        editDailyMortalityFeedValue.setActive(active);
        editDailyMortalityFeedValue.setSelf_salesflag(selfSalesFlag);

        // Shown before enqueueing so it covers the whole fetch; the null-body, Success, Fail and
        // failure paths dismiss it, each guarded by isShowing.
        dialogProgress.show();

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // Retrofit's enqueue runs the request off the main thread and delivers onResponse or
        // onFailure back on the main thread on Android, which is why these callbacks can update
        // views directly.
        Call<EditDailyMortalityFeedSuccess> call = stationClient.EditMortalityFeed(tokenString, editDailyMortalityFeedValue);
        call.enqueue(new Callback<EditDailyMortalityFeedSuccess>() {
            @Override
            public void onResponse(Call<EditDailyMortalityFeedSuccess> call, Response<EditDailyMortalityFeedSuccess> response) {
                int statusCode = response.code();
                // Retrofit leaves the body null for an error status it doesn't convert into the
                // success type, so this check has to come before any getter is called on the body.
                if (response.body() == null) {
                    if (dialogProgress.isShowing())
                        dialogProgress.dismiss();
                    Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                // A visible result below needs both HTTP 200 and a status text of exactly Success
                // or Fail, compared case-sensitively.
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (dialogProgress.isShowing())
                            dialogProgress.dismiss();

                        // Only index 0 is read, so the response must carry at least one entry;
                        // calling get(0) on an empty list throws IndexOutOfBoundsException.
                        editDailyMortalityFeedSuccessData = response.body().getEditDailyMortalityFeedSuccessData();

                        System.out.println(editDailyMortalityFeedSuccessData);

                        mortalityViewDate = editDailyMortalityFeedSuccessData.get(0).getDate();
                        mortalityViewBranch = editDailyMortalityFeedSuccessData.get(0).getBranch();
                        mortalityViewFarm = editDailyMortalityFeedSuccessData.get(0).getFarm();
                        mortalityViewFlock = editDailyMortalityFeedSuccessData.get(0).getFlock();
                        mortalityViewMortality = editDailyMortalityFeedSuccessData.get(0).getMortality();
                        mortalityViewFeedType = editDailyMortalityFeedSuccessData.get(0).getFeedtype();
                        mortalityViewFeedConsumed = editDailyMortalityFeedSuccessData.get(0).getFeedconsumed();
                        mortalityViewBodyWeight = editDailyMortalityFeedSuccessData.get(0).getBodyweight();
                        mortalityViewWater = editDailyMortalityFeedSuccessData.get(0).getWater();
                        mortalityViewNarration = editDailyMortalityFeedSuccessData.get(0).getNarration();

                        // initView runs only after the saved values are stored, because it writes
                        // them into the inputs and the list requests it starts put them at the
                        // head of each spinner; it is also where the view fields used by the later
                        // callbacks are first assigned.
                        initView();

                    } else if (status.equals("Fail")) {
                        if (dialogProgress.isShowing())
                            dialogProgress.dismiss();

                        // The invalid-token check compares the whole message text, ignoring case;
                        // any other Fail message is shown as a toast instead.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater inflater = LayoutInflater.from(EditDailyMortalityFeedActivity.this);
                            View promptView = inflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyMortalityFeedActivity.this);
                            alertDialogBuilder.setView(promptView);
                            // The popup can't be cancelled with back or an outside touch, so its
                            // OK button is the only way out, and that button always leads to
                            // login.
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditDailyMortalityFeedActivity.this, LoginActivity.class);

                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();

                                    // Removes the session keys listed here, then opens login and
                                    // finishes this screen so that back does not return to a
                                    // screen with no session.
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
                            if (dialogProgress.isShowing())
                                dialogProgress.dismiss();
                            Toast.makeText(EditDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EditDailyMortalityFeedSuccess> call, Throwable t) {
                // Retrofit routes transport errors and body conversion errors here; the message is
                // logged under a fixed tag and the user sees a generic toast.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (dialogProgress.isShowing())
                    dialogProgress.dismiss();
                Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Binds the views, fills the editable fields from the saved record and starts the list
     * requests. The branch, farmer and flock spinners are disabled, so after an adapter is set
     * their selection stays at position 0, the saved value, and only the feed type can be changed
     * by the user.
     */
    private void initView() {
        spinnerBranch = findViewById(R.id.edit_spinner_branch);
        spinnerFarmer = findViewById(R.id.edit_spinner_farmer);
        spinnerFeedType = findViewById(R.id.edit_spinner_feed_type);
        spinnerFlock = findViewById(R.id.edit_spinner_flock);
        spinnerBranch.setEnabled(false);
        spinnerFarmer.setEnabled(false);
        spinnerFlock.setEnabled(false);

        inputMortality = findViewById(R.id.edit_input_mortality);
        inputFeedConsumed = findViewById(R.id.edit_input_feed_consumed);
        inputBodyWeight = findViewById(R.id.edit_input_body_weight);
        inputWater = findViewById(R.id.edit_input_water);
        inputDescription = findViewById(R.id.edit_input_description);

        // TextView treats a null text as empty, so a saved field missing from the response shows
        // as a blank input rather than failing.
        inputMortality.setText(mortalityViewMortality);
        inputFeedConsumed.setText(mortalityViewFeedConsumed);
        inputBodyWeight.setText(mortalityViewBodyWeight);
        inputWater.setText(mortalityViewWater);
        inputDescription.setText(mortalityViewNarration);

        textChicks = findViewById(R.id.edit_chickshoused);
        textMortality = findViewById(R.id.edit_mortality);
        textFeedConsumed = findViewById(R.id.edit_feedconsumed);
        textBirdsStock = findViewById(R.id.edit_birdsstock);
        textDate = findViewById(R.id.edit_date);
        textAge = findViewById(R.id.edit_age);
        stdFeedConsumed = findViewById(R.id.edit_feed_stock);

        feedTypeRecycler = findViewById(R.id.edit_feed_stock_recycler_view);

        // setFilters replaces the entire filter array, so these two fields keep only this decimal
        // filter and drop any filters declared for them in the layout; both use the same
        // arguments, 8 and 2.
        inputBodyWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        inputFeedConsumed.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

        noDetailsAvailable = findViewById(R.id.edit_farm_no_post_details);
        farmerDetails = findViewById(R.id.edit_farm_details);

        submitDailyMortality = findViewById(R.id.update_daily_mortality_feed);

        // The branch list starts the chain that later fills the farmer and flock spinners and the
        // summary panel, while the feed type list stands apart; both requests run at the same
        // time, so their callbacks may arrive in either order.
        getBranchList();
        getFeedTypeList();

        // All five inputs are copied into fields first, because saveDailyMortalityFeed builds the
        // request from those fields rather than reading the views itself.
        submitDailyMortality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mortalityCount = inputMortality.getText().toString();
                feedConsumed = inputFeedConsumed.getText().toString();
                bodyWeight = inputBodyWeight.getText().toString();
                waterLevel = inputWater.getText().toString();
                description = inputDescription.getText().toString();

                // An empty feed consumed entry is rejected before validationSuccess runs; a
                // non-empty entry then passes unless the zero-and-no-narration rule rejects it.
                if (!inputFeedConsumed.getText().toString().equals("")) {
                    if (validationSuccess()) {
                        saveDailyMortalityFeed(v);
                    } else {
                        inputDescription.setError("Enter Narration");
                        Toast.makeText(EditDailyMortalityFeedActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    inputFeedConsumed.setError("Feed Consumed should not be empty");
                    Toast.makeText(EditDailyMortalityFeedActivity.this, "Feed Consumed should not be empty", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Rejects exactly one combination: feed consumed equal to the text "0", mortality equal to "0"
     * and an empty narration. The checks are plain string equality, so for example feed "0.0",
     * mortality "0" and no narration passes, while "0", "0" and no narration fails, marks the
     * narration field with an error and returns false.
     */
    private Boolean validationSuccess() {
        Boolean isSuccess = true;

        if (inputFeedConsumed.getText().toString().equals("0") && inputMortality.getText().toString().equals("0") && inputDescription.getText().toString().equals("")) {
            inputDescription.setError("Enter Narration");
            Toast.makeText(EditDailyMortalityFeedActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
            isSuccess = false;
        } else {
            isSuccess = true;
        }

        return isSuccess;
    }

    /**
     * Disables the submit button and shows the update dialog before sending, so repeated taps
     * can't start a second update while one is pending. The button comes back on a null body, a
     * Fail status or a transport failure; after Success it stays disabled until the screen is left
     * through the popup.
     */
    private void saveDailyMortalityFeed(View v) {
        submitDailyMortality.setEnabled(false);
        dialog.show();

        UpdateDailyMortalityFeedValue updateDailyMortalityFeedValue = new UpdateDailyMortalityFeedValue();
        // The update names the record by its original id; branch, farm, flock and feed type come
        // from the spinners, and each falls back to its saved value when the spinner has no
        // selection, for example because its list request failed or hasn't returned yet.
        updateDailyMortalityFeedValue.setOldid(mortalityId);
        updateDailyMortalityFeedValue.setBranch(selectedOrSaved(spinnerBranch, mortalityViewBranch));
        updateDailyMortalityFeedValue.setFarm(selectedOrSaved(spinnerFarmer, mortalityViewFarm));
        updateDailyMortalityFeedValue.setFlock(selectedOrSaved(spinnerFlock, mortalityViewFlock));
        // Numbers and narration come from the snapshot taken in the click handler, not from the
        // views at the moment of sending.
        updateDailyMortalityFeedValue.setMortality(mortalityCount);
        updateDailyMortalityFeedValue.setFeedtype(selectedOrSaved(spinnerFeedType, mortalityViewFeedType));
        updateDailyMortalityFeedValue.setFeedconsumed(feedConsumed);
        updateDailyMortalityFeedValue.setBodyweight(bodyWeight);
        updateDailyMortalityFeedValue.setWater(waterLevel);
        updateDailyMortalityFeedValue.setNarration(description);

        // Same session fields as the fetch and the list requests, so the server can match the
        // update to the logged-in session.
        updateDailyMortalityFeedValue.setDb(db);
        updateDailyMortalityFeedValue.setUser(user);
        updateDailyMortalityFeedValue.setClient(client);
        updateDailyMortalityFeedValue.setPhone(phone);
        updateDailyMortalityFeedValue.setEmployeename(employeeName);
        updateDailyMortalityFeedValue.setEmployeeid(employeeId);
        updateDailyMortalityFeedValue.setActive(active);
        updateDailyMortalityFeedValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<UpdateDailyMortalityFeedSuccess> call = stationClient.UpdateMortalityFeed(tokenString, updateDailyMortalityFeedValue);
        call.enqueue(new Callback<UpdateDailyMortalityFeedSuccess>() {
            @Override
            public void onResponse(Call<UpdateDailyMortalityFeedSuccess> call, Response<UpdateDailyMortalityFeedSuccess> response) {
                int statusCode = response.code();
                // A null body gives the button back and closes the dialog before the toast, so the
                // user can retry straight away.
                if (response.body() == null) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    submitDailyMortality.setEnabled(true);
                    Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The status text, not the HTTP code alone, chooses between the success popup and
                // the failure handling below.
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        LayoutInflater inflater = LayoutInflater.from(EditDailyMortalityFeedActivity.this);
                        View promptView = inflater.inflate(R.layout.success_popup, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyMortalityFeedActivity.this);
                        alertDialogBuilder.setView(promptView);
                        // The success popup shows the server's own message and can only be closed
                        // with its button, which always leaves this screen.
                        alertDialogBuilder.setCancelable(false);

                        TextView mess = promptView.findViewById(R.id.msg);
                        mess.setText(successMsg);
                        Button close = promptView.findViewById(R.id.close_btn);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();

                                Intent intent = new Intent(EditDailyMortalityFeedActivity.this, DailyMortalityFeedActivity.class);

                                SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = settings.edit();

                                // Removes the cached BirdsStock preference before returning to the
                                // list, so the value stored before this update is not left behind.
                                editor.remove("BirdsStock");
                                editor.apply();

                                // The list is started with FLAG_ACTIVITY_NEW_TASK, and finish then
                                // removes this edit screen from the stack.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }

                        });
                        alert = alertDialogBuilder.create();
                        alert.show();

                    } else if (status.equals("Fail")) {
                        // A Fail status gives the button back before choosing between the token
                        // popup and a toast, so a plain server message lets the user correct the
                        // inputs and resubmit.
                        submitDailyMortality.setEnabled(true);
                        if (dialog.isShowing())
                            dialog.dismiss();

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater inflater = LayoutInflater.from(EditDailyMortalityFeedActivity.this);
                            View promptView = inflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyMortalityFeedActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditDailyMortalityFeedActivity.this, LoginActivity.class);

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
                            if (dialog.isShowing())
                                dialog.dismiss();
                            Toast.makeText(EditDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateDailyMortalityFeedSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (dialog.isShowing())
                    dialog.dismiss();
                submitDailyMortality.setEnabled(true);
                // Unlike the load path, this toast shows the exception's own message instead of
                // the generic server error text.
                Toast.makeText(EditDailyMortalityFeedActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Fetches all feed types and fills the feed type spinner, with the saved type as a hidden
     * first entry so the spinner opens showing the record's value. It also installs the selection
     * listener that stores the chosen type and looks up its stock quantity in the per-feed stock
     * list from the flock summary.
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
                int statusCode = response.code();
                // The list requests have no progress dialog, so a null body only shows a toast and
                // leaves this spinner without an adapter.
                if (response.body() == null) {
                    Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        // the saved value goes first and is hidden in the dropdown list
                        List<String> categories = new ArrayList<>();
                        // If the saved type is also in the server list, it appears twice, but only
                        // the server's copy is visible in the dropdown; picking it sends the same
                        // text.
                        categories.add(0, mortalityViewFeedType);
                        feedTypeData = response.body().getFeedSuccessData();
                        for (int i = 0; i < feedTypeData.size(); i++) {
                            categories.add(feedTypeData.get(i).getFeedtype());
                        }

                        ArrayAdapter<String> spinnerFeedType1Adapter = new ArrayAdapter<String>(EditDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                // Returning a GONE TextView for position 0 removes the saved entry
                                // from the open dropdown while keeping it as the closed spinner's
                                // initial text. Passing null instead of convertView makes
                                // ArrayAdapter inflate a fresh row every time, so a recycled
                                // hidden view is never reused to draw a visible row.
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditDailyMortalityFeedActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);

                            }
                        };
                        spinnerFeedType1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerFeedType.setAdapter(spinnerFeedType1Adapter);

                    } else if (status.equals("Fail")) {
                        // On Fail this spinner gets no adapter, so its selection stays null and
                        // selectedOrSaved sends the saved feed type in the update.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater inflater = LayoutInflater.from(EditDailyMortalityFeedActivity.this);
                            View promptView = inflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyMortalityFeedActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditDailyMortalityFeedActivity.this, LoginActivity.class);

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
                            Toast.makeText(EditDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedTypeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }

        });

        // Registered right after enqueueing, so it is already in place when the adapter arrives;
        // setting the adapter selects position 0, and the spinner reports that selection, so the
        // listener first runs with the saved type.
        spinnerFeedType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                feedType = spinnerFeedType.getSelectedItem().toString();

                // The stock list is filled by the summary request further down the branch and
                // farmer chain, so until it arrives the loop finds nothing and feedQuantity keeps
                // its previous value, empty at first. Matching ignores case and the loop does not
                // stop early, so when two entries match, the last one wins.
                for (int i = 0; i < feedChicksFeedStocksData.size(); i++) {
                    if (feedChicksFeedStocksData.get(i).getFeedtype().equalsIgnoreCase(feedType)) {
                        feedQuantity = feedChicksFeedStocksData.get(i).getQuantity();
                    }
                }
                // The chosen type and quantity are only written to standard output here.
                System.out.println("------------------------------");
                System.out.println("Feed Stocks Feed Type:" + feedType + "   Feed Stocks Quantity:" + feedQuantity);
                System.out.println("------------------------------");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Fetches the branches for the disabled branch spinner and installs the listener that drives
     * the rest of the chain. Both the Success and the Fail path give the spinner an adapter whose
     * first entry is the saved branch, so its selection listener still runs and the farmer request
     * still goes out.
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
                int statusCode = response.code();
                // A null body leaves the branch spinner without an adapter, so its listener never
                // runs and no farmer, flock or summary request is made; the update then falls back
                // to the saved branch, farm and flock.
                if (response.body() == null) {
                    Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<>();
                        // The saved branch heads the list, and because the spinner is disabled,
                        // position 0 is the selection that stays.
                        categories.add(0, mortalityViewBranch);
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }

                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(EditDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditDailyMortalityFeedActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);

                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);

                    } else if (status.equals("Fail")) {
                        // On Fail the list holds only the saved branch, which keeps the chain
                        // going with the record's own branch before the token or message handling
                        // runs.
                        List<String> categories = new ArrayList<>();
                        categories.add(0, mortalityViewBranch);
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(EditDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditDailyMortalityFeedActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);

                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater inflater = LayoutInflater.from(EditDailyMortalityFeedActivity.this);
                            View promptView = inflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyMortalityFeedActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditDailyMortalityFeedActivity.this, LoginActivity.class);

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
                            Toast.makeText(EditDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                // A transport failure has the same effect as a null body: no adapter is set, so
                // the chain below never starts.
                Log.d("99addressError", String.valueOf(t.getMessage()));

                Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }

        });

        // Each selection, including the automatic one when the adapter is set, requests the
        // farmers for the selected branch text and registers a new farmer listener in place of the
        // previous one.
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                FarmerValue farmerValue = new FarmerValue();
                // The farmer request filters by branch text, not an id; at position 0 this is the
                // saved branch.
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
                        int statusCode = response.code();
                        // A null farmer body gives the farmer spinner no new adapter from this
                        // response, so no summary or flock request follows from it.
                        if (response.body() == null) {
                            Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String status = response.body().getStatus();
                        String successMsg = response.body().getMessage();

                        if (response.code() == 200) {
                            if (status.equals("Success")) {
                                List<String> categories = new ArrayList<>();
                                // The saved farm heads the list; farmerSuccessData is assigned
                                // before the adapter is set, so when the farmer listener runs for
                                // position 0 the code lookup already searches this response.
                                categories.add(0, mortalityViewFarm);
                                farmerSuccessData = response.body().getFarmSuccessData();
                                for (int i = 0; i < farmerSuccessData.size(); i++) {
                                    categories.add(farmerSuccessData.get(i).getFarm());
                                }

                                ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            TextView feedtv = new TextView(EditDailyMortalityFeedActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        }
                                        return super.getDropDownView(position, null, parent);

                                    }
                                };
                                farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerFarmer.setAdapter(farmerAdapter);

                            } else if (status.equals("Fail")) {
                                // Fail still installs a one-entry adapter with the saved farm, so
                                // the summary and flock requests go out; farmerSuccessData keeps
                                // its earlier contents, empty on first load, so farmerCode stays
                                // as it was.
                                List<String> categories = new ArrayList<>();
                                categories.add(0, mortalityViewFarm);
                                ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            TextView feedtv = new TextView(EditDailyMortalityFeedActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        }
                                        return super.getDropDownView(position, null, parent);

                                    }
                                };
                                farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerFarmer.setAdapter(farmerAdapter);
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                    LayoutInflater inflater = LayoutInflater.from(EditDailyMortalityFeedActivity.this);
                                    View promptView = inflater.inflate(R.layout.token_popup, null);
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyMortalityFeedActivity.this);
                                    alertDialogBuilder.setView(promptView);
                                    alertDialogBuilder.setCancelable(false);
                                    Button close = promptView.findViewById(R.id.ok_btn);
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alert.dismiss();
                                            Intent intent = new Intent(EditDailyMortalityFeedActivity.this, LoginActivity.class);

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
                                    Toast.makeText(EditDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                        // Failure here toasts only; the farmer spinner keeps whatever adapter it
                        // had, so no summary or flock request follows from this call.
                        Log.d("99addressError", String.valueOf(t.getMessage()));
                        Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }

                });

                // Registered inside the branch listener, so each branch selection replaces it; it
                // runs when the farmer adapter is set and selects position 0.
                spinnerFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // The farm code is found by a case-insensitive name match over the latest
                        // farmer list, with the last match winning. Example: entries Farm A with
                        // code F1 and farm a with code F2, and a selected name FARM A, give
                        // farmerCode F2; with no match the previous code, empty at first, is kept.
                        farmName = spinnerFarmer.getSelectedItem().toString();
                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
                                farmerCode = farmerSuccessData.get(i).getFarmcode();
                            }
                        }

                        // The summary request uses the record's saved farm, flock and date rather
                        // than the spinners, so it always describes the record being edited;
                        // unlike the list requests, its body carries no self sales flag.
                        FeedChicksValueEdit feedChicksValue = new FeedChicksValueEdit();
                        feedChicksValue.setFarm(mortalityViewFarm);
                        feedChicksValue.setFlock(mortalityViewFlock);
                        feedChicksValue.setDate(mortalityViewDate);
                        feedChicksValue.setDb(db);
                        feedChicksValue.setUser(user);
                        feedChicksValue.setClient(client);
                        feedChicksValue.setEmployeename(employeeName);
                        feedChicksValue.setEmployeeid(employeeId);
                        feedChicksValue.setPhone(phone);
                        feedChicksValue.setActive(active);

                        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                        Call<FeedChicksSuccess> call = stationClient.GetFeedChicksEdit(tokenString, feedChicksValue);
                        call.enqueue(new Callback<FeedChicksSuccess>() {
                            @Override
                            public void onResponse(Call<FeedChicksSuccess> call, Response<FeedChicksSuccess> response) {
                                int statusCode = response.code();
                                // A null body swaps the details panel for the no-details panel,
                                // and no toast is shown.
                                if (response.body() == null) {
                                    farmerDetails.setVisibility(View.GONE);
                                    noDetailsAvailable.setVisibility(View.VISIBLE);
                                    return;
                                }
                                String status = response.body().getStatus();
                                String msg = response.body().getMessage();

                                if (response.code() == 200) {
                                    if (status.equals("Success")) {
                                        // The update dialog is dismissed here as well; during the
                                        // initial load it is not showing, so the isShowing guard
                                        // makes this a no-op.
                                        if (dialog.isShowing())
                                            dialog.dismiss();

                                        // Only index 0 is read again; the chicks housed,
                                        // mortality, feed consumed, birds stock, date and age
                                        // texts all come from that entry.
                                        feedChicksSuccessData = response.body().getFeedSuccessData();

                                        farmerDetails.setVisibility(View.VISIBLE);
                                        noDetailsAvailable.setVisibility(View.GONE);

                                        textChicks.setText(feedChicksSuccessData.get(0).getChickshoused());
                                        textMortality.setText(feedChicksSuccessData.get(0).getMortality());
                                        textFeedConsumed.setText(feedChicksSuccessData.get(0).getFeedconsumed());
                                        textBirdsStock.setText(feedChicksSuccessData.get(0).getBirdsstock());
                                        // The per-feed stock list replaces the one the feed type
                                        // listener searches, so feed type selections made after
                                        // this point can find a quantity; a new adapter and layout
                                        // manager are created on each successful summary.
                                        feedChicksFeedStocksData = feedChicksSuccessData.get(0).getFeedChicksFeedStocksData();
                                        feedTypeListAdapter = new FeedTypeListAdapter(feedChicksFeedStocksData, EditDailyMortalityFeedActivity.this);
                                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                        feedTypeRecycler.setLayoutManager(layoutManager);
                                        feedTypeRecycler.setAdapter(feedTypeListAdapter);
                                        textDate.setText(feedChicksSuccessData.get(0).getDate());
                                        textAge.setText(feedChicksSuccessData.get(0).getAge());
                                    } else if (status.equals("Fail")) {
                                        if (dialog.isShowing())
                                            dialog.dismiss();

                                        farmerDetails.setVisibility(View.GONE);
                                        noDetailsAvailable.setVisibility(View.VISIBLE);
                                        if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                                            LayoutInflater inflater = LayoutInflater.from(EditDailyMortalityFeedActivity.this);
                                            View promptView = inflater.inflate(R.layout.token_popup, null);
                                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyMortalityFeedActivity.this);
                                            alertDialogBuilder.setView(promptView);
                                            alertDialogBuilder.setCancelable(false);
                                            Button close = promptView.findViewById(R.id.ok_btn);
                                            close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alert.dismiss();
                                                    Intent intent = new Intent(EditDailyMortalityFeedActivity.this, LoginActivity.class);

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
                                            if (dialog.isShowing())
                                                dialog.dismiss();
                                            Toast.makeText(EditDailyMortalityFeedActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                            }

                            // A failed summary request hides the details and shows the no-details
                            // panel without a toast, leaving the flock request to report its own
                            // errors.
                            @Override
                            public void onFailure(Call<FeedChicksSuccess> call, Throwable t) {
                                if (dialog.isShowing())
                                    dialog.dismiss();
                                farmerDetails.setVisibility(View.GONE);
                                noDetailsAvailable.setVisibility(View.VISIBLE);

                                Log.d("99addressError", String.valueOf(t.getMessage()));
                            }

                        });

                        // The flock request starts right after the summary request without waiting
                        // for it, using the selected farm text and the farmerCode resolved just
                        // above.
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

                        ApiInterface stationClientFlock = ApiClient.createService(ApiInterface.class);
                        Call<FlockSuccess> callFlock = stationClientFlock.GetFlock(tokenString, flockValue);
                        callFlock.enqueue(new Callback<FlockSuccess>() {
                            @Override
                            public void onResponse(Call<FlockSuccess> call, Response<FlockSuccess> response) {
                                int statusCode = response.code();
                                // A null flock body leaves the flock spinner without an adapter
                                // from this call, and the update then sends the saved flock.
                                if (response.body() == null) {
                                    Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                String status = response.body().getStatus();
                                String successMsg = response.body().getMessage();

                                if (response.code() == 200) {
                                    if (status.equals("Success")) {
                                        List<String> categories = new ArrayList<>();
                                        // The saved flock comes first as with the other spinners;
                                        // the flock spinner has no selection listener, so setting
                                        // its adapter starts no further request.
                                        categories.add(0, mortalityViewFlock);
                                        flockSuccessData = response.body().getFlockSuccessData();
                                        for (int i = 0; i < flockSuccessData.size(); i++) {
                                            categories.add(flockSuccessData.get(i).getFlock());
                                        }

                                        ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                            @Override
                                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                if (position == 0) {
                                                    TextView feedtv = new TextView(EditDailyMortalityFeedActivity.this);
                                                    feedtv.setVisibility(View.GONE);
                                                    return feedtv;
                                                }
                                                return super.getDropDownView(position, null, parent);

                                            }
                                        };
                                        flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spinnerFlock.setAdapter(flockAdapter);

                                    } else if (status.equals("Fail")) {
                                        // On Fail only the saved flock is offered, so the update
                                        // still sends the record's own flock.
                                        List<String> categories = new ArrayList<>();
                                        categories.add(0, mortalityViewFlock);
                                        ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditDailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                            @Override
                                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                if (position == 0) {
                                                    TextView feedtv = new TextView(EditDailyMortalityFeedActivity.this);
                                                    feedtv.setVisibility(View.GONE);
                                                    return feedtv;
                                                }
                                                return super.getDropDownView(position, null, parent);

                                            }
                                        };
                                        flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spinnerFlock.setAdapter(flockAdapter);
                                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                            LayoutInflater inflater = LayoutInflater.from(EditDailyMortalityFeedActivity.this);
                                            View promptView = inflater.inflate(R.layout.token_popup, null);
                                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyMortalityFeedActivity.this);
                                            alertDialogBuilder.setView(promptView);
                                            alertDialogBuilder.setCancelable(false);
                                            Button close = promptView.findViewById(R.id.ok_btn);
                                            close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alert.dismiss();
                                                    Intent intent = new Intent(EditDailyMortalityFeedActivity.this, LoginActivity.class);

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
                                            // This message path dismisses dialogProgress, the load
                                            // dialog, whereas the summary callbacks dismiss the
                                            // update dialog.
                                            if (dialogProgress.isShowing())
                                                dialogProgress.dismiss();
                                            Toast.makeText(EditDailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                // A flock transport failure only logs and toasts; the flock
                                // spinner keeps any adapter it already had.
                                Log.d("99addressError", String.valueOf(t.getMessage()));
                                Toast.makeText(EditDailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                            }

                        });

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

    /**
     * Returns the spinner's selected text, or the saved value when the spinner has no selection yet.
     */
    private String selectedOrSaved(Spinner spinner, String saved) {
        // getSelectedItem returns null when the spinner has no adapter or nothing selected; under
        // the position 0 convention above, any adapter set here has the saved value as its first
        // item.
        Object item = spinner.getSelectedItem();
        return item != null ? item.toString() : saved;
    }

    /**
     * Back closes this screen and returns to the activity below it in the task, whereas the back
     * image opens the list on top.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}

/*
 * Shows a farm dashboard. The user narrows down branch, then farm, then flock through three
 * chained spinners, then sees the flock's figures and can open detailed reports. Each spinner
 * selection sends a Retrofit request that carries the session values read from SharedPreferences
 * in onCreate plus the choices made so far, and the response fills the next spinner.
 * Gedtdashboard_details sends the chosen farm and flock and writes the returned figures into the
 * text views, while the tile click handlers pass the same two selections to the report screens.
 * Every request handles an expired-token reply by clearing the stored session keys and returning
 * to login.
 */
package com.garsatra.tulassibroilers.Activities.Dashboard;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.ChicksReportActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.FeedConsReportActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.FeedInReportActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.FeedOutReportActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.MortalityReportActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.SoldBirdsReportActivity;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicksNew.ChicksSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicksNew.ChicksSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicksNew.ChicksValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener for the six report tiles and the search button; onClick
 * tells them apart by comparing the clicked view with the stored field references.
 */
public class DashboardActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The cascade runs branch, then farmer, then flock. Each spinner's adapter is only replaced
     * from the previous spinner's selection handler, so the flock list depends on the farmer list,
     * which depends on the branch.
     */
    Spinner spinnerBranch, spinnerFarmer, spinnerFlock;
    /**
     * Replaced wholesale by each successful branch response and read only to build the branch
     * spinner labels.
     */
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    /**
     * Replaced by each successful farmer response and scanned by the farmer selection handler to
     * turn the chosen farm name back into its farm code.
     */
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    /**
     * farmerCode starts empty and keeps the last code found by name, so if a farm name has no
     * match, the previous code is sent with the flock request. The get* values come from intent
     * extras and, when present, replace the hint text in the first position of the matching
     * spinner.
     */
    String farmerCode = "", getfarm_name, getflock_name, getbranch_name;
    /**
     * Replaced by each successful flock response; only its flock labels are used.
     */
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    /**
     * Holds the latest dashboard response list; only its first element is displayed.
     */
    List<ChicksSuccessData> chicksSuccessData = new ArrayList<>();
    /**
     * Set on every farmer selection to the spinner's displayed text, including the first entry at
     * position 0.
     */
    String farmName;
    /**
     * Shown while the dashboard figures load. The list request callbacks also dismiss it, if it is
     * showing, before a failure toast.
     */
    ProgressDialog dialog;
    ProgressDialog dialogProgress;
    /**
     * Report tiles; each opens a report screen for the farm and flock currently shown in the
     * spinners.
     */
    RelativeLayout chicks_rl, mort_rl, sold_birds_rl, feed_in_rl, feed_cons_rl, feed_out_rl;
    ImageView clickback, searchButton;
    AlertDialog alert;
    /**
     * Figure views filled from the first element of the dashboard response.
     */
    TextView age_tv, tv_chick, tv_mortality, tv_sold_birds, tv_avlbirds, tv_bodyweight, fcr_val_tv, eef_tv, feed_in_tv, feed_consume_tv, feed_out_tv, avl_feed_tv;
    /**
     * Container for the figures, made visible only after a successful dashboard reply.
     */
    LinearLayout report_linear;
    String startDate;
    /**
     * Session values copied from SharedPreferences once in onCreate and placed in request bodies;
     * tokenString is passed as a separate argument to each API call.
     */
    String offlineSubmitDate,db,multi_feed,user,client,phone,employeeName,employeeId,active, selfSalesFlag, tokenString;

    /**
     * Preferences file name; the logout handlers below open the same file by its literal name.
     */
    public static final String  PREFS_NAME = "MyPrefsFile";

    SharedPreferences settings;
    SharedPreferences.Editor editor;
    /**
     * Reads the session values, builds the progress dialogs, binds views and click handlers, and
     * only then starts the branch request, because its callbacks and listeners use the views and
     * session fields set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // Mode 0 is Context.MODE_PRIVATE. Every key falls back to an empty string except the
        // token, which falls back to a fixed text, so a missing login still sends a non-empty
        // token value.
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();
        db = settings.getString("DB", "");
        multi_feed = settings.getString("multi_feed", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");
        offlineSubmitDate = settings.getString("DailyEntryOfflineSubmitDate", "");

        // These extras are null when the screen opens without an earlier selection. When set, each
        // becomes the first entry of its spinner, and a non-null flock name triggers an automatic
        // dashboard load once the flock spinner is filled.
        getfarm_name = getIntent().getStringExtra("VISITED_FARM_NAME");
        getflock_name = getIntent().getStringExtra("VISITED_FLOCK_NAME");
        getbranch_name = getIntent().getStringExtra("VISITED_BRANCH_NAME");

        // Not cancelable by touching outside, so it stays until a callback dismisses it.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Displaying Your Data.....");
        dialog.setCanceledOnTouchOutside(false);


        dialogProgress = new ProgressDialog(this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);
        spinnerBranch = findViewById(R.id.branch_name_spinner);
        spinnerFarmer = findViewById(R.id.farmer_name_spinner);
        spinnerFlock = findViewById(R.id.flock_spinner);

        clickback = findViewById(R.id.click_back_report);

        // Each tile and the search button route to onClick below.
        chicks_rl = findViewById(R.id.chicks_rl);
        chicks_rl.setOnClickListener(this);

        mort_rl = findViewById(R.id.mort_rl);
        mort_rl.setOnClickListener(this);

        sold_birds_rl = findViewById(R.id.sold_birds_rl);
        sold_birds_rl.setOnClickListener(this);

        searchButton = findViewById(R.id.dashboard_filter_button);
        searchButton.setOnClickListener(this);

        age_tv = findViewById(R.id.age_tv);
        tv_chick = findViewById(R.id.tv_chick);
        tv_mortality = findViewById(R.id.tv_mortality);
        tv_sold_birds = findViewById(R.id.tv_sold_birds);

        tv_avlbirds = findViewById(R.id.tv_avlbirds);
        tv_bodyweight = findViewById(R.id.tv_bodyweight);
        fcr_val_tv = findViewById(R.id.fcr_val_tv);
        eef_tv = findViewById(R.id.eef_tv);
        feed_in_tv = findViewById(R.id.feed_in_tv);
        feed_in_rl = findViewById(R.id.feed_in_rl);
        feed_in_rl.setOnClickListener(this);
        feed_cons_rl = findViewById(R.id.feed_cons_rl);
        feed_cons_rl.setOnClickListener(this);
        feed_out_rl = findViewById(R.id.feed_out_rl);
        feed_out_rl.setOnClickListener(this);
        feed_consume_tv = findViewById(R.id.feed_consume_tv);
        feed_out_tv = findViewById(R.id.feed_out_tv);
        avl_feed_tv = findViewById(R.id.avl_feed_tv);
        report_linear = findViewById(R.id.report_linear);

        // The back arrow only finishes, unlike the system back button, which also starts
        // HomeActivity.
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DashboardActivity.this.finish();
            }
        });

        // Without an active connection nothing is requested. The spinners then get no adapters,
        // and the selection listeners set up in getBranchList are never attached.
        if (isNetworkAvailable()) {
            getBranchList();
        }


    }


    /**
     * Starts the cascade: requests the branch list, fills the branch spinner and attaches the
     * branch listener, which in turn attaches the farmer listener that requests flocks. The
     * listener is attached right after enqueueing. Retrofit on Android delivers callbacks on the
     * main thread, so the adapter is set after the listener exists and the spinner's initial
     * selection of position 0 reaches the handler.
     */
    private void getBranchList() {


        // The request body holds only session values, since nothing is selected yet.
        BranchValue branchValue = new BranchValue();
        branchValue.setDb(db);
        branchValue.setUser(user);
        branchValue.setClient(client);
        branchValue.setPhone(phone);
        branchValue.setEmployeename(employeeName);
        branchValue.setEmployeeid(employeeId);
        branchValue.setActive(active);
        branchValue.setSelf_salesflag(selfSalesFlag);

        // A new service instance is created for each request.
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // The token travels as its own argument, separate from the request body.
        Call<BranchSuccess> call = stationClient.GetBranch(tokenString,branchValue);
        call.enqueue(new Callback<BranchSuccess>() {
            @Override
            public void onResponse(Call<BranchSuccess> call, Response<BranchSuccess> response) {
                int statusCode = response.code();
                // A null body covers non-2xx replies and empty bodies; the callback then returns
                // without any message.
                if (response.body() == null) {
                    return;
                }
                // Status and message are read from the body before the HTTP code is checked.
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                // Only HTTP 200 is handled, and within it only the exact, case-sensitive statuses
                // "Success" and "Fail"; any other value leaves the spinner untouched.
                if (statusCode == 200) {


                    if (status.equals("Success")) {

                        // Position 0 is a hint: the visited branch name if one was passed in,
                        // otherwise the select-branch prompt. Server branches follow from position
                        // 1, so three branches give four entries.
                        List<String> categories = new ArrayList<String>();
                        if (getbranch_name != null){
                            categories.add(0, getbranch_name);
                        }else {
                            categories.add(0, getResources().getString(R.string.select_branch));

                        }

                        branchSuccessData = response.body().getBranchSuccessData();

                        for (int i = 0; i < branchSuccessData.size(); i++) {

                            // One label per branch in server order, so spinner position i maps to
                            // list index i minus 1.
                            categories.add(branchSuccessData.get(i).getBranch());

                        }

                        // getDropDownView returns a hidden view for position 0. The hint therefore
                        // shows in the closed spinner but cannot be picked from the open list.
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(DashboardActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Hide the hint entry in the drop-down list
                                    TextView feedtv = new TextView(DashboardActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    View v = feedtv;

                                    return v;
                                } else {
                                    // Passing null instead of convertView stops a recycled hidden
                                    // position-0 view from being reused for a visible row.
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);


                    } else if (status.equals("Fail")) {


                        // On "Fail" the spinner still gets an adapter, but it holds only the first
                        // entry, so no real branch can be chosen.
                        List<String> categories = new ArrayList<String>();
                        if (getbranch_name != null){
                            categories.add(0, getbranch_name);
                        }else {
                            categories.add(0, getResources().getString(R.string.select_branch));
                        }

                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(DashboardActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(DashboardActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    View v = feedtv;

                                    return v;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);


                        // The message text, compared ignoring case, is the only signal of an
                        // expired token; any other failure message is shown as a toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")){

                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(DashboardActivity.this);

                            View promptView;
                            promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            // Not cancelable, so the OK button is the only way out of the popup.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DashboardActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);

                            // The handler dismisses through the alert field, which is assigned
                            // right after create below and before the dialog can be shown or
                            // clicked.
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    alert.dismiss();
                                    Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
                                    // Removes the login flag, session values and token so the
                                    // login screen starts without a stored session. Keys such as
                                    // multi_feed and the offline submit date are left in place.
                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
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
                                    // finish removes the dashboard, so going back from login does
                                    // not return here.
                                    startActivity(intent);
                                    finish();

                                }
                            });


                            alert = alertDialogBuilder.create();
                            // Assigning the shared field before showing lets the OK handler
                            // dismiss this popup; any later popup overwrites the field.
                            alert.show();

                        }else {

                            // This request never shows the dialog, so the check only matters while
                            // a dashboard load is still running.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Any other failure message is shown as a short toast.
                            Toast.makeText(DashboardActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }

            // Network or parsing failures only log and toast; the spinner keeps whatever adapter
            // it had, which is none on the first load.
            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                // String.valueOf keeps a null exception message from reaching Log.d, which needs a
                // non-null message.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(DashboardActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();


            }
        });


        // Every selection, including the initial position 0 after an adapter is set, replaces the
        // farmer spinner's adapter and the farmer listener.
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Position 0 is the hint or the visited branch name, so no farmer request is made;
                // the else branch resets the farmer spinner to its first entry instead.
                if (position != 0) {

                    FarmerValue farmerValue = new FarmerValue();
                    // The displayed branch label is sent as the branch value.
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
                    Call<FarmerSuccess> call = stationClient.GetFarmer(tokenString,farmerValue);
                    call.enqueue(new Callback<FarmerSuccess>() {
                        @Override
                        public void onResponse(Call<FarmerSuccess> call, Response<FarmerSuccess> response) {

                            int statusCode = response.code();
                            if (response.body() == null) {
                                return;
                            }
                            String status = response.body().getStatus();
                            String successMsg = response.body().getMessage();

                            if (statusCode == 200) {


                                // Same layout as the branch list: the hint or visited farm name at
                                // position 0, with farms from position 1.
                                if (status.equals("Success")) {

                                    List<String> categories = new ArrayList<String>();
                                    if (getfarm_name != null){
                                        categories.add(0, getfarm_name);
                                    }else {
                                        categories.add(0, getResources().getString(R.string.select_farm));

                                    }

                                    // Kept so the farmer handler can map a chosen name back to its
                                    // code.
                                    farmerSuccessData = response.body().getFarmSuccessData();

                                    for (int i = 0; i < farmerSuccessData.size(); i++) {

                                        categories.add(farmerSuccessData.get(i).getFarm());

                                    }

                                    // Same hidden first entry in the drop-down as the branch
                                    // spinner.
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DashboardActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(DashboardActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                View v = feedtv;

                                                return v;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // Setting a new adapter resets the farm spinner to position 0,
                                    // which runs the farmer listener with the first entry.
                                    spinnerFarmer.setAdapter(farmerAdapter);


                                } else if (status.equals("Fail")) {

                                    // On "Fail" the farm spinner holds only its first entry.
                                    List<String> categories = new ArrayList<String>();


                                    if (getfarm_name != null){
                                        categories.add(0, getfarm_name);


                                    }else {


                                        categories.add(0, getResources().getString(R.string.select_farm));

                                    }

                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DashboardActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(DashboardActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                View v = feedtv;

                                                return v;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerFarmer.setAdapter(farmerAdapter);

                                    // Same expired-token handling as the branch request.
                                    if (successMsg.equalsIgnoreCase("Invalid token.Please login again")){

                                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(DashboardActivity.this);

                                        View promptView;
                                        promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DashboardActivity.this);
                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);

                                        Button close = promptView.findViewById(R.id.ok_btn);

                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {


                                                // Clears the same session keys as the branch popup
                                                // before returning to login.
                                                alert.dismiss();
                                                Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
                                                SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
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

                                    }else {

                                        // Closes a running dashboard load before showing the
                                        // server's message.
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        Toast.makeText(DashboardActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            // Same logging and toast as the branch failure path.
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            Toast.makeText(DashboardActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();


                        }
                    });
                } else {
                    // With the branch at position 0, the farm list is reset to its first entry
                    // without a request.
                    List<String> categories = new ArrayList<String>();

                    if (getfarm_name != null){
                        categories.add(0, getfarm_name);


                    }else {


                        categories.add(0, getResources().getString(R.string.select_farm));

                    }

                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DashboardActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView feedtv = new TextView(DashboardActivity.this);
                                feedtv.setVisibility(View.GONE);
                                View v = feedtv;

                                return v;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerFarmer.setAdapter(farmerAdapter);

                }


                // A new farmer listener is attached on every branch selection, replacing the
                // previous one. It runs for the initial position 0 of each new farm adapter as
                // well as for user picks.
                spinnerFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Reads the displayed text, which at position 0 is the hint or the visited
                        // farm name.
                        farmName = spinnerFarmer.getSelectedItem().toString();


                        // Case-insensitive name match over the last farmer response; if several
                        // farms share a name, the last match's code wins. For example, farms
                        // "Alpha"/A1 and "alpha"/A2 with "ALPHA" selected give A2.
                        for (int j = 0; j < farmerSuccessData.size(); j++) {

                            if (farmerSuccessData.get(j).getFarm() != null) {

                                if (farmerSuccessData.get(j).getFarm().equalsIgnoreCase(farmName)) {

                                    // The code persists across selections until another name
                                    // matches.
                                    farmerCode = farmerSuccessData.get(j).getFarmcode();
                                    Log.d("ContentValues", "FARMER_CODE---->" + farmerCode);

                                }
                            }
                        }

                        // Only a real farm choice requests flocks; position 0 resets the flock
                        // spinner instead.
                        if (position != 0) {

                            FlockValue flockValue = new FlockValue();
                            // Sends both the farm name and the code found above.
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
                            // The token is again passed separately from the body.
                            Call<FlockSuccess> call = stationClient.GetFlockNew(tokenString,flockValue);
                            call.enqueue(new Callback<FlockSuccess>() {
                                @Override
                                public void onResponse(Call<FlockSuccess> call, Response<FlockSuccess> response) {


                                    int statusCode = response.code();
                                    if (response.body() == null) {
                                        return;
                                    }
                                    String status = response.body().getStatus();
                                    String successMsg = response.body().getMessage();

                                    if (statusCode == 200) {


                                        // Unlike the other lists, the success path adds no hint,
                                        // so position 0 is the first real flock. The flock spinner
                                        // has no selection handler, so the dashboard then loads
                                        // only when the search button is pressed.
                                        if (status.equals("Success")) {

                                            List<String> categories = new ArrayList<String>();

                                            // Flock labels are added in server order starting at
                                            // position 0.
                                            flockSuccessData = response.body().getFlockSuccessData();

                                            for (int i = 0; i < flockSuccessData.size(); i++) {

                                                categories.add(flockSuccessData.get(i).getFlock());

                                            }

                                            // Plain adapter: every entry is shown and selectable
                                            // in the drop-down.
                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(DashboardActivity.this, android.R.layout.simple_spinner_item, categories);
                                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinnerFlock.setAdapter(flockAdapter);


                                        } else if (status.equals("Fail")) {


                                            // On "Fail" the flock spinner holds only the visited
                                            // flock name or the select-flock prompt.
                                            List<String> categories = new ArrayList<String>();


                                            if (getflock_name != null){
                                                categories.add(0, getflock_name);


                                            }else {


                                                categories.add(0, getResources().getString(R.string.select_flock));

                                            }


                                            // Same hidden first entry in the drop-down as the
                                            // other spinners.
                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(DashboardActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    if (position == 0) {
                                                        TextView feedtv = new TextView(DashboardActivity.this);
                                                        feedtv.setVisibility(View.GONE);
                                                        View v = feedtv;

                                                        return v;
                                                    } else {
                                                        return super.getDropDownView(position, null, parent);
                                                    }
                                                }
                                            };
                                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinnerFlock.setAdapter(flockAdapter);

                                            // With a visited flock name, the dashboard is
                                            // requested at once using the farm and flock texts
                                            // currently displayed.
                                            if (getflock_name != null) {


                                                Gedtdashboard_details();
                                            }


                                            // Same expired-token popup as the branch and farmer
                                            // requests.
                                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")){

                                                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(DashboardActivity.this);

                                                View promptView;
                                                promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DashboardActivity.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);

                                                Button close = promptView.findViewById(R.id.ok_btn);

                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {


                                                        // Clears the same session keys before returning to
                                                        // login.
                                                        alert.dismiss();
                                                        Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
                                                        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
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

                                            }else {

                                                // Closes a running dashboard load before showing the
                                                // server's message.
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                                Toast.makeText(DashboardActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                    }
                                }


                                @Override
                                public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                    // Same logging and toast as the other list failures.
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                    Toast.makeText(DashboardActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();


                                }
                            });

                        } else {


                            // With the farm at position 0, the flock list is reset to its first
                            // entry.
                            List<String> categories = new ArrayList<String>();


                            if (getflock_name != null){
                                categories.add(0, getflock_name);


                            }else {


                                categories.add(0, getResources().getString(R.string.select_flock));

                            }

                            // Same hidden first entry in the drop-down as the other spinners.
                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(DashboardActivity.this, android.R.layout.simple_spinner_item, categories) {
                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    if (position == 0) {
                                        TextView feedtv = new TextView(DashboardActivity.this);
                                        feedtv.setVisibility(View.GONE);
                                        View v = feedtv;

                                        return v;
                                    } else {
                                        return super.getDropDownView(position, null, parent);
                                    }
                                }
                            };
                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerFlock.setAdapter(flockAdapter);

                            // This is the path taken when the screen opens with visited names. The
                            // branch and farm spinners stay at position 0, so no farmer or flock
                            // request runs, and the visited farm and flock names go straight to
                            // the dashboard request.
                            if (getflock_name != null) {

                                Gedtdashboard_details();
                            }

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











    /**
     * Returns false when there is no active network or it is not connected; it is called once,
     * from onCreate.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The default handling finishes this activity, and HomeActivity is then started explicitly, so
     * system back lands on the home screen rather than on whatever opened the dashboard.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(DashboardActivity.this, HomeActivity.class);
        finish();
        startActivity(intent);

    }

    @Override
    public void onClick(View view) {

        // Every tile passes the displayed farm and flock texts; "FLOCK_CODE" carries the flock
        // label as shown in the spinner. If a spinner is still on its first entry, that hint or
        // visited text is sent.
        if (view == chicks_rl) {
            String farm_name = spinnerFarmer.getSelectedItem().toString();
            String flock_code = spinnerFlock.getSelectedItem().toString();
            Intent intent = new Intent(DashboardActivity.this, ChicksReportActivity.class);
            intent.putExtra("FARM_NAME", farm_name);
            intent.putExtra("FLOCK_CODE", flock_code);
            startActivity(intent);

        }
        if (view == mort_rl) {
            String farm_name = spinnerFarmer.getSelectedItem().toString();
            String flock_code = spinnerFlock.getSelectedItem().toString();
            Intent intent = new Intent(DashboardActivity.this, MortalityReportActivity.class);
            intent.putExtra("FARM_NAME", farm_name);
            intent.putExtra("FLOCK_CODE", flock_code);
            startActivity(intent);

        }
        if (view == sold_birds_rl) {
            String farm_name = spinnerFarmer.getSelectedItem().toString();
            String flock_code = spinnerFlock.getSelectedItem().toString();
            Intent intent = new Intent(DashboardActivity.this, SoldBirdsReportActivity.class);
            intent.putExtra("FARM_NAME", farm_name);
            intent.putExtra("FLOCK_CODE", flock_code);
            startActivity(intent);

        }
        if (view == feed_in_rl) {
            String farm_name = spinnerFarmer.getSelectedItem().toString();
            String flock_code = spinnerFlock.getSelectedItem().toString();
            Intent intent = new Intent(DashboardActivity.this, FeedInReportActivity.class);
            intent.putExtra("FARM_NAME", farm_name);
            intent.putExtra("FLOCK_CODE", flock_code);
            startActivity(intent);

        }
        if (view == feed_cons_rl) {
            String farm_name = spinnerFarmer.getSelectedItem().toString();
            String flock_code = spinnerFlock.getSelectedItem().toString();
            Intent intent = new Intent(DashboardActivity.this, FeedConsReportActivity.class);
            intent.putExtra("FARM_NAME", farm_name);
            intent.putExtra("FLOCK_CODE", flock_code);
            startActivity(intent);

        }
        if (view == feed_out_rl) {
            String farm_name = spinnerFarmer.getSelectedItem().toString();
            String flock_code = spinnerFlock.getSelectedItem().toString();
            Intent intent = new Intent(DashboardActivity.this, FeedOutReportActivity.class);
            intent.putExtra("FARM_NAME", farm_name);
            intent.putExtra("FLOCK_CODE", flock_code);
            startActivity(intent);

        }
        // The search button loads the dashboard for the current selection.
        if (view == searchButton) {

            Gedtdashboard_details();
        }

    }

    /**
     * Loads the figures for the selected farm and flock and writes them into the dashboard views.
     * It returns early if either spinner has no selection, which is the case before that spinner's
     * adapter is set; otherwise it shows the loading dialog, which the response paths below
     * dismiss. On success only the first element of the returned list is displayed.
     */
    private void Gedtdashboard_details() {

        // Also true before any flock adapter exists, so the search button does nothing until the
        // flock spinner is filled.
        if (spinnerFarmer.getSelectedItem() == null || spinnerFlock.getSelectedItem() == null) {
            return;
        }

        // Shown before enqueueing so it covers the whole request.
        dialog.show();

        ChicksValue chicksValue = new ChicksValue();

        chicksValue.setFarm(spinnerFarmer.getSelectedItem().toString());
        // The displayed texts are sent, so a spinner still on its first entry sends the hint or
        // visited name.
        chicksValue.setFlock(spinnerFlock.getSelectedItem().toString());
        chicksValue.setDb(db);
        chicksValue.setUser(user);
        chicksValue.setClient(client);
        chicksValue.setEmployeename(employeeName);
        chicksValue.setEmployeeid(employeeId);
        chicksValue.setPhone(phone);
        chicksValue.setActive(active);
        // The JSON copy is only logged; the call below takes the object itself.
        String json_data = new Gson().toJson(chicksValue);
        Log.d("TAG", "JSON_DATA-->" + json_data);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<ChicksSuccess> call = stationClient.GetFeedChicks_new(tokenString,chicksValue);
        call.enqueue(new Callback<ChicksSuccess>() {
            @Override
            public void onResponse(Call<ChicksSuccess> call, Response<ChicksSuccess> response) {


                int statusCode = response.code();
                // A null body also dismisses the dialog here before returning.
                if (response.body() == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                // Only HTTP 200 with the status Success or Fail reaches the handling below.
                if (statusCode == 200) {

                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The figures become visible only after a successful reply; a failure
                        // leaves the container as it was.
                        report_linear.setVisibility(View.VISIBLE);


                        chicksSuccessData = response.body().getChicksSuccessData();
                        // A null or empty list leaves every figure unchanged apart from the
                        // container being shown.
                        if (chicksSuccessData != null) {
                            if (chicksSuccessData.size() > 0) {

                                String chicks = chicksSuccessData.get(0).getChickshoused();

                                String age = chicksSuccessData.get(0).getAge();

                                String mortality = chicksSuccessData.get(0).getMortality();

                                String mortality_percentage = chicksSuccessData.get(0).getMort_percentage();

                                String feed_consumed = chicksSuccessData.get(0).getFeedconsumed();
                                String sold_birds = chicksSuccessData.get(0).getSold_birds();
                                String weight_sold_birds = chicksSuccessData.get(0).getWeight_sold_birds();

                                String avl_birds = chicksSuccessData.get(0).getAvl_birds();
                                String body_weight = chicksSuccessData.get(0).getBody_weight();
                                String fcr = chicksSuccessData.get(0).getFcr();

                                String feed_in = chicksSuccessData.get(0).getFeed_in();
                                String feed_out = chicksSuccessData.get(0).getFeed_out();
                                String avl_feed = chicksSuccessData.get(0).getAvl_feed();
                                String eef = chicksSuccessData.get(0).getEef();

                                // Mortality shows the count followed by the rounded percentage.
                                // For example, mortality "12" with percentage "1.2345" shows "12
                                // (1.23%)". When the percentage is null, the view keeps its
                                // previous text.
                                if (mortality_percentage != null) {

                                    double mortalityPercent = Double.parseDouble(String.valueOf(mortality_percentage));
                                    // US symbols keep the decimal point as a dot, which
                                    // Double.parseDouble needs to read the text back. Default
                                    // rounding is half-even, so 0.125 becomes 0.12.
                                    mortalityPercent = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(mortalityPercent));

                                    tv_mortality.setText(mortality + " " + "(" + mortalityPercent + "%" + ")");

                                }

                                // Both values are needed, and sold_birds must be a whole-number
                                // string. For example, sold "1500" and weight "2345.678" give
                                // "1,500 (2,345.68kgs)" with a comma-grouping default locale.
                                if (weight_sold_birds != null && sold_birds != null) {

                                    double soldBirdsWeight = Double.parseDouble(String.valueOf(weight_sold_birds));
                                    // The weight is rounded to two decimals the same way before
                                    // grouping is added below.
                                    soldBirdsWeight = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(soldBirdsWeight));


                                    // These formatters use the default locale's grouping symbol,
                                    // so the separator follows the device settings, unlike the
                                    // US-symbol rounding formats.
                                    DecimalFormat formatter = new DecimalFormat("#,###,###");


                                    String yourFormattedString_soldbirds = formatter.format(Integer.parseInt(sold_birds));
                                    DecimalFormat formatter1 = new DecimalFormat("#,###,###.##");


                                    // The rounded value is formatted again only to add grouping.
                                    // The pattern keeps up to two decimals and drops trailing
                                    // zeros, so 2345.5 shows as "2,345.5" and 2345.0 as "2,345".
                                    String yourFormattedString_soldbirds_weight = formatter1.format(Double.parseDouble(String.valueOf(soldBirdsWeight)));


                                    tv_sold_birds.setText(yourFormattedString_soldbirds + " " + "(" + yourFormattedString_soldbirds_weight + "kgs" + ")");


                                } else {


                                    // Either value missing clears the line entirely.
                                    tv_sold_birds.setText("");


                                }

                                // The text "false" is treated like a missing value and clears the
                                // view.
                                if (body_weight != null && !"false".equals(body_weight)) {


                                    double bodyWeightKgs = Double.parseDouble(String.valueOf(body_weight));
                                    bodyWeightKgs = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(bodyWeightKgs));


                                    // Printing the double directly gives "1.86 (Kgs)" for "1.8567"
                                    // and "2.0 (Kgs)" for "2".
                                    tv_bodyweight.setText(bodyWeightKgs + " (Kgs)");
                                } else {
                                    tv_bodyweight.setText("");

                                }


                                // Same rule as body weight: "false" or null clears the view, and a
                                // whole value prints with one decimal, so "2" shows as "2.0".
                                if (fcr != null && !"false".equals(fcr)) {


                                    double fcrRounded = Double.parseDouble(String.valueOf(fcr));
                                    fcrRounded = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(fcrRounded));

                                    fcr_val_tv.setText("" + fcrRounded + "");
                                } else {
                                    fcr_val_tv.setText("");

                                }


                                // eef has no "false" check and no clearing branch, so a null eef
                                // leaves the previous value on screen.
                                if (eef != null) {

                                    double eefRounded = Double.parseDouble(String.valueOf(eef));
                                    eefRounded = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(eefRounded));
                                    eef_tv.setText("" + eefRounded + "");

                                }

                                // Integer values are shown with thousands separators
                                DecimalFormat formatter = new DecimalFormat("#,###,###");
                                // chicks and feed_in are parsed without null checks, so the reply
                                // must carry both as whole-number strings; Integer.parseInt does
                                // not accept a decimal such as "12.5".
                                String yourFormattedString_chicks = formatter.format(Integer.parseInt(chicks));
                                tv_chick.setText(yourFormattedString_chicks);

                                // Age and available birds are shown exactly as received, without
                                // formatting.
                                age_tv.setText(age);
                                tv_avlbirds.setText(avl_birds);


                                // Example: feed in "12500" shows as "12,500 (Kgs)" with a
                                // comma-grouping locale.
                                String yourFormattedString_feedin = formatter.format(Integer.parseInt(feed_in));
                                feed_in_tv.setText(yourFormattedString_feedin + " " + "(Kgs)");


                                // A null feed consumed clears the view, while a null feed out
                                // below shows zero.
                                if (feed_consumed != null) {

                                    String yourFormattedString_fconsumed = formatter.format(Integer.parseInt(feed_consumed));
                                    feed_consume_tv.setText(yourFormattedString_fconsumed + " " + "(Kgs)");

                                } else {
                                    feed_consume_tv.setText("");
                                }


                                if (feed_out != null) {

                                    String yourFormattedString_feed_out = formatter.format(Integer.parseInt(feed_out));
                                    feed_out_tv.setText(yourFormattedString_feed_out + " " + "(Kgs)");


                                } else {

                                    feed_out_tv.setText("0 " + "(Kgs)");

                                }


                                // A null available feed clears the view.
                                if (avl_feed != null) {

                                    String yourFormattedString_avlfeed = formatter.format(Integer.parseInt(avl_feed));
                                    avl_feed_tv.setText(yourFormattedString_avlfeed + "( Kgs)");


                                } else {

                                    avl_feed_tv.setText("");

                                }

                            }
                        }

                    } else if (status.equals("Fail")) {

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // Two consecutive spaces in the displayed farm name trigger an extra toast
                        // asking the user to contact an admin, shown before the message handling
                        // below.
                        if (spinnerFarmer.getSelectedItem().toString().contains("  ")) {
                            Toast.makeText(getApplicationContext(), "This Farm @ " + spinnerFarmer.getSelectedItem().toString() + " Contain Two Spaces. Plz Contact Admin.", Toast.LENGTH_SHORT).show();
                        }

                        // Same expired-token popup and session clearing as the list requests.
                        if (msg.equalsIgnoreCase("Invalid token.Please login again")){

                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(DashboardActivity.this);

                            View promptView;
                            promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DashboardActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    alert.dismiss();
                                    Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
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


                            // Shares the alert field with the other popups, so the OK handler
                            // dismisses this one.
                            alert = alertDialogBuilder.create();
                            alert.show();

                        }else {

                            // The dialog was already dismissed above, so this check does nothing.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(DashboardActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }

            // A failure closes the dialog and only logs; unlike the list requests, no toast is
            // shown.
            @Override
            public void onFailure(Call<ChicksSuccess> call, Throwable t) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }
}

/*
 * Shows a list of daily mortality records for one branch, farm, month and year, fetched from the
 * server into a RecyclerView, and deletes a record when deleteDailyMortality is called back.
 * onCreate reads the session values from the MyPrefsFile preferences and checks whether a previous
 * search saved the GetMortalityFeedFilterData marker. With the marker, it builds the four spinners
 * with the remembered values at position 0 and reloads the list at once; without it, the spinners
 * show hint texts and nothing is fetched until the search button is pressed. Choosing a branch
 * requests that branch's farms, and both the search button and the restore path post to the same
 * display endpoint. On an invalid-token message any request opens a logout popup, and leaving
 * through the back arrow or the back button clears the remembered filters.
 */
package com.garsatra.tulassibroilers.Activities.DailyMortality;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DailyMortalityFeedAdapter;
import com.garsatra.tulassibroilers.Interfaces.DeleteDailyMortalityInterface;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DeleteDailyMortalityFeed.DeleteDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DeleteDailyMortalityFeed.DeleteDailyMortalityFeedValue;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DisplayDailyMortalityFeed.DisplayDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DisplayDailyMortalityFeed.DisplayDailyMortalityFeedSuccessData;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DisplayDailyMortalityFeed.DisplayDailyMortalityFeedValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccessData;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DeleteDailyMortalityInterface so that an object holding this activity through that
 * interface can call deleteDailyMortality with a row position and a record id; the activity is
 * passed to DailyMortalityFeedAdapter as its second constructor argument. All state below belongs
 * to one activity instance, and a restart after a delete rebuilds it from the preferences.
 */
public class DailyMortalityFeedActivity extends AppCompatActivity implements DeleteDailyMortalityInterface{
    Button addDailyMortality;
    ImageView clickbackDailyMortality;
/**
 * Session token passed as the first argument of every request. When the preference is missing it
 * holds the literal text Token not found, which is sent as it is.
 */
String tokenString;
    /**
     * Row list for the current display response; it gets a new LinearLayoutManager and a new
     * adapter on every Success response.
     */
    private RecyclerView displayMortalityListView;

    /**
     * Farm spinner. It is filled by the farmer request that a branch selection starts, or given
     * only its hint when the fresh-path branch spinner sits on its hint.
     */
    Spinner displayFarm;
    /**
     * Branch spinner. Its adapter comes from the branch request, and its selection listener drives
     * the farm spinner.
     */
    Spinner displayBranch;
    Spinner displayMonth;
    Spinner displayYear;
    /**
     * After a display response with status Success, the list layout is shown and the empty layout
     * is hidden; with status Fail it is the other way round.
     */
    private LinearLayout dataAvailableLayout, noDataAvailableLayout;
    private DailyMortalityFeedAdapter dailyMortalityFeedAdapter;
    String farmName;
    /**
     * Separate progress dialogs let the search or restore request, the branch and farm list
     * requests, and a delete each show and dismiss their own indicator. The branch and farm
     * requests share listLoading.
     */
    private ProgressDialog dialog,listLoading,dialogDelete;
    ImageView searchButton;
    Boolean keepEntriesVisible;
    private String db,user,client,phone,employeeName,employeeId,active,selfSalesFlag;
    /**
     * Filter values remembered from the last successful search, read in onCreate with an empty
     * default. An empty value means nothing was stored, and the matching spinner then shows its
     * hint. A non-empty value is placed at position 0 of that spinner and, on the restore path, is
     * sent unchanged to the display endpoint.
     */
    private String keepFarmer,keepBranch,keepMonth,keepYear;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Code of the farm whose name matches the current farm selection. It starts empty and keeps
     * its last value when a selection, such as the hint, has no match in farmerSuccessData.
     */
    String farmerCode ="";
    /**
     * Current calendar year as text, set in onCreate before the year spinners are built; both year
     * builders parse it back to an int and count down from it.
     */
    String year;
    /**
     * Last farmer list returned by the server, searched by name in the farm listener. Only a
     * farmer Success response replaces it; a Fail response, or choosing the branch hint, leaves
     * the previous list in place while the spinner shows only its first entry.
     */
    private List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    private List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    private List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    /**
     * Rows of the latest display response. A new adapter is built from this list for each
     * response; an existing adapter is not updated.
     */
    private List<DisplayDailyMortalityFeedSuccessData> displayDailyMortalityFeedSuccessData = new ArrayList<>();
    /**
     * Holds the most recently created invalid-token popup. Each popup's OK button dismisses
     * through this field, and the field is assigned before show, so it points at a popup by the
     * time OK can be pressed.
     */
    AlertDialog alert;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_mortality_feed);

        // Mode 0 is MODE_PRIVATE. The editor kept in the field is used only by the search callback
        // to save filters; the click handlers and onBackPressed open their own local editors.
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor=settings.edit();

        // Session fields written at login are read with empty defaults and copied into every
        // request body below. When a key is missing, an empty string is sent; nothing fails at
        // this point.
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName =settings.getString("Employee_Name","");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active","");
        // The key is read exactly as spelled, including the space. selfSalesFlag is non-empty only
        // when a value was saved under that same key.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");
        // KeepDailyMortality is read into keepEntriesVisible, but onCreate chooses between the
        // restore and fresh paths by the GetMortalityFeedFilterData marker alone. The search
        // callback writes both keys together, and they are removed together when the user leaves.
        keepEntriesVisible = settings.getBoolean("KeepDailyMortality",false);
        keepFarmer = settings.getString("VisibleFarmer","");
        keepBranch = settings.getString("VisibleBranch","");
        keepMonth = settings.getString("VisibleMonth","");
        keepYear = settings.getString("VisibleYear","");

        // The search and restore dialog. setCanceledOnTouchOutside(false) stops a tap outside from
        // closing it while a request runs; setCancelable is not called, so the dialog keeps the
        // default cancelable behaviour for the back key.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Getting Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        // Used for the branch and farm list requests; it has a title but no message.
        listLoading = new ProgressDialog(this);
        listLoading.setTitle("Loading.....");
        listLoading.setCanceledOnTouchOutside(false);
        dialogDelete = new ProgressDialog(this);
        dialogDelete.setTitle("Loading.....");
        dialogDelete.setMessage("Deleting Your Data.....");
        dialogDelete.setCanceledOnTouchOutside(false);
        // The year is read once, when the screen is created, so the year spinner's range stays
        // fixed while this instance is open.
        Calendar calendar = Calendar.getInstance();
        year = String.valueOf(calendar.get(Calendar.YEAR));
        addDailyMortality = findViewById(R.id.add_daily_mortality);
        // Opens the add screen without finishing this one and without clearing the remembered
        // filters, unlike the back arrow below.
        addDailyMortality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addDailyMortalityIntent = new Intent(DailyMortalityFeedActivity.this,AddDailyMortalityFeedActivity.class);
                startActivity(addDailyMortalityIntent);

            }
        });

        clickbackDailyMortality = findViewById(R.id.click_back_daily_mortality_feed);
        // The back arrow clears the remembered filter keys and the marker, then starts
        // HomeActivity explicitly instead of finishing this activity. The next visit to this
        // screen therefore takes the fresh path with hint texts.
        clickbackDailyMortality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DailyMortalityFeedActivity.this,HomeActivity.class);
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.remove("KeepDailyMortality");
                editor.remove("VisibleFarmer");
                editor.remove("VisibleBranch");
                editor.remove("VisibleMonth");
                editor.remove("VisibleYear");
                // Removing the marker is what switches onCreate to the fresh path; the decision
                // reads only this key, so removing the others alone would not do it.
                editor.remove("GetMortalityFeedFilterData");
                editor.apply();
                startActivity(intent);

            }
        });

        dataAvailableLayout= findViewById(R.id.available_data_layout);
        noDataAvailableLayout= findViewById(R.id.no_available_data_layout);
        displayMortalityListView = findViewById(R.id.daily_mortality_list_view);
        displayFarm = findViewById(R.id.display_spinner_farm);
        displayBranch = findViewById(R.id.display_spinner_branch);
        displayMonth = findViewById(R.id.display_spinner_month);
        displayYear = findViewById(R.id.display_spinner_year);
        searchButton = findViewById(R.id.daily_mortality_feed_filter_button);
        // A second handle to the same preferences file. The marker holds the literal
        // GetMortalityFeedFilterData only after a successful search; any other value, including
        // the empty default, leads to the fresh path.
        SharedPreferences settings1 = getSharedPreferences(PREFS_NAME, 0);
        String filterState = settings1.getString("GetMortalityFeedFilterData","");
        if (filterState.toString().equals("GetMortalityFeedFilterData")){
            // Restore path. The year and month spinners are filled synchronously with the
            // remembered values at position 0 and the branch request starts. The list is fetched
            // at once with the remembered filters, without waiting for the spinners, because
            // getMortalityDataList reads the keep fields directly.
            getYearList();
            getMonthList();
            getLineList();
            getMortalityDataList();
        } else {
            // Fresh path. The same spinners get their hint texts at position 0, and the branch
            // listener skips the farmer request while the hint is selected. No list is requested
            // until the search button is pressed, so the two data layouts keep the visibility set
            // in the layout file.
            getYearListFalse();
            getMonthListFalse();
            getLineListFalse();
        }
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a missing selection is caught here. The branch spinner has no adapter until
                // the branch response arrives. The farm spinner has none until the branch listener
                // sets one, either at once with the hint or when a farmer response arrives, and
                // until then getSelectedItem returns null. Month and year need no check because
                // their adapters are set synchronously in onCreate. A hint text such as Select
                // Farm is non-null and passes this check.
                if (displayBranch.getSelectedItem() == null || displayFarm.getSelectedItem() == null) {
                    Toast.makeText(DailyMortalityFeedActivity.this, "Select Branch and Farm", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is shown only after the selection check, so the early return above
                // never leaves it open.
                dialog.show();
                // The request body carries the four visible spinner texts, each of which may be a
                // remembered value, a hint or a chosen item, together with the session fields read
                // in onCreate. toString gives the displayed text because every adapter here holds
                // plain strings.
                DisplayDailyMortalityFeedValue displayDailyMortalityFeedValue = new DisplayDailyMortalityFeedValue();
                displayDailyMortalityFeedValue.setBranch(displayBranch.getSelectedItem().toString());
                displayDailyMortalityFeedValue.setFarm(displayFarm.getSelectedItem().toString());
                displayDailyMortalityFeedValue.setYear(displayYear.getSelectedItem().toString());
                displayDailyMortalityFeedValue.setMonth(displayMonth.getSelectedItem().toString());
                displayDailyMortalityFeedValue.setDb(db);
                displayDailyMortalityFeedValue.setUser(user);
                displayDailyMortalityFeedValue.setClient(client);
                displayDailyMortalityFeedValue.setPhone(phone);
                displayDailyMortalityFeedValue.setEmployeename(employeeName);
                displayDailyMortalityFeedValue.setEmployeeid(employeeId);
                displayDailyMortalityFeedValue.setActive(active);
                displayDailyMortalityFeedValue.setSelf_salesflag(selfSalesFlag);
                // A new service instance is created for each request; every method below calls
                // createService again.
                ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                // The token is passed as a separate argument from the body. enqueue runs the call
                // in the background, and Retrofit on Android delivers onResponse or onFailure on
                // the main thread, which is why the callbacks can change views directly.
                Call<DisplayDailyMortalityFeedSuccess> call = stationClient.DisplayDailyMortalityFeed(tokenString,displayDailyMortalityFeedValue);
                System.out.println("call "+ call);
                call.enqueue(new Callback<DisplayDailyMortalityFeedSuccess>() {
                    @Override
                    public void onResponse(Call<DisplayDailyMortalityFeedSuccess> call, Response<DisplayDailyMortalityFeedSuccess> response) {
                        int statusCode = response.code();
                        // Retrofit returns no parsed body for an error status, and that case is
                        // reported as a server error. Returning here keeps the getStatus call
                        // below from running on null.
                        if (response.body() == null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(DailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String status = response.body().getStatus();
                        String successMsg = response.body().getMessage();

                        // Only a 200 response is acted on. Within it, status Success shows the
                        // rows and status Fail shows the empty layout.
                        if (response.code() == 200) {
                            if (status.equals("Success")) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                dataAvailableLayout.setVisibility(View.VISIBLE);
                                noDataAvailableLayout.setVisibility(View.GONE);
                                // The list from the body replaces the field, and a new adapter and
                                // layout manager are attached, so the RecyclerView shows exactly
                                // the latest result set.
                                displayDailyMortalityFeedSuccessData = response.body().getDisplayDailyMortalityData();
                                dailyMortalityFeedAdapter = new DailyMortalityFeedAdapter(displayDailyMortalityFeedSuccessData,DailyMortalityFeedActivity.this);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                displayMortalityListView.setLayoutManager(layoutManager);
                                displayMortalityListView.setAdapter(dailyMortalityFeedAdapter);
                                // The filters are saved only after the server accepts them. The
                                // spinners are read again at callback time, so what is stored is
                                // the selection current when the response arrives. With the marker
                                // set, a later onCreate, including the restart after a delete,
                                // restores these values and reloads the list.
                                editor.putBoolean("KeepDailyMortality",true);
                                editor.putString("VisibleFarmer",displayFarm.getSelectedItem().toString());
                                editor.putString("VisibleBranch",displayBranch.getSelectedItem().toString());
                                editor.putString("VisibleMonth",displayMonth.getSelectedItem().toString());
                                editor.putString("VisibleYear",displayYear.getSelectedItem().toString());
                                editor.putString("GetMortalityFeedFilterData","GetMortalityFeedFilterData");
                                editor.apply();

                            }else if (status.equals("Fail")){
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                dataAvailableLayout.setVisibility(View.GONE);
                                noDataAvailableLayout.setVisibility(View.VISIBLE);
                                // The invalid-token message is matched against fixed text,
                                // ignoring case. Any other Fail message is shown as a toast
                                // instead.
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again"))
                                {
                                    LayoutInflater layoutInflater = LayoutInflater.from(DailyMortalityFeedActivity.this);
                                    View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyMortalityFeedActivity.this);

                                    alertDialogBuilder.setView(promptView);
                                    // The popup cannot be cancelled, so its OK button, which logs
                                    // the user out, is the only way to close it.
                                    alertDialogBuilder.setCancelable(false);

                                    Button close = promptView.findViewById(R.id.ok_btn);

                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Clears the session keys written at login, opens
                                            // LoginActivity and finishes this activity. The
                                            // remembered filter keys and the marker are not
                                            // removed here, so the next visit to this screen after
                                            // logging in takes the restore path.
                                            alert.dismiss();
                                            Intent intent1 = new Intent(DailyMortalityFeedActivity.this, LoginActivity.class);
                                            SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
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
                                            startActivity(intent1);
                                            finish();
                                        }
                                    });

                                    // alert is assigned before show, so by the time OK can be
                                    // pressed the field refers to this popup.
                                    alert = alertDialogBuilder.create();
                                    alert.show();
                                } else {

                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Toast.makeText(DailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DisplayDailyMortalityFeedSuccess> call, Throwable t) {
                        // Transport failures, such as no connection or an unparseable body, end
                        // here. The message is logged under a fixed tag, the user sees a generic
                        // error, and the layouts stay as they were.
                        Log.d("152Error", String.valueOf(t.getMessage()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Toast.makeText(DailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }


    /**
     * Restore-path branch loader. It requests the branch list and places the remembered branch, or
     * the hint when none was saved, at position 0. Its branch listener requests farmers on every
     * selection, including position 0, because on this path position 0 normally holds a real
     * branch.
     */
    private void getLineList() {
        listLoading.show();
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
        Call<BranchSuccess> call = stationClient.GetBranch(tokenString,branchValue);
        call.enqueue(new Callback<BranchSuccess>() {
            @Override
            public void onResponse(Call<BranchSuccess> call, Response<BranchSuccess> response) {
                int statusCode = response.code();
                // With no body, the callback calls its own onFailure with a new exception carrying
                // the HTTP code. The log then shows HTTP plus the code, for example HTTP 500, and
                // the same dismissal and toast run.
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (listLoading.isShowing()) {
                            listLoading.dismiss();
                        }
                        // Position 0 holds either the remembered branch or the hint, and the
                        // server's branches follow from position 1. With a remembered branch B and
                        // a reply of B and C, the list reads B, B, C: B appears twice, but only
                        // the copy at position 1 can be picked from the dropdown.
                        List<String> categories = new ArrayList<String>();
                        if (!keepBranch.equals("")){
                            categories.add(0,keepBranch);
                        }else {
                            categories.add(0,"Select Branch");
                        }
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0;i < branchSuccessData.size(); i++){
                            categories.add(branchSuccessData.get(i).getBranch());
                        }

                        // getDropDownView hides position 0 in the open dropdown. super receives
                        // null instead of convertView, so a hidden TextView recycled from position
                        // 0 is never reused for a visible row; each adapter in this class follows
                        // the same pattern.
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    TextView feedtv = new TextView(DailyMortalityFeedActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        // attaching data adapter to spinner
                        displayBranch.setAdapter(lineAdapter);
                    }   else if (status.equals("Fail")){
                        // On Fail the branch spinner still gets an adapter holding only position
                        // 0. getSelectedItem is therefore non-null and the branch listener still
                        // fires, which on this path requests farmers for the remembered branch.
                        if (listLoading.isShowing()) {
                            listLoading.dismiss();
                        }
                        List<String> categories = new ArrayList<String>();
                        if (!keepBranch.equals("")){
                            categories.add(0,keepBranch);
                        }else {
                            categories.add(0,"Select Branch");
                        }
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    TextView feedtv = new TextView(DailyMortalityFeedActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        // attaching data adapter to spinner
                        displayBranch.setAdapter(lineAdapter);
                        // Same token check and logout popup as the display request, applied to the
                        // branch reply.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again"))
                        {
                            LayoutInflater layoutInflater = LayoutInflater.from(DailyMortalityFeedActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyMortalityFeedActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent1 = new Intent(DailyMortalityFeedActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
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
                                    startActivity(intent1);
                                    finish();
                                }
                            });

                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {

                            if (listLoading.isShowing()) {
                                listLoading.dismiss();
                            }
                            Toast.makeText(DailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }


                }

            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                // Also reached from the null-body case above through the direct onFailure call;
                // the spinner then gets no adapter from this response.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (listLoading.isShowing()) {
                    listLoading.dismiss();
                }
                Toast.makeText(DailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });








        // The listener is attached right after enqueue, before the response arrives. Spinner calls
        // onItemSelected once an adapter is set and a position is laid out, so each new branch
        // adapter leads to a farmer request for the item shown.
        displayBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each selection sends a new farmer request, and no earlier request is cancelled.
                // Responses arrive in whatever order the server answers, and the last one to
                // arrive sets the farm spinner.
                listLoading.show();
                FarmerValue farmerValue = new FarmerValue();

                // The branch text sent is whatever position is selected, which on this path may be
                // the remembered branch at position 0.
                farmerValue.setBranch(displayBranch.getSelectedItem().toString());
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
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }
                        String status = response.body().getStatus();
                        String successMsg = response.body().getMessage();
                        if (response.code() == 200) {
                            if (status.equals("Success")) {
                                if (listLoading.isShowing()) {
                                    listLoading.dismiss();
                                }
                                List<String> categories = new ArrayList<String>();
                                // Position 0 is the remembered farm or the Select Farm hint,
                                // followed by the farms of the chosen branch, built the same way
                                // as the branch list.
                                if(!keepFarmer.equals("")){
                                    categories.add(0,keepFarmer);
                                }else {
                                    categories.add(0,"Select Farm");
                                }
                                // Stored in the field so that the farm listener can later map a
                                // chosen name back to its code.
                                farmerSuccessData = response.body().getFarmSuccessData();
                                for (int i = 0;i < farmerSuccessData.size(); i++){
                                    categories.add(farmerSuccessData.get(i).getFarm());
                                }

                                ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            // Disable the first item from Spinner
                                            // First item will be use for hint
                                            TextView feedtv = new TextView(DailyMortalityFeedActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        } else {
                                            return super.getDropDownView(position, null, parent);
                                        }
                                    }
                                };

                                farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                // attaching data adapter to spinner
                                displayFarm.setAdapter(farmerAdapter);
                            }  else if (status.equals("Fail")){
                                // On Fail the farm spinner gets only its first entry, and
                                // farmerSuccessData keeps whatever list was stored before.
                                if (listLoading.isShowing()) {
                                    listLoading.dismiss();
                                }
                                List<String> categories = new ArrayList<String>();
                                if(!keepFarmer.equals("")){
                                    categories.add(0,keepFarmer);
                                }else {
                                    categories.add(0,"Select Farm");
                                }
                                ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            // Disable the first item from Spinner
                                            // First item will be use for hint
                                            TextView feedtv = new TextView(DailyMortalityFeedActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        } else {
                                            return super.getDropDownView(position, null, parent);
                                        }
                                    }
                                };

                                farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                // attaching data adapter to spinner
                                displayFarm.setAdapter(farmerAdapter);
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again"))
                                {
                                    LayoutInflater layoutInflater = LayoutInflater.from(DailyMortalityFeedActivity.this);
                                    View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyMortalityFeedActivity.this);

                                    alertDialogBuilder.setView(promptView);
                                    alertDialogBuilder.setCancelable(false);

                                    Button close = promptView.findViewById(R.id.ok_btn);

                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alert.dismiss();
                                            Intent intent1 = new Intent(DailyMortalityFeedActivity.this, LoginActivity.class);
                                            SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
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
                                            startActivity(intent1);
                                            finish();
                                        }
                                    });

                                    alert = alertDialogBuilder.create();
                                    alert.show();
                                } else {

                                    if (listLoading.isShowing()) {
                                        listLoading.dismiss();
                                    }
                                    Toast.makeText(DailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                        Log.d("99addressError", String.valueOf(t.getMessage()));
                        if (listLoading.isShowing()) {
                            listLoading.dismiss();
                        }
                        Toast.makeText(DailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                });


                // The farm listener is replaced on every branch selection. Each version reads the
                // same fields, so only the latest one has any effect.
                displayFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Read from the spinner, not from the position, so position 0 gives the
                        // remembered farm or the hint text.
                        farmName = displayFarm.getSelectedItem().toString();
                        for (int i= 0;i < farmerSuccessData.size();i++){
                            // Names are compared ignoring case, and the loop does not stop at a
                            // match, so when two farms share a name the later code wins. A name
                            // with no match, such as the hint, leaves farmerCode unchanged.
                            if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)){
                                farmerCode = farmerSuccessData.get(i).getFarmcode();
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
     * Restore-path month list of thirteen entries. Position 0 is the remembered month or the Month
     * hint, followed by the twelve month names, so positions 1 to 12 match calendar month numbers;
     * for example, position 3 is March.
     */
    private void getMonthList() {
        List<String> month = new ArrayList<String>();
        if(!keepMonth.equals("")){
            month.add(0,keepMonth);
        }else {
            month.add(0,"Month");
        }
        month.add("January");
        month.add("February");
        month.add("March");
        month.add("April");
        month.add("May");
        month.add("June");
        month.add("July");
        month.add("August");
        month.add("September");
        month.add("October");
        month.add("November");
        month.add("December");


        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, month) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    TextView monthtv = new TextView(DailyMortalityFeedActivity.this);
                    monthtv.setVisibility(View.GONE);
                    return monthtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };


        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        displayMonth.setAdapter(monthAdapter);

        // The listener does nothing; the month is read from getSelectedItem only when the search
        // button is pressed.
        displayMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Restore-path year list. Position 0 is the remembered year or the Year hint, followed by the
     * current year and the two years before it. No listener is set, and the year is also read only
     * at search time.
     */
    private void getYearList() {
        List<String> years = new ArrayList<String>();
        if(!keepYear.equals("")){
            years.add(0,keepYear);
        }else {
            years.add(0,"Year");
        }
        // Counts down three values from the parsed current year. With a year of N, the entries
        // after position 0 are N, N-1 and N-2, so the list has four items. The lower bound is
        // parsed again on each test but gives the same number every time.
        for(int i=Integer.parseInt(year);i>=Integer.parseInt(year)-2;i--)
            years.add(String.valueOf(i));

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, years) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView yeartv = new TextView(DailyMortalityFeedActivity.this);
                    yeartv.setVisibility(View.GONE);
                    return yeartv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };

        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        displayYear.setAdapter(yearAdapter);
    }
    /**
     * Fresh-path month list, identical to getMonthList except that position 0 is always the Month
     * hint, so keepMonth has no effect here.
     */
    private void getMonthListFalse() {
        List<String> month = new ArrayList<String>();

            month.add(0,"Month");
        month.add("January");
        month.add("February");
        month.add("March");
        month.add("April");
        month.add("May");
        month.add("June");
        month.add("July");
        month.add("August");
        month.add("September");
        month.add("October");
        month.add("November");
        month.add("December");


        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, month) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    TextView monthtv = new TextView(DailyMortalityFeedActivity.this);
                    monthtv.setVisibility(View.GONE);
                    return monthtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };


        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        displayMonth.setAdapter(monthAdapter);

        displayMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fresh-path year list, identical to getYearList except that position 0 is always the Year
     * hint.
     */
    private void getYearListFalse() {
        List<String> years = new ArrayList<String>();

            years.add(0,"Year");

        // Same three-year countdown as getYearList, giving the hint plus N, N-1 and N-2.
        for(int i=Integer.parseInt(year);i>=Integer.parseInt(year)-2;i--)
            years.add(String.valueOf(i));

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, years) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView yeartv = new TextView(DailyMortalityFeedActivity.this);
                    yeartv.setVisibility(View.GONE);
                    return yeartv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };

        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        displayYear.setAdapter(yearAdapter);
    }

    /**
     * Reloads the list on the restore path from the keep fields instead of the spinners, so it
     * does not depend on the branch or farmer responses having arrived. Unlike the search handler,
     * it does not write the filters back, because they are already stored.
     */
    private void getMortalityDataList() {
        dialog.show();

        DisplayDailyMortalityFeedValue displayDailyMortalityFeedValue = new DisplayDailyMortalityFeedValue();
        // These are the values saved by the last successful search, sent exactly as stored.
        displayDailyMortalityFeedValue.setBranch(keepBranch);
        displayDailyMortalityFeedValue.setFarm(keepFarmer);
        displayDailyMortalityFeedValue.setYear(keepYear);
        displayDailyMortalityFeedValue.setMonth(keepMonth);
        displayDailyMortalityFeedValue.setDb(db);
        displayDailyMortalityFeedValue.setUser(user);
        displayDailyMortalityFeedValue.setClient(client);
        displayDailyMortalityFeedValue.setPhone(phone);
        displayDailyMortalityFeedValue.setEmployeename(employeeName);
        displayDailyMortalityFeedValue.setEmployeeid(employeeId);
        displayDailyMortalityFeedValue.setActive(active);
        displayDailyMortalityFeedValue.setSelf_salesflag(selfSalesFlag);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DisplayDailyMortalityFeedSuccess> call = stationClient.DisplayDailyMortalityFeed(tokenString,displayDailyMortalityFeedValue);
        System.out.println("call "+ call);
        call.enqueue(new Callback<DisplayDailyMortalityFeedSuccess>() {
            @Override
            public void onResponse(Call<DisplayDailyMortalityFeedSuccess> call, Response<DisplayDailyMortalityFeedSuccess> response) {
                int statusCode = response.code();
                // A missing body goes through onFailure, giving the same dismissal and generic
                // toast as a transport error, with HTTP and the code in the log.
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    // Success builds the adapter and layout manager the same way as the search
                    // handler; this is how the restart after a delete shows the updated rows.
                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dataAvailableLayout.setVisibility(View.VISIBLE);
                        noDataAvailableLayout.setVisibility(View.GONE);
                        displayDailyMortalityFeedSuccessData = response.body().getDisplayDailyMortalityData();
                        dailyMortalityFeedAdapter = new DailyMortalityFeedAdapter(displayDailyMortalityFeedSuccessData,DailyMortalityFeedActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        displayMortalityListView.setLayoutManager(layoutManager);
                        displayMortalityListView.setAdapter(dailyMortalityFeedAdapter);
                    }else if (status.equals("Fail")){
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dataAvailableLayout.setVisibility(View.GONE);
                        noDataAvailableLayout.setVisibility(View.VISIBLE);
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again"))
                        {
                            LayoutInflater layoutInflater = LayoutInflater.from(DailyMortalityFeedActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyMortalityFeedActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent1 = new Intent(DailyMortalityFeedActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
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
                                    startActivity(intent1);
                                    finish();
                                }
                            });

                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(DailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<DisplayDailyMortalityFeedSuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(DailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fresh-path branch loader. It sends the same request as getLineList, but position 0 is always
     * the Select Branch hint, and its listener skips the farmer request while position 0 is
     * selected.
     */
    private void getLineListFalse() {
        listLoading.show();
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
        Call<BranchSuccess> call = stationClient.GetBranch(tokenString,branchValue);
        call.enqueue(new Callback<BranchSuccess>() {
            @Override
            public void onResponse(Call<BranchSuccess> call, Response<BranchSuccess> response) {
                int statusCode = response.code();
                // Unlike getLineList, a missing body is handled here directly instead of through
                // onFailure, so nothing is logged.
                if (response.body() == null) {
                    if (listLoading.isShowing()) {
                        listLoading.dismiss();
                    }
                    Toast.makeText(DailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (listLoading.isShowing()) {
                            listLoading.dismiss();
                        }
                        List<String> categories = new ArrayList<String>();

                            // The hint goes at position 0 and the server's branches follow, so a
                            // reply with N branches gives N plus 1 entries.
                            categories.add(0,"Select Branch");
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0;i < branchSuccessData.size(); i++){
                            categories.add(branchSuccessData.get(i).getBranch());
                        }

                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    TextView feedtv = new TextView(DailyMortalityFeedActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        // attaching data adapter to spinner
                        displayBranch.setAdapter(lineAdapter);
                    }   else if (status.equals("Fail")){
                        // On Fail the spinner holds only the hint, so the listener below sees
                        // position 0 and resets the farm spinner to its hint.
                        if (listLoading.isShowing()) {
                            listLoading.dismiss();
                        }
                        List<String> categories = new ArrayList<String>();

                            categories.add(0,"Select Branch");

                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    TextView feedtv = new TextView(DailyMortalityFeedActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        // attaching data adapter to spinner
                        displayBranch.setAdapter(lineAdapter);
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again"))
                        {
                            LayoutInflater layoutInflater = LayoutInflater.from(DailyMortalityFeedActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyMortalityFeedActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent1 = new Intent(DailyMortalityFeedActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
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
                                    startActivity(intent1);
                                    finish();
                                }
                            });

                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {

                            if (listLoading.isShowing()) {
                                listLoading.dismiss();
                            }
                            Toast.makeText(DailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }


                }

            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (listLoading.isShowing()) {
                    listLoading.dismiss();
                }
                Toast.makeText(DailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });





        // Fresh-path branch listener. It first runs when the branch adapter is installed, with
        // position 0 selected.
        displayBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the Select Branch hint here, so no farmer request is sent for it.
                // The else branch gives the farm spinner a single hint entry: the search button's
                // null check then passes, and the open farm dropdown shows nothing that can be
                // chosen.
                if (position != 0) {
                    listLoading.show();
                    FarmerValue farmerValue = new FarmerValue();

                    farmerValue.setBranch(displayBranch.getSelectedItem().toString());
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
                                // Missing bodies go through onFailure, as in the restore-path
                                // farmer request.
                                onFailure(call, new Exception("HTTP " + response.code()));
                                return;
                            }
                            String status = response.body().getStatus();
                            String successMsg = response.body().getMessage();
                            if (response.code() == 200) {
                                if (status.equals("Success")) {
                                    if (listLoading.isShowing()) {
                                        listLoading.dismiss();
                                    }
                                    List<String> categories = new ArrayList<String>();

                                        // On this path position 0 is always the Select Farm hint,
                                        // whatever keepFarmer holds.
                                        categories.add(0,"Select Farm");
                                    farmerSuccessData = response.body().getFarmSuccessData();
                                    for (int i = 0;i < farmerSuccessData.size(); i++){
                                        categories.add(farmerSuccessData.get(i).getFarm());
                                    }

                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                // Disable the first item from Spinner
                                                // First item will be use for hint
                                                TextView feedtv = new TextView(DailyMortalityFeedActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };

                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                    // attaching data adapter to spinner
                                    displayFarm.setAdapter(farmerAdapter);
                                }  else if (status.equals("Fail")){
                                    if (listLoading.isShowing()) {
                                        listLoading.dismiss();
                                    }
                                    List<String> categories = new ArrayList<String>();

                                        // On Fail only the hint is shown, and farmerSuccessData
                                        // keeps the previous farms.
                                        categories.add(0,"Select Farm");
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                // Disable the first item from Spinner
                                                // First item will be use for hint
                                                TextView feedtv = new TextView(DailyMortalityFeedActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };

                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                    // attaching data adapter to spinner
                                    displayFarm.setAdapter(farmerAdapter);
                                    if (successMsg.equalsIgnoreCase("Invalid token.Please login again"))
                                    {
                                        LayoutInflater layoutInflater = LayoutInflater.from(DailyMortalityFeedActivity.this);
                                        View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyMortalityFeedActivity.this);

                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);

                                        Button close = promptView.findViewById(R.id.ok_btn);

                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alert.dismiss();
                                                Intent intent1 = new Intent(DailyMortalityFeedActivity.this, LoginActivity.class);
                                                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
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
                                                startActivity(intent1);
                                                finish();
                                            }
                                        });

                                        alert = alertDialogBuilder.create();
                                        alert.show();
                                    } else {

                                        if (listLoading.isShowing()) {
                                            listLoading.dismiss();
                                        }
                                        Toast.makeText(DailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            if (listLoading.isShowing()) {
                                listLoading.dismiss();
                            }
                            Toast.makeText(DailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    // Going back to the branch hint empties the farm spinner down to its hint, but
                    // farmerSuccessData still holds the previous branch's farms.
                    List<String> categories = new ArrayList<String>();

                        categories.add(0,"Select Farm");
                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DailyMortalityFeedActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // First item will be use for hint
                                TextView feedtv = new TextView(DailyMortalityFeedActivity.this);
                                feedtv.setVisibility(View.GONE);
                                return feedtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };

                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    // attaching data adapter to spinner
                    displayFarm.setAdapter(farmerAdapter);
                }
                // Registered on every branch selection, including position 0, so the farm spinner
                // has a listener once the branch spinner has fired.
                displayFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        farmName = displayFarm.getSelectedItem().toString();
                        for (int i= 0;i < farmerSuccessData.size();i++){
                            if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)){
                                farmerCode = farmerSuccessData.get(i).getFarmcode();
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
     * Receives a row position and a record id, and only the id is sent. The server is asked to
     * delete that id, and on Success the activity restarts itself to reload the list instead of
     * removing the row locally.
     */
    @Override
    public void deleteDailyMortality(int pos,String mortalityFeedId) {
        dialogDelete.show();

        DeleteDailyMortalityFeedValue deleteDailyMortalityFeedValue =new DeleteDailyMortalityFeedValue();
// The body carries the record id together with the same session fields as the other requests.
deleteDailyMortalityFeedValue.setId(mortalityFeedId);
deleteDailyMortalityFeedValue.setDb(db);
        deleteDailyMortalityFeedValue.setUser(user);
        deleteDailyMortalityFeedValue.setClient(client);
        deleteDailyMortalityFeedValue.setPhone(phone);
        deleteDailyMortalityFeedValue.setEmployeename(employeeName);
        deleteDailyMortalityFeedValue.setEmployeeid(employeeId);
        deleteDailyMortalityFeedValue.setActive(active);
        deleteDailyMortalityFeedValue.setSelf_salesflag(selfSalesFlag);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // The token is passed separately, as in the display request.
        Call<DeleteDailyMortalityFeedSuccess> call = stationClient.DeleteMortalityFeed(tokenString,deleteDailyMortalityFeedValue);
        System.out.println("call "+ call);
        call.enqueue(new Callback<DeleteDailyMortalityFeedSuccess>() {
            @Override
            public void onResponse(Call<DeleteDailyMortalityFeedSuccess> call, Response<DeleteDailyMortalityFeedSuccess> response) {
                int statusCode = response.code();
                // A missing body dismisses the delete dialog and shows a generic error here,
                // without calling onFailure.
                if (response.body() == null) {
                    if (dialogDelete.isShowing()) {
                        dialogDelete.dismiss();
                    }
                    Toast.makeText(DailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    // On Success the activity finishes and starts again with its own intent. A
                    // list on screen means the marker is present, either from the search that
                    // produced it or from the restore path that loaded it. The new instance finds
                    // the marker in onCreate and reloads with the stored filters, so the deleted
                    // row is gone.
                    if (status.equals("Success")) {
                        Toast.makeText(DailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        // The toast is shown before the restart; toasts belong to the application
                        // window, so it stays visible while this instance is replaced by the new
                        // one.
                        finish();
                        startActivity(getIntent());
                        // The dismissal runs on the finishing instance and closes its own dialog.
                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }
                    }else if (status.equals("Fail")){

                        // On Fail the delete dialog closes and the list stays as it is; a
                        // non-token message is shown as a toast.
                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again"))
                        {
                            LayoutInflater layoutInflater = LayoutInflater.from(DailyMortalityFeedActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyMortalityFeedActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent1 = new Intent(DailyMortalityFeedActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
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
                                    startActivity(intent1);
                                    finish();
                                }
                            });

                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {

                            if (dialogDelete.isShowing()) {
                                dialogDelete.dismiss();
                            }
                            Toast.makeText(DailyMortalityFeedActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteDailyMortalityFeedSuccess> call, Throwable t) {
                // Transport errors leave the list unchanged, log the message and show a generic
                // error.
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialogDelete.isShowing()) {
                    dialogDelete.dismiss();
                }
                Toast.makeText(DailyMortalityFeedActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hardware back. The superclass call goes back as usual, and afterwards the same filter keys
     * and marker as the back arrow are removed, so the next visit starts on the fresh path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove("KeepDailyMortality");
        editor.remove("VisibleBranch");
        editor.remove("VisibleFarmer");
        editor.remove("VisibleMonth");
        editor.remove("VisibleYear");
        editor.remove("GetMortalityFeedFilterData");
        editor.apply();
        finish();
    }
}

/*
 * Lists daily farm entries in two modes. Online, branch, farm, month and year spinners drive
 * server queries, and a successful search is saved in shared preferences so the next visit
 * restores the spinners and reruns it. Offline, entries from the local SaveDailyEntry store are
 * listed instead. On an online start with stored entries, a background thread posts each stored
 * row to the sync endpoint and deletes the rows the server accepts; a static set of pending ids
 * stops a row from being sent twice at once. Both delete callbacks restart the screen to reload
 * the list, and any invalid-token reply opens a popup that leads to login.
 */
package com.garsatra.tulassibroilers.Activities.DailyEntry;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DisplayDailyEntryAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DeleteDailyEntryInterface;
import com.garsatra.tulassibroilers.Interfaces.MyMediatorInterfaceDeleteDailyEntryOffline;
import com.garsatra.tulassibroilers.Models.DailyEntry.DeleteDailyEntry.DeleteDailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.DeleteDailyEntry.DeleteDailyEntryValue;
import com.garsatra.tulassibroilers.Models.DailyEntry.DisplayDailyEntry.DisplayDailyEntryData;
import com.garsatra.tulassibroilers.Models.DailyEntry.DisplayDailyEntry.DisplayDailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.DisplayDailyEntry.DisplayDailyEntryValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate.MaxFarmDateSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate.MaxFarmDateSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate.MaxFarmDateValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI.DailyEntrySyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI.DailyEntrySyncAPIValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI.MortPhotos;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI.MortReasons;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.OfflineDailyEntryAdapter;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.DailyEntryModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntry;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntryValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmMaxDate.FarmMaxDateSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmMaxDate.FarmMaxDateValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the location listener and as the target of both delete interfaces. Every server call
 * here goes through ApiClient with the stored token and branches on a response status of "Success"
 * or "Fail".
 */
public class DailyEntryActivity extends AppCompatActivity implements LocationListener,DeleteDailyEntryInterface, MyMediatorInterfaceDeleteDailyEntryOffline {

    Button addDailyEntry;
    ImageView clickbackDailyEntry;
    /**
     * After each list load exactly one of the data and no-data layouts is visible. The online
     * filter layout is hidden only when the screen starts offline.
     */
    private LinearLayout dataAvailableLayout;
    private LinearLayout noDataAvailableLayout;
    private LinearLayout onlineFilterLayout;
    Spinner displayFarm,displayBranch,displayMonth,displayYear;
    ImageView searchButton;
    private RecyclerView displayMortalityListView;

    /**
     * Name of the shared-preferences file that holds the session fields and the remembered filter;
     * the logout popups and back handlers edit this same file.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    private ProgressDialog dialog;
    private ProgressDialog listLoading;
    private ProgressDialog dialogDelete;
    /**
     * Session fields copied from preferences in onCreate and sent in every request body; a missing
     * key becomes an empty string.
     */
    private String db, user, client, phone, employeeName, employeeId,active,selfSalesFlag;
    AlertDialog alert;
    Boolean keepEntriesVisible;
    /**
     * Branch, farm, month and year of the last successful search, read once in onCreate. A
     * non-empty value is put at index 0 of its spinner so the restored filter shows as selected.
     */
    private String keepFarmer,keepBranch,keepMonth,keepYear;

    /**
     * Current calendar year as text; both year spinners list it and the two years before it.
     */
    String year;
    /**
     * Code of the farm chosen in displayFarm, looked up by name in farmerSuccessData. It stays
     * empty until a farm selection matches a listed farm.
     */
    String farmerCode = "";
    String farmName;
    /**
     * Replaced by each farmer reply. The farm listeners search farmerSuccessData, so it has to
     * hold the same list that filled displayFarm.
     */
    private List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    private List<BranchSuccessData> branchSuccessData = new ArrayList<>();

    private List<DisplayDailyEntryData> displayDailyEntryData = new ArrayList<>();
    private DisplayDailyEntryAdapter displayDailyEntryAdapter;

    String IMEI;
    DBHelper dbHelper;

    /**
     * Local store for entries saved while offline. onCreate uses it to choose between showing the
     * offline list and starting a sync.
     */
    SaveDailyEntryValue saveDailyEntryValue;
    SaveDailyEntry saveDailyEntry;
    private List<DailyEntryModel> dailyEntryModelList = new ArrayList<>();
    OfflineDailyEntryAdapter offlineDailyEntryAdapter;

    /**
     * Last max-date list from the server; getFarmMaxDateList also writes it to the local
     * FarmMaxDate table.
     */
    private List<MaxFarmDateSuccessData> maxFarmDateSuccessDataList = new ArrayList<>();
    FarmMaxDateValueSQL farmMaxDateValueSQL;
    /**
     * Auth token sent as the first argument of every API call. A missing key is replaced by a
     * fixed text rather than an empty string, and the logout popups remove the key.
     */
    String tokenString;

    /**
     * Checks connectivity again each time the screen comes to the foreground and shows the offline
     * banner only while no network is connected. It does not reload any data.
     */
    @Override
    protected void onResume() {
        super.onResume();

        RelativeLayout rl_internet = findViewById(R.id.rl_internet);
        if (isNetworkAvailable()) {
            rl_internet.setVisibility(View.GONE);
        }
        else {
            rl_internet.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Builds the screen in a fixed order: read session and filter preferences, create the dialogs,
     * bind the views, then fill the spinners or the offline list based on connectivity, set up
     * location, and start the sync last. Preferences must be read before any spinner method runs,
     * because those methods seed index 0 from the keep* fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_entry);

        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();

        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active","");
        selfSalesFlag = settings.getString("Save _Sales_Flag","");
        tokenString = settings.getString("Token", "Token not found");
        saveDailyEntryValue = new SaveDailyEntryValue(this);
        saveDailyEntry = new SaveDailyEntry();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        keepEntriesVisible = settings.getBoolean("KeepDailyEntry", false);
        keepFarmer = settings.getString("VisibleDailyEntryFarmer", "");
        keepBranch = settings.getString("VisibleDailyEntryBranch", "");
        keepMonth = settings.getString("VisibleDailyEntryMonth", "");
        keepYear = settings.getString("VisibleDailyEntryYear", "");

        // Each progress dialog is dismissed only by its own request paths: dialog by the
        // entry-list calls, listLoading by the branch and farm calls, and dialogDelete by the
        // delete call.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Getting Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        listLoading = new ProgressDialog(this);
        listLoading.setTitle("Loading.....");
        listLoading.setCanceledOnTouchOutside(false);

        dialogDelete = new ProgressDialog(this);
        dialogDelete.setTitle("Loading.....");
        dialogDelete.setMessage("Deleting Your Data.....");
        dialogDelete.setCanceledOnTouchOutside(false);

        Calendar c = Calendar.getInstance();
        year = String.valueOf(c.get(Calendar.YEAR));

        addDailyEntry = findViewById(R.id.add_daily_entry);
        // Opens the add-entry screen without finishing this one. Coming back therefore goes
        // through onRestart, which refreshes the farm max-date cache.
        addDailyEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addDailyEntryIntent = new Intent(DailyEntryActivity.this, AddDailyEntryActivity_New.class);
                startActivity(addDailyEntryIntent);
            }
        });

        clickbackDailyEntry = findViewById(R.id.click_back_daily_entry);
        // The back arrow always clears the remembered filter, while onBackPressed clears it only
        // when online. The next visit then starts with placeholder spinners and an empty list.
        clickbackDailyEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DailyEntryActivity.this, HomeActivity.class);
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.remove("KeepDailyEntry");
                editor.remove("VisibleDailyEntryFarmer");
                editor.remove("VisibleDailyEntryBranch");
                editor.remove("VisibleDailyEntryMonth");
                editor.remove("VisibleDailyEntryYear");
                editor.remove("GetDailyEntryFilterData");
                editor.apply();
                startActivity(intent);
            }
        });

        dataAvailableLayout = findViewById(R.id.daily_entry_available_data_layout);
        noDataAvailableLayout = findViewById(R.id.daily_entry_no_available_data_layout);
        onlineFilterLayout = findViewById(R.id.daily_entry_online_filter_layout);
        displayMortalityListView = findViewById(R.id.daily_entry_list_view);
        displayFarm = findViewById(R.id.display_daily_entry_farm);
        displayBranch = findViewById(R.id.display_daily_entry_branch);
        displayMonth = findViewById(R.id.display_daily_entry_month);
        displayYear = findViewById(R.id.display_daily_entry_year);
        searchButton = findViewById(R.id.daily_entry_filter_button);


        // The GetDailyEntryFilterData marker is written only after a successful search, so its
        // presence means a full filter was saved.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        if(isNetworkAvailable()) {
            // With a saved filter, the spinners are seeded with the kept values and the entry list
            // is fetched at once from those values. Without one, placeholders are used and nothing
            // is listed until the user searches. When offline, neither path runs and the spinners
            // get no adapters.
            if(settings.getString("GetDailyEntryFilterData", "").toString().equals("GetDailyEntryFilterData")){

                getYearList();
                getMonthList();
                getLineList();
                getMortalityDataList();
                // Along with onRestart, this is the only place the farm max-date cache is
                // refreshed.
                getFarmMaxDateList();
            }

            else {

                getYearListFalse();
                getMonthListFalse();
                getLineListFalse();
            }
        }

        // Search only works online. The branch and farm adapters are set by asynchronous replies,
        // so those two are checked for a selection before their text is read.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(isNetworkAvailable()){
                    if (displayBranch.getSelectedItem() == null || displayFarm.getSelectedItem() == null) {
                        Toast.makeText(DailyEntryActivity.this, "Please select branch and farm", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dialog.show();
                    DisplayDailyEntryValue displayDailyEntryValue = new DisplayDailyEntryValue();

                    // Each spinner's display text is sent as it stands. A placeholder such as the
                    // month label goes to the server unchanged if the user did not pick a value.
                    displayDailyEntryValue.setBranch(displayBranch.getSelectedItem().toString());
                    displayDailyEntryValue.setFarm(displayFarm.getSelectedItem().toString());
                    displayDailyEntryValue.setYear(displayYear.getSelectedItem().toString());
                    displayDailyEntryValue.setMonth(displayMonth.getSelectedItem().toString());
                    displayDailyEntryValue.setDb(db);
                    displayDailyEntryValue.setUser(user);
                    displayDailyEntryValue.setClient(client);
                    displayDailyEntryValue.setPhone(phone);
                    displayDailyEntryValue.setEmployeename(employeeName);
                    displayDailyEntryValue.setEmployeeid(employeeId);
                    displayDailyEntryValue.setActive(active);
                    displayDailyEntryValue.setSelf_salesflag(selfSalesFlag);

                    Gson gson = new Gson();
                    String json_data = gson.toJson(displayDailyEntryValue);
                    Log.d("GPS","DISPLAY_DATA----->"+json_data);

                    ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                    Call<DisplayDailyEntrySuccess> call = stationClient.GetDailyEntryList(tokenString,displayDailyEntryValue);
                    System.out.println("call " + call);
                    call.enqueue(new Callback<DisplayDailyEntrySuccess>() {
                        @Override
                        public void onResponse(Call<DisplayDailyEntrySuccess> call, Response<DisplayDailyEntrySuccess> response) {
                            int statusCode = response.code();
                            // Retrofit leaves the body null for unsuccessful HTTP codes, so a null
                            // body is reported as a server error. Without this return, getStatus
                            // would be called on null.
                            if (response.body() == null) {
                                if (dialog.isShowing())
                                    dialog.dismiss();
                                Toast.makeText(DailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String status = response.body().getStatus();
                            String successMsg = response.body().getMessage();
                            // The reply is acted on only for HTTP 200 with a Success or Fail
                            // status; any other combination leaves the list unchanged.
                            if (response.code() == 200) {
                                if (status.equals("Success")) {
                                    if (dialog.isShowing())
                                        dialog.dismiss();
                                    dataAvailableLayout.setVisibility(View.VISIBLE);
                                    noDataAvailableLayout.setVisibility(View.GONE);
                                    // The adapter is rebuilt for every result rather than updated,
                                    // so the list shows exactly this response.
                                    displayDailyEntryData = response.body().getDisplayDailyEntryData();
                                    displayDailyEntryAdapter = new DisplayDailyEntryAdapter(displayDailyEntryData, DailyEntryActivity.this);
                                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                    displayMortalityListView.setLayoutManager(layoutManager);
                                    displayMortalityListView.setAdapter(displayDailyEntryAdapter);

                                    // The filter is stored only after a successful search. On the
                                    // next onCreate, these keys and the marker restore the
                                    // spinners and rerun the same query through
                                    // getMortalityDataList.
                                    editor.putBoolean("KeepDailyEntry", true);
                                    editor.putString("VisibleDailyEntryFarmer", displayFarm.getSelectedItem().toString());
                                    editor.putString("VisibleDailyEntryBranch", displayBranch.getSelectedItem().toString());
                                    editor.putString("VisibleDailyEntryMonth", displayMonth.getSelectedItem().toString());
                                    editor.putString("VisibleDailyEntryYear", displayYear.getSelectedItem().toString());
                                    editor.putString("GetDailyEntryFilterData", "GetDailyEntryFilterData");
                                    editor.apply();
                                }

                                else if (status.equals("Fail")) {
                                    if (dialog.isShowing())
                                        dialog.dismiss();
                                    dataAvailableLayout.setVisibility(View.GONE);
                                    noDataAvailableLayout.setVisibility(View.VISIBLE);
                                    // The message is compared case-insensitively. An invalid-token
                                    // reply shows a non-cancelable popup instead of a toast, and
                                    // its button is the only way out.
                                    if(successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                        LayoutInflater li = LayoutInflater.from(DailyEntryActivity.this);
                                        View promptView = li.inflate(R.layout.token_popup, null);

                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyEntryActivity.this);

                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);

                                        Button close = promptView.findViewById(R.id.ok_btn);
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Logout path: dismiss the popup, remove the session
                                                // keys and the token, open login, then finish this
                                                // screen so back does not return to it. The other
                                                // popups with this button body behave the same way.
                                                alert.dismiss();
                                                Intent intent = new Intent(DailyEntryActivity.this, LoginActivity.class);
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
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                        alert = alertDialogBuilder.create();
                                        alert.show();
                                    }
                                    else {
                                        if (dialog.isShowing())
                                            dialog.dismiss();
                                        Toast.makeText(DailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<DisplayDailyEntrySuccess> call, Throwable t) {
                            Log.d("152Error", String.valueOf(t.getMessage()));
                            if (dialog.isShowing())
                                dialog.dismiss();
                            Toast.makeText(DailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                else {
                    Toast.makeText(DailyEntryActivity.this, "This feature not available in offline", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // When offline at start, the online filter is hidden and the list comes from the local
        // store. An empty store shows only the no-data layout.
        if (!isNetworkAvailable()) {
            if(saveDailyEntryValue.getDailyEntryList().isEmpty()) {
                dataAvailableLayout.setVisibility(View.GONE);
                onlineFilterLayout.setVisibility(View.GONE);
                noDataAvailableLayout.setVisibility(View.VISIBLE);
            }
            else {
                dataAvailableLayout.setVisibility(View.VISIBLE);
                onlineFilterLayout.setVisibility(View.GONE);
                noDataAvailableLayout.setVisibility(View.GONE);
                dailyEntryModelList = saveDailyEntryValue.getDailyEntryList();
                // This activity is passed to the offline adapter and also implements the offline
                // delete callback declared by MyMediatorInterfaceDeleteDailyEntryOffline.
                offlineDailyEntryAdapter = new OfflineDailyEntryAdapter(dailyEntryModelList, DailyEntryActivity.this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                displayMortalityListView.setLayoutManager(layoutManager);
                displayMortalityListView.setAdapter(offlineDailyEntryAdapter);
                StringBuilder lcData = new StringBuilder();
                Integer ind_offline=0;

                String startSubmitDateOffline = "";
                for(ind_offline = 0 ; ind_offline < dailyEntryModelList.size() ; ind_offline++){
                    startSubmitDateOffline = dailyEntryModelList.get(0).getDailyEntrySubmitDate();
                }
                // Saves the submit date of the first stored offline entry under
                // DailyEntryOfflineSubmitDate. The list is known to be non-empty in this branch.
                editor.putString("DailyEntryOfflineSubmitDate", startSubmitDateOffline);
                editor.apply();

            }
        }

        // Provider state is read once here. These flags decide the provider in every later
        // getLocation call.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With both providers off, a non-cancelable prompt offers the location settings. show()
        // does not block, so getLastLocation runs right away and only logs what the best provider
        // last knew.
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // The button finishes this screen, starts it again with the same
                            // intent, and opens settings on top. Returning from settings lands on
                            // a fresh instance that checks the providers again.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            finish();
                            startActivity(getIntent());
                            startActivity(intent);
                        }
                    }).show();
            getLastLocation();
        } else {
            Log.d(TAG, "Connection on");
            // check permissions
            // we have two providers
            // if GPS Enabled get lat/long using GPS Services
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When permissions are pending they are requested, and canGetLocation is cleared
                // so that the getLocation call below only logs.
                if (permissionsToRequest.size() > 0) {
                    requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                            ALL_PERMISSIONS_RESULT);
                    Log.d(TAG, "Permission requests");
                    canGetLocation = false;
                }
            }

            getLocation();
        }

        // Fills the static deviceId before the sync starts, so each pushed row carries it as its
        // imei field. The return value is not needed here.
        getDeviceId(AppController.getContext());
        // The sync thread starts only when online and at least one offline entry is stored. The
        // network calls and the pauses between rows then happen off the main thread.
        if (isNetworkAvailable()) {
            if(saveDailyEntryValue.getDailyEntryList().isEmpty() == false) {
                DailyEntrySyncThread thread = new DailyEntrySyncThread();
                thread.start();
            }
        }
    }

    /**
     * Refreshes the farm max-date cache each time the user comes back from another screen while
     * online, for example after adding an entry.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if(isNetworkAvailable()){

            getFarmMaxDateList();
        }
    }

    /**
     * Removes this listener from the location manager so it does not call into a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }


    /**
     * Static so getDeviceId can fill it from any context; pushSaveDailyEntrytoServer reads it as
     * the imei value.
     */
    public static String deviceId;
    /**
     * Ids of local rows with a sync request in flight. It is static and synchronized because the
     * sync thread adds ids while Retrofit callbacks on the main thread remove them. Both delete
     * callbacks relaunch this screen, and a new instance may start a second sync thread over the
     * same table.
     */
    private static final Set<Integer> syncPendingIds = Collections.synchronizedSet(new HashSet<Integer>());
    /**
     * Stores the chosen id in deviceId and returns it. From Android 10 on, only ANDROID_ID is
     * used.
     */
    public static String getDeviceId(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Below Android 10, the telephony id is used when the platform returns one. A null
            // result falls back to ANDROID_ID, as it does while the phone-state permission is not
            // granted.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }

        return deviceId;
    }

    /*Sync our API*/
    String pushEntryDate,pushEntryAge,pushEntryFarm,pushEntryBranch,pushMortalityCount,pushEntryFeedType,pushEntryFeedConsumed,
            pushEntryAvgWeight,pushEntryTreatmentDesc,pushEntryDiseases,pushEntryNarrationDesc,pushEntryLat,
            pushEntryLng,pushEntryPhotos,pushEntryWaterLocal,pushEntryaddedtime,pushEntryFeedType1,pushEntryFeedConsumed1,pushEntryPhotosLocal;

    /**
     * Runs on DailyEntrySyncThread. Reads every stored entry ordered by farm, then date, so each
     * farm's entries are sent oldest first, and sends one request per row that is not already
     * pending.
     */
    private void getDailyEntrySyncDetails() {

        // Creates a new helper on each run. The readable database is opened here, and only the
        // cursor is closed at the end.
        dbHelper = new DBHelper(getApplicationContext());
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        Cursor cursorDailyEntry = sqLiteDatabase.rawQuery("SELECT  dailyEntryId,dailyEntryDate,dailyEntryAge,dailyEntryFarm,dailyEntryBranch,dailyEntryFeedtype,dailyEntryFeedtype1,dailyEntryMortCount," +
                "dailyEntryFeedConsumed,dailyEntryFeedConsumed1,dailyEntryBodyWeight,dailyEntryTreatmentDesc,dailyEntryDiseases," +
                "dailyEntryNarration,dailyEntryMortPhotos,dailyEntryWater,dailyEntryLat,dailyEntryLng,dailyentryaddedtime,dailyEntryMortPhotosLocal FROM SaveDailyEntry ORDER BY dailyEntryFarm ASC,dailyEntryDate ASC", null);
        // looping through all rows and pushing each one to the server
        if (cursorDailyEntry.moveToFirst()) {
            do {
                // The row id ties each request to its local row: it is the key in syncPendingIds
                // and the id a successful reply deletes.
                int entryid = cursorDailyEntry.getInt(cursorDailyEntry.getColumnIndex("dailyEntryId"));
                pushEntryDate = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryDate"));
                pushEntryAge = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryAge"));
                pushEntryFarm = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFarm"));
                pushEntryBranch = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryBranch"));
                pushEntryFeedType = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedtype"));
                pushEntryFeedType1 = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedtype1"));
                pushMortalityCount = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryMortCount"));
                pushEntryFeedConsumed = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedConsumed"));
                pushEntryFeedConsumed1 = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedConsumed1"));
                pushEntryAvgWeight = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryBodyWeight"));
                pushEntryTreatmentDesc = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryTreatmentDesc"));
                pushEntryDiseases = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryDiseases"));
                pushEntryPhotos = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryMortPhotos"));
                pushEntryPhotosLocal = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryMortPhotosLocal"));
                pushEntryNarrationDesc = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryNarration"));
                pushEntryWaterLocal = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryWater"));
                pushEntryLat = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryLat"));
                pushEntryLng = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryLng"));
                pushEntryaddedtime = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyentryaddedtime"));

                // pushSaveDailyEntrytoServer copies the push* fields into its request object
                // before it returns. Because of that, overwriting those fields for the next row
                // does not change a request that is already queued. Keep that copy synchronous if
                // the method is reworked.
                // A row whose request is still pending is not sent again.
                if (!syncPendingIds.add(entryid)) {
                    continue;
                }
                pushSaveDailyEntrytoServer(entryid);
                try {
                    // Waits two seconds after each sent row, blocking only the sync thread. Three
                    // unsent rows take at least six seconds to queue; skipped pending rows add no
                    // wait.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (cursorDailyEntry.moveToNext());
        }
        // Prints the photo column of the last row read. If no row was read, it prints whatever an
        // earlier run left, or null before any run.
        System.out.println("chck db : "+ pushEntryPhotos);
        Log.d("CheckSql", "Value:" + pushEntryPhotos);
        cursorDailyEntry.close();
    }

    /**
     * Builds the sync request from the push* fields and the session fields, then enqueues it. On
     * every path the id leaves syncPendingIds once no request for it remains: at once when
     * offline, otherwise in the callback.
     */
    private void pushSaveDailyEntrytoServer(final int entryid) {

        DailyEntrySyncAPIValue dailyEntryOfflineValue = new DailyEntrySyncAPIValue();
        dailyEntryOfflineValue.setDate(pushEntryDate);
        dailyEntryOfflineValue.setAge(pushEntryAge);
        dailyEntryOfflineValue.setFarm(pushEntryFarm);
        dailyEntryOfflineValue.setBranch(pushEntryBranch);
        dailyEntryOfflineValue.setMortality(pushMortalityCount);
        dailyEntryOfflineValue.setFeedtype(pushEntryFeedType);
        dailyEntryOfflineValue.setFeedtype1(pushEntryFeedType1);
        dailyEntryOfflineValue.setFeedconsumed(pushEntryFeedConsumed);
        dailyEntryOfflineValue.setFeedconsumed1(pushEntryFeedConsumed1);
        dailyEntryOfflineValue.setBodyweight(pushEntryAvgWeight);
        dailyEntryOfflineValue.setTreatment(pushEntryTreatmentDesc);
        dailyEntryOfflineValue.setNarration(pushEntryNarrationDesc);
        dailyEntryOfflineValue.setLattitude(pushEntryLat);
        dailyEntryOfflineValue.setLongitude(pushEntryLng);
        // Device id from getDeviceId, filled in onCreate before the sync thread starts.
        dailyEntryOfflineValue.setImei(deviceId);
        dailyEntryOfflineValue.setWater(pushEntryWaterLocal);
        dailyEntryOfflineValue.setDb(db);
        dailyEntryOfflineValue.setUser(user);
        dailyEntryOfflineValue.setClient(client);
        dailyEntryOfflineValue.setPhone(phone);
        dailyEntryOfflineValue.setEmployeename(employeeName);
        dailyEntryOfflineValue.setEmployeeid(employeeId);
        dailyEntryOfflineValue.setActive(active);
        dailyEntryOfflineValue.setSelf_salesflag(selfSalesFlag);
        dailyEntryOfflineValue.setAddedtime(pushEntryaddedtime);

        // The stored photo column holds comma-separated values, and each piece becomes one
        // MortPhotos entry in order. For "p1,p2" the list has two photos; String.split drops
        // trailing empty pieces, so "p1,p2," also gives two.
        String mortPhotos[] = pushEntryPhotos.split(",");

        List<MortPhotos> moralityy = new ArrayList<>();

        // Set the Values
        for (int i = 0; i < mortPhotos.length; i++) {
            MortPhotos mortPhoto = new MortPhotos();
            mortPhoto.setBase64image(mortPhotos[i]);
            moralityy.add(mortPhoto);

        }
        dailyEntryOfflineValue.setMortPhotos(moralityy);

        //Mortality
        List<MortReasons> diseasesDataList = new ArrayList<>();
        // Diseases are stored the same way: each comma-separated name becomes one MortReasons
        // entry, in order.
        String mortDiseases[] = pushEntryDiseases.split(",");
        for (int i = 0; i < mortDiseases.length; i++){
            MortReasons diseasesData = new MortReasons();
            diseasesData.setDisease(mortDiseases[i]);

            diseasesDataList.add(diseasesData);
        }
        dailyEntryOfflineValue.setMortReasons(diseasesDataList);

        String Json_Value = new Gson().toJson(dailyEntryOfflineValue);
        // The payload is already a JSON string, so serializing it again logs it as one quoted,
        // escaped string.
        Log.d("GPS", "SYNC_OFFLINE-->" + new Gson().toJson(Json_Value));

        // Connectivity is checked again because the thread may reach this row long after onCreate.
        // When offline, the row is released at once so a later run can send it.
        if (isNetworkAvailable()) {

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<DailyEntrySyncAPISuccess> call = stationClient.SyncDailyEntry(tokenString,dailyEntryOfflineValue);
            call.enqueue(new Callback<DailyEntrySyncAPISuccess>() {
                @Override
                public void onResponse(Call<DailyEntrySyncAPISuccess> call, Response<DailyEntrySyncAPISuccess> response) {
                    int statusCode = response.code();
                    // A null body counts as a server error. The row stays in the table and is
                    // released for a later sync.
                    if (response.body() == null) {
                        syncPendingIds.remove(entryid);
                        Toast.makeText(DailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {
                        // Only a Success status removes the local row, through a new repository
                        // bound to this activity, so that row is not sent again.
                        if (status.equals("Success")) {
                            SaveDailyEntryValue repo = new SaveDailyEntryValue(DailyEntryActivity.this);
                            repo.delete(entryid);
                        }

                        else if (status.equals("Fail")) {
                            Toast.makeText(DailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The row is deleted or kept for a later sync; no request for it is pending now.
                    syncPendingIds.remove(entryid);
                }

                @Override
                public void onFailure(Call<DailyEntrySyncAPISuccess> call, Throwable t) {
                    syncPendingIds.remove(entryid);
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    Toast.makeText(DailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            syncPendingIds.remove(entryid);
        }
    }

    /**
     * Downloads the latest entry date, flock and age for each farm and replaces the local
     * FarmMaxDate table with them. Failures only log, so the cached table keeps its earlier rows.
     */
    private void getFarmMaxDateList() {

        MaxFarmDateValue maxFarmDateValue = new MaxFarmDateValue();
        maxFarmDateValue.setDb(db);
        maxFarmDateValue.setUser(user);
        maxFarmDateValue.setClient(client);
        maxFarmDateValue.setEmployeename(employeeName);
        maxFarmDateValue.setEmployeeid(employeeId);
        maxFarmDateValue.setPhone(phone);
        maxFarmDateValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<MaxFarmDateSuccess> call = stationClient.MaxFarmDateList(tokenString,maxFarmDateValue);
        call.enqueue(new Callback<MaxFarmDateSuccess>() {
            @Override
            public void onResponse(Call<MaxFarmDateSuccess> call, Response<MaxFarmDateSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    // A null body is sent to onFailure, which only logs; the user sees nothing.
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<MaxFarmDateSuccessData> maxFarmDateSuccessDataList_new = new ArrayList<>();

                        maxFarmDateSuccessDataList = response.body().getMaxFarmDateSuccessDataList();
                        FarmMaxDateValueSQL farmMaxDateValueSQL = new FarmMaxDateValueSQL(DailyEntryActivity.this);
                        // The table is emptied before insertMany writes the new list, so it holds
                        // exactly the latest reply. An empty reply leaves it empty.
                        farmMaxDateValueSQL.deleteAllrecord();

                        for ( int i =0;i<maxFarmDateSuccessDataList.size();i++){
                            FarmMaxDateSQL farmMaxDateSQL = new FarmMaxDateSQL();
                            farmMaxDateSQL.maxFam = maxFarmDateSuccessDataList.get(i).getFarm();
                            farmMaxDateSQL.maxFarmFlock = maxFarmDateSuccessDataList.get(i).getFlock();
                            farmMaxDateSQL.maxFarmAge = maxFarmDateSuccessDataList.get(i).getAge();
                            farmMaxDateSQL.maxFarmDate = maxFarmDateSuccessDataList.get(i).getMaxentrydate();
                        }
                        farmMaxDateValueSQL.insertMany(maxFarmDateSuccessDataList);
                    }

                    else if (status.equals("Fail")) {
                        // Same invalid-token popup as elsewhere, but its button removes only the
                        // logged and User_Name keys before opening login.
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                            LayoutInflater li = LayoutInflater.from(DailyEntryActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyEntryActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DailyEntryActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.apply();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            Toast.makeText(DailyEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MaxFarmDateSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Restore version of the branch loader. It fills displayBranch with the kept branch, or the
     * placeholder, at index 0, followed by the server's branches. It also installs the listener
     * that loads farms for every branch selection.
     */
    private void getLineList() {
        // listLoading stays up until the branch reply; the farm request in the listener shows it
        // again.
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
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (listLoading.isShowing())
                            listLoading.dismiss();
                        List<String> categories = new ArrayList<>();
                        // A kept branch takes index 0, so the spinner shows it as selected and the
                        // first automatic selection loads its farms. The same name can appear
                        // again further down, among the server's branches.
                        if(!keepBranch.equals("")) {
                            categories.add(0, keepBranch);
                        }
                        else {
                            categories.add(0, getResources().getString(R.string.select_branch));
                        }
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }
                        // Index 0 is hidden in the dropdown by returning an invisible view, so the
                        // seed value shows in the closed spinner but cannot be picked from the
                        // list. Passing null instead of convertView makes super build a new row,
                        // so a hidden view is never reused for a real item.
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(DailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                            public View getDropDownView(int position, View convertView,
                                                        ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(DailyEntryActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayBranch.setAdapter(lineAdapter);
                    }
                    else if (status.equals("Fail")) {
                        if (listLoading.isShowing())
                            listLoading.dismiss();
                        // On Fail the spinner still gets an adapter with just index 0.
                        // getSelectedItem is then non-null, and search accepts the seed value.
                        List<String> categories = new ArrayList<>();
                        if(!keepBranch.equals("")) {
                            categories.add(0, keepBranch);
                        }
                        else {
                            categories.add(0, getResources().getString(R.string.select_branch));
                        }
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(DailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                            public View getDropDownView(int position, View convertView,
                                                        ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(DailyEntryActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayBranch.setAdapter(lineAdapter);
                        // Same invalid-token popup and logout as in the search handler.
                        if(successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(DailyEntryActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyEntryActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DailyEntryActivity.this, LoginActivity.class);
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
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            if (listLoading.isShowing())
                                listLoading.dismiss();
                            Toast.makeText(DailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (listLoading.isShowing())
                    listLoading.dismiss();
                Toast.makeText(DailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        // This listener runs for every position, including 0, so the kept branch at index 0 loads
        // its farms as soon as the adapter is set and the spinner makes its first selection.
        displayBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                listLoading.show();
                FarmerValue farmerValue = new FarmerValue();
                // The selected text is sent as the branch. At position 0 that is the kept branch,
                // or the placeholder label when none was saved.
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
                                if (listLoading.isShowing())
                                    listLoading.dismiss();
                                List<String> categories = new ArrayList<>();
                                // The kept farm seeds index 0 only while the kept branch at
                                // position 0 is selected. Picking another branch shows the farm
                                // placeholder instead, so a farm from a different branch is not
                                // offered.
                                if(!keepFarmer.equals("") && displayBranch.getSelectedItemPosition() == 0) {
                                    categories.add(0, keepFarmer);
                                }
                                else {
                                    categories.add(0, getResources().getString(R.string.select_farm));
                                }
                                // farmerSuccessData is replaced together with the adapter so the
                                // farm listener's name lookup matches the list on screen.
                                farmerSuccessData = response.body().getFarmSuccessData();
                                for (int i = 0; i < farmerSuccessData.size(); i++) {
                                    categories.add(farmerSuccessData.get(i).getFarm());
                                }
                                ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    public View getDropDownView(int position, View convertView,
                                                                ViewGroup parent) {
                                        if (position == 0) {
                                            TextView feedtv = new TextView(DailyEntryActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        } else {
                                            return super.getDropDownView(position, null, parent);
                                        }
                                    }
                                };
                                farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                displayFarm.setAdapter(farmerAdapter);
                            } else if (status.equals("Fail")) {
                                if (listLoading.isShowing())
                                    listLoading.dismiss();
                                List<String> categories = new ArrayList<>();
                                if(!keepFarmer.equals("") && displayBranch.getSelectedItemPosition() == 0) {
                                    categories.add(0, keepFarmer);
                                }
                                else {
                                    categories.add(0, getResources().getString(R.string.select_farm));
                                }
                                ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    public View getDropDownView(int position, View convertView,
                                                                ViewGroup parent) {
                                        if (position == 0) {
                                            TextView feedtv = new TextView(DailyEntryActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        } else {
                                            return super.getDropDownView(position, null, parent);
                                        }
                                    }
                                };
                                farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                displayFarm.setAdapter(farmerAdapter);
                                // Same invalid-token popup and logout as in the search handler.
                                if(successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                    LayoutInflater li = LayoutInflater.from(DailyEntryActivity.this);
                                    View promptView = li.inflate(R.layout.token_popup, null);

                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyEntryActivity.this);

                                    alertDialogBuilder.setView(promptView);
                                    alertDialogBuilder.setCancelable(false);

                                    Button close = promptView.findViewById(R.id.ok_btn);
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            alert.dismiss();
                                            Intent intent = new Intent(DailyEntryActivity.this, LoginActivity.class);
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
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                                    alert = alertDialogBuilder.create();
                                    alert.show();
                                }
                                else {
                                    if (listLoading.isShowing())
                                        listLoading.dismiss();
                                    Toast.makeText(DailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                        Log.d("99addressError", String.valueOf(t.getMessage()));
                        if (listLoading.isShowing())
                            listLoading.dismiss();
                        Toast.makeText(DailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                });

                // Installed again on each branch selection, replacing the previous listener. It
                // records farmName, then sets farmerCode by a case-insensitive name match, with
                // the last match winning. Selecting a placeholder, or a kept name that is not in
                // the list, leaves farmerCode at its previous value.
                displayFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        farmName = displayFarm.getSelectedItem().toString();

                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            // Example: with farms "North" coded A1 and "south" coded B2, selecting
                            // "South" matches the second entry and sets farmerCode to B2.
                            if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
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

    /*getLocation*/
    final String TAG = "GPS";
    FusedLocationProviderClient fusedLocationProviderClient;
    Location loc;
    String lat,lng;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    /**
     * Zero minimum time between updates, so the provider may deliver every fix it produces.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    LocationManager locationManager;
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    /**
     * Request code passed with the permission request in onCreate.
     */
    private final static int ALL_PERMISSIONS_RESULT = 101;
    boolean isGPS = false;
    boolean isNetwork = false;
    /**
     * Cleared in onCreate when permissions have to be requested; while false, getLocation only
     * logs.
     */
    boolean canGetLocation = true;

    /**
     * Each new fix overwrites lat and lng through updateUI.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged");

        updateUI(location);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    /**
     * A provider turning on restarts updates through getLocation. That call still picks GPS or
     * network from the flags read in onCreate.
     */
    @Override
    public void onProviderEnabled(String s) {

        getLocation();
    }

    /**
     * Any provider turning off removes all of this activity's updates, including those from the
     * other provider.
     */
    @Override
    public void onProviderDisabled(String s) {

        if (locationManager != null) {

            locationManager.removeUpdates(DailyEntryActivity.this);
        }
    }

    /**
     * Prefers GPS and falls back to the network provider. It seeds lat and lng from the provider's
     * last known fix, so a value exists before the first update. With neither provider and an
     * earlier fix, that fix is reset to 0,0. A missing permission raises SecurityException, which
     * is only printed.
     */
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    // from GPS
                    Log.d(TAG, "GPS on");
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            0, this);

                    if (locationManager != null) {
                        loc = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (loc != null)
                            updateUI(loc);
                    }
                } else if (isNetwork) {
                    // from Network Provider
                    Log.d(TAG, "NETWORK_PROVIDER on");
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            0, this);

                    if (locationManager != null) {
                        loc = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (loc != null)
                            updateUI(loc);
                    }
                } else if (loc != null) {
                    loc.setLatitude(0);
                    loc.setLongitude(0);
                    updateUI(loc);
                }
            } else {
                Log.d(TAG, "Can't get location");
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logs the best provider's last known location. Criteria with no requirements and
     * enabledOnly false let getBestProvider return a provider even while it is disabled.
     */
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            String provider = locationManager.getBestProvider(criteria, false);
            assert provider != null;
            Location location = locationManager.getLastKnownLocation(provider);
            Log.d(TAG, provider);
            Log.d(TAG, location == null ? "NO LastLocation" : location.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns, in order, the entries of wanted that hasPermission reports as not granted.
     */
    private ArrayList findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList result = new ArrayList();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Stores the fix as decimal text; for example, latitude 12.5 and longitude 77.25 become "12.5"
     * and "77.25".
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        lat = Double.toString(loc.getLatitude());
        lng = Double.toString(loc.getLongitude());
        System.out.println("lat" + lat);
        System.out.println("lat" + lng);
    }

    private boolean canAskPermission() {
        return true;
    }

    /**
     * Below Android 6 permissions are granted at install, so this returns true; from Android 6 on
     * it asks checkSelfPermission.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    /*create the Spinner For Month List*/
    private void getMonthList() {
        // Restore version: index 0 is the kept month or the month label, followed by the twelve
        // month names, so January is at index 1 and December at index 12.
        List<String> month = new ArrayList<>();
        if(!keepMonth.equals("")) {
            month.add(0, keepMonth);
        }
        else {
            month.add(0, getResources().getString(R.string.month));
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

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, month) {
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                if (position == 0) {
                    TextView monthtv = new TextView(DailyEntryActivity.this);
                    monthtv.setVisibility(View.GONE);
                    return monthtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        // Drop down layout style - list view with radio button
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        displayMonth.setAdapter(monthAdapter);

        // The month listener does nothing; the month is read only when search is pressed.
        displayMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /*create the Spinner For Year List*/
    private void getYearList() {
        // Index 0 is the kept year or the year label, followed by the current year and the two
        // before it. If the current year is Y, the list is seed, Y, Y-1, Y-2.
        List<String> years = new ArrayList<>();
        if(!keepYear.equals("")) {
            years.add(0, keepYear);
        }
        else {
            years.add(0, getResources().getString(R.string.year));
        }
        // Counts down from year to year minus two, inclusive, which gives exactly three entries.
        for (int i=Integer.parseInt(year);i>=Integer.parseInt(year)-2;i--){
            years.add(String.valueOf(i));
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView yeartv = new TextView(DailyEntryActivity.this);
                    yeartv.setVisibility(View.GONE);
                    return yeartv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        // Drop down layout style - list view with radio button
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        displayYear.setAdapter(yearAdapter);
    }


    /*create the Spinner For Month List*/
    private void getMonthListFalse() {
        // Fresh version used when no filter was saved: index 0 is always the month label.
        List<String> month = new ArrayList<>();
        month.add(0,getResources().getString(R.string.month));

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

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, month) {
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                if (position == 0) {
                    TextView monthtv = new TextView(DailyEntryActivity.this);
                    monthtv.setVisibility(View.GONE);
                    return monthtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        // Drop down layout style - list view with radio button
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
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

    /*create the Spinner For Year List*/
    private void getYearListFalse() {
        // Fresh version: index 0 is always the year label, followed by the same three years as
        // getYearList.
        List<String> years = new ArrayList<>();
        years.add(0, getResources().getString(R.string.year));

        for (int i=Integer.parseInt(year);i>=Integer.parseInt(year)-2;i--){
            years.add(String.valueOf(i));
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView yeartv = new TextView(DailyEntryActivity.this);
                    yeartv.setVisibility(View.GONE);
                    return yeartv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        // Drop down layout style - list view with radio button
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        displayYear.setAdapter(yearAdapter);
    }

    /**
     * Reruns the saved search from the kept values rather than the spinners, because the branch
     * and farm adapters have not arrived when onCreate calls this. It does not save the filter
     * again; the keys from the earlier search stay in place.
     */
    private void getMortalityDataList() {
        dialog.show();
        DisplayDailyEntryValue displayDailyEntryValue = new DisplayDailyEntryValue();
        displayDailyEntryValue.setBranch(keepBranch);
        displayDailyEntryValue.setFarm(keepFarmer);
        displayDailyEntryValue.setYear(keepYear);
        displayDailyEntryValue.setMonth(keepMonth);
        displayDailyEntryValue.setDb(db);
        displayDailyEntryValue.setUser(user);
        displayDailyEntryValue.setClient(client);
        displayDailyEntryValue.setPhone(phone);
        displayDailyEntryValue.setEmployeename(employeeName);
        displayDailyEntryValue.setEmployeeid(employeeId);
        displayDailyEntryValue.setActive(active);
        displayDailyEntryValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DisplayDailyEntrySuccess> call = stationClient.GetDailyEntryList(tokenString,displayDailyEntryValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DisplayDailyEntrySuccess>() {
            @Override
            public void onResponse(Call<DisplayDailyEntrySuccess> call, Response<DisplayDailyEntrySuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    // A null body is sent to onFailure, which dismisses the dialog and shows the
                    // error toast.
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        dataAvailableLayout.setVisibility(View.VISIBLE);
                        noDataAvailableLayout.setVisibility(View.GONE);
                        displayDailyEntryData = response.body().getDisplayDailyEntryData();
                        displayDailyEntryAdapter = new DisplayDailyEntryAdapter(displayDailyEntryData, DailyEntryActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        displayMortalityListView.setLayoutManager(layoutManager);
                        displayMortalityListView.setAdapter(displayDailyEntryAdapter);
                    }

                    else if (status.equals("Fail")) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        dataAvailableLayout.setVisibility(View.GONE);
                        noDataAvailableLayout.setVisibility(View.VISIBLE);
                        if(successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(DailyEntryActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyEntryActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            // Same logout path as in the search handler.
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DailyEntryActivity.this, LoginActivity.class);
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
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            if (dialog.isShowing())
                                dialog.dismiss();
                            Toast.makeText(DailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DisplayDailyEntrySuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialog.isShowing())
                    dialog.dismiss();
                Toast.makeText(DailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fresh version of the branch loader: placeholder at index 0, no kept values, and farms are
     * fetched only for a real branch.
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
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (listLoading.isShowing())
                            listLoading.dismiss();
                        List<String> categories = new ArrayList<>();
                        categories.add(0, getResources().getString(R.string.select_branch));

                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(DailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                            public View getDropDownView(int position, View convertView,
                                                        ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(DailyEntryActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        // Drop down layout style - list view with radio button
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayBranch.setAdapter(lineAdapter);
                    }
                    else if (status.equals("Fail")) {
                        if (listLoading.isShowing())
                            listLoading.dismiss();
                        List<String> categories = new ArrayList<>();
                        categories.add(0, getResources().getString(R.string.select_branch));

                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(DailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                            public View getDropDownView(int position, View convertView,
                                                        ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(DailyEntryActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        // Drop down layout style - list view with radio button
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayBranch.setAdapter(lineAdapter);
                        // Same invalid-token popup and logout as in the search handler.
                        if(successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(DailyEntryActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyEntryActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DailyEntryActivity.this, LoginActivity.class);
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
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            if (listLoading.isShowing())
                                listLoading.dismiss();
                            Toast.makeText(DailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (listLoading.isShowing())
                    listLoading.dismiss();
                Toast.makeText(DailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        displayBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so no farm request is sent. Instead, the else
                // branch resets the farm spinner to just its placeholder, which clears farms from
                // an earlier branch.
                if(position != 0) {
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
                                onFailure(call, new Exception("HTTP " + response.code()));
                                return;
                            }
                            String status = response.body().getStatus();
                            String successMsg = response.body().getMessage();
                            if (response.code() == 200) {
                                if (status.equals("Success")) {
                                    if (listLoading.isShowing())
                                        listLoading.dismiss();
                                    List<String> categories = new ArrayList<>();
                                    // No kept farm here, so index 0 is always the farm
                                    // placeholder.
                                    categories.add(0, getResources().getString(R.string.select_farm));

                                    farmerSuccessData = response.body().getFarmSuccessData();
                                    for (int i = 0; i < farmerSuccessData.size(); i++) {
                                        categories.add(farmerSuccessData.get(i).getFarm());
                                    }
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        public View getDropDownView(int position, View convertView,
                                                                    ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(DailyEntryActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    displayFarm.setAdapter(farmerAdapter);
                                } else if (status.equals("Fail")) {
                                    if (listLoading.isShowing())
                                        listLoading.dismiss();
                                    List<String> categories = new ArrayList<>();
                                    categories.add(0, getResources().getString(R.string.select_farm));

                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        public View getDropDownView(int position, View convertView,
                                                                    ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(DailyEntryActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    displayFarm.setAdapter(farmerAdapter);
                                    // Same invalid-token popup and logout as in the search
                                    // handler.
                                    if(successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                        LayoutInflater li = LayoutInflater.from(DailyEntryActivity.this);
                                        View promptView = li.inflate(R.layout.token_popup, null);

                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyEntryActivity.this);

                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);

                                        Button close = promptView.findViewById(R.id.ok_btn);
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alert.dismiss();
                                                Intent intent = new Intent(DailyEntryActivity.this, LoginActivity.class);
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
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                        alert = alertDialogBuilder.create();
                                        alert.show();
                                    }
                                    else {
                                        if (listLoading.isShowing())
                                            listLoading.dismiss();
                                        Toast.makeText(DailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            if (listLoading.isShowing())
                                listLoading.dismiss();
                            Toast.makeText(DailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                else {
                    List<String> categories = new ArrayList<>();
                    categories.add(0, getResources().getString(R.string.select_farm));

                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(DailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                        public View getDropDownView(int position, View convertView,
                                                    ViewGroup parent) {
                            if (position == 0) {
                                TextView feedtv = new TextView(DailyEntryActivity.this);
                                feedtv.setVisibility(View.GONE);
                                return feedtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    displayFarm.setAdapter(farmerAdapter);
                }

                // Same lookup as the farm listener in getLineList: a case-insensitive match on the
                // name sets farmerCode, and the last match wins.
                displayFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        farmName = displayFarm.getSelectedItem().toString();

                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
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

    @Override
    public void deleteDailyEntry(int adapterPosition, String dailyEntryId) {
        dialogDelete.show();

        DeleteDailyEntryValue deleteDailyEntryValue = new DeleteDailyEntryValue();
        deleteDailyEntryValue.setId(dailyEntryId);
        deleteDailyEntryValue.setDb(db);
        deleteDailyEntryValue.setUser(user);
        deleteDailyEntryValue.setClient(client);
        deleteDailyEntryValue.setPhone(phone);
        deleteDailyEntryValue.setEmployeename(employeeName);
        deleteDailyEntryValue.setEmployeeid(employeeId);
        deleteDailyEntryValue.setActive(active);
        deleteDailyEntryValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DeleteDailyEntrySuccess> call = stationClient.DeleteDailyEntry(tokenString,deleteDailyEntryValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DeleteDailyEntrySuccess>() {
            @Override
            public void onResponse(Call<DeleteDailyEntrySuccess> call, Response<DeleteDailyEntrySuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        Toast.makeText(DailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        finish();
                        // finish followed by startActivity(getIntent()) replaces this instance
                        // with a new one built from the same intent. The online list only appears
                        // after a saved search, so the marker is set and the new instance reruns
                        // the search.
                        startActivity(getIntent());
                        if (dialogDelete.isShowing())
                            dialogDelete.dismiss();
                    }

                    else if (status.equals("Fail")) {
                        if (dialogDelete.isShowing())
                            dialogDelete.dismiss();
                        // Same invalid-token popup and logout as in the search handler.
                        if(successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(DailyEntryActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DailyEntryActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DailyEntryActivity.this, LoginActivity.class);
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
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            if (dialogDelete.isShowing())
                                dialogDelete.dismiss();
                            Toast.makeText(DailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteDailyEntrySuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialogDelete.isShowing())
                    dialogDelete.dismiss();
                Toast.makeText(DailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        if(isNetworkAvailable()) {
            SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.remove("KeepDailyEntry");
            editor.remove("VisibleDailyEntryFarmer");
            editor.remove("VisibleDailyEntryBranch");
            editor.remove("VisibleDailyEntryMonth");
            editor.remove("VisibleDailyEntryYear");
            editor.remove("GetDailyEntryFilterData");
            editor.apply();
        }
        finish();
        startActivity(intent);
    }

    /**
     * True when the active network reports that it is connected. It does not test whether the
     * server can be reached, so calls made on true can still end in onFailure.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void deleteDailyEntryOffline(int adapterPosition, String id, String date, String farm) {

        SaveDailyEntryValue repo = new SaveDailyEntryValue(DailyEntryActivity.this);
        SaveDailyEntryValue saveDailyEntryVal = new SaveDailyEntryValue(DailyEntryActivity.this);

        if(saveDailyEntryVal.getCheckNextEntries(farm,date).equals("0")) {
            // The id arrives as text and is parsed here; a non-numeric id would throw
            // NumberFormatException.
            repo.delete(Integer.parseInt(id));
            Toast.makeText(DailyEntryActivity.this, "Entry deleted successfully", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(DailyEntryActivity.this, "Can't delete old entries", Toast.LENGTH_SHORT).show();
        }

        finish();
        startActivity(getIntent());
    }

    /**
     * Runs the whole table walk off the main thread so the database reads and the two-second
     * pauses do not block the UI. No reference to the thread is kept, so it keeps running after
     * this screen finishes.
     */
    class DailyEntrySyncThread extends Thread
    {
        @Override
        public void run()
        {
            getDailyEntrySyncDetails();
        }
    }
}

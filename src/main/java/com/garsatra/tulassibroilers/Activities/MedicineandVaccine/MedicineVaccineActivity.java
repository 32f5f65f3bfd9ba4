/*
 * Lists medicine and vaccine records for a farm flock, fetched from a server when a network is up
 * and read from a local SQLite table when it is not. Online, the branch, farm and flock spinners
 * are filled by chained requests. A successful search saves its filter to preferences, so the next
 * online launch replays it through getFarmList and getMedicineData. Rows saved offline are pushed
 * one request per row and deleted locally once the server accepts them, and a static id set stops
 * a row from being sent twice at once. The screen also reads a device id and a GPS or network fix,
 * and sends the user to login when the server rejects the token.
 */
package com.garsatra.tulassibroilers.Activities.MedicineandVaccine;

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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.MedicineandVaccineAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DeleteMedicineVaccineInterface;
import com.garsatra.tulassibroilers.Interfaces.DeleteOfflineMedicineVaccineInterface;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.DeleteMedicineVaccine.DeleteMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.DeleteMedicineVaccine.DeleteMedicineVaccineValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.DisplayMedicineVaccine.DisplayMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.DisplayMedicineVaccine.DisplayMedicineVaccineSuccessData;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.DisplayMedicineVaccine.DisplayMedicineVaccineValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.MedicineVaccineSyncAPI.MedicineVaccineSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.MedicineVaccineSyncAPI.MedicineVaccineSyncAPIValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.OfflineMedicineVaccineAdapter;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.MedicineVaccineList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQLValue;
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
 * Both delete callbacks end by finishing this activity and starting it again with getIntent(), so
 * onCreate runs afresh and rebuilds the list instead of the adapter changing in place. The
 * activity is also the LocationListener registered with LocationManager in getLocation, so fixes
 * from the chosen provider arrive in onLocationChanged until onProviderDisabled or onDestroy
 * removes it.
 */
public class MedicineVaccineActivity extends AppCompatActivity implements LocationListener, DeleteMedicineVaccineInterface, DeleteOfflineMedicineVaccineInterface {

    ImageView clickback, searchButton;
    Button addMedicineVaccine;
    /**
     * One preferences file, PREFS_NAME, holds both the session values read in onCreate (DB, User,
     * Token and the rest) and the saved search filter. This editor field is reused by the search
     * callback and the offline branch, and each write there ends with apply().
     */
    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences.Editor editor;
    /**
     * Three separate progress dialogs: dialog covers list searches, listDialog covers each farm or
     * flock list request, and dialogMedicineDelete covers an online delete. Callbacks check
     * isShowing() before dismissing, so a second dismissal on the same path is skipped.
     */
    ProgressDialog dialog, listDialog, dialogMedicineDelete;
    AlertDialog alert;
    /**
     * Rows of the last successful list response. Each success replaces this list, rather than
     * adding to it, and hands it to a new MedicineandVaccineAdapter.
     */
    List<DisplayMedicineVaccineSuccessData> displayMedicineVaccineSuccessData = new ArrayList<>();
    RecyclerView displayMedicineRecyclerview;
    MedicineandVaccineAdapter medicineandVaccineAdapter;
    LinearLayout dataAvailableLayout, noDataAvailableLayout,onlineFilterLayout;
    OfflineMedicineVaccineAdapter offlineMedicineVaccineAdapter;

    /**
     * Filter spinners. Year and month get their adapters synchronously in onCreate. Branch, farm
     * and flock get theirs only when the matching server request answers, so those can still have
     * no adapter when the search button is pressed.
     */
    Spinner displayBranch, displayFlock, displayFarm, displayYear, displayMonth;
    /**
     * Session values copied from preferences in onCreate and set on every request body. A missing
     * key gives an empty string, except the token, which falls back to its default text.
     */
    String db, user, client, phone, employeeName, employeeId, active, selfSalesFlag, tokenString;
    String year;
    String farmName;
    /**
     * Code of the farm last matched by name in farmerSuccessData. It starts empty and keeps its
     * previous value when a selected name has no match, such as the placeholder at index 0.
     */
    String farmerCode = "";
    /**
     * Last lists received for the three spinners. farmerSuccessData is also the table the farm
     * listener searches to turn the selected farm name into farmerCode for the flock request.
     */
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    /**
     * Offline rows read from SQLite. They are shown only when onCreate finds no network.
     */
    private List<MedicineVaccineList> medicineVaccineLists = new ArrayList<>();

    //For Offline
    LinearLayout titleRowLayout;
    SaveMedicineVaccineSQL saveMedicineVaccineSQL;
    /**
     * Reads the offline list for onCreate. The sync callback and the offline delete build their
     * own instances to delete rows by id.
     */
    SaveMedicineVaccineSQLValue saveMedicineVaccineSQLValue;
    /**
     * Created in getMedicineVaccineSyncDetails to open the readable database for the raw query of
     * stored rows.
     */
    DBHelper dbHelper;

    //To Send Offline Data to Server
    String medicineVaccineBranchPush, medicineVaccineFarmPush, medicineVaccineFlockPush, medicineVaccineDatePush, medicineVaccineCategoryCodePush, medicineVaccineQuantityPush, medicineVaccineNarrationPush,
            medicineVaccineCategoryPush, medicineVaccineDescriptionPush, medicineVaccineUnitsPush, medicineVaccineLatPush, medicineVaccineLngPush;

    //GPS
    final String TAG = "GPS";
    /**
     * Text of the latest fix, written by updateUI with Double.toString; a latitude of 12.5 is
     * stored as "12.5". Both stay null until a first fix arrives.
     */
    String lat, lng;
    LocationManager locationManager;

    /**
     * Request code passed to requestPermissions when onCreate finds entries in
     * permissionsToRequest.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;

    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    /**
     * Provider flags sampled once in onCreate. getLocation and onProviderEnabled read these stored
     * values and do not ask LocationManager again. canGetLocation starts true and is cleared only
     * when a permission request is sent.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;

    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * Minimum interval in milliseconds passed to requestLocationUpdates. 0 asks for updates as
     * often as the provider gives them.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    /**
     * Last fix taken from getLastKnownLocation in getLocation. When neither provider flag is set
     * and a fix is already held, getLocation zeroes its coordinates.
     */
    Location loc;

    //Device ID
    public static String deviceId;
    /**
     * Local row ids whose sync request is in flight. The set is static so it outlives one activity
     * instance. The activity restarts itself after deletes, and the new onCreate may scan the same
     * rows while the old instance's requests are still pending. The synchronized wrapper makes
     * each add and remove call atomic. add returns false for an id already present, which is how
     * the caller detects a pending row.
     */
    private static final Set<Integer> syncPendingIds = Collections.synchronizedSet(new HashSet<Integer>());
    FusedLocationProviderClient fusedLocationProviderClient;

    //Set Filter Data
    Boolean KeepMedicineVisible;
    /**
     * Saved filter texts, read in onCreate only when a network is up; a missing key gives "no data
     * found". getFarmList, getMonthList and getYearList put these at index 0 unless they are empty
     * strings, and getMedicineData sends them as its request.
     */
    String visibleMedicineBranch, visibleMedicineFarm, visibleMedicineFlock, visibleMedicineYear, visibleMedicineMonth;

    /**
     * Reads session values, builds views and dialogs, then picks a path. With a network, it either
     * replays the saved filter (getYearList, getMonthList, getFarmList, getMedicineData) or builds
     * empty filters (the ...False methods). Without one, it shows the SQLite list. It then starts
     * location tracking and fills deviceId. Last, when a network is up, it pushes any offline
     * rows. getDeviceId must run before that push so each request carries the id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_vaccine);
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // The token is passed as the first argument of every ApiInterface call below. When none is
        // stored, the default text is sent in its place.
        tokenString = settings.getString("Token", "Token not found");

        //For offline
        saveMedicineVaccineSQLValue = new SaveMedicineVaccineSQLValue(this);
        // Built before any branch below reads the offline list through it.
        saveMedicineVaccineSQL = new SaveMedicineVaccineSQL();

        // The saved filter is loaded only when a network is up. Offline, the visibleMedicine
        // fields stay null, and the online filter methods that read them are not called on that
        // path.
        if (isNetworkAvailable()) {
            KeepMedicineVisible = settings.getBoolean("KeepMedicineVisible", false);
            visibleMedicineBranch = settings.getString("visibleMedicineBranch", "no data found");
            visibleMedicineFarm = settings.getString("visibleMedicineFarm", "no data found");
            visibleMedicineFlock = settings.getString("visibleMedicineFlock", "no data found");
            visibleMedicineYear = settings.getString("visibleMedicineYear", "no data found");
            visibleMedicineMonth = settings.getString("visibleMedicineMonth", "no data found");
        }

        clickback = findViewById(R.id.click_back_medicine_vaccine);
        // Back arrow. With a network, the saved filter keys and the GetMedicineFilterData marker
        // are removed, so the next online visit starts with empty spinners. Offline they are kept.
        // HomeActivity is then started and this activity finished.
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MedicineVaccineActivity.this, HomeActivity.class);
                if (isNetworkAvailable()) {
                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.remove("KeepMedicineVisible");
                    editor.remove("visibleMedicineBranch");
                    editor.remove("visibleMedicineFarm");
                    editor.remove("visibleMedicineFlock");
                    editor.remove("visibleMedicineYear");
                    editor.remove("visibleMedicineMonth");
                    editor.remove("GetMedicineFilterData");
                    editor.apply();
                }
                startActivity(intent);
                finish();
            }
        });

        addMedicineVaccine = findViewById(R.id.add_medicine_vaccine);
        // Opens the add screen without finishing this one, so this activity stays on the back
        // stack beneath it.
        addMedicineVaccine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addMedicineVaccineIntent = new Intent(MedicineVaccineActivity.this, AddMedicineVaccineActivity.class);
                startActivity(addMedicineVaccineIntent);
            }
        });

        // The progress dialogs are created once here and only shown and dismissed later.
        // setCanceledOnTouchOutside(false) stops a tap outside from hiding them while a request is
        // open.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Getting Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        listDialog = new ProgressDialog(this);
        listDialog.setTitle("Loading.....");
        listDialog.setCanceledOnTouchOutside(false);

        dialogMedicineDelete = new ProgressDialog(this);
        dialogMedicineDelete.setTitle("Loading.....");
        dialogMedicineDelete.setMessage("Deleting Your Data.....");
        dialogMedicineDelete.setCanceledOnTouchOutside(false);

        // Current year as text. getYearList and getYearListFalse parse it back to an int and list
        // it together with the two years before it.
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        dataAvailableLayout = findViewById(R.id.medicine_available_data);
        noDataAvailableLayout = findViewById(R.id.medicine_no_available_data);

        displayMedicineRecyclerview = findViewById(R.id.medicine_recycler_view);

        displayBranch = findViewById(R.id.medicine_display_branch);
        displayFlock = findViewById(R.id.medicine_display_flock);
        displayFarm = findViewById(R.id.medicine_display_farm);
        displayYear = findViewById(R.id.medicine_display_year);
        displayMonth = findViewById(R.id.medicine_display_month);
        onlineFilterLayout = findViewById(R.id.online_medicine_filter_layout);
        //Offline
        titleRowLayout = findViewById(R.id.med_vac_title_row);

        searchButton = findViewById(R.id.medicine_filter_button);

        // The search callback writes the GetMedicineFilterData key with its own name as the value,
        // so equality with that text means a saved filter exists. Any other value, including the
        // empty default, takes the fresh-filter path.
        if (isNetworkAvailable()) {
            SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
            String filterState = settings.getString("GetMedicineFilterData", "").toString();

            // Replay path. The spinners get the saved texts at index 0, and getMedicineData sends
            // the saved filter at once, in parallel with the branch request, so the list appears
            // without a new search.
            if (filterState.equals("GetMedicineFilterData")) {
                getYearList();
                getMonthList();
                getFarmList();
                getMedicineData();
            } else {
                // Fresh path. The spinners start at their placeholders and no list request is made
                // until search is pressed.
                getYearListFalse();
                getMonthListFalse();
                getFarmListFalse();
            }
        } else {
            // Offline path. The server filter row is hidden and only rows stored on the device are
            // listed. getMedicineVaccineList is called once for the emptiness test and again to
            // get the rows for the adapter. With no rows, the title row and list are hidden and
            // the empty view is shown.
            onlineFilterLayout.setVisibility(View.GONE);
            //Offline
            if (saveMedicineVaccineSQLValue.getMedicineVaccineList().isEmpty()) {
                dataAvailableLayout.setVisibility(View.GONE);
                titleRowLayout.setVisibility(View.GONE);
                noDataAvailableLayout.setVisibility(View.VISIBLE);
            } else {
                dataAvailableLayout.setVisibility(View.VISIBLE);
                titleRowLayout.setVisibility(View.VISIBLE);
                noDataAvailableLayout.setVisibility(View.GONE);
                // The offline adapter gets the same list object held in medicineVaccineLists, plus
                // this activity.
                medicineVaccineLists = saveMedicineVaccineSQLValue.getMedicineVaccineList();
                offlineMedicineVaccineAdapter = new OfflineMedicineVaccineAdapter(medicineVaccineLists, this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                displayMedicineRecyclerview.setLayoutManager(layoutManager);
                displayMedicineRecyclerview.setAdapter(offlineMedicineVaccineAdapter);

                // Saves under MedicineVaccineOfflineSubmitDate the submit date of the entry at
                // medicineVaccineLists.get(0). The list is non-empty on this branch, so index 0 is
                // valid.
                String startSubmitDateOffline = "";
                StringBuilder getCurrentDateOffline = new StringBuilder();
                for (int i = 0; i < medicineVaccineLists.size(); i++) {
                    startSubmitDateOffline = medicineVaccineLists.get(0).getMedicineVaccineSubmitDate();
                }
                editor.putString("MedicineVaccineOfflineSubmitDate", startSubmitDateOffline);
                editor.apply();
            }

        }

        // Search builds the request from the spinners as they stand. Any spinner still at index 0
        // sends its index-0 text; a farm or flock spinner with no list yet (its request failed or
        // has not answered) stops the search with a toast. The branch is not set on this request, while getMedicineData
        // does set it.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The farm and flock spinners have no adapter until their requests answer, so
                // getSelectedItem() can be null here. Month and year always have adapters from
                // onCreate and need no check.
                if (displayFarm.getSelectedItem() == null || displayFlock.getSelectedItem() == null) {
                    Toast.makeText(MedicineVaccineActivity.this, "Select Farm and Flock", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.show();
                DisplayMedicineVaccineValue displayMedicineVaccineValue = new DisplayMedicineVaccineValue();
                displayMedicineVaccineValue.setFarm(displayFarm.getSelectedItem().toString());
                displayMedicineVaccineValue.setFlock(displayFlock.getSelectedItem().toString());
                displayMedicineVaccineValue.setMonth(displayMonth.getSelectedItem().toString());
                displayMedicineVaccineValue.setYear(displayYear.getSelectedItem().toString());
                displayMedicineVaccineValue.setDb(db);
                displayMedicineVaccineValue.setUser(user);
                displayMedicineVaccineValue.setClient(client);
                displayMedicineVaccineValue.setPhone(phone);
                displayMedicineVaccineValue.setEmployeename(employeeName);
                displayMedicineVaccineValue.setEmployeeid(employeeId);
                displayMedicineVaccineValue.setActive(active);
                displayMedicineVaccineValue.setSelf_salesflag(selfSalesFlag);

                Log.d(TAG, "onClick: " + new Gson().toJson(displayMedicineVaccineValue));

                ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                Call<DisplayMedicineVaccineSuccess> call = stationClient.DisplayMedicineVaccine(tokenString, displayMedicineVaccineValue);
                System.out.println("call " + call);
                call.enqueue(new Callback<DisplayMedicineVaccineSuccess>() {
                    @Override
                    public void onResponse(Call<DisplayMedicineVaccineSuccess> call, Response<DisplayMedicineVaccineSuccess> response) {
                        // Retrofit leaves body() null for non-2xx responses. Such responses are
                        // sent into onFailure with the status code in the message, which also
                        // dismisses the dialog. The return keeps the lines below from reading the
                        // null body.
                        if (response.body() == null) {
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }

                        Integer statusCode = response.code();
                        String status = response.body().getStatus();
                        String successMsg = response.body().getMessage();

                        if (response.code() == 200) {
                            if (status.equals("Success")) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                dataAvailableLayout.setVisibility(View.VISIBLE);
                                noDataAvailableLayout.setVisibility(View.GONE);
                                // A new adapter and layout manager are built on each success,
                                // replacing whatever list was shown before.
                                displayMedicineVaccineSuccessData = response.body().getDisplayMedicineVaccineSuccessData();
                                medicineandVaccineAdapter = new MedicineandVaccineAdapter(displayMedicineVaccineSuccessData, MedicineVaccineActivity.this);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                displayMedicineRecyclerview.setLayoutManager(layoutManager);
                                displayMedicineRecyclerview.setAdapter(medicineandVaccineAdapter);

                                // Saving the filter here, and only after a successful search, is
                                // what makes the replay path in onCreate work: the next online
                                // launch reads these keys and the GetMedicineFilterData marker.
                                // The branch saved is the branch spinner's text, although this
                                // request did not send it.
                                editor.putBoolean("KeepMedicineVisible", true);
                                editor.putString("visibleMedicineBranch", displayBranch.getSelectedItem().toString());
                                editor.putString("visibleMedicineFarm", displayFarm.getSelectedItem().toString());
                                editor.putString("visibleMedicineFlock", displayFlock.getSelectedItem().toString());
                                editor.putString("visibleMedicineYear", displayYear.getSelectedItem().toString());
                                editor.putString("visibleMedicineMonth", displayMonth.getSelectedItem().toString());
                                editor.putString("GetMedicineFilterData", "GetMedicineFilterData");
                                editor.apply();

                            } else if (status.equals("Fail")) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                dataAvailableLayout.setVisibility(View.GONE);
                                noDataAvailableLayout.setVisibility(View.VISIBLE);
                                // The server signals an expired session with this exact message,
                                // compared ignoring case. The popup cannot be cancelled, so its
                                // button is the only way out; it clears the session keys and opens
                                // LoginActivity.
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                    LayoutInflater layoutInflater = LayoutInflater.from(MedicineVaccineActivity.this);
                                    View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MedicineVaccineActivity.this);
                                    alertDialog.setView(promptView);
                                    alertDialog.setCancelable(false);
                                    Button closeBtn = promptView.findViewById(R.id.ok_btn);
                                    closeBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // alert is the field assigned just below from
                                            // alertDialog.create(), so it is set before the button
                                            // can be tapped. Removing logged, DB, User, Token and
                                            // the other session keys forces a new login. The saved
                                            // filter keys are left as they are.
                                            alert.dismiss();
                                            Intent intent = new Intent(MedicineVaccineActivity.this, LoginActivity.class);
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
                                    alert = alertDialog.create();
                                    alert.show();
                                } else {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    // Reached for transport errors and, through the null-body check, for HTTP
                    // errors. The cause is only logged; the user sees a fixed message.
                    @Override
                    public void onFailure(Call<DisplayMedicineVaccineSuccess> call, Throwable t) {
                        Log.d("152Error", String.valueOf(t.getMessage()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Toast.makeText(MedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        //Get the location service
        locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);

        // Get GPS and network status
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Both provider flags are read once here. If either is enabled, the else branch below
        // starts updates. Otherwise the user is asked to turn location on.
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


        // With no provider enabled, a dialog that cannot be cancelled offers the location settings
        // screen. Its button finishes this activity, starts a fresh copy of it, and opens settings
        // last so settings are on top. When the user comes back, the new copy's onCreate samples
        // the providers again.
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false).setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new
                            DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    finish();
                                    startActivity(getIntent());
                                    startActivity(intent);
                                }
                            }).show();
            // Runs straight after show(), because the dialog does not block. It only logs the best
            // provider's last fix and sets neither lat nor lng.
            getLastLocation();
        } else {
            Log.d(TAG, "Connection on");
            // check permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When permissions are pending, they are requested and canGetLocation is cleared,
                // so the getLocation call that follows only logs.
                if (permissionsToRequest.size() > 0) {
                    requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                            ALL_PERMISSIONS_RESULT);
                    Log.d(TAG, "Permission requests");
                    canGetLocation = false;
                }
            }

            // get location

            getLocation();
        }

        // Fills the static deviceId before the sync below copies it into each request. It is
        // called with AppController's context, not this activity.
        getDeviceId(AppController.getContext());

        //For Offline
        if (isNetworkAvailable()) {
            // Offline rows are pushed only when this launch has a network. The offline list is
            // shown only without one, so showing that list and pushing never happen in the same
            // onCreate.
            if (!saveMedicineVaccineSQLValue.getMedicineVaccineList().isEmpty()) {
                getMedicineVaccineSyncDetails();
            }
        }
    }

    //Getting Device ID
    public static String getDeviceId(Context context) {

        // On Android 10 and later, only ANDROID_ID is read. Earlier versions use the telephony
        // device id when READ_PHONE_STATE is granted and the id is non-null, and ANDROID_ID
        // otherwise. The result goes into the static field, shared by every instance, and is also
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }

        return deviceId;
    }

    //GPS Location

    @Override
    public void onLocationChanged(Location location) {
        // Each new fix overwrites lat and lng through updateUI.
        Log.d(TAG, "onLocationChanged");
        updateUI(location);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {
        // Calls getLocation again, which follows the isGPS and isNetwork flags from onCreate, not
        // the provider that was just enabled.
        getLocation();
    }

    @Override
    public void onProviderDisabled(String s) {

        // removeUpdates(this) cancels every request this listener holds, for all providers, not
        // only the one named. After this, no fixes reach the activity until requestLocationUpdates
        // is called again.
        if (locationManager != null)
            locationManager.removeUpdates(this); // Release Resources
    }

    /**
     * GPS is preferred: when isGPS is set, the network provider is never registered. Updates are
     * requested with zero minimum time and zero distance. The provider's last known fix, if any,
     * is applied at once, so lat and lng are filled before the first update. Without a location
     * permission the request throws SecurityException, which is caught and printed, and lat and
     * lng stay as they were.
     */
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    // from GPS
                    Log.d(TAG, "GPS on");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            0, this);

                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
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
                    // Reached only when neither provider flag is set and loc already holds a fix.
                    // Its coordinates are overwritten with 0 and 0, so lat and lng become "0.0".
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
     * Asks for the best provider with an empty Criteria. Because enabledOnly is false, disabled
     * providers count too. A null provider raises AssertionError, which the SecurityException
     * catch does not handle. The fix it finds is only logged.
     */
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            String provider = locationManager.getBestProvider(criteria, false);
            if (provider == null)
                throw new AssertionError();
            Location location = locationManager.getLastKnownLocation(provider);
            Log.d(TAG, provider);
            Log.d(TAG, location == null ? "NO LastLocation" : location.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the entries of wanted that hasPermission reports as not granted, in their original
     * order. An empty input gives an empty list.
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
     * Turns a non-null fix into the text fields lat and lng. The getLocation callers check for
     * null first, and onLocationChanged passes the fix the framework supplies.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        lat = Double.toString(loc.getLatitude());
        lng = Double.toString(loc.getLongitude());
        System.out.println("lat" + lat);
        System.out.println("lat" + lng);

    }

    /**
     * True when the permission is granted or the platform is below API 23. It is false only on API
     * 23 and later when checkSelfPermission reports that the permission is not granted.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Always true, so the outer check in hasPermission never changes its result.
     */
    private boolean canAskPermission() {
        return true;
    }

    //For Offline
    private void getMedicineVaccineSyncDetails() {
        // Selects every stored row, with no WHERE clause. A row leaves this table when the server
        // accepts it or when the user deletes it offline, so whatever remains is still to be sent.
        String selectMedicineVaccineQuery = "SELECT  medicineVaccineId,medicineVaccineBranch,medicineVaccineFarmer,medicineVaccineFlock," +
                "medicineVaccineDate,medicineVaccineCategory,medicineVaccineCode,medicineVaccineDescription,medicineVaccineUnits," +
                "medicineVaccineQuantity,medicineVaccineLat,medicineVaccineLng,medicineVaccineRemarks FROM SaveMedicineVaccine";

        dbHelper = new DBHelper(getApplicationContext());
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursorMedicineVaccine = database.rawQuery(selectMedicineVaccineQuery, null);
        // moveToFirst() returns false on an empty table. Then no request is made and the cursor is
        // just closed.
        if (cursorMedicineVaccine.moveToFirst()) {
            do {
                // Columns are looked up by name. The row's values are copied into the ...Push
                // fields, and pushMedicineVaccineOfflinetoServer reads them synchronously before
                // the cursor moves on. So each request carries its own row even though the fields
                // are shared.
                int id = cursorMedicineVaccine.getInt(cursorMedicineVaccine.getColumnIndex("medicineVaccineId"));
                medicineVaccineBranchPush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineBranch"));
                medicineVaccineFarmPush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineFarmer"));
                medicineVaccineFlockPush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineFlock"));
                medicineVaccineDatePush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineDate"));
                medicineVaccineCategoryPush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineCategory"));
                medicineVaccineCategoryCodePush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineCode"));
                medicineVaccineQuantityPush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineQuantity"));
                medicineVaccineNarrationPush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineRemarks"));
                medicineVaccineDescriptionPush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineDescription"));
                medicineVaccineUnitsPush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineUnits"));
                medicineVaccineLatPush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineLat"));
                medicineVaccineLngPush = cursorMedicineVaccine.getString(cursorMedicineVaccine.getColumnIndex("medicineVaccineLng"));

                // The local id travels with the request, so only this row is deleted when the
                // server accepts it.
                // A row whose request is still pending is not sent again.
                if (!syncPendingIds.add(id)) {
                    // In a do-while loop, continue jumps to the moveToNext() condition, so a
                    // skipped row still moves the cursor forward.
                    continue;
                }
                // Called only after add() succeeded, so the id is already in syncPendingIds when
                // the request starts.
                pushMedicineVaccineOfflinetoServer(id);
            } while (cursorMedicineVaccine.moveToNext());
        }
        // Closed once every row has been handed off. The requests themselves go on asynchronously
        // after this.
        cursorMedicineVaccine.close();
    }

    /**
     * Builds one sync request from the ...Push fields as they stand at call time, plus the session
     * values and the static deviceId. id is the SQLite row id that the caller already added to
     * syncPendingIds. Each way out of this method and its callbacks removes the id again. A row
     * that was not accepted stays in the table and can be sent on a later launch.
     */
    private void pushMedicineVaccineOfflinetoServer(final int id) {
        MedicineVaccineSyncAPIValue medicineVaccineSyncAPIValue = new MedicineVaccineSyncAPIValue();
        medicineVaccineSyncAPIValue.setBranch(medicineVaccineBranchPush);
        medicineVaccineSyncAPIValue.setFarm(medicineVaccineFarmPush);
        medicineVaccineSyncAPIValue.setFlock(medicineVaccineFlockPush);
        medicineVaccineSyncAPIValue.setDate(medicineVaccineDatePush);
        medicineVaccineSyncAPIValue.setCategory(medicineVaccineCategoryPush);
        medicineVaccineSyncAPIValue.setCode(medicineVaccineCategoryCodePush);
        medicineVaccineSyncAPIValue.setQuantity(medicineVaccineQuantityPush);
        medicineVaccineSyncAPIValue.setNarration(medicineVaccineNarrationPush);
        medicineVaccineSyncAPIValue.setDescription(medicineVaccineDescriptionPush);
        medicineVaccineSyncAPIValue.setUnits(medicineVaccineUnitsPush);
        medicineVaccineSyncAPIValue.setLattitude(medicineVaccineLatPush);
        medicineVaccineSyncAPIValue.setLongitude(medicineVaccineLngPush);

        // deviceId is the static value set by getDeviceId in onCreate. It is sent in the imei
        // field.
        medicineVaccineSyncAPIValue.setImei(deviceId);

        medicineVaccineSyncAPIValue.setDb(db);
        medicineVaccineSyncAPIValue.setUser(user);
        medicineVaccineSyncAPIValue.setClient(client);
        medicineVaccineSyncAPIValue.setPhone(phone);
        medicineVaccineSyncAPIValue.setEmployeename(employeeName);
        medicineVaccineSyncAPIValue.setEmployeeid(employeeId);
        medicineVaccineSyncAPIValue.setActive(active);
        medicineVaccineSyncAPIValue.setSelf_salesflag(selfSalesFlag);

        // The network is checked again here because the caller loops over many rows. Without a
        // network, no request is sent and the id is released at once.
        if (isNetworkAvailable()) {
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<MedicineVaccineSyncAPISuccess> call = stationClient.SyncMedicineVaccine(tokenString, medicineVaccineSyncAPIValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<MedicineVaccineSyncAPISuccess>() {
                @Override
                public void onResponse(Call<MedicineVaccineSyncAPISuccess> call, Response<MedicineVaccineSyncAPISuccess> response) {
                    if (response.body() == null) {
                        // The null-body case goes through onFailure, which releases the id, and
                        // the return skips the second remove below.
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }

                    Integer statusCode = response.code();
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();

                    if (response.code() == 200) {
                        // On Success, only the row with this id is deleted, through a fresh
                        // SaveMedicineVaccineSQLValue bound to this activity.
                        if (status.equals("Success")) {
                            SaveMedicineVaccineSQLValue saveMedicineVaccineSQLValue = new SaveMedicineVaccineSQLValue(MedicineVaccineActivity.this);
                            saveMedicineVaccineSQLValue.delete(id);
                        } else if (status.equals("Fail")) {

                            // Fail keeps the row in the table and shows the server's message, one
                            // toast per failing row.
                            Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The row is deleted or kept for a later sync; no request for it is pending now.
                    syncPendingIds.remove(id);
                }

                @Override
                public void onFailure(Call<MedicineVaccineSyncAPISuccess> call, Throwable t) {
                    // Transport and HTTP errors release the id first, so the row can be tried
                    // again on a later launch. The error text is shown as it is.
                    syncPendingIds.remove(id);
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    Toast.makeText(MedicineVaccineActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            syncPendingIds.remove(id);
        }
    }

    /**
     * Replays the saved filter. Unlike the search button, it also sends the branch. It reads the
     * visibleMedicine fields rather than the spinners, whose lists may not have loaded yet. On
     * success it only shows the list and does not write the filter back.
     */
    private void getMedicineData() {
        dialog.show();
        DisplayMedicineVaccineValue displayMedicineVaccineValue = new DisplayMedicineVaccineValue();
        displayMedicineVaccineValue.setBranch(visibleMedicineBranch);

        displayMedicineVaccineValue.setFarm(visibleMedicineFarm);
        displayMedicineVaccineValue.setFlock(visibleMedicineFlock);
        displayMedicineVaccineValue.setMonth(visibleMedicineMonth);
        displayMedicineVaccineValue.setYear(visibleMedicineYear);
        displayMedicineVaccineValue.setDb(db);
        displayMedicineVaccineValue.setUser(user);
        displayMedicineVaccineValue.setClient(client);
        displayMedicineVaccineValue.setPhone(phone);
        displayMedicineVaccineValue.setEmployeename(employeeName);
        displayMedicineVaccineValue.setEmployeeid(employeeId);
        displayMedicineVaccineValue.setActive(active);
        displayMedicineVaccineValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // Same endpoint and response handling as the search button, so a token failure here shows
        // the same login popup.
        Call<DisplayMedicineVaccineSuccess> call = stationClient.DisplayMedicineVaccine(tokenString, displayMedicineVaccineValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DisplayMedicineVaccineSuccess>() {
            @Override
            public void onResponse(Call<DisplayMedicineVaccineSuccess> call, Response<DisplayMedicineVaccineSuccess> response) {
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                Integer statusCode = response.code();
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dataAvailableLayout.setVisibility(View.VISIBLE);
                        noDataAvailableLayout.setVisibility(View.GONE);
                        displayMedicineVaccineSuccessData = response.body().getDisplayMedicineVaccineSuccessData();
                        medicineandVaccineAdapter = new MedicineandVaccineAdapter(displayMedicineVaccineSuccessData, MedicineVaccineActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        displayMedicineRecyclerview.setLayoutManager(layoutManager);
                        displayMedicineRecyclerview.setAdapter(medicineandVaccineAdapter);

                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dataAvailableLayout.setVisibility(View.GONE);
                        noDataAvailableLayout.setVisibility(View.VISIBLE);


                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(MedicineVaccineActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MedicineVaccineActivity.this);
                            alertDialog.setView(promptView);
                            alertDialog.setCancelable(false);
                            Button closeBtn = promptView.findViewById(R.id.ok_btn);
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(MedicineVaccineActivity.this, LoginActivity.class);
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
                            alert = alertDialog.create();
                            alert.show();
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DisplayMedicineVaccineSuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(MedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the branch spinner with a placeholder at index 0 and sets up the fresh cascade:
     * choosing a branch loads its farms, and choosing a farm loads its flocks. Index 0 in each
     * spinner sends no request and resets the spinner below it to its placeholder. The branch
     * listener is attached right after the request is queued, before the branch list arrives.
     */
    private void getFarmListFalse() {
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
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                Integer statusCode = response.code();
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {

                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<>();
                        // add(0, …) on an empty list just puts the placeholder first. Server
                        // branches follow from position 1, so the branch at server index i sits at
                        // spinner position i+1.
                        categories.add(0, getResources().getString(R.string.select_branch));
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }

                        // Row 0 is hidden in the drop-down by returning a TextView set to GONE, so
                        // the placeholder shows as the closed value but cannot be picked. Other
                        // rows call super with a null convertView, so a recycled hidden row-0 view
                        // is never reused for a real item.
                        final ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(MedicineVaccineActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayBranch.setAdapter(lineAdapter);
                    } else if (status.equals("Fail")) {
                        // On Fail, the spinner still gets an adapter holding only the placeholder,
                        // so it shows the prompt instead of staying empty.
                        List<String> categories = new ArrayList<>();
                        categories.add(0, getResources().getString(R.string.select_branch));
                        final ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(MedicineVaccineActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayBranch.setAdapter(lineAdapter);

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(MedicineVaccineActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MedicineVaccineActivity.this);
                            alertDialog.setView(promptView);
                            alertDialog.setCancelable(false);
                            Button closeBtn = promptView.findViewById(R.id.ok_btn);
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(MedicineVaccineActivity.this, LoginActivity.class);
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
                            alert = alertDialog.create();
                            alert.show();
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                // A failed branch request leaves displayBranch with no adapter. The farm and flock
                // spinners then get none either, and search stops at its null check.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(MedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        displayBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the placeholder. Only a real branch sends GetFarmer, with that
                // branch's display name.
                if (position != 0) {
                    listDialog.show();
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
                    Call<FarmerSuccess> call = stationClient.GetFarmer(tokenString, farmerValue);
                    call.enqueue(new Callback<FarmerSuccess>() {
                        @Override
                        public void onResponse(Call<FarmerSuccess> call, Response<FarmerSuccess> response) {
                            if (response.body() == null) {
                                onFailure(call, new Exception("HTTP " + response.code()));
                                return;
                            }

                            Integer statusCode = response.code();
                            String status = response.body().getStatus();
                            String successMsg = response.body().getMessage();

                            if (response.code() == 200) {

                                if (status.equals("Success")) {
                                    if (listDialog.isShowing()) {
                                        listDialog.dismiss();
                                    }
                                    List<String> categories = new ArrayList<>();
                                    categories.add(0, getResources().getString(R.string.select_farm));
                                    // Replaces farmerSuccessData with the new branch's farms,
                                    // which the farm listener then searches by name for the farm
                                    // code.
                                    farmerSuccessData = response.body().getFarmSuccessData();
                                    for (int i = 0; i < farmerSuccessData.size(); i++) {
                                        categories.add(farmerSuccessData.get(i).getFarm());
                                    }

                                    final ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                            android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(MedicineVaccineActivity.this);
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
                                    if (listDialog.isShowing()) {
                                        listDialog.dismiss();
                                    }
                                    List<String> categories = new ArrayList<>();
                                    categories.add(0, getResources().getString(R.string.select_farm));
                                    final ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                            android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(MedicineVaccineActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    displayFarm.setAdapter(farmerAdapter);

                                    if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                        LayoutInflater layoutInflater = LayoutInflater.from(MedicineVaccineActivity.this);
                                        View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MedicineVaccineActivity.this);
                                        alertDialog.setView(promptView);
                                        alertDialog.setCancelable(false);
                                        Button closeBtn = promptView.findViewById(R.id.ok_btn);
                                        closeBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alert.dismiss();
                                                Intent intent = new Intent(MedicineVaccineActivity.this, LoginActivity.class);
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
                                        alert = alertDialog.create();
                                        alert.show();
                                    } else {
                                        if (listDialog.isShowing()) {
                                            listDialog.dismiss();
                                        }
                                        Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            if (listDialog.isShowing()) {
                                listDialog.dismiss();
                            }
                            Toast.makeText(MedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // Branch back at its placeholder: the farm spinner is reset to hold only its
                    // own placeholder, and no request is made.
                    List<String> categories = new ArrayList<>();
                    categories.add(0, getResources().getString(R.string.select_farm));
                    final ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                            android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView feedtv = new TextView(MedicineVaccineActivity.this);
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

                // A new farm listener is attached each time a branch is selected, replacing the
                // previous one. It is attached before the farm list has arrived.
                displayFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        farmName = displayFarm.getSelectedItem().toString();
                        // The lookup ignores case and keeps the last match. With farms A (code 10)
                        // and B (code 20), choosing B sets farmerCode to 20. The placeholder
                        // matches nothing, so farmerCode keeps its earlier value, but that
                        // position sends no request.
                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
                                farmerCode = farmerSuccessData.get(i).getFarmcode();
                            }
                        }
                        // Only a real farm sends GetFlock, with both the farm name and the code
                        // found above.
                        if (position != 0) {
                            listDialog.show();
                            FlockValue flockValue = new FlockValue();
                            flockValue.setFarm(displayFarm.getSelectedItem().toString());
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
                                    if (response.body() == null) {
                                        onFailure(call, new Exception("HTTP " + response.code()));
                                        return;
                                    }

                                    Integer statusCode = response.code();
                                    String status = response.body().getStatus();
                                    String successMsg = response.body().getMessage();

                                    if (response.code() == 200) {
                                        if (status.equals("Success")) {
                                            if (listDialog.isShowing()) {
                                                listDialog.dismiss();
                                            }
                                            List<String> categories = new ArrayList<>();
                                            categories.add(0, getResources().getString(R.string.select_flock));
                                            // flockSuccessData is filled here but only the flock
                                            // names reach the spinner; the search sends the flock
                                            // text, not a code.
                                            flockSuccessData = response.body().getFlockSuccessData();
                                            for (int i = 0; i < flockSuccessData.size(); i++) {
                                                categories.add(flockSuccessData.get(i).getFlock());
                                            }
                                            final ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                                    android.R.layout.simple_spinner_item, categories) {
                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    if (position == 0) {
                                                        TextView feedtv = new TextView(MedicineVaccineActivity.this);
                                                        feedtv.setVisibility(View.GONE);
                                                        return feedtv;
                                                    } else {
                                                        return super.getDropDownView(position, null, parent);
                                                    }
                                                }
                                            };
                                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            displayFlock.setAdapter(flockAdapter);
                                        } else if (status.equals("Fail")) {
                                            if (listDialog.isShowing()) {
                                                listDialog.dismiss();
                                            }
                                            List<String> categories = new ArrayList<>();
                                            categories.add(0, getResources().getString(R.string.select_flock));
                                            final ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                                    android.R.layout.simple_spinner_item, categories) {
                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    if (position == 0) {
                                                        TextView feedtv = new TextView(MedicineVaccineActivity.this);
                                                        feedtv.setVisibility(View.GONE);
                                                        return feedtv;
                                                    } else {
                                                        return super.getDropDownView(position, null, parent);
                                                    }
                                                }
                                            };
                                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            displayFlock.setAdapter(flockAdapter);

                                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                LayoutInflater layoutInflater = LayoutInflater.from(MedicineVaccineActivity.this);
                                                View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MedicineVaccineActivity.this);
                                                alertDialog.setView(promptView);
                                                alertDialog.setCancelable(false);
                                                Button closeBtn = promptView.findViewById(R.id.ok_btn);
                                                closeBtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(MedicineVaccineActivity.this, LoginActivity.class);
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
                                                alert = alertDialog.create();
                                                alert.show();
                                            } else {
                                                if (listDialog.isShowing()) {
                                                    listDialog.dismiss();
                                                }
                                                Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                    // When no earlier flock list was loaded, a failed request
                                    // leaves the flock spinner with no adapter, and search stops
                                    // at its null check.
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                    if (listDialog.isShowing()) {
                                        listDialog.dismiss();
                                    }
                                    Toast.makeText(MedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            // Farm placeholder chosen: the flock spinner is reset to hold only its
                            // placeholder.
                            List<String> categories = new ArrayList<>();
                            categories.add(0, getResources().getString(R.string.select_flock));
                            final ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                    android.R.layout.simple_spinner_item, categories) {
                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    if (position == 0) {
                                        TextView feedtv = new TextView(MedicineVaccineActivity.this);
                                        feedtv.setVisibility(View.GONE);
                                        return feedtv;
                                    } else {
                                        return super.getDropDownView(position, null, parent);
                                    }
                                }
                            };
                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            displayFlock.setAdapter(flockAdapter);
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
     * Twelve month names follow the placeholder, so January is position 1 and December is position
     * 12. The search sends the name, not the number. The selection listener does nothing.
     */
    private void getMonthListFalse() {
        List<String> month = new ArrayList<>();
        month.add(0, getResources().getString(R.string.month));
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
        final ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                android.R.layout.simple_spinner_item, month) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView monthtv = new TextView(MedicineVaccineActivity.this);
                    monthtv.setVisibility(View.GONE);
                    return monthtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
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

    /**
     * Lists the current year and the two before it, newest first, after the placeholder. For a
     * current year Y the spinner holds the placeholder, Y, Y-1 and Y-2, four items in all. Older
     * years cannot be chosen.
     */
    private void getYearListFalse() {
        List<String> years = new ArrayList<>();
        years.add(0, getResources().getString(R.string.year));
        for (int i = Integer.parseInt(year); i >= Integer.parseInt(year) - 2; i--) {
            years.add(String.valueOf(i));
        }
        final ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                android.R.layout.simple_spinner_item, years) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView yeartv = new TextView(MedicineVaccineActivity.this);
                    yeartv.setVisibility(View.GONE);
                    return yeartv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };

        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        displayYear.setAdapter(yearAdapter);
    }

    /**
     * Replay form of getFarmListFalse. Each spinner's index 0 holds the saved text instead of a
     * placeholder, and the listeners act on every position, index 0 included. So when the branch
     * adapter's first item is selected, the saved branch's farms are requested, and the saved farm
     * then loads its flocks. This rebuilds the saved cascade without any user input.
     */
    private void getFarmList() {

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
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                Integer statusCode = response.code();
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {

                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<>();
                        // The placeholder resource is used only when the saved text is an empty
                        // string. A missing key arrives as "no data found" and appears at index 0.
                        // A saved branch that the server still lists also appears again further
                        // down.
                        if (!visibleMedicineBranch.equals("")) {
                            categories.add(0, visibleMedicineBranch);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_branch));
                        }
                        // Server branches are added after the saved or placeholder entry, in the
                        // order the server sent them.
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }

                        final ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(MedicineVaccineActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayBranch.setAdapter(lineAdapter);
                    } else if (status.equals("Fail")) {
                        // On Fail, the login popup or the message comes first; the spinner then
                        // gets an adapter holding only the saved or placeholder text.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(MedicineVaccineActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MedicineVaccineActivity.this);
                            alertDialog.setView(promptView);
                            alertDialog.setCancelable(false);
                            Button closeBtn = promptView.findViewById(R.id.ok_btn);
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(MedicineVaccineActivity.this, LoginActivity.class);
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
                            alert = alertDialog.create();
                            alert.show();
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                        List<String> categories = new ArrayList<>();
                        if (!visibleMedicineBranch.equals("")) {
                            categories.add(0, visibleMedicineBranch);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_branch));
                        }
                        final ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(MedicineVaccineActivity.this);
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
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(MedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        // Unlike the fresh cascade, this listener has no position check, because index 0 holds a
        // real saved branch.
        displayBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 must send a request like any other, since it carries the saved branch
                // that the replay depends on.
                listDialog.show();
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
                Call<FarmerSuccess> call = stationClient.GetFarmer(tokenString, farmerValue);
                call.enqueue(new Callback<FarmerSuccess>() {
                    @Override
                    public void onResponse(Call<FarmerSuccess> call, Response<FarmerSuccess> response) {
                        if (response.body() == null) {
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }

                        Integer statusCode = response.code();
                        String status = response.body().getStatus();
                        String successMsg = response.body().getMessage();

                        if (response.code() == 200) {

                            if (status.equals("Success")) {
                                if (listDialog.isShowing()) {
                                    listDialog.dismiss();
                                }
                                List<String> categories = new ArrayList<>();

                                // The saved farm leads the list, so the farm listener's first
                                // selection asks for that farm's flocks.
                                if (!visibleMedicineFarm.equals("")) {
                                    categories.add(0, visibleMedicineFarm);
                                } else {
                                    categories.add(0, getResources().getString(R.string.select_farm));
                                }
                                farmerSuccessData = response.body().getFarmSuccessData();
                                for (int i = 0; i < farmerSuccessData.size(); i++) {
                                    categories.add(farmerSuccessData.get(i).getFarm());
                                }

                                final ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                        android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            TextView feedtv = new TextView(MedicineVaccineActivity.this);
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
                                if (listDialog.isShowing()) {
                                    listDialog.dismiss();
                                }
                                List<String> categories = new ArrayList<>();
                                if (!visibleMedicineFarm.equals("")) {
                                    categories.add(0, visibleMedicineFarm);
                                } else {
                                    categories.add(0, getResources().getString(R.string.select_farm));
                                }
                                final ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                        android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            TextView feedtv = new TextView(MedicineVaccineActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        } else {
                                            return super.getDropDownView(position, null, parent);
                                        }
                                    }
                                };
                                farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                displayFarm.setAdapter(farmerAdapter);

                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                    LayoutInflater layoutInflater = LayoutInflater.from(MedicineVaccineActivity.this);
                                    View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MedicineVaccineActivity.this);
                                    alertDialog.setView(promptView);
                                    alertDialog.setCancelable(false);
                                    Button closeBtn = promptView.findViewById(R.id.ok_btn);
                                    closeBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            alert.dismiss();
                                            Intent intent = new Intent(MedicineVaccineActivity.this, LoginActivity.class);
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
                                    alert = alertDialog.create();
                                    alert.show();
                                } else {
                                    if (listDialog.isShowing()) {
                                        listDialog.dismiss();
                                    }
                                    Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                        Log.d("99addressError", String.valueOf(t.getMessage()));
                        if (listDialog.isShowing()) {
                            listDialog.dismiss();
                        }
                        Toast.makeText(MedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                });

                // A new farm listener is attached on each branch selection. It also acts on index
                // 0, which here is the saved farm, or the placeholder when the saved farm text is
                // empty.
                displayFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The farm adapter is set in the same callback that assigns
                        // farmerSuccessData, so this lookup runs against the new list. Matching
                        // ignores case. In the Fail case the list is not replaced.
                        farmName = displayFarm.getSelectedItem().toString();
                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
                                farmerCode = farmerSuccessData.get(i).getFarmcode();
                            }
                        }

                        // Sends GetFlock for any position, including index 0, which holds the
                        // saved farm.
                        listDialog.show();
                        FlockValue flockValue = new FlockValue();
                        flockValue.setFarm(displayFarm.getSelectedItem().toString());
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
                                if (response.body() == null) {
                                    onFailure(call, new Exception("HTTP " + response.code()));
                                    return;
                                }

                                Integer statusCode = response.code();
                                String status = response.body().getStatus();
                                String successMsg = response.body().getMessage();

                                if (response.code() == 200) {
                                    if (status.equals("Success")) {
                                        if (listDialog.isShowing()) {
                                            listDialog.dismiss();
                                        }
                                        List<String> categories = new ArrayList<>();
                                        // The saved flock goes first, so with the saved farm and
                                        // branch the spinners show the filter that getMedicineData
                                        // sent.
                                        if (!visibleMedicineFlock.equals("")) {
                                            categories.add(0, visibleMedicineFlock);
                                        } else {
                                            categories.add(0, getResources().getString(R.string.select_flock));
                                        }
                                        flockSuccessData = response.body().getFlockSuccessData();
                                        for (int i = 0; i < flockSuccessData.size(); i++) {
                                            categories.add(flockSuccessData.get(i).getFlock());
                                        }
                                        final ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                                android.R.layout.simple_spinner_item, categories) {
                                            @Override
                                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                if (position == 0) {
                                                    TextView feedtv = new TextView(MedicineVaccineActivity.this);
                                                    feedtv.setVisibility(View.GONE);
                                                    return feedtv;
                                                } else {
                                                    return super.getDropDownView(position, null, parent);
                                                }
                                            }
                                        };
                                        flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        displayFlock.setAdapter(flockAdapter);
                                    } else if (status.equals("Fail")) {
                                        if (listDialog.isShowing()) {
                                            listDialog.dismiss();
                                        }
                                        List<String> categories = new ArrayList<>();

                                        if (!visibleMedicineFlock.equals("")) {
                                            categories.add(0, visibleMedicineFlock);
                                        } else {
                                            categories.add(0, getResources().getString(R.string.select_flock));
                                        }
                                        final ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                                                android.R.layout.simple_spinner_item, categories) {
                                            @Override
                                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                if (position == 0) {
                                                    TextView feedtv = new TextView(MedicineVaccineActivity.this);
                                                    feedtv.setVisibility(View.GONE);
                                                    return feedtv;
                                                } else {
                                                    return super.getDropDownView(position, null, parent);
                                                }
                                            }
                                        };
                                        flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        displayFlock.setAdapter(flockAdapter);

                                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                            LayoutInflater layoutInflater = LayoutInflater.from(MedicineVaccineActivity.this);
                                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MedicineVaccineActivity.this);
                                            alertDialog.setView(promptView);
                                            alertDialog.setCancelable(false);
                                            Button closeBtn = promptView.findViewById(R.id.ok_btn);
                                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    alert.dismiss();
                                                    Intent intent = new Intent(MedicineVaccineActivity.this, LoginActivity.class);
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
                                            alert = alertDialog.create();
                                            alert.show();
                                        } else {
                                            if (listDialog.isShowing()) {
                                                listDialog.dismiss();
                                            }
                                            Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                Log.d("99addressError", String.valueOf(t.getMessage()));
                                if (listDialog.isShowing()) {
                                    listDialog.dismiss();
                                }
                                Toast.makeText(MedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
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
     * Like getMonthListFalse, but index 0 holds the saved month when it is not empty. The closed
     * spinner then shows that month, and a search that leaves the spinner untouched sends that
     * text.
     */
    private void getMonthList() {
        List<String> month = new ArrayList<>();
        if (!visibleMedicineMonth.equals("")) {
            month.add(0, visibleMedicineMonth);
        } else {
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
        final ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                android.R.layout.simple_spinner_item, month) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView monthtv = new TextView(MedicineVaccineActivity.this);
                    monthtv.setVisibility(View.GONE);
                    return monthtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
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

    /**
     * Same three years as getYearListFalse, with the saved year at index 0 when it is not empty.
     * The saved year can also appear again among the three listed years.
     */
    private void getYearList() {
        List<String> years = new ArrayList<>();
        if (!visibleMedicineYear.equals("")) {
            years.add(0, visibleMedicineYear);
        } else {
            years.add(0, getResources().getString(R.string.year));
        }
        for (int i = Integer.parseInt(year); i >= Integer.parseInt(year) - 2; i--) {
            years.add(String.valueOf(i));
        }
        final ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(MedicineVaccineActivity.this,
                android.R.layout.simple_spinner_item, years) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView yeartv = new TextView(MedicineVaccineActivity.this);
                    yeartv.setVisibility(View.GONE);
                    return yeartv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };

        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        displayYear.setAdapter(yearAdapter);
    }

    /**
     * Handles the delete action for an online row, sending the server id given by the adapter. On
     * success the whole screen reloads by restarting this activity.
     */
    @Override
    public void deleteMedicineVaccine(int adapterPosition, String medicineVaccineId) {
        dialogMedicineDelete.show();
        DeleteMedicineVaccineValue deleteMedicineVaccineValue = new DeleteMedicineVaccineValue();
        // The id is sent as text, just as the adapter passed it.
        deleteMedicineVaccineValue.setId(medicineVaccineId);
        deleteMedicineVaccineValue.setDb(db);
        deleteMedicineVaccineValue.setUser(user);
        deleteMedicineVaccineValue.setClient(client);
        deleteMedicineVaccineValue.setPhone(phone);
        deleteMedicineVaccineValue.setEmployeename(employeeName);
        deleteMedicineVaccineValue.setEmployeeid(employeeId);
        deleteMedicineVaccineValue.setActive(active);
        deleteMedicineVaccineValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DeleteMedicineVaccineSuccess> call = stationClient.DeleteMedicineVaccine(tokenString, deleteMedicineVaccineValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DeleteMedicineVaccineSuccess>() {
            @Override
            public void onResponse(Call<DeleteMedicineVaccineSuccess> call, Response<DeleteMedicineVaccineSuccess> response) {
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                Integer statusCode = response.code();
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        // finish() followed by startActivity(getIntent()) replaces this instance.
                        // The list came from a search or a replay, both of which leave the filter
                        // keys saved, so the new onCreate takes the replay path and reloads the
                        // same filter. The dialog is dismissed between the two calls, while the
                        // window still exists.
                        finish();
                        if (dialogMedicineDelete.isShowing()) {
                            dialogMedicineDelete.dismiss();
                        }
                        startActivity(getIntent());
                    } else if (status.equals("Fail")) {
                        if (dialogMedicineDelete.isShowing()) {
                            dialogMedicineDelete.dismiss();
                        }
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(MedicineVaccineActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MedicineVaccineActivity.this);
                            alertDialog.setView(promptView);
                            alertDialog.setCancelable(false);
                            Button closeBtn = promptView.findViewById(R.id.ok_btn);
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(MedicineVaccineActivity.this, LoginActivity.class);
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
                            alert = alertDialog.create();
                            alert.show();
                        } else {
                            if (dialogMedicineDelete.isShowing()) {
                                dialogMedicineDelete.dismiss();
                            }
                            Toast.makeText(MedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteMedicineVaccineSuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialogMedicineDelete.isShowing()) {
                    dialogMedicineDelete.dismiss();
                }
                Toast.makeText(MedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * True only when an active network is reported and connected. It is called at each decision
     * point, so the answer can change between calls within one onCreate.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Clears the keys the same way the back arrow does. With a network the saved filter is
     * removed. Offline it is kept, so a later online visit replays it. HomeActivity is started
     * after this activity finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent homeIntent = new Intent(this, HomeActivity.class);
        if (isNetworkAvailable()) {
            SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.remove("KeepMedicineVisible");
            editor.remove("visibleMedicineBranch");
            editor.remove("visibleMedicineFarm");
            editor.remove("visibleMedicineFlock");
            editor.remove("visibleMedicineYear");
            editor.remove("visibleMedicineMonth");
            editor.remove("GetMedicineFilterData");
            editor.apply();
        }
        finish();
        startActivity(homeIntent);
    }

    /**
     * Deletes one offline row using the id text from the adapter. Integer.parseInt throws
     * NumberFormatException when that text is not a whole number.
     */
    @Override
    public void deleteOfflineMedicineVaccine(int adapterPosition, String medicineVaccineId) {
        SaveMedicineVaccineSQLValue repo = new SaveMedicineVaccineSQLValue(MedicineVaccineActivity.this);
        repo.delete(Integer.parseInt(medicineVaccineId));
        Toast.makeText(this, "Record deleted successfully", Toast.LENGTH_SHORT).show();
        // Restarting rebuilds the screen, and onCreate reads the SQLite list again. If a network
        // has appeared in the meantime, the restart takes an online path instead and also pushes
        // the remaining rows.
        finish();
        startActivity(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity from LocationManager so that fixes stop arriving after it is
        // destroyed.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

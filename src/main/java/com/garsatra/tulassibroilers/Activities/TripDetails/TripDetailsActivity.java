/*
 * Shows a user's trips and keeps a local trip store in step with a remote server. When a network
 * is available, onCreate asks the server for supervisors and fills a spinner with them. Selecting
 * a supervisor, or tapping the filter icon, fetches the trips for the date range in the two text
 * fields. Without a network, the trips saved locally through SaveStartTripSQLValue are listed
 * instead. Rows still flagged onlineFlag "0" are pushed to the server one request per row, tracked
 * by the static syncPendingIds set. Credentials are read once from the "MyPrefsFile" preferences
 * into fields and sent with every request; any "invalid token" reply clears them and opens
 * LoginActivity.
 */
package com.garsatra.tulassibroilers.Activities.TripDetails;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DisplayTripDetailsAdapter;
import com.garsatra.tulassibroilers.Interfaces.DeleteTripDetailsInterface;
import com.garsatra.tulassibroilers.Interfaces.MyMediatorInterfaceDeleteOfflineTrip;
import com.garsatra.tulassibroilers.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.LocalDb.LatLongDetails;
import com.garsatra.tulassibroilers.Models.ListViewModels.Supervisor.SupervisorSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Supervisor.SupervisorSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Supervisor.SupervisorValue;
import com.garsatra.tulassibroilers.Models.NotEndedTripsAPI.NotEndedTripsAPISuccess;
import com.garsatra.tulassibroilers.Models.NotEndedTripsAPI.NotEndedTripsAPISuccessData;
import com.garsatra.tulassibroilers.Models.NotEndedTripsAPI.NotEndedTripsAPIValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.TripSyncAPI.OfflineTripSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.TripSyncAPI.OfflineTripSyncAPIValue;
import com.garsatra.tulassibroilers.Models.TripModel.DeleteTrip.DeleteTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.DeleteTrip.DeleteTripValue;
import com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip.DisplayTripData;
import com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip.DisplayTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip.DisplayTripValue;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripData;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripLocationSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripLocationValue;
import com.garsatra.tulassibroilers.Models.TripModel.TripSupervisor.TripSupervisorData;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.OfflineTripAdapter;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;
import com.garsatra.tulassibroilers.sharepref.UserSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as listener for four sources. As LocationListener it receives the updates
 * requested in getLocation. As DeleteTripDetailsInterface and MyMediatorInterfaceDeleteOfflineTrip
 * it is the callback target passed to DisplayTripDetailsAdapter and OfflineTripAdapter, which call
 * deleteTrip and deleteTripOffline. As OnItemSelectedListener it handles the supervisor spinner.
 */
public class TripDetailsActivity extends AppCompatActivity implements LocationListener, DeleteTripDetailsInterface,
        MyMediatorInterfaceDeleteOfflineTrip, AdapterView.OnItemSelectedListener {
    /**
     * Replaced, not appended to, by each successful DisplayTrip response; a new
     * DisplayTripDetailsAdapter is then built around the new list.
     */
    List<DisplayTripData> displayTripDataList = new ArrayList<>();
    RecyclerView displayRecylerView;
    DisplayTripDetailsAdapter displayTripDetailsAdapter;
    LinearLayout noDataLayout;
    private String editTripCode;
    private String deleteTripCode;
    AlertDialog alert;
    /**
     * dialog is shared by the supervisor, trip-search and location-upload flows, and each of their
     * callbacks dismisses it; dialogDelete is used only by deleteTrip.
     */
    ProgressDialog dialog, dialogDelete;
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Starts as the session's "tripdate" and is later overwritten, by the start date picker in
     * dd-MM-yyyy and by searchTrip with the from-date text. uploadStoredLocations stamps each
     * point with whatever value it holds at call time.
     */
    String startDate;
    Spinner spinner;
    LinearLayout ll_search;
    String submitDate;
    LinearLayout onlineSupervisorLayout, filterLayout;
    String endDate, directDate;
    /**
     * Scratch fields for one SaveStartTrip row: getTripSyncDetails fills them from the current
     * cursor row and pushSaveTripOfflinetoServer copies them into a request before the next row
     * overwrites them. Calls must keep that order, one row at a time.
     */
    String startTripId, tripCodeSql, onlinetripCode, startTripDate, startTripBase64Image, startTripDescription,startTripSKM, startTripVehicle, IMEI, endKilometerSql, totalKilometerSql, endDescritionSql,endImeiSql, endBase64Sql, startOfflineLat, startOfflineLng, endOfflineLat, endOfflineLng;
    TextView startDateView, endDateView;
    DBHelper dbHelper;
    ImageView startView, iv_filter, clickback;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    String oldDate = "01-01-2010";
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Action string that jobStateChanged compares against incoming broadcasts.
     */
    public static final String JOB_STATE_CHANGED = "jobStateChanged";
    /**
     * Static, so a new instance of this activity sees the ids of requests sent by an earlier
     * instance; this matters because several paths finish and restart the activity. Each add and
     * remove goes through the synchronized wrapper's lock.
     */
    private static final Set<Integer> syncPendingIds = Collections.synchronizedSet(new HashSet<Integer>());
    /**
     * Receives the row id returned by each insert in getIncompleteTrips; onCreate resets it to 0.
     */
    private int _StartTrip_Id = 0;
    /**
     * Filled from SharedPreferences in onCreate and sent unchanged in every request body.
     * tokenString falls back to the text "Token not found" when no token is saved, and that text
     * is then sent as the token.
     */
    String db_filter, user, client, phone, empName, empId, active, selfSalesFlag, tokenString;
    SaveStartTripSQL saveStartTrip;
    SaveStartTripSQLValue saveStartTripValue;
    List<SupervisorSuccessData> supervisorSuccessDataList = new ArrayList<>();

    /**
     * Holds the locally stored trips shown by OfflineTripAdapter when the device is offline.
     */
    private List<TripsModel> tripsModelsList = new ArrayList<>();
    OfflineTripAdapter offlineTripAdapter;
    LinearLayout recycLayout, recyclerRowOffline, recyclerRow;
    List<NotEndedTripsAPISuccessData> notEndedTripsAPISuccessDataList = new ArrayList<>();
    private List<TripSupervisorData> tripSupervisorData = new ArrayList<>();
    UserSession userSession;
    ImageView filterSearch;
    ImageView filterTrips;
    RecyclerView.LayoutManager layoutManager;
    AutoCompleteTextView actv_fromdate;
    AutoCompleteTextView actv_todate;
    String trip_code;
    AppDatabase appDatabase;
    /**
     * Written by the worker thread in call_Localdb_latlongDetails and read by
     * uploadStoredLocations; it stays null until the first load finishes.
     */
    List<LatLongDetails> latLongDetailsList;
    @Override
    protected void onResume() {
        super.onResume();
        RelativeLayout rl_internet = findViewById(R.id.rl_internet);
        if (isNetworkAvailable()) {
            rl_internet.setVisibility(View.GONE);
        } else {
            rl_internet.setVisibility(View.VISIBLE);
        }
        call_Localdb_latlongDetails();
    }

    /**
     * Decimal strings written by updateUI; they are empty until a fix arrives.
     */
    String lat, lng;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * A minimum time of 0 lets the provider deliver updates as often as it produces them.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    final String TAG = "GPS";
    LocationManager locationManager;
    Location loc;
    /**
     * permissionsToRequest decides whether onCreate asks for permissions; this class only reads
     * it, so it stays empty.
     */
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    boolean isGPS = false;
    boolean isNetwork = false;
    /**
     * Gate read by getLocation; onCreate clears it only when a permission request is sent.
     */
    boolean canGetLocation = true;
    /**
     * Request code passed to requestPermissions.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;
    boolean registered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_details);

        clickback = findViewById(R.id.click_back_trip_details);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TripDetailsActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });
        appDatabase = AppDatabase.getInstance(this);

        userSession = new UserSession(this);
        // A single editor is shared by getTodaydate, getCalculatedDate and both date pickers, and
        // each of them commits its own change.
        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        // "fromdate" and "todate" hold the last chosen range; an empty default means no range was
        // saved yet.
        String str_fromdate = settings.getString("fromdate", "");
        String str_todate = settings.getString("todate", "");
        actv_fromdate = findViewById(R.id.actv_fromdate);
        actv_todate = findViewById(R.id.actv_todate);
        // The session's trip code and date become the tripcode and date of every point sent by
        // uploadStoredLocations.
        trip_code = userSession.getSingleField("tripcode");
        startDate = userSession.getSingleField("tripdate");
        // When no to-date was saved, getTodaydate both returns today and saves it. It formats with
        // dashes, while the pickers and getCalculatedDate use dots, so the saved to-date can be in
        // either form.
        if (!str_todate.equalsIgnoreCase("")) {
            actv_todate.setText(str_todate);
        } else {
            actv_todate.setText(getTodaydate());
        }
        if (!str_fromdate.equalsIgnoreCase("")) {
            actv_fromdate.setText(str_fromdate);
        } else {
            // Defaults the from-date to seven days before today and saves it. On the 3rd of a
            // month, for example, the result falls near the end of the previous month, because
            // Calendar.add carries across month and year ends.
            actv_fromdate.setText(getCalculatedDate("dd.MM.yyyy", -7));
        }
        actv_fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datepicker_fromdate();
            }
        });
        actv_todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datepicker_todate();
            }
        });
        //Progress dialog for loading
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Getting Your Data.....");
        // Only outside taps are blocked; setCancelable is left at its default, so the back key can
        // still cancel these dialogs.
        dialog.setCanceledOnTouchOutside(false);
        //Progress dialog for Deleting
        dialogDelete = new ProgressDialog(this);
        dialogDelete.setTitle("Processing.....");
        dialogDelete.setMessage("Deleting Your Record.....");
        dialogDelete.setCanceledOnTouchOutside(false);
        SimpleDateFormat simpleDateFormatSql = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        directDate = simpleDateFormatSql.format(new Date());
        saveStartTrip = new SaveStartTripSQL();
        saveStartTripValue = new SaveStartTripSQLValue(this);
        // Starts at 0 until getIncompleteTrips inserts a row.
        _StartTrip_Id = 0;
        db_filter = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        empName = settings.getString("Employee_Name", "");
        empId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // Each key is read with a fallback, so a missing key gives an empty string, or the
        // placeholder text for the token.
        tokenString = settings.getString("Token", "Token not found");

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        filterLayout = findViewById(R.id.filter_layout);
        recyclerRow = findViewById(R.id.recycler_row);
        recyclerRowOffline = findViewById(R.id.recycler_row_offline);
        displayRecylerView = findViewById(R.id.trip_details_recyclerview);
        // Every successful trip response later installs its own new LinearLayoutManager, so this
        // one only serves until the first list is shown.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        displayRecylerView.setLayoutManager(layoutManager);

        // One Calendar is shared by the listener and the click handler, so the dialog reopens on
        // the last date picked instead of today.
        final Calendar myStartCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener start_date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myStartCalendar.set(Calendar.YEAR, year);
                myStartCalendar.set(Calendar.MONTH, monthOfYear);
                myStartCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // Writes the shared startDate field, which uploadStoredLocations also uses.
                startDate = sdf.format(myStartCalendar.getTime());
                startDateView.setText(startDate); // set selected date into start Date TextView
            }

        };

        // Works like the start picker, but for endDate and endDateView.
        final Calendar myEndCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener end_date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myEndCalendar.set(Calendar.YEAR, year);
                myEndCalendar.set(Calendar.MONTH, monthOfYear);
                myEndCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                endDate = sdf.format(myEndCalendar.getTime());
                endDateView.setText(endDate); // set selected date into end Date TextView
            }

        };
        spinner = findViewById(R.id.display_trip_supervisor);
        // Setting an adapter makes the spinner select position 0, which Android reports through
        // onItemSelected. So once getSupervisorList fills it, the trip list for "All" loads
        // without a tap.
        spinner.setOnItemSelectedListener(TripDetailsActivity.this);
        ll_search = findViewById(R.id.ll_search);
        recycLayout = findViewById(R.id.recycler_layout);
        noDataLayout = findViewById(R.id.no_data);
        onlineSupervisorLayout = findViewById(R.id.online_trip_supervisor);
        startDateView = findViewById(R.id.start_date);
        startDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog start_dialog = new DatePickerDialog(TripDetailsActivity.this, start_date, myStartCalendar
                        .get(Calendar.YEAR), myStartCalendar.get(Calendar.MONTH),
                        myStartCalendar.get(Calendar.DAY_OF_MONTH));
                start_dialog.show();
                // The maximum date is set after show(); either way, dates after the current moment
                // cannot be picked.
                start_dialog.getDatePicker().setMaxDate(new Date().getTime());
            }
        });
        endDateView = findViewById(R.id.end_date);
        endDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog end_dialog = new DatePickerDialog(TripDetailsActivity.this, end_date, myEndCalendar
                        .get(Calendar.YEAR), myEndCalendar.get(Calendar.MONTH),
                        myEndCalendar.get(Calendar.DAY_OF_MONTH));
                end_dialog.show();
                end_dialog.getDatePicker().setMaxDate(new Date().getTime());
            }
        });
        startView = findViewById(R.id.startView);
        iv_filter = findViewById(R.id.iv_filter);

        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped view on, because searchTrip switches on its id and does
                // nothing for other ids.
                searchTrip(v);
            }
        });

        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Room refuses queries on the main thread by default, so the clearing runs on a
                // worker. The field appDatabase is replaced with a fresh instance on the same
                // file. SaveStartTripActivity is opened at once without waiting, so the clearing
                // may still be running when it appears.
                new Thread((new Runnable() {
                    public void run() {
                        appDatabase = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "BroilerERP.db").build();
                        appDatabase.clearAllTables();
                        appDatabase.appDao().deleteAlllatLonginDetails();
                    }
                })).start();
                Intent intent = new Intent(TripDetailsActivity.this, SaveStartTripActivity.class);
                startActivity(intent);
            }
        });


        // The loading dialog shown here is dismissed by getSupervisorList's callbacks, or later by
        // the trip-list callbacks.
        if (isNetworkAvailable()) {
            dialog.show();
            getSupervisorList();
            onlineSupervisorLayout.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.VISIBLE);

        } else {
            onlineSupervisorLayout.setVisibility(View.GONE);
            ll_search.setVisibility(View.GONE);
            // The offline branch reads the local store; an empty store shows the no-data view and
            // hides the list.
            if (saveStartTripValue.getSaveTripList().isEmpty()) {
                recyclerRow.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                recycLayout.setVisibility(View.GONE);
            } else {
                recyclerRow.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                recycLayout.setVisibility(View.VISIBLE);
                tripsModelsList = saveStartTripValue.getSaveTripList();
                offlineTripAdapter = new OfflineTripAdapter(tripsModelsList, this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                displayRecylerView.setLayoutManager(layoutManager);
                displayRecylerView.setAdapter(offlineTripAdapter);
                StringBuilder stringBuilder = new StringBuilder();
                Set<String> startDateViewOffline = new HashSet<>();
                String startDateOffline = "";
                // Collects each distinct start date; duplicates collapse in the set, so three
                // trips on two dates give two entries. Every pass re-reads element 0's submit
                // date, so startDateOffline always ends as the first trip's value. The same
                // "displayTripSuccess" entry is written once per pass.
                for (int i = 0; i < tripsModelsList.size(); i++) {
                    startDateViewOffline.add(tripsModelsList.get(i).getStartDate());
                    startDateOffline = (tripsModelsList.get(0).getSubmitDate());
                    editor.putString("displayTripSuccess", "displayTripSuccess");
                }
                // Saves the offline dates and the first trip's submit date under fixed keys; apply
                // writes them to disk in the background.
                editor.putStringSet("OfflineDates", startDateViewOffline);
                editor.putString("OfflineTripSubmitDate", startDateOffline);
                editor.apply();
            }
        }


        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        //checking gps is enabled or not
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, a dialog with no cancel path is shown. Its button finishes this
        // activity, relaunches it with the same intent, and then opens location settings on top.
        // getLastLocation runs right away and only logs what it finds.
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // FLAG_ACTIVITY_NEW_TASK lets the settings screen start after this
                            // activity has been finished.
                            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Permissions are requested only when the list is non-empty; in that case
                // canGetLocation is cleared, so getLocation just logs.
                if (permissionsToRequest.size() > 0) {
                    requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
                    Log.d(TAG, "Permission requests");
                    canGetLocation = false;
                }
            }
            // get location
            getLocation();
        }
        // Syncs only when online and at least one local trip exists. getTripSyncDetails then picks
        // out the rows still flagged "0", the ones not yet uploaded.
        if (isNetworkAvailable() && !saveStartTripValue.getSaveTripList().isEmpty() && saveStartTripValue.getSaveTripList() != null) {
            getTripSyncDetails();
        }
        call_Localdb_latlongDetails();
    }
    private void stopBackgroundService()
    {
        // Reads the "isServiceStarted" flag from the separate "track" preferences file; when
        // false, nothing is sent.
        SharedPreferences prefs = getSharedPreferences("track",
                MODE_PRIVATE);
        // Indicate if the service is currently running
        boolean isTracking = prefs.getBoolean("isServiceStarted", false);
        if(isTracking) {
            Log.d("registered", " on stop service");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The stop request travels as an in-process broadcast with action "actionStopJob",
                // so only receivers registered with LocalBroadcastManager get it. Below Lollipop
                // only a toast is shown.
                Intent intent = new Intent("actionStopJob");
                LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
            } else {
                Toast.makeText(getApplicationContext(), "yet to be coded - stop service", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Broadcasts without an action are ignored, and JOB_STATE_CHANGED needs no handling. For
     * "locAcquired" the Location is read from the "location" extra.
     */
    private BroadcastReceiver jobStateChanged = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // Returning early keeps the equals calls below from running on a null action.
            if(intent.getAction() == null)
                return;
            if(intent.getAction().equals(JOB_STATE_CHANGED)) {
            } else if(intent.getAction().equals("locAcquired")) {

                if (intent.getExtras() != null) {
                    Location lastKnownLoc = intent.getExtras().getParcelable("location");
                } else {
                    Log.d("intent", "null");
                }

            }
        }
    };

    /**
     * Loads the stored lat/long points on a worker thread. latLongDetailsList is assigned from that
     * thread, so a read made right after onCreate or onResume can still see the previous list or
     * null.
     */
    private void call_Localdb_latlongDetails() {
        // The DAO query runs on a new thread because Room rejects main-thread queries by default.
        new Thread((new Runnable() {
            @Override
            public void run() {
                latLongDetailsList = appDatabase.appDao().getAlllatLongDetails();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        })).start();
    }
    /**
     * Turns every stored point into a TripData stamped with startDate and trip_code, and sends
     * them all in one request; three stored points give one request with three entries. On
     * "Success" it stops LocationService and clears the Room tables. An empty or missing list
     * sends nothing.
     */
    private void uploadStoredLocations() {
        List<TripData> trip_array_list = new ArrayList<>();
        if (latLongDetailsList != null && latLongDetailsList.size() > 0) {
            String latitude, longitude;
            List<String> latitudeList = new ArrayList<>();
            for (int i = 0; i < latLongDetailsList.size(); i++) {
                latitude = latLongDetailsList.get(i).getLatitude();
                longitude = latLongDetailsList.get(i).getLongitude();
                String current_time = latLongDetailsList.get(i).getDatetime();
                TripData tripData = new TripData();
                // String.valueOf on a null string gives the text "null", so a missing coordinate
                // is sent as that text.
                tripData.setLati(String.valueOf(latitude));
                tripData.setLongi(String.valueOf(longitude));
                tripData.setDate(startDate);
                tripData.setTimestamp(current_time);
                tripData.setTripcode(trip_code);
                trip_array_list.add(tripData);
            }
        }
        // With points but no network, the loading dialog is shown and no request is made, so it
        // stays until another flow dismisses it.
        if (trip_array_list.size() > 0) {
            if (isNetworkAvailable()) {
                TripLocationValue tripLocationValue = new TripLocationValue();
                tripLocationValue.setDb(db_filter);
                tripLocationValue.setUser(user);
                tripLocationValue.setClient(client);
                tripLocationValue.setPhone(phone);
                tripLocationValue.setEmployeename(empName);
                tripLocationValue.setEmployeeid(empId);
                tripLocationValue.setActive(active);
                tripLocationValue.setSelf_salesflag(selfSalesFlag);
                tripLocationValue.setTripData(trip_array_list);
                String tripLocationData = tokenString;
                Gson gson = new Gson();
                String json_data = gson.toJson(tripLocationValue);
                Log.d(TAG, "startTrip: " + new Gson().toJson(tripLocationValue));
                ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                Call<TripLocationSuccess> call = stationClient.
                        StartTripLatLNG(tokenString,tripLocationValue);
                System.out.println("call " + call);
                call.enqueue(new Callback<TripLocationSuccess>() {
                    @Override
                    public void onResponse(Call<TripLocationSuccess> call, Response<TripLocationSuccess> response) {
                        int statusCode = response.code();
                        // Retrofit gives a null body for non-2xx replies. Routing these to
                        // onFailure dismisses the dialog and shows "HTTP" plus the code.
                        if (response.body() == null) {
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }
                        String status = response.body().getStatus();
                        String successMsg = response.body().getMessage();
                        // Only code 200 is handled, and inside it only the statuses "Success" and
                        // "Fail"; any other reply leaves the dialog and list unchanged.
                        if (response.code() == 200) {
                            if (status.equals("Success")) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(getApplicationContext(), successMsg, Toast.LENGTH_SHORT).show();
                                // Stops LocationService, then clears the uploaded points on a
                                // worker thread with a newly built Room instance.
                                Intent serviceIntent = new Intent(TripDetailsActivity.this, LocationService.class);
                                stopService(serviceIntent);
                                new Thread((new Runnable() {
                                    @Override
                                    public void run() {
                                        appDatabase = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "BroilerERP.db").build();
                                        appDatabase.clearAllTables();
                                        appDatabase.appDao().deleteAlllatLonginDetails();
                                    }
                                })).start();
                            } else if (status.equals("Fail")) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // Only this exact message, compared ignoring case, opens the login
                                // prompt; any other "Fail" message is just shown as a toast.
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                    LayoutInflater inflater = LayoutInflater.from(TripDetailsActivity.this);
                                    View promptView = inflater.inflate(R.layout.token_popup, null);
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(TripDetailsActivity.this);
                                    alertDialog.setView(promptView);
                                    alertDialog.setCancelable(false);
                                    final Button closeBtn = promptView.findViewById(R.id.ok_btn);
                                    closeBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // alert is assigned below before the dialog is shown,
                                            // so it is set by the time this button can be tapped.
                                            alert.dismiss();
                                            Intent intent = new Intent(TripDetailsActivity.this, LoginActivity.class);
                                            // Removes the login flag and every credential key,
                                            // then opens LoginActivity and closes this screen.
                                            SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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
                                    Toast.makeText(TripDetailsActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TripLocationSuccess> call, Throwable t) {
                        Log.d("152Error", String.valueOf(t.getMessage()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Toast.makeText(TripDetailsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                dialog.show();
            }
        }
    }

    /**
     * Returns today as dd-MM-yyyy and, as a side effect, saves it as "todate". commit writes to
     * disk synchronously, on the calling thread.
     */
    public String getTodaydate() {
        SimpleDateFormat simpleDateFormatSql = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String currentDate = simpleDateFormatSql.format(new Date());
        editor.putString("todate", currentDate);
        editor.commit();
        return currentDate;
    }

    private void getTripSyncDetails() {
        // Reads the whole SaveStartTrip table for rows with onlineFlag "0" and walks them in
        // cursor order. Each row not already pending starts one upload, so five unsynced rows give
        // five requests in flight.
        dbHelper = new DBHelper(getApplicationContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String findTripSql = "SELECT  startTripId,tripCode,onlineTripCode,startTripDate,startTripVehNumber,startTripStartKM,startTripBase64Image,startTripStartDescription,startTripImei,tripEndKM,tripTotalKM,endTripBase64Image,endTripDescription,startTripLat,startTripLng,endTripLat,endTripLng,endTripImei FROM SaveStartTrip WHERE onlineFlag=?";
        Cursor c1 = db.rawQuery(findTripSql, new String[]{String.valueOf("0")});
        // An empty result skips the loop and only closes the cursor.
        if (c1.moveToFirst()) {
            do {
                int id = c1.getInt(c1.getColumnIndex("startTripId"));
                tripCodeSql = c1.getString(c1.getColumnIndex("tripCode"));
                onlinetripCode = c1.getString(c1.getColumnIndex("onlineTripCode"));
                startTripDate = c1.getString(c1.getColumnIndex("startTripDate"));
                startTripBase64Image = c1.getString(c1.getColumnIndex("startTripBase64Image"));
                startTripDescription = c1.getString(c1.getColumnIndex("startTripStartDescription"));
                startTripSKM = c1.getString(c1.getColumnIndex("startTripStartKM"));
                startTripVehicle = c1.getString(c1.getColumnIndex("startTripVehNumber"));
                IMEI = c1.getString(c1.getColumnIndex("startTripImei"));
                endKilometerSql = c1.getString(c1.getColumnIndex("tripEndKM"));
                totalKilometerSql = c1.getString(c1.getColumnIndex("tripTotalKM"));
                endDescritionSql = c1.getString(c1.getColumnIndex("endTripDescription"));
                endImeiSql = c1.getString(c1.getColumnIndex("endTripImei"));
                endBase64Sql = c1.getString(c1.getColumnIndex("endTripBase64Image"));
                startOfflineLat = c1.getString(c1.getColumnIndex("startTripLat"));
                startOfflineLng = c1.getString(c1.getColumnIndex("startTripLng"));
                endOfflineLat = c1.getString(c1.getColumnIndex("endTripLat"));
                endOfflineLng = c1.getString(c1.getColumnIndex("endTripLng"));
                // The row id is passed by value, so the callback deletes or marks the right row
                // even after later rows have overwritten the shared fields.
                // A row whose request is still pending is not sent again.
                if (!syncPendingIds.add(id)) {
                    // Inside a do-while, continue still runs the moveToNext condition, so the
                    // cursor advances past the pending row.
                    continue;
                }
                pushSaveTripOfflinetoServer(id);
            } while (c1.moveToNext());
        }
        // Prints the last row's date, or the value left from an earlier run when nothing matched.
        System.out.println("chck db : " + startTripDate);
        c1.close();
    }

    private void datepicker_todate() {
        Calendar newCalendar = Calendar.getInstance();
        // The dialog always opens on today rather than on the saved to-date. The chosen date is
        // shown and saved as dd.MM.yyyy and committed right away.
        DatePickerDialog toDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy");
                actv_todate.setText(dateFormatter.format(newDate.getTime()));
                editor.putString("todate", dateFormatter.format(newDate.getTime()));
                editor.commit();

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Future days are disabled; today itself can still be chosen.
        toDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        toDatePicker.show();

    }

    private void datepicker_fromdate() {
        Calendar newCalendar = Calendar.getInstance();
        // Works like the to-date picker, but writes the from-date field and the "fromdate" key.
        DatePickerDialog fromDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy");
                actv_fromdate.setText(dateFormatter.format(newDate.getTime()));
                editor.putString("fromdate", dateFormatter.format(newDate.getTime()));
                editor.commit();
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        fromDatePicker.show();
    }

    /**
     * Always formats as dd.MM.yyyy whatever dateFormat is passed, and saves the result as
     * "fromdate". For days = -7 it moves the current time back seven days; DAY_OF_YEAR arithmetic
     * carries across month and year ends.
     */
    public String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat("dd.MM.yyyy");
        cal.add(Calendar.DAY_OF_YEAR, days);
        editor.putString("fromdate", s.format(new Date(cal.getTimeInMillis())));
        editor.commit();
        return s.format(new Date(cal.getTimeInMillis()));
    }

    // Uploads one locally stored trip row to the server
    private void pushSaveTripOfflinetoServer(final int id) {
        // Every value is copied from the shared fields at call time. Strings are immutable, so a
        // later row overwriting those fields does not change this request. Only the final id
        // parameter ties the callbacks to their row.
        OfflineTripSyncAPIValue tripsOfflineValue = new OfflineTripSyncAPIValue();
        tripsOfflineValue.setTripcode(tripCodeSql);
        tripsOfflineValue.setOnlinetripcode(onlinetripCode);
        tripsOfflineValue.setDate(startTripDate);
        tripsOfflineValue.setVehicleno(startTripVehicle);
        tripsOfflineValue.setStartkm(startTripSKM);
        tripsOfflineValue.setEndkm(endKilometerSql);
        tripsOfflineValue.setTotalkm(totalKilometerSql);
        tripsOfflineValue.setStart_base64image(startTripBase64Image);
        tripsOfflineValue.setEnd_base64image(endBase64Sql);
        tripsOfflineValue.setStartdesc(startTripDescription);
        tripsOfflineValue.setEnddesc(endDescritionSql);
        tripsOfflineValue.setStart_lat(startOfflineLat);
        tripsOfflineValue.setStart_long(startOfflineLng);
        tripsOfflineValue.setEnd_lat(endOfflineLat);
        tripsOfflineValue.setEnd_long(endOfflineLng);
        tripsOfflineValue.setStart_IMEIno(IMEI);
        tripsOfflineValue.setEnd_IMEIno(endImeiSql);
        tripsOfflineValue.setDb(db_filter);
        tripsOfflineValue.setUser(user);
        tripsOfflineValue.setClient(client);
        tripsOfflineValue.setPhone(phone);
        tripsOfflineValue.setEmployeename(empName);
        tripsOfflineValue.setEmployeeid(empId);
        tripsOfflineValue.setActive(active);
        tripsOfflineValue.setSelf_salesflag(selfSalesFlag);
        Gson gson = new Gson();
        String json_data = gson.toJson(tripsOfflineValue);
        Log.d(TAG, "pushSaveTripOfflinetoServer: " + new Gson().toJson(tripsOfflineValue));
        // With no network the id is released at once, so the next sync call can try this row
        // again.
        if (isNetworkAvailable()) {
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<OfflineTripSyncAPISuccess> call = stationClient.SyncTrip(tokenString,tripsOfflineValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<OfflineTripSyncAPISuccess>() {
                @Override
                public void onResponse(Call<OfflineTripSyncAPISuccess> call, Response<OfflineTripSyncAPISuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String msg = response.body().getMessage();
                    if (response.code() == 200) {
                        // On "Success" the local row is deleted by id, so later syncs no longer
                        // see it.
                        if (status.equals("Success")) {
                            SaveStartTripSQLValue repo = new SaveStartTripSQLValue(TripDetailsActivity.this);
                            repo.delete(id);
                        } else if (status.equals("Fail")) {
                            // This check is case-sensitive, unlike the case-insensitive ones
                            // elsewhere in this class, so only this exact casing opens the login
                            // prompt.
                            if (msg.equals("Invalid Token.Please Login again")) {
                                LayoutInflater inflater = LayoutInflater.from(TripDetailsActivity.this);
                                View promptView = inflater.inflate(R.layout.token_popup, null);
                                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(TripDetailsActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                final Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(TripDetailsActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        // This prompt clears only "logged" and "User_Name"; the
                                        // token and the other credential keys stay saved.
                                        editor.remove("User_Name");
                                        editor.commit();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();
                            }
                            // Runs for every "Fail", token message or not. It stores the server
                            // message on the row and does not delete it, so the row can be sent
                            // again by a later sync.
                            SaveStartTripSQLValue repo = new SaveStartTripSQLValue(TripDetailsActivity.this);
                            repo.updateErrorMsg(id, msg);
                        }
                    }
                    // The row is deleted or kept for a later sync; no request for it is pending now.
                    syncPendingIds.remove(id);
                }

                @Override
                public void onFailure(Call<OfflineTripSyncAPISuccess> call, Throwable t) {
                    // Network errors, and null bodies routed here from onResponse, free the id so
                    // the row can be retried.
                    syncPendingIds.remove(id);
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    Toast.makeText(TripDetailsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            syncPendingIds.remove(id);
        }
    }

    private void searchTrip(View view) {
        // Reached only for the filter icon; each guard below shows a toast and stops the request.
        // A field that still holds the placeholder "dd-mm-yyyy" counts as no date chosen.
        switch (view.getId()) {
            case R.id.iv_filter:
                // Overwrites the shared startDate with the from-date text, whichever format it is
                // in.
                startDate = actv_fromdate.getText().toString();
                if (!actv_fromdate.getText().toString().equals(String.valueOf("dd-mm-yyyy"))) {
                    endDate = actv_todate.getText().toString();
                    if (!actv_todate.getText().toString().equals(String.valueOf("dd-mm-yyyy"))) {
                        if (spinner.getSelectedItem() == null) {
                            Toast.makeText(this, "Select Supervisor", Toast.LENGTH_SHORT).show();
                            // break leaves the switch before the loading dialog is shown.
                            break;
                        }
                        dialog.show();
                        DisplayTripValue displayTripValue = new DisplayTripValue();
                        // Any placeholder text is stripped, so a field containing only the
                        // placeholder would be sent as an empty string.
                        displayTripValue.setFromdate(actv_fromdate.getText().toString().replace(("dd-mm-yyyy"), ""));
                        displayTripValue.setTodate(actv_todate.getText().toString().replace(("dd-mm-yyyy"), ""));
                        // The spinner is filled by getSupervisorList; without it the search stops above.
                        displayTripValue.setSupervisor(spinner.getSelectedItem().toString());
                        displayTripValue.setDb(db_filter);
                        displayTripValue.setUser(user);
                        displayTripValue.setClient(client);
                        displayTripValue.setPhone(phone);
                        displayTripValue.setEmployeename(empName);
                        displayTripValue.setEmployeeid(empId);
                        displayTripValue.setActive(active);
                        displayTripValue.setSelf_salesflag(selfSalesFlag);
                        Gson gson = new Gson();
                        String json_data = gson.toJson(displayTripValue);
                        Log.d(TAG, "DISPLAY_TRIP_DETAILS:- " + new Gson().toJson(displayTripValue));
                        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                        Call<DisplayTripSuccess> call = stationClient.DisplayTrip(tokenString,displayTripValue);
                        System.out.println("call " + call);
                        call.enqueue(new Callback<DisplayTripSuccess>() {
                            @Override
                            public void onResponse(Call<DisplayTripSuccess> call, Response<DisplayTripSuccess> response) {
                                int statusCode = response.code();
                                if (response.body() == null) {
                                    onFailure(call, new Exception("HTTP " + response.code()));
                                    return;
                                }
                                String status = response.body().getStatus();
                                String successMsg = response.body().getMessage();
                                if (response.code() == 200) {
                                    if (status.equals("Success")) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        // A new adapter and layout manager replace the old ones,
                                        // and the list is made visible.
                                        displayTripDataList = response.body().getData();
                                        displayTripDetailsAdapter = new DisplayTripDetailsAdapter(displayTripDataList, TripDetailsActivity.this);
                                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                        displayRecylerView.setLayoutManager(layoutManager);
                                        displayRecylerView.setAdapter(displayTripDetailsAdapter);
                                        recyclerRow.setVisibility(View.VISIBLE);
                                        noDataLayout.setVisibility(View.GONE);
                                        recycLayout.setVisibility(View.VISIBLE);
                                    } else if (status.equals("Fail")) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        // On "Fail" the list is hidden before the message is
                                        // checked, so the no-data view shows even behind the login
                                        // prompt.
                                        recyclerRow.setVisibility(View.GONE);
                                        noDataLayout.setVisibility(View.VISIBLE);
                                        recycLayout.setVisibility(View.GONE);
                                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                            LayoutInflater inflater = LayoutInflater.from(TripDetailsActivity.this);
                                            View promptView = inflater.inflate(R.layout.token_popup, null);
                                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(TripDetailsActivity.this);
                                            alertDialog.setView(promptView);
                                            alertDialog.setCancelable(false);
                                            final Button closeBtn = promptView.findViewById(R.id.ok_btn);
                                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alert.dismiss();
                                                    Intent intent = new Intent(TripDetailsActivity.this, LoginActivity.class);
                                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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
                                            Toast.makeText(TripDetailsActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<DisplayTripSuccess> call, Throwable t) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Log.d("152Error", String.valueOf(t.getMessage()));

                                // Every failure, including a non-2xx reply routed here, shows the
                                // same fixed text; the real message goes only to the log.
                                Toast.makeText(TripDetailsActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            } else {
                Toast.makeText(this, "Select To Date", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Select From Date", Toast.LENGTH_SHORT).show();
        }
        }
    }

    class IncompleteTripsThread extends Thread {
        /**
         * enqueue returns at once, and on Android Retrofit delivers the callback on the main
         * thread. So the image downloads inside onResponse run there, not on this thread.
         */
        public void run() {
            getIncompleteTrips("success");
        }
    }

    private void getIncompleteTrips(final String successMsg) {
        // Replaces the local trip store with the server's unfinished trips. The store is emptied
        // first, then each trip is inserted with its start image downloaded, copied to storage and
        // kept as Base64. Failures are only logged.
        NotEndedTripsAPIValue notEndedTripsAPIValue = new NotEndedTripsAPIValue();
        notEndedTripsAPIValue.setDb(db_filter);
        notEndedTripsAPIValue.setUser(user);
        notEndedTripsAPIValue.setClient(client);
        notEndedTripsAPIValue.setEmployeename(empName);
        notEndedTripsAPIValue.setEmployeeid(empId);
        notEndedTripsAPIValue.setPhone(phone);
        notEndedTripsAPIValue.setActive(active);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<NotEndedTripsAPISuccess> call = stationClient.NotEndedTripsAPI(tokenString, notEndedTripsAPIValue);
        call.enqueue(new Callback<NotEndedTripsAPISuccess>() {
            @Override
            public void onResponse(Call<NotEndedTripsAPISuccess> call, Response<NotEndedTripsAPISuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        notEndedTripsAPISuccessDataList = response.body().getNotEndedTripsAPISuccessDataList();
                        SaveStartTripSQLValue saveStartTripValueOffline = new SaveStartTripSQLValue(TripDetailsActivity.this);
                        // One SaveStartTripSQL is reused for every trip; each pass reassigns the
                        // fields it uses before insert reads them.
                        SaveStartTripSQL saveStartTrip = new SaveStartTripSQL();
                        // The store is cleared before any trip is rebuilt, so a reply with an
                        // empty list leaves it empty.
                        saveStartTripValueOffline.deleteAllrecord();
                        for (int i = 0; i < notEndedTripsAPISuccessDataList.size(); i++) {
                            int length = 4;
                            // String.valueOf on the char array joins the digits, so digits 0, 4,
                            // 7, 1 give "RT_OFF_0471". With four random digits there are 10,000
                            // possible codes, and two trips can draw the same one.
                            saveStartTrip.tripCode = "RT_OFF_" + String.valueOf(tripCod(length));
                            saveStartTrip.startTripDate = notEndedTripsAPISuccessDataList.get(i).getDate();
                            // Builds the image address from the trip's path and photo name
                            // appended to a fixed base address.
                            saveStartTrip.startTripBase64Image = (downloadImageAsBase64("https://server.example/BroilerApp_withlatlong/" + notEndedTripsAPISuccessDataList.get(i).getSpath() + notEndedTripsAPISuccessDataList.get(i).getStartkmphoto()));
                            saveStartTrip.startTripStartKM = notEndedTripsAPISuccessDataList.get(i).getStartkm();
                            saveStartTrip.startTripVehNumber = notEndedTripsAPISuccessDataList.get(i).getVehicleno();
                            saveStartTrip.startTripStartDescription = notEndedTripsAPISuccessDataList.get(i).getStartdesc();
                            saveStartTrip.startTripImei = notEndedTripsAPISuccessDataList.get(i).getStartIMEIno();

                            // Names the saved file with a 17-digit timestamp to the millisecond,
                            // so two trips handled in the same millisecond write to the same file.
                            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmssSSS");
                            String dt = sdf.format(new Date());
                            saveStartTrip.startLocalImagePath = SaveImageToSDCard(saveStartTrip.startTripBase64Image, dt);
                            SimpleDateFormat simpleDateFormatSql = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                            submitDate = simpleDateFormatSql.format(new Date());
                            saveStartTrip.onlineTripCode = notEndedTripsAPISuccessDataList.get(i).getTripcode();
                            // A flag of "1" keeps getTripSyncDetails, which selects only "0", from
                            // uploading these server-sourced rows back.
                            saveStartTrip.onlineFlag = String.valueOf(1);
                            saveStartTrip.startTripLat = notEndedTripsAPISuccessDataList.get(i).getStartlat();
                            saveStartTrip.startTripLng = notEndedTripsAPISuccessDataList.get(i).getStartlong();

                            saveStartTrip.startLocalSubmitDate = submitDate;
                            _StartTrip_Id = (saveStartTripValueOffline.insert(saveStartTrip));
                        }
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else if (status.equals("Fail")) {
                        if (msg.equals("Invalid Token.Please Login again")) {
                            LayoutInflater inflater = LayoutInflater.from(TripDetailsActivity.this);
                            View promptView = inflater.inflate(R.layout.token_popup, null);
                            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(TripDetailsActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(TripDetailsActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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
                        } else {
                            Toast.makeText(TripDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<NotEndedTripsAPISuccess> call, Throwable t) {
                // Failures are only logged; no dialog or toast is touched.
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }

        });
    }

    /**
     * Returns the image at the given address as Base64-encoded JPEG, or null when the address is
     * null or an IOException occurs. The thread policy change stays in force on the calling thread
     * after this method returns.
     */
    private String downloadImageAsBase64(String imageurl) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (imageurl != null) {
            try {
                // Lifting the StrictMode thread policy lets the blocking network read below run on
                // the calling thread, here the main thread.
                android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();
                android.os.StrictMode.setThreadPolicy(policy);
                URL url = new URL(imageurl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                // Recompresses at JPEG quality 20 of 100, so the stored copy is smaller and
                // lossier than the download.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks, so the stored text contains
                // newlines.
                return Base64.encodeToString(imageBytes, Base64.DEFAULT);
            } catch (IOException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns length random decimal digits as a char array; each digit is drawn independently from
     * 0 to 9 with a new Random. It also prints two fixed labels to standard output.
     */
    public static char[] tripCod(int length) {
        //get random number
        System.out.println("Generating OTP using random() : ");
        System.out.print("You OTP is : ");
        //using digits
        String numbers = "0123456789";
        //generate random numbers
        Random rndm_method = new Random();
        char[] digits = new char[length];
        for (int i = 0; i < length; i++) {
            digits[i] = numbers.charAt(rndm_method.nextInt(numbers.length()));
        }
        return digits;
    }

    public String SaveImageToSDCard(String Image, String photo_id) {
        try {
            // A flag of 0 is Base64.DEFAULT. A null Image throws here, which the catch turns into
            // an empty path, as for any other failure.
            byte[] imageBytes = Base64.decode(Image, 0);
            InputStream is = new ByteArrayInputStream(imageBytes);
            Bitmap image = BitmapFactory.decodeStream(is);
            String mBaseFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FarmApp/Images";
            // mkdirs also creates any missing parent folders.
            if (!new File(mBaseFolderPath).exists()) {
                new File(mBaseFolderPath).mkdirs();
            }
            String mFilePath = mBaseFolderPath + "/" + photo_id + ".jpg";
            File file = new File(mFilePath);
            // Opening the FileOutputStream already creates the file, so the exists check that
            // follows finds it present.
            FileOutputStream stream = new FileOutputStream(file);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Writes at full JPEG quality, then releases the input stream and the bitmap, and
            // flushes and closes the output. The return value is the absolute path of the saved
            // file.
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            is.close();
            image.recycle();
            stream.flush();
            stream.close();
            return mFilePath;
        } catch (Exception e) {
            Log.v("SaveFile", "" + e);
            return "";
        }
    }

    @Override
    public void deleteTrip(int adapterPosition, String tripCode) {
        dialogDelete.show();
        String tripcodefordelete = tripCode;
        DeleteTripValue deleteTripValue = new DeleteTripValue();
        deleteTripValue.setTripcode(tripCode);
        deleteTripValue.setDb(db_filter);
        deleteTripValue.setUser(user);
        deleteTripValue.setClient(client);
        deleteTripValue.setPhone(phone);
        deleteTripValue.setEmployeename(empName);
        deleteTripValue.setEmployeeid(empId);
        deleteTripValue.setActive(active);
        deleteTripValue.setSelf_salesflag(selfSalesFlag);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DeleteTripSuccess> call = stationClient.DeleteTrip(tokenString,deleteTripValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DeleteTripSuccess>() {
            @Override
            public void onResponse(Call<DeleteTripSuccess> call, Response<DeleteTripSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
               String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        SaveStartTripSQLValue saveStartTripValueOffline = new SaveStartTripSQLValue(TripDetailsActivity.this);
                        SaveStartTripSQL saveStartTrip = new SaveStartTripSQL();

                        saveStartTripValueOffline.deleteEndedTrip(tripcodefordelete);


                        Toast.makeText(TripDetailsActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        // finish is followed by startActivity(getIntent()), so a fresh instance
                        // with the same intent replaces this one.
                        TripDetailsActivity.this.finish();
                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }
                        startActivity(getIntent());

                    } else if (status.equals("Fail")) {
                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater inflater = LayoutInflater.from(TripDetailsActivity.this);
                            View promptView = inflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(TripDetailsActivity.this);
                            alertDialog.setView(promptView);
                            alertDialog.setCancelable(false);
                            final Button closeBtn = promptView.findViewById(R.id.ok_btn);
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(TripDetailsActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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

                            if (dialogDelete.isShowing()) {
                                dialogDelete.dismiss();
                            }
                            Toast.makeText(TripDetailsActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteTripSuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialogDelete.isShowing()) {
                    dialogDelete.dismiss();
                }
                Toast.makeText(TripDetailsActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged");
        updateUI(location);
    }

    @Override
    public void onStatusChanged(String provider, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        // getLocation still uses the isGPS and isNetwork values read in onCreate; they are not
        // re-checked here.
        getLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Removes every update request made for this listener, on all providers, not just the one
        // that was disabled.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @SuppressWarnings("MissingPermission")
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    // from GPS
                    Log.d(TAG, "GPS on");
                    // A minimum time and distance of 0 ask for every update the provider produces.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, 0, this);
                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (loc != null)
                            updateUI(loc);
                    }
                } else if (isNetwork) {
                    // from Network Provider
                    Log.d(TAG, "NETWORK_PROVIDER on");
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, 0, this);
                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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

    @SuppressWarnings("MissingPermission")
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            String provider = locationManager.getBestProvider(criteria, false);
            // Java assertions are off by default on Android, so this line does not stop a null
            // provider.
            assert provider != null;
            Location location = locationManager.getLastKnownLocation(provider);
            Log.d(TAG, provider);
            Log.d(TAG, location == null ? "NO LastLocation" : location.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * A list whose contains and indexOf match by substring rather than by equality. For a list
     * holding "android.permission.CAMERA", contains("CAMERA") is true and indexOf returns 0.
     */
    public class MyArrayList extends ArrayList<String> {

        @Override
        public boolean contains(Object target) {
            return indexOf(target) >= 0;
        }

        @Override
        public int indexOf(Object target) {
            int count = this.size();
            // A null target matches only a null element; any other target is turned into text and
            // matched against each element's contents.
            if (target == null) {
                for (int i = 0; i < count; i++) {
                    if (this.get(i) == null) {
                        return i;
                    }
                }
            } else {
                for (int i = 0; i < count; i++) {
                    if (this.get(i).contains(String.valueOf(target))) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }

    /**
     * Returns the subset of wanted permissions not yet granted, keeping their order; an empty
     * input gives an empty list.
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

    private void updateUI(Location loc) {
        // Stores the coordinates as decimal strings, so a latitude of 1.5 becomes "1.5".
        Log.d(TAG, "updateUI");
        lat = Double.toString(loc.getLatitude());
        lng = Double.toString(loc.getLongitude());
        System.out.println("lat" + lat);
        System.out.println("lat" + lng);
    }

    private boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install, so the method reports true. It also
        // reports true whenever canAskPermission says no, which it never does.
        if (canAskPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
        }
        return true;
    }

    private boolean canAskPermission() {
        return true;
    }

    private void getSupervisorList() {
        // Fetches the supervisor names. On "Success" it fills the spinner with them behind an
        // "All" entry, so two names give a three-item list with "All" first. On any other outcome
        // it dismisses the loading dialog and shows a message.
        SupervisorValue supervisorValue = new SupervisorValue();
        supervisorValue.setDb(db_filter);
        supervisorValue.setUser(user);
        supervisorValue.setClient(client);
        supervisorValue.setEmployeename(empName);
        supervisorValue.setEmployeeid(empId);
        supervisorValue.setPhone(phone);
        supervisorValue.setActive(active);
        supervisorValue.setSelf_salesflag(selfSalesFlag);
        Gson gson = new Gson();
        String json_data = gson.toJson(supervisorValue);
        Log.d(TAG, "SUPERVISOR_DATA--->" + json_data);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<SupervisorSuccess> call = stationClient.GetSupervisor(tokenString,supervisorValue);
        call.enqueue(new Callback<SupervisorSuccess>() {
            @Override
            public void onResponse(Call<SupervisorSuccess> call, Response<SupervisorSuccess> response) {
                int statusCode = response.code();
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
                        supervisorSuccessDataList = response.body().getSupervisorSuccessData();
                        List<String> tripSupervisorDataList = new ArrayList<>();
                        for (int i = 0; i < supervisorSuccessDataList.size(); i++) {
                            tripSupervisorDataList.add(supervisorSuccessDataList.get(i).getSupervisor());
                        }
                        // "All" is inserted after the loop so it is always at position 0, the item
                        // the spinner selects first.
                        tripSupervisorDataList.add(0, "All");
                        ArrayAdapter<String> tripSupervisorAdapter = new ArrayAdapter<>(TripDetailsActivity.this, android.R.layout.simple_spinner_item, tripSupervisorDataList);
                        tripSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Setting the adapter triggers onItemSelected, which makes the first trip
                        // request.
                        spinner.setAdapter(tripSupervisorAdapter);
                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater inflater = LayoutInflater.from(TripDetailsActivity.this);
                            View promptView = inflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TripDetailsActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(TripDetailsActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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
                            Toast.makeText(TripDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<SupervisorSuccess> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(TripDetailsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both branches send the from/to text fields and the selected supervisor; the dates picked
        // through startDateView and endDateView are never sent. The placeholder check only chooses
        // between two response handlers. The second one also hides the list on "Fail"; the first
        // dismisses the dialog after a successful list.
        if (startDateView.getText().toString().equals(String.valueOf("dd-mm-yyyy")) && endDateView.getText().toString().equals(String.valueOf("dd-mm-yyyy"))) {
            final DisplayTripValue displayTripValue = new DisplayTripValue();
            displayTripValue.setFromdate(actv_fromdate.getText().toString());
            displayTripValue.setTodate(actv_todate.getText().toString());
            // Called because an item was selected, so getSelectedItem is not null here.
            displayTripValue.setSupervisor(spinner.getSelectedItem().toString());
            displayTripValue.setDb(db_filter);
            displayTripValue.setUser(user);
            displayTripValue.setClient(client);
            displayTripValue.setPhone(phone);
            displayTripValue.setEmployeename(empName);
            displayTripValue.setEmployeeid(empId);
            displayTripValue.setActive(active);
            displayTripValue.setSelf_salesflag(selfSalesFlag);
            String tripSubmit = tokenString;
            Gson gson = new Gson();
            String jsonData = gson.toJson(displayTripValue);
            Log.d(TAG, "DISPLAY_TRIP_DETAILS:- " + new Gson().toJson(displayTripValue));
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            // No dialog is shown here; on first load the one shown in onCreate is still up and is
            // dismissed by these callbacks.
            Call<DisplayTripSuccess> call = stationClient.DisplayTrip(tokenString, displayTripValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<DisplayTripSuccess>() {
                @Override
                public void onResponse(Call<DisplayTripSuccess> call, Response<DisplayTripSuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            displayTripDataList = response.body().getData();
                            displayTripDetailsAdapter = new DisplayTripDetailsAdapter(displayTripDataList, TripDetailsActivity.this);
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            displayRecylerView.setLayoutManager(layoutManager);
                            displayRecylerView.setAdapter(displayTripDetailsAdapter);
                            recyclerRow.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            recycLayout.setVisibility(View.VISIBLE);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        } else if (status.equals("Fail")) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater inflater = LayoutInflater.from(TripDetailsActivity.this);
                                View promptView = inflater.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TripDetailsActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                final Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(TripDetailsActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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
                                Toast.makeText(TripDetailsActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<DisplayTripSuccess> call, Throwable t) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    Toast.makeText(TripDetailsActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            DisplayTripValue displayTripValue = new DisplayTripValue();
            displayTripValue.setFromdate(actv_fromdate.getText().toString());
            displayTripValue.setTodate(actv_todate.getText().toString());
            displayTripValue.setSupervisor(spinner.getSelectedItem().toString());
            displayTripValue.setDb(db_filter);
            displayTripValue.setUser(user);
            displayTripValue.setClient(client);
            displayTripValue.setPhone(phone);
            displayTripValue.setEmployeename(empName);
            displayTripValue.setEmployeeid(empId);
            displayTripValue.setActive(active);
            displayTripValue.setSelf_salesflag(selfSalesFlag);
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<DisplayTripSuccess> call = stationClient.DisplayTrip(tokenString, displayTripValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<DisplayTripSuccess>() {
                @Override
                public void onResponse(Call<DisplayTripSuccess> call, Response<DisplayTripSuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            displayTripDataList = response.body().getData();
                            displayTripDetailsAdapter = new DisplayTripDetailsAdapter(displayTripDataList, TripDetailsActivity.this);
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            displayRecylerView.setLayoutManager(layoutManager);
                            displayRecylerView.setAdapter(displayTripDetailsAdapter);
                            recyclerRow.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            recycLayout.setVisibility(View.VISIBLE);
                        } else if (status.equals("Fail")) {
                            // Either message path ends with the dialog dismissed and the list
                            // hidden below.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater inflater = LayoutInflater.from(TripDetailsActivity.this);
                                View promptView = inflater.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(TripDetailsActivity.this);
                                alertDialog.setView(promptView);
                                alertDialog.setCancelable(false);
                                final Button closeBtn = promptView.findViewById(R.id.ok_btn);
                                closeBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(TripDetailsActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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
                                Toast.makeText(TripDetailsActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            recyclerRow.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            recycLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<DisplayTripSuccess> call, Throwable t) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    Toast.makeText(TripDetailsActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void deleteTripOffline(int adapterPosition, String tripId) {
        SaveStartTripSQLValue repo = new SaveStartTripSQLValue(this);
        repo.delete(Integer.parseInt(tripId));

        Toast.makeText(TripDetailsActivity.this, "Trip deleted successfully", Toast.LENGTH_SHORT).show();
        // Mode 0 is MODE_PRIVATE on the same file as the settings field.
        SharedPreferences settings = getSharedPreferences(TripDetailsActivity.PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove("OfflineDates");
        editor.apply();
        finish();
        startActivity(getIntent());
    }


    private boolean isNetworkAvailable() {
        // Reports only whether the active network is connected; a connection without internet
        // access still counts as available.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnected()) {
            // Network is present and connected
            isAvailable = true;
        }
        return isAvailable;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; HomeActivity is then started with a
        // plain intent.
        super.onBackPressed();
        Intent intent = new Intent(this,HomeActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity as a location listener before it is destroyed, so no further
        // updates reach it.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

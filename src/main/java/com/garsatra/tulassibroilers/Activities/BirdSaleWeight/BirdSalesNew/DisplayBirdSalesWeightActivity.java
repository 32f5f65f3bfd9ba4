/*
 * Lists bird sale weight entries and sends sale rows that were saved offline to the server. When a
 * network is present, onCreate fills the year, month and customer spinners. If a filtered search
 * succeeded earlier, it rebuilds them from the filter saved in shared preferences and runs that
 * search again; without a network it shows rows from the local SQLite table instead. At the end of
 * onCreate, with a network and stored rows, each row goes out as a header request; on success its
 * jals, matched by random token, go out in a second request, and then the row is deleted. A static
 * set of pending row ids stops a row from being sent twice while its requests are in flight, and
 * the activity also tracks the device location into lat and lng.
 */
package com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeight;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.BirdSaleWeight.BirdSalesWeightAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DeleteBirdSalesInterface;
import com.garsatra.tulassibroilers.Interfaces.DeleteOfflineBirdSalesInterface;
import com.garsatra.tulassibroilers.Models.BirdSales.DeleteBirdSales.DeleteBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.DeleteBirdSales.DeleteBirdSalesValue;
import com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales.DisplayBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales.DisplayBirdSalesSuccessData;
import com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales.DisplayBirdSalesValue;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBird.BirdsData;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBird.SaveBirdSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBird.SaveBirdValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleWeightSyncAPI.BirdSaleWeightSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleWeightSyncAPI.BirdSaleWeightSyncAPISuccessData;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleWeightSyncAPI.BirdSaleWeightSyncAPIValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.OfflineBirdSalesWeightAdapter;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BirdSalesList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.JalsList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOfflineWeight.SaveBirdSalesWeightSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOfflineWeight.SaveBirdSalesWeightSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ItemTypeSQL.ItemsSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ItemTypeSQL.ItemsSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.RandomString;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;
import com.garsatra.tulassibroilers.sharepref.UserSession;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LocationListener because onCreate and getLocation register this activity with
 * requestLocationUpdates. It also implements the two delete interfaces, and passes itself to the
 * online and offline list adapters.
 */
public class DisplayBirdSalesWeightActivity extends AppCompatActivity implements LocationListener, DeleteBirdSalesInterface, DeleteOfflineBirdSalesInterface {
    /**
     * Name of the shared preferences file that holds both the login session values read in
     * onCreate and the saved search filter written after a successful search.
     */
    public static final String PREFS_NAME ="MyPrefsFile";

    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    /**
     * Passed as minTime to requestLocationUpdates together with a minimum distance of 0, so
     * updates arrive as often as the provider produces them.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;         // 0 Minutes

    /**
     * Request code passed to requestPermissions in onCreate.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;

    /**
     * Written by getDeviceId and sent as the imei field of every sync request. It is static, so
     * all instances of this activity share the last value.
     */
    public static String deviceId;
    /**
     * Row ids of offline sales whose sync requests are in flight. An id is added before the header
     * request and removed when the last request for that row ends, whatever the outcome. The set
     * is static and synchronized, so it outlives the finish-and-restart this activity does after
     * deletes. That keeps a new instance from sending a row that an earlier instance is still
     * sending.
     */
    private static final Set<Integer> syncPendingIds = Collections.synchronizedSet(new HashSet<Integer>());

    ImageView click_back;

    SharedPreferences settings;
    SharedPreferences.Editor editor;

    /**
     * Session values read once in onCreate and copied into the body of every API request.
     * tokenString goes as the separate token argument of each call.
     */
    String db, user, client, phone, employeeName, employeeId, active, selfSalesFlag, tokenString;
    /**
     * Saved search filter, read in onCreate only when a network is present. Offline these stay
     * null, and only the online paths read them.
     */
    Boolean keepBirdSaleEntriesVisible;
    String keepBirdSaleCustomer, keepBirdSaleFarmerSales, keepBirdSaleYear, keepBirdSaleMonth;

    Button addBirdSales;

    ProgressDialog dialog, dialogDelete, listViewDialog;

    /**
     * customerSelection is the customer name sent by getDisplayBirdsList. selfSales is "1" or "0",
     * taken from the farmer sales checkbox in getDisplayBirdsListFalse.
     */
    String year, customerSelection, selfSales;

    LinearLayout dataAvailableLayout, noDataAvailableLayout, onlineFilterLayout;
    RecyclerView displayBirdSalesListView;
    CheckBox farmerSalesCheckbox;

    BirdSalesWeightAdapter birdSalesAdapter;

    /**
     * Rows from the last successful server search, replaced on each success and handed to a new
     * adapter.
     */
    List<DisplayBirdSalesSuccessData> displayBirdSalesSuccessData = new ArrayList<>();

    List<CustomerSuccessData> customerSuccessData = new ArrayList<>();

    Spinner displayCustomer, displayYear, displayMonth;

    ImageView searchButton;

    UserSession userSession;

    OfflineBirdSalesWeightAdapter offlineBirdSalesweightAdapter;
    /**
     * Rows read from the local table when no network is present, shown through the offline
     * adapter.
     */
    private List<BirdSalesList> birdSalesList = new ArrayList<>();

    //Gps Location
    final String TAG = "GPS";
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    /**
     * lat and lng are the decimal strings set by updateUI from the latest location. invoice_token
     * holds the value returned by the last successful header sync, read by the item request that
     * follows it.
     */
    String lat,lng,invoice_token;
    //flag for GPS status
    boolean isGPS = false;
    //flag for network status
    boolean isNetwork = false;

    /**
     * Set to false when onCreate requests permissions, which makes getLocation only log and skip
     * registering for updates.
     */
    boolean canGetLocation = true;

    Location loc;
    LocationManager locationManager;
    FusedLocationProviderClient fusedLocationProviderClient;

    String random_tokenString;
    String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    //RoomDb
    AppDatabase appDataBase;

    /**
     * Jals of the sale being synced, rebuilt for each sale by getItemBirdSaleWeightSyncDetails.
     * birdsWeights gets the "Empty Birds Jals" entries and birdsWeightsnew gets all others.
     */
    List<BirdsWeight> birdsWeights;
    List<BirdsWeight> birdsWeightsnew;

    /**
     * Transaction number from the first element of the header sync response, sent with the item
     * request for the same sale.
     */
    String trnum;
    /**
     * Values of the current offline row. They are overwritten for each cursor row in
     * getBirdSaleWeightSyncDetails and read synchronously by pushBirdSaleOfflinetoServer before
     * the next row is loaded.
     */
    String birdSaleFarmerSalePush,birdSaleDCnoPush,birdSaleDatePush,birdSaleBranchPush,birdSaleFarmPush,
            birdSaleFlockPush,birdSaleCustomerNamePush,birdSaleBirdsPush,birdSaleWeightPush,
            birdSalePricePush,birdSaleLiftingSupervisorPush,birdSaleVehicleNoPush,birdSaleLatPush,
            birdSaleLngPush,birdSaleNarrationPush,birdSaleRandomToken,birdsale_starttime,birdsale_endtime,
            birdsale_bluetoothname;  //for passing List Details from local db to API

    /**
     * Helper for the local offline sale table: lists rows for display and deletes a row by id
     * after a sync or a user delete.
     */
    SaveBirdSalesWeightSQLValue saveBirdSalesSQLValue;
    SaveBirdSalesWeightSQL saveBirdSalesSQL;

    /**
     * Data list from the last header sync response; only its first element is read.
     */
    List<BirdSaleWeightSyncAPISuccessData> saveBirdSalesSuccessData = new ArrayList<>();

    DBHelper dbHelper;

    /**
     * The invalid-token dialog, kept in a field so its OK button listener can dismiss it. It is
     * assigned right after the listener is attached and before show, so it is set whenever the
     * button can be pressed.
     */
    AlertDialog alert;

    /**
     * Reader for the locally stored jals; getItemList returns the jals of all offline sales
     * together.
     */
    ItemsSQLValue itemsSQLValue;
    ItemsSQL itemsSQL;

    List<JalsList> jalsLists= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bird_sales_weight);

        //RoomDatabase
        appDataBase = Room.databaseBuilder(Objects.requireNonNull(this.getApplicationContext()),
                AppDatabase.class,"ChickenERP")
                .build();

        // editor lives as long as the activity. Later writes (random token, offline submit date,
        // saved filter) go through it, and each is followed by apply.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();

        itemsSQLValue= new ItemsSQLValue(this);
        itemsSQL = new ItemsSQL();

        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // Missing keys read as an empty string, except the token, which reads as "Token not found"
        // and is then sent as the token argument.
        tokenString = settings.getString("Token", "Token not found");

        userSession = new UserSession(DisplayBirdSalesWeightActivity.this);

        // The filter is restored only with a network. A missing key gives false or "no data
        // found".
        if (isNetworkAvailable()) {
            keepBirdSaleEntriesVisible = settings.getBoolean("keepEntriesVisible", false);
            keepBirdSaleCustomer = settings.getString("visibleCustomer", "no data found");
            keepBirdSaleFarmerSales = settings.getString("visibleFarmerSales", "no data found");
            keepBirdSaleYear = settings.getString("visibleYear", "no data found");
            keepBirdSaleMonth = settings.getString("visibleMonth", "no data found");
        }

        //Back Button
        click_back = findViewById(R.id.click_back_bird_sales);
        // Clears the saved filter keys only when online, then opens the home screen and finishes.
        // Offline, the saved filter stays in preferences for a later online visit.
        click_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Intent intent = new Intent(DisplayBirdSalesWeightActivity.this, HomeActivity.class);
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                if (isNetworkAvailable()) {
                    SharedPreferences.Editor editor = settings.edit();
                    editor.remove("keepEntriesVisible");
                    editor.remove("visibleCustomer");
                    editor.remove("visibleFarmerSales");
                    editor.remove("visibleYear");
                    editor.remove("visibleMonth");
                    editor.remove("GetBirdSaleFilterData");
                    editor.apply();
                }
                startActivity(intent);
                finish();
            }
        });

        saveBirdSalesSQLValue = new SaveBirdSalesWeightSQLValue(this);
        saveBirdSalesSQL  = new SaveBirdSalesWeightSQL();

        addBirdSales = findViewById(R.id.add_bird_sales);
        addBirdSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Room rejects queries on the main thread unless the database was built to allow
                // them, so the clears run on a new thread. The thread is not joined, so the add
                // screen can open before the stored weights and session jal data are gone.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //for room db
                        appDataBase.appDao().deleteAllWeights();
                        appDataBase.appDao().deleteAllWeightsNew();
                        userSession.clear_birdsjals();
                        userSession.clear_jalsstarttime();
                        userSession.clearbirdnamedetails();
                    }
                }).start();

                //for random token
                Random random = new Random();
                char myChar = alphabet.charAt(random.nextInt(alphabet.length()));
                // A fresh 12-character token from RandomString is saved under Random_Token before
                // the add screen opens, replacing the previous one.
                random_tokenString = RandomString.gen(12);
                editor.putString("Random_Token", random_tokenString);
                editor.apply();

                Intent addBirdSaleIntent = new Intent(DisplayBirdSalesWeightActivity.this, AddBirdSalesWeightActivity.class);
                startActivity(addBirdSaleIntent);
            }
        });

        // dialog covers list searches, dialogDelete covers server deletes and listViewDialog
        // covers the customer list request. None can be dismissed by touching outside.
        dialog = new ProgressDialog(DisplayBirdSalesWeightActivity.this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Getting Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        dialogDelete = new ProgressDialog(DisplayBirdSalesWeightActivity.this);
        dialogDelete.setTitle("Loading.....");
        dialogDelete.setMessage("Deleting Your Data.....");
        dialogDelete.setCanceledOnTouchOutside(false);

        listViewDialog = new ProgressDialog(DisplayBirdSalesWeightActivity.this);
        listViewDialog.setTitle("Loading.....");
        listViewDialog.setCanceledOnTouchOutside(false);

        // Current calendar year as text; the year spinners list it and the two years before it.
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        dataAvailableLayout = findViewById(R.id.bird_sales_available_data);
        noDataAvailableLayout = findViewById(R.id.bird_sales_no_available_data);
        onlineFilterLayout = findViewById(R.id.online_filter_layout);
        displayBirdSalesListView = findViewById(R.id.bird_sale_recycler_view);

        displayCustomer = findViewById(R.id.display_spinner_customer_bird_sale);
        displayYear = findViewById(R.id.display_spinner_year_bird_sale);
        displayMonth = findViewById(R.id.display_spinner_month_bird_sale);
        searchButton = findViewById(R.id.bird_sale_filter_button);

        farmerSalesCheckbox = findViewById(R.id.check_farm_sales);
        // While farmer sales is checked, the customer spinner is disabled. Its current value is
        // still read and sent by getDisplayBirdsListFalse.
        farmerSalesCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) {
                    displayCustomer.setEnabled(false);
                    displayCustomer.setClickable(false);
                } else {
                    displayCustomer.setEnabled(true);
                    displayCustomer.setClickable(true);
                }
            }
        });

        if (isNetworkAvailable()) {
            // Restores the checkbox from the saved flag. Only "1" checks it, so a missing key ("no
            // data found") leaves it unchecked.
            if (keepBirdSaleFarmerSales.equals("1")){
                farmerSalesCheckbox.setChecked(true);
            }else {
                farmerSalesCheckbox.setChecked(false);
            }
            SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            // The marker key holds its own name only after a filtered search has succeeded, so its
            // presence means the keep values came from such a search.
            boolean hasSavedFilter= settings.getString("GetBirdSaleFilterData", "").toString().equals("GetBirdSaleFilterData");

            // With a saved filter, each spinner gets the saved value at position 0 and the same
            // search runs at once. Without one, the spinners start at their prompts and no search
            // runs until search is pressed.
            if (hasSavedFilter){
                getYearList();
                getMonthList();
                getCustomerList();
                getDisplayBirdsList();
            }
            else{
                getYearListFalse();
                getMonthListFalse();
                getCustomerListFalse();
            }
        } else {
            onlineFilterLayout.setVisibility(View.GONE);
            // Offline, the online filter row is hidden and the local table decides between the
            // list and the empty view.
            if (saveBirdSalesSQLValue.getBirdSalesList().isEmpty()) {
                dataAvailableLayout.setVisibility(View.GONE);
                noDataAvailableLayout.setVisibility(View.VISIBLE);
            } else {
                dataAvailableLayout.setVisibility(View.VISIBLE);
                noDataAvailableLayout.setVisibility(View.GONE);
                // The adapter gets the rows and this activity, which implements
                // DeleteOfflineBirdSalesInterface.
                birdSalesList = saveBirdSalesSQLValue.getBirdSalesList();
                offlineBirdSalesweightAdapter = new OfflineBirdSalesWeightAdapter(birdSalesList, this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                displayBirdSalesListView.setLayoutManager(layoutManager);
                displayBirdSalesListView.setAdapter(offlineBirdSalesweightAdapter);
                // Stores the submit date of the first row under BirdSalesOfflineSubmitDate. Every
                // loop pass reads index 0, so the saved value is the same for any list size.
                String startSubmitDateOffline ="";
                for (int i=0; i<birdSalesList.size(); i++){
                    startSubmitDateOffline=birdSalesList.get(0).getBirdSaleSubmitDate();
                }
                editor.putString("BirdSalesOfflineSubmitDate", startSubmitDateOffline);
                editor.apply();
            }
        }

        // Every press runs a fresh search from the current spinner values, once the customer
        // spinner has been filled.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectedItem is null while the customer spinner has no adapter, for example
                // when the customer request failed outright. The month and year spinners are
                // filled synchronously in onCreate.
                if (displayCustomer.getSelectedItem() == null) {
                    Toast.makeText(DisplayBirdSalesWeightActivity.this, getResources().getString(R.string.select_customer), Toast.LENGTH_SHORT).show();
                    return;
                }
                getDisplayBirdsListFalse();
            }
        });

        //for checking gps enabled or not on permission allowed
        locationManager = (LocationManager)
                getSystemService(LOCATION_SERVICE);

        //get the provider status
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Provider states are read once here. getLocation and onProviderEnabled use these flags
        // and do not read the providers again.
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With neither provider on, a non-cancelable dialog offers the location settings. Its
        // button finishes this activity, starts it again with the same intent and then opens the
        // settings screen on top.
        if(!isGPS&&!isNetwork){
            Log.d(TAG, "Connection off");
            new AlertDialog.Builder(DisplayBirdSalesWeightActivity.this)
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            Intent localIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            finish();
                            startActivity(getIntent());
                            startActivity(localIntent);
                        }}).show();
            // Only logs the best provider and its last known location; lat and lng are not set
            // here.
            getLastLocation();
        }else {
            Log.d(TAG, "Connection on");
            // check permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Permissions are requested only on Android 6.0 and later, and only when
                // permissionsToRequest holds entries.
                if(permissionsToRequest.size()>0)
                {
                    requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
                    Log.d(TAG, "Permission requests");
                    canGetLocation = false;
                }
            }
            // Runs even right after a permission request; with canGetLocation false it only logs.
            getLocation();
        }

        // Sets the static deviceId before the sync below, because each sync request copies it into
        // its imei field.
        getDeviceId(AppController.getContext());

        // With a network and at least one stored offline sale, every stored row not already
        // pending is pushed to the server.
        if (isNetworkAvailable()){
            if (!saveBirdSalesSQLValue.getBirdSalesList().isEmpty()){
                getBirdSaleWeightSyncDetails();
            }
        }
    }

    /**
     * From API 29, apps without privileged access can't read the IMEI, so ANDROID_ID is used.
     * Below 29, TelephonyManager.getDeviceId needs READ_PHONE_STATE; without it, or for a null
     * IMEI, ANDROID_ID is used. The result is also kept in the static
     * deviceId.
     */
    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The permission is checked first, so getDeviceId is called only when READ_PHONE_STATE
            // is granted.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    //for gps locattion
    @Override
    public void onLocationChanged(Location location) {
        // Each update from the provider overwrites lat and lng through updateUI.
        Log.d(TAG, "onLocationChanged");
        updateUI(location);
    }

    /**
     * Status changes are ignored; only enable and disable events act.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {
        // Re-enters getLocation with the provider flags read in onCreate, not with freshly read
        // provider states.
        getLocation();
    }

    /**
     * Called when the user turn off location/provider
     */
    @Override
    public void onProviderDisabled(String provider) {
        // removeUpdates with this listener stops updates from every provider, not only the one
        // that was turned off.
        if(locationManager!=null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Registers this activity for updates from GPS if GPS was on in onCreate, otherwise from the
     * network provider. It then uses that provider's last known location at once, so lat and lng
     * are set before the first update arrives. A SecurityException from a missing location
     * permission is caught and printed, and lat and lng stay unchanged.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    // from GPS
                    Log.d(TAG, "GPS on");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, 0, this);
                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        if (loc != null) {
                            updateUI(loc);
                        }
                    }
                } else if (isNetwork) {
                    // from Network Provider
                    Log.d(TAG, "NETWORK_PROVIDER on");
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, 0, this);
                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                        if (loc != null) {
                            updateUI(loc);
                        }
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
     * Picks the best provider for empty criteria, enabled or not, and logs its last known
     * location.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            String provider = locationManager.getBestProvider(criteria, false);
            if (provider != null) {
                Location location = locationManager.getLastKnownLocation(provider);
                Log.d(TAG, provider);
                Log.d(TAG, location == null ? "NO LastLocation" : location.toString());
            } else {
                throw new AssertionError();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the entries of wanted that hasPermission reports as not granted, in their original
     * order. An empty input gives an empty list.
     */
    private ArrayList findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList result = new ArrayList<>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }
    /**
     * Stores the location as decimal strings through Double.toString; a latitude of 12.5 becomes
     * "12.5".
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        lat = Double.toString(loc.getLatitude());
        lng = Double.toString(loc.getLongitude());

        System.out.println("lat"+lat);
        System.out.println("lat"+lng);
    }
    /**
     * On Android 6.0 and later, asks the system whether the permission is granted. Below that it
     * returns true, since those versions grant permissions at install time.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    /**
     * Returns true in every case, so hasPermission always goes on to the version check.
     */
    private boolean canAskPermission() {
        return true;
    }

    /**
     * Walks every row of the offline SaveBirdSaleWeight table in one pass, loading each into the
     * Push fields and starting its sync right away. The column names read below must match the
     * select list in query, because getColumnIndex returns -1 for a column that is not there.
     */
    private void getBirdSaleWeightSyncDetails() {
        dbHelper  = new DBHelper(getApplicationContext());
        // This local db hides the String field db only inside this method.
        // pushBirdSaleOfflinetoServer still sends the session database name.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = "SELECT  birdSaleId,birdSaleFarmerSale,birdSaleDCNumber,birdSaleDate,birdSaleBranch,birdSaleFarmer,birdSaleFlock,birdSaleCustomer,birdSaleBirds,birdSaleWeight,birdSalePrice,birdSaleLiftingSupervisor,birdSaleVehicleNumber,birdSaleLat,birdSaleLng,randomtoken,starttime,endtime,bluetoothname,birdSaleRemarks FROM SaveBirdSaleWeight";
        Cursor cursor = db.rawQuery(query, null);
        // An empty table skips the loop; the cursor is closed either way.
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("birdSaleId"));
                birdSaleFarmerSalePush = cursor.getString(cursor.getColumnIndex("birdSaleFarmerSale"));
                birdSaleDCnoPush = cursor.getString(cursor.getColumnIndex("birdSaleDCNumber"));
                birdSaleDatePush = cursor.getString(cursor.getColumnIndex("birdSaleDate"));
                birdSaleBranchPush= cursor.getString(cursor.getColumnIndex("birdSaleBranch"));
                birdSaleFarmPush= cursor.getString(cursor.getColumnIndex("birdSaleFarmer"));
                birdSaleFlockPush= cursor.getString(cursor.getColumnIndex("birdSaleFlock"));
                birdSaleCustomerNamePush= cursor.getString(cursor.getColumnIndex("birdSaleCustomer"));
                birdSaleBirdsPush= cursor.getString(cursor.getColumnIndex("birdSaleBirds"));
                birdSaleWeightPush= cursor.getString(cursor.getColumnIndex("birdSaleWeight"));
                birdSalePricePush= cursor.getString(cursor.getColumnIndex("birdSalePrice"));
                birdSaleLiftingSupervisorPush= cursor.getString(cursor.getColumnIndex("birdSaleLiftingSupervisor"));
                birdSaleVehicleNoPush= cursor.getString(cursor.getColumnIndex("birdSaleVehicleNumber"));
                birdSaleNarrationPush= cursor.getString(cursor.getColumnIndex("birdSaleRemarks"));
                birdSaleLatPush= cursor.getString(cursor.getColumnIndex("birdSaleLat"));
                birdSaleLngPush= cursor.getString(cursor.getColumnIndex("birdSaleLng"));
                birdSaleRandomToken= cursor.getString(cursor.getColumnIndex("randomtoken"));
                birdsale_starttime= cursor.getString(cursor.getColumnIndex("starttime"));
                birdsale_endtime= cursor.getString(cursor.getColumnIndex("endtime"));
                birdsale_bluetoothname= cursor.getString(cursor.getColumnIndex("bluetoothname"));
                // The row id travels as a parameter, not a field. Each request's callback
                // therefore deletes the row it was built from, even while several requests are in
                // flight.
                // A row whose request is still pending is not sent again.
                if (!syncPendingIds.add(id)) {
                    continue;
                }
                // The push copies the fields into its request object before it returns, so loading
                // the next row into them cannot change a request already built.
                pushBirdSaleOfflinetoServer(id);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }
    /**
     * Builds the header request from the Push fields and the session values, then sends it. The
     * row id and random token are kept as finals for the callback, since by then the fields may
     * hold another row. On a successful header the item request takes over the id; every other
     * outcome releases the id from syncPendingIds and leaves the row in the table for a later
     * sync.
     */
    private void pushBirdSaleOfflinetoServer(final int id) {

        BirdSaleWeightSyncAPIValue birdSaleWeightSyncAPIValue=new BirdSaleWeightSyncAPIValue();
        birdSaleWeightSyncAPIValue.setFarmersale(birdSaleFarmerSalePush);
        birdSaleWeightSyncAPIValue.setDcno(birdSaleDCnoPush);
        birdSaleWeightSyncAPIValue.setDate(birdSaleDatePush);
        birdSaleWeightSyncAPIValue.setBranch(birdSaleBranchPush);
        birdSaleWeightSyncAPIValue.setFlock(birdSaleFlockPush);
        birdSaleWeightSyncAPIValue.setFarm(birdSaleFarmPush);
        birdSaleWeightSyncAPIValue.setCustomername(birdSaleCustomerNamePush);
        birdSaleWeightSyncAPIValue.setBirds(birdSaleBirdsPush);
        birdSaleWeightSyncAPIValue.setWeight(birdSaleWeightPush);
        birdSaleWeightSyncAPIValue.setPrice(birdSalePricePush);
        birdSaleWeightSyncAPIValue.setLiftingsupervisor(birdSaleLiftingSupervisorPush);
        birdSaleWeightSyncAPIValue.setVehicleno(birdSaleVehicleNoPush);
        birdSaleWeightSyncAPIValue.setNarration(birdSaleNarrationPush);
        birdSaleWeightSyncAPIValue.setLattitude(birdSaleLatPush);
        birdSaleWeightSyncAPIValue.setLongitude(birdSaleLngPush);
        // Uses the static deviceId, which onCreate sets before starting any sync.
        birdSaleWeightSyncAPIValue.setImei(deviceId);
        birdSaleWeightSyncAPIValue.setDb(db);
        birdSaleWeightSyncAPIValue.setUser(user);
        birdSaleWeightSyncAPIValue.setClient(client);
        birdSaleWeightSyncAPIValue.setPhone(phone);
        birdSaleWeightSyncAPIValue.setEmployeename(employeeName);
        birdSaleWeightSyncAPIValue.setEmployeeid(employeeId);
        birdSaleWeightSyncAPIValue.setActive(active);
        birdSaleWeightSyncAPIValue.setSelf_salesflag(selfSalesFlag);
        birdSaleWeightSyncAPIValue.setInvoice_token(birdSaleRandomToken);
        final String randomToken = birdSaleRandomToken;
        birdSaleWeightSyncAPIValue.setStarttime(birdsale_starttime);
        birdSaleWeightSyncAPIValue.setEndtime(birdsale_endtime);
        birdSaleWeightSyncAPIValue.setScaleno(birdsale_bluetoothname);

        //for test logs
        String Json_Value = new Gson().toJson(birdSaleWeightSyncAPIValue);
        Log.d(TAG, "SaveBIRDS_DETAILS_SYNC-->" + new Gson().toJson(Json_Value));

        // Without a network no request is made and the id is released at once, so a later sync can
        // pick the row up.
        if (isNetworkAvailable()){
            ApiInterface stationClient  = ApiClient.createService(ApiInterface.class);
            final Call<BirdSaleWeightSyncAPISuccess> call = stationClient.SyncBirdSaleWeight(tokenString,birdSaleWeightSyncAPIValue);
            System.out.println("call "+call);
            call.enqueue(new Callback<BirdSaleWeightSyncAPISuccess>() {
                @Override
                public void onResponse(Call<BirdSaleWeightSyncAPISuccess> call, Response<BirdSaleWeightSyncAPISuccess> response) {
                    int statusCode = response.code();
                    // A missing body is passed to onFailure, so the id is released and the error
                    // is shown the same way as a transport failure.
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    // Only a 200 code with status Success and a non-empty data list goes on to the
                    // items. Anything else falls through to the release below.
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            saveBirdSalesSuccessData =response.body().getBirdSaleSyncAPISuccessData();
                            if (saveBirdSalesSuccessData!=null && saveBirdSalesSuccessData.size()>0){
                                // Only the first data element is used. trnum and invoice_token are
                                // stored in fields and read by the item request, which is built
                                // inside this same callback.
                                trnum=saveBirdSalesSuccessData.get(0).getTrnum();
                                invoice_token=saveBirdSalesSuccessData.get(0).getInvoice_token();
                                getItemBirdSaleWeightSyncDetails(id, randomToken);
                                // The item request now holds the row and releases it when it ends.
                                return;
                            }
                        } else if (status.equals("Fail")) {

                            // A Fail reply leaves the row stored and shows the server message; the
                            // row is sent again on the next sync.
                            Toast.makeText(DisplayBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();

                        }
                    }
                    // The row is kept for a later sync; no request for it is pending now.
                    syncPendingIds.remove(id);
                }
                @Override
                public void onFailure(Call<BirdSaleWeightSyncAPISuccess> call, Throwable t) {
                    // A transport failure releases the id and keeps the row; the message is shown
                    // as a toast.
                    syncPendingIds.remove(id);
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    Toast.makeText(DisplayBirdSalesWeightActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            syncPendingIds.remove(id);
        }
    }
    /**
     * Splits the locally stored jals of one sale into two lists by type, then sends them with the
     * item request. Example: three stored jals with this token, one typed "Empty Birds Jals" and
     * two of another type, give one entry in birdsWeights with blank birds and two in
     * birdsWeightsnew with their bird counts. Jals stored under other tokens are skipped.
     */
    private void getItemBirdSaleWeightSyncDetails(final int id, String randomToken) {
        // Fresh lists for each call, so jals of a sale synced earlier are not carried over.
        birdsWeights = new ArrayList<>();
        birdsWeightsnew = new ArrayList<>();
        jalsLists =itemsSQLValue.getItemList();
        if (jalsLists!=null && jalsLists.size()>0){
            for (int i=0;i<jalsLists.size();i++){
                String current_token=jalsLists.get(i).getRandom_token();
                // randomToken is the token this header request was built with, so each sale takes
                // its own jals. A null stored token never matches.
                if (current_token!=null && current_token.equals(randomToken)){
                    BirdsWeight birdsWeight = new BirdsWeight();
                    String jaltype_offlie=jalsLists.get(i).getJaltype();
                    // Empty jals send a blank bird count. Both kinds send blank Ewt and Twt and
                    // keep only the jal count and net weight.
                    if (jaltype_offlie.equals("Empty Birds Jals")){
                        String jals_offlie=jalsLists.get(i).getJals();
                        String birds_offline=jalsLists.get(i).getBirds();
                        String netwt_offline=jalsLists.get(i).getNet_wt();
                        birdsWeight.setJalstype(jaltype_offlie);
                        birdsWeight.setJals(jals_offlie);
                        birdsWeight.setBirds("");
                        birdsWeight.setEwt("");
                        birdsWeight.setTwt("");
                        birdsWeight.setNwt(netwt_offline);
                        birdsWeights.add(birdsWeight);
                    } else {
                        String jals_offlie=jalsLists.get(i).getJals();
                        String birds_offline=jalsLists.get(i).getBirds();
                        String netwt_offline=jalsLists.get(i).getNet_wt();
                        birdsWeight.setJalstype(jaltype_offlie);
                        birdsWeight.setJals(jals_offlie);
                        birdsWeight.setBirds(birds_offline);
                        birdsWeight.setEwt("");
                        birdsWeight.setTwt("");
                        birdsWeight.setNwt(netwt_offline);
                        birdsWeightsnew.add(birdsWeight);
                    }
                }
            }
        }
        // Runs even when no jal matched, which sends the item request with both lists empty.
        call_savebirditem_SyncAPI(id);
    }
    /**
     * Sends the jals of one sale with the trnum and invoice_token from its header response. The
     * offline row is deleted by id only after a Success reply. If this request fails, the row
     * stays, and a later sync sends its header again as well.
     */
    private void call_savebirditem_SyncAPI(final int id) {
        SaveBirdValue saveBirdValue =new SaveBirdValue();
        saveBirdValue.setDb(db);
        saveBirdValue.setUser(user);
        saveBirdValue.setClient(client);
        saveBirdValue.setPhone(phone);
        saveBirdValue.setEmployeename(employeeName);
        saveBirdValue.setEmployeeid(employeeId);
        saveBirdValue.setActive(active);
        saveBirdValue.setInvoice_token(invoice_token);
        saveBirdValue.setTrnum(trnum);

        List<BirdsData> bird_list_with_birds = new ArrayList<>();
        List<BirdsData> bird_list_empty = new ArrayList<>();
        // birdsWeightsnew (jals with birds) fills BirdsDatadeails, and birdsWeights (empty jals)
        // fills BirdsDatadeailsnew. Code, description and price are sent blank in both.
        if (birdsWeightsnew!=null && birdsWeightsnew.size()>0){
            for (int i=0;i<birdsWeightsnew.size();i++){
                BirdsData birdsData = new BirdsData();
                birdsData.setCode("");
                birdsData.setDescription("");
                birdsData.setNwt(birdsWeightsnew.get(i).getNwt());
                birdsData.setJals(birdsWeightsnew.get(i).getJals());
                birdsData.setBirds(birdsWeightsnew.get(i).getBirds());
                birdsData.setTwt(birdsWeightsnew.get(i).getTwt());
                birdsData.setEwt(birdsWeightsnew.get(i).getEwt());
                birdsData.setPrice("");
                birdsData.setJalstype(birdsWeightsnew.get(i).getJalstype());
                bird_list_with_birds.add(birdsData);
            }
        }
        if (birdsWeights!=null && birdsWeights.size()>0){
            for (int i=0;i<birdsWeights.size();i++){
                BirdsData birdsData = new BirdsData();
                birdsData.setCode("");
                birdsData.setDescription("");
                birdsData.setNwt(birdsWeights.get(i).getNwt());
                birdsData.setJals(birdsWeights.get(i).getJals());
                birdsData.setBirds("");
                birdsData.setTwt(birdsWeights.get(i).getTwt());
                birdsData.setEwt(birdsWeights.get(i).getEwt());
                birdsData.setPrice("");
                birdsData.setJalstype(birdsWeights.get(i).getJalstype());
                bird_list_empty.add(birdsData);
            }
        }
        saveBirdValue.setBirdsDatadeails(bird_list_with_birds);
        saveBirdValue.setBirdsDatadeailsnew(bird_list_empty);

        String Json_Value = new Gson().toJson(saveBirdValue);
        Log.d("GPS", "BIRD_SAVE_DATA_ITEM_offline" + new Gson().toJson(saveBirdValue));

        ApiInterface stationClient  = ApiClient.createService(ApiInterface.class);
        final Call<SaveBirdSuccess> call = stationClient.SaveBird_itemweight(tokenString,saveBirdValue);
        call.enqueue(new Callback<SaveBirdSuccess>() {
            @Override
            public void onResponse(Call<SaveBirdSuccess> call, Response<SaveBirdSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        Toast.makeText(DisplayBirdSalesWeightActivity.this.getApplicationContext(),successMsg, Toast.LENGTH_SHORT).show();
                        // The row is deleted through a new helper, for this id only. The offline
                        // list on screen is not refreshed here.
                        SaveBirdSalesWeightSQLValue saveBirdSalesweightSQLValue = new SaveBirdSalesWeightSQLValue(DisplayBirdSalesWeightActivity.this);
                        saveBirdSalesweightSQLValue.delete(id);
                    } else if (status.equals("Fail")) {
                        // An invalid-token reply opens a non-cancelable dialog. Its button clears
                        // the session keys from preferences, opens the login screen and finishes
                        // this activity.
                        if(successMsg.equalsIgnoreCase("Invalid token.Please login again")){
                            LayoutInflater li = LayoutInflater.from(DisplayBirdSalesWeightActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DisplayBirdSalesWeightActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DisplayBirdSalesWeightActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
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
                            Toast.makeText(DisplayBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // The row is deleted or kept for a later sync; no request for it is pending now.
                syncPendingIds.remove(id);
            }
            @Override
            public void onFailure(Call<SaveBirdSuccess> call, Throwable t) {
                // A transport failure releases the id and keeps the row; a fixed server error text
                // is shown.
                syncPendingIds.remove(id);
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(DisplayBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Repeats the last successful search from the saved keep values. onCreate calls it when the
     * saved filter marker is present. The saved month and year are sent exactly as stored, prompt
     * texts included.
     */
    private void getDisplayBirdsList() {
        dialog.show();
        // The saved customer is the spinner text. If the prompt itself was saved,
        // customerSelection becomes ""; a real name such as "A" is sent unchanged.
        if (keepBirdSaleCustomer.equals(getResources().getString(R.string.select_customer))){
            customerSelection = keepBirdSaleCustomer.replace(getResources().getString(R.string.select_customer), "");
        } else {
            customerSelection = keepBirdSaleCustomer;
        }

        DisplayBirdSalesValue displayBirdSalesValue = new DisplayBirdSalesValue();

        displayBirdSalesValue.setFarmersale(keepBirdSaleFarmerSales);
        displayBirdSalesValue.setCustomername(customerSelection);
        displayBirdSalesValue.setMonth(keepBirdSaleMonth);
        displayBirdSalesValue.setYear(keepBirdSaleYear);
        displayBirdSalesValue.setDb(db);
        displayBirdSalesValue.setUser(user);
        displayBirdSalesValue.setClient(client);
        displayBirdSalesValue.setPhone(phone);
        displayBirdSalesValue.setEmployeename(employeeName);
        displayBirdSalesValue.setEmployeeid(employeeId);
        displayBirdSalesValue.setActive(active);
        displayBirdSalesValue.setSelf_salesflag(selfSalesFlag);

        //for test logs
        String Json_Value = new Gson().toJson(displayBirdSalesValue);
        Log.d(TAG, "DISPLAY_BIRD_SALE_DATA" + new Gson().toJson(displayBirdSalesValue));

        ApiInterface stationClient  = ApiClient.createService(ApiInterface.class);
        // The session token goes as its own argument. dialog is dismissed on Success, on Fail and
        // on failure.
        final Call<DisplayBirdSalesSuccess> call = stationClient.DisplayBirdSalesWeight(tokenString,displayBirdSalesValue);
        System.out.println("call "+call);
        call.enqueue(new Callback<DisplayBirdSalesSuccess>() {
            @Override
            public void onResponse(Call<DisplayBirdSalesSuccess> call, Response<DisplayBirdSalesSuccess> response) {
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
                        dataAvailableLayout.setVisibility(View.VISIBLE);
                        noDataAvailableLayout.setVisibility(View.GONE);
                        displayBirdSalesSuccessData = response.body().getDisplayBirdSalesSuccessData();
                        // A new adapter and layout manager are set on each success, replacing any
                        // rows shown before. The activity passed in implements
                        // DeleteBirdSalesInterface.
                        birdSalesAdapter = new BirdSalesWeightAdapter(displayBirdSalesSuccessData, DisplayBirdSalesWeightActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        displayBirdSalesListView.setLayoutManager(layoutManager);
                        displayBirdSalesListView.setAdapter(birdSalesAdapter);
                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A Fail reply shows the empty view, whatever its message.
                        dataAvailableLayout.setVisibility(View.GONE);
                        noDataAvailableLayout.setVisibility(View.VISIBLE);
                        if(successMsg.equalsIgnoreCase("Invalid token.Please login again")){
                            LayoutInflater li = LayoutInflater.from(DisplayBirdSalesWeightActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DisplayBirdSalesWeightActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DisplayBirdSalesWeightActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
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
                            Toast.makeText(DisplayBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<DisplayBirdSalesSuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(DisplayBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Runs a search from what is on screen now: checkbox, customer, month and year. After a
     * Success reply the same values are written to preferences with the marker key, so the next
     * onCreate with a network restores this search and repeats it.
     */
    private void getDisplayBirdsListFalse() {
        dialog.show();
        if (farmerSalesCheckbox.isChecked()) {
            selfSales = "1";
        } else {
            selfSales = "0";
        }

        // Removes the prompt text from the selection, so an unchosen customer is sent as "". Month
        // and year are sent as shown, including their prompt texts when nothing was chosen.
        String customerSelection = displayCustomer.getSelectedItem().toString().replace(getResources().getString(R.string.select_customer), "");

        DisplayBirdSalesValue displayBirdSalesValue = new DisplayBirdSalesValue();

        displayBirdSalesValue.setFarmersale(selfSales);
        displayBirdSalesValue.setCustomername(customerSelection);
        displayBirdSalesValue.setMonth(displayMonth.getSelectedItem().toString());
        displayBirdSalesValue.setYear(displayYear.getSelectedItem().toString());
        displayBirdSalesValue.setDb(db);
        displayBirdSalesValue.setUser(user);
        displayBirdSalesValue.setClient(client);
        displayBirdSalesValue.setPhone(phone);
        displayBirdSalesValue.setEmployeename(employeeName);
        displayBirdSalesValue.setEmployeeid(employeeId);
        displayBirdSalesValue.setActive(active);
        displayBirdSalesValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient  = ApiClient.createService(ApiInterface.class);
        final Call<DisplayBirdSalesSuccess> call = stationClient.DisplayBirdSalesWeight(tokenString,displayBirdSalesValue);
        System.out.println("call "+call);
        call.enqueue(new Callback<DisplayBirdSalesSuccess>() {
            @Override
            public void onResponse(Call<DisplayBirdSalesSuccess> call, Response<DisplayBirdSalesSuccess> response) {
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
                        dataAvailableLayout.setVisibility(View.VISIBLE);
                        noDataAvailableLayout.setVisibility(View.GONE);
                        displayBirdSalesSuccessData = response.body().getDisplayBirdSalesSuccessData();
                        birdSalesAdapter = new BirdSalesWeightAdapter(displayBirdSalesSuccessData, DisplayBirdSalesWeightActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        displayBirdSalesListView.setLayoutManager(layoutManager);
                        displayBirdSalesListView.setAdapter(birdSalesAdapter);
                        editor.putBoolean("keepEntriesVisible", true);
                        // The displayed customer text is saved as it is, prompt included;
                        // getDisplayBirdsList strips the prompt when it repeats the search.
                        editor.putString("visibleCustomer", displayCustomer.getSelectedItem().toString());
                        editor.putString("visibleFarmerSales", selfSales);
                        editor.putString("visibleYear", displayYear.getSelectedItem().toString());
                        editor.putString("visibleMonth", displayMonth.getSelectedItem().toString());
                        editor.putString("GetBirdSaleFilterData", "GetBirdSaleFilterData");
                        editor.apply();
                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dataAvailableLayout.setVisibility(View.GONE);
                        noDataAvailableLayout.setVisibility(View.VISIBLE);
                        // Same invalid-token handling as the other requests: the dialog's button
                        // clears the session keys and goes to the login screen.
                        if(successMsg.equalsIgnoreCase("Invalid token.Please login again")){
                            LayoutInflater li = LayoutInflater.from(DisplayBirdSalesWeightActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DisplayBirdSalesWeightActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DisplayBirdSalesWeightActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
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
                            Toast.makeText(DisplayBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<DisplayBirdSalesSuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(DisplayBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads customer names into the customer spinner when no choice is saved. Example: with
     * customers A and B the items are [prompt, All, A, B]. The prompt stays selected but is hidden
     * from the dropdown, which leaves All, A and B to pick.
     */
    private void getCustomerListFalse() {
        listViewDialog.show();
        CustomerValue customerValue = new CustomerValue();
        customerValue.setDb(db);
        customerValue.setUser(user);
        customerValue.setClient(client);
        customerValue.setPhone(phone);
        customerValue.setEmployeename(employeeName);
        customerValue.setEmployeeid(employeeId);
        customerValue.setActive(active);
        customerValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient  = ApiClient.createService(ApiInterface.class);
        Call<CustomerSuccess> call = stationClient.GetCustomers(tokenString,customerValue);

        call.enqueue(new Callback<CustomerSuccess>() {
            @Override
            public void onResponse(Call<CustomerSuccess> call, Response<CustomerSuccess> response) {
                int statusCode = response.code();
                // A missing body is passed to onFailure, which dismisses listViewDialog and shows
                // the error toast.
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (listViewDialog.isShowing()) {
                            listViewDialog.dismiss();
                        }

                        List<String> categories = new ArrayList<>();
                        categories.add(0, getResources().getString(R.string.select_customer));
                        categories.add(1, "All");

                        customerSuccessData = response.body().getCustomerSuccessData();
                        for (int i = 0; i < customerSuccessData.size(); i++) {
                            categories.add(customerSuccessData.get(i).getCustomername());
                        }

                        // Position 0 is drawn as a hidden view in the dropdown, so the prompt can
                        // show as the selection but cannot be picked again. A new row view is
                        // built each time, because convertView is not reused.
                        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(DisplayBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = null;
                                if (position == 0) {
                                    TextView feedtv = new TextView(DisplayBirdSalesWeightActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    v = feedtv;
                                } else {
                                    v = super.getDropDownView(position, null, parent);
                                }
                                return v;
                            }
                        };

                        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayCustomer.setAdapter(customerAdapter);
                    } else if (status.equals("Fail")) {
                        if (listViewDialog.isShowing()) {
                            listViewDialog.dismiss();
                        }
                        // On Fail the spinner still gets a one-item list holding only the prompt.
                        // getSelectedItem is then not null, and a search can run with an empty
                        // customer.
                        List<String> categories = new ArrayList<>();
                        categories.add(0, getResources().getString(R.string.select_customer));

                        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(DisplayBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = null;
                                if (position == 0) {
                                    TextView feedtv = new TextView(DisplayBirdSalesWeightActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    v = feedtv;
                                } else {
                                    v = super.getDropDownView(position, null, parent);
                                }
                                return v;
                            }
                        };

                        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayCustomer.setAdapter(customerAdapter);
                        // An invalid token still leaves the prompt-only adapter in place before
                        // the login dialog appears.
                        if(successMsg.equalsIgnoreCase("Invalid token.Please login again")){
                            LayoutInflater li = LayoutInflater.from(DisplayBirdSalesWeightActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DisplayBirdSalesWeightActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DisplayBirdSalesWeightActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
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
                            if (listViewDialog.isShowing()) {
                                listViewDialog.dismiss();
                            }
                            Toast.makeText(DisplayBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (listViewDialog.isShowing()) {
                    listViewDialog.dismiss();
                }
                Toast.makeText(DisplayBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the month spinner with a prompt and the twelve English month names. The search sends
     * the selected text, not a month number.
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

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(DisplayBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, month) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = null;
                if (position == 0) {
                    TextView monthtv = new TextView(DisplayBirdSalesWeightActivity.this);
                    monthtv.setVisibility(View.GONE);
                    v = monthtv;
                } else {
                    v = super.getDropDownView(position, null, parent);
                }
                return v;
            }

        };

        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        displayMonth.setAdapter(monthAdapter);

        // The listener does nothing; the month is read from the spinner when search is pressed.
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
     * Fills the year spinner with a prompt followed by the current year and the two before it,
     * with the prompt hidden from the dropdown.
     */
    private void getYearListFalse() {
        List<String> years = new ArrayList<>();
        years.add(0, getResources().getString(R.string.year));

        // Counts down from the current year: with year Y the items become [prompt, Y, Y-1, Y-2].
        for (int i = Integer.parseInt(year); i >= (Integer.parseInt(year) - 2); i--) {
            years.add(String.valueOf(i));
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(DisplayBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, years) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = null;
                if (position == 0) {
                    TextView yeartv = new TextView(DisplayBirdSalesWeightActivity.this);
                    yeartv.setVisibility(View.GONE);
                    v = yeartv;
                } else {
                    v = super.getDropDownView(position, null, parent);
                }
                return v;
            }
        };

        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        displayYear.setAdapter(yearAdapter);
    }

    /**
     * Used when restoring a saved filter. Position 0 holds the saved customer text instead of the
     * prompt, and no All entry is added, so the list is [saved, customers in server order]. The
     * saved value shows as the selection but is hidden from the dropdown.
     */
    private void getCustomerList() {
        listViewDialog.show();
        CustomerValue customerValue = new CustomerValue();
        customerValue.setDb(db);
        customerValue.setUser(user);
        customerValue.setClient(client);
        customerValue.setPhone(phone);
        customerValue.setEmployeename(employeeName);
        customerValue.setEmployeeid(employeeId);
        customerValue.setActive(active);
        customerValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient  = ApiClient.createService(ApiInterface.class);
        Call<CustomerSuccess> call = stationClient.GetCustomers(tokenString,customerValue);

        call.enqueue(new Callback<CustomerSuccess>() {
            @Override
            public void onResponse(Call<CustomerSuccess> call, Response<CustomerSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (listViewDialog.isShowing()) {
                            listViewDialog.dismiss();
                        }

                        List<String> categories = new ArrayList<>();
                        // An empty saved customer falls back to the prompt. A missing key gives
                        // "no data found", which is shown as it is.
                        if (!keepBirdSaleCustomer.equals("")) {
                            categories.add(0, keepBirdSaleCustomer);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_customer));
                        }

                        customerSuccessData = response.body().getCustomerSuccessData();
                        for (int i = 0; i < customerSuccessData.size(); i++) {
                            categories.add(customerSuccessData.get(i).getCustomername());
                        }

                        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(DisplayBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = null;
                                if (position == 0) {
                                    TextView feedtv = new TextView(DisplayBirdSalesWeightActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    v = feedtv;
                                } else {
                                    v = super.getDropDownView(position, null, parent);
                                }
                                return v;
                            }
                        };

                        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayCustomer.setAdapter(customerAdapter);
                    } else if (status.equals("Fail")) {
                        if (listViewDialog.isShowing()) {
                            listViewDialog.dismiss();
                        }

                        List<String> categories = new ArrayList<>();
                        // On Fail the spinner holds only the saved customer or the prompt, so the
                        // restored selection still shows.
                        if (!keepBirdSaleCustomer.equals("")) {
                            categories.add(0, keepBirdSaleCustomer);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_customer));
                        }

                        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(DisplayBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = null;
                                if (position == 0) {
                                    TextView feedtv = new TextView(DisplayBirdSalesWeightActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    v = feedtv;
                                } else {
                                    v = super.getDropDownView(position, null, parent);
                                }
                                return v;
                            }
                        };

                        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        displayCustomer.setAdapter(customerAdapter);
                        if(successMsg.equalsIgnoreCase("Invalid token.Please login again")){
                            LayoutInflater li = LayoutInflater.from(DisplayBirdSalesWeightActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DisplayBirdSalesWeightActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DisplayBirdSalesWeightActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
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
                            if (listViewDialog.isShowing()) {
                                listViewDialog.dismiss();
                            }
                            Toast.makeText(DisplayBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (listViewDialog.isShowing()) {
                    listViewDialog.dismiss();
                }
                Toast.makeText(DisplayBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Works like getMonthListFalse, but position 0 holds the saved month, which also appears again
     * among the twelve names. Example: a saved "March" gives ["March", "January", ..., "December"]
     * with "March" selected.
     */
    private void getMonthList() {
        List<String> month = new ArrayList<>();
        if (!keepBirdSaleMonth.equals("")) {
            month.add(0, keepBirdSaleMonth);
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

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(DisplayBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, month) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = null;
                if (position == 0) {
                    TextView monthtv = new TextView(DisplayBirdSalesWeightActivity.this);
                    monthtv.setVisibility(View.GONE);
                    v = monthtv;
                } else {
                    v = super.getDropDownView(position, null, parent);
                }
                return v;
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
     * Position 0 holds the saved year or the prompt. Integer.parseInt on year reads the value
     * taken from Calendar in onCreate.
     */
    private void getYearList() {
        List<String> years = new ArrayList<>();

        if (!keepBirdSaleYear.equals("")) {
            years.add(0, keepBirdSaleYear);
        } else {
            years.add(0, getResources().getString(R.string.year));
        }

        for (int i = Integer.parseInt(year); i >= (Integer.parseInt(year) - 2); i--) {
            years.add(String.valueOf(i));
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(DisplayBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, years) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = null;
                if (position == 0) {
                    TextView yeartv = new TextView(DisplayBirdSalesWeightActivity.this);
                    yeartv.setVisibility(View.GONE);
                    v = yeartv;
                } else {
                    v = super.getDropDownView(position, null, parent);
                }
                return v;
            }
        };

        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        displayYear.setAdapter(yearAdapter);
    }

    /**
     * Asks the server to delete the sale identified by birdSalesCobi. On Success the activity
     * finishes and starts again with its own intent; with a network and a saved filter, onCreate
     * then repeats the search, so the list is read again.
     */
    @Override
    public void deleteBirdSales(int pos,String birdSalesCobi) {
        dialogDelete.show();
        DeleteBirdSalesValue deleteBirdSalesValue =new DeleteBirdSalesValue();
        deleteBirdSalesValue.setCobi(birdSalesCobi);
        deleteBirdSalesValue.setDb(db);
        deleteBirdSalesValue.setUser(user);
        deleteBirdSalesValue.setClient(client);
        deleteBirdSalesValue.setPhone(phone);
        deleteBirdSalesValue.setEmployeename(employeeName);
        deleteBirdSalesValue.setEmployeeid(employeeId);
        deleteBirdSalesValue.setActive(active);
        deleteBirdSalesValue.setSelf_salesflag(selfSalesFlag);
        ApiInterface stationClient  = ApiClient.createService(ApiInterface.class);
        final Call<DeleteBirdSalesSuccess> call = stationClient.DeleteBirdSalesWeight(tokenString,deleteBirdSalesValue);
        System.out.println("call "+call);
        call.enqueue(new Callback<DeleteBirdSalesSuccess>() {
            @Override
            public void onResponse(Call<DeleteBirdSalesSuccess> call, Response<DeleteBirdSalesSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        Toast.makeText(DisplayBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        // finish comes before startActivity. The new instance is created from the
                        // same intent, and the dialog of the old one is dismissed afterwards.
                        finish();
                        startActivity(getIntent());
                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }
                    } else if (status.equals("Fail")) {
                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }
                        // An invalid-token reply clears the session keys through the login dialog;
                        // any other Fail message is shown as a toast.
                        if(successMsg.equalsIgnoreCase("Invalid token.Please login again")){
                            LayoutInflater li = LayoutInflater.from(DisplayBirdSalesWeightActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DisplayBirdSalesWeightActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DisplayBirdSalesWeightActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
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
                            if (dialogDelete.isShowing()) {
                                dialogDelete.dismiss();
                            }
                            Toast.makeText(DisplayBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<DeleteBirdSalesSuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialogDelete.isShowing()) {
                    dialogDelete.dismiss();
                }
                Toast.makeText(DisplayBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

            }
        });

    }


    /**
     * True only when there is an active network and it reports connected. Each caller asks again,
     * so the answer can change between calls within one onCreate.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() { super.onBackPressed();
        Intent intent = new Intent(DisplayBirdSalesWeightActivity.this, HomeActivity.class);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove("keepEntriesVisible");
        editor.remove("visibleCustomer");
        editor.remove("visibleFarmerSales");
        editor.remove("visibleYear");
        editor.remove("visibleMonth");
        editor.remove("GetBirdSaleFilterData");
        editor.apply();
        finish();
        startActivity(intent);
    }

    /**
     * Deletes the local row whose id is given as text, then restarts the activity so the offline
     * list is read again. The id must be numeric, since Integer.parseInt converts it.
     */
    @Override
    public void deleteOfflineBirdSales(int adapterPosition, String birdSaleId) {
        SaveBirdSalesWeightSQLValue repo = new SaveBirdSalesWeightSQLValue(DisplayBirdSalesWeightActivity.this);
        repo.delete(Integer.parseInt(birdSaleId));

        Toast.makeText(this, "Bird Sale deleted successfully", Toast.LENGTH_SHORT).show();
        finish();
        startActivity(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener so the location manager stops calling into a destroyed
        // activity.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

/*
 * Shows the user's bird sales and sends locally saved sales to the server. Online, the list comes
 * from the server; offline, it comes from a local SQLite store. onCreate reads session values from
 * the preferences file, then branches on connectivity. Online, it either restores the last saved
 * filter and fetches at once (getYearList, getMonthList, getCustomerList, getDisplayBirdsList) or
 * builds blank filters (the *False variants) and waits for the search button. A successful search
 * saves its filter to preferences, so an activity restart, such as after a delete, reopens on the
 * same results; leaving the screen clears it. Location callbacks keep lat and lng current, and a
 * static id set stops a saved row from being sent twice while its request is pending.
 */
package com.garsatra.tulassibroilers.Activities.BirdSales;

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

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.BirdSalesAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DeleteBirdSalesInterface;
import com.garsatra.tulassibroilers.Interfaces.DeleteOfflineBirdSalesInterface;
import com.garsatra.tulassibroilers.Models.BirdSales.DeleteBirdSales.DeleteBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.DeleteBirdSales.DeleteBirdSalesValue;
import com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales.DisplayBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales.DisplayBirdSalesSuccessData;
import com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales.DisplayBirdSalesValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleSyncAPI.BirdSaleSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleSyncAPI.BirdSaleSyncAPIValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.OfflineBirdSalesAdapter;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BirdSalesList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQLValue;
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
 * Acts as the location listener for GPS and network fixes, and as the delete callback for both the
 * online and the offline list adapters.
 */
public class BirdSalesActivity extends AppCompatActivity implements LocationListener, DeleteBirdSalesInterface, DeleteOfflineBirdSalesInterface {
    Button addBirdSales;
    ImageView click_back;
    BirdSalesAdapter birdSalesAdapter;
    LinearLayout dataAvailableLayout, noDataAvailableLayout;
    RecyclerView displayBirdSalesListView;
    /**
     * Rows from the last successful server fetch; each successful response replaces the list and
     * the adapter built on it.
     */
    List<DisplayBirdSalesSuccessData> displayBirdSalesSuccessData = new ArrayList<>();
    /**
     * dialog covers list fetches, dialogDelete covers server deletes, and listViewDialog covers
     * loading the customer spinner.
     */
    ProgressDialog dialog, dialogDelete, listViewDialog;
    Spinner displayCustomer, displayYear, displayMonth;
    ImageView searchButton;
    /**
     * The keep* values are the filter restored from preferences. They are read only when online,
     * so offline they stay null. A key that was never written reads as "no data found".
     */
    Boolean keepBirdSaleEntriesVisible;
    String keepBirdSaleCustomer, keepBirdSaleFarmerSales, keepBirdSaleYear, keepBirdSaleMonth;
    /**
     * selfSales holds "1" or "0" from the farmer-sales checkbox. year is the current calendar year
     * as text and is the base of both year spinners.
     */
    String customerSelection, selfSales, year;
    CheckBox farmerSalesCheckbox;
    AlertDialog alert;
    List<CustomerSuccessData> customerSuccessData = new ArrayList<>();
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    LinearLayout onlineFilterLayout;
    /**
     * Request code passed to requestPermissions in onCreate.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * A zero-millisecond minimum interval, so the provider may deliver fixes as often as it
     * produces them.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    /**
     * Offline rows from the local store, shown through OfflineBirdSalesAdapter when there is no
     * connection.
     */
    private List<BirdSalesList> birdSalesList = new ArrayList<>();
    public static final String PREFS_NAME = "MyPrefsFile";
    String db, user, client, phone, employeeName, employeeId, active, selfSalesFlag, tokenString;
    /**
     * Static, so getDeviceId can fill it without an instance; pushBirdSaleOfflinetoServer sends it
     * as the imei value.
     */
    public static String deviceId;
    /**
     * Local row ids whose sync request is still pending. It is static, so it outlives the
     * finish-and-restart cycles this screen uses: a new instance that rescans the table skips rows
     * an earlier instance has already sent. The synchronized wrapper guards add and remove from
     * any thread.
     */
    private static final Set<Integer> syncPendingIds = Collections.synchronizedSet(new HashSet<Integer>());
    /**
     * Last fix as decimal text, written by updateUI; null until the first fix arrives.
     */
    String lat, lng;
    /**
     * Staging fields for one local row at a time. getBirdSaleSyncDetails writes them and
     * pushBirdSaleOfflinetoServer reads them within the same loop pass.
     */
    String birdSaleFarmerSalePush, birdSaleDCnoPush, birdSaleDatePush, birdSaleBranchPush, birdSaleFarmPush
            , birdSaleFlockPush, birdSaleCustomerNamePush, birdSaleBirdsPush, birdSaleWeightPush, birdSalePricePush, birdSaleLiftingSupervisorPush
            , birdSaleVehicleNoPush, birdSaleNarrationPush, birdSaleLatPush, birdSaleLngPush;
    /**
     * Opened in getBirdSaleSyncDetails to read the SaveBirdSale table.
     */
    DBHelper dbHelper;
    /**
     * Local store used to list offline sales, test whether any exist, and delete a row by id.
     */
    SaveBirdSalesSQLValue saveBirdSalesSQLValue;
    SaveBirdSalesSQL saveBirdSalesSQL;
    OfflineBirdSalesAdapter offlineBirdSalesAdapter;

    /**
     * Sets up the screen in a fixed order: session values first, then views and dialogs, then the
     * online or offline list, then location, and the sync last. The sync comes after getDeviceId
     * so that each pushed row carries the device id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bird_sales);
        // Session values come from the shared preferences file. A missing key becomes the empty
        // string, except the token, which falls back to "Token not found".
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // The key is read exactly as spelled here, inner space included; if nothing is stored
        // under this spelling, selfSalesFlag is empty.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");
        // Filter state is read only when online, because only the online branch below reads the
        // keep* fields.
        if (isNetworkAvailable()) {
            keepBirdSaleEntriesVisible = settings.getBoolean("keepEntriesVisible", false);
            keepBirdSaleCustomer = settings.getString("visibleCustomer", "no data found");
            keepBirdSaleFarmerSales = settings.getString("visibleFarmerSales", "no data found");
            keepBirdSaleYear = settings.getString("visibleYear", "no data found");
            keepBirdSaleMonth = settings.getString("visibleMonth", "no data found");
        }
        // The back arrow returns to HomeActivity and finishes this screen, so the list is rebuilt
        // from scratch on the next visit.
        click_back = findViewById(R.id.click_back_bird_sales);
        click_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent click_back = new Intent(BirdSalesActivity.this, HomeActivity.class);
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                // The saved filter keys are cleared only when online; after an offline exit they
                // survive and are replayed on the next online visit.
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
                startActivity(click_back);
                finish();
            }
        });

        saveBirdSalesSQLValue = new SaveBirdSalesSQLValue(this);
        saveBirdSalesSQL = new SaveBirdSalesSQL();

        // Opens the entry form; this screen stays in the back stack beneath it.
        addBirdSales = findViewById(R.id.add_bird_sales);
        addBirdSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addBirdSaleIntent = new Intent(BirdSalesActivity.this, AddBirdSalesActivity.class);
                startActivity(addBirdSaleIntent);
            }
        });
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Getting Your Data.....");
        // setCanceledOnTouchOutside(false) keeps a tap outside the box from hiding the progress
        // dialog while a request is running.
        dialog.setCanceledOnTouchOutside(false);
        dialogDelete = new ProgressDialog(this);
        dialogDelete.setTitle("Loading.....");
        dialogDelete.setMessage("Deleting Your Data.....");
        dialogDelete.setCanceledOnTouchOutside(false);
        listViewDialog = new ProgressDialog(this);
        listViewDialog.setTitle("Loading.....");
        listViewDialog.setCanceledOnTouchOutside(false);
        // If the current year is Y, both year spinners later offer Y, Y-1 and Y-2 after their
        // placeholder entry.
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
        // Checking farmer sales disables the customer spinner but keeps its selection, and the
        // search still sends that selection along with farmersale "1".
        farmerSalesCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    displayCustomer.setEnabled(false);
                    displayCustomer.setClickable(false);
                } else {
                    displayCustomer.setEnabled(true);
                    displayCustomer.setClickable(true);
                }
            }
        });
        if (isNetworkAvailable()) {
            // Only a saved "1" checks the box; the "no data found" default and "0" both leave it
            // unchecked.
            if (keepBirdSaleFarmerSales.equals("1")) {
                farmerSalesCheckbox.setChecked(true);
            } else {
                farmerSalesCheckbox.setChecked(false);
            }
            SharedPreferences getSharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            // The marker is written only after a successful filtered search. If it is present, the
            // spinners are rebuilt around the saved values and the list is fetched at once; if
            // not, blank spinners are built and nothing loads until the search button is pressed.
            if (getSharedPreferences.getString("GetBirdSaleFilterData", "").toString().equals("GetBirdSaleFilterData")) {
                getYearList();
                getMonthList();
                getCustomerList();
                getDisplayBirdsList();
            } else {
                getYearListFalse();
                getMonthListFalse();
                getCustomerListFalse();
            }
        } else {
            // Offline there is no server filter, so the filter row is hidden and every stored row
            // is listed.
            onlineFilterLayout.setVisibility(View.GONE);
            // An empty store shows the no-data layout; otherwise the stored rows are read again
            // and bound to the offline adapter.
            if (saveBirdSalesSQLValue.getBirdSalesList().isEmpty()) {
                dataAvailableLayout.setVisibility(View.GONE);
                noDataAvailableLayout.setVisibility(View.VISIBLE);
            } else {
                dataAvailableLayout.setVisibility(View.VISIBLE);
                noDataAvailableLayout.setVisibility(View.GONE);
                birdSalesList = saveBirdSalesSQLValue.getBirdSalesList();
                offlineBirdSalesAdapter = new OfflineBirdSalesAdapter(birdSalesList, BirdSalesActivity.this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                displayBirdSalesListView.setLayoutManager(layoutManager);
                displayBirdSalesListView.setAdapter(offlineBirdSalesAdapter);
                // Every pass reads index 0, so the value saved is the first row's submit date
                // whatever the list size. With three rows, the loop reads row 0 three times.
                StringBuilder submitDateOffline = new StringBuilder();
                String startSubmitDateOffline = "";
                for (int i = 0; i < birdSalesList.size(); i++) {
                    startSubmitDateOffline = birdSalesList.get(0).getBirdSaleSubmitDate();
                }
                // Written with the shared editor from onCreate and applied asynchronously.
                editor.putString("BirdSalesOfflineSubmitDate", startSubmitDateOffline);
                editor.apply();
            }
        }
        // The customer list loads asynchronously, so getSelectedItem is null until that adapter is
        // set. Searching in that window shows a prompt instead of sending a request.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (displayCustomer.getSelectedItem() == null) {
                    Toast.makeText(BirdSalesActivity.this, getResources().getString(R.string.select_customer), Toast.LENGTH_SHORT).show();
                    return;
                }
                getDisplayBirdsListFalse();
            }
        });
        // Which providers are enabled is sampled once here; getLocation later reads these two
        // flags.
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With neither provider on, a dialog that cannot be dismissed asks the user to open
        // location settings.
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            // The activity finishes and relaunches itself with its own intent, so
                            // onCreate runs again and re-checks the providers. The settings screen
                            // is started last so that it opens on top.
                            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            finish();
                            startActivity(getIntent());
                            startActivity(myIntent);
                        }
                    })
                    .show();
            // Runs right after show() without waiting for the user; it only logs the best provider
            // and its last fix.
            getLastLocation();
        } else {
            Log.d(TAG, "Connection on");
            // check permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
        // The result is stored in the static deviceId, which the sync request bodies read.
        getDeviceId(AppController.getContext());
        // A sync starts only when online and when the local store holds at least one row.
        if (isNetworkAvailable()) {
            if (!saveBirdSalesSQLValue.getBirdSalesList().isEmpty()) {
                getBirdSaleSyncDetails();
            }
        }
    }

    /**
     * Returns an identifier for this device and also stores it in deviceId. From Android Q, it
     * uses the Settings.Secure ANDROID_ID. Earlier versions use the telephony device id when
     * READ_PHONE_STATE is granted and that id is non-null; otherwise they fall back to ANDROID_ID.
     */
    public static String getDeviceId(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID
                );
            }
        }
        return deviceId;

    }

    /**
     * Obtained in onCreate; getLocation, onProviderDisabled and onDestroy all use it.
     */
    LocationManager locationManager;
    // flag for GPS status
    boolean isGPS = false;

    // flag for network status
    boolean isNetwork = false;

    // flag for whether location may be requested
    boolean canGetLocation = true;

    /**
     * Most recent fix read by getLocation. The zero-coordinate fallback changes it only if an
     * earlier fix exists.
     */
    Location loc;
    final String TAG = "GPS";
    ArrayList<String> permissions = new ArrayList<>();
    /**
     * onCreate requests whatever this list holds when it is non-empty.
     */
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    FusedLocationProviderClient fusedLocationProviderClient;


    /**
     * Each new fix replaces lat and lng through updateUI.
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
     * Re-runs getLocation, which uses the isGPS and isNetwork values from onCreate rather than
     * checking the providers again.
     */
    @Override
    public void onProviderEnabled(String s) {

        getLocation();
    }

    /**
     * removeUpdates detaches this listener from every provider, so turning off one provider also
     * stops fixes from the other.
     */
    @Override
    public void onProviderDisabled(String s) {

        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }

    }

    /**
     * Prefers GPS, then the network provider. It registers for updates with zero minimum time and
     * distance, then seeds lat and lng from that provider's last known fix so that they are set
     * before the first callback. A SecurityException from a missing permission is caught and
     * logged, leaving lat and lng unchanged.
     */
    private void getLocation() {

        try {

            if (canGetLocation) {

                Log.d(TAG, "Can get location");

                if (isGPS) {
                    // from GPS
                    Log.d(TAG, "GPS on");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, 0, this);

                    // A null last-known fix is skipped, and lat and lng wait for
                    // onLocationChanged.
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
     * Picks the best provider for an empty Criteria, disabled providers included because
     * enabledOnly is false, and logs its last known fix. Nothing is stored in loc, lat or lng. A
     * null provider throws AssertionError, which the catch below does not handle.
     */
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            String provider = locationManager.getBestProvider(criteria, false);
            if (provider == null) {
                throw new AssertionError();
            }
            Location location = locationManager.getLastKnownLocation(provider);
            Log.d(TAG, provider);
            Log.d(TAG, location == null ? "NO LastLocation" : location.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the members of wanted that hasPermission reports as not granted, in their original
     * order.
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
     * Turns the fix into text with Double.toString; for example, a latitude of 12.5 becomes
     * "12.5". The printlns write both values to standard output.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");

        lat = Double.toString(loc.getLatitude());
        lng = Double.toString(loc.getLongitude());
        System.out.println("lat" + lat);
        System.out.println("lat" + lng);


    }

    /**
     * canAskPermission returns true, so this reduces to: granted below Android M, otherwise
     * whatever checkSelfPermission reports.
     */
    private boolean hasPermission(String permission) {
        return !canAskPermission() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * A fixed true, which leaves only the API level and the checkSelfPermission result to decide
     * hasPermission.
     */
    private boolean canAskPermission() {
        return true;
    }

    /**
     * Reads every row of the SaveBirdSale table and hands each row not already pending to
     * pushBirdSaleOfflinetoServer, one at a time. The push builds its request body before
     * returning, so the next row can overwrite the staging fields.
     */
    private void getBirdSaleSyncDetails() {

        dbHelper = new DBHelper(getApplicationContext());
        // This local db shadows the db session field only inside this method;
        // pushBirdSaleOfflinetoServer still reads the session field.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The selected column names must match the names passed to getColumnIndex below, which
        // returns -1 for a name the cursor lacks.
        String queryGet = "SELECT  birdSaleId," +
                "birdSaleFarmerSale," +
                "birdSaleDCNumber," +
                "birdSaleDate," +
                "birdSaleBranch," +
                "birdSaleFarmer," +
                "birdSaleFlock," +
                "birdSaleCustomer," +
                "birdSaleBirds," +
                "birdSaleWeight," +
                "birdSalePrice," +
                "birdSaleLiftingSupervisor," +
                "birdSaleVehicleNumber," +
                "birdSaleLat," +
                "birdSaleLng," +
                "birdSaleRemarks" +
                " FROM SaveBirdSale";
        Cursor cursorBirdSale = db.rawQuery(queryGet, null);

        if (cursorBirdSale.moveToFirst()) {
            do {
                // The local row id is the key in syncPendingIds and the id deleted once the server
                // accepts the row.
                int id = cursorBirdSale.getInt(cursorBirdSale.getColumnIndex("birdSaleId"));
                birdSaleFarmerSalePush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleFarmerSale"));
                birdSaleDCnoPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleDCNumber"));
                birdSaleDatePush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleDate"));
                birdSaleBranchPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleBranch"));
                birdSaleFarmPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleFarmer"));
                birdSaleFlockPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleFlock"));
                birdSaleCustomerNamePush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleCustomer"));
                birdSaleBirdsPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleBirds"));
                birdSaleWeightPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleWeight"));
                birdSalePricePush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSalePrice"));
                birdSaleLiftingSupervisorPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleLiftingSupervisor"));
                birdSaleVehicleNoPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleVehicleNumber"));
                birdSaleNarrationPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleRemarks"));
                birdSaleLatPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleLat"));
                birdSaleLngPush = cursorBirdSale.getString(cursorBirdSale.getColumnIndex("birdSaleLng"));
                // The Push fields are shared and overwritten by the next row, so this call must
                // copy them into its request before the cursor moves on. The row id is passed
                // separately so the async callback deletes the right row.
                // A row whose request is still pending is not sent again.
                if (!syncPendingIds.add(id)) {
                    continue;
                }
                pushBirdSaleOfflinetoServer(id);
            } while (cursorBirdSale.moveToNext());
        }
        // Closed after the loop. The requests may still be pending; they hold only the values
        // already copied from the cursor.
        cursorBirdSale.close();
    }

    /**
     * Builds one sync body from the staging fields and the session values, then sends it if still
     * online. A "Success" status deletes local row id. A "Fail" status shows the server message
     * and keeps the row for a later sync. A missing body goes through onFailure. Each of these
     * outcomes releases id from syncPendingIds.
     */
    private void pushBirdSaleOfflinetoServer(final int id) {
        BirdSaleSyncAPIValue birdSaleSyncAPIValue = new BirdSaleSyncAPIValue();
        birdSaleSyncAPIValue.setFarmersale(birdSaleFarmerSalePush);
        birdSaleSyncAPIValue.setDcno(birdSaleDCnoPush);
        birdSaleSyncAPIValue.setDate(birdSaleDatePush);
        birdSaleSyncAPIValue.setBranch(birdSaleBranchPush);
        birdSaleSyncAPIValue.setFlock(birdSaleFlockPush);
        birdSaleSyncAPIValue.setFarm(birdSaleFarmPush);
        birdSaleSyncAPIValue.setCustomername(birdSaleCustomerNamePush);
        birdSaleSyncAPIValue.setBirds(birdSaleBirdsPush);
        birdSaleSyncAPIValue.setWeight(birdSaleWeightPush);
        birdSaleSyncAPIValue.setPrice(birdSalePricePush);
        birdSaleSyncAPIValue.setLiftingsupervisor(birdSaleLiftingSupervisorPush);
        birdSaleSyncAPIValue.setVehicleno(birdSaleVehicleNoPush);
        birdSaleSyncAPIValue.setNarration(birdSaleNarrationPush);
        birdSaleSyncAPIValue.setLattitude(birdSaleLatPush);
        birdSaleSyncAPIValue.setLongitude(birdSaleLngPush);
        // The device id set in onCreate by getDeviceId.
        birdSaleSyncAPIValue.setImei(deviceId);
        // This is the session string field, not the local SQLite handle opened in
        // getBirdSaleSyncDetails.
        birdSaleSyncAPIValue.setDb(db);
        birdSaleSyncAPIValue.setUser(user);
        birdSaleSyncAPIValue.setClient(client);
        birdSaleSyncAPIValue.setPhone(phone);
        birdSaleSyncAPIValue.setEmployeename(employeeName);
        birdSaleSyncAPIValue.setEmployeeid(employeeId);
        birdSaleSyncAPIValue.setActive(active);
        birdSaleSyncAPIValue.setSelf_salesflag(selfSalesFlag);

        // Connectivity is checked again here. If it was lost since onCreate, the id is released
        // without sending, and the row stays for the next sync.
        if (isNetworkAvailable()) {
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<BirdSaleSyncAPISuccess> call = stationClient.SyncBirdSale(tokenString, birdSaleSyncAPIValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<BirdSaleSyncAPISuccess>() {
                @Override
                public void onResponse(Call<BirdSaleSyncAPISuccess> call, Response<BirdSaleSyncAPISuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        // Retrofit leaves the body null for a non-2xx reply, so, for example, HTTP
                        // 500 reaches onFailure with the message "HTTP 500", which releases the id
                        // and is shown as a toast.
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String SuccessMsg = response.body().getMessage();
                    // A 2xx reply other than 200 that has a body matches neither branch; the row
                    // is kept and the id is released.
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            SaveBirdSalesSQLValue saveBirdSalesSQLValue = new SaveBirdSalesSQLValue(BirdSalesActivity.this);
                            // Deletes by the captured id, because by now the staging fields may
                            // hold a later row.
                            saveBirdSalesSQLValue.delete(id);
                        } else if (status.equals("Fail")) {
                            Toast.makeText(BirdSalesActivity.this, SuccessMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The row is deleted or kept for a later sync; no request for it is pending now.
                    syncPendingIds.remove(id);

                }

                @Override
                public void onFailure(Call<BirdSaleSyncAPISuccess> call, Throwable t) {
                    syncPendingIds.remove(id);
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    Toast.makeText(BirdSalesActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            syncPendingIds.remove(id);
        }
    }

    /**
     * Replays the filter saved by the last successful search, using the keep* values rather than
     * the spinners. onCreate calls it only online and only when the saved-filter marker is
     * present, so the keep* fields are set.
     */
    private void getDisplayBirdsList() {
        dialog.show();
        // A saved customer equal to the placeholder text becomes "" after the replace; any other
        // value, such as "All", is sent unchanged.
        if (keepBirdSaleCustomer.equals(getResources().getString(R.string.select_customer))) {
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
        // The JSON is only logged; the request body is the value object that Retrofit serializes
        // itself.
        String DISPLAY_BIRD_SALE_DATA = new Gson().toJson(displayBirdSalesValue);
        Log.d(TAG, "DISPLAY_BIRD_SALE_DATA" + DISPLAY_BIRD_SALE_DATA);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DisplayBirdSalesSuccess> call = stationClient.DisplayBirdSales(tokenString, displayBirdSalesValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DisplayBirdSalesSuccess>() {
            @Override
            public void onResponse(Call<DisplayBirdSalesSuccess> call, Response<DisplayBirdSalesSuccess> response) {
                int statusCode = response.code();
                // A missing body is handled as a failure, which closes the dialog and shows the
                // fixed error toast.
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String SuccessMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dataAvailableLayout.setVisibility(View.VISIBLE);
                        noDataAvailableLayout.setVisibility(View.GONE);
                        // Each success rebuilds the adapter and layout manager around the new
                        // list.
                        displayBirdSalesSuccessData = response.body().getDisplayBirdSalesSuccessData();
                        birdSalesAdapter = new BirdSalesAdapter(displayBirdSalesSuccessData, BirdSalesActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        displayBirdSalesListView.setLayoutManager(layoutManager);
                        displayBirdSalesListView.setAdapter(birdSalesAdapter);
                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dataAvailableLayout.setVisibility(View.GONE);
                        noDataAvailableLayout.setVisibility(View.VISIBLE);
                        // Only this exact message, compared without case, starts the forced
                        // logout; any other failure message is shown as a toast.
                        if (SuccessMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(BirdSalesActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            // The popup cannot be cancelled, so the OK button is the only way out;
                            // it clears the session keys and opens LoginActivity.
                            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BirdSalesActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // alert is assigned below, before the popup is shown, so it is
                                    // set by the time OK can be pressed.
                                    alert.dismiss();
                                    Intent intent = new Intent(BirdSalesActivity.this, LoginActivity.class);
                                    SharedPreferences deleteTokenSharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = deleteTokenSharedPreferences.edit();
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
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(BirdSalesActivity.this, SuccessMsg, Toast.LENGTH_SHORT).show();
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
                // The same toast text is shown for network errors and for error replies.
                Toast.makeText(BirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches using the current spinner and checkbox values. On success, it saves them as the
     * filter that onCreate replays after a restart.
     */
    private void getDisplayBirdsListFalse() {
        dialog.show();
        if (farmerSalesCheckbox.isChecked()) {
            selfSales = "1";
        } else {
            selfSales = "0";
        }
        // The search listener has already checked that the customer item is non-null. Stripping
        // the placeholder text turns an untouched customer spinner into "", while "All" or a name
        // is sent unchanged.
        String customerSelection = displayCustomer.getSelectedItem().toString().replace(getResources().getString(R.string.select_customer), "");
        DisplayBirdSalesValue displayBirdSalesValue = new DisplayBirdSalesValue();
        displayBirdSalesValue.setFarmersale(selfSales);
        displayBirdSalesValue.setCustomername(customerSelection);
        // The month and year spinners get their adapters in onCreate, so an item is present; an
        // untouched spinner sends its placeholder text.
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
        String DISPLAY_BIRD_SALE_DATA = new Gson().toJson(displayBirdSalesValue);
        Log.d(TAG, "DISPLAY_BIRD_SALE_DATA" + DISPLAY_BIRD_SALE_DATA);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DisplayBirdSalesSuccess> call = stationClient.DisplayBirdSales(tokenString, displayBirdSalesValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DisplayBirdSalesSuccess>() {
            @Override
            public void onResponse(Call<DisplayBirdSalesSuccess> call, Response<DisplayBirdSalesSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String SuccessMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dataAvailableLayout.setVisibility(View.VISIBLE);
                        noDataAvailableLayout.setVisibility(View.GONE);
                        displayBirdSalesSuccessData = response.body().getDisplayBirdSalesSuccessData();
                        birdSalesAdapter = new BirdSalesAdapter(displayBirdSalesSuccessData, BirdSalesActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        displayBirdSalesListView.setLayoutManager(layoutManager);
                        displayBirdSalesListView.setAdapter(birdSalesAdapter);
                        // The raw customer item, placeholder included, is saved;
                        // getDisplayBirdsList strips it again when replaying. selfSales is saved
                        // as "1" or "0", the value onCreate checks for.
                        editor.putBoolean("keepEntriesVisible", true);
                        editor.putString("visibleCustomer", displayCustomer.getSelectedItem().toString());
                        editor.putString("visibleFarmerSales", selfSales);
                        editor.putString("visibleYear", displayYear.getSelectedItem().toString());
                        editor.putString("visibleMonth", displayMonth.getSelectedItem().toString());
                        // Writes the marker that onCreate tests to choose the replay branch.
                        editor.putString("GetBirdSaleFilterData", "GetBirdSaleFilterData");
                        editor.apply();
                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dataAvailableLayout.setVisibility(View.GONE);
                        noDataAvailableLayout.setVisibility(View.VISIBLE);
                        if (SuccessMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(BirdSalesActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BirdSalesActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(BirdSalesActivity.this, LoginActivity.class);
                                    SharedPreferences deleteTokenSharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = deleteTokenSharedPreferences.edit();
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
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(BirdSalesActivity.this, SuccessMsg, Toast.LENGTH_SHORT).show();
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
                Toast.makeText(BirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads customers into the blank spinner. On success, the entries are the placeholder, "All",
     * then each customer name, so two customers give four entries. On "Fail", only the placeholder
     * is added, so a search can still run and send an empty customer.
     */
    private void getCustomerListFalse() {
        listViewDialog.show();
        final CustomerValue customerValue = new CustomerValue();
        customerValue.setDb(db);
        customerValue.setUser(user);
        customerValue.setClient(client);
        customerValue.setPhone(phone);
        customerValue.setEmployeename(employeeName);
        customerValue.setEmployeeid(employeeId);
        customerValue.setActive(active);
        customerValue.setSelf_salesflag(selfSalesFlag);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<CustomerSuccess> call = stationClient.GetCustomers(tokenString, customerValue);
        call.enqueue(new Callback<CustomerSuccess>() {
            @Override
            public void onResponse(Call<CustomerSuccess> call, Response<CustomerSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String SuccessMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (listViewDialog.isShowing()) {
                            listViewDialog.dismiss();
                        }

                        List<String> categories = new ArrayList<String>();
                        categories.add(0, getResources().getString(R.string.select_customer));
                        categories.add(1, "All");
                        customerSuccessData = response.body().getCustomerSuccessData();
                        for (int i = 0; i < customerSuccessData.size(); i++) {
                            categories.add(customerSuccessData.get(i).getCustomername());
                        }
                        // Position 0 becomes a hidden TextView in the dropdown, so the placeholder
                        // shows in the closed spinner but cannot be picked. Passing null instead
                        // of convertView stops the hidden view from being reused for a real row.
                        final ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(BirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = null;
                                if (position == 0) {
                                    final TextView feedtv = new TextView(BirdSalesActivity.this);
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
                        List<String> categories = new ArrayList<String>();
                        categories.add(0, getResources().getString(R.string.select_customer));
                        final ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(BirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = null;
                                if (position == 0) {
                                    final TextView feedtv = new TextView(BirdSalesActivity.this);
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
                        // This logout popup replaces the toast; listViewDialog was already
                        // dismissed at the top of the "Fail" branch.
                        if (SuccessMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(BirdSalesActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BirdSalesActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(BirdSalesActivity.this, LoginActivity.class);
                                    SharedPreferences deleteTokenSharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = deleteTokenSharedPreferences.edit();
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
                            if (listViewDialog.isShowing()) {
                                listViewDialog.dismiss();
                            }
                            Toast.makeText(BirdSalesActivity.this, SuccessMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerSuccess> call, Throwable t) {
                // On any failure the customer spinner keeps no adapter, so the search button shows
                // its select-customer prompt.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (listViewDialog.isShowing()) {
                    listViewDialog.dismiss();
                }
                Toast.makeText(BirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds 13 entries: a placeholder at position 0, hidden in the dropdown, followed by the
     * twelve month names.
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
        final ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, month) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = null;
                if (position == 0) {
                    final TextView monthtv = new TextView(BirdSalesActivity.this);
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
        // The listener does nothing; the month is read directly when the search runs.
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
     * Builds a placeholder followed by the current year and the two years before it; if the year
     * is Y, the entries are placeholder, Y, Y-1, Y-2.
     */
    private void getYearListFalse() {
        List<String> years = new ArrayList<>();
        years.add(0, getResources().getString(R.string.year));
        for (int i = Integer.parseInt(year); i >= Integer.parseInt(year) - 2; i--) {
            years.add(String.valueOf(i));
        }

        final ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(BirdSalesActivity.this, android.R.layout.simple_spinner_item, years) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = null;
                if (position == 0) {
                    final TextView yeartv = new TextView(BirdSalesActivity.this);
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
     * Replay version of the customer load. The saved customer takes position 0, which is hidden in
     * the dropdown but shown as the current selection, followed by the server's names. No "All"
     * entry is added here, so "All" appears only if it was the saved value.
     */
    private void getCustomerList() {
        listViewDialog.show();
        final CustomerValue customerValue = new CustomerValue();
        customerValue.setDb(db);
        customerValue.setUser(user);
        customerValue.setClient(client);
        customerValue.setPhone(phone);
        customerValue.setEmployeename(employeeName);
        customerValue.setEmployeeid(employeeId);
        customerValue.setActive(active);
        customerValue.setSelf_salesflag(selfSalesFlag);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<CustomerSuccess> call = stationClient.GetCustomers(tokenString, customerValue);
        call.enqueue(new Callback<CustomerSuccess>() {
            @Override
            public void onResponse(Call<CustomerSuccess> call, Response<CustomerSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String SuccessMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (listViewDialog.isShowing()) {
                            listViewDialog.dismiss();
                        }

                        List<String> categories = new ArrayList<String>();
                        // The placeholder is used only when the saved value is the empty string; a
                        // missing key yields "no data found", which is then shown.
                        if (!keepBirdSaleCustomer.equals("")) {
                            categories.add(0, keepBirdSaleCustomer);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_customer));
                        }
                        customerSuccessData = response.body().getCustomerSuccessData();
                        for (int i = 0; i < customerSuccessData.size(); i++) {
                            categories.add(customerSuccessData.get(i).getCustomername());
                        }
                        final ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(BirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = null;
                                if (position == 0) {
                                    final TextView feedtv = new TextView(BirdSalesActivity.this);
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
                        List<String> categories = new ArrayList<String>();
                        // On "Fail", the spinner still holds the saved value, so a later search
                        // sends it again.
                        if (!keepBirdSaleCustomer.equals("")) {
                            categories.add(0, keepBirdSaleCustomer);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_customer));
                        }
                        final ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(BirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = null;
                                if (position == 0) {
                                    final TextView feedtv = new TextView(BirdSalesActivity.this);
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
                        if (SuccessMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(BirdSalesActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BirdSalesActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(BirdSalesActivity.this, LoginActivity.class);
                                    SharedPreferences deleteTokenSharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = deleteTokenSharedPreferences.edit();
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
                            if (listViewDialog.isShowing()) {
                                listViewDialog.dismiss();
                            }
                            Toast.makeText(BirdSalesActivity.this, SuccessMsg, Toast.LENGTH_SHORT).show();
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
                Toast.makeText(BirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replay version of the month spinner. The saved month goes at position 0 ahead of all twelve
     * names, so a saved "March" appears both at 0 and at 3 among 13 entries.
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
        final ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, month) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = null;
                if (position == 0) {
                    final TextView monthtv = new TextView(BirdSalesActivity.this);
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
     * Replay version of the year spinner. The saved year sits at position 0 ahead of Y, Y-1 and
     * Y-2, so a saved current year appears twice.
     */
    private void getYearList() {
        List<String> years = new ArrayList<>();
        if (!keepBirdSaleYear.equals("")) {
            years.add(0, keepBirdSaleYear);
        } else {
            years.add(0, getResources().getString(R.string.year));
        }
        for (int i = Integer.parseInt(year); i >= Integer.parseInt(year) - 2; i--) {
            years.add(String.valueOf(i));
        }

        final ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(BirdSalesActivity.this, android.R.layout.simple_spinner_item, years) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = null;
                if (position == 0) {
                    final TextView yeartv = new TextView(BirdSalesActivity.this);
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
     * Called by BirdSalesAdapter with the server record's cobi value, which is the only
     * record-specific field in the request. On success, the activity restarts, and because the
     * filter from the last search is still in preferences, the new instance refetches the same
     * filtered list.
     */
    @Override
    public void deleteBirdSales(int pos, String birdSalesCobi) {
        dialogDelete.show();
        DeleteBirdSalesValue deleteBirdSalesValue = new DeleteBirdSalesValue();
        deleteBirdSalesValue.setCobi(birdSalesCobi);
        deleteBirdSalesValue.setDb(db);
        deleteBirdSalesValue.setUser(user);
        deleteBirdSalesValue.setClient(client);
        deleteBirdSalesValue.setPhone(phone);
        deleteBirdSalesValue.setEmployeename(employeeName);
        deleteBirdSalesValue.setEmployeeid(employeeId);
        deleteBirdSalesValue.setActive(active);
        deleteBirdSalesValue.setSelf_salesflag(selfSalesFlag);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DeleteBirdSalesSuccess> call = stationClient.DeleteBirdSales(tokenString, deleteBirdSalesValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DeleteBirdSalesSuccess>() {
            @Override
            public void onResponse(Call<DeleteBirdSalesSuccess> call, Response<DeleteBirdSalesSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String SuccessMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        Toast.makeText(BirdSalesActivity.this, SuccessMsg, Toast.LENGTH_SHORT).show();
                        // finish followed by startActivity with the same intent runs onCreate
                        // again; the progress dialog is dismissed on the finishing instance.
                        finish();
                        startActivity(getIntent());
                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }
                    } else if (status.equals("Fail")) {
                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }
                        if (SuccessMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(BirdSalesActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BirdSalesActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(BirdSalesActivity.this, LoginActivity.class);
                                    SharedPreferences deleteTokenSharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = deleteTokenSharedPreferences.edit();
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
                            if (dialogDelete.isShowing()) {
                                dialogDelete.dismiss();
                            }
                            Toast.makeText(BirdSalesActivity.this, SuccessMsg, Toast.LENGTH_SHORT).show();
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
                Toast.makeText(BirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reports whether an active network is connected; it does not test whether the server can be
     * reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * super.onBackPressed runs first. Unlike the back arrow, this clears the saved filter keys
     * whether or not a connection exists, then opens HomeActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent click_back = new Intent(BirdSalesActivity.this, HomeActivity.class);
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
        startActivity(click_back);
    }

    /**
     * Called by OfflineBirdSalesAdapter. The cobi text is parsed as the local row id, so text that
     * is not an integer throws NumberFormatException before anything is deleted. The restart then
     * reloads the offline list.
     */
    @Override
    public void deleteOfflineBirdSales(int adapterPosition, String birdSalesCobi) {
        SaveBirdSalesSQLValue repo = new SaveBirdSalesSQLValue(BirdSalesActivity.this);
        repo.delete(Integer.parseInt(birdSalesCobi));
        Toast.makeText(BirdSalesActivity.this, "Bird Sale deleted successfully", Toast.LENGTH_SHORT).show();
        finish();
        startActivity(getIntent());
    }

    /**
     * Detaches the location listener so the location manager stops delivering fixes to this
     * instance, including instances ended by the finish-and-restart paths above.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

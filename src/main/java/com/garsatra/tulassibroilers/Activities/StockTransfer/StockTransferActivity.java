/*
 * Shows stock transfers for a chosen month and year, and sends transfers saved on the device to
 * the server. When a connection exists at start, onCreate fills the month and year spinners and
 * then fetches the server list for their selections; the filter button repeats that request.
 * Without a connection it lists rows from the local SaveStockTransfer table instead. After start,
 * if a connection exists and local rows remain, each row is copied into the shared *Push fields,
 * sent to the sync endpoint and deleted locally on a Success reply, while a static set of pending
 * ids stops duplicate sends. Location updates fill lat and lng, and the two delete callbacks
 * remove a record on the server or on the device and then restart the activity to redraw the list.
 */
package com.garsatra.tulassibroilers.Activities.StockTransfer;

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
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DisplayStockTransferAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DeleteStockTransfer;
import com.garsatra.tulassibroilers.Interfaces.MyMediatorInterfaceDeleteStockTransferOffline;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.StockTransferSyncAPI.StockTransferSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.StockTransferSyncAPI.StockTransferSyncAPIValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DeleteStockTransfer.DeleteStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DeleteStockTransfer.DeleteStockTransferValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DisplayStockTransfer.DisplayStockTransferData;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DisplayStockTransfer.DisplayStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DisplayStockTransfer.DisplayStockTransferValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.OfflineStockTransferAdapter;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.StockTransferModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the location listener and the two delete interfaces; the activity passes itself as
 * the second constructor argument of both list adapters.
 */
public class StockTransferActivity extends AppCompatActivity implements LocationListener, DeleteStockTransfer, MyMediatorInterfaceDeleteStockTransferOffline {

    ImageView clickBack,filterStockTransfer;
    Button addStockTransfer;
    RecyclerView stockTransferList;
    /**
     * Replaced as a whole by each Success reply of the display request and never edited in place;
     * a new online adapter is built around each new list.
     */
    private List<DisplayStockTransferData> displayStockTransferData = new ArrayList<>();
    LinearLayout availableDataLayout,noDataLayout,onlineFilterLayout;

    DisplayStockTransferAdapter displayStockTransferAdapter;

    Spinner filterMonthSpinner, filterYearSpinner;
    private String year;
    private ProgressDialog dialog,dialogDelete;

    /**
     * Name of the preferences file that holds the login session. The logout handlers open the same
     * file by its literal name, so the two must change together.
     */
    public static final  String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    /**
     * Session values read once in onCreate and copied into every display, delete and sync request
     * body; a missing key becomes an empty string.
     */
    private String user,db,client,active,employeeName,employeeId,phone,selfSalesFlag;

    /**
     * Holds the invalid-token popup so the OK button handler, created before the dialog exists,
     * can dismiss it. It is assigned just before show, so it is set by the time a click can
     * arrive.
     */
    AlertDialog alert;
    /**
     * Sent as the token argument of every API call; when the preference is absent, the literal
     * default text is sent instead.
     */
    String tokenString;

    DBHelper dbHelper;



    /**
     * Rows of the local table, loaded only when onCreate runs without a connection.
     */
    List<StockTransferModel> stockTransferModelList = new ArrayList<>();
    OfflineStockTransferAdapter offlineStockTransferAdapter;
    SaveStockTransferSQL saveStockTransferSQL;
    SaveStockTransferSQLValue saveStockTransferSQLValue;




    /**
     * Hold one local row at a time: getStockTransferSyncDetails overwrites them for each row, and
     * pushStockTransferOfflinetoServer reads them to build that row's request.
     */
    String stockTransferDatePush,stockTransferFromFarmPush,stockTransferToFarmPush,stockTransferCategoryPush,stockTransferCodePush,
            stockTransferDescriptionPush,stockTransferPricePush,stockTransferDriverPush,stockTransferTcostPush,stockTransferQuantityPush,
            stockTransferDCNumberPush,stockTransferVehicleNumberPush,stockTransferRemarksPush,stockTransferLatPush,stockTransferLngPush;


    final String TAG = "GPS";
    LocationManager locationManager;
    Location loc;
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    /**
     * Request code passed to requestPermissions when permissionsToRequest is not empty.
     */
    private final static int ALL_PERMISSIONS_RESULT = 101;
    /**
     * Latest fix as text from Double.toString, written only by updateUI; null until a first fix
     * arrives.
     */
    String lat, lng;

    FusedLocationProviderClient fusedLocationProviderClient;

    String IMEI;
    /**
     * Static so that getDeviceId can fill it from any context. The sync request sends it as the
     * imei field, which is why onCreate calls getDeviceId before it starts a sync.
     */
    public static String deviceId;
    /**
     * Ids of local rows whose sync request is in flight. Because the set is static and
     * synchronized, it outlives a single activity instance: the delete handlers restart the
     * activity with finish and startActivity, and a new instance skips rows that an older instance
     * has already sent. An id is added before its request and removed in each outcome of
     * pushStockTransferOfflinetoServer.
     */
    private static final Set<Integer> syncPendingIds = Collections.synchronizedSet(new HashSet<Integer>());


    /**
     * Provider states captured once in onCreate; getLocation and onProviderEnabled use this
     * snapshot rather than a fresh check.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    /**
     * Cleared only when a permission request is made; getLocation then logs and registers for no
     * updates.
     */
    boolean canGetLocation = true;

    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    /**
     * Minimum time between updates in milliseconds; zero means updates are not throttled by time.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    /**
     * The order of steps matters. Preferences are read first because every request body uses them.
     * The spinners are filled before getFarmStockList reads their selections. getDeviceId runs
     * before getStockTransferSyncDetails so that the sync requests carry a device id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName=settings.getString("Employee_Name","");
        employeeId=settings.getString("Employee_ID","");
        active=settings.getString("Active","");
        selfSalesFlag=settings.getString("Save _Sales_Flag","");
        tokenString=settings.getString("Token","Token not found");


        // Shown when a display request starts and dismissed in that request's reply or failure
        // handlers.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Getting Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        // A separate dialog for the online delete request, so its show and dismiss calls do not
        // affect the display dialog.
        dialogDelete = new ProgressDialog(this);
        dialogDelete.setTitle("Loading.....");
        dialogDelete.setMessage("Deleting Your Data.....");
        dialogDelete.setCanceledOnTouchOutside(false);


        // saveStockTransferSQLValue wraps the local table. It is built with this activity as its
        // context and is used both for the offline list and to decide whether a sync is needed.
        saveStockTransferSQL = new SaveStockTransferSQL();
        saveStockTransferSQLValue = new SaveStockTransferSQLValue(this);


        filterStockTransfer=findViewById(R.id.stock_transfer_filter_button);





        clickBack=findViewById(R.id.click_back_stock_transfer);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the home screen without calling finish here, unlike onBackPressed.
                Intent i = new Intent(StockTransferActivity.this, HomeActivity.class);
                startActivity(i);
            }
        });

        addStockTransfer=findViewById(R.id.add_stock_transfer);
        addStockTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockTransferActivity.this, SaveStockTransferActivity.class);
                startActivity(intent);
            }
        });

        // Current year as text; getYearList counts down from it.
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        stockTransferList=findViewById(R.id.stock_transfer_list_view);
        filterMonthSpinner = findViewById(R.id.display_stock_transfer_spinner_month);
        filterYearSpinner = findViewById(R.id.display_stock_transfer_spinner_year);
        availableDataLayout=findViewById(R.id.available_data_layout);
        noDataLayout=findViewById(R.id.stock_transfer_no_available_data_layout);
        onlineFilterLayout=findViewById(R.id.stock_transfer_online_filter);

        // The choice between the server list and the local rows is made once, here. Later changes
        // in connectivity do not switch the view until the activity is created again.
        if (isNetworkAvailable()) {
            getYearList();
            getMonthList();
            getFarmStockList();
        }else {
            // The month and year filters apply only to the server list, so they are hidden
            // offline.
            onlineFilterLayout.setVisibility(View.GONE);
            stockTransferModelList = saveStockTransferSQLValue.getSaveStockTransferList();
            // Queries the table a second time for the emptiness check. An empty table shows the
            // no-data layout, and no adapter is attached.
            if(saveStockTransferSQLValue.getSaveStockTransferList().isEmpty())
            {
                availableDataLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
            else {
                availableDataLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                // Offline rows use their own adapter type, built with this activity as its second
                // argument.
                offlineStockTransferAdapter = new OfflineStockTransferAdapter(stockTransferModelList, StockTransferActivity.this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                stockTransferList.setLayoutManager(layoutManager);
                stockTransferList.setAdapter(offlineStockTransferAdapter);
            }
            // Each pass reads row 0, so the stored value is the first row's submit date. It is the
            // empty string when the list is empty, because the loop then never runs. Example: for
            // rows A, B and C, the date of A is stored.
            StringBuilder builder1 = new StringBuilder();
            String startsubmitDate_Offline="";
            for (int k = 0; k < stockTransferModelList.size(); k++) {
                startsubmitDate_Offline=stockTransferModelList.get(0).getStockTransferSubmitOffline();
            }
            // apply writes the preference asynchronously, so the in-memory value is updated at
            // once and the disk write follows later.
            editor.putString("StockTransferOfflineSubmitDate",startsubmitDate_Offline);
            editor.apply();
        }

        filterStockTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as getFarmStockList, but built at click time, so it uses whatever
                // month and year the spinners show now.
                dialog.show();
                DisplayStockTransferValue displayStockTransferValue=new DisplayStockTransferValue();

                displayStockTransferValue.setMonth(filterMonthSpinner.getSelectedItem().toString());
                displayStockTransferValue.setYear(filterYearSpinner.getSelectedItem().toString());
                displayStockTransferValue.setDb(db);
                displayStockTransferValue.setUser(user);
                displayStockTransferValue.setClient(client);
                displayStockTransferValue.setPhone(phone);
                displayStockTransferValue.setEmployeename(employeeName);
                displayStockTransferValue.setEmployeeid(employeeId);
                displayStockTransferValue.setActive(active);
                displayStockTransferValue.setSelf_salesflag(selfSalesFlag);

                ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                Call<DisplayStockTransferSuccess> call = stationClient.DisplayStockTransfer(tokenString,displayStockTransferValue);
                System.out.println("call " + call);
                // On Android, Retrofit runs enqueue off the main thread and delivers its callbacks
                // on the main thread, so these handlers can touch views and dialogs directly.
                call.enqueue(new Callback<DisplayStockTransferSuccess>() {
                    @Override
                    public void onResponse(Call<DisplayStockTransferSuccess> call, Response<DisplayStockTransferSuccess> response) {
                        int statusCode = response.code();
                        // Retrofit gives a null body for non-2xx replies and for empty bodies.
                        // Both are routed into onFailure, so the dialog is dismissed and the
                        // generic error toast is shown. Example: a 500 reply arrives here with no
                        // body, and "HTTP 500" is logged.
                        if (response.body() == null) {
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }
                        String status = response.body().getStatus();
                        final String successMsg = response.body().getMessage();

                        if (response.code() == 200) {
                            // The status text is compared exactly. A status other than Success or
                            // Fail changes nothing on screen.
                            if (status.equals("Success")) {

                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                availableDataLayout.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.GONE);

                                // The reply's list replaces the field, and a fresh adapter and
                                // layout manager are attached, so each filter swaps the whole
                                // list.
                                displayStockTransferData=response.body().getDisplayStockTransferData();

                                displayStockTransferAdapter=new DisplayStockTransferAdapter(displayStockTransferData,StockTransferActivity.this);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                stockTransferList.setLayoutManager(layoutManager);
                                stockTransferList.setAdapter(displayStockTransferAdapter);
                            }

                            else if (status.equals("Fail"))
                            {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // A Fail reply hides the list before the message is examined, so
                                // rows from an earlier filter do not stay on screen.
                                availableDataLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.VISIBLE);

                                // This exact message, compared ignoring case, means the session
                                // token is rejected. Any other Fail message is only shown as a
                                // toast.
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                                    LayoutInflater layoutInflaterAndroid = LayoutInflater.from(StockTransferActivity.this);
                                    View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                    AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(StockTransferActivity.this);
                                    alertDialogBuilderUserInput.setView(promptView);
                                    // The popup cannot be cancelled, so the only way out is OK,
                                    // which forces a new login.
                                    alertDialogBuilderUserInput.setCancelable(false);
                                    Button close = promptView.findViewById(R.id.ok_btn);
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alert.dismiss();

                                            Intent intent = new Intent(StockTransferActivity.this, LoginActivity.class);
                                            // Removes the session keys, including the token,
                                            // before it opens the login screen and finishes, so
                                            // the rejected token is not sent again.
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
                                    alert = alertDialogBuilderUserInput.create();
                                    alert.show();
                                }
                                else {

                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    Toast.makeText(StockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    }

                    // Handles network errors and the null-body case forwarded from onResponse. The
                    // user sees a fixed message, and the real cause goes to the log.
                    @Override
                    public void onFailure(Call<DisplayStockTransferSuccess> call, Throwable t) {
                        Log.d("152Error", String.valueOf(t.getMessage()));

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Toast.makeText(StockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });

        //check whether the location providers are enabled
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //getting network status
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With neither provider on, the user is asked to open location settings. The last known
        // location of the best provider is only logged, and no updates are registered.
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            //Show dialog to turn on location services
            showSettingsAlert();
            getLastLocation();
        } else {
            Log.d(TAG, "Connection on");
            // check permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Check if Marshmallow, and request permission if necessary
                if (permissionsToRequest.size() > 0) {
                    // Runtime permissions exist from Marshmallow on. When a request is made here,
                    // canGetLocation is cleared, so the getLocation call that follows only logs.
                    requestPermissions(permissionsToRequest.toArray(
                            new String[permissionsToRequest.size()]),
                            ALL_PERMISSIONS_RESULT);
                    Log.d(TAG, "Permission requests");
                    canGetLocation = false;
                }
            }
            // Runs even while a permission request is pending. If permission is missing and
            // canGetLocation is still set, the failure appears as the SecurityException caught
            // inside getLocation.
            getLocation();
        }
        getDeviceId(AppController.getContext());
        // Syncs only when a connection exists and at least one locally saved row exists; otherwise
        // nothing is sent.
        if (isNetworkAvailable()) {
            if (!saveStockTransferSQLValue.getSaveStockTransferList().isEmpty()) {
                getStockTransferSyncDetails();
            }
        }
    }
    /**
     * On Android 10 (Q) and later, uses the per-app ANDROID_ID. On older versions it uses the
     * telephony device id when READ_PHONE_STATE is granted and the id is not null, and otherwise
     * falls back to ANDROID_ID. The result is stored in the static deviceId and also returned.
     */
    public static String getDeviceId(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The permission check comes first so the telephony id is read only when access is
            // granted. The null check sends devices that report no id to the ANDROID_ID fallback.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;

    }
    /**
     * Walks every row of the local table and starts one sync request for each row that is not
     * already pending. The requests run in parallel, and each reply deletes or keeps its own row
     * by the captured id, so the order of replies does not matter.
     */
    private void getStockTransferSyncDetails() {
        dbHelper = new DBHelper(getApplicationContext());
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        // Column names must match the table schema. getColumnIndex returns -1 for a name missing
        // from this select list, and the getString or getInt call that follows would then fail.
        String selectQuery = "SELECT  stockTransferId,stockTransferDate,stockTransferFromFarm,stockTransferToFarm," +
                "stockTransferCategory,stockTransferCode,stockTransferDescription,stockTransferUnits,stockTransferPrice," +
                "stockTransferDriver,stockTransferTcost,stockTransferDCNumber,stockTransferVehicleNumber,stockTransferRemarks," +
                "stockTransferLat,stockTransferLng,stockTransferQuantity FROM SaveStockTransfer";

        Cursor cursorStockTransfer = sqLiteDatabase.rawQuery(selectQuery, null);
        // moveToFirst returns false for an empty table; then no request is made and the cursor is
        // only closed.
        if (cursorStockTransfer.moveToFirst()) {
            do {
                final int idsavestocktransfer = cursorStockTransfer.getInt(cursorStockTransfer.getColumnIndex("stockTransferId"));
                stockTransferDatePush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferDate"));
                stockTransferFromFarmPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferFromFarm"));
                stockTransferToFarmPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferToFarm"));
                stockTransferCategoryPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferCategory"));
                stockTransferCodePush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferCode"));
                stockTransferDescriptionPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferDescription"));
                stockTransferPricePush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferPrice"));
                stockTransferDriverPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferDriver"));
                stockTransferTcostPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferTcost"));
                stockTransferQuantityPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferQuantity"));
                stockTransferDCNumberPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferDCNumber"));
                stockTransferVehicleNumberPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferVehicleNumber"));
                stockTransferRemarksPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferRemarks"));
                stockTransferLatPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferLat"));
                stockTransferLngPush = cursorStockTransfer.getString(cursorStockTransfer.getColumnIndex("stockTransferLng"));
                // Each row is pushed right after its columns are copied into the shared *Push
                // fields. pushStockTransferOfflinetoServer reads those fields synchronously,
                // before the loop moves on and overwrites them, so the request for this row must
                // be built before the next row is read.
                // A row whose request is still pending is not sent again.
                if (!syncPendingIds.add(idsavestocktransfer)) {
                    continue;
                }
                pushStockTransferOfflinetoServer(idsavestocktransfer);
            } while (cursorStockTransfer.moveToNext());
        }
        // Prints the date of the last row read. It prints null when this instance has never read a
        // row.
        System.out.println("chck db : "+stockTransferDatePush);
        cursorStockTransfer.close();
    }
    /**
     * Builds the request from the current row's *Push fields plus the session values and deviceId,
     * then sends it. The id parameter is final so the async callbacks act on the right row after
     * the loop has moved on.
     */
    private void pushStockTransferOfflinetoServer(final int idsavestocktransfer) {
        StockTransferSyncAPIValue stockTransferSyncAPIValue=new StockTransferSyncAPIValue();
        stockTransferSyncAPIValue.setDate(stockTransferDatePush);
        stockTransferSyncAPIValue.setFrom(stockTransferFromFarmPush);
        stockTransferSyncAPIValue.setTo(stockTransferToFarmPush);
        stockTransferSyncAPIValue.setCategory(stockTransferCategoryPush);
        stockTransferSyncAPIValue.setCode(stockTransferCodePush);
        stockTransferSyncAPIValue.setDescription(stockTransferDescriptionPush);
        stockTransferSyncAPIValue.setPrice(stockTransferPricePush);
        stockTransferSyncAPIValue.setDriver(stockTransferDriverPush);
        stockTransferSyncAPIValue.setTcost(stockTransferTcostPush);
        stockTransferSyncAPIValue.setQuantity(stockTransferQuantityPush);
        stockTransferSyncAPIValue.setDcno(stockTransferDCNumberPush);
        stockTransferSyncAPIValue.setVehicleno(stockTransferVehicleNumberPush);
        stockTransferSyncAPIValue.setRemarks(stockTransferRemarksPush);
        stockTransferSyncAPIValue.setLattitude(stockTransferLatPush);
        stockTransferSyncAPIValue.setLongitude(stockTransferLngPush);
        stockTransferSyncAPIValue.setImei(deviceId);
        stockTransferSyncAPIValue.setDb(db);
        stockTransferSyncAPIValue.setUser(user);
        stockTransferSyncAPIValue.setClient(client);
        stockTransferSyncAPIValue.setPhone(phone);
        stockTransferSyncAPIValue.setEmployeename(employeeName);
        stockTransferSyncAPIValue.setEmployeeid(employeeId);
        stockTransferSyncAPIValue.setActive(active);
        stockTransferSyncAPIValue.setSelf_salesflag(selfSalesFlag);



        // The connection is checked again for each row. Without one, the id is released at once so
        // that a later sync can retry the row.
        if (isNetworkAvailable()) {
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<StockTransferSyncAPISuccess> call = stationClient.SyncStockTransfer(tokenString,stockTransferSyncAPIValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<StockTransferSyncAPISuccess>() {
                @Override
                public void onResponse(Call<StockTransferSyncAPISuccess> call, Response<StockTransferSyncAPISuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    final String successMsg = response.body().getMessage();
                    if (response.code() == 200) {

                        // Only Success removes the local row, through a new repository instance. A
                        // Fail reply leaves the row for the next sync and shows the server's
                        // message.
                        if (status.equals("Success")) {
                            SaveStockTransferSQLValue repo = new SaveStockTransferSQLValue(StockTransferActivity.this);
                            repo.delete(idsavestocktransfer);
                        } else if (status.equals("Fail")) {
                            Toast.makeText(StockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                    // The row is deleted or kept for a later sync; no request for it is pending now.
                    syncPendingIds.remove(idsavestocktransfer);

                }

                @Override
                public void onFailure(Call<StockTransferSyncAPISuccess> call, Throwable t) {
                    // Also reached from the null-body path in onResponse, so the id is released
                    // there too; the row stays in the table.
                    syncPendingIds.remove(idsavestocktransfer);
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    Toast.makeText(StockTransferActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        }
        else {
            syncPendingIds.remove(idsavestocktransfer);
        }
    }
    /**
     * Fetches the server list at start for the spinners' selected month and year. getYearList and
     * getMonthList must run first, because this reads the spinners' selected items. With their
     * initial selections, the request is for the current month and year.
     */
    private void getFarmStockList() {
        dialog.show();
        DisplayStockTransferValue displayStockTransferValue=new DisplayStockTransferValue();

        displayStockTransferValue.setMonth(filterMonthSpinner.getSelectedItem().toString());
        displayStockTransferValue.setYear(filterYearSpinner.getSelectedItem().toString());
        displayStockTransferValue.setDb(db);
        displayStockTransferValue.setUser(user);
        displayStockTransferValue.setClient(client);
        displayStockTransferValue.setPhone(phone);
        displayStockTransferValue.setEmployeename(employeeName);
        displayStockTransferValue.setEmployeeid(employeeId);
        displayStockTransferValue.setActive(active);
        displayStockTransferValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DisplayStockTransferSuccess> call = stationClient.DisplayStockTransfer(tokenString,displayStockTransferValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DisplayStockTransferSuccess>() {
            @Override
            public void onResponse(Call<DisplayStockTransferSuccess> call, Response<DisplayStockTransferSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                final String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        availableDataLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);

                        displayStockTransferData=response.body().getDisplayStockTransferData();

                        displayStockTransferAdapter=new DisplayStockTransferAdapter(displayStockTransferData,StockTransferActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        stockTransferList.setLayoutManager(layoutManager);
                        stockTransferList.setAdapter(displayStockTransferAdapter);
                    }
                    else if (status.equals("Fail"))
                    {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        availableDataLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(StockTransferActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(StockTransferActivity.this);
                            Toast.makeText(StockTransferActivity.this, "Progressing", Toast.LENGTH_SHORT).show();
                            alertDialogBuilderUserInput.setView(promptView);
                            alertDialogBuilderUserInput.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();

                                    Intent intent = new Intent(StockTransferActivity.this, LoginActivity.class);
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
                            alert = alertDialogBuilderUserInput.create();
                            alert.show();
                        }
                        else {

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            Toast.makeText(StockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<DisplayStockTransferSuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(StockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Each new fix from the registered provider overwrites lat and lng through updateUI.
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
     * Registers again through getLocation, which still reads the isGPS and isNetwork values
     * captured in onCreate. A provider is used only if its flag was already true then.
     */
    @Override
    public void onProviderEnabled(String s) {

        getLocation();
    }

    /**
     * removeUpdates with this listener unregisters it from every provider, not only the one that
     * was disabled.
     */
    @Override
    public void onProviderDisabled(String s) {

        if (locationManager != null) {
            locationManager.removeUpdates(StockTransferActivity.this);
        }
    }

    /**
     * The prompt cannot be cancelled; its only button leads to the system location settings.
     */
    private void showSettingsAlert() {
        new AlertDialog.Builder(this).setCancelable(false).setMessage(R.string.gps_network_not_enabled)
                .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        callGPSSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Restart the current activity, then open the location settings
                        finish();
                        startActivity(getIntent());
                        startActivity(callGPSSettingIntent);

                    }
                }).show();
    }

    /**
     * Registers this activity for GPS updates if the onCreate snapshot had GPS on, and otherwise
     * for network updates. It then reports the provider's last known fix at once, when one exists,
     * so lat and lng are filled before the first update. With neither flag set, an earlier fix is
     * reset to 0,0 and reported.
     */
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    Log.d(TAG, "GPS on");
                    // A minimum distance of zero means every fix is delivered, however small the
                    // move.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            0, this);

                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (loc != null) {
                            updateUI(loc);
                        }
                    }
                }
                // Fall back to the network provider
                else if (isNetwork) {
                    Log.d(TAG, "NETWORK_PROVIDER on");
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            0, this);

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
            // Thrown when location permission is missing. The stack trace is printed, and no
            // updates are registered.
            e.printStackTrace();
        }
    }

    /**
     * Asks for the best provider for an empty Criteria, including disabled providers because
     * enabledOnly is false, and only logs that provider's last known fix. A null provider raises
     * an AssertionError, which the SecurityException handler does not catch.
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
     * Returns the permissions from the given list that hasPermission reports as not granted, in
     * their original order. An empty input gives an empty list.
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
     * Stores the coordinates as text in lat and lng and prints them; no view is changed.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        lat = Double.toString(loc.getLatitude());
        lng = Double.toString(loc.getLongitude());
        System.out.println("lat" + lat);
        System.out.println("lat" + lng);
    }

    /**
     * Before Marshmallow, permissions are granted at install time, so this reports true. From
     * Marshmallow on, it asks checkSelfPermission.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    private boolean canAskPermission() {
        return true;
    }
    ///////Month/year spinner display////////////////
    private void getMonthList() {
        // Builds thirteen entries: the current month's name at index 0, then January to December.
        // Example: in March the list is March, January, February and so on to December. The
        // spinner starts on index 0, so the first request is for March. Picking March from the
        // dropdown selects index 3, which sends the same text.
        List<String> month = new ArrayList<>();
        SimpleDateFormat outFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        Date date = new Date();
        // Index 0 is the current month name in English, like the fixed entries that follow, so
        // the spinner opens on it.
        month.add(0, outFormat.format(date));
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
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                if (position == 0) {
                    // Hide the first entry, which only shows the current month
                    TextView monthtv = new TextView(StockTransferActivity.this);

                    View v = null;
                    v = monthtv;
                    v.setVisibility(View.GONE);
                    return v;
                }
                // Passes null instead of convertView, so the hidden TextView made for index 0 is
                // never recycled into a visible row.
                return super.getDropDownView(position, null, parent);
            }
        };
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterMonthSpinner.setAdapter(monthAdapter);
        // The listeners do nothing; the selection is read only when a request body is built.
        filterMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Puts the current year at index 0, then the current year and the two years before it,
     * counting down. For a current year Y the list is Y, Y, Y-1, Y-2. Index 0 is hidden in the
     * dropdown, so the visible choices are Y, Y-1 and Y-2.
     */
    private void getYearList() {
        List<String> years = new ArrayList<>();
        years.add(0, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        // Both loop bounds are inclusive, so the loop adds three values, from year down to year
        // minus 2.
        for (int i = Integer.parseInt(year); i >= Integer.parseInt(year) - 2; i--) {
            years.add(String.valueOf(i));
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                if (position == 0) {
                    // Hide the first entry, which only shows the current year
                    TextView yeartv = new TextView(StockTransferActivity.this);

                    View v = null;
                    v = yeartv;
                    v.setVisibility(View.GONE);
                    return v;
                }
                // As in the month list, null keeps the hidden view from being reused for a visible
                // row.
                return super.getDropDownView(position, null, parent);
            }
        };

        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterYearSpinner.setAdapter(yearAdapter);

        filterYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Asks the server to delete the record with the given id, showing dialogDelete while the call
     * runs. The reply handling follows the display request: a null body goes to onFailure, and an
     * invalid-token Fail forces a new login.
     */
    @Override
    public void deleteStockTransfer(int position, String id) {

        dialogDelete.show();
        DeleteStockTransferValue deleteStockTransferValue=new DeleteStockTransferValue();
        deleteStockTransferValue.setId(id);
        deleteStockTransferValue.setDb(db);
        deleteStockTransferValue.setUser(user);
        deleteStockTransferValue.setClient(client);
        deleteStockTransferValue.setPhone(phone);
        deleteStockTransferValue.setEmployeename(employeeName);
        deleteStockTransferValue.setEmployeeid(employeeId);
        deleteStockTransferValue.setActive(active);
        deleteStockTransferValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DeleteStockTransferSuccess> call = stationClient.DeleteStockTransfer(tokenString,deleteStockTransferValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DeleteStockTransferSuccess>() {
            @Override
            public void onResponse(Call<DeleteStockTransferSuccess> call, Response<DeleteStockTransferSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                final String successMsg = response.body().getMessage();

                if (response.code() == 200) {

                    if (status.equals("Success")) {

                        Toast.makeText(StockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        // Finishing and restarting with the same intent rebuilds the screen, which
                        // fetches the list again. The dialog is dismissed afterwards, before this
                        // instance is destroyed.
                        finish();
                        startActivity(getIntent());

                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }

                    } else if (status.equals("Fail")) {

                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }

                        // Same forced logout as in the display handlers, so the session keys are
                        // cleared before the login screen opens.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(StockTransferActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(StockTransferActivity.this);
                            alertDialogBuilderUserInput.setView(promptView);
                            alertDialogBuilderUserInput.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();

                                    Intent intent = new Intent(StockTransferActivity.this, LoginActivity.class);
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
                            alert = alertDialogBuilderUserInput.create();
                            alert.show();
                        } else {

                            if (dialogDelete.isShowing()) {
                                dialogDelete.dismiss();
                            }

                            Toast.makeText(StockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteStockTransferSuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));

                if (dialogDelete.isShowing()) {
                    dialogDelete.dismiss();
                }
                Toast.makeText(StockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

            }
        });

    }
    /**
     * Returns true only when there is an active network and it reports connected; no active
     * network gives false. Whether the server can be reached is not checked.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * super.onBackPressed finishes the activity by default; the home screen is then started
     * explicitly, so back leads there.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        Intent i = new Intent(StockTransferActivity.this, HomeActivity.class);
        finish();
        startActivity(i);

    }

    /**
     * Deletes the local row by id. The id arrives as text and is parsed, so a non-numeric value
     * throws NumberFormatException before anything is removed. The activity is then restarted,
     * which shows the list again: the local table offline, the server list when a connection
     * exists.
     */
    @Override
    public void deleteStockTransferOffline(int position, String stockTransferId) {
        SaveStockTransferSQLValue repo = new SaveStockTransferSQLValue(StockTransferActivity.this);
        repo.delete(Integer.parseInt(stockTransferId));
        Toast.makeText(StockTransferActivity.this, "Stock Transfer  deleted successfully", Toast.LENGTH_SHORT).show();
        finish();
        startActivity(getIntent());
    }

    /**
     * Unregisters this listener before the activity goes away, so the LocationManager stops
     * delivering fixes to a destroyed instance.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

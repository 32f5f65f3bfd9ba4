/*
 * Shows the inter-farm stock transfers for a chosen month and year, and sends transfers saved
 * offline to the server. With a network, onCreate fills the month and year spinners, fetches the
 * server list for the default selection, and then pushes each row of the local SaveInterStock
 * table as its own request, deleting a row once the server answers Success. Without a network it
 * lists the locally saved rows and hides the online filter. Server records and local rows are
 * deleted through the two delete callbacks, and each one restarts the screen to reload. Location
 * callbacks only fill the lat and lng fields, and the session values read from shared preferences
 * go into every request.
 */
package com.garsatra.tulassibroilers.Activities.InterFarmStock;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DisplayInterFarmStockAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DeleteInterFarmStock;
import com.garsatra.tulassibroilers.Interfaces.MyMediatorInterfaceDeleteInterStockOffline;
import com.garsatra.tulassibroilers.Models.InterStockModel.DeleteInterStock.DeleteInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.DeleteInterStock.DeleteInterStockValue;
import com.garsatra.tulassibroilers.Models.InterStockModel.DisplayInterStock.DisplayInterStockData;
import com.garsatra.tulassibroilers.Models.InterStockModel.DisplayInterStock.DisplayInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.DisplayInterStock.DisplayInterStockValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.InterStockSyncAPI.InterStockSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.InterStockSyncAPI.InterStockSyncAPIValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.OfflineInterStockAdapter;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.InterStockModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQLValue;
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
 * The two delete methods, deleteInterStock and deleteInterStockOffline, each receive an adapter
 * position and a record id and use only the id. The LocationListener methods update lat and lng
 * through updateUI.
 */
public class InterFarmStockActivity extends AppCompatActivity implements LocationListener, DeleteInterFarmStock, MyMediatorInterfaceDeleteInterStockOffline {
    RecyclerView interFarmList;
    Spinner filterMonthSpinner, filterYearSpinner;
    /**
     * Session values are read once in onCreate and default to an empty string when a key is
     * missing. year holds the current calendar year as text, and getYearList builds its range from
     * it.
     */
    private String client, db, user, phone, employeeName, employeeId, active, selfSalesFlag, year;
    SharedPreferences settings;
    LinearLayout availableDataLayout, noDataLayout, onlineFilterLayout;
    AlertDialog alert;
    ImageView clickBack, filterInterStock;
    Button addInterFarmStock;
    DisplayInterFarmStockAdapter displayInterFarmStockAdapter;
    /**
     * These hold the row being synced. getInterStockSyncDetails writes them and
     * pushInterStockOfflinetoServer reads them at once, so they only ever describe the row
     * currently being sent.
     */
    String interStockDatePush,
            interStockFromFarmPush,
            interStockToFarmPush,
            interStockFeedTypePush,
            interStockQuantityPush,
            interStockDCNumberPush,
            interStockVehicleNumberPush,
            interStockRemarksPush,
            interStockLatPush,
            interStockLngPush;

    /**
     * Holds the records from the latest successful display response. Each new response replaces
     * it; it is never merged with the previous list.
     */
    private List<DisplayInterStockData> displayInterStockData = new ArrayList<>();
    /**
     * Holds the rows read from the local table. They are only shown when onCreate finds no
     * network.
     */
    List<InterStockModel> interStockModelList = new ArrayList<>();
    OfflineInterStockAdapter offlineInterStockAdapter;
    SharedPreferences.Editor editor;
    /**
     * dialog covers list loads and dialogDelete covers server deletes, so each response path
     * dismisses only the dialog it showed.
     */
    private ProgressDialog dialog, dialogDelete;
    /**
     * Sent as the first argument of every API call. When the key is absent it holds the default
     * text, and the server's invalid-token reply then leads to the login popup.
     */
    String tokenString;

    /**
     * The request code passed with the runtime permission request in onCreate.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * A minimum time of 0 asks the provider for updates as often as it produces them. The calls
     * below also pass a literal 0 as the minimum distance.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    final String TAG = "GPS";

    /**
     * Permission lists. The request in onCreate is only made when permissionsToRequest is
     * non-empty.
     */
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();

    LocationManager locationManager;
    Location loc;
    /**
     * isGPS and isNetwork are captured once in onCreate and are not refreshed later.
     * canGetLocation turns false after a permission request, and getLocation then does nothing but
     * log.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;
    String lat;
    String lng;
    FusedLocationProviderClient fusedLocationProviderClient;
    SaveInterStockSQL saveInterStockSQL;
    SaveInterStockSQLValue saveInterStockSQLValue;

    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Static, so the value set by getDeviceId is visible to every instance. It is sent as the imei
     * of each sync request, so onCreate sets it before starting the sync.
     */
    public static String deviceId;
    /**
     * Ids of local rows whose sync request has been sent but not yet answered. The set is static,
     * so it survives the finish/startActivity restarts this screen does after a delete, and a
     * restarted screen will not resend a row that is still in flight.
     */
    private static final Set<Integer> syncPendingIds = Collections.synchronizedSet(new HashSet<Integer>());
    String IMEI;
    DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_farm_stock);

        // Mode 0 is MODE_PRIVATE. The same file name is used again when the session is cleared on
        // an invalid token.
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
        tokenString = settings.getString("Token", "Token not found");

        // Neither dialog can be closed by a touch outside it. They close only when a response or
        // failure handler dismisses them.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Getting Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        dialogDelete = new ProgressDialog(this);
        dialogDelete.setTitle("Loading.....");
        dialogDelete.setMessage("Deleting Your Data.....");
        dialogDelete.setCanceledOnTouchOutside(false);

        saveInterStockSQL = new SaveInterStockSQL();
        // Built with this activity as context. It is the source of the offline list and of the
        // emptiness check that decides whether to sync.
        saveInterStockSQLValue = new SaveInterStockSQLValue(InterFarmStockActivity.this);

        filterInterStock = findViewById(R.id.inter_stock_filter_button);

        clickBack = findViewById(R.id.click_back_inter_farm_stock);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(InterFarmStockActivity.this, HomeActivity.class);
                startActivity(i);
            }
        });
        addInterFarmStock = findViewById(R.id.add_farm_stock);
        addInterFarmStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InterFarmStockActivity.this, SaveInterStockActivity.class);
                startActivity(intent);
            }
        });

        // This must run before getYearList, which parses year to build its range.
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        interFarmList = findViewById(R.id.inter_stock_list_view);
        filterMonthSpinner = findViewById(R.id.display_inter_stock_spinner_month);
        filterYearSpinner = findViewById(R.id.display_inter_stock_spinner_year);
        availableDataLayout = findViewById(R.id.available_data_layout);
        noDataLayout = findViewById(R.id.inter_stock_no_available_data_layout);
        onlineFilterLayout = findViewById(R.id.inter_farm_stock_online_filter);

        // The spinners must have adapters before getFarmStockList runs, because it reads
        // getSelectedItem from both, and that is null on a spinner with no adapter. That is why
        // the year and month lists are built first.
        if (isNetworkAvailable()) {
            getYearList();
            getMonthList();
            getFarmStockList();
        } else {
            onlineFilterLayout.setVisibility(View.GONE);
            // The list is read here and the emptiness check on the next line reads the table a
            // second time. Both reads see the same rows, since nothing writes in between.
            interStockModelList = saveInterStockSQLValue.getSaveInterStockList();
            if (saveInterStockSQLValue.getSaveInterStockList().isEmpty()) {
                availableDataLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                availableDataLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                // Offline rows get their own adapter type, which receives this activity as its
                // context.
                offlineInterStockAdapter = new OfflineInterStockAdapter(interStockModelList, InterFarmStockActivity.this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                interFarmList.setLayoutManager(layoutManager);
                interFarmList.setAdapter(offlineInterStockAdapter);
            }
            StringBuilder result = new StringBuilder();
            String startSubmitDateOffline = "";
            for (int j = 0; j < interStockModelList.size(); j++) {
                startSubmitDateOffline = interStockModelList.get(0).getInterStockSubmitOffline();
            }
            // Stores the submit date of the first offline row under InterStockOfflineSubmitDate,
            // or an empty string when there are no rows, because the loop body always reads index
            // 0 and never runs on an empty list.
            editor.putString("InterStockOfflineSubmitDate", startSubmitDateOffline);
            editor.apply();
        }

        filterInterStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same display request as getFarmStockList, using the spinner
                // selections at the moment of the click. A change to the request or to its
                // response handling in one place needs the same change in the other.
                dialog.show();
                final DisplayInterStockValue displayInterStockValue = new DisplayInterStockValue();
                displayInterStockValue.setMonth(filterMonthSpinner.getSelectedItem().toString());
                displayInterStockValue.setYear(filterYearSpinner.getSelectedItem().toString());
                displayInterStockValue.setDb(db);
                displayInterStockValue.setUser(user);
                displayInterStockValue.setClient(client);
                displayInterStockValue.setPhone(phone);
                displayInterStockValue.setEmployeename(employeeName);
                displayInterStockValue.setEmployeeid(employeeId);
                displayInterStockValue.setActive(active);
                displayInterStockValue.setSelf_salesflag(selfSalesFlag);

                ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
                Call<DisplayInterStockSuccess> call = apiInterface.DisplayInterStock(tokenString, displayInterStockValue);
                System.out.println("call " + call);
                call.enqueue(new Callback<DisplayInterStockSuccess>() {
                    @Override
                    public void onResponse(@NonNull Call<DisplayInterStockSuccess> call, @NonNull Response<DisplayInterStockSuccess> response) {
                        // A null body, as on a non-2xx reply, goes to onFailure so the dialog is
                        // dismissed and an error toast is shown instead of the handler stopping
                        // with the dialog still up.
                        if (response.body() == null) {
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }
                        final int statusCode = response.code();
                        if (response.code() == 200) {
                            final String status = response.body().getStatus();
                            final String successMsg = response.body().getMessage();
                            // On Success a new adapter is built on the returned list each time,
                            // replacing any offline or earlier adapter on the same RecyclerView.
                            if (status.equals("Success")) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                availableDataLayout.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.GONE);
                                displayInterStockData = response.body().getDisplayInterStockData();
                                displayInterFarmStockAdapter = new DisplayInterFarmStockAdapter(displayInterStockData, InterFarmStockActivity.this);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                interFarmList.setLayoutManager(layoutManager);
                                interFarmList.setAdapter(displayInterFarmStockAdapter);

                            } else if (status.equals("Fail")) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                availableDataLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.VISIBLE);
                                // The server's invalid-token message is compared
                                // case-insensitively. A match opens a popup that cannot be
                                // cancelled, so the only way out is through the login screen.
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                    LayoutInflater inflater = LayoutInflater.from(InterFarmStockActivity.this);
                                    View promptView = inflater.inflate(R.layout.token_popup, null);
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(InterFarmStockActivity.this);
                                    // use token_popup as the layout of the alert dialog
                                    alertDialogBuilder.setView(promptView);
                                    alertDialogBuilder.setCancelable(false);
                                    Button close = promptView.findViewById(R.id.ok_btn);
                                    // clear the session and return to login
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // alert is assigned when the popup is created, before
                                            // it is shown, so it is set by the time the button can
                                            // be pressed.
                                            alert.dismiss();
                                            Intent intent = new Intent(InterFarmStockActivity.this, LoginActivity.class);
                                            SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                                            SharedPreferences.Editor editor = settings.edit();
                                            // Only these session keys are removed. Other keys in
                                            // the same file, such as the sales flag and the
                                            // offline submit date, stay in place.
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
                                            // Finishing removes this screen from the back stack,
                                            // so back from login does not return to it with the
                                            // cleared session.
                                            finish();
                                        }
                                    });
                                    // create an alert dialog
                                    alert = alertDialogBuilder.create();
                                    alert.show();
                                } else {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Toast.makeText(InterFarmStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DisplayInterStockSuccess> call, Throwable t) {
                        // Network or conversion errors, and null bodies forwarded from onResponse,
                        // all end here with the same generic toast.
                        final String errorMSg = t.getMessage();
                        Log.d("152Error", errorMSg);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Toast.makeText(InterFarmStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


        // Provider state is read once here, and these flags decide between the settings prompt and
        // getLocation.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // getting network status
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, the user is asked to open location settings, and the dialog has
        // no cancel option.
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            // ask the user to turn on location, then restart this screen
            new AlertDialog.Builder(InterFarmStockActivity.this)
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The order matters. The current screen is finished and a fresh copy
                            // started, then settings is started last so it is on top; going back
                            // from settings lands on the fresh copy, whose onCreate reads the
                            // provider state again.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            finish();
                            startActivity(getIntent());
                            startActivity(intent);
                        }
                    }).show();
            // Called while the prompt is showing. It only logs the best provider's last fix and
            // stores nothing.
            getLastLocation();
        } else {
            Log.d(TAG, "Connection on");
            // check permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        ALL_PERMISSIONS_RESULT);
                Log.d(TAG, "Permission requests");
                canGetLocation = false;
            }
            // get location
            getLocation();
        }

        // Runs before the sync below so that deviceId is set when the sync requests are built.
        getDeviceId(AppController.getContext());

        // The sync starts only when online and when the local table has at least one row.
        if (isNetworkAvailable()) {
            if (!saveInterStockSQLValue.getSaveInterStockList().isEmpty()) {
                getInterStockSyncDetails();
            }
        }
    }

    /**
     * Returns ANDROID_ID on Android 10 and later. On older versions it returns the telephony
     * device id when READ_PHONE_STATE is granted and that id is non-null, and otherwise
     * ANDROID_ID. The result is also stored in the static deviceId field.
     */
    public static String getDeviceId(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
     * Walks every row of the local SaveInterStock table and starts one sync request per row that
     * has no request pending. Rows are deleted later by the response handlers, not here.
     */
    private void getInterStockSyncDetails() {
        dbHelper = new DBHelper(getApplicationContext());
        // This local db shadows the session field of the same name inside this method only;
        // pushInterStockOfflinetoServer still reads the session string.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        int interStockId;
        String interStockDate, interStockFromFarm, interStockToFarm, interStockFeedType, interStockDCNumber, interStockVehicleNumber, interStockRemarks, interStockLat, interStockLng, interStockQuantity;
        String selectQuery = "SELECT  interStockId,interStockDate,interStockFromFarm,interStockToFarm,interStockFeedType,interStockDCNumber,interStockVehicleNumber,interStockRemarks,interStockLat,interStockLng,interStockQuantity FROM SaveInterStock";
        Cursor cursorInterStock = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty table, so no request is sent and only the debug
        // print and close run.
        if (cursorInterStock.moveToFirst()) {
            do {
                // Every column read here is named in the SELECT, so getColumnIndex finds each one.
                interStockId = cursorInterStock.getInt(cursorInterStock.getColumnIndex("interStockId"));
                interStockDate = cursorInterStock.getString(cursorInterStock.getColumnIndex("interStockDate"));
                interStockFromFarm = cursorInterStock.getString(cursorInterStock.getColumnIndex("interStockFromFarm"));
                interStockToFarm = cursorInterStock.getString(cursorInterStock.getColumnIndex("interStockToFarm"));
                interStockFeedType = cursorInterStock.getString(cursorInterStock.getColumnIndex("interStockFeedType"));
                interStockQuantity = cursorInterStock.getString(cursorInterStock.getColumnIndex("interStockQuantity"));
                interStockDCNumber = cursorInterStock.getString(cursorInterStock.getColumnIndex("interStockDCNumber"));
                interStockVehicleNumber = cursorInterStock.getString(cursorInterStock.getColumnIndex("interStockVehicleNumber"));
                interStockRemarks = cursorInterStock.getString(cursorInterStock.getColumnIndex("interStockRemarks"));
                interStockLat = cursorInterStock.getString(cursorInterStock.getColumnIndex("interStockLat"));
                interStockLng = cursorInterStock.getString(cursorInterStock.getColumnIndex("interStockLng"));

                interStockDatePush = interStockDate;
                interStockFromFarmPush = interStockFromFarm;
                interStockToFarmPush = interStockToFarm;
                interStockFeedTypePush = interStockFeedType;
                interStockQuantityPush = interStockQuantity;
                interStockDCNumberPush = interStockDCNumber;
                interStockVehicleNumberPush = interStockVehicleNumber;
                interStockRemarksPush = interStockRemarks;
                interStockLatPush = interStockLat;
                interStockLngPush = interStockLng;

                // The request is built from the Push fields inside this call, before the loop
                // moves to the next row, so each row is sent with its own values even though the
                // fields are overwritten on every pass. Keep the Push fields assigned before this
                // call, and keep the fields read synchronously at the start of
                // pushInterStockOfflinetoServer, or rows will be sent with another row's data.
                // A row whose request is still pending is not sent again.
                if (!syncPendingIds.add(interStockId)) {
                    continue;
                }
                pushInterStockOfflinetoServer(interStockId);
            } while (cursorInterStock.moveToNext());
        }
        // After the loop the Push fields hold the values of the last row visited, or stay as they
        // were if the table was empty.
        System.out.println("chck db : " + interStockDatePush);
        // Closing here is safe for the requests already started, because each one copied the row's
        // values into its request object before the loop moved on.
        cursorInterStock.close();
    }

    /**
     * Builds one sync request from the Push fields plus the session values. id is the local row
     * id; it is not sent and is used only to delete the row on success and to clear its pending
     * mark.
     */
    private void pushInterStockOfflinetoServer(final int id) {
        InterStockSyncAPIValue interStockSyncAPIValue = new InterStockSyncAPIValue();
        interStockSyncAPIValue.setDate(interStockDatePush);
        interStockSyncAPIValue.setFromfarm(interStockFromFarmPush);
        interStockSyncAPIValue.setTofarm(interStockToFarmPush);
        interStockSyncAPIValue.setFeedtype(interStockFeedTypePush);
        interStockSyncAPIValue.setQuantity(interStockQuantityPush);
        interStockSyncAPIValue.setDcnum(interStockDCNumberPush);
        interStockSyncAPIValue.setVehicleno(interStockVehicleNumberPush);
        interStockSyncAPIValue.setRemarks(interStockRemarksPush);
        interStockSyncAPIValue.setLattitude(interStockLatPush);
        interStockSyncAPIValue.setLongitude(interStockLngPush);
        // Depends on getDeviceId having run earlier in onCreate; if it had not, the static field
        // could still be null here.
        interStockSyncAPIValue.setImei(deviceId);
        interStockSyncAPIValue.setDb(db);
        interStockSyncAPIValue.setUser(user);
        interStockSyncAPIValue.setClient(client);
        interStockSyncAPIValue.setPhone(phone);
        interStockSyncAPIValue.setEmployeename(employeeName);
        interStockSyncAPIValue.setEmployeeid(employeeId);
        interStockSyncAPIValue.setActive(active);
        interStockSyncAPIValue.setSelf_salesflag(selfSalesFlag);

        // The network is checked again because it may drop between the check in onCreate and this
        // call. When offline, the pending mark is cleared so a later sync can send the row.
        if (isNetworkAvailable()) {
            ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
            Call<InterStockSyncAPISuccess> call = apiInterface.SyncInterStock(tokenString, interStockSyncAPIValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<InterStockSyncAPISuccess>() {
                @Override
                public void onResponse(@NonNull Call<InterStockSyncAPISuccess> call, @NonNull Response<InterStockSyncAPISuccess> response) {
                    // A null body goes to onFailure, which clears the pending mark and keeps the
                    // row for a later sync.
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    final int statusCode = response.code();

                    if (response.code() == 200) {
                        final String status = response.body().getStatus();
                        final String successMsg = response.body().getMessage();
                        // Only a 200 reply with status Success removes the local row. A Fail
                        // status, a non-200 code or any other status leaves the row in the table.
                        if (status.equals("Success")) {
                            // synced, so drop the offline copy
                            SaveInterStockSQLValue saveInterStockSQLValue = new SaveInterStockSQLValue(InterFarmStockActivity.this);
                            saveInterStockSQLValue.delete(id);
                        } else if (status.equals("Fail")) {
                            Toast.makeText(InterFarmStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The row is deleted or kept for a later sync; no request for it is pending now.
                    syncPendingIds.remove(id);
                }
                @Override
                public void onFailure(Call<InterStockSyncAPISuccess> call, Throwable t) {
                    // The pending mark is cleared first, so a later sync can retry this row even
                    // if showing the toast below fails.
                    syncPendingIds.remove(id);
                    final String errorMSg = t.getMessage();
                    Log.d("152Error", errorMSg);
                    Toast.makeText(InterFarmStockActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            syncPendingIds.remove(id);
        }
    }

    /**
     * Loads the server list for the spinners' initial selections, the current month and year at
     * index 0. The response handling is the same as the filter button's, plus a toast before the
     * invalid-token popup.
     */
    private void getFarmStockList() {
        dialog.show();
        final DisplayInterStockValue displayInterStockValue = new DisplayInterStockValue();
        displayInterStockValue.setMonth(filterMonthSpinner.getSelectedItem().toString());
        displayInterStockValue.setYear(filterYearSpinner.getSelectedItem().toString());
        displayInterStockValue.setDb(db);
        displayInterStockValue.setUser(user);
        displayInterStockValue.setClient(client);
        displayInterStockValue.setPhone(phone);
        displayInterStockValue.setEmployeename(employeeName);
        displayInterStockValue.setEmployeeid(employeeId);
        displayInterStockValue.setActive(active);
        displayInterStockValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        Call<DisplayInterStockSuccess> call = apiInterface.DisplayInterStock(tokenString, displayInterStockValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DisplayInterStockSuccess>() {
            @Override
            public void onResponse(@NonNull Call<DisplayInterStockSuccess> call, @NonNull Response<DisplayInterStockSuccess> response) {
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                final int statusCode = response.code();
                if (response.code() == 200) {
                    final String status = response.body().getStatus();
                    final String successMsg = response.body().getMessage();
                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        availableDataLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                        displayInterStockData = response.body().getDisplayInterStockData();
                        displayInterFarmStockAdapter = new DisplayInterFarmStockAdapter(displayInterStockData, InterFarmStockActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        interFarmList.setLayoutManager(layoutManager);
                        interFarmList.setAdapter(displayInterFarmStockAdapter);

                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        availableDataLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater inflater = LayoutInflater.from(InterFarmStockActivity.this);
                            View promptView = inflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(InterFarmStockActivity.this);
                            // Unlike the other two invalid-token branches, this one also shows
                            // this toast before the popup.
                            Toast.makeText(InterFarmStockActivity.this, "Progressing", Toast.LENGTH_SHORT).show();
                            // use token_popup as the layout of the alert dialog
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            // clear the session and return to login
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(InterFarmStockActivity.this, LoginActivity.class);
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
                            // create an alert dialog
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(InterFarmStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DisplayInterStockSuccess> call, Throwable t) {
                final String errorMSg = t.getMessage();
                Log.d("152Error", errorMSg);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(InterFarmStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Every update from either provider goes through updateUI, which overwrites lat and lng.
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
     * Registers again using the isGPS and isNetwork values from onCreate. Turning a provider on
     * does not refresh those flags.
     */
    @Override
    public void onProviderEnabled(String s) {
        getLocation();
    }

    /**
     * removeUpdates drops this listener for every provider, so turning off one provider also stops
     * updates from the other until getLocation runs again.
     */
    @Override
    public void onProviderDisabled(String s) {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * GPS is preferred over the network provider. The listener is registered first and then the
     * provider's last known fix, if any, is applied at once, so lat and lng are set before the
     * first live update.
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

    /**
     * Picks the best provider, counting disabled ones too because enabledOnly is false, and logs
     * its last fix. A null provider raises AssertionError, which is not a SecurityException, so
     * the catch below does not handle it.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            String currentProvider = locationManager.getBestProvider(criteria, false);
            if (currentProvider == null) {
                throw new AssertionError();
            }
            Location location = locationManager.getLastKnownLocation(currentProvider);
            Log.d(TAG, currentProvider);
            Log.d(TAG, location == null ? "NO LastLocation" : location.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the permissions from wanted that hasPermission reports as not granted, in the same
     * order as wanted.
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
     * Stores the coordinates as decimal text; a latitude of 12.5 becomes "12.5". These fields are
     * not used by the sync path, which sends the coordinates saved with each local row.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        lat = Double.toString(loc.getLatitude());
        lng = Double.toString(loc.getLongitude());
        System.out.println("lat" + lat);
        System.out.println("lat" + lng);
    }

    /**
     * Reports true on versions before Android 6.0, where permissions are granted at install. From
     * 6.0 on it reflects checkSelfPermission.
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
     * Always returns true, so hasPermission's result depends only on the Android version and
     * checkSelfPermission.
     */
    private boolean canAskPermission() {
        return true;
    }

    private void getMonthList() {
        List<String> spinnerArray = new ArrayList<>();
        // Index 0 holds the current month name in English, like the names that follow, so it is
        // selected when the screen opens and is sent to the server as it stands.
        spinnerArray.add(0, new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date()));
        spinnerArray.add("January");
        spinnerArray.add("February");
        spinnerArray.add("March");
        spinnerArray.add("April");
        spinnerArray.add("May");
        spinnerArray.add("June");
        spinnerArray.add("July");
        spinnerArray.add("August");
        spinnerArray.add("September");
        spinnerArray.add("October");
        spinnerArray.add("November");
        spinnerArray.add("December");

        // Position 0 is shown only in the closed spinner. In the dropdown it becomes a GONE
        // TextView, so the list shows only January to December, and picking one selects positions
        // 1 to 12.
        ArrayAdapter<String> adapterArray = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArray) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(InterFarmStockActivity.this);
                    tv.setVisibility(View.GONE);
                    v = tv;
                } else {
                    // Passing null instead of convertView stops the adapter from reusing the
                    // hidden TextView made for position 0, which would otherwise show a real month
                    // as an invisible row.
                    v = super.getDropDownView(position, null, parent);
                }
                return v;
            }
        };
        adapterArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterMonthSpinner.setAdapter(adapterArray);
        // These listeners do nothing. The selection is read only when a request is built, by
        // getFarmStockList or by the filter button.
        filterMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long selected) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Builds [Y, Y, Y-1, Y-2] for the current year Y. Index 0 is hidden in the dropdown like the
     * month list, so the dropdown offers the current year and the two years before it.
     */
    private void getYearList() {
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add(0, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        // The loop runs three times, from year down to year minus 2 inclusive.
        for (int i = Integer.parseInt(year); i >= (Integer.parseInt(year) - 2); i--) {
            spinnerArray.add(String.valueOf(i));
        }
        ArrayAdapter<String> adapterArray = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArray) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(InterFarmStockActivity.this);
                    tv.setVisibility(View.GONE);
                    v = tv;
                } else {
                    v = super.getDropDownView(position, null, parent);
                }
                return v;
            }
        };
        adapterArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterYearSpinner.setAdapter(adapterArray);
        filterYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sends a server delete for the record id. adapterPosition is not used, and the list is
     * reloaded by restarting the screen instead of removing one row.
     */
    @Override
    public void deleteInterStock(int adapterPosition, String id) {
        dialogDelete.show();
        DeleteInterStockValue deleteInterStockValue = new DeleteInterStockValue();
        deleteInterStockValue.setId(id);
        deleteInterStockValue.setDb(db);
        deleteInterStockValue.setUser(user);
        deleteInterStockValue.setClient(client);
        deleteInterStockValue.setPhone(phone);
        deleteInterStockValue.setEmployeename(employeeName);
        deleteInterStockValue.setEmployeeid(employeeId);
        deleteInterStockValue.setActive(active);
        deleteInterStockValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        Call<DeleteInterStockSuccess> call = apiInterface.DeleteInterStock(tokenString, deleteInterStockValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DeleteInterStockSuccess>() {
            @Override
            public void onResponse(@NonNull Call<DeleteInterStockSuccess> call, @NonNull Response<DeleteInterStockSuccess> response) {
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                final int statusCode = response.code();
                if (response.code() == 200) {
                    final String status = response.body().getStatus();
                    final String successMsg = response.body().getMessage();
                    if (status.equals("Success")) {
                        Toast.makeText(InterFarmStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        // The screen is finished and started again from the same intent, so the
                        // new instance fetches the list again. The delete dialog, which belongs to
                        // the finishing instance, is dismissed afterwards.
                        finish();
                        startActivity(getIntent());
                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }
                    } else if (status.equals("Fail")) {
                        // The dialog is dismissed before the invalid-token check, so the later
                        // dismiss in the else branch finds it already closed.
                        if (dialogDelete.isShowing()) {
                            dialogDelete.dismiss();
                        }
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater inflater = LayoutInflater.from(InterFarmStockActivity.this);
                            View promptView = inflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(InterFarmStockActivity.this);
                            // use token_popup as the layout of the alert dialog
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            // clear the session and return to login
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(InterFarmStockActivity.this, LoginActivity.class);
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
                            // create an alert dialog
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            if (dialogDelete.isShowing()) {
                                dialogDelete.dismiss();
                            }
                            Toast.makeText(InterFarmStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteInterStockSuccess> call, Throwable t) {
                // All failures, including a null body forwarded from onResponse, show the same
                // generic toast and leave the list unchanged.
                final String errorMSg = t.getMessage();
                Log.d("152Error", errorMSg);
                if (dialogDelete.isShowing()) {
                    dialogDelete.dismiss();
                }
                Toast.makeText(InterFarmStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * False when there is no active network or when it is not connected. This only reflects the
     * device's connection state, not whether the server can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * After the default back handling, home is started explicitly, so back always lands on the
     * home screen even when this screen was opened some other way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, HomeActivity.class);
        finish();
        startActivity(i);
    }

    /**
     * Deletes the local row whose id is parsed from the string; a non-numeric id throws
     * NumberFormatException before anything is deleted. The screen then restarts to reload the
     * rows from the table.
     */
    @Override
    public void deleteInterStockOffline(int adapterPosition, String interStockId) {
        SaveInterStockSQLValue repo = new SaveInterStockSQLValue(InterFarmStockActivity.this);
        repo.delete(Integer.parseInt(interStockId));
        Toast.makeText(InterFarmStockActivity.this, "Inter Stock deleted successfully", Toast.LENGTH_SHORT).show();
        finish();
        startActivity(getIntent());
    }

    /**
     * Stops location callbacks to this instance before it goes away. This matters here because the
     * screen often restarts itself and each instance registers its own listener.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

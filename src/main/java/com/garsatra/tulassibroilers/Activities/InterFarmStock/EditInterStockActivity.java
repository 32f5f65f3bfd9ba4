/*
 * Edits one feed movement between two farms and saves it either through the web API or into a
 * local store. Which path is used is fixed by connectivity when the screen is created. Online, the
 * record is fetched first. Only after that are the from-farm, to-farm and feed-type lists
 * requested, each with the record's current value placed at position 0. Choosing a from-farm or a
 * date then loads that farm's feed stock list. Offline, the same views are filled from intent
 * extras and local tables. Location fixes and a device id are kept in fields that the save reads
 * when it builds its payload.
 */
package com.garsatra.tulassibroilers.Activities.InterFarmStock;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.InterFarmStock.FeedStockListAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Models.InterStockModel.EditInterStock.EditInterStockData;
import com.garsatra.tulassibroilers.Models.InterStockModel.EditInterStock.EditInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.EditInterStock.EditInterStockValue;
import com.garsatra.tulassibroilers.Models.InterStockModel.UpdateInterStock.UpdateInterStockData;
import com.garsatra.tulassibroilers.Models.InterStockModel.UpdateInterStock.UpdateInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.UpdateInterStock.UpdateInterStockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockSuccessDataList;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStockEdit.FeedStockEditValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BranchFarmList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarmVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FeedTypeValue.FeedTypeValueSQL;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LocationListener so that getLocation can register this screen with LocationManager;
 * fixes arrive in onLocationChanged and are turned into the latitudeNew and longitudeNew strings.
 * Most state lives in fields that the asynchronous network callbacks share: session values from
 * preferences, the record's values from either the edit reply or the intent, the feed stock lists,
 * and the three progress dialogs that each callback dismisses.
 */
public class EditInterStockActivity extends AppCompatActivity implements LocationListener {

    ImageView clickBack;
    /**
     * Request code passed with permissionsToRequest in onCreate and initValues. It differs from
     * the code 99 that checkPermissions sends and that onRequestPermissionsResult tests for.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Coordinates as produced by Double.toString in updateUI; a latitude of 12.5 is stored as
     * "12.5". They stay null until a fix is delivered, and both save paths copy whatever they hold
     * at the moment the save button is pressed.
     */
    String latitudeNew;
    String longitudeNew;
    /**
     * Name of the preferences file that holds the session keys. onCreate reads them, and every
     * invalid-token popup removes them before it opens the login screen.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    /**
     * Session values copied from preferences once in onCreate. Every request model built on this
     * screen receives the same db, user, client, phone, employee name, employee id, active flag
     * and self-sales flag. A missing key becomes an empty string rather than null.
     */
    String db, user, client, imei, phone, employeeName, employeeId, active;
    /**
     * Static, so it is shared by every instance and outlives this screen. getDeviceId overwrites
     * it on each creation, and the online update sends it as imei.
     */
    public static String deviceId;
    AlertDialog alert;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * Minimum time of zero for requestLocationUpdates, so the provider may report as often as it
     * produces fixes. getLocation also passes a minimum distance of zero rather than the distance
     * constant above.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    Location loc;
    LocationManager locationManager;
    /**
     * Provider states sampled when the location setup runs in onCreate or initValues. getLocation
     * uses these stored values instead of asking LocationManager again, and it prefers GPS when
     * both are true.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    /**
     * Set to false only when a runtime request for permissionsToRequest is made. getLocation then
     * logs and returns without registering for updates.
     */
    boolean canGetLocation = true;
    final String TAG = "GPS";
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    /**
     * interStockId is the intent extra read online; it is sent as id in the edit fetch and in
     * every feed stock lookup. submitId is the id returned in the edit reply, and it is what the
     * update sends as oldid.
     */
    String interStockId, submitId;
    /**
     * The record's values from the edit reply. The two farms and the feed type are placed at
     * position 0 of their spinners, so each closed spinner shows the stored value until the user
     * picks another entry.
     */
    String editRemarks, editInputQuantity, editFeedType, editFromFarm, editToFarm, editVehicleNumber, editDCNumber;
    /**
     * tokenString holds the stored token, or the text Token not found when none is stored, and is
     * passed as the first argument of every API call. The offline fields are intent extras read
     * only when the screen opens without a network. They fill the form and position 0 of each
     * spinner, and offlineInterStockId must parse as an int for the offline save.
     */
    String tokenString, offlineInterStockId, offlineInterStockDate, offlineInterStockFromFarm, offlineInterStockToFarm, offlineInterStockFeedType, offlineInterStockQuantity, offlineInterStockDCNumber, offlineInterStockVehicleNumber, offlineInterStockRemarks, offlineInterStockSubmitDate;
    List<FeedTypeSuccessData> feedTypeData = new ArrayList<>();
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<UpdateInterStockData> updateInterStockData = new ArrayList<>();
    List<EditInterStockData> editInterStockData = new ArrayList<>();
    /**
     * Both lists are replaced on each successful feed stock lookup. Only the inner list of the
     * first element is handed to FeedStockListAdapter.
     */
    List<FeedStockSuccessData> feedChicksFeedStocksData = new ArrayList<>();
    List<FeedStockSuccessDataList> feedChicksFeedStocksDataList = new ArrayList<>();
    EditText inputQuantity, inputVehicleNumber, inputDCNumber, inputRemark;
    Spinner addFromFarmSpinner, addToFarmSpinner, addFeedTypeSpinner;
    Button saveInterFarmStock;
    /**
     * dialog covers the online update, dialogProgress covers the initial record fetch, and
     * dialogLoading covers each feed stock lookup. Each callback dismisses only its own dialog,
     * and only when it is showing.
     */
    ProgressDialog dialog, dialogProgress, dialogLoading;
    TextView dateSelection, offlineBirdStock;
    /**
     * selectedDate holds either the dd-MM-yyyy text from the picker or the date string from the
     * edit reply, which initValues puts into dateSelection.
     */
    String selectedDate, birdStockValue = "";
    LinearLayout feedStockLayout, offlineStockLayout;
    RecyclerView feedStockRecyclerView;
    FeedStockListAdapter feedStockListAdapter;
    /**
     * Rows from the local branch farm table. Each offline list builder reassigns this field, so
     * after both builders have run it holds the result of the second read.
     */
    List<BranchFarmList> farmLList = new ArrayList<BranchFarmList>();
    SaveInterStockSQL saveInterStockSQL;
    SaveInterStockSQLValue saveInterStockSQLValue;
    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;
    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;
    private int _InterStock_Id = 0;
    private int _Available_Bird_Sale_Stock_Id = 0;
    String selfSalesFlag;
    /**
     * Defaults to false, so a creation without a network takes the local save path. It is set once
     * in onCreate and never reset, so later changes in connectivity do not switch the save path.
     */
    private boolean openedOnline = false;

    /**
     * The order of steps matters here. The permission request goes out first but does not block.
     * The session values and intent extras are read before any request is built, and the save
     * listener and the device id come last. The online record fetch is asynchronous, so onCreate
     * returns before the form is filled; initValues runs later from the fetch's callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_inter_stock);

        // Asks for location and phone-state permission when any of the three is missing. The
        // system dialog answers asynchronously, so the rest of onCreate runs without the grant; a
        // grant later restarts the screen through onRequestPermissionsResult.
        checkPermissions();

        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();
        // Every key is read with an empty default, so a missing key yields an empty string and
        // never null, and that empty string is sent in the requests.
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // The key is used exactly as written, including its space. Any other spelling returns the
        // empty default.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");

        // The network check here fixes which extras are read. Online reads only InterStockId;
        // offline reads the full set of Offline extras. saveInterStock picks its path by the
        // result of this check, so it always has the extras it needs.
        if (isNetworkAvailable()) {
            openedOnline = true;
            // Online, only this one extra is read. The offline fields stay null, and the record's
            // values arrive later from the edit reply.
            interStockId = getIntent().getStringExtra("InterStockId");
        } else {
            offlineInterStockId = getIntent().getStringExtra("OfflineInterStockId");
            offlineInterStockDate = getIntent().getStringExtra("OfflineInterStockDate");
            offlineInterStockFromFarm = getIntent().getStringExtra("OfflineInterStockFromFarm");
            offlineInterStockToFarm = getIntent().getStringExtra("OfflineInterStockToFarm");
            offlineInterStockFeedType = getIntent().getStringExtra("OfflineInterStockFeedType");
            offlineInterStockQuantity = getIntent().getStringExtra("OfflineInterStockQuantity");
            offlineInterStockDCNumber = getIntent().getStringExtra("OfflineInterStockDCNumber");
            offlineInterStockVehicleNumber = getIntent().getStringExtra("OfflineInterStockVehicleNumber");
            offlineInterStockRemarks = getIntent().getStringExtra("OfflineInterStockRemarks");
            offlineInterStockSubmitDate = getIntent().getStringExtra("OfflineInterStockSubmitDate");
        }

        //ProgressDialogInitialization
        dialog = new ProgressDialog(this);
        // Touches outside the dialog cannot dismiss these dialogs. They still respond to the back
        // button, because setCancelable is left at its default.
        dialog.setTitle("Loading.....");
        dialog.setMessage("Updating Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        dialogProgress = new ProgressDialog(this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        dialogLoading = new ProgressDialog(this);
        dialogLoading.setTitle("Loading.....");
        dialogLoading.setMessage("Getting Data.....");
        dialogLoading.setCanceledOnTouchOutside(false);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(EditInterStockActivity.this);

        // Reads the local available bird sale stock entry with id 0 into
        // availableBirdSaleStockSQL. The object made on the line before the lookup is replaced by
        // the lookup's result.
        _Available_Bird_Sale_Stock_Id = 0;
        availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(this);
        availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        availableBirdSaleStockSQL = availableBirdSaleStockValueSQL.getAvailableBirdSaleStockById(_Available_Bird_Sale_Stock_Id);

        clickBack = findViewById(R.id.click_back_edit_inter_farm_stock);
        // Starts the list screen without finishing this one, so this form stays under it on the
        // back stack.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent clickBackIntent = new Intent(EditInterStockActivity.this, InterFarmStockActivity.class);
                startActivity(clickBackIntent);
            }
        });

        inputQuantity = findViewById(R.id.edit_farm_stock_input_quantity);
        inputVehicleNumber = findViewById(R.id.edit_farm_stock_input_veh_no);
        inputDCNumber = findViewById(R.id.edit_farm_stock_input_dc_no);
        inputRemark = findViewById(R.id.edit_farm_stock_input_remarks);
        inputQuantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

        addFromFarmSpinner = findViewById(R.id.edit_farm_stock_from_farm_spinner);
        addToFarmSpinner = findViewById(R.id.edit_farm_stock_to_farm_spinner);
        addFeedTypeSpinner = findViewById(R.id.edit_farm_stock_feed_type_spinner);
        saveInterFarmStock = findViewById(R.id.update_inter_stock);
        feedStockLayout = findViewById(R.id.edit_inter_farm_feed_stock_layout);
        feedStockRecyclerView = findViewById(R.id.edit_inter_farm_feed_stock);

        offlineBirdStock = findViewById(R.id.offline_birds_stock_inter_farm_stock_edit);
        offlineStockLayout = findViewById(R.id.offline_stock_layout_inter_farm_stock_edit);

        // Starts at the current time, not at the record's date, and keeps the last date picked so
        // the picker reopens on it. The listener only stores the chosen fields; the formatting
        // happens in the OK handler below.
        final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based, like Calendar.MONTH. A picker index of 2 is therefore
                // stored unchanged and later formatted as 03 by the MM pattern.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            }

        };

        dateSelection = findViewById(R.id.edit_inter_stock_date);
        dateSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on myCalendar's fields, so the first time it opens it shows today's date
                // even when the form shows the record's date.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(EditInterStockActivity.this, dateSetListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                // The OK handler reads the picker's current values and passes them to
                // dateSetListener itself, so myCalendar is updated before selectedDate is built
                // from it.
                datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            DatePicker datePicker = datePickerDialog.getDatePicker();
                            dateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                            String myFormat = "dd-MM-yyyy";

                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                            // Locale.US keeps Latin digits whatever the device's locale is, so the
                            // text shown and sent always has the form dd-MM-yyyy.
                            selectedDate = sdf.format(myCalendar.getTime());
                            dateSelection.setText(selectedDate);

                            // Offline, or while the from-farm list is missing, picking a date only
                            // changes the text. No stock lookup is made.
                            if (isNetworkAvailable() && addFromFarmSpinner.getSelectedItem() != null) {
                                dialogLoading.show();

                                // The lookup sends interStockId together with the from-farm text
                                // and the date that was just displayed. It reads dateSelection
                                // back, and at this point that holds the same text as
                                // selectedDate.
                                FeedStockEditValue feedStockValue = new FeedStockEditValue();
                                feedStockValue.setId(interStockId);
                                feedStockValue.setFarm(addFromFarmSpinner.getSelectedItem().toString());
                                feedStockValue.setDate(dateSelection.getText().toString());
                                feedStockValue.setDb(db);
                                feedStockValue.setUser(user);
                                feedStockValue.setClient(client);
                                feedStockValue.setPhone(phone);
                                feedStockValue.setEmployeename(employeeName);
                                feedStockValue.setEmployeeid(employeeId);
                                feedStockValue.setActive(active);
                                feedStockValue.setSelf_salesflag(selfSalesFlag);

                                ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                                Call<FeedStockSuccess> call = stationClient.GetEditFeedStock(tokenString, feedStockValue);
                                call.enqueue(new Callback<FeedStockSuccess>() {
                                    @Override
                                    public void onResponse(Call<FeedStockSuccess> call, Response<FeedStockSuccess> response) {
                                        int statusCode = response.code();
                                        // Retrofit leaves body null for non-2xx replies, so those
                                        // replies reach onFailure through this check. The
                                        // statusCode local is not read again after this point.
                                        if (response.body() == null) {
                                            onFailure(call, new Throwable("Internal Server Error"));
                                            return;
                                        }
                                        String status = response.body().getStatus();
                                        String successMsg = response.body().getMessage();
                                        // Only the Success and Fail statuses change the screen.
                                        // Any other status string returns and leaves the screen as
                                        // it is.
                                        if (response.code() == 200) {
                                            if (status.equals("Success")) {
                                                if (dialogLoading.isShowing()) {
                                                    dialogLoading.dismiss();
                                                }
                                                feedChicksFeedStocksData = response.body().getFeedChicksFeedStocksData();
                                                // Only the first element's inner list is shown. The
                                                // new adapter replaces any adapter from an earlier
                                                // lookup, and the stock layout becomes visible once
                                                // data exists.
                                                feedChicksFeedStocksDataList = feedChicksFeedStocksData.get(0).getFeedStockSuccessDataListList();
                                                feedStockListAdapter = new FeedStockListAdapter(feedChicksFeedStocksDataList, EditInterStockActivity.this);
                                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                                feedStockRecyclerView.setLayoutManager(layoutManager);
                                                feedStockRecyclerView.setAdapter(feedStockListAdapter);
                                                feedStockLayout.setVisibility(View.VISIBLE);
                                            } else if (status.equals("Fail")) {
                                                if (dialogLoading.isShowing()) {
                                                    dialogLoading.dismiss();
                                                }
                                                // The token check compares the whole message and
                                                // ignores case. Any other Fail message is shown as a
                                                // toast instead.
                                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                    LayoutInflater layoutInflater = LayoutInflater.from(EditInterStockActivity.this);
                                                    View promptView = layoutInflater.inflate(R.layout.token_popup, null);

                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                                            EditInterStockActivity.this);
                                                    alertDialogBuilder.setView(promptView);
                                                    alertDialogBuilder.setCancelable(false);
                                                    // setup a dialog window
                                                    Button close = promptView.findViewById(R.id.ok_btn);
                                                    close.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Removes the session keys with apply, which writes
                                                            // in the background, then opens the login screen and
                                                            // finishes this one so that back does not return to
                                                            // it. The local settings and editor shadow the
                                                            // fields of the same names.
                                                            alert.dismiss();
                                                            Intent intent = new Intent(EditInterStockActivity.this, LoginActivity.class);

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
                                                    // create an alert dialog
                                                    alert = alertDialogBuilder.create();
                                                    // alert is a field because the close button's
                                                    // listener is built before the dialog exists and
                                                    // needs the field to dismiss it.
                                                    alert.show();
                                                } else {
                                                    if (dialogLoading.isShowing()) {
                                                        dialogLoading.dismiss();
                                                    }
                                                    Toast.makeText(EditInterStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<FeedStockSuccess> call, Throwable t) {
                                        // The logged text is the throwable's message. When the
                                        // call comes from the null-body check above, that message
                                        // is Internal Server Error.
                                        Log.d("99addressError", String.valueOf(t.getMessage()));
                                        if (dialogLoading.isShowing()) {
                                            dialogLoading.dismiss();
                                        }
                                        Toast.makeText(EditInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }
                });
                // Blocks future days. The maximum is taken from the clock each time the picker
                // opens.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            }
        });

        // Online path. The record is fetched first, and initValues runs only from its success
        // branch, because the list builders put the edit values at position 0 and those values are
        // null until this reply arrives.
        if (isNetworkAvailable()) {
            EditInterStockValue editInterStockValue = new EditInterStockValue();
            editInterStockValue.setId(interStockId);
            editInterStockValue.setDb(db);
            editInterStockValue.setUser(user);
            editInterStockValue.setClient(client);
            editInterStockValue.setPhone(phone);
            editInterStockValue.setEmployeename(employeeName);
            editInterStockValue.setEmployeeid(employeeId);
            editInterStockValue.setActive(active);
            editInterStockValue.setSelf_salesflag(selfSalesFlag);

            dialogProgress.show();

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<EditInterStockSuccess> call = stationClient.EditInterStock(tokenString, editInterStockValue);
            call.enqueue(new Callback<EditInterStockSuccess>() {
                @Override
                public void onResponse(Call<EditInterStockSuccess> call, Response<EditInterStockSuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Internal Server Error"));
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            if (dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            editInterStockData = response.body().getEditInterStockData();
                            // Only the first element of the reply is read. Its id becomes
                            // submitId, which the later update sends as oldid.
                            submitId = editInterStockData.get(0).getId();
                            selectedDate = editInterStockData.get(0).getDate();
                            editFromFarm = editInterStockData.get(0).getFromfarm();
                            editToFarm = editInterStockData.get(0).getTofarm();
                            editFeedType = editInterStockData.get(0).getFeedtype();
                            editInputQuantity = editInterStockData.get(0).getQuantity();
                            editVehicleNumber = editInterStockData.get(0).getVehicleno();
                            editDCNumber = editInterStockData.get(0).getDcno();
                            editRemarks = editInterStockData.get(0).getRemarks();
                            // Called only after every edit field has been assigned, because it
                            // reads those fields straight away.
                            initValues();
                        } else if (status.equals("Fail")) {
                            if (dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater layoutInflater = LayoutInflater.from(EditInterStockActivity.this);
                                View promptView = layoutInflater.inflate(R.layout.token_popup, null);

                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                        EditInterStockActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                // setup a dialog window
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(EditInterStockActivity.this, LoginActivity.class);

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
                                // create an alert dialog
                                alert = alertDialogBuilder.create();
                                alert.show();
                            } else {
                                if (dialogProgress.isShowing()) {
                                    dialogProgress.dismiss();
                                }
                                Toast.makeText(EditInterStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                // When the request fails, the form stays empty and the lists are never requested,
                // because initValues is reached only through the success branch.
                @Override
                public void onFailure(Call<EditInterStockSuccess> call, Throwable t) {
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialogProgress.isShowing()) {
                        dialogProgress.dismiss();
                    }
                    Toast.makeText(EditInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline path. The form comes straight from the intent extras and no server request
            // is made. The date is shown as the stored text and is not parsed into the picker's
            // calendar.
            inputQuantity.setText(offlineInterStockQuantity);
            dateSelection.setText(offlineInterStockDate);
            inputVehicleNumber.setText(offlineInterStockVehicleNumber);
            inputDCNumber.setText(offlineInterStockDCNumber);
            inputRemark.setText(offlineInterStockRemarks);

            // The enabled providers decide which location source getLocation uses. When both are
            // off, the user is sent to the location settings instead.
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

            //Check gps is enable or not

            isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!isGPS && !isNetwork) {
                Log.d(TAG, "Connection off");
                // The settings button finishes this screen, starts it again with the same intent,
                // and then opens the location settings on top. Coming back from the settings
                // therefore runs onCreate afresh with the new provider state.
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(R.string.gps_network_not_enabled)
                        .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                finish();
                                startActivity(getIntent());
                                startActivity(intent);
                            }
                        }).show();
                // Runs as soon as show() returns, without waiting for the dialog. It only logs the
                // best provider's last known location and does not fill latitudeNew or
                // longitudeNew.
                getLastLocation();
            } else {
                Log.d(TAG, "Connection on");
                // check permissions
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissionsToRequest.size() > 0) {
                        requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
                        Log.d(TAG, "Permission requests");
                        canGetLocation = false;
                    }
                }

                // get location
                getLocation();
            }

            // Each local list builder puts its intent extra at position 0, so the closed spinners
            // show the stored record's values without any selection being made.
            getFromFarmListOffline();
            getToFarmListOffline();
            getFeedTypeListOffline();
        }

        saveInterFarmStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A spinner whose list is missing (its request failed) stops the save with the add
                // screen's message.
                // The spinners are compared by their displayed text. For quantity, only the exact
                // strings "" and "0" are rejected, so text such as "0.0" or "00" passes to
                // saveInterStock.
                if (addFromFarmSpinner.getSelectedItem() == null) {
                    Toast.makeText(EditInterStockActivity.this, "Select From Farm", Toast.LENGTH_SHORT).show();
                } else if (addToFarmSpinner.getSelectedItem() == null) {
                    Toast.makeText(EditInterStockActivity.this, "Select To Farm", Toast.LENGTH_SHORT).show();
                } else if (addFromFarmSpinner.getSelectedItem().toString().equals(addToFarmSpinner.getSelectedItem().toString())) {
                    Toast.makeText(EditInterStockActivity.this, "From Farm and To Farm should not be same", Toast.LENGTH_SHORT).show();
                } else if (addFeedTypeSpinner.getSelectedItem() == null) {
                    Toast.makeText(EditInterStockActivity.this, "Select Feed Type", Toast.LENGTH_SHORT).show();
                } else if (inputQuantity.getText().toString().equals("") || inputQuantity.getText().toString().equals("0")) {
                    Toast.makeText(EditInterStockActivity.this, "Quantity should not be empty/zero", Toast.LENGTH_SHORT).show();
                } else {
                    saveInterStock();
                }
            }
        });

        // Runs last on every creation, so after a permission grant restarts the screen the device
        // id is read again with the grant in place. The context passed is the one AppController
        // supplies.
        getDeviceId(AppController.getContext());
    }

    /**
     * Builds the offline feed-type spinner from the names FeedTypeValueSQL returns, and inserts
     * the stored feed type at position 0 of that returned list.
     */
    private void getFeedTypeListOffline() {
        FeedTypeValueSQL feedTypeValueSQL = new FeedTypeValueSQL(EditInterStockActivity.this);
        List<String> feedTypeValueSQLList = feedTypeValueSQL.getFeedtypeList();
        feedTypeValueSQLList.add(0, offlineInterStockFeedType);
        ArrayAdapter<String> birdfeedTypeAdapter = new ArrayAdapter<String>(EditInterStockActivity.this, android.R.layout.simple_spinner_item, feedTypeValueSQLList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // The closed spinner still shows position 0, which a Spinner selects by default,
                // while its dropdown row is a GONE view with no height, so the row cannot be
                // picked again. Passing null instead of convertView makes the base class build a
                // new row, so a recycled hidden view is never reused for a visible entry.
                if (position == 0) {
                    // Hide the current value from the dropdown
                    TextView farmtv = new TextView(EditInterStockActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        // Drop down layout style - list view with radio button
        birdfeedTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        addFeedTypeSpinner.setAdapter(birdfeedTypeAdapter);
    }

    /**
     * Follows the same layout as the from-farm list: the stored to-farm at position 0, then every
     * local branch farm name. For example, a stored F2 with local farms F1 and F2 gives F2, F1,
     * F2; the closed spinner shows the first F2 and the dropdown lists only F1 and F2.
     */
    private void getToFarmListOffline() {
        BranchFarmVal branchFarmVal = new BranchFarmVal(EditInterStockActivity.this);
        List<String> categories = new ArrayList<String>();
        categories.add(0, offlineInterStockToFarm);
        farmLList = branchFarmVal.getBranchFarmerList();
        for (int i = 0; i < farmLList.size(); i++) {
            categories.add(farmLList.get(i).getBranchFarmName());
        }
        ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditInterStockActivity.this, android.R.layout.simple_spinner_item, categories) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    // Hide the current value from the dropdown
                    TextView farmtv = new TextView(EditInterStockActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        // Drop down layout style - list view with radio button
        farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        addToFarmSpinner.setAdapter(farmerAdapter);
    }

    /**
     * Builds the offline from-farm spinner from the same local table as the to-farm list. Its
     * selection listener does nothing, so offline no feed stock lookup follows a choice, unlike
     * the listener in getFromFarmList.
     */
    private void getFromFarmListOffline() {
        BranchFarmVal branchFarmVal = new BranchFarmVal(EditInterStockActivity.this);
        List<String> categories = new ArrayList<String>();
        categories.add(0, offlineInterStockFromFarm);
        farmLList = branchFarmVal.getBranchFarmerList();
        for (int i = 0; i < farmLList.size(); i++) {
            categories.add(farmLList.get(i).getBranchFarmName());
        }
        ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditInterStockActivity.this, android.R.layout.simple_spinner_item, categories) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    // Hide the current value from the dropdown
                    TextView farmtv = new TextView(EditInterStockActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        // Drop down layout style - list view with radio button
        farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        addFromFarmSpinner.setAdapter(farmerAdapter);
        addFromFarmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * On Android 10 (Q) and later, only ANDROID_ID is read. Below Q, the telephony device id is
     * tried first and needs READ_PHONE_STATE, which checkPermissions requests; ANDROID_ID is the
     * fallback when it returns null or the permission is not granted yet. The result is kept in
     * the static deviceId that the update
     * sends as its imei.
     */
    public static String getDeviceId(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String telephonyId = null;
            try {
                telephonyId = mTelephony.getDeviceId();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (telephonyId != null) {
                deviceId = telephonyId;
            } else {
                deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }
        }

        return deviceId;
    }

    /**
     * Runs only from the edit reply's success branch. It shows the record and sets up location the
     * same way the offline path does, then starts three independent list requests. Those requests
     * may finish in any order, and each one sets only its own spinner.
     */
    private void initValues() {
        inputQuantity.setText(editInputQuantity);
        dateSelection.setText(selectedDate);
        inputVehicleNumber.setText(editVehicleNumber);
        inputDCNumber.setText(editDCNumber);
        inputRemark.setText(editRemarks);

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        //Check gps is enable or not

        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            // Same settings prompt as on the offline path. On the restart,
                            // onCreate repeats its connectivity check and fetches the record
                            // again.
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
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
                if (permissionsToRequest.size() > 0) {
                    requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
                    Log.d(TAG, "Permission requests");
                    canGetLocation = false;
                }
            }

            // get location
            getLocation();
        }

        getFromFarmList();
        getToFarmList();
        getFeedTypeList();
    }

    /**
     * Requests the server's farm list and builds the from-farm spinner with editFromFarm at
     * position 0, then attaches the listener that drives the feed stock lookups. The listener is
     * attached right after the request is queued, so it is already in place when the reply sets
     * the adapter.
     */
    private void getFromFarmList() {

        FarmerValue farmerValue = new FarmerValue();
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
                if (response.body() == null) {
                    onFailure(call, new Throwable("Internal Server Error"));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<String>();
                        // For example, a record from-farm A with server farms A and B gives A, A,
                        // B. The closed spinner shows the first A, and the dropdown offers only A
                        // and B.
                        categories.add(0, editFromFarm);
                        farmerSuccessData = response.body().getFarmSuccessData();
                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            categories.add(farmerSuccessData.get(i).getFarm());
                        }
                        ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditInterStockActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Hide the current value from the dropdown
                                    TextView feedtv = new TextView(EditInterStockActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        // Drop down layout style - list view with radio button
                        farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addFromFarmSpinner.setAdapter(farmerAdapter);
                    } else if (status.equals("Fail")) {
                        // On Fail the spinner still gets a one-entry list holding editFromFarm, so
                        // the record's farm stays selected and the save checks can pass. The token
                        // message is checked after that.
                        List<String> categories = new ArrayList<String>();
                        categories.add(0, editFromFarm);
                        ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditInterStockActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Hide the current value from the dropdown
                                    TextView feedtv = new TextView(EditInterStockActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        // Drop down layout style - list view with radio button
                        farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addFromFarmSpinner.setAdapter(farmerAdapter);
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(EditInterStockActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                    EditInterStockActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            // setup a dialog window
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditInterStockActivity.this, LoginActivity.class);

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
                            // create an alert dialog
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            if (dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            Toast.makeText(EditInterStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            // No adapter is set here, so the from-farm spinner stays empty and no stock lookup is
            // triggered. The dialogs are left as they are.
            @Override
            public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
        // Android reports the initial selection once an adapter is set, so one lookup runs for
        // position 0, the record's own farm, as soon as either the Success or the Fail list is
        // attached. Each later pick runs another lookup.
        addFromFarmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dialogLoading.show();

                FeedStockEditValue feedStockValue = new FeedStockEditValue();
                feedStockValue.setId(interStockId);
                // The selected text is the farm name sent to the server. At position 0 that is the
                // record's own from-farm.
                feedStockValue.setFarm(addFromFarmSpinner.getSelectedItem().toString());
                // The date is read from the text view, so it is the record's date until the user
                // picks a new one.
                feedStockValue.setDate(dateSelection.getText().toString());
                feedStockValue.setDb(db);
                feedStockValue.setUser(user);
                feedStockValue.setClient(client);
                feedStockValue.setPhone(phone);
                feedStockValue.setEmployeename(employeeName);
                feedStockValue.setEmployeeid(employeeId);
                feedStockValue.setActive(active);
                feedStockValue.setSelf_salesflag(selfSalesFlag);

                ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                Call<FeedStockSuccess> call = stationClient.GetEditFeedStock(tokenString, feedStockValue);
                call.enqueue(new Callback<FeedStockSuccess>() {
                    @Override
                    public void onResponse(Call<FeedStockSuccess> call, Response<FeedStockSuccess> response) {
                        int statusCode = response.code();
                        if (response.body() == null) {
                            onFailure(call, new Throwable("Internal Server Error"));
                            return;
                        }
                        String status = response.body().getStatus();
                        String successMsg = response.body().getMessage();
                        if (response.code() == 200) {
                            if (status.equals("Success")) {
                                if (dialogLoading.isShowing()) {
                                    dialogLoading.dismiss();
                                }
                                feedChicksFeedStocksData = response.body().getFeedChicksFeedStocksData();
                                feedChicksFeedStocksDataList = feedChicksFeedStocksData.get(0).getFeedStockSuccessDataListList();
                                feedStockListAdapter = new FeedStockListAdapter(feedChicksFeedStocksDataList, EditInterStockActivity.this);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                feedStockRecyclerView.setLayoutManager(layoutManager);
                                feedStockRecyclerView.setAdapter(feedStockListAdapter);
                                feedStockLayout.setVisibility(View.VISIBLE);
                            } else if (status.equals("Fail")) {
                                if (dialogLoading.isShowing()) {
                                    dialogLoading.dismiss();
                                }
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                    LayoutInflater layoutInflater = LayoutInflater.from(EditInterStockActivity.this);
                                    View promptView = layoutInflater.inflate(R.layout.token_popup, null);

                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                            EditInterStockActivity.this);
                                    alertDialogBuilder.setView(promptView);
                                    alertDialogBuilder.setCancelable(false);
                                    // setup a dialog window
                                    Button close = promptView.findViewById(R.id.ok_btn);
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alert.dismiss();
                                            Intent intent = new Intent(EditInterStockActivity.this, LoginActivity.class);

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
                                    // create an alert dialog
                                    alert = alertDialogBuilder.create();
                                    alert.show();
                                } else {
                                    if (dialogLoading.isShowing()) {
                                        dialogLoading.dismiss();
                                    }
                                    Toast.makeText(EditInterStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FeedStockSuccess> call, Throwable t) {
                        Log.d("99addressError", String.valueOf(t.getMessage()));
                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }
                        Toast.makeText(EditInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the to-farm spinner in the same way from its own GetFarmer request, with editToFarm
     * at position 0. No selection listener is attached, so a change of to-farm matters only at
     * save time, where it is compared with the from-farm.
     */
    private void getToFarmList() {

        FarmerValue farmerValue = new FarmerValue();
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
                if (response.body() == null) {
                    onFailure(call, new Throwable("Internal Server Error"));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<String>();
                        // Server farm names follow the record's value, so the record's farm can
                        // appear twice: once hidden at position 0 and once in the dropdown.
                        categories.add(0, editToFarm);
                        farmerSuccessData = response.body().getFarmSuccessData();
                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            categories.add(farmerSuccessData.get(i).getFarm());
                        }
                        ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditInterStockActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Hide the current value from the dropdown
                                    TextView feedtv = new TextView(EditInterStockActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        // Drop down layout style - list view with radio button
                        farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addToFarmSpinner.setAdapter(farmerAdapter);
                    } else if (status.equals("Fail")) {
                        List<String> categories = new ArrayList<String>();
                        categories.add(0, editToFarm);
                        ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditInterStockActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Hide the current value from the dropdown
                                    TextView feedtv = new TextView(EditInterStockActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        // Drop down layout style - list view with radio button
                        farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addToFarmSpinner.setAdapter(farmerAdapter);
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(EditInterStockActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                    EditInterStockActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            // setup a dialog window
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditInterStockActivity.this, LoginActivity.class);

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
                            // create an alert dialog
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            if (dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            Toast.makeText(EditInterStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the feed types and builds the feed-type spinner with editFeedType at position 0. On
     * Fail the spinner holds only that value; when the request itself fails, the spinner is left
     * without an adapter.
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
                if (response.body() == null) {
                    onFailure(call, new Throwable("Internal Server Error"));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<String>();
                        // For example, a record type X with server types Y and Z gives X, Y, Z.
                        // The closed spinner shows X, and the dropdown offers only Y and Z.
                        categories.add(0, editFeedType);
                        feedTypeData = response.body().getFeedSuccessData();
                        for (int i = 0; i < feedTypeData.size(); i++) {
                            categories.add(feedTypeData.get(i).getFeedtype());
                        }
                        ArrayAdapter<String> spinnerFeedTypeAdapter = new ArrayAdapter<String>(EditInterStockActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Hide the current value from the dropdown
                                    TextView feedtv = new TextView(EditInterStockActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        // Drop down layout style - list view with radio button
                        spinnerFeedTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addFeedTypeSpinner.setAdapter(spinnerFeedTypeAdapter);
                    } else if (status.equals("Fail")) {
                        List<String> categories = new ArrayList<String>();
                        categories.add(0, editFeedType);
                        ArrayAdapter<String> spinnerFeedTypeAdapter = new ArrayAdapter<String>(EditInterStockActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Hide the current value from the dropdown
                                    TextView feedtv = new TextView(EditInterStockActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        // Drop down layout style - list view with radio button
                        spinnerFeedTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addFeedTypeSpinner.setAdapter(spinnerFeedTypeAdapter);
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(EditInterStockActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                    EditInterStockActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            // setup a dialog window
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditInterStockActivity.this, LoginActivity.class);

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
                            // create an alert dialog
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            if (dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            Toast.makeText(EditInterStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedTypeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each fix from a registered provider replaces the stored coordinates, so the save sends the
     * latest one delivered.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged");
        updateUI(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Registers again using the isGPS and isNetwork values captured earlier. They are not sampled
     * again here.
     */
    @Override
    public void onProviderEnabled(String provider) {
        getLocation();
    }

    /**
     * removeUpdates drops this listener from every provider, not only from the one that was
     * disabled.
     */
    @Override
    public void onProviderDisabled(String provider) {
        if(locationManager != null)
            locationManager.removeUpdates(EditInterStockActivity.this);
    }

    /**
     * Registers this screen for updates from GPS when that flag is set, and otherwise from the
     * network provider. It then reads that provider's last known fix so a value can exist before
     * the first update. Without location permission these calls throw SecurityException, which is
     * caught, and the coordinates stay as they were.
     */
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    // from GPS
                    Log.d(TAG, "GPS on");
                    // With both thresholds at zero, every fix the provider produces is passed to
                    // onLocationChanged.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, 0.0F, this);

                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (loc != null)
                            updateUI(loc);
                    }
                } else if (isNetwork) {
                    // from Network Provider
                    Log.d(TAG, "NETWORK_PROVIDER on");
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, 0.0F, this);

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
     * Asks for the best provider under default Criteria with enabledOnly set to false, so a
     * disabled provider can be returned, and logs that provider's last known location. Nothing is
     * stored. Only SecurityException is caught, so the AssertionError thrown for a null provider
     * propagates.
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
     * Returns, in the order given, the permissions that hasPermission reports as not granted.
     * Below Android M the result is empty, because hasPermission returns true there.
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
     * Stores the fix as decimal text and prints both values with the same lat prefix. No view is
     * touched.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        latitudeNew = Double.toString(loc.getLatitude());
        longitudeNew = Double.toString(loc.getLongitude());
        System.out.println("lat" + latitudeNew);
        System.out.println("lat" + longitudeNew);
    }

    /**
     * Runtime checks start at Android M. Below it, permissions are granted at install time, so
     * true is returned.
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
     * Returns true in every case, so hasPermission depends only on the SDK level and
     * checkSelfPermission.
     */
    private boolean canAskPermission() {
        return true;
    }

    /**
     * The form is saved here, either to the server or to the local table, depending on
     * connectivity when the screen was opened.
     */
    private void saveInterStock() {
        // The path is chosen by connectivity when the screen was opened. Online, submitId from
        // the edit reply is sent. Offline, offlineInterStockId from the intent is parsed.
        if (openedOnline) {
            // The button is disabled so a second tap cannot send a duplicate update while this one
            // is in flight. It is enabled again on Fail and on failure, while Success leaves the
            // screen.
            saveInterFarmStock.setEnabled(false);
            dialog.show();
            UpdateInterStockValue updateInterStockValue = new UpdateInterStockValue();
            // oldid comes from the edit reply rather than from the intent, so it is the id that
            // the server itself returned for this record.
            updateInterStockValue.setOldid(submitId);
            updateInterStockValue.setDate(dateSelection.getText().toString());
            updateInterStockValue.setFromfarm(addFromFarmSpinner.getSelectedItem().toString());
            updateInterStockValue.setTofarm(addToFarmSpinner.getSelectedItem().toString());
            updateInterStockValue.setFeedtype(addFeedTypeSpinner.getSelectedItem().toString());
            updateInterStockValue.setQuantity(inputQuantity.getText().toString());
            updateInterStockValue.setVehicleno(inputVehicleNumber.getText().toString());
            updateInterStockValue.setDcno(inputDCNumber.getText().toString());
            updateInterStockValue.setRemarks(inputRemark.getText().toString());
            // These are null when no fix has arrived yet. deviceId was set at the end of onCreate.
            updateInterStockValue.setLattitude(latitudeNew);
            updateInterStockValue.setLongitude(longitudeNew);
            updateInterStockValue.setImei(deviceId);
            updateInterStockValue.setDb(db);
            updateInterStockValue.setUser(user);
            updateInterStockValue.setClient(client);
            updateInterStockValue.setPhone(phone);
            updateInterStockValue.setEmployeename(employeeName);
            updateInterStockValue.setEmployeeid(employeeId);
            updateInterStockValue.setActive(active);
            updateInterStockValue.setSelf_salesflag(selfSalesFlag);

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<UpdateInterStockSuccess> call = stationClient.UpdateInterStock(tokenString, updateInterStockValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<UpdateInterStockSuccess>() {
                @Override
                public void onResponse(Call<UpdateInterStockSuccess> call, Response<UpdateInterStockSuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Throwable("Internal Server Error"));
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            updateInterStockData = response.body().getUpdateInterStockData();
                            // commit writes synchronously, so the flag is stored before the
                            // success popup can send the user back to the list screen.
                            editor.putString("updateInterStockSuccess", "updateInterStockSuccess");
                            editor.commit();
                            LayoutInflater layoutInflater = LayoutInflater.from(EditInterStockActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.success_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                    EditInterStockActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            // setup a dialog window
                            TextView mess = promptView.findViewById(R.id.msg);
                            // The popup shows the server's own message text instead of a fixed
                            // string.
                            mess.setText(successMsg);
                            Button close = promptView.findViewById(R.id.close_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    // Starts the list screen afresh and finishes this one, so back
                                    // from the list does not reopen the edited form.
                                    Intent intent = new Intent(EditInterStockActivity.this, InterFarmStockActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            // create an alert dialog
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else if (status.equals("Fail")) {
                            saveInterFarmStock.setEnabled(true);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater layoutInflater = LayoutInflater.from(EditInterStockActivity.this);
                                View promptView = layoutInflater.inflate(R.layout.token_popup, null);

                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                        EditInterStockActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                // setup a dialog window
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(EditInterStockActivity.this, LoginActivity.class);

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
                                // create an alert dialog
                                alert = alertDialogBuilder.create();
                                alert.show();
                            } else {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(EditInterStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateInterStockSuccess> call, Throwable t) {
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    saveInterFarmStock.setEnabled(true);
                    // The toast shows the throwable's message. When the call comes from the
                    // null-body check above, that message is Internal Server Error.
                    Toast.makeText(EditInterStockActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline path. The edited values overwrite the local row whose id comes from
            // offlineInterStockId, which must be a decimal integer because Integer.parseInt throws
            // otherwise. The original submit date is kept, while the coordinates are the current
            // ones.
            saveInterFarmStock.setEnabled(false);
            SaveInterStockSQLValue saveInterStockValueOffline = new SaveInterStockSQLValue(EditInterStockActivity.this);
            SaveInterStockSQL saveInterStockSQL = new SaveInterStockSQL();
            saveInterStockSQL.interStockDate = dateSelection.getText().toString();
            saveInterStockSQL.interStockFromFarm = addFromFarmSpinner.getSelectedItem().toString();
            saveInterStockSQL.interStockToFarm = addToFarmSpinner.getSelectedItem().toString();
            saveInterStockSQL.interStockFeedType = addFeedTypeSpinner.getSelectedItem().toString();
            saveInterStockSQL.interStockQuantity = inputQuantity.getText().toString();
            saveInterStockSQL.interStockDCNumber = inputDCNumber.getText().toString();
            saveInterStockSQL.interStockRemarks = inputRemark.getText().toString();
            saveInterStockSQL.interStockVehicleNumber = inputVehicleNumber.getText().toString();
            saveInterStockSQL.interStockSubmitDate = offlineInterStockSubmitDate;
            saveInterStockSQL.interStockLat = latitudeNew;
            saveInterStockSQL.interStockLng = longitudeNew;
            saveInterStockSQL.interStock_ID = Integer.parseInt(offlineInterStockId);
            saveInterStockValueOffline.update(saveInterStockSQL);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Unlike the online success path, this screen is not finished after the list screen is
            // started.
            Toast.makeText(EditInterStockActivity.this, "Updated Successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(EditInterStockActivity.this, InterFarmStockActivity.class);
            startActivity(intent);
        }
    }

    /*First checking if the app is already having the permission*/
    private void checkPermissions() {
        // All three permissions are requested together when any one is missing, under code 99, the
        // code onRequestPermissionsResult handles. Below Android M nothing is requested, since
        // permissions are granted at install there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE}, 99);
            }
        }
    }

    /*Now we need to handle the result of permission. In the below code we are checking if the permissions are well granted by the user or not by the result which stores in "grandResults"*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are read one permission at a time. For a denial, the rationale flag chooses
        // between the app-settings dialog and the allow-again dialog. When any permission was
        // granted, the screen is restarted after the loop, even if another one was denied in the
        // same pass and its dialog was already shown.
        if (requestCode == 99) {
            int len = permissions.length;
            String permission;
            boolean restartScreen = false;
            for (int i = 0; i < len; i++) {
                permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // user rejected the permission
                    boolean showRationale = shouldShowRequestPermissionRationale(permission);
                    if (!showRationale) {
                        // user also CHECKED "never ask again"
                        // you can either enable some fall back,
                        // disable features of your app
                        // or open another dialog explaining
                        // again the permission and directing to
                        // the app setting
                        AlertDialog.Builder builder = new AlertDialog.Builder(EditInterStockActivity.this);
                        builder.setTitle("Permissions Required").setMessage("You have forcefully denied some of the required permissions" +
                                "for this action. Please open settings, go to app permissions and allow them.")
                                .setCancelable(false)
                                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                    // Finishes this screen and opens the app's details page, where
                                    // the permissions can be changed by hand.
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        finish();
                                        startActivity(intent);

                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();

                    } else if (Manifest.permission.READ_PHONE_STATE.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                        showRationale(permission, R.string.permission_denied_contacts);
                        // The Allow button starts this screen again with the same intent without
                        // finishing the current one. The new instance's onCreate then asks for the
                        // permissions again through checkPermissions.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setTitle("Permissions Required")
                                .setMessage("You have denied some of the required permissions" +
                                        " for this action. Please allow the required permissions.")
                                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        startActivity(getIntent());
                                    }
                                }).setCancelable(false)
                                .create()
                                .show();
                    }
                } else {
                    // The screen is restarted once, after all results are read, so onCreate runs
                    // again with the new grant, and location and the device id are read with the
                    // permission in place.
                    restartScreen = true;
                }
            }
            if (restartScreen) {
                startActivity(getIntent());
                finish();
            }

        }
    }

    private void showRationale(String permission, int permission_denied_contacts) {
    }

    /**
     * Reports only whether an active network is connected, not whether the server answers.
     * onCreate and the date handler call it at the moment they run, so the result can differ
     * between the two calls.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * super.onBackPressed finishes this screen by default. The list screen is then started afresh,
     * so back always leads to it rather than to whatever lay below.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent clickBackIntent = new Intent(EditInterStockActivity.this, InterFarmStockActivity.class);
        finish();
        startActivity(clickBackIntent);
    }

    /**
     * Stops the location updates before the activity is torn down, so LocationManager no longer
     * holds or calls this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

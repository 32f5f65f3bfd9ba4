/*
 * Records one stock transfer between farms or warehouses, then either sends it to the web API or,
 * with no network, queues it in a local SQLite table. onCreate reads the session values from the
 * "MyPrefsFile" preferences and fills the From, To, Category and Driver spinners from the API or
 * from SQLite, depending on connectivity. It also starts location updates, and the latest reading
 * is kept in latitudeNew and longitudeNew. Choosing a category loads the codes and descriptions,
 * whose spinners are kept in step by position; choosing a code or description fills the units and
 * looks up a price for the selected date. The save button validates the form and calls
 * checkAvailableStock, which either asks the server about stock and on success calls
 * saveStockTransfer, or writes an offline row subject to a day limit.
 */
package com.garsatra.tulassibroilers.Activities.StockTransfer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.InterFarmStock.FeedStockListAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Models.ListViewModels.Code.CodeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Code.CodeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Code.CodeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Driver.DriverSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Driver.DriverSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Driver.DriverValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouse.FarmWarehouseSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouse.FarmWarehouseSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouse.FarmWarehouseValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouseSectorWise.FarmWarehouseSectorWiseSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouseSectorWise.FarmWarehouseSectorWiseSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouseSectorWise.FarmWarehouseSectorWiseValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockSuccessDataList;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategory.StockTransferCategorySuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategory.StockTransferCategorySuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategory.StockTransferCategoryValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferPrice.StockTransferPriceSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferPrice.StockTransferPriceSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferPrice.StockTransferPriceValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.CheckAvailableStock.CheckAvailableStockSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.CheckAvailableStock.CheckAvailableStockValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.SaveStockTransfer.SaveStockTransferData;
import com.garsatra.tulassibroilers.Models.StockTransferModel.SaveStockTransfer.SaveStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.SaveStockTransfer.SaveStockTransferValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BranchFarmList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.StockTransferCategoryCodeList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.Drivers.DriversValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.PriceMaster.PriceMasterValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.StockTransferCategoryCodeList.StockTransferCategoryCodeListValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.Warehouses.WarehousesValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.WarehousesSectorWise.WarehousesSectorWiseValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own LocationListener. getLocation registers this instance with the
 * LocationManager, onLocationChanged copies each reading into string fields through updateUI, and
 * onProviderDisabled and onDestroy unregister it. Retrofit delivers enqueue callbacks on the main
 * thread on Android, so the many fields below are read and written from one thread. Replies can
 * still arrive in any order, and several listeners below depend on which reply came last.
 */
public class SaveStockTransferActivity extends AppCompatActivity implements LocationListener {

    /**
     * dateSelection's text doubles as state. Every check in this class treats the exact text
     * "dd-mm-yyyy" as "no date confirmed". A confirmed date is written in dd-MM-yyyy form, and
     * that text is sent to the API or converted for SQLite as it stands.
     */
    TextView dateSelection, offlineBirdStock;
    /**
     * Name of the preferences file read in onCreate. Every invalid-token handler opens the same
     * file again to remove the session keys before opening LoginActivity.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * settings and editor are opened once in onCreate. editor is used later only to commit the
     * save-success flag after a successful online save.
     */
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    ImageView clickBack;
    /**
     * Session values are copied from preferences in onCreate, and every API request body is filled
     * from these fields. A change to the preferences after onCreate is therefore not seen until
     * the activity is created again, for example after a permission restart.
     */
    private String db, user, client, phone, employeeName, employeeId, active, selfSalesFlag;
    Button saveStockTransfer;
    List<FeedTypeSuccessData> feedTypeData = new ArrayList<>();
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<FarmWarehouseSuccessData> farmWarehouseSuccessData = new ArrayList<>();
    List<FarmWarehouseSectorWiseSuccessData> farmWarehouseSectorWiseSuccessData = new ArrayList<>();
    List<SaveStockTransferData> saveStockTransferData = new ArrayList<>();
    List<FeedStockSuccessData> feedChicksFeedStocksData = new ArrayList<>();
    List<FeedStockSuccessDataList> feedChicksFeedStocksDataList = new ArrayList<>();
    List<StockTransferCategorySuccessData> stocktransfercategorySuccessData = new ArrayList<>();
    /**
     * Holds the rows of the most recent GetCode reply. The code request and the description
     * request made on one category choice both assign it. The code and description listeners
     * search it by code text to find the description and units, so its contents depend on which of
     * the two replies arrived last.
     */
    List<CodeSuccessData> codeSuccessData = new ArrayList<>();
    List<StockTransferPriceSuccessData> stocktransferpriceSuccessData = new ArrayList<>();
    List<DriverSuccessData> driverSuccessData = new ArrayList<>();
    /**
     * Filled with every offline category row by getCategoryListOffline. The offline code and
     * description listeners scan this whole list, not just the chosen category's rows, when they
     * look up units by code.
     */
    List<StockTransferCategoryCodeList> stocktransfercategoryCodeLists = new ArrayList<>();

    /**
     * codeDesc and codeUnits keep their last values when a later lookup finds no matching code, so
     * the units field can keep showing the previous code's units. The offline* strings play the
     * same role on the SQLite path. offlineCatCode is the code last picked there, and the offline
     * description listener reads it.
     */
    String codeId, codeDesc = "", codeUnits = "", offlineCodDesc = "", offlineCat = "", offlineCatUnits = "";
    EditText inputQuantity, inputVehicleNumber, inputDCNumber, inputRemark, inputUnits, inputPrice, inputTcost;

    /**
     * There are three progress dialogs. dialog covers the final save, dialogLoading covers the
     * initial list loads and the stock check, and listLoading covers the code, description and
     * price lookups. Each reply dismisses its dialog only if it is still showing, so several
     * parallel replies can all reach the dismiss step harmlessly.
     */
    private ProgressDialog dialog;
    private ProgressDialog dialogLoading;

    private ProgressDialog listLoading;
    private String selectedDate;
    LinearLayout feedStockLayout, offlineStockLayout;

    FeedStockListAdapter feedStockListAdapter;
    RecyclerView feedStockRecyclerView;
    /**
     * Holds the AlertDialog created most recently. Close buttons dismiss through this field at the
     * moment they are clicked, so they act on whichever dialog was assigned last, not necessarily
     * the one that holds the button.
     */
    private AlertDialog alert;
    //Save Offline
    String imei, tokenString, submitDate, submitStockTransferDateValidation, offlineDays, offlineCategoryName, offlineCatCode;
    SaveStockTransferSQLValue saveStockTransferSQLValue;
    SaveStockTransferSQL saveStockTransferSQL;
    DBHelper dbHelper;
    /**
     * Stays null until checkAvailableStock parses both dates successfully. While it is null, the
     * offline limit check fails and the limit popup is shown.
     */
    Long daysOffline;
    Spinner addFromFarmSpinner, addToFarmSpinner, addCategorySpinner, addCodeSpinner, addDriverSpinner, addDescSpinner, addFeedTypeSpinner;
    // GPS var
    final String TAG = "GPS";
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    LocationManager locationManager;
    FusedLocationProviderClient fusedLocationProviderClient;
    Location loc;
    //Location listener setting for GPS
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * Passed as the minimum time between updates, so 0 asks for new locations as often as the
     * provider delivers them.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    private static final int ALL_PERMISSIONS_RESULT = 101;
    /**
     * latitudeNew and longitudeNew are the values sent with an online save or stored in an offline
     * row. They stay null until updateUI receives a first location, and a null is passed on as it
     * stands.
     */
    String latitude, longitude, latitudeNew, longitudeNew;
    List<BranchFarmList> farmLList = new ArrayList<>();
    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;
    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;
    private int _StockTransfer_Id = 0;
    /**
     * Id 0 is the key onCreate uses to look up an AvailableBirdSaleStockSQL row.
     */
    private int _Available_Bird_Sale_Stock_Id = 0;


    String birdStockValue = "";

    /**
     * Static so that the static getDeviceId can store its result. saveStockTransfer sends it as
     * the imei field. It is set only on the online path of onCreate, so otherwise it keeps any
     * value from an earlier instance, or null.
     */
    public static String deviceId;

    /**
     * Sets up preferences, dialogs and views, then uses a single connectivity check to choose
     * online or offline loading. Lists are not reloaded if the network changes while the screen is
     * open. The date picker and the save button are wired here, the category listeners are wired
     * by the list loaders, and the offline day limit is read last, whatever the network state.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_stock_transfer);


        // The permission request is asynchronous, and onCreate continues at once. Location calls
        // made before the user answers run without the permission and end in getLocation's
        // SecurityException catch. A full grant later restarts the screen through
        // onRequestPermissionsResult.
        checkPermissions();

        // Final so that the date listener and the picker callbacks can use it. It starts at the
        // current time and keeps the last confirmed date, so reopening the picker starts from that
        // date.
        final Calendar myCalendar = Calendar.getInstance();

        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();


        // Missing keys read as empty strings, except Token, whose default is the text "Token not
        // found". That text is then passed to every API call like any stored token.
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // The key is read exactly as written, including its space. The invalid-token handlers do
        // not remove this key.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");
        // Read only here and compared in checkAvailableStock against today's date. When it is
        // empty, that comparison cannot parse it and the offline limit popup follows.
        submitStockTransferDateValidation = settings.getString("StockTransferOfflineSubmitDate", "");

        // Today's date in the same dd-MM-yyyy pattern that the offline check parses, so the two
        // dates can be compared day by day. It is also stored as the submit date of every offline
        // row.
        submitDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        //SQLite
        saveStockTransferSQLValue = new SaveStockTransferSQLValue(this);

        // Touching outside does not close these dialogs. Each closes only when a callback
        // dismisses it or the user presses back.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Saving Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        dialogLoading = new ProgressDialog(this);
        dialogLoading.setTitle("Loading.....");
        dialogLoading.setMessage("Getting Data.....");
        dialogLoading.setCanceledOnTouchOutside(false);

        // listLoading has a title but no message. It is shown for each code, description or price
        // lookup and dismissed by the matching reply or failure.
        listLoading = new ProgressDialog(this);
        listLoading.setTitle("Loading.....");
        listLoading.setCanceledOnTouchOutside(false);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // The object created at the next lines is replaced at once by the lookup result for id 0,
        // so the field holds whatever getAvailableBirdSaleStockById returns.
        _Available_Bird_Sale_Stock_Id = 0;
        availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(this);
        availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        availableBirdSaleStockSQL = availableBirdSaleStockValueSQL.getAvailableBirdSaleStockById(_Available_Bird_Sale_Stock_Id);

        clickBack = findViewById(R.id.click_back_stock_transfer);
        // The back arrow opens StockTransferActivity without finishing this screen, unlike
        // onBackPressed, so this form stays underneath it in the back stack.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent clickBackIntent = new Intent(SaveStockTransferActivity.this, StockTransferActivity.class);
                startActivity(clickBackIntent);
            }
        });


        // The listener only moves myCalendar. The field text is written only by the OK handler
        // below, after it calls this listener with the picker's values.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            }

        };

        offlineBirdStock = findViewById(R.id.offline_birds_stock_transfer);
        offlineStockLayout = findViewById(R.id.offline_stock_layout_stock_transfer);

        dateSelection = findViewById(R.id.select_stock_transfer_date);
        dateSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at myCalendar's year, month and day. It shows today on the
                // first open and the last confirmed date after that.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(SaveStockTransferActivity.this, date,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();

                // OK feeds the picker's current values into the date listener, then formats
                // myCalendar with a fixed US locale so the digits are always ASCII. The picker
                // month and Calendar.MONTH are both zero-based, so no offset is added: for
                // example, day 5 of month index 2 is written as "05-03-" followed by the
                // four-digit year.
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    DatePicker datePicker = datePickerDialog.getDatePicker();
                                    date.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                                    String myFormat = "dd-MM-yyyy";
                                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                    selectedDate = sdf.format(myCalendar.getTime());
                                    dateSelection.setText(selectedDate);
                                }
                            }
                        });

                // Caps the picker at the current time, so the field can never hold a future date.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                // This block runs when the dialog closes, after any new date is confirmed. The
                // price is therefore looked up for the date then shown in the field. It is
                // skipped while the field still shows the "dd-mm-yyyy" placeholder, the code
                // list has not loaded, or the code spinner shows "Select Code".
                datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                if (!dateSelection.getText().toString().equals("dd-mm-yyyy") && addCodeSpinner.getSelectedItem() != null && !addCodeSpinner.getSelectedItem().toString().equals("Select Code")) {
                    //Online Price
                    if (isNetworkAvailable()) {
                        // The request carries the date exactly as the field shows it, in
                        // dd-MM-yyyy form, together with the code spinner's text. The offline
                        // branch below converts the same date to yyyy-MM-dd before looking it up
                        // in SQLite.
                        StockTransferPriceValue stocktransferpriceValue = new StockTransferPriceValue();
                        stocktransferpriceValue.setDate(dateSelection.getText().toString());
                        stocktransferpriceValue.setCode(addCodeSpinner.getSelectedItem().toString());
                        stocktransferpriceValue.setDb(db);
                        stocktransferpriceValue.setUser(user);
                        stocktransferpriceValue.setClient(client);
                        stocktransferpriceValue.setPhone(phone);
                        stocktransferpriceValue.setEmployeename(employeeName);
                        stocktransferpriceValue.setEmployeeid(employeeId);
                        stocktransferpriceValue.setActive(active);
                        stocktransferpriceValue.setSelf_salesflag(selfSalesFlag);


                        // A service is created for each request, here and in every other lookup.
                        // No ApiInterface instance is kept in a field.
                        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);

                        Call<StockTransferPriceSuccess> call = stationClient.GetStockTransferPrice(tokenString, stocktransferpriceValue);
                        call.enqueue(new Callback<StockTransferPriceSuccess>() {
                            @Override
                            public void onResponse(@NonNull Call<StockTransferPriceSuccess> call, @NonNull Response<StockTransferPriceSuccess> response) {
                                int statusCode = response.code();
                                // Retrofit leaves the body null on a non-2xx reply. Routing that
                                // case to onFailure dismisses listLoading and shows the generic
                                // error toast instead of reading fields from a null body below.
                                if (response.body() == null) {
                                    onFailure(call, new Exception("HTTP " + response.code()));
                                    return;
                                }
                                String status = response.body().getStatus();
                                String successMsg = response.body().getMessage();

                                // Only HTTP 200 is acted on. A body that arrives with another
                                // success code falls through, and the form and dialog stay as they
                                // are.
                                if (response.code() == 200) {

                                    if (status.equals("Success")) {

                                        if (listLoading.isShowing()) {
                                            listLoading.dismiss();
                                        }

                                        // The loop keeps the price of the last row. With rows
                                        // priced "40" and "42" the field shows "42", and an empty
                                        // list leaves "0" in the field.
                                        String price = "0";

                                        stocktransferpriceSuccessData = response.body().getStockTransferPriceSuccessData();

                                        for (int i = 0; i < stocktransferpriceSuccessData.size(); i++) {

                                            price = stocktransferpriceSuccessData.get(i).getPrice();

                                        }
                                        inputPrice.setText(price);

                                    } else if (status.equals("Fail")) {

                                        if (listLoading.isShowing()) {
                                            listLoading.dismiss();
                                        }

                                        // A Fail reply always empties the price field first. Only
                                        // after that does the message decide between the token
                                        // popup and the missing-price warning.
                                        String price = "";

                                        inputPrice.setText(price);

                                        // The comparison ignores case but must match the whole
                                        // server message. Any other Fail text is treated as a
                                        // missing price.
                                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                            LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                                            View promptsView = li.inflate(R.layout.token_popup, null);
                                            //Create an alert dialog
                                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SaveStockTransferActivity.this);
                                            alertDialog.setView(promptsView);
                                            alertDialog.setCancelable(false);

                                            Button closeBtn = promptsView.findViewById(R.id.ok_btn);
                                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Dismisses through the shared alert field, clears
                                                    // the session keys and opens LoginActivity. finish
                                                    // removes this screen, so back cannot return to a
                                                    // form whose session keys are gone.
                                                    alert.dismiss();
                                                    Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);

                                                    SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = settings.edit();
                                                    // Only these keys are removed. "Save _Sales_Flag",
                                                    // "StockTransferOfflineSubmitDate" and the
                                                    // save-success flag stay in the file.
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

                                            if (listLoading.isShowing()) {
                                                listLoading.dismiss();
                                            }

                                            // Both conditions held when the request was sent, but
                                            // the user can change the date or the code while the
                                            // reply is pending, so they are tested again before
                                            // the warning.
                                            if (!dateSelection.getText().toString().equals("dd-mm-yyyy") && !addCodeSpinner.getSelectedItem().toString().equals("Select Code")) {
                                                Toast.makeText(SaveStockTransferActivity.this, "Please define price in standards", Toast.LENGTH_SHORT).show();

                                                inputPrice.setText("");
                                            }
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFailure(@NonNull Call<StockTransferPriceSuccess> call, @NonNull Throwable t) {
                                // Also reached from onResponse when the body is null. The
                                // Exception then carries "HTTP" and the status code, which is
                                // logged here.
                                Log.d("99addressError", String.valueOf(t.getMessage()));
                                if (listLoading.isShowing()) {
                                    listLoading.dismiss();
                                }

                                Toast.makeText(SaveStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                            }
                        });

                        //Offline Price
                    } else {

                        // Offline price. The helper is built for each lookup with this activity as
                        // its context, and it is queried by date and code text.
                        PriceMasterValueSQL priceMasterValueSQL = new PriceMasterValueSQL(SaveStockTransferActivity.this);

                        // The field's dd-MM-yyyy text becomes yyyy-MM-dd: for example "07-11-"
                        // followed by year Y becomes "Y-11-07". If the text does not parse, the
                        // empty catch leaves pricedate null, and that null is passed to
                        // getPriceByDateCode unchanged.
                        String pricedate = null;
                        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
                        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                        Date convertedDate;
                        try {
                            convertedDate = inputFormat.parse(dateSelection.getText().toString());
                            pricedate = d.format(convertedDate);
                        } catch (ParseException e) {
                        }

                        String codeprice = priceMasterValueSQL.getPriceByDateCode(pricedate, addCodeSpinner.getSelectedItem().toString());

                        // A null, "0" or empty price all count as "no price". In each case the
                        // field is cleared and the user is told to define a price, the same
                        // outcome as an online Fail.
                        if (codeprice == null || codeprice.equals("0") || codeprice.equals("")) {

                            Toast.makeText(SaveStockTransferActivity.this, "Please define price in standards", Toast.LENGTH_SHORT).show();
                            inputPrice.setText("");

                        } else {
                            inputPrice.setText(codeprice);
                        }
                    }
                }
                    }
                });

            }


        });


        // The picker's dismiss handler above reads addCodeSpinner and inputPrice, which are bound
        // only here. This works because the handler runs later, once the user has opened and
        // closed the picker.
        inputQuantity = findViewById(R.id.add_stock_transfer_input_quantity);
        inputVehicleNumber = findViewById(R.id.add_stock_transfer_input_veh_no);
        inputDCNumber = findViewById(R.id.add_stock_transfer_input_dc_no);
        inputRemark = findViewById(R.id.add_stock_transfer_input_remarks);
        inputUnits = findViewById(R.id.add_stocktransfer_units);
        inputPrice = findViewById(R.id.add_stock_transfer_input_price);
        inputTcost = findViewById(R.id.add_stock_transfer_input_tcost);

        // Only the quantity field gets a DecimalDigitsInputFilter. Price, transport cost and the
        // other fields are sent exactly as typed.
        inputQuantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

        addFromFarmSpinner = findViewById(R.id.add_stock_transfer_from_farm_spinner);
        addToFarmSpinner = findViewById(R.id.add_stock_transfer_to_farm_spinner);
        addCategorySpinner = findViewById(R.id.add_stocktransfer_category);
        addCodeSpinner = findViewById(R.id.add_stocktransfer_code);
        // The description spinner's positions match the code spinner's. Both lists put a
        // placeholder at position 0 and then list the same rows, so the listeners copy a selection
        // from one spinner to the other by position.
        addDescSpinner = findViewById(R.id.add_stocktransfer_desc);
        addDriverSpinner = findViewById(R.id.add_stocktransfer_driver);
        saveStockTransfer = findViewById(R.id.submit_save_stock_transfer);

        // This one connectivity check decides the whole data source. Online, the four lists come
        // from the API; each call shows the same dialogLoading, and the first reply to arrive
        // dismisses it. Offline, the same spinners are filled at once from SQLite.
        if (isNetworkAvailable()) {
            getFromFarmWarehouseList();
            getToFarmWarehouseList();
            getCategoryList();
            getDriver();
            //get Device ID
            getDeviceId(AppController.getContext());

            //GPS
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Both providers are tested once. With neither on, a dialog offers the location
            // settings; its button finishes this screen, starts it again and opens the settings
            // page on top.
            isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPS && !isNetwork) {
                Log.d(TAG, "Connection off");
                new AlertDialog.Builder(SaveStockTransferActivity.this).setCancelable(false)
                        .setMessage(R.string.gps_network_not_enabled)
                        .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface paramDialogInterface, final int paramInt) {
                                final Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                SaveStockTransferActivity.this.finish();
                                SaveStockTransferActivity.this.startActivity(getIntent());
                                startActivity(intent);
                            }
                        }).show();
                // getLastLocation only logs the last known location and never sets latitudeNew or
                // longitudeNew. If getBestProvider returns null it throws AssertionError, which
                // its SecurityException catch does not handle.
                getLastLocation();
            } else {
                Log.d(TAG, "Connection on");
                // A permission request here sets canGetLocation to false, so the following
                // getLocation call only logs. This instance registers no updates after that,
                // because onProviderEnabled calls the same gated method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsToRequest.size() > 0) {
                    requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
                    Log.d(TAG, "Permission requests");
                    canGetLocation = false;
                }
                // get location
                getLocation();
            }
        } else {
            // The offline lists come from local tables and are filled before onCreate continues,
            // so no loading dialog is shown on this path.
            getFromFarmWarehouseListOffline();
            getToFarmWarehouseListOffline();
            getCategoryListOffline();
            getDriverOffline();

            //GPS
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // The same provider check as the online branch, so a location is collected whether the
            // form ends up sent or queued offline.
            isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPS && !isNetwork) {
                Log.d(TAG, "Connection off");
                new AlertDialog.Builder(SaveStockTransferActivity.this).setCancelable(false)
                        .setMessage(R.string.gps_network_not_enabled)
                        .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface paramDialogInterface, final int paramInt) {
                                final Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                SaveStockTransferActivity.this.finish();
                                SaveStockTransferActivity.this.startActivity(getIntent());
                                startActivity(intent);
                            }
                        }).show();
                getLastLocation();
            } else {
                Log.d(TAG, "Connection on");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsToRequest.size() > 0) {
                    requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
                    Log.d(TAG, "Permission requests");
                    canGetLocation = false;
                }
                // get location
                getLocation();
            }
        }
        // offlineDays is read whatever the network state, so a screen opened online that loses
        // the network before the save still has its limit.
        {
            // The day limit for queued offline records is read from LoginOffline.
            // With several rows, the last one read wins; with none, offlineDays stays null.
            dbHelper = new DBHelper(getApplicationContext());
            // This local db is a SQLiteDatabase. It hides the session string field of the same
            // name only inside this block, and the field keeps its preference value.
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            String selectLoginTable1 = "SELECT  id,usernameValue,passwordValue,offlineDays,screensValue FROM LoginOffline";
            Cursor cursor1 = db.rawQuery(selectLoginTable1, null);
            if (cursor1.moveToFirst()) {
                do {
                    int id = cursor1.getInt(cursor1.getColumnIndex("id"));
                    offlineDays = cursor1.getString(cursor1.getColumnIndex("offlineDays"));
                } while (cursor1.moveToNext());
            }
            System.out.println("chck db for screens : " + offlineDays);
            cursor1.close();
        }

        //Save
        saveStockTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Date
                if (!dateSelection.getText().toString().equals("dd-mm-yyyy")) {
                    // getSelectedItem returns null while a spinner has no adapter or no rows, for
                    // example before an online list reply arrives or after a failed list request.
                    // The null tests keep the toString calls from throwing and report that field
                    // as not selected.
                    if (addFromFarmSpinner.getSelectedItem() != null && !addFromFarmSpinner.getSelectedItem().toString().equals(getResources().getString(R.string.select_from))) {
                        if (addToFarmSpinner.getSelectedItem() != null && !addToFarmSpinner.getSelectedItem().toString().equals(getResources().getString(R.string.select_to))) {
                            // From and To are compared by their displayed text, since they come
                            // from two different lists.
                            if (!addFromFarmSpinner.getSelectedItem().toString().equals(addToFarmSpinner.getSelectedItem().toString())) {
                                if (addCategorySpinner.getSelectedItem() != null && !addCategorySpinner.getSelectedItem().toString().equals(getResources().getString(R.string.select_category))) {
                                    // The code is compared with the literal "Select Code", while
                                    // the other spinners are compared with string resources.
                                    if (!addCodeSpinner.getSelectedItem().toString().equals("Select Code")) {
                                        // Quantity is compared as text. "" and "0" are refused,
                                        // but another way of writing zero, such as "0.0", passes
                                        // on to the stock check.
                                        if (!inputQuantity.getText().toString().equals("") && !inputQuantity.getText().toString().equals("0")) {
                                            if (!inputQuantity.getText().toString().equals("")) {

                                                checkAvailableStock();
                                            } else {
                                                Toast.makeText(SaveStockTransferActivity.this, "Quantity should not be empty", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(SaveStockTransferActivity.this, "Quantity should not be empty/zero", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(SaveStockTransferActivity.this, "Select Code", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(SaveStockTransferActivity.this, "Select Category", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(SaveStockTransferActivity.this, "From  and To  should not be same", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SaveStockTransferActivity.this, "Select To ", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SaveStockTransferActivity.this, "Select From ", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SaveStockTransferActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                }


            }
        });


    }

    /**
     * Fills the To spinner from the local warehouse table, with the select_to placeholder inserted
     * at index 0. Inserting at index 0 needs the list returned by getWarehousesList to accept add.
     * No listener is attached, so choosing a To entry changes nothing else.
     */
    private void getToFarmWarehouseListOffline() {
        //SQLIte
        WarehousesValue warehousesVal = new WarehousesValue(SaveStockTransferActivity.this);
        List<String> warehousesList = warehousesVal.getWarehousesList();

        warehousesList.add(0, getResources().getString(R.string.select_to));
        // Creating adapter for spinner
        ArrayAdapter<String> toFarmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, warehousesList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView farmtv = new TextView(SaveStockTransferActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                return super.getDropDownView(position, null, parent);
            }
        };
        // Drop down layout style - list view with radio button
        toFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        addToFarmSpinner.setAdapter(toFarmAdapter);

    }

    /**
     * Fills the driver spinner from SQLite with the same hidden-placeholder adapter as the To
     * list. The placeholder here is the literal "Select Driver", while the online list uses the
     * select_driver resource. The driver is never validated, so an unchosen driver is queued as
     * that placeholder text.
     */
    private void getDriverOffline() {
        //SQLIte
        DriversValue driversVal = new DriversValue(SaveStockTransferActivity.this);
        List<String> driversList = driversVal.getDriversList();

        driversList.add(0, "Select Driver");
        // Creating adapter for spinner
        ArrayAdapter<String> driverAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, driversList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView farmtv = new TextView(SaveStockTransferActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                return super.getDropDownView(position, null, parent);
            }
        };
        // Drop down layout style - list view with radio button
        driverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        addDriverSpinner.setAdapter(driverAdapter);
    }

    /**
     * Fills the From spinner from the sector-wise warehouse table, while To uses the plain
     * warehouse table. This matches the two different endpoints used online, so the two spinners
     * can offer different sets.
     */
    private void getFromFarmWarehouseListOffline() {
        //SQLIte
        WarehousesSectorWiseValue warehousesSectorWiseVal = new WarehousesSectorWiseValue(SaveStockTransferActivity.this);
        List<String> warehousesList = warehousesSectorWiseVal.getWarehousesSectorWiseList();

        warehousesList.add(0, getResources().getString(R.string.select_from));
        // Creating adapter for spinner
        ArrayAdapter<String> fromFarmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, warehousesList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView farmtv = new TextView(SaveStockTransferActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                return super.getDropDownView(position, null, parent);
            }
        };
        // Drop down layout style - list view with radio button
        fromFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        addFromFarmSpinner.setAdapter(fromFarmAdapter);
        // The listener is empty, so choosing a From entry changes nothing else on the form. The
        // stock check later reads the From text directly.
        addFromFarmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    // Get Device ID
    public static String getDeviceId(Context context) {

        // Picks an id for the imei field. On Android 10 and later it uses ANDROID_ID from
        // Settings.Secure. On earlier versions it uses the telephony device id when
        // READ_PHONE_STATE is granted and that id is not null, and falls back to ANDROID_ID
        // otherwise. The result is stored in the static deviceId and also returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The permission is checked first, so getDeviceId on TelephonyManager is called only
            // when it is allowed. It is then called twice: once for the null test and once for the
            // stored value.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }


    /**
     * Loads drivers from the API into addDriverSpinner. On Success the adapter is a plain
     * ArrayAdapter, so the select_driver placeholder stays visible and selectable in the dropdown.
     * Since the driver is never validated, the save can send that placeholder text.
     */
    private void getDriver() {
        dialogLoading.show();
        DriverValue driverValue = new DriverValue();
        driverValue.setDb(db);
        driverValue.setUser(user);
        driverValue.setClient(client);
        driverValue.setPhone(phone);
        driverValue.setEmployeename(employeeName);
        driverValue.setEmployeeid(employeeId);
        driverValue.setActive(active);
        driverValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DriverSuccess> call = stationClient.GetDriver(tokenString, driverValue);


        call.enqueue(new Callback<DriverSuccess>() {
            @Override
            public void onResponse(@NonNull Call<DriverSuccess> call, @NonNull Response<DriverSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {

                    if (status.equals("Success")) {

                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }

                        // The reply's list is kept in driverSuccessData, and each entry's
                        // getDriver text becomes one row after the placeholder, in reply order.
                        driverSuccessData = response.body().getDriverSuccessData();

                        // Spinner Drop down elements
                        List<String> categories = new ArrayList<String>();

                        categories.add(0, getResources().getString(R.string.select_driver));
                        // looping through all item and adding to the list.
                        for (int i = 0; i < driverSuccessData.size(); i++) {
                            //add item into the list
                            categories.add(driverSuccessData.get(i).getDriver());
                        }
                        // Creating adapter for spinner
                        ArrayAdapter<String> driverAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories);
                        // Drop down layout style - list view with radio button
                        driverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addDriverSpinner.setAdapter(driverAdapter);

                    } else if (status.equals("Fail")) {

                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }

                        // On Fail the spinner is reset to the placeholder alone, so an earlier
                        // list does not linger. The message then decides between the token popup
                        // and a toast.
                        List<String> categories = new ArrayList<String>();

                        categories.add(0, getResources().getString(R.string.select_driver));

                        // Creating adapter for spinner
                        ArrayAdapter<String> driverAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        // Drop down layout style - list view with radio button
                        driverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addDriverSpinner.setAdapter(driverAdapter);

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                            View promptsView = li.inflate(R.layout.token_popup, null);
                            //Create an alert dialog
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveStockTransferActivity.this);
                            alertDialogBuilder.setView(promptsView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptsView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    alert.dismiss();

                                    Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);

                                    SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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

                            if (dialogLoading.isShowing()) {
                                dialogLoading.dismiss();
                            }


                            // Any other Fail message is shown as the server sent it, and the
                            // placeholder-only list stays.
                            Toast.makeText(SaveStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<DriverSuccess> call, @NonNull Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }
                // As on a Fail reply, the driver stays optional and the save sends the placeholder.
                addDriverSpinner.setAdapter(new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, new String[]{getResources().getString(R.string.select_driver)}));

                Toast.makeText(SaveStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the From list from the sector-wise endpoint. To uses a different endpoint, so the From
     * and To spinners can offer different sets. The same body, status and token handling as the
     * driver request applies.
     */
    private void getFromFarmWarehouseList() {
        dialogLoading.show();
        FarmWarehouseSectorWiseValue farmwarehouseSectorWiseValue = new FarmWarehouseSectorWiseValue();
        farmwarehouseSectorWiseValue.setDb(db);
        farmwarehouseSectorWiseValue.setUser(user);
        farmwarehouseSectorWiseValue.setClient(client);
        farmwarehouseSectorWiseValue.setPhone(phone);
        farmwarehouseSectorWiseValue.setEmployeename(employeeName);
        farmwarehouseSectorWiseValue.setEmployeeid(employeeId);
        farmwarehouseSectorWiseValue.setActive(active);
        farmwarehouseSectorWiseValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<FarmWarehouseSectorWiseSuccess> call = stationClient.GetFarmWarehouseSectorWise(tokenString, farmwarehouseSectorWiseValue);


        call.enqueue(new Callback<FarmWarehouseSectorWiseSuccess>() {
            @Override
            public void onResponse(@NonNull Call<FarmWarehouseSectorWiseSuccess> call, @NonNull Response<FarmWarehouseSectorWiseSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {

                    if (status.equals("Success")) {

                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }

                        // Spinner Drop down elements
                        List<String> categories = new ArrayList<String>();

                        // The Success list starts with the select_from resource, which is the text
                        // the save check compares against.
                        categories.add(0, getResources().getString(R.string.select_from));

                        farmWarehouseSectorWiseSuccessData = response.body().getFarmWarehouseSectorWiseSuccessData();
                        // looping through all item and adding to the list.
                        for (int i = 0; i < farmWarehouseSectorWiseSuccessData.size(); i++) {
                            //add item into the list
                            categories.add(farmWarehouseSectorWiseSuccessData.get(i).getFarmwarehouse());
                        }
                        // Creating adapter for spinner
                        ArrayAdapter<String> fromFarmAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        // Drop down layout style - list view with radio button
                        fromFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addFromFarmSpinner.setAdapter(fromFarmAdapter);

                    } else if (status.equals("Fail")) {

                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }


                        List<String> categories = new ArrayList<String>();

                        // On Fail the only row is the literal "Select From Farm", not the
                        // select_from resource used on Success.
                        categories.add(0, "Select From Farm");

                        // Creating adapter for spinner
                        ArrayAdapter<String> fromFarmAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        // Drop down layout style - list view with radio button
                        fromFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addFromFarmSpinner.setAdapter(fromFarmAdapter);

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                            View promptsView = li.inflate(R.layout.token_popup, null);
                            //Create an alert dialog
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveStockTransferActivity.this);
                            alertDialogBuilder.setView(promptsView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptsView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    alert.dismiss();

                                    Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);


                                    SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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

                            if (dialogLoading.isShowing()) {
                                dialogLoading.dismiss();
                            }


                            Toast.makeText(SaveStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }

            }

            // Unlike getDriver's failure path, this one sets no adapter. The From spinner then has
            // no selected item, and the save check stops at "Select From".
            @Override
            public void onFailure(@NonNull Call<FarmWarehouseSectorWiseSuccess> call, @NonNull Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }

                Toast.makeText(SaveStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Loads the To list from the plain farm-warehouse endpoint, with select_to as the placeholder
     * on Success. On Fail the only row is the literal "Select To Farm".
     */
    private void getToFarmWarehouseList() {
        dialogLoading.show();
        FarmWarehouseValue farmwarehouseValue = new FarmWarehouseValue();
        farmwarehouseValue.setDb(db);
        farmwarehouseValue.setUser(user);
        farmwarehouseValue.setClient(client);
        farmwarehouseValue.setPhone(phone);
        farmwarehouseValue.setEmployeename(employeeName);
        farmwarehouseValue.setEmployeeid(employeeId);
        farmwarehouseValue.setActive(active);
        farmwarehouseValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<FarmWarehouseSuccess> call = stationClient.GetFarmWarehouse(tokenString, farmwarehouseValue);


        call.enqueue(new Callback<FarmWarehouseSuccess>() {
            @Override
            public void onResponse(@NonNull Call<FarmWarehouseSuccess> call, @NonNull Response<FarmWarehouseSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {

                    if (status.equals("Success")) {

                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }


                        // Spinner Drop down elements
                        List<String> categories = new ArrayList<String>();

                        categories.add(0, getResources().getString(R.string.select_to));
                        farmWarehouseSuccessData = response.body().getFarmWarehouseSuccessData();
                        // looping through all item and adding to the list.
                        for (int i = 0; i < farmWarehouseSuccessData.size(); i++) {
                            //add item into the list
                            categories.add(farmWarehouseSuccessData.get(i).getFarmwarehouse());
                        }
                        // Creating adapter for spinner
                        ArrayAdapter<String> toFarmAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        // Drop down layout style - list view with radio button
                        toFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addToFarmSpinner.setAdapter(toFarmAdapter);

                    } else if (status.equals("Fail")) {

                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }

                        List<String> categories = new ArrayList<String>();

                        categories.add(0, "Select To Farm");

                        // Creating adapter for spinner
                        ArrayAdapter<String> toFarmAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        // Drop down layout style - list view with radio button
                        toFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addToFarmSpinner.setAdapter(toFarmAdapter);

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                            View promptsView = li.inflate(R.layout.token_popup, null);
                            //Create an alert dialog
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveStockTransferActivity.this);
                            alertDialogBuilder.setView(promptsView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptsView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    alert.dismiss();

                                    Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);


                                    SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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

                            if (dialogLoading.isShowing()) {
                                dialogLoading.dismiss();
                            }

                            Toast.makeText(SaveStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }

            }

            // As with From, no adapter is set on failure, so the save check stops at "Select To".
            @Override
            public void onFailure(@NonNull Call<FarmWarehouseSuccess> call, @NonNull Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }

                Toast.makeText(SaveStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads categories from the API and installs the category listener immediately, before the
     * reply arrives. Each non-placeholder category choice sends two GetCode requests, one to fill
     * codes and one to fill descriptions. It also installs fresh code and description listeners,
     * which replace the previous ones.
     */
    private void getCategoryList() {
        dialogLoading.show();
        StockTransferCategoryValue stocktransfercategoryValue = new StockTransferCategoryValue();
        stocktransfercategoryValue.setDb(db);
        stocktransfercategoryValue.setUser(user);
        stocktransfercategoryValue.setClient(client);
        stocktransfercategoryValue.setPhone(phone);
        stocktransfercategoryValue.setEmployeename(employeeName);
        stocktransfercategoryValue.setEmployeeid(employeeId);
        stocktransfercategoryValue.setActive(active);
        stocktransfercategoryValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<StockTransferCategorySuccess> call = stationClient.GetStockTransferCategory(tokenString, stocktransfercategoryValue);


        call.enqueue(new Callback<StockTransferCategorySuccess>() {
            @Override
            public void onResponse(@NonNull Call<StockTransferCategorySuccess> call, @NonNull Response<StockTransferCategorySuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {

                    if (status.equals("Success")) {

                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }


                        // Spinner Drop down elements
                        List<String> categories = new ArrayList<String>();

                        // Each category row is an entry's getType text, placed after the
                        // select_category placeholder in reply order.
                        categories.add(0, getResources().getString(R.string.select_category));
                        stocktransfercategorySuccessData = response.body().getStockTransferCategorySuccessData();
                        // looping through all item and adding to the list.
                        for (int i = 0; i < stocktransfercategorySuccessData.size(); i++) {
                            //add item into the list
                            categories.add(stocktransfercategorySuccessData.get(i).getType());
                        }
                        // Creating adapter for spinner
                        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        // Drop down layout style - list view with radio button
                        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addCategorySpinner.setAdapter(categoryAdapter);


                    } else if (status.equals("Fail")) {

                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }

                        List<String> categories = new ArrayList<String>();

                        categories.add(0, getResources().getString(R.string.select_category));

                        // Creating adapter for spinner
                        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        // Drop down layout style - list view with radio button
                        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // attaching data adapter to spinner
                        addCategorySpinner.setAdapter(categoryAdapter);

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                            View promptsView = li.inflate(R.layout.token_popup, null);
                            //Create an alert dialog
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SaveStockTransferActivity.this);
                            alertDialog.setView(promptsView);
                            alertDialog.setCancelable(false);

                            Button closeBtn = promptsView.findViewById(R.id.ok_btn);
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);

                                    SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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


                            Toast.makeText(SaveStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<StockTransferCategorySuccess> call, @NonNull Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }

                Toast.makeText(SaveStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        // A Spinner also reports its starting selection once an adapter is set, which brings this
        // listener here with position 0. That path resets the code and description spinners to
        // placeholder-only lists.
        addCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Requests the codes for the chosen category. The request carries the category
                // text shown in the spinner plus the session fields.
                if (position != 0) {

                    listLoading.show();
                    CodeValue codeValue = new CodeValue();
                    codeValue.setCategory(addCategorySpinner.getSelectedItem().toString());
                    codeValue.setDb(db);
                    codeValue.setUser(user);
                    codeValue.setClient(client);
                    codeValue.setPhone(phone);
                    codeValue.setEmployeename(employeeName);
                    codeValue.setEmployeeid(employeeId);
                    codeValue.setActive(active);
                    codeValue.setSelf_salesflag(selfSalesFlag);

                    ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                    Call<CodeSuccess> call = stationClient.GetCode(tokenString, codeValue);
                    call.enqueue(new Callback<CodeSuccess>() {
                        @Override
                        public void onResponse(@NonNull Call<CodeSuccess> call, @NonNull Response<CodeSuccess> response) {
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


                                    // Spinner Drop down elements
                                    List<String> categories = new ArrayList<String>();

                                    // Each code row is an entry's getCode text, in reply order.
                                    // The description request below builds its own list from its
                                    // own reply in the same way, so position i in both lists
                                    // refers to entry i-1 when both replies list the entries in
                                    // the same order.
                                    categories.add(0, getResources().getString(R.string.select_code));
                                    // This reply replaces codeSuccessData. The description reply
                                    // assigns the same field, so the field ends up holding
                                    // whichever of the two replies arrived last.
                                    codeSuccessData = response.body().getCodeSuccessData();
                                    // looping through all item and adding to the list.
                                    for (int i = 0; i < codeSuccessData.size(); i++) {
                                        //add item into the list
                                        categories.add(codeSuccessData.get(i).getCode());
                                    }
                                    // Creating adapter for spinner
                                    ArrayAdapter<String> codeAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            }
                                            return super.getDropDownView(position, null, parent);
                                        }
                                    };
                                    // Drop down layout style - list view with radio button
                                    codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // attaching data adapter to spinner
                                    addCodeSpinner.setAdapter(codeAdapter);

                                } else if (status.equals("Fail")) {

                                    if (listLoading.isShowing()) {
                                        listLoading.dismiss();
                                    }


                                    List<String> categories = new ArrayList<String>();

                                    categories.add(0, getResources().getString(R.string.select_code));

                                    // Creating adapter for spinner
                                    ArrayAdapter<String> codeAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            }
                                            return super.getDropDownView(position, null, parent);
                                        }
                                    };
                                    // Drop down layout style - list view with radio button
                                    codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // attaching data adapter to spinner
                                    addCodeSpinner.setAdapter(codeAdapter);

                                    if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                        LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                                        View promptsView = li.inflate(R.layout.token_popup, null);
                                        //Create an alert dialog
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SaveStockTransferActivity.this);
                                        alertDialog.setView(promptsView);
                                        alertDialog.setCancelable(false);

                                        Button closeBtn = promptsView.findViewById(R.id.ok_btn);
                                        closeBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alert.dismiss();
                                                Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);

                                                SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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
                                        if (listLoading.isShowing()) {
                                            listLoading.dismiss();
                                        }

                                        Toast.makeText(SaveStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<CodeSuccess> call, @NonNull Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            if (listLoading.isShowing()) {
                                listLoading.dismiss();
                            }

                            Toast.makeText(SaveStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Installed again on each category choice, replacing the previous listener. It
                    // also runs for position 0: codeId is then the placeholder text, no entry
                    // matches, and the units from the last match stay in the field.
                    addCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            //Fecthing units for typed code

                            codeId = addCodeSpinner.getSelectedItem().toString();
                            // Matching ignores case and keeps the last match, so a code listed
                            // twice takes the later row's description and units.
                            for (int i = 0; i < codeSuccessData.size(); i++) {
                                if (codeSuccessData.get(i).getCode().equalsIgnoreCase(codeId)) {
                                    codeDesc = codeSuccessData.get(i).getDesc();
                                    codeUnits = codeSuccessData.get(i).getUnits();
                                }
                            }
                            inputUnits.setText(codeUnits);
                            // The units come only from the code data, so the field is locked after
                            // every code selection.
                            inputUnits.setEnabled(false);

                            //Description
                            addDescSpinner.setSelection(position);

                            // A price request is sent for every code choice, including the
                            // placeholder and including before a date is chosen, when the date
                            // sent is the text "dd-mm-yyyy". The mirrored description selection
                            // sends its own price request, so one choice can bring two price
                            // replies, and the later one sets the field.
                            listLoading.show();
                            StockTransferPriceValue stocktransferpriceValue = new StockTransferPriceValue();
                            stocktransferpriceValue.setDate(dateSelection.getText().toString());
                            stocktransferpriceValue.setCode(addCodeSpinner.getSelectedItem().toString());
                            stocktransferpriceValue.setDb(db);
                            stocktransferpriceValue.setUser(user);
                            stocktransferpriceValue.setClient(client);
                            stocktransferpriceValue.setPhone(phone);
                            stocktransferpriceValue.setEmployeename(employeeName);
                            stocktransferpriceValue.setEmployeeid(employeeId);
                            stocktransferpriceValue.setActive(active);
                            stocktransferpriceValue.setSelf_salesflag(selfSalesFlag);


                            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);

                            Call<StockTransferPriceSuccess> call = stationClient.GetStockTransferPrice(tokenString, stocktransferpriceValue);
                            call.enqueue(new Callback<StockTransferPriceSuccess>() {
                                @Override
                                public void onResponse(@NonNull Call<StockTransferPriceSuccess> call, @NonNull Response<StockTransferPriceSuccess> response) {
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

                                            // As on the date path, the last row's price wins, and
                                            // an empty list leaves "0".
                                            String price = "0";

                                            stocktransferpriceSuccessData = response.body().getStockTransferPriceSuccessData();

                                            for (int i = 0; i < stocktransferpriceSuccessData.size(); i++) {

                                                price = stocktransferpriceSuccessData.get(i).getPrice();

                                            }
                                            inputPrice.setText(price);

                                        } else if (status.equals("Fail")) {

                                            if (listLoading.isShowing()) {
                                                listLoading.dismiss();
                                            }

                                            String price = "";

                                            inputPrice.setText(price);

                                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                                                View promptsView = li.inflate(R.layout.token_popup, null);
                                                //Create an alert dialog
                                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SaveStockTransferActivity.this);
                                                alertDialog.setView(promptsView);
                                                alertDialog.setCancelable(false);

                                                Button closeBtn = promptsView.findViewById(R.id.ok_btn);
                                                closeBtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);

                                                        SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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

                                                if (listLoading.isShowing()) {
                                                    listLoading.dismiss();
                                                }

                                                // On a Fail with any other message, this path ends
                                                // with the price cleared and no toast, unlike the
                                                // date and description paths.
                                                if (!dateSelection.getText().toString().equals("dd-mm-yyyy")) {
                                                    addCodeSpinner.getSelectedItem().toString().equals("Select Code");
                                                }
                                            }
                                        }
                                    }

                                }

                                @Override
                                public void onFailure(@NonNull Call<StockTransferPriceSuccess> call, @NonNull Throwable t) {
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                    if (listLoading.isShowing()) {
                                        listLoading.dismiss();
                                    }

                                    Toast.makeText(SaveStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                } else {

                    // The category placeholder gives a code list holding only select_code. The
                    // code listener installed by an earlier category choice stays attached until
                    // the next choice replaces it.
                    List<String> categories = new ArrayList<String>();

                    categories.add(0, getResources().getString(R.string.select_code));

                    // Creating adapter for spinner
                    ArrayAdapter<String> codeAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                feedtv.setVisibility(View.GONE);
                                return feedtv;
                            }
                            return super.getDropDownView(position, null, parent);
                        }
                    };
                    // Drop down layout style - list view with radio button
                    codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // attaching data adapter to spinner
                    addCodeSpinner.setAdapter(codeAdapter);
                }

                // Description

                if (position != 0) {
                    listLoading.show();
                    CodeValue codeValue = new CodeValue();
                    codeValue.setCategory(addCategorySpinner.getSelectedItem().toString());
                    codeValue.setDb(db);
                    codeValue.setUser(user);
                    codeValue.setClient(client);
                    codeValue.setPhone(phone);
                    codeValue.setEmployeename(employeeName);
                    codeValue.setEmployeeid(employeeId);
                    codeValue.setActive(active);
                    codeValue.setSelf_salesflag(selfSalesFlag);

                    ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                    Call<CodeSuccess> call = stationClient.GetCode(tokenString, codeValue);
                    call.enqueue(new Callback<CodeSuccess>() {
                        @Override
                        public void onResponse(@NonNull Call<CodeSuccess> call, @NonNull Response<CodeSuccess> response) {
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


                                    // Spinner Drop down elements
                                    List<String> categories = new ArrayList<String>();

                                    // Each description row is an entry's getDesc text, placed
                                    // after the select_description placeholder, in the same reply
                                    // order as the code list.
                                    categories.add(0, getResources().getString(R.string.select_description));
                                    codeSuccessData = response.body().getCodeSuccessData();
                                    // looping through all item and adding to the list.
                                    for (int i = 0; i < codeSuccessData.size(); i++) {
                                        //add item into the list
                                        categories.add(codeSuccessData.get(i).getDesc());
                                    }
                                    // Creating adapter for spinner
                                    ArrayAdapter<String> descAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            }
                                            return super.getDropDownView(position, null, parent);
                                        }
                                    };
                                    // Drop down layout style - list view with radio button
                                    descAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // attaching data adapter to spinner
                                    addDescSpinner.setAdapter(descAdapter);

                                } else if (status.equals("Fail")) {

                                    if (listLoading.isShowing()) {
                                        listLoading.dismiss();
                                    }


                                    List<String> categories = new ArrayList<String>();

                                    categories.add(0, getResources().getString(R.string.select_description));

                                    // Creating adapter for spinner
                                    ArrayAdapter<String> codeAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            }
                                            return super.getDropDownView(position, null, parent);
                                        }
                                    };
                                    // Drop down layout style - list view with radio button
                                    codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // attaching data adapter to spinner
                                    addDescSpinner.setAdapter(codeAdapter);

                                    if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                        LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                                        View promptsView = li.inflate(R.layout.token_popup, null);
                                        //Create an alert dialog
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SaveStockTransferActivity.this);
                                        alertDialog.setView(promptsView);
                                        alertDialog.setCancelable(false);

                                        Button closeBtn = promptsView.findViewById(R.id.ok_btn);
                                        closeBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alert.dismiss();
                                                Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);

                                                SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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
                                        if (listLoading.isShowing()) {
                                            listLoading.dismiss();
                                        }

                                        Toast.makeText(SaveStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<CodeSuccess> call, @NonNull Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            if (listLoading.isShowing()) {
                                listLoading.dismiss();
                            }

                            Toast.makeText(SaveStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });


                    // Installed again on each category choice. It fills the units from the code
                    // currently shown, moves the code spinner to its own position and sends a
                    // price request. Moving the code spinner fires the code listener, which also
                    // fills units and sends a price request for the new code.
                    addDescSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            //Fecthing units for typed code

                            // The code list may not have come back yet (its reply races this one's); then no code
                            // matches, and the price is asked for a code that has none.
                            codeId = String.valueOf(addCodeSpinner.getSelectedItem());
                            for (int i = 0; i < codeSuccessData.size(); i++) {
                                if (codeSuccessData.get(i).getCode().equalsIgnoreCase(codeId)) {
                                    codeDesc = codeSuccessData.get(i).getDesc();
                                    codeUnits = codeSuccessData.get(i).getUnits();
                                }
                            }
                            // The units set here belong to the code shown before the move below.
                            // When the move changes the position, the code listener then replaces
                            // them with the units of the code at the new position.
                            inputUnits.setText(codeUnits);
                            inputUnits.setEnabled(false);

                            //Code
                            addCodeSpinner.setSelection(position);

                            // The request reads the code spinner after setSelection. Its selected
                            // item already reflects the new position, so this price is for the
                            // code that matches the chosen description.
                            listLoading.show();
                            StockTransferPriceValue stocktransferpriceValue = new StockTransferPriceValue();
                            stocktransferpriceValue.setDate(dateSelection.getText().toString());
                            stocktransferpriceValue.setCode(String.valueOf(addCodeSpinner.getSelectedItem()));
                            stocktransferpriceValue.setDb(db);
                            stocktransferpriceValue.setUser(user);
                            stocktransferpriceValue.setClient(client);
                            stocktransferpriceValue.setPhone(phone);
                            stocktransferpriceValue.setEmployeename(employeeName);
                            stocktransferpriceValue.setEmployeeid(employeeId);
                            stocktransferpriceValue.setActive(active);
                            stocktransferpriceValue.setSelf_salesflag(selfSalesFlag);


                            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);

                            Call<StockTransferPriceSuccess> call = stationClient.GetStockTransferPrice(tokenString, stocktransferpriceValue);
                            call.enqueue(new Callback<StockTransferPriceSuccess>() {
                                @Override
                                public void onResponse(@NonNull Call<StockTransferPriceSuccess> call, @NonNull Response<StockTransferPriceSuccess> response) {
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

                                            String price = "0";

                                            stocktransferpriceSuccessData = response.body().getStockTransferPriceSuccessData();

                                            for (int i = 0; i < stocktransferpriceSuccessData.size(); i++) {

                                                price = stocktransferpriceSuccessData.get(i).getPrice();

                                            }
                                            inputPrice.setText(price);

                                        } else if (status.equals("Fail")) {

                                            if (listLoading.isShowing()) {
                                                listLoading.dismiss();
                                            }

                                            String price = "";

                                            inputPrice.setText(price);

                                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                                                View promptsView = li.inflate(R.layout.token_popup, null);
                                                //Create an alert dialog
                                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SaveStockTransferActivity.this);
                                                alertDialog.setView(promptsView);
                                                alertDialog.setCancelable(false);

                                                Button closeBtn = promptsView.findViewById(R.id.ok_btn);
                                                closeBtn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);

                                                        SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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

                                                if (listLoading.isShowing()) {
                                                    listLoading.dismiss();
                                                }

                                                // The warning appears only while a date and a code
                                                // are still chosen. Otherwise the emptied field is
                                                // the only visible result.
                                                if (!dateSelection.getText().toString().equals("dd-mm-yyyy") && !addCodeSpinner.getSelectedItem().toString().equals("Select Code")) {
                                                    Toast.makeText(SaveStockTransferActivity.this, "Please define price in standards", Toast.LENGTH_SHORT).show();

                                                    inputPrice.setText("");
                                                }
                                            }
                                        }
                                    }

                                }

                                @Override
                                public void onFailure(@NonNull Call<StockTransferPriceSuccess> call, @NonNull Throwable t) {
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                    if (listLoading.isShowing()) {
                                        listLoading.dismiss();
                                    }

                                    Toast.makeText(SaveStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                } else {

                    // The category placeholder gives a description list holding only
                    // select_description, and the earlier description listener stays attached.
                    List<String> categories = new ArrayList<String>();

                    categories.add(0, getResources().getString(R.string.select_description));

                    // Creating adapter for spinner
                    ArrayAdapter<String> codeAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView feedtv = new TextView(SaveStockTransferActivity.this);
                                feedtv.setVisibility(View.GONE);
                                return feedtv;
                            }
                            return super.getDropDownView(position, null, parent);
                        }
                    };
                    // Drop down layout style - list view with radio button
                    codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // attaching data adapter to spinner
                    addDescSpinner.setAdapter(codeAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Builds the offline category list from all SQLite rows, reduced to distinct names and sorted.
     * For example, the names "Feed", "Chicks" and "Feed" become "Chicks", "Feed", and the
     * placeholder is then inserted in front. The category listener builds the code and description
     * lists from per-category queries and installs their listeners.
     */
    private void getCategoryListOffline() {
        StockTransferCategoryCodeListValueSQL stocktransfercategoryCodeListValueSQL = new StockTransferCategoryCodeListValueSQL(SaveStockTransferActivity.this);

        // Spinner Drop down elements
        List<String> categories = new ArrayList<String>();
        stocktransfercategoryCodeLists = stocktransfercategoryCodeListValueSQL.getStockTransferCategoryCodeList();
        // looping through all item and adding to the list.
        for (int i = 0; i < stocktransfercategoryCodeLists.size(); i++) {
            //add item into the list
            categories.add(stocktransfercategoryCodeLists.get(i).getCategoryName());
        }

        // A HashSet drops repeats but keeps no order, so the following sort is what makes the
        // spinner order stable. The natural String order is case-sensitive, so "Zebra" sorts
        // before "apple".
        HashSet<String> listToSet = new HashSet<String>(categories);

        List<String> listWithoutDuplicates = new ArrayList<String>(listToSet);

        Collections.sort(listWithoutDuplicates);


        listWithoutDuplicates.add(0, getResources().getString(R.string.select_category));
        // Creating adapter for spinner
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, listWithoutDuplicates) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView farmtv = new TextView(SaveStockTransferActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                return super.getDropDownView(position, null, parent);
            }
        };
        // Drop down layout style - list view with radio button
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        addCategorySpinner.setAdapter(categoryAdapter);

        //Spinner Click listener
        addCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Like the online listener, this one also runs with position 0 once the adapter is
                // first set. That path resets the code and description spinners to their
                // placeholders.
                if (position != 0) {

                    offlineCategoryName = addCategorySpinner.getSelectedItem().toString();
                    // categoryCodes holds only the chosen category's rows. The code list here and
                    // the description list below come from two separate calls of this query, each
                    // built row by row in the order returned.
                    List<StockTransferCategoryCodeList> categoryCodes = stocktransfercategoryCodeListValueSQL
                            .getStockTransferCategoryCodeListByCategory(offlineCategoryName);

                    for (StockTransferCategoryCodeList categoryCode : categoryCodes) {
                        // Debug output only; it prints each code of the chosen category.
                        System.out.println("ER_rates:" + categoryCode.getCategoryCode());
                    }
                    // Spinner Drop down elements
                    List<String> categories = new ArrayList<String>();
                    categories.add(0, getResources().getString(R.string.select_code));
                    // looping through all item and adding to the list.
                    for (int i = 0; i < categoryCodes.size(); i++) {
                        //add item into the list
                        categories.add(categoryCodes.get(i).getCategoryCode());
                    }

                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView farmtv = new TextView(SaveStockTransferActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };

                    // Drop down layout style - list view with radio button
                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // attaching data adapter to spinner
                    addCodeSpinner.setAdapter(branchFarmAdapter);

                    // Ignores the placeholder. For a real code, it finds the units in the full
                    // list, with the last case-insensitive match winning, looks up the local price
                    // for the chosen date and code, and mirrors the position into the description
                    // spinner.
                    addCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                offlineCatCode = addCodeSpinner.getSelectedItem().toString();
                                for (int i = 0; i < stocktransfercategoryCodeLists.size(); i++) {
                                    if (stocktransfercategoryCodeLists.get(i).getCategoryCode().equalsIgnoreCase(offlineCatCode)) {
                                        offlineCatUnits = stocktransfercategoryCodeLists.get(i).getCategoryUnit();

                                    }
                                }

                                // The same date conversion as the date picker's offline path. Text
                                // that does not parse leaves pricedate null, and the lookup
                                // receives that null.
                                PriceMasterValueSQL priceMasterValueSQL = new PriceMasterValueSQL(SaveStockTransferActivity.this);

                                String pricedate = null;
                                DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
                                SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                                Date convertedDate;
                                try {
                                    convertedDate = inputFormat.parse(dateSelection.getText().toString());
                                    pricedate = d.format(convertedDate);
                                } catch (ParseException e) {
                                }

                                String codeprice = priceMasterValueSQL.getPriceByDateCode(pricedate, addCodeSpinner.getSelectedItem().toString());

                                // Unlike the offline description listener, this path warns and
                                // clears the price when no price is found.
                                if (codeprice == null || codeprice.equals("0") || codeprice.equals("")) {

                                    Toast.makeText(SaveStockTransferActivity.this, "Please define price in standards", Toast.LENGTH_SHORT).show();
                                    inputPrice.setText("");

                                } else {
                                    inputPrice.setText(codeprice);
                                }
                                // Position 0 was excluded above, so this test fails only if a
                                // code's own text is "Select Code". The units found in the loop
                                // are then shown and locked.
                                if (!addCodeSpinner.getSelectedItem().toString().equals("Select Code")) {
                                    inputUnits.setText(offlineCatUnits);
                                    inputUnits.setEnabled(false);
                                }

                                // Mirrors the choice into the description spinner. Its listener
                                // moves this spinner to the same, already selected, position, so
                                // no further callback follows.
                                addDescSpinner.setSelection(position);

                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });


                } else {
                    // Spinner Drop down elements
                    List<String> categories = new ArrayList<String>();
                    // The category placeholder gives a code list holding only select_code. The
                    // previous code listener stays attached until the next category choice
                    // replaces it.
                    categories.add(0, getResources().getString(R.string.select_code));
                    // Creating adapter for spinner
                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView farmtv = new TextView(SaveStockTransferActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else
                                return super.getDropDownView(position, null, parent);
                        }

                    };
                    // Drop down layout style - list view with radio button
                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // attaching data adapter to spinner
                    addCodeSpinner.setAdapter(branchFarmAdapter);
                }


                // The description list for the same category, built from a second query with the
                // same category text.
                if (position != 0) {
                    offlineCategoryName = addCategorySpinner.getSelectedItem().toString();
                    List<StockTransferCategoryCodeList> categoryCodes = stocktransfercategoryCodeListValueSQL
                            .getStockTransferCategoryCodeListByCategory(addCategorySpinner.getSelectedItem().toString());

                    for (StockTransferCategoryCodeList categoryCode : categoryCodes) {
                        System.out.println("ER_rates:" + categoryCode.getCategoryDesc());
                    }
                    // Spinner Drop down elements
                    List<String> categoriesDescription = new ArrayList<String>();
                    categoriesDescription.add(0, getResources().getString(R.string.select_description));
                    // looping through all item and adding to the list.
                    for (int i = 0; i < categoryCodes.size(); i++) {
                        //add item into the list
                        categoriesDescription.add(categoryCodes.get(i).getCategoryDesc());
                    }

                    System.out.println("Description List Size:" + categoriesDescription.size());

                    ArrayAdapter<String> descriptionAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categoriesDescription) {

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView farmtv = new TextView(SaveStockTransferActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    // Drop down layout style - list view with radio button
                    descriptionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // attaching data adapter to spinner
                    addDescSpinner.setAdapter(descriptionAdapter);

                    addDescSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                // The units here are found by offlineCatCode, the code last picked
                                // in the code spinner, not by this description's own row. Before
                                // any code has been picked, offlineCatCode is null,
                                // equalsIgnoreCase(null) is false for every row, and the units
                                // stay unchanged.
                                for (int i = 0; i < stocktransfercategoryCodeLists.size(); i++) {
                                    if (stocktransfercategoryCodeLists.get(i).getCategoryCode().equalsIgnoreCase(offlineCatCode)) {
                                        offlineCatUnits = stocktransfercategoryCodeLists.get(i).getCategoryUnit();

                                    }
                                }

                                PriceMasterValueSQL priceMasterValueSQL = new PriceMasterValueSQL(SaveStockTransferActivity.this);

                                String pricedate = null;
                                DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
                                SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                                Date convertedDate;
                                try {
                                    convertedDate = inputFormat.parse(dateSelection.getText().toString());
                                    pricedate = d.format(convertedDate);
                                } catch (ParseException e) {
                                }

                                // The code spinner still shows its previous selection here, so
                                // this price is for that code. The setSelection below then fires
                                // the code listener whenever the position changes, and that
                                // listener looks up the price again for the code at this position.
                                String codeprice = priceMasterValueSQL.getPriceByDateCode(pricedate, addCodeSpinner.getSelectedItem().toString());

                                // A missing price leaves the field untouched on this path, with no
                                // toast.
                                if (codeprice != null && !codeprice.equals("0") && !codeprice.equals("")) {
                                    inputPrice.setText(codeprice);
                                }

                                // Compared with the literal "Select Description". Position 0 was
                                // excluded above, so this holds unless a description's own text is
                                // "Select Description".
                                if (!addDescSpinner.getSelectedItem().toString().equals("Select Description")) {
                                    inputUnits.setText(offlineCatUnits);
                                    inputUnits.setEnabled(false);
                                }
                                //Code check
                                addCodeSpinner.setSelection(position);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                } else {
                    // Spinner Drop down elements
                    List<String> categories = new ArrayList<String>();
                    // The category placeholder gives a description list holding only
                    // select_description, and the earlier description listener stays attached.
                    categories.add(0, getResources().getString(R.string.select_description));
                    // Creating adapter for spinner
                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(SaveStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView farmtv = new TextView(SaveStockTransferActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else
                                return super.getDropDownView(position, null, parent);
                        }

                    };
                    // Drop down layout style - list view with radio button
                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // attaching data adapter to spinner
                    addDescSpinner.setAdapter(branchFarmAdapter);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Each new location replaces the stored coordinates, so a save sends the most recent location
     * received before it.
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
     * Registers for updates again using the isGPS and isNetwork values from onCreate. Nothing
     * happens unless canGetLocation is still true.
     */
    @Override
    public void onProviderEnabled(String provider) {
        getLocation();
    }

    /**
     * removeUpdates drops every registration for this listener, not only the one for the provider
     * that was disabled.
     */
    @Override
    public void onProviderDisabled(String provider) {
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

    /**
     * Reached only after the save button's validation passes. Online, the server checks the From
     * stock for the date, code, description and quantity, and only a Success leads to
     * saveStockTransfer. Offline, the form is written to the local queue: at once when
     * getSaveStockTransferList is empty, and otherwise only within the day limit.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void checkAvailableStock() {
        if (isNetworkAvailable()) {

            // The button stays disabled while the check runs, so a second tap cannot start a
            // second check. It is enabled again on Fail or failure; on Success it stays disabled
            // through the save.
            saveStockTransfer.setEnabled(false);

            dialogLoading.show();
            CheckAvailableStockValue checkAvailableStockValue = new CheckAvailableStockValue();
            // The stock is checked against the From spinner's text together with the date, code,
            // description and quantity text. To and the driver are not part of this request.
            checkAvailableStockValue.setWarehouse(addFromFarmSpinner.getSelectedItem().toString());
            checkAvailableStockValue.setDate(dateSelection.getText().toString());
            checkAvailableStockValue.setCode(addCodeSpinner.getSelectedItem().toString());
            checkAvailableStockValue.setDesc(addDescSpinner.getSelectedItem().toString());
            checkAvailableStockValue.setQty(inputQuantity.getText().toString());
            checkAvailableStockValue.setDb(db);
            checkAvailableStockValue.setUser(user);
            checkAvailableStockValue.setClient(client);
            checkAvailableStockValue.setEmployeename(employeeName);
            checkAvailableStockValue.setEmployeeid(employeeId);
            checkAvailableStockValue.setPhone(phone);
            checkAvailableStockValue.setActive(active);
            checkAvailableStockValue.setSelf_salesflag(selfSalesFlag);

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<CheckAvailableStockSuccess> call = stationClient.CheckAvailableStock(tokenString, checkAvailableStockValue);

            call.enqueue(new Callback<CheckAvailableStockSuccess>() {
                @Override
                public void onResponse(@NonNull Call<CheckAvailableStockSuccess> call, @NonNull Response<CheckAvailableStockSuccess> response) {
                    int statusCode = response.code();
                    // A reply with no body is handled as a failed request before any field is
                    // read.
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String msg = response.body().getMessage();

                    if (response.code() == 200) {

                        if (status.equals("Success")) {

                            if (dialogLoading.isShowing()) {
                                dialogLoading.dismiss();
                            }

                            // saveStockTransfer tests the network again and sends nothing if the
                            // network has gone in the meantime.
                            saveStockTransfer();

                        } else if (status.equals("Fail")) {


                            saveStockTransfer.setEnabled(true);

                            if (dialogLoading.isShowing()) {
                                dialogLoading.dismiss();
                            }

                            // The server's Fail message is shown in a popup first. If it is the
                            // invalid-token text, a token popup is created on top of it, and the
                            // shared alert field then refers to the token popup.
                            LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                            View promptsView = li.inflate(R.layout.success_popup, null);

                            //Create an alert dialog
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveStockTransferActivity.this);
                            alertDialogBuilder.setView(promptsView);
                            alertDialogBuilder.setCancelable(false);

                            TextView mess = promptsView.findViewById(R.id.msg);
                            mess.setText(msg);
                            Button close = promptsView.findViewById(R.id.close_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    alert.dismiss();

                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();

                            if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater li1 = LayoutInflater.from(SaveStockTransferActivity.this);
                                View promptsView1 = li1.inflate(R.layout.token_popup, null);
                                //Create an alert dialog
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SaveStockTransferActivity.this);
                                alertDialog.setView(promptsView1);
                                alertDialog.setCancelable(false);

                                Button closeBtn = promptsView1.findViewById(R.id.ok_btn);
                                closeBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        alert.dismiss();

                                        Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);

                                        SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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

                                if (dialogLoading.isShowing()) {
                                    dialogLoading.dismiss();
                                }

                            }


                        }
                    }

                }

                // The button is enabled again so the user can retry. The toast shows the
                // exception's own message, which for a null body is "HTTP" followed by the status
                // code.
                @Override
                public void onFailure(@NonNull Call<CheckAvailableStockSuccess> call, @NonNull Throwable t) {
                    if (dialogLoading.isShowing()) {
                        dialogLoading.dismiss();
                    }

                    saveStockTransfer.setEnabled(true);

                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    Toast.makeText(SaveStockTransferActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {

            // Offline, the button is disabled and this branch never enables it again. Both save
            // paths start the list screen without finishing this form, which stays underneath it.
            saveStockTransfer.setEnabled(false);

            // When getSaveStockTransferList returns no rows, the form is written without any day
            // check. The limit applies only once that list has rows.
            if (saveStockTransferSQLValue.getSaveStockTransferList().isEmpty()) {

                SaveStockTransferSQLValue saveStockTransferValueOffline = new SaveStockTransferSQLValue(SaveStockTransferActivity.this);
                SaveStockTransferSQL saveStockTransferSQL = new SaveStockTransferSQL();

                // Each row copies every spinner and field exactly as displayed, including
                // placeholder texts for the driver or description, plus today's submit date and
                // the latest coordinates, which can still be null.
                saveStockTransferSQL.stockTransferDate = dateSelection.getText().toString();
                saveStockTransferSQL.stockTransferFromFarm = addFromFarmSpinner.getSelectedItem().toString();
                saveStockTransferSQL.stockTransferToFarm = addToFarmSpinner.getSelectedItem().toString();
                saveStockTransferSQL.stockTransferCategory = addCategorySpinner.getSelectedItem().toString();
                saveStockTransferSQL.stockTransferCode = addCodeSpinner.getSelectedItem().toString();
                saveStockTransferSQL.stockTransferDescription = addDescSpinner.getSelectedItem().toString();
                saveStockTransferSQL.stockTransferDriver = addDriverSpinner.getSelectedItem().toString();
                saveStockTransferSQL.stockTransferTcost = inputTcost.getText().toString();
                saveStockTransferSQL.stockTransferPrice = inputPrice.getText().toString();
                saveStockTransferSQL.stockTransferUnits = inputUnits.getText().toString();
                saveStockTransferSQL.stockTransferQuantity = inputQuantity.getText().toString();
                saveStockTransferSQL.stockTransferDCNumber = inputDCNumber.getText().toString();
                saveStockTransferSQL.stockTransferRemarks = inputRemark.getText().toString();
                saveStockTransferSQL.stockTransferVehicleNumber = inputVehicleNumber.getText().toString();
                saveStockTransferSQL.stockTransferSubmitDate = submitDate;
                saveStockTransferSQL.stockTransferLat = latitudeNew;
                saveStockTransferSQL.stockTransferLng = longitudeNew;


                // The value insert returns is kept in _StockTransfer_Id, then the user is told the
                // data went offline and the list screen is opened.
                _StockTransfer_Id = saveStockTransferValueOffline.insert(saveStockTransferSQL);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                Toast.makeText(SaveStockTransferActivity.this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, StockTransferActivity.class);
                startActivity(intent);
            } else {

                //Compare  days
                SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");

                String inputString1 = submitStockTransferDateValidation;
                String inputString2 = submitDate;

                try {
                    Date date1 = myFormat.parse(inputString1);
                    Date date2 = myFormat.parse(inputString2);
                    // Both dates parse to local midnight, and TimeUnit.DAYS.convert truncates
                    // toward zero. A one-day span that crosses a daylight-saving change is 23
                    // hours long and therefore counts as 0 days.
                    long diff = date2.getTime() - date1.getTime();
                    System.out.println("DaysCount: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                    daysOffline = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The offline record is accepted while the days since the stored submit date do
                // not exceed the limit read from LoginOffline. For example, a stored date three
                // days before today gives diff = 3 × 86,400,000 = 259,200,000 ms, which converts
                // to 3 days. With offlineDays "5" the row is saved; with "2" the limit popup shows
                // instead, as it does when either value is missing. offlineDays is loaded in
                // onCreate. Integer.parseInt throws NumberFormatException on text that is not a
                // whole number.
                if (daysOffline != null && offlineDays != null && daysOffline <= Integer.parseInt(offlineDays)) {

                    // The same row as in the empty-queue branch, written only when the day count
                    // is within the limit.
                    SaveStockTransferSQLValue saveStockTransferValueOffline = new SaveStockTransferSQLValue(SaveStockTransferActivity.this);
                    SaveStockTransferSQL saveStockTransferSQL = new SaveStockTransferSQL();

                    saveStockTransferSQL.stockTransferDate = dateSelection.getText().toString();
                    saveStockTransferSQL.stockTransferFromFarm = addFromFarmSpinner.getSelectedItem().toString();
                    saveStockTransferSQL.stockTransferToFarm = addToFarmSpinner.getSelectedItem().toString();
                    saveStockTransferSQL.stockTransferCategory = addCategorySpinner.getSelectedItem().toString();
                    saveStockTransferSQL.stockTransferCode = addCodeSpinner.getSelectedItem().toString();
                    saveStockTransferSQL.stockTransferDescription = addDescSpinner.getSelectedItem().toString();
                    saveStockTransferSQL.stockTransferDriver = addDriverSpinner.getSelectedItem().toString();
                    saveStockTransferSQL.stockTransferTcost = inputTcost.getText().toString();
                    saveStockTransferSQL.stockTransferPrice = inputPrice.getText().toString();
                    saveStockTransferSQL.stockTransferUnits = inputUnits.getText().toString();
                    saveStockTransferSQL.stockTransferQuantity = inputQuantity.getText().toString();
                    saveStockTransferSQL.stockTransferDCNumber = inputDCNumber.getText().toString();
                    saveStockTransferSQL.stockTransferRemarks = inputRemark.getText().toString();
                    saveStockTransferSQL.stockTransferVehicleNumber = inputVehicleNumber.getText().toString();
                    saveStockTransferSQL.stockTransferSubmitDate = submitDate;
                    saveStockTransferSQL.stockTransferLat = latitudeNew;
                    saveStockTransferSQL.stockTransferLng = longitudeNew;


                    _StockTransfer_Id = saveStockTransferValueOffline.insert(saveStockTransferSQL);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    Toast.makeText(SaveStockTransferActivity.this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, StockTransferActivity.class);
                    startActivity(intent);

                } else {
                    //alert popup
                    LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                    View promptsView = li.inflate(R.layout.days_limitation_popup, null);

                    //Create an alert dialog
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveStockTransferActivity.this);
                    alertDialogBuilder.setView(promptsView);
                    alertDialogBuilder.setCancelable(false);

                    Button close = promptsView.findViewById(R.id.okk_btn);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            alert.dismiss();
                            Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();


                        }
                    });
                    alert = alertDialogBuilder.create();
                    alert.show();

                }
            }

        }

    }

    /**
     * Registers this activity for updates from GPS if it is enabled, and otherwise from the
     * network provider. It then applies that provider's last known location at once, so
     * coordinates can exist before the first update. When neither provider is on but an earlier
     * location is held, that location is zeroed and stored. A missing permission surfaces as a
     * SecurityException, which is caught and printed.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    Log.d(TAG, "GPS on");
                    // The distance argument is a literal 0, so updates are not filtered by
                    // distance. The call is made from the main thread, whose looper delivers the
                    // callbacks.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES,
                            0, this);

                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (loc != null)
                            updateUI(loc);
                    }

                } else if (isNetwork) {
                    // from Network Provider
                    Log.d(TAG, "NETWORK_PROVIDER on");
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES,
                            0, this);

                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (loc != null)
                            updateUI(loc);
                    }
                } else if (loc != null) {
                    // For example, a held location becomes latitude "0.0" and longitude "0.0" once
                    // updateUI stores it.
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
     * Asks for the best provider with an empty Criteria, disabled providers included, and only
     * logs its last known location. No field is changed, so coordinates still depend on the
     * listener.
     */
    @SuppressLint("MissingPermission")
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
     * Returns the permissions from wanted that hasPermission reports as not held, in the order
     * given.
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
     * Double.toString keeps the full value, so 10.5 becomes "10.5" and 0 becomes "0.0". These
     * strings are what the save and the offline row carry. The println calls are debug output.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");

        latitudeNew = Double.toString(loc.getLatitude());
        longitudeNew = Double.toString(loc.getLongitude());

        System.out.println("lat" + latitudeNew);
        System.out.println("lat" + longitudeNew);
    }

    /**
     * canAskPermission always returns true, so this reduces to two cases. Below Android 6 every
     * permission counts as held; from Android 6 on, only a granted checkSelfPermission result
     * does.
     */
    private boolean hasPermission(String permission) {
        return !(canAskPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) || (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean canAskPermission() {
        return true;
    }

    /**
     * Sends the form to the API when a network is present. On Success it commits a flag and shows
     * a popup that leads back to the list; on Fail or failure it enables the button again. With no
     * network nothing is sent, and the button stays disabled as checkAvailableStock left it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void saveStockTransfer() {

        if (isNetworkAvailable()) {

            saveStockTransfer.setEnabled(false);

            dialog.show();
            // The request mirrors the offline row's fields and adds the static deviceId as imei
            // plus the session fields. The driver text and coordinates are sent as they stand,
            // even when they are the placeholder or null.
            SaveStockTransferValue saveStockTransferValue = new SaveStockTransferValue();
            saveStockTransferValue.setDate(dateSelection.getText().toString());
            saveStockTransferValue.setFrom(addFromFarmSpinner.getSelectedItem().toString());
            saveStockTransferValue.setTo(addToFarmSpinner.getSelectedItem().toString());
            saveStockTransferValue.setCategory(addCategorySpinner.getSelectedItem().toString());
            saveStockTransferValue.setCode(addCodeSpinner.getSelectedItem().toString());
            saveStockTransferValue.setDescription(addDescSpinner.getSelectedItem().toString());
            saveStockTransferValue.setQuantity(inputQuantity.getText().toString());
            saveStockTransferValue.setPrice(inputPrice.getText().toString());
            saveStockTransferValue.setVehicleno(inputVehicleNumber.getText().toString());
            saveStockTransferValue.setDriver(addDriverSpinner.getSelectedItem().toString());
            saveStockTransferValue.setDcno(inputDCNumber.getText().toString());
            saveStockTransferValue.setTcost(inputTcost.getText().toString());
            saveStockTransferValue.setRemarks(inputRemark.getText().toString());
            saveStockTransferValue.setLattitude(latitudeNew);
            saveStockTransferValue.setLongitude(longitudeNew);
            saveStockTransferValue.setImei(deviceId);
            saveStockTransferValue.setDb(db);
            saveStockTransferValue.setUser(user);
            saveStockTransferValue.setClient(client);
            saveStockTransferValue.setPhone(phone);
            saveStockTransferValue.setEmployeename(employeeName);
            saveStockTransferValue.setEmployeeid(employeeId);
            saveStockTransferValue.setActive(active);
            saveStockTransferValue.setSelf_salesflag(selfSalesFlag);

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<SaveStockTransferSuccess> call = stationClient.SaveStockTransfer(tokenString, saveStockTransferValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<SaveStockTransferSuccess>() {
                @Override
                public void onResponse(@NonNull Call<SaveStockTransferSuccess> call, @NonNull Response<SaveStockTransferSuccess> response) {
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

                            // The reply's data list is kept in saveStockTransferData. The flag is
                            // written with commit, which completes the write before the popup is
                            // built.
                            saveStockTransferData = response.body().getData();
                            editor.putString("saveInterStockSuccess", "saveInterStockSuccess");
                            editor.commit();

                            LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                            View promptsView = li.inflate(R.layout.success_popup, null);

                            //Create an alert dialog
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveStockTransferActivity.this);
                            alertDialogBuilder.setView(promptsView);
                            alertDialogBuilder.setCancelable(false);

                            TextView mess = promptsView.findViewById(R.id.msg);
                            mess.setText(successMsg);
                            Button close = promptsView.findViewById(R.id.close_btn);
                            // Closing starts the list screen with FLAG_ACTIVITY_NEW_TASK and
                            // finishes this one, so back does not return to the saved form.
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    alert.dismiss();
                                    Intent intent = new Intent(SaveStockTransferActivity.this, StockTransferActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();

                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else if (status.equals("Fail")) {

                            // The button is enabled again so the user can correct the form and
                            // resend it.
                            saveStockTransfer.setEnabled(true);

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }


                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater li = LayoutInflater.from(SaveStockTransferActivity.this);
                                View promptsView = li.inflate(R.layout.token_popup, null);
                                //Create an alert dialog
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveStockTransferActivity.this);
                                alertDialogBuilder.setView(promptsView);
                                alertDialogBuilder.setCancelable(false);

                                Button close = promptsView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        alert.dismiss();

                                        Intent intent = new Intent(SaveStockTransferActivity.this, LoginActivity.class);

                                        SharedPreferences settings = SaveStockTransferActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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


                                Toast.makeText(SaveStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }


                        }
                    }

                }

                // As after a failed stock check, the dialog is dismissed, the button is enabled
                // again and the exception message is shown.
                @Override
                public void onFailure(@NonNull Call<SaveStockTransferSuccess> call, @NonNull Throwable t) {
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    saveStockTransfer.setEnabled(true);

                    Toast.makeText(SaveStockTransferActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }

    }


    /**
     * Request code 99 covers all three permissions, and all three are requested together whenever
     * any one of them is missing. onRequestPermissionsResult handles only that code.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 99);
            }
        }
    }


    /**
     * Walks the results in order. allGranted starts false when the result array is empty, as
     * happens when the request is interrupted, so no restart follows. Each denied permission opens
     * its own dialog, so up to three can stack: a settings dialog when no rationale may be shown,
     * and an Allow dialog otherwise.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 99:
                final int len = permissions.length;
                boolean allGranted = grantResults.length > 0;
                for (int i = 0; i < len; i++) {
                    final String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                        // shouldShowRequestPermissionRationale is false once the user has chosen
                        // not to be asked again. That case leads to the settings dialog, whose
                        // button finishes this screen and opens the app's details page.
                        boolean showRationale = shouldShowRequestPermissionRationale(permission);
                        if (!showRationale) {
                            // user also checked "never ask again"; send them to the app settings

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Permissions Required");
                            builder.setMessage("You have forcefully denied some of the required permissions" +
                                    "for this action. Please open settings, go to app permissions and" +
                                    " allow them.")
                                    .setCancelable(false)
                                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            SaveStockTransferActivity.this.finish();
                                            startActivity(intent);
                                        }
                                    });
                            final AlertDialog alert = builder.create();
                            alert.show();
                        } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)
                                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)
                                || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {

                            showRationale(permission, R.string.permission_denied_contacts);

                            // The Allow button starts a new instance of this activity without
                            // finishing the current one. The new instance asks again through
                            // checkPermissions in its onCreate.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                            alertDialogBuilder.setTitle("Permissions Required")
                                    .setMessage("You have denied some of the required permissions for this action. Please allow the required permissions.")
                                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            startActivity(getIntent());
                                        }
                                    })
                                    .setCancelable(false)
                                    .create()
                                    .show();

                        }

                    }
                }
                // Granting every permission restarts the screen once.
                if (allGranted) {
                    // onCreate runs again with the permissions in place, which repeats the
                    // location setup and the device id lookup.
                    startActivity(getIntent());
                    finish();
                }
                break;


        }
    }


    private void showRationale(String permission, int permission_denied_contacts) {

    }


    /**
     * True only when an active network reports itself connected. It does not test whether the
     * server can be reached, so an online request can still end in onFailure.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * super.onBackPressed finishes this screen, and the list screen is then started explicitly, so
     * back always lands on StockTransferActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent clickBackIntent = new Intent(SaveStockTransferActivity.this, StockTransferActivity.class);
        finish();
        startActivity(clickBackIntent);
    }

    /**
     * Unregisters the listener so the LocationManager stops calling into a destroyed activity;
     * super is called afterwards.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

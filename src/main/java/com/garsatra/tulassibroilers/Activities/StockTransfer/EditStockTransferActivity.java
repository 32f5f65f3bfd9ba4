/*
 * Lets a user edit one stock transfer between two farms or warehouses and submit it again, either
 * to the server through Retrofit calls or, with no network, into a local SQLite table. In onCreate
 * the network state picks the path. Online, the record is fetched by the StockTransferId extra and
 * each spinner is filled by its own asynchronous call with the saved value placed first. Offline,
 * the values come as intent extras and the lists come from local tables. Picking a category loads
 * its codes and descriptions, and picking a code looks up a price for the chosen date. Saving
 * validates the form, asks the server whether enough stock remains, and only then sends the
 * update, carrying the latest latitudeNew and longitudeNew from the location listener.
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
import com.garsatra.tulassibroilers.Models.StockTransferModel.EditStockTransfer.EditStockTransferData;
import com.garsatra.tulassibroilers.Models.StockTransferModel.EditStockTransfer.EditStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.EditStockTransfer.EditStockTransferValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.SaveStockTransfer.SaveStockTransferData;
import com.garsatra.tulassibroilers.Models.StockTransferModel.UpdateStockTransfer.UpdateStockTransferData;
import com.garsatra.tulassibroilers.Models.StockTransferModel.UpdateStockTransfer.UpdateStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.UpdateStockTransfer.UpdateStockTransferValue;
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
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LocationListener so the LocationManager can deliver fixes straight to this screen.
 * getLocation registers it, and both onProviderDisabled and onDestroy remove it. All data flow
 * goes through the fields below, which the asynchronous callbacks read and overwrite.
 */
public class EditStockTransferActivity extends AppCompatActivity implements LocationListener {

    /**
     * Four progress dialogs with separate jobs. dialog covers the update and the offline save,
     * dialogProgress the first record fetch, dialogLoading the stock check, and listLoading the
     * code, description and price calls. Handlers test isShowing before dismissing, because
     * several replies can try to close the same dialog and some dismiss one their own call never
     * showed.
     */
    private ProgressDialog dialog, dialogProgress, dialogLoading, listLoading;

    SharedPreferences settings;
    /**
     * Name of the preferences file that holds the login session. onCreate reads the session from
     * it, and every expired-token popup removes the session keys from this same file before
     * opening the login screen.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences.Editor editor;

    /**
     * Session values read from preferences in onCreate and copied into every request body.
     * stockTransferId is the server id taken from the intent extra on the online path only.
     */
    private String active, db, user, client, phone, employeeName, employeeId, selfSalesFlag, stockTransferId;

    ImageView clickBack;
    EditText inputQuantity, inputPrice, inputVehicleNumber, inputDCNumber, inputTcost, inputRemark, inputUnits;
    Spinner addFromFarmSpinner, addToFarmSpinner, addCategorySpinner, addCodeSpinner, addDescSpinner, addDriverSpinner, addFeedTypeSpinner;
    Button saveStockTransfer;

    /**
     * Values of the record being edited offline, each read from an intent extra in the offline
     * branch of onCreate. offlineStockTransferId is the key of the local row that the offline
     * update rewrites. On the online path none of these are read, so all stay null.
     */
    String offlineStockTransferId, offlineStockTransferDate, offlineStockTransferFromFarm, offlineStockTransferToFarm, offlineStockTransferCategory, offlineStockTransferCode, offlineStockTransferDescription, offlineStockTransferUnits,
            offlineStockTransferPrice, offlineStockTransferDriver, offlineStockTransferTcost, offlineStockTransferQuantity, offlineStockTransferDCNumber, offlineStockTransferVehicleNumber, offlineStockTransferRemarks, offlineStockTransferSubmitDate;

    TextView dateSelection, offlineBirdStock;
    /**
     * Date text in dd-MM-yyyy form, set by the picker's OK button or by the loaded server record.
     */
    private String selectedDate;

    LinearLayout feedStockLayout, offlineStockLayout;
    RecyclerView feedStockRecyclerView;

    /**
     * Values of the server record loaded in onCreate. Each list filler puts its value at position
     * 0 of its spinner, so the spinner opens on the saved choice. tokenString is the stored
     * session token sent as the first argument of every call, and submitDate is today's date.
     */
    String tokenString, submitDate, editFrom, editTo, editCategory, editCode, editDescription,
            editPrice, editTcost, editInputQuantity, editVehicleNumber, editDriver, editDCNumber, editRemarks;
    /**
     * Code, description and units of the code last matched in codeSuccessData. They start empty,
     * so before any match the units field is set to empty text.
     */
    String codeId = "", codeDesc = "", codeUnits = "";

    List<FeedTypeSuccessData> feedTypeData = new ArrayList<>();
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<FarmWarehouseSuccessData> farmWarehouseSuccessData = new ArrayList<>();
    List<SaveStockTransferData> saveStockTransferData = new ArrayList<>();
    List<UpdateStockTransferData> updateStockTransferData = new ArrayList<>();
    List<FeedStockSuccessData> feedChicksFeedStocksData = new ArrayList<>();
    List<FeedStockSuccessDataList> feedChicksFeedStocksDataList = new ArrayList<>();
    List<StockTransferCategorySuccessData> stocktransfercategorySuccessData = new ArrayList<>();
    /**
     * Shared by the code call and the description call, which both use GetCode for the same
     * category. Whichever reply lands last replaces this list, and both the code listener and the
     * description listener search it by code to find the units.
     */
    List<CodeSuccessData> codeSuccessData = new ArrayList<>();
    /**
     * Local category, code, description and unit rows, loaded in getCategoryListOffline. The
     * offline code and description listeners search all of these rows by code to find units, not
     * only the rows of the current category.
     */
    List<StockTransferCategoryCodeList> stocktransfercategoryCodeLists = new ArrayList<>();
    List<StockTransferPriceSuccessData> stocktransferpriceSuccessData = new ArrayList<>();
    List<EditStockTransferData> editStockTransferData = new ArrayList<>();
    List<DriverSuccessData> driverSuccessData = new ArrayList<>();
    FeedStockListAdapter feedStockListAdapter = null;
    /**
     * Shared handle to the popup shown last. Every Close or OK handler dismisses whatever this
     * field points to when tapped, so each popup must be the latest one assigned here when its
     * button is pressed.
     */
    private AlertDialog alert;

    /**
     * First-pick flags. The first selection event after an adapter is set is the one that restores
     * the saved record, so the first-pick branches keep the saved code, description and price
     * instead of resetting them or fetching a new price. Each flag is cleared on its first use and
     * never set again.
     */
    private Boolean firstCategoryPick = true, firstCodePick = true, firstOfflineCategoryPick = true;

    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;
    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;

    /**
     * Headers for position 0 of the code and description spinners. They hold the saved code and
     * description on the first category pick and the prompts Select Code and Select Description
     * after that. offlineCatCode and offlineCatUnits hold the last code picked offline and its
     * units.
     */
    String codeHeader, descriptionHeader, offlineCatCode, offlineCategoryName, offlineCodDesc = "", offlineCat = "", offlineCatUnits = "";

    SaveStockTransferSQLValue saveStockTransferSQLValue;
    SaveStockTransferSQL saveStockTransferSQL;

    Long daysOffline;
    /**
     * offlineDays is the allowed number of offline days read from the LoginOffline table.
     * daysOffline is the whole number of days from the stored offline submit date to today,
     * computed in saveStockTransfer and null until then.
     */
    String birdStockValue = "", offlineDays;
    String imei;

    DBHelper dbHelper;

    /**
     * Latest fix as decimal strings, set only by updateUI. They stay null until a location
     * arrives, and null is what the update body and the local rows then carry.
     */
    String latitudeNew, longitudeNew;
    String latitude;
    String longitude;
    /**
     * Date stored under StockTransferOfflineSubmitDate. It is the start point of the offline-day
     * count in saveStockTransfer and is expected in dd-MM-yyyy form.
     */
    String submitStockTransferDateValidation;

    /**
     * Server id of the record, read from the fetched record. It is sent as the id in the stock
     * check and as the old id in the update, so both calls stay null if the fetch never succeeded.
     */
    String submitId;
    FusedLocationProviderClient fusedLocationProviderClient;

    final String TAG = "GPS";
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * Zero milliseconds between updates, so the providers deliver fixes as often as they produce
     * them.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    private static final int ALL_PERMISSIONS_RESULT = 101;
    /**
     * Static because getDeviceId is static and stores its result here as well as returning it. The
     * update request sends it as the imei value.
     */
    public static String deviceId;

    List<FarmWarehouseSectorWiseSuccessData> farmWarehouseSectorWiseSuccessData = new ArrayList<>();


    LocationManager locationManager;
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    Location loc;
    /**
     * Provider flags sampled once in onCreate. getLocation reads them to prefer GPS and fall back
     * to the network provider. canGetLocation turns false when a permission request is sent, and
     * getLocation then requests no updates.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;

    List<BranchFarmList> farmLList = new ArrayList<>();

    /**
     * Receives the row id returned by the local insert in saveStockTransfer.
     */
    private int _StockTransfer_Id = 0;
    private int _Available_Bird_Sale_Stock_Id = 0;


    /**
     * Builds the screen in a fixed order: permission request, session values, dialogs, views, then
     * the online or offline load, the offline-day limit and the save handler. The views must be
     * found before either load starts, because the load callbacks and list fillers write into them
     * and would otherwise find null fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_stock_transfer);

        // Asks for the location and phone-state permissions first. The answer arrives later in
        // onRequestPermissionsResult, which may restart this screen, so the rest of onCreate runs
        // whether or not they are granted yet.
        checkPermissions();

        // Mode 0 is MODE_PRIVATE. Missing keys fall back to empty strings, and a missing token
        // falls back to the literal text Token not found, which is then sent as the token.
        settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
        editor = settings.edit();
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // The value travels in every request body as self_salesflag.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");
        submitStockTransferDateValidation = settings.getString ( "StockTransferOfflineSubmitDate", "" );

        // Today's date in dd-MM-yyyy with the device locale. It is stored as the submit date on
        // local rows and is the end point of the offline-day count.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        submitDate = formatter.format(new Date());

        // Helper for the local stock transfer table. Both offline save paths ask it whether any
        // local rows exist yet, and that answer picks the branch.
        saveStockTransferSQLValue = new SaveStockTransferSQLValue(this);

        // Each progress dialog ignores taps outside it, so a stray tap cannot hide it while a call
        // is still running. The back key can still cancel it, since the dialogs are left
        // cancelable.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Saving Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        dialogProgress = new ProgressDialog(this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        dialogLoading = new ProgressDialog(this);
        dialogLoading.setTitle("Loading.....");
        dialogLoading.setMessage("Getting Data.....");
        dialogLoading.setCanceledOnTouchOutside(false);

        listLoading = new ProgressDialog(this);
        listLoading.setTitle("Loading.....");
        listLoading.setCanceledOnTouchOutside(false);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        _Available_Bird_Sale_Stock_Id = 0;
        availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(this);
        availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        availableBirdSaleStockSQL = availableBirdSaleStockValueSQL.getAvailableBirdSaleStockById(_Available_Bird_Sale_Stock_Id);


        // The back arrow opens the list screen as a new activity. This screen is not finished
        // here, so it stays underneath in the back stack.
        clickBack = findViewById(R.id.click_back_stock_transfer);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent clickBackIntent = new Intent(EditStockTransferActivity.this, StockTransferActivity.class);
                startActivity(clickBackIntent);
            }
        });

        // Shared calendar that remembers the last picked date so the picker reopens on it. It
        // starts at the current time, not at the loaded record's date.
        final Calendar myCalendar = Calendar.getInstance();
        // This listener only copies the three fields into myCalendar. It is called by hand from
        // the OK button below, where the text is then formatted and shown.
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                // Built on each click from the calendar's current fields, so it opens on the last
                // date confirmed with OK.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(EditStockTransferActivity.this, dateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

                // Replaces the picker's own OK button so the formatting happens here. Locale.US
                // keeps the digits in ASCII whatever the device language, which keeps the text
                // parseable by the dd-MM-yyyy parsers used for pricing and by the server.
                datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            final DatePicker datePicker = datePickerDialog.getDatePicker();

                            // Pushes the picker's values into myCalendar before formatting;
                            // without this the text would show the previous date.
                            dateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());

                            String myFormat = "dd-MM-yyyy";
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                            // Example: picking day 7 in month index 2 gives text starting 07-03,
                            // because DatePicker months count from 0 and Calendar formatting adds
                            // the one back.
                            selectedDate = sdf.format(myCalendar.getTime());
                            dateSelection.setText(selectedDate);
                        }
                    }
                });
                // Set after show, it still limits the picker to today and earlier, so a future
                // transfer date cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                // This runs when the picker closes, after OK has set the date. It prices the date
                // in the field together with the current code, and it does nothing while either
                // still shows its placeholder text or the code list has not loaded.
                datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                if (!dateSelection.getText().toString().equals("dd-mm-yyyy") && addCodeSpinner.getSelectedItem() != null && !addCodeSpinner.getSelectedItem().toString().equals("Select Code")) {
                    // Online the price comes from the server for this date and code. Offline it
                    // comes from the local price table, looked up synchronously.
                    if (isNetworkAvailable()) {

                        StockTransferPriceValue stocktransferpriceValue = new StockTransferPriceValue();
                        // The date is sent exactly as shown, in dd-MM-yyyy; only the local lookup
                        // below converts it.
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
                        // The reply arrives on the main thread, so the handler can write into the
                        // price field directly.
                        call.enqueue(new Callback<StockTransferPriceSuccess>() {
                            @Override
                            public void onResponse(Call<StockTransferPriceSuccess> call, Response<StockTransferPriceSuccess> response) {
                                int statusCode = response.code();
                                // A reply without a body, such as an HTTP error page, is routed to
                                // onFailure, so the dialog closes and the same error toast appears
                                // as for a dropped connection.
                                if (response.body() == null) {
                                    onFailure(call, new Exception("HTTP " + response.code()));
                                    return;
                                }
                                String status = response.body().getStatus();
                                String successMsg = response.body().getMessage();


                                // Only HTTP 200 is acted on. A body with another status code, or
                                // with a status other than Success or Fail, leaves the price field
                                // as it was.
                                if (response.code() == 200) {
                                    if (status.equals("Success")) {
                                        if (listLoading.isShowing()) {
                                            listLoading.dismiss();
                                        }
                                        // The price starts at 0 and each row overwrites it, so the
                                        // last row wins and an empty list leaves 0 in the field.
                                        // Example: rows priced 40 and 42 put 42 in the field.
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
                                        // A Fail reply clears the price field before its message
                                        // is examined, so no stale price stays next to the new
                                        // date.
                                        String price = "";
                                        inputPrice.setText(price);
                                        // This exact message, compared ignoring case, is how an
                                        // expired session is recognised. The popup is not
                                        // cancelable, so its OK button is the only way out.
                                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                            LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                                            View promptView1 = li.inflate(R.layout.token_popup, null);

                                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditStockTransferActivity.this);
                                            alertDialog.setView(promptView1);
                                            alertDialog.setCancelable(false);

                                            Button close = (Button) promptView1.findViewById(R.id.ok_btn);
                                            close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Clears the stored session and login flag so the
                                                    // login screen starts fresh, then finishes this
                                                    // screen. apply updates the in-memory preferences at
                                                    // once and writes to disk later, which is enough
                                                    // because the login screen reads the same
                                                    // preferences object.
                                                    alert.dismiss();
                                                    Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                                    SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                                    //Commits all the changes into the SharedPreferences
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
                                            // Checked again because the date or code may have
                                            // changed while the call was running. The toast
                                            // appears only when both still hold real values.
                                            if (!dateSelection.getText().toString().equals("dd-mm-yyyy") && !addCodeSpinner.getSelectedItem().toString().equals("Select Code")) {

                                                Toast.makeText(EditStockTransferActivity.this, "Please define price in standards", Toast.LENGTH_SHORT).show();
                                                inputPrice.setText("");
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<StockTransferPriceSuccess> call, Throwable t) {

                                Log.d("99addressError", String.valueOf(t.getMessage()));
                                if (listLoading.isShowing()) {
                                    listLoading.dismiss();
                                }
                                // Network errors and body-less replies end in the same generic
                                // toast; the price field keeps whatever it held before.
                                Toast.makeText(EditStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // The local lookup takes dates as yyyy-MM-dd, so the shown text is
                        // converted first. Example: day 09 and month 04 become year-04-09 with the
                        // year moved to the front. If the text cannot be parsed, pricedate stays
                        // null and null is passed to the lookup.
                        PriceMasterValueSQL priceMasterValueSQL = new PriceMasterValueSQL(EditStockTransferActivity.this);
                        String pricedate = null;
                        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
                        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date convertedDate = inputFormat.parse(dateSelection.getText().toString());
                            pricedate = d.format(convertedDate);
                        } catch (ParseException e) {
                        }
                        String codeprice = priceMasterValueSQL.getPriceByDateCode(pricedate, addCodeSpinner.getSelectedItem().toString());
                        // Null, empty and 0 all count as no price: the field is cleared and the
                        // user is told to define one.
                        if (codeprice == null || codeprice.equals("0") || codeprice.equals("")) {
                            Toast.makeText(EditStockTransferActivity.this, "Please define price in standards", Toast.LENGTH_SHORT).show();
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

        inputQuantity = findViewById(R.id.add_stock_transfer_input_quantity);
        inputVehicleNumber = findViewById(R.id.add_stock_transfer_input_veh_no);
        inputDCNumber = findViewById(R.id.add_stock_transfer_input_dc_no);
        inputRemark = findViewById(R.id.add_stock_transfer_input_remarks);
        inputUnits = findViewById(R.id.add_stocktransfer_units);
        // The price field is filled by the loaded record, by price lookups, or by the user;
        // whatever text it holds when saving is what is sent.
        inputPrice = findViewById(R.id.add_stock_transfer_input_price);
        inputTcost = findViewById(R.id.add_stock_transfer_input_tcost);
        inputQuantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

        addFromFarmSpinner = findViewById(R.id.add_stock_transfer_from_farm_spinner);
        addToFarmSpinner = findViewById(R.id.add_stock_transfer_to_farm_spinner);
        addCategorySpinner = findViewById(R.id.add_stocktransfer_category);
        addCodeSpinner = findViewById(R.id.add_stocktransfer_code);
        addDescSpinner = findViewById(R.id.add_stocktransfer_desc);
        addDriverSpinner = findViewById(R.id.add_stocktransfer_driver);

        saveStockTransfer = findViewById(R.id.submit_save_stock_transfer);

        // The network state at creation decides the mode for the whole load. Online loads the
        // server record and server lists, offline uses intent extras and local tables. Both
        // branches then start location listening the same way.
        if (isNetworkAvailable()) {
            // The record's server id comes from this extra. The offline extras are not read on
            // this path, so offlineStockTransferId stays null, which the offline save later
            // checks.
            stockTransferId = getIntent().getStringExtra("StockTransferId");
            EditStockTransferValue editStockTransferValue = new EditStockTransferValue();
            editStockTransferValue.setId(stockTransferId);
            editStockTransferValue.setDb(db);
            editStockTransferValue.setUser(user);
            editStockTransferValue.setClient(client);
            editStockTransferValue.setPhone(phone);
            editStockTransferValue.setEmployeename(employeeName);
            editStockTransferValue.setEmployeeid(employeeId);
            editStockTransferValue.setActive(active);
            editStockTransferValue.setSelf_salesflag(selfSalesFlag);

            // Shown until the record reply arrives; the Success branch, the Fail branch and
            // onFailure each dismiss it.
            dialogProgress.show();
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<EditStockTransferSuccess> call = stationClient.EditStockTransfer(tokenString, editStockTransferValue);
            call.enqueue(new Callback<EditStockTransferSuccess>() {
                @Override
                public void onResponse(Call<EditStockTransferSuccess> call, Response<EditStockTransferSuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();


                    if (response.code() == 200) {
                        if (status.equals("Success")) {


                            if (dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            // Only the first row of the reply is read; every saved value below
                            // comes from it.
                            editStockTransferData = response.body().getEditStockTransferData();

                            // Kept for the stock check and the update, which both identify the
                            // record by this id.
                            submitId = editStockTransferData.get(0).getId();

                            selectedDate = editStockTransferData.get(0).getDate();
                            editFrom = editStockTransferData.get(0).getFrom();
                            editTo = editStockTransferData.get(0).getTo();
                            editCategory = editStockTransferData.get(0).getCategory();
                            editCode = editStockTransferData.get(0).getCode();
                            editDescription = editStockTransferData.get(0).getDescription();
                            editPrice = editStockTransferData.get(0).getPrice();
                            editInputQuantity = editStockTransferData.get(0).getQuantity();
                            editVehicleNumber = editStockTransferData.get(0).getVehicleno();
                            editDriver = editStockTransferData.get(0).getDriver();
                            editDCNumber = editStockTransferData.get(0).getDcno();
                            editTcost = editStockTransferData.get(0).getTcost();
                            editRemarks = editStockTransferData.get(0).getRemarks();

                            // An empty saved driver is shown as the Select Driver prompt, so the
                            // driver spinner's first row is never blank text.
                            if (editDriver == null || editDriver.equals("")) {
                                editDriver = "Select Driver";
                            }

                            // Text fields are filled directly here. Spinners are filled by the
                            // calls below, each of which puts the saved value first so it shows as
                            // the selection.
                            inputQuantity.setText(editInputQuantity);
                            inputPrice.setText(editPrice);

                            dateSelection.setText(selectedDate);

                            inputVehicleNumber.setText(editVehicleNumber);
                            inputTcost.setText(editTcost);
                            inputDCNumber.setText(editDCNumber);
                            inputRemark.setText(editRemarks);

                            //Edit From and To Farm Warehouse Name
                            getFromFarmWarehouseList();
                            getToFarmWarehouseList();

                            //Edit Category and Code
                            getCategoryList();

                            getDriver();

                        } else if (status.equals("Fail")) {

                            if (dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            // An expired token on the record fetch leaves the form empty and
                            // forces a new login.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                                View promptView = li.inflate(R.layout.token_popup, null);

                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditStockTransferActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);

                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // alert must still point at this popup when OK is tapped;
                                        // it is assigned just below, after the listener is
                                        // attached but before the popup can be shown.
                                        alert.dismiss();
                                        Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                        //Commits all the changes into the SharedPreferences
                                        editor.apply();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                // Other Fail messages are shown as they came from the server. No
                                // field is filled and no list call is made, so the spinners stay
                                // empty and the save checks will stop at the first spinner.
                                if (dialogProgress.isShowing()) {
                                    dialogProgress.dismiss();
                                }
                                Toast.makeText(EditStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<EditStockTransferSuccess> call, Throwable t) {
                    // A failed fetch also leaves every spinner empty, since the list calls only
                    // start from the Success branch.
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialogProgress.isShowing()) {
                        dialogProgress.dismiss();
                    }
                    Toast.makeText(EditStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });

            // Works out the device id now so it is ready when the update is sent; the result lands
            // in the static deviceId.
            getDeviceId(AppController.getContext());

            // Get Location Manager and check for GPS & Network
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off, the user is sent to the location settings; otherwise
            // location updates start.
            if (!isGPS && !isNetwork) {
                Log.d(TAG, "Connection off");
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(R.string.gps_network_not_enabled)
                        .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                // Finishes this screen and starts a fresh copy beneath the
                                // settings page, so coming back from settings runs onCreate again
                                // and reads the new provider state.
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                finish();
                                startActivity(getIntent());
                                startActivity(intent);
                            }
                        }).show();
                // Runs at once while the popup is still showing. It only logs the best provider's
                // last known fix and stores nothing for saving.
                getLastLocation();
            } else {
                Log.d(TAG, "Connection on");
                // When permissionsToRequest holds entries, a request is sent and canGetLocation is
                // turned off, so the getLocation call below requests no updates.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsToRequest.size() > 0) {
                    requestPermissions(
                            permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                            ALL_PERMISSIONS_RESULT);
                    Log.d(TAG, "Permission requests");
                    canGetLocation = false;
                }
                // get location
                getLocation();
            }
        } else {

            // Offline mode takes every value of the local row from the launching intent's extras.
            // A missing extra is null, and a null at the head of a spinner list would show as that
            // spinner's selection.
            offlineStockTransferId = getIntent().getStringExtra("OfflineStockTransferId");
            offlineStockTransferDate = getIntent().getStringExtra("OfflineStockTransferDate");
            offlineStockTransferFromFarm = getIntent().getStringExtra("OfflineStockTransferFromFarm");
            offlineStockTransferToFarm = getIntent().getStringExtra("OfflineStockTransferToFarm");
            offlineStockTransferCategory = getIntent().getStringExtra("OfflineStockTransferCategory");
            offlineStockTransferCode = getIntent().getStringExtra("OfflineStockTransferCode");
            offlineStockTransferDescription = getIntent().getStringExtra("OfflineStockTransferDescription");
            offlineStockTransferUnits = getIntent().getStringExtra("OfflineStockTransferUnits");
            offlineStockTransferPrice = getIntent().getStringExtra("OfflineStockTransferPrice");
            offlineStockTransferDriver = getIntent().getStringExtra("OfflineStockTransferDriver");
            // An empty saved driver becomes the Select Driver prompt, so the driver spinner's
            // first row is never blank.
            if (offlineStockTransferDriver == null || offlineStockTransferDriver.equals("")) {
                offlineStockTransferDriver = "Select Driver";
            }
            offlineStockTransferTcost = getIntent().getStringExtra("OfflineStockTransferTcost");
            offlineStockTransferQuantity = getIntent().getStringExtra("OfflineStockTransferQuantity");
            offlineStockTransferDCNumber = getIntent().getStringExtra("OfflineStockTransferDCNumber");
            offlineStockTransferVehicleNumber = getIntent().getStringExtra("OfflineStockTransferVehicleNumber");
            offlineStockTransferRemarks = getIntent().getStringExtra("OfflineStockTransferRemarks");
            offlineStockTransferSubmitDate = getIntent().getStringExtra("OfflineStockTransferSubmitDate");

            inputQuantity.setText(offlineStockTransferQuantity);
            dateSelection.setText(offlineStockTransferDate);
            inputVehicleNumber.setText(offlineStockTransferVehicleNumber);
            inputDCNumber.setText(offlineStockTransferDCNumber);
            inputPrice.setText(offlineStockTransferPrice);
            inputTcost.setText(offlineStockTransferTcost);
            inputRemark.setText(offlineStockTransferRemarks);

            //Edit From and To Farm Warehouse Name
            getFromFarmWarehouseListOffline();
            getToFarmWarehouseListOffline();

            //Edit Category and Code
            getCategoryListOffline();

            getDriverOffline();

            // Get Location Manager and check for GPS & Network
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Same provider check and settings popup as the online branch.
            if (!isGPS && !isNetwork) {
                Log.d(TAG, "Connection off");
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(R.string.gps_network_not_enabled)
                        .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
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
                // Same permission handling as the online branch: a pending request turns off
                // canGetLocation before getLocation runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsToRequest.size() > 0) {
                    requestPermissions(
                            permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                            ALL_PERMISSIONS_RESULT);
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
            dbHelper = new DBHelper(getApplicationContext());
            SQLiteDatabase dbreadLoginOffline = dbHelper.getReadableDatabase();
            int itemIdLoginOffline;
            // Every row is walked and the last row's offlineDays wins. With no rows, offlineDays
            // stays null, and the offline save then shows the limit popup instead of saving.
            String query = "SELECT  id,usernameValue,passwordValue,offlineDays,screensValue FROM LoginOffline";
            Cursor cursorLoginOffline = dbreadLoginOffline.rawQuery(query, null);
            if (cursorLoginOffline.moveToFirst()) {
                do {
                    itemIdLoginOffline = cursorLoginOffline.getInt(cursorLoginOffline.getColumnIndex("id"));
                    offlineDays = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("offlineDays"));
                } while (cursorLoginOffline.moveToNext());
            }
            System.out.println("chck db for screens : " + offlineDays);
            // The cursor is closed as soon as the single value has been read.
            cursorLoginOffline.close();
        }

        // The checks run top to bottom and stop at the first failure, each with its own toast.
        // Only a fully valid form reaches checkAvailableStock, which leads on to the save.
        saveStockTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This placeholder text means no date has been chosen yet.
                if (dateSelection.getText().toString().equals("dd-mm-yyyy")) {
                    Toast.makeText(EditStockTransferActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                } else if (addFromFarmSpinner.getSelectedItem() == null || addFromFarmSpinner.getSelectedItem().toString().equals("Select From")) {
                    Toast.makeText(EditStockTransferActivity.this, "Select From ", Toast.LENGTH_SHORT).show();
                } else if (addToFarmSpinner.getSelectedItem() == null || addToFarmSpinner.getSelectedItem().toString().equals("Select To")) {
                    Toast.makeText(EditStockTransferActivity.this, "Select To ", Toast.LENGTH_SHORT).show();
                } else if (addFromFarmSpinner.getSelectedItem().toString().equals(addToFarmSpinner.getSelectedItem().toString())) {
                    Toast.makeText(EditStockTransferActivity.this, "From  and To  should not be same", Toast.LENGTH_SHORT).show();
                } else if (addCategorySpinner.getSelectedItem() == null || addCategorySpinner.getSelectedItem().toString().equals("Select Category")) {
                    Toast.makeText(EditStockTransferActivity.this, "Select Category", Toast.LENGTH_SHORT).show();
                } else if (addCodeSpinner.getSelectedItem().toString().equals("Select Code")) {
                    Toast.makeText(EditStockTransferActivity.this, "Select Code", Toast.LENGTH_SHORT).show();
                } else if (inputQuantity.getText().toString().equals("") || inputQuantity.getText().toString().equals("0")) {
                    Toast.makeText(EditStockTransferActivity.this, "Quantity should not be empty/zero", Toast.LENGTH_SHORT).show();

                }  else if (!inputQuantity.getText().toString().equals("")) {
                    checkAvailableStock();
                }
                else if (inputQuantity.getText().toString().equals("")) {
                    Toast.makeText(EditStockTransferActivity.this, "Quantity should not be empty", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Builds the destination list from the local warehouse table with the saved destination first.
     * That first row is hidden in the dropdown, so it appears only as the initial selection.
     */
    private void getToFarmWarehouseListOffline() {
        WarehousesValue warehousesVal = new WarehousesValue(EditStockTransferActivity.this);
        List<String> warehousesList = warehousesVal.getWarehousesList();

        // Position 0 is selected by default when the adapter is set, so the saved destination is
        // what the spinner shows and what a save sends unless the user picks another.
        warehousesList.add(0, offlineStockTransferToFarm);

        ArrayAdapter<String> toFarmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, warehousesList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // A GONE view takes no space, so the first row can show in the closed spinner but
                // cannot be picked from the open list.
                if (position == 0) {
                    // Empty View is placed instead of 0 item
                    TextView farmtv = new TextView(EditStockTransferActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                // Passing null instead of convertView forces a fresh row view, so a recycled
                // hidden view is never reused for a real entry.
                return super.getDropDownView(position, null, parent);
            }
        };
        toFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        addToFarmSpinner.setAdapter(toFarmAdapter);
    }

    /**
     * Same as the destination list, but the source warehouses come from the sector-wise warehouse
     * table.
     */
    private void getFromFarmWarehouseListOffline() {
        WarehousesSectorWiseValue warehousesSectorWiseVal = new WarehousesSectorWiseValue(EditStockTransferActivity.this);
        List<String> warehousesList = warehousesSectorWiseVal.getWarehousesSectorWiseList();

        warehousesList.add(0, offlineStockTransferFromFarm);

        ArrayAdapter<String> fromFarmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, warehousesList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView farmtv = new TextView(EditStockTransferActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                return super.getDropDownView(position, null, parent);
            }
        };
        fromFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        addFromFarmSpinner.setAdapter(fromFarmAdapter);

        // Both listener bodies are empty; picking a source changes nothing else on the form.
        addFromFarmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Local driver names with the saved driver, or the Select Driver prompt, placed first and
     * hidden in the dropdown.
     */
    private void getDriverOffline() {
        DriversValue driversVal = new DriversValue(EditStockTransferActivity.this);
        List<String> driversList = driversVal.getDriversList();

        driversList.add(0, offlineStockTransferDriver);

        ArrayAdapter<String> driverAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, driversList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView farmtv = new TextView(EditStockTransferActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                return super.getDropDownView(position, null, parent);
            }
        };
        driverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        addDriverSpinner.setAdapter(driverAdapter);
    }

    /**
     * Derives the category list from the local category-code table, then on each category pick
     * rebuilds the code and description spinners from that table's rows for the category. Both
     * lists are built from the category's rows in query order behind one header, so position n in
     * the code list pairs with position n in the description list. The code and description
     * listeners copy positions across on that basis.
     */
    private void getCategoryListOffline() {
        final StockTransferCategoryCodeListValueSQL stocktransfercategoryCodeListValueSQL = new StockTransferCategoryCodeListValueSQL(this);

        List<String> categories = new ArrayList<String>();
        stocktransfercategoryCodeLists = stocktransfercategoryCodeListValueSQL.getStockTransferCategoryCodeList();

        for (int i = 0; i < stocktransfercategoryCodeLists.size(); i++) {

            categories.add(stocktransfercategoryCodeLists.get(i).getCategoryName());

        }
        // Duplicates are dropped through a HashSet, which keeps no order, so the list is sorted
        // afterwards and the saved category is put in front only after sorting. Example: rows
        // Feed, Chicks, Feed give the saved category, then Chicks, then Feed.
        Set<String> listToSet = new HashSet<String>(categories);
        List<String> listWithoutDuplicates = new ArrayList<String>(listToSet);
        Collections.sort(listWithoutDuplicates);
        listWithoutDuplicates.add(0, offlineStockTransferCategory);
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listWithoutDuplicates) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView farmtv = new TextView(EditStockTransferActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                return super.getDropDownView(position, null, parent);
            }
        };
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        addCategorySpinner.setAdapter(categoryAdapter);
        addCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, final int position, long id) {
                // The spinner's current text; on the first event it is the saved category at
                // position 0.
                offlineCategoryName = addCategorySpinner.getSelectedItem().toString();

                //////Code Filter////
                List<StockTransferCategoryCodeList> categoryCodes = stocktransfercategoryCodeListValueSQL.getStockTransferCategoryCodeListByCategory(offlineCategoryName);
                for (StockTransferCategoryCodeList categoryCode : categoryCodes) {
                    System.out.println("ER_rates:" + categoryCode.getCategoryCode());
                }
                // Only the first pick, the one that setting the adapter fires, keeps the saved
                // code, description and units. Every later pick resets both lists to their
                // prompts, so the user must choose a code again.
                if (firstOfflineCategoryPick) {
                    codeHeader = offlineStockTransferCode;
                    descriptionHeader = offlineStockTransferDescription;
                    firstOfflineCategoryPick = false;
                    inputUnits.setText(offlineStockTransferUnits);

                } else {
                    codeHeader = "Select Code";
                    descriptionHeader = "Select Description";
                }

                // Header at 0, then codes in query order, so code position n+1 pairs with row n of
                // this category.
                List<String> categories = new ArrayList<String>();
                categories.add(0, codeHeader);

                for (int i = 0; i < categoryCodes.size(); i++) {

                    categories.add(categoryCodes.get(i).getCategoryCode());

                }
                ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        if (position == 0) {
                            TextView farmtv = new TextView(EditStockTransferActivity.this);
                            farmtv.setVisibility(View.GONE);
                            return farmtv;
                        }
                        return super.getDropDownView(position, null, parent);
                    }
                };
                branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                addCodeSpinner.setAdapter(branchFarmAdapter);
                addCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, final int position, long id) {
                        // Position 0 is the header: the saved code or the prompt. Selecting it
                        // does nothing, which keeps the saved price and units on first load.
                        if (position == 0) {

                        } else {
                            // Searches all local rows, not only this category's; the last row
                            // whose code matches, ignoring case, supplies the units.
                            offlineCatCode = addCodeSpinner.getSelectedItem().toString();
                            for (int i = 0; i < stocktransfercategoryCodeLists.size(); i++) {
                                if (stocktransfercategoryCodeLists.get(i).getCategoryCode().equalsIgnoreCase(offlineCatCode)) {
                                    offlineCatUnits = stocktransfercategoryCodeLists.get(i).getCategoryUnit();
                                }
                            }
                            if (!addCodeSpinner.getSelectedItem().toString().equals("Select Code")) {
                                inputUnits.setText(offlineCatUnits);
                                inputUnits.setEnabled(false);
                            }

                            // Moves the description spinner to the same position, relying on both
                            // lists sharing order. A selection event only fires when the position
                            // really changes, so the description listener's move back to this
                            // position does not start a loop.
                            addDescSpinner.setSelection(position);

                            // Price for the shown date and this code from the local price table;
                            // the date is converted to yyyy-MM-dd first, and an unparsable date
                            // leaves it null.
                            PriceMasterValueSQL priceMasterValueSQL = new PriceMasterValueSQL(EditStockTransferActivity.this);
                            String pricedate = null;
                            DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
                            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date convertedDate = inputFormat.parse(dateSelection.getText().toString());
                                pricedate = d.format(convertedDate);
                            } catch (ParseException e) {
                            }
                            String codeprice = priceMasterValueSQL.getPriceByDateCode(pricedate, addCodeSpinner.getSelectedItem().toString());
                            // Here a missing, empty or 0 price warns and clears the field; the
                            // description listener's copy of this lookup stays silent and leaves
                            // the old price.
                            if (codeprice == null || codeprice.equals("0") || codeprice.equals("")) {
                                Toast.makeText(EditStockTransferActivity.this, "Please define price in standards", Toast.LENGTH_SHORT).show();
                                inputPrice.setText("");
                            } else {
                                inputPrice.setText(codeprice);
                            }
                        }
                    }


                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

                // A second query for the same category supplies the descriptions, built the same
                // way as the code list so positions line up.
                offlineCategoryName = addCategorySpinner.getSelectedItem().toString();
                List<StockTransferCategoryCodeList> categoryCodesForDescriptions = stocktransfercategoryCodeListValueSQL.getStockTransferCategoryCodeListByCategory(addCategorySpinner.getSelectedItem().toString());
                for (StockTransferCategoryCodeList categoryCode : categoryCodesForDescriptions) {
                    System.out.println("ER_rates:" + categoryCode.getCategoryDesc());
                }

                List<String> categoriesDescription = new ArrayList<String>();
                // descriptionHeader was set in the same branch as codeHeader above, so both
                // headers are either the saved pair or the prompt pair.
                categoriesDescription.add(0, descriptionHeader);

                for (int i = 0; i < categoryCodesForDescriptions.size(); i++) {
                    categoriesDescription.add(categoryCodesForDescriptions.get(i).getCategoryDesc());

                }
                System.out.println("Description List Size:" + categoriesDescription.size());
                ArrayAdapter<String> descriptionAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categoriesDescription) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        if (position == 0) {
                            TextView farmtv = new TextView(EditStockTransferActivity.this);
                            farmtv.setVisibility(View.GONE);
                            return farmtv;
                        }
                        return super.getDropDownView(position, null, parent);
                    }
                };
                descriptionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                addDescSpinner.setAdapter(descriptionAdapter);
                addDescSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, final int position, long id) {
                        // Position 0 is the header row, so selecting it leaves units, code and
                        // price as they are.
                        if (position == 0) {

                        } else {

                            // Units are looked up by offlineCatCode, the code last picked in the
                            // code spinner, not by the description just picked.
                            for (int i = 0; i < stocktransfercategoryCodeLists.size(); i++) {
                                if (stocktransfercategoryCodeLists.get(i).getCategoryCode().equalsIgnoreCase(offlineCatCode)) {
                                    offlineCatUnits = stocktransfercategoryCodeLists.get(i).getCategoryUnit();
                                }
                            }

                            if (!addDescSpinner.getSelectedItem().toString().equals("Select Description")) {
                                inputUnits.setText(offlineCatUnits);
                                inputUnits.setEnabled(false);
                            }

                            // Keeps the code spinner on the matching position; if that changes its
                            // selection, the code listener then runs for the new code.
                            addCodeSpinner.setSelection(position);
                            PriceMasterValueSQL priceMasterValueSQL = new PriceMasterValueSQL(EditStockTransferActivity.this);
                            String pricedate = null;
                            DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
                            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date convertedDate = inputFormat.parse(dateSelection.getText().toString());
                                pricedate = d.format(convertedDate);
                            } catch (ParseException e) {
                            }
                            String codeprice = priceMasterValueSQL.getPriceByDateCode(pricedate, addCodeSpinner.getSelectedItem().toString());
                            // No warning here when no price is found; the price field keeps its
                            // previous value.
                            if (codeprice == null || codeprice.equals("0") || codeprice.equals("")) {

                            } else {
                                inputPrice.setText(codeprice);
                            }
                        }
                    }


                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Returns an id for this device and also stores it in the static deviceId. From Android 10 the
     * ANDROID_ID setting is used. Before that the telephony device id is preferred when
     * phone-state permission is granted and the id is not null, with ANDROID_ID as the fallback.
     */
    public static String getDeviceId(Context context) {
        final TelephonyManager mTelephony;
        // Get the device ID
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The permission is checked first because reading the telephony device id requires
            // READ_PHONE_STATE.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
     * Fetches drivers from the server and builds the driver list with editDriver first, followed
     * by each returned name in reply order. On a Fail reply or a failed call the saved driver
     * becomes the only row, so a save still sends it.
     */
    private void getDriver() {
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
            public void onResponse(Call<DriverSuccess> call, Response<DriverSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        // The reply list is kept in a field but only its driver names are used, to
                        // build the spinner rows.
                        driverSuccessData = response.body().getDriverSuccessData();

                        List<String> categories = new ArrayList<String>();


                        if (editDriver == null && editDriver == "" && editDriver.equals("Select Driver")) {
                            categories.add(0, "Select Driver");
                        } else {
                            categories.add(0, editDriver);
                        }

                        for (int i = 0; i < driverSuccessData.size(); i++) {
                            categories.add(driverSuccessData.get(i).getDriver());
                        }

                        // Unlike the other lists, the success adapter does not hide position 0, so
                        // the saved driver can also be picked again from the open dropdown.
                        ArrayAdapter<String> driverAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories);
                        driverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        addDriverSpinner.setAdapter(driverAdapter);

                    } else if (status.equals("Fail")) {

                        List<String> categories = new ArrayList<String>();

                        if (editDriver == null && editDriver == "" && editDriver.equals("Select Driver")) {
                            categories.add(0, "Select Driver");
                        } else {
                            categories.add(0, editDriver);
                        }
                        ArrayAdapter<String> driverAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        driverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        addDriverSpinner.setAdapter(driverAdapter);

                        // Same expired-token handling as the other calls: the popup forces a new
                        // login.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditStockTransferActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismisses the popup through the shared alert field, then
                                    // clears the session keys and moves to login, finishing this
                                    // screen.
                                    alert.dismiss();
                                    Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                    //Commits all the changes into the SharedPreferences
                                    editor.apply();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            Toast.makeText(EditStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DriverSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                // As on a Fail reply, the saved driver stays the only row, so the update still sends it.
                addDriverSpinner.setAdapter(new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, new String[]{editDriver}));
                Toast.makeText(EditStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Fetches the sector-wise warehouse list for the source spinner, with editFrom first and
     * hidden from the dropdown. It relies on editFrom being set, which onCreate does before
     * calling it.
     */
    private void getFromFarmWarehouseList() {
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
            public void onResponse(Call<FarmWarehouseSectorWiseSuccess> call, Response<FarmWarehouseSectorWiseSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        // Guarded by isShowing, so this dismiss does nothing unless the loading
                        // dialog happens to be up.
                        if (dialogLoading.isShowing()) {
                            dialogLoading.dismiss();
                        }
                        // Saved source first, then each returned warehouse in reply order.
                        List<String> categories = new ArrayList<String>();
                        categories.add(0, editFrom);
                        farmWarehouseSectorWiseSuccessData = response.body().getFarmWarehouseSectorWiseSuccessData();
                        for (int i = 0; i < farmWarehouseSectorWiseSuccessData.size(); i++) {
                            categories.add(farmWarehouseSectorWiseSuccessData.get(i).getFarmwarehouse());
                        }
                        ArrayAdapter<String> fromFarmAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        fromFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        addFromFarmSpinner.setAdapter(fromFarmAdapter);
                    } else if (status.equals("Fail")) {

                        // On Fail the list holds only the saved source, so the form can still be
                        // saved with it.
                        List<String> categories = new ArrayList<String>();
                        categories.add(0, editFrom);
                        ArrayAdapter<String> fromFarmAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        fromFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        addFromFarmSpinner.setAdapter(fromFarmAdapter);
                        // An expired token shows the login popup; any other Fail message becomes a
                        // toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditStockTransferActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clears the same session keys as every other expired-token
                                    // handler and finishes this screen.
                                    alert.dismiss();
                                    Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                    //Commits all the changes into the SharedPreferences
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
                            Toast.makeText(EditStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FarmWarehouseSectorWiseSuccess> call, Throwable t) {
                // On failure no adapter is set, so the source spinner stays empty and the save
                // check reports Select From.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same as the source list, but from the plain warehouse call and led by editTo.
     */
    private void getToFarmWarehouseList() {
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
            public void onResponse(Call<FarmWarehouseSuccess> call, Response<FarmWarehouseSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<String>();

                        categories.add(0, editTo);
                        farmWarehouseSuccessData = response.body().getFarmWarehouseSuccessData();

                        for (int i = 0; i < farmWarehouseSuccessData.size(); i++) {
                            categories.add(farmWarehouseSuccessData.get(i).getFarmwarehouse());
                        }
                        ArrayAdapter<String> toFarmAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        toFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        addToFarmSpinner.setAdapter(toFarmAdapter);
                    } else if (status.equals("Fail")) {

                        List<String> categories = new ArrayList<String>();
                        // On Fail the saved destination is the only row, so a save can still send
                        // it.
                        categories.add(0, editTo);
                        ArrayAdapter<String> toFarmAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        toFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        addToFarmSpinner.setAdapter(toFarmAdapter);
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditStockTransferActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clears the stored session before opening the login screen,
                                    // so no old token is reused.
                                    alert.dismiss();
                                    Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                    //Commits all the changes into the SharedPreferences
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
                            Toast.makeText(EditStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FarmWarehouseSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                // No adapter is set on failure, so the destination spinner stays empty and the
                // save check reports Select To.
                Toast.makeText(EditStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches categories led by editCategory and installs the category listener straight after
     * queuing the call, before any reply arrives. The listener is what loads codes and
     * descriptions, and it first fires when the reply sets the category adapter.
     */
    private void getCategoryList() {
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
            public void onResponse(Call<StockTransferCategorySuccess> call, Response<StockTransferCategorySuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<String>();

                        // Saved category first, then each returned type.
                        categories.add(0, editCategory);
                        stocktransfercategorySuccessData = response.body().getStockTransferCategorySuccessData();

                        for (int i = 0; i < stocktransfercategorySuccessData.size(); i++) {
                            categories.add(stocktransfercategorySuccessData.get(i).getType());
                        }
                        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        addCategorySpinner.setAdapter(categoryAdapter);
                    } else if (status.equals("Fail")) {

                        List<String> categories = new ArrayList<String>();

                        // On Fail only the saved category is listed; setting this adapter still
                        // fires the listener, which then loads codes for it.
                        categories.add(0, editCategory);
                        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditStockTransferActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        addCategorySpinner.setAdapter(categoryAdapter);

                        // An expired token shows the login popup; other messages dismiss the
                        // saving dialog if showing and toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                            View promptView1 = li.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditStockTransferActivity.this);
                            alertDialog.setView(promptView1);
                            alertDialog.setCancelable(false);

                            Button close = (Button) promptView1.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // alert is the shared field, so it must still point at this
                                    // popup when OK is tapped.
                                    alert.dismiss();
                                    Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                    //Commits all the changes into the SharedPreferences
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
                            Toast.makeText(EditStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StockTransferCategorySuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                // On failure no category adapter is set, so the category listener never fires and
                // the code and description spinners stay empty.
                Toast.makeText(EditStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        // Fires once when the adapter is set and again on each user pick. Each event starts two
        // GetCode calls, one for codes and one for descriptions, and sets new listeners on both
        // spinners.
        addCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first event restores the saved record, so the saved code and description
                // head the lists; later events put the prompts there instead.
                if (firstCategoryPick) {
                    codeHeader = editCode;
                    descriptionHeader = editDescription;
                    firstCategoryPick = false;

                } else {
                    codeHeader = "Select Code";
                    descriptionHeader = "Select Description";

                }
                // listLoading is shown once for each of the two calls; the second show does
                // nothing while it is up, and the first reply to arrive dismisses it.
                listLoading.show();
                CodeValue codeValue = new CodeValue();
                // Codes are requested for the text of the picked category.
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
                    public void onResponse(Call<CodeSuccess> call, Response<CodeSuccess> response) {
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
                                // Header at 0, then codes in reply order, so code position n+1
                                // pairs with reply row n; the description list below is built the
                                // same way.
                                List<String> categories = new ArrayList<String>();

                                categories.add(0, codeHeader);
                                codeSuccessData = response.body().getCodeSuccessData();

                                for (int i = 0; i < codeSuccessData.size(); i++) {
                                    categories.add(codeSuccessData.get(i).getCode());
                                }
                                ArrayAdapter<String> codeAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            TextView feedtv = new TextView(EditStockTransferActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        }
                                        return super.getDropDownView(position, null, parent);
                                    }
                                };
                                codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                // Setting the adapter selects position 0, which fires the code
                                // listener set below.
                                addCodeSpinner.setAdapter(codeAdapter);
                            } else if (status.equals("Fail")) {
                                if (listLoading.isShowing()) {
                                    listLoading.dismiss();
                                }
                                // On Fail only the header row remains, so selecting it leaves the
                                // saved code or the prompt in place.
                                List<String> categories = new ArrayList<String>();
                                categories.add(0, codeHeader);

                                ArrayAdapter<String> codeAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            TextView feedtv = new TextView(EditStockTransferActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        }
                                        return super.getDropDownView(position, null, parent);
                                    }
                                };
                                codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                addCodeSpinner.setAdapter(codeAdapter);
                                // An expired token shows the login popup; other messages dismiss
                                // listLoading and toast.
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                    LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                                    View promptView1 = li.inflate(R.layout.token_popup, null);

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditStockTransferActivity.this);
                                    alertDialog.setView(promptView1);
                                    alertDialog.setCancelable(false);

                                    Button close = (Button) promptView1.findViewById(R.id.ok_btn);
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Clears the session keys, applies the change and
                                            // opens the login screen, finishing this one.
                                            alert.dismiss();
                                            Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                            SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                            //Commits all the changes into the SharedPreferences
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
                                    Toast.makeText(EditStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CodeSuccess> call, Throwable t) {
                        // No code adapter is set on failure, so the code spinner keeps its
                        // previous list.
                        Log.d("99addressError", String.valueOf(t.getMessage()));
                        if (listLoading.isShowing()) {
                            listLoading.dismiss();
                        }
                        Toast.makeText(EditStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                });

                // Installed right after queuing the call, so it is ready when the code adapter
                // lands and its first selection event fires.
                addCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, final int position, long id) {
                        // Searches codeSuccessData, which holds whichever code reply came last;
                        // matching ignores case and the last match wins. With no match, codeUnits
                        // keeps its earlier value, which is empty at first.
                        codeId = addCodeSpinner.getSelectedItem().toString();
                        for (int i = 0; i < codeSuccessData.size(); i++) {
                            if (codeSuccessData.get(i).getCode().equalsIgnoreCase(codeId)) {
                                codeDesc = codeSuccessData.get(i).getDesc();
                                codeUnits = codeSuccessData.get(i).getUnits();
                            }
                        }
                        // Units are shown but locked; they only change through a code pick.
                        inputUnits.setText(codeUnits);
                        inputUnits.setEnabled(false);

                        // Copies the position to the description spinner, relying on both lists
                        // sharing reply order.
                        addDescSpinner.setSelection(position);


                        // The first code pick comes from restoring the record, so the saved price
                        // is put back instead of fetching one; every later pick fetches the price
                        // for the shown date and code.
                        if (firstCodePick) {
                            inputPrice.setText(editPrice);

                            firstCodePick = false;
                        } else {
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
                                public void onResponse(Call<StockTransferPriceSuccess> call, Response<StockTransferPriceSuccess> response) {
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
                                            // Starts at 0 and takes each row's price in turn, so
                                            // the last row wins and an empty list leaves 0.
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
                                            // A Fail first puts 0 in the field; the non-token
                                            // branch below then clears it again.
                                            String price = "0";
                                            inputPrice.setText(price);
                                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                                                View promptView1 = li.inflate(R.layout.token_popup, null);

                                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditStockTransferActivity.this);
                                                alertDialog.setView(promptView1);
                                                alertDialog.setCancelable(false);

                                                Button close = (Button) promptView1.findViewById(R.id.ok_btn);
                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Dismisses the shared popup, clears the session
                                                        // keys and opens login, finishing this screen.
                                                        alert.dismiss();
                                                        Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                                        SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                                        //Commits all the changes into the SharedPreferences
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
                                                // Shows the toast only when a real date and code are
                                                // chosen; the price is cleared either way.
                                                if (!dateSelection.getText().toString().equals("dd-mm-yyyy") && !addCodeSpinner.getSelectedItem().toString().equals("Select Code")) {


                                                    Toast.makeText(EditStockTransferActivity.this, "Please define price in standards", Toast.LENGTH_SHORT).show();
                                                }
                                                inputPrice.setText("");
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<StockTransferPriceSuccess> call, Throwable t) {
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                    if (listLoading.isShowing()) {
                                        listLoading.dismiss();
                                    }
                                    // On failure the price field keeps whatever it held before the
                                    // pick.
                                    Toast.makeText(EditStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

                // A second GetCode call with the same body. Its reply fills the description
                // spinner from each row's desc and also replaces codeSuccessData.
                listLoading.show();
                CodeValue descValue = new CodeValue();
                descValue.setCategory(addCategorySpinner.getSelectedItem().toString());
                descValue.setDb(db);
                descValue.setUser(user);
                descValue.setClient(client);
                descValue.setPhone(phone);
                descValue.setEmployeename(employeeName);
                descValue.setEmployeeid(employeeId);
                descValue.setActive(active);
                descValue.setSelf_salesflag(selfSalesFlag);

                ApiInterface stationClientDesc = ApiClient.createService(ApiInterface.class);
                Call<CodeSuccess> callDesc = stationClientDesc.GetCode(tokenString, descValue);
                callDesc.enqueue(new Callback<CodeSuccess>() {
                    @Override
                    public void onResponse(Call<CodeSuccess> call, Response<CodeSuccess> response) {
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

                                // Header at 0, then descriptions in reply order, matching the code
                                // list position for position.
                                categories.add(0, descriptionHeader);
                                codeSuccessData = response.body().getCodeSuccessData();

                                for (int i = 0; i < codeSuccessData.size(); i++) {
                                    categories.add(codeSuccessData.get(i).getDesc());
                                }
                                ArrayAdapter<String> descAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            TextView feedtv = new TextView(EditStockTransferActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        }
                                        return super.getDropDownView(position, null, parent);
                                    }
                                };
                                descAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                // Setting the adapter selects position 0, which fires the
                                // description listener set below.
                                addDescSpinner.setAdapter(descAdapter);
                            } else if (status.equals("Fail")) {
                                if (listLoading.isShowing()) {
                                    listLoading.dismiss();
                                }
                                List<String> categories = new ArrayList<String>();
                                // On Fail only the header row remains in the description spinner.
                                categories.add(0, descriptionHeader);
                                ArrayAdapter<String> codeAdapter = new ArrayAdapter<String>(EditStockTransferActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            TextView feedtv = new TextView(EditStockTransferActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        }
                                        return super.getDropDownView(position, null, parent);
                                    }
                                };
                                codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                addDescSpinner.setAdapter(codeAdapter);
                                // An expired token shows the login popup; other messages dismiss
                                // listLoading and toast.
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                    LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                                    View promptView1 = li.inflate(R.layout.token_popup, null);

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditStockTransferActivity.this);
                                    alertDialog.setView(promptView1);
                                    alertDialog.setCancelable(false);

                                    Button close = (Button) promptView1.findViewById(R.id.ok_btn);
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Clears the session keys and moves to the login
                                            // screen, finishing this one.
                                            alert.dismiss();
                                            Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                            SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                            //Commits all the changes into the SharedPreferences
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
                                    Toast.makeText(EditStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CodeSuccess> call, Throwable t) {
                        Log.d("99addressError", String.valueOf(t.getMessage()));
                        if (listLoading.isShowing()) {
                            listLoading.dismiss();
                        }
                        // No description adapter is set on failure, so the description spinner
                        // keeps its previous list.
                        Toast.makeText(EditStockTransferActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                });

                addDescSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                        // The code list may not have come back yet (its reply races this one's); then no code
                        // matches and the units stay as they were.
                        codeId = String.valueOf(addCodeSpinner.getSelectedItem());

                        // Same units search as the code listener, by the code spinner's text; the
                        // last match wins.
                        for (int i = 0; i < codeSuccessData.size(); i++) {
                            if (codeSuccessData.get(i).getCode().equalsIgnoreCase(codeId)) {
                                codeDesc = codeSuccessData.get(i).getDesc();
                                codeUnits = codeSuccessData.get(i).getUnits();
                            }
                        }
                        inputUnits.setText(codeUnits);
                        inputUnits.setEnabled(false);

                        // Copies the position back to the code spinner; when the two already agree
                        // no new selection event follows, so the pair does not loop.
                        addCodeSpinner.setSelection(position);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }


    /**
     * Each fix from either provider overwrites the stored coordinates.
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
     * Reruns getLocation, which still goes by the provider flags read in onCreate.
     */
    @Override
    public void onProviderEnabled(String s) {
        getLocation();
    }

    /**
     * Stops all updates to this listener, from every provider.
     */
    @Override
    public void onProviderDisabled(String s) {

        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Online, asks the server whether the source warehouse holds enough of the code for the
     * quantity on the date, and only on Success calls saveStockTransfer. Offline, it skips the
     * check and rewrites the local row directly. The save button stays disabled while a call runs
     * and is enabled again on Fail or failure.
     */
    private void checkAvailableStock() {

        if (isNetworkAvailable()) {
            saveStockTransfer.setEnabled(false);
            dialogLoading.show();
            CheckAvailableStockValue checkAvailableStockValue = new CheckAvailableStockValue();
            // The record's own id goes with the check along with warehouse, date, code,
            // description and quantity.
            checkAvailableStockValue.setId(submitId);
            checkAvailableStockValue.setWarehouse(addFromFarmSpinner.getSelectedItem().toString());
            checkAvailableStockValue.setDate(dateSelection.getText().toString());
            checkAvailableStockValue.setCode(addCodeSpinner.getSelectedItem().toString());
            checkAvailableStockValue.setDesc(addDescSpinner.getSelectedItem().toString());
            // The quantity is sent as typed text.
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
                public void onResponse(Call<CheckAvailableStockSuccess> call, Response<CheckAvailableStockSuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String msg = response.body().getMessage();

                    if (response.code() == 200) {
                        if (status.equals("Success")) {

                            // Success dismisses this dialog first, then saveStockTransfer shows
                            // its own; the button stays disabled throughout.
                            if (dialogLoading.isShowing()) {
                                dialogLoading.dismiss();
                            }

                            saveStockTransfer();
                        }else if (status.equals("Fail")) {
                            saveStockTransfer.setEnabled(true);
                            if (dialogLoading.isShowing()) {
                                dialogLoading.dismiss();
                            }
                            // The server's message is shown in a popup whose Close only dismisses
                            // it, leaving the form for correction.
                            LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                            View promptView = li.inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditStockTransferActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(msg);

                            Button close = promptView.findViewById(R.id.close_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                            // If the message is the expired-token text, a login popup opens on top
                            // of the message popup and alert now points to the login popup.
                            if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater li1 = LayoutInflater.from(EditStockTransferActivity.this);
                                View promptView1 = li1.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditStockTransferActivity.this);
                                alertDialog.setView(promptView1);
                                alertDialog.setCancelable(false);

                                Button closeBtn = (Button) promptView1.findViewById(R.id.ok_btn);
                                closeBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clears the session keys and opens the login screen,
                                        // finishing this one.
                                        alert.dismiss();
                                        Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                        //Commits all the changes into the SharedPreferences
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

                @Override
                public void onFailure(Call<CheckAvailableStockSuccess> call, Throwable t) {
                    // Failure re-enables the button and shows the raw error text; for a reply with
                    // no body that text reads HTTP followed by the status code, such as HTTP 500.
                    if (dialogLoading.isShowing()) {
                        dialogLoading.dismiss();
                    }
                    saveStockTransfer.setEnabled(true);
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    Toast.makeText(EditStockTransferActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The local row is updated in place, keyed by offlineStockTransferId from the intent.
            // The same fields are written whether or not the local list is empty; only the toast
            // text differs. A screen opened online has no local row to update.
            if (offlineStockTransferId == null) {
                Toast.makeText(EditStockTransferActivity.this, "No network connection. Please try again", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled before writing the row; this screen then opens the list screen without
            // finishing.
            saveStockTransfer.setEnabled(false);
            if (saveStockTransferSQLValue.getSaveStockTransferList().isEmpty()) {
                SaveStockTransferSQLValue saveStockTransferValueOffline = new SaveStockTransferSQLValue(EditStockTransferActivity.this);
                SaveStockTransferSQL saveStockTransferValue = new SaveStockTransferSQL();
                // Every form field, today's submit date and the current coordinates go into the
                // row; the coordinates are null if no fix has arrived yet.
                saveStockTransferValue.stockTransferDate = dateSelection.getText().toString();
                saveStockTransferValue.stockTransferFromFarm = addFromFarmSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferToFarm = addToFarmSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferCategory = addCategorySpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferCode = addCodeSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferDescription = addDescSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferDriver = addDriverSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferTcost = inputTcost.getText().toString();
                saveStockTransferValue.stockTransferPrice = inputPrice.getText().toString();
                saveStockTransferValue.stockTransferUnits = inputUnits.getText().toString();
                saveStockTransferValue.stockTransferQuantity = inputQuantity.getText().toString();
                saveStockTransferValue.stockTransferDCNumber = inputDCNumber.getText().toString();
                saveStockTransferValue.stockTransferRemarks = inputRemark.getText().toString();
                saveStockTransferValue.stockTransferVehicleNumber = inputVehicleNumber.getText().toString();
                saveStockTransferValue.stockTransferSubmitDate = submitDate;
                saveStockTransferValue.stockTransferLat = latitudeNew;
                saveStockTransferValue.stockTransferLng = longitudeNew;
                // The extra's text becomes the integer row id that the update matches.
                saveStockTransferValue.stockTransfer_ID = Integer.parseInt(offlineStockTransferId);
                saveStockTransferValueOffline.update(saveStockTransferValue);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(EditStockTransferActivity.this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
                // Opens the list screen while this screen stays in the back stack.
                Intent intent = new Intent(EditStockTransferActivity.this, StockTransferActivity.class);
                startActivity(intent);
            } else {
                SaveStockTransferSQLValue saveStockTransferValueOffline = new SaveStockTransferSQLValue(EditStockTransferActivity.this);
                SaveStockTransferSQL saveStockTransferValue = new SaveStockTransferSQL();
                saveStockTransferValue.stockTransferDate = dateSelection.getText().toString();
                saveStockTransferValue.stockTransferFromFarm = addFromFarmSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferToFarm = addToFarmSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferCategory = addCategorySpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferCode = addCodeSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferDescription = addDescSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferDriver = addDriverSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferTcost = inputTcost.getText().toString();
                saveStockTransferValue.stockTransferPrice = inputPrice.getText().toString();
                saveStockTransferValue.stockTransferUnits = inputUnits.getText().toString();
                saveStockTransferValue.stockTransferQuantity = inputQuantity.getText().toString();
                saveStockTransferValue.stockTransferDCNumber = inputDCNumber.getText().toString();
                saveStockTransferValue.stockTransferRemarks = inputRemark.getText().toString();
                saveStockTransferValue.stockTransferVehicleNumber = inputVehicleNumber.getText().toString();
                // Same row id as in the empty-list branch, so the same local row is rewritten.
                saveStockTransferValue.stockTransfer_ID = Integer.parseInt(offlineStockTransferId);
                saveStockTransferValue.stockTransferSubmitDate = submitDate;
                saveStockTransferValue.stockTransferLat = latitudeNew;
                saveStockTransferValue.stockTransferLng = longitudeNew;
                saveStockTransferValueOffline.update(saveStockTransferValue);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Only the wording of this toast differs from the other branch.
                Toast.makeText(EditStockTransferActivity.this, "This Data Updated Successfully in Offline", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(EditStockTransferActivity.this, StockTransferActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Requests updates from GPS when it was on at creation, otherwise from the network provider,
     * and applies that provider's last known fix at once if one exists, so coordinates can be set
     * before the first update. Updates are asked for with no minimum time and no minimum distance.
     * Nothing is requested while canGetLocation is false.
     */
    @SuppressLint("MissingPermission")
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
                        if (loc != null) {
                            updateUI(loc);
                        }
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
     * Logs the last known fix of the best provider, chosen without requiring it to be enabled
     * because of the false argument. It stores nothing, so it never sets the coordinates used for
     * saving.
     */
    @SuppressLint("MissingPermission")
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
     * Returns the permissions in wanted that are not granted yet, keeping their order.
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
     * Stores the fix as decimal strings for the update and the local rows; it changes no views.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        latitudeNew = Double.toString(loc.getLatitude());
        longitudeNew = Double.toString(loc.getLongitude());
        System.out.println("lat" + latitudeNew);
        System.out.println("lat" + longitudeNew);

    }

    /**
     * Below Android 6 permissions come with install, so true is returned; from Android 6 on, the
     * runtime check decides.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    /**
     * Returns true unconditionally, so hasPermission always runs its version check.
     */
    private boolean canAskPermission() {
        return true;
    }

    /**
     * Online, sends the whole form as an update of the record identified by submitId; on Success
     * it records the save in preferences and shows the server's message with a Close that returns
     * to the list. Offline, it inserts a local row, first checking the offline-day limit when
     * local rows already exist.
     */
    private void saveStockTransfer() {

        if (isNetworkAvailable()) {
            saveStockTransfer.setEnabled(false);
            dialog.show();
            UpdateStockTransferValue updateStockTransferValue = new UpdateStockTransferValue();
            // submitId is the id read from the fetched record in onCreate.
            updateStockTransferValue.setOldid(submitId);
            updateStockTransferValue.setDate(dateSelection.getText().toString());
            updateStockTransferValue.setFrom(addFromFarmSpinner.getSelectedItem().toString());
            updateStockTransferValue.setTo(addToFarmSpinner.getSelectedItem().toString());
            updateStockTransferValue.setCategory(addCategorySpinner.getSelectedItem().toString());
            updateStockTransferValue.setCode(addCodeSpinner.getSelectedItem().toString());
            updateStockTransferValue.setDescription(addDescSpinner.getSelectedItem().toString());
            updateStockTransferValue.setQuantity(inputQuantity.getText().toString());
            updateStockTransferValue.setPrice(inputPrice.getText().toString());
            updateStockTransferValue.setVehicleno(inputVehicleNumber.getText().toString());
            updateStockTransferValue.setDriver(addDriverSpinner.getSelectedItem().toString());
            updateStockTransferValue.setDcno(inputDCNumber.getText().toString());
            updateStockTransferValue.setTcost(inputTcost.getText().toString());
            updateStockTransferValue.setRemarks(inputRemark.getText().toString());
            // Coordinates are null when no fix has arrived yet.
            updateStockTransferValue.setLattitude(latitudeNew);
            updateStockTransferValue.setLongitude(longitudeNew);
            // deviceId was filled by getDeviceId in onCreate on the online path.
            updateStockTransferValue.setImei(deviceId);
            updateStockTransferValue.setDb(db);
            updateStockTransferValue.setUser(user);
            updateStockTransferValue.setClient(client);
            updateStockTransferValue.setPhone(phone);
            updateStockTransferValue.setEmployeename(employeeName);
            updateStockTransferValue.setEmployeeid(employeeId);
            updateStockTransferValue.setActive(active);
            updateStockTransferValue.setSelf_salesflag(selfSalesFlag);

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<UpdateStockTransferSuccess> call = stationClient.UpdateStockTransfer(tokenString, updateStockTransferValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<UpdateStockTransferSuccess>() {
                @Override
                public void onResponse(Call<UpdateStockTransferSuccess> call, Response<UpdateStockTransferSuccess> response) {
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
                            updateStockTransferData = response.body().getUpdateStockTransferData();
                            // commit writes the flag to disk synchronously before the popup
                            // appears.
                            editor.putString("saveStockTransferSuccess", "saveStockTransferSuccess");
                            editor.commit();
                            LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                            View promptView = li.inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditStockTransferActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            final TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(successMsg);

                            Button close = promptView.findViewById(R.id.close_btn);
                            // Close returns to the list screen and finishes this one; the
                            // successful online save is the only save path that finishes this
                            // screen.
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditStockTransferActivity.this, StockTransferActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else if (status.equals("Fail")) {
                            // Fail re-enables the button so the user can correct the form and try
                            // again.
                            saveStockTransfer.setEnabled(true);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // An expired token shows the login popup; other messages become a
                            // toast.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditStockTransferActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Dismisses the shared popup, clears the session keys and
                                        // opens login, finishing this screen.
                                        alert.dismiss();
                                        Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(EditStockTransferActivity.PREFS_NAME, 0);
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
                                        //Commits all the changes into the SharedPreferences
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
                                Toast.makeText(EditStockTransferActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateStockTransferSuccess> call, Throwable t) {
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Failure re-enables the button and toasts the raw error text.
                    saveStockTransfer.setEnabled(true);
                    Toast.makeText(EditStockTransferActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            saveStockTransfer.setEnabled(false);
            // With no local rows yet, the row is saved without any day-limit check.
            if (saveStockTransferSQLValue.getSaveStockTransferList().isEmpty()) {
                SaveStockTransferSQLValue saveStockTransferValueOffline = new SaveStockTransferSQLValue(EditStockTransferActivity.this);
                SaveStockTransferSQL saveStockTransferValue = new SaveStockTransferSQL();
                // Only date, source, destination, quantity, DC number, remarks, vehicle and submit
                // date are written; category, code, price and the other fields are left unset in
                // this row.
                saveStockTransferValue.stockTransferDate = dateSelection.getText().toString();
                saveStockTransferValue.stockTransferFromFarm = addFromFarmSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferToFarm = addToFarmSpinner.getSelectedItem().toString();
                saveStockTransferValue.stockTransferQuantity = inputQuantity.getText().toString();
                saveStockTransferValue.stockTransferDCNumber = inputDCNumber.getText().toString();
                saveStockTransferValue.stockTransferRemarks = inputRemark.getText().toString();
                saveStockTransferValue.stockTransferVehicleNumber = inputVehicleNumber.getText().toString();
                saveStockTransferValue.stockTransferSubmitDate = submitDate;
                // insert returns the new row's id, which is kept in _StockTransfer_Id.
                _StockTransfer_Id = saveStockTransferValueOffline.insert(saveStockTransferValue);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(EditStockTransferActivity.this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(EditStockTransferActivity.this, StockTransferActivity.class);
                startActivity(intent);
            } else {

                // Whole days from the stored submit date to today, truncated by TimeUnit. Example:
                // a stored date three days before today gives 3. If either string fails to parse,
                // daysOffline keeps its earlier value, which is null on first use.
                SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");
                String inputString1 = submitStockTransferDateValidation;
                String inputString2 = submitDate;

                try {
                    Date date1 = myFormat.parse(inputString1);
                    Date date2 = myFormat.parse(inputString2);
                    long diff = date2.getTime() - date1.getTime();
                    System.out.println("DaysCount: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                    daysOffline = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The limit comes from offlineDays in the LoginOffline table. Within the limit the
                // row is saved locally; beyond it, or when the limit or the stored date is missing,
                // a popup sends the user to the login screen.
                if (daysOffline != null && offlineDays != null && daysOffline <= Integer.parseInt(offlineDays)) {
                    SaveStockTransferSQLValue saveStockTransferValueOffline = new SaveStockTransferSQLValue(EditStockTransferActivity.this);
                    SaveStockTransferSQL saveStockTransferValue = new SaveStockTransferSQL();
                    saveStockTransferValue.stockTransferDate = dateSelection.getText().toString();
                    saveStockTransferValue.stockTransferFromFarm = addFromFarmSpinner.getSelectedItem().toString();
                    saveStockTransferValue.stockTransferToFarm = addToFarmSpinner.getSelectedItem().toString();
                    saveStockTransferValue.stockTransferQuantity = inputQuantity.getText().toString();
                    saveStockTransferValue.stockTransferDCNumber = inputDCNumber.getText().toString();
                    saveStockTransferValue.stockTransferRemarks = inputRemark.getText().toString();
                    saveStockTransferValue.stockTransferVehicleNumber = inputVehicleNumber.getText().toString();
                    saveStockTransferValue.stockTransferSubmitDate = submitDate;
                    _StockTransfer_Id = saveStockTransferValueOffline.insert(saveStockTransferValue);

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(EditStockTransferActivity.this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(EditStockTransferActivity.this, StockTransferActivity.class);
                    startActivity(intent);
                } else {
                    // The popup's button opens the login screen and finishes this one without
                    // clearing any stored session keys.
                    LayoutInflater li = LayoutInflater.from(EditStockTransferActivity.this);
                    View promptView = li.inflate(R.layout.days_limitation_popup, null);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditStockTransferActivity.this);
                    alertDialogBuilder.setView(promptView);
                    alertDialogBuilder.setCancelable(false);

                    Button close = promptView.findViewById(R.id.okk_btn);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                            Intent intent = new Intent(EditStockTransferActivity.this, LoginActivity.class);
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
     * Asks for all three permissions in one request with code 99 when any of them is missing.
     * Below Android 6 nothing is asked, since permissions come with install there.
     */
    private void checkPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

                requestPermissions(permissions, 99);

            }
        }
    }


    /**
     * For code 99, checks each result. A denial with no rationale to show sends the user to this
     * app's settings page; any other denial of the three offers Allow, which starts this screen
     * again so the request repeats. A full grant relaunches the screen once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 99:
                // allGranted starts false when the result arrays are empty, which happens when the
                // request is interrupted, so no relaunch follows then.
                boolean allGranted = grantResults.length > 0;
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        // No rationale to show after a denial means the user chose not to be asked
                        // again, so only the settings page can grant it now.
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(EditStockTransferActivity.this);
                            builder.setTitle("Permissions Required");
                            builder.setMessage("You have forcefully denied some of the required permissions" +
                                    "for this action. Please open settings, go to app permissions and allow them.")
                                    .setCancelable(false)
                                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // Finishes this screen before opening the settings
                                            // page.
                                            finish();
                                            startActivity(intent);
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else if (Manifest.permission.READ_PHONE_STATE.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                            showRationale(permission, R.string.permission_denied_contacts);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditStockTransferActivity.this);
                            alertDialogBuilder.setTitle("Permissions Required")
                                    .setMessage("You have denied some of the required permissions for this action. Please allow the required permissions.")
                                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Allow starts a new copy of this screen without
                                            // finishing this one, so its onCreate asks for the
                                            // permissions again.
                                            startActivity(getIntent());
                                        }
                                    }).setCancelable(false).create().show();
                        }
                    }
                }
                if (allGranted) {
                    // After a full grant the screen relaunches once, so onCreate runs again with
                    // the new permissions in place.
                    startActivity(getIntent());
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void showRationale(String permission, int permission_denied_contacts) {

    }

    /**
     * True only when an active network exists and reports connected. This says nothing about
     * reaching the server, so a call can still fail while online.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * super already finishes this screen; the list screen is then opened fresh.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent clickBackIntent = new Intent(EditStockTransferActivity.this, StockTransferActivity.class);
        finish();
        startActivity(clickBackIntent);
    }

    /**
     * Removes this listener so the location manager stops delivering fixes to a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

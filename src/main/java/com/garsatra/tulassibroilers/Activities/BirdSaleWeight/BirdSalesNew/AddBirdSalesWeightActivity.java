/*
 * Records one bird sale by weight. The user picks branch, farm, flock, customer and lifting
 * supervisor, while bird count and net weight come from two Room tables of scale readings: loaded
 * jals minus empty jals. With a network connection the pick lists come from Retrofit calls, and
 * saving posts the sale header, then posts every jal row with the transaction number and invoice
 * token the header call returned. Without one, the lists come from local SQLite helpers and the
 * sale is inserted locally, subject to a day limit read from LoginOffline. The add-weights button
 * stores the form in UserSession before opening the Bluetooth weighing screen, and onResume
 * restores it and recomputes the totals.
 */
package com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.room.Room;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeight;
import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeightNew;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBird.BirdsData;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBird.SaveBirdSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBird.SaveBirdValue;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBirdSales.SaveBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBirdSales.SaveBirdSalesSuccessData;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBirdSales.SaveBirdSalesValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Category.CategorySuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Code.CodeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Supervisor.SupervisorSuccessData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BranchFarmList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.CustomerList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOfflineWeight.SaveBirdSalesWeightSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOfflineWeight.SaveBirdSalesWeightSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarmVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CustomerSQL.CustomerSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CustomerSQL.CustomerSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.SupervisorSQL.SupervisorSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;
import com.garsatra.tulassibroilers.sharepref.UserSession;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own LocationListener, so the location manager delivers fixes to onLocationChanged,
 * which copies them into latitudeNew and longitudeNew. As View.OnClickListener it serves
 * btn_addweights, the one view registered with this; the back icon, date label, checkbox and save
 * button use anonymous listeners.
 */
public class AddBirdSalesWeightActivity extends AppCompatActivity implements   LocationListener, View.OnClickListener {

    /**
     * Preferences file named by PREFS_NAME, read once in onCreate for the login identity, token,
     * random token and the last offline submit date; the logout handlers reopen the same file to
     * remove keys.
     */
    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";
    EditText inputDescription, inputBirds, inputWeight, inputPrice,inputDcno, inputVehicleNumber;
    Spinner spinnerBranch,spinnerFarm, spinnerFlock, spinnerCustomer, spinnerLiftingSupervisor;
    Button submitSaveBirdSale;
    TextView birdSaleDate;
    LinearLayout customerLayout, branchLayout, flockLayout, offlineStockLayout;
    TextView offlineBirdStock;
    SharedPreferences.Editor editor;
    /**
     * Sent as the first argument of every Retrofit call here; when the Token key is missing it
     * holds the literal "Token not found" text and goes to the server as is.
     */
    String tokenString = "";
    String active;
    ProgressDialog dialog;
    /**
     * Holds the most recent popup built by this class; each popup's button dismisses through this
     * one field, so it always closes whichever dialog was assigned last.
     */
    AlertDialog alert;
    /**
     * Login identity read from preferences and copied into every request body, so each list
     * request and save goes out under the logged-in user.
     */
    String db;
    String user;
    String client;
    String phone;
    String employeeName;
    String employeeId;
    /**
     * Farm code for the online farm spinner, found by matching the selected farm name in
     * farmerSuccessData and sent with the flock request; when no name matches it keeps whatever
     * value it had before.
     */
    String farmerCode = "";
    /**
     * farmerSale is a string flag, "1" while add_check_farm_sales is checked and "0" otherwise,
     * and customerId is the code of the last matched customer name. branch_name and farm_name come
     * back from UserSession and become position 0 of the online lists; submitDate is today in
     * dd-MM-yyyy and end_time is stamped when a save passes validation.
     */
    String branch_name,customerName, customerId = "", farmerSale = "0", farmName, flock_name,
            submitDate, end_time,dateView, farm_name;
    CheckBox addBirdSaleCheckBox;
    /**
     * Sent as self_salesflag with the list requests and the sale header.
     */
    String selfSalesFlag;
    /**
     * offlineDays is the allowed gap in days, read as text from the LoginOffline table and parsed
     * with Integer.parseInt only when an offline save needs the limit.
     */
    String offlineFarmName, offlineBranchName, offlineDays;
    /**
     * Days from offlineSubmitDate to submitDate, set only when both strings parse; while it is
     * null the limit branch of the offline save inserts nothing.
     */
    Long entryDaysOffline;
    /**
     * Last offline submit date stored under BirdSalesOfflineSubmitDate, expected in the same
     * dd-MM-yyyy pattern as submitDate so one formatter parses both; empty when the key is absent.
     */
    String offlineSubmitDate;
    /**
     * Response lists from the API calls; each callback replaces its list wholesale.
     * farmerSuccessData and customerSuccessData are also searched by the spinner listeners to turn
     * a selected name into a code, so they must hold the list that filled the spinner.
     */
    List<CategorySuccessData> categorySuccessData = new ArrayList<>();
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    List<CodeSuccessData> codeSuccessData = new ArrayList<>();
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    List<CustomerSuccessData> customerSuccessData = new ArrayList<>();
    List<LiftingSupervisorSuccessData> liftingSupervisorSuccessData = new ArrayList<>();
    List<SupervisorSuccessData> supervisorSuccessData = new ArrayList<>();
    List<FeedChicksSuccessData> feedChicksSuccessData = new ArrayList<>();
    LocationManager locationManager;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * Zero milliseconds between updates; getLocation passes it together with a zero distance, so
     * every fix the provider reports reaches onLocationChanged.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    private static final int ALL_PERMISSIONS_RESULT = 101;
    final String TAG = "GPS";
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Latitude and longitude as Double.toString text, written only by updateUI; they stay null
     * until the first fix and are sent or stored as they are at save time.
     */
    String longitudeNew, latitudeNew;
    /**
     * Last fix obtained in getLocation; its final branch reuses this object and zeroes its
     * coordinates when neither provider was enabled at startup.
     */
    Location loc;
    ImageView clickbackAddBirdSale;
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();

    /**
     * Provider states captured once in onCreate. getLocation reads these snapshots, so a provider
     * switched on later is used only if it was already on when the screen started.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    /**
     * Starts true and is cleared only when onCreate sends its permissionsToRequest request; while
     * false, getLocation requests no updates.
     */
    boolean canGetLocation = true;
    TextView tv_weight_desc;
    /**
     * Room database holding the two tables of scale readings; its DAO queries run on worker
     * threads because Room rejects main-thread queries unless the builder allows them.
     */
    AppDatabase appDataBase;
    /**
     * Farm code, flock and branch name of the farm picked in the offline spinner, taken from the
     * last matching BranchFarmList row; offlineFlock becomes the single entry of the flock
     * spinner.
     */
    String offlineFarmCode="", offlineBranch = "", offlineFlock = "";
    /**
     * Static, so every instance and every caller of getDeviceId share one value; saveBirdSales
     * sends it as the imei field.
     */
    public static String deviceId;
    /**
     * Carries the form values, the jals start time and the scale name across the visit to the
     * weighing screen; onResume and set_all_bird_data read them back.
     */
    UserSession userSession;

    /**
     * Empty-jal rows, loaded on a worker thread by call_Localdb_weigth and later turned into the
     * second item list of the item request.
     */
    List<BirdsWeight> birdsWeights;
    /**
     * Rows of jals with birds, loaded on a worker thread by call_Localdb_jals_with_birds; their
     * bird counts and net weights fill the birds and weight fields, and they form the first item
     * list of the item request.
     */
    List<BirdsWeightNew> birdsWeightsnew;
    AppCompatButton btn_addweights;

    /**
     * SQLite helper used in onCreate to read offlineDays from the LoginOffline table.
     */
    DBHelper dbHelper;
    /**
     * Form values restored from UserSession in set_all_bird_data; emptyjals_starttime is the time
     * saved by checkConnected before weighing and goes out as the sale's start time.
     */
    String doc_val, price_val, lifting_supervisor_val, vehicle_no, remarks_val,
            emptyjals_starttime, birdStockValue = "";
    /**
     * Row ids passed to the three SQLite lookups in onCreate; _Bird_Sale_Id later takes the id
     * returned by an offline insert.
     */
    private int _Bird_Sale_Id = 0, _Customer_Id = 0, _Available_Bird_Sale_Stock_Id = 0;
    /**
     * random_token comes from preferences and goes out as the header's invoice_token;
     * bluetooth_name is the scale name saved in UserSession and sent as scaleno.
     */
    String random_token, bluetooth_name;
    BluetoothAdapter bluetoothAdapter;
    boolean customerSale = false;
    /**
     * Helper for the offline sale table: getBirdSalesList decides whether the day limit applies,
     * and insert stores a new row.
     */
    SaveBirdSalesWeightSQLValue saveBirdSalesSQLValue;
    SaveBirdSalesWeightSQL saveBirdSalesSQL;

    /**
     * Offline customer helper; getCustomerListOffline fills the customer spinner from its
     * getCustomerList.
     */
    CustomerSQLValue customerSQLValue;
    CustomerSQL customerSQL;

    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;
    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;

    /**
     * invoice_token and trnum come from the first element of the header save response and tie the
     * item request to that sale; both stay null until a header save succeeds with data.
     */
    String customer_name,invoice_token,trnum;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bird_sales_weight);

        // Asks for location and phone-state permissions before anything reads them; when all are
        // granted the result handler restarts this activity, so onCreate then runs again with them
        // in place.
        checkPermissions();
        // Built on each creation of this screen; the weight loaders below and in onResume query
        // it.
        appDataBase = Room.databaseBuilder(Objects.requireNonNull(getApplicationContext()), AppDatabase.class,
                "ChickenERP").build();
        // Each read defaults to an empty string, so a missing key becomes an empty field in every
        // request body rather than null; only Token has a different default.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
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
        random_token = settings.getString("Random_Token", "");

        userSession = new UserSession(AddBirdSalesWeightActivity.this);

        Log.d(TAG, "RANDOM_TOKEN--->"+random_token);

        //----offline days-----
        offlineSubmitDate = settings.getString("BirdSalesOfflineSubmitDate", "");

        // One progress dialog shared by saveBirdSales, its callbacks and the feed chicks callback;
        // call_savebirditem_API swaps in a new instance with a different message.
        dialog = new ProgressDialog(AddBirdSalesWeightActivity.this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Saving Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        //---submittime get----
        final SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // Captured once when the screen is created; offline rows store it as the submit date, and
        // the day limit measures from offlineSubmitDate to it, so a screen kept open past midnight
        // still uses the creation day.
        submitDate = myFormat.format(new Date());

        //Bird_Sales Local DB Sync
        _Bird_Sale_Id = 0;

        getIntent();
        // The lookups use id 0. saveBirdSalesSQLValue is the helper the offline save later asks
        // for its current rows, while the offline save fills fresh SaveBirdSalesWeightSQL objects
        // rather than the one returned here.
        saveBirdSalesSQLValue = new SaveBirdSalesWeightSQLValue(AddBirdSalesWeightActivity.this);
        saveBirdSalesSQL = new SaveBirdSalesWeightSQL();
        saveBirdSalesSQL = saveBirdSalesSQLValue.getBirdSalesById(_Bird_Sale_Id);

        //Customer Local DB Sync
        _Customer_Id = 0;

        customerSQLValue = new CustomerSQLValue(AddBirdSalesWeightActivity.this);
        customerSQL = new CustomerSQL();
        customerSQL = customerSQLValue.getCustomerById(_Customer_Id);

        //Available Birds Stock Local DB Sync
        _Available_Bird_Sale_Stock_Id = 0;

        availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(AddBirdSalesWeightActivity.this);
        availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        availableBirdSaleStockSQL = availableBirdSaleStockValueSQL.getAvailableBirdSaleStockById(_Available_Bird_Sale_Stock_Id);

        clickbackAddBirdSale = findViewById(R.id.click_back_bird_sale);
        clickbackAddBirdSale.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back icon: finishes this screen first, then opens the sale list, so this form is
                // not left on the back stack.
                Intent intent = new Intent(AddBirdSalesWeightActivity.this, DisplayBirdSalesWeightActivity.class);
                finish();
                startActivity(intent);
            }
        });

        //weight_layout start
        btn_addweights = findViewById(R.id.btn_addweights);
        // Routed to onClick, which requires a customer when farmerSale is "0" and then checks
        // Bluetooth before opening the weighing screen.
        btn_addweights.setOnClickListener(this);
        //weight_layout end

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        spinnerFarm = findViewById(R.id.spinner_bird_sale_farm);
        spinnerFlock = findViewById(R.id.spinner_bird_sale_flock);
        spinnerCustomer = findViewById(R.id.spinner_bird_sale_customer);
        spinnerBranch = findViewById(R.id.spinner_branch_bird_sale);
        spinnerLiftingSupervisor = findViewById(R.id.spinner_lifting_supervisor_bird_sale);
        inputDescription = findViewById(R.id.bird_sale_description);
        inputBirds = findViewById(R.id.bird_sale_birds);
        inputWeight = findViewById(R.id.bird_sale_weight);
        inputPrice = findViewById(R.id.bird_sale_price);
        inputDcno = findViewById(R.id.bird_sale_dcno);
        inputVehicleNumber = findViewById(R.id.bird_sale_veh_no);
        offlineBirdStock = findViewById(R.id.offline_birds_stock_bird_sale);
        offlineStockLayout = findViewById(R.id.offline_stock_layout_bird_sale);
        // setFilters replaces the whole filter array, so weight and price accept only what
        // DecimalDigitsInputFilter built with 8 and 3 allows, and any filters declared in the
        // layout are dropped.
        inputWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 3)});
        inputPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 3)});
        customerLayout = findViewById(R.id.customer_spinner_layout);
        branchLayout = findViewById(R.id.add_bird_sales_branch_layout);
        flockLayout = findViewById(R.id.add_bird_sales_flock_layout);
        birdSaleDate = findViewById(R.id.select_bird_sale_date);
        tv_weight_desc = findViewById(R.id.tv_weight_desc);
        // The label starts as today's date, so the dd-mm-yyyy check in the save handler passes
        // unless the text is changed to that exact literal.
        birdSaleDate.setText(getDateTime());
        // Starts the weight load; onResume calls it again, so on first start two loads run and
        // both write the same totals.
        call_Localdb_weigth();

        addBirdSaleCheckBox = findViewById(R.id.add_check_farm_sales);

        // Checking the box hides the customer row and sets farmerSale to "1", which lets
        // validationSuccess pass without a customer; unchecking shows it again and sets "0". The
        // listener fires only on a change, so the starting state is read again in onCreate and in
        // saveBirdSales.
        addBirdSaleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //if the checkbox is checked
                if (isChecked) {
                    customerLayout.setVisibility(View.GONE);
                    customerSale = false;
                    farmerSale = "1";
                } else {
                    customerLayout.setVisibility(View.VISIBLE);
                    customerSale = true;
                    farmerSale = "0";
                }
            }
        });

        // Shared by the date listener and the click handler, so reopening the picker starts at the
        // last date chosen, or today before any pick.
        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // Locale.US keeps the label in ASCII digits, the form the save sends as the sale
                // date.
                dateView = sdf.format(myCalendar.getTime());
                birdSaleDate.setText(dateView);
            }
        };

        birdSaleDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMaxDate runs right after show and limits the picker to today or earlier, so
                // future sale dates cannot be chosen.
                DatePickerDialog dialog = new DatePickerDialog(AddBirdSalesWeightActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                dialog.getDatePicker().setMaxDate(new Date().getTime());
            }
        });

        // The source of the pick lists is decided once here: online lists with code lookups, or
        // lists from the local SQLite helpers. saveBirdSales checks the network again, so the
        // lists and the save path can come from different connection states.
        if (isNetworkAvailable()) {
            getLineList();
            getCustomerList();
            getLiftingSupervisorList();
        } else {
            // Offline, farmerSale is taken from the checkbox's starting state because the change
            // listener has not fired yet.
            if (addBirdSaleCheckBox.isChecked()) {
                farmerSale = "1";
            } else {
                farmerSale = "0";
            }
            getLineListOffline();
            getCustomerListOffline();
            getLiftingSupervisorListOffline();
        }
        // offlineDays is read whatever the network state, so a screen opened online that loses
        // the network before the save still has its limit.
        {
            // LoginOffline entry days
            dbHelper = new DBHelper(getApplicationContext());
            // Reads every LoginOffline row; the loop keeps the offlineDays of the last row, and
            // offlineDays stays null when the table is empty.
            Cursor cursorLoginOffline = dbHelper.getReadableDatabase().rawQuery("SELECT  id,usernameValue,passwordValue,offlineDays,screensValue FROM LoginOffline", null);
            if (cursorLoginOffline.moveToFirst()) {
                do {
                    cursorLoginOffline.getInt(cursorLoginOffline.getColumnIndex("id"));
                    offlineDays = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("offlineDays"));

                } while (cursorLoginOffline.moveToNext());
            }
            System.out.println("chck db for screens : " + offlineDays);
            cursorLoginOffline.close();
        }

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, a non-cancelable dialog offers the location settings;
        // getLastLocation on this path only logs, so no coordinates are set here.
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false).setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // Finishes and restarts this screen with its own intent, then
                                    // opens the settings page on top, so returning lands on a
                                    // fresh instance that reads the provider states again.
                                    finish();
                                    startActivity(getIntent());
                                    startActivity(intent);
                                }
                            }).show();
            getLastLocation();
        } else {
            Log.d(TAG, "Connection on");
            // On Android 6 and later, a non-empty permissionsToRequest is requested with code
            // ALL_PERMISSIONS_RESULT and canGetLocation is cleared, so getLocation below then
            // skips the provider requests.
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

        // Fills the static deviceId from the application context; saveBirdSales sends it as imei,
        // while offline rows do not store it.
        getDeviceId(AppController.getContext());

        submitSaveBirdSale = findViewById(R.id.save_bird_sale);
        // Validates in a fixed order and stops at the first failure with a toast: date, branch,
        // farm, flock, birds, weight, price. The offline chain adds validationSuccess after price;
        // online, the customer check runs in the add-weights path.
        submitSaveBirdSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    // Compares with a lowercase placeholder text; because onCreate sets today's
                    // date, this fails only if the label holds that exact text.
                    if (!birdSaleDate.getText().toString().equals("dd-mm-yyyy")) {
                        // getSelectedItem is null until a branch adapter is set, for example while
                        // the branch request is pending; the null test avoids calling toString on
                        // it then.
                        if (spinnerBranch.getSelectedItem() != null && !spinnerBranch.getSelectedItem().toString().equals(getResources().getString(R.string.select_branch))) {
                            if (!spinnerFarm.getSelectedItem().toString().equals(getResources().getString(R.string.select_farm))) {
                                // A successful online flock list has no placeholder, so any flock
                                // it shows passes; the placeholder appears only after a failed
                                // flock request or when the farm spinner sits at position 0 with
                                // no restored flock.
                                if (!spinnerFlock.getSelectedItem().toString().equals(getResources().getString(R.string.select_flock))) {

                                    // Birds, weight and price are only checked for emptiness here;
                                    // DecimalDigitsInputFilter shapes what weight and price can
                                    // hold.
                                    if (!inputBirds.getText().toString().equals("")) {
                                        if (!inputWeight.getText().toString().equals("")) {
                                            if (!inputPrice.getText().toString().equals("")) {
                                                // end_time marks the moment the save passed
                                                // validation, in yyyy-MM-dd HH:mm:ss with Locale.US,
                                                // and pairs with the start time saved by
                                                // checkConnected.
                                                Calendar cal = Calendar.getInstance();
                                                SimpleDateFormat sdf = new SimpleDateFormat(
                                                        "yyyy-MM-dd HH:mm:ss", Locale.US);
                                                end_time = sdf.format(cal.getTime());
                                                saveBirdSales();
                                            } else {
                                                inputPrice.setError("Enter Price should not be empty");
                                                Toast.makeText(AddBirdSalesWeightActivity.this, "Enter Price should not be empty", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            inputWeight.setError("Enter Weight should not be empty");
                                            Toast.makeText(AddBirdSalesWeightActivity.this, "Enter Weight should not be empty", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        inputBirds.setError("Enter Birds should not be empty");
                                        Toast.makeText(AddBirdSalesWeightActivity.this, "Enter Birds should not be empty", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(AddBirdSalesWeightActivity.this, "Please Select Flock", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(AddBirdSalesWeightActivity.this, "Please Select Farm", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddBirdSalesWeightActivity.this, "Please Select Branch", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddBirdSalesWeightActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                    }
                    // offline entry
                } else {
                    if (!birdSaleDate.getText().toString().equals("dd-mm-yyyy")) {
                        if (!spinnerBranch.getSelectedItem().toString().equals(getResources().getString(R.string.select_branch))) {
                            if (!spinnerFarm.getSelectedItem().toString().equals(getResources().getString(R.string.select_farm))) {
                                if (!spinnerFlock.getSelectedItem().toString().equals(getResources().getString(R.string.select_flock))) {
                                    if (!inputBirds.getText().toString().equals("")) {
                                        if (!inputWeight.getText().toString().equals("")) {
                                            if (!inputPrice.getText().toString().equals("")) {
                                                // Offline, a customer must be chosen unless
                                                // farmerSale is "1"; validationSuccess shows its own
                                                // centered toast and this branch adds a second one.
                                                if (validationSuccess()) {
                                                    Calendar cal = Calendar.getInstance();
                                                    SimpleDateFormat sdf = new SimpleDateFormat(
                                                            "yyyy-MM-dd HH:mm:ss", Locale.US);
                                                    end_time = sdf.format(cal.getTime());
                                                    saveBirdSales();
                                                } else {
                                                    Toast.makeText(AddBirdSalesWeightActivity.this, "Please Select Customer", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                inputPrice.setError("Enter Price should not be empty");
                                                Toast.makeText(AddBirdSalesWeightActivity.this, "Enter Price should not be empty", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            inputWeight.setError("Enter Weight should not be empty");
                                            Toast.makeText(AddBirdSalesWeightActivity.this, "Enter Weight should not be empty", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        inputBirds.setError("Enter Birds should not be empty");
                                        Toast.makeText(AddBirdSalesWeightActivity.this, "Enter Birds should not be empty", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(AddBirdSalesWeightActivity.this, "Please Select Flock", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(AddBirdSalesWeightActivity.this, "Please Select Farm", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddBirdSalesWeightActivity.this, "Please Select Branch", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddBirdSalesWeightActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Today's date in dd-MM-yyyy with the default locale, used as the date label's starting text.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd-MM-yyyy");
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the weighing screen reloads both weight tables, so birds and weight
        // reflect the readings taken there.
        call_Localdb_weigth();
        // Start time saved by checkConnected; it becomes the sale's start time in both the header
        // and the offline row.
        emptyjals_starttime = userSession.getSingleField("jalsstarttime");
        bluetooth_name = userSession.getSingleField("bluename");
        // Restores the text fields and the names that the online lists put at position 0.
        set_all_bird_data();
    }

    private void set_all_bird_data() {
        // Spinner names are only kept in fields here; the list callbacks and the branch and farm
        // listeners place them at position 0 when their adapters are built.
        branch_name = userSession.getSingleField("branchname");
        farm_name = userSession.getSingleField("farmname");
        flock_name = userSession.getSingleField("flockname");
        customer_name = userSession.getSingleField("customernamee");
        price_val = userSession.getSingleField("price");
        doc_val = userSession.getSingleField("docno");
        lifting_supervisor_val = userSession.getSingleField("liftingsupervisor");
        vehicle_no = userSession.getSingleField("vehiclenoo");
        remarks_val = userSession.getSingleField("remarks");
        // Text fields are set directly from the saved copy, replacing whatever they held when the
        // screen resumed.
        inputPrice.setText(price_val);
        inputDcno.setText(doc_val);
        inputVehicleNumber.setText(vehicle_no);
        inputDescription.setText(remarks_val);
    }

    /**
     * Raw sum of empty-jal net weights, kept unrounded so the subtraction in
     * call_Localdb_jals_with_birds rounds only once. It is written before that load's thread
     * starts, so that thread sees the value.
     */
    double dob_netwt_empty = 0;

    /**
     * Sums the net weight of every empty-jal row from Room on a worker thread. It stores the raw
     * total in dob_netwt_empty, for the subtraction, and a two-decimal copy in emptyJalsWeight, for
     * display. If there are no rows, it stops here: the with-birds load is not started, and the
     * birds and weight fields keep their current text.
     */
    private void call_Localdb_weigth() {
        new Thread(new Runnable() {
            public void run() {
                birdsWeights = appDataBase.appDao().getAllvirdsweight();
                double dob_netwt = 0;

                if (birdsWeights != null && birdsWeights.size() > 0) {
                    for (int i = 0; i < birdsWeights.size(); i++) {
                        String net_wt = birdsWeights.get(i).getNwt();
                        // Every nwt must parse as a double. One non-numeric value throws on the
                        // worker thread and ends the load. For example, "1.5", "2.25" and "0.333"
                        // sum to 4.083, and emptyJalsWeight then holds 4.08.
                        dob_netwt = dob_netwt + Double.parseDouble(net_wt);
                        Log.d(TAG, "NET_WT-->" + dob_netwt);
                    }
                    dob_netwt_empty = dob_netwt;
                    emptyJalsWeight = Double.parseDouble(String.valueOf(dob_netwt));
                    // DecimalFormat ##.## keeps at most two decimals with half-even rounding, and
                    // US symbols force a dot so Double.parseDouble can read the text back in any
                    // device locale.
                    emptyJalsWeight = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(emptyJalsWeight));
                    // Started only after dob_netwt_empty is set, so the net sale weight subtracts
                    // this load's empty total.
                    call_Localdb_jals_with_birds();
                }
            }
        }).start();
    }

    /**
     * Empty-jal total rounded to two decimals, used only in the tv_weight_desc label.
     */
    double emptyJalsWeight;

    /**
     * Loads the jals-with-birds rows on a worker thread, then does the sums and all view updates
     * on the main thread through runOnUiThread, since views may be touched only there. Example:
     * rows with 10 and 12 birds and net weights 25.5 and 30.25 give 22 birds and 55.75; with an
     * empty total of 4.083 the sale weight is 51.667, shown as 51.67.
     */
    private void call_Localdb_jals_with_birds() {
        new Thread(new Runnable() {
            public void run() {
                birdsWeightsnew = appDataBase.appDao().getAllvirdsweightNew();
                AddBirdSalesWeightActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        double dob_netwt = 0;
                        int tot_bird = 0;
                        if (birdsWeightsnew != null && birdsWeightsnew.size() > 0) {
                            for (int i = 0; i < birdsWeightsnew.size(); i++) {
                                String birds = birdsWeightsnew.get(i).getBirds();
                                String net_wt = birdsWeightsnew.get(i).getNwt();
                                // Each birds value must parse as an int and each nwt as a double;
                                // these parses sit outside the try blocks below, so a non-numeric
                                // value throws on the main thread.
                                tot_bird = tot_bird + Integer.parseInt(birds);
                                dob_netwt = dob_netwt + Double.parseDouble(net_wt);
                                Log.d(TAG, "NET_WT-->" + dob_netwt);
                            }
                            // Net sale weight is the with-birds total minus the empty total; it
                            // comes out negative when the empty jals weigh more.
                            double dob_netwt_sale = dob_netwt - dob_netwt_empty;
                            try {
                                // With no with-birds rows this whole block is skipped and the
                                // birds and weight fields keep their text.
                                inputBirds.setText(String.valueOf(tot_bird));
                            } catch (NullPointerException e1) {
                                Toast.makeText(AddBirdSalesWeightActivity.this, e1.toString(), Toast.LENGTH_SHORT).show();
                            } catch (NumberFormatException e2) {
                                Toast.makeText(AddBirdSalesWeightActivity.this, e2.toString(), Toast.LENGTH_SHORT).show();
                            }
                            double netSaleWeight = Double.parseDouble(String.valueOf(dob_netwt_sale));
                            // Rounded after the subtraction, not from the shown totals: with-birds
                            // 10.007 and empty 5.004 give 5.003, shown as 5.0, while the label
                            // shows 10.01 and 5.0.
                            netSaleWeight = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(netSaleWeight));
                            try {
                                inputWeight.setText(String.valueOf(netSaleWeight));
                            } catch (NullPointerException e1) {
                                Toast.makeText(AddBirdSalesWeightActivity.this, e1.toString(), Toast.LENGTH_SHORT).show();
                            } catch (NumberFormatException e2) {
                                Toast.makeText(AddBirdSalesWeightActivity.this, e2.toString(), Toast.LENGTH_SHORT).show();
                            }

                            try {
                                double withBirdsWeight = Double.parseDouble(String.valueOf(dob_netwt));
                                double withBirdsWeightRounded = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(withBirdsWeight));
                                // The label shows both rounded totals, for example ( Birds With
                                // Jals: 55.75  -  Empty Jals: 4.08 ).
                                tv_weight_desc.setText("( Birds With Jals: "+withBirdsWeightRounded+"  -  Empty Jals: "+emptyJalsWeight+" )");
                            } catch (NullPointerException e1) {
                                Toast.makeText(AddBirdSalesWeightActivity.this, e1.toString(), Toast.LENGTH_SHORT).show();
                            } catch (NumberFormatException e2) {
                                Toast.makeText(AddBirdSalesWeightActivity.this, e2.toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Offline supervisor list with the placeholder at position 0; this adapter leaves the
     * placeholder visible in the dropdown, and saveBirdSales strips the placeholder text before
     * storing.
     */
    private void getLiftingSupervisorListOffline() {
        SupervisorSQLValue supervisorSQLValue = new SupervisorSQLValue(AddBirdSalesWeightActivity.this);
        List<String> supervisorNames = supervisorSQLValue.getSupervisorList();
        // add at index 0 requires getSupervisorList to return a modifiable list.
        supervisorNames.add(0, getResources().getString(R.string.select_lifting_supervisor));
        ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, supervisorNames);
        liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);
    }

    /**
     * Offline customers; the spinner listener searches it by name for the customer code.
     */
    List<CustomerList> customerLists = new ArrayList<>();

    private void getCustomerListOffline() {
        List<String> categories = new ArrayList<>();
        categories.add(0, getResources().getString(R.string.select_customer));
        // Loaded through the helper created in onCreate; the placeholder is added first so
        // customer names start at position 1.
        customerLists = customerSQLValue.getCustomerList();

        for (int i = 0; i < customerLists.size(); i++) {
            categories.add(customerLists.get(i).getCustomerName());
        }

        // Position 0 is replaced in the dropdown by a GONE TextView, so the placeholder shows as
        // the starting selection but cannot be picked again from the list.
        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                    feedtv.setVisibility(View.GONE);
                    return feedtv;
                } else {
                    // Passing null instead of convertView makes the base adapter inflate a fresh
                    // row, so the hidden TextView from position 0 is never recycled into a visible
                    // position.
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCustomer.setAdapter(customerAdapter);

        spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                customerName = spinnerCustomer.getSelectedItem().toString();
                // Case-insensitive name match; with duplicate names the last match sets
                // customerId, and a name with no match, such as the placeholder, leaves the
                // previous code.
                for (int i = 0; i < customerLists.size(); i++) {
                    if (customerLists.get(i).getCustomerName().equalsIgnoreCase(customerName)) {
                        customerId = customerLists.get(i).getCustomerCode();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    List<BranchFarmList> farmLList = new ArrayList<>();

    /**
     * Builds the offline branch, farm and flock spinners from BranchFarmVal. Branch names come
     * from every farm row and are deduplicated; choosing a branch rebuilds the farm spinner, and
     * choosing a farm sets offlineFarmCode, offlineFlock and offlineBranch and gives the flock
     * spinner that one flock.
     */
    private void getLineListOffline() {
        final BranchFarmVal branchFarmVal = new BranchFarmVal(AddBirdSalesWeightActivity.this);
        List<String> categories = new ArrayList<>();
        farmLList = branchFarmVal.getBranchFarmerList();

        for (int i = 0; i < farmLList.size(); i++) {
            categories.add(farmLList.get(i).getBranchFarm());
        }

        // A HashSet removes duplicate branch names but does not keep their order, so branches can
        // appear in any order; the placeholder is inserted afterwards so it is always first.
        HashSet<String> listToSet = new HashSet<>(categories);
        List<String> listWithoutDuplicates = new ArrayList<>(listToSet);
        listWithoutDuplicates.add(0, getResources().getString(R.string.select_branch));

        ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listWithoutDuplicates) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView farmtv = new TextView(AddBirdSalesWeightActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBranch.setAdapter(branchFarmAdapter);

        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Position 0 is the placeholder: the else branch resets farm and flock to
                // placeholder-only lists.
                if (position != 0) {
                    offlineBranchName = spinnerBranch.getSelectedItem().toString();

                    // Farms of the chosen branch; the farm listener below keeps this list to map a
                    // farm name back to its code and flock.
                    List<BranchFarmList> farmsOfBranch = branchFarmVal.getBranchFarmListByBranch(offlineBranchName);

                    for (BranchFarmList farmOfBranch : farmsOfBranch) {
                        System.out.println("ER_rates:" + farmOfBranch.getBranchFarmName());
                    }

                    new BranchFarmVal(AddBirdSalesWeightActivity.this);

                    List<String> categories = new ArrayList<>();

                    categories.add(0, getResources().getString(R.string.select_farm));


                    for (int i = 0; i < farmsOfBranch.size(); i++) {
                        categories.add(farmsOfBranch.get(i).getBranchFarmName());
                    }

                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView farmtv = new TextView(AddBirdSalesWeightActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerFarm.setAdapter(branchFarmAdapter);

                    // Registered anew on every branch selection, replacing the previous farm
                    // listener.
                    spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {

                            if (position != 0) {
                                offlineFarmName = spinnerFarm.getSelectedItem().toString();

                                // Case-insensitive name match over the branch's farms; with
                                // duplicate names the last row wins, and with no match the three
                                // offline fields keep their previous values.
                                for (int i = 0; i < farmsOfBranch.size(); i++) {
                                    if (farmsOfBranch.get(i).getBranchFarmName().equalsIgnoreCase(offlineFarmName)) {
                                        offlineFarmCode = farmsOfBranch.get(i).getBranchFarmCode();
                                        offlineFlock = farmsOfBranch.get(i).getBranchFarmFlock();
                                        offlineBranch = farmsOfBranch.get(i).getBranchFarm();
                                    }
                                }

                                List<String> categories = new ArrayList<>();
                                // The flock spinner gets exactly one entry and no placeholder, so
                                // the save handler's flock check passes as soon as a farm is
                                // picked.
                                categories.add(offlineFlock);

                                ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories);
                                branchflockdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerFlock.setAdapter(branchflockdapter);

                                spinnerFlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            } else {
                                // Farm placeholder selected: the flock spinner falls back to a
                                // placeholder-only list, and the save handler rejects the form.
                                List<String> categories = new ArrayList<>();

                                categories.add(0, getResources().getString(R.string.select_flock));

                                ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            TextView farmtv = new TextView(AddBirdSalesWeightActivity.this);
                                            farmtv.setVisibility(View.GONE);
                                            return farmtv;
                                        } else {
                                            return super.getDropDownView(position, null, parent);
                                        }
                                    }
                                };
                                branchflockdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerFlock.setAdapter(branchflockdapter);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    new BranchFarmVal(AddBirdSalesWeightActivity.this);
                    List<String> categories = new ArrayList<>();

                    categories.add(0, getResources().getString(R.string.select_farm));

                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView farmtv = new TextView(AddBirdSalesWeightActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Branch placeholder selected: farm and flock both show only their
                    // placeholders, so a save stops at the farm check.
                    spinnerFarm.setAdapter(branchFarmAdapter);

                    List<String> categories1 = new ArrayList<>();

                    categories1.add(0, getResources().getString(R.string.select_flock));

                    ArrayAdapter<String> branchFlockAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories1) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView farmtv = new TextView(AddBirdSalesWeightActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    branchFlockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerFlock.setAdapter(branchFlockAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Picks an identifier by platform level: from Android 10 the ANDROID_ID secure setting; below
     * that the telephony device id, falling back to ANDROID_ID when it is null or when a
     * SecurityException is thrown because READ_PHONE_STATE was not granted.
     */
    public static String getDeviceId(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                if (mTelephony.getDeviceId() != null) {
                    deviceId = mTelephony.getDeviceId();
                } else {
                    deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } catch (SecurityException e) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }

        // The value is stored in the static field as well as returned; onCreate ignores the return
        // value and relies on the field.
        return deviceId;
    }

    /**
     * Fetches lifting supervisors for the logged-in identity and fills the spinner; a restored
     * supervisor name, if any, takes position 0 in place of the placeholder.
     */
    private void getLiftingSupervisorList() {
        LiftingSupervisorValue liftingSupervisorValue = new LiftingSupervisorValue();
        liftingSupervisorValue.setDb(db);
        liftingSupervisorValue.setUser(user);
        liftingSupervisorValue.setClient(client);
        liftingSupervisorValue.setPhone(phone);
        liftingSupervisorValue.setEmployeename(employeeName);
        liftingSupervisorValue.setEmployeeid(employeeId);
        liftingSupervisorValue.setActive(active);
        liftingSupervisorValue.setSelf_salesflag(selfSalesFlag);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<LiftingSupervisorSuccess> call =
                stationClient.GetLiftingSupervisor(tokenString, liftingSupervisorValue);
        call.enqueue(new Callback<LiftingSupervisorSuccess>() {
            @Override
            public void onResponse(Call<LiftingSupervisorSuccess> call, Response<LiftingSupervisorSuccess> response) {
                int statusCode = response.code();
                // Retrofit leaves body() null for non-2xx responses, so those go to onFailure with
                // the HTTP code in the message.
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                // Only status 200 is handled; other 2xx codes with a body change nothing.
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<String>();
                        // A restored name sits at position 0 and this adapter does not hide it in
                        // the dropdown; server names follow, so the restored name can appear
                        // twice.
                        if (lifting_supervisor_val != null) {
                            categories.add(0, lifting_supervisor_val);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_lifting_supervisor));
                        }
                        liftingSupervisorSuccessData = response.body().getLiftingSupervisorSuccessData();
                        for (int i = 0; i < liftingSupervisorSuccessData.size(); i++) {
                            categories.add(liftingSupervisorSuccessData.get(i).getSupervisor());
                        }

                        ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this,
                                android.R.layout.simple_spinner_item, categories);

                        liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);
                    } else if (status.equals("Fail")) {
                        List<String> categories = new ArrayList<>();
                        categories.add(0, getResources().getString(R.string.select_lifting_supervisor));

                        ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this,
                                android.R.layout.simple_spinner_item, categories) {

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);
                        // The token message is matched exactly apart from case; any other Fail
                        // message is shown as a toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddBirdSalesWeightActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddBirdSalesWeightActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Logout removes the login and identity keys listed here;
                                    // other keys such as Random_Token and
                                    // BirdSalesOfflineSubmitDate stay in the file.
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
                            Toast.makeText(AddBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LiftingSupervisorSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each new fix replaces the stored coordinates through updateUI.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged");
        updateUI(location);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
        // Calls getLocation, which still chooses a provider by the startup snapshots isGPS and
        // isNetwork.
        getLocation();
    }

    @Override
    public void onProviderDisabled(String s) {
        // Disabling any one provider removes every update registered by this listener, including
        // those from the other provider.
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

    /**
     * Requests continuous updates from GPS when it was on at startup, otherwise from the network
     * provider, and seeds the coordinates at once from that provider's last known fix.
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
                        // The last known fix can be null; the coordinates then wait for
                        // onLocationChanged.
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
                    // Reached only when neither provider was on at startup and an earlier fix
                    // exists; the coordinates are then set to 0 and 0.
                    loc.setLatitude(0);
                    loc.setLongitude(0);
                    updateUI(loc);
                }
            } else {
                Log.d(TAG, "Can't get location");
            }
        } catch (SecurityException e) {
            // Without location permission the request throws SecurityException; it is printed and
            // the coordinates stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * Looks up the best provider for empty criteria, including disabled providers, and logs its
     * last known fix; it does not set latitudeNew or longitudeNew.
     */
    @TargetApi(Build.VERSION_CODES.M)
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
     * Returns the permissions from wanted that hasPermission reports as not granted, in their
     * original order.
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
     * Stores the fix as text produced by Double.toString; these strings are what the header and
     * the offline row carry.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");

        latitudeNew = Double.toString(loc.getLatitude());
        longitudeNew = Double.toString(loc.getLongitude());
        System.out.println("lat" + latitudeNew);
        System.out.println("lat" + longitudeNew);

    }

    /**
     * Below Android 6 permissions are granted at install, so it returns true there;
     * canAskPermission returns true, so from Android 6 the answer comes from checkSelfPermission.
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

    /**
     * Checks the network again at save time. Online it posts the sale header and, on Success,
     * posts the jal rows; offline it inserts a row into the local sale table, the first one freely
     * and later ones only within offlineDays of offlineSubmitDate.
     */
    private void saveBirdSales() {
        if (isNetworkAvailable()) {


            // Disabled before the request to stop double submits; the failure paths enable it
            // again, while on Success it stays disabled through the item request.
            submitSaveBirdSale.setEnabled(false);

            dialog.show();
            // Re-read from the checkbox so the flag matches the screen even if the change listener
            // never fired.
            if (addBirdSaleCheckBox.isChecked()) {
                farmerSale = "1";
            } else {
                farmerSale = "0";
            }

            // getting selected customer
            String customerSelection = spinnerCustomer.getSelectedItem() == null ? "" : spinnerCustomer.getSelectedItem().toString();
            final String replaceFrom = getResources().getString(R.string.select_customer);
            String replaceTo = "";
            // replace removes the placeholder text wherever it occurs, so the placeholder becomes
            // an empty customer name while a real or restored name passes unchanged.
            customerSelection = customerSelection.replace(replaceFrom, replaceTo);
            SaveBirdSalesValue saveBirdSalesValue = new SaveBirdSalesValue();
            saveBirdSalesValue.setFarm(spinnerFarm.getSelectedItem().toString());
            saveBirdSalesValue.setFlock(spinnerFlock.getSelectedItem().toString());
            saveBirdSalesValue.setBirds(inputBirds.getText().toString());
            saveBirdSalesValue.setWeight(inputWeight.getText().toString());
            saveBirdSalesValue.setPrice(inputPrice.getText().toString());
            saveBirdSalesValue.setDcno(inputDcno.getText().toString());
            saveBirdSalesValue.setFarmersale(farmerSale);
            saveBirdSalesValue.setBranch(spinnerBranch.getSelectedItem().toString());
            saveBirdSalesValue.setCustomername(customerSelection);
            // customerId is the code from the last name match, or an empty string if no selection
            // ever matched; with a farmer sale it can still hold an earlier customer's code.
            saveBirdSalesValue.setCustomercode(customerId);
            // Sale date exactly as shown on the label, in dd-MM-yyyy.
            saveBirdSalesValue.setDate(birdSaleDate.getText().toString());
            saveBirdSalesValue.setNarration(inputDescription.getText().toString());

            // getting lifting supervisor
            String liftingSupervisor = spinnerLiftingSupervisor.getSelectedItem() == null ? "" : spinnerLiftingSupervisor.getSelectedItem().toString();
            final String replacefrom = getResources().getString(R.string.select_lifting_supervisor);
            final String replaceto = "";
            // Same placeholder removal for the lifting supervisor; an empty spinner gives an empty
            // name.
            liftingSupervisor = liftingSupervisor.replace(replacefrom, replaceto);

            saveBirdSalesValue.setLiftingsupervisor(liftingSupervisor);
            saveBirdSalesValue.setVehicleno(inputVehicleNumber.getText().toString());
            saveBirdSalesValue.setLattitude(latitudeNew);
            saveBirdSalesValue.setLongitude(longitudeNew);
            saveBirdSalesValue.setImei(deviceId);

            saveBirdSalesValue.setDb(db);
            saveBirdSalesValue.setUser(user);
            saveBirdSalesValue.setClient(client);
            saveBirdSalesValue.setPhone(phone);
            saveBirdSalesValue.setEmployeename(employeeName);
            saveBirdSalesValue.setEmployeeid(employeeId);
            saveBirdSalesValue.setActive(active);
            saveBirdSalesValue.setSelf_salesflag(selfSalesFlag);
            // The session's random token is sent as invoice_token; the invoice_token used by the
            // item request is the one the server returns.
            saveBirdSalesValue.setInvoice_token(random_token);
            // Start time from checkConnected and end time from the save handler bracket the
            // weighing session.
            saveBirdSalesValue.setStarttime(emptyjals_starttime);
            saveBirdSalesValue.setEndtime(end_time);
            saveBirdSalesValue.setScaleno(bluetooth_name);

            // Used only for logging; the log passes it through toJson again, so the logged text is
            // a quoted JSON string.
            String Json_Value = new Gson().toJson(saveBirdSalesValue);
            Log.d(TAG, "SaveBIRDS_DETAILS-->" + new Gson().toJson(Json_Value));
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<SaveBirdSalesSuccess> call = stationClient.SaveBirdSalesWeight(tokenString, saveBirdSalesValue);
            call.enqueue(new Callback<SaveBirdSalesSuccess>() {

                @Override
                public void onResponse(Call<SaveBirdSalesSuccess> call, Response<SaveBirdSalesSuccess> response) {
                    int statusCode = response.code();
                    // A null body means a non-2xx reply; the dialog closes and the button is
                    // enabled so the user can retry.
                    if (response.body() == null) {
                        if (dialog.isShowing()) dialog.dismiss();
                        submitSaveBirdSale.setEnabled(true);
                        Toast.makeText(AddBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    // Status 200 is the only code handled; Success chains the item request and
                    // Fail re-enables the button.
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            if (dialog.isShowing() )
                                dialog.dismiss();
                            saveBirdSalesSuccessData = response.body().getSaveBirdSalesSuccessData();
                            // The first element carries trnum and invoice_token; with an empty or
                            // missing list the item request still runs, with the values from any
                            // earlier save, or null.
                            if(saveBirdSalesSuccessData!=null && saveBirdSalesSuccessData.size()>0)
                            {
                                trnum = saveBirdSalesSuccessData.get(0).getTrnum();
                                invoice_token = saveBirdSalesSuccessData.get(0).getInvoice_token();
                            }
                            // The item request runs only after the header is accepted, because it
                            // needs the trnum and invoice_token returned here.
                            call_savebirditem_API();

                        } else if (status.equals("Fail")) {
                            submitSaveBirdSale.setEnabled(true);
                            if (dialog.isShowing()) dialog.dismiss();
                            // Invalid token: a non-cancelable popup whose button clears the
                            // session keys and opens the login screen.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddBirdSalesWeightActivity.this);
                                View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alert.dismiss();
                                        Intent intent = new Intent(AddBirdSalesWeightActivity.this, LoginActivity.class);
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
                                if (dialog.isShowing())
                                    dialog.dismiss();
                                Toast.makeText(AddBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveBirdSalesSuccess> call, Throwable t) {
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) dialog.dismiss();
                    submitSaveBirdSale.setEnabled(true);
                    // Network or conversion failure: shows the exception message and re-enables
                    // the button for a retry.
                    Toast.makeText(AddBirdSalesWeightActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {

            // Disabled before the offline insert so a second tap cannot store the row twice.
            submitSaveBirdSale.setEnabled(false);

            //getting farmer Sale
            if (addBirdSaleCheckBox.isChecked()) {
                farmerSale = "1";
            } else {
                farmerSale = "0";
            }

            //getting selected customer
            String customerSelection = spinnerCustomer.getSelectedItem().toString();
            final String replaceFrom = getResources().getString(R.string.select_customer);
            String replaceTo = "";
            // The placeholder text becomes an empty customer name, as in the online path.
            customerSelection = customerSelection.replace(replaceFrom, replaceTo);

            // With no offline rows yet the sale is stored without the day limit; once rows exist,
            // every later offline save must fall within offlineDays of offlineSubmitDate.
            if (saveBirdSalesSQLValue.getBirdSalesList().isEmpty()) {
                // These locals shadow the fields of the same names for this insert only.
                SaveBirdSalesWeightSQLValue saveBirdSalesSQLValue = new SaveBirdSalesWeightSQLValue(AddBirdSalesWeightActivity.this);
                SaveBirdSalesWeightSQL saveBirdSalesSQL = new SaveBirdSalesWeightSQL();
                saveBirdSalesSQL.birdSaleDate = birdSaleDate.getText().toString();
                saveBirdSalesSQL.birdSaleFarmerSale = farmerSale;
                saveBirdSalesSQL.birdSaleBranch = spinnerBranch.getSelectedItem().toString();
                saveBirdSalesSQL.birdSaleFarmer = spinnerFarm.getSelectedItem().toString();
                saveBirdSalesSQL.birdSaleFlock = spinnerFlock.getSelectedItem().toString();
                saveBirdSalesSQL.birdSaleCustomer = customerSelection;
                saveBirdSalesSQL.birdSaleCustomerCode = customerId;
                saveBirdSalesSQL.birdSaleBirds = inputBirds.getText().toString();
                saveBirdSalesSQL.birdSaleWeight = inputWeight.getText().toString();
                saveBirdSalesSQL.birdSalePrice = inputPrice.getText().toString();
                saveBirdSalesSQL.birdSaleDCNumber = inputDcno.getText().toString();

                //getting lifting supervisor
                String liftingSupervisor = spinnerLiftingSupervisor.getSelectedItem().toString();
                final String replacefrom = getResources().getString(R.string.select_lifting_supervisor);
                final String replaceto = "";
                liftingSupervisor = liftingSupervisor.replace(replacefrom, replaceto);

                saveBirdSalesSQL.birdSaleLiftingSupervisor = liftingSupervisor;
                saveBirdSalesSQL.birdSaleVehicleNumber = inputVehicleNumber.getText().toString();
                saveBirdSalesSQL.birdSaleRemarks = inputDescription.getText().toString();
                // submitDate is the day the screen opened, stored as the row's submit date.
                saveBirdSalesSQL.birdSaleSubmitDate = submitDate;
                // Coordinates are stored as text and are null here when no fix has arrived.
                saveBirdSalesSQL.birdSaleLat = latitudeNew;
                saveBirdSalesSQL.birdSaleLng = longitudeNew;

                // Random token, start time, end time and scale name are stored so the row carries
                // the same session data the online header sends.
                saveBirdSalesSQL.randomtoken = random_token;
                saveBirdSalesSQL.starttime = emptyjals_starttime;
                saveBirdSalesSQL.endtime = end_time;
                saveBirdSalesSQL.bluetoothname = bluetooth_name;

                // insert returns the new row id, kept in _Bird_Sale_Id.
                _Bird_Sale_Id = saveBirdSalesSQLValue.insert(saveBirdSalesSQL);

                Toast.makeText(AddBirdSalesWeightActivity.this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();

                // Opens the sale list without finishing this screen.
                Intent intent = new Intent(AddBirdSalesWeightActivity.this, DisplayBirdSalesWeightActivity.class);
                startActivity(intent);

            } else {

                // days between the last offline submit and today, checked against offlineDays
                SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");
                // Both strings must be in dd-MM-yyyy; an empty or malformed offlineSubmitDate
                // makes parse throw, the exception is printed, and entryDaysOffline keeps its
                // earlier value.
                String inputString1 = offlineSubmitDate;
                String inputString2 = submitDate;

                try {
                    Date date1 = myFormat.parse(inputString1);
                    Date date2 = myFormat.parse(inputString2);
                    // TimeUnit.DAYS.convert truncates, so a gap of 2 days and 23 hours counts as 2
                    // days; a submitDate exactly three days after offlineSubmitDate gives 3.
                    long diff = date2.getTime() - date1.getTime();
                    System.out.println("DaysCount: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                    entryDaysOffline = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (entryDaysOffline != null && offlineDays != null) {
                    // offlineDays must be an integer string. Example: a 3-day gap with offlineDays
                    // "3" saves the row, while with "2" the limit popup opens instead.
                    if (entryDaysOffline <= Integer.parseInt(offlineDays)) {
                        // Reassigns the fields, unlike the first-row branch, which uses locals.
                        saveBirdSalesSQLValue = new SaveBirdSalesWeightSQLValue(AddBirdSalesWeightActivity.this);
                        saveBirdSalesSQL = new SaveBirdSalesWeightSQL();
                        saveBirdSalesSQL.birdSaleDate = birdSaleDate.getText().toString();
                        saveBirdSalesSQL.birdSaleFarmerSale = farmerSale;
                        saveBirdSalesSQL.birdSaleBranch = spinnerBranch.getSelectedItem().toString();
                        saveBirdSalesSQL.birdSaleFarmer = spinnerFarm.getSelectedItem().toString();
                        saveBirdSalesSQL.birdSaleFlock = spinnerFlock.getSelectedItem().toString();
                        saveBirdSalesSQL.birdSaleCustomer = customerSelection;
                        saveBirdSalesSQL.birdSaleCustomerCode = customerId;
                        saveBirdSalesSQL.birdSaleBirds = inputBirds.getText().toString();
                        saveBirdSalesSQL.birdSaleWeight = inputWeight.getText().toString();
                        saveBirdSalesSQL.birdSalePrice = inputPrice.getText().toString();
                        saveBirdSalesSQL.birdSaleDCNumber = inputDcno.getText().toString();

                        //getting lifting supervisor
                        String liftingSupervisor = spinnerLiftingSupervisor.getSelectedItem().toString();
                        final String replacefrom = getResources().getString(R.string.select_lifting_supervisor);
                        final String replaceto = "";
                        liftingSupervisor = liftingSupervisor.replace(replacefrom, replaceto);

                        saveBirdSalesSQL.birdSaleLiftingSupervisor = liftingSupervisor;
                        saveBirdSalesSQL.birdSaleVehicleNumber = inputVehicleNumber.getText().toString();
                        saveBirdSalesSQL.birdSaleRemarks = inputDescription.getText().toString();
                        saveBirdSalesSQL.birdSaleSubmitDate = submitDate;
                        saveBirdSalesSQL.birdSaleLat = latitudeNew;
                        saveBirdSalesSQL.birdSaleLng = longitudeNew;
                        saveBirdSalesSQL.randomtoken = random_token;
                        saveBirdSalesSQL.starttime = emptyjals_starttime;
                        saveBirdSalesSQL.endtime = end_time;
                        saveBirdSalesSQL.bluetoothname = bluetooth_name;

                        _Bird_Sale_Id = saveBirdSalesSQLValue.insert(saveBirdSalesSQL);
                        Toast.makeText(AddBirdSalesWeightActivity.this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(AddBirdSalesWeightActivity.this, DisplayBirdSalesWeightActivity.class);
                        startActivity(intent);
                    } else {
                        // Limit exceeded: a non-cancelable popup whose button opens the login
                        // screen and finishes this one; no row is stored and no preference is
                        // removed.
                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddBirdSalesWeightActivity.this);
                        View promptView = layoutInflaterAndroid.inflate(R.layout.days_limitation_popup, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                        alertDialogBuilder.setView(promptView);
                        alertDialogBuilder.setCancelable(false);

                        Button close = promptView.findViewById(R.id.okk_btn);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alert.dismiss();

                                Intent intent = new Intent(AddBirdSalesWeightActivity.this, LoginActivity.class);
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
    }

    /**
     * Second save step: posts every with-birds row and every empty-jal row loaded from Room, tied
     * to the header by trnum and invoice_token. Success shows a popup whose button clears
     * BirdsStock and opens the sale list.
     */
    private void call_savebirditem_API() {

        // Replaces the shared dialog with a new one showing the item message; the header dialog
        // was dismissed before this call.
        dialog = new ProgressDialog(AddBirdSalesWeightActivity.this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Saving Bird Item!...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        SaveBirdValue saveBirdValue = new SaveBirdValue();
        saveBirdValue.setDb(db);
        saveBirdValue.setUser(user);
        saveBirdValue.setClient(client);
        saveBirdValue.setPhone(phone);
        saveBirdValue.setEmployeename(employeeName);
        saveBirdValue.setEmployeeid(employeeId);
        saveBirdValue.setActive(active);
        saveBirdValue.setInvoice_token(invoice_token);
        saveBirdValue.setTrnum(trnum);
        
        // Two separate lists: with-birds rows keep their bird counts, empty-jal rows send birds as
        // an empty string; code, description and price are blank in both.
        List<BirdsData> bird_list_with_birds = new ArrayList<>();
        List<BirdsData> bird_list_empty = new ArrayList<>();

        // The rows are whatever the last Room loads left in the fields, the same rows behind the
        // totals on screen once both loads have finished.
        if(birdsWeightsnew !=null && birdsWeightsnew.size()>0) {
            for (int i = 0; i < birdsWeightsnew.size(); i++) {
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
        if(birdsWeights !=null && birdsWeights.size()>0) {
            for (int i = 0; i < birdsWeights.size(); i++) {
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

        // With-birds rows go to birdsDatadeails and empty-jal rows to birdsDatadeailsnew.
        saveBirdValue.setBirdsDatadeails(bird_list_with_birds);
        saveBirdValue.setBirdsDatadeailsnew(bird_list_empty);

        String Json_Value = new Gson().toJson(saveBirdValue);
        Log.d(TAG, "BIRD_SAVE_DATA_NEW"+new Gson().toJson(saveBirdValue));
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // Sent with the same token as the header request.
        Call<SaveBirdSuccess> call = stationClient.SaveBird_itemweight(tokenString, saveBirdValue);
        call.enqueue(new Callback<SaveBirdSuccess>() {
            @Override
            public void onResponse(Call<SaveBirdSuccess> call, Response<SaveBirdSuccess> response) {
                int statusCode = response.code();
                // A null body means a non-2xx reply: the dialog closes and a generic error toast
                // shows.
                if (response.body() == null) {
                    if (dialog.isShowing()) dialog.dismiss();
                    Toast.makeText(AddBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    // Success: the server message shows as a toast and again in a non-cancelable
                    // popup.
                    if (status.equals("Success")) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        Toast.makeText(getApplicationContext(), successMsg, Toast.LENGTH_SHORT).show();
                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddBirdSalesWeightActivity.this);
                        View promptView = layoutInflaterAndroid.inflate(R.layout.success_popup, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                        alertDialogBuilder.setView(promptView);
                        alertDialogBuilder.setCancelable(false);
                        TextView mess = promptView.findViewById(R.id.msg);
                        mess.setText(successMsg);
                        Button close = promptView.findViewById(R.id.close_btn);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alert.dismiss();
                                Intent intent = new Intent(AddBirdSalesWeightActivity.this, DisplayBirdSalesWeightActivity.class);
                                SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                SharedPreferences.Editor editor = settings.edit();
                                // BirdsStock is removed on close; the list opens with
                                // FLAG_ACTIVITY_NEW_TASK and this screen finishes, so the form is
                                // not left behind it.
                                editor.remove("BirdsStock");
                                editor.apply();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        });
                        alert = alertDialogBuilder.create();
                        alert.show();
                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) dialog.dismiss();
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddBirdSalesWeightActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddBirdSalesWeightActivity.this, LoginActivity.class);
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
                            Toast.makeText(AddBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<SaveBirdSuccess> call, Throwable t) {
                // A failure reaching the item endpoint shows a generic error; by this point the
                // server has already accepted the header.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (dialog.isShowing()) dialog.dismiss();
                Toast.makeText(AddBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
       
    }

    List<SaveBirdSalesSuccessData> saveBirdSalesSuccessData = new ArrayList<>();

    /**
     * Online cascade: fetches branches, and the branch listener registered below fetches farms for
     * a picked branch, whose listener fetches flocks and feed chicks for a picked farm. Restored
     * names from UserSession take position 0 of each list, so a selection made before visiting the
     * weighing screen reappears.
     */
    private void getLineList() {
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
        Call<BranchSuccess> call =
                stationClient.GetBranch(tokenString, branchValue);
        // The listener below is set right after enqueue, before the response arrives, so it is in
        // place when the adapter is set and the spinner selects position 0.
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
                        List<String> categories = new ArrayList<String>();
                        // Restored branch or placeholder at position 0, hidden in the dropdown;
                        // server names follow, so a restored name can also appear later in the
                        // list.
                        if (branch_name != null) {
                            categories.add(0, branch_name);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_branch));
                        }
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }

                        ArrayAdapter<String> branchAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this,
                                android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(branchAdapter);

                    } else if (status.equals("Fail")) {
                        // On Fail the spinner keeps only position 0.
                        List<String> categories = new ArrayList<>();
                        if (branch_name != null) {
                            categories.add(0, branch_name);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_branch));
                        }

                        ArrayAdapter<String> branchAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(branchAdapter);

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddBirdSalesWeightActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddBirdSalesWeightActivity.this, LoginActivity.class);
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

                            Toast.makeText(AddBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 holds the placeholder or the restored branch name; neither fetches
                // farms, and the farm spinner gets only farm_name or its placeholder.
                if (position != 0) {
                    // A real branch pick clears the restored farm and flock names, so the new
                    // lists start with placeholders instead of stale names.
                    farm_name = null;
                    flock_name = null;
                    // The farm request carries the selected branch name along with the session
                    // identity.
                    FarmerValue farmerValue = new FarmerValue();
                    farmerValue.setBranch(spinnerBranch.getSelectedItem().toString());
                    farmerValue.setDb(db);
                    farmerValue.setUser(user);
                    farmerValue.setClient(client);
                    farmerValue.setPhone(phone);
                    farmerValue.setEmployeename(employeeName);
                    farmerValue.setEmployeeid(employeeId);
                    farmerValue.setActive(active);
                    farmerValue.setSelf_salesflag(selfSalesFlag);
                    ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                    Call<FarmerSuccess> call =
                            stationClient.GetFarmer(tokenString, farmerValue);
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
                                    List<String> categories = new ArrayList<>();
                                    // farm_name was cleared before the request, so the list starts
                                    // with the placeholder unless set_all_bird_data restored a
                                    // name meanwhile.
                                    if (farm_name != null) {
                                        categories.add(0, farm_name);
                                    } else {
                                        categories.add(0, getResources().getString(R.string.select_farm));
                                    }

                                    // farmerSuccessData is replaced here; the farm listener
                                    // searches it for the farm code.
                                    farmerSuccessData = response.body().getFarmSuccessData();
                                    for (int i = 0; i < farmerSuccessData.size(); i++) {
                                        categories.add(farmerSuccessData.get(i).getFarm());
                                    }
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this,
                                            android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };

                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerFarm.setAdapter(farmerAdapter);

                                } else if (status.equals("Fail")) {
                                    List<String> categories = new ArrayList<>();
                                    if (farm_name != null) {
                                        categories.add(0, farm_name);
                                    } else {
                                        categories.add(0, getResources().getString(R.string.select_farm));
                                    }

                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerFarm.setAdapter(farmerAdapter);

                                    if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddBirdSalesWeightActivity.this);
                                        View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);
                                        Button close = promptView.findViewById(R.id.ok_btn);
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alert.dismiss();
                                                Intent intent = new Intent(AddBirdSalesWeightActivity.this, LoginActivity.class);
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
                                        Toast.makeText(AddBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            Toast.makeText(AddBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    List<String> categories = new ArrayList<>();
                    if (farm_name != null) {
                        categories.add(0, farm_name);
                    } else {
                        categories.add(0, getResources().getString(R.string.select_farm));
                    }

                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                                feedtv.setVisibility(View.GONE);
                                return feedtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerFarm.setAdapter(farmerAdapter);
                }

                // Set on every branch selection, at position 0 too, replacing the previous farm
                // listener.
                spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // farmerCode comes from a case-insensitive match of the selected name;
                        // when farmerSuccessData holds no match, as on the restored path, it keeps
                        // its previous value.
                        farmName = spinnerFarm.getSelectedItem().toString();
                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
                                farmerCode = farmerSuccessData.get(i).getFarmcode();
                            }
                        }
                        // Position 0 is the placeholder or restored farm; it fetches nothing, and
                        // the flock spinner shows flock_name or its placeholder.
                        if (position != 0) {
                            // Cleared so the list built after a failed flock request does not
                            // carry a stale restored name.
                            flock_name = null;
                            FlockValue flockValue = new FlockValue();
                            flockValue.setFarm(spinnerFarm.getSelectedItem().toString());
                            // The flock request needs both the farm name and the farmerCode found
                            // above.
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
                            Call<FlockSuccess> call =
                                    stationClient.GetFlock(tokenString, flockValue);
                            call.enqueue(new Callback<FlockSuccess>() {
                                @Override
                                public void onResponse(Call<FlockSuccess> call, Response<FlockSuccess> response) {
                                    int statusCode = response.code();
                                    if (response.body() == null) {
                                        onFailure(call, new Exception("HTTP " + response.code()));
                                        return;
                                    }
                                    String status = response.body().getStatus();
                                    String successMsg = response.body().getMessage();
                                    if (response.code() == 200) {
                                        if (status.equals("Success")) {
                                            // On Success the flock list has no placeholder, so its
                                            // first flock is selected and passes the save check.
                                            List<String> categories = new ArrayList<String>();
                                            flockSuccessData = response.body().getFlockSuccessData();
                                            for (int i = 0; i < flockSuccessData.size(); i++) {
                                                categories.add(flockSuccessData.get(i).getFlock());
                                            }

                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item,
                                                    categories);
                                            flockAdapter.
                                                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinnerFlock.
                                                    setAdapter(flockAdapter);

                                        } else if (status.equals("Fail")) {
                                            // On Fail the list begins with the select_flock
                                            // placeholder, which the save handler rejects.
                                            List<String> categories = new ArrayList<>();
                                            if (flock_name != null) {
                                                categories.add(0, flock_name);
                                            } else {
                                                categories.add(0, getResources().getString(R.string.select_flock));
                                            }

                                            categories.add(0, getResources().getString(R.string.select_flock));

                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {

                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    if (position == 0) {
                                                        TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                                                        feedtv.setVisibility(View.GONE);
                                                        return feedtv;
                                                    } else {
                                                        return super.getDropDownView(position, null, parent);
                                                    }
                                                }
                                            };

                                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinnerFlock.setAdapter(flockAdapter);

                                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddBirdSalesWeightActivity.this);
                                                View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);
                                                Button close = promptView.findViewById(R.id.ok_btn);
                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(AddBirdSalesWeightActivity.this, LoginActivity.class);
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
                                                Toast.makeText(AddBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }

                                }

                                @Override
                                public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                    Toast.makeText(AddBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            List<String> categories = new ArrayList<>();
                            if (flock_name != null) {
                                categories.add(0, flock_name);
                            } else {
                                categories.add(0, getResources().getString(R.string.select_flock));
                            }
                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {
                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    if (position == 0) {
                                        TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                                        feedtv.setVisibility(View.GONE);
                                        return feedtv;
                                    } else {
                                        return super.getDropDownView(position, null, parent);
                                    }
                                }
                            };
                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerFlock.setAdapter(flockAdapter);

                        }

                        // For a picked farm, also fetches feed chicks data; the result only
                        // replaces feedChicksSuccessData and closes the progress dialog if it is
                        // showing.
                        if (position != 0) {
                            FeedChicksValue feedChicksValue = new FeedChicksValue();
                            feedChicksValue.setFarm(spinnerFarm.getSelectedItem().toString());
                            feedChicksValue.setDb(db);
                            feedChicksValue.setUser(user);
                            feedChicksValue.setClient(client);
                            feedChicksValue.setEmployeename(employeeName);
                            feedChicksValue.setEmployeeid(employeeId);
                            feedChicksValue.setPhone(phone);
                            feedChicksValue.setActive(active);
                            ApiInterface stationClientt = ApiClient.createService(ApiInterface.class);
                            Call<FeedChicksSuccess> calll =
                                    stationClientt.GetFeedChicks(tokenString, feedChicksValue);
                            calll.enqueue(new Callback<FeedChicksSuccess>() {
                                @Override
                                public void onResponse(Call<FeedChicksSuccess> call, Response<FeedChicksSuccess> response) {
                                    int statusCode = response.code();
                                    if (response.body() == null) {
                                        onFailure(call, new Exception("HTTP " + response.code()));
                                        return;
                                    }
                                    String status = response.body().getStatus();
                                    String msg = response.body().getMessage();
                                    if (response.code() == 200) {
                                        if (status.equals("Success")) {
                                            if (dialog.isShowing()) dialog.dismiss();
                                            feedChicksSuccessData = response.body().getFeedSuccessData();

                                        } else if (status.equals("Fail")) {
                                            if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddBirdSalesWeightActivity.this);
                                                View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);
                                                Button close = promptView.findViewById(R.id.ok_btn);
                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(AddBirdSalesWeightActivity.this, LoginActivity.class);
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
                                                if (dialog.isShowing()) dialog.dismiss();
                                            }
                                        }
                                    }


                                }

                                @Override
                                public void onFailure(Call<FeedChicksSuccess> call, Throwable t) {
                                    // A failure is only logged and the dialog closed; no toast
                                    // appears.
                                    if (dialog.isShowing()) dialog.dismiss();
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                }
                            });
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
     * Fetches customers and fills the spinner, with the restored customer name or the placeholder
     * at position 0 hidden in the dropdown; the listener below maps the selected name to
     * customerId.
     */
    private void getCustomerList() {
        CustomerValue customerValue = new CustomerValue();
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
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<String>();

                        // A restored name at position 0 is not the placeholder text, so
                        // validationSuccess accepts it.
                        if (customer_name != null) {
                            categories.add(0, customer_name);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_customer));
                        }
                        customerSuccessData = response.body().getCustomerSuccessData();

                        for (int i = 0; i < customerSuccessData.size(); i++) {
                            categories.add(customerSuccessData.get(i).getCustomername());
                        }
                        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerCustomer.setAdapter(customerAdapter);
                    } else if (status.equals("Fail")) {
                        List<String> categories = new ArrayList<String>();

                        if (customer_name != null) {
                            categories.add(0, customer_name);
                        } else {
                            categories.add(0, getResources().getString(R.string.select_customer));
                        }

                        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(AddBirdSalesWeightActivity.this, android.R.layout.simple_spinner_item, categories) {

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddBirdSalesWeightActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerCustomer.setAdapter(customerAdapter);
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddBirdSalesWeightActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddBirdSalesWeightActivity.this, LoginActivity.class);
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

                            Toast.makeText(AddBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<CustomerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        // Registered before the response arrives; when the adapter is set and position 0 is
        // selected, a restored name found in customerSuccessData gets its code back.
        spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                customerName = spinnerCustomer.getSelectedItem().toString();
                // Case-insensitive match; duplicate names give the code of the last match, and an
                // unmatched name keeps the previous customerId.
                for (int i = 0; i < customerSuccessData.size(); i++) {
                    if (customerSuccessData.get(i).getCustomername().equalsIgnoreCase(customerName)) {
                        customerId = customerSuccessData.get(i).getCustomercode();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * On Android 6 and later, if any of coarse location, fine location or phone state is missing,
     * asks for all three together with request code 99, the code onRequestPermissionsResult
     * handles.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
                requestPermissions(PERMISSIONS, 99);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 99: {
                // If request is cancelled, the result arrays are empty.
                boolean allGranted = grantResults.length > 0;
                // Any single denial clears allGranted.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) allGranted = false;
                }
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (allGranted) {
                        // break ends the loop after the restart, since one restart covers all
                        // permissions.
                        startActivity(getIntent());
                        finish();
                        break;
                    } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // shouldShowRequestPermissionRationale is false after a denial with don't
                        // ask again, so the settings page is the remaining way to grant it.
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                            builder.setTitle("Permissions Required");
                            builder.setMessage("You have forcefully denied some of the required permissions" +
                                    "for this action. Please open settings, go to app permissions " +
                                    "and allow them.")
                                    .setCancelable(false)
                                    .setPositiveButton("Settings",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    // Opens this app's details page; this screen is
                                                    // finished before the settings page opens.
                                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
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
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesWeightActivity.this);
                            alertDialogBuilder.setTitle("Permissions Required")
                                    .setMessage("You have denied some of the required permissions" +
                                            "" + " for this action. Please allow the required permissions.")
                                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Starts the same intent again without finishing this
                                            // instance, so the new screen asks for the permissions
                                            // from its onCreate.
                                            Intent intent = getIntent();
                                            startActivity(intent);
                                        }
                                    })
                                    .setCancelable(false)
                                    .create()
                                    .show();

                        }
                        // Only the first denied permission is handled.
                        break;
                    }
                }
            }
        }
    }

    private void showRationale(String permission, int permission_denied_contacts) {
    }

    /**
     * True when the active network reports itself connected; it does not test whether the server
     * can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Leaving happens through the back icon or the save flows, which open the list or login
     * screen.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    /**
     * Stops location updates so the manager no longer calls this listener.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null)
            locationManager.removeUpdates(this);
        super.onDestroy();
    }

    /**
     * A customer is needed before weighing unless farmerSale is "1"; validationSuccess shows its
     * own toast and this branch adds a second one.
     */
    @Override
    public void onClick(View v) {
        if (v == btn_addweights) {
            if (validationSuccess()) {
                checkConnected();
            } else {
                Toast.makeText(AddBirdSalesWeightActivity.this, "Please Select Customer", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A customer is required only when farmerSale is "0". The check fails only while the spinner
     * still shows the select_customer placeholder, compared case-insensitively, or has no list
     * yet. A restored customer name at position 0 passes.
     */
    private Boolean validationSuccess() {

        if ((farmerSale.equalsIgnoreCase("0") && (spinnerCustomer.getSelectedItem() == null || spinnerCustomer.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select_customer))))) {

            Toast toast = Toast.makeText(AddBirdSalesWeightActivity.this, "Please Select Customer", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }
        return true;
    }

    /**
     * Before opening the weighing screen, saves the start time and every form value in UserSession
     * so onResume can restore them. It continues only when the default Bluetooth adapter is
     * enabled.
     */
    public void checkConnected() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter.isEnabled()) {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.US);
            String start_time = sdf.format(cal.getTime());
            // This timestamp is read back in onResume as emptyjals_starttime and sent as the
            // sale's start time.
            userSession.SaveJalsStartTime(start_time);

            // These locals shadow the fields of the same names; the values reach the fields again
            // only through UserSession in set_all_bird_data.
            String branch_name = spinnerBranch.getSelectedItem().toString();
            String farm_name = spinnerFarm.getSelectedItem().toString();
            String flock_name = spinnerFlock.getSelectedItem().toString();
            // The customer spinner's current text is saved even for a farmer sale; with the
            // placeholder selected, the placeholder text is what gets saved.
            String customer_name = spinnerCustomer.getSelectedItem().toString();
            String price_val = inputPrice.getText().toString();
            String doc_no = inputDcno.getText().toString();
            String lifting_supervisor = spinnerLiftingSupervisor.getSelectedItem().toString();
            String vehicle_no = inputVehicleNumber.getText().toString();
            String remarks = inputDescription.getText().toString();

            userSession.setallname_details(branch_name,farm_name,flock_name,customer_name,price_val,
                    doc_no,lifting_supervisor,vehicle_no,remarks);

            // This screen stays on the back stack, and when it resumes, onResume reloads the
            // weights and restores the form.
            Intent intent = new Intent(AddBirdSalesWeightActivity.this, Birds_sales_Blue_Activity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "Please Connect Your device with Weighing Scale via Bluetooth", Toast.LENGTH_SHORT).show();
        }

    }

}

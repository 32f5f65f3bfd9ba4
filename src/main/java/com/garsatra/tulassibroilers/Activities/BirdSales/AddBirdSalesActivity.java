/*
 * Records one bird sale (date, branch, farm, flock, an optional customer, lifting supervisor,
 * birds, weight, price, DC number, vehicle number and remarks) and either posts it through
 * Retrofit or, when no network is active, inserts it into a local SQLite table. onCreate reads the
 * session fields from the shared preferences file. It then fills the spinners from the web service
 * or from local tables, depending on connectivity at that moment. The branch pick loads the farm
 * list and the farm pick loads the flock list. Location callbacks keep latitudeNew and
 * longitudeNew current, and getDeviceId sets the static deviceId; both are copied into the saved
 * record. The submit button runs a fixed chain of field checks and then saveBirdSales, which tests
 * connectivity again. Offline saves after the first stored row are accepted only while the days
 * since the stored offline submit date stay within the offlineDays limit.
 */
package com.garsatra.tulassibroilers.Activities.BirdSales;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBirdSales.SaveBirdSalesSuccess;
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
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQLValue;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own LocationListener: getLocation registers this for provider updates,
 * onLocationChanged routes each fix to updateUI, and both onProviderDisabled and onDestroy
 * unregister it through removeUpdates(this). Every network callback and spinner listener below is
 * an anonymous inner class that writes straight into the fields of this instance. The order in
 * which those callbacks fire therefore decides what ends up in the saved record.
 */
public class AddBirdSalesActivity extends AppCompatActivity implements LocationListener {
    /**
     * Session values read once in onCreate and copied into every request body (branch, farmer,
     * flock, customer, supervisor and save). offlineDays is different: it comes from the
     * LoginOffline table as text and is parsed with Integer.parseInt in the offline save, so it
     * must hold a plain integer when an offline limit check runs.
     */
    String db, user, client, phone, employeeName, employeeId, active, selfSalesFlag, tokenString,offlineDays;
    /**
     * One preferences file is read for the session in onCreate and edited in three places. The
     * invalid-token popups clear the login keys, the successful online save removes BirdsStock,
     * and this screen reads the offline submit date from it.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Static, so it outlives this activity instance and is shared with any other code in the
     * process that reads it. getDeviceId both assigns it and returns it. saveBirdSales reads the
     * field, not a return value, so getDeviceId must have run before the online submit.
     */
    public static String deviceId;

    SharedPreferences settings;
    SharedPreferences.Editor editor;
    DBHelper dbHelper;

    /**
     * Progress dialog shown only by the online save. Each exit of that request dismisses it:
     * success, server Fail, and onFailure. The feed-chicks callbacks also dismiss it when it is
     * showing.
     */
    ProgressDialog dialog;
    /**
     * One field is shared by the token popups, the success popup and the days-limit popup. Each
     * popup's button calls alert.dismiss(), so it closes whichever popup was assigned here most
     * recently. A new popup must be assigned here before its button can be tapped.
     */
    AlertDialog alert;
    Button submitSaveBirdSale;
    ImageView clickbackAddBirdSale;
    /**
     * Set by the online farm listener from the matching farmerSuccessData row and sent as the farm
     * code in the flock request. It starts empty and keeps its last value when a pick matches no
     * row.
     */
    String farmerCode = "";
    /**
     * customerId is filled by the customer listeners (online and offline) through a name match
     * against the loaded list. farmerSale is "1" for a farm sale and "0" for a customer sale. The
     * checkbox listener sets it on each toggle, onCreate sets it when starting offline, and
     * saveBirdSales sets it again from the checkbox right before saving.
     */
    String customerId = "", farmerSale;
    /**
     * Branch, farm and flock form a cascade: a branch pick rebuilds the farm adapter and the farm
     * listener, and a farm pick rebuilds the flock adapter. The customer spinner is read only when
     * the checkbox is unchecked. The lifting supervisor value is sent as-is, with its hint text
     * stripped.
     */
    Spinner spinnerBranch, spinnerLiftingSupervisor, spinnerCustomer, spinnerFarm, spinnerFlock;
    List<CategorySuccessData> categorySuccessData = new ArrayList<>();
    /**
     * Replaced wholesale by each successful farmer response. The online farm listener searches it
     * by name to find farmerCode, so it must belong to the branch currently shown in the farm
     * spinner.
     */
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    List<CodeSuccessData> codeSuccessData = new ArrayList<>();
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    /**
     * Replaced by the successful customer response and searched by the online customer listener to
     * turn the chosen name into customerId.
     */
    List<CustomerSuccessData> customerSuccessData = new ArrayList<>();
    List<LiftingSupervisorSuccessData> liftingSupervisorSuccessData = new ArrayList<>();
    List<SupervisorSuccessData> supervisorSuccessData = new ArrayList<>();
    List<FeedChicksSuccessData> feedChicksSuccessData = new ArrayList<>();
    /**
     * Weight and price each get a DecimalDigitsInputFilter built with 8 and 3 in onCreate. The
     * submit checks only test these fields for empty text, so any value the filters let through is
     * sent as typed.
     */
    EditText inputDescription, inputBirds, inputWeight, inputPrice, inputDcno, inputVehicleNumber;
    LinearLayout customerLayout, branchLayout, flockLayout, offlineStockLayout;
    /**
     * The date text doubles as the "no date chosen" marker: submit compares it with the literal
     * dd-mm-yyyy and treats any other text as a chosen date. offlineBirdStock and
     * offlineStockLayout are looked up in onCreate and not changed by the shown code.
     */
    TextView birdSaleDate, offlineBirdStock;
    CheckBox addBirdSaleCheckBox;
    /**
     * latitudeNew and longitudeNew are text from Double.toString and stay null until updateUI
     * runs. dateView is set only by the date picker and is what the online save sends. submitDate
     * is today's date taken when the screen was created. The offline save stores it and compares
     * it with offlineSubmitDate.
     */
    String farmName, customerName, latitudeNew, longitudeNew, dateView, submitDate;

    // Tag to use in Log messages
    final String TAG = "GPS";
    /**
     * ALL_PERMISSIONS_RESULT (101) is the request code used when permissionsToRequest holds
     * entries. checkPermissions uses 99, and onRequestPermissionsResult acts only on 99.
     */
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    private final static int ALL_PERMISSIONS_RESULT = 101;

    // Location Manager for obtaining location updates
    LocationManager locationManager;

    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    //0s
    private static final long MIN_TIME_BW_UPDATES = 0;
    /**
     * isGPS and isNetwork are read once in onCreate and never refreshed; getLocation picks its
     * provider from them. canGetLocation is cleared only when a permission request is sent from
     * onCreate, and it makes getLocation log instead of registering. loc holds the last fix
     * fetched in getLocation.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;
    Location loc;
    FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * farmLList is reloaded from BranchFarmVal in getLineListOffline. customerLists is reloaded
     * from customerSQLValue in getCustomerListOffline and searched by the offline customer
     * listener for the customer code.
     */
    List<BranchFarmList> farmLList = new ArrayList<>();
    List<CustomerList> customerLists = new ArrayList<>();

    /**
     * Set by the offline farm listener from the row whose farm name matches the pick. offlineFlock
     * becomes the single entry of the flock spinner. The code and branch values are kept here but
     * are not copied into the saved row by the shown code.
     */
    String offlineFarmCode = "", offlineBranch = "";
    String offlineFlock = "";
    String offlineFarmName, offlineBranchName;

    /**
     * _Bird_Sale_Id ends up holding the row id returned by the offline insert. The three ids start
     * at 0 and are passed to the by-id lookups in onCreate.
     */
    String birdStockValue = "";
    String imei;
    private int _Bird_Sale_Id = 0, _Customer_Id = 0, _Available_Bird_Sale_Stock_Id = 0;
    SaveBirdSalesSQLValue saveBirdSalesSQLValue;
    SaveBirdSalesSQL saveBirdSalesSQL;

    CustomerSQLValue customerSQLValue;
    CustomerSQL customerSQL;
    /**
     * Day count between offlineSubmitDate and submitDate. It stays null until a parse in the
     * offline save succeeds, and the limit check runs only when it is non-null.
     */
    Long entryDaysOffline;

    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;
    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;
    /**
     * Read from the BirdSalesOfflineSubmitDate key in onCreate. The offline save parses it with
     * the dd-MM-yyyy pattern, so a value in any other shape leaves entryDaysOffline unset.
     */
    String offlineSubmitDate;

    /**
     * Mirrors the checkbox: true when the customer layout is visible. The shown save and
     * validation code read farmerSale instead.
     */
    boolean customerSale = false;


    /**
     * Runs setup in a fixed order. The layout is set first so every findViewById below resolves.
     * Session fields are read before any list loading because each request body copies them. The
     * SQLite helpers are built before getCustomerListOffline, which reads customerSQLValue. The
     * offline limit, location and device id are read before the submit listener can run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bird_sales);
        // The permission answer arrives later in onRequestPermissionsResult. On a first launch,
        // the location and device id code below therefore runs without the permissions. Granting
        // all three restarts the screen so that code runs again.
        checkPermissions();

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
        // When no token is stored, the text "Token not found" is sent as the token in every
        // request, so the server decides the outcome.
        tokenString = settings.getString("Token", "Token not found");
        offlineSubmitDate = settings.getString("BirdSalesOfflineSubmitDate", "");

        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Saving Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        // Today's date in dd-MM-yyyy using the device locale. The offline day-difference parser
        // reads it back with the same pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());
        submitDate = currentDateandTime;

        // Each SQLite helper is created here and reused later. saveBirdSalesSQLValue decides
        // whether any offline row exists, customerSQLValue feeds the offline customer list, and
        // the by-id lookups run with id 0. The objects those lookups return are replaced by fresh
        // ones in the offline save before any insert.
        _Bird_Sale_Id = 0;
        getIntent();

        saveBirdSalesSQLValue = new SaveBirdSalesSQLValue(this);
        saveBirdSalesSQL = new SaveBirdSalesSQL();
        saveBirdSalesSQL = saveBirdSalesSQLValue.getBirdSalesById(_Bird_Sale_Id);

        _Customer_Id = 0;
        customerSQLValue = new CustomerSQLValue(this);
        customerSQL = new CustomerSQL();
        customerSQL = customerSQLValue.getCustomerById(_Customer_Id);

        _Available_Bird_Sale_Stock_Id = 0;
        availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(this);
        availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        availableBirdSaleStockSQL = availableBirdSaleStockValueSQL.getAvailableBirdSaleStockById(_Available_Bird_Sale_Stock_Id);


        clickbackAddBirdSale = findViewById(R.id.click_back_bird_sale);
        clickbackAddBirdSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to the sales list. finish removes this screen from the back stack, and
                // the list screen is started as a new instance.
                Intent intent = new Intent(AddBirdSalesActivity.this, BirdSalesActivity.class);
                finish();
                startActivity(intent);
            }
        });

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(AddBirdSalesActivity.this);

        //spinner online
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

        // Separate filter arrays are used for the two fields. setFilters replaces any filters the
        // layout set on the same EditText, so those would no longer apply.
        InputFilter[] filterArray1 = new InputFilter[1];
        filterArray1[0] = new DecimalDigitsInputFilter(8, 3);
        inputWeight.setFilters(filterArray1);
        InputFilter[] filterArray2 = new InputFilter[1];
        filterArray2[0] = new DecimalDigitsInputFilter(8, 3);
        inputPrice.setFilters(filterArray2);

        customerLayout = findViewById(R.id.customer_spinner_layout);
        branchLayout = findViewById(R.id.add_bird_sales_branch_layout);
        flockLayout = findViewById(R.id.add_bird_sales_flock_layout);
        birdSaleDate = findViewById(R.id.select_bird_sale_date);
        addBirdSaleCheckBox= findViewById(R.id.add_check_farm_sales);

        // Checked means a farm sale: the customer row is hidden and farmerSale becomes "1".
        // Unchecked shows the customer row and sets "0". The listener fires only on a change, so
        // the first value comes from onCreate (offline start) or from saveBirdSales.
        addBirdSaleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    customerLayout.setVisibility(View.GONE);
                    customerSale=false;
                    farmerSale = "1";
                } else {
                    customerLayout.setVisibility(View.VISIBLE);
                    farmerSale = "0";
                    customerSale=true;
                }
            }
        });



        // One Calendar is captured by both the listener and the click handler. Each reopening of
        // the picker therefore starts on the date chosen last, or on today before any choice.
        final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps the digits and separators ASCII regardless of device language.
                // dateView then has the dd-MM-yyyy form that the online body carries and that the
                // offline row stores through the TextView text.
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                dateView = sdf.format(myCalendar.getTime());
                birdSaleDate.setText(dateView);
            }
        };

        birdSaleDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(AddBirdSalesActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                // Applied after show. It caps the picker at the current moment, so future sale
                // dates cannot be selected.
                dialog.getDatePicker().setMaxDate(new Date().getTime());

            }
        });

        // Connectivity at creation decides where the spinners are loaded from. The submit handler
        // and saveBirdSales test again, so a list loaded online can be saved offline and the
        // reverse.
        if (isNetworkAvailable()) {
            //onlineData been avail
            getLineList();
            getCustomerList();
            getLiftingSupervisorList();
        } else {
            //offline data been avail
            if(addBirdSaleCheckBox.isChecked())
            {
                // Set from the checkbox here only in the offline start. The offline submit path
                // calls validationSuccess, which reads farmerSale and needs it to be set.
                farmerSale="1";
            }else {
                farmerSale="0";
            }
            getLineListOffline();
            getCustomerListOffline();
            getLiftingSupervisorListOffline();
        }
        // offlineDays is read whatever the network state, so a screen opened online that loses
        // the network before the save still has its limit.
        {
            dbHelper = new DBHelper(getApplicationContext());

            // Walks every LoginOffline row and overwrites offlineDays each time, so the value from
            // the last row in cursor order is kept. With no rows, offlineDays stays null and the
            // limit check in the offline save does not run.
            Cursor cursorLoginOffline = dbHelper.getReadableDatabase().rawQuery("SELECT  id,usernameValue,passwordValue,offlineDays,screensValue FROM LoginOffline", null);
            if (cursorLoginOffline.moveToFirst()) {
                do {
                    cursorLoginOffline.getInt(cursorLoginOffline.getColumnIndex("id"));
                    offlineDays = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("offlineDays"));
                } while (cursorLoginOffline.moveToNext());
            }
            System.out.println("chck db for screens : " +offlineDays);
            cursorLoginOffline.close();
        }

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The provider states are captured once. getLocation and onProviderEnabled rely on these
        // flags rather than asking the LocationManager again.
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, the settings prompt is shown. getLastLocation then only logs
        // what the best provider last had; it neither sets loc nor the coordinates.
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            showSettingsAlert();
            getLastLocation();
        } else {
            Log.d(TAG, "Connection on");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A request is sent only when permissionsToRequest has entries. canGetLocation is
                // then cleared, so the getLocation call below only logs until the screen is
                // created again.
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
        // Called for its side effect on the static deviceId. The returned value is not kept here,
        // and the online save later reads the field.
        getDeviceId(AppController.getContext());

        // Submit checks run in a fixed order: date, branch, farm, flock, birds, weight, price, and
        // for offline also the customer. The first failed check shows its message and stops. Only
        // a fully valid form reaches saveBirdSales, which repeats the connectivity test and may
        // choose the other storage path.
        submitSaveBirdSale = findViewById(R.id.save_bird_sale);
        //  onClick action on the  'submit' Button
        submitSaveBirdSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isNetworkAvailable()) {

                    if (!birdSaleDate.getText().toString().equals("dd-mm-yyyy")) {

                        // In the online branch, the branch item is checked for null first because
                        // the branch adapter is set only when the branch response arrives. Until
                        // then, a tap finds no item.
                        if (spinnerBranch.getSelectedItem() != null && !spinnerBranch.getSelectedItem().toString().equals(getResources().getString(R.string.select_branch))) {

                            // In the online flow, the farm spinner holds only the hint until a
                            // farmer response fills it. Picking a branch is therefore not enough
                            // on its own to pass this check.
                            if (!spinnerFarm.getSelectedItem().toString().equals(getResources().getString(R.string.select_farm))) {

                                if (!spinnerFlock.getSelectedItem().toString().equals(getResources().getString(R.string.select_flock))) {

                                    // Birds, weight and price are tested only for empty text.
                                    // Values such as "0" pass and are sent unchanged.
                                    if (!inputBirds.getText().toString().equals("")) {

                                        if (!inputWeight.getText().toString().equals("")) {

                                            if (!inputPrice.getText().toString().equals("")) {

                                                // The online check has no customer step. Whatever
                                                // the customer spinner shows, with the hint text
                                                // stripped, is sent in saveBirdSales.
                                                saveBirdSales();

                                            } else {

                                                inputPrice.setError("Enter Price should not be empty");
                                                Toast.makeText(AddBirdSalesActivity.this, "Enter Price should not be empty", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {

                                            inputWeight.setError("Enter Weight should not be empty");
                                            Toast.makeText(AddBirdSalesActivity.this, "Enter Weight should not be empty", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {

                                        inputBirds.setError("Enter Birds should not be empty");
                                        Toast.makeText(AddBirdSalesActivity.this, "Enter Birds should not be empty", Toast.LENGTH_SHORT).show();
                                    }

                                } else {


                                    Toast.makeText(AddBirdSalesActivity.this, "Please Select Flock", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                Toast.makeText(AddBirdSalesActivity.this, "Please Select Farm", Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            Toast.makeText(AddBirdSalesActivity.this, "Please Select Branch", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Toast.makeText(AddBirdSalesActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    //offline data insertion start

                    if (!birdSaleDate.getText().toString().equals("dd-mm-yyyy")) {

                        if (!spinnerBranch.getSelectedItem().toString().equals(getResources().getString(R.string.select_branch))) {

                            if (!spinnerFarm.getSelectedItem().toString().equals(getResources().getString(R.string.select_farm))) {

                                if (!spinnerFlock.getSelectedItem().toString().equals(getResources().getString(R.string.select_flock))) {

                                    if (!inputBirds.getText().toString().equals("")) {

                                        if (!inputWeight.getText().toString().equals("")) {

                                            if (!inputPrice.getText().toString().equals("")) {


                                                // Offline, the customer must be chosen for a
                                                // customer sale before the row is stored.
                                                // validationSuccess shows its own centered toast,
                                                // and the message below adds a second one.
                                                if(validationSuccess())
                                                {
                                                    saveBirdSales();

                                                }else {
                                                    Toast.makeText(AddBirdSalesActivity.this, "Please Select Customer", Toast.LENGTH_SHORT).show();

                                                }
                                            } else {

                                                inputPrice.setError("Enter Price should not be empty");
                                                Toast.makeText(AddBirdSalesActivity.this, "Enter Price should not be empty", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {

                                            inputWeight.setError("Enter Weight should not be empty");
                                            Toast.makeText(AddBirdSalesActivity.this, "Enter Weight should not be empty", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {

                                        inputBirds.setError("Enter Birds should not be empty");
                                        Toast.makeText(AddBirdSalesActivity.this, "Enter Birds should not be empty", Toast.LENGTH_SHORT).show();
                                    }

                                } else {


                                    Toast.makeText(AddBirdSalesActivity.this, "Please Select Flock", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                Toast.makeText(AddBirdSalesActivity.this, "Please Select Farm", Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            Toast.makeText(AddBirdSalesActivity.this, "Please Select Branch", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Toast.makeText(AddBirdSalesActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                    }
                }

                //offline data insertion end
            }
        });
    }
    /**
     * Returns false only for a customer sale (farmerSale "0") whose customer spinner still shows
     * the select_customer hint. Farm sales pass whatever the customer spinner holds. farmerSale
     * must be set before this is called.
     */
    private Boolean validationSuccess()
    {
        Boolean valid=true;
        if(farmerSale.equalsIgnoreCase("0"))
        {
            // Case-insensitive match against the hint text. A real customer named exactly like the
            // hint would also fail the check.
            if(spinnerCustomer.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select_customer)))
            {
                Toast toast= Toast.makeText(AddBirdSalesActivity.this, "Please Select Customer", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();


                valid=false;
            }

        }
        return valid;

    }


    /**
     * Builds the offline supervisor list from the local supervisor table with the hint inserted at
     * index 0. This adapter does not hide the hint row, so it can be picked. The save then
     * replaces the hint text with "" and stores an empty supervisor.
     */
    private void getLiftingSupervisorListOffline() {
        SupervisorSQLValue supervisorSQLValue = new SupervisorSQLValue(this);

        List<String> supervisorNames;
        supervisorNames = supervisorSQLValue.getSupervisorList();

        // add(0, ...) writes into the list object returned by getSupervisorList, so that list must
        // accept inserts.
        supervisorNames.add(0, getResources().getString(R.string.select_lifting_supervisor));
        ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, supervisorNames);
        liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);

    }

    /**
     * Offline customer list: the hint goes first, then the names from customerSQLValue in the
     * order returned. customerSQLValue is created in onCreate before this method runs. The adapter
     * and listener replace any earlier ones on the spinner.
     */
    private void getCustomerListOffline() {

        List<String> categories1 = new ArrayList<String>();
        categories1.add(0, getResources().getString(R.string.select_customer));
        customerLists = customerSQLValue.getCustomerList();
        for (int i = 0; i < customerLists.size(); i++) {

            categories1.add(customerLists.get(i).getCustomerName());


        }
        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories1) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Returning a GONE TextView for position 0 keeps the hint out of the open dropdown
                // while it still shows as the closed spinner's text. Passing null as convertView
                // to super forces a fresh row view, so the hidden view is never recycled into a
                // real row.
                if (position == 0) {
                    // Disable the first item from Spinner
                    // Disable first item by hiding it
                    TextView feedtv = new TextView(AddBirdSalesActivity.this);
                    feedtv.setVisibility(View.GONE);
                    return feedtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };

        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCustomer.setAdapter(customerAdapter);
        spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the shown name to a code by a case-insensitive scan. With duplicate names
                // the last match wins. Selecting the hint matches nothing and leaves customerId at
                // its previous value.
                customerName = spinnerCustomer.getSelectedItem().toString();
                for (int a = 0; a < customerLists.size(); a++) {
                    if (customerLists.get(a).getCustomerName().equalsIgnoreCase(customerName)) {
                        customerId = customerLists.get(a).getCustomerCode();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Builds the offline branch list from every branch-farm row. Removing duplicates through a
     * HashSet also drops the row order, because HashSet iteration order is unspecified. For
     * example, rows A, A, B give [hint, A, B] or [hint, B, A]. The hint is inserted after
     * deduplication so it stays at index 0.
     */
    private void getLineListOffline() {

        BranchFarmVal branchFarmVal = new BranchFarmVal(this);
        List<String> categories = new ArrayList<String>();
        farmLList = branchFarmVal.getBranchFarmerList();
        for (int i = 0; i < farmLList.size(); i++) {
            categories.add(farmLList.get(i).getBranchFarm());

        }

        HashSet<String> listToSet = new HashSet<String>(categories);
        List<String> listWithoutDuplicates = new ArrayList<String>(listToSet);

        listWithoutDuplicates.add(0, getResources().getString(R.string.select_branch));

        ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listWithoutDuplicates) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // Disable first item by hiding it
                    TextView farmtv = new TextView(AddBirdSalesActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };

        branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBranch.setAdapter(branchFarmAdapter);
        // Picking a real branch loads its farms from the local table and attaches a new farm
        // listener bound to that branch's rows. Picking the hint resets the farm and flock
        // spinners to hint-only lists.
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The position is reread from the adapter view, and 0 always means the hint row.
                i = adapterView.getSelectedItemPosition();
                if (i != 0) {
                    offlineBranchName = spinnerBranch.getSelectedItem().toString();

                    // The rows returned for the chosen branch supply the farm names, and later the
                    // code and flock for the selected farm. farmsOfBranch is captured by the
                    // farm listener below, so that listener always works with the branch chosen
                    // when it was attached.
                    List<BranchFarmList> farmsOfBranch = branchFarmVal.getBranchFarmListByBranch(offlineBranchName);

                    // Writes each farm name of the branch to standard output and has no other
                    // effect.
                    for (BranchFarmList farmOfBranch : farmsOfBranch) {
                        System.out.println("ER_rates:" + farmOfBranch.getBranchFarmName());
                    }

                    BranchFarmVal branchFarmVal1 = new BranchFarmVal(AddBirdSalesActivity.this);
                    List<String> categories = new ArrayList<String>();
                    // The hint is at index 0 and is followed by the farm names in the order the
                    // table returned them. A branch with no farms gives a hint-only list, which
                    // blocks the farm check on submit.
                    categories.add(0, getResources().getString(R.string.select_farm));
                    for (int i1 = 0; i1 < farmsOfBranch.size(); i1++) {
                        categories.add(farmsOfBranch.get(i1).getBranchFarmName());

                    }
                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // Disable first item by hiding it
                                TextView farmtv = new TextView(AddBirdSalesActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerFarm.setAdapter(branchFarmAdapter);
                    // Each branch pick replaces this listener, so the farm lookup uses the
                    // farmsOfBranch captured for the branch then chosen.
                    spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int ii, long l) {

                            ii = adapterView.getSelectedItemPosition();
                            if (ii != 0) {
                                offlineFarmName = spinnerFarm.getSelectedItem().toString();
                                // Case-insensitive name match; with duplicate farm names the last
                                // row wins. If no row matches, the code, flock and branch from the
                                // previous pick remain.
                                for (int ia = 0; ia < farmsOfBranch.size(); ia++) {
                                    if (farmsOfBranch.get(ia).getBranchFarmName().equalsIgnoreCase(offlineFarmName)) {
                                        offlineFarmCode = farmsOfBranch.get(ia).getBranchFarmCode();
                                        offlineFlock = farmsOfBranch.get(ia).getBranchFarmFlock();
                                        offlineBranch = farmsOfBranch.get(ia).getBranchFarm();

                                    }

                                }

                                List<String> categories = new ArrayList<String>();
                                // The flock spinner gets exactly one entry, the farm's flock, with
                                // no hint. It is selected at once, so the flock check on submit
                                // passes as soon as a farm is chosen. An empty stored flock is
                                // also accepted, because only the hint text is rejected.
                                categories.add(offlineFlock);
                                ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories);
                                branchflockdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerFlock.setAdapter(branchflockdapter);
                                spinnerFlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });


                            } else {

                                // Choosing the farm hint puts the flock spinner back to a
                                // hint-only list, so the submit stops at the farm or flock check
                                // until a farm is picked again.
                                List<String> categories1 = new ArrayList<String>();
                                categories1.add(0, getResources().getString(R.string.select_flock));
                                ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories1) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        if (position == 0) {
                                            // Disable the first item from Spinner
                                            // Disable first item by hiding it
                                            TextView farmtv = new TextView(AddBirdSalesActivity.this);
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
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                } else {

                    // The branch hint clears the cascade: the farm and flock spinners both become
                    // hint-only. The farm listener from an earlier branch stays attached and still
                    // refers to that branch's farms.
                    BranchFarmVal branchFarmVal1 = new BranchFarmVal(AddBirdSalesActivity.this);
                    List<String> categories = new ArrayList<String>();
                    categories.add(0, getResources().getString(R.string.select_farm));

                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // Disable first item by hiding it
                                TextView farmtv = new TextView(AddBirdSalesActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };

                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerFarm.setAdapter(branchFarmAdapter);

                    List<String> categories1 = new ArrayList<String>();
                    categories1.add(0, getResources().getString(R.string.select_flock));

                    ArrayAdapter<String> branchFlockAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories1) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // Disable first item by hiding it
                                TextView farmtv = new TextView(AddBirdSalesActivity.this);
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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    //get device IMEI, or the Android ID where the IMEI is unavailable
    public static String getDeviceId(Context context) {
        // From Android 10 (Q) onward, ANDROID_ID is used directly because non-privileged apps
        // cannot read the IMEI there. Below Q, the IMEI is used when READ_PHONE_STATE is granted
        // and TelephonyManager returns one. Otherwise the code falls back to ANDROID_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {

            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // The permission is checked before getDeviceId is called, because the call needs
            // READ_PHONE_STATE. getDeviceId is called a second time to fetch the value once it is
            // known to be non-null.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
     * Online supervisor list. On Success, the hint is followed by the supervisor names and the
     * hint stays selectable. On Fail, a hint-only list with the hint hidden is set, then the
     * message decides between the login popup and a toast.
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
        Call<LiftingSupervisorSuccess> call = stationClient.GetLiftingSupervisor(tokenString, liftingSupervisorValue);
        // Retrofit runs the request off the main thread and, on Android, delivers onResponse and
        // onFailure on the main thread. That is why the callbacks can set adapters and show
        // dialogs directly.
        call.enqueue(new Callback<LiftingSupervisorSuccess>() {
            @Override
            public void onResponse(Call<LiftingSupervisorSuccess> call, Response<LiftingSupervisorSuccess> response) {
                int statusCode = response.code();
                // Retrofit leaves body() null for non-2xx responses and for empty bodies. Such a
                // response is routed into this callback's own onFailure with an "HTTP <code>"
                // message, so it ends in the same toast as a transport error.
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                // A body arriving with a code other than 200, or with a status other than exactly
                // Success or Fail, changes nothing on screen.
                if (response.code() == 200) {

                    if (status.equals("Success")) {

                        List<String> categories = new ArrayList<String>();
                        categories.add(0, getResources().getString(R.string.select_lifting_supervisor));
                        liftingSupervisorSuccessData = response.body().getLiftingSupervisorSuccessData();
                        for (int sfr = 0; sfr < liftingSupervisorSuccessData.size(); sfr++) {

                            categories.add(liftingSupervisorSuccessData.get(sfr).getSupervisor());

                        }
                        ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories);
                        liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);

                    } else if (status.equals("Fail")) {

                        List<String> categories1 = new ArrayList<String>();
                        categories1.add(0, getResources().getString(R.string.select_lifting_supervisor));

                        ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories1) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // Disable first item by hiding it
                                    TextView feedtv = new TextView(AddBirdSalesActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);

                        // An expired session is detected by this exact message, compared
                        // case-insensitively. The popup cannot be cancelled. Its OK button clears
                        // the login keys and opens the login screen.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                            LayoutInflater layoutInflater = LayoutInflater.from(AddBirdSalesActivity.this);

                            final View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);


                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddBirdSalesActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Only these keys are removed. Other entries in the file, such
                                    // as the sales flag and the offline submit date, stay in
                                    // place.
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
                            // Assigned to the shared alert field before show, because the OK
                            // handler dismisses through that field.
                            alert = alertDialogBuilder.create();
                            alert.show();


                        } else {


                            // Any other Fail message is shown as a toast, and the spinner keeps
                            // the hint-only list set above.
                            Toast.makeText(AddBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LiftingSupervisorSuccess> call, Throwable t) {
                // Reached both for transport errors and for the null-body case above. The log
                // carries the real cause, while the user sees a fixed message.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

            }
        });

    }


    /**
     * Each new fix overwrites the coordinates, so the save uses whichever fix arrived last before
     * submit.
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
     * Re-runs getLocation, which still picks GPS or network from the isGPS and isNetwork flags
     * captured in onCreate.
     */
    @Override
    public void onProviderEnabled(String s) {
        getLocation();
    }

    @Override
    public void onProviderDisabled(String s) {
        // removeUpdates(this) drops every registration of this listener, not just the one for the
        // disabled provider. No updates arrive until getLocation registers again.
        if (locationManager != null){
            locationManager.removeUpdates(AddBirdSalesActivity.this);
        }
    }

    /**
     * GPS is preferred over the network provider when both were enabled at creation. After
     * registering for updates, the last known fix is used at once so the coordinates can be set
     * before the first update arrives. A missing location permission raises SecurityException,
     * which is caught, leaving the coordinates as they were.
     */
    private void getLocation() {
        try {
            // canGetLocation is false only after onCreate sent a permission request from
            // permissionsToRequest.
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    // from GPS
                    Log.d(TAG, "GPS on");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            0, this);

                    if (locationManager != null) {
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

                    // With neither provider flagged on but an earlier fix held, that fix is reset
                    // to latitude 0 and longitude 0 and passed on. The saved coordinates then
                    // become "0.0" and "0.0".
                    loc.setLatitude(0);
                    loc.setLongitude(0);
                    updateUI(loc);
                }

            } else {
                Log.d(TAG, "Can't get location");

            }
        } catch (SecurityException e) {
            // The exception is printed and the method returns normally, so onCreate continues.
            e.printStackTrace();
        }
    }

    /**
     * Used only when both providers were off. It reports in the log what the best provider last
     * knew and changes no fields.
     */
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            // With enabledOnly false, getBestProvider may return a disabled provider. A null
            // result throws AssertionError, which the SecurityException catch below does not
            // handle.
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
     * Returns the entries of wanted that hasPermission reports as not granted, in input order. An
     * empty input gives an empty list.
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
     * Stores the coordinates as text. For example, a latitude of 12.5 becomes "12.5". Both save
     * paths copy these strings into the record.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        latitudeNew = Double.toString(loc.getLatitude());
        longitudeNew = Double.toString(loc.getLongitude());
        System.out.println("lat" + latitudeNew);
        System.out.println("lat" + longitudeNew);

    }

    /**
     * Below Android 6.0 (M), runtime permissions do not exist, so the check is skipped and true is
     * returned. From M onward, the answer is checkSelfPermission's result. canAskPermission
     * returns true, so the outer test always passes.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int result = checkSelfPermission(permission);
                if (result != PackageManager.PERMISSION_GRANTED)
                    return false;


            }
        }
        return true;
    }

    private boolean canAskPermission() {
        return true;
    }


    /**
     * Both storage paths start from the same form state but build different records. The online
     * body adds the session fields, the device id and dateView. The offline row stores the date
     * text and submitDate instead. The submit button is disabled before work starts, so a double
     * tap cannot save twice.
     */
    private void saveBirdSales() {
        if (isNetworkAvailable()) {

            // Re-enabled only in the online Fail branch and in onFailure. After a success, the
            // screen is left, so the button stays disabled.
            submitSaveBirdSale.setEnabled(false);
            dialog.show();
            // farmerSale is recomputed from the checkbox because it may still be unset when the
            // list was loaded online and the checkbox was never toggled.
            if(addBirdSaleCheckBox.isChecked())
            {
                farmerSale="1";
            }else {
                farmerSale="0";
            }
            // The hint text is replaced with "", so an untouched customer spinner sends an empty
            // name. For example, the select_customer hint becomes "". A null selection, when no
            // customer adapter arrived, also sends "".
            String customerSelection = spinnerCustomer.getSelectedItem() == null ? "" : spinnerCustomer.getSelectedItem().toString().replace(getResources().getString(R.string.select_customer), "");

            SaveBirdSalesValue saveBirdSalesValue = new SaveBirdSalesValue();

            // Farm, flock and branch are sent as their display names, read straight from the
            // spinners at submit time.
            saveBirdSalesValue.setFarm(spinnerFarm.getSelectedItem().toString());
            saveBirdSalesValue.setFlock(spinnerFlock.getSelectedItem().toString());
            saveBirdSalesValue.setBirds(inputBirds.getText().toString());
            saveBirdSalesValue.setWeight(inputWeight.getText().toString());
            saveBirdSalesValue.setPrice(inputPrice.getText().toString());
            saveBirdSalesValue.setDcno(inputDcno.getText().toString());
            saveBirdSalesValue.setFarmersale(farmerSale);
            saveBirdSalesValue.setBranch(spinnerBranch.getSelectedItem().toString());
            saveBirdSalesValue.setCustomername(customerSelection);
            saveBirdSalesValue.setCustomercode(customerId);
            // dateView is the picker output in dd-MM-yyyy. The submit check made sure the date
            // text is not the placeholder before this runs.
            saveBirdSalesValue.setDate(dateView);
            saveBirdSalesValue.setNarration(inputDescription.getText().toString());
            saveBirdSalesValue.setLiftingsupervisor(spinnerLiftingSupervisor.getSelectedItem() == null ? "" : spinnerLiftingSupervisor.getSelectedItem().toString().replace(getResources().getString(R.string.select_lifting_supervisor), ""));
            saveBirdSalesValue.setVehicleno(inputVehicleNumber.getText().toString());
            // These may still be null when no fix arrived before submit. They are sent as-is.
            saveBirdSalesValue.setLattitude(latitudeNew);
            saveBirdSalesValue.setLongitude(longitudeNew);
            // The static field set by getDeviceId during onCreate.
            saveBirdSalesValue.setImei(deviceId);

            // The session fields repeat on every request body, in the same order as the list
            // requests.
            saveBirdSalesValue.setDb(db);
            saveBirdSalesValue.setUser(user);
            saveBirdSalesValue.setClient(client);
            saveBirdSalesValue.setPhone(phone);
            saveBirdSalesValue.setEmployeename(employeeName);
            saveBirdSalesValue.setEmployeeid(employeeId);
            saveBirdSalesValue.setActive(active);
            saveBirdSalesValue.setSelf_salesflag(selfSalesFlag);


            // Serialized only for the debug log. The call below hands the object itself to
            // Retrofit for conversion.
            String Json_Value = new Gson().toJson(saveBirdSalesValue);
            Log.d("GPS", "SaveBIRDS_DETAILS_Normal-->"+new Gson().toJson(Json_Value));
            // Api Calling here
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<SaveBirdSalesSuccess> call = stationClient.SaveBirdSales(tokenString, saveBirdSalesValue);
            call.enqueue(new Callback<SaveBirdSalesSuccess>() {
                @Override
                public void onResponse(Call<SaveBirdSalesSuccess> call, Response<SaveBirdSalesSuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {

                        // On success, the progress dialog is closed and a non-cancelable popup
                        // shows the server's message. Its button removes BirdsStock from
                        // preferences and returns to the list screen, starting it in a new task.
                        if (status.equals("Success")) {

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            LayoutInflater layoutInflater = LayoutInflater.from(AddBirdSalesActivity.this);

                            final View promptView = layoutInflater.inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(successMsg);

                            Button close = promptView.findViewById(R.id.close_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddBirdSalesActivity.this, BirdSalesActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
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

                            // A Fail re-enables the button so the user can correct the form and
                            // submit again.
                            submitSaveBirdSale.setEnabled(true);

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // The same session-clearing popup used by the list requests. It
                            // appears here after the button has already been re-enabled.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                                LayoutInflater layoutInflater = LayoutInflater.from(AddBirdSalesActivity.this);

                                final View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);


                                Button close = promptView.findViewById(R.id.ok_btn);

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alert.dismiss();
                                        Intent intent = new Intent(AddBirdSalesActivity.this, LoginActivity.class);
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
                                // For other Fail messages, the progress dialog is checked again
                                // before the toast, although it was already dismissed above.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(AddBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveBirdSalesSuccess> call, Throwable t) {
                    // The error text, including "HTTP <code>" from the null-body path, is shown to
                    // the user as the toast message.
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    submitSaveBirdSale.setEnabled(true);
                    Toast.makeText(AddBirdSalesActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });


        } else {

            //Offline data insertion
            submitSaveBirdSale.setEnabled(false);
            // The farm-sale flag is set from the checkbox for the offline row in the same way as
            // for the online body.
            if(addBirdSaleCheckBox.isChecked())
            {
                farmerSale="1";
            }else {
                farmerSale="0";
            }
            // Unlike the online path, this reads the customer item without a null test. The hint
            // text is replaced with "" in the same way.
            String customerSelection = spinnerCustomer.getSelectedItem().toString().replace(getResources().getString(R.string.select_customer), "");

            // When no offline row is stored yet, the entry is saved with no day-limit check. The
            // limit applies only once at least one pending row exists.
            if(saveBirdSalesSQLValue.getBirdSalesList().isEmpty())
            {
                // Local variables shadow the fields here, so the field helpers stay as built in
                // onCreate. The else branch below reassigns the fields instead.
                SaveBirdSalesSQLValue saveBirdSalesSQLValue = new SaveBirdSalesSQLValue(this);
                SaveBirdSalesSQL saveBirdSalesSQL = new SaveBirdSalesSQL();

                // The date is stored as the TextView text, which is the picker output in
                // dd-MM-yyyy.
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
                saveBirdSalesSQL.birdSaleLiftingSupervisor = spinnerLiftingSupervisor.getSelectedItem().toString().replace(getResources().getString(R.string.select_lifting_supervisor), "");

                saveBirdSalesSQL.birdSaleVehicleNumber = inputVehicleNumber.getText().toString();
                saveBirdSalesSQL.birdSaleRemarks = inputDescription.getText().toString();
                // submitDate is the creation-day date. It is later compared with the stored
                // offline submit date to count days.
                saveBirdSalesSQL.birdSaleSubmitDate = submitDate;

                // May be null when no location fix arrived, and is stored that way.
                saveBirdSalesSQL.birdSaleLat = latitudeNew;
                saveBirdSalesSQL.birdSaleLng = longitudeNew;

                // The row id from insert is kept in _Bird_Sale_Id. The list screen is then started
                // without finishing this one, so it stays underneath in the back stack.
                _Bird_Sale_Id = saveBirdSalesSQLValue.insert(saveBirdSalesSQL);
                Toast.makeText(this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(this, BirdSalesActivity.class);
                startActivity(intent);

            }else {
                //date difference calculation
                SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");
                // The day count runs from the stored offline submit date to today's submitDate,
                // both parsed with dd-MM-yyyy. TimeUnit.DAYS.convert truncates toward zero. For
                // example, 172800000 ms converts to 2 days, and 129600000 ms (1.5 days) converts
                // to 1.
                String inputString1 = offlineSubmitDate;
                String inputString2 = submitDate;

                // A ParseException is printed and leaves entryDaysOffline as it was, which is null
                // unless an earlier parse on this screen succeeded.
                try {
                    Date date1 = myFormat.parse(inputString1);
                    Date date2 = myFormat.parse(inputString2);
                    // Both dates parse to local midnight. Around a daylight-saving change the gap
                    // can be an hour short of whole days, and truncation then gives one day less.
                    long diff = date2.getTime() - date1.getTime();
                    System.out.println("DaysCount: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));

                    entryDaysOffline = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Both values must be present for either branch to run. Integer.parseInt throws
                // NumberFormatException if offlineDays is not a plain integer.
                if(entryDaysOffline!=null && offlineDays!=null )
                {
                    // The limit is inclusive. For example, with offlineDays "3", a gap of 3 days
                    // stores the row and a gap of 4 shows the limit popup.
                    if(entryDaysOffline<=Integer.parseInt(offlineDays))
                    {
                        // Here the field helpers themselves are replaced, unlike the first-row
                        // branch above.
                        saveBirdSalesSQLValue = new SaveBirdSalesSQLValue(this);
                        saveBirdSalesSQL = new SaveBirdSalesSQL();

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
                        saveBirdSalesSQL.birdSaleLiftingSupervisor = spinnerLiftingSupervisor.getSelectedItem().toString().replace(getResources().getString(R.string.select_lifting_supervisor), "");

                        saveBirdSalesSQL.birdSaleVehicleNumber = inputVehicleNumber.getText().toString();
                        saveBirdSalesSQL.birdSaleRemarks = inputDescription.getText().toString();
                        saveBirdSalesSQL.birdSaleSubmitDate = submitDate;

                        saveBirdSalesSQL.birdSaleLat = latitudeNew;
                        saveBirdSalesSQL.birdSaleLng = longitudeNew;

                        _Bird_Sale_Id = saveBirdSalesSQLValue.insert(saveBirdSalesSQL);
                        Toast.makeText(this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(this, BirdSalesActivity.class);
                        startActivity(intent);

                    }
                    else {

                        // Past the limit, nothing is stored. A non-cancelable popup is shown, and
                        // its button leads to the login screen.
                        LayoutInflater layoutInflater = LayoutInflater.from(this);

                        final View promptView = layoutInflater.inflate(R.layout.days_limitation_popup, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setView(promptView);
                        alertDialogBuilder.setCancelable(false);

                        Button close = promptView.findViewById(R.id.okk_btn);

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Unlike the token popups, this handler removes no preference keys
                                // before opening the login screen.
                                alert.dismiss();
                                Intent intent = new Intent(AddBirdSalesActivity.this, LoginActivity.class);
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
     * Requests the branch list and attaches the branch listener right away, before the response
     * arrives. When the adapter lands, the spinner reports position 0, and the listener resets the
     * farm list to its hint.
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

        // Uses the same service factory as every request on this screen. The token goes as a
        // separate argument next to the body.
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<BranchSuccess> call = stationClient.GetBranch(tokenString, branchValue);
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

                    // On Success, the hint is followed by the branch names in response order, with
                    // the hint hidden in the dropdown.
                    if (status.equals("Success")) {

                        List<String> categories = new ArrayList<String>();
                        categories.add(0, getResources().getString(R.string.select_branch));
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {

                            categories.add(branchSuccessData.get(i).getBranch());

                        }
                        ArrayAdapter<String> branchAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // Disable first item by hiding it
                                    TextView feedtv = new TextView(AddBirdSalesActivity.this);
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

                        // On Fail, only the hint remains, so submit stops at "Please Select
                        // Branch" until a later load succeeds.
                        List<String> categories1 = new ArrayList<String>();
                        categories1.add(0, getResources().getString(R.string.select_branch));
                        ArrayAdapter<String> branchAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories1) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // Disable first item by hiding it
                                    TextView feedtv = new TextView(AddBirdSalesActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(branchAdapter);

                        // An expired token leads to the login popup. Any other Fail message is
                        // shown as a toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                            LayoutInflater layoutInflater = LayoutInflater.from(AddBirdSalesActivity.this);

                            final View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);


                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddBirdSalesActivity.this, LoginActivity.class);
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


                            Toast.makeText(AddBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

            }
        });


        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the hint and resets the farm spinner. Any other position requests
                // that branch's farms.
                i = adapterView.getSelectedItemPosition();
                if (i != 0) {
                    // The farmer request carries the chosen branch's display name.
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
                    Call<FarmerSuccess> call = stationClient.GetFarmer(tokenString, farmerValue);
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

                                    List<String> categories = new ArrayList<String>();
                                    categories.add(0, getResources().getString(R.string.select_farm));
                                    // Replaced on each success. The farm listener attached below
                                    // searches it for the code of the picked farm.
                                    farmerSuccessData = response.body().getFarmSuccessData();
                                    for (int sfr = 0; sfr < farmerSuccessData.size(); sfr++) {

                                        categories.add(farmerSuccessData.get(sfr).getFarm());

                                    }
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                // Disable the first item from Spinner
                                                // Disable first item by hiding it
                                                TextView feedtv = new TextView(AddBirdSalesActivity.this);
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

                                    List<String> categories1 = new ArrayList<String>();
                                    categories1.add(0, getResources().getString(R.string.select_farm));
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories1) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                // Disable the first item from Spinner
                                                // Disable first item by hiding it
                                                TextView feedtv = new TextView(AddBirdSalesActivity.this);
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

                                        LayoutInflater layoutInflater = LayoutInflater.from(AddBirdSalesActivity.this);

                                        final View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesActivity.this);
                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);


                                        Button close = promptView.findViewById(R.id.ok_btn);

                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alert.dismiss();
                                                Intent intent = new Intent(AddBirdSalesActivity.this, LoginActivity.class);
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


                                        Toast.makeText(AddBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            Toast.makeText(AddBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

                        }
                    });


                } else {

                    // The hint-only farm list shown when the branch hint is chosen.
                    List<String> categories1 = new ArrayList<String>();
                    categories1.add(0, getResources().getString(R.string.select_farm));
                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories1) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // Disable first item by hiding it
                                TextView feedtv = new TextView(AddBirdSalesActivity.this);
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
                // Re-attached on every branch selection, replacing the listener from the previous
                // branch.
                spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        // The farm code is looked up before the position test, so picking the hint
                        // matches nothing and leaves farmerCode at its previous value.
                        farmName = spinnerFarm.getSelectedItem().toString();
                        for (int a = 0; a < farmerSuccessData.size(); a++) {
                            if (farmerSuccessData.get(a).getFarm().equalsIgnoreCase(farmName)) {
                                farmerCode = farmerSuccessData.get(a).getFarmcode();
                            }

                        }
                        // A real farm triggers two requests: its flocks, and the feed-chicks data
                        // further down. The hint resets the flock spinner instead.
                        i = adapterView.getSelectedItemPosition();
                        if (i != 0) {

                            // The flock request sends both the farm's display name and farmerCode
                            // found above.
                            FlockValue flockValue = new FlockValue();
                            flockValue.setFarm(spinnerFarm.getSelectedItem().toString());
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
                                    int statusCode = response.code();
                                    if (response.body() == null) {
                                        onFailure(call, new Exception("HTTP " + response.code()));
                                        return;
                                    }
                                    String status = response.body().getStatus();
                                    String successMsg = response.body().getMessage();
                                    if (response.code() == 200) {

                                        if (status.equals("Success")) {

                                            // The flock list has no hint on success. Its first
                                            // flock is selected at once, so the flock check on
                                            // submit passes without a pick.
                                            List<String> categories = new ArrayList<String>();
                                            flockSuccessData = response.body().getFlockSuccessData();
                                            for (int flo = 0; flo < flockSuccessData.size(); flo++) {

                                                categories.add(flockSuccessData.get(flo).getFlock());

                                            }
                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories);
                                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinnerFlock.setAdapter(flockAdapter);
                                        } else if (status.equals("Fail")) {

                                            // On Fail, a hint-only flock list is set, which blocks
                                            // submit at the flock check.
                                            List<String> categories1 = new ArrayList<String>();
                                            categories1.add(0, getResources().getString(R.string.select_flock));
                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories1) {
                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    if (position == 0) {
                                                        // Disable the first item from Spinner
                                                        // Disable first item by hiding it
                                                        TextView feedtv = new TextView(AddBirdSalesActivity.this);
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

                                                LayoutInflater layoutInflater = LayoutInflater.from(AddBirdSalesActivity.this);

                                                final View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesActivity.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);


                                                Button close = promptView.findViewById(R.id.ok_btn);

                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(AddBirdSalesActivity.this, LoginActivity.class);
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


                                                Toast.makeText(AddBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                    Toast.makeText(AddBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

                                }
                            });


                        } else {

                            // Choosing the farm hint clears the flock spinner to its hint.
                            List<String> categories1 = new ArrayList<String>();
                            categories1.add(0, getResources().getString(R.string.select_flock));
                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories1) {
                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    if (position == 0) {
                                        // Disable the first item from Spinner
                                        // Disable first item by hiding it
                                        TextView feedtv = new TextView(AddBirdSalesActivity.this);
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

                        // Sent only for a real farm. Its body carries no sales flag, unlike the
                        // other request bodies.
                        if (i != 0) {

                            FeedChicksValue feedChicksValue = new FeedChicksValue();

                            feedChicksValue.setFarm(spinnerFarm.getSelectedItem().toString());
                            feedChicksValue.setDb(db);
                            feedChicksValue.setUser(user);
                            feedChicksValue.setClient(client);
                            feedChicksValue.setEmployeename(employeeName);
                            feedChicksValue.setEmployeeid(employeeId);
                            feedChicksValue.setPhone(phone);
                            feedChicksValue.setActive(active);

                            // A second service instance for the parallel feed-chicks call. Its
                            // response order relative to the flock response is not fixed.
                            ApiInterface stationClientt = ApiClient.createService(ApiInterface.class);
                            Call<FeedChicksSuccess> calll = stationClientt.GetFeedChicks(tokenString, feedChicksValue);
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

                                        // Stores the feed-chicks rows and closes the progress
                                        // dialog if an online save showed it.
                                        if (status.equals("Success")) {

                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }

                                            feedChicksSuccessData = response.body().getFeedSuccessData();


                                        } else if (status.equals("Fail")) {


                                            // An expired token raises the same login popup as the
                                            // other list requests.
                                            if (msg.equalsIgnoreCase("Invalid token.Please login again")) {

                                                LayoutInflater layoutInflater = LayoutInflater.from(AddBirdSalesActivity.this);

                                                final View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesActivity.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);


                                                Button close = promptView.findViewById(R.id.ok_btn);

                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(AddBirdSalesActivity.this, LoginActivity.class);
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

                                                // Other Fail messages show no toast; the progress
                                                // dialog is only closed if it is showing.
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<FeedChicksSuccess> call, Throwable t) {
                                    // A failure here is logged and shows no message to the user.
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Log.d("99addressError", String.valueOf(t.getMessage()));


                                }
                            });

                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }


    /**
     * Online customer list, built the same way as the branch list. Its listener is attached
     * immediately after the request is queued, so it is in place when the adapter arrives.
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

                    // On Success, the hint is followed by the customer names with the hint hidden.
                    // The names are matched case-insensitively to customer codes on selection.
                    if (status.equals("Success")) {

                        List<String> categories = new ArrayList<String>();
                        categories.add(0, getResources().getString(R.string.select_customer));
                        customerSuccessData = response.body().getCustomerSuccessData();
                        for (int i = 0; i < customerSuccessData.size(); i++) {

                            categories.add(customerSuccessData.get(i).getCustomername());

                        }
                        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // Disable first item by hiding it
                                    TextView feedtv = new TextView(AddBirdSalesActivity.this);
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

                        // On Fail, only the hint remains. For a customer sale, customerId then
                        // keeps whatever value it had.
                        List<String> categories1 = new ArrayList<String>();
                        categories1.add(0, getResources().getString(R.string.select_customer));
                        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(AddBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories1) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // Disable first item by hiding it
                                    TextView feedtv = new TextView(AddBirdSalesActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };

                        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerCustomer.setAdapter(customerAdapter);

                        // An expired token raises the login popup; otherwise the server message is
                        // shown as a toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                            LayoutInflater layoutInflater = LayoutInflater.from(AddBirdSalesActivity.this);

                            final View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);


                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddBirdSalesActivity.this, LoginActivity.class);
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


                            Toast.makeText(AddBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();

            }
        });

        // Maps the chosen name to its code by scanning customerSuccessData. The last match wins
        // with duplicates, and the hint leaves customerId unchanged.
        spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                customerName = spinnerCustomer.getSelectedItem().toString();
                for (int ct = 0; ct < customerSuccessData.size(); ct++) {
                    if (customerSuccessData.get(ct).getCustomername().equalsIgnoreCase(customerName)) {
                        customerId = customerSuccessData.get(ct).getCustomercode();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Asks for all three permissions together under request code 99 whenever any one of them is
     * missing. Below Android 6.0 (M), nothing is requested.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 99);

            }
        }
    }

    /**
     * Handles only request code 99, the one used by checkPermissions. allGranted starts false when
     * grantResults is empty, as happens when the request is interrupted, so no restart follows.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        final int REQUEST_MULTIPLE = 99;
        if (requestCode == REQUEST_MULTIPLE) {
            int len = permissions.length;
            // One denied permission is enough to prevent the restart below.
            boolean allGranted = grantResults.length > 0;
            for (int i = 0; i < len; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    // After a denial, shouldShowRequestPermissionRationale returning false means
                    // the system will not ask again. The user is sent to this app's settings page,
                    // and this screen is finished.
                    if (!shouldShowRequestPermissionRationale(permission))
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Permissions Required")
                                .setMessage("You have forcefully denied some of the required permissions"
                                        + "for this action. Please open settings, go to app permissions and allow them.")
                                .setCancelable(false)
                                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog,
                                                        final int id) {

                                        // Opens the system details page for this package, built
                                        // from a package: URI of the app's own name.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        finish();
                                        startActivity(intent);
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();

                    }    else if (Manifest.permission.READ_PHONE_STATE.equals(permission) ||
                            Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) ||
                            Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                        // For an ordinary denial, a dialog offers to ask again. Its button starts
                        // this screen again from its own intent, and that new instance repeats the
                        // request in onCreate.
                        showRationale(permission, R.string.permission_denied_contacts);
                        // Handle permission denials
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddBirdSalesActivity.this);
                        alertDialogBuilder.setTitle("Permissions Required")
                                .setMessage("You have denied some of the required permissions for this action. Please allow the required permissions.")
                                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog,
                                                        final int id) {
                                        // Started without finishing the current instance, so the
                                        // new screen opens on top of it.
                                        startActivity(getIntent());

                                    }
                                }).setCancelable(false).create().show();
                    }
                }
            }
            // Granting every permission restarts the screen once, so onCreate reads the location
            // and device ID again with the new permissions.
            if (allGranted) {
                startActivity(getIntent());
                finish();
            }
        }
    }

    private void showRationale(String permission, int permission_denied_contacts) {
    }

    /**
     * Reports only whether an active network is connected. It does not test whether the server is
     * reachable, so an online attempt can still end in onFailure.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Treats a missing active network and a network that is not connected the same way, as
        // offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shown when both location providers were off at creation. The prompt cannot be dismissed
     * without pressing its button.
     */
    private void showSettingsAlert() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.gps_network_not_enabled)
                .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // This screen finishes, a fresh copy is started, and the location settings
                        // open on top. Returning from settings lands on the new instance, which
                        // reads the provider state again in onCreate.
                        finish();
                        startActivity(getIntent());
                        startActivity(intent);

                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first. The list screen is then started as a new instance
        // rather than resuming whatever was underneath.
        super.onBackPressed();
        Intent intent = new Intent(this, BirdSalesActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregisters this listener so no location updates reach a destroyed screen. It runs
        // before super.onDestroy.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

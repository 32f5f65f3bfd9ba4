/*
 * Edits one recorded bird sale, either against the server or against a local SQLite row, with the
 * mode picked by a fresh connectivity check at each point that branches on it. Online, onCreate
 * fetches the sale by its cobi extra and initValues copies the reply into the inputs; it then
 * starts the branch, customer and lifting-supervisor list requests, and picking a branch chains
 * farm and then flock requests through spinner listeners. Offline, every field arrives as an
 * intent extra and the lists come from local tables instead. Each spinner carries the sale's
 * current value at position 0, hidden from its dropdown, so leaving a spinner untouched resubmits
 * the stored value. The submit button validates the inputs, and updateBirdSales then either posts
 * an UpdateBirdSalesValue or overwrites the stored row, reading values that callbacks left in
 * shared fields such as customerId, farmerCode, offlineFlock, dateView and the coordinates.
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
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesSuccessData;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesValue;
import com.garsatra.tulassibroilers.Models.BirdSales.UpdateBirdSales.UpdateBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.UpdateBirdSales.UpdateBirdSalesValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BranchFarmList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.CustomerList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQLValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOfflineWeight.SaveBirdSalesWeightSQL;
import com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew.DisplayBirdSalesWeightActivity;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarmVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CustomerSQL.CustomerSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CustomerSQL.CustomerSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.SupervisorSQL.SupervisorSQLValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LocationListener because getLocation registers this activity with the location
 * manager, so the four callbacks below run on it; onProviderDisabled and onDestroy remove that
 * same registration again.
 */
public class EditBirdSalesActivity extends AppCompatActivity implements LocationListener {
    /**
     * Name of the preference file that holds the login session; onCreate reads the session values
     * from it, and every token-expiry handler below removes the same set of keys from it before
     * opening the login screen.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Static, so the value written by getDeviceId outlives any one instance of this activity; it
     * is sent as the imei field of an online update and is not used by the offline save.
     */
    public static String deviceId;
    /**
     * Session values copied from preferences in onCreate. Every request body built in this class
     * repeats db, user, client, phone, employee name and id, active and selfSalesFlag, and
     * tokenString goes as the separate token argument of each call.
     */
    String db, user, client, phone, active, employeeName, tokenString, employeeId, farmName, selfSalesFlag;
    Spinner spinnerFarm, spinnerBranch, spinnerLiftingSupervisor, spinnerFlock, spinnerCustomer;
    CheckBox addBirdSaleCheckBox;
    /**
     * farmerCode and customerId start as empty strings rather than null, so a request or row built
     * before any name lookup has matched carries an empty code; farmerSale holds "1" for a farmer
     * sale and "0" otherwise once it has been derived from the checkbox.
     */
    String farmerCode = "", farmerSale, customerName, customerId = "";
    /**
     * Sale date text: the server's date for the record after the fetch, replaced by the picker's
     * dd-MM-yyyy text once the user picks a day. Only the online update sends this field; the
     * offline save reads the date text view instead.
     */
    String dateView;
    Button submitSaveBirdSale;
    EditText inputBirds, inputWeight, inputPrice, inputDcno, inputVehicleNumber, inputDescription;
    TextView birdSaleDateTextview, offlineBirdStock;
    /**
     * Copy of the fetched record. initValues writes these into the inputs, and the list builders
     * place birdSaleLine, birdSaleFarm, birdSaleFlock, birdSaleCustomerName and
     * birdSaleLiftingSupervisor at position 0 of their spinners so the current values are shown
     * first.
     */
    private String birdSaleCobi, birdSaleLine, birdSaleFarm, birdSaleFlock, birdSaleFarmerSale, birdSaleDcno, birdSaleCustomerName, birdSaleCustomerCode, birdSalebirds, birdSaleWeight, birdSalePrice, birdSaleAmount, birdSaleNarration, birdSaleLiftingSupervisor, birdSaleVehicleNumber;
    /**
     * Lists from the most recent successful replies. The farm and customer listeners scan them by
     * displayed name to recover a code, which is why each list is assigned before its spinner's
     * adapter is set and the first selection callback runs.
     */
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    List<CustomerSuccessData> customerSuccessData = new ArrayList<>();
    List<EditBirdSalesSuccessData> editBirdSalesSuccessData = new ArrayList<>();
    /**
     * Holds the popup most recently built by any callback. Each popup's button dismisses through
     * this field, and it is assigned right after create and before show, so by the time a button
     * can be tapped it refers to that popup.
     */
    AlertDialog alert;
    /**
     * dialog covers the update request and dialogProgress covers the initial record fetch; neither
     * closes on a touch outside it.
     */
    ProgressDialog dialog, dialogProgress;
    ImageView clickbackEditBirdSale;
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Log tag shared by the provider checks and location callbacks.
     */
    final String TAG = "GPS";
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    /**
     * Provider states read once in onCreate. getLocation and onProviderEnabled reuse them without
     * asking the manager again, and canGetLocation decides whether getLocation registers for
     * updates at all.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;
    List<LiftingSupervisorSuccessData> liftingSupervisorSuccessData = new ArrayList<>();
    /**
     * customerLayout is hidden whenever the farmer-sale box is checked, both when the record's
     * value is loaded and on later taps.
     */
    LinearLayout customerLayout, offlineStockLayout, flockLayout, branchLayout;
    SharedPreferences.Editor editor;
    SharedPreferences settings;
    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 0;
    /**
     * Last fix returned by getLastKnownLocation inside getLocation; stays null while the chosen
     * provider has no cached fix.
     */
    Location loc;
    LocationManager locationManager;
    /**
     * Coordinates as decimal strings, written only by updateUI. They stay null until a fix arrives
     * and are sent or stored exactly as they stand when the sale is submitted.
     */
    String latitudeNew, longitudeNew;
    private static final int ALL_PERMISSIONS_RESULT = 101;
    /**
     * Rows from the local branch-farm and customer tables, loaded by the offline list builders;
     * their listeners search these lists to turn a displayed name into a code.
     */
    List<BranchFarmList> farmLList = new ArrayList<>();
    List<CustomerList> customerLists = new ArrayList<>();
    /**
     * Offline state. The offlineBirdSale values are the intent extras for the record being edited,
     * while offlineFarmCode, offlineFlock and offlineBranch start empty and are copied from the
     * farm row that matches the selected farm.
     */
    String offlineSubmitDate, offlineBranchName, offlineFarmName, offlineFarmCode = "", offlineBranch = "", offlineFlock = "", birdStockValue = "", offlineBirdSaleCobi, offlineBirdSalesSubmitDate, offlineBirdSaleDate, offlineBirdSaleBranch, offlineBirdSaleFarm, offlineBirdSaleFlock, offlineBirdSaleFarmerSale, offlineBirdSaleDcno, offlineBirdSaleCustomerName, offlineBirdSaleCustomerCode, offlineBirdSaleBirds, offlineBirdSaleWeight, offlineBirdSalePrice, offlineBirdSaleNarration, offlineBirdSaleSupervisor, offlineBirdSalesVehicleNumber;
    SaveBirdSalesSQLValue saveBirdSalesSQLValue;
    SaveBirdSalesSQL saveBirdSalesSQL;
    private int _Bird_Sale_Id = 0;
    private int _Customer_Id = 0;
    private int _Available_Bird_Sale_Stock_Id = 0;
    CustomerSQLValue customerSQLValue;
    CustomerSQL customerSQL;
    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;
    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;
    Long entryDaysOffline;

    /**
     * Reads the session, picks the online or offline path by the connectivity check, wires the
     * inputs, date picker, location handling and submit button, and then either fetches the record
     * from the server or fills the form from intent extras and local tables.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bird_sales);
        // The permission request runs asynchronously, so the rest of onCreate continues with
        // whatever is granted right now; once all three permissions are granted, the result
        // handler restarts the activity so this setup runs again with them in place.
        checkPermissions();
        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // Read under this exact key, space included, and passed as self_salesflag in every
        // request; it is not among the keys removed on token expiry, so it survives a forced
        // logout.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // When no token is stored, the default text itself becomes tokenString and is sent as the
        // token argument of each call.
        tokenString = settings.getString("Token", "Token not found");

        _Bird_Sale_Id = 0;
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

        // Online, only the record's cobi is read and the server supplies every other field;
        // offline, each field the form needs must arrive as an extra, because nothing is fetched.
        if (isNetworkAvailable()) {
            birdSaleCobi = getIntent().getStringExtra("BirdSaleCobi");
        } else {
            // The offline cobi is parsed with Integer.parseInt when saving, so the caller must
            // pass a decimal integer string; the submit date extra is kept and written back
            // unchanged.
            offlineBirdSaleCobi = getIntent().getStringExtra("OfflineBirdSaleCobi");
            offlineBirdSaleDate = getIntent().getStringExtra("OfflineBirdSaleDate");
            offlineBirdSalesSubmitDate = getIntent().getStringExtra("OfflineBirdSaleSubmitDate");
            offlineBirdSaleBranch = getIntent().getStringExtra("OfflineBirdSaleBranch");
            offlineBirdSaleFarm = getIntent().getStringExtra("OfflineBirdSaleFarm");
            offlineBirdSaleFlock = getIntent().getStringExtra("OfflineBirdSaleFlock");
            offlineBirdSaleFarmerSale = getIntent().getStringExtra("OfflineBirdSaleFarmerSale");
            offlineBirdSaleDcno = getIntent().getStringExtra("OfflineBirdSaleDcno");
            offlineBirdSaleCustomerName = getIntent().getStringExtra("OfflineBirdSaleCustomerName");
            offlineBirdSaleCustomerCode = getIntent().getStringExtra("OfflineBirdSaleCustomerCode");
            offlineBirdSaleBirds = getIntent().getStringExtra("OfflineBirdSaleBirds");
            offlineBirdSaleWeight = getIntent().getStringExtra("OfflineBirdSaleWeight");
            offlineBirdSalePrice = getIntent().getStringExtra("OfflineBirdSalePrice");
            offlineBirdSaleNarration = getIntent().getStringExtra("OfflineBirdSaleNarration");
            offlineBirdSalesVehicleNumber = getIntent().getStringExtra("OfflineBirdSaleVehicleNumber");
            offlineBirdSaleSupervisor = getIntent().getStringExtra("OfflineBirdSaleSupervisor");
        }
        // Shown by updateBirdSales while the update request runs and dismissed in its null-body,
        // Success, Fail and onFailure paths.
        dialog = new ProgressDialog(EditBirdSalesActivity.this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Updating Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        // Shown while the initial record fetch runs and dismissed in that fetch's null-body,
        // Success, Fail and onFailure paths.
        dialogProgress = new ProgressDialog(EditBirdSalesActivity.this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        //Click Back
        clickbackEditBirdSale = findViewById(R.id.click_back_edit_bird_sale);
        // finish is called before startActivity here, so the list screen is opened as a new
        // instance rather than returned to.
        clickbackEditBirdSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditBirdSalesActivity.this, BirdSalesActivity.class);
                finish();
                startActivity(intent);
            }
        });
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        spinnerFarm = findViewById(R.id.edit_spinner_bird_sale_farm);
        spinnerFlock = findViewById(R.id.edit_spinner_bird_sale_flock);
        spinnerCustomer = findViewById(R.id.edit_spinner_bird_sale_customer);
        spinnerBranch = findViewById(R.id.edit_spinner_branch_bird_sale);
        spinnerLiftingSupervisor = findViewById(R.id.edit_spinner_lifting_supervisor_bird_sale);

        inputDescription = findViewById(R.id.edit_bird_sale_description);
        inputBirds = findViewById(R.id.edit_bird_sale_birds);
        inputWeight = findViewById(R.id.edit_bird_sale_weight);
        inputPrice = findViewById(R.id.edit_bird_sale_price);
        inputDcno = findViewById(R.id.edit_bird_sale_dcno);
        birdSaleDateTextview = findViewById(R.id.edit_bird_sale_date);
        inputVehicleNumber = findViewById(R.id.edit_bird_sale_veh_no);

        // Weight and price share one filter built with the arguments 8 and 3; the submit check
        // only tests these fields for being non-empty, so whatever text the filter admits is sent
        // as it stands.
        inputWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 3)});
        inputPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 3)});
        offlineBirdStock = findViewById(R.id.offline_birds_stock_bird_sale_edit);
        offlineStockLayout = findViewById(R.id.offline_stock_layout_bird_sale_edit);
        customerLayout = findViewById(R.id.edit_customer_spinner_layout);
        flockLayout = findViewById(R.id.edit_bird_sale_flock_layout);
        branchLayout = findViewById(R.id.edit_bird_sale_branch_layout);
        addBirdSaleCheckBox = findViewById(R.id.edit_check_farm_sales);

        // Offline only: the checkbox starts from the OfflineBirdSaleFarmerSale extra, which must
        // be present because equals is called on it directly; "1" checks the box and hides the
        // customer picker, and any other value shows it.
        if (!isNetworkAvailable()) {
            if (offlineBirdSaleFarmerSale.equals("1")) {
                addBirdSaleCheckBox.setChecked(true);
                customerLayout.setVisibility(View.GONE);
            } else {
                addBirdSaleCheckBox.setChecked(false);
                customerLayout.setVisibility(View.VISIBLE);
            }
            // farmerSale is set here because the change listener is attached only afterwards and
            // so never sees this first setChecked; online, initValues sets the box after the
            // listener already exists.
            if (addBirdSaleCheckBox.isChecked()) {
                farmerSale = "1";
            } else {
                farmerSale = "0";
            }
        }
        // Keeps farmerSale and the customer picker in step with the box. setChecked calls this
        // only when the state actually changes, so initValues setting an already unchecked box to
        // false does not fire it, and updateBirdSales derives farmerSale again before sending.
        addBirdSaleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    customerLayout.setVisibility(View.GONE);
                    farmerSale = "1";
                } else {
                    customerLayout.setVisibility(View.VISIBLE);
                    farmerSale = "0";
                }
            }
        });

        //DatePicker
        final Calendar myCalendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based like the picker's monthOfYear, so the value passes straight
        // through (month index 2 is March). Formatting with Locale.US keeps the digits ASCII, and
        // the result replaces both dateView and the shown date.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                dateView = sdf.format(myCalendar.getTime());
                birdSaleDateTextview.setText(dateView);
            }
        };
        // The picker is only reachable by tapping the date text; the record's date is shown there
        // until a day is picked.
        birdSaleDateTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on myCalendar's fields, which hold today's date until a day is
                // picked and the last picked day afterwards; the record's stored date text is not
                // parsed into it.
                DatePickerDialog dialog = new DatePickerDialog(EditBirdSalesActivity.this, date,
                        // set DatePickerDialog to point to today's date when it loads up
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                // The current instant is the upper bound, so no future day can be chosen; there is
                // no lower bound on the earliest day.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
            }
        });

        // Stores the identifier in the static deviceId field for the update request; the return
        // value is not needed here.
        getDeviceId(AppController.getContext());
        // isGPS and isNetwork are read from this manager once, directly after, and are not
        // refreshed later in this instance.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // getting GPS status
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, no updates are registered. The dialog cannot be cancelled and
        // offers only the route to the location settings.
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Order matters: this instance finishes, a fresh copy is started from
                            // the same intent, and the settings screen is started last so it sits
                            // on top; coming back from settings lands in the new copy, whose
                            // onCreate reads the provider state again.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            finish();
                            startActivity(getIntent());
                            startActivity(intent);
                        }
                    }).show();
            // Runs at once, not after the dialog is answered; it only logs the best provider's
            // cached fix and does not set latitudeNew or longitudeNew.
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

        // The same button handles both modes; the mode is decided again on every tap rather than
        // taken from onCreate.
        submitSaveBirdSale = findViewById(R.id.update_bird_sale);
        // Checks run in the order farm, flock, birds, weight, price; the first failing check shows
        // its toast (and an error on the field for the three text inputs) and stops, and only a
        // full pass calls updateBirdSales.
        submitSaveBirdSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked again at tap time, so the branch taken here can differ
                // from the one onCreate chose when the screen was built.
                if (isNetworkAvailable()) {
                    // A farm or flock spinner still empty when the button is tapped (its list
                    // request failed, so getSelectedItem returns null) fails its check like the
                    // prompt. The flock check rejects the text "Select Flock", which must match the
                    // literal the list builders insert.
                    if (spinnerFarm.getSelectedItem() != null && !spinnerFarm.getSelectedItem().toString().equals("Select Farm")) {
                        if (spinnerFlock.getSelectedItem() != null && !spinnerFlock.getSelectedItem().toString().equals("Select Flock")) {
                            // Only an empty string is rejected here; a count with any content
                            // passes and is sent exactly as typed.
                            if (!inputBirds.getText().toString().equals("")) {
                                if (!inputWeight.getText().toString().equals("")) {
                                    if (!inputPrice.getText().toString().equals("")) {
                                        updateBirdSales();
                                    } else {
                                        inputPrice.setError("Enter Price should not be empty");
                                        Toast.makeText(EditBirdSalesActivity.this, "Enter Price should not be empty", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    inputWeight.setError("Enter Weight should not be empty");
                                    Toast.makeText(EditBirdSalesActivity.this, "Enter Weight should not be empty", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                inputBirds.setError("Enter Birds should not be empty");
                                Toast.makeText(EditBirdSalesActivity.this, "Enter Birds should not be empty", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(EditBirdSalesActivity.this, "Select Flock", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The farm check's message reads Select Farmer, not Select Farm.
                        Toast.makeText(EditBirdSalesActivity.this, "Select Farmer", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Same checks as the online branch, but farm and flock must hold an item here.
                    if (!spinnerFarm.getSelectedItem().toString().equals("Select Farm")) {
                        // In the offline lists the flock spinner shows the record's flock at
                        // position 0, so this check fails only after a newly picked farm has put
                        // the hidden Select Flock prompt first and the user has not chosen its
                        // flock.
                        if (!spinnerFlock.getSelectedItem().toString().equals("Select Flock")) {
                            if (!inputBirds.getText().toString().equals("")) {
                                if (!inputWeight.getText().toString().equals("")) {
                                    if (!inputPrice.getText().toString().equals("")) {
                                        updateBirdSales();
                                    } else {
                                        inputPrice.setError("Enter Price should not be empty");
                                        Toast.makeText(EditBirdSalesActivity.this, "Enter Price should not be empty", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    inputWeight.setError("Enter Weight should not be empty");
                                    Toast.makeText(EditBirdSalesActivity.this, "Enter Weight should not be empty", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                inputBirds.setError("Enter Birds should not be empty");
                                Toast.makeText(EditBirdSalesActivity.this, "Enter Birds should not be empty", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(EditBirdSalesActivity.this, "Select Flock", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(EditBirdSalesActivity.this, "Select Farmer", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Online load: the record identified by the cobi extra is requested, and its reply drives
        // all further filling of the form through initValues.
        if (isNetworkAvailable()) {
            // The request carries the record id plus the same session values every other request
            // carries.
            EditBirdSalesValue editBirdSalesValue = new EditBirdSalesValue();
            editBirdSalesValue.setCobi(birdSaleCobi);
            editBirdSalesValue.setDb(db);
            editBirdSalesValue.setUser(user);
            editBirdSalesValue.setClient(client);
            editBirdSalesValue.setPhone(phone);
            editBirdSalesValue.setEmployeename(employeeName);
            editBirdSalesValue.setEmployeeid(employeeId);
            editBirdSalesValue.setActive(active);
            editBirdSalesValue.setSelf_salesflag(selfSalesFlag);
            // Shown before the request is queued and kept up until one of the reply paths
            // dismisses it.
            dialogProgress.show();
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            // Enqueued, so onCreate returns at once and the form stays empty until Retrofit
            // delivers the response to the callbacks on the main thread.
            Call<EditBirdSalesSuccess> call = stationClient.EditBirdSales(tokenString, editBirdSalesValue);

            call.enqueue(new Callback<EditBirdSalesSuccess>() {
                @Override
                public void onResponse(Call<EditBirdSalesSuccess> call, Response<EditBirdSalesSuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        if (dialogProgress.isShowing()) {
                            dialogProgress.dismiss();
                        }
                        // A reply without a body, as Retrofit gives for any non-2xx status, ends
                        // here with a fixed message and leaves the form empty.
                        Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    // Only HTTP 200 is acted on. A reply without a body is dropped above before
                    // anything is read from it.
                    if (response.code() == 200) {
                        // A Success reply must carry at least one row; only the first row is read
                        // and any further rows are ignored.
                        if (status.equals("Success")) {
                            if (dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            editBirdSalesSuccessData = response.body().getEditBirdSalesSuccessData();
                            System.out.println(editBirdSalesSuccessData);
                            // The server's date text is used as-is for the shown date and for the
                            // later update; it is not reformatted to dd-MM-yyyy.
                            dateView = editBirdSalesSuccessData.get(0).getDate();
                            birdSaleLine = editBirdSalesSuccessData.get(0).getBranch();
                            birdSaleFarm = editBirdSalesSuccessData.get(0).getFarm();
                            birdSaleFlock = editBirdSalesSuccessData.get(0).getFlock();
                            birdSaleFarmerSale = editBirdSalesSuccessData.get(0).getFarmersale();
                            birdSaleDcno = editBirdSalesSuccessData.get(0).getDcno();
                            birdSaleCustomerName = editBirdSalesSuccessData.get(0).getCustomername();
                            birdSaleCustomerCode = editBirdSalesSuccessData.get(0).getCustomercode();
                            birdSalebirds = editBirdSalesSuccessData.get(0).getBirds();
                            birdSaleWeight = editBirdSalesSuccessData.get(0).getWeight();
                            birdSalePrice = editBirdSalesSuccessData.get(0).getPrice();
                            birdSaleAmount = editBirdSalesSuccessData.get(0).getAmount();
                            birdSaleNarration = editBirdSalesSuccessData.get(0).getNarration();
                            birdSaleLiftingSupervisor = editBirdSalesSuccessData.get(0).getLiftingsupervisor();
                            birdSaleVehicleNumber = editBirdSalesSuccessData.get(0).getVehicleno();
                            // Called only after every birdSale field is set, because initValues
                            // copies them into the inputs and the list builders it starts put them
                            // at position 0 of the spinners.
                            initValues();
                        } else if (status.equals("Fail")) {
                            if (dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            // The expiry message is matched by its exact text, ignoring case; any
                            // other Fail message is shown as a toast and the form stays empty.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                // The popup cannot be cancelled, so its button is the only way
                                // out, and that button always logs the user out.
                                View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // alert is assigned after create below, before the button
                                        // can be tapped, so it refers to this popup.
                                        alert.dismiss();
                                        Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = settings.edit();
                                        // Removes the session keys and logs out; keys outside this
                                        // list, such as BirdsStock and the sales-flag key, are
                                        // left in place.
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
                                        // apply updates the in-memory preferences at once and
                                        // writes to disk in the background, so the login screen
                                        // already sees the keys as removed.
                                        editor.apply();
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                                alert = alertDialogBuilder.create();
                                alert.show();
                            } else {
                                if (dialogProgress.isShowing()) {
                                    dialogProgress.dismiss();
                                }
                                Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<EditBirdSalesSuccess> call, Throwable t) {
                    // String.valueOf turns a null throwable message into the text null instead of
                    // throwing inside the failure callback.
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialogProgress.isShowing()) {
                        dialogProgress.dismiss();
                    }
                    Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline load: fields come straight from the extras, and the three list builders read
            // local tables synchronously, so each spinner has its adapter before onCreate returns.
            inputDescription.setText(offlineBirdSaleNarration);
            inputBirds.setText(offlineBirdSaleBirds);
            inputWeight.setText(offlineBirdSaleWeight);
            inputPrice.setText(offlineBirdSalePrice);
            inputDcno.setText(offlineBirdSaleDcno);
            birdSaleDateTextview.setText(offlineBirdSaleDate);
            inputVehicleNumber.setText(offlineBirdSalesVehicleNumber);
            // The branch builder must run so its listener fills the farm spinner and, through the
            // farm listener, the flock spinner; the submit check reads both.
            getLineListOffline();
            getCustomerListOffline();
            getLiftingSupervisorListOffline();
        }
    }

    /**
     * Builds the supervisor spinner from the local table with the record's supervisor inserted
     * first. Unlike the other offline lists, position 0 stays visible in the dropdown, so the
     * stored name can appear twice when the table also holds it.
     */
    private void getLiftingSupervisorListOffline() {
        SupervisorSQLValue supervisorSQLValue = new SupervisorSQLValue(EditBirdSalesActivity.this);
        // Returned names are used in table order after the inserted record value; the list object
        // returned is changed in place by the insert below.
        List<String> categories = supervisorSQLValue.getSupervisorList();
        categories.add(0, offlineBirdSaleSupervisor);
        ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);
    }

    /**
     * Customer spinner from the local customer table with the record's customer first; its
     * listener turns the selected name into customerId, which the offline save stores as the
     * customer code.
     */
    private void getCustomerListOffline() {
        List<String> categories = new ArrayList<>();
        categories.add(0, offlineBirdSaleCustomerName);
        // Stored in a field because the selection listener below scans the same rows to find a
        // code by name.
        customerLists = customerSQLValue.getCustomerList();
        for (int i = 0; i < customerLists.size(); i++) {
            categories.add(customerLists.get(i).getCustomerName());
        }
        // Position 0 is drawn in the dropdown as a hidden empty TextView so the current value
        // cannot be picked from the list again; getView is not overridden, so the closed spinner
        // still shows that value.
        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView feedtv = new TextView(EditBirdSalesActivity.this);
                    feedtv.setVisibility(View.GONE);
                    v = feedtv;
                } else {
                    // Passes null instead of convertView so a recycled hidden view from position 0
                    // is never reused for a real row; each real row gets a newly inflated view.
                    v = super.getDropDownView(position, null, parent);
                }
                return v;
            }
        };
        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCustomer.setAdapter(customerAdapter);
        spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first call comes once the adapter is set, at position 0, so customerId
                // starts as the code of the record's customer when the table holds that name. The
                // loop does not stop at a match, so among duplicate names the last row's code
                // wins, and a name with no row leaves customerId as it was.
                customerName = spinnerCustomer.getSelectedItem().toString();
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

    /**
     * Offline branch spinner: distinct branch names from the local branch-farm table, with the
     * record's branch inserted first and hidden in the dropdown; choosing a branch rebuilds the
     * farm spinner from that branch's rows.
     */
    private void getLineListOffline() {
        BranchFarmVal branchFarmVal = new BranchFarmVal(EditBirdSalesActivity.this);
        List<String> categories = new ArrayList<>();
        // One row per farm, so a branch name repeats once for each of its farms before the set
        // below collapses them.
        farmLList = branchFarmVal.getBranchFarmerList();
        for (int i = 0; i < farmLList.size(); i++) {
            categories.add(farmLList.get(i).getBranchFarm());
        }
        //create a new set
        HashSet<String> listToSet = new HashSet<>(categories);
        //HashSet doesn't allow duplicates so just add them
        List<String> listWithoutDuplicates = new ArrayList<>(listToSet);
        // Added after duplicates are removed, so the record's branch can appear again lower in the
        // list; the copy through a HashSet also drops the table order, and the visible order
        // follows the set's iteration.
        listWithoutDuplicates.add(0, offlineBirdSaleBranch);
        ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listWithoutDuplicates) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View v;
                // Hides the record's branch in the dropdown only; the closed spinner still
                // displays it while position 0 is selected.
                if (position == 0) {
                    TextView farmtv = new TextView(EditBirdSalesActivity.this);
                    farmtv.setVisibility(View.GONE);
                    v = farmtv;
                } else {
                    v = super.getDropDownView(position, null, parent);
                }
                return v;
            }
        };
        branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBranch.setAdapter(branchFarmAdapter);
        // Fires first for position 0 once the adapter is set, which loads the farms of the
        // record's branch; each later pick replaces the farm adapter and the farm listener with
        // new ones.
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Branch names are matched exactly against the table through
                // getBranchFarmListByBranch, so the record's branch finds its farms only if the
                // stored text is identical.
                offlineBranchName = spinnerBranch.getSelectedItem().toString();
                // Rows whose branch matches the selected name; both the farm list and the farm
                // listener below read this same list, so a lookup always runs against the farms of
                // the current branch.
                List<BranchFarmList> farmsOfBranch = branchFarmVal.getBranchFarmListByBranch(offlineBranchName);
                for (BranchFarmList farmOfBranch : farmsOfBranch) {
                    System.out.println("ER_rates:" + farmOfBranch.getBranchFarmName());
                }
                BranchFarmVal branchFarmVal = new BranchFarmVal(EditBirdSalesActivity.this);
                List<String> categories = new ArrayList<>();
                // The record's farm sits at position 0 of every branch's farm list, even of a
                // branch it does not belong to, and is hidden in the dropdown.
                categories.add(0, offlineBirdSaleFarm);
                for (int i = 0; i < farmsOfBranch.size(); i++) {
                    categories.add(farmsOfBranch.get(i).getBranchFarmName());
                }
                // Same hidden-row adapter as the branch spinner, so a user picking a farm can only
                // choose from the rows of the selected branch.
                ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                    @Override
                    public View getDropDownView(int position, View convertView,
                                                ViewGroup parent) {
                        View v;
                        if (position == 0) {
                            TextView farmtv = new TextView(EditBirdSalesActivity.this);
                            farmtv.setVisibility(View.GONE);
                            v = farmtv;
                        } else {
                            v = super.getDropDownView(position, null, parent);
                        }
                        return v;
                    }
                };
                branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerFarm.setAdapter(branchFarmAdapter);
                // Copies code, flock and branch from the matching row of the selected branch. The
                // loop keeps the last match, and when nothing matches, as when the record's farm
                // is not in this branch, the three fields keep their earlier values or stay empty.
                spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The displayed name is the only link to the table row; two farms sharing
                        // a name in one branch resolve to the later one.
                        offlineFarmName = spinnerFarm.getSelectedItem().toString();
                        for (int i = 0; i < farmsOfBranch.size(); i++) {
                            if (farmsOfBranch.get(i).getBranchFarmName().equalsIgnoreCase(offlineFarmName)) {
                                offlineFarmCode = farmsOfBranch.get(i).getBranchFarmCode();
                                offlineFlock = farmsOfBranch.get(i).getBranchFarmFlock();
                                offlineBranch = farmsOfBranch.get(i).getBranchFarm();
                            }
                            System.out.println("Background Value:" + offlineFarmCode + "," + offlineFlock + "," + offlineBranch);
                        }
                        // A picked farm shows a hidden Select Flock prompt followed by that farm's
                        // single flock, so submit is blocked until the user chooses that flock. At
                        // position 0 the list is the record's flock followed by offlineFlock, and
                        // the record's flock is shown selected.
                        if (position != 0) {
                            List<String> categories = new ArrayList<>();
                            // The prompt text must equal the literal the submit check rejects, or
                            // a new farm could be submitted without a flock choice.
                            categories.add(0, "Select Flock");
                            categories.add(offlineFlock);
                            ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                @Override
                                public View getDropDownView(int position, View convertView,
                                                            ViewGroup parent) {
                                    View v;
                                    if (position == 0) {
                                        TextView farmtv = new TextView(EditBirdSalesActivity.this);
                                        farmtv.setVisibility(View.GONE);
                                        v = farmtv;
                                    } else {
                                        v = super.getDropDownView(position, null, parent);
                                    }
                                    return v;
                                }
                            };
                            branchflockdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerFlock.setAdapter(branchflockdapter);
                            spinnerFlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        } else {
                            List<String> categories = new ArrayList<>();
                            // The record's flock comes first, so an untouched form passes the
                            // flock check; the saved flock is still taken from offlineFlock, not
                            // from this spinner.
                            categories.add(0, offlineBirdSaleFlock);
                            categories.add(offlineFlock);
                            ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                @Override
                                public View getDropDownView(int position, View convertView,
                                                            ViewGroup parent) {
                                    View v;
                                    if (position == 0) {
                                        TextView farmtv = new TextView(EditBirdSalesActivity.this);
                                        farmtv.setVisibility(View.GONE);
                                        v = farmtv;
                                    } else {
                                        v = super.getDropDownView(position, null, parent);
                                    }
                                    return v;
                                }
                            };
                            branchflockdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerFlock.setAdapter(branchflockdapter);
                            spinnerFlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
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
     * Copies the fetched record into the inputs and the checkbox and then starts the three list
     * requests; it runs on the main thread from the fetch callback.
     */
    private void initValues() {
        // Text values from the record go in unchanged, so a null field from the server leaves the
        // input empty.
        inputDescription.setText(birdSaleNarration);
        inputBirds.setText(birdSalebirds);
        inputWeight.setText(birdSaleWeight);
        inputPrice.setText(birdSalePrice);
        inputDcno.setText(birdSaleDcno);
        birdSaleDateTextview.setText(dateView);
        inputVehicleNumber.setText(birdSaleVehicleNumber);
        // birdSaleFarmerSale must not be null since equals is called on it; "1" checks the box and
        // hides the customer picker, and any other value shows it.
        if (birdSaleFarmerSale.equals("1")) {
            addBirdSaleCheckBox.setChecked(true);
            customerLayout.setVisibility(View.GONE);
        } else {
            addBirdSaleCheckBox.setChecked(false);
            customerLayout.setVisibility(View.VISIBLE);
        }

        // The three requests run independently and can finish in any order; each fills only its
        // own spinner, and the branch reply starts the farm and flock chain through its listener.
        getLineList();
        getCustomerList();
        getLiftingSupervisorList();
    }

    private Boolean validationSuccess() {
        if (farmerSale.equalsIgnoreCase("0") && spinnerCustomer.getSelectedItem().toString().equalsIgnoreCase("Select Customer")) {
            Toast toast = Toast.makeText(EditBirdSalesActivity.this, "Please Select Customer", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }
        return true;
    }

    /**
     * Static helper that writes the static deviceId and also returns it. On Android 10 and above
     * the telephony identifier is never requested and ANDROID_ID is read directly.
     */
    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            // Below Android 10, READ_PHONE_STATE must already be granted. Without it getDeviceId
            // throws SecurityException, and ANDROID_ID is used instead.
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // getDeviceId is queried twice, once for the null test and once for the value, and
                // a null result falls back to ANDROID_ID.
                if (mTelephony.getDeviceId() != null) {
                    deviceId = mTelephony.getDeviceId();
                } else {
                    deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } catch (SecurityException e) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }

        // Whichever branch ran, the same value is both stored in the field and returned.
        return deviceId;
    }

    /**
     * Each new fix from the registered provider overwrites the stored coordinates, so an update
     * sends the latest fix received before the tap.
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
     * Registers again, but through isGPS and isNetwork as read in onCreate, so a provider turned
     * on now is used only if the checks then already found one on.
     */
    @Override
    public void onProviderEnabled(String s) {
        getLocation();
    }

    /**
     * removeUpdates drops every registration of this listener, for both providers, when any one
     * provider is disabled.
     */
    @Override
    public void onProviderDisabled(String s) {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }
    /**
     * Prefers GPS when it was on at create time and falls back to the network provider; updates
     * come with no minimum time or distance, and a cached fix, when one exists, sets the
     * coordinates at once.
     */
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    // from GPS
                    Log.d(TAG, "GPS on");
                    // Requires a granted location permission; without one this throws
                    // SecurityException, which the catch below prints, and no coordinates are set.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            0, this);

                    // The cached fix fills the coordinates before the first callback; without one
                    // they stay null until onLocationChanged runs.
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
                    loc.setLatitude(0);
                    loc.setLongitude(0);
                    updateUI(loc);
                }
            } else {
                Log.d(TAG, "Can't get location");
            }
        } catch (SecurityException e) {
            // Printing is the only handling; location stays unregistered and the coordinates keep
            // whatever they held.
            e.printStackTrace();
        }
    }

    /**
     * Logs the provider chosen by getBestProvider with empty criteria, enabled or not, together
     * with that provider's cached fix; nothing from it is stored.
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
     * Converts with Double.toString, so a latitude of 12.5 becomes "12.5", while values below
     * 0.001 in magnitude come out in exponent form, such as 0.0001 becoming "1.0E-4".
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        latitudeNew = Double.toString(loc.getLatitude());
        longitudeNew = Double.toString(loc.getLongitude());
        System.out.println("lat" + latitudeNew);
        System.out.println("lat" + longitudeNew);
    }

    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    private boolean canAskPermission() {
        return true;
    }

    /**
     * Sends or stores the edited sale. Online it builds an UpdateBirdSalesValue from the spinners'
     * displayed text, the inputs and the shared fields and posts it; offline it overwrites the
     * local row for the record's id and opens a list screen.
     */
    private void updateBirdSales() {
        if (isNetworkAvailable()) {
            // Disabled until the reply arrives; the null-body, Fail and onFailure paths turn it
            // back on, while Success leaves it off because the popup's close button leaves the
            // screen.
            submitSaveBirdSale.setEnabled(false);
            dialog.show();

            // farmerSale is derived from the box again here rather than trusted from the listener,
            // since setChecked in initValues does not fire the listener when the state does not
            // change.
            if (addBirdSaleCheckBox.isChecked()) {
                customerLayout.setVisibility(View.GONE);
                farmerSale = "1";
            } else {
                customerLayout.setVisibility(View.VISIBLE);
                farmerSale = "0";
            }

            // Field names mirror the fetched record, so an untouched form resends the same values
            // under the same cobi.
            UpdateBirdSalesValue updateBirdSalesValue = new UpdateBirdSalesValue();
            updateBirdSalesValue.setCobi(birdSaleCobi);
            // Spinner text is sent, not codes; an untouched spinner still shows the record's value
            // at position 0, so the original farm, flock, branch and customer are resent.
            updateBirdSalesValue.setFarm(spinnerFarm.getSelectedItem().toString());
            updateBirdSalesValue.setFlock(spinnerFlock.getSelectedItem().toString());
            updateBirdSalesValue.setBirds(inputBirds.getText().toString());
            updateBirdSalesValue.setWeight(inputWeight.getText().toString());
            updateBirdSalesValue.setPrice(inputPrice.getText().toString());
            updateBirdSalesValue.setDcno(inputDcno.getText().toString());
            updateBirdSalesValue.setFarmersale(farmerSale);
            updateBirdSalesValue.setBranch(spinnerBranch.getSelectedItem().toString());
            // The customer name and customerId are sent even for a farmer sale; customerId is
            // whatever the customer listener last matched, or empty if nothing matched.
            updateBirdSalesValue.setCustomername(spinnerCustomer.getSelectedItem().toString());
            updateBirdSalesValue.setCustomercode(customerId);
            // dateView is the server's date text unless the picker changed it, in which case it is
            // in dd-MM-yyyy.
            updateBirdSalesValue.setDate(dateView);
            updateBirdSalesValue.setNarration(inputDescription.getText().toString());
            // Removes the prompt text so an unchosen supervisor goes out as an empty string; a
            // real name passes through unchanged.
            updateBirdSalesValue.setLiftingsupervisor(spinnerLiftingSupervisor.getSelectedItem().toString().replace("Select Lifting Supervisor", ""));
            updateBirdSalesValue.setVehicleno(inputVehicleNumber.getText().toString());
            // Null when no fix has arrived yet; the fields are set to whatever the strings hold.
            updateBirdSalesValue.setLattitude(latitudeNew);
            updateBirdSalesValue.setLongitude(longitudeNew);
            updateBirdSalesValue.setImei(deviceId);
            updateBirdSalesValue.setDb(db);
            updateBirdSalesValue.setUser(user);
            updateBirdSalesValue.setClient(client);
            updateBirdSalesValue.setPhone(phone);
            updateBirdSalesValue.setEmployeename(employeeName);
            updateBirdSalesValue.setEmployeeid(employeeId);
            updateBirdSalesValue.setActive(active);
            updateBirdSalesValue.setSelf_salesflag(selfSalesFlag);

            // A new service proxy is created for each request; the token travels as a separate
            // argument beside the body.
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<UpdateBirdSalesSuccess> call = stationClient.UpdateBirdSales(tokenString, updateBirdSalesValue);

            call.enqueue(new Callback<UpdateBirdSalesSuccess>() {
                @Override
                public void onResponse(Call<UpdateBirdSalesSuccess> call, Response<UpdateBirdSalesSuccess> response) {
                    int statusCode = response.code();
                    // A reply without a body, as Retrofit gives for non-2xx codes, re-enables the
                    // button so the user can try again.
                    if (response.body() == null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        submitSaveBirdSale.setEnabled(true);
                        Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Status and message are read only after the null check, so every path below
                    // has a body.
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {
                        if (status.equals("Success")) {

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // The popup shows the server's message and cannot be cancelled, so its
                            // close button is the only way forward.
                            View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                            alertDialogBuilder.setView(promptView);

                            alertDialogBuilder.setCancelable(false);
                            TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(successMsg);
                            Button close = promptView.findViewById(R.id.close_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditBirdSalesActivity.this, BirdSalesActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Drops the BirdsStock preference key, then opens the list
                                    // screen in a new task and finishes this one.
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
                            // A Fail re-enables the button first, so the user can correct the form
                            // and resubmit after the message or the token popup.
                            submitSaveBirdSale.setEnabled(true);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Same expiry handling as the initial fetch; every other Fail message
                            // becomes a toast.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);

                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                                alert = alertDialogBuilder.create();
                                alert.show();
                            } else {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateBirdSalesSuccess> call, Throwable t) {
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    submitSaveBirdSale.setEnabled(true);
                    // Shows the throwable's own message rather than a fixed text, so the user sees
                    // the transport error directly.
                    Toast.makeText(EditBirdSalesActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The offline save writes synchronously, with no progress dialog, and the button is
            // not enabled again in this path.
            submitSaveBirdSale.setEnabled(false);
            if (addBirdSaleCheckBox.isChecked()) {
                customerLayout.setVisibility(View.GONE);
                // The record's farmer-sale extra is overwritten with the current box state, "1" or
                // "0", before the row is built.
                offlineBirdSaleFarmerSale = "1";
            } else {
                customerLayout.setVisibility(View.VISIBLE);
                offlineBirdSaleFarmerSale = "0";
            }

            // Local instances shadow the fields of the same names; only these new objects take
            // part in the update.
            SaveBirdSalesSQLValue saveBirdSalesSQLValue = new SaveBirdSalesSQLValue(EditBirdSalesActivity.this);
            SaveBirdSalesSQL saveBirdSalesSQL = new SaveBirdSalesSQL();
            // The text view holds the extra's date until the picker replaces it with dd-MM-yyyy;
            // whichever text is shown is stored.
            saveBirdSalesSQL.birdSaleDate = birdSaleDateTextview.getText().toString();
            saveBirdSalesSQL.birdSaleFarmerSale = offlineBirdSaleFarmerSale;
            // Branch and farm are stored by their displayed names, which for untouched spinners
            // are the record's values.
            saveBirdSalesSQL.birdSaleBranch = spinnerBranch.getSelectedItem().toString();
            saveBirdSalesSQL.birdSaleFarmer = spinnerFarm.getSelectedItem().toString();
            // Flock comes from offlineFlock, the flock of the farm row last matched, not from the
            // flock spinner; if the record's farm matched no row of the selected branch, it keeps
            // an earlier value or stays empty.
            saveBirdSalesSQL.birdSaleFlock = offlineFlock;
            saveBirdSalesSQL.birdSaleCustomer = spinnerCustomer.getSelectedItem().toString();
            // customerId is the code of the last matched customer name, or empty when no row
            // matched.
            saveBirdSalesSQL.birdSaleCustomerCode = customerId;
            saveBirdSalesSQL.birdSaleBirds = inputBirds.getText().toString();
            saveBirdSalesSQL.birdSaleWeight = inputWeight.getText().toString();
            saveBirdSalesSQL.birdSalePrice = inputPrice.getText().toString();
            saveBirdSalesSQL.birdSaleDCNumber = inputDcno.getText().toString();
            // The prompt text is removed so an unchosen supervisor is stored as an empty string,
            // the same rule the online update follows.
            saveBirdSalesSQL.birdSaleLiftingSupervisor = spinnerLiftingSupervisor.getSelectedItem().toString().replace("Select Lifting Supervisor", "");
            saveBirdSalesSQL.birdSaleVehicleNumber = inputVehicleNumber.getText().toString();
            saveBirdSalesSQL.birdSaleRemarks = inputDescription.getText().toString();
            // Keeps the record's original submit date; only the sale fields change.
            saveBirdSalesSQL.birdSaleSubmitDate = offlineBirdSalesSubmitDate;
            // Primary key of the row being overwritten; parseInt throws NumberFormatException if
            // the extra is missing or not an integer.
            saveBirdSalesSQL.birdSaleId = Integer.parseInt(offlineBirdSaleCobi);
            // Coordinates are stored as they stand, null when no fix has arrived yet.
            saveBirdSalesSQL.birdSaleLat = latitudeNew;
            saveBirdSalesSQL.birdSaleLng = longitudeNew;
            // Overwrites the row with this id in place; no server call is made now.
            // A weighed sale (opened from its offline list, which sends its RandomToken) lives in
            // the SaveBirdSaleWeight table, whose sale columns have the same names.
            boolean weighed = getIntent().hasExtra("RandomToken");
            // Only the presence of the RandomToken extra selects the table; its value is not read
            // here.
            saveBirdSalesSQLValue.update(saveBirdSalesSQL, weighed ? SaveBirdSalesWeightSQL.TABLE : SaveBirdSalesSQL.TABLE);
            Toast.makeText(EditBirdSalesActivity.this, "Updated Successfully", Toast.LENGTH_SHORT).show();
            // Opens the weighed list or the plain list, matching the table that was written.
            Intent intent = new Intent(EditBirdSalesActivity.this, weighed ? DisplayBirdSalesWeightActivity.class : BirdSalesActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Online branch spinner: requests the branch list and attaches the listener that drives the
     * farm and flock requests. The listener is attached before the reply, and its first call comes
     * when the reply sets an adapter.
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

        // The request body carries only session values; the server decides which branches are
        // returned.
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<BranchSuccess> call = stationClient.GetBranch(tokenString, branchValue);

        call.enqueue(new Callback<BranchSuccess>() {
            @Override
            public void onResponse(Call<BranchSuccess> call, Response<BranchSuccess> response) {
                int statusCode = response.code();
                // With no body the spinner gets no adapter, no selection callback runs, and the
                // farm and flock spinners stay empty.
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<>();
                        // The record's branch goes first and is hidden in the dropdown; the server
                        // list follows, so the record's branch can also appear lower down.
                        categories.add(0, birdSaleLine);
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }
                        // Hidden-row adapter as in the offline lists: the closed spinner shows
                        // position 0 while the dropdown leaves it out.
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView,
                                                        ViewGroup parent) {
                                View v;
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    v = feedtv;
                                } else {
                                    v = super.getDropDownView(position, null, parent);
                                }
                                return v;
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);
                    } else if (status.equals("Fail")) {
                        List<String> categories = new ArrayList<>();
                        categories.add(0, birdSaleLine);
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView,
                                                        ViewGroup parent) {
                                View v;
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    v = feedtv;
                                } else {
                                    v = super.getDropDownView(position, null, parent);
                                }
                                return v;
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);
                        // Expiry handling follows the spinner update, so the record's branch is
                        // shown behind the popup.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                // A failed request leaves the branch spinner without an adapter, so neither the
                // farm nor the flock request is made.
                Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // A position above 0 means the user picked a new branch, and its farms come with a
                // hidden Select Farm prompt; position 0 is the record's branch, and its farms come
                // with the record's farm first.
                if (position != 0) {
                    FarmerValue farmerValue = new FarmerValue();
                    // The branch is sent by its displayed name; no branch code is kept.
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
                            // A missing body leaves the farm spinner as it was, still showing the
                            // previous branch's farms.
                            if (response.body() == null) return;
                            String status = response.body().getStatus();
                            String successMsg = response.body().getMessage();
                            if (response.code() == 200) {
                                if (status.equals("Success")) {
                                    List<String> categories = new ArrayList<>();
                                    // The prompt holds position 0, so after a new branch the farm
                                    // spinner shows Select Farm and submit stays blocked until a
                                    // farm is picked.
                                    categories.add(0, "Select Farm");
                                    // Assigned before setAdapter, so the farm listener's first
                                    // callback searches the new list.
                                    farmerSuccessData = response.body().getFarmSuccessData();
                                    for (int i = 0; i < farmerSuccessData.size(); i++) {
                                        categories.add(farmerSuccessData.get(i).getFarm());
                                    }
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView,
                                                                    ViewGroup parent) {
                                            View v;
                                            if (position == 0) {
                                                TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                v = feedtv;
                                            } else {
                                                v = super.getDropDownView(position, null, parent);
                                            }
                                            return v;
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // Setting this adapter fires the farm listener for position 0,
                                    // the prompt, which leads to the flock request for the prompt
                                    // further down.
                                    spinnerFarm.setAdapter(farmerAdapter);
                                } else if (status.equals("Fail")) {
                                    List<String> categories = new ArrayList<>();
                                    categories.add(0, "Select Farm");
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView,
                                                                    ViewGroup parent) {
                                            View v;
                                            if (position == 0) {
                                                TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                v = feedtv;
                                            } else {
                                                v = super.getDropDownView(position, null, parent);
                                            }
                                            return v;
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerFarm.setAdapter(farmerAdapter);
                                    // The farm spinner is reset to the prompt before the expiry
                                    // popup appears.
                                    if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                        View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);

                                        Button close = promptView.findViewById(R.id.ok_btn);
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alert.dismiss();
                                                Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                                        alert = alertDialogBuilder.create();
                                        alert.show();
                                    } else {
                                        Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });

                    // A new farm listener replaces the previous one each time a branch is chosen;
                    // it is attached before the farm reply and first runs once that reply sets an
                    // adapter.
                    spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Name-to-code lookup: the last farm whose name matches ignoring case
                            // sets farmerCode; for the prompt nothing matches and the previous
                            // code stays.
                            farmName = spinnerFarm.getSelectedItem().toString();
                            for (int i = 0; i < farmerSuccessData.size(); i++) {
                                if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
                                    farmerCode = farmerSuccessData.get(i).getFarmcode();
                                }
                            }
                            // A picked farm: its flocks return in a plain list with no prompt, so
                            // the first flock is selected at once and passes the submit check.
                            if (position != 0) {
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
                                // Farm name and code both go in the body; the code comes from the
                                // lookup just above.
                                Call<FlockSuccess> call = stationClient.GetFlock(tokenString, flockValue);

                                call.enqueue(new Callback<FlockSuccess>() {
                                    @Override
                                    public void onResponse(Call<FlockSuccess> call, Response<FlockSuccess> response) {
                                        int statusCode = response.code();
                                        // Without a body the flock spinner keeps its earlier list,
                                        // which may belong to another farm.
                                        if (response.body() == null) return;
                                        String status = response.body().getStatus();
                                        String successMsg = response.body().getMessage();
                                        if (response.code() == 200) {
                                            if (status.equals("Success")) {
                                                List<String> categories = new ArrayList<>();
                                                flockSuccessData = response.body().getFlockSuccessData();
                                                for (int i = 0; i < flockSuccessData.size(); i++) {
                                                    categories.add(flockSuccessData.get(i).getFlock());
                                                }
                                                // Plain adapter: no row is hidden, and every flock
                                                // in the reply can be chosen.
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories);
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                            } else if (status.equals("Fail")) {
                                                List<String> categories = new ArrayList<>();
                                                // A Fail leaves only the prompt, which the submit
                                                // check rejects.
                                                categories.add(0, "Select Flock");
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                    @Override
                                                    public View getDropDownView(int position, View convertView,
                                                                                ViewGroup parent) {
                                                        View v;
                                                        if (position == 0) {
                                                            TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                            feedtv.setVisibility(View.GONE);
                                                            v = feedtv;
                                                        } else {
                                                            v = super.getDropDownView(position, null, parent);
                                                        }
                                                        return v;
                                                    }
                                                };
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                    View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                                                    alertDialogBuilder.setView(promptView);
                                                    alertDialogBuilder.setCancelable(false);

                                                    Button close = promptView.findViewById(R.id.ok_btn);
                                                    close.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert.dismiss();
                                                            Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                                                    alert = alertDialogBuilder.create();
                                                    alert.show();
                                                } else {
                                                    Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                        Log.d("99addressError", String.valueOf(t.getMessage()));
                                        Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else if (!spinnerFarm.getSelectedItem().toString().equals("Select Farm")) {
                                // Position 0 other than the prompt runs the request with the
                                // selected text as the farm name and whatever farmerCode held
                                // before. On success the reply's flocks follow the record's flock
                                // at the hidden top row.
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
                                        if (response.body() == null) return;
                                        String status = response.body().getStatus();
                                        String successMsg = response.body().getMessage();
                                        if (response.code() == 200) {
                                            if (status.equals("Success")) {
                                                List<String> categories = new ArrayList<>();
                                                // The record's flock goes first and is hidden in the
                                                // dropdown; the reply's flocks follow.
                                                categories.add(0, birdSaleFlock);
                                                flockSuccessData = response.body().getFlockSuccessData();
                                                for (int i = 0; i < flockSuccessData.size(); i++) {
                                                    categories.add(flockSuccessData.get(i).getFlock());
                                                }
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                    @Override
                                                    public View getDropDownView(int position, View convertView,
                                                                                ViewGroup parent) {
                                                        View v;
                                                        if (position == 0) {
                                                            TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                            feedtv.setVisibility(View.GONE);
                                                            v = feedtv;
                                                        } else {
                                                            v = super.getDropDownView(position, null, parent);
                                                        }
                                                        return v;
                                                    }
                                                };
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                            } else if (status.equals("Fail")) {
                                                List<String> categories = new ArrayList<>();
                                                categories.add(0, birdSaleFlock);
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                    @Override
                                                    public View getDropDownView(int position, View convertView,
                                                                                ViewGroup parent) {
                                                        View v;
                                                        if (position == 0) {
                                                            TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                            feedtv.setVisibility(View.GONE);
                                                            v = feedtv;
                                                        } else {
                                                            v = super.getDropDownView(position, null, parent);
                                                        }
                                                        return v;
                                                    }
                                                };
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                    View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                                                    alertDialogBuilder.setView(promptView);
                                                    alertDialogBuilder.setCancelable(false);

                                                    Button close = promptView.findViewById(R.id.ok_btn);
                                                    close.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert.dismiss();
                                                            Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                                                    alert = alertDialogBuilder.create();
                                                    alert.show();
                                                } else {
                                                    Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                        Log.d("99addressError", String.valueOf(t.getMessage()));
                                        Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            // True only while the farm spinner shows "Select Farm", the case the
                            // else branch above skips, so this sends the only flock request for
                            // the prompt.
                            if (spinnerFarm.getSelectedItem().toString().equals("Select Farm")) {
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
                                        if (response.body() == null) return;
                                        String status = response.body().getStatus();
                                        String successMsg = response.body().getMessage();
                                        if (response.code() == 200) {
                                            if (status.equals("Success")) {
                                                List<String> categories = new ArrayList<>();
                                                // For the prompt the reply's flocks replace the list
                                                // in a plain adapter, so the first flock shows as
                                                // selected while the farm spinner still shows Select
                                                // Farm.
                                                flockSuccessData = response.body().getFlockSuccessData();
                                                for (int i = 0; i < flockSuccessData.size(); i++) {
                                                    categories.add(flockSuccessData.get(i).getFlock());
                                                }
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories);
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                            } else if (status.equals("Fail")) {
                                                List<String> categories = new ArrayList<>();
                                                categories.add(0, "Select Flock");
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                    @Override
                                                    public View getDropDownView(int position, View convertView,
                                                                                ViewGroup parent) {
                                                        View v;
                                                        if (position == 0) {
                                                            TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                            feedtv.setVisibility(View.GONE);
                                                            v = feedtv;
                                                        } else {
                                                            v = super.getDropDownView(position, null, parent);
                                                        }
                                                        return v;
                                                    }
                                                };
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                                // Same expiry handling as the other flock requests;
                                                // the flock spinner already shows only the prompt.
                                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                    View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                                                    alertDialogBuilder.setView(promptView);
                                                    alertDialogBuilder.setCancelable(false);

                                                    Button close = promptView.findViewById(R.id.ok_btn);
                                                    close.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert.dismiss();
                                                            Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                                                    alert = alertDialogBuilder.create();
                                                    alert.show();
                                                } else {
                                                    Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                        Log.d("99addressError", String.valueOf(t.getMessage()));
                                        Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }


                    });
                } else {
                    // Position 0, the record's branch or a re-selection of it: the farm list is
                    // built with the record's farm first, hidden in the dropdown.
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
                    // Same farm request as for a picked branch; only the first list entry differs.
                    Call<FarmerSuccess> call = stationClient.GetFarmer(tokenString, farmerValue);

                    call.enqueue(new Callback<FarmerSuccess>() {
                        @Override
                        public void onResponse(Call<FarmerSuccess> call, Response<FarmerSuccess> response) {
                            int statusCode = response.code();
                            if (response.body() == null) return;
                            String status = response.body().getStatus();
                            String successMsg = response.body().getMessage();
                            if (response.code() == 200) {
                                if (status.equals("Success")) {
                                    List<String> categories = new ArrayList<>();
                                    // The record's farm comes first, so the farm listener's first
                                    // callback sees it at position 0.
                                    categories.add(0, birdSaleFarm);
                                    farmerSuccessData = response.body().getFarmSuccessData();
                                    for (int i = 0; i < farmerSuccessData.size(); i++) {
                                        categories.add(farmerSuccessData.get(i).getFarm());
                                    }
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView,
                                                                    ViewGroup parent) {
                                            View v;
                                            if (position == 0) {
                                                TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                v = feedtv;
                                            } else {
                                                v = super.getDropDownView(position, null, parent);
                                            }
                                            return v;
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerFarm.setAdapter(farmerAdapter);
                                } else if (status.equals("Fail")) {
                                    // A Fail keeps just the record's farm, so the spinner still
                                    // shows it and the flock request for position 0 still runs.
                                    List<String> categories = new ArrayList<>();
                                    categories.add(0, birdSaleFarm);
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView,
                                                                    ViewGroup parent) {
                                            View v;
                                            if (position == 0) {
                                                TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                v = feedtv;
                                            } else {
                                                v = super.getDropDownView(position, null, parent);
                                            }
                                            return v;
                                        }
                                    };
                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerFarm.setAdapter(farmerAdapter);
                                    if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                        View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);

                                        Button close = promptView.findViewById(R.id.ok_btn);
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alert.dismiss();
                                                Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                                        alert = alertDialogBuilder.create();
                                        alert.show();
                                    } else {
                                        Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Same name lookup as the other farm listener; the difference lies in the
                    // position 0 path below.
                    spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            farmName = spinnerFarm.getSelectedItem().toString();
                            for (int i = 0; i < farmerSuccessData.size(); i++) {
                                if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
                                    farmerCode = farmerSuccessData.get(i).getFarmcode();
                                }
                            }
                            // A picked farm loads its flocks without a prompt, as in the other
                            // listener.
                            if (position != 0) {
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

                                // The farm code was looked up from the latest farm reply just
                                // before this request.
                                ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                                Call<FlockSuccess> call = stationClient.GetFlock(tokenString, flockValue);

                                call.enqueue(new Callback<FlockSuccess>() {
                                    @Override
                                    public void onResponse(Call<FlockSuccess> call, Response<FlockSuccess> response) {
                                        int statusCode = response.code();
                                        if (response.body() == null) return;
                                        String status = response.body().getStatus();
                                        String successMsg = response.body().getMessage();
                                        if (response.code() == 200) {
                                            if (status.equals("Success")) {
                                                List<String> categories = new ArrayList<>();
                                                flockSuccessData = response.body().getFlockSuccessData();
                                                for (int i = 0; i < flockSuccessData.size(); i++) {
                                                    categories.add(flockSuccessData.get(i).getFlock());
                                                }
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories);
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                            } else if (status.equals("Fail")) {
                                                List<String> categories = new ArrayList<>();
                                                categories.add(0, "Select Flock");
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                    @Override
                                                    public View getDropDownView(int position, View convertView,
                                                                                ViewGroup parent) {
                                                        View v;
                                                        if (position == 0) {
                                                            TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                            feedtv.setVisibility(View.GONE);
                                                            v = feedtv;
                                                        } else {
                                                            v = super.getDropDownView(position, null, parent);
                                                        }
                                                        return v;
                                                    }
                                                };
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                    View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                                                    alertDialogBuilder.setView(promptView);
                                                    alertDialogBuilder.setCancelable(false);

                                                    Button close = promptView.findViewById(R.id.ok_btn);
                                                    close.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert.dismiss();
                                                            Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                                                    alert = alertDialogBuilder.create();
                                                    alert.show();
                                                } else {
                                                    Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                        Log.d("99addressError", String.valueOf(t.getMessage()));
                                        Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                // Position 0 here is the record's farm, and the request runs with
                                // no text test: farm by name, farmerCode from the lookup above,
                                // and on success the record's flock first and hidden, then the
                                // reply's flocks.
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
                                        if (response.body() == null) return;
                                        String status = response.body().getStatus();
                                        String successMsg = response.body().getMessage();
                                        if (response.code() == 200) {
                                            if (status.equals("Success")) {
                                                List<String> categories = new ArrayList<>();
                                                // The record's flock stays selected, so an untouched
                                                // form resends the stored flock.
                                                categories.add(0, birdSaleFlock);
                                                flockSuccessData = response.body().getFlockSuccessData();
                                                for (int i = 0; i < flockSuccessData.size(); i++) {
                                                    categories.add(flockSuccessData.get(i).getFlock());
                                                }
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                    @Override
                                                    public View getDropDownView(int position, View convertView,
                                                                                ViewGroup parent) {
                                                        View v;
                                                        if (position == 0) {
                                                            TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                            feedtv.setVisibility(View.GONE);
                                                            v = feedtv;
                                                        } else {
                                                            v = super.getDropDownView(position, null, parent);
                                                        }
                                                        return v;
                                                    }
                                                };
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                            } else if (status.equals("Fail")) {
                                                List<String> categories = new ArrayList<>();
                                                // A Fail still shows the record's flock alone, so
                                                // the flock check at submit passes.
                                                categories.add(0, birdSaleFlock);
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                    @Override
                                                    public View getDropDownView(int position, View convertView,
                                                                                ViewGroup parent) {
                                                        View v;
                                                        if (position == 0) {
                                                            TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                            feedtv.setVisibility(View.GONE);
                                                            v = feedtv;
                                                        } else {
                                                            v = super.getDropDownView(position, null, parent);
                                                        }
                                                        return v;
                                                    }
                                                };
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                    View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                                                    alertDialogBuilder.setView(promptView);
                                                    alertDialogBuilder.setCancelable(false);

                                                    Button close = promptView.findViewById(R.id.ok_btn);
                                                    close.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert.dismiss();
                                                            Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                                                    alert = alertDialogBuilder.create();
                                                    alert.show();
                                                } else {
                                                    Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                        Log.d("99addressError", String.valueOf(t.getMessage()));
                                        Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            // True only when the displayed text is the prompt itself; in this
                            // listener's list that happens only if the record's farm value is that
                            // text, and then a second flock request follows the one above and
                            // whichever reply arrives last sets the spinner.
                            if (spinnerFarm.getSelectedItem().toString().equals("Select Farm")) {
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
                                        if (response.body() == null) return;
                                        String status = response.body().getStatus();
                                        String successMsg = response.body().getMessage();
                                        if (response.code() == 200) {
                                            if (status.equals("Success")) {
                                                List<String> categories = new ArrayList<>();
                                                flockSuccessData = response.body().getFlockSuccessData();
                                                for (int i = 0; i < flockSuccessData.size(); i++) {
                                                    categories.add(flockSuccessData.get(i).getFlock());
                                                }
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories);
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                            } else if (status.equals("Fail")) {
                                                List<String> categories = new ArrayList<>();
                                                categories.add(0, "Select Flock");
                                                ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                    @Override
                                                    public View getDropDownView(int position, View convertView,
                                                                                ViewGroup parent) {
                                                        View v;
                                                        if (position == 0) {
                                                            TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                                            feedtv.setVisibility(View.GONE);
                                                            v = feedtv;
                                                        } else {
                                                            v = super.getDropDownView(position, null, parent);
                                                        }
                                                        return v;
                                                    }
                                                };
                                                flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                spinnerFlock.setAdapter(flockAdapter);
                                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                    View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                                                    alertDialogBuilder.setView(promptView);
                                                    alertDialogBuilder.setCancelable(false);

                                                    Button close = promptView.findViewById(R.id.ok_btn);
                                                    close.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert.dismiss();
                                                            Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                                                    alert = alertDialogBuilder.create();
                                                    alert.show();
                                                } else {
                                                    Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                        Log.d("99addressError", String.valueOf(t.getMessage()));
                                        Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Online supervisor spinner; the shape of its list depends on whether the fetched record names
     * a supervisor.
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
        // Sent with the same session fields as the other list requests; the reply is not filtered
        // by branch or farm.
        Call<LiftingSupervisorSuccess> call = stationClient.GetLiftingSupervisor(tokenString, liftingSupervisorValue);

        call.enqueue(new Callback<LiftingSupervisorSuccess>() {
            @Override
            public void onResponse(Call<LiftingSupervisorSuccess> call, Response<LiftingSupervisorSuccess> response) {
                int statusCode = response.code();
                // Without a body the supervisor spinner gets no adapter, and its getSelectedItem
                // in updateBirdSales has nothing to return.
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<>();
                        // A non-empty record value gives the list [record name, Select Lifting
                        // Supervisor, reply names...]; the name at 0 is hidden, and choosing the
                        // prompt at 1 later sends an empty supervisor because updateBirdSales
                        // strips the prompt text.
                        if (birdSaleLiftingSupervisor != null) {
                            if (!birdSaleLiftingSupervisor.equals("") && !birdSaleLiftingSupervisor.isEmpty()) {
                                categories.add(0, birdSaleLiftingSupervisor);
                                categories.add(1, "Select Lifting Supervisor");
                                liftingSupervisorSuccessData = response.body().getLiftingSupervisorSuccessData();
                                for (int i = 0; i < liftingSupervisorSuccessData.size(); i++) {
                                    categories.add(liftingSupervisorSuccessData.get(i).getSupervisor());
                                }
                                // The hidden first row keeps the stored name out of the dropdown
                                // while the closed spinner still shows it.
                                ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView,
                                                                ViewGroup parent) {
                                        View v;
                                        if (position == 0) {
                                            TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            v = feedtv;
                                        } else {
                                            v = super.getDropDownView(position, null, parent);
                                        }
                                        return v;
                                    }
                                };
                                liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);
                            } else {
                                // No supervisor on record: the prompt takes position 0 and stays
                                // visible and selectable, and submitting it sends an empty string.
                                categories.add(0, "Select Lifting Supervisor");
                                liftingSupervisorSuccessData = response.body().getLiftingSupervisorSuccessData();
                                for (int i = 0; i < liftingSupervisorSuccessData.size(); i++) {
                                    categories.add(liftingSupervisorSuccessData.get(i).getSupervisor());
                                }
                                ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories);
                                liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);
                            }
                        } else {
                            categories.add(0, "Select Lifting Supervisor");
                            liftingSupervisorSuccessData = response.body().getLiftingSupervisorSuccessData();
                            for (int i = 0; i < liftingSupervisorSuccessData.size(); i++) {
                                categories.add(liftingSupervisorSuccessData.get(i).getSupervisor());
                            }
                            ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories);
                            liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);
                        }
                    } else if (status.equals("Fail")) {
                        List<String> categories = new ArrayList<>();
                        // A Fail shows the record's value alone, which may be null or empty.
                        categories.add(0, birdSaleLiftingSupervisor);
                        ArrayAdapter<String> liftingSupervisorAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView,
                                                        ViewGroup parent) {
                                View v;
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                    if (feedtv.equals(birdSaleLiftingSupervisor)) {
                                        feedtv.setVisibility(View.GONE);
                                    }
                                    v = feedtv;
                                } else {
                                    v = super.getDropDownView(position, null, parent);
                                }
                                return v;
                            }
                        };
                        liftingSupervisorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerLiftingSupervisor.setAdapter(liftingSupervisorAdapter);
                        // Expiry handling matches the other list requests; the single-entry list
                        // is set first.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LiftingSupervisorSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Online customer spinner: the record's customer first, hidden in the dropdown, then the
     * reply's names; the listener recovers customerId from the selected name.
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
        // The reply lists customers only; the codes stay in customerSuccessData for the listener
        // below.
        Call<CustomerSuccess> call = stationClient.GetCustomers(tokenString, customerValue);

        call.enqueue(new Callback<CustomerSuccess>() {
            @Override
            public void onResponse(Call<CustomerSuccess> call, Response<CustomerSuccess> response) {
                int statusCode = response.code();
                // With no body the spinner gets no adapter, and customerId keeps its initial empty
                // value.
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<>();
                        categories.add(0, birdSaleCustomerName);
                        // Assigned before setAdapter, so the listener's first callback, for
                        // position 0, searches this reply.
                        customerSuccessData = response.body().getCustomerSuccessData();
                        for (int i = 0; i < customerSuccessData.size(); i++) {
                            categories.add(customerSuccessData.get(i).getCustomername());
                        }
                        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView,
                                                        ViewGroup parent) {
                                View v;
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    v = feedtv;
                                } else {
                                    v = super.getDropDownView(position, null, parent);
                                }
                                return v;
                            }
                        };
                        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerCustomer.setAdapter(customerAdapter);
                    } else if (status.equals("Fail")) {
                        List<String> categories = new ArrayList<>();
                        // A Fail shows only the record's customer and leaves customerSuccessData
                        // as it was.
                        categories.add(0, birdSaleCustomerName);
                        ArrayAdapter<String> customerAdapter = new ArrayAdapter<String>(EditBirdSalesActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView,
                                                        ViewGroup parent) {
                                View v;
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditBirdSalesActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    v = feedtv;
                                } else {
                                    v = super.getDropDownView(position, null, parent);
                                }
                                return v;
                            }
                        };
                        customerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerCustomer.setAdapter(customerAdapter);
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            View promptView = LayoutInflater.from(EditBirdSalesActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditBirdSalesActivity.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditBirdSalesActivity.this, LoginActivity.class);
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

                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            Toast.makeText(EditBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
        // Attached before the reply arrives; its first call is at position 0 and sets customerId
        // to the code of the record's customer if the reply lists that name. After a Fail the
        // searched list is the earlier one, empty at first, so customerId stays empty.
        spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                customerName = spinnerCustomer.getSelectedItem().toString();
                // The loop does not stop at a match, so when names repeat the last matching row's
                // code wins.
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
     * On Android 6 and above, one missing permission among fine location, coarse location and
     * phone state triggers a request for all three under code 99.
     */
    private void checkPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {

            requestPermissions(
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.READ_PHONE_STATE
                    }, 99);

        }
    }
    /**
     * Handles only code 99, from checkPermissions. Results are walked in order; the first denied
     * entry shows a dialog and ends the handling, and reaching the last entry with no denial
     * restarts the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 99: {
                // permissions and grantResults come as parallel arrays of the same length, so
                // index i pairs a name with its result.
                int len = permissions.length;
                for (int i = 0; i < len; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = shouldShowRequestPermissionRationale(permission);
                        // No rationale after a denial means the system will not show the request
                        // again, as after Don't ask again, so only the app settings screen can
                        // grant it.
                        if (!showRationale) {
                            //execute when 'never Ask Again' tick and permission dialog not show
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            // The dialog cannot be cancelled and offers only the Settings button.
                            builder.setTitle("Permissions Required");
                            builder.setMessage("You have forcefully denied some of the required permissions" +
                                    "for this action. Please open settings, go to app permissions and allow them.")
                                    .setCancelable(false)
                                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            // Opens this app's details page in system settings;
                                            // the activity finishes before that screen starts.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package",
                                                    getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            finish();
                                            startActivity(intent);
                                        }
                                    });
                            final android.app.AlertDialog alert = builder.create();
                            alert.show();
                        } else if (android.Manifest.permission.READ_PHONE_STATE.equals(permission) || android.Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || android.Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                            showRationale(permission, R.string.permission_denied_contacts);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                            alertDialogBuilder.setTitle("Permissions Required")
                                    .setMessage("You have denied some of the required permissions for this action. Please allow the required permissions.")
                                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            startActivity(getIntent());
                                        }
                                    })
                                    .setCancelable(false);
                            android.app.AlertDialog alert = alertDialogBuilder.create();
                            alert.show();

                        }
                        // Stops at the first denied entry, so later entries in the result are not
                        // examined.
                        return;
                    } else if (i == len - 1) {
                        // All granted: a new instance started from the same intent replaces this one,
                        // so onCreate reruns with the permissions in place and registers location
                        // updates.
                        startActivity(getIntent());
                        finish();
                    }
                }
            }
            break;
        }
    }
    private void showRationale(String permission, int permission_denied_contacts) {
    }




    /**
     * Reads the connectivity state at call time, counting a network only when one is active and
     * connected. It is called again at submit and inside updateBirdSales, so the mode can change
     * between calls.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Unregisters this activity as a location listener before it is destroyed, so the location
     * manager stops calling into it.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * super finishes this activity, and the list screen is then started as a new instance on top.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(EditBirdSalesActivity.this, BirdSalesActivity.class);
        finish();
        startActivity(intent);
    }
}

/*
 * Home screen activity that builds a grid of feature tiles from a comma-separated screen list.
 * While online it refreshes fourteen kinds of master data from the server, and on request it
 * uploads entries saved offline. onCreate reads the session from the MyPrefsFile preferences and
 * creates the SQLite helpers that several API callbacks reuse, so it must run before them. Each
 * get method enqueues a Retrofit request built from the same session fields and, on a Success
 * reply, replaces its local table. The sync icon starts worker threads that read pending daily
 * entries and trips row by row, post each one, and delete it locally once the server confirms.
 */
package com.garsatra.tulassibroilers.Activities.Others;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Dashboard.DashboardActivity;
import com.garsatra.tulassibroilers.Activities.VisitSchedule.PlaceListActivity;
import com.garsatra.tulassibroilers.Adapters.CourseGVAdapter;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableBirdStockAPI.AvailableBirdStockAPISuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableBirdStockAPI.AvailableBirdStockAPISuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableBirdStockAPI.AvailableBirdStockAPIValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableFeedStockAPI.AvailableFeedStockAPISuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableFeedStockAPI.AvailableFeedStockAPISuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableFeedStockAPI.AvailableFeedStockAPIValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableMedVacStockAPI.AvailableMedVacStockAPISuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableMedVacStockAPI.AvailableMedVacStockAPISuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableMedVacStockAPI.AvailableMedVacStockAPIValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.BranchFarm.BranchFarmSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.BranchFarm.BranchFarmSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.BranchFarm.BranchFarmValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode.CategoryCodeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode.CategoryCodeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode.CategoryCodeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Driver.DriverSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Driver.DriverSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Driver.DriverValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouse.FarmWarehouseSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouse.FarmWarehouseSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouse.FarmWarehouseValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouseSectorWise.FarmWarehouseSectorWiseSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouseSectorWise.FarmWarehouseSectorWiseSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouseSectorWise.FarmWarehouseSectorWiseValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate.MaxFarmDateSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate.MaxFarmDateSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate.MaxFarmDateValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonData;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.PriceMaster.PriceMasterSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.PriceMaster.PriceMasterSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.PriceMaster.PriceMasterValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails.ProfileDetailsSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails.ProfileDetailsSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails.ProfileDetailsValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategoryCode.StockTransferCategoryCodeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategoryCode.StockTransferCategoryCodeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategoryCode.StockTransferCategoryCodeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Supervisor.SupervisorSuccessData;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI.DailyEntrySyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI.DailyEntrySyncAPIValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI.MortPhotos;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI.MortReasons;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.TripSyncAPI.OfflineTripSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.TripSyncAPI.OfflineTripSyncAPIValue;
import com.garsatra.tulassibroilers.Models.Test.CourseModel;
import com.garsatra.tulassibroilers.Models.TripModel.TripSupervisor.TripSupervisorData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntry;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntryValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableFeedStock.AvailableFeedStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableFeedStock.AvailableFeedStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableMedVacStock.AvailableMedVacStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableMedVacStock.AvailableMedVacStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarm;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarmVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CustomerSQL.CustomerSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CustomerSQL.CustomerSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.DiseasesValue.Diseases;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.DiseasesValue.DiseasesValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.Drivers.Drivers;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.Drivers.DriversValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmMaxDate.FarmMaxDateSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmMaxDate.FarmMaxDateValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmerValue.Farmer;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmerValue.FarmerVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FeedTypeValue.FeedType;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FeedTypeValue.FeedTypeValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.PriceMaster.PriceMasterSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.PriceMaster.PriceMasterValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ProfileDetails.ProfileDetailValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.StockTransferCategoryCodeList.StockTransferCategoryCodeListSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.StockTransferCategoryCodeList.StockTransferCategoryCodeListValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.SupervisorSQL.SupervisorSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.SupervisorSQL.SupervisorSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.Warehouses.Warehouses;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.Warehouses.WarehousesValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.WarehousesSectorWise.WarehousesSectorWise;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.WarehousesSectorWise.WarehousesSectorWiseValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own navigation drawer listener, and onCreate registers it through
 * setNavigationItemSelectedListener(this). Most state lives in instance fields that act as shared
 * scratch space between onCreate, the worker threads and the Retrofit callbacks. A value written
 * by one method is often read by another instead of being passed as an argument, so the order of
 * calls matters when changing any of them.
 */
public class DummyClass extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Log tag for the provider checks in onCreate and for getLastLocation.
     * pushSaveTripOfflinetoServer also logs its request JSON under the same literal "GPS", so
     * filtering on this tag shows both location and trip-sync output.
     */
    final String TAG = "GPS";
    /**
     * Request code sent with permissionsToRequest in the GPS branch of onCreate.
     * onRequestPermissionsResult acts only on code 99, so results that come back under this code
     * go to super and nothing else.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;
    ArrayList<String> permissions = new ArrayList<>();
    /**
     * Read in onCreate once both location providers are found enabled. If it holds entries on
     * Android M or later, they are requested under ALL_PERMISSIONS_RESULT and canGetLocation is
     * set to false.
     */
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();

    /**
     * Obtained from the system in onCreate and fetched again inside getLastLocation. isGPS and
     * isNetwork record whether each provider was enabled at the moment onCreate sampled them; they
     * are not refreshed afterwards.
     */
    LocationManager locationManager;
    Location loc;
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;

    Boolean saveOfflineLogin;
    /**
     * Session values loaded from preferences in onCreate. db, user, client, empName, empId, phone
     * and active are copied into every API request body, and tokenString is the first argument of
     * every ApiInterface call. The local SQLiteDatabase variables called db in onCreate and in the
     * sync readers shadow this String only inside those blocks, so request bodies always get the
     * preference value.
     */
    String version, user, userIDOffline, passwordOffline, userNameOff, screensOff, passOff, offlineDays, client, db, phone, empName, empId, active,
            tokenString, selfSalesFlag, currentLang, screenRestrictionOffline;
    /**
     * Comma-separated screen names from the "Screens" preference. onCreate splits it on the online
     * path to decide which tiles appear.
     */
    String screenRestriction;
    GridView coursesGV;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    TextView version_tv, service_title;
    DBHelper dbHelper;
    Diseases diseases;
    DiseasesValue diseasesValue;
    String diseasesVal;
    String farmersValue;
    FarmerVal farmerVal;
    Farmer farmer;
    String todayDate;
    int int_unsynch_cout = 0;
    /**
     * Request code for the storage request at the top of onCreate. Its result is not handled by
     * onRequestPermissionsResult, which reacts only to code 99.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_MEDIA = 1;

    FeedType feedType;
    FeedTypeValueSQL feedTypeValueSQL;
    String feedTypeVal;

    BranchFarmVal branchFarmVal;
    BranchFarm branchFarm;
    String branchFarmValue;

    CategoryCodeListSQL categoryCodeListSQL;
    CategoryCodeListValueSQL categoryCodeListValueSQL;

    SupervisorSQL supervisorSQL;
    SupervisorSQLValue supervisorSQLValue;
    String supervisorsVal;
    String tripSupervisorsVal;

    private DrawerLayout dl;
    private ActionBarDrawerToggle abdt;

    Warehouses warehouses;
    WarehousesValue warehousesValue;
    String warehousesVal;

    WarehousesSectorWise warehousesSectorWise;
    WarehousesSectorWiseValue warehousesSectorWiseValue;
    String warehousesSectorWiseVal;

    SaveDailyEntry saveDailyEntry;
    SaveDailyEntryValue saveDailyEntryValue;

    SaveStartTripSQL saveStartTrip;
    SaveStartTripSQLValue saveStartTripValue;

    /**
     * Row buffer for trip sync. getTripSyncDetails copies each column of the current SaveStartTrip
     * row into these fields, and pushSaveTripOfflinetoServer reads them back to build the request.
     * The two calls must therefore happen in that order for every row, before the cursor moves on
     * and the fields are overwritten.
     */
    String startTripDate, startTripBase64Image, startTripDescription, startTripVehicle, startTripSKM, endKilometerSql, totalKilometerSql, endDescritionSql, endBase64Sql, tripCodeSql, onlinetripCode, endOfflineLat, endOfflineLng,
            startOfflineLat, startOfflineLng, insertionValidationDate;
    String startTripId;
    String IMEI, endImeiSql;

    /**
     * Row buffer for daily-entry sync, filled column by column in getDailyEntrySyncDetails and
     * read by pushSaveDailyEntrytoServer. pushEntryPhotos and pushEntryDiseases hold comma-joined
     * lists that the push method splits into one request item per element.
     */
    String pushEntryDate, pushMortalityCount, pushEntryFeedConsumed, pushEntryFeedConsumed1, pushEntryAvgWeight, pushEntryTreatmentDesc,
            pushEntryDiseases, pushEntryPhotos, pushEntryNarrationDesc, pushEntryAge, pushEntryFarm, pushEntryBranch, pushEntryFeedType, pushEntryFeedType1,
            pushEntryLat, pushEntryLng, pushEntryPhotosLocal, pushEntryWaterLocal, pushEntryaddedtime;

    private String interStockDatePush, interStockFromFarmPush, interStockToFarmPush, interStockFeedTypePush, interStockQuantityPush;
    /**
     * Ids of the records chosen in the calling screen, read from intent extras in onCreate with 0
     * when an extra is absent. The three stock ids are later overwritten inside their getAvailable
     * methods with the value returned by the last insert call.
     */
    private int _Farmer_Id = 0;
    private int _Insertion_Validation_Date = 0;
    private int _Branch_Farm_Id = 0;
    private int _Warehouses_Id = 0;
    private int _WarehousesSectorWise_Id = 0;
    private int _Category_Code_Id = 0;
    private int _Customer_Id = 0;
    private int _Supervisor_Id = 0;
    private int _Feedtype_Id = 0;
    private int _Diseases_Id = 0;
    private int _TripSupervisor_Id = 0;
    private int _Available_FeedType_Stock_Id = 0;
    private int _Max_Farm_Date_Id = 0;
    private int _Available_Bird_Stock_Id = 0;
    private int _Available_Med_Vac_Stock_Id = 0;
    /**
     * Latest lists received from the server, one per master-data API. Each callback replaces its
     * list with the data from a Success reply and then passes that list to the matching insertMany
     * or insert loop.
     */
    private List<SupervisorSuccessData> supervisorData = new ArrayList<>();
    private List<TripSupervisorData> tripSupervisorData = new ArrayList<>();
    private List<LiftingSupervisorSuccessData> liftingSupervisorSuccessData = new ArrayList<>();
    private List<FarmerSuccessData> farmerData = new ArrayList<>();
    private List<BranchFarmSuccessData> branchFarmSuccessData = new ArrayList<>();
    private List<CategoryCodeSuccessData> categoryCodeSuccessData = new ArrayList<>();
    private List<StockTransferCategoryCodeSuccessData> stocktransfercategoryCodeSuccessData = new ArrayList<>();
    private List<PriceMasterSuccessData> priceMasterSuccessData = new ArrayList<>();
    private List<MaxFarmDateSuccessData> maxFarmDateSuccessDataList = new ArrayList<>();
    private List<CustomerSuccessData> customerSuccessData = new ArrayList<>();
    private List<DriverSuccessData> driverSuccessData = new ArrayList<>();
    private List<ProfileDetailsSuccessData> profileDetailsSuccessData = new ArrayList<>();
    private List<FeedTypeSuccessData> feedTypeData = new ArrayList<>();
    private List<MortalityReasonData> mortalityReasonData = new ArrayList<>();
    private List<FarmWarehouseSuccessData> farmwarehouseData = new ArrayList<>();
    private List<FarmWarehouseSectorWiseSuccessData> farmwarehouseSectorWiseData = new ArrayList<>();
    private List<AvailableFeedStockAPISuccessData> availableFeedStockAPISuccessDataList = new ArrayList<>();
    private List<AvailableBirdStockAPISuccessData> availableBirdStockAPISuccessDataList = new ArrayList<>();
    private List<AvailableMedVacStockAPISuccessData> availableMedVacStockAPISuccessDataList = new ArrayList<>();
    /**
     * Holds the most recently created logout or token dialog. Every button listener closes its
     * dialog through alert.dismiss(), so the listener acts on whichever dialog was stored here
     * last.
     */
    AlertDialog alert;
    Button syncButton;
    /**
     * Loading dialog created in onCreate and shown only when the network is up before
     * MasterDataThread starts. pushSaveDailyEntrytoServer and pushSaveTripOfflinetoServer replace
     * it with a new sync dialog on each call.
     */
    ProgressDialog dialog;
    CustomerSQLValue customerSQLValue;
    CustomerSQL customerSQL;
    Locale myLocale;

    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;
    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;

    AvailableFeedStockSQL availableFeedStockSQL;
    AvailableFeedStockValueSQL availableFeedStockValueSQL;

    AvailableMedVacStockSQL availableMedVacStockSQL;
    AvailableMedVacStockValueSQL availableMedVacStockValueSQL;


    FarmMaxDateSQL farmMaxDateSQL;
    FarmMaxDateValueSQL farmMaxDateValueSQL;

    private FusedLocationProviderClient fusedLocationProviderClient;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute
    /**
     * Name of the SharedPreferences file that holds the session and the offline-login values. The
     * logout and token dialogs open this same file to remove keys, so renaming it means changing
     * every getSharedPreferences call here.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    String currentLanguage = "en";

    CardView dailyEntryCard, tripDetailsCard, dashboardCard, medicineCard, farmStockCard, birdSalesCard, mortalityCard, stockTransferCard;
    CardView unSyncCardView;
    ImageView logoutImageView;


/**
 * Runs on every return to the foreground, so the no-internet banner reflects connectivity at that
 * moment. While the screen stays visible it is not updated again, even if the connection changes.
 */
@Override
protected void onResume() {
    super.onResume();

    RelativeLayout rl_internet = findViewById(R.id.rl_internet);
    if(isNetworkAvailable()){
        rl_internet.setVisibility(View.GONE);
    }
    else {
        rl_internet.setVisibility(View.VISIBLE);
    }

}

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_new);

        // Asks for storage write access under request code 1 if it is not yet granted.
        // checkPermissions, called later in onCreate, requests the full set of six permissions
        // under code 99.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_MEDIA);
        }

        // Mode 0 is Context.MODE_PRIVATE. The editor is created once here and kept in a field,
        // while the logout and token listeners each open their own editor.
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();

        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        empName = settings.getString("Employee_Name", "");
        empId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        screenRestriction = settings.getString("Screens", "");
        // When no token is stored, the literal "Token not found" becomes the token argument of
        // every API call made from this screen.
        tokenString = settings.getString("Token", "Token not found");
        // The value is read under this exact key and is sent as setSelf_salesflag in both the
        // daily-entry and the trip sync request bodies.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        // The home-as-up indicator is set to the logo drawable before the drawer toggle below is
        // attached to the same toolbar.
        actionbar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        actionbar.setHomeAsUpIndicator(R.drawable.logo);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Attaching the toggle to the toolbar makes its navigation button open and close the
        // drawer. syncState aligns the toggle icon with the drawer's current open or closed state,
        // and bringToFront draws the navigation view above its siblings in the layout.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.Open, R.string.Close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(this);

        // version.
        version = "V1.3.7";
        // The shown version comes from the string set just above, not from the package metadata,
        // so the two must be updated together.
        version_tv = findViewById(R.id.version_tv);
        version_tv.setText(version);

        coursesGV = findViewById(R.id.idGVcourses);
        service_title = findViewById(R.id.service_title);
        // The title area shows the stored user name, or stays empty when the "User" preference is
        // missing.
        service_title.setText(user);

        // to get screen details from offline login
        screensOff = settings.getString("OfflineScreens", "");
        saveOfflineLogin = settings.getBoolean("saveOfflineLogin", false);

        // Offline credentials stay in preferences after logout, because the logout dialog does not
        // remove these keys.
        userIDOffline = settings.getString("OfflineUserName", "");
        passwordOffline = settings.getString("OfflinePassword", "");

        // Reset before the intent extras are read; every one of them is reassigned from an extra
        // below.
        _Farmer_Id = 0;
        _Diseases_Id = 0;
        _Feedtype_Id = 0;
        _Supervisor_Id = 0;
        _Warehouses_Id = 0;

        Intent intent = getIntent();
        String dateFormat = "dd-MM-yyyy";
        // todayDate is formatted as a two-digit day, a two-digit month and a four-digit year
        // joined by dashes, using the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        todayDate = sdf.format(new Date());

        // Get Farmer
        _Farmer_Id = intent.getIntExtra("id", 0);
        // When the "farmer" extra is absent, getIntArrayExtra returns null and Arrays.toString
        // turns it into the text "null".
        farmersValue = Arrays.toString(intent.getIntArrayExtra("farmer"));
        // The helper is kept in a field because the getFarmName callback later reuses it to clear
        // and refill the farmer table. The same holds for the diseases, warehouses, sector-wise,
        // feed type, branch farm and supervisor helpers created below.
        farmerVal = new FarmerVal(DummyClass.this);
        farmer = new Farmer();
        farmer = farmerVal.getFarmersById(_Farmer_Id);

        // Diseases
        _Diseases_Id = intent.getIntExtra("diseasesId", 0);
        diseasesVal = Arrays.toString(intent.getStringArrayExtra("diseasesValue"));
        diseasesValue = new DiseasesValue(DummyClass.this);
        diseases = new Diseases();
        diseases = diseasesValue.getDiseasesById(_Diseases_Id);

        // Warehouse
        _Warehouses_Id = intent.getIntExtra("warehousesId", 0);
        warehousesVal = Arrays.toString(intent.getStringArrayExtra("warehousesValue"));
        warehousesValue = new WarehousesValue(DummyClass.this);
        warehouses = new Warehouses();
        warehouses = warehousesValue.getWarehousesById(_Warehouses_Id);

        // Warehouse sector wise
        _WarehousesSectorWise_Id = intent.getIntExtra("warehousesId", 0);
        warehousesSectorWiseVal = Arrays.toString(intent.getStringArrayExtra("warehousesSectorWiseValue"));
        warehousesSectorWiseValue = new WarehousesSectorWiseValue(DummyClass.this);
        warehousesSectorWise = new WarehousesSectorWise();
        warehousesSectorWise = warehousesSectorWiseValue.getWarehousesSectorWiseById(_WarehousesSectorWise_Id);


        // Feed Type
        _Feedtype_Id = intent.getIntExtra("feedtypeId", 0);
        feedTypeVal = Arrays.toString(intent.getStringArrayExtra("diseasesValue"));
        feedTypeValueSQL = new FeedTypeValueSQL(DummyClass.this);
        feedType = new FeedType();
        feedType = feedTypeValueSQL.getFeedtypeById(_Feedtype_Id);

        // Branch Farm
        _Branch_Farm_Id = intent.getIntExtra("branch_farm_id", 0);
        branchFarmValue = Arrays.toString(intent.getStringArrayExtra("branchFarmValue"));
        branchFarmVal = new BranchFarmVal(DummyClass.this);
        branchFarm = new BranchFarm();
        branchFarm = branchFarmVal.getBranchFarmById(_Branch_Farm_Id);

        // Category Code
        _Category_Code_Id = intent.getIntExtra("category_code_id", 0);
        // No extra holding a list of values is read for category codes; only the id lookup is
        // made.
        categoryCodeListValueSQL = new CategoryCodeListValueSQL(DummyClass.this);
        categoryCodeListSQL = new CategoryCodeListSQL();
        categoryCodeListSQL = categoryCodeListValueSQL.getCategoryCodeById(_Category_Code_Id);

        _Supervisor_Id = intent.getIntExtra("supervisorId", 0);
        supervisorSQLValue = new SupervisorSQLValue(DummyClass.this);
        supervisorSQL = new SupervisorSQL();
        supervisorSQL = supervisorSQLValue.getSupervisorById(_Supervisor_Id);


        _Customer_Id = intent.getIntExtra("customer_id", 0);
        customerSQLValue = new CustomerSQLValue(DummyClass.this);
        customerSQL = new CustomerSQL();
        customerSQL = customerSQLValue.getCustomerById(_Customer_Id);

        // Avaliable Bird Sale Stock
        _Available_Bird_Stock_Id = intent.getIntExtra("AvailableBirdSaleStockId", 0);
        // The three stock helpers and the max-date helper are only constructed here. Their ids are
        // read from the intent, but no lookup is made with them.
        availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(DummyClass.this);
        availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();

        _Available_FeedType_Stock_Id = intent.getIntExtra("availableFeedStockId", 0);
        availableFeedStockValueSQL = new AvailableFeedStockValueSQL(DummyClass.this);
        availableFeedStockSQL = new AvailableFeedStockSQL();

        _Available_Med_Vac_Stock_Id = intent.getIntExtra("AvailableMedVacStockId", 0);
        availableMedVacStockValueSQL = new AvailableMedVacStockValueSQL(DummyClass.this);
        availableMedVacStockSQL = new AvailableMedVacStockSQL();

        _Max_Farm_Date_Id = intent.getIntExtra("max_date_id", 0);
        farmMaxDateValueSQL = new FarmMaxDateValueSQL(DummyClass.this);
        farmMaxDateSQL = new FarmMaxDateSQL();

        // Animation
        final ImageView iv_synch = findViewById(R.id.iv_synch);
        //rotate image from 0 to 180 degree in 2000 mil-sec
        anim = ObjectAnimator.ofFloat(iv_synch, View.ROTATION, 0, 180).setDuration(2000);
        // Restarts from 0 degrees after each 180-degree sweep and repeats until paused. The linear
        // interpolator keeps the angular speed constant within each sweep.
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        // pause() is ignored on an animator that has not been started. Starting first and pausing
        // at once leaves the icon still in a paused state, so call_synch and the push methods can
        // simply call resume().
        anim.start();
        anim.pause();
        // Tapping this icon is the only trigger in this screen for uploading offline daily entries
        // and trips.
        iv_synch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call_synch();
            }
        });

        // checkPermissions runs on every creation. Its result arrives asynchronously, so the code
        // below does not wait for the user's answer.
        checkPermissions();

        // Tiles appear in the grid in the order they are added. Un Sync Data is appended last on
        // both paths, so it always appears even when the screen list matches nothing.
        final ArrayList<CourseModel> courseModelArrayList = new ArrayList<CourseModel>();


        // Online, the tiles come from the "Screens" preference; offline, they come from the
        // LoginOffline table. The choice depends only on connectivity at creation time.
        if (isNetworkAvailable()) {
            String[] screen = screenRestriction.split(",");
            // MyArrayList matches by substring. An entry such as "Daily Entry Report" also
            // satisfies contains("Daily Entry"), and an entry with a space after the comma, as in
            // "A, Birds Sales", still matches "Birds Sales".
            MyArrayList arrayList = new MyArrayList();
            for (int i = 0; i < screen.length; i++) {
                arrayList.add(screen[i]);
            }
            // Each check adds at most one tile, whatever the number of entries that match. The
            // online list checks Birds Sales, Daily Entry, Medicine And Vaccine, Inter Farm
            // Transfer, Stock Transfer and Dashboard, in that order.
            if (arrayList.contains("Birds Sales")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.bird_sale), R.drawable.bird_sales));
            }
            if (arrayList.contains("Daily Entry")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.daily_entry), R.drawable.entry));
            }
            arrayList.contains("");
            if (arrayList.contains("Medicine And Vaccine")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.medicine_and_vaccine), R.drawable.medicine_vaccine));
            }
            arrayList.contains("Trip Sheet");
            if (arrayList.contains("Inter Farm Transfer")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.inter_farm_stock), R.drawable.stock));
            }
            if (arrayList.contains("Stock Transfer")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.stock_transfer), R.drawable.stocktransfer));
            }
            if (arrayList.contains("Dashboard")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.dashboard), R.drawable.dashboard_green));
            }
            courseModelArrayList.add(new CourseModel(getResources().getString(R.string.un_sync_data), R.drawable.un_sync));

            // The adapter receives the finished list. Later changes to courseModelArrayList are
            // not shown unless the adapter is told about them.
            CourseGVAdapter adapter = new CourseGVAdapter(DummyClass.this, courseModelArrayList);
            coursesGV.setAdapter(adapter);
        } else {

            // This local SQLiteDatabase shadows the String field db only inside the offline
            // branch.
            SQLiteDatabase db;
            dbHelper = new DBHelper(getApplicationContext());
            db = dbHelper.getReadableDatabase();
            // Reads the credentials and screen list saved by an earlier online login, so that the
            // grid can be built without a server.
            Cursor cursorLoginOffline = db
                    .rawQuery(
                            "SELECT  id," +
                                    "usernameValue," +
                                    "passwordValue," +
                                    "offlineDays," +
                                    "screensValue FROM LoginOffline",
                            null);

            // Every row overwrites the same fields, so when the table holds several rows the last
            // one returned wins. With no rows, screensOff keeps the value read earlier from the
            // "OfflineScreens" preference.
            if (cursorLoginOffline.moveToFirst()) {
                do {
                    int id = cursorLoginOffline.getInt(cursorLoginOffline.getColumnIndex("id"));
                    userNameOff = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("usernameValue"));
                    passOff = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("passwordValue"));
                    screensOff = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("screensValue"));
                    offlineDays = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("offlineDays"));
                } while (cursorLoginOffline.moveToNext());
            }
            System.out.println("chck db for screens : " + screensOff);
            cursorLoginOffline.close();

            // With no stored screens, LoginActivity is started, but this method neither returns
            // nor finishes. The rest of onCreate still runs and the grid still gets the Un Sync
            // Data tile.
            if (screensOff.equals("")) {
                Intent i = new Intent(DummyClass.this, LoginActivity.class);
                startActivity(i);
            } else {

                // Same substring matching as the online path. This list checks Trip Sheet and has
                // no Dashboard check.
                String[] screenOffline = screensOff.split(",");
                MyArrayList arrayList = new MyArrayList();
                for (int i = 0; i < screenOffline.length; i++) {
                    arrayList.add(screenOffline[i]);
                }

                if (arrayList.contains("Birds Sales")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.bird_sale), R.drawable.bird_sales));
                }
                if (arrayList.contains("Daily Entry")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.daily_entry), R.drawable.entry));
                }
                arrayList.contains("");
                if (arrayList.contains("Medicine And Vaccine")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.medicine_and_vaccine), R.drawable.medicine_vaccine));
                }
                if (arrayList.contains("Trip Sheet")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.trip_details), R.drawable.trip));
                }
                if (arrayList.contains("Inter Farm Transfer")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.inter_farm_stock), R.drawable.stock));
                }
                if (arrayList.contains("Stock Transfer")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.stock_transfer), R.drawable.stocktransfer));
                }

            }
            // Added after the if/else, so it is present whether or not any screens were found
            // offline.
            courseModelArrayList.add(new CourseModel("Un Sync Data", R.drawable.un_sync));
            CourseGVAdapter adapter = new CourseGVAdapter(DummyClass.this, courseModelArrayList);
            coursesGV.setAdapter(adapter);


        }
        //GPS Code
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Provider state is sampled once. The dialog's button restarts this activity, which runs
        // the check again after the user returns from the location settings.
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Both providers are off, so no location can be obtained. A dialog that cannot be
        // cancelled points the user to the location settings.
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        // finish() followed by startActivity(getIntent()) relaunches this screen
                        // with the same extras. The settings intent is started last, so it opens
                        // above the relaunched screen.
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            finish();
                            startActivity(getIntent());
                            startActivity(intent);
                        }
                    });
            builder.show();
            // getLastLocation only logs the best provider and the last network fix; nothing here
            // stores the result.
            getLastLocation();
        } else {
            Log.d(TAG, "Connection on");

            // check permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Reached only when at least one provider is on. If the list holds entries they
                // are requested and canGetLocation is cleared.
                if (permissionsToRequest.size() > 0) {
                    requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                            ALL_PERMISSIONS_RESULT);
                    Log.d(TAG, "Permission requests");
                    canGetLocation = false;
                }
            }
        }
        // When offline the master-data refresh is skipped entirely, so the local tables keep the
        // rows from the last successful refresh.
        if (isNetworkAvailable()) {
            dialog.show();
            // The refresh runs on its own thread. The loading dialog was shown just before, on the
            // UI thread.
            MasterDataThread thread = new MasterDataThread();
            thread.start();
        }

    }

    /**
     * Sync icon animator, shared by call_synch and both push methods. It is resumed while uploads
     * are being sent and paused when a reply or failure is handled.
     */
    ObjectAnimator anim;
    /**
     * Written on the UI thread in call_synch and cleared on the worker thread in
     * DailyEntrySyncThread. volatile makes each side see the other's latest write.
     */
    private volatile boolean dailyEntrySyncRunning = false;

    /**
     * Runs on the UI thread from the icon's click listener. The helper objects are rebuilt on
     * every tap, so getDailyEntryList and getSaveTripList read the current tables. Daily entries
     * and trips are checked independently, each starting its own worker thread when it has pending
     * rows.
     */
    private void call_synch() {
        if (anim.isPaused()) {
            anim.resume();
        }
        saveDailyEntryValue = new SaveDailyEntryValue(DummyClass.this);
        saveDailyEntry = new SaveDailyEntry();

        saveStartTrip = new SaveStartTripSQL();
        saveStartTripValue = new SaveStartTripSQLValue(DummyClass.this);


        if (isNetworkAvailable()) {
            if (!saveDailyEntryValue.getDailyEntryList().isEmpty()) {
                // Set here before the thread starts and cleared by the thread in a finally block.
                // A second tap while a run is in progress neither starts a parallel reader nor
                // shows the empty-list toast.
                if (!dailyEntrySyncRunning) {
                    dailyEntrySyncRunning = true;
                    DailyEntrySyncThread thread = new DailyEntrySyncThread();
                    thread.start();
                }
            } else {
                // With no pending daily entries the icon stops and a toast says so. The trip check
                // below still runs.
                anim.pause();
                Toast.makeText(DummyClass.this, "No Offline Daily Entry Data", Toast.LENGTH_SHORT).show();
            }


            // Evaluated even when a daily-entry thread was just started. With no trips pending,
            // the icon is paused again here; the first runnable posted by
            // pushSaveDailyEntrytoServer resumes it.
            if (!saveStartTripValue.getSaveTripList().isEmpty() && saveStartTripValue.getSaveTripList() != null) {
                TripSheetSyncThread thread = new TripSheetSyncThread();
                thread.start();
            } else {
                anim.pause();
                Toast.makeText(DummyClass.this, "No Offline Trip Sheet Data", Toast.LENGTH_SHORT).show();
            }

        } else {
            // When offline, a tap only stops the icon. No rows are read and nothing is shown to
            // the user.
            anim.pause();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.logout_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the logout item is handled here; any other item goes to the superclass.
        switch (item.getItemId()) {

            // Custom
            case R.id.action_logout:
                showLogoutDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Builds the confirmation dialog from the logout_popup layout. Because it cannot be cancelled,
     * the user has to press one of its two buttons to leave it.
     */
    private void showLogoutDialog() {
        LayoutInflater li = LayoutInflater.from(DummyClass.this);
        View promptView = li.inflate(R.layout.logout_popup, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(false);
        Button noBtn = promptView.findViewById(R.id.no_btn);
        Button yesBtn = promptView.findViewById(R.id.yes_btn);

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // alert is assigned below, before show(), so by the time a button can be pressed
                // it refers to this dialog, unless another dialog has replaced it since.
                alert.dismiss();
            }
        });

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                final SharedPreferences.Editor editor = settings.edit();
                // Clears the session keys that onCreate reads, plus "logged", "multi_feed",
                // "User_Offline_Days" and "language". OfflineUserName, OfflinePassword,
                // OfflineScreens and saveOfflineLogin are not removed and survive logout.
                editor.remove("logged");
                editor.remove("DB");
                editor.remove("User");
                editor.remove("Client");
                editor.remove("Phone");
                editor.remove("Employee_Name");
                editor.remove("Employee_ID");
                editor.remove("Active");
                editor.remove("Screens");
                editor.remove("multi_feed");
                editor.remove("Token");
                editor.remove("User_Offline_Days");
                editor.remove("language");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so LoginActivity already sees the removed keys.
                editor.apply();

                startActivity(intent);
                // finish() removes this screen, so pressing back from LoginActivity does not
                // return here.
                finish();

            }
        });

        alert = alertDialogBuilder.create();
        alert.show();
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each id is tested by its own if. An item has one id, so at most one activity starts; ids
        // not listed only close the drawer.
        if (id == R.id.myprofile) {
            Intent profileDetailsIntent = new Intent(this, ProfileDetails.class);
            startActivity(profileDetailsIntent);
        }
        if (id == R.id.history_report) {
            Intent dashboardIntent = new Intent(this, DashboardActivity.class);
            startActivity(dashboardIntent);
        }

        if (id == R.id.setting) {
            Intent settingsIntent = new Intent(this, SettingNewActivity.class);
            startActivity(settingsIntent);
        }
        if (id == R.id.visit_schedule) {
            Intent placeListIntent = new Intent(this, PlaceListActivity.class);
            startActivity(placeListIntent);
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so the navigation view shows it as selected.
        return true;
    }

    /**
     * Same pattern as the other get methods. Here, however, a reply without a body returns
     * silently instead of going to onFailure, so nothing is logged for it.
     */
    private void getFarmMaxDateList() {

        MaxFarmDateValue maxFarmDateValue = new MaxFarmDateValue();
        maxFarmDateValue.setDb(db);
        maxFarmDateValue.setUser(user);
        maxFarmDateValue.setClient(client);
        maxFarmDateValue.setEmployeename(empName);
        maxFarmDateValue.setEmployeeid(empId);
        maxFarmDateValue.setPhone(phone);
        maxFarmDateValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<MaxFarmDateSuccess> call = stationClient.MaxFarmDateList(tokenString, maxFarmDateValue);
        call.enqueue(new Callback<MaxFarmDateSuccess>() {
            @Override
            public void onResponse(Call<MaxFarmDateSuccess> call, Response<MaxFarmDateSuccess> response) {

                int statusCode = response.code();
                // Retrofit leaves body() null for non-2xx responses. This guard therefore also
                // covers server errors.
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                // Only exactly 200 is processed. A 201 with a body passes the null check above but
                // is ignored here.
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> maxFarm = new ArrayList<String>();
                        maxFarmDateSuccessDataList = response.body().getMaxFarmDateSuccessDataList();
                        FarmMaxDateValueSQL farmMaxDateValueSQL = new FarmMaxDateValueSQL(DummyClass.this);
                        // The table is emptied only after a Success reply, so a failure leaves the
                        // previous rows in place. An empty server list leaves the table empty.
                        farmMaxDateValueSQL.deleteAllrecord();
                        for (int i = 0; i < maxFarmDateSuccessDataList.size(); i++) {
                            FarmMaxDateSQL farmMaxDateSQL = new FarmMaxDateSQL();
                            farmMaxDateSQL.maxFam = maxFarmDateSuccessDataList.get(i).getFarm();
                            farmMaxDateSQL.maxFarmFlock = maxFarmDateSuccessDataList.get(i).getFlock();
                            farmMaxDateSQL.maxFarmAge = maxFarmDateSuccessDataList.get(i).getAge();
                            farmMaxDateSQL.maxFarmDate = maxFarmDateSuccessDataList.get(i).getMaxentrydate();
                        }
                        // The raw server list goes straight to insertMany, so each stored row's
                        // content depends on that helper's mapping.
                        farmMaxDateValueSQL.insertMany(maxFarmDateSuccessDataList);
                    } else {
                        // A status other than Success or Fail is ignored without any message.
                        if (status.equals("Fail")) {
                            // The token message is compared ignoring case here. Any other Fail
                            // message is shown as a toast.
                            if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                // The OK button removes only "logged" and "User_Name", leaving the
                                // other session keys in place, then opens LoginActivity and
                                // finishes this screen.
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.apply();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();


                            } else {
                                Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MaxFarmDateSuccess> call, Throwable t) {
                // Network errors, and the body-less replies that the other get methods route here,
                // are only logged under the 99addressError tag. The local table is left as it was.
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });

    }


    /**
     * Same request pattern as the other get methods. Rows are stored one at a time with insert,
     * and each return value overwrites _Available_Med_Vac_Stock_Id, so after the loop it holds the
     * value returned for the last row.
     */
    private void getAvailableMedVacStock() {
        AvailableMedVacStockAPIValue availableMedVacStockAPIValue = new AvailableMedVacStockAPIValue();
        availableMedVacStockAPIValue.setDb(db);
        availableMedVacStockAPIValue.setUser(user);
        availableMedVacStockAPIValue.setClient(client);
        availableMedVacStockAPIValue.setEmployeename(empName);
        availableMedVacStockAPIValue.setEmployeeid(empId);
        availableMedVacStockAPIValue.setPhone(phone);
        availableMedVacStockAPIValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<AvailableMedVacStockAPISuccess> call = stationClient.AvailableMedVacAPI(tokenString, availableMedVacStockAPIValue);
        call.enqueue(new Callback<AvailableMedVacStockAPISuccess>() {
            @Override
            public void onResponse(Call<AvailableMedVacStockAPISuccess> call, Response<AvailableMedVacStockAPISuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    // Routing a body-less reply into onFailure gives a single log path; a 500
                    // response, for example, is logged as "HTTP 500" under the 99addressError tag.
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        availableMedVacStockAPISuccessDataList = response.body().getAvailableMedVacStockAPISuccessDataList();
                        AvailableMedVacStockValueSQL availableMedVacStockValueSQL = new AvailableMedVacStockValueSQL(DummyClass.this);
                        // Emptied only on Success, before the per-row inserts below, so the table
                        // ends up holding exactly the rows of this reply.
                        availableMedVacStockValueSQL.deleteAllrecord();
                        for (int i = 0; i < availableMedVacStockAPISuccessDataList.size(); i++) {
                            AvailableMedVacStockSQL availableMedVacStockSQL = new AvailableMedVacStockSQL();
                            availableMedVacStockSQL.availableMedVacStockFarm = availableMedVacStockAPISuccessDataList.get(i).getFarm();
                            availableMedVacStockSQL.availableMedVacStockFarmCode = availableMedVacStockAPISuccessDataList.get(i).getFarmcode();
                            availableMedVacStockSQL.availableMedVacStockItemCode = availableMedVacStockAPISuccessDataList.get(i).getItemcode();
                            availableMedVacStockSQL.availableMedVacStockItemDescription = availableMedVacStockAPISuccessDataList.get(i).getItemdescription();
                            availableMedVacStockSQL.availableMedVacStock = availableMedVacStockAPISuccessDataList.get(i).getStock();
                            _Available_Med_Vac_Stock_Id = availableMedVacStockValueSQL.insert(availableMedVacStockSQL);
                        }

                    } else {
                        if (status.equals("Fail")) {
                            // Compared with equals here, so the message must match exactly, case
                            // included; getFarmMaxDateList uses equalsIgnoreCase for the same
                            // text.
                            if (msg.equals("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        // commit() writes synchronously on the UI thread before
                                        // LoginActivity starts. The in-memory preferences change
                                        // at once either way.
                                        editor.commit();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AvailableMedVacStockAPISuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });

    }


    /**
     * Mirrors getAvailableMedVacStock for bird stock. The table is cleared on Success, then each
     * row's farm, farm code, flock and bird count is inserted one at a time.
     */
    private void getAvailableBirdSaleStock() {
        AvailableBirdStockAPIValue availableBirdStockAPIValue = new AvailableBirdStockAPIValue();
        availableBirdStockAPIValue.setDb(db);
        availableBirdStockAPIValue.setUser(user);
        availableBirdStockAPIValue.setClient(client);
        availableBirdStockAPIValue.setEmployeename(empName);
        availableBirdStockAPIValue.setEmployeeid(empId);
        availableBirdStockAPIValue.setPhone(phone);
        availableBirdStockAPIValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<AvailableBirdStockAPISuccess> call = stationClient.AvailableBirdStockAPI(tokenString, availableBirdStockAPIValue);
        call.enqueue(new Callback<AvailableBirdStockAPISuccess>() {
            @Override
            public void onResponse(Call<AvailableBirdStockAPISuccess> call, Response<AvailableBirdStockAPISuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> maxFarm = new ArrayList<String>();
                        availableBirdStockAPISuccessDataList = response.body().getAvailableBirdStockAPISuccessDataList();
                        AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(DummyClass.this);
                        availableBirdSaleStockValueSQL.deleteAllrecord();
                        for (int i = 0; i < availableBirdStockAPISuccessDataList.size(); i++) {
                            AvailableBirdSaleStockSQL availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();

                            availableBirdSaleStockSQL.availableBirdSaleStockFarm = availableBirdStockAPISuccessDataList.get(i).getFarm();
                            availableBirdSaleStockSQL.availableBirdSaleStockFarmCode = availableBirdStockAPISuccessDataList.get(i).getFarmcode();
                            availableBirdSaleStockSQL.availableBirdSaleStockFlock = availableBirdStockAPISuccessDataList.get(i).getFlock();
                            availableBirdSaleStockSQL.availableBirdSaleStock = availableBirdStockAPISuccessDataList.get(i).getBirdsstock();
                            // After the loop, _Available_Bird_Stock_Id holds the value returned by
                            // insert for the last row. With an empty list, it keeps the value from
                            // the intent extra.
                            _Available_Bird_Stock_Id = availableBirdSaleStockValueSQL.insert(availableBirdSaleStockSQL);
                        }

                    } else {
                        if (status.equals("Fail")) {
                            if (msg.equals("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.commit();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AvailableBirdStockAPISuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });

    }


    /**
     * Mirrors the other stock methods for feed. Each row stores farm, farm code, item code, item
     * description and stock, and the table is replaced only when the server reports Success.
     */
    private void getAvailableFeedTypeStock() {
        AvailableFeedStockAPIValue availableFeedStockAPIValue = new AvailableFeedStockAPIValue();
        availableFeedStockAPIValue.setDb(db);
        availableFeedStockAPIValue.setUser(user);
        availableFeedStockAPIValue.setClient(client);
        availableFeedStockAPIValue.setEmployeename(empName);
        availableFeedStockAPIValue.setEmployeeid(empId);
        availableFeedStockAPIValue.setPhone(phone);
        availableFeedStockAPIValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<AvailableFeedStockAPISuccess> call = stationClient.AvailableFeedStockAPI(tokenString, availableFeedStockAPIValue);
        call.enqueue(new Callback<AvailableFeedStockAPISuccess>() {
            @Override
            public void onResponse(Call<AvailableFeedStockAPISuccess> call, Response<AvailableFeedStockAPISuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> maxFarm = new ArrayList<String>();
                        availableFeedStockAPISuccessDataList = response.body().getAvailableFeedStockAPISuccessDataList();
                       AvailableFeedStockValueSQL availableFeedStockValueSQL = new AvailableFeedStockValueSQL(DummyClass.this);
                        availableFeedStockValueSQL.deleteAllrecord();
                        for (int i = 0; i < availableFeedStockAPISuccessDataList.size(); i++) {
                            AvailableFeedStockSQL availableFeedStockSQL = new AvailableFeedStockSQL();

                            availableFeedStockSQL.availableFeedStockFarm = availableFeedStockAPISuccessDataList.get(i).getFarm();
                            availableFeedStockSQL.availableFeedStockFarmCode = availableFeedStockAPISuccessDataList.get(i).getFarmcode();
                            availableFeedStockSQL.availableFeedStockItemCode = availableFeedStockAPISuccessDataList.get(i).getItemcode();
                            availableFeedStockSQL.availableFeedStockItemDescription = availableFeedStockAPISuccessDataList.get(i).getItemdescription();
                            availableFeedStockSQL.availableFeedStockStock = availableFeedStockAPISuccessDataList.get(i).getStock();
                            // After the loop, _Available_FeedType_Stock_Id holds the value
                            // returned by the final insert.
                            _Available_FeedType_Stock_Id = availableFeedStockValueSQL.insert(availableFeedStockSQL);
                        }

                    } else {
                        if (status.equals("Fail")) {
                            if (msg.equals("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.commit();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AvailableFeedStockAPISuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });

    }

    /**
     * Customers are stored by clearing the table and passing the server list to insertMany. Only a
     * Success reply inside an HTTP 200 touches the table.
     */
    private void getCustomerList() {

        CustomerValue customerValue = new CustomerValue();
        customerValue.setDb(db);
        customerValue.setUser(user);
        customerValue.setClient(client);
        customerValue.setEmployeename(empName);
        customerValue.setEmployeeid(empId);
        customerValue.setPhone(phone);
        customerValue.setActive(active);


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
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        // customer
                        customerSuccessData = response.body().getCustomerSuccessData();
                        // A fresh helper is created inside the callback, so this method does not
                        // depend on the customerSQLValue field set in onCreate.
                        CustomerSQLValue customerSQLValue = new CustomerSQLValue(DummyClass.this);
                        customerSQLValue.deleteAllrecord();
                        for (int i = 0; i < customerSuccessData.size(); i++) {
                            CustomerSQL customerSQL = new CustomerSQL();

                            customerSQL.customerName = customerSuccessData.get(i).getCustomername();
                            customerSQL.customerCode = customerSuccessData.get(i).getCustomercode();

                        }
                        customerSQLValue.insertMany(customerSuccessData);

                    } else {
                        if (status.equals("Fail")) {
                            if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.commit();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });

    }

    /**
     * On a Fail reply with any message other than the invalid-token text, this method shows
     * nothing, whereas most other get methods display that message as a toast.
     */
    private void getDriverList() {

        DriverValue driverValue = new DriverValue();
        driverValue.setDb(db);
        driverValue.setUser(user);
        driverValue.setClient(client);
        driverValue.setEmployeename(empName);
        driverValue.setEmployeeid(empId);
        driverValue.setPhone(phone);
        driverValue.setActive(active);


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
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        driverSuccessData = response.body().getDriverSuccessData();
                        // This local DriversValue shares its name with the request body declared
                        // above and shadows it inside the callback.
                        DriversValue driverValue = new DriversValue(DummyClass.this);
                        driverValue.deleteAllrecord();
                        for (int i = 0; i < driverSuccessData.size(); i++) {
                            Drivers drivers = new Drivers();

                            drivers.driversValue = driverSuccessData.get(i).getDriver();

                        }
                        // The whole server list is written in one insertMany call after the table
                        // was emptied.
                        driverValue.insertMany(driverSuccessData);

                    } else {
                        if (status.equals("Fail")) {
                            if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.commit();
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

            @Override
            public void onFailure(Call<DriverSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });

    }

    /**
     * Stores the signed-in user's profile rows for offline viewing. The table is replaced on
     * Success only.
     */
    private void getProfileDetailsList() {

        ProfileDetailsValue profileDetailsValue = new ProfileDetailsValue();
        profileDetailsValue.setDb(db);
        profileDetailsValue.setUser(user);
        profileDetailsValue.setClient(client);
        profileDetailsValue.setEmployeename(empName);
        profileDetailsValue.setEmployeeid(empId);
        profileDetailsValue.setPhone(phone);
        profileDetailsValue.setActive(active);


        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<ProfileDetailsSuccess> call = stationClient.ProfileDetails(tokenString, profileDetailsValue);
        call.enqueue(new Callback<ProfileDetailsSuccess>() {
            @Override
            public void onResponse(Call<ProfileDetailsSuccess> call, Response<ProfileDetailsSuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        profileDetailsSuccessData = response.body().getProfileDetailsSuccessData();
                        // The helper is created per reply, independent of any field, so this
                        // refresh has no ordering dependency on onCreate beyond the session
                        // fields.
                        ProfileDetailValue profileDetailsValue = new ProfileDetailValue(DummyClass.this);
                        profileDetailsValue.deleteAllrecord();
                        for (int i = 0; i < profileDetailsSuccessData.size(); i++) {
                            // The fully qualified name is needed because the simple name
                            // ProfileDetails already refers to the profile screen in this package,
                            // which onNavigationItemSelected starts.
                            com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ProfileDetails.ProfileDetails profileDetails = new com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ProfileDetails.ProfileDetails();

                            profileDetails.profileDetailsUsername = profileDetailsSuccessData.get(i).getUsername();
                            profileDetails.profileDetailsUsertype = profileDetailsSuccessData.get(i).getUsertype();
                            profileDetails.profileDetailsEmpname = profileDetailsSuccessData.get(i).getEmpname();
                            profileDetails.profileDetailsEmpid = profileDetailsSuccessData.get(i).getEmpid();
                            profileDetails.profileDetailsSector = profileDetailsSuccessData.get(i).getSector();
                            profileDetails.profileDetailsSubscriptiondate = profileDetailsSuccessData.get(i).getSubscriptiondate();
                            profileDetails.profileDetailsFarmersalesoption = profileDetailsSuccessData.get(i).getFarmersalesoption();

                        }
                        profileDetailsValue.insertMany(profileDetailsSuccessData);

                    } else {
                        if (status.equals("Fail")) {
                            if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.commit();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileDetailsSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });
    }

    /**
     * Refreshes the category code table, whose rows carry category, code, description and units,
     * by clearing it and inserting the server list on Success.
     */
    private void getCategoryCodeList() {

        CategoryCodeValue categoryCodeValue = new CategoryCodeValue();
        categoryCodeValue.setDb(db);
        categoryCodeValue.setUser(user);
        categoryCodeValue.setClient(client);
        categoryCodeValue.setEmployeename(empName);
        categoryCodeValue.setEmployeeid(empId);
        categoryCodeValue.setPhone(phone);
        categoryCodeValue.setActive(active);


        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<CategoryCodeSuccess> call = stationClient.GetCategoryCodeList(tokenString, categoryCodeValue);
        call.enqueue(new Callback<CategoryCodeSuccess>() {
            @Override
            public void onResponse(Call<CategoryCodeSuccess> call, Response<CategoryCodeSuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        // Category Code
                        categoryCodeSuccessData = response.body().getCategoryCodeSuccessData();
                        // A new helper per reply, so this method needs only the session fields
                        // from onCreate.
                        CategoryCodeListValueSQL categoryCodeListValueSQL = new CategoryCodeListValueSQL(DummyClass.this);
                        categoryCodeListValueSQL.deleteAllrecord();
                        for (int i = 0; i < categoryCodeSuccessData.size(); i++) {
                            CategoryCodeListSQL categoryCodeListSQL = new CategoryCodeListSQL();

                            categoryCodeListSQL.categoryName = categoryCodeSuccessData.get(i).getCat();
                            categoryCodeListSQL.categoryCode = categoryCodeSuccessData.get(i).getCode();
                            categoryCodeListSQL.categoryDesc = categoryCodeSuccessData.get(i).getDesc();
                            categoryCodeListSQL.categoryUnit = categoryCodeSuccessData.get(i).getUnits();
                        }
                        categoryCodeListValueSQL.insertMany(categoryCodeSuccessData);

                    } else {
                        if (status.equals("Fail")) {
                            if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.apply();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryCodeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });

    }

    /**
     * Same as getCategoryCodeList for the stock-transfer table, whose rows also carry a price.
     */
    private void getStockTransferCategoryCodeList() {

        StockTransferCategoryCodeValue stocktransfercategoryCodeValue = new StockTransferCategoryCodeValue();
        stocktransfercategoryCodeValue.setDb(db);
        stocktransfercategoryCodeValue.setUser(user);
        stocktransfercategoryCodeValue.setClient(client);
        stocktransfercategoryCodeValue.setEmployeename(empName);
        stocktransfercategoryCodeValue.setEmployeeid(empId);
        stocktransfercategoryCodeValue.setPhone(phone);
        stocktransfercategoryCodeValue.setActive(active);


        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<StockTransferCategoryCodeSuccess> call = stationClient.GetStockTransferCategoryCodeList(tokenString, stocktransfercategoryCodeValue);
        call.enqueue(new Callback<StockTransferCategoryCodeSuccess>() {
            @Override
            public void onResponse(Call<StockTransferCategoryCodeSuccess> call, Response<StockTransferCategoryCodeSuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        // StockTransfer Category Code
                        stocktransfercategoryCodeSuccessData = response.body().getStockTransferCategoryCodeSuccessData();
                        StockTransferCategoryCodeListValueSQL stocktransfercategoryCodeListValueSQL = new StockTransferCategoryCodeListValueSQL(DummyClass.this);
                        stocktransfercategoryCodeListValueSQL.deleteAllrecord();
                        for (int i = 0; i < stocktransfercategoryCodeSuccessData.size(); i++) {
                            StockTransferCategoryCodeListSQL stocktransfercategoryCodeListSQL = new StockTransferCategoryCodeListSQL();

                            stocktransfercategoryCodeListSQL.stocktransfer_categoryName = stocktransfercategoryCodeSuccessData.get(i).getCat();
                            stocktransfercategoryCodeListSQL.stocktransfer_categoryCode = stocktransfercategoryCodeSuccessData.get(i).getCode();
                            stocktransfercategoryCodeListSQL.stocktransfer_categoryDesc = stocktransfercategoryCodeSuccessData.get(i).getDesc();
                            stocktransfercategoryCodeListSQL.stocktransfer_categoryUnit = stocktransfercategoryCodeSuccessData.get(i).getUnits();
                            stocktransfercategoryCodeListSQL.stocktransfer_categoryPrice = stocktransfercategoryCodeSuccessData.get(i).getPrice();
                        }
                        // Written only after deleteAllrecord, so the stored set always matches the
                        // most recent Success reply.
                        stocktransfercategoryCodeListValueSQL.insertMany(stocktransfercategoryCodeSuccessData);

                    } else {
                        if (status.equals("Fail")) {
                            if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.apply();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StockTransferCategoryCodeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });

    }


    /**
     * Refreshes the price master table, whose rows carry from and to dates, category, code,
     * description and price, replacing it only after a Success reply.
     */
    private void getPriceMasterList() {

        PriceMasterValue priceMasterValue = new PriceMasterValue();
        priceMasterValue.setDb(db);
        priceMasterValue.setUser(user);
        priceMasterValue.setClient(client);
        priceMasterValue.setEmployeename(empName);
        priceMasterValue.setEmployeeid(empId);
        priceMasterValue.setPhone(phone);
        priceMasterValue.setActive(active);


        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<PriceMasterSuccess> call = stationClient.GetPriceMaster(tokenString, priceMasterValue);
        call.enqueue(new Callback<PriceMasterSuccess>() {
            @Override
            public void onResponse(Call<PriceMasterSuccess> call, Response<PriceMasterSuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        // Price Master
                        priceMasterSuccessData = response.body().getPriceMasterSuccessData();
                        PriceMasterValueSQL priceMasterValueSQL = new PriceMasterValueSQL(DummyClass.this);
                        priceMasterValueSQL.deleteAllrecord();
                        for (int i = 0; i < priceMasterSuccessData.size(); i++) {
                            PriceMasterSQL priceMasterSQL = new PriceMasterSQL();

                            priceMasterSQL.pricemaster_fromdate = priceMasterSuccessData.get(i).getFromdate();
                            priceMasterSQL.pricemaster_todate = priceMasterSuccessData.get(i).getTodate();
                            priceMasterSQL.pricemaster_category = priceMasterSuccessData.get(i).getCategory();
                            priceMasterSQL.pricemaster_code = priceMasterSuccessData.get(i).getCode();
                            priceMasterSQL.pricemaster_description = priceMasterSuccessData.get(i).getDescription();
                            priceMasterSQL.pricemaster_price = priceMasterSuccessData.get(i).getPrice();
                        }
                        // insertMany receives the full list; with an empty list, the table stays
                        // empty after the delete above.
                        priceMasterValueSQL.insertMany(priceMasterSuccessData);

                    } else {
                        if (status.equals("Fail")) {
                            if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.apply();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PriceMasterSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });

    }


    // Load supervisor names

    private void getSupervisorName() {

        // Supervisor names are stored through the supervisorSQLValue field created in onCreate, so
        // this refresh must not run before onCreate.
        LiftingSupervisorValue liftingSupervisorValue = new LiftingSupervisorValue();
        liftingSupervisorValue.setDb(db);
        liftingSupervisorValue.setUser(user);
        liftingSupervisorValue.setClient(client);
        liftingSupervisorValue.setEmployeename(empName);
        liftingSupervisorValue.setEmployeeid(empId);
        liftingSupervisorValue.setPhone(phone);
        liftingSupervisorValue.setActive(active);


        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<LiftingSupervisorSuccess> call = stationClient.GetLiftingSupervisor(tokenString, liftingSupervisorValue);
        call.enqueue(new Callback<LiftingSupervisorSuccess>() {
            @Override
            public void onResponse(Call<LiftingSupervisorSuccess> call, Response<LiftingSupervisorSuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> supervisorList = new ArrayList<String>();
                        liftingSupervisorSuccessData = response.body().getLiftingSupervisorSuccessData();
                        for (int i = 0; i < liftingSupervisorSuccessData.size(); i++) {
                            supervisorList.add(liftingSupervisorSuccessData.get(i).getSupervisor());
                        }
                        // Cleared only after a Success reply. Note that this helper's delete
                        // method is spelt deleteAllRecord.
                        supervisorSQLValue.deleteAllRecord();
                        for (int i = 0; i < supervisorList.size(); i++) {
                            supervisorSQL.supervisorName = supervisorList.get(i);
                        }
                        // The raw server list is written in one call, which replaces what the
                        // delete above removed.
                        supervisorSQLValue.insertMany(liftingSupervisorSuccessData);

                    } else {
                        if (status.equals("Fail")) {
                            if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.commit();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LiftingSupervisorSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });

    }


    /**
     * Requests all six permissions together whenever any one is missing. The system returns
     * already granted permissions as granted without prompting again.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // Code 99 is the only request code that onRequestPermissionsResult handles.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 99);
            }
        }
    }


    /**
     * Lint's missing-permission warning is suppressed. A SecurityException from the location calls
     * is caught and printed instead.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            // false means disabled providers are also considered. The empty Criteria places no
            // accuracy or power requirements.
            String bestProvider = locationManager.getBestProvider(criteria, false);
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Always asks the network provider, whatever bestProvider returned; the result is only
            // logged.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Log.d(TAG, bestProvider);
            Log.d(TAG, (location == null) ? "NO LastLocation" : location.toString());

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each denied permission is handled separately, so denying three of the six stacks three
     * dialogs. Results under any code other than 99 only reach super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code used by checkPermissions is handled; results for the storage request under
        // code 1 and the GPS request under code 101 stop here.
        if (requestCode == 99) {
            for (int i = 0, len = permissions.length; i < len; i++) {

                String permission = permissions[i];

                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // After a denial, shouldShowRequestPermissionRationale returns false when the
                    // user has chosen not to be asked again. That case leads to the app's settings
                    // page, and its button finishes this screen first.
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DummyClass.this);
                        builder.setTitle("Permissions Required");
                        builder
                                .setMessage("You have forcefully denied some of the required permissions" +
                                        "for this action. Please open settings, go to app permissions and allow them.")
                                .setCancelable(false)
                                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        // The package URI opens the details page of this app
                                        // specifically, where the permissions can be switched on
                                        // by hand.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        finish();
                                        startActivity(intent);
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();

                    } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)
                            || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)
                            || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                            || Manifest.permission.CAMERA.equals(permission)
                            || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                            || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    ) {
                        showRationale(permission, R.string.permission_denied_contacts);


                        // This dialog's Allow button calls checkPermissions again, which
                        // re-requests all six permissions if any is still missing.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);
                        alertDialogBuilder.setTitle("Permissions Required")
                                .setMessage("You have denied some of the required permissions" +
                                        " for this action. Please allow the required permissions.")
                                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Asks again, on this same screen, through
                                        // checkPermissions.
                                        checkPermissions();
                                    }
                                })
                                .setCancelable(false)
                                .create()
                                .show();
                    }
                }
            }
        }
    }

    private void showRationale(String permission, int permission_denied_contacts) {
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Mortality reasons are stored in the diseases table through the diseasesValue field from
     * onCreate. Each reason's name comes from getDisease.
     */
    private void getMortalityReasons() {
        MortalityReasonValue mortalityReasonValue = new MortalityReasonValue();
        mortalityReasonValue.setDb(db);
        mortalityReasonValue.setUser(user);
        mortalityReasonValue.setClient(client);
        mortalityReasonValue.setEmployeename(empName);
        mortalityReasonValue.setEmployeeid(empId);
        mortalityReasonValue.setPhone(phone);
        mortalityReasonValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<MortalityReasonSuccess> call = stationClient.GetMortalityReason(tokenString, mortalityReasonValue);
        call.enqueue(new Callback<MortalityReasonSuccess>() {
            @Override
            public void onResponse(Call<MortalityReasonSuccess> call, Response<MortalityReasonSuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> mrt = new ArrayList<String>();
                        mortalityReasonData = response.body().getData();
                        for (int i = 0; i < mortalityReasonData.size(); i++) {
                            mrt.add(mortalityReasonData.get(i).getDisease());
                        }

                        // Cleared only after a Success reply, so a failed request keeps the
                        // previous reasons available offline.
                        diseasesValue.deleteAllrecord();
                        for (int i = 0; i < mrt.size(); i++) {
                            diseases.diseasesValue = mrt.get(i);
                        }
                        // The server list, not the name list built above, is what insertMany
                        // writes.
                        diseasesValue.insertMany(mortalityReasonData);

                    } else if (status.equals("Fail")) {
                        if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                            LayoutInflater li = LayoutInflater.from(DummyClass.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    alert.dismiss();
                                    Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                    final SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.commit();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else {
                            Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MortalityReasonSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });
    }

    /**
     * Refreshes the farm warehouse table through the warehousesValue field set in onCreate, so it
     * depends on onCreate having run.
     */
    private void getWarehouses() {
        FarmWarehouseValue farmwarehouseValue = new FarmWarehouseValue();
        farmwarehouseValue.setDb(db);
        farmwarehouseValue.setUser(user);
        farmwarehouseValue.setClient(client);
        farmwarehouseValue.setEmployeename(empName);
        farmwarehouseValue.setEmployeeid(empId);
        farmwarehouseValue.setPhone(phone);
        farmwarehouseValue.setActive(active);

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
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> warehousesList = new ArrayList<String>();
                        farmwarehouseData = response.body().getFarmWarehouseSuccessData();
                        for (int i = 0; i < farmwarehouseData.size(); i++) {
                            warehousesList.add(farmwarehouseData.get(i).getFarmwarehouse());
                        }

                        // Emptied only on Success, then refilled from the full server list below.
                        warehousesValue.deleteAllrecord();
                        for (int i = 0; i < warehousesList.size(); i++) {
                            warehouses.warehousesValue = warehousesList.get(i);
                        }
                        warehousesValue.insertMany(farmwarehouseData);

                    } else if (status.equals("Fail")) {
                        if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                            LayoutInflater li = LayoutInflater.from(DummyClass.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    alert.dismiss();
                                    Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                    final SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.commit();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else {
                            Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FarmWarehouseSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });
    }

    /**
     * Same as getWarehouses for the sector-wise table, using the warehousesSectorWiseValue field
     * from onCreate.
     */
    private void getWarehousesSectorWise() {
        FarmWarehouseSectorWiseValue farmwarehouseSectorWiseValue = new FarmWarehouseSectorWiseValue();
        farmwarehouseSectorWiseValue.setDb(db);
        farmwarehouseSectorWiseValue.setUser(user);
        farmwarehouseSectorWiseValue.setClient(client);
        farmwarehouseSectorWiseValue.setEmployeename(empName);
        farmwarehouseSectorWiseValue.setEmployeeid(empId);
        farmwarehouseSectorWiseValue.setPhone(phone);
        farmwarehouseSectorWiseValue.setActive(active);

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
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> warehousesList = new ArrayList<String>();
                        farmwarehouseSectorWiseData = response.body().getFarmWarehouseSectorWiseSuccessData();
                        for (int i = 0; i < farmwarehouseSectorWiseData.size(); i++) {
                            warehousesList.add(farmwarehouseSectorWiseData.get(i).getFarmwarehouse());
                        }

                        warehousesSectorWiseValue.deleteAllrecord();
                        for (int i = 0; i < warehousesList.size(); i++) {
                            warehousesSectorWise.warehousesSectorWiseValue = warehousesList.get(i);
                        }
                        // The complete sector-wise list is written in one call after the table was
                        // cleared.
                        warehousesSectorWiseValue.insertMany(farmwarehouseSectorWiseData);

                    } else if (status.equals("Fail")) {
                        if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                            LayoutInflater li = LayoutInflater.from(DummyClass.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    alert.dismiss();
                                    Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                    final SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.commit();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else {
                            Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FarmWarehouseSectorWiseSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });
    }


    /**
     * Refreshes the farmer table through the farmerVal field from onCreate. The farm names are
     * also printed to standard output for inspection.
     */
    private void getFarmName() {
        FarmerValue farmerValue = new FarmerValue();
        farmerValue.setDb(db);
        farmerValue.setUser(user);
        farmerValue.setClient(client);
        farmerValue.setEmployeename(empName);
        farmerValue.setEmployeeid(empId);
        farmerValue.setPhone(phone);
        farmerValue.setActive(active);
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
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {


                        List<String> farm = new ArrayList<String>();

                        farmerData = response.body().getFarmSuccessData();

                        for (int i = 0; i < farmerData.size(); i++) {
                            farm.add(farmerData.get(i).getFarm());
                        }
                        System.out.println("Farmer Value:" + farm);

                        // Emptied only after a Success reply, so the farms from the last good
                        // refresh remain after any failure.
                        farmerVal.deleteAllrecord();
                        for (int i = 0; i < farm.size(); i++) {
                            farmer.farmerValue = farm.get(i);
                        }
                        // insertMany writes the raw farmer list received in this reply.
                        farmerVal.insertMany(farmerData);

                    } else if (status.equals("Fail")) {
                        if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                            LayoutInflater li = LayoutInflater.from(DummyClass.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    alert.dismiss();
                                    Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                    final SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.commit();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else {
                            Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });

    }

    /**
     * Refreshes the branch farm table through the branchFarmVal field from onCreate. Each row
     * carries farm code, branch, farm and flock.
     */
    private void getBranchFarm() {
        BranchFarmValue branchFarmValue = new BranchFarmValue();
        branchFarmValue.setDb(db);
        branchFarmValue.setUser(user);
        branchFarmValue.setClient(client);
        branchFarmValue.setEmployeename(empName);
        branchFarmValue.setEmployeeid(empId);
        branchFarmValue.setPhone(phone);
        branchFarmValue.setActive(active);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<BranchFarmSuccess> call = stationClient.GetBranchFarm(tokenString, branchFarmValue);
        call.enqueue(new Callback<BranchFarmSuccess>() {
            @Override
            public void onResponse(Call<BranchFarmSuccess> call, Response<BranchFarmSuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> mrt = new ArrayList<String>();
                        branchFarmSuccessData = response.body().getBranchFarmSuccessData();
                        branchFarmVal.deleteAllrecord();
                        for (int i = 0; i < branchFarmSuccessData.size(); i++) {
                            new BranchFarmVal(DummyClass.this);
                            BranchFarm branchFarm = new BranchFarm();
                            branchFarm.branchFarmCodeValue = branchFarmSuccessData.get(i).getFarmcode();
                            branchFarm.branchValue = branchFarmSuccessData.get(i).getBranch();
                            branchFarm.branchFarmValue = branchFarmSuccessData.get(i).getFarm();
                            branchFarm.branchFarmFlockValue = branchFarmSuccessData.get(i).getFlock();

                        }
                        // The server list is stored in one insertMany call after the delete above.
                        branchFarmVal.insertMany(branchFarmSuccessData);

                    } else if (status.equals("Fail")) {
                        if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                            LayoutInflater li = LayoutInflater.from(DummyClass.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    alert.dismiss();
                                    Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                    final SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.commit();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else {
                            Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchFarmSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });
    }

    /**
     * Refreshes the feed type table through the feedTypeValueSQL field from onCreate, so it must
     * not run before onCreate.
     */
    private void getFeedType() {
        FeedTypeValue feedTypeValue = new FeedTypeValue();
        feedTypeValue.setDb(db);
        feedTypeValue.setUser(user);
        feedTypeValue.setClient(client);
        feedTypeValue.setEmployeename(empName);
        feedTypeValue.setEmployeeid(empId);
        feedTypeValue.setPhone(phone);
        feedTypeValue.setActive(active);
        feedTypeValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<FeedTypeSuccess> call = stationClient.GetFeedType(tokenString, feedTypeValue);
        call.enqueue(new Callback<FeedTypeSuccess>() {
            @Override
            public void onResponse(Call<FeedTypeSuccess> call, Response<FeedTypeSuccess> response) {

                int statusCode = response.code();
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> feedTypes = new ArrayList<String>();
                        feedTypeData = response.body().getFeedSuccessData();
                        for (int i = 0; i < feedTypeData.size(); i++) {
                            feedTypes.add(feedTypeData.get(i).getFeedtype());
                        }

                        // Cleared only on Success, then refilled from the server list.
                        feedTypeValueSQL.deleteAllrecord();
                        for (int i = 0; i < feedTypes.size(); i++) {
                            feedType.feedtypeValue = feedTypes.get(i);
                        }
                        feedTypeValueSQL.insertMany(feedTypeData);

                    } else if (status.equals("Fail")) {
                        if (msg.equalsIgnoreCase("Invalid Token.Please Login again")) {
                            LayoutInflater li = LayoutInflater.from(DummyClass.this);
                            View promptView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    alert.dismiss();
                                    Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                    final SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.commit();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else {
                            Toast.makeText(DummyClass.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedTypeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });
    }


    /**
     * True only when an active network exists and reports itself connected. It says nothing about
     * whether the server is reachable, so requests can still end in onFailure.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Never calls super, so back does not finish this activity. The drawer is closed if open, and
     * in the same press the home screen is started on top, leaving this screen in its task.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }

        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
    }


    /**
     * Runs on DailyEntrySyncThread, so the query and the two-second sleeps block that worker
     * thread, not the UI.
     */
    private void getDailyEntrySyncDetails() {

        SQLiteDatabase db;
        dbHelper = new DBHelper(getApplicationContext());
        db = dbHelper.getReadableDatabase();
        // Rows come ordered by farm, then by entry date, using SQLite's comparison of the stored
        // values, so text dates are ordered as text.
        Cursor cursorDailyEntry = db
                .rawQuery(
                        "SELECT  " +
                                "dailyEntryId," +
                                "dailyEntryDate," +
                                "dailyEntryAge," +
                                "dailyEntryFarm," +
                                "dailyEntryBranch," +
                                "dailyEntryFeedtype," +
                                "dailyEntryFeedtype1," +
                                "dailyEntryMortCount," +
                                "dailyEntryFeedConsumed," +
                                "dailyEntryFeedConsumed1," +
                                "dailyEntryBodyWeight," +
                                "dailyEntryTreatmentDesc," +
                                "dailyEntryDiseases," +
                                "dailyEntryNarration," +
                                "dailyEntryMortPhotos," +
                                "dailyEntryWater," +
                                "dailyEntryLat," +
                                "dailyEntryLng," +
                                "dailyentryaddedtime," +
                                "dailyEntryMortPhotosLocal FROM SaveDailyEntry ORDER BY dailyEntryFarm ASC,dailyEntryDate ASC",
                        null);

        // An empty table skips the loop, so only the close and the logging of the still-null photo
        // field follow.
        if (cursorDailyEntry.moveToFirst()) {
            do {
                int entryid = (cursorDailyEntry.getInt(cursorDailyEntry.getColumnIndex("dailyEntryId")));
                pushEntryDate = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryDate")));
                pushEntryAge = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryAge")));
                pushEntryFarm = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFarm")));
                pushEntryBranch = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryBranch")));
                pushEntryFeedType = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedtype")));
                pushEntryFeedType1 = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedtype1")));
                pushMortalityCount = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryMortCount")));
                pushEntryFeedConsumed = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedConsumed")));
                pushEntryFeedConsumed1 = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedConsumed1")));
                pushEntryAvgWeight = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryBodyWeight")));
                pushEntryTreatmentDesc = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryTreatmentDesc")));
                pushEntryDiseases = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryDiseases")));
                pushEntryPhotos = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryMortPhotos")));
                pushEntryPhotosLocal = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryMortPhotosLocal")));
                pushEntryNarrationDesc = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryNarration")));
                pushEntryWaterLocal = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryWater")));
                pushEntryLat = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryLat")));
                pushEntryLng = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryLng")));
                pushEntryaddedtime = (cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyentryaddedtime")));

                // The push method reads the push fields synchronously to build its request and
                // returns after enqueueing. Overwriting them for the next row therefore does not
                // change a request already built.
                pushSaveDailyEntrytoServer(entryid);
                try {
                    // Starts successive requests two seconds apart; five pending entries, for
                    // example, take about ten seconds to queue. The replies are handled on the
                    // main thread independently of this loop.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            } while (cursorDailyEntry.moveToNext());
        }
        // Logs only the photo string of the last row read, because each iteration overwrote the
        // field.
        System.out.println("chck db : " + pushEntryPhotos);
        Log.d("CheckSql", "Value:" + pushEntryPhotos);
        cursorDailyEntry.close();
    }


    /**
     * From Android 10 (Q), ordinary apps cannot read the IMEI, so ANDROID_ID is used there. Below
     * Q, getDeviceId needs READ_PHONE_STATE; without it, or when it returns null, ANDROID_ID is
     * used instead.
     */
    public static String getDeviceId(Context context) {
        String deviceId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }

        return deviceId;
    }


    private void pushSaveDailyEntrytoServer(final int entryid) {
        DailyEntrySyncAPIValue dailyEntryOfflineValue = new DailyEntrySyncAPIValue();
        dailyEntryOfflineValue.setDate(pushEntryDate);
        dailyEntryOfflineValue.setAge(pushEntryAge);
        dailyEntryOfflineValue.setFarm(pushEntryFarm);
        dailyEntryOfflineValue.setBranch(pushEntryBranch);
        dailyEntryOfflineValue.setMortality(pushMortalityCount);
        dailyEntryOfflineValue.setFeedtype(pushEntryFeedType);
        dailyEntryOfflineValue.setFeedtype1(pushEntryFeedType1);
        dailyEntryOfflineValue.setFeedconsumed(pushEntryFeedConsumed);
        dailyEntryOfflineValue.setFeedconsumed1(pushEntryFeedConsumed1);
        dailyEntryOfflineValue.setBodyweight(pushEntryAvgWeight);
        dailyEntryOfflineValue.setTreatment(pushEntryTreatmentDesc);
        dailyEntryOfflineValue.setNarration(pushEntryNarrationDesc);
        dailyEntryOfflineValue.setLattitude(pushEntryLat);
        dailyEntryOfflineValue.setLongitude(pushEntryLng);
        // The device id is computed for each entry at send time, not stored with the entry.
        dailyEntryOfflineValue.setImei(getDeviceId(this));
        dailyEntryOfflineValue.setWater(pushEntryWaterLocal);
        // db here is the String field from preferences, since no local variable shadows it in this
        // method.
        dailyEntryOfflineValue.setDb(db);
        dailyEntryOfflineValue.setUser(user);
        dailyEntryOfflineValue.setClient(client);
        dailyEntryOfflineValue.setPhone(phone);
        dailyEntryOfflineValue.setEmployeename(empName);
        dailyEntryOfflineValue.setEmployeeid(empId);
        dailyEntryOfflineValue.setActive(active);
        dailyEntryOfflineValue.setSelf_salesflag(selfSalesFlag);
        dailyEntryOfflineValue.setAddedtime(pushEntryaddedtime);

        // Splits the comma-joined photo list in order, one MortPhotos per element; for example,
        // "p1,p2,p3" becomes three photos with base64image p1, p2 and p3.
        String[] mortpic = pushEntryPhotos.split(",");
        List<MortPhotos> morality = new ArrayList<>();
        for (int i = 0; i < mortpic.length; i++) {

            MortPhotos m = new MortPhotos();
            m.setBase64image(mortpic[i]);
            morality.add(m);


        }
        dailyEntryOfflineValue.setMortPhotos(morality);

        List<MortReasons> diseasesDataList = new ArrayList<>();
        // Mortality reasons are split the same way, one MortReasons per comma-separated element,
        // keeping their order.
        String[] diseases = pushEntryDiseases.split(",");
        for (int i = 0; i < diseases.length; i++) {

            MortReasons diseasesData = new MortReasons();
            diseasesData.setDisease(diseases[i]);
            diseasesDataList.add(diseasesData);
        }
        dailyEntryOfflineValue.setMortReasons(diseasesDataList);

        // If the network dropped after call_synch checked it, this entry is neither sent nor
        // deleted, and it stays for the next tap.
        if (isNetworkAvailable()) {
            // Called from the worker thread, so the animator and the new dialog are touched only
            // inside runOnUiThread.
            DummyClass.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (anim.isPaused()) {
                        anim.resume();
                    }
                    // Each entry creates a new dialog and stores it in the shared field; the
                    // callbacks below dismiss whatever that field holds when they run.
                    dialog = new ProgressDialog(DummyClass.this);
                    dialog.setTitle("Daily Entry Synching.....");
                    dialog.show();
                }
            });

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<DailyEntrySyncAPISuccess> call = stationClient.SyncDailyEntry(tokenString, dailyEntryOfflineValue);
            // On Android, Retrofit delivers these callbacks on the main thread, which is why the
            // toasts below can be shown directly.
            call.enqueue(new Callback<DailyEntrySyncAPISuccess>() {
                @Override
                public void onResponse(Call<DailyEntrySyncAPISuccess> call, Response<DailyEntrySyncAPISuccess> response) {

                    int statusCode = response.code();
                    if (response.body() == null) {
                        // A reply without a body, such as any non-2xx status, takes the same path
                        // as a network failure.
                        onFailure(call, new Exception("HTTP " + statusCode));
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {
                        if (status.equals("Success")) {

                            DummyClass.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (anim.isRunning()) {
                                        anim.pause();
                                    }
                                    dialog.dismiss();

                                }
                            });
                            // Deleting only after Success keeps the entry for a later retry after
                            // a Fail reply or a network failure.
                            SaveDailyEntryValue saveDailyEntryValue = new SaveDailyEntryValue(DummyClass.this);
                            saveDailyEntryValue.delete(entryid);

                        } else if (status.equals("Fail")) {

                            DummyClass.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (anim.isRunning()) {
                                        anim.pause();
                                    }
                                    dialog.dismiss();

                                }
                            });

                            Toast.makeText(DummyClass.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }

                }

                @Override
                public void onFailure(Call<DailyEntrySyncAPISuccess> call, Throwable t) {
                    // Network errors and body-less replies end here. The entry is kept, and a
                    // fixed error toast is shown.
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    DummyClass.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (anim.isRunning()) {
                                anim.pause();
                            }
                            dialog.dismiss();

                        }
                    });
                    Toast.makeText(DummyClass.this, "Internal Server Error", Toast.LENGTH_SHORT).show();


                }
            });
        }
    }


    /**
     * Runs on TripSheetSyncThread. Only trips whose onlineFlag equals 0 are read, and each is
     * pushed with no pause between them.
     */
    private void getTripSyncDetails() {

        SQLiteDatabase db;
        dbHelper = new DBHelper(getApplicationContext());
        db = dbHelper.getReadableDatabase();
        // Passed as a selection argument, so onlineFlag is compared with the text 0; rows with any
        // other flag value are skipped.
        String statusSql = "0";
        Cursor cursor = db
                .rawQuery(
                        "SELECT  startTripId," +
                                "tripCode," +
                                "onlineTripCode," +
                                "startTripDate," +
                                "startTripVehNumber," +
                                "startTripStartKM," +
                                "startTripBase64Image," +
                                "startTripStartDescription," +
                                "startTripImei," +
                                "tripEndKM," +
                                "tripTotalKM," +
                                "endTripBase64Image," +
                                "endTripDescription," +
                                "startTripLat," +
                                "startTripLng," +
                                "endTripLat," +
                                "endTripLng," +
                                "endTripImei FROM SaveStartTrip WHERE onlineFlag=?",
                        new String[]{String.valueOf(statusSql)});

        // Each row fills the trip fields and is pushed at once, before moveToNext overwrites those
        // fields with the next row.
        if (cursor.moveToFirst()) {
            do {

                int id = (cursor.getInt(cursor.getColumnIndex("startTripId")));
                tripCodeSql = (cursor.getString(cursor.getColumnIndex("tripCode")));
                onlinetripCode = (cursor.getString(cursor.getColumnIndex("onlineTripCode")));
                startTripDate = (cursor.getString(cursor.getColumnIndex("startTripDate")));
                startTripBase64Image = (cursor.getString(cursor.getColumnIndex("startTripBase64Image")));
                startTripDescription = (cursor.getString(cursor.getColumnIndex("startTripStartDescription")));
                startTripSKM = (cursor.getString(cursor.getColumnIndex("startTripStartKM")));
                startTripVehicle = (cursor.getString(cursor.getColumnIndex("startTripVehNumber")));
                IMEI = (cursor.getString(cursor.getColumnIndex("startTripImei")));
                endKilometerSql = (cursor.getString(cursor.getColumnIndex("tripEndKM")));
                totalKilometerSql = (cursor.getString(cursor.getColumnIndex("tripTotalKM")));
                endDescritionSql = (cursor.getString(cursor.getColumnIndex("endTripDescription")));
                endImeiSql = (cursor.getString(cursor.getColumnIndex("endTripImei")));
                endBase64Sql = (cursor.getString(cursor.getColumnIndex("endTripBase64Image")));


                startOfflineLat = (cursor.getString(cursor.getColumnIndex("startTripLat")));
                startOfflineLng = (cursor.getString(cursor.getColumnIndex("startTripLng")));
                endOfflineLat = (cursor.getString(cursor.getColumnIndex("endTripLat")));
                endOfflineLng = (cursor.getString(cursor.getColumnIndex("endTripLng")));
                // The local id identifies the row that the callback deletes on Success or marks
                // with the error message on Fail.
                pushSaveTripOfflinetoServer(id);


            } while (cursor.moveToNext());
        }
        // Prints the start date of the last row read, or null when no row matched.
        System.out.println("chck db : " + startTripDate);
        cursor.close();
    }


    /**
     * Builds the trip request from the fields that getTripSyncDetails just filled. Both the start
     * and the end image, coordinates and device ids come from the stored row, not from the current
     * device.
     */
    private void pushSaveTripOfflinetoServer(final int id) {
        OfflineTripSyncAPIValue tripsOfflineValue = new OfflineTripSyncAPIValue();
        tripsOfflineValue.setTripcode(tripCodeSql);
        tripsOfflineValue.setOnlinetripcode(onlinetripCode);
        tripsOfflineValue.setDate(startTripDate);
        tripsOfflineValue.setVehicleno(startTripVehicle);
        tripsOfflineValue.setStartkm(startTripSKM);
        tripsOfflineValue.setEndkm(endKilometerSql);
        tripsOfflineValue.setTotalkm(totalKilometerSql);
        tripsOfflineValue.setStart_base64image(startTripBase64Image);
        tripsOfflineValue.setEnd_base64image(endBase64Sql);
        tripsOfflineValue.setStartdesc(startTripDescription);
        tripsOfflineValue.setEnddesc(endDescritionSql);
        tripsOfflineValue.setStart_lat(startOfflineLat);
        tripsOfflineValue.setStart_long(startOfflineLng);
        tripsOfflineValue.setEnd_lat(endOfflineLat);
        tripsOfflineValue.setEnd_long(endOfflineLng);
        tripsOfflineValue.setStart_IMEIno(IMEI);
        tripsOfflineValue.setEnd_IMEIno(endImeiSql);
        tripsOfflineValue.setDb(db);
        tripsOfflineValue.setUser(user);
        tripsOfflineValue.setClient(client);
        tripsOfflineValue.setPhone(phone);
        tripsOfflineValue.setEmployeename(empName);
        tripsOfflineValue.setEmployeeid(empId);
        tripsOfflineValue.setActive(active);
        tripsOfflineValue.setSelf_salesflag(selfSalesFlag);

        // The whole body, both base64 images included, is serialized into the log line, so its
        // length grows with the image size.
        Log.d("GPS", "pushSaveTripOfflinetoServer: " + new Gson().toJson(tripsOfflineValue));

        if (isNetworkAvailable()) {
            // A one-element array lets the UI runnable store the dialog and the callbacks read it,
            // since captured locals must be effectively final. The runnable is posted before the
            // request is queued, and the callback is posted later to the same main thread, so
            // tripDialog[0] is set by the time a callback reads it.
            final ProgressDialog[] tripDialog = new ProgressDialog[1];
            DummyClass.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (anim.isPaused()) {
                        anim.resume();
                    }
                    dialog = new ProgressDialog(DummyClass.this);
                    dialog.setTitle("Trip Sheet Synching.....");
                    // Each push keeps its own reference here, so its callback dismisses its own
                    // dialog even after the shared dialog field has been replaced by a later push.
                    tripDialog[0] = dialog;
                    dialog.show();

                }
            });

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<OfflineTripSyncAPISuccess> call = stationClient.SyncTrip(tokenString, tripsOfflineValue);
            System.out.println("call "+call);
            call.enqueue(new Callback<OfflineTripSyncAPISuccess>() {
                @Override
                public void onResponse(Call<OfflineTripSyncAPISuccess> call, Response<OfflineTripSyncAPISuccess> response) {

                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + statusCode));
                        return;
                    }
                    String status = response.body().getStatus();
                    String msg = response.body().getMessage();

                    if (response.code() == 200) {
                        // Only a Success status inside an HTTP 200 deletes the local row; any
                        // other outcome keeps it for another attempt.
                        if (status.equals("Success")) {
                            DummyClass.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (anim.isRunning()) {
                                        anim.pause();
                                    }
                                    tripDialog[0].dismiss();
                                }
                            });

                            SaveStartTripSQLValue repo = new SaveStartTripSQLValue(DummyClass.this);
                            // Deleting by the local id removes exactly the row this request was
                            // built from.
                            repo.delete(id);

                        } else if (status.equals("Fail")) {

                            DummyClass.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (anim.isRunning()) {
                                        anim.pause();
                                    }
                                    tripDialog[0].dismiss();
                                }
                            });
                            // The token dialog opens only for this exact text, compared with case.
                            // The error update below runs for every Fail message, including this
                            // one.
                            if (msg.equals("Invalid Token.Please Login again")) {
                                LayoutInflater li = LayoutInflater.from(DummyClass.this);
                                View promptView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DummyClass.this);

                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        alert.dismiss();
                                        Intent intent = new Intent(DummyClass.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                                        final SharedPreferences.Editor editor = settings.edit();
                                        editor.remove("logged");
                                        editor.remove("User_Name");
                                        editor.commit();
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();
                            }
                            // The row is kept and updateErrorMsg stores the server's message
                            // against its id.
                            SaveStartTripSQLValue repo = new SaveStartTripSQLValue(DummyClass.this);
                            repo.updateErrorMsg(id, msg);
                        }
                    }
                }

                @Override
                public void onFailure(Call<OfflineTripSyncAPISuccess> call, Throwable t) {
                    // Network errors and body-less replies end here. The icon stops, this push's
                    // dialog closes, and the row remains in the table.
                    DummyClass.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (anim.isRunning()) {
                                anim.pause();

                            }
                            tripDialog[0].dismiss();

                        }
                    });

                    Log.d("152Error", String.valueOf(t.getMessage()));
                    // Shows the exception's message, which for a body-less reply is the "HTTP"
                    // text built in onResponse, for example "HTTP 500".
                    Toast.makeText(DummyClass.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        }
    }


    // List whose contains/indexOf match any element that contains the given text
    public class MyArrayList extends ArrayList<String> {
        /**
         * Delegates to the overridden indexOf, so tile checks succeed whenever some element
         * contains the searched text.
         */
        @Override
        public boolean contains(Object o) {
            return indexOf(o) >= 0;
        }

        /**
         * Returns the index of the first element that contains String.valueOf(o); for a String
         * argument, that is the argument itself. For example, in ["Daily Entry Report", "Birds
         * Sales"], indexOf("Entry") is 0, and indexOf("Trip") is -1.
         */
        @Override
        public int indexOf(Object o) {
            final int size = size();
            // A null argument matches only a null element, like the standard ArrayList.
            if (o == null) {
                for (int i = 0; i < size; i++)
                    if (get(i) == null)
                        return i;
            } else {
                // Scans from the front, so when several elements contain the text, the lowest
                // index is returned.
                for (int i = 0; i < size; i++)
                    if ((get(i)).contains(String.valueOf(o)))
                        return i;
            }
            return -1;
        }
    }

    /**
     * Runs the fourteen refreshes in sequence on a background thread. Each one only builds and
     * enqueues its request, so run() ends within moments, and the callbacks then arrive on the
     * main thread in whatever order the server answers.
     */
    class MasterDataThread extends Thread {
        public void run() {
            getCategoryCodeList();
            getStockTransferCategoryCodeList();
            getCustomerList();
            getFeedType();
            getFarmName();
            getBranchFarm();
            getMortalityReasons();
            getWarehouses();
            getWarehousesSectorWise();
            getDriverList();
            getProfileDetailsList();
            getSupervisorName();
            getPriceMasterList();
            getFarmMaxDateList();
            // Dialog.dismiss may be called from any thread. It runs once the last request is
            // queued, without waiting for any reply.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The finally block clears the flag even if reading or pushing throws, so a later tap in
     * call_synch can start a new run.
     */
    class DailyEntrySyncThread extends Thread {
        public void run() {
            try {
                getDailyEntrySyncDetails();
            } finally {
                dailyEntrySyncRunning = false;
            }
        }
    }

    /**
     * Reads and pushes every unsent trip once. The thread ends after the last row is queued, while
     * the replies are handled on the main thread.
     */
    class TripSheetSyncThread extends Thread {
        public void run() {
            getTripSyncDetails();
        }
    }
}

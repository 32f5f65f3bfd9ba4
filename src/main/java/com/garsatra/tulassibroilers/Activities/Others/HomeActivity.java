/*
 * Drives the home screen of the app after login. It builds a grid of feature tiles from a
 * comma-separated screen list, taken from the Screens preference when a network is up or from the
 * LoginOffline table when not, checks runtime permissions and location providers, and offers a
 * flexible in-app update. When online, onCreate starts MasterDataThread, which enqueues fifteen
 * Retrofit requests; each Success callback empties one local SQLite table and refills it from the
 * server list. The sync icon and menu item call call_synch, which starts background threads that
 * read rows saved offline, push them one request per row, and delete each row the server accepts.
 * The push methods take the current row from instance fields that the cursor loops set just before
 * each call, and the master data and trip callbacks answer the invalid-token message with a popup
 * that clears login keys and opens LoginActivity.
 */
package com.garsatra.tulassibroilers.Activities.Others;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Dashboard.DashboardActivity;
import com.garsatra.tulassibroilers.Activities.VisitSchedule.PlaceListActivity;
import com.garsatra.tulassibroilers.Adapters.CourseGVAdapter;
import com.garsatra.tulassibroilers.Models.BirdSales.Weighing.WeighPermisionValue;
import com.garsatra.tulassibroilers.Models.BirdSales.Weighing.WeighingPermissionSuccessData;
import com.garsatra.tulassibroilers.Models.BirdSales.Weighing.WeigingPermissionSuccess;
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
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.JalsTypeSQL.JalsSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.JalsTypeSQL.JalsSQLValue;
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
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the drawer's item listener in onCreate through
 * setNavigationItemSelectedListener(this), so drawer taps arrive in onNavigationItemSelected. Most
 * state lives in fields because the anonymous Retrofit callbacks, the UI runnables and the inner
 * thread classes further down share it with the lifecycle methods.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener

{

    /**
     * Request code passed with permissionsToRequest in onCreate. onRequestPermissionsResult has a
     * case only for 99, the code checkPermissions uses, so a result delivered under 101 matches no
     * case of its switch and produces no dialog.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;
    final String TAG = "GPS";
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private static final long MIN_TIME_BW_UPDATES = 60000;
    private static final int MY_PERMISSIONS_REQUEST_READ_MEDIA = 1;
    /**
     * Name of the private preferences file read in onCreate and cleared by showLogoutDialog. The
     * invalid-token popups open the same file through the literal "MyPrefsFile", so a change to
     * this constant alone would leave those popups clearing a different file.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Request code handed to startUpdateFlowForResult in StartUpdateCheck when a flexible update
     * is offered; it tags the result of that Play update flow.
     */
    private static final int RC_APP_UPDATE = 2;
    /**
     * Dialog the popup buttons close. showLogoutDialog and every invalid-token popup assign it
     * right after create(), and their buttons call alert.dismiss() when clicked, so at click time
     * it refers to whichever of those popups was created last.
     */
    AlertDialog alert;
    /**
     * Session values read from preferences in onCreate. Every request body built in this class
     * copies db, user, client, employee name, employee id, phone and active from here. Methods
     * that open SQLite declare a local named db, which hides this String only inside those
     * methods.
     */
    String db, user, client, phone, active, empId, empName;
    /**
     * Per-row trip values. getTripSyncDetails writes them from its cursor and
     * pushSaveTripOfflinetoServer, called next in the same loop pass, copies them into the
     * request, so each request is complete before the following row overwrites them.
     */
    String tripCodeSql, onlinetripCode, startTripDate, startTripBase64Image, startTripDescription, startTripSKM, startTripVehicle, IMEI, endKilometerSql, totalKilometerSql, endDescritionSql, endBase64Sql, endImeiSql;
    /**
     * Set once by StartUpdateCheck at the end of onCreate and then shared by onResume, the
     * install-state listener and startInstallUpdate, which all talk to Play through this one
     * instance.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Kept in a field so the listener's own INSTALLED branch can pass this exact instance to
     * unregisterListener; a lambda cannot refer to itself any other way.
     */
    InstallStateUpdatedListener installStateUpdatedListener;
    LocationManager locationManager;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    /**
     * Start and end coordinates of the trip row being pushed; filled and consumed in the same loop
     * pass as the trip fields above.
     */
    String startTripId, startOfflineLat, startOfflineLng;
    String endOfflineLat, endOfflineLng;
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    private DrawerLayout dl;
    private ActionBarDrawerToggle abdt;
    /**
     * Provider states sampled once in onCreate; when both are false a non-cancelable dialog sends
     * the user to location settings.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;
    /**
     * Progress dialog shown in onCreate while the master data requests are queued and dismissed by
     * MasterDataThread. The sync pushes do not use it; each pushed row creates its own dialog.
     */
    ProgressDialog dialog;
    String version;
    String screenRestriction;
    String screenRestrictionOffline;
    /**
     * Starts as the OfflineScreens preference and is overwritten from the LoginOffline table when
     * that table has at least one row, so the table wins whenever it holds data.
     */
    String screensOff;
    GridView coursesGV;
    DBHelper dbHelper;
    Boolean saveOfflineLogin;
    String userIDOffline, passwordOffline;
    String userNameOff, passOff, offlineDays;
    Location loc;
    TextView version_tv;
    Locale myLocale;
    String currentLang, selfSalesFlag;
    String todayDate;
    TextView service_title;
    NavigationView navigationView;
    CardView dailyEntryCard, dashboardCard, birdSalesCard, tripDetailsCard, mortalityCard, farmStockCard, medicineCard, stockTransferCard, unSyncCardView;

    /**
     * Values of the daily entry row being pushed. getDailyEntrySyncDetails fills them on its
     * background thread and pushSaveDailyEntrytoServer reads them in the same loop pass, so only
     * one row's values are held at a time; two loops running at once would interleave rows here,
     * which is why dailyEntrySyncRunning lets only one daily entry loop run.
     */
    String pushEntryAge;
    String pushEntryAvgWeight;
    String pushEntryBranch;
    String pushEntryDate;
    String pushEntryDiseases;
    String pushEntryFarm;
    String pushEntryFeedConsumed;
    String pushEntryFeedConsumed1;
    String pushEntryFeedType;
    String pushEntryFeedType1;
    String pushEntryNarrationDesc;
    String pushEntryPhotos;
    String pushEntryPhotosLocal;
    String pushEntryTreatmentDesc;
    String pushEntryWaterLocal;
    String pushEntryLat;
    String pushEntryLng;
    String pushEntryaddedtime;
    /**
     * Text forms of arrays from the launching intent. Arrays.toString returns the string "null"
     * when the extra is absent, so these never hold a null reference after onCreate.
     */
    String branchFarmValue, farmersValue, diseasesVal, feedTypeVal,
            warehousesVal, warehousesSectorWiseVal, supervisorsVal, tripSupervisorsVal;
    FarmerVal farmerVal;
    DiseasesValue diseasesValue;
    WarehousesValue warehousesValue;
    WarehousesSectorWiseValue warehousesSectorWiseValue;
    FeedTypeValueSQL feedTypeValueSQL;
    BranchFarmVal branchFarmVal;
    SaveDailyEntry saveDailyEntry;
    SaveDailyEntryValue saveDailyEntryValue;
    String pushMortalityCount;
    /**
     * Row ids. Most are read from the launching intent in onCreate with 0 as the default; the
     * three available-stock ids are later overwritten in their callbacks with the value returned
     * by each insert.
     */
    private int _Farmer_Id = 0, _Insertion_Validation_Date = 0, _Branch_Farm_Id = 0, _Warehouses_Id = 0, _WarehousesSectorWise_Id = 0,
            _Category_Code_Id = 0, _Customer_Id = 0, _Supervisor_Id = 0, _Feedtype_Id = 0, _Diseases_Id = 0,
            _TripSupervisor_Id = 0, _Available_FeedType_Stock_Id = 0, _Max_Farm_Date_Id = 0, _Available_Bird_Stock_Id = 0,
            _Available_Med_Vac_Stock_Id = 0;
    Farmer farmer;
    FeedType feedType;
    Diseases diseases;
    BranchFarm branchFarm;
    Warehouses warehouses;
    WarehousesSectorWise warehousesSectorWise;
    SupervisorSQL supervisorSQL;
    SupervisorSQLValue supervisorSQLValue;
    CategoryCodeListSQL categoryCodeListSQL;
    CategoryCodeListValueSQL categoryCodeListValueSQL;
    CustomerSQLValue customerSQLValue;
    CustomerSQL customerSQL;
    JalsSQL jalsSQL;
    JalsSQLValue jalsSQLValue;
    /**
     * Each list holds the data list of the latest Success response from its endpoint. A callback
     * replaces the reference and then writes the same list to SQLite, through insertMany in most
     * callbacks or row by row for the stock lists.
     */
    private List<SupervisorSuccessData> supervisorData = new ArrayList<>();
    private List<TripSupervisorData> tripSupervisorData = new ArrayList<>();
    private List<LiftingSupervisorSuccessData> liftingSupervisorSuccessData = new ArrayList<>();
    private List<FarmerSuccessData> farmerData = new ArrayList<>();
    private List<BranchFarmSuccessData> branchFarmSuccessData = new ArrayList<>();
    private List<CategoryCodeSuccessData> categoryCodeSuccessData = new ArrayList<>();
    private List<StockTransferCategoryCodeSuccessData> stocktransfercategoryCodeSuccessData = new ArrayList<>(); //stock transfer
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
     * Token passed as the first argument of every ApiInterface call in this class. onCreate falls
     * back to the text "Token not found" when the preference is missing, so calls still send a
     * non-empty value.
     */
    String tokenString;
    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;
    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;
    AvailableFeedStockSQL availableFeedStockSQL;
    AvailableFeedStockValueSQL availableFeedStockValueSQL;
    AvailableMedVacStockSQL availableMedVacStockSQL;
    AvailableMedVacStockValueSQL availableMedVacStockValueSQL;
    FarmMaxDateSQL farmMaxDateSQL;
    FarmMaxDateValueSQL farmMaxDateValueSQL;
    /**
     * Spinner on the sync icon. Sync code resumes it when work starts and pauses it on the UI
     * thread when a branch finds nothing or a row's response arrives.
     */
    ObjectAnimator anim;
    private FusedLocationProviderClient fusedLocationProviderClient;
    String currentLanguage = "en";
    private String interStockFromFarmPush, interStockToFarmPush, interStockFeedTypePush, interStockQuantityPush, interStockDatePush;
    SaveStartTripSQL saveStartTrip;
    SaveStartTripSQLValue saveStartTripValue;
    String insertionValidationDate;
    int int_unsynch_cout = 0;
    /**
     * Set by compareAndSet in call_synch and cleared in DailyEntrySyncThread's finally block, so a
     * second tap while the loop still runs starts no second thread. The trip sheet path has no
     * such flag.
     */
    private final AtomicBoolean dailyEntrySyncRunning = new AtomicBoolean(false);

    /**
     * Runs after onCreate and on every return to this screen. It refreshes the no-internet banner
     * and, if a flexible update finished downloading while the activity was in the background,
     * asks Play to install it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        final RelativeLayout rl_internet = findViewById(R.id.rl_internet);

        // The banner is recomputed here rather than only in onCreate, so coming back after turning
        // data on or off shows the current state.
        if (isNetworkAvailable()) {
            rl_internet.setVisibility(View.GONE);
        } else {
            rl_internet.setVisibility(View.VISIBLE);
        }

        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                // DOWNLOADED means the flexible download has completed but is not installed;
                // completeUpdate in startInstallUpdate triggers the install.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    startInstallUpdate();
                }
            });
        }
    }
    /**
     * Reads the session from preferences, wires the toolbar and drawer, creates the table helpers
     * the callbacks use, builds the tile grid, checks location providers, and when online starts
     * the master data download. The update check is registered last, after appUpdateManager has no
     * earlier user in this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_new);

        // MODE_PRIVATE has the value 0, the same mode the token popups pass as a literal, so all
        // of them open the same private file.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();

        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");

        // These keys are written at login; a missing key reads as empty text and then travels
        // unchanged into every request body.
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        empName = settings.getString("Employee_Name", "");
        empId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        screenRestriction = settings.getString("Screens", "");
        tokenString = settings.getString("Token", "Token not found");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);

        toolbar.setTitleTextColor(Color.WHITE);
        actionbar.setHomeAsUpIndicator(R.drawable.logo);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);


        // The toggle ties the toolbar's navigation icon to the drawer. syncState follows
        // addDrawerListener so the icon reflects the drawer's current open or closed state from
        // the first frame.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.Open, R.string.Close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // This local hides the navigationView field; hideItem looks the view up again and stores
        // it in the field. bringToFront raises the drawer above the grid in drawing and touch
        // order so its items get the taps.
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(this);

        version = "V1.3.7";
        version_tv = findViewById(R.id.version_tv);
        version_tv.setText(version);

        coursesGV = findViewById(R.id.idGVcourses);
        service_title = findViewById(R.id.service_title);

        service_title.setText(user);

        // Offline login values read from preferences; screensOff is used as the tile source when
        // the device is offline and the LoginOffline table is empty.
        screensOff = settings.getString("OfflineScreens", "");
        saveOfflineLogin = settings.getBoolean("saveOfflineLogin", false);
        userIDOffline = settings.getString("OfflineUserName", "");
        passwordOffline = settings.getString("OfflinePassword", "");

        _Farmer_Id = 0;
        _Diseases_Id = 0;
        _Feedtype_Id = 0;
        _Supervisor_Id = 0;
        _Warehouses_Id = 0;

        Intent intent = getIntent();

        todayDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // Each block below reads an id from the launching intent (0 when absent) and, more
        // importantly, creates the table helper that the matching master data callback later uses
        // through a field. These helpers must exist before MasterDataThread starts near the end of
        // this method, or those callbacks would reach null fields.
        _Farmer_Id = intent.getIntExtra("id", 0);
        farmersValue = Arrays.toString(intent.getIntArrayExtra("farmer"));
        farmerVal = new FarmerVal(HomeActivity.this);
        farmer = new Farmer();
        farmer = farmerVal.getFarmersById(_Farmer_Id);

        _Diseases_Id = intent.getIntExtra("diseasesId", 0);
        diseasesVal = Arrays.toString(intent.getStringArrayExtra("diseasesValue"));
        diseasesValue = new DiseasesValue(HomeActivity.this);
        diseases = new Diseases();
        diseases = diseasesValue.getDiseasesById(_Diseases_Id);

        _Warehouses_Id = intent.getIntExtra("warehousesId", 0);
        warehousesVal = Arrays.toString(intent.getStringArrayExtra("warehousesValue"));
        warehousesValue = new WarehousesValue(HomeActivity.this);
        warehouses = new Warehouses();
        warehouses = warehousesValue.getWarehousesById(_Warehouses_Id);

        _WarehousesSectorWise_Id = intent.getIntExtra("warehousesId", 0);
        warehousesSectorWiseVal = Arrays.toString(intent.getStringArrayExtra("warehousesSectorWiseValue"));
        warehousesSectorWiseValue = new WarehousesSectorWiseValue(HomeActivity.this);
        warehousesSectorWise = new WarehousesSectorWise();
        warehousesSectorWise = warehousesSectorWiseValue.getWarehousesSectorWiseById(_WarehousesSectorWise_Id);

        _Feedtype_Id = intent.getIntExtra("feedtypeId", 0);
        feedTypeVal = Arrays.toString(intent.getStringArrayExtra("diseasesValue"));
        feedTypeValueSQL = new FeedTypeValueSQL(HomeActivity.this);
        feedType = new FeedType();
        feedType = feedTypeValueSQL.getFeedtypeById(_Feedtype_Id);

        _Branch_Farm_Id = intent.getIntExtra("branch_farm_id", 0);
        branchFarmValue = Arrays.toString(intent.getStringArrayExtra("branchFarmValue"));
        branchFarmVal = new BranchFarmVal(HomeActivity.this);
        branchFarm = new BranchFarm();
        branchFarm = branchFarmVal.getBranchFarmById(_Branch_Farm_Id);

        _Category_Code_Id = intent.getIntExtra("category_code_id", 0);
        categoryCodeListValueSQL = new CategoryCodeListValueSQL(HomeActivity.this);
        categoryCodeListSQL = new CategoryCodeListSQL();
        categoryCodeListSQL = categoryCodeListValueSQL.getCategoryCodeById(_Category_Code_Id);

        _Supervisor_Id = intent.getIntExtra("supervisorId", 0);
        supervisorSQLValue = new SupervisorSQLValue(HomeActivity.this);
        supervisorSQL = new SupervisorSQL();
        supervisorSQL = supervisorSQLValue.getSupervisorById(_Supervisor_Id);

        _Customer_Id = intent.getIntExtra("customer_id", 0);
        customerSQLValue = new CustomerSQLValue(HomeActivity.this);
        customerSQL = new CustomerSQL();
        customerSQL = customerSQLValue.getCustomerById(_Customer_Id);

        // Created here, but getWeight builds and uses its own JalsSQLValue in its callback.
        jalsSQLValue = new JalsSQLValue(HomeActivity.this);
        jalsSQL = new JalsSQL();

        // The three stock helpers get empty row objects here; their callbacks construct fresh
        // helpers of their own, so these fields do not affect the stock tables.
        _Available_Bird_Stock_Id = intent.getIntExtra("AvailableBirdSaleStockId", 0);
        availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(HomeActivity.this);
        availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();

        _Available_FeedType_Stock_Id = intent.getIntExtra("availableFeedStockId", 0);
        availableFeedStockValueSQL = new AvailableFeedStockValueSQL(HomeActivity.this);
        availableFeedStockSQL = new AvailableFeedStockSQL();

        _Available_Med_Vac_Stock_Id = intent.getIntExtra("AvailableMedVacStockId", 0);
        availableMedVacStockValueSQL = new AvailableMedVacStockValueSQL(HomeActivity.this);
        availableMedVacStockSQL = new AvailableMedVacStockSQL();

        _Max_Farm_Date_Id = intent.getIntExtra("max_date_id", 0);
        farmMaxDateValueSQL = new FarmMaxDateValueSQL(HomeActivity.this);
        farmMaxDateSQL = new FarmMaxDateSQL();

        ImageView iv_synch = findViewById(R.id.iv_synch);
        anim = ObjectAnimator.ofFloat(iv_synch, View.ROTATION, 0f, 180f).setDuration(2000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        // start() followed by pause() leaves the animator paused at 0 degrees. Animator.resume
        // acts only on a started animator that is paused, so this pair is what lets call_synch and
        // the push methods test isPaused() and resume it.
        anim.start();
        anim.pause();

        // Tapping the sync icon runs the same call_synch as the toolbar sync action.
        iv_synch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call_synch();
            }
        });

        // Requests the six runtime permissions when any is missing. The answer arrives later in
        // onRequestPermissionsResult, so the tile and location code below runs without waiting for
        // it.
        checkPermissions();
        final ArrayList<CourseModel> courseModelArrayList = new ArrayList<>();
        // Online: tiles come from the Screens preference saved at login. Splitting on commas turns
        // "Trip Sheet,Daily Entry,Dashboard" into three names; each check below adds its tile when
        // contains() finds the name, so the tile order is fixed by this chain and not by the order
        // in the string.
        if (isNetworkAvailable()) {
            String nav = screenRestriction;
            String[] screen = nav.split(",");
            MyArrayList arrayList = new MyArrayList();

            for (int i = 0; i < screen.length; i++) {

                arrayList.add(screen[i]);
            }


            // MyArrayList matches by substring, so a stored name that merely includes "Trip Sheet"
            // inside longer text also passes this check.
            if (arrayList.contains("Trip Sheet")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.trip_details), R.drawable.trip));
            }
            if (arrayList.contains("Daily Entry")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.daily_entry), R.drawable.entry));
            }

            if (arrayList.contains("")) {
            }
            if (arrayList.contains("Medicine And Vaccine")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.medicine_and_vaccine), R.drawable.medicine_vaccine));
            }
            if (arrayList.contains("Stock Transfer")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.stock_transfer), R.drawable.stocktransfer));
            }
            if (arrayList.contains("Inter Farm Transfer")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.inter_farm_stock), R.drawable.stock));
            }
            if (arrayList.contains("Stock Request")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.stock_request), R.drawable.stocktransfer));
            }
            if (arrayList.contains("Birds Sales")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.bird_sale), R.drawable.bird_sales));
            }
            if (arrayList.contains("Birds Weight")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.bird_sale_wt), R.drawable.bird_sales));
            }
            // The unsynced-data tile is added whatever the Screens value holds, so pushing offline
            // rows is always reachable from the grid.
            courseModelArrayList.add(new CourseModel(getResources().getString(R.string.un_sync_data), R.drawable.un_sync));

            // Without Dashboard in the list, hideItem also hides the drawer's history report
            // entry, which opens DashboardActivity, so both ways to that screen follow the same
            // setting.
            if (arrayList.contains("Dashboard")) {
                courseModelArrayList.add(new CourseModel(getResources().getString(R.string.dashboard), R.drawable.dashboard_green));
            } else {
                hideItem();
            }

            // CourseGVAdapter receives the tiles in the order they were added above.
            CourseGVAdapter adapter = new CourseGVAdapter(this, courseModelArrayList);
            coursesGV.setAdapter(adapter);
        } else {
            // Offline: the screen list comes from the LoginOffline table instead of the
            // preference, read through a fresh DBHelper.
            dbHelper = new DBHelper(getApplicationContext());
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // The loop reads every row and leaves the fields holding the values of the last one.
            // With no rows the fields stay as set earlier, so screensOff keeps the OfflineScreens
            // preference.
            Cursor cursorLoginOffline = db.rawQuery("SELECT  id,usernameValue,passwordValue,offlineDays,screensValue FROM LoginOffline", null);

            if (cursorLoginOffline.moveToFirst()) {
                do {

                    int int_id = cursorLoginOffline.getInt(cursorLoginOffline.getColumnIndex("id"));

                    userNameOff = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("usernameValue"));

                    passOff = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("passwordValue"));

                    screensOff = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("screensValue"));

                    offlineDays = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("offlineDays"));

                } while (cursorLoginOffline.moveToNext());
            }
            System.out.println("chck db for screens : " + screensOff);
            cursorLoginOffline.close();
            // An empty screen list starts LoginActivity. This method then carries on, and the
            // adapter set after this if/else is built over the tile list, which is empty in this
            // case.
            if (screensOff.equals("")) {
                Intent i = new Intent(this, LoginActivity.class);
                startActivity(i);
            } else {
                String nav = screensOff;
                String[] screenOffline = nav.split(",");
                MyArrayList arrayList = new MyArrayList();

                for (int i = 0; i < screenOffline.length; i++) {
                    arrayList.add(screenOffline[i]);
                }
                if (arrayList.contains("Trip Sheet")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.trip_details), R.drawable.trip));
                }
                if (arrayList.contains("Daily Entry")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.daily_entry), R.drawable.entry));
                }

                if (arrayList.contains("")) {
                }

                if (arrayList.contains("Medicine And Vaccine")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.medicine_and_vaccine), R.drawable.medicine_vaccine));
                }
                if (arrayList.contains("Stock Transfer")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.stock_transfer), R.drawable.stocktransfer));
                }
                if (arrayList.contains("Inter Farm Transfer")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.inter_farm_stock), R.drawable.stock));
                }
                if (arrayList.contains("Stock Request")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.stock_request), R.drawable.stocktransfer));
                }
                if (arrayList.contains("Birds Sales")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.bird_sale), R.drawable.bird_sales));
                }
                if (arrayList.contains("Birds Weight")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.bird_sale_wt), R.drawable.bird_sales));
                }
                // Unlike the online branch, this label is a fixed text rather than
                // R.string.un_sync_data, so it does not follow the app's string resources.
                courseModelArrayList.add(new CourseModel("Un Sync Data", R.drawable.un_sync));
                if (arrayList.contains("Dashboard")) {
                    courseModelArrayList.add(new CourseModel(getResources().getString(R.string.dashboard), R.drawable.dashboard_green));
                } else {
                    hideItem();
                }

            }
            // Set after the if/else so both the empty-list case and the filled list reach the
            // grid.
            CourseGVAdapter adapter = new CourseGVAdapter(this, courseModelArrayList);
            coursesGV.setAdapter(adapter);
        }
        // Provider states are read once here. With both GPS and network location off, a
        // non-cancelable dialog offers the location settings; otherwise only a log line is
        // written.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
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
                            // The click finishes this instance, relaunches it with its original
                            // intent, then opens location settings on top, so leaving settings
                            // shows a new home screen whose onCreate reads the providers again.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            finish();
                            startActivity(getIntent());
                            startActivity(intent);
                        }
                    })
                    .show();
            // The dialog does not block, so this runs at once; it only logs the provider and the
            // last network fix, if any.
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
        }
        // Master data is requested only with a network; offline, the tables keep whatever the last
        // successful download stored.
        if (isNetworkAvailable()) {
            dialog.show();

            MasterDataThread request = new MasterDataThread();
            request.start();
        }

        // The assignment inside the argument stores the lambda in installStateUpdatedListener
        // before StartUpdateCheck registers it, so its INSTALLED branch unregisters the same
        // instance. DOWNLOADED triggers the install; any other state is only logged.
        StartUpdateCheck(installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                startInstallUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            } else {
                Log.i("GPS", "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        });

    }

    /**
     * Starts the offline pushes. The spinner resumes first; each branch that finds nothing pauses
     * it and shows a toast, and without a network it is simply paused. The two checks run in turn,
     * so an empty daily entry table pauses the spinner even when trip rows follow; the trip push
     * then resumes it on the UI thread for each row.
     */
    private void call_synch() {
        if (anim.isPaused()) {
            anim.resume();
        }
        // Fresh helpers on each call. Their list queries here only decide whether to start a
        // thread; the threads read the tables again themselves.
        saveDailyEntryValue = new SaveDailyEntryValue(HomeActivity.this);
        saveDailyEntry = new SaveDailyEntry();

        saveStartTrip = new SaveStartTripSQL();
        saveStartTripValue = new SaveStartTripSQLValue(HomeActivity.this);

        if (isNetworkAvailable()) {
            // The list is only used to test for emptiness. DailyEntrySyncThread queries the
            // SaveDailyEntry table itself.
            if (!saveDailyEntryValue.getDailyEntryList().isEmpty()) {
                // compareAndSet turns false into true only for the first caller, so a tap during a
                // running daily entry sync starts nothing and shows no toast.
                if (dailyEntrySyncRunning.compareAndSet(false, true)) {
                    DailyEntrySyncThread request1 = new DailyEntrySyncThread();
                    request1.start();
                }
            } else {
                anim.pause();
                Toast.makeText(this, "No Offline Daily Entry Data", Toast.LENGTH_SHORT).show();
            }

            // Unlike the daily entry branch, no running flag is checked here, so each call that
            // finds trip rows starts a new TripSheetSyncThread.
            if (!saveStartTripValue.getSaveTripList().isEmpty() && saveStartTripValue.getSaveTripList() != null) {
                TripSheetSyncThread request1 = new TripSheetSyncThread();
                request1.start();

            } else {
                anim.pause();
                Toast.makeText(this, "No Offline Trip Sheet Data", Toast.LENGTH_SHORT).show();
            }
        } else {
            anim.pause();
        }

    }

    /**
     * Creates the update manager, registers the given listener for install-state changes, then
     * asks Play for update info. An available update that allows the FLEXIBLE type starts the
     * background download flow under RC_APP_UPDATE; an update already downloaded is installed at
     * once; any other state is logged.
     */
    private void StartUpdateCheck(InstallStateUpdatedListener installStateUpdatedListener) {

        appUpdateManager = AppUpdateManagerFactory.create(HomeActivity.this);
        appUpdateManager.registerListener(installStateUpdatedListener);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // startUpdateFlowForResult throws SendIntentException when the Play intent cannot
                // be sent; it is printed and no download starts until the next launch checks
                // again.
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            HomeActivity.this,
                            RC_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                Log.e("GPS", "Available");
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                startInstallUpdate();
            } else {
                Log.e("GPS", "NotAvailable");
            }
        });

    }

    /**
     * completeUpdate installs a flexible update that has finished downloading; the success
     * listener does nothing further.
     */
    private void startInstallUpdate() {
        appUpdateManager.completeUpdate().addOnSuccessListener(aVoid -> {

        });
    }

    /**
     * Inflates the toolbar menu whose logout and sync actions are handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.logout_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Both handled actions return true so the framework treats the click as consumed; any
        // other id, such as the drawer toggle, goes to the superclass.
        if (id == R.id.action_logout) {
            showLogoutDialog();
            return true;
        }
        if (id == R.id.action_synch) {
            call_synch();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a non-cancelable yes/no popup. Yes removes the session keys from the preferences file,
     * opens LoginActivity and finishes this screen; No only dismisses the popup through the alert
     * field.
     */
    private void showLogoutDialog() {

        // Inflated with a null parent because the AlertDialog supplies the container when setView
        // attaches the layout.
        View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.logout_popup, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(false);

        Button noBtn = promptView.findViewById(R.id.no_btn);
        Button yesBtn = promptView.findViewById(R.id.yes_btn);

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                final SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                SharedPreferences.Editor editor = settings.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so LoginActivity, started right after, already sees these keys gone.
                // The language key is removed too, while offline login data is left in place.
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
                editor.apply();
                // finish() after startActivity removes the home screen from the back stack, so
                // back from the login screen does not return here.
                startActivity(intent);

                finish();
            }
        });

        alert = alertDialogBuilder.create();
        alert.show();


    }

    /**
     * Each drawer item opens its activity. The checks are separate ifs, and an id matching none
     * still closes the drawer. Returning true shows the tapped item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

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
            settingsIntent.putExtra(currentLang, getIntent().getStringExtra(currentLang));
            startActivity(settingsIntent);
        }
        if (id == R.id.visit_schedule) {
            Intent placeListIntent = new Intent(this, PlaceListActivity.class);
            startActivity(placeListIntent);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Clears the item icon tint so the menu icons keep their own colors, then hides the history
     * report entry. Called from onCreate when the screen list lacks Dashboard.
     */
    private void hideItem() {
        navigationView = findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);
        Menu nav_Menu = navigationView.getMenu();

        nav_Menu.findItem(R.id.history_report).setVisible(false);
    }

    /**
     * Requests farm, flock, age and max entry date values for the session and, on Success,
     * replaces the FarmMaxDate table with the returned list through insertMany. A Fail carrying
     * the invalid-token text opens the re-login popup; any other Fail message is shown as a toast.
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

        // createService builds the Retrofit interface and enqueue runs the call asynchronously, so
        // this method returns before the response arrives; MasterDataThread relies on that when it
        // fires all requests back to back.
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<MaxFarmDateSuccess> call = stationClient.MaxFarmDateList(tokenString, maxFarmDateValue);

        call.enqueue(new Callback<MaxFarmDateSuccess>() {
            @Override
            public void onResponse(@NonNull Call<MaxFarmDateSuccess> call, @NonNull Response<MaxFarmDateSuccess> response) {

                int statusCode = response.code();

                // Retrofit leaves body() null for non-2xx codes, so such responses end at this
                // return. The 200 check below then only separates 200 from other 2xx codes.
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> categories = new ArrayList<String>();

                        maxFarmDateSuccessDataList = response.body().getMaxFarmDateSuccessDataList();

                        FarmMaxDateValueSQL farmMaxDateValueSQL = new FarmMaxDateValueSQL(HomeActivity.this);
                        // The table is emptied before the insert, so after a Success it holds
                        // exactly the server list; a Success with an empty list leaves it empty.
                        farmMaxDateValueSQL.deleteAllrecord();

                        for (int i = 0; i < maxFarmDateSuccessDataList.size(); i++) {
                            FarmMaxDateSQL farmMaxDateSQL = new FarmMaxDateSQL();
                            farmMaxDateSQL.maxFam = maxFarmDateSuccessDataList.get(i).getFarm();
                            farmMaxDateSQL.maxFarmFlock = maxFarmDateSuccessDataList.get(i).getFlock();
                            farmMaxDateSQL.maxFarmAge = maxFarmDateSuccessDataList.get(i).getAge();
                            farmMaxDateSQL.maxFarmDate = maxFarmDateSuccessDataList.get(i).getMaxentrydate();
                        }
                        farmMaxDateValueSQL.insertMany(maxFarmDateSuccessDataList);

                    } else if (status.equals("Fail")) {

                        // Compared ignoring case, so any capitalisation of the invalid-token text
                        // opens the popup; other Fail messages fall to the toast below.
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            // The popup is non-cancelable, so back cannot dismiss it and its OK
                            // button, which leads to LoginActivity, is the only way out.
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Only logged and User_Name are removed here. The other
                                    // session keys stay until the next login writes them, unlike
                                    // the fuller cleanup in showLogoutDialog.
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.apply();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<MaxFarmDateSuccess> call, @NonNull Throwable t) {

                // Network and conversion errors are only logged. Nothing was deleted on this path,
                // so the table keeps the rows from the last successful download.
                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });
    }

    /**
     * Replaces the medicine and vaccine stock table with the server list, inserting one row at a
     * time from farm, farm code, item code, item description and stock.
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
        final Call<AvailableMedVacStockAPISuccess> call = stationClient.AvailableMedVacAPI(tokenString,availableMedVacStockAPIValue);

        call.enqueue(new Callback<AvailableMedVacStockAPISuccess>() {
            @Override
            public void onResponse(@NonNull Call<AvailableMedVacStockAPISuccess> call, @NonNull Response<AvailableMedVacStockAPISuccess> response) {

                int statusCode = response.code();

                // A missing body ends the callback before the delete, so the cached stock stays as
                // it was.
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        availableMedVacStockAPISuccessDataList = response.body().getAvailableMedVacStockAPISuccessDataList();

                        AvailableMedVacStockValueSQL availableMedVacStockValueSQL = new AvailableMedVacStockValueSQL(HomeActivity.this);
                        availableMedVacStockValueSQL.deleteAllrecord();

                        // Each insert's return value is stored in _Available_Med_Vac_Stock_Id, so
                        // after the loop the field holds the last row's result; with an empty list
                        // the loop never runs and the field keeps its previous value.
                        for (int i = 0; i < availableMedVacStockAPISuccessDataList.size(); i++) {
                            AvailableMedVacStockSQL availableMedVacStockSQL = new AvailableMedVacStockSQL();
                            availableMedVacStockSQL.availableMedVacStockFarm = availableMedVacStockAPISuccessDataList.get(i).getFarm();
                            availableMedVacStockSQL.availableMedVacStockFarmCode = availableMedVacStockAPISuccessDataList.get(i).getFarmcode();
                            availableMedVacStockSQL.availableMedVacStockItemCode = availableMedVacStockAPISuccessDataList.get(i).getItemcode();
                            availableMedVacStockSQL.availableMedVacStockItemDescription = availableMedVacStockAPISuccessDataList.get(i).getItemdescription();
                            availableMedVacStockSQL.availableMedVacStock = availableMedVacStockAPISuccessDataList.get(i).getStock();

                            // Insert the Arraylist  into
                            // database
                            _Available_Med_Vac_Stock_Id = availableMedVacStockValueSQL.insert(availableMedVacStockSQL);
                        }

                    } else if (status.equals("Fail")) {

                        // Uses equals, so unlike the ignore-case checks elsewhere the server text
                        // must match this exact capitalisation to open the popup; otherwise the
                        // toast shows it.
                        if(msg.equals("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    // commit() writes to disk on this thread before returning,
                                    // whereas some popups use apply(); both leave the keys removed
                                    // in memory before startActivity runs.
                                    editor.commit();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AvailableMedVacStockAPISuccess> call, @NonNull Throwable t) {

                // Only logged; the stock table keeps its previous rows because the delete runs
                // only after a Success.
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same flow for bird stock: the table is cleared and each returned farm, farm code, flock and
     * bird count is inserted one row at a time.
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
        final Call<AvailableBirdStockAPISuccess> call = stationClient.AvailableBirdStockAPI(tokenString,availableBirdStockAPIValue);

        call.enqueue(new Callback<AvailableBirdStockAPISuccess>() {
            @Override
            public void onResponse(@NonNull Call<AvailableBirdStockAPISuccess> call, @NonNull Response<AvailableBirdStockAPISuccess> response) {

                int statusCode = response.code();

                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> categories = new ArrayList<String>();

                        availableBirdStockAPISuccessDataList = response.body().getAvailableBirdStockAPISuccessDataList();

                        AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(HomeActivity.this);
                        // The clear runs only inside the Success branch, so a Fail or an error
                        // never empties the bird stock table.
                        availableBirdSaleStockValueSQL.deleteAllrecord();

                        // After this loop _Available_Bird_Stock_Id holds the return value of the
                        // last insert; an empty list leaves it unchanged.
                        for (int i = 0; i < availableBirdStockAPISuccessDataList.size(); i++) {
                            AvailableBirdSaleStockSQL availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
                            availableBirdSaleStockSQL.availableBirdSaleStockFarm = availableBirdStockAPISuccessDataList.get(i).getFarm();
                            availableBirdSaleStockSQL.availableBirdSaleStockFarmCode = availableBirdStockAPISuccessDataList.get(i).getFarmcode();
                            availableBirdSaleStockSQL.availableBirdSaleStockFlock = availableBirdStockAPISuccessDataList.get(i).getFlock();
                            availableBirdSaleStockSQL.availableBirdSaleStock = availableBirdStockAPISuccessDataList.get(i).getBirdsstock();

                            // Insert the Arraylist  into
                            // database
                            _Available_Bird_Stock_Id = availableBirdSaleStockValueSQL.insert(availableBirdSaleStockSQL);
                        }

                    } else if (status.equals("Fail")) {

                        // Exact-case match, the same as the medicine stock callback.
                        if(msg.equals("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AvailableBirdStockAPISuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same flow for feed stock: the table is cleared and each farm, farm code, item code, item
     * description and stock is inserted row by row.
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
        final Call<AvailableFeedStockAPISuccess> call = stationClient.AvailableFeedStockAPI(tokenString,availableFeedStockAPIValue);

        call.enqueue(new Callback<AvailableFeedStockAPISuccess>() {
            @Override
            public void onResponse(@NonNull Call<AvailableFeedStockAPISuccess> call, @NonNull Response<AvailableFeedStockAPISuccess> response) {

                int statusCode = response.code();

                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> categories = new ArrayList<String>();

                        availableFeedStockAPISuccessDataList = response.body().getAvailableFeedStockAPISuccessDataList();

                        AvailableFeedStockValueSQL availableFeedStockValueSQL = new AvailableFeedStockValueSQL(HomeActivity.this);
                        availableFeedStockValueSQL.deleteAllrecord();

                        // _Available_FeedType_Stock_Id ends holding the result of the final insert
                        // of this loop.
                        for (int i = 0; i < availableFeedStockAPISuccessDataList.size(); i++) {
                            AvailableFeedStockSQL availableFeedStockSQL = new AvailableFeedStockSQL();
                            availableFeedStockSQL.availableFeedStockFarm = availableFeedStockAPISuccessDataList.get(i).getFarm();
                            availableFeedStockSQL.availableFeedStockFarmCode = availableFeedStockAPISuccessDataList.get(i).getFarmcode();
                            availableFeedStockSQL.availableFeedStockItemCode = availableFeedStockAPISuccessDataList.get(i).getItemcode();
                            availableFeedStockSQL.availableFeedStockItemDescription = availableFeedStockAPISuccessDataList.get(i).getItemdescription();
                            availableFeedStockSQL.availableFeedStockStock = availableFeedStockAPISuccessDataList.get(i).getStock();

                            // Insert the Arraylist  into database
                            _Available_FeedType_Stock_Id = availableFeedStockValueSQL.insert(availableFeedStockSQL);
                        }

                    } else if (status.equals("Fail")) {

                        // Exact-case match; any other Fail message is shown in the toast below.
                        if(msg.equals("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AvailableFeedStockAPISuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Replaces the customer table with the returned list in one insertMany. An exception from the
     * insert is caught and shown as a prompt to check for duplicate customer names; the rows
     * removed by the delete above are not restored in this method.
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
        final Call<CustomerSuccess> call = stationClient.GetCustomers(tokenString, customerValue);

        call.enqueue(new Callback<CustomerSuccess>() {
            @Override
            public void onResponse(@NonNull Call<CustomerSuccess> call, @NonNull Response<CustomerSuccess> response) {

                int statusCode = response.code();

                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> customers = new ArrayList<String>();

                        customerSuccessData = response.body().getCustomerSuccessData();

                        CustomerSQLValue customerSQLValue = new CustomerSQLValue(HomeActivity.this);
                        // The delete runs before the list is checked, so a Success with an empty
                        // customer list empties the table.
                        customerSQLValue.deleteAllrecord();

                        for (int i = 0; i < customerSuccessData.size(); i++) {
                            CustomerSQL customerSQL = new CustomerSQL();
                            customerSQL.customerName = customerSuccessData.get(i).getCustomername();

                            customerSQL.customerCode = customerSuccessData.get(i).getCustomercode();

                        }

                        // Insert the Arraylist  into
                        // database
                        try {
                            // Wrapped in try so a failing insert ends in a toast rather than an
                            // exception leaving the Retrofit callback.
                            customerSQLValue.insertMany(customerSuccessData);
                        }catch (Exception e){
                            e.printStackTrace();
                            Toast.makeText(HomeActivity.this, "Please check duplicacy of Customer Name", Toast.LENGTH_SHORT).show();
                        }
                    } else if (status.equals("Fail")) {

                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustomerSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Logs the request body as JSON, then on Success replaces the drivers table only when the list
     * is non-empty. A Fail without the invalid-token text shows nothing.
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

        String json_data = new Gson().toJson(driverValue);
        Log.d("GPS", "DRIVER_DATA--->" + json_data);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<DriverSuccess> call = stationClient.GetDriver(tokenString, driverValue);

        call.enqueue(new Callback<DriverSuccess>() {
            @Override
            public void onResponse(@NonNull Call<DriverSuccess> call, @NonNull Response<DriverSuccess> response) {

                int statusCode = response.code();

                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> driverslist = new ArrayList<String>();

                        driverSuccessData = response.body().getDriverSuccessData();

                        // Checked before the delete, so a Success with a null or empty list leaves
                        // the previously cached drivers in place, whereas the customer table in
                        // the same case would be emptied.
                        if (driverSuccessData != null && driverSuccessData.size() > 0) {
                            DriversValue driverValue = new DriversValue(HomeActivity.this);
                            driverValue.deleteAllrecord();

                            for (int i = 0; i < driverSuccessData.size(); i++) {
                                Drivers drivers = new Drivers();
                                drivers.driversValue = driverSuccessData.get(i).getDriver();
                            }

                            // Insert the Arraylist  into database
                            try {
                                // A failing insert is reported as a possible duplicate driver
                                // name; the table was already cleared above.
                                driverValue.insertMany(driverSuccessData);
                            }catch (Exception e){
                                e.printStackTrace();
                                Toast.makeText(HomeActivity.this, "Please check duplicacy of Driver Name", Toast.LENGTH_SHORT).show();
                            }

                        }

                    } else if (status.equals("Fail")) {

                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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

            @Override
            public void onFailure(@NonNull Call<DriverSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });
    }

    /**
     * Caches the user's profile rows: username, user type, employee name and id, sector,
     * subscription date and farmer sales option. Insert errors are only printed, with no toast.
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
        final Call<ProfileDetailsSuccess> call = stationClient.ProfileDetails(tokenString,profileDetailsValue);

        call.enqueue(new Callback<ProfileDetailsSuccess>() {
            @Override
            public void onResponse(@NonNull Call<ProfileDetailsSuccess> call, @NonNull Response<ProfileDetailsSuccess> response) {

                int statusCode = response.code();

                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> profiledetailslist = new ArrayList<String>();

                        profileDetailsSuccessData = response.body().getProfileDetailsSuccessData();
                        ProfileDetailValue profileDetailsValue = new ProfileDetailValue(HomeActivity.this);
                        // The profile table is cleared on every Success, so it always reflects the
                        // latest response for this login.
                        profileDetailsValue.deleteAllrecord();

                        for (int i = 0; i < profileDetailsSuccessData.size(); i++) {
                            com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ProfileDetails.ProfileDetails profileDetails = new com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ProfileDetails.ProfileDetails();
                            profileDetails.profileDetailsUsername = profileDetailsSuccessData.get(i).getUsername();
                            profileDetails.profileDetailsUsertype = profileDetailsSuccessData.get(i).getUsertype();
                            profileDetails.profileDetailsEmpname = profileDetailsSuccessData.get(i).getEmpname();
                            profileDetails.profileDetailsEmpid = profileDetailsSuccessData.get(i).getEmpid();
                            profileDetails.profileDetailsSector = profileDetailsSuccessData.get(i).getSector();
                            profileDetails.profileDetailsSubscriptiondate = profileDetailsSuccessData.get(i).getSubscriptiondate();
                            profileDetails.profileDetailsFarmersalesoption = profileDetailsSuccessData.get(i).getFarmersalesoption();
                        }

                        try {
                            profileDetailsValue.insertMany(profileDetailsSuccessData);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProfileDetailsSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Logs the request body, then replaces the category code table with the category, code,
     * description and units of each returned item.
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

        String json_data = new Gson().toJson(categoryCodeValue);
        Log.d("GPS", "CATEGORY_DATA-->" + json_data);


        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<CategoryCodeSuccess> call = stationClient.GetCategoryCodeList(tokenString,categoryCodeValue);

        call.enqueue(new Callback<CategoryCodeSuccess>() {
            @Override
            public void onResponse(@NonNull Call<CategoryCodeSuccess> call, @NonNull Response<CategoryCodeSuccess> response) {

                int statusCode = response.code();

                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> categoryCode = new ArrayList<String>();

                        categoryCodeSuccessData = response.body().getCategoryCodeSuccessData();

                        CategoryCodeListValueSQL categoryCodeListValueSQL = new CategoryCodeListValueSQL(HomeActivity.this);
                        categoryCodeListValueSQL.deleteAllrecord();
                        for (int i = 0; i < categoryCodeSuccessData.size(); i++) {
                            CategoryCodeListSQL categoryCodeListSQL = new CategoryCodeListSQL();

                            categoryCodeListSQL.categoryName = categoryCodeSuccessData.get(i).getCat();
                            categoryCodeListSQL.categoryCode = categoryCodeSuccessData.get(i).getCode();
                            categoryCodeListSQL.categoryDesc=categoryCodeSuccessData.get(i).getDesc();
                            categoryCodeListSQL.categoryUnit=categoryCodeSuccessData.get(i).getUnits();
                        }
                        try {
                            categoryCodeListValueSQL.insertMany(categoryCodeSuccessData);
                        }catch (Exception e){
                            e.printStackTrace();
                            // A failing insert, as the toast suggests for duplicate codes, leaves
                            // the category table empty because the delete ran first.
                            Toast.makeText(HomeActivity.this, "Please check duplicay of category code", Toast.LENGTH_SHORT).show();
                        }

                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.apply();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CategoryCodeSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same as getCategoryCodeList for the stock transfer list, whose items also carry a price,
     * stored in a separate table.
     */
    private void getStockTransferCategoryCodeList() {  // stock transfer

        StockTransferCategoryCodeValue stocktransfercategoryCodeValue = new StockTransferCategoryCodeValue();
        stocktransfercategoryCodeValue.setDb(db);
        stocktransfercategoryCodeValue.setUser(user);
        stocktransfercategoryCodeValue.setClient(client);
        stocktransfercategoryCodeValue.setEmployeename(empName);
        stocktransfercategoryCodeValue.setEmployeeid(empId);
        stocktransfercategoryCodeValue.setPhone(phone);
        stocktransfercategoryCodeValue.setActive(active);


        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<StockTransferCategoryCodeSuccess> call = stationClient.GetStockTransferCategoryCodeList(tokenString,stocktransfercategoryCodeValue);

        call.enqueue(new Callback<StockTransferCategoryCodeSuccess>() {
            @Override
            public void onResponse(@NonNull Call<StockTransferCategoryCodeSuccess> call, @NonNull Response<StockTransferCategoryCodeSuccess> response) {

                int statusCode = response.code();

                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> stocktransferCategoryCode = new ArrayList<String>();

                        stocktransfercategoryCodeSuccessData = response.body().getStockTransferCategoryCodeSuccessData();

                        StockTransferCategoryCodeListValueSQL stocktransfercategoryCodeListValueSQL = new StockTransferCategoryCodeListValueSQL(HomeActivity.this);
                        stocktransfercategoryCodeListValueSQL.deleteAllrecord();
                        for (int i = 0; i < stocktransfercategoryCodeSuccessData.size(); i++) {
                            StockTransferCategoryCodeListSQL stocktransfercategoryCodeListSQL = new StockTransferCategoryCodeListSQL();

                            stocktransfercategoryCodeListSQL.stocktransfer_categoryName = stocktransfercategoryCodeSuccessData.get(i).getCat();
                            stocktransfercategoryCodeListSQL.stocktransfer_categoryCode = stocktransfercategoryCodeSuccessData.get(i).getCode();
                            stocktransfercategoryCodeListSQL.stocktransfer_categoryDesc=stocktransfercategoryCodeSuccessData.get(i).getDesc();
                            stocktransfercategoryCodeListSQL.stocktransfer_categoryUnit=stocktransfercategoryCodeSuccessData.get(i).getUnits();
                            stocktransfercategoryCodeListSQL.stocktransfer_categoryPrice=stocktransfercategoryCodeSuccessData.get(i).getPrice();
                        }
                        // Called without a try block, unlike most other master lists, so an
                        // exception from this insert is not caught in this method.
                        stocktransfercategoryCodeListValueSQL.insertMany(stocktransfercategoryCodeSuccessData);

                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.apply();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<StockTransferCategoryCodeSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Caches price rows, each with from and to dates, category, code, description and price;
     * insert errors are only printed.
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
        final Call<PriceMasterSuccess> call = stationClient.GetPriceMaster(tokenString,priceMasterValue);

        call.enqueue(new Callback<PriceMasterSuccess>() {
            @Override
            public void onResponse(@NonNull Call<PriceMasterSuccess> call, @NonNull Response<PriceMasterSuccess> response) {

                int statusCode = response.code();

                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> categoryPrice = new ArrayList<String>();

                        priceMasterSuccessData = response.body().getPriceMasterSuccessData();

                        PriceMasterValueSQL priceMasterValueSQL = new PriceMasterValueSQL(HomeActivity.this);
                        // Cleared before inserting, so prices removed on the server disappear from
                        // the local table after the next Success.
                        priceMasterValueSQL.deleteAllrecord();
                        for (int i = 0; i < priceMasterSuccessData.size(); i++) {
                            PriceMasterSQL priceMasterSQL = new PriceMasterSQL();

                            priceMasterSQL.pricemaster_fromdate = priceMasterSuccessData.get(i).getFromdate();
                            priceMasterSQL.pricemaster_todate = priceMasterSuccessData.get(i).getTodate();
                            priceMasterSQL.pricemaster_category = priceMasterSuccessData.get(i).getCategory();
                            priceMasterSQL.pricemaster_code = priceMasterSuccessData.get(i).getCode();
                            priceMasterSQL.pricemaster_description=priceMasterSuccessData.get(i).getDescription();
                            priceMasterSQL.pricemaster_price=priceMasterSuccessData.get(i).getPrice();
                        }
                        try {
                            priceMasterValueSQL.insertMany(priceMasterSuccessData);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("logged");
                                    editor.remove("User_Name");
                                    editor.apply();
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PriceMasterSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Fetches lifting supervisors. On Success the names are copied into liftingSupervisors, the
     * supervisor table behind the supervisorSQLValue field is cleared, and the full response list
     * is inserted.
     */
    private void getSupervisorName() {

        List<String> liftingSupervisors = new ArrayList<>();

        LiftingSupervisorValue liftingSupervisorValue = new LiftingSupervisorValue();
        liftingSupervisorValue.setDb(db);
        liftingSupervisorValue.setUser(user);
        liftingSupervisorValue.setClient(client);
        liftingSupervisorValue.setEmployeename(empName);
        liftingSupervisorValue.setEmployeeid(empId);
        liftingSupervisorValue.setPhone(phone);
        liftingSupervisorValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<LiftingSupervisorSuccess> call = stationClient.GetLiftingSupervisor(tokenString,liftingSupervisorValue);
        call.enqueue(new Callback<LiftingSupervisorSuccess>() {

            @Override
            public void onResponse(@NonNull Call<LiftingSupervisorSuccess> call,
                                   @NonNull Response<LiftingSupervisorSuccess> response) {
                int statusCode = response.code();

                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        // liftingSupervisors is created for each call and captured by this
                        // callback; clear() keeps it limited to this response.
                        liftingSupervisors.clear();
                        liftingSupervisorSuccessData = response.body().getLiftingSupervisorSuccessData();

                        for (int i = 0; i < liftingSupervisorSuccessData.size(); i++) {
                            liftingSupervisors.add(liftingSupervisorSuccessData.get(i).getSupervisor());
                        }

                        // Uses the helper created in onCreate, so this callback depends on
                        // onCreate having run first, which holds because MasterDataThread is
                        // started there.
                        supervisorSQLValue.deleteAllRecord();

                        for (int i = 0; i < liftingSupervisors.size(); i++) {
                            supervisorSQL.supervisorName = liftingSupervisors.get(i);
                        }

                        try {
                            supervisorSQLValue.insertMany(liftingSupervisorSuccessData);
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LiftingSupervisorSuccess> call, @NonNull Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * From Android 6 (M) these permissions are granted at run time. If any of the six is missing,
     * all six are requested together under code 99; those already granted come back granted
     * without a prompt. Below M they are granted at install, so nothing runs.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The order here is the order of the permissions and grantResults arrays that
                // onRequestPermissionsResult walks.
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 99);

            }
        }
    }


    /**
     * Logs the best provider name for default Criteria, counting disabled providers too, and the
     * last known fix from the network provider. Nothing is stored or returned.
     */
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            String provider = locationManager.getBestProvider(criteria, false);
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Without a location permission getLastKnownLocation throws SecurityException, caught
            // below and printed.
            Location location = locationManager.getLastKnownLocation("network");
            Log.d("GPS", provider);
            Log.d("GPS", (location == null ? "NO LastLocation" : location.toString()));
        } catch (SecurityException e) {
            e.printStackTrace();
        }


    }

    /**
     * Handles the answer to checkPermissions (code 99) one permission at a time. A denial where
     * shouldShowRequestPermissionRationale is false, as after the user chooses not to be asked
     * again, gets a dialog that opens this app's settings and finishes the activity. Other denials
     * of the six permissions get a dialog whose Allow button asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99:
                int length = permissions.length;
                // One dialog is built per denied permission, so denying camera and both location
                // permissions in one answer stacks three dialogs.
                for (int i = 0; i < length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (!(shouldShowRequestPermissionRationale(permission))) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Permissions Required");
                            builder.setMessage("You have forcefully denied some of the required permissions" +
                                    "for this action. Please open settings, go to app permissions and allow them.")
                                    .setCancelable(false)
                                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            // A package: URI with
                                            // ACTION_APPLICATION_DETAILS_SETTINGS opens this app's
                                            // detail page, where permissions can be switched on;
                                            // this activity finishes before the settings page
                                            // opens.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", getPackageName(), null));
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
                                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                            showRationale(permission, R.string.permission_denied_contacts);
                            // The else-if list covers all six requested permissions, so every
                            // denied permission that may still be asked for reaches this dialog.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                            alertDialogBuilder
                                    .setTitle("Permissions Required")
                                    .setMessage("You have denied some of the required permissions for this action." +
                                            " Please allow the required permissions.")
                                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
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


    /**
     * Fetches disease names for mortality entries and, only when the list is non-empty, replaces
     * the diseases table through the diseasesValue helper created in onCreate.
     */
    private void getMortalityReasons() {

        List<String> reasons = new ArrayList<>();

        MortalityReasonValue mortalityReasonValue = new MortalityReasonValue();
        mortalityReasonValue.setDb(db);
        mortalityReasonValue.setUser(user);
        mortalityReasonValue.setClient(client);
        mortalityReasonValue.setEmployeename(empName);
        mortalityReasonValue.setEmployeeid(empId);
        mortalityReasonValue.setPhone(phone);
        mortalityReasonValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<MortalityReasonSuccess> call = stationClient.GetMortalityReason(tokenString,mortalityReasonValue);
        call.enqueue(new Callback<MortalityReasonSuccess>() {

            @Override
            public void onResponse(@NonNull Call<MortalityReasonSuccess> call, @NonNull Response<MortalityReasonSuccess> response) {

                int statusCode = response.code();
                // A missing body, as for non-2xx codes, ends the callback here.
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        mortalityReasonData = response.body().getData();
                        // Checked before the delete, so an empty or missing list keeps the cached
                        // reasons.
                        if (mortalityReasonData != null && mortalityReasonData.size() > 0) {
                            for (int i = 0; i < mortalityReasonData.size(); i++) {
                                reasons.add(mortalityReasonData.get(i).getDisease());
                            }
                            // Clears the table through the field helper; insertMany below then
                            // writes the full response list, not the names collected in reasons.
                            diseasesValue.deleteAllrecord();

                            for (int i = 0; i < reasons.size(); i++) {
                                diseases.diseasesValue = reasons.get(i);
                            }
                            try {
                                diseasesValue.insertMany(mortalityReasonData);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<MortalityReasonSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Replaces the warehouses table through the warehousesValue field with the full response list.
     * There is no empty check before the delete, so a Success with an empty list clears the table.
     */
    private void getWarehouses() {

        List<String> warehousesList = new ArrayList<>();

        FarmWarehouseValue farmwarehouseValue = new FarmWarehouseValue();
        farmwarehouseValue.setDb(db);
        farmwarehouseValue.setUser(user);
        farmwarehouseValue.setClient(client);
        farmwarehouseValue.setEmployeename(empName);
        farmwarehouseValue.setEmployeeid(empId);
        farmwarehouseValue.setPhone(phone);
        farmwarehouseValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<FarmWarehouseSuccess> call = stationClient.GetFarmWarehouse(tokenString,farmwarehouseValue);
        call.enqueue(new Callback<FarmWarehouseSuccess>() {
            @Override
            public void onResponse(@NonNull Call<FarmWarehouseSuccess> call, @NonNull Response<FarmWarehouseSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        farmwarehouseData = response.body().getFarmWarehouseSuccessData();

                        for (int i = 0; i < farmwarehouseData.size(); i++) {
                            warehousesList.add(farmwarehouseData.get(i).getFarmwarehouse());
                        }

                        // Runs after the names are collected; the insert below writes the full
                        // response list through the same helper.
                        warehousesValue.deleteAllrecord();

                        for (int i = 0; i < warehousesList.size(); i++) {
                            warehouses.warehousesValue = warehousesList.get(i);
                        }
                        try {
                            warehousesValue.insertMany(farmwarehouseData);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<FarmWarehouseSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Sector-wise warehouse list, written through warehousesSectorWiseValue only when the response
     * list is non-null and non-empty.
     */
    private void getWarehousesSectorWise() {

        List<String> warehousesList = new ArrayList<>();

        FarmWarehouseSectorWiseValue farmwarehouseSectorWiseValue = new FarmWarehouseSectorWiseValue();
        farmwarehouseSectorWiseValue.setDb(db);
        farmwarehouseSectorWiseValue.setUser(user);
        farmwarehouseSectorWiseValue.setClient(client);
        farmwarehouseSectorWiseValue.setEmployeename(empName);
        farmwarehouseSectorWiseValue.setEmployeeid(empId);
        farmwarehouseSectorWiseValue.setPhone(phone);
        farmwarehouseSectorWiseValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<FarmWarehouseSectorWiseSuccess> call = stationClient.GetFarmWarehouseSectorWise(tokenString,farmwarehouseSectorWiseValue);
        call.enqueue(new Callback<FarmWarehouseSectorWiseSuccess>() {
            @Override
            public void onResponse(@NonNull Call<FarmWarehouseSectorWiseSuccess> call, @NonNull Response<FarmWarehouseSectorWiseSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        farmwarehouseSectorWiseData = response.body().getFarmWarehouseSectorWiseSuccessData();
                        // With an empty list the whole block is skipped, so the previous
                        // sector-wise rows stay.
                        if (farmwarehouseSectorWiseData != null && farmwarehouseSectorWiseData.size() > 0) {
                            for (int i = 0; i < farmwarehouseSectorWiseData.size(); i++) {
                                warehousesList.add(farmwarehouseSectorWiseData.get(i).getFarmwarehouse());
                            }

                            warehousesSectorWiseValue.deleteAllrecord();

                            for (int i = 0; i < warehousesList.size(); i++) {
                                warehousesSectorWise.warehousesSectorWiseValue = warehousesList.get(i);
                            }
                            try {
                                warehousesSectorWiseValue.insertMany(farmwarehouseSectorWiseData);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<FarmWarehouseSectorWiseSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Farm names: collected and printed to standard output, then the table behind farmerVal is
     * cleared and refilled from the full response list.
     */
    private void getFarmName() {

        List<String> categories = new ArrayList<>();

        FarmerValue farmerValue = new FarmerValue();
        farmerValue.setDb(db);
        farmerValue.setUser(user);
        farmerValue.setClient(client);
        farmerValue.setEmployeename(empName);
        farmerValue.setEmployeeid(empId);
        farmerValue.setPhone(phone);
        farmerValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<FarmerSuccess> call = stationClient.GetFarmer(tokenString,farmerValue);
        call.enqueue(new Callback<FarmerSuccess>() {
            @Override
            public void onResponse(@NonNull Call<FarmerSuccess> call, @NonNull Response<FarmerSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        farmerData = response.body().getFarmSuccessData();

                        for (int i = 0; i < farmerData.size(); i++) {
                            categories.add(farmerData.get(i).getFarm());
                        }
                        System.out.println("Farmer Value:" + categories);

                        farmerVal.deleteAllrecord();

                        for (int i = 0; i < categories.size(); i++) {
                            farmer.farmerValue = categories.get(i);
                        }
                        try {
                            // A failing insert shows the duplicate farm name toast; the table was
                            // already cleared above, so it may be left without the new rows.
                            farmerVal.insertMany(farmerData);
                        }catch (Exception  e){
                            e.printStackTrace();
                            Toast.makeText(HomeActivity.this, "Please check duplicacy of Farm name.", Toast.LENGTH_SHORT).show();
                        }


                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<FarmerSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Stores branch, farm, farm code and flock for each returned row; the table behind
     * branchFarmVal is replaced with the full list.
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
        final Call<BranchFarmSuccess> call = stationClient.GetBranchFarm(tokenString,branchFarmValue);
        call.enqueue(new Callback<BranchFarmSuccess>() {
            @Override
            public void onResponse(@NonNull Call<BranchFarmSuccess> call,
                                   @NonNull Response<BranchFarmSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        branchFarmSuccessData = new ArrayList<>();
                        branchFarmSuccessData = response.body().getBranchFarmSuccessData();

                        // Cleared through the field helper from onCreate before the insert below,
                        // with no empty check, so an empty list clears it.
                        branchFarmVal.deleteAllrecord();
                        for (int i = 0; i < branchFarmSuccessData.size(); i++) {
                            new BranchFarmVal(HomeActivity.this);
                            BranchFarm branchFarm = new BranchFarm();
                            branchFarm.branchFarmCodeValue = branchFarmSuccessData.get(i).getFarmcode();
                            branchFarm.branchValue = branchFarmSuccessData.get(i).getBranch();
                            branchFarm.branchFarmValue = branchFarmSuccessData.get(i).getFarm();
                            branchFarm.branchFarmFlockValue = branchFarmSuccessData.get(i).getFlock();

                        }
                        try {
                            branchFarmVal.insertMany(branchFarmSuccessData);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BranchFarmSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));

            }
        });
    }

    /**
     * Feed types cached through feedTypeValueSQL from onCreate; a failing insert shows a toast
     * about duplicate feed types.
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
        final Call<FeedTypeSuccess> call = stationClient.GetFeedType(tokenString,feedTypeValue);

        call.enqueue(new Callback<FeedTypeSuccess>() {
            @Override
            public void onResponse(@NonNull Call<FeedTypeSuccess> call, @NonNull Response<FeedTypeSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> feedTypes = new ArrayList<String>();

                        feedTypeData = response.body().getFeedSuccessData();

                        for (int i = 0; i < feedTypeData.size(); i++) {
                            feedTypes.add(feedTypeData.get(i).getFeedtype());
                        }

                        // Cleared on every Success before the insert, so feed types removed on the
                        // server disappear locally.
                        feedTypeValueSQL.deleteAllrecord();
                        for (int i = 0; i < feedTypes.size(); i++) {
                            feedType.feedtypeValue = feedTypes.get(i);
                        }
                        try {
                            feedTypeValueSQL.insertMany(feedTypeData);
                        }catch (Exception e){
                            e.printStackTrace();
                            Toast.makeText(HomeActivity.this, "Please check duplicacy of Feed Type", Toast.LENGTH_SHORT).show();
                        }


                    } else if (status.equals("Fail")) {
                        if(msg.equalsIgnoreCase("Invalid Token.Please Login again")){
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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
                        else {
                            Toast.makeText(HomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<FeedTypeSuccess> call, @NonNull Throwable t) {

                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * True only when an active network exists and reports connected; airplane mode gives no active
     * network and so false. It checks the link, not whether the server answers.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    private void showRationale(String permission, int permission_denied_contacts) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back never returns to a previous screen here: the drawer is closed if open, and then the
        // launcher's home screen is always started, leaving this activity in the background rather
        // than finishing it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
    }

    // contains() matches any element that contains the given text, not only equal elements.
    public class MyArrayList extends ArrayList<String> {

        /**
         * Delegates to the overridden indexOf, so contains follows the same substring rule.
         */
        @Override
        public boolean contains(Object o) {
            return indexOf(o) >= 0;
        }

        /**
         * A null argument finds the first null element. Otherwise element i matches when its text
         * contains the argument's text: with ["Trip Sheet", "Daily Entry"], indexOf("Entry")
         * returns 1, indexOf("Sheet") returns 0 and indexOf("Sales") returns -1.
         */
        @Override
        public int indexOf(Object o) {

            int size = this.size();
            if (o == null) {
                for (int i = 0; i < size; i++) {
                    if (this.get(i) == null) {
                        return i;
                    }
                }
                } else {
                    for (int i = 0; i < size; i++) {
                        if (this.get(i).contains(String.valueOf(o))) {
                            return i;
                        }
                    }
                }

            return -1;
        }
    }

    /**
     * Fetches jal_type, jal_ewt and tolerance values. On Success a new JalsSQLValue clears the
     * jals table and the list is inserted when non-empty. The invalid-token text is matched
     * ignoring case; other Fail messages show nothing, and a network failure shows a toast.
     */
    private void getWeight(String type) {

        WeighPermisionValue weighPermissionValue = new WeighPermisionValue();
        weighPermissionValue.setDb(db);
        weighPermissionValue.setUser(user);
        weighPermissionValue.setClient(client);
        weighPermissionValue.setPhone(phone);
        weighPermissionValue.setEmployeename(empName);
        weighPermissionValue.setEmployeeid(empId);
        weighPermissionValue.setActive(active);


        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<WeigingPermissionSuccess> call = stationClient.GetWeights(tokenString,weighPermissionValue);
        call.enqueue(new Callback<WeigingPermissionSuccess>() {
            @Override
            public void onResponse(@NonNull Call<WeigingPermissionSuccess> call,
                                   @NonNull Response<WeigingPermissionSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<WeighingPermissionSuccessData> weighingPermissionSuccessData = response.body().getWeighingPermissionSuccessData();
                        JalsSQLValue jalsSQLValue = new JalsSQLValue(HomeActivity.this);
                        // The clear comes before the empty check, so a Success with no items
                        // empties the jals table, unlike drivers or mortality reasons.
                        jalsSQLValue.deleteAllrecord();
                        if (weighingPermissionSuccessData != null && weighingPermissionSuccessData.size() > 0) {
                            for (int i = 0; i < weighingPermissionSuccessData.size(); i++) {
                                JalsSQL jalsSQL = new JalsSQL();
                                jalsSQL.jal_type = weighingPermissionSuccessData.get(i).getJal_type();
                                jalsSQL.jal_ewt = weighingPermissionSuccessData.get(i).getJal_ewt();
                                jalsSQL.tolerance = weighingPermissionSuccessData.get(i).getTolerance();
                            }
                            jalsSQLValue.insertMany(weighingPermissionSuccessData);
                        }
                    } else if (status.equals("Fail")) {
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                    SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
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

            @Override
            public void onFailure(@NonNull Call<WeigingPermissionSuccess> call, @NonNull Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(HomeActivity.this, "Internal Server Error",Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Sends every locally saved daily entry to the server, one request per row. It runs on
     * DailyEntrySyncThread and not on the UI thread, so the sleep between rows does not
     * freeze the screen. A row is deleted only when its response reports Success, so failed rows
     * stay and are sent again on the next sync.
     */
    private void getDailyEntrySyncDetails() {

        // The local db hides the session field of the same name inside this method only;
        // pushSaveDailyEntrytoServer still reads the session field.
        dbHelper = new DBHelper(getApplicationContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Every saved row is read, grouped by farm and, within a farm, ordered by the stored
        // dailyEntryDate values as SQLite compares them, so each farm's entries are pushed in that
        // order.
        Cursor cursorDailyEntry = db.rawQuery("SELECT  dailyEntryId,dailyEntryDate,dailyEntryAge,dailyEntryFarm,dailyEntryBranch,dailyEntryFeedtype,dailyEntryFeedtype1,dailyEntryMortCount,dailyEntryFeedConsumed,dailyEntryFeedConsumed1,dailyEntryBodyWeight,dailyEntryTreatmentDesc,dailyEntryDiseases,dailyEntryNarration,dailyEntryMortPhotos,dailyEntryWater,dailyEntryLat,dailyEntryLng,dailyentryaddedtime,dailyEntryMortPhotosLocal FROM SaveDailyEntry ORDER BY dailyEntryFarm ASC,dailyEntryDate ASC", null);
        if (cursorDailyEntry.moveToFirst()) {
            do {

                int entryid = cursorDailyEntry.getInt(cursorDailyEntry.getColumnIndex("dailyEntryId"));

                pushEntryDate = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryDate"));

                pushEntryAge = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryAge"));

                pushEntryFarm = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFarm"));

                pushEntryBranch = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryBranch"));

                pushEntryFeedType = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedtype"));

                pushEntryFeedType1 = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedtype1"));

                pushMortalityCount = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryMortCount"));

                pushEntryFeedConsumed = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedConsumed"));

                pushEntryFeedConsumed1 = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryFeedConsumed1"));

                pushEntryAvgWeight = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryBodyWeight"));

                pushEntryTreatmentDesc = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryTreatmentDesc"));

                pushEntryDiseases = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryDiseases"));

                pushEntryPhotos = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryMortPhotos"));

                pushEntryPhotosLocal = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryMortPhotosLocal"));

                pushEntryNarrationDesc = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryNarration"));

                pushEntryWaterLocal = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryWater"));

                pushEntryLat = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryLat"));

                pushEntryLng = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyEntryLng"));

                pushEntryaddedtime = cursorDailyEntry.getString(cursorDailyEntry.getColumnIndex("dailyentryaddedtime"));

                // The push reads the fields just set and builds its request before returning, so
                // the next iteration can safely overwrite them.
                pushSaveDailyEntrytoServer(entryid);

                try {
                    // With a 2000 ms pause per row, five saved entries take about ten seconds to
                    // enqueue; the deletes happen later, as each response arrives.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (cursorDailyEntry.moveToNext());
        }

        System.out.println("chck db : " + pushEntryPhotos);
        Log.d("CheckSql", "Value:" + pushEntryPhotos);

        // Closed after the loop; rows deleted by callbacks meanwhile do not affect the values
        // already read.
        cursorDailyEntry.close();
    }

    /**
     * Returns the identifier sent as the IMEI field. From Android 10 (Q) regular apps cannot read
     * the hardware IMEI, so ANDROID_ID is used. Below that, the telephony device id is used when
     * present, and ANDROID_ID otherwise. Below Q, TelephonyManager.getDeviceId needs
     * READ_PHONE_STATE, which checkPermissions requests; until it is granted ANDROID_ID is used.
     */
    public static String getDeviceId(Context context) {
        // ANDROID_ID is the fallback in every branch, so the value is always one of the two
        // sources described above.
        String deviceId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The permission check comes first, and && stops there when it fails, so getDeviceId
            // is only reached with READ_PHONE_STATE granted.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
     * Builds one DailyEntrySyncAPIValue from the pushEntry fields and the session, attaches the
     * device id, splits the comma-separated photo and disease columns into lists, and sends it
     * when the network is up. A Success deletes the row with entryid; Fail or error keep it.
     */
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
        dailyEntryOfflineValue.setImei(getDeviceId(HomeActivity.this));
        dailyEntryOfflineValue.setWater(pushEntryWaterLocal);
        dailyEntryOfflineValue.setDb(db);
        dailyEntryOfflineValue.setUser(user);
        dailyEntryOfflineValue.setClient(client);
        dailyEntryOfflineValue.setPhone(phone);
        dailyEntryOfflineValue.setEmployeename(empName);
        dailyEntryOfflineValue.setEmployeeid(empId);
        dailyEntryOfflineValue.setActive(active);
        dailyEntryOfflineValue.setSelf_salesflag(selfSalesFlag);
        dailyEntryOfflineValue.setAddedtime(pushEntryaddedtime);

        // The photos column holds entries joined by commas; "p1,p2,p3" becomes three MortPhotos,
        // each holding one piece as its base64image.
        String[] mortPhotos = pushEntryPhotos.split(",");
        List<MortPhotos> moralityy = new ArrayList<>();
        for (int i = 0; i < mortPhotos.length; i++) {
            MortPhotos mortalityPhotos = new MortPhotos();
            mortalityPhotos.setBase64image(mortPhotos[i]);
            moralityy.add(mortalityPhotos);
        }
        dailyEntryOfflineValue.setMortPhotos(moralityy);

        List<MortReasons> diseasesDataList = new ArrayList<>();

        // Diseases use the same comma format, one MortReasons per name, e.g. two names give a list
        // of two.
        String[] mortDiseases = pushEntryDiseases.split(",");


        for (int i = 0; i < mortDiseases.length; i++) {
            MortReasons diseasesData = new MortReasons();

            diseasesData.setDisease(mortDiseases[i]);
            diseasesDataList.add(diseasesData);
        }


        dailyEntryOfflineValue.setMortReasons(diseasesDataList);


        if (isNetworkAvailable()) {
            // The request is built on the calling background thread, so the spinner and dialog
            // changes are posted to the UI thread. Every call makes its own ProgressDialog, and
            // this request's callbacks dismiss that dialog.
            final ProgressDialog[] rowDialog = new ProgressDialog[1];
            // Each call shows its own dialog, so with several rows in flight several dialogs can
            // be open, each closed by its own request's callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (anim.isPaused()) {
                        anim.resume();
                    }
                    rowDialog[0] = new ProgressDialog(HomeActivity.this);
                    rowDialog[0].setTitle("Daily Entry Synching.....");
                    rowDialog[0].show();
                }
            });

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            final Call<DailyEntrySyncAPISuccess> call = stationClient.SyncDailyEntry(tokenString,dailyEntryOfflineValue);
            call.enqueue(new Callback<DailyEntrySyncAPISuccess>() {

                @Override
                public void onResponse(@NonNull Call<DailyEntrySyncAPISuccess> call, @NonNull Response<DailyEntrySyncAPISuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        // Routing a body-less response through onFailure dismisses this row's
                        // dialog and pauses the spinner the same way a network error does; the row
                        // is kept for the next sync.
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }

                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {
                        if (status.equals("Success")) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (anim.isRunning()) {
                                        anim.pause();
                                    }
                                    rowDialog[0].dismiss();
                                }
                            });
                            SaveDailyEntryValue saveDailyEntryValue = new SaveDailyEntryValue(HomeActivity.this);
                            // Deleting by entryid removes only the row this request carried, so
                            // rows whose requests are still in flight are untouched.
                            saveDailyEntryValue.delete(entryid);

                        } else if (status.equals("Fail")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (anim.isRunning()) {
                                        anim.pause();
                                    }
                                    rowDialog[0].dismiss();
                                }
                            });

                            // The server's Fail message is shown; the row is not deleted, so the
                            // next sync sends it again.
                            Toast.makeText(HomeActivity.this, successMsg, Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<DailyEntrySyncAPISuccess> call, @NonNull Throwable t) {

                    Log.d("152Error", String.valueOf(t.getMessage()));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (anim.isRunning()) {
                                anim.pause();
                            }
                            rowDialog[0].dismiss();
                        }
                    });
                    Toast.makeText(HomeActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Sends each trip sheet saved while offline, one request per row, on
     * TripSheetSyncThread. Unlike the daily entry loop, there is no pause between rows, so
     * all requests are enqueued almost at once.
     */
    private void getTripSyncDetails() {

        // The local db hides the session field here too; the request builder still reads the
        // field.
        dbHelper = new DBHelper(getApplicationContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Only rows with onlineFlag 0 are selected; the value is bound through the ? placeholder
        // instead of being joined into the SQL text.
        Cursor cursor = db.rawQuery("SELECT  startTripId,tripCode,onlineTripCode,startTripDate,startTripVehNumber,startTripStartKM,startTripBase64Image,startTripStartDescription,startTripImei,tripEndKM,tripTotalKM,endTripBase64Image,endTripDescription,startTripLat,startTripLng,endTripLat,endTripLng,endTripImei FROM SaveStartTrip WHERE onlineFlag=?", new String[]{(String.valueOf("0"))});

        if (cursor.moveToFirst()) {
            do {

                int id = cursor.getInt(cursor.getColumnIndex("startTripId"));

                tripCodeSql = cursor.getString(cursor.getColumnIndex("tripCode"));

                onlinetripCode = cursor.getString(cursor.getColumnIndex("onlineTripCode"));

                startTripDate = cursor.getString(cursor.getColumnIndex("startTripDate"));

                startTripBase64Image = cursor.getString(cursor.getColumnIndex("startTripBase64Image"));

                startTripDescription = cursor.getString(cursor.getColumnIndex("startTripStartDescription"));

                startTripSKM = cursor.getString(cursor.getColumnIndex("startTripStartKM"));

                startTripVehicle = cursor.getString(cursor.getColumnIndex("startTripVehNumber"));

                IMEI = cursor.getString(cursor.getColumnIndex("startTripImei"));

                endKilometerSql = cursor.getString(cursor.getColumnIndex("tripEndKM"));

                totalKilometerSql = cursor.getString(cursor.getColumnIndex("tripTotalKM"));

                endDescritionSql = cursor.getString(cursor.getColumnIndex("endTripDescription"));

                endImeiSql = cursor.getString(cursor.getColumnIndex("endTripImei"));

                endBase64Sql = cursor.getString(cursor.getColumnIndex("endTripBase64Image"));

                startOfflineLat = cursor.getString(cursor.getColumnIndex("startTripLat"));

                startOfflineLng = cursor.getString(cursor.getColumnIndex("startTripLng"));

                endOfflineLat = cursor.getString(cursor.getColumnIndex("endTripLat"));

                endOfflineLng = cursor.getString(cursor.getColumnIndex("endTripLng"));

                // Called immediately for each row without any pause, so all trip requests are
                // enqueued in one quick pass over the cursor.
                pushSaveTripOfflinetoServer(id);

            } while (cursor.moveToNext());
        }

        System.out.println("chck db : " + startTripDate);
        cursor.close();
    }

    /**
     * Copies the trip fields and session into an OfflineTripSyncAPIValue, logs it as JSON, and
     * sends it when the network is up. Success deletes the row by id; Fail keeps it, stores the
     * server message through updateErrorMsg and, for the invalid-token text, shows the re-login
     * popup.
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

        // The logged JSON includes both base64 image fields, so this line can be very long.
        Log.d("GPS", "pushSaveTripOfflinetoServer: " + new Gson().toJson(tripsOfflineValue));

        // A one-element array lets the UI Runnable store the dialog it creates and the later
        // callbacks read it, because locals captured by anonymous classes must be effectively
        // final.
        final ProgressDialog[] rowDialog = new ProgressDialog[1];

        if (isNetworkAvailable()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                if (anim.isPaused()) {
                    anim.resume();
                }
                rowDialog[0] = new ProgressDialog(HomeActivity.this);
                rowDialog[0].setTitle("Trip Sheet Synching.....");
                rowDialog[0].show();
            }
            });

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            final Call<OfflineTripSyncAPISuccess> call = stationClient.SyncTrip(tokenString, tripsOfflineValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<OfflineTripSyncAPISuccess>() {

                @Override
                public void onResponse(@NonNull Call<OfflineTripSyncAPISuccess> call, @NonNull Response<OfflineTripSyncAPISuccess> response) {
                    int statusCode = response.code();
                    // A missing body, e.g. for an HTTP 500, goes through onFailure, which
                    // dismisses the dialog and shows the text "HTTP 500" in a toast; the row is
                    // kept.
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String msg = response.body().getMessage();
                    if (response.code() == 200) {
                        if (status.equals("Success")) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (anim.isRunning()) {
                                        anim.pause();
                                    }
                                    rowDialog[0].dismiss();
                                }
                            });
                            SaveStartTripSQLValue repo = new SaveStartTripSQLValue(HomeActivity.this);
                            // Removes only the row with this id, so a repeat sync does not send
                            // the same trip again.
                            repo.delete(id);

                        } else if (status.equals("Fail")) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (anim.isRunning()) {
                                        anim.pause();
                                    }
                                    rowDialog[0].dismiss();
                                }
                            });

                            // Exact-case equals, as in the stock callbacks; the popup is shown
                            // before the error message is stored below.
                            if(msg.equals("Invalid Token.Please Login again")){
                                View promptView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);

                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
                                        SharedPreferences settings= getSharedPreferences("MyPrefsFile", 0);
                                        SharedPreferences.Editor editor = settings.edit();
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
                            SaveStartTripSQLValue repo = new SaveStartTripSQLValue(HomeActivity.this);
                            // Runs for every Fail, token or not, so the row keeps the latest
                            // server message until a later push succeeds and deletes it.
                            repo.updateErrorMsg(id, msg);


                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OfflineTripSyncAPISuccess> call, @NonNull Throwable t) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (anim.isRunning()) {
                                anim.pause();
                            }
                            rowDialog[0].dismiss();
                        }
                    });
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    // Shows the raw error text, such as the "HTTP <code>" message built for a
                    // response without a body.
                    Toast.makeText(HomeActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();


                }
            });
        }
    }

    /**
     * Enqueues the fifteen master data requests in this order. Each call only enqueues and
     * returns, so the progress dialog is dismissed once all are queued, before their responses
     * arrive; the callbacks then fill their tables in whatever order the responses come back.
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
            getWeight("");

            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        }
    }

    /**
     * Runs the daily entry loop off the UI thread, so its Thread.sleep between rows does not hold
     * up the screen.
     */
    class DailyEntrySyncThread extends Thread {
        public void run() {
            try {
                getDailyEntrySyncDetails();
            } finally {
                // In finally so the flag is cleared even when the loop throws, letting a later tap
                // start a new sync.
                dailyEntrySyncRunning.set(false);
            }
        }
    }

    /**
     * Runs getTripSyncDetails off the UI thread so its database reads and request building do not
     * hold up the screen.
     */
    class TripSheetSyncThread extends Thread {
        public void run() {
            getTripSyncDetails();
        }
    }

}

/*
 * Collects a daily flock record (mortality with photos and reasons, up to two feeds, body weight,
 * water, treatment, narration) and posts it to the API or, offline, inserts it into a local SQLite
 * table. Online, spinner selections chain requests: branch to farms, and farm to flocks, feed
 * types and the stock figures that the submit checks compare against. Offline, lists come from
 * local tables, and the record's date and age are one step past the farm's last saved entry or
 * stored maximum, within a day limit read from LoginOffline. Callbacks fill shared fields that
 * submitDailyEntryData reads, and a 0,0 location fix blocks the save.
 */
package com.garsatra.tulassibroilers.Activities.DailyEntry;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DailyMortality.FeedTypeListAdapter;
import com.garsatra.tulassibroilers.Adapters.SelectedImagesAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Interfaces.DeleteLocalImg;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.DailyEntryData;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.DailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.DailyEntryValue;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.DiseasesData;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.MortalityPhotos;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksFeedStocksData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksStdFeedData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonData;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BranchFarmList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.DailyEntryModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.MaxFarmList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntry;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntryValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableFeedStock.AvailableFeedStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableFeedStock.AvailableFeedStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarmVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.DiseasesValue.DiseasesValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmMaxDate.FarmMaxDateSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmMaxDate.FarmMaxDateValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FeedTypeValue.FeedTypeValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.Utils.GPSTracker;
import com.garsatra.tulassibroilers.Utils.ImageUtil;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;
import com.garsatra.tulassibroilers.customeViews.UploadDailyEntryImageWidget;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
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
 * getLocation registers this class as a LocationListener. It is also handed to
 * SelectedImagesAdapter as the DeleteLocalImg, so delete(position) calls land here. Form state
 * lives in plain fields. Every value read at submit is whatever a listener, callback or lifecycle
 * method last wrote, so the order in which those run decides what gets saved.
 */
public class AddDailyEntryActivity_New extends AppCompatActivity implements LocationListener, DeleteLocalImg {

    ImageView clickbackAddDailyEntry;
    /**
     * spinnerBranch is bound to the add_daily_entry_farm view and spinnerFarmer to
     * add_daily_entry_branch. Match layout ids through these bindings, not by name. Most adapters
     * built for these spinners put a hint string at position 0, and the submit checks compare the
     * selected text with that hint.
     */
    Spinner spinnerBranch, spinnerFarmer, spinnerFeedType, spinnerFeedType1, spinnerFlock;
    EditText inputMortalityCount, inputFeedConsumed, inputFeedConsumed1, inputBodyWeight, inputDescription, inputNarration, inputWater;
    TextView textChicks, textMortality, textFeedConsumed, textBirdsStock, textDate, textAge, mortText;
    ImageView image_Event;
    /**
     * feedConsumedValue and feedConsumedValue1 show the stock quantity for the chosen feed types.
     * Submit parses their text, and empty text counts as zero stock.
     */
    TextView offlineBirdStock, offlineItemDescription, offlineItemValue, feedConsumedValue, feedConsumedValue1;
    TextView stdFeedConsumed;
    MultiSelectSpinner multiSelectSpinner;
    /**
     * Data from the API replies. Each list is replaced when its request succeeds.
     * feedChicksFeedStocksData is the one the feed-type listeners search to fill the stock
     * quantities.
     */
    List<FeedTypeSuccessData> feedTypeData = new ArrayList<>();
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    List<DailyEntryData> dailyEntryData = new ArrayList<>();
    List<FeedChicksSuccessData> feedChicksSuccessData = new ArrayList<>();
    List<FeedChicksFeedStocksData> feedChicksFeedStocksData = new ArrayList<>();
    List<FeedChicksStdFeedData> feedChicksStdFeedData = new ArrayList<>();
    List<MortalityReasonData> mortalityReasonData = new ArrayList<>();

    /**
     * Session values read from shared preferences in onCreate and copied into every API request
     * body. serverMortalityCount and mortalityCount hold the birds-stock and mortality texts as of
     * the last submit attempt or keystroke.
     */
    String db, user, client, employeeName, employeeId, phone, active, tokenString, serverMortalityCount, mortalityCount, selfSalesFlag;
    /**
     * feedConsumed and feedConsumed1 hold what the click handler last parsed. feedType and
     * feedType1 are set by the online feed spinner listeners when a real type is chosen.
     */
    String bodyWeight, feedConsumed, description, waterLevel, feedType, farmName, feedType1, feedConsumed1, multi_feed;
    /**
     * offlineFarmName is written both by the offline farm listener and again at submit. startDate
     * holds the last date confirmed in the picker and is shown in dateView.
     */
    String offlineFarmName, offlineBranchName, dailyEntryDate, imageurl, offlineDays, offlineSubmitDate, startDate, ext;
    String birdStockValue = "", feedTypeStockValue = "";
    TextView add_daily_entry_date_offline;
    TextView add_daily_entry_age_offline;
    /**
     * farmerCode is set when an online farm selection matches a farm in farmerSuccessData, and it
     * is sent as the farm code of the flock request. If no match is found, it keeps its previous
     * value.
     */
    String farmerCode = "", feedQuantity = "", feedQuantity1 = "";
    String feedTypeStockDescription = "";
    /**
     * Whole days between the stored offline submit date and today. It stays null until the offline
     * path with existing saved entries computes it, and a null value refuses the save.
     */
    Long entryDaysOffline;

    LinearLayout addMoreImageLayout;
    Button addMore;
    Button submitDailyEntry;
    List<MortalityPhotos> moralityy = new ArrayList<>();
    List<BranchFarmList> farmLList = new ArrayList<>();

    ProgressDialog dialog;
    ProgressDialog dialogProgress;
    AlertDialog alert;
    RecyclerView feedTypeRecycler, selectedImagesRcv;
    FeedTypeListAdapter feedTypeListAdapter;
    SelectedImagesAdapter selectedImagesAdapter;
    TextView dateView;
    /**
     * Offline next age and date for the selected farm, set by the offline farm listener. maxDate
     * also becomes the earliest day the date picker allows. The offline farm code, branch and
     * flock come from the matched BranchFarmList row.
     */
    String maxAge = "", maxDate = "", offlineFarmCode = "", offlineBranch = "", offlineFlock = "";


    /**
     * Name of the shared-preferences file that holds the session keys. The invalid-token popups
     * remove the login keys from it.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences.Editor editor;
    SharedPreferences settings;
    File file;
    LinearLayout noDetailsAvailable, farmerDetails;
    LinearLayout offlineStockLayout, offlineFeedStockLayout, offlineDateLayout, addBranchLayout, addFlockLayout, ll_flock_details_offline, ll_multifeed;
    String submitDate;
    /**
     * imageUri is the media-store entry that openChooser asks the camera to write into, and
     * onActivityResult reads the photo back from it. Each new capture overwrites it, so only one
     * capture can be pending at a time.
     */
    private Bitmap thumbnail;
    private ContentValues values;
    private Uri imageUri;
    private String imagePath;
    /**
     * Absolute file paths of camera photos. The offline save stores them, comma-joined, as the
     * local photo list.
     */
    private List<String> imagePathList = new ArrayList<>();

    // User current location

    GPSTracker gPSTracker;
    /**
     * Coordinate strings sent with the entry. "0.0" in both means no fix yet, and the submit
     * handler refuses to save in that state.
     */
    String latitudeNew = "0.0";
    String longitudeNew = "0.0";
    FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Row id returned by the local insert of an offline entry.
     */
    private int _DailyEntry_Id = 0;
    private int _Available_FeedType_Stock_Id = 0;
    private int _Available_Bird_Sale_Stock_Id = 0;
    SaveDailyEntry saveDailyEntry;
    SaveDailyEntryValue saveDailyEntryValue;
    AvailableFeedStockSQL availableFeedStockSQL;
    AvailableFeedStockValueSQL availableFeedStockValueSQL;
    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;
    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;
    FarmMaxDateSQL farmMaxDateSQL;
    FarmMaxDateValueSQL farmMaxDateValueSQL;
    private List<DailyEntryModel> dailyEntryModelList = new ArrayList<>();

    double latitude, longitude;
    LocationManager locationManager;
    Location gps_loc;
    Location network_loc;
    Location final_loc;
    // list of permissions

    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();

    private final static int ALL_PERMISSIONS_RESULT = 101;


    /**
     * Provider flags read by getLocation. GPS is tried first, then network.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;

    /**
     * Last fix taken by getLocation. When neither provider is flagged, its coordinates are set to
     * zero before being applied.
     */
    Location loc;


    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    /**
     * A zero minimum interval asks the provider for updates as often as it produces them.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;

    /**
     * Requested together under PERMISSION_CALLBACK_CONSTANT in onCreate. That result then triggers
     * the wider request in checkPermissions.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Request codes for startActivityForResult, which onActivityResult dispatches on. Inside
     * openChooser and openChooser1, the parameter named GALLERY shadows this field.
     */
    private int CAMERA = 2, GALLERY = 1;
    /**
     * Appended to the external storage root by saveImage to form the folder for saved gallery
     * copies.
     */
    private static final String IMAGE_DIRECTORY = "/SampleFarm/Images";
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Code for the storage and camera request made by requestStoragePermission. A grant opens the
     * camera from onRequestPermissionsResult.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * Static, so the value written by getDeviceId is shared by all instances. Submit sends it as
     * the entry's imei.
     */
    public static String deviceId;
    final String TAG = "GPS";
    public String mortalityImagePath;
    /**
     * Opened in onCreate to read the LoginOffline table, which supplies offlineDays.
     */
    DBHelper dbHelper;
    /**
     * Encoded photos sent with the entry, appended in onActivityResult alongside
     * selectedImagesList. delete removes from this list by position.
     */
    ArrayList<String> base64Images = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();

        // The banner reflects connectivity at each resume only. It is not updated while the screen
        // stays in front.
        RelativeLayout rl_internet = findViewById(R.id.rl_internet);
        if (isNetworkAvailable()) {
            rl_internet.setVisibility(View.GONE);
        } else {
            rl_internet.setVisibility(View.VISIBLE);
        }

        // A new GPSTracker on each resume refreshes the coordinates when the screen comes back.
        // When canGetLocation is false, the coordinate fields keep their earlier values.
        gPSTracker = new GPSTracker(this);

        if (gPSTracker.canGetLocation()) {
            Log.d("your lat", "main" + gPSTracker.getLatitude());
            Log.d("your lang", "main" + gPSTracker.getLongitude());

            latitude = gPSTracker.getLatitude();
            longitude = gPSTracker.getLongitude();

            latitudeNew = String.valueOf(latitude);
            longitudeNew = String.valueOf(longitude);

            Log.d("GPS", "NEW_LATITUDE------>" + latitudeNew);
            Log.d("GPS", "NEW_LATITUDE------>" + longitudeNew);

            // Both zero means the tracker has no usable fix. The dialog then either opens app
            // settings or closes the screen, and both end this activity.
            if (longitude == 0 && latitude == 0) {
                Toast.makeText(getApplicationContext(), "Please Allow location permissions in settings", Toast.LENGTH_SHORT).show();
                openApppermissionscreen();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_daily_new_entry);

        // Camera and storage are requested under code 100. Once that result arrives,
        // checkPermissions asks for the full set under code 99.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);

        } else {
            checkPermissions();
        }

        // Mode 0 is MODE_PRIVATE. The editor is kept in a field, and the save callback reuses it
        // to record a successful save.
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();

        // Each value falls back to an empty string when missing, and that empty text is then sent
        // in the request bodies as it is.
        db = settings.getString("DB", "");
        multi_feed = settings.getString("multi_feed", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // The key is read exactly as written, space included. Any writer of this preference must
        // use the same string.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // When no token is stored, the fallback text is sent in its place.
        tokenString = settings.getString("Token", "Token not found");
        // Parsed as dd.MM.yyyy on the offline path to count the days since it was stored. An empty
        // or malformed value leaves that count uncomputed, and the save is refused.
        offlineSubmitDate = settings.getString("DailyEntryOfflineSubmitDate", "");

        // dialog covers the save request and the flock-details request. The flock request replaces
        // its message, and that text stays for later uses of the dialog.
        dialog = new ProgressDialog(AddDailyEntryActivity_New.this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Saving Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        dialogProgress = new ProgressDialog(AddDailyEntryActivity_New.this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat mdformat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

        // Today's date in dd.MM.yyyy. It is stored with an offline entry as its submit date and
        // serves as the end of the offline-day gap.
        submitDate = mdformat.format(new Date());

        clickbackAddDailyEntry = findViewById(R.id.click_back_add_daily_entry);
        clickbackAddDailyEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the entry list without finishing this screen. The back-key handler, by
                // contrast, finishes first.
                Intent intent = new Intent(AddDailyEntryActivity_New.this, DailyEntryActivity.class);
                startActivity(intent);
            }
        });

        // Created before the adapter, which receives this same list. Appends made in
        // onActivityResult therefore show up after notifyDataSetChanged.
        selectedImagesList = new ArrayList<>();
        selectedImagesRcv = findViewById(R.id.selectedImagesRcv);
        selectedImagesRcv.setHasFixedSize(true);
        // A horizontal strip of the photos taken or picked so far.
        selectedImagesRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        selectedImagesAdapter = new SelectedImagesAdapter(selectedImagesList, this);
        selectedImagesRcv.setAdapter(selectedImagesAdapter);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        _DailyEntry_Id = 0;
        getIntent();
        // Helper for the local daily-entry table. The offline farm listener and the submit path
        // both use it.
        saveDailyEntryValue = new SaveDailyEntryValue(this);
        saveDailyEntry = new SaveDailyEntry();

        // Snapshot of all saved offline entries, taken once here. The offline submit path reads
        // ages and dates from it.
        dailyEntryModelList = saveDailyEntryValue.getDailyEntryList();
        _Available_FeedType_Stock_Id = 0;

        availableFeedStockValueSQL = new AvailableFeedStockValueSQL(this);
        availableFeedStockSQL = new AvailableFeedStockSQL();

        availableFeedStockSQL = availableFeedStockValueSQL.getAvailableFeedStockById(_Available_FeedType_Stock_Id);

        _Available_Bird_Sale_Stock_Id = 0;

        availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(this);
        availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        availableBirdSaleStockSQL = availableBirdSaleStockValueSQL.getAvailableBirdSaleStockById(_Available_Bird_Sale_Stock_Id);

        // farmMaxDateValueSQL supplies each farm's stored maximum date and age for the offline
        // date and age derivation.
        farmMaxDateValueSQL = new FarmMaxDateValueSQL(this);
        farmMaxDateSQL = new FarmMaxDateSQL();

        // View lookups must follow setContentView. Every listener installed later assumes these
        // fields are already set.
        ll_flock_details_offline = findViewById(R.id.ll_flock_details_offline);
        multiSelectSpinner = findViewById(R.id.add_daily_entry_mortality_reason);
        spinnerBranch = findViewById(R.id.add_daily_entry_farm);
        spinnerFarmer = findViewById(R.id.add_daily_entry_branch);
        spinnerFlock = findViewById(R.id.add_daily_entry_flock);
        spinnerFeedType = findViewById(R.id.add_daily_entry_feed_type);
        spinnerFeedType1 = findViewById(R.id.add_daily_entry_feed_type1);
        inputMortalityCount = findViewById(R.id.add_daily_entry_input_mortality);
        inputFeedConsumed = findViewById(R.id.add_daily_entry_feed_consumption);
        inputFeedConsumed1 = findViewById(R.id.add_daily_entry_feed_consumption1);
        inputBodyWeight = findViewById(R.id.add_daily_entry_body_weight);
        inputDescription = findViewById(R.id.add_daily_entry_description);
        inputNarration = findViewById(R.id.add_daily_entry_narration);
        inputWater = findViewById(R.id.add_daily_entry_water);
        textChicks = findViewById(R.id.add_daily_entry_chickshoused);
        textMortality = findViewById(R.id.add_daily_entry_mortality);
        textFeedConsumed = findViewById(R.id.add_daily_entry_feedconsumed);
        textBirdsStock = findViewById(R.id.add_daily_entry_birdsstock);
        textDate = findViewById(R.id.add_daily_entry_date);
        textAge = findViewById(R.id.add_daily_entry_age);
        mortText = findViewById(R.id.mort_text);
        dateView = findViewById(R.id.select_offline_entry_date);
        add_daily_entry_age_offline = findViewById(R.id.add_daily_entry_age_offline);
        add_daily_entry_date_offline = findViewById(R.id.add_daily_entry_date_offline);
        offlineBirdStock = findViewById(R.id.offline_birds_stock);
        offlineItemDescription = findViewById(R.id.offline_item_description);
        offlineItemValue = findViewById(R.id.offline_item_value);
        feedConsumedValue = findViewById(R.id.feed_consumed);
        feedConsumedValue1 = findViewById(R.id.feed_consumed1);
        feedTypeRecycler = findViewById(R.id.add_daily_entry_feed_stock_recycler_view);
        noDetailsAvailable = findViewById(R.id.add_daily_entry_no_farm_details);
        farmerDetails = findViewById(R.id.add_daily_entry_farm_details);


        addMoreImageLayout = findViewById(R.id.parent_linear_layout);
        addBranchLayout = findViewById(R.id.add_daily_entry_branch_layout);
        addFlockLayout = findViewById(R.id.add_daily_entry_flock_layout);
        offlineStockLayout = findViewById(R.id.offline_stock_layout);
        offlineFeedStockLayout = findViewById(R.id.offline_feed_type_stock_layout);
        offlineDateLayout = findViewById(R.id.offline_entry_date_layout);
        ll_multifeed = findViewById(R.id.ll_multifeed);

        // The multi_feed preference "1" shows the second feed-type row, and any other value,
        // including empty, hides it. spinnerFeedType1 is still filled in both cases, and submit
        // still reads it.
        if (multi_feed.equalsIgnoreCase("1")) {
            ll_multifeed.setVisibility(View.VISIBLE);
        } else {
            ll_multifeed.setVisibility(View.GONE);

        }


        inputFeedConsumed.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        inputFeedConsumed1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        inputBodyWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

        // Typing a second quantity while the second feed type still shows its hint clears the text
        // at once. A second quantity can therefore only be entered after a second type is chosen.
        inputFeedConsumed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares the spinner text with the hint string, the same test the submit checks
                // use.
                if (spinnerFeedType1.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select_feed_type))) {
                    Toast.makeText(getApplicationContext(), "Please Select Feed Type1", Toast.LENGTH_SHORT).show();
                    inputFeedConsumed1.getText().clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shows the photo button, image layout and label only when the mortality count is neither
        // empty nor "0". The test compares text, so "00" counts as nonzero and shows them.
        inputMortalityCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs with the old text. If the field is already empty before a change, the photo
                // section is hidden too.
                if (inputMortalityCount.getText().toString().equals("")) {
                    addMoreImageLayout.setVisibility(View.GONE);
                    // addMore is assigned further down in onCreate. This code runs only after the
                    // user types, by which time the field is set.
                    addMore.setVisibility(View.GONE);
                    mortText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tracks the live text so the field always matches what is typed.
                mortalityCount = inputMortalityCount.getText().toString();
                if (inputMortalityCount.getText().toString().equals("") || inputMortalityCount.getText().toString().equals("0")) {
                    addMoreImageLayout.setVisibility(View.GONE);
                    addMore.setVisibility(View.GONE);
                    mortText.setVisibility(View.GONE);
                } else {
                    addMoreImageLayout.setVisibility(View.VISIBLE);
                    addMore.setVisibility(View.VISIBLE);
                    mortText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submitDailyEntry = findViewById(R.id.submit_daily_entry);


        addMore = findViewById(R.id.add_more_images);
        // Photos from this button go to selectedImagesList and base64Images, not into image
        // widgets.
        addMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A size above 4 refuses, so the fifth photo is the last one accepted. With five
                // listed, the next tap only shows the toast.
                if (selectedImagesList.size() > 4) {
                    Toast.makeText(AddDailyEntryActivity_New.this, "Can't enter more than 5 images", Toast.LENGTH_SHORT).show();
                } else {
                    // Only CAMERA is checked here. Without it, requestStoragePermission asks under
                    // STORAGE_PERMISSION_CODE, and a grant opens the camera from the result
                    // handler.
                    if (checkPermission()) {
                        openChooser(0);
                    } else {
                        requestStoragePermission();
                    }


                }


            }
        });

        // Online, the lists come from the API. Offline, they come from local tables. The
        // offline-day limit is loaded either way, so a screen opened online that loses the
        // network before submit still has its limit.
        if (isNetworkAvailable()) {
            getBranchList();
            getFeedTypeList();
            getMortalityReasonsList();
            offlineDateLayout.setVisibility(View.GONE);
        } else {
            getBranchListOffline();
            getFeedTypeListOffline();
            getMortalityReasonsListOffline();
        }

        dbHelper = new DBHelper(getApplicationContext());
        // A local name other than db, which would shadow the String field db that the API
        // requests send.
        SQLiteDatabase loginDb = dbHelper.getReadableDatabase();

        // The loop keeps the last row's offlineDays. With an empty table, offlineDays stays null,
        // and the offline path then refuses any save once earlier entries exist.
        Cursor cursorLoginOffline = loginDb.rawQuery("SELECT " + " id,usernameValue,passwordValue,offlineDays,screensValue FROM LoginOffline", null);

        if (cursorLoginOffline.moveToFirst()) {
            do {
                cursorLoginOffline.getInt(cursorLoginOffline.getColumnIndex("id"));
                offlineDays = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("offlineDays"));

            } while (cursorLoginOffline.moveToNext());
        }
        System.out.println("chck db for screens : " + offlineDays);
        cursorLoginOffline.close();


        // Starts at the current time and then holds the last chosen date, so reopening the picker
        // starts there.
        Calendar myCalendar = Calendar.getInstance();
        // Only stores the date. The field text is set by the OK button handler, which calls this
        // listener itself.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }

        };
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh on each tap, starting from the calendar's current values.
                DatePickerDialog datePickerDialog = new DatePickerDialog(AddDailyEntryActivity_New.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

                // Replaces the OK button, so the picker's own date-set callback is not relied on.
                // The handler pushes the picker's values through the listener and then writes
                // startDate into dateView.
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            DatePicker datePicker = datePickerDialog.getDatePicker();
                            date.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());

                            // Locale.US keeps the digits ASCII whatever the device locale is.
                            String myFormat = "dd.MM.yyyy";
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                            // The offline farm listener reads dateView when the farm has no stored
                            // maximum, so this text can become maxDate.
                            startDate = sdf.format(myCalendar.getTime());
                            dateView.setText(startDate);
                        }
                    }
                });

                // The picker range runs from maxDate (already one day past the last entry) up to
                // now. Without maxDate, only the upper bound is set.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dd = new SimpleDateFormat("dd.MM.yyyy");
                if (maxDate != null && !maxDate.equalsIgnoreCase("")) {

                    String dt = maxDate;
                    // maxDate is read as dd.MM.yyyy, formatted in the
                    // "EEE, dd MMM yyyy HH:mm:ss zzz" pattern, and parsed again with java.time.
                    // The wall time is then taken as UTC to get the millisecond bound.
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
                    Calendar c = Calendar.getInstance();
                    try {
                        // A parse failure leaves the Calendar at the current time, which makes the
                        // minimum today.
                        c.setTime(dd.parse(dt));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dt = sdf.format(c.getTime());
                    DateTimeFormatter formatter = DateTimeFormatter
                            .ofPattern("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
                    LocalDateTime localDate = LocalDateTime.parse(dt, formatter);
                    long timeInMilliseconds = localDate.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli();
                    System.out.println("Date in milli :: FOR API >= 26 >>> " + timeInMilliseconds);
                    System.out.println("Date in milli :: FOR API >= 26 >>> " + dt);
                    datePickerDialog.getDatePicker().setMinDate(timeInMilliseconds);
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                } else {
                    // Without maxDate, any past day can be picked, but no future one.
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                }
            }
        });

        // Seeds the coordinates at creation, before onResume refreshes them.
        check_location_permission();

        // Online, this shows the branch and flock rows and hides the offline age and date panel.
        // Offline, it shows that panel.
        if (isNetworkAvailable()) {
            addBranchLayout.setVisibility(View.VISIBLE);
            addFlockLayout.setVisibility(View.VISIBLE);
            ll_flock_details_offline.setVisibility(View.GONE);
        } else {
            ll_flock_details_offline.setVisibility(View.VISIBLE);
        }
        // Uses the application context. The static deviceId set here is what submit sends.
        getDeviceId(AppController.getContext());
        // Two check chains follow. Online: branch, farm, mortality within birds stock, image
        // widgets, reasons, feed type, consumption within stock, the narration checks, an optional
        // second feed, then location. Offline: branch, farm, flock, image widgets, reasons, feed
        // type, distinct feed types, narration checks, then location. Each failure shows a toast
        // and stops.
        submitDailyEntry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // There are no braces here. The inner if and its else form the whole online
                // branch, and the else if below pairs with this network test as the offline chain.
                if (isNetworkAvailable())
                    if (spinnerBranch.getSelectedItem() != null && !spinnerBranch.getSelectedItem().toString().equals(getResources().getString(R.string.select_branch))) {

                        // Farm must be chosen. Before a branch reply arrives, the farm spinner
                        // holds only its hint list.
                        if (!spinnerFarmer.getSelectedItem().toString().equals(getResources().getString(R.string.select_farm))) {

                            // The "0" substitution only affects the comparison below. The value
                            // sent is the raw field text.
                            mortalityCount = inputMortalityCount.getText().toString();
                            if (mortalityCount.equals("")) {
                                mortalityCount = "0";
                            }

                            serverMortalityCount = textBirdsStock.getText().toString();
                            // Empty text counts as zero. Example: mortality 12 against a birds
                            // stock of 10 fails, while 10 against 10 passes.
                            long mortalityCountInt = Long.parseLong(inputMortalityCount.getText().toString().isEmpty() ? "0" : mortalityCount);
                            // Birds stock comes from the flock-details reply. Before that reply
                            // arrives, or after a failed request, the text is empty and stock
                            // counts as zero, so any mortality above zero is refused.
                            long birdsStockCount = Long.parseLong(textBirdsStock.getText().toString().isEmpty() ? "0" : serverMortalityCount);

                            if (mortalityCountInt <= birdsStockCount) {
                                String error = "0";
                                // Checks every widget added by insertImage. Each widget still
                                // lacking an image gets its own toast, and error becomes "1".
                                for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                                    MortalityPhotos mortPhoto = new MortalityPhotos();
                                    // The cast holds as long as only insertImage adds children to
                                    // addMoreImageLayout.
                                    if (((UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i)).encodeMortalityImage == null) {
                                        error = "1";
                                        Toast.makeText(AddDailyEntryActivity_New.this, "Select Image " + (i + 1), Toast.LENGTH_LONG).show();
                                    }
                                }

                                if (error == "0") {
                                    // A reason must be chosen: an empty text from the reasons
                                    // spinner stops here.
                                    if (!multiSelectSpinner.getSelectedItem().toString().equals("")) {
                                        if (spinnerFeedType.getSelectedItem() != null && !spinnerFeedType.getSelectedItem().toString().equals(getResources().getString(R.string.select_feed_type))) {
                                            feedConsumed = inputFeedConsumed.getText().toString();
                                            feedQuantity = feedConsumedValue.getText().toString();
                                            // Empty consumption counts as zero, and so does an
                                            // empty stock text. Example: 12.5 against a stock of
                                            // 10 fails. Any positive amount fails when no stock
                                            // row matched the chosen type.
                                            double feedConsumedInt = Double.parseDouble(inputFeedConsumed.getText().toString().isEmpty() ? "0" : feedConsumed);
                                            double feedStockQty = Double.parseDouble(feedConsumedValue.getText().toString().isEmpty() ? "0" : feedQuantity);


                                            if (feedConsumedInt <= feedStockQty) {
                                                // Together, the four checks require narration when
                                                // feed and mortality are each "0" or empty, one
                                                // method per combination. Example: feed "0",
                                                // mortality "" and no narration fail
                                                // validationRightEmptySuccess. Text such as "0.0" or
                                                // "00" matches none of them, so narration stays
                                                // optional then.
                                                if (validationSuccess()) {
                                                    if (validationEmptySuccess()) {
                                                        if (validationLeftEmptySuccess()) {
                                                            if (validationRightEmptySuccess()) {
                                                                // The second feed is checked only when a second type
                                                                // is chosen. The online path needs no equal-type
                                                                // test, because the second spinner's listener resets
                                                                // an equal choice to the hint.
                                                                if (!spinnerFeedType1.getSelectedItem().toString().equals(getResources().getString(R.string.select_feed_type))) {
                                                                    if (inputFeedConsumed1.getText().toString().length() == 0) {
                                                                        Toast.makeText(getApplicationContext(), "Please Enter Feed Consumption1", Toast.LENGTH_SHORT).show();

                                                                    } else {
                                                                        feedConsumed1 = inputFeedConsumed1.getText().toString();
                                                                        feedQuantity1 = feedConsumedValue1.getText().toString();

                                                                        double feedConsumedInt1 = Double.parseDouble(inputFeedConsumed1.getText().toString().isEmpty() ? "0" : feedConsumed1);
                                                                        double feedStockQty1 = Double.parseDouble(feedConsumedValue1.getText().toString().isEmpty() ? "0" : feedQuantity1);


                                                                        // Example: a second consumption of 6 against a
                                                                        // second-type stock of 5 fails.
                                                                        if (feedConsumedInt1 <= feedStockQty1) {

                                                                            // Coordinates are strings built with String.valueOf,
                                                                            // so a missing fix reads "0.0" in both.
                                                                            // submitDailyEntryData re-reads the tracker
                                                                            // afterwards and may still stop.
                                                                            if (latitudeNew.equalsIgnoreCase("0.0") && longitudeNew.equalsIgnoreCase("0.0")) {
                                                                                Toast.makeText(getApplicationContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();


                                                                            } else {
                                                                                if (latitudeNew.equalsIgnoreCase("0") || longitudeNew.equalsIgnoreCase("0")) {
                                                                                    Toast.makeText(getApplicationContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();

                                                                                } else {
                                                                                    submitDailyEntryData();

                                                                                }

                                                                            }

                                                                        } else {
                                                                            // setError marks the field itself, and the toast
                                                                            // repeats the message for users who do not look at
                                                                            // it.
                                                                            inputFeedConsumed1.setError("Enter Feed Consumption1 should not greater than Feed Stock Value");
                                                                            Toast.makeText(AddDailyEntryActivity_New.this, "Enter Feed Consumption1 should not greater than Feed Stock Value", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (latitudeNew.equalsIgnoreCase("0.0") && longitudeNew.equalsIgnoreCase("0.0")) {
                                                                        Toast.makeText(getApplicationContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();


                                                                    } else {
                                                                        if (latitudeNew.equalsIgnoreCase("0") || longitudeNew.equalsIgnoreCase("0")) {
                                                                            Toast.makeText(getApplicationContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();

                                                                        } else {
                                                                            submitDailyEntryData();

                                                                        }

                                                                    }
                                                                }

                                                            } else {
                                                                inputNarration.setError("Enter Narration");
                                                                Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            inputNarration.setError("Enter Narration");
                                                            Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        inputNarration.setError("Enter Narration");
                                                        Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    inputNarration.setError("Enter Narration");
                                                    Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                inputFeedConsumed.setError("Enter Feed Consumption should not greater than Feed Stock Value");
                                                Toast.makeText(AddDailyEntryActivity_New.this, "Enter Feed Consumption should not greater than Feed Stock Value", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(AddDailyEntryActivity_New.this, "Select FeedType", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(AddDailyEntryActivity_New.this, "Select Reasons", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            } else {
                                Toast.makeText(AddDailyEntryActivity_New.this, "Mortality count should not greater than birds stock", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(AddDailyEntryActivity_New.this, "Select Farm Name", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(AddDailyEntryActivity_New.this, getResources().getString(R.string.select_branch), Toast.LENGTH_SHORT).show();
                    }

                else if (!spinnerBranch.getSelectedItem().toString().equals(getResources().getString(R.string.select_branch))) {

                    if (!spinnerFarmer.getSelectedItem().toString().equals(getResources().getString(R.string.select_farm))) {
                        if (!spinnerFlock.getSelectedItem().toString().equals(getResources().getString(R.string.select_flock))) {


                            // The offline date picker text is not checked here.
                            // submitDailyEntryData derives the saved date from earlier entries,
                            // not from dateView.
                            if (!spinnerFarmer.getSelectedItem().toString().equals("dd-mm-yyyy")) {

                                // As online, empty mortality becomes "0" in the field used for
                                // checks only.
                                mortalityCount = inputMortalityCount.getText().toString();
                                if (mortalityCount.equals("")) {
                                    mortalityCount = "0";
                                }
                                String error = "0";
                                for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                                    MortalityPhotos mortPhoto = new MortalityPhotos();
                                    if (((UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i)).encodeMortalityImage == null) {
                                        error = "1";
                                        Toast.makeText(AddDailyEntryActivity_New.this, "Select Image " + (i + 1), Toast.LENGTH_LONG).show();
                                    }
                                }

                                if (error == "0") {
                                    if (!multiSelectSpinner.getSelectedItem().toString().equals("")) {


                                        if (!spinnerFeedType.getSelectedItem().toString().equals(getResources().getString(R.string.select_feed_type))) {
                                            // Needed offline because the offline feed spinners
                                            // have no listener that resets an equal pick. If only
                                            // the first type is chosen, the second still shows the
                                            // hint, the texts differ, and the check passes.
                                            if (spinnerFeedType.getSelectedItem().toString().equals(spinnerFeedType1.getSelectedItem().toString())) {
                                                Toast.makeText(AddDailyEntryActivity_New.this, "Sorry! FeedType and FeedType1 you hae selected same. Please try with some other feedtypes.", Toast.LENGTH_SHORT).show();
                                            } else {

                                                // No stock comparison happens on this path, because
                                                // the stock figures are loaded only by the online
                                                // flock request.
                                                if (validationSuccess()) {
                                                    if (validationEmptySuccess()) {
                                                        if (validationLeftEmptySuccess()) {
                                                            if (validationRightEmptySuccess()) {
                                                                if (latitudeNew.equalsIgnoreCase("0.0") && longitudeNew.equalsIgnoreCase("0.0")) {
                                                                    Toast.makeText(getApplicationContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    if (latitudeNew.equalsIgnoreCase("0") || longitudeNew.equalsIgnoreCase("0")) {
                                                                        Toast.makeText(getApplicationContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();

                                                                    } else {
                                                                        submitDailyEntryData();
                                                                    }
                                                                }

                                                            } else {
                                                                inputNarration.setError("Enter Narration");
                                                                Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            inputNarration.setError("Enter Narration");
                                                            Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        inputNarration.setError("Enter Narration");
                                                        Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    inputNarration.setError("Enter Narration");
                                                    Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            Toast.makeText(AddDailyEntryActivity_New.this, "Select FeedType", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(AddDailyEntryActivity_New.this, "Select Reasons", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(AddDailyEntryActivity_New.this, "Select Date", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddDailyEntryActivity_New.this, getResources().getString(R.string.select_flock), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddDailyEntryActivity_New.this, "Select Farm Name", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddDailyEntryActivity_New.this, getResources().getString(R.string.select_branch), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // Refreshes the coordinates whenever the screen comes back to the front after being
        // stopped.
        check_location_permission();
    }

    /**
     * Despite its name, this asks for no permission. It only copies a GPSTracker fix into the
     * coordinate fields, and leaves them unchanged when the tracker reports it cannot get a
     * location.
     */
    private void check_location_permission() {
        gPSTracker = new GPSTracker(this);
        if (gPSTracker.canGetLocation()) {
            Log.d("your lat", "main" + gPSTracker.getLatitude());
            Log.d("your lang", "main" + gPSTracker.getLongitude());

            latitude = gPSTracker.getLatitude();
            longitude = gPSTracker.getLongitude();

            latitudeNew = String.valueOf(latitude);
            longitudeNew = String.valueOf(longitude);

            Log.d("GPS", "NEW_LATITUDE------>" + latitudeNew);
            Log.d("GPS", "NEW_LATITUDE------>" + longitudeNew);

            // A 0,0 fix from the tracker opens the settings dialog, which ends this screen either
            // way.
            if (longitude == 0 && latitude == 0) {
                Toast.makeText(getApplicationContext(), "Please Allow location permissions in settings", Toast.LENGTH_SHORT).show();
                openApppermissionscreen();
            }
        }
    }

    /**
     * Open app permission settings screen
     */
    private void openApppermissionscreen() {
        try {
            // This dialog uses the androidx builder, while the other popups in this class use
            // android.app.AlertDialog.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("Alert");
            // Not cancelable, so the user must press one of the two buttons, and both finish the
            // activity.
            builder.setCancelable(false);
            builder.setMessage("Please allow location permission to complete the transaction?");
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    final Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    i.setData(uri);
                    startActivity(i);
                    // Because this screen finishes after launching settings, the user does not
                    // come back to the half-filled form.
                    finish();

                }
            });
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            // Don't forget to show it else it won't show anything.
            alertDialog.show();

        } catch (Exception e) {
            Log.d("TAG", "Show Dialog: " + e.getMessage());
        }

    }

    /**
     * Returns early only when none of the three permissions is granted. It prefers the GPS
     * last-known fix, then the network one, and otherwise writes "0.0" to both coordinates.
     */
    private void getlocation_new() {


        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // If the first call throws, the network lookup is skipped and both stored locations
            // keep their earlier values.
            gps_loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            network_loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (gps_loc != null) {
            final_loc = gps_loc;
            latitudeNew = String.valueOf(final_loc.getLatitude());
            longitudeNew = String.valueOf(final_loc.getLongitude());
        } else if (network_loc != null) {
            final_loc = network_loc;
            latitudeNew = String.valueOf(final_loc.getLatitude());
            longitudeNew = String.valueOf(final_loc.getLongitude());
        } else {
            latitudeNew = String.valueOf(0.0);
            longitudeNew = String.valueOf(0.0);
        }


        // Asks again under code 1 even after reading a fix. onRequestPermissionsResult has no case
        // for code 1, so the reply changes nothing here.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE}, 1);
    }

    private void openChooser(int GALLERY) {


        // Unlike openChooser1, the storage check stops the photo here only below Android 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below Android 10 the media store insert needs the storage permission, so the photo
            // waits for it; the user then taps the image again.
            if (!checkExternalStoragePermission() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }

        }
        // Title and description for the new media-store row.
        values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "MyPicture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());

        // The insert creates an empty image entry, and the camera app writes into its Uri. A null
        // Uri means no row was created, and the camera is not launched.
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (imageUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The result comes back to onActivityResult under CAMERA, where imageUri is read back.
            startActivityForResult(intent, CAMERA);
        } else {

            Toast.makeText(getApplicationContext(), "Image Uri is null", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates a uniquely named, empty .jpg in the app's external pictures folder. createTempFile
     * adds random characters between the timestamp prefix and the suffix.
     */
    private File createImageFile() throws IOException {

        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        String imageFileName = "VEH_" + timeStamp + "_";

        File storageDir = AppController.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(imageFileName,  /* prefix */".jpg",         /* suffix */storageDir      /* directory */);
    }

    private void openChooser1(int GALLERY) {


        // Unlike openChooser, this stops on every version from Android 6 whenever the storage
        // write permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkExternalStoragePermission()) {
                return;
            }
        }
        values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "MyPicture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());

        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (imageUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            startActivityForResult(intent, CAMERA);
        } else {

            Toast.makeText(getApplicationContext(), "Image Uri is null", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * When the write permission is missing, this requests it under code 225 and returns false.
     * onRequestPermissionsResult has no case for 225, so the caller's action does not resume by
     * itself.
     */
    private boolean checkExternalStoragePermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            Log.i(TAG, "Permission not granted.");

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 225);

            return false;
        } else {
            Log.i(TAG, "You already have permission!");

            return true;

        }


    }


    /**
     * Offline reasons come from the local DiseasesValue table. There is no hint row; the unchecked
     * text shows the reason hint, and submit strips that text from the selection.
     */
    private void getMortalityReasonsListOffline() {

        DiseasesValue diseasesValue = new DiseasesValue(this);
        List<String> diseasesList = diseasesValue.getDiseasesList();

        // Checkable rows, so several reasons can be ticked.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_checked, diseasesList);

        multiSelectSpinner.setListAdapter(adapter).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {

            }
        }).setAllUncheckedText(getResources().getString(R.string.select_mortality_reason))
                .setSelectAll(false).setMinSelectedItems(1);
    }

    private void getFeedTypeListOffline() {


        FeedTypeValueSQL feedTypeValueSQL = new FeedTypeValueSQL(this);
        // The hint is inserted at index 0 of the list returned by the table helper.
        List<String> feedTypeValueSQLList = feedTypeValueSQL.getFeedtypeList();

        feedTypeValueSQLList.add(0, getResources().getString(R.string.select_feed_type));

        ArrayAdapter<String> feedTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, feedTypeValueSQLList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Position 0 is the hint. The drop-down shows a hidden TextView there so the hint
                // cannot be picked, though it stays the initial selection.
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    TextView farmtv = new TextView(AddDailyEntryActivity_New.this);
                    farmtv.setVisibility(View.GONE);

                    return farmtv;
                } else {
                    // Passing null rather than convertView keeps the hidden hint view from being
                    // recycled into a real row.
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        feedTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Both spinners share one adapter, so they list the same types. The offline listener does
        // nothing, so the stock quantity fields stay empty offline.
        spinnerFeedType.setAdapter(feedTypeAdapter);
        spinnerFeedType1.setAdapter(feedTypeAdapter);

        spinnerFeedType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Builds the offline branch spinner from the local branch-farm rows. Choosing a branch fills
     * the farm spinner, and choosing a farm fills the flock spinner and computes the next date and
     * age.
     */
    private void getBranchListOffline() {


        BranchFarmVal branchFarmVal = new BranchFarmVal(this);
        List<String> categories = new ArrayList<>();

        // The full branch-farm row list, kept in a field. The branch names are drawn from it.
        farmLList = branchFarmVal.getBranchFarmerList();

        for (int i = 0; i < farmLList.size(); i++) {

            categories.add(farmLList.get(i).getBranchFarm());

        }

        // The HashSet drops duplicate branch names but does not keep their order. Example: rows
        // for branches A, A and B give A and B in an unspecified order, and then the hint goes in
        // front.
        HashSet<String> listToSet = new HashSet<>(categories);
        List<String> listWithoutDuplicates = new ArrayList<>(listToSet);

        // The hint goes in after de-duplication, so it always sits at position 0.
        listWithoutDuplicates.add(0, getResources().getString(R.string.select_branch));

        ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listWithoutDuplicates) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    TextView farmtv = new TextView(AddDailyEntryActivity_New.this);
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
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {


                // The hint row resets the farm and flock spinners to hint-only lists, so no farm
                // from an earlier branch stays selectable.
                if (position == 0) {
                    new BranchFarmVal(AddDailyEntryActivity_New.this);
                    List<String> categories = new ArrayList<>();
                    categories.add(0, getResources().getString(R.string.select_farm));


                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // First item will be use for hint
                                TextView farmtv = new TextView(AddDailyEntryActivity_New.this);
                                farmtv.setVisibility(View.GONE);

                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    // The farm spinner now offers only its hint until a real branch is chosen.
                    spinnerFarmer.setAdapter(branchFarmAdapter);

                    List<String> categories1 = new ArrayList<>();
                    categories1.add(0, getResources().getString(R.string.select_flock));


                    ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories1) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // First item will be use for hint
                                TextView farmtv = new TextView(AddDailyEntryActivity_New.this);
                                farmtv.setVisibility(View.GONE);

                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    branchflockdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    // The flock spinner likewise offers only its hint.
                    spinnerFlock.setAdapter(branchflockdapter);


                } else {

                    // The selected branch text is the key for the farm query.
                    offlineBranchName = spinnerBranch.getSelectedItem().toString();

                    // Queried once per branch choice. The farm listener below keeps this list and
                    // matches names against it.
                    List<BranchFarmList> farmsOfBranch = branchFarmVal.getBranchFarmListByBranch(offlineBranchName);

                    for (BranchFarmList farmOfBranch : farmsOfBranch) {
                        System.out.println("ER_rates:" + farmOfBranch.getBranchFarmName());
                    }

                    new BranchFarmVal(AddDailyEntryActivity_New.this);
                    List<String> categories = new ArrayList<>();
                    categories.add(0, getResources().getString(R.string.select_farm));

                    for (int i = 0; i < farmsOfBranch.size(); i++) {

                        // The farm list follows the order of the query result, after the hint.
                        categories.add(farmsOfBranch.get(i).getBranchFarmName());

                    }

                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // First item will be use for hint
                                TextView farmtv = new TextView(AddDailyEntryActivity_New.this);
                                farmtv.setVisibility(View.GONE);

                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    spinnerFarmer.setAdapter(branchFarmAdapter);

                    // Each branch choice installs a new farm listener bound to that branch's farm
                    // list.
                    spinnerFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            if (position == 0) {
                            } else {
                                // The farm name chosen here is matched against the rows of the
                                // current branch.
                                offlineFarmName = spinnerFarmer.getSelectedItem().toString();

                                // Farm names are matched case-insensitively, and with duplicate
                                // names the last row wins. The flock adapter is rebuilt on every
                                // pass, so the one left in place comes from the last pass and
                                // holds the matched flock once a match has been seen.
                                for (int i = 0; i < farmsOfBranch.size(); i++) {

                                    if (farmsOfBranch.get(i).getBranchFarmName().equalsIgnoreCase(offlineFarmName)) {

                                        // These three fields keep their values after the match, so
                                        // later passes of the loop still see them.
                                        offlineFarmCode = farmsOfBranch.get(i).getBranchFarmCode();
                                        offlineFlock = farmsOfBranch.get(i).getBranchFarmFlock();
                                        offlineBranch = farmsOfBranch.get(i).getBranchFarm();
                                    }
                                    System.out.println("Background Value:" + offlineFarmCode +
                                            "," + offlineFlock +
                                            "," + offlineBranch +
                                            "," + farmsOfBranch.get(i).getBranchFarm());
                                    List<String> categories = new ArrayList<>();
                                    // A null flock falls back to the hint, while the initial empty
                                    // string is added as it is. Either way the single entry sits
                                    // at position 0, so it shows as the selection but is hidden in
                                    // the drop-down.
                                    if (offlineFlock != null) {
                                        categories.add(offlineFlock);
                                    } else {
                                        categories.add(getResources().getString(R.string.select_flock));
                                    }


                                    ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                // Disable the first item from Spinner
                                                // First item will be use for hint
                                                TextView farmtv = new TextView(AddDailyEntryActivity_New.this);
                                                farmtv.setVisibility(View.GONE);

                                                return farmtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };
                                    branchflockdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                    // Installs the single-entry flock adapter built on this pass.
                                    spinnerFlock.setAdapter(branchflockdapter);

                                    // The flock listener does nothing. Submit reads the flock text
                                    // straight from the spinner.
                                    spinnerFlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                                }
                                // Offline, the max date and age shown for a farm are one step past
                                // the saved-entry maximum. If nothing is saved yet for the farm,
                                // they are one step past the FarmMaxDate row.
                                offlineFarmName = spinnerFarmer.getSelectedItem().toString();

                                // Rows of the stored maximum date and age for this farm.
                                List<MaxFarmList> farmMaxDates = farmMaxDateValueSQL.getMaxFarmListByFarm(offlineFarmName);
                                System.out.println("someEffectiveRates1 Size:" + farmMaxDates.size());
                                System.out.println("someEffectiveRates1 Size:" + new Gson().toJson(farmMaxDates));

                                // With no stored row, the age becomes "0" and maxDate takes
                                // whatever the date field shows. The offline date and age views
                                // keep their earlier text.
                                if (farmMaxDates.size() == 0 || farmMaxDates == null) {

                                    maxAge = "0";
                                    maxDate = dateView.getText().toString();
                                } else {
                                    // A fresh helper for the per-farm maximum date and age queries
                                    // over saved entries.
                                    SaveDailyEntryValue saveDailyEntryVal = new SaveDailyEntryValue(AddDailyEntryActivity_New.this);
                                    String farmEntryDate = saveDailyEntryVal.getDailyEntryMaxdate(offlineFarmName);
                                    String farmEntryAge = saveDailyEntryVal.getDailyEntryMaxage(offlineFarmName);
                                    // If no offline entries are saved at all, or none for this
                                    // farm, the next values step from the stored maximum.
                                    // Otherwise they step from the farm's last saved entry.
                                    // Example: a stored maximum of day D and age 20 gives D plus
                                    // one day and 21.
                                    if (saveDailyEntryValue.getDailyEntryList().isEmpty() == true || farmEntryDate.equals("") || farmEntryAge.equals("")) {
                                        maxAge = addoneday_forage(farmMaxDates.get(0).getMaxFarmAge());
                                        // One day past the stored maximum date.
                                        maxDate = addoneday_fordate(farmMaxDates.get(0).getMaxFarmMaxDate());

                                    } else {
                                        // One day past the farm's latest saved entry date, and one
                                        // year of age past its age.
                                        maxDate = addoneday_fordate(farmEntryDate);
                                        maxAge = addoneday_forage(farmEntryAge);
                                    }
                                    // These views show values close to what the offline save will
                                    // use, because submitDailyEntryData applies a similar one-step
                                    // rule.
                                    add_daily_entry_date_offline.setText(String.valueOf(maxDate));
                                    add_daily_entry_age_offline.setText(String.valueOf(maxAge));

                                }

                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Parses dd.MM.yyyy, adds one calendar day and formats the result back. Example: the last day
     * of a month becomes the 1st of the next, since Calendar.add carries over. A parse failure is
     * logged and leaves the Calendar at now, which gives tomorrow's date.
     */
    public String addoneday_fordate(String dt) {

            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(sdf.parse(dt));
            } catch (ParseException e) {
                e.printStackTrace();

            }
            // Calendar.add rolls month and year boundaries as needed.
            c.add(Calendar.DATE, 1);  // number of days to add
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd.MM.yyyy");
            return sdf1.format(c.getTime());


    }
    /**
     * Returns "0" for null or empty input, and the number plus one otherwise: "20" gives "21".
     * Non-numeric text throws NumberFormatException.
     */
    public String addoneday_forage(String dt) {
        int age = 0;
        int dob_age = 0;
        if (dt != null) {
            if (!dt.equals("")) {
                age = 1;
                dob_age = Integer.parseInt(dt);

            }
        }

        return String.valueOf(age + dob_age);
    }

    /**
     * From Android 10, only ANDROID_ID is read. Below that, the telephony device id is used when
     * READ_PHONE_STATE is granted and the id is not null, and ANDROID_ID otherwise. The result is
     * also stored in the static field.
     */
    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId is called twice, once for the null test and once for the value.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
     * Refuses when feed is "0", mortality is "0" and narration is empty. The single & evaluates
     * all three tests, but the result is the same as with &&.
     */
    private Boolean validationSuccess() {

        if (inputFeedConsumed.getText().toString().equals("0") & inputMortalityCount.getText().toString().equals("0") & inputNarration.getText().toString().equals("")) {
            inputNarration.setError("Enter Narration");
            Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Refuses when feed, mortality and narration are all empty, so a blank form needs a narration.
     */
    private Boolean validationEmptySuccess() {

        if (inputFeedConsumed.getText().toString().equals("") & inputMortalityCount.getText().toString().equals("") & inputNarration.getText().toString().equals("")) {
            inputNarration.setError("Enter Narration");
            Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Refuses when feed is empty, mortality is "0" and narration is empty.
     */
    private Boolean validationLeftEmptySuccess() {

        if (inputFeedConsumed.getText().toString().equals("") & inputMortalityCount.getText().toString().equals("0") & inputNarration.getText().toString().equals("")) {
            inputNarration.setError("Enter Narration");
            Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Refuses when feed is "0", mortality is empty and narration is empty.
     */
    private Boolean validationRightEmptySuccess() {

        if (inputFeedConsumed.getText().toString().equals("0") & inputMortalityCount.getText().toString().equals("") & inputNarration.getText().toString().equals("")) {
            inputNarration.setError("Enter Narration");
            Toast.makeText(AddDailyEntryActivity_New.this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * Posts the session values and fills the reasons spinner on Success. A Fail reply with the
     * invalid-token message shows the login popup, and other Fail messages are shown as a toast. A
     * null body or a code other than 200 changes nothing.
     */
    private void getMortalityReasonsList() {

        MortalityReasonValue mortalityReasonValue = new MortalityReasonValue();
        mortalityReasonValue.setDb(db);
        mortalityReasonValue.setUser(user);

        mortalityReasonValue.setClient(client);
        mortalityReasonValue.setEmployeename(employeeName);
        mortalityReasonValue.setEmployeeid(employeeId);

        mortalityReasonValue.setPhone(phone);
        mortalityReasonValue.setActive(active);
        mortalityReasonValue.setSelf_salesflag(selfSalesFlag);

        // A service instance is built for each call.
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<MortalityReasonSuccess> call = stationClient.GetMortalityReason(tokenString, mortalityReasonValue);
        call.enqueue(new Callback<MortalityReasonSuccess>() {
            @Override
            public void onResponse(Call<MortalityReasonSuccess> call, Response<MortalityReasonSuccess> response) {


                // Retrofit leaves the body null for unsuccessful responses, so error replies stop
                // here without a message.
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                // Only code 200 leads to any handling of the body.
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> reasons = new ArrayList<>();
                        // Reason names are listed in reply order.
                        mortalityReasonData = response.body().getData();
                        for (int i = 0; i < mortalityReasonData.size(); i++) {
                            reasons.add(mortalityReasonData.get(i).getDisease());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddDailyEntryActivity_New.this, android.R.layout.simple_list_item_checked, reasons);
                        // Same setup as the offline list: checked rows, the reason hint as
                        // unchecked text, nothing preselected, and a minimum of one set.
                        multiSelectSpinner.setListAdapter(adapter).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                            @Override
                            public void onItemsSelected(boolean[] selected) {
                            }
                        }).setAllUncheckedText(getResources().getString(R.string.select_mortality_reason))
                                .setSelectAll(false).setMinSelectedItems(1);
                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Exact text match, ignoring case. Any other wording takes the toast path.
                        if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                            View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // alert is assigned before show, so it is set by the time this
                                    // button can be pressed.
                                    alert.dismiss();
                                    Intent intent = new Intent(AddDailyEntryActivity_New.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Only the login keys are removed. Other keys, such as
                                    // multi_feed and the offline submit date, stay.
                                    editor.remove("logged");
                                    editor.remove("DB");
                                    editor.remove("User");
                                    editor.remove("Client");
                                    editor.remove("Phone");
                                    editor.remove("Employee_Name");
                                    editor.remove("Employee_ID");
                                    editor.remove("Active");
                                    editor.remove("Screens");
                                    // The token is removed too, so the next screen starts without
                                    // one.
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
                            Toast.makeText(AddDailyEntryActivity_New.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MortalityReasonSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddDailyEntryActivity_New.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only logs. The coordinates come from updateUI and from the GPSTracker reads elsewhere.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        Log.d("GPS", "onLocationChanged");

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // Stops updates to this listener when a manager is held, and does nothing otherwise.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Registers this listener with GPS, or failing that with network, both with zero time and
     * distance limits, and applies the last known fix at once. With neither provider, a held
     * location is set to 0,0, which the submit checks then refuse. A SecurityException from a
     * missing permission is caught and logged.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d("GPS", "Can get location");
                if (isGPS) {

                    Log.d("GPS", "GPS on");
                    // Updates arrive through onLocationChanged, which only logs. The fix applied
                    // here is the last known one.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, 0, this);

                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (loc != null) {
                            updateUI(loc);
                        }
                    }


                } else if (isNetwork) {

                    Log.d("GPS", "NETWORK_PROVIDER on");
                    // from Network Provider

                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, 0, this);

                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (loc != null) {
                            updateUI(loc);
                        }
                    }

                } else if (loc != null) {
                    // Zeroing the held location makes updateUI write "0.0" to both coordinate
                    // strings.
                    loc.setLatitude(0);
                    loc.setLongitude(0);
                    updateUI(loc);
                }
            } else {
                Log.d("GPS", "Can't get location");
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {

        try {
            Criteria criteria = new Criteria();
            // Criteria with default settings. Passing false lets a disabled provider be chosen
            // too.
            String provider = locationManager.getBestProvider(criteria, false);
            // assert has no effect unless assertions are enabled, so a null provider still reaches
            // getLastKnownLocation.
            assert provider != null;
            Location location = locationManager.getLastKnownLocation(provider);
            Log.d("GPS", provider);
            Log.d("GPS", location == null ? "NO LastLocation" : location.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no update is delivered to a destroyed screen.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
        Log.d("Adddailyentry", "onDestroy: AddDailyEntryNew is destoyed");
    }

    /**
     * Returns the wanted permissions that are not yet granted, in input order.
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

    private void updateUI(Location loc) {
        Log.d("GPS", "updateUI");

        // Double.toString gives "0.0" for a zero fix, the value the submit checks look for.
        latitudeNew = (Double.toString(loc.getLatitude()));
        longitudeNew = (Double.toString(loc.getLongitude()));
        System.out.println("lat" + latitudeNew);
        System.out.println("lat" + longitudeNew);
    }

    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            // Below Android 6, permissions are granted at install time, so this reports true.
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
     * Re-reads the tracker fix, then builds the request model from the form. Online, it posts the
     * model. Offline, it inserts a SaveDailyEntry row after deriving date and age, and applies the
     * offline-day limit only when entries are already saved. The submit button is disabled once
     * the checks pass, and the online failure callbacks enable it again.
     */
    @SuppressLint("MissingPermission")
    private void submitDailyEntryData() {

        // The coordinates are read again here because the form may have been open a while since
        // the last refresh.
        gPSTracker = new GPSTracker(this);
        if (gPSTracker.canGetLocation()) {
            Log.d("your lat", "main" + gPSTracker.getLatitude());
            Log.d("your lang", "main" + gPSTracker.getLongitude());

            latitude = gPSTracker.getLatitude();
            longitude = gPSTracker.getLongitude();

            latitudeNew = String.valueOf(latitude);
            longitudeNew = String.valueOf(longitude);
            // Shows the coordinates that will be sent.
            Toast.makeText(getApplicationContext(), "Latitude_sub:->" + String.valueOf(latitudeNew) + "Longitude_sub:->" + String.valueOf(longitudeNew), Toast.LENGTH_SHORT).show();

            Log.d("GPS", "NEW_LATITUDE------>" + latitudeNew);
            Log.d("GPS", "NEW_LATITUDE------>" + longitudeNew);

            // This return comes before the button is disabled, so a later tap can try again.
            if (longitude == 0 && latitude == 0) {
                Toast.makeText(getApplicationContext(), "Please Allow location permissions in settings", Toast.LENGTH_SHORT).show();
                openApppermissionscreen();
                return;
            }
        }
        // Blocks a second tap while the request is in flight.
        submitDailyEntry.setEnabled(false);


        // The request body sent online; offline, it is built and used only for its photo and
        // reason lists.
        DailyEntryValue dailyEntryValue = new DailyEntryValue();

        // Branch and flock go into the request only online. The offline row takes them from the
        // spinners instead.
        if (isNetworkAvailable()) {
            dailyEntryValue.setBranch(spinnerBranch.getSelectedItem().toString());
            dailyEntryValue.setFlock(spinnerFlock.getSelectedItem().toString());
        }
        dailyEntryValue.setFarm(spinnerFarmer.getSelectedItem().toString());
        // Sent as typed, so an empty mortality stays empty here. The "0" substitution in the click
        // handler only changed the mortalityCount field.
        dailyEntryValue.setMortality(inputMortalityCount.getText().toString());
        dailyEntryValue.setFeedtype(spinnerFeedType.getSelectedItem().toString());
        dailyEntryValue.setFeedconsumed(inputFeedConsumed.getText().toString());
        dailyEntryValue.setFeedtype1(spinnerFeedType1.getSelectedItem().toString());
        dailyEntryValue.setFeedconsumed1(inputFeedConsumed1.getText().toString());
        dailyEntryValue.setBodyweight(inputBodyWeight.getText().toString());
        dailyEntryValue.setWater(inputWater.getText().toString());
        dailyEntryValue.setTreatment(inputDescription.getText().toString());
        dailyEntryValue.setNarration(inputNarration.getText().toString());
        // The coordinates just refreshed above, or the older values when the tracker could not get
        // a location.
        dailyEntryValue.setLattitude(latitudeNew);
        dailyEntryValue.setLongitude(longitudeNew);
        dailyEntryValue.setImei(deviceId);
        dailyEntryValue.setDb(db);
        dailyEntryValue.setUser(user);
        dailyEntryValue.setClient(client);
        dailyEntryValue.setPhone(phone);
        dailyEntryValue.setEmployeename(employeeName);
        dailyEntryValue.setEmployeeid(employeeId);
        dailyEntryValue.setActive(active);
        dailyEntryValue.setSelf_salesflag(selfSalesFlag);
        // A local list that shadows the field of the same name.
        List<MortalityPhotos> moralityy = new ArrayList<>();
        List<MortalityPhotos> moralityyLocal = new ArrayList<>();
        if (isNetworkAvailable()) {
            // Online, only the encoded images are sent.
            for (int i = 0; i < base64Images.size(); i++) {
                MortalityPhotos mortPhoto = new MortalityPhotos();
                mortPhoto.setBase64image(base64Images.get(i));
                moralityy.add(mortPhoto);
            }
        } else {
            // Offline, the encoded images are kept too, for the later upload of the saved row.
            for (int i = 0; i < base64Images.size(); i++) {
                MortalityPhotos mortPhoto = new MortalityPhotos();
                mortPhoto.setBase64image(base64Images.get(i));
                moralityy.add(mortPhoto);
            }
            // The local photo list holds the files of the photos taken, for the offline screens.
            for (int i = 0; i < imagePathList.size(); i++) {
                MortalityPhotos mortPhotoLocal = new MortalityPhotos();
                // The file path goes into the base64image field, so the model serves as a plain
                // holder.
                mortPhotoLocal.setBase64image(imagePathList.get(i));
                moralityyLocal.add(mortPhotoLocal);
            }
        }
        // The offline row stores these lists as joined strings instead.
        dailyEntryValue.setMortalityPhotos(moralityy);

        List<DiseasesData> diseasesDataList = new ArrayList<>();
        // Example: a selection text "[X, Y]" loses its brackets and splits into "X" and " Y", with
        // the leading space kept. The hint text is removed first, so an empty selection becomes
        // one empty reason.
        String value = multiSelectSpinner.getSelectedItem().toString();
        value = value.replace("[", "");
        value = value.replace("]", "");
        value = value.replace(getResources().getString(R.string.select_mortality_reason), "");
        String[] values = value.split(",");
        for (int i = 0; i < values.length; i++) {
            DiseasesData diseasesData = new DiseasesData();
            diseasesData.setDisease(values[i]);
            diseasesDataList.add(diseasesData);
        }
        // Each reason is sent as its own DiseasesData entry.
        dailyEntryValue.setDiseasesData(diseasesDataList);

        String entryJson = new Gson().toJson(dailyEntryValue);

        Log.d("GPS", "DAILY_ENTRY_DATA" + new Gson().toJson(dailyEntryValue));

        if (isNetworkAvailable()) {
            // Stays up until one of the callbacks dismisses it.
            dialog.show();
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            // The token goes in as the first argument, beside the model body.
            Call<DailyEntrySuccess> call = stationClient.SaveDailyEntry(tokenString, dailyEntryValue);
            call.enqueue(new Callback<DailyEntrySuccess>() {
                @Override
                public void onResponse(Call<DailyEntrySuccess> call, Response<DailyEntrySuccess> response) {


                    int resCode = response.code();
                    // A null body, which comes with an error status, closes the dialog and
                    // re-enables the button.
                    if (response.body() == null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        submitDailyEntry.setEnabled(true);
                        Toast.makeText(AddDailyEntryActivity_New.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {
                        // Only a Success status shows the confirmation popup.
                        if (status.equals("Success")) {

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            dailyEntryData = response.body().getData();

                            // commit writes synchronously, so the flag is stored before the popup
                            // appears.
                            editor.putString("dailyEntrySuccess", "dailyEntrySuccess");
                            editor.commit();

                            // The popup shows the server's own message.
                            View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(successMsg);
                            Button close = promptView.findViewById(R.id.close_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    // Clears the BirdsStock key, opens the entry list in a new
                                    // task and finishes this screen.
                                    Intent intent = new Intent(AddDailyEntryActivity_New.this, DailyEntryActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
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
                            // Re-enabled on Fail so the user can correct the form and send again.
                            submitDailyEntry.setEnabled(true);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // The invalid-token reply leads to the login popup. Other Fail
                            // messages only get a toast.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(AddDailyEntryActivity_New.this, LoginActivity.class);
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
                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(AddDailyEntryActivity_New.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<DailyEntrySuccess> call, Throwable t) {
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // A network failure re-enables the button, and the form keeps its contents.
                    submitDailyEntry.setEnabled(true);

                    Toast.makeText(AddDailyEntryActivity_New.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {

            // With no saved offline entries, no day-limit check applies.
            if (saveDailyEntryValue.getDailyEntryList().isEmpty() == true) {
                String message = "This data submitted in Offline";


                // Separate helper instances, one for the insert and one for the date and age
                // queries.
                SaveDailyEntryValue saveDailyEntryValueOffline = new SaveDailyEntryValue(this);
                SaveDailyEntry saveDailyEntry = new SaveDailyEntry();
                SaveDailyEntryValue saveDailyEntryVal = new SaveDailyEntryValue(this);
                offlineFarmName = spinnerFarmer.getSelectedItem().toString();
                // Stored maximum rows for the farm, the fallback when the farm has no saved entry.
                List<MaxFarmList> farmMaxDates = farmMaxDateValueSQL.getMaxFarmListByFarm(offlineFarmName);

                System.out.println("someEffectiveRates1 Size:" + farmMaxDates.size());

                // Latest saved date and age for this farm, or empty when none are saved.
                String entrydate = saveDailyEntryVal.getDailyEntryMaxdate(offlineFarmName);
                String entryage = saveDailyEntryVal.getDailyEntryMaxage(offlineFarmName);
                // An empty age or date from the saved entries switches both to the stored maximum,
                // when one exists.
                if (entryage.equals("") || entrydate.equals("")) {
                    if (farmMaxDates.size() != 0 && farmMaxDates != null) {
                        entryage = farmMaxDates.get(0).getMaxFarmAge();
                        entrydate = farmMaxDates.get(0).getMaxFarmMaxDate();
                    }
                }

                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                Calendar c = Calendar.getInstance();
                try {
                    // A parse failure, including an empty date, leaves the Calendar at now, so
                    // entrydate1 becomes tomorrow. The age test below is what stops a farm with no
                    // history.
                    c.setTime(sdf.parse(entrydate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The next entry is always one day after the last known one.
                c.add(Calendar.DATE, 1);  // number of days to add
                String entrydate1 = sdf.format(c.getTime());

                // A null or empty age becomes "0", which the next test refuses.
                if (entryage == null || entryage.equals("")) {
                    entryage = "0";
                }

                // Refuses a farm without a usable date or age. The popup's button returns to the
                // entry list.
                if (entrydate1.equals("") || entrydate1.equals("01.01.1970") || entryage.equals("0") || entryage.equals("")) {
                    View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.success_popup, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                    alertDialogBuilder.setView(promptView);
                    alertDialogBuilder.setCancelable(false);
                    TextView mess = promptView.findViewById(R.id.msg);
                    mess.setText("Can't enter daily entry.Please do chicks transfer or feed transfer");
                    Button close = promptView.findViewById(R.id.close_btn);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                            Intent intent = new Intent(AddDailyEntryActivity_New.this, DailyEntryActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });

                    alert = alertDialogBuilder.create();
                    alert.show();
                } else {

                    // The saved date is derived from earlier records, not taken from the date
                    // picker.
                    saveDailyEntry.dailyEntryDate = entrydate1;
                    // Time the row was written, in the format produced by currentDate.
                    saveDailyEntry.dailyentryaddedtime = currentDate();
                    // One past the last age, so "20" gives "21", matching the date stepped forward
                    // by one day above.
                    saveDailyEntry.dailyEntryAge = String.valueOf(Integer.parseInt(entryage) + 1);
                    saveDailyEntry.dailyEntryFarm = spinnerFarmer.getSelectedItem().toString();
                    saveDailyEntry.dailyEntryMortCount = inputMortalityCount.getText().toString();
                    saveDailyEntry.dailyEntryFeedtype = spinnerFeedType.getSelectedItem().toString();
                    saveDailyEntry.dailyEntryFeedtype1 = spinnerFeedType1.getSelectedItem().toString();
                    saveDailyEntry.dailyEntryFeedConsumed = inputFeedConsumed.getText().toString();
                    saveDailyEntry.dailyEntryFeedConsumed1 = inputFeedConsumed1.getText().toString();
                    saveDailyEntry.dailyEntryBodyWeight = inputBodyWeight.getText().toString();
                    saveDailyEntry.dailyEntryWater = inputWater.getText().toString();
                    saveDailyEntry.dailyEntryFlock = spinnerFlock.getSelectedItem().toString();
                    saveDailyEntry.dailyEntryBranch = spinnerBranch.getSelectedItem().toString();
                    saveDailyEntry.dailyEntryNarration = inputNarration.getText().toString();
                    saveDailyEntry.dailyEntryTreatmentDesc = inputDescription.getText().toString();
                    // Base64 text contains no commas, so the comma-joined string can be split back
                    // into images.
                    saveDailyEntry.dailyEntryMortPhotos = mortalityToString(moralityy);
                    saveDailyEntry.dailyEntryMortPhotosLocal = mortalityToString(moralityyLocal);
                    saveDailyEntry.dailyEntryDiseases = diseasestoString(diseasesDataList);
                    // Today's date, which later offline saves measure their day gap against.
                    saveDailyEntry.dailyEntrySubmitDate = submitDate;
                    saveDailyEntry.dailyEntryLat = latitudeNew;
                    saveDailyEntry.dailyEntryLng = longitudeNew;

                    Log.d(TAG, "submitDailyEntryData1: " + new Gson().toJson(saveDailyEntry));
                    // The local insert returns the new row id.
                    _DailyEntry_Id = saveDailyEntryValueOffline.insert(saveDailyEntry);
                    Toast.makeText(AddDailyEntryActivity_New.this, message, Toast.LENGTH_SHORT).show();
                    Intent button = new Intent(AddDailyEntryActivity_New.this, DailyEntryActivity.class);
                    startActivity(button);

                    Log.d("ValueCheck", String.valueOf(saveDailyEntryValueOffline.getDailyEntryList()));
                }
            } else {
                // With saved entries present, the save must fall within offlineDays of the stored
                // offline submit date.
                SimpleDateFormat myFormat = new SimpleDateFormat("dd.MM.yyyy");
                String inputString1 = offlineSubmitDate;
                List<Date> dateList = new ArrayList<Date>();
                List<Integer> ageList = new ArrayList<Integer>();
                // Ages from every saved entry, all farms included. A non-numeric age throws
                // NumberFormatException.
                for (int i = 0; i < dailyEntryModelList.size(); i++) {

                    ageList.add(Integer.valueOf(dailyEntryModelList.get(i).getDailyEntryAge()));
                }

                for (int i = 0; i < dailyEntryModelList.size(); i++) {

                    try {

                        // Unparseable dates are logged and skipped.
                        dateList.add(myFormat.parse(dailyEntryModelList.get(i).getDailyEntryDate()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The largest saved age plus one.
                int nextAge = Collections.max(ageList) + 1;
                String inputString2 = submitDate;
                try {

                    Date date1 = myFormat.parse(inputString1);
                    Date date2 = myFormat.parse(inputString2);
                    // Difference in milliseconds between the two parsed midnights.
                    long diff = date2.getTime() - date1.getTime();
                    System.out.println("DaysCount: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                    // Example: a stored date three days before today gives 3.
                    // TimeUnit.DAYS.convert truncates, so a gap shortened by a daylight-saving
                    // change counts one day less. A parse failure leaves entryDaysOffline at its
                    // previous value, which is null on a first attempt.
                    entryDaysOffline = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // offlineDays is loaded from LoginOffline in onCreate. With offlineDays "3", a gap
                // of 3 is accepted and 4 is refused. A missing limit or day count is refused too.
                if (entryDaysOffline != null && offlineDays != null && entryDaysOffline <= Integer.parseInt(offlineDays)) {
                    String message = "This data submitted in Offline";


                    // Replaces the helper and row fields with fresh instances for this save.
                    saveDailyEntryValue = new SaveDailyEntryValue(this);
                    saveDailyEntry = new SaveDailyEntry();
                    SaveDailyEntryValue saveDailyEntryVal = new SaveDailyEntryValue(this);
                    offlineFarmName = spinnerFarmer.getSelectedItem().toString();
                    List<MaxFarmList> farmMaxDates = farmMaxDateValueSQL.getMaxFarmListByFarm(offlineFarmName);

                    System.out.println("someEffectiveRates1 Size:" + farmMaxDates.size());

                    String entrydate = saveDailyEntryVal.getDailyEntryMaxdate(offlineFarmName);
                    String entryage = saveDailyEntryVal.getDailyEntryMaxage(offlineFarmName);
                    // The same fallback as the branch above: the stored maximum is used when the
                    // farm has no saved entry.
                    if (entryage.equals("") || entrydate.equals("")) {
                        if (farmMaxDates.size() != 0 && farmMaxDates != null) {
                            entryage = farmMaxDates.get(0).getMaxFarmAge();
                            entrydate = farmMaxDates.get(0).getMaxFarmMaxDate();
                        }
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                    Calendar c = Calendar.getInstance();
                    try {
                        c.setTime(sdf.parse(entrydate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    c.add(Calendar.DATE, 1);  // number of days to add
                    String entrydate1 = sdf.format(c.getTime());

                    if (entryage == null || entryage.equals("")) {
                        entryage = "0";
                    }

                    // The same refusal rule as above, applied after the day limit passed.
                    if (entrydate1.equals("") || entrydate1.equals("01.01.1970") || entryage.equals("0") || entryage.equals("")) {
                        View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.success_popup, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                        alertDialogBuilder.setView(promptView);
                        alertDialogBuilder.setCancelable(false);
                        TextView mess = promptView.findViewById(R.id.msg);
                        mess.setText("Can't enter daily entry.Please do chicks transfer or feed transfer");
                        Button close = promptView.findViewById(R.id.close_btn);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                                Intent intent = new Intent(AddDailyEntryActivity_New.this, DailyEntryActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });

                        alert = alertDialogBuilder.create();
                        alert.show();
                    } else {

                        saveDailyEntry.dailyEntryDate = entrydate1;
                        saveDailyEntry.dailyentryaddedtime = currentDate();
                        saveDailyEntry.dailyEntryAge = String.valueOf(Integer.parseInt(entryage) + 1);
                        saveDailyEntry.dailyEntryFarm = spinnerFarmer.getSelectedItem().toString();
                        saveDailyEntry.dailyEntryMortCount = inputMortalityCount.getText().toString();
                        saveDailyEntry.dailyEntryFeedtype = spinnerFeedType.getSelectedItem().toString();
                        saveDailyEntry.dailyEntryFeedtype1 = spinnerFeedType1.getSelectedItem().toString();
                        saveDailyEntry.dailyEntryFeedConsumed = inputFeedConsumed.getText().toString();
                        saveDailyEntry.dailyEntryFeedConsumed1 = inputFeedConsumed1.getText().toString();
                        saveDailyEntry.dailyEntryBodyWeight = inputBodyWeight.getText().toString();
                        saveDailyEntry.dailyEntryWater = inputWater.getText().toString();
                        saveDailyEntry.dailyEntryFlock = spinnerFlock.getSelectedItem().toString();
                        saveDailyEntry.dailyEntryBranch = spinnerBranch.getSelectedItem().toString();
                        saveDailyEntry.dailyEntryNarration = inputNarration.getText().toString();
                        saveDailyEntry.dailyEntryTreatmentDesc = inputDescription.getText().toString();
                        saveDailyEntry.dailyEntryMortPhotos = mortalityToString(moralityy);
                        saveDailyEntry.dailyEntryMortPhotosLocal = mortalityToString(moralityyLocal);
                        saveDailyEntry.dailyEntryDiseases = diseasestoString(diseasesDataList);
                        saveDailyEntry.dailyEntrySubmitDate = submitDate;
                        saveDailyEntry.dailyEntryLat = latitudeNew;
                        saveDailyEntry.dailyEntryLng = longitudeNew;

                        Log.d(TAG, "submitDailyEntryData1: " + new Gson().toJson(saveDailyEntry));
                        // Inserts through the fresh helper and keeps the new row id.
                        _DailyEntry_Id = saveDailyEntryValue.insert(saveDailyEntry);
                        Toast.makeText(AddDailyEntryActivity_New.this, message, Toast.LENGTH_SHORT).show();
                        Intent button = new Intent(AddDailyEntryActivity_New.this, DailyEntryActivity.class);
                        startActivity(button);

                        Log.d("ValueCheck", String.valueOf(saveDailyEntryValue.getDailyEntryList()));
                    }
                } else {
                    // Over the limit, the popup's button opens the login screen and closes this
                    // one.
                    View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.days_limitation_popup, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                    alertDialogBuilder.setView(promptView);
                    alertDialogBuilder.setCancelable(false);
                    Button close = promptView.findViewById(R.id.okk_btn);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                            Intent intent = new Intent(AddDailyEntryActivity_New.this, LoginActivity.class);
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
     * Seconds are always written as 00, and the hour has no leading zero, so 9:05 in the morning
     * gives "9:05:00" after the date.
     */
    public static String currentDate() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd H:mm:00");
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Joins the photo strings with commas, with no trailing comma. An empty list gives "".
     */
    public static String mortalityToString(List<MortalityPhotos> listToConvert) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < listToConvert.size(); i++) {
            builder.append(listToConvert.get(i).getBase64image());
            if (i < listToConvert.size() - 1)
                builder.append(",");
        }
        return builder.toString();
    }

    /**
     * The same joining rule, applied to reason names.
     */
    public static String diseasestoString(List<DiseasesData> diseasestoConvert) {
        StringBuilder builderDiseases = new StringBuilder();
        for (int i = 0; i < diseasestoConvert.size(); i++) {
            builderDiseases.append(diseasestoConvert.get(i).getDisease());
            if (i < diseasestoConvert.size() - 1)
                builderDiseases.append(",");
        }
        return builderDiseases.toString();
    }

    /**
     * Called at creation and again whenever a farm selection matches a farm. Each successful reply
     * installs new adapters, which resets both feed spinners to the hint, and the listeners
     * registered below replace any earlier ones.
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
                int resCode = response.code();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<>();
                        categories.add(0, getResources().getString(R.string.select_feed_type));
                        // Feed types are listed after the hint, in reply order.
                        feedTypeData = response.body().getFeedSuccessData();
                        for (int i = 0; i < feedTypeData.size(); i++) {

                            categories.add(feedTypeData.get(i).getFeedtype());

                        }
                        ArrayAdapter<String> spinnerFeedType1Adapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    TextView feedtv = new TextView(AddDailyEntryActivity_New.this);
                                    feedtv.setVisibility(View.GONE);

                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        spinnerFeedType1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        // Both spinners share one adapter and list the same types.
                        spinnerFeedType.setAdapter(spinnerFeedType1Adapter);
                        spinnerFeedType1.setAdapter(spinnerFeedType1Adapter);
                    }
                    else if (status.equals("Fail")) {
                        // The invalid-token message shows the login popup. Any other Fail message
                        // is shown as a toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddDailyEntryActivity_New.this, LoginActivity.class);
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
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(AddDailyEntryActivity_New.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedTypeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                // A network failure leaves whatever adapter the feed spinners already had.
                Toast.makeText(AddDailyEntryActivity_New.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        spinnerFeedType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Clears the stock field, then fills it from the row whose type matches, ignoring
                // case. With no match it stays empty, which submit reads as zero stock.
                if (!spinnerFeedType.getSelectedItem().toString().equals(getResources().getString(R.string.select_feed_type))) {
                    feedType = spinnerFeedType.getSelectedItem().toString();
                    feedConsumedValue.setText("");

                    for (int i = 0; i < feedChicksFeedStocksData.size(); i++) {

                        if (feedChicksFeedStocksData.get(i).getFeedtype().equalsIgnoreCase(feedType)) {

                            // With duplicate type rows, the last match sets the quantity.
                            feedConsumedValue.setText(feedChicksFeedStocksData.get(i).getQuantity());

                        }
                    }
                }

                System.out.println("------------------------------");
                System.out.println("Feed Stocks Feed Type:" + feedType + "   Feed Stocks Quantity:" + feedQuantity);
                System.out.println("------------------------------");


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinnerFeedType1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Runs only when both types are chosen. An equal pick shows a toast and resets the
                // second spinner to the hint, which calls this listener again, and that call then
                // skips both blocks.
                if (!spinnerFeedType.getSelectedItem().toString().equals(getResources().getString(R.string.select_feed_type)) && !spinnerFeedType1.getSelectedItem().toString().equals(getResources().getString(R.string.select_feed_type))) {
                    if (!spinnerFeedType.getSelectedItem().toString().equals(spinnerFeedType1.getSelectedItem().toString())) {
                        feedType1 = spinnerFeedType1.getSelectedItem().toString();
                        feedConsumedValue1.setText("");

                        for (int i = 0; i < feedChicksFeedStocksData.size(); i++) {

                            if (feedChicksFeedStocksData.get(i).getFeedtype().equalsIgnoreCase(feedType1)) {

                                // Same lookup as for the first type, writing into the second stock
                                // field.
                                feedConsumedValue1.setText(feedChicksFeedStocksData.get(i).getQuantity());

                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Feed Type and Feed type1 Should not be same", Toast.LENGTH_SHORT).show();
                        // Selecting position 0 puts the hint back, so the submit chain treats the
                        // second feed as not chosen.
                        spinnerFeedType1.setSelection(0);
                    }
                }

                System.out.println("------------------------------");
                System.out.println("Feed Stocks Feed Type:" + feedType1 + "   Feed Stocks Quantity:" + feedQuantity1);
                System.out.println("------------------------------");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Fills the branch spinner from the API, and a Fail reply leaves a hint-only list. The
     * selection listener is registered at once, before the reply arrives.
     */
    private void getBranchList() {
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
        Call<BranchSuccess> call = stationClient.GetBranch(tokenString, branchValue);
        call.enqueue(new Callback<BranchSuccess>() {
            @Override
            public void onResponse(Call<BranchSuccess> call, Response<BranchSuccess> response) {
                int resCode = response.code();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<String> categories = new ArrayList<>();
                        categories.add(0, getResources().getString(R.string.select_branch));
                        // Branch names are listed after the hint, in reply order.
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {

                            categories.add(branchSuccessData.get(i).getBranch());
                        }

                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    TextView feedtv = new TextView(AddDailyEntryActivity_New.this);
                                    feedtv.setVisibility(View.GONE);

                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        spinnerBranch.setAdapter(lineAdapter);

                    } else if (status.equals("Fail")) {
                        // On Fail, the spinner still gets a hint-only list, so the submit check
                        // reports that no branch is chosen.
                        List<String> categories = new ArrayList<>();
                        categories.add(0, getResources().getString(R.string.select_branch));

                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    TextView feedtv = new TextView(AddDailyEntryActivity_New.this);
                                    feedtv.setVisibility(View.GONE);

                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        spinnerBranch.setAdapter(lineAdapter);

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddDailyEntryActivity_New.this, LoginActivity.class);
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
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(AddDailyEntryActivity_New.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddDailyEntryActivity_New.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {


                // A real branch requests its farms, while the hint resets the farm spinner to a
                // hint-only list.
                if (position != 0) {
                    FarmerValue farmerValue = new FarmerValue();
                    // The branch is sent by its displayed text.
                    farmerValue.setBranch(spinnerBranch.getSelectedItem().toString());
                    farmerValue.setDb(db);
                    farmerValue.setUser(user);
                    farmerValue.setClient(client);
                    farmerValue.setPhone(phone);
                    farmerValue.setEmployeename(employeeName);
                    farmerValue.setEmployeeid(employeeId);
                    farmerValue.setActive(active);
                    farmerValue.setSelf_salesflag(selfSalesFlag);

                    String farmerJson = new Gson().toJson(farmerValue);

                    Log.d("GPS", "SAVE_SALE_DATA" + new Gson().toJson(farmerValue));

                    ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                    Call<FarmerSuccess> call = stationClient.GetFarmer(tokenString, farmerValue);
                    call.enqueue(new Callback<FarmerSuccess>() {
                        @Override
                        public void onResponse(Call<FarmerSuccess> call, Response<FarmerSuccess> response) {
                            int resCode = response.code();
                            if (response.body() == null) {
                                return;
                            }
                            String status = response.body().getStatus();
                            String successMsg = response.body().getMessage();
                            if (response.code() == 200) {
                                if (status.equals("Success")) {

                                    List<String> categories = new ArrayList<>();
                                    categories.add(0, getResources().getString(R.string.select_farm));
                                    // Kept in the field so the farm listener can look up each
                                    // farm's code.
                                    farmerSuccessData = response.body().getFarmSuccessData();
                                    for (int i = 0; i < farmerSuccessData.size(); i++) {

                                        categories.add(farmerSuccessData.get(i).getFarm());
                                    }

                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {
                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                // Disable the first item from Spinner
                                                // First item will be use for hint
                                                TextView feedtv = new TextView(AddDailyEntryActivity_New.this);
                                                feedtv.setVisibility(View.GONE);

                                                return feedtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };

                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // Replacing the adapter resets the farm selection to the hint.
                                    spinnerFarmer.setAdapter(farmerAdapter);

                                } else if (status.equals("Fail")) {

                                    // On Fail, the farm spinner falls back to its hint only.
                                    List<String> categories = new ArrayList<>();
                                    categories.add(0, getResources().getString(R.string.select_farm));

                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {

                                        @Override
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                // Disable the first item from Spinner
                                                // First item will be use for hint
                                                TextView feedtv = new TextView(AddDailyEntryActivity_New.this);
                                                feedtv.setVisibility(View.GONE);

                                                return feedtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };

                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerFarmer.setAdapter(farmerAdapter);

                                    if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                        View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.token_popup, null);
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);
                                        Button close = promptView.findViewById(R.id.ok_btn);
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alert.dismiss();
                                                Intent intent = new Intent(AddDailyEntryActivity_New.this, LoginActivity.class);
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
                                        alert = alertDialogBuilder.create();
                                        alert.show();

                                    } else {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        Toast.makeText(AddDailyEntryActivity_New.this, successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            Log.d("99addressError", String.valueOf(t.getMessage()));
                            Toast.makeText(AddDailyEntryActivity_New.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {

                    List<String> categories = new ArrayList<>();
                    categories.add(0, getResources().getString(R.string.select_farm));


                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                // Disable the first item from Spinner
                                // First item will be use for hint
                                TextView feedtv = new TextView(AddDailyEntryActivity_New.this);
                                feedtv.setVisibility(View.GONE);

                                return feedtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };

                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerFarmer.setAdapter(farmerAdapter);
                }


                // Installed on every branch selection, replacing the previous farm listener.
                spinnerFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // The text of the current farm selection, which can be the hint.
                        farmName = spinnerFarmer.getSelectedItem().toString();
                        // Names are matched ignoring case, and with duplicate names the last match
                        // sets farmerCode. Each match calls getFeedTypeList, which requests feed
                        // types again and resets both feed spinners.
                        for (int i = 0; i < farmerSuccessData.size(); i++) {

                            if (farmerSuccessData.get(i).getFarm() != null) {
                                if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {

                                    farmerCode = farmerSuccessData.get(i).getFarmcode();
                                    getFeedTypeList();
                                }
                            }
                        }
                        // Requests the flocks for the farm, sending farmerCode as found above or
                        // as left over from an earlier match.
                        if (position != 0) {
                            FlockValue flockValue = new FlockValue();
                            flockValue.setFarm(spinnerFarmer.getSelectedItem().toString());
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
                                    int resCode = response.code();
                                    if (response.body() == null) {
                                        return;
                                    }
                                    String status = response.body().getStatus();
                                    String successMsg = response.body().getMessage();
                                    if (response.code() == 200) {
                                        if (status.equals("Success")) {

                                            // No hint is added on Success, so the first flock is
                                            // selected at once.
                                            List<String> categories = new ArrayList<>();
                                            flockSuccessData = response.body().getFlockSuccessData();
                                            for (int i = 0; i < flockSuccessData.size(); i++) {

                                                categories.add(flockSuccessData.get(i).getFlock());
                                            }

                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories);
                                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinnerFlock.setAdapter(flockAdapter);

                                        } else if (status.equals("Fail")) {

                                            // On Fail, the flock spinner shows its hint only,
                                            // which the online submit chain does not test.
                                            List<String> categories = new ArrayList<>();
                                            categories.add(0, getResources().getString(R.string.select_flock));

                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {

                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    if (position == 0) {
                                                        // Disable the first item from Spinner
                                                        // First item will be use for hint
                                                        TextView feedtv = new TextView(AddDailyEntryActivity_New.this);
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
                                                View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);
                                                Button close = promptView.findViewById(R.id.ok_btn);
                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(AddDailyEntryActivity_New.this, LoginActivity.class);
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
                                                alert = alertDialogBuilder.create();
                                                alert.show();

                                            } else {
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                                Toast.makeText(AddDailyEntryActivity_New.this, successMsg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                    Toast.makeText(AddDailyEntryActivity_New.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {

                            List<String> categories = new ArrayList<>();
                            categories.add(0, getResources().getString(R.string.select_flock));

                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddDailyEntryActivity_New.this, android.R.layout.simple_spinner_item, categories) {

                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    if (position == 0) {
                                        // Disable the first item from Spinner
                                        // First item will be use for hint
                                        TextView feedtv = new TextView(AddDailyEntryActivity_New.this);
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

                        // Loads the birds stock, feed stock and age figures that the online submit
                        // checks compare against.
                        if (position != 0) {
                            dialog.setMessage("Loading Flock Details....");
                            dialog.show();
                            FeedChicksValue feedChicksValue = new FeedChicksValue();

                            feedChicksValue.setFarm(spinnerFarmer.getSelectedItem().toString());
                            feedChicksValue.setDb(db);
                            feedChicksValue.setUser(user);
                            feedChicksValue.setClient(client);
                            feedChicksValue.setEmployeename(employeeName);
                            feedChicksValue.setEmployeeid(employeeId);
                            feedChicksValue.setPhone(phone);
                            feedChicksValue.setActive(active);

                            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                            // This request runs in parallel with the flock and feed-type requests,
                            // so the replies can arrive in any order.
                            Call<FeedChicksSuccess> call = stationClient.GetFeedChicks(tokenString, feedChicksValue);
                            call.enqueue(new Callback<FeedChicksSuccess>() {
                                @Override
                                public void onResponse(Call<FeedChicksSuccess> call, Response<FeedChicksSuccess> response) {
                                    int resCode = response.code();
                                    if (response.body() == null) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        return;
                                    }
                                    String status = response.body().getStatus();
                                    String msg = response.body().getMessage();
                                    if (response.code() == 200) {
                                        if (status.equals("Success")) {

                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            feedChicksSuccessData = response.body().getFeedSuccessData();

                                            // Success shows the details panel and hides the
                                            // no-details notice.
                                            farmerDetails.setVisibility(View.VISIBLE);
                                            noDetailsAvailable.setVisibility(View.GONE);
                                            // Only the first record of the data list is displayed
                                            // and used.
                                            textChicks.setText(feedChicksSuccessData.get(0).getChickshoused());
                                            textMortality.setText(feedChicksSuccessData.get(0).getMortality());
                                            textFeedConsumed.setText(feedChicksSuccessData.get(0).getFeedconsumed());
                                            textBirdsStock.setText(feedChicksSuccessData.get(0).getBirdsstock());
                                            // The feed-type listeners search this list when a type
                                            // is picked. A type already selected before this reply
                                            // arrives keeps an empty stock value until it is
                                            // picked again.
                                            feedChicksFeedStocksData = feedChicksSuccessData.get(0).getFeedChicksFeedStocksData();
                                            feedTypeListAdapter = new FeedTypeListAdapter(feedChicksFeedStocksData, AddDailyEntryActivity_New.this);
                                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                            feedTypeRecycler.setLayoutManager(layoutManager);
                                            feedTypeRecycler.setAdapter(feedTypeListAdapter);
                                            // Last recorded date and age for the flock, as sent by
                                            // the server.
                                            textDate.setText(feedChicksSuccessData.get(0).getDate());
                                            textAge.setText(feedChicksSuccessData.get(0).getAge());


                                        } else if (status.equals("Fail")) {
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            // On Fail, farm names that contain two consecutive
                                            // spaces get an extra notice.
                                            if (spinnerFarmer.getSelectedItem().toString().contains("  ")) {
                                                Toast.makeText(getApplicationContext(), "This Farm @ " + spinnerFarmer.getSelectedItem().toString() + " Contain Two Spaces. Plz Contact Admin.", Toast.LENGTH_SHORT).show();


                                            }
                                            farmerDetails.setVisibility(View.GONE);
                                            noDetailsAvailable.setVisibility(View.VISIBLE);
                                            // The invalid-token message shows the login popup. Any
                                            // other message is shown as a toast after the details
                                            // are hidden.
                                            if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                View promptView = LayoutInflater.from(AddDailyEntryActivity_New.this).inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);
                                                Button close = promptView.findViewById(R.id.ok_btn);
                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(AddDailyEntryActivity_New.this, LoginActivity.class);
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
                                                alert = alertDialogBuilder.create();
                                                alert.show();

                                            } else {
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                                Toast.makeText(AddDailyEntryActivity_New.this, msg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }

                                }

                                @Override
                                public void onFailure(Call<FeedChicksSuccess> call, Throwable t) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // A network failure hides the details and shows the no-details
                                    // panel.
                                    farmerDetails.setVisibility(View.GONE);
                                    noDetailsAvailable.setVisibility(View.VISIBLE);
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                }
                            });

                        } else {
                            // The hint farm hides both panels.
                            farmerDetails.setVisibility(View.GONE);
                            noDetailsAvailable.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    // Adds another image widget once the previous one has an image, up to three widgets
    public void onAddField(View v, int position) {

        // position is the index of the widget that must already hold an image. Example: with two
        // widgets and position 1, a third is added only if widget 1 has an image. With three
        // widgets, the toast refuses.
        if (addMoreImageLayout.getChildCount() == 0) {
            insertImage();
        } else if (addMoreImageLayout.getChildCount() == 3) {
            // A count of 3 refuses any further widget.
            Toast.makeText(AddDailyEntryActivity_New.this, "Can't enter more than 3 images", Toast.LENGTH_SHORT).show();
        } else {

            // The cast holds as long as only insertImage adds children to the layout.
            if (((UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(position)).encodeMortalityImage != null) {
                insertImage();
            } else {

                Toast.makeText(AddDailyEntryActivity_New.this, "Please Add Previous Image", Toast.LENGTH_SHORT).show();

            }
        }

    }

    void insertImage() {
        // Each widget added here is checked for an image in both submit chains.
        UploadDailyEntryImageWidget newWidget = new UploadDailyEntryImageWidget(this);
        addMoreImageLayout.addView(newWidget);
    }

    /**
     * Asks for all six together under code 99 when any one is missing. Below Android 6, nothing is
     * asked.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // marshmallow specific permission check
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 99);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // super is called first, then the codes used by this class are handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Code 100 follows the first request from onCreate with the wider request.
            case PERMISSION_CALLBACK_CONSTANT: {
                checkPermissions();
                break;
            }
            case STORAGE_PERMISSION_CODE: {
                //If permission is granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Displaying a toast
                    Toast.makeText(this, "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
                    // Opens the camera right after the grant, sparing the user a second tap.
                    openChooser(0);

                } else {
                    //Displaying another toast if permission is not granted
                    Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }


        // Results for code 99. Granting all of them restarts this screen, and a permanent denial
        // points to the app settings page.
        if (requestCode == 99) {
            // An empty result array, as from a cancelled request, leaves allGranted false.
            boolean allGranted = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];

                // The permission and result arrays line up by index.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;

                    // A denial with no rationale to show counts as permanent. Each such permission
                    // builds its own settings dialog, so several can stack.
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        //permission denied (& never ask again) -> here you can popup a dialog using alertbuilder
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                        builder.setTitle("Permissions Required");
                        builder.setMessage("You have forcefully denied some of the required permissions" +
                                "for this action. Please open settings, go to app permissions and allow them.")
                                .setCancelable(false)
                                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {

                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Finishing before opening settings removes this screen
                                        // from the stack.
                                        finish();
                                        startActivity(intent);
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();

                    } else {

                        // All six requested permissions are in this list, so every other denial
                        // shows the dialog, whose Allow button only closes it.
                        if (Manifest.permission.READ_PHONE_STATE.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)
                                || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                                || Manifest.permission.CAMERA.equals(permission)
                                || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                            showRationale(permission, R.string.permission_denied_contacts);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity_New.this);
                            alertDialogBuilder.setTitle("Permissions Required")
                                    .setMessage("You have denied some of the required permissions for this action. Please allow the required permissions.")
                                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setCancelable(false)
                                    .create()
                                    .show();
                        }
                    }
                }
            }
            if (allGranted) {
                // Relaunches the same intent and finishes, so onCreate runs again with the
                // permissions now held.
                startActivity(getIntent());
                finish();
            }
        }
    }

    private void showRationale(String permission, int permission_denied_contacts) {
    }


    /**
     * True for a connected active network. It does not test whether the server can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, and then the entry list is opened.
        super.onBackPressed();
        Intent intent = new Intent(AddDailyEntryActivity_New.this, DailyEntryActivity.class);
        finish();
        startActivity(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelling the camera or the picker leaves every list unchanged.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        if (requestCode == CAMERA) {

            if (resultCode == RESULT_OK) {

                if (imageUri != null) {
                    try {
                        // thumbnail receives the full bitmap, while the list uses the downsampled
                        // decode below.
                        thumbnail = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        // Resolves the media-store row to a file path through its DATA column.
                        imageurl = getRealPathFromURI(imageUri);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 8 keeps one pixel in eight along each side, so a 4000×3000
                        // photo decodes at 500×375.
                        options.inSampleSize = 8;
                        // decodeFile returns null for an unreadable path. The next call then
                        // throws, and the catch shows the retake toast.
                        Bitmap startImage = BitmapFactory.decodeFile(imageurl, options);
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        startImage.compress(Bitmap.CompressFormat.JPEG, 20, out);
                        // The bitmap, encoded and path lists grow together here, one entry per
                        // photo.
                        selectedImagesList.add(startImage);
                        selectedImagesRcv.setVisibility(View.VISIBLE);
                        selectedImagesAdapter.notifyDataSetChanged();
                        base64Images.add(ImageUtil.convert(startImage));
                        // Recorded for the offline save's local photo list.
                        imagePathList.add(imageurl);
                        Toast.makeText(this, "Image Uploaded!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Could not read the photo, please take it again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.d(TAG, "onActivityResult: Imge Uri is null");
                    // Without imageUri, the small bitmap in the "data" extra is used. No file path
                    // is recorded, so an offline save keeps no local copy of this photo.
                    if (data != null) {
                        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                        selectedImagesList.add(thumbnail);
                        selectedImagesRcv.setVisibility(View.VISIBLE);
                        selectedImagesAdapter.notifyDataSetChanged();
                        base64Images.add(ImageUtil.convert(thumbnail));
                    } else {
                        Log.d(TAG, "onActivityResult: Data is null");
                    }

                }
            }


        } else if (requestCode == GALLERY) {


            // Recreated only if it was ever set to null.
            if (imagePathList == null) {
                imagePathList = new ArrayList<>();
            }
            // Several picks arrive as ClipData and a single pick as getData. Each bitmap is saved
            // to disk, and the saved file is what gets encoded.
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri imageUri = data.getClipData().getItemAt(i).getUri();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        selectedImagesList.add(bitmap);
                        // Gallery picks add no path to imagePathList.
                        base64Images.add(getBase64FromFile(saveImage(bitmap)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                // One refresh after the loop covers every added image.
                selectedImagesAdapter.notifyDataSetChanged();

            } else if (data.getData() != null) {
                Uri imgUri = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imgUri);
                    selectedImagesList.add(bitmap);
                    selectedImagesAdapter.notifyDataSetChanged();
                    // The same save-then-encode step as for several picks.
                    base64Images.add(getBase64FromFile(saveImage(bitmap)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * managedQuery returns a cursor that the activity manages. The first row's DATA column holds
     * the file path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // The path is taken from the first row without checking whether the cursor has one.
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * PNG is lossless, so the quality value is ignored, and Base64.DEFAULT breaks the output into
     * lines.
     */
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }


    /**
     * Writes the bitmap as a full-quality JPEG, named IMG_ plus the current milliseconds, into the
     * folder under external storage, then has the media scanner index it. An IOException yields
     * "".
     */
    private String saveImage(Bitmap myBitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The shared storage root plus IMAGE_DIRECTORY.
        File imageDirectory = new File(Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs();
        }
        try {
            // A millisecond timestamp in the name keeps saves from the same session apart.
            File f = new File(imageDirectory, "IMG_"
                    + Calendar.getInstance().getTimeInMillis() + ".jpg");
            ext = "jpg";
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
                // Scanning makes the file visible to gallery apps.
                MediaScannerConnection.scanFile(this, new String[]{f.getPath()}, new String[]{"image/jpeg"}, null);
            } finally {
                // The stream is closed even when the write throws.
                fo.close();
            }
            Log.d("TAG", "File Saved::---&gt;" + f.getAbsolutePath());

            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    /**
     * Decodes the saved file again and encodes it as full-quality JPEG Base64. An empty path makes
     * decodeFile return null, the compress call throws, the catch logs it, and null is returned;
     * callers add that null to base64Images.
     */
    public String getBase64FromFile(String path) {
        String encodeString = null;
        try {
            // Decodes at full size, with no sampling.
            Bitmap bmp = BitmapFactory.decodeFile(path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            encodeString = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            Log.e(TAG, "getBase64FromFile: " + encodeString);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodeString;
    }

    /**
     * Removes the encoded image at the adapter's position and redraws the list.
     */
    @Override
    public void delete(int position) {
        base64Images.remove(position);
        selectedImagesAdapter.notifyDataSetChanged();
    }

    /**
     * Declared down here but created in onCreate, before the adapter that shares it.
     */
    ArrayList<Bitmap> selectedImagesList;

    /**
     * Checks only the camera permission.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(AddDailyEntryActivity_New.this, Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {

            return false;
        }
    }

    /**
     * Returns when read storage and camera are both held. Otherwise it asks for read storage,
     * camera and phone-call permissions under STORAGE_PERMISSION_CODE.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(AddDailyEntryActivity_New.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AddDailyEntryActivity_New.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            return;
        if (ActivityCompat.shouldShowRequestPermissionRationale(AddDailyEntryActivity_New.this, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(AddDailyEntryActivity_New.this, Manifest.permission.CAMERA)) {
        }
        //And finally ask for the permission
        ActivityCompat.requestPermissions(AddDailyEntryActivity_New.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE}, STORAGE_PERMISSION_CODE);
    }


}

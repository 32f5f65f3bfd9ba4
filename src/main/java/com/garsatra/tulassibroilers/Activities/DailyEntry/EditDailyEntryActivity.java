/*
 * Edits one stored daily flock record (mortality, feed use, body weight, water, treatment,
 * narration, mortality reasons and photos) and sends it back, choosing between a server path and a
 * local-database path by checking connectivity at each step. Online, onCreate fetches the record,
 * initValue copies it into the form and starts the feed, branch and reason lookups, and the branch
 * selection chains into farm, flock and feed-stock requests; offline, the values arrive as intent
 * extras and the lists come from local tables. The branch, farm and feed-type spinners show the
 * stored value as item 0, hidden from their dropdowns, so an untouched form submits the stored
 * values. postEditDailyEntryData validates and passes control to submitEditDailyEntryData, which
 * either posts the update with the photos in base64Images or rewrites the local row from the image
 * widgets in addMoreImageLayout. Coordinates in latitudeNew and longitudeNew are refreshed from
 * GPSTracker or LocationManager and gate every submit.
 */
package com.garsatra.tulassibroilers.Activities.DailyEntry;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DailyEntry.EditDailyEntryImageViewAdapter;
import com.garsatra.tulassibroilers.Adapters.DailyEntry.ListImages;
import com.garsatra.tulassibroilers.Adapters.DailyMortality.FeedTypeListAdapter;
import com.garsatra.tulassibroilers.Adapters.SelectedImagesAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Interfaces.DeleteLocalImg;
import com.garsatra.tulassibroilers.Interfaces.ViewEditOfflineFullImageViewInterface;
import com.garsatra.tulassibroilers.Models.DailyEntry.EditDailyEntry.EditDailyEntryData;
import com.garsatra.tulassibroilers.Models.DailyEntry.EditDailyEntry.EditDailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.EditDailyEntry.EditDailyEntryValue;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.DiseasesData;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.MortalityPhotos;
import com.garsatra.tulassibroilers.Models.DailyEntry.UpdateDailyEntryDetails.UpdateDailyEntryData;
import com.garsatra.tulassibroilers.Models.DailyEntry.UpdateDailyEntryDetails.UpdateDailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.UpdateDailyEntryDetails.UpdateDailyEntryValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksFeedStocksData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicksEdit.FeedChicksValueEdit;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonData;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.EditOfflineImageViewAdapter;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.OfflineImageViewAdapter;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BranchFarmList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.DailyEntryModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntry;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntryValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock.AvailableBirdSaleStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableFeedStock.AvailableFeedStockSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableFeedStock.AvailableFeedStockValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarmVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.DiseasesValue.DiseasesValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FeedTypeValue.FeedTypeValueSQL;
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.senab.photoview.PhotoViewAttacher;

public class EditDailyEntryActivity extends AppCompatActivity implements LocationListener, ViewEditOfflineFullImageViewInterface, DeleteLocalImg {
    /**
     * Local-database helper used on the offline path of onCreate to read the stored row by its id;
     * only that row's saved base64 photo string is taken from it, while every other offline value
     * comes from the intent extras.
     */
    SaveDailyEntryValue saveDailyEntryValue;
    SaveDailyEntry saveDailyEntryVal;
    EditText feedConsumption, feedConsumption1;
    AvailableFeedStockValueSQL availableFeedStockValueSQL;
    AvailableFeedStockSQL availableFeedStockSQL;
    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;
    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;
    final String TAG = "GPS";
    /**
     * permissionsToRequest is read only in the offline branch of onCreate: when it holds entries
     * they are requested under ALL_PERMISSIONS_RESULT and canGetLocation is cleared, so the
     * getLocation call that follows only logs and registers nothing.
     */
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    LocationManager locationManager;
    /**
     * Provider flags are read from LocationManager in the offline branch of onCreate and not
     * refreshed afterwards; getLocation prefers GPS when both are on. canGetLocation starts true
     * and, when false, stops getLocation from registering for updates at all.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;
    Location loc;
    double latitude;
    /**
     * Filled by the offline farm spinner listener from the local BranchFarmList row whose farm
     * name matches the selection. They start as "" and keep their last value when no row matches;
     * only offlineFlock is written into the saved row and shown in the flock spinner.
     */
    String offlineFarmCode = "";
    String offlineBranch = "";
    String offlineFlock = "";
    double longitude;
    private static final int ALL_PERMISSIONS_RESULT = 101;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    /**
     * Zero minimum time for requestLocationUpdates, so the listener receives fixes as often as the
     * provider delivers them.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    /**
     * Coordinates held as text. The default "0.0" is what postEditDailyEntryData reads as "no
     * fix", so submit stays blocked until GPSTracker or updateUI writes real values; updateUI uses
     * Double.toString, so an exact zero fix reads "0.0" again and is blocked the same way.
     */
    String latitudeNew = "0.0", longitudeNew = "0.0";
    Spinner spinnerFeedType, spinnerFeedType1, spinnerFarmer, spinnerBranch, spinnerFlock;
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    List<FeedChicksSuccessData> feedChicksSuccessData = new ArrayList<>();
    List<FeedTypeSuccessData> feedTypeData = new ArrayList<>();
    List<UpdateDailyEntryData> updateDailyEntryData = new ArrayList<>();
    List<MortalityReasonData> mortalityReasonData = new ArrayList<>();
    TextView mortText;
    TextView textChicks, textMortality, textFeedConsumed, textBirdsStock, textDate, textAge, offlineBirdStock, offlineItemDescription, offlineItemValue;
    ProgressDialog dialog, dialogSubmit;
    FusedLocationProviderClient fusedLocationProviderClient;
    LinearLayout offlineStockLayout, offlineFeedStockLayout, editFlockLayout, editBranchLayout, ll_multifeed;

    String farmerCode = "";
    String feedQuantity = "";
    String feedQuantity1 = "";
    LinearLayout farmerDetails, noDetailsAvailable, noImageAvailable;
    Button submitDailyEntry, addMore;
    AlertDialog alert;
    EditText noOfMortality, bodyWeight, mortalityTreatment, inputNarration, inputWater;
    ImageView clickback;
    String farmName;
    String feedType;
    String feedType1;
    /**
     * Server rows for the record being edited; only row 0 is read, into the entry*View fields.
     */
    List<EditDailyEntryData> editDailyEntryData = new ArrayList<>();
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    /**
     * Preference file holding the login session read in onCreate; every expired-token handler
     * removes the session keys from this same file before opening the login screen.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Session values copied into every request body. The token travels as its own call argument
     * and defaults to "Token not found" when none is stored, while the other values default to "",
     * so a missing session sends empty strings rather than failing locally.
     */
    String db, user, client, phone, employeeName, employeeId, active, entryId, tokenString, selfSalesFlag;
    /**
     * Stored values from the server response: initValue puts them into the text fields, and the
     * online lookups use them as item 0 of each spinner so the locked spinners keep showing the
     * record's own branch, farm, flock and feeds.
     */
    String entryDateView, entryBranchView, entryFarmView, entryFlockView, entryFeedtypeView, entryFeedConsumedView, entryBodyWeightView, entryMortalityView;
    String entryNarrationView, entryDiseaseView, entryWaterView, entryTreatmentView;
    /**
     * Stored values from intent extras for the offline path. entryIdOffline must parse as an int,
     * being the local row id that the final update overwrites; entrySubmitDate and
     * entryDateOffline are written back unchanged.
     */
    String entryDateOffline, entryBranchOffline, entryFarmOffline, entryFlockOffline, entryFeedtypeOffline, entryFeedConsumedOffline, entryMortalityOffline, entryFeedtype1Offline;
    String entryNarrationOffline, entryDiseaseOffline, entryWaterOffline, entryTreatmentOffline, entryIdOffline, entrySubmitDate;
    String entryFeedtypeView1, entryFeedConsumedView1, entryBase64Mort_PhotoOffline, entryMort_PhotoOffline, entryMort_Photo;
    String entryFeedConsumed1Offline, entryAvgWeightOffline, entryAgeOffline;
    /**
     * mortalityCount follows the raw mortality text on every edit and may be "" until
     * postEditDailyEntryData replaces that with "0"; serverMortalityCount holds the bird-stock
     * text from the feed-stock response, the upper bound for mortality on the online path.
     */
    String imei, mortalityCount, serverMortalityCount;
    /**
     * Static, so the value set by getDeviceId at the end of onCreate is still there when
     * submitEditDailyEntryData sends it as the imei field.
     */
    public static String deviceId;
    /**
     * Bitmaps shown in the horizontal photo strip. The same list object is handed to
     * SelectedImagesAdapter, so appending here and calling notifyDataSetChanged is enough to show
     * a new photo; onActivityResult grows it in step with base64Images.
     */
    ArrayList<Bitmap> selectedImagesList;
    RecyclerView selectedImagesRcv;
    SelectedImagesAdapter selectedImagesAdapter;
    GPSTracker gPSTracker;
    /**
     * Request code for requestStoragePermission; onRequestPermissionsResult opens the camera when
     * the first result under this code is granted.
     */
    private final static int STORAGE_PERMISSION_CODE = 123;
    RecyclerView feedTypeRecycler, displayImageRecylerView;
    List<FeedChicksFeedStocksData> feedChicksFeedStocksData = new ArrayList<>();
    FeedTypeListAdapter feedTypeListAdapter;
    LinearLayout addMoreImageLayout;
    /**
     * Multi-select list of mortality reasons; at submit its selected-item text is stripped of
     * brackets and split on commas to build the disease list.
     */
    MultiSelectSpinner selectMortalityReasons;
    /**
     * Server folder of the stored photos, handed to EditDailyEntryImageViewAdapter and prefixed to
     * the file name when a photo is shown full size.
     */
    String imagePath;
    EditDailyEntryImageViewAdapter editDailyEntryImageViewAdapter;
    EditOfflineImageViewAdapter editOfflineImageViewAdapter;
    OfflineImageViewAdapter offlineImageViewAdapter;
    int _DailyEntry_Id = 0;
    /**
     * Holds the result of getDailyEntryById for the offline id; only row 0's base64 photo string
     * is read from it.
     */
    List<DailyEntryModel> dailyEntryModelList = new ArrayList<>();
    private Bitmap thumbnail;
    private ContentValues values;
    private Uri imageUri;
    private List<String> imagePathList;
    /**
     * Request codes compared in onActivityResult; openChooser launches the camera with CAMERA, and
     * GALLERY results are saved to a file and re-read before encoding.
     */
    private int GALLERY = 1, CAMERA = 2;
    /**
     * imageurl is the file path of the last camera photo found through the media store;
     * imageEncoded keeps the last string produced by encodeStartTobase64.
     */
    private String imageurl, imageEncoded;
    String mortalityImagePath;
    String ext;
    /**
     * Every branch/farm row from the local table, loaded by getFarmNameOffline to build the
     * distinct branch names.
     */
    List<BranchFarmList> farmLList = new ArrayList<>();
    String offlineBranchName, offlineFarmName;
    private int _Available_FeedType_Stock_Id = 0;
    private int _Available_Bird_Sale_Stock_Id = 0;
    String feedTypeStockValue = "", feedTypeStockDescription = "", birdStockValue = "";
    private static final int REQUEST_PERMISSION_SETTING = 101;
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    /**
     * Base64 photos sent as the mortality photo list of the online update, in the order they were
     * added. delete(pos) removes by index, so positions here must stay aligned with the bitmaps in
     * the strip.
     */
    ArrayList<String> base64Images = new ArrayList<>();
    ImageView image_Event;
    /**
     * Subfolder under the external storage root where saveImage writes gallery copies before they
     * are read back and encoded.
     */
    private static final String IMAGE_DIRECTORY = "/TulasiBroilers/Images";

    /**
     * Runs after onCreate and on every return to the screen. It shows the no-internet banner when
     * offline and re-reads the coordinates from a new GPSTracker. When the tracker can locate but
     * returns exactly 0.0 for both, that is taken as missing permission and the settings dialog
     * opens, which finishes the screen whichever button is pressed. When canGetLocation is false
     * the coordinates keep their previous text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RelativeLayout rl_internet = findViewById(R.id.rl_internet);
        // The banner follows connectivity on each resume, but the mode picked in onCreate does not
        // change; only later steps recheck isNetworkAvailable.
        if (isNetworkAvailable()) {
            rl_internet.setVisibility(View.GONE);
        } else {
            rl_internet.setVisibility(View.VISIBLE);
        }

        gPSTracker = new GPSTracker(this);
        if (gPSTracker.canGetLocation()) {
            Log.d("your lat", "main" + gPSTracker.getLatitude());
            Log.d("your lang", "main" + gPSTracker.getLongitude());
            latitude = gPSTracker.getLatitude();
            longitude = gPSTracker.getLongitude();
            latitudeNew = String.valueOf(latitude);
            longitudeNew = String.valueOf(longitude);
            Log.d(TAG, "NEW_LATITUDE------>" + latitudeNew);
            Log.d(TAG, "NEW_LATITUDE------>" + longitudeNew);
            if (longitude == 0.0 && latitude == 0.0) {
                Toast.makeText(getApplicationContext(), "Please Allow location permissions in settings", Toast.LENGTH_SHORT).show();
                openApppermissionscreen();
            }
        }
    }

    /**
     * Builds the form, loads the session and picks the mode once from connectivity: online it
     * fetches the record and initValue continues after the reply; offline it fills the form from
     * intent extras and local tables and sets up LocationManager. The lint suppression covers the
     * location calls reached from here, which rely on the SecurityException catches in getLocation
     * and getLastLocation rather than a permission check.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_daily_entry);
        // Asks for location and phone-state permissions under code 99 before anything else. The
        // answer arrives later in onRequestPermissionsResult, which restarts this activity when
        // all are granted, so onCreate can run twice for one visit.
        checkPermissions();
        clickback = findViewById(R.id.click_back_edit_daily_entry);
        // The back arrow opens the entry list on top without finishing this screen, unlike
        // onBackPressed, which finishes first.
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditDailyEntryActivity.this, DailyEntryActivity.class);
                startActivity(intent);

            }
        });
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
        // Used only on the online path; a missing extra leaves it null, and null is what the load
        // request then carries as the id.
        entryId = getIntent().getStringExtra("dailyEntryId");

        _Available_FeedType_Stock_Id = 0;
        availableFeedStockValueSQL = new AvailableFeedStockValueSQL(EditDailyEntryActivity.this);
        availableFeedStockSQL = new AvailableFeedStockSQL();
        availableFeedStockSQL = availableFeedStockValueSQL.getAvailableFeedStockById(_Available_FeedType_Stock_Id);

        _Available_Bird_Sale_Stock_Id = 0;
        availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(EditDailyEntryActivity.this);
        availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        availableBirdSaleStockSQL = availableBirdSaleStockValueSQL.getAvailableBirdSaleStockById(_Available_Bird_Sale_Stock_Id);

        _DailyEntry_Id = 0;
        saveDailyEntryValue = new SaveDailyEntryValue(EditDailyEntryActivity.this);
        saveDailyEntryVal = new SaveDailyEntry();

        // dialog covers the initial load and is dismissed by the record reply, the feed-stock
        // reply or an error handler; dialogSubmit covers only the update request and is dismissed
        // in its callbacks.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Processing.....");
        dialog.setMessage("Getting Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        dialogSubmit = new ProgressDialog(this);
        dialogSubmit.setTitle("Processing.....");
        dialogSubmit.setMessage("Updating Your Data.....");
        dialogSubmit.setCanceledOnTouchOutside(false);

        // The list is created before the adapter so both share one object for the whole life of
        // the screen.
        selectedImagesList = new ArrayList<>();
        selectedImagesRcv = findViewById(R.id.selectedImagesRcv);
        selectedImagesRcv.setHasFixedSize(true);
        selectedImagesRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectedImagesAdapter = new SelectedImagesAdapter(selectedImagesList, this);
        selectedImagesRcv.setAdapter(selectedImagesAdapter);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        ll_multifeed = findViewById(R.id.ll_multifeed);

        textChicks = findViewById(R.id.edit_daily_entry_chickshoused);
        textMortality = findViewById(R.id.edit_daily_entry_mortality);
        textFeedConsumed = findViewById(R.id.edit_daily_entry_feedconsumed);
        textBirdsStock = findViewById(R.id.edit_daily_entry_birdsstock);
        textDate = findViewById(R.id.edit_daily_entry_date);
        textAge = findViewById(R.id.edit_daily_entry_age);
        mortText = findViewById(R.id.edit_mort_text);
        offlineBirdStock = findViewById(R.id.edit_offline_birds_stock);
        offlineItemDescription = findViewById(R.id.edit_offline_item_description);
        offlineItemValue = findViewById(R.id.edit_offline_item_value);
        noImageAvailable = findViewById(R.id.edit_no_image_available);
        feedTypeRecycler = findViewById(R.id.edit_daily_entry_feed_stock_recycler_view);
        noOfMortality = findViewById(R.id.edit_no_of_mortality);
        feedConsumption = findViewById(R.id.edit_feed_type_consumption);
        feedConsumption1 = findViewById(R.id.edit_feed_type_consumption1);
        bodyWeight = findViewById(R.id.edit_body_weight);
        mortalityTreatment = findViewById(R.id.edit_treatment_description);
        inputNarration = findViewById(R.id.edit_narration);
        inputWater = findViewById(R.id.edit_water);
        editBranchLayout = findViewById(R.id.edit_branch_layout);
        editFlockLayout = findViewById(R.id.edit_flock_layout);
        offlineStockLayout = findViewById(R.id.edit_offline_stock_layout);
        offlineFeedStockLayout = findViewById(R.id.edit_offline_feed_type_stock_layout);
        spinnerBranch = findViewById(R.id.edit_daily_entry_branch);
        spinnerFarmer = findViewById(R.id.edit_daily_entry_farm);
        spinnerFlock = findViewById(R.id.edit_daily_entry_flock);
        spinnerFeedType = findViewById(R.id.edit_daily_entry_feed_type);
        spinnerFeedType1 = findViewById(R.id.edit_daily_entry_feed_type1);
        //DecimalDigitsInputFilter
        feedConsumption.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        // Both feed-consumption fields and the body weight get a DecimalDigitsInputFilter built
        // with 8 and 2; setFilters replaces the whole filter array, so any filter from the layout,
        // such as a maxLength, no longer applies.
        feedConsumption1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        bodyWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        selectMortalityReasons = findViewById(R.id.edit_daily_entry_mortality_reasons);
        noDetailsAvailable = findViewById(R.id.edit_daily_entry_no_farm_details);
        farmerDetails = findViewById(R.id.edit_daily_entry_farm_details);
        displayImageRecylerView = findViewById(R.id.view_images_recycler_edit);
        submitDailyEntry = findViewById(R.id.update_daily_entry);
        addMoreImageLayout = findViewById(R.id.edit_parent_linear_layout);
        addMore = findViewById(R.id.edit_add_more_images);

        // The record stays on its branch, farm and flock, so these spinners are locked. They still
        // fire onItemSelected for item 0 each time an adapter is set, and that is what drives the
        // farm, flock and feed-stock lookups on both paths.
        spinnerBranch.setEnabled(false);
        spinnerFarmer.setEnabled(false);
        spinnerFlock.setEnabled(false);

        // The mortality watcher is attached before any value is put into the field, so the setText
        // in initValue or in the offline branch runs it and sets the photo controls from the
        // stored count. Online, an empty or zero count shows the stored server photos and the
        // mortality label, while a positive count hides them and shows the add-image controls;
        // offline, an empty or zero count hides all of them.
        if (isNetworkAvailable()) {
            noOfMortality.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // beforeTextChanged sees the text before the edit, so this only hides the add
                    // controls when the field was empty; onTextChanged then sets the final state
                    // for the new text.
                    if (noOfMortality.getText().toString().equals("")) {
                        addMoreImageLayout.setVisibility(View.GONE);
                        addMore.setVisibility(View.GONE);
                        mortText.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mortalityCount = noOfMortality.getText().toString();
                    // Exact text comparison: "0" counts as no mortality, while "00" counts as a
                    // positive count. Example: typing 3 into an empty field shows the add-image
                    // button and hides the stored photo list; deleting it again restores the list
                    // and hides the button.
                    if (noOfMortality.getText().toString().equals("") || noOfMortality.getText().toString().equals("0")) {
                        addMoreImageLayout.setVisibility(View.GONE);
                        addMore.setVisibility(View.GONE);
                        mortText.setVisibility(View.VISIBLE);
                        displayImageRecylerView.setVisibility(View.VISIBLE);
                    } else {
                        addMoreImageLayout.setVisibility(View.VISIBLE);
                        addMore.setVisibility(View.VISIBLE);
                        mortText.setVisibility(View.GONE);
                        displayImageRecylerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            // Offline the add controls start hidden and appear only once a non-zero count is typed
            // or loaded into the field.
            addMoreImageLayout.setVisibility(View.GONE);
            addMore.setVisibility(View.GONE);
            noOfMortality.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (noOfMortality.getText().toString().equals("")) {
                        addMoreImageLayout.setVisibility(View.GONE);
                        addMore.setVisibility(View.GONE);
                        mortText.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mortalityCount = noOfMortality.getText().toString();
                    // Unlike the online watcher, an empty or zero count here hides the label and
                    // the photo list as well, leaving no photo controls visible.
                    if (noOfMortality.getText().toString().equals("") || noOfMortality.getText().toString().equals("0")) {
                        addMoreImageLayout.setVisibility(View.GONE);
                        addMore.setVisibility(View.GONE);
                        mortText.setVisibility(View.GONE);
                        displayImageRecylerView.setVisibility(View.GONE);
                    } else {
                        addMoreImageLayout.setVisibility(View.VISIBLE);
                        addMore.setVisibility(View.VISIBLE);
                        mortText.setVisibility(View.GONE);
                        displayImageRecylerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // The button runs validation first; the network or database write starts only from
        // submitEditDailyEntryData once every check passes.
        submitDailyEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postEditDailyEntryData(v);
            }
        });
        addMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows up to five photos in the strip: with five already chosen a tap only shows
                // a toast, while sizes 0 to 4 allow another shot. checkPermission looks only at
                // CAMERA; when it is missing, requestStoragePermission asks, and its result
                // reopens the camera.
                if (selectedImagesList.size() > (4)) {
                    Toast.makeText(EditDailyEntryActivity.this, "Can't enter more than 5 images", Toast.LENGTH_SHORT).show();
                } else if (checkPermission()) {
                    openChooser(0);
                } else {
                    requestStoragePermission();
                }
            }
        });

        // Fetches the record by entryId together with the session values; the success branch calls
        // initValue, so nothing else is loaded on the online path until this reply succeeds.
        if (isNetworkAvailable()) {
            EditDailyEntryValue editDailyEntryValue = new EditDailyEntryValue();
            editDailyEntryValue.setId(entryId);
            editDailyEntryValue.setDb(db);
            editDailyEntryValue.setUser(user);
            editDailyEntryValue.setClient(client);
            editDailyEntryValue.setPhone(phone);
            editDailyEntryValue.setEmployeename(employeeName);
            editDailyEntryValue.setEmployeeid(employeeId);
            editDailyEntryValue.setActive(active);
            editDailyEntryValue.setSelf_salesflag(selfSalesFlag);

            // Shown before the request starts; the lookups started later by initValue dismiss the
            // same dialog when they fail or when the feed-stock reply arrives.
            dialog.show();
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<EditDailyEntrySuccess> call;
            call = stationClient.EditDailyEntry(tokenString, editDailyEntryValue);
            call.enqueue(new Callback<EditDailyEntrySuccess>() {
                @Override
                public void onResponse(Call<EditDailyEntrySuccess> call, Response<EditDailyEntrySuccess> response) {
                    int statusCode = response.code();
                    // Retrofit leaves body() null for non-2xx codes or an empty body; routing that
                    // to onFailure dismisses the progress dialog and shows the generic error
                    // toast.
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
                            // Expects at least one row in the reply; only row 0 fills the
                            // entry*View fields.
                            editDailyEntryData = response.body().getEditDailyEntryData();
                            entryDateView = editDailyEntryData.get(0).getDate();
                            entryBranchView = editDailyEntryData.get(0).getBranch();
                            entryFarmView = editDailyEntryData.get(0).getFarm();
                            entryFlockView = editDailyEntryData.get(0).getFlock();
                            entryBodyWeightView = editDailyEntryData.get(0).getBodyweight();
                            entryMortalityView = editDailyEntryData.get(0).getMortality();
                            entryFeedtypeView = editDailyEntryData.get(0).getFeedtype();
                            entryFeedtypeView1 = editDailyEntryData.get(0).getFeedtype1();
                            entryFeedConsumedView = editDailyEntryData.get(0).getFeedconsumed();
                            entryFeedConsumedView1 = editDailyEntryData.get(0).getFeedconsumed1();
                            entryNarrationView = editDailyEntryData.get(0).getNarration();
                            entryDiseaseView = editDailyEntryData.get(0).getDiseases();
                            entryTreatmentView = editDailyEntryData.get(0).getTreatment();
                            imagePath = editDailyEntryData.get(0).getImagepath();
                            entryMort_Photo = editDailyEntryData.get(0).getMort_photo();
                            entryWaterView = editDailyEntryData.get(0).getWater();

                            // Both branches show the second feed row. When the record has no
                            // second feed type, the text "Select Feed2" becomes item 0 of that
                            // spinner, and submitEditDailyEntryData leaves feedtype1 and
                            // feedconsumed1 out of the update while that text is selected.
                            if (entryFeedtypeView1 != null) {
                                ll_multifeed.setVisibility(View.VISIBLE);
                            } else {
                                ll_multifeed.setVisibility(View.VISIBLE);
                                entryFeedtypeView1 = "Select Feed2";
                            }
                            // Must run after the fields above are set, because the lookups it
                            // starts build each spinner's item 0 from them.
                            initValue();
                        } else if (status.equals("Fail")) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // This message, compared ignoring case, marks an expired session: a
                            // non-cancelable popup whose button clears the session keys, opens the
                            // login screen and finishes this one. Any other Fail message is shown
                            // as a toast. The same handling is repeated in each request callback
                            // below.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
                                View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // alert is the field assigned just below when this popup
                                        // is created, so by the time the button can be pressed it
                                        // refers to this popup.
                                        alert.dismiss();
                                        Intent intent = new Intent(EditDailyEntryActivity.this, LoginActivity.class);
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
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(EditDailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<EditDailyEntrySuccess> call, Throwable t) {
                    // Also reached from onResponse with a synthetic "HTTP <code>" exception when
                    // the reply has no body.
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(EditDailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline the record comes from extras set by the calling screen; only the base64
            // photo string is read from the local row.
            entryIdOffline = getIntent().getStringExtra("DailyEntryIdOffline");
            entryDateOffline = getIntent().getStringExtra("DailyEntryDateOffline");
            entryAgeOffline = getIntent().getStringExtra("DailyEntryAgeOffline");
            entryFarmOffline = getIntent().getStringExtra("DailyEntryFarmOffline");
            entryMortalityOffline = getIntent().getStringExtra("DailyEntryMortalityOffline");
            entryFeedtypeOffline = getIntent().getStringExtra("DailyEntryFeedTypeOffline");
            entryFeedtype1Offline = getIntent().getStringExtra("DailyEntryFeedType1Offline");
            entryFeedConsumedOffline = getIntent().getStringExtra("DailyEntryFeedConsumedOffline");
            entryFeedConsumed1Offline = getIntent().getStringExtra("DailyEntryFeedConsumed1Offline");
            entryAvgWeightOffline = getIntent().getStringExtra("DailyEntryBodyWeightOffline");
            entryDiseaseOffline = getIntent().getStringExtra("DailyEntryDiseaseOffline");
            entryMort_PhotoOffline = getIntent().getStringExtra("DailyEntryMortalityPhotoOfflineLocal");
            entryFlockOffline = getIntent().getStringExtra("DailyEntryFlockOffline");
            entryWaterOffline = getIntent().getStringExtra("DailyEntryWater");
            entryNarrationOffline = getIntent().getStringExtra("DailyEntryNarrationOffline");
            entryBranchOffline = getIntent().getStringExtra("DailyEntryBranchOffline");
            entryTreatmentOffline = getIntent().getStringExtra("DailyEntryTreatmentOffline");
            entrySubmitDate = getIntent().getStringExtra("DailyEntrySubmitDateOffline");
            // Integer.parseInt needs the extra to hold a plain integer, and the lookup must return
            // at least one row because row 0 is read.
            dailyEntryModelList = saveDailyEntryValue.getDailyEntryById(Integer.parseInt(entryIdOffline));
            entryBase64Mort_PhotoOffline = dailyEntryModelList.get(0).getDailyEntryMortPhotos();
            System.out.println("Base 64 : " + entryBase64Mort_PhotoOffline);
            // These setText calls run the offline mortality watcher attached above, so the stored
            // count decides whether the add-image controls appear.
            noOfMortality.setText(entryMortalityOffline);
            feedConsumption.setText(entryFeedConsumedOffline);
            feedConsumption1.setText(entryFeedConsumed1Offline);
            bodyWeight.setText(entryAvgWeightOffline);
            mortalityTreatment.setText(entryTreatmentOffline);
            inputNarration.setText(entryNarrationOffline);
            inputWater.setText(entryWaterOffline);

            // The stored local photo string holds comma-joined file paths; each becomes one
            // ListImages item in the horizontal list. Example: "a.jpg,b.jpg" gives two items,
            // while "" gives one item with an empty name, because split keeps a single empty
            // element.
            if (entryMort_PhotoOffline != null) {
                if (entryMort_PhotoOffline.equals("")) {
                    mortText.setVisibility(View.VISIBLE);
                    noImageAvailable.setVisibility(View.VISIBLE);
                    displayImageRecylerView.setVisibility(View.GONE);
                } else {
                    noImageAvailable.setVisibility(View.GONE);
                    mortText.setVisibility(View.VISIBLE);
                    displayImageRecylerView.setVisibility(View.VISIBLE);
                }
                String[] mortPhotosOffline = entryMort_PhotoOffline.split(",");
                List<ListImages> moralityyOffline = new ArrayList<>();
                for (int i = 0; i < mortPhotosOffline.length; i++) {
                    ListImages mortalityPhotosOffline = new ListImages();
                    mortalityPhotosOffline.setImageName(mortPhotosOffline[i]);
                    moralityyOffline.add(mortalityPhotosOffline);
                }
                displayImageRecylerView.setVisibility(View.VISIBLE);
                editOfflineImageViewAdapter = new EditOfflineImageViewAdapter(moralityyOffline, EditDailyEntryActivity.this);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(EditDailyEntryActivity.this, LinearLayoutManager.HORIZONTAL, false);
                displayImageRecylerView.setLayoutManager(layoutManager1);
                displayImageRecylerView.setAdapter(editOfflineImageViewAdapter);
            }

            // Fills the feed, branch/farm/flock and reason spinners from local tables; the branch
            // spinner's listener builds the farm spinner, and the farm spinner's listener builds
            // the flock spinner.
            getFeedTypeOffline();
            getFarmNameOffline();
            getMortalityReasonsOffline();
            // Location setup exists only on the offline path; online, the coordinates come only
            // from GPSTracker in onResume, initValue and submit.
            locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
            isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With both providers off it shows the settings dialog and logs the last known fix;
            // getLocation is not called, so latitudeNew keeps its value until a GPSTracker read in
            // onResume replaces it.
            if (!isGPS && !isNetwork) {
                Log.d(TAG, "Connection off");
                showSettingsAlert();
                getLastLocation();
            } else {
                Log.d(TAG, "Connection on");
                // check permissions
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Any entries queued here are requested and canGetLocation is cleared, which
                    // makes the getLocation call below only log.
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
        }
        // The device id is computed on both paths and kept in the static deviceId for the online
        // update.
        getDeviceId(AppController.getContext());
    }

    /**
     * True only when CAMERA is granted; the storage permissions are not looked at here.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(EditDailyEntryActivity.this, Manifest.permission.CAMERA);

        if (result == PackageManager.PERMISSION_GRANTED) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * Returns at once when either READ_EXTERNAL_STORAGE or CAMERA is already granted, so it asks
     * only when both are missing. It requests storage, camera and phone-call permission together
     * under STORAGE_PERMISSION_CODE, and the result handler looks only at the first result, the
     * storage one. Example: storage granted and camera denied makes checkPermission false, this
     * returns without asking, and the add tap opens nothing.
     */
    private void requestStoragePermission() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously your code will come to this block
            //Here you can explain why you need this permission
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            //If the user has denied the permission previously your code will come to this block
            //Here you can explain why you need this permission
        }
        //And finally ask for the permission
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE}, STORAGE_PERMISSION_CODE);
    }

    /**
     * Builds the reason list from the local disease table and, when the record has stored
     * diseases, pre-checks them. Matching splits the stored text on commas, trims both sides and
     * compares ignoring case, adding every list position that matches. Example: stored "x, Y"
     * against the list ["X", "y", "z"] checks positions 0 and 1. With no stored diseases the list
     * gets the placeholder text, an empty listener and a minimum of one selection.
     */
    private void getMortalityReasonsOffline() {
        DiseasesValue diseasesValue = new DiseasesValue(EditDailyEntryActivity.this);
        List<String> diseasesList = diseasesValue.getDiseasesList();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(EditDailyEntryActivity.this, android.R.layout.simple_list_item_checked, diseasesList);

        // Only a null extra takes the else branch; an empty string takes this one, splits into one
        // empty name and matches nothing.
        if (entryDiseaseOffline != null) {
            List<String> editReasons = new ArrayList<>();
            String[] diseases = entryDiseaseOffline.split(",");
            for (int i = 0; i < diseases.length; i++) {
                editReasons.add(diseases[i]);
            }
            ArrayList<Integer> positions = new ArrayList<Integer>();
            for (int i = 0; i < editReasons.size(); i++) {
                for (int j = 0; j < diseasesList.size(); j++) {
                    System.out.println(editReasons.get(i) + " , " + diseasesList.get(j));
                    if (editReasons.get(i).trim().equalsIgnoreCase(diseasesList.get(j).trim())) {
                        System.out.println("matched: " + editReasons.get(i));
                        positions.add(j);
                    }
                }
            }
            System.out.println(positions);
            // The adapter is set before selectItem so that the collected positions refer to this
            // list.
            selectMortalityReasons.setListAdapter(adapter);
            for (int i = 0; i < positions.size(); i++)
                selectMortalityReasons.selectItem(positions.get(i), true);

        } else {

            // A second read of the same table; this branch sets the placeholder text, the
            // select-all setting and the minimum that the pre-checked branch leaves unset.
            DiseasesValue diseasesValue1 = new DiseasesValue(EditDailyEntryActivity.this);
            List<String> diseasesList1 = diseasesValue1.getDiseasesList();
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(EditDailyEntryActivity.this, android.R.layout.simple_list_item_checked, diseasesList1);

            selectMortalityReasons.setListAdapter(adapter1)
                    .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                        @Override
                        public void onItemsSelected(boolean[] selected) {
                        }
                    })
                    .setAllUncheckedText("Select Mortality Reasons")
                    .setSelectAll(false)
                    .setMinSelectedItems(1);

        }

    }

    /**
     * Offline cascade: the branch spinner lists the distinct branch names from the local table
     * with the stored branch at item 0; its selection rebuilds the farm spinner from that branch's
     * rows, whose selection in turn fills the flock spinner and the offline farm, flock and branch
     * fields used at submit.
     */
    private void getFarmNameOffline() {
        BranchFarmVal branchFarmVal = new BranchFarmVal(EditDailyEntryActivity.this);
        List<String> categories = new ArrayList<String>();
        farmLList = branchFarmVal.getBranchFarmerList();
        for (int i = 0; i < farmLList.size(); i++) {
            categories.add(farmLList.get(i).getBranchFarm());
        }
        // The HashSet drops duplicate branch names but does not keep their order, and the stored
        // branch inserted at 0 may appear again further down the list.
        Set<String> listToSet = new HashSet<String>(categories);
        List<String> listWithoutDuplicates = new ArrayList<String>(listToSet);
        listWithoutDuplicates.add(0, entryBranchOffline);
        ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, listWithoutDuplicates) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // don't show list item 0
                if (position == 0) {
                    TextView farmtv = new TextView(EditDailyEntryActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                // Passing null instead of convertView keeps the hidden TextView built for item 0
                // from being recycled for another row. Every spinner adapter below follows the
                // same pattern.
                return super.getDropDownView(position, null, parent);
            }
        };
        branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBranch.setAdapter(branchFarmAdapter);
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With the spinner locked, this fires for item 0, the stored branch. It builds
                // that branch's farm list from getBranchFarmListByBranch, with the stored farm
                // first.
                offlineBranchName = spinnerBranch.getSelectedItem().toString();

                // Rows of the selected branch only; they are captured by the farm listener below,
                // so farm matching is limited to this branch.
                List<BranchFarmList> farmsOfBranch = branchFarmVal.getBranchFarmListByBranch(offlineBranchName);
                for (BranchFarmList farmOfBranch : farmsOfBranch) {
                    System.out.println("ER_rates:" + farmOfBranch.getBranchFarmName());
                }
                BranchFarmVal branchFarmVal = new BranchFarmVal(EditDailyEntryActivity.this);
                List<String> categories = new ArrayList<String>();

                // The stored farm goes first so the locked farm spinner shows it; the branch's
                // farms follow, and the stored farm may appear twice.
                categories.add(0, entryFarmOffline);
                for (int i = 0; i < farmsOfBranch.size(); i++) {
                    categories.add(farmsOfBranch.get(i).getBranchFarmName());
                }
                ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>
                        (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        // don't show list item 0
                        if (position == 0) {
                            TextView farmtv = new TextView(EditDailyEntryActivity.this);
                            farmtv.setVisibility(View.GONE);
                            return farmtv;
                        }
                        return super.getDropDownView(position, null, parent);
                    }
                };
                branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerFarmer.setAdapter(branchFarmAdapter);
                spinnerFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The last matching row wins when names repeat, and the match ignores
                        // case, so "Farm A" matches "farm a". When the stored farm has no row in
                        // this branch, the three offline fields keep their earlier values, "" at
                        // first.
                        offlineFarmName = spinnerFarmer.getSelectedItem().toString();
                        for (int i = 0; i < farmsOfBranch.size(); i++) {
                            if (farmsOfBranch.get(i).getBranchFarmName().equalsIgnoreCase(offlineFarmName)) {
                                offlineFarmCode = farmsOfBranch.get(i).getBranchFarmCode();
                                offlineFlock = farmsOfBranch.get(i).getBranchFarmFlock();
                                offlineBranch = farmsOfBranch.get(i).getBranchFarm();
                            }
                            System.out.println("Background Value:" + offlineFarmCode + "," + offlineFlock + "," + offlineBranch);
                        }
                        // Position 0 is the locked case: the flock spinner gets only offlineFlock,
                        // so the "Select Flock" check at submit passes. Any other farm gives the
                        // placeholder "Select Flock" at item 0 with the flock at item 1, and
                        // submit is refused until the flock is picked.
                        if (position != 0) {
                            List<String> categories = new ArrayList<>();
                            categories.add(0, "Select Flock");
                            categories.add(offlineFlock);
                            ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>
                                    (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    // don't show list item 0
                                    if (position == 0) {
                                        TextView farmtv = new TextView(EditDailyEntryActivity.this);
                                        farmtv.setVisibility(View.GONE);
                                        return farmtv;
                                    }
                                    return super.getDropDownView(position, null, parent);
                                }
                            };
                            branchflockdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerFlock.setAdapter(branchflockdapter);
                        } else {
                            List<String> categories = new ArrayList<>();
                            categories.add(offlineFlock);
                            ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>
                                    (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories);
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
     * Fills both feed-type spinners from the local feed table, each list from its own
     * getFeedtypeList call with that spinner's stored feed type inserted at item 0, so the
     * untouched form resubmits the stored values. Choosing a feed offline triggers no lookup and
     * no quantity check.
     */
    private void getFeedTypeOffline() {
        FeedTypeValueSQL feedTypeValueSQL = new FeedTypeValueSQL(EditDailyEntryActivity.this);
        List<String> feedTypeValueSQLList = feedTypeValueSQL.getFeedtypeList();
        feedTypeValueSQLList.add(0, entryFeedtypeOffline);
        ArrayAdapter<String> feedTypeAdapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, feedTypeValueSQLList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // don't show list item 0
                if (position == 0) {
                    TextView farmtv = new TextView(EditDailyEntryActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                return super.getDropDownView(position, null, parent);
            }
        };
        feedTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFeedType.setAdapter(feedTypeAdapter);

        List<String> feedTypeValueSQLList1 = feedTypeValueSQL.getFeedtypeList();
        feedTypeValueSQLList1.add(0, entryFeedtype1Offline);
        ArrayAdapter<String> feedTypeAdapter1 = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, feedTypeValueSQLList1) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // don't show list item 0
                if (position == 0) {
                    TextView farmtv = new TextView(EditDailyEntryActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                return super.getDropDownView(position, null, parent);
            }
        };
        feedTypeAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFeedType1.setAdapter(feedTypeAdapter1);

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
     * Returns an id for the device and also stores it in the static deviceId. From Android 10 on
     * it uses ANDROID_ID. Earlier versions use TelephonyManager.getDeviceId when READ_PHONE_STATE
     * is granted and the value is non-null, else ANDROID_ID; the permission is checked first in
     * the condition, so getDeviceId is not called without it.
     */
    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

        }
        return deviceId;
    }

    /**
     * Runs once the record has loaded: copies the server values into the fields, lists the stored
     * photo names, refreshes the coordinates, then starts the feed, branch and reason lookups. The
     * mortality setText runs the online watcher, which sets the add controls from the stored
     * count; the photo block below then sets the list's visibility again from the stored photo
     * names.
     */
    private void initValue() {
        noOfMortality.setText(entryMortalityView);
        feedConsumption.setText(entryFeedConsumedView);
        feedConsumption1.setText(entryFeedConsumedView1);
        bodyWeight.setText(entryBodyWeightView);
        mortalityTreatment.setText(entryTreatmentView);
        inputNarration.setText(entryNarrationView);
        inputWater.setText(entryWaterView);

        // entryMort_Photo is a comma-joined list of file names; an empty string shows the "no
        // image" panel instead of the list. The adapter receives imagePath along with the names.
        if (entryMort_Photo != null) {
            if (entryMort_Photo.equals("")) {
                noImageAvailable.setVisibility(View.VISIBLE);
                displayImageRecylerView.setVisibility(View.GONE);
            } else {
                noImageAvailable.setVisibility(View.GONE);
                displayImageRecylerView.setVisibility(View.VISIBLE);
            }
            String[] mortPhotos = entryMort_Photo.split(",");
            List<ListImages> moralityy = new ArrayList<>();
            for (int i = 0; i < mortPhotos.length; i++) {
                ListImages mortalityPhotos = new ListImages();
                mortalityPhotos.setImageName(mortPhotos[i]);
                moralityy.add(mortalityPhotos);
            }
            editDailyEntryImageViewAdapter = new EditDailyEntryImageViewAdapter(moralityy, imagePath, EditDailyEntryActivity.this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            displayImageRecylerView.setLayoutManager(layoutManager);
            displayImageRecylerView.setLayoutManager(layoutManager);
            layoutManager = new LinearLayoutManager(EditDailyEntryActivity.this, LinearLayoutManager.HORIZONTAL, false);
            // The horizontal manager set last is the one in effect for the stored photo list.
            displayImageRecylerView.setLayoutManager(layoutManager);
            displayImageRecylerView.setAdapter(editDailyEntryImageViewAdapter);
        }

        // Same coordinate refresh as onResume; a 0.0/0.0 reading opens the permission dialog,
        // which finishes the screen on either button.
        gPSTracker = new GPSTracker(EditDailyEntryActivity.this);
        if (gPSTracker.canGetLocation()) {
            Log.d("your lat", "main" + gPSTracker.getLatitude());
            Log.d("your lang", "main" + gPSTracker.getLongitude());
            latitude = gPSTracker.getLatitude();
            longitude = gPSTracker.getLongitude();
            latitudeNew = String.valueOf(latitude);
            longitudeNew = String.valueOf(longitude);
            Log.d(TAG, "NEW_LATITUDE------>" + latitudeNew);
            Log.d(TAG, "NEW_LATITUDE------>" + longitudeNew);
            if (longitude == 0.0 && latitude == 0.0) {
                Toast.makeText(getApplicationContext(), "Please Allow location permissions in settings", Toast.LENGTH_SHORT).show();
                openApppermissionscreen();
            }
        }

        // The three requests run in parallel. The feed listeners look up quantities in
        // feedChicksFeedStocksData, which is filled only when the feed-stock request started by
        // the farm selection returns, so a feed chosen before then finds no row and its quantity
        // keeps the previous value.
        getFeedType();
        getFarmName();
        getMortalityReasons();
    }

    /**
     * Non-cancelable dialog whose buttons both finish this screen: Cancel only closes it, while Ok
     * first opens this app's details page in system settings. Any exception while building or
     * showing it is only logged.
     */
    private void openApppermissionscreen() {
        try {
            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("Alert");
            builder.setCancelable(false);
            builder.setMessage("Please allow location permission to complete the transaction?");
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    final Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    final Uri uri = Uri.fromParts("package", getPackageName(), null);
                    i.setData(uri);
                    startActivity(i);
                    finish();
                }
            });
            final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (final Exception e) {
            Log.d("TAG", "Show Dialog: " + e.getMessage());
        }
    }

    /**
     * Validates the form and calls submitEditDailyEntryData only when every check passes. Online
     * it also requires mortality to be no more than the bird stock shown from the feed-stock reply
     * and a feed type to be selected; offline it requires a flock instead. On both paths each
     * image widget must hold an encoded image, all four narration rules must pass, and the
     * coordinates must not be the zero defaults.
     */
    private void postEditDailyEntryData(View v) {
        if (isNetworkAvailable()) {
            // An empty mortality field is treated as 0 here and in the stock comparison below.
            mortalityCount = noOfMortality.getText().toString();
            if (mortalityCount.equals("")) {
                mortalityCount = "0";
            }
            serverMortalityCount = textBirdsStock.getText().toString();
            // Both counts are parsed as longs, so their texts must be plain integers; empty counts
            // as 0. Example: mortality 5 with stock "120" passes; mortality 5 with an empty stock
            // becomes 5 <= 0 and shows the stock toast; mortality and stock both empty give 0 <= 0
            // and pass.
            long mortalityCountLong = Long.parseLong(noOfMortality.getText().toString().isEmpty() ? "0" : mortalityCount);
            long birdsStockCount = Long.parseLong(textBirdsStock.getText().toString().isEmpty() ? "0" : serverMortalityCount);
            if (mortalityCountLong <= birdsStockCount) {
                //check offline images are uploaded properly
                String error = "0";
                // Each widget added through onAddField must have an encoded image; one toast is
                // shown per missing image, numbered from 1, and the form is not submitted. The
                // cast assumes every child of the layout is an UploadDailyEntryImageWidget.
                for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                    MortalityPhotos mortalityPhotos = new MortalityPhotos();
                    if (((UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i)).encodeMortalityImage == null) {
                        Toast.makeText(this, "Select Image " + (i + 1), Toast.LENGTH_LONG).show();
                        error = "1";
                    }
                }
                if (error == "0") {
                    // Item 0 of the feed spinner is the stored feed type, so this only blocks when
                    // no feed types loaded or the selected text is exactly "Select Feed Type".
                    if (spinnerFeedType.getSelectedItem() != null && !spinnerFeedType.getSelectedItem().toString().equals("Select Feed Type")) {
                        // Together the four checks demand a narration whenever the feed field and
                        // the mortality field are each empty or "0". The match is on exact text,
                        // so feed "0.0" with mortality "0" passes without a narration. Each check
                        // shows its own error and toast before returning false.
                        if (validationSuccess()) {
                            if (validationEmptySuccess()) {
                                if (validationLeftEmptySuccess()) {
                                    if (validationRightEmptySuccess()) {
                                        // "0.0" in both is the untouched default or an exact zero
                                        // fix written by updateUI; "0" in either covers a plain
                                        // zero text.
                                        if (latitudeNew.equalsIgnoreCase("0.0") && longitudeNew.equalsIgnoreCase("0.0")) {
                                            Toast.makeText(getApplicationContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();
                                        } else if (latitudeNew.equalsIgnoreCase("0") || longitudeNew.equalsIgnoreCase("0")) {
                                            Toast.makeText(getApplicationContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();
                                        } else {
                                            submitEditDailyEntryData();
                                        }
                                    } else {
                                        inputNarration.setError("Enter Narration");
                                        Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                    }
                                } else {

                                    inputNarration.setError("Enter Narration");
                                    Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                inputNarration.setError("Enter Narration");
                                Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            inputNarration.setError("Enter Narration");
                            Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "Select FeedType", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this, "Mortality count should not greater than birds stock", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The offline branch has no stock check, since the stock figures come only from the
            // server reply.
            mortalityCount = noOfMortality.getText().toString();
            if (mortalityCount.equals("")) {
                mortalityCount = "0";
            }
            //check offline images are uploaded properly
            String error = "0";
            for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                MortalityPhotos mortalityPhotos = new MortalityPhotos();
                if (((UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i)).encodeMortalityImage == null) {
                    Toast.makeText(this, "Select Image " + (i + 1), Toast.LENGTH_LONG).show();
                    error = "1";
                }
            }
            if (error == "0") {
                // Relies on the farm listener having given spinnerFlock an adapter; "Select Flock"
                // is the placeholder present when a farm other than item 0 was picked.
                if (!spinnerFlock.getSelectedItem().toString().equalsIgnoreCase("Select Flock")) {
                    if (validationSuccess()) {
                        if (validationEmptySuccess()) {
                            if (validationLeftEmptySuccess()) {
                                if (validationRightEmptySuccess()) {
                                    if (latitudeNew.equalsIgnoreCase("0.0") && longitudeNew.equalsIgnoreCase("0.0")) {
                                        Toast.makeText(getApplicationContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();
                                    } else if (latitudeNew.equalsIgnoreCase("0") || longitudeNew.equalsIgnoreCase("0")) {
                                        Toast.makeText(getApplicationContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();
                                    } else {
                                        submitEditDailyEntryData();
                                    }
                                } else {
                                    inputNarration.setError("Enter Narration");
                                    Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                inputNarration.setError("Enter Narration");
                                Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            inputNarration.setError("Enter Narration");
                            Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        inputNarration.setError("Enter Narration");
                        Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "Select Flock", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Rejects feed "0" and mortality "0" with an empty narration. Example: feed "0", mortality
     * "0", narration "" returns false; the same with any narration text returns true.
     */
    private Boolean validationSuccess() {
        if (feedConsumption.getText().toString().equals("0") && noOfMortality.getText().toString().equals("0")
                && inputNarration.getText().toString().equals("")) {
            inputNarration.setError("Enter Narration");
            Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Rejects feed and mortality both empty with an empty narration, the blank-form case.
     */
    private Boolean validationEmptySuccess() {
        if (feedConsumption.getText().toString().equals("") && noOfMortality.getText().toString().equals("")
                && inputNarration.getText().toString().equals("")) {
            inputNarration.setError("Enter Narration");
            Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Rejects an empty feed with mortality "0" and an empty narration.
     */
    private Boolean validationLeftEmptySuccess() {
        if (feedConsumption.getText().toString().equals("") && noOfMortality.getText().toString().equals("0")
                && inputNarration.getText().toString().equals("")) {
            inputNarration.setError("Enter Narration");
            Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Rejects feed "0" with an empty mortality and an empty narration; with the three checks above
     * this covers all four empty-or-zero pairs.
     */
    private Boolean validationRightEmptySuccess() {
        if (feedConsumption.getText().toString().equals("0") && noOfMortality.getText().toString().equals("")
                && inputNarration.getText().toString().equals("")) {
            inputNarration.setError("Enter Narration");
            Toast.makeText(this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Called by LocationManager only after getLocation registered this activity, which happens on
     * the offline path; each fix replaces latitudeNew and longitudeNew.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged");
        updateUI(location);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle b) {

    }

    /**
     * Registers again when a provider comes back; isGPS and isNetwork are not refreshed here, so
     * getLocation picks a provider using the values read in onCreate.
     */
    @Override
    public void onProviderEnabled(String s) {
        getLocation();
    }

    /**
     * removeUpdates drops this listener from every provider, not just the disabled one;
     * onProviderEnabled registers it again.
     */
    @Override
    public void onProviderDisabled(String s) {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Non-cancelable prompt shown when both location providers are off; its only button leads to
     * the location settings.
     */
    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(R.string.gps_network_not_enabled);
        alertDialog.setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Finishes this screen, starts a fresh copy with the same intent and then opens
                // location settings on top of it, so returning from settings lands in the new
                // copy, whose onCreate reads the provider state again.
                finish();
                startActivity(getIntent());
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Registers for updates with zero interval and distance, GPS first and network otherwise, and
     * applies the last known fix at once when there is one. With neither provider and an earlier
     * fix, it resets that fix to 0,0, which blocks submit. A missing location permission raises
     * SecurityException, which is printed and leaves the coordinates unchanged.
     */
    private void getLocation() {
        try {
            // False only after queued permissions were requested in onCreate; then nothing
            // registers and only a log line is written.
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    // from GPS
                    Log.d(TAG, "GPS on");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, 0, this);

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
     * Picks the best provider for an empty Criteria, counting disabled providers as well, and only
     * logs its last known location; the coordinates are not changed here.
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
     * Returns the entries of wanted that hasPermission reports as not granted, keeping their
     * order.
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
     * Writes the fix as Double.toString text, for example 17.385 becomes "17.385" and an exact
     * zero becomes "0.0", the value postEditDailyEntryData treats as no location.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");

        latitudeNew = Double.toString(loc.getLatitude());
        longitudeNew = Double.toString(loc.getLongitude());

        System.out.println("lat" + latitudeNew);
        System.out.println("lat" + longitudeNew);
    }

    /**
     * Runtime permissions exist from Android 6 on; earlier versions grant at install, so true is
     * returned there.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    /**
     * Returns true in every case, so hasPermission always reaches the runtime check on Android 6
     * and later.
     */
    private boolean canAskPermission() {
        return true;
    }

    /**
     * Re-reads the coordinates, then either posts the update to the server or overwrites the local
     * row, depending on connectivity at this moment. The zero-coordinate dialog that may open here
     * does not stop the code below from running.
     */
    private void submitEditDailyEntryData() {
        gPSTracker = new GPSTracker(EditDailyEntryActivity.this);
        if (gPSTracker.canGetLocation()) {
            Log.d("your lat", "main" + gPSTracker.getLatitude());
            Log.d("your lang", "main" + gPSTracker.getLongitude());
            latitude = gPSTracker.getLatitude();
            longitude = gPSTracker.getLongitude();
            latitudeNew = String.valueOf(latitude);
            longitudeNew = String.valueOf(longitude);
            Log.d(TAG, "NEW_LATITUDE------>" + latitudeNew);
            Log.d(TAG, "NEW_LATITUDE------>" + longitudeNew);
            if (longitude == 0.0 && latitude == 0.0) {
                Toast.makeText(getApplicationContext(), "Please Allow location permissions in settings", Toast.LENGTH_SHORT).show();
                openApppermissionscreen();
            }
        }

        if (isNetworkAvailable()) {
            // The button stays disabled while the request runs; the Fail and error callbacks
            // enable it again, and on success the screen is left.
            submitDailyEntry.setEnabled(false);
            dialogSubmit.show();
            // One body carries the session values, every form field, the coordinates, the device
            // id, the photo list and the disease list.
            UpdateDailyEntryValue updateDailyEntryValue = new UpdateDailyEntryValue();
            updateDailyEntryValue.setOldid(entryId);
            // The locked spinners still sit on item 0, and every adapter the online cascade builds
            // puts the stored value at item 0, so branch, farm and flock are sent unchanged.
            updateDailyEntryValue.setBranch(spinnerBranch.getSelectedItem().toString());
            updateDailyEntryValue.setFarm(spinnerFarmer.getSelectedItem().toString());
            updateDailyEntryValue.setFlock(spinnerFlock.getSelectedItem().toString());
            updateDailyEntryValue.setMortality(noOfMortality.getText().toString());
            updateDailyEntryValue.setFeedtype(spinnerFeedType.getSelectedItem().toString());
            // Case-insensitive comparison with the placeholder; while the second feed spinner
            // shows "Select Feed2", neither its type nor the second consumption is set in the
            // body.
            if (!spinnerFeedType1.getSelectedItem().toString().equalsIgnoreCase("Select Feed2")) {
                updateDailyEntryValue.setFeedtype1(spinnerFeedType1.getSelectedItem().toString());
                updateDailyEntryValue.setFeedconsumed1(feedConsumption1.getText().toString());
            }
            updateDailyEntryValue.setFeedconsumed(feedConsumption.getText().toString());
            updateDailyEntryValue.setBodyweight(bodyWeight.getText().toString());
            updateDailyEntryValue.setWater(inputWater.getText().toString());
            updateDailyEntryValue.setTreatment(mortalityTreatment.getText().toString());
            updateDailyEntryValue.setNarration(inputNarration.getText().toString());
            updateDailyEntryValue.setLattitude(latitudeNew);
            updateDailyEntryValue.setLongitude(longitudeNew);
            updateDailyEntryValue.setImei(deviceId);
            updateDailyEntryValue.setDb(db);
            updateDailyEntryValue.setUser(user);
            updateDailyEntryValue.setClient(client);
            updateDailyEntryValue.setPhone(phone);
            updateDailyEntryValue.setEmployeename(employeeName);
            updateDailyEntryValue.setEmployeeid(employeeId);
            updateDailyEntryValue.setActive(active);
            updateDailyEntryValue.setSelf_salesflag(selfSalesFlag);
            // Photos come from base64Images, filled by the camera and gallery results, and not
            // from the image widgets; with none chosen an empty list is sent.
            List<MortalityPhotos> moralityy = new ArrayList<>();
            for (int i = 0; i < base64Images.size(); i++) {
                MortalityPhotos mortalityPhotos = new MortalityPhotos();
                mortalityPhotos.setBase64image(base64Images.get(i));
                moralityy.add(mortalityPhotos);
            }
            updateDailyEntryValue.setMortalityPhotosList(moralityy);

            List<DiseasesData> diseasesDataList = new ArrayList<>();
            // Text such as "[A, B]" becomes "A" and " B", the space after each comma kept; the
            // text "[]" yields one empty name.
            String[] values = selectMortalityReasons.getSelectedItem().toString().replace("[", "").replace("]", "").split(",");

            for (int i = 0; i < values.length; i++) {
                DiseasesData diseasesData = new DiseasesData();
                diseasesData.setDisease(values[i]);
                diseasesDataList.add(diseasesData);
            }
            updateDailyEntryValue.setDiseasesDataList(diseasesDataList);
            // The JSON string is built only for the log line that follows.
            String Json_Value = new Gson().toJson(updateDailyEntryValue);
            Log.d(TAG, "UPDATE_DAILY_ENTRY-->" + new Gson().toJson(Json_Value));
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<UpdateDailyEntrySuccess> call;
            // The token goes as a separate argument and the body is the whole
            // UpdateDailyEntryValue.
            call = stationClient.UpdateDailyEntry(tokenString, updateDailyEntryValue);
            call.enqueue(new Callback<UpdateDailyEntrySuccess>() {
                @Override
                public void onResponse(Call<UpdateDailyEntrySuccess> call, Response<UpdateDailyEntrySuccess> response) {
                    int statusCode = response.code();
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            if (dialogSubmit.isShowing()) {
                                dialogSubmit.dismiss();
                            }
                            updateDailyEntryData = response.body().getData();
                            // Saves a marker in the session preferences with commit, which writes
                            // synchronously before the success popup appears.
                            editor.putString("dailyEntrySuccess", "dailyEntrySuccess");
                            editor.commit();
                            LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(successMsg);
                            final Button close = promptView.findViewById(R.id.close_btn);
                            // The success button opens the entry list in a new task and finishes
                            // this screen; the server's message is shown both in the popup and as
                            // a toast.
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditDailyEntryActivity.this, DailyEntryActivity.class);
                                    Toast.makeText(EditDailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            });

                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else if (status.equals("Fail")) {
                            // Enabled again so the user can retry after a rejected update.
                            submitDailyEntry.setEnabled(true);
                            if (dialogSubmit.isShowing()) {
                                dialogSubmit.dismiss();
                            }
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
                                View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(EditDailyEntryActivity.this, LoginActivity.class);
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
                                if (dialogSubmit.isShowing()) {
                                    dialogSubmit.dismiss();
                                }
                                Toast.makeText(EditDailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateDailyEntrySuccess> call, Throwable t) {
                    // Transport errors and bodiless replies land here; the button is enabled again
                    // and the exception message is shown as a toast.
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    if (dialogSubmit.isShowing()) {
                        dialogSubmit.dismiss();
                    }
                    submitDailyEntry.setEnabled(true);
                    Toast.makeText(EditDailyEntryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline path: writes the form into the local row whose id is entryIdOffline. The
            // image widgets supply two lists in the same order, the encoded images and their file
            // paths, each stored comma-joined; with no widgets the row keeps the strings it
            // already had.
            submitDailyEntry.setEnabled(false);
            List<MortalityPhotos> moralityy = new ArrayList<>();
            List<MortalityPhotos> moralityyLocal = new ArrayList<>();
            for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                MortalityPhotos mortalityPhotos = new MortalityPhotos();
                mortalityPhotos.setBase64image(((UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i)).encodeMortalityImage);
                moralityy.add(mortalityPhotos);
            }
            for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                MortalityPhotos mortalityPhotosLocal = new MortalityPhotos();
                mortalityPhotosLocal.setBase64image(((UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i)).mortalityImagePath);
                moralityyLocal.add(mortalityPhotosLocal);
            }
            List<DiseasesData> diseasesDataList = new ArrayList<>();
            // Also deletes the text "Select Mortality Reasons" wherever it appears before
            // splitting, so the placeholder is not saved as a disease name.
            String[] values = selectMortalityReasons.getSelectedItem().toString().replace("[", "").replace("]", "").replace("Select Mortality Reasons", "").split(",");

            for (int i = 0; i < values.length; i++) {
                DiseasesData diseasesData = new DiseasesData();
                diseasesData.setDisease(values[i]);
                diseasesDataList.add(diseasesData);
            }

            // A fresh helper instance performs the write; the one created in onCreate is used only
            // for reading.
            SaveDailyEntryValue saveDailyEntryValueOffline = new SaveDailyEntryValue(EditDailyEntryActivity.this);
            SaveDailyEntry saveDailyEntry = new SaveDailyEntry();
            saveDailyEntry.dailyEntryDate = entryDateOffline;
            saveDailyEntry.dailyEntryAge = entryAgeOffline;
            saveDailyEntry.dailyEntryFarm = spinnerFarmer.getSelectedItem().toString();
            saveDailyEntry.dailyEntryMortCount = noOfMortality.getText().toString();
            saveDailyEntry.dailyEntryFeedtype = spinnerFeedType.getSelectedItem().toString();
            saveDailyEntry.dailyEntryFeedtype1 = spinnerFeedType1.getSelectedItem().toString();
            saveDailyEntry.dailyEntryFeedConsumed = feedConsumption.getText().toString();
            saveDailyEntry.dailyEntryFeedConsumed1 = feedConsumption1.getText().toString();
            saveDailyEntry.dailyEntryBodyWeight = bodyWeight.getText().toString();
            saveDailyEntry.dailyEntryWater = inputWater.getText().toString();
            // Flock comes from offlineFlock, set by the farm listener, rather than from the flock
            // spinner's text.
            saveDailyEntry.dailyEntryFlock = offlineFlock;
            saveDailyEntry.dailyEntryBranch = spinnerBranch.getSelectedItem().toString();
            saveDailyEntry.dailyEntryNarration = inputNarration.getText().toString();
            saveDailyEntry.dailyEntryTreatmentDesc = mortalityTreatment.getText().toString();
            // Example: two widgets give "b64a,b64b" for the photos and "/dir/a.jpg,/dir/b.jpg" for
            // the local paths; no widgets keep the stored base64 string from the row and the
            // stored paths from the extras.
            if (addMoreImageLayout.getChildCount() == 0) {
                saveDailyEntry.dailyEntryMortPhotos = entryBase64Mort_PhotoOffline;
            } else {
                saveDailyEntry.dailyEntryMortPhotos = mortalityToString(moralityy);
            }
            if (addMoreImageLayout.getChildCount() == 0) {
                saveDailyEntry.dailyEntryMortPhotosLocal = entryMort_PhotoOffline;
            } else {
                saveDailyEntry.dailyEntryMortPhotosLocal = mortalityToString(moralityyLocal);
            }
            // Diseases are stored comma-joined, the form that getMortalityReasonsOffline splits
            // when the record is edited again.
            saveDailyEntry.dailyEntryDiseases = diseasestoString(diseasesDataList);
            saveDailyEntry.dailyEntrySubmitDate = entrySubmitDate;
            saveDailyEntry.dailyEntryLat = latitudeNew;
            saveDailyEntry.dailyEntryLng = longitudeNew;
            // The row id decides which record the update overwrites; the submit date and entry
            // date are carried over from the extras unchanged.
            saveDailyEntry.dailyEntry_ID = Integer.parseInt(entryIdOffline);
            // Every field is written, so a field cleared in the form replaces the stored value
            // with "".
            saveDailyEntryValueOffline.update(saveDailyEntry);
            Toast.makeText(this, "Daily Entry Updated Successfully", Toast.LENGTH_SHORT).show();

            // Opens the entry list without finishing this screen, and the button stays disabled.
            Intent intent = new Intent(EditDailyEntryActivity.this, DailyEntryActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Joins each photo's base64 field with commas and no trailing comma. Example: ["a","b","c"]
     * gives "a,b,c", one item gives "a", an empty list gives "", and a null field is appended as
     * "null".
     */
    static public String mortalityToString(List<MortalityPhotos> listToConvert) {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < listToConvert.size(); i++) {
            builder.append(listToConvert.get(i).getBase64image());
            if (i < listToConvert.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Same join for disease names. Example: ["X"," Y"] gives "X, Y", keeping the leading space
     * that came from the split at submit.
     */
    static public String diseasestoString(List<DiseasesData> diseasestoConvert) {

        StringBuilder builderDiseases = new StringBuilder();
        for (int i = 0; i < diseasestoConvert.size(); i++) {
            builderDiseases.append(diseasestoConvert.get(i).getDisease());
            if (i < diseasestoConvert.size() - 1) {
                builderDiseases.append(",");
            }
        }
        return builderDiseases.toString();
    }

    /**
     * Online version of getMortalityReasonsOffline: loads reason names from the server and
     * pre-checks the record's stored diseases with the same trimmed, case-insensitive matching. A
     * transport failure is only logged, leaving the list without an adapter; a non-Success status
     * shows the expired-session popup or a toast.
     */
    private void getMortalityReasons() {
        MortalityReasonValue mortalityReasonValue = new MortalityReasonValue();
        mortalityReasonValue.setDb(db);
        mortalityReasonValue.setUser(user);
        mortalityReasonValue.setClient(client);
        mortalityReasonValue.setEmployeename(employeeName);
        mortalityReasonValue.setEmployeeid(employeeId);
        mortalityReasonValue.setPhone(phone);
        mortalityReasonValue.setActive(active);
        mortalityReasonValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<MortalityReasonSuccess> call;
        call = stationClient.GetMortalityReason(tokenString, mortalityReasonValue);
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
                        List<String> reasons = new ArrayList<>();
                        mortalityReasonData = response.body().getData();
                        for (int i = 0; i < mortalityReasonData.size(); i++) {

                            reasons.add(mortalityReasonData.get(i).getDisease());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(EditDailyEntryActivity.this, android.R.layout.simple_list_item_checked, reasons);
                        // Example: stored "x, Y" against reasons ["X", "y"] checks both positions,
                        // and a stored name missing from the server list is skipped.
                        if (entryDiseaseView != null) {
                            List<String> editReasons = new ArrayList<>();
                            String[] diseases = entryDiseaseView.split(",");
                            for (int i = 0; i < diseases.length; i++) {
                                editReasons.add(diseases[i]);
                            }
                            ArrayList<Integer> positions = new ArrayList<Integer>();
                            for (int i = 0; i < editReasons.size(); i++) {
                                for (int j = 0; j < reasons.size(); j++) {
                                    System.out.println(editReasons.get(i) + " , " + reasons.get(j));
                                    if (editReasons.get(i).trim().equalsIgnoreCase(reasons.get(j).trim())) {
                                        System.out.println("matched: " + editReasons.get(i));
                                        positions.add(j);
                                    }
                                }
                            }
                            System.out.println(positions);
                            selectMortalityReasons.setListAdapter(adapter);
                            for (int i = 0; i < positions.size(); i++)
                                selectMortalityReasons.selectItem(positions.get(i), true);
                        } else {
                            List<String> reasonsList = new ArrayList<>();
                            mortalityReasonData = response.body().getData();
                            for (int i = 0; i < mortalityReasonData.size(); i++) {
                                reasonsList.add(mortalityReasonData.get(i).getDisease());
                            }
                            ArrayAdapter<String> mortalityAdapter = new ArrayAdapter<String>(EditDailyEntryActivity.this, android.R.layout.simple_list_item_checked, reasonsList);
                            selectMortalityReasons.setListAdapter(mortalityAdapter)
                                    .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                                        @Override
                                        public void onItemsSelected(boolean[] selected) {
                                        }
                                    })
                                    .setAllUncheckedText("Select Mortality Reasons")
                                    .setSelectAll(false)
                                    .setMinSelectedItems(1);
                        }
                    } else {
                        // Dismisses the load dialog if it is still up, since this reply may arrive
                        // before the others.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditDailyEntryActivity.this, LoginActivity.class);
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
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(EditDailyEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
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
     * Starts the online cascade. The branch list gets the stored branch at item 0, then every
     * server branch; even a Fail reply installs a one-item list so the spinner still shows the
     * stored branch. The branch listener is attached right away, before the reply, and fires when
     * that adapter is set: it requests the branch's farms and attaches the farm listener, which
     * requests flocks and the feed-stock summary.
     */
    private void getFarmName() {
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
        Call<BranchSuccess> call;
        call = stationClient.GetBranch(tokenString, branchValue);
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
                        // The stored branch leads the list and may appear again among the server
                        // branches.
                        categories.add(0, entryBranchView);
                        branchSuccessData = response.body().getBranchSuccessData();

                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>
                                (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                // don't show list item 0
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditDailyEntryActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);
                    } else if (status.equals("Fail")) {
                        List<String> categories = new ArrayList<String>();
                        categories.add(0, entryBranchView);
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>
                                (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                // don't show list item 0
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditDailyEntryActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditDailyEntryActivity.this, LoginActivity.class);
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
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(EditDailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditDailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
        // Runs on every branch selection, which with the spinner locked means each time an adapter
        // is set on it.
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The request carries only the branch name plus the session values; the reply
                // replaces the farm spinner's adapter.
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
                Call<FarmerSuccess> call;
                call = stationClient.GetFarmer(tokenString, farmerValue);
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
                                // Stored farm at item 0, then the branch's farms; the locked farm
                                // spinner keeps showing the stored one, and a Fail reply leaves it
                                // as the only item.
                                categories.add(0, entryFarmView);
                                farmerSuccessData = response.body().getFarmSuccessData();

                                for (int i = 0; i < farmerSuccessData.size(); i++) {
                                    categories.add(farmerSuccessData.get(i).getFarm());
                                }
                                ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>
                                        (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        // don't show list item 0
                                        if (position == 0) {
                                            TextView feedtv = new TextView(EditDailyEntryActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        }
                                        return super.getDropDownView(position, null, parent);
                                    }
                                };
                                farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerFarmer.setAdapter(farmerAdapter);
                            } else if (status.equals("Fail")) {
                                List<String> categories = new ArrayList<String>();
                                categories.add(0, entryFarmView);
                                ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>
                                        (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        // don't show list item 0
                                        if (position == 0) {
                                            TextView feedtv = new TextView(EditDailyEntryActivity.this);
                                            feedtv.setVisibility(View.GONE);
                                            return feedtv;
                                        }
                                        return super.getDropDownView(position, null, parent);
                                    }
                                };
                                farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerFarmer.setAdapter(farmerAdapter);

                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                    LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
                                    View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
                                    alertDialogBuilder.setView(promptView);
                                    alertDialogBuilder.setCancelable(false);
                                    Button close = promptView.findViewById(R.id.ok_btn);
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alert.dismiss();
                                            Intent intent = new Intent(EditDailyEntryActivity.this, LoginActivity.class);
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
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Toast.makeText(EditDailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                        Log.d("99addressError", String.valueOf(t.getMessage()));
                        Toast.makeText(EditDailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                });

                // The farm listener is replaced each time a branch is selected. It fires when
                // GetFarmer's reply sets the farm adapter, by which time farmerSuccessData holds
                // that reply.
                spinnerFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // farmerCode comes from the last farm with a matching name, ignoring case;
                        // with no match it keeps its previous value, "" at first.
                        farmName = spinnerFarmer.getSelectedItem().toString();
                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
                                farmerCode = farmerSuccessData.get(i).getFarmcode();
                            }
                        }
                        // The flock request carries both the farm name and the farm code found
                        // above.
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

                        ApiInterface flockStationClient = ApiClient.createService(ApiInterface.class);
                        Call<FlockSuccess> flocksCall;
                        flocksCall = flockStationClient.GetFlock(tokenString, flockValue);
                        flocksCall.enqueue(new Callback<FlockSuccess>() {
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
                                        List<String> categories = new ArrayList<String>();
                                        // Stored flock at item 0, then the farm's flocks; a Fail
                                        // reply still leaves the stored flock as the only item.
                                        categories.add(0, entryFlockView);
                                        flockSuccessData = response.body().getFlockSuccessData();
                                        for (int i = 0; i < flockSuccessData.size(); i++) {
                                            categories.add(flockSuccessData.get(i).getFlock());
                                        }
                                        ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>
                                                (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {

                                            @Override
                                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                // don't show list item 0
                                                if (position == 0) {
                                                    TextView feedtv = new TextView(EditDailyEntryActivity.this);
                                                    feedtv.setVisibility(View.GONE);
                                                    return feedtv;
                                                }
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        };
                                        flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spinnerFlock.setAdapter(flockAdapter);
                                    } else if (status.equals("Fail")) {
                                        List<String> categories = new ArrayList<String>();
                                        categories.add(0, entryFlockView);
                                        ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>
                                                (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                                            @Override
                                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                // don't show list item 0
                                                if (position == 0) {
                                                    TextView feedtv = new TextView(EditDailyEntryActivity.this);
                                                    feedtv.setVisibility(View.GONE);
                                                    return feedtv;
                                                }
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        };
                                        flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spinnerFlock.setAdapter(flockAdapter);

                                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                            LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
                                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
                                            alertDialogBuilder.setView(promptView);
                                            alertDialogBuilder.setCancelable(false);
                                            Button close = promptView.findViewById(R.id.ok_btn);
                                            close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alert.dismiss();
                                                    Intent intent = new Intent(EditDailyEntryActivity.this, LoginActivity.class);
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
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            Toast.makeText(EditDailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                Log.d("99addressError", String.valueOf(t.getMessage()));
                                Toast.makeText(EditDailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                            }
                        });

                        // The feed-stock summary is requested for the record's own farm, flock and
                        // date rather than the spinner selections, so the figures belong to the
                        // day being edited.
                        FeedChicksValueEdit feedChicksValue = new FeedChicksValueEdit();
                        feedChicksValue.setFarm(entryFarmView);
                        feedChicksValue.setFlock(entryFlockView);
                        feedChicksValue.setDate(entryDateView);
                        feedChicksValue.setDb(db);
                        feedChicksValue.setUser(user);
                        feedChicksValue.setClient(client);
                        feedChicksValue.setEmployeename(employeeName);
                        feedChicksValue.setEmployeeid(employeeId);
                        feedChicksValue.setPhone(phone);
                        feedChicksValue.setActive(active);
                        String Json_Value = new Gson().toJson(feedChicksValue);
                        Log.d(TAG, "SYNC_OFFLINE-->" + new Gson().toJson(Json_Value));
                        ApiInterface feedChicksStationClient = ApiClient.createService(ApiInterface.class);
                        Call<FeedChicksSuccess> feedChicksCall;
                        feedChicksCall = feedChicksStationClient.GetFeedChicksEdit(tokenString, feedChicksValue);
                        feedChicksCall.enqueue(new Callback<FeedChicksSuccess>() {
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
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        // Only row 0 is read. The bird stock set here is the upper
                                        // bound for mortality at submit, and the stock rows feed
                                        // both the list below and the quantity lookups in the feed
                                        // listeners.
                                        feedChicksSuccessData = response.body().getFeedSuccessData();
                                        farmerDetails.setVisibility(View.VISIBLE);
                                        noDetailsAvailable.setVisibility(View.GONE);
                                        textChicks.setText(feedChicksSuccessData.get(0).getChickshoused());
                                        textMortality.setText(feedChicksSuccessData.get(0).getMortality());
                                        textFeedConsumed.setText(feedChicksSuccessData.get(0).getFeedconsumed());
                                        textBirdsStock.setText(feedChicksSuccessData.get(0).getBirdsstock());
                                        feedChicksFeedStocksData = feedChicksSuccessData.get(0).getFeedChicksFeedStocksData();
                                        feedTypeListAdapter = new FeedTypeListAdapter(feedChicksFeedStocksData, EditDailyEntryActivity.this);
                                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                        feedTypeRecycler.setLayoutManager(layoutManager);
                                        feedTypeRecycler.setAdapter(feedTypeListAdapter);
                                        textDate.setText(feedChicksSuccessData.get(0).getDate());
                                        textAge.setText(feedChicksSuccessData.get(0).getAge());
                                    } else if (status.equals("Fail")) {
                                        // A Fail reply hides the summary panel and shows the "no
                                        // details" panel; the bird-stock text keeps whatever it
                                        // held before.
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        farmerDetails.setVisibility(View.GONE);
                                        noDetailsAvailable.setVisibility(View.VISIBLE);

                                        if (msg.equals("Invalid token.Please login again")) {
                                            LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
                                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
                                            alertDialogBuilder.setView(promptView);
                                            alertDialogBuilder.setCancelable(false);
                                            Button close = promptView.findViewById(R.id.ok_btn);
                                            close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alert.dismiss();
                                                    Intent intent = new Intent(EditDailyEntryActivity.this, LoginActivity.class);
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
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            Toast.makeText(EditDailyEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<FeedChicksSuccess> call, Throwable t) {

                                // A transport error also swaps the panels and is only logged, with
                                // no toast.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                farmerDetails.setVisibility(View.GONE);
                                noDetailsAvailable.setVisibility(View.VISIBLE);
                                Log.d("99addressError", String.valueOf(t.getMessage()));
                            }
                        });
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
     * Loads feed types from the server into both feed spinners, each list starting with the
     * record's value for that spinner, the second possibly "Select Feed2". A Fail reply installs
     * no adapters. The listeners attached after the request record the stock quantity for each
     * choice and keep the two spinners from holding the same feed.
     */
    private void getFeedType() {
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
        Call<FeedTypeSuccess> call;
        call = stationClient.GetFeedType(tokenString, feedTypeValue);
        call.enqueue(new Callback<FeedTypeSuccess>() {
            @Override
            public void onResponse(Call<FeedTypeSuccess> call, Response<FeedTypeSuccess> response) {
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
                        categories.add(0, entryFeedtypeView);


                        // Separate lists so each spinner has its own item 0; every server feed
                        // type is added to both.
                        List<String> categories1 = new ArrayList<String>();
                        categories1.add(0, entryFeedtypeView1);

                        feedTypeData = response.body().getFeedSuccessData();

                        for (int i = 0; i < feedTypeData.size(); i++) {

                            categories.add(feedTypeData.get(i).getFeedtype());
                            categories1.add(feedTypeData.get(i).getFeedtype());

                        }
                        ArrayAdapter<String> spinnerFeedType1Adapter = new ArrayAdapter<String>
                                (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                // don't show list item 0
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditDailyEntryActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        spinnerFeedType1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerFeedType.setAdapter(spinnerFeedType1Adapter);

                        ArrayAdapter<String> spinnerFeedType1Adapter1 = new ArrayAdapter<String>
                                (EditDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories1) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                // don't show list item 0
                                if (position == 0) {
                                    TextView feedtv = new TextView(EditDailyEntryActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                }
                                return super.getDropDownView(position, null, parent);
                            }
                        };
                        spinnerFeedType1Adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerFeedType1.setAdapter(spinnerFeedType1Adapter1);

                    } else if (status.equals("Fail")) {

                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditDailyEntryActivity.this, LoginActivity.class);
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
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(EditDailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedTypeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditDailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        spinnerFeedType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The quantity of the chosen feed comes from the last stock row with the same
                // name, ignoring case; with no match feedQuantity keeps its previous value. The
                // value is only logged here.
                feedType = spinnerFeedType.getSelectedItem().toString();
                for (int i = 0; i < feedChicksFeedStocksData.size(); i++) {
                    if (feedChicksFeedStocksData.get(i).getFeedtype().equalsIgnoreCase(feedType)) {
                        feedQuantity = feedChicksFeedStocksData.get(i).getQuantity();
                    }
                }
                System.out.println("------------------------------");
                System.out.println("OnSelect Feed Stocks Feed Type:" + feedType + "   OnSelect Feed Stocks Quantity:" + feedQuantity);
                System.out.println("------------------------------");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerFeedType1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // A "Select Feed Type" text in either spinner skips the checks. Example: picking
                // the first spinner's feed in the second, compared as exact text, shows a toast
                // and moves the second spinner back to item 0, its stored value.
                if (spinnerFeedType.getSelectedItem().toString().equals("Select Feed Type") || spinnerFeedType1.getSelectedItem().toString().equals("Select Feed Type")) {

                } else if (spinnerFeedType.getSelectedItem().toString().equals(spinnerFeedType1.getSelectedItem().toString())) {

                    Toast.makeText(getApplicationContext(), "Feed Type and Feed type1 Should not be same", Toast.LENGTH_SHORT).show();
                    // The reset fires this listener again with the stored value, which passes
                    // through the same checks.
                    spinnerFeedType1.setSelection(0);
                } else {
                    // Same last-match lookup for the second feed's quantity, kept in
                    // feedQuantity1.
                    feedType1 = spinnerFeedType1.getSelectedItem().toString();
                    for (int i = 0; i < feedChicksFeedStocksData.size(); i++) {
                        if (feedChicksFeedStocksData.get(i).getFeedtype().equalsIgnoreCase(feedType1)) {
                            feedQuantity1 = feedChicksFeedStocksData.get(i).getQuantity();
                        }
                    }
                }
                System.out.println("------------------------------");
                System.out.println("OnSelect Feed Stocks Feed Type:" + feedType + "   OnSelect Feed Stocks Quantity:" + feedQuantity);
                System.out.println("------------------------------");
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Decodes the photo at mortalityImagePath as ARGB_8888 and writes it back over the same file
     * as JPEG at quality 35.
     */
    private void compressStartImage() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(mortalityImagePath, options);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mortalityImagePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        /**
         * Write the compressed bitmap at the destination specified by filename.
         */
        bitmap.compress(Bitmap.CompressFormat.JPEG, 35, fos);
    }

    /**
     * JPEG at quality 35, encoded with Base64.DEFAULT, which breaks lines every 76 characters; the
     * result is also kept in imageEncoded.
     */
    private String encodeStartTobase64(Bitmap startImage) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        startImage.compress(Bitmap.CompressFormat.JPEG, 35, byteArrayOutputStream);
        imageEncoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        return imageEncoded;
    }

    /**
     * Called with the position of a widget: with no widgets the first one is added, at exactly
     * three no more are added, and otherwise a new widget is added only when the widget at
     * getposition already has an encoded image. Example: one widget without an image and
     * getposition 0 shows "Please Add Previous Image". This cap of three is separate from the
     * five-photo strip.
     */
    public void onAddField(View v, int getposition) {

        if (addMoreImageLayout.getChildCount() == 0) {
            insertImage();
        } else if (addMoreImageLayout.getChildCount() == 3) {
            Toast.makeText(EditDailyEntryActivity.this, "Can't enter more than 3 images", Toast.LENGTH_SHORT).show();
        } else {
            if (((UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(getposition)).encodeMortalityImage != null) {
                insertImage();
            } else {
                Toast.makeText(EditDailyEntryActivity.this, "Please Add Previous Image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Appends a new image widget; postEditDailyEntryData and the offline submit read its
     * encodeMortalityImage and mortalityImagePath.
     */
    void insertImage() {
        UploadDailyEntryImageWidget newWidget = new UploadDailyEntryImageWidget(this);
        addMoreImageLayout.addView(newWidget);
    }

    /**
     * Shows a server photo full size in a dialog, loading an address built from a fixed prefix,
     * imagePath and the file name through Glide, with a placeholder while it loads.
     * PhotoViewAttacher adds pinch zoom, and tapping outside closes the dialog.
     */
    public void viewFullImageEdit(int position, String imagePath, String imageDisplay) {
        LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
        View promptView = layoutInflater.inflate(R.layout.view_full_size_image, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(true);
        ImageView endImage = promptView.findViewById(R.id.full_view_image);
        AlertDialog alert = alertDialogBuilder.create();
        // The transparent window background leaves only the image visible around the dialog.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.preview_image);
        Glide.with(EditDailyEntryActivity.this)
                .load("https://broiler-images.example/app/" + imagePath + imageDisplay).apply(options).into(endImage);
        PhotoViewAttacher pAttacher = new PhotoViewAttacher(endImage);
        pAttacher.update();
        alert.show();
    }


    /**
     * On Android 6 and later, requests both location permissions and phone state together under
     * code 99 when any of them is missing; earlier versions grant them at install.
     */
    private void checkPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, }, 99);
        }
    }


    /**
     * Code 123 comes from requestStoragePermission; only its first result, the storage permission,
     * decides whether the camera opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Displaying a toast
                Toast.makeText(this, "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
                openChooser(0);
            } else {
                //Displaying another toast if permission is not granted
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            // Code 99 is the request made in checkPermissions, and each permission is handled on
            // its own. A denial the user has made permanent leads to app settings. Any other
            // denial offers to restart this screen and ask again. Granting them all restarts the
            // screen once so onCreate runs with them.
            if (requestCode == 99) {

                // permissions and grantResults are walked together by index.
                final int len = permissions.length;
                // An empty result array, as when the request is interrupted, leaves allGranted
                // false, so the screen is not restarted.
                boolean allGranted = grantResults.length > 0;

                for (int i=0; i<len; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Permissions Required");
                            builder.setMessage("You have forcefully denied some of the required permissions" +
                                    "for this action. Please open settings, go to app permissions and allow them.")
                                    .setCancelable(false)
                                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int which) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            finish();
                                            startActivity(intent);
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else if (Manifest.permission.READ_PHONE_STATE.equals(permission) ||
                                Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) ||
                                Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                            showRationale(permission, R.string.permission_denied_contacts);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                            alertDialogBuilder.setTitle("Permissions Required")
                                    .setMessage("You have denied some of the required permissions " +
                                            "for this action. Please allow the required permissions.")
                                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Starts another copy of this screen with the same
                                            // intent without finishing this one; the new copy's
                                            // onCreate asks again.
                                            startActivity(getIntent());

                                        }
                                    }).setCancelable(false)
                                    .create()
                                    .show();

                        }
                    }
                }
                // A full grant restarts the screen so location setup in onCreate runs with the
                // permissions in place.
                if (allGranted) {
                    startActivity(getIntent());
                    finish();
                }
            }
        }
    }

    private void showRationale(String permission, int permission_denied_contacts) {
    }

    /**
     * True when an active network is reported as connected; this does not check that the server
     * can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null &&
                activeNetworkInfo.isConnected();
    }

    /**
     * super.onBackPressed already finishes the activity; the list screen is then started fresh.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, DailyEntryActivity.class);
        finish();
        startActivity(i);
    }


    /**
     * Shows a local photo full size from its file path, with the same dialog, placeholder and zoom
     * as viewFullImageEdit.
     */
    @Override
    public void viewEditFullImageOffline(int position, String imagePath) {

        LayoutInflater layoutInflater = LayoutInflater.from(EditDailyEntryActivity.this);
        View promptView = layoutInflater.inflate(R.layout.view_full_size_image, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditDailyEntryActivity.this);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(true);
        ImageView endImage = promptView.findViewById(R.id.full_view_image);
        AlertDialog alert = alertDialogBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.preview_image);
        Glide.with(EditDailyEntryActivity.this)
                .load(imagePath).apply(options).into(endImage);
        PhotoViewAttacher pAttacher = new PhotoViewAttacher(endImage);
        pAttacher.update();
        alert.show();
    }

    /**
     * Creates an empty image entry in the media store and asks the camera app to write the
     * full-size photo into it, so onActivityResult can read the file rather than a thumbnail. When
     * the media store returns no Uri, only a toast is shown.
     */
    private void openChooser(int tag) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below Android 10 the media store insert needs the storage permission, so the photo
            // waits for it; the user then taps the image again.
            if (!checkExternalStoragePermission() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }
        }
        // A title and a description with the current time in milliseconds label the new media
        // entry.
        values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "MyPicture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());


        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (imageUri != null) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntent.putExtra("android.intent.extra.screenOrientation", 1);

            // The result arrives in onActivityResult under CAMERA and reads imageUri from the
            // field, so a second launch before the first returns replaces it.
            startActivityForResult(cameraIntent, CAMERA);
        } else {
            Toast.makeText(getApplicationContext(), "Image Uri is null", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Code 225 matches neither branch of onRequestPermissionsResult, so its result gets no
     * follow-up. The request is asynchronous, and openChooser does not wait for it: below Android
     * 10 it stops instead, and the user taps again.
     */
    private boolean checkExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Permission not granted.");
            // Request the permission.
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 225);
            return false;
        } else {
            Log.i(TAG, "You already have permission!");
            return true;
        }
    }


    /**
     * Handles camera and gallery results; a cancelled result is ignored. Each accepted photo goes
     * into both the strip and base64Images, keeping their positions aligned for delete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == this.RESULT_CANCELED) {
            return;
        }

        if (requestCode == CAMERA) {
            if (resultCode == RESULT_OK) {
                if (imageUri != null) {
                    try {
                        // The full-size bitmap is loaded through the content Uri into thumbnail;
                        // the strip and the upload use a smaller copy decoded from the file path
                        // instead.
                        thumbnail = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);

                        imageurl = getRealPathFromURI(imageUri);

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 8 decodes at one eighth of each side, for example 4000x3000
                        // becomes 500x375, about one sixty-fourth of the pixels.
                        options.inSampleSize = 8;
                        Bitmap bitmap = null;


                        // decodeFile returns null when the path cannot be read; the compress call
                        // that follows then throws, which the catch below turns into the retake
                        // toast.
                        bitmap = BitmapFactory.decodeFile(imageurl, options);
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, out);
                        selectedImagesList.add(bitmap);
                        selectedImagesRcv.setVisibility(View.VISIBLE);
                        selectedImagesAdapter.notifyDataSetChanged();
                        // ImageUtil.convert turns the reduced bitmap into the string sent with the
                        // update.
                        base64Images.add(ImageUtil.convert(bitmap));
                        Toast.makeText(this, "Image Uploaded!", Toast.LENGTH_SHORT).show();


                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Could not read the photo, please take it again", Toast.LENGTH_SHORT).show();


                    }
                } else {
                    // fall back to the thumbnail in the result data
                    Log.d("GPS", "onActivityResult: Imge Uri is null");
                    // Without an output Uri the camera app returns only a small bitmap in the
                    // "data" extra.
                    if (data != null) {
                        Bitmap thumbnail1 = (Bitmap) data.getExtras().get("data");
                        selectedImagesList.add(thumbnail1);
                        selectedImagesRcv.setVisibility(View.VISIBLE);
                        selectedImagesAdapter.notifyDataSetChanged();
                        // convert bitmap to base64 string
                        base64Images.add(ImageUtil.convert(thumbnail1));
                    } else {
                        Log.d("GPS", "onActivityResult: Data is null");
                    }
                }
            }
        } else if (requestCode == GALLERY) {
            // Gallery results come as ClipData for several picks or as a single data Uri; each
            // bitmap is saved to a file, and the file is read back and encoded as JPEG at quality
            // 100.
            if (imagePathList == null) {
                imagePathList = new ArrayList<String>();
            }
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri imageUri = data.getClipData().getItemAt(i).getUri();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                        selectedImagesList.add(bitmap);
                        // A photo that fails to load is skipped, and the remaining picks still
                        // load.
                        base64Images.add(getBase64FromFile(saveImage(bitmap)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                selectedImagesAdapter.notifyDataSetChanged();
            } else if (data.getData() != null) {
                Uri imgUri = data.getData();
                try {
                    // Saving to Bitmap
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imgUri);
                    selectedImagesList.add(bitmap);
                    selectedImagesAdapter.notifyDataSetChanged();
                    base64Images.add(getBase64FromFile(saveImage(bitmap)));
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        }
    }

    /**
     * Looks up the file path in the media store's DATA column for the Uri and returns the first
     * row's value; managedQuery ties the cursor to this activity's lifecycle.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent from the
        // result.
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Encodes as PNG, which is lossless, so the quality argument of 100 has no effect.
     */
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to IMG_<millis>.jpg in the photo folder, creating
     * the folder if needed, and asks the media scanner to index it. Returns the absolute path, or
     * "" when writing fails.
     */
    private String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File imageDirectory = new File(
                Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        // have the object build the directory structure, if needed.
        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs();
        }

        try {
            File f = new File(imageDirectory, "IMG_" + Calendar.getInstance().getTimeInMillis() + ".jpg");
            ext = "jpg";

            f.createNewFile();

            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            // Scanning makes the new file appear in gallery apps.
            MediaScannerConnection.scanFile(EditDailyEntryActivity.this,
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "File Saved::---&gt;" + f.getAbsolutePath());

            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }


    /**
     * Reads the file back, re-encodes it as JPEG at quality 100 and returns Base64.DEFAULT text.
     * Returns null when decoding or encoding fails, including an out-of-memory error; for example
     * the "" path from a failed saveImage gives null.
     */
    public String getBase64FromFile(String path) {
        String encodeString = null;
        try {
            Bitmap bmp = BitmapFactory.decodeFile(path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            encodeString = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
            Log.e(TAG, "getBase64FromFile: " + encodeString);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodeString;
    }

    /**
     * Called with a strip position; removes that base64 photo so it is not sent, then refreshes
     * the strip.
     */
    @Override
    public void delete(int pos) {
        base64Images.remove(pos);
        selectedImagesAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the LocationManager updates registered by getLocation; on the online path
     * locationManager is not set here, so nothing is removed.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

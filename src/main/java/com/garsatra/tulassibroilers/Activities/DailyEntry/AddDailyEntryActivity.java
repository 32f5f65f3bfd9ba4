/*
 * Records one day's figures for a bird flock: mortality with photos and reasons, up to two feed
 * types with amounts, body weight, water, treatment and narration, plus the device location and
 * device id. With a network connection the choices are loaded from the server in a chain: the
 * branch list, then the farms of the chosen branch, then the flock and the stock summary of the
 * chosen farm, and the entry is posted to the server. Without a connection the lists come from
 * local SQLite helpers. The entry is then stored locally, with its date and age set one step past
 * the farm's last known record and limited by a day count from the offline login table. Location
 * callbacks and spinner listeners write into shared fields such as latitudeNew, feedConsumedValue
 * and maxDate, and the submit button reads them later. Connectivity is checked again at submit, so
 * the lists and the save can take different paths.
 */
package com.garsatra.tulassibroilers.Activities.DailyEntry;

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
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DailyMortality.FeedTypeListAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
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
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;
import com.garsatra.tulassibroilers.customeViews.UploadDailyEntryImageWidget;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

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

public class AddDailyEntryActivity extends AppCompatActivity implements LocationListener {
    /**
     * Session values copied from shared preferences in onCreate and sent in the body of every
     * server request. offlineSubmitDate is the start of the day count that limits further offline
     * entries.
     */
    String db, user, client, phone, tokenString, employeeName, employeeId, active, selfSalesFlag, offlineSubmitDate;
    /**
     * Name of the preferences file that onCreate reads and that the token-failure popups partly
     * clear; every getSharedPreferences call here uses it with mode 0.
     */
    public static final   String PREFS_NAME = "MyPrefsFile";
    LocationManager locationManager;
    Location loc;
    ImageView clickbackAddDailyEntry;
    TextView dateView;
    /**
     * Whole days from offlineSubmitDate to today, computed only on the offline path when local
     * entries already exist. It stays null if either date fails to parse, and a null value sends
     * the user to the days-limit popup instead of saving.
     */
    Long entryDaysOffline;
    FusedLocationProviderClient fusedLocationProviderClient;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * Passed as the minimum time between location updates, together with a literal 0 for distance.
     * Providers may therefore deliver fixes as often as they produce them, and each fix overwrites
     * latitudeNew and longitudeNew.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    /**
     * addMoreImageLayout holds only UploadDailyEntryImageWidget children. Submit, onAddField and
     * onActivityResult all cast its children to that type, so adding any other view there would
     * make those casts throw.
     */
    LinearLayout addMoreImageLayout, ll_multifeed, addBranchLayout, addFlockLayout;
    TextView textChicks, textMortality, textFeedConsumed, textBirdsStock,textDate,textAge, mortText, stdFeedConsumed;
    EditText inputMortalityCount, inputFeedConsumed,inputFeedConsumed1, inputBodyWeight, inputDescription,inputNarration,inputWater;
    Spinner spinnerBranch,spinnerFarmer,spinnerFlock,spinnerFeedType,spinnerFeedType1;
    LinearLayout farmerDetails, noDetailsAvailable,offlineStockLayout,offlineFeedStockLayout, offlineDateLayout;
    RecyclerView feedTypeRecycler;
    FeedTypeListAdapter feedTypeListAdapter;
    List<FeedTypeSuccessData> feedTypeData = new ArrayList<>();
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    List<DailyEntryData> dailyEntryData = new ArrayList<>();
    List<FeedChicksSuccessData> feedChicksSuccessData = new ArrayList<>();
    /**
     * Stock lines of the selected farm, taken from the first feed-and-chicks summary row. The feed
     * type listeners search this list by feed type name to fill the stock figures that bound the
     * feed consumed amounts.
     */
    List<FeedChicksFeedStocksData> feedChicksFeedStocksData = new ArrayList<>();
    List<FeedChicksStdFeedData> feedChicksStdFeedData = new ArrayList<>();
    List<MortalityReasonData> mortalityReasonData = new ArrayList<>();
    /**
     * feedConsumedValue and feedConsumedValue1 show the stock quantity of the chosen feed types.
     * Online submit parses them as upper limits, and empty text counts as 0.
     */
    TextView offlineBirdStock, offlineItemDescription, offlineItemValue, feedConsumedValue, feedConsumedValue1;
    ProgressDialog dialog;
    ProgressDialog dialogProgress;
    /**
     * Local daily entries loaded once in onCreate. The offline save takes the limited path when
     * any stored entries exist, and it reads this snapshot for the age list, so entries inserted
     * later in this activity's life are not in it.
     */
    private List<DailyEntryModel> dailyEntryModelList = new ArrayList<>();
    MultiSelectSpinner multiSelectSpinner;
    String birdStockValue = "";
    String feedTypeStockValue = "";
    String offlineBranchName, offlineFarmName, offlineDays;
    String farmerCode = "";
    String feedQuantity = "";
    String feedQuantity1 = "";
    String farmName;
    /**
     * Holds the birds stock text of the selected farm at the moment of submit; the mortality count
     * may not exceed it.
     */
    String serverMortalityCount;
    String mortalityCount,multi_feed;
    Button submitDailyEntry,addMore;
    String feedType, feedType1;
    String feedConsumed,feedConsumed1;
    String description;
    String bodyWeight;
    String waterLevel;
    /**
     * startDate is the date chosen in the offline date dialog. submitDate is today in dd.MM.yyyy,
     * stored with offline entries and used as the end of the offline day count.
     */
    String startDate,dailyEntryDate,submitDate;
    String latitudeNew;
    String longitudeNew;
    /**
     * The popup currently open. Each close button calls alert.dismiss(), so every popup must be
     * assigned here after create() and before show(), as each builder below does.
     */
    AlertDialog alert;
    List<MortalityPhotos> moralityy = new ArrayList<>();
    SharedPreferences.Editor editor;
    SharedPreferences settings;
    /**
     * maxAge and maxDate describe the last known record of the farm chosen offline. maxDate
     * decides the earliest selectable day in the date dialog; an empty value leaves only the upper
     * bound of today.
     */
    String maxAge = "";
    String maxDate = "";
    List<BranchFarmList> farmLList = new ArrayList<>();
    DBHelper dbHelper;
    final String TAG = "GPS";
    /**
     * Request code for the permissionsToRequest batch in onCreate. checkPermissions uses its own
     * code 99, and onRequestPermissionsResult only handles 99.
     */
    private final static int ALL_PERMISSIONS_RESULT = 101;
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    FarmMaxDateSQL farmMaxDateSQL;
    FarmMaxDateValueSQL farmMaxDateValueSQL;
    SaveDailyEntry saveDailyEntry;
    SaveDailyEntryValue saveDailyEntryValue;
    AvailableBirdSaleStockSQL availableBirdSaleStockSQL;
    AvailableBirdSaleStockValueSQL availableBirdSaleStockValueSQL;
    /**
     * Static, so it is shared by every instance. getDeviceId overwrites it and onCreate stores the
     * result here before the submit listener is installed.
     */
    public static String deviceId;
    AvailableFeedStockSQL availableFeedStockSQL;
    AvailableFeedStockValueSQL availableFeedStockValueSQL;
    /**
     * Provider state read once in onCreate. getLocation uses these flags and canGetLocation
     * without refreshing them, including when onProviderEnabled calls it again.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    boolean canGetLocation = true;
    String feedTypeStockDescription = "";
    /**
     * Code, flock and branch of the farm chosen in the offline farm spinner. The empty defaults
     * remain until a farm whose name matches a local row is selected.
     */
    String offlineFarmCode = "", offlineBranch = "",offlineFlock = "";
    /**
     * Receives the row id returned by the local insert on the offline save paths; the two stock
     * ids are fixed at 0 for the lookups in onCreate.
     */
    private int _DailyEntry_Id = 0;
    private int _Available_FeedType_Stock_Id = 0;
    private int _Available_Bird_Sale_Stock_Id = 0;
    /**
     * Sets up the whole screen. It reads session preferences, prepares the dialogs, binds views
     * and installs input watchers. It loads the lists from the server or from local tables
     * depending on connectivity, reads the offline day limit, wires the date dialog, starts
     * location tracking and finally installs the submit validation chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_daily_entry);
        // The permission request does not block, so the rest of onCreate runs with whatever is
        // already granted. If every permission is then granted, onRequestPermissionsResult
        // restarts the activity and this method runs again.
        checkPermissions();
        // Restore preferences
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();
        // Missing keys become empty strings, so the request bodies simply carry empty values. Only
        // the token has a non-empty default, which is sent as-is in the request header argument.
        db = settings.getString("DB", "");
        // The value "1", in any letter case, shows the second feed type row; any other value,
        // including an absent key, hides it.
        multi_feed = settings.getString("multi_feed", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");
        // Read once here. The offline path counts the days from this date to submitDate, and both
        // strings are parsed with the dd.MM.yyyy pattern.
        offlineSubmitDate =settings.getString("DailyEntryOfflineSubmitDate", "");

        // dialog covers the save request and is dismissed by every outcome of the callbacks. The
        // list callbacks also dismiss it on failure, in case a save is running at the same time.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Saving Your Data.....");
        dialog.setCanceledOnTouchOutside(false);
        dialogProgress = new ProgressDialog(this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        // Formatted once at creation. An activity left open across midnight keeps the earlier day
        // for the offline count and for the stored submit date.
        submitDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
        clickbackAddDailyEntry = findViewById(R.id.click_back_add_daily_entry);
        // The back arrow only starts the list screen; unlike onBackPressed it does not finish this
        // activity, so this screen stays on the back stack.
        clickbackAddDailyEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddDailyEntryActivity.this, DailyEntryActivity.class);
                startActivity(intent);
            }
        });

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        _DailyEntry_Id = 0;
        getIntent();
        // Helper for the local daily entry table. The emptiness of its list at submit time chooses
        // between the first-entry and the day-limited offline paths.
        saveDailyEntryValue = new SaveDailyEntryValue(this);
        saveDailyEntry = new SaveDailyEntry();

        dailyEntryModelList = saveDailyEntryValue.getDailyEntryList();

        _Available_FeedType_Stock_Id = 0;
        availableFeedStockValueSQL = new AvailableFeedStockValueSQL(this);
        availableFeedStockSQL = new AvailableFeedStockSQL();
        availableFeedStockSQL = availableFeedStockValueSQL.getAvailableFeedStockById(_Available_FeedType_Stock_Id);

        _Available_Bird_Sale_Stock_Id = 0;
        availableBirdSaleStockValueSQL = new AvailableBirdSaleStockValueSQL(this);
        availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        availableBirdSaleStockSQL = availableBirdSaleStockValueSQL.getAvailableBirdSaleStockById(_Available_Bird_Sale_Stock_Id);

        // Looks up a farm's last date and age from the local max-date table. Both the offline farm
        // selection and the offline save use it when no local daily entry exists for that farm.
        farmMaxDateValueSQL = new FarmMaxDateValueSQL(this);
        farmMaxDateSQL = new FarmMaxDateSQL();

        multiSelectSpinner = findViewById(R.id.add_daily_entry_mortality_reason);
        // spinnerBranch is bound to the view with id add_daily_entry_farm and spinnerFarmer to
        // add_daily_entry_branch. Everywhere else spinnerBranch acts as the branch selector and
        // spinnerFarmer as the farm selector.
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

        // The second feed type row is shown only when the multi_feed preference is "1". Its values
        // are still read and sent on submit when the row is hidden.
        if (multi_feed.equalsIgnoreCase("1")) {
            ll_multifeed.setVisibility(View.VISIBLE);
        } else {
            ll_multifeed.setVisibility(View.GONE);
        }

        // The three decimal inputs share the same filter settings, so a change to the allowed
        // digits should be made to all three to keep their limits consistent.
        inputFeedConsumed.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(8, 2)});
        inputFeedConsumed1.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(8, 2)});
        inputBodyWeight.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(8, 2)});
        // Typing a second feed amount while feed type 1 still shows its placeholder shows a toast
        // and empties the field at once. The amount can therefore only be entered after a second
        // type is chosen.
        inputFeedConsumed1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count){
                String spinfeed1 = spinnerFeedType1.getSelectedItem().toString();
                if (spinfeed1.equalsIgnoreCase("Select Feed Type")) {
                    Toast.makeText(getApplicationContext(), "Please Select Feed Type1", Toast.LENGTH_SHORT).show();
                    inputFeedConsumed1.getText().clear();
                }
            }
            public void afterTextChanged(Editable s) {
            }
        });

        // Shows the photo area, the add button and its label only while the mortality text is
        // neither empty nor exactly "0". For example "5" shows them, "0" hides them, and "00"
        // shows them, because only the exact text "0" is treated as zero.
        inputMortalityCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // addMore is assigned further down in onCreate. This is safe because the watcher
                // only fires on user edits, which happen after onCreate has finished.
                if(inputMortalityCount.getText().toString().equals("")){

                    addMoreImageLayout.setVisibility(View.GONE);
                    addMore.setVisibility(View.GONE);
                    mortText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps mortalityCount in step with the field; submit reads the field again and
                // replaces an empty value with "0" before comparing.
                mortalityCount = inputMortalityCount.getText().toString();
                if(inputMortalityCount.getText().toString().equals("") || inputMortalityCount.getText().toString().equals("0")){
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
        // Passes the index of the last photo widget. With no widgets the index is -1, but
        // onAddField checks for an empty layout first and never reads that index.
        addMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddField(v, addMoreImageLayout.getChildCount()-1);

            }
        });

        // Connectivity at creation decides where the lists come from. Online the date row is
        // hidden, so only offline submits require a chosen date.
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

        // Reads offlineDays from the LoginOffline table. With several rows the last row read wins,
        // and with no rows offlineDays stays null; the day-limited offline save parses it.
        dbHelper = new DBHelper(getApplicationContext());
        SQLiteDatabase db1 = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  id,usernameValue,passwordValue,offlineDays,screensValue FROM " + "LoginOffline";
        Cursor cursorLoginOffline = db1.rawQuery(selectQuery, null);
        if (cursorLoginOffline.moveToFirst()) {
            do {
                int idd =cursorLoginOffline.getInt(cursorLoginOffline.getColumnIndex("id"));
                String userNameValue = cursorLoginOffline.getString(cursorLoginOffline.getColumnIndex("offlineDays"));
                offlineDays = userNameValue;
            } while (cursorLoginOffline.moveToNext());
        }
        System.out.println("chck db for screens : " + offlineDays);
        cursorLoginOffline.close();

        // myCalendar keeps the last picked day, so reopening the dialog starts from it rather than
        // from today.
        final Calendar myCalendar = Calendar.getInstance();
        // This listener only stores the picked day; formatting and display happen in the OK
        // handler below, which calls it directly.
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }
        };

        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final DatePickerDialog datePickerDialog = new DatePickerDialog(AddDailyEntryActivity.this, dateSetListener,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();

                // Replacing the positive button routes OK through this handler. It reads the
                // picker, updates the calendar through the listener, then writes dd.MM.yyyy into
                // both startDate and the date view. Locale.US keeps the digits in ASCII.
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            DatePicker datePicker = ((DatePickerDialog) dialog).getDatePicker();
                            dateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(),
                                    datePicker.getDayOfMonth());

                            String myFormat = "dd.MM.yyyy";
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                            startDate = sdf.format(myCalendar.getTime());
                            dateView.setText(startDate);
                        }
                    }
                });

                SimpleDateFormat inFormat = new SimpleDateFormat("dd.MM.yyyy");
                // With no farm record, maxDate is empty and only future days are blocked. Once a
                // farm is chosen offline, maxDate holds either the stored last date or the current
                // text of the date view.
                if (maxDate == null || maxDate.equalsIgnoreCase("")) {
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                } else {
                    // maxDate is parsed with the pattern "EEE, dd MMM yyyy HH:mm:ss zzz", and the
                    // earliest selectable day becomes the following day. For example, a stored day
                    // D at 00:00:00 becomes D+1 at 00:00:00, which is then used as the picker
                    // minimum.
                    String dt = maxDate;  // Start date
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
                    Calendar c = Calendar.getInstance();
                    try {
                        // On a parse failure the calendar keeps the current moment, and the
                        // one-day shift below is applied to that moment instead.
                        c.setTime(sdf.parse(dt));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    c.add(Calendar.DATE, 1);  // number of days to add
                    dt = sdf.format(c.getTime());
                    // The java.time parse uses English day and month names, as does the
                    // SimpleDateFormat above, so the string it writes is accepted here.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
                    // LocalDateTime keeps only the wall-clock fields of the parsed text.
                    // atOffset(UTC) then reads that wall-clock time as UTC, whatever zone name the
                    // string contained.
                    LocalDateTime localDate = LocalDateTime.parse(dt, formatter);
                    long timeInMilliseconds = localDate.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli();
                    System.out.println("Date in milli :: FOR API >= 26 >>> " + timeInMilliseconds);
                    System.out.println("Date in milli :: FOR API >= 26 >>> " + dt);

                    // The minimum is set before the maximum, and both are set before the user
                    // interacts with the dialog that is already showing.
                    datePickerDialog.getDatePicker().setMinDate(timeInMilliseconds);
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                }
            }
        });

        // Provider availability is checked once here. A provider turned on later reaches
        // getLocation through onProviderEnabled, but getLocation still uses these stored flags.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (isGPS || isNetwork) {
            Log.d(TAG, "Connection on");

            // check permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    permissionsToRequest.size() > 0) {
                requestPermissions(
                        permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        ALL_PERMISSIONS_RESULT);
                Log.d(TAG, "Permission requests");

                canGetLocation = false;
            }
            getLocation();

        } else {
            Log.d(TAG, "Connection off");
            // With both providers off, this non-cancelable dialog is shown. Its button finishes
            // this activity, starts a fresh copy from the same intent, and then opens the location
            // settings on top of it, so returning from the settings lands on the new copy.
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            Intent myIntent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            finish();
                            startActivity(getIntent());
                            startActivity(myIntent);
                        }
                    })
                    .show();
            // getLastLocation only logs what it finds and never sets latitudeNew or longitudeNew.
            // If no fix arrives, the coordinates stay null when the entry is built.
            getLastLocation();
        }
        // The branch and flock rows are made visible only when online; offline they keep their
        // layout visibility, although the offline validation still requires a flock selection.
        if (isNetworkAvailable()){
            addBranchLayout.setVisibility(View.VISIBLE);
            addFlockLayout.setVisibility(View.VISIBLE);
        }

        // Uses the application context so the lookup does not depend on this activity; the result
        // is also kept in the static deviceId field.
        deviceId = getDeviceId(AppController.getContext());
        // Submit runs a chain of checks and stops at the first failure, showing a toast. Online it
        // checks branch, farm, mortality against the birds stock, photos, reasons, feed type, feed
        // amount against stock, narration and the second feed. Offline it skips the stock limits
        // but requires a flock and a date.
        submitDailyEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    // The placeholder texts sit at position 0 of each spinner adapter, so
                    // comparing the selected text with them detects that nothing was chosen.
                    if (spinnerBranch.getSelectedItem() != null && !spinnerBranch.getSelectedItem().toString().equals("Select Branch")) {
                        if (!spinnerFarmer.getSelectedItem().toString().equals("Select Farm")) {
                            mortalityCount = inputMortalityCount.getText().toString();
                            if (mortalityCount.equals(""))
                                mortalityCount = "0";
                            // Empty fields count as 0 on both sides of the comparison. For
                            // example, mortality "12" against a birds stock of "10" is refused,
                            // while an empty mortality always passes.
                            serverMortalityCount = textBirdsStock.getText().toString();
                            if (Long.parseLong(inputMortalityCount.getText().toString().isEmpty() ? "0" : mortalityCount)
                                    <= Long.parseLong(textBirdsStock.getText().toString().isEmpty() ? "0" : serverMortalityCount)) {
                                String status = "0";
                                // Every photo slot that was added must hold an encoded image. Each
                                // empty slot shows its own numbered toast, and status "1" stops
                                // the chain without any other message.
                                for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                                    MortalityPhotos mortalityPhotos = new MortalityPhotos();
                                    UploadDailyEntryImageWidget view = (UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i);
                                    if (view.encodeMortalityImage == null) {
                                        Toast.makeText(AddDailyEntryActivity.this, "Select Image " + (i+1), Toast.LENGTH_LONG).show();
                                        status = "1";
                                    }
                                }
                                if (status == "0") {

                                    // Needs a non-empty display text from the reasons spinner. The
                                    // text is later parsed into the disease list inside
                                    // submitDailyEntryData.
                                    if (!multiSelectSpinner.getSelectedItem().toString().equals("")) {

                                        if (!spinnerFeedType.getSelectedItem().toString().equals("Select Feed Type")) {
                                            feedConsumed = inputFeedConsumed.getText().toString();
                                            feedQuantity = feedConsumedValue.getText().toString();
                                            // Feed consumed may not exceed the stock shown for the
                                            // chosen type. For example, stock "50.5" with input
                                            // "60" sets an error on the field. If no stock was
                                            // ever shown, the limit is 0 and any positive amount
                                            // is refused.
                                            if (Double.parseDouble(inputFeedConsumed.getText().toString().isEmpty() ? "0" : feedConsumed)
                                                    <= Double.parseDouble(feedConsumedValue.getText().toString().isEmpty() ? "0" : feedQuantity)) {

                                                // The four narration checks each cover one way of
                                                // reporting nothing: feed and mortality both "0",
                                                // both empty, feed empty with mortality "0", or feed
                                                // "0" with mortality empty. Any of these
                                                // combinations with an empty narration blocks the
                                                // submit.
                                                if (validationSuccess()) {

                                                    if (validationEmptySuccess()) {

                                                        if (validationLeftEmptySuccess()) {

                                                            if (validationRightEmptySuccess()) {

                                                                // The second feed is checked only when a second type
                                                                // is chosen. An amount is then required and must not
                                                                // exceed feedConsumedValue1, which follows the same
                                                                // empty-as-0 rule as the first feed.
                                                                if (!spinnerFeedType1.getSelectedItem().toString().equals("Select Feed Type")) {

                                                                    if(inputFeedConsumed1.getText().toString().length() == 0){
                                                                        Toast.makeText(getApplicationContext(), "Please Enter Feed Consumption1", Toast.LENGTH_SHORT).show();
                                                                    } else {
                                                                        feedConsumed1 = inputFeedConsumed1.getText().toString();
                                                                        feedQuantity1 = feedConsumedValue1.getText().toString();
                                                                        if (Double.parseDouble(inputFeedConsumed1.getText().toString().isEmpty() ? "0" : feedConsumed1)
                                                                                <= Double.parseDouble(feedConsumedValue1.getText().toString().isEmpty() ? "0" : feedQuantity1)) {
                                                                            submitDailyEntryData();
                                                                        } else {
                                                                            inputFeedConsumed1.setError("Enter Feed Consumption1 should not greater than Feed Stock Value");
                                                                            Toast.makeText(AddDailyEntryActivity.this, "Enter Feed Consumption1 should not greater than Feed Stock Value", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }
                                                                } else {
                                                                    submitDailyEntryData();
                                                                }
                                                            } else {
                                                                inputNarration.setError("Enter Narration");
                                                                Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            inputNarration.setError("Enter Narration");
                                                            Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        inputNarration.setError("Enter Narration");
                                                        Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    inputNarration.setError("Enter Narration");
                                                    Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                inputFeedConsumed.setError("Enter Feed Consumption should not greater than Feed Stock Value");
                                                Toast.makeText(AddDailyEntryActivity.this, "Enter Feed Consumption should not greater than Feed Stock Value", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(AddDailyEntryActivity.this, "Select FeedType", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(AddDailyEntryActivity.this, "Select Reasons", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            } else {
                                Toast.makeText(AddDailyEntryActivity.this, "Mortality count should not greater than birds stock", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddDailyEntryActivity.this, "Select Farm Name", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddDailyEntryActivity.this, "Select Branch", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The offline checks add flock and date, because the flock and the date come
                    // from local data and the date dialog rather than from server lookups. Stock
                    // limits are skipped because the stock figures only come from the server.
                    if (!spinnerBranch.getSelectedItem().toString().equals("Select Branch")) {
                        if (!spinnerFarmer.getSelectedItem().toString().equals("Select Farm")) {
                            if (!spinnerFlock.getSelectedItem().toString().equals("Select Flock")) {
                                // The date view must no longer show its initial dd-mm-yyyy text,
                                // which is replaced only by the OK handler of the date dialog.
                                if (!dateView.getText().toString().equals("dd-mm-yyyy")) {
                                    mortalityCount = inputMortalityCount.getText().toString();
                                    if (mortalityCount.equals("")) {
                                        mortalityCount = "0";
                                    }
                                    String status = "0";
                                    for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                                        MortalityPhotos mortalityPhotos = new MortalityPhotos();
                                        UploadDailyEntryImageWidget view = (UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i);
                                        if (view.encodeMortalityImage == null) {
                                            Toast.makeText(AddDailyEntryActivity.this, "Select Image " + (i+1), Toast.LENGTH_LONG).show();
                                            status = "1";
                                        }
                                    }
                                    if (status == "0") {

                                        if (!multiSelectSpinner.getSelectedItem().toString().equals("")) {

                                            if (!spinnerFeedType.getSelectedItem().toString().equals("Select Feed Type")) {

                                                if (validationSuccess()) {

                                                    if (validationEmptySuccess()) {

                                                        if (validationLeftEmptySuccess()) {

                                                            if (validationRightEmptySuccess()) {
                                                                submitDailyEntryData();
                                                            } else {
                                                                inputNarration.setError("Enter Narration");
                                                                Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                            }

                                                        } else {
                                                            inputNarration.setError("Enter Narration");
                                                            Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        inputNarration.setError("Enter Narration");
                                                        Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    inputNarration.setError("Enter Narration");
                                                    Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {
                                                Toast.makeText(AddDailyEntryActivity.this, "Select FeedType", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(AddDailyEntryActivity.this, "Select Reasons", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    Toast.makeText(AddDailyEntryActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(AddDailyEntryActivity.this, "Select Flock", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddDailyEntryActivity.this, "Select Farm Name", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddDailyEntryActivity.this, "Select Branch", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Fills the reasons spinner from the local diseases table, using the same settings as the
     * online version. At least one item must be checked, and the unchecked text is the placeholder
     * that submit later strips from the display text.
     */
    private void getMortalityReasonsListOffline() {
        DiseasesValue diseasesValue = new DiseasesValue(this);
        List<String> diseasesList = diseasesValue.getDiseasesList();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,  android.R.layout.simple_list_item_checked, diseasesList);
        multiSelectSpinner.setListAdapter(adapter)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    public void onItemsSelected(boolean[] selected) {

                    }
                })
                .setAllUncheckedText("Select Mortality Reasons")
                .setSelectAll(false)
                .setMinSelectedItems(1);

    }
    /**
     * Offline feed types come from the local table, with the placeholder inserted at index 0. Both
     * spinners share one adapter, and since no stock values exist offline, the listener on the
     * first spinner does nothing.
     */
    private void getFeedTypeListOffline() {
        FeedTypeValueSQL feedTypeValueSQL = new FeedTypeValueSQL(this);
        List<String> feedTypeValueSQLList = feedTypeValueSQL.getFeedtypeList();
        feedTypeValueSQLList.add(0, "Select Feed Type");
        ArrayAdapter<String> feedTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, feedTypeValueSQLList) {
            // Position 0 returns a hidden view, so the placeholder cannot be picked from the open
            // list but still shows as the initial selection. Passing null instead of convertView
            // keeps that hidden view from being reused for a real row; the other adapters in this
            // class use the same pattern.
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView farmtv = new TextView(AddDailyEntryActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        feedTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFeedType.setAdapter(feedTypeAdapter);
        spinnerFeedType1.setAdapter(feedTypeAdapter);

        spinnerFeedType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * Branch names are taken from every local branch-farm row and made unique through a HashSet.
     * The list therefore follows the set's iteration order rather than the table order, and the
     * placeholder is placed first.
     */
    private void getBranchListOffline() {
        BranchFarmVal branchFarmVal = new BranchFarmVal(this);
        final List<String> categories = new ArrayList<String>();
        farmLList = branchFarmVal.getBranchFarmerList();
        for (int i = 0; i < farmLList.size(); i++) {
            categories.add(farmLList.get(i).getBranchFarm());
        }
        HashSet<String> listToSet = new HashSet<String>(categories);
        List<String> listWithoutDuplicates = new ArrayList<String>(listToSet);
        listWithoutDuplicates.add(0, "Select Branch");
        ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listWithoutDuplicates)
        {
            public View getDropDownView(int position, View convertView, ViewGroup parent)
            {
                if (position == 0) {
                    TextView farmtv = new TextView(AddDailyEntryActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                } else {
                    return super.getDropDownView(position, null, parent);
                }
            }
        };
        branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBranch.setAdapter(branchFarmAdapter);


        // Choosing a branch rebuilds the farm spinner from the local rows of that branch and
        // installs a new farm listener. Choosing the placeholder resets both the farm and the
        // flock spinners to placeholder-only lists.
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ( position!=0) {
                    offlineBranchName =  spinnerBranch.getSelectedItem().toString();
                    // Uses the BranchFarmVal created in the enclosing method, which the anonymous
                    // listener captures.
                    List<BranchFarmList> farmsOfBranch = branchFarmVal.getBranchFarmListByBranch(offlineBranchName);
                    for (BranchFarmList farmOfBranch: farmsOfBranch ) {

                        System.out.println("ER_rates:" +farmOfBranch.getBranchFarmName());
                    }
                    BranchFarmVal branchFarmVal = new BranchFarmVal(AddDailyEntryActivity.this);
                    final List<String> categories = new ArrayList<String>();
                    categories.add(0, "Select Farm");
                    for (int i = 0; i < farmsOfBranch.size(); i++) {
                        categories.add(farmsOfBranch.get(i).getBranchFarmName());

                    }
                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories){
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView farmtv = new TextView(AddDailyEntryActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerFarmer.setAdapter(branchFarmAdapter);


                    // Choosing a farm copies the code, flock and branch of the row whose farm name
                    // matches, ignoring letter case. The flock spinner is then given one item: the
                    // farm's flock, or the placeholder when no flock is known.
                    spinnerFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if ( position!=0) {
                                offlineFarmName =  spinnerFarmer.getSelectedItem().toString();
                                for (int i = 0; i < farmsOfBranch.size(); i++) {
                                    if(farmsOfBranch.get(i).getBranchFarmName().equalsIgnoreCase(offlineFarmName)) {
                                        offlineFarmCode =  farmsOfBranch.get(i).getBranchFarmCode();
                                        offlineFlock = farmsOfBranch.get(i).getBranchFarmFlock();
                                        offlineBranch = farmsOfBranch.get(i).getBranchFarm();
                                    }
                                    System.out.println("Background Value:"+ offlineFarmCode + "," + offlineFlock + "," + offlineBranch);
                                    List<String> categories = new ArrayList<String>();
                                    if (offlineFlock != null) {
                                        categories.add(offlineFlock);
                                    } else {
                                        categories.add("Select Flock");
                                    }
                                    // This adapter is rebuilt on every pass of the loop. The one
                                    // left on the spinner is built after the last row of the
                                    // branch, from the offline values as they stand at that point.
                                    ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories){
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView farmtv = new TextView(AddDailyEntryActivity.this);
                                                farmtv.setVisibility(View.GONE);
                                                return farmtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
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
                                // After the flock, the farm's last date and age are loaded for the
                                // date dialog. With no record, maxAge is "0" and maxDate becomes
                                // the date view's current text.
                                offlineFarmName =  spinnerFarmer.getSelectedItem().toString();
                                List<MaxFarmList> farmMaxDates = farmMaxDateValueSQL.getMaxFarmListByFarm(offlineFarmName);
                                System.out.println("someEffectiveRates1 Size:" + farmMaxDates.size());
                                if (farmMaxDates.size() == 0  || farmMaxDates == null) {
                                    maxAge = "0";
                                    maxDate = dateView.getText().toString();
                                } else {
                                    maxAge = farmMaxDates.get(0).getMaxFarmAge();
                                    maxDate =  farmMaxDates.get(0).getMaxFarmMaxDate();

                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }

                    });
                } else {
                    BranchFarmVal branchFarmVal = new BranchFarmVal(AddDailyEntryActivity.this);
                    final List<String> categories = new ArrayList<String>();
                    categories.add(0, "Select Farm");
                    ArrayAdapter<String> branchFarmAdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories){
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView farmtv = new TextView(AddDailyEntryActivity.this);
                                farmtv.setVisibility(View.GONE);
                                return farmtv;
                            } else {
                                return super.getDropDownView(position, null, parent);
                            }
                        }
                    };
                    branchFarmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerFarmer.setAdapter(branchFarmAdapter);

                    final List<String> categories1 = new ArrayList<String>();
                    categories1.add(0, "Select Flock");
                    ArrayAdapter<String> branchflockdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories1){
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView farmtv = new TextView(AddDailyEntryActivity.this);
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
    }


    /**
     * Returns an identifier for the device and also stores it in the static field. On Android 10
     * and later it always uses ANDROID_ID. Earlier versions use the telephony device id when
     * READ_PHONE_STATE is granted and the id is non-null, and ANDROID_ID otherwise.
     */
    public static String getDeviceId(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
     * Blocks when feed consumed and mortality are both exactly "0" and the narration is empty. For
     * example, feed "0", mortality "0" and no narration sets the error and returns false; a single
     * space in the narration passes.
     */
    private Boolean validationSuccess() {
        if (inputFeedConsumed.getText().toString().equals("0")
                && inputMortalityCount.getText().toString().equals("0")
                && inputNarration.getText().toString().equals(""))  {
            inputNarration.setError("Enter Narration");
            Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Blocks when feed consumed, mortality and narration are all empty, so a form with no figures
     * must at least carry a narration.
     */
    private Boolean validationEmptySuccess() {

        if (inputFeedConsumed.getText().toString().equals("")
                && inputMortalityCount.getText().toString().equals("")
                && inputNarration.getText().toString().equals(""))  {
            inputNarration.setError("Enter Narration");
            Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Covers the mixed case of an empty feed amount with a mortality of "0" and no narration.
     */
    private Boolean validationLeftEmptySuccess() {

        if (inputFeedConsumed.getText().toString().equals("")
                && inputMortalityCount.getText().toString().equals("0")
                && inputNarration.getText().toString().equals(""))  {
            inputNarration.setError("Enter Narration");
            Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Covers the mirror case of feed amount "0" with an empty mortality and no narration.
     */
    private Boolean validationRightEmptySuccess() {

        if (inputFeedConsumed.getText().toString().equals("0")
                && inputMortalityCount.getText().toString().equals("")
                && inputNarration.getText().toString().equals(""))  {
            inputNarration.setError("Enter Narration");
            Toast.makeText(AddDailyEntryActivity.this, "Enter Narration", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Posts the session values and fills the reasons spinner with the disease names from a
     * "Success" reply. A "Fail" reply with the invalid-token message opens the logout popup; any
     * other "Fail" message is shown as a toast.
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

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<MortalityReasonSuccess> call = stationClient.GetMortalityReason(tokenString, mortalityReasonValue);
        call.enqueue(new Callback<MortalityReasonSuccess>() {
            @Override
            public void onResponse(Call<MortalityReasonSuccess> call, Response<MortalityReasonSuccess> response) {
                // A reply without a body, and any reply whose code is not 200, leaves the reasons
                // spinner unfilled without telling the user.
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200){
                    if (status.equals("Success")) {
                        List<String> reasons = new ArrayList<>();
                        mortalityReasonData = response.body().getData();
                        for (int i =0; i<  mortalityReasonData.size(); i++){
                            reasons.add(mortalityReasonData.get(i).getDisease());
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddDailyEntryActivity.this,  android.R.layout.simple_list_item_checked, reasons);
                        multiSelectSpinner.setListAdapter(adapter)
                                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                                    public void onItemsSelected(boolean[] selected) {

                                    }
                                })
                                .setAllUncheckedText("Select Mortality Reasons")
                                .setSelectAll(false)
                                .setMinSelectedItems(1);

                    } else if (status.equals("Fail") ) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyEntryActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Logging out removes the session keys read in onCreate
                                    // together with "logged" and "Screens". The multi_feed key,
                                    // the sales flag key and the offline submit date are left in
                                    // place. Login then opens and this activity finishes.
                                    alert.dismiss();
                                    Intent intent = new Intent(AddDailyEntryActivity.this, LoginActivity.class);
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
                            Toast.makeText(AddDailyEntryActivity.this,  msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MortalityReasonSuccess> call, Throwable t) {
                Log.d("99addressError",String.valueOf(t.getMessage()));
                Toast.makeText(AddDailyEntryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Every fix from a registered provider goes straight to updateUI, which replaces the stored
     * coordinates.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged");
        updateUI(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        getLocation();
    }

    /**
     * Turning off a provider unregisters this listener from all providers. It only comes back
     * through onProviderEnabled, which calls getLocation again.
     */
    @Override
    public void onProviderDisabled(String provider) {
        if(locationManager != null){
            locationManager.removeUpdates(AddDailyEntryActivity.this);
        }

    }

    /**
     * Prefers GPS over the network provider, registers for updates with no minimum time or
     * distance, and uses the provider's last known fix at once when there is one. If neither
     * provider is on but an earlier fix exists, that fix is set to 0,0. A missing permission
     * throws SecurityException, which is caught and leaves the coordinates unchanged.
     */
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    Log.d(TAG, "GPS on");
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            0, this);
                    if (locationManager != null) {
                        loc = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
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
                        loc = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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
     * Asks for the best provider with empty criteria, including disabled providers because the
     * flag is false. It throws AssertionError when there is none. The last known fix is only
     * logged and is not stored.
     */
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            String provider = locationManager.getBestProvider(criteria, false);
            if (provider == null) throw new AssertionError();
            Location location = locationManager.getLastKnownLocation(provider);
            Log.d(TAG, provider);
            Log.d(TAG, location == null ? "NO LastLocation" : location.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the permissions from the given list that hasPermission reports as not granted,
     * keeping the input order.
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
     * Stores the coordinates as decimal text, for example 12.5 becomes "12.5". Both the online
     * request and the offline record read these fields at submit, and nothing on screen changes
     * here.
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        latitudeNew = Double.toString((loc.getLatitude()));
        longitudeNew = Double.toString((loc.getLongitude()));
        System.out.println("lat" + latitudeNew);
        System.out.println("lat" + longitudeNew);

    }

    /**
     * Below Android 6 permissions are granted at install time, so the method returns true. From
     * Android 6 on it checks at run time; canAskPermission always returns true.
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
        return (true);
    }

    /**
     * The button is disabled first so a second tap cannot send the entry twice. Online it is
     * enabled again only on a "Fail" status, an empty response or a network failure; success and the offline paths
     * leave the screen instead.
     */
    private void submitDailyEntryData() {

        submitDailyEntry.setEnabled(false);
        DailyEntryValue dailyEntryValue = new DailyEntryValue();
        // Branch and flock are put into the request object only when online. The offline record
        // stores branch and flock in its own fields, further down.
        if (isNetworkAvailable()) {
            dailyEntryValue.setBranch(spinnerBranch.getSelectedItem().toString());
            dailyEntryValue.setFlock(spinnerFlock.getSelectedItem() == null ? "" : spinnerFlock.getSelectedItem().toString());
        }
        dailyEntryValue.setFarm(spinnerFarmer.getSelectedItem().toString());
        dailyEntryValue.setMortality(inputMortalityCount.getText().toString());
        dailyEntryValue.setFeedtype(spinnerFeedType.getSelectedItem().toString());
        dailyEntryValue.setFeedconsumed(inputFeedConsumed.getText().toString());
        dailyEntryValue.setFeedtype1(spinnerFeedType1.getSelectedItem().toString());
        dailyEntryValue.setFeedconsumed1(inputFeedConsumed1.getText().toString());
        dailyEntryValue.setBodyweight(inputBodyWeight.getText().toString());
        dailyEntryValue.setWater(inputWater.getText().toString());
        dailyEntryValue.setTreatment(inputDescription.getText().toString());
        dailyEntryValue.setNarration(inputNarration.getText().toString());
        // These coordinates are null if no location fix has arrived since the activity started.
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

        // These locals shadow the field moralityy. Offline, two parallel lists are built: the
        // encoded images and the image file paths. Both are stored in the local row, while online
        // only the encoded images are sent.
        List<MortalityPhotos> moralityy = new ArrayList<>();
        List<MortalityPhotos> moralityyLocal = new ArrayList<>();

        if (isNetworkAvailable()) {
            UploadDailyEntryImageWidget view;
            for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                MortalityPhotos mortalityPhotos = new MortalityPhotos();
                view = (UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i);
                mortalityPhotos.setBase64image(view.encodeMortalityImage);
                moralityy.add(mortalityPhotos);
            }
        } else {
            UploadDailyEntryImageWidget view;
            for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                MortalityPhotos mortalityPhotos = new MortalityPhotos();
                view = (UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i);
                mortalityPhotos.setBase64image(view.encodeMortalityImage);
                moralityy.add(mortalityPhotos);
            }

            for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
                MortalityPhotos mortalityPhotosLocal = new MortalityPhotos();
                view = (UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i);
                // The file path is stored through setBase64image so that mortalityToString can
                // join the paths in the same way as the images.
                mortalityPhotosLocal.setBase64image(view.mortalityImagePath);
                moralityyLocal.add(mortalityPhotosLocal);
            }
        }

        dailyEntryValue.setMortalityPhotos(moralityy);

        List<DiseasesData> diseasesDataList = new ArrayList<>();
        // Reasons are parsed from the spinner's display text: brackets and the placeholder are
        // removed and the text is split on commas. For example "[A, B]" yields "A" and " B";
        // nothing trims the leading space of the second part.
        String mortalityReason = multiSelectSpinner.getSelectedItem().toString();
        String[] values = mortalityReason.replace("[", "").replace("]", "").replace("Select Mortality Reasons", "").split(",");
        for(int i = 0; i < values.length; i++) {
            DiseasesData diseasesData = new DiseasesData();
            diseasesData.setDisease(values[i]);
            diseasesDataList.add(diseasesData);
        }
        dailyEntryValue.setDiseasesData(diseasesDataList);

        // Connectivity is checked again here, so a connection lost after the checks above sends
        // the entry down the offline branch.
        if (isNetworkAvailable()) {
            dialog.show();
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<DailyEntrySuccess> call = stationClient.SaveDailyEntry(tokenString , dailyEntryValue);
            call.enqueue(new Callback<DailyEntrySuccess>() {
                @Override
                public void onResponse(Call<DailyEntrySuccess> call, Response<DailyEntrySuccess> response) {

                    // Retrofit leaves body() null on non-2xx responses. A null body ends this
                    // callback early, so the 200 check below is only reached with a body.
                    if (response.body() == null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        submitDailyEntry.setEnabled(true);
                        Toast.makeText(AddDailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // status and successMsg come from the body. A body without a status would
                    // throw in the equals checks that follow.
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (response.code() == 200){
                        if (status.equals("Success")) {

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Commit writes the marker synchronously before the popup appears. The
                            // close button then removes "BirdsStock", opens the list screen in a
                            // new task and finishes this activity.
                            dailyEntryData = response.body().getData();
                            editor.putString("dailyEntrySuccess", "dailyEntrySuccess");
                            editor.commit();

//                        ------------popup starts---------------
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyEntryActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(successMsg);
                            Button close = promptView.findViewById(R.id.close_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddDailyEntryActivity.this, DailyEntryActivity.class);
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
//            ------------popup ends------------------------------------

                        } else if (status.equals("Fail") ) {
                            submitDailyEntry.setEnabled(true);

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyEntryActivity.this);
                                View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity.this);
                                alertDialogBuilder.setView(promptView);
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(AddDailyEntryActivity.this, LoginActivity.class);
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
                                Toast.makeText(AddDailyEntryActivity.this,  successMsg, Toast.LENGTH_SHORT).show();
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
                    submitDailyEntry.setEnabled(true);
                    Toast.makeText(AddDailyEntryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            // First offline entry: no local rows exist yet. The entry takes the next day and the
            // next age after the farm's latest local record, or after its row in the max-date
            // table when the local date or age is empty. For example, age "20" on day D is stored
            // as day D+1 with age "21".
            if (saveDailyEntryValue.getDailyEntryList().isEmpty()) {
                SaveDailyEntryValue saveDailyEntryValueOffline = new SaveDailyEntryValue(this);
                SaveDailyEntry saveDailyEntry = new SaveDailyEntry();
                SaveDailyEntryValue saveDailyEntryVal = new SaveDailyEntryValue(AddDailyEntryActivity.this);
                offlineFarmName = spinnerFarmer.getSelectedItem().toString();
                List<MaxFarmList> farmMaxDates = farmMaxDateValueSQL.getMaxFarmListByFarm(offlineFarmName);
                System.out.println("someEffectiveRates1 Size:" + farmMaxDates.size());
                String entrydate = saveDailyEntryVal.getDailyEntryMaxdate(offlineFarmName);
                String entryage = saveDailyEntryVal.getDailyEntryMaxage(offlineFarmName);
                // The max-date row is used only when the local date or the local age is empty, and
                // then it replaces both values.
                if (entryage.equals("") || entrydate.equals("")){
                    if (farmMaxDates.size() != 0 && farmMaxDates != null) {
                        entryage = farmMaxDates.get(0).getMaxFarmAge();
                        entrydate =  farmMaxDates.get(0).getMaxFarmMaxDate();
                    }
                }

                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                Calendar c = Calendar.getInstance();
                try {
                    // If the date does not parse, for example when it is empty, the calendar keeps
                    // the current moment, and the next line adds one day to that.
                    c.setTime(sdf.parse(entrydate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                c.add(Calendar.DATE, 1);  // number of days to add
                entrydate = sdf.format(c.getTime());
                if (entryage == null || entryage.equals("")) {
                    entryage = "0";
                }
                // Refuses to save when the derived date is empty or "01.01.1970", or when the age
                // is "0" or empty. The popup sends the user back to the list screen without
                // inserting anything.
                if (entrydate.equals("") || entrydate.equals("01.01.1970") || entryage.equals("0")  || entryage.equals("")) {
                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
                        View promptView = layoutInflaterAndroid.inflate(R.layout.success_popup, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setView(promptView);
                        alertDialogBuilder.setCancelable(false);
                        TextView mess = promptView.findViewById(R.id.msg);
                        mess.setText("Can't enter daily entry.Please do chicks transfer or feed transfer");
                        Button close = promptView.findViewById(R.id.close_btn);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                                Intent intent = new Intent(AddDailyEntryActivity.this, DailyEntryActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                        alert = alertDialogBuilder.create();
                        alert.show();
                } else {
                    saveDailyEntry.dailyEntryDate = entrydate;
                    // The stored age is one more than the last known age. The age text must be a
                    // whole number, because Integer.parseInt throws otherwise.
                    saveDailyEntry.dailyEntryAge = String.valueOf(Integer.parseInt(entryage)+1);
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
                    // After the insert the list screen is started, but this activity is not
                    // finished and the submit button stays disabled.
                    _DailyEntry_Id = saveDailyEntryValueOffline.insert(saveDailyEntry);
                    Toast.makeText(this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, DailyEntryActivity.class);
                    startActivity(intent);
                    Log.d("ValueCheck", String.valueOf(saveDailyEntryValueOffline.getDailyEntryList()));
                }
            } else {
                SimpleDateFormat myFormat = new SimpleDateFormat("dd.MM.yyyy");
                String inputString1 = offlineSubmitDate;
                String inputString2;
                List<Date> dateList = new ArrayList<>();
                List<Integer> ageList = new ArrayList<>();
                for (int i = 0; i < dailyEntryModelList.size(); i++) {
                    // Ages come from the snapshot loaded in onCreate, and each must be a whole
                    // number for Integer.valueOf.
                    ageList.add(Integer.valueOf(dailyEntryModelList.get(i).getDailyEntryAge()));
                }
                for (int i = 0; i < dailyEntryModelList.size(); i++) {
                    try {
                        dateList.add(myFormat.parse(dailyEntryModelList.get(i).getDailyEntryDate()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                int AgeNew = Collections.max(ageList) + 1;

                inputString2 = submitDate;
                try {
                    Date date1 = myFormat.parse(inputString1);
                    Date date2 = myFormat.parse(inputString2);
                    // Both dates are parsed at midnight. The conversion truncates, so a span one
                    // hour short of a day, as across a daylight-saving change, counts as 0 days.
                    long diff = date2.getTime() - date1.getTime();
                    System.out.println ("DaysCount: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                    entryDaysOffline = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A null count, when either date failed to parse, falls through to the days-limit
                // popup. offlineDays must hold a whole number here.
                if (entryDaysOffline != null && entryDaysOffline <= Integer.parseInt(offlineDays)) {
                    saveDailyEntryValue = new SaveDailyEntryValue(this);
                    saveDailyEntry = new SaveDailyEntry();
                    SaveDailyEntryValue saveDailyEntryVal = new SaveDailyEntryValue(AddDailyEntryActivity.this);
                    offlineFarmName = spinnerFarmer.getSelectedItem().toString();
                    List<MaxFarmList> farmMaxDates = farmMaxDateValueSQL.getMaxFarmListByFarm(offlineFarmName);
                    System.out.println("someEffectiveRates1 Size:" + farmMaxDates.size());
                    String entrydate = saveDailyEntryVal.getDailyEntryMaxdate(offlineFarmName);
                    String entryage = saveDailyEntryVal.getDailyEntryMaxage(offlineFarmName);
                    if (entryage.equals("") || entrydate.equals("")){
                        if (farmMaxDates.size() != 0 && farmMaxDates != null) {
                            entryage = farmMaxDates.get(0).getMaxFarmAge();
                            entrydate =  farmMaxDates.get(0).getMaxFarmMaxDate();
                        }
                    }
                    // From here the derivation of the date and age, and the refusal rule, repeat
                    // the first-entry path step for step.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                    Calendar c = Calendar.getInstance();
                    try {
                        c.setTime(sdf.parse(entrydate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    c.add(Calendar.DATE, 1);  // number of days to add
                    entrydate = sdf.format(c.getTime());
                    if (entryage == null || entryage.equals("")) {
                        entryage = "0";
                    }
                    if (entrydate.equals("") || entrydate.equals("01.01.1970") || entryage.equals("0")  || entryage.equals("")) {
                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
                        View promptView = layoutInflaterAndroid.inflate(R.layout.success_popup, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setView(promptView);
                        alertDialogBuilder.setCancelable(false);
                        TextView mess = promptView.findViewById(R.id.msg);
                        mess.setText("Can't enter daily entry.Please do chicks transfer or feed transfer");
                        Button close = promptView.findViewById(R.id.close_btn);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                                Intent intent = new Intent(AddDailyEntryActivity.this, DailyEntryActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                        alert = alertDialogBuilder.create();
                        alert.show();
                     } else {
                            saveDailyEntry.dailyEntryDate = entrydate;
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
                            _DailyEntry_Id = saveDailyEntryValue.insert(saveDailyEntry);
                            Toast.makeText(this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(this, DailyEntryActivity.class);
                            startActivity(intent);
                            Log.d("ValueCheck", String.valueOf(saveDailyEntryValue.getDailyEntryList()));
                    }
                } else {
                    // Past the day limit nothing is stored; the popup's button opens the login
                    // screen and finishes this activity.
                    LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
                    View promptView = layoutInflaterAndroid.inflate(R.layout.days_limitation_popup, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setView(promptView);
                    alertDialogBuilder.setCancelable(false);
                    Button close = promptView.findViewById(R.id.okk_btn);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                            Intent intent = new Intent(AddDailyEntryActivity.this, LoginActivity.class);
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
     * Joins the image values with commas and puts no comma after the last one. For example,
     * ["a","b"] gives "a,b", an empty list gives "", and a null value is appended as the text
     * "null".
     */
    public static String mortalityToString(List<MortalityPhotos> listToConvert) {
        StringBuilder builder = new StringBuilder();
        for(int i = 0 ;i<listToConvert.size();i++) {
            builder.append(listToConvert.get(i).getBase64image());
            //put comma between list items
            if(i<listToConvert.size()-1)
                builder.append(",");
        }
        return builder.toString();
    }

    /**
     * Joins the disease names the same way, so the stored reasons string has the same comma format
     * as the images.
     */
    public static String diseasestoString(List<DiseasesData> diseasestoConvert) {
        StringBuilder builderDiseases = new StringBuilder();
        for(int i = 0 ;i<diseasestoConvert.size();i++) {
            builderDiseases.append(diseasestoConvert.get(i).getDisease());
            //put comma between list items
            if(i<diseasestoConvert.size()-1)
                builderDiseases.append(",");
        }
        return builderDiseases.toString();
    }

    /**
     * Fills both feed type spinners from the server, with the placeholder at index 0 and one
     * shared adapter. The selection listeners below are installed at once, before the reply
     * arrives.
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
                // No body, or a code other than 200, leaves both feed spinners without an adapter.
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200){
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<String>();
                        categories.add(0,"Select Feed Type");
                        feedTypeData = response.body().getFeedSuccessData();

                        for (int i = 0; i < feedTypeData.size(); i++) {
                            categories.add(feedTypeData.get(i).getFeedtype());
                        }
                        ArrayAdapter<String> spinnerFeedType1Adapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories){
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddDailyEntryActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        spinnerFeedType1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerFeedType.setAdapter(spinnerFeedType1Adapter);
                        spinnerFeedType1.setAdapter(spinnerFeedType1Adapter);


                    } else if (status.equals("Fail") ) {
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyEntryActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddDailyEntryActivity.this, LoginActivity.class);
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
                            Toast.makeText(AddDailyEntryActivity.this,  successMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<FeedTypeSuccess> call, Throwable t) {
                Log.d("99addressError" ,String.valueOf(t.getMessage()));
                Toast.makeText(AddDailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        spinnerFeedType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Looks up the chosen type in the farm's stock lines, ignoring letter case, and shows
            // its quantity; if several lines match, the last one wins. The lines come from the
            // feed-and-chicks reply, so choosing a type before a farm leaves the stock text
            // unchanged.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!spinnerFeedType.getSelectedItem().toString().equals("Select Feed Type")) {
                    feedType = spinnerFeedType.getSelectedItem().toString();
                    for(int i = 0; i < feedChicksFeedStocksData.size(); i++ ){
                        if(feedChicksFeedStocksData.get(i).getFeedtype().equalsIgnoreCase(feedType)) {
                            feedConsumedValue.setText(feedChicksFeedStocksData.get(i).getQuantity());
                        }
                    }
                }
                System.out.println("------------------------------");
                System.out.println("Feed Stocks Feed Type:"+ feedType +"   Feed Stocks Quantity:" + feedQuantity);
                System.out.println("------------------------------");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerFeedType1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Works only when both types are chosen. Exactly equal type names are refused: the
                // second spinner is reset to the placeholder with a toast. Otherwise its stock
                // quantity fills feedConsumedValue1.
                if (!spinnerFeedType.getSelectedItem().toString().equals("Select Feed Type") && !spinnerFeedType1.getSelectedItem().toString().equals("Select Feed Type")) {
                    if (!spinnerFeedType.getSelectedItem().toString().equals(spinnerFeedType1.getSelectedItem().toString())) {
                        feedType1 = spinnerFeedType1.getSelectedItem().toString();

                        for(int i = 0; i < feedChicksFeedStocksData.size(); i++ ){
                            if(feedChicksFeedStocksData.get(i).getFeedtype().equalsIgnoreCase(feedType1)) {
                                feedConsumedValue1.setText(feedChicksFeedStocksData.get(i).getQuantity());
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Feed Type and Feed type1 Should not be same", Toast.LENGTH_SHORT).show();
                        spinnerFeedType1.setSelection(0);
                    }
                }
                System.out.println("------------------------------");
                System.out.println("Feed Stocks Feed Type:"+ feedType1 +"   Feed Stocks Quantity:" + feedQuantity1);
                System.out.println("------------------------------");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fills the branch spinner from the server. A "Fail" reply still installs a placeholder-only
     * adapter, so the spinner always has something selectable to compare against.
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
                if (response.body() == null) return;
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200){
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<String>();
                        categories.add(0,"Select Branch");
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories){
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddDailyEntryActivity.this);
                                    feedtv.setVisibility(View.GONE);
                                    return feedtv;
                                } else {
                                    return super.getDropDownView(position, null, parent);
                                }
                            }
                        };
                        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerBranch.setAdapter(lineAdapter);


                    } else if (status.equals("Fail") ) {
                        List<String> categories = new ArrayList<String>();
                        categories.add(0,"Select Branch");
                        ArrayAdapter<String> lineAdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories){
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                if (position == 0) {
                                    TextView feedtv = new TextView(AddDailyEntryActivity.this);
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
                            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyEntryActivity.this);
                            View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(AddDailyEntryActivity.this, LoginActivity.class);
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
                            Toast.makeText(AddDailyEntryActivity.this,  successMsg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError" ,String.valueOf(t.getMessage()));
                Toast.makeText(AddDailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        /*on selecting branch from spinner*/
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ( position!=0) {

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
                            if (response.body() == null) return;
                            String status = response.body().getStatus();
                            String successMsg = response.body().getMessage();
                            if (response.code() == 200){
                                if (status.equals("Success")) {
                                    List<String> categories = new ArrayList<String>();
                                    categories.add(0,"Select Farm");
                                    farmerSuccessData = response.body().getFarmSuccessData();
                                    for (int i = 0; i < farmerSuccessData.size(); i++) {
                                        categories.add(farmerSuccessData.get(i).getFarm());
                                    }
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories){
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(AddDailyEntryActivity.this);
                                                feedtv.setVisibility(View.GONE);
                                                return feedtv;
                                            } else {
                                                return super.getDropDownView(position, null, parent);
                                            }
                                        }
                                    };

                                    farmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerFarmer.setAdapter(farmerAdapter);

                                } else if (status.equals("Fail") ) {
                                    List<String> categories = new ArrayList<String>();
                                    categories.add(0,"Select Farm");
                                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories){
                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                            if (position == 0) {
                                                TextView feedtv = new TextView(AddDailyEntryActivity.this);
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
                                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyEntryActivity.this);
                                        View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity.this);
                                        alertDialogBuilder.setView(promptView);
                                        alertDialogBuilder.setCancelable(false);
                                        Button close = promptView.findViewById(R.id.ok_btn);

                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alert.dismiss();
                                                Intent intent = new Intent(AddDailyEntryActivity.this, LoginActivity.class);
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
                                        Toast.makeText(AddDailyEntryActivity.this,  successMsg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                            Log.d("99addressError" ,String.valueOf(t.getMessage()));
                            Toast.makeText(AddDailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        }
                    });


                } else {
                    List<String> categories = new ArrayList<String>();
                    categories.add(0,"Select Farm");
                    ArrayAdapter<String> farmerAdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories){
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            if (position == 0) {
                                TextView feedtv = new TextView(AddDailyEntryActivity.this);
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

                //on selecting farm spinner item
                spinnerFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                    // Choosing a farm first resolves its code from the last farm list by name,
                    // ignoring letter case. If nothing matches, farmerCode keeps its value from an
                    // earlier selection. The flock request and the stock summary request then run
                    // independently.
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        farmName = spinnerFarmer.getSelectedItem().toString();

                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            if (farmerSuccessData.get(i).getFarm() != null){
                                if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
                                    farmerCode = farmerSuccessData.get(i).getFarmcode();
                                }
                            }
                        }

                        if ( position!=0) {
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
                                    if (response.body() == null) return;
                                    String status = response.body().getStatus();
                                    String successMsg = response.body().getMessage();
                                    if (response.code() == 200) {
                                        if (status.equals("Success")) {

                                            List<String> categories = new ArrayList<String>();
                                            flockSuccessData = response.body().getFlockSuccessData();
                                            for (int i = 0; i < flockSuccessData.size(); i++) {
                                                categories.add(flockSuccessData.get(i).getFlock());
                                            }

                                            // The success adapter has no placeholder, so the first
                                            // flock is selected at once and is what the request
                                            // object sends.
                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories);
                                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinnerFlock.setAdapter(flockAdapter);

                                        } else if (status.equals("Fail")) {
                                            List<String> categories = new ArrayList<String>();
                                            categories.add(0, "Select Flock");
                                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories) {
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    if (position == 0) {
                                                        TextView feedtv = new TextView(AddDailyEntryActivity.this);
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
                                                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyEntryActivity.this);
                                                View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);
                                                Button close = promptView.findViewById(R.id.ok_btn);

                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(AddDailyEntryActivity.this, LoginActivity.class);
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
                                                Toast.makeText(AddDailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }
                                @Override
                                public void onFailure(Call<FlockSuccess> call, Throwable t) {
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                    Toast.makeText(AddDailyEntryActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                                }
                            });

                        } else {
                            List<String> categories = new ArrayList<String>();
                            categories.add(0,"Select Flock");
                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddDailyEntryActivity.this, android.R.layout.simple_spinner_item, categories){
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    if (position == 0) {
                                        TextView feedtv = new TextView(AddDailyEntryActivity.this);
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


                        // Requests the flock summary for the farm: chicks housed, mortality, feed
                        // consumed, birds stock, date, age and the per-type feed stock list.
                        if ( position!=0) {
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
                            Call<FeedChicksSuccess> call = stationClient.GetFeedChicks(tokenString, feedChicksValue);
                            call.enqueue(new Callback<FeedChicksSuccess>() {
                                @Override
                                public void onResponse(Call<FeedChicksSuccess> call, Response<FeedChicksSuccess> response) {
                                    if (response.body() == null) return;
                                    String status = response.body().getStatus();
                                    String msg = response.body().getMessage();
                                    if (response.code() == 200){
                                        if (status.equals("Success")) {
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            feedChicksSuccessData = response.body().getFeedSuccessData();

                                            farmerDetails.setVisibility(View.VISIBLE);
                                            noDetailsAvailable.setVisibility(View.GONE);
                                            // Only the first summary row is shown, and its birds
                                            // stock becomes the upper limit for mortality at
                                            // submit.
                                            textChicks.setText(feedChicksSuccessData.get(0).getChickshoused());
                                            textMortality.setText(feedChicksSuccessData.get(0).getMortality());
                                            textFeedConsumed.setText(feedChicksSuccessData.get(0).getFeedconsumed());
                                            textBirdsStock.setText(feedChicksSuccessData.get(0).getBirdsstock());
                                            feedChicksFeedStocksData = feedChicksSuccessData.get(0).getFeedChicksFeedStocksData();

                                            feedTypeListAdapter = new FeedTypeListAdapter(feedChicksFeedStocksData, AddDailyEntryActivity.this);

                                            RecyclerView.LayoutManager layoutManager= new LinearLayoutManager(getApplicationContext());
                                            feedTypeRecycler.setLayoutManager(layoutManager);
                                            feedTypeRecycler.setAdapter(feedTypeListAdapter);

                                            textDate.setText(feedChicksSuccessData.get(0).getDate());
                                            textAge.setText(feedChicksSuccessData.get(0).getAge());


                                        } else if (status.equals("Fail") ) {
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            // Warns when the farm name contains two consecutive
                                            // spaces before showing the no-details panel.
                                            if (spinnerFarmer.getSelectedItem().toString().contains("  ")) {
                                                Toast.makeText(getApplicationContext(), "This Farm @ "+ spinnerFarmer.getSelectedItem().toString() + " Contain Two Spaces. Plz Contact Admin.", Toast.LENGTH_SHORT).show();
                                            }
                                            farmerDetails.setVisibility(View.GONE);
                                            noDetailsAvailable.setVisibility(View.VISIBLE);
                                            if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                                                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(AddDailyEntryActivity.this);
                                                View promptView = layoutInflaterAndroid.inflate(R.layout.token_popup, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDailyEntryActivity.this);
                                                alertDialogBuilder.setView(promptView);
                                                alertDialogBuilder.setCancelable(false);
                                                Button close = promptView.findViewById(R.id.ok_btn);

                                                close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alert.dismiss();
                                                        Intent intent = new Intent(AddDailyEntryActivity.this, LoginActivity.class);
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
                                                Toast.makeText(AddDailyEntryActivity.this,  msg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<FeedChicksSuccess> call, Throwable t) {

                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    farmerDetails.setVisibility(View.GONE);
                                    noDetailsAvailable.setVisibility(View.VISIBLE);
                                    Log.d("99addressError", String.valueOf(t.getMessage()));
                                }
                            });
                        } else {
                            // The placeholder hides both the details panel and the no-details
                            // panel.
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
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Forwards each activity result to every photo widget in order; nothing here picks one widget,
     * so handleCapture receives the request code along with the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < addMoreImageLayout.getChildCount(); i++) {
            UploadDailyEntryImageWidget view = (UploadDailyEntryImageWidget) addMoreImageLayout.getChildAt(i);
            view.handleCapture( requestCode,  resultCode,  data);
        }
    }

    /**
     * Adds a photo slot when there are none yet, or when the slot at index i already holds an
     * image, up to 3 slots. For example: 0 slots adds one, 1 filled slot adds a second, and 3
     * slots only shows a toast.
     */
    public void onAddField(View v, int i) {
        if(addMoreImageLayout.getChildCount() == 0) {
            insertImage();
        } else if(addMoreImageLayout.getChildCount() == 3) {
          Toast.makeText(this, "Can't enter more than 3 images", Toast.LENGTH_SHORT).show();
        } else if(((UploadDailyEntryImageWidget)addMoreImageLayout.getChildAt(i)).encodeMortalityImage != null) {
            insertImage();
        } else {
            Toast.makeText(this, "Please Add Previous Image", Toast.LENGTH_SHORT).show();
        }
    }

    void insertImage() {
        UploadDailyEntryImageWidget newWidget = new UploadDailyEntryImageWidget(this);
        addMoreImageLayout.addView(newWidget);
    }

    /**
     * Below Android 6 it returns at once. Otherwise, if any of the six permissions is missing, all
     * six are requested together under code 99, which onRequestPermissionsResult matches.
     */
    private void checkPermissions() {
        final int REQUEST_CODE = 99;
        if (Build.VERSION. SDK_INT <Build.VERSION_CODES. M) return;

        if ((checkSelfPermission(Manifest.permission. ACCESS_FINE_LOCATION ) != PackageManager. PERMISSION_GRANTED )
                || (checkSelfPermission(Manifest.permission. ACCESS_COARSE_LOCATION) != PackageManager. PERMISSION_GRANTED)
                || (checkSelfPermission(Manifest.permission. READ_PHONE_STATE) != PackageManager. PERMISSION_GRANTED)
                || (checkSelfPermission(Manifest.permission. CAMERA) != PackageManager. PERMISSION_GRANTED)
                || (checkSelfPermission(Manifest.permission. READ_EXTERNAL_STORAGE) != PackageManager. PERMISSION_GRANTED)
                || (checkSelfPermission(Manifest.permission. WRITE_EXTERNAL_STORAGE) != PackageManager. PERMISSION_GRANTED)){
            requestPermissions(new String[] {Manifest.permission. ACCESS_COARSE_LOCATION,
                            Manifest.permission. ACCESS_FINE_LOCATION ,
                            Manifest.permission. CAMERA ,
                            Manifest.permission. READ_PHONE_STATE,
                            Manifest.permission. READ_EXTERNAL_STORAGE,
                            Manifest.permission. WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE);
        }
    }

    /**
     * Granting every permission restarts this screen so onCreate runs again with them in place. A
     * permanent denial, where no rationale may be shown, offers a path to the app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, which is what a cancelled request returns, starts as not granted
        // and so never triggers the restart.
        if (requestCode == 99){
            boolean allGranted = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if(grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    // Each denied permission is handled separately, so denying several can stack
                    // one dialog per permission.
                    if (!shouldShowRequestPermissionRationale(permission)){

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Permissions Required");
                        builder.setMessage("You have forcefully denied some of the required permissions" +
                                "for this action. Please open settings, go to app permissions and allow them.")
                                .setCancelable(false)
                                .setPositiveButton("Settings",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, final int id) {
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                intent.setData(uri);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                finish();
                                                startActivity(intent);
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                    else if (Manifest.permission. READ_PHONE_STATE.equals(permission) || Manifest.permission. ACCESS_COARSE_LOCATION.equals(permission)
                            || Manifest.permission. ACCESS_FINE_LOCATION.equals(permission) || Manifest.permission. CAMERA.equals(permission)
                            || Manifest.permission. READ_EXTERNAL_STORAGE.equals(permission) || Manifest.permission. WRITE_EXTERNAL_STORAGE.equals(permission)){
                        // showRationale has an empty body. The dialog after it only dismisses on
                        // Allow and does not request the permissions again.
                        showRationale(permission, R.string.permission_denied_contacts);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setTitle("Permissions Required")
                                .setMessage("You have denied some of the required permissions " +
                                        "for this action. Please allow the required permissions.")
                                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setCancelable(false)
                                .create()
                                .show();


                    }
                }
            }
            if (allGranted) {
                startActivity(getIntent());
                finish();
            }
        }
    }

    private void showRationale(String permission, int permission_denied_contacts) {
    }
    /**
     * Checked again on each call rather than cached, so the lists, the submit checks and the save
     * can each take a different path if connectivity changes in between.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return  activeNetworkInfo!=null && activeNetworkInfo.isConnected();
    }

    /**
     * super.onBackPressed finishes this activity. The list screen is then started in its place.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent( AddDailyEntryActivity.this, DailyEntryActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * Unregisters the location listener before destruction, so no more fixes arrive for a finished
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

}

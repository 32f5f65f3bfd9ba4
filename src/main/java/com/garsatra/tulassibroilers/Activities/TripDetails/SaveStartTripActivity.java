/*
 * Collects the details of a trip start: date, vehicle number, start kilometre, description, a
 * camera photo and the device's position. Submitting runs startTrip, which checks the fields in a
 * fixed order. Online, it posts them with Retrofit; on success it saves the trip code to the user
 * session, starts the location service and rebuilds the local offline trip table from the server's
 * list of not-ended trips. Offline, it inserts a local SQLite row with a generated "RT_OFF_" code,
 * limited by the offline day count read from the LoginOffline table in onCreate. Position strings
 * lat and lng come from this activity's own LocationListener callbacks and from GPSTracker in
 * location_permission.
 */
package com.garsatra.tulassibroilers.Activities.TripDetails;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.LocalDb.LatLongDetails;
import com.garsatra.tulassibroilers.Models.Login.LoginSuccessData;
import com.garsatra.tulassibroilers.Models.NotEndedTripsAPI.NotEndedTripsAPISuccess;
import com.garsatra.tulassibroilers.Models.NotEndedTripsAPI.NotEndedTripsAPISuccessData;
import com.garsatra.tulassibroilers.Models.NotEndedTripsAPI.NotEndedTripsAPIValue;
import com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip.DisplayTripData;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripData;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripLocationSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripLocationValue;
import com.garsatra.tulassibroilers.Models.TripModel.StartTrip.SaveStartTripData;
import com.garsatra.tulassibroilers.Models.TripModel.StartTrip.SaveStartTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.StartTrip.SaveStartTripValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.Utils.GPSTracker;
import com.garsatra.tulassibroilers.Utils.ImageUtil;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;
import com.garsatra.tulassibroilers.sharepref.UserSession;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LocationListener so that getLocation can register the activity itself with
 * LocationManager and onDestroy can remove it again.
 */
public class SaveStartTripActivity extends AppCompatActivity implements LocationListener  {

    public static final String JOB_STATE_CHANGED = "jobStateChanged";
    public static final String LOCATION_ACQUIRED = "locAcquired";
/**
 * The "MyPrefsFile" preferences opened in onCreate; they hold the login fields, the trip date sets
 * and the offline submit date, and editor writes the startTripSuccess flag through them.
 */
SharedPreferences settings;
SharedPreferences.Editor editor;
        /**
         * Room database from AppDatabase.getInstance. updateMarker inserts LatLongDetails rows
         * into it and call_Localdb_latlongDetails reads them back.
         */
        AppDatabase appDatabase;
private ContentValues values;
        ImageView iv_location_refresh, iv_latlng_status;
        /**
         * Filled on a worker thread by call_Localdb_latlongDetails and read afterwards on the UI
         * thread by uploadStoredLocations, which is only posted once the read has finished.
         */
        List<LatLongDetails> latLongDetailsList;

        /**
         * Login identity copied from preferences in onCreate, with "" for any missing key; every
         * request body built here (start trip, trip locations, not-ended trips) carries these
         * values.
         */
        String db,user,client,phone,employeename, employeeid,active,token,tokenString;
        android.location.Location oldLocation;
        FusedLocationProviderClient mFusedLocationProviderClient;
        String android_id;


        GoogleMap mMap;

        SupportMapFragment mapFragment;

        Marker carMarker;

        /**
         * Static so the static animateMarkerToICS can repost it after each marker animation; it is
         * created when the car marker is first placed.
         */
        static MoveThread moveThread;

        static Handler handler;
        float bearing;

        AlertDialog alert;

/**
 * submitDate is today's date as dd-MM-yyyy. submitTripDateValidation is the stored
 * "OfflineTripSubmitDate". offlineDays comes from the LoginOffline table. The offline branch of
 * startTrip compares the first two and limits the gap by the third.
 */
String vehicle_no,start_kilometer,start_description,submitDate,selfSalesFlag, submitTripDateValidation, offlineDays;

CircleImageView startImageView;
ImageView clickback;
EditText vehicleNumber,startKilometer,startRouteDescription;
Button submit, dismiss;
TextView dateView;
/**
 * startDate starts as the session's "tripdate", is replaced by a picked date, and is finally
 * overwritten with the date view's text when startTrip runs.
 */
String startDate,imageEncoded;


        /**
         * Decimal strings of the latest fix, written by updateUI and by location_permission; both
         * are null until one of them runs with a location, and they are sent as-is in online and
         * offline saves.
         */
        String lat, lng;
        private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
        /**
         * A minimum time of 0 ms asks the provider to deliver every fix it produces.
         */
        private static final long MIN_TIME_BW_UPDATES = 0;
        private static final String IMAGE_DIRECTORY = "/demonuts";

        ProgressDialog dialog, dialogLocation;

        String trip_date, trip_code, dt;
        String currentDateTime;

        double latitude,longitude;
        private Bitmap profilebit;

        /**
         * Request code for the camera and storage permission request in checkCameraPermission;
         * onRequestPermissionsResult handles only code 99, so a result under this code goes to the
         * superclass only.
         */
        public static final int MY_REQUEST_CODE = 4;

        /**
         * Static device identifier filled by getDeviceId in onCreate and stored as the IMEI field
         * of both online and offline trip starts.
         */
        public static String deviceId;
        private Bitmap thumbnail;

        DBHelper dbHelper;

        /**
         * Filesystem path of the captured photo, set in onActivityResult; it stays "" until a
         * photo is taken and is stored as the local image path of offline rows.
         */
        String startImagePath = "";
        String endImagePath = "";
        Integer IMAGE1 = 1;
        Integer IMAGE2 = 2;
        Bitmap bitmapImage1, startImage;

        UserSession userSession;
        public static final String PREFS_NAME = "MyPrefsFile";

        /**
         * Created once in onCreate; its getSaveTripList decides in startTrip whether the offline
         * day limit applies.
         */
        SaveStartTripSQLValue saveStartTripSQLValue;
        SaveStartTripSQL saveStartTripSQL;

        List<LoginSuccessData> loginSuccessData = new ArrayList<>();

        final String TAG = "GPS";
        String formatted;
        LocationManager locationManager;
        ArrayList<String> permissions = new ArrayList<>();
        ArrayList<String> permissionsToRequest = new ArrayList<>();
        ArrayList<String> permissionsRejected = new ArrayList<>();
        Location loc;

        /**
         * Request code used by location_permission, which only asks when permissionsToRequest has
         * entries.
         */
        private final static int ALL_PERMISSIONS_RESULT = 101;
        GPSTracker gPSTracker;
        /**
         * isGPS and isNetwork are refreshed only by location_permission; getLocation and
         * onProviderEnabled rely on the last values it stored.
         */
        boolean isGPS = false;
        boolean isNetwork = false;
        /**
         * Starts true and becomes false once location_permission issues a permission request,
         * after which getLocation only logs.
         */
        boolean canGetLocation = true;
        String IMEI, imageurl, IMEIOnline;
        /**
         * Whole days between the stored offline submit date and today, computed in startTrip's
         * offline branch; it keeps its previous value when either date fails to parse.
         */
        Long tripDaysOffline;
        List<SaveStartTripData> startTripData = new ArrayList<>();
        List<NotEndedTripsAPISuccessData> notEndedTripsAPISuccessDataList = new ArrayList<>();
        /**
         * Holds the row id returned by the most recent local insert, from startTrip or
         * StoreNotEndedTripsThread.
         */
        private int _StartTrip_Id = 0;
        SimpleDateFormat sdf;
        /**
         * Read from preferences as "Dates" and "OfflineDates"; only the offline set is checked, by
         * the date picker when there is no network.
         */
        private Set<String> startTripDates = new HashSet<>();
        private Set<String> startTripDatesOffline = new HashSet<>();
        List<DisplayTripData> displayTripDataList = new ArrayList<>();

        /**
         * Request code passed to startActivityForResult for the camera and matched in
         * onActivityResult.
         */
        final int CAMERA_CAPTURE = 1;
        private Uri imageUri;
        final int PICK_IMAGE = 2;
        private String base64profile = "";

        FusedLocationProviderClient fusedLocationProviderClient;

        boolean registered = false;
        String encodeStartImage;

        boolean isServiceStarted = false;
        /**
         * updateMarker draws only while mMap is non-null and this flag is true.
         */
        boolean mapLoaded = false;


        final int delay = 1 * 60 * 1000; //milliseconds

        final int delay10 = 10 * 60 * 1000; //milliseconds

        private static Timer timer;


/**
 * Shows the no-internet banner when the screen resumes without a connected network; a change in
 * connectivity while the screen stays in front is not reflected until the next resume.
 */
@Override
protected void onResume() {
    super.onResume();
    RelativeLayout rl_internet = findViewById(R.id.rl_internet);

    if (isNetworkAvailable()) {
        rl_internet.setVisibility(View.GONE);
    } else {
        rl_internet.setVisibility(View.VISIBLE);


    }
}
@RequiresApi(api = Build.VERSION_CODES.M)
@Override
protected void onCreate(final Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_save_start_trip);
    // Keeps the display on while this screen is open, so it does not lock while the driver fills
    // the form.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // On Android 6 and above, asks for both location permissions and phone state with request code
    // 99; granting all of them restarts this screen in onRequestPermissionsResult.
    checkPermissions();
    clickback = findViewById(R.id.click_back_start_trip);
    clickback.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The back arrow opens TripDetailsActivity on top without finishing this screen,
            // unlike onBackPressed.
            Intent i = new Intent(SaveStartTripActivity.this, TripDetailsActivity.class);
            startActivity(i);
        }
    });

    settings = this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    editor = settings.edit();

    userSession = new UserSession(SaveStartTripActivity.this);
    appDatabase = AppDatabase.getInstance(this);

    // The trip code and date stored by a previous successful start prefill the fields; a new
    // online start overwrites both in the session.
    trip_code = userSession.getSingleField("tripcode");
    startDate = userSession.getSingleField("tripdate");
    dialog = new ProgressDialog(this);
    dialog.setTitle("Processing.....");
    dialog.setMessage("Submitting Your Data...");
    dialog.setCanceledOnTouchOutside(false);

    dialogLocation = new ProgressDialog(this);
    dialogLocation.setTitle("Processing.....");
    dialogLocation.setMessage("Getting Your Location...");
    dialogLocation.setCanceledOnTouchOutside(false);

//getting value from shared preference
    submitDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());


    db = settings.getString("DB","");
    user = settings.getString("User","");
    client = settings.getString("Client","");
    phone = settings.getString("Phone","");
    employeename=settings.getString("Employee_Name","");
    employeeid=settings.getString("Employee_ID","");
    active=settings.getString("Active","");
    token = settings.getString("Token","");
    // Unlike token, this copy defaults to "Token not found"; it is the value sent as the
    // authorisation argument of every request.
    tokenString=settings.getString("Token","Token not found");
    // The key is read exactly as written, including its space; a different spelling elsewhere
    // would return "".
    selfSalesFlag = settings.getString("Save _Sales_Flag", "");
    submitTripDateValidation = settings.getString("OfflineTripSubmitDate", "");
    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    _StartTrip_Id = 0;
    getIntent();
    saveStartTripSQLValue = new SaveStartTripSQLValue(this);
    saveStartTripSQL = new SaveStartTripSQL();
    displayTripDataList = AppController.getInstance().getTripDataList();
    // A missing key yields an empty set, so the offline date check finds nothing to block.
    startTripDates = settings.getStringSet("Dates", new HashSet<String>());
    startTripDatesOffline = settings.getStringSet("OfflineDates", new HashSet<String>());
    dateView = findViewById(R.id.select_start_trip_date);
    vehicleNumber= findViewById(R.id.start_trip_input_veh_number);
    startKilometer= findViewById(R.id.start_trip_input_start_km);
    startImageView= findViewById(R.id.startImage);
    startRouteDescription= findViewById(R.id.start_trip_input_start_desc);
    submit= findViewById(R.id.save_start_trip);
    iv_latlng_status = findViewById(R.id.iv_latlng_status);

try
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        currentDateTime = dateFormat.format(new Date());
    }
    catch (Exception e)
    {
        e.printStackTrace();
    }

    // Shared by the listener and the picker, so the picker reopens on the last date chosen.
    final Calendar myCalendar = Calendar.getInstance();

    // Only copies the picked year, month and day into myCalendar; formatting and the offline
    // duplicate check happen in the OK handler below.
    final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener()
    {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth)
        {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

    };

    dateView.setOnClickListener(new View.OnClickListener()
    {

        @Override
        public void onClick(View v)
        {

            // Built anew on each tap, seeded with myCalendar's current fields.
            final DatePickerDialog datePickerDialog = new DatePickerDialog(SaveStartTripActivity.this, dateSetListener,
                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
            // Set after show, this replaces the dialog's own OK button, so the listener is called
            // by hand below instead of by the dialog.
            datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE,"OK",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        final DatePicker datePicker =
                                datePickerDialog.getDatePicker();
                        // Feeds the picker's current values to the listener, so myCalendar holds
                        // the chosen date before it is formatted.
                        dateSetListener.onDateSet(datePicker, datePicker.getYear(),
                                datePicker.getMonth(), datePicker.getDayOfMonth());

                        String myFormat = "dd-MM-yyyy";
                        // The picker's month is 0-based as Calendar stores it; the pattern prints
                        // it 1-based and zero-padded, so picker month 2 on day 5 formats as
                        // "05-03-" followed by the four-digit year.
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        startDate = sdf.format(myCalendar.getTime());
                        dateView.setText(startDate);

                        // Dates are checked against the stored offline set only without a network;
                        // online, any selectable date is accepted here.
                        if (!isNetworkAvailable()) {

                            List<String> categoriesOffline = new ArrayList<>();
                            categoriesOffline.addAll(startTripDatesOffline);
                            // MyArrayList matches when any stored entry contains the picked text,
                            // so an entry holding several dates also blocks each of them.
                            MyArrayList arrayListOffline = new MyArrayList();
                            for (int i = 0; i < categoriesOffline.size(); i++) {
                                arrayListOffline.add(categoriesOffline.get(i));
                            }

                            // A match shows a non-cancellable popup whose only button leaves for
                            // TripDetailsActivity and finishes this screen.
                            if (arrayListOffline.contains(startDate)) {
                                LayoutInflater layoutInflaterAndroid1 = LayoutInflater.from(SaveStartTripActivity.this);
                                View promptView1 = layoutInflaterAndroid1.inflate(R.layout.trip_restriction_popup, null);
                                AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(SaveStartTripActivity.this);
                                alertDialogBuilder1.setView(promptView1);
                                alertDialogBuilder1.setCancelable(false);
                                TextView view = promptView1.findViewById(R.id.restrictionMessage);
                                Button close = promptView1.findViewById(R.id.restriction_close_btn);

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alert.dismiss();
                                        Intent intent = new Intent(SaveStartTripActivity.this, TripDetailsActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder1.create();
                                alert.show();
                            }
                        }
                    }
                }
            });
            //   min and max date Option in Date Picker Dialog
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.getDatePicker().setMinDate(new Date().getTime());

        }
    });

    // offlineDays is read whatever the network state, so a screen opened online that loses the
    // network before the start is saved still has its limit.
    {
        // Runs on the main thread during onCreate; the query is small but blocks creation until it
        // returns.
        dbHelper = new DBHelper(this.getApplicationContext());

        SQLiteDatabase dt = dbHelper.getReadableDatabase();
        // Reads the offline login table to get the allowed offline day count.
        Cursor cursor1 = dt.rawQuery("SELECT  id,usernameValue,passwordValue,offlineDays,screensValue FROM LoginOffline", null);
        // With no rows, offlineDays keeps its null default.
        if (cursor1.moveToFirst()) {
            do {
                cursor1.getInt(cursor1.getColumnIndex("id"));
                // If there are several rows, the last one's offlineDays wins. startTrip's offline
                // branch parses it.
                offlineDays = cursor1.getString(cursor1.getColumnIndex("offlineDays"));
            }
            while (cursor1.moveToNext());
        }
        // Console log of the offline day count read above.
        System.out.println("chck db for screens : " + offlineDays);
        cursor1.close();
    }

    // Tapping the photo circle either asks for camera permission or opens the camera.
    startImageView.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            checkCameraPermission();
            }
    });

// Reads providers and a first position as soon as the screen opens, so lat and lng can be set
// before the user submits.
location_permission();
            // Passes the application context, and the static field keeps the identifier for later
            // saves.
            getDeviceId(AppController.getContext());


    // All validation and saving is in startTrip, which also checks the view id.
    submit.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            startTrip(v);
        }
    });

    iv_location_refresh = findViewById(R.id.iv_location_refresh);
    TextView tv_location_refresf = findViewById(R.id.tv_location_refresf);
    iv_location_refresh.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Rotates the refresh icon half a turn about its centre over one second as feedback,
            // then location_permission re-reads providers and position.
            RotateAnimation rotate = new RotateAnimation(0, 180,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,
                    0.5f);
            rotate.setDuration(1000);
            rotate.setInterpolator(new LinearInterpolator());
            iv_location_refresh.startAnimation(rotate);
                    location_permission();
        }
    });
    tv_location_refresf.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
            // Same animation and refresh as the icon's handler, so tapping the label behaves
            // identically.
            RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            rotate.setDuration(1000);
            rotate.setInterpolator(new LinearInterpolator());

            iv_location_refresh.startAnimation(rotate);

                    location_permission();
        }
    });
    check_location();
    mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);


// check if service is already started
    isServiceStarted = getSharedPreferences("track", MODE_PRIVATE).getBoolean("isServiceStarted", false);
    // Both branches below overwrite this value, so the final flag is
    // LocationJobService.isJobRunning on Lollipop and above and false below.
    isServiceStarted = getSharedPreferences("track", MODE_PRIVATE).getBoolean("isServiceStarted", false);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        isServiceStarted = LocationJobService.isJobRunning;
    else
        isServiceStarted = false;

        // Listens for "LOCATION_UPDATE" broadcasts carrying latitude, longitude and datetime
        // extras.
        registerReceiver(locationReceiver, new IntentFilter("LOCATION_UPDATE"));

}


    /**
     * Accepts an update only when all three extras are present. It sets the double fields and
     * formatted but leaves lat and lng untouched, so startTrip still sends the last fix from
     * updateUI or location_permission.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null &&
                intent.hasExtra("latitude") &&
                intent.hasExtra("longitude")&&
                intent.hasExtra("datetime")) {



            latitude= intent.getDoubleExtra("latitude", 0);
            longitude = intent.getDoubleExtra("longitude", 0);

            formatted = intent.getStringExtra("datetime");
            Log.d(TAG, "LATITUDE-LONGITUDE---->"+longitude+"Latitude_BG-->"+latitude+"FM_TIME-->"+formatted);

        }

    }
};

/**
 * Called only after a successful online start. From Android 8 a background start must use
 * startForegroundService, and the started service then has to call startForeground within the
 * system's time limit.
 */
private void startLocationService() {
    Intent serviceIntent = new Intent(this, LocationService.class);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(serviceIntent);
    } else{
        startService(serviceIntent);
    }

}

    /**
     * Records a fix locally and moves the car marker. The row is written first, so a point is
     * saved even when the map is not ready.
     */
    private void updateMarker(final Location currentLatLng) {
        Toast.makeText(getApplicationContext(),"Longitude_BG-->"+currentLatLng.getLongitude()+"Latitude_BG-->"+currentLatLng.getLatitude(),Toast.LENGTH_SHORT).show();

        // The row carries the login identity and the coordinates as decimal strings; no trip code
        // or date is set here, because uploadStoredLocations attaches the current trip when it
        // sends.
        LatLongDetails latLongDetails = new LatLongDetails();
        latLongDetails.setDb(db);
        latLongDetails.setUser(user);
        latLongDetails.setClient(client);
        latLongDetails.setPhone(phone);
        latLongDetails.setSectorall("");
        latLongDetails.setEmployeename(employeename);
        latLongDetails.setEmployeeid(employeeid);
        latLongDetails.setActive(active);
        latLongDetails.setToken(token);
        latLongDetails.setLatitude(String.valueOf(currentLatLng.getLatitude()));
        latLongDetails.setLongitude(String.valueOf(currentLatLng.getLongitude()));

        // The insert runs on its own thread because Room rejects database access on the main
        // thread unless it is explicitly allowed.
        new Thread(new Runnable() {
            public void run() {
                long id = appDatabase.appDao().insertAll((latLongDetails));
                Log.d(TAG, "run: "+id);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }).start();


        final Handler handler1 = new Handler();
        // Schedules an empty task every 600000 ms, that is 10 minutes, starting at once; each call
        // to this method creates a further timer.
        final Timer timer1 = new java.util.Timer();
        TimerTask doAsynchronousTask1 = new TimerTask() {
            @Override
            public void run() {
                handler1.post(new Runnable() {
                    public void run() {
                    }
                });
            }
        };
        timer1.schedule(doAsynchronousTask1, 0, 600000); //execute in every 10 mins


        if (currentLatLng == null) {
            return;
        }
        // Drawing waits for both the map object and the map-loaded flag; before that only the
        // database row is kept.
        if (mMap != null && mapLoaded) {
            // The first fix places a flat car icon anchored at its centre, so setRotation turns it
            // about the position it marks.
            if (carMarker == null) {//place the car
                oldLocation = currentLatLng;
                MarkerOptions markerOpts = new MarkerOptions();
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car);
                markerOpts.icon(icon);
                markerOpts.anchor(0.5f, 0.5f);
                markerOpts.flat(true);
                markerOpts.position(new LatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude()));
                carMarker = mMap.addMarker(markerOpts);
                // Uses the fix's own bearing when the provider supplies one, else faces north at 0
                // degrees.
                if (currentLatLng.hasBearing()) {
                    bearing = currentLatLng.getBearing();
                } else {
                    bearing = 0;
                }
                carMarker.setRotation(bearing);
                moveThread = new MoveThread();
                // Seeds the camera target at zoom 16 and posts the camera move right away.
                moveThread.setNewPoint(new LatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude()), 16);//smooth zooming
                handler.post(moveThread);
                Log.e("MY_Location", "Longitude-->" + currentLatLng.getLongitude() + "Latitude-->" + currentLatLng.getLatitude());
            } else {
                // Without a bearing from the fix, the direction is computed from oldLocation,
                // which is set only when the marker is first placed, so it is measured from that
                // first point.
                if (currentLatLng.hasBearing()) {
                    bearing = currentLatLng.getBearing();
                } else {
                    bearing = oldLocation.bearingTo(currentLatLng);
                }
                carMarker.setRotation(bearing);
                // The camera target keeps the current zoom so a user's zoom survives updates; the
                // camera moves only when the marker animation ends and reposts moveThread.
                moveThread.setNewPoint(new LatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude()), mMap.getCameraPosition().zoom);//smooth zooming
                animateMarkerToICS(carMarker, new LatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude()));
            }
        }else Log.e("map null or not loaded", "");
    }



    /**
     * Reads all stored points on a worker thread, then hands off to the UI thread, because
     * uploadStoredLocations touches views and dialogs.
     */
    private void call_Localdb_latlongDetails() {

        new Thread(new Runnable() {
            public void run() {
                latLongDetailsList = appDatabase.appDao().getAlllatLongDetails();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      uploadStoredLocations();
                    }
                });
            }
        }).start();
    }



    /**
     * Builds one TripData per stored point and posts them together. With no stored points nothing
     * is sent and no dialog is shown.
     */
    private void uploadStoredLocations() {

        List<TripData> trip_array_list = new ArrayList<>();
        if (latLongDetailsList != null && latLongDetailsList.size() > 0) {

            for (int i = 0; i < latLongDetailsList.size(); i++) {
                final String latitude=latLongDetailsList.get(i).getLatitude();
                final String longitude=latLongDetailsList.get(i).getLongitude();
                final String current_time=latLongDetailsList.get(i).getDatetime();
                TripData tripData = new TripData();

                tripData.setLati(String.valueOf(latitude));
                tripData.setLongi(String.valueOf(longitude));
                // Every point is tagged with the current startDate and trip_code, not values saved
                // with the point, so all queued points are sent as part of the current trip.
                tripData.setDate(startDate);
                tripData.setTimestamp(current_time);
                tripData.setTripcode(trip_code);
                trip_array_list.add(tripData);
            }
        }


        if (trip_array_list.size() > 0) {

            // Without a network the submit button is disabled and the progress dialog shown, and
            // both stay that way until some later response or failure changes them.
            if (isNetworkAvailable()) {
                TripLocationValue tripLocationValue = new TripLocationValue();

                tripLocationValue.setDb(db);
                tripLocationValue.setUser(user);
                tripLocationValue.setClient(client);
                tripLocationValue.setPhone(phone);
                tripLocationValue.setEmployeename(employeename);
                tripLocationValue.setEmployeeid(employeeid);
                tripLocationValue.setActive(active);
                tripLocationValue.setSelf_salesflag(selfSalesFlag);
                tripLocationValue.setTripData(trip_array_list);




                final String tokenString = this.tokenString;
                Gson gson = new Gson();
                String req = gson.toJson(tripLocationValue);
                Log.d("GPS", "startTrip: " + new Gson().toJson(tripLocationValue));
                ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                Call<TripLocationSuccess> call = stationClient.StartTripLatLNG((tokenString), tripLocationValue);
                System.out.println("call " + call);
                call.enqueue(new Callback<TripLocationSuccess>() {
                    @Override
                    public void onResponse(Call<TripLocationSuccess> call, Response<TripLocationSuccess> response) {
                        int statusCode = response.code();
                        // Retrofit leaves the body null for non-2xx replies, so these are routed
                        // to onFailure with a message such as "HTTP 500".
                        if (response.body() == null) {
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }
                        String status = response.body().getStatus();
                        String successMsg =response.body().getMessage();

                        // Only HTTP 200 is acted on; any other code that still carries a body does
                        // nothing.
                        if (response.code() == 200) {
                            if (status.equals("Success")) {
                                if(dialog.isShowing()) {
                                    dialog.dismiss();
                                }


                                Toast.makeText(getApplicationContext(), successMsg, Toast.LENGTH_SHORT).show();

                                // On success a separate Room instance for "BroilerERP.db" is built
                                // on a worker thread and clearAllTables empties every table of
                                // that database, not just the location rows, before the location
                                // rows are deleted again.
                                new Thread( new Runnable() {
                                    public void run() {
                                        appDatabase = Room.databaseBuilder(getApplicationContext(),
                                                AppDatabase.class, "BroilerERP.db").build();
                                        appDatabase.clearAllTables();
                                        appDatabase.appDao().deleteAlllatLonginDetails();
                                    }
                                }).start();

                            } else if (status.equals("Fail")) {
                                submit.setEnabled(true);
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // The expired-token message is matched ignoring case; any other
                                // Fail message is shown as a toast.
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                                    LayoutInflater layoutInflaterAndroid1 = LayoutInflater.from(SaveStartTripActivity.this);
                                    View promptView1 = layoutInflaterAndroid1.inflate(R.layout.token_popup, null);
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveStartTripActivity.this);
                                    alertDialogBuilder.setView(promptView1);
                                    alertDialogBuilder.setCancelable(false);
                                    Button closeBtn = promptView1.findViewById(R.id.ok_btn);
                                    closeBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            alert.dismiss();
                                            Intent i = new Intent(SaveStartTripActivity.this, LoginActivity.class);
                                            // Local settings and editor shadow the fields;
                                            // removing these keys logs the user out before the
                                            // login screen opens.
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
                                            startActivity(i);
                                            finish();
                                        }
                                    });
                                    alert = alertDialogBuilder.create();
                                    alert.show();


                                } else {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Toast.makeText(SaveStartTripActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<TripLocationSuccess> call, Throwable t) {
                        // Network errors and non-2xx replies end here: the dialog is dismissed,
                        // submit re-enabled, and the error text shown.
                        Log.d("152Error", String.valueOf(t.getMessage()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        submit.setEnabled(true);
                        Toast.makeText(SaveStartTripActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
            else {
                submit.setEnabled(false);
                dialog.show();
            }


        }
    }

     /**
      * Animates the marker's position over 3000 ms. Property.of resolves the "position" property
      * through the Marker's getPosition and setPosition methods, and interpolate supplies each
      * frame's value.
      */
     static void animateMarkerToICS(Marker marker, LatLng finalPosition) {

        TypeEvaluator<LatLng> typeEvaluator = new TypeEvaluator<LatLng>() {
            @Override
            public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
                return interpolate(fraction, startValue, endValue);
            }
        };

        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        ObjectAnimator animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition);
        animator.setDuration(3000);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // When the marker arrives, the shared moveThread is posted so the camera follows
                // to the point set in updateMarker.
                handler.post(moveThread);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * This method takes 3 arguments - similar to getAnimatedValue()
     */
    public static LatLng interpolate(float fraction, LatLng a, LatLng b) {
        // function to calculate the in between values
        double lat = (b.latitude - a.latitude) * fraction + a.latitude;
        // Latitude is plain linear interpolation; longitude needs the wrap handling below.
        double lngDelta = b.longitude - a.longitude;

        // Take the shortest path across the 180th longitude.
        if (Math.abs(lngDelta) > 180) {
            // Worked case: from 170 to -170 the delta is -340, which becomes 20, so halfway gives
            // 180 and the end gives 190. LatLng wraps 190 into the -180 to 180 range as -170.
            lngDelta -= Math.signum(lngDelta) * 360;
        }
        double lng = lngDelta * fraction + a.longitude;
        return new LatLng(lat, lng);
    }



    @RequiresApi(api = Build.VERSION_CODES.M)
    public void location_permission()
    {
        // Provider state is read fresh on every call, and these flags then steer getLocation and
        // onProviderEnabled.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getting GPS status
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // getting network status
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        gPSTracker = new GPSTracker(SaveStartTripActivity.this);
        // With both providers off, a non-cancellable dialog points to location settings, and
        // getLocation still runs with both flags false.
        if (!isGPS && !isNetwork)
        {
            Log.d(TAG, "Connection off");
            new AlertDialog.Builder(SaveStartTripActivity.this).setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // Finishes, relaunches this screen from its own intent, then
                                    // opens settings on top, so returning from settings lands on a
                                    // fresh copy that re-reads providers.
                                    finish();
                                    startActivity(getIntent());
                                    startActivity(intent);
                                }
                            }).show();
            getLocation();

        }
        else
        {
            Log.d(TAG, "Connection on");
            // check permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsToRequest.size() > 0)
            {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
                Log.d(TAG, "Permission requests");
                canGetLocation = false;
            }
                // get location
                getLocation();
        }
        // check if GPS enabled
        if (gPSTracker.canGetLocation())
        {
            Log.d("your lat", "main" + gPSTracker.getLatitude());
            Log.d("your lang", "main" + gPSTracker.getLongitude());
            // When GPSTracker can supply a position, its values overwrite lat and lng, even if
            // getLocation has just set them from LocationManager.
            latitude = gPSTracker.getLatitude();
            longitude = gPSTracker.getLongitude();
            lat = String.valueOf(latitude);
            lng = String.valueOf(longitude);
            // Exactly 0,0 is treated as no permission: the user is sent to app settings and the
            // status icon turns red; any other value turns it green.
            if (longitude == 0.000000 && latitude == 0.000000) {
                Toast.makeText(getApplicationContext(), "Please Allow location permissions in settings", Toast.LENGTH_SHORT).show();
                openApppermissionscreen();
                iv_latlng_status.setImageResource(R.drawable.location_red);
            } else {
                iv_latlng_status.setImageResource(R.drawable.location_green);
            }
        }

    }

    /**
     * Cancel finishes this screen; Ok opens this package's app settings page and finishes it too,
     * so the screen restarts when the user comes back.
     */
    private void openApppermissionscreen() {
        try
        {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("Alert");
            builder.setCancelable(false);
            builder.setMessage("Please allow location permission to complete the transaction?");
            builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.setPositiveButton("Ok",new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new  Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);

                    finish();
                }
            });
            androidx.appcompat.app.AlertDialog alertDialog=builder.create();
            alertDialog.show();
        }
        catch( Exception e )
        {
            // A failure to build or show the dialog is only logged.
            Log.d("TAG", "Show Dialog: "+e.getMessage());
        }

    }

    private void check_location() {
    }

    /**
     * From API 29 the Android ID is used, since ordinary apps cannot read the telephony device
     * identifier there. Below 29 the telephony identifier is used when phone-state permission is
     * granted and it is non-null, else the Android ID.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {

        if(Build.VERSION.SDK_INT>=29)
        {
            deviceId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        else
        {

            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }


        return deviceId;    }


    /**
     * Removes this listener's LocationManager updates so no callbacks reach the destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
        Log.d(TAG, "onDestroy: It is calling on destroy");
    }

    /**
     * Validates in order: photo, date, vehicle number, start kilometre (non-empty and not "0"),
     * description. The first failure shows its message and stops. Then the network state picks the
     * online request or the offline insert.
     */
    private void startTrip(View v)
{
if (v.getId() == R.id.save_start_trip)
        {
        Log.d("login", "login");
        if (!TextUtils.isEmpty(encodeStartImage)) {
        startDate = dateView.getText().toString();
        // The date counts as unset only while the view still shows the exact placeholder
        // "dd-mm-yyyy".
        if (!dateView.getText().toString().equals("dd-mm-yyyy")) {
        vehicle_no = vehicleNumber.getText().toString();
        if (!vehicleNumber.getText().toString().equals("")) {
        start_kilometer = startKilometer.getText().toString();
        if (!startKilometer.getText().toString().equals("")) {
        // This is a text comparison, so "00" or "0.0" pass as non-zero.
        if (!startKilometer.getText().toString().equals("0")) {

        start_description = startRouteDescription.getText().toString();
        if (!startRouteDescription.getText().toString().equals("")) {
        // Check Internet Connectivity

        if (isNetworkAvailable()) {
        // Start Online Entry
        submit.setEnabled(false);
        // Submit stays disabled after success because the screen is left; the Fail and failure
        // paths re-enable it.
        dialog.show();

        // Creating Value Object for the Post parameter
        SaveStartTripValue startTripValue = new SaveStartTripValue();
        // The body is read straight from the views; lat and lng are null if no position was read
        // yet.
        startTripValue.setDate(dateView.getText().toString());
        startTripValue.setVehicleno(vehicleNumber.getText().toString());
        startTripValue.setStartkm(startKilometer.getText().toString());
        startTripValue.setBase64image(encodeStartImage);
        startTripValue.setStartdesc(startRouteDescription.getText().toString());
        startTripValue.setLat(lat);
        startTripValue.setLng(lng);
        startTripValue.setIMEIno(deviceId);
        startTripValue.setDb(db);
        startTripValue.setUser(user);
        startTripValue.setClient(client);
        startTripValue.setPhone(phone);
        startTripValue.setEmployeename(employeename);
        startTripValue.setEmployeeid(employeeid);
        startTripValue.setActive(active);
        startTripValue.setSelf_salesflag(selfSalesFlag);
        final String tokenString = this.tokenString;
        Gson gson = new Gson();
        String req = gson.toJson(startTripValue);
        Log.d("GPS", "startTrip: " + new Gson().toJson(startTripValue));
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<SaveStartTripSuccess> call = stationClient.StartTrip((tokenString), startTripValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<SaveStartTripSuccess>() {
@Override
public void onResponse(Call<SaveStartTripSuccess> call, Response<SaveStartTripSuccess> response) {
        int statusCode = response.code();
        // Same handling as in uploadStoredLocations: a missing body becomes a failure carrying the
        // HTTP code.
        if (response.body() == null) {
            onFailure(call, new Exception("HTTP " + response.code()));
            return;
        }
        String status = response.body().getStatus();
        String successMsg = response.body().getMessage();

        if (response.code() == 200) {
        if (status.equals("Success")) {

        // After a successful start, the server's list of not-ended trips is fetched. That list
        // replaces the local offline trip table in StoreNotEndedTripsThread.
        getIncompleteTrips(successMsg);

        if (dialog.isShowing()) {
        dialog.dismiss();
        }
        // When several trip entries come back, the last one's code wins; with none, trip_code
        // keeps the session value.
        startTripData = response.body().getSaveStartTripData();
        if (startTripData != null && startTripData.size() > 0) {
        for (int i = 0; i < startTripData.size(); i++) {
        trip_code = startTripData.get(i).getTripcode();
        }
        }
        userSession.StoreTripDetails(
        trip_code,
        startDate);
        startLocationService();
        // commit writes synchronously, so the flag is saved before the popup appears.
        editor.putString("startTripSuccess","startTripSuccess");
        editor.commit();
        // This local Dialog shadows the progress dialog field inside this block, so the button
        // below dismisses the popup, and onBackPressed then opens TripDetailsActivity.
        final Dialog dialog = new Dialog(SaveStartTripActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.trip_restriction_popup);

        TextView text = dialog.findViewById(R.id.restrictionMessage);
        text.setText(successMsg);
        Button dialogButton = dialog.findViewById(R.id.restriction_close_btn);
        dialogButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        dialog.dismiss();

        onBackPressed();
        }
        });

        dialog.show();




        } else if (status.equals("Fail")) {
        submit.setEnabled(true);
        if (dialog.isShowing()) {
        dialog.dismiss();
        }
        // Matched ignoring case, like the token check in uploadStoredLocations.
        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

        LayoutInflater layoutInflaterAndroid1 = LayoutInflater.from(SaveStartTripActivity.this);
        View promptView1 = layoutInflaterAndroid1.inflate(R.layout.token_popup, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveStartTripActivity.this);
        alertDialogBuilder.setView(promptView1);
        alertDialogBuilder.setCancelable(false);
        Button closeBtn = promptView1.findViewById(R.id.ok_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        // Clears the stored login keys before opening the login screen, so the user has to sign in
        // again.
        alert.dismiss();
        Intent i = new Intent(SaveStartTripActivity.this, LoginActivity.class);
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
        startActivity(i);
        finish();
        }
        });
        alert = alertDialogBuilder.create();
        alert.show();


        } else {
        if (dialog.isShowing()) {
        dialog.dismiss();
        }
        Toast.makeText(SaveStartTripActivity.this, successMsg, Toast.LENGTH_SHORT).show();
        }

        }
        }

        }

// Covers network errors and the non-2xx replies routed here from onResponse.
@Override
public void onFailure(Call<SaveStartTripSuccess> call, Throwable t) {
        Log.d("152Error", String.valueOf(t.getMessage()));
        if (dialog.isShowing()) {
        dialog.dismiss();
        }
        submit.setEnabled(true);
        Toast.makeText(SaveStartTripActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
        });
        } else {
        // Start Offline Entry
        submit.setEnabled(false);
        dialog.show();
        // When no local trip exists yet, the trip is saved without checking the offline day limit.
        if (saveStartTripSQLValue.getSaveTripList().isEmpty()) {
        SaveStartTripSQLValue saveStartTripValueOffline = new SaveStartTripSQLValue(this);
        SaveStartTripSQL saveStartTrip = new SaveStartTripSQL();
        // tripCod gives four random digits and String.valueOf on a char array joins them, so
        // digits 0,4,7,1 yield "RT_OFF_0471"; the digits are random, so two trips can get the same
        // code.
        int length = 4;
        saveStartTrip.tripCode = "RT_OFF_" + String.valueOf(tripCod(length));
        saveStartTrip.startTripDate = dateView.getText().toString();
        saveStartTrip.startTripBase64Image = encodeStartImage;
        saveStartTrip.startTripStartKM = startKilometer.getText().toString();
        saveStartTrip.startTripVehNumber = vehicleNumber.getText().toString();
        saveStartTrip.startTripStartDescription = startRouteDescription.getText().toString();
        saveStartTrip.startTripImei = deviceId;
        saveStartTrip.startLocalImagePath = startImagePath;
        saveStartTrip.startLocalSubmitDate = submitDate;
        saveStartTrip.onlineTripCode = "";
        // A flag of 0 marks a trip entered offline. It has no onlineTripCode yet. Rows rebuilt
        // from the server in StoreNotEndedTripsThread carry flag 1 and the server trip code.
        saveStartTrip.onlineFlag = String.valueOf(0);
        saveStartTrip.startTripLat = lat;
        saveStartTrip.startTripLng = lng;
        // The helper's insert returns the new row's id.
        _StartTrip_Id = saveStartTripValueOffline.insert(saveStartTrip);
        if (dialog.isShowing()) {
        dialog.dismiss();
        }
        Toast.makeText(this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
        // Opens the trip list without finishing this screen.
        Intent i = new Intent(this, TripDetailsActivity.class);
        startActivity(i);
        Log.d("ValueCheck", String.valueOf(saveStartTripValueOffline.getSaveTripList()));
        } else {

        // The same dd-MM-yyyy pattern used when submitDate was formatted, so both strings parse
        // alike.
        final SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");
        String inputString1 = submitTripDateValidation;
        String inputString2 = submitDate;
        Date date1 = null;
        Date date2 = null;
        try {
        date1 = myFormat.parse(inputString1);
        date2 = myFormat.parse(inputString2);
        // TimeUnit.DAYS.convert truncates: a stored date three days before today gives 259200000
        // ms, which is 3 days.
        long diff = date2.getTime() - date1.getTime();
        System.out.println("DaysCount: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
        tripDaysOffline = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
        e.printStackTrace();
        }

        // With offlineDays "5", a gap of 3 days saves the trip and a gap of 6 shows the limit
        // popup; a gap equal to the limit still saves.
        if (tripDaysOffline <= Integer.parseInt(offlineDays)) {
        SaveStartTripSQLValue saveStartTripValueOffline = new SaveStartTripSQLValue(this);
        SaveStartTripSQL saveStartTrip = new SaveStartTripSQL();
        int length = 4;
        saveStartTrip.tripCode = "RT_OFF_" + String.valueOf(tripCod(length));
        saveStartTrip.startTripDate = dateView.getText().toString();
        saveStartTrip.startTripBase64Image = encodeStartImage;
        saveStartTrip.startTripStartKM = startKilometer.getText().toString();
        saveStartTrip.startTripVehNumber = vehicleNumber.getText().toString();
        saveStartTrip.startTripStartDescription = startRouteDescription.getText().toString();
        saveStartTrip.startTripImei = deviceId;
        saveStartTrip.startLocalImagePath = startImagePath;
        saveStartTrip.startLocalSubmitDate = submitDate;
        saveStartTrip.onlineTripCode = "";
        saveStartTrip.onlineFlag = String.valueOf(0);
        saveStartTrip.startTripLat = lat;
        saveStartTrip.startTripLng = lng;
        _StartTrip_Id = saveStartTripValueOffline.insert(saveStartTrip);
        if (dialog.isShowing()) {
        dialog.dismiss();
        }
        Toast.makeText(this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();

        Intent i = new Intent(this, TripDetailsActivity.class);
        startActivity(i);
        Log.d("ValueCheck", String.valueOf(saveStartTripValueOffline.getSaveTripList()));
        } else {
        // The limit popup cannot be cancelled, and its button sends the user to the login screen,
        // finishing this one.
        LayoutInflater layoutInflaterAndroid1 = LayoutInflater.from(this);
        View promptView = layoutInflaterAndroid1.inflate(R.layout.days_limitation_popup, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(false);
        Button close = promptView.findViewById(R.id.okk_btn);
        close.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        alert.dismiss();
        Intent intent = new Intent(SaveStartTripActivity.this, LoginActivity.class);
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
        else
        {
        // Each failed check marks the field with an error and shows a toast.
        startRouteDescription.setError("You need Enter Start Description");
        Toast.makeText(this, "Enter Start Description", Toast.LENGTH_SHORT).show();
        }

        }
        else{
        startKilometer.setError("Start Kilometer should not be zero");
        Toast.makeText(this, "Start Kilometer should not be zero", Toast.LENGTH_SHORT).show();
        }

        }
        else
        {
        startKilometer.setError("You need Enter Start Kilometer");
        Toast.makeText(this, "Enter Start Kilometer", Toast.LENGTH_SHORT).show();
        }
        }
        else{
        vehicleNumber.setError("You need Enter Vehicle Number");
        Toast.makeText(this, "Enter Vehicle Number", Toast.LENGTH_SHORT).show();
        }
        }
        else {
        Toast.makeText(this, "Select Date", Toast.LENGTH_SHORT).show();
        }
        }
        else{
        Toast.makeText(this, "Attach Image", Toast.LENGTH_SHORT).show();
        }

        }
        }

    /**
     * Requests the server's not-ended trips for the same identity; on Success the list is stored
     * in the field that StoreNotEndedTripsThread then reads.
     */
    private void getIncompleteTrips(final String successMsg) {
        final NotEndedTripsAPIValue notEndedTripsAPIValue = new NotEndedTripsAPIValue();

        notEndedTripsAPIValue.setDb(db);
        notEndedTripsAPIValue.setUser(user);
        notEndedTripsAPIValue.setClient(client);
        notEndedTripsAPIValue.setEmployeename(employeename);
        notEndedTripsAPIValue.setEmployeeid(employeeid);
        notEndedTripsAPIValue.setPhone(phone);
        notEndedTripsAPIValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<NotEndedTripsAPISuccess> call = stationClient.NotEndedTripsAPI((tokenString), notEndedTripsAPIValue);
        call.enqueue(new Callback<NotEndedTripsAPISuccess>() {
            public void onResponse(Call<NotEndedTripsAPISuccess> call, final Response<NotEndedTripsAPISuccess> response) {
                int statusCode = response.code();
                if (response.body() == null)
                    throw new AssertionError();

                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (response.code() == 200) {

                    // The field must be assigned before the thread starts, since the thread
                    // iterates it.
                    if (status.equals("Success")) {
                        notEndedTripsAPISuccessDataList = response.body().getNotEndedTripsAPISuccessDataList();
                        StoreNotEndedTripsThread storeNotEndedTripsThread = new StoreNotEndedTripsThread();
                        storeNotEndedTripsThread.start();

                    } else if (status.equals("Fail")) {

                        // This comparison is case-sensitive and uses different capitalisation from
                        // the ignore-case token checks in startTrip and uploadStoredLocations.
                        if (msg.equals("Invalid Token.Please Login again")) {

                            LayoutInflater layoutInflaterAndroid1 = LayoutInflater.from(SaveStartTripActivity.this);
                            View promptView1 = layoutInflaterAndroid1.inflate(R.layout.token_popup, null);
                            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(SaveStartTripActivity.this);
                            alertDialogBuilder.setView(promptView1);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView1.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                    Intent intent = new Intent(SaveStartTripActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Only "logged" and "User_Name" are cleared here. The
                                    // token-expiry paths in startTrip and uploadStoredLocations
                                    // clear the full set of login keys.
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
                            Toast.makeText(SaveStartTripActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }


                    }
                }

            }

            public void onFailure(Call<NotEndedTripsAPISuccess> call, Throwable t) {

                // A failure is only logged and the local trip table is left as it was.
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Builds length characters, each a decimal digit chosen by java.util.Random; the console lines
     * are only log output.
     */
    public static char[] tripCod(int length) {

        System.out.println("Generating OTP using random() : ");
        System.out.print("You OTP is : ");

        String numbers = "0123456789";
        Random rndm_method = new Random();

        char[] digits = new char[length];
        for (int i = 0; i < length; i++) {
            digits[i] = numbers.charAt(rndm_method.nextInt(numbers.length()));
        }
        return digits;

    }

    /**
     * Every fix delivered by LocationManager overwrites lat and lng.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d("GPS", "onLocationChanged");
        updateUI(location);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    /**
     * Re-requests updates using isGPS and isNetwork as last set by location_permission; they are
     * not re-read here.
     */
    @Override
    public void onProviderEnabled(String s) {
        getLocation();
    }

    @Override
    public void onProviderDisabled(String s) {
        // Removes every update registration of this listener, including one made on the other
        // provider.
        if (locationManager != null) {
            locationManager.removeUpdates(SaveStartTripActivity.this);
        }

    }

    /**
     * Prefers GPS over the network provider and registers with a minimum time and distance of 0,
     * so each fix reaches onLocationChanged. The last known location, when there is one, is
     * applied immediately so lat and lng do not wait for a new fix.
     */
    private void getLocation() {
        try {

            if (canGetLocation) {
                Log.d("GPS", "Can get location");
                if (isGPS) {
                    Log.d("GPS", "GPS on");
                    // from GPS
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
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
                    Log.d("GPS", "NETWORK_PROVIDER on");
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
                Log.d("GPS", "Can't get location");
            }
            // check_location has an empty body.
            check_location();

        } catch (SecurityException e) {
            // Requests made without location permission throw SecurityException, which is caught
            // and printed.
            e.printStackTrace();
        }
    }

    private void getLastLocation() {
        try {
            // An empty Criteria with enabledOnly false lets getBestProvider choose among all
            // providers, enabled or not.
            Criteria criteria = new Criteria();
            String provider = locationManager.getBestProvider(criteria, false);
            if (provider == null)
                throw new AssertionError();
            Location location = locationManager.getLastKnownLocation(provider);
            Log.d("GPS", provider);
            Log.d("GPS", location == null ? "NO LastLocation" : location.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the permissions from wanted that are not yet granted.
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

        lat = Double.toString(loc.getLatitude());
        lng = Double.toString(loc.getLongitude());
        System.out.println("lat" + lat);
        System.out.println("lat" + lng);

    }

    /**
     * Below Android 6 permissions are granted at install, so they are reported as held.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    private boolean canAskPermission() {
        return true;
    }

    /**
     * A single missing permission triggers a request for all three under code 99.
     */
    private void checkPermissions()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    ||
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                    ||
                    checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED

                    ) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                      }, 99);
            }
        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 99)
        {
            int length = permissions.length;
            // An empty result array, as from a cancelled request, leaves allGranted false so the
            // screen is not restarted.
            boolean allGranted = grantResults.length > 0;
            for (int i = 0; i < length; i++)
            {
                String permission = permissions[i];
                // Each result entry is handled separately. Granting every entry restarts this
                // screen once and finishes the current one.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                {
                    allGranted = false;
                    // No rationale means the user chose not to be asked again, so only the app
                    // settings page can grant it; the dialog finishes this screen and opens that
                    // page.
                    if (!shouldShowRequestPermissionRationale(permission))
                    {
                        // user denied flagging NEVER ASK AGAIN:
                        // open another dialog directing to the app settings
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Permissions Required");
                        builder.setMessage("You have forcefully denied some of the required permissions" + "for this action. Please open settings, go to app permissions and allow them.").setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener()
                        {
                            public void onClick(final DialogInterface dialog, final int id)
                            {
                                final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                finish();
                                startActivity(intent);
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)||(Manifest.permission.ACCESS_COARSE_LOCATION).equals(permission)||(Manifest.permission.ACCESS_FINE_LOCATION).equals(permission))
                    {
                        showRationale(permission, R.string.permission_denied_contacts);

                        // user denied WITHOUT never ask again:
                        // explain why the permission is needed and ask again

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                this);
                        alertDialogBuilder.setTitle("Permissions Required");
                        alertDialogBuilder
                                .setMessage(
                                        "You have denied some of the required permissions for this action. Please allow the required permissions.")
                                .setPositiveButton("Allow",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog, final int which) {

                                                startActivity(getIntent());

                                            }
                                        })
                                .setCancelable(false).create().show();

                    }
                }
            }
            // When all are granted, the screen restarts so onCreate runs again with the
            // permissions in place.
            if (allGranted) {
                startActivity(getIntent());
                finish();
            }
        }
    }

    private void showRationale(String permission, int permission_denied_contacts) {
    }

    private String encodeStartTobase64(Bitmap image) {
        // JPEG at quality 35; Base64.DEFAULT inserts a line break every 76 characters of output.
        bitmapImage1 = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmapImage1.compress(Bitmap.CompressFormat.JPEG, 35, baos);
        byte[] imageBytes = baos.toByteArray();
        imageEncoded = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
        System.out.println("Base64:" + imageEncoded);
        return imageEncoded;
    }



    /**
     * Reports only whether an active network is connected, not whether the server can be reached.
     */
    private boolean isNetworkAvailable()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public String downloadImageAsBase64(String picurl) {
        // A null address gives null; any download or decode failure gives "".
        if (picurl != null) {
            Bitmap bitmap = null;
            String imageurlencode = "";
            try {
                // A permit-all thread policy keeps StrictMode from blocking network access on
                // whatever thread calls this; StoreNotEndedTripsThread calls it off the main
                // thread.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                URL newurl = new URL(picurl);
                bitmap = BitmapFactory.decodeStream(newurl.openConnection().getInputStream());
                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                // Re-encodes the downloaded picture as JPEG at quality 20 before Base64.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, bao);
                byte[] ba = bao.toByteArray();

                imageurlencode = Base64.encodeToString(ba, Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return imageurlencode;
        } else {
            return null;
        }
    }

    public String SaveImageToSDCard(String Imag, String fileName) {
        // An empty or undecodable string leaves no bitmap to write, and the catch below then
        // returns "".
        try {
            byte[] imageAsBytes = Base64.decode(Imag, Base64.DEFAULT);

            String photo_id = fileName;

            InputStream is = new ByteArrayInputStream(imageAsBytes);
            Bitmap image = BitmapFactory.decodeStream(is);

            String mBaseFolderPath = android.os.Environment
                    .getExternalStorageDirectory().getAbsolutePath()
                    + "/SampleFarm/Images";


            if (!new File(mBaseFolderPath).exists()) {
                new File(mBaseFolderPath).mkdirs();
            }

            // Files are named by fileName under SampleFarm/Images on external storage. An existing
            // file of the same name is overwritten.
            String mFilePath = mBaseFolderPath + "/" + photo_id
                    + ".jpg";
            File ouptFile = new File(mFilePath);
            // Opening the stream creates the file, so the exists check that follows finds it
            // present.
            FileOutputStream fOut = new FileOutputStream(ouptFile);


            if (!ouptFile.exists()) {
                ouptFile.createNewFile();
            }

            // writting compressed image to file
            image.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            is.close();
            image.recycle();
            fOut.flush();
            fOut.close();
            return mFilePath;

        } catch (Exception e) {
            Log.v("SaveFile", "" + e);
            return "";
        }
    }

    /**
     * Decodes the photo at startImagePath and rewrites the same file as JPEG at quality 35; the
     * decode must come first because opening the output stream truncates the file.
     */
    private void compressStartImage() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeFile(startImagePath, options);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(startImagePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 35, fos);

    }


    @Override
    public void onBackPressed() {
        // super finishes this activity, and TripDetailsActivity is then opened, so back always
        // lands on a new copy of the trip list.
        super.onBackPressed();
        Intent i = new Intent(this, TripDetailsActivity.class);
        finish();
        startActivity(i);
    }

    private void checkCameraPermission()
    {
        // The request is made whenever the camera permission is missing. Once it is granted, the
        // camera opens directly (below Android 10, once storage is granted too).
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Camera and both storage permissions are requested together with MY_REQUEST_CODE;
            // nothing reacts to that result here, so the user taps the image again after granting.
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CAMERA,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    MY_REQUEST_CODE);

        } else {
            cameraIntent();
        }
    }


    private void cameraIntent() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below Android 10 the media store insert needs the storage permission, so the photo
            // waits for it; the user then taps the image again.
            if (!checkExternalStoragePermission() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }
        }
        // Inserting an empty MediaStore entry yields a content Uri that the camera writes the
        // full-size photo into; imageUri keeps it for onActivityResult.
        values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "MyPicture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Asks the camera app for portrait orientation through an intent extra.
        cameraIntent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        startActivityForResult(cameraIntent, CAMERA_CAPTURE);
    }
    /**
     * Checking storage permissions
     */
    private boolean checkExternalStoragePermission() {
        // When permission is missing, this asks with code 225 and returns false; it returns true
        // only when already granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Permission not granted.");

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    225);

        } else {
            Log.i(TAG, "You already have permission!");
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns early and keeps any earlier photo and its encoding.
        if (resultCode == RESULT_CANCELED) {

            return;
        }
        if (requestCode == CAMERA_CAPTURE && resultCode == RESULT_OK) {

            try {
                // The full-size bitmap is used only for the on-screen preview.
                thumbnail = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                startImagePath=getRealPathFromURI(imageUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 8 decodes at one eighth of each dimension, so a 4000x3000 photo
                // becomes 500x375 before ImageUtil.convert makes the submitted string.
                options.inSampleSize = 8;
                Bitmap startImage = BitmapFactory.decodeFile(startImagePath, options);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                startImage.compress(Bitmap.CompressFormat.JPEG, 20, out);
                startImageView.setImageBitmap(thumbnail);
                encodeStartImage = ImageUtil.convert(startImage);
                Toast.makeText(SaveStartTripActivity.this, "Image Uploaded!", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(SaveStartTripActivity.this, "Could not read the photo, please take it again", Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Resolves the content Uri to a file path through the DATA column, reading the first row; the
     * cursor is created by managedQuery, which ties it to this activity.
     */
    public String getRealPathFromURI(Uri contentUri) {

        String [] proj={MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery( contentUri,
                proj, // Which columns to return
                null,       // WHERE clause; which rows to return (all rows)
                null,       // WHERE clause selection arguments (none)
                null); // Order-by clause (ascending by name)
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        return cursor.getString(column_index);
    }

    private String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG at quality 30, saved under IMAGE_DIRECTORY with the current time in milliseconds as
        // the file name.
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 30, bytes);

        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }

        try {
            File f = new File(wallpaperDirectory, Calendar.getInstance()
                    .getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            // Media scanning lets the gallery list the new file; the absolute path is returned, or
            // "" after an IOException.
            MediaScannerConnection.scanFile(this,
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
    public String getBase64FromFile(String path) {
        String encodeString = null;


  try {
    // Re-encodes at full quality; any failure, including running out of memory, returns null.
    Bitmap bmp = BitmapFactory.decodeFile(path);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();


      bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
      byte[] baat = baos.toByteArray();
      encodeString = Base64.encodeToString(baat, Base64.DEFAULT);
      Log.e(TAG, "getBase64FromFile: "+encodeString );

  }

        catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encodeString;
    }

 /**
  * A Runnable, not a thread: it builds the camera update on the handler's thread and applies it on
  * the UI thread. setNewPoint must run before the first post, since newPoint starts null.
  */
 private class MoveThread implements Runnable {

        LatLng newPoint;
        float zoom = 16;

        /**
         * Overwrites the target, so only the latest point and zoom are applied when run fires.
         */
        void setNewPoint(LatLng newPoint, float zoom) {
            this.newPoint = newPoint;
            this.zoom = zoom;
        }

        @Override
        public void run() {
            final CameraUpdate point = CameraUpdateFactory.newLatLngZoom(newPoint, zoom);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMap.animateCamera(point);
                }
            });
        }
    }
    /**
     * Replaces the whole local trip table with the server's not-ended trips: every existing row is
     * deleted first, including rows flagged 0 that were entered offline, then one row is inserted
     * per server trip.
     */
    class StoreNotEndedTripsThread extends Thread
    {
        @Override
        public void run()
        {
            SaveStartTripSQLValue saveStartTripValueOffline = new SaveStartTripSQLValue(SaveStartTripActivity.this);
            // One object is reused for every insert, with all of its fields overwritten each time
            // round the loop.
            SaveStartTripSQL saveStartTrip = new SaveStartTripSQL();
            saveStartTripValueOffline.deleteAllrecord();
            for (int i = 0; i < notEndedTripsAPISuccessDataList.size(); i++) {
                int length = 4;
                // Each server trip gets a fresh random local code, and its real code goes into
                // onlineTripCode below.
                saveStartTrip.tripCode = "RT_OFF_" + String.valueOf(tripCod(length));
                saveStartTrip.startTripDate = notEndedTripsAPISuccessDataList.get(i).getDate();
                // The start photo is downloaded and re-encoded on this background thread.
                // downloadImageAsBase64 returns "" if the download or decode fails, and that "" is
                // then given to SaveImageToSDCard.
                saveStartTrip.startTripBase64Image = downloadImageAsBase64("https://records.example/BroilerApp_withlatlong/" + notEndedTripsAPISuccessDataList.get(i).getSpath() + notEndedTripsAPISuccessDataList.get(i).getStartkmphoto());
                saveStartTrip.startTripStartKM = notEndedTripsAPISuccessDataList.get(i).getStartkm();
                saveStartTrip.startTripVehNumber = notEndedTripsAPISuccessDataList.get(i).getVehicleno();
                saveStartTrip.startTripStartDescription = notEndedTripsAPISuccessDataList.get(i).getStartdesc();
                saveStartTrip.startTripImei = notEndedTripsAPISuccessDataList.get(i).getStartIMEIno();
                // The millisecond timestamp names the image file, so each saved picture gets a
                // distinct name unless two fall in the same millisecond.
                SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmssSSS");
                String dt = sdf.format(new Date());
                saveStartTrip.startLocalImagePath = SaveImageToSDCard(saveStartTrip.startTripBase64Image, dt);
                // The submit date is reset to today on this worker thread, changing the field that
                // startTrip's offline branch compares.
                submitDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                saveStartTrip.onlineTripCode = notEndedTripsAPISuccessDataList.get(i).getTripcode();
                saveStartTrip.onlineFlag = String.valueOf(1);
                saveStartTrip.startLocalSubmitDate = submitDate;
                saveStartTrip.startTripLat = notEndedTripsAPISuccessDataList.get(i).getStartlat();
                saveStartTrip.startTripLng = notEndedTripsAPISuccessDataList.get(i).getStartlong();
                _StartTrip_Id = saveStartTripValueOffline.insert(saveStartTrip);
            }

            // Closes the progress dialog after the rebuild, if it is still showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }


        }

    }

// contains() matches any element that contains the given text
public class MyArrayList extends ArrayList<String> {
    @Override
    public boolean contains(Object obj) {
        // Follows the substring rule of indexOf below, not equals.
        return indexOf(obj) >= 0;
    }

    @Override
    public int indexOf(Object obj) {
        // A null query matches the first null element; otherwise the first element whose text
        // contains the query's text wins, so "ABCD" matches a query of "BC" at index 0, and -1
        // means no element contains it.
        int size = size();
        if (obj == null) {
            for (int i = 0; i < size; i++) {
                if (get(i) == null) {
                    return i;
                }
            }
        } else {
            for (int i = 0; i < size; i++) {
                if (get(i).contains(String.valueOf(obj))) {
                    return i;
                }
            }
        }
        return -1;
    }
}
}

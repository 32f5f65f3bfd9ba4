/*
 * Collects the closing details of a vehicle trip and records the trip's end on the server or in
 * the local offline trip table. Those details are the end odometer reading, a camera photo, a
 * description and the device's location. onCreate decides once whether the device is online, loads
 * the matching trip fields from the MyPrefsFile preferences, wires the kilometer watcher, photo
 * capture and location refresh, then starts a location lookup. The location methods fill endlat
 * and endlng, onActivityResult fills the photo path and encoded image, and the submit handler
 * validates the form before endTrip reads all of these fields. A successful online end deletes the
 * local trip row, stops LocationService, clears the Room database and returns to
 * TripDetailsActivity, while an offline end updates the stored trip row instead.
 */
package com.garsatra.tulassibroilers.Activities.TripDetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.Models.Login.LoginSuccessData;
import com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip.DisplayTripData;
import com.garsatra.tulassibroilers.Models.TripModel.EndTrip.SaveEndTripData;
import com.garsatra.tulassibroilers.Models.TripModel.EndTrip.SaveEndTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.EndTrip.SaveEndTripValue;
import com.garsatra.tulassibroilers.Models.TripModel.StartTrip.SaveStartTripData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.Utils.GPSTracker;
import com.garsatra.tulassibroilers.Utils.ImageUtil;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LocationListener so that LocationManager can deliver fixes to onLocationChanged and
 * provider changes to the callbacks below. The spinner-selection callbacks it also implements have
 * empty bodies.
 */
public class SaveEndTripActivity extends AppCompatActivity implements LocationListener, AdapterView.OnItemSelectedListener{

    ImageView clickback;
    CircleImageView endImageView;
    /**
     * selfSalesFlag is read from preferences and sent with the online end request. imageEncoded
     * holds the last string produced by encodeEndTobase64.
     */
    String selfSalesFlag,imageEncoded;
    TextView sdate,vehicle,skilo,tcode;
    /**
     * endImagePath is the file path of the captured photo and is what the offline submit checks.
     * encodeEndImage is the encoded photo and is what the online submit checks. skm is the start
     * reading as text, and online end readings are compared against it.
     */
    String dt,endImagePath="",tripCode,date,skm,veh_no,end_kilometer,encodeEndImage;
    Integer IMAGE1 = 1, IMAGE2 = 2;
    Button submit,dismiss;
    EditText totalKilometer,endKilometer,endRouteDescription;
    TextView text;
    Set<String> offlineStartTripDates = new HashSet<>();
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    private List<LoginSuccessData> loginSuccessData = new ArrayList<>();
    List<SaveStartTripData> startTripData = new ArrayList<>();
    List<DisplayTripData> displayTripDataList = new ArrayList<>();
    List<SaveEndTripData> endTripData= new ArrayList<>();
    String db,user,client,phone,employeename,employeeid,active;
    ProgressDialog dialog;
    AlertDialog alert;
    String end_description;
    /**
     * Distance driven, end reading minus start reading. It is set from the read-only total field
     * at submit and sent as text. If that field does not parse, the earlier value stays, starting
     * at 0.
     */
    long totalKilo;
    String tokenString;
    TextView dateView;
    AppDatabase appDatabase;
    SaveStartTripSQL saveStartTrip;
    private Bitmap thumbnail;
    SaveStartTripSQLValue saveStartTripValue;
    String sDescOffline,sImagePathOffline,tripCodeOffline,dateOffline,skmOffline,veh_noOffline,startImeiOffline,tripId;
    String eDescOffline,eImagePathOffline,endIMEI,ekmOffline,tkmOffline,endImeiOffline,imageurl;
    private Bitmap profilebit;

    /**
     * Latest coordinates as text, written by location_permission from the tracker and by updateUI
     * from each fix. endTrip sends them as the trip's end point, and they stay null until some
     * reading arrives.
     */
    String endlat,endlng;
    double latitude, longitude;
    GPSTracker gPSTracker;
    Location loc;
    FusedLocationProviderClient fusedLocationProviderClient;

    final String TAG = "GPS";
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private static final long MIN_TIME_BW_UPDATES = 0;
    LocationManager locationManager;
    private static final int ALL_PERMISSIONS_RESULT = 101;
    ArrayList<String> permissions = new ArrayList<>();
    ArrayList<String> permissionsToRequest = new ArrayList<>();
    ArrayList<String> permissionsRejected = new ArrayList<>();
    int startTripId;
    boolean isGPS = false;
    boolean isNetwork = false;
    /**
     * Cleared when location_permission issues a runtime permission request. After that,
     * getLocation only logs and registers for no updates.
     */
    boolean canGetLocation = true;
    private int _StartTrip_Id = 0;
    boolean online;
    ImageView iv_location_refresh,iv_latlng_status;

    /**
     * Request code for the camera launch in cameraIntent. onActivityResult matches on it.
     */
    final int CAMERA_CAPTURE = 1;
    final int PICK_IMAGE = 2;
    private String base64profile = "";
    /**
     * Guards unregisterReceiver in the success path. The surrounding catch also absorbs the
     * exception that unregistering a receiver that was never registered raises.
     */
    boolean registered = false;
    private ContentValues values;
    /**
     * MediaStore row created just before the camera is launched. The camera writes the photo to it
     * and onActivityResult reads it back, so it must still hold that Uri when the result arrives.
     */
    private Uri imageUri;

    /**
     * Same name as the "MyPrefsFile" literal passed to getSharedPreferences elsewhere in this
     * class, so both refer to one preferences store.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    public static final String JOB_STATE_CHANGED = "jobStateChanged";
    public static final int MY_REQUEST_CODE = 4;
    private static final String IMAGE_DIRECTORY = "/demonuts";
    /**
     * Static, so it is shared by every instance of this activity. getDeviceId fills it during
     * onCreate, and endTrip reads it for both online and offline ends.
     */
    private static String deviceId;

    /**
     * Runs on every return to the screen, so the no-internet banner follows the current connection
     * while the data source chosen in onCreate stays as it was.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_end_trip);

        // The back arrow starts the trip details screen without finishing this activity, unlike
        // onBackPressed, which finishes first.
        clickback = findViewById(R.id.click_back_end_trip);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SaveEndTripActivity.this, TripDetailsActivity.class);
                startActivity(intent);
            }
        });

        // One progress dialog serves the whole save. Touches outside it do not close it, so the
        // form stays covered while endTrip runs.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading...");
        dialog.setMessage("Saving Your Data...");
        dialog.setCanceledOnTouchOutside(false);

        // Mode 0 is MODE_PRIVATE. The editor made here writes the startTripSuccess flag after an
        // online end, while the popup buttons in endTrip make their own editors.
        settings = getSharedPreferences("MyPrefsFile", 0);
        editor = settings.edit();

        appDatabase = AppDatabase.getInstance(SaveEndTripActivity.this);
        // Requests location and phone-state permissions if any of them is missing. The answer
        // arrives in onRequestPermissionsResult under code 99.
        checkPermissions();

        // The online or offline set of trip fields is chosen once, at creation. Online reads the
        // session keys and the View* trip keys; offline reads the Offline* keys. The submit
        // handler and endTrip keep this choice, since only its fields are loaded.
        online = isNetworkAvailable();
        if (online) {

            db = settings.getString("DB", "");
            user = settings.getString("User", "");
            client = settings.getString("Client", "");
            phone = settings.getString("Phone", "");
            employeename = settings.getString("Employee_Name", "");
            employeeid = settings.getString("Employee_ID", "");
            active = settings.getString("Active", "");
            selfSalesFlag = settings.getString("Save _Sales_Flag","");
            // Missing trip keys fall back to "not_found" and the token to "Token not found", so
            // none of these strings is null. The start reading is later parsed as a long in the
            // watcher and the submit handler.
            tokenString = settings.getString("Token","Token not found");
            skm = settings.getString("ViewTotalKM", "not_found");
            tripCode = settings.getString("ViewTripCode", "not_found");
            date = settings.getString("ViewStartDate", "not_found");
            veh_no = settings.getString("ViewVehicleNumber","not_found");

        } else {
            skmOffline = settings.getString("OfflineStartKm","not_found");
            tripCodeOffline = settings.getString("OfflineTripCode","not_found");
            dateOffline = settings.getString("OfflineDate","not_found");
            veh_noOffline = settings.getString("OfflineVehicleNumber","not_found");
            // Names the local trip row that the offline endTrip updates. It is parsed there with
            // Integer.parseInt.
            tripId = settings.getString("OfflineTripId","not_found");
            sDescOffline = settings.getString("OfflineStartDescription","not_found");
            sImagePathOffline = settings.getString("OfflineStartBase64","not_found");
            startImeiOffline = settings.getString("OfflineStartImei","not_found");

            final Intent intent = getIntent();
            _StartTrip_Id = 0;

            saveStartTripValue = new SaveStartTripSQLValue(SaveEndTripActivity.this);
            saveStartTrip = new SaveStartTripSQL();
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(SaveEndTripActivity.this);
        totalKilometer = findViewById(R.id.total_kilometer);
        endKilometer = findViewById(R.id.end_kilo);
        endImageView = findViewById(R.id.end_image);
        endRouteDescription = findViewById(R.id.end_description);

        if (online) {
            // Recomputes the total on each keystroke. The field first shows the stored totalKilo,
            // then, if both readings parse as longs, end minus start. Example: start "1200" and
            // typed "1350" give 150. A partial entry such as "13" gives -1187, which submit later
            // rejects because 13 is not above 1200. If a reading does not parse, the field keeps
            // showing the stored totalKilo.
            endKilometer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    totalKilometer.setText(String.valueOf(totalKilo));
                    if (!endKilometer.getText().toString().isEmpty() && !skm.isEmpty()) {
                        try {
                            totalKilometer.setText("" + (Long.parseLong(endKilometer.getText().toString()) - Long.parseLong(skm)));
                        } catch (Exception e)
                        {

                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            } else {

            // Same calculation as the online watcher, but against the offline start reading
            // skmOffline.
            endKilometer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    totalKilometer.setText(String.valueOf(totalKilo));
                    if (!endKilometer.getText().toString().isEmpty() && !skmOffline.isEmpty()) {
                        try {
                            totalKilometer.setText("" + (Long.parseLong(endKilometer.getText().toString()) - Long.parseLong(skmOffline)));
                        } catch (Exception e)
                        {

                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        // The total field is read-only to the user; only the text watchers write to it.
        totalKilometer.setEnabled(false);
        tcode = findViewById(R.id.view_trip_code);
        sdate = findViewById(R.id.view_trip_date);
        skilo = findViewById(R.id.view_trip_skm);
        vehicle = findViewById(R.id.view_trip_veh_no);
        iv_latlng_status = findViewById(R.id.iv_latlng_status);

        if (online)
        {
            tcode.setText(tripCode);
            sdate.setText(date);
            skilo.setText(skm);
            vehicle.setText(veh_no);

        } else {
            tcode.setText(tripCodeOffline);
            sdate.setText(dateOffline);
            skilo.setText(skmOffline);
            vehicle.setText(veh_noOffline);
        }


        // Fills the static deviceId from the application context before any submit can read it.
        getDeviceId(AppController.getContext());

        submit = findViewById(R.id.trip_end_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure: a photo is attached,
                // the end reading is present, the end reading is strictly above the start, and a
                // description is present. Only then does endTrip run. The online and offline
                // branches differ only in which photo field and which start reading they check.
                if (v.getId() == R.id.trip_end_submit) {

                    if (online) {
                        Log.d("login", "login");
                        if (!TextUtils.isEmpty(encodeEndImage)) {

                            end_kilometer = endKilometer.getText().toString();
                            if (!endKilometer.getText().toString().equals("")) {
                                // Strictly greater, so an end reading equal to the start, such as
                                // 1200 against 1200, gets the "Greater value" error.
                                if (Long.parseLong(endKilometer.getText().toString()) >
                                        Long.parseLong(skm)) {
                                    try {
                                        // The total is taken from the display field rather than
                                        // recomputed, so it is whatever the watcher last wrote for
                                        // the current end reading.
                                        totalKilo = Long.parseLong(totalKilometer.getText().toString());
                                    } catch (NumberFormatException nfe) {
                                        System.out.println("not a number");
                                    }
                                    end_description = endRouteDescription.getText().toString();
                                    if (!endRouteDescription.getText().toString().equals("")) {
                                        endTrip(v);
                                    } else {
                                        endRouteDescription.setError("You need Enter End Description");
                                        Toast.makeText(SaveEndTripActivity.this, "Enter End Description", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    endKilometer.setError("You need Enter Greater value than Start Kilometer");
                                    Toast.makeText(SaveEndTripActivity.this, "Enter Greater value than Start Kilometer", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                endKilometer.setError("You need Enter End Kilometer");
                                Toast.makeText(SaveEndTripActivity.this, "Enter End Kilometer", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SaveEndTripActivity.this, "Attach Image", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Offline mode checks the photo's file path rather than the encoded
                        // string. onActivityResult sets the path before it decodes the image.
                        if (!TextUtils.isEmpty(endImagePath)) {

                            end_kilometer = endKilometer.getText().toString();
                            if (!endKilometer.getText().toString().equals("")) {
                                if (Long.parseLong(endKilometer.getText().toString()) > Long.parseLong(skmOffline)) {
                                    try {
                                        totalKilo = Long.parseLong(totalKilometer.getText().toString());
                                    } catch (NumberFormatException nfe) {
                                        System.out.println("not a number");
                                    }
                                    end_description = endRouteDescription.getText().toString();
                                    if (!endRouteDescription.getText().toString().equals("")) {
                                        endTrip(v);
                                    } else {
                                        endRouteDescription.setError("You need Enter End Description");
                                        Toast.makeText(SaveEndTripActivity.this, "Enter End Description", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    endKilometer.setError("You need Enter Greater value than Start Kilometer");
                                    Toast.makeText(SaveEndTripActivity.this, "Enter Greater value than Start Kilometer", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                endKilometer.setError("You need Enter End Kilometer");
                                Toast.makeText(SaveEndTripActivity.this, "Enter End Kilometer", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SaveEndTripActivity.this, "Attach Image", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        final Calendar myCalendar = Calendar.getInstance();
        // Copies the picked year, month and day into myCalendar. The month value is zero-based, as
        // DatePicker reports it.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            }
        };

        // Tapping the photo circle checks camera permission and opens the camera once it is
        // granted.
        endImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCameraPermission();

            }
        });
        // The location is looked up once at creation. The refresh icon and its label each repeat
        // the lookup.
        location_permission();
        iv_location_refresh = findViewById(R.id.iv_location_refresh);
        TextView tv_location_refresf = findViewById(R.id.tv_location_refresf);
        iv_location_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns the refresh icon half a turn about its centre over one second at constant
                // speed while the lookup runs again.
                RotateAnimation anim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(1000);
                anim.setInterpolator(new LinearInterpolator());
                iv_location_refresh.startAnimation(anim);
                location_permission();

            }
        });
        tv_location_refresf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RotateAnimation anim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(1000);
                anim.setInterpolator(new LinearInterpolator());
                iv_location_refresh.startAnimation(anim);
                location_permission();

            }
        });

        check_location();
    }


    /**
     * Obtains the location by two routes. getLocation registers this activity for provider
     * updates, and the GPSTracker is asked for an immediate reading. The tracker's coordinates are
     * written to endlat and endlng at once, and later fixes arriving through onLocationChanged
     * overwrite them.
     */
    public void location_permission() {

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Provider states are read again on each call, so after switching location on, tapping
        // refresh picks up the change.
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        gPSTracker = new GPSTracker(this);

        if (isGPS || isNetwork) {

            Log.d("GPS", "Connection on");
            // A runtime request is only made on Android 6.0 and later, and only when
            // permissionsToRequest has entries. Making it clears canGetLocation, so the
            // getLocation call that follows registers nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
                Log.d("GPS", "Permission requests");
                canGetLocation = false;
            }

            getLocation();

        }
        else {
            Log.d("GPS", "Connection off");
            // Shown when both providers are off. Its button finishes this activity, relaunches it
            // with the same intent, and then opens location settings on top, so returning from
            // settings lands on a fresh copy that checks the providers again.
            new AlertDialog.Builder(SaveEndTripActivity.this).setCancelable(false).setMessage(R.string.gps_network_not_enabled).setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    finish();
                    startActivity(getIntent());
                    startActivity(intent);
                }
            }).show();
            {
                // Runs right after the dialog is shown, not after it is answered. With both
                // providers off, getLocation registers no updates and at most resets an earlier
                // fix to zero.
                getLocation();
            }
        }
        if (gPSTracker.canGetLocation()) {
            Log.d("your lat", "main" + gPSTracker.getLatitude());
            Log.d("your lang", "main" + gPSTracker.getLongitude());
            latitude = gPSTracker.getLatitude();
            longitude = gPSTracker.getLongitude();

            endlat = String.valueOf(latitude);
            endlng = String.valueOf(longitude);
            Toast.makeText(getApplicationContext(), "Latitude:->" + latitude + "Longitude:->" + longitude, Toast.LENGTH_SHORT).show();

            // Exactly 0.0 for both coordinates is taken as no usable location: the permission
            // dialog opens and the status icon turns red. Any other pair, even 0.0001 and 0.0,
            // turns the icon green.
            if (longitude == 0.0 && latitude == 0.0) {
                Toast.makeText(getApplicationContext(), "Please Allow location permissions in settings", Toast.LENGTH_SHORT).show();
                openApppermissionscreen();
                iv_latlng_status.setImageResource(R.drawable.location_red);
            } else {
                iv_latlng_status.setImageResource(R.drawable.location_green);
            }
        }
    }
    /**
     * Both buttons end this activity. Cancel just finishes it, while Ok first opens this app's
     * system settings page where location permission can be granted. The dialog is not cancelable,
     * so back or an outside tap do not close it. Any exception while building or showing it is
     * only logged.
     */
    private void openApppermissionscreen(){
        try {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SaveEndTripActivity.this);
            //set title
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("Alert");
            builder.setCancelable(false);

            //set message
            builder.setMessage("Please allow location permission to complete the transaction?");
            //set negative button
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            //set positive button
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromParts("package", SaveEndTripActivity.this.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    finish();

                }
            });
            //show dialog
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();

        } catch (Exception e) {
            Log.d("TAG", "Show Dialog: " + e.getMessage());
        }
    }
    private void check_location() {
    }

    /**
     * From Android 10 on, it uses the Settings.Secure ANDROID_ID. Below that, it uses the
     * telephony device id when READ_PHONE_STATE is granted and the id is non-null, and otherwise
     * falls back to ANDROID_ID. The value is stored in the static field and also returned.
     */
    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The permission test comes first and && short-circuits, so getDeviceId is not called
            // on the telephony manager when READ_PHONE_STATE is not granted.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
     * Called only from the submit handler after validation, which has already set end_kilometer,
     * totalKilo and end_description. Online mode sends the end through the API, while offline mode
     * writes the end fields into the local trip row. Both first disable submit and show the
     * progress dialog.
     */
    private void endTrip(View v) {

        if (online) {
            submit.setEnabled(false);
            dialog.show();
            SaveEndTripValue saveEndTripValue = new SaveEndTripValue();
            // Request fields come from the online set loaded in onCreate, the form values, the
            // location strings, the static deviceId and the encoded photo. endlat and endlng are
            // still null if no location reading arrived.
            saveEndTripValue.setDate(date);
            saveEndTripValue.setVehicleno(veh_no);
            saveEndTripValue.setStartkm(skm);
            saveEndTripValue.setEndkm(end_kilometer);
            saveEndTripValue.setBase64image(encodeEndImage);
            saveEndTripValue.setTotalkm(String.valueOf(totalKilo));
            saveEndTripValue.setTripcode(tripCode);
            saveEndTripValue.setEnddesc(end_description);
            saveEndTripValue.setLat(endlat);
            saveEndTripValue.setLng(endlng);
            saveEndTripValue.setIMEIno(deviceId);
            saveEndTripValue.setDb(db);
            saveEndTripValue.setUser(user);
            saveEndTripValue.setClient(client);
            saveEndTripValue.setPhone(phone);
            saveEndTripValue.setEmployeename(employeename);
            saveEndTripValue.setEmployeeid(employeeid);
            saveEndTripValue.setActive(active);
            saveEndTripValue.setSelf_salesflag(selfSalesFlag);
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            // enqueue runs the call off the main thread. On Android, Retrofit delivers the
            // callbacks on the main thread, so they may touch views directly.
            Call<SaveEndTripSuccess> call = stationClient.EndTrip(tokenString,saveEndTripValue);
            System.out.println("call " + call);
            call.enqueue(new Callback<SaveEndTripSuccess>() {
                @Override
                public void onResponse(Call<SaveEndTripSuccess> call, Response<SaveEndTripSuccess> response) {
                    int code = response.code();
                    // A response without a parsed body, as with an error status, is handed to
                    // onFailure with an "HTTP <code>" message, which re-enables submit and shows
                    // that text. For example, a 500 reply produces the toast "HTTP 500".
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    final String msg = response.body().getMessage();
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            SaveStartTripSQLValue saveStartTripValueOffline = new SaveStartTripSQLValue(SaveEndTripActivity.this);
                            SaveStartTripSQL saveStartTrip = new SaveStartTripSQL();
                            // Deletes the local trip row with this trip code, because the server
                            // has now accepted the trip's end.
                            saveStartTripValueOffline.deleteEndedTrip(tripCode);

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            endTripData = response.body().getSaveEndTripData();
                            // commit writes synchronously, so the flag is stored before the code
                            // below runs.
                            editor.putString("startTripSuccess","startTripSuccess");
                            editor.commit();
                            SaveEndTripActivity saveEndTripActivity = SaveEndTripActivity.this;
                            // Stops the LocationService that belongs to the trip now ended.
                            Intent serviceIntent = new Intent(saveEndTripActivity, LocationService.class);
                            stopService(serviceIntent);

                            Runnable clearDatabase = new Runnable() {
                                @Override
                                public void run() {
                                    // Room does not allow clearAllTables on the main thread, so
                                    // the wipe runs on this separate thread, on the shared
                                    // instance taken in onCreate.
                                    appDatabase.clearAllTables();
                                    appDatabase.appDao().deleteAlllatLonginDetails();
                                }
                            };
                            // The thread is started and not joined, so the database wipe may still
                            // be running when the success popup appears.
                            Thread t = new Thread(clearDatabase);
                            t.start();

                            try {
                                // The catch covers any failure in unregistering, so the success
                                // path continues regardless.
                                if (registered) {
                                    unregisterReceiver(jobStateChanged);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The success popup shows the server's message and cannot be
                            // cancelled. Its close button dismisses the alert field, which is
                            // assigned after the listener is attached; clicks can only come after
                            // show, so the field is set by then.
                            View promptView = LayoutInflater.from(SaveEndTripActivity.this).inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveEndTripActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(msg);
                            Button close = promptView.findViewById(R.id.close_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(SaveEndTripActivity.this, TripDetailsActivity.class);
                                    Toast.makeText(SaveEndTripActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // Removes the View* trip keys so the next screens no longer
                                    // see the ended trip, then finishes this activity.
                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
                                    SharedPreferences.Editor editor = settings.edit();
                                    editor.remove("ViewTotalKM");
                                    editor.remove("ViewTripCode");
                                    editor.remove("ViewStartDate");
                                    editor.remove("ViewVehicleNumber");
                                    editor.apply();
                                    startActivity(intent);
                                    finish();

                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();

                        } else if (status.equals("Fail"))
                            {
                            submit.setEnabled(true);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // The server's invalid-token message is compared ignoring case. Any
                            // other failure message is shown as a toast instead.
                            if (msg.equalsIgnoreCase("Invalid token.Please login again")){

                                View promptView = LayoutInflater.from(SaveEndTripActivity.this).inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SaveEndTripActivity.this);
                                alertDialog.setView(promptView);
                                alertDialog.setCancelable(false);
                                Button closeBtn = promptView.findViewById(R.id.ok_btn);
                                closeBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(SaveEndTripActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
                                        SharedPreferences.Editor editor = settings.edit();
                                        // Removing the session keys and the Token logs the user
                                        // out before LoginActivity opens. This activity then
                                        // finishes.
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
                                alert = alertDialog.create();
                                alert.show();
                            }
                            else {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(SaveEndTripActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaveEndTripSuccess> call, Throwable t) {
                    // Covers network errors and bodiless responses. Submit is re-enabled so the
                    // user can try again.
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    submit.setEnabled(true);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(SaveEndTripActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            submit.setEnabled(false);
            dialog.show();
            SaveStartTripSQLValue saveStartTripValueOffline = new SaveStartTripSQLValue(SaveEndTripActivity.this);
            SaveStartTripSQL saveStartTrip = new SaveStartTripSQL();
            // The end fields are written onto a record identified by startTrip_ID, parsed from the
            // OfflineTripId preference, with onlineFlag set to "0". updateEndTrip then stores it
            // through the local helper.
            saveStartTrip.endTripBase64Image = encodeEndImage;
            saveStartTrip.tripEndKM = endKilometer.getText().toString();
            saveStartTrip.tripTotalKM = String.valueOf(totalKilo);
            saveStartTrip.endTripDescription = endRouteDescription.getText().toString();
            saveStartTrip.endTripImei = deviceId;
            saveStartTrip.onlineFlag = String.valueOf(0);
            saveStartTrip.endTripLat = endlat;
            saveStartTrip.endTripLng = endlng;
            saveStartTrip.endLocalImagePath = endImagePath;
            saveStartTrip.startTrip_ID = Integer.parseInt(tripId);

            saveStartTripValueOffline.updateEndTrip(saveStartTrip);
            // As on the online end, the trip's location tracking stops.
            stopService(new Intent(SaveEndTripActivity.this, LocationService.class));

            Toast.makeText(SaveEndTripActivity.this,"End Trip Details updated",Toast.LENGTH_SHORT).show();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // Opens trip details without finishing this activity, then logs the stored trip list.
            Intent intent = new Intent(SaveEndTripActivity.this,TripDetailsActivity.class);
            startActivity(intent);
            Log.d("ValueCheck",String.valueOf(saveStartTripValueOffline.getSaveTripList()));
        }
    }

    /**
     * Acts only if the "track" preferences record that the service was started. On Lollipop and
     * later it sends the "actionStopJob" broadcast through LocalBroadcastManager, which reaches
     * only receivers registered with that manager in this process.
     */
    private void stopBackgroundService() {
        boolean serviceStarted = getSharedPreferences("track", Context.MODE_PRIVATE).getBoolean("isServiceStarted", false);
        if (serviceStarted) {
            Log.d("registered", " on stop service");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                Intent intent = new Intent("actionStopJob");
                LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);

            } else {
                Toast.makeText(getApplicationContext(), "yet to be coded - stop service", Toast.LENGTH_SHORT).show();
            }
        }
    }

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
        getLocation();
    }

    @Override
    public void onProviderDisabled(String s) {
        // removeUpdates drops every registration of this listener, on all providers.
        if (null != locationManager) {
            locationManager.removeUpdates(this);
        }
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location");
                if (isGPS) {
                    Log.d(TAG, "GPS on");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, 0, this);

                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (loc != null)
                            updateUI(loc);
                    }
                }
                else if (isNetwork) {
                    Log.d(TAG, "NETWORK_PROVIDER on");
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, 0, this);

                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (loc != null)
                            updateUI(loc);
                    }
                }
                else if (loc != null) {
                    // With neither provider enabled, an earlier fix is reset to 0,0 and applied,
                    // so endlat and endlng become "0.0".
                    loc.setLatitude(0);
                    loc.setLongitude(0);
                    updateUI(loc);
                }

            } else {
                Log.d(TAG, "Can't get location");
            }
            check_location();

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        try {
            Criteria criteria = new Criteria();
            String provider = locationManager.getBestProvider(criteria, false);
            Location location = locationManager.getLastKnownLocation(provider);
            Log.d(TAG, provider);
            Log.d(TAG, location == null ? "NO LastLocation" : location.toString());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the entries of wanted that hasPermission reports as not granted, in their original
     * order. An empty input gives an empty list.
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
     * Converts the fix to text with Double.toString, so a latitude of 12.9716 becomes "12.9716".
     */
    private void updateUI(Location loc) {
        Log.d(TAG, "updateUI");
        endlat = Double.toString(loc.getLatitude());
        endlng = Double.toString(loc.getLongitude());
        System.out.println("lat" + endlat);
        System.out.println("lat" + endlng);

    }
    private boolean canAskPermission() {
        return (true);
    }

    /**
     * Below Android 6.0 permissions are granted at install time, so true is returned there without
     * a check.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    /**
     * One request with code 99 covers all three permissions whenever any of them is missing. Below
     * Android 6.0 nothing is requested.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_PHONE_STATE) !=
                            PackageManager.PERMISSION_GRANTED)
            {

                String myPermissions[] = {Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE};
                requestPermissions(
                        myPermissions, 99);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99: {
                // Android returns an empty result when the request is interrupted. allGranted then
                // starts false, so no restart follows.
                boolean allGranted = grantResults.length > 0;
                for (int i = 0; i < permissions.length; i++) {
                    String perms = permissions[i];
                    // If a permission was denied with "don't ask again",
                    // shouldShowRequestPermissionRationale returns false and the user is pointed
                    // to app settings. A plain denial shows a dialog that relaunches this screen.
                    // Granting every permission restarts the activity once, so onCreate runs again
                    // with them in place.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                        if (!shouldShowRequestPermissionRationale(perms)) {

                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                            builder.setTitle("Permissions Required");
                            builder.setMessage("You have forcefully denied some of the required permissions" +
                                    "for this action. Please open settings, go to app permissions " +
                                    "and allow them." )
                                    .setCancelable(false)
                                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            finish();
                                            startActivity(intent);
                                        }
                                    });
                            android.app.AlertDialog alert = builder.create();
                            alert.show();

                        } else if (Manifest.permission.READ_PHONE_STATE.equals(perms)
                                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(perms)
                                || Manifest.permission.ACCESS_FINE_LOCATION.equals(perms)) {
                            // The Allow button starts a new copy with the same intent but does not
                            // finish the current one, so both copies stay in the back stack.
                            showRationale(perms, R.string.permission_denied_contacts);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                            alertDialogBuilder.setTitle("Permissions Required")
                                    .setMessage("You have denied some of the required permissions " +
                                            "for this action. Please allow the required permissions." )
                                    .setPositiveButton("Allow",new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,int which) {
                                            startActivity(getIntent());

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
    }

    private void showRationale(String permission, int id) {
    }

    /**
     * Decodes the photo file at full size as ARGB_8888 and writes it back to the same path as JPEG
     * at quality 25, shrinking the file in place.
     */
    private void compressEndImage() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(endImagePath, options);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(endImagePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG,25, fos);
    }

    /**
     * Compresses to JPEG at quality 25 in memory and Base64-encodes the bytes with DEFAULT flags,
     * which insert line breaks into long output. The result is returned and also kept in
     * imageEncoded.
     */
    private String encodeEndTobase64(Bitmap endImage) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        endImage.compress(Bitmap.CompressFormat.JPEG, 25, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        imageEncoded = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return imageEncoded;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * True only when an active network exists and reports itself connected. With no active
     * network, such as in airplane mode, it returns false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(SaveEndTripActivity.this,TripDetailsActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * Ignores intents without an action. For "locAcquired" it reads the "location" parcelable
     * extra into a local variable, or logs when the extras are missing.
     */
    private BroadcastReceiver jobStateChanged = new
            BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    if (intent.getAction() == null)
                        return;

                    if (intent.getAction().equals(JOB_STATE_CHANGED)) {
                        // job state changes are ignored here

                    } else if (intent.getAction().equals("locAcquired")) {
                        if (intent.getExtras() != null) {
                            final Location currentRecordedLocation
                                    = intent.getExtras().getParcelable("location");
                        }
                        else {
                            Log.d("intent","null");
                        }
                    }
                }
            };

    private void checkCameraPermission() {
        // Permissions are requested whenever the camera permission is not granted; once it is
        // granted, the camera opens directly (below Android 10, once storage is granted too). Request code MY_REQUEST_CODE is not handled in
        // onRequestPermissionsResult, so after granting, the user must tap the image again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_REQUEST_CODE);

            return;
        }
        cameraIntent();
    }

    /**
     * Creates an empty MediaStore image row to obtain a content Uri, then asks the camera app to
     * write the full-size photo there. The result returns to onActivityResult under
     * CAMERA_CAPTURE.
     */
    private void cameraIntent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below Android 10 the media store insert needs the storage permission, so the photo
            // waits for it; the user then taps the image again.
            if (!checkExternalStoragePermission() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }
        }
        values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "MyPicture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_CAPTURE);
    }

    /**
     * When storage permission is missing, it requests WRITE_EXTERNAL_STORAGE with code 225 and
     * returns false. onRequestPermissionsResult only has a case for code 99, so after granting,
     * the user taps the photo circle again.
     */
    private boolean checkExternalStoragePermission() {
        int storagePermissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (storagePermissionCheck != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Permission not granted.");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 225);

            return false;
        }

        Log.i(TAG, "You already have permission!");
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == CAMERA_CAPTURE && resultCode == RESULT_OK) {
            try {
                thumbnail = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                endImagePath = getRealPathFromURI(imageUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 8 keeps one pixel in eight along each side, so a 4000x3000 photo
                // decodes to 500x375. The preview and encodeEndImage both use this reduced bitmap,
                // which keeps memory use and the encoded string small.
                options.inSampleSize = 8;
                Bitmap endImage = BitmapFactory.decodeFile(endImagePath, options);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                endImage.compress(Bitmap.CompressFormat.JPEG, 20, out);
                endImageView.setImageBitmap(endImage);
                encodeEndImage = ImageUtil.convert(endImage);
                Toast.makeText(this,"Image Uploaded!",Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Could not read the photo, please take it again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Queries the DATA column for the content Uri and returns the file path from the first row.
     * managedQuery ties the cursor to this activity's lifecycle.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity from all location providers so the manager stops calling it
        // once it is destroyed.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}

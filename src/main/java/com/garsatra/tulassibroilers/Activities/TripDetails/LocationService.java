/*
 * Runs as a foreground service that samples the device location, buffers the samples in the local
 * AppDatabase and periodically posts them to a trip-location endpoint. onCreate reads the session
 * and preference values once, registers a LocationListener that writes the shared latitude,
 * longitude and formatted fields and broadcasts them, and then starts two timers. The 10-second
 * timer copies those fields into a new LatLongDetails row on a worker thread. The 10-minute timer
 * reads rows back, wraps them in a TripLocationValue and posts it, then calls updateStatus for
 * each sent row when the server answers "Success". onDestroy removes the listener, releases the
 * wake lock, cancels both timers and broadcasts to BootReceiver.
 */
package com.garsatra.tulassibroilers.Activities.TripDetails;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.LocalDb.LatLongDetails;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripData;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripLocationSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripLocationValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;
import com.garsatra.tulassibroilers.sharepref.UserSession;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are shared by the listener on the main looper, two Timer threads and short-lived worker
 * threads; the listener and the 10-second task lock on the service instance when they touch the
 * fix fields.
 */
public class LocationService extends Service {
    private static final String CHANNEL_ID = "LocationServiceChannel";
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Both coordinates stay 0.0 until the first fix arrives, and the 10-second task reads 0.0 as
     * "no fix yet".
     */
    private double latitude;
    private double longitude;
    /**
     * Holds the time of the last fix as dd-MM-yyyy HH:mm:ss in Asia/Colombo time; it is null until
     * the first fix.
     */
    String formatted;
    /**
     * Static, so the reference belongs to the class rather than the instance, and onDestroy
     * cancels whichever timer was assigned last.
     */
    private static Timer timer;
    private static Timer uploadTimer;
    private PowerManager.WakeLock wakeLock;
    private String TAG = "LocationService";
    private Activity activity;
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    String db, user, tokenString;
    String client, phone, employeename, employeeid, active, token;
    /**
     * Each upload thread replaces this list, and Save_latitudeandlongitude reads it on that same
     * thread straight afterwards.
     */
    List<LatLongDetails> latLongDetailsList;
    AppDatabase appDatabase;
    Context context;
    AlertDialog alert;
    String submitTripDateValidation;
    UserSession userSession;
    String trip_code;
    String startDate;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    ProgressDialog dialog;
    String selfSalesFlag;

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
        // On API 26 and later the channel must exist before the notification is posted, which is
        // why createNotificationChannel runs first.
        startForeground(1, getNotification());

        // Acquire a partial wake-lock to keep the CPU running
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "LocationService::WakeLock");
        // Acquired with no timeout, so the lock stays held until onDestroy releases it.
        wakeLock.acquire();

        settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        editor = settings.edit();
        userSession = new UserSession(this);
        appDatabase = AppDatabase.getInstance(this);
        context = this;
        // Trip code and start date are read only here, so every uploaded point carries these
        // values until the service is created again.
        trip_code = userSession.getSingleField("tripcode");
        startDate = userSession.getSingleField("tripdate");


        // Copied once; later edits to the preferences, such as the key removal on an invalid
        // token, do not change these fields.
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeename = settings.getString("Employee_Name", "");
        employeeid = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        token = settings.getString("Token", "");

        // Differs from token only in its default: this one, "Token not found" when absent, is the
        // request's token argument, while token goes into stored rows with an empty default.
        tokenString = settings.getString("Token", "Token not found");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        submitTripDateValidation = settings.getString("OfflineTripSubmitDate", "");


        dialog = new ProgressDialog(this);
        dialog.setTitle("Processing.....");
        dialog.setMessage("Submitting Your Data...");
        dialog.setCanceledOnTouchOutside(false);


        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Locking keeps the timer task from pairing coordinates from one fix with the time
                // of another.
                synchronized (LocationService.this) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // getTime() returns milliseconds since the epoch, and the formatter takes it as
                // such.
                long timeMillis = location.getTime();
                Date date = new Date(timeMillis);
// format of the date
                SimpleDateFormat jdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                jdf.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
                formatted = jdf.format(timeMillis);
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Colombo"));

                // The final string is in Asia/Colombo time, which is UTC+5:30, so a fix at
                // 06:00:00 UTC is formatted as 11:30:00.
                formatted = sdf.format(timeMillis);
                }

                // The broadcast goes out after the lock is released, so any receiver registered
                // for LOCATION_UPDATE gets the newest values.
                Intent intent = new Intent("LOCATION_UPDATE");
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("datetime", formatted);

                sendBroadcast(intent);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };

        // Updates are requested before the timer starts, but the first tick at delay 0 usually
        // runs before any fix arrives and skips storing.
        startLocationUpdates();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (LocationService.this) {
                Log.e("APICALLING", "Latitude: " + latitude + ", Longitude: " + longitude + ", date: " + formatted);
                String latti = String.valueOf(latitude);
                String longgi = String.valueOf(longitude);
                // If either coordinate is exactly 0.0 the sample is skipped; for example latitude
                // 12.97 with longitude 0.0 stores nothing.
                if (latti.equalsIgnoreCase("0.0") || longgi.equalsIgnoreCase("0.0")) {
                } else {
                    // Each row combines the session fields with the current fix, and sectorall is
                    // always empty; when no new fix arrives between ticks, the same fix is stored
                    // again every 10 seconds.
                    final LatLongDetails latLongDetails = new LatLongDetails();
                    latLongDetails.setDb(db);
                    latLongDetails.setUser(user);
                    latLongDetails.setClient(client);
                    latLongDetails.setPhone(phone);
                    latLongDetails.setSectorall("");
                    latLongDetails.setEmployeename(employeename);
                    latLongDetails.setEmployeeid(employeeid);
                    latLongDetails.setActive(active);
                    latLongDetails.setToken(token);
                    latLongDetails.setLatitude(String.valueOf(latitude));
                    latLongDetails.setLongitude(String.valueOf(longitude));
                    latLongDetails.setDatetime(formatted);
                    // A new thread is started for each insert, and the returned id is only logged.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //Background work here
                            long id = appDatabase.appDao().insertAll(latLongDetails);
                            Log.d(TAG, "APICALLING" + String.valueOf(id));

                        }
                    });
                    thread.start();
                }
                }
            }
        }, 0, 10000); // Start immediately and run every 10 seconds (10000 milliseconds)


        uploadTimer = new Timer();
        // The first run has delay 0, so rows left from an earlier run of the service are sent
        // right after start; this task reads the fix fields without the lock, and only for
        // logging.
        uploadTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.e("APICALLING->10 Minutes", "Latitude: " + latitude + ", Longitude: " + longitude + ", date: " + formatted);
                call_Localdb_latlongDetails();

            }
        }, 0, 600000); // Start immediately and run every 10 minutes (600000 milliseconds)
    }

    /**
     * getBestProvider is asked for enabled providers only; if none is enabled it returns null, no
     * updates are registered and no retry follows.
     */
    private void startLocationUpdates() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setPowerRequirement(Criteria.POWER_HIGH);
        criteria.setAltitudeRequired(false);
        criteria.setSpeedRequired(false);
        criteria.setCostAllowed(true);
        criteria.setBearingRequired(false);

        String provider = locationManager.getBestProvider(criteria, true);
        if (provider != null) {
            // Without either location permission the method returns, the listener never fires and
            // no rows are stored.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Callbacks come at most every 10 seconds and only after a move of at least 10 metres,
            // and they are delivered on the main looper.
            locationManager.requestLocationUpdates(provider, 10000, 10, locationListener, Looper.getMainLooper());//10 sec
        }
    }

    private Notification getNotification() {
        Intent notificationIntent = new Intent(this, SaveStartTripActivity.class);
        // Tapping the notification opens SaveStartTripActivity; from API 31 a PendingIntent must
        // declare its mutability, hence FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Location Service")
                .setContentText("Your Trip is Started")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentIntent(pendingIntent)
                .build();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26; below that the builder's channel id has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Location Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then runs again, rereading preferences and starting new timers.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before the timers are cancelled; cancelling does not stop a task
        // that is already running or worker threads already started.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }

        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (uploadTimer != null) {
            uploadTimer.cancel();
        }

        // Sent on every teardown, including a normal stop, and only after all resources are
        // released.
        Intent broadcastIntent = new Intent(this, BootReceiver.class);
        sendBroadcast(broadcastIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    /**
     * Each upload tick starts a new thread that replaces latLongDetailsList with every row
     * getAlllatLongDetails returns.
     */
    private void call_Localdb_latlongDetails() {
        // The read runs off the Timer thread in its own thread, and the network call it leads to
        // is queued asynchronously.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //Background work here
                // Read from the database
                latLongDetailsList = appDatabase.appDao().getAlllatLongDetails();
                Save_latitudeandlongitude();
            }
        });
        thread.start();
    }

    /**
     * Turns each buffered row into a TripData and posts them all in one request; with no rows or
     * no network nothing is sent and the rows wait for the next tick.
     */
    private void Save_latitudeandlongitude() {

        String current_time;
        String latitude;
        String longitude;
        int row_id;
        // Every point gets the trip start date, while its timestamp keeps the time of its own fix.
        String trip_date = startDate;


        List<TripData> trip_array_list = new ArrayList<>();

        if (latLongDetailsList != null && latLongDetailsList.size() > 0) {
            List<JSONObject> jsonArrayList11 = new ArrayList<>();
            for (int i = 0; i < latLongDetailsList.size(); i++) {

                latitude = latLongDetailsList.get(i).getLatitude();
                longitude = latLongDetailsList.get(i).getLongitude();
                current_time = latLongDetailsList.get(i).getDatetime();
                row_id = latLongDetailsList.get(i).getLocalid();


                TripData tripData = new TripData();
                tripData.setLati(String.valueOf(latitude));
                tripData.setLongi(String.valueOf(longitude));
                tripData.setDate(trip_date);
                tripData.setTimestamp(current_time);
                tripData.setTripcode(trip_code);
                // The local row id goes to the server as text, so localid 42 is sent as "42".
                tripData.setAndroid_id(String.valueOf(row_id));
                trip_array_list.add(tripData);
            }

        }


        if (trip_array_list.size() > 0) {
            // Offline ticks send nothing and leave the rows as they are.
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
                String strtoken = tokenString;
                // The points of this request; they are marked sent once the server has taken them.
                final List<LatLongDetails> points = latLongDetailsList;

                String jsonrequest = new Gson().toJson(tripLocationValue);
                Log.d(TAG, "startTrip: " + new Gson().toJson(tripLocationValue));


                ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
                // tokenString is passed as the token argument, so a missing token sends "Token not
                // found".
                Call<TripLocationSuccess> call = stationClient.StartTripLatLNG(tokenString, tripLocationValue);
                System.out.println("call " + call);
                // With Retrofit's Android defaults the callbacks run on the main thread, which is
                // why the database update below starts its own thread.
                call.enqueue(new Callback<TripLocationSuccess>() {
                    @Override
                    public void onResponse(Call<TripLocationSuccess> call, Response<TripLocationSuccess> response) {
                        int statusCode = response.code();
                        // A null body, as Retrofit gives for non-2xx responses, returns at once
                        // and leaves the rows unmarked.
                        if (response.body() == null) {
                            return;
                        }
                        String status = response.body().getStatus();
                        String successMsg = response.body().getMessage();
                        if (response.code() == 200) {
                            // Status is compared case-sensitively; any value other than "Success"
                            // or "Fail" does nothing.
                            if (status.equals("Success")) {
                                // updateStatus runs once per row of this request, keyed by its
                                // local id.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (LatLongDetails point : points) {
                                            appDatabase.appDao().updateStatus(point.getLocalid());
                                        }
                                    }
                                }).start();
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                Toast.makeText(getApplicationContext(), successMsg, Toast.LENGTH_SHORT).show();

                            } else if (status.equals("Fail")) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // The whole message must match, ignoring case, for the logout path
                                // to run.
                                if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                                    // A Service has no window for the token popup, so the popup's OK action
                                    // runs at once: the message is shown and LoginActivity opens in a new task.
                                    Toast.makeText(LocationService.this, successMsg, Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(LocationService.this, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // These locals shadow the fields; the service's own copies of
                                    // the session values stay unchanged until it is created again.
                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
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
                                    // Starting an activity from a non-activity context needs
                                    // FLAG_ACTIVITY_NEW_TASK, which was set above.
                                    startActivity(intent);

                                } else {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    Toast.makeText(LocationService.this, successMsg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TripLocationSuccess> call, Throwable t) {
                        // On a network or conversion failure the rows are left unmarked for the
                        // next tick, and the failure message is shown as a toast.
                        Log.d("152Error", String.valueOf(t.getMessage()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Toast.makeText(LocationService.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

            }

        }
    }


    /**
     * Returns true only when there is an active network that reports itself connected; it does not
     * check that the server can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}

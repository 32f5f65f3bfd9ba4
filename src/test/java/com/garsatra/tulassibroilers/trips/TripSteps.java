/*
 * Shared base for the trip tests. Before each test it grants location, phone state, camera and
 * storage permissions, enables GPS with a fixed last known location, and turns the network on.
 * After each test it destroys the services it started, stops the worker thread, and closes and
 * clears the app's AppDatabase singleton through reflection so the next test opens a new one.
 * Helpers walk the trip screens (the tile, the start form, the date picker, the camera result) and
 * read the list and popups. Other helpers seed trips into the server store or the app's offline
 * table, with dates in ISO form for the server and dd-MM-yyyy for the app.
 */
package com.garsatra.tulassibroilers.trips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.BootReceiver;
import com.garsatra.tulassibroilers.Activities.TripDetails.LocationJobService;
import com.garsatra.tulassibroilers.Activities.TripDetails.LocationService;
import com.garsatra.tulassibroilers.Activities.TripDetails.SaveStartTripActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.TripDetailsActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The trip steps a user takes (shared by the trip tests), with the devices they need: GPS and camera. */
public abstract class TripSteps extends AppTest {

    /**
     * Every controller created by service() is added here so closeStores can destroy it after the
     * test.
     */
    protected final List<ServiceController<?>> services = new ArrayList<>();
    /**
     * A single thread, so calls sent through onWorker run off the test thread and one at a time.
     */
    protected final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void device() {
        shadowOf(application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(12.9716, 77.5946));
        network(true);
    }

    @After
    public void closeStores() throws Exception {
        for (ServiceController<?> s : services) {
            s.destroy();
        }
        worker.shutdown();
        // The singleton lives in AppDatabase's private static "instance" field. Closing it and
        // setting it to null makes later tests build a fresh database.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabase db = (AppDatabase) instance.get(null);
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
    }

    // ---- helpers: the user's steps ----

    protected TripDetailsActivity openTrips() {
        return openTrips(login("ravi", "ravi123"));
    }

    /** Home's "Trip Details" tile; online, waits for the supervisors and the list. */
    protected TripDetailsActivity openTrips(HomeActivity home) {
        return openedList(tapTripsTile(home));
    }

    protected TripDetailsActivity tapTripsTile(HomeActivity home) {
        GridView grid = home.findViewById(R.id.idGVcourses);
        ListAdapter tiles = grid.getAdapter();
        // Builds each tile view from the adapter (null convertView) and clicks the first one
        // labelled "Trip Details". If none matches, it fails.
        for (int i = 0; i < tiles.getCount(); i++) {
            View tile = tiles.getView(i, null, grid);
            if ("Trip Details".equals(((TextView) tile.findViewById(R.id.idTVCourse)).getText().toString())) {
                tile.performClick();
                return next(TripDetailsActivity.class);
            }
        }
        throw new AssertionError("no Trip Details tile");
    }

    /** Starts a trip online from the list; closes the server's message and returns the list it leads to. */
    protected TripDetailsActivity startOnline(String vehicle, String km) {
        return startOnline(login("ravi", "ravi123"), vehicle, km);
    }

    protected TripDetailsActivity startOnline(HomeActivity home, String vehicle, String km) {
        TripDetailsActivity trips = openTrips(home);
        click(trips, R.id.startView);
        SaveStartTripActivity start = next(SaveStartTripActivity.class);
        fillStart(start, vehicle, km, "Farm round");
        click(start, R.id.save_start_trip);
        waitFor("the start reply", () -> popupText() != null);
        assertEquals("Trip Started Successfully", popupText());
        // A started trip is also kept in the local table, so exactly one row must appear there.
        waitFor("the not-ended trips", () -> local().size() == 1);
        // Closing the popup leads on to the list; idle() lets that navigation run before next()
        // collects it.
        ShadowDialog.getLatestDialog().findViewById(R.id.restriction_close_btn).performClick();
        idle();
        return openedList(next(TripDetailsActivity.class));
    }

    /** Online, the list screen loads its supervisors, then the trips (or shows no data). */
    protected static TripDetailsActivity openedList(TripDetailsActivity trips) {
        // The supervisor filter is visible only online. Offline, the list is returned without
        // waiting.
        if (trips.findViewById(R.id.online_trip_supervisor).getVisibility() == View.VISIBLE) {
            waitFor("the trip list", () -> ((Spinner) trips.findViewById(R.id.display_trip_supervisor)).getCount() > 0
                    && (trips.findViewById(R.id.no_data).getVisibility() == View.VISIBLE
                    || ((RecyclerView) trips.findViewById(R.id.trip_details_recyclerview)).getAdapter() != null));
        }
        return trips;
    }

    protected void fillStart(SaveStartTripActivity start, String vehicle, String km, String desc) {
        takePhoto(start, R.id.startImage);
        click(start, R.id.select_start_trip_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Accepts the picker's preset date without changing it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        type(start, R.id.start_trip_input_veh_number, vehicle);
        type(start, R.id.start_trip_input_start_km, km);
        type(start, R.id.start_trip_input_start_desc, desc);
    }

    /** The camera app: it writes a JPEG to the EXTRA_OUTPUT the screen gave it and returns RESULT_OK. */
    protected void takePhoto(Activity screen, int imageView) {
        click(screen, imageView);
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The Uri the screen asked the camera to write to.
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            // A 64x48 solid-colour bitmap, compressed to JPEG at quality 90.
            Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xFF3366CC);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            // The file name is built from the Uri's last path segment, so each capture gets its
            // own file.
            File file = new File(app().getExternalFilesDir(null), "IMG_" + out.getLastPathSegment() + ".jpg");
            try (FileOutputStream f = new FileOutputStream(file)) {
                f.write(jpeg.toByteArray());
            }
            // The photo is offered both as a stream for the Uri and as a cursor whose DATA column
            // holds the file path. This means the screen can read it either way.
            shadowOf(app().getContentResolver()).registerInputStream(out, new ByteArrayInputStream(jpeg.toByteArray()));
            RoboCursor row = new RoboCursor();
            row.setColumnNames(List.of(MediaStore.Images.Media.DATA));
            row.setResults(new Object[][]{{file.getAbsolutePath()}});
            shadowOf(app().getContentResolver()).setCursor(out, row);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Delivers RESULT_OK for the capture intent, as the camera app would.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("Image Uploaded!", toast());
    }

    protected static void pickDate(Activity screen, int field, int days) {
        click(screen, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // days may be negative; -1 picks yesterday.
        c.add(Calendar.DAY_OF_YEAR, days);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The trip codes the list shows. */
    protected static List<String> codesShown(Activity trips) {
        RecyclerView list = trips.findViewById(R.id.trip_details_recyclerview);
        List<String> codes = new ArrayList<>();
        // An empty list is returned when there is no adapter yet or the list is hidden, as offline
        // with no rows.
        if (list.getAdapter() == null || !list.isShown()) {
            return codes;
        }
        // Laying out the list first creates the view holders; without it,
        // findViewHolderForAdapterPosition returns null.
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView code = row.findViewById(R.id.trip_code);
            // Online rows carry trip_code and offline rows carry trip_code_offline, so whichever
            // one is present is read.
            codes.add((code != null ? code : (TextView) row.findViewById(R.id.trip_code_offline)).getText().toString());
        }
        return codes;
    }

    protected static View row(Activity trips, int position) {
        RecyclerView list = trips.findViewById(R.id.trip_details_recyclerview);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void layout(View v) {
        // An exact 1080x4000 size, so the rows the tests read fit on screen and get view holders.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The text of the message popup (trip_restriction_popup / success_popup) showing last, or null. */
    protected static String popupText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog or the latest one has been dismissed.
        if (d == null || !d.isShowing()) {
            return null;
        }
        // The restriction popup uses restrictionMessage and the success popup uses msg, so the
        // second is tried when the first is absent.
        TextView t = d.findViewById(R.id.restrictionMessage);
        if (t == null) {
            t = d.findViewById(R.id.msg);
        }
        return t == null ? null : t.getText().toString();
    }

    /** LocationService stops and is brought back as BootReceiver does it: a job whose start starts the service. */
    protected ServiceController<LocationService> restart(ServiceController<LocationService> tracking) {
        tracking.destroy();
        services.remove(tracking);
        new BootReceiver().onReceive(app(), new Intent(app(), BootReceiver.class));
        JobScheduler js = (JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The boot receiver must have scheduled exactly one job.
        assertEquals(1, js.getAllPendingJobs().size());
        // The job is started by hand; its start is what starts LocationService, which the next
        // line collects.
        Robolectric.setupService(LocationJobService.class).onStartJob(null);
        return service(LocationService.class, shadowOf(application()).getNextStartedService());
    }

    protected <S extends android.app.Service> ServiceController<S> service(Class<S> type, Intent intent) {
        // Checks that the intent targets the expected service class before building it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Creates the service and delivers one start command with flags 0 and startId 1.
        ServiceController<S> c = Robolectric.buildService(type, intent).create().startCommand(0, 1);
        services.add(c);
        return c;
    }

    protected List<TripsModel> local() {
        return new SaveStartTripSQLValue(app()).getSaveTripList();
    }

    protected <T> T onWorker(Callable<T> call) {
        try {
            // Blocks until the call finishes on the worker, rethrowing any failure unchecked.
            return worker.submit(call).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected void serverTrip(String code, String isoDate, String vehicle, String startKm, String endKm) {
        JsonObject t = new JsonObject();
        t.addProperty("db", "tulassi_db");
        t.addProperty("client", "TB01");
        t.addProperty("username", "ravi");
        t.addProperty("supervisor", "Ravi Kumar");
        t.addProperty("tripcode", code);
        t.addProperty("date", isoDate);
        t.addProperty("vehicleno", vehicle);
        t.addProperty("startkm", startKm);
        t.addProperty("endkm", endKm);
        // An end km of "0" marks a trip that has not ended, giving a total of "0". Otherwise the
        // total is the difference: 12620 and 12500 give "120".
        t.addProperty("totalkm", endKm.equals("0") ? "0" : String.valueOf(Long.parseLong(endKm) - Long.parseLong(startKm)));
        t.addProperty("startdesc", "Morning round");
        // Only an ended trip gets an end description.
        t.addProperty("enddesc", endKm.equals("0") ? "" : "Back at depot");
        t.addProperty("spath", "uploads/tripsheet/");
        t.addProperty("startkmphoto", code + "_start.jpg");
        server.store.insert("trip", t);
    }

    protected static android.app.Application application() {
        return (android.app.Application) app();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A trip kept in the app's table since an earlier offline day (start and submit dates as the app writes them). */
    protected void offlineRow(String startDate, String submitDate, String endKm) {
        com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL t =
                new com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL();
        // The code and the 15200 start km are fixed, and onlineFlag "0" marks the row as not yet
        // sent.
        t.tripCode = "RT_OFF_0427";
        t.startTripDate = startDate;
        t.startTripVehNumber = "KA05MN4321";
        t.startTripStartKM = "15200";
        t.startTripStartDescription = "Farm round";
        t.startLocalSubmitDate = submitDate;
        t.onlineTripCode = "";
        t.onlineFlag = "0";
        t.tripEndKM = endKm;
        // A null endKm leaves the trip unended, with a null total and end description; "15290"
        // gives a total of "90".
        t.tripTotalKM = endKm == null ? null : String.valueOf(Long.parseLong(endKm) - 15200);
        t.endTripDescription = endKm == null ? null : "Back at depot";
        new SaveStartTripSQLValue(app()).insert(t);
    }

    protected static Location fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Stamped with the current time, so the fix counts as recent.
        l.setTime(System.currentTimeMillis());
        return l;
    }

    protected static String daysAgo(int days) {
        return iso(-days);
    }

    protected static String iso(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        // Locale.US keeps the digits and the yyyy-MM-dd pattern the same whatever the default
        // locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    protected static String shown(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        // The dd-MM-yyyy form the app writes into its offline trip table.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(c.getTime());
    }
}

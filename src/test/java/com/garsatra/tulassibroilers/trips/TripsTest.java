/*
 * Drives the trip sheet screens end to end under Robolectric against a stub server whose Store
 * tables are read back after each action. Each test builds state through inherited helpers such as
 * login, openTrips, startOnline, offlineRow and serverTrip. It taps views, steps to each newly
 * started activity with next, and waits with waitFor for asynchronous replies before asserting.
 * Online runs check the server's trip and trip_location tables. Offline runs check the local table
 * read through local(), then the sync that runs when the list opens with the network back.
 * Tracking is tested by creating LocationService by hand from the start intent the start screen
 * queued.
 */
package com.garsatra.tulassibroilers.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.BootReceiver;
import com.garsatra.tulassibroilers.Activities.TripDetails.LocationService;
import com.garsatra.tulassibroilers.Activities.TripDetails.SaveEndTripActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.SaveStartTripActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.TripDetailsActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.ViewTripDetailsActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import stubserver.Store;

/** Trip sheet: list, start, route tracking, view, end, delete and sync, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class TripsTest extends TripSteps {

    // ---- the online list by supervisor, then by dates ----

    @Test
    public void listsTripsBySupervisorAndSearchesByDates() throws IOException {
        // Two server trips are seeded: the first is two days back and ended, the second twenty
        // days back with end km "0". Only the first falls in the list's default date range, as the
        // assertion below shows.
        serverTrip("TRIP-71", daysAgo(2), "KA01AB1234", "12500", "12620");
        serverTrip("TRIP-72", daysAgo(20), "KA01AB9999", "13000", "0");
        TripDetailsActivity trips = openTrips();

        Spinner supervisors = trips.findViewById(R.id.display_trip_supervisor);
        assertEquals("All", supervisors.getSelectedItem());
        assertEquals(3, supervisors.getCount()); // All, Ravi Kumar, Meena Devi
        assertEquals(Collections.singletonList("TRIP-71"), codesShown(trips));

        // Moving the from-date thirty days back widens the range to cover the twenty-day-old trip,
        // so the search returns both codes in this order.
        pickDate(trips, R.id.actv_fromdate, -30);
        click(trips, R.id.iv_filter);
        waitFor("the search reply", () -> codesShown(trips).size() == 2);
        assertEquals(List.of("TRIP-71", "TRIP-72"), codesShown(trips));

        // the server answers the list with an error status and no body: the screen says so
        serverErrors();
        // Toasts are cleared first so the wait below can only be met by a toast raised by the
        // failing reply; changing the supervisor selection sends a new list request.
        ShadowToast.reset();
        supervisors.setSelection(1);
        waitFor("the error reply", () -> "Internal Server Error".equals(toast()));
        // The error keeps the list screen open instead of finishing it.
        assertFalse(trips.isFinishing());
    }

    @Test
    public void searchWithoutTheSupervisorListAsksForASupervisor() throws IOException {
        // Errors are switched on before the trips tile is tapped, so the supervisor list request
        // fails and the spinner gets no supervisors to select.
        HomeActivity home = login("ravi", "ravi123");
        serverErrors();
        TripDetailsActivity trips = tapTripsTile(home);
        // Waits for the failed reply to reach the screen before searching, so the toast below
        // comes from the search check and not from a pending load.
        waitFor("the failed supervisor list", AppTest::answered);
        pickDate(trips, R.id.actv_fromdate, -30);
        click(trips, R.id.iv_filter);
        assertEquals("Select Supervisor", toast());
        assertFalse(trips.isFinishing());
    }

    // ---- the start screen opens with GPS and network location both off ----

    @Test
    public void startScreenAsksForLocationWhenItIsOff() {
        TripDetailsActivity trips = openTrips();
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are turned off through the shadow LocationManager before the start screen
        // opens, so its check on open finds no location source and shows the alert with the
        // gps_network_not_enabled message.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        click(trips, R.id.startView);
        next(SaveStartTripActivity.class);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals(app().getString(R.string.gps_network_not_enabled), shadowOf(ask).getMessage().toString());
    }

    // ---- start a trip online; the route is tracked and uploaded ----

    @Test
    public void startsTripOnlineAndTracksTheRoute() throws Exception {
        // Fills and submits the start form with this vehicle and kilometre value; the server row
        // then carries today's ISO date, the description and latitude asserted below, and a
        // non-empty photo field.
        startOnline("KA05MN4321", "15200");

        JsonObject trip = server.store.first("trip", r -> "KA05MN4321".equals(Store.str(r, "vehicleno")));
        assertEquals(iso(0), Store.str(trip, "date"));
        assertEquals("15200", Store.str(trip, "startkm"));
        assertEquals("Farm round", Store.str(trip, "startdesc"));
        assertEquals("12.9716", Store.str(trip, "startlat"));
        assertFalse(Store.str(trip, "startkmphoto").isEmpty());
        String code = Store.str(trip, "tripcode");
        // The started trip is also kept in the local table with the server's trip code and online
        // flag "1"; an offline start stores "0" instead.
        waitFor("the not-ended trips", () -> local().size() == 1);
        assertEquals(code, local().get(0).getOnlineTripCode());
        assertEquals("1", local().get(0).getOnlineFlag());

        // The location service runs (here the session expires on the server as it starts): a fix every 10 s
        // goes into Room. Restarted as BootReceiver restarts it (through LocationJobService), it uploads
        // what it stored: refused, the points stay unsent and login opens.
        Intent started = shadowOf(application()).getNextStartedService();
        // Replacing the stored token before the service starts makes the server refuse its later
        // upload.
        app().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putString("Token", "expired").commit();
        ServiceController<LocationService> tracking = service(LocationService.class, started);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // One simulated location at 12.98, 77.60; idle() lets the main looper deliver it so the
        // service can store the point.
        shadowOf(lm).simulateLocation(fix(12.9800, 77.6000));
        idle();
        // Room queries are run through onWorker so they execute off the main thread, which Room
        // requires by default.
        waitFor("a stored point", () -> onWorker(() -> AppDatabase.getInstance(app()).appDao().getAllDetails().size()) > 0);
        // Restarting creates the service again, and on start it uploads the points it stored
        // earlier.
        tracking = restart(tracking);
        waitFor("the refused upload", () -> "Invalid Token.Please Login again".equals(toast()));
        // The refusal opens LoginActivity with FLAG_ACTIVITY_NEW_TASK, which a start from a
        // service context needs, and removes the Token preference; nothing was accepted, so the
        // points stay unsent.
        Intent relogin = shadowOf(application()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertTrue((relogin.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(app().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).contains("Token"));
        assertFalse(onWorker(() -> AppDatabase.getInstance(app()).appDao().getAlllatLongDetails()).isEmpty());
        // Toasts are cleared and a fresh login stores a valid token, so the next restart's upload
        // is accepted.
        ShadowToast.reset();
        login("ravi", "ravi123");
        restart(tracking);
        waitFor("the uploaded points", () -> !server.store.where("trip_location", l -> code.equals(Store.str(l, "tripcode"))).isEmpty());
        JsonObject point = server.store.first("trip_location", l -> code.equals(Store.str(l, "tripcode")));
        // The server keeps the coordinates as strings without trailing zeros: 12.9800 becomes
        // "12.98" and 77.6000 becomes "77.6".
        assertEquals("12.98", Store.str(point, "lat"));
        assertEquals("77.6", Store.str(point, "long"));
        assertEquals(iso(0), Store.str(point, "date"));
        // Accepted points leave the unsent list read by getAlllatLongDetails, which ends empty.
        waitFor("the points marked sent", () -> onWorker(() -> AppDatabase.getInstance(app()).appDao().getAlllatLongDetails().isEmpty()));
    }

    // ---- view a trip online, end it (end km above start km) ----

    @Test
    public void viewsAndEndsTripOnline() {
        TripDetailsActivity trips = startOnline("KA01AB1234", "12500");
        // The single server trip's code is read back; after starting, it is the only row the list
        // shows.
        String code = Store.str(server.store.t("trip").get(0), "tripcode");
        assertEquals(List.of(code), codesShown(trips));
        // The online row's view button opens the detail screen, which loads the trip by its code;
        // the wait covers that load.
        row(trips, 0).findViewById(R.id.detail_trip_view).performClick();
        ViewTripDetailsActivity view = next(ViewTripDetailsActivity.class);
        waitFor("the trip", () -> code.equals(text(view, R.id.code_display)));
        assertEquals("KA01AB1234", text(view, R.id.veh_no_display));
        assertEquals("12500", text(view, R.id.skm_display));
        assertEquals(View.VISIBLE, view.findViewById(R.id.endView).getVisibility());

        click(view, R.id.endView);
        SaveEndTripActivity end = next(SaveEndTripActivity.class);
        assertEquals(code, text(end, R.id.view_trip_code));
        takePhoto(end, R.id.end_image);
        // An end km equal to the start km (12500) is refused, so the end must be strictly greater.
        type(end, R.id.end_kilo, "12500");
        type(end, R.id.end_description, "Back at depot");
        click(end, R.id.trip_end_submit);
        assertEquals("Enter Greater value than Start Kilometer", toast());
        // Typing 12640 updates the total at once: 12640 - 12500 = 140, shown before submit and
        // later stored as totalkm.
        type(end, R.id.end_kilo, "12640");
        assertEquals("140", text(end, R.id.total_kilometer));
        click(end, R.id.trip_end_submit);
        // The end reply is shown in a popup, not a toast, so the wait polls its text.
        waitFor("the end reply", () -> popupText() != null);

        assertEquals("Trip Ended Successfully", popupText());
        JsonObject trip = server.store.first("trip", r -> code.equals(Store.str(r, "tripcode")));
        assertEquals("12640", Store.str(trip, "endkm"));
        assertEquals("140", Store.str(trip, "totalkm"));
        assertEquals("Back at depot", Store.str(trip, "enddesc"));
        assertFalse(Store.str(trip, "endkmphoto").isEmpty());
        // Tracking stops and, the trip being gone from the table, BootReceiver does not restart it.
        assertEquals(LocationService.class.getName(), shadowOf(application()).getNextStoppedService().getComponent().getClassName());
        assertTrue(local().isEmpty());
        // Calling onReceive directly with a plain intent and then reading JobScheduler checks that
        // nothing is scheduled once the trip's local row is gone.
        new BootReceiver().onReceive(app(), new Intent(app(), BootReceiver.class));
        assertTrue(((JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().isEmpty());
        // Closing the success popup leads back to a new list screen; idle() runs the queued
        // navigation before next() looks for it.
        ShadowDialog.getLatestDialog().findViewById(R.id.close_btn).performClick();
        idle();
        next(TripDetailsActivity.class);
    }

    // ---- a trip started online, ended offline: tracking stops, the end is synced ----

    @Test
    public void onlineTripEndedOfflineStopsTrackingAndIsSynced() {
        // Home is kept so the offline list and the later online list both open from the same
        // login.
        HomeActivity home = login("ravi", "ravi123");
        startOnline(home, "KA01AB1234", "12500");
        String code = Store.str(server.store.t("trip").get(0), "tripcode");
        // Takes the service start from the online start off the queue, so the stopped-service
        // check below can only match the stop made by ending.
        assertEquals(LocationService.class.getName(), shadowOf(application()).getNextStartedService().getComponent().getClassName());

        // With the network off the list shows the trip from the local table, hence the offline
        // view button.
        network(false);
        TripDetailsActivity trips = openTrips(home);
        row(trips, 0).findViewById(R.id.detail_trip_view_offline).performClick();
        click(next(ViewTripDetailsActivity.class), R.id.endView);
        SaveEndTripActivity end = next(SaveEndTripActivity.class);
        takePhoto(end, R.id.end_image);
        type(end, R.id.end_kilo, "12580");
        type(end, R.id.end_description, "Back at depot");
        // the network comes back before submit: the screen ends the trip as it opened, offline
        network(true);
        click(end, R.id.trip_end_submit);
        // Ending offline updates the local row and stops tracking, though the trip was started
        // online.
        assertEquals("End Trip Details updated", toast());
        assertEquals(LocationService.class.getName(), shadowOf(application()).getNextStoppedService().getComponent().getClassName());
        next(TripDetailsActivity.class);

        // A fresh list opened with the network on syncs the locally ended trip; the server keeps
        // one trip row, updated with a total of 12580 - 12500 = 80.
        network(true);
        openTrips(home);
        waitFor("the sync", () -> local().isEmpty());
        assertEquals(1, server.store.t("trip").size());
        JsonObject trip = server.store.first("trip", r -> code.equals(Store.str(r, "tripcode")));
        assertEquals("12580", Store.str(trip, "endkm"));
        assertEquals("80", Store.str(trip, "totalkm"));
        assertEquals("Back at depot", Store.str(trip, "enddesc"));
        assertFalse(Store.str(trip, "endkmphoto").isEmpty());
    }

    // ---- delete a trip online ----

    @Test
    public void deletesTripOnline() {
        // The trip is dated today so it falls in the default list range.
        serverTrip("TRIP-95", iso(0), "KA01AB1234", "12500", "12620");
        TripDetailsActivity trips = openTrips();
        row(trips, 0).findViewById(R.id.delete_trip).performClick();
        // Confirming in the dialog sends the delete; on success the list screen finishes and a new
        // one starts, which next() picks up.
        ShadowDialog.getLatestDialog().findViewById(R.id.trip_accept_yes).performClick();
        waitFor("the delete reply", trips::isFinishing);

        assertEquals("Trip Deleted Successfully", toast());
        assertNull(server.store.first("trip", r -> "TRIP-95".equals(Store.str(r, "tripcode"))));
        next(TripDetailsActivity.class);
    }

    // ---- offline start, list, view, end; synced when the list opens online ----

    @Test
    public void offlineTripIsStartedViewedEndedThenSynced() {
        HomeActivity home = login("ravi", "ravi123");
        network(false);
        TripDetailsActivity trips = openTrips(home);
        // Offline with an empty local table, the list shows its no-data view.
        assertEquals(View.VISIBLE, trips.findViewById(R.id.no_data).getVisibility());
        click(trips, R.id.startView);
        SaveStartTripActivity start = next(SaveStartTripActivity.class);
        fillStart(start, "KA05MN4321", "15200", "Farm round");
        click(start, R.id.save_start_trip);
        // The offline save stores a row with code RT_OFF_ and four digits, online flag "0", the
        // latitude from the location, and the start date in the screen format.
        assertEquals("This data submitted in Offline", toast());
        TripsModel saved = local().get(0);
        assertTrue(saved.getTripCode().matches("RT_OFF_\\d{4}"));
        // shown(0) is today's date in the screen format; server rows are compared against iso(0)
        // instead.
        assertEquals(shown(0), saved.getStartDate());
        assertEquals("KA05MN4321", saved.getTripVehNumber());
        assertEquals("0", saved.getOnlineFlag());
        assertEquals("12.9716", saved.getStartTripLat());

        trips = next(TripDetailsActivity.class);
        assertEquals(List.of(saved.getTripCode()), codesShown(trips));
        row(trips, 0).findViewById(R.id.detail_trip_view_offline).performClick();
        ViewTripDetailsActivity view = next(ViewTripDetailsActivity.class);
        assertEquals(saved.getTripCode(), text(view, R.id.code_display));
        assertEquals("15200", text(view, R.id.skm_display));
        click(view, R.id.display_start_image);
        // Tapping the start image opens a dialog whose full_view_image holds a drawable, so the
        // saved photo was loaded.
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.full_view_image)).getDrawable());
        ShadowDialog.getLatestDialog().dismiss();

        click(view, R.id.endView);
        SaveEndTripActivity end = next(SaveEndTripActivity.class);
        assertEquals(saved.getTripCode(), text(end, R.id.view_trip_code));
        takePhoto(end, R.id.end_image);
        // 15290 - 15200 = 90 is kept as the total km in the local row.
        type(end, R.id.end_kilo, "15290");
        type(end, R.id.end_description, "Back at depot");
        click(end, R.id.trip_end_submit);
        assertEquals("End Trip Details updated", toast());
        TripsModel ended = local().get(0);
        assertEquals("15290", ended.getEndKm());
        assertEquals("90", ended.getTotalKm());
        assertEquals("Back at depot", ended.getEndDescription());
        next(TripDetailsActivity.class);

        // Opening the list online sends the stored trip; the server records the offline code as
        // local_tripcode, so the row is found by it, and the local table empties after the reply.
        network(true);
        openTrips(home);
        waitFor("the sync", () -> local().isEmpty());
        JsonObject trip = server.store.first("trip", r -> saved.getTripCode().equals(Store.str(r, "local_tripcode")));
        assertEquals(iso(0), Store.str(trip, "date"));
        assertEquals("15200", Store.str(trip, "startkm"));
        assertEquals("15290", Store.str(trip, "endkm"));
        assertEquals("90", Store.str(trip, "totalkm"));
        assertFalse(Store.str(trip, "startkmphoto").isEmpty());
        assertFalse(Store.str(trip, "endkmphoto").isEmpty());
    }

    @Test
    public void reopeningTheListWhileASyncIsPendingSendsEachStoredTripOnce() {
        HomeActivity home = login("ravi", "ravi123");
        // One offline row, started and ended today with end km 15290, waits to be synced.
        offlineRow(shown(0), shown(0), "15290");
        synchronized (server.store) { // the server answers nothing until both lists have sent their sync
            tapTripsTile(home);
            tapTripsTile(home);
        }
        // Both list screens send before either gets a reply, so one pending sync overlaps the
        // other.
        waitFor("the sync", AppTest::answered);
        assertTrue(local().isEmpty());
        // Exactly one sync request for the trip is counted, and the local table is empty
        // afterwards.
        assertEquals(1, server.requests("SaveTripSheetSyncAPI_clientwise.php")); // the stand-in keeps a resent trip once
    }

    // ---- a second offline trip on the same date is refused; delete offline ----

    @Test
    public void offlineSameDateIsRefusedAndTripIsDeleted() {
        HomeActivity home = login("ravi", "ravi123");
        network(false);
        // The first offline trip is saved for today, so a second start on today's date is checked
        // against it.
        click(openTrips(home), R.id.startView);
        SaveStartTripActivity start = next(SaveStartTripActivity.class);
        fillStart(start, "KA05MN4321", "15200", "Farm round");
        click(start, R.id.save_start_trip);
        TripDetailsActivity trips = next(TripDetailsActivity.class);

        click(trips, R.id.startView);
        SaveStartTripActivity again = next(SaveStartTripActivity.class);
        // Accepting the date picker's default, today, picks the same date as the stored trip, so
        // the restriction dialog appears.
        click(again, R.id.select_start_trip_date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals("A trip was already started offline on this date",
                ((TextView) refused.findViewById(R.id.restrictionMessage)).getText().toString());
        // Closing the restriction dialog leads back to a new list screen.
        refused.findViewById(R.id.restriction_close_btn).performClick();
        trips = next(TripDetailsActivity.class);

        // The offline delete, once confirmed, toasts and removes the row from the local table.
        row(trips, 0).findViewById(R.id.delete_trip_offline).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.trip_accept_yes).performClick();
        idle();
        assertEquals("Trip deleted successfully", toast());
        assertTrue(local().isEmpty());
    }

    // ---- past the offline-days limit since the first offline trip, no trip is saved ----

    @Test
    public void offlineStartPastTheDaysLimitGoesToLogin() {
        HomeActivity home = login("ravi", "ravi123"); // offline days: 3
        // The stored offline trip is five days back, more than the three allowed days, so today's
        // start is past the limit.
        offlineRow(shown(-5), shown(-5), null);
        network(false);
        click(openTrips(home), R.id.startView);
        SaveStartTripActivity start = next(SaveStartTripActivity.class);
        fillStart(start, "KA05MN4321", "15200", "Farm round");
        click(start, R.id.save_start_trip);

        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        // The local table still holds only the old row, so the new trip was not saved; OK then
        // opens LoginActivity.
        assertEquals(1, local().size());
        limit.findViewById(R.id.okk_btn).performClick();
        next(LoginActivity.class);
    }

    // ---- start checks (one refused input each) ----

    @Test
    public void photosWaitForTheStoragePermissionBelowAndroid10() {
        HomeActivity home = login("ravi", "ravi123");
        // A stored row from yesterday gives the list an offline row, which later leads to the end
        // screen.
        offlineRow(shown(-1), shown(-1), null);
        network(false);
        // Storage permissions are denied before any screen opens, so both photo taps below must
        // ask for them.
        shadowOf(application()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TripDetailsActivity trips = openTrips(home);
        click(trips, R.id.startView);
        SaveStartTripActivity start = next(SaveStartTripActivity.class);
        // The tap is performed as on Android 9, where the storage permission still applies.
        clickOnAndroid9(start, R.id.startImage);
        // what opens last is the storage prompt, not the camera
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(start).getNextStartedActivityForResult().intent.getAction());

        // The same check on the end screen, reached through the offline row's view button.
        row(trips, 0).findViewById(R.id.detail_trip_view_offline).performClick();
        click(next(ViewTripDetailsActivity.class), R.id.endView);
        SaveEndTripActivity end = next(SaveEndTripActivity.class);
        clickOnAndroid9(end, R.id.end_image);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(end).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void grantingTheAskedPermissionsReopensTheStartScreenOnce() {
        // Only READ_PHONE_STATE is denied, so the start screen asks for permissions on open.
        shadowOf(application()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        click(openTrips(), R.id.startView);
        SaveStartTripActivity start = next(SaveStartTripActivity.class);
        // Granting the asked permissions finishes this instance, and exactly one start of
        // SaveStartTripActivity is counted afterwards.
        grantAsked(start);
        assertTrue(start.isFinishing());
        assertEquals(1, timesStarted(SaveStartTripActivity.class));
    }

    @Test
    public void startRefusesMissingPhotoAndZeroKilometer() {
        TripDetailsActivity trips = openTrips();
        click(trips, R.id.startView);
        SaveStartTripActivity start = next(SaveStartTripActivity.class);
        // Only the vehicle number is filled, so the first check to fail is the missing photo.
        type(start, R.id.start_trip_input_veh_number, "KA05MN4321");
        click(start, R.id.save_start_trip);
        assertEquals("Attach Image", toast());
        // fillStart supplies the photo, which leaves zero kilometres as the only failing input;
        // neither refusal sends a trip to the server.
        fillStart(start, "KA05MN4321", "0", "Farm round");
        click(start, R.id.save_start_trip);
        assertEquals("Start Kilometer should not be zero", toast());
        assertTrue(server.store.t("trip").isEmpty());
    }
}

/*
 * Robolectric tests of the home screen's jobs, checked against the fake server, the app's own
 * SQLite database opened through DBHelper, and the shared preferences returned by prefs(). Some
 * tests seed offline tables with the app's own insert classes before logging in. The screen is
 * then driven through clicks, menu items, drawer items and dialog buttons. Results are read from
 * table counts and queries, the server store, preference values, toasts, and the intents returned
 * by started(). One readable database connection is opened lazily for each test and closed after
 * it.
 */
package com.garsatra.tulassibroilers.home;

import static com.garsatra.tulassibroilers.home.LoginJobsTest.open;
import static com.garsatra.tulassibroilers.home.LoginJobsTest.prefs;
import static com.garsatra.tulassibroilers.home.LoginJobsTest.started;
import static com.garsatra.tulassibroilers.home.LoginJobsTest.tap;
import static com.garsatra.tulassibroilers.home.LoginJobsTest.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew.DisplayBirdSalesWeightActivity;
import com.garsatra.tulassibroilers.Activities.BirdSales.BirdSalesActivity;
import com.garsatra.tulassibroilers.Activities.DailyEntry.DailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard.DashboardActivity;
import com.garsatra.tulassibroilers.Activities.InterFarmStock.InterFarmStockActivity;
import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.MedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Activities.Others.ProfileDetails;
import com.garsatra.tulassibroilers.Activities.Others.SettingNewActivity;
import com.garsatra.tulassibroilers.Activities.StockRequest.DisplayStockRequestActivity;
import com.garsatra.tulassibroilers.Activities.StockTransfer.StockTransferActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.TripDetailsActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.ViewTripDetailsActivity;
import com.garsatra.tulassibroilers.Activities.UnSyncData.UnSyncActivity;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntry;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntryValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Home screen jobs: master data refresh, sync now, log out, token expiry, language, profile, location and permission prompts, full-size photo. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppTest {

    private SQLiteDatabase database;

    @After
    public void closeDatabase() {
        // Tests that never query the database leave this null, so there is nothing to close.
        if (database != null) {
            database.close();
        }
    }

    /**
     * The first call opens the connection; later calls in the same test reuse it.
     */
    private SQLiteDatabase db() {
        if (database == null) {
            database = new DBHelper(app()).getReadableDatabase();
        }
        return database;
    }

    private int count(String table) {
        // The table name is joined into the SQL text; callers pass names from this class. COUNT(*)
        // always returns exactly one row, so moveToFirst and getInt(0) read the count. A missing
        // table makes rawQuery throw SQLiteException.
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Reads the first column of every row and joins the values with commas: rows "A", "B", "C"
     * give "A,B,C", and no rows give "".
     */
    private String column(String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor c = db().rawQuery(sql, null)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return String.join(",", values);
    }

    /** Taps a dialog's button (the dialog handles it on the main looper). */
    private static void press(AlertDialog dialog, int button) {
        // Dialog clicks are handled on the main looper, so idle() runs the handler before the
        // caller asserts on its effects.
        dialog.getButton(button).performClick();
        idle();
    }

    /** Picks a drawer item as the user does. */
    private static void drawer(HomeActivity home, int item) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction returns false when the menu has no item with that id, so a wrong
        // id fails here instead of doing nothing.
        assertTrue(nav.getMenu().performIdentifierAction(item, 0));
        idle();
    }

    /**
     * The fifteen offline tables that home fills from the server. The first test waits until each
     * has a row, then checks exact counts in this order.
     */
    private static final String[] MASTER_TABLES = {"Customer", "FeedType", "Farmer", "BranchFarm", "Diseases", "Warehouses",
            "WarehousesSectorWise", "Drivers", "ProfileDetails", "Supervisor", "PriceMaster", "FarmMaxDate", "CategoryCode",
            "StockTransferCategoryCode", "Jals"};

    @Test
    public void homeRefreshesEveryOfflineMasterTableAtItsStart() {
        login("ravi", "ravi123");
        // Waiting continues while any one of the tables is still empty, because the lists arrive
        // by separate replies.
        waitFor("the master lists", () -> Arrays.stream(MASTER_TABLES).allMatch(t -> count(t) > 0));

        // LinkedHashMap keeps MASTER_TABLES order, so its toString lines up with the expected
        // string.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String t : MASTER_TABLES) {
            counts.put(t, count(t));
        }
        // ravi (no branch, sector North) sees all 4 farms, 2 warehouses, the 3 sector-North places, 4 open flocks
        assertEquals("{Customer=3, FeedType=3, Farmer=4, BranchFarm=4, Diseases=5, Warehouses=6, WarehousesSectorWise=3,"
                + " Drivers=2, ProfileDetails=1, Supervisor=2, PriceMaster=8, FarmMaxDate=4, CategoryCode=4,"
                + " StockTransferCategoryCode=8, Jals=2}", counts.toString());
        assertEquals("Sri Balaji Traders:C001", column("SELECT customerName || ':' || customerCode FROM Customer LIMIT 1"));
        // ORDER BY feedtypeId checks the order in which the feed types were stored, not just which
        // ones exist.
        assertEquals("Pre Starter,Starter,Finisher", column("SELECT feedtypeValue FROM FeedType ORDER BY feedtypeId"));
        assertEquals("Central Branch/Green Valley Farm/F001/F001-FL1",
                column("SELECT branchValue || '/' || branchFarmValue || '/' || branchFarmCodeValue || '/' || branchFarmFlockValue FROM BranchFarm LIMIT 1"));
        assertEquals("Green Valley Farm,Lakeview Farm,Main Warehouse", column("SELECT warehousesSectorWiseValue FROM WarehousesSectorWise ORDER BY 1"));
        assertEquals("ravi/Admin/Ravi Kumar", column("SELECT profileDetailsUsername || '/' || profileDetailsUsertype || '/' || profileDetailsEmpname FROM ProfileDetails"));
        assertEquals("Lakeview Farm/F002-FL1/20", column("SELECT maxFam || '/' || maxFarmFlock || '/' || maxFarmAge FROM FarmMaxDate WHERE maxFam = 'Lakeview Farm'"));
        assertEquals("MD001:Vitamin C Powder:Medicine", column("SELECT categoryCode || ':' || categoryDesc || ':' || categoryName FROM CategoryCode ORDER BY categoryCode LIMIT 1"));
        assertEquals("FD001:38", column("SELECT stocktransfer_categoryCode || ':' || stocktransfer_categoryPrice FROM StockTransferCategoryCode WHERE stocktransfer_categoryCode = 'FD001'"));
        assertEquals("With Birds Jals:6.5:0.5", column("SELECT jal_type || ':' || jal_ewt || ':' || tolerance FROM Jals ORDER BY jals_id LIMIT 1"));
    }

    @Test
    public void syncNowSendsTheUnsentDailyEntriesAndTripsAndEmptiesTheirTables() {
        // Today in the dd-MM-yyyy form given to the offline rows. The entry's added time appends a
        // clock time to it.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        // One unsent daily entry for Lakeview Farm, written through the app's own insert so the
        // row has the layout the sync expects.
        SaveDailyEntry entry = new SaveDailyEntry();
        entry.dailyEntryDate = today;
        entry.dailyEntryAge = "21";
        entry.dailyEntryBranch = "Central Branch";
        entry.dailyEntryFarm = "Lakeview Farm";
        entry.dailyEntryFlock = "F002-FL1";
        entry.dailyEntryMortCount = "4";
        entry.dailyEntryFeedtype = "Starter";
        entry.dailyEntryFeedConsumed = "300";
        entry.dailyEntryFeedtype1 = "Select Feed Type";
        entry.dailyEntryFeedConsumed1 = "";
        entry.dailyEntryBodyWeight = "850";
        entry.dailyEntryWater = "900";
        entry.dailyEntryDiseases = "CRD";
        entry.dailyEntryMortPhotos = "";
        entry.dailyEntryMortPhotosLocal = "";
        entry.dailyEntryNarration = "saved offline";
        entry.dailyEntryTreatmentDesc = "";
        entry.dailyentryaddedtime = today + " 09:30:00";
        entry.dailyEntryLat = "12.9";
        entry.dailyEntryLng = "77.6";
        new SaveDailyEntryValue(app()).insert(entry);
        // One offline trip with an empty online trip code and onlineFlag "0", sent later alongside
        // the daily entry.
        SaveStartTripSQL trip = new SaveStartTripSQL();
        trip.tripCode = "RT_OFF_1234";
        trip.onlineTripCode = "";
        trip.startTripDate = today;
        trip.startTripVehNumber = "KA01AB1234";
        trip.startTripStartKM = "1200";
        trip.startTripStartDescription = "to the farms";
        trip.startTripBase64Image = "";
        trip.onlineFlag = "0";
        new SaveStartTripSQLValue(app()).insert(trip);

        HomeActivity home = login("ravi", "ravi123");
        // With the network off, a sync attempt must leave both queued rows in place: 1 + 1 = 2.
        network(false);
        click(home, R.id.iv_synch);
        assertEquals(2, count("SaveDailyEntry") + count("SaveStartTrip"));

        network(true);
        click(home, R.id.iv_synch);
        // Each queue empties on its own reply, so the wait covers both tables.
        waitFor("both queues sent", () -> count("SaveDailyEntry") == 0 && count("SaveStartTrip") == 0);

        // The seeded entry is found on the server by its farm, Lakeview Farm.
        JsonObject sent = server.store.first("daily_entry", r -> "Lakeview Farm".equals(r.get("farm").getAsString()));
        assertNotNull(sent);
        assertEquals("F002-FL1/4/Starter/300/saved offline", sent.get("flock").getAsString() + "/" + sent.get("mortality").getAsString()
                + "/" + sent.get("feedtype").getAsString() + "/" + sent.get("feedconsumed").getAsString() + "/" + sent.get("narration").getAsString());
        // The trip is found by its local trip code. Rows without that field compare as "" and are
        // skipped.
        JsonObject t = server.store.first("trip", r -> "RT_OFF_1234".equals(r.has("local_tripcode") ? r.get("local_tripcode").getAsString() : ""));
        assertNotNull(t);
        assertEquals("KA01AB1234/1200", t.get("vehicleno").getAsString() + "/" + t.get("startkm").getAsString());

        // nothing left: the same action says so
        shadowOf(home).clickMenuItem(R.id.action_synch);
        // Both tables are now empty, so the menu's sync action reports that there is nothing to
        // send.
        assertEquals("No Offline Trip Sheet Data", toast());
    }

    @Test
    public void logOutAsksFirstThenEndsTheSessionAndOpensLogin() {
        HomeActivity home = login("ravi", "ravi123");
        shadowOf(home).clickMenuItem(R.id.action_logout);
        Dialog popup = ShadowDialog.getLatestDialog();
        // No closes the popup and leaves home open.
        popup.findViewById(R.id.no_btn).performClick();
        assertTrue(!popup.isShowing() && !home.isFinishing());

        shadowOf(home).clickMenuItem(R.id.action_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertTrue(home.isFinishing());
        // Each key defaults to "", so an empty concatenation proves all three values are empty or
        // gone.
        assertEquals("", prefs().getString("logged", "") + prefs().getString("Token", "") + prefs().getString("Screens", ""));
        LoginActivity login = next(LoginActivity.class);
        assertNull(started()); // the login screen waits: no session to resume
        // The login form's user field starts empty after logout.
        assertEquals("", ((TextView) login.findViewById(R.id.user_id)).getText().toString());
    }

    @Test
    public void anInvalidTokenSendsTheUserBackToLogin() {
        login("ravi", "ravi123");
        // the server no longer knows the session's token
        prefs().edit().putString("Token", "expired-token").commit();
        // The logged flag is still set, so the login screen forwards straight to home, where the
        // bad token is found.
        launch(LoginActivity.class);
        HomeActivity home = next(HomeActivity.class);
        // Waiting for a dialog with ok_btn tells the token popup apart from other dialogs home may
        // show, such as the permission prompt.
        waitFor("the token popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn) != null);

        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // OK ends home and clears the logged flag, so the login screen that follows stays put.
        assertTrue(home.isFinishing());
        assertEquals("", prefs().getString("logged", ""));
        next(LoginActivity.class);
        assertNull(started());
    }

    @Test
    public void changingTheLanguageRelabelsTheTilesAndTheyStillOpenTheirScreens() {
        HomeActivity home = login("ravi", "ravi123");
        drawer(home, R.id.setting);
        SettingNewActivity settings = next(SettingNewActivity.class);
        // Choosing Hindi stores "hi" as the language preference and restarts home.
        click(settings, R.id.rl_hindi);
        assertEquals("hi", prefs().getString("language", ""));

        HomeActivity hindi = next(HomeActivity.class);
        // Every tile label changes except "Stock Request", which stays in English.
        assertEquals(Arrays.asList("यात्रा विवरण", "दैनिक प्रवेश", "दवा और वैक्सीन", "स्टॉक स्थानांतरण करना", "इंटर फार्म ट्रांसफर",
                "Stock Request", "पक्षी बिक्री", "पक्षी बिक्री वजन", "डेटा अनसिंक करें", "डैशबोर्ड"), tiles(hindi));
        List<String> opened = new ArrayList<>();
        // open(hindi, i) taps tile i and returns the started screen's class name. All ten tiles
        // are compared against the same screens as in English, in order.
        for (int i = 0; i < 10; i++) {
            opened.add(open(hindi, i));
        }
        assertEquals(Arrays.asList(TripDetailsActivity.class.getName(), DailyEntryActivity.class.getName(),
                MedicineVaccineActivity.class.getName(), StockTransferActivity.class.getName(), InterFarmStockActivity.class.getName(),
                DisplayStockRequestActivity.class.getName(), BirdSalesActivity.class.getName(), DisplayBirdSalesWeightActivity.class.getName(),
                UnSyncActivity.class.getName(), DashboardActivity.class.getName()), opened);

        // Settings opened from this home knows the language in use
        drawer(hindi, R.id.setting);
        click(next(SettingNewActivity.class), R.id.rl_hindi);
        // Tapping the current language again only shows a toast.
        assertEquals("Language already selected!", toast());
    }

    @Test
    public void myProfileShowsTheUserOnlineAndFromTheStoredCopyOffline() {
        HomeActivity home = login("ravi", "ravi123");
        // The stored profile row must be in place before going offline, because the offline
        // profile is read from it.
        waitFor("the stored profile", () -> count("ProfileDetails") == 1);
        drawer(home, R.id.myprofile);
        ProfileDetails online = next(ProfileDetails.class);
        waitFor("the profile", () -> !text(online, R.id.username).isEmpty());
        String shown = profile(online);
        // Username, user type, name, employee id, sector and farmer sales option, joined by "|".
        assertEquals("ravi|Admin|Ravi Kumar|E001|North|1", shown);

        network(false);
        drawer(home, R.id.myprofile);
        // Offline, the screen must show exactly the text it showed online.
        assertEquals(shown, profile(next(ProfileDetails.class)));
    }

    /**
     * Reads a TextView's text from an activity by id.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String profile(ProfileDetails p) {
        return text(p, R.id.username) + "|" + text(p, R.id.usertype) + "|" + text(p, R.id.empname) + "|" + text(p, R.id.empid)
                + "|" + text(p, R.id.sector) + "|" + text(p, R.id.farmersalesoption);
    }

    @Test
    public void withLocationOffHomeAsksToTurnItOn() {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Both location providers are off, so home's location check finds no way to get a
        // position.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        HomeActivity home = login("ravi", "ravi123");

        // Of every AlertDialog shown, only the one whose message is the GPS prompt string is
        // taken. orElseThrow fails the test if home never showed it.
        AlertDialog prompt = ShadowAlertDialog.getShownDialogs().stream().map(d -> (AlertDialog) d)
                .filter(d -> home.getString(R.string.gps_network_not_enabled).equals(String.valueOf(shadowOf(d).getMessage())))
                .findFirst().orElseThrow();
        assertTrue(prompt.isShowing());
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
        // the settings page opens over a fresh home, where the user lands on return
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started().getAction());
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void homeAsksForItsPermissionsAndLeadsToSettingsWhenRefused() {
        HomeActivity home = login("ravi", "ravi123");
        // The six permissions home requests in one call, checked in order.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked));
        // Request code 99 is the one the simulated permission results below pass back.
        assertEquals(99, shadowOf(home).getLastRequestedPermission().requestCode);

        // refused once: asked again, on the same screen (no second Home stacked on it)
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        home.onRequestPermissionsResult(99, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // The request object is kept so a later, different object proves a fresh request was made.
        Object firstRequest = shadowOf(home).getLastRequestedPermission();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Pressing the dialog's positive button starts no activity; it asks again on the same
        // home.
        assertNull(started());
        assertNotSame(firstRequest, shadowOf(home).getLastRequestedPermission());

        // refused for good: only the app's settings page can grant it
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        home.onRequestPermissionsResult(99, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permissions Required", shadowOf(refused).getTitle().toString());
        press(refused, DialogInterface.BUTTON_POSITIVE);
        Intent page = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        // The settings intent targets this app's own details page through a package: URI.
        assertEquals("package:" + app().getPackageName(), page.getDataString());
    }

    @Test
    public void aTripPhotoOpensFullSizeAndZooms() {
        // an offline trip with its start photo, as the offline trip start stores it
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // PNG is lossless, so the 40 × 30 bitmap decodes back at width 40 for the check at the
        // end.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        SaveStartTripSQL trip = new SaveStartTripSQL();
        trip.tripCode = "RT_OFF_0042";
        trip.onlineTripCode = "";
        trip.startTripDate = "01-01-2026";
        trip.startTripVehNumber = "KA01AB1234";
        trip.startTripStartKM = "1200";
        // The photo is stored as Base64 text in the trip row, the form the offline trip start
        // uses.
        trip.startTripBase64Image = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);
        trip.onlineFlag = "0";
        new SaveStartTripSQLValue(app()).insert(trip);

        HomeActivity home = login("ravi", "ravi123");
        // Going offline makes the trip list show the offline trips saved in the database.
        network(false);
        // Tile 0 opens the trip details screen, as the tile order in the language test shows.
        tap(home, 0);
        TripDetailsActivity trips = next(TripDetailsActivity.class);
        RecyclerView list = trips.findViewById(R.id.trip_details_recyclerview);
        list.measure(0, 0);
        // Measuring and laying out the RecyclerView gives it a size. Without that it creates no
        // child views and getChildAt(0) would be null.
        list.layout(0, 0, 1000, 1000);
        // The first row is the seeded offline trip, and its offline view icon opens that trip.
        list.getChildAt(0).findViewById(R.id.detail_trip_view_offline).performClick();
        ViewTripDetailsActivity view = next(ViewTripDetailsActivity.class);

        // Tapping the start image opens a dialog with the full-size photo.
        click(view, R.id.display_start_image);
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        ImageView image = full.findViewById(R.id.full_view_image);
        // A width of 40 shows the dialog holds the stored photo at its full width, not a scaled
        // thumbnail.
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // PhotoView's attacher drives the image by its matrix (pinch-zoom and pan)
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
    }
}

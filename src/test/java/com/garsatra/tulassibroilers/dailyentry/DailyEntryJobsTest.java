/*
 * Robolectric tests that drive the daily entry screens (list filter, add, view, edit, delete and
 * sync) against the test server's store and the app's SQLite tables. Each test sets up the device
 * in device(): spinner mode, permissions and a location fix. Most tests then open the list through
 * login and Home with openDailyEntry, or with openOffline, which drops the network only after the
 * list is open. Helpers draw spinners and lists so they behave as on screen, fake the camera
 * result through the content resolver, and read back the SaveDailyEntry and FarmMaxDate tables.
 * The server-side rows are checked through entries, in the store's own row order.
 */
package com.garsatra.tulassibroilers.dailyentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;

import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.DailyEntry.AddDailyEntryActivity_New;
import com.garsatra.tulassibroilers.Activities.DailyEntry.DailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.DailyEntry.EditDailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.DailyEntry.ViewDailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/** Daily entry jobs (list, add, view, edit, delete, online and offline, sync). */
@RunWith(RobolectricTestRunner.class)
public class DailyEntryJobsTest extends AppTest {

    /** Spinners report a pick as Android does (once, when laid out), not also at once as Robolectric would. */
    static final String REAL_SPINNER_SELECTION = "robolectric.useRealSpinnerSelection";

    /**
     * Runs after every test. The wait comes before the property is cleared, so replies still in
     * flight reach spinners that report picks as on a device. Clearing it matters because a system
     * property is process-wide and would otherwise carry into test classes that run later in the
     * same JVM.
     */
    @After
    public void robolectricSpinners() {
        waitFor("the replies in flight", AppTest::answered); // handled while the spinners still act as on a device
        System.clearProperty(REAL_SPINNER_SELECTION);
    }

    /**
     * Runs before every test. It sets the property before any screen is created, grants the
     * location, camera and storage permissions the screens ask for, and simulates a GPS fix whose
     * coordinates the online add test expects back as lattitude and longitude.
     */
    @Before
    public void device() {
        System.setProperty(REAL_SPINNER_SELECTION, "true");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(17.385);
        fix.setLongitude(78.4867);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Logs in as ravi and taps Home's "Daily Entry" tile. */
    private DailyEntryActivity openDailyEntry() {
        // Home has to be reached online first, because Home is where the lists are loaded that the
        // offline tests rely on later.
        HomeActivity home = login("ravi", "ravi123");
        GridView grid = home.findViewById(R.id.idGVcourses);
        // Each tile is built through the adapter rather than taken from the grid's children, so
        // this works even when the grid has not been laid out. The label is matched exactly.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            if ("Daily Entry".equals(((TextView) tile.findViewById(R.id.idTVCourse)).getText().toString())) {
                tile.performClick();
            }
        }
        return next(DailyEntryActivity.class);
    }

    /** Waits until the spinner offers the item, then picks it as a user does on the drawn screen. */
    static void pick(Activity a, int id, String item) {
        Spinner spinner = a.findViewById(id);
        // index returns -1 until the screen has put the item into the adapter, so this waits for a
        // server reply or a table read to fill the spinner.
        waitFor(item + " in the list", () -> index(spinner, item) >= 0);
        // With real spinner selection, a pick is only reported during layout. Drawing before the
        // selection gives the spinner its first layout, so the report is not spent on the initial
        // item.
        draw(spinner);
        spinner.setSelection(index(spinner, item));
        // The second draw is the layout pass that delivers the new selection to the screen's
        // listener, once.
        draw(spinner);
    }

    /** Lays the view out as a frame would; a spinner then reports its selection (once). */
    static void draw(View v) {
        // Every view gets the same fixed 600 by 100 size while keeping its current left and top.
        // For example, a view at 0,0 is laid out to 0,0,600,100. idle then runs whatever the
        // layout posted, such as selection callbacks.
        v.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + 600, v.getTop() + 100);
        idle();
    }

    /**
     * Items are compared by String.valueOf, so any item type matches on its text. The first match
     * wins. A missing adapter and a missing item both give -1.
     */
    private static int index(Spinner spinner, String item) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Looks the view up in the activity. It throws if the id is absent or the view is not a
     * TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same as the activity form, but the lookup starts from a view, typically one list row.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The rows a list shows, laid out as on a screen. */
    static List<View> rows(RecyclerView rv) {
        // An exact 1000 by 4000 layout makes the RecyclerView bind rows for the space it has. Only
        // attached children are returned, so a list taller than 4000 px yields fewer views than
        // its adapter count.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /**
     * True only once an adapter is set and holds at least one item. Tests use it to tell a loaded
     * list from one still waiting for its reply.
     */
    static boolean listed(RecyclerView rv) {
        return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
    }

    /** The message of a success popup (success_popup), null for another dialog. */
    static String dialogText(Dialog dialog) {
        // Any dialog without an R.id.msg view gives null. That lets the waits skip other dialogs
        // until the success popup is the latest.
        TextView msg = dialog.findViewById(R.id.msg);
        return msg == null ? null : msg.getText().toString();
    }

    /** The rows of the daily entry list as "date farm". */
    private static List<String> shown(DailyEntryActivity list) {
        // Each entry has the form "dd.MM.yyyy Farm name", built from the date and farm texts of
        // every laid-out row.
        return rows(list.findViewById(R.id.daily_entry_list_view)).stream()
                .map(r -> text(r, R.id.daily_entry_view_date) + " " + text(r, R.id.daily_entry_view_farm))
                .collect(Collectors.toList());
    }

    static String show(LocalDate d) {
        // Locale.ROOT keeps the digits ASCII whatever the default locale is. Day and month are
        // zero-padded to two digits, the year to four, separated by dots, matching what the
        // screens display.
        return String.format(Locale.ROOT, "%02d.%02d.%04d", d.getDayOfMonth(), d.getMonthValue(), d.getYear());
    }

    private List<JsonObject> entries(String farm) {
        // Keeps the store's row order, so the get(1) and get(2) calls in the tests rely on the
        // order the rows were inserted. Every row must have a farm property, or get("farm") is
        // null.
        return server.store.t("daily_entry").stream().filter(r -> farm.equals(r.get("farm").getAsString()))
                .collect(Collectors.toList());
    }

    @Test
    public void findEntriesByBranchFarmMonthAndYear() {
        DailyEntryActivity list = openDailyEntry();
        // Month and year both come from yesterday, so the filter still finds yesterday's entry on
        // the first day of a month or a year.
        LocalDate day = LocalDate.now().minusDays(1);
        pick(list, R.id.display_daily_entry_branch, "Central Branch");
        pick(list, R.id.display_daily_entry_farm, "Green Valley Farm");
        pick(list, R.id.display_daily_entry_month, day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        pick(list, R.id.display_daily_entry_year, String.valueOf(day.getYear()));
        click(list, R.id.daily_entry_filter_button);
        // Waiting for both conditions keeps the check from passing on a list left over from an
        // earlier filter while the new reply is still pending.
        waitFor("the list", () -> answered() && listed(list.findViewById(R.id.daily_entry_list_view)));

        // The assertion message prints every shown row, so a failure shows what the list held.
        assertTrue(shown(list).toString(), shown(list).contains(show(day) + " Green Valley Farm"));
    }

    /** Takes a photo with the camera the screen opens: the camera stores it where the screen asked. */
    private static void takePhoto(Activity screen, int button) throws IOException {
        click(screen, button);
        // The click must have started the camera for a result, and its intent carries the Uri the
        // screen wants the photo written to.
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The nanoTime suffix gives each photo its own file, so repeated calls within one test do
        // not overwrite each other.
        File file = new File(app().getCacheDir(), "IMG_" + System.nanoTime() + ".jpg");
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowContentResolver media = shadowOf(app().getContentResolver());
        // Reading the requested Uri now yields the JPEG bytes just written.
        media.registerInputStream(output, new FileInputStream(file));
        // A one-row cursor with the DATA column resolves the Uri to the file's path for screens
        // that query it.
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][]{{file.getPath()}});
        media.setCursor(output, row);
        // Delivers RESULT_OK for the capture intent, as the camera would after saving the photo.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
        idle();
    }

    /** Opens the add screen from the list and picks branch, farm and feed type. */
    private AddDailyEntryActivity_New addFor(DailyEntryActivity list, String branch, String farm) {
        // next then expects the click to have started the add screen.
        click(list, R.id.add_daily_entry);
        AddDailyEntryActivity_New add = next(AddDailyEntryActivity_New.class);
        pick(add, R.id.add_daily_entry_farm, branch);
        pick(add, R.id.add_daily_entry_branch, farm);
        return add;
    }

    /** Ticks mortality reasons in the multi-choice dialog of the reasons spinner. */
    private static void reasons(Activity a, int id, String... names) {
        // Clicking the reasons spinner opens a multi-choice AlertDialog rather than a drop-down.
        a.findViewById(id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        android.widget.ListView items = dialog.getListView();
        for (String name : names) {
            // Each name clicks every matching position in turn. A name that is not offered is
            // skipped without failing.
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                if (name.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                    items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                }
            }
        }
        // Only the positive button commits the ticked reasons to the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Body weight 950, water 1200 and the narration "all well" are fixed, which is why those
     * values appear in every saved-row assertion.
     */
    private static void fill(Activity add, String mortality, String feed) {
        type(add, R.id.add_daily_entry_input_mortality, mortality);
        type(add, R.id.add_daily_entry_feed_consumption, feed);
        type(add, R.id.add_daily_entry_body_weight, "950");
        type(add, R.id.add_daily_entry_water, "1200");
        type(add, R.id.add_daily_entry_narration, "all well");
    }

    /**
     * Joins the values with "|" in the order the keys are given. A missing key throws.
     */
    private static String joined(JsonObject row, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            out.add(row.get(k).getAsString());
        }
        return String.join("|", out);
    }

    @Test
    public void recordAnEntryOnlineWithReasonsAndPhotos() throws IOException {
        AddDailyEntryActivity_New add = addFor(openDailyEntry(), "Central Branch", "Green Valley Farm");
        // The stock field can show text before every reply has been handled, so the wait also
        // needs answered().
        waitFor("the flock's figures", () -> !text(add, R.id.add_daily_entry_birdsstock).isEmpty() && answered());
        assertEquals("4792", text(add, R.id.add_daily_entry_birdsstock));
        pick(add, R.id.add_daily_entry_feed_type, "Starter");
        // Picking Starter fills feed_consumed. Its 2090 is the ceiling the refusal test exceeds by
        // 0.5.
        assertEquals("2090", text(add, R.id.feed_consumed));
        reasons(add, R.id.add_daily_entry_mortality_reason, "CRD", "Heat Stroke");
        fill(add, "4", "470");
        takePhoto(add, R.id.add_more_images);
        takePhoto(add, R.id.add_more_images);
        click(add, R.id.submit_daily_entry);
        waitFor("the reply", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && dialogText(ShadowAlertDialog.getLatestAlertDialog()) != null);

        assertEquals("Daily Entry Saved Successfully", dialogText(ShadowAlertDialog.getLatestAlertDialog()));
        // Index 2 is the third Green Valley Farm row. The first two are the earlier entries the
        // delete test shows exist, for yesterday and the day before.
        JsonObject saved = entries("Green Valley Farm").get(2);
        // The server stores the date as an ISO LocalDate, while the screens show dd.MM.yyyy.
        // Diseases come back comma-joined in the order they were ticked, and the coordinates are
        // the fix set in device().
        assertEquals(LocalDate.now() + "|21|F001-FL1|4|Starter|470|950|1200|all well|CRD,Heat Stroke|17.385|78.4867",
                joined(saved, "date", "age", "flock", "mortality", "feedtype", "feedconsumed", "bodyweight", "water",
                        "narration", "diseases", "lattitude", "longitude"));
        // Two photos taken give two comma-separated names in mort_photo.
        assertEquals(2, saved.get("mort_photo").getAsString().split(",").length);
    }

    @Test
    public void onlineEntryRefusesMortalityOrFeedAboveStockAndASixthPhoto() throws IOException {
        AddDailyEntryActivity_New add = addFor(openDailyEntry(), "Central Branch", "Green Valley Farm");
        waitFor("the flock's figures", () -> !text(add, R.id.add_daily_entry_birdsstock).isEmpty() && answered());
        pick(add, R.id.add_daily_entry_feed_type, "Starter");
        reasons(add, R.id.add_daily_entry_mortality_reason, "CRD");

        // 4793 is one more than the 4792 birds in stock that the add test reads.
        fill(add, "4793", "470");
        click(add, R.id.submit_daily_entry);
        assertEquals("Mortality count should not greater than birds stock", toast());

        // 2090.5 is just above the 2090 feed stock shown after picking Starter.
        fill(add, "4", "2090.5");
        click(add, R.id.submit_daily_entry);
        assertEquals("Enter Feed Consumption should not greater than Feed Stock Value", toast());

        // Five photos are accepted. The sixth click below is refused with a toast.
        for (int i = 0; i < 5; i++) {
            takePhoto(add, R.id.add_more_images);
        }
        click(add, R.id.add_more_images);
        assertEquals("Can't enter more than 5 images", toast());
        // The row count is unchanged at two, so none of the refused submits reached the server.
        assertEquals(2, entries("Green Valley Farm").size());
    }

    @Test
    public void onlineEntryWithoutALocationIsRefused() {
        LocationManager gps = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Clearing the last known location of both providers leaves the screen no position to
        // send.
        shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        shadowOf(gps).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        AddDailyEntryActivity_New add = addFor(openDailyEntry(), "Central Branch", "Green Valley Farm");
        waitFor("the flock's figures", () -> !text(add, R.id.add_daily_entry_birdsstock).isEmpty() && answered());
        pick(add, R.id.add_daily_entry_feed_type, "Starter");
        reasons(add, R.id.add_daily_entry_mortality_reason, "CRD");
        fill(add, "4", "470");
        click(add, R.id.submit_daily_entry);

        assertEquals("Please Enable Location Permission", toast());
        assertEquals(2, entries("Green Valley Farm").size());
    }

    @Test
    public void onlineEntryAsksForTheListsThatFailedToLoadInsteadOfCrashing() throws IOException {
        DailyEntryActivity list = openDailyEntry();
        // no feed items: the server's feed type list answers Fail
        server.store.t("item").removeIf(i -> "Feed".equals(i.get("category").getAsString()));
        AddDailyEntryActivity_New add = addFor(list, "Central Branch", "Green Valley Farm");
        waitFor("the flock's figures", () -> !text(add, R.id.add_daily_entry_birdsstock).isEmpty() && answered());
        reasons(add, R.id.add_daily_entry_mortality_reason, "CRD");
        fill(add, "4", "470");
        click(add, R.id.submit_daily_entry);
        assertEquals("Select FeedType", toast());

        // Screens opened from here on meet failing lists. The same list screen opens a second add
        // form, whose branch check fires first.
        serverErrors();
        click(list, R.id.add_daily_entry);
        AddDailyEntryActivity_New failed = next(AddDailyEntryActivity_New.class);
        waitFor("the lists' replies", AppTest::answered);
        click(failed, R.id.submit_daily_entry);
        assertEquals("Select Branch", toast());
        // Still two rows: neither refused submit saved anything.
        assertEquals(2, entries("Green Valley Farm").size());
    }

    /** The farm's last server entry day: yesterday, or today when tomorrow starts a month (see below). */
    private LocalDate lakeviewLastDay() {
        LocalDate last = LocalDate.now().minusDays(1);
        // last plus two days is tomorrow. For example, when today is the last day of a month,
        // tomorrow's day of month is 1, so a row for today is added and the offline days become
        // tomorrow and the day after, both in the new month.
        if (last.plusDays(2).getDayOfMonth() < 3) {
            // the app compares stored dd.MM.yyyy dates as text: keep its two offline days in one month
            last = LocalDate.now();
            JsonObject row = new JsonObject();
            // The row is written in the same shape as the store's other daily entries, for
            // Lakeview Farm's flock F002-FL1.
            for (String[] kv : new String[][]{{"db", "tulassi_db"}, {"client", "TB01"}, {"date", last.toString()},
                    {"branch", "Central Branch"}, {"farm", "Lakeview Farm"}, {"flock", "F002-FL1"}, {"mortality", "0"},
                    {"feedtype", "Starter"}, {"feedconsumed", "300"}}) {
                row.addProperty(kv[0], kv[1]);
            }
            // Callers run this before openOffline, while the app can still reach the server and
            // load this row.
            server.store.insert("daily_entry", row);
        }
        return last;
    }

    /** Logs in online (Home loads the offline lists), opens the list, then loses the network. */
    private DailyEntryActivity openOffline() {
        DailyEntryActivity list = openDailyEntry();
        // The network is dropped only after the list has opened online, so the lists loaded on the
        // way stay available.
        network(false);
        return list;
    }

    /** Records an offline entry for Lakeview Farm; returns the list screen the app opens then. */
    private DailyEntryActivity addOffline(DailyEntryActivity list, String mortality, String feed, int photos) throws IOException {
        AddDailyEntryActivity_New add = addFor(list, "Central Branch", "Lakeview Farm");
        pick(add, R.id.add_daily_entry_feed_type, "Starter");
        reasons(add, R.id.add_daily_entry_mortality_reason, "Ascites");
        fill(add, mortality, feed);
        for (int i = 0; i < photos; i++) {
            takePhoto(add, R.id.add_more_images);
        }
        click(add, R.id.submit_daily_entry);
        // This toast marks that the entry went to SQLite instead of the server.
        assertEquals("This data submitted in Offline", toast());
        // After an offline submit the app opens a new list screen, which callers then use.
        return next(DailyEntryActivity.class);
    }

    private List<String[]> offlineRows() {
        List<String[]> out = new ArrayList<>();
        // try-with-resources closes both the cursor and the database. ORDER BY dailyEntryId
        // returns the rows in the order they were added.
        try (SQLiteDatabase db = new DBHelper(app()).getReadableDatabase();
             Cursor c = db.rawQuery("SELECT dailyEntryDate, dailyEntryAge, dailyEntryFarm, dailyEntryMortCount, "
                     + "dailyEntryFeedConsumed, dailyEntryDiseases, dailyEntryFlock FROM SaveDailyEntry ORDER BY dailyEntryId", null)) {
            while (c.moveToNext()) {
                out.add(new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6)});
            }
        }
        return out;
    }

    @Test
    public void recordEntriesOfflineAndListThem() throws IOException {
        LocalDate last = lakeviewLastDay();
        DailyEntryActivity list = addOffline(openOffline(), "2", "300", 0);
        list = addOffline(list, "1", "310", 0);

        List<String[]> rows = offlineRows();
        assertEquals(2, rows.size());
        // Offline days follow the farm's last day one by one, and the age rises with them, from 21
        // to 22.
        assertEquals(show(last.plusDays(1)) + "|21|Lakeview Farm|2|300|Ascites|F002-FL1", String.join("|", rows.get(0)));
        assertEquals(show(last.plusDays(2)) + "|22|Lakeview Farm|1|310|Ascites|F002-FL1", String.join("|", rows.get(1)));
        assertEquals(Arrays.asList(show(last.plusDays(1)) + " Lakeview Farm", show(last.plusDays(2)) + " Lakeview Farm"), shown(list));
        // Offline, the list hides the online filter row.
        assertEquals(View.GONE, list.findViewById(R.id.daily_entry_online_filter_layout).getVisibility());
    }

    /** The list's row of the given day. */
    private static View row(Activity list, LocalDate day) {
        // Only laid-out rows are searched. get() throws when no row shows that date.
        return rows(list.findViewById(R.id.daily_entry_list_view)).stream()
                .filter(r -> show(day).equals(text(r, R.id.daily_entry_view_date))).findFirst().get();
    }

    private static int images(RecyclerView rv) {
        // A hidden list or one without an adapter counts as zero images.
        return rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null ? rv.getAdapter().getItemCount() : 0;
    }

    @Test
    public void offlineEntryRefusedWhenTheFarmHasNoLastEntryDate() throws IOException {
        // Riverside Farm's flock is closed: the server gives the farm no last entry date
        server.store.first("flock", f -> "F004-FL1".equals(f.get("code").getAsString())).addProperty("status", "closed");
        AddDailyEntryActivity_New add = addFor(openOffline(), "East Branch", "Riverside Farm");
        pick(add, R.id.add_daily_entry_feed_type, "Starter");
        reasons(add, R.id.add_daily_entry_mortality_reason, "CRD");
        fill(add, "1", "100");
        click(add, R.id.submit_daily_entry);
        assertEquals("Can't enter daily entry.Please do chicks transfer or feed transfer",
                dialogText(ShadowAlertDialog.getLatestAlertDialog()));
        // The refusal left SaveDailyEntry empty.
        assertEquals(0, offlineRows().size());
    }

    @Test
    public void offlineEntriesStopWhenTheOfflineDaysAreUsed() throws IOException {
        lakeviewLastDay();
        DailyEntryActivity list = addOffline(openOffline(), "2", "300", 0);
        // the unsent entry was recorded four days ago; ravi may work offline for three days
        try (SQLiteDatabase db = new DBHelper(app()).getWritableDatabase()) {
            // Backdating the submit date of the stored entry by four days uses up ravi's three
            // offline days.
            db.execSQL("UPDATE SaveDailyEntry SET dailyEntrySubmitDate = ?", new Object[]{show(LocalDate.now().minusDays(4))});
        }
        // The list is restarted so it reads the changed row.
        list.finish();
        list = launch(DailyEntryActivity.class);
        AddDailyEntryActivity_New add = addFor(list, "Central Branch", "Lakeview Farm");
        pick(add, R.id.add_daily_entry_feed_type, "Starter");
        reasons(add, R.id.add_daily_entry_mortality_reason, "CRD");
        fill(add, "1", "100");
        click(add, R.id.submit_daily_entry);

        // Only the refusal popup has okk_btn, and the single stored row shows nothing new was
        // added.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.okk_btn));
        assertEquals(1, offlineRows().size());
    }

    @Test
    public void viewAnEntryOnlineWithItsPhotos() {
        // This is the second row of the unfiltered table. Its two names make the view screen list
        // two images.
        server.store.t("daily_entry").get(1).addProperty("mort_photo", "DE_1.jpg,DE_2.jpg");
        DailyEntryActivity list = openDailyEntry();
        LocalDate day = LocalDate.now().minusDays(1);
        search(list, day);
        // The row is found by its shown date, then its view button is clicked.
        row(list, day).findViewById(R.id.daily_entry_view).performClick();
        ViewDailyEntryActivity view = next(ViewDailyEntryActivity.class);
        waitFor("the entry", () -> !text(view, R.id.daily_entry_display_farm).isEmpty());

        assertEquals(show(day) + "|Central Branch|Green Valley Farm|F001-FL1|3|Starter|460|900|1150|Heat Stroke",
                String.join("|", text(view, R.id.daily_entry_display_date), text(view, R.id.daily_entry_display_branch),
                        text(view, R.id.daily_entry_display_farm), text(view, R.id.daily_entry_display_flock),
                        text(view, R.id.daily_entry_display_no_of_mortality), text(view, R.id.daily_entry_display_feed_type),
                        text(view, R.id.daily_entry_display_feedConsumed), text(view, R.id.daily_entry_display_body_weight),
                        text(view, R.id.daily_entry_display_avg_water), text(view, R.id.daily_entry_display_diseases)));
        // Both photo names set on the server row appear as images.
        assertEquals(2, images(view.findViewById(R.id.view_images_recycler)));
    }

    @Test
    public void viewAnOfflineEntryWithItsPhoto() throws IOException {
        // The offline entry falls on the day after Lakeview's last day.
        LocalDate day = lakeviewLastDay().plusDays(1);
        DailyEntryActivity list = addOffline(openOffline(), "2", "300", 1);
        row(list, day).findViewById(R.id.daily_entry_view).performClick();
        ViewDailyEntryActivity view = next(ViewDailyEntryActivity.class);

        assertEquals(show(day) + "|Central Branch|Lakeview Farm|F002-FL1|2|Starter|300|950|1200|Ascites|all well",
                String.join("|", text(view, R.id.daily_entry_display_date), text(view, R.id.daily_entry_display_branch),
                        text(view, R.id.daily_entry_display_farm), text(view, R.id.daily_entry_display_flock),
                        text(view, R.id.daily_entry_display_no_of_mortality), text(view, R.id.daily_entry_display_feed_type),
                        text(view, R.id.daily_entry_display_feedConsumed), text(view, R.id.daily_entry_display_body_weight),
                        text(view, R.id.daily_entry_display_avg_water), text(view, R.id.daily_entry_display_diseases),
                        text(view, R.id.daily_entry_display_narration)));
        // One photo was taken, so the image list shows one and the no-image text is gone.
        assertEquals(1, images(view.findViewById(R.id.view_images_recycler)));
        assertEquals(View.GONE, view.findViewById(R.id.no_image_available).getVisibility());
    }

    /**
     * Filters by the month and year of day, then waits for both the reply and a non-empty list.
     */
    private void search(DailyEntryActivity list, LocalDate day) {
        pick(list, R.id.display_daily_entry_branch, "Central Branch");
        pick(list, R.id.display_daily_entry_farm, "Green Valley Farm");
        pick(list, R.id.display_daily_entry_month, day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        pick(list, R.id.display_daily_entry_year, String.valueOf(day.getYear()));
        click(list, R.id.daily_entry_filter_button);
        waitFor("the list", () -> answered() && listed(list.findViewById(R.id.daily_entry_list_view)));
    }

    /** Opens yesterday's entry of Green Valley Farm for editing, online, once its figures are in. */
    private EditDailyEntryActivity editYesterday() {
        DailyEntryActivity list = openDailyEntry();
        LocalDate day = LocalDate.now().minusDays(1);
        search(list, day);
        // idle runs what the click posted before next looks for the started screen.
        row(list, day).findViewById(R.id.daily_entry_edit).performClick();
        idle();
        EditDailyEntryActivity edit = next(EditDailyEntryActivity.class);
        // 460 is the stored feedconsumed of yesterday's entry, so this wait ends once the entry
        // has loaded.
        waitFor("the entry", () -> "460".equals(text(edit, R.id.edit_feed_type_consumption)));
        // Update reads the flock and feed type spinners, so the wait also needs both to hold a
        // selection.
        waitFor("the flock's figures", () -> !text(edit, R.id.edit_daily_entry_birdsstock).isEmpty() && answered()
                && ((Spinner) edit.findViewById(R.id.edit_daily_entry_flock)).getSelectedItem() != null
                && ((Spinner) edit.findViewById(R.id.edit_daily_entry_feed_type1)).getSelectedItem() != null);
        return edit;
    }

    @Test
    public void editAnEntryOnline() {
        LocalDate day = LocalDate.now().minusDays(1);
        EditDailyEntryActivity edit = editYesterday();

        // Far above any stock, so the update is refused before reaching the server.
        type(edit, R.id.edit_no_of_mortality, "999999");
        click(edit, R.id.update_daily_entry);
        assertEquals("Mortality count should not greater than birds stock", toast());

        type(edit, R.id.edit_no_of_mortality, "7");
        type(edit, R.id.edit_feed_type_consumption, "440");
        click(edit, R.id.update_daily_entry);
        waitFor("the reply", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && dialogText(ShadowAlertDialog.getLatestAlertDialog()) != null);
        assertEquals("Daily Entry Updated Successfully", dialogText(ShadowAlertDialog.getLatestAlertDialog()));
        // Index 1 is yesterday's row. Its date stays in ISO form, with the new mortality and feed
        // values.
        JsonObject row = entries("Green Valley Farm").get(1);
        assertEquals(day + "|7|Starter|440|Green Valley Farm|F001-FL1", joined(row, "date", "mortality", "feedtype",
                "feedconsumed", "farm", "flock"));
    }

    @Test
    public void editWithTheLocationOffIsRefused() {
        LocationManager gps = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are disabled before the edit screen opens.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(gps).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        EditDailyEntryActivity edit = editYesterday();
        type(edit, R.id.edit_feed_type_consumption, "440");
        click(edit, R.id.update_daily_entry);
        assertEquals("Please Enable Location Permission", toast());
        // The row still holds 460, so the refused update changed nothing.
        assertEquals("460", entries("Green Valley Farm").get(1).get("feedconsumed").getAsString());
    }

    @Test
    public void photosWaitForTheStoragePermissionBelowAndroid10() {
        // Storage is denied so that adding photos has to ask for it first.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DailyEntryActivity list = openDailyEntry();
        click(list, R.id.add_daily_entry);
        AddDailyEntryActivity_New add = next(AddDailyEntryActivity_New.class);
        // clickOnAndroid9 clicks the button while running as below Android 10, where the storage
        // prompt applies.
        clickOnAndroid9(add, R.id.add_more_images);
        // what opens last is the storage prompt, not the camera
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(add).getNextStartedActivityForResult().intent.getAction());

        LocalDate day = LocalDate.now().minusDays(1);
        // The same list screen is reused to open yesterday's entry for editing.
        search(list, day);
        row(list, day).findViewById(R.id.daily_entry_edit).performClick();
        idle();
        EditDailyEntryActivity edit = next(EditDailyEntryActivity.class);
        clickOnAndroid9(edit, R.id.edit_add_more_images);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(edit).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void grantingTheAskedPermissionsReopensTheEditFormOnce() {
        EditDailyEntryActivity edit = editYesterday();
        grantAsked(edit);
        assertTrue(edit.isFinishing());
        // Granting finishes the current form and starts the edit screen exactly once more.
        assertEquals(1, timesStarted(EditDailyEntryActivity.class));
    }

    @Test
    public void updateAfterTheEntryFailedToLoadAsksForTheFeedTypeInsteadOfCrashing() throws IOException {
        DailyEntryActivity list = openDailyEntry();
        LocalDate day = LocalDate.now().minusDays(1);
        search(list, day);
        // The list has already loaded, so only the entry's own request meets the errors.
        serverErrors();
        row(list, day).findViewById(R.id.daily_entry_edit).performClick();
        idle();
        EditDailyEntryActivity edit = next(EditDailyEntryActivity.class);
        // Waiting for the error toast shows the failed reply has been handled before update is
        // tried.
        waitFor("the entry's reply", () -> "Internal Server Error".equals(toast()));
        click(edit, R.id.update_daily_entry);
        assertEquals("Select FeedType", toast());
    }

    @Test
    public void editAnEntryOffline() throws IOException {
        LocalDate day = lakeviewLastDay().plusDays(1);
        DailyEntryActivity list = addOffline(openOffline(), "2", "300", 0);
        row(list, day).findViewById(R.id.daily_entry_edit).performClick();
        EditDailyEntryActivity edit = next(EditDailyEntryActivity.class);
        type(edit, R.id.edit_no_of_mortality, "5");
        type(edit, R.id.edit_feed_type_consumption, "280");
        click(edit, R.id.update_daily_entry);

        // Offline, the update is confirmed by a toast instead of the success popup.
        assertEquals("Daily Entry Updated Successfully", toast());
        // Only mortality and feed changed. Date, age, farm, diseases and flock are kept.
        assertEquals(show(day) + "|21|Lakeview Farm|5|280|Ascites|F002-FL1", String.join("|", offlineRows().get(0)));
    }

    @Test
    public void deleteAnEntryOnline() {
        DailyEntryActivity list = openDailyEntry();
        LocalDate day = LocalDate.now().minusDays(1);
        search(list, day);
        row(list, day).findViewById(R.id.daily_entry_delete).performClick();
        // The confirm dialog's yes button sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.daily_entry_accept_yes).performClick();
        waitFor("the reply", () -> "Daily Entry Deleted Successfully".equals(toast()));

        assertEquals(1, entries("Green Valley Farm").size());
        // The row left is the entry from two days ago.
        assertEquals(LocalDate.now().minusDays(2).toString(), entries("Green Valley Farm").get(0).get("date").getAsString());
    }

    @Test
    public void deleteOnlyTheNewestOfflineEntry() throws IOException {
        LocalDate last = lakeviewLastDay();
        // Two offline entries, on last plus one and last plus two, each added from the list the
        // previous add opened.
        DailyEntryActivity list = addOffline(addOffline(openOffline(), "2", "300", 0), "1", "310", 0);

        row(list, last.plusDays(1)).findViewById(R.id.daily_entry_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.daily_entry_accept_yes).performClick();
        idle();
        // The older entry cannot be deleted while a newer one exists, and both rows stay.
        assertEquals("Can't delete old entries", toast());
        assertEquals(2, offlineRows().size());

        // The refusal leaves a new list screen, which is used for the second delete.
        list = next(DailyEntryActivity.class);
        row(list, last.plusDays(2)).findViewById(R.id.daily_entry_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.daily_entry_accept_yes).performClick();
        idle();
        assertEquals("Entry deleted successfully", toast());
        assertEquals(1, offlineRows().size());
        // After deleting the newest entry, the older one is all that remains.
        assertEquals(show(last.plusDays(1)), offlineRows().get(0)[0]);
    }

    @Test
    public void unsentEntriesAreSyncedWhenTheListOpensOnline() throws IOException {
        LocalDate day = lakeviewLastDay().plusDays(1);
        addOffline(openOffline(), "2", "300", 1);
        // The list is restarted online, which sends the unsent entries. The wait ends once
        // SaveDailyEntry is empty.
        network(true);
        launch(DailyEntryActivity.class);
        waitFor("the sync", () -> offlineRows().isEmpty());

        // The synced entry is the last Lakeview Farm row in the store.
        JsonObject synced = entries("Lakeview Farm").get(entries("Lakeview Farm").size() - 1);
        assertEquals(day + "|21|F002-FL1|2|Starter|300|950|1200|Ascites", joined(synced, "date", "age", "flock",
                "mortality", "feedtype", "feedconsumed", "bodyweight", "water", "diseases"));
        assertEquals(1, synced.get("mort_photo").getAsString().split(",").length);
    }

    @Test
    public void theListWithAKeptFilterRefreshesTheFarmsLastEntryDates() {
        DailyEntryActivity list = openDailyEntry();
        // Searching first leaves a filter kept on the list, which the list reopened after the add
        // reuses.
        search(list, LocalDate.now().minusDays(1));
        AddDailyEntryActivity_New add = addFor(list, "Central Branch", "Green Valley Farm");
        waitFor("the flock's figures", () -> !text(add, R.id.add_daily_entry_birdsstock).isEmpty() && answered());
        pick(add, R.id.add_daily_entry_feed_type, "Starter");
        reasons(add, R.id.add_daily_entry_mortality_reason, "CRD");
        fill(add, "4", "470");
        click(add, R.id.submit_daily_entry);
        waitFor("the reply", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && dialogText(ShadowAlertDialog.getLatestAlertDialog()) != null);
        // Closing the success popup returns to the list, started anew.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.close_btn).performClick();
        next(DailyEntryActivity.class);
        // FarmMaxDate stores the date as the screen shows it, so today is compared in dd.MM.yyyy
        // form.
        waitFor("the farms' dates", () -> show(LocalDate.now()).equals(maxDate("Green Valley Farm")));
        assertEquals("21", maxAge("Green Valley Farm"));
    }

    private String maxDate(String farm) {
        return farmMax(farm, "maxFarmDate");
    }

    private String maxAge(String farm) {
        return farmMax(farm, "maxFarmAge");
    }

    /**
     * The column name is joined into the SQL while the farm is bound as a parameter. It is only
     * called with the two fixed column names above. A farm with no row gives null.
     */
    private String farmMax(String farm, String column) {
        try (SQLiteDatabase db = new DBHelper(app()).getReadableDatabase();
             Cursor c = db.rawQuery("SELECT " + column + " FROM FarmMaxDate WHERE maxFam = ?", new String[]{farm})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}

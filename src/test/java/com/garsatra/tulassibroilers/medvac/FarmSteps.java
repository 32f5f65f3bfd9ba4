/*
 * Shared test steps for the farm screens. Before each test it turns on a real-spinner-selection
 * system property, grants location and phone-state permissions, and gives the GPS provider a fixed
 * last-known fix. After each test it waits for outstanding replies and then clears the property.
 * Subclasses reach a screen by logging in and tapping a Home grid tile. The offline variant first
 * waits for the master tables and then turns the network off. Screens are then driven with spinner
 * picks, the date picker, RecyclerView rows and the dialog shown last. Most helpers use waitFor
 * until the screen holds what they need, then act and call idle().
 */
package com.garsatra.tulassibroilers.medvac;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarmVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FeedTypeValue.FeedTypeValueSQL;
import com.garsatra.tulassibroilers.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Steps the medicine/vaccine and inter-farm tests share: a device with GPS, Home's tiles, spinners, the date picker, list rows, dialogs. */
public abstract class FarmSteps extends AppTest {

    /**
     * Property key set to "true" before each test and cleared after it, so the setting does not
     * carry over into code run after the test.
     */
    private static final String REAL_SPINNERS = "robolectric.useRealSpinnerSelection";
    /**
     * Two-digit day, two-digit month and four-digit year joined by dashes, the form the screens
     * show. It is computed once when the class loads, so a run that crosses midnight still
     * compares against the load day.
     */
    public static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));

    @Before
    public void device() {
        // Set before any screen is launched in the test, so every spinner the test creates runs
        // with the setting.
        System.setProperty(REAL_SPINNERS, "true");
        // Granted up front so screens that ask for location or phone state get them without a
        // permission request.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled as well as given a fix; a screen that asks for the last
        // known GPS location then gets the coordinates set below.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9716);
        fix.setLongitude(77.5946);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @After
    public void legacySpinners() {
        waitFor("the replies in flight", AppTest::answered); // handled while the spinners still act as on a device
        // Cleared only after the wait above; clearing it first would let replies that are still
        // pending drive spinners without the setting.
        System.clearProperty(REAL_SPINNERS);
    }

    /** Logs in as ravi and taps the Home tile with this label. */
    protected <T extends Activity> T openTile(String label, Class<T> type) {
        return tile(login("ravi", "ravi123"), label, type);
    }

    /** Logs in online (Home stores the masters for offline use), goes offline and taps the tile. */
    protected <T extends Activity> T openTileOffline(String label, Class<T> type) {
        HomeActivity home = login("ravi", "ravi123");
        // Offline screens read farms, category codes and feed types from these three local tables.
        // The network is cut only after all three are non-empty, because cutting it earlier would
        // leave the offline spinners empty.
        waitFor("the masters stored for offline use", () -> !new BranchFarmVal(app()).getBranchFarmerList().isEmpty()
                && !new CategoryCodeListValueSQL(app()).getCategoryCodeList().isEmpty()
                && !new FeedTypeValueSQL(app()).getFeedtypeList().isEmpty());
        network(false);
        return tile(home, label, type);
    }

    /**
     * Rebuilds each grid item from the adapter and compares its label text. Clicking the matching
     * item should start an activity of the given type, which next() returns. If no label matches,
     * it throws AssertionError naming the label.
     */
    protected <T extends Activity> T tile(HomeActivity home, String label, Class<T> type) {
        GridView grid = home.findViewById(R.id.idGVcourses);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the convertView makes the adapter inflate a fresh view, so this
            // works even though the grid was never laid out.
            View tile = adapter.getView(i, null, grid);
            if (label.equals(((TextView) tile.findViewById(R.id.idTVCourse)).getText().toString())) {
                tile.performClick();
                return next(type);
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** Picks a spinner item once the screen has loaded it; the spinner reports it when laid out, as on a device. */
    protected static void pick(Activity a, int id, String item) {
        Spinner s = a.findViewById(id);
        // Screens fill their spinners after creation, from replies or the database, so this waits
        // until the adapter actually lists the item.
        waitFor(item + " in " + a.getResources().getResourceEntryName(id), () -> indexOf(s, item) >= 0);
        draw(s);
        s.setSelection(indexOf(s, item));
        // This second layout is what lets the spinner report the new selection to the screen's
        // listener.
        draw(s);
    }

    private static void draw(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + 600, v.getTop() + 100);
        idle();
    }

    private static int indexOf(Spinner s, String item) {
        // Re-reads the adapter on every step and treats a missing adapter as empty, returning -1.
        // Items are matched on their String.valueOf text, and the first equal entry wins.
        for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(s.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    protected static String selected(Activity a, int id) {
        // Returns null for an empty spinner, so callers can write "x".equals(selected(...)) inside
        // a wait without a NullPointerException.
        Object item = ((Spinner) a.findViewById(id)).getSelectedItem();
        return item == null ? null : item.toString();
    }

    /** Opens the date picker of a date field and accepts today. */
    protected static void pickToday(Activity a, int id) {
        click(a, id);
        // The click must leave a DatePickerDialog as the latest dialog. Another dialog type fails
        // the cast, and no dialog at all fails on the next line.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Accepts the picker's preset date without changing it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A view of a list row, once the list has that row. */
    protected static View row(Activity a, int list, int position, int child) {
        RecyclerView rv = a.findViewById(list);
        // With position 0, for example, this needs at least one item.
        waitFor("row " + position, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        // A RecyclerView binds view holders only during layout, so it is measured 1080 wide and at
        // most 4000 tall, then laid out. A row below that height would not be bound, and
        // findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(child);
    }

    protected static int rows(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        // Zero while no adapter is set, so it can be polled before the list loads.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Presses a view of the dialog shown last. */
    protected static void pressInDialog(int id) {
        // Fails with a readable message instead of a NullPointerException when no dialog has been
        // shown.
        assertNotNull("no dialog", ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** A text of the dialog shown last, or null when it has none such. */
    protected static String dialogText(int id) {
        // Returning null instead of throwing lets waitFor poll this until a dialog with that view
        // appears.
        if (ShadowDialog.getLatestDialog() == null) {
            return null;
        }
        TextView t = ShadowDialog.getLatestDialog().findViewById(id);
        return t == null ? null : t.getText().toString();
    }
}

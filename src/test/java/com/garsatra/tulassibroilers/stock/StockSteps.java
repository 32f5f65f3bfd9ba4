package com.garsatra.tulassibroilers.stock;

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
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** The steps the stock tests share: a device with GPS, Home's tiles, spinners, pickers, list rows, popups. */
abstract class StockSteps extends AppTest {

    private static final String REAL_SPINNERS = "robolectric.useRealSpinnerSelection";

    @Before
    public void device() {
        // spinners report a selection only when it changes, as on a device (the screens' code and
        // description spinners select each other)
        System.setProperty(REAL_SPINNERS, "true");
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9716);
        fix.setLongitude(77.5946);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @After
    public void legacySpinners() {
        waitFor("the replies in flight", AppTest::answered); // handled while the spinners still act as on a device
        System.clearProperty(REAL_SPINNERS);
    }

    /** Taps the Home tile with this label. */
    <T extends Activity> T openTile(HomeActivity home, String label, Class<T> type) {
        GridView grid = home.findViewById(R.id.idGVcourses);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tile = adapter.getView(i, null, grid);
            if (label.equals(((TextView) tile.findViewById(R.id.idTVCourse)).getText().toString())) {
                tile.performClick();
                return next(type);
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** Picks a spinner item once the screen has loaded it. */
    static void pick(Activity a, int id, String item) {
        Spinner s = a.findViewById(id);
        waitFor(item + " in " + a.getResources().getResourceEntryName(id), () -> indexOf(s, item) >= 0);
        s.setSelection(indexOf(s, item));
        idle();
    }

    static boolean has(Activity a, int id, String item) {
        return indexOf(a.findViewById(id), item) >= 0;
    }

    private static int indexOf(Spinner s, String item) {
        for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(s.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    static String selected(Activity a, int id) {
        Object item = ((Spinner) a.findViewById(id)).getSelectedItem();
        return item == null ? null : item.toString();
    }

    /** Picks an item from a drop-down text field's list, as a tap on the list row does. */
    static void choose(Activity a, int id, String item) {
        AutoCompleteTextView field = a.findViewById(id);
        waitFor(item + " in " + a.getResources().getResourceEntryName(id), () -> position(field, item) >= 0);
        int at = position(field, item);
        field.setText(item);
        field.getOnItemClickListener().onItemClick(null, null, at, at);
        idle();
    }

    private static int position(AutoCompleteTextView field, String item) {
        for (int i = 0; field.getAdapter() != null && i < field.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(field.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the date picker of a date field and accepts today. */
    static void pickToday(Activity a, int id) {
        click(a, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A view of a list row, once the list has that row. */
    static View row(Activity a, int list, int position, int child) {
        RecyclerView rv = a.findViewById(list);
        waitFor("row " + position, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(child);
    }

    static int rows(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Presses a view of the dialog shown last. */
    static void pressInDialog(int id) {
        assertNotNull("no dialog", ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** A text of the dialog shown last, or null when it has no such view. */
    static String dialogText(int id) {
        if (ShadowDialog.getLatestDialog() == null) {
            return null;
        }
        TextView t = ShadowDialog.getLatestDialog().findViewById(id);
        return t == null ? null : t.getText().toString();
    }
}

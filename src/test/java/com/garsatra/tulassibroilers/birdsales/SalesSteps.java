package com.garsatra.tulassibroilers.birdsales;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarm;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CustomerSQL.CustomerSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.SupervisorSQL.SupervisorSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

import stubserver.Store;

/** The steps the bird-sale tests share: Home's tiles, spinners, the date picker, list rows, popups. */
abstract class SalesSteps extends AppTest {

    static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));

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
        try {
            waitFor(item + " in " + a.getResources().getResourceEntryName(id), () -> indexOf(s, item) >= 0);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the spinner holds " + items(s) + "; last toast " + toast(), e);
        }
        s.setSelection(indexOf(s, item));
        // the selection reaches the screen's listener with the next layout pass (the next frame)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        settle();
    }

    /** Waits until the screen has filled these spinners (from a server reply or its SQLite tables). */
    static void filled(Activity a, int... spinners) {
        for (int id : spinners) {
            Spinner s = a.findViewById(id);
            waitFor(a.getResources().getResourceEntryName(id) + " filled", () -> s.getSelectedItem() != null);
        }
    }

    /** Waits until Home has stored what the sale forms list offline: customers, branches/farms/flocks, supervisors. */
    static void mastersStored() {
        DBHelper helper = new DBHelper(app());
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            waitFor("the masters stored for offline use", () -> DatabaseUtils.queryNumEntries(db, CustomerSQL.TABLE) > 0
                    && DatabaseUtils.queryNumEntries(db, BranchFarm.TABLE) > 0 && DatabaseUtils.queryNumEntries(db, SupervisorSQL.TABLE) > 0);
        } finally {
            helper.close();
        }
    }

    /** Reads the server's tables between requests (the stand-in handles each one holding the store's lock). */
    <T> T onServer(Supplier<T> read) {
        synchronized (server.store) {
            return read.get();
        }
    }

    JsonObject sale(String key, String value) {
        return onServer(() -> server.store.first("bird_sale", r -> value.equals(Store.str(r, key))));
    }

    /** Waits until every request the screens sent has its reply handled (a reply may send more). */
    static void settle() {
        Dispatcher calls = ((OkHttpClient) ((Retrofit) ReflectionHelpers.getStaticField(ApiClient.class, "retrofit"))
                .callFactory()).dispatcher();
        do {
            waitFor("the server's replies", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    private static String items(Spinner s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
            b.append('[').append(s.getAdapter().getItem(i)).append(']');
        }
        return b.toString();
    }

    private static int indexOf(Spinner s, String item) {
        for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(s.getAdapter().getItem(i)))) {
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

    /** Presses a button of the custom-view alert dialog the screen showed last. */
    static void pressInDialog(int id) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", d);
        d.findViewById(id).performClick();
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

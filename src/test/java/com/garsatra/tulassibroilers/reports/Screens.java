/*
 * Static helpers let Robolectric tests drive and read screens without shared state. `tile` finds a
 * Home grid tile by its label and taps it. `text` reads one `TextView`. `rows` and `row` first
 * force a measure and layout on a `RecyclerView` so that its rows exist as child views, then read
 * or return them. `index` finds a spinner item by its string value.
 */
package com.garsatra.tulassibroilers.reports;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;
import java.util.List;

/** What the report and un-synced data tests read off the screens, and Home's tile taps. */
public final class Screens {

    private Screens() {
    }

    /** Taps the Home tile with this label. */
    public static void tile(HomeActivity home, String label) {
        GridView grid = home.findViewById(R.id.idGVcourses);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each tile is built from the adapter with no view to reuse, so the grid needs no
            // layout pass. The click then fires whatever listener the adapter set on that built
            // view.
            View tile = grid.getAdapter().getView(i, null, grid);
            if (label.equals(((TextView) tile.findViewById(R.id.idTVCourse)).getText().toString())) {
                tile.performClick();
                return;
            }
        }
        // A missing label fails the test instead of leaving it on Home.
        throw new AssertionError("no tile " + label);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list's rows laid out, each as the texts of the given views joined by " | ". */
    public static List<String> rows(Activity a, int listId, int... ids) {
        RecyclerView list = a.findViewById(listId);
        // A measure spec of 0 is UNSPECIFIED with size 0. With the layout into a 1000x4000 box,
        // the list binds the rows that fit as children, so the loop counts laid-out rows, not
        // adapter items.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                // Texts after the first get a " | " separator: the texts A and B give "A | B", and
                // a single id gives just its text.
                row.append(row.length() == 0 ? "" : " | ").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            out.add(row.toString());
        }
        return out;
    }

    /** The row of the list whose view `id` shows text. */
    public static View row(Activity a, int listId, int id, String text) {
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The match must be exact, and the first laid-out row that matches wins.
            if (text.equals(((TextView) list.getChildAt(i).findViewById(id)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Items are compared through `String.valueOf`. A null adapter or an absent item both give -1.
     */
    public static int index(Spinner spinner, String item) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }
}

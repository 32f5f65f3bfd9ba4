/*
 * Robolectric tests follow the visit schedule from the drawer to a place's farms, a farm's details
 * and the Dashboard. `places` logs in and opens the place list. `ramnagar` builds on it to open
 * one place's schedule, and `pickDay` changes the day shown there. Each step moves to the started
 * screen with `next` and then waits with `waitFor` until a list has an adapter and `answered()`
 * holds. The tests rely on today having no visit and yesterday having one for Green Valley Farm.
 */
package com.garsatra.tulassibroilers.reports;

import static com.garsatra.tulassibroilers.reports.Screens.row;
import static com.garsatra.tulassibroilers.reports.Screens.rows;
import static com.garsatra.tulassibroilers.reports.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Dashboard.DashboardActivity;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.VisitSchedule.FarmDetailsActivity;
import com.garsatra.tulassibroilers.Activities.VisitSchedule.PlaceListActivity;
import com.garsatra.tulassibroilers.Activities.VisitSchedule.VisitScheduleActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

/** Visit schedule jobs: places, visited and not-visited farms of a day, a farm's details and its summary. */
@RunWith(RobolectricTestRunner.class)
public class VisitScheduleJobsTest extends AppTest {

    /** Logs in and opens the drawer's visit schedule: the list of places. */
    private PlaceListActivity places() {
        HomeActivity home = login("ravi", "ravi123");
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Triggers the drawer's visit schedule item as if the user had tapped it.
        drawer.getMenu().performIdentifierAction(R.id.visit_schedule, 0);
        PlaceListActivity places = next(PlaceListActivity.class);
        // An adapter on the place list marks the places reply as applied.
        waitFor("the places", () -> adapter(places, R.id.rec_placelist) != null);
        return places;
    }

    /** Opens Ramnagar's schedule and waits for both lists of the day shown. */
    private VisitScheduleActivity ramnagar() {
        PlaceListActivity places = places();
        // The tap goes on the row's `linear_details` view, found inside the row whose place text
        // is exactly "Ramnagar".
        row(places, R.id.rec_placelist, R.id.visit_schedule_place, "Ramnagar").findViewById(R.id.linear_details).performClick();
        VisitScheduleActivity schedule = next(VisitScheduleActivity.class);
        // Both conditions are needed: the reply must be handled and the not-visited list must have
        // been given an adapter.
        waitFor("the farms not visited", () -> answered() && adapter(schedule, R.id.rec_notvisitlist) != null);
        return schedule;
    }

    /** Picks a day in the date picker; the lists of that day load. */
    private static void pickDay(VisitScheduleActivity schedule, LocalDate day) {
        // The wait below compares adapters by identity, so it ends only when the screen sets a new
        // adapter object for the chosen day.
        Object before = adapter(schedule, R.id.rec_notvisitlist);
        schedule.findViewById(R.id.iv_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's months are 0-based, so month 3 of a `LocalDate` is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Pressing the positive button hands the set date to the screen's date listener, which
        // reloads both lists.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the farms of the day", () -> answered() && adapter(schedule, R.id.rec_notvisitlist) != before);
    }

    /**
     * Returned as `Object` because callers only compare identity or check for null.
     */
    private static Object adapter(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter();
    }

    @Test
    public void listPlacesOfTheUsersFarms() {
        assertEquals(Arrays.asList("Ramnagar", "Sitapur"), rows(places(), R.id.rec_placelist, R.id.visit_schedule_place));
    }

    @Test
    public void aPlaceShowsTheFarmsVisitedAndNotVisitedOnTheDayPicked() {
        VisitScheduleActivity schedule = ramnagar();
        // today: no daily entry yet, so both farms are still to visit
        assertEquals("Ramnagar", text(schedule, R.id.place_tv));
        // Today both Ramnagar farms are in the not-visited list, in this order.
        assertEquals(Arrays.asList("Green Valley Farm", "Lakeview Farm"),
                rows(schedule, R.id.rec_notvisitlist, R.id.visit_schedule_farm_view));

        // yesterday Green Valley Farm had its daily entry
        LocalDate yesterday = LocalDate.now().minusDays(1);
        pickDay(schedule, yesterday);
        // The date field shows day-month-year with zero padding: day 4 of month 3 gives "04-03-"
        // followed by the year.
        assertEquals(String.format("%02d-%02d-%d", yesterday.getDayOfMonth(), yesterday.getMonthValue(), yesterday.getYear()),
                text(schedule, R.id.tv_date));
        assertEquals("Visited: 1", text(schedule, R.id.visit_tv));
        assertEquals(Arrays.asList("Green Valley Farm"), rows(schedule, R.id.rec_visited, R.id.visit_schedule_farm_view));

        // Switching to the not-visited tab shows its list and hides the visited one.
        schedule.findViewById(R.id.nonvisited_linear).performClick();
        assertEquals("Yet to Visit: 1", text(schedule, R.id.nonvisit_tv));
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.rec_notvisitlist).getVisibility());
        assertEquals(View.GONE, schedule.findViewById(R.id.rec_visited).getVisibility());
        assertEquals(Arrays.asList("Lakeview Farm"), rows(schedule, R.id.rec_notvisitlist, R.id.visit_schedule_farm_view));

        // back to today, which has no visit: the open tab's list shows, and yesterday's visit is gone
        pickDay(schedule, LocalDate.now());
        // After the reload the not-visited tab is still the open one.
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.rec_notvisitlist).getVisibility());
        schedule.findViewById(R.id.visited_linear).performClick();
        assertEquals("Visited: 0", text(schedule, R.id.visit_tv));
        // Today's visited list is empty, so yesterday's visit does not carry over.
        assertEquals(Arrays.asList(), rows(schedule, R.id.rec_visited, R.id.visit_schedule_farm_view));
    }

    @Test
    public void viewAFarmsDetails() {
        VisitScheduleActivity schedule = ramnagar();
        row(schedule, R.id.rec_notvisitlist, R.id.visit_schedule_farm_view, "Lakeview Farm").findViewById(R.id.farm_view_img).performClick();
        FarmDetailsActivity farm = next(FarmDetailsActivity.class);
        // The wait ends once the name field shows its ": "-prefixed value, which the assertions
        // below expect for every field.
        waitFor("the farm's details", () -> text(farm, R.id.farmname_tv).startsWith(": "));

        assertEquals(Arrays.asList(": Lakeview Farm", ": F002", ": Integration", ": 4000", ": ABCPA2345B", ": 9000000002",
                        ": Near Lake, Ramnagar", ": Anil Sharma"),
                Arrays.asList(text(farm, R.id.farmname_tv), text(farm, R.id.farmcode_tv), text(farm, R.id.farmtype_tv),
                        text(farm, R.id.farmsqft_tv), text(farm, R.id.panno_tv), text(farm, R.id.mobileno_tv),
                        text(farm, R.id.address_tv), text(farm, R.id.farmername_tv)));
    }

    @Test
    public void aVisitedFarmsSummaryOpensTheDashboardOnItsFlock() {
        VisitScheduleActivity schedule = ramnagar();
        pickDay(schedule, LocalDate.now().minusDays(1));
        row(schedule, R.id.rec_visited, R.id.visit_schedule_farm_view, "Green Valley Farm").findViewById(R.id.farm_summary_img).performClick();
        DashboardActivity dashboard = next(DashboardActivity.class);
        // The wait needs both the reply handled and the report section visible before the figures
        // are read.
        waitFor("the flock's figures", () -> answered() && dashboard.findViewById(R.id.report_linear).getVisibility() == View.VISIBLE);

        assertEquals("Central Branch", ((Spinner) dashboard.findViewById(R.id.branch_name_spinner)).getSelectedItem());
        assertEquals("Green Valley Farm", ((Spinner) dashboard.findViewById(R.id.farmer_name_spinner)).getSelectedItem());
        assertEquals("F001-FL1", ((Spinner) dashboard.findViewById(R.id.flock_spinner)).getSelectedItem());
        assertEquals("5,000", text(dashboard, R.id.tv_chick));
        // The mortality is shown as a count with its share of the chicks: 8 of 5,000 is 8 / 5000 *
        // 100 = 0.16%.
        assertEquals("8 (0.16%)", text(dashboard, R.id.tv_mortality));
    }
}

/*
 * Robolectric tests of the dashboard. Each test logs in, opens the Dashboard tile and picks branch
 * and farm so that the farm's flock F001-FL1 is selected. It then taps the filter and checks the
 * figures shown, or taps a figure to open its report and checks that report's rows and total.
 * Spinner picks go through a local pick that selects without animation and then idles. Every wait
 * also checks answered(), so no reply is still pending when values are read. Report rows are
 * compared as column texts joined by " | ".
 */
package com.garsatra.tulassibroilers.reports;

import static com.garsatra.tulassibroilers.reports.Screens.index;
import static com.garsatra.tulassibroilers.reports.Screens.rows;
import static com.garsatra.tulassibroilers.reports.Screens.text;
import static com.garsatra.tulassibroilers.reports.Screens.tile;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.garsatra.tulassibroilers.Activities.Dashboard.DashboardActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.ChicksReportActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.FeedConsReportActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.FeedInReportActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.FeedOutReportActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.MortalityReportActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard_Report.SoldBirdsReportActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Locale;

/**
 * Dashboard jobs: a flock's figures and its six reports. Green Valley Farm's open flock (seed): 5000 chicks
 * placed 20 days ago; daily entries 2 and 1 days ago (mortality 5 and 3, Starter 450 and 460 kg, body weight
 * 850 and 900 g); 200 birds (190 kg) sold yesterday; 1500 kg Pre Starter and 3000 kg Starter in from Main
 * Warehouse on placement.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest extends AppTest {

    /** Picks a spinner item once, as a tap in its drop-down does (setSelection(int) would report it twice here). */
    private static void pick(Activity a, int id, String item) {
        Spinner spinner = a.findViewById(id);
        waitFor(item + " in the list", () -> index(spinner, item) >= 0);
        // The second argument turns off the selection animation.
        spinner.setSelection(index(spinner, item), false);
        idle();
    }

    /** Logs in as ravi and opens Home's Dashboard tile. */
    private DashboardActivity dashboard() {
        // Opens the tile through the Screens helper; next() then returns the Dashboard screen it
        // started.
        tile(login("ravi", "ravi123"), "Dashboard");
        return next(DashboardActivity.class);
    }

    /** Picks Central Branch / Green Valley Farm (its newest flock comes up) and taps the filter. */
    private DashboardActivity greenValley() {
        return greenValley(dashboard());
    }

    /**
     * Static form so a test can reuse a dashboard it already opened, as the no-farm test does.
     */
    private static DashboardActivity greenValley(DashboardActivity dashboard) {
        pick(dashboard, R.id.branch_name_spinner, "Central Branch");
        pick(dashboard, R.id.farmer_name_spinner, "Green Valley Farm");
        // The flock is not picked: choosing the farm is expected to select F001-FL1, so this waits
        // for it.
        waitFor("the flocks", () -> "F001-FL1".equals(((Spinner) dashboard.findViewById(R.id.flock_spinner)).getSelectedItem()));
        dashboard.findViewById(R.id.dashboard_filter_button).performClick();
        // A visible report_linear marks the figures as shown, and answered() ensures no reply is
        // still being handled.
        waitFor("the figures", () -> answered() && dashboard.findViewById(R.id.report_linear).getVisibility() == View.VISIBLE);
        return dashboard;
    }

    /** Taps a figure of Green Valley's flock and waits for its report's list. */
    private <T extends Activity> T report(int figure, Class<T> type) {
        // Each report starts from a fresh dashboard. The report's total row rl_amount becoming
        // visible marks its list as loaded.
        greenValley().findViewById(figure).performClick();
        T report = next(type);
        waitFor("the report's total", () -> answered() && report.findViewById(R.id.rl_amount).getVisibility() == View.VISIBLE);
        return report;
    }

    private static String day(int daysAgo) {
        LocalDate d = LocalDate.now().minusDays(daysAgo);
        // Gives the screens' dd-MM-yyyy form; %02d pads day 7, for example, to 07.
        return String.format("%02d-%02d-%d", d.getDayOfMonth(), d.getMonthValue(), d.getYear());
    }

    /**
     * The chicks, mortality and feed-consumed rows use these same ids for different columns, as
     * the mortality report's column comment shows.
     */
    private static final int[] MORT_COLUMNS = {R.id.tv_date, R.id.tv_trno, R.id.tv_suppl_hatch, R.id.tv_chk_suplied};

    @Test
    public void theFlocksFigures() {
        DashboardActivity d = greenValley();
        // age 21 today; 5000 - 8 dead - 200 sold = 4792 birds of 0.9 kg (latest weighing);
        // FCR = 910 kg fed / (190 kg sold + 4792 x 0.9 kg) = 0.202; EEF = 99.84% x 0.9 x 100 / (21 x 0.202)
        assertEquals(Arrays.asList("21", "5,000", "8 (0.16%)", "200 (190kgs)", "4792", "0.9 (Kgs)", "0.2", "2117.24",
                        "4,500 (Kgs)", "910 (Kgs)", "0 (Kgs)", "3,590( Kgs)"),
                Arrays.asList(text(d, R.id.age_tv), text(d, R.id.tv_chick), text(d, R.id.tv_mortality), text(d, R.id.tv_sold_birds),
                        text(d, R.id.tv_avlbirds), text(d, R.id.tv_bodyweight), text(d, R.id.fcr_val_tv), text(d, R.id.eef_tv),
                        text(d, R.id.feed_in_tv), text(d, R.id.feed_consume_tv), text(d, R.id.feed_out_tv), text(d, R.id.avl_feed_tv)));
    }

    @Test
    public void theFiguresLoadWhereTheDecimalSeparatorIsAComma() {
        // Saved and restored in finally so the German default, which writes decimals with a comma,
        // does not carry over into other tests.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            DashboardActivity d = greenValley();
            // The figures still show a dot under the German default.
            assertEquals("8 (0.16%)", text(d, R.id.tv_mortality));
            assertEquals("0.9 (Kgs)", text(d, R.id.tv_bodyweight));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void chicksReport() {
        ChicksReportActivity r = report(R.id.chicks_rl, ChicksReportActivity.class);
        // A single placement row: the seeded 5000 chicks placed 20 days ago.
        assertEquals(Arrays.asList(day(20) + " | CH-1001 | Sunrise Hatcheries | 5000"), rows(r, R.id.rec_chickslist, MORT_COLUMNS));
        assertEquals("5,000", text(r, R.id.tot_amount_tv));
    }

    @Test
    public void mortalityReport() {
        MortalityReportActivity r = report(R.id.mort_rl, MortalityReportActivity.class);
        // date | mortality | birds left that day | feed consumed
        assertEquals(Arrays.asList(day(2) + " | 5 | 4995 | 450", day(1) + " | 3 | 4792 | 460"), rows(r, R.id.rec_mortlist, MORT_COLUMNS));
        // The total is the summed mortality, 5 + 3.
        assertEquals("8", text(r, R.id.tot_amount_tv));
    }

    @Test
    public void soldBirdsReport() {
        SoldBirdsReportActivity r = report(R.id.sold_birds_rl, SoldBirdsReportActivity.class);
        assertEquals(Arrays.asList(day(1) + " | BS-0001 | Sri Balaji Traders | 200"),
                rows(r, R.id.rec_mortlist, R.id.tv_date, R.id.tv_tr_no, R.id.tv_custname, R.id.tv_birds));
        assertEquals("200", text(r, R.id.tot_amount_tv));
    }

    @Test
    public void feedInReport() {
        FeedInReportActivity r = report(R.id.feed_in_rl, FeedInReportActivity.class);
        assertEquals(Arrays.asList(day(20) + " | Main Warehouse | Pre Starter | 1500", day(20) + " | Main Warehouse | Starter | 3000"),
                rows(r, R.id.rec_mortlist, R.id.tv_date, R.id.tv_supply, R.id.tv_feed_type, R.id.tv_qty));
        assertEquals("4,500", text(r, R.id.tot_amount_tv));
    }

    @Test
    public void feedConsumedReport() {
        FeedConsReportActivity r = report(R.id.feed_cons_rl, FeedConsReportActivity.class);
        // Same rows as the mortality report, but the total here is feed: 450 + 460 = 910.
        assertEquals(Arrays.asList(day(2) + " | 5 | 4995 | 450", day(1) + " | 3 | 4792 | 460"), rows(r, R.id.rec_mortlist, MORT_COLUMNS));
        assertEquals("910", text(r, R.id.tot_amount_tv));
    }

    @Test
    public void feedOutReport() {
        // The seed has no feed leaving the farm, so a 250 kg Starter transfer to Lakeview Farm
        // three days ago is stored before the report opens.
        JsonObject move = new JsonObject();
        for (String[] kv : new String[][]{{"db", "tulassi_db"}, {"client", "TB01"}, {"date", LocalDate.now().minusDays(3).toString()},
                {"fromfarm", "Green Valley Farm"}, {"tofarm", "Lakeview Farm"}, {"feedtype", "Starter"}, {"quantity", "250"}}) {
            move.addProperty(kv[0], kv[1]);
        }
        server.store.insert("inter_transfer", move);
        FeedOutReportActivity r = report(R.id.feed_out_rl, FeedOutReportActivity.class);
        assertEquals(Arrays.asList(day(3) + " | Lakeview Farm | Starter | 250"),
                rows(r, R.id.rec_mortlist, R.id.tv_date, R.id.tv_supply, R.id.tv_feed_type, R.id.tv_qty));
        assertEquals("250", text(r, R.id.tot_amount_tv));
    }

    @Test
    public void withoutAFarmTheFilterFindsNothingAndAReportShowsNoData() {
        DashboardActivity d = dashboard();
        // Waits only for the branches, so no farm is chosen when the filter is tapped.
        waitFor("the branches", () -> index(d.findViewById(R.id.branch_name_spinner), "Central Branch") >= 0);
        d.findViewById(R.id.dashboard_filter_button).performClick();
        waitFor("the reply", () -> "No Data Found".equals(toast()));
        assertEquals(View.GONE, d.findViewById(R.id.report_linear).getVisibility());

        // no feed left the flock's farm: the feed-out report has no rows
        greenValley(d).findViewById(R.id.feed_out_rl).performClick();
        // Opened from the same dashboard, now filtered. The report is empty because this test
        // stores no transfer.
        FeedOutReportActivity r = next(FeedOutReportActivity.class);
        waitFor("the report", () -> r.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        // The list is hidden rather than shown empty.
        assertEquals(View.GONE, r.findViewById(R.id.rec_mortlist).getVisibility());
    }
}

/*
 * Robolectric tests that drive the daily mortality and feed screens against the fake server,
 * reading the server's "daily_entry" rows through server.store to check what each action wrote.
 * Each test logs in as ravi and launches the list screen. It then either filters the list or
 * follows a row icon or the add button to the add, view or edit screen, picked up with next(...).
 * The tests assume Green Valley Farm starts with two records, one from two days back and one from
 * yesterday, in that store order. The before and after methods bracket every test with a
 * process-wide system property for spinner selection.
 */
package com.garsatra.tulassibroilers.dailyentry;

import static com.garsatra.tulassibroilers.dailyentry.DailyEntryJobsTest.dialogText;
import static com.garsatra.tulassibroilers.dailyentry.DailyEntryJobsTest.listed;
import static com.garsatra.tulassibroilers.dailyentry.DailyEntryJobsTest.pick;
import static com.garsatra.tulassibroilers.dailyentry.DailyEntryJobsTest.rows;
import static com.garsatra.tulassibroilers.dailyentry.DailyEntryJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.DailyMortality.AddDailyMortalityFeedActivity;
import com.garsatra.tulassibroilers.Activities.DailyMortality.DailyMortalityFeedActivity;
import com.garsatra.tulassibroilers.Activities.DailyMortality.EditDailyMortalityFeedActivity;
import com.garsatra.tulassibroilers.Activities.DailyMortality.ViewDailyMortalityFeedActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Daily mortality and feed jobs. No tile or menu item starts these screens: after logging in (so the
 * session exists), the test starts DailyMortalityFeedActivity directly.
 */
@RunWith(RobolectricTestRunner.class)
public class MortalityFeedJobsTest extends AppTest {

    /**
     * System properties are shared by the whole JVM, so each test sets this one itself rather than
     * relying on an earlier test having set it.
     */
    @Before
    public void realSpinners() {
        System.setProperty(DailyEntryJobsTest.REAL_SPINNER_SELECTION, "true");
    }

    @After
    public void robolectricSpinners() {
        // Waiting before clearing lets late replies meet the same spinner mode as the test body.
        // Clearing afterwards keeps the property from reaching test classes that run later in the
        // same JVM.
        waitFor("the replies in flight", AppTest::answered); // handled while the spinners still act as on a device
        System.clearProperty(DailyEntryJobsTest.REAL_SPINNER_SELECTION);
    }

    /**
     * Every test enters through here, so each one starts from a fresh login before the list screen
     * is launched.
     */
    private DailyMortalityFeedActivity open() {
        login("ravi", "ravi123");
        return launch(DailyMortalityFeedActivity.class);
    }

    /** Lists Green Valley Farm's records of the month of the given day. */
    private DailyMortalityFeedActivity list(LocalDate day) {
        DailyMortalityFeedActivity list = open();
        pick(list, R.id.display_spinner_branch, "Central Branch");
        pick(list, R.id.display_spinner_farm, "Green Valley Farm");
        // The month spinner holds full English month names, so a day in March picks "March". The
        // day is passed in rather than assumed, so yesterday falling in the previous month still
        // lists the right month.
        pick(list, R.id.display_spinner_month, day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        pick(list, R.id.display_spinner_year, String.valueOf(day.getYear()));
        click(list, R.id.daily_mortality_feed_filter_button);
        // Both conditions are needed: no replies pending and at least one row shown. Either one
        // alone could hold before the filter's reply has filled the list.
        waitFor("the list", () -> answered() && listed(list.findViewById(R.id.daily_mortality_list_view)));
        return list;
    }

    /** Taps an icon of the row of yesterday's record. */
    private static void tapYesterday(DailyMortalityFeedActivity list, int icon) {
        // The row's date is matched in the format the list displays, built by show(). If
        // yesterday's row is missing, get() throws NoSuchElementException and the test fails
        // there.
        String day = DailyEntryJobsTest.show(LocalDate.now().minusDays(1));
        rows(list.findViewById(R.id.daily_mortality_list_view)).stream()
                .filter(r -> day.equals(text(r, R.id.daily_mortality_date))).findFirst().get().findViewById(icon).performClick();
        // Lets the click's handlers run, so the caller's next(...) finds the activity the icon
        // started.
        idle();
    }

    /**
     * Rows come back in store order, so tests can index them: 0 is the record from two days back,
     * 1 is yesterday's, and a new record lands at 2.
     */
    private List<JsonObject> records() {
        return server.store.t("daily_entry").stream().filter(r -> "Green Valley Farm".equals(r.get("farm").getAsString()))
                .collect(Collectors.toList());
    }

    /**
     * Joins date, farm and supervisor with single spaces, the form listRecordsByBranchAndFarm
     * compares against.
     */
    private static String rowText(View row) {
        return text(row, R.id.daily_mortality_date) + " " + text(row, R.id.daily_mortality_farm) + " "
                + text(row, R.id.daily_mortality_supervisor);
    }

    @Test
    public void listRecordsByBranchAndFarm() {
        LocalDate day = LocalDate.now().minusDays(1);
        DailyMortalityFeedActivity list = list(day);

        List<String> shown = rows(list.findViewById(R.id.daily_mortality_list_view)).stream()
                .map(MortalityFeedJobsTest::rowText).collect(Collectors.toList());
        // The list of shown rows is the assertion message, so a failure prints what was listed.
        assertTrue(shown.toString(), shown.contains(DailyEntryJobsTest.show(day) + " Green Valley Farm Ravi Kumar"));
    }

    @Test
    public void addARecordWithinTheFeedStock() {
        DailyMortalityFeedActivity list = open();
        click(list, R.id.add_daily_mortality);
        AddDailyMortalityFeedActivity add = next(AddDailyMortalityFeedActivity.class);
        pick(add, R.id.spinner_branch, "Central Branch");
        pick(add, R.id.spinner_farmer, "Green Valley Farm");
        // The bird stock field filling in shows that the farm's flock data has arrived. The feed
        // type is picked only after that.
        waitFor("the flock's figures", () -> !text(add, R.id.birdsstock).isEmpty() && answered());
        pick(add, R.id.spinner_feed_type, "Starter");
        type(add, R.id.input_mortality, "2");
        type(add, R.id.input_body_weight, "980");
        type(add, R.id.input_water, "1250");

        type(add, R.id.input_feed_consumed, "480");
        click(add, R.id.submit_daily_mortality_feed);
        // With no flock picked, submitting stops at the flock check, and the record count stays at
        // the two seeded rows.
        assertEquals("Select Flock", toast());
        assertEquals(2, records().size());
        pick(add, R.id.spinner_flock, "F001-FL1");

        // the farm holds 3000 - 450 - 460 = 2090 kg of Starter
        type(add, R.id.input_feed_consumed, "2091");
        click(add, R.id.submit_daily_mortality_feed);
        assertEquals("Enter Feed Consumption should not greater than Feed Stock Value", toast());
        assertEquals(2, records().size());

        // 480 is within the 2090 kg in stock, so this submit goes through to the server.
        type(add, R.id.input_feed_consumed, "480");
        click(add, R.id.submit_daily_mortality_feed);
        // The dialog must be showing and carry text before the message is read; the reply fills it
        // asynchronously.
        waitFor("the reply", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogText(ShadowDialog.getLatestDialog()) != null);
        assertEquals("Mortality And Feed Saved Successfully", dialogText(ShadowDialog.getLatestDialog()));
        // Index 2 is the new row, appended after the two seeded records.
        JsonObject saved = records().get(2);
        // The stored date is LocalDate's ISO form (yyyy-MM-dd), not the format the list shows.
        assertEquals(LocalDate.now().toString() + "|2|Starter|480|980|1250|F001-FL1",
                String.join("|", saved.get("date").getAsString(), saved.get("mortality").getAsString(),
                        saved.get("feedtype").getAsString(), saved.get("feedconsumed").getAsString(),
                        saved.get("bodyweight").getAsString(), saved.get("water").getAsString(),
                        saved.get("flock").getAsString()));
    }

    @Test
    public void addARecordWithoutFeedTypesAsksForTheFeedType() {
        DailyMortalityFeedActivity list = open();
        // no feed items: the server's feed type list answers Fail
        server.store.t("item").removeIf(i -> "Feed".equals(i.get("category").getAsString()));
        click(list, R.id.add_daily_mortality);
        AddDailyMortalityFeedActivity add = next(AddDailyMortalityFeedActivity.class);
        pick(add, R.id.spinner_branch, "Central Branch");
        pick(add, R.id.spinner_farmer, "Green Valley Farm");
        // Branch, farm and flock are all picked, so the toast asserted below comes from the feed
        // type check.
        pick(add, R.id.spinner_flock, "F001-FL1");
        waitFor("the replies", AppTest::answered);
        type(add, R.id.input_feed_consumed, "480");
        click(add, R.id.submit_daily_mortality_feed);
        assertEquals("Select Feed Type", toast());
        assertEquals(2, records().size());
    }

    @Test
    public void viewARecord() {
        LocalDate day = LocalDate.now().minusDays(1);
        DailyMortalityFeedActivity list = list(day);
        tapYesterday(list, R.id.daily_mortality_view);
        ViewDailyMortalityFeedActivity view = next(ViewDailyMortalityFeedActivity.class);
        // An empty feed type field means the record's reply has not been applied yet.
        waitFor("the record", () -> !text(view, R.id.view_feedtype).isEmpty());

        // These are yesterday's seeded values. Its 460 kg feed is one of the two amounts
        // subtracted in the add test's stock figure.
        assertEquals(DailyEntryJobsTest.show(day) + "|Green Valley Farm|F001-FL1|3|Starter|460|900|1150",
                String.join("|", text(view, R.id.view_date), text(view, R.id.view_farm), text(view, R.id.view_flock),
                        text(view, R.id.view_mortality), text(view, R.id.view_feedtype), text(view, R.id.view_feedconsumed),
                        text(view, R.id.view_body_weight), text(view, R.id.view_water)));
    }

    @Test
    public void editARecordRefusesAnEmptyFeedConsumed() {
        DailyMortalityFeedActivity list = list(LocalDate.now().minusDays(1));
        tapYesterday(list, R.id.daily_mortality_edit);
        EditDailyMortalityFeedActivity edit = next(EditDailyMortalityFeedActivity.class);
        // Waiting for 460, yesterday's value, shows the record has been loaded into the form.
        waitFor("the record", () -> "460".equals(text(edit, R.id.edit_input_feed_consumed)));
        // The update is only tried once the flock figures are in and the flock spinner has a
        // selection. Otherwise the submit could run against a half-filled form.
        waitFor("the flock's figures", () -> !text(edit, R.id.edit_birdsstock).isEmpty() && answered()
                && ((Spinner) edit.findViewById(R.id.edit_spinner_flock)).getSelectedItem() != null);

        // Clearing only the feed field isolates its empty check.
        type(edit, R.id.edit_input_feed_consumed, "");
        click(edit, R.id.update_daily_mortality_feed);
        assertEquals("Feed Consumed should not be empty", toast());

        type(edit, R.id.edit_input_feed_consumed, "455");
        type(edit, R.id.edit_input_mortality, "6");
        click(edit, R.id.update_daily_mortality_feed);
        waitFor("the reply", () -> ShadowDialog.getLatestDialog() != null && dialogText(ShadowDialog.getLatestDialog()) != null);
        assertEquals("Mortality And Feed Updated Successfully", dialogText(ShadowDialog.getLatestDialog()));
        // Index 1 is yesterday's record, the one edited, still in its place in store order.
        JsonObject row = records().get(1);
        assertEquals("455|6|Starter|Green Valley Farm|F001-FL1", String.join("|", row.get("feedconsumed").getAsString(),
                row.get("mortality").getAsString(), row.get("feedtype").getAsString(), row.get("farm").getAsString(),
                row.get("flock").getAsString()));
    }

    @Test
    public void deleteARecord() {
        DailyMortalityFeedActivity list = list(LocalDate.now().minusDays(1));
        tapYesterday(list, R.id.daily_mortality_delete);
        // The latest dialog is the confirmation opened by the delete icon.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.acceptYes).performClick();
        waitFor("the reply", () -> "Mortality And Feed Deleted Successfully".equals(toast()));

        // Only the record from two days back remains, so the delete removed yesterday's row and no
        // other.
        assertEquals(1, records().size());
        assertEquals(LocalDate.now().minusDays(2).toString(), records().get(0).get("date").getAsString());
    }
}

/*
 * Checks the un-synced data overview and its six list screens by writing rows straight into the
 * offline SQLite tables through each table's Value helper, then logging in and opening the screens
 * from Home. overview() opens the overview screen; card() opens it, taps one card and returns the
 * list screen that card starts. The list contents are read as rows of chosen text views joined
 * with " | ", so each assertion fixes both the column order and the stored values. The empty case
 * also checks that every card shows its label, raises a toast and starts nothing.
 */
package com.garsatra.tulassibroilers.unsync;

import static com.garsatra.tulassibroilers.reports.Screens.row;
import static com.garsatra.tulassibroilers.reports.Screens.rows;
import static com.garsatra.tulassibroilers.reports.Screens.text;
import static com.garsatra.tulassibroilers.reports.Screens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsatra.tulassibroilers.Activities.UnSyncData.UnSyncActivity;
import com.garsatra.tulassibroilers.Activities.UnSyncData.UnSyncBirdSaleActivity;
import com.garsatra.tulassibroilers.Activities.UnSyncData.UnSyncDailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.UnSyncData.UnSyncInterFarmStockActivity;
import com.garsatra.tulassibroilers.Activities.UnSyncData.UnSyncMedVacActivity;
import com.garsatra.tulassibroilers.Activities.UnSyncData.UnSyncStockTransferActivity;
import com.garsatra.tulassibroilers.Activities.UnSyncData.UnSyncTripActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQLValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntry;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntryValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQLValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQLValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQLValue;
import com.garsatra.tulassibroilers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Arrays;
import java.util.Collections;

/**
 * Un-synced data jobs: the overview of what the offline tables hold and the six lists. The rows are saved
 * through the app's SQLite helpers as the offline save screens save them.
 */
@RunWith(RobolectricTestRunner.class)
public class UnSyncJobsTest extends AppTest {

    /** Logs in and taps Home's "Un Sync Data" tile. */
    private UnSyncActivity overview() {
        // Each call logs in again, so every card() use starts from a fresh Home and overview.
        tile(login("ravi", "ravi123"), "Un Sync Data");
        return next(UnSyncActivity.class);
    }

    /** Taps a card of the overview and returns the list screen it opens. */
    private <T extends Activity> T card(int card, Class<T> type) {
        overview().findViewById(card).performClick();
        return next(type);
    }

    /**
     * Inserts a daily entry with fixed branch, mortality and feed values; only the date and farm
     * vary, and the list shows those two columns with the row id.
     */
    private static void dailyEntry(String date, String farm) {
        SaveDailyEntry e = new SaveDailyEntry();
        e.dailyEntryDate = date;
        e.dailyEntryBranch = "Central Branch";
        e.dailyEntryFarm = farm;
        e.dailyEntryMortCount = "2";
        e.dailyEntryFeedtype = "Starter";
        e.dailyEntryFeedConsumed = "400";
        new SaveDailyEntryValue(app()).insert(e);
    }

    /**
     * Inserts a start-trip row with a fixed date and vehicle. The returned id lets a test update
     * that exact row, as updateErrorMsg does. An empty end km shows as an empty last column.
     */
    private static int trip(String code, String startKm, String endKm) {
        SaveStartTripSQL t = new SaveStartTripSQL();
        t.tripCode = code;
        t.startTripDate = "15.12.2026";
        t.startTripVehNumber = "TN01AB1234";
        t.startTripStartKM = startKm;
        t.tripEndKM = endKm;
        return new SaveStartTripSQLValue(app()).insert(t);
    }

    @Test
    public void withNothingSavedOfflineTheOverviewCountsNoneAndNoCardOpens() {
        UnSyncActivity overview = overview();
        // With no offline rows both counters read "0".
        assertEquals("0", text(overview, R.id.tv_daily_count1));
        assertEquals("0", text(overview, R.id.tv_trip_count1));
        ShadowApplication started = shadowOf(RuntimeEnvironment.getApplication());
        // Home's permission prompts leave started activities queued; draining them first means the
        // null check after each tap shows that the card itself started nothing.
        while (started.getNextStartedActivity() != null) {
            // Home's permission requests
        }
        int[] cards = {R.id.un_sync_daily_entry_card_view, R.id.un_sync_trip_details_card_view,
                R.id.un_sync_bird_sales_card_view, R.id.un_sync_medicine_vaccine_card_view,
                R.id.un_sync_inter_farm_stock_card_view, R.id.un_sync_stock_transfer_card_view};
        String[] labels = {"Daily Entry", "Trip Details", "Bird Sales", "Medicine and Vaccine", "Inter Farm Transfer",
                "Stock Transfer"};
        // For each card, the leaf reached by always taking child 0 must be a TextView with the
        // card's label; any other leaf gives null and fails the assert.
        for (int i = 0; i < cards.length; i++) {
            View label = overview.findViewById(cards[i]);
            while (label instanceof ViewGroup && ((ViewGroup) label).getChildCount() > 0) {
                label = ((ViewGroup) label).getChildAt(0);
            }
            assertEquals(labels[i], label instanceof TextView ? ((TextView) label).getText().toString() : null);
            // Tapping a card with no rows only shows the "No Un Sync Data" toast.
            overview.findViewById(cards[i]).performClick();
            assertEquals("No Un Sync Data", toast());
            assertNull(started.getNextStartedActivity());
        }
    }

    @Test
    public void theOverviewCountsTheDailyEntriesAndTripsSavedOffline() {
        // Two daily entries and one trip give the counts "2" and "1"; the other tables stay empty.
        dailyEntry("14.12.2026", "Green Valley Farm");
        dailyEntry("15.12.2026", "Lakeview Farm");
        trip("TRIP-OFF-1", "1200", "");
        UnSyncActivity overview = overview();
        assertEquals("2", text(overview, R.id.tv_daily_count1));
        assertEquals("1", text(overview, R.id.tv_trip_count1));
    }

    @Test
    public void unSyncedDailyEntries() {
        dailyEntry("14.12.2026", "Green Valley Farm");
        dailyEntry("15.12.2026", "Lakeview Farm");
        UnSyncDailyEntryActivity list = card(R.id.un_sync_daily_entry_card_view, UnSyncDailyEntryActivity.class);
        // Each row joins the id, date and farm views with " | "; ids 1 and 2 follow insert order.
        assertEquals(Arrays.asList("1 | 14.12.2026 | Green Valley Farm", "2 | 15.12.2026 | Lakeview Farm"),
                rows(list, R.id.un_sync_daily_entry_list_view, R.id.daily_entry_view_id, R.id.daily_entry_view_date,
                        R.id.daily_entry_view_farm));
    }

    @Test
    public void unSyncedTripsExpandToShowWhyTheyDidNotSync() {
        trip("TRIP-OFF-1", "1200", "1260");
        // The second trip is created with an empty end km and then given an error text; the first
        // has none.
        new SaveStartTripSQLValue(app()).updateErrorMsg(trip("TRIP-OFF-2", "1300", ""), "Trip Already Ended");
        UnSyncTripActivity list = card(R.id.un_sync_trip_details_card_view, UnSyncTripActivity.class);
        // The empty end km leaves the last column blank, hence the trailing " | " with nothing
        // after it.
        assertEquals(Arrays.asList("TRIP-OFF-1 | 15.12.2026 | 1200 | 1260", "TRIP-OFF-2 | 15.12.2026 | 1300 | "),
                rows(list, R.id.un_sync_trip_list_view, R.id.trip_code_offline, R.id.trip_date_offline,
                        R.id.start_kmeter_offline, R.id.end_kmeter_offline));

        // row finds the list row whose trip_code_offline text equals the given code.
        View second = row(list, R.id.un_sync_trip_list_view, R.id.trip_code_offline, "TRIP-OFF-2");
        // one line under the header's four columns
        assertSame(second.findViewById(R.id.trip_code_offline).getParent(), second.findViewById(R.id.end_kmeter_offline).getParent());
        // A tap expands only the tapped row to show tv_errormsg; the row is looked up again after
        // the tap because the list may rebind its views.
        second.performClick();
        second = row(list, R.id.un_sync_trip_list_view, R.id.trip_code_offline, "TRIP-OFF-2");
        assertEquals(View.VISIBLE, second.findViewById(R.id.llExpandArea).getVisibility());
        assertEquals("Trip Already Ended", ((TextView) second.findViewById(R.id.tv_errormsg)).getText().toString());
        // The other row stays collapsed.
        assertEquals(View.GONE, row(list, R.id.un_sync_trip_list_view,
                R.id.trip_code_offline, "TRIP-OFF-1").findViewById(R.id.llExpandArea).getVisibility());

        // A second tap on the same row collapses it again.
        second.performClick();
        assertEquals(View.GONE, row(list, R.id.un_sync_trip_list_view,
                R.id.trip_code_offline, "TRIP-OFF-2").findViewById(R.id.llExpandArea).getVisibility());
    }

    @Test
    public void unSyncedBirdSales() {
        // Customer and bird count are stored too, but the asserted columns are id, date, branch
        // and farmer.
        SaveBirdSalesSQL s = new SaveBirdSalesSQL();
        s.birdSaleDate = "15.12.2026";
        s.birdSaleBranch = "Central Branch";
        s.birdSaleFarmer = "Green Valley Farm";
        s.birdSaleFlock = "F001-FL1";
        s.birdSaleCustomer = "Sri Balaji Traders";
        s.birdSaleBirds = "150";
        new SaveBirdSalesSQLValue(app()).insert(s);
        UnSyncBirdSaleActivity list = card(R.id.un_sync_bird_sales_card_view, UnSyncBirdSaleActivity.class);
        assertEquals(Collections.singletonList("1 | 15.12.2026 | Central Branch | Green Valley Farm"),
                rows(list, R.id.un_sync_bird_sale_list_view, R.id.bird_sales_id, R.id.bird_sales_date, R.id.bird_sale_branch,
                        R.id.bird_sale_farm));
    }

    @Test
    public void unSyncedMedicineAndVaccineRecords() {
        // The medicine list's asserted columns are the farmer and flock, not the branch.
        SaveMedicineVaccineSQL m = new SaveMedicineVaccineSQL();
        m.medicineVaccineDate = "15.12.2026";
        m.medicineVaccineBranch = "Central Branch";
        m.medicineVaccineFarmer = "Lakeview Farm";
        m.medicineVaccineFlock = "F002-FL1";
        m.medicineVaccineCode = "VC001";
        m.medicineVaccineQuantity = "2";
        new SaveMedicineVaccineSQLValue(app()).insert(m);
        UnSyncMedVacActivity list = card(R.id.un_sync_medicine_vaccine_card_view, UnSyncMedVacActivity.class);
        assertEquals(Collections.singletonList("1 | 15.12.2026 | Lakeview Farm | F002-FL1"),
                rows(list, R.id.un_sync_med_vac_list_view, R.id.medicine_id, R.id.medicine_date, R.id.medicine_farm,
                        R.id.medicine_flock));
    }

    @Test
    public void unSyncedInterFarmTransfers() {
        // The inter-farm list shows the source farm before the destination farm.
        SaveInterStockSQL i = new SaveInterStockSQL();
        i.interStockDate = "15.12.2026";
        i.interStockFromFarm = "Green Valley Farm";
        i.interStockToFarm = "Lakeview Farm";
        i.interStockFeedType = "Starter";
        i.interStockQuantity = "100";
        new SaveInterStockSQLValue(app()).insert(i);
        UnSyncInterFarmStockActivity list = card(R.id.un_sync_inter_farm_stock_card_view, UnSyncInterFarmStockActivity.class);
        assertEquals(Collections.singletonList("1 | 15.12.2026 | Green Valley Farm | Lakeview Farm"),
                rows(list, R.id.un_sync_inter_farm_stock_list_view, R.id.inter_stock_id, R.id.inter_stock_date,
                        R.id.inter_stock_from_farm, R.id.inter_stock_to_farm));
    }

    @Test
    public void unSyncedStockTransfers() {
        // The stock transfer list shows the source before the destination; category, code and
        // quantity are stored but are not among the asserted columns.
        SaveStockTransferSQL t = new SaveStockTransferSQL();
        t.stockTransferDate = "15.12.2026";
        t.stockTransferFromFarm = "Main Warehouse";
        t.stockTransferToFarm = "Green Valley Farm";
        t.stockTransferCategory = "Feed";
        t.stockTransferCode = "FD003";
        t.stockTransferQuantity = "500";
        new SaveStockTransferSQLValue(app()).insert(t);
        UnSyncStockTransferActivity list = card(R.id.un_sync_stock_transfer_card_view, UnSyncStockTransferActivity.class);
        assertEquals(Collections.singletonList("1 | 15.12.2026 | Main Warehouse | Green Valley Farm"),
                rows(list, R.id.un_sync_stock_transfer_list_view, R.id.stock_transfer_id, R.id.stock_transfer_date,
                        R.id.stock_transfer_from_farm, R.id.stock_transfer_to_farm));
    }
}

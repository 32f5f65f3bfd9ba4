/*
 * Exercises the inter-farm transfer screens (list, add, view, edit and delete) in two modes.
 * Online, they run against `server.store`'s "inter_transfer" table; offline, they run against the
 * queue read through `SaveInterStockSQLValue`. Seed steps place one known transfer either on the
 * server (`serverTransfer`) or in the device queue (`deviceTransfer`), and `openList` or
 * `openQueued` opens the list in the matching mode before a test acts on row 0. Online steps wait
 * with `waitFor` because replies arrive asynchronously, while offline steps assert at once. The
 * last tests cover the queue being sent once the list opens online, including two lists opened
 * while the server is held.
 */
package com.garsatra.tulassibroilers.interstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.InterFarmStock.EditInterStockActivity;
import com.garsatra.tulassibroilers.Activities.InterFarmStock.InterFarmStockActivity;
import com.garsatra.tulassibroilers.Activities.InterFarmStock.SaveInterStockActivity;
import com.garsatra.tulassibroilers.Activities.InterFarmStock.ViewInterStockActivity;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.InterStockModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQLValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.medvac.FarmSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import stubserver.Store;

/** Inter-farm feed transfers, online against the backend stand-in and offline through the SaveInterStock table. */
@RunWith(RobolectricTestRunner.class)
public class InterStockJobsTest extends FarmSteps {

    /**
     * The Home tile label used to open the list in every test.
     */
    private static final String TILE = "Inter Farm Transfer";

    // ---- steps ----

    /** A stored transfer of ravi's: 200 Kg of Starter from Green Valley Farm to Lakeview Farm on the day. */
    private JsonObject serverTransfer(LocalDate day) {
        JsonObject e = new JsonObject();
        // Every value is stored as a string, including the quantity "200". The date is
        // `LocalDate`'s ISO form, while the list and view screens show a day-first form.
        String[][] kv = {{"db", "tulassi_db"}, {"client", "TB01"}, {"username", "ravi"}, {"date", day.toString()},
                {"fromfarm", "Green Valley Farm"}, {"tofarm", "Lakeview Farm"}, {"feedtype", "Starter"}, {"quantity", "200"},
                {"dcno", "DC-11"}, {"vehicleno", "TN01AB1234"}, {"remarks", "Shortage"}};
        for (String[] p : kv) {
            e.addProperty(p[0], p[1]);
        }
        // Returns the object the store keeps, so every test that calls this starts with one online
        // transfer of 200 Kg of Starter.
        return server.store.insert("inter_transfer", e);
    }

    /** A transfer queued on the device while offline, today. */
    private static void deviceTransfer() {
        // `TODAY` is in the same form the list rows show, which is the form the offline queue
        // stores.
        deviceTransfer(TODAY);
    }

    private static void deviceTransfer(String submitted) {
        SaveInterStockSQL t = new SaveInterStockSQL();
        // Both dates get the given value, so passing an older day makes the whole queued row that
        // old; the offline-days test depends on this.
        t.interStockDate = submitted;
        t.interStockSubmitDate = submitted;
        t.interStockFromFarm = "Hilltop Farm";
        t.interStockToFarm = "Riverside Farm";
        t.interStockFeedType = "Pre Starter";
        t.interStockQuantity = "150";
        t.interStockDCNumber = "DC-21";
        t.interStockVehicleNumber = "TN02CD5678";
        t.interStockRemarks = "Spare bags";
        t.interStockLat = "12.9716";
        t.interStockLng = "77.5946";
        // Writes straight into the device queue without going through any screen.
        new SaveInterStockSQLValue(app()).insert(t);
    }

    private static List<InterStockModel> queued() {
        // Reads the queue afresh on each call, so it reflects whatever the screens have just
        // written or synced.
        return new SaveInterStockSQLValue(app()).getSaveInterStockList();
    }

    /** Opens the list online; it shows this month's transfers. */
    private InterFarmStockActivity openList() {
        InterFarmStockActivity list = openTile(TILE, InterFarmStockActivity.class);
        // The month may have no transfers, so the wait also ends when the empty-data layout shows
        // instead of rows.
        waitFor("this month's list", () -> rows(list, R.id.inter_stock_list_view) > 0
                || list.findViewById(R.id.inter_stock_no_available_data_layout).getVisibility() == View.VISIBLE);
        return list;
    }

    /** Opens the list offline with one queued transfer. */
    private InterFarmStockActivity openQueued() {
        // The tile is opened offline first, then the row is queued, then a new list is launched.
        // That ensures the list the test uses is created with the row already in the queue.
        openTileOffline(TILE, InterFarmStockActivity.class);
        deviceTransfer();
        return launch(InterFarmStockActivity.class);
    }

    private static void fill(SaveInterStockActivity add, String from, String to, String feedType, String quantity) {
        // Besides the four arguments, the step sets today's date and fixed vehicle, DC and remarks
        // values, which the online and offline checks then read back ("DC-31", "TN01XY0001").
        pickToday(add, R.id.select_inter_stock_date);
        pick(add, R.id.add_farm_stock_from_farm_spinner, from);
        pick(add, R.id.add_farm_stock_to_farm_spinner, to);
        pick(add, R.id.add_farm_stock_feed_type_spinner, feedType);
        type(add, R.id.add_farm_stock_input_quantity, quantity);
        type(add, R.id.add_farm_stock_input_veh_no, "TN01XY0001");
        type(add, R.id.add_farm_stock_input_dc_no, "DC-31");
        type(add, R.id.add_farm_stock_input_remarks, "Excess stock");
        waitFor("the from-farm's feed stock", () -> answered()); // online, its Fail toast would overtake the next one
    }

    // ---- jobs ----

    @Test
    public void findTransfersOfAMonth() {
        // Forty days back always lands in an earlier month, since no month is longer than 31 days,
        // so this month's default list shows only today's transfer. The year spinner is set as
        // well because the earlier month can fall in the previous year.
        LocalDate earlier = LocalDate.now().minusDays(40);
        serverTransfer(LocalDate.now());
        serverTransfer(earlier);
        InterFarmStockActivity list = openList();
        assertEquals(1, rows(list, R.id.inter_stock_list_view));
        assertEquals(TODAY, text(row(list, R.id.inter_stock_list_view, 0, R.id.inter_stock_date)));
        // The filter reply installs a new adapter, so waiting for a different adapter instance
        // tells the test that the filtered list has arrived.
        Object before = ((RecyclerView) list.findViewById(R.id.inter_stock_list_view)).getAdapter();
        pick(list, R.id.display_inter_stock_spinner_year, String.valueOf(earlier.getYear()));
        pick(list, R.id.display_inter_stock_spinner_month, earlier.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        click(list, R.id.inter_stock_filter_button);
        waitFor("the filtered list", () -> ((RecyclerView) list.findViewById(R.id.inter_stock_list_view)).getAdapter() != before);
        assertEquals(1, rows(list, R.id.inter_stock_list_view));
        // The list shows the stored ISO date reformatted as day-month-year, for example 2024-03-05
        // shown as 05-03-2024.
        assertEquals(earlier.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                text(row(list, R.id.inter_stock_list_view, 0, R.id.inter_stock_date)));
        assertEquals("Green Valley Farm", text(row(list, R.id.inter_stock_list_view, 0, R.id.inter_stock_from_farm)));
        assertEquals("Lakeview Farm", text(row(list, R.id.inter_stock_list_view, 0, R.id.inter_stock_to_farm)));
    }

    @Test
    public void recordATransferOnline() {
        InterFarmStockActivity list = openList();
        click(list, R.id.add_farm_stock);
        SaveInterStockActivity add = next(SaveInterStockActivity.class);
        pickToday(add, R.id.select_inter_stock_date);
        pick(add, R.id.add_farm_stock_from_farm_spinner, "Green Valley Farm");
        // the from-farm's feed stock: 1500 Kg of Pre Starter came in (seed), none used
        waitFor("the from-farm's feed stock", () -> rows(add, R.id.add_inter_farm_feed_stock) > 0);
        // The from-farm's stock table is shown only once that farm is picked, with one row for the
        // Pre Starter that came in.
        assertEquals(View.VISIBLE, add.findViewById(R.id.add_inter_farm_feed_stock_layout).getVisibility());
        assertEquals("Pre Starter", text(row(add, R.id.add_inter_farm_feed_stock, 0, R.id.feed_type)));
        assertEquals("1500", text(row(add, R.id.add_inter_farm_feed_stock, 0, R.id.feed_type_quantity)));
        fill(add, "Green Valley Farm", "Lakeview Farm", "Pre Starter", "300");
        click(add, R.id.submit_save_inter_stock);
        // The success dialog appears after the save reply arrives, so the test polls for its
        // message text.
        waitFor("the save", () -> dialogText(R.id.msg) != null);
        assertEquals("Inter Farm Transfer Saved Successfully", dialogText(R.id.msg));
        JsonObject t = server.store.t("inter_transfer").get(0);
        // The server gets the date in ISO form, not in the day-first form shown on screen.
        assertEquals(LocalDate.now().toString(), Store.str(t, "date"));
        assertEquals("Green Valley Farm", Store.str(t, "fromfarm"));
        assertEquals("Lakeview Farm", Store.str(t, "tofarm"));
        assertEquals("Pre Starter", Store.str(t, "feedtype"));
        assertEquals("300", Store.str(t, "quantity"));
        assertEquals("DC-31", Store.str(t, "dcno"));
        assertEquals("TN01XY0001", Store.str(t, "vehicleno"));
        pressInDialog(R.id.close_btn);
        InterFarmStockActivity again = next(InterFarmStockActivity.class);
        // Closing the dialog opens a fresh list, which loads this month's transfers again and so
        // shows the one just saved.
        waitFor("the new transfer listed", () -> rows(again, R.id.inter_stock_list_view) == 1);
    }

    @Test
    public void recordingIsRefusedForTheSameFarm() {
        InterFarmStockActivity list = openList();
        click(list, R.id.add_farm_stock);
        SaveInterStockActivity add = next(SaveInterStockActivity.class);
        fill(add, "Green Valley Farm", "Green Valley Farm", "Starter", "100");
        click(add, R.id.submit_save_inter_stock);
        // The same-farm check runs before any request, so the server table stays empty.
        assertEquals("From Farm and To Farm should not be same", toast());
        assertTrue(server.store.t("inter_transfer").isEmpty());
    }

    @Test
    public void recordATransferOffline() {
        InterFarmStockActivity list = openTileOffline(TILE, InterFarmStockActivity.class);
        // Offline with an empty queue, the list shows its empty-data layout.
        assertEquals(View.VISIBLE, list.findViewById(R.id.inter_stock_no_available_data_layout).getVisibility());
        click(list, R.id.add_farm_stock);
        SaveInterStockActivity add = next(SaveInterStockActivity.class);
        fill(add, "Hilltop Farm", "Riverside Farm", "Starter", "120");
        click(add, R.id.submit_save_inter_stock);
        // Offline, the save goes into the device queue and shows a toast instead of the online
        // success dialog.
        assertEquals("This data submitted in Offline", toast());
        List<InterStockModel> rows = queued();
        assertEquals(1, rows.size());
        assertEquals(TODAY, rows.get(0).getInterStockDateOffline());
        assertEquals("Hilltop Farm", rows.get(0).getInterStockFromFarmOffline());
        assertEquals("Riverside Farm", rows.get(0).getInterStockToFarmOffline());
        assertEquals("Starter", rows.get(0).getInterStockFeedtypeOffline());
        assertEquals("120", rows.get(0).getInterStockQuantityOffline());
        assertEquals("DC-31", rows.get(0).getInterStockDCNumberOffline());
        // After the offline save a fresh list opens and shows the one queued row.
        InterFarmStockActivity again = next(InterFarmStockActivity.class);
        assertEquals(1, rows(again, R.id.inter_stock_list_view));
    }

    @Test
    public void offlineRecordingStopsAfterTheOfflineDaysLimit() {
        // ravi may work offline for 3 days; the queued transfer was made 5 days ago
        deviceTransfer(LocalDate.now().minusDays(5).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        InterFarmStockActivity list = openTileOffline(TILE, InterFarmStockActivity.class);
        click(list, R.id.add_farm_stock);
        SaveInterStockActivity add = next(SaveInterStockActivity.class);
        fill(add, "Hilltop Farm", "Riverside Farm", "Starter", "120");
        click(add, R.id.submit_save_inter_stock);
        // The row queued five days ago is past ravi's limit, so the save is refused with this
        // dialog.
        assertEquals("The offline days limit is over. Please login again.", dialogText(R.id.msg));
        pressInDialog(R.id.okk_btn);
        // Its OK button sends the user back to the login screen.
        next(LoginActivity.class);
        // The refused transfer is not queued; only the earlier row remains.
        assertEquals(1, queued().size());
    }

    @Test
    public void offlineListShowsQueuedTransfers() {
        InterFarmStockActivity list = openQueued();
        // The month and year filter is hidden offline, because the list shows the whole queue.
        assertEquals(View.GONE, list.findViewById(R.id.inter_farm_stock_online_filter).getVisibility());
        assertEquals(1, rows(list, R.id.inter_stock_list_view));
        assertEquals(TODAY, text(row(list, R.id.inter_stock_list_view, 0, R.id.inter_stock_date)));
        assertEquals("Hilltop Farm", text(row(list, R.id.inter_stock_list_view, 0, R.id.inter_stock_from_farm)));
        assertEquals("Riverside Farm", text(row(list, R.id.inter_stock_list_view, 0, R.id.inter_stock_to_farm)));
    }

    @Test
    public void viewATransferOnline() {
        serverTransfer(LocalDate.now());
        InterFarmStockActivity list = openList();
        row(list, R.id.inter_stock_list_view, 0, R.id.view_inter_stock).performClick();
        ViewInterStockActivity view = next(ViewInterStockActivity.class);
        // The detail screen fills after an asynchronous fetch, so the test waits until the
        // quantity is no longer empty.
        waitFor("the transfer", () -> !text(view, R.id.quantity_inter_stock_display).isEmpty());
        assertEquals(TODAY, text(view, R.id.date_inter_stock_display));
        assertEquals("Green Valley Farm", text(view, R.id.fromfarm_inter_stock_display));
        assertEquals("Lakeview Farm", text(view, R.id.tofarm_inter_stock_display));
        assertEquals("Starter", text(view, R.id.feedtype_inter_stock_display));
        assertEquals("200", text(view, R.id.quantity_inter_stock_display));
        assertEquals("TN01AB1234", text(view, R.id.veh_no_inter_stock_display));
        assertEquals("DC-11", text(view, R.id.dc_no_inter_stock_display));
        assertEquals("Shortage", text(view, R.id.remarks_inter_stock_display));
    }

    @Test
    public void viewATransferOffline() {
        InterFarmStockActivity list = openQueued();
        row(list, R.id.inter_stock_list_view, 0, R.id.view_inter_stock).performClick();
        ViewInterStockActivity view = next(ViewInterStockActivity.class);
        // Offline, the detail screen reads the queued row directly, so no wait is needed.
        assertEquals("Hilltop Farm", text(view, R.id.fromfarm_inter_stock_display));
        assertEquals("Pre Starter", text(view, R.id.feedtype_inter_stock_display));
        assertEquals("150", text(view, R.id.quantity_inter_stock_display));
        assertEquals("DC-21", text(view, R.id.dc_no_inter_stock_display));
        assertEquals("Spare bags", text(view, R.id.remarks_inter_stock_display));
    }

    private EditInterStockActivity editStored() {
        serverTransfer(LocalDate.now());
        InterFarmStockActivity list = openList();
        row(list, R.id.inter_stock_list_view, 0, R.id.edit_inter_stock).performClick();
        EditInterStockActivity edit = next(EditInterStockActivity.class);
        // The wait covers all four fields plus `answered()`, so that a late reply cannot overwrite
        // the values the test picks next.
        waitFor("the stored transfer", () -> "200".equals(text(edit, R.id.edit_farm_stock_input_quantity))
                && "Lakeview Farm".equals(selected(edit, R.id.edit_farm_stock_to_farm_spinner))
                && "Starter".equals(selected(edit, R.id.edit_farm_stock_feed_type_spinner))
                && "Green Valley Farm".equals(selected(edit, R.id.edit_farm_stock_from_farm_spinner)) && answered());
        return edit;
    }

    @Test
    public void editATransferOnline() {
        EditInterStockActivity edit = editStored();
        assertEquals(TODAY, text(edit, R.id.edit_inter_stock_date));
        pick(edit, R.id.edit_farm_stock_to_farm_spinner, "Hilltop Farm");
        type(edit, R.id.edit_farm_stock_input_quantity, "250");
        click(edit, R.id.update_inter_stock);
        waitFor("the update", () -> dialogText(R.id.msg) != null);
        assertEquals("Inter Farm Transfer Updated Successfully", dialogText(R.id.msg));
        // The update changes the stored row in place: the table still holds one transfer, and the
        // fields left untouched keep their values.
        JsonObject t = server.store.t("inter_transfer").get(0);
        assertEquals(1, server.store.t("inter_transfer").size());
        assertEquals("Hilltop Farm", Store.str(t, "tofarm"));
        assertEquals("250", Store.str(t, "quantity"));
        assertEquals("Green Valley Farm", Store.str(t, "fromfarm"));
        assertEquals("Starter", Store.str(t, "feedtype"));
        assertEquals(LocalDate.now().toString(), Store.str(t, "date"));
        pressInDialog(R.id.close_btn);
        next(InterFarmStockActivity.class);
    }

    @Test
    public void editingIsRefusedForTheSameFarmOrNoQuantity() {
        EditInterStockActivity edit = editStored();
        // The same-farm check is reported first; once the farms differ, a quantity of "0" is
        // refused by the next check.
        pick(edit, R.id.edit_farm_stock_to_farm_spinner, "Green Valley Farm");
        click(edit, R.id.update_inter_stock);
        assertEquals("From Farm and To Farm should not be same", toast());
        pick(edit, R.id.edit_farm_stock_to_farm_spinner, "Hilltop Farm");
        type(edit, R.id.edit_farm_stock_input_quantity, "0");
        click(edit, R.id.update_inter_stock);
        assertEquals("Quantity should not be empty/zero", toast());
        // Neither refused update reaches the server, so the stored to-farm is still the original.
        assertEquals("Lakeview Farm", Store.str(server.store.t("inter_transfer").get(0), "tofarm"));
    }

    @Test
    public void editWithoutTheStoredTransferAsksForTheFarm() throws IOException {
        serverTransfer(LocalDate.now());
        InterFarmStockActivity list = openList();
        // Server errors start only after the list has loaded, so that only the edit screen's fetch
        // of the stored transfer fails.
        serverErrors();
        row(list, R.id.inter_stock_list_view, 0, R.id.edit_inter_stock).performClick();
        EditInterStockActivity edit = next(EditInterStockActivity.class);
        waitFor("the failed transfer", AppTest::answered);
        pickToday(edit, R.id.edit_inter_stock_date);
        type(edit, R.id.edit_farm_stock_input_quantity, "250");
        click(edit, R.id.update_inter_stock);
        // With the fetch failed, no from-farm is selected, and the update stops at that check and
        // keeps the screen open.
        assertEquals("Select From Farm", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void editATransferOffline() {
        InterFarmStockActivity list = openQueued();
        row(list, R.id.inter_stock_list_view, 0, R.id.edit_inter_stock).performClick();
        EditInterStockActivity edit = next(EditInterStockActivity.class);
        // The edit form is filled from the queued row without a server call.
        assertEquals("150", text(edit, R.id.edit_farm_stock_input_quantity));
        assertEquals("Riverside Farm", selected(edit, R.id.edit_farm_stock_to_farm_spinner));
        pick(edit, R.id.edit_farm_stock_feed_type_spinner, "Finisher");
        type(edit, R.id.edit_farm_stock_input_quantity, "175");
        click(edit, R.id.update_inter_stock);
        assertEquals("Updated Successfully", toast());
        InterStockModel row = queued().get(0);
        assertEquals("Finisher", row.getInterStockFeedtypeOffline());
        assertEquals("175", row.getInterStockQuantityOffline());
        assertEquals("Hilltop Farm", row.getInterStockFromFarmOffline());
        assertEquals("Riverside Farm", row.getInterStockToFarmOffline());
        // Editing keeps the queued row's submit date, which is still `TODAY`.
        assertEquals(TODAY, row.getInterStockSubmitOffline());
        next(InterFarmStockActivity.class);
    }

    @Test
    public void deleteATransferOnline() {
        serverTransfer(LocalDate.now());
        InterFarmStockActivity list = openList();
        row(list, R.id.inter_stock_list_view, 0, R.id.delete_inter_stock).performClick();
        pressInDialog(R.id.inter_stock_accept_yes);
        // After the online delete, the list finishes and a new one is started in its place.
        waitFor("the delete", list::isFinishing);
        assertEquals("Inter Farm Transfer Deleted Successfully", toast());
        assertTrue(server.store.t("inter_transfer").isEmpty());
        InterFarmStockActivity again = next(InterFarmStockActivity.class);
        waitFor("the list again", () -> again.findViewById(R.id.inter_stock_no_available_data_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void deleteATransferOffline() {
        InterFarmStockActivity list = openQueued();
        row(list, R.id.inter_stock_list_view, 0, R.id.delete_inter_stock).performClick();
        pressInDialog(R.id.inter_stock_accept_yes);
        // Offline, the delete removes the queued row and shows its own message.
        assertEquals("Inter Stock deleted successfully", toast());
        assertTrue(queued().isEmpty());
        InterFarmStockActivity again = next(InterFarmStockActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.inter_stock_no_available_data_layout).getVisibility());
    }

    @Test
    public void syncQueuedTransfersWhenOnline() {
        deviceTransfer();
        openTile(TILE, InterFarmStockActivity.class);
        // Opening the list online sends the queued transfer and empties the queue once the server
        // accepts it.
        waitFor("the sync", () -> queued().isEmpty());
        assertEquals(1, server.store.t("inter_transfer").size());
        JsonObject t = server.store.t("inter_transfer").get(0);
        // The queued day-first date reaches the server as today's ISO date.
        assertEquals(LocalDate.now().toString(), Store.str(t, "date"));
        assertEquals("Hilltop Farm", Store.str(t, "fromfarm"));
        assertEquals("Riverside Farm", Store.str(t, "tofarm"));
        assertEquals("Pre Starter", Store.str(t, "feedtype"));
        assertEquals("150", Store.str(t, "quantity"));
        assertEquals("DC-21", Store.str(t, "dcno"));
        assertEquals("Spare bags", Store.str(t, "remarks"));
    }

    @Test
    public void reopeningTheListWhileASyncIsPendingSendsEachQueuedTransferOnce() {
        deviceTransfer();
        HomeActivity home = login("ravi", "ravi123");
        synchronized (server.store) { // the server answers nothing until both lists have sent their sync
            tile(home, TILE, InterFarmStockActivity.class);
            tile(home, TILE, InterFarmStockActivity.class);
        }
        waitFor("the sync", AppTest::answered);
        assertTrue(queued().isEmpty());
        assertEquals(1, server.requests("SaveInterTransferSyncAPI.php")); // the stand-in keeps a resent row once
    }
}

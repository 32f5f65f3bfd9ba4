/*
 * Robolectric tests that drive the stock transfer screens the way a user would: listing by month,
 * adding, viewing, editing, deleting and syncing transfers. With the network on, results are
 * checked against records in the test server's store. With it off, they are checked against rows
 * in the app's local SaveStockTransfer table. The private steps open the list, fill the add form
 * and record one offline transfer, which later tests view, edit, delete or sync. Most waits pair a
 * screen condition with answered(). The assertions rest on seed data: the SEED_DAY transfers, Main
 * Warehouse's 100 Ltr of Liver Tonic and MD002 priced at 180 today.
 */
package com.garsatra.tulassibroilers.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Activities.StockTransfer.EditStockTransferActivity;
import com.garsatra.tulassibroilers.Activities.StockTransfer.SaveStockTransferActivity;
import com.garsatra.tulassibroilers.Activities.StockTransfer.StockTransferActivity;
import com.garsatra.tulassibroilers.Activities.StockTransfer.ViewStockTransferActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.StockTransferModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.PriceMaster.PriceMasterValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.StockTransferCategoryCodeList.StockTransferCategoryCodeListValueSQL;
import com.garsatra.tulassibroilers.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import stubserver.Store;

/** Stock transfers, online against the backend stand-in and offline through the SaveStockTransfer table. */
@RunWith(RobolectricTestRunner.class)
public class StockTransferJobsTest extends StockSteps {

    /**
     * Formatted as dd-MM-yyyy because that is the form in which the offline table's date and
     * submit fields are compared. The server record instead holds the ISO yyyy-MM-dd date.
     */
    static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    /** The day of the seed's warehouse-to-farm transfers; the last of them goes East Warehouse -> Riverside Farm. */
    static final LocalDate SEED_DAY = LocalDate.now().minusDays(20);

    // ---- steps a user takes ----

    private StockTransferActivity openTransfers() {
        // Waits until either the list has rows or the no-data layout is visible, because this
        // month's list may legitimately be empty.
        StockTransferActivity list = openTile(login("ravi", "ravi123"), "Stock Transfer", StockTransferActivity.class);
        waitFor("this month's list", () -> rows(list, R.id.stock_transfer_list_view) > 0
                || list.findViewById(R.id.stock_transfer_no_available_data_layout).getVisibility() == View.VISIBLE);
        return list;
    }

    /** Logs in online (so Home stores the masters), then goes offline and opens the tile. */
    private StockTransferActivity openTransfersOffline() {
        HomeActivity home = login("ravi", "ravi123");
        // Both masters must be stored before going offline, because the offline add form can only
        // fill the category codes and MD002's price from these tables. Today's ISO date is the key
        // passed for the price lookup.
        waitFor("the masters stored for offline use", () -> !new StockTransferCategoryCodeListValueSQL(app())
                .getStockTransferCategoryCodeList().isEmpty() && !new PriceMasterValueSQL(app()).getPriceByDateCode(
                LocalDate.now().toString(), "MD002").isEmpty());
        // The network is switched off only after the masters are stored. Switching earlier would
        // leave the offline form without codes or a price.
        network(false);
        return openTile(home, "Stock Transfer", StockTransferActivity.class);
    }

    /** Filters the online list by the month and year of a day and waits for the new list. */
    private static void showMonthOf(StockTransferActivity list, LocalDate day) {
        // The current adapter and toast count are kept so the wait ends when either the adapter
        // object is replaced or a new toast appears, as "No Data Found" does. This covers both a
        // filled month and an empty one.
        Object before = ((RecyclerView) list.findViewById(R.id.stock_transfer_list_view)).getAdapter();
        int toasts = ShadowToast.shownToastCount();
        pick(list, R.id.display_stock_transfer_spinner_year, String.valueOf(day.getYear()));
        // The month is picked by its full English name, so a SEED_DAY in March selects "March".
        pick(list, R.id.display_stock_transfer_spinner_month, day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        click(list, R.id.stock_transfer_filter_button);
        waitFor("the filtered list", () -> answered() && (((RecyclerView) list.findViewById(R.id.stock_transfer_list_view)).getAdapter() != before
                || ShadowToast.shownToastCount() > toasts));
    }

    /** Fills the add form: today, From/To, a category and code (price from the price master), quantity, driver. */
    private static void fill(SaveStockTransferActivity add, String from, String to, String category, String code,
                             String description, String quantity) {
        // The date is set before the code because the price the form fetches depends on the date,
        // as aDateChangedAfterTheCodeIsPricedForThatDate shows.
        pickToday(add, R.id.select_stock_transfer_date);
        pick(add, R.id.add_stock_transfer_from_farm_spinner, from);
        pick(add, R.id.add_stock_transfer_to_farm_spinner, to);
        pickCategory(add, category, code, description);
        pick(add, R.id.add_stocktransfer_code, code);
        // one price request from each of the linked code and description spinners
        waitFor("the price replies", () -> answered() && !text(add, R.id.add_stock_transfer_input_price).isEmpty());
        pick(add, R.id.add_stocktransfer_driver, "Ramesh");
        type(add, R.id.add_stock_transfer_input_quantity, quantity);
        // DC-501 is the dcno that the tests later look up with transfer("DC-501") in the server
        // store.
        type(add, R.id.add_stock_transfer_input_dc_no, "DC-501");
        type(add, R.id.add_stock_transfer_input_veh_no, "KA01AB1234");
    }

    /**
     * Picks a category and waits for its codes and descriptions, and for the price replies the two
     * lists' placeholders ask for when laid out: handled late, they clear the price of the code
     * picked next, and the description's one toasts "Please define price in standards".
     */
    private static void pickCategory(SaveStockTransferActivity add, String category, String code, String description) {
        pick(add, R.id.add_stocktransfer_category, category);
        waitFor("the codes, descriptions and their placeholders' price replies", () -> has(add, R.id.add_stocktransfer_code, code)
                && has(add, R.id.add_stocktransfer_desc, description) && answered());
    }

    /** Records Liver Tonic from Main Warehouse to Lakeview Farm with the network off; back on the offline list. */
    private StockTransferActivity recordOffline(StockTransferActivity list, String quantity) {
        click(list, R.id.add_stock_transfer);
        SaveStockTransferActivity add = next(SaveStockTransferActivity.class);
        fill(add, "Main Warehouse", "Lakeview Farm", "Medicine", "MD002", "Liver Tonic", quantity);
        click(add, R.id.submit_save_stock_transfer);
        // This is read right after the click with no wait, so the offline save must show its toast
        // without any server round trip.
        assertEquals("This data submitted in Offline", toast());
        return next(StockTransferActivity.class);
    }

    /**
     * Returns the first stock_transfer record in the store with this dcno. The tests assert null
     * from it when no such record exists.
     */
    private JsonObject transfer(String dcno) {
        return server.store.first("stock_transfer", r -> dcno.equals(Store.str(r, "dcno")));
    }

    /**
     * Reads the offline table afresh on each call, so assertions always see its current contents.
     */
    private static List<StockTransferModel> stored() {
        return new SaveStockTransferSQLValue(app()).getSaveStockTransferList();
    }

    /**
     * Returns the text of one view inside the list row at the given position.
     */
    private static String rowText(StockTransferActivity list, int position, int id) {
        return ((TextView) row(list, R.id.stock_transfer_list_view, position, id)).getText().toString();
    }

    // ---- jobs ----

    @Test
    public void findTransfersByMonthAndYear() {
        StockTransferActivity list = openTransfers();
        showMonthOf(list, SEED_DAY);
        // Takes the "yyyy-MM" prefix of the ISO date. The expected row count is every store record
        // dated in that month, so the assertion follows the seed instead of a fixed number.
        String month = SEED_DAY.toString().substring(0, 7);
        assertEquals(server.store.where("stock_transfer", r -> Store.str(r, "date").startsWith(month)).size(),
                rows(list, R.id.stock_transfer_list_view));
        // Row 0 must be the last of the SEED_DAY transfers (East Warehouse to Riverside Farm), so
        // the list shows the latest entry first.
        assertEquals(SEED_DAY.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), rowText(list, 0, R.id.stock_transfer_date));
        assertEquals("East Warehouse", rowText(list, 0, R.id.stock_transfer_from_farm));
        assertEquals("Riverside Farm", rowText(list, 0, R.id.stock_transfer_to_farm));

        // January two years back is a month expected to hold no transfers. It must show the
        // no-data layout and toast "No Data Found".
        showMonthOf(list, LocalDate.now().minusYears(2).withMonth(1));
        assertEquals(View.VISIBLE, list.findViewById(R.id.stock_transfer_no_available_data_layout).getVisibility());
        assertEquals("No Data Found", toast());
    }

    @Test
    public void recordTransferOnlineAfterTheStockCheck() {
        StockTransferActivity list = openTransfers();
        click(list, R.id.add_stock_transfer);
        SaveStockTransferActivity add = next(SaveStockTransferActivity.class);
        fill(add, "Main Warehouse", "Green Valley Farm", "Medicine", "MD002", "Liver Tonic", "12");
        // 180 and Ltr are MD002's price for today and its units, both filled by the form after the
        // code is picked.
        assertEquals("180", text(add, R.id.add_stock_transfer_input_price));
        assertEquals("Ltr", text(add, R.id.add_stocktransfer_units));
        assertEquals("Liver Tonic", selected(add, R.id.add_stocktransfer_desc));
        click(add, R.id.submit_save_stock_transfer);
        // The success message appears in a dialog's msg view rather than as a toast.
        waitFor("the save reply", () -> "Stock Transfer Saved Successfully".equals(dialogText(R.id.msg)));

        JsonObject e = transfer("DC-501");
        assertEquals(LocalDate.now().toString(), Store.str(e, "date"));
        assertEquals("Main Warehouse", Store.str(e, "from"));
        assertEquals("Green Valley Farm", Store.str(e, "to"));
        assertEquals("Liver Tonic", Store.str(e, "description"));
        assertEquals("12", Store.str(e, "quantity"));
        assertEquals("180", Store.str(e, "price"));
        assertEquals("Ramesh", Store.str(e, "driver"));
        assertEquals("KA01AB1234", Store.str(e, "vehicleno"));
        assertEquals("12.9716", Store.str(e, "lattitude"));
        pressInDialog(R.id.close_btn);
        // Closing the dialog finishes the add screen and returns to the list.
        assertTrue(add.isFinishing());
        next(StockTransferActivity.class);
    }

    @Test
    public void aDateChangedAfterTheCodeIsPricedForThatDate() {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // deepCopy lets the copy be changed without touching the original MD002 row. The copy
        // becomes a one-day price of 170 valid only for yesterday.
        JsonObject price = server.store.first("price_master", p -> "MD002".equals(Store.str(p, "code"))).deepCopy();
        price.addProperty("fromdate", yesterday.toString());
        price.addProperty("todate", yesterday.toString());
        price.addProperty("price", "170");
        server.store.insert("price_master", price);
        StockTransferActivity list = openTransfers();
        click(list, R.id.add_stock_transfer);
        SaveStockTransferActivity add = next(SaveStockTransferActivity.class);
        fill(add, "Main Warehouse", "Green Valley Farm", "Medicine", "MD002", "Liver Tonic", "12");
        // Today still gives 180 because the inserted 170 row covers only yesterday.
        assertEquals("180", text(add, R.id.add_stock_transfer_input_price));

        click(add, R.id.select_stock_transfer_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based, hence getMonthValue() - 1: a March date passes 2.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Changing only the date, without repicking the code, must re-fetch the price for the new
        // date.
        waitFor("yesterday's price", () -> answered() && "170".equals(text(add, R.id.add_stock_transfer_input_price)));
    }

    @Test
    public void addFormRefusesSamePlacesMoreThanTheStockAndAnItemWithoutPrice() {
        // CH001 is removed before any screen opens, so its price lookup later finds nothing.
        server.store.t("price_master").removeIf(p -> "CH001".equals(Store.str(p, "code"))); // chicks not priced yet
        StockTransferActivity list = openTransfers();
        click(list, R.id.add_stock_transfer);
        SaveStockTransferActivity add = next(SaveStockTransferActivity.class);
        fill(add, "Main Warehouse", "Main Warehouse", "Medicine", "MD002", "Liver Tonic", "12");
        click(add, R.id.submit_save_stock_transfer);
        // Identical From and To are refused by a toast straight away, before any stock check; the
        // app's message contains the double spaces.
        assertEquals("From  and To  should not be same", toast());

        // Main Warehouse holds 100 Ltr of Liver Tonic
        pick(add, R.id.add_stock_transfer_to_farm_spinner, "Lakeview Farm");
        // 150 exceeds the 100 Ltr held, so the stock check must refuse it.
        type(add, R.id.add_stock_transfer_input_quantity, "150");
        click(add, R.id.submit_save_stock_transfer);
        waitFor("the stock check", () -> dialogText(R.id.msg) != null);
        assertEquals("Available stock of Liver Tonic at Main Warehouse is 100", dialogText(R.id.msg));
        // After the refusal the submit button stays enabled for a retry, and no DC-501 record
        // reaches the store.
        assertTrue(add.findViewById(R.id.submit_save_stock_transfer).isEnabled());
        assertNull(transfer("DC-501"));

        // Switching to Chicks goes through pickCategory so the placeholder price replies are in
        // before CH001 is picked.
        pickCategory(add, "Chicks", "CH001", "Broiler Chicks");
        pick(add, R.id.add_stocktransfer_code, "CH001");
        waitFor("the price replies", () -> answered() && "Please define price in standards".equals(toast()));
        // With no CH001 price, the price field is left blank after the toast.
        assertEquals("", text(add, R.id.add_stock_transfer_input_price));
    }

    @Test
    public void viewTransferOnline() {
        StockTransferActivity list = openTransfers();
        showMonthOf(list, SEED_DAY);
        row(list, R.id.stock_transfer_list_view, 0, R.id.view_stock_transfer).performClick();
        ViewStockTransferActivity view = next(ViewStockTransferActivity.class);
        // The view screen fetches the transfer, so its fields stay empty until the reply fills the
        // code.
        waitFor("the transfer", () -> !text(view, R.id.code_stock_transfer_display).isEmpty());
        assertEquals("East Warehouse", text(view, R.id.from_stock_transfer_display));
        assertEquals("Riverside Farm", text(view, R.id.to_stock_transfer_display));
        assertEquals("Vaccine", text(view, R.id.category_stock_transfer_display));
        assertEquals("Lasota Vaccine", text(view, R.id.description_stock_transfer_display));
        // Quantity 10 and price 120 are the seed's values for this Lasota Vaccine transfer.
        assertEquals("10", text(view, R.id.quantity_stock_transfer_display));
        assertEquals("120", text(view, R.id.price_stock_transfer_display));
    }

    @Test
    public void editTransferOnlineAfterTheStockCheck() {
        StockTransferActivity list = openTransfers();
        showMonthOf(list, SEED_DAY);
        row(list, R.id.stock_transfer_list_view, 0, R.id.edit_stock_transfer).performClick();
        EditStockTransferActivity edit = next(EditStockTransferActivity.class);
        // The form fills its code, description, driver and From spinners from replies, so all of
        // them must be selected before it is edited.
        waitFor("the saved transfer in the form", () -> "VC001".equals(selected(edit, R.id.add_stocktransfer_code))
                && "Lasota Vaccine".equals(selected(edit, R.id.add_stocktransfer_desc)) && selected(edit, R.id.add_stocktransfer_driver) != null
                && "East Warehouse".equals(selected(edit, R.id.add_stock_transfer_from_farm_spinner)) && answered());
        assertEquals("120", text(edit, R.id.add_stock_transfer_input_price));
        // East Warehouse got 133 vials and sent 10 to Hilltop Farm; the check leaves this transfer out
        type(edit, R.id.add_stock_transfer_input_quantity, "123");
        click(edit, R.id.submit_save_stock_transfer);
        waitFor("the update reply", () -> "Stock Transfer Updated Successfully".equals(dialogText(R.id.msg)));
        // OPEN-32 is the dcno of row 0, the seed's SEED_DAY transfer to Riverside Farm.
        JsonObject e = transfer("OPEN-32");
        assertEquals("123", Store.str(e, "quantity"));
        assertEquals("Riverside Farm", Store.str(e, "to"));
        // Only the quantity changed: the destination and the original SEED_DAY date stay as they
        // were.
        assertEquals(SEED_DAY.toString(), Store.str(e, "date"));
        pressInDialog(R.id.close_btn);
        next(StockTransferActivity.class);
    }

    @Test
    public void deleteTransferOnline() {
        StockTransferActivity list = openTransfers();
        showMonthOf(list, SEED_DAY);
        row(list, R.id.stock_transfer_list_view, 0, R.id.delete_stock_transfer).performClick();
        pressInDialog(R.id.stock_transfer_accept_yes);
        // A delete finishes the current list, and the next line collects the list screen that
        // opens after it.
        waitFor("the delete reply", () -> toast() != null && list.isFinishing());
        assertEquals("Stock Transfer Deleted Successfully", toast());
        assertNull(transfer("OPEN-32"));
        next(StockTransferActivity.class);
    }

    @Test
    public void recordTransferOfflineAndListIt() {
        StockTransferActivity list = openTransfersOffline();
        // With an empty offline table, the offline list shows the no-data layout.
        assertEquals(View.VISIBLE, list.findViewById(R.id.stock_transfer_no_available_data_layout).getVisibility());
        list = recordOffline(list, "7");

        // The only stored row is read back, with the values fill() and the offline masters gave
        // it.
        StockTransferModel m = stored().get(0);
        assertEquals(TODAY, m.getStockTransferDateOffline());
        assertEquals("Lakeview Farm", m.getStockTransferToFarmOffline());
        assertEquals("Liver Tonic", m.getStockTransferDescriptionOffline());
        assertEquals("180", m.getStockTransferPriceOffline());
        assertEquals("Ltr", m.getStockTransferUnitsOffline());
        // The submit date is what the offline days limit counts from, as the next test relies on.
        assertEquals(TODAY, m.getStockTransferSubmitOffline());
        assertEquals(1, rows(list, R.id.stock_transfer_list_view));
        assertEquals("Main Warehouse", rowText(list, 0, R.id.stock_transfer_from_farm));
        // The month and year filter is hidden offline because that list only shows stored rows.
        assertEquals(View.GONE, list.findViewById(R.id.stock_transfer_online_filter).getVisibility());
    }

    @Test
    public void offlineRecordsStopAfterTheOfflineDaysLimit() {
        StockTransferActivity list = recordOffline(openTransfersOffline(), "7");
        // the first offline record was made four days ago; ravi may work offline for three
        SaveStockTransferSQLValue table = new SaveStockTransferSQLValue(app());
        // The model's id is a String, while the table looks rows up by int.
        SaveStockTransferSQL old = table.getSaveStockTransferById(Integer.parseInt(stored().get(0).getId()));
        // The submit date is moved four days back, written in the same dd-MM-yyyy form the app
        // stores.
        old.stockTransferSubmitDate = LocalDate.now().minusDays(4).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        table.update(old);
        // The list is relaunched so it and the add screen read the backdated row.
        list.finish();
        list = launch(StockTransferActivity.class);

        click(list, R.id.add_stock_transfer);
        SaveStockTransferActivity add = next(SaveStockTransferActivity.class);
        fill(add, "Main Warehouse", "Lakeview Farm", "Medicine", "MD002", "Liver Tonic", "3");
        click(add, R.id.submit_save_stock_transfer);
        // Past the limit, the dialog's OK leads to the login screen, and the new transfer is not
        // stored, so the count stays at 1.
        pressInDialog(R.id.okk_btn);
        next(LoginActivity.class);
        assertEquals(1, stored().size());
    }

    @Test
    public void viewTransferOffline() {
        StockTransferActivity list = recordOffline(openTransfersOffline(), "7");
        row(list, R.id.stock_transfer_list_view, 0, R.id.view_stock_transfer).performClick();
        ViewStockTransferActivity view = next(ViewStockTransferActivity.class);
        assertEquals(TODAY, text(view, R.id.date_stock_transfer_display));
        assertEquals("Lakeview Farm", text(view, R.id.to_stock_transfer_display));
        assertEquals("MD002", text(view, R.id.code_stock_transfer_display));
        assertEquals("7", text(view, R.id.quantity_stock_transfer_display));
        assertEquals("Ramesh", text(view, R.id.driver_stock_transfer_display));
    }

    @Test
    public void editTransferOffline() {
        StockTransferActivity list = recordOffline(openTransfersOffline(), "7");
        row(list, R.id.stock_transfer_list_view, 0, R.id.edit_stock_transfer).performClick();
        EditStockTransferActivity edit = next(EditStockTransferActivity.class);
        assertEquals("MD002", selected(edit, R.id.add_stocktransfer_code));
        type(edit, R.id.add_stock_transfer_input_quantity, "9");
        click(edit, R.id.submit_save_stock_transfer);
        // The offline update toasts immediately, without any server call.
        assertEquals("This Data Updated Successfully in Offline", toast());
        next(StockTransferActivity.class);
        StockTransferModel m = stored().get(0);
        assertEquals("9", m.getStockTransferQuantityOffline());
        assertEquals("MD002", m.getStockTransferCodeOffline());
        assertEquals("Main Warehouse", m.getStockTransferFromFarmOffline());
        // Every field except quantity keeps the value recordOffline gave it.
        assertEquals("180", m.getStockTransferPriceOffline());
    }

    @Test
    public void deleteTransferOffline() {
        StockTransferActivity list = recordOffline(openTransfersOffline(), "7");
        row(list, R.id.stock_transfer_list_view, 0, R.id.delete_stock_transfer).performClick();
        pressInDialog(R.id.stock_transfer_accept_yes);
        // The message text contains the double space, exactly as the app shows it.
        assertEquals("Stock Transfer  deleted successfully", toast());
        assertTrue(stored().isEmpty());
        StockTransferActivity again = next(StockTransferActivity.class);
        // The relaunched list has nothing left to show, so the no-data layout is visible.
        assertEquals(View.VISIBLE, again.findViewById(R.id.stock_transfer_no_available_data_layout).getVisibility());
    }

    @Test
    public void offlineTransfersSyncWhenTheListOpensOnline() {
        StockTransferActivity list = recordOffline(openTransfersOffline(), "7");
        list.finish();
        // With the network back on, opening the list sends the stored transfers and empties the
        // table.
        network(true);
        launch(StockTransferActivity.class);
        waitFor("the sync", () -> transfer("DC-501") != null && stored().isEmpty());
        JsonObject e = transfer("DC-501");
        // The server record holds the ISO date, even though the offline row kept dd-MM-yyyy.
        assertEquals(LocalDate.now().toString(), Store.str(e, "date"));
        assertEquals("Lakeview Farm", Store.str(e, "to"));
        assertEquals("MD002", Store.str(e, "code"));
        assertEquals("7", Store.str(e, "quantity"));
        assertEquals("180", Store.str(e, "price"));
        assertEquals("Ltr", Store.str(e, "units"));
    }

    @Test
    public void reopeningTheListWhileASyncIsPendingSendsEachStoredTransferOnce() {
        StockTransferActivity list = recordOffline(openTransfersOffline(), "7");
        list.finish();
        network(true);
        synchronized (server.store) { // the server answers nothing until both lists have sent their sync
            launch(StockTransferActivity.class);
            launch(StockTransferActivity.class);
        }
        // Waits for the replies the two launches produce once the lock is released.
        waitFor("the sync", AppTest::answered);
        assertTrue(stored().isEmpty());
        // A single call to the sync endpoint shows the second list did not send the row again,
        // while the table still ends empty.
        assertEquals(1, server.requests("SaveStockTransferSyncAPI.php")); // the stand-in keeps a resent row once
    }
}

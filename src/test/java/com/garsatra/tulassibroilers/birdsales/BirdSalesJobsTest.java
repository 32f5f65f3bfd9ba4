/*
 * Each test logs in, opens the Bird Sales tile and drives the screens through taps and typed text.
 * The online tests check the rows that the stub server stores after each save, update or delete.
 * The offline tests switch the network off after the masters have been stored, and check the local
 * `SaveBirdSale` table through `SaveBirdSalesSQLValue`. The sync tests turn the network back on
 * and reopen the list, which empties that table and shows the rows on the server.
 */
package com.garsatra.tulassibroilers.birdsales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garsatra.tulassibroilers.Activities.BirdSales.AddBirdSalesActivity;
import com.garsatra.tulassibroilers.Activities.BirdSales.BirdSalesActivity;
import com.garsatra.tulassibroilers.Activities.BirdSales.EditBirdSalesActivity;
import com.garsatra.tulassibroilers.Activities.BirdSales.ViewBirdSalesActivity;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BirdSalesList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQLValue;
import com.garsatra.tulassibroilers.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import stubserver.Store;

/** Bird sales, online against the backend stand-in and offline through the SaveBirdSale table. */
@RunWith(RobolectricTestRunner.class)
public class BirdSalesJobsTest extends SalesSteps {

    // ---- steps a user takes ----

    /** Logs in as ravi and taps the Bird Sales tile. */
    private BirdSalesActivity openSales() {
        HomeActivity home = login("ravi", "ravi123");
        return openTile(home, "Bird Sales", BirdSalesActivity.class);
    }

    /** Logs in online (so Home stores the masters), then goes offline and opens the tile. */
    private BirdSalesActivity openSalesOffline() {
        HomeActivity home = login("ravi", "ravi123");
        // This runs while still online and before `network(false)`, so the data that the offline
        // form reads is already in place.
        mastersStored();
        network(false);
        return openTile(home, "Bird Sales", BirdSalesActivity.class);
    }

    /** Fills the add form: today, Central Branch / Green Valley Farm (flock F001-FL1), a customer, Gopal. */
    private static void fillSale(AddBirdSalesActivity add, String customer, String birds, String weight, String price) {
        // The date comes first; `addFormRefusesASaleWithoutDate` shows that a save without it is
        // refused.
        pickToday(add, R.id.select_bird_sale_date);
        pick(add, R.id.spinner_branch_bird_sale, "Central Branch");
        pick(add, R.id.spinner_bird_sale_farm, "Green Valley Farm");
        // The farm is picked before the flock, and the tests later find `F001-FL1` saved as the
        // flock.
        pick(add, R.id.spinner_bird_sale_flock, "F001-FL1");
        // The customer name decides the stored customer code: `Fresh Chicken Centre` is saved as
        // `C002` and `City Meat Mart` as `C003`.
        pick(add, R.id.spinner_bird_sale_customer, customer);
        pick(add, R.id.spinner_lifting_supervisor_bird_sale, "Gopal");
        type(add, R.id.bird_sale_birds, birds);
        type(add, R.id.bird_sale_weight, weight);
        type(add, R.id.bird_sale_price, price);
        // `DC-77` is the key that `sale("dcno", "DC-77")` uses to find the new sale among the
        // server's rows.
        type(add, R.id.bird_sale_dcno, "DC-77");
        type(add, R.id.bird_sale_veh_no, "TN09XY0001");
    }

    /** Filters the online list by the seed sale's year and month (yesterday) and a customer. */
    private static void search(BirdSalesActivity list, String customer) {
        // Year and month are both taken from yesterday. On the 1st of a month this picks the
        // previous month, and on 1 January the previous year as well.
        LocalDate seedDay = LocalDate.now().minusDays(1);
        pick(list, R.id.display_spinner_year_bird_sale, String.valueOf(seedDay.getYear()));
        pick(list, R.id.display_spinner_month_bird_sale, seedDay.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        pick(list, R.id.display_spinner_customer_bird_sale, customer);
        click(list, R.id.bird_sale_filter_button);
        // the list layout shows from the start: the reply has been handled once the adapter is set (or "no data" shows)
        waitFor("the sale list", () -> rows(list, R.id.bird_sale_recycler_view) > 0
                || list.findViewById(R.id.bird_sales_no_available_data).getVisibility() == View.VISIBLE);
    }

    private static List<BirdSalesList> stored() {
        return new SaveBirdSalesSQLValue(app()).getBirdSalesList();
    }

    /** Records one sale with the network off and comes back to the offline list. */
    private BirdSalesActivity recordOffline(BirdSalesActivity list) {
        click(list, R.id.add_bird_sales);
        AddBirdSalesActivity add = next(AddBirdSalesActivity.class);
        fillSale(add, "City Meat Mart", "50", "95.5", "100");
        click(add, R.id.save_bird_sale);
        // With no network, the save lands in the local table, this toast confirms it, and the form
        // opens the list again.
        assertEquals("This data submitted in Offline", toast());
        return next(BirdSalesActivity.class);
    }

    // ---- jobs ----

    @Test
    public void findSalesByYearMonthCustomerAndFarmerSale() {
        BirdSalesActivity list = openSales();
        search(list, "Sri Balaji Traders");
        // Exactly one seeded sale belongs to `Sri Balaji Traders`.
        assertEquals(1, rows(list, R.id.bird_sale_recycler_view));
        assertEquals("Green Valley Farm", ((TextView) row(list, R.id.bird_sale_recycler_view, 0, R.id.bird_sale_farm)).getText().toString());
        assertEquals("Central Branch", ((TextView) row(list, R.id.bird_sale_recycler_view, 0, R.id.bird_sale_branch)).getText().toString());

        ((CheckBox) list.findViewById(R.id.check_farm_sales)).setChecked(true);
        // With the farmer-sale box ticked, the same year, month and customer match nothing, so the
        // no-data view shows.
        click(list, R.id.bird_sale_filter_button);
        waitFor("no farmer sales", () -> list.findViewById(R.id.bird_sales_no_available_data).getVisibility() == View.VISIBLE);
        assertEquals("No Data Found", toast());
    }

    @Test
    public void recordSaleOnline() {
        BirdSalesActivity list = openSales();
        click(list, R.id.add_bird_sales);
        AddBirdSalesActivity add = next(AddBirdSalesActivity.class);
        fillSale(add, "Fresh Chicken Centre", "100", "180", "90");
        click(add, R.id.save_bird_sale);
        // Waiting for either a dialog or a toast lets a failure toast end the wait at once, and
        // the assertion message then shows that toast.
        waitFor("the save reply", () -> dialogText(R.id.msg) != null || toast() != null);
        assertEquals("toast " + toast(), "Bird Sale Saved Successfully", dialogText(R.id.msg));
        JsonObject e = sale("dcno", "DC-77");
        assertEquals(LocalDate.now().toString(), Store.str(e, "date"));
        assertEquals("F001-FL1", Store.str(e, "flock"));
        assertEquals("C002", Store.str(e, "customercode"));
        assertEquals("Gopal", Store.str(e, "liftingsupervisor"));
        // The amount is weight times price, not birds times price: 180 × 90 = 16200, whereas 100
        // birds × 90 would give 9000.
        assertEquals("16200", Store.str(e, "amount"));
        assertEquals("0", Store.str(e, "farmersale"));
        // Closing the success dialog returns the app to the list.
        pressInDialog(R.id.close_btn);
        next(BirdSalesActivity.class);
    }

    @Test
    public void addFormRefusesASaleWithoutDate() {
        BirdSalesActivity list = openSales();
        click(list, R.id.add_bird_sales);
        AddBirdSalesActivity add = next(AddBirdSalesActivity.class);
        click(add, R.id.save_bird_sale);
        assertEquals("Select Date", toast());
        // The server still holds only its one seeded sale, so the refused form sent nothing.
        assertEquals(1, (int) onServer(() -> server.store.t("bird_sale").size()));
    }

    @Test
    public void grantingTheAskedPermissionsReopensTheAddFormOnce() {
        BirdSalesActivity list = openSales();
        click(list, R.id.add_bird_sales);
        AddBirdSalesActivity add = next(AddBirdSalesActivity.class);
        grantAsked(add);
        // Granting the permissions makes the form finish and start itself again, and only one new
        // `AddBirdSalesActivity` is counted.
        assertTrue(add.isFinishing());
        assertEquals(1, timesStarted(AddBirdSalesActivity.class));
    }

    @Test
    public void formAndSearchSayWhatIsMissingWhenTheServerFails() throws IOException {
        BirdSalesActivity list = openSales();
        search(list, "Sri Balaji Traders");
        // From here on, every request gets an HTTP 500, so each screen opened below has empty
        // lists.
        serverErrors();
        // the sale's own request fails, so no farm or flock list is asked for
        row(list, R.id.bird_sale_recycler_view, 0, R.id.bird_sale_edit).performClick();
        EditBirdSalesActivity edit = next(EditBirdSalesActivity.class);
        settle();
        click(edit, R.id.update_bird_sale);
        // With no farmer loaded, the update stops at the first empty field and the form stays
        // open.
        assertEquals("Select Farmer", toast());
        assertFalse(edit.isFinishing());
        // the branch list fails: no branch, farm or flock to save with
        click(list, R.id.add_bird_sales);
        AddBirdSalesActivity add = next(AddBirdSalesActivity.class);
        settle();
        // The date is filled so that the save passes the date check and reports the next empty
        // field, the branch.
        pickToday(add, R.id.select_bird_sale_date);
        click(add, R.id.save_bird_sale);
        assertEquals("Please Select Branch", toast());
        assertFalse(add.isFinishing());
        // back on the list, the customer list for the saved filter fails
        click(add, R.id.click_back_bird_sale);
        list = next(BirdSalesActivity.class);
        settle();
        click(list, R.id.bird_sale_filter_button);
        // The list's filter stops at the customer, because that list came back as an error.
        assertEquals("Select Customer", toast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void viewSaleOnline() {
        BirdSalesActivity list = openSales();
        search(list, "Sri Balaji Traders");
        row(list, R.id.bird_sale_recycler_view, 0, R.id.bird_sale_view).performClick();
        ViewBirdSalesActivity view = next(ViewBirdSalesActivity.class);
        // The view opens before its reply arrives; a filled amount shows that the reply has been
        // handled.
        waitFor("the sale", () -> !text(view, R.id.view_bird_sales_amount).isEmpty());
        assertEquals("BS-0001", text(view, R.id.view_bird_sales_cobi));
        assertEquals("18050", text(view, R.id.view_bird_sales_amount));
        assertEquals("Prakash", text(view, R.id.view_bird_sales_lifting_supervisor));
        assertEquals("TN01AB1234", text(view, R.id.view_bird_sales_veh_no));
    }

    @Test
    public void editSaleOnline() {
        BirdSalesActivity list = openSales();
        search(list, "Sri Balaji Traders");
        row(list, R.id.bird_sale_recycler_view, 0, R.id.bird_sale_edit).performClick();
        EditBirdSalesActivity edit = next(EditBirdSalesActivity.class);
        // The birds field reading 200 shows that the seeded sale has been loaded into the form.
        waitFor("the sale in the form", () -> text(edit, R.id.edit_bird_sale_birds).equals("200"));
        // the update sends what these show: the branch, customer and supervisor replies, the farm and flock that follow
        filled(edit, R.id.edit_spinner_branch_bird_sale, R.id.edit_spinner_bird_sale_farm, R.id.edit_spinner_bird_sale_flock,
                R.id.edit_spinner_bird_sale_customer, R.id.edit_spinner_lifting_supervisor_bird_sale);
        type(edit, R.id.edit_bird_sale_birds, "210");
        type(edit, R.id.edit_bird_sale_price, "100");
        click(edit, R.id.update_bird_sale);
        waitFor("the update reply", () -> dialogText(R.id.msg) != null);
        assertEquals("Bird Sale Updated Successfully", dialogText(R.id.msg));
        JsonObject e = sale("cobi", "BS-0001");
        assertEquals("210", Store.str(e, "birds"));
        // Only the price changed in the amount: 19000 is the unchanged weight of 190 times the new
        // price of 100, and the new bird count does not enter it.
        assertEquals("19000", Store.str(e, "amount"));
        // The customer name is sent from what the form loaded, even though the test never touched
        // it.
        assertEquals("Sri Balaji Traders", Store.str(e, "customername"));
        assertEquals("F001-FL1", Store.str(e, "flock"));
    }

    @Test
    public void deleteSaleOnline() {
        BirdSalesActivity list = openSales();
        search(list, "Sri Balaji Traders");
        row(list, R.id.bird_sale_recycler_view, 0, R.id.bird_sale_delete).performClick();
        pressInDialog(R.id.acceptYesBirdSale);
        waitFor("the delete reply", () -> toast() != null && toast().contains("Deleted"));
        assertEquals("Bird Sale Deleted Successfully", toast());
        // After the confirmation, the seeded sale is gone from the server's rows.
        assertNull(sale("cobi", "BS-0001"));
    }

    @Test
    public void recordOfflineThenListViewEditDelete() {
        BirdSalesActivity list = recordOffline(openSalesOffline());
        List<BirdSalesList> rows = stored();
        assertEquals(1, rows.size());
        assertEquals("City Meat Mart", rows.get(0).getBirdSaleCustomer());
        // Offline, the customer code comes from the stored masters; `City Meat Mart` maps to
        // `C003`.
        assertEquals("C003", rows.get(0).getBirdSaleCustomerCode());
        assertEquals("F001-FL1", rows.get(0).getBirdSaleFlock());
        assertEquals("Gopal", rows.get(0).getBirdSaleLiftingSupervisor());

        // the offline list and the eye
        assertEquals("Green Valley Farm", ((TextView) row(list, R.id.bird_sale_recycler_view, 0, R.id.bird_sale_farm)).getText().toString());
        row(list, R.id.bird_sale_recycler_view, 0, R.id.bird_sale_view).performClick();
        // The offline view screen shows the values of the stored row, such as 50 birds.
        ViewBirdSalesActivity view = next(ViewBirdSalesActivity.class);
        assertEquals("50", text(view, R.id.view_bird_sales_birds));
        assertEquals("City Meat Mart", text(view, R.id.view_bird_sales_customer_name));

        // edit offline
        row(list, R.id.bird_sale_recycler_view, 0, R.id.bird_sale_edit).performClick();
        EditBirdSalesActivity edit = next(EditBirdSalesActivity.class);
        assertEquals("50", text(edit, R.id.edit_bird_sale_birds));
        type(edit, R.id.edit_bird_sale_birds, "60");
        click(edit, R.id.update_bird_sale);
        assertEquals("Updated Successfully", toast());
        rows = stored();
        assertEquals("60", rows.get(0).getBirdSaleBirds());
        assertEquals("F001-FL1", rows.get(0).getBirdSaleFlock());
        // Saving the edit stamps the row's submit date with today's date, in the `TODAY` format.
        assertEquals(TODAY, rows.get(0).getBirdSaleSubmitDate());

        // delete offline
        list = next(BirdSalesActivity.class);
        row(list, R.id.bird_sale_recycler_view, 0, R.id.bird_sale_delete).performClick();
        pressInDialog(R.id.acceptYesBirdSale);
        assertEquals("Bird Sale deleted successfully", toast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void offlineSaleIsRefusedPastTheOfflineDaysLimit() {
        SaveBirdSalesSQL old = new SaveBirdSalesSQL();
        // A sale stored on 01-01-2020 is far older than any offline-day allowance, so the next
        // offline save is refused.
        old.birdSaleDate = "01-01-2020";
        old.birdSaleSubmitDate = "01-01-2020";
        old.birdSaleFarmer = "Green Valley Farm";
        old.birdSaleBirds = "1";
        new SaveBirdSalesSQLValue(app()).insert(old);
        BirdSalesActivity list = openSalesOffline();
        click(list, R.id.add_bird_sales);
        AddBirdSalesActivity add = next(AddBirdSalesActivity.class);
        fillSale(add, "City Meat Mart", "50", "95.5", "100");
        click(add, R.id.save_bird_sale);
        // Instead of storing the sale, the form shows the dialog with `okk_btn`; the table still
        // holds only the old row.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.okk_btn));
        assertEquals(1, stored().size());
    }

    @Test
    public void syncOfflineSales() {
        BirdSalesActivity list = recordOffline(openSalesOffline());
        network(true);
        click(list, R.id.click_back_bird_sales);
        // Reopening the list while online sends the stored sales; the wait ends once the local
        // table is empty.
        openTile(next(HomeActivity.class), "Bird Sales", BirdSalesActivity.class);
        waitFor("the sync", () -> stored().isEmpty());
        JsonObject e = sale("dcno", "DC-77");
        assertEquals("C003", Store.str(e, "customercode"));
        // The synced amount is again weight times price: 95.5 × 100 = 9550.
        assertEquals("9550", Store.str(e, "amount"));
        assertEquals(LocalDate.now().toString(), Store.str(e, "date"));
    }

    @Test
    public void reopeningTheListWhileASyncIsPendingSendsEachStoredSaleOnce() {
        BirdSalesActivity list = recordOffline(openSalesOffline());
        network(true);
        // While this lock is held, both list openings send their sync before the server answers
        // either one.
        synchronized (server.store) { // the server answers nothing until both lists have sent their sync
            click(list, R.id.click_back_bird_sales);
            list = openTile(next(HomeActivity.class), "Bird Sales", BirdSalesActivity.class);
            click(list, R.id.click_back_bird_sales);
            openTile(next(HomeActivity.class), "Bird Sales", BirdSalesActivity.class);
        }
        waitFor("the sync", AppTest::answered);
        assertTrue(stored().isEmpty());
        // One request was counted for this path, and the stored row appears once on the server.
        assertEquals(1, server.requests("SaveBirdsSalesSyncAPI.php")); // the stand-in keeps a resent row once
    }
}

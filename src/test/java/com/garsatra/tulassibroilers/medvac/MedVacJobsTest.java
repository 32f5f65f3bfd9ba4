/*
 * Robolectric tests of the medicine and vaccine screens for one logged-in user. They cover
 * searching by branch, farm, flock, year and month, and adding, viewing, editing and deleting
 * entries. Online runs use the server's medvac_entry table and offline runs use the local
 * SaveMedicineVaccine queue. Entries are seeded on the server with serverEntry or on the device
 * with deviceEntry, and results are read back from the server store, the queue, toasts and
 * dialogs. Offline tests start with openTileOffline, and some relaunch the list so it rereads an
 * entry queued after the first open. The last two tests cover the sync of queued entries when the
 * list opens online.
 */
package com.garsatra.tulassibroilers.medvac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.AddMedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.EditMedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.MedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.ViewMedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.MedicineVaccineList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQLValue;
import com.garsatra.tulassibroilers.R;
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

/** Medicine and vaccine use, online against the backend stand-in and offline through the SaveMedicineVaccine table. */
@RunWith(RobolectricTestRunner.class)
public class MedVacJobsTest extends FarmSteps {

    /**
     * Home grid label that tile() and openTileOffline() match exactly.
     */
    private static final String TILE = "Medicine and Vaccine";

    // ---- steps ----

    /** A stored entry of ravi's: 2 Kg of Vitamin C Powder for Green Valley Farm's open flock, today. */
    private JsonObject serverEntry(String farm, String flock) {
        // Every value, quantity included, is stored as a JSON string. The date is in ISO
        // yyyy-MM-dd form, while the screens show dd-MM-yyyy.
        JsonObject e = new JsonObject();
        String[][] kv = {{"db", "tulassi_db"}, {"client", "TB01"}, {"username", "ravi"}, {"date", LocalDate.now().toString()},
                {"branch", "Central Branch"}, {"farm", farm}, {"flock", flock}, {"category", "Medicine"}, {"code", "MD001"},
                {"description", "Vitamin C Powder"}, {"units", "Kg"}, {"quantity", "2"}, {"narration", "After vaccination"}};
        for (String[] p : kv) {
            e.addProperty(p[0], p[1]);
        }
        // Returns the stored object. viewARecordOnline reads its id, and editARecordOnline reads
        // the updated quantity back from this same object.
        return server.store.insert("medvac_entry", e);
    }

    /** An entry queued on the device while offline, today. */
    private static void deviceEntry() {
        deviceEntry(TODAY);
    }

    private static void deviceEntry(String submitted) {
        SaveMedicineVaccineSQL e = new SaveMedicineVaccineSQL();
        // Both dates take the given dd-MM-yyyy string, so the offline-days test can backdate the
        // entry by passing an older day.
        e.medicineVaccineDate = submitted;
        e.medicineVaccineSubmitDate = submitted;
        e.medicineVaccineBranch = "East Branch";
        e.medicineVaccineFarmer = "Hilltop Farm";
        e.medicineVaccineFlock = "F003-FL1";
        e.medicineVaccineCategory = "Vaccine";
        e.medicineVaccineCode = "VC001";
        e.medicineVaccineDescription = "Lasota Vaccine";
        e.medicineVaccineUnits = "Vial";
        e.medicineVaccineQuantity = "4";
        e.medicineVaccineRemarks = "Day 7 dose";
        // Same coordinates as the GPS fix set up in device().
        e.medicineVaccineLat = "12.9716";
        e.medicineVaccineLng = "77.5946";
        // Written straight into the local table without going through the add screen, so a test
        // can start with one queued entry.
        new SaveMedicineVaccineSQLValue(app()).insert(e);
    }

    private static List<MedicineVaccineList> queued() {
        // Read fresh from the local table on each call, to check what the screens queued, changed
        // or removed.
        return new SaveMedicineVaccineSQLValue(app()).getMedicineVaccineList();
    }

    /** Opens the list and finds this month's entries of Green Valley Farm's open flock. */
    private MedicineVaccineActivity find() {
        // The filters are picked in this order, and each pick waits until its spinner lists the
        // item, so a spinner filled only after the previous pick still works.
        MedicineVaccineActivity list = openTile(TILE, MedicineVaccineActivity.class);
        pick(list, R.id.medicine_display_branch, "Central Branch");
        pick(list, R.id.medicine_display_farm, "Green Valley Farm");
        pick(list, R.id.medicine_display_flock, "F001-FL1");
        pick(list, R.id.medicine_display_year, String.valueOf(LocalDate.now().getYear()));
        // Month items are full English names; Month.MARCH, for example, gives "March".
        pick(list, R.id.medicine_display_month, LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        click(list, R.id.medicine_filter_button);
        // Waits for the reply and then for either rows or a toast, so find() also returns when the
        // search finds nothing instead of timing out.
        waitFor("the entries found", () -> answered() && (rows(list, R.id.medicine_recycler_view) > 0 || toast() != null));
        return list;
    }

    /** Fills the add form: today, Central Branch / Green Valley Farm (its open flock), Medicine MD001, quantity. */
    private static void fill(AddMedicineVaccineActivity add, String quantity) {
        pickToday(add, R.id.edit_medicine_date);
        pick(add, R.id.edit_medicine_branch, "Central Branch");
        pick(add, R.id.edit_medicine_farm, "Green Valley Farm");
        // The flock is not picked here: choosing the farm is expected to select its flock, so this
        // waits until F001-FL1 is the selection.
        waitFor("the farm's flock", () -> "F001-FL1".equals(selected(add, R.id.edit_medicine_flock)));
        pick(add, R.id.edit_medicine_category, "Medicine");
        // Picking the code fills the description spinner and the units text, which recordUseOnline
        // checks.
        pick(add, R.id.edit_medicine_code, "MD001");
        // The quantity is typed as given; recordingIsRefusedWithoutQuantityOrStock passes an empty
        // string.
        type(add, R.id.edit_medicine_quantity, quantity);
        type(add, R.id.edit_medicine_narration, "Heat stress");
    }

    // ---- jobs ----

    @Test
    public void findRecordsOfAFlockAndMonth() {
        // Two entries on different farms. Filtering on Green Valley Farm and F001-FL1 must return
        // only the first, hence the single row.
        serverEntry("Green Valley Farm", "F001-FL1");
        serverEntry("Lakeview Farm", "F002-FL1");
        MedicineVaccineActivity list = find();
        assertEquals(1, rows(list, R.id.medicine_recycler_view));
        assertEquals(TODAY, text(row(list, R.id.medicine_recycler_view, 0, R.id.medicine_date)));
        assertEquals("Green Valley Farm", text(row(list, R.id.medicine_recycler_view, 0, R.id.medicine_farm)));
        assertEquals("F001-FL1", text(row(list, R.id.medicine_recycler_view, 0, R.id.medicine_flock)));
        // Online rows show the edit control.
        assertEquals(View.VISIBLE, row(list, R.id.medicine_recycler_view, 0, R.id.medicine_edit).getVisibility());
    }

    @Test
    public void searchWithoutTheBranchListAsksForFarmAndFlock() throws IOException {
        HomeActivity home = login("ravi", "ravi123");
        // Errors are switched on after login but before the tile opens, so Home loads normally and
        // only the list's own requests fail.
        serverErrors();
        MedicineVaccineActivity list = tile(home, TILE, MedicineVaccineActivity.class);
        waitFor("the failed branch list", AppTest::answered);
        click(list, R.id.medicine_filter_button);
        // With no branch list, no farm or flock can be chosen, so the filter refuses with this
        // toast and the screen stays open.
        assertEquals("Select Farm and Flock", toast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void recordUseOnline() {
        MedicineVaccineActivity list = openTile(TILE, MedicineVaccineActivity.class);
        click(list, R.id.add_medicine_vaccine);
        AddMedicineVaccineActivity add = next(AddMedicineVaccineActivity.class);
        fill(add, "2");
        assertEquals("Vitamin C Powder", selected(add, R.id.edit_medicine_desc));
        assertEquals("Kg", text(add, R.id.edit_medicine_units));
        click(add, R.id.update_save_medicine);
        // Waits for the stored row first, then for the add-another dialog whose No button ends the
        // flow.
        waitFor("the save", () -> !server.store.t("medvac_entry").isEmpty());
        waitFor("the add-one-more question", () -> dialogText(R.id.no_btn) != null);
        assertEquals("Medicine And Vaccine Saved Successfully", toast());
        JsonObject e = server.store.t("medvac_entry").get(0);
        // The form's dd-MM-yyyy date reaches the server as ISO yyyy-MM-dd.
        assertEquals(LocalDate.now().toString(), Store.str(e, "date"));
        assertEquals("F001-FL1", Store.str(e, "flock"));
        assertEquals("MD001", Store.str(e, "code"));
        assertEquals("Kg", Store.str(e, "units"));
        assertEquals("2", Store.str(e, "quantity"));
        assertEquals("Heat stress", Store.str(e, "narration"));
        // Answering No leads back to the list screen.
        pressInDialog(R.id.no_btn);
        next(MedicineVaccineActivity.class);
    }

    @Test
    public void recordingIsRefusedWithoutQuantityOrStock() {
        MedicineVaccineActivity list = openTile(TILE, MedicineVaccineActivity.class);
        click(list, R.id.add_medicine_vaccine);
        AddMedicineVaccineActivity add = next(AddMedicineVaccineActivity.class);
        fill(add, "");
        click(add, R.id.update_save_medicine);
        // An empty quantity is refused with a toast before any stock check.
        assertEquals("Quantity should not be empty/zero", toast());
        // the farm holds 5 Kg of MD001 (seed transfer)
        type(add, R.id.edit_medicine_quantity, "6");
        click(add, R.id.update_save_medicine);
        // 6 exceeds the 5 Kg held, so the save stops at a message dialog and nothing reaches
        // medvac_entry.
        waitFor("the stock check", () -> dialogText(R.id.msg) != null);
        assertEquals("Available stock of MD001 at Green Valley Farm is 5", dialogText(R.id.msg));
        assertTrue(server.store.t("medvac_entry").isEmpty());
    }

    @Test
    public void recordUseOffline() {
        MedicineVaccineActivity list = openTileOffline(TILE, MedicineVaccineActivity.class);
        // Nothing is queued yet, so the offline list starts with its no-data view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.medicine_no_available_data).getVisibility());
        click(list, R.id.add_medicine_vaccine);
        AddMedicineVaccineActivity add = next(AddMedicineVaccineActivity.class);
        // A decimal quantity, kept in the queue as the string "1.5".
        fill(add, "1.5");
        click(add, R.id.update_save_medicine);
        // Offline, the entry goes to the local queue, and the queue then holds exactly this one
        // row.
        assertEquals("This data submitted in Offline", toast());
        List<MedicineVaccineList> rows = queued();
        assertEquals(1, rows.size());
        assertEquals(TODAY, rows.get(0).getMedicineVaccineDate());
        assertEquals("Green Valley Farm", rows.get(0).getMedicineVaccineFarmer());
        assertEquals("F001-FL1", rows.get(0).getMedicineVaccineFlock());
        assertEquals("Vitamin C Powder", rows.get(0).getMedicineVaccineDescription());
        assertEquals("1.5", rows.get(0).getMedicineVaccineQuantity());
        assertEquals("Kg", rows.get(0).getMedicineVaccineUnits());
    }

    @Test
    public void offlineRecordingStopsAfterTheOfflineDaysLimit() {
        // ravi may work offline for 3 days; the queued entry was made 5 days ago
        deviceEntry(LocalDate.now().minusDays(5).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        // The list and the form still open past the limit. Only the save is refused, with a dialog
        // that leads to the login screen.
        MedicineVaccineActivity list = openTileOffline(TILE, MedicineVaccineActivity.class);
        click(list, R.id.add_medicine_vaccine);
        AddMedicineVaccineActivity add = next(AddMedicineVaccineActivity.class);
        fill(add, "1");
        click(add, R.id.update_save_medicine);
        assertEquals("The offline days limit is over. Please login again.", dialogText(R.id.msg));
        pressInDialog(R.id.okk_btn);
        next(LoginActivity.class);
        // Only the backdated entry remains, so the refused save queued nothing.
        assertEquals(1, queued().size());
    }

    @Test
    public void offlineListShowsQueuedEntries() {
        MedicineVaccineActivity list = openTileOffline(TILE, MedicineVaccineActivity.class);
        // Queued after the first open, so launch() starts a fresh list that reads it. The network
        // stays off from openTileOffline.
        deviceEntry();
        list = launch(MedicineVaccineActivity.class);
        // Offline, the search filters are hidden and the list shows the queued entries.
        assertEquals(View.GONE, list.findViewById(R.id.online_medicine_filter_layout).getVisibility());
        assertEquals(1, rows(list, R.id.medicine_recycler_view));
        assertEquals("Hilltop Farm", text(row(list, R.id.medicine_recycler_view, 0, R.id.medicine_farm)));
        assertEquals("F003-FL1", text(row(list, R.id.medicine_recycler_view, 0, R.id.medicine_flock)));
    }

    @Test
    public void viewARecordOnline() {
        JsonObject e = serverEntry("Green Valley Farm", "F001-FL1");
        MedicineVaccineActivity list = find();
        // The View control on the single found row opens the detail screen; a non-empty quantity
        // then marks the entry as loaded.
        row(list, R.id.medicine_recycler_view, 0, R.id.medicine_view).performClick();
        ViewMedicineVaccineActivity view = next(ViewMedicineVaccineActivity.class);
        waitFor("the entry", () -> !text(view, R.id.view_medicine_quantity).isEmpty());
        // The id shown is the one the server store gave the entry on insert.
        assertEquals(Store.str(e, "id"), text(view, R.id.view_medicine_id));
        assertEquals(TODAY, text(view, R.id.view_medicine_date));
        assertEquals("Central Branch", text(view, R.id.view_medicine_branch));
        assertEquals("MD001", text(view, R.id.view_medicine_code));
        assertEquals("Vitamin C Powder", text(view, R.id.view_medicine_description));
        assertEquals("Kg", text(view, R.id.view_medicine_units));
        assertEquals("2", text(view, R.id.view_medicine_quantity));
        assertEquals("After vaccination", text(view, R.id.view_medicine_narration));
    }

    @Test
    public void viewARecordOffline() {
        // The returned list is not used; this call only logs in, stores the masters and goes
        // offline.
        openTileOffline(TILE, MedicineVaccineActivity.class);
        deviceEntry();
        MedicineVaccineActivity list = launch(MedicineVaccineActivity.class);
        row(list, R.id.medicine_recycler_view, 0, R.id.medicine_view).performClick();
        ViewMedicineVaccineActivity view = next(ViewMedicineVaccineActivity.class);
        assertEquals("Hilltop Farm", text(view, R.id.view_medicine_farm));
        assertEquals("Lasota Vaccine", text(view, R.id.view_medicine_description));
        assertEquals("Vial", text(view, R.id.view_medicine_units));
        assertEquals("4", text(view, R.id.view_medicine_quantity));
        assertEquals("Day 7 dose", text(view, R.id.view_medicine_narration));
    }

    @Test
    public void editARecordOnline() {
        JsonObject e = serverEntry("Green Valley Farm", "F001-FL1");
        MedicineVaccineActivity list = find();
        row(list, R.id.medicine_recycler_view, 0, R.id.medicine_edit).performClick();
        EditMedicineVaccineActivity edit = next(EditMedicineVaccineActivity.class);
        // Waits until quantity, code and flock all show the stored values before the quantity is
        // changed.
        waitFor("the stored entry", () -> "2".equals(text(edit, R.id.edit_medicine_quantity))
                && "MD001".equals(selected(edit, R.id.edit_medicine_code)) && "F001-FL1".equals(selected(edit, R.id.edit_medicine_flock)));
        assertEquals(TODAY, text(edit, R.id.edit_medicine_date));
        type(edit, R.id.edit_medicine_quantity, "3");
        click(edit, R.id.update_save_medicine);
        waitFor("the update", () -> dialogText(R.id.msg) != null);
        assertEquals("Medicine And Vaccine Updated Successfully", dialogText(R.id.msg));
        // Read from the object serverEntry returned: the quantity changed to 3, while the code,
        // flock and date kept their stored values.
        assertEquals("3", Store.str(e, "quantity"));
        assertEquals("MD001", Store.str(e, "code"));
        assertEquals("F001-FL1", Store.str(e, "flock"));
        assertEquals(LocalDate.now().toString(), Store.str(e, "date"));
        pressInDialog(R.id.close_btn);
        // the list reopens with the last search
        MedicineVaccineActivity again = next(MedicineVaccineActivity.class);
        // the branch list and the entries come in separate replies, in either order
        waitFor("the entry listed again", () -> rows(again, R.id.medicine_recycler_view) == 1
                && selected(again, R.id.medicine_display_branch) != null);
        assertEquals("Central Branch", selected(again, R.id.medicine_display_branch));
    }

    @Test
    public void editARecordOffline() {
        openTileOffline(TILE, MedicineVaccineActivity.class);
        deviceEntry();
        MedicineVaccineActivity list = launch(MedicineVaccineActivity.class);
        row(list, R.id.medicine_recycler_view, 0, R.id.medicine_edit).performClick();
        EditMedicineVaccineActivity edit = next(EditMedicineVaccineActivity.class);
        assertEquals("4", text(edit, R.id.edit_medicine_quantity));
        assertEquals("VC001", selected(edit, R.id.edit_medicine_code));
        // Switching the code also switches the saved description, which is checked below as
        // Gumboro Vaccine.
        pick(edit, R.id.edit_medicine_code, "VC002");
        type(edit, R.id.edit_medicine_quantity, "5");
        click(edit, R.id.update_save_medicine);
        assertEquals("Updated Successfully", toast());
        // The queued row is changed in place, and fields not touched in the form keep their queued
        // values.
        MedicineVaccineList row = queued().get(0);
        assertEquals("VC002", row.getMedicineVaccineCode());
        assertEquals("Gumboro Vaccine", row.getMedicineVaccineDescription());
        assertEquals("5", row.getMedicineVaccineQuantity());
        assertEquals("Hilltop Farm", row.getMedicineVaccineFarmer());
        assertEquals("F003-FL1", row.getMedicineVaccineFlock());
        next(MedicineVaccineActivity.class);
    }

    @Test
    public void deleteARecordOnline() {
        serverEntry("Green Valley Farm", "F001-FL1");
        MedicineVaccineActivity list = find();
        row(list, R.id.medicine_recycler_view, 0, R.id.medicine_delete).performClick();
        pressInDialog(R.id.acceptYesMedicine);
        // After the delete the list finishes and reopens, so isFinishing marks the reply as
        // handled.
        waitFor("the delete", () -> list.isFinishing());
        assertEquals("Medicine And Vaccine Deleted Successfully", toast());
        assertTrue(server.store.t("medvac_entry").isEmpty());
        MedicineVaccineActivity again = next(MedicineVaccineActivity.class);
        // The reopened list loads again and, with nothing left, shows the no-data view.
        waitFor("the list again", () -> again.findViewById(R.id.medicine_no_available_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void deleteARecordOffline() {
        openTileOffline(TILE, MedicineVaccineActivity.class);
        deviceEntry();
        MedicineVaccineActivity list = launch(MedicineVaccineActivity.class);
        row(list, R.id.medicine_recycler_view, 0, R.id.medicine_delete).performClick();
        pressInDialog(R.id.acceptYesMedicine);
        // Offline, the delete removes the row from the local queue.
        assertEquals("Record deleted successfully", toast());
        assertTrue(queued().isEmpty());
        MedicineVaccineActivity again = next(MedicineVaccineActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.medicine_no_available_data).getVisibility());
    }

    @Test
    public void syncQueuedEntriesWhenOnline() {
        // Queued before login so the entry is already waiting when the list opens online.
        deviceEntry();
        openTile(TILE, MedicineVaccineActivity.class);
        // Opening the list online sends the queue; this waits until the queue is empty.
        waitFor("the sync", () -> queued().isEmpty());
        assertEquals(1, server.store.t("medvac_entry").size());
        JsonObject e = server.store.t("medvac_entry").get(0);
        // The queued dd-MM-yyyy date arrives as an ISO date. The username is the logged-in user's,
        // although deviceEntry never sets one.
        assertEquals(LocalDate.now().toString(), Store.str(e, "date"));
        assertEquals("Hilltop Farm", Store.str(e, "farm"));
        assertEquals("F003-FL1", Store.str(e, "flock"));
        assertEquals("VC001", Store.str(e, "code"));
        assertEquals("4", Store.str(e, "quantity"));
        assertEquals("Day 7 dose", Store.str(e, "narration"));
        assertEquals("ravi", Store.str(e, "username"));
    }

    @Test
    public void reopeningTheListWhileASyncIsPendingSendsEachQueuedEntryOnce() {
        deviceEntry();
        HomeActivity home = login("ravi", "ravi123");
        synchronized (server.store) { // the server answers nothing until both lists have sent their sync
            // Both lists open while the lock is held, so each one sees the entry still queued when
            // it starts its sync.
            tile(home, TILE, MedicineVaccineActivity.class);
            tile(home, TILE, MedicineVaccineActivity.class);
        }
        waitFor("the sync", AppTest::answered);
        // Two list openings still give an empty queue and one counted sync request.
        assertTrue(queued().isEmpty());
        assertEquals(1, server.requests("SaveMedVacSyncAPI.php")); // the stand-in keeps a resent row once
    }
}

/*
 * Robolectric tests drive the stock request screens through the `StockSteps` helpers.
 * `openRequests` logs in and opens the list. `raise` fills and saves a request through the form
 * helper `fill`, then reloads the list with `search`. `request` reads the saved record back from
 * `server.store` by its dcno, "REQ-9", which both `raise` and the first test type. The tests check
 * the form's figures and stored fields, the list rows before and after authorisation, the month
 * asked for under a Hindi locale, viewing, deleting, and the form's refusals.
 */
package com.garsatra.tulassibroilers.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.StockRequest.AddStockRequestActivity;
import com.garsatra.tulassibroilers.Activities.StockRequest.DisplayStockRequestActivity;
import com.garsatra.tulassibroilers.Activities.StockRequest.ViewStockRequestActivity;
import com.garsatra.tulassibroilers.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import stubserver.Store;

/** Stock requests (online only) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StockRequestJobsTest extends StockSteps {

    /**
     * This is computed once when the class loads, in the dd.MM.yyyy form the screens show. The
     * stored date checked later uses the ISO form instead.
     */
    static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));

    // ---- steps a user takes ----

    /** Logs in as ravi, taps the Stock Request tile and waits for this month's list. */
    private DisplayStockRequestActivity openRequests() {
        DisplayStockRequestActivity list = openTile(login("ravi", "ravi123"), "Stock Request", DisplayStockRequestActivity.class);
        // asked for twice (onCreate and onResume): a late second "No Data Found" would overtake the next toast
        waitFor("this month's requests", () -> (rows(list, R.id.rec_stockrequest) > 0
                || list.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE) && answered());
        return list;
    }

    /** Fills the request form for Green Valley Farm (flock F001-FL1, age 21) with a feed. */
    private static void fill(AddStockRequestActivity add, String feed) {
        choose(add, R.id.actv_branch, "Central Branch");
        choose(add, R.id.actv_farm, "Green Valley Farm");
        // Choosing the farm fills the flock field by itself, so the wait ends when it reads
        // F001-FL1.
        waitFor("the flock", () -> text(add, R.id.actv_flock).equals("F001-FL1"));
        choose(add, R.id.actv_category, "Feed");
        choose(add, R.id.actv_description, feed);
        // The stock layout becoming visible marks the farm figures as loaded.
        waitFor("the farm figures", () -> add.findViewById(R.id.linear_stock_layout).getVisibility() == View.VISIBLE);
    }

    /** Raises a request for 500 kg of Starter and searches the list again. */
    private void raise(DisplayStockRequestActivity list) {
        click(list, R.id.btn_add);
        AddStockRequestActivity add = next(AddStockRequestActivity.class);
        fill(add, "Starter");
        type(add, R.id.actv_quantity, "500");
        type(add, R.id.actv_dcno, "REQ-9");
        type(add, R.id.actv_narration, "for next week");
        click(add, R.id.btn_save);
        // The form finishes itself once the save reply arrives, so `isFinishing` marks that reply.
        waitFor("the save reply", add::isFinishing);
        assertEquals("Stock Request Saved Successfully", toast());
        // The list does not show the new request until it is searched again.
        search(list);
    }

    private static void search(DisplayStockRequestActivity list) {
        // The adapter and toast count are captured first. A new adapter object or any new toast
        // then ends the wait, so an empty result, which only toasts, does not leave the wait
        // running.
        Object before = ((RecyclerView) list.findViewById(R.id.rec_stockrequest)).getAdapter();
        int toasts = ShadowToast.shownToastCount();
        click(list, R.id.iv_search);
        waitFor("the list", () -> ((RecyclerView) list.findViewById(R.id.rec_stockrequest)).getAdapter() != before
                || ShadowToast.shownToastCount() > toasts);
    }

    private JsonObject request() {
        // The lookup matches on the dcno typed in the form, so it finds the request raised in this
        // test.
        return server.store.first("stock_request", r -> "REQ-9".equals(Store.str(r, "dcno")));
    }

    // ---- jobs ----

    @Test
    public void raiseRequestShowsTheFarmFiguresAndSaves() {
        DisplayStockRequestActivity list = openRequests();
        click(list, R.id.btn_add);
        AddStockRequestActivity add = next(AddStockRequestActivity.class);
        // The date field is filled with today before anything is chosen.
        assertEquals(TODAY, text(add, R.id.actv_date));
        fill(add, "Starter");
        assertEquals("FD002", text(add, R.id.actv_code));
        assertEquals("Age : 21", text(add, R.id.age_tv));
        assertEquals("Standard Feed : Starter", text(add, R.id.stand_feed_tv));
        // The farm figures table has exactly two child rows.
        assertEquals(2, ((TableLayout) add.findViewById(R.id.productioneggstable)).getChildCount());
        type(add, R.id.actv_quantity, "500");
        type(add, R.id.actv_dcno, "REQ-9");
        click(add, R.id.btn_save);
        waitFor("the save reply", add::isFinishing);
        assertEquals("Stock Request Saved Successfully", toast());

        JsonObject r = request();
        // The record stores the date in ISO year-month-day form, unlike the dd.MM.yyyy shown on
        // screen.
        assertEquals(LocalDate.now().toString(), Store.str(r, "date"));
        assertEquals("Central Branch", Store.str(r, "branch"));
        assertEquals("Green Valley Farm", Store.str(r, "farm"));
        assertEquals("F001-FL1", Store.str(r, "flock"));
        assertEquals("Feed", Store.str(r, "category"));
        assertEquals("FD002", Store.str(r, "code"));
        // The quantity is stored and compared as the string "500".
        assertEquals("500", Store.str(r, "quantity"));
    }

    @Test
    public void listRequestsShowsTheLockOnceAuthorised() {
        DisplayStockRequestActivity list = openRequests();
        raise(list);
        // The list has one row: the request just raised.
        assertEquals(1, rows(list, R.id.rec_stockrequest));
        assertEquals(TODAY, text(row(list, R.id.rec_stockrequest, 0, R.id.tv_date)));
        assertEquals("Green Valley Farm", text(row(list, R.id.rec_stockrequest, 0, R.id.tv_farm)));
        assertEquals("Starter", text(row(list, R.id.rec_stockrequest, 0, R.id.tv_desc)));
        assertEquals("500", text(row(list, R.id.rec_stockrequest, 0, R.id.tv_quantity)));
        // The delete icon shows while the request is not authorised.
        assertEquals(View.VISIBLE, row(list, R.id.rec_stockrequest, 0, R.id.iv_delete).getVisibility());

        // This sets auth_flag on the record that `request()` returns. The next `search` then shows
        // the lock and hides the delete icon.
        request().addProperty("auth_flag", "1"); // authorised at the office
        search(list);
        assertEquals(View.VISIBLE, row(list, R.id.rec_stockrequest, 0, R.id.lock_stock_transfer).getVisibility());
        assertEquals(View.GONE, row(list, R.id.rec_stockrequest, 0, R.id.iv_delete).getVisibility());
    }

    @Test
    public void listOnAPhoneSetToHindiAsksForThisMonthByItsEnglishName() {
        // The default locale is restored in `finally` so the Hindi setting cannot reach later
        // tests.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("hi", "IN"));
        try {
            DisplayStockRequestActivity list = openRequests();
            // The month spinner must select the current month's full English name even though the
            // default locale is Hindi.
            assertEquals(LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), selected(list, R.id.spinner_month));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void viewRequest() {
        DisplayStockRequestActivity list = openRequests();
        raise(list);
        // Called only for its side effect: it waits for row 0 and lays the list out, so that
        // `findViewHolderForAdapterPosition(0)` below returns a holder.
        row(list, R.id.rec_stockrequest, 0, R.id.tv_date);
        ((RecyclerView) list.findViewById(R.id.rec_stockrequest))
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewStockRequestActivity view = next(ViewStockRequestActivity.class);
        // A non-empty transaction number marks the request as loaded.
        waitFor("the request", () -> !text(view, R.id.tv_trnum).isEmpty());
        // The screen must show the transaction number held in the stored record.
        assertEquals(Store.str(request(), "trnum"), text(view, R.id.tv_trnum));
        assertEquals(TODAY, text(view, R.id.tv_date));
        assertEquals("Ravi Kumar", text(view, R.id.tv_requestedby));
        assertEquals("F001-FL1", text(view, R.id.tv_flock));
        assertEquals("FD002", text(view, R.id.tv_code));
        assertEquals("500", text(view, R.id.tv_quntity));
        assertEquals("for next week", text(view, R.id.tv_remarks));
        // A request without auth_flag set shows as waiting.
        assertEquals("Waiting for Authorization", text(view, R.id.tv_status));
    }

    @Test
    public void deleteRequestNotYetAuthorised() {
        DisplayStockRequestActivity list = openRequests();
        raise(list);
        row(list, R.id.rec_stockrequest, 0, R.id.iv_delete).performClick();
        // Confirms the delete in the dialog that the icon opened.
        pressInDialog(R.id.stock_request_accept_yes);
        // The list screen finishes once the delete reply arrives.
        waitFor("the delete reply", list::isFinishing);
        assertEquals("Stock Request Deleted Successfully", toast());
        // The stock_request table holds no records after the delete.
        assertTrue(server.store.t("stock_request").isEmpty());
        // A new list screen must be started after the old one finishes.
        next(DisplayStockRequestActivity.class);
    }

    @Test
    public void requestFormWarnsOfAFeedNotForTheAgeAndRefusesNoQuantity() {
        DisplayStockRequestActivity list = openRequests();
        click(list, R.id.btn_add);
        AddStockRequestActivity add = next(AddStockRequestActivity.class);
        fill(add, "Finisher");
        // Finisher at age 21 opens a warning dialog, so the wait ends once its title view exists.
        waitFor("the feed warning", () -> dialogText(R.id.title_tv) != null);
        assertEquals("Selected Feed (Finisher) not recommended for current age.!!", dialogText(R.id.title_tv));
        // Accepting the warning keeps Finisher, which leaves the form with no quantity for the
        // save below.
        pressInDialog(R.id.yes_btn);

        click(add, R.id.btn_save);
        // The toast must match the screen's text exactly, and nothing may reach the store.
        assertEquals("Please Enter Quntity", toast());
        assertTrue(server.store.t("stock_request").isEmpty());
    }

    @Test
    public void requestFormNeedsTheNetwork() {
        DisplayStockRequestActivity list = openRequests();
        // The network is switched off only after the list has loaded, so just the form sees it
        // offline.
        network(false);
        click(list, R.id.btn_add);
        AddStockRequestActivity add = next(AddStockRequestActivity.class);
        assertEquals("Please Check Internet Connection", toast());
        click(add, R.id.btn_save);
        // Offline, the form's first check on save is the branch, since none was chosen.
        assertEquals("Please Select Branch", toast());
    }

    /**
     * Reads the text of a view that must be a `TextView`; any other view fails the cast.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}

/*
 * Drives the login screen under Robolectric against the test server in `server.store` and checks
 * what each path leaves behind. That covers the session values in the "MyPrefsFile" preferences,
 * the LoginOffline row that a later offline login checks, and the screens that start. An offline
 * login only succeeds after an online login has written that row, so the offline test first logs
 * in online and then logs out, which keeps the row. The static helpers that read, tap and open
 * Home's grid tiles use no test state.
 */
package com.garsatra.tulassibroilers.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garsatra.tulassibroilers.AppTest;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.Activities.BirdSales.BirdSalesActivity;
import com.garsatra.tulassibroilers.Activities.DailyEntry.DailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.Dashboard.DashboardActivity;
import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.MedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Activities.UnSyncData.UnSyncActivity;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.WebServices.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Login screen jobs: online and offline login, resumed session, remembered credentials, password eye, sign-up link. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTest {

    /**
     * Opened only by the online-login test; kept as a field so `closeDatabase` can close it even
     * when an assertion fails before the end of that test.
     */
    private SQLiteDatabase database;

    @After
    public void closeDatabase() {
        // Every other test leaves this null, so there is nothing to close for them.
        if (database != null) {
            database.close();
        }
    }

    static SharedPreferences prefs() {
        // Mode 0 is `Context.MODE_PRIVATE`. The tests read "Token", "User", "Screens", "logged"
        // and "offlineLogged" from this file.
        return app().getSharedPreferences("MyPrefsFile", 0);
    }

    /** The labels of Home's tiles, in grid order. */
    static List<String> tiles(HomeActivity home) {
        GridView grid = home.findViewById(R.id.idGVcourses);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each tile view is built fresh from the adapter (no convertView), so the labels come
            // from the adapter's data, not from what the grid has laid out on screen.
            TextView label = grid.getAdapter().getView(i, null, grid).findViewById(R.id.idTVCourse);
            labels.add(label.getText().toString());
        }
        return labels;
    }

    /** The next screen the app started, past the system's permission prompts. */
    static Intent started() {
        Intent i;
        // Skips any permission-request intents that the shadow app recorded before the real
        // screen. The loop stops at the first other intent, or at null once the queue is empty;
        // for example, with a queue of [permission, Home] it returns the Home intent.
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction()));
        return i;
    }

    /** Taps tile i. */
    static void tap(HomeActivity home, int i) {
        GridView grid = home.findViewById(R.id.idGVcourses);
        // `performClick` on a view built by `getView` only fires a listener set on that view
        // itself; the GridView's item-click listener is not invoked this way.
        grid.getAdapter().getView(i, null, grid).performClick();
    }

    /** Taps tile i and returns the class name of the screen it starts. */
    static String open(HomeActivity home, int i) {
        tap(home, i);
        Intent started = started();
        // Returns null when the tap started nothing, so a dead tile shows up as a null entry in
        // the compared list instead of throwing.
        return started == null ? null : started.getComponent().getClassName();
    }

    /**
     * An empty string leaves the field blank, which lets tests reach the form's own validation
     * messages.
     */
    private void submit(LoginActivity login, String user, String password) {
        type(login, R.id.user_id, user);
        type(login, R.id.login_password, password);
        click(login, R.id.login_button);
    }

    @Test
    public void onlineLoginOpensHomeWithTheTilesOfTheUsersScreens() {
        HomeActivity home = login("meena", "meena123");

        // "Un Sync Data" is a tile although the saved Screens value below does not contain it, and
        // the labels differ from the saved names ("Medicine and Vaccine" against "Medicine And
        // Vaccine", "Bird Sales" against "Birds Sales").
        assertEquals(Arrays.asList("Daily Entry", "Medicine and Vaccine", "Bird Sales", "Un Sync Data", "Dashboard"), tiles(home));
        List<String> opened = new ArrayList<>();
        // Tiles are opened in grid order, so position i in the list must match the i-th expected
        // activity class.
        for (int i = 0; i < 5; i++) {
            opened.add(open(home, i));
        }
        assertEquals(Arrays.asList(DailyEntryActivity.class.getName(), MedicineVaccineActivity.class.getName(),
                BirdSalesActivity.class.getName(), UnSyncActivity.class.getName(), DashboardActivity.class.getName()), opened);
        // the session: the server knows the token the app keeps; the user's values are kept for the screens
        assertEquals("meena", server.store.userOfToken(prefs().getString("Token", "")).get("username").getAsString());
        assertEquals("U002", prefs().getString("User", ""));
        // The saved screen names are comma-joined with no spaces after the commas.
        assertEquals("Daily Entry,Medicine And Vaccine,Birds Sales,Dashboard", prefs().getString("Screens", ""));
        // the row an offline login will check
        database = new DBHelper(app()).getReadableDatabase();
        // Exactly one row is expected after one login. The four columns are joined with "|" so
        // that a single comparison checks them all, with offlineDays read back as the text "1".
        try (Cursor c = database.rawQuery("SELECT usernameValue, passwordValue, screensValue, offlineDays FROM LoginOffline", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("meena|meena123|Daily Entry,Medicine And Vaccine,Birds Sales,Dashboard|1",
                    c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3));
        }
    }

    @Test
    public void wrongPasswordIsRefusedByTheServerAndShown() throws IOException {
        LoginActivity login = launch(LoginActivity.class);
        // Validation runs before any request: an empty user id is reported first, and an empty
        // password is reported only once a user id is present.
        submit(login, "", "x");
        assertEquals("Enter User ID", toast());
        submit(login, "ravi", "");
        assertEquals("Enter password", toast());

        submit(login, "ravi", "wrong");
        // The server's refusal arrives asynchronously, so the test polls for its toast; afterwards
        // the form must still be open, with no screen started and no "logged" flag written.
        waitFor("the refusal", () -> "Invalid User Name or Password".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(started());
        assertEquals("", prefs().getString("logged", ""));

        // the server can't be reached: the spinner goes and the form stays, with a message
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        // Resets the toasts so that `toast()` returns this attempt's message and not the earlier
        // refusal.
        ShadowToast.reset();
        submit(login, "ravi", "ravi123");
        // Waits until the progress dialog is dismissed, because that is the signal that the failed
        // call has come back.
        waitFor("the failure", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Login failed, please try again", toast());
        assertNull(started());

        // the server answers with an error status and no body: the form stays and says so
        serverErrors();
        ShadowToast.reset();
        submit(login, "ravi", "ravi123");
        // The message carries the HTTP status code, 500 here, even though the reply has no body.
        waitFor("the error reply", () -> "Login failed (500)".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());
    }

    /** Logs out from Home's menu (the session ends; the saved offline login stays). */
    private LoginActivity logout(HomeActivity home) {
        shadowOf(home).clickMenuItem(R.id.action_logout);
        // The logout menu item opens a confirmation dialog; only its yes button ends the session
        // and returns to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        return next(LoginActivity.class);
    }

    @Test
    public void offlineLoginChecksTheCredentialsSavedByTheLastOnlineLogin() {
        network(false);
        LoginActivity login = launch(LoginActivity.class);
        // No online login has happened yet, so there is no LoginOffline row to check against and
        // the offline login is refused.
        submit(login, "meena", "meena123");
        assertEquals("Offline Data not available..", toast());

        network(true);
        ShadowToast.reset();
        // Logging in online writes the offline row, and logging out leaves it in place for the
        // offline attempts that follow.
        login = logout(login("meena", "meena123"));
        network(false);
        submit(login, "meena", "meena1");
        // `showedToast` matches any toast shown since the reset, not only the latest one.
        assertTrue(ShadowToast.showedToast("Incorrect password entered"));
        assertNull(started());

        submit(login, "meena", "meena123");
        assertEquals("Login Successfully", toast());
        // The flag's stored value is the same text as its key.
        assertEquals("offlineLogged", prefs().getString("offlineLogged", ""));
        HomeActivity home = next(HomeActivity.class);
        // offline the tiles come from the saved screens
        assertEquals(Arrays.asList("Daily Entry", "Medicine and Vaccine", "Bird Sales", "Un Sync Data", "Dashboard"), tiles(home));
        // Tile 3 is "Un Sync Data", which opens even in an offline session.
        assertEquals(UnSyncActivity.class.getName(), open(home, 3));
    }

    @Test
    public void launchingTheAppAgainResumesTheSession() {
        login("ravi", "ravi123");
        // With the session kept from the earlier login, launching the login screen goes straight
        // on to Home without showing the form.
        launch(LoginActivity.class);
        HomeActivity home = next(HomeActivity.class);
        // The title shows ravi's kept user value, U001.
        assertEquals("U001", ((TextView) home.findViewById(R.id.service_title)).getText().toString());

        network(false);
        // Resuming the session needs no network: the same launch goes to Home offline as well.
        launch(LoginActivity.class);
        next(HomeActivity.class);
    }

    @Test
    public void rememberMeFillsTheFormOnTheNextVisit() {
        LoginActivity login = launch(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.saveLoginCheckBox)).setChecked(true);
        submit(login, "ravi", "ravi123");
        // The login screen finishes once Home is started, which marks the end of the asynchronous
        // login.
        waitFor("the login", login::isFinishing);

        LoginActivity again = logout(next(HomeActivity.class));
        assertEquals("ravi", ((EditText) again.findViewById(R.id.user_id)).getText().toString());
        assertEquals("ravi123", ((EditText) again.findViewById(R.id.login_password)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.saveLoginCheckBox)).isChecked());
    }

    @Test
    public void theEyeShowsAndHidesThePassword() {
        LoginActivity login = launch(LoginActivity.class);
        EditText password = login.findViewById(R.id.login_password);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each click on the eye toggles between the masked and plain transformation methods,
        // starting from masked.
        click(login, R.id.show_pass_btn);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login, R.id.show_pass_btn);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void signUpOpensTheQuotePageInTheBrowser() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.signup);
        // Reads the shadow directly instead of `started()`, since only the browser view intent is
        // expected here.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.company.example/quote/", view.getDataString());
    }
}

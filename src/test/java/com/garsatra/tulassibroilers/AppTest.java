package com.garsatra.tulassibroilers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.StubServer;

/**
 * Base of the app's tests: a fresh backend stand-in for each test on 127.0.0.1 (ApiClient's base
 * URL setting points at it), and the steps a user takes: start the launcher, log in, open what a
 * screen starts, wait for the server's reply.
 */
public abstract class AppTest {

    protected StubServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();
    private HttpServer failing;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // replies still on their way would otherwise land in the next test's main looper
        waitFor("the replies in flight", AppTest::answered);
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        server.stop();
        if (failing != null) {
            failing.stop(0);
        }
    }

    /** From now on the app's server answers every request with HTTP 500 and no body. */
    protected void serverErrors() throws IOException {
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Turns the network on or off as the screens' isNetworkAvailable() sees it. */
    protected static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (on) {
            shadowOf(cm).setDefaultNetworkActive(true);
            shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                    android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                    android.net.NetworkInfo.State.CONNECTED));
        } else {
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    /** Starts an activity (created, started, resumed, visible). */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    /** The activity that the app started last, as it would open, checked to be of the given type. */
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        while (intent != null && !type.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(type.getSimpleName() + " was not started", intent);
        return launch(type, intent);
    }

    /** Runs the main looper until the condition holds (the server's reply has been handled). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    /**
     * After handling what the main looper holds: true when no request the app sent is still on its
     * way and handling the replies sent none (for replies that leave nothing to see, e.g. a price
     * request for a list's placeholder item).
     */
    protected static boolean answered() {
        idle();
        try {
            Field f = ApiClient.class.getDeclaredField("retrofit");
            f.setAccessible(true);
            Retrofit retrofit = (Retrofit) f.get(null);
            Dispatcher calls = retrofit == null ? null : ((OkHttpClient) retrofit.callFactory()).dispatcher();
            return (calls == null || calls.runningCallsCount() + calls.queuedCallsCount() == 0) && shadowOf(getMainLooper()).isIdle();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        assertTrue(v.performClick());
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The user grants, in one prompt, every permission that the screen asked for last. */
    protected static void grantAsked(Activity a) {
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertNotNull("no permission was asked for", asked);
        shadowOf((Application) app()).grantPermissions(asked.requestedPermissions);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]); // 0: PERMISSION_GRANTED
        idle();
    }

    /** Taps a view as on a phone with Android 9, where storage is not yet scoped. */
    protected static void clickOnAndroid9(Activity a, int id) {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            click(a, id);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** How many of the activities that the app started, and that no step opened yet, are of the given type. */
    protected static int timesStarted(Class<? extends Activity> type) {
        int times = 0;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            times += i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()) ? 1 : 0;
        }
        return times;
    }

    /** Launches the app as a user does and logs in; returns the home screen that opens. */
    protected HomeActivity login(String user, String password) {
        ShadowToast.reset();
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.user_id, user);
        type(login, R.id.login_password, password);
        click(login, R.id.login_button);
        waitFor("the login reply", () -> login.isFinishing() || toast() != null);
        HomeActivity home = next(HomeActivity.class);
        waitFor("the home screen's replies", AppTest::answered); // its late toasts would overtake the next step's
        return home;
    }
}

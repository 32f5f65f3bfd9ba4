/*
 * Each test opens a Room database in a file named `BroilerERP.db` and sends every DAO call to one
 * single-thread executor, blocking on its `Future`. The test inserts three points and marks the
 * second as sent. It then checks that the unsent list holds the first and third in insertion order
 * while `getAllDetails` still returns all three.
 */
package com.garsatra.tulassibroilers.LocalDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The trip points store as the trip screens and LocationService use it: points are inserted,
 * sent ones are marked with updateStatus, and getAlllatLongDetails lists those not yet sent.
 * Room refuses queries on the main thread, so every call runs on a worker, as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDaoTest {

    private AppDatabase appDatabase;
    /**
     * One thread runs the calls in the order they are submitted, so the inserts finish, and their
     * ids exist, before `updateStatus` runs.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void open() {
        appDatabase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "BroilerERP.db").build();
    }

    @After
    public void close() {
        // The database is closed before the worker stops; no call is pending by then, because
        // every `onWorker` has already returned.
        appDatabase.close();
        worker.shutdown();
    }

    private <T> T onWorker(Callable<T> call) throws Exception {
        // `get()` waits for the call and rethrows any DAO failure wrapped in an
        // `ExecutionException`, which fails the test.
        return worker.submit(call).get();
    }

    private static LatLongDetails point(String latitude, String longitude, String datetime) {
        LatLongDetails latLongDetails = new LatLongDetails();
        latLongDetails.setDb("farmdb");
        latLongDetails.setUser("u1");
        latLongDetails.setEmployeeid("E7");
        latLongDetails.setToken("tok");
        latLongDetails.setLatitude(latitude);
        latLongDetails.setLongitude(longitude);
        latLongDetails.setDatetime(datetime);
        return latLongDetails;
    }

    @Test
    public void sentPointLeavesTheUnsentList() throws Exception {
        AppDao dao = appDatabase.appDao();
        long first = onWorker(() -> dao.insertAll(point("17.385", "78.4867", "2024-05-01 09:00:00")));
        long second = onWorker(() -> dao.insertAll(point("17.386", "78.4870", "2024-05-01 09:01:00")));
        long third = onWorker(() -> dao.insertAll(point("17.390", "78.4900", "2024-05-01 09:02:00")));
        // SQLite row ids in a new table start at 1, so a zero result would mean `insertAll` did
        // not hand back the new row's id.
        assertNotEquals(0, first);
        assertNotEquals(first, second);

        onWorker(() -> {
            // The long row id is narrowed to the int that `updateStatus` takes; the values here
            // are small, so nothing is lost.
            dao.updateStatus((int) second);
            return null;
        });
        List<LatLongDetails> unsent = onWorker(dao::getAlllatLongDetails);

        // Only the second point was marked, so two remain, the first at index 0 and the third at
        // index 1.
        assertEquals(2, unsent.size());
        assertEquals((int) first, unsent.get(0).getLocalid());
        assertEquals("17.385", unsent.get(0).getLatitude());
        assertEquals("78.4867", unsent.get(0).getLongitude());
        assertEquals("2024-05-01 09:00:00", unsent.get(0).getDatetime());
        assertEquals("farmdb", unsent.get(0).getDb());
        // A point that was never marked still reads status 0.
        assertEquals(0, unsent.get(0).getStatus());
        assertEquals((int) third, unsent.get(1).getLocalid());
        // The sent row is still stored: `getAllDetails` lists all three rows, whatever their
        // status.
        assertEquals(3, onWorker(dao::getAllDetails).size());
    }
}

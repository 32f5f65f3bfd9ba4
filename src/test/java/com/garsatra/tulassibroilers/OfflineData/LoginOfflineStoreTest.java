/*
 * The first test exercises the sequence an online login performs: insert a row, clear the table,
 * insert again with a new username. It then reads the `LoginOffline` table directly to check that
 * only the new row is left. The second test creates the database file at schema version 18 using
 * `DBHelper`'s own `onCreate`, then inserts through `LoginValueOffline`, so `DBHelper` must open a
 * file stored at version 18.
 */
package com.garsatra.tulassibroilers.OfflineData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.robolectric.RuntimeEnvironment;

import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.LoginCredentials.LoginOffline;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.LoginCredentials.LoginValueOffline;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The offline login store that an online login fills and the offline login reads. */
@RunWith(RobolectricTestRunner.class)
public class LoginOfflineStoreTest {

    @Test
    public void savedLoginIsReadBackAsLoginActivityReadsItAndReplacedOnTheNextLogin() {
        Context context = RuntimeEnvironment.getApplication();
        LoginValueOffline store = new LoginValueOffline(context);
        LoginOffline row = new LoginOffline();
        row.usernameValue = "ravi";
        row.passwordValue = "ravi123";
        row.screensValue = "Trip Sheet,Daily Entry";
        row.offlineDays = "3";
        // A positive result from `insert` is taken to mean that the row was written.
        assertTrue(store.insert(row) > 0);

        // the online login first clears the table, then stores the new user
        store.deleteAllrecord();
        // The same object is reused and only the username changes, so the password and screens
        // read back below come from the first fill.
        row.usernameValue = "sita";
        store.insert(row);

        assertEquals(4, store.getLoginUsersList().size());
        SQLiteDatabase database = new DBHelper(context).getReadableDatabase();
        // The query bypasses the store and reads the raw columns, so the check does not depend on
        // how `getLoginUsersList` shapes its result.
        try (Cursor res = database.rawQuery("SELECT  id,usernameValue,passwordValue,screensValue FROM LoginOffline", null)) {
            assertTrue(res.moveToFirst());
            assertEquals("sita", res.getString(res.getColumnIndex("usernameValue")));
            assertEquals("ravi123", res.getString(res.getColumnIndex("passwordValue")));
            assertEquals("Trip Sheet,Daily Entry", res.getString(res.getColumnIndex("screensValue")));
            // A count of 1 proves that `deleteAllrecord` removed ravi's row before sita's row went
            // in.
            assertEquals(1, res.getCount());
        }
        database.close();
    }

    @Test
    public void anAppUpdateRebuildsTheStoreLeftByThePreviousVersion() {
        Context context = RuntimeEnvironment.getApplication();
        // the file that version 18 of the schema left, with every table in it
        new SQLiteOpenHelper(context, "TulasiBroilers_DB.db", null, 18) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Delegates to `DBHelper`'s `onCreate`, so the file gets the same tables that
                // `DBHelper` itself creates.
                new DBHelper(context).onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase().close();

        LoginOffline row = new LoginOffline();
        row.usernameValue = "ravi";
        row.passwordValue = "ravi123";
        row.screensValue = "Trip Sheet";
        row.offlineDays = "3";
        // Goes through `DBHelper`, which opens the version-18 file; the insert must still succeed
        // on the tables found there.
        assertTrue(new LoginValueOffline(context).insert(row) > 0);
    }
}

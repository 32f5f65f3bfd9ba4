package com.garsatra.tulassibroilers.LocalDb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The trip-tracking store "BroilerERP.db". Changing the entity's columns requires raising this
 * version and the schema in AppDatabase_Impl, and schema export is off.
 */
@Database(entities = {LatLongDetails.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public abstract AppDao appDao();

    /**
     * One instance per process, built on the application context. Queries must run off the main
     * thread.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "BroilerERP.db").build();
        }
        return instance;
    }
}

package com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase;

import android.database.sqlite.SQLiteDatabase;

/**
 * Shares one writable database among the SQLite helpers: each openDatabase() is matched by a
 * closeDatabase(), and the database is closed when the last user closes it.
 */
public class DatabaseManager {

    private static DatabaseManager instance;
    private static DBHelper mDatabaseHelper;
    private int mOpenCounter;
    private SQLiteDatabase mDatabase;

    public static synchronized void initializeInstance(DBHelper helper) {
        instance = new DatabaseManager();
        mDatabaseHelper = helper;
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName()
                    + " is not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        mOpenCounter++;
        if (mOpenCounter == 1) {
            mDatabase = mDatabaseHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        mOpenCounter--;
        if (mOpenCounter == 0) {
            mDatabase.close();
        }
    }
}

/*
 * Sets up process-wide state when the app starts and shares it through static accessors and
 * getters. onCreate stores the instance and the application context, creates one DBHelper and
 * hands it to DatabaseManager, turns on file logging, and applies the saved dark-theme setting.
 * Other code reads and replaces the in-memory trip and daily-entry lists through the getters and
 * setters.
 */
package com.garsatra.tulassibroilers;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.appcompat.app.AppCompatDelegate;

import com.bosphere.filelogger.FL;
import com.bosphere.filelogger.FLConfig;
import com.garsatra.tulassibroilers.Activities.AppMode.SharedPreferencesUtil;
import com.garsatra.tulassibroilers.Models.DailyEntry.DisplayDailyEntry.DisplayDailyEntryData;
import com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip.DisplayTripData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppController extends Application {
    /**
     * Static so any class can reach the app via getInstance without a Context; it is null until
     * onCreate or setInstance assigns it.
     */
    private static AppController instance = null;
    private static Context context;
    private List<DisplayTripData> tripDataList;
    /**
     * Not set in onCreate, so getDisplayDailyEntryData returns null until setDisplayDailyEntryData
     * is called.
     */
    private List<DisplayDailyEntryData> displayDailyEntryData;
    private static DBHelper dbHelper;

    public static void setInstance(AppController instance) {
        AppController.instance = instance;
    }

    public List<DisplayDailyEntryData> getDisplayDailyEntryData() {
        return displayDailyEntryData;
    }

    public void setDisplayDailyEntryData(List<DisplayDailyEntryData> displayDailyEntryData) {
        this.displayDailyEntryData = displayDailyEntryData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppController.context = getApplicationContext();
        // The helper is built before DatabaseManager.initializeInstance so that the call receives
        // a non-null helper.
        dbHelper = new DBHelper();
        tripDataList = new ArrayList<>();
        //Initialize SQlite helper
        DatabaseManager.initializeInstance(dbHelper);
        // Log files go to a folder in external storage, and minLevel 0 sets the lowest level
        // passed to the logger.
        FLConfig config = new FLConfig.Builder(this)
                .minLevel(0)
                .logToFile(true)
                .dir(new File(Environment.getExternalStorageDirectory(), "tulasi_broilers_log_file"))
                .retentionPolicy(1)
                .build();
        FL.init(config);
        FL.setEnabled(true);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The night mode is set from the stored preference before any activity is created, so
        // activities open in the saved theme.
        if (SharedPreferencesUtil.getInstance(this).isDarkThemeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

    }

    public static AppController getInstance() {
        return instance;
    }

    public List<DisplayTripData> getTripDataList() {
        return tripDataList;
    }

    public void setTripDataList(List<DisplayTripData> tripDataList) {
        this.tripDataList = tripDataList;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}

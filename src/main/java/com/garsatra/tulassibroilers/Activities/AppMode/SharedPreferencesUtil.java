package com.garsatra.tulassibroilers.Activities.AppMode;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the app-mode setting from the "MyPrefsFile" preferences the screens share. One instance
 * serves the process; it holds the application context only.
 */
public class SharedPreferencesUtil {

    private static final String PREFS_NAME = "MyPrefsFile";
    private static SharedPreferencesUtil instance;
    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtil(context);
        }
        return instance;
    }

    /**
     * False until the key has been stored as true.
     */
    public boolean isDarkThemeEnabled() {
        return preferences.getBoolean(Constants.DARK_THEME, false);
    }
}

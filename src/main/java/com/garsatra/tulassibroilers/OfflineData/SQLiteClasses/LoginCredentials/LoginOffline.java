/*
 * Names the LoginOffline table and its columns for SQL in LoginValueOffline, and carries one row
 * in public fields; user_ID maps to column id, and the other fields match their column names.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.LoginCredentials;

public class LoginOffline {

    public static final String TABLE = "LoginOffline";
    public static final String KEY_Login_User_ID = "id";
    public static final String KEY_User_Name = "usernameValue";
    public static final String KEY_Password = "passwordValue";
    public static final String KEY_Screens = "screensValue";
    public static final String KEY_Offline_Days = "offlineDays";

    public int user_ID;
    public String usernameValue;
    public String passwordValue;
    public String screensValue;
    public String offlineDays;
}

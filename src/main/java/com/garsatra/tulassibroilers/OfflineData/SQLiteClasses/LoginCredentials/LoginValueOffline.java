/*
 * Keeps login records for offline use in the LoginOffline table: user name, password, screens and
 * offline days, all as text. Rows are added and changed through LoginOffline objects and read back
 * either as one flat string list covering all users or as a LoginOffline by id. Most methods open
 * the database from this object's DBHelper and close it before returning; deleteAllrecord clears
 * the table through the DatabaseManager singleton.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.LoginCredentials;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class LoginValueOffline {

    /**
     * Created from the caller's Context in the constructor and used by every method except
     * deleteAllrecord.
     */
    private DBHelper dbHelper;

    public LoginValueOffline(Context context) {
        dbHelper = new DBHelper(context);
    }

    // Adding new offline login
    public int insert(LoginOffline loginOffline) {

        // Open the database for writing
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        // The id column is not put, so the table supplies it; null fields are stored as SQL NULL.
        values.put(LoginOffline.KEY_User_Name, loginOffline.usernameValue);
        values.put(LoginOffline.KEY_Password, loginOffline.passwordValue);
        values.put(LoginOffline.KEY_Screens, loginOffline.screensValue);
        values.put(LoginOffline.KEY_Offline_Days, loginOffline.offlineDays);

        // Insert the new row, returning the primary key value of the new row

        long newRowId = db.insert(LoginOffline.TABLE, null, values);
        db.close();
        // -1 comes back if db.insert fails; otherwise the new row id narrowed to int.
        return (int) newRowId;
    }

    // Deleting single offline login
    public void delete(int movieID) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // movieID is matched against the id column; a value with no row deletes nothing.
        db.delete(LoginOffline.TABLE, LoginOffline.KEY_Login_User_ID + "= ?", new String[]{String.valueOf(movieID)});
        db.close();
    }

    public void deleteAllrecord() {

        // A null where clause clears every offline login in the table.
        DatabaseManager.getInstance().openDatabase().delete(LoginOffline.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    // Updating single offline login
    public void update(LoginOffline loginOffline) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(LoginOffline.KEY_User_Name, loginOffline.usernameValue);
        values.put(LoginOffline.KEY_Password, loginOffline.passwordValue);
        values.put(LoginOffline.KEY_Screens, loginOffline.screensValue);
        values.put(LoginOffline.KEY_Offline_Days, loginOffline.offlineDays);

        // Which row to update, based on the ID
        String selection = LoginOffline.KEY_Login_User_ID + "= ?";
        // user_ID picks the row; all four data columns are overwritten, and no row is created when
        // none matches.
        String[] selectionArgs = {String.valueOf(loginOffline.user_ID)};

        db.update(
                LoginOffline.TABLE,
                values,
                selection,
                selectionArgs);

        db.close();
    }

    // Selecting all offline logins as a flat list: user name, password, screens, offline days per row
    public List<String> getLoginUsersList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Column order in the select does not matter, since values are read by name below.
        String selectQuery = "SELECT  "
                + LoginOffline.KEY_Login_User_ID
                + "," + LoginOffline.KEY_User_Name
                + "," + LoginOffline.KEY_Password
                + "," + LoginOffline.KEY_Offline_Days
                + "," + LoginOffline.KEY_Screens

                + " FROM " + LoginOffline.TABLE;

        List<String> loginList = new ArrayList<String>();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                // Four entries are added per row, so user k's name sits at index 4k: two rows give
                // eight entries, with the second user's password at index 5.
                loginList.add(cursor.getString(cursor.getColumnIndex(LoginOffline.KEY_User_Name)));
                loginList.add(cursor.getString(cursor.getColumnIndex(LoginOffline.KEY_Password)));
                loginList.add(cursor.getString(cursor.getColumnIndex(LoginOffline.KEY_Screens)));
                loginList.add(cursor.getString(cursor.getColumnIndex(LoginOffline.KEY_Offline_Days)));

            } while (cursor.moveToNext());
        }
        // No rows gives an empty list, not null.
        cursor.close();
        db.close();

        return loginList;
    }

    // Selecting one offline login by id
    public LoginOffline getUsersById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectQuery = "SELECT  " + LoginOffline.KEY_Login_User_ID
                + "," + LoginOffline.KEY_User_Name
                + "," + LoginOffline.KEY_Password
                + "," + LoginOffline.KEY_Offline_Days
                + "," + LoginOffline.KEY_Screens

                + " FROM " + LoginOffline.TABLE

                + " WHERE " +
                LoginOffline.KEY_Login_User_ID + "=?";// It's a good practice to use parameter ?, instead of concatenate string


        // A miss leaves this object at user_ID 0 with null strings, and it is returned as is
        // rather than null.
        LoginOffline loginOffline = new LoginOffline();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        // Reading the matching row
        if (cursor.moveToFirst()) {
            do {

                // getColumnIndex is used here; unlike getColumnIndexOrThrow, it returns -1 for a
                // missing column instead of throwing.
                loginOffline.user_ID = cursor.getInt(cursor.getColumnIndex(LoginOffline.KEY_Login_User_ID));
                loginOffline.usernameValue = cursor.getString(cursor.getColumnIndex(LoginOffline.KEY_User_Name));
                loginOffline.passwordValue = cursor.getString(cursor.getColumnIndex(LoginOffline.KEY_Password));
                loginOffline.screensValue = cursor.getString(cursor.getColumnIndex(LoginOffline.KEY_Screens));
                loginOffline.offlineDays = cursor.getString(cursor.getColumnIndex(LoginOffline.KEY_Offline_Days));


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return loginOffline;
    }
}

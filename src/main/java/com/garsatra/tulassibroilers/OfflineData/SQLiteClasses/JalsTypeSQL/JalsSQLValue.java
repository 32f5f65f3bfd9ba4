/*
 * Stores, changes and reads rows of the Jals table, each holding a jal type, an empty weight and a
 * tolerance as text. Callers build a JalsSQL for single-row insert and update, pass weighing
 * permission data to insertMany for bulk loading, and read rows back either as JalsList objects or
 * as one JalsSQL. Most methods open the database from their own DBHelper for one call and close it
 * before returning; deleteAllrecord goes through the DatabaseManager singleton instead.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.JalsTypeSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.BirdSales.Weighing.WeighingPermissionSuccessData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.JalsList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class JalsSQLValue {

    /**
     * Built once per instance from the caller's Context and used by every method but
     * deleteAllrecord to open the database.
     */
    private DBHelper dbHelper;

    public JalsSQLValue(Context context) {
        dbHelper = new DBHelper(context);
    }

    // Adding new jal
    public int insert(JalsSQL jals) {

        // Open the database for writing
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        // jals_id is not put, so the table assigns the new row's id; a null field is stored as SQL
        // NULL here, unlike insertMany, which stores empty strings.
        values.put(JalsSQL.KEY_Jals_Type, jals.jal_type);
        values.put(JalsSQL.KEY_Jals_Empty_Weight, jals.jal_ewt);
        values.put(JalsSQL.KEY_Tolerance, jals.tolerance);

        // Insert the new row, returning the primary key value of the new row

        long newRowId = db.insert(JalsSQL.TABLE, null, values);
        db.close();
        // db.insert returns -1 when the row cannot be inserted; otherwise the new row id comes
        // back narrowed to int.
        return (int) newRowId;
    }

    // Inserts all jals in one transaction; missing values are stored as empty strings
    public void insertMany(List<WeighingPermissionSuccessData> weighingPermissionSuccessData) {


        List<String> list = new ArrayList<String>();
        // Placeholders are bound by position: 1 is jal_type, 2 is jal_ewt and 3 is tolerance,
        // matching the bindString calls below; jals_id is left for the table to assign.
        String sql = "INSERT INTO Jals(jal_type,jal_ewt,tolerance) values(?,?,?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Wrapping the inserts in one transaction makes them commit together: if any insert
        // throws, endTransaction in finally runs without setTransactionSuccessful and every row
        // from this call is rolled back.
        db.beginTransaction();
        try {
        for (int i = 0; i < weighingPermissionSuccessData.size(); i++) {
            // A statement is compiled and closed for each element, so each iteration starts with
            // fresh bindings.
            SQLiteStatement stmt = db.compileStatement(sql);
            // Defaults to the empty string because bindString rejects null; an element whose
            // tolerance is null is stored with tolerance ''.
            String jal_type = "";
            String jal_ewt = "";
            String tolerance = "";
            if (null != weighingPermissionSuccessData.get(i).getJal_type()) {
                jal_type = weighingPermissionSuccessData.get(i).getJal_type();
            }
            if (null != weighingPermissionSuccessData.get(i).getJal_ewt()) {
                jal_ewt = weighingPermissionSuccessData.get(i).getJal_ewt();
            }
            if (null != weighingPermissionSuccessData.get(i).getTolerance()) {
                tolerance = weighingPermissionSuccessData.get(i).getTolerance();
            }

            stmt.bindString(1, jal_type);
            stmt.bindString(2, jal_ewt);
            stmt.bindString(3, tolerance);
            stmt.executeInsert();
            stmt.clearBindings();
            stmt.close();
        }
        // Success is marked only after the loop, so an empty list commits an empty transaction and
        // a failure partway through commits nothing.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    // Deleting single jal
    public void delete(int jals_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes the row whose jals_id equals the argument; an id with no row deletes nothing and
        // raises no error.
        db.delete(JalsSQL.TABLE, JalsSQL.KEY_ID + "= ?", new String[]{String.valueOf(jals_id)});
        db.close();
    }

    public void deleteAllrecord() {

        // A null where clause deletes every row of the table; the openDatabase and closeDatabase
        // calls on DatabaseManager are kept as a pair.
        DatabaseManager.getInstance().openDatabase().delete(JalsSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    // Updating single jal
    public void update(JalsSQL jalsSQL) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // All three data columns are overwritten, so a field left null on the argument becomes
        // NULL in the row.
        values.put(JalsSQL.KEY_Jals_Type, jalsSQL.jal_type);
        values.put(JalsSQL.KEY_Jals_Empty_Weight, jalsSQL.jal_ewt);
        values.put(JalsSQL.KEY_Tolerance, jalsSQL.tolerance);

        // Which row to update, based on the ID
        String selection = JalsSQL.KEY_ID + "= ?";
        String[] selectionArgs = {String.valueOf(jalsSQL.jals_id)};

        // Only the row matching jals_id changes; if none matches, nothing is written and no row is
        // inserted.
        db.update(
                JalsSQL.TABLE,
                values,
                selection,
                selectionArgs);

        db.close();
    }

    // Selecting all jals
    public List<JalsList> getJalsList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectQuery = "SELECT  "
                + JalsSQL.KEY_ID
                + "," + JalsSQL.KEY_Jals_Type
                + "," + JalsSQL.KEY_Jals_Empty_Weight
                + "," + JalsSQL.KEY_Tolerance

                + " FROM " + JalsSQL.TABLE;

        List<JalsList> jalsLists = new ArrayList<JalsList>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        StringBuffer buffer = new StringBuffer();

        // One JalsSQL is reused as scratch for every row; each row's values are copied into a new
        // JalsList, so later rows do not alter earlier list entries.
        JalsSQL jalsSQL = new JalsSQL();
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                JalsList jalsList = new JalsList();

                // getColumnIndexOrThrow throws IllegalArgumentException if a selected column name
                // is not in the result.
                jalsSQL.jals_id = cursor.getInt(cursor.getColumnIndexOrThrow(JalsSQL.KEY_ID));
                jalsSQL.jal_type = cursor.getString(cursor.getColumnIndexOrThrow(JalsSQL.KEY_Jals_Type));
                jalsSQL.jal_ewt = cursor.getString(cursor.getColumnIndexOrThrow(JalsSQL.KEY_Jals_Empty_Weight));
                jalsSQL.tolerance = cursor.getString(cursor.getColumnIndexOrThrow(JalsSQL.KEY_Tolerance));


                // The integer id is turned into text for JalsList, so 7 becomes "7".
                jalsList.setJalsId(String.valueOf(jalsSQL.jals_id));
                jalsList.setJaltype(jalsSQL.jal_type);
                jalsList.setJalewt(jalsSQL.jal_ewt);
                jalsList.setTolerance(jalsSQL.tolerance);
                jalsLists.add(jalsList);


            } while (cursor.moveToNext());
        }
        // An empty table skips the loop and yields an empty list, not null.
        cursor.close();
        db.close();

        return jalsLists;

    }

    // Selecting one jal by id
    public JalsSQL getJalsById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectQuery = "SELECT  " + JalsSQL.KEY_ID
                + "," + JalsSQL.KEY_Jals_Type
                + "," + JalsSQL.KEY_Jals_Empty_Weight
                + "," + JalsSQL.KEY_Tolerance


                + " FROM " + JalsSQL.TABLE

                + " WHERE " +
                JalsSQL.KEY_ID + "=?";// It's a good practice to use parameter ?, instead of concatenate string


        // Created before the query, so an id with no row returns an object with jals_id 0 and null
        // text fields rather than null.
        JalsSQL jalsSQL = new JalsSQL();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        // Reading the matching row
        if (cursor.moveToFirst()) {
            // The loop keeps the last row read; if several rows matched the id, the last one would
            // win.
            do {

                jalsSQL.jals_id = cursor.getInt(cursor.getColumnIndexOrThrow(JalsSQL.KEY_ID));
                jalsSQL.jal_type = cursor.getString(cursor.getColumnIndexOrThrow(JalsSQL.KEY_Jals_Type));
                jalsSQL.jal_ewt = cursor.getString(cursor.getColumnIndexOrThrow(JalsSQL.KEY_Jals_Empty_Weight));
                jalsSQL.tolerance = cursor.getString(cursor.getColumnIndexOrThrow(JalsSQL.KEY_Tolerance));


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return jalsSQL;
    }
}

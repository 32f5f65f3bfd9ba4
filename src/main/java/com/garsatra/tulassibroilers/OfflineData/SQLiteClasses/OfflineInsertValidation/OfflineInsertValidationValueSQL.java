/*
 * Manages the InsertionValidation table, whose rows carry a date string alongside their id. Dates
 * are added and changed through OfflineInsertValidationSQL objects, read back as a list of date
 * strings or as one object by id, and removed singly or all at once. Most methods open the
 * database from this object's DBHelper and close it before returning; deleteAllrecord uses the
 * DatabaseManager singleton.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.OfflineInsertValidation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class OfflineInsertValidationValueSQL {

    private DBHelper dbHelper;

    public OfflineInsertValidationValueSQL(Context context) {
        dbHelper = new DBHelper(context);
    }

    // Adding new insertion validation date
    public int insert(OfflineInsertValidationSQL insertionValidation) {

        // Open the database for writing
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        // Only the date is put; the id is left to the table, and a null date is stored as NULL.
        values.put(OfflineInsertValidationSQL.KEY_InsertionValidation_Date, insertionValidation.insertionValidationDate);

        // Insert the new row, returning the primary key value of the new row

        long newRowId = db.insert(OfflineInsertValidationSQL.TABLE, null, values);
        db.close();
        // -1 signals a failed insert; otherwise this is the new row id as int.
        return (int) newRowId;
    }

    // Deleting single insertion validation
    public void delete(int movieID) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // movieID is compared with insertionValidationId; no match deletes nothing.
        db.delete(OfflineInsertValidationSQL.TABLE, OfflineInsertValidationSQL.KEY_ID + "= ?", new String[]{String.valueOf(movieID)});
        db.close();
    }

    public void deleteAllrecord() {

        // A null where clause removes every stored date.
        DatabaseManager.getInstance().openDatabase().delete(OfflineInsertValidationSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    // Updating single insertion validation
    public void update(OfflineInsertValidationSQL insertionValidationSQL) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only the date column is rewritten, for the row whose id matches; no match changes
        // nothing.
        values.put(OfflineInsertValidationSQL.KEY_InsertionValidation_Date, insertionValidationSQL.insertionValidationDate);

        // Which row to update, based on the ID
        String selection = OfflineInsertValidationSQL.KEY_ID + "= ?";
        String[] selectionArgs = {String.valueOf(insertionValidationSQL.insertionValidationId)};

        db.update(
                OfflineInsertValidationSQL.TABLE,
                values,
                selection,
                selectionArgs);

        db.close();
    }

    // Selecting all insertion validation dates
    public List<String> getInsertionValidationList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectQuery = "SELECT  "
                + OfflineInsertValidationSQL.KEY_ID
                + "," + OfflineInsertValidationSQL.KEY_InsertionValidation_Date

                + " FROM " + OfflineInsertValidationSQL.TABLE;

        List<String> insertionValidationList = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                // The id is selected but only the date is kept, so two rows give a list of two
                // date strings in cursor order and no ids.
                insertionValidationList.add(cursor.getString(cursor.getColumnIndex(OfflineInsertValidationSQL.KEY_InsertionValidation_Date)));

            } while (cursor.moveToNext());
        }
        // An empty table returns an empty list.
        cursor.close();
        db.close();

        return insertionValidationList;
    }

    // Selecting one insertion validation by id
    public OfflineInsertValidationSQL getInsertionValidationId(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectQuery = "SELECT  " + OfflineInsertValidationSQL.KEY_ID
                + "," + OfflineInsertValidationSQL.KEY_InsertionValidation_Date

                + " FROM " + OfflineInsertValidationSQL.TABLE

                + " WHERE " +
                OfflineInsertValidationSQL.KEY_ID + "=?";// It's a good practice to use parameter ?, instead of concatenate string

        // With no matching row this object is returned with id 0 and a null date rather than null.
        OfflineInsertValidationSQL insertionValidationSQL = new OfflineInsertValidationSQL();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        // Reading the matching row
        if (cursor.moveToFirst()) {
            // If several rows matched, the last one read would be kept.
            do {

                insertionValidationSQL.insertionValidationId = cursor.getInt(cursor.getColumnIndex(OfflineInsertValidationSQL.KEY_ID));
                insertionValidationSQL.insertionValidationDate = cursor.getString(cursor.getColumnIndex(OfflineInsertValidationSQL.KEY_InsertionValidation_Date));


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return insertionValidationSQL;
    }
}

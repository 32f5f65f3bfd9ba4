/*
 * Reads and writes rows of the bird sale stock table in the app's local SQLite database. Each
 * method except deleteAllrecord opens a database from the DBHelper built in the constructor and
 * closes it before returning; deleteAllrecord opens and closes through the DatabaseManager
 * singleton instead. Rows go in as AvailableBirdSaleStockSQL objects whose column names come from
 * that class's constants. The list queries hand rows back as AvailableBirdSaleList items carrying
 * the id as text, while the id lookup returns an AvailableBirdSaleStockSQL.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.webkit.ConsoleMessage;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.AvailableBirdSaleList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class AvailableBirdSaleStockValueSQL {
    /**
     * Built once per instance; every method but deleteAllrecord gets its database from this
     * helper.
     */
    private DBHelper dbHelper;

    /**
     * The context is handed on to DBHelper and is not kept by this class.
     */
    public AvailableBirdSaleStockValueSQL(Context context) {
        dbHelper = new DBHelper(context);
    }

    // Insert Value
    public int insert(AvailableBirdSaleStockSQL availableBirdSaleStockSQL) {
        // The id column is never put into the values, so the database assigns the new row's id,
        // and that id is what this method returns.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm, availableBirdSaleStockSQL.availableBirdSaleStockFarm);
        values.put(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm_Code, availableBirdSaleStockSQL.availableBirdSaleStockFarmCode);
        values.put(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Flock, availableBirdSaleStockSQL.availableBirdSaleStockFlock);
        values.put(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Stock, availableBirdSaleStockSQL.availableBirdSaleStock);

        // SQLiteDatabase.insert gives -1 when the row cannot be written; the long is narrowed to
        // int, so a new id of 5 comes back as 5 and a failure as -1.
        long availableBirdSaleStock_id = db.insert(AvailableBirdSaleStockSQL.TABLE, null, values);
        // The id is already held in a local, so the connection can be closed before returning it.
        db.close(); // Closing database connection
        return (int) (availableBirdSaleStock_id);
    }


    //Delete Value
    public void delete(int availableBirdSaleStock_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes rows whose id equals the argument, passed as a bound value rather than spliced
        // into the SQL; an id that matches nothing deletes nothing and raises no error.
        db.delete(AvailableBirdSaleStockSQL.TABLE, AvailableBirdSaleStockSQL.KEY_ID + "= ?", new String[]{String.valueOf(availableBirdSaleStock_id)});
        db.close();
    }

    //Remove All record
    public void deleteAllrecord() {
        // A null where clause makes SQLite delete every row while the table itself stays; closing
        // goes through the same DatabaseManager instance that opened it, not through dbHelper.
        DatabaseManager.getInstance().openDatabase().delete(AvailableBirdSaleStockSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }


    //Update Value
    public void update(AvailableBirdSaleStockSQL availableBirdSaleStockSQL) {
        // All four data columns are overwritten, so a null field on the object writes NULL; the
        // row is chosen by availableBirdSaleStockId, and a fresh object's id of 0 matches only a
        // row whose id is 0.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm, availableBirdSaleStockSQL.availableBirdSaleStockFarm);
        values.put(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm_Code, availableBirdSaleStockSQL.availableBirdSaleStockFarmCode);
        values.put(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Flock, availableBirdSaleStockSQL.availableBirdSaleStockFlock);
        values.put(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Stock, availableBirdSaleStockSQL.availableBirdSaleStock);

        // Updating row
        db.update(AvailableBirdSaleStockSQL.TABLE, values, AvailableBirdSaleStockSQL.KEY_ID + "= ?", new String[]{String.valueOf(availableBirdSaleStockSQL.availableBirdSaleStockId)});
        // The count of changed rows from db.update is not used, so a call that matches no row
        // passes silently.
        db.close();
    }

    // Get all bird sale stock rows
    public List<AvailableBirdSaleList> getAvailableBirdStockList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Columns are listed by name, and getColumnIndexOrThrow below throws if one is missing
        // from the result instead of yielding -1.
        String selectQuery = "SELECT  " + AvailableBirdSaleStockSQL.KEY_ID + ","
                + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm + "," + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm_Code + "," + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Flock
                + "," + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Stock
                + " FROM " + AvailableBirdSaleStockSQL.TABLE;

        List<AvailableBirdSaleList> availableBirdSaleLists = new ArrayList<AvailableBirdSaleList>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        StringBuffer str = new StringBuffer();
        // One holder object is reused for every row; its values are copied into a new
        // AvailableBirdSaleList each time, so the returned items do not share state.
        AvailableBirdSaleStockSQL availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
            // returned.
            do {
                AvailableBirdSaleList availableBirdSaleList = new AvailableBirdSaleList();
                availableBirdSaleStockSQL.availableBirdSaleStockId = cursor.getInt(cursor.getColumnIndexOrThrow(AvailableBirdSaleStockSQL.KEY_ID));
                availableBirdSaleStockSQL.availableBirdSaleStockFarm = cursor.getString(cursor.getColumnIndexOrThrow(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm));
                availableBirdSaleStockSQL.availableBirdSaleStockFarmCode = cursor.getString(cursor.getColumnIndexOrThrow(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm_Code));
                availableBirdSaleStockSQL.availableBirdSaleStockFlock = cursor.getString(cursor.getColumnIndexOrThrow(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Flock));
                availableBirdSaleStockSQL.availableBirdSaleStock = cursor.getString(cursor.getColumnIndexOrThrow(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Stock));

                // The integer id is stored as text in the list item, e.g. 12 becomes "12".
                availableBirdSaleList.setAvailableBirdSaleId(String.valueOf(availableBirdSaleStockSQL.availableBirdSaleStockId));
                availableBirdSaleList.setAvailableBirdSaleFarm(availableBirdSaleStockSQL.availableBirdSaleStockFarm);
                availableBirdSaleList.setAvailableBirdSaleFarmCode(availableBirdSaleStockSQL.availableBirdSaleStockFarmCode);
                availableBirdSaleList.setAvailableBirdSaleFlock(availableBirdSaleStockSQL.availableBirdSaleStockFlock);
                availableBirdSaleList.setAvailableBirdSaleStock(availableBirdSaleStockSQL.availableBirdSaleStock);


                // Adding row to list
                availableBirdSaleLists.add(availableBirdSaleList);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        // By this point every row has been copied out, and the cursor is closed before its
        // database.
        db.close();
        // returning list
        return availableBirdSaleLists;
    }

    // Get rows by farm and flock
    public List<AvailableBirdSaleList> getAvailableBirdStockListByFarmAndFlock(String farm, String flock) {
        List<AvailableBirdSaleList> availableBirdSaleListArrayList = new ArrayList<>();
        // Farm and flock are bound to the two placeholders in that order, and each must equal the
        // stored text exactly for a row to match.
        String selectQuery = "SELECT  * FROM " + AvailableBirdSaleStockSQL.TABLE + " where " + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm + " = ? AND " + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Flock + " = ?" ;
        // Logs the SQL with its placeholders at error level; the bound farm and flock values are
        // not in the logged text.
        Log.e(String.valueOf(ConsoleMessage.MessageLevel.LOG), selectQuery);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{farm,flock});
        AvailableBirdSaleStockSQL availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        if (c.moveToFirst()) {
            do {
                AvailableBirdSaleList availableBirdSaleList = new AvailableBirdSaleList();
                // With SELECT * the columns are found through getColumnIndex; the id is read with
                // getString, so a stored 12 arrives as "12", the same form the full list produces.
                availableBirdSaleList.setAvailableBirdSaleId(c.getString(c.getColumnIndex(AvailableBirdSaleStockSQL.KEY_ID)));
                availableBirdSaleList.setAvailableBirdSaleFarm(c.getString(c.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm)));
                availableBirdSaleList.setAvailableBirdSaleFarmCode(c.getString(c.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm_Code)));
                availableBirdSaleList.setAvailableBirdSaleFlock(c.getString(c.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Flock)));
                availableBirdSaleList.setAvailableBirdSaleStock(c.getString(c.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Stock)));

                availableBirdSaleListArrayList.add(availableBirdSaleList);
            } while (c.moveToNext());
        }
        // The cursor is closed before the database, after every matching row has been copied.
        c.close();
        db.close();
        return availableBirdSaleListArrayList;
    }

    /**
     * Same as getAvailableBirdStockListByFarmAndFlock, but filtered on farm only. Returns an empty
     * list when no row matches.
     */
    public List<AvailableBirdSaleList> getAvailableBirdStockListByFarm(String farm) {
        List<AvailableBirdSaleList> availableBirdSaleListArrayList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + AvailableBirdSaleStockSQL.TABLE + " where " + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm + " = ?";
        Log.e(String.valueOf(ConsoleMessage.MessageLevel.LOG), selectQuery);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Only the farm is bound, so rows for every flock of that farm come back.
        Cursor c = db.rawQuery(selectQuery, new String[]{farm});
        AvailableBirdSaleStockSQL availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        if (c.moveToFirst()) {
            do {
                AvailableBirdSaleList availableBirdSaleList = new AvailableBirdSaleList();
                // Same mapping as the farm-and-flock query, with the id read straight out as text.
                availableBirdSaleList.setAvailableBirdSaleId(c.getString(c.getColumnIndex(AvailableBirdSaleStockSQL.KEY_ID)));
                availableBirdSaleList.setAvailableBirdSaleFarm(c.getString(c.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm)));
                availableBirdSaleList.setAvailableBirdSaleFarmCode(c.getString(c.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm_Code)));
                availableBirdSaleList.setAvailableBirdSaleFlock(c.getString(c.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Flock)));
                availableBirdSaleList.setAvailableBirdSaleStock(c.getString(c.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Stock)));

                availableBirdSaleListArrayList.add(availableBirdSaleList);
            } while (c.moveToNext());
        }
        // Both the cursor and the connection are closed before the list is handed back.
        c.close();
        db.close();
        return availableBirdSaleListArrayList;
    }

    /**
     * Returns a new object even when no row matches; then the id stays 0 and the text fields stay
     * null, so a caller can spot a miss by comparing the id with the one asked for.
     */
    public AvailableBirdSaleStockSQL getAvailableBirdSaleStockById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " + AvailableBirdSaleStockSQL.KEY_ID + ","
                + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm+ "," + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm_Code
                + "," + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Flock+ "," + AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Stock+
                " FROM " + AvailableBirdSaleStockSQL.TABLE
                + " WHERE " + AvailableBirdSaleStockSQL.KEY_ID + "=?";

        AvailableBirdSaleStockSQL availableBirdSaleStockSQL = new AvailableBirdSaleStockSQL();
        // The id is turned into a string to be bound to the single placeholder.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});
        // reading matching rows into the returned object
        if (cursor.moveToFirst()) {
            // Each row read overwrites the same fields, so if more than one row matched, the last
            // one read would be kept.
            do {
                availableBirdSaleStockSQL.availableBirdSaleStockId = cursor.getInt(cursor.getColumnIndex(AvailableBirdSaleStockSQL.KEY_ID));
                availableBirdSaleStockSQL.availableBirdSaleStockFarm = cursor.getString(cursor.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm));
                availableBirdSaleStockSQL.availableBirdSaleStockFarmCode = cursor.getString(cursor.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Farm_Code));
                availableBirdSaleStockSQL.availableBirdSaleStockFlock = cursor.getString(cursor.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Flock));
                availableBirdSaleStockSQL.availableBirdSaleStock = cursor.getString(cursor.getColumnIndex(AvailableBirdSaleStockSQL.KEY_AvailableBirdSaleStock_Stock));

            } while (cursor.moveToNext());
        }
        // The returned object holds plain copies of the values, so it stays usable after the
        // cursor and database close.
        cursor.close();
        db.close();
        return availableBirdSaleStockSQL;
    }
}

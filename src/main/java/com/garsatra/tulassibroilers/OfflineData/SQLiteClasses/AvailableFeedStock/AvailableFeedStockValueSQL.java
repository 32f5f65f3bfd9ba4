/*
 * Reads and writes rows of the feed stock table in the app's local SQLite database. Each method
 * except deleteAllrecord opens a database from the DBHelper made in the constructor and closes it
 * before returning, while deleteAllrecord opens and closes through the DatabaseManager singleton.
 * Rows are written from AvailableFeedStockSQL objects using that class's column constants. The
 * list queries return AvailableFeedStockList items with the id as text, and the id lookup returns
 * an AvailableFeedStockSQL.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableFeedStock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.webkit.ConsoleMessage;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.AvailableFeedStockList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class AvailableFeedStockValueSQL {
    /**
     * Built once per instance; every method but deleteAllrecord gets its database from this
     * helper.
     */
    private DBHelper dbHelper;

    /**
     * The context is only passed on to DBHelper and is not kept here.
     */
    public AvailableFeedStockValueSQL(Context context) {
        dbHelper = new DBHelper(context);
    }

    // Insert Value
    public int insert(AvailableFeedStockSQL availableFeedStockSQL) {
        // The id column is left out of the values, so the database assigns it and the new id is
        // returned.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm, availableFeedStockSQL.availableFeedStockFarm);
        values.put(AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm_Code, availableFeedStockSQL.availableFeedStockFarmCode);
        values.put(AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Code, availableFeedStockSQL.availableFeedStockItemCode);
        values.put(AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Description, availableFeedStockSQL.availableFeedStockItemDescription);
        values.put(AvailableFeedStockSQL.KEY_AvailableFeedStock_Stock, availableFeedStockSQL.availableFeedStockStock);

        // SQLiteDatabase.insert gives -1 on failure; after the cast to int a new id of 8 returns 8
        // and a failure returns -1.
        long availableFeedStock_id = db.insert(AvailableFeedStockSQL.TABLE, null, values);
        db.close(); // Closing database connection
        return (int) (availableFeedStock_id);
    }


    //Delete Value
    public void delete(int availableFeedStock_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deletes rows whose id equals the bound argument; an id with no row removes nothing and
        // raises no error.
        db.delete(AvailableFeedStockSQL.TABLE, AvailableFeedStockSQL.KEY_ID + "= ?", new String[]{String.valueOf(availableFeedStock_id)});
        db.close();
    }

    //Remove All record
    public void deleteAllrecord() {
        // A null where clause deletes every row but keeps the table; the close is sent to the same
        // DatabaseManager instance that opened the database.
        DatabaseManager.getInstance().openDatabase().delete(AvailableFeedStockSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }


    //Update Value
    public void update(AvailableFeedStockSQL availableFeedStockSQL) {
        // All five data columns are replaced, so a null field writes NULL; the row is picked by
        // availableFeedStockId, which is 0 on a fresh object.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm, availableFeedStockSQL.availableFeedStockFarm);
        values.put(AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm_Code, availableFeedStockSQL.availableFeedStockFarmCode);
        values.put(AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Code, availableFeedStockSQL.availableFeedStockItemCode);
        values.put(AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Description, availableFeedStockSQL.availableFeedStockItemDescription);
        values.put(AvailableFeedStockSQL.KEY_AvailableFeedStock_Stock, availableFeedStockSQL.availableFeedStockStock);

        // Updating row
        db.update(AvailableFeedStockSQL.TABLE, values, AvailableFeedStockSQL.KEY_ID + "= ?", new String[]{String.valueOf(availableFeedStockSQL.availableFeedStockId)});
        // The count of updated rows is ignored, so an id with no row changes nothing and reports
        // nothing.
        db.close();
    }

    // Get all feed stock rows
    public List<AvailableFeedStockList> getAvailableFeedStockList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Every column is named, and getColumnIndexOrThrow below throws if one of them is absent
        // rather than yielding -1.
        String selectQuery = "SELECT  " + AvailableFeedStockSQL.KEY_ID + ","
                + AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm + "," + AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm_Code + "," + AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Code
                + "," + AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Description+ "," + AvailableFeedStockSQL.KEY_AvailableFeedStock_Stock
                + " FROM " + AvailableFeedStockSQL.TABLE;

        List<AvailableFeedStockList> availableFeedStockLists = new ArrayList<AvailableFeedStockList>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        StringBuffer str = new StringBuffer();
        // One holder is reused across rows, but each row's values are copied into a fresh
        // AvailableFeedStockList, so the list items stay separate.
        AvailableFeedStockSQL availableFeedStockSQL = new AvailableFeedStockSQL();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // Only reached when moveToFirst found a row; an empty table gives back an empty list.
            do {
                AvailableFeedStockList availableFeedStockList = new AvailableFeedStockList();
                availableFeedStockSQL.availableFeedStockId = cursor.getInt(cursor.getColumnIndexOrThrow(AvailableFeedStockSQL.KEY_ID));
                availableFeedStockSQL.availableFeedStockFarm = cursor.getString(cursor.getColumnIndexOrThrow(AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm));
                availableFeedStockSQL.availableFeedStockFarmCode = cursor.getString(cursor.getColumnIndexOrThrow(AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm_Code));
                availableFeedStockSQL.availableFeedStockItemCode = cursor.getString(cursor.getColumnIndexOrThrow(AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Code));
                availableFeedStockSQL.availableFeedStockItemDescription = cursor.getString(cursor.getColumnIndexOrThrow(AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Description));
                availableFeedStockSQL.availableFeedStockStock = cursor.getString(cursor.getColumnIndexOrThrow(AvailableFeedStockSQL.KEY_AvailableFeedStock_Stock));

                // The integer id becomes text in the list item, e.g. 8 becomes "8".
                availableFeedStockList.setAvailableFeedStockId(String.valueOf(availableFeedStockSQL.availableFeedStockId));
                availableFeedStockList.setAvailableFeedStockFarm(availableFeedStockSQL.availableFeedStockFarm);
                availableFeedStockList.setAvailableFeedStockFarmCode(availableFeedStockSQL.availableFeedStockFarmCode);
                availableFeedStockList.setAvailableFeedStockItemCode(availableFeedStockSQL.availableFeedStockItemCode);
                availableFeedStockList.setAvailableFeedStockItemDescription(availableFeedStockSQL.availableFeedStockItemDescription);
                availableFeedStockList.setAvailableFeedStockStock(availableFeedStockSQL.availableFeedStockStock);


                // Adding row to list
                availableFeedStockLists.add(availableFeedStockList);
            } while (cursor.moveToNext());
        }
        // closing connection
        cursor.close();
        // All rows are copied out before the cursor and then the database are closed.
        db.close();
        // returning list
        return availableFeedStockLists;
    }

    // Get rows by farm and feed type
    public List<AvailableFeedStockList> getAvailableFeedStockListByFarmAndFeedType(String farm, String feedType) {
        List<AvailableFeedStockList> availableFeedStockListArrayList = new ArrayList<>();
        // The feed type argument is compared with the item description column, not the item code,
        // so callers must pass the description text; both values are bound in the order farm, then
        // feed type.
        String selectQuery = "SELECT  * FROM " + AvailableFeedStockSQL.TABLE + " where " + AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm + " = ? AND " + AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Description + " = ?" ;
        // Logs only the SQL with placeholders, at error level; the bound values do not appear.
        Log.e(String.valueOf(ConsoleMessage.MessageLevel.LOG), selectQuery);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{farm,feedType});
        AvailableFeedStockSQL availableFeedStockSQL = new AvailableFeedStockSQL();
        if (c.moveToFirst()) {
            do {
                AvailableFeedStockList availableFeedStockList = new AvailableFeedStockList();
                // With SELECT * the columns are found through getColumnIndex, and reading the id
                // with getString yields it as text, e.g. "8", the same form the full list uses.
                availableFeedStockList.setAvailableFeedStockId(c.getString(c.getColumnIndex(AvailableFeedStockSQL.KEY_ID)));
                availableFeedStockList.setAvailableFeedStockFarm(c.getString(c.getColumnIndex(AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm)));
                availableFeedStockList.setAvailableFeedStockFarmCode(c.getString(c.getColumnIndex(AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm_Code)));
                availableFeedStockList.setAvailableFeedStockItemCode(c.getString(c.getColumnIndex(AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Code)));
                availableFeedStockList.setAvailableFeedStockItemDescription(c.getString(c.getColumnIndex(AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Description)));
                availableFeedStockList.setAvailableFeedStockStock(c.getString(c.getColumnIndex(AvailableFeedStockSQL.KEY_AvailableFeedStock_Stock)));

                availableFeedStockListArrayList.add(availableFeedStockList);
            } while (c.moveToNext());
        }
        // The cursor is closed first, then the database, once every matching row is copied.
        c.close();
        db.close();
        return availableFeedStockListArrayList;
    }

    /**
     * Returns a new object even when no row has this id; then the id stays 0 and the text fields
     * stay null, so a caller can detect a miss by checking the id.
     */
    public AvailableFeedStockSQL getAvailableFeedStockById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " + AvailableFeedStockSQL.KEY_ID + ","
                + AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm+ "," + AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm_Code
                + "," + AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Code+ "," + AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Description
                + "," + AvailableFeedStockSQL.KEY_AvailableFeedStock_Stock+
                " FROM " + AvailableFeedStockSQL.TABLE
                + " WHERE " + AvailableFeedStockSQL.KEY_ID + "=?";

        AvailableFeedStockSQL availableFeedStockSQL = new AvailableFeedStockSQL();
        // The int id is turned into a string to fill the single placeholder.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});
        // reading matching rows into the returned object
        if (cursor.moveToFirst()) {
            // Each matching row overwrites the same fields, so with several matches the last row
            // read is the one returned.
            do {
                availableFeedStockSQL.availableFeedStockId = cursor.getInt(cursor.getColumnIndex(AvailableFeedStockSQL.KEY_ID));
                availableFeedStockSQL.availableFeedStockFarm = cursor.getString(cursor.getColumnIndex(AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm));
                availableFeedStockSQL.availableFeedStockFarmCode = cursor.getString(cursor.getColumnIndex(AvailableFeedStockSQL.KEY_AvailableFeedStock_Farm_Code));
                availableFeedStockSQL.availableFeedStockItemCode = cursor.getString(cursor.getColumnIndex(AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Code));
                availableFeedStockSQL.availableFeedStockItemDescription = cursor.getString(cursor.getColumnIndex(AvailableFeedStockSQL.KEY_AvailableFeedStock_Item_Description));
                availableFeedStockSQL.availableFeedStockStock = cursor.getString(cursor.getColumnIndex(AvailableFeedStockSQL.KEY_AvailableFeedStock_Stock));

            } while (cursor.moveToNext());
        }
        // The object holds copied values, so it is still valid after the cursor and database are
        // closed.
        cursor.close();
        db.close();
        return availableFeedStockSQL;
    }
}

/*
 * Reads and writes rows of the AvailableMedVacStock table on the device. The constructor makes a
 * DBHelper, and every method except deleteAllrecord opens a handle from it and closes that handle
 * before returning. deleteAllrecord goes through the shared DatabaseManager instead. Writes copy
 * the five data fields of an AvailableMedVacStockSQL into ContentValues. Reads copy cursor columns
 * into AvailableMedVacStockList items, with the id as a string, or fill one
 * AvailableMedVacStockSQL for a lookup by id.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableMedVacStock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.webkit.ConsoleMessage;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.AvailableMedVacStockList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class AvailableMedVacStockValueSQL {
    private DBHelper dbHelper;
    public AvailableMedVacStockValueSQL(Context context) {
        dbHelper = new DBHelper(context);
    }
    // Insert record
    public int insert(AvailableMedVacStockSQL availableMedVacStockSQL) {
        // The id field of the argument is never written. The value returned is the row ID that
        // SQLiteDatabase.insert reports, cast to int, or -1 when the insert fails.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AvailableMedVacStockSQL.KEY_MedVacStock_Farm, availableMedVacStockSQL.availableMedVacStockFarm);
        values.put(AvailableMedVacStockSQL.KEY_MedVacStock_Farm_Code, availableMedVacStockSQL.availableMedVacStockFarmCode);
        values.put(AvailableMedVacStockSQL.KEY_MedVacStock_Item_Code, availableMedVacStockSQL.availableMedVacStockItemCode);
        values.put(AvailableMedVacStockSQL.KEY_MedVacStock_Item_Description, availableMedVacStockSQL.availableMedVacStockItemDescription);
        // Fields left null are stored as SQL NULL, because ContentValues keeps a key whose value
        // is null.
        values.put(AvailableMedVacStockSQL.KEY_MedVacStock_Stock, availableMedVacStockSQL.availableMedVacStock);
        // Inserting Row
        long availableMedVacStock_id = db.insert(AvailableMedVacStockSQL.TABLE, null, values);
        db.close(); // Closing database connection
        return (int) availableMedVacStock_id;
    }

    // Delete record
    public void delete(int availableMedVacStock_id) {
        // Removes the row whose id equals the argument, which is bound as a parameter. An id with
        // no matching row deletes nothing and raises no error.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deleting Row
        db.delete(AvailableMedVacStockSQL.TABLE, AvailableMedVacStockSQL.KEY_ID + "= ?", new String[]{String.valueOf(availableMedVacStock_id)});
        db.close(); // Closing database connection
    }

    public void deleteAllrecord() {
        // A null where clause makes delete remove every row of the table. This path uses the
        // shared DatabaseManager handle rather than dbHelper, so openDatabase and closeDatabase
        // must stay paired.
        DatabaseManager.getInstance().openDatabase().delete(AvailableMedVacStockSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }


    // Update record
    public void update(AvailableMedVacStockSQL availableMedVacStockSQL) {
        // Overwrites all five data columns of the row matched by availableMedVacStockId, writing
        // NULL for unset fields. If no row has that id nothing changes, and the count of affected
        // rows that update returns is dropped.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AvailableMedVacStockSQL.KEY_MedVacStock_Farm, availableMedVacStockSQL.availableMedVacStockFarm);
        values.put(AvailableMedVacStockSQL.KEY_MedVacStock_Farm_Code, availableMedVacStockSQL.availableMedVacStockFarmCode);
        values.put(AvailableMedVacStockSQL.KEY_MedVacStock_Item_Code, availableMedVacStockSQL.availableMedVacStockItemCode);
        values.put(AvailableMedVacStockSQL.KEY_MedVacStock_Item_Description, availableMedVacStockSQL.availableMedVacStockItemDescription);
        values.put(AvailableMedVacStockSQL.KEY_MedVacStock_Stock, availableMedVacStockSQL.availableMedVacStock);
        // updating row
        db.update(AvailableMedVacStockSQL.TABLE, values, AvailableMedVacStockSQL.KEY_ID + "= ?", new String[]{String.valueOf(availableMedVacStockSQL.availableMedVacStockId)});
        db.close(); // Closing database connection
    }
    // Select all available medicine/vaccine stock details from database
    public List<AvailableMedVacStockList> getAvailableMedVacStockList() {
        // Returns every row as an AvailableMedVacStockList in the order the cursor yields them, or
        // an empty list when the table has no rows.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " + AvailableMedVacStockSQL.KEY_ID + "," + AvailableMedVacStockSQL.KEY_MedVacStock_Farm
                + "," + AvailableMedVacStockSQL.KEY_MedVacStock_Farm_Code + "," + AvailableMedVacStockSQL.KEY_MedVacStock_Item_Code + "," + AvailableMedVacStockSQL.KEY_MedVacStock_Item_Description + ","
                + AvailableMedVacStockSQL.KEY_MedVacStock_Stock + " FROM " + AvailableMedVacStockSQL.TABLE;
        List<AvailableMedVacStockList> availableMedVacStockLists = new ArrayList<AvailableMedVacStockList>();

        Cursor cursor = db.rawQuery(selectQuery, null);
        StringBuffer buffer = new StringBuffer();
        // One scratch object is reused for every row. Each row's values are copied into a new
        // AvailableMedVacStockList before the next row overwrites them, so the list items share no
        // state.
        AvailableMedVacStockSQL availableMedVacStockSQL = new AvailableMedVacStockSQL();
        if (cursor.moveToFirst()) {
            do {

                AvailableMedVacStockList availableMedVacStockList = new AvailableMedVacStockList();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from
                // the result. The SELECT above names all six columns, so each of these lookups
                // finds its column.
                availableMedVacStockSQL.availableMedVacStockId = cursor.getInt(cursor.getColumnIndexOrThrow(AvailableMedVacStockSQL.KEY_ID));
                availableMedVacStockSQL.availableMedVacStockFarm = cursor.getString(cursor.getColumnIndexOrThrow(AvailableMedVacStockSQL.KEY_MedVacStock_Farm));
                availableMedVacStockSQL.availableMedVacStockFarmCode = cursor.getString(cursor.getColumnIndexOrThrow(AvailableMedVacStockSQL.KEY_MedVacStock_Farm_Code));
                availableMedVacStockSQL.availableMedVacStockItemCode = cursor.getString(cursor.getColumnIndexOrThrow(AvailableMedVacStockSQL.KEY_MedVacStock_Item_Code));
                availableMedVacStockSQL.availableMedVacStockItemDescription = cursor.getString(cursor.getColumnIndexOrThrow(AvailableMedVacStockSQL.KEY_MedVacStock_Item_Description));
                availableMedVacStockSQL.availableMedVacStock = cursor.getString(cursor.getColumnIndexOrThrow(AvailableMedVacStockSQL.KEY_MedVacStock_Stock));

                // The integer id becomes text here, for example 12 becomes "12", because the
                // setter takes a String.
                availableMedVacStockList.setAvailableMedVacId(String.valueOf(availableMedVacStockSQL.availableMedVacStockId));
                availableMedVacStockList.setAvailableMedVacFarm(availableMedVacStockSQL.availableMedVacStockFarm);
                availableMedVacStockList.setAvailableMedVacFarmCode(availableMedVacStockSQL.availableMedVacStockFarmCode);
                availableMedVacStockList.setAvailableMedVacItemCode(availableMedVacStockSQL.availableMedVacStockItemCode);
                availableMedVacStockList.setAvailableMedVacItemDescription(availableMedVacStockSQL.availableMedVacStockItemDescription);
                availableMedVacStockList.setAvailableMedVacStock(availableMedVacStockSQL.availableMedVacStock);

                availableMedVacStockLists.add(availableMedVacStockList);
            } while (cursor.moveToNext());
        }
        // The cursor and the database are closed only after every row is copied, so the returned
        // list does not depend on either.
        cursor.close();
        db.close();
        return availableMedVacStockLists;
    }

    /**
     * Matches rows by the farm column, not the farm code column, and by item code; the parameter
     * named code is bound to the item code. Both values are bound as arguments and compared as
     * exact strings, and no match gives an empty list.
     */
    public List<AvailableMedVacStockList> getAvailableMedVacStockListByFarmAndCode(String farm, String code) {
        List<AvailableMedVacStockList> availableMedVacStockListList = new ArrayList<AvailableMedVacStockList>();
        String selectQuery = "SELECT  * FROM " + AvailableMedVacStockSQL.TABLE
                + " where " + AvailableMedVacStockSQL.KEY_MedVacStock_Farm + " = ?" +
                " AND " + AvailableMedVacStockSQL.KEY_MedVacStock_Item_Code + " = ?" ;

        // Logs only the SQL with its ? placeholders, not the bound values, at error level under
        // the tag "LOG".
        Log.e(String.valueOf(ConsoleMessage.MessageLevel.LOG), selectQuery);

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{ farm, code
        });

        AvailableMedVacStockSQL availableMedVacStockSQL = new AvailableMedVacStockSQL();
        if (c.moveToFirst()) {
            do {
                AvailableMedVacStockList availableMedVacStockList = new AvailableMedVacStockList();

                // SELECT * returns every column, so getColumnIndex finds each one. The id is read
                // directly as text here, not through getInt as in getAvailableMedVacStockList.
                availableMedVacStockList.setAvailableMedVacId((c.getString(c.getColumnIndex(AvailableMedVacStockSQL.KEY_ID))));
                availableMedVacStockList.setAvailableMedVacFarm((c.getString(c.getColumnIndex(AvailableMedVacStockSQL.KEY_MedVacStock_Farm))));
                availableMedVacStockList.setAvailableMedVacFarmCode((c.getString(c.getColumnIndex(AvailableMedVacStockSQL.KEY_MedVacStock_Farm_Code))));
                availableMedVacStockList.setAvailableMedVacItemCode((c.getString(c.getColumnIndex(AvailableMedVacStockSQL.KEY_MedVacStock_Item_Code))));
                availableMedVacStockList.setAvailableMedVacItemDescription((c.getString(c.getColumnIndex(AvailableMedVacStockSQL.KEY_MedVacStock_Item_Description))));
                availableMedVacStockList.setAvailableMedVacStock((c.getString(c.getColumnIndex(AvailableMedVacStockSQL.KEY_MedVacStock_Stock))));
                availableMedVacStockListList.add(availableMedVacStockList);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return availableMedVacStockListList;
    }
    /**
     * Returns one row as an AvailableMedVacStockSQL. When no row has this id, the object keeps its
     * defaults: availableMedVacStockId 0 and all strings null. For example, asking for id 7 in an
     * empty table yields id 0 and a null farm.
     */
    public AvailableMedVacStockSQL getAvailableMedVacStockById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " + AvailableMedVacStockSQL.KEY_ID + "," + AvailableMedVacStockSQL.KEY_MedVacStock_Farm
                + "," + AvailableMedVacStockSQL.KEY_MedVacStock_Farm_Code + "," + AvailableMedVacStockSQL.KEY_MedVacStock_Item_Code + "," + AvailableMedVacStockSQL.KEY_MedVacStock_Item_Description + ","
                + AvailableMedVacStockSQL.KEY_MedVacStock_Stock + " FROM " + AvailableMedVacStockSQL.TABLE
                + " WHERE " + AvailableMedVacStockSQL.KEY_ID + "=?";
        AvailableMedVacStockSQL  availableMedVacStockSQL = new AvailableMedVacStockSQL ();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});
        // If more than one row matched, each pass overwrites the same object, so the last row's
        // values would remain.
        if (cursor.moveToFirst()) {
            do {

                availableMedVacStockSQL.availableMedVacStockId = cursor.getInt(cursor.getColumnIndex(AvailableMedVacStockSQL.KEY_ID));
                availableMedVacStockSQL.availableMedVacStockFarm = cursor.getString(cursor.getColumnIndex(AvailableMedVacStockSQL.KEY_MedVacStock_Farm));
                availableMedVacStockSQL.availableMedVacStockFarmCode = cursor.getString(cursor.getColumnIndex(AvailableMedVacStockSQL.KEY_MedVacStock_Farm_Code));
                availableMedVacStockSQL.availableMedVacStockItemCode = cursor.getString(cursor.getColumnIndex(AvailableMedVacStockSQL.KEY_MedVacStock_Item_Code));
                availableMedVacStockSQL.availableMedVacStockItemDescription = cursor.getString(cursor.getColumnIndex(AvailableMedVacStockSQL.KEY_MedVacStock_Item_Description));
                availableMedVacStockSQL.availableMedVacStock = cursor.getString(cursor.getColumnIndex(AvailableMedVacStockSQL.KEY_MedVacStock_Stock));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return availableMedVacStockSQL;
    }

}

/*
 * Reads and writes rows of the local SQLite Warehouses table using the names declared in
 * Warehouses. Most methods open a database from the helper built in the constructor and close it
 * before returning. insertMany stores a whole downloaded list in one transaction, and
 * deleteAllrecord uses the shared DatabaseManager instead. Only warehousesValue is ever written,
 * so ids come from the table, and reads give back plain value strings or one Warehouses object.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.Warehouses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouse.FarmWarehouseSuccessData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class WarehousesValue {
    /**
     * Built once per instance; every method except deleteAllrecord opens its database through it.
     */
    private DBHelper dbHelper;

    public WarehousesValue(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * Stores only the value; the returned id is the new row id cast to int, or -1 if SQLite
     * reports a failed insert.
     */
    public int insert(Warehouses warehouses) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Warehouses.KEY_Warehouses, warehouses.warehousesValue); // Warehouses Name
        // Inserting Row
        long warehouses_id = db.insert(Warehouses.TABLE, null, values);
        db.close();
        return (int) warehouses_id;    }


    /**
     * Adds each item's farmwarehouse text in list order inside one transaction, so a throw on any
     * item leaves the table as it was before the call.
     */
    public void insertMany (List<FarmWarehouseSuccessData> farmwarehouse) {
        List<Warehouses> warehouses = new ArrayList<>();
        // OR REPLACE matters only when a row breaks a table constraint, in which case the clashing
        // row is deleted and the new one inserted; otherwise each item just adds a row.
        String INSERT_WAREHOUSES = "INSERT or REPLACE INTO Warehouses(warehousesValue) values(?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        for (int i = 0; i < farmwarehouse.size(); i++) {
            SQLiteStatement query = db.compileStatement(INSERT_WAREHOUSES);
            String WarehousesList = "";
            // bindString rejects null, so a missing value is stored as an empty string.
            if (farmwarehouse.get(i).getFarmwarehouse() != null) {
                WarehousesList = farmwarehouse.get(i).getFarmwarehouse();
            }
            query.bindString(1, WarehousesList);
            query.executeInsert();
            query.clearBindings();
            query.close();
        }
        // Commits the batch; an exception skips this and endTransaction rolls everything back.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes the row with this warehousesId; an id with no row removes nothing.
     */
    public void delete(int warehouses_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Deleting Row
        db.delete(Warehouses.TABLE, Warehouses.KEY_ID + "= ?", new String[]{String.valueOf(warehouses_id)});
        db.close();
    }

    /**
     * Clears every row through the shared DatabaseManager, matching its openDatabase with
     * closeDatabase.
     */
    public void deleteAllrecord() {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete(Warehouses.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Locates the row by warehouses_ID and rewrites only warehousesValue; an unmatched id changes
     * nothing.
     */
    public void update(Warehouses warehouses) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Warehouses.KEY_Warehouses, warehouses.warehousesValue);

        db.update(Warehouses.TABLE, values, Warehouses.KEY_ID + "= ?", new String[]{String.valueOf(warehouses.warehouses_ID)});
        db.close(); // Closing database connection
    }

    /**
     * Returns each row's value in cursor order, read by column name; an empty table yields an
     * empty list.
     */
    public List<String> getWarehousesList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  warehousesId,warehousesValue FROM Warehouses";

        List<String> warehousesList = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                warehousesList.add(cursor.getString(cursor.getColumnIndex(Warehouses.KEY_Warehouses)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return warehousesList;
    }

    /**
     * With no match the returned object keeps id 0 and a null value, so callers cannot tell a
     * missing row from the object alone; if several rows matched, the last one read fills it.
     */
    public Warehouses getWarehousesById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  warehousesId,warehousesValue FROM Warehouses WHERE warehousesId=?";

        Warehouses w = new Warehouses();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        // looping through all matching rows
        if (cursor.moveToFirst()) {
            do {
                w.warehouses_ID = cursor.getInt(cursor.getColumnIndex(Warehouses.KEY_ID));
                w.warehousesValue = cursor.getString(cursor.getColumnIndex(Warehouses.KEY_Warehouses));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return w;
    }
}

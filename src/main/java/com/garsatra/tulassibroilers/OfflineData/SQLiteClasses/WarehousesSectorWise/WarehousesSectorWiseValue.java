/*
 * Reads and writes rows of the local SQLite WarehousesSectorWise table using the names declared in
 * WarehousesSectorWise. Most methods open a database from the helper built in the constructor and
 * close it before returning. insertMany copies the farmwarehouse text of each sector-wise download
 * item into the table within one transaction, and deleteAllrecord uses the shared DatabaseManager
 * instead of the helper. Only the value column is written, so ids come from the table, and reads
 * return value strings or a single WarehousesSectorWise.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.WarehousesSectorWise;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouseSectorWise.FarmWarehouseSectorWiseSuccessData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class WarehousesSectorWiseValue {
    /**
     * Created once per instance; all methods except deleteAllrecord get their database from it.
     */
    private DBHelper dbHelper;

    public WarehousesSectorWiseValue(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * Writes just warehousesSectorWiseValue; returns the new row id cast to int, or -1 when SQLite
     * reports the insert failed.
     */
    public int insert(WarehousesSectorWise warehousesSectorWise) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(WarehousesSectorWise.KEY_WarehousesSectorWise, warehousesSectorWise.warehousesSectorWiseValue); // Warehouses Name
        // Inserting Row
        long warehouses_id = db.insert(WarehousesSectorWise.TABLE, null, values);
        db.close();
        return (int) warehouses_id;    }


    /**
     * Inserts one row per item in list order inside a single transaction, so either all items are
     * stored or, if any insert throws, none are; an empty list commits nothing.
     */
    public void insertMany (List<FarmWarehouseSectorWiseSuccessData> farmwarehouseSectorWise) {
        List<WarehousesSectorWise> warehousesSectorWise = new ArrayList<>();
        // OR REPLACE has an effect only if a row violates a table constraint, where the clashing
        // row is removed before the new one goes in; otherwise every item appends a row.
        String INSERT_WAREHOUSESSECTORWISE = "INSERT or REPLACE INTO WarehousesSectorWise(warehousesSectorWiseValue) values(?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        for (int i = 0; i < farmwarehouseSectorWise.size(); i++) {
            // Each item compiles its own statement, which is closed before the next iteration.
            SQLiteStatement query = db.compileStatement(INSERT_WAREHOUSESSECTORWISE);
            String WarehousesList = "";
            // The value comes from getFarmwarehouse; bindString rejects null, so a missing one is
            // bound as an empty string.
            if (farmwarehouseSectorWise.get(i).getFarmwarehouse() != null) {
                WarehousesList = farmwarehouseSectorWise.get(i).getFarmwarehouse();
            }
            query.bindString(1, WarehousesList);
            query.executeInsert();
            query.clearBindings();
            query.close();
        }
        // Reaching this marks the batch for commit; an exception skips it and endTransaction rolls
        // back every row inserted so far.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes the row whose warehousesSectorWiseId equals the argument; an id with no row deletes
     * nothing.
     */
    public void delete(int warehouses_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Deleting Row
        db.delete(WarehousesSectorWise.TABLE, WarehousesSectorWise.KEY_ID + "= ?", new String[]{String.valueOf(warehouses_id)});
        db.close();
    }

    /**
     * Empties the table through the shared DatabaseManager, keeping its openDatabase and
     * closeDatabase calls paired.
     */
    public void deleteAllrecord() {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete(WarehousesSectorWise.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Matches on warehousesSectorWise_ID and replaces only the value column; an id with no row
     * leaves the table unchanged.
     */
    public void update(WarehousesSectorWise warehousesSectorWise) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(WarehousesSectorWise.KEY_WarehousesSectorWise, warehousesSectorWise.warehousesSectorWiseValue);

        db.update(WarehousesSectorWise.TABLE, values, WarehousesSectorWise.KEY_ID + "= ?", new String[]{String.valueOf(warehousesSectorWise.warehousesSectorWise_ID)});
        db.close(); // Closing database connection
    }

    /**
     * Gathers every row's value in cursor order by column name; no rows gives an empty list.
     */
    public List<String> getWarehousesSectorWiseList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  warehousesSectorWiseId,warehousesSectorWiseValue FROM WarehousesSectorWise";

        List<String> warehousesList = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                warehousesList.add(cursor.getString(cursor.getColumnIndex(WarehousesSectorWise.KEY_WarehousesSectorWise)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return warehousesList;
    }

    /**
     * Returns a new WarehousesSectorWise; if nothing matches it stays at id 0 and a null value,
     * and if several rows matched, the last one read fills it.
     */
    public WarehousesSectorWise getWarehousesSectorWiseById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  warehousesSectorWiseId,warehousesSectorWiseValue FROM WarehousesSectorWise WHERE warehousesSectorWiseId=?";

        WarehousesSectorWise w = new WarehousesSectorWise();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        // looping through all matching rows
        if (cursor.moveToFirst()) {
            do {
                w.warehousesSectorWise_ID = cursor.getInt(cursor.getColumnIndex(WarehousesSectorWise.KEY_ID));
                w.warehousesSectorWiseValue = cursor.getString(cursor.getColumnIndex(WarehousesSectorWise.KEY_WarehousesSectorWise));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return w;
    }
}

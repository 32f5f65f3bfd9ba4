/*
 * Stores and reads driver entries as single text values in the local SQLite Drivers table, using
 * the names defined in Drivers. Insert, update, delete and both reads open a database from this
 * object's DBHelper and close it before returning. deleteAllrecord instead uses the shared
 * DatabaseManager. insertMany copies the driver text of a DriverSuccessData list in one
 * transaction, and getDriversList returns the stored texts as plain strings. Rows are matched by
 * driversId, which the inserts never supply.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.Drivers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.ListViewModels.Driver.DriverSuccessData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class DriversValue {

    /**
     * Created from the caller's Context; every method except deleteAllrecord gets its database
     * from it.
     */
    private DBHelper dbHelper;

    public DriversValue(Context context)
    {
        dbHelper = new DBHelper(context);
    }

    /**
     * Writes only the text and ignores drivers_ID. Returns the new row id cast to int, or -1 when
     * the insert fails.
     */
    public  int insert(Drivers drivers)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(Drivers.KEY_Drivers,drivers.driversValue);

        long Drivers_id = db.insert(Drivers.TABLE,null,contentValues);
        db.close();
        return  (int)Drivers_id;
    }

    /**
     * Adds one row per record inside a single transaction, so a failure on any row rolls back
     * every row of the call.
     */
    public void insertMany(List<DriverSuccessData> driver) {
        List<Drivers> driverFarms = new ArrayList<>();
        String sql ="INSERT INTO "+ Drivers.TABLE
                +"("
                + Drivers.KEY_Drivers + ") values(?)";

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        for(int i=0;i<driver.size();i++)
        {
            // Each row compiles and closes its own statement; the single placeholder takes the
            // driver text.
            SQLiteStatement stmt = db.compileStatement(sql);

            // A null driver text is bound as an empty string, because bindString rejects null.
            String driverValue ="";
            if(driver.get(i).getDriver()!=null)
            {
                driverValue =driver.get(i).getDriver();
            }

            stmt.bindString(1, driverValue);

            stmt.executeInsert();
            stmt.clearBindings();
            stmt.close();
        }
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes the row whose driversId matches; an unknown id deletes nothing.
     */
    public void delete(int drivers_id)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(
                Drivers.TABLE,
                Drivers.KEY_ID +"= ?",
                new String[] {String.valueOf(drivers_id)});
        db.close();
    }

    /**
     * Goes through the shared DatabaseManager, pairing openDatabase with closeDatabase; the null
     * where clause clears the whole table.
     */
    public void deleteAllrecord()
    {
        DatabaseManager.getInstance().openDatabase().delete
                (Drivers.TABLE,null,null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Replaces the text of the row whose driversId equals drivers.drivers_ID; if no row matches,
     * nothing changes.
     */
    public void update(Drivers drivers)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(Drivers.KEY_Drivers, drivers.driversValue);

        db.update(Drivers.TABLE,
                values,
                Drivers.KEY_ID +"= ?",
                new String[] {String.valueOf(drivers.drivers_ID)});
        db.close();
    }


    /**
     * Returns the driver texts in cursor order, without their ids, and an empty table gives an
     * empty list.
     */
    public List<String> getDriversList()
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT " +
                " " + Drivers.KEY_ID +","+
               Drivers.KEY_Drivers +
                " FROM " + Drivers.TABLE ;
        List<String> driversList = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery,null);
        if(cursor.moveToFirst())
        {
            do {
                String driverValues = cursor.getString( cursor.getColumnIndex(Drivers.KEY_Drivers));
                driversList.add(driverValues);

            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return driversList;
    }


    /**
     * Returns a Drivers filled from the matching row. When no row matches, it is a fresh object
     * with id 0 and null text; if several rows matched, the last one read would win.
     */
    public Drivers getDriversById(int Id)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT " +
                " " + Drivers.KEY_ID +","+
                Drivers.KEY_Drivers +
                " FROM " + Drivers.TABLE
                + " WHERE " +
                Drivers.KEY_ID + "=?";

        Drivers drivers = new Drivers();

        Cursor cursor = db.rawQuery(selectQuery,new String[]{String.valueOf(Id)});

        if(cursor.moveToFirst())
        {
            do {
                drivers.drivers_ID = cursor.getInt(cursor.getColumnIndex(Drivers.KEY_ID));
                drivers.driversValue = cursor.getString( cursor.getColumnIndex(Drivers.KEY_Drivers));

            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return drivers;
    }


}

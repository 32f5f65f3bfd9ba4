/*
 * Stores, edits, removes and reads bird-sale weight records in the SaveBirdSaleWeight SQLite
 * table. SaveBirdSalesWeightSQL serves both as the record shape and as the source of column names.
 * insert and update copy the 21 data fields into ContentValues: insert leaves the id to the table,
 * and update matches rows by birdSaleId. getBirdSalesList maps every row into a BirdSalesList
 * object, while getBirdSalesById fills one SaveBirdSalesWeightSQL. Each method opens its own
 * database handle and closes it before returning, so calls need no set order. deleteAllrecord is
 * the one method that goes through the shared DatabaseManager instead of this instance's DBHelper.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOfflineWeight;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BirdSalesList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no record state of its own; every call works directly against the table, so one instance
 * can be reused for any number of operations.
 */
public class SaveBirdSalesWeightSQLValue {
    /**
     * The helper that insert, delete, update and both read methods open their database handles
     * from. It is created once per instance in the constructor.
     */
    private DBHelper dbHelper;
    /**
     * The context is passed straight to DBHelper, so the instance is usable as soon as it is
     * constructed, with no separate open step.
     */
    public SaveBirdSalesWeightSQLValue(Context context)
    {
        dbHelper = new DBHelper(context);
    }
    /**
     * Adds one record and returns its new row id. db.insert gives -1 when SQLite rejects the row,
     * and that -1 is passed back unchanged after the cast.
     */
    public int insert(SaveBirdSalesWeightSQL saveBirdSalesWeightSQL) {
        // Open database for Read and Write
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // ContentValues is the messenger
        ContentValues values = new ContentValues();
        // The id column is not put here, so the table assigns it. Every other field is copied as
        // is, and a null field is stored as SQL NULL.
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Date, saveBirdSalesWeightSQL.birdSaleDate);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Submit_Date, saveBirdSalesWeightSQL.birdSaleSubmitDate);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer_Sale, saveBirdSalesWeightSQL.birdSaleFarmerSale);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Branch, saveBirdSalesWeightSQL.birdSaleBranch);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer, saveBirdSalesWeightSQL.birdSaleFarmer);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Flock, saveBirdSalesWeightSQL.birdSaleFlock);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer, saveBirdSalesWeightSQL.birdSaleCustomer);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer_Code, saveBirdSalesWeightSQL.birdSaleCustomerCode);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Birds, saveBirdSalesWeightSQL.birdSaleBirds);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Weight, saveBirdSalesWeightSQL.birdSaleWeight);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Price, saveBirdSalesWeightSQL.birdSalePrice);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_DC_Number, saveBirdSalesWeightSQL.birdSaleDCNumber);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lifting_Supervisor, saveBirdSalesWeightSQL.birdSaleLiftingSupervisor);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Vehicle_Number, saveBirdSalesWeightSQL.birdSaleVehicleNumber);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Remarks, saveBirdSalesWeightSQL.birdSaleRemarks);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lat, saveBirdSalesWeightSQL.birdSaleLat);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lng, saveBirdSalesWeightSQL.birdSaleLng);

        // These four values use the lowercase column names declared at the end of the constant
        // list.
        values.put(SaveBirdSalesWeightSQL.KEY_BIRD_Random_Token, saveBirdSalesWeightSQL.randomtoken);
        values.put(SaveBirdSalesWeightSQL.KEY_BIRD_Start_Time, saveBirdSalesWeightSQL.starttime);
        values.put(SaveBirdSalesWeightSQL.KEY_BIRD_End_Time, saveBirdSalesWeightSQL.endtime);
        values.put(SaveBirdSalesWeightSQL.KEY_BIRD_Bluetooth_Name, saveBirdSalesWeightSQL.bluetoothname);

        // Inserting Row
        // 2nd argument is String containing nullColumnHack
        long birdSalesWeight_id = db.insert(SaveBirdSalesWeightSQL.TABLE, null, values);
        // The handle is closed before returning, so each insert reopens the database through
        // dbHelper.
        db.close(); // Closing database connection
        // db.insert returns a long, and this cast narrows it to int. Ids up to Integer.MAX_VALUE
        // come back unchanged; for example, row id 57 returns 57 and a failed insert returns -1.
        return (int) birdSalesWeight_id;
    }
    /**
     * Removes the row whose birdSaleId equals the argument. If no row matches, nothing is removed
     * and no error is raised, because the method does not check the count db.delete returns.
     */
    public void delete(int birdSalesWeight_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The id is bound through the ? placeholder as a string, so the value never becomes part
        // of the SQL text itself.
        db.delete(SaveBirdSalesWeightSQL.TABLE,SaveBirdSalesWeightSQL.KEY_Bird_Sale_ID+ "= ?", new String[] {
                String.valueOf(birdSalesWeight_id) });
        // Closed right after the delete, like the other methods, so no handle is held between
        // calls.
        db.close();
    }
        /**
         * Clears the whole table. Passing a null where clause and null arguments to db.delete
         * matches every row. Unlike the other methods, this one uses the DatabaseManager
         * singleton, and each openDatabase is paired with closeDatabase so that manager's
         * open/close calls stay balanced.
         */
        public void deleteAllrecord() {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete(SaveBirdSalesWeightSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Overwrites every data column of the row whose id equals birdSaleId with the object's current
     * fields. A null field clears that column to NULL. If no row has that id, nothing changes and
     * no error is reported.
     */
    public void update(SaveBirdSalesWeightSQL saveBirdSalesWeightSQL) {
        // Open database for Read and Write
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // ContentValues is the messenger
        ContentValues values = new ContentValues();

        // This is the same set of 21 columns that insert writes, so a record passed here replaces
        // the whole row's data, not just the fields that changed.
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Date, saveBirdSalesWeightSQL.birdSaleDate);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Submit_Date, saveBirdSalesWeightSQL.birdSaleSubmitDate);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer_Sale, saveBirdSalesWeightSQL.birdSaleFarmerSale);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Branch, saveBirdSalesWeightSQL.birdSaleBranch);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer, saveBirdSalesWeightSQL.birdSaleFarmer);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Flock, saveBirdSalesWeightSQL.birdSaleFlock);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer, saveBirdSalesWeightSQL.birdSaleCustomer);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer_Code, saveBirdSalesWeightSQL.birdSaleCustomerCode);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Birds, saveBirdSalesWeightSQL.birdSaleBirds);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Weight, saveBirdSalesWeightSQL.birdSaleWeight);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Price, saveBirdSalesWeightSQL.birdSalePrice);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_DC_Number, saveBirdSalesWeightSQL.birdSaleDCNumber);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lifting_Supervisor, saveBirdSalesWeightSQL.birdSaleLiftingSupervisor);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Vehicle_Number, saveBirdSalesWeightSQL.birdSaleVehicleNumber);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Remarks, saveBirdSalesWeightSQL.birdSaleRemarks);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lat, saveBirdSalesWeightSQL.birdSaleLat);
        values.put(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lng, saveBirdSalesWeightSQL.birdSaleLng);
        values.put(SaveBirdSalesWeightSQL.KEY_BIRD_Random_Token, saveBirdSalesWeightSQL.randomtoken);
        values.put(SaveBirdSalesWeightSQL.KEY_BIRD_Start_Time, saveBirdSalesWeightSQL.starttime);
        values.put(SaveBirdSalesWeightSQL.KEY_BIRD_End_Time, saveBirdSalesWeightSQL.endtime);
        values.put(SaveBirdSalesWeightSQL.KEY_BIRD_Bluetooth_Name, saveBirdSalesWeightSQL.bluetoothname);

        // Updating the row with the matching id
        db.update(SaveBirdSalesWeightSQL.TABLE, values,SaveBirdSalesWeightSQL.KEY_Bird_Sale_ID+ "= ?", new String[] {
                String.valueOf(saveBirdSalesWeightSQL.birdSaleId) });
        // Closed after the update; the count of changed rows from db.update is not returned to the
        // caller.
        db.close(); // Closing database connection

    }


    /**
     * Reads every row of the table and returns one BirdSalesList per row, with the id turned into
     * a String. The query has no ORDER BY, so callers should not rely on any row order. An empty
     * table gives an empty list, not null.
     */
    public List<BirdSalesList> getBirdSalesList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Names all 22 columns (the id plus 21 data columns) explicitly, so every name looked up
        // below is present in the result set.
        String selectQuery = "SELECT  " + SaveBirdSalesWeightSQL.KEY_Bird_Sale_ID + "," +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Date + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Submit_Date + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer_Sale + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Branch + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Flock + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer_Code + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Birds + ", " +

                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Weight + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Price + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_DC_Number + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lifting_Supervisor + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Vehicle_Number + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lat + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lng + ", " +

                SaveBirdSalesWeightSQL.KEY_BIRD_Random_Token + ", " +
                SaveBirdSalesWeightSQL.KEY_BIRD_Start_Time + ", " +
                SaveBirdSalesWeightSQL.KEY_BIRD_End_Time + ", " +
                SaveBirdSalesWeightSQL.KEY_BIRD_Bluetooth_Name + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Remarks +
                " FROM " + SaveBirdSalesWeightSQL.TABLE;

        // Starts empty and is filled once per row, so its size equals the number of rows read.
        List<BirdSalesList> birdSalesLists = new ArrayList<BirdSalesList>();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        StringBuffer lastids = new StringBuffer();
        // One scratch record is reused for every row. Each row's values overwrite its fields and
        // are then copied into a fresh BirdSalesList, so no returned item shares state with this
        // object.
        SaveBirdSalesWeightSQL saveBirdSalesWeightSQL = new SaveBirdSalesWeightSQL();
        // moveToFirst returns false when the query has no rows, which skips the loop. The do-while
        // then visits each row once until moveToNext runs past the last one.
        if (cursor.moveToFirst()) {
            do {
                // A new BirdSalesList is made on every pass, so each list entry is a separate
                // object.
                BirdSalesList birdSalesList = new BirdSalesList();
                // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from
                // the result set, so a column renamed in the constants but not in the query fails
                // here instead of reading the wrong column.
                saveBirdSalesWeightSQL.birdSaleId = cursor.getInt(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_ID));
                saveBirdSalesWeightSQL.birdSaleDate = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Date));
                saveBirdSalesWeightSQL.birdSaleSubmitDate = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Submit_Date));
                saveBirdSalesWeightSQL.birdSaleFarmerSale = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer_Sale));
                saveBirdSalesWeightSQL.birdSaleBranch = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Branch));
                saveBirdSalesWeightSQL.birdSaleFarmer = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer));
                saveBirdSalesWeightSQL.birdSaleFlock = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Flock));
                saveBirdSalesWeightSQL.birdSaleCustomer = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer));
                saveBirdSalesWeightSQL.birdSaleCustomerCode = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer_Code));
                saveBirdSalesWeightSQL.birdSaleBirds = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Birds));
                saveBirdSalesWeightSQL.birdSaleWeight = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Weight));
                saveBirdSalesWeightSQL.birdSalePrice = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Price));
                saveBirdSalesWeightSQL.birdSaleDCNumber = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_DC_Number));
                saveBirdSalesWeightSQL.birdSaleLiftingSupervisor = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lifting_Supervisor));
                saveBirdSalesWeightSQL.birdSaleVehicleNumber = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Vehicle_Number));
                saveBirdSalesWeightSQL.birdSaleRemarks = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Remarks));
                saveBirdSalesWeightSQL.birdSaleLat = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lat));
                saveBirdSalesWeightSQL.birdSaleLng = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lng));
                saveBirdSalesWeightSQL.randomtoken = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_BIRD_Random_Token));
                saveBirdSalesWeightSQL.starttime = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_BIRD_Start_Time));
                saveBirdSalesWeightSQL.endtime = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_BIRD_End_Time));
                saveBirdSalesWeightSQL.bluetoothname = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesWeightSQL.KEY_BIRD_Bluetooth_Name));

                // The int id is turned into text for BirdSalesList; for example, id 12 becomes
                // "12".
                birdSalesList.setBirdSaleId(String.valueOf(saveBirdSalesWeightSQL.birdSaleId));
                birdSalesList.setBirdSaleDate(saveBirdSalesWeightSQL.birdSaleDate);
                birdSalesList.setBirdSaleSubmitDate(saveBirdSalesWeightSQL.birdSaleSubmitDate);
                birdSalesList.setBirdSaleFarmerSale(saveBirdSalesWeightSQL.birdSaleFarmerSale);
                birdSalesList.setBirdSaleBranch(saveBirdSalesWeightSQL.birdSaleBranch);
                birdSalesList.setBirdSaleFarmer(saveBirdSalesWeightSQL.birdSaleFarmer);
                birdSalesList.setBirdSaleFlock(saveBirdSalesWeightSQL.birdSaleFlock);
                birdSalesList.setBirdSaleCustomer(saveBirdSalesWeightSQL.birdSaleCustomer);
                birdSalesList.setBirdSaleCustomerCode(saveBirdSalesWeightSQL.birdSaleCustomerCode);
                birdSalesList.setBirdSaleBirds(saveBirdSalesWeightSQL.birdSaleBirds);
                birdSalesList.setBirdSaleWeight(saveBirdSalesWeightSQL.birdSaleWeight);
                birdSalesList.setBirdSalePrice(saveBirdSalesWeightSQL.birdSalePrice);
                birdSalesList.setBirdSaleDCNumber(saveBirdSalesWeightSQL.birdSaleDCNumber);
                birdSalesList.setBirdSaleLiftingSupervisor(saveBirdSalesWeightSQL.birdSaleLiftingSupervisor);
                birdSalesList.setBirdSaleVehicleNumber(saveBirdSalesWeightSQL.birdSaleVehicleNumber);
                birdSalesList.setBirdSaleRemarks(saveBirdSalesWeightSQL.birdSaleRemarks);
                birdSalesList.setBirdSaleLat(saveBirdSalesWeightSQL.birdSaleLat);
                birdSalesList.setBirdSaleLng(saveBirdSalesWeightSQL.birdSaleLng);
                birdSalesList.setRandomtoken(saveBirdSalesWeightSQL.randomtoken);
                birdSalesList.setStarttime(saveBirdSalesWeightSQL.starttime);
                birdSalesList.setEndtime(saveBirdSalesWeightSQL.endtime);
                birdSalesList.setBluetoothname(saveBirdSalesWeightSQL.bluetoothname);
                // Added only after every setter has run, so each entry holds a complete row.
                birdSalesLists.add(birdSalesList);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database, after the loop has copied everything it needs.
        cursor.close();
        db.close();
        // return bird sales list
        return birdSalesLists;
    }

    /**
     * Returns a new record filled from the row whose id equals Id. If no row matches, the record
     * is returned with defaults: birdSaleId 0 and every String field null, so callers must check
     * for that case themselves.
     */
    public SaveBirdSalesWeightSQL getBirdSalesById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // This is the same column list as getBirdSalesList, plus a WHERE clause on the id with one
        // placeholder.
        String selectQuery = "SELECT  " + SaveBirdSalesWeightSQL.KEY_Bird_Sale_ID + ","+
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Date + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Submit_Date + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer_Sale + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Branch + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Flock + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer_Code + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Birds + ", " +

                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Weight + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Price + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_DC_Number + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lifting_Supervisor + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Vehicle_Number + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lat + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lng + ", " +

                SaveBirdSalesWeightSQL.KEY_BIRD_Random_Token + ", " +
                SaveBirdSalesWeightSQL.KEY_BIRD_Start_Time + ", " +
                SaveBirdSalesWeightSQL.KEY_BIRD_End_Time + ", " +
                SaveBirdSalesWeightSQL.KEY_BIRD_Bluetooth_Name + ", " +
                SaveBirdSalesWeightSQL.KEY_Bird_Sale_Remarks +
                " FROM " + SaveBirdSalesWeightSQL.TABLE +
                " WHERE "+SaveBirdSalesWeightSQL.KEY_Bird_Sale_ID+ "=?";

        // Created before the query, so a result is returned even when no row is found.
        SaveBirdSalesWeightSQL saveBirdSalesWeightSQL = new SaveBirdSalesWeightSQL();
        // The id is passed as the single bind argument for the ? in the WHERE clause.
        Cursor cursor = db.rawQuery(selectQuery,  new String[] { String.valueOf(Id) });

        // reading the matching row
        if (cursor.moveToFirst()) {
            // A do-while is used although at most the matching rows are read. If several rows
            // shared one id, each would overwrite the same object, and the last row read would be
            // returned.
            do {
                // This method looks up columns with getColumnIndex instead of
                // getColumnIndexOrThrow. getColumnIndex gives -1 for a name not in the result set
                // rather than throwing at lookup.
                saveBirdSalesWeightSQL.birdSaleId = cursor.getInt(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_ID));
                saveBirdSalesWeightSQL.birdSaleDate = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Date));
                saveBirdSalesWeightSQL.birdSaleSubmitDate = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Submit_Date));
                saveBirdSalesWeightSQL.birdSaleFarmerSale = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer_Sale));
                saveBirdSalesWeightSQL.birdSaleBranch = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Branch));
                saveBirdSalesWeightSQL.birdSaleFarmer = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Farmer));
                saveBirdSalesWeightSQL.birdSaleFlock = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Flock));
                saveBirdSalesWeightSQL.birdSaleCustomer = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer));
                saveBirdSalesWeightSQL.birdSaleCustomerCode = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Customer_Code));
                saveBirdSalesWeightSQL.birdSaleBirds = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Birds));
                saveBirdSalesWeightSQL.birdSaleWeight = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Weight));
                saveBirdSalesWeightSQL.birdSalePrice = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Price));
                saveBirdSalesWeightSQL.birdSaleDCNumber = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_DC_Number));
                saveBirdSalesWeightSQL.birdSaleLiftingSupervisor = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lifting_Supervisor));
                saveBirdSalesWeightSQL.birdSaleVehicleNumber = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Vehicle_Number));
                saveBirdSalesWeightSQL.birdSaleRemarks = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Remarks));
                saveBirdSalesWeightSQL.birdSaleLat = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lat));
                saveBirdSalesWeightSQL.birdSaleLng = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_Bird_Sale_Lng));
                saveBirdSalesWeightSQL.randomtoken = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_BIRD_Random_Token));
                saveBirdSalesWeightSQL.starttime = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_BIRD_Start_Time));
                saveBirdSalesWeightSQL.endtime = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_BIRD_End_Time));
                saveBirdSalesWeightSQL.bluetoothname = cursor.getString(cursor.getColumnIndex(SaveBirdSalesWeightSQL.KEY_BIRD_Bluetooth_Name));

            } while (cursor.moveToNext());
        }
        // Both the cursor and the handle are closed before returning, so the returned object holds
        // only copied values and no database resources.
        cursor.close();
        db.close();
        // The caller gets ownership of this object; no other reference to it is kept here.
        return saveBirdSalesWeightSQL;
    }
}

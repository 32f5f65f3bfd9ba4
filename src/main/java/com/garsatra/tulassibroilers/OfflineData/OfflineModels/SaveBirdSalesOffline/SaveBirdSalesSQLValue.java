/*
 * Reads and writes SaveBirdSale rows through DBHelper. insert, update and the two getters copy
 * values between SaveBirdSalesSQL fields and table columns named by its KEY_ constants, and
 * getBirdSalesList further copies each row into a BirdSalesList. Each method obtains its own
 * database from dbHelper and closes it before returning, so no handle is kept between calls;
 * deleteAllrecord alone goes through the DatabaseManager singleton instead. Rows are identified by
 * the birdSaleId column: insert does not write it, while delete, update and getBirdSalesById match
 * on it.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BirdSalesList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class SaveBirdSalesSQLValue {
    /**
     * Created once per instance. Every method except deleteAllrecord asks it for a database and
     * closes that database itself before returning.
     */
    private DBHelper dbHelper;

    /**
     * Only builds the helper; no database is opened until one of the methods runs.
     */
    public SaveBirdSalesSQLValue(Context context) {
        this.dbHelper = new DBHelper(context);
    }

    /**
     * Writes one new row from the object's fields and returns its row ID, or -1 when
     * SQLiteDatabase.insert reports a failure.
     */
    public int insert(SaveBirdSalesSQL saveBirdSalesSQL) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();

        // birdSaleId is not put, so the new row's id comes from the table rather than from the
        // argument. A null field is written as NULL rather than being skipped.
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Date, saveBirdSalesSQL.birdSaleDate);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Submit_Date, saveBirdSalesSQL.birdSaleSubmitDate);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Farmer_Sale, saveBirdSalesSQL.birdSaleFarmerSale);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Branch, saveBirdSalesSQL.birdSaleBranch);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Farmer, saveBirdSalesSQL.birdSaleFarmer);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Flock, saveBirdSalesSQL.birdSaleFlock);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Customer, saveBirdSalesSQL.birdSaleCustomer);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Customer_Code, saveBirdSalesSQL.birdSaleCustomerCode);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Birds, saveBirdSalesSQL.birdSaleBirds);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Weight, saveBirdSalesSQL.birdSaleWeight);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Price, saveBirdSalesSQL.birdSalePrice);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_DC_Number, saveBirdSalesSQL.birdSaleDCNumber);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Lifting_Supervisor, saveBirdSalesSQL.birdSaleLiftingSupervisor);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Vehicle_Number, saveBirdSalesSQL.birdSaleVehicleNumber);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Remarks, saveBirdSalesSQL.birdSaleRemarks);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Lat, saveBirdSalesSQL.birdSaleLat);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Lng, saveBirdSalesSQL.birdSaleLng);

        // The null-column argument is unused here because values always holds seventeen keys and
        // is never empty.
        long birdSales_id = db.insert(SaveBirdSalesSQL.TABLE, null, values);
        // Closing here means the next call reopens the database; the row ID already obtained stays
        // valid after close.
        db.close();
        // The long row ID is narrowed to int: -1 stays -1, while any ID above Integer.MAX_VALUE
        // would wrap to a different number.
        return (int) birdSales_id;
    }


    /**
     * Removes rows whose birdSaleId equals the argument; for example, 12 is bound as "12". If no
     * row matches, nothing changes, and since the deleted count is discarded the caller cannot
     * tell.
     */
    public void delete(int birdSales_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(SaveBirdSalesSQL.TABLE, SaveBirdSalesSQL.KEY_Bird_Sale_ID + "= ?", new String[]{String.valueOf(birdSales_id)});
        db.close();
    }

    /**
     * Passing null as the where clause deletes every row of the table. The database comes from
     * DatabaseManager, not dbHelper, and it is released through closeDatabase rather than
     * db.close().
     */
    public void deleteAllrecord() {
        DatabaseManager.getInstance().openDatabase().delete(SaveBirdSalesSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Overwrites every column except the id on the row matching birdSaleId, in the given table:
     * SaveBirdSale, or SaveBirdSaleWeight, whose sale columns have the same names (its weighing
     * columns are left as they are). A null field in the
     * argument is stored as NULL rather than being skipped, so callers must pass a fully populated
     * object.
     */
    public void update(SaveBirdSalesSQL saveBirdSalesSQL, String table) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Date, saveBirdSalesSQL.birdSaleDate);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Submit_Date, saveBirdSalesSQL.birdSaleSubmitDate);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Farmer_Sale, saveBirdSalesSQL.birdSaleFarmerSale);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Branch, saveBirdSalesSQL.birdSaleBranch);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Farmer, saveBirdSalesSQL.birdSaleFarmer);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Flock, saveBirdSalesSQL.birdSaleFlock);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Customer, saveBirdSalesSQL.birdSaleCustomer);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Customer_Code, saveBirdSalesSQL.birdSaleCustomerCode);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Birds, saveBirdSalesSQL.birdSaleBirds);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Weight, saveBirdSalesSQL.birdSaleWeight);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Price, saveBirdSalesSQL.birdSalePrice);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_DC_Number, saveBirdSalesSQL.birdSaleDCNumber);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Lifting_Supervisor, saveBirdSalesSQL.birdSaleLiftingSupervisor);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Vehicle_Number, saveBirdSalesSQL.birdSaleVehicleNumber);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Remarks, saveBirdSalesSQL.birdSaleRemarks);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Lat, saveBirdSalesSQL.birdSaleLat);
        values.put(SaveBirdSalesSQL.KEY_Bird_Sale_Lng, saveBirdSalesSQL.birdSaleLng);

        // The id is bound to the ? placeholder. A birdSaleId with no matching row leaves the table
        // unchanged, and because the returned count is discarded the caller gets no sign of it.
        db.update(table, values, SaveBirdSalesSQL.KEY_Bird_Sale_ID + "= ?", new String[]{String.valueOf(saveBirdSalesSQL.birdSaleId)});
        db.close();
    }


    /**
     * Reads every row of SaveBirdSale and turns each into a new BirdSalesList, with every value,
     * the id included, held as a string.
     */
    public List<BirdSalesList> getBirdSalesList() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();

        // Without ORDER BY, rows come in whatever order SQLite produces. The column order differs
        // from insert's, which does not matter because values are read by column name.
        String selectQuery = "SELECT  " + SaveBirdSalesSQL.KEY_Bird_Sale_ID + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Date + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Submit_Date + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Farmer_Sale + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Branch + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Farmer + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Flock + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Customer + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Customer_Code + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Birds + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Weight + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Price + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_DC_Number + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Lifting_Supervisor + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Vehicle_Number + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Lat + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Lng + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Remarks +
                " FROM " + SaveBirdSalesSQL.TABLE;

        List<BirdSalesList> birdSalesLists = new ArrayList<>();

        Cursor cursor = db.rawQuery(selectQuery, null);
        StringBuffer buffer = new StringBuffer();
        // This one object is scratch space for every row: each row overwrites all its fields, and
        // they are copied into a fresh BirdSalesList before the next row, so no list entry shares
        // state with it.
        SaveBirdSalesSQL saveBirdSalesSQL = new SaveBirdSalesSQL();

        // On an empty table moveToFirst is false, so the loop never runs and an empty list, not
        // null, is returned.
        if (cursor.moveToFirst()) {
            do {
                BirdSalesList birdSalesList = new BirdSalesList();

                // getColumnIndexOrThrow throws IllegalArgumentException for a name that is not
                // among the selected columns, so every column read here must also appear in the
                // SELECT list above.
                saveBirdSalesSQL.birdSaleId = cursor.getInt(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_ID));
                saveBirdSalesSQL.birdSaleDate = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Date));
                saveBirdSalesSQL.birdSaleSubmitDate = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Submit_Date));
                saveBirdSalesSQL.birdSaleFarmerSale = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Farmer_Sale));
                saveBirdSalesSQL.birdSaleBranch = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Branch));
                saveBirdSalesSQL.birdSaleFarmer = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Farmer));
                saveBirdSalesSQL.birdSaleFlock = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Flock));
                saveBirdSalesSQL.birdSaleCustomer = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Customer));
                saveBirdSalesSQL.birdSaleCustomerCode = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Customer_Code));
                saveBirdSalesSQL.birdSaleBirds = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Birds));
                saveBirdSalesSQL.birdSaleWeight = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Weight));
                saveBirdSalesSQL.birdSalePrice = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Price));
                saveBirdSalesSQL.birdSaleDCNumber = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_DC_Number));
                saveBirdSalesSQL.birdSaleLiftingSupervisor = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Lifting_Supervisor));
                saveBirdSalesSQL.birdSaleVehicleNumber = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Vehicle_Number));
                saveBirdSalesSQL.birdSaleRemarks = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Remarks));
                saveBirdSalesSQL.birdSaleLat = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Lat));
                saveBirdSalesSQL.birdSaleLng = cursor.getString(cursor.getColumnIndexOrThrow(SaveBirdSalesSQL.KEY_Bird_Sale_Lng));

                // The int id is turned into text for BirdSalesList; an id of 7 becomes "7".
                birdSalesList.setBirdSaleId(String.valueOf(saveBirdSalesSQL.birdSaleId));
                birdSalesList.setBirdSaleDate(saveBirdSalesSQL.birdSaleDate);
                birdSalesList.setBirdSaleSubmitDate(saveBirdSalesSQL.birdSaleSubmitDate);
                birdSalesList.setBirdSaleFarmerSale(saveBirdSalesSQL.birdSaleFarmerSale);
                birdSalesList.setBirdSaleBranch(saveBirdSalesSQL.birdSaleBranch);
                birdSalesList.setBirdSaleFarmer(saveBirdSalesSQL.birdSaleFarmer);
                birdSalesList.setBirdSaleFlock(saveBirdSalesSQL.birdSaleFlock);
                birdSalesList.setBirdSaleCustomer(saveBirdSalesSQL.birdSaleCustomer);
                birdSalesList.setBirdSaleCustomerCode(saveBirdSalesSQL.birdSaleCustomerCode);
                birdSalesList.setBirdSaleBirds(saveBirdSalesSQL.birdSaleBirds);
                birdSalesList.setBirdSaleWeight(saveBirdSalesSQL.birdSaleWeight);
                birdSalesList.setBirdSalePrice(saveBirdSalesSQL.birdSalePrice);
                birdSalesList.setBirdSaleDCNumber(saveBirdSalesSQL.birdSaleDCNumber);
                birdSalesList.setBirdSaleLiftingSupervisor(saveBirdSalesSQL.birdSaleLiftingSupervisor);
                birdSalesList.setBirdSaleVehicleNumber(saveBirdSalesSQL.birdSaleVehicleNumber);
                birdSalesList.setBirdSaleRemarks(saveBirdSalesSQL.birdSaleRemarks);
                birdSalesList.setBirdSaleLat(saveBirdSalesSQL.birdSaleLat);
                birdSalesList.setBirdSaleLng(saveBirdSalesSQL.birdSaleLng);

                birdSalesLists.add(birdSalesList);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before its database. The returned list holds copied values, so it
        // stays usable after both are closed.
        cursor.close();
        db.close();
        return birdSalesLists;
    }


    /**
     * Loads one row by birdSaleId into a new SaveBirdSalesSQL and never returns null.
     */
    public SaveBirdSalesSQL getBirdSalesById(int Id) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();

        String selectQuery = "SELECT  " + SaveBirdSalesSQL.KEY_Bird_Sale_ID + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Date + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Submit_Date + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Farmer_Sale + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Branch + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Farmer + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Flock + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Customer + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Customer_Code + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Birds + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Weight + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Price + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_DC_Number + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Lifting_Supervisor + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Vehicle_Number + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Lat + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Lng + "," +
                SaveBirdSalesSQL.KEY_Bird_Sale_Remarks +
                " FROM " + SaveBirdSalesSQL.TABLE +
                " WHERE " + SaveBirdSalesSQL.KEY_Bird_Sale_ID + "=?";// It's a good practice to use parameter ?, instead of concatenate string


        // Returned as is when no row matches: birdSaleId stays 0 and every String field stays
        // null, rather than the method returning null.
        SaveBirdSalesSQL saveBirdSalesSQL = new SaveBirdSalesSQL();
        // The id is bound as a string argument to the ? in the WHERE clause; for example, 5
        // becomes "5".
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            // Each matching row is copied onto the same object, so if more than one row matched,
            // the last row's values are the ones returned.
            do {
                // getColumnIndex returns -1 for a name absent from the SELECT list, so any column
                // read here must also be listed in the query above.
                saveBirdSalesSQL.birdSaleId = cursor.getInt(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_ID));
                saveBirdSalesSQL.birdSaleDate = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Date));
                saveBirdSalesSQL.birdSaleSubmitDate = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Submit_Date));
                saveBirdSalesSQL.birdSaleFarmerSale = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Farmer_Sale));
                saveBirdSalesSQL.birdSaleBranch = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Branch));
                saveBirdSalesSQL.birdSaleFarmer = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Farmer));
                saveBirdSalesSQL.birdSaleFlock = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Flock));
                saveBirdSalesSQL.birdSaleCustomer = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Customer));
                saveBirdSalesSQL.birdSaleCustomerCode = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Customer_Code));
                saveBirdSalesSQL.birdSaleBirds = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Birds));
                saveBirdSalesSQL.birdSaleWeight = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Weight));
                saveBirdSalesSQL.birdSalePrice = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Price));
                saveBirdSalesSQL.birdSaleDCNumber = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_DC_Number));
                saveBirdSalesSQL.birdSaleLiftingSupervisor = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Lifting_Supervisor));
                saveBirdSalesSQL.birdSaleVehicleNumber = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Vehicle_Number));
                saveBirdSalesSQL.birdSaleRemarks = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Remarks));
                saveBirdSalesSQL.birdSaleLat = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Lat));
                saveBirdSalesSQL.birdSaleLng = cursor.getString(cursor.getColumnIndex(SaveBirdSalesSQL.KEY_Bird_Sale_Lng));

            } while (cursor.moveToNext());
        }

        // The cursor and database are both closed before returning; the result holds copied values
        // and does not depend on either.
        cursor.close();
        db.close();
        return saveBirdSalesSQL;
    }

}

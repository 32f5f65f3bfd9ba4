/*
 * Stores, changes, removes and reads back offline stock-transfer rows through a database opened by
 * DBHelper. insert and update copy every text field of a SaveStockTransferSQL into ContentValues
 * keyed by its column constants. delete and update pick the row by its id column.
 * getSaveStockTransferList turns each stored row into a StockTransferModel, while
 * getSaveStockTransferById returns the row as a SaveStockTransferSQL. Every method opens its own
 * database handle and closes it before returning, so no connection is held between calls.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.StockTransferModel;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class SaveStockTransferSQLValue {
    /**
     * Created once per instance from the given Context; each method asks it for a new readable or
     * writable handle.
     */
    private DBHelper dbHelper;

    public SaveStockTransferSQLValue(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * Copies all seventeen text fields into a new row without giving an id value. Returns the row
     * id reported by SQLiteDatabase.insert, which is -1 when the insert fails.
     */
    public int insert(SaveStockTransferSQL saveStockTransferSQL) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(SaveStockTransferSQL.KEY_Stock_Transfer_Date, saveStockTransferSQL.stockTransferDate);
        contentValues.put(SaveStockTransferSQL.KEY_FromFarm, saveStockTransferSQL.stockTransferFromFarm);
        contentValues.put(SaveStockTransferSQL.KEY_ToFarm, saveStockTransferSQL.stockTransferToFarm);
        contentValues.put(SaveStockTransferSQL.KEY_Category, saveStockTransferSQL.stockTransferCategory);
        contentValues.put(SaveStockTransferSQL.KEY_Code, saveStockTransferSQL.stockTransferCode);
        contentValues.put(SaveStockTransferSQL.KEY_Description, saveStockTransferSQL.stockTransferDescription);
        contentValues.put(SaveStockTransferSQL.KEY_Price, saveStockTransferSQL.stockTransferPrice);
        contentValues.put(SaveStockTransferSQL.KEY_Units, saveStockTransferSQL.stockTransferUnits);
        contentValues.put(SaveStockTransferSQL.KEY_Driver, saveStockTransferSQL.stockTransferDriver);
        contentValues.put(SaveStockTransferSQL.KEY_Tcost, saveStockTransferSQL.stockTransferTcost);
        contentValues.put(SaveStockTransferSQL.KEY_Quantity, saveStockTransferSQL.stockTransferQuantity);
        contentValues.put(SaveStockTransferSQL.KEY_StockTransfer_Submit_Date, saveStockTransferSQL.stockTransferSubmitDate);
        contentValues.put(SaveStockTransferSQL.KEY_DC_Number, saveStockTransferSQL.stockTransferDCNumber);
        contentValues.put(SaveStockTransferSQL.KEY_Vehicle_NUmber, saveStockTransferSQL.stockTransferVehicleNumber);
        contentValues.put(SaveStockTransferSQL.KEY_Remarks, saveStockTransferSQL.stockTransferRemarks);
        contentValues.put(SaveStockTransferSQL.KEY_Lat, saveStockTransferSQL.stockTransferLat);
        contentValues.put(SaveStockTransferSQL.KEY_Lng, saveStockTransferSQL.stockTransferLng);

        // The long result is narrowed to int to match the int ids that delete, update and
        // getSaveStockTransferById take.
        long savestockTransfer_id = db.insert(SaveStockTransferSQL.TABLE, null, contentValues);
        // The handle is closed before returning, so the next call on this object reopens it
        // through dbHelper.
        db.close();
        return (int) savestockTransfer_id;
    }

    /**
     * Removes the row whose id column equals the given id. An id with no matching row deletes
     * nothing and raises no error.
     */
    public void delete(int savestockTransfer_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The id fills the ? placeholder as a bound argument, converted to text with
        // String.valueOf.
        db.delete(SaveStockTransferSQL.TABLE, SaveStockTransferSQL.KEY_ID + "= ?", new String[]{String.valueOf(savestockTransfer_id)});
        db.close();
    }

    /**
     * Overwrites every text column of the row whose id equals stockTransfer_ID with the object's
     * current values, so a field left null is written as null. An id with no row changes nothing.
     */
    public void update(SaveStockTransferSQL saveStockTransferSQL) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SaveStockTransferSQL.KEY_Stock_Transfer_Date, saveStockTransferSQL.stockTransferDate);
        values.put(SaveStockTransferSQL.KEY_FromFarm, saveStockTransferSQL.stockTransferFromFarm);
        values.put(SaveStockTransferSQL.KEY_ToFarm, saveStockTransferSQL.stockTransferToFarm);
        values.put(SaveStockTransferSQL.KEY_Category, saveStockTransferSQL.stockTransferCategory);
        values.put(SaveStockTransferSQL.KEY_Code, saveStockTransferSQL.stockTransferCode);
        values.put(SaveStockTransferSQL.KEY_Description, saveStockTransferSQL.stockTransferDescription);
        values.put(SaveStockTransferSQL.KEY_Price, saveStockTransferSQL.stockTransferPrice);
        values.put(SaveStockTransferSQL.KEY_Units, saveStockTransferSQL.stockTransferUnits);
        values.put(SaveStockTransferSQL.KEY_Driver, saveStockTransferSQL.stockTransferDriver);
        values.put(SaveStockTransferSQL.KEY_Tcost, saveStockTransferSQL.stockTransferTcost);
        values.put(SaveStockTransferSQL.KEY_Quantity, saveStockTransferSQL.stockTransferQuantity);
        values.put(SaveStockTransferSQL.KEY_StockTransfer_Submit_Date, saveStockTransferSQL.stockTransferSubmitDate);
        values.put(SaveStockTransferSQL.KEY_DC_Number, saveStockTransferSQL.stockTransferDCNumber);
        values.put(SaveStockTransferSQL.KEY_Remarks, saveStockTransferSQL.stockTransferRemarks);
        values.put(SaveStockTransferSQL.KEY_Vehicle_NUmber, saveStockTransferSQL.stockTransferVehicleNumber);
        values.put(SaveStockTransferSQL.KEY_Lat, saveStockTransferSQL.stockTransferLat);
        values.put(SaveStockTransferSQL.KEY_Lng, saveStockTransferSQL.stockTransferLng);

        // stockTransfer_ID only selects the row and is never written as a column value.
        db.update(SaveStockTransferSQL.TABLE, values, SaveStockTransferSQL.KEY_ID + "= ?", new String[]{String.valueOf(saveStockTransferSQL.stockTransfer_ID)});
        db.close();
    }

    /**
     * Reads every stored row and converts each into a new StockTransferModel. There is no ORDER
     * BY, so rows come back in whatever order the database returns them. An empty table yields an
     * empty list, not null.
     */
    public List<StockTransferModel> getSaveStockTransferList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();


        // Names the id and all seventeen value columns explicitly. Values are later fetched by
        // column name, so the order of this list does not matter.
        String selectQuery = "SELECT  " + SaveStockTransferSQL.KEY_ID + "," + SaveStockTransferSQL.KEY_Stock_Transfer_Date + "," + SaveStockTransferSQL.KEY_FromFarm + ","
                + SaveStockTransferSQL.KEY_ToFarm + "," + SaveStockTransferSQL.KEY_Category + "," + SaveStockTransferSQL.KEY_Code + ","
                + SaveStockTransferSQL.KEY_Description + ","
                + SaveStockTransferSQL.KEY_Units + "," + SaveStockTransferSQL.KEY_Price + "," + SaveStockTransferSQL.KEY_Driver + ","
                + SaveStockTransferSQL.KEY_Tcost + "," + SaveStockTransferSQL.KEY_StockTransfer_Submit_Date + "," + SaveStockTransferSQL.KEY_DC_Number + ","
                + SaveStockTransferSQL.KEY_Remarks + "," + SaveStockTransferSQL.KEY_Vehicle_NUmber + "," +
                SaveStockTransferSQL.KEY_Lat + "," + SaveStockTransferSQL.KEY_Lng + "," + SaveStockTransferSQL.KEY_Quantity + " FROM " + SaveStockTransferSQL.TABLE;
        List<StockTransferModel> stockTransferModels = new ArrayList<>();
        // No selection arguments are passed because this query has no placeholders.
        Cursor cursor = db.rawQuery(selectQuery, null);
        StringBuffer buffer = new StringBuffer();
        // One scratch object is reused for every row. Each pass overwrites all eighteen of its
        // fields before they are copied, so no value carries over from the previous row.
        SaveStockTransferSQL saveStockTransferSQL = new SaveStockTransferSQL();
        // moveToFirst returns false for an empty result, which skips the loop and leaves the list
        // empty.
        if (cursor.moveToFirst()) {
            do {
                // A new model is needed for each row because the list keeps references; reusing
                // one model would make every entry show the last row.
                StockTransferModel stockTransferModel = new StockTransferModel();

                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing
                // from the result, rather than returning index -1.
                saveStockTransferSQL.stockTransfer_ID = cursor.getInt(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_ID));
                saveStockTransferSQL.stockTransferDate = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Stock_Transfer_Date));
                saveStockTransferSQL.stockTransferFromFarm = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_FromFarm));
                saveStockTransferSQL.stockTransferToFarm = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_ToFarm));
                saveStockTransferSQL.stockTransferCategory = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Category));
                saveStockTransferSQL.stockTransferCode = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Code));
                saveStockTransferSQL.stockTransferDescription = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Description));
                saveStockTransferSQL.stockTransferUnits = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Units));
                saveStockTransferSQL.stockTransferPrice = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Price));
                saveStockTransferSQL.stockTransferDriver = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Driver));
                saveStockTransferSQL.stockTransferTcost = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Tcost));
                saveStockTransferSQL.stockTransferQuantity = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Quantity));
                saveStockTransferSQL.stockTransferSubmitDate = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_StockTransfer_Submit_Date));
                saveStockTransferSQL.stockTransferDCNumber = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_DC_Number));
                saveStockTransferSQL.stockTransferVehicleNumber = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Vehicle_NUmber));
                saveStockTransferSQL.stockTransferRemarks = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Remarks));
                saveStockTransferSQL.stockTransferLat = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Lat));
                saveStockTransferSQL.stockTransferLng = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Lng));

                // The int id becomes text here, so row id 7 is stored in the model as "7". Each
                // other field goes to its matching Offline setter.
                stockTransferModel.setId(String.valueOf(saveStockTransferSQL.stockTransfer_ID));
                stockTransferModel.setStockTransferDateOffline(saveStockTransferSQL.stockTransferDate);
                stockTransferModel.setStockTransferFromFarmOffline(saveStockTransferSQL.stockTransferFromFarm);
                stockTransferModel.setStockTransferToFarmOffline(saveStockTransferSQL.stockTransferToFarm);
                stockTransferModel.setStockTransferCategoryOffline(saveStockTransferSQL.stockTransferCategory);
                stockTransferModel.setStockTransferCodeOffline(saveStockTransferSQL.stockTransferCode);
                stockTransferModel.setStockTransferDescriptionOffline(saveStockTransferSQL.stockTransferDescription);
                stockTransferModel.setStockTransferUnitsOffline(saveStockTransferSQL.stockTransferUnits);
                stockTransferModel.setStockTransferPriceOffline(saveStockTransferSQL.stockTransferPrice);
                stockTransferModel.setStockTransferDriverOffline(saveStockTransferSQL.stockTransferDriver);
                stockTransferModel.setStockTransferTcostOffline(saveStockTransferSQL.stockTransferTcost);
                stockTransferModel.setStockTransferQuantityOffline(saveStockTransferSQL.stockTransferQuantity);
                stockTransferModel.setStockTransferSubmitOffline(saveStockTransferSQL.stockTransferSubmitDate);
                stockTransferModel.setStockTransferRemarksOffline(saveStockTransferSQL.stockTransferRemarks);
                stockTransferModel.setStockTransferVehicleNumberOffline(saveStockTransferSQL.stockTransferVehicleNumber);
                stockTransferModel.setStockTransferDCNumberOffline(saveStockTransferSQL.stockTransferDCNumber);
                stockTransferModel.setStockTransferLatOffline(saveStockTransferSQL.stockTransferLat);
                stockTransferModel.setStockTransferLngOffline(saveStockTransferSQL.stockTransferLng);


                // Only the model is added to the list; the scratch SaveStockTransferSQL is not
                // kept.
                stockTransferModels.add(stockTransferModel);
            } while (cursor.moveToNext());
        }
        // The cursor and handle are closed only after the loop, because the cursor reads from the
        // open database.
        cursor.close();
        db.close();
        return stockTransferModels;
    }

    /**
     * Looks up the row whose id equals Id and returns it as a SaveStockTransferSQL. If no row
     * matches, the object is still returned, with stockTransfer_ID 0 and every text field null.
     */
    public SaveStockTransferSQL getSaveStockTransferById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();


        String selectQuery = "SELECT  " + SaveStockTransferSQL.KEY_ID + "," + SaveStockTransferSQL.KEY_Stock_Transfer_Date + "," + SaveStockTransferSQL.KEY_FromFarm + ","
                + SaveStockTransferSQL.KEY_ToFarm + "," + SaveStockTransferSQL.KEY_Category + "," + SaveStockTransferSQL.KEY_Code + ","
                + SaveStockTransferSQL.KEY_Description + ","
                + SaveStockTransferSQL.KEY_Units + "," + SaveStockTransferSQL.KEY_Price + "," + SaveStockTransferSQL.KEY_Driver + ","
                + SaveStockTransferSQL.KEY_Tcost + "," + SaveStockTransferSQL.KEY_StockTransfer_Submit_Date + "," + SaveStockTransferSQL.KEY_DC_Number + ","
                + SaveStockTransferSQL.KEY_Remarks + "," + SaveStockTransferSQL.KEY_Vehicle_NUmber + "," +
                SaveStockTransferSQL.KEY_Lat + "," + SaveStockTransferSQL.KEY_Lng + "," + SaveStockTransferSQL.KEY_Quantity + " FROM " + SaveStockTransferSQL.TABLE + " WHERE " +
                SaveStockTransferSQL.KEY_ID + "=?";
        // Created before the query so that a default object exists to return even when the cursor
        // is empty.
        SaveStockTransferSQL saveStockTransferSQL = new SaveStockTransferSQL();
        // Id is bound to the single ? in the WHERE clause.
        Cursor cursor = db.rawQuery(selectQuery,new String[]{String.valueOf(Id)});
        // Each matching row is copied into the same object, so if several rows shared the id, the
        // last one read would be returned.
        if (cursor.moveToFirst()) {
            do {
                // Some columns are found with getColumnIndex, which returns -1 for a missing
                // column, and others with getColumnIndexOrThrow, which throws. Both find every
                // column named in the query above.
                saveStockTransferSQL.stockTransfer_ID = cursor.getInt(cursor.getColumnIndex(SaveStockTransferSQL.KEY_ID));
                saveStockTransferSQL.stockTransferDate = cursor.getString(cursor.getColumnIndex(SaveStockTransferSQL.KEY_Stock_Transfer_Date));
                saveStockTransferSQL.stockTransferFromFarm = cursor.getString(cursor.getColumnIndex(SaveStockTransferSQL.KEY_FromFarm));
                saveStockTransferSQL.stockTransferToFarm = cursor.getString(cursor.getColumnIndex(SaveStockTransferSQL.KEY_ToFarm));
                saveStockTransferSQL.stockTransferCategory = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Category));
                saveStockTransferSQL.stockTransferCode = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Code));
                saveStockTransferSQL.stockTransferDescription = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Description));
                saveStockTransferSQL.stockTransferUnits = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Units));
                saveStockTransferSQL.stockTransferPrice = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Price));
                saveStockTransferSQL.stockTransferDriver = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Driver));
                saveStockTransferSQL.stockTransferTcost = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Tcost));
                saveStockTransferSQL.stockTransferQuantity = cursor.getString(cursor.getColumnIndex(SaveStockTransferSQL.KEY_Quantity));
                saveStockTransferSQL.stockTransferSubmitDate = cursor.getString(cursor.getColumnIndex(SaveStockTransferSQL.KEY_StockTransfer_Submit_Date));
                saveStockTransferSQL.stockTransferDCNumber = cursor.getString(cursor.getColumnIndex(SaveStockTransferSQL.KEY_DC_Number));
                saveStockTransferSQL.stockTransferVehicleNumber = cursor.getString(cursor.getColumnIndex(SaveStockTransferSQL.KEY_Vehicle_NUmber));
                saveStockTransferSQL.stockTransferRemarks = cursor.getString(cursor.getColumnIndex(SaveStockTransferSQL.KEY_Remarks));
                saveStockTransferSQL.stockTransferLat = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Lat));
                saveStockTransferSQL.stockTransferLng = cursor.getString(cursor.getColumnIndexOrThrow(SaveStockTransferSQL.KEY_Lng));



            } while (cursor.moveToNext());
        }
        // The values have already been copied into plain fields, so the returned object stays
        // readable after the cursor and database are closed.
        cursor.close();
        db.close();
        return saveStockTransferSQL;
    }
}

/*
 * Reads and writes SaveInterStock rows in a SQLite database opened through DBHelper, using the
 * table and column names held in SaveInterStockSQL. insert and update copy each value field of a
 * SaveInterStockSQL into ContentValues. delete and update pick the row by its id column. The two
 * readers build the same column list and map cursor rows back to fields. Each method opens its own
 * database handle and closes it before returning, so calls share no open connection and need no
 * set order; the only state kept between calls is the helper made in the constructor.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.InterStockModel;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class SaveInterStockSQLValue {

    /**
     * Made once per instance; every method asks it for a database and closes that database itself.
     */
    private DBHelper dbHelper;

    public SaveInterStockSQLValue(Context context){
        dbHelper = new DBHelper(context);
    }

    /**
     * Returns the row id from SQLiteDatabase.insert, which gives -1 when the insert fails; the
     * long is narrowed to int. The argument's interStock_ID is not written, so the key value is
     * left to the database.
     */
    public int insert(SaveInterStockSQL saveInterStockSQL){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // A null field is passed on as a null value and stored as SQL NULL.
        contentValues.put(SaveInterStockSQL.KEY_Inter_Stock_Date, saveInterStockSQL.interStockDate);
        contentValues.put(SaveInterStockSQL.KEY_FromFarm, saveInterStockSQL.interStockFromFarm);
        contentValues.put(SaveInterStockSQL.KEY_ToFarm, saveInterStockSQL.interStockToFarm);
        contentValues.put(SaveInterStockSQL.KEY_FeedType, saveInterStockSQL.interStockFeedType);
        contentValues.put(SaveInterStockSQL.KEY_Quantity, saveInterStockSQL.interStockQuantity);
        contentValues.put(SaveInterStockSQL.KEY_InterStock_Submit_Date, saveInterStockSQL.interStockSubmitDate);
        contentValues.put(SaveInterStockSQL.KEY_DC_Number, saveInterStockSQL.interStockDCNumber);
        contentValues.put(SaveInterStockSQL.KEY_Vehicle_NUmber, saveInterStockSQL.interStockVehicleNumber);
        contentValues.put(SaveInterStockSQL.KEY_Remarks, saveInterStockSQL.interStockRemarks);
        contentValues.put(SaveInterStockSQL.KEY_Lat, saveInterStockSQL.interStockLat);
        contentValues.put(SaveInterStockSQL.KEY_Lng, saveInterStockSQL.interStockLng);
        // The null second argument is the nullColumnHack, which is not needed here because the
        // ContentValues always holds the value columns.
        long saveinterStock_id = db.insert(SaveInterStockSQL.TABLE, null, contentValues);
        db.close();

        return (int) saveinterStock_id;
    }

    /**
     * Removes rows whose id column equals the argument, which is bound as a string parameter. An
     * id that matches nothing deletes nothing and raises no error.
     */
    public  void delete(int saveinterStock_id){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(SaveInterStockSQL.TABLE, SaveInterStockSQL.KEY_ID + "= ?", new String[]{String.valueOf(saveinterStock_id)});

        db.close();
    }

    /**
     * Overwrites every value column of the row whose id equals interStock_ID. If that field was
     * never set it is 0, so only a row with id 0 could change.
     */
    public  void update(SaveInterStockSQL saveInterStockSQL){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SaveInterStockSQL.KEY_Inter_Stock_Date, saveInterStockSQL.interStockDate);
        values.put(SaveInterStockSQL.KEY_FromFarm, saveInterStockSQL.interStockFromFarm);
        values.put(SaveInterStockSQL.KEY_ToFarm, saveInterStockSQL.interStockToFarm);
        values.put(SaveInterStockSQL.KEY_FeedType, saveInterStockSQL.interStockFeedType);
        values.put(SaveInterStockSQL.KEY_Quantity, saveInterStockSQL.interStockQuantity);
        values.put(SaveInterStockSQL.KEY_InterStock_Submit_Date, saveInterStockSQL.interStockSubmitDate);
        values.put(SaveInterStockSQL.KEY_DC_Number, saveInterStockSQL.interStockDCNumber);
        values.put(SaveInterStockSQL.KEY_Remarks, saveInterStockSQL.interStockRemarks);
        values.put(SaveInterStockSQL.KEY_Vehicle_NUmber, saveInterStockSQL.interStockVehicleNumber);
        values.put(SaveInterStockSQL.KEY_Lat, saveInterStockSQL.interStockLat);
        values.put(SaveInterStockSQL.KEY_Lng, saveInterStockSQL.interStockLng);
        // The return value, the number of rows changed, is not used, so a missing row goes
        // unnoticed by the caller.
        db.update(SaveInterStockSQL.TABLE, values, SaveInterStockSQL.KEY_ID + "= ?", new String[]{String.valueOf(saveInterStockSQL.interStock_ID)});
        db.close();
    }

    /**
     * Returns one InterStockModel for each table row, in the order SQLite returns them, or an
     * empty list when the table has no rows.
     */
    public List<InterStockModel> getSaveInterStockList(){

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Quantity comes last in this list, but the loop reads each column by name, so the order
        // of the list does not matter.
        String selectQuery = "SELECT  "+ SaveInterStockSQL.KEY_ID+ ","+ SaveInterStockSQL.KEY_Inter_Stock_Date+ ","+
                SaveInterStockSQL.KEY_FromFarm +","+ SaveInterStockSQL.KEY_ToFarm +","+ SaveInterStockSQL.KEY_FeedType +","+
                SaveInterStockSQL.KEY_InterStock_Submit_Date +","+ SaveInterStockSQL.KEY_DC_Number +","+
                SaveInterStockSQL.KEY_Remarks +","+ SaveInterStockSQL.KEY_Vehicle_NUmber +","+ SaveInterStockSQL.KEY_Lat +","+
                 SaveInterStockSQL.KEY_Lng +","+ SaveInterStockSQL.KEY_Quantity +
                " FROM " + SaveInterStockSQL.TABLE;
        List<InterStockModel> interStockModels = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        StringBuffer stringBuffer=new StringBuffer();

        // One holder is reused for every row. Each row's values are copied to a new
        // InterStockModel before the next row overwrites them, so the list entries stay separate
        // objects.
        SaveInterStockSQL saveInterStockSQL = new SaveInterStockSQL();

        // moveToFirst returns false when the query gives no rows, and the loop is then skipped.
        if (cursor.moveToFirst()) {
            do {
                InterStockModel interStockModel=new InterStockModel();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column name is
                // missing from the result.
                saveInterStockSQL.interStock_ID = cursor.getInt(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_ID));
                saveInterStockSQL.interStockDate = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_Inter_Stock_Date));
                saveInterStockSQL.interStockFromFarm = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_FromFarm));
                saveInterStockSQL.interStockToFarm = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_ToFarm));
                saveInterStockSQL.interStockFeedType = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_FeedType));
                saveInterStockSQL.interStockQuantity = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_Quantity));
                saveInterStockSQL.interStockSubmitDate = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_InterStock_Submit_Date));
                saveInterStockSQL.interStockDCNumber = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_DC_Number));
                saveInterStockSQL.interStockVehicleNumber = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_Vehicle_NUmber));
                saveInterStockSQL.interStockRemarks = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_Remarks));
                saveInterStockSQL.interStockLat = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_Lat));
                saveInterStockSQL.interStockLng = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_Lng));
                // The model keeps the id as text; for example, row 7 becomes "7".
                interStockModel.setId(String.valueOf(saveInterStockSQL.interStock_ID));
                interStockModel.setInterStockDateOffline(saveInterStockSQL.interStockDate);
                interStockModel.setInterStockFromFarmOffline(saveInterStockSQL.interStockFromFarm);
                interStockModel.setInterStockToFarmOffline(saveInterStockSQL.interStockToFarm);
                interStockModel.setInterStockFeedtypeOffline(saveInterStockSQL.interStockFeedType);
                interStockModel.setInterStockQuantityOffline(saveInterStockSQL.interStockQuantity);
                interStockModel.setInterStockSubmitOffline(saveInterStockSQL.interStockSubmitDate);
                interStockModel.setInterStockRemarksOffline(saveInterStockSQL.interStockRemarks);
                interStockModel.setInterStockVehicleNumberOffline(saveInterStockSQL.interStockVehicleNumber);
                interStockModel.setInterStockDCNumberOffline(saveInterStockSQL.interStockDCNumber);
                interStockModel.setInterStockLatOffline(saveInterStockSQL.interStockLat);
                interStockModel.setInterStockLngOffline(saveInterStockSQL.interStockLng);

                interStockModels.add(interStockModel);

            } while (cursor.moveToNext());
        }
        // Both handles are closed after the loop. The returned list holds plain strings copied
        // out, not cursor data.
        cursor.close();
        db.close();

        return interStockModels;
    }

    /**
     * Returns a new SaveInterStockSQL filled from the row with the given id. With no match it
     * comes back with interStock_ID 0 and all text fields null. If several rows matched, the loop
     * leaves the last row's values.
     */
    public SaveInterStockSQL getSaveInterStockById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  "+ SaveInterStockSQL.KEY_ID+ ","+ SaveInterStockSQL.KEY_Inter_Stock_Date+ ","+
                SaveInterStockSQL.KEY_FromFarm +","+ SaveInterStockSQL.KEY_ToFarm +","+ SaveInterStockSQL.KEY_FeedType +","+
                SaveInterStockSQL.KEY_InterStock_Submit_Date +","+ SaveInterStockSQL.KEY_DC_Number +","+
                SaveInterStockSQL.KEY_Remarks +","+ SaveInterStockSQL.KEY_Vehicle_NUmber +","+ SaveInterStockSQL.KEY_Lat +","+
                SaveInterStockSQL.KEY_Lng +","+ SaveInterStockSQL.KEY_Quantity +
                " FROM " + SaveInterStockSQL.TABLE + " WHERE " + SaveInterStockSQL.KEY_ID + "=?";
        SaveInterStockSQL saveInterStockSQL = new SaveInterStockSQL();
        // The id fills the ? in the WHERE clause as a bound argument.
        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                saveInterStockSQL.interStock_ID = cursor.getInt(cursor.getColumnIndex(SaveInterStockSQL.KEY_ID));
                saveInterStockSQL.interStockDate = cursor.getString(cursor.getColumnIndex(SaveInterStockSQL.KEY_Inter_Stock_Date));
                saveInterStockSQL.interStockFromFarm = cursor.getString(cursor.getColumnIndex(SaveInterStockSQL.KEY_FromFarm));
                saveInterStockSQL.interStockToFarm = cursor.getString(cursor.getColumnIndex(SaveInterStockSQL.KEY_ToFarm));
                saveInterStockSQL.interStockFeedType = cursor.getString(cursor.getColumnIndex(SaveInterStockSQL.KEY_FeedType));
                saveInterStockSQL.interStockQuantity = cursor.getString(cursor.getColumnIndex(SaveInterStockSQL.KEY_Quantity));
                saveInterStockSQL.interStockSubmitDate = cursor.getString(cursor.getColumnIndex(SaveInterStockSQL.KEY_InterStock_Submit_Date));
                saveInterStockSQL.interStockDCNumber = cursor.getString(cursor.getColumnIndex(SaveInterStockSQL.KEY_DC_Number));
                saveInterStockSQL.interStockVehicleNumber = cursor.getString(cursor.getColumnIndex(SaveInterStockSQL.KEY_Vehicle_NUmber));
                saveInterStockSQL.interStockRemarks = cursor.getString(cursor.getColumnIndex(SaveInterStockSQL.KEY_Remarks));
                saveInterStockSQL.interStockLat = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_Lat));
                saveInterStockSQL.interStockLng = cursor.getString(cursor.getColumnIndexOrThrow(SaveInterStockSQL.KEY_Lng));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return saveInterStockSQL;

    }
}

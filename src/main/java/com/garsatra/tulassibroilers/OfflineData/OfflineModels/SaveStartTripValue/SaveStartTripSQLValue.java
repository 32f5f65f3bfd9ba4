/*
 * Reads and writes rows of the SaveStartTrip table in the local SQLite database. It turns
 * SaveStartTripSQL fields into ContentValues on the way in, and cursor rows into TripsModel
 * objects on the way out. Each method opens its own database handle, runs one statement and closes
 * the handle before returning, so callers hold no connection between calls. Rows are keyed by the
 * startTripId column: insert returns it, and the update methods, delete and getStartTripById all
 * match on it. deleteAllrecord goes through DatabaseManager, while every other method uses the
 * DBHelper built in the constructor.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class SaveStartTripSQLValue {
    /**
     * Created once per instance. Each method asks it for a fresh readable or writable handle and
     * closes that handle before returning.
     */
    private DBHelper dbHelper;

    public SaveStartTripSQLValue(Context context) {
        dbHelper = new DBHelper(context);
    }

// Insert into Table

    public int insert(SaveStartTripSQL trp){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Errormsg and startTripId are not put here, so a new row gets whatever the table gives
        // those columns. The error message is written only through updateErrorMsg. A null field is
        // stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put(SaveStartTripSQL.KEY_Trip_Code, trp.tripCode);
        values.put(SaveStartTripSQL.KEY_Date, trp.startTripDate);
        values.put(SaveStartTripSQL.KEY_VehicleNumber, trp.startTripVehNumber);
        values.put(SaveStartTripSQL.KEY_StartKilometer, trp.startTripStartKM);
        values.put(SaveStartTripSQL.KEY_Base64Image, trp.startTripBase64Image);
        values.put(SaveStartTripSQL.KEY_StartDescription, trp.startTripStartDescription);
        values.put(SaveStartTripSQL.KEY_IMEI, trp.startTripImei);
        values.put(SaveStartTripSQL.KEY_Trip_EndKilometer, trp.tripEndKM);
        values.put(SaveStartTripSQL.KEY_Trip_TotalKilometer, trp.tripTotalKM);

        values.put(SaveStartTripSQL.KEY_End_Base64Image, trp.endTripBase64Image);
        values.put(SaveStartTripSQL.KEY_EndDescription, trp.endTripDescription);
        values.put(SaveStartTripSQL.KEY_End_IMEI, trp.endTripImei);
        values.put(SaveStartTripSQL.KEY_Local_Start_Image_Path, trp.startLocalImagePath);
        values.put(SaveStartTripSQL.KEY_Local_End_Image_Path, trp.endLocalImagePath);
        values.put(SaveStartTripSQL.KEY_Local_Submit_Date, trp.startLocalSubmitDate);
        values.put(SaveStartTripSQL.KEY_StartLat, trp.startTripLat);
        values.put(SaveStartTripSQL.KEY_StartLng, trp.startTripLng);
        values.put(SaveStartTripSQL.KEY_EndLat, trp.endTripLat);
        values.put(SaveStartTripSQL.KEY_EndLng, trp.endTripLng);

        // The online flag and online trip code are written here at insert time. update leaves both
        // unchanged, and updateEndTrip rewrites only the flag.
        values.put(SaveStartTripSQL.KEY_OnlineFlag, trp.onlineFlag);
        values.put(SaveStartTripSQL.KEY_OnlineTripCode, trp.onlineTripCode);

        // SQLiteDatabase.insert returns the new row id, or -1 when no row was written. The long is
        // narrowed to int before it is returned, so -1 still reaches the caller as -1.
        long Trip_ID = db.insert(SaveStartTripSQL.TABLE, null, values);
        db.close(); // Closing database
        return (int)Trip_ID;
    }

    //Delete Particular RECORD

    public void delete(int Trip_ID){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The id is passed as a bound argument to the placeholder. An id with no matching row
        // deletes nothing and raises no error.
        db.delete(SaveStartTripSQL.TABLE, SaveStartTripSQL.KEY_ID + "= ?", new String[] { String.valueOf(Trip_ID) });
        db.close(); // Closing database connection
    }

    /**
     * Deletes by online trip code, not by local id, so every row sharing that code is removed. A
     * null code becomes the text "null" through String.valueOf. That text matches only rows
     * storing that literal, never rows where the column is NULL.
     */
    public void deleteEndedTrip(String onlineTripCode){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.delete(SaveStartTripSQL.TABLE, SaveStartTripSQL.KEY_OnlineTripCode+ "= ?", new String[] { String.valueOf(onlineTripCode) });
        db.close(); // Closing database connection
    }

    //Delete All Record

    public void deleteAllrecord() {
        // A null where clause matches every row, so the whole table is emptied. The handle is
        // opened and closed through DatabaseManager rather than the local DBHelper.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete(SaveStartTripSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    //Update Into Table

    public void update(SaveStartTripSQL trp){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Rewrites every start, end, image, date and location column of the matched row. Any field
        // left null on trp overwrites the stored value with NULL. onlineFlag, onlineTripCode and
        // Errormsg are not included, so they keep their stored contents.
        ContentValues values = new ContentValues();
        values.put(SaveStartTripSQL.KEY_Trip_Code, trp.tripCode);
        values.put(SaveStartTripSQL.KEY_Date, trp.startTripDate);
        values.put(SaveStartTripSQL.KEY_VehicleNumber, trp.startTripVehNumber);
        values.put(SaveStartTripSQL.KEY_StartKilometer, trp.startTripStartKM);
        values.put(SaveStartTripSQL.KEY_Base64Image, trp.startTripBase64Image);
        values.put(SaveStartTripSQL.KEY_StartDescription, trp.startTripStartDescription);
        values.put(SaveStartTripSQL.KEY_IMEI, trp.startTripImei);
        values.put(SaveStartTripSQL.KEY_Trip_EndKilometer, trp.tripEndKM);
        values.put(SaveStartTripSQL.KEY_Trip_TotalKilometer, trp.tripTotalKM);
        values.put(SaveStartTripSQL.KEY_End_Base64Image, trp.endTripBase64Image);
        values.put(SaveStartTripSQL.KEY_EndDescription, trp.endTripDescription);
        values.put(SaveStartTripSQL.KEY_End_IMEI, trp.endTripImei);
        values.put(SaveStartTripSQL.KEY_Local_Start_Image_Path, trp.startLocalImagePath);
        values.put(SaveStartTripSQL.KEY_Local_End_Image_Path, trp.endLocalImagePath);
        values.put(SaveStartTripSQL.KEY_Local_Submit_Date, trp.startLocalSubmitDate);
        values.put(SaveStartTripSQL.KEY_StartLat, trp.startTripLat);
        values.put(SaveStartTripSQL.KEY_StartLng, trp.startTripLng);
        values.put(SaveStartTripSQL.KEY_EndLat, trp.endTripLat);
        values.put(SaveStartTripSQL.KEY_EndLng, trp.endTripLng);

        // Matches on trp.startTrip_ID. An id with no row updates zero rows without error.
        db.update(SaveStartTripSQL.TABLE, values, SaveStartTripSQL.KEY_ID + "= ?", new String[]{String.valueOf(trp.startTrip_ID)});
        db.close(); // Closing database connection
    }

    //Update TripCode

    public void updateTripCode(SaveStartTripSQL trp){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only trp.tripCode and trp.startTrip_ID are read. The other fields of trp may be empty,
        // and the other columns of the row stay as stored.
        values.put(SaveStartTripSQL.KEY_Trip_Code, trp.tripCode);

        db.update(SaveStartTripSQL.TABLE, values, SaveStartTripSQL.KEY_ID + "= ?", new String[]{String.valueOf(trp.startTrip_ID)});
        db.close(); // Closing database connection
    }

    //Update ErrorMessage

    public void updateErrorMsg(int Trip_ID,String msg){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Stores the message exactly as given; a null msg sets the column to NULL. Only
        // getSaveTripList reads this column back, because getStartTripById does not select it.
        values.put(SaveStartTripSQL.KEY_Errormsg, msg);

        db.update(SaveStartTripSQL.TABLE, values, SaveStartTripSQL.KEY_ID + "= ?", new String[]{String.valueOf(Trip_ID)});
        db.close(); // Closing database connection
    }
    //Update EndTrip

    public void updateEndTrip(SaveStartTripSQL trp){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Writes only the end-of-trip columns plus the online flag. The start details and online
        // trip code from insert stay untouched. tripTotalKM is stored as passed and is not derived
        // here from the start and end kilometres.
        ContentValues values = new ContentValues();
        values.put(SaveStartTripSQL.KEY_Trip_EndKilometer, trp.tripEndKM);
        values.put(SaveStartTripSQL.KEY_Trip_TotalKilometer, trp.tripTotalKM);
        values.put(SaveStartTripSQL.KEY_End_Base64Image, trp.endTripBase64Image);
        values.put(SaveStartTripSQL.KEY_EndDescription, trp.endTripDescription);
        values.put(SaveStartTripSQL.KEY_End_IMEI, trp.endTripImei);
        values.put(SaveStartTripSQL.KEY_OnlineFlag, trp.onlineFlag);
        values.put(SaveStartTripSQL.KEY_Local_End_Image_Path, trp.endLocalImagePath);
        values.put(SaveStartTripSQL.KEY_EndLat, trp.endTripLat);
        values.put(SaveStartTripSQL.KEY_EndLng, trp.endTripLng);

        db.update(SaveStartTripSQL.TABLE, values, SaveStartTripSQL.KEY_ID + "= ?", new String[]{String.valueOf(trp.startTrip_ID)});
        db.close(); // Closing database connection
    }

    //Get All Trips

    public List<TripsModel> getSaveTripList(){
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Columns are listed by name. startTripId is written as a literal here, and it must stay
        // equal to KEY_ID. Every column read below must appear in this list, or
        // getColumnIndexOrThrow throws IllegalArgumentException. There is no ORDER BY, so rows
        // come back in whatever order SQLite returns them.
        String selectQuery = "SELECT  startTripId"+","+
                SaveStartTripSQL.KEY_Trip_Code+","+
                SaveStartTripSQL.KEY_Date+","+
                SaveStartTripSQL.KEY_VehicleNumber+","+
                SaveStartTripSQL.KEY_StartKilometer+","+
                SaveStartTripSQL.KEY_Base64Image+","+
                SaveStartTripSQL.KEY_StartDescription+","+
                SaveStartTripSQL.KEY_IMEI+","+
                SaveStartTripSQL.KEY_Trip_EndKilometer+","+
                SaveStartTripSQL.KEY_Trip_TotalKilometer+","+
                SaveStartTripSQL.KEY_End_Base64Image+","+
                SaveStartTripSQL.KEY_EndDescription+","+
                SaveStartTripSQL.KEY_Local_Start_Image_Path+","+
                SaveStartTripSQL.KEY_Local_End_Image_Path+","+
                SaveStartTripSQL.KEY_Local_Submit_Date+","+
                SaveStartTripSQL.KEY_OnlineTripCode+","+
                SaveStartTripSQL.KEY_OnlineFlag+","+
                SaveStartTripSQL.KEY_StartLat+","+
                SaveStartTripSQL.KEY_StartLng+","+
                SaveStartTripSQL.KEY_EndLat+","+
                SaveStartTripSQL.KEY_EndLng+","+
                SaveStartTripSQL.KEY_Errormsg+","+
                SaveStartTripSQL.KEY_End_IMEI+
                " FROM " + SaveStartTripSQL.TABLE;

        List<TripsModel> saveStartTripList = new ArrayList<>();
        Cursor c = db.rawQuery(selectQuery, null);
        StringBuffer sb = new StringBuffer();
        // One SaveStartTripSQL is reused as scratch space for every row. Each row's values are
        // copied into a new TripsModel before the next row overwrites the scratch fields, so every
        // list entry is a separate object.
        SaveStartTripSQL saveStartTripSQL = new SaveStartTripSQL();
        // moveToFirst returns false on an empty table. The loop is then skipped and an empty list,
        // not null, is returned.
        if (c.moveToFirst()) {
            do {
                TripsModel item = new TripsModel();
                // The id is read as an int and handed to TripsModel as its decimal string: for
                // example, id 7 becomes "7".
                saveStartTripSQL.startTrip_ID = c.getInt(c.getColumnIndexOrThrow("startTripId"));
                saveStartTripSQL.tripCode = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Trip_Code));
                saveStartTripSQL.startTripDate = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Date));
                saveStartTripSQL.onlineTripCode = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_OnlineTripCode));
                saveStartTripSQL.onlineFlag = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_OnlineFlag));
                saveStartTripSQL.startTripVehNumber = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_VehicleNumber));
                saveStartTripSQL.startTripStartKM = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_StartKilometer));
                saveStartTripSQL.startTripBase64Image = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Base64Image));
                saveStartTripSQL.startTripStartDescription = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_StartDescription));
                saveStartTripSQL.startTripImei = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_IMEI));
                saveStartTripSQL.tripEndKM = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Trip_EndKilometer));
                saveStartTripSQL.tripTotalKM = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Trip_TotalKilometer));
                saveStartTripSQL.endTripImei = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_End_IMEI));
                saveStartTripSQL.endTripDescription = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_EndDescription));
                saveStartTripSQL.endTripBase64Image = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_End_Base64Image));
                saveStartTripSQL.startLocalImagePath = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Local_Start_Image_Path));
                saveStartTripSQL.endLocalImagePath = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Local_End_Image_Path));
                saveStartTripSQL.startLocalSubmitDate = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Local_Submit_Date));
                saveStartTripSQL.startTripLat = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_StartLat));
                saveStartTripSQL.startTripLng = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_StartLng));
                saveStartTripSQL.endTripLat = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_EndLat));
                saveStartTripSQL.endTripLng = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_EndLng));
                // Errormsg is read here because this query selects it. It is NULL until
                // updateErrorMsg has written the row.
                saveStartTripSQL.Errormsg = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Errormsg));
                item.setTripId(String.valueOf(saveStartTripSQL.startTrip_ID));
                item.setTripCode(saveStartTripSQL.tripCode);
                item.setOnlineTripCode(saveStartTripSQL.onlineTripCode);
                item.setOnlineFlag(saveStartTripSQL.onlineFlag);
                item.setStartDate(saveStartTripSQL.startTripDate);
                item.setTripVehNumber(saveStartTripSQL.startTripVehNumber);
                item.setStartKm(saveStartTripSQL.startTripStartKM);
                item.setStartDescription(saveStartTripSQL.startTripStartDescription);
                item.setBase64StartImage(saveStartTripSQL.startTripBase64Image);
                item.setBase64EndImage(saveStartTripSQL.endTripBase64Image);
                item.setEndKm(saveStartTripSQL.tripEndKM);
                item.setTotalKm(saveStartTripSQL.tripTotalKM);
                item.setEndImei(saveStartTripSQL.endTripImei);
                item.setStartImei(saveStartTripSQL.startTripImei);
                item.setEndDescription(saveStartTripSQL.endTripDescription);
                item.setStartLocalImage(saveStartTripSQL.startLocalImagePath);
                item.setEndLocalImage(saveStartTripSQL.endLocalImagePath);
                item.setSubmitDate(saveStartTripSQL.startLocalSubmitDate);
                item.setStartTripLat(saveStartTripSQL.startTripLat);
                item.setStartTripLng(saveStartTripSQL.startTripLng);
                item.setEndTripLat(saveStartTripSQL.endTripLat);
                item.setEndTripLng(saveStartTripSQL.endTripLng);
                item.setErrorMsg(saveStartTripSQL.Errormsg);
                saveStartTripList.add(item);
            } while (c.moveToNext());
        }
        // The cursor is closed before the handle it reads from. The returned list holds plain
        // objects and needs neither afterwards.
        c.close();
        db.close();
        return saveStartTripList;
    }

    //Get Particular Trip Using ID

    public List<TripsModel> getStartTripById(int TripId){
        // Same row-to-TripsModel mapping as getSaveTripList, but filtered on startTripId. The list
        // holds only rows with that id and is empty when none exists.
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Errormsg is not selected, so setErrorMsg is never called for items from this method.
        // Reading that column below without adding it here would make getColumnIndexOrThrow throw.
        String selectQuery = "SELECT  startTripId"+","+
                SaveStartTripSQL.KEY_Trip_Code+","+
                SaveStartTripSQL.KEY_Date+","+
                SaveStartTripSQL.KEY_VehicleNumber+","+
                SaveStartTripSQL.KEY_StartKilometer+","+
                SaveStartTripSQL.KEY_Base64Image+","+
                SaveStartTripSQL.KEY_StartDescription+","+
                SaveStartTripSQL.KEY_IMEI+","+
                SaveStartTripSQL.KEY_Trip_EndKilometer+","+
                SaveStartTripSQL.KEY_Trip_TotalKilometer+","+
                SaveStartTripSQL.KEY_End_Base64Image+","+
                SaveStartTripSQL.KEY_EndDescription+","+
                SaveStartTripSQL.KEY_Local_Start_Image_Path+","+
                SaveStartTripSQL.KEY_Local_End_Image_Path+","+
                SaveStartTripSQL.KEY_Local_Submit_Date+","+
                SaveStartTripSQL.KEY_OnlineTripCode+","+
                SaveStartTripSQL.KEY_OnlineFlag+","+
                SaveStartTripSQL.KEY_StartLat+","+
                SaveStartTripSQL.KEY_StartLng+","+
                SaveStartTripSQL.KEY_EndLat+","+
                SaveStartTripSQL.KEY_EndLng+","+
                SaveStartTripSQL.KEY_End_IMEI+
                " FROM " + SaveStartTripSQL.TABLE+" WHERE "+SaveStartTripSQL.KEY_ID+"=?";
        List<TripsModel> saveStartTripList = new ArrayList<>();
        // TripId is bound as a string to the single placeholder at the end of the query.
        Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(TripId)});
        StringBuffer sb = new StringBuffer();
        // As in getSaveTripList, one scratch SaveStartTripSQL carries each row's values into a new
        // TripsModel before the next row is read.
        SaveStartTripSQL saveStartTripSQL = new SaveStartTripSQL();
        if (c.moveToFirst()) {
            do {
                TripsModel item = new TripsModel();
                saveStartTripSQL.startTrip_ID = c.getInt(c.getColumnIndexOrThrow("startTripId"));
                saveStartTripSQL.tripCode = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Trip_Code));
                saveStartTripSQL.onlineTripCode = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_OnlineTripCode));
                saveStartTripSQL.onlineFlag = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_OnlineFlag));
                saveStartTripSQL.startTripDate = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Date));
                saveStartTripSQL.startTripVehNumber = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_VehicleNumber));
                saveStartTripSQL.startTripStartKM = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_StartKilometer));
                saveStartTripSQL.startTripBase64Image = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Base64Image));
                saveStartTripSQL.startTripStartDescription = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_StartDescription));
                saveStartTripSQL.startTripImei = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_IMEI));
                saveStartTripSQL.tripEndKM = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Trip_EndKilometer));
                saveStartTripSQL.tripTotalKM = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Trip_TotalKilometer));
                saveStartTripSQL.endTripImei = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_End_IMEI));
                saveStartTripSQL.endTripDescription = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_EndDescription));
                saveStartTripSQL.endTripBase64Image = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_End_Base64Image));
                saveStartTripSQL.startLocalImagePath = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Local_Start_Image_Path));
                saveStartTripSQL.endLocalImagePath = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Local_End_Image_Path));
                saveStartTripSQL.startLocalSubmitDate = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_Local_Submit_Date));
                saveStartTripSQL.startTripLat = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_StartLat));
                saveStartTripSQL.startTripLng = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_StartLng));
                saveStartTripSQL.endTripLat = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_EndLat));
                saveStartTripSQL.endTripLng = c.getString(c.getColumnIndexOrThrow(SaveStartTripSQL.KEY_EndLng));
                item.setTripId(String.valueOf(saveStartTripSQL.startTrip_ID));
                item.setTripCode(saveStartTripSQL.tripCode);
                item.setStartDate(saveStartTripSQL.startTripDate);
                item.setOnlineTripCode(saveStartTripSQL.onlineTripCode);
                item.setOnlineFlag(saveStartTripSQL.onlineFlag);
                item.setTripVehNumber(saveStartTripSQL.startTripVehNumber);
                item.setStartKm(saveStartTripSQL.startTripStartKM);
                item.setStartDescription(saveStartTripSQL.startTripStartDescription);
                item.setBase64StartImage(saveStartTripSQL.startTripBase64Image);
                item.setBase64EndImage(saveStartTripSQL.endTripBase64Image);
                item.setEndKm(saveStartTripSQL.tripEndKM);
                item.setTotalKm(saveStartTripSQL.tripTotalKM);
                item.setEndImei(saveStartTripSQL.endTripImei);
                item.setStartImei(saveStartTripSQL.startTripImei);
                item.setEndDescription(saveStartTripSQL.endTripDescription);
                item.setStartLocalImage(saveStartTripSQL.startLocalImagePath);
                item.setEndLocalImage(saveStartTripSQL.endLocalImagePath);
                item.setSubmitDate(saveStartTripSQL.startLocalSubmitDate);
                item.setStartTripLat(saveStartTripSQL.startTripLat);
                item.setStartTripLng(saveStartTripSQL.startTripLng);
                item.setEndTripLat(saveStartTripSQL.endTripLat);
                item.setEndTripLng(saveStartTripSQL.endTripLng);
                saveStartTripList.add(item);
            } while (c.moveToNext());
        }
        c.close();
        // The handle is closed before returning, like in every other method here. The next call
        // reopens it through dbHelper.
        db.close();
        return saveStartTripList;
    }
}

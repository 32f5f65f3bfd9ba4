/*
 * Stores and reads rows of the FarmMaxDate table, where each row holds a farm, flock, age and max
 * entry date as text. Single-row insert, update and delete and all the readers open a connection
 * from the class's own DBHelper and close it when done. deleteAllrecord goes through the shared
 * DatabaseManager instead. insertMany loads a downloaded list of MaxFarmDateSuccessData in one
 * transaction, and the list readers turn rows into MaxFarmList objects with the id rendered as a
 * string.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmMaxDate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.webkit.ConsoleMessage;

import com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate.MaxFarmDateSuccessData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.MaxFarmList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class FarmMaxDateValueSQL {
    /**
     * Built from the constructor's context; every method except deleteAllrecord gets its database
     * through it.
     */
    private DBHelper dbHelper;

    public FarmMaxDateValueSQL(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * Writes the four text fields as a new row and returns the id that SQLiteDatabase.insert gives
     * back, or -1 if the insert failed. max_date_id on the argument is neither read nor set.
     */
    public int insert(FarmMaxDateSQL farmMaxDateSQL) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FarmMaxDateSQL.KEY_Max_Farm, farmMaxDateSQL.maxFam);
        values.put(FarmMaxDateSQL.KEY_Max_Farm_Flock, farmMaxDateSQL.maxFarmFlock);
        values.put(FarmMaxDateSQL.KEY_Max_Age, farmMaxDateSQL.maxFarmAge);
        values.put(FarmMaxDateSQL.KEY_Max_Date, farmMaxDateSQL.maxFarmDate);

        long MaxDate_id = db.insert(FarmMaxDateSQL.TABLE, null, values);
        db.close();
        return (int) MaxDate_id;
    }


    /**
     * Inserts one row per element inside a single transaction, so an exception on any insert makes
     * endTransaction roll back the whole batch. An empty list commits nothing.
     */
    public void insertMany(List<MaxFarmDateSuccessData> maxdate) {
        List<FarmMaxDateSQL> employees = new ArrayList<FarmMaxDateSQL>();
        // The column names are spelled out here rather than taken from the FarmMaxDateSQL
        // constants, so renaming a constant means editing this string too.
        String sql = "INSERT INTO " + FarmMaxDateSQL.TABLE + "(maxFam,maxFarmFlock,maxFarmAge,maxFarmDate) values(?,?,?,?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        for (int i = 0; i < maxdate.size(); i++) {
            SQLiteStatement statement = db.compileStatement(sql);

            // Null getters fall back to empty strings because bindString rejects null, so a
            // missing value is stored as an empty string rather than NULL.
            String maxFam = "";
            String flock = "";
            String farmage = "";
            String maxentrydate = "";


            if (maxdate.get(i).getFarm() != null) {
                maxFam = maxdate.get(i).getFarm();

            }
            if (maxdate.get(i).getFlock() != null) {
                flock = maxdate.get(i).getFlock();

            }
            if (maxdate.get(i).getAge() != null) {
                farmage = maxdate.get(i).getAge();

            }
            if (maxdate.get(i).getMaxentrydate() != null) {
                maxentrydate = maxdate.get(i).getMaxentrydate();

            }


            statement.bindString(1, maxFam);
            statement.bindString(2, flock);
            statement.bindString(3, farmage);
            statement.bindString(4, maxentrydate);

            statement.executeInsert();
            statement.clearBindings();
            statement.close();
        }
        // Reached only after every row has inserted; without this call endTransaction discards the
        // batch.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }

    public void delete(int MaxDate_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(FarmMaxDateSQL.TABLE, FarmMaxDateSQL.KEY_ID + "= ?", new String[]{String.valueOf(MaxDate_id)});
        db.close();
    }


    /**
     * A null where clause removes every row, and the DatabaseManager open and close calls must
     * stay paired.
     */
    public void deleteAllrecord() {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete(FarmMaxDateSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }


    /**
     * Overwrites all four text columns of the row keyed by max_date_id; null fields become NULL,
     * and an unmatched id changes no rows.
     */
    public void update(FarmMaxDateSQL farmMaxDateSQL) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FarmMaxDateSQL.KEY_Max_Farm, farmMaxDateSQL.maxFam);
        values.put(FarmMaxDateSQL.KEY_Max_Farm_Flock, farmMaxDateSQL.maxFarmFlock);
        values.put(FarmMaxDateSQL.KEY_Max_Age, farmMaxDateSQL.maxFarmAge);
        values.put(FarmMaxDateSQL.KEY_Max_Date, farmMaxDateSQL.maxFarmDate);

        db.update(FarmMaxDateSQL.TABLE, values, FarmMaxDateSQL.KEY_ID + "= ?", new String[]{String.valueOf(farmMaxDateSQL.max_date_id)});
        db.close();
    }

    /**
     * Returns every row as a MaxFarmList in cursor order, or an empty list when the table is
     * empty.
     */
    public List<MaxFarmList> getMaxFarmList() {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectQuery = "SELECT  " +
                FarmMaxDateSQL.KEY_ID + "," +
                FarmMaxDateSQL.KEY_Max_Farm + "," +
                FarmMaxDateSQL.KEY_Max_Farm_Flock + "," +
                FarmMaxDateSQL.KEY_Max_Age + "," +
                FarmMaxDateSQL.KEY_Max_Date +
                " FROM " + FarmMaxDateSQL.TABLE;

        List<MaxFarmList> maxFarmLists = new ArrayList<MaxFarmList>();

        Cursor cursor = db.rawQuery(selectQuery, null);

        StringBuffer farmList = new StringBuffer();

        // One scratch object is reused for all rows; each row is copied into a new MaxFarmList
        // before the next row overwrites it.
        FarmMaxDateSQL farmMaxDateSQL = new FarmMaxDateSQL();

        if (cursor.moveToFirst()) {
            do {
                MaxFarmList maxFarmList = new MaxFarmList();
                // getColumnIndexOrThrow throws IllegalArgumentException if the named column is
                // missing from the result.
                farmMaxDateSQL.max_date_id = cursor.getInt(cursor.getColumnIndexOrThrow(FarmMaxDateSQL.KEY_ID));
                farmMaxDateSQL.maxFam = cursor.getString(cursor.getColumnIndexOrThrow(FarmMaxDateSQL.KEY_Max_Farm));
                farmMaxDateSQL.maxFarmFlock = cursor.getString(cursor.getColumnIndexOrThrow(FarmMaxDateSQL.KEY_Max_Farm_Flock));
                farmMaxDateSQL.maxFarmAge = cursor.getString(cursor.getColumnIndexOrThrow(FarmMaxDateSQL.KEY_Max_Age));
                farmMaxDateSQL.maxFarmDate = cursor.getString(cursor.getColumnIndexOrThrow(FarmMaxDateSQL.KEY_Max_Date));


                // The integer id becomes text, so 7 becomes "7".
                maxFarmList.setMaxFarmId(String.valueOf(farmMaxDateSQL.max_date_id));
                maxFarmList.setMaxFarm(farmMaxDateSQL.maxFam);
                maxFarmList.setMaxFarmFlock(farmMaxDateSQL.maxFarmFlock);
                maxFarmList.setMaxFarmAge(farmMaxDateSQL.maxFarmAge);
                maxFarmList.setMaxFarmMaxDate(farmMaxDateSQL.maxFarmDate);

                maxFarmLists.add(maxFarmList);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return maxFarmLists;
    }



    /**
     * Looks up one row by id. With no match, the returned object keeps its defaults of id 0 and
     * null strings. If several rows matched, the last one read would win, since each pass
     * overwrites the same object.
     */
    public FarmMaxDateSQL getFarmMaxDateById(int Id) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectQuery = "SELECT  " +
                FarmMaxDateSQL.KEY_ID + "," +
                FarmMaxDateSQL.KEY_Max_Farm + "," +
                FarmMaxDateSQL.KEY_Max_Farm_Flock + "," +
                FarmMaxDateSQL.KEY_Max_Age + "," +
                FarmMaxDateSQL.KEY_Max_Date +
                " FROM " + FarmMaxDateSQL.TABLE
                + " WHERE " +
                FarmMaxDateSQL.KEY_ID + "=?";

        FarmMaxDateSQL farmMaxDateSQL = new FarmMaxDateSQL();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                farmMaxDateSQL.max_date_id = cursor.getInt(cursor.getColumnIndex(FarmMaxDateSQL.KEY_ID));
                farmMaxDateSQL.maxFam = cursor.getString(cursor.getColumnIndex(FarmMaxDateSQL.KEY_Max_Farm));
                farmMaxDateSQL.maxFarmFlock = cursor.getString(cursor.getColumnIndex(FarmMaxDateSQL.KEY_Max_Farm_Flock));
                farmMaxDateSQL.maxFarmAge = cursor.getString(cursor.getColumnIndex(FarmMaxDateSQL.KEY_Max_Age));
                farmMaxDateSQL.maxFarmDate = cursor.getString(cursor.getColumnIndex(FarmMaxDateSQL.KEY_Max_Date));


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return farmMaxDateSQL;

    }




    /**
     * Returns the rows whose maxFam equals farm exactly; the value is bound as a parameter, and no
     * match gives an empty list.
     */
    public List<MaxFarmList> getMaxFarmListByFarm(String farm) {
        List<MaxFarmList> filterMaxFarmList = new ArrayList<MaxFarmList>();

        String selectQuery = "SELECT  * FROM " + FarmMaxDateSQL.TABLE  + " where " + FarmMaxDateSQL.KEY_Max_Farm + " = ?";
        // Logs the query text with its placeholder still unfilled, under a tag made from the LOG
        // message-level name.
        Log.e(String.valueOf(ConsoleMessage.MessageLevel.LOG), selectQuery);

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{farm});
        if (c.moveToFirst()) {
            do {
                MaxFarmList maxFarmList = new MaxFarmList();
                // The id is read as text directly, not through the int conversion that
                // getMaxFarmList uses.
                maxFarmList.setMaxFarmId(c.getString(c.getColumnIndex(FarmMaxDateSQL.KEY_ID)));
                maxFarmList.setMaxFarm(c.getString(c.getColumnIndex(FarmMaxDateSQL.KEY_Max_Farm)));
                maxFarmList.setMaxFarmFlock(c.getString(c.getColumnIndex(FarmMaxDateSQL.KEY_Max_Farm_Flock)));
                maxFarmList.setMaxFarmAge(c.getString(c.getColumnIndex(FarmMaxDateSQL.KEY_Max_Age)));
                maxFarmList.setMaxFarmMaxDate(c.getString(c.getColumnIndex(FarmMaxDateSQL.KEY_Max_Date)));


                // adding to the filtered farm list
                filterMaxFarmList.add(maxFarmList);


            } while (c.moveToNext());
        }

        c.close();
        db.close();

        return filterMaxFarmList;
    }


}

/*
 * Keeps a local list of farm names in the Farmer table, with one text value per row. insertMany
 * loads a downloaded FarmerSuccessData list in one transaction, and getFarmerList returns just the
 * names. The other methods insert, update, delete or fetch single rows by id. All work goes
 * through the class's own DBHelper except deleteAllrecord, which uses the shared DatabaseManager.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmerValue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class FarmerVal {
    private DBHelper dbHelper;

    public FarmerVal(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, or -1 on failure; farmer_ID is not read.
     */
    public int insert(Farmer farmer) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Farmer.KEY_farmer, farmer.farmerValue);

        long farmer_id = db.insert(Farmer.TABLE, null, values);
        db.close();
        return (int) farmer_id;
    }


    /**
     * All elements go in one transaction: if any insert throws, the whole batch rolls back, and an
     * empty list commits nothing.
     */
    public void insertMany(List<FarmerSuccessData> farmer) {
        List<Farmer> employees = new ArrayList<Farmer>();
        // This column name must match Farmer.KEY_farmer by hand.
        String sql = "INSERT INTO " + Farmer.TABLE + "(farmerValue) values(?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        for (int i = 0; i < farmer.size(); i++) {
            SQLiteStatement statement = db.compileStatement(sql);

            String farmerValue = "";


            // A null farm is stored as an empty string, since bindString rejects null.
            if (farmer.get(i).getFarm() != null) {
                farmerValue = farmer.get(i).getFarm();

            }


            statement.bindString(1, farmerValue);

            statement.executeInsert();
            statement.clearBindings();
            statement.close();
        }
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }

    public void delete(int farmer_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(Farmer.TABLE, Farmer.KEY_ID + "= ?", new String[]{String.valueOf(farmer_id)});
        db.close();
    }


    /**
     * Deletes every row; the DatabaseManager open and close calls must stay paired.
     */
    public void deleteAllrecord() {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete(Farmer.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }


    /**
     * Rewrites farmerValue for the row keyed by farmer_ID; an unmatched id changes nothing.
     */
    public void update(Farmer farmer) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Farmer.KEY_farmer, farmer.farmerValue);

        db.update(Farmer.TABLE, values, Farmer.KEY_ID + "= ?", new String[]{String.valueOf(farmer.farmer_ID)});
        db.close();
    }

    /**
     * Returns only the farmerValue column in cursor order; the ids are selected but dropped, and
     * an empty table gives an empty list.
     */
    public List<String> getFarmerList() {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectQuery = "SELECT  " +
                Farmer.KEY_ID + "," +
                Farmer.KEY_farmer +
                " FROM " + Farmer.TABLE;

        List<String> farmerList = new ArrayList<String>();

        Cursor cursor = db.rawQuery(selectQuery, null);


        if (cursor.moveToFirst()) {
            do {


               farmerList.add(cursor.getString(cursor.getColumnIndex(Farmer.KEY_farmer)));


            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return farmerList;
    }


    /**
     * With no match, the result has farmer_ID 0 and a null value; when several rows match, the
     * loop keeps the last one.
     */
    public Farmer getFarmersById(int Id) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selectQuery = "SELECT  " +
                Farmer.KEY_ID + "," +
                Farmer.KEY_farmer +
                " FROM " + Farmer.TABLE
                + " WHERE " +
                Farmer.KEY_ID + "=?";

        Farmer farmer = new Farmer();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                farmer.farmer_ID = cursor.getInt(cursor.getColumnIndex(Farmer.KEY_ID));
                farmer.farmerValue = cursor.getString(cursor.getColumnIndex(Farmer.KEY_farmer));


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return farmer;

    }
}

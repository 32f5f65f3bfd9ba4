/*
 * Reads and writes rows of the BranchFarm table. Single-row insert, update and delete copy the
 * four data fields of a BranchFarm through ContentValues, each on a handle opened from the
 * constructor's DBHelper and closed at the end. insertMany loads a list of BranchFarmSuccessData
 * items inside one transaction, and deleteAllrecord empties the table through the shared
 * DatabaseManager. The read methods copy cursor rows into BranchFarmList items or into a single
 * BranchFarm.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.webkit.ConsoleMessage;

import com.garsatra.tulassibroilers.Models.ListViewModels.BranchFarm.BranchFarmSuccessData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BranchFarmList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class BranchFarmVal {
    private DBHelper dbHelper;


    public BranchFarmVal(Context context) {
        dbHelper = new DBHelper(context);
    }
    // Insert record
    public int insert(BranchFarm branchFarm) {
        // Returns the new row ID cast to int, or -1 if the insert fails, and never writes
        // branchFarm_ID. Null fields are stored as NULL here, whereas insertMany stores empty
        // strings.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BranchFarm.KEY_Branch, branchFarm.branchValue);
        values.put(BranchFarm.KEY_Branch_Farm, branchFarm.branchFarmValue);
        values.put(BranchFarm.KEY_Branch_Farm_Code, branchFarm.branchFarmCodeValue);
        values.put(BranchFarm.KEY_Branch_Farm_Flock, branchFarm.branchFarmFlockValue);
        // Inserting Row
        long branchFarm_id = db.insert(BranchFarm.TABLE, null, values);
        db.close(); // Closing database connection
        return (int) branchFarm_id;
    }
    /**
     * Inserts every item inside one transaction, so a failure partway leaves none of the list's
     * rows behind. For example, with three items where the third insert throws,
     * setTransactionSuccessful is skipped and the first two are rolled back as well. An empty list
     * commits nothing.
     */
    public void insertMany(List<BranchFarmSuccessData> branchfarm) {
        List<BranchFarmSuccessData> successBranchFarm = new ArrayList<BranchFarmSuccessData>();
        // The column names are written out literally rather than taken from the BranchFarm
        // constants, so a rename there must be repeated here.
        String sql = "INSERT INTO "+ BranchFarm.TABLE+"(branchValue,branchFarmValue,branchFarmCodeValue,branchFarmFlockValue) values(?,?,?,?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < branchfarm.size(); i++)
            {
                // The statement is compiled for each item and closed at the end of the same pass,
                // so no statement outlives its row.
                SQLiteStatement stmt = db.compileStatement(sql);
                String branch = "";
                String farm = "";
                String farmCode = "";
                String flock = "";
                // bindString rejects null, so each missing field is swapped for an empty string
                // first; a null farm code is therefore stored as "" and not as NULL.
                if (branchfarm.get(i).getBranch() != null) {
                    branch = branchfarm.get(i).getBranch();
                }
                if (branchfarm.get(i).getFarm() != null) {
                    farm = branchfarm.get(i).getFarm();
                }
                if (branchfarm.get(i).getFarmcode() != null) {
                    farmCode = branchfarm.get(i).getFarmcode();
                }
                if (branchfarm.get(i).getFlock() != null) {
                    flock = branchfarm.get(i).getFlock();
                }
                stmt.bindString(1, branch);
                stmt.bindString(2, farm);
                stmt.bindString(3, farmCode);
                stmt.bindString(4, flock);
                stmt.executeInsert();
                stmt.clearBindings();
                stmt.close();
            }
            // The transaction is marked for commit only after every row is inserted.
            // endTransaction in the finally block then commits it, or rolls it back if this line
            // was never reached.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Delete record
    public void delete(int branchFarm_id) {
        // Deletes the row with this id, bound as a parameter; an unknown id deletes nothing.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deleting Row
        db.delete(BranchFarm.TABLE, BranchFarm.KEY_ID + "= ?", new String[]{String.valueOf(branchFarm_id)});
        db.close(); // Closing database connection
    }

    public void deleteAllrecord() {
        // A null where clause deletes all rows. Opening and closing go through the shared
        // DatabaseManager and must stay paired.
        DatabaseManager.getInstance().openDatabase().delete(BranchFarm.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }


    // Update record
    public void update(BranchFarm branchFarm) {
        // Overwrites all four data columns of the row matched by branchFarm_ID, writing NULL for
        // null fields. A non-matching id changes nothing.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BranchFarm.KEY_Branch, branchFarm.branchValue);
        values.put(BranchFarm.KEY_Branch_Farm, branchFarm.branchFarmValue);
        values.put(BranchFarm.KEY_Branch_Farm_Code, branchFarm.branchFarmCodeValue);
        values.put(BranchFarm.KEY_Branch_Farm_Flock, branchFarm.branchFarmFlockValue);
        // updating row
        db.update(BranchFarm.TABLE, values, BranchFarm.KEY_ID + "= ?", new String[]{String.valueOf(branchFarm.branchFarm_ID)});
        db.close(); // Closing database connection
    }
    // Select All Branch Farmer list details from database
    public List<BranchFarmList> getBranchFarmerList() {
        // Returns all rows in cursor order, or an empty list for an empty table. One BranchFarm is
        // reused as scratch because each row's values are copied into a new BranchFarmList before
        // the next row.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " + BranchFarm.KEY_ID + "," + BranchFarm.KEY_Branch
                + "," + BranchFarm.KEY_Branch_Farm + "," + BranchFarm.KEY_Branch_Farm_Code + "," + BranchFarm.KEY_Branch_Farm_Flock
                + " FROM " + BranchFarm.TABLE;
        List<BranchFarmList> branchFarmLists = new ArrayList<BranchFarmList>();

        Cursor cursor = db.rawQuery(selectQuery, null);
        StringBuffer buffer = new StringBuffer();
        BranchFarm branchFarm = new BranchFarm();
        if (cursor.moveToFirst()) {
            do {

                BranchFarmList branchFarmList = new BranchFarmList();
                branchFarm.branchFarm_ID = cursor.getInt(cursor.getColumnIndexOrThrow(BranchFarm.KEY_ID));
                branchFarm.branchValue = cursor.getString(cursor.getColumnIndexOrThrow(BranchFarm.KEY_Branch));
                branchFarm.branchFarmValue = cursor.getString(cursor.getColumnIndexOrThrow(BranchFarm.KEY_Branch_Farm));
                branchFarm.branchFarmCodeValue = cursor.getString(cursor.getColumnIndexOrThrow(BranchFarm.KEY_Branch_Farm_Code));
                branchFarm.branchFarmFlockValue = cursor.getString(cursor.getColumnIndexOrThrow(BranchFarm.KEY_Branch_Farm_Flock));

                branchFarmList.setBranchFarmId(String.valueOf(branchFarm.branchFarm_ID));
                // The mapping crosses names: setBranchFarm receives the branch column and
                // setBranchFarmName receives the farm column. getBranchFarmListByBranch uses the
                // same mapping.
                branchFarmList.setBranchFarm(branchFarm.branchValue);
                branchFarmList.setBranchFarmFlock(branchFarm.branchFarmFlockValue);
                branchFarmList.setBranchFarmCode(branchFarm.branchFarmCodeValue);
                branchFarmList.setBranchFarmName(branchFarm.branchFarmValue);

                branchFarmLists.add(branchFarmList);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return branchFarmLists;
    }

    /**
     * Returns the rows whose branch column equals branch exactly, or an empty list. The value
     * is bound as an argument rather than concatenated into the SQL.
     */
    public List<BranchFarmList> getBranchFarmListByBranch(String branch) {
        List<BranchFarmList> filterBranchFarmLists = new ArrayList<BranchFarmList>();
        String selectQuery = "SELECT  * FROM " + BranchFarm.TABLE
                + " where " + BranchFarm.KEY_Branch + " = ?";

        // Logs the SQL text with its placeholder, not the branch value.
        Log.e(String.valueOf(ConsoleMessage.MessageLevel.LOG), selectQuery);

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{branch
        });

        BranchFarm branchFarm = new BranchFarm();
        if (c.moveToFirst()) {
            do {
                BranchFarmList branchFarmList = new BranchFarmList();

                // SELECT * includes every column. The id is read directly as text, which gives the
                // same string that getBranchFarmerList builds with String.valueOf.
                branchFarmList.setBranchFarmId((c.getString(c.getColumnIndex(BranchFarm.KEY_ID))));
                branchFarmList.setBranchFarmName((c.getString(c.getColumnIndex(BranchFarm.KEY_Branch_Farm))));
                branchFarmList.setBranchFarm((c.getString(c.getColumnIndex(BranchFarm.KEY_Branch))));
                branchFarmList.setBranchFarmCode((c.getString(c.getColumnIndex(BranchFarm.KEY_Branch_Farm_Code))));
                branchFarmList.setBranchFarmFlock((c.getString(c.getColumnIndex(BranchFarm.KEY_Branch_Farm_Flock))));

                filterBranchFarmLists.add(branchFarmList);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return filterBranchFarmLists;
    }
    // Select a branch farm by its ID
    public BranchFarm getBranchFarmById(int Id) {
        // When no row has this id, the returned BranchFarm keeps its defaults, branchFarm_ID 0 and
        // null strings. If several rows matched, the last row's values would remain.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " + BranchFarm.KEY_ID + "," + BranchFarm.KEY_Branch
                + "," + BranchFarm.KEY_Branch_Farm + "," + BranchFarm.KEY_Branch_Farm_Code + "," + BranchFarm.KEY_Branch_Farm_Flock
                + " FROM " + BranchFarm.TABLE
                + " WHERE " + BranchFarm.KEY_ID + "=?";
        BranchFarm branchFarm = new BranchFarm();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});
        if (cursor.moveToFirst()) {
            do {

                branchFarm.branchFarm_ID = cursor.getInt(cursor.getColumnIndex(BranchFarm.KEY_ID));
                branchFarm.branchValue = cursor.getString(cursor.getColumnIndex(BranchFarm.KEY_Branch));
                branchFarm.branchFarmValue = cursor.getString(cursor.getColumnIndex(BranchFarm.KEY_Branch_Farm));
                branchFarm.branchFarmCodeValue = cursor.getString(cursor.getColumnIndex(BranchFarm.KEY_Branch_Farm_Code));
                branchFarm.branchFarmFlockValue = cursor.getString(cursor.getColumnIndex(BranchFarm.KEY_Branch_Farm_Flock));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return branchFarm;
    }
}

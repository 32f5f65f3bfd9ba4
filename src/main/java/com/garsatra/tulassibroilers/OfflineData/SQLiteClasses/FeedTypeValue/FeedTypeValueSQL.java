/*
 * Reads and writes the FeedType table, mapping rows to FeedType holders or bare strings.
 * Single-row insert, update, delete and both reads each take a connection from their own DBHelper
 * and close it before returning. deleteAllrecord goes through the shared DatabaseManager's
 * open/close pair instead. insertMany loads a FeedTypeSuccessData list inside one transaction.
 * Rows are keyed by the feedtypeId column, and callers pass that id to delete, update and
 * getFeedtypeById.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FeedTypeValue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccessData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class FeedTypeValueSQL
{
    private DBHelper dbHelper;
    public FeedTypeValueSQL(Context context)
    {
        dbHelper = new DBHelper(context);

    }

    /**
     * Writes only the value column, so the id is left for the table to assign. Returns the row id
     * SQLite gave the new row, or -1 if the insert failed, cast to int.
     */
    public int insert(FeedType feedType) {
        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FeedType.KEY_FeedType, feedType.feedtypeValue);
        //Inserting Row

        long feedtype_Id = db.insert(FeedType.TABLE, null, values);
        db.close();// Closing database connection
        return (int) feedtype_Id;
    }

    /**
     * Runs every insert in one transaction: setTransactionSuccessful is reached only if the loop
     * finishes. If any row throws, endTransaction rolls back all rows of the batch. An empty list
     * inserts nothing.
     */
    public void insertMany(List<FeedTypeSuccessData> feedtype) {
        List<String> list = new ArrayList<String>();

        String sql = "INSERT INTO FeedType(feedtypeValue) values(?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        for (int i = 0; i < feedtype.size(); i++) {
            // bindString rejects null, so a missing feed type name is stored as an empty string
            // rather than aborting the whole batch.
            String name = "";
            SQLiteStatement insert = db.compileStatement(sql);
            if (feedtype.get(i).getFeedtype() != null) {
                name = feedtype.get(i).getFeedtype();
            }
            insert.bindString(1, name);
            insert.executeInsert();
            insert.clearBindings();
            insert.close();
        }

        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    public void delete(int feedtype_Id)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(FeedType.TABLE, FeedType.KEY_ID + "= ?", new String[] { String.valueOf(feedtype_Id) });
        db.close(); // Closing database connection
    }

    /**
     * Empties the whole table, since the where clause is null. Each openDatabase call here must
     * stay matched by the closeDatabase call below.
     */
    public void deleteAllrecord()
    {
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        database.delete(FeedType.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }


    /**
     * Matches on feedtype_ID and rewrites only the value column; if no row has that id, nothing
     * changes and no error is raised.
     */
    public void update(FeedType feedType) 
    {
        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FeedType.KEY_FeedType, feedType.feedtypeValue);

        //Updating Row
        db.update(FeedType.TABLE, values, FeedType.KEY_ID + "= ?",new String[] { String.valueOf(feedType.feedtype_ID) });
        db.close();    }

    /**
     * Returns only the value column, one string per row and without ids; an empty table gives an
     * empty list, never null.
     */
    public List<String> getFeedtypeList() {

        //Open connection to read only
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery =  "SELECT  " +
                FeedType.KEY_ID + "," +
                FeedType.KEY_FeedType +
                " FROM " + FeedType.TABLE;

        List<String> feedtypeList = new ArrayList<String>();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if(cursor.moveToFirst()) {
            do {

                feedtypeList.add(cursor.getString(cursor.getColumnIndex(FeedType.KEY_FeedType)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection

        return feedtypeList;
    }

    public FeedType getFeedtypeById(int Id)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery =  "SELECT  " +
                FeedType.KEY_ID + "," +
                FeedType.KEY_FeedType +
                " FROM " + FeedType.TABLE
                + " WHERE " +
                FeedType.KEY_ID + "=?";

        // Stays at its field defaults (id 0, value null) when no row matches, so callers get an
        // empty holder rather than null.
        FeedType feedType = new FeedType();

        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(Id) });

        if (cursor.moveToFirst()) {
            // If the query returned more than one row, each pass would overwrite the fields,
            // leaving the last row read.
            do {
                feedType.feedtype_ID = cursor.getInt(cursor.getColumnIndex(FeedType.KEY_ID));
                feedType.feedtypeValue = cursor.getString(cursor.getColumnIndex(FeedType.KEY_FeedType));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return feedType;

    }
}

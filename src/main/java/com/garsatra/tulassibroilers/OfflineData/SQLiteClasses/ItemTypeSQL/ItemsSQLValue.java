/*
 * Stores and reads weighing entries in the Items table. Rows come in one at a time from an
 * ItemsSQL holder, or in bulk from a WeighingPermissionSuccessData list inside a transaction. They
 * go out either as one ItemsSQL by id or as a list of JalsList objects. Every column except
 * items_id is written and read as text. The single-row writes and the reads open the database
 * through this class's DBHelper and close it before returning, while deleteAllrecord uses the
 * shared DatabaseManager.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ItemTypeSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.BirdSales.Weighing.WeighingPermissionSuccessData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.JalsList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class ItemsSQLValue {
    private DBHelper dbHelper;
    public ItemsSQLValue(Context context) {
        dbHelper = new DBHelper(context);

    }

    /**
     * Copies all seven text fields, so a null field goes in as SQL NULL here, whereas insertMany
     * stores an empty string. Returns the row id SQLite assigned, or -1 on failure, cast to int.
     */
    public int insert(ItemsSQL items) {
        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ItemsSQL.KEY_Jal_Type, items.jal_type);
        values.put(ItemsSQL.KEY_Jals, items.jals);
        values.put(ItemsSQL.KEY_Jal_Empty_Weight, items.jal_ewt);
        values.put(ItemsSQL.KEY_Birds, items.birds);
        values.put(ItemsSQL.KEY_Totwt, items.tot_wt);
        values.put(ItemsSQL.KEY_Netwt, items.Net_wt);
        values.put(ItemsSQL.KEY_RAND_Token, items.random_token);
        //Inserting Row

        long items_Id = db.insert(ItemsSQL.TABLE, null, values);
        db.close();// Closing database connection
        return (int) items_Id;
    }

    /**
     * Inserts the whole list in one transaction: if any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row already inserted in this call.
     */
    public void insertMany(List<WeighingPermissionSuccessData> weighingPermissionSuccessData) {
        List<JalsList> list = new ArrayList<JalsList>();
        // The column order here fixes the bind indexes below, from 1 for jal_type through 7 for
        // random_token. Adding or reordering a column means renumbering every bindString.
        String sql = "INSERT INTO Items(jal_type,jals,jal_ewt,birds,tot_wt,Net_wt,random_token) values(?,?,?,?,?,?,?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        for (int i = 0; i < weighingPermissionSuccessData.size(); i++) {
            // Each field starts as an empty string because bindString throws on null. For example,
            // an entry with birds missing is stored with an empty birds column and the other six
            // columns as given.
            String jal_type = "";
            String jals = "";
            String jal_ewt = "";
            String birds = "";
            String tot_wt = "";
            String net_Wt = "";
            String random_token = "";
            // Compiled for each row and closed after its insert, so no statement outlives its
            // iteration.
            SQLiteStatement insert = db.compileStatement(sql);
            if (weighingPermissionSuccessData.get(i).getJal_type() != null) {
                jal_type = weighingPermissionSuccessData.get(i).getJal_type();
            }
            if (weighingPermissionSuccessData.get(i).getJals() != null) {
                jals = weighingPermissionSuccessData.get(i).getJals();
            }
            if (weighingPermissionSuccessData.get(i).getJal_ewt() != null) {
                jal_ewt = weighingPermissionSuccessData.get(i).getJal_ewt();
            }
            if (weighingPermissionSuccessData.get(i).getBirds() != null) {
                birds = weighingPermissionSuccessData.get(i).getBirds();
            }
            if (weighingPermissionSuccessData.get(i).getTot_wt() != null) {
                tot_wt = weighingPermissionSuccessData.get(i).getTot_wt();
            }
            if (weighingPermissionSuccessData.get(i).getNet_wt() != null) {
                net_Wt = weighingPermissionSuccessData.get(i).getNet_wt();
            }

            if (weighingPermissionSuccessData.get(i).getRandom_token() != null) {
                random_token = weighingPermissionSuccessData.get(i).getRandom_token();
            }
            insert.bindString(1, jal_type);
            insert.bindString(2, jals);
            insert.bindString(3, jal_ewt);
            insert.bindString(4, birds);
            insert.bindString(5, tot_wt);
            insert.bindString(6, net_Wt);
            insert.bindString(7, random_token);
            insert.executeInsert();
            insert.clearBindings();
            insert.close();
        }

        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Removes the row whose items_id matches; an unknown id deletes nothing.
     */
    public void delete(int items_Id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(ItemsSQL.TABLE, ItemsSQL.KEY_ID + "= ?", new String[]{String.valueOf(items_Id)});
        db.close(); // Closing database connection
    }

    /**
     * Clears every row of Items in one call. The DatabaseManager open must stay paired with the
     * closeDatabase that follows.
     */
    public void deleteAllrecord() {
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        database.delete(ItemsSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }


    /**
     * Overwrites all seven text columns of the row matched by items.items_id, so fields left null
     * in the holder become NULL in the table. An id with no row changes nothing.
     */
    public void update(ItemsSQL items) {
        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ItemsSQL.KEY_Jal_Type, items.jal_type);
        values.put(ItemsSQL.KEY_Jals, items.jals);
        values.put(ItemsSQL.KEY_Jal_Empty_Weight, items.jal_ewt);
        values.put(ItemsSQL.KEY_Birds, items.birds);
        values.put(ItemsSQL.KEY_Totwt, items.tot_wt);
        values.put(ItemsSQL.KEY_Netwt, items.Net_wt);
        values.put(ItemsSQL.KEY_RAND_Token, items.random_token);

        //Updating Row
        db.update(ItemsSQL.TABLE, values, ItemsSQL.KEY_ID + "= ?", new String[]{String.valueOf(items.items_id)});
        db.close();
    }

    /**
     * Builds one JalsList per row; an empty table returns an empty list, never null.
     */
    public List<JalsList> getItemList() {

        //Open connection to read only
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " +
                ItemsSQL.KEY_ID + "," +
                ItemsSQL.KEY_Jal_Type + "," +
                ItemsSQL.KEY_Jals + "," +
                ItemsSQL.KEY_Jal_Empty_Weight + "," +
                ItemsSQL.KEY_Birds + "," +
                ItemsSQL.KEY_Totwt + "," +
                ItemsSQL.KEY_Netwt + "," +
                ItemsSQL.KEY_RAND_Token +
                " FROM " + ItemsSQL.TABLE;

        List<JalsList> jalsLists = new ArrayList<JalsList>();

        Cursor cursor = db.rawQuery(selectQuery, null);
        StringBuffer sb = new StringBuffer();
        // itemsSQL is a scratch holder overwritten column by column for each row. Only the new
        // JalsList created per row is kept, so entries in the result never share state.
        ItemsSQL itemsSQL = new ItemsSQL();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                JalsList jalsList = new JalsList();
                // getColumnIndexOrThrow throws IllegalArgumentException for a column missing from
                // the SELECT, rather than returning -1.
                itemsSQL.items_id = cursor.getInt(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_ID));
                itemsSQL.jal_type = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Jal_Type));
                itemsSQL.jals = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Jals));
                itemsSQL.jal_ewt = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Jal_Empty_Weight));
                itemsSQL.birds = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Birds));
                itemsSQL.tot_wt = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Totwt));
                itemsSQL.Net_wt = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Netwt));
                itemsSQL.random_token = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_RAND_Token));
                // The integer id is handed over as text, so row 12 becomes the string "12".
                jalsList.setJalsId(String.valueOf(itemsSQL.items_id));
                jalsList.setJaltype(itemsSQL.jal_type);
                jalsList.setJals(itemsSQL.jals);
                jalsList.setJalewt(itemsSQL.jal_ewt);
                jalsList.setBirds(itemsSQL.birds);
                jalsList.setTot_wt(itemsSQL.tot_wt);
                jalsList.setNet_wt(itemsSQL.Net_wt);
                jalsList.setRandom_token(itemsSQL.random_token);
                jalsLists.add(jalsList);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection
        return jalsLists;

    }

    /**
     * Returns a fresh ItemsSQL with items_id 0 and all strings null when no row has the given id,
     * so callers must inspect the fields rather than test for null.
     */
    public ItemsSQL getItemsById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " +
                ItemsSQL.KEY_ID + "," +
                ItemsSQL.KEY_Jal_Type + "," +
                ItemsSQL.KEY_Jals + "," +
                ItemsSQL.KEY_Jal_Empty_Weight + "," +
                ItemsSQL.KEY_Birds + "," +
                ItemsSQL.KEY_Totwt + "," +
                ItemsSQL.KEY_Netwt + "," +
                ItemsSQL.KEY_RAND_Token +
                " FROM " + ItemsSQL.TABLE

                + " WHERE " +
                ItemsSQL.KEY_ID + "=?";

        ItemsSQL items = new ItemsSQL();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            // Should the query return several rows, the loop leaves the last one's values in
            // items.
            do {
                items.items_id = cursor.getInt(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_ID));
                items.jal_type = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Jal_Type));
                items.jals = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Jals));
                items.jal_ewt = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Jal_Empty_Weight));
                items.birds = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Birds));
                items.tot_wt = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Totwt));
                items.Net_wt = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_Netwt));
                items.random_token = cursor.getString(cursor.getColumnIndexOrThrow(ItemsSQL.KEY_RAND_Token));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return items;
    }
}

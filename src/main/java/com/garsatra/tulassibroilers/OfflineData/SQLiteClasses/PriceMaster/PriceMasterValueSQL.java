/*
 * Stores and reads PriceMaster rows in the local SQLite database, through a DBHelper created for
 * each instance and the table and column names from PriceMasterSQL. Rows come in one at a time as
 * PriceMasterSQL objects, or in bulk as PriceMasterSuccessData items inside a single transaction.
 * They go out as PriceMasterList objects, as one PriceMasterSQL by id, or as a single price string
 * looked up by item code and date. Single-row methods key on pricemaster_id, and clearing the
 * table goes through the DatabaseManager singleton instead of dbHelper.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.PriceMaster;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.ListViewModels.PriceMaster.PriceMasterSuccessData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.PriceMasterList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import static com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.PriceMaster.PriceMasterSQL.*;

public class PriceMasterValueSQL {

    /**
     * Built once in the constructor; every method except deleteAllrecord gets its database from
     * it.
     */
    private DBHelper dbHelper;

    public PriceMasterValueSQL(Context context){
        dbHelper = new DBHelper(context);
    }

    //Insert
    public int insert(PriceMasterSQL priceMaster){

        // Writes the six data fields only; pricemaster_id is never put, so the key value is left
        // to the table definition.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PriceMaster_Fromdate, priceMaster.pricemaster_fromdate); // get fromdate
        values.put(KEY_PriceMaster_Todate, priceMaster.pricemaster_todate);//get todate
        values.put(KEY_PriceMaster_Category, priceMaster.pricemaster_category); // get category
        values.put(KEY_PriceMaster_Code, priceMaster.pricemaster_code); // get code
        values.put(KEY_PriceMaster_Description, priceMaster.pricemaster_description); // get Description
        values.put(KEY_PriceMaster_Price, priceMaster.pricemaster_price); // get price

        // Inserting Row
        long id = db.insert(PriceMasterSQL.TABLE, null, values);
        db.close(); // Closing database connection

        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed, and the cast
        // narrows that long to int.
        return (int) id;
    }

    /**
     * Bulk-loads items in one transaction: either every item is inserted, or, if any insert
     * throws, endTransaction rolls the whole batch back. An empty list commits an empty
     * transaction, and nothing here removes rows already in the table.
     */
    public void insertMany(List<PriceMasterSuccessData> pricemaster) {

        List<PriceMasterSQL> priceMasterList = new ArrayList<>();

        //insert into PriceMaster
        String sql = "INSERT INTO "+PriceMasterSQL.TABLE +
                "("+KEY_PriceMaster_Fromdate+","+KEY_PriceMaster_Todate+","
                +KEY_PriceMaster_Category+","+KEY_PriceMaster_Code+","+KEY_PriceMaster_Description+","+KEY_PriceMaster_Price+")" +
                " values(?,?,?,?,?,?)";

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {

        String fromDate,toDate,category,code,description,price;
        for(int i=0 ; i<pricemaster.size() ; i++) {
            // A statement is compiled, bound, executed and closed for each item, so none stays
            // open from one item to the next.
            SQLiteStatement staement = db.compileStatement(sql);

            // Every field starts as an empty string and is replaced only when the source value is
            // non-null, because bindString does not accept null; an item with no price is
            // therefore stored with price "" rather than NULL.
            fromDate = ""; toDate= ""; category=""; code ="";
            description=""; price ="";
            if(pricemaster.get(i).getFromdate() !=null){ fromDate = pricemaster.get(i).getFromdate(); } // get Fromdate
            if(pricemaster.get(i).getTodate() !=null){ toDate = pricemaster.get(i).getTodate(); } // get Todate
            if(pricemaster.get(i).getCategory()!=null){ category = pricemaster.get(i).getCategory(); } // get Category
            if(pricemaster.get(i).getCode()!=null){ code = pricemaster.get(i).getCode(); } // get Code
            if(pricemaster.get(i).getDescription()!=null){ description = pricemaster.get(i).getDescription(); } // get Description
            if(pricemaster.get(i).getPrice()!=null){ price = pricemaster.get(i).getPrice(); } // get Price


            // Bind positions 1 to 6 follow the column order written in the INSERT text: fromdate,
            // todate, category, code, description, price. Reordering either side moves values into
            // the wrong columns.
            staement.bindString(1, fromDate);
            staement.bindString(2, toDate);
            staement.bindString(3, category);
            staement.bindString(4, code);
            staement.bindString(5, description);
            staement.bindString(6, price);
            staement.executeInsert();
            staement.clearBindings();
            staement.close();
        }
        // Reached only when the loop finishes without an exception; without this call,
        // endTransaction would discard every insert of the batch.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    //Delete
    public void delete(int pricemaster_id){

        // Removes the row whose pricemaster_id equals the argument; an id with no row deletes
        // nothing and raises no error.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deleting Row
        db.delete(PriceMasterSQL.TABLE, PriceMasterSQL.KEY_ID + "= ?", new String[] { String.valueOf(pricemaster_id) });
        db.close(); // Closing database connection
    }

    // Delete All Records
    public void deleteAllrecord(){

        // Opens through the shared DatabaseManager instead of dbHelper, and the null where clause
        // makes the delete remove every row of the table.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete(PriceMasterSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    //Update
    public void update(PriceMasterSQL priceMaster){

        // Overwrites all six data columns of the row matched by pricemaster_id; a null field in
        // the object is written as NULL, not skipped.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PriceMaster_Fromdate, priceMaster.pricemaster_fromdate); // get fromdate
        values.put(KEY_PriceMaster_Todate, priceMaster.pricemaster_todate);//get todate
        values.put(KEY_PriceMaster_Category, priceMaster.pricemaster_category); // get category
        values.put(KEY_PriceMaster_Code, priceMaster.pricemaster_code); // get code
        values.put(KEY_PriceMaster_Description, priceMaster.pricemaster_description); // get Description
        values.put(KEY_PriceMaster_Price, priceMaster.pricemaster_price); // get price

        //     update row
        db.update(PriceMasterSQL.TABLE, values, PriceMasterSQL.KEY_ID + "= ?", new String[] { String.valueOf(priceMaster.pricemaster_id) });
        db.close();
    }

    /**
     * Returns every row as a PriceMasterList, with the integer id turned into a string. An empty
     * table gives an empty list, never null.
     */
    public List<PriceMasterList> getPriceMasterList(){

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Select All Query
        String selectQuery = "SELECT  " +KEY_ID +"," +KEY_PriceMaster_Fromdate+"," +KEY_PriceMaster_Todate +"," +KEY_PriceMaster_Category
                +"," +KEY_PriceMaster_Code+"," +KEY_PriceMaster_Description+"," +KEY_PriceMaster_Price+" FROM " + PriceMasterSQL.TABLE;

        List<PriceMasterList> priceMasterLists = new ArrayList<PriceMasterList>();
        Cursor cursor = db.rawQuery(selectQuery, null);

        StringBuffer buffer = new StringBuffer();
        // This one holder is overwritten for each row; because its values are copied into a new
        // PriceMasterList every time, earlier list entries do not change.
        PriceMasterSQL priceMaster = new PriceMasterSQL();

        if (cursor.moveToFirst()) {
            do {

                PriceMasterList pMasterList= new PriceMasterList();

                // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from
                // the result, rather than returning -1.
                priceMaster.pricemaster_id = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID));
                priceMaster.pricemaster_fromdate = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Fromdate));
                priceMaster.pricemaster_todate = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Todate));
                priceMaster.pricemaster_category = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Category));
                priceMaster.pricemaster_code = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Code));
                priceMaster.pricemaster_description = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Description));
                priceMaster.pricemaster_price = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Price));


                pMasterList.setId(String.valueOf(priceMaster.pricemaster_id));
                pMasterList.setFromdate(priceMaster.pricemaster_fromdate);
                pMasterList.setTodate(priceMaster.pricemaster_todate);
                pMasterList.setCategory(priceMaster.pricemaster_category);
                pMasterList.setCode(priceMaster.pricemaster_code);
                pMasterList.setDescription(priceMaster.pricemaster_description);
                pMasterList.setPrice(priceMaster.pricemaster_price);

                // Adding price master to list
                priceMasterLists.add(pMasterList);
            } while (cursor.moveToNext());
        }

        // return price master list
        cursor.close();
        db.close();
        return priceMasterLists;
    }

    /**
     * Returns the price stored for itemCode on currentDate, or "" when no row matches. The first ?
     * binds the code and the second the date, matching the order of the argument array. BETWEEN is
     * inclusive at both ends, and the comparison follows SQLite's ordering of the stored values,
     * so currentDate must be written the same way as the stored from and to dates.
     */
    public String getPriceByDateCode(String currentDate,String itemCode){

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Select the price of the code valid on the given date
        String selectQuery = "SELECT  "+KEY_PriceMaster_Price+" FROM " + PriceMasterSQL.TABLE +
                " WHERE "+KEY_PriceMaster_Code+"=? AND ? BETWEEN "+KEY_PriceMaster_Fromdate+" AND "+KEY_PriceMaster_Todate;

        String priceMasterLists = "";
        // String.valueOf on a null String argument gives the text "null", which is then bound as
        // an ordinary value.
        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(itemCode),String.valueOf(currentDate)});

        if (cursor.moveToFirst()) {
            do {

               // Each matching row overwrites the previous value, so when two ranges cover the
               // date, the price from the last row the cursor returns wins. With no ORDER BY,
               // SQLite decides which row that is.
               priceMasterLists = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Price));

            } while (cursor.moveToNext());
        }

        // return price
        cursor.close();
        db.close();
        return priceMasterLists;
    }


    /**
     * Looks up one row by id; on no match the result is a fresh PriceMasterSQL with id 0 and null
     * strings rather than null, so a miss cannot be detected by a null check.
     */
    public PriceMasterSQL getPriceMasterById(int Id){

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Select by Id Query
        String selectQuery = "SELECT  "+KEY_ID+","+KEY_PriceMaster_Fromdate+","
                +KEY_PriceMaster_Todate+","+KEY_PriceMaster_Category+","+KEY_PriceMaster_Code
                +","+KEY_PriceMaster_Description+","+KEY_PriceMaster_Price+" FROM " + PriceMasterSQL.TABLE
                +" WHERE "+PriceMasterSQL.KEY_ID+ "=?";


        PriceMasterSQL priceMaster = new PriceMasterSQL();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {

                priceMaster.pricemaster_id = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID));
                priceMaster.pricemaster_fromdate = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Fromdate));
                priceMaster.pricemaster_todate = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Todate));
                priceMaster.pricemaster_category = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Category));
                priceMaster.pricemaster_code = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Code));
                priceMaster.pricemaster_description = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Description));
                priceMaster.pricemaster_price = cursor.getString(cursor.getColumnIndexOrThrow(KEY_PriceMaster_Price));

            } while (cursor.moveToNext());
        }

        // return price master
        cursor.close();
        db.close();
        // If more than one row matched, the fields hold the last row's values, since each pass of
        // the loop overwrites them.
        return priceMaster;
    }
}

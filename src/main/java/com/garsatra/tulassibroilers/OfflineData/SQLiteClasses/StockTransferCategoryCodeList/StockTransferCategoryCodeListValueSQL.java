/*
 * Reads and writes the stock transfer category code table using the column names from
 * StockTransferCategoryCodeListSQL. Bulk data arrives as StockTransferCategoryCodeSuccessData and
 * is stored in one transaction. Single rows come in as StockTransferCategoryCodeListSQL for insert
 * and update. Lists go out as StockTransferCategoryCodeList models, while the lookup by id returns
 * a StockTransferCategoryCodeListSQL. Most methods get a handle from the DBHelper made in the
 * constructor and close it themselves before returning; deleteAllrecord instead uses the
 * DatabaseManager singleton's open and close pair.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.StockTransferCategoryCodeList;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.webkit.ConsoleMessage;

import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategoryCode.StockTransferCategoryCodeSuccessData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.StockTransferCategoryCodeList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarm;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class StockTransferCategoryCodeListValueSQL {
    private DBHelper dbHelper;
    /**
     * Every method except deleteAllrecord takes its database handle from this helper, so they all
     * work on the database the helper opens for this context.
     */
    public StockTransferCategoryCodeListValueSQL(Context context) {
        dbHelper = new DBHelper(context);
    }

    //Inserting Form Single Data To DB
    public int insert(StockTransferCategoryCodeListSQL stocktransfercategoryCodeListSQL) {
        // Writes the five data columns and leaves out the id. The value returned is the row id the
        // database gives the new row.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // insert row
        ContentValues contentValues = new ContentValues();
        contentValues.put(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name, stocktransfercategoryCodeListSQL.stocktransfer_categoryName);
        contentValues.put(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Code, stocktransfercategoryCodeListSQL.stocktransfer_categoryCode);
        contentValues.put(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Desc, stocktransfercategoryCodeListSQL.stocktransfer_categoryDesc);
        contentValues.put(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Unit, stocktransfercategoryCodeListSQL.stocktransfer_categoryUnit);
        contentValues.put(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Price, stocktransfercategoryCodeListSQL.stocktransfer_categoryPrice);
        // SQLiteDatabase.insert returns -1 instead of throwing when the row cannot be written, so
        // callers see failure only as a negative id.
        long stocktransferCategoryCode_id = db.insert(StockTransferCategoryCodeListSQL.TABLE, null, contentValues);

        db.close(); // Closing database connection
        // The long row id is narrowed to int, so only ids up to 2147483647 come back unchanged.
        return (int) stocktransferCategoryCode_id;
    }

    //Inserting Form Multiple Data To DB
    public void insertMany(List<StockTransferCategoryCodeSuccessData> stocktransfercategorycode) {
        List<StockTransferCategoryCodeListSQL> stocktransfercategoryCodeListSQLS = new ArrayList<StockTransferCategoryCodeListSQL>();
        // The placeholders run in the order name, code, desc, unit, price, and the bind indexes 1
        // to 5 below must keep that order.
        String sql = "INSERT INTO " + StockTransferCategoryCodeListSQL.TABLE + "(" + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Code + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Desc + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Unit + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Price + ") values(?,?,?,?,?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back. An empty list commits nothing and
        // leaves the table as it was.
        db.beginTransaction();
        try {
        for (int i = 0; i < stocktransfercategorycode.size(); i++) {

            // The statement is compiled again for each item and closed at the end of the same
            // pass.
            SQLiteStatement stmt = db.compileStatement(sql);
            // Fields default to empty strings because SQLiteStatement.bindString throws on null.
            // For example, an item whose getDesc() is null is stored with "" in the desc column,
            // not NULL.
            String categoryName = "";
            String categoryCode = "";
            String categoryDesc = "";
            String categoryUnit = "";
            String categoryPrice = "";
            // getCat() supplies the category name column.
            if (stocktransfercategorycode.get(i).getCat() != null) {
                categoryName = stocktransfercategorycode.get(i).getCat();
            }
            if (stocktransfercategorycode.get(i).getCode() != null) {
                categoryCode = stocktransfercategorycode.get(i).getCode();
            }
            if (stocktransfercategorycode.get(i).getDesc() != null) {
                categoryDesc = stocktransfercategorycode.get(i).getDesc();
            }
            if (stocktransfercategorycode.get(i).getUnits() != null) {
                categoryUnit = stocktransfercategorycode.get(i).getUnits();
            }
            if (stocktransfercategorycode.get(i).getPrice() != null) {
                categoryPrice = stocktransfercategorycode.get(i).getPrice();
            }
            stmt.bindString(1, categoryName);
            stmt.bindString(2, categoryCode);
            stmt.bindString(3, categoryDesc);
            stmt.bindString(4, categoryUnit);
            stmt.bindString(5, categoryPrice);
            stmt.executeInsert();
            // Clearing the bindings before close leaves no values attached to the statement once
            // this pass ends.
            stmt.clearBindings();
            stmt.close();
        }
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    //Deleting Single Data In DB
    public void delete(int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes the row whose id matches; an id with no row deletes nothing and raises no error.
        db.delete(StockTransferCategoryCodeListSQL.TABLE, StockTransferCategoryCodeListSQL.KEY_ID + "= ?", new String[]{String.valueOf(id)});
        db.close();
    }

    //Deleting Multiple Data In DB
    public void deleteAllrecord() {
        // A null where clause deletes every row in the table. The open and close calls on
        // DatabaseManager are paired inside this method.
        DatabaseManager.getInstance().openDatabase().delete(StockTransferCategoryCodeListSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase(); // closing database
    }

    //UPDATEING SINGLE RECORD
    public void update(StockTransferCategoryCodeListSQL stocktransfer_categoryCodeListSQL) {
        // UPDATEING SINGLE RECORD
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All five columns are overwritten with the object's current values. A field left null is
        // stored as NULL, unlike insertMany, which turns null into "".
        ContentValues values = new ContentValues();
        values.put(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name, stocktransfer_categoryCodeListSQL.stocktransfer_categoryName);
        values.put(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Code, stocktransfer_categoryCodeListSQL.stocktransfer_categoryCode);
        values.put(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Desc, stocktransfer_categoryCodeListSQL.stocktransfer_categoryDesc);
        values.put(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Unit, stocktransfer_categoryCodeListSQL.stocktransfer_categoryUnit);
        values.put(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Price, stocktransfer_categoryCodeListSQL.stocktransfer_categoryPrice);
        // The row is matched on stocktransfer_category_code_id. If no row has that id, nothing
        // changes and no error is raised.
        db.update(StockTransferCategoryCodeListSQL.TABLE, values, StockTransferCategoryCodeListSQL.KEY_ID + "= ?", new String[]{String.valueOf(stocktransfer_categoryCodeListSQL.stocktransfer_category_code_id)});
        db.close();
    }

    //Retrieve Multiple Data From DB
    public List<StockTransferCategoryCodeList> getStockTransferCategoryCodeList() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        StringBuffer stringBuffer = new StringBuffer();
        // Rows are sorted by name ascending, then by code with the default ascending order. For
        // example, (Feed, B2), (Feed, A1) and (Chicks, C1) come back as Chicks C1, Feed A1, Feed
        // B2.
        String selectQuery = "SELECT  " + StockTransferCategoryCodeListSQL.KEY_ID + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Code + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Desc + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Unit + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Price +
                " FROM " + StockTransferCategoryCodeListSQL.TABLE
                + " ORDER BY " + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name + " ASC ,"+StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Code;
        List<StockTransferCategoryCodeList> stocktransfercategoryCodeLists = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        StringBuffer returnData = stringBuffer;
        // One holder is reused for every row as scratch space. This is only safe because each
        // value is copied into a fresh StockTransferCategoryCodeList before the cursor moves on.
        StockTransferCategoryCodeListSQL stocktransfercategoryCodeListSQL = new StockTransferCategoryCodeListSQL();
        // When the table is empty, moveToFirst is false and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                StockTransferCategoryCodeList stocktransfercategoryCodeList = new StockTransferCategoryCodeList();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing
                // from the result, rather than reading at index -1.
                stocktransfercategoryCodeListSQL.stocktransfer_category_code_id = cursor.getInt(cursor.getColumnIndexOrThrow(StockTransferCategoryCodeListSQL.KEY_ID));
                stocktransfercategoryCodeListSQL.stocktransfer_categoryName = cursor.getString(cursor.getColumnIndexOrThrow(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name));
                stocktransfercategoryCodeListSQL.stocktransfer_categoryCode = cursor.getString(cursor.getColumnIndexOrThrow(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Code));
                stocktransfercategoryCodeListSQL.stocktransfer_categoryDesc = cursor.getString(cursor.getColumnIndexOrThrow(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Desc));
                stocktransfercategoryCodeListSQL.stocktransfer_categoryUnit = cursor.getString(cursor.getColumnIndexOrThrow(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Unit));
                stocktransfercategoryCodeListSQL.stocktransfer_categoryPrice = cursor.getString(cursor.getColumnIndexOrThrow(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Price));
                // The model holds the id as a String, so the int read from the cursor is converted
                // here.
                stocktransfercategoryCodeList.setCategoryCodeId(String.valueOf(stocktransfercategoryCodeListSQL.stocktransfer_category_code_id));
                stocktransfercategoryCodeList.setCategoryName(stocktransfercategoryCodeListSQL.stocktransfer_categoryName);
                stocktransfercategoryCodeList.setCategoryCode(stocktransfercategoryCodeListSQL.stocktransfer_categoryCode);
                stocktransfercategoryCodeList.setCategoryDesc(stocktransfercategoryCodeListSQL.stocktransfer_categoryDesc);
                stocktransfercategoryCodeList.setCategoryUnit(stocktransfercategoryCodeListSQL.stocktransfer_categoryUnit);
                stocktransfercategoryCodeList.setCategoryPrice(stocktransfercategoryCodeListSQL.stocktransfer_categoryPrice);
                stocktransfercategoryCodeLists.add(stocktransfercategoryCodeList);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return stocktransfercategoryCodeLists;
    }

    //Retrieve Single Data From DB
    public StockTransferCategoryCodeListSQL getStockTransferCategoryCodeById(int Id) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " + StockTransferCategoryCodeListSQL.KEY_ID + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Code + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Desc + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Unit + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Price +
                " FROM " + StockTransferCategoryCodeListSQL.TABLE
                + " WHERE " + StockTransferCategoryCodeListSQL.KEY_ID + "=?";
        // The object is created before the query runs. If no row matches, it is still returned
        // with id 0 and every string field null, so callers must check those values rather than
        // test for null.
        StockTransferCategoryCodeListSQL stocktransfercategoryCodeListSQL = new StockTransferCategoryCodeListSQL();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});
        // The loop copies each matching row into the same object, so if more than one row came
        // back, the last one read would win.
        if (cursor.moveToFirst()) {
            do {
                stocktransfercategoryCodeListSQL.stocktransfer_category_code_id = cursor.getInt(cursor.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_ID));
                stocktransfercategoryCodeListSQL.stocktransfer_categoryName = cursor.getString(cursor.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name));
                stocktransfercategoryCodeListSQL.stocktransfer_categoryCode = cursor.getString(cursor.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Code));
                stocktransfercategoryCodeListSQL.stocktransfer_categoryDesc = cursor.getString(cursor.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Desc));
                stocktransfercategoryCodeListSQL.stocktransfer_categoryUnit = cursor.getString(cursor.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Unit));
                stocktransfercategoryCodeListSQL.stocktransfer_categoryPrice = cursor.getString(cursor.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Price));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return stocktransfercategoryCodeListSQL;
    }

    /**
     * Returns only rows whose category name equals the argument exactly, sorted the same way as
     * the full list.
     */
    public List<StockTransferCategoryCodeList> getStockTransferCategoryCodeListByCategory(String category) {
        List<StockTransferCategoryCodeList> filterCategoryCodeLists = new ArrayList<>();
        // The trailing space lets the ORDER BY appended below join as "= ? ORDER BY"; without it
        // the SQL would read "?ORDER BY".
        String where = StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name + " = ? ";
        String selectQuery = "SELECT  " + "*" +
                " FROM " + StockTransferCategoryCodeListSQL.TABLE
                + " where " + where+ "ORDER BY " + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name + "," + StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Code;
        // Logs the final SQL at error level under the tag "LOG", the name of
        // ConsoleMessage.MessageLevel.LOG.
        Log.e(String.valueOf(ConsoleMessage.MessageLevel.LOG), selectQuery);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The category is passed as a bound argument rather than joined into the SQL string.
        Cursor c = db.rawQuery(selectQuery, new String[]{category});
        BranchFarm branchFarm = new BranchFarm();
        // When no row has this name, an empty list is returned.
        if (c.moveToFirst()) {
            do {
                StockTransferCategoryCodeList stocktransfercategoryCodeList = new StockTransferCategoryCodeList();
                // Here the id is read straight from the cursor as a String, while the full list
                // reads an int and converts it.
                stocktransfercategoryCodeList.setCategoryCodeId(c.getString(c.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_ID)));
                stocktransfercategoryCodeList.setCategoryName(c.getString(c.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Name)));
                stocktransfercategoryCodeList.setCategoryCode(c.getString(c.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Code)));
                stocktransfercategoryCodeList.setCategoryDesc(c.getString(c.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Desc)));
                stocktransfercategoryCodeList.setCategoryUnit(c.getString(c.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Unit)));
                stocktransfercategoryCodeList.setCategoryPrice(c.getString(c.getColumnIndex(StockTransferCategoryCodeListSQL.KEY_StockTransfer_Category_Price)));
                filterCategoryCodeLists.add(stocktransfercategoryCodeList);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return filterCategoryCodeLists;
    }

}

/*
 * Reads and writes rows of the CategoryCode table in local SQLite storage. Most methods open a
 * database through the DBHelper built in the constructor, run one insert, update, delete or query,
 * and then close it. deleteAllrecord uses the DatabaseManager singleton's open and close pair
 * instead, and insertMany ends its transaction without closing the database. Bulk server data
 * arrives as CategoryCodeSuccessData and is written in one transaction. List reads come back as
 * CategoryCodeList objects with the row id turned into a String. Every column name comes from the
 * constants on CategoryCodeListSQL.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.webkit.ConsoleMessage;

import com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode.CategoryCodeSuccessData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.CategoryCodeList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarm;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import static com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListSQL.KEY_Category_Code;
import static com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListSQL.KEY_Category_Desc;
import static com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListSQL.KEY_Category_Name;
import static com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListSQL.KEY_Category_Unit;
import static com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListSQL.KEY_ID;
import static com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListSQL.TABLE;

public class CategoryCodeListValueSQL {

    // Database fields
    private DBHelper dbHelper;

    /**
     * Only builds the helper; no database is opened until a method asks for a readable or writable
     * one.
     */
    public CategoryCodeListValueSQL(Context context) {
        dbHelper = new DBHelper(context);

    }

    /* @Insert one category code into the CategoryCode table*/
    public int insert(CategoryCodeListSQL categoryCodeListSQL) {

        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The four text columns are filled straight from the object's public fields, so a null
        // field is stored as SQL NULL; KEY_ID is left out so the table supplies the row id.
        ContentValues values = new ContentValues();

        values.put(KEY_Category_Name, categoryCodeListSQL.categoryName);
        values.put(KEY_Category_Code, categoryCodeListSQL.categoryCode);
        values.put(KEY_Category_Desc, categoryCodeListSQL.categoryDesc);
        values.put(KEY_Category_Unit, categoryCodeListSQL.categoryUnit);

        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        long category_code_id = db.insert(TABLE, null, values);
        db.close(); // Closing database connection

        // The long row id is narrowed to int before it is returned; a failed insert still comes
        // back as -1.
        return (int) category_code_id;
    }

    /* @Insert many category codes into the CategoryCode table*/
    public void insertMany(List<CategoryCodeSuccessData> categorycode) {

        List<Integer> codeId = new ArrayList<Integer>();
        // The placeholder order (name, code, desc, unit) must match the bindString positions 1 to
        // 4 below.
        String sql = "INSERT INTO " + TABLE + "(" + KEY_Category_Name +
                "," + KEY_Category_Code + "," + KEY_Category_Desc +
                "," + KEY_Category_Unit + ") values(?,?,?,?)";

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // All rows are written in one transaction, so they commit together; if any insert throws,
        // endTransaction runs without the success mark and every row from this call is rolled
        // back.
        db.beginTransaction();
        try {

        // An empty list runs no inserts and commits an empty transaction.
        for (int i = 0; i < categorycode.size(); i++) {

            // A statement is compiled for each item and closed at the end of that iteration.
            SQLiteStatement stmt = db.compileStatement(sql);


            // Null source values become empty strings because bindString rejects null; for
            // example, an item whose getDesc() is null is stored with categoryDesc "".
            String name = "";
            String code = "";
            String desc = "";
            String unit= "";

            // getCat() feeds the categoryName column, getCode() the categoryCode column, getDesc()
            // the categoryDesc column, and getUnits() the categoryUnit column.
            if (categorycode.get(i).getCat() != null) {
                name = categorycode.get(i).getCat();
            }
            if (categorycode.get(i).getCode() != null) {
                code = categorycode.get(i).getCode();
            }
            if (categorycode.get(i).getDesc() != null) {
                desc = categorycode.get(i).getDesc();
            }
            if (categorycode.get(i).getUnits() != null) {
                unit = categorycode.get(i).getUnits();
            }

            stmt.bindString(1, name);
            stmt.bindString(2, code);
            stmt.bindString(3, desc);
            stmt.bindString(4, unit);


            stmt.executeInsert();
            // Bindings are cleared before the statement is closed.
            stmt.clearBindings();
            stmt.close();
        }

        // Without this mark, endTransaction would roll back every insert made in the loop.
        db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction ends even when an insert throws.
            db.endTransaction();
        }
    }

    /* @Delete category code from the database
     * @param category_code_id -> id of the database
     */
    public void delete(int category_code_id) {
        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Delete from the table
        db.delete(TABLE, KEY_ID + "= ?", new String[]{String.valueOf(category_code_id)});
        // A delete whose id matches no row changes nothing.
        db.close(); // Closing database connection
    }

    /* @Delete all category codes from the database
     */
    public void deleteAllrecord() {
        // A null where clause removes every row; openDatabase and closeDatabase are called as a
        // pair on the shared manager.
        DatabaseManager.getInstance().openDatabase().delete(TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /* @Update category code in the database
     * @param categoryCodeListSQL -> category code values with the id of the row
     */
    public void update(CategoryCodeListSQL categoryCodeListSQL) {
        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All four columns are overwritten, including nulls, on the row or rows whose KEY_ID
        // equals category_code_id; if no row matches, nothing changes.
        ContentValues values = new ContentValues();

        values.put(KEY_Category_Name, categoryCodeListSQL.categoryName);
        values.put(KEY_Category_Code, categoryCodeListSQL.categoryCode);
        values.put(KEY_Category_Desc, categoryCodeListSQL.categoryDesc);
        values.put(KEY_Category_Unit, categoryCodeListSQL.categoryUnit);
        // update category code in database
        db.update(TABLE, values, KEY_ID + "= ?",
                new String[]{String.valueOf(categoryCodeListSQL.category_code_id)});
        db.close(); // Closing database connection
    }

    /**
     * Get list of CategoryCode from database
     **/
    public List<CategoryCodeList> getCategoryCodeList() {
        // Returns every row in the order the cursor yields them; an empty table gives an empty
        // list.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT " + " " + KEY_ID + "," + KEY_Category_Name + "," +
                KEY_Category_Code + "," + KEY_Category_Desc + "," + KEY_Category_Unit + " FROM " + TABLE;

        List<CategoryCodeList> categoryCodeLists = new ArrayList<CategoryCodeList>();

        // Looping through all rows and adding to list
        Cursor cursor = db.rawQuery(selectQuery, null);

        StringBuffer buffer = new StringBuffer();
        // One CategoryCodeListSQL is reused as a scratch holder for each row, while a fresh
        // CategoryCodeList is created per row, so the returned entries do not share state.
        CategoryCodeListSQL categoryCodeListSQL = new CategoryCodeListSQL();
        if (cursor.moveToFirst()) {
            do {

                CategoryCodeList categoryCodeList = new CategoryCodeList();

                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing
                // from the result.
                categoryCodeListSQL.category_code_id = cursor.getInt(cursor
                        .getColumnIndexOrThrow(KEY_ID));

                categoryCodeListSQL.categoryName = cursor.getString(cursor.getColumnIndexOrThrow(KEY_Category_Name));

                categoryCodeListSQL.categoryCode = cursor.getString(cursor.getColumnIndexOrThrow(KEY_Category_Code));

                categoryCodeListSQL.categoryDesc = cursor.getString(cursor.getColumnIndexOrThrow(KEY_Category_Desc));

                categoryCodeListSQL.categoryUnit = cursor.getString(cursor.getColumnIndexOrThrow(KEY_Category_Unit));

                // Setting values
                categoryCodeList.setCategoryCodeId(String.valueOf(categoryCodeListSQL.category_code_id));

                // The id is passed on as text, for example 7 becomes "7", while the other fields
                // are copied unchanged, nulls included.
                categoryCodeList.setCategoryName(categoryCodeListSQL.categoryName);

                categoryCodeList.setCategoryCode(categoryCodeListSQL.categoryCode);

                categoryCodeList.setCategoryDesc(categoryCodeListSQL.categoryDesc);

                categoryCodeList.setCategoryUnit(categoryCodeListSQL.categoryUnit);

                // Adding CategoryCode to list
                categoryCodeLists.add(categoryCodeList);

            } while (cursor.moveToNext());

        }
        // The cursor is closed before the database it reads from.
        cursor.close();
        db.close(); // Closing database connection

        // return category code list
        return categoryCodeLists;
    }

    /**
     * Get details of a category code from db based on ID
     **/
    public CategoryCodeListSQL getCategoryCodeById(int Id) {
        // If no row has this id, the method returns a new object with id 0 and null strings; if
        // several rows match, the values of the last row read are kept.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " + KEY_ID + "," + KEY_Category_Name + "," + KEY_Category_Code + "," + KEY_Category_Desc + "," + KEY_Category_Unit +
                " FROM " + TABLE + " WHERE "
                + KEY_ID + "=?";

        CategoryCodeListSQL categoryCodeListSQL = new CategoryCodeListSQL();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                // getColumnIndex returns -1 for a missing column instead of throwing.
                categoryCodeListSQL.category_code_id = cursor.getInt(cursor
                        .getColumnIndex(KEY_ID));
                categoryCodeListSQL.categoryName = cursor.getString(cursor.getColumnIndex(KEY_Category_Name));

                categoryCodeListSQL.categoryCode = cursor.getString(cursor.getColumnIndex(KEY_Category_Code));

                categoryCodeListSQL.categoryDesc = cursor.getString(cursor.getColumnIndex(KEY_Category_Desc));

                categoryCodeListSQL.categoryUnit = cursor.getString(cursor.getColumnIndex(KEY_Category_Unit));

            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close(); // Closing database connection

        return categoryCodeListSQL;
    }

    /**
     * Returns every row whose categoryName equals the argument, for example "Feed" gives all codes
     * in that category; the value is bound as a parameter, so quotes in it need no escaping.
     */
    public List<CategoryCodeList> getCategoryCodeListByCategory(String category) {
        List<CategoryCodeList> filterCategoryCodeLists = new ArrayList<CategoryCodeList>();
        String selectQuery = "SELECT  * FROM " + TABLE + " where " + KEY_Category_Name + " = ?";


        // Logs the query text with its placeholder, not the category value.
        Log.e(String.valueOf(ConsoleMessage.MessageLevel.LOG), selectQuery);

        SQLiteDatabase db = this.dbHelper.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, new String[]{category});

        BranchFarm spotData = new BranchFarm();

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                CategoryCodeList categoryCodeList = new CategoryCodeList();

                // The id is read with getString, so SQLite hands the integer back as text (7
                // becomes "7"), the same form getCategoryCodeList produces with String.valueOf.
                categoryCodeList.setCategoryCodeId(c.getString(c.getColumnIndex(KEY_ID)));

                categoryCodeList.setCategoryName(c.getString(c.getColumnIndex(KEY_Category_Name)));

                categoryCodeList.setCategoryCode(c.getString(c.getColumnIndex(KEY_Category_Code)));

                categoryCodeList.setCategoryDesc(c.getString(c.getColumnIndex(KEY_Category_Desc)));

                categoryCodeList.setCategoryUnit(c.getString(c.getColumnIndex(KEY_Category_Unit)));


                filterCategoryCodeLists.add(categoryCodeList);

            } while (c.moveToNext());
        }
        // The cursor is closed before the database and before the list is returned; an unmatched
        // category returns an empty list.
        c.close();
        db.close();
        return filterCategoryCodeLists;
    }
}

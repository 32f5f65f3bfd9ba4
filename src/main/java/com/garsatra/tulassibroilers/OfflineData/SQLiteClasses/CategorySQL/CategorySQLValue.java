package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategorySQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import static com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategorySQL.CategorySQL.KEY_Category_ID;
import static com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategorySQL.CategorySQL.KEY_Category_Name;
import static com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategorySQL.CategorySQL.TABLE;

/**
 * Reads and writes Category rows. Each method opens a connection and closes it before returning,
 * except deleteAllRecord, which uses the shared DatabaseManager.
 */
public class CategorySQLValue {

    // Database fields
    private DBHelper dbHelper;

    public CategorySQLValue(Context context) {
        dbHelper = new DBHelper(context);

    }

    /* @Insert one category into the Category table*/
    public int insert(CategorySQL categorySQL) {

        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_Category_Name, categorySQL.categoryName);

        // Gives back -1 when the row could not be written; the cast to int keeps that value.
        long category_id = db.insert(TABLE, null, values);
        db.close(); // Closing database connection

        return (int) category_id;
    }

    /* @Delete category from the database
     * @param category_id -> id of the database
     */
    public void delete(int category_id) {
        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Delete from the table
        db.delete(TABLE, KEY_Category_ID + "= ?", new String[]{String.valueOf(category_id)});
        db.close(); // Closing database connection
    }

    /* @Delete all categories from the database
     */
    public void deleteAllRecord() {
        // A null where clause removes every row in the table.
        DatabaseManager.getInstance().openDatabase().delete(TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /* @Update category in the database
     * @param categorySQL -> category values with the id of the row
     */
    public void update(CategorySQL categorySQL) {
        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        // Only the name is updated. The row is chosen by categoryId, and an unknown id changes
        // nothing.
        values.put(KEY_Category_Name, categorySQL.categoryName);
        // update category in database
        db.update(TABLE, values, KEY_Category_ID + "= ?",
                new String[]{String.valueOf(categorySQL.categoryId)});
        db.close(); // Closing database connection
    }


    /**
     * Get list of Categories from database
     **/
    public List<String> getCategoryList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The id column is selected but only names are returned, in cursor order with duplicates
        // kept. An empty table gives an empty list.
        String selectQuery = "SELECT " + " " + KEY_Category_ID + "," + KEY_Category_Name +
                " FROM " + TABLE;

        List<String> categoryList = new ArrayList<>();

        // Looping through all rows and adding to list
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Adding categoryName to list
                categoryList.add(cursor.getString(cursor.getColumnIndex(KEY_Category_Name)));

            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close(); // Closing database connection

        // return category name list
        return categoryList;
    }

    /**
     * Get details of a category from db based on ID
     **/
    public CategorySQL getCategoriesById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  " + KEY_Category_ID + "," + KEY_Category_Name +
                " FROM " + TABLE + " WHERE "
                + KEY_Category_ID + "=?";

        CategorySQL categorySQL = new CategorySQL();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        // With no matching row the result keeps categoryId 0 and a null name. If several rows
        // matched, the last one would win.
        if (cursor.moveToFirst()) {
            do {
                categorySQL.categoryId = cursor.getInt(cursor.getColumnIndex(KEY_Category_ID));
                categorySQL.categoryName = cursor.getString(cursor.getColumnIndex(KEY_Category_Name));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection

        return categorySQL;
    }
}

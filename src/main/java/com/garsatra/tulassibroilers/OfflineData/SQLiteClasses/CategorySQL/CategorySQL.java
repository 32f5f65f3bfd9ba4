/*
 * Represents one Category row, a name and an integer id, with the table and column name constants
 * used to build category queries.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategorySQL;

public class CategorySQL {
    public String categoryName;

    public static final String TABLE = "Category";

    // Table columns
    public static final String KEY_Category_ID = "categoryId";
    public static final String KEY_Category_Name = "categoryName";

    // Properties
    public int categoryId;
}

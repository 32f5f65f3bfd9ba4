/*
 * Represents one row of the CategoryCode table as public mutable fields. It also holds the table
 * and column name constants that the CategoryCode SQL helper uses to build its queries and
 * ContentValues.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList;

public class CategoryCodeListSQL {

    public String categoryName;

    public String categoryCode;

    public String categoryDesc;

    public String categoryUnit;

    public static final String TABLE = "CategoryCode";


    // Table columns
    public static final String KEY_ID = "category_code_id";
    public static final String KEY_Category_Name = "categoryName";
    public static final String KEY_Category_Code = "categoryCode";
    public static final String KEY_Category_Desc = "categoryDesc";
    public static final String KEY_Category_Unit = "categoryUnit";

    // Properties
    public int category_code_id;
}

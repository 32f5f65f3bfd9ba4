/*
 * Names the Warehouses table and its columns for SQL, and holds one row's id and value in public
 * fields.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.Warehouses;

public class Warehouses {
    public static final String TABLE = "Warehouses";

    // Table Columns names
    public static final String KEY_ID = "warehousesId";
    public static final String KEY_Warehouses = "warehousesValue";

    public int warehouses_ID;
    public String warehousesValue;

}

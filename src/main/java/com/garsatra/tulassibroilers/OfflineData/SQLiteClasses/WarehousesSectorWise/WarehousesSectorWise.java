/*
 * Names the WarehousesSectorWise table and its columns for SQL, and holds one row's id and value
 * in public fields.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.WarehousesSectorWise;

public class WarehousesSectorWise {
    public static final String TABLE = "WarehousesSectorWise";

    // Table Columns names
    public static final String KEY_ID = "warehousesSectorWiseId";
    public static final String KEY_WarehousesSectorWise = "warehousesSectorWiseValue";

    public int warehousesSectorWise_ID;
    public String warehousesSectorWiseValue;

}

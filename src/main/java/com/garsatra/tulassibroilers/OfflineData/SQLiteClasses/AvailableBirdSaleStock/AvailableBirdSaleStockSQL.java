/*
 * Names the bird sale stock table and its columns as string constants and holds one row's values
 * in public fields, so the SQL helper can build queries and move rows in and out.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableBirdSaleStock;

public class AvailableBirdSaleStockSQL {
    public static final String TABLE = "AvailableBirdSaleStock";
    public static final String KEY_ID = "AvailableBirdSaleStockId";
    public static final String KEY_AvailableBirdSaleStock_Farm ="AvailableBirdSaleStockFarm" ;
    public static final String KEY_AvailableBirdSaleStock_Farm_Code = "AvailableBirdSaleStockFarmCode" ;
    public static final String KEY_AvailableBirdSaleStock_Flock = "AvailableBirdSaleStockFlock";
    public static final String KEY_AvailableBirdSaleStock_Stock = "AvailableBirdSaleStock";

    /**
     * Stays 0 unless set from a query; inserts never write this column.
     */
    public int availableBirdSaleStockId;
    public String availableBirdSaleStockFarm;
    public String availableBirdSaleStockFarmCode;
    public String availableBirdSaleStockFlock;
    public String availableBirdSaleStock;
}

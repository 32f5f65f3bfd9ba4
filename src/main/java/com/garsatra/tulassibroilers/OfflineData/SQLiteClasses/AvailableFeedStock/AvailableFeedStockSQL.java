/*
 * Names the feed stock table and its columns as string constants and holds one row's values in
 * public fields, which the feed stock SQL helper reads when writing rows and fills when reading
 * them back.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableFeedStock;

public class AvailableFeedStockSQL {
    public static final String TABLE = "AvailableFeedStock";
    public static final String KEY_ID = "availableFeedStockId";
    public static final String KEY_AvailableFeedStock_Farm ="availableFeedStockFarm" ;
    public static final String KEY_AvailableFeedStock_Farm_Code = "availableFeedStockFarmCode" ;
    public static final String KEY_AvailableFeedStock_Item_Code = "availableFeedStockItemCode";
    public static final String KEY_AvailableFeedStock_Item_Description = "availableFeedStockItemDescription";
    public static final String KEY_AvailableFeedStock_Stock = "availableFeedStockStock";

    /**
     * Stays 0 on a fresh object; inserts leave this column for the database to assign.
     */
    public int availableFeedStockId;
    public String availableFeedStockFarm;
    public String availableFeedStockFarmCode;
    public String availableFeedStockItemCode;
    public String availableFeedStockItemDescription;
    public String availableFeedStockStock;
}

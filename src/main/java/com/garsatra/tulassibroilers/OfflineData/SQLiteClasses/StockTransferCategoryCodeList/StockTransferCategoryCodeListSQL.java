/*
 * Names the stock transfer category code table and its six columns, and holds one row in public
 * fields; the value class builds its SQL from these names and passes rows in and out through
 * instances.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.StockTransferCategoryCodeList;

public class StockTransferCategoryCodeListSQL {
    public static final String TABLE = "StockTransferCategoryCode";
    // Table Columns names
    public static final String KEY_ID = "stocktransfer_category_code_id";
    public static final String KEY_StockTransfer_Category_Name = "stocktransfer_categoryName";
    public static final String KEY_StockTransfer_Category_Code = "stocktransfer_categoryCode";
    public static final String KEY_StockTransfer_Category_Desc = "stocktransfer_categoryDesc";
    public static final String KEY_StockTransfer_Category_Unit = "stocktransfer_categoryUnit";
    public static final String KEY_StockTransfer_Category_Price = "stocktransfer_categoryPrice";

    /**
     * Insert never writes this column, so its value comes from the database; update and delete
     * find their row by it.
     */
    public int stocktransfer_category_code_id;
    public String stocktransfer_categoryName;
    public String stocktransfer_categoryCode;
    public String  stocktransfer_categoryDesc;
    public String  stocktransfer_categoryUnit;
    public String stocktransfer_categoryPrice;

}

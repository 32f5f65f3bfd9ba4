/*
 * Holds the table name, column names and one row's values for offline stock transfers.
 * SaveStockTransferSQLValue uses the KEY_ constants to build its inserts, updates and queries, and
 * fills the public fields from each row it reads.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue;

public class SaveStockTransferSQL {
    public static final String TABLE = "SaveStockTransfer";
    /**
     * Column matched against stockTransfer_ID in delete, update and lookup by id; insert never
     * writes a value for it.
     */
    public static final String KEY_ID = "stockTransferId";
    public static final String KEY_Stock_Transfer_Date = "stockTransferDate";
    public static final String KEY_FromFarm = "stockTransferFromFarm";
    public static final String KEY_ToFarm = "stockTransferToFarm";
    public static final String KEY_Category = "stockTransferCategory";
    public static final String KEY_Code = "stockTransferCode";
    public static final String KEY_Description = "stockTransferDescription";
    public static final String KEY_Units = "stockTransferUnits";
    public static final String KEY_Price = "stockTransferPrice";
    public static final String KEY_Driver = "stockTransferDriver";
    public static final String KEY_Tcost = "stockTransferTcost";
    public static final String KEY_StockTransfer_Submit_Date = "stockTransferSubmitDate";
    public static final String KEY_DC_Number = "stockTransferDCNumber";
    public static final String KEY_Vehicle_NUmber = "stockTransferVehicleNumber";
    public static final String KEY_Remarks = "stockTransferRemarks";
    public static final String KEY_Quantity = "stockTransferQuantity";
    public static final String KEY_Lat = "stockTransferLat";
    public static final String KEY_Lng = "stockTransferLng";

    /**
     * Every value except the id is held as text, prices, quantities and coordinates included, and
     * is stored and read back exactly as given.
     */
    public String stockTransferDate;
    public String stockTransferFromFarm;
    public String stockTransferToFarm;
    public String stockTransferCategory;
    public String stockTransferCode;
    /**
     * Row id. It is the only int field, is read with getInt, and is the only field insert does not
     * copy into the row.
     */
    public int stockTransfer_ID;
    public String stockTransferDescription;
    public String stockTransferUnits;
    public String stockTransferPrice;
    public String stockTransferDriver;
    public String stockTransferTcost;
    public String stockTransferQuantity;
    public String stockTransferSubmitDate;
    public String stockTransferDCNumber;
    public String stockTransferVehicleNumber;
    public String stockTransferRemarks;
    public String stockTransferLat;
    public String stockTransferLng;

}

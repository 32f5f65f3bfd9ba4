/*
 * Names the SaveInterStock table and its columns, and holds one row's values for
 * SaveInterStockSQLValue to write or fill in.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue;

public class SaveInterStockSQL {
    public static  final String TABLE = "SaveInterStock", KEY_ID = "interStockId",
            KEY_Inter_Stock_Date = "interStockDate", KEY_FromFarm = "interStockFromFarm", KEY_ToFarm = "interStockToFarm",
            KEY_FeedType = "interStockFeedType", KEY_Quantity = "interStockQuantity", KEY_InterStock_Submit_Date = "interStockSubmitDate",
            KEY_DC_Number = "interStockDCNumber", KEY_Remarks = "interStockRemarks", KEY_Vehicle_NUmber = "interStockVehicleNumber",
            KEY_Lat = "interStockLat", KEY_Lng = "interStockLng";

    /**
     * Row key read from and matched against the interStockId column; a new instance holds 0 until
     * it is set or read back.
     */
    public int interStock_ID;
    /**
     * Every value, including quantity and coordinates, is kept as text.
     */
    public String interStockDate, interStockFromFarm, interStockToFarm, interStockFeedType, interStockQuantity,
    interStockSubmitDate, interStockDCNumber, interStockRemarks, interStockVehicleNumber, interStockLat, interStockLng;


}

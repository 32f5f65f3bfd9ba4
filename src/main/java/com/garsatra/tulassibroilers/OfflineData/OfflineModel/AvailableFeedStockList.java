/*
 * Holds one available feed stock entry: id, farm, farm code, item code, item description and stock
 * quantity, all as strings. The getters and setters only read and write, with no parsing or
 * validation, and the package-private fields start as null.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class AvailableFeedStockList {

    String AvailableFeedStockId;
    String AvailableFeedStockFarm;
    String AvailableFeedStockFarmCode;
    /**
     * Item code and item description are separate fields, and nothing here keeps them consistent
     * with each other.
     */
    String AvailableFeedStockItemCode;
    String AvailableFeedStockItemDescription;
    /**
     * The quantity is a string, so callers must parse it before doing arithmetic and must handle
     * null or malformed text.
     */
    String AvailableFeedStockStock;

    public String getAvailableFeedStockId() {
        return AvailableFeedStockId;
    }

    public void setAvailableFeedStockId(String availableFeedStockId) {
        AvailableFeedStockId = availableFeedStockId;
    }

    public String getAvailableFeedStockFarm() {
        return AvailableFeedStockFarm;
    }

    public void setAvailableFeedStockFarm(String availableFeedStockFarm) {
        AvailableFeedStockFarm = availableFeedStockFarm;
    }

    public String getAvailableFeedStockFarmCode() {
        return AvailableFeedStockFarmCode;
    }

    public void setAvailableFeedStockFarmCode(String availableFeedStockFarmCode) {
        AvailableFeedStockFarmCode = availableFeedStockFarmCode;
    }

    public String getAvailableFeedStockItemCode() {
        return AvailableFeedStockItemCode;
    }

    public void setAvailableFeedStockItemCode(String availableFeedStockItemCode) {
        AvailableFeedStockItemCode = availableFeedStockItemCode;
    }

    public String getAvailableFeedStockItemDescription() {
        return AvailableFeedStockItemDescription;
    }

    public void setAvailableFeedStockItemDescription(String availableFeedStockItemDescription) {
        AvailableFeedStockItemDescription = availableFeedStockItemDescription;
    }

    public String getAvailableFeedStockStock() {
        return AvailableFeedStockStock;
    }

    public void setAvailableFeedStockStock(String availableFeedStockStock) {
        AvailableFeedStockStock = availableFeedStockStock;
    }
}

/*
 * Holds one entry of birds available for sale: id, farm, farm code, flock and stock, all as
 * strings with plain getters and setters and no checks. The fields are package-private, so classes
 * in this package can also read them directly. Each value starts as null until set.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class AvailableBirdSaleList {

    String AvailableBirdSaleId;
    String AvailableBirdSaleFarm;
    String AvailableBirdSaleFarmCode;
    String AvailableBirdSaleFlock;
    /**
     * The stock is kept as text, so any counting or comparison needs the caller to parse it and
     * handle null or non-numeric values.
     */
    String AvailableBirdSaleStock;

    public String getAvailableBirdSaleId() {
        return AvailableBirdSaleId;
    }

    public void setAvailableBirdSaleId(String availableBirdSaleId) {
        AvailableBirdSaleId = availableBirdSaleId;
    }

    public String getAvailableBirdSaleFarm() {
        return AvailableBirdSaleFarm;
    }

    public void setAvailableBirdSaleFarm(String availableBirdSaleFarm) {
        AvailableBirdSaleFarm = availableBirdSaleFarm;
    }

    public String getAvailableBirdSaleFarmCode() {
        return AvailableBirdSaleFarmCode;
    }

    public void setAvailableBirdSaleFarmCode(String availableBirdSaleFarmCode) {
        AvailableBirdSaleFarmCode = availableBirdSaleFarmCode;
    }

    public String getAvailableBirdSaleFlock() {
        return AvailableBirdSaleFlock;
    }

    public void setAvailableBirdSaleFlock(String availableBirdSaleFlock) {
        AvailableBirdSaleFlock = availableBirdSaleFlock;
    }

    public String getAvailableBirdSaleStock() {
        return AvailableBirdSaleStock;
    }

    public void setAvailableBirdSaleStock(String availableBirdSaleStock) {
        AvailableBirdSaleStock = availableBirdSaleStock;
    }
}

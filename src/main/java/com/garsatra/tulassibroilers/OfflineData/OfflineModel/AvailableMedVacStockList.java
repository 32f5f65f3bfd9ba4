/*
 * Holds one available medicine or vaccine stock entry: id, farm, farm code, item code, item
 * description and stock, all as strings. The accessors only read and write, with no checks, and
 * every field starts as null. The name differs in spelling from the empty AvailalbeMedVacStockList
 * in this package, which holds none of these fields.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class AvailableMedVacStockList {


    String availableMedVacId;
    String availableMedVacFarm;
    String availableMedVacFarmCode;
    String availableMedVacItemCode;
    String availableMedVacItemDescription;
    /**
     * Stored as text like the other fields, so any numeric use requires parsing by the caller.
     */
    String availableMedVacStock;

    public String getAvailableMedVacId() {
        return availableMedVacId;
    }

    public void setAvailableMedVacId(String availableMedVacId) {
        this.availableMedVacId = availableMedVacId;
    }

    public String getAvailableMedVacFarm() {
        return availableMedVacFarm;
    }

    public void setAvailableMedVacFarm(String availableMedVacFarm) {
        this.availableMedVacFarm = availableMedVacFarm;
    }

    public String getAvailableMedVacFarmCode() {
        return availableMedVacFarmCode;
    }

    public void setAvailableMedVacFarmCode(String availableMedVacFarmCode) {
        this.availableMedVacFarmCode = availableMedVacFarmCode;
    }

    public String getAvailableMedVacItemCode() {
        return availableMedVacItemCode;
    }

    public void setAvailableMedVacItemCode(String availableMedVacItemCode) {
        this.availableMedVacItemCode = availableMedVacItemCode;
    }

    public String getAvailableMedVacItemDescription() {
        return availableMedVacItemDescription;
    }

    public void setAvailableMedVacItemDescription(String availableMedVacItemDescription) {
        this.availableMedVacItemDescription = availableMedVacItemDescription;
    }

    public String getAvailableMedVacStock() {
        return availableMedVacStock;
    }

    public void setAvailableMedVacStock(String availableMedVacStock) {
        this.availableMedVacStock = availableMedVacStock;
    }
}

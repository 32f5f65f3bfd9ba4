/*
 * Holds one stock transfer as eighteen public String fields with a getter and setter for each and
 * no computed values or checks. Callers may use the fields directly or through the accessors, and
 * both touch the same storage. A new instance has every field null until assigned.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class StockTransferModel {
    /**
     * Every numeric-looking value, including quantity, price, transport cost and coordinates, is
     * kept as text. Nothing here multiplies or totals them: with quantity "4" and price "12.50", a
     * caller would have to parse both to get 50.0.
     */
    public String id,stockTransferDCNumberOffline,stockTransferVehicleNumberOffline,stockTransferRemarksOffline,stockTransferSubmitOffline,
    stockTransferDateOffline,stockTransferFromFarmOffline,stockTransferToFarmOffline,stockTransferQuantityOffline,
    stockTransferLatOffline,stockTransferLngOffline,stockTransferCategoryOffline,stockTransferCodeOffline,
    stockTransferDescriptionOffline,stockTransferUnitsOffline,stockTransferPriceOffline,stockTransferDriverOffline,
    stockTransferTcostOffline;

    public String getStockTransferCategoryOffline() {
        return stockTransferCategoryOffline;
    }

    /**
     * Stores the category text as given; it is not checked against the code or description.
     */
    public void setStockTransferCategoryOffline(String stockTransferCategoryOffline) {
        this.stockTransferCategoryOffline = stockTransferCategoryOffline;
    }

    public String getStockTransferCodeOffline() {
        return stockTransferCodeOffline;
    }

    /**
     * Accepts any code text; no lookup or uniqueness check is done.
     */
    public void setStockTransferCodeOffline(String stockTransferCodeOffline) {
        this.stockTransferCodeOffline = stockTransferCodeOffline;
    }

    public String getStockTransferDescriptionOffline() {
        return stockTransferDescriptionOffline;
    }

    /**
     * Description is independent of code and category, so updating one leaves the others stale if
     * the caller does not set them together.
     */
    public void setStockTransferDescriptionOffline(String stockTransferDescriptionOffline) {
        this.stockTransferDescriptionOffline = stockTransferDescriptionOffline;
    }

    public String getStockTransferUnitsOffline() {
        return stockTransferUnitsOffline;
    }

    /**
     * Units are kept apart from quantity and are not applied to it in any way.
     */
    public void setStockTransferUnitsOffline(String stockTransferUnitsOffline) {
        this.stockTransferUnitsOffline = stockTransferUnitsOffline;
    }

    public String getStockTransferPriceOffline() {
        return stockTransferPriceOffline;
    }

    /**
     * Stores price as text without parsing; "12.50" and "12.5" remain different strings.
     */
    public void setStockTransferPriceOffline(String stockTransferPriceOffline) {
        this.stockTransferPriceOffline = stockTransferPriceOffline;
    }

    public String getStockTransferDriverOffline() {
        return stockTransferDriverOffline;
    }

    /**
     * Stores the driver value unchanged; null or empty is accepted.
     */
    public void setStockTransferDriverOffline(String stockTransferDriverOffline) {
        this.stockTransferDriverOffline = stockTransferDriverOffline;
    }

    public String getStockTransferTcostOffline() {
        return stockTransferTcostOffline;
    }

    /**
     * Transport cost is not derived from price or quantity; it holds whatever the caller passes.
     */
    public void setStockTransferTcostOffline(String stockTransferTcostOffline) {
        this.stockTransferTcostOffline = stockTransferTcostOffline;
    }

    public String getId() {
        return id;
    }

    /**
     * Sets id only; no other field here is tied to it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getStockTransferLatOffline() {
        return stockTransferLatOffline;
    }

    /**
     * Latitude is held as text, so a caller must parse it and handle null before using it as a
     * number.
     */
    public void setStockTransferLatOffline(String stockTransferLatOffline) {
        this.stockTransferLatOffline = stockTransferLatOffline;
    }

    public String getStockTransferLngOffline() {
        return stockTransferLngOffline;
    }

    public void setStockTransferLngOffline(String stockTransferLngOffline) {
        this.stockTransferLngOffline = stockTransferLngOffline;
    }

    public String getStockTransferDCNumberOffline() {
        return stockTransferDCNumberOffline;
    }

    /**
     * Stores the DC number as given, with no format or duplicate check.
     */
    public void setStockTransferDCNumberOffline(String stockTransferDCNumberOffline) {
        this.stockTransferDCNumberOffline = stockTransferDCNumberOffline;
    }

    public String getStockTransferVehicleNumberOffline() {
        return stockTransferVehicleNumberOffline;
    }

    public void setStockTransferVehicleNumberOffline(String stockTransferVehicleNumberOffline) {
        this.stockTransferVehicleNumberOffline = stockTransferVehicleNumberOffline;
    }

    public String getStockTransferRemarksOffline() {
        return stockTransferRemarksOffline;
    }

    public void setStockTransferRemarksOffline(String stockTransferRemarksOffline) {
        this.stockTransferRemarksOffline = stockTransferRemarksOffline;
    }

    public String getStockTransferSubmitOffline() {
        return stockTransferSubmitOffline;
    }

    public void setStockTransferSubmitOffline(String stockTransferSubmitOffline) {
        this.stockTransferSubmitOffline = stockTransferSubmitOffline;
    }

    public String getStockTransferDateOffline() {
        return stockTransferDateOffline;
    }

    /**
     * Keeps the date as text without parsing, so its format is whatever the caller supplies.
     */
    public void setStockTransferDateOffline(String stockTransferDateOffline) {
        this.stockTransferDateOffline = stockTransferDateOffline;
    }

    public String getStockTransferFromFarmOffline() {
        return stockTransferFromFarmOffline;
    }

    /**
     * From and to farm are separate fields; nothing checks that they differ.
     */
    public void setStockTransferFromFarmOffline(String stockTransferFromFarmOffline) {
        this.stockTransferFromFarmOffline = stockTransferFromFarmOffline;
    }

    public String getStockTransferToFarmOffline() {
        return stockTransferToFarmOffline;
    }

    public void setStockTransferToFarmOffline(String stockTransferToFarmOffline) {
        this.stockTransferToFarmOffline = stockTransferToFarmOffline;
    }

    public String getStockTransferQuantityOffline() {
        return stockTransferQuantityOffline;
    }

    /**
     * Accepts any text for quantity, including empty or non-numeric input, since no conversion
     * happens here.
     */
    public void setStockTransferQuantityOffline(String stockTransferQuantityOffline) {
        this.stockTransferQuantityOffline = stockTransferQuantityOffline;
    }
}

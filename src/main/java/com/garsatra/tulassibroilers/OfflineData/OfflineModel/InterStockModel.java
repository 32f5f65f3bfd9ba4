/*
 * Holds one inter stock record as twelve public String fields with a getter and setter for each
 * and no other logic. Callers may use the fields directly or the accessors interchangeably, and a
 * new instance has every field null.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class InterStockModel {
    /**
     * Quantity and coordinates are text, so "25" and "25.0" are stored as different values and any
     * sum or comparison needs parsing first. From and to farm are separate fields with no check
     * that they differ.
     */
    public String id,interStockDCNumberOffline,interStockVehicleNumberOffline,interStockRemarksOffline,
    interStockSubmitOffline,interStockDateOffline,interStockFromFarmOffline,interStockToFarmOffline,
    interStockFeedtypeOffline,interStockQuantityOffline,interStockLatOffline,interStockLngOffline;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the latitude as text, or null if never set; no conversion is done.
     */
    public String getInterStockLatOffline() {
        return interStockLatOffline;
    }

    public void setInterStockLatOffline(String interStockLatOffline) {
        this.interStockLatOffline = interStockLatOffline;
    }

    public String getInterStockLngOffline() {
        return interStockLngOffline;
    }

    public void setInterStockLngOffline(String interStockLngOffline) {
        this.interStockLngOffline = interStockLngOffline;
    }

    public String getInterStockDCNumberOffline() {
        return interStockDCNumberOffline;
    }

    /**
     * Stores the DC number as given, without trimming or a uniqueness check against other
     * instances.
     */
    public void setInterStockDCNumberOffline(String interStockDCNumberOffline) {
        this.interStockDCNumberOffline = interStockDCNumberOffline;
    }

    public String getInterStockVehicleNumberOffline() {
        return interStockVehicleNumberOffline;
    }

    public void setInterStockVehicleNumberOffline(String interStockVehicleNumberOffline) {
        this.interStockVehicleNumberOffline = interStockVehicleNumberOffline;
    }

    public String getInterStockRemarksOffline() {
        return interStockRemarksOffline;
    }

    public void setInterStockRemarksOffline(String interStockRemarksOffline) {
        this.interStockRemarksOffline = interStockRemarksOffline;
    }

    public String getInterStockSubmitOffline() {
        return interStockSubmitOffline;
    }

    /**
     * Stores the submit value as plain text; no date parsing or format check is done here.
     */
    public void setInterStockSubmitOffline(String interStockSubmitOffline) {
        this.interStockSubmitOffline = interStockSubmitOffline;
    }

    public String getInterStockDateOffline() {
        return interStockDateOffline;
    }

    public void setInterStockDateOffline(String interStockDateOffline) {
        this.interStockDateOffline = interStockDateOffline;
    }

    public String getInterStockFromFarmOffline() {
        return interStockFromFarmOffline;
    }

    public void setInterStockFromFarmOffline(String interStockFromFarmOffline) {
        this.interStockFromFarmOffline = interStockFromFarmOffline;
    }

    public String getInterStockToFarmOffline() {
        return interStockToFarmOffline;
    }

    public void setInterStockToFarmOffline(String interStockToFarmOffline) {
        this.interStockToFarmOffline = interStockToFarmOffline;
    }

    public String getInterStockFeedtypeOffline() {
        return interStockFeedtypeOffline;
    }

    /**
     * Stores the feed type as given; it is not checked against any list of known types.
     */
    public void setInterStockFeedtypeOffline(String interStockFeedtypeOffline) {
        this.interStockFeedtypeOffline = interStockFeedtypeOffline;
    }

    public String getInterStockQuantityOffline() {
        return interStockQuantityOffline;
    }

    /**
     * Accepts any text, including empty or non-numeric input, because no parsing happens in the
     * setter.
     */
    public void setInterStockQuantityOffline(String interStockQuantityOffline) {
        this.interStockQuantityOffline = interStockQuantityOffline;
    }
}

/*
 * Holds a parsed stock-request listing reply. Gson fills status, message and the "data" array by
 * reflection, and callers read them through getters; the class has no setters.
 */
package com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DisplayStockRequestSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no "data" key, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<DisplayStockRequestData> displayStockTransferData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DisplayStockRequestData> getDisplayStockTransferData() {
        return displayStockTransferData;
    }

}

/*
 * Parsed reply to a stock-transfer listing. Gson fills status, message and the "data" array, and
 * the getters hand back those values with no copying or checks.
 */
package com.garsatra.tulassibroilers.Models.StockTransferModel.DisplayStockTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DisplayStockTransferSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<DisplayStockTransferData> displayStockTransferData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list Gson built, so a caller's changes alter this object's state. Returns null
     * when the reply has no "data".
     */
    public List<DisplayStockTransferData> getDisplayStockTransferData() {
        return displayStockTransferData;
    }

}

/*
 * Parsed reply to updating a stock transfer: status, message and a "data" array of
 * UpdateStockTransferData, set by Gson and read through getters.
 */
package com.garsatra.tulassibroilers.Models.StockTransferModel.UpdateStockTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpdateStockTransferSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<UpdateStockTransferData> updateStockTransferData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Hands back Gson's own list, not a copy, or null when "data" is absent.
     */
    public List<UpdateStockTransferData> getUpdateStockTransferData() {
        return updateStockTransferData;
    }

}

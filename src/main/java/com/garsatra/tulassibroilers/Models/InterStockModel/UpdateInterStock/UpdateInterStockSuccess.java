/*
 * Holds a parsed JSON reply. Gson fills status, message and the "data" list of
 * UpdateInterStockData rows by key, and callers read them through the getters.
 */
package com.garsatra.tulassibroilers.Models.InterStockModel.UpdateInterStock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpdateInterStockSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null whenever the reply has no "data" key, so callers must guard before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<UpdateInterStockData> updateInterStockData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<UpdateInterStockData> getUpdateInterStockData() {
        return updateInterStockData;
    }

}

/*
 * Holds a parsed JSON reply. Gson fills status, message and the "data" array of
 * DisplayInterStockData rows from their keys, and callers read all three through the getters.
 */
package com.garsatra.tulassibroilers.Models.InterStockModel.DisplayInterStock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DisplayInterStockSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no "data" key, so a caller iterating the rows must check it first.
     */
    @SerializedName("data")
    @Expose
    private List<DisplayInterStockData> displayInterStockData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DisplayInterStockData> getDisplayInterStockData() {
        return displayInterStockData;
    }

}

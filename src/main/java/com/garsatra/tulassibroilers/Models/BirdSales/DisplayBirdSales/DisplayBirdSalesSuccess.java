/*
 * Gson target for the list-bird-sales reply: status and message as Strings, plus the data array
 * mapped to DisplayBirdSalesSuccessData rows.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DisplayBirdSalesSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply omits data; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<DisplayBirdSalesSuccessData> displayBirdSalesSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DisplayBirdSalesSuccessData> getDisplayBirdSalesSuccessData() {
        return displayBirdSalesSuccessData;
    }

}

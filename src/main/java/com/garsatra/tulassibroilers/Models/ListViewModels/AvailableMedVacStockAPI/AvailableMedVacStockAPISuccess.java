/*
 * Response envelope that Gson fills from JSON with a status, a message and a list of
 * AvailableMedVacStockAPISuccessData rows; callers read it only through getters.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.AvailableMedVacStockAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AvailableMedVacStockAPISuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the JSON has no "data" key or it is null, so callers must check before
     * iterating; an empty array yields an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<AvailableMedVacStockAPISuccessData> availableMedVacStockAPISuccessDataList = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AvailableMedVacStockAPISuccessData> getAvailableMedVacStockAPISuccessDataList() {
        return availableMedVacStockAPISuccessDataList;
    }

}

/*
 * Receives a response that Gson maps into status, message and a list of MaxFarmDateSuccessData
 * built from the "data" array.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaxFarmDateSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The field name differs from the "data" key. The list is null if that key is missing, and it
     * is returned by reference.
     */
    @SerializedName("data")
    @Expose
    private List<MaxFarmDateSuccessData> maxFarmDateSuccessDataList = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MaxFarmDateSuccessData> getMaxFarmDateSuccessDataList() {
        return maxFarmDateSuccessDataList;
    }

}

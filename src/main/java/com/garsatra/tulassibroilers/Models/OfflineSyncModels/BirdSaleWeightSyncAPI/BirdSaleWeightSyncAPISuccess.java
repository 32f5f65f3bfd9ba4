/*
 * Receives the bird sale weight sync reply: Gson fills status, message and the "data" array by
 * reflection, and callers read them through the getters.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleWeightSyncAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BirdSaleWeightSyncAPISuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key is "data" even though the field is named birdSaleSyncAPISuccessData; its
     * elements are BirdSaleWeightSyncAPISuccessData.
     */
    @SerializedName("data")
    @Expose
    private List<BirdSaleWeightSyncAPISuccessData> birdSaleSyncAPISuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself; it is null when "data" is missing or null in the reply.
     */
    public List<BirdSaleWeightSyncAPISuccessData> getBirdSaleSyncAPISuccessData() {
        return birdSaleSyncAPISuccessData;
    }

}

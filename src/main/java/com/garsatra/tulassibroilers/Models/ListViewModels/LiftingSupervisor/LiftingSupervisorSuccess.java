/*
 * Receives a parsed response whose "data" array Gson turns into LiftingSupervisorSuccessData
 * entries, alongside the status and message strings.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiftingSupervisorSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list stays null, not empty, when "data" is missing. The getter passes back this same
     * list object, so every holder sees any change made to it.
     */
    @SerializedName("data")
    @Expose
    private List<LiftingSupervisorSuccessData> liftingSupervisorSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LiftingSupervisorSuccessData> getLiftingSupervisorSuccessData() {
        return liftingSupervisorSuccessData;
    }

}

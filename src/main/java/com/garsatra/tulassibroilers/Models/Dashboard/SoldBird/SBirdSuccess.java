/*
 * Holds a parsed JSON reply. Gson fills the status and message strings and the "data" list of
 * SBirdSuccessData by their @SerializedName keys, and callers read them only through the getters.
 */
package com.garsatra.tulassibroilers.Models.Dashboard.SoldBird;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SBirdSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Remains null if "data" is absent from the reply, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<SBirdSuccessData> sBirdSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SBirdSuccessData> getsBirdSuccessData() {
        return sBirdSuccessData;
    }

}

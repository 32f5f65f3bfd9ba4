/*
 * Holds a parsed JSON reply: Gson fills the status and message strings and the "data" array of
 * FConsSuccessData rows by their @SerializedName keys, and callers read them only through the
 * getters.
 */
package com.garsatra.tulassibroilers.Models.Dashboard.FeedConsumed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FConsSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<FConsSuccessData> fConsSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FConsSuccessData> getfConsSuccessData() {
        return fConsSuccessData;
    }

}

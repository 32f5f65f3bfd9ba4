/*
 * Holds a parsed JSON reply. Gson maps the "status", "message" and "data" keys onto these fields,
 * with "data" read as a list of FeedInSuccessData rows, and callers read the results through the
 * getters.
 */
package com.garsatra.tulassibroilers.Models.Dashboard.FeedIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedInSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null if the reply omits "data", so callers must null-check before looping.
     */
    @SerializedName("data")
    @Expose
    private List<FeedInSuccessData> feedInSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedInSuccessData> getFeedInSuccessData() {
        return feedInSuccessData;
    }

}

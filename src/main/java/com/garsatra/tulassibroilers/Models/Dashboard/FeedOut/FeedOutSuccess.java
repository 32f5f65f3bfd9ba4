/*
 * Holds a parsed JSON reply. Gson fills the status and message strings and the "data" array, read
 * as FeedOutSuccessData rows, through the @SerializedName keys, and callers read them with the
 * three getters.
 */
package com.garsatra.tulassibroilers.Models.Dashboard.FeedOut;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedOutSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply carries no "data" key, so guard before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<FeedOutSuccessData> feedOutSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedOutSuccessData> getFeedOutSuccessData() {
        return feedOutSuccessData;
    }

}

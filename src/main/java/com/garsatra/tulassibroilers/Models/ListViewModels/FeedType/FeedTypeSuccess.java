/*
 * Receives a response that Gson fills from the "status", "message" and "data" keys. Callers reach
 * the values only through the three getters.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FeedType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedTypeSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list is null when the response lacks "data". Otherwise Gson builds one
     * FeedTypeSuccessData for each array element.
     */
    @SerializedName("data")
    @Expose
    private List<FeedTypeSuccessData> feedSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedTypeSuccessData> getFeedSuccessData() {
        return feedSuccessData;
    }

}

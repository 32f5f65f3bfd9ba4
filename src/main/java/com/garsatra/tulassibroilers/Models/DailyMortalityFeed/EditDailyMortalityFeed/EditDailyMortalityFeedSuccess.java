/*
 * Holds a reply parsed by Gson: status, message, and a data array whose items become
 * EditDailyMortalityFeedSuccessData objects. There are no setters, so values come only from
 * deserialization.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.EditDailyMortalityFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EditDailyMortalityFeedSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Filled from the key data despite its longer field name; it is null if the reply has no such
     * array.
     */
    @SerializedName("data")
    @Expose
    private List<EditDailyMortalityFeedSuccessData> editDailyMortalityFeedSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<EditDailyMortalityFeedSuccessData> getEditDailyMortalityFeedSuccessData() {
        return editDailyMortalityFeedSuccessData;
    }

}

/*
 * Receives status, message and a data array from a reply parsed by Gson, with data read into
 * DisplayDailyMortalityFeedSuccessData elements. There are only getters, so deserialization is the
 * sole source of values.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DisplayDailyMortalityFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DisplayDailyMortalityFeedSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Named differently from its key, data; it stays null when the reply omits the array.
     */
    @SerializedName("data")
    @Expose
    private List<DisplayDailyMortalityFeedSuccessData> displayDailyMortalityData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DisplayDailyMortalityFeedSuccessData> getDisplayDailyMortalityData() {
        return displayDailyMortalityData;
    }

}

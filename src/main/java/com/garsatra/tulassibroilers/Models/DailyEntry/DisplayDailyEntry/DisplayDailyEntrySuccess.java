/*
 * Receives a reply that Gson maps from status, message and a data array of DisplayDailyEntryData
 * elements. There are only getters, so all three stay null until deserialization fills them.
 */
package com.garsatra.tulassibroilers.Models.DailyEntry.DisplayDailyEntry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DisplayDailyEntrySuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when data is absent, so iterate only after a null check.
     */
    @SerializedName("data")
    @Expose
    private List<DisplayDailyEntryData> displayDailyEntryData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DisplayDailyEntryData> getDisplayDailyEntryData() {
        return displayDailyEntryData;
    }

}

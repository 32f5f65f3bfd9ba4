/*
 * Receives a reply parsed by Gson: status and message strings plus a data array read into
 * EditDailyEntryData objects. It has no setters, so it is filled only through deserialization.
 */
package com.garsatra.tulassibroilers.Models.DailyEntry.EditDailyEntry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EditDailyEntrySuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data array.
     */
    @SerializedName("data")
    @Expose
    private List<EditDailyEntryData> editDailyEntryData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<EditDailyEntryData> getEditDailyEntryData() {
        return editDailyEntryData;
    }

}

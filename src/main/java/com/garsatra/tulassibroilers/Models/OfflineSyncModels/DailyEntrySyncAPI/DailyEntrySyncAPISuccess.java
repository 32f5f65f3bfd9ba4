/*
 * Receives the daily entry sync reply, reading only "status" and "message"; Gson fills both by
 * reflection and ignores any other key.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DailyEntrySyncAPISuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}

/*
 * Gson fills this reply from status, message and data. The data array lands in saveStartTripData
 * because @SerializedName sets the key, and it stays null when the reply has no data.
 */
package com.garsatra.tulassibroilers.Models.TripModel.StartTrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveStartTripSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<SaveStartTripData> saveStartTripData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SaveStartTripData> getSaveStartTripData() {
        return saveStartTripData;
    }

}

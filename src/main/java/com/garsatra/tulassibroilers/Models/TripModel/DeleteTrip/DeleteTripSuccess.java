/*
 * Parsed reply to deleting a trip. Only the "status" and "message" keys are mapped; Gson ignores
 * any other keys.
 */
package com.garsatra.tulassibroilers.Models.TripModel.DeleteTrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteTripSuccess implements Serializable {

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

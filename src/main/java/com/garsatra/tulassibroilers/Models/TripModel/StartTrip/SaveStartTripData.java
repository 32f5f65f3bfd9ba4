/*
 * Gson-mapped, Serializable holder for the string under the JSON key "tripcode". It has no logic,
 * and the field stays null when the key is absent.
 */
package com.garsatra.tulassibroilers.Models.TripModel.StartTrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveStartTripData implements Serializable {
    @SerializedName("tripcode")
    @Expose
    private String tripcode;


    public String getTripcode() {
        return tripcode;
    }

    public void setTripcode(String tripcode) {
        this.tripcode = tripcode;
    }
}

/*
 * Gson-mapped, Serializable holder for the string under the JSON key "supervisor"; the field name
 * differs from the key and is linked only by @SerializedName.
 */
package com.garsatra.tulassibroilers.Models.TripModel.TripSupervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripSupervisorData implements Serializable {

    @SerializedName("supervisor")
    @Expose
    private String tripSupervisor;

    public String getTripSupervisor() {
        return tripSupervisor;
    }

    public void setTripSupervisor(String tripSupervisor) {
        this.tripSupervisor = tripSupervisor;
    }

}

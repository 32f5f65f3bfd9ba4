/*
 * Gson-mapped, Serializable holder for one string read from the JSON key "supervisor", with a
 * plain getter and setter.
 */
package com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripLocationSuccessData implements Serializable  {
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

/*
 * Holds one listed medicine or vaccine entry, read from the keys date, farm, flock, gcdone and id.
 * Every value is a string exposed through a getter, and the id is the only field that matches a
 * key in the edit and delete payloads.
 */
package com.garsatra.tulassibroilers.Models.MedicineandVaccine.DisplayMedicineVaccine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayMedicineVaccineSuccessData implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("flock")
    @Expose
    private String flock;
    @SerializedName("gcdone")
    @Expose
    private String gcdone;
    @SerializedName("id")
    @Expose
    private String id;

    public String getDate() {
        return date;
    }

    public String getFarm() {
        return farm;
    }

    public String getFlock() {
        return flock;
    }

    public String getGcdone() {
        return gcdone;
    }

    public String getId() {
        return id;
    }

}

/*
 * Pairs a farm name with its farm code for one entry of the farmer list. Gson sets both fields
 * from their matching JSON keys.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.Farmer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FarmerSuccessData implements Serializable {


    /**
     * A missing farm or farmcode key leaves the field null, so the pairing can be incomplete.
     */
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("farmcode")
    @Expose
    private String farmcode;

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public String getFarmcode() {
        return farmcode;
    }

    public void setFarmcode(String farmcode) {
        this.farmcode = farmcode;
    }

}

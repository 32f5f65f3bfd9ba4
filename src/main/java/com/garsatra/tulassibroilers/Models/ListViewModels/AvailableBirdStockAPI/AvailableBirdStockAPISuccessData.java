/*
 * Holds one row of four text fields, including farm, farmcode and flock values, that Gson fills by
 * key. A missing key leaves its field null.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.AvailableBirdStockAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailableBirdStockAPISuccessData implements Serializable {

    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("farmcode")
    @Expose
    private String farmcode;
    @SerializedName("flock")
    @Expose
    private String flock;
    /**
     * Single-word lowercase key. A JSON figure such as 1500 is stored as "1500" and must be parsed
     * before use.
     */
    @SerializedName("birdsstock")
    @Expose
    private String birdsstock;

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

    public String getFlock() {
        return flock;
    }

    public void setFlock(String flock) {
        this.flock = flock;
    }

    public String getBirdsstock() {
        return birdsstock;
    }

    public void setBirdsstock(String birdsstock) {
        this.birdsstock = birdsstock;
    }
}

/*
 * Carries one flock-to-farm entry from a JSON list: Gson matches the keys flock, branch, farm and
 * farmcode to the fields. The getters and setters pass the strings through untouched.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.BranchFarm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BranchFarmSuccessData implements Serializable {

    /**
     * Every field here is a plain string. A JSON object lacking one of these keys leaves that
     * field null rather than empty, so callers should check before use.
     */
    @SerializedName("flock")
    @Expose
    private String flock;
    @SerializedName("branch")
    @Expose
    private String branch;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("farmcode")
    @Expose
    private String farmcode;

    public String getFlock() {
        return flock;
    }

    public void setFlock(String flock) {
        this.flock = flock;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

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

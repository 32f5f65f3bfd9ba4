/*
 * Holds one daily record that Gson reads from a JSON response, one String field per key. The key
 * set matches the display type, except that branch stands where that type has id. Values are kept
 * as text, so callers convert mortality, feed, weight and water figures themselves. Keys absent
 * from the JSON leave their fields null, and unknown keys are ignored.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.EditDailyMortalityFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EditDailyMortalityFeedSuccessData implements Serializable {

    @Expose
    @SerializedName("branch")
    private String branch;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("supervisor")
    private String supervisor;
    @Expose
    @SerializedName("farm")
    private String farm;
    @Expose
    @SerializedName("flock")
    private String flock;
    /**
     * Mortality stays a String, so a JSON number such as 5 arrives as "5" and any parsing happens
     * outside this class.
     */
    @Expose
    @SerializedName("mortality")
    private String mortality;
    @Expose
    @SerializedName("feedtype")
    private String feedtype;
    @Expose
    @SerializedName("feedconsumed")
    private String feedconsumed;
    @Expose
    @SerializedName("bodyweight")
    private String bodyweight;
    @Expose
    @SerializedName("water")
    private String water;
    @Expose
    @SerializedName("narration")
    private String narration;

    /**
     * Returns null if the response had no "branch" key.
     */
    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public String getFlock() {
        return flock;
    }

    public void setFlock(String flock) {
        this.flock = flock;
    }

    public String getMortality() {
        return mortality;
    }

    public void setMortality(String mortality) {
        this.mortality = mortality;
    }

    public String getFeedtype() {
        return feedtype;
    }

    public void setFeedtype(String feedtype) {
        this.feedtype = feedtype;
    }

    public String getFeedconsumed() {
        return feedconsumed;
    }

    public void setFeedconsumed(String feedconsumed) {
        this.feedconsumed = feedconsumed;
    }

    public String getBodyweight() {
        return bodyweight;
    }

    public void setBodyweight(String bodyweight) {
        this.bodyweight = bodyweight;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }
}

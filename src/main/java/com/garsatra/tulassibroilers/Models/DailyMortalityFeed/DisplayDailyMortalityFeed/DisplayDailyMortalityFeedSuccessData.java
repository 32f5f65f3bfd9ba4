/*
 * Holds one daily record that Gson reads from or writes to JSON. It has eleven String fields, and
 * @SerializedName binds each one to a key of the same name, with a plain getter and setter per
 * field. Every value stays text, so quantities such as mortality, feed consumed, body weight or
 * water are never parsed here, and callers needing numbers must convert them and handle
 * non-numeric text. A key missing from the JSON leaves its field null. Unlike the edit result
 * type, it carries an id key where that type has branch.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DisplayDailyMortalityFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayDailyMortalityFeedSuccessData implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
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
     * Because the field is a String, Gson stores a JSON number such as 3 as the text "3" instead
     * of failing.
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
     * Returns null until Gson fills the field from a present key or setId is called.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

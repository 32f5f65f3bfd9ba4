/*
 * Holds the values of a daily entry for editing, read from or written to JSON by Gson under the
 * key in each @SerializedName. It carries the same entry fields as the display model, but has no
 * id, delete flag or edit flag, and adds a second feed type and feed consumed pair. All values are
 * Strings and the accessors do no conversion or checks, so an absent key gives null.
 */
package com.garsatra.tulassibroilers.Models.DailyEntry.EditDailyEntry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the set of fields alters the computed one and
 * breaks reading instances serialized before the change.
 */
public class EditDailyEntryData implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("branch")
    @Expose
    private String branch;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("flock")
    @Expose
    private String flock;
    @SerializedName("mortality")
    @Expose
    private String mortality;
    @SerializedName("feedtype")
    @Expose
    private String feedtype;
    @SerializedName("feedconsumed")
    @Expose
    private String feedconsumed;
    /**
     * feedconsumed1 and feedtype1 form a second pair beside feedtype and feedconsumed. The code
     * enforces no link between them, so setting one field of a pair leaves the other as it was.
     */
    @SerializedName("feedconsumed1")
    @Expose
    private String feedconsumed1;
    @SerializedName("feedtype1")
    @Expose
    private String feedtype1;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("bodyweight")
    @Expose
    private String bodyweight;
    @SerializedName("water")
    @Expose
    private String water;
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    /**
     * diseases and mort_photo are plain Strings here. A payload that holds arrays under these
     * keys, as the update model writes them, would not parse into this class.
     */
    @SerializedName("diseases")
    @Expose
    private String diseases;
    @SerializedName("mort_photo")
    @Expose
    private String mort_photo;
    @SerializedName("treatment")
    @Expose
    private String treatment;
    /**
     * imagepath is bound to its own key and is not filled from mort_photo; the two are stored
     * independently.
     */
    @SerializedName("imagepath")
    @Expose
    private String imagepath;
    public String getDiseases() {
        return diseases;
    }

    public void setDiseases(String diseases) {
        this.diseases = diseases;
    }

    public String getMort_photo() {
        return mort_photo;
    }

    public void setMort_photo(String mort_photo) {
        this.mort_photo = mort_photo;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public String getFeedtype1() {
        return feedtype1;
    }

    public void setFeedtype1(String feedtype1) {
        this.feedtype1 = feedtype1;
    }

    public String getFeedconsumed1() {
        return feedconsumed1;
    }

    public void setFeedconsumed1(String feedconsumed1) {
        this.feedconsumed1 = feedconsumed1;
    }
}

/*
 * Holds one daily entry record that Gson reads from JSON. Every value, counts and weights
 * included, is kept as a String exactly as it arrives. Each field is bound to its JSON key by
 * @SerializedName, so Gson fills the fields by reflection no matter where they are declared in the
 * class. Any key missing from the input leaves its field null. The getters and setters only read
 * and write fields and do no parsing or checking, so callers that need numbers must convert them
 * and handle null or non-numeric text themselves.
 */
package com.garsatra.tulassibroilers.Models.DailyEntry.DisplayDailyEntry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the shape of the class.
 * Adding, removing or retyping a field makes instances serialized before the change fail to
 * deserialize.
 */
public class DisplayDailyEntryData implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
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
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("bodyweight")
    @Expose
    private String bodyweight;
    @SerializedName("water")
    @Expose
    private String water;
    @SerializedName("gcdone")
    @Expose
    private String gcdone;

    public String getGcdone() {
        return gcdone;
    }

    public void setGcdone(String gcdone) {
        this.gcdone = gcdone;
    }

    public String getDeleteflag() {
        return deleteflag;
    }

    public void setDeleteflag(String deleteflag) {
        this.deleteflag = deleteflag;
    }

    public String getEditflag() {
        return editflag;
    }

    public void setEditflag(String editflag) {
        this.editflag = editflag;
    }

    /**
     * These two flags are bound to JSON like the fields above, even though they are declared after
     * their accessors; declaration order has no effect on Gson mapping.
     */
    @SerializedName("deleteflag")
    @Expose
    private String deleteflag;
    @SerializedName("editflag")
    @Expose
    private String editflag;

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

    @SerializedName("diseases")
    @Expose
    private String diseases;
    /**
     * Here mort_photo is a single String, while the update model maps the same key to a list of
     * MortalityPhotos objects. Gson fails to parse this class if the key holds an array.
     */
    @SerializedName("mort_photo")
    @Expose
    private String mort_photo;
    @SerializedName("treatment")
    @Expose
    private String treatment;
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

}

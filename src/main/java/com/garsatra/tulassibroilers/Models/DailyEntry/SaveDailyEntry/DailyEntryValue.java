/*
 * Gathers the values for one JSON request: the eight shared keys db through self_salesflag,
 * fifteen more Strings, and two lists, diseases and mort_photo, whose elements Gson writes as
 * nested JSON objects. Callers fill everything through setters, and Gson reads the private fields
 * by reflection, so no getters exist. Two setters have names that differ from their keys:
 * setDiseasesData sets diseases and setMortalityPhotos sets mort_photo, so a search by key name
 * alone misses them.
 */
package com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DailyEntryValue implements Serializable {

    @SerializedName("db")
    @Expose
    private String db;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("client")
    @Expose
    private String client;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("employeename")
    @Expose
    private String employeename;
    @SerializedName("employeeid")
    @Expose
    private String employeeid;
    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("self_salesflag")
    @Expose
    private String self_salesflag;
    /**
     * Quantities such as bodyweight, mortality, water and the feed values are Strings, so Gson
     * writes them quoted, for example "250" rather than 250. No numeric check happens here.
     */
    @SerializedName("bodyweight")
    @Expose
    private String bodyweight;
    @SerializedName("branch")
    @Expose
    private String branch;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("feedconsumed")
    @Expose
    private String feedconsumed;
    /**
     * feedconsumed1 and feedtype1 sit beside feedconsumed and feedtype as separate keys. Each of
     * the four is set on its own, so leaving the second pair unset just drops those keys.
     */
    @SerializedName("feedconsumed1")
    @Expose
    private String feedconsumed1;
    @SerializedName("feedtype")
    @Expose
    private String feedtype;
    @SerializedName("feedtype1")
    @Expose
    private String feedtype1;
    @SerializedName("flock")
    @Expose
    private String flock;
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * The key lattitude is written exactly as spelled here.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("mortality")
    @Expose
    private String mortality;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("treatment")
    @Expose
    private String treatment;
    @SerializedName("water")
    @Expose
    private String water;
    /**
     * Each DiseasesData element becomes an object with a single disease key, so two entries
     * serialize as [{"disease":"a"},{"disease":"b"}]. The list stays null unless setDiseasesData
     * is called; a null list is omitted, while an empty one is sent as [].
     */
    @SerializedName("diseases")
    @Expose
    private List<DiseasesData> diseases = null;
    /**
     * Stays null until setMortalityPhotos is called. The setter stores the list reference as
     * passed, so changes made to that list before serialization show up in the JSON.
     */
    @SerializedName("mort_photo")
    @Expose
    private List<MortalityPhotos> mort_photo = null;

    public void setDb(String db) {
        this.db = db;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setSelf_salesflag(String self_salesflag) {
        this.self_salesflag = self_salesflag;
    }

    public void setBodyweight(String bodyweight) {
        this.bodyweight = bodyweight;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public void setFeedconsumed(String feedconsumed) {
        this.feedconsumed = feedconsumed;
    }

    public void setFeedconsumed1(String feedconsumed1) {
        this.feedconsumed1 = feedconsumed1;
    }

    public void setFeedtype(String feedtype) {
        this.feedtype = feedtype;
    }

    public void setFeedtype1(String feedtype1) {
        this.feedtype1 = feedtype1;
    }

    public void setFlock(String flock) {
        this.flock = flock;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMortality(String mortality) {
        this.mortality = mortality;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public void setDiseasesData(List<DiseasesData> diseases) {
        this.diseases = diseases;
    }

    public void setMortalityPhotos(List<MortalityPhotos> mort_photo) {
        this.mort_photo = mort_photo;
    }

}

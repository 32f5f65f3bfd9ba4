/*
 * Builds the JSON body for updating a daily entry. It holds the entry values, a second feed pair,
 * location and device fields, user and session fields, and two lists: one of base64 photo wrappers
 * and one of DiseasesData items. Gson writes each field under the key in its @SerializedName, so
 * the key strings, not the Java names, define the payload. Callers fill the object through the
 * setters and nothing here is computed or checked. Any field never set stays null, and Gson leaves
 * it out of the output unless it is built with serializeNulls.
 */
package com.garsatra.tulassibroilers.Models.DailyEntry.UpdateDailyEntryDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.DiseasesData;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.MortalityPhotos;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so any change to the fields changes the computed value and
 * stops older serialized copies from being read back.
 */
public class UpdateDailyEntryValue implements Serializable {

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

    public String getOldid() {
        return oldid;
    }

    public void setOldid(String oldid) {
        this.oldid = oldid;
    }

    /**
     * oldid is declared after its accessors; Gson maps by field, so its position does not affect
     * the key it is written under.
     */
    @SerializedName("oldid")
    @Expose
    private String oldid;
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

    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("imei")
    @Expose
    private String imei;

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Both lists start as null, so a getter returns null until its setter is called, and callers
     * must check before iterating or adding. The setters store the caller's list reference, not a
     * copy, so changes made to that list after setting still appear when Gson serializes this
     * object.
     */
    @SerializedName("mort_photo")
    @Expose
    private List<MortalityPhotos> mortalityPhotosList = null;
    /**
     * diseases is written as a JSON array of DiseasesData objects, while the display and edit
     * models read the same key as a single String. The shape of this key therefore differs between
     * the models.
     */
    @SerializedName("diseases")
    @Expose
    private List<DiseasesData> diseasesDataList = null;

    public List<MortalityPhotos> getMortalityPhotosList() {
        return mortalityPhotosList;
    }


    public void setMortalityPhotosList(List<MortalityPhotos> mortalityPhotosList) {
        this.mortalityPhotosList = mortalityPhotosList;
    }

    public List<DiseasesData> getDiseasesDataList() {
        return diseasesDataList;
    }

    public void setDiseasesDataList(List<DiseasesData> diseasesDataList) {
        this.diseasesDataList = diseasesDataList;
    }

    @SerializedName("treatment")
    @Expose
    private String treatment;
    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    /**
     * db, user and client are plain Strings sent alongside the entry fields. Nothing here fills
     * them, so a caller that never sets them sends no such keys under default Gson settings.
     */
    @SerializedName("db")
    @Expose
    private String db;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("client")
    @Expose
    private String client;

    public String getDb() {
        return db;
    }

    public void setDb(String db) {
        this.db = db;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    /**
     * These fields sit in the same flat JSON object as the entry values. Gson rejects a class in
     * which two fields share a serialized name, so any new key must differ from every other key in
     * the class.
     */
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getSelf_salesflag() {
        return self_salesflag;
    }

    public void setSelf_salesflag(String self_salesflag) {
        this.self_salesflag = self_salesflag;
    }

    /**
     * feedtype1 and feedconsumed1 are set independently of feedtype and feedconsumed. Nothing ties
     * the second pair to the first, so a partly filled pair is sent as it stands.
     */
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

/*
 * Carries the body of a save request, which Gson serializes field by field under the keys named in
 * @SerializedName. It has seventeen String fields: nine describe the daily record (branch through
 * narration), and eight more follow, from db to self_salesflag. Unlike the display and edit types,
 * it has no date or supervisor keys. A default Gson instance omits null fields when writing, so
 * any setter left uncalled drops its key from the request body entirely instead of sending an
 * empty value. Every value is text, so numeric and flag values must be formatted as strings by the
 * caller before they are set.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.SaveDailyMortalityFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveDailyMortalityFeedValue implements Serializable {

    /**
     * First of the nine record keys, shared with the update request type.
     */
    @Expose
    @SerializedName("branch")
    private String branch;
    @Expose
    @SerializedName("farm")
    private String farm;
    @Expose
    @SerializedName("flock")
    private String flock;
    /**
     * Mortality is sent as whatever text the caller sets; nothing here checks that it is a number.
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
     * From here on, the fields are not part of the daily record itself; they fill the remaining
     * eight keys of the request.
     */
    @Expose
    @SerializedName("db")
    private String db;
    @Expose
    @SerializedName("user")
    private String user;
    @Expose
    @SerializedName("client")
    private String client;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("employeename")
    private String employeename;
    @Expose
    @SerializedName("employeeid")
    private String employeeid;
    /**
     * Active is a String, not a boolean, so Gson writes it quoted, for example "1" rather than 1.
     */
    @Expose
    @SerializedName("active")
    private String active;
    @Expose
    @SerializedName("self_salesflag")
    private String self_salesflag;

    /**
     * Returns null until setBranch is called, and a null value means the key is left out of the
     * serialized body.
     */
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

    /**
     * Accessor names keep the underscore of the field name.
     */
    public String getSelf_salesflag() {
        return self_salesflag;
    }

    public void setSelf_salesflag(String self_salesflag) {
        this.self_salesflag = self_salesflag;
    }
}

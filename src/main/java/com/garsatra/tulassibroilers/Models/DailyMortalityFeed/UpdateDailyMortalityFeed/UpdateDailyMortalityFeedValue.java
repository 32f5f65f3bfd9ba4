/*
 * Carries the body of an update request for Gson to serialize. It has eighteen String fields: the
 * same seventeen keys as the save request value, plus oldid at the front, which is the only key
 * the save type lacks. Each field has one getter and setter, and nothing else runs. A default Gson
 * instance leaves null fields out of its output, so unset values drop their keys. Every value,
 * numeric or flag, is plain text chosen by the caller.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.UpdateDailyMortalityFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateDailyMortalityFeedValue implements Serializable {

    /**
     * Sent under the key "oldid"; a null value here omits the key from the request body.
     */
    @Expose
    @SerializedName("oldid")
    private String oldid;
    /**
     * From this field down, keys and order match the save request value one for one.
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
     * Mortality is carried as text; Gson sends exactly the string set, with no range or format
     * check.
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
     * The next eight keys follow the record fields, as in the save request value.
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
     * Active is text, so Gson writes it quoted rather than as a JSON boolean or number.
     */
    @Expose
    @SerializedName("active")
    private String active;
    @Expose
    @SerializedName("self_salesflag")
    private String self_salesflag;

    /**
     * Returns null until setOldid is called or Gson reads an "oldid" key into this object.
     */
    public String getOldid() {
        return oldid;
    }

    public void setOldid(String oldid) {
        this.oldid = oldid;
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
     * Accessor names follow the underscored field name.
     */
    public String getSelf_salesflag() {
        return self_salesflag;
    }

    public void setSelf_salesflag(String self_salesflag) {
        this.self_salesflag = self_salesflag;
    }
}

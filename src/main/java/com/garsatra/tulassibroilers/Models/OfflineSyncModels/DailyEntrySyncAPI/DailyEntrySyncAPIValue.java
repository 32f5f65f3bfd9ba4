/*
 * Record of one daily entry that Gson converts to and from a JSON object, each field bound to a
 * key by @SerializedName. Scalar values, among them age, mortality, feed, weight and water figures
 * and the coordinates, are all Strings, so no unit or number checks happen here. Two nested lists
 * carry MortPhotos and MortReasons items under the keys mort_photo and diseases. Accessors only
 * store and return references, and Java serialization of the object succeeds only if the list
 * implementations and their elements are serializable too.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DailyEntrySyncAPIValue implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("age")
    @Expose
    private String age;

    @SerializedName("addedtime")
    @Expose
    private String addedtime;

    /**
     * The key is spelled lattitude and must stay that way to match the JSON; the accessor names
     * follow the same spelling.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("imei")
    @Expose
    private String imei;

    @SerializedName("branch")
    @Expose
    private String branch;

    @SerializedName("farm")
    @Expose
    private String farm;

    /**
     * Mortality is text, so a count such as "5" has to be parsed before any arithmetic, and it may
     * arrive empty or null.
     */
    @SerializedName("mortality")
    @Expose
    private String mortality;

    /**
     * feedtype with feedconsumed and feedtype1 with feedconsumed1 form two separate pairs; nothing
     * here links or totals them, so "10" and "5" are never summed.
     */
    @SerializedName("feedtype")
    @Expose
    private String feedtype;

    @SerializedName("feedconsumed")
    @Expose
    private String feedconsumed;

    @SerializedName("bodyweight")
    @Expose
    private String bodyweight;

    @SerializedName("water")
    @Expose
    private String water;

    @SerializedName("narration")
    @Expose
    private String narration;

    @SerializedName("treatment")
    @Expose
    private String treatment;

    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("client")
    @Expose
    private String client;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("db")
    @Expose
    private String db;

    @SerializedName("employeename")
    @Expose
    private String employeename;

    @SerializedName("employeeid")
    @Expose
    private String employeeid;

    /**
     * active and self_salesflag are flag strings whose accepted values are not checked here.
     */
    @SerializedName("active")
    @Expose
    private String active;

    @SerializedName("self_salesflag")
    @Expose
    private String self_salesflag;

    /**
     * With this explicit null default, JSON lacking mort_photo leaves getMortPhotos returning null
     * rather than an empty list, so callers must null-check before iterating.
     */
    @SerializedName("mort_photo")
    @Expose
    private List<MortPhotos> mortPhotos = null;

    /**
     * The JSON key is diseases while the Java name is mortReasons; changing the annotation changes
     * the wire format, renaming the field does not.
     */
    @SerializedName("diseases")
    @Expose
    private List<MortReasons>  mortReasons = null;

    /**
     * Second feed pair, stored independently of feedtype and feedconsumed above.
     */
    @SerializedName("feedtype1")
    @Expose
    private String feedtype1;

    @SerializedName("feedconsumed1")
    @Expose
    private String feedconsumed1;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddedtime() {
        return addedtime;
    }

    public void setAddedtime(String addedtime) {
        this.addedtime = addedtime;
    }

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
     * Returns the held list itself, so a caller adding or removing items changes this object's
     * contents.
     */
    public List<MortPhotos> getMortPhotos() {
        return mortPhotos;
    }

    /**
     * Stores the given list as is; with default Gson settings a null list is left out of the
     * serialized JSON.
     */
    public void setMortPhotos(List<MortPhotos> mortPhotos) {
        this.mortPhotos = mortPhotos;
    }

    /**
     * Also returns the held list itself; an absent diseases key gives null here.
     */
    public List<MortReasons> getMortReasons() {
        return mortReasons;
    }

    public void setMortReasons(List<MortReasons> mortReasons) {
        this.mortReasons = mortReasons;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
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

    public String getDb() {
        return db;
    }

    public void setDb(String db) {
        this.db = db;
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

/*
 * Carries the data a login reply returns, which Gson maps from JSON keys into String fields. These
 * hold account details such as db, user, client, phone, employee name and id, plus the active
 * value, a screens value, a sales flag, multi_feed and offline_days. They also hold a run of add,
 * edit and delete flags grouped by the prefixes st, ift, ts, bs, medvac and de. Every value, flags
 * and day counts included, is text, so callers must compare or parse strings and read null as a
 * key the reply left out.
 */
package com.garsatra.tulassibroilers.Models.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so the whole login result can be written out with Java serialization and read
 * back; all 29 fields are Strings.
 */
public class LoginSuccessData implements Serializable
{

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

    /**
     * Kept as text; this class holds no rule for which values count as active, so that check lives
     * with the caller.
     */
    @SerializedName("active")
    @Expose
    private String active;

    /**
     * A single String, not a list; any splitting into separate screens is up to the caller.
     */
    @SerializedName("screens")
    @Expose
    private String screens;

    /**
     * The only field whose name differs from its key: Gson reads it from self_salesflag, while
     * getSalesflag and setSalesflag use the field name. Changing the annotation changes what Gson
     * reads; renaming the field does not.
     */
    @SerializedName("self_salesflag")
    @Expose
    private String salesflag;

    @SerializedName("multi_feed")
    @Expose
    private String multi_feed;

    /**
     * A count sent as text; a caller using it as a number of days must parse it and handle null or
     * non-numeric input.
     */
    @SerializedName("offline_days")
    @Expose
    private String offline_days;

    /**
     * From here on, flags come in add, edit and delete triples per prefix; the order inside each
     * triple varies, but declaration order has no effect on how Gson maps keys.
     */
    @SerializedName("st_edit_flag")
    @Expose
    private String st_edit_flag;

    @SerializedName("st_delete_flag")
    @Expose
    private String st_delete_flag;

    @SerializedName("st_add_flag")
    @Expose
    private String st_add_flag;

    @SerializedName("ift_edit_flag")
    @Expose
    private String ift_edit_flag;

    @SerializedName("ift_add_flag")
    @Expose
    private String ift_add_flag;

    @SerializedName("ift_delete_flag")
    @Expose
    private String ift_delete_flag;

    @SerializedName("ts_edit_flag")
    @Expose
    private String ts_edit_flag;

    @SerializedName("ts_add_flag")
    @Expose
    private String ts_add_flag;

    @SerializedName("ts_delete_flag")
    @Expose
    private String ts_delete_flag;

    /**
     * The bs triple lists delete before edit and add; as with the other triples, order of
     * declaration does not affect parsing.
     */
    @SerializedName("bs_delete_flag")
    @Expose
    private String bs_delete_flag;

    @SerializedName("bs_edit_flag")
    @Expose
    private String bs_edit_flag;

    @SerializedName("bs_add_flag")
    @Expose
    private String bs_add_flag;

    @SerializedName("medvac_edit_flag")
    @Expose
    private String medvac_edit_flag;

    @SerializedName("medvac_add_flag")
    @Expose
    private String medvac_add_flag;

    @SerializedName("medvac_delete_flag")
    @Expose
    private String medvac_delete_flag;

    /**
     * As with every flag, this is null if the reply omits its key, so comparing a literal with
     * equals against it avoids a null dereference.
     */
    @SerializedName("de_add_flag")
    @Expose
    private String de_add_flag;

    @SerializedName("de_edit_flag")
    @Expose
    private String de_edit_flag;

    @SerializedName("de_delete_flag")
    @Expose
    private String de_delete_flag;

    public String getOffline_days() {
        return offline_days;
    }

    public void setOffline_days(String offline_days) {
        this.offline_days = offline_days;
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

    public String getScreens() {
        return screens;
    }

    public void setScreens(String screens) {
        this.screens = screens;
    }

    /**
     * Returns the value Gson took from the self_salesflag key, under the Java field name.
     */
    public String getSalesflag() {
        return salesflag;
    }

    public void setSalesflag(String salesflag) {
        this.salesflag = salesflag;
    }

    public String getMulti_feed() {
        return multi_feed;
    }

    public void setMulti_feed(String multi_feed) {
        this.multi_feed = multi_feed;
    }

    /**
     * Each accessor pair below returns or replaces its field as is, with no defaulting, so a null
     * from the reply passes straight through to callers.
     */
    public String getSt_edit_flag() {
        return st_edit_flag;
    }

    public void setSt_edit_flag(String st_edit_flag) {
        this.st_edit_flag = st_edit_flag;
    }

    public String getSt_delete_flag() {
        return st_delete_flag;
    }

    public void setSt_delete_flag(String st_delete_flag) {
        this.st_delete_flag = st_delete_flag;
    }

    public String getSt_add_flag() {
        return st_add_flag;
    }

    public void setSt_add_flag(String st_add_flag) {
        this.st_add_flag = st_add_flag;
    }

    public String getIft_edit_flag() {
        return ift_edit_flag;
    }

    public void setIft_edit_flag(String ift_edit_flag) {
        this.ift_edit_flag = ift_edit_flag;
    }

    public String getIft_add_flag() {
        return ift_add_flag;
    }

    public void setIft_add_flag(String ift_add_flag) {
        this.ift_add_flag = ift_add_flag;
    }

    public String getIft_delete_flag() {
        return ift_delete_flag;
    }

    public void setIft_delete_flag(String ift_delete_flag) {
        this.ift_delete_flag = ift_delete_flag;
    }

    public String getTs_edit_flag() {
        return ts_edit_flag;
    }

    public void setTs_edit_flag(String ts_edit_flag) {
        this.ts_edit_flag = ts_edit_flag;
    }

    public String getTs_add_flag() {
        return ts_add_flag;
    }

    public void setTs_add_flag(String ts_add_flag) {
        this.ts_add_flag = ts_add_flag;
    }

    public String getTs_delete_flag() {
        return ts_delete_flag;
    }

    public void setTs_delete_flag(String ts_delete_flag) {
        this.ts_delete_flag = ts_delete_flag;
    }

    public String getBs_delete_flag() {
        return bs_delete_flag;
    }

    public void setBs_delete_flag(String bs_delete_flag) {
        this.bs_delete_flag = bs_delete_flag;
    }

    public String getBs_edit_flag() {
        return bs_edit_flag;
    }

    public void setBs_edit_flag(String bs_edit_flag) {
        this.bs_edit_flag = bs_edit_flag;
    }

    public String getBs_add_flag() {
        return bs_add_flag;
    }

    public void setBs_add_flag(String bs_add_flag) {
        this.bs_add_flag = bs_add_flag;
    }

    public String getMedvac_edit_flag() {
        return medvac_edit_flag;
    }

    public void setMedvac_edit_flag(String medvac_edit_flag) {
        this.medvac_edit_flag = medvac_edit_flag;
    }

    public String getMedvac_add_flag() {
        return medvac_add_flag;
    }

    public void setMedvac_add_flag(String medvac_add_flag) {
        this.medvac_add_flag = medvac_add_flag;
    }

    public String getMedvac_delete_flag() {
        return medvac_delete_flag;
    }

    public void setMedvac_delete_flag(String medvac_delete_flag) {
        this.medvac_delete_flag = medvac_delete_flag;
    }

    public String getDe_add_flag() {
        return de_add_flag;
    }

    public void setDe_add_flag(String de_add_flag) {
        this.de_add_flag = de_add_flag;
    }

    public String getDe_edit_flag() {
        return de_edit_flag;
    }

    public void setDe_edit_flag(String de_edit_flag) {
        this.de_edit_flag = de_edit_flag;
    }

    public String getDe_delete_flag() {
        return de_delete_flag;
    }

    public void setDe_delete_flag(String de_delete_flag) {
        this.de_delete_flag = de_delete_flag;
    }

}

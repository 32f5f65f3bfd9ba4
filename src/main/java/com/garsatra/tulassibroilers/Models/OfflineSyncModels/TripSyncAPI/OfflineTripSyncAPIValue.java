/*
 * Holds one trip as a flat set of String fields, each tied to a JSON key by @SerializedName so
 * Gson can read and write it. The start side and end side have matching groups: an image, a km
 * reading, a description, latitude, longitude and an IMEI value. User, client, phone, db,
 * employee, active and sales-flag fields follow these groups. Every value is plain text, including
 * kilometres and coordinates. Each getter and setter only reads or writes its own field, with no
 * checks or conversion, so null or empty strings pass through unchanged.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.TripSyncAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfflineTripSyncAPIValue implements Serializable {
    public String getOnlinetripcode() {
        return onlinetripcode;
    }

    public void setOnlinetripcode(String onlinetripcode) {
        this.onlinetripcode = onlinetripcode;
    }

    /**
     * Kept separate from tripcode below, because each has its own JSON key. Gson leaves a field
     * null when its key is missing from the input.
     */
    @Expose
    @SerializedName("onlinetripcode")
    private String onlinetripcode;

    public String getStart_base64image() {
        return start_base64image;
    }

    public void setStart_base64image(String start_base64image) {
        this.start_base64image = start_base64image;
    }

    /**
     * The Java name ends in "image", but the JSON key is start_base64. Renaming the field or its
     * accessors leaves the wire format unchanged. Editing the annotation changes the key that is
     * read and written.
     */
    @Expose
    @SerializedName("start_base64")
    private String start_base64image;

    public String getTripcode() {
        return tripcode;
    }

    public void setTripcode(String tripcode) {
        this.tripcode = tripcode;
    }

    @Expose
    @SerializedName("tripcode")
    private String tripcode;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Expose
    @SerializedName("date")
    private String date;

    public String getVehicleno() {
        return vehicleno;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    @Expose
    @SerializedName("vehicleno")
    private String vehicleno;


    public String getStartkm() {
        return startkm;
    }

    public void setStartkm(String startkm) {
        this.startkm = startkm;
    }

    /**
     * The km reading is kept as text, so any arithmetic needs the caller to parse it first and
     * handle blank or non-numeric input.
     */
    @Expose
    @SerializedName("startkm")
    private String startkm;

    public String getStartdesc() {
        return startdesc;
    }

    public void setStartdesc(String startdesc) {
        this.startdesc = startdesc;
    }

    @Expose
    @SerializedName("startdesc")
    private String startdesc;

    public String getEnd_base64image() {
        return end_base64image;
    }

    public void setEnd_base64image(String end_base64image) {
        this.end_base64image = end_base64image;
    }

    /**
     * Mirrors the start image: the JSON key is end_base64 and not the field name.
     */
    @Expose
    @SerializedName("end_base64")
    private String end_base64image;

    public String getEndkm() {
        return endkm;
    }

    public void setEndkm(String endkm) {
        this.endkm = endkm;
    }

    @Expose
    @SerializedName("endkm")
    private String endkm;

    public String getTotalkm() {
        return totalkm;
    }

    public void setTotalkm(String totalkm) {
        this.totalkm = totalkm;
    }

    /**
     * Stored on its own. Nothing in this class derives it from startkm and endkm, so setting
     * either reading does not change totalkm.
     */
    @Expose
    @SerializedName("totalkm")
    private String totalkm;

    public String getEnddesc() {
        return enddesc;
    }

    public void setEnddesc(String enddesc) {
        this.enddesc = enddesc;
    }

    @Expose
    @SerializedName("enddesc")
    private String enddesc;

    public String getStart_lat() {
        return start_lat;
    }

    public void setStart_lat(String start_lat) {
        this.start_lat = start_lat;
    }

    /**
     * The JSON key has no underscore (startlat) even though the field has one. The startlong,
     * startIMEIno, endlat, endlong and endIMEIno fields below follow the same pattern.
     */
    @Expose
    @SerializedName("startlat")
    private String start_lat;

    public String getStart_long() {
        return start_long;
    }

    public void setStart_long(String start_long) {
        this.start_long = start_long;
    }

    @Expose
    @SerializedName("startlong")
    private String start_long;

    public String getStart_IMEIno() {
        return start_IMEIno;
    }

    public void setStart_IMEIno(String start_IMEIno) {
        this.start_IMEIno = start_IMEIno;
    }

    @Expose
    @SerializedName("startIMEIno")
    private String start_IMEIno;

    public String getEnd_lat() {
        return end_lat;
    }

    public void setEnd_lat(String end_lat) {
        this.end_lat = end_lat;
    }

    @Expose
    @SerializedName("endlat")
    private String end_lat;

    public String getEnd_long() {
        return end_long;
    }

    public void setEnd_long(String end_long) {
        this.end_long = end_long;
    }

    @Expose
    @SerializedName("endlong")
    private String end_long;

    public String getEnd_IMEIno() {
        return end_IMEIno;
    }

    public void setEnd_IMEIno(String end_IMEIno) {
        this.end_IMEIno = end_IMEIno;
    }

    @Expose
    @SerializedName("endIMEIno")
    private String end_IMEIno;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Expose
    @SerializedName("user")
    private String user;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    @Expose
    @SerializedName("client")
    private String client;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Expose
    @SerializedName("phone")
    private String phone;

    public String getDb() {
        return db;
    }

    public void setDb(String db) {
        this.db = db;
    }

    /**
     * Sent and received under the key db like any other string. The class gives it no meaning of
     * its own.
     */
    @Expose
    @SerializedName("db")
    private String db;

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    @Expose
    @SerializedName("employeename")
    private String employeename;

    public String getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    @Expose
    @SerializedName("employeeid")
    private String employeeid;


    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * Kept as a String and not a boolean, so whatever text the JSON carries is stored as is.
     */
    @Expose
    @SerializedName("active")
    private String active;

    public String getSelf_salesflag() {
        return self_salesflag;
    }

    public void setSelf_salesflag(String self_salesflag) {
        this.self_salesflag = self_salesflag;
    }

    /**
     * Unlike the underscored trip fields above, this one keeps its underscore in the JSON key as
     * well.
     */
    @Expose
    @SerializedName("self_salesflag")
    private String self_salesflag;



}

/*
 * Holds one trip record as twenty String fields, each bound by @SerializedName to a JSON key of
 * the same spelling, so Gson can fill it from a response or write it out. Most fields come in
 * start and end pairs: km readings, descriptions, km photos, startIMEIno and endIMEIno, and lat
 * and long. The rest are date, vehicleno, totalkm, editdelete_flag, db, spath, epath and tripcode.
 * No method validates or converts anything: each getter returns its field as stored, and each
 * setter overwrites it.
 */
package com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayTripData implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("vehicleno")
    @Expose
    private String vehicleno;
    /**
     * startkm, endkm and totalkm are kept as text, and nothing here ties totalkm to the other two.
     * With startkm 1000 and endkm 1100, a totalkm of 120 is still stored and returned unchanged.
     */
    @SerializedName("startkm")
    @Expose
    private String startkm;
    @SerializedName("endkm")
    @Expose
    private String endkm;
    @SerializedName("totalkm")
    @Expose
    private String totalkm;
    @SerializedName("startdesc")
    @Expose
    private String startdesc;
    @SerializedName("enddesc")
    @Expose
    private String enddesc;
    /**
     * The photo fields hold whatever string the JSON carries; this class neither loads nor checks
     * them.
     */
    @SerializedName("startkmphoto")
    @Expose
    private String startkmphoto;
    @SerializedName("endkmphoto")
    @Expose
    private String endkmphoto;
    @SerializedName("startIMEIno")
    @Expose
    private String startIMEIno;
    @SerializedName("endIMEIno")
    @Expose
    private String endIMEIno;
    /**
     * The coordinates arrive as strings, so a caller must parse a value such as 12.97 itself, and
     * a missing key leaves the field null.
     */
    @SerializedName("startlat")
    @Expose
    private String startlat;
    @SerializedName("startlong")
    @Expose
    private String startlong;
    @SerializedName("endlat")
    @Expose
    private String endlat;
    @SerializedName("endlong")
    @Expose
    private String endlong;

    /**
     * editdelete_flag is stored untouched; any meaning it has is applied by the code that reads
     * getEditdelete_flag.
     */
    @SerializedName("editdelete_flag")
    @Expose
    private String editdelete_flag;

    /**
     * db, spath, epath and tripcode use the same key-to-field mapping as the fields above. Gson
     * matches by key, not by position, so their place in the class does not affect parsing.
     */
    @SerializedName("db")
    @Expose
    private String db;
    @SerializedName("spath")
    @Expose
    private String spath;
    @SerializedName("epath")
    @Expose
    private String epath;
    @SerializedName("tripcode")
    @Expose
    private String tripcode;

    /**
     * The accessors do not follow field order. Each pair only reads or replaces one field and has
     * no other effect.
     */
    public String getEditdelete_flag() {
        return editdelete_flag;
    }

    public void setEditdelete_flag(String editdelete_flag) {
        this.editdelete_flag = editdelete_flag;
    }

    public String getStartkmphoto() {
        return startkmphoto;
    }

    public void setStartkmphoto(String startkmphoto) {
        this.startkmphoto = startkmphoto;
    }

    public String getEndkmphoto() {
        return endkmphoto;
    }

    public void setEndkmphoto(String endkmphoto) {
        this.endkmphoto = endkmphoto;
    }

    public String getSpath() {
        return spath;
    }

    public void setSpath(String spath) {
        this.spath = spath;
    }

    public String getEpath() {
        return epath;
    }

    public void setEpath(String epath) {
        this.epath = epath;
    }

    public String getDb() {
        return db;
    }

    public void setDb(String db) {
        this.db = db;
    }

    public String getTripcode() {
        return tripcode;
    }

    public void setTripcode(String tripcode) {
        this.tripcode = tripcode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getVehicleno() {
        return vehicleno;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    public String getStartkm() {
        return startkm;
    }

    public void setStartkm(String startkm) {
        this.startkm = startkm;
    }

    public String getEndkm() {
        return endkm;
    }

    public void setEndkm(String endkm) {
        this.endkm = endkm;
    }

    public String getTotalkm() {
        return totalkm;
    }

    public void setTotalkm(String totalkm) {
        this.totalkm = totalkm;
    }

    public String getStartdesc() {
        return startdesc;
    }

    public void setStartdesc(String startdesc) {
        this.startdesc = startdesc;
    }

    public String getEnddesc() {
        return enddesc;
    }

    public void setEnddesc(String enddesc) {
        this.enddesc = enddesc;
    }


    public String getStartIMEIno() {
        return startIMEIno;
    }

    public void setStartIMEIno(String startIMEIno) {
        this.startIMEIno = startIMEIno;
    }

    public String getEndIMEIno() {
        return endIMEIno;
    }

    public void setEndIMEIno(String endIMEIno) {
        this.endIMEIno = endIMEIno;
    }

    public String getStartlat() {
        return startlat;
    }

    public void setStartlat(String startlat) {
        this.startlat = startlat;
    }

    public String getStartlong() {
        return startlong;
    }

    public void setStartlong(String startlong) {
        this.startlong = startlong;
    }

    public String getEndlat() {
        return endlat;
    }

    public void setEndlat(String endlat) {
        this.endlat = endlat;
    }

    public String getEndlong() {
        return endlong;
    }

    public void setEndlong(String endlong) {
        this.endlong = endlong;
    }
}

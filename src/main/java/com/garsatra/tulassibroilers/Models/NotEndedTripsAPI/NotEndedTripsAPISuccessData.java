/*
 * Plain data holder for one trip record that Gson maps to and from a JSON object, each field bound
 * to its key by @SerializedName. Every value, including the kilometre readings and the
 * coordinates, is kept as a String, so callers must parse numbers themselves and may see null when
 * a key is absent from the JSON. Getters and setters only read and write references, with no
 * validation and no value derived from another field. Being Serializable, the whole record can go
 * through Java serialization.
 */
package com.garsatra.tulassibroilers.Models.NotEndedTripsAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotEndedTripsAPISuccessData implements Serializable {

    /**
     * Kept as text in whatever format the JSON carries; nothing here parses or checks the date.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("tripcode")
    @Expose
    private String tripcode;

    @SerializedName("vehicleno")
    @Expose
    private String vehicleno;

    @SerializedName("startkm")
    @Expose
    private String startkm;

    /**
     * Nothing here ties endkm to startkm; either may be null or empty on its own.
     */
    @SerializedName("endkm")
    @Expose
    private String endkm;

    /**
     * Stored as received and not computed, so startkm "100" and endkm "150" leave totalkm
     * untouched unless the JSON or a setter supplies "50".
     */
    @SerializedName("totalkm")
    @Expose
    private String totalkm;

    @SerializedName("spath")
    @Expose
    private String spath;

    @SerializedName("epath")
    @Expose
    private String epath;

    @SerializedName("startdesc")
    @Expose
    private String startdesc;

    @SerializedName("enddesc")
    @Expose
    private String enddesc;

    @SerializedName("startkmphoto")
    @Expose
    private String startkmphoto;

    @SerializedName("endkmphoto")
    @Expose
    private String endkmphoto;

    /**
     * The start and end values are independent strings and are never compared with each other
     * here.
     */
    @SerializedName("startIMEIno")
    @Expose
    private String startIMEIno;

    @SerializedName("endIMEIno")
    @Expose
    private String endIMEIno;

    /**
     * Coordinates are strings, so turning them into doubles needs a parse that throws
     * NumberFormatException on empty or non-numeric text.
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
     * Each accessor below is a bare reference read or write, with no null check, trimming or
     * format check.
     */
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

/*
 * Gathers what is sent when a trip begins: the shared user and employee fields, a Base64 photo,
 * the date, a device identifier, coordinates, a description, the starting odometer reading and the
 * vehicle number. The class has only setters, so it is filled and then serialized. Gson reads the
 * fields by reflection, and a default Gson omits null fields.
 */
package com.garsatra.tulassibroilers.Models.TripModel.StartTrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveStartTripValue implements Serializable {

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
     * base64image must already be Base64 text; the class neither encodes it nor limits its size.
     */
    @SerializedName("base64image")
    @Expose
    private String base64image;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("imeino")
    @Expose
    private String imeino;
    /**
     * lat and lng are sent as strings in whatever format the caller produced.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("startdesc")
    @Expose
    private String startdesc;
    /**
     * startkm is a string, so a reading of 120 is sent as "120", and nothing checks that it is
     * numeric.
     */
    @SerializedName("startkm")
    @Expose
    private String startkm;
    @SerializedName("vehicleno")
    @Expose
    private String vehicleno;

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

    public void setBase64image(String base64image) {
        this.base64image = base64image;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * setIMEIno writes the imeino field, sent under the imeino key.
     */
    public void setIMEIno(String imeino) {
        this.imeino = imeino;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setStartdesc(String startdesc) {
        this.startdesc = startdesc;
    }

    public void setStartkm(String startkm) {
        this.startkm = startkm;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

}

/*
 * Holds the body for changing a recorded trip. It resends both ends of the trip (descriptions,
 * odometer readings and photos) plus the trip code, vehicle number and shared user and employee
 * fields. Fields are set through setters, and Gson writes them under their @SerializedName keys. A
 * default Gson drops any field left null, so only what was set reaches the JSON.
 */
package com.garsatra.tulassibroilers.Models.TripModel.UpdateTrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateTripValue implements Serializable {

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
     * The two photos use separate keys, start_base64image and end_base64image, unlike the single
     * base64image key of the start and end requests; each must already be Base64 text.
     */
    @SerializedName("end_base64image")
    @Expose
    private String end_base64image;
    @SerializedName("enddesc")
    @Expose
    private String enddesc;
    @SerializedName("endkm")
    @Expose
    private String endkm;
    @SerializedName("start_base64image")
    @Expose
    private String start_base64image;
    @SerializedName("startdesc")
    @Expose
    private String startdesc;
    /**
     * startkm, endkm and totalkm are set independently. For startkm 120 and endkm 150, nothing
     * here fills totalkm with 30; the caller must set it.
     */
    @SerializedName("startkm")
    @Expose
    private String startkm;
    @SerializedName("totalkm")
    @Expose
    private String totalkm;
    /**
     * tripcode selects which trip the body refers to and is sent unchecked, exactly as set.
     */
    @SerializedName("tripcode")
    @Expose
    private String tripcode;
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

    public void setEnd_base64image(String end_base64image) {
        this.end_base64image = end_base64image;
    }

    public void setEnddesc(String enddesc) {
        this.enddesc = enddesc;
    }

    public void setEndkm(String endkm) {
        this.endkm = endkm;
    }

    public void setStart_base64image(String start_base64image) {
        this.start_base64image = start_base64image;
    }

    public void setStartdesc(String startdesc) {
        this.startdesc = startdesc;
    }

    public void setStartkm(String startkm) {
        this.startkm = startkm;
    }

    public void setTotalkm(String totalkm) {
        this.totalkm = totalkm;
    }

    public void setTripcode(String tripcode) {
        this.tripcode = tripcode;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

}

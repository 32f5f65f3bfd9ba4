/*
 * Holds the request body for a trip listing. Gson writes each field under its @SerializedName key.
 * The class has setters but no getters, so callers fill it and hand it to a serializer. Fields
 * left unset stay null, and a default Gson drops null fields, so those keys are simply absent from
 * the JSON.
 */
package com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayTripValue implements Serializable {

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
     * fromdate and todate are free-form strings; nothing here checks their format or that fromdate
     * comes before todate.
     */
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("supervisor")
    @Expose
    private String supervisor;
    @SerializedName("todate")
    @Expose
    private String todate;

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

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

}

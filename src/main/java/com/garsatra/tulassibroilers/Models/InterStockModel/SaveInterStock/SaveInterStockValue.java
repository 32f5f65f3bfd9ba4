/*
 * Request body holding seventeen string fields that the caller sets one by one before Gson
 * serializes the object, writing each field under its @SerializedName key. It combines the seven
 * common identity strings and self_salesflag with the record's own values: date, dcno, feedtype,
 * from and to farm, quantity, remarks and vehicleno, plus imei and a coordinate pair. There are no
 * getters, so Gson's reflection is the only reader.
 */
package com.garsatra.tulassibroilers.Models.InterStockModel.SaveInterStock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveInterStockValue implements Serializable {

    /**
     * Every field here is a String, so quantities, dates and coordinates are all sent as JSON
     * strings. Any field the caller skips stays null, and Gson's default settings drop it from the
     * body rather than sending null.
     */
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
    /**
     * Key spelled "self_salesflag", sent as given without validation.
     */
    @SerializedName("self_salesflag")
    @Expose
    private String self_salesflag;
    /**
     * The date string is sent exactly as passed, in whatever format the caller chooses, because no
     * parsing or formatting happens here.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("dcno")
    @Expose
    private String dcno;
    @SerializedName("feedtype")
    @Expose
    private String feedtype;
    @SerializedName("fromfarm")
    @Expose
    private String fromfarm;
    /**
     * imei, lattitude and longitude are free-form strings. A coordinate such as 12.9716 must be
     * passed as the text "12.9716", since no numeric conversion happens here.
     */
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * The JSON key is "lattitude" with this exact spelling. Renaming the annotation value would
     * change the key written into the request.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * Quantity is text, for example "25" or "25.5", and is sent without range or format checks.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("tofarm")
    @Expose
    private String tofarm;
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

    public void setDate(String date) {
        this.date = date;
    }

    public void setDcno(String dcno) {
        this.dcno = dcno;
    }

    public void setFeedtype(String feedtype) {
        this.feedtype = feedtype;
    }

    public void setFromfarm(String fromfarm) {
        this.fromfarm = fromfarm;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTofarm(String tofarm) {
        this.tofarm = tofarm;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

}

/*
 * Builds the JSON body for a bird sale weight sync. Callers fill twenty-eight String fields
 * through setters, and Gson writes each private field under its @SerializedName key by reflection,
 * so there are no getters. It carries every key of BirdSaleSyncAPIValue plus endtime,
 * invoice_token, scaleno and starttime.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleWeightSyncAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable needs no extra code here because every field is a String.
 */
public class BirdSaleWeightSyncAPIValue implements Serializable {

    /**
     * The seven keys db through active use the same spelling in every request class shown; a key
     * renamed here stays unchanged in the others.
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
    @SerializedName("self_salesflag")
    @Expose
    private String self_salesflag;
    @SerializedName("birds")
    @Expose
    private String birds;
    @SerializedName("branch")
    @Expose
    private String branch;
    @SerializedName("customername")
    @Expose
    private String customername;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("dcno")
    @Expose
    private String dcno;
    /**
     * starttime and endtime are free text: their format is whatever the caller passes, and nothing
     * here checks that the end comes after the start.
     */
    @SerializedName("endtime")
    @Expose
    private String endtime;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("farmersale")
    @Expose
    private String farmersale;
    @SerializedName("flock")
    @Expose
    private String flock;
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * The key keeps its underscore, "invoice_token", and the setter name setInvoice_token follows
     * it.
     */
    @SerializedName("invoice_token")
    @Expose
    private String invoice_token;
    /**
     * The key is "lattitude" as written; changing that spelling changes the key sent.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("liftingsupervisor")
    @Expose
    private String liftingsupervisor;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * scaleno is a String too, so a scale number of 3 is sent as "3".
     */
    @SerializedName("scaleno")
    @Expose
    private String scaleno;
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("vehicleno")
    @Expose
    private String vehicleno;
    /**
     * Weight and price are sent as JSON strings: setWeight("42.75") produces "weight":"42.75", and
     * no rounding or parsing is done here.
     */
    @SerializedName("weight")
    @Expose
    private String weight;

    /**
     * Setters store values unchanged, including null or empty strings; under Gson's default
     * settings a field left null is omitted from the JSON.
     */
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

    public void setBirds(String birds) {
        this.birds = birds;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDcno(String dcno) {
        this.dcno = dcno;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public void setFarmersale(String farmersale) {
        this.farmersale = farmersale;
    }

    public void setFlock(String flock) {
        this.flock = flock;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInvoice_token(String invoice_token) {
        this.invoice_token = invoice_token;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public void setLiftingsupervisor(String liftingsupervisor) {
        this.liftingsupervisor = liftingsupervisor;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScaleno(String scaleno) {
        this.scaleno = scaleno;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

}

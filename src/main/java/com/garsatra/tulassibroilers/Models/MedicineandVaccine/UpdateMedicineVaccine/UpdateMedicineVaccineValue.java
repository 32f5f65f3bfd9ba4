/*
 * Holds the request body for a medicine or vaccine update as twenty-two String fields, each bound
 * by @SerializedName to a fixed JSON key. Callers fill it only through the setters, and Gson reads
 * the private fields by reflection when it builds the JSON, so no getters are needed. Its keys are
 * the same as MedicineVaccineSyncAPIValue's, plus "oldid".
 */
package com.garsatra.tulassibroilers.Models.MedicineandVaccine.UpdateMedicineVaccine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets a filled instance be written with Java object serialization; every field is a
 * String, so nothing more is needed for that to work.
 */
public class UpdateMedicineVaccineValue implements Serializable {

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
    @SerializedName("branch")
    @Expose
    private String branch;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("flock")
    @Expose
    private String flock;
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * The key is "lattitude" exactly as written; changing that spelling here would change the key
     * that goes out.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("narration")
    @Expose
    private String narration;
    /**
     * Of the two medicine and vaccine request classes shown, only this one carries "oldid".
     */
    @SerializedName("oldid")
    @Expose
    private String oldid;
    /**
     * Quantity and units go out as JSON strings: setQuantity("2.5") yields "quantity":"2.5", not
     * the number 2.5, and no parsing or range check happens here.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("units")
    @Expose
    private String units;

    /**
     * Each setter stores its argument unchanged, including null or an empty string. Under Gson's
     * default settings a field left null, whether set to null or never set, is omitted from the
     * JSON rather than sent as null.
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

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public void setFlock(String flock) {
        this.flock = flock;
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

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public void setOldid(String oldid) {
        this.oldid = oldid;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setUnits(String units) {
        this.units = units;
    }

}

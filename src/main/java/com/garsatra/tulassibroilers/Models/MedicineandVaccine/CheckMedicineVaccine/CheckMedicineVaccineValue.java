/*
 * Carries the outgoing JSON for a medicine or vaccine check: the session strings plus code, date,
 * desc, farm and qty. Each setter stores its argument unchanged, and Gson writes every non-null
 * field under its annotated key when the object is serialized. Nothing is read back or validated
 * in Java, so quantities and dates go out as whatever text the caller supplied. A default Gson
 * instance omits unset fields.
 */
package com.garsatra.tulassibroilers.Models.MedicineandVaccine.CheckMedicineVaccine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckMedicineVaccineValue implements Serializable {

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
     * The code is sent under "code" as text; it is not checked against any list here.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The key is "desc", while the save payload uses "description" for the same kind of text, so
     * values copied between the two classes must be mapped by hand.
     */
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("farm")
    @Expose
    private String farm;
    /**
     * The quantity is a string, so a value such as "2.5" or "abc" goes out unchanged; any numeric
     * check must happen before setQty.
     */
    @SerializedName("qty")
    @Expose
    private String qty;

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

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

}

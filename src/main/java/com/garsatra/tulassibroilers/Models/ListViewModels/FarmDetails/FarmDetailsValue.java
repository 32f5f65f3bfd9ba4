/*
 * Holds one JSON record that joins connection values (db, user, client) with farm, flock, date and
 * employee details plus two flag fields. Gson fills each private field from the key in its
 * @SerializedName. Every getter returns its field unchanged, and every setter overwrites it with
 * no validation. Implementing Serializable allows the whole record to move through Java
 * serialization as a unit.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FarmDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FarmDetailsValue implements Serializable {

    /**
     * The db, user and client strings arrive in the same object as the farm data. Each is mapped
     * only by its exact key, so renaming a key on either side silently leaves the field null.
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
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("farmname")
    @Expose
    private String farmname;
    @SerializedName("flock")
    @Expose
    private String flock;
    /**
     * The date is stored as received, with no parsing or format check. A caller needing a real
     * date must convert it and handle null when the key is absent.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("employeename")
    @Expose
    private String employeename;
    @SerializedName("employeeid")
    @Expose
    private String employeeid;
    /**
     * The active status is text rather than a boolean, so checks must compare strings and treat
     * null as a separate case.
     */
    @SerializedName("active")
    @Expose
    private String active;
    /**
     * The underscore in this key is matched literally, and the getter and setter keep the same
     * spelling.
     */
    @SerializedName("self_salesflag")
    @Expose
    private String self_salesflag;

    public String getFarmname() {
        return farmname;
    }

    public void setFarmname(String farmname) {
        this.farmname = farmname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFlock() {
        return flock;
    }

    public void setFlock(String flock) {
        this.flock = flock;
    }

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public String getDb() {
        return db;
    }

    public void setDb(String db) {
        this.db = db;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getSelf_salesflag() {
        return self_salesflag;
    }

    public void setSelf_salesflag(String self_salesflag) {
        this.self_salesflag = self_salesflag;
    }

}

/*
 * Bundles the values of a bird sale update into twenty-six String properties, each paired with a
 * JSON key by @SerializedName, so Gson can write the object out or fill it from a response.
 * Nothing is validated or converted: counts, weight, price, date, coordinates and the farmersale,
 * active and self_salesflag values all stay as text. Any property that is never set stays null. By
 * default Gson skips null fields when writing, so unset properties are left out of the JSON rather
 * than sent as null.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.UpdateBirdSales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the JVM computes one from the class shape, so adding,
 * removing or retyping a field breaks reading back instances serialized earlier.
 */
public class UpdateBirdSalesValue implements Serializable {

    @SerializedName("cobi")
    @Expose
    private String cobi;
    @SerializedName("flock")
    @Expose
    private String flock;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("branch")
    @Expose
    private String branch;
    @SerializedName("birds")
    @Expose
    private String birds;
    /**
     * weight and price are independent strings. The class does not multiply them or check that
     * either parses as a number, so "12.5" and "abc" are stored alike.
     */
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("dcno")
    @Expose
    private String dcno;
    /**
     * date is stored exactly as given, so its format is whatever the caller puts in. Gson applies
     * no date parsing to a String field.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * farmersale, active and self_salesflag are Strings rather than booleans. A JSON true read
     * into one becomes the text "true", and no value is checked here.
     */
    @SerializedName("farmersale")
    @Expose
    private String farmersale;
    @SerializedName("customername")
    @Expose
    private String customername;
    @SerializedName("customercode")
    @Expose
    private String customercode;
    @SerializedName("narration")
    @Expose
    private String narration;
    /**
     * Gson matches this field only under the exact key lattitude. Keeping the coordinates as text
     * also means a value such as "12.9715987" keeps every digit instead of passing through a
     * double.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * imei is held as text, so a value with leading zeros keeps them, which a numeric field would
     * drop.
     */
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("vehicleno")
    @Expose
    private String vehicleno;
    @SerializedName("liftingsupervisor")
    @Expose
    private String liftingsupervisor;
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

    public String getCobi() {
        return cobi;
    }

    public void setCobi(String cobi) {
        this.cobi = cobi;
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

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getBirds() {
        return birds;
    }

    public void setBirds(String birds) {
        this.birds = birds;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDcno() {
        return dcno;
    }

    public void setDcno(String dcno) {
        this.dcno = dcno;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFarmersale() {
        return farmersale;
    }

    public void setFarmersale(String farmersale) {
        this.farmersale = farmersale;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCustomercode() {
        return customercode;
    }

    public void setCustomercode(String customercode) {
        this.customercode = customercode;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getVehicleno() {
        return vehicleno;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    public String getLiftingsupervisor() {
        return liftingsupervisor;
    }

    public void setLiftingsupervisor(String liftingsupervisor) {
        this.liftingsupervisor = liftingsupervisor;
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

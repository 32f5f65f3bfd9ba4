/*
 * Request body for saving a new stock transfer. It carries the eight shared fields, then the
 * transfer's own category, code, date, dcno, description, driver, from, imei, lattitude,
 * longitude, price, quantity, remarks, tcost, to and vehicleno. The caller fills each field
 * through a setter, and Gson reads the private fields by reflection to build the JSON. There are
 * no getters, so nothing in Java reads the values back.
 */
package com.garsatra.tulassibroilers.Models.StockTransferModel.SaveStockTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveStockTransferValue implements Serializable {

    /**
     * The annotation strings are the wire keys. Java field names can change freely, but each
     * string, "from" and "to" among them, must match the key the server reads.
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
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("dcno")
    @Expose
    private String dcno;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("driver")
    @Expose
    private String driver;
    /**
     * from and to are independent strings; nothing stops both holding the same value.
     */
    @SerializedName("from")
    @Expose
    private String from;
    /**
     * imei is just another String field; the class neither reads any device value nor checks what
     * it is given.
     */
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * lattitude and longitude are Strings, so coordinates go out in whatever text form the caller
     * builds; for example, String.valueOf(12.97) gives "12.97". No range check happens here.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * The class computes nothing from price, quantity or tcost, and each is sent exactly as set.
     * So "50" and "50.00" reach the server as different strings.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("tcost")
    @Expose
    private String tcost;
    @SerializedName("to")
    @Expose
    private String to;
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

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDcno(String dcno) {
        this.dcno = dcno;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setFrom(String from) {
        this.from = from;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTcost(String tcost) {
        this.tcost = tcost;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

}

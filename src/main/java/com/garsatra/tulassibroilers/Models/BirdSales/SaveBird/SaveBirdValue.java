/*
 * Request body for saving birds: the seven session keys, invoice_token and trnum, and two lists of
 * BirdsData sent under birdsdatadeails and birdsdatadeailsnew. It is only written through setters
 * and read by Gson, which writes each list as a JSON array of its elements.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.SaveBird;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveBirdValue implements Serializable {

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
    @SerializedName("invoice_token")
    @Expose
    private String invoice_token;
    @SerializedName("trnum")
    @Expose
    private String trnum;
    /**
     * The JSON key is spelled birdsdatadeails and must stay as written; the setter names
     * setBirdsDatadeails and setBirdsDatadeailsnew do not affect the key.
     */
    @SerializedName("birdsdatadeails")
    @Expose
    private List<BirdsData> birdsdatadeails = null;
    @SerializedName("birdsdatadeailsnew")
    @Expose
    private List<BirdsData> birdsdatadeailsnew = null;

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

    public void setInvoice_token(String invoice_token) {
        this.invoice_token = invoice_token;
    }

    public void setTrnum(String trnum) {
        this.trnum = trnum;
    }

    /**
     * Stores the caller's list reference without copying, so any changes the caller makes to that
     * list before serialisation are what gets sent.
     */
    public void setBirdsDatadeails(List<BirdsData> birdsdatadeails) {
        this.birdsdatadeails = birdsdatadeails;
    }

    public void setBirdsDatadeailsnew(List<BirdsData> birdsdatadeailsnew) {
        this.birdsdatadeailsnew = birdsdatadeailsnew;
    }

}

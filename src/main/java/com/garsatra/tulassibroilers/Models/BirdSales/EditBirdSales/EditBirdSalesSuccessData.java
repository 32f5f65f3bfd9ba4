/*
 * One bird-sale record, read by Gson from JSON into String fields, with a nested list of
 * ViewJalsBalanceSuccessDataNew under jalsdetails. It shares fourteen keys with
 * DisplayBirdSalesSuccessData, adds liftingsupervisor, vehicleno and jalsdetails, and has no cobi
 * or gcdone, so the two row types are not interchangeable. Fields are set only by Gson; each
 * getter returns a value as received, or null when its key is absent.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EditBirdSalesSuccessData implements Serializable {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("birds")
    @Expose
    private String birds;
    @SerializedName("branch")
    @Expose
    private String branch;
    @SerializedName("customercode")
    @Expose
    private String customercode;
    @SerializedName("customername")
    @Expose
    private String customername;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("dcno")
    @Expose
    private String dcno;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("farmersale")
    @Expose
    private String farmersale;
    @SerializedName("flock")
    @Expose
    private String flock;
    /**
     * liftingsupervisor and supervisor are separate keys, each with its own getter; neither falls
     * back to the other when missing.
     */
    @SerializedName("liftingsupervisor")
    @Expose
    private String liftingsupervisor;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("vehicleno")
    @Expose
    private String vehicleno;
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("supervisor")
    @Expose
    private String supervisor;
    /**
     * Each JSON object in the jalsdetails array becomes one ViewJalsBalanceSuccessDataNew. A
     * missing key leaves this null, and the getter returns the list Gson built, so a caller that
     * modifies it changes this object.
     */
    @SerializedName("jalsdetails")
    @Expose
    private List<ViewJalsBalanceSuccessDataNew> jalsdetails;

    public String getAmount() {
        return amount;
    }

    public String getBirds() {
        return birds;
    }

    public String getBranch() {
        return branch;
    }

    public String getCustomercode() {
        return customercode;
    }

    public String getCustomername() {
        return customername;
    }

    public String getDate() {
        return date;
    }

    public String getDcno() {
        return dcno;
    }

    public String getFarm() {
        return farm;
    }

    public String getFarmersale() {
        return farmersale;
    }

    public String getFlock() {
        return flock;
    }

    public String getLiftingsupervisor() {
        return liftingsupervisor;
    }

    public String getNarration() {
        return narration;
    }

    public String getPrice() {
        return price;
    }

    public String getVehicleno() {
        return vehicleno;
    }

    public String getWeight() {
        return weight;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public List<ViewJalsBalanceSuccessDataNew> getJalsdetails() {
        return jalsdetails;
    }

}

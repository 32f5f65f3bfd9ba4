/*
 * One row of a bird-sales listing as Gson reads it from JSON. Every field is a String, including
 * amount, birds, price and weight, so any arithmetic or formatting is left to the caller. A JSON
 * number under these keys is kept as its text, so 12.50 arrives as "12.50". Fields are read-only
 * from Java: Gson sets them reflectively, and each getter returns the value as received, or null
 * when the key was absent.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayBirdSalesSuccessData implements Serializable {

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
    @SerializedName("dcno")
    @Expose
    private String dcno;
    @SerializedName("farmersale")
    @Expose
    private String farmersale;
    @SerializedName("flock")
    @Expose
    private String flock;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * amount is received under its own key and is not computed from price and weight in this
     * class.
     */
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("supervisor")
    @Expose
    private String supervisor;
    /**
     * cobi and gcdone are passed through as raw Strings; this class gives them no meaning of its
     * own.
     */
    @SerializedName("cobi")
    @Expose
    private String cobi;
    @SerializedName("gcdone")
    @Expose
    private String gcdone;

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

    public String getDcno() {
        return dcno;
    }

    public String getFarmersale() {
        return farmersale;
    }

    public String getFlock() {
        return flock;
    }

    public String getNarration() {
        return narration;
    }

    public String getPrice() {
        return price;
    }

    public String getWeight() {
        return weight;
    }

    public String getDate() {
        return date;
    }

    public String getFarm() {
        return farm;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public String getCobi() {
        return cobi;
    }

    public String getGcdone() {
        return gcdone;
    }

}

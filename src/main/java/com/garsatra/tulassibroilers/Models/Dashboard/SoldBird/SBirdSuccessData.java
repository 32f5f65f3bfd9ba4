/*
 * Represents one dashboard row of four text fields that Gson maps by key name. Nothing is
 * validated or converted, so a missing key yields null from its getter.
 */
package com.garsatra.tulassibroilers.Models.Dashboard.SoldBird;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SBirdSuccessData implements Serializable {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("trno")
    @Expose
    private String trno;
    @SerializedName("customer")
    @Expose
    private String customer;
    /**
     * Text rather than a number, so a JSON value of 25 or "25" both end up here as "25".
     */
    @SerializedName("birds")
    @Expose
    private String birds;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTrno() {
        return trno;
    }

    public void setTrno(String trno) {
        this.trno = trno;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getBirds() {
        return birds;
    }

    public void setBirds(String birds) {
        this.birds = birds;
    }
}

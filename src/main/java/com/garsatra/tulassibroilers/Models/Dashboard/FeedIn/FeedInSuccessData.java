/*
 * Models one feed-in row as four text fields populated by Gson. Values are stored unconverted, so
 * parsing the quantity falls to the reading code.
 */
package com.garsatra.tulassibroilers.Models.Dashboard.FeedIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedInSuccessData implements Serializable {
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The JSON key is capitalised and Gson matches it case-sensitively, so a response sending
     * lowercase supplier leaves this field null.
     */
    @SerializedName("Supplier")
    @Expose
    private String Supplier;
    @SerializedName("feedtype")
    @Expose
    private String feedtype;
    @SerializedName("quantity")
    @Expose
    private String quantity;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSupplier() {
        return Supplier;
    }

    /**
     * Needs no this. prefix because the parameter differs from the field in case.
     */
    public void setSupplier(String supplier) {
        Supplier = supplier;
    }

    public String getFeedtype() {
        return feedtype;
    }

    public void setFeedtype(String feedtype) {
        this.feedtype = feedtype;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}

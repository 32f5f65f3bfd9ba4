/*
 * Models one feed-out row as four String fields that Gson populates by key. It shares every key
 * with FeedInSuccessData, so one JSON row parses into either type.
 */
package com.garsatra.tulassibroilers.Models.Dashboard.FeedOut;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedOutSuccessData implements Serializable {
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Capital-S key: a lowercase supplier key in the payload is not matched, and getSupplier then
     * returns null.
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
     * The parameter's lowercase name does not shadow the field.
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

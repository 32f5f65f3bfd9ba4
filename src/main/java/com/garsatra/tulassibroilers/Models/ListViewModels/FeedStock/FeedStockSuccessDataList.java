/*
 * Holds one feed stock row from the feedstock array: a feed type name and its quantity, both kept
 * as the text the JSON carried.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedStockSuccessDataList implements Serializable
{

    @SerializedName("feedtype")
    @Expose
    private String feedtype;
    /**
     * Quantity is a String, so a caller summing stock must parse it and handle null or non-numeric
     * text.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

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

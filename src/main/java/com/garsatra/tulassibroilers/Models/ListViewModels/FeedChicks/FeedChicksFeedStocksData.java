/*
 * Describes one feed-stock element nested inside the feedstock array of the feed-chicks response.
 * Gson builds one instance per array element.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedChicksFeedStocksData implements Serializable {

    @SerializedName("feedtype")
    @Expose
    private String feedtype;

    /**
     * The quantity stays a string, so "12.5" must be parsed before use.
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

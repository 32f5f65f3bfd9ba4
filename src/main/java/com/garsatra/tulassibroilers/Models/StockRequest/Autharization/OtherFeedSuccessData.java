/*
 * One element of the otherfeed list in an authorization response: a feed value and its stock, both
 * as unchecked strings.
 */
package com.garsatra.tulassibroilers.Models.StockRequest.Autharization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherFeedSuccessData implements Serializable {
    public String getFeed() {
        return feed;
    }

    public void setFeed(String feed) {
        this.feed = feed;
    }

    @Expose
    @SerializedName("feed")
    private String feed;

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    @Expose
    @SerializedName("stock")
    private String stock;
}

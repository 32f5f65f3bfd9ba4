/*
 * Holds a feed type and a quantity under the keys feedtype and quantity, the same two keys and
 * types as FeedStockSuccessDataList, so the same JSON object maps into either.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FeedStockEdit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedStockEditSuccessDataList implements Serializable
{

    @SerializedName("feedtype")
    @Expose
    private String feedtype;
    /**
     * Kept as the text sent; null when the reply has no quantity key.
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

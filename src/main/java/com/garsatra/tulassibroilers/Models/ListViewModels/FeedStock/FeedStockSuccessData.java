/*
 * Wraps the JSON array under the key feedstock as a list of FeedStockSuccessDataList items, each a
 * feed type with a quantity, which Gson fills through the field.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedStockSuccessData implements Serializable
{

    /**
     * Starts null and stays null when the reply has no feedstock key, so callers must check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("feedstock")
    @Expose
    private List<FeedStockSuccessDataList> feedStockSuccessDataListList = null;

    public List<FeedStockSuccessDataList> getFeedStockSuccessDataListList() {
        return feedStockSuccessDataListList;
    }

    public void setFeedStockSuccessDataListList(List<FeedStockSuccessDataList> feedStockSuccessDataListList) {
        this.feedStockSuccessDataListList = feedStockSuccessDataListList;
    }

}

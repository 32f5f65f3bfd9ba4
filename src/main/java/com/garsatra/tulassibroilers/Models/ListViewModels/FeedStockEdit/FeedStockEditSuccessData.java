/*
 * Mirrors FeedStockSuccessData, with the same feedstock key and the same element type
 * FeedStockSuccessDataList, so one JSON reply shape parses into either class.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FeedStockEdit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockSuccessDataList;

import java.io.Serializable;
import java.util.List;

public class FeedStockEditSuccessData implements Serializable
{

    /**
     * Elements are FeedStockSuccessDataList, imported from the FeedStock package; the list stays
     * null until Gson finds a feedstock key in the reply.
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

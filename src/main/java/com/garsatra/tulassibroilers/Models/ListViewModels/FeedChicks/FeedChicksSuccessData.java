/*
 * Models the feed-chicks response for a flock: date, age, feed consumed, chicks housed, bird stock
 * and mortality as strings, plus two nested lists. Gson fills the scalar fields by key and turns
 * each element of the feedstock and stdfeed arrays into FeedChicksFeedStocksData or
 * FeedChicksStdFeedData objects. Callers read the totals through the getters and walk the lists
 * for per-type detail.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedChicksSuccessData implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("age")
    @Expose
    private String age;

    @SerializedName("feedconsumed")
    @Expose
    private String feedconsumed;

    @SerializedName("chickshoused")
    @Expose
    private String chickshoused;

    @SerializedName("birdsstock")
    @Expose
    private String birdsstock;

    /**
     * Mortality, like every other count in this class, is text and must be parsed before any
     * subtraction.
     */
    @SerializedName("mortality")
    @Expose
    private String mortality;

    @SerializedName("feedstock")
    @Expose
    private List<FeedChicksFeedStocksData> feedChicksFeedStocksData = null;

    /**
     * The list stays null when the stdfeed key is missing, so callers must null-check it before
     * iterating.
     */
    @SerializedName("stdfeed")
    @Expose
    private List<FeedChicksStdFeedData> feedChicksStdFeedData = null;

    public List<FeedChicksFeedStocksData> getFeedChicksFeedStocksData() {
        return feedChicksFeedStocksData;
    }

    public void setFeedChicksFeedStocksData(List<FeedChicksFeedStocksData> feedChicksFeedStocksData) {
        this.feedChicksFeedStocksData = feedChicksFeedStocksData;
    }

    public List<FeedChicksStdFeedData> getFeedChicksStdFeedData() {
        return feedChicksStdFeedData;
    }

    public void setFeedChicksStdFeedData(List<FeedChicksStdFeedData> feedChicksStdFeedData) {
        this.feedChicksStdFeedData = feedChicksStdFeedData;
    }

    public String getChickshoused() {
        return chickshoused;
    }

    public void setChickshoused(String chickshoused) {
        this.chickshoused = chickshoused;
    }

    public String getMortality() {
        return mortality;
    }

    public void setMortality(String mortality) {
        this.mortality = mortality;
    }

    public String getFeedconsumed() {
        return feedconsumed;
    }

    public void setFeedconsumed(String feedconsumed) {
        this.feedconsumed = feedconsumed;
    }

    public String getBirdsstock() {
        return birdsstock;
    }

    public void setBirdsstock(String birdsstock) {
        this.birdsstock = birdsstock;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}

/*
 * Represents one standard-feed element from the stdfeed array of the feed-chicks response. Gson
 * creates one instance for each element in that array.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedChicksStdFeedData implements Serializable {

    @SerializedName("stdfeedtype")
    @Expose
    private String stdfeedtype;

    /**
     * The standard consumption is text as sent, and it is null when the key is missing.
     */
    @SerializedName("stdfeedconsumed")
    @Expose
    private String stdfeedconsumed;

    public String getStdfeedtype() {
        return stdfeedtype;
    }

    public void setStdfeedtype(String stdfeedtype) {
        this.stdfeedtype = stdfeedtype;
    }

    public String getStdfeedconsumed() {
        return stdfeedconsumed;
    }

    public void setStdfeedconsumed(String stdfeedconsumed) {
        this.stdfeedconsumed = stdfeedconsumed;
    }

}

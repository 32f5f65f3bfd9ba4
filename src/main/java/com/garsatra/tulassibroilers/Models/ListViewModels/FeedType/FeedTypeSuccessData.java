/*
 * Maps a JSON object with a single feedtype key to one String field for Gson to fill; the field
 * stays null when the key is missing.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FeedType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedTypeSuccessData implements Serializable
{

    @SerializedName("feedtype")
    @Expose
    private String feedtype;

    public String getFeedtype() {
        return feedtype;
    }

    public void setFeedtype(String feedtype) {
        this.feedtype = feedtype;
    }

}

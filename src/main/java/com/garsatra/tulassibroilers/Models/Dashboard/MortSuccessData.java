/*
 * Gson fills this class's four String fields from matching JSON keys and leaves any missing key as
 * null. None of the setters check their input, so null or empty values pass straight through to
 * the getters.
 */
package com.garsatra.tulassibroilers.Models.Dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MortSuccessData implements Serializable {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("mortality")
    @Expose
    private String mortality;
    @SerializedName("cl_birds")
    @Expose
    private String cl_birds;
    /**
     * Mixed-case key: it must appear in the JSON exactly as feedConsumed to be picked up.
     */
    @SerializedName("feedConsumed")
    @Expose
    private String feedConsumed;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMortality() {
        return mortality;
    }

    public void setMortality(String mortality) {
        this.mortality = mortality;
    }

    public String getCl_birds() {
        return cl_birds;
    }

    public void setCl_birds(String cl_birds) {
        this.cl_birds = cl_birds;
    }

    public String getFeedConsumed() {
        return feedConsumed;
    }

    public void setFeedConsumed(String feedConsumed) {
        this.feedConsumed = feedConsumed;
    }
}

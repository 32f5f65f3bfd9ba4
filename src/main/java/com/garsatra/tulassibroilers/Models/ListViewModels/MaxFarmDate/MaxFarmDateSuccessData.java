/*
 * Holds four text values that Gson reads from one JSON object: farm, flock, age and maxentrydate,
 * each with a plain getter and setter that neither checks nor converts.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaxFarmDateSuccessData implements Serializable
{

    @SerializedName("farm")
    @Expose
    private String farm;

    @SerializedName("flock")
    @Expose
    private String flock;

    @SerializedName("age")
    @Expose
    private String age;

    /**
     * The date arrives as a plain String with no parsing or format check here, so any caller
     * comparing or displaying dates must parse it and handle null.
     */
    @SerializedName("maxentrydate")
    @Expose
    private String maxentrydate;

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public String getFlock() {
        return flock;
    }

    public void setFlock(String flock) {
        this.flock = flock;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMaxentrydate() {
        return maxentrydate;
    }

    public void setMaxentrydate(String maxentrydate) {
        this.maxentrydate = maxentrydate;
    }

}

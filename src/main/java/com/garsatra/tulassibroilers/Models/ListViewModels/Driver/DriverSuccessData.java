/*
 * A single "data" element with one "driver" string, filled by Gson and returned unchanged by
 * getDriver.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.Driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverSuccessData implements Serializable {

    @SerializedName("driver")
    @Expose
    private String driver;

    public String getDriver() {
        return driver;
    }

}

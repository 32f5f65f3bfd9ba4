/*
 * One entry of a device-list reply, holding the device_address and device_name keys as Strings;
 * Gson fills the fields directly, so there are no setters.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.DeviceList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceListSuccessData implements Serializable {

    @SerializedName("device_address")
    @Expose
    private String device_address;
    @SerializedName("device_name")
    @Expose
    private String device_name;

    public String getDevice_address() {
        return device_address;
    }

    public String getDevice_name() {
        return device_name;
    }

}

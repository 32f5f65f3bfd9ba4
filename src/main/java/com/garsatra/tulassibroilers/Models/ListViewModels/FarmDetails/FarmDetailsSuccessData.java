/*
 * Describes one farm as returned in a farm-details list, with identity, owner, type, capacity and
 * contact fields. Gson sets the private fields directly by their @SerializedName keys, so the
 * order of the getters and setters has no effect on parsing. The accessors only read and write the
 * stored strings.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FarmDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FarmDetailsSuccessData implements Serializable {

    @SerializedName("farm")
    @Expose
    private String farm;

    @SerializedName("farmcode")
    @Expose
    private String farmcode;

    @SerializedName("farmername")
    @Expose
    private String farmername;

    @SerializedName("farmtype")
    @Expose
    private String farmtype;

    /**
     * Capacity is a string, so a value like "5000" must be parsed before any comparison or sum.
     */
    @SerializedName("capacity")
    @Expose
    private String capacity;

    @SerializedName("pan")
    @Expose
    private String pan;

    /**
     * Keeping the mobile number as a string preserves any leading zeros or plus sign exactly as
     * sent.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("address")
    @Expose
    private String address;

    public String getFarmername() {
        return farmername;
    }

    public void setFarmername(String farmername) {
        this.farmername = farmername;
    }

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public String getFarmcode() {
        return farmcode;
    }

    public void setFarmcode(String farmcode) {
        this.farmcode = farmcode;
    }

    public String getFarmtype() {
        return farmtype;
    }

    public void setFarmtype(String farmtype) {
        this.farmtype = farmtype;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}

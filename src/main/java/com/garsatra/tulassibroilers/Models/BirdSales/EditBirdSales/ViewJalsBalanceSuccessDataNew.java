/*
 * One element of the jalsdetails array inside EditBirdSalesSuccessData, read by Gson from the keys
 * birds, jals, jalsdetail and nwt into Strings.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViewJalsBalanceSuccessDataNew implements Serializable {

    @SerializedName("birds")
    @Expose
    private String birds;
    @SerializedName("jals")
    @Expose
    private String jals;
    @SerializedName("jalsdetail")
    @Expose
    private String jalsdetail;
    /**
     * nwt arrives as text, so any numeric use needs parsing by the caller.
     */
    @SerializedName("nwt")
    @Expose
    private String nwt;

    public String getBirds() {
        return birds;
    }

    public String getJals() {
        return jals;
    }

    public String getJalsdetail() {
        return jalsdetail;
    }

    public String getNwt() {
        return nwt;
    }

}

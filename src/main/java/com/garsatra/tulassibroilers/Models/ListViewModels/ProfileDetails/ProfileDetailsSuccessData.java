/*
 * One profile entry as Gson parses it: seven strings, such as empid, usertype and the subscription
 * date, each read back unchanged by its getter.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileDetailsSuccessData implements Serializable {

    /**
     * Some keys here are spelled differently from the request keys, such as empid and empname
     * against employeeid and employeename. Each field therefore follows its own annotation.
     */
    @SerializedName("empid")
    @Expose
    private String empid;
    @SerializedName("empname")
    @Expose
    private String empname;
    @SerializedName("farmersalesoption")
    @Expose
    private String farmersalesoption;
    @SerializedName("sector")
    @Expose
    private String sector;
    /**
     * The date stays an unparsed string, and any missing key gives null.
     */
    @SerializedName("subscriptiondate")
    @Expose
    private String subscriptiondate;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("usertype")
    @Expose
    private String usertype;

    public String getEmpid() {
        return empid;
    }

    public String getEmpname() {
        return empname;
    }

    public String getFarmersalesoption() {
        return farmersalesoption;
    }

    public String getSector() {
        return sector;
    }

    public String getSubscriptiondate() {
        return subscriptiondate;
    }

    public String getUsername() {
        return username;
    }

    public String getUsertype() {
        return usertype;
    }

}

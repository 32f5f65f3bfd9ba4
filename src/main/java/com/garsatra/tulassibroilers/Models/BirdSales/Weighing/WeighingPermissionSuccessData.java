/*
 * Holds the eight String values Gson reads from a weighing permission response, each under the key
 * in its @SerializedName, with a getter and setter for each. Absent keys leave null, and numbers
 * arrive as their text.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.Weighing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeighingPermissionSuccessData implements Serializable {

    @SerializedName("jals")
    @Expose
    private String jals;
    @SerializedName("birds")
    @Expose
    private String birds;
    @SerializedName("tot_wt")
    @Expose
    private String tot_wt;
    /**
     * The key is Net_wt with a capital N, and JSON names are case-sensitive, so a response sending
     * net_wt leaves this field null. The setter's lower-case parameter net_wt is a different
     * identifier from the field, so setNet_wt can assign Net_wt without using this.
     */
    @SerializedName("Net_wt")
    @Expose
    private String Net_wt;
    @SerializedName("random_token")
    @Expose
    private String random_token;
    /**
     * tolerance is only stored here. No method in this class compares a weight against it.
     */
    @SerializedName("tolerance")
    @Expose
    private String tolerance;
    @SerializedName("jal_ewt")
    @Expose
    private String jal_ewt;
    @SerializedName("jal_type")
    @Expose
    private String jal_type;

    public String getJals() {
        return jals;
    }

    public void setJals(String jals) {
        this.jals = jals;
    }

    public String getBirds() {
        return birds;
    }

    public void setBirds(String birds) {
        this.birds = birds;
    }

    public String getTot_wt() {
        return tot_wt;
    }

    public void setTot_wt(String tot_wt) {
        this.tot_wt = tot_wt;
    }

    public String getNet_wt() {
        return Net_wt;
    }

    public void setNet_wt(String net_wt) {
        Net_wt = net_wt;
    }

    public String getRandom_token() {
        return random_token;
    }

    public void setRandom_token(String random_token) {
        this.random_token = random_token;
    }

    public String getTolerance() {
        return tolerance;
    }

    public void setTolerance(String tolerance) {
        this.tolerance = tolerance;
    }

    public String getJal_ewt() {
        return jal_ewt;
    }

    public void setJal_ewt(String jal_ewt) {
        this.jal_ewt = jal_ewt;
    }

    public String getJal_type() {
        return jal_type;
    }

    public void setJal_type(String jal_type) {
        this.jal_type = jal_type;
    }


}

/*
 * Holds one row of bird weighing or sale figures as sixteen String properties. Gson binds each one
 * to the JSON key in its @SerializedName, and each has a plain getter and setter. Every value,
 * counts and weights included, is kept as text, so a caller that needs arithmetic must parse it
 * and must handle null, which Gson leaves in a field whose key is absent. No method derives one
 * field from another or checks that they agree.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.SaveBird;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java serialization computes one from the class shape, so
 * adding or removing a field makes earlier serialized instances fail to read back.
 */
public class BirdsData implements Serializable {

    /**
     * The key jals_type and the key jalstype further down map to two separate fields. A payload
     * carrying only jalstype leaves getJals_type() returning null.
     */
    @SerializedName("jals_type")
    @Expose
    private String jals_type;
    @SerializedName("jals")
    @Expose
    private String jals;
    @SerializedName("birds")
    @Expose
    private String birds;
    /**
     * twt, ewt and nwt sit beside totweight, emptyweight and netweight as distinct keys. Nothing
     * here computes one from the others or copies values between the two sets, so only the keys
     * the payload fills are set.
     */
    @SerializedName("twt")
    @Expose
    private String twt;
    @SerializedName("ewt")
    @Expose
    private String ewt;
    @SerializedName("nwt")
    @Expose
    private String nwt;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("netweight")
    @Expose
    private String netweight;
    /**
     * noofjals and noofbirds are likewise separate from jals and birds. Gson reads a JSON number
     * under any of these keys as its text, so 12 becomes "12".
     */
    @SerializedName("noofjals")
    @Expose
    private String noofjals;
    @SerializedName("noofbirds")
    @Expose
    private String noofbirds;
    @SerializedName("totweight")
    @Expose
    private String totweight;
    @SerializedName("emptyweight")
    @Expose
    private String emptyweight;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("mortality")
    @Expose
    private String mortality;
    @SerializedName("jalstype")
    @Expose
    private String jalstype;

    public String getJals_type() {
        return jals_type;
    }

    public void setJals_type(String jals_type) {
        this.jals_type = jals_type;
    }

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

    public String getTwt() {
        return twt;
    }

    public void setTwt(String twt) {
        this.twt = twt;
    }

    public String getEwt() {
        return ewt;
    }

    public void setEwt(String ewt) {
        this.ewt = ewt;
    }

    public String getNwt() {
        return nwt;
    }

    public void setNwt(String nwt) {
        this.nwt = nwt;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNetweight() {
        return netweight;
    }

    public void setNetweight(String netweight) {
        this.netweight = netweight;
    }

    public String getNoofjals() {
        return noofjals;
    }

    public void setNoofjals(String noofjals) {
        this.noofjals = noofjals;
    }

    public String getNoofbirds() {
        return noofbirds;
    }

    public void setNoofbirds(String noofbirds) {
        this.noofbirds = noofbirds;
    }

    public String getTotweight() {
        return totweight;
    }

    public void setTotweight(String totweight) {
        this.totweight = totweight;
    }

    public String getEmptyweight() {
        return emptyweight;
    }

    public void setEmptyweight(String emptyweight) {
        this.emptyweight = emptyweight;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMortality() {
        return mortality;
    }

    public void setMortality(String mortality) {
        this.mortality = mortality;
    }

    public String getJalstype() {
        return jalstype;
    }

    public void setJalstype(String jalstype) {
        this.jalstype = jalstype;
    }

}

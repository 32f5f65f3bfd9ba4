/*
 * Maps the same five JSON keys as ChickSuccessData in the parent package onto text fields through
 * Gson. The two are separate types, so a list parsed as one cannot be assigned to a variable of
 * the other without copying fields.
 */
package com.garsatra.tulassibroilers.Models.Dashboard.Chickss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable uses default serialization, which works here because all five fields are Strings.
 */
public class DChickSuccessData implements Serializable {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("trno")
    @Expose
    private String trno;
    @SerializedName("supplier")
    @Expose
    private String supplier;
    @SerializedName("hatchery")
    @Expose
    private String hatchery;
    @SerializedName("chicks_supplied")
    @Expose
    private String chicks_supplied;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTrno() {
        return trno;
    }

    public void setTrno(String trno) {
        this.trno = trno;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getHatchery() {
        return hatchery;
    }

    public void setHatchery(String hatchery) {
        this.hatchery = hatchery;
    }

    public String getChicks_supplied() {
        return chicks_supplied;
    }

    public void setChicks_supplied(String chicks_supplied) {
        this.chicks_supplied = chicks_supplied;
    }
}

/*
 * Holds one stock-request row for display, with every value a String mapped by Gson through its
 * @SerializedName key. Field declarations and their accessors are interleaved in no fixed order,
 * which does not affect Gson, since it matches JSON by key. Accessors only read or write their
 * field, so missing keys show up as null.
 */
package com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayStockRequestData implements Serializable {

    /**
     * Branch and tid are declared here, but their accessors appear further down, after
     * description.
     */
    @Expose
    @SerializedName("branch")
    private String branch;

    @Expose
    @SerializedName("tid")
    private String tid;

    public String getTrnum() {
        return trnum;
    }

    public void setTrnum(String trnum) {
        this.trnum = trnum;
    }

    @Expose
    @SerializedName("trnum")
    private String trnum;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("farm")
    private String farm;

    @Expose
    @SerializedName("empname")
    private String empname;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    /**
     * The authorization flag is stored as raw text, so any test on it depends on the exact string
     * the JSON carries.
     */
    @Expose
    @SerializedName("auth_flag")
    private String auth_flag;

    @Expose
    @SerializedName("description")
    private String description;

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * Declared between the branch and tid accessors. It maps to the JSON key dcno.
     */
    @Expose
    @SerializedName("dcno")
    private String dcno;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAuth_flag() {
        return auth_flag;
    }

    public void setAuth_flag(String auth_flag) {
        this.auth_flag = auth_flag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDcno() {
        return dcno;
    }

    public void setDcno(String dcno) {
        this.dcno = dcno;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Expose
    @SerializedName("code")
    private String code;


    public String getFlock() {
        return flock;
    }

    public void setFlock(String flock) {
        this.flock = flock;
    }

    @Expose
    @SerializedName("flock")
    private String flock;


    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    /**
     * Mapped to its own key, narration, separate from description. The two can hold different
     * text.
     */
    @Expose
    @SerializedName("narration")
    private String narration;

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }
}

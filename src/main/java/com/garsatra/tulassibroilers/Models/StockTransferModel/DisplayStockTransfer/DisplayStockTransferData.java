/*
 * Holds one stock transfer record as seven String fields that Gson fills from the JSON keys named
 * in @SerializedName, with a getter and setter for each field. Nothing is converted or checked on
 * the way in or out.
 */
package com.garsatra.tulassibroilers.Models.StockTransferModel.DisplayStockTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayStockTransferData implements Serializable {

    /**
     * Every value, id and quantity included, stays a String, so a caller that needs a number must
     * parse it and must allow for null, because Gson leaves a field null when its key is absent.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("fromfarm")
    @Expose
    private String fromfarm;
    @SerializedName("tofarm")
    @Expose
    private String tofarm;
    @SerializedName("feedtype")
    @Expose
    private String feedtype;
    @SerializedName("quantity")
    @Expose
    private String quantity;


    @SerializedName("gcdone")
    @Expose
    private String gcdone;

    public String getGcdone() {
        return gcdone;
    }

    public void setGcdone(String gcdone) {
        this.gcdone = gcdone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFromfarm() {
        return fromfarm;
    }

    public void setFromfarm(String fromfarm) {
        this.fromfarm = fromfarm;
    }

    public String getTofarm() {
        return tofarm;
    }

    public void setTofarm(String tofarm) {
        this.tofarm = tofarm;
    }

    public String getFeedtype() {
        return feedtype;
    }

    public void setFeedtype(String feedtype) {
        this.feedtype = feedtype;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}

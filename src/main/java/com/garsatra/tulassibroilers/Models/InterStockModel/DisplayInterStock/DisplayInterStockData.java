/*
 * Describes one row of seven text fields that Gson fills by key name, pairing a fromfarm and a
 * tofarm entry with a quantity and an id. Getters return values exactly as parsed, with null for
 * any absent key, and setters store whatever they receive.
 */
package com.garsatra.tulassibroilers.Models.InterStockModel.DisplayInterStock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayInterStockData implements Serializable {
    /**
     * The id arrives as text: a JSON number such as 7 is stored as "7", so comparing it with an
     * int needs parsing first.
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
    /**
     * Kept as a raw String, and this class performs no conversion on it.
     */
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

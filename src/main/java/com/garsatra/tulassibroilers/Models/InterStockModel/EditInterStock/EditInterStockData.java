/*
 * Holds one row of a JSON reply. Gson fills nine string fields from their @SerializedName keys,
 * and callers read them only through the getters, since the class has no setters.
 */
package com.garsatra.tulassibroilers.Models.InterStockModel.EditInterStock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EditInterStockData implements Serializable {

    /**
     * Every value, including quantity, is held as a String. A caller needing a number must parse
     * it, for example Double.parseDouble("12.5") gives 12.5, and must handle null when a key is
     * absent from the row.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("dcno")
    @Expose
    private String dcno;
    @SerializedName("feedtype")
    @Expose
    private String feedtype;
    @SerializedName("fromfarm")
    @Expose
    private String fromfarm;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("tofarm")
    @Expose
    private String tofarm;
    @SerializedName("vehicleno")
    @Expose
    private String vehicleno;

    public String getDate() {
        return date;
    }

    public String getDcno() {
        return dcno;
    }

    public String getFeedtype() {
        return feedtype;
    }

    public String getFromfarm() {
        return fromfarm;
    }

    public String getId() {
        return id;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTofarm() {
        return tofarm;
    }

    public String getVehicleno() {
        return vehicleno;
    }

}

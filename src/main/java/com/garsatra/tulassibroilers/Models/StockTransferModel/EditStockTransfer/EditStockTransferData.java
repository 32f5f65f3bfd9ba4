/*
 * One stock-transfer record as returned for editing. Gson fills every field from its JSON key by
 * reflection, and the class offers getters only, so from Java it is read-only. Every value, price,
 * quantity and tcost included, arrives as a String, and any key missing from the JSON leaves its
 * field null.
 */
package com.garsatra.tulassibroilers.Models.StockTransferModel.EditStockTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EditStockTransferData implements Serializable {

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("dcno")
    @Expose
    private String dcno;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("driver")
    @Expose
    private String driver;
    /**
     * The keys "from" and "to" map to fields of the same names. Their getters return the raw text
     * with no lookup.
     */
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The caller must parse price, quantity and tcost before doing arithmetic. For example,
     * "12.50" needs Double.parseDouble, which throws on null or an empty string.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("tcost")
    @Expose
    private String tcost;
    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("vehicleno")
    @Expose
    private String vehicleno;

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getDcno() {
        return dcno;
    }

    public String getDescription() {
        return description;
    }

    public String getDriver() {
        return driver;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTcost() {
        return tcost;
    }

    public String getTo() {
        return to;
    }

    public String getVehicleno() {
        return vehicleno;
    }

}

/*
 * One price entry as Gson reads it: six strings for category, code, description, the from and to
 * dates, and the price, each returned unchanged by its getter.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.PriceMaster;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceMasterSuccessData implements Serializable {

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    /**
     * The price and both dates stay strings, so the caller must parse them and handle bad input. A
     * missing key yields null.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("todate")
    @Expose
    private String todate;

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getFromdate() {
        return fromdate;
    }

    public String getPrice() {
        return price;
    }

    public String getTodate() {
        return todate;
    }

}

/*
 * Holds one row of the category-code reply, read from the keys cat, code, desc, price and units
 * and reachable only through getters.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategoryCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StockTransferCategoryCodeSuccessData implements Serializable {

    @SerializedName("cat")
    @Expose
    private String cat;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * Price is kept as text; Gson reads a JSON number such as 45.5 into the string "45.5", so
     * callers must parse it before any arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("units")
    @Expose
    private String units;

    public String getCat() {
        return cat;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public String getUnits() {
        return units;
    }

}

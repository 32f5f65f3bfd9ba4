/*
 * Holds one price entry from the reply's data list, kept as the string Gson reads from the "price"
 * key.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferPrice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StockTransferPriceSuccessData implements Serializable {

    @SerializedName("price")
    @Expose
    private String price;

    public String getPrice() {
        return price;
    }

}

/*
 * One category entry holding the single "type" string, which Gson sets and the getter returns; it
 * is null when the key is absent.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StockTransferCategorySuccessData implements Serializable {

    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

}

/*
 * Models one row of the available medicine and vaccine stock response, with the same five keys as
 * the feed-stock row. Gson copies each JSON value into the field whose @SerializedName matches.
 * The accessors then expose those values unchanged and do no checking.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.AvailableMedVacStockAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailableMedVacStockAPISuccessData implements Serializable {

    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("farmcode")
    @Expose
    private String farmcode;
    @SerializedName("itemcode")
    @Expose
    private String itemcode;
    @SerializedName("itemdescription")
    @Expose
    private String itemdescription;
    /**
     * The stock figure is kept as a raw string. For example, "25" stays "25" until someone parses
     * it, and a payload without a stock key leaves null here.
     */
    @SerializedName("stock")
    @Expose
    private String stock;

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public String getFarmcode() {
        return farmcode;
    }

    public void setFarmcode(String farmcode) {
        this.farmcode = farmcode;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getItemdescription() {
        return itemdescription;
    }

    public void setItemdescription(String itemdescription) {
        this.itemdescription = itemdescription;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

}

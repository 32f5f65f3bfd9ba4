/*
 * Holds one row of the available-feed-stock response, filled by Gson from the JSON keys named in
 * each @SerializedName. After parsing, the getters and setters read or replace the five String
 * fields. Because every field is a String, the Serializable object can be passed whole through
 * Java serialization.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.AvailableFeedStockAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailableFeedStockAPISuccessData implements Serializable {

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
     * Stock arrives as text, not a number, so a caller doing arithmetic must parse it itself. If
     * the key is missing from the JSON, the field stays null.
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

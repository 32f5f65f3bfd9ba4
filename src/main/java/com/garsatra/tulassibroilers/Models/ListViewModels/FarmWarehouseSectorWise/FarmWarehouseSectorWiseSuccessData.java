/*
 * Holds a single warehouse name from the sector-wise warehouse list. Gson fills the field by its
 * JSON key directly, so the differently capitalized setter is never involved when a response is
 * parsed.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouseSectorWise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FarmWarehouseSectorWiseSuccessData implements Serializable {
    @SerializedName("farmwarehouse")
    @Expose
    private String farmwarehouse;

    public String getFarmwarehouse() {
        return farmwarehouse;
    }

    public void setFarmWarehouse(String farmwarehouse) {
        this.farmwarehouse = farmwarehouse;
    }

}

/*
 * Wraps one warehouse name from a JSON list. Gson writes the farmwarehouse value straight into the
 * field, so the setter, whose name capitalizes W unlike the getter, plays no part in parsing.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FarmWarehouseSuccessData implements Serializable {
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

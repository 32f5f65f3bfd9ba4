/*
 * Wraps one value under the JSON key "disease"; callers set it through setDisease, and Gson reads
 * the private field by reflection when serializing.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MortReasons implements Serializable {

    @SerializedName("disease")
    @Expose
    private String disease;

    public void setDisease(String disease) {
        this.disease = disease;
    }

}

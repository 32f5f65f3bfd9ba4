/*
 * Maps a reply parsed by Gson with status, message and a data array whose elements become
 * WeighingPermissionSuccessData objects. No setters exist, so only deserialization fills it.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.Weighing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeigingPermissionSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key data lands in this differently named field. If the reply lacks the key or sends
     * null, the field stays null, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<WeighingPermissionSuccessData> weighingPermissionSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<WeighingPermissionSuccessData> getWeighingPermissionSuccessData() {
        return weighingPermissionSuccessData;
    }

}

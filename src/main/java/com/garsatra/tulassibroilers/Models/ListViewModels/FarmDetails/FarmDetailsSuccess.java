/*
 * Deserialized response holding status, message and a list of FarmDetailsSuccessData entries under
 * "data", offered through read-only getters.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FarmDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FarmDetailsSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Remains null whenever the JSON carries no "data" array, so callers should test for null
     * before use.
     */
    @SerializedName("data")
    @Expose
    private List<FarmDetailsSuccessData> farmDetailsSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FarmDetailsSuccessData> getFarmDetailsSuccessData() {
        return farmDetailsSuccessData;
    }

}

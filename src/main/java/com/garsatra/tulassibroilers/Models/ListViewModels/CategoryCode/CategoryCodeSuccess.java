/*
 * Gson target for a reply with "status", "message" and a "data" array of CategoryCodeSuccessData
 * items, each readable through the getters below.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryCodeSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left null if "data" is absent or null in the JSON, so check it before use.
     */
    @SerializedName("data")
    @Expose
    private List<CategoryCodeSuccessData> categoryCodeSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CategoryCodeSuccessData> getCategoryCodeSuccessData() {
        return categoryCodeSuccessData;
    }

}

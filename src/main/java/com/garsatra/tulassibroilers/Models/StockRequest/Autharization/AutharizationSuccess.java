/*
 * Receives the stock request authorization reply: Gson fills status, message and the "data" array
 * by reflection, and callers read them through the getters.
 */
package com.garsatra.tulassibroilers.Models.StockRequest.Autharization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AutharizationSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<AutharizationSuccessData> autharizationSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list Gson built, not a copy; it is null when "data" is absent or null, and empty
     * when the reply has [].
     */
    public List<AutharizationSuccessData> getAutharizationSuccessData() {
        return autharizationSuccessData;
    }

}

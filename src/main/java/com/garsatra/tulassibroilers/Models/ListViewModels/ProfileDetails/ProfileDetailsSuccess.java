/*
 * Receives a parsed response: Gson sets status and message and builds the list of
 * ProfileDetailsSuccessData from the "data" array.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProfileDetailsSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list is null, not empty, when "data" is absent. The getter returns this same list
     * without copying it.
     */
    @SerializedName("data")
    @Expose
    private List<ProfileDetailsSuccessData> profileDetailsSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProfileDetailsSuccessData> getProfileDetailsSuccessData() {
        return profileDetailsSuccessData;
    }

}

/*
 * One entry of the place list: Gson sets its "place" string, which the getter returns and which is
 * null if the key is missing.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.PlaceList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaceSuccessData implements Serializable {

    @SerializedName("place")
    @Expose
    private String place;

    public String getPlace() {
        return place;
    }

}

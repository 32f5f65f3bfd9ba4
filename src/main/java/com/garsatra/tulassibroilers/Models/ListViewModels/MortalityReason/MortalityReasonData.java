/*
 * One entry of the mortality reason list, holding the single "disease" string that Gson sets and
 * the getter returns; it is null if the key is absent.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MortalityReasonData implements Serializable {

    @SerializedName("disease")
    @Expose
    private String disease;

    public String getDisease() {
        return disease;
    }

}

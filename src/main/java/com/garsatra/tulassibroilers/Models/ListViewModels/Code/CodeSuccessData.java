/*
 * One "data" element holding code, desc and units strings, populated only by Gson and read back
 * through getters.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.Code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CodeSuccessData implements Serializable {

    /**
     * Any key absent from the JSON object leaves the matching field null.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("units")
    @Expose
    private String units;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getUnits() {
        return units;
    }

}

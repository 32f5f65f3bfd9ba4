/*
 * One decoded row of four strings (cat, code, desc and units), each returned unchanged by its
 * getter.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has no setters, so values come only from Gson, which writes the private fields by reflection. A
 * key missing from the JSON leaves its field null.
 */
public class CategoryCodeSuccessData implements Serializable {

    @SerializedName("cat")
    @Expose
    private String cat;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("units")
    @Expose
    private String units;

    public String getCat() {
        return cat;
    }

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

/*
 * Holds the full details of one medicine or vaccine entry returned for editing. Gson reads ten
 * string keys, from branch to unit, and only getters expose them. Several keys differ from those
 * in the save payload, so values copied across must be matched field by field.
 */
package com.garsatra.tulassibroilers.Models.MedicineandVaccine.EditMedicineVaccine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EditMedicineVaccineSuccessData implements Serializable {

    @SerializedName("branch")
    @Expose
    private String branch;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The key here is "description", matching the save payload but not the "desc" key used by the
     * check payload.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("farm")
    @Expose
    private String farm;
    @SerializedName("flock")
    @Expose
    private String flock;
    @SerializedName("narration")
    @Expose
    private String narration;
    /**
     * The quantity arrives as a string; Gson turns a JSON number such as 10 into "10", so parse it
     * before doing arithmetic.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * The reply key is "unit" while the save payload writes "units", so getUnit's value must go to
     * setUnits when resubmitting.
     */
    @SerializedName("unit")
    @Expose
    private String unit;

    public String getBranch() {
        return branch;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getFarm() {
        return farm;
    }

    public String getFlock() {
        return flock;
    }

    public String getNarration() {
        return narration;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }

}

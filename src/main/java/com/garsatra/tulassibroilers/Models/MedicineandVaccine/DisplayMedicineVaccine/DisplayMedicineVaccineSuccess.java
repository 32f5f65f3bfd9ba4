/*
 * Gson fills this class from a reply listing medicine and vaccine entries, with status, message
 * and rows under "data" returned by getters.
 */
package com.garsatra.tulassibroilers.Models.MedicineandVaccine.DisplayMedicineVaccine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DisplayMedicineVaccineSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when data is absent, so a reply with no entries may give null instead of an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<DisplayMedicineVaccineSuccessData> displayMedicineVaccineSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DisplayMedicineVaccineSuccessData> getDisplayMedicineVaccineSuccessData() {
        return displayMedicineVaccineSuccessData;
    }

}

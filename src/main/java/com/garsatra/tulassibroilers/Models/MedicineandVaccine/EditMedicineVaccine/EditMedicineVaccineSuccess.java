/*
 * Gson fills this class from the reply to an edit lookup, with status, message and a list of entry
 * details under "data" read through getters.
 */
package com.garsatra.tulassibroilers.Models.MedicineandVaccine.EditMedicineVaccine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EditMedicineVaccineSuccess implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data key, so check it before reading the first entry.
     */
    @SerializedName("data")
    @Expose
    private List<EditMedicineVaccineSuccessData> editMedicineVaccineSuccessData = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<EditMedicineVaccineSuccessData> getEditMedicineVaccineSuccessData() {
        return editMedicineVaccineSuccessData;
    }

}

/*
 * Gson fills this class from the reply to saving a medicine or vaccine entry, holding a message
 * and a status string read through getters.
 */
package com.garsatra.tulassibroilers.Models.MedicineandVaccine.SaveMedicineVaccine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveMedicineVaccineSuccess implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

}

/*
 * Holds one supervisor entry, a single string read from the "supervisor" key of each data row.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.Supervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupervisorSuccessData implements Serializable {

    @SerializedName("supervisor")
    @Expose
    private String supervisor;

    public String getSupervisor() {
        return supervisor;
    }

}

/*
 * One list entry whose only value, the "supervisor" string, Gson sets and the getter returns; it
 * is null when the key is absent.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiftingSupervisorSuccessData implements Serializable {

    @SerializedName("supervisor")
    @Expose
    private String supervisor;

    public String getSupervisor() {
        return supervisor;
    }

}

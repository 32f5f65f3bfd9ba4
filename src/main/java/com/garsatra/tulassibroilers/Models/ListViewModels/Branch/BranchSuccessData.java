/*
 * One entry of the "data" array, holding the single "branch" string that getBranch returns
 * unchanged.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.Branch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BranchSuccessData implements Serializable {

    @SerializedName("branch")
    @Expose
    private String branch;

    public String getBranch() {
        return branch;
    }

}

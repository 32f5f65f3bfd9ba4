/*
 * Holds one not-visited entry from a JSON reply: flock, branch, farm and farm code, each read by
 * Gson into a String from a key with the notvisited_ prefix. Fields that the reply leaves out stay
 * null.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.NotVisitSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NVisitedSuccessData implements Serializable
{

    @SerializedName("notvisited_flock")
    @Expose
    private String notvisited_flock;

    @SerializedName("notvisited_branch")
    @Expose
    private String notvisited_branch;

    @SerializedName("notvisited_farm")
    @Expose
    private String notvisited_farm;
    /**
     * Kept separate from notvisited_farm; the two come from different keys, and nothing here links
     * or checks one against the other.
     */
    @SerializedName("notvisited_farmcode")
    @Expose
    private String notvisited_farmcode;

    public String getNotvisited_flock() {
        return notvisited_flock;
    }

    public void setNotvisited_flock(String notvisited_flock) {
        this.notvisited_flock = notvisited_flock;
    }

    public String getNotvisited_branch() {
        return notvisited_branch;
    }

    public void setNotvisited_branch(String notvisited_branch) {
        this.notvisited_branch = notvisited_branch;
    }

    public String getNotvisited_farm() {
        return notvisited_farm;
    }

    public void setNotvisited_farm(String notvisited_farm) {
        this.notvisited_farm = notvisited_farm;
    }

    public String getNotvisited_farmcode() {
        return notvisited_farmcode;
    }

    public void setNotvisited_farmcode(String notvisited_farmcode) {
        this.notvisited_farmcode = notvisited_farmcode;
    }

}

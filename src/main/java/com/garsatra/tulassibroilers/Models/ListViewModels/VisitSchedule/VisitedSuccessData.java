/*
 * Holds one visited entry from a JSON reply: branch, farm and flock, each read by Gson into a
 * String from a key with the visited_ prefix; missing keys leave the field null.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.VisitSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitedSuccessData implements Serializable
{

    @SerializedName("visited_branch")
    @Expose
    private String visited_branch;
    @SerializedName("visited_farm")
    @Expose
    private String visited_farm;

    /**
     * Unlike NVisitedSuccessData, this class has no farm code field, so Gson ignores a
     * visited_farmcode key in a reply.
     */
    @SerializedName("visited_flock")
    @Expose
    private String visited_flock;

    public String getVisited_branch() {
        return visited_branch;
    }

    public void setVisited_branch(String visited_branch) {
        this.visited_branch = visited_branch;
    }

    public String getVisited_farm() {
        return visited_farm;
    }

    public void setVisited_farm(String visited_farm) {
        this.visited_farm = visited_farm;
    }

    public String getVisited_flock() {
        return visited_flock;
    }

    public void setVisited_flock(String visited_flock) {
        this.visited_flock = visited_flock;
    }

}

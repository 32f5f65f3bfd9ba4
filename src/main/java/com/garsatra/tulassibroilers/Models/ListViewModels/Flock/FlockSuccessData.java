/*
 * Carries one flock value, which Gson reads as text from the key flock; a reply without that key
 * leaves it null, and callers must allow for that.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.Flock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlockSuccessData implements Serializable
{

    @SerializedName("flock")
    @Expose
    private String flock;

    public String getFlock() {
        return flock;
    }

    public void setFlock(String flock) {
        this.flock = flock;
    }

}

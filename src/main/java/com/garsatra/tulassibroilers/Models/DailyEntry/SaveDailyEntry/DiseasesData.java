/*
 * A single-key wrapper that Gson turns into {"disease": value}. Unlike the request classes, it has
 * a getter too, so code can read entries back.
 */
package com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiseasesData implements Serializable {

    @SerializedName("disease")
    @Expose
    private String disease;

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

}

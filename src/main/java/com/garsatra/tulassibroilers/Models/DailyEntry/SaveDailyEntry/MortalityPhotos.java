/*
 * Wraps one image as text under the JSON key base64image. The update model sends a list of these
 * under mort_photo, one wrapper per photo.
 */
package com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MortalityPhotos implements Serializable {

    @SerializedName("base64image")
    @Expose
    private String base64image;

    public String getBase64image() {
        return base64image;
    }

    public void setBase64image(String base64image) {
        this.base64image = base64image;
    }
}

/*
 * Wraps one base64 image string under the JSON key base64image; the text is stored without
 * decoding, validation or size limits.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MortPhotos implements Serializable {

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

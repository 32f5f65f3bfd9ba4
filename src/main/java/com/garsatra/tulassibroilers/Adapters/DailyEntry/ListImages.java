package com.garsatra.tulassibroilers.Adapters.DailyEntry;

/**
 * Holds one stored image name, which the adapters append to the image URL.
 */
public class ListImages {
    public String base64Images;

    public String getBase64Images() {
        return base64Images;
    }

    public void setBase64Images(String base64Images) {
        this.base64Images = base64Images;
    }
}

/*
 * Carries one image file name, which both daily-entry image adapters append to their folder path.
 */
package com.garsatra.tulassibroilers.Adapters.DailyEntry;

public class ListImages {
    public String imageName;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}

/*
 * Takes an int position and an imagePath String; returns nothing.
 */
package com.garsatra.tulassibroilers.Interfaces;

public interface ViewOfflineFullImageViewInterface {
    void viewFullImageOffline(int position, String imagePath);
}

/*
 * Takes an int position and an imagePath String; returns nothing.
 */
package com.garsatra.tulassibroilers.Interfaces;

public interface ViewEditOfflineFullImageViewInterface {
    void viewEditFullImageOffline(int position, String imagePath);
}

/*
 * Takes one devicename String through a single method; returns nothing.
 */
package com.garsatra.tulassibroilers.Interface;

public interface SaveDevice {
    void savedevice(String devicename);
}

/*
 * Takes one String argument, pclo, through a single method; returns nothing.
 */
package com.garsatra.tulassibroilers.Interface;

public interface Delete {
    void deleteparm(String pclo);
}

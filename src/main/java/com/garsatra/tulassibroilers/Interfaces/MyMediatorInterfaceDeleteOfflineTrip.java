package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int position and a tripId String; returns nothing.
 */
public interface MyMediatorInterfaceDeleteOfflineTrip {
    void deleteTripOffline(int position,String tripId);
}

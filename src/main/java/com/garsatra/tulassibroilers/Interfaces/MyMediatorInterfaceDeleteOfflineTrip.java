package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int id and a db String; returns nothing.
 */
public interface MyMediatorInterfaceDeleteOfflineTrip {
    void deleteTripOffline(int id,String db);
}

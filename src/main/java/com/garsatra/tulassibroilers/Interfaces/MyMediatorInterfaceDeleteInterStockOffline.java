package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int id and a db String; returns nothing.
 */
public interface MyMediatorInterfaceDeleteInterStockOffline {
    void deleteInterStockOffline(int id,String db);
}

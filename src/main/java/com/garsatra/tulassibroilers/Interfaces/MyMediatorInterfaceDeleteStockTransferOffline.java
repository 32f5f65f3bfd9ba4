package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int id and a username String; returns nothing.
 */
public interface MyMediatorInterfaceDeleteStockTransferOffline {
    void deleteStockTransferOffline(int id,String username);
}

package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int position and an interStockId String; returns nothing.
 */
public interface MyMediatorInterfaceDeleteInterStockOffline {
    void deleteInterStockOffline(int position,String interStockId);
}

package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int position and a stockTransferId String; returns nothing.
 */
public interface MyMediatorInterfaceDeleteStockTransferOffline {
    void deleteStockTransferOffline(int position,String stockTransferId);
}

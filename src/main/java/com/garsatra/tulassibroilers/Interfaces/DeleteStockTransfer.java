package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int position and an id String; returns nothing.
 */
public interface DeleteStockTransfer {
    void deleteStockTransfer(int position,String id);
}

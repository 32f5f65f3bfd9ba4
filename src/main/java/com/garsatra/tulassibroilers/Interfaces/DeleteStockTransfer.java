package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int localid and a db String; returns nothing.
 */
public interface DeleteStockTransfer {
    void deleteStockTransfer(int localid,String db);
}

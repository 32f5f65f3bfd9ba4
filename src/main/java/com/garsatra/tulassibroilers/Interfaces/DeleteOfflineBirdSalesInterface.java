package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int position and a birdSaleId String; returns nothing.
 */
public interface DeleteOfflineBirdSalesInterface {

    void deleteOfflineBirdSales(int position,String birdSaleId);
}

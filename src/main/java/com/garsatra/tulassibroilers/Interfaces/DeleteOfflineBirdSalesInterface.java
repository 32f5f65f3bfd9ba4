package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int and an apiName String; returns nothing.
 */
public interface DeleteOfflineBirdSalesInterface {

    void deleteOfflineBirdSales(int position,String apiName);
}

package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int and an apiName String; returns nothing.
 */
public interface DeleteOfflineMedicineVaccineInterface {

    void deleteOfflineMedicineVaccine(int position,String apiName);
}

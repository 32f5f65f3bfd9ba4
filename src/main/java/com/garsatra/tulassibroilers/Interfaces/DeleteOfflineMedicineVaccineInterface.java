package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int position and a medicineVaccineId String; returns nothing.
 */
public interface DeleteOfflineMedicineVaccineInterface {

    void deleteOfflineMedicineVaccine(int position,String medicineVaccineId);
}

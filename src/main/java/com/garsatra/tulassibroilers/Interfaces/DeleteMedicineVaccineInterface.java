package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int position and a medicineVaccineId String; returns nothing.
 */
public interface DeleteMedicineVaccineInterface {
    void deleteMedicineVaccine(int position, String medicineVaccineId);
}

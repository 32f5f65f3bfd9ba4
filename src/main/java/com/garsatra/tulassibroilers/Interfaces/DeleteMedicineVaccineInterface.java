package com.garsatra.tulassibroilers.Interfaces;

/**
 * Takes an int id and a type String; returns nothing.
 */
public interface DeleteMedicineVaccineInterface {
    void deleteMedicineVaccine(int id, String type);
}

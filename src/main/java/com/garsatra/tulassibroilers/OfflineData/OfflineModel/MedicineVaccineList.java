/*
 * Holds one medicine or vaccine entry as fourteen public String fields with a getter and setter
 * for each and no validation. Fields can be set directly or through the setters with the same
 * effect, and each starts null.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class MedicineVaccineList {
    /**
     * medicineVaccineId is the only identifier field in this class; there is no separate id field.
     * Date and submit date are independent strings, so nothing enforces an order between them.
     * Quantity, lat and lng are text and must be parsed by callers.
     */
    public String medicineVaccineId,medicineVaccineDate,medicineVaccineSubmitDate,medicineVaccineBranch,medicineVaccineFarmer,
    medicineVaccineFlock,medicineVaccineCategory,medicineVaccineCode,medicineVaccineDescription,medicineVaccineUnits,
            medicineVaccineQuantity,medicineVaccineRemarks,medicineVaccineLat,medicineVaccineLng;

    /**
     * Returns latitude as stored text; null means it was never assigned.
     */
    public String getMedicineVaccineLat() {
        return medicineVaccineLat;
    }

    public void setMedicineVaccineLat(String medicineVaccineLat) {
        this.medicineVaccineLat = medicineVaccineLat;
    }

    public String getMedicineVaccineLng() {
        return medicineVaccineLng;
    }

    /**
     * Stores longitude as given, with no check that it is numeric or in range.
     */
    public void setMedicineVaccineLng(String medicineVaccineLng) {
        this.medicineVaccineLng = medicineVaccineLng;
    }

    public String getMedicineVaccineId() {
        return medicineVaccineId;
    }

    public void setMedicineVaccineId(String medicineVaccineId) {
        this.medicineVaccineId = medicineVaccineId;
    }

    public String getMedicineVaccineDate() {
        return medicineVaccineDate;
    }

    /**
     * Stores the date text without parsing, so any format the caller passes is kept.
     */
    public void setMedicineVaccineDate(String medicineVaccineDate) {
        this.medicineVaccineDate = medicineVaccineDate;
    }

    public String getMedicineVaccineSubmitDate() {
        return medicineVaccineSubmitDate;
    }

    public void setMedicineVaccineSubmitDate(String medicineVaccineSubmitDate) {
        this.medicineVaccineSubmitDate = medicineVaccineSubmitDate;
    }

    public String getMedicineVaccineBranch() {
        return medicineVaccineBranch;
    }

    public void setMedicineVaccineBranch(String medicineVaccineBranch) {
        this.medicineVaccineBranch = medicineVaccineBranch;
    }

    public String getMedicineVaccineFarmer() {
        return medicineVaccineFarmer;
    }

    public void setMedicineVaccineFarmer(String medicineVaccineFarmer) {
        this.medicineVaccineFarmer = medicineVaccineFarmer;
    }

    public String getMedicineVaccineFlock() {
        return medicineVaccineFlock;
    }

    public void setMedicineVaccineFlock(String medicineVaccineFlock) {
        this.medicineVaccineFlock = medicineVaccineFlock;
    }

    public String getMedicineVaccineCategory() {
        return medicineVaccineCategory;
    }

    public void setMedicineVaccineCategory(String medicineVaccineCategory) {
        this.medicineVaccineCategory = medicineVaccineCategory;
    }

    public String getMedicineVaccineCode() {
        return medicineVaccineCode;
    }

    /**
     * The code is stored exactly as passed; no lookup ties it to the category or description
     * fields.
     */
    public void setMedicineVaccineCode(String medicineVaccineCode) {
        this.medicineVaccineCode = medicineVaccineCode;
    }

    public String getMedicineVaccineDescription() {
        return medicineVaccineDescription;
    }

    public void setMedicineVaccineDescription(String medicineVaccineDescription) {
        this.medicineVaccineDescription = medicineVaccineDescription;
    }

    public String getMedicineVaccineUnits() {
        return medicineVaccineUnits;
    }

    /**
     * Units and quantity are separate strings; setting one does not change or check the other.
     */
    public void setMedicineVaccineUnits(String medicineVaccineUnits) {
        this.medicineVaccineUnits = medicineVaccineUnits;
    }

    public String getMedicineVaccineQuantity() {
        return medicineVaccineQuantity;
    }

    /**
     * Keeps quantity as text: "10" stays a String, and an empty or non-numeric value is accepted.
     */
    public void setMedicineVaccineQuantity(String medicineVaccineQuantity) {
        this.medicineVaccineQuantity = medicineVaccineQuantity;
    }

    public String getMedicineVaccineRemarks() {
        return medicineVaccineRemarks;
    }

    /**
     * Free text, stored unchanged; null and empty are both accepted.
     */
    public void setMedicineVaccineRemarks(String medicineVaccineRemarks) {
        this.medicineVaccineRemarks = medicineVaccineRemarks;
    }
}

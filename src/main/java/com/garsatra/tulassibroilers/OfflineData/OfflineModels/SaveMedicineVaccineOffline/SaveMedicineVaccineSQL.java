/*
 * Holds the SaveMedicineVaccine table name, its column names and the fields of one row. It uses
 * the same layout as SaveInterStockSQL: an int key plus text values.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline;

public class SaveMedicineVaccineSQL {

    public static  final String TABLE = "SaveMedicineVaccine", KEY_Medicine_Vaccine_ID = "medicineVaccineId",
             KEY_Medicine_Vaccine_Flock = "medicineVaccineFlock", KEY_Medicine_Vaccine_Farmer = "medicineVaccineFarmer",
            KEY_Medicine_Vaccine_Branch = "medicineVaccineBranch", KEY_Medicine_Vaccine_Date = "medicineVaccineDate",
            KEY_Medicine_Vaccine_Category = "medicineVaccineCategory", KEY_Medicine_Vaccine_Code = "medicineVaccineCode",
            KEY_Medicine_Vaccine_Description = "medicineVaccineDescription", KEY_Medicine_Vaccine_Units = "medicineVaccineUnits",
            KEY_Medicine_Vaccine_Quantity = "medicineVaccineQuantity", KEY_Medicine_Vaccine_Submit_Date = "medicineVaccineSubmitDate",
            KEY_Medicine_Vaccine_Remarks = "medicineVaccineRemarks", KEY_Medicine_Vaccine_Lat = "medicineVaccineLat"
            , KEY_Medicine_Vaccine_Lng = "medicineVaccineLng";

    /**
     * Row key for the medicineVaccineId column; a new instance holds 0 until it is set.
     */
    public int medicineVaccineId;
    /**
     * Quantity, dates and coordinates are held as text, like the other value fields.
     */
    public String medicineVaccineFlock, medicineVaccineFarmer, medicineVaccineBranch, medicineVaccineDate,
       medicineVaccineCategory, medicineVaccineCode, medicineVaccineDescription, medicineVaccineUnits,
            medicineVaccineQuantity, medicineVaccineSubmitDate, medicineVaccineRemarks, medicineVaccineLat, medicineVaccineLng;
}

package com.garsatra.tulassibroilers.Models.MedicineandVaccine.SaveMedicineVaccine;

import java.io.Serializable;

public class SaveMedicineVaccineValue implements Serializable {
}

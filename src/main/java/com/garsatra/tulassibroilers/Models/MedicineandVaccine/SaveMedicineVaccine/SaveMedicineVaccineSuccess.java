package com.garsatra.tulassibroilers.Models.MedicineandVaccine.SaveMedicineVaccine;

import java.io.Serializable;

public class SaveMedicineVaccineSuccess implements Serializable {
}

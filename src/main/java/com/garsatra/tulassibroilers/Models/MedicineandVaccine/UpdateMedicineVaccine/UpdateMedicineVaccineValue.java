package com.garsatra.tulassibroilers.Models.MedicineandVaccine.UpdateMedicineVaccine;

import java.io.Serializable;

public class UpdateMedicineVaccineValue implements Serializable {
}

package com.garsatra.tulassibroilers.Models.MedicineandVaccine.UpdateMedicineVaccine;

import java.io.Serializable;

public class UpdateMedicineVaccineSuccess implements Serializable {
}

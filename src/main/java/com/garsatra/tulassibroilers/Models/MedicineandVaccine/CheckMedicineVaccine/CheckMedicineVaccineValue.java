package com.garsatra.tulassibroilers.Models.MedicineandVaccine.CheckMedicineVaccine;

import java.io.Serializable;

public class CheckMedicineVaccineValue implements Serializable {
}

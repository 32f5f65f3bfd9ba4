package com.garsatra.tulassibroilers.Models.MedicineandVaccine.CheckMedicineVaccine;

import java.io.Serializable;

public class CheckMedicineVaccineSuccess implements Serializable {
}

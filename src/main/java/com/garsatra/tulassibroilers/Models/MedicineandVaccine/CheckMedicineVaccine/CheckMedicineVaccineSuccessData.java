/*
 * Holds no fields, so Gson mapping into it keeps no JSON values.
 */
package com.garsatra.tulassibroilers.Models.MedicineandVaccine.CheckMedicineVaccine;

import java.io.Serializable;

public class CheckMedicineVaccineSuccessData implements Serializable {
}

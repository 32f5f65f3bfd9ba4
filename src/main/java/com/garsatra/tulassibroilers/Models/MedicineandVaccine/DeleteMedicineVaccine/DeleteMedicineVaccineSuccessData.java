/*
 * Holds no fields, so Gson mapping into it keeps no JSON values.
 */
package com.garsatra.tulassibroilers.Models.MedicineandVaccine.DeleteMedicineVaccine;

import java.io.Serializable;

public class DeleteMedicineVaccineSuccessData implements Serializable {
}

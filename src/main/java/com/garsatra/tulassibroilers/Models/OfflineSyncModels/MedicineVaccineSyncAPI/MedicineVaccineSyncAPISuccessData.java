/*
 * Empty Serializable type with no fields, so Gson maps no JSON keys into it.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.MedicineVaccineSyncAPI;

import java.io.Serializable;

public class MedicineVaccineSyncAPISuccessData implements Serializable {
}

/*
 * Empty Serializable type with no fields, so Gson maps no JSON keys into it.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.TripSyncAPI;

import java.io.Serializable;

public class OfflineTripSyncAPISuccessData implements Serializable {
}

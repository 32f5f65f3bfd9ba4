/*
 * Empty Serializable type with no fields, so Gson maps no JSON keys into it.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.InterStockSyncAPI;

import java.io.Serializable;

public class InterStockSyncAPISuccessData implements Serializable {
}

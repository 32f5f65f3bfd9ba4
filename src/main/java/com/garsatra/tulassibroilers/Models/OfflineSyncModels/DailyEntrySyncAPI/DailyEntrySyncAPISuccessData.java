/*
 * Holds no fields, so Gson mapping into it keeps no JSON values.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI;

import java.io.Serializable;

public class DailyEntrySyncAPISuccessData implements Serializable{

}

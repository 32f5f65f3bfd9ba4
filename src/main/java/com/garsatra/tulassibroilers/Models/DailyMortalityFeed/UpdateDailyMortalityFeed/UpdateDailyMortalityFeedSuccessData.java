/*
 * Empty Serializable type with no fields for Gson to fill.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.UpdateDailyMortalityFeed;

import java.io.Serializable;

public class UpdateDailyMortalityFeedSuccessData implements Serializable {
}

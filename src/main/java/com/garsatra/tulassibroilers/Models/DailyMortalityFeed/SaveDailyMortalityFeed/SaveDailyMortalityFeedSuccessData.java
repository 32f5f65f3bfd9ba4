/*
 * Empty Serializable type; Gson maps no JSON key to any field here.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.SaveDailyMortalityFeed;

import java.io.Serializable;

public class SaveDailyMortalityFeedSuccessData implements Serializable {
}

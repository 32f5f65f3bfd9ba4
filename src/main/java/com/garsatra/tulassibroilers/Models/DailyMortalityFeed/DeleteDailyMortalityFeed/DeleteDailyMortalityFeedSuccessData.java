/*
 * Empty Serializable type with no fields; Gson skips every key of any JSON it is given.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DeleteDailyMortalityFeed;

import java.io.Serializable;

public class DeleteDailyMortalityFeedSuccessData implements Serializable {
}

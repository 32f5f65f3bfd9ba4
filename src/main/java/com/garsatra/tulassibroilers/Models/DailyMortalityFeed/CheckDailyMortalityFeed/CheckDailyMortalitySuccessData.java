/*
 * Empty Serializable type with no fields, so Gson reads no JSON keys into it.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.CheckDailyMortalityFeed;

import java.io.Serializable;

public class CheckDailyMortalitySuccessData implements Serializable {
}

/*
 * An empty Serializable class: Gson reads it while ignoring every incoming key.
 */
package com.garsatra.tulassibroilers.Models.DailyMortalityFeed.CheckDailyMortalityFeed;

import java.io.Serializable;

public class CheckDailyMortalitySuccess implements Serializable {
}

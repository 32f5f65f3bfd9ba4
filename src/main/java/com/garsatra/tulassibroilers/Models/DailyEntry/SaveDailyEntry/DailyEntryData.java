/*
 * Declares an empty Serializable type with no fields for Gson to map.
 */
package com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry;

import java.io.Serializable;

public class DailyEntryData implements Serializable {
}

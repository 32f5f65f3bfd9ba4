/*
 * Has no fields, so a parsed response leaves the instance empty.
 */
package com.garsatra.tulassibroilers.Models.DailyEntry.DeleteDailyEntry;

import java.io.Serializable;

public class DeleteDailyEntryData implements Serializable {

}

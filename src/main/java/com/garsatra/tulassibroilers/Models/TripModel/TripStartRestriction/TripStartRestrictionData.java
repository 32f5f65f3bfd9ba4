/*
 * Serializable type with no fields, so Gson ignores every key mapped onto it.
 */
package com.garsatra.tulassibroilers.Models.TripModel.TripStartRestriction;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class TripStartRestrictionData implements Serializable {
}

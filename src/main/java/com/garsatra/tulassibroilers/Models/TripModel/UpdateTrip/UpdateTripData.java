/*
 * Serializable type with no fields, so Gson ignores every key mapped onto it.
 */
package com.garsatra.tulassibroilers.Models.TripModel.UpdateTrip;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class UpdateTripData implements Serializable {
}

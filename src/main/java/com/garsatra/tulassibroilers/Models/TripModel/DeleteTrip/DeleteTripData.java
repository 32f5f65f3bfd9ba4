/*
 * Declares an empty Serializable type with nothing stored in it.
 */
package com.garsatra.tulassibroilers.Models.TripModel.DeleteTrip;

import java.io.Serializable;

public class DeleteTripData implements Serializable {


}

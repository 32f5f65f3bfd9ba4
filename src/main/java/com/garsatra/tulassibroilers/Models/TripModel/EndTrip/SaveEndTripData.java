/*
 * Declares an empty Serializable type that holds no fields.
 */
package com.garsatra.tulassibroilers.Models.TripModel.EndTrip;

import java.io.Serializable;

public class SaveEndTripData implements Serializable {


}

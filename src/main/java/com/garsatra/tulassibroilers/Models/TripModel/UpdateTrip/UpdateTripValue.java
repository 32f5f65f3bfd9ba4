package com.garsatra.tulassibroilers.Models.TripModel.UpdateTrip;

import java.io.Serializable;

public class UpdateTripValue implements Serializable {
}

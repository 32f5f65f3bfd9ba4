package com.garsatra.tulassibroilers.Models.TripModel.UpdateTrip;

import java.io.Serializable;

public class UpdateTripSuccess implements Serializable {
}

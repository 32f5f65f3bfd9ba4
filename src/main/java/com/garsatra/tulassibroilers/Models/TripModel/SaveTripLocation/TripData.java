/*
 * Describes one location sample of a trip (device id, date, timestamp, coordinates and trip code)
 * for the tripdata list of a location upload. It has only setters; Gson reads the fields directly
 * when serializing.
 */
package com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripData implements Serializable {

    @SerializedName("android_id")
    @Expose
    private String android_id;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Coordinates go out under lati and longi as preformatted strings.
     */
    @SerializedName("lati")
    @Expose
    private String lati;
    @SerializedName("longi")
    @Expose
    private String longi;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("tripcode")
    @Expose
    private String tripcode;

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLati(String lati) {
        this.lati = lati;
    }

    public void setLongi(String longi) {
        this.longi = longi;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTripcode(String tripcode) {
        this.tripcode = tripcode;
    }

}

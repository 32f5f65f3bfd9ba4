/*
 * Holds one trip's record as plain strings: a start side with coordinates, date, kilometre
 * reading, description, images and an imei value, and an end side with the same kinds of values,
 * plus a submit date, a total and fields named for an online code, flag and error message. Every
 * field is public and also has a getter and setter that read or write that same field directly, so
 * both styles of access see the same state. Nothing is converted, checked or derived here, and
 * every field starts as null until something sets it. Any numeric meaning of these strings is left
 * to the code that fills and reads them.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class TripsModel {

    /**
     * These three fields are only stored and returned; no method in this class sets them from any
     * other field.
     */
    public String onlineTripCode;
    public String onlineFlag;
    public String errorMsg;
    /**
     * Latitude and longitude are kept as strings, so no range check or number parsing happens, and
     * a value such as "abc" is stored and returned unchanged.
     */
    public String startTripLat;
    public String startTripLng;
    public String endTripLat;
    public String endTripLng;
    public String submitDate;
    /**
     * The local image fields and the base64 image fields below are independent strings; setting
     * one does not fill, check or clear the other.
     */
    public String startLocalImage;
    public String endLocalImage;
    public String tripId;
    public String tripCode;
    public String startDate;
    public String tripVehNumber;
    /**
     * Kilometre readings are strings, so comparing or subtracting them needs parsing by the
     * caller, and an unparsable value is only found there.
     */
    public String startKm;
    public String startDescription;
    public String base64StartImage;
    public String endKm;
    /**
     * totalKm is stored as given and is never computed from startKm and endKm, so the three can
     * disagree unless the caller keeps them in step: with start "100" and end "150", totalKm stays
     * null until it is set to "50".
     */
    public String totalKm;
    public String endDescription;
    public String base64EndImage;
    public String endImei;
    public String startImei;

    /**
     * Each getter returns the field itself and each setter overwrites it, null included, so a
     * later set fully replaces an earlier one.
     */
    public String getOnlineTripCode() {
        return onlineTripCode;
    }

    public void setOnlineTripCode(String onlineTripCode) {
        this.onlineTripCode = onlineTripCode;
    }

    public String getOnlineFlag() {
        return onlineFlag;
    }

    public void setOnlineFlag(String onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getStartTripLat() {
        return startTripLat;
    }

    public void setStartTripLat(String startTripLat) {
        this.startTripLat = startTripLat;
    }

    public String getStartTripLng() {
        return startTripLng;
    }

    public void setStartTripLng(String startTripLng) {
        this.startTripLng = startTripLng;
    }

    public String getEndTripLat() {
        return endTripLat;
    }

    public void setEndTripLat(String endTripLat) {
        this.endTripLat = endTripLat;
    }

    public String getEndTripLng() {
        return endTripLng;
    }

    public void setEndTripLng(String endTripLng) {
        this.endTripLng = endTripLng;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getStartLocalImage() {
        return startLocalImage;
    }

    public void setStartLocalImage(String startLocalImage) {
        this.startLocalImage = startLocalImage;
    }

    public String getEndLocalImage() {
        return endLocalImage;
    }

    public void setEndLocalImage(String endLocalImage) {
        this.endLocalImage = endLocalImage;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getTripCode() {
        return tripCode;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTripVehNumber() {
        return tripVehNumber;
    }

    public void setTripVehNumber(String tripVehNumber) {
        this.tripVehNumber = tripVehNumber;
    }

    public String getStartKm() {
        return startKm;
    }

    public void setStartKm(String startKm) {
        this.startKm = startKm;
    }

    public String getStartDescription() {
        return startDescription;
    }

    public void setStartDescription(String startDescription) {
        this.startDescription = startDescription;
    }

    public String getBase64StartImage() {
        return base64StartImage;
    }

    public void setBase64StartImage(String base64StartImage) {
        this.base64StartImage = base64StartImage;
    }

    public String getEndKm() {
        return endKm;
    }

    public void setEndKm(String endKm) {
        this.endKm = endKm;
    }

    public String getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(String totalKm) {
        this.totalKm = totalKm;
    }

    public String getEndDescription() {
        return endDescription;
    }

    public void setEndDescription(String endDescription) {
        this.endDescription = endDescription;
    }

    public String getBase64EndImage() {
        return base64EndImage;
    }

    public void setBase64EndImage(String base64EndImage) {
        this.base64EndImage = base64EndImage;
    }

    public String getEndImei() {
        return endImei;
    }

    public void setEndImei(String endImei) {
        this.endImei = endImei;
    }

    public String getStartImei() {
        return startImei;
    }

    public void setStartImei(String startImei) {
        this.startImei = startImei;
    }
}

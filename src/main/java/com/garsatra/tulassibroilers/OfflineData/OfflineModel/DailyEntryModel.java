/*
 * Holds one daily entry as twenty-three String fields, each with a plain getter and setter and
 * nothing else: no constructor, no validation and no derived values. The fields are public, so
 * callers can read and write them directly or through the accessors, and both routes reach the
 * same storage. A new instance starts with every field null until something assigns it.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class DailyEntryModel {
    /**
     * Counts, weights, age and coordinates are all kept as text, so any arithmetic or comparison
     * needs the caller to parse them and handle null or non-numeric values. id and dailyEntry_ID
     * are separate fields, so setting one leaves the other as it was. Likewise dailyEntryFeedtype1
     * and dailyEntryFeedConsumed1 are stored apart from dailyEntryFeedtype and
     * dailyEntryFeedConsumed, and nothing here copies one pair into the other.
     */
    public String id,dailyEntry_ID,dailyEntryDate,dailyEntryFarm,dailyEntryFlock,dailyEntryWater,dailyEntryBranch,dailyEntryMortCount,dailyEntryFeedtype,
    dailyEntryFeedConsumed,dailyEntryBodyWeight,dailyEntryTreatmentDesc,dailyEntryDiseases,dailyEntryMortPhotos,dailyEntrySubmitDate,dailyEntryFeedConsumed1,dailyEntryFeedtype1,
    dailyEntryaddedtime,dailyEntryNarration,dailyEntryAge,dailyEntryLat,dailyEntryLng,dailyEntryMortPhotosLocalPath;

    /**
     * Returns the stored text unchanged, with no parsing or formatting; it is null if no setter or
     * direct assignment has filled it.
     */
    public String getDailyEntryaddedtime() {
        return dailyEntryaddedtime;
    }

    public void setDailyEntryaddedtime(String dailyEntryaddedtime) {
        this.dailyEntryaddedtime = dailyEntryaddedtime;
    }

    /**
     * Latitude is held as a String, so a caller needing a number must parse it, for example
     * "12.97" into 12.97, and must first check for null.
     */
    public String getDailyEntryLat() {
        return dailyEntryLat;
    }

    public void setDailyEntryLat(String dailyEntryLat) {
        this.dailyEntryLat = dailyEntryLat;
    }

    public String getDailyEntryLng() {
        return dailyEntryLng;
    }

    /**
     * Stores the value exactly as given, with no range or format check, so any text, including an
     * empty string, is accepted.
     */
    public void setDailyEntryLng(String dailyEntryLng) {
        this.dailyEntryLng = dailyEntryLng;
    }

    public String getDailyEntryAge() {
        return dailyEntryAge;
    }

    public void setDailyEntryAge(String dailyEntryAge) {
        this.dailyEntryAge = dailyEntryAge;
    }

    public String getDailyEntryNarration() {
        return dailyEntryNarration;
    }

    public void setDailyEntryNarration(String dailyEntryNarration) {
        this.dailyEntryNarration = dailyEntryNarration;
    }

    /**
     * Returns id, which is independent of dailyEntry_ID; the two can differ.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDailyEntry_ID() {
        return dailyEntry_ID;
    }

    /**
     * Writes only dailyEntry_ID and leaves id untouched.
     */
    public void setDailyEntry_ID(String dailyEntry_ID) {
        this.dailyEntry_ID = dailyEntry_ID;
    }

    public String getDailyEntryDate() {
        return dailyEntryDate;
    }

    public void setDailyEntryDate(String dailyEntryDate) {
        this.dailyEntryDate = dailyEntryDate;
    }

    public String getDailyEntryFarm() {
        return dailyEntryFarm;
    }

    public void setDailyEntryFarm(String dailyEntryFarm) {
        this.dailyEntryFarm = dailyEntryFarm;
    }

    public String getDailyEntryFlock() {
        return dailyEntryFlock;
    }

    public void setDailyEntryFlock(String dailyEntryFlock) {
        this.dailyEntryFlock = dailyEntryFlock;
    }

    public String getDailyEntryWater() {
        return dailyEntryWater;
    }

    public void setDailyEntryWater(String dailyEntryWater) {
        this.dailyEntryWater = dailyEntryWater;
    }

    public String getDailyEntryBranch() {
        return dailyEntryBranch;
    }

    public void setDailyEntryBranch(String dailyEntryBranch) {
        this.dailyEntryBranch = dailyEntryBranch;
    }

    public String getDailyEntryMortCount() {
        return dailyEntryMortCount;
    }

    /**
     * Keeps the count as text; "3" is not turned into an int here, so a caller comparing counts
     * must parse them first.
     */
    public void setDailyEntryMortCount(String dailyEntryMortCount) {
        this.dailyEntryMortCount = dailyEntryMortCount;
    }

    public String getDailyEntryFeedtype() {
        return dailyEntryFeedtype;
    }

    public void setDailyEntryFeedtype(String dailyEntryFeedtype) {
        this.dailyEntryFeedtype = dailyEntryFeedtype;
    }

    public String getDailyEntryFeedConsumed() {
        return dailyEntryFeedConsumed;
    }

    public void setDailyEntryFeedConsumed(String dailyEntryFeedConsumed) {
        this.dailyEntryFeedConsumed = dailyEntryFeedConsumed;
    }

    public String getDailyEntryBodyWeight() {
        return dailyEntryBodyWeight;
    }

    public void setDailyEntryBodyWeight(String dailyEntryBodyWeight) {
        this.dailyEntryBodyWeight = dailyEntryBodyWeight;
    }

    public String getDailyEntryTreatmentDesc() {
        return dailyEntryTreatmentDesc;
    }

    public void setDailyEntryTreatmentDesc(String dailyEntryTreatmentDesc) {
        this.dailyEntryTreatmentDesc = dailyEntryTreatmentDesc;
    }

    public String getDailyEntryDiseases() {
        return dailyEntryDiseases;
    }

    public void setDailyEntryDiseases(String dailyEntryDiseases) {
        this.dailyEntryDiseases = dailyEntryDiseases;
    }

    public String getDailyEntryMortPhotos() {
        return dailyEntryMortPhotos;
    }

    /**
     * Writes only dailyEntryMortPhotos; dailyEntryMortPhotosLocalPath is a separate field and
     * keeps its own value.
     */
    public void setDailyEntryMortPhotos(String dailyEntryMortPhotos) {
        this.dailyEntryMortPhotos = dailyEntryMortPhotos;
    }

    public String getDailyEntryMortPhotosLocalPath() {
        return dailyEntryMortPhotosLocalPath;
    }

    /**
     * Changing the local path does not change dailyEntryMortPhotos, so a caller that needs both
     * must set each one.
     */
    public void setDailyEntryMortPhotosLocalPath(String dailyEntryMortPhotosLocalPath) {
        this.dailyEntryMortPhotosLocalPath = dailyEntryMortPhotosLocalPath;
    }

    public String getDailyEntrySubmitDate() {
        return dailyEntrySubmitDate;
    }

    public void setDailyEntrySubmitDate(String dailyEntrySubmitDate) {
        this.dailyEntrySubmitDate = dailyEntrySubmitDate;
    }

    public String getDailyEntryFeedtype1() {
        return dailyEntryFeedtype1;
    }

    /**
     * Sets the second feed type slot only; dailyEntryFeedtype is not touched.
     */
    public void setDailyEntryFeedtype1(String dailyEntryFeedtype1) {
        this.dailyEntryFeedtype1 = dailyEntryFeedtype1;
    }

    public String getDailyEntryFeedConsumed1() {
        return dailyEntryFeedConsumed1;
    }

    /**
     * Sets the second feed quantity only; it is not added to or checked against
     * dailyEntryFeedConsumed.
     */
    public void setDailyEntryFeedConsumed1(String dailyEntryFeedConsumed1) {
        this.dailyEntryFeedConsumed1 = dailyEntryFeedConsumed1;
    }
}

/*
 * Holds one bird sale record as strings: sale and submit dates, branch, farmer, flock, customer
 * name and code, bird count, weight, price, DC number, lifting supervisor, vehicle number and
 * remarks. It also holds a random token, start and end times, a Bluetooth name, and latitude and
 * longitude. The fields are public, so code can read or write them without the accessors. The
 * getters and setters do no parsing or validation, so each value starts as null and can hold any
 * text.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class BirdSalesList {
    /**
     * The id is a string with no format or uniqueness rule enforced here.
     */
    public String birdSaleId;
    /**
     * The sale date and submit date are separate strings, and this class neither parses them nor
     * checks their order.
     */
    public String birdSaleDate;
    public String birdSaleFarmerSale;
    public String birdSaleSubmitDate;
    public String birdSaleBranch;
    public String birdSaleFarmer;
    public String birdSaleFlock;
    public String birdSaleCustomer;
    /**
     * The bird count, weight and price are kept as text, so totals or rates require the caller to
     * parse them. Null or non-numeric values must then be handled there, since nothing here
     * rejects them.
     */
    public String birdSaleBirds;
    public String birdSaleWeight;
    public String birdSalePrice;
    public String birdSaleDCNumber;
    public String birdSaleLiftingSupervisor;
    public String birdSaleVehicleNumber;
    public String birdSaleRemarks;
    /**
     * The customer code is stored apart from the customer name, and nothing here keeps the two
     * matched.
     */
    public String birdSaleCustomerCode;
    /**
     * Four fields are declared on one line. Their accessors use lowercase names such as
     * getRandomtoken and getStarttime, which must be matched exactly by callers.
     */
    public String randomtoken,starttime,endtime,bluetoothname;
    /**
     * Coordinates are strings, so any numeric use or range check is up to the caller.
     */
    public String birdSaleLat,birdSaleLng;

    public String getBirdSaleLat() {
        return birdSaleLat;
    }

    public void setBirdSaleLat(String birdSaleLat) {
        this.birdSaleLat = birdSaleLat;
    }

    public String getBirdSaleLng() {
        return birdSaleLng;
    }

    public void setBirdSaleLng(String birdSaleLng) {
        this.birdSaleLng = birdSaleLng;
    }

    /**
     * The start and end times are free text, and this class never compares them with each other or
     * with the sale date.
     */
    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getBluetoothname() {
        return bluetoothname;
    }

    public void setBluetoothname(String bluetoothname) {
        this.bluetoothname = bluetoothname;
    }

    public String getRandomtoken() {
        return randomtoken;
    }

    public void setRandomtoken(String randomtoken) {
        this.randomtoken = randomtoken;
    }

    public String getBirdSaleCustomerCode() {
        return birdSaleCustomerCode;
    }

    public void setBirdSaleCustomerCode(String birdSaleCustomerCode) {
        this.birdSaleCustomerCode = birdSaleCustomerCode;
    }

    public String getBirdSaleId() {
        return birdSaleId;
    }

    public void setBirdSaleId(String birdSaleId) {
        this.birdSaleId = birdSaleId;
    }

    public String getBirdSaleDate() {
        return birdSaleDate;
    }

    public void setBirdSaleDate(String birdSaleDate) {
        this.birdSaleDate = birdSaleDate;
    }

    public String getBirdSaleFarmerSale() {
        return birdSaleFarmerSale;
    }

    public void setBirdSaleFarmerSale(String birdSaleFarmerSale) {
        this.birdSaleFarmerSale = birdSaleFarmerSale;
    }

    public String getBirdSaleSubmitDate() {
        return birdSaleSubmitDate;
    }

    public void setBirdSaleSubmitDate(String birdSaleSubmitDate) {
        this.birdSaleSubmitDate = birdSaleSubmitDate;
    }

    public String getBirdSaleBranch() {
        return birdSaleBranch;
    }

    public void setBirdSaleBranch(String birdSaleBranch) {
        this.birdSaleBranch = birdSaleBranch;
    }

    public String getBirdSaleFarmer() {
        return birdSaleFarmer;
    }

    public void setBirdSaleFarmer(String birdSaleFarmer) {
        this.birdSaleFarmer = birdSaleFarmer;
    }

    public String getBirdSaleFlock() {
        return birdSaleFlock;
    }

    public void setBirdSaleFlock(String birdSaleFlock) {
        this.birdSaleFlock = birdSaleFlock;
    }

    public String getBirdSaleCustomer() {
        return birdSaleCustomer;
    }

    public void setBirdSaleCustomer(String birdSaleCustomer) {
        this.birdSaleCustomer = birdSaleCustomer;
    }

    public String getBirdSaleBirds() {
        return birdSaleBirds;
    }

    public void setBirdSaleBirds(String birdSaleBirds) {
        this.birdSaleBirds = birdSaleBirds;
    }

    public String getBirdSaleWeight() {
        return birdSaleWeight;
    }

    public void setBirdSaleWeight(String birdSaleWeight) {
        this.birdSaleWeight = birdSaleWeight;
    }

    public String getBirdSalePrice() {
        return birdSalePrice;
    }

    public void setBirdSalePrice(String birdSalePrice) {
        this.birdSalePrice = birdSalePrice;
    }

    public String getBirdSaleDCNumber() {
        return birdSaleDCNumber;
    }

    public void setBirdSaleDCNumber(String birdSaleDCNumber) {
        this.birdSaleDCNumber = birdSaleDCNumber;
    }

    public String getBirdSaleLiftingSupervisor() {
        return birdSaleLiftingSupervisor;
    }

    public void setBirdSaleLiftingSupervisor(String birdSaleLiftingSupervisor) {
        this.birdSaleLiftingSupervisor = birdSaleLiftingSupervisor;
    }

    public String getBirdSaleVehicleNumber() {
        return birdSaleVehicleNumber;
    }

    public void setBirdSaleVehicleNumber(String birdSaleVehicleNumber) {
        this.birdSaleVehicleNumber = birdSaleVehicleNumber;
    }

    public String getBirdSaleRemarks() {
        return birdSaleRemarks;
    }

    public void setBirdSaleRemarks(String birdSaleRemarks) {
        this.birdSaleRemarks = birdSaleRemarks;
    }
}

/*
 * Holds a user's profile in memory as plain string properties, each with a getter and setter and
 * no JSON annotations, so the object is filled and read field by field.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class ProfileDetailsList {

    private String empId;
    private String empName;
    /**
     * farmerSalesOption is kept as text; any meaning of its values is decided by the code that
     * reads it, not here.
     */
    private String farmerSalesOption;
    private String sector;
    /**
     * subscriptionDate is a string with no parsing, so comparing dates means parsing it elsewhere.
     */
    private String subscriptionDate;
    private String userName;
    private String userType;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getFarmerSalesOption() {
        return farmerSalesOption;
    }

    public void setFarmerSalesOption(String farmerSalesOption) {
        this.farmerSalesOption = farmerSalesOption;
    }

    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getSubscriptionDate() {
        return subscriptionDate;
    }

    public void setSubscriptionDate(String subscriptionDate) {
        this.subscriptionDate = subscriptionDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}

/*
 * Plain in-memory record for one customer: code, name and id are set as strings, and code and name
 * can be read back.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class CustomerList {

    private String customerCode;
    private String customerName;
    private String customerId;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}

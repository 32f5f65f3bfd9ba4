/*
 * Names the Customer table and its three columns for building SQL, and holds one customer row as
 * public id, name and code fields.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CustomerSQL;

public class CustomerSQL {

    public static final String TABLE = "Customer";
    public static final String KEY_ID = "customer_id";
    public static final String KEY_Customer_Name = "customerName";
    public static final String KEY_Customer_Code = "customerCode";

    public int customer_id;
    public String customerName;
    public String customerCode;
}

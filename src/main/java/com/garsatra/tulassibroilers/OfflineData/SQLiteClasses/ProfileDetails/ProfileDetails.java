/*
 * Names the ProfileDetails table and its eight columns, and holds one row in public fields whose
 * names equal the column names. ProfileDetailValue uses the constants to build its SQL and the
 * fields to move values in and out.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ProfileDetails;

public class ProfileDetails {

    public static final String TABLE = "ProfileDetails";

    // Labels Table Columns names
    public static final String KEY_ID = "profileDetailsId";
    public static final String KEY_Username = "profileDetailsUsername";
    public static final String KEY_Usertype = "profileDetailsUsertype";
    public static final String KEY_Empname = "profileDetailsEmpname";
    public static final String KEY_Empid = "profileDetailsEmpid";
    public static final String KEY_Sector = "profileDetailsSector";
    public static final String KEY_Subscriptiondate = "profileDetailsSubscriptiondate";
    public static final String KEY_Farmersalesoption = "profileDetailsFarmersalesoption";

    // property help us to keep data
    public int profileDetailsId;
    /**
     * Every field except profileDetailsId is a String, so the employee id and subscription date
     * are passed to and read from the database as strings.
     */
    public String profileDetailsUsername;
    public String profileDetailsUsertype;
    public String profileDetailsEmpname;
    public String profileDetailsEmpid;
    public String profileDetailsSector;
    public String profileDetailsSubscriptiondate;
    public String profileDetailsFarmersalesoption;

}

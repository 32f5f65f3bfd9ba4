/*
 * Names the Farmer table and its id and value columns, and holds one row for FarmerVal.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmerValue;

public class Farmer {
    public static final String TABLE = "Farmer";

    public static final String KEY_ID = "id";
    public static final String KEY_farmer = "farmerValue";

    public int farmer_ID;
    public String farmerValue;


}

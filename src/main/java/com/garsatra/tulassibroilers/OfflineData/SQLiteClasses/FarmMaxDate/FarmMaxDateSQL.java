/*
 * Holds the FarmMaxDate table and column names along with one row's values, which
 * FarmMaxDateValueSQL reads and writes.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FarmMaxDate;

public class FarmMaxDateSQL {
    public static final String TABLE = "FarmMaxDate";

    public static final String KEY_ID = "max_date_id";
    public static final String KEY_Max_Farm = "maxFam";
    public static final String KEY_Max_Farm_Flock = "maxFarmFlock";
    public static final String KEY_Max_Age = "maxFarmAge";
    public static final String KEY_Max_Date = "maxFarmDate";

    /**
     * Row key: insert ignores it, update and delete match on it, and the readers fill it in.
     */
    public int max_date_id;
    public String maxFam;
    public String maxFarmFlock;
    public String maxFarmAge;
    public String maxFarmDate;
}

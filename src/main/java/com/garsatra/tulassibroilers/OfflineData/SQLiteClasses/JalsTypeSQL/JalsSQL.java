/*
 * Holds the Jals table and column names used in SQL by JalsSQLValue, plus public fields that carry
 * one row's values between cursor and callers.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.JalsTypeSQL;

public class JalsSQL {
    public static final String TABLE = "Jals";
    public static final String KEY_ID = "jals_id";
    public static final String KEY_Jals_Type = "jal_type";
    public static final String KEY_Jals_Empty_Weight = "jal_ewt";
    public static final String KEY_Tolerance = "tolerance";

    public int jals_id;
    public String jal_type;
    public String jal_ewt;
    public String tolerance;
}

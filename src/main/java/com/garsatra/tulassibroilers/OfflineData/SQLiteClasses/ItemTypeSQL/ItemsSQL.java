/*
 * Holds one row of the Items table: column-name constants used by the queries in ItemsSQLValue,
 * plus public fields where the id is an int and every other column, weights included, is kept as a
 * string.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ItemTypeSQL;

public class ItemsSQL {

    public static final String TABLE = "Items";
    public static final String KEY_ID = "items_id";
    public static final String KEY_Jals = "jals";
    public static final String KEY_RAND_Token = "random_token";
    public int items_id;

    public static final String KEY_Jal_Type = "jal_type";
    public static final String KEY_Jal_Empty_Weight = "jal_ewt";
    public static final String KEY_Birds = "birds";
    public static final String KEY_Totwt = "tot_wt";
    public static final String KEY_Netwt = "Net_wt";
    public String jal_type;
    public String jals;

    public String jal_ewt;
    public String birds;
    public String tot_wt;
    public String Net_wt;
    public String random_token;


}

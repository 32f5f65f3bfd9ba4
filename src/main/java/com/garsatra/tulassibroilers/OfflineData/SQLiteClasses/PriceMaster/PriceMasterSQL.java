/*
 * Names the PriceMaster table and its seven columns, and holds one row in public fields.
 * PriceMasterValueSQL imports these constants statically to build its SQL, and uses the fields to
 * carry rows in and out of the database.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.PriceMaster;

public class PriceMasterSQL {

    public static final String TABLE = "PriceMaster";

    // Labels Table Columns names
    public static final String KEY_ID = "pricemaster_id";
    public static final String KEY_PriceMaster_Fromdate = "pricemaster_fromdate";
    public static final String KEY_PriceMaster_Todate = "pricemaster_todate";
    public static final String KEY_PriceMaster_Category = "pricemaster_category";
    public static final String KEY_PriceMaster_Code = "pricemaster_code";
    public static final String KEY_PriceMaster_Description = "pricemaster_description";
    public static final String KEY_PriceMaster_Price = "pricemaster_price";

    // property help us to keep data
    public int pricemaster_id;
    public String pricemaster_fromdate;
    public String pricemaster_todate;
    public String pricemaster_category;
    public String pricemaster_code;
    public String pricemaster_description;
    /**
     * The price is a String like every data field here, so any caller that needs a number has to
     * parse it.
     */
    public String pricemaster_price;
}

/*
 * Names the Drivers table and its id and text columns, and holds one row as public fields.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.Drivers;

public class Drivers {

        public static final String TABLE = "Drivers";
        public static final String KEY_ID = "driversId";
        public static final String KEY_Drivers = "driversValue";

        public int drivers_ID;
        public String driversValue;

}

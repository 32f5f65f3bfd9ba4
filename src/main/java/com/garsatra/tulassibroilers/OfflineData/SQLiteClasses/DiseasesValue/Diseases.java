package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.DiseasesValue;

/**
 * Column names for the Diseases table, plus a holder for one row.
 */
public class Diseases {
        public static final String TABLE = "Diseases";
        public static final String KEY_ID = "diseasesId";
        public static final String KEY_Diseases = "diseasesValue";

        /**
         * Assigned by the database on insert; only reads fill it.
         */
        public int diseases_ID;
        public String diseasesValue;


}

/*
 * Plain holder for one FeedType table row, pairing its column-name constants with a public id and
 * value field.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FeedTypeValue;

public class FeedType {

    public static final String TABLE = "FeedType";
    public static final String KEY_ID = "feedtypeId";
    public static final String KEY_FeedType = "feedtypeValue";
    public int feedtype_ID;

    public String feedtypeValue;

}

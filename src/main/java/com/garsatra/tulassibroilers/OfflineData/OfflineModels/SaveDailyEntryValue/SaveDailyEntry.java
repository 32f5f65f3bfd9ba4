/*
 * Describes one daily flock entry as a single record: a table name, one column-name constant per
 * value, and a public field per column. Nothing in the class reads or writes storage; other code
 * must copy each field to and from its matching column.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue;

public class SaveDailyEntry {

    /**
     * The table name all the column constants below belong to.
     */
    public static final String TABLE = "SaveDailyEntry";

    // Table Columns names
    public static final String KEY_ENTRY_ID = "dailyEntryId";
    public static final String KEY_ENTRY_Date = "dailyEntryDate";
    public static final String KEY_FARM = "dailyEntryFarm";
    public static final String KEY_Branch = "dailyEntryBranch";
    public static final String KEY_Flock = "dailyEntryFlock";
    public static final String KEY_Entry_Age = "dailyEntryAge";
    public static final String KEY_Entry_Submit_Date = "dailyEntrySubmitDate";
    public static final String KEY_MortalityCount = "dailyEntryMortCount";
    public static final String KEY_Mort_Photos = "dailyEntryMortPhotos";
    public static final String KEY_Mort_Photos_Local = "dailyEntryMortPhotosLocal";
    public static final String KEY_Diseases = "dailyEntryDiseases";
    public static final String KEY_TreatmentDesc = "dailyEntryTreatmentDesc";
    public static final String KEY_Body_Weight = "dailyEntryBodyWeight";
    public static final String KEY_Feedtype = "dailyEntryFeedtype";
    public static final String KEY_FeedConsumed = "dailyEntryFeedConsumed";
    public static final String KEY_Water = "dailyEntryWater";
    /**
     * A second feed type and consumed column pair, held separately from the first pair above.
     */
    public static final String KEY_Feedtype1 = "dailyEntryFeedtype1";
    public static final String KEY_FeedConsumed1 = "dailyEntryFeedConsumed1";
    public static final String KEY_Narration = "dailyEntryNarration";
    /**
     * Unlike the other columns, this name is all lower case, and the field below repeats that
     * spelling.
     */
    public static final String KEY_addedtime = "dailyentryaddedtime";
    public static final String KEY_Lat = "dailyEntryLat";
    public static final String KEY_Lng = "dailyEntryLng";


    /**
     * The only non-String field; it pairs with the KEY_ENTRY_ID column even though its name
     * differs. Counts, weights and coordinates are all kept as text, so callers must convert them
     * themselves.
     */
    public int dailyEntry_ID;
    public String  dailyEntryDate;
    public String  dailyEntryFarm;
    public String  dailyEntryBranch;
    public String  dailyEntryFlock;
    public String  dailyEntryAge;
    public String  dailyEntrySubmitDate;
    public String  dailyEntryMortCount;
    public String  dailyEntryMortPhotos;
    public String  dailyEntryMortPhotosLocal;
    public String  dailyEntryDiseases;
    public String  dailyEntryTreatmentDesc;
    public String  dailyEntryBodyWeight;
    public String  dailyEntryFeedtype;
    public String  dailyEntryFeedConsumed;
    public String  dailyEntryWater;
    public String  dailyEntryFeedtype1;
    public String  dailyEntryFeedConsumed1;
    public String  dailyEntryNarration;
    public String  dailyentryaddedtime;
    public String  dailyEntryLat;
    public String  dailyEntryLng;

    /**
     * Leaves the ID at 0 and every String null until the caller assigns the fields directly.
     */
    public SaveDailyEntry(){

    }

}

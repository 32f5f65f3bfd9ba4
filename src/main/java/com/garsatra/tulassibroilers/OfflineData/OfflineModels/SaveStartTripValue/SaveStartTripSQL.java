/*
 * Holds one row of the SaveStartTrip table as public string fields, plus the column-name constants
 * that SaveStartTripSQLValue uses to build ContentValues and queries. The instance fields and the
 * KEY_ constants pair up by meaning, but only the constant strings reach SQLite as column names.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue;

public class SaveStartTripSQL {

    /**
     * Filled only when a row is read back; it is stored through its own update call and never by a
     * full insert or update.
     */
    public String Errormsg;
    public String tripCode;
    public String startTripDate;
    public String startTripVehNumber;
    public String startTripStartKM;
    public String startTripBase64Image;
    public String startTripStartDescription;
    public String startTripImei;
    public String tripEndKM;
    public String tripTotalKM;
    public String endTripBase64Image;
    public String endTripDescription;
    public String endTripImei;
    public String startLocalImagePath;
    public String endLocalImagePath;
    public String startLocalSubmitDate;
    public String onlineTripCode;
    public String onlineFlag;
    public String startTripLat;
    public String startTripLng;
    public String endTripLat;
    public String endTripLng;
    /**
     * Row id read from the startTripId column. Every update matches rows on it, so it must come
     * from an earlier read before an update is called. If it is left unset it is 0, and only a row
     * with id 0 would match.
     */
    public int startTrip_ID;

    public static final String KEY_Errormsg = "Errormsg";
    public static final String KEY_Trip_Code = "tripCode";
    public static final String KEY_Date = "startTripDate";
    public static final String KEY_VehicleNumber = "startTripVehNumber";
    public static final String KEY_StartKilometer = "startTripStartKM";
    public static final String KEY_Base64Image = "startTripBase64Image";
    public static final String KEY_StartDescription = "startTripStartDescription";
    public static final String KEY_IMEI = "startTripImei";
    public static final String KEY_Trip_EndKilometer = "tripEndKM";
    public static final String KEY_Trip_TotalKilometer = "tripTotalKM";
    public static final String KEY_End_Base64Image = "endTripBase64Image";
    public static final String KEY_EndDescription = "endTripDescription";
    public static final String KEY_End_IMEI = "endTripImei";
    /**
     * These two column names differ from their field names: for example, startLocalImagePath is
     * stored under startImagePathLocal. Use the constants, not the field names, when writing SQL.
     */
    public static final String KEY_Local_Start_Image_Path = "startImagePathLocal";
    public static final String KEY_Local_End_Image_Path = "endImagePathLocal";
    public static final String KEY_Local_Submit_Date = "startLocalSubmitDate";
    public static final String KEY_OnlineTripCode = "onlineTripCode";
    public static final String KEY_OnlineFlag = "onlineFlag";
    public static final String KEY_StartLat = "startTripLat";
    public static final String KEY_StartLng = "startTripLng";
    public static final String KEY_EndLat = "endTripLat";
    public static final String KEY_EndLng = "endTripLng";
    public static final String KEY_ID = "startTripId";
    public static final String TABLE = "SaveStartTrip";
}

/*
 * Describes one row of the SaveBirdSaleWeight table. The string constants give the table and
 * column names that SaveBirdSalesWeightSQLValue uses to build its SQL and ContentValues. The
 * public fields hold one record's values, which that class fills either from the caller or from a
 * query.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOfflineWeight;

public class SaveBirdSalesWeightSQL {
// initializing table
public static final String TABLE = "SaveBirdSaleWeight";
// Bird Sale Weight Table - column names

public static final String KEY_Bird_Sale_ID = "birdSaleId";
public static final String KEY_Bird_Sale_Date = "birdSaleDate";
public static final String KEY_Bird_Sale_Submit_Date = "birdSaleSubmitDate";
public static final String KEY_Bird_Sale_Farmer_Sale = "birdSaleFarmerSale";
public static final String KEY_Bird_Sale_Branch = "birdSaleBranch";
public static final String KEY_Bird_Sale_Farmer = "birdSaleFarmer";
public static final String KEY_Bird_Sale_Flock = "birdSaleFlock";
public static final String KEY_Bird_Sale_Customer = "birdSaleCustomer";
public static final String KEY_Bird_Sale_Customer_Code = "birdSaleCustomerCode";
public static final String KEY_Bird_Sale_Birds = "birdSaleBirds";
public static final String KEY_Bird_Sale_Weight = "birdSaleWeight";
public static final String KEY_Bird_Sale_Price = "birdSalePrice";
public static final String KEY_Bird_Sale_DC_Number = "birdSaleDCNumber";
public static final String KEY_Bird_Sale_Lifting_Supervisor = "birdSaleLiftingSupervisor";
public static final String KEY_Bird_Sale_Vehicle_Number = "birdSaleVehicleNumber";
/**
 * These four column names are lowercase and don't follow the birdSale prefix, so any query or
 * ContentValues key must use these exact strings.
 */
public static final String KEY_BIRD_Random_Token = "randomtoken";
public static final String KEY_BIRD_Start_Time = "starttime";
public static final String KEY_BIRD_End_Time = "endtime";
public static final String KEY_BIRD_Bluetooth_Name = "bluetoothname";
public static final String KEY_Bird_Sale_Remarks = "birdSaleRemarks";
    public static final String KEY_Bird_Sale_Lat = "birdSaleLat";
    public static final String KEY_Bird_Sale_Lng = "birdSaleLng";

/**
 * Row key. insert never writes it, so its value on a new record is ignored. update and delete use
 * it to find the row, and the read methods fill it from the table.
 */
public int birdSaleId;

    /**
     * Every other value is held as a String, including bird count, weight and price, so any
     * numeric parsing is left to the code that uses these objects.
     */
    public String birdSaleCustomerCode;
    public String birdSaleDate;
    public String birdSaleSubmitDate;
    public String birdSaleFarmerSale;
    public String birdSaleBranch;
    public String birdSaleFarmer;
    public String birdSaleFlock;
    public String birdSaleCustomer;
    public String birdSaleBirds;
    public String birdSaleWeight;
    public String birdSalePrice;
    public String birdSaleDCNumber;
    public String birdSaleLiftingSupervisor;
    public String birdSaleVehicleNumber;
    public String birdSaleRemarks;

    /**
     * Latitude and longitude are also kept as text, with no range check here.
     */
    public String birdSaleLat;
    public String birdSaleLng;

    public String randomtoken;
    public String starttime;
    public String endtime;
    public String bluetoothname;

}

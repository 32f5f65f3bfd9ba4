/*
 * Names the SaveBirdSale table and its columns as constants and gives one public field per column
 * to carry a single row. SaveBirdSalesSQLValue uses the KEY_ constants both as ContentValues keys
 * when writing and as cursor column names when reading, so a renamed constant changes the column
 * used everywhere at once.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline;

public class SaveBirdSalesSQL {

    public static final String TABLE = "SaveBirdSale";

    /**
     * insert does not write this column, while delete, update and getBirdSalesById all select rows
     * by it.
     */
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
    public static final String KEY_Bird_Sale_Remarks = "birdSaleRemarks";
    public static final String KEY_Bird_Sale_Lat = "birdSaleLat";
    public static final String KEY_Bird_Sale_Lng = "birdSaleLng";



    /**
     * This is the only field that is not a String. It defaults to 0, which is what
     * getBirdSalesById hands back when no row matches. Figures such as birds, weight and price are
     * strings, so nothing numeric is checked on them.
     */
    public int birdSaleId;
    public String birdSaleDate;
    public String birdSaleSubmitDate;
    public String birdSaleFarmerSale;
    public String birdSaleBranch;
    public String birdSaleFarmer;
    public String birdSaleFlock;
    public String birdSaleCustomer;
    public String birdSaleCustomerCode;
    public String birdSaleBirds;
    public String birdSaleWeight;
    public String birdSalePrice;
    public String birdSaleDCNumber;
    public String birdSaleLiftingSupervisor;
    public String birdSaleVehicleNumber;
    public String birdSaleRemarks;
    public String birdSaleLat;
    public String birdSaleLng;

}

/*
 * Keeps the app's login state, user profile, device pairing, weighing entries, prices, driver and
 * trip details in one SharedPreferences file, and signs the user out. The constructor opens the
 * file once and keeps a single Editor; every writer puts its values and then commits, and the
 * getters read them back as nullable strings or default-false booleans. IS_LOGIN is set by
 * StoreDates, both StoreUserDetails overloads and changeUserLoginScreenStatus, and is removed by
 * logoutUser. Each group of keys has a matching clear method, and logoutUser also clears the
 * profile, device, driver, trip and name-detail keys before it opens LoginActivity.
 */
package com.garsatra.tulassibroilers.sharepref;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;

import java.util.HashMap;

public class UserSession {

    /**
     * Kept so that logoutUser can build its Intent and finish the screen, which means the context
     * must be an Activity if logout will be used.
     */
    Context _context;

    /**
     * Opened once in the constructor; every getter reads from this instance.
     */
    SharedPreferences pref;
    /**
     * One Editor is shared by all writers, and each writer commits at its end, so no edits are
     * left waiting for a later call.
     */
    SharedPreferences.Editor editor;
    /**
     * Zero is the value of Context.MODE_PRIVATE, so only this app can read the file.
     */
    int PRIVATE_MODE = 0;

    //sharedpre file name

    public static final String PREFER_NAME = "Tulasi Layer";
    /**
     * Stored as a boolean, not a string, so getSingleField(IS_LOGIN) would throw
     * ClassCastException; read it with isUserLoggedIn or through getUserDetails.
     */
    public static final String IS_LOGIN = "IsLoggedIn";

    /**
     * These values are the stored key names. setbird_details, setbl_price, setDriverDEtails and
     * the saveUnit, saveVechile and saveDriver methods write matching string literals instead of
     * these constants, so changing a value here breaks reading back what they wrote.
     */
    public static final String KEY_token = "token";// token string
    public static final String KEY_User = "user";// user string
    public static final String KEY_DB = "db";// db string
    public static final String KEY_Client = "client";// Client string
    public static final String KEY_active = "active";// active string
    public static final String KEY_totamount = "totamount";// TotamountSTring
    public static final String KEY_admin = "admin";// admin string
    public static final String KEY_screens = "screens";// screens string
    public static final String KEY_millionformat = "millionformat";// millionformat string
    public static final String KEY_self_salesflag = "self_salesflag";// self_salesflag string
    public static final String KEY_Phone = "phone";// phone string
    public static final String KEY_EmployeeID = "employeeid";// EmployeeID string
    public static final String KEY_EmployeeName = "employeename";// EmployeeName string
    public static final String KEY_stype = "stype";// stype string
    public static final String KEY_TODAYDATE = "todaydate";// today string
    public static final String KEY_TRIPCODE = "tripcode";// Tripcode string
    public static final String KEY_TRIPDATE = "tripdate";// tripdate string
    public static final String KEY_PREVDATA = "prevdate";// prev string
    public static final String KEY_Birds = "birds";// birds string
    public static final String KEY_Des = "des";// des string
    public static final String KEY_Jals = "jals";// Jals string
    public static final String KEY_Weight = "weight";// Weight string
    public static final String KEY_Empty_Weight = "empty_weight";// Empty_weight string
    public static final String KEY_Net_Weight = "net_weight";// Net_Weight string
    public static final String KEY_BROILER_PRICE = "broiler_price";//broiler_price
    public static final String KEY_LAYER_PRICE = "layer_price";// layar_price
    public static final String KEY_VEHICLE_NO = "vehicle_no";// Vehicle_no
    public static final String KEY_DRIVER_NAME = "driver_name";// driver name
    public static final String KEY_CUSTOMER_NAME = "customer_name";// customer_name
    public static final String KEY_TCS_AMOUNT = "tcs_amount";// tcs_amount
    public static final String KEY_TOTAL_AMOUNT = "total_amount";// total_amount
    public static final String KEY_AVAILABLE_LIMIT = "available_limit";// available_limit
    public static final String KEY_SERIES_NAME = "series_name";// series_name
    public static final String KEY_UNIT_NAME = "unit_name";// unit_name
    public static final String KEY_NARRATION = "narration";// Narration
    public static final String KEY_INVOICE_NO = "invoice_no";// invoice_no
    /**
     * "vehiclenoo" is a separate key from KEY_VEHICLE_NO and KEY_VECHILE_NO. Each of the three
     * belongs to its own group: name details, bill details and driver details.
     */
    public static final String KEY_VEHICLE_NOO = "vehiclenoo";// vehicle_noo
    public static final String KEY_LIFTING_SUPERVISOR = "liftingsupervisor";// Liftingsupervisor
    public static final String KEY_LINE_NAME = "line_name";// line_name

    public static final String KEY_BRANCH_NAME = "branchname";// branchname
    public static final String KEY_FARM_NAME = "farmname";// farmname
    public static final String KEY_FLOCK_NAME = "flockname";// flock_name
    /**
     * Separate from KEY_CUSTOMER_NAME. setallname_details writes this key and setallbird_details
     * writes the other, so the two customer names don't overwrite each other.
     */
    public static final String KEY_CUSTOMER_NAMEE = "customernamee";// CUSTOMERNAME




    /**
     * A boolean flag that saveUnit, saveVechile, saveDriver, setDriverDEtails and
     * clearDriverDetails set to whatever value the caller passes; it is not derived from whether
     * the fields are filled.
     */
    public static final String IS_DRIVERDETAILSSAVE = "IsDriverDetailssave";

    public static final String KEY_bluename = "bluename";// BLueName
    public static final String KEY_address = "KEY_address";// ADDress
    public static final String KEY_SERIES_NO = "series_no";// SERIES NO
    public static final String KEY_TCS_NAME = "tcs_name";// TCS NAME
    public static final String KEY_BOOK_INVOICE = "book_invoice";// BOOK INVOICE
    public static final String KEY_DRIVER = "driver";// DRIVER
    public static final String KEY_VECHILE_NO = "vechile_no";// Vechile
    /**
     * "unit" is a different key from KEY_UNIT_NAME ("unit_name"). This one holds the driver-group
     * unit, which clearDriverDetails and logoutUser remove.
     */
    public static final String KEY_UNIT = "unit";//Unit
    public static final String KEY_Jalsstarttime = "jalsstarttime";//Jalsstarttime
    public static final String KEY_Birdsjalsname = "birdsjalsname";//Birds_jalsname
    public static final String KEY_ew_costcenter = "costcenter";//Costcenter
    public static final String KEY_ew_fromdate = "fromdate";//fromdate
    public static final String KEY_ew_todate = "todate";//todate
    public static final String KEY_ew_paymentmode = "paymentmode";//paymentmode paymentmodeflag
    public static final String KEY_ew_saelsman = "salesman";//salesman
    public static final String KEY_ew_autofill = "ew_autofill";//autofill
    public static final String KEY_REMARKS = "remarks";//driver remarks
    public static final String KEY_PRICE = "price";//rate
    public static final String KEY_DOC_NO = "docno";//docno
    public static final String KEY_DATE = "date";//date

    public static final String KEY_sectorType = "sectorType";//sectorType

    /**
     * A new UserSession opens the same named file, so separate instances see each other's
     * committed values.
     */
    public UserSession(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }


    //Return stored value
    public String getSingleField(String key) {
        // Returns null when the key is absent. It also throws ClassCastException for keys stored
        // as booleans, such as IS_LOGIN, IS_DRIVERDETAILSSAVE and IS_MASTEREMPTY_WeightEnable.
        return pref.getString(key, null);
    }


    /**
     * The two dates are not among the keys that logoutUser removes, so they stay after sign-out;
     * only the login flag is cleared.
     */
    public void StoreDates(String today, String previousdate, boolean isLogin) {
        editor.putString(KEY_TODAYDATE, today);
        editor.putString(KEY_PREVDATA, previousdate);
        editor.putBoolean(IS_LOGIN, isLogin);
        editor.commit();
    }

    /**
     * logoutUser does not remove these five filter keys, so the filters stay in place across a
     * sign-out and a new login.
     */
    public void StoreAuthFilters(String fromdate, String todate, String costcenter,String salesman,String paymentmodeflag) {
        editor.putString(KEY_ew_fromdate, fromdate);
        editor.putString(KEY_ew_todate, todate);
        editor.putString(KEY_ew_costcenter, costcenter);
        editor.putString(KEY_ew_saelsman, salesman);
        editor.putString(KEY_ew_paymentmode, paymentmodeflag);
        editor.commit();
    }

    /**
     * Writes fifteen strings and the login flag in one commit. getUserDetails returns only some of
     * them; token, stype, sectorType, screens and the other flags must be read with
     * getSingleField.
     */
    public void StoreUserDetails(
            String token, String db, String user,
            String client, String phoneno, String stype,
            String sectorType, String employeename,
            String phoneNo, String millionformat,
            String self_salesflag, String screens,
            String active, String admin, String ew_autofill, boolean isLogin) {

        editor.putString(KEY_DB, db);
        editor.putString(KEY_User, user);
        editor.putString(KEY_Client, client);
        editor.putString(KEY_Phone, phoneno);
        editor.putString(KEY_token, token);
        editor.putString(KEY_EmployeeName, employeename);
        // The phoneNo argument is stored under KEY_EmployeeID, while phoneno (lower case) goes to
        // KEY_Phone, so argument order decides which key gets which value.
        editor.putString(KEY_EmployeeID,phoneNo);
        editor.putString(KEY_stype, stype);
        editor.putString(KEY_sectorType, sectorType);
        editor.putString(KEY_millionformat, millionformat);
        editor.putString(KEY_self_salesflag, self_salesflag);
        editor.putString(KEY_screens, screens);
        editor.putString(KEY_active, active);
        editor.putString(KEY_admin, admin);
        editor.putString(KEY_ew_autofill, ew_autofill);
        editor.putBoolean(IS_LOGIN, isLogin);
        editor.commit();
    }

    /**
     * Saves the scale's name and address under KEY_bluename and KEY_address. It also sets the
     * login flag.
     */
    public void StoreUserDetails(String deviceName, String deviceAddress, boolean islogin) {
        // Writing IS_LOGIN here means a call with islogin false makes isUserLoggedIn return false
        // even though the profile keys are kept.
        editor.putString(KEY_bluename, deviceName);
        editor.putString(KEY_address, deviceAddress);
        editor.putBoolean(IS_LOGIN, islogin);
        editor.commit();
    }

    /**
     * Stored until clear_birdsjals or logoutUser removes it.
     */
    public void SaveBirdsJalsDetails(String birdsJalsName) {
        editor.putString(KEY_Birdsjalsname, birdsJalsName);
        editor.commit();
    }

    public void SaveJalsStartTime(String startTime) {
        editor.putString(KEY_Jalsstarttime, startTime);
        editor.commit();
    }


    /**
     * "totamount" is a different key from KEY_TOTAL_AMOUNT, and logoutUser does not remove it.
     */
    public void StoreBirdAmount(String totalAmount) {
        editor.putString(KEY_totamount, totalAmount);
        editor.commit();
    }


    /**
     * Every key is always in the returned map, with a null value when nothing is stored. For
     * example, after only StoreDates("a", "b", true), the map has IS_LOGIN "true" and the six
     * profile values are null.
     */
    public HashMap<String, String> getUserDetails() {

        HashMap<String, String> user = new HashMap<String, String>();

        user.put(KEY_DB, pref.getString(KEY_DB, null));
        user.put(KEY_Client, pref.getString(KEY_Client, null));
        user.put(KEY_User, pref.getString(KEY_User, null));
        user.put(KEY_Phone, pref.getString(KEY_Phone, null));
        user.put(KEY_EmployeeID, pref.getString(KEY_EmployeeID, null));
        user.put(KEY_EmployeeName, pref.getString(KEY_EmployeeName, null));
        // IS_LOGIN is stored as a boolean
        user.put(IS_LOGIN, pref.contains(IS_LOGIN) ? String.valueOf(pref.getBoolean(IS_LOGIN, false)) : null);

        return user;
    }


    //ADD BIRD VALUE

    public void setbird_details(String des, String jals, String birds, String weight, String empty_val, String net_val)
    {
        // These literals equal KEY_Des, KEY_Jals, KEY_Birds, KEY_Weight, KEY_Empty_Weight and
        // KEY_Net_Weight, which is what lets getbird_details and logoutUser find them.
        editor.putString("des", des);
        editor.putString("jals", jals);
        editor.putString("birds", birds);
        editor.putString("weight", weight);
        editor.putString("empty_weight", empty_val);
        editor.putString("net_weight", net_val);
        editor.commit();
    }

    /**
     * Reads the six weighing values through the constants; any value never written comes back as
     * null in the map.
     */
    public HashMap<String, String> getbird_details() {

        HashMap<String, String> user = new HashMap<String, String>();

        user.put(KEY_Des, pref.getString(KEY_Des, null));
        user.put(KEY_Jals, pref.getString(KEY_Jals, null));
        user.put(KEY_Birds, pref.getString(KEY_Birds, null));
        user.put(KEY_Weight, pref.getString(KEY_Weight, null));
        user.put(KEY_Empty_Weight, pref.getString(KEY_Empty_Weight, null));
        user.put(KEY_Net_Weight, pref.getString(KEY_Net_Weight, null));
        return user;
    }

     //broiler layer price
    public void setbl_price(String broilerPrice, String layerPrice)
    {
        // The literals equal KEY_BROILER_PRICE and KEY_LAYER_PRICE, which getbl_price and
        // logoutUser use.
        editor.putString("broiler_price", broilerPrice);
        editor.putString("layer_price", layerPrice);
        editor.commit();
    }

    /**
     * The literals "unit", "vechile_no" and "driver" equal KEY_UNIT, KEY_VECHILE_NO and
     * KEY_DRIVER, which clearDriverDetails removes. The flag is set to driverflag and not
     * computed.
     */
    public void setDriverDEtails(String unit, String vechile, String driver, boolean driverflag)
    {
        editor.putString("unit", unit);
        editor.putString("vechile_no", vechile);
        editor.putString("driver", driver);
        editor.putBoolean(IS_DRIVERDETAILSSAVE, driverflag);
        editor.commit();
    }

    /**
     * saveUnit, saveVechile and saveDriver each replace one driver field and overwrite the shared
     * flag, so the last call decides what isDriverDetilsSave returns.
     */
    public void saveUnit(String unit, boolean driverflag)
    {
        editor.putString("unit", unit);
        editor.putBoolean(IS_DRIVERDETAILSSAVE, driverflag);
        editor.commit();
    }

    public void saveVechile(String vechile, boolean driverflag)
    {
        editor.putString("vechile_no", vechile);
        editor.putBoolean(IS_DRIVERDETAILSSAVE, driverflag);
        editor.commit();
    }

    public void saveDriver(String drivername, boolean driverflag)
    {
        editor.putString("driver", drivername);
        editor.putBoolean(IS_DRIVERDETAILSSAVE, driverflag);
        editor.commit();
    }

    /**
     * Both price keys are always present in the map, with null values when nothing is stored.
     */
    public HashMap<String, String> getbl_price() {

        HashMap<String, String> user = new HashMap<String, String>();

        user.put(KEY_BROILER_PRICE, pref.getString(KEY_BROILER_PRICE, null));
        user.put(KEY_LAYER_PRICE, pref.getString(KEY_LAYER_PRICE, null));


        return user;
    }

    /**
     * Writes the fifteen bill keys that getallbird_details reads and clearallBird removes.
     * logoutUser does not remove any of these, so a pending bill survives sign-out unless
     * clearallBird is called.
     */
    public void setallbird_details(String seriesname, String seriesno, String unitname, String bookinvoice,
                                   String vehicleno, String drivername, String customername,
                                   String tcsname, String tcsamount, String totalamount, String availablelimit,
                                   String narration, String date, String invoiceno, String linename)
    {
        editor.putString(KEY_SERIES_NAME, seriesname);
        editor.putString(KEY_SERIES_NO, seriesno);
        editor.putString(KEY_UNIT_NAME, unitname);
        editor.putString(KEY_BOOK_INVOICE, bookinvoice);
        editor.putString(KEY_VEHICLE_NO, vehicleno);
        editor.putString(KEY_DRIVER_NAME, drivername);
        editor.putString(KEY_CUSTOMER_NAME, customername);
        editor.putString(KEY_TCS_NAME, tcsname);
        editor.putString(KEY_TCS_AMOUNT, tcsamount);
        editor.putString(KEY_TOTAL_AMOUNT, totalamount);
        editor.putString(KEY_AVAILABLE_LIMIT, availablelimit);
        editor.putString(KEY_NARRATION, narration);
        editor.putString(KEY_DATE, date);
        editor.putString(KEY_INVOICE_NO, invoiceno);
        editor.putString(KEY_LINE_NAME, linename);
        editor.commit();
    }
    /**
     * Returns the same fifteen keys that setallbird_details writes, each value null if it was
     * never set or has been cleared.
     */
    public HashMap<String, String> getallbird_details() {

        HashMap<String, String> user = new HashMap<String, String>();

        user.put(KEY_SERIES_NAME, pref.getString(KEY_SERIES_NAME, null));
        user.put(KEY_SERIES_NO, pref.getString(KEY_SERIES_NO, null));
        user.put(KEY_UNIT_NAME, pref.getString(KEY_UNIT_NAME, null));
        user.put(KEY_BOOK_INVOICE, pref.getString(KEY_BOOK_INVOICE, null));
        user.put(KEY_VEHICLE_NO, pref.getString(KEY_VEHICLE_NO, null));
        user.put(KEY_DRIVER_NAME, pref.getString(KEY_DRIVER_NAME, null));
        user.put(KEY_CUSTOMER_NAME, pref.getString(KEY_CUSTOMER_NAME, null));
        user.put(KEY_TCS_NAME, pref.getString(KEY_TCS_NAME, null));
        user.put(KEY_TCS_AMOUNT, pref.getString(KEY_TCS_AMOUNT, null));
        user.put(KEY_TOTAL_AMOUNT, pref.getString(KEY_TOTAL_AMOUNT, null));
        user.put(KEY_AVAILABLE_LIMIT, pref.getString(KEY_AVAILABLE_LIMIT, null));
        user.put(KEY_NARRATION, pref.getString(KEY_NARRATION, null));
        user.put(KEY_DATE, pref.getString(KEY_DATE, null));
        user.put(KEY_INVOICE_NO, pref.getString(KEY_INVOICE_NO, null));
        user.put(KEY_LINE_NAME, pref.getString(KEY_LINE_NAME, null));
        return user;
    }

    /**
     * No getter returns this group as a map; read each value with getSingleField.
     * clearbirdnamedetails removes exactly these nine keys.
     */
    public void setallname_details(String branchname, String farmname, String flockname, String customername, String price, String docno, String supervisor, String vehiclenoo, String remarks)
    {
        editor.putString(KEY_BRANCH_NAME, branchname);
        editor.putString(KEY_FARM_NAME, farmname);
        editor.putString(KEY_FLOCK_NAME, flockname);
        editor.putString(KEY_CUSTOMER_NAMEE, customername);
        editor.putString(KEY_PRICE, price);
        editor.putString(KEY_DOC_NO, docno);
        editor.putString(KEY_LIFTING_SUPERVISOR, supervisor);
        editor.putString(KEY_VEHICLE_NOO, vehiclenoo);
        editor.putString(KEY_REMARKS,remarks);
        editor.commit();
    }


    /**
     * Cleared by clear_starttripdetails or logoutUser.
     */
    public void StoreTripDetails(String tripcode, String trip_date) {
        editor.putString(KEY_TRIPCODE, tripcode);
        editor.putString(KEY_TRIPDATE, trip_date);
        editor.commit();
    }

    //clear all the details

    public void logoutUser() {

        // All removals are queued on the shared editor and applied by the single commit below, so
        // the listed keys go away together. The bill keys, dates, filters, totamount and the
        // master empty-weight flag are not listed and stay stored.
        editor.remove(KEY_sectorType);
        editor.remove(KEY_token);
        editor.remove(KEY_EmployeeName);
        editor.remove(KEY_EmployeeID);
        editor.remove(KEY_stype);
        editor.remove(KEY_Phone);
        editor.remove(KEY_User);
        editor.remove(KEY_Client);
        editor.remove(KEY_DB);
        editor.remove(KEY_millionformat);
        editor.remove(KEY_self_salesflag);
        editor.remove(KEY_screens);
        editor.remove(KEY_active);
        editor.remove(KEY_admin);
        editor.remove(KEY_Des);
        editor.remove(KEY_Jals);
        editor.remove(KEY_Birds);
        editor.remove(KEY_Weight);
        editor.remove(KEY_Empty_Weight);
        editor.remove(KEY_Net_Weight);
        editor.remove(KEY_BROILER_PRICE);
        editor.remove(KEY_LAYER_PRICE);
        editor.remove(KEY_bluename);
        editor.remove(KEY_address);
        editor.remove(KEY_Birdsjalsname);
        editor.remove(KEY_Jalsstarttime);
        editor.remove(KEY_UNIT);
        editor.remove(KEY_VECHILE_NO);
        editor.remove(KEY_DRIVER);
        editor.remove(KEY_ew_autofill);
        editor.remove(KEY_BRANCH_NAME);
        editor.remove(KEY_FARM_NAME);
        editor.remove(KEY_FLOCK_NAME);
        editor.remove(KEY_CUSTOMER_NAMEE);
        editor.remove(KEY_PRICE);
        editor.remove(KEY_DOC_NO);
        editor.remove(KEY_LIFTING_SUPERVISOR);
        editor.remove(KEY_VEHICLE_NOO);
        editor.remove(KEY_REMARKS);

        editor.remove(KEY_TRIPCODE);
        editor.remove(KEY_TRIPDATE);
        editor.remove(IS_LOGIN);
        editor.remove(IS_DRIVERDETAILSSAVE);
        // The commit runs before the navigation, so LoginActivity already sees the cleared values.
        editor.commit();

        // NEW_TASK together with CLEAR_TASK clears the existing task, so the login screen starts a
        // fresh task. The cast on finish needs _context to be an Activity, and it throws
        // ClassCastException only after the data has been cleared and the login screen has been
        // started.
        Intent i = new Intent(_context, LoginActivity.class);
        // Closing all the Activities from stack
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Staring Login Activity
        _context.startActivity(i);
        ((Activity) _context).finish();

    }


    //clear Bird
    public void clearallBird()
    {
        // Removes the same fifteen keys that setallbird_details writes, so getallbird_details then
        // returns a map of nulls.
        editor.remove(KEY_SERIES_NAME);
        editor.remove(KEY_SERIES_NO);
        editor.remove(KEY_UNIT_NAME);
        editor.remove(KEY_BOOK_INVOICE);
        editor.remove(KEY_VEHICLE_NO);
        editor.remove(KEY_DRIVER_NAME);
        editor.remove(KEY_CUSTOMER_NAME);
        editor.remove(KEY_TCS_NAME);
        editor.remove(KEY_TCS_AMOUNT);
        editor.remove(KEY_TOTAL_AMOUNT);
        editor.remove(KEY_AVAILABLE_LIMIT);
        editor.remove(KEY_NARRATION);
        editor.remove(KEY_DATE);
        editor.remove(KEY_INVOICE_NO);
        editor.remove(KEY_LINE_NAME);
        editor.commit();
    }

    public void clearbirdnamedetails()
    {
        // Clears the name-detail group without touching the login flag or the profile.
        editor.remove(KEY_BRANCH_NAME);
        editor.remove(KEY_FARM_NAME);
        editor.remove(KEY_FLOCK_NAME);
        editor.remove(KEY_CUSTOMER_NAMEE);
        editor.remove(KEY_PRICE);
        editor.remove(KEY_DOC_NO);
        editor.remove(KEY_LIFTING_SUPERVISOR);
        editor.remove(KEY_VEHICLE_NOO);
        editor.remove(KEY_REMARKS);
        editor.commit();
    }

    public void clear_birdsjals()
    {
        editor.remove(KEY_Birdsjalsname);
        editor.commit();
    }

    public void clear_jalsstarttime()
    {
        editor.remove(KEY_Jalsstarttime);
        editor.commit();
    }

    public void clear_starttripdetails()
    {
        editor.remove(KEY_TRIPCODE);
        editor.remove(KEY_TRIPDATE);
        editor.commit();
    }

    /**
     * Removes the three driver fields but sets the flag to the value passed in, so a caller that
     * passes true leaves isDriverDetilsSave true with no fields stored.
     */
    public void clearDriverDetails(boolean driverflag )
    {
        editor.remove(KEY_VECHILE_NO);
        editor.remove(KEY_UNIT);
        editor.remove(KEY_DRIVER);
        editor.putBoolean(IS_DRIVERDETAILSSAVE, driverflag);
        editor.commit();
    }



    /**
     * Clears only the flag. Unlike logoutUser, it keeps the profile and token stored and does not
     * change screens.
     */
    public void changeUserLoginScreenStatus() {
        editor.putBoolean(IS_LOGIN, false);
        editor.commit();
    }

    public boolean isUserLoggedIn() {

        // Returns false both when the flag was never written and after logoutUser removes it.
        return pref.getBoolean(IS_LOGIN, false);
    }

    public boolean isDriverDetilsSave() {

        // Returns false by default, including after logoutUser removes the flag.
        return pref.getBoolean(IS_DRIVERDETAILSSAVE, false);
    }

    //emptyweight
    public static final String IS_MASTEREMPTY_WeightEnable = "IS_MASTEREMPTY_WeightEnable";// Check whether the master empty weight enable or not
    /**
     * Sets only the master empty-weight flag, never IS_LOGIN.
     * logoutUser does not remove it.
     */
    public void set_masterEmptyWeight_Login(boolean enabled) {
        editor.putBoolean(IS_MASTEREMPTY_WeightEnable, enabled);
        editor.commit();
    }

    public boolean isMasterEmptyWeightEnable() {
        // Returns false until set_masterEmptyWeight_Login(true) has been committed.
        return pref.getBoolean(IS_MASTEREMPTY_WeightEnable, false);
    }

}

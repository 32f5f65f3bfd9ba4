/*
 * Defines and versions the app's local SQLite database of 28 tables. Lookup tables (farmers,
 * farms, diseases, feed types, warehouses, customers, category codes, prices, drivers,
 * supervisors, stock levels) sit beside Save* tables that hold form entries, plus login, profile
 * and trip records. SQLiteOpenHelper opens the file lazily and calls onCreate when it does not
 * exist yet, or onUpgrade when the stored version is lower than DATABASE_VERSION. onUpgrade drops
 * every table and then reruns onCreate, so an upgrade empties the whole database rather than
 * migrating it.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garsatra.tulassibroilers.AppController;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Both constructors pass this same name, so every DBHelper instance in the process reads and
     * writes one shared database file.
     */
    private static final String DATABASE_NAME = "TulasiBroilers_DB.db";
    /**
     * Raising this number makes the next open on an installed device run onUpgrade, which deletes
     * every stored row; leaving it unchanged after editing onCreate means existing installs never
     * get the new schema.
     */
    private static final int DATABASE_VERSION = 19;

    /**
     * The null cursor factory makes queries return the framework's default cursors.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * This constructor takes its Context from AppController.getContext(), so it can only be used
     * once that call returns a usable Context.
     */
    public DBHelper() {
        super(AppController.getContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Columns declared VARCHAR get TEXT affinity in SQLite, so values are kept as strings and
        // no length limit is enforced.
        String CREATE_TABLE_FARMER = "CREATE TABLE Farmer(id INTEGER PRIMARY KEY AUTOINCREMENT ,farmerValue VARCHAR)";
        db.execSQL(CREATE_TABLE_FARMER);

        String CREATE_TABLE_BRANCH_FARM = "CREATE TABLE BranchFarm(branch_farm_id INTEGER PRIMARY KEY AUTOINCREMENT ,branchFarmFlockValue VARCHAR ,branchFarmValue VARCHAR ,branchValue VARCHAR ,branchFarmCodeValue VARCHAR)";
        db.execSQL(CREATE_TABLE_BRANCH_FARM);

        // The UNIQUE value column rejects a second row with the same text, so a plain insert of a
        // duplicate fails with a constraint error unless the caller picks a conflict mode such as
        // ignore or replace; Warehouses, WarehousesSectorWise, FeedType, Drivers and Supervisor
        // follow the same rule.
        String CREATE_TABLE_DISEASES = "CREATE TABLE Diseases(diseasesId INTEGER PRIMARY KEY AUTOINCREMENT ,diseasesValue TEXT UNIQUE)";
        db.execSQL(CREATE_TABLE_DISEASES);

        String CREATE_TABLE_WAREHOUSES = "CREATE TABLE Warehouses(warehousesId INTEGER PRIMARY KEY AUTOINCREMENT ,warehousesValue TEXT UNIQUE)";
        db.execSQL(CREATE_TABLE_WAREHOUSES);

        String CREATE_TABLE_WAREHOUSESSECTORWISE = "CREATE TABLE WarehousesSectorWise(warehousesSectorWiseId INTEGER PRIMARY KEY AUTOINCREMENT ,warehousesSectorWiseValue TEXT UNIQUE)";
        db.execSQL(CREATE_TABLE_WAREHOUSESSECTORWISE);

        String CREATE_TABLE_FEEDTYPE = "CREATE TABLE FeedType(feedtypeId INTEGER PRIMARY KEY AUTOINCREMENT ,feedtypeValue TEXT UNIQUE)";
        db.execSQL(CREATE_TABLE_FEEDTYPE);

        // Counts, weights, feed amounts, water and coordinates are all VARCHAR, so sums or numeric
        // comparisons in SQL need a CAST, and text ordering puts "10" before "9". The table has
        // two feed type and consumed pairs, each stored in its own columns.
        String CREATE_TABLE_DAILY_ENTRY = "CREATE TABLE SaveDailyEntry(dailyEntryId INTEGER PRIMARY KEY AUTOINCREMENT ,dailyEntryDate VARCHAR ,dailyEntryFarm VARCHAR ,dailyEntryMortCount VARCHAR ,dailyEntryFeedtype VARCHAR ,dailyEntryFeedConsumed VARCHAR ,dailyEntryFeedtype1 VARCHAR ,dailyEntryFeedConsumed1 VARCHAR ,dailyEntryBodyWeight VARCHAR ,dailyEntryFlock VARCHAR ,dailyEntryWater VARCHAR ,dailyEntryBranch VARCHAR ,dailyEntryTreatmentDesc VARCHAR ,dailyEntryMortPhotos VARCHAR ,dailyEntryMortPhotosLocal VARCHAR ,dailyEntrySubmitDate VARCHAR ,dailyEntryNarration VARCHAR ,dailyEntryAge VARCHAR ,dailyEntryDiseases VARCHAR ,dailyentryaddedtime VARCHAR ,dailyEntryLat VARCHAR ,dailyEntryLng VARCHAR )";

        db.execSQL(CREATE_TABLE_DAILY_ENTRY);

        // There is no UNIQUE constraint here, so the same transfer can be saved twice; only the
        // AUTOINCREMENT id tells rows apart.
        String CREATE_TABLE_INTER_STOCK = "CREATE TABLE SaveInterStock(interStockId INTEGER PRIMARY KEY AUTOINCREMENT ,interStockDate VARCHAR ,interStockFromFarm VARCHAR ,interStockToFarm VARCHAR ,interStockFeedType VARCHAR ,interStockSubmitDate VARCHAR ,interStockDCNumber VARCHAR ,interStockVehicleNumber VARCHAR ,interStockRemarks VARCHAR ,interStockLat VARCHAR ,interStockLng VARCHAR ,interStockQuantity VARCHAR)";

        db.execSQL(CREATE_TABLE_INTER_STOCK);

        // Price, transport cost, units and quantity are stored as text like the other Save*
        // tables, so any arithmetic on them happens outside SQL or after casting.
        String CREATE_TABLE_STOCK_TRANSFER = "CREATE TABLE SaveStockTransfer(stockTransferId INTEGER PRIMARY KEY AUTOINCREMENT ,stockTransferDate VARCHAR ,stockTransferFromFarm VARCHAR ,stockTransferToFarm VARCHAR ,stockTransferCategory VARCHAR ,stockTransferCode VARCHAR ,stockTransferDescription VARCHAR ,stockTransferUnits VARCHAR ,stockTransferPrice VARCHAR ,stockTransferDriver VARCHAR ,stockTransferTcost VARCHAR ,stockTransferSubmitDate VARCHAR ,stockTransferDCNumber VARCHAR ,stockTransferVehicleNumber VARCHAR ,stockTransferRemarks VARCHAR ,stockTransferQuantity VARCHAR,stockTransferLat VARCHAR,stockTransferLng VARCHAR)";

        db.execSQL(CREATE_TABLE_STOCK_TRANSFER);

        // No column is UNIQUE, so several rows with the same username can exist, and a lookup by
        // username may return more than one row.
        String CREATE_TABLE_LOGIN = "CREATE TABLE LoginOffline(id INTEGER PRIMARY KEY AUTOINCREMENT ,usernameValue VARCHAR ,passwordValue VARCHAR ,offlineDays VARCHAR ,screensValue VARCHAR)";
        db.execSQL(CREATE_TABLE_LOGIN);

        // One row holds both the start and the end of a trip; since no column has a default,
        // end-trip columns that an insert leaves out stay NULL until an update fills them.
        String CREATE_TABLE_TRIP = "CREATE TABLE SaveStartTrip(startTripId INTEGER PRIMARY KEY AUTOINCREMENT ,tripCode VARCHAR ,startTripDate VARCHAR ,startTripVehNumber VARCHAR ,startTripStartKM VARCHAR ,startTripBase64Image VARCHAR ,startTripImei VARCHAR ,startTripStartDescription VARCHAR ,tripEndKM VARCHAR ,tripTotalKM VARCHAR ,endTripBase64Image VARCHAR ,endTripDescription VARCHAR ,startImagePathLocal VARCHAR ,endImagePathLocal VARCHAR ,startLocalSubmitDate VARCHAR ,endTripImei VARCHAR ,onlineTripCode VARCHAR ,startTripLat VARCHAR ,startTripLng VARCHAR ,endTripLat VARCHAR ,endTripLng VARCHAR ,Errormsg VARCHAR ,onlineFlag VARCHAR )";

        db.execSQL(CREATE_TABLE_TRIP);

        String CREATE_TABLE_CUSTOMER = "CREATE TABLE Customer(customer_id INTEGER PRIMARY KEY AUTOINCREMENT ,customerName VARCHAR ,customerCode VARCHAR)";
        db.execSQL(CREATE_TABLE_CUSTOMER);

        // Jals stores a jal type with its expected weight and tolerance, and Items repeats
        // jal_type and jal_ewt as plain columns with no foreign key, so nothing in the schema
        // keeps the two tables consistent.
        String CREATE_TABLE_JALS = "CREATE TABLE Jals(jals_id INTEGER PRIMARY KEY AUTOINCREMENT ,jal_type VARCHAR ,jal_ewt VARCHAR,tolerance VARCHAR)";
        db.execSQL(CREATE_TABLE_JALS);

        String CREATE_TABLE_ITEMS = "CREATE TABLE Items(items_id INTEGER PRIMARY KEY AUTOINCREMENT ,jal_type VARCHAR ,jals VARCHAR ,jal_ewt VARCHAR,birds VARCHAR,tot_wt VARCHAR,Net_wt VARCHAR,random_token VARCHAR)";
        db.execSQL(CREATE_TABLE_ITEMS);

        // categoryCode is UNIQUE, so each code can appear only once while names, units and
        // descriptions may repeat.
        String CREATE_TABLE_CATEGORY_CODE = "CREATE TABLE CategoryCode(category_code_id INTEGER PRIMARY KEY AUTOINCREMENT ,categoryName VARCHAR ,categoryUnit VARCHAR ,categoryDesc VARCHAR ,categoryCode TEXT UNIQUE)";
        db.execSQL(CREATE_TABLE_CATEGORY_CODE);

        // This table has the same shape as CategoryCode plus a price column, and it enforces
        // uniqueness on its own code column.
        String CREATE_TABLE_STOCKTRANSFER_CATEGORY_CODE = "CREATE TABLE StockTransferCategoryCode(stocktransfer_category_code_id INTEGER PRIMARY KEY AUTOINCREMENT ,stocktransfer_categoryName VARCHAR ,stocktransfer_categoryUnit VARCHAR ,stocktransfer_categoryDesc VARCHAR ,stocktransfer_categoryPrice VARCHAR ,stocktransfer_categoryCode TEXT UNIQUE)";
        db.execSQL(CREATE_TABLE_STOCKTRANSFER_CATEGORY_CODE);

        // The from and to dates are text, so range checks with SQL comparison only order correctly
        // if every stored date uses a fixed-width, year-first format.
        String CREATE_TABLE_PRICE_MASTER = "CREATE TABLE PriceMaster(pricemaster_id INTEGER PRIMARY KEY AUTOINCREMENT ,pricemaster_fromdate VARCHAR ,pricemaster_todate VARCHAR ,pricemaster_category VARCHAR ,pricemaster_code VARCHAR ,pricemaster_description VARCHAR,pricemaster_price VARCHAR )";
        db.execSQL(CREATE_TABLE_PRICE_MASTER);

        String CREATE_TABLE_DRIVER = "CREATE TABLE Drivers(driversId INTEGER PRIMARY KEY AUTOINCREMENT ,driversValue TEXT UNIQUE)";
        db.execSQL(CREATE_TABLE_DRIVER);

        String CREATE_TABLE_LIFTING_SUPERVISOR = "CREATE TABLE Supervisor(supervisorId INTEGER PRIMARY KEY AUTOINCREMENT ,supervisorName TEXT UNIQUE)";
        db.execSQL(CREATE_TABLE_LIFTING_SUPERVISOR);

        // birdSaleLng is the last column here, whereas in SaveBirdSaleWeight it comes after four
        // extra columns, so code that reads cursors by column position cannot share indexes
        // between the two tables.
        String CREATE_TABLE_BIRD_SALE = "CREATE TABLE SaveBirdSale(birdSaleId INTEGER PRIMARY KEY AUTOINCREMENT ,birdSaleDate VARCHAR ,birdSaleSubmitDate VARCHAR ,birdSaleFarmerSale VARCHAR ,birdSaleBranch VARCHAR ,birdSaleFarmer VARCHAR ,birdSaleFlock VARCHAR ,birdSaleCustomer VARCHAR ,birdSaleCustomerCode VARCHAR ,birdSaleBirds VARCHAR ,birdSaleWeight VARCHAR ,birdSalePrice VARCHAR ,birdSaleDCNumber VARCHAR ,birdSaleLiftingSupervisor VARCHAR ,birdSaleVehicleNumber VARCHAR ,birdSaleRemarks VARCHAR ,birdSaleLat VARCHAR ,birdSaleLng VARCHAR)";

        db.execSQL(CREATE_TABLE_BIRD_SALE);

        // Repeats the SaveBirdSale columns and adds randomtoken, starttime, endtime and
        // bluetoothname, with birdSaleLng moved to the end.
        String CREATE_TABLE_BIRD_SALE_WEIGHT = "CREATE TABLE SaveBirdSaleWeight(birdSaleId INTEGER PRIMARY KEY AUTOINCREMENT ,birdSaleDate VARCHAR ,birdSaleSubmitDate VARCHAR ,birdSaleFarmerSale VARCHAR ,birdSaleBranch VARCHAR ,birdSaleFarmer VARCHAR ,birdSaleFlock VARCHAR ,birdSaleCustomer VARCHAR ,birdSaleCustomerCode VARCHAR ,birdSaleBirds VARCHAR ,birdSaleWeight VARCHAR ,birdSalePrice VARCHAR ,birdSaleDCNumber VARCHAR ,birdSaleLiftingSupervisor VARCHAR ,birdSaleVehicleNumber VARCHAR ,birdSaleRemarks VARCHAR ,birdSaleLat VARCHAR ,randomtoken VARCHAR ,starttime VARCHAR ,endtime VARCHAR ,bluetoothname VARCHAR ,birdSaleLng VARCHAR)";

        db.execSQL(CREATE_TABLE_BIRD_SALE_WEIGHT);

        String CREATE_TABLE_MEDICINE_VACCINE = "CREATE TABLE SaveMedicineVaccine(medicineVaccineId INTEGER PRIMARY KEY AUTOINCREMENT ,medicineVaccineDate VARCHAR ,medicineVaccineSubmitDate VARCHAR ,medicineVaccineBranch VARCHAR ,medicineVaccineFarmer VARCHAR ,medicineVaccineFlock VARCHAR ,medicineVaccineCategory VARCHAR ,medicineVaccineCode VARCHAR ,medicineVaccineDescription VARCHAR ,medicineVaccineUnits VARCHAR ,medicineVaccineQuantity VARCHAR ,medicineVaccineRemarks VARCHAR ,medicineVaccineLat VARCHAR ,medicineVaccineLng VARCHAR)";

        db.execSQL(CREATE_TABLE_MEDICINE_VACCINE);

        // Each row pairs a farm and farm code with an item code, description and stock amount;
        // nothing stops duplicate farm and item pairs.
        String CREATE_TABLE_AVAILABLE_FEED = "CREATE TABLE AvailableFeedStock(availableFeedStockId INTEGER PRIMARY KEY AUTOINCREMENT ,availableFeedStockFarm VARCHAR ,availableFeedStockFarmCode VARCHAR ,availableFeedStockItemCode VARCHAR ,availableFeedStockItemDescription VARCHAR ,availableFeedStockStock VARCHAR)";

        db.execSQL(CREATE_TABLE_AVAILABLE_FEED);

        // Stock is kept per farm and flock, with the amount stored as text.
        String CREATE_TABLE_AVAILABLE_BIRD_SALE = "CREATE TABLE AvailableBirdSaleStock(AvailableBirdSaleStockId INTEGER PRIMARY KEY AUTOINCREMENT ,AvailableBirdSaleStockFarm VARCHAR ,AvailableBirdSaleStockFarmCode VARCHAR ,AvailableBirdSaleStockFlock VARCHAR ,AvailableBirdSaleStock VARCHAR)";

        db.execSQL(CREATE_TABLE_AVAILABLE_BIRD_SALE);

        String CREATE_TABLE_MED_VAC_FEED = "CREATE TABLE AvailableMedVacStock(AvailableMedVacStockId INTEGER PRIMARY KEY AUTOINCREMENT ,AvailableMedVacStockFarm VARCHAR ,AvailableMedVacStockFarmCode VARCHAR ,AvailableMedVacStockItemCode VARCHAR ,AvailableMedVacStockItemDescription VARCHAR ,AvailableMedVacStock VARCHAR)";

        db.execSQL(CREATE_TABLE_MED_VAC_FEED);

        // The statement is built here but executed only at the end of onCreate; no table has a
        // foreign key, so the order of creation does not matter.
        String CREATE_TABLE_INSERTION_VALIDATION = "CREATE TABLE InsertionValidation(insertionValidationId INTEGER PRIMARY KEY AUTOINCREMENT ,insertionValidationDate VARCHAR)";

        // maxFarmDate is declared TEXT where other tables use VARCHAR; both give TEXT affinity, so
        // the column behaves the same.
        String CREATE_TABLE_MAX_FARM_DATE = "CREATE TABLE FarmMaxDate(max_date_id INTEGER PRIMARY KEY AUTOINCREMENT ,maxFam VARCHAR ,maxFarmFlock VARCHAR ,maxFarmAge VARCHAR ,maxFarmDate TEXT )";
        db.execSQL(CREATE_TABLE_MAX_FARM_DATE);

        String CREATE_TABLE_PROFILEDETAILS  = "CREATE TABLE ProfileDetails(profileDetailsId INTEGER PRIMARY KEY AUTOINCREMENT ,profileDetailsUsername VARCHAR ,profileDetailsUsertype VARCHAR ,profileDetailsEmpname VARCHAR ,profileDetailsEmpid VARCHAR ,profileDetailsSector VARCHAR ,profileDetailsSubscriptiondate VARCHAR ,profileDetailsFarmersalesoption VARCHAR)";
        db.execSQL(CREATE_TABLE_PROFILEDETAILS);

        // Executes the InsertionValidation statement built earlier; without this call the table
        // would be missing on fresh installs while onUpgrade still tried to drop it.
        db.execSQL(CREATE_TABLE_INSERTION_VALIDATION);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS Farmer");
        // oldVersion and newVersion are not read, so every upgrade, whatever the step, drops all
        // tables, and rows in the Save* tables are lost along with the lookup data.
        db.execSQL("DROP TABLE IF EXISTS Diseases");
        db.execSQL("DROP TABLE IF EXISTS BranchFarm");
        db.execSQL("DROP TABLE IF EXISTS FeedType");
        db.execSQL("DROP TABLE IF EXISTS Customer");
        db.execSQL("DROP TABLE IF EXISTS CategoryCode");
        db.execSQL("DROP TABLE IF EXISTS Supervisor");
        db.execSQL("DROP TABLE IF EXISTS Warehouses");
        db.execSQL("DROP TABLE IF EXISTS WarehousesSectorWise");
        db.execSQL("DROP TABLE IF EXISTS Drivers");
        db.execSQL("DROP TABLE IF EXISTS PriceMaster");
        db.execSQL("DROP TABLE IF EXISTS StockTransferCategoryCode");
        db.execSQL("DROP TABLE IF EXISTS LoginOffline");
        db.execSQL("DROP TABLE IF EXISTS SaveDailyEntry");
        db.execSQL("DROP TABLE IF EXISTS SaveInterStock");
        db.execSQL("DROP TABLE IF EXISTS SaveStockTransfer");
        db.execSQL("DROP TABLE IF EXISTS SaveStartTrip");
        db.execSQL("DROP TABLE IF EXISTS SaveMedicineVaccine");
        db.execSQL("DROP TABLE IF EXISTS SaveBirdSale");
        db.execSQL("DROP TABLE IF EXISTS SaveBirdSaleWeight");
        db.execSQL("DROP TABLE IF EXISTS Jals");
        db.execSQL("DROP TABLE IF EXISTS Items");
        db.execSQL("DROP TABLE IF EXISTS AvailableFeedStock");
        db.execSQL("DROP TABLE IF EXISTS AvailableBirdSaleStock");
        db.execSQL("DROP TABLE IF EXISTS AvailableMedVacStock");
        // IF EXISTS keeps each drop from failing when an older schema never had that table.
        db.execSQL("DROP TABLE IF EXISTS InsertionValidation");
        db.execSQL("DROP TABLE IF EXISTS FarmMaxDate");
        // This list has to name every table that onCreate makes; a table left off here would still
        // exist when onCreate runs, and its CREATE TABLE would throw.
        db.execSQL("DROP TABLE IF EXISTS ProfileDetails");


        // Create tables again
        onCreate(db);
    }

}

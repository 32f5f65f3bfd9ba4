/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, where Retrofit generates the
 * implementation at runtime from the annotations and ignores the Java method names. Each method
 * builds a POST to a script path resolved against the Retrofit instance's base URL. The request
 * object is serialized as the body by the converter registered on that instance, and the caller's
 * token string goes in a header named Token. The method returns an unexecuted Call typed to the
 * model the response JSON is parsed into. The interface holds no state, and nothing in it orders
 * the calls, so sequences such as starting a trip before ending it rest with callers and the
 * server. Several endpoints share request or response model classes, so editing one model changes
 * what is sent or parsed for each endpoint that uses it.
 */
package com.garsatra.tulassibroilers.WebServices;

import com.garsatra.tulassibroilers.Models.BirdSales.DeleteBirdSales.DeleteBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.DeleteBirdSales.DeleteBirdSalesValue;
import com.garsatra.tulassibroilers.Models.BirdSales.DeviceList.DeviceListSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.DeviceList.DeviceListValue;
import com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales.DisplayBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales.DisplayBirdSalesValue;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesValue;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBird.SaveBirdSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBird.SaveBirdValue;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBirdSales.SaveBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.SaveBirdSales.SaveBirdSalesValue;
import com.garsatra.tulassibroilers.Models.BirdSales.UpdateBirdSales.UpdateBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.UpdateBirdSales.UpdateBirdSalesValue;
import com.garsatra.tulassibroilers.Models.BirdSales.Weighing.WeighPermisionValue;
import com.garsatra.tulassibroilers.Models.BirdSales.Weighing.WeigingPermissionSuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.DeleteDailyEntry.DeleteDailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.DeleteDailyEntry.DeleteDailyEntryValue;
import com.garsatra.tulassibroilers.Models.DailyEntry.DisplayDailyEntry.DisplayDailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.DisplayDailyEntry.DisplayDailyEntryValue;
import com.garsatra.tulassibroilers.Models.DailyEntry.EditDailyEntry.EditDailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.EditDailyEntry.EditDailyEntryValue;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.DailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.SaveDailyEntry.DailyEntryValue;
import com.garsatra.tulassibroilers.Models.DailyEntry.UpdateDailyEntryDetails.UpdateDailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.UpdateDailyEntryDetails.UpdateDailyEntryValue;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.CheckDailyMortalityFeed.CheckDailyMortalitySuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.CheckDailyMortalityFeed.CheckDailyMortalityValue;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DeleteDailyMortalityFeed.DeleteDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DeleteDailyMortalityFeed.DeleteDailyMortalityFeedValue;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DisplayDailyMortalityFeed.DisplayDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DisplayDailyMortalityFeed.DisplayDailyMortalityFeedValue;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.EditDailyMortalityFeed.EditDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.EditDailyMortalityFeed.EditDailyMortalityFeedValue;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.SaveDailyMortalityFeed.SaveDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.SaveDailyMortalityFeed.SaveDailyMortalityFeedValue;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.UpdateDailyMortalityFeed.UpdateDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.UpdateDailyMortalityFeed.UpdateDailyMortalityFeedValue;
import com.garsatra.tulassibroilers.Models.Dashboard.Chickss.DChickSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.Chickss.DChickValue;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedConsumed.FConsSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedConsumed.FConsValue;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedIn.FeedInSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedIn.FeedInValue;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedOut.FeedOutSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedOut.FeedOutValue;
import com.garsatra.tulassibroilers.Models.Dashboard.Mort.DMortSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.Mort.DMortValue;
import com.garsatra.tulassibroilers.Models.Dashboard.SoldBird.SBirdSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.SoldBird.SBirdValue;
import com.garsatra.tulassibroilers.Models.InterStockModel.DeleteInterStock.DeleteInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.DeleteInterStock.DeleteInterStockValue;
import com.garsatra.tulassibroilers.Models.InterStockModel.DisplayInterStock.DisplayInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.DisplayInterStock.DisplayInterStockValue;
import com.garsatra.tulassibroilers.Models.InterStockModel.EditInterStock.EditInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.EditInterStock.EditInterStockValue;
import com.garsatra.tulassibroilers.Models.InterStockModel.SaveInterStock.SaveInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.SaveInterStock.SaveInterStockValue;
import com.garsatra.tulassibroilers.Models.InterStockModel.UpdateInterStock.UpdateInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.UpdateInterStock.UpdateInterStockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableBirdStockAPI.AvailableBirdStockAPISuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableBirdStockAPI.AvailableBirdStockAPIValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableFeedStockAPI.AvailableFeedStockAPISuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableFeedStockAPI.AvailableFeedStockAPIValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableMedVacStockAPI.AvailableMedVacStockAPISuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.AvailableMedVacStockAPI.AvailableMedVacStockAPIValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.BranchFarm.BranchFarmSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.BranchFarm.BranchFarmValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Category.CategorySuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Category.CategoryValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode.CategoryCodeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode.CategoryCodeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Code.CodeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Code.CodeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Driver.DriverSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Driver.DriverValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmDetails.FarmDetailsSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmDetails.FarmDetailsValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouse.FarmWarehouseSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouse.FarmWarehouseValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouseSectorWise.FarmWarehouseSectorWiseSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmWarehouseSectorWise.FarmWarehouseSectorWiseValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicksEdit.FeedChicksValueEdit;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicksNew.ChicksSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicksNew.ChicksValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStockEdit.FeedStockEditValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate.MaxFarmDateSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.MaxFarmDate.MaxFarmDateValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.NotVisitSchedule.NVisitedSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.NotVisitSchedule.NVisitedValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.PlaceList.PlaceSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.PlaceList.PlaceValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.PriceMaster.PriceMasterSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.PriceMaster.PriceMasterValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails.ProfileDetailsSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails.ProfileDetailsValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategory.StockTransferCategorySuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategory.StockTransferCategoryValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategoryCode.StockTransferCategoryCodeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategoryCode.StockTransferCategoryCodeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferPrice.StockTransferPriceSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferPrice.StockTransferPriceValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Supervisor.SupervisorSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Supervisor.SupervisorValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.VisitSchedule.VisitedSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.VisitSchedule.VisitedValue;
import com.garsatra.tulassibroilers.Models.Login.LoginSuccess;
import com.garsatra.tulassibroilers.Models.Login.LoginValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.CheckMedicineVaccine.CheckMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.CheckMedicineVaccine.CheckMedicineVaccineValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.DeleteMedicineVaccine.DeleteMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.DeleteMedicineVaccine.DeleteMedicineVaccineValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.DisplayMedicineVaccine.DisplayMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.DisplayMedicineVaccine.DisplayMedicineVaccineValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.EditMedicineVaccine.EditMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.EditMedicineVaccine.EditMedicineVaccineValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.SaveMedicineVaccine.SaveMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.SaveMedicineVaccine.SaveMedicineVaccineValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.UpdateMedicineVaccine.UpdateMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.UpdateMedicineVaccine.UpdateMedicineVaccineValue;
import com.garsatra.tulassibroilers.Models.NotEndedTripsAPI.NotEndedTripsAPISuccess;
import com.garsatra.tulassibroilers.Models.NotEndedTripsAPI.NotEndedTripsAPIValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleSyncAPI.BirdSaleSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleSyncAPI.BirdSaleSyncAPIValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleWeightSyncAPI.BirdSaleWeightSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleWeightSyncAPI.BirdSaleWeightSyncAPIValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI.DailyEntrySyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.DailyEntrySyncAPI.DailyEntrySyncAPIValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.InterStockSyncAPI.InterStockSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.InterStockSyncAPI.InterStockSyncAPIValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.MedicineVaccineSyncAPI.MedicineVaccineSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.MedicineVaccineSyncAPI.MedicineVaccineSyncAPIValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.StockTransferSyncAPI.StockTransferSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.StockTransferSyncAPI.StockTransferSyncAPIValue;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.TripSyncAPI.OfflineTripSyncAPISuccess;
import com.garsatra.tulassibroilers.Models.OfflineSyncModels.TripSyncAPI.OfflineTripSyncAPIValue;
import com.garsatra.tulassibroilers.Models.StockRequest.Autharization.AutharizationSuccess;
import com.garsatra.tulassibroilers.Models.StockRequest.Autharization.AutharizationValue;
import com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest.DisplayStockRequestSuccess;
import com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest.DisplayStockRequestValue;
import com.garsatra.tulassibroilers.Models.StockRequest.SaveStockRequest.StockRequestSuccess;
import com.garsatra.tulassibroilers.Models.StockRequest.SaveStockRequest.StockRequestValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.CheckAvailableStock.CheckAvailableStockSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.CheckAvailableStock.CheckAvailableStockValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DeleteStockTransfer.DeleteStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DeleteStockTransfer.DeleteStockTransferValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DisplayStockTransfer.DisplayStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DisplayStockTransfer.DisplayStockTransferValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.EditStockTransfer.EditStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.EditStockTransfer.EditStockTransferValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.SaveStockTransfer.SaveStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.SaveStockTransfer.SaveStockTransferValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.UpdateStockTransfer.UpdateStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.UpdateStockTransfer.UpdateStockTransferValue;
import com.garsatra.tulassibroilers.Models.TripModel.DeleteTrip.DeleteTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.DeleteTrip.DeleteTripValue;
import com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip.DisplayTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip.DisplayTripValue;
import com.garsatra.tulassibroilers.Models.TripModel.EditProfile.EditTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.EditProfile.EditTripValue;
import com.garsatra.tulassibroilers.Models.TripModel.EndTrip.SaveEndTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.EndTrip.SaveEndTripValue;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripLocationSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.SaveTripLocation.TripLocationValue;
import com.garsatra.tulassibroilers.Models.TripModel.StartTrip.SaveStartTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.StartTrip.SaveStartTripValue;
import com.garsatra.tulassibroilers.Models.TripModel.UpdateTrip.UpdateTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.UpdateTrip.UpdateTripValue;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Every method here has the same shape: one Token header argument, one request body and a Call of
 * the response type. A returned Call does nothing until execute() runs it on the calling thread or
 * enqueue() runs it in the background and reports to a Callback. Each Call can be executed only
 * once; retrying needs clone(). For a non-2xx status, Retrofit still delivers a Response, but
 * body() is null and the payload is in errorBody(). Network errors and conversion failures arrive
 * as an exception or in onFailure instead. Callers therefore have to check both paths before
 * reading any model field.
 */
public interface ApiInterface {

    /*Login response*/
    @POST("LoginAPI_version_new.php")
    Call<LoginSuccess> login(@Header("Token") String tokenKey, @Body LoginValue requestBody);

    /*Available feed stock list*/
    @POST("AvailableFeedStockAPI.php")
    Call<AvailableFeedStockAPISuccess> AvailableFeedStockAPI(@Header("Token") String tokenKey, @Body AvailableFeedStockAPIValue requestBody);

    /*Available Bird stock list*/
    @POST("AvailableBirdStockAPI.php")
    Call<AvailableBirdStockAPISuccess> AvailableBirdStockAPI(@Header("Token") String tokenKey, @Body AvailableBirdStockAPIValue requestBody);

    /*Available Medicine & Vaccine stock list*/
    @POST("AvailableMedVacStockAPI.php")
    Call<AvailableMedVacStockAPISuccess> AvailableMedVacAPI(@Header("Token") String tokenKey, @Body AvailableMedVacStockAPIValue requestBody);


    /*Visit Schedule List*/
    @POST("GetVisitSchedule_API.php")
    Call<VisitedSuccess> GetVisited_value(@Header("Token") String tokenKey, @Body VisitedValue requestBody);

    /*Auth List*/
    @POST("AuthorizationStockAPI.php")
    Call<AutharizationSuccess> GetAutharization(@Header("Token") String tokenKey, @Body AutharizationValue requestBody);

    /*Display Birds Data*/
    @POST("DisplayBirdsSales_weightAPI.php")
    Call<DisplayBirdSalesSuccess> DisplayBirdSalesWeight(@Header("Token") String tokenKey, @Body DisplayBirdSalesValue requestBody);

    /*Not Visit Schedule List*/
    @POST("GetNotVisitSchedule_API.php")
    Call<NVisitedSuccess> GetNotVisited_value(@Header("Token") String tokenKey, @Body NVisitedValue requestBody);

    /*Farm Details List*/
    @POST("GetfarmDetails_API.php")
    Call<FarmDetailsSuccess> GetFarmDetails(@Header("Token") String tokenKey, @Body FarmDetailsValue requestBody);

    /**
     * Uses the same Token header and body conventions as the endpoints above; the place list comes
     * back parsed into PlaceSuccess. The path has no leading slash, so it is appended to the base
     * URL's path rather than replacing it, which requires the base URL to end with a slash.
     */
    @POST("GetPlaceList_API.php")
    Call<PlaceSuccess> GetPlaceDetails(@Header("Token") String tokenKey, @Body PlaceValue requestBody);

    /********* TRIP SHEET RELATED APIs STARTS HERE*******/
    /*Start Trip Sheet*/
    @POST("SaveStartKmAPI_clientwise_new.php")
    Call<SaveStartTripSuccess> StartTrip(@Header("Token") String tokenKey, @Body SaveStartTripValue requestBody);

    /*Start Trip Sheet Lat LNG*/
    @POST("Save_location_tracking_By_trip.php")
    Call<TripLocationSuccess> StartTripLatLNG(@Header("Token") String tokenKey, @Body TripLocationValue requestBody);

    /*Save Trip Sheet*/
    @POST("SaveTripSheetSyncAPI_clientwise.php")
    Call<OfflineTripSyncAPISuccess> SyncTrip(@Header("Token") String tokenKey, @Body OfflineTripSyncAPIValue requestBody);

    /*End Trip Sheet*/
    @POST("SaveEndKmAPI_clientwise.php")
    Call<SaveEndTripSuccess> EndTrip(@Header("Token") String tokenKey, @Body SaveEndTripValue requestBody);

    /*Not Ended Trip Sheet*/
    @POST("NotEndedTripsAPI_clientwise.php")
    Call<NotEndedTripsAPISuccess> NotEndedTripsAPI(@Header("Token") String tokenKey, @Body NotEndedTripsAPIValue requestBody);

    /*Display Trip Sheet */
    @POST("DisplayTripSheetAPI_clientwise.php")
    Call<DisplayTripSuccess> DisplayTrip(@Header("Token") String tokenKey, @Body DisplayTripValue requestBody);

    /*Edit Trip Sheet */
    @POST("EditTripSheetAPI_clientwise.php")
    Call<EditTripSuccess> EditTrip(@Header("Token") String tokenKey, @Body EditTripValue requestBody);

    /*Update Trip Sheet */
    @POST("UpdateTripSheetAPI_clientwise.php")
    Call<UpdateTripSuccess> UpdateTrip(@Header("Token") String tokenKey, @Body UpdateTripValue requestBody);

    /*Delete Trip Sheet */
    @POST("DeleteTripSheetAPI_clientwise.php")
    Call<DeleteTripSuccess> DeleteTrip(@Header("Token") String tokenKey, @Body DeleteTripValue requestBody);

    /**
     * Branch lookup; BranchValue is serialized as the JSON body, so the field names in that model
     * decide the keys the script receives.
     */
    @POST("GetBranchAPI.php")
    Call<BranchSuccess> GetBranch(@Header("Token") String tokenKey, @Body BranchValue requestBody);

    /**
     * Posts BranchFarmValue to a separate script from the plain branch lookup, with its own
     * response model BranchFarmSuccess, so the two lists can be changed independently.
     */
    @POST("BranchFarmsAPI.php")
    Call<BranchFarmSuccess> GetBranchFarm(@Header("Token") String tokenKey, @Body BranchFarmValue requestBody);

    /**
     * The method is named GetFarmer but posts to GetFarmDataAPI.php. Retrofit routes only by the
     * annotation's path, so renaming the method in Java leaves the request unchanged, while
     * editing the path string changes which script runs.
     */
    @POST("GetFarmDataAPI.php")
    Call<FarmerSuccess> GetFarmer(@Header("Token") String tokenKey, @Body FarmerValue requestBody);

    /**
     * Posts CodeValue and parses CodeSuccess; like every method here, the header value is supplied
     * per call rather than fixed on the interface, so each caller must pass the current token.
     */
    @POST("GetCodeAPI.php")
    Call<CodeSuccess> GetCode(@Header("Token") String tokenKey, @Body CodeValue requestBody);

    /**
     * Customer list request; a null token argument makes Retrofit omit the Token header entirely
     * rather than send an empty one.
     */
    @POST("GetCustomerAPI.php")
    Call<CustomerSuccess> GetCustomers(@Header("Token") String tokenKey, @Body CustomerValue requestBody);

    /**
     * Driver lookup, posting DriverValue to its own script and parsing DriverSuccess.
     */
    @POST("DriverAPI.php")
    Call<DriverSuccess> GetDriver(@Header("Token") String tokenKey, @Body DriverValue requestBody);

    /**
     * Farm warehouse list; this one and the sector-wise variant below each have their own request
     * and response classes, so their JSON shapes can differ.
     */
    @POST("GetFarmWarehouseDataAPI.php")
    Call<FarmWarehouseSuccess> GetFarmWarehouse(@Header("Token") String tokenKey, @Body FarmWarehouseValue requestBody);

    /**
     * Sector-wise warehouse list, posting to a different script from the plain warehouse lookup
     * and parsing its own FarmWarehouseSectorWiseSuccess model.
     */
    @POST("GetFarmWarehouseDataSectorWiseAPI.php")
    Call<FarmWarehouseSectorWiseSuccess> GetFarmWarehouseSectorWise(@Header("Token") String tokenKey, @Body FarmWarehouseSectorWiseValue requestBody);

    /**
     * Supervisor list; the path and model pair are independent of the lifting supervisor endpoint
     * further down.
     */
    @POST("GetSupervisorAPI.php")
    Call<SupervisorSuccess> GetSupervisor(@Header("Token") String tokenKey, @Body SupervisorValue requestBody);

    /**
     * Feed type list. The path string is sent exactly as written, character for character, so it
     * must keep matching the script name on the server.
     */
    @POST("FeedTypekAPI.php")
    Call<FeedTypeSuccess> GetFeedType(@Header("Token") String tokenKey, @Body FeedTypeValue requestBody);

    /**
     * Category list, parsed into CategorySuccess. It is distinct from the stock transfer category
     * endpoint, which uses other scripts and models.
     */
    @POST("GetCategoryAPI.php")
    Call<CategorySuccess> GetCategory(@Header("Token") String tokenKey, @Body CategoryValue requestBody);

    /**
     * Single save of a medicine and vaccine record, posting SaveMedicineVaccineValue. The sync
     * counterpart on the next method uses a different script and a different request model.
     */
    @POST("SaveMedVacAPI.php")
    Call<SaveMedicineVaccineSuccess> SaveMedicineVaccine(@Header("Token") String tokenKey, @Body SaveMedicineVaccineValue requestBody);

    /**
     * Sync upload for medicine and vaccine entries, taking MedicineVaccineSyncAPIValue rather than
     * the single-save model, so the two bodies can carry different fields.
     */
    @POST("SaveMedVacSyncAPI.php")
    Call<MedicineVaccineSyncAPISuccess> SyncMedicineVaccine(@Header("Token") String tokenKey, @Body MedicineVaccineSyncAPIValue requestBody);

    /**
     * Display request for medicine and vaccine records; the display, edit, update and delete
     * endpoints in this group each have their own request and response model pair.
     */
    @POST("DisplayMedVacAPI.php")
    Call<DisplayMedicineVaccineSuccess> DisplayMedicineVaccine(@Header("Token") String tokenKey, @Body DisplayMedicineVaccineValue requestBody);

    /**
     * Fetches one medicine and vaccine record for editing, posting EditMedicineVaccineValue and
     * parsing EditMedicineVaccineSuccess.
     */
    @POST("EditMedVacAPI.php")
    Call<EditMedicineVaccineSuccess> EditMedicineVaccine(@Header("Token") String tokenKey, @Body EditMedicineVaccineValue requestBody);

    /**
     * Sends the edited medicine and vaccine record to its update script; the response is parsed
     * into UpdateMedicineVaccineSuccess.
     */
    @POST("UpdateMedVacAPI.php")
    Call<UpdateMedicineVaccineSuccess> UpdateMedicineVaccine(@Header("Token") String tokenKey, @Body UpdateMedicineVaccineValue requestBody);

    /**
     * Delete request for a medicine and vaccine record; what identifies the record is whatever
     * fields DeleteMedicineVaccineValue serializes.
     */
    @POST("DeleteMedVacAPI.php")
    Call<DeleteMedicineVaccineSuccess> DeleteMedicineVaccine(@Header("Token") String tokenKey, @Body DeleteMedicineVaccineValue requestBody);

    /**
     * Flock details request. It shares both FlockValue and FlockSuccess with GetFlockNew, so a
     * field added to either model is sent or expected by both scripts.
     */
    @POST("GetFlockDetailsAPI.php")
    Call<FlockSuccess> GetFlock(@Header("Token") String tokenKey, @Body FlockValue requestBody);

    /**
     * Posts the same FlockValue model as GetFlock but to a different script, and parses into the
     * same FlockSuccess class.
     */
    @POST("GetFlockDetailsNewAPI.php")
    Call<FlockSuccess> GetFlockNew(@Header("Token") String tokenKey, @Body FlockValue requestBody);

    /**
     * Posts MaxFarmDateValue to FarmsMaxageEntrydate.php and parses MaxFarmDateSuccess; the method
     * name MaxFarmDateList differs from the script name.
     */
    @POST("FarmsMaxageEntrydate.php")
    Call<MaxFarmDateSuccess> MaxFarmDateList(@Header("Token") String tokenKey, @Body MaxFarmDateValue requestBody);

    /**
     * Saves a daily entry through the clientwise script; the separate sync method below takes its
     * own request model for batch or offline uploads.
     */
    @POST("SaveDailyEntryAPI_clientwise.php")
    Call<DailyEntrySuccess> SaveDailyEntry(@Header("Token") String tokenKey, @Body DailyEntryValue requestBody);

    /**
     * Sync upload for daily entries, posting DailyEntrySyncAPIValue to its own clientwise sync
     * script and parsing DailyEntrySyncAPISuccess.
     */
    @POST("SaveDailyEntrySyncAPI_clientwise.php")
    Call<DailyEntrySyncAPISuccess> SyncDailyEntry(@Header("Token") String tokenKey, @Body DailyEntrySyncAPIValue requestBody);

    /**
     * Daily entry list, despite the method name GetDailyEntryList, posts to the Display clientwise
     * script with DisplayDailyEntryValue.
     */
    @POST("DisplayDailyEntryAPI_clientwise.php")
    Call<DisplayDailyEntrySuccess> GetDailyEntryList(@Header("Token") String tokenKey, @Body DisplayDailyEntryValue requestBody);

    /**
     * Fetches a daily entry for editing, posting EditDailyEntryValue and parsing
     * EditDailyEntrySuccess.
     */
    @POST("EditDailyEntryAPI_clientwise.php")
    Call<EditDailyEntrySuccess> EditDailyEntry(@Header("Token") String tokenKey, @Body EditDailyEntryValue requestBody);

    /**
     * Update for a daily entry, targeting the script whose name ends in _new; the request model is
     * UpdateDailyEntryValue from the UpdateDailyEntryDetails package.
     */
    @POST("UpdateDailyEntryAPI_clientwise_new.php")
    Call<UpdateDailyEntrySuccess> UpdateDailyEntry(@Header("Token") String tokenKey, @Body UpdateDailyEntryValue requestBody);

    /**
     * Posts the DeleteDailyEntry model pair to DeleteMortalityFeedAPI_clientwise.php, which is the
     * clientwise script, and not DeleteMortalityFeedAPI.php used by DeleteMortalityFeed below. The
     * two deletes therefore reach different scripts with different models.
     */
    @POST("DeleteMortalityFeedAPI_clientwise.php")
    Call<DeleteDailyEntrySuccess> DeleteDailyEntry(@Header("Token") String tokenKey, @Body DeleteDailyEntryValue requestBody);

    /**
     * Named CheckDailyMortality and typed with the CheckDailyMortality models, but the request
     * goes to CheckDailyEntryAPI.php.
     */
    @POST("CheckDailyEntryAPI.php")
    Call<CheckDailyMortalitySuccess> CheckDailyMortality(@Header("Token") String tokenKey, @Body CheckDailyMortalityValue requestBody);

    /**
     * Saves a mortality and feed record to the non-clientwise script, with
     * SaveDailyMortalityFeedValue as the body.
     */
    @POST("SaveMortalityFeedAPI.php")
    Call<SaveDailyMortalityFeedSuccess> SaveMortalityFeed(@Header("Token") String tokenKey, @Body SaveDailyMortalityFeedValue requestBody);

    /**
     * Lists mortality and feed records, posting DisplayDailyMortalityFeedValue and parsing
     * DisplayDailyMortalityFeedSuccess.
     */
    @POST("DisplayMortalityFeedAPI.php")
    Call<DisplayDailyMortalityFeedSuccess> DisplayDailyMortalityFeed(@Header("Token") String tokenKey, @Body DisplayDailyMortalityFeedValue requestBody);

    /**
     * Loads one mortality and feed record for editing through EditMortalityFeedAPI.php.
     */
    @POST("EditMortalityFeedAPI.php")
    Call<EditDailyMortalityFeedSuccess> EditMortalityFeed(@Header("Token") String tokenKey, @Body EditDailyMortalityFeedValue requestBody);

    /**
     * Sends changes to a mortality and feed record, parsed back into
     * UpdateDailyMortalityFeedSuccess.
     */
    @POST("UpdateMortalityFeedAPI.php")
    Call<UpdateDailyMortalityFeedSuccess> UpdateMortalityFeed(@Header("Token") String tokenKey, @Body UpdateDailyMortalityFeedValue requestBody);

    /**
     * Deletes a mortality and feed record through the non-clientwise script, using the
     * DeleteDailyMortalityFeed model pair.
     */
    @POST("DeleteMortalityFeedAPI.php")
    Call<DeleteDailyMortalityFeedSuccess> DeleteMortalityFeed(@Header("Token") String tokenKey, @Body DeleteDailyMortalityFeedValue requestBody);

    /**
     * Fills the mortality reason list from getDiseasesAPI.php, parsing the result into
     * MortalityReasonSuccess. The lower-case path is sent as is.
     */
    @POST("getDiseasesAPI.php")
    Call<MortalityReasonSuccess> GetMortalityReason(@Header("Token") String tokenKey, @Body MortalityReasonValue requestBody);

    /**
     * Feed stock lookup. Its response type FeedStockSuccess is shared with GetEditFeedStock, so
     * both scripts must return the shape that one class expects.
     */
    @POST("GetFeedStockAPI.php")
    Call<FeedStockSuccess> GetFeedStock(@Header("Token") String tokenKey, @Body FeedStockValue requestBody);

    /**
     * Edit variant of the feed stock lookup, with a different request model, FeedStockEditValue,
     * but the same response class as GetFeedStock. A change to FeedStockSuccess therefore affects
     * parsing for both.
     */
    @POST("GetFeedStockAPIEdit.php")
    Call<FeedStockSuccess> GetEditFeedStock(@Header("Token") String tokenKey, @Body FeedStockEditValue requestBody);

    /**
     * Feed and bird details request. FeedChicksSuccess is also the response type of
     * GetFeedChicksEdit, while the two request models differ.
     */
    @POST("GetFeedAndBirdsDetails.php")
    Call<FeedChicksSuccess> GetFeedChicks(@Header("Token") String tokenKey, @Body FeedChicksValue requestBody);

    /**
     * Edit variant posting FeedChicksValueEdit to its own script and parsing into the shared
     * FeedChicksSuccess.
     */
    @POST("GetFeedAndBirdsDetailsEdit.php")
    Call<FeedChicksSuccess> GetFeedChicksEdit(@Header("Token") String tokenKey, @Body FeedChicksValueEdit requestBody);

    /**
     * Posts ChicksValue to the _TestAPI script and parses ChicksSuccess, models that belong to no
     * other method here.
     */
    @POST("GetFeedAndBirdsDetails_TestAPI.php")
    Call<ChicksSuccess> GetFeedChicks_new(@Header("Token") String tokenKey, @Body ChicksValue requestBody);

    /**
     * Saves an inter transfer of stock through SaveInterTransferAPI.php, the single-record path
     * paired with SyncInterStock below.
     */
    @POST("SaveInterTransferAPI.php")
    Call<SaveInterStockSuccess> SaveInterStock(@Header("Token") String tokenKey, @Body SaveInterStockValue requestBody);

    /**
     * Lists inter transfers, posting DisplayInterStockValue and parsing DisplayInterStockSuccess.
     */
    @POST("DisplayInterTransferAPI.php")
    Call<DisplayInterStockSuccess> DisplayInterStock(@Header("Token") String tokenKey, @Body DisplayInterStockValue requestBody);

    /**
     * Loads one inter transfer for editing.
     */
    @POST("EditInterTransferAPI.php")
    Call<EditInterStockSuccess> EditInterStock(@Header("Token") String tokenKey, @Body EditInterStockValue requestBody);

    /**
     * Sends an edited inter transfer to its update script, with UpdateInterStockValue as the body.
     */
    @POST("UpdateInterTransferAPI.php")
    Call<UpdateInterStockSuccess> UpdateInterStock(@Header("Token") String tokenKey, @Body UpdateInterStockValue requestBody);

    /**
     * Deletes an inter transfer, using the DeleteInterStock model pair.
     */
    @POST("DeleteInterTransferAPI.php")
    Call<DeleteInterStockSuccess> DeleteInterStock(@Header("Token") String tokenKey, @Body DeleteInterStockValue requestBody);

    /**
     * Sync upload for inter transfers, taking InterStockSyncAPIValue instead of the single-save
     * model.
     */
    @POST("SaveInterTransferSyncAPI.php")
    Call<InterStockSyncAPISuccess> SyncInterStock(@Header("Token") String tokenKey, @Body InterStockSyncAPIValue requestBody);

    /**
     * Item details for stock transfer, parsed into StockTransferCategoryCodeSuccess. It is
     * separate from the medicine item endpoint GetCategoryCodeList at the end.
     */
    @POST("StockTransferItemsDetails.php")
    Call<StockTransferCategoryCodeSuccess> GetStockTransferCategoryCodeList(@Header("Token") String tokenKey, @Body StockTransferCategoryCodeValue requestBody);

    /**
     * Stock transfer category list, with its own models apart from GetCategory above.
     */
    @POST("GetStockTransferCategoryAPI.php")
    Call<StockTransferCategorySuccess> GetStockTransferCategory(@Header("Token") String tokenKey, @Body StockTransferCategoryValue requestBody);

    /**
     * Stock transfer price lookup, posting StockTransferPriceValue and parsing
     * StockTransferPriceSuccess.
     */
    @POST("GetStockTransferPriceAPI.php")
    Call<StockTransferPriceSuccess> GetStockTransferPrice(@Header("Token") String tokenKey, @Body StockTransferPriceValue requestBody);

    /**
     * Single save of a stock transfer; SyncStockTransfer below is the sync path with a different
     * request model.
     */
    @POST("SaveStockTransferAPI.php")
    Call<SaveStockTransferSuccess> SaveStockTransfer(@Header("Token") String tokenKey, @Body SaveStockTransferValue requestBody);

    /**
     * Sync upload for stock transfers, posting StockTransferSyncAPIValue to the sync script.
     */
    @POST("SaveStockTransferSyncAPI.php")
    Call<StockTransferSyncAPISuccess> SyncStockTransfer(@Header("Token") String tokenKey, @Body StockTransferSyncAPIValue requestBody);

    /**
     * Lists stock transfers, with DisplayStockTransferValue as the body.
     */
    @POST("DisplayStockTransferAPI.php")
    Call<DisplayStockTransferSuccess> DisplayStockTransfer(@Header("Token") String tokenKey, @Body DisplayStockTransferValue requestBody);

    /**
     * Loads one stock transfer for editing.
     */
    @POST("EditStockTransferAPI.php")
    Call<EditStockTransferSuccess> EditStockTransfer(@Header("Token") String tokenKey, @Body EditStockTransferValue requestBody);

    /**
     * Sends an edited stock transfer to its update script.
     */
    @POST("UpdateStockTransferAPI.php")
    Call<UpdateStockTransferSuccess> UpdateStockTransfer(@Header("Token") String tokenKey, @Body UpdateStockTransferValue requestBody);

    /**
     * Deletes a stock transfer. Its model pair is also used by DeleteStockRequest, so changing
     * these classes affects both deletes.
     */
    @POST("DeleteStockTransferAPI.php")
    Call<DeleteStockTransferSuccess> DeleteStockTransfer(@Header("Token") String tokenKey, @Body DeleteStockTransferValue requestBody);

    /**
     * Availability check for stock transfer items, posting CheckAvailableStockValue and parsing
     * CheckAvailableStockSuccess.
     */
    @POST("CheckAvailableStockAPI.php")
    Call<CheckAvailableStockSuccess> CheckAvailableStock(@Header("Token") String tokenKey, @Body CheckAvailableStockValue requestBody);

    /**
     * Posts WeighPermisionValue to the weighing permission script and parses
     * WeigingPermissionSuccess. The class names are used as they stand.
     */
    @POST("Getweighing_permissionAPI.php")
    Call<WeigingPermissionSuccess> GetWeights(@Header("Token") String tokenKey, @Body WeighPermisionValue requestBody);

    /**
     * Dashboard request posting DChickValue to ChicksDetailsNewAPI.php and parsing DChickSuccess.
     */
    @POST("ChicksDetailsNewAPI.php")
    Call<DChickSuccess> GetChickDetails(@Header("Token") String tokenKey, @Body DChickValue requestBody);

    /**
     * Dashboard request posting DMortValue to MortDetailsNewAPI.php and parsing DMortSuccess.
     */
    @POST("MortDetailsNewAPI.php")
    Call<DMortSuccess> GetMortDetails(@Header("Token") String tokenKey, @Body DMortValue requestBody);

    @POST("MortDetailsNewAPI.php")
    Call<FConsSuccess> GetFConsDetails(@Header("Token") String tokenKey, @Body FConsValue requestBody);

    /**
     * Dashboard request posting SBirdValue to SoldBirdsTestNewAPI.php and parsing SBirdSuccess.
     */
    @POST("SoldBirdsTestNewAPI.php")
    Call<SBirdSuccess> GetSBirdDetails(@Header("Token") String tokenKey, @Body SBirdValue requestBody);

    /**
     * Dashboard request posting FeedInValue to FeedInDetailsNewAPI.php.
     */
    @POST("FeedInDetailsNewAPI.php")
    Call<FeedInSuccess> GetFeedInDetails(@Header("Token") String tokenKey, @Body FeedInValue requestBody);

    /**
     * Dashboard request posting FeedOutValue to FeedOutDetailsNewAPI.php.
     */
    @POST("FeedOutDetailsNewAPI.php")
    Call<FeedOutSuccess> GetFeedOutDetails(@Header("Token") String tokenKey, @Body FeedOutValue requestBody);

    /**
     * Saves a stock request, posting StockRequestValue and parsing StockRequestSuccess.
     */
    @POST("SaveStockRequestAPI.php")
    Call<StockRequestSuccess> SaveStockRequest(@Header("Token") String tokenKey, @Body StockRequestValue requestBody);

    /**
     * Posts to ViewStockRequestAPI.php with the same request and response models as
     * DisplayStockRequest below, so both scripts must accept and return the same JSON shape.
     */
    @POST("ViewStockRequestAPI.php")
    Call<DisplayStockRequestSuccess> ViewStockRequest(@Header("Token") String tokenKey, @Body DisplayStockRequestValue requestBody);

    /**
     * Posts to DisplayStockRequestAPI.php; it shares the DisplayStockRequest model pair with
     * ViewStockRequest.
     */
    @POST("DisplayStockRequestAPI.php")
    Call<DisplayStockRequestSuccess> DisplayStockRequest(@Header("Token") String tokenKey, @Body DisplayStockRequestValue requestBody);

    /**
     * Deletes a stock request through its own script but reuses the stock transfer delete models
     * for both body and response.
     */
    @POST("DeleteStockRequestAPI.php")
    Call<DeleteStockTransferSuccess> DeleteStockRequest(@Header("Token") String tokenKey, @Body DeleteStockTransferValue requestBody);

    /**
     * Saves a bird sale. SaveBirdSalesWeight posts the same request model and parses the same
     * response model to the weight script.
     */
    @POST("SaveBirdsSalesAPI.php")
    Call<SaveBirdSalesSuccess> SaveBirdSales(@Header("Token") String tokenKey, @Body SaveBirdSalesValue requestBody);

    /**
     * Weight-based bird sale save with the same models as SaveBirdSales. The path is also used by
     * SyncBirdSaleWeight, which sends a different request model.
     */
    @POST("SaveBirdsSales_weightAPI.php")
    Call<SaveBirdSalesSuccess> SaveBirdSalesWeight(@Header("Token") String tokenKey, @Body SaveBirdSalesValue requestBody);

    /**
     * Loads a bird sale for editing. EditBirdSales_weight shares both models but targets the
     * with-detail script.
     */
    @POST("EditBirdsSalesAPI.php")
    Call<EditBirdSalesSuccess> EditBirdSales(@Header("Token") String tokenKey, @Body EditBirdSalesValue requestBody);

    /**
     * Sends an edited bird sale, posting UpdateBirdSalesValue and parsing UpdateBirdSalesSuccess.
     */
    @POST("UpdateBirdsSalesAPI.php")
    Call<UpdateBirdSalesSuccess> UpdateBirdSales(@Header("Token") String tokenKey, @Body UpdateBirdSalesValue requestBody);


    /**
     * Sync upload for bird sales, posting BirdSaleSyncAPIValue to the sync script.
     */
    @POST("SaveBirdsSalesSyncAPI.php")
    Call<BirdSaleSyncAPISuccess> SyncBirdSale(@Header("Token") String tokenKey, @Body BirdSaleSyncAPIValue requestBody);

    /**
     * Posts BirdSaleWeightSyncAPIValue to the same script as SaveBirdSalesWeight and parses
     * BirdSaleWeightSyncAPISuccess. The script therefore receives either body shape, depending on
     * which method is called.
     */
    @POST("SaveBirdsSales_weightAPI.php")
    Call<BirdSaleWeightSyncAPISuccess> SyncBirdSaleWeight(@Header("Token") String tokenKey, @Body BirdSaleWeightSyncAPIValue requestBody);

    /**
     * Profile details request, posting ProfileDetailsValue and parsing ProfileDetailsSuccess.
     */
    @POST("ProfileDetailsAPI.php")
    Call<ProfileDetailsSuccess> ProfileDetails(@Header("Token") String tokenKey, @Body ProfileDetailsValue requestBody);

    /**
     * Lifting supervisor list, posting to a lower-case path that is sent exactly as written.
     */
    @POST("liftingSupervisorAPI.php")
    Call<LiftingSupervisorSuccess> GetLiftingSupervisor(@Header("Token") String tokenKey, @Body LiftingSupervisorValue requestBody);

    /**
     * Fetches the scale device list from bluetooth_scale_list.php. The method name device_list is
     * used as is and does not affect routing.
     */
    @POST("bluetooth_scale_list.php")
    Call<DeviceListSuccess> device_list(@Header("Token") String tokenKey, @Body DeviceListValue requestBody);

    /**
     * Saves per-item weight details for a bird sale, posting SaveBirdValue to
     * savebirdsaledetails.php and parsing SaveBirdSuccess.
     */
    @POST("savebirdsaledetails.php")
    Call<SaveBirdSuccess> SaveBird_itemweight(@Header("Token") String tokenKey, @Body SaveBirdValue requestBody);

    /**
     * Deletes a weight-based bird sale through the with-detail script. It shares the
     * DeleteBirdSales model pair with DeleteBirdSales below.
     */
    @POST("DeleteBirdsSales_withdetail.php")
    Call<DeleteBirdSalesSuccess> DeleteBirdSalesWeight(@Header("Token") String tokenKey, @Body DeleteBirdSalesValue requestBody);

    /**
     * Deletes a bird sale through DeleteBirdsSalesAPI.php with the same models as
     * DeleteBirdSalesWeight. Only the script differs.
     */
    @POST("DeleteBirdsSalesAPI.php")
    Call<DeleteBirdSalesSuccess> DeleteBirdSales(@Header("Token") String tokenKey, @Body DeleteBirdSalesValue requestBody);

    /**
     * Weight variant of the bird sale edit, targeting the with-detail script while sharing
     * EditBirdSalesValue and EditBirdSalesSuccess with EditBirdSales.
     */
    @POST("EditBirdsSales_withdetailAPI.php")
    Call<EditBirdSalesSuccess> EditBirdSales_weight(@Header("Token") String tokenKey, @Body EditBirdSalesValue requestBody);

    /**
     * Price master lookup, posting PriceMasterValue and parsing PriceMasterSuccess.
     */
    @POST("PriceMasterAPI.php")
    Call<PriceMasterSuccess> GetPriceMaster(@Header("Token") String tokenKey, @Body PriceMasterValue requestBody);

    /**
     * Lists bird sales through DisplayBirdsSalesAPI.php. DisplayBirdSalesWeight uses the same
     * model pair against the weight script.
     */
    @POST("DisplayBirdsSalesAPI.php")
    Call<DisplayBirdSalesSuccess> DisplayBirdSales(@Header("Token") String tokenKey, @Body DisplayBirdSalesValue requestBody);

    /**
     * Posts CategoryCodeValue to MedItemsDetails.php and parses CategoryCodeSuccess, a different
     * model pair from the stock transfer item details endpoint.
     */
    @POST("MedItemsDetails.php")
    Call<CategoryCodeSuccess> GetCategoryCodeList(@Header("Token") String tokenKey, @Body CategoryCodeValue requestBody);

    /**
     * Medicine availability check, posting CheckMedicineVaccineValue and parsing
     * CheckMedicineVaccineSuccess. Like every method here, the returned Call still has to be
     * executed or enqueued by the caller.
     */
    @POST("CheckAvailableMedicineAPI.php")
    Call<CheckMedicineVaccineSuccess> CheckAvailableMedicine(@Header("Token") String tokenKey, @Body CheckMedicineVaccineValue requestBody);

}

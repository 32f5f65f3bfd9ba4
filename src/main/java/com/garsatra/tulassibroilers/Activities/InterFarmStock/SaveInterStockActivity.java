/*
 * onCreate requests location and phone-state permissions and loads the session fields. It then
 * fills the farm and feed type spinners from the server or from local tables, depending on
 * connectivity. It also reads offlineDays from the stored offline login, starts location updates
 * and resolves the device id. Choosing a from-farm or a date calls getFeedStock, which shows that
 * farm's stock on that date. The save button validates the form in a fixed order and calls
 * saveInterStock, which checks connectivity again at tap time to choose between the online and
 * offline paths. The location callbacks keep latitudeNew and longitudeNew current, and both travel
 * with the entry.
 */
package com.garsatra.tulassibroilers.Activities.InterFarmStock;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.InterFarmStock.FeedStockListAdapter;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Models.InterStockModel.SaveInterStock.SaveInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.SaveInterStock.SaveInterStockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FeedType.FeedTypeValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BranchFarmList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.InterStockModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarmVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.FeedTypeValue.FeedTypeValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records one inter-farm feed transfer. Online, the farm and feed type lists come from the server,
 * the from-farm's feed stock on the chosen date is listed (GetFeedStock), and the entry is sent
 * with SaveInterStock. Offline, the lists come from the local tables and the entry is queued in
 * the SaveInterStock table, which InterFarmStockActivity syncs later. The offline-days limit of
 * the other offline screens applies.
 */
public class SaveInterStockActivity extends AppCompatActivity implements LocationListener {

    /**
     * showFailMessage removes the session keys from this same file.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    /**
     * Session values read once in onCreate. Each is empty when its key is absent, except the
     * token, whose fallback is the literal text "Token not found".
     */
    String db, user, client, phone, employeeName, employeeId, active, selfSalesFlag, tokenString;
    /**
     * Static and set by getDeviceId, so it outlives this screen instance; saveInterStock reads it
     * as the imei.
     */
    public static String deviceId;
    AlertDialog alert;
    /**
     * dialog covers the save request and dialogLoading covers the feed stock request, so each is
     * dismissed only by its own callbacks.
     */
    ProgressDialog dialog, dialogLoading;
    ImageView clickBack;
    TextView dateSelection;
    EditText inputQuantity, inputVehicleNumber, inputDCNumber, inputRemark;
    Spinner addFromFarmSpinner, addToFarmSpinner, addFeedTypeSpinner;
    Button saveInterFarmStock;
    LinearLayout feedStockLayout;
    RecyclerView feedStockRecyclerView;
    /**
     * Replaced by each successful reply; the spinners' entries are copied from these lists.
     */
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<FeedTypeSuccessData> feedTypeData = new ArrayList<>();
    List<FeedStockSuccessData> feedChicksFeedStocksData = new ArrayList<>();
    /**
     * The local queue of offline entries: saveInterStock reads it for the day-limit check and
     * inserts new rows into it.
     */
    SaveInterStockSQLValue saveInterStockSQLValue;
    /**
     * Today as dd-MM-yyyy: stored with each offline row and compared with the first queued row's
     * date for the offline-days limit.
     */
    String submitDate, offlineDays;
    /**
     * offlineDays is the limit read from LoginOffline as text. daysOffline stays null until a
     * queued row's date has parsed on this screen, and a failed parse leaves it unchanged.
     */
    Long daysOffline;

    //GPS
    final String TAG = "GPS";
    LocationManager locationManager;
    /**
     * Which providers were enabled when startLocation ran; getLocation prefers GPS when it was on.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    /**
     * Null until a fix arrives; a save made before then sends or stores null coordinates.
     */
    String latitudeNew, longitudeNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_inter_stock);

        // Requested first; the answer arrives later in onRequestPermissionsResult, after
        // startLocation has already run.
        checkPermissions();

        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");

        // Fixed when the screen opens. Locale.US keeps ASCII digits, so saveInterStock can parse
        // this text back with the same pattern.
        submitDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        saveInterStockSQLValue = new SaveInterStockSQLValue(this);

        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Saving Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        dialogLoading = new ProgressDialog(this);
        dialogLoading.setTitle("Loading.....");
        dialogLoading.setMessage("Getting Data.....");
        dialogLoading.setCanceledOnTouchOutside(false);

        clickBack = findViewById(R.id.click_back_inter_farm_stock);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent clickBackIntent = new Intent(SaveInterStockActivity.this, InterFarmStockActivity.class);
                finish();
                startActivity(clickBackIntent);
            }
        });

        inputQuantity = findViewById(R.id.add_farm_stock_input_quantity);
        inputVehicleNumber = findViewById(R.id.add_farm_stock_input_veh_no);
        inputDCNumber = findViewById(R.id.add_farm_stock_input_dc_no);
        inputRemark = findViewById(R.id.add_farm_stock_input_remarks);
        inputQuantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

        addFromFarmSpinner = findViewById(R.id.add_farm_stock_from_farm_spinner);
        addToFarmSpinner = findViewById(R.id.add_farm_stock_to_farm_spinner);
        addFeedTypeSpinner = findViewById(R.id.add_farm_stock_feed_type_spinner);
        saveInterFarmStock = findViewById(R.id.submit_save_inter_stock);
        feedStockLayout = findViewById(R.id.add_inter_farm_feed_stock_layout);
        feedStockRecyclerView = findViewById(R.id.add_inter_farm_feed_stock);

        // One calendar is shared by every opening of the picker, so the picker reopens at the last
        // chosen date.
        final Calendar myCalendar = Calendar.getInstance();
        dateSelection = findViewById(R.id.select_inter_stock_date);
        dateSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(SaveInterStockActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Formatted with the same pattern the request and the offline row use. The
                        // save check compares this text with the placeholder dd-mm-yyyy, which a
                        // formatted date never equals.
                        dateSelection.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(myCalendar.getTime()));
                        // The stock shown is the from-farm's stock on the chosen date.
                        getFeedStock();
                    }
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // Dates after today cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        // Connectivity at start picks the list source; a later change does not reload the
        // spinners.
        if (isNetworkAvailable()) {
            getFarmList();
            getFeedTypeList();
        } else {
            getFarmListOffline();
            getFeedTypeListOffline();
        }

        // The offline-days limit is read from the stored offline login; the last row wins.
        DBHelper dbHelper = new DBHelper(getApplicationContext());
        // Every stored offline login row is read, and the loop keeps the offlineDays of the last
        // row; with an empty table, offlineDays stays null.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  id,usernameValue,passwordValue,offlineDays,screensValue FROM LoginOffline", null);
        if (cursor.moveToFirst()) {
            do {
                offlineDays = cursor.getString(cursor.getColumnIndex("offlineDays"));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Started after the lists are requested; it may show a dialog asking the user to turn on
        // location.
        startLocation();
        // Called with the application context so the static deviceId is ready before any save.
        getDeviceId(AppController.getContext());

        saveInterFarmStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and only the first failing one is reported; the
                // placeholder text means no date was picked.
                if (dateSelection.getText().toString().equals("dd-mm-yyyy")) {
                    Toast.makeText(SaveInterStockActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                } else if (addFromFarmSpinner.getSelectedItemPosition() <= 0) {
                    Toast.makeText(SaveInterStockActivity.this, "Select From Farm", Toast.LENGTH_SHORT).show();
                } else if (addToFarmSpinner.getSelectedItemPosition() <= 0) {
                    Toast.makeText(SaveInterStockActivity.this, "Select To Farm", Toast.LENGTH_SHORT).show();
                } else if (addFromFarmSpinner.getSelectedItem().toString().equals(addToFarmSpinner.getSelectedItem().toString())) {
                    Toast.makeText(SaveInterStockActivity.this, "From Farm and To Farm should not be same", Toast.LENGTH_SHORT).show();
                } else if (addFeedTypeSpinner.getSelectedItemPosition() <= 0) {
                    Toast.makeText(SaveInterStockActivity.this, "Select Feed Type", Toast.LENGTH_SHORT).show();
                } else if (inputQuantity.getText().toString().equals("") || inputQuantity.getText().toString().equals("0")) {
                    Toast.makeText(SaveInterStockActivity.this, "Quantity should not be empty/zero", Toast.LENGTH_SHORT).show();
                } else {
                    saveInterStock();
                }
            }
        });
    }

    /**
     * Both farm spinners get the same farms; position 0 is the placeholder, hidden in the
     * dropdown. Picking a from-farm loads its feed stock.
     */
    private void getFarmList() {
        FarmerValue farmerValue = new FarmerValue();
        farmerValue.setDb(db);
        farmerValue.setUser(user);
        farmerValue.setClient(client);
        farmerValue.setPhone(phone);
        farmerValue.setEmployeename(employeeName);
        farmerValue.setEmployeeid(employeeId);
        farmerValue.setActive(active);
        farmerValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<FarmerSuccess> call = stationClient.GetFarmer(tokenString, farmerValue);
        call.enqueue(new Callback<FarmerSuccess>() {
            @Override
            public void onResponse(Call<FarmerSuccess> call, Response<FarmerSuccess> response) {
                String status = response.body() != null ? response.body().getStatus() : null;
                String successMsg = response.body() != null ? response.body().getMessage() : null;
                // With no body, or a code other than 200, the spinners keep their previous
                // adapters.
                if (response.code() == 200 && status != null) {
                    List<String> fromFarms = new ArrayList<String>();
                    List<String> toFarms = new ArrayList<String>();
                    // Placeholder first, so farm i of the reply sits at spinner position i+1.
                    fromFarms.add(getResources().getString(R.string.select_from));
                    toFarms.add(getResources().getString(R.string.select_to));
                    if (status.equals("Success")) {
                        farmerSuccessData = response.body().getFarmSuccessData();
                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            fromFarms.add(farmerSuccessData.get(i).getFarm());
                            toFarms.add(farmerSuccessData.get(i).getFarm());
                        }
                    }
                    // On Fail, each spinner still gets an adapter that holds only its placeholder.
                    addFromFarmSpinner.setAdapter(placeholderAdapter(fromFarms));
                    addToFarmSpinner.setAdapter(placeholderAdapter(toFarms));
                    if (status.equals("Fail")) {
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(SaveInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
        // Set right after the request is enqueued, before the reply. A selection callback for the
        // placeholder position reaches getFeedStock, which then hides the stock list.
        addFromFarmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getFeedStock();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Lists the from-farm's feed stock on the chosen date. It runs only online and only once both
     * a from-farm and a date are chosen; otherwise the stock list is hidden.
     */
    private void getFeedStock() {
        // Offline, no stock is loaded and the stock list keeps whatever visibility it had.
        if (!isNetworkAvailable()) {
            return;
        }
        // Called from both the date picker and the from-farm spinner, so whichever of the two is
        // chosen second triggers the request; until both are set, the list stays hidden.
        if (addFromFarmSpinner.getSelectedItemPosition() <= 0 || dateSelection.getText().toString().equals("dd-mm-yyyy")) {
            feedStockLayout.setVisibility(View.GONE);
            return;
        }
        // Shown on each call; each response or failure dismisses it.
        dialogLoading.show();
        FeedStockValue feedStockValue = new FeedStockValue();
        // The farm is sent by its displayed name and the date as dd-MM-yyyy text.
        feedStockValue.setFarm(addFromFarmSpinner.getSelectedItem().toString());
        feedStockValue.setDate(dateSelection.getText().toString());
        feedStockValue.setDb(db);
        feedStockValue.setUser(user);
        feedStockValue.setClient(client);
        feedStockValue.setPhone(phone);
        feedStockValue.setEmployeename(employeeName);
        feedStockValue.setEmployeeid(employeeId);
        feedStockValue.setActive(active);
        feedStockValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<FeedStockSuccess> call = stationClient.GetFeedStock(tokenString, feedStockValue);
        call.enqueue(new Callback<FeedStockSuccess>() {
            @Override
            public void onResponse(Call<FeedStockSuccess> call, Response<FeedStockSuccess> response) {
                if (dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }
                String status = response.body() != null ? response.body().getStatus() : null;
                String successMsg = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200 && status != null) {
                    if (status.equals("Success")) {
                        // As in EditInterStockActivity, the first element's inner list is shown.
                        feedChicksFeedStocksData = response.body().getFeedChicksFeedStocksData();
                        FeedStockListAdapter feedStockListAdapter = new FeedStockListAdapter(feedChicksFeedStocksData.get(0).getFeedStockSuccessDataListList(), SaveInterStockActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        feedStockRecyclerView.setLayoutManager(layoutManager);
                        feedStockRecyclerView.setAdapter(feedStockListAdapter);
                        feedStockLayout.setVisibility(View.VISIBLE);
                    } else if (status.equals("Fail")) {
                        // A Fail reply hides any stock that was shown for an earlier farm or date.
                        feedStockLayout.setVisibility(View.GONE);
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedStockSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }
                // The stock list keeps its previous state after a failed request.
                Toast.makeText(SaveInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getFeedTypeList() {
        FeedTypeValue feedTypeValue = new FeedTypeValue();
        feedTypeValue.setDb(db);
        feedTypeValue.setUser(user);
        feedTypeValue.setClient(client);
        feedTypeValue.setPhone(phone);
        feedTypeValue.setEmployeename(employeeName);
        feedTypeValue.setEmployeeid(employeeId);
        feedTypeValue.setActive(active);
        feedTypeValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<FeedTypeSuccess> call = stationClient.GetFeedType(tokenString, feedTypeValue);
        call.enqueue(new Callback<FeedTypeSuccess>() {
            @Override
            public void onResponse(Call<FeedTypeSuccess> call, Response<FeedTypeSuccess> response) {
                String status = response.body() != null ? response.body().getStatus() : null;
                String successMsg = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200 && status != null) {
                    List<String> categories = new ArrayList<String>();
                    // Placeholder first, so feed type i of the reply sits at position i+1.
                    categories.add(getResources().getString(R.string.select_feed_type));
                    if (status.equals("Success")) {
                        feedTypeData = response.body().getFeedSuccessData();
                        for (int i = 0; i < feedTypeData.size(); i++) {
                            categories.add(feedTypeData.get(i).getFeedtype());
                        }
                    }
                    // On Fail, the spinner holds only the placeholder.
                    addFeedTypeSpinner.setAdapter(placeholderAdapter(categories));
                    if (status.equals("Fail")) {
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedTypeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(SaveInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Offline farms come from the local branch farm table, like EditInterStockActivity's offline
     * lists.
     */
    private void getFarmListOffline() {
        List<BranchFarmList> farmLList = new BranchFarmVal(SaveInterStockActivity.this).getBranchFarmerList();
        List<String> fromFarms = new ArrayList<String>();
        List<String> toFarms = new ArrayList<String>();
        fromFarms.add(getResources().getString(R.string.select_from));
        toFarms.add(getResources().getString(R.string.select_to));
        // Every local farm is offered in both spinners, in the same order.
        for (int i = 0; i < farmLList.size(); i++) {
            fromFarms.add(farmLList.get(i).getBranchFarmName());
            toFarms.add(farmLList.get(i).getBranchFarmName());
        }
        addFromFarmSpinner.setAdapter(placeholderAdapter(fromFarms));
        addToFarmSpinner.setAdapter(placeholderAdapter(toFarms));
    }

    private void getFeedTypeListOffline() {
        List<String> feedTypeValueSQLList = new FeedTypeValueSQL(SaveInterStockActivity.this).getFeedtypeList();
        // The placeholder is inserted at the front of the returned list, which shifts each type
        // one position down.
        feedTypeValueSQLList.add(0, getResources().getString(R.string.select_feed_type));
        addFeedTypeSpinner.setAdapter(placeholderAdapter(feedTypeValueSQLList));
    }

    /**
     * Position 0 is the placeholder: shown while nothing is picked, hidden in the open dropdown.
     */
    private ArrayAdapter<String> placeholderAdapter(List<String> items) {
        // Only the dropdown rows change; the closed spinner still draws position 0 through the
        // normal getView.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SaveInterStockActivity.this, android.R.layout.simple_spinner_item, items) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    // A new view set to GONE takes no space, so the placeholder does not appear
                    // among the choices.
                    TextView farmtv = new TextView(SaveInterStockActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                // convertView is passed as null so a recycled GONE placeholder view is never
                // reused for a real row.
                return super.getDropDownView(position, null, parent);
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Online, the entry goes to SaveInterStock. Offline, it is queued locally: without queued rows
     * at once, otherwise only while the first queued row is no more than offlineDays old.
     */
    private void saveInterStock() {
        // Connectivity is checked at tap time, so this path can differ from the one that filled
        // the spinners.
        if (isNetworkAvailable()) {
            // Disabled to block a second submit while the request runs; every path except success
            // enables it again.
            saveInterFarmStock.setEnabled(false);
            dialog.show();
            SaveInterStockValue saveInterStockValue = new SaveInterStockValue();
            saveInterStockValue.setDate(dateSelection.getText().toString());
            saveInterStockValue.setFromfarm(addFromFarmSpinner.getSelectedItem().toString());
            saveInterStockValue.setTofarm(addToFarmSpinner.getSelectedItem().toString());
            saveInterStockValue.setFeedtype(addFeedTypeSpinner.getSelectedItem().toString());
            saveInterStockValue.setQuantity(inputQuantity.getText().toString());
            saveInterStockValue.setVehicleno(inputVehicleNumber.getText().toString());
            saveInterStockValue.setDcno(inputDCNumber.getText().toString());
            saveInterStockValue.setRemarks(inputRemark.getText().toString());
            // Null if no location fix has arrived yet.
            saveInterStockValue.setLattitude(latitudeNew);
            saveInterStockValue.setLongitude(longitudeNew);
            // The static value set by getDeviceId in onCreate.
            saveInterStockValue.setImei(deviceId);
            saveInterStockValue.setDb(db);
            saveInterStockValue.setUser(user);
            saveInterStockValue.setClient(client);
            saveInterStockValue.setPhone(phone);
            saveInterStockValue.setEmployeename(employeeName);
            saveInterStockValue.setEmployeeid(employeeId);
            saveInterStockValue.setActive(active);
            saveInterStockValue.setSelf_salesflag(selfSalesFlag);

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<SaveInterStockSuccess> call = stationClient.SaveInterStock(tokenString, saveInterStockValue);
            call.enqueue(new Callback<SaveInterStockSuccess>() {
                @Override
                public void onResponse(Call<SaveInterStockSuccess> call, Response<SaveInterStockSuccess> response) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    String status = response.body() != null ? response.body().getStatus() : null;
                    String successMsg = response.body() != null ? response.body().getMessage() : null;
                    if (response.code() == 200 && status != null) {
                        // After a success, the button stays disabled; the popup's close button is
                        // the only way to leave the screen from here.
                        if (status.equals("Success")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(SaveInterStockActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveInterStockActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(successMsg);
                            Button close = promptView.findViewById(R.id.close_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(SaveInterStockActivity.this, InterFarmStockActivity.class);
                                    // The list screen is opened and this screen finishes, so the
                                    // saved form is not returned to.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else if (status.equals("Fail")) {
                            saveInterFarmStock.setEnabled(true);
                            showFailMessage(successMsg);
                        }
                    } else {
                        // A non-200 code or a missing status enables the button again and shows a
                        // generic message.
                        saveInterFarmStock.setEnabled(true);
                        Toast.makeText(SaveInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SaveInterStockSuccess> call, Throwable t) {
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    saveInterFarmStock.setEnabled(true);
                    // Shows the raw exception message from Retrofit.
                    Toast.makeText(SaveInterStockActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Every queued entry is read; only the first one's date matters for the limit.
            List<InterStockModel> queued = saveInterStockSQLValue.getSaveInterStockList();
            if (!queued.isEmpty()) {
                // The first queued row's submit date is the one InterFarmStockActivity keeps as
                // InterStockOfflineSubmitDate.
                SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                try {
                    // The gap in milliseconds between today and the first queued row's submit
                    // date; both dates parse at midnight, local time.
                    long diff = myFormat.parse(submitDate).getTime() - myFormat.parse(queued.get(0).getInterStockSubmitOffline()).getTime();
                    // convert truncates to whole days: a first row queued three calendar days
                    // before today gives 3, and a row queued today gives 0.
                    daysOffline = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Blocked when no date has parsed (daysOffline null) or when the gap is greater
                // than the limit; a gap equal to the limit is still allowed. A null or non-numeric
                // offlineDays makes parseInt throw NumberFormatException.
                if (daysOffline == null || daysOffline > Integer.parseInt(offlineDays)) {
                    LayoutInflater li = LayoutInflater.from(SaveInterStockActivity.this);
                    View promptsView = li.inflate(R.layout.days_limitation_popup, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveInterStockActivity.this);
                    alertDialogBuilder.setView(promptsView);
                    alertDialogBuilder.setCancelable(false);
                    Button close = promptsView.findViewById(R.id.okk_btn);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The popup leads only to login, and the entry is not queued.
                            alert.dismiss();
                            Intent intent = new Intent(SaveInterStockActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    alert = alertDialogBuilder.create();
                    alert.show();
                    return;
                }
            }
            // Reached with an empty queue or within the limit.
            saveInterFarmStock.setEnabled(false);
            SaveInterStockSQL saveInterStockSQL = new SaveInterStockSQL();
            saveInterStockSQL.interStockDate = dateSelection.getText().toString();
            saveInterStockSQL.interStockFromFarm = addFromFarmSpinner.getSelectedItem().toString();
            saveInterStockSQL.interStockToFarm = addToFarmSpinner.getSelectedItem().toString();
            saveInterStockSQL.interStockFeedType = addFeedTypeSpinner.getSelectedItem().toString();
            saveInterStockSQL.interStockQuantity = inputQuantity.getText().toString();
            saveInterStockSQL.interStockDCNumber = inputDCNumber.getText().toString();
            saveInterStockSQL.interStockRemarks = inputRemark.getText().toString();
            saveInterStockSQL.interStockVehicleNumber = inputVehicleNumber.getText().toString();
            // Today's date; it becomes the limit reference while this row is the first in the
            // queue.
            saveInterStockSQL.interStockSubmitDate = submitDate;
            saveInterStockSQL.interStockLat = latitudeNew;
            saveInterStockSQL.interStockLng = longitudeNew;
            // Inserted on the main thread before the screen is left.
            saveInterStockSQLValue.insert(saveInterStockSQL);
            Toast.makeText(SaveInterStockActivity.this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(SaveInterStockActivity.this, InterFarmStockActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * A Fail reply: the expired-token message leads back to login with the session keys removed;
     * any other message is shown as a toast.
     */
    private void showFailMessage(String successMsg) {
        // A null message skips the popup and goes to the toast branch.
        if (successMsg != null && successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
            LayoutInflater layoutInflater = LayoutInflater.from(SaveInterStockActivity.this);
            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaveInterStockActivity.this);
            alertDialogBuilder.setView(promptView);
            alertDialogBuilder.setCancelable(false);
            Button close = promptView.findViewById(R.id.ok_btn);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    Intent intent = new Intent(SaveInterStockActivity.this, LoginActivity.class);
                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    // Removes the login flag, the session fields and the token; the offline tables
                    // and the sales flag key are kept.
                    editor.remove("logged");
                    editor.remove("DB");
                    editor.remove("User");
                    editor.remove("Client");
                    editor.remove("Phone");
                    editor.remove("Employee_Name");
                    editor.remove("Employee_ID");
                    editor.remove("Active");
                    editor.remove("Screens");
                    editor.remove("Token");
                    editor.apply();
                    // Login is started before this screen finishes.
                    startActivity(intent);
                    finish();
                }
            });
            alert = alertDialogBuilder.create();
            alert.show();
        } else {
            Toast.makeText(SaveInterStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With both location providers off, the user is sent to the location settings (this screen is
     * restarted so it reads the providers again on return); otherwise updates are requested.
     */
    private void startLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Both flags are read once here; onProviderEnabled later reuses them rather than reading
        // them again.
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGPS && !isNetwork) {
            Log.d(TAG, "Connection off");
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The order is: finish this screen, start a new copy of it, then open
                            // the settings on top. Returning from the settings lands in the new
                            // copy, whose onCreate checks the providers again.
                            finish();
                            startActivity(getIntent());
                            startActivity(intent);
                        }
                    }).show();
        } else {
            // At least one provider is on, so updates can be requested right away.
            getLocation();
        }
    }

    private void getLocation() {
        try {
            // GPS when it was enabled at start; otherwise the network provider.
            String provider = isGPS ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            // Zero minimum time and distance means every update the provider reports is delivered
            // to onLocationChanged.
            locationManager.requestLocationUpdates(provider, 0L, 0.0F, this);
            // The last known fix fills the coordinates at once; it is null when the provider has
            // no fix yet.
            Location loc = locationManager.getLastKnownLocation(provider);
            if (loc != null) {
                updateUI(loc);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void updateUI(Location loc) {
        // Both coordinates are stored as decimal-degree text and sent or stored as strings.
        latitudeNew = Double.toString(loc.getLatitude());
        longitudeNew = Double.toString(loc.getLongitude());
    }

    @Override
    public void onLocationChanged(Location location) {
        updateUI(location);
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Requests again from the provider chosen by the start-up flags, not necessarily the one
        // just enabled.
        getLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Stops every update for this listener, including updates from a provider that is still
        // enabled.
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

    private void checkPermissions() {
        // Runtime permission checks exist from Android 6; below it, permissions are granted at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 99 is matched in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE}, 99);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries location after the permission dialog whatever was granted; a denial surfaces as
        // the SecurityException caught in getLocation.
        if (requestCode == 99 && locationManager != null) {
            getLocation();
        }
    }

    /**
     * Android 10 and later give only ANDROID_ID; below, the telephony device id is used when
     * available. It is sent as the imei of an online save.
     */
    public static String getDeviceId(Context context) {
        // The order is: ANDROID_ID on Android 10 and later; below that, the telephony id; then
        // ANDROID_ID when that id is null or access is refused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // getDeviceId needs READ_PHONE_STATE; without it, the SecurityException below
                // switches to ANDROID_ID.
                if (mTelephony.getDeviceId() != null) {
                    deviceId = mTelephony.getDeviceId();
                } else {
                    deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } catch (SecurityException e) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network reports itself as connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            // Removing the updates stops the location manager from calling back into this
            // destroyed screen.
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this screen; the list screen is then started anew.
        super.onBackPressed();
        Intent clickBackIntent = new Intent(SaveInterStockActivity.this, InterFarmStockActivity.class);
        finish();
        startActivity(clickBackIntent);
    }
}

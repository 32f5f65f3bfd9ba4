/*
 * Records a medicine or vaccine dose given to a flock, working against the server or against local
 * SQLite tables depending on connectivity, which is checked once at start and again at save.
 * onCreate reads the session from shared preferences and wires the date picker and save button. It
 * then fills the branch, farm, flock and item spinners, either through chained Retrofit calls or
 * from local tables. The save button validates the form, then checkAvailableMedicine either checks
 * stock and calls saveMedicineVaccine or writes a queued row, and both paths end in askAddOneMore.
 * Location updates run alongside and only supply the latitude and longitude text copied into each
 * entry; the static device id is added to online saves.
 */
package com.garsatra.tulassibroilers.Activities.MedicineandVaccine;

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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.AppController;
import com.garsatra.tulassibroilers.Interfaces.DecimalDigitsInputFilter;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode.CategoryCodeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode.CategoryCodeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.CategoryCode.CategoryCodeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.CheckMedicineVaccine.CheckMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.CheckMedicineVaccine.CheckMedicineVaccineValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.SaveMedicineVaccine.SaveMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.SaveMedicineVaccine.SaveMedicineVaccineValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BranchFarmList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.CategoryCodeList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.MedicineVaccineList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarmVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListValueSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records the use of one medicine or vaccine on a flock. Online, branch, farm and flock come from
 * the server one after the other, the items from GetCategoryCodeList; the quantity is checked with
 * CheckAvailableMedicine and the entry sent with SaveMedicineVaccine. Offline, the lists come from
 * the BranchFarm and CategoryCode tables and the entry is queued in the SaveMedicineVaccine table
 * (synced by MedicineVaccineActivity), within the offline-days limit. After each save the
 * addonemoremedvac_popup asks for another entry: yes keeps date, branch, farm and flock and clears
 * the item fields; no returns to the list.
 */
public class AddMedicineVaccineActivity extends AppCompatActivity implements LocationListener {

    /**
     * Shared preferences file holding the login session; showFailMessage uses the same name when
     * it clears the session keys.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    /**
     * Session values read once in onCreate and copied into every request body; tokenString goes as
     * the first argument of each call and falls back to the literal text Token not found when no
     * token is stored.
     */
    String db, user, client, phone, employeeName, employeeId, active, selfSalesFlag, tokenString;
    /**
     * Static, so getDeviceId can set it from any context; saveMedicineVaccine reads it, and it is
     * not stored with offline rows.
     */
    public static String deviceId;
    /**
     * Shared by every popup here: each popup's button dismisses whichever dialog was created last,
     * which relies on each popup being non-cancelable and only one being open at a time.
     */
    AlertDialog alert;
    /**
     * dialog covers the final save call; dialogLoading covers the item list load and the stock
     * check.
     */
    ProgressDialog dialog, dialogLoading;
    ImageView clickBack;
    TextView dateSelection;
    Spinner spinnerBranch, spinnerFarm, spinnerFlock, spinnerCategory, spinnerCode, spinnerDesc;
    EditText inputUnits, inputQuantity, inputNarration;
    Button saveMedicine;
    /**
     * Server replies kept so listeners can look up farm codes; each Success reply replaces the
     * whole list.
     */
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    /**
     * Every item (category, code, description, units), from the server or the CategoryCode table;
     * categoryRows holds the items of the chosen category in the order of the code and
     * description spinners (position - 1).
     */
    List<CategoryCodeList> categoryCodeLists = new ArrayList<>();
    List<CategoryCodeList> categoryRows = new ArrayList<>();
    /**
     * Code of the farm picked online, set by the farm listener before getFlockList sends it; empty
     * until a farm is chosen.
     */
    String farmerCode = "";
    SaveMedicineVaccineSQLValue saveMedicineVaccineSQLValue;
    /**
     * submitDate is the day the screen opened, as dd-MM-yyyy; offlineDays is the limit as text
     * from the LoginOffline table, and stays null if that table has no row.
     */
    String submitDate, offlineDays;
    /**
     * Whole days between submitDate and the oldest queued offline row; as a field it keeps its
     * value between save attempts.
     */
    Long daysOffline;

    //GPS
    final String TAG = "GPS";
    LocationManager locationManager;
    /**
     * Provider states read once in startLocation; getLocation chooses GPS when isGPS is true and
     * the network provider otherwise.
     */
    boolean isGPS = false;
    boolean isNetwork = false;
    /**
     * Last known position as text, null until the first fix, copied into both online and offline
     * saves.
     */
    String latitudeNew, longitudeNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_medicine_vaccine);

        // The permission request is asynchronous: the location setup further down runs before the
        // answer, and onRequestPermissionsResult retries it.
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

        // Fixed at creation, so a screen left open past midnight still stamps offline rows, and
        // runs the offline-days check, with the day it opened.
        submitDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        // Helper for the local SaveMedicineVaccine table, used both for the queue check and for
        // inserts.
        saveMedicineVaccineSQLValue = new SaveMedicineVaccineSQLValue(this);

        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Saving Your Data.....");
        // Taps outside do not close either progress dialog; each response handler dismisses it.
        dialog.setCanceledOnTouchOutside(false);

        dialogLoading = new ProgressDialog(this);
        dialogLoading.setTitle("Loading.....");
        dialogLoading.setMessage("Getting Data.....");
        dialogLoading.setCanceledOnTouchOutside(false);

        clickBack = findViewById(R.id.edit_medicine_back);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow does the same as onBackPressed: it closes this screen and reopens
                // the list screen.
                Intent intent = new Intent(AddMedicineVaccineActivity.this, MedicineVaccineActivity.class);
                finish();
                startActivity(intent);
            }
        });

        spinnerBranch = findViewById(R.id.edit_medicine_branch);
        spinnerFarm = findViewById(R.id.edit_medicine_farm);
        spinnerFlock = findViewById(R.id.edit_medicine_flock);
        spinnerCategory = findViewById(R.id.edit_medicine_category);
        spinnerCode = findViewById(R.id.edit_medicine_code);
        spinnerDesc = findViewById(R.id.edit_medicine_desc);
        inputUnits = findViewById(R.id.edit_medicine_units);
        inputQuantity = findViewById(R.id.edit_medicine_quantity);
        inputNarration = findViewById(R.id.edit_medicine_narration);
        saveMedicine = findViewById(R.id.update_save_medicine);
        inputQuantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

        // One calendar is shared by every opening of the picker, so the picker reopens on the last
        // chosen date rather than on today.
        final Calendar myCalendar = Calendar.getInstance();
        dateSelection = findViewById(R.id.edit_medicine_date);
        dateSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(AddMedicineVaccineActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Same dd-MM-yyyy pattern as submitDate and the offline date check; the
                        // save validation only tests that the text is no longer the dd-mm-yyyy
                        // placeholder.
                        dateSelection.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(myCalendar.getTime()));
                    }
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // Blocks future dates; any earlier day stays selectable.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        // Connectivity is tested here for the lists and again at save, so lists loaded online can
        // end in an offline save, and the other way round.
        if (isNetworkAvailable()) {
            getBranchList();
            getCategoryList();
        } else {
            getBranchListOffline();
            // Offline items go through the same setCategoryList as the server reply, so both paths
            // build the same category, code and description spinners.
            setCategoryList(new CategoryCodeListValueSQL(AddMedicineVaccineActivity.this).getCategoryCodeList());
        }

        DBHelper dbHelper = new DBHelper(getApplicationContext());
        // Of the selected columns, only offlineDays is used here.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  id,usernameValue,passwordValue,offlineDays,screensValue FROM LoginOffline", null);
        if (cursor.moveToFirst()) {
            // Every row is read, so the last row's value wins; with no rows, offlineDays stays
            // null.
            do {
                offlineDays = cursor.getString(cursor.getColumnIndex("offlineDays"));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Runs right after the permission request is sent; if permission is not yet granted,
        // getLocation catches the SecurityException and the coordinates stay null.
        startLocation();
        // The return value is dropped; the call matters for the static deviceId it sets.
        getDeviceId(AppController.getContext());

        saveMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in screen order and stop at the first failure, each with its own
                // toast.
                if (dateSelection.getText().toString().equals("dd-mm-yyyy")) {
                    Toast.makeText(AddMedicineVaccineActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                } else if (spinnerBranch.getSelectedItemPosition() <= 0) {
                    Toast.makeText(AddMedicineVaccineActivity.this, "Please Select Branch", Toast.LENGTH_SHORT).show();
                } else if (spinnerFarm.getSelectedItemPosition() <= 0) {
                    Toast.makeText(AddMedicineVaccineActivity.this, "Please Select Farm", Toast.LENGTH_SHORT).show();
                } else if (spinnerFlock.getSelectedItem() == null || spinnerFlock.getSelectedItem().toString().equals(getResources().getString(R.string.select_flock))) {
                    Toast.makeText(AddMedicineVaccineActivity.this, "Please Select Flock", Toast.LENGTH_SHORT).show();
                } else if (spinnerCategory.getSelectedItemPosition() <= 0) {
                    Toast.makeText(AddMedicineVaccineActivity.this, "Select Category", Toast.LENGTH_SHORT).show();
                } else if (spinnerCode.getSelectedItemPosition() <= 0) {
                    Toast.makeText(AddMedicineVaccineActivity.this, "Select Code", Toast.LENGTH_SHORT).show();
                } else if (inputQuantity.getText().toString().equals("") || inputQuantity.getText().toString().equals("0")) {
                    Toast.makeText(AddMedicineVaccineActivity.this, "Quantity should not be empty/zero", Toast.LENGTH_SHORT).show();
                } else {
                    // Description is not checked separately, because choosing a code also selects
                    // its description.
                    checkAvailableMedicine();
                }
            }
        });
    }

    /**
     * Requests the branch list and attaches the branch and farm listeners; the listeners are set
     * at once, not in the callback, so they are already in place when the reply fills the spinner.
     */
    private void getBranchList() {
        BranchValue branchValue = new BranchValue();
        branchValue.setDb(db);
        branchValue.setUser(user);
        branchValue.setClient(client);
        branchValue.setPhone(phone);
        branchValue.setEmployeename(employeeName);
        branchValue.setEmployeeid(employeeId);
        branchValue.setActive(active);
        branchValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // As with every call here, the token goes as a separate first argument ahead of the
        // request body.
        Call<BranchSuccess> call = stationClient.GetBranch(tokenString, branchValue);
        call.enqueue(new Callback<BranchSuccess>() {
            @Override
            public void onResponse(Call<BranchSuccess> call, Response<BranchSuccess> response) {
                // status and message are null when the body is null, which Retrofit gives for an
                // unsuccessful reply; in that case nothing on screen changes.
                String status = response.body() != null ? response.body().getStatus() : null;
                String successMsg = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200 && status != null) {
                    List<String> categories = new ArrayList<String>();
                    // The placeholder goes first, so branch i from the reply sits at spinner
                    // position i + 1.
                    categories.add(getResources().getString(R.string.select_branch));
                    if (status.equals("Success")) {
                        // Kept whole in the field, although only the branch names are used from it
                        // here.
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }
                    }
                    // On Fail the spinner still gets an adapter, holding only the placeholder.
                    spinnerBranch.setAdapter(placeholderAdapter(categories));
                    if (status.equals("Fail")) {
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                // A failed call only logs and toasts; the spinner keeps whatever adapter it had,
                // none at first.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Farms are requested by branch name, the text shown in the spinner.
                if (position != 0) {
                    getFarmList(spinnerBranch.getSelectedItem().toString());
                } else {
                    // Back on the placeholder, the farm spinner shrinks to its own placeholder
                    // only.
                    setSingleItem(spinnerFarm, getResources().getString(R.string.select_farm));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    String farmName = spinnerFarm.getSelectedItem().toString();
                    // There is no break: if two farms share a name ignoring case, the last one's
                    // code is kept; if none match, farmerCode keeps its previous value.
                    for (int i = 0; i < farmerSuccessData.size(); i++) {
                        if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
                            farmerCode = farmerSuccessData.get(i).getFarmcode();
                        }
                    }
                    // farmerCode must be set before this call, because getFlockList reads the
                    // field to fill the request.
                    getFlockList(farmName);
                } else {
                    setSingleItem(spinnerFlock, getResources().getString(R.string.select_flock));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches the farms of one branch; the reply is handled like the branch list, with the
     * placeholder first and the farms after it.
     */
    private void getFarmList(String branch) {
        FarmerValue farmerValue = new FarmerValue();
        farmerValue.setBranch(branch);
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
                if (response.code() == 200 && status != null) {
                    List<String> categories = new ArrayList<String>();
                    categories.add(getResources().getString(R.string.select_farm));
                    if (status.equals("Success")) {
                        // Kept so the farm listener can match the chosen name to its farm code.
                        farmerSuccessData = response.body().getFarmSuccessData();
                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            categories.add(farmerSuccessData.get(i).getFarm());
                        }
                    }
                    spinnerFarm.setAdapter(placeholderAdapter(categories));
                    if (status.equals("Fail")) {
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(AddMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * As on the bird sale screen, a successful flock list has no placeholder, so the farm's first
     * flock is selected at once.
     */
    private void getFlockList(String farm) {
        FlockValue flockValue = new FlockValue();
        flockValue.setFarm(farm);
        flockValue.setFarmcode(farmerCode);
        flockValue.setDb(db);
        flockValue.setUser(user);
        flockValue.setClient(client);
        flockValue.setPhone(phone);
        flockValue.setEmployeename(employeeName);
        flockValue.setEmployeeid(employeeId);
        flockValue.setActive(active);
        flockValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // The request carries both the farm name and the farmerCode field set just before this
        // call.
        Call<FlockSuccess> call = stationClient.GetFlock(tokenString, flockValue);
        call.enqueue(new Callback<FlockSuccess>() {
            @Override
            public void onResponse(Call<FlockSuccess> call, Response<FlockSuccess> response) {
                String status = response.body() != null ? response.body().getStatus() : null;
                String successMsg = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200 && status != null) {
                    if (status.equals("Success")) {
                        List<String> categories = new ArrayList<String>();
                        flockSuccessData = response.body().getFlockSuccessData();
                        for (int i = 0; i < flockSuccessData.size(); i++) {
                            categories.add(flockSuccessData.get(i).getFlock());
                        }
                        // Plain adapter with no hidden first row: every row is a flock.
                        ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddMedicineVaccineActivity.this, android.R.layout.simple_spinner_item, categories);
                        flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerFlock.setAdapter(flockAdapter);
                    } else if (status.equals("Fail")) {
                        // On Fail the placeholder is shown instead, and the save validation
                        // rejects it by its text.
                        setSingleItem(spinnerFlock, getResources().getString(R.string.select_flock));
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<FlockSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                // A failed call leaves the flock spinner as it was, which may still list the
                // previous farm's flocks.
                Toast.makeText(AddMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Offline cascade from the BranchFarm table: branches (duplicates dropped), the chosen
     * branch's farms, and the chosen farm's single flock.
     */
    private void getBranchListOffline() {
        // final because the branch listener below queries it again each time a branch is chosen.
        final BranchFarmVal branchFarmVal = new BranchFarmVal(this);
        List<BranchFarmList> farmLList = branchFarmVal.getBranchFarmerList();
        List<String> categories = new ArrayList<String>();
        for (int i = 0; i < farmLList.size(); i++) {
            categories.add(farmLList.get(i).getBranchFarm());
        }
        // The table has a row per farm, so branch names repeat; the HashSet drops repeats, and the
        // sort restores a fixed alphabetical order that HashSet iteration does not give.
        List<String> listWithoutDuplicates = new ArrayList<String>(new HashSet<String>(categories));
        Collections.sort(listWithoutDuplicates);
        // The placeholder is added after sorting so it stays at position 0.
        listWithoutDuplicates.add(0, getResources().getString(R.string.select_branch));
        spinnerBranch.setAdapter(placeholderAdapter(listWithoutDuplicates));
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // final so the nested farm listener can index it; on the placeholder the list is
                // empty and the farm spinner shows only its placeholder.
                final List<BranchFarmList> farmsOfBranch = position != 0
                        ? branchFarmVal.getBranchFarmListByBranch(spinnerBranch.getSelectedItem().toString())
                        : new ArrayList<BranchFarmList>();
                List<String> farms = new ArrayList<String>();
                farms.add(getResources().getString(R.string.select_farm));
                for (int i = 0; i < farmsOfBranch.size(); i++) {
                    farms.add(farmsOfBranch.get(i).getBranchFarmName());
                }
                spinnerFarm.setAdapter(placeholderAdapter(farms));
                // The farm listener is replaced each time a branch is chosen, so it always reads
                // the current branch's farms.
                spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position != 0) {
                            List<String> flocks = new ArrayList<String>();
                            // position - 1 skips the placeholder: picking the second farm, at
                            // position 2, reads farmsOfBranch.get(1). Each farm row carries one
                            // flock, so the list has a single entry.
                            flocks.add(farmsOfBranch.get(position - 1).getBranchFarmFlock());
                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(AddMedicineVaccineActivity.this, android.R.layout.simple_spinner_item, flocks);
                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerFlock.setAdapter(flockAdapter);
                        } else {
                            setSingleItem(spinnerFlock, getResources().getString(R.string.select_flock));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads every item in one call; codes and descriptions are filtered locally once a category is
     * picked.
     */
    private void getCategoryList() {
        // Shown here and dismissed by either callback; the branch, farm and flock calls have no
        // loading dialog.
        dialogLoading.show();
        CategoryCodeValue categoryCodeValue = new CategoryCodeValue();
        categoryCodeValue.setDb(db);
        categoryCodeValue.setUser(user);
        categoryCodeValue.setClient(client);
        categoryCodeValue.setPhone(phone);
        categoryCodeValue.setEmployeename(employeeName);
        categoryCodeValue.setEmployeeid(employeeId);
        categoryCodeValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<CategoryCodeSuccess> call = stationClient.GetCategoryCodeList(tokenString, categoryCodeValue);
        // A non-200 reply or a missing status leaves the dialog dismissed and the item spinners
        // unfilled.
        call.enqueue(new Callback<CategoryCodeSuccess>() {
            @Override
            public void onResponse(Call<CategoryCodeSuccess> call, Response<CategoryCodeSuccess> response) {
                if (dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }
                String status = response.body() != null ? response.body().getStatus() : null;
                String successMsg = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200 && status != null) {
                    // Stays empty on Fail, so setCategoryList gets an empty list and the category
                    // spinner shows only its placeholder.
                    List<CategoryCodeList> items = new ArrayList<>();
                    if (status.equals("Success")) {
                        List<CategoryCodeSuccessData> categoryCodeSuccessData = response.body().getCategoryCodeSuccessData();
                        for (int i = 0; i < categoryCodeSuccessData.size(); i++) {
                            // Server fields are copied into the same CategoryCodeList type that
                            // the offline table returns, so setCategoryList serves both paths.
                            CategoryCodeList item = new CategoryCodeList();
                            item.setCategoryName(categoryCodeSuccessData.get(i).getCat());
                            item.setCategoryCode(categoryCodeSuccessData.get(i).getCode());
                            item.setCategoryDesc(categoryCodeSuccessData.get(i).getDesc());
                            item.setCategoryUnit(categoryCodeSuccessData.get(i).getUnits());
                            items.add(item);
                        }
                    }
                    setCategoryList(items);
                    if (status.equals("Fail")) {
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryCodeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                // Dismissed on failure too, so the screen is not left blocked.
                if (dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }
                Toast.makeText(AddMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Categories are the distinct item categories, sorted. A category fills the code and the
     * description spinners from the same rows in the same order, so picking a code selects its
     * description and the other way round; the code's units fill the units field.
     */
    private void setCategoryList(List<CategoryCodeList> items) {
        // Kept so the category listener can filter it later; the given list object is stored, not
        // copied.
        categoryCodeLists = items;
        List<String> categories = new ArrayList<String>();
        for (int i = 0; i < categoryCodeLists.size(); i++) {
            categories.add(categoryCodeLists.get(i).getCategoryName());
        }
        // Several items share a category, so repeats are dropped and the rest sorted before the
        // placeholder is put first.
        List<String> listWithoutDuplicates = new ArrayList<String>(new HashSet<String>(categories));
        Collections.sort(listWithoutDuplicates);
        listWithoutDuplicates.add(0, getResources().getString(R.string.select_category));
        spinnerCategory.setAdapter(placeholderAdapter(listWithoutDuplicates));
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // categoryRows is rebuilt together with the two lists, so index i in categoryRows
                // matches position i + 1 in both the code and description spinners.
                categoryRows = new ArrayList<>();
                List<String> codes = new ArrayList<String>();
                List<String> descriptions = new ArrayList<String>();
                codes.add(getResources().getString(R.string.select_code));
                descriptions.add(getResources().getString(R.string.select_description));
                // Position 0 leaves code and description with only their placeholders;
                // askAddOneMore relies on this when it resets the category.
                if (position != 0) {
                    String category = spinnerCategory.getSelectedItem().toString();
                    for (int i = 0; i < categoryCodeLists.size(); i++) {
                        // Exact, case-sensitive match against the category text shown in the
                        // spinner.
                        if (category.equals(categoryCodeLists.get(i).getCategoryName())) {
                            categoryRows.add(categoryCodeLists.get(i));
                            codes.add(categoryCodeLists.get(i).getCategoryCode());
                            descriptions.add(categoryCodeLists.get(i).getCategoryDesc());
                        }
                    }
                }
                spinnerCode.setAdapter(placeholderAdapter(codes));
                spinnerDesc.setAdapter(placeholderAdapter(descriptions));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Example: codes are placeholder, C1, C2 and descriptions are placeholder, D1,
                    // D2; picking C2 at position 2 reads categoryRows.get(1) for its units and
                    // locks the units field.
                    inputUnits.setText(categoryRows.get(position - 1).getCategoryUnit());
                    inputUnits.setEnabled(false);
                    // The position test ends the round trip: the description listener then finds
                    // the code already at that position and does not set it again.
                    if (spinnerDesc.getSelectedItemPosition() != position) {
                        spinnerDesc.setSelection(position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerDesc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Mirror of the code listener; moving the code selection fires the code
                    // listener, which fills the units.
                    if (spinnerCode.getSelectedItemPosition() != position) {
                        spinnerCode.setSelection(position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Position 0 is the placeholder: shown while nothing is picked, hidden in the open dropdown.
     */
    private ArrayAdapter<String> placeholderAdapter(List<String> items) {
        // The null convertView passed below makes every real row be built fresh, so the hidden
        // TextView returned for position 0 is never reused as a visible row.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddMedicineVaccineActivity.this, android.R.layout.simple_spinner_item, items) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    // A new view set to GONE takes the placeholder's place in the open list, so
                    // the placeholder cannot be picked again.
                    TextView farmtv = new TextView(AddMedicineVaccineActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                return super.getDropDownView(position, null, parent);
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Resets a dependent spinner to only its placeholder; used when a parent selection returns to
     * position 0 or a flock reply fails.
     */
    private void setSingleItem(Spinner spinner, String placeholder) {
        List<String> categories = new ArrayList<String>();
        categories.add(placeholder);
        spinner.setAdapter(placeholderAdapter(categories));
    }

    /**
     * Online, the farm's stock of the item on the date must cover the quantity before the entry
     * is saved; a Fail reply is shown in a popup. Offline, the entry is queued: at once when
     * nothing is queued, otherwise only while the first queued row is no more than offlineDays
     * old.
     */
    private void checkAvailableMedicine() {
        if (isNetworkAvailable()) {
            // Button off during the stock check; the response turns it back on, and
            // saveMedicineVaccine then turns it off again for the save.
            saveMedicine.setEnabled(false);
            dialogLoading.show();
            CheckMedicineVaccineValue checkMedicineVaccineValue = new CheckMedicineVaccineValue();
            checkMedicineVaccineValue.setFarm(spinnerFarm.getSelectedItem().toString());
            checkMedicineVaccineValue.setDate(dateSelection.getText().toString());
            // Code and description are sent as the spinner text; the linked spinners keep them at
            // the same position, so both describe one item.
            checkMedicineVaccineValue.setCode(spinnerCode.getSelectedItem().toString());
            checkMedicineVaccineValue.setDesc(spinnerDesc.getSelectedItem().toString());
            // Quantity is sent as the raw text of the field.
            checkMedicineVaccineValue.setQty(inputQuantity.getText().toString());
            checkMedicineVaccineValue.setDb(db);
            checkMedicineVaccineValue.setUser(user);
            checkMedicineVaccineValue.setClient(client);
            checkMedicineVaccineValue.setPhone(phone);
            checkMedicineVaccineValue.setEmployeename(employeeName);
            checkMedicineVaccineValue.setEmployeeid(employeeId);
            checkMedicineVaccineValue.setActive(active);
            checkMedicineVaccineValue.setSelf_salesflag(selfSalesFlag);

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            // The farm is identified here by its name only, unlike the flock request, which also
            // sends farmerCode.
            Call<CheckMedicineVaccineSuccess> call = stationClient.CheckAvailableMedicine(tokenString, checkMedicineVaccineValue);
            call.enqueue(new Callback<CheckMedicineVaccineSuccess>() {
                @Override
                public void onResponse(Call<CheckMedicineVaccineSuccess> call, Response<CheckMedicineVaccineSuccess> response) {
                    if (dialogLoading.isShowing()) {
                        dialogLoading.dismiss();
                    }
                    saveMedicine.setEnabled(true);
                    String status = response.body() != null ? response.body().getStatus() : null;
                    String msg = response.body() != null ? response.body().getMessage() : null;
                    if (response.code() == 200 && status != null) {
                        // The save only follows a Success reply, so a refused stock check never
                        // reaches SaveMedicineVaccine.
                        if (status.equals("Success")) {
                            saveMedicineVaccine();
                        } else if (status.equals("Fail")) {
                            saveMedicine.setEnabled(true);
                            // An expired token goes through showFailMessage to the login popup;
                            // any other Fail text goes to an info popup.
                            if (msg != null && msg.equalsIgnoreCase("Invalid token.Please login again")) {
                                showFailMessage(msg);
                            } else {
                                LayoutInflater li = LayoutInflater.from(AddMedicineVaccineActivity.this);
                                View promptsView = li.inflate(R.layout.success_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddMedicineVaccineActivity.this);
                                alertDialogBuilder.setView(promptsView);
                                alertDialogBuilder.setCancelable(false);
                                TextView mess = promptsView.findViewById(R.id.msg);
                                mess.setText(msg);
                                Button close = promptsView.findViewById(R.id.close_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Close only dismisses the popup; the form stays filled so
                                        // the quantity can be changed and saved again.
                                        alert.dismiss();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();
                            }
                        }
                    } else {
                        // A non-200 code or a missing status leaves the button enabled and saves
                        // nothing.
                        Toast.makeText(AddMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CheckMedicineVaccineSuccess> call, Throwable t) {
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialogLoading.isShowing()) {
                        dialogLoading.dismiss();
                    }
                    saveMedicine.setEnabled(true);
                    // Network errors show the exception's own message rather than a fixed text.
                    Toast.makeText(AddMedicineVaccineActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // A non-empty queue means earlier offline entries have not been synced yet.
            List<MedicineVaccineList> queued = saveMedicineVaccineSQLValue.getMedicineVaccineList();
            if (!queued.isEmpty()) {
                // The first queued row's submit date is the one MedicineVaccineActivity keeps as
                // MedicineVaccineOfflineSubmitDate.
                SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                try {
                    // Both dates parse to midnight, so the difference is whole days in
                    // milliseconds: a first queued row three days before today gives 259,200,000
                    // ms, which converts to 3.
                    long diff = myFormat.parse(submitDate).getTime() - myFormat.parse(queued.get(0).getMedicineVaccineSubmitDate()).getTime();
                    // TimeUnit.convert truncates toward zero, so a partial day does not count.
                    daysOffline = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                } catch (ParseException e) {
                    // On a parse failure daysOffline keeps whatever it held; on the first attempt
                    // that is null, which leads to the limit popup below.
                    e.printStackTrace();
                }
                // Example: with offlineDays 2, a gap of 3 days gives 3 > 2, so the popup is shown
                // and nothing is queued; a gap of 2 still queues. With an empty queue this whole
                // check is skipped.
                if (daysOffline == null || daysOffline > Integer.parseInt(offlineDays)) {
                    LayoutInflater li = LayoutInflater.from(AddMedicineVaccineActivity.this);
                    View promptsView = li.inflate(R.layout.days_limitation_popup, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddMedicineVaccineActivity.this);
                    alertDialogBuilder.setView(promptsView);
                    alertDialogBuilder.setCancelable(false);
                    Button close = promptsView.findViewById(R.id.okk_btn);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alert.dismiss();
                            // The popup's only button closes this screen and opens the login
                            // screen.
                            Intent intent = new Intent(AddMedicineVaccineActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    alert = alertDialogBuilder.create();
                    alert.show();
                    // Returning here keeps the entry out of the queue.
                    return;
                }
            }
            // Stays disabled until askAddOneMore's yes button turns it back on or the screen
            // closes.
            saveMedicine.setEnabled(false);
            SaveMedicineVaccineSQL saveMedicineVaccineSQL = new SaveMedicineVaccineSQL();
            saveMedicineVaccineSQL.medicineVaccineDate = dateSelection.getText().toString();
            // The day the screen opened, which later checks use as this row's age.
            saveMedicineVaccineSQL.medicineVaccineSubmitDate = submitDate;
            saveMedicineVaccineSQL.medicineVaccineBranch = spinnerBranch.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineFarmer = spinnerFarm.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineFlock = spinnerFlock.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineCategory = spinnerCategory.getSelectedItem().toString();
            // Code and description are stored as shown text, the same values an online save would
            // send.
            saveMedicineVaccineSQL.medicineVaccineCode = spinnerCode.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineDescription = spinnerDesc.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineUnits = inputUnits.getText().toString();
            saveMedicineVaccineSQL.medicineVaccineQuantity = inputQuantity.getText().toString();
            saveMedicineVaccineSQL.medicineVaccineRemarks = inputNarration.getText().toString();
            // Coordinates may still be null if no fix has arrived; the row is queued either way.
            saveMedicineVaccineSQL.medicineVaccineLat = latitudeNew;
            saveMedicineVaccineSQL.medicineVaccineLng = longitudeNew;
            // No device id is stored with the queued row, unlike the online save.
            saveMedicineVaccineSQLValue.insert(saveMedicineVaccineSQL);
            Toast.makeText(AddMedicineVaccineActivity.this, "This data submitted in Offline", Toast.LENGTH_SHORT).show();
            askAddOneMore();
        }
    }

    /**
     * Sends the whole form once the stock check has passed; only checkAvailableMedicine calls it,
     * from a Success reply.
     */
    private void saveMedicineVaccine() {
        // Button off for the save; Success leaves it off until askAddOneMore, while Fail or an
        // error turns it back on.
        saveMedicine.setEnabled(false);
        dialog.show();
        SaveMedicineVaccineValue saveMedicineVaccineValue = new SaveMedicineVaccineValue();
        saveMedicineVaccineValue.setBranch(spinnerBranch.getSelectedItem().toString());
        saveMedicineVaccineValue.setFarm(spinnerFarm.getSelectedItem().toString());
        // With a successful online flock list the first flock is selected by default, so this may
        // be a flock the user never touched.
        saveMedicineVaccineValue.setFlock(spinnerFlock.getSelectedItem().toString());
        saveMedicineVaccineValue.setDate(dateSelection.getText().toString());
        saveMedicineVaccineValue.setCategory(spinnerCategory.getSelectedItem().toString());
        saveMedicineVaccineValue.setCode(spinnerCode.getSelectedItem().toString());
        saveMedicineVaccineValue.setDescription(spinnerDesc.getSelectedItem().toString());
        saveMedicineVaccineValue.setUnits(inputUnits.getText().toString());
        saveMedicineVaccineValue.setQuantity(inputQuantity.getText().toString());
        saveMedicineVaccineValue.setNarration(inputNarration.getText().toString());
        saveMedicineVaccineValue.setLattitude(latitudeNew);
        saveMedicineVaccineValue.setLongitude(longitudeNew);
        // deviceId is the static field that getDeviceId set in onCreate.
        saveMedicineVaccineValue.setImei(deviceId);
        saveMedicineVaccineValue.setDb(db);
        saveMedicineVaccineValue.setUser(user);
        saveMedicineVaccineValue.setClient(client);
        saveMedicineVaccineValue.setPhone(phone);
        saveMedicineVaccineValue.setEmployeename(employeeName);
        saveMedicineVaccineValue.setEmployeeid(employeeId);
        saveMedicineVaccineValue.setActive(active);
        saveMedicineVaccineValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // Sent only after CheckAvailableMedicine returned Success for the same form values.
        Call<SaveMedicineVaccineSuccess> call = stationClient.SaveMedicineVaccine(tokenString, saveMedicineVaccineValue);
        call.enqueue(new Callback<SaveMedicineVaccineSuccess>() {
            @Override
            public void onResponse(Call<SaveMedicineVaccineSuccess> call, Response<SaveMedicineVaccineSuccess> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String status = response.body() != null ? response.body().getStatus() : null;
                String successMsg = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200 && status != null) {
                    if (status.equals("Success")) {
                        Toast.makeText(AddMedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        // Toasts the server's own message, then opens the same add-another popup
                        // as an offline save.
                        askAddOneMore();
                    } else if (status.equals("Fail")) {
                        saveMedicine.setEnabled(true);
                        showFailMessage(successMsg);
                    }
                } else {
                    // A non-200 code or missing status re-enables the button so the same entry can
                    // be sent again.
                    saveMedicine.setEnabled(true);
                    Toast.makeText(AddMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SaveMedicineVaccineSuccess> call, Throwable t) {
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                saveMedicine.setEnabled(true);
                Toast.makeText(AddMedicineVaccineActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Yes keeps date, branch, farm and flock for the next entry and clears the item, quantity
     * and narration; no returns to the list.
     */
    private void askAddOneMore() {
        LayoutInflater li = LayoutInflater.from(AddMedicineVaccineActivity.this);
        View promptsView = li.inflate(R.layout.addonemoremedvac_popup, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddMedicineVaccineActivity.this);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(false);
        TextView yes = promptsView.findViewById(R.id.yes_btn);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Setting the category to position 0 makes its listener clear categoryRows and
                // reset code and description to their placeholders.
                spinnerCategory.setSelection(0);
                inputUnits.setText("");
                // Unlocks units, which the code listener locked.
                inputUnits.setEnabled(true);
                inputQuantity.setText("");
                inputNarration.setText("");
                // Re-enabled only here on the success path; both save paths leave it disabled.
                saveMedicine.setEnabled(true);
            }
        });
        Button no = promptsView.findViewById(R.id.no_btn);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this screen and opens the list screen, where queued rows are shown.
                alert.dismiss();
                Intent intent = new Intent(AddMedicineVaccineActivity.this, MedicineVaccineActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Stored in alert so both buttons can dismiss it.
        alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * A Fail reply: the expired-token message leads back to login with the session keys removed;
     * any other message is shown as a toast.
     */
    private void showFailMessage(String successMsg) {
        // Matched ignoring case against the server's exact wording; a null message skips the
        // popup.
        if (successMsg != null && successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
            LayoutInflater layoutInflater = LayoutInflater.from(AddMedicineVaccineActivity.this);
            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddMedicineVaccineActivity.this);
            alertDialogBuilder.setView(promptView);
            alertDialogBuilder.setCancelable(false);
            Button close = promptView.findViewById(R.id.ok_btn);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Session keys are removed before the login screen starts, so it opens without
                    // a stored session.
                    alert.dismiss();
                    Intent intent = new Intent(AddMedicineVaccineActivity.this, LoginActivity.class);
                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    // Removes the login flag, the session fields and the token; the LoginOffline
                    // table is not touched here.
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
                    // apply writes to disk in the background, but the removals are visible in
                    // memory at once.
                    editor.apply();
                    startActivity(intent);
                    finish();
                }
            });
            alert = alertDialogBuilder.create();
            alert.show();
        } else {
            // Any other Fail text, including a null message, goes to a short toast.
            Toast.makeText(AddMedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With both location providers off, the user is sent to the location settings (this screen is
     * restarted so it reads the providers again on return); otherwise updates are requested.
     */
    private void startLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Read once here; later provider changes reach onProviderEnabled and onProviderDisabled
        // instead.
        isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGPS && !isNetwork) {
            // Neither provider is on, so no updates are requested until the user returns from the
            // settings.
            Log.d(TAG, "Connection off");
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The settings screen is started last so it opens on top of the
                            // restarted screen.
                            finish();
                            startActivity(getIntent());
                            startActivity(intent);
                        }
                    }).show();
        } else {
            getLocation();
        }
    }

    /**
     * Registers this activity for updates and seeds the coordinates from the provider's last fix.
     */
    private void getLocation() {
        try {
            // GPS is preferred when it was on at startLocation; otherwise the network provider is
            // used, which startLocation found on.
            String provider = isGPS ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            // Zero time and zero distance ask for every update the provider gives; each one
            // reaches onLocationChanged.
            locationManager.requestLocationUpdates(provider, 0L, 0.0F, this);
            // The last known fix fills the coordinates at once, before any fresh update arrives;
            // it is null when the provider has none.
            Location loc = locationManager.getLastKnownLocation(provider);
            if (loc != null) {
                updateUI(loc);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void updateUI(Location loc) {
        // Stored as Double.toString text, the form both save paths send.
        latitudeNew = Double.toString(loc.getLatitude());
        longitudeNew = Double.toString(loc.getLongitude());
    }

    @Override
    public void onLocationChanged(Location location) {
        updateUI(location);
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Requests updates again, with the provider chosen from the flags read in startLocation.
        getLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Stops all updates to this listener; onProviderEnabled starts them again.
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

    /**
     * Asks for the location and phone-state permissions at screen start, before any location or
     * device id is read.
     */
    private void checkPermissions() {
        // Runtime permissions exist from Android 6 (M); earlier versions grant them at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // All three are requested if any one is missing; READ_PHONE_STATE serves the telephony
            // branch of getDeviceId.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // 99 is the request code that onRequestPermissionsResult matches.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE}, 99);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is retried whether or not permission was granted, and a denial ends in
        // getLocation's SecurityException catch; locationManager is null only if startLocation has
        // not run.
        if (requestCode == 99 && locationManager != null) {
            getLocation();
        }
    }

    /**
     * Android 10 and later give only ANDROID_ID; below, the telephony device id is used when
     * available. It is sent as the imei of an online save.
     */
    public static String getDeviceId(Context context) {
        // From Android 10 (Q), ordinary apps cannot read the hardware id, so ANDROID_ID is used
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // getDeviceId is called twice: once to test for null and once to keep the value.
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

    /**
     * Decides online or offline for the list loading in onCreate and for each save in
     * checkAvailableMedicine.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        // An active network with a connection counts as online; this does not test whether the
        // server is reachable.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network, as in airplane mode, counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // Stops updates so the location service no longer holds this destroyed activity as a
            // listener.
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity; the list screen is then started in its place.
        super.onBackPressed();
        Intent intent = new Intent(AddMedicineVaccineActivity.this, MedicineVaccineActivity.class);
        finish();
        startActivity(intent);
    }
}

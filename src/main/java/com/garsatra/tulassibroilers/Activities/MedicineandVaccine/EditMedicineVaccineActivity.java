/*
 * Lets a user correct one recorded medicine or vaccine entry for a flock and save it back.
 * onCreate reads the session from shared preferences and picks its source by connectivity. Once
 * the stored values are known, initValues fills the text fields and starts two independent
 * cascades: branch to farm to flock, and category to code and description. Each spinner change
 * rebuilds the spinners under it, sharing state through the edit* fields, farmerCode,
 * farmerSuccessData and categoryRows. Location and a device id are gathered alongside and attached
 * on save, which goes to the server or to the local row and then returns to
 * MedicineVaccineActivity.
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
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.EditMedicineVaccine.EditMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.EditMedicineVaccine.EditMedicineVaccineSuccessData;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.EditMedicineVaccine.EditMedicineVaccineValue;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.UpdateMedicineVaccine.UpdateMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.UpdateMedicineVaccine.UpdateMedicineVaccineValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BranchFarmList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.CategoryCodeList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue.BranchFarmVal;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CategoryCodeList.CategoryCodeListValueSQL;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits one medicine or vaccine entry. Online, the entry is loaded with EditMedicineVaccine
 * (extra "MedicineVaccineId") and sent back with UpdateMedicineVaccine. Offline, the form is
 * filled from the Offline* extras of OfflineMedicineVaccineAdapter and the matching row of the
 * SaveMedicineVaccine table is updated. As on the other edit screens, every spinner shows the
 * stored value at position 0 (hidden in the open dropdown); choosing another branch, farm or
 * category puts the placeholder there instead for the lists below it.
 */
public class EditMedicineVaccineActivity extends AppCompatActivity implements LocationListener {

    /**
     * The same preferences file is read for the session in onCreate and stripped of its session
     * keys in showFailMessage when the token has expired.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    /**
     * Session values read once in onCreate and copied into the body of the requests below;
     * tokenString is passed separately as the first argument of each ApiInterface call.
     */
    String db, user, client, phone, employeeName, employeeId, active, selfSalesFlag, tokenString;
    /**
     * Static, so the last value written by getDeviceId is shared by every instance; it is sent as
     * the imei of an online update and stays null until getDeviceId has run.
     */
    public static String deviceId;
    /**
     * Holds whichever popup was created last, the success popup or the expired-token popup; their
     * close buttons dismiss through this field, so it is assigned before the popup is shown.
     */
    AlertDialog alert;
    /**
     * dialog covers a save in progress and dialogProgress covers the first load of the entry; each
     * is dismissed in both callbacks of its request.
     */
    ProgressDialog dialog, dialogProgress;
    ImageView clickBack;
    TextView dateSelection;
    Spinner spinnerBranch, spinnerFarm, spinnerFlock, spinnerCategory, spinnerCode, spinnerDesc;
    EditText inputUnits, inputQuantity, inputNarration;
    Button updateMedicine;
    /**
     * Set only when the network is up at creation; on the offline path it stays null and is what
     * the server update sends as oldid.
     */
    String medicineVaccineId;
    /**
     * Set only when the screen opened offline; offlineMedicineVaccineId being null is how
     * updateMedicineVaccine tells that the entry has no local row.
     */
    String offlineMedicineVaccineId, offlineMedicineVaccineSubmitDate;
    /**
     * The stored values of the entry, from the server or from the extras.
     */
    String editDate, editBranch, editFarm, editFlock, editCategory, editCode, editDesc, editUnits, editQuantity, editNarration;
    /**
     * Reply rows of the entry load; only the first row is read.
     */
    List<EditMedicineVaccineSuccessData> editMedicineVaccineSuccessData = new ArrayList<>();
    /**
     * Last branch, farm and flock replies from the server; farmerSuccessData is searched by the
     * farm listener to turn a farm name into its farm code.
     */
    List<BranchSuccessData> branchSuccessData = new ArrayList<>();
    List<FarmerSuccessData> farmerSuccessData = new ArrayList<>();
    List<FlockSuccessData> flockSuccessData = new ArrayList<>();
    /**
     * categoryCodeLists holds every category row, online or offline; categoryRows holds only the
     * rows of the selected category, in the same order as the code and description spinners after
     * their head item.
     */
    List<CategoryCodeList> categoryCodeLists = new ArrayList<>();
    List<CategoryCodeList> categoryRows = new ArrayList<>();
    /**
     * Code of the farm last matched by name in the farm listener, sent with the flock request; it
     * stays empty until a match is found and keeps its old value when a name has no match.
     */
    String farmerCode = "";

    //GPS
    final String TAG = "GPS";
    /**
     * isGPS and isNetwork are the provider states read in startLocation; getLocation uses isGPS to
     * choose a provider.
     */
    LocationManager locationManager;
    boolean isGPS = false;
    boolean isNetwork = false;
    /**
     * Coordinates as decimal text from the last fix; both stay null until a fix arrives, and are
     * saved as they are at that moment.
     */
    String latitudeNew, longitudeNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_medicine_vaccine);

        // Asked first so the answer can arrive while the screen loads; the result is handled in
        // onRequestPermissionsResult, and until then location calls may throw the
        // SecurityException caught in getLocation.
        checkPermissions();

        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // The key is read exactly as written here; the flag goes into the bodies built from the
        // session values.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // When no token is stored, the default text is sent as the token.
        tokenString = settings.getString("Token", "Token not found");

        // As on the view screen, the network state at creation picks which extras are read.
        if (isNetworkAvailable()) {
            // Online, only the id is needed because the stored values come from the
            // EditMedicineVaccine reply.
            medicineVaccineId = getIntent().getStringExtra("MedicineVaccineId");
        } else {
            // Offline, every stored value comes from the extras, so the form can be filled without
            // any request.
            offlineMedicineVaccineId = getIntent().getStringExtra("OfflineMedicineVaccineId");
            offlineMedicineVaccineSubmitDate = getIntent().getStringExtra("OfflineMedicineVaccineSubmitDate");
            editDate = getIntent().getStringExtra("OfflineMedicineVaccineDate");
            editBranch = getIntent().getStringExtra("OfflineMedicineVaccineBranch");
            editFarm = getIntent().getStringExtra("OfflineMedicineVaccineFarm");
            editFlock = getIntent().getStringExtra("OfflineMedicineVaccineFlock");
            editCategory = getIntent().getStringExtra("OfflineMedicineVaccineCategory");
            editCode = getIntent().getStringExtra("OfflineMedicineVaccineCode");
            editDesc = getIntent().getStringExtra("OfflineMedicineVaccineDescription");
            editUnits = getIntent().getStringExtra("OfflineMedicineVaccineUnit");
            editQuantity = getIntent().getStringExtra("OfflineMedicineVaccineQuantity");
            editNarration = getIntent().getStringExtra("OfflineMedicineVaccineRemarks");
        }

        // Used only while an update request is running.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Updating Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        // Used only while the stored entry is being fetched.
        dialogProgress = new ProgressDialog(this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        clickBack = findViewById(R.id.edit_medicine_back);
        // Back returns to the list screen in the same way as onBackPressed, finishing this screen
        // first.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditMedicineVaccineActivity.this, MedicineVaccineActivity.class);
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
        updateMedicine = findViewById(R.id.update_save_medicine);
        // Quantity typing is limited by the project's DecimalDigitsInputFilter with the arguments
        // shown.
        inputQuantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

        // Shared by every opening of the picker, so it reopens at the last picked date; before any
        // pick it starts at today, not at the stored date shown in the field.
        final Calendar myCalendar = Calendar.getInstance();
        dateSelection = findViewById(R.id.edit_medicine_date);
        dateSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(EditMedicineVaccineActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Written as two-digit day, two-digit month and four-digit year joined by
                        // hyphens; the US locale keeps the digits Western whatever the device
                        // language.
                        dateSelection.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(myCalendar.getTime()));
                    }
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // The current moment is the upper bound, so no future day can be picked.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        // Online, the form is filled from the reply callback; offline the extras are already
        // loaded, so initValues runs at once.
        if (isNetworkAvailable()) {
            dialogProgress.show();
            EditMedicineVaccineValue editMedicineVaccineValue = new EditMedicineVaccineValue();
            editMedicineVaccineValue.setId(medicineVaccineId);
            editMedicineVaccineValue.setDb(db);
            editMedicineVaccineValue.setUser(user);
            editMedicineVaccineValue.setClient(client);
            editMedicineVaccineValue.setPhone(phone);
            editMedicineVaccineValue.setEmployeename(employeeName);
            editMedicineVaccineValue.setEmployeeid(employeeId);
            editMedicineVaccineValue.setActive(active);
            editMedicineVaccineValue.setSelf_salesflag(selfSalesFlag);

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            // The entry is asked for by the id from the extras, with the token sent apart from the
            // body.
            Call<EditMedicineVaccineSuccess> call = stationClient.EditMedicineVaccine(tokenString, editMedicineVaccineValue);
            call.enqueue(new Callback<EditMedicineVaccineSuccess>() {
                @Override
                public void onResponse(Call<EditMedicineVaccineSuccess> call, Response<EditMedicineVaccineSuccess> response) {
                    // Closed before the reply is checked, so a reply that is not a 200 with a
                    // status leaves the form unfilled but never stuck behind the dialog.
                    if (dialogProgress.isShowing()) {
                        dialogProgress.dismiss();
                    }
                    // The body is null for error codes, so status and message are guarded before
                    // use.
                    String status = response.body() != null ? response.body().getStatus() : null;
                    String successMsg = response.body() != null ? response.body().getMessage() : null;
                    if (response.code() == 200 && status != null) {
                        if (status.equals("Success")) {
                            // The reply must hold at least one row; only the first row is copied
                            // into the edit* fields.
                            editMedicineVaccineSuccessData = response.body().getEditMedicineVaccineSuccessData();
                            editDate = editMedicineVaccineSuccessData.get(0).getDate();
                            editBranch = editMedicineVaccineSuccessData.get(0).getBranch();
                            editFarm = editMedicineVaccineSuccessData.get(0).getFarm();
                            editFlock = editMedicineVaccineSuccessData.get(0).getFlock();
                            editCategory = editMedicineVaccineSuccessData.get(0).getCategory();
                            editCode = editMedicineVaccineSuccessData.get(0).getCode();
                            editDesc = editMedicineVaccineSuccessData.get(0).getDescription();
                            editUnits = editMedicineVaccineSuccessData.get(0).getUnit();
                            editQuantity = editMedicineVaccineSuccessData.get(0).getQuantity();
                            editNarration = editMedicineVaccineSuccessData.get(0).getNarration();
                            // Called only after the stored values are set, because they become the
                            // head items of the spinners built there.
                            initValues();
                        } else if (status.equals("Fail")) {
                            // A Fail reply may be the expired-token case, handled by
                            // showFailMessage.
                            showFailMessage(successMsg);
                        }
                    }
                }

                @Override
                public void onFailure(Call<EditMedicineVaccineSuccess> call, Throwable t) {
                    // Network or parsing failures end the load with a toast and leave the form
                    // empty.
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialogProgress.isShowing()) {
                        dialogProgress.dismiss();
                    }
                    Toast.makeText(EditMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            initValues();
        }

        // Started after the load has been sent, so a save made soon after opening may still carry
        // null coordinates.
        startLocation();
        // Uses the application context and fills the static deviceId; it runs again after the
        // permission answer.
        getDeviceId(AppController.getContext());

        updateMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order farm, flock, code, then quantity, and stop at the first
                // failure; branch and category are not checked because their head item is the
                // stored value.
                if (isUnset(spinnerFarm, getResources().getString(R.string.select_farm))) {
                    Toast.makeText(EditMedicineVaccineActivity.this, "Please Select Farm", Toast.LENGTH_SHORT).show();
                } else if (isUnset(spinnerFlock, getResources().getString(R.string.select_flock))) {
                    Toast.makeText(EditMedicineVaccineActivity.this, "Please Select Flock", Toast.LENGTH_SHORT).show();
                } else if (isUnset(spinnerCode, getResources().getString(R.string.select_code))) {
                    Toast.makeText(EditMedicineVaccineActivity.this, "Select Code", Toast.LENGTH_SHORT).show();
                } else if (inputQuantity.getText().toString().equals("") || inputQuantity.getText().toString().equals("0")) {
                    Toast.makeText(EditMedicineVaccineActivity.this, "Quantity should not be empty/zero", Toast.LENGTH_SHORT).show();
                } else {
                    updateMedicineVaccine();
                }
            }
        });
    }

    /**
     * Fills the form with the stored values and loads the lists, from the server or from the
     * local tables.
     */
    private void initValues() {
        // The stored text values are copied straight into the fields; the spinners get their
        // stored values as head items in the calls below.
        dateSelection.setText(editDate);
        inputUnits.setText(editUnits);
        inputQuantity.setText(editQuantity);
        inputNarration.setText(editNarration);
        // Branch and category lists are loaded independently and may finish in either order.
        if (isNetworkAvailable()) {
            getBranchList();
            getCategoryList();
        } else {
            getBranchListOffline();
            // Offline, the rows come from the local category table and go through the same
            // setCategoryList as the server rows.
            setCategoryList(new CategoryCodeListValueSQL(EditMedicineVaccineActivity.this).getCategoryCodeList());
        }
    }

    private void getBranchList() {
        // The body carries only session values, so the same branch list is returned for any entry.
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
        Call<BranchSuccess> call = stationClient.GetBranch(tokenString, branchValue);
        call.enqueue(new Callback<BranchSuccess>() {
            @Override
            public void onResponse(Call<BranchSuccess> call, Response<BranchSuccess> response) {
                String status = response.body() != null ? response.body().getStatus() : null;
                String successMsg = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200 && status != null) {
                    // The stored branch is always the head item, so a Fail reply still leaves a
                    // one-item list showing it.
                    List<String> categories = new ArrayList<String>();
                    categories.add(editBranch);
                    if (status.equals("Success")) {
                        branchSuccessData = response.body().getBranchSuccessData();
                        for (int i = 0; i < branchSuccessData.size(); i++) {
                            categories.add(branchSuccessData.get(i).getBranch());
                        }
                    }
                    // Setting the adapter selects position 0 and the listener below then runs for
                    // it, which requests the farms of the stored branch.
                    spinnerBranch.setAdapter(hiddenHeadAdapter(categories));
                    if (status.equals("Fail")) {
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<BranchSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

        // Registered right away, before the reply arrives on the main thread, so it is in place
        // when the adapter is set.
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every branch selection sends a new farm request; the stored farm heads the list
                // only under the stored branch, any other branch gets the farm placeholder.
                getFarmList(spinnerBranch.getSelectedItem().toString(), position == 0 ? editFarm : getResources().getString(R.string.select_farm));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is a farm only under the stored branch, where it is the stored farm.
                if (position != 0 || spinnerBranch.getSelectedItemPosition() == 0) {
                    // The match ignores case; if several farms match, the last one wins, and with
                    // no match farmerCode keeps its previous value.
                    String farmName = spinnerFarm.getSelectedItem().toString();
                    for (int i = 0; i < farmerSuccessData.size(); i++) {
                        if (farmerSuccessData.get(i).getFarm().equalsIgnoreCase(farmName)) {
                            farmerCode = farmerSuccessData.get(i).getFarmcode();
                        }
                    }
                    // Only the stored farm passes the stored flock as head; another farm passes
                    // null, so getFlockList builds a list without a head item.
                    getFlockList(farmName, position == 0 ? editFlock : null);
                } else {
                    // The placeholder farm resets the flock to its placeholder, so the save check
                    // fails until a real farm is chosen.
                    setSingleItem(spinnerFlock, getResources().getString(R.string.select_flock));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * head is either the stored farm or the farm placeholder, chosen by the branch listener.
     */
    private void getFarmList(String branch, final String head) {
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
                    // Position 0 is the head, so the farm listener must treat position 0 as stored
                    // farm or placeholder depending on the branch position.
                    categories.add(head);
                    if (status.equals("Success")) {
                        // Replaced on each reply, so the farm-code lookup searches the farms of
                        // the branch shown now.
                        farmerSuccessData = response.body().getFarmSuccessData();
                        for (int i = 0; i < farmerSuccessData.size(); i++) {
                            categories.add(farmerSuccessData.get(i).getFarm());
                        }
                    }
                    // Setting the adapter makes the farm listener run for position 0, which under
                    // the stored branch requests the flocks of the stored farm.
                    spinnerFarm.setAdapter(hiddenHeadAdapter(categories));
                    if (status.equals("Fail")) {
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * For the stored farm the stored flock heads the list; for another farm the list has no
     * placeholder, so its first flock is selected at once.
     */
    private void getFlockList(String farm, final String head) {
        FlockValue flockValue = new FlockValue();
        flockValue.setFarm(farm);
        // farmerCode was set by the farm listener just before this call, so it belongs to the farm
        // being sent.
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
        Call<FlockSuccess> call = stationClient.GetFlock(tokenString, flockValue);
        call.enqueue(new Callback<FlockSuccess>() {
            @Override
            public void onResponse(Call<FlockSuccess> call, Response<FlockSuccess> response) {
                String status = response.body() != null ? response.body().getStatus() : null;
                String successMsg = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200 && status != null) {
                    List<String> categories = new ArrayList<String>();
                    // A null head means another farm was chosen; its flocks are shown from
                    // position 0 without a head.
                    if (head != null) {
                        categories.add(head);
                    }
                    if (status.equals("Success")) {
                        flockSuccessData = response.body().getFlockSuccessData();
                        for (int i = 0; i < flockSuccessData.size(); i++) {
                            categories.add(flockSuccessData.get(i).getFlock());
                        }
                    } else if (head == null) {
                        categories.add(getResources().getString(R.string.select_flock));
                    }
                    // A hidden head is used when position 0 is the stored flock or a placeholder;
                    // for another farm with flocks the plain adapter shows every flock, for
                    // example flocks A and B give A selected and both offered in the dropdown.
                    if (head != null || status.equals("Fail")) {
                        spinnerFlock.setAdapter(hiddenHeadAdapter(categories));
                    } else {
                        ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditMedicineVaccineActivity.this, android.R.layout.simple_spinner_item, categories);
                        flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerFlock.setAdapter(flockAdapter);
                    }
                    // The message is shown after the adapter so the spinner is updated even on
                    // Fail.
                    if (status.equals("Fail")) {
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<FlockSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Offline lists from the BranchFarm table. Under the stored branch the stored farm heads the
     * farm list, and under the stored farm the stored flock is kept.
     */
    private void getBranchListOffline() {
        final BranchFarmVal branchFarmVal = new BranchFarmVal(this);
        // Every branch-farm row from the local table; the branch name of each row is collected
        // below.
        List<BranchFarmList> farmLList = branchFarmVal.getBranchFarmerList();
        List<String> categories = new ArrayList<String>();
        for (int i = 0; i < farmLList.size(); i++) {
            categories.add(farmLList.get(i).getBranchFarm());
        }
        // The HashSet drops repeated branch names and the sort puts them in alphabetical order;
        // for rows with branches B, A, B the list becomes A, B and then the stored branch is put
        // in front.
        List<String> listWithoutDuplicates = new ArrayList<String>(new HashSet<String>(categories));
        Collections.sort(listWithoutDuplicates);
        // The stored branch becomes position 0 even when it also appears in the sorted list.
        listWithoutDuplicates.add(0, editBranch);
        spinnerBranch.setAdapter(hiddenHeadAdapter(listWithoutDuplicates));
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int branchPosition, long id) {
                // Looked up by the shown name, so the head item finds the farms of the stored
                // branch; the list is captured by the farm listener built below.
                final List<BranchFarmList> farmsOfBranch = branchFarmVal.getBranchFarmListByBranch(spinnerBranch.getSelectedItem().toString());
                List<String> farms = new ArrayList<String>();
                // Under the stored branch the stored farm heads the list, otherwise the farm
                // placeholder.
                farms.add(branchPosition == 0 ? editFarm : getResources().getString(R.string.select_farm));
                for (int i = 0; i < farmsOfBranch.size(); i++) {
                    farms.add(farmsOfBranch.get(i).getBranchFarmName());
                }
                spinnerFarm.setAdapter(hiddenHeadAdapter(farms));
                // A new farm listener is set on each branch selection so it reads the farm rows of
                // that branch.
                spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position != 0) {
                            List<String> flocks = new ArrayList<String>();
                            // The dropdown position is one ahead of the row index because of the
                            // head; for example position 2 reads the flock of row 1, and that
                            // single flock is shown and selected.
                            flocks.add(farmsOfBranch.get(position - 1).getBranchFarmFlock());
                            ArrayAdapter<String> flockAdapter = new ArrayAdapter<String>(EditMedicineVaccineActivity.this, android.R.layout.simple_spinner_item, flocks);
                            flockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerFlock.setAdapter(flockAdapter);
                        } else {
                            // Position 0 under the stored branch is the stored farm, so the stored
                            // flock is kept; under another branch it is the farm placeholder and
                            // the flock is reset to its placeholder.
                            setSingleItem(spinnerFlock, branchPosition == 0 ? editFlock : getResources().getString(R.string.select_flock));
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

    private void getCategoryList() {
        // The body set here carries no self sales flag.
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
        call.enqueue(new Callback<CategoryCodeSuccess>() {
            @Override
            public void onResponse(Call<CategoryCodeSuccess> call, Response<CategoryCodeSuccess> response) {
                String status = response.body() != null ? response.body().getStatus() : null;
                String successMsg = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200 && status != null) {
                    // Server rows are copied into the same CategoryCodeList shape the local table
                    // yields, so setCategoryList handles both sources alike.
                    List<CategoryCodeList> items = new ArrayList<>();
                    if (status.equals("Success")) {
                        List<CategoryCodeSuccessData> categoryCodeSuccessData = response.body().getCategoryCodeSuccessData();
                        for (int i = 0; i < categoryCodeSuccessData.size(); i++) {
                            CategoryCodeList item = new CategoryCodeList();
                            item.setCategoryName(categoryCodeSuccessData.get(i).getCat());
                            item.setCategoryCode(categoryCodeSuccessData.get(i).getCode());
                            item.setCategoryDesc(categoryCodeSuccessData.get(i).getDesc());
                            item.setCategoryUnit(categoryCodeSuccessData.get(i).getUnits());
                            items.add(item);
                        }
                    }
                    // Called even on Fail with an empty list, which leaves the category spinner
                    // showing only the stored category.
                    setCategoryList(items);
                    if (status.equals("Fail")) {
                        showFailMessage(successMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryCodeSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(EditMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Code and description spinners are built from the same rows in the same order, so picking a
     * code selects its description and the other way round. Under the stored category they are
     * headed by the stored code and description, which keep the stored units.
     */
    private void setCategoryList(List<CategoryCodeList> items) {
        // Kept in a field because the category listener filters it on each selection.
        categoryCodeLists = items;
        List<String> categories = new ArrayList<String>();
        for (int i = 0; i < categoryCodeLists.size(); i++) {
            categories.add(categoryCodeLists.get(i).getCategoryName());
        }
        // Repeated category names are dropped and the rest sorted alphabetically before the stored
        // category is put in front.
        List<String> listWithoutDuplicates = new ArrayList<String>(new HashSet<String>(categories));
        Collections.sort(listWithoutDuplicates);
        listWithoutDuplicates.add(0, editCategory);
        spinnerCategory.setAdapter(hiddenHeadAdapter(listWithoutDuplicates));
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilt in step with codes and descriptions, so spinner position p above 0 maps
                // to categoryRows index p minus 1; for rows X/c1, Y/c3, X/c2, choosing X gives
                // codes head, c1, c2 and rows X/c1, X/c2.
                categoryRows = new ArrayList<>();
                List<String> codes = new ArrayList<String>();
                List<String> descriptions = new ArrayList<String>();
                codes.add(position == 0 ? editCode : getResources().getString(R.string.select_code));
                descriptions.add(position == 0 ? editDesc : getResources().getString(R.string.select_description));
                // The match is exact and case-sensitive; the head item also matches, so under the
                // stored category its codes are listed after the stored code.
                String category = spinnerCategory.getSelectedItem().toString();
                for (int i = 0; i < categoryCodeLists.size(); i++) {
                    if (category.equals(categoryCodeLists.get(i).getCategoryName())) {
                        categoryRows.add(categoryCodeLists.get(i));
                        codes.add(categoryCodeLists.get(i).getCategoryCode());
                        descriptions.add(categoryCodeLists.get(i).getCategoryDesc());
                    }
                }
                // Setting both adapters makes the code and description listeners run for position
                // 0.
                spinnerCode.setAdapter(hiddenHeadAdapter(codes));
                spinnerDesc.setAdapter(hiddenHeadAdapter(descriptions));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // The unit of the picked row is written and the field is locked; nothing here
                    // enables it again, so it stays locked even if position 0 is chosen later.
                    inputUnits.setText(categoryRows.get(position - 1).getCategoryUnit());
                    inputUnits.setEnabled(false);
                } else if (spinnerCategory.getSelectedItemPosition() == 0) {
                    inputUnits.setText(editUnits);
                }
                // The guard stops the two listeners from calling each other forever: the
                // description listener finds the code already at that position and does nothing.
                if (spinnerDesc.getSelectedItemPosition() != position) {
                    spinnerDesc.setSelection(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerDesc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the code spinner, and so the units, following a description pick, with the
                // same guard against looping.
                if (spinnerCode.getSelectedItemPosition() != position) {
                    spinnerCode.setSelection(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Position 0 (the stored value or a placeholder) shows in the closed spinner and is hidden in
     * the open dropdown.
     */
    private ArrayAdapter<String> hiddenHeadAdapter(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(EditMedicineVaccineActivity.this, android.R.layout.simple_spinner_item, items) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // An invisible row takes position 0 in the open dropdown, so only real items can
                // be tapped; the closed spinner uses getView and still shows item 0.
                if (position == 0) {
                    TextView farmtv = new TextView(EditMedicineVaccineActivity.this);
                    farmtv.setVisibility(View.GONE);
                    return farmtv;
                }
                // A null convertView keeps the hidden row from being reused for a real item.
                return super.getDropDownView(position, null, parent);
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * With a one-item hidden-head list the closed spinner shows the value and the open dropdown
     * offers nothing to pick.
     */
    private void setSingleItem(Spinner spinner, String value) {
        List<String> categories = new ArrayList<String>();
        categories.add(value);
        spinner.setAdapter(hiddenHeadAdapter(categories));
    }

    private boolean isUnset(Spinner spinner, String placeholder) {
        // True when the spinner has no item or shows the given placeholder text; a stored value in
        // position 0 counts as set.
        return spinner.getSelectedItem() == null || spinner.getSelectedItem().toString().equals(placeholder);
    }

    /**
     * The path is chosen by connectivity at the moment of saving, but an entry opened online has
     * no local row and always goes to the server: there the entry is replaced (oldid = the id the
     * list passed), offline the local row is overwritten.
     */
    private void updateMedicineVaccine() {
        // A screen opened online has a null offline id, so it takes the server path even when the
        // network is now down.
        if (isNetworkAvailable() || offlineMedicineVaccineId == null) {
            // Disabled against repeated taps; every failure branch below enables it again, and on
            // success the screen is left.
            updateMedicine.setEnabled(false);
            dialog.show();
            UpdateMedicineVaccineValue updateMedicineVaccineValue = new UpdateMedicineVaccineValue();
            // Each value is taken from what the widgets show, so head items send the stored values
            // unchanged.
            updateMedicineVaccineValue.setOldid(medicineVaccineId);
            updateMedicineVaccineValue.setBranch(spinnerBranch.getSelectedItem().toString());
            updateMedicineVaccineValue.setFarm(spinnerFarm.getSelectedItem().toString());
            updateMedicineVaccineValue.setFlock(spinnerFlock.getSelectedItem().toString());
            updateMedicineVaccineValue.setDate(dateSelection.getText().toString());
            updateMedicineVaccineValue.setCategory(spinnerCategory.getSelectedItem().toString());
            updateMedicineVaccineValue.setCode(spinnerCode.getSelectedItem().toString());
            updateMedicineVaccineValue.setDescription(spinnerDesc.getSelectedItem().toString());
            updateMedicineVaccineValue.setUnits(inputUnits.getText().toString());
            updateMedicineVaccineValue.setQuantity(inputQuantity.getText().toString());
            updateMedicineVaccineValue.setNarration(inputNarration.getText().toString());
            // Coordinates and device id are sent as they are now, including null when no fix or id
            // exists yet.
            updateMedicineVaccineValue.setLattitude(latitudeNew);
            updateMedicineVaccineValue.setLongitude(longitudeNew);
            updateMedicineVaccineValue.setImei(deviceId);
            updateMedicineVaccineValue.setDb(db);
            updateMedicineVaccineValue.setUser(user);
            updateMedicineVaccineValue.setClient(client);
            updateMedicineVaccineValue.setPhone(phone);
            updateMedicineVaccineValue.setEmployeename(employeeName);
            updateMedicineVaccineValue.setEmployeeid(employeeId);
            updateMedicineVaccineValue.setActive(active);
            updateMedicineVaccineValue.setSelf_salesflag(selfSalesFlag);

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<UpdateMedicineVaccineSuccess> call = stationClient.UpdateMedicineVaccine(tokenString, updateMedicineVaccineValue);
            call.enqueue(new Callback<UpdateMedicineVaccineSuccess>() {
                @Override
                public void onResponse(Call<UpdateMedicineVaccineSuccess> call, Response<UpdateMedicineVaccineSuccess> response) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    String status = response.body() != null ? response.body().getStatus() : null;
                    String successMsg = response.body() != null ? response.body().getMessage() : null;
                    if (response.code() == 200 && status != null) {
                        if (status.equals("Success")) {
                            // The success popup cannot be cancelled; only its close button leaves
                            // the screen.
                            LayoutInflater layoutInflater = LayoutInflater.from(EditMedicineVaccineActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditMedicineVaccineActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(successMsg);
                            Button close = promptView.findViewById(R.id.close_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditMedicineVaccineActivity.this, MedicineVaccineActivity.class);
                                    // The list screen is started before this screen finishes, and
                                    // the popup is dismissed first so it is not left open.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            // Assigned before show so the close handler can dismiss it through the
                            // field.
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else if (status.equals("Fail")) {
                            // A Fail reply enables saving again and may lead to login through
                            // showFailMessage.
                            updateMedicine.setEnabled(true);
                            showFailMessage(successMsg);
                        }
                    } else {
                        // A non-200 reply or a missing status is reported as a server error.
                        updateMedicine.setEnabled(true);
                        Toast.makeText(EditMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UpdateMedicineVaccineSuccess> call, Throwable t) {
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    updateMedicine.setEnabled(true);
                    // The failure's own message is shown as the toast text.
                    Toast.makeText(EditMedicineVaccineActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The offline path writes at once with no request, so no progress dialog is shown.
            updateMedicine.setEnabled(false);
            SaveMedicineVaccineSQL saveMedicineVaccineSQL = new SaveMedicineVaccineSQL();
            // OfflineMedicineVaccineId must be the decimal row id the offline list passed.
            saveMedicineVaccineSQL.medicineVaccineId = Integer.parseInt(offlineMedicineVaccineId);
            saveMedicineVaccineSQL.medicineVaccineDate = dateSelection.getText().toString();
            // The original submit date is reused, not replaced with the time of this edit.
            saveMedicineVaccineSQL.medicineVaccineSubmitDate = offlineMedicineVaccineSubmitDate;
            saveMedicineVaccineSQL.medicineVaccineBranch = spinnerBranch.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineFarmer = spinnerFarm.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineFlock = spinnerFlock.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineCategory = spinnerCategory.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineCode = spinnerCode.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineDescription = spinnerDesc.getSelectedItem().toString();
            saveMedicineVaccineSQL.medicineVaccineUnits = inputUnits.getText().toString();
            saveMedicineVaccineSQL.medicineVaccineQuantity = inputQuantity.getText().toString();
            saveMedicineVaccineSQL.medicineVaccineRemarks = inputNarration.getText().toString();
            // Offline, the current coordinates replace the stored ones, null when no fix exists
            // yet.
            saveMedicineVaccineSQL.medicineVaccineLat = latitudeNew;
            saveMedicineVaccineSQL.medicineVaccineLng = longitudeNew;
            // The update is given the row id parsed above together with every field of the form.
            new SaveMedicineVaccineSQLValue(EditMedicineVaccineActivity.this).update(saveMedicineVaccineSQL);
            Toast.makeText(EditMedicineVaccineActivity.this, "Updated Successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(EditMedicineVaccineActivity.this, MedicineVaccineActivity.class);
            startActivity(intent);
            // The list screen is started before this one finishes, as on the server path.
            finish();
        }
    }

    /**
     * A Fail reply: the expired-token message leads back to login with the session keys removed;
     * any other message is shown as a toast.
     */
    private void showFailMessage(String successMsg) {
        // Compared ignoring case against that exact message text; a null message goes to the toast
        // branch.
        if (successMsg != null && successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
            LayoutInflater layoutInflater = LayoutInflater.from(EditMedicineVaccineActivity.this);
            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditMedicineVaccineActivity.this);
            alertDialogBuilder.setView(promptView);
            alertDialogBuilder.setCancelable(false);
            Button close = promptView.findViewById(R.id.ok_btn);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    Intent intent = new Intent(EditMedicineVaccineActivity.this, LoginActivity.class);
                    // Only the listed session keys are removed and the write is applied in the
                    // background before login opens.
                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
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
                    startActivity(intent);
                    finish();
                }
            });
            alert = alertDialogBuilder.create();
            alert.show();
        } else {
            // Any other Fail message, including a null one, goes to a short toast.
            Toast.makeText(EditMedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With both location providers off, the user is sent to the location settings (this screen is
     * restarted so it reads the providers again on return); otherwise updates are requested.
     */
    private void startLocation() {
        // Both provider states are read once here; getLocation reuses them.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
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
                            // This screen is finished and started again with its own intent before
                            // the settings screen opens on top, so returning lands on a fresh
                            // instance that reads the providers and reloads the entry.
                            finish();
                            startActivity(getIntent());
                            startActivity(intent);
                        }
                    }).show();
        } else {
            // At least one provider is on, so updates can be requested at once.
            getLocation();
        }
    }

    private void getLocation() {
        try {
            // GPS is preferred whenever it is on; the network provider is used only when GPS is
            // off.
            String provider = isGPS ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            // A minimum time of 0 and distance of 0 ask for every update the provider gives, each
            // handled by onLocationChanged.
            locationManager.requestLocationUpdates(provider, 0L, 0.0F, this);
            // The last known fix gives coordinates at once when one exists, before the first
            // update arrives.
            Location loc = locationManager.getLastKnownLocation(provider);
            if (loc != null) {
                updateUI(loc);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void updateUI(Location loc) {
        // Stored as the decimal text of the double, for example 12.5 becomes "12.5".
        latitudeNew = Double.toString(loc.getLatitude());
        longitudeNew = Double.toString(loc.getLongitude());
    }

    @Override
    public void onLocationChanged(Location location) {
        updateUI(location);
    }

    @Override
    public void onProviderEnabled(String provider) {
        // A provider turned on restarts the request with the provider chosen from isGPS.
        getLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Removes every request of this listener, even when the other provider is still on.
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

    private void checkPermissions() {
        // Below Android 6 permissions are granted at install, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 99 is the value matched in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE}, 99);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is retried whether or not the grant succeeded; a refusal ends in the caught
        // SecurityException, and the null check covers a manager not yet created.
        if (requestCode == 99 && locationManager != null) {
            getLocation();
        }
        if (requestCode == 99) {
            // The device id is read again because the phone-state permission may just have been
            // granted.
            getDeviceId(AppController.getContext());
        }
    }

    /**
     * Android 10 and later give only ANDROID_ID; below, the telephony device id is used when
     * available. It is sent as the imei of an online update.
     */
    public static String getDeviceId(Context context) {
        // From Android 10 the telephony id is not read at all; ANDROID_ID is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // Without phone-state permission this call throws SecurityException, which falls
                // back to ANDROID_ID as a null id does.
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
        // True only when an active network exists and reports itself connected; it is checked at
        // creation, in initValues and at save time.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates so the manager no longer calls this listener after the screen is gone.
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

    @Override
    public void onBackPressed() {
        // The framework back action finishes this screen; the list screen is then started in its
        // place, as with the back arrow.
        super.onBackPressed();
        Intent intent = new Intent(EditMedicineVaccineActivity.this, MedicineVaccineActivity.class);
        finish();
        startActivity(intent);
    }
}

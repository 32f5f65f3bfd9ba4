/*
 * Shows one medicine or vaccine record as read-only text. onCreate loads the session values saved
 * in shared preferences and then checks connectivity. When online, it posts the record id together
 * with those session values to the EditMedicineVaccine endpoint and fills the text views from the
 * first returned data row. When offline, it fills the same views from string extras that the
 * launching screen put in the intent. The two connectivity checks in onCreate are expected to
 * agree: the first picks which extras to read, the second picks where the data comes from. A
 * "Fail" reply carrying the invalid-token message clears the stored session and sends the user to
 * the login screen.
 */
package com.garsatra.tulassibroilers.Activities.MedicineandVaccine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.EditMedicineVaccine.EditMedicineVaccineSuccess;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.EditMedicineVaccine.EditMedicineVaccineSuccessData;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.EditMedicineVaccine.EditMedicineVaccineValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewMedicineVaccineActivity extends AppCompatActivity {
    /**
     * Name of the preferences file holding the login session; the token dialog reopens this same
     * file to remove the session keys.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    /**
     * Session values copied from preferences in onCreate and sent as the request body;
     * medicineVaccineId is read from the intent only in online mode.
     */
    String db, user, client , phone , employeeName , employeeId , active , selfSalesFlag , tokenString , medicineVaccineId;
    ImageView clickBack;
    TextView medicineId , medicineDate , medicineFarm , medicineFlock , medicineBranch , medicineCode
            , medicineCategory , medicineUnit , medicineDesc , medicineQuantity , medicineNarration;
    /**
     * Record values passed as intent extras, read and shown only when no network is available,
     * since no request is made then.
     */
    String offlineMedicineVaccineId, offlineMedicineVaccineDate, offlineMedicineVaccineSubmitDate,
    offlineMedicineVaccineFarm , offlineMedicineVaccineFlock , offlineMedicineVaccineBranch , offlineMedicineVaccineCode, offlineMedicineVaccineCategory,
    offlineMedicineVaccineUnit , offlineMedicineVaccineDescription ,
    offlineMedicineVaccineQuantity , offlineMedicineVaccineRemarks;
    /**
     * Replaced by the server's list on success; only element 0 is ever displayed.
     */
    List<EditMedicineVaccineSuccessData> editMedicineVaccineSuccessData = new ArrayList<>();
    /**
     * Kept as a field because the OK button's listener is created before the dialog exists and
     * must dismiss it later.
     */
    AlertDialog alert;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_medicine_vaccine);

        // Mode 0 is MODE_PRIVATE. Missing keys fall back to empty strings, except the token, whose
        // fallback text is sent to the server as is.
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // The key string must match exactly what the writer stored, including its space.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");

        // Online mode needs only the id, because the server supplies the other fields; offline
        // mode needs every displayed value from the caller.
        if (isNetworkAvailable()) {
            medicineVaccineId  = getIntent().getStringExtra("MedicineVaccineId");
        } else {
            offlineMedicineVaccineId = getIntent().getStringExtra("OfflineMedicineVaccineId");
            offlineMedicineVaccineDate = getIntent().getStringExtra("OfflineMedicineVaccineDate");
            offlineMedicineVaccineSubmitDate = getIntent().getStringExtra("OfflineMedicineVaccineSubmitDate");
            offlineMedicineVaccineBranch = getIntent().getStringExtra("OfflineMedicineVaccineBranch");
            offlineMedicineVaccineFarm = getIntent().getStringExtra("OfflineMedicineVaccineFarm");
            offlineMedicineVaccineFlock = getIntent().getStringExtra("OfflineMedicineVaccineFlock");
            offlineMedicineVaccineCategory = getIntent().getStringExtra("OfflineMedicineVaccineCategory");
            offlineMedicineVaccineCode = getIntent().getStringExtra("OfflineMedicineVaccineCode");
            offlineMedicineVaccineDescription = getIntent().getStringExtra("OfflineMedicineVaccineDescription");
            offlineMedicineVaccineUnit = getIntent().getStringExtra("OfflineMedicineVaccineUnit");
            offlineMedicineVaccineQuantity = getIntent().getStringExtra("OfflineMedicineVaccineQuantity");
            offlineMedicineVaccineRemarks = getIntent().getStringExtra("OfflineMedicineVaccineRemarks");

        }

        clickBack = findViewById(R.id.view_medicine_click_back);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens a new list screen without finishing this one, unlike onBackPressed, which
                // finishes first.
                Intent intent = new Intent(ViewMedicineVaccineActivity.this, MedicineVaccineActivity.class);
                startActivity(intent);
            }
        });

        //---Medicine
        medicineId = findViewById(R.id.view_medicine_id);
        medicineDate = findViewById(R.id.view_medicine_date);
        medicineFarm = findViewById(R.id.view_medicine_farm);
        medicineFlock = findViewById(R.id.view_medicine_flock);
        medicineBranch = findViewById(R.id.view_medicine_branch);
        medicineCode = findViewById(R.id.view_medicine_code);
        medicineCategory = findViewById(R.id.view_medicine_category);
        medicineUnit = findViewById(R.id.view_medicine_units);
        medicineDesc = findViewById(R.id.view_medicine_description);
        medicineQuantity = findViewById(R.id.view_medicine_quantity);
        medicineNarration = findViewById(R.id.view_medicine_narration);

        if (isNetworkAvailable()) {
        // Builds the request body: the record id plus every session value loaded above.
        EditMedicineVaccineValue medicineVaccineValue = new EditMedicineVaccineValue();
            medicineVaccineValue.setId(medicineVaccineId);
            medicineVaccineValue.setDb(db);
            medicineVaccineValue.setUser(user);
            medicineVaccineValue.setClient(client);
            medicineVaccineValue.setPhone(phone);
            medicineVaccineValue.setEmployeename(employeeName);
            medicineVaccineValue.setEmployeeid(employeeId);
            medicineVaccineValue.setActive(active);
            medicineVaccineValue.setSelf_salesflag(selfSalesFlag);
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            // The token goes as its own argument, separate from the body object.
            Call<EditMedicineVaccineSuccess> call = stationClient.EditMedicineVaccine(tokenString, medicineVaccineValue);

            // The request runs asynchronously; the views are filled only later, inside the
            // callback.
            call.enqueue(new Callback<EditMedicineVaccineSuccess>() {
                @Override
                public void onResponse(Call<EditMedicineVaccineSuccess> call, Response<EditMedicineVaccineSuccess> response) {
                    int statusCode = response.code();
                    // Error responses carry no body
                    String status = response.body() != null ? response.body().getStatus() : null;
                    String successMsg = response.body() != null ? response.body().getMessage() : null;
                    // A non-200 code or a missing status falls through silently, so the views keep
                    // their layout defaults.
                    if (response.code() == 200 && status != null) {
                        if (status.equals("Success")) {
                            // get(0) below throws IndexOutOfBoundsException if the list is empty,
                            // so a "Success" reply must carry at least one row.
                            editMedicineVaccineSuccessData = response.body().getEditMedicineVaccineSuccessData();
                            // The id view shows the id that was requested, not a field of the
                            // returned row.
                            medicineId.setText(medicineVaccineId);
                            medicineDate.setText(editMedicineVaccineSuccessData.get(0).getDate());
                            medicineFarm.setText(editMedicineVaccineSuccessData.get(0).getFarm());
                            medicineFlock.setText(editMedicineVaccineSuccessData.get(0).getFlock());
                            medicineBranch.setText(editMedicineVaccineSuccessData.get(0).getBranch());
                            medicineCode.setText(editMedicineVaccineSuccessData.get(0).getCode());
                            medicineCategory.setText(editMedicineVaccineSuccessData.get(0).getCategory());
                            medicineUnit.setText(editMedicineVaccineSuccessData.get(0).getUnit());
                            medicineDesc.setText(editMedicineVaccineSuccessData.get(0).getDescription());
                            medicineQuantity.setText(editMedicineVaccineSuccessData.get(0).getQuantity());
                            medicineNarration.setText(editMedicineVaccineSuccessData.get(0).getNarration());
                        } else if (status.equals("Fail")) {
                            // The message is compared case-insensitively, and a "Fail" reply must
                            // carry a message or this call throws NullPointerException.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                                LayoutInflater li = LayoutInflater.from(ViewMedicineVaccineActivity.this);
                                // Inflated with a null parent because the dialog, not an existing
                                // view group, will host it.
                                View promptView1 = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ViewMedicineVaccineActivity.this);
                                alertDialog.setView(promptView1);
                                // Not cancelable, so the OK button is the only way out, and it
                                // always leads to login.
                                alertDialog.setCancelable(false);

                                Button closeBtn = (Button) promptView1.findViewById(R.id.ok_btn);
                                closeBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent = new Intent(ViewMedicineVaccineActivity.this, LoginActivity.class);
                                        // Removes the stored login keys so the next start is
                                        // treated as logged out.
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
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
                                        // apply writes to disk in the background; the in-memory
                                        // preferences change at once, before LoginActivity starts.
                                        editor.apply(); // commit changes

                                        startActivity(intent);
                                        // Finishing keeps this screen out of the back stack, so
                                        // Back from login does not return to a session-less view.
                                        finish();
                                    }
                                });

                                alert = alertDialog.create();
                                alert.show();
                            }else {
                                // Any other failure message from the server is shown briefly as a
                                // toast.
                                Toast toast = Toast.makeText(ViewMedicineVaccineActivity.this, successMsg, Toast.LENGTH_SHORT);
                                toast.show();}
                        }
                    }
                }
                @Override
                public void onFailure(Call<EditMedicineVaccineSuccess>call, Throwable t) {
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than throwing.
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    // Every transport or parsing failure shows the same generic text, whatever its
                    // cause.
                    Toast toast = Toast.makeText(ViewMedicineVaccineActivity.this, "Internal Server Error", Toast.LENGTH_SHORT);
                    toast.show();
                }
            });
        } else {
            // Extras the caller did not send are null, and TextView shows null as empty text.
            medicineId.setText(offlineMedicineVaccineId);
            medicineDate.setText(offlineMedicineVaccineDate);
            medicineFarm.setText(offlineMedicineVaccineFarm);
            medicineFlock.setText(offlineMedicineVaccineFlock);
            medicineBranch.setText(offlineMedicineVaccineBranch);
            medicineCode.setText(offlineMedicineVaccineCode);
            medicineCategory.setText(offlineMedicineVaccineCategory);
            medicineUnit.setText(offlineMedicineVaccineUnit);
            medicineDesc.setText(offlineMedicineVaccineDescription);
            medicineQuantity.setText(offlineMedicineVaccineQuantity);
            medicineNarration.setText(offlineMedicineVaccineRemarks);
        }
    }
    /**
     * Returns true only when an active network exists and reports itself connected; this does not
     * prove the server is reachable, and in that case onFailure reports the error.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this activity; a fresh list screen is then started to take
        // its place.
        super.onBackPressed();
        Intent intent = new Intent(this,MedicineVaccineActivity.class);
        finish();
        startActivity(intent);
    }

}

/*
 * Displays one inter-farm stock transfer: date, source and destination farm, feed type, vehicle
 * and DC numbers, quantity and remarks. onCreate reads session values from the shared preferences
 * file and then checks connectivity. Online, it takes only the record id from the intent, shows a
 * progress dialog and asks the server for that record, filling the text views from the first
 * returned entry. Offline, it fills the same views directly from values the launching screen put
 * in the intent. An invalid-token Fail reply clears the stored session and opens the login screen.
 */
package com.garsatra.tulassibroilers.Activities.InterFarmStock;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import com.garsatra.tulassibroilers.Models.InterStockModel.EditInterStock.EditInterStockData;
import com.garsatra.tulassibroilers.Models.InterStockModel.EditInterStock.EditInterStockSuccess;
import com.garsatra.tulassibroilers.Models.InterStockModel.EditInterStock.EditInterStockValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewInterStockActivity extends AppCompatActivity {
    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences.Editor editor;

    String tokenString, db, user, client, phone, employeeName, employeeId, active, selfSalesFlag;

    ProgressDialog dialogProgress;
    ImageView clickBack;

    /**
     * Starts empty so it is never null, and is replaced by the server's list on a Success reply.
     */
    List<EditInterStockData> editInterStockData = new ArrayList<>();

    TextView viewDate, viewFromFarm, viewToFarm, viewFeedType, viewVehicleNumber, viewDCNumber, viewQuantity, viewRemarks;

    AlertDialog alert;

    String selectedDate, interStockId;

    /**
     * Filled only on the offline path; each holds one field of the record as the launching intent
     * passed it, and is null if that extra is absent.
     */
    String offlineInterStockId, offlineInterStockDate, offlineInterStockFromFarm, offlineInterStockToFarm, offlineInterStockFeedType, offlineInterStockVehicleNumber, offlineInterStockDCNumber, offlineInterStockQuantity, offlineInterStockRemarks, offlineInterStockSubmitDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_inter_stock);

        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();

        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // When no token is stored, this literal is sent in its place.
        tokenString = settings.getString("Token", "Token not found");

        // Connectivity decides which extras are read: online needs only InterStockId, while
        // offline needs the full set of Offline* extras, so the launching screen must supply the
        // set that matches the current connection.
        if(isNetworkAvailable())
        {
            interStockId = getIntent().getStringExtra("InterStockId");
        }
        else
        {
            offlineInterStockId = getIntent().getStringExtra("OfflineInterStockId");
            offlineInterStockDate = getIntent().getStringExtra("OfflineInterStockDate");
            offlineInterStockFromFarm = getIntent().getStringExtra("OfflineInterStockFromFarm");
            offlineInterStockToFarm = getIntent().getStringExtra("OfflineInterStockToFarm");
            offlineInterStockFeedType = getIntent().getStringExtra("OfflineInterStockFeedType");
            offlineInterStockQuantity = getIntent().getStringExtra("OfflineInterStockQuantity");
            offlineInterStockDCNumber = getIntent().getStringExtra("OfflineInterStockDCNumber");
            offlineInterStockVehicleNumber = getIntent().getStringExtra("OfflineInterStockVehicleNumber");
            offlineInterStockRemarks = getIntent().getStringExtra("OfflineInterStockRemarks");
            offlineInterStockSubmitDate = getIntent().getStringExtra("OfflineInterStockSubmitDate");
        }

        // Built here but shown only when a request is sent; touching outside cannot dismiss it, so
        // the callback paths below close it.
        dialogProgress=new ProgressDialog(this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        clickBack = findViewById(R.id.click_back_view_inter_farm_stock);
        clickBack.setOnClickListener(new View.OnClickListener() {
            // Starts the list screen without finishing this one; the back key below finishes
            // first.
            @Override
            public void onClick(View v) {
                Intent clickBackIntent = new Intent(ViewInterStockActivity.this, InterFarmStockActivity.class);
                startActivity(clickBackIntent);
            }
        });

        viewDate = findViewById(R.id.date_inter_stock_display);
        viewFromFarm = findViewById(R.id.fromfarm_inter_stock_display);
        viewToFarm = findViewById(R.id.tofarm_inter_stock_display);
        viewFeedType = findViewById(R.id.feedtype_inter_stock_display);
        viewVehicleNumber = findViewById(R.id.veh_no_inter_stock_display);
        viewDCNumber = findViewById(R.id.dc_no_inter_stock_display);
        viewQuantity = findViewById(R.id.quantity_inter_stock_display);
        viewRemarks = findViewById(R.id.remarks_inter_stock_display);

        if(isNetworkAvailable())
        {
            // Request fields are the session values plus the record id, including the self-sales
            // flag read from preferences.
            EditInterStockValue editInterStockValue = new EditInterStockValue();
            editInterStockValue.setId(interStockId);
            editInterStockValue.setDb(db);
            editInterStockValue.setUser(user);
            editInterStockValue.setClient(client);
            editInterStockValue.setPhone(phone);
            editInterStockValue.setEmployeename(employeeName);
            editInterStockValue.setEmployeeid(employeeId);
            editInterStockValue.setActive(active);
            editInterStockValue.setSelf_salesflag(selfSalesFlag);

            // Shown before enqueue so it covers the wait; the null-body, Success, Fail and failure
            // paths below each dismiss it.
            dialogProgress.show();

            final ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            final Call<EditInterStockSuccess> call = stationClient.EditInterStock(tokenString, editInterStockValue);

            call.enqueue(new Callback<EditInterStockSuccess>() {
                @Override
                public void onResponse(Call<EditInterStockSuccess> call, Response<EditInterStockSuccess> response) {
                    int statusCode = response.code();
                    // Error responses carry no parsed body; the fields stay empty.
                    if (response.body() == null) {
                        if (dialogProgress.isShowing()) {
                            dialogProgress.dismiss();
                        }
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();

                    // Only a 200 reply with status Success or Fail is handled; any other
                    // combination changes nothing here.
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            if(dialogProgress.isShowing())
                            {
                                dialogProgress.dismiss();
                            }

                            // Only the first entry is shown, so a Success reply must carry at
                            // least one, because get(0) on an empty list throws
                            // IndexOutOfBoundsException. Extra entries are ignored.
                            editInterStockData = response.body().getEditInterStockData();

                            viewDate.setText(editInterStockData.get(0).getDate());
                            viewFromFarm.setText(editInterStockData.get(0).getFromfarm());
                            viewToFarm.setText(editInterStockData.get(0).getTofarm());
                            viewFeedType.setText(editInterStockData.get(0).getFeedtype());
                            viewVehicleNumber.setText(editInterStockData.get(0).getVehicleno());
                            viewDCNumber.setText(editInterStockData.get(0).getDcno());
                            viewQuantity.setText(editInterStockData.get(0).getQuantity());
                            viewRemarks.setText(editInterStockData.get(0).getRemarks());
                        }
                        else if (status.equals("Fail")) {
                            // Dismissed here before the message check, so when the else branch
                            // checks again it finds the dialog closed and isShowing skips the
                            // second dismiss.
                            if(dialogProgress.isShowing())
                            {
                                dialogProgress.dismiss();
                            }

                            // Only this exact text, ignoring case, forces a logout; other Fail
                            // messages appear as a toast.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                View promptView = LayoutInflater.from(ViewInterStockActivity.this).inflate(R.layout.token_popup, null);

                                // Setting Alert Dialog
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewInterStockActivity.this);
                                alertDialogBuilder.setView(promptView);
                                // Not cancelable, so the OK button is the only way out of the
                                // dialog.
                                alertDialogBuilder.setCancelable(false);


                                Button close = promptView.findViewById(R.id.ok_btn);

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // alert is the field assigned below once the dialog is
                                        // created; it is already set by the time OK can be
                                        // clicked.
                                        alert.dismiss();

                                        final Intent intent = new Intent(ViewInterStockActivity.this, LoginActivity.class);
                                        // Clear the stored session before going back to login
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                                        SharedPreferences.Editor editor = settings.edit();
                                        // Clears the login flag, session identity and token; keys
                                        // not listed, such as the self-sales flag, remain.
                                        // LoginActivity then starts and this screen finishes.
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

                            }
                            else {
                                if(dialogProgress.isShowing())
                                {
                                    dialogProgress.dismiss();
                                }
                                Toast.makeText(ViewInterStockActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<EditInterStockSuccess> call, Throwable t) {
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if(dialogProgress.isShowing())
                    {
                        dialogProgress.dismiss();
                    }
                    Toast.makeText(ViewInterStockActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else
        {
            // Offline path: no request and no progress dialog; each view shows its matching intent
            // extra, and a null extra shows as empty text.
            viewDate.setText(offlineInterStockDate);
            viewFromFarm.setText(offlineInterStockFromFarm);
            viewToFarm.setText(offlineInterStockToFarm);
            viewFeedType.setText(offlineInterStockFeedType);
            viewVehicleNumber.setText(offlineInterStockVehicleNumber);
            viewDCNumber.setText(offlineInterStockDCNumber);
            viewQuantity.setText(offlineInterStockQuantity);
            viewRemarks.setText(offlineInterStockRemarks);
        }

    }

    /**
     * True only when an active network exists and reports connected; no active network means
     * false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // The default back handling closes this screen, and InterFarmStockActivity is then started
        // in its place.
        super.onBackPressed();
        Intent clickBackIntent = new Intent(ViewInterStockActivity.this, InterFarmStockActivity.class);
        finish();
        startActivity(clickBackIntent);
    }
}

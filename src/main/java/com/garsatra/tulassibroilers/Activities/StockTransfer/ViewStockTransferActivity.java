/*
 * Shows one stock transfer, either fetched from the server or taken from intent extras when the
 * device is offline. onCreate checks connectivity to decide which extras to read: only
 * "StockTransferId" online, or the full set of "OfflineStockTransfer…" values offline. It checks
 * again to decide between calling the edit-stock-transfer API and copying the offline values
 * straight into the views. The online callback fills the views from the first returned row, or
 * handles token expiry by clearing the session and opening the login screen. The back button and
 * the system back key both open StockTransferActivity.
 */
package com.garsatra.tulassibroilers.Activities.StockTransfer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import com.garsatra.tulassibroilers.Models.StockTransferModel.EditStockTransfer.EditStockTransferData;
import com.garsatra.tulassibroilers.Models.StockTransferModel.EditStockTransfer.EditStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.EditStockTransfer.EditStockTransferValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewStockTransferActivity extends AppCompatActivity {

    TextView viewDate, viewFrom, viewTo, viewCategory, viewCode, viewDescription, viewVehicleNumber,
            viewDriver, viewPrice, viewDCNumber, viewTcost, viewQuantity, viewRemarks, viewUnits;

    /**
     * Only one of these is filled, depending on the connectivity check in onCreate:
     * stockTransferId when online, offlineStockTransferId when offline.
     */
    String stockTransferId, offlineStockTransferId;
    ImageView clickBack;
    String selectedDate;

    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences.Editor editor;
    String db, user, client, tokenString, phone, employeeName, employeeId, active, selfSalesFlag;
    /**
     * Starts empty and is replaced by the list from a successful reply. Only its first element is
     * displayed.
     */
    List<EditStockTransferData> editStockTransferData = new ArrayList<>();
    /**
     * Built once in onCreate and shown only on the online path, just before the request is queued.
     */
    ProgressDialog dialogProgress;
    AlertDialog alert;

    /**
     * Copied from the intent extras on the offline path. getStringExtra gives null for any extra
     * the caller did not supply.
     */
    String offlineStockTransferDate, offlineStockTransferFromFarm, offlineStockTransferToFarm, offlineStockTransferCategory,
            offlineStockTransferCode, offlineStockTransferDescription, offlineStockTransferPrice, offlineStockTransferVehicleNumber,
            offlineStockTransferDriver, offlineStockTransferDCNumber, offlineStockTransferTcost, offlineStockTransferQuantity,
            offlineStockTransferUnits, offlineStockTransferRemarks, offlineStockTransferSubmitDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_stock_transfer);

        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // The key is used exactly as written, with its space. The value read here is sent as
        // self_salesflag in the request.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // If no token is stored, this literal default string is what gets sent as the token.
        tokenString = settings.getString("Token", "Token not found");

        // Connectivity decides what the caller is expected to have passed: just the server id when
        // online, or every field of the transfer when offline.
        if(isNetworkAvailable()){
            stockTransferId = getIntent().getStringExtra("StockTransferId");
        }
        else {
            offlineStockTransferId = getIntent().getStringExtra("OfflineStockTransferId");
            offlineStockTransferDate = getIntent().getStringExtra("OfflineStockTransferDate");
            offlineStockTransferFromFarm = getIntent().getStringExtra("OfflineStockTransferFromFarm");
            offlineStockTransferToFarm = getIntent().getStringExtra("OfflineStockTransferToFarm");
            offlineStockTransferCategory = getIntent().getStringExtra("OfflineStockTransferCategory");
            offlineStockTransferCode = getIntent().getStringExtra("OfflineStockTransferCode");
            offlineStockTransferDescription = getIntent().getStringExtra("OfflineStockTransferDescription");
            offlineStockTransferUnits = getIntent().getStringExtra("OfflineStockTransferUnits");
            offlineStockTransferPrice = getIntent().getStringExtra("OfflineStockTransferPrice");
            offlineStockTransferDriver = getIntent().getStringExtra("OfflineStockTransferDriver");
            offlineStockTransferTcost = getIntent().getStringExtra("OfflineStockTransferTcost");
            offlineStockTransferQuantity = getIntent().getStringExtra("OfflineStockTransferQuantity");
            offlineStockTransferDCNumber = getIntent().getStringExtra("OfflineStockTransferDCNumber");
            offlineStockTransferVehicleNumber = getIntent().getStringExtra("OfflineStockTransferVehicleNumber");
            offlineStockTransferRemarks = getIntent().getStringExtra("OfflineStockTransferRemarks");
            offlineStockTransferSubmitDate = getIntent().getStringExtra("OfflineStockTransferSubmitDate");
        }

        // The dialog is configured here but only shown inside the online branch, so the offline
        // path never displays it.
        dialogProgress = new ProgressDialog(this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        clickBack = findViewById(R.id.click_back_view_stock_transfer);
        // Starts a new StockTransferActivity without finishing this one, so this screen stays in
        // the back stack beneath it.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent clickBackIntent = new Intent(ViewStockTransferActivity.this, StockTransferActivity.class);
                startActivity(clickBackIntent);
            }
        });

        viewDate = findViewById(R.id.date_stock_transfer_display);
        viewFrom = findViewById(R.id.from_stock_transfer_display);
        viewTo = findViewById(R.id.to_stock_transfer_display);
        viewCategory = findViewById(R.id.category_stock_transfer_display);
        viewCode = findViewById(R.id.code_stock_transfer_display);
        viewDescription = findViewById(R.id.description_stock_transfer_display);
        viewVehicleNumber = findViewById(R.id.veh_no_stock_transfer_display);
        viewDriver = findViewById(R.id.driver_stock_transfer_display);
        viewPrice = findViewById(R.id.price_stock_transfer_display);
        viewDCNumber = findViewById(R.id.dc_no_stock_transfer_display);
        viewTcost = findViewById(R.id.tcost_stock_transfer_display);
        viewQuantity = findViewById(R.id.quantity_stock_transfer_display);
        viewRemarks = findViewById(R.id.remarks_stock_transfer_display);

        // Connectivity is queried again here rather than reusing the first result. This check
        // alone decides whether the views are filled from the server or from the offline extras.
        if (isNetworkAvailable()){
            // The request body carries the transfer id together with the session values read from
            // the preferences.
            EditStockTransferValue editStockTransferValue = new EditStockTransferValue();
            editStockTransferValue.setId(stockTransferId);
            editStockTransferValue.setDb(db);
            editStockTransferValue.setUser(user);
            editStockTransferValue.setClient(client);
            editStockTransferValue.setPhone(phone);
            editStockTransferValue.setEmployeename(employeeName);
            editStockTransferValue.setEmployeeid(employeeId);
            editStockTransferValue.setActive(active);
            editStockTransferValue.setSelf_salesflag(selfSalesFlag);

            dialogProgress.show();
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            // The edit-stock-transfer endpoint is used here only to fetch the saved record for
            // display; nothing is changed.
            Call<EditStockTransferSuccess> call = stationClient.EditStockTransfer(tokenString,editStockTransferValue);

            call.enqueue(new Callback<EditStockTransferSuccess>() {
                @Override
                public void onResponse(Call<EditStockTransferSuccess> call,
                                       Response<EditStockTransferSuccess> response) {
                    int statusCode = response.code();
                    // A missing body is routed to onFailure with an exception naming the status
                    // code. For example, a 500 reply logs "HTTP 500" and shows the generic error
                    // toast.
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    // The dialog is closed before the status is checked, so every branch below
                    // starts with it already dismissed.
                    if(dialogProgress.isShowing()){
                        dialogProgress.dismiss();
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();

                    if (response.code() == 200 ) {

                        if(status.equals("Success")){

                            if(dialogProgress.isShowing()){
                                dialogProgress.dismiss();
                            }

                            // The first row of the reply fills the views, so a "Success" reply
                            // must contain at least one element.
                            editStockTransferData = response.body().getEditStockTransferData();
                            viewDate.setText(editStockTransferData.get(0).getDate());
                            viewFrom.setText(editStockTransferData.get(0).getFrom());
                            viewTo.setText(editStockTransferData.get(0).getTo());
                            viewCategory.setText(editStockTransferData.get(0).getCategory());
                            viewCode.setText(editStockTransferData.get(0).getCode());
                            viewDescription.setText(editStockTransferData.get(0).getDescription());
                            viewVehicleNumber.setText(editStockTransferData.get(0).getVehicleno());
                            viewDriver.setText(editStockTransferData.get(0).getDriver());
                            viewDCNumber.setText(editStockTransferData.get(0).getDcno());
                            viewTcost.setText(editStockTransferData.get(0).getTcost());
                            viewPrice.setText(editStockTransferData.get(0).getPrice());
                            viewQuantity.setText(editStockTransferData.get(0).getQuantity());
                            viewDriver.setText(editStockTransferData.get(0).getDriver());
                            viewRemarks.setText(editStockTransferData.get(0).getRemarks());

                        }

                        else if (status.equals("Fail")) {

                            if(dialogProgress.isShowing()){
                                dialogProgress.dismiss();
                            }

                            // Only this exact server message, compared case-insensitively, opens
                            // the re-login popup. Any other "Fail" message is shown as a toast.
                            if(successMsg.equalsIgnoreCase("Invalid token.Please login again")){

                                View promptView = LayoutInflater.from(ViewStockTransferActivity.this).inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewStockTransferActivity.this);

                                alertDialogBuilder.setView(promptView);
                                // The popup cannot be dismissed by back or by touching outside it.
                                // The OK button is the only exit.
                                alertDialogBuilder.setCancelable(false);
                                Button close = promptView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The alert field was stored before show(), so it refers
                                        // to this popup when the button is pressed.
                                        alert.dismiss();
                                        Intent intent = new Intent(ViewStockTransferActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                                        SharedPreferences.Editor editor = settings.edit();

                                        // These keys make up the stored session. "Save
                                        // _Sales_Flag" is not removed.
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
                                        // apply updates the in-memory preferences immediately, so
                                        // LoginActivity already sees the session as cleared.
                                        editor.apply();
                                        startActivity(intent);
                                        // Finishing this activity takes it off the back stack, so
                                        // back from the login screen does not return to the
                                        // transfer details.
                                        finish();
                                    }
                                });

                                // Showing Alert Dialog
                                alert = alertDialogBuilder.create();
                                alert.show();
                            }

                            else {

                                if(dialogProgress.isShowing()){
                                    dialogProgress.dismiss();
                                }

                                Toast.makeText(ViewStockTransferActivity.this,successMsg, Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<EditStockTransferSuccess> call, Throwable t) {
                    // Also reached from onResponse when the body is null, in which case the
                    // message is "HTTP " followed by the status code.
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if(dialogProgress.isShowing()){
                        dialogProgress.dismiss();
                    }

                    Toast.makeText(ViewStockTransferActivity.this, "Internal Server Error",Toast.LENGTH_SHORT).show();

                }
            });
        }

        else {

            // Offline values go straight from the intent into the views with no server call. Any
            // extra the caller left out arrives here as null.
            viewDate.setText(offlineStockTransferDate);
            viewFrom.setText(offlineStockTransferFromFarm);
            viewTo.setText(offlineStockTransferToFarm);
            viewCategory.setText(offlineStockTransferCategory);
            viewCode.setText(offlineStockTransferCode);
            viewDescription.setText(offlineStockTransferDescription);
            viewPrice.setText(offlineStockTransferPrice);
            viewDriver.setText(offlineStockTransferDriver);
            viewTcost.setText(offlineStockTransferTcost);
            viewVehicleNumber.setText(offlineStockTransferVehicleNumber);
            viewDCNumber.setText(offlineStockTransferDCNumber);
            viewQuantity.setText(offlineStockTransferQuantity);
            viewRemarks.setText(offlineStockTransferRemarks);

        }

    }

    /**
     * getActiveNetworkInfo returns null when there is no default network. Both a null result and a
     * network that is not connected count as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The default handling finishes this screen, and a fresh StockTransferActivity is then
     * started. So back always lands on the transfer list, whatever screen opened this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent clickBackIntent = new Intent(this, StockTransferActivity.class);
        finish();
        startActivity(clickBackIntent);
    }
}

/*
 * Shows the details of one farm, whose name arrives in the intent extra VISITED_FARM_NAME.
 * onCreate copies the session values saved at login from the shared preferences into fields,
 * builds the progress dialog and then calls initialize, which binds the label views and, only
 * while a network connection is active, sends a request with the session identity and the farm
 * name. The asynchronous callback fills the labels from the first returned record or shows the
 * no-data text. A failure whose message reports an invalid token opens a popup that clears the
 * session and sends the user to LoginActivity.
 */
package com.garsatra.tulassibroilers.Activities.VisitSchedule;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmDetails.FarmDetailsSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmDetails.FarmDetailsSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.FarmDetails.FarmDetailsValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FarmDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView clickBack, clickcancel;
    ProgressDialog dialog;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    public static final String PREFS_NAME = "MyPrefsFile";
    AlertDialog alert;
    /**
     * Session values read once in onCreate; the request builder copies several of them into the
     * request body, so they must be loaded before initialize runs.
     */
    String db,multi_feed,user,client,phone,employeeName,employeeId,active,selfSalesFlag,tokenString,offlineSubmitDate;
    String startDate;
    TextView tv_date,nonvisit_tv,visit_tv,tv_nodata;
    RecyclerView rec_placelist;

    String visitedFarmName;
    /**
     * Holds the list from the most recent successful response and is replaced on each success,
     * which may also set it to null.
     */
    List<FarmDetailsSuccessData> farmDetailsSuccessData = new ArrayList<>();

    TextView farmname_tv,farmcode_tv,farmtype_tv,farmsqft_tv,panno_tv,mobileno_tv,address_tv,farmername_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farm_details_activity);

        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        db = settings.getString("DB", "");
        multi_feed = settings.getString("multi_feed", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // Without a stored token, the literal fallback text is what gets passed as the token to
        // the service.
        tokenString = settings.getString("Token", "Token not found");
        offlineSubmitDate = settings.getString("DailyEntryOfflineSubmitDate", "");

        // Null when the extra is absent, and then sent as a null farm name.
        visitedFarmName = getIntent().getStringExtra("VISITED_FARM_NAME");

        // The dialog has to exist before initialize is called, because the request shows it
        // straight away.
        dialog = new ProgressDialog(FarmDetailsActivity.this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Displaying Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        clickBack = findViewById(R.id.click_back);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initialize();
    }


    public void initialize(){

        tv_nodata = findViewById(R.id.tv_nodata);
        farmname_tv = findViewById(R.id.farmname_tv);
        farmcode_tv = findViewById(R.id.farmcode_tv);
        farmtype_tv = findViewById(R.id.farmtype_tv);
        farmsqft_tv = findViewById(R.id.farmsqft_tv);
        panno_tv = findViewById(R.id.panno_tv);
        mobileno_tv = findViewById(R.id.mobileno_tv);
        address_tv = findViewById(R.id.address_tv);
        farmername_tv = findViewById(R.id.farmername_tv);



        // When offline, no request is made and no message appears; the labels keep the text set in
        // the layout.
        if (isNetworkAvailable()) {
            call_farmdetails_API();
        }
    }

    private void call_farmdetails_API() {
        dialog.show();
        FarmDetailsValue farmDetailsValue = new FarmDetailsValue();

        farmDetailsValue.setDb(db);
        farmDetailsValue.setUser(user);
        farmDetailsValue.setClient(client);
        farmDetailsValue.setEmployeename(employeeName);
        farmDetailsValue.setEmployeeid(employeeId);
        farmDetailsValue.setPhone(phone);
        farmDetailsValue.setActive(active);
        farmDetailsValue.setFarmname(visitedFarmName);


        // json_data only feeds the debug log; the service call below is given the FarmDetailsValue
        // object itself.
        String json_data = new Gson().toJson(farmDetailsValue);
        Log.d("TAG", "JSON_DATA-->" + json_data);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // The token goes to the service separately from the body, which carries the session
        // identity and farm name.
        Call<FarmDetailsSuccess> call = stationClient.GetFarmDetails(tokenString, farmDetailsValue);
        call.enqueue(new Callback<FarmDetailsSuccess>() {
            @Override
            public void onResponse(Call<FarmDetailsSuccess> call, Response<FarmDetailsSuccess> response) {
                int statusCode = response.code();
                // Error responses carry no parsed body
                if (response.body() == null) {
                    // Without this dismissal the non-cancelable progress dialog would stay over
                    // the screen, since no other branch runs.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                if (response.code() == 200) {
                    // The status comparison is exact and case-sensitive, so only "Success" and
                    // "Fail" are handled.
                    if (status.equals("Success")){

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // The field is overwritten with whatever the body holds, so the null check
                        // below guards both a missing list and an empty one.
                        farmDetailsSuccessData = response.body().getFarmDetailsSuccessData();

                        if (farmDetailsSuccessData != null && farmDetailsSuccessData.size() > 0){

                            // Only the first record is displayed; any further records in the list
                            // are ignored.
                            String farm_name = farmDetailsSuccessData.get(0).getFarm();
                            String farm_code = farmDetailsSuccessData.get(0).getFarmcode();
                            String farm_type = farmDetailsSuccessData.get(0).getFarmtype();
                            // The capacity value is the one shown in the square-feet label.
                            String farm_sqft = farmDetailsSuccessData.get(0).getCapacity();
                            String pan_no = farmDetailsSuccessData.get(0).getPan();
                            String mobile_no = farmDetailsSuccessData.get(0).getMobile();
                            String address = farmDetailsSuccessData.get(0).getAddress();
                            String farmer_name = farmDetailsSuccessData.get(0).getFarmername();

                            // Each label is written only when its value is non-null, with ": " in
                            // front; for example a farm code of F12 shows as ": F12", while a null
                            // code leaves the layout's text unchanged.
                            if (farm_name != null){
                                farmname_tv.setText(": "+farm_name);
                            }
                            if (farm_code != null){
                                farmcode_tv.setText(": "+farm_code);
                            }
                            if (farm_type != null){
                                farmtype_tv.setText(": "+farm_type);
                            }
                            if (farm_sqft != null){
                                farmsqft_tv.setText(": "+farm_sqft);
                            }
                            if (pan_no != null){
                                panno_tv.setText(": "+pan_no);
                            }
                            if (mobile_no != null){
                                mobileno_tv.setText(": "+mobile_no);
                            }
                            if (address != null){
                                address_tv.setText(": "+address);
                            }
                            if (farmer_name != null){
                                farmername_tv.setText(": "+farmer_name);
                            }
                            tv_nodata.setVisibility(View.GONE);

                        }else {
                            tv_nodata.setVisibility(View.VISIBLE);
                        }

                    } else if (status.equals("Fail")) {

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // Every Fail response shows the no-data text first; only the message
                        // decides whether the login popup follows.
                        tv_nodata.setVisibility(View.VISIBLE);
                        // The message must match this exact text, ignoring only letter case, for
                        // the session to be cleared.
                        if (msg.equalsIgnoreCase("Invalid token.Please login again")){
                            LayoutInflater layoutInflater = LayoutInflater.from(FarmDetailsActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FarmDetailsActivity.this);
                            alertDialogBuilder.setView(promptView);
                            // Not cancelable, so the OK button is the only way out of the popup.
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The alert field is assigned before show() is called, so it
                                    // is already set by the time this button can be clicked.
                                    alert.dismiss();
                                    Intent intent = new Intent(FarmDetailsActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Removes the login flag, the identity keys, the screens entry
                                    // and the token; other keys such as multi_feed and
                                    // DailyEntryOfflineSubmitDate stay stored.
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
                                    // LoginActivity is started before this screen finishes, so the
                                    // user lands on the login screen.
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<FarmDetailsSuccess> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Transport or parsing failures are only logged; the screen keeps its layout text
                // and shows no error to the user.
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Has no body, so any click routed to the activity as listener does nothing.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Returns false when there is no active network, and otherwise reports whether that network is
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}

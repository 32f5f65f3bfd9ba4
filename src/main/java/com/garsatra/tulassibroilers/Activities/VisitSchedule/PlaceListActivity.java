/*
 * Lists places fetched from the service for the logged-in employee. onCreate loads the session
 * values saved at login from the shared preferences, builds the progress dialog and calls
 * initialize. initialize binds the views and, only while a network connection is active, posts a
 * request with the session identity; the callback hands a non-empty list to a vertical
 * RecyclerView through PlaceListAdapter, or shows the no-data text. An invalid-token failure opens
 * a popup that clears the session and opens LoginActivity. Leaving the screen with the back key
 * opens HomeActivity, while the header back icon only closes this screen.
 */
package com.garsatra.tulassibroilers.Activities.VisitSchedule;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.PlaceDetails.PlaceListAdapter;
import com.garsatra.tulassibroilers.Models.ListViewModels.PlaceList.PlaceSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.PlaceList.PlaceSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.PlaceList.PlaceValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceListActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView clickBack, clickcancel;
    ProgressDialog dialog;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    public static final String PREFS_NAME = "MyPrefsFile";
    AlertDialog alert;
    /**
     * Session fields filled in onCreate; the request builder reads them, so they must be set
     * before initialize runs.
     */
    String db, multi_feed, user, client, phone, employeeName, employeeId, active, selfSalesFlag, tokenString, offlineSubmitDate;
    String startDate;
    TextView tv_date, nonvisit_tv, visit_tv, tv_nodata;
    RecyclerView rec_placelist;

    /**
     * Replaced by each successful response; the adapter receives this list directly.
     */
    List<PlaceSuccessData> placeSuccessData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.place_list_activity);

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
        // With no stored token, this fallback text is sent in place of a token.
        tokenString = settings.getString("Token", "Token not found");
        offlineSubmitDate = settings.getString("DailyEntryOfflineSubmitDate", "");

        // Created before initialize because the request shows the dialog as soon as it starts.
        dialog = new ProgressDialog(PlaceListActivity.this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Displaying Your Data.....");
        dialog.setCanceledOnTouchOutside(false);

        clickBack = findViewById(R.id.click_back_setting);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initialize();
    }

    public void initialize() {

        tv_nodata = findViewById(R.id.tv_nodata);
        rec_placelist = findViewById(R.id.rec_placelist);

        // Offline, nothing is requested and the list and no-data views keep their layout
        // visibility.
        if (isNetworkAvailable()) {
            call_placelist_API();
        }
    }

    /**
     * Formats the current moment as dd-MM-yyyy in the device locale, so a 5th day of the 3rd month
     * starts with 05-03 and ends with the four-digit year.
     */
    private String gettoday_date() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return df.format(c);
    }


    /**
     * Opens a date picker set to today; a chosen date is written into tv_date as dd-MM-yyyy using
     * the US locale.
     */
    private void datePicker_diaog() {
        final Calendar newCalendar = Calendar.getInstance();
        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker months are zero-based, the same as Calendar, so monthOfYear can be
                // passed in without adjustment.
                newDate.set(year, monthOfYear, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, java.util.Locale.US);
                tv_date.setText(sdf.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Capping the maximum at the current time means future dates cannot be chosen.
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

        mDatePicker.show();
    }

    private void call_placelist_API() {
        dialog.show();
        PlaceValue placeValue = new PlaceValue();

        placeValue.setDb(db);
        placeValue.setUser(user);
        placeValue.setClient(client);
        placeValue.setEmployeename(employeeName);
        placeValue.setEmployeeid(employeeId);
        placeValue.setPhone(phone);
        placeValue.setActive(active);


        // json_data is used only for the debug log; the call receives the PlaceValue object.
        String json_data = new Gson().toJson(placeValue);
        Log.d("TAG", "JSON_DATA-->" + json_data);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // The token is passed separately from the body, which holds only the session identity
        // fields.
        Call<PlaceSuccess> call = stationClient.GetPlaceDetails(tokenString, placeValue);
        call.enqueue(new Callback<PlaceSuccess>() {
            @Override
            public void onResponse(Call<PlaceSuccess> call, Response<PlaceSuccess> response) {
                int statusCode = response.code();
                // Error responses carry no parsed body
                if (response.body() == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();
                // The dialog is closed here for every response with a body, before the status is
                // checked, so the later dismiss checks find it already hidden.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (response.code() == 200) {
                    // The comparison is case-sensitive; a status other than "Success" or "Fail"
                    // changes no views.
                    if (status.equals("Success")) {

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        placeSuccessData = response.body().getPlaceSuccessData();

                        // A null list and an empty list both lead to the no-data branch.
                        if (placeSuccessData != null && placeSuccessData.size() > 0) {

                            tv_nodata.setVisibility(View.GONE);
                            rec_placelist.setVisibility(View.VISIBLE);
                            // A vertical, non-reversed layout manager is set again on every
                            // successful load, together with a new adapter for the new list.
                            rec_placelist.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                            PlaceListAdapter placeListAdapter = new PlaceListAdapter(placeSuccessData, PlaceListActivity.this);
                            rec_placelist.setAdapter(placeListAdapter);

                        } else {
                            // Hiding the RecyclerView keeps an earlier list from staying visible
                            // under the no-data text.
                            tv_nodata.setVisibility(View.VISIBLE);
                            rec_placelist.setVisibility(View.GONE);
                        }

                    } else if (status.equals("Fail")) {

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // Every Fail response shows the no-data text; the list view's visibility
                        // is left as it was.
                        tv_nodata.setVisibility(View.VISIBLE);
                        // Only this exact message, ignoring letter case, triggers the logout
                        // popup.
                        if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(PlaceListActivity.this);
                            View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlaceListActivity.this);
                            alertDialogBuilder.setView(promptView);
                            // The popup cannot be cancelled, so only its OK button closes it.
                            alertDialogBuilder.setCancelable(false);
                            final Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // alert is assigned just before show(), so the field is set
                                    // before this click can happen.
                                    alert.dismiss();
                                    Intent intent = new Intent(PlaceListActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Removes the login flag, identity keys, screens entry and
                                    // token; other stored keys such as multi_feed remain.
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
                                    // LoginActivity is started and this screen finished, so back
                                    // does not return here from the login screen.
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<PlaceSuccess> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Failures are only logged, so the user sees no error and the views keep their
                // previous state.
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Empty body, so clicks routed to the activity as listener have no effect.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * False when no network is active, otherwise whether the active network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Default back handling closes this screen; HomeActivity is then opened on top, unlike the
        // header back icon, which only calls finish.
        super.onBackPressed();
        Intent intent = new Intent(PlaceListActivity.this, HomeActivity.class);
        finish();
        startActivity(intent);
    }
}

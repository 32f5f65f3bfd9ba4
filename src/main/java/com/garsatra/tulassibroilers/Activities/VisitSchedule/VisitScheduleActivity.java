/*
 * Shows, for a place passed in the launching intent and a chosen date, two lists of visit
 * schedules, visited and yet to visit, switched by two tab layouts. Session values are read from
 * shared preferences in onCreate and sent with every request. Loading starts in initialize when a
 * network is connected and runs again each time a date is picked; the visited request runs first,
 * and only its "Success" reply starts the yet-to-visit request, so both lists use the same date
 * and place text. Both callbacks share the progress dialog, the no-data label and the tab counts,
 * and an invalid-token reply clears the stored session and opens the login screen.
 */
package com.garsatra.tulassibroilers.Activities.VisitSchedule;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.VisitSchedule.NotVisitScheduleAdapter;
import com.garsatra.tulassibroilers.Adapters.VisitSchedule.VisitScheduleAdapter;
import com.garsatra.tulassibroilers.Models.ListViewModels.NotVisitSchedule.NVisitedSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.NotVisitSchedule.NVisitedSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.NotVisitSchedule.NVisitedValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.VisitSchedule.VisitedSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.VisitSchedule.VisitedSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.VisitSchedule.VisitedValue;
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

/**
 * Implements View.OnClickListener so that taps on both tab layouts reach the single onClick below,
 * which tells them apart by comparing view references.
 */
public class VisitScheduleActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = "VisitScheduleActivity";
    LinearLayout visited_linear,nonvisited_linear,rl_search_tab;
    RecyclerView rec_visitlist,rec_notvisitlist;
    TextView visit_tv,nonvisit_tv,tv_date,tv_nodata,place_tv;
    /**
     * True while the yet-to-visit tab is selected; onClick uses it to ignore a tap on the tab
     * already selected, and the yet-to-visit callback uses it to choose its list's visibility.
     */
    Boolean notVisitedTabSelected=false;
    String multi_feed;
    /**
     * List sizes shown in the tab labels. count_not_visit stays 0 until the yet-to-visit call
     * returns data, and each resets to 0 when a later load finds no rows.
     */
    int count_visit,count_not_visit;
    /**
     * One progress dialog is reused by both requests: each call shows it and its callback
     * dismisses it on the handled paths.
     */
    ProgressDialog dialog;
    String place_name;
    /**
     * Starts empty and is replaced by the list from each successful visited reply, which may be
     * null.
     */
    List<VisitedSuccessData> visitSuccessData= new ArrayList<>();
    List<NVisitedSuccessData> nvisitSuccessData= new ArrayList<>();
    ImageView clickBack, clickcancel;
    /**
     * Held in a field because the OK button's listener is created before the dialog exists and
     * must reach it later to dismiss it.
     */
    AlertDialog alert;

    //My shared preference data
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    //Sharepreference stored data
    String db, user, client,phone,employeeName,employeeId,active,selfSalesFlag,tokenString,offlineSubmitDate;

    String startDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.visit_schedule_activity);

        // Mode 0 is Context.MODE_PRIVATE; the same file name is opened again in the logout
        // handlers to remove these keys.
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();

        // Missing keys fall back to empty strings, so requests are still sent with empty fields
        // instead of failing here.
        db = settings.getString("DB", "");
        multi_feed = settings.getString("multi_feed", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");

        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // When no token is stored, this fallback text is what gets passed to both API calls as the
        // token.
        tokenString = settings.getString("Token", "Token not found");
        offlineSubmitDate = settings.getString("DailyEntryOfflineSubmitDate", "");
        // The place is not kept for the requests; it is shown in place_tv and later read back from
        // that view.
        place_name= getIntent().getStringExtra("PLACE_NAME");


        // Must be built before initialize runs, because initialize may start a request that calls
        // dialog.show().
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Displaying Your Data.....");
        // This only blocks outside touches; the dialog stays cancelable with the back button
        // because setCancelable is not changed.
        dialog.setCanceledOnTouchOutside(false);

        clickBack = findViewById(R.id.click_back_setting);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Called last so that the dialog, preferences and session fields are all set before the
        // first request can be sent.
        initialize();

    }

    public void initialize(){
        visited_linear=findViewById(R.id.visited_linear);
        nonvisited_linear=findViewById(R.id.nonvisited_linear);
        visited_linear.setOnClickListener(this);
        nonvisited_linear.setOnClickListener(this);

        visit_tv=findViewById(R.id.visit_tv);
        nonvisit_tv=findViewById(R.id.nonvisit_tv);

        tv_nodata=findViewById(R.id.tv_nodata);
        rec_visitlist=findViewById(R.id.rec_visited);
        rec_notvisitlist=findViewById(R.id.rec_notvisitlist);
        rl_search_tab=findViewById(R.id.rl_search_tab);

        place_tv=findViewById(R.id.place_tv);
        // The request body takes its place from this view's text, so whatever is shown here is
        // what the server is queried with.
        place_tv.setText(place_name);

        ImageView iv_date =findViewById(R.id.iv_date);
        iv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePicker_diaog();
            }
        });

        tv_date=findViewById(R.id.tv_date);
        // The request date is read from tv_date, so it must be in the same day-month-year pattern
        // that the date picker writes.
        String today_date=gettoday_date();
        tv_date.setText(today_date);

        // Only this first load checks connectivity; a date picked later starts the request without
        // this check.
        if (isNetworkAvailable()) {
            call_displayvisit_API();
        }



    }

    /**
     * Formats the current date with the default locale, in the same two-digit day, two-digit
     * month, four-digit year pattern as the date picker.
     */
    private String gettoday_date(){
        Date now = Calendar.getInstance().getTime();
        System.out.println("Current time => " + now);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedDate = dateFormat.format(now);

        return formattedDate;

    }


    private void datePicker_diaog() {
        // date picker dialog, opened on today's date
        final Calendar newCalendar = Calendar.getInstance();

        // The picker's month is zero-based and Calendar.set also takes a zero-based month, so it
        // passes straight through: the third month arrives as 2 and the MM pattern prints it as
        // "03".
        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                {
                    Calendar newDate = Calendar.getInstance();
                    // Only the date fields are set, so the current time of day stays in newDate,
                    // but the pattern prints the date alone.
                    newDate.set(year, monthOfYear, dayOfMonth);

                    String myFormat = "dd-MM-yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                    tv_date.setText(sdf.format(newDate.getTime()));

                    // Reloading the visited list also refreshes the yet-to-visit list, because a
                    // successful visited reply chains the second call.
                    call_displayvisit_API();

                }
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Days after the current moment are disabled, so a future date cannot be queried.
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDatePicker.show();

    }

    /**
     * Builds the visited request from the session fields plus the date and place read from the
     * views, logs its JSON form and sends it asynchronously; Retrofit on Android runs the callback
     * on the main thread, which lets it update views directly.
     */
    private void call_displayvisit_API() {
        dialog.show();

        VisitedValue visitedValue = new VisitedValue();
        visitedValue.setDb(db);
        visitedValue.setUser(user);
        visitedValue.setClient(client);
        visitedValue.setEmployeename(employeeName);
        visitedValue.setEmployeeid(employeeId);
        visitedValue.setPhone(phone);
        visitedValue.setActive(active);
        visitedValue.setDate(tv_date.getText().toString());
        visitedValue.setPlace(place_tv.getText().toString());

        // The JSON string is only used for the log line; the request itself takes the visitedValue
        // object.
        String json_data = new Gson().toJson(visitedValue);
        Log.d("TAG", "JSON_DATA-->" + json_data);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // A new service is created for each call, with the stored token and the request object as
        // its arguments.
        Call<VisitedSuccess> call = stationClient.GetVisited_value(tokenString,visitedValue);
        call.enqueue(new Callback<VisitedSuccess>() {
            @Override
            public void onResponse(Call<VisitedSuccess> call, Response<VisitedSuccess> response) {
                int statusCode = response.code();
                // Retrofit leaves the body null for non-2xx replies, so server errors end here:
                // the dialog is dismissed and the lists keep their earlier rows.
                if (response.body() == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                // Only a 200 code is handled; any other 2xx code with a body passes through with
                // no change to the screen.
                if (statusCode == 200) {
                    // Statuses are compared exactly and case-sensitively; only "Success" and
                    // "Fail" lead to any action.
                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        visitSuccessData = response.body().getVisitedSuccessData();
                        // A null list and an empty list both go to the else branch, which treats
                        // them as no visits.
                        if(visitSuccessData != null && visitSuccessData.size() > 0 ){
                            count_visit=visitSuccessData.size();
                            visited_linear.setBackgroundResource(R.drawable.gradientbackgroundlayout_new);
                            nonvisited_linear.setBackgroundResource(R.drawable.capsule_boarder);
                            // The label shows the row count, for example 4 rows gives the visited
                            // string followed by ": 4"; the yet-to-visit label drops its count
                            // until that tab is tapped.
                            visit_tv.setText(getResources().getString(R.string.visited)+": "+count_visit);
                            nonvisit_tv.setText(getResources().getString(R.string.yet_to_visit));
                            visit_tv.setTextColor(Color.parseColor("#FFFFFF"));
                            nonvisit_tv.setTextColor(Color.parseColor("#86920a"));

                            // A fresh load always returns the UI to the visited tab, so
                            // notVisitedTabSelected must match that state for the tab taps to work.
                            notVisitedTabSelected=false;
                            rl_search_tab.setVisibility(View.VISIBLE);
                            tv_nodata.setVisibility(View.GONE);
                            rec_visitlist.setVisibility(View.VISIBLE);

                            // A new layout manager and adapter are set on each load, so the rows
                            // from the previous date are fully replaced.
                            rec_visitlist.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                            rec_visitlist.setAdapter(new VisitScheduleAdapter(visitSuccessData,VisitScheduleActivity.this));

                        }
                        else {
                            // Resetting the count keeps a later tab tap from showing a stale
                            // number from an earlier date.
                            count_visit=0;
                            rec_visitlist.setAdapter(null);
                            tv_nodata.setVisibility(View.VISIBLE);
                            rec_visitlist.setVisibility(View.GONE);

                        }
                            // Runs whether or not visited rows were found, so the second list is
                            // always reloaded for the same date after a successful reply.
                            call_Notvisit_API();
                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On "Fail" the no-data label is shown, but the adapters are not cleared,
                        // so earlier rows remain in the lists.
                        tv_nodata.setVisibility(View.VISIBLE);

                        // Only this exact message, ignoring case, triggers the forced logout; any
                        // other failure message just closes the progress dialog.
                        if(msg.equalsIgnoreCase("Invalid token.Please login again")){
                            LayoutInflater li = LayoutInflater.from(VisitScheduleActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(VisitScheduleActivity.this);
                            alertDialogBuilder.setView(promptView);
                            // Not cancelable, so the OK button is the only way to leave this
                            // prompt.
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The alert field is assigned just below, before the dialog is
                                    // shown, so it is set by the time the button can be tapped.
                                    alert.dismiss();
                                    Intent intent = new Intent(VisitScheduleActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                                    SharedPreferences.Editor editor = settings.edit();

                                    // Removes the login flag, the session fields and the token;
                                    // other keys such as multi_feed and
                                    // DailyEntryOfflineSubmitDate are left in place.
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

                                    // apply updates the in-memory preferences at once and writes
                                    // the file in the background, so the login screen already sees
                                    // the keys as removed.
                                    editor.apply();
                                    startActivity(intent);
                                    // Finishing takes this screen out of the back stack, so
                                    // pressing back from the login screen does not return here.
                                    finish();
                                }
                            });

                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<VisitedSuccess> call, Throwable t) {
                // Reached on network errors or an unreadable reply; only the dialog is dismissed
                // and the message logged, so the lists keep their earlier contents.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Same request shape and reply handling as the visited call, but with the yet-to-visit types;
     * it is started only by a successful visited reply.
     */
    private void call_Notvisit_API() {
        // Shows the shared dialog again, because the visited callback dismissed it before chaining
        // this call.
        dialog.show();

        NVisitedValue nvisitedValue = new NVisitedValue();
        nvisitedValue.setDb(db);
        nvisitedValue.setUser(user);
        nvisitedValue.setClient(client);
        nvisitedValue.setEmployeename(employeeName);
        nvisitedValue.setEmployeeid(employeeId);
        nvisitedValue.setPhone(phone);
        nvisitedValue.setActive(active);
        nvisitedValue.setDate(tv_date.getText().toString());
        nvisitedValue.setPlace(place_tv.getText().toString());

        String json_data = new Gson().toJson(nvisitedValue);
        Log.d("TAG", "JSON_DATA-->" + json_data);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<NVisitedSuccess> call = stationClient.GetNotVisited_value(tokenString,nvisitedValue);
        call.enqueue(new Callback<NVisitedSuccess>() {
            @Override
            public void onResponse(Call<NVisitedSuccess> call, Response<NVisitedSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                }
                String status = response.body().getStatus();
                String msg = response.body().getMessage();

                if (statusCode == 200) {
                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // Replaced on every successful reply and passed straight to the adapter,
                        // so the adapter shows exactly this list.
                        nvisitSuccessData = response.body().getNvisitedSuccessData();
                        if(nvisitSuccessData != null && nvisitSuccessData.size() > 0 ){
                            // Stored for onClick, which reads it when the yet-to-visit tab is
                            // tapped; until this reply arrives the tab would show 0.
                            count_not_visit=nvisitSuccessData.size();

                            rl_search_tab.setVisibility(View.VISIBLE);
                            tv_nodata.setVisibility(View.GONE);
                            // Kept INVISIBLE while the visited tab is selected so it stays on show.
                            // onClick makes it VISIBLE when the yet-to-visit tab is tapped.
                            rec_notvisitlist.setVisibility(notVisitedTabSelected ? View.VISIBLE : View.INVISIBLE);

                            // A fresh layout manager and adapter replace any rows left from a
                            // previous date.
                            rec_notvisitlist.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                            rec_notvisitlist.setAdapter(new NotVisitScheduleAdapter(nvisitSuccessData,VisitScheduleActivity.this));

                        }
                        else {
                            // With no rows the count drops to 0 and the adapter is removed, so the
                            // tab cannot show rows from an earlier date.
                            count_not_visit=0;
                            rec_notvisitlist.setAdapter(null);
                            tv_nodata.setVisibility(View.VISIBLE);
                            rec_notvisitlist.setVisibility(View.GONE);

                        }

                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // As in the visited call, a "Fail" reply leaves the current adapters and
                        // rows untouched.
                        tv_nodata.setVisibility(View.VISIBLE);
                        // The same logout flow as the visited call: it removes the same keys and
                        // leaves the same ones in place.
                        if(msg.equalsIgnoreCase("Invalid token.Please login again")){
                            LayoutInflater li = LayoutInflater.from(VisitScheduleActivity.this);
                            View promptView = li.inflate(R.layout.token_popup, null);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(VisitScheduleActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(VisitScheduleActivity.this, LoginActivity.class);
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

                                    editor.apply();
                                    startActivity(intent);
                                    finish();
                                }
                            });

                            alert = alertDialogBuilder.create();
                            alert.show();
                        }
                        else {
                            // Reached when the failure message is not the invalid-token one, so
                            // only the progress dialog needs closing.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<NVisitedSuccess> call, Throwable t) {
                // A failed second call leaves the visited list as loaded and the yet-to-visit
                // count at its earlier value.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.d("99addressError", String.valueOf(t.getMessage()));
            }
        });
    }


    //region onclick
    @Override
    public void onClick(View view) {
        // Acts only when the other tab is selected, so repeated taps on the visited tab change
        // nothing.
        if (view == visited_linear && notVisitedTabSelected) {
            visited_linear.setBackgroundResource(R.drawable.gradientbackgroundlayout_new);
            nonvisited_linear.setBackgroundResource(R.drawable.capsule_boarder);
            // Uses the count from the last visited load, so the label matches the rows the adapter
            // is holding.
            visit_tv.setText(getResources().getString(R.string.visited)+": "+count_visit);
            visit_tv.setTextColor(Color.parseColor("#FFFFFF"));
            nonvisit_tv.setTextColor(Color.parseColor("#86920a"));
            // GONE frees the space for the visited list, unlike the INVISIBLE state set by the
            // yet-to-visit callback.
            rec_notvisitlist.setVisibility(View.GONE);
            rec_visitlist.setVisibility(View.VISIBLE);

            notVisitedTabSelected = false;
        }

        // Acts only when the visited tab is selected; the flag set at the end stops the block from
        // running again on the next tap.
        if (view == nonvisited_linear && !notVisitedTabSelected) {
            nonvisited_linear.setBackgroundResource(R.drawable.gradientbackgroundlayout_new);
            visited_linear.setBackgroundResource(R.drawable.capsule_boarder);
            // If the yet-to-visit reply has not arrived yet, this label shows 0 and the list is
            // still empty.
            nonvisit_tv.setText(getResources().getString(R.string.yet_to_visit)+": "+count_not_visit);
            nonvisit_tv.setTextColor(Color.parseColor("#FFFFFF"));
            visit_tv.setTextColor(Color.parseColor("#86920a"));

            // Showing the list here is what reveals rows the callback loaded while the visited tab
            // was selected.
            rec_notvisitlist.setVisibility(View.VISIBLE);
            rec_visitlist.setVisibility(View.GONE);
            notVisitedTabSelected = true;
        }



    }
    //endregion

    private boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no default network, which is treated as
        // offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Both a network being present and it being connected are needed for the first load to
        // start.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}

/*
 * Shows a feed-out report for one farm and flock. The farm name and flock code come from the
 * launching Intent, and the session values saved at login come from the "MyPrefsFile" preferences.
 * Both go into a single request that is sent once from onCreate, and only when a network is
 * connected. The response callback fills a list through FeedOutAdapter and shows the summed
 * quantity, or shows the no-data view. An invalid-token reply clears the saved session and opens
 * LoginActivity. The callback writes to the view fields that initialize looks up, so those lookups
 * must come before the request.
 */
package com.garsatra.tulassibroilers.Activities.Dashboard_Report;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.Dashboard_details.FeedOutAdapter;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedOut.FeedOutSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedOut.FeedOutSuccessData;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedOut.FeedOutValue;
import com.garsatra.tulassibroilers.Models.Dashboard.MortSuccessData;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedOutReportActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "FeedOutReportActivity";
    RecyclerView rec_mortlist;
    /**
     * Session token sent with the request. When none is saved, the literal text "Token not found"
     * is sent instead, and the server's reply decides what the screen shows.
     */
    String tokenString;
    /**
     * Session values copied from preferences in onCreate; a missing key becomes an empty string.
     */
    String db,multi_feed,user,client, phone,active,employeeId,employeeName,  selfSalesFlag, startDate, offlineSubmitDate;
    /**
     * Holds the invalid-token dialog so that the OK button's listener, built before the dialog
     * exists, can dismiss it. It is assigned before show, so it is set by the time the button can
     * be pressed.
     */
    AlertDialog alert;
    LinearLayout rl_amount;
    List<MortSuccessData> mortarraylist;
    /**
     * Farm name and flock code from the Intent extras; either stays null when its extra is absent.
     */
    String farm_name,flock;

    Integer total_amount=0;

    SharedPreferences settings;
    SharedPreferences.Editor editor;

    /**
     * The same preferences file that the invalid-token handler opens by its literal name and
     * clears.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    TextView tv_nodata, tot_amount_tv;
    ImageView clickback;
    RelativeLayout chicks_rl;
    MortSuccessData mortSuccessData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedoutreport);

        // Preferences are read before initialize so that the request built there carries the saved
        // session values.
        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        db = settings.getString("DB", "");
        multi_feed = settings.getString("multi_feed", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName= settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");
        offlineSubmitDate = settings.getString("DailyEntryOfflineSubmitDate", "");

        // The on-screen back arrow only finishes this screen, while the system Back key also
        // starts HomeActivity.
        clickback = findViewById(R.id.click_back_report);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedOutReportActivity.this.finish();
            }
        });
        initialize();

    }

    /**
     * Looks up the views the callback writes to, reads the Intent extras, then requests the
     * report. Without a connection nothing is requested and no message is shown, so the views keep
     * their layout defaults.
     */
    private void initialize() {
        rl_amount = findViewById(R.id.rl_amount);
        tv_nodata = findViewById(R.id.tv_nodata);
        rec_mortlist = findViewById(R.id.rec_mortlist);
        tot_amount_tv= findViewById(R.id.tot_amount_tv);
        Intent intent = getIntent();
        if (intent != null) {
            farm_name = intent.getStringExtra("FARM_NAME");
            flock = intent.getStringExtra("FLOCK_CODE");
            Log.d(TAG, "FARM_NAME--->" + farm_name);
            Log.d(TAG, "FLOCK_CODE--->" + flock);
        }
        if (isNetworkAvailable()) {
            getfeed_outDetails();
        }
    }

    /**
     * Builds the request body from the Intent extras and session values, then sends it
     * asynchronously with the token. Retrofit runs the callbacks on the main thread, which lets
     * them update views directly.
     */
    private void getfeed_outDetails() {
        FeedOutValue feedOutValue = new FeedOutValue();
        feedOutValue.setFarm(farm_name);
        feedOutValue.setFlock(flock);
        feedOutValue.setDb(db);
        feedOutValue.setUser(user);
        feedOutValue.setClient(client);
        feedOutValue.setPhone(phone);
        feedOutValue.setEmployeename(employeeName);
        feedOutValue.setEmployeeid(employeeId);
        feedOutValue.setActive(active);


        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<FeedOutSuccess> call = stationClient.GetFeedOutDetails(tokenString, feedOutValue);
        call.enqueue(new Callback<FeedOutSuccess>() {
            @Override
            public void onResponse(Call<FeedOutSuccess> call, Response<FeedOutSuccess> response) {
                Integer statusCode = response.code();
                // Error responses carry no body
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                // Only HTTP 200 is handled; a reply with any other code and a body leaves the
                // screen unchanged.
                if (response.code() == 200) {

                    // Status text is matched exactly and case-sensitively; any status other than
                    // "Success" or "Fail" changes nothing.
                    if (status.equals("Success")) {
                        List<FeedOutSuccessData> feedOutSuccessData = response.body().getFeedOutSuccessData();

                        if (feedOutSuccessData != null && feedOutSuccessData.size() > 0) {
                            // Each quantity is read as a decimal number, and a missing or blank
                            // quantity is skipped. The sum starts at 0 and this screen requests
                            // only once, so it covers this response alone.
                            double total = 0;
                            for (int i = 0; i < feedOutSuccessData.size(); i++) {
                                String tot_amount = feedOutSuccessData.get(i).getQuantity();
                                if (tot_amount != null && !tot_amount.trim().isEmpty()) {
                                    total = total + Double.parseDouble(tot_amount.trim());
                                }
                            }
                            rl_amount.setVisibility(View.VISIBLE);
                            // Groups by thousands and keeps at most two decimal places with no
                            // trailing zeros: a total of 1234567.891 shows as 1,234,567.89, and
                            // 12.0 shows as 12.
                            DecimalFormat formatter = new DecimalFormat("#,###,###.##");
                            String yourFormattedString_total = formatter.format(total);
                            tot_amount_tv.setText(String.valueOf(yourFormattedString_total));
                        }
                        // When rows exist, this shows the list and hides the no-data view. A null
                        // or empty list instead shows the no-data view and hides both the list and
                        // the total.
                        if (feedOutSuccessData != null && feedOutSuccessData.size() > 0) {
                            tv_nodata.setVisibility(View.GONE);

                            rl_amount.setVisibility(View.VISIBLE);
                            rec_mortlist.setVisibility(View.VISIBLE);


                            // A vertical layout manager and a new adapter holding the response
                            // list are set on each response that has rows.
                            rec_mortlist.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                            rec_mortlist.setAdapter(new FeedOutAdapter(FeedOutReportActivity.this, feedOutSuccessData));
                        } else {

                            tv_nodata.setVisibility(View.VISIBLE);
                            rec_mortlist.setVisibility(View.GONE);

                            rl_amount.setVisibility(View.GONE);

                        }




                    } else if (status.equals("Fail")) {
                        // A failed status always hides the list and the total before the message
                        // is chosen.
                        tv_nodata.setVisibility(View.VISIBLE);
                        rec_mortlist.setVisibility(View.GONE);

                        rl_amount.setVisibility(View.GONE);


                        // The message is compared ignoring case; any other failure text is shown
                        // as a short toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(FeedOutReportActivity.this);
                            View promptsView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FeedOutReportActivity.this);
                            alertDialogBuilder.setView(promptsView);

                            // Back or an outside tap can't dismiss the dialog, so the OK button is
                            // the only way out.
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptsView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    alert.dismiss();

                                    Intent intent = new Intent(FeedOutReportActivity.this, LoginActivity.class);

                                    // Removes the login session keys, including the token. Other
                                    // keys, such as multi_feed and DailyEntryOfflineSubmitDate,
                                    // remain.
                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editr = settings.edit();

                                    editr.remove("logged");
                                    editr.remove("DB");
                                    editr.remove("User");
                                    editr.remove("Client");
                                    editr.remove("Phone");
                                    editr.remove("Employee_Name");
                                    editr.remove("Employee_ID");
                                    editr.remove("Active");
                                    editr.remove("Screens");
                                    editr.remove("Token");

                                    // apply writes to disk asynchronously, so LoginActivity starts
                                    // at once while the in-memory preferences already reflect the
                                    // removals.
                                    editr.apply();

                                    startActivity(intent);
                                    // Finishing removes this report from the back stack, so Back
                                    // from the login screen does not return to it.
                                    finish();
                                }
                            });

                            alert = alertDialogBuilder.create();
                            alert.show();


                        } else {
                            Toast.makeText(FeedOutReportActivity.this, successMsg, Toast.LENGTH_SHORT).show();

                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<FeedOutSuccess> call, Throwable t) {
                // Reached on network or conversion failures. The cause goes only to the log, and
                // the user sees a generic toast.
                Log.d("99addressError", String.valueOf(t.getMessage()));


                Toast.makeText(FeedOutReportActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();


            }
        });

    }

    /**
     * Checks only that an active network reports itself connected, not that the server can be
     * reached; it returns false when no network is active.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; HomeActivity is then started, so
        // Back leads home wherever this screen was opened from.
        super.onBackPressed();
        Intent backIntent = new Intent(FeedOutReportActivity.this, HomeActivity.class);
        finish();
        startActivity(backIntent);
    }
}

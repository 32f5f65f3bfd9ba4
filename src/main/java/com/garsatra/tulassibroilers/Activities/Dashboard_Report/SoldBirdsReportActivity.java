/*
 * Shows the sold-bird records for one farm and flock from the server, along with a grouped total
 * of birds across them. onCreate loads session values (database, user, client, employee, token)
 * from the shared preferences file. initialize then binds the views, reads the farm and flock from
 * the launching intent and calls getSold_birdDetails only when a network connection exists. That
 * method posts a request built from these values. Its callback either fills the list and total,
 * shows the no-data state, or, on an invalid-token reply, clears the stored session and sends the
 * user to login.
 */
package com.garsatra.tulassibroilers.Activities.Dashboard_Report;

import android.app.AlertDialog;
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
import com.garsatra.tulassibroilers.Adapters.Dashboard_details.SoldBirdAdapter;
import com.garsatra.tulassibroilers.Models.Dashboard.MortSuccessData;
import com.garsatra.tulassibroilers.Models.Dashboard.SoldBird.SBirdSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.SoldBird.SBirdSuccessData;
import com.garsatra.tulassibroilers.Models.Dashboard.SoldBird.SBirdValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoldBirdsReportActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = SoldBirdsReportActivity.class.getSimpleName();//tag for debug;

    ImageView clickback;

    /**
     * Session fields filled in onCreate from preferences; farm_name and flock come from the intent
     * instead and are null when those extras are missing.
     */
    String farm_name, flock , db, user, client, phone,
            employeeName, employeeId, active, selfSalesFlag, tokenString, startDate;
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    RelativeLayout chicks_rl;

    RecyclerView rec_mortlist;
    TextView tv_nodata;

    TextView tot_amount_tv;
    /**
     * Running sum of the birds field of every returned record; it starts at 0 and only the Success
     * branch of the callback adds to it.
     */
    Integer  total_amount =0;
    LinearLayout rl_amount;

    String multi_feed, offlineSubmitDate;

    /**
     * Token-expiry dialog, kept as a field so the OK button's listener, created before the dialog
     * exists, can dismiss it once clicked.
     */
    AlertDialog alert;

    List<MortSuccessData> mortarraylist;
    MortSuccessData mortSuccessData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soldbirdreport);

        // Mode 0 is MODE_PRIVATE; the token-expiry handler later removes most of the keys read
        // here from this same file.
        settings = getSharedPreferences(PREFS_NAME, 0);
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
        // When no token is stored, this literal is sent in its place.
        tokenString = settings.getString("Token", "Token not found");
        offlineSubmitDate = settings.getString("DailyEntryOfflineSubmitDate", "");

        clickback = findViewById(R.id.click_back_report);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen only; unlike the back key it does not start HomeActivity.
                finish();
            }
        });

        initialize();


    }

    private void initialize() {

        rl_amount = findViewById(R.id.rl_amount);
        tv_nodata = findViewById(R.id.tv_nodata);
        rec_mortlist = findViewById(R.id.rec_mortlist);
        tot_amount_tv = findViewById(R.id.tot_amount_tv);

        // getStringExtra returns null for a missing key, and that null goes into the request
        // unchanged.
        Intent intent = getIntent();
        if(intent!=null)
        {
            farm_name = intent.getStringExtra("FARM_NAME");
            flock = intent.getStringExtra("FLOCK_CODE");
        }

        // With no connection nothing is fetched and no message is shown; the list, total and
        // no-data views keep their layout defaults.
        if (isNetworkAvailable()) {
            getSold_birdDetails();
        }

    }

    /**
     * True only when an active network exists and reports connected; no active network gives null
     * and so false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Sends the request asynchronously with the stored token; initialize must have bound the view
     * fields first, since the callback writes to them.
     */
    private void getSold_birdDetails() {

        SBirdValue sBirdValue = new SBirdValue();
        sBirdValue.setFarm(farm_name);
        sBirdValue.setFlock(flock);
        sBirdValue.setDb(db);
        sBirdValue.setUser(user);
        sBirdValue.setClient(client);
        sBirdValue.setPhone(phone);
        sBirdValue.setEmployeename(employeeName);
        sBirdValue.setEmployeeid(employeeId);
        sBirdValue.setActive(active);

        final ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        final Call<SBirdSuccess> call = stationClient.GetSBirdDetails(tokenString, sBirdValue);
        call.enqueue(new Callback<SBirdSuccess>() {
            @Override
            public void onResponse(Call<SBirdSuccess> call, Response<SBirdSuccess> response) {
                int statusCode = response.code();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {


                        List<SBirdSuccessData> sBirdSuccessData = response.body().getsBirdSuccessData();
                        if(sBirdSuccessData!=null && sBirdSuccessData.size()>0)
                        {
                            // Each record's birds value must be a decimal integer string, because
                            // Integer.parseInt throws on anything else. Example: birds "120" and
                            // "45" give total_amount 165.
                            for(int i=0; i<sBirdSuccessData.size(); i++)
                            {

                                String tot_amount = sBirdSuccessData.get(i).getBirds();

                                total_amount = total_amount + Integer.parseInt(tot_amount);
                            }

                            tot_amount_tv.setText(String.valueOf(total_amount));


                            rl_amount.setVisibility(View.VISIBLE);

                            // Groups digits in threes, so 1234567 shows as 1,234,567 and 165 stays
                            // 165; the separator comes from the device locale. This text replaces
                            // the plain number set above.
                            DecimalFormat formatter = new DecimalFormat("#,###,###");
                            String yourFormattedString_total = formatter.format(Integer.parseInt(String.valueOf(total_amount)));
                            tot_amount_tv.setText(String.valueOf(yourFormattedString_total));

                        }

                        // A non-empty list shows the rows and the total and hides the no-data
                        // text; a null or empty list does the reverse.
                        if(sBirdSuccessData!=null && sBirdSuccessData.size()>0)
                        {
                            tv_nodata.setVisibility(View.GONE);
                            rl_amount.setVisibility(View.VISIBLE);
                            rec_mortlist.setVisibility(View.VISIBLE);
                            rec_mortlist.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                            rec_mortlist.setAdapter(new SoldBirdAdapter(SoldBirdsReportActivity.this, sBirdSuccessData));

                        }
                        else
                        {
                            tv_nodata.setVisibility(View.VISIBLE);
                            rec_mortlist.setVisibility(View.GONE);
                            rl_amount.setVisibility(View.GONE);
                        }
                    } else if (status.equals("Fail")) {
                        tv_nodata.setVisibility(View.VISIBLE);
                        rec_mortlist.setVisibility(View.GONE);
                        rl_amount.setVisibility(View.GONE);

                        // Only this exact message, compared ignoring case, forces a logout; any
                        // other Fail message appears as a toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            View promptView = LayoutInflater.from(SoldBirdsReportActivity.this).inflate(R.layout.token_popup, null);

                            // Setting Alert Dialog
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SoldBirdsReportActivity.this);
                            alertDialogBuilder.setView(promptView);
                            // Not cancelable, so the OK button, which logs the user out, is the
                            // only way out of it.
                            alertDialogBuilder.setCancelable(false);


                            Button close = promptView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    alert.dismiss();

                                    final Intent intent = new Intent(SoldBirdsReportActivity.this, LoginActivity.class);
                                    // Clear the stored session before going back to login
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Only these keys are removed; others in the file, such as
                                    // multi_feed and the offline submit date, remain.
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
                        } else {
                            Toast.makeText(SoldBirdsReportActivity.this, successMsg, Toast.LENGTH_SHORT).show();

                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<SBirdSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(SoldBirdsReportActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(SoldBirdsReportActivity.this, HomeActivity.class);
        finish();
        startActivity(i);
    }

    @Override
    public void onClick(View view) {

    }
}

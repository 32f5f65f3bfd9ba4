/*
 * Shows a mortality report for one farm and flock. It reads the farm name and flock code from the
 * launching Intent and the session values from the "MyPrefsFile" preferences, then sends one
 * request from onCreate when a network is connected. The callback either lists the rows through
 * MortAdapter with their summed mortality count, or shows the no-data view. A reply saying the
 * token is invalid clears the stored session and sends the user to LoginActivity. initialize must
 * look up the views before the request, because the callback writes to those fields.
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
import com.garsatra.tulassibroilers.Adapters.Dashboard_details.MortAdapter;
import com.garsatra.tulassibroilers.Models.Dashboard.Mort.DMortSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.Mort.DMortSuccessData;
import com.garsatra.tulassibroilers.Models.Dashboard.Mort.DMortValue;
import com.garsatra.tulassibroilers.Models.Dashboard.MortSuccessData;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MortalityReportActivity extends AppCompatActivity implements View.OnClickListener {
    RecyclerView rec_mortlist;
    /**
     * Sent with the request as its token. When no token is saved, the literal text "Token not
     * found" is sent, and the server's reply decides the outcome.
     */
    String tokenString;
    /**
     * Filled from preferences in onCreate; any key that is missing yields an empty string.
     */
    String db,multi_feed,user,client, phone,active,employeeId,employeeName,  selfSalesFlag, startDate, offlineSubmitDate;
    /**
     * Lets the OK button's listener dismiss the dialog it sits in. It is assigned before show, so
     * it is set whenever the button is pressed.
     */
    AlertDialog alert;
    LinearLayout rl_amount;
    List<MortSuccessData> mortarraylist;
    /**
     * Taken from the Intent extras; each stays null if its extra was not supplied.
     */
    String farm_name,flock;

    /**
     * Running mortality total built from the rows of a successful response.
     */
    Integer total_amount=0;

    SharedPreferences settings;
    SharedPreferences.Editor editor;

    /**
     * Also opened by its literal name in the invalid-token handler, which removes the session keys
     * from it.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    TextView tv_nodata, tot_amount_tv;
    ImageView clickback;
    RelativeLayout chicks_rl;
    MortSuccessData mortSuccessData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortreport);

        // Read before initialize so that getMortDetails can put these values into the request.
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

        // This arrow only finishes the screen, unlike the Back key, which also starts
        // HomeActivity.
        clickback = findViewById(R.id.click_back_report);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MortalityReportActivity.this.finish();
            }
        });
        initialize();

    }

    /**
     * Binds the views, reads the farm and flock extras, then fetches the report. With no
     * connection nothing is sent and nothing is shown, so the views stay as the layout defines
     * them.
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


            Log.d("ContentValues", "FARM_NAME--->" + farm_name);
            Log.d("ContentValues", "FLOCK_CODE--->" + flock);
        }
        if (isNetworkAvailable()) {
            getMortDetails();
        }
    }

    /**
     * Fills the request body from the extras and the session values and enqueues the call with the
     * token. The callbacks arrive on the main thread, so they may change views directly.
     */
    private void getMortDetails() {
        DMortValue dMortValue = new DMortValue();
        dMortValue.setFarm(farm_name);
        dMortValue.setFlock(flock);
        dMortValue.setDb(db);
        dMortValue.setUser(user);
        dMortValue.setClient(client);
        dMortValue.setPhone(phone);
        dMortValue.setEmployeename(employeeName);
        dMortValue.setEmployeeid(employeeId);
        dMortValue.setActive(active);


        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DMortSuccess> call = stationClient.GetMortDetails(tokenString, dMortValue);
        call.enqueue(new Callback<DMortSuccess>() {
            @Override
            public void onResponse(Call<DMortSuccess> call, Response<DMortSuccess> response) {
                Integer statusCode = response.code();
                // Error responses carry no body
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                // Only a 200 reply changes the screen; any other code with a body is ignored.
                if (response.code() == 200) {

                    // Statuses are compared exactly and case-sensitively; a status other than
                    // "Success" or "Fail" leaves the views as they are.
                    if (status.equals("Success")) {
                        List<DMortSuccessData> dMortSuccessData = response.body().getdMortSuccessData();
                        if (dMortSuccessData != null && dMortSuccessData.size() > 0) {
                            // The total is the sum of each row's mortality value, and every
                            // value must parse as a whole number. The request runs once per screen
                            // instance, so total_amount, starting at 0, holds just this response's
                            // sum. As an int, it wraps beyond 2,147,483,647.
                            for (int i = 0; i < dMortSuccessData.size(); i++) {
                                String tot_amount = dMortSuccessData.get(i).getMortality();
                                total_amount = total_amount+ Integer.parseInt(tot_amount);
                            }
                            rl_amount.setVisibility(View.VISIBLE);
                            // Whole-number pattern with thousands grouping: a total of 12345 shows
                            // as 12,345, and 7 shows as 7.
                            DecimalFormat formatter = new DecimalFormat("#,###,###");
                            String yourFormattedString_total = formatter.format(Integer.parseInt(String.valueOf(total_amount)));
                            tot_amount_tv.setText(String.valueOf(yourFormattedString_total));
                        }
                        // Rows present means the list is shown and the no-data view hidden. A null
                        // or empty list shows the no-data view and hides the list and the total.
                        if (dMortSuccessData != null && dMortSuccessData.size() > 0) {
                            tv_nodata.setVisibility(View.GONE);

                            rl_amount.setVisibility(View.VISIBLE);
                        rec_mortlist.setVisibility(View.VISIBLE);


                        // Each response with rows gets a vertical layout manager and a new adapter
                        // over the response list.
                        rec_mortlist.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                        rec_mortlist.setAdapter(new MortAdapter(MortalityReportActivity.this, dMortSuccessData));
                        }else {

                            tv_nodata.setVisibility(View.VISIBLE);
                            rec_mortlist.setVisibility(View.GONE);

                            rl_amount.setVisibility(View.GONE);

                        }




                    } else if (status.equals("Fail")) {
                        // The list and total are hidden for every failed status, whichever message
                        // follows.
                        tv_nodata.setVisibility(View.VISIBLE);
                        rec_mortlist.setVisibility(View.GONE);

                        rl_amount.setVisibility(View.GONE);


                        // Matched ignoring case; any other failure message appears as a short
                        // toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(MortalityReportActivity.this);
                            View promptsView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MortalityReportActivity.this);
                            alertDialogBuilder.setView(promptsView);

                            // Not cancelable, so the dialog closes only through its OK button.
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptsView.findViewById(R.id.ok_btn);

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    alert.dismiss();

                                    Intent intent = new Intent(MortalityReportActivity.this, LoginActivity.class);

                                    // Clears the login session keys and the token. Keys such as
                                    // multi_feed and DailyEntryOfflineSubmitDate are left in
                                    // place.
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

                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background, so the login screen can start
                                    // immediately.
                                    editr.apply();

                                    startActivity(intent);
                                    // Finishing keeps this report off the back stack behind the
                                    // login screen.
                                    finish();
                                }
                            });

                            alert = alertDialogBuilder.create();
                            alert.show();


                        } else {
                            Toast.makeText(MortalityReportActivity.this, successMsg, Toast.LENGTH_SHORT).show();

                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<DMortSuccess> call, Throwable t) {
                // Called when the request fails in transport or when the response can't be
                // converted. The cause is only logged, and a generic toast is shown.
                Log.d("99addressError", String.valueOf(t.getMessage()));


                Toast.makeText(MortalityReportActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();


            }
        });

    }

    /**
     * True only when an active network reports itself connected; this says nothing about whether
     * the server can be reached.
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
        // The parent call already finishes this screen; HomeActivity is then started, so Back
        // always leads home.
        super.onBackPressed();
        Intent backIntent = new Intent(MortalityReportActivity.this, HomeActivity.class);
        finish();
        startActivity(backIntent);
    }
}

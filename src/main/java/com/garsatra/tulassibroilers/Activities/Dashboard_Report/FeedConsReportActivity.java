/*
 * Shows a feed-consumed report for one farm and flock. It reads session values from shared
 * preferences and the farm and flock from the launching intent, then posts them with the stored
 * token to the report endpoint. The reply fills a row list and a rounded total. onCreate must load
 * preferences before calling initialize, because initialize binds the views and fires the request
 * that reads those fields. The asynchronous callback then chooses between the list, a no-data
 * view, a re-login dialog or a toast.
 */
package com.garsatra.tulassibroilers.Activities.Dashboard_Report;

import android.annotation.SuppressLint;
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
import com.garsatra.tulassibroilers.Adapters.Dashboard_details.FeedConsAdapter;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedConsumed.FConsSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedConsumed.FConsSuccessData;
import com.garsatra.tulassibroilers.Models.Dashboard.FeedConsumed.FConsValue;
import com.garsatra.tulassibroilers.Models.Dashboard.MortSuccessData;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance sends at most one report request, from initialize during onCreate, so all state
 * below is filled once per screen.
 */
public class FeedConsReportActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built from the runtime class's simple name and used for the intent-extra debug logs.
     */
    private String TAG=FeedConsReportActivity.this.getClass().getSimpleName();

    //Initialization
    RecyclerView rec_mortlist;
    TextView tv_nodata,tot_amount_tv;
    LinearLayout rl_amount;
    ImageView clickback;
    List<MortSuccessData> mortarraylist;
    MortSuccessData mortSuccessData;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    /**
     * Shared preferences file that holds the login session; the same file is cleared when the
     * token is rejected.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    String db, user, client, phone, employeeName, employeeId,selfSalesFlag, active,tokenString,offlineSubmitDate,multi_feed;
    String farm_name,flock;
    String startDate;
    /**
     * Boxed Integer starting at 0; it holds the rounded feed total once a successful reply
     * arrives.
     */
    Integer total_amount = 0;
    /**
     * Kept as a field so the OK button's listener, which is created before the dialog exists, can
     * dismiss it when clicked.
     */
    AlertDialog alert;
    RelativeLayout chicks_rl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedcons);

        // Mode 0 is MODE_PRIVATE. Missing keys fall back to empty strings, so a request can go out
        // with blank session values.
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();

        //Shared preference
        db = settings.getString("DB", "");
        multi_feed = settings.getString("multi_feed", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // Without a stored token, the literal default text is what gets sent as the token.
        tokenString = settings.getString("Token","Token not found");
        offlineSubmitDate=settings.getString("DailyEntryOfflineSubmitDate","");

        // The back icon only finishes this screen and returns to whatever launched it, unlike
        // onBackPressed below, which opens HomeActivity.
        clickback  = findViewById(R.id.click_back_report);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Must come after the preference reads: initialize starts the request, which copies db,
        // user and the other fields at that moment.
        initialize();
    }

    private void initialize() {
        rl_amount  =  findViewById(R.id.rl_amount);
        tv_nodata   =  findViewById(R.id.tv_nodata);
        rec_mortlist  = findViewById(R.id.rec_mortlist);
        tot_amount_tv  = findViewById(R.id.tot_amount_tv);

        // Extras missing from the intent leave farm_name or flock null, and null is then passed to
        // the request setters.
        Intent intent = getIntent();
        if (intent != null) {
            farm_name = intent.getStringExtra("FARM_NAME");
            flock = intent.getStringExtra("FLOCK_CODE");
            Log.d(TAG,"FARM_NAME--->"+farm_name);
            Log.d(TAG,"FLOCK_CODE--->"+flock);
        }

        // When offline, no request is made and no message is shown, so the views keep whatever
        // state the layout gives them.
        if (isNetworkAvailable()) {
            getFeed_consDetails();
        }

    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Builds the request body from the intent extras and session fields, then enqueues the call.
     * Retrofit on Android runs the callback on the main thread, which is why the callback can
     * update views directly.
     */
    private void getFeed_consDetails() {

        FConsValue consValue = new FConsValue();
        consValue.setFarm(farm_name);
        consValue.setFlock(flock);
        consValue.setDb(db);
        consValue.setUser(user);
        consValue.setClient(client);
        consValue.setPhone(phone);
        consValue.setEmployeename(employeeName);
        consValue.setEmployeeid(employeeId);
        consValue.setActive(active);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // The token is passed apart from the body; where it goes in the HTTP request is set by the
        // ApiInterface declaration.
        final Call<FConsSuccess> call = stationClient.GetFConsDetails(tokenString,consValue);
        call.enqueue(new Callback<FConsSuccess>() {
            @Override
            public void onResponse(Call<FConsSuccess> call, Response<FConsSuccess> response) {
                int statusCode = response.code();
                // Error responses carry no parsed body
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                // Only an exact 200 is handled; any other code that still carries a body leaves
                // the screen unchanged.
                if (response.code() == 200) {

                    // Status values other than Success or Fail fall through both branches with no
                    // visible change.
                    if (status.equals("Success")) {
                        List<FConsSuccessData> mSuccessData = response.body().getfConsSuccessData();

                        if (mSuccessData!=null && mSuccessData.size()>0){
                            double feed_sum = total_amount;
                            for(int i = 0; i < mSuccessData.size(); i++) {
                                String tot_amount=mSuccessData.get(i).getFeedConsumed();
                                // Blank or null getFeedConsumed values are skipped, and decimal
                                // values are summed before the total is rounded. total_amount is
                                // a field that is never reset, so the sum starts from zero only
                                // because the request runs once per instance.
                                if (tot_amount != null && !tot_amount.trim().isEmpty()) {
                                    feed_sum = feed_sum + Double.parseDouble(tot_amount.trim());
                                }
                            }
                            // Example: readings 12.5, blank and 7.6 sum to 20.1; Math.round gives
                            // 20 as a long, and the cast stores 20.
                            total_amount = (int) Math.round(feed_sum);
                            rl_amount.setVisibility(View.VISIBLE);
                            // The pattern groups digits in threes with the locale's separator, so
                            // 1234567 shows as 1,234,567; the total is already whole, so no
                            // decimals appear.
                            DecimalFormat formatter = new DecimalFormat("#,###,###");
                            // Parsing the string form returns the same int, so the formatted text
                            // always matches total_amount.
                            String yourFormattedString_total = formatter.format(Integer.parseInt(String.valueOf(total_amount)));
                            tot_amount_tv.setText(String.valueOf(yourFormattedString_total));
                        }

                        // Repeats the emptiness test: a non-empty list shows the rows together
                        // with the total, while a null or empty list shows only the no-data text.
                        if(mSuccessData!=null && mSuccessData.size()>0) {
                            tv_nodata.setVisibility(View.GONE);
                            rl_amount.setVisibility(View.VISIBLE);
                            rec_mortlist.setVisibility(View.VISIBLE);
                            rec_mortlist.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                            // A fresh layout manager and adapter are set on each successful reply,
                            // using the whole reply list as rows.
                            rec_mortlist.setAdapter(new FeedConsAdapter(FeedConsReportActivity.this, mSuccessData));
                        }else{
                            tv_nodata.setVisibility(View.VISIBLE);
                            rec_mortlist.setVisibility(View.GONE);
                            rl_amount.setVisibility(View.GONE);
                        }
                    }else if (status.equals("Fail")){
                        // Any Fail hides the list and total before the message is examined.
                        tv_nodata.setVisibility(View.VISIBLE);
                        rec_mortlist.setVisibility(View.GONE);
                        rl_amount.setVisibility(View.GONE);

                        //FOR INVALID TOKEN
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater layoutInflater = LayoutInflater.from(FeedConsReportActivity.this);
                            @SuppressLint("InflateParams") View promptView = layoutInflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FeedConsReportActivity.this);
                            alertDialogBuilder.setView(promptView);
                            // Not cancelable, so the user can leave only through the OK button and
                            // the re-login it triggers.
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // alert is assigned below before show is called, so it is set
                                    // by the time the button can be pressed.
                                    alert.dismiss();
                                    Intent i = new Intent(FeedConsReportActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Removes the login flag, identity values, screen list and
                                    // token so the login screen starts fresh; other keys in the
                                    // file, such as multi_feed, stay.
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
                                    // Calling finish after startActivity drops this report from
                                    // the back stack.
                                    startActivity(i);
                                    finish();
                                }
                            });
                            // Showing Alert Message
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }else {
                            Toast.makeText(FeedConsReportActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FConsSuccess> call, Throwable t) {
                // Reached for transport or conversion failures, not for HTTP error codes, which go
                // to onResponse and usually return early on a null body.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(FeedConsReportActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * True only when an active network exists and reports connected; it does not check that the
     * server can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null) && activeNetwork.isConnected();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and HomeActivity is then started, so system back opens the
        // home screen instead of only returning.
        super.onBackPressed();
        Intent homeIntent = new Intent(FeedConsReportActivity.this, HomeActivity.class);
        finish();
        startActivity(homeIntent);
    }

}

/*
 * Shows the chick supplies for one farm and flock, named by the FARM_NAME and FLOCK_CODE intent
 * extras, as a list with a grand total. onCreate reads the session values and the token from
 * shared preferences, and then initialize binds the views. Only when a network is connected does
 * getChicksDetails post the request. Its asynchronous callback sums the supplied counts into
 * total_amount, shows the formatted total and hands the records to ChickAdapter, or shows the
 * no-data view. An invalid-token reply opens a popup that clears the session and opens the login
 * screen.
 */
package com.garsatra.tulassibroilers.Activities.Dashboard_Report;

import static android.content.ContentValues.TAG;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.Dashboard_details.ChickAdapter;
import com.garsatra.tulassibroilers.Models.Dashboard.ChickSuccessData;
import com.garsatra.tulassibroilers.Models.Dashboard.Chickss.DChickSuccess;
import com.garsatra.tulassibroilers.Models.Dashboard.Chickss.DChickSuccessData;
import com.garsatra.tulassibroilers.Models.Dashboard.Chickss.DChickValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChicksReportActivity extends AppCompatActivity implements View.OnClickListener {

    //-----------------------------Shared preferences-----------------------------------------------
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    /**
     * Token popup, stored as a field so the OK listener, which is attached before create() runs,
     * can dismiss it.
     */
    AlertDialog alert;

    ChickSuccessData chickSuccessData;
    List<ChickSuccessData> chicksarraylist;

    ImageView clickback;
    RecyclerView rec_chicklist;
    TextView tv_nodata,tot_amount_tv;
    LinearLayout rl_amount;

    /**
     * Running sum of chicks supplied; it starts at 0 and is only added to in the callback, and the
     * request is made once per onCreate, so it holds the total of one reply.
     */
    Integer total_amount=0;

    /**
     * farm_name and flock have no default; they stay null unless the intent carries the extras.
     */
    String multi_feed="",db="", user="",client="",phone="",employeeName="",employeeId="",active="",selfSalesFlag="", tokenString = "", farm_name, flock;

    String offlineSubmitDate="",startDate="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chicksreport);

        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        db = settings.getString("DB", "");
        multi_feed = settings.getString("multi_feed","");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // A missing token falls back to the literal "Token not found", which is still passed to
        // the API call.
        tokenString = settings.getString("Token", "Token not found");

        offlineSubmitDate = settings.getString("DailyEntryOfflineSubmitDate","");

        clickback = findViewById(R.id.click_back_report);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The on-screen back arrow only finishes this activity, whereas the system back
                // key also starts HomeActivity.
                finish();

            }
        });
        // Runs after the preferences are read, because the request built in getChicksDetails uses
        // those values.
        initialize();
    }

    private void initialize(){

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give null, which is logged and then put into the request as is.
            farm_name = intent.getStringExtra("FARM_NAME");
            flock = intent.getStringExtra("FLOCK_CODE");
            Log.d(TAG, "FARM_NAME--->"+farm_name);
            Log.d(TAG, "FLOCK_CODE--->"+flock);
        }

        rec_chicklist = findViewById(R.id.rec_chickslist);
        rl_amount = findViewById(R.id.rl_amount);
        tv_nodata = findViewById(R.id.tv_nodata);
        tot_amount_tv = findViewById(R.id.tot_amount_tv);
        // Without a connected network no request is made and no message is shown, so the views
        // keep their layout state.
        if (isNetworkAvailable()){

            getChicksDetails();

        }


    }

    @Override
    public void onClick(View v) {
    }


    private void getChicksDetails() {
        // Request body: the farm and flock from the intent plus the session values.
        DChickValue dChickValue = new DChickValue();
        dChickValue.setFarm(farm_name);
        dChickValue.setFlock(flock);
        dChickValue.setDb(db);
        dChickValue.setUser(user);
        dChickValue.setClient(client);
        dChickValue.setPhone(phone);
        dChickValue.setEmployeename(employeeName);
        dChickValue.setEmployeeid(employeeId);
        dChickValue.setActive(active);

        //-------------------------Request the chick details and fill the list-------------------
        final ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // The token goes in as the first argument beside the body; the reply arrives on the main
        // thread, so the callbacks set views directly.
        Call<DChickSuccess> call = stationClient.GetChickDetails(tokenString,dChickValue);
        call.enqueue(new Callback<DChickSuccess>() {
            @Override
            public void onResponse(Call<DChickSuccess> call, Response<DChickSuccess> response) {

                int statuscode = response.code();
                // A null body, which Retrofit gives for non-2xx replies, is dropped with no toast
                // and no change to the views.
                if (response.body() == null) {
                    return;
                }
                final String status = response.body().getStatus();
                 String SuccessMsg = response.body().getMessage();

                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        List<DChickSuccessData> dchickarraylist = response.body().getdChickSuccessData();


                        // Each non-null chicks_supplied string must parse as an int, and null
                        // entries are skipped. Example: "500", null and "750" give 0 + 500 + 750 =
                        // 1250.
                        if(dchickarraylist!=null && dchickarraylist.size()>0) {
                            for (int i = 0; i < dchickarraylist.size(); i++) {
                                String tot_amount = dchickarraylist.get(i).getChicks_supplied();
                                if (tot_amount != null) {
                                    total_amount = total_amount + Integer.parseInt(tot_amount);
                                }
                            }

                            // Groups digits in threes with the locale's separator, so 1250 shows
                            // as "1,250" and 1234567 as "1,234,567".
                            DecimalFormat formatter = new DecimalFormat("#,###,###");
                            String yourFormattedString_total = formatter.format(Integer.parseInt(String.valueOf(total_amount)));
                            tot_amount_tv.setText(String.valueOf(yourFormattedString_total));

                        }

                        // A list with at least one record shows the total bar and the list; a null
                        // or empty list shows only the no-data text.
                        if(dchickarraylist!=null && dchickarraylist.size()>0) {

                            tv_nodata.setVisibility(View.GONE);
                            rl_amount.setVisibility(View.VISIBLE);
                            rec_chicklist.setVisibility(View.VISIBLE);
                            rec_chicklist.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                                    LinearLayoutManager.VERTICAL, false));
                            // A vertical layout manager and a new adapter are set from this reply;
                            // ChickAdapter receives the reply's records directly.
                            rec_chicklist.setAdapter(new ChickAdapter(ChicksReportActivity.this, dchickarraylist));

                        }else {
                            tv_nodata.setVisibility(View.VISIBLE);
                            rec_chicklist.setVisibility(View.GONE);
                            rl_amount.setVisibility(View.GONE);
                        }

                    } else if (status.equals("Fail")) {

                        // Any "Fail" status, including an expired token, first switches the screen
                        // to the no-data view.
                        tv_nodata.setVisibility(View.VISIBLE);
                        rec_chicklist.setVisibility(View.GONE);
                        rl_amount.setVisibility(View.GONE);

                        // The server's message text decides between the token popup and a toast;
                        // case is ignored but the wording must match exactly.
                        if(SuccessMsg.equalsIgnoreCase("Invalid token.Please login again")){
                            //----------------token expired popup------------------------
                            LayoutInflater inflater = LayoutInflater.from(ChicksReportActivity.this);
                            @SuppressLint("InflateParams") final View promptView = inflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ChicksReportActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button ok_btn = promptView.findViewById(R.id.ok_btn);

                            ok_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // alert is assigned by create() below before the popup is
                                    // shown, so it is set by the time this button can be pressed.
                                    alert.dismiss();
                                    Intent logout = new Intent(ChicksReportActivity.this, LoginActivity.class);
                                    SharedPreferences setPrefer = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor=setPrefer.edit();
                                    // Removing these keys logs the user out: later reads of the
                                    // token and session values return their defaults.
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
                                    // apply writes to disk asynchronously, but the in-memory
                                    // preferences already reflect the removals when LoginActivity
                                    // starts.
                                    editor.apply();

                                    startActivity(logout);
                                    // Finishing this screen means back from the login screen does
                                    // not return to it.
                                    finish();

                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        }else {
                            // Any other server failure message is shown as a short toast.
                            Toast.makeText(ChicksReportActivity.this,SuccessMsg,Toast.LENGTH_SHORT).show();
                        }

                    }

                }


            }
            @Override
            public void onFailure(Call<DChickSuccess> call, Throwable t) {
                // onFailure covers network errors and replies that cannot be converted; the
                // message is logged under this tag and a generic toast is shown.
                String displayResponse = "99addressError";
                Log.d(displayResponse, String.valueOf(t.getMessage()));
                Toast.makeText(ChicksReportActivity.this,"Internal Server Error",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Asks ConnectivityManager for the active network; the result is true only when one exists and
     * reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and HomeActivity is then started; calling
        // finish() before startActivity does not stop the start.
        super.onBackPressed();
        Intent homeIntent = new Intent(ChicksReportActivity.this, HomeActivity.class);
        finish();
        startActivity(homeIntent);
    }
}

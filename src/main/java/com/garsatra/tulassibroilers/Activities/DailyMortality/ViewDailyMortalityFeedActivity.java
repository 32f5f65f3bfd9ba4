/*
 * Shows one daily mortality and feed entry read-only. onCreate reads the session values and the
 * token from shared preferences, and takes the entry id from the launching intent. It builds a
 * request body and sends it asynchronously while a progress dialog blocks the screen. The Retrofit
 * callback fills the TextViews from the first record of a successful reply, or otherwise shows a
 * toast. An invalid-token reply instead opens a non-cancelable popup whose button clears the
 * stored session and moves to the login screen.
 */
package com.garsatra.tulassibroilers.Activities.DailyMortality;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.EditDailyMortalityFeed.EditDailyMortalityFeedSuccess;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.EditDailyMortalityFeed.EditDailyMortalityFeedSuccessData;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.EditDailyMortalityFeed.EditDailyMortalityFeedValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewDailyMortalityFeedActivity extends AppCompatActivity {

    /**
     * Name of the preferences file that holds the login session; the same name is used again when
     * the session is cleared after an invalid-token reply.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    TextView mortalityIdView, mortalityDateView,mortalitySupervisorView,
            mortalityCountView, mortalityFeedtype1View, mortalityFeedConsumed1View,
            mortalityBodyWeightView, mortalityWaterLevelView, mortalityDescriptionView,
            mortalityFlockView, mortalityAreaView,mortalityLineView,mortalityRegionView,mortalityFarmView,
            mortalityFeedtype2View, mortalityFeedconsumed2View;

    /**
     * Id of the entry to show, taken from the "dailyMortalityId" intent extra; it is null when the
     * extra is absent and is then passed as is into the request body.
     */
    private String mortalityId;

    ImageView clickbackViewDailyMortality;
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    /**
     * Session values copied from preferences in onCreate; each defaults to an empty string when
     * its key is missing, and all of them go into the request body.
     */
    String db="", user="",client="",phone="",employeeName="",employeeId="",active="",selfSalesFlag="";

    //-----------------------------For Progress-----------------------------------------
    ProgressDialog dialogProgress;
    /**
     * Token-expiry popup, kept as a field so the OK button's listener, which is created before the
     * dialog itself, can dismiss it.
     */
    AlertDialog alert;
    //-------------Token-----------------------------
    String tokenString;

    //-----------------------Initialization-----------------------------------------

    List<EditDailyMortalityFeedSuccessData> editDailyMortalityFeedSuccessData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_daily_mortality_feed);

        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();


        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // A missing token falls back to the literal "Token not found", and that text is still
        // passed to the API call.
        tokenString = settings.getString("Token", "Token not found");


        // Read before the request body is built below, which needs it as the entry id.
        mortalityId = getIntent().getStringExtra("dailyMortalityId");


        dialogProgress = new  ProgressDialog(this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        // Taps outside the dialog do not close it, so the screen stays blocked until a callback
        // dismisses it.
        dialogProgress.setCanceledOnTouchOutside(false);

        clickbackViewDailyMortality = findViewById(R.id.clickback_view_daily_mortality);
        clickbackViewDailyMortality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list screen as a new activity without finishing this one, unlike the
                // system back key, which finishes it in onBackPressed.
                Intent intent = new Intent(ViewDailyMortalityFeedActivity.this, DailyMortalityFeedActivity.class);
                startActivity(intent);

            }
        });
        mortalityIdView = findViewById(R.id.view_id);
        mortalityDateView = findViewById(R.id.view_date);
        mortalityFarmView = findViewById(R.id.view_farm);
        mortalityFlockView = findViewById(R.id.view_flock);
        mortalityCountView = findViewById(R.id.view_mortality);
        mortalitySupervisorView = findViewById(R.id.view_supervisor);
        mortalityFeedtype1View = findViewById(R.id.view_feedtype);
        mortalityFeedConsumed1View = findViewById(R.id.view_feedconsumed);
        mortalityBodyWeightView = findViewById(R.id.view_body_weight);
        mortalityWaterLevelView = findViewById(R.id.view_water);
        mortalityDescriptionView = findViewById(R.id.view_narration);


        // Request body: the entry id plus the session values, sent with the token to the edit
        // endpoint, whose reply is used here only to display the entry.
        EditDailyMortalityFeedValue editDailyMortalityFeedValue = new EditDailyMortalityFeedValue();
        editDailyMortalityFeedValue.setId(mortalityId);
        editDailyMortalityFeedValue.setDb(db);
        editDailyMortalityFeedValue.setUser(user);
        editDailyMortalityFeedValue.setClient(client);
        editDailyMortalityFeedValue.setPhone(phone);
        editDailyMortalityFeedValue.setEmployeename(employeeName);
        editDailyMortalityFeedValue.setEmployeeid(employeeId);
        editDailyMortalityFeedValue.setActive(active);
        editDailyMortalityFeedValue.setSelf_salesflag(selfSalesFlag);


        //-----------------------------For Progress-----------------------------------------
        dialogProgress.show();

        //------------------------------Request the mortality entry-------------------
        final ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // enqueue runs the call off the main thread and delivers onResponse or onFailure back on
        // it, so the callbacks can set views and dismiss dialogs directly.
        Call<EditDailyMortalityFeedSuccess> call = stationClient.EditMortalityFeed(tokenString,editDailyMortalityFeedValue);
        call.enqueue(new Callback<EditDailyMortalityFeedSuccess>() {
            @Override
            public void onResponse(Call<EditDailyMortalityFeedSuccess> call, Response<EditDailyMortalityFeedSuccess> response) {

                int statuscode = response.code();
                // Retrofit gives a null body for non-2xx replies, so these end here with a generic
                // error toast after the progress dialog is closed.
                if (response.body() == null) {
                    if (dialogProgress.isShowing())
                    {
                        dialogProgress.dismiss();
                    }
                    Toast.makeText(ViewDailyMortalityFeedActivity.this,"Internal Server Error",Toast.LENGTH_SHORT).show();
                    return;
                }
                final String status = response.body().getStatus();
                String SuccessMsg = response.body().getMessage();

                // Only code 200 is handled; any other code with a body, or a status other than
                // "Success" or "Fail", runs no branch.
                if (response.code() == 200) {
                    if (status.equals("Success")) {

                        if (dialogProgress.isShowing())
                        {
                            dialogProgress.dismiss();
                        }

                        // Only the first record is shown, and the list must hold at least one
                        // record, since every field below reads get(0).
                        editDailyMortalityFeedSuccessData = response.body().getEditDailyMortalityFeedSuccessData();

                        // The id shown comes from the intent extra, not from the reply.
                        mortalityIdView.setText(mortalityId);
                        mortalityDateView.setText(editDailyMortalityFeedSuccessData.get(0).getDate());
                        mortalityFarmView.setText(editDailyMortalityFeedSuccessData.get(0).getFarm());
                        mortalityFlockView.setText(editDailyMortalityFeedSuccessData.get(0).getFlock());
                        mortalityCountView.setText(editDailyMortalityFeedSuccessData.get(0).getMortality());
                        mortalitySupervisorView.setText(editDailyMortalityFeedSuccessData.get(0).getSupervisor());
                        mortalityFeedtype1View.setText(editDailyMortalityFeedSuccessData.get(0).getFeedtype());
                        mortalityFeedConsumed1View.setText(editDailyMortalityFeedSuccessData.get(0).getFeedconsumed());
                        mortalityBodyWeightView.setText(editDailyMortalityFeedSuccessData.get(0).getBodyweight());
                        mortalityWaterLevelView.setText(editDailyMortalityFeedSuccessData.get(0).getWater());
                        mortalityDescriptionView.setText(editDailyMortalityFeedSuccessData.get(0).getNarration());

                    } else if (status.equals("Fail")) {

                        if (dialogProgress.isShowing())
                        {
                            dialogProgress.dismiss();
                        }

                        // The server's message text decides between the token popup and a plain
                        // toast; the comparison ignores case but needs this exact wording.
                        if(SuccessMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            //----------------token expired popup------------------------
                            LayoutInflater inflater = LayoutInflater.from(ViewDailyMortalityFeedActivity.this);
                            // Inflated with a null parent because the dialog supplies its own
                            // container; the annotation silences the lint warning about that.
                            @SuppressLint("InflateParams") final View promptView = inflater.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewDailyMortalityFeedActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button ok_btn = promptView.findViewById(R.id.ok_btn);

                            ok_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // alert is assigned by create() below before the popup is
                                    // shown, so it is set by the time this button can be pressed.
                                    alert.dismiss();
                                    Intent logout = new Intent(ViewDailyMortalityFeedActivity.this, LoginActivity.class);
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

                            if (dialogProgress.isShowing())
                            {
                                dialogProgress.dismiss();
                            }

                            // Shows the server's own message for any other "Fail" reply.
                            Toast.makeText(ViewDailyMortalityFeedActivity.this,SuccessMsg,Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }
            @Override
            public void onFailure(Call<EditDailyMortalityFeedSuccess> call, Throwable t) {
                // onFailure covers network errors and replies that cannot be converted; the
                // message is logged under this tag, and the user sees the same toast as for a null
                // body.
                String displayResponse = "99addressError";
                Log.d(displayResponse, String.valueOf(t.getMessage()));
                if (dialogProgress.isShowing())
                {
                    dialogProgress.dismiss();
                }
                Toast.makeText(ViewDailyMortalityFeedActivity.this,"Internal Server Error",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen and returns to whatever started it.
        super.onBackPressed();
        finish();
    }
}

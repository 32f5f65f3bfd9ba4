/*
 * Shows the signed-in user's profile (user name, type, employee name and id, subscription date,
 * sector, farmer sales option) along with the app's version name. Session values saved in shared
 * preferences at login are read first. With no network, the values come from the local SQLite
 * cache. With a network, a Retrofit call that carries the token returns the profile, and the views
 * are filled in its callback. A "Fail" status with the invalid-token message clears the session
 * keys and sends the user back to the login screen.
 */
package com.garsatra.tulassibroilers.Activities.Others;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

import com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails.ProfileDetailsSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails.ProfileDetailsSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails.ProfileDetailsValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.ProfileDetailsList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ProfileDetails.ProfileDetailValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileDetails extends AppCompatActivity {
    /**
     * Opened once in onCreate; the invalid-token handler opens its own local copy instead of using
     * these fields.
     */
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    /**
     * Session values copied from preferences in onCreate; missing keys read as empty strings,
     * except the token, which falls back to "Token not found" and is sent as it is.
     */
    String db, user, client, phone, employeeName, employeeId, active, tokenString, selfSalesFlag, selectedDate;
    /**
     * The preferences file name shared by the reads here and by the session-clearing code in the
     * token dialog.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    //Views
    ImageView clickBack;
    /**
     * Shown just before the online request is queued and dismissed in the callback branches below.
     */
    ProgressDialog dialogProgress;
    TextView viewUsername, viewUsertype, viewEmpname, viewEmpid, viewSubscriptiondate, viewFarmersalesoption, viewSector, viewVersion;
    /**
     * Replaced by the list in the response body; only its first element is ever displayed.
     */
    List<ProfileDetailsSuccessData> profileDetailsSuccessData = new ArrayList<>();
    List<String> profileDetailsList = new ArrayList<>();

    //Offline Data
    String offlineUsername, offlineUsertype, offlineEmpname, offlineEmpid, offlineSubscriptiondate,
            offlineFarmersalesoption, offlineSector, offlineVersion;
    /**
     * Filled from the package's versionName; stays null if the package lookup throws.
     */
    String version;
    /**
     * Kept as a field so the OK button's listener, built before the dialog exists, can dismiss the
     * dialog assigned later at creation.
     */
    AlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_details);
        // Mode 0 is Context.MODE_PRIVATE.
        settings = getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // The key is read with the exact spelling "Save _Sales_Flag", so it only matches a value
        // stored under that same key.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");

        // Offline values are loaded here, before the views exist, and are copied into them in the
        // final else branch.
        if (isNetworkAvailable() == false) {
            ProfileDetailValue profileDetailsValue = new ProfileDetailValue(ProfileDetails.this);
            List<ProfileDetailsList> list = profileDetailsValue.getprofileDetailsList();
            // Each pass overwrites the fields, so the last cached row wins; with three rows, row
            // index 2 is shown. An empty list leaves every field null.
            for (int i = 0; i < list.size(); i++) {
                offlineUsername = list.get(i).getUserName();
                offlineUsertype = list.get(i).getUserType();
                offlineEmpname = list.get(i).getEmpName();
                offlineEmpid = list.get(i).getEmpId();
                offlineSector = list.get(i).getSector();
                offlineSubscriptiondate = list.get(i).getSubscriptionDate();
                offlineFarmersalesoption = list.get(i).getFarmerSalesOption();


            }
        }
        dialogProgress = new ProgressDialog(this);
        dialogProgress.setTitle("Loading.....");
        dialogProgress.setMessage("Getting Your Data.....");
        // Touches outside do not close the dialog, but the back key can still cancel it.
        dialogProgress.setCanceledOnTouchOutside(false);

        clickBack = findViewById(R.id.click_back_profile);
        // Starts HomeActivity without finishing this one, unlike onBackPressed, which finishes
        // first.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent clickBackIntent = new Intent(ProfileDetails.this, HomeActivity.class);
                startActivity(clickBackIntent);

            }
        });

        viewUsername = findViewById(R.id.username);
        viewUsertype = findViewById(R.id.usertype);
        viewEmpname = findViewById(R.id.empname);
        viewEmpid = findViewById(R.id.empid);
        viewSubscriptiondate = findViewById(R.id.subscriptiondate);
        viewFarmersalesoption = findViewById(R.id.farmersalesoption);
        viewSector = findViewById(R.id.sector);
        viewVersion = findViewById(R.id.version);

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The connectivity check runs again here; the request body carries the session fields,
        // while the token goes as a separate argument.
        if (isNetworkAvailable()) {
            ProfileDetailsValue profileDetailsValue = new ProfileDetailsValue();
            profileDetailsValue.setDb(db);
            profileDetailsValue.setUser(user);
            profileDetailsValue.setClient(client);
            profileDetailsValue.setPhone(phone);
            profileDetailsValue.setEmployeename(employeeName);
            profileDetailsValue.setEmployeeid(employeeId);
            profileDetailsValue.setActive(active);
            profileDetailsValue.setSelf_salesflag(selfSalesFlag);

            dialogProgress.show();
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<ProfileDetailsSuccess> call = stationClient.ProfileDetails(tokenString, profileDetailsValue);
            // enqueue runs the call off the main thread, and Retrofit on Android delivers the
            // callbacks back on the main thread, so views are updated directly inside them.
            call.enqueue(new Callback<ProfileDetailsSuccess>() {
                @Override
                public void onResponse(Call<ProfileDetailsSuccess> call, Response<ProfileDetailsSuccess> response) {
                    int statusCode = response.code();
                    // Error responses carry no body
                    if (response.body() == null) {
                        if (dialogProgress.isShowing())
                            dialogProgress.dismiss();
                        Toast.makeText(ProfileDetails.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Status and message are read before the HTTP code is checked; only a 200
                    // response is acted on after that.
                    final String status = response.body().getStatus();
                    final String successMsg = response.body().getMessage();
                    if (response.code() == 200) {

                        if (status.equals("Success")) {
                            if (dialogProgress.isShowing())
                                dialogProgress.dismiss();

                            // The response is expected to hold one profile record, and index 0 is
                            // the one shown.
                            profileDetailsSuccessData = response.body().getProfileDetailsSuccessData();

                            viewUsername.setText(profileDetailsSuccessData.get(0).getUsername());
                            viewUsertype.setText(profileDetailsSuccessData.get(0).getUsertype());
                            viewEmpname.setText(profileDetailsSuccessData.get(0).getEmpname());
                            viewEmpid.setText(profileDetailsSuccessData.get(0).getEmpid());
                            viewSubscriptiondate.setText(profileDetailsSuccessData.get(0).getSubscriptiondate());
                            viewSector.setText(profileDetailsSuccessData.get(0).getSector());
                            viewFarmersalesoption.setText(profileDetailsSuccessData.get(0).getFarmersalesoption());
                            // The version comes from the package lookup in onCreate, not from the
                            // server.
                            viewVersion.setText(version);
                        } else if (status.equals("Fail")) {
                            if (dialogProgress.isShowing())
                                dialogProgress.dismiss();

                            // Matched without regard to case against this exact text; any other
                            // "Fail" message is just shown as a toast.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater li = LayoutInflater.from(ProfileDetails.this);
                                View promptsView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ProfileDetails.this);

                                alertDialogBuilder.setView(promptsView);
                                // Not cancelable, so the user can only leave by pressing OK, which
                                // signs them out.
                                alertDialogBuilder.setCancelable(false);

                                final Button close = promptsView.findViewById(R.id.ok_btn);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();

                                        Intent intent = new Intent(ProfileDetails.this, LoginActivity.class);
                                        // Removes the login flag, the connection fields and the
                                        // token. Keys not listed here, such as "Save _Sales_Flag",
                                        // are left in place.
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
                                        // apply writes asynchronously; the in-memory preferences
                                        // already lack these keys when LoginActivity starts.
                                        editor.apply();
                                        startActivity(intent);

                                        // Finishing means Back from the login screen does not
                                        // return to this profile with its dead token.
                                        finish();
                                    }
                                });

                                alert = alertDialogBuilder.create();
                                alert.show();

                            } else {
                                if (dialogProgress.isShowing())
                                    dialogProgress.dismiss();
                                // Shows whatever message the server returned with the "Fail"
                                // status.
                                Toast.makeText(ProfileDetails.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProfileDetailsSuccess> call, Throwable t) {
                    // Only the throwable's message is logged; String.valueOf turns a null message
                    // into the text "null".
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialogProgress.isShowing())
                        dialogProgress.dismiss();
                    Toast.makeText(ProfileDetails.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Shows the values cached by the loop above; if the cache had no rows, these are null
            // and the views show nothing.
            viewUsername.setText(offlineUsername);
            viewUsertype.setText(offlineUsertype);
            viewEmpname.setText(offlineEmpname);
            viewEmpid.setText(offlineEmpid);
            viewSubscriptiondate.setText(offlineSubscriptiondate);
            viewSector.setText(offlineSector);
            viewFarmersalesoption.setText(offlineFarmersalesoption);
            viewVersion.setText(version);

        }
    }

    /**
     * True only when there is an active network and it reports being connected; a null active
     * network counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager;
        NetworkInfo activeNetworkInfo;
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; HomeActivity is then started fresh, so a new home screen
        // is put on top of whatever is below.
        super.onBackPressed();
        Intent clickBackIntent = new Intent(ProfileDetails.this, HomeActivity.class);
        finish();
        startActivity(clickBackIntent);
    }
}

/*
 * Shows the signed-in user's stock requests for a chosen month and year and lets rows delete them.
 * init copies the session values from the "MyPrefsFile" preferences into fields, fills the month
 * and year spinners, and then fetches the list; onResume and the search icon fetch it again.
 * getStockRequestList reads the current spinner selections, posts them with the session values and
 * the stored token, and swaps in a new RecyclerView adapter on success. deleteStockRequest is
 * public so the adapter, which holds this activity, can call it; a successful delete restarts the
 * activity to reload the list. In either call, a rejected-token reply opens a popup that clears
 * the session keys and sends the user to LoginActivity.
 */
package com.garsatra.tulassibroilers.Activities.StockRequest;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DisplayStockRequestAdapter;
import com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest.DisplayStockRequestData;
import com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest.DisplayStockRequestSuccess;
import com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest.DisplayStockRequestValue;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DeleteStockTransfer.DeleteStockTransferSuccess;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DeleteStockTransfer.DeleteStockTransferValue;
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

public class DisplayStockRequestActivity extends AppCompatActivity {

    AppCompatButton btn_add;

    RecyclerView rec_stockrequest;

    Spinner spinner_month, spinner_year;

    LinearLayout available_data_layout;

    TextView tv_nodata;

    ImageView iv_search;

    /**
     * Holds the token popup so its OK button listener, built before the dialog exists, can dismiss
     * it. It is assigned right after the listener is set and before show(), so it is never null
     * when the button is clicked.
     */
    AlertDialog alert;

    ProgressDialog dialog;

    SharedPreferences settings;

    /**
     * init reads every session value from this preferences file, and the token popup removes keys
     * from it. A missing key reads as an empty string, except the token, which falls back to
     * "Token not found".
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    SharedPreferences.Editor editor;

    /**
     * Session values are copied once in init and never reread, so later requests from this
     * instance keep using these copies even if the stored preferences change.
     */
    String db, multi_feed, user, client, phone, employeeName, employeeId, active, tokenString, selfSalesFlag;

    ProgressDialog dialogProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_stock_request);

        init();
    }

    private void init() {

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

        // When no token is stored, the literal "Token not found" is sent as the token, so the
        // server's reply decides the outcome rather than a local check.
        tokenString = settings.getString("Token", "Token not found");

        available_data_layout = findViewById(R.id.available_data_layout);
        rec_stockrequest = findViewById(R.id.rec_stockrequest);
        tv_nodata = findViewById(R.id.tv_nodata);
        iv_search = findViewById(R.id.iv_search);
        spinner_month = findViewById(R.id.spinner_month);
        spinner_year = findViewById(R.id.spinner_year);

        btn_add = findViewById(R.id.btn_add);
        // Opens the add screen. When it returns, onResume refetches, so a newly added request
        // appears without a manual search.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DisplayStockRequestActivity.this, AddStockRequestActivity.class);
                startActivity(intent);
            }
        });

        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Search refetches with whatever month and year are selected at the moment of the click.
        // Changing a spinner alone triggers nothing because its listeners are empty.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getStockRequestList();
            }
        });


        // Both spinners must be filled before getStockRequestList runs, because it calls
        // getSelectedItem().toString() on each of them.
        getMonthList();

        getYearList();

        // onResume also runs after onCreate, so the first start fetches from here and again from
        // onResume; each call shows its own progress dialog.
        getStockRequestList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getStockRequestList();
    }

    /**
     * Builds a 13-entry month list with the current month at position 0, so the spinner starts on
     * it without a setSelection call. In March, for example, the list is March, January, February,
     * ..., December. The closed spinner shows March, and picking March from the dropdown selects
     * position 3, which sends the same text.
     */
    private void getMonthList() {

        List<String> month = new ArrayList<>();

        // This name is in English, like the fixed entries below. Whatever text is selected is
        // sent to the server unchanged.
        month.add(0, new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date()));
        month.add("January");
        month.add("February");
        month.add("March");
        month.add("April");
        month.add("May");
        month.add("June");
        month.add("July");
        month.add("August");
        month.add("September");
        month.add("October");
        month.add("November");
        month.add("December");


        // Position 0 is drawn as a GONE TextView in the dropdown, so the opened list shows only
        // the twelve fixed months while the closed spinner can still show the current one. Passing
        // null instead of convertView makes super inflate a fresh row, so the hidden TextView is
        // never reused for a normal entry.
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, month) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View v = null;
                if (position == 0) {
                    TextView monthtv = new TextView(DisplayStockRequestActivity.this);
                    monthtv.setVisibility(View.GONE);
                    v = monthtv;
                } else {
                    v = super.getDropDownView(position, null, parent);
                }
                return v;
            }
        };
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_month.setAdapter(monthAdapter);

        // Selection changes are ignored here. The chosen value takes effect only the next time
        // getStockRequestList runs.
        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the year list with the current year at position 0, hidden in the dropdown, followed
     * by the current year and the two years before it. With current year Y the list is Y, Y, Y-1,
     * Y-2, so the dropdown offers three years and the default is Y.
     */
    private void getYearList() {
        @SuppressLint({"NewApi", "LocalSuppress"}) String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        List<String> years = new ArrayList<>();

        years.add(0, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        // The loop runs three times, from Y down to Y-2 inclusive. The bound is parsed from the
        // same unchanging string on each pass, so it stays fixed.
        for (int i = Integer.parseInt(year); i >= Integer.parseInt(year) - 2; i--) {

            years.add(String.valueOf(i));
        }

        // Uses the same hidden-first-row adapter as the month spinner.
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View v = null;

                if (position == 0) {
                    TextView yeartv = new TextView(DisplayStockRequestActivity.this);
                    yeartv.setVisibility(View.GONE);
                    v = yeartv;
                } else {
                    v = super.getDropDownView(position, null, parent);
                }
                return v;
            }
        };
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_year.setAdapter(yearAdapter);

        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }


        });
    }

    /**
     * Fetches the list for the selected month and year. Each call makes its own local
     * ProgressDialog, which shadows the field, so each callback closes only the dialog of its own
     * request. enqueue runs the request asynchronously, and Retrofit on Android delivers
     * onResponse and onFailure on the main thread, which is why the callbacks touch views
     * directly.
     */
    private void getStockRequestList() {

        final ProgressDialog dialog = new ProgressDialog(DisplayStockRequestActivity.this);
        dialog.setTitle("Stock Request Loading.....");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        DisplayStockRequestValue displayStockRequestValue = new DisplayStockRequestValue();
        // The spinner text is sent as shown, such as a month name and a year string. On first load
        // that is position 0, the current month and year.
        displayStockRequestValue.setMonth(spinner_month.getSelectedItem().toString());
        displayStockRequestValue.setYear(spinner_year.getSelectedItem().toString());
        displayStockRequestValue.setDb(db);
        displayStockRequestValue.setUser(user);
        displayStockRequestValue.setClient(client);
        displayStockRequestValue.setPhone(phone);
        displayStockRequestValue.setEmployeename(employeeName);
        displayStockRequestValue.setEmployeeid(employeeId);
        displayStockRequestValue.setActive(active);
        displayStockRequestValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        // The token is passed to DisplayStockRequest as a separate argument from the request body.
        Call<DisplayStockRequestSuccess> call = stationClient.DisplayStockRequest(tokenString, displayStockRequestValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DisplayStockRequestSuccess>() {
            @Override
            public void onResponse(Call<DisplayStockRequestSuccess> call, Response<DisplayStockRequestSuccess> response) {
                int sCode = response.code();
                // Non-2xx responses carry no body
                if (response.body() == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Returning here leaves the last shown list or no-data view as it was.
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                // Only a 200 reply whose status is exactly "Success" or "Fail" is acted on; any
                // other code or status value matches no branch below.
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        available_data_layout.setVisibility(View.VISIBLE);
                        tv_nodata.setVisibility(View.GONE);
                        // The adapter receives this activity so that rows can call
                        // deleteStockRequest() on it.
                        List<DisplayStockRequestData> displayStockRequestData = response.body().getDisplayStockTransferData();
                        // Every successful fetch sets a fresh adapter and layout manager, which
                        // replaces the whole list rather than updating it in place.
                        DisplayStockRequestAdapter displayStockRequestAdapter = new DisplayStockRequestAdapter(displayStockRequestData, DisplayStockRequestActivity.this);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        rec_stockrequest.setLayoutManager(layoutManager);
                        rec_stockrequest.setAdapter(displayStockRequestAdapter);
                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A "Fail" reply hides the list and shows the no-data text before the
                        // message is checked, so a rejected token leaves the no-data view behind
                        // the popup.
                        available_data_layout.setVisibility(View.GONE);
                        tv_nodata.setVisibility(View.VISIBLE);
                        // The server message is compared case-insensitively with this exact text.
                        // Any other failure message is shown only as a toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(DisplayStockRequestActivity.this);
                            final View promptView = li.inflate(R.layout.token_popup, null);
                            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(
                                    DisplayStockRequestActivity.this);
                            Toast.makeText(DisplayStockRequestActivity.this, "Progressing", Toast.LENGTH_SHORT).show();
                            alertDialogBuilder.setView(promptView);
                            // Because the popup cannot be cancelled, the only way out is its OK
                            // button, which always ends on the login screen.
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DisplayStockRequestActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); // 0 - for private mode
                                    SharedPreferences.Editor editor = settings.edit();
                                    // Removes the login flag, the identity values, the screen list
                                    // and the token in one batch; apply() writes them in the
                                    // background before the login screen starts.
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
                                    // finish() removes this screen from the back stack, so Back
                                    // from the login screen does not return here.
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(DisplayStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DisplayStockRequestSuccess> call, Throwable t) {
                // Network errors and response conversion errors arrive here. The message is logged
                // and a generic toast is shown, while the previous list stays on screen.
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(DisplayStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a delete for the given request id. The body is the stock transfer delete model filled
     * with the same session fields as the list request, but it goes to the DeleteStockRequest
     * endpoint. The outcome is reported by toast or by the token popup.
     */
    public void deleteStockRequest(int pos, String id) {
        final ProgressDialog dialog = new ProgressDialog(DisplayStockRequestActivity.this);
        dialog.setTitle("Stock Request Deleteing.....");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        DeleteStockTransferValue deleteStockTransferValue = new DeleteStockTransferValue();
        deleteStockTransferValue.setId(id);
        deleteStockTransferValue.setDb(db);
        deleteStockTransferValue.setUser(user);
        deleteStockTransferValue.setClient(client);
        deleteStockTransferValue.setPhone(phone);
        deleteStockTransferValue.setEmployeename(employeeName);
        deleteStockTransferValue.setEmployeeid(employeeId);
        deleteStockTransferValue.setActive(active);
        deleteStockTransferValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<DeleteStockTransferSuccess> call = stationClient.DeleteStockRequest(tokenString, deleteStockTransferValue);
        System.out.println("call " + call);
        call.enqueue(new Callback<DeleteStockTransferSuccess>() {
            @Override
            public void onResponse(Call<DeleteStockTransferSuccess> call, Response<DeleteStockTransferSuccess> response) {
                int sCode = response.code();
                // Non-2xx responses carry no body
                if (response.body() == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        Toast.makeText(DisplayStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        // Finishing and restarting with getIntent() recreates the screen, and its
                        // onCreate refetches the list without the deleted row.
                        finish();
                        startActivity(getIntent());
                        // finish() does not end this method, so this still runs and closes this
                        // call's dialog.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // This is the same token popup as in getStockRequestList. Here the list
                        // stays visible, because nothing in this branch hides it.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(DisplayStockRequestActivity.this);
                            final View promptView = li.inflate(R.layout.token_popup, null);
                            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(
                                    DisplayStockRequestActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(DisplayStockRequestActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); // 0 - for private mode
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
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(DisplayStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteStockTransferSuccess> call, Throwable t) {
                // Handles failures the same way as the list call: only the toast appears, and the
                // list is left unchanged.
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(DisplayStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns whether a connected network is active; getActiveNetworkInfo returns null when none
     * exists, and the null check turns that into false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}

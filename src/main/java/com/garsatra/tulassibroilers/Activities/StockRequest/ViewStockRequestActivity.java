/*
 * Shows the details of one stock request on a read-only screen. init reads the session values from
 * the "MyPrefsFile" preferences and binds the views and the back button. Only when the launching
 * intent carries extras does it take the "ID" extra and call the view-stock-request API. The
 * Retrofit callback closes the progress dialog and fills every text view from the first row of the
 * reply. A "Fail" reply carrying the invalid-token message opens a blocking popup whose OK button
 * clears the session and opens the login screen; any other failure shows a toast.
 */
package com.garsatra.tulassibroilers.Activities.StockRequest;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest.DisplayStockRequestData;
import com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest.DisplayStockRequestSuccess;
import com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest.DisplayStockRequestValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewStockRequestActivity extends AppCompatActivity {

    SharedPreferences settings;
    /**
     * The same preference file name is used again in the token-expiry handler to reopen the
     * preferences and remove the session keys.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    String tokenString;
    String db;
    String user;
    String client;
    String phone;
    String employeeName;
    String employeeId;
    String active;
    String selfSalesFlag;
    String multi_feed;
    SharedPreferences.Editor editor;
    /**
     * The request number taken from the "ID" extra and sent as trnum. It stays null when the
     * intent has no extras, and in that case no request is made.
     */
    String str_id;
    TextView tv_date,tv_requestedby,tv_branch, tv_farm, tv_descripton, tv_quntity, tv_code, tv_dcno,tv_status,tv_remarks,tv_flock,tv_trnum;
    /**
     * Call_View_StockRequest_API declares its own local dialog with the same name, so these fields
     * are not the ones it shows or dismisses.
     */
    ProgressDialog dialog,dialogProgress;
    /**
     * Assigned when the token popup is built. The OK button's listener reads this field, and the
     * popup is created and stored here before it is shown, so the field is set by the time the
     * button can be pressed.
     */
    AlertDialog alert;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_stock_request);
        init();
    }
    /**
     * The preference values must be loaded before the API call at the end, because the request
     * body is copied from these fields.
     */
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
        // The key is used exactly as written, with its space. The value read here is sent to the
        // server as self_salesflag.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // If no token is stored, this literal default string is what gets sent as the token.
        tokenString  = settings.getString("Token","Token not found");
        tv_date=findViewById(R.id.tv_date);
        tv_requestedby=findViewById(R.id.tv_requestedby);
        tv_branch=findViewById(R.id.tv_branch);
        tv_farm=findViewById(R.id.tv_farm);
        tv_descripton=findViewById(R.id.tv_descripton);
        tv_quntity=findViewById(R.id.tv_quntity);
        tv_code=findViewById(R.id.tv_code);
        tv_dcno=findViewById(R.id.tv_dcno);
        tv_status=findViewById(R.id.tv_status);
        tv_remarks=findViewById(R.id.tv_remarks);
        tv_flock=findViewById(R.id.tv_flock);
        tv_trnum=findViewById(R.id.tv_trnum);


        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getExtras returns null when the activity is started without extras. The screen then
        // keeps the layout's default texts and never calls the server.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            str_id = b.getString("ID");
            Call_View_StockRequest_API();
        }
    }

    /**
     * Builds the request from the session fields plus str_id and sends it asynchronously. The
     * callbacks then close the dialog and either fill the views or report the failure.
     */
    private void Call_View_StockRequest_API() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Stock Request Details Loading.....");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DisplayStockRequestValue displayStockRequestValue = new DisplayStockRequestValue();
        displayStockRequestValue.setTrnum(str_id);
        displayStockRequestValue.setDb(db);
        displayStockRequestValue.setUser(user);
        displayStockRequestValue.setClient(client);
        displayStockRequestValue.setPhone(phone);
        displayStockRequestValue.setEmployeename(employeeName);
        displayStockRequestValue.setEmployeeid(employeeId);
        displayStockRequestValue.setActive(active);
        displayStockRequestValue.setSelf_salesflag(selfSalesFlag);

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);

        // The token is passed as a separate argument from the request body.
        Call<DisplayStockRequestSuccess> call = stationClient.ViewStockRequest(tokenString,displayStockRequestValue);
        System.out.println("call "+call);
        // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, which is why the callbacks can touch the views directly.
        call.enqueue(new Callback<DisplayStockRequestSuccess>() {
            @Override
            public void onResponse(Call<DisplayStockRequestSuccess> call, Response<DisplayStockRequestSuccess> response) {
                int statusCode = response.code();
                // Retrofit gives a null body for non-2xx responses and for empty ones. The dialog
                // is closed first so the screen is not left blocked behind the toast.
                if (response.body() == null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(ViewStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Only element 0 of the returned list is shown, so a "Success" reply must
                        // contain at least one row.
                        List<DisplayStockRequestData> displayStockRequestData = response.body().getDisplayStockTransferData();
                        tv_date.setText(displayStockRequestData.get(0).getDate());
                        tv_requestedby.setText(displayStockRequestData.get(0).getEmpname());
                        tv_branch.setText(displayStockRequestData.get(0).getBranch());
                        tv_farm.setText(displayStockRequestData.get(0).getFarm());
                        tv_flock.setText(displayStockRequestData.get(0).getFlock());
                        tv_trnum.setText(displayStockRequestData.get(0).getTrnum());
                        tv_code.setText(displayStockRequestData.get(0).getCode());
                        tv_descripton.setText(displayStockRequestData.get(0).getDescription());
                        tv_quntity.setText(displayStockRequestData.get(0).getQuantity());
                        tv_dcno.setText(displayStockRequestData.get(0).getDcno());
                        tv_remarks.setText(displayStockRequestData.get(0).getNarration());
                        // An auth_flag of "0" means the request is still pending. Any other value,
                        // such as "1", is shown as authorized.
                        if (displayStockRequestData.get(0).getAuth_flag().equalsIgnoreCase("0"))
                        {
                            tv_status.setText("Waiting for Authorization");
                        }
                        else
                        {
                            tv_status.setText("Authorization has Done");
                        }

                    } else if (status.equals("Fail")) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The server's message is compared case-insensitively to a fixed text.
                        // Only an exact match opens the re-login popup; any other "Fail" message
                        // is shown as a toast.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")){
                            View promptView = LayoutInflater.from(ViewStockRequestActivity.this).inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewStockRequestActivity.this);
                            Toast.makeText(ViewStockRequestActivity.this, "Progressing", Toast.LENGTH_SHORT).show();
                            alertDialogBuilder.setView(promptView);
                            // The popup cannot be cancelled, so the only way out is the OK button,
                            // which logs the user out.
                            alertDialogBuilder.setCancelable(false);

                            Button close = promptView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(ViewStockRequestActivity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                                    SharedPreferences.Editor editor = settings.edit();

                                    // These keys make up the stored session. The "multi_feed" and
                                    // "Save _Sales_Flag" entries are not removed here.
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
                                    // apply updates the in-memory preferences immediately and
                                    // writes to disk in the background, so the login screen
                                    // already sees the removed keys.
                                    editor.apply();
                                    startActivity(intent);
                                    // Finishing this activity removes it from the back stack, so
                                    // pressing back on the login screen cannot return here.
                                    finish();
                                }
                            });

                            // Showing Alert Dialog
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(ViewStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DisplayStockRequestSuccess> call, Throwable t) {
                // Called for network errors and for replies that cannot be converted. The dialog
                // is closed and the same generic toast is shown as for an empty body.
                Log.d("152Error", String.valueOf(t.getMessage()));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(ViewStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

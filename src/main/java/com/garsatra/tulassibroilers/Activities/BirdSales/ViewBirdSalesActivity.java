/*
 * Shows one bird sale record, read-only, in a set of text views. With a network connection it
 * reads only a sale identifier from the launching intent, posts it with session fields from shared
 * preferences to the web service, and fills the views from the first entry of the reply. Without a
 * connection it fills the same views from intent extras, so the caller must supply those extras.
 * An invalid-token failure shows a popup that clears the stored session and opens the login
 * screen. Going back, by the back image or the system back action, finishes this screen and starts
 * the bird sales list.
 */
package com.garsatra.tulassibroilers.Activities.BirdSales;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesSuccessData;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewBirdSalesActivity extends AppCompatActivity {

    /**
     * Preference store that all session values are read from in onCreate and removed from when the
     * token is rejected.
     */
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    public static final String PREFS_NAME = "MyPrefsFile";

    String tokenString;

    /**
     * Session values loaded once in onCreate, each defaulting to an empty string when its key is
     * absent, and copied into the request body.
     */
    String db,user,client,phone,employeeName,employeeId,active,selfSalesFlag;

    ImageView clickback;

    TextView birdSaleCobiView,birdSaleDateView,birdSaleLineView,birdSaleFarmView,
            birdSaleFlockView, birdSaleFarmerSaleView, birdSaleDcnoView, birdSaleCustomerNameView,
            birdSaleCustomerCodeView, birdSalebirdsView,birdSaleWeightView,birdSalePriceView,birdSaleAmountView,
            birdSaleNarrationView,birdSaleSupervisorView, birdSalesLiftingSupervisor, birdSalesVehicleNumber;

    /**
     * Only birdSaleCobi is filled when online and only the offline fields when offline, so the
     * other group stays null for the life of the screen.
     */
    String birdSaleCobi,offlineBirdSaleCobi,offlineBirdSaleDate,offlineBirdSaleBranch,offlineBirdSaleFarm,offlineBirdSaleFlock,
            offlineBirdSaleFarmerSale,offlineBirdSaleDcno,offlineBirdSaleCustomerName,offlineBirdSaleCustomerCode,offlineBirdSaleBirds,
            offlineBirdSaleWeight,offlineBirdSalePrice,offlineBirdSaleNarration,offlineBirdSaleSupervisor,offlineBirdSalesVehicleNumber,farmerSale;

    /**
     * Progress dialog shown just before the network call and dismissed on the null-body, Success,
     * Fail and transport-failure paths.
     */
    ProgressDialog dialog;

    /**
     * Kept as a field so the OK button's listener, created before the dialog exists, can dismiss
     * it once it has been assigned.
     */
    AlertDialog alert;

    /**
     * Replaced by the list from a successful reply, and only its first element is read.
     */
    List<EditBirdSalesSuccessData> editBirdSalesSuccessData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_bird_sales);

        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();

        // Missing keys yield an empty string rather than null, so the request always carries a
        // value for each of these fields.
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");

        // When no token is stored, the literal fallback text is what gets sent with the request.
        tokenString = settings.getString("Token","Token not found");

        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Getting Your Data.....");
        dialog.setCanceledOnTouchOutside(false);


        // Decides which intent extras are read: online needs only the sale identifier, because
        // every other field comes from the server.
        if (isNetworkAvailable()) {
            birdSaleCobi = getIntent().getStringExtra("BirdSaleCobi");
        }
        else{
            offlineBirdSaleCobi = getIntent().getStringExtra("OfflineBirdSaleCobi");
            offlineBirdSaleDate = getIntent().getStringExtra("OfflineBirdSaleDate");
            offlineBirdSaleBranch = getIntent().getStringExtra("OfflineBirdSaleBranch");
            offlineBirdSaleFarm = getIntent().getStringExtra("OfflineBirdSaleFarm");
            offlineBirdSaleFlock = getIntent().getStringExtra("OfflineBirdSaleFlock");
            offlineBirdSaleFarmerSale = getIntent().getStringExtra("OfflineBirdSaleFarmerSale");
            offlineBirdSaleDcno = getIntent().getStringExtra("OfflineBirdSaleDcno");
            offlineBirdSaleCustomerName = getIntent().getStringExtra("OfflineBirdSaleCustomerName");
            offlineBirdSaleCustomerCode = getIntent().getStringExtra("OfflineBirdSaleCustomerCode");
            offlineBirdSaleBirds = getIntent().getStringExtra("OfflineBirdSaleBirds");
            offlineBirdSaleWeight = getIntent().getStringExtra("OfflineBirdSaleWeight");
            offlineBirdSalePrice = getIntent().getStringExtra("OfflineBirdSalePrice");
            offlineBirdSaleNarration = getIntent().getStringExtra("OfflineBirdSaleNarration");
            offlineBirdSalesVehicleNumber = getIntent().getStringExtra("OfflineBirdSaleVehicleNumber");
            offlineBirdSaleSupervisor = getIntent().getStringExtra("OfflineBirdSaleSupervisor");
        }

        clickback = findViewById(R.id.view_bird_sales_click_back);

        // Finishes this screen before starting a fresh list screen, so this view is not left on
        // the back stack.
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ViewBirdSalesActivity.this, BirdSalesActivity.class);
                finish();
                startActivity(i);
            }
        });

        birdSaleCobiView = findViewById(R.id.view_bird_sales_cobi);
        birdSaleDateView = findViewById(R.id.view_bird_sales_date);
        birdSaleLineView = findViewById(R.id.view_bird_sales_line);
        birdSaleFarmView = findViewById(R.id.view_bird_sales_farm);
        birdSaleFlockView = findViewById(R.id.view_bird_sales_flock);
        birdSaleFarmerSaleView = findViewById(R.id.view_bird_sales_farmer_sale);
        birdSaleDcnoView = findViewById(R.id.view_bird_sales_dcno);
        birdSaleCustomerNameView = findViewById(R.id.view_bird_sales_customer_name);
        birdSaleCustomerCodeView = findViewById(R.id.view_bird_sales_customer_code);
        birdSalebirdsView = findViewById(R.id.view_bird_sales_birds);
        birdSaleWeightView = findViewById(R.id.view_bird_sales_weight);
        birdSalePriceView = findViewById(R.id.view_bird_sales_price);
        birdSaleAmountView = findViewById(R.id.view_bird_sales_amount);
        birdSaleNarrationView = findViewById(R.id.view_bird_sales_narration);
        birdSaleSupervisorView = findViewById(R.id.view_bird_sales_supervisor);
        birdSalesLiftingSupervisor = findViewById(R.id.view_bird_sales_lifting_supervisor);
        birdSalesVehicleNumber = findViewById(R.id.view_bird_sales_veh_no);

        if (isNetworkAvailable()) {

            // Request body built from the sale identifier plus every session value loaded above.
            final EditBirdSalesValue editBirdSalesValue = new EditBirdSalesValue();
            editBirdSalesValue.setCobi(birdSaleCobi);
            editBirdSalesValue.setDb(db);
            editBirdSalesValue.setUser(user);
            editBirdSalesValue.setClient(client);
            editBirdSalesValue.setPhone(phone);
            editBirdSalesValue.setEmployeename(employeeName);
            editBirdSalesValue.setEmployeeid(employeeId);
            editBirdSalesValue.setActive(active);
            editBirdSalesValue.setSelf_salesflag(selfSalesFlag);

            // Shown before the call is queued so the user sees progress while the asynchronous
            // request runs; the callbacks run later on the main thread.
            dialog.show();

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<EditBirdSalesSuccess> call = stationClient.EditBirdSales(tokenString, editBirdSalesValue);
            call.enqueue(new Callback<EditBirdSalesSuccess>() {
                @Override
                public void onResponse(Call<EditBirdSalesSuccess> call, Response<EditBirdSalesSuccess> response) {

                    int statusCode = response.code();

                    // Error responses carry no body
                    if (response.body() == null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        return;
                    }

                    // Read before the HTTP code check, so both values come from the parsed body
                    // whatever the status code.
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();

                    // Only an HTTP 200 reply goes on to the status handling below.
                    if(response.code()==200){

                        // Status text is matched exactly and is case-sensitive, so only "Success"
                        // and "Fail" lead to any action.
                        if(status.equals("Success")) {

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // Every field below comes from index 0, so a Success reply must
                            // contain at least one entry.
                            editBirdSalesSuccessData = response.body().getEditBirdSalesSuccessData();

                            // The identifier shown is the one this screen sent, not a value taken
                            // from the reply.
                            birdSaleCobiView.setText(birdSaleCobi);
                            birdSaleDateView.setText(editBirdSalesSuccessData.get(0).getDate());
                            birdSaleLineView.setText(editBirdSalesSuccessData.get(0).getBranch());
                            birdSaleFarmView.setText(editBirdSalesSuccessData.get(0).getFarm());
                            birdSaleFlockView.setText(editBirdSalesSuccessData.get(0).getFlock());
                            birdSaleFarmerSaleView.setText(editBirdSalesSuccessData.get(0).getFarmersale());
                            birdSaleDcnoView.setText(editBirdSalesSuccessData.get(0).getDcno());
                            birdSaleCustomerNameView.setText(editBirdSalesSuccessData.get(0).getCustomername());
                            birdSaleCustomerCodeView.setText(editBirdSalesSuccessData.get(0).getCustomercode());
                            birdSalebirdsView.setText(editBirdSalesSuccessData.get(0).getBirds());
                            birdSaleWeightView.setText(editBirdSalesSuccessData.get(0).getWeight());
                            birdSalePriceView.setText(editBirdSalesSuccessData.get(0).getPrice());
                            birdSaleAmountView.setText(editBirdSalesSuccessData.get(0).getAmount());
                            birdSaleNarrationView.setText(editBirdSalesSuccessData.get(0).getNarration());
                            birdSaleSupervisorView.setText(editBirdSalesSuccessData.get(0).getSupervisor());
                            birdSalesLiftingSupervisor.setText(editBirdSalesSuccessData.get(0).getLiftingsupervisor());
                            birdSalesVehicleNumber.setText(editBirdSalesSuccessData.get(0).getVehicleno());

                        }else if (status.equals("Fail")) {

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // The whole message must match, ignoring case. Any other Fail message
                            // is shown as a toast instead.
                            if(successMsg.equalsIgnoreCase("Invalid token.Please login again")){

                                LayoutInflater li = LayoutInflater.from(ViewBirdSalesActivity.this);
                                // Inflated without a parent, and the view is then handed to the
                                // dialog builder as its content.
                                View promptsView = li.inflate(R.layout.token_popup, null);

                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewBirdSalesActivity.this);

                                alertDialogBuilder.setView(promptsView);

                                // Not cancellable, so the OK button is the only way to close the
                                // popup, and pressing it always leads to the login screen.
                                alertDialogBuilder.setCancelable(false);

                                Button ok = promptsView.findViewById(R.id.ok_btn);

                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The alert field was assigned when the dialog was
                                        // created, before it was shown, so it is set by the time
                                        // the button can be clicked.
                                        alert.dismiss();
                                        Intent i = new Intent(ViewBirdSalesActivity.this, LoginActivity.class);
                                        // These locals shadow the fields of the same name but open
                                        // the same preference file.
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                        SharedPreferences.Editor editor = settings.edit();
                                        // Clears the login flag, the session values and the token.
                                        // The self-sales flag key read earlier is not among the
                                        // keys removed.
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
                                        // apply() writes the preferences in the background, and
                                        // the login screen is started straight after.
                                        editor.apply();
                                        startActivity(i);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();

                            }else {

                                // The dialog was already dismissed above, and the isShowing check
                                // makes this second dismissal do nothing.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(ViewBirdSalesActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                }

                @Override
                public void onFailure(Call<EditBirdSalesSuccess> call, Throwable t) {

                    // String.valueOf logs the text "null" when the throwable has no message,
                    // instead of throwing.
                    Log.d("99addressError", String.valueOf(t.getMessage()));

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Every transport or parsing failure shows the same fixed toast, whatever the
                    // cause.
                    Toast.makeText(ViewBirdSalesActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {

            // Offline path: each view shows its matching extra, and an extra that was not supplied
            // leaves its view empty.
            birdSaleCobiView.setText(offlineBirdSaleCobi);
            birdSaleDateView.setText(offlineBirdSaleDate);
            birdSaleLineView.setText(offlineBirdSaleBranch);
            birdSaleFarmView.setText(offlineBirdSaleFarm);
            birdSaleFlockView.setText(offlineBirdSaleFlock);
            birdSaleFarmerSaleView.setText(offlineBirdSaleFarmerSale);
            birdSaleDcnoView.setText(offlineBirdSaleDcno);
            birdSaleCustomerNameView.setText(offlineBirdSaleCustomerName);
            birdSaleCustomerCodeView.setText(offlineBirdSaleCustomerCode);
            birdSalebirdsView.setText(offlineBirdSaleBirds);
            birdSaleWeightView.setText(offlineBirdSaleWeight);
            birdSalePriceView.setText(offlineBirdSalePrice);
            // No intent extra carries an amount, so the amount view is blank offline.
            birdSaleAmountView.setText("");
            birdSaleNarrationView.setText(offlineBirdSaleNarration);
            birdSaleSupervisorView.setText(offlineBirdSaleSupervisor);
            // The lifting supervisor view reuses the supervisor extra, because no separate extra
            // exists for it offline.
            birdSalesLiftingSupervisor.setText(offlineBirdSaleSupervisor);
            birdSalesVehicleNumber.setText(offlineBirdSalesVehicleNumber);
        }

    }

    /**
     * Returns true only when an active network exists and reports itself connected; a null active
     * network counts as offline.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, BirdSalesActivity.class);
        finish();
        startActivity(i);
    }
}

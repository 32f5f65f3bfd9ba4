/*
 * onCreate reads the session fields from shared preferences, binds every header view, and then
 * picks one of two paths based on connectivity at start. Online, an EditBirdSales_weight request
 * carrying the cobi and the session fields fills the views from the first returned sale and binds
 * its jal details. A Fail reply with the expired-token message clears the session and goes to
 * login. Offline, each view is filled from a matching intent extra, and getOfflineJals aggregates
 * the stored Items rows into BirdsWeight summaries. The back arrow and the back key both start the
 * bird sales weight list screen anew.
 */
package com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeight;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesSuccessData;
import com.garsatra.tulassibroilers.Models.BirdSales.EditBirdSales.EditBirdSalesValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.ViewCustomerJalsOfflineAdapter;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.JalsList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ItemTypeSQL.ItemsSQLValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one weighed bird sale read-only: the sale header and one summary row per jal type. Online
 * it loads both by cobi; offline the header comes from the extras and the jal rows from the Items
 * table rows tagged with the sale's random token.
 */
public class ViewBirdSalesWeightActivity extends AppCompatActivity {

    /**
     * The session keys below are read from this file once in onCreate and sent with the request.
     */
    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";

    String tokenString;

    /**
     * Session values copied from preferences; each one is an empty string when its key is absent.
     */
    String db, user, client, phone, employeeName, employeeId, active, selfSalesFlag;

    ImageView clickback;

    TextView birdSaleCobiView, birdSaleDateView, birdSaleLineView, birdSaleFarmView,
            birdSaleFlockView, birdSaleFarmerSaleView, birdSaleDcnoView, birdSaleCustomerNameView,
            birdSaleCustomerCodeView, birdSalebirdsView, birdSaleWeightView, birdSalePriceView, birdSaleAmountView,
            birdSaleNarrationView, birdSaleSupervisorView, birdSalesLiftingSupervisor, birdSalesVehicleNumber;

    RecyclerView recJalsType;

    /**
     * birdSaleCobi is set only on the online path and randomToken only on the offline path; the
     * other one stays null.
     */
    String birdSaleCobi, randomToken;

    ProgressDialog dialog;

    AlertDialog alert;

    /**
     * Replaced by the server's list on success; only index 0 is read.
     */
    List<EditBirdSalesSuccessData> editBirdSalesSuccessData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_bird_sales_weight);

        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        // The key string is looked up exactly as written, space included; if no value is stored
        // under it, the flag is empty.
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // Sent as the token argument of the request; with no stored token, the literal text "Token
        // not found" is sent instead.
        tokenString = settings.getString("Token", "Token not found");

        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Getting Your Data.....");
        // Touches outside do not close it; the request callbacks dismiss it.
        dialog.setCanceledOnTouchOutside(false);

        clickback = findViewById(R.id.view_bird_sales_click_back);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish comes before startActivity, so the list screen is opened as a new
                // instance and this screen leaves the stack.
                Intent i = new Intent(ViewBirdSalesWeightActivity.this, DisplayBirdSalesWeightActivity.class);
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
        recJalsType = findViewById(R.id.rec_jalstype);
        // Vertical list for the per-jal-type summary rows.
        recJalsType.setLayoutManager(new LinearLayoutManager(this));

        // Connectivity is checked once here; the screen does not switch paths if the network
        // changes while it is open.
        if (isNetworkAvailable()) {
            // The online path needs the caller to pass BirdSaleCobi; the offline extras are not
            // read on this path.
            birdSaleCobi = getIntent().getStringExtra("BirdSaleCobi");

            EditBirdSalesValue editBirdSalesValue = new EditBirdSalesValue();
            editBirdSalesValue.setCobi(birdSaleCobi);
            editBirdSalesValue.setDb(db);
            editBirdSalesValue.setUser(user);
            editBirdSalesValue.setClient(client);
            editBirdSalesValue.setPhone(phone);
            editBirdSalesValue.setEmployeename(employeeName);
            editBirdSalesValue.setEmployeeid(employeeId);
            editBirdSalesValue.setActive(active);
            editBirdSalesValue.setSelf_salesflag(selfSalesFlag);

            // Shown before the request is enqueued and dismissed in both callbacks, so the screen
            // stays covered until the request ends.
            dialog.show();

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            // enqueue runs the call in the background, and on Android Retrofit delivers the
            // callbacks on the main thread, so the views are updated directly inside them.
            Call<EditBirdSalesSuccess> call = stationClient.EditBirdSales_weight(tokenString, editBirdSalesValue);
            call.enqueue(new Callback<EditBirdSalesSuccess>() {
                @Override
                public void onResponse(Call<EditBirdSalesSuccess> call, Response<EditBirdSalesSuccess> response) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Retrofit gives a null body for non-2xx responses, so those end here with no
                    // message shown.
                    if (response.body() == null) {
                        return;
                    }

                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();

                    // Only HTTP 200 is handled; any other code with a body shows nothing.
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            editBirdSalesSuccessData = response.body().getEditBirdSalesSuccessData();
                            // Only the first sale in the list is displayed. The cobi view shows
                            // the requested cobi, not a value taken from the reply.
                            EditBirdSalesSuccessData sale = editBirdSalesSuccessData.get(0);

                            birdSaleCobiView.setText(birdSaleCobi);
                            birdSaleDateView.setText(sale.getDate());
                            birdSaleLineView.setText(sale.getBranch());
                            birdSaleFarmView.setText(sale.getFarm());
                            birdSaleFlockView.setText(sale.getFlock());
                            birdSaleFarmerSaleView.setText(sale.getFarmersale());
                            birdSaleDcnoView.setText(sale.getDcno());
                            birdSaleCustomerNameView.setText(sale.getCustomername());
                            birdSaleCustomerCodeView.setText(sale.getCustomercode());
                            birdSalebirdsView.setText(sale.getBirds());
                            birdSaleWeightView.setText(sale.getWeight());
                            birdSalePriceView.setText(sale.getPrice());
                            birdSaleAmountView.setText(sale.getAmount());
                            birdSaleNarrationView.setText(sale.getNarration());
                            birdSaleSupervisorView.setText(sale.getSupervisor());
                            birdSalesLiftingSupervisor.setText(sale.getLiftingsupervisor());
                            birdSalesVehicleNumber.setText(sale.getVehicleno());

                            // The adapter needs a non-null list, so a sale without jal rows shows
                            // none.
                            if (sale.getJalsdetails() != null) {
                                recJalsType.setAdapter(new ViewCustomerJalsAdapter(ViewBirdSalesWeightActivity.this, sale.getJalsdetails(), "", "", ""));
                            }
                        } else if (status.equals("Fail")) {
                            // The match ignores case but needs the exact wording, punctuation and
                            // spacing of this message.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater li = LayoutInflater.from(ViewBirdSalesWeightActivity.this);
                                View promptsView = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewBirdSalesWeightActivity.this);
                                alertDialogBuilder.setView(promptsView);
                                alertDialogBuilder.setCancelable(false);
                                Button ok = promptsView.findViewById(R.id.ok_btn);
                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // alert is assigned just before the dialog is shown, so it
                                        // is set by the time this button can be tapped.
                                        alert.dismiss();
                                        Intent i = new Intent(ViewBirdSalesWeightActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                        SharedPreferences.Editor editor = settings.edit();
                                        // Removes the login flag, the session fields and the token
                                        // so the login screen starts without a session; other keys
                                        // in the file, such as the sales flag, are kept.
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
                                        // Login is started before this screen finishes.
                                        startActivity(i);
                                        finish();
                                    }
                                });
                                alert = alertDialogBuilder.create();
                                alert.show();
                            } else {
                                // Any other Fail message is shown as it is; statuses other than
                                // Success and Fail show nothing.
                                Toast.makeText(ViewBirdSalesWeightActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<EditBirdSalesSuccess> call, Throwable t) {
                    // Retrofit calls this on network errors and on replies it cannot convert; the
                    // message is logged and a generic toast is shown.
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(ViewBirdSalesWeightActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // RandomToken links this sale to its Items rows; without it, getOfflineJals returns an
            // empty list.
            randomToken = getIntent().getStringExtra("RandomToken");
            birdSaleCobiView.setText(getIntent().getStringExtra("OfflineBirdSaleCobi"));
            birdSaleDateView.setText(getIntent().getStringExtra("OfflineBirdSaleDate"));
            birdSaleLineView.setText(getIntent().getStringExtra("OfflineBirdSaleBranch"));
            birdSaleFarmView.setText(getIntent().getStringExtra("OfflineBirdSaleFarm"));
            birdSaleFlockView.setText(getIntent().getStringExtra("OfflineBirdSaleFlock"));
            birdSaleFarmerSaleView.setText(getIntent().getStringExtra("OfflineBirdSaleFarmerSale"));
            birdSaleDcnoView.setText(getIntent().getStringExtra("OfflineBirdSaleDcno"));
            birdSaleCustomerNameView.setText(getIntent().getStringExtra("OfflineBirdSaleCustomerName"));
            birdSaleCustomerCodeView.setText(getIntent().getStringExtra("OfflineBirdSaleCustomerCode"));
            birdSalebirdsView.setText(getIntent().getStringExtra("OfflineBirdSaleBirds"));
            birdSaleWeightView.setText(getIntent().getStringExtra("OfflineBirdSaleWeight"));
            birdSalePriceView.setText(getIntent().getStringExtra("OfflineBirdSalePrice"));
            // As on ViewBirdSalesActivity: no extra carries the amount, and the supervisor extra
            // holds the lifting supervisor.
            birdSaleAmountView.setText("");
            birdSaleNarrationView.setText(getIntent().getStringExtra("OfflineBirdSaleNarration"));
            birdSaleSupervisorView.setText(getIntent().getStringExtra("OfflineBirdSaleSupervisor"));
            birdSalesLiftingSupervisor.setText(getIntent().getStringExtra("OfflineBirdSaleSupervisor"));
            birdSalesVehicleNumber.setText(getIntent().getStringExtra("OfflineBirdSaleVehicleNumber"));

            // The summaries are computed when the screen opens, from the local Items table as it
            // is at that moment.
            recJalsType.setAdapter(new ViewCustomerJalsOfflineAdapter(this, getOfflineJals(), "", "", ""));
        }
    }

    /**
     * Sums the sale's Items rows (those carrying its random token) per jal type, in the order the
     * types first appear. Empty values count as nothing.
     */
    private List<BirdsWeight> getOfflineJals() {
        // LinkedHashMap keeps jal types in first-seen order. Each value holds five running sums at
        // indexes 0 to 4, in the order jals, birds, tot_wt, jalewt, net_wt.
        Map<String, BigDecimal[]> totals = new LinkedHashMap<>();
        // Every Items row is read and then filtered in memory by token.
        List<JalsList> jalsLists = new ItemsSQLValue(this).getItemList();
        for (JalsList jal : jalsLists) {
            // Rows of other sales are skipped; with a null token, every row is skipped.
            if (randomToken == null || !randomToken.equals(jal.getRandom_token())) {
                continue;
            }
            BigDecimal[] sums = totals.get(jal.getJaltype());
            // The first row of a jal type creates its five zero sums. A null jal type is a valid
            // LinkedHashMap key and is grouped like any other type.
            if (sums == null) {
                sums = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
                totals.put(jal.getJaltype(), sums);
            }
            String[] values = {jal.getJals(), jal.getBirds(), jal.getTot_wt(), jal.getJalewt(), jal.getNet_wt()};
            for (int i = 0; i < values.length; i++) {
                // A non-empty value must parse as a decimal; otherwise new BigDecimal throws
                // NumberFormatException, which is not caught in this method.
                if (values[i] != null && !values[i].isEmpty()) {
                    // BigDecimal adds exactly: two rows of one type with tot_wt 10.5 and 12.25 sum
                    // to 22.75, with no binary rounding.
                    sums[i] = sums[i].add(new BigDecimal(values[i]));
                }
            }
        }
        List<BirdsWeight> birdsWeights = new ArrayList<>();
        for (Map.Entry<String, BigDecimal[]> entry : totals.entrySet()) {
            BigDecimal[] sums = entry.getValue();
            BirdsWeight birdsWeight = new BirdsWeight();
            birdsWeight.setJalstype(entry.getKey());
            // toPlainString never uses exponent notation, and it keeps the scale of the inputs, so
            // 10.50 plus 2 is shown as 12.50.
            birdsWeight.setJals(sums[0].toPlainString());
            birdsWeight.setBirds(sums[1].toPlainString());
            birdsWeight.setTwt(sums[2].toPlainString());
            birdsWeight.setEwt(sums[3].toPlainString());
            birdsWeight.setNwt(sums[4].toPlainString());
            birdsWeights.add(birdsWeight);
        }
        // Empty when no row matches, and then the adapter shows no rows.
        return birdsWeights;
    }

    /**
     * True only when an active network reports itself as connected; it does not check whether the
     * server can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this screen, and finish is called again; the list
        // screen is then started anew.
        super.onBackPressed();
        Intent i = new Intent(this, DisplayBirdSalesWeightActivity.class);
        finish();
        startActivity(i);
    }
}

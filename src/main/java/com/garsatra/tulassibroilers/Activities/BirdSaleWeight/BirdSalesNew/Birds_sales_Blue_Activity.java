/*
 * Weighs jals for a bird sale with a Bluetooth scale and keeps the entered readings in a local
 * Room table. The user picks a paired device through DeviceListActivity. onActivityResult then
 * starts run() on a background thread to open the socket, and mHandler starts beginListenData,
 * which turns each newline-terminated reading into the net weight field. Each added entry is
 * inserted into Room, and the list, total jals and total net weight are recomputed from all stored
 * rows; without network the entry is also written to an SQLite items table. empty_jals_total, the
 * summed jals, must equal the session's birds jals value before the back buttons leave, and it is
 * forwarded to Birds_sales_Blue_NextActivity on confirm. A device-list API call fills
 * deviceListSuccessData, which the reader checks to decide whether the connected device may be
 * used.
 */
package com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeight;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Interface.Deleteweight;
import com.garsatra.tulassibroilers.Interface.SaveDevice;
import com.garsatra.tulassibroilers.Models.BirdSales.DeviceList.DeviceListSuccess;
import com.garsatra.tulassibroilers.Models.BirdSales.DeviceList.DeviceListSuccessData;
import com.garsatra.tulassibroilers.Models.BirdSales.DeviceList.DeviceListValue;
import com.garsatra.tulassibroilers.Models.BirdSales.Weighing.WeighingPermissionSuccessData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ItemTypeSQL.ItemsSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ItemTypeSQL.ItemsSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.JalsTypeSQL.JalsSQLValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;
import com.garsatra.tulassibroilers.sharepref.UserSession;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays four roles: SaveDevice gives savedevice, Deleteweight receives row deletions from
 * BirdsWeightAdapter, OnClickListener handles tv_tare and tv_add, and Runnable supplies the
 * socket-connect body run().
 */
public class Birds_sales_Blue_Activity extends AppCompatActivity implements SaveDevice, Deleteweight, View.OnClickListener, Runnable {
    /**
     * Used for the BLUETOOTH_CONNECT permission request. It shares the value 2 with
     * REQUEST_ENABLE_BT, but permission results and activity results arrive through separate
     * callbacks, so the two never meet in the same switch.
     */
    private static final int REQUEST_CODE = 2;
    public static final String PREFS_NAME = "MyPrefsFile";
    TextView lblPrinterName;
    private String TAG = Birds_sales_Blue_Activity.class.getSimpleName();
    private static final int REQUEST_ENABLE_BT = 2;
    private static final int REQUEST_CONNECT_DEVICE = 1;
    private BluetoothSocket mBluetoothSocket;
    /**
     * Service UUID passed to createRfcommSocketToServiceRecord in run(); the socket connects only
     * to a device offering this service record.
     */
    private UUID applicationUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    Dialog dialog_rec;

    SharedPreferences settings;
    SharedPreferences.Editor editor;
    String db;
    String user;
    String client;
    String phone;
    String employeeName;
    String employeeId;
    String active;
    String selfSalesFlag;
    String tokenString;
    UserSession userSession;
    BluetoothAdapter mBluetoothAdapter;
    BluetoothDevice mBluetoothDevice;
    ImageView iv_refresh;
    Button btn_confirm;
    Button tv_add;
    Button btn_back;
    LinearLayout add_weight_linear;
    Spinner seriesname_spnr;
    RadioButton rb_plastic;
    RadioButton rb_iron;
    EditText et_emptyweight;
    EditText et_totalweight;
    EditText et_netweight;
    EditText et_jals;
    TextView tv_tare;
    EditText et_birds;
    Spinner spinner_weight;
    CheckBox cb_emptyweight_master;
    Button btn_addweights;
    RecyclerView rec_weight;
    String weightData;
    String empty_jals_total;
    AlertDialog alert;
    AppDatabase appDataBase;
    Button btn_selectedevice;
    ProgressDialog dialog;
    String device_name, device_address;
    String mDeviceAddress;
    String birds_jalstotal;
    /**
     * Holds the bytes of the current, not yet terminated line. It is reset to 1024 bytes on every
     * beginListenData call. A line longer than that throws inside the reader, and the reader's
     * catch then stops it.
     */
    byte[] readBuffer;
    TextView tv_netweight_birds;
    /**
     * Next free slot in readBuffer. The reader thread advances it and returns it to 0 at each
     * newline; beginListenData sets it to 0 before starting a new reader.
     */
    int readBufferPosition;
    /**
     * Volatile because the UI thread writes it to stop a reader while the reader thread reads it
     * in its loop condition.
     */
    volatile boolean stopWorker;
    Thread thread;
    String random_token;
    JalsSQLValue jalsSQLValue;
    ProgressDialog myDialog;
    /**
     * Replaced by the device-list response. Until that arrives, or if it is empty, the reader
     * treats the connected scale as not listed and shows the alert.
     */
    private List<DeviceListSuccessData> deviceListSuccessData = new ArrayList<>();

    /**
     * Becomes true once the connected device's name and address both match an entry in
     * deviceListSuccessData. Nothing here resets it, so one match authorizes the rest of this
     * instance.
     */
    Boolean flag_b = false;
    /**
     * Ensures the authorization alert is shown at most once per instance, however many lines the
     * scale sends.
     */
    Boolean flag_alert = false;
    /**
     * Both streams are assigned in run() before mHandler is signalled, so beginListenData started
     * from the handler always sees a connected inputStream.
     */
    OutputStream outputStream;
    InputStream inputStream;
    // Called once the Bluetooth socket is connected; starts reading the scale
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // myDialog is created in onActivityResult before the connect thread starts, so it
            // exists by the time this message arrives.
            myDialog.dismiss();
            Toast.makeText(Birds_sales_Blue_Activity.this, "DeviceConnected", 5000).show();
            beginListenData();

        }
    };

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birds_sales_blue);
        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        // Session values read once here and sent with the device-list request. tokenString falls
        // back to the literal text "Token not found" when no token is stored.
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        tokenString = settings.getString("Token", "Token not found");
        random_token = settings.getString("Random_Token", "");
        // The database is built once per instance and closed in onDestroy; every DAO call below
        // runs on a background thread.
        appDataBase = Room.databaseBuilder(Objects.requireNonNull(getApplicationContext()),
                AppDatabase.class, "ChickenERP").build();
        userSession = new UserSession(Birds_sales_Blue_Activity.this);
        jalsSQLValue = new JalsSQLValue(Birds_sales_Blue_Activity.this);
        // A null value disables the jals equality check in the back handlers below.
        birds_jalstotal = userSession.getSingleField("birdsjalsname");
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the two totals as strings. For example, with birds_jalstotal "12" and
                // stored rows of 4, 4 and 4 jals, empty_jals_total is "12" and the screen closes;
                // with rows totalling 10 the toast is shown and the user stays.
                if (birds_jalstotal != null) {
                    if (birds_jalstotal.equals(empty_jals_total)) {
                        Birds_sales_Blue_Activity.this.onBackPressed();
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Total Empty Jals Should be equal to Birds with Jals", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Birds_sales_Blue_Activity.this.onBackPressed();
                    finish();
                }

            }
        });


        // Only asks on API 31 and above, where BLUETOOTH_CONNECT exists. The answer is handled in
        // onRequestPermissionsResult, which starts a new instance of this screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(Birds_sales_Blue_Activity.this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_CODE);

        }
        rec_weight = findViewById(R.id.rec_weight);
        btn_addweights = findViewById(R.id.btn_addweights);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_back = findViewById(R.id.btn_back);

        lblPrinterName = findViewById(R.id.lblPrinterName);
        iv_refresh = findViewById(R.id.iv_refresh);
        // tv_devicename is declared further down; it shows the name of the device chosen in
        // onActivityResult.
        tv_devicename = findViewById(R.id.tv_devicename);
        spinner_weight = findViewById(R.id.spinner_weight);
        et_birds = findViewById(R.id.et_birds);
        et_emptyweight = findViewById(R.id.et_emptyweight);
        et_totalweight = findViewById(R.id.et_totalweight);
        et_netweight = findViewById(R.id.et_netweight);
        et_jals = findViewById(R.id.et_jals);
        tv_tare = findViewById(R.id.tv_tare);
        tv_tare.setOnClickListener(this);
        tv_add = findViewById(R.id.tv_add);
        add_weight_linear = findViewById(R.id.add_weight_linear);
        tv_netweight_birds = findViewById(R.id.tv_netweight_birds);
        tv_add.setOnClickListener(this);
        cb_emptyweight_master = findViewById(R.id.cb_emptyweight_master);


        btn_selectedevice = findViewById(R.id.btn_selectedevice);
        btn_selectedevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once a device has been chosen in this instance, only the reader is restarted on
                // the existing streams. Otherwise the enable-and-choose flow in scan_data runs.
                // The connecting dialog's Cancel clears mDeviceAddress, so the next tap goes back
                // through scan_data.
                if (mDeviceAddress != null) {
                    beginListenData();
                } else {
                    scan_data();
                }
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the total computed by call_Localdb_weigth or saveDataLocally. Both set
                // it asynchronously, so it is null if confirm is tapped before the first load
                // finishes.
                Intent intent = new Intent(Birds_sales_Blue_Activity.this, Birds_sales_Blue_NextActivity.class);
                intent.putExtra("EMPTY_JALS", empty_jals_total);
                startActivity(intent);
                finish();

            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (birds_jalstotal != null) {
                    if (birds_jalstotal.equals(empty_jals_total)) {
                        Birds_sales_Blue_Activity.this.onBackPressed();
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Total Empty Jals Should be equal to Birds with Jals", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Birds_sales_Blue_Activity.this.onBackPressed();
                    finish();
                }
            }
        });
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation startAnimation = AnimationUtils.loadAnimation(Birds_sales_Blue_Activity.this, R.anim.rotate_picture);
                iv_refresh.startAnimation(startAnimation);
                // Restarts the reader. beginListenData first stops and joins any running reader,
                // so repeated taps do not stack threads.
                beginListenData();
            }
        });
        btn_addweights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks the label text, which the reader overwrites with each raw scale line.
                if (lblPrinterName.getText().toString().equalsIgnoreCase("Bluetooth Attached")) {
                    Toast.makeText(getApplicationContext(), "Please Connect You Bluetooth Weighing Scale", Toast.LENGTH_SHORT).show();
                } else {
                    openDialog();
                }

            }
        });
        // Both calls are asynchronous: the first loads stored rows on a background thread, and the
        // second enqueues the network request.
        call_Localdb_weigth();
        GetdevicelistAPI();
    }

    /**
     * Builds the request from the session values and enqueues it through Retrofit, whose callbacks
     * run on the main thread, so the UI work below needs no thread switch.
     */
    private void GetdevicelistAPI() {
        DeviceListValue deviceListValue = new DeviceListValue();
        deviceListValue.setDb(db);
        deviceListValue.setUser(user);
        deviceListValue.setClient(client);
        deviceListValue.setPhone(phone);
        deviceListValue.setEmployeename(employeeName);
        deviceListValue.setEmployeeid(employeeId);
        deviceListValue.setActive(active);

        String data = new Gson().toJson(deviceListValue);
        Log.d(TAG, "DEVICE_LIST_DATA" + data);
        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);

        Call<DeviceListSuccess> call = stationClient.device_list(tokenString, deviceListValue);
        call.enqueue(new Callback<DeviceListSuccess>() {
            @Override
            public void onResponse(Call<DeviceListSuccess> call, Response<DeviceListSuccess> response) {
                int responseCode = response.code();

                // Non-200 responses and empty bodies are dropped without any message.
                if (response.code() == 200 && response.body() != null) {
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (status.equals("Success")) {
                        // The whole list is replaced; the reader compares against whatever this
                        // field holds when each line arrives.
                        deviceListSuccessData = response.body().getDeviceListSuccessData();
                        if (deviceListSuccessData != null && deviceListSuccessData.size() > 0) {
                            for (int i = 0; i < deviceListSuccessData.size(); i++) {
                                String device_name = deviceListSuccessData.get(i).getDevice_name();
                                String device_address = deviceListSuccessData.get(i).getDevice_address();

                            }
                        }
                    } else if (status.equals("Fail")) {
                        Toast.makeText(Birds_sales_Blue_Activity.this, successMsg, Toast.LENGTH_SHORT).show();
                        // This specific message forces a logout. The dialog cannot be cancelled,
                        // so its OK button is the only way out; it removes the stored session keys
                        // and opens LoginActivity.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            LayoutInflater li = LayoutInflater.from(Birds_sales_Blue_Activity.this);
                            @SuppressLint({"MissingInflatedId", "LocalSuppress"}) View promptsView = li.inflate(R.layout.token_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Birds_sales_Blue_Activity.this);
                            alertDialogBuilder.setView(promptsView);
                            alertDialogBuilder.setCancelable(false);
                            Button close = promptsView.findViewById(R.id.ok_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // alert is assigned when the dialog is created below, before
                                    // the button can be tapped.
                                    alert.dismiss();
                                    Intent intent = new Intent(Birds_sales_Blue_Activity.this, LoginActivity.class);
                                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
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
                            Toast.makeText(Birds_sales_Blue_Activity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeviceListSuccess> call, Throwable t) {
                // Reached on transport failures such as no connection or timeouts;
                // deviceListSuccessData keeps its previous value.
                Log.d("99addressError", String.valueOf(t.getMessage()));
                Toast.makeText(Birds_sales_Blue_Activity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whether the permission is granted or not, a new instance of this screen is started. The
        // current instance then finishes.
        switch (requestCode) {
            case REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(Birds_sales_Blue_Activity.this, Birds_sales_Blue_Activity.class));
                } else {
                    startActivity(new Intent(Birds_sales_Blue_Activity.this, Birds_sales_Blue_Activity.class));
                }
                finish();
                break;
        }
    }

    /**
     * Saves one entry built from the jals and net weight fields, then reloads every stored row to
     * refresh the list and totals. A nonzero local_id replaces that row by deleting it first;
     * onClick always passes 0, which inserts a new row. Nothing happens when the net weight field
     * is empty.
     */
    private void saveDataLocally(Dialog dialog, final int local_id) {
        if (et_netweight.getText().toString().length() != 0) {
            final BirdsWeight userDb = new BirdsWeight();
            userDb.setJalstype("");
            userDb.setDescription("");
            userDb.setCode("");
            userDb.setJals(et_jals.getText().toString());
            userDb.setBirds("");
            userDb.setEwt("");
            userDb.setTwt("");
            userDb.setNwt(et_netweight.getText().toString());
            userDb.setPrice("");
            // Offline only: the same entry is also written through ItemsSQLValue with jal type
            // "Empty Birds Jals" and the session's random_token, before the Room insert.
            if (!isNetworkAvailable()) {
                List<WeighingPermissionSuccessData> weighingPermissionSuccessData = new ArrayList<>();
                ItemsSQLValue itemsSQLValue;
                itemsSQLValue = new ItemsSQLValue(Birds_sales_Blue_Activity.this);
                WeighingPermissionSuccessData weighingPermissionSuccess = new WeighingPermissionSuccessData();
                ItemsSQL itemsSQL = new ItemsSQL();

                String jals_type = "Empty Birds Jals";
                String jals = et_jals.getText().toString();
                String birds = "";
                String empty_wt = "";
                String tot_wt = "";
                String net_wt = et_netweight.getText().toString();


                itemsSQL.jal_type = jals_type;
                itemsSQL.jals = jals;
                itemsSQL.birds = birds;
                itemsSQL.jal_ewt = empty_wt;
                itemsSQL.tot_wt = tot_wt;
                itemsSQL.Net_wt = net_wt;
                itemsSQL.random_token = random_token;


                weighingPermissionSuccess.setJal_type(jals_type);
                weighingPermissionSuccess.setJals(jals);
                weighingPermissionSuccess.setBirds(birds);
                weighingPermissionSuccess.setJal_ewt(empty_wt);
                weighingPermissionSuccess.setTot_wt(tot_wt);
                weighingPermissionSuccess.setNet_wt(net_wt);
                weighingPermissionSuccess.setRandom_token(random_token);


                weighingPermissionSuccessData.add(weighingPermissionSuccess);
                itemsSQLValue.insertMany(weighingPermissionSuccessData);
            }
            // Room does not allow queries on the main thread by default, so the delete, insert and
            // reload run here and only the view updates go back through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (local_id != 0) {
                        appDataBase.appDao().deleteByUserid(local_id);
                    }

                    long id = appDataBase.appDao().insertAll(userDb);
                    Log.d(TAG, "run: " + id);
                    final List<BirdsWeight> birdsWeights = appDataBase.appDao().getAllvirdsweight();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (birdsWeights != null && birdsWeights.size() > 0) {
                                add_weight_linear.setVisibility(View.VISIBLE);
                                rec_weight.setVisibility(View.VISIBLE);
                                rec_weight.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                rec_weight.setAdapter(new BirdsWeightAdapter(Birds_sales_Blue_Activity.this, birdsWeights, Birds_sales_Blue_Activity.this));
                            }
                            // Totals come from all stored rows, not just the new one. For example,
                            // rows (jals "5", nwt "10.25") and ("3", "6.5") give tot_jals 8 and
                            // dob_netwt 16.75. A row whose jals is not integer text throws
                            // NumberFormatException on the UI thread.
                            int tot_jals = 0;
                            double dob_netwt = 0;
                            if (birdsWeights != null && birdsWeights.size() > 0) {
                                for (int i = 0; i < birdsWeights.size(); i++) {
                                    String jals = birdsWeights.get(i).getJals();
                                    String net_wt = birdsWeights.get(i).getNwt();
                                    tot_jals += Integer.parseInt(jals);
                                    dob_netwt += Double.parseDouble(net_wt);

                                }
                            }
                            Log.d(TAG, "TOTAL_JALS-->" + tot_jals);
                            empty_jals_total = String.valueOf(tot_jals);
                            double value2 = Double.parseDouble(String.valueOf(dob_netwt));
                            // Rounds to at most two decimals and drops trailing zeros; Locale.US
                            // keeps '.' as the separator so parseDouble reads the result back. For
                            // example, 16.756 becomes "16.76", and 16.70 is shown as 16.7.
                            DecimalFormat value = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                            value2 = Double.parseDouble(value.format(value2));


                            tv_netweight_birds.setText("Total N.Weight: " + String.valueOf(value2));
                            // Clears both inputs and focuses jals for the next entry.
                            et_jals.getText().clear();
                            et_netweight.getText().clear();
                            et_jals.requestFocus();
                            // onClick disables tv_add right after calling this method, and it is
                            // enabled again only here, after the insert and reload, so further
                            // taps cannot add again while the write is in progress.
                            tv_add.setEnabled(true);


                        }
                    });
                }
            }).start();

        }

    }

    /**
     * Keeps only digit characters, so separators are lost. For example, "12.50 kg" gives "1250",
     * and null gives null.
     */
    public static String getOnlyNumerics(String str) {
        if (str == null) {
            return null;
        }
        StringBuffer strBuff = new StringBuffer();
        char c;
        for (int i = 0; i < str.length(); i++) {
            c = str.charAt(i);
            if (Character.isDigit(c)) {
                strBuff.append(c);

            }

        }
        return strBuff.toString();
    }

    /**
     * The rb_plastic, rb_iron and seriesname_spnr fields are rebound to the views of each newly
     * opened dialog. Opening it also reveals tv_tare for reading the scale value.
     */
    private void openDialog() {
        Dialog dialog = new Dialog(Birds_sales_Blue_Activity.this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_birdsale);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rb_plastic = dialog.findViewById(R.id.rb_plastic);
        rb_iron = dialog.findViewById(R.id.rb_iron);
        seriesname_spnr = dialog.findViewById(R.id.desname_spnr);
        tv_tare.setVisibility(View.VISIBLE);
        dialog.show();
    }


    /**
     * Returns false when there is no active network at all, as well as when the active one is not
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Three outcomes: no adapter shows a toast; a disabled adapter triggers the enable request,
     * which resumes in onActivityResult under REQUEST_ENABLE_BT; an enabled adapter opens
     * DeviceListActivity directly for REQUEST_CONNECT_DEVICE.
     */
    @SuppressLint("MissingPermission")
    private void scan_data() {

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "Message1", 2000).show();        // Device does not support Bluetooth
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else {
                ListPairedDevices();
                Intent connectIntent = new Intent(Birds_sales_Blue_Activity.this, DeviceListActivity.class);
                startActivityForResult(connectIntent, REQUEST_CONNECT_DEVICE);
            }
        }
    }


    /**
     * Releases the Room database and the Bluetooth socket when the screen is torn down. A close
     * failure is only logged.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appDataBase != null) {
            appDataBase.close();
        }
        try {
            if (mBluetoothSocket != null) {
                mBluetoothSocket.close();
            }
        } catch (Exception e) {
            Log.e("Tag", "Exe ", e);
        }
    }

    /**
     * Closes the socket, reports RESULT_CANCELED and finishes. The system back key calls this
     * directly, so it does not go through the jals check done by iv_back and btn_back.
     */
    @Override
    public void onBackPressed() {
        try {
            if (mBluetoothSocket != null)  //Close connection
                mBluetoothSocket.close();
        } catch (Exception e) {
            Log.e("Tag", "Exe ", e);
        }
        this.setResult(RESULT_CANCELED);
        this.finish();

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int mRequestCode, int mResultCode,
                                 Intent mDataIntent) {
        super.onActivityResult(mRequestCode, mResultCode, mDataIntent);

        // The two request codes form a chain: enabling Bluetooth leads to device selection, and a
        // chosen device leads to connecting.
        switch (mRequestCode) {
            case REQUEST_CONNECT_DEVICE:
                if (mResultCode == Activity.RESULT_OK) {
                    Bundle mExtra = mDataIntent.getExtras();
                    // DeviceListActivity returns the chosen address in the "DeviceAddress" extra;
                    // getRemoteDevice below needs the adapter set by scan_data.
                    mDeviceAddress = mExtra.getString("DeviceAddress");
                    Log.v(TAG, "Coming incoming address " + mDeviceAddress);
                    mBluetoothDevice = mBluetoothAdapter
                            .getRemoteDevice(mDeviceAddress);
                    myDialog = new ProgressDialog(this);
                    myDialog.setTitle(mBluetoothDevice.getName());
                    myDialog.setMessage("Device Connecting...");
                    myDialog.setCancelable(false);
                    // Cancel only clears the chosen address and hides the dialog, so
                    // btn_selectedevice goes back through scan_data on its next tap.
                    myDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mDeviceAddress = null;
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                    tv_devicename.setText(mBluetoothDevice.getName());

                    device_name = mBluetoothDevice.getName();
                    device_address = mBluetoothDevice.getAddress();
                    // Saves the chosen device's name and address in the session.
                    userSession.StoreUserDetails(tv_devicename.getText().toString(), device_address, true);

                    // Connects the socket on a background thread (see run())
                    Thread mBlutoothConnectThread = new Thread(this);
                    mBlutoothConnectThread.start();

                }
                break;
            // After the user agrees to enable Bluetooth, this follows the same path as the enabled
            // branch of scan_data.
            case REQUEST_ENABLE_BT:
                if (mResultCode == Activity.RESULT_OK) {
                    ListPairedDevices();
                    Intent connectIntent = new Intent(Birds_sales_Blue_Activity.this, DeviceListActivity.class);
                    startActivityForResult(connectIntent, REQUEST_CONNECT_DEVICE);
                } else {
                    Toast.makeText(this, "Message", 2000).show();
                }
                break;

        }
    }

    /**
     * Only logs the bonded devices' names and addresses; the actual choice is made in
     * DeviceListActivity.
     */
    @SuppressLint("MissingPermission")
    private void ListPairedDevices() {
        Set<BluetoothDevice> mPairedDevices = mBluetoothAdapter.getBondedDevices();

        if (mPairedDevices.size() > 0) {
            for (BluetoothDevice mDevice : mPairedDevices) {
                Log.v(TAG, "PairedDevices: " + mDevice.getName() + "  "
                        + mDevice.getAddress());
            }
        }
    }

    /**
     * Runs on the thread started in onActivityResult. It opens an RFCOMM socket to
     * mBluetoothDevice and stores both streams, then signals mHandler. connect() blocks until it
     * succeeds or fails.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        try {
            mBluetoothSocket = mBluetoothDevice
                    .createRfcommSocketToServiceRecord(applicationUUID);
            // Discovery is cancelled before connecting because an ongoing discovery slows the
            // connection.
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothSocket.connect();
            outputStream = mBluetoothSocket.getOutputStream();
            inputStream = mBluetoothSocket.getInputStream();
            // Only now may the reader start: it reads inputStream.
            mHandler.sendEmptyMessage(0);
        } catch (IOException eConnectException) {
            // On failure the socket is closed and no message is sent, so the connecting dialog
            // stays up until the user taps Cancel.
            Log.d(TAG, "CouldNotConnectToSocket", eConnectException);
            closeSocket(mBluetoothSocket);
            return;
        }
    }

    /**
     * Close failures are only logged, so callers never see an exception from here.
     */
    private void closeSocket(BluetoothSocket nOpenSocket) {
        try {
            nOpenSocket.close();
            Log.d(TAG, "SocketClosed");
        } catch (IOException ex) {
            Log.d(TAG, "CouldNotCloseSocket");
        }
    }

    TextView tv_devicename;

    /**
     * Dismisses dialog_rec when one is open and stores the given name with the current
     * device_address, which is null until a device has been chosen in onActivityResult.
     */
    @Override
    public void savedevice(String devicename) {
        if (dialog_rec != null) {
            dialog_rec.dismiss();
        }
        lblPrinterName = findViewById(R.id.lblPrinterName);
        userSession.StoreUserDetails(devicename, device_address, true);
    }

    // Reads newline-terminated weight readings from the scale and shows them
    void beginListenData() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Created on the UI thread, so every post from the reader runs on the main
                    // thread where views may be touched.
                    final Handler handler = new Handler();
                    // Each call stops any earlier reader, then resets the flag and the buffer and
                    // starts a fresh reader thread.
                    stopWorker = true;
                    if (thread != null) {
                        try {
                            // Blocks the UI thread until the old reader exits. The loop reads only
                            // when available() is positive, so it rechecks stopWorker after each
                            // pass.
                            thread.join();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    stopWorker = false;
                    readBufferPosition = 0;
                    readBuffer = new byte[1024];
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Polls available() instead of blocking on read, which is why setting
                            // stopWorker is enough to end the loop.
                            while (!Thread.currentThread().isInterrupted() && !stopWorker) {
                                try {
                                    int byteAvailable = inputStream.available();
                                    if (byteAvailable > 0) {
                                        byte[] packetByte = new byte[byteAvailable];
                                        inputStream.read(packetByte);

                                        for (int i = 0; i < byteAvailable; i++) {
                                            byte b = packetByte[i];
                                            // A newline ends one reading. The bytes before it,
                                            // without the newline, become an ASCII string; a
                                            // carriage return stays in it but is stripped later by
                                            // the digit filter.
                                            if (b == '\n') {
                                                byte[] encodedByte = new byte[readBufferPosition];
                                                System.arraycopy(readBuffer, 0, encodedByte, 0, encodedByte.length);
                                                final String data = new String(encodedByte, StandardCharsets.US_ASCII);
                                                readBufferPosition = 0;

                                                // Each completed line is handled on the main thread,
                                                // while the reader keeps collecting the next one.
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The raw line is shown first; the checks below then
                                                        // read the weight back from this label.
                                                        lblPrinterName.setText(data);
                                                        // Authorization is a name and address match against
                                                        // the downloaded list. A device whose name and
                                                        // address equal any entry sets flag_b; an empty list
                                                        // shows the alert instead.
                                                        if (deviceListSuccessData != null && deviceListSuccessData.size() > 0) {
                                                            for (int i = 0; i < deviceListSuccessData.size(); i++) {
                                                                String device_nameexit = deviceListSuccessData.get(i).getDevice_name();
                                                                String device_addressexit = deviceListSuccessData.get(i).getDevice_address();
                                                                if (device_nameexit.equals(device_name) && device_addressexit.equals(device_address)) {
                                                                    flag_b = true;
                                                                    break;
                                                                }
                                                            }
                                                        } else {
                                                            if (!flag_alert) {
                                                                ViewDialog alert = new ViewDialog();
                                                                alert.showDialog(Birds_sales_Blue_Activity.this, "Paired device is not authorized please take permission from ADMIN!!");
                                                                flag_alert = true;
                                                            }
                                                        }

                                                        if (flag_b) {
                                                            if (lblPrinterName.getText().toString().equalsIgnoreCase("Attach Bluetooth")) {
                                                                Toast.makeText(getApplicationContext(), "Please Connect You Bluetooth Weighing Scale", Toast.LENGTH_SHORT).show();
                                                            } else if (lblPrinterName.getText().toString().equalsIgnoreCase("Connecting......")) {
                                                                Toast.makeText(getApplicationContext(), "Please Connect You Bluetooth Weighing Scale", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                // Keeps digits and dots only. For example, "  12.347
                                                                // kg\r" becomes "12.347", is formatted to "12.35"
                                                                // and shown as 12.35. A zero reading is shown as
                                                                // "0.0", which onClick rejects. Text with two dots,
                                                                // such as "1.2.3", makes parseDouble throw on the UI
                                                                // thread.
                                                                String total_wt = lblPrinterName.getText().toString().replaceAll("[^\\d.]", "");

                                                                if (total_wt != null && !total_wt.equals("")) {
                                                                    double dob_totalwt = Double.parseDouble(total_wt);
                                                                    DecimalFormat form = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                                                    double dob_totwt = Double.parseDouble(form.format(dob_totalwt));
                                                                    et_netweight.setText(String.valueOf(dob_totwt));
                                                                }

                                                            }
                                                        } else {
                                                            if (!flag_alert) {
                                                                ViewDialog alert = new ViewDialog();
                                                                alert.showDialog(Birds_sales_Blue_Activity.this, "Paired device is not aothorized please take permission from ADMIN!!");
                                                                flag_alert = true;
                                                            }
                                                        }

                                                    }
                                                });
                                            } else {
                                                // Bytes other than newline accumulate until the line
                                                // ends; readBufferPosition tracks the fill level.
                                                readBuffer[readBufferPosition++] = b;
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Any error, including a closed stream or a full buffer, ends
                                    // this reader. Refresh or the select-device button starts a
                                    // new one.
                                    stopWorker = true;
                                }
                            }
                        }
                    });
                    thread.start();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called by BirdsWeightAdapter with a row id. The delete runs on a background thread, and
     * call_Localdb_weigth then reloads the list and totals on its own thread.
     */
    @Override
    public void delete(final int id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                appDataBase.appDao().deleteByUserid(id);
                call_Localdb_weigth();
            }
        }).start();
    }

    /**
     * Loads every stored row and rebuilds the list and totals. Unlike saveDataLocally it hides the
     * list when no rows remain and leaves the input fields untouched. With no rows, tot_jals is 0
     * and empty_jals_total becomes "0", and 0.0 formats to "0" and is shown as "Total N.Weight:
     * 0.0".
     */
    private void call_Localdb_weigth() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                final List<BirdsWeight> birdsWeights = appDataBase.appDao().getAllvirdsweight();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (birdsWeights != null && birdsWeights.size() > 0) {
                            add_weight_linear.setVisibility(View.VISIBLE);
                            rec_weight.setVisibility(View.VISIBLE);
                            rec_weight.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                            rec_weight.setAdapter(new BirdsWeightAdapter(Birds_sales_Blue_Activity.this, birdsWeights, Birds_sales_Blue_Activity.this));
                        } else {
                            rec_weight.setVisibility(View.GONE);
                        }


                        int tot_jals = 0;
                        double dob_netwt = 0;
                        if (birdsWeights != null && birdsWeights.size() > 0) {
                            for (int i = 0; i < birdsWeights.size(); i++) {
                                String jals = birdsWeights.get(i).getJals();
                                String net_wt = birdsWeights.get(i).getNwt();
                                tot_jals += Integer.parseInt(jals);
                                dob_netwt += Double.parseDouble(net_wt);

                            }
                        }
                        Log.d(TAG, "TOTAL_JALS-->" + tot_jals);
                        empty_jals_total = String.valueOf(tot_jals);
                        double value2 = Double.parseDouble(String.valueOf(dob_netwt));
                        DecimalFormat value = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                        value2 = Double.parseDouble(value.format(value2));
                        tv_netweight_birds.setText("Total N.Weight: " + String.valueOf(value2));

                    }
                });
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        // Uses the same parsing as the reader, but on the label's current text, so the user can
        // take the last shown reading on demand.
        if (v == tv_tare) {

            if (lblPrinterName.getText().toString().equalsIgnoreCase("Attach Bluetooth")) {
                Toast.makeText(getApplicationContext(), "Please Connect You Bluetooth Weighing Scale", Toast.LENGTH_SHORT).show();
            } else if (lblPrinterName.getText().toString().equalsIgnoreCase("Connecting......")) {
                Toast.makeText(getApplicationContext(), "Please Connect You Bluetooth Weighing Scale", Toast.LENGTH_SHORT).show();
            } else {
                String total_wt = lblPrinterName.getText().toString().replaceAll("[^\\d.]", "");
                // A label with no digits or dots leaves the net weight field unchanged.
                if (!total_wt.equals("")) {
                    double dob_totalwt = Double.parseDouble(total_wt);
                    DecimalFormat form = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    double dob_totwt = Double.parseDouble(form.format(dob_totalwt));
                    et_netweight.setText(String.valueOf(dob_totwt));
                }
            }
        }
        if (v == tv_add) {
            // Rejects an empty jals field, or a net weight that is empty or exactly "0.0" or
            // "0.00". Other zero forms such as "0" pass this check.
            if (et_jals.getText().toString().length() == 0) {

                Toast.makeText(getApplicationContext(), "Please Enter Jals", Toast.LENGTH_SHORT).show();
            } else if (et_netweight.getText().toString().length() == 0 || et_netweight.getText().toString().equalsIgnoreCase("0.0")
                    || et_netweight.getText().toString().equalsIgnoreCase("0.00")) {
                Toast.makeText(getApplicationContext(), "Please Enter Net Weight", Toast.LENGTH_SHORT).show();
            } else {
                // local_id 0 means a new row is inserted. tv_add stays disabled until
                // saveDataLocally's UI update enables it again.
                saveDataLocally(dialog, 0);
                tv_add.setEnabled(false);
                add_weight_linear.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Inner, not static, so the OK button can reach this activity's onBackPressed.
     */
    public class ViewDialog {

        public void showDialog(Activity activity, String msg) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the OK button is the only way out. Tapping it also leaves the
            // screen through onBackPressed, which closes the socket.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_dialogbox_bt);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView text = dialog.findViewById(R.id.txt_file_path);
            text.setText(msg);

            Button dialogBtn_okay = dialog.findViewById(R.id.btn_okay);
            dialogBtn_okay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.cancel();
                    Birds_sales_Blue_Activity.this.onBackPressed();

                }
            });

            dialog.show();

        }
    }
}

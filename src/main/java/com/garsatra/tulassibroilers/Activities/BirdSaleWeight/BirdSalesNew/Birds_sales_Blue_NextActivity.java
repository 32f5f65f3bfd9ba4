/*
 * Runs the second Bluetooth weighing screen for bird sales: it connects to a scale over an RFCOMM
 * socket, reads newline-terminated readings into the net or total weight fields, and stores each
 * entered batch of jals, birds and net weight in the Room table behind appDao. Picking a device
 * goes through scan_data, then DeviceListActivity, then onActivityResult, which starts run() on a
 * worker thread; run() opens the socket and signals mHandler, and mHandler starts the reader
 * thread in beginListenData. Adding a row goes through onClick, saveDataLocally and a background
 * insert, and deleting goes through delete; both end by re-reading every stored row to rebuild the
 * list and the totals. The jals total kept in birds_jals_total must equal the EMPTY_JALS extra
 * before Confirm closes the screen. When there is no network, each saved row is also written to
 * the offline items table with the session's random token.
 */
package com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew;

import android.Manifest;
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.AppDatabase;
import com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeightNew;
import com.garsatra.tulassibroilers.Interface.Deleteweight;
import com.garsatra.tulassibroilers.Interface.SaveDevice;
import com.garsatra.tulassibroilers.Models.BirdSales.Weighing.WeighingPermissionSuccessData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ItemTypeSQL.ItemsSQL;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ItemTypeSQL.ItemsSQLValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.JalsTypeSQL.JalsSQLValue;
import com.garsatra.tulassibroilers.R;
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

/**
 * Implements Runnable so that the activity itself is the body of the connect thread started from
 * onActivityResult; SaveDevice and Deleteweight supply savedevice and delete as callbacks.
 */
public class Birds_sales_Blue_NextActivity extends AppCompatActivity implements SaveDevice, Deleteweight, View.OnClickListener, Runnable {
    TextView lblPrinterName;
    Button btn_back, btn_addweights, btn_selectedevice, btn_confirm;
    SharedPreferences settings;
    /**
     * Name of the shared preferences file read in onCreate for login and session values such as
     * Token and Random_Token.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences.Editor editor;
    String db, user, client, phone, employeeName, employeeId, active;
    AppDatabase appDataBase;
    RecyclerView rec_weight;
    LinearLayout add_weight_linear;
    TextView tv_tare, tv_add, tv_netweight_birds;
    ProgressDialog dialog1;
    ProgressDialog dialog;
    Dialog dialog_rec;
    /**
     * Address chosen in DeviceListActivity; btn_selectedevice treats a non-null value as a device
     * already picked and only restarts the reader, and the Cancel button of the connecting dialog
     * resets it to null so the next press scans again.
     */
    String mDeviceAddress;
    BluetoothDevice mBluetoothDevice;
    BluetoothAdapter mBluetoothAdapter;
    ProgressDialog myDialog;
    UserSession userSession;
    JalsSQLValue jalsSQLValue;
    String selfSalesFlag, tokenString, random_token;
    OutputStream outputStream;
    InputStream inputStream;
    Spinner seriesname_spnr;
    /**
     * Address of the connected device, copied into the user session in onActivityResult and read
     * again by savedevice.
     */
    String device_address;

    EditText et_birds, et_jals, et_netweight, et_emptyweight, et_totalweight;
    RadioButton rb_iron, rb_plastic;
    CheckBox cb_emptyweight_master;
    /**
     * True when the master empty weight checkbox is on; then the jals watcher fills et_emptyweight
     * from emptyweight times the jal count, otherwise it keeps it at "0".
     */
    boolean is_autofill_emptyweight;
    /**
     * empty_jals_value comes from the EMPTY_JALS extra; birds_jals_total is the sum of jals over
     * all stored rows, recomputed after every load, insert and delete; Confirm compares them as
     * strings, so "12" and "12" match.
     */
    String empty_jals_value, birds_jals_total;
    ImageView iv_refresh;
    private String TAG = Birds_sales_Blue_NextActivity.class.getSimpleName();
    /**
     * Permission request code; REQUEST_ENABLE_BT has the same value 2, which does not clash
     * because permission results arrive in onRequestPermissionsResult and the enable-Bluetooth
     * result in onActivityResult.
     */
    private static final int REQUEST_CODE = 2;
    private static final int REQUEST_CONNECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;

    private BluetoothSocket mBluetoothSocket;
    private ProgressDialog mBluetoothConnectProgressDialog;
    /**
     * The well-known Serial Port Profile UUID, used to open an RFCOMM socket to the scale.
     */
    private UUID applicationUUID = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * volatile because the UI thread resets it before starting a reader, while the reader thread
     * sets it on any error and tests it on every loop pass.
     */
    volatile boolean stopWorker;
    /**
     * Count of bytes of the current line collected so far in readBuffer; both are reset only after
     * the previous reader has been joined, so two readers never share them.
     */
    int readBufferPosition;
    byte[] readBuffer;
    Thread thread;

    /**
     * Empty weight of one jal, multiplied by the jal count when auto-fill is on; as a double field
     * it starts at 0.0.
     */
    double emptyweight;
    AlertDialog alert;


    /**
     * Built with the no-argument Handler constructor while the activity is constructed on the main
     * thread, so handleMessage runs there; it receives a message once run() has the socket and
     * both streams, then closes the connecting dialog and starts the reader.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            myDialog.dismiss();
            Toast.makeText(Birds_sales_Blue_NextActivity.this, "DeviceConnected", 5000).show();
            beginListenData();
        }

    };

    String weightData;
    String broiler_price, layer_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birds_sales_nextblue);

        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");

        // The fallback text is what gets stored when no token was saved; random_token tags offline
        // rows in saveDataLocally.
        tokenString = settings.getString("Token", "Token not found");
        random_token = settings.getString("Random_Token", "");

        //RoomAppDataBase
        appDataBase = Room.databaseBuilder(Objects.requireNonNull(getApplicationContext()), AppDatabase.class, "ChickenERP").build();
        userSession = new UserSession(this);
        jalsSQLValue = new JalsSQLValue(this);
        broiler_price = userSession.getSingleField("broiler_price");
        layer_price = userSession.getSingleField("layer_price");
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to Birds_sales_Blue_Activity with BACK set to "1" and finishes this
                // screen; the socket is closed later in onDestroy.
                Intent intent = new Intent(Birds_sales_Blue_NextActivity.this, Birds_sales_Blue_Activity.class);
                intent.putExtra("BACK", "1");
                startActivity(intent);
                finish();
            }
        });
        //Bluetooth connect permission (Android 12+)
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The answer arrives in onRequestPermissionsResult with REQUEST_CODE.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_CODE);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Stays null when the extra is missing, in which case Confirm always refuses.
            empty_jals_value = extras.getString("EMPTY_JALS");
        }
        //CALLING WIDGET VIA ID
        rec_weight = findViewById(R.id.rec_weight);
        btn_addweights = findViewById(R.id.btn_addweights);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_back = findViewById(R.id.btn_back);
        lblPrinterName = findViewById(R.id.lblPrinterName);
        iv_refresh = findViewById(R.id.iv_refresh);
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
        tv_add.setOnClickListener(this);
        add_weight_linear = findViewById(R.id.add_weight_linear);
        tv_netweight_birds = findViewById(R.id.tv_netweight_birds);

        cb_emptyweight_master = findViewById(R.id.cb_emptyweight_master);

        // Restores the saved master empty weight choice: when on, et_emptyweight is editable and
        // filled by the jals watcher; when off it is locked at "0".
        if (userSession.isMasterEmptyWeightEnable()) {
            cb_emptyweight_master.setChecked(true);
            is_autofill_emptyweight = true;
            et_emptyweight.setText("0");
            et_emptyweight.setFocusableInTouchMode(true);
            et_emptyweight.setFocusable(true);

        } else {
            cb_emptyweight_master.setChecked(false);
            is_autofill_emptyweight = false;
            et_emptyweight.setText("0");
            et_emptyweight.setFocusableInTouchMode(false);
            et_emptyweight.setFocusable(false);

        }


        cb_emptyweight_master.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle saves the choice in the session and clears all five entry fields, so
                // an empty weight computed under the old mode is not kept.
                if (isChecked) {
                    userSession.set_masterEmptyWeight_Login(true);
                    is_autofill_emptyweight = true;
                    et_emptyweight.setFocusable(true);
                    et_emptyweight.setFocusableInTouchMode(true);
                    cleardialog_values();

                } else {
                    userSession.set_masterEmptyWeight_Login(false);
                    is_autofill_emptyweight = false;
                    cleardialog_values();
                    et_emptyweight.setFocusable(false);
                    et_emptyweight.setFocusableInTouchMode(false);
                }
            }
        });


        btn_selectedevice = findViewById(R.id.btn_selectedevice);
        btn_selectedevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null address means a device was already picked, so only the reader is
                // restarted; otherwise the enable-and-pick flow starts.
                if (mDeviceAddress != null) {
                    beginListenData();
                } else {
                    scan_data();
                }
            }
        });


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both values must exist and match as strings: with EMPTY_JALS "12" and stored
                // rows of 5 and 7 jals, birds_jals_total is "12" and the screen closes;
                // onBackPressed closes the socket and sets RESULT_CANCELED before finishing.
                if (empty_jals_value != null && birds_jals_total != null) {
                    if (empty_jals_value.equals(birds_jals_total)) {
                        onBackPressed();
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Total Empty Jals Should be equal to Birds with Jals", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Total Empty Jals Should be equal to Birds with Jals", Toast.LENGTH_SHORT).show();
                }

            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Birds_sales_Blue_NextActivity.this, Birds_sales_Blue_Activity.class);
                intent.putExtra("BACK", "1");
                startActivity(intent);
                finish();
            }
        });

        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotate = AnimationUtils.loadAnimation(Birds_sales_Blue_NextActivity.this, R.anim.rotate_picture);
                iv_refresh.startAnimation(rotate);

                // Restarts the reader thread on the current stream, stopping any earlier reader
                // first.
                beginListenData();
            }
        });
        btn_addweights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the dialog while the label reads "Bluetooth Attached"; the reader
                // overwrites the label with each line from the scale.
                if (lblPrinterName.getText().toString().equalsIgnoreCase("Bluetooth Attached")) {
                    Toast.makeText(getApplicationContext(), "Please Connect You Bluetooth Weighing Scale", Toast.LENGTH_SHORT).show();

                } else {
                    openDialog();
                }


            }
        });


        // Loads stored rows in the background so the list, the total net weight and
        // birds_jals_total are in place before Confirm is pressed.
        call_Localdb_weigth();

        //etJals Calculation
        et_jals.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // A lone "0" is cleared, which fires this watcher again with "" and sets the empty
                // weight to "0"; so the jal count can never begin with zero.
                if (!et_jals.getText().toString().equals("0")) {

                    String str_jals = et_jals.getText().toString();

                    //jals_Checking_empty
                    if (str_jals.length()>0 && !str_jals.equalsIgnoreCase("0")){



                        //empty_Weight_calculation
                        if (is_autofill_emptyweight) {
                            double dob_jals = Double.parseDouble(et_jals.getText().toString());
                            // Example: with emptyweight 1.5 and "4" jals this shows 6.00;
                            // String.format uses the default locale, so the decimal mark may be a
                            // comma.
                            et_emptyweight.setText(String.format("%.2f", (emptyweight * dob_jals)));
                        } else {

                            et_emptyweight.setText("0");

                        }

                    }else {

                        et_emptyweight.setText("0");

                    }

                } else {
                    et_jals.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //clear a lone "0" in birds
        et_birds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Clearing a lone "0" means a bird count cannot start with zero; typing 0 first
                // leaves the field empty.
                if (et_birds.getText().toString().equals("0")) {
                    et_birds.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If granted, the flow goes to Birds_sales_Blue_Activity. If denied, a message is shown
        // and this screen stays open.
        switch (requestCode) {
            case REQUEST_CODE: {
                // A cancelled request delivers empty arrays, hence the length check before reading
                // the first result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startActivity(new Intent(Birds_sales_Blue_NextActivity.this, Birds_sales_Blue_Activity.class));

                } else {
                    Toast.makeText(getApplicationContext(), "Bluetooth permission denied", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }


    /**
     * Builds a BirdsWeightNew row from et_jals, et_birds and et_netweight, with type, description,
     * code, empty and total weight and price left as empty strings. A non-zero local_id deletes
     * that row first, so the insert replaces it; 0 means a plain insert. Room work runs on a new
     * thread, and the UI part re-reads all rows, rebuilds the adapter, recomputes totals, clears
     * the three fields and re-enables tv_add.
     */
    private void saveDataLocally(Dialog dialog, final int local_id) {

        String jals_type = "";
        String description = "";
        String code = "";
        String jals = et_jals.getText().toString();
        String birds = et_birds.getText().toString();
        String ewt = "";
        String twt = "";
        String nwt = (et_netweight.getText().toString());
        String price = "";

        //ROOM CLASS METHODS
        final BirdsWeightNew userDb = new BirdsWeightNew();
        userDb.setJalstype(jals_type);
        userDb.setDescription(description);
        userDb.setCode(code);
        userDb.setJals(jals);
        userDb.setBirds(birds);
        userDb.setEwt(ewt);
        userDb.setTwt(twt);
        userDb.setNwt(nwt);
        userDb.setPrice(price);

        //for offlinedb

        if (!isNetworkAvailable()) {
            List<WeighingPermissionSuccessData> weighingPermissionSuccessData = new ArrayList<>();

            ItemsSQLValue userSQLValue = new ItemsSQLValue(this);
            WeighingPermissionSuccessData weighingPermissionSuccess = new WeighingPermissionSuccessData();
            ItemsSQL user = new ItemsSQL();
            user.jal_type = "With Birds Jals";
            user.jals = et_jals.getText().toString();
            user.birds = et_birds.getText().toString();
            user.jal_ewt = ewt;
            user.tot_wt = twt;
            user.Net_wt = et_netweight.getText().toString();
            user.random_token = random_token;

            weighingPermissionSuccess.setJal_type("With Birds Jals");
            weighingPermissionSuccess.setJals(jals);
            weighingPermissionSuccess.setBirds(birds);
            weighingPermissionSuccess.setJal_ewt(ewt);
            weighingPermissionSuccess.setTot_wt(twt);
            weighingPermissionSuccess.setNet_wt(nwt);
            weighingPermissionSuccess.setRandom_token(random_token);
            weighingPermissionSuccessData.add(weighingPermissionSuccess);
            userSQLValue.insertMany(weighingPermissionSuccessData);
        }


        // Room queries are made off the main thread, hence the worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                //DELETE
                if (local_id != 0) {
                    // Runs before the insert so an edited row is replaced, not duplicated.
                    appDataBase.appDao().deleteByUseridnew(local_id);
                }


                //INSERT
                Long id = appDataBase.appDao().insertAllNew(userDb);
                Log.d(TAG, "run: " + id);


                //GetAll
                final List<BirdsWeightNew> birdsWeights = appDataBase.appDao().getAllvirdsweightNew();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //SaveDetails
                        if (birdsWeights != null && birdsWeights.size() > 0) {
                            add_weight_linear.setVisibility(View.VISIBLE);
                            rec_weight.setVisibility(View.VISIBLE);
                            rec_weight.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                            rec_weight.setAdapter(new BirdsWeightNextAdapter(Birds_sales_Blue_NextActivity.this, birdsWeights, Birds_sales_Blue_NextActivity.this));
                        }


                        //getTotalDetails
                        String jals, net_wt;
                        int tot_jals = 0;
                        double dob_netwt = 0;
                        if (birdsWeights != null && birdsWeights.size() > 0) {
                            for (int i = 0; i < birdsWeights.size(); i++) {
                                jals = birdsWeights.get(i).getJals();
                                net_wt = birdsWeights.get(i).getNwt();
                                // Each stored jals value must parse as an int and each net weight
                                // as a double; a row that fails throws here on the UI thread.
                                tot_jals = tot_jals + Integer.parseInt(jals);
                                dob_netwt = dob_netwt + Double.parseDouble(net_wt);
                            }
                        }

                        Log.d(TAG, "TOTAL_JALS-->" + tot_jals);
                        // Also written to the user session each time it is recomputed.
                        birds_jals_total = String.valueOf(tot_jals);
                        userSession.SaveBirdsJalsDetails(birds_jals_total);
                        double value2 = Double.parseDouble(String.valueOf(dob_netwt));
                        // Rounds to at most two decimals with a US decimal point so parseDouble
                        // accepts the text: 12.5 plus 7.333 gives 19.833, formatted "19.83", shown
                        // as "Total N.Weight: 19.83".
                        value2 = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value2));
                        tv_netweight_birds.setText("Total N.Weight: " + String.valueOf(value2));
                        //ClearValues
                        et_birds.getText().clear();
                        et_jals.getText().clear();
                        et_netweight.getText().clear();

                        // Focus goes back to jals for the next batch; re-enabling tv_add here ends
                        // the lock set in onClick.
                        et_jals.requestFocus();
                        tv_add.setEnabled(true);

                    }
                });
            }
        }).start();
    }

    /**
     * Keeps only the digit characters of str, dropping signs and decimal points: "12.5 kg" gives
     * "125", "" gives "", null gives null.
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
     * Shows the dialog_birdsale layout at full width, binds its radio buttons and spinner to the
     * activity fields, and makes tv_tare visible.
     */
    private void openDialog() {
        final Dialog dialog = new Dialog(this);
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
     * Empties all five entry fields; used when the empty weight mode changes.
     */
    private void cleardialog_values() {
        et_jals.getText().clear();
        et_birds.getText().clear();
        et_emptyweight.getText().clear();
        et_totalweight.getText().clear();
        et_netweight.getText().clear();
    }

    //CHECK_INTERNET
    private boolean isNetworkAvailable() {
        // True only when an active network exists and reports connected; no active network gives
        // false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    @Override
    public void savedevice(String device_name) {
        dialog_rec.dismiss();
        lblPrinterName = findViewById(R.id.lblPrinterName);
        userSession.StoreUserDetails(device_name, device_address, true);


    }

    TextView tv_devicename;

    private void scan_data() {
        // A null default adapter means the phone has no Bluetooth.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "Message1", 2000).show();
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(
                        BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // The user's answer returns in onActivityResult as REQUEST_ENABLE_BT, which then
                // opens the device list.
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);

            } else {
                // Only logs the paired devices; the choice itself is made in DeviceListActivity
                // and returned as REQUEST_CONNECT_DEVICE.
                ListPairedDevices();
                Intent connectIntent = new Intent(Birds_sales_Blue_NextActivity.this,
                        DeviceListActivity.class);
                startActivityForResult(connectIntent,
                        REQUEST_CONNECT_DEVICE);
            }
        }
    }

    Spinner spinner_weight;

    @Override
    protected void onDestroy() {

        // Closes the scale socket so the connection does not outlive the screen; a close error is
        // only logged.
        super.onDestroy();

        try {
            if (mBluetoothSocket != null)
                mBluetoothSocket.close();

        } catch (Exception e) {
            Log.e("Tag", "Exe ", e);
        }
    }

    @Override
    public void onBackPressed() {

        // Closes the socket before finishing with RESULT_CANCELED; Confirm also exits through
        // here.
        try {
            if (mBluetoothSocket != null)
                mBluetoothSocket.close();
        } catch (Exception e) {
            Log.e("Tag", "Exe ", e);
        }
        this.setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Handles the two Bluetooth results: a picked device starts the connection, and an enabled
     * adapter opens the device list.
     */
    public void onActivityResult(int mRequestCode, int mResultCode,
                                 Intent mDataIntent) {
        super.onActivityResult(mRequestCode, mResultCode, mDataIntent);

        switch (mRequestCode) {
            case REQUEST_CONNECT_DEVICE:
                if (mResultCode == Activity.RESULT_OK) {
                    Bundle mExtra = mDataIntent.getExtras();
                    // DeviceListActivity returns the chosen address in the DeviceAddress extra.
                    mDeviceAddress = mExtra.getString("DeviceAddress");
                    Log.v(TAG, "Coming incoming address " + mDeviceAddress);
                    mBluetoothDevice = mBluetoothAdapter
                            .getRemoteDevice(mDeviceAddress);
                    myDialog = new ProgressDialog(Birds_sales_Blue_NextActivity.this);

                    myDialog.setTitle(mBluetoothDevice.getName());
                    myDialog.setMessage("Device Connecting...");
                    // Back and outside taps cannot dismiss it; it closes from mHandler once
                    // connected or through Cancel, and if connecting fails it stays until Cancel
                    // is pressed.
                    myDialog.setCancelable(false);
                    myDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mDeviceAddress = null;
                                    myDialog.dismiss();
                                }
                            });

                    myDialog.show();
                    tv_devicename.setText(mBluetoothDevice.getName());
                    device_address = mBluetoothDevice.getAddress();
                    // Saves name and address in the session right away, before the connection is
                    // known to succeed.
                    userSession.StoreUserDetails(tv_devicename.getText().toString(), device_address, true);

                    // The connect call blocks, so it runs on a separate thread whose body is this
                    // activity's run().
                    Thread mBlutoothConnectThread = new Thread(
                            Birds_sales_Blue_NextActivity.this);

                    mBlutoothConnectThread.start();

                }
                break;

            case REQUEST_ENABLE_BT:
                // After the user enables Bluetooth, the same device list flow as in scan_data
                // starts.
                if (mResultCode == Activity.RESULT_OK) {
                    ListPairedDevices();
                    Intent connectIntent = new Intent(Birds_sales_Blue_NextActivity.this,
                            DeviceListActivity.class);
                    startActivityForResult(connectIntent,
                            REQUEST_CONNECT_DEVICE);
                } else {
                    Toast.makeText(this, "Message", 2000).show();
                }
                break;
        }
    }

    private void ListPairedDevices() {
        Set<BluetoothDevice> mPairedDevices = mBluetoothAdapter
                .getBondedDevices();
        if (mPairedDevices.size() > 0) {
            for (BluetoothDevice mDevice : mPairedDevices) {
                Log.v(TAG,
                        "PairedDevices: " + mDevice.getName() + "  "
                                + mDevice.getAddress());

            }

        }
    }

    /**
     * Body of the connect thread started from onActivityResult; it opens the socket to
     * mBluetoothDevice using applicationUUID and stores both streams for the reader. On failure
     * the socket is closed and mHandler gets no message, so the reader never starts and the
     * connecting dialog stays until Cancel.
     */
    public void run() {
        try {
            mBluetoothSocket = mBluetoothDevice
                    .createRfcommSocketToServiceRecord(applicationUUID);
            // Discovery is cancelled before connecting because an ongoing scan slows the
            // connection.
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothSocket.connect();
            outputStream = mBluetoothSocket.getOutputStream();
            inputStream = mBluetoothSocket.getInputStream();
            // Only now may the reader start: it reads inputStream.
            mHandler.sendEmptyMessage(0);
        } catch (IOException eConnectException) {
            Log.d(TAG, "CouldNotConnectToSocket", eConnectException);
            closeSocket(mBluetoothSocket);
            return;
        }
    }

    /**
     * Closes the given socket, logging instead of throwing if the close fails.
     */
    private void closeSocket(BluetoothSocket nOpenSocket) {
        try {
            nOpenSocket.close();
            Log.d(TAG, "SocketClosed");
        } catch (IOException ex) {
            Log.d(TAG, "CouldNotCloseSocket");
        }
    }

    /**
     * Starts a reader thread that splits scale bytes into lines at each newline (byte 10) and
     * shows each line on the UI thread. The setup runs on the UI thread so the Handler built there
     * posts results back to it. Any earlier reader is interrupted and joined before the shared
     * buffer and position are reset.
     */
    void beginListenData() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Created on the UI thread, so every posted line updates the views there.
                    final Handler handler = new Handler();
                    final byte delimiter = 10;

                    if (thread != null) {
                        thread.interrupt();
                        try {
                            thread.join();
                        } catch (InterruptedException ignored) {
                        }
                    }

                    stopWorker = false;
                    readBufferPosition = 0;
                    readBuffer = new byte[1024];

                    thread = new Thread(new Runnable() {
                        public void run() {

                            // The loop polls available() without blocking, so it notices an
                            // interrupt or stopWorker on every pass.
                            while (!Thread.currentThread().isInterrupted()
                                    && !stopWorker) {

                                try {
                                    // If no connection has set inputStream yet, this throws on the
                                    // first pass and the catch below ends the loop.
                                    int byteAvailable = inputStream.available();
                                    if (byteAvailable > 0) {
                                        byte[] packetByte = new byte[byteAvailable];
                                        inputStream.read(packetByte);
                                        for (int i = 0; i < byteAvailable; i++) {
                                            byte b = packetByte[i];
                                            if (b == delimiter) {
                                                // A newline closes the line: the bytes gathered so
                                                // far become an ASCII string and the position resets
                                                // for the next reading; the newline itself is not
                                                // kept.
                                                byte[] encodedByte = new byte[readBufferPosition];
                                                System.arraycopy(readBuffer, 0,
                                                        encodedByte, 0,
                                                        encodedByte.length);
                                                final String data = new String(
                                                        encodedByte, StandardCharsets.US_ASCII);
                                                readBufferPosition = 0;
                                                handler.post(new Runnable() {
                                                    public void run() {

                                                        // The raw line stays in the label; that label text
                                                        // is also what btn_addweights and tv_tare later
                                                        // read.
                                                        lblPrinterName.setText(data);

                                                        if (lblPrinterName.getText().toString().equalsIgnoreCase("Attach Bluetooth")) {
                                                            Toast.makeText(getApplicationContext(), "Please Connect You Bluetooth Weighing Scale", Toast.LENGTH_SHORT).show();
                                                        } else if (lblPrinterName.getText().toString().equalsIgnoreCase("Connecting......")) {
                                                            Toast.makeText(getApplicationContext(), "Please Connect You Bluetooth Weighing Scale", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            // Everything except digits and dots is stripped and
                                                            // the rest rounded to two decimals: a line "+0012.50
                                                            // kg" becomes "0012.50", then 12.5, and et_netweight
                                                            // shows "12.5".
                                                            String total_wt = lblPrinterName.getText().toString().replaceAll("[^\\d.]", "");
                                                            if (total_wt!=null &&!total_wt.equals("")){
                                                                double dob_totalwt = Double.parseDouble(total_wt);
                                                                DecimalFormat form = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                                                double dob_totwt = Double.parseDouble(form.format(dob_totalwt));
                                                                et_netweight.setText(String.valueOf(dob_totwt));
                                                            }

                                                        }
                                                    }
                                                });
                                            } else {
                                                // Bytes before a newline are stored; a line longer
                                                // than the 1024-byte buffer throws, which like any
                                                // other error ends this reader.
                                                readBuffer[readBufferPosition++] = b;
                                            }
                                        }
                                    }

                                } catch (Exception ex) {
                                    // Any error, including a failed read, stops the loop;
                                    // beginListenData must be called again to read further.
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


    //update_Interface
    @Override
    public void delete(final int id) {
        // Removes the row with this id on a background thread, then reloads the list and totals;
        // the reload is started only after the delete has returned, so it sees the row gone.
        new Thread(new Runnable() {
            @Override
            public void run() {

                appDataBase.appDao().deleteByUseridnew(id);
                call_Localdb_weigth();
            }
        }).start();

    }


    /**
     * Reads all stored rows on a background thread, then on the UI thread shows or hides the list
     * and recomputes birds_jals_total and the total net weight. With no rows the list is hidden
     * and the jals total becomes "0", so Confirm then passes only when EMPTY_JALS is "0". Unlike
     * saveDataLocally it leaves the entry fields alone.
     */
    private void call_Localdb_weigth() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<BirdsWeightNew> birdsWeights = appDataBase.appDao().getAllvirdsweightNew();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (birdsWeights != null && birdsWeights.size() > 0) {
                            add_weight_linear.setVisibility(View.VISIBLE);
                            rec_weight.setVisibility(View.VISIBLE);
                            rec_weight.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                            rec_weight.setAdapter(new BirdsWeightNextAdapter(Birds_sales_Blue_NextActivity.this, birdsWeights, Birds_sales_Blue_NextActivity.this));
                        } else {
                            rec_weight.setVisibility(View.GONE);
                        }

                        String jals, net_wt;
                        int tot_jals = 0;
                        double dob_netwt = 0;
                        if (birdsWeights != null && birdsWeights.size() > 0) {
                            for (int i = 0; i < birdsWeights.size(); i++) {
                                jals = birdsWeights.get(i).getJals();
                                net_wt = birdsWeights.get(i).getNwt();

                                tot_jals = tot_jals + Integer.parseInt(jals);
                                dob_netwt = dob_netwt + Double.parseDouble(net_wt);
                            }
                        }
                        Log.d(TAG, "TOTAL_JALS-->" + tot_jals);
                        birds_jals_total = String.valueOf(tot_jals);
                        userSession.SaveBirdsJalsDetails(birds_jals_total);

                        double value2 = Double.parseDouble(String.valueOf(dob_netwt));
                        value2 = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value2));
                        tv_netweight_birds.setText("Total N.Weight: " + String.valueOf(value2));
                    }
                });


            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        // Tare copies the current scale reading into et_totalweight, with the same stripping and
        // two-decimal rounding the reader applies to et_netweight.
        if (v == tv_tare) {

            // These two texts mean no reading has arrived yet, so nothing is copied.
            if (lblPrinterName.getText().toString().equalsIgnoreCase("Attach Bluetooth")) {

                Toast.makeText(getApplicationContext(), "Please Connect You Bluetooth Weighing Scale", Toast.LENGTH_SHORT).show();
            } else if (lblPrinterName.getText().toString().equalsIgnoreCase("Connecting......")) {

                Toast.makeText(getApplicationContext(), "Please Connect You Bluetooth Weighing Scale", Toast.LENGTH_SHORT).show();
            } else {
                String total_wt = lblPrinterName.getText().toString().replaceAll("[^\\d.]", "");
                if (!total_wt.equals("")) {
                    double dob_totalwt = Double.parseDouble(total_wt);
                    DecimalFormat form = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    double dob_totwt = Double.parseDouble(form.format(dob_totalwt));
                    et_totalweight.setText(String.valueOf(dob_totwt));
                }
            }
        }
        if (v == tv_add) {

            // Fields are checked in the order jals, birds, net weight; "0.0" is rejected because a
            // zero scale reading is written as that text.
            if (et_jals.getText().toString().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please Enter Jals", Toast.LENGTH_SHORT).show();
            } else if (et_birds.getText().toString().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please Enter Birds", Toast.LENGTH_SHORT).show();
            } else if (et_netweight.getText().toString().length() == 0 || et_netweight.getText().toString().equalsIgnoreCase("0.0")) {
                Toast.makeText(getApplicationContext(), "Please Enter Net Weight", Toast.LENGTH_SHORT).show();
            } else {
                // local_id 0 means a new row is inserted and none deleted. tv_add is disabled
                // after the save starts; the re-enable is posted to the UI thread and cannot run
                // before this click returns, so a second tap cannot add the same batch twice.
                saveDataLocally(dialog, 0);
                tv_add.setEnabled(false);
            }

        }

    }


}

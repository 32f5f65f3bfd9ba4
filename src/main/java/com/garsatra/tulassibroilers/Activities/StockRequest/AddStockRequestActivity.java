/*
 * Lets a signed-in user build and post a stock request for a flock, using session values stored in
 * shared preferences and a form whose dropdowns are filled from server lookups. On start it loads
 * the branch and category lists; picking a branch loads its farms, picking a farm finds its farm
 * code and fills the flock, picking a category loads item descriptions, and picking a description
 * sets the item code and fetches a stock summary that may raise a feed warning. Text watchers
 * clear each dependent field whenever the field it depends on changes, and focus listeners drop
 * text that is not an exact list entry. Save checks the required fields in order and then posts
 * the form. Every request shows its own progress dialog, and a Fail response carrying the
 * invalid-token message ends the session and opens the login screen.
 */
package com.garsatra.tulassibroilers.Activities.StockRequest;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Branch.BranchValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Code.CodeSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Code.CodeSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Code.CodeValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Farmer.FarmerValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockSuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.Flock.FlockValue;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategory.StockTransferCategorySuccess;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategory.StockTransferCategorySuccessData;
import com.garsatra.tulassibroilers.Models.ListViewModels.StockTransferCategory.StockTransferCategoryValue;
import com.garsatra.tulassibroilers.Models.StockRequest.Autharization.AutharizationSuccess;
import com.garsatra.tulassibroilers.Models.StockRequest.Autharization.AutharizationSuccessData;
import com.garsatra.tulassibroilers.Models.StockRequest.Autharization.AutharizationValue;
import com.garsatra.tulassibroilers.Models.StockRequest.SaveStockRequest.StockRequestSuccess;
import com.garsatra.tulassibroilers.Models.StockRequest.SaveStockRequest.StockRequestValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * In each network callback, a non-200 code or a missing body gives a generic error toast, a
 * "Success" status applies the result, and a "Fail" status either opens the token-expiry popup or
 * toasts the server message; the progress dialog is dismissed on each of these paths and in
 * onFailure. The cascade order matters because later requests read text that earlier picks wrote
 * into the form fields, and the farm code that a farm pick stores.
 */
public class AddStockRequestActivity extends AppCompatActivity {
    /**
     * Log tag; only the authorization lookup logs with it, while the onFailure handlers use their
     * own fixed tag.
     */
    private String TAG = AddStockRequestActivity.class.getSimpleName();
    /**
     * Plain text fields. actv_code is only filled from the chosen description and actv_date is
     * pre-set to today; quantity, narration and DC number are typed by the user and sent as raw
     * strings.
     */
    TextInputEditText actv_date, actv_quantity, actv_code, actv_narration,actv_requestby,actv_dcno;
    Button btn_save;
    /**
     * Dropdown fields. Branch, farm, category and description get their adapters from server lists
     * and clear themselves on focus loss unless the text equals an adapter entry; flock gets no
     * adapter in this class and is filled from the flock lookup.
     */
    AutoCompleteTextView  actv_category, actv_branch, actv_description, actv_farm,actv_flock;
    TableLayout otherFeedTable;
    ProgressDialog dialogProgress;
    /**
     * Token from preferences, passed as the first argument to each ApiInterface call; it falls
     * back to the literal text "Token not found" when the key is absent.
     */
    String tokenString;
    /**
     * Session values read once in init and copied into every request body, so preference changes
     * made after this screen opens are not seen until it is created again.
     */
    String active, db, user, client, phone, employeeName, employeeId, selfSalesFlag;
    /**
     * Code of the farm last picked from the farm dropdown; set in the farm item listener just
     * before callFlockAPI reads it, and null until a farm is picked.
     */
    String str_farmcode;
    /**
     * Holds the most recently created popup, whether token-expiry or feed warning; each popup's
     * button dismisses whatever this field refers to at click time.
     */
    AlertDialog alert;
    SharedPreferences settings;
    /**
     * Preference file name; the token-expiry handlers open the same file through the literal
     * "MyPrefsFile".
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences.Editor editor;
    /**
     * Summary labels filled from the first entry of a successful authorization response.
     */
    TextView birds_tv, age_tv, stock_tv, stand_feed_tv;
    /**
     * linear_stock_layout is made visible once an authorization lookup succeeds and is never
     * hidden again by this class.
     */
    LinearLayout productioneggslayout,linear_stock_layout;
    /**
     * TextViews of the other-feed rows, replaced with a new list each time an authorization
     * response with data is shown.
     */
    List<TextView> otherFeedTexts = new ArrayList<>();
    List<TextView> eggsqty = new ArrayList<>();
    TextView tv_requestby;
    ProgressDialog dialog;
    /**
     * feed_flag is reset to null on each successful authorization response and then set from its
     * first entry; only the value "1" raises the feed warning popup.
     */
    String multi_feed,feed_flag;

    /**
     * The layout must be inflated before init, because init looks up every view by id and
     * findViewById returns null for views not in the content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_request);
        init();
     }

     /**
      * Loads session values, binds views, attaches the cascade listeners and starts the two lists
      * that do not depend on another selection. Farm, flock, code and authorization requests are
      * started later, only from dropdown item clicks.
      */
     private void init()
     {
         // getString throws ClassCastException when a stored value under one of these keys is not
         // a String, and a layout view of an unexpected type throws it on assignment; either case
         // skips the rest of init, leaving the later listeners and the initial requests unset.
         try {
             settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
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
             tokenString = settings.getString("Token", "Token not found");
             tv_requestby = findViewById(R.id.tv_requestby);
             actv_dcno = findViewById(R.id.actv_dcno);
             // Shows the user name from preferences, the same value sent as the user field in
             // every request; an absent key gives just "Requested By: ".
             tv_requestby.setText("Requested By: "+user);

             actv_date = findViewById(R.id.actv_date);
             // Pre-fills today's date as two-digit day, two-digit month and four-digit year joined
             // by dots, formatted in the device locale; the field text is sent unchanged as the
             // date in the save and authorization requests.
             actv_date.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date()));
             actv_quantity = findViewById(R.id.actv_quantity);
             actv_code = findViewById(R.id.actv_code);
             actv_description = findViewById(R.id.actv_description);
             actv_farm = findViewById(R.id.actv_farm);
             actv_flock = findViewById(R.id.actv_flock);
             actv_branch = findViewById(R.id.actv_branch);
             actv_category = findViewById(R.id.actv_category);
             actv_narration = findViewById(R.id.actv_narration);
             btn_save = findViewById(R.id.btn_save);
             linear_stock_layout=findViewById(R.id.linear_stock_layout);
             birds_tv=findViewById(R.id.birds_tv);
             age_tv=findViewById(R.id.age_tv);
             stock_tv=findViewById(R.id.stock_tv);
             stand_feed_tv=findViewById(R.id.stand_feed_tv);
             productioneggslayout=findViewById(R.id.productioneggslayout);
             otherFeedTable=findViewById(R.id.productioneggstable);

             ImageView iv_back=findViewById(R.id.iv_back);
             iv_back.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     // The back icon behaves like the system back key.
                     onBackPressed();
                 }
             });

             // On focus loss, keeps the branch text only if it equals one adapter entry character
             // for character; compareTo is case-sensitive, so "north" against an entry "North" is
             // cleared. Before the branch list has loaded the adapter is null and any typed text
             // is cleared.
             actv_branch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                 @Override
                 public void onFocusChange(View view, boolean b) {
                     if (!b) {
                         String str = actv_branch.getText().toString();
                         ListAdapter listAdapter = actv_branch.getAdapter();
                         if (listAdapter != null) {
                             for (int i = 0; i < listAdapter.getCount(); i++) {
                                 String temp = listAdapter.getItem(i).toString();
                                 if (str.compareTo(temp) == 0) {
                                     return;
                                 }
                             }
                         }
                         // Clearing the text here also fires the branch watcher below, which
                         // empties farm and flock.
                         actv_branch.setText("");
                     }

                 }
             });


             // Runs before every change to the branch text, typed or set in code, so any branch
             // edit drops the dependent farm and flock values. Picking a dropdown entry replaces
             // the text first, firing this watcher, and only then calls the item listener.
             actv_branch.addTextChangedListener(new TextWatcher() {
                 @Override
                 public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                     // Setting the farm text also fires the farm watcher, which clears flock a
                     // second time; the repeat has no further effect.
                     actv_farm.setText("");
                     actv_flock.setText("");
                 }

                 @Override
                 public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                 }

                 @Override
                 public void afterTextChanged(Editable editable) {
                 }
             });

             // Same exact-match rule as the branch field, applied to the farm list loaded by
             // callFarmsAPI; until a branch is picked the adapter is null and farm text is always
             // cleared on focus loss.
             actv_farm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                 @Override
                 public void onFocusChange(View view, boolean b) {
                     if (!b) {
                         String str = actv_farm.getText().toString();
                         ListAdapter listAdapter = actv_farm.getAdapter();
                         if (listAdapter != null) {
                             for (int i = 0; i < listAdapter.getCount(); i++) {
                                 String temp = listAdapter.getItem(i).toString();
                                 if (str.compareTo(temp) == 0) {
                                     return;
                                 }
                             }
                         }
                         actv_farm.setText("");
                     }
                 }
             });

             // Any farm edit invalidates the flock, which is only filled from the flock lookup for
             // a picked farm.
             actv_farm.addTextChangedListener(new TextWatcher() {
                 @Override
                 public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                     actv_flock.setText("");
                 }

                 @Override
                 public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                 }

                 @Override
                 public void afterTextChanged(Editable editable) {
                 }
             });

             // Exact-match rule for the category list loaded in getCategoryList; with no list
             // loaded, typed category text is cleared.
             actv_category.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                 @Override
                 public void onFocusChange(View view, boolean b) {
                     if (!b) {
                         String str = actv_category.getText().toString();
                         ListAdapter listAdapter = actv_category.getAdapter();
                         if (listAdapter != null) {
                             for (int i = 0; i < listAdapter.getCount(); i++) {
                                 String temp = listAdapter.getItem(i).toString();
                                 if (str.compareTo(temp) == 0) {
                                     return;
                                 }
                             }
                         }
                         actv_category.setText("");
                     }

                 }
             });

             // A new category makes the chosen description and its code stale, so both are
             // emptied; clearing the description also fires its own watcher, which clears the code
             // again.
             actv_category.addTextChangedListener(new TextWatcher() {
                 @Override
                 public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                     actv_description.setText("");
                     actv_code.setText("");
                 }

                 @Override
                 public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                 }

                 @Override
                 public void afterTextChanged(Editable editable) {
                 }
             });

             // Exact-match rule for the description list loaded by callCodeAPI; before a category
             // is picked there is no adapter and typed text is cleared.
             actv_description.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                 @Override
                 public void onFocusChange(View view, boolean b) {
                     if (!b) {
                         String str = actv_description.getText().toString();
                         ListAdapter listAdapter = actv_description.getAdapter();
                         if (listAdapter != null) {
                             for (int i = 0; i < listAdapter.getCount(); i++) {
                                 String temp = listAdapter.getItem(i).toString();
                                 if (str.compareTo(temp) == 0) {
                                     return;
                                 }
                             }
                         }
                         actv_description.setText("");
                     }

                 }
             });

             // The code field is only filled from the picked description, so any description
             // change empties it and validation then blocks saving until a description is picked
             // again.
             actv_description.addTextChangedListener(new TextWatcher() {
                 @Override
                 public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                     actv_code.setText("");
                 }

                 @Override
                 public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                 }

                 @Override
                 public void afterTextChanged(Editable editable) {
                 }
             });

             // Save never posts directly; every tap goes through validation first.
             btn_save.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     check_validation();
                 }
             });

             // Only the branch and category lists are fetched here. Offline, nothing is fetched,
             // the branch and category fields keep null adapters and their focus listeners clear
             // anything typed; later requests are not guarded by this check and end in onFailure
             // instead.
             if (isNetworkAvailable()) {
                 getBranchList();
                 getCategoryList();
             } else {
                 Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
             }

         }catch (ClassCastException e)
         {
             e.printStackTrace();
         }
     }

     /**
      * Checks required fields in a fixed order and reports only the first empty one: with branch
      * and farm filled but flock empty, the user sees the flock message. Only emptiness is tested,
      * so quantity is not parsed or range-checked here. Narration and DC number are optional. When
      * all seven required fields are non-empty the request is posted.
      */
     private void check_validation()
     {
         if (actv_branch.getText().toString().length() == 0) {
             Toast.makeText(this, "Please Select Branch", Toast.LENGTH_SHORT).show();
         } else if (actv_farm.getText().toString().length() == 0) {
                Toast.makeText(this, "Please Select Farm", Toast.LENGTH_SHORT).show();
         } else if (actv_flock.getText().toString().length() == 0) {
             Toast.makeText(this, "Please Select Flock", Toast.LENGTH_SHORT).show();
         } else if (actv_category.getText().toString().length() == 0) {
             Toast.makeText(this, "Please Select Category", Toast.LENGTH_SHORT).show();
         } else if (actv_description.getText().toString().length() == 0) {
             Toast.makeText(this, "Please Select Description", Toast.LENGTH_SHORT).show();
         } else if (actv_code.getText().toString().length() == 0) {
             Toast.makeText(this, "Please Select Code", Toast.LENGTH_SHORT).show();
         } else if (actv_quantity.getText().toString().length() == 0) {
             Toast.makeText(this, "Please Enter Quntity", Toast.LENGTH_SHORT).show();
         } else {
             call_Post_API();
         }
     }


     /**
      * Posts the form to SaveStockRequest. The body combines the session values with the current
      * text of every field, including the optional narration and DC number, so empty optional
      * fields are sent as empty strings. On a Success status it shows the server message and
      * returns to the previous screen.
      */
     private void call_Post_API()
     {
         // Local dialog captured by the callback; each request gets its own, so overlapping
         // requests each dismiss only their own dialog.
         final ProgressDialog dialog = new ProgressDialog(this);
         dialog.setTitle("Save Stock Request.....");
         dialog.setCanceledOnTouchOutside(false);
         dialog.show();

         final StockRequestValue stockRequestValue=new StockRequestValue();
         stockRequestValue.setDb(db);
         stockRequestValue.setUser(user);
         stockRequestValue.setClient(client);
         stockRequestValue.setPhone(phone);
         stockRequestValue.setEmployeename(employeeName);
         stockRequestValue.setEmployeeid(employeeId);
         stockRequestValue.setActive(active);
         stockRequestValue.setSelf_salesflag(selfSalesFlag);
         stockRequestValue.setDate(actv_date.getText().toString());
         stockRequestValue.setBranch(actv_branch.getText().toString());
         stockRequestValue.setFarm(actv_farm.getText().toString());
         stockRequestValue.setFlock(actv_flock.getText().toString());
         stockRequestValue.setCategory(actv_category.getText().toString());
         stockRequestValue.setDescription(actv_description.getText().toString());
         stockRequestValue.setCode(actv_code.getText().toString());
         stockRequestValue.setQuantity(actv_quantity.getText().toString());
         stockRequestValue.setNarration(actv_narration.getText().toString());
         stockRequestValue.setDcno(actv_dcno.getText().toString());

         // A service instance is created for each request; the call is enqueued, so the callback
         // runs later and the form may have changed by then.
         ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
         Call<StockRequestSuccess> call = stationClient.SaveStockRequest(tokenString,stockRequestValue);
         call.enqueue(new Callback<StockRequestSuccess>() {
             @Override
             public void onResponse(Call<StockRequestSuccess> call, Response<StockRequestSuccess> response) {
                 // A non-200 code or a body that could not be read ends here with a generic
                 // message. Past this guard the code is 200, so the later code test always passes
                 // and only the status string decides the outcome.
                 int statusCode  = response.code();
                 if (statusCode != 200 || response.body() == null) {
                     if (dialog.isShowing()) {
                         dialog.dismiss();
                     }
                     Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                     return;
                 }
                 // "Success" and "Fail" are compared exactly, case included.
                 String status = response.body().getStatus();
                 String successMsg = response.body().getMessage();

                 if (response.code() == 200) {
                     if (status.equals("Success")) {
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }
                         Toast.makeText(AddStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                         // Returns to the previous screen after the success toast.
                         onBackPressed();

                     } else if (status.equals("Fail")) {
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }
                         // Token expiry is recognised only by this exact message, compared
                         // ignoring case; any other Fail message is shown as a toast.
                         if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {

                             LayoutInflater li = LayoutInflater.from(AddStockRequestActivity.this);
                             View promptView = li.inflate(R.layout.token_popup, null);

                             // The popup is not cancelable, so its OK button is the only way to
                             // close it.
                             AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddStockRequestActivity.this);
                             alertDialogBuilder.setView(promptView);
                             alertDialogBuilder.setCancelable(false);

                             Button close = promptView.findViewById(R.id.ok_btn);
                             close.setOnClickListener(new View.OnClickListener() {

                                 @Override
                                 public void onClick(View v) {
                                     // OK ends the session: it removes the login flag, connection
                                     // and employee keys, screen list and token, then opens the
                                     // login screen and finishes this activity so back does not
                                     // return to it. apply writes the removals asynchronously.
                                     alert.dismiss();


                                     Intent intent = new Intent(AddStockRequestActivity.this, LoginActivity.class);
                                     SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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
                             // The dialog was already dismissed above, so the isShowing check
                             // makes this a no-op.
                             if (dialog.isShowing()) {
                                 dialog.dismiss();
                             }
                             Toast.makeText(AddStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                         }
                     }
                 }
             }
             @Override
             public void onFailure(Call<StockRequestSuccess> call, Throwable t) {
                 // Reached when no HTTP response arrives or the body cannot be converted;
                 // String.valueOf turns a null message into the text "null".
                 Log.d("99addressError", String.valueOf(t.getMessage()));
                 if (dialog.isShowing()) {
                     dialog.dismiss();
                 }
                 Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
             }
         });


     }

     /**
      * Fetches the branch names for this session and makes them the branch dropdown entries;
      * picking one starts the farm lookup. Called once, from init.
      */
     private void getBranchList()
     {
         final ProgressDialog dialog = new ProgressDialog(this);
         dialog.setTitle("Branch Loading.....");
         dialog.setCanceledOnTouchOutside(false);
         dialog.show();


         final BranchValue branchValue=new BranchValue();
         branchValue.setDb(db);
         branchValue.setUser(user);
         branchValue.setClient(client);
         branchValue.setPhone(phone);
         branchValue.setEmployeename(employeeName);
         branchValue.setEmployeeid(employeeId);
         branchValue.setActive(active);
         branchValue.setSelf_salesflag(selfSalesFlag);

         ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
         Call<BranchSuccess> call = stationClient.GetBranch(tokenString,branchValue);
         call.enqueue(new Callback<BranchSuccess>() {
             @Override
             public void onResponse(Call<BranchSuccess> call, Response<BranchSuccess> response) {
                 int statusCode  = response.code();
                 if (statusCode != 200 || response.body() == null) {
                     if (dialog.isShowing()) {
                         dialog.dismiss();
                     }
                     Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                     return;
                 }
                 String status = response.body().getStatus();
                 String successMsg = response.body().getMessage();

                 if (response.code() == 200) {
                     if (status.equals("Success")) {
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }

                         // Branch names in response order; these strings are what the branch focus
                         // listener compares against.
                         List<String> categories = new ArrayList<String>();
                         List<BranchSuccessData> branchSuccessData = response.body().getBranchSuccessData();
                         for (int i = 0; i < branchSuccessData.size(); i++) {
                             categories.add(branchSuccessData.get(i).getBranch());
                         }

                         ArrayAdapter adapter = new ArrayAdapter(AddStockRequestActivity.this, R.layout.select_dialog_item, categories);
                         actv_branch.setThreshold(1);//will start working from first character
                         actv_branch.setAdapter(adapter);
                         actv_branch.setTextColor(Color.BLACK);

                         // By the time this runs, the watcher has already emptied farm and flock
                         // for the new branch text; callFarmsAPI reads that text when building its
                         // request. The explicit clears that follow run right after the request is
                         // enqueued, before any response.
                         actv_branch.setOnItemClickListener(new AdapterView.OnItemClickListener()
                         {
                             @Override
                             public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
                             {
                                 callFarmsAPI();
                                 actv_farm.getText().clear();
                                 actv_flock.getText().clear();
                             }
                         });
                     }

                     else if (status.equals("Fail")) {

                         // A Fail response empties branch, farm and flock, so no value from an
                         // earlier selection is left for saving.
                         actv_branch.getText().clear();
                         actv_farm.getText().clear();
                         actv_flock.getText().clear();
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }
                         // Same session-ending popup as in call_Post_API.
                         if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                             LayoutInflater li = LayoutInflater.from(AddStockRequestActivity.this);
                             View promptView = li.inflate(R.layout.token_popup, null);

                             AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddStockRequestActivity.this);
                             alertDialogBuilder.setView(promptView);
                             alertDialogBuilder.setCancelable(false);

                             Button close = promptView.findViewById(R.id.ok_btn);
                             close.setOnClickListener(new View.OnClickListener() {

                                 @Override
                                 public void onClick(View v) {
                                     alert.dismiss();


                                     Intent intent = new Intent(AddStockRequestActivity.this, LoginActivity.class);
                                     SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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
                             Toast.makeText(AddStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                         }
                     }
                 }
             }
             @Override
             public void onFailure(Call<BranchSuccess> call, Throwable t) {
                 Log.d("99addressError", String.valueOf(t.getMessage()));
                 if (dialog.isShowing()) {
                     dialog.dismiss();
                 }
                 Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
             }
         });

     }

     /**
      * Fetches the farms of the branch currently in the branch field and rebuilds the farm
      * dropdown from them. The response list is kept so a later pick can be turned into a farm
      * code.
      */
     private void callFarmsAPI()
     {
         final ProgressDialog dialog = new ProgressDialog(this);
         dialog.setMessage("Farm Loading.....");
         dialog.setCanceledOnTouchOutside(false);
         dialog.show();

         final FarmerValue farmerValue=new FarmerValue();
         farmerValue.setBranch(actv_branch.getText().toString());
         farmerValue.setDb(db);
         farmerValue.setUser(user);
         farmerValue.setClient(client);
         farmerValue.setPhone(phone);
         farmerValue.setEmployeename(employeeName);
         farmerValue.setEmployeeid(employeeId);
         farmerValue.setActive(active);
         farmerValue.setSelf_salesflag(selfSalesFlag);

         ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
         Call<FarmerSuccess> call = stationClient.GetFarmer(tokenString,farmerValue);
         call.enqueue(new Callback<FarmerSuccess>() {
             @Override
             public void onResponse(Call<FarmerSuccess> call, Response<FarmerSuccess> response) {
                 int statusCode  = response.code();
                 if (statusCode != 200 || response.body() == null) {
                     if (dialog.isShowing()) {
                         dialog.dismiss();
                     }
                     Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                     return;
                 }
                 String status = response.body().getStatus();
                 String successMsg = response.body().getMessage();

                 if (response.code() == 200) {
                     if (status.equals("Success")) {
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }

                         List<String> categories = new ArrayList<String>();
                         // Final so the item listener below can look up farm codes from this exact
                         // response.
                         final List<FarmerSuccessData> farmerSuccessData = response.body().getFarmSuccessData();
                         for (int i = 0; i < farmerSuccessData.size(); i++) {
                             categories.add(farmerSuccessData.get(i).getFarm());
                         }

                         ArrayAdapter adapter = new ArrayAdapter(AddStockRequestActivity.this, R.layout.select_dialog_item, categories);
                         actv_farm.setThreshold(1);//will start working from first character
                         actv_farm.setAdapter(adapter);
                         actv_farm.setTextColor(Color.BLACK);

                         // Finds the picked name in this response with a case-insensitive
                         // comparison and stops at the first match; with two farms named alike,
                         // the earlier entry's code is used. The code is stored before
                         // callFlockAPI runs because that request reads it from the field. If no
                         // name matches, no flock lookup starts.
                         actv_farm.setOnItemClickListener(new AdapterView.OnItemClickListener()
                         {
                             @Override
                             public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
                             {
                                 for (int j=0;j<farmerSuccessData.size();j++)
                                 {
                                     if (actv_farm.getText().toString().equalsIgnoreCase(farmerSuccessData.get(j).getFarm()))
                                     {
                                         str_farmcode=farmerSuccessData.get(j).getFarmcode();
                                         actv_flock.getText().clear();
                                         callFlockAPI();
                                         break;
                                     }
                                 }
                             }
                         });
                     }

                     else if (status.equals("Fail")) {

                         // On Fail, farm and flock are emptied, so validation blocks saving until
                         // a farm is picked from a loaded list.
                         actv_farm.getText().clear();
                         actv_flock.getText().clear();
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }
                         // Same session-ending popup as in call_Post_API.
                         if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                             LayoutInflater li = LayoutInflater.from(AddStockRequestActivity.this);
                             View promptView = li.inflate(R.layout.token_popup, null);

                             AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddStockRequestActivity.this);
                             alertDialogBuilder.setView(promptView);
                             alertDialogBuilder.setCancelable(false);

                             Button close = promptView.findViewById(R.id.ok_btn);
                             close.setOnClickListener(new View.OnClickListener() {

                                 @Override
                                 public void onClick(View v) {
                                     alert.dismiss();


                                     Intent intent = new Intent(AddStockRequestActivity.this, LoginActivity.class);
                                     SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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
                             Toast.makeText(AddStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                         }
                     }
                 }
             }
             @Override
             public void onFailure(Call<FarmerSuccess> call, Throwable t) {
                 Log.d("99addressError", String.valueOf(t.getMessage()));
                 if (dialog.isShowing()) {
                     dialog.dismiss();
                 }
                 Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
             }
         });

     }

     /**
      * Looks up the flock for the picked farm by name and by the stored farm code, and fills the
      * flock field directly rather than offering a list.
      */
     private void callFlockAPI()
     {
         final ProgressDialog dialog = new ProgressDialog(this);
         dialog.setMessage("Flock Loading.....");
         dialog.setCanceledOnTouchOutside(false);
         dialog.show();

         final FlockValue flockValue=new FlockValue();
         flockValue.setFarm(actv_farm.getText().toString());
         flockValue.setFarmcode(str_farmcode);
         flockValue.setDb(db);
         flockValue.setUser(user);
         flockValue.setClient(client);
         flockValue.setPhone(phone);
         flockValue.setEmployeename(employeeName);
         flockValue.setEmployeeid(employeeId);
         flockValue.setActive(active);
         flockValue.setSelf_salesflag(selfSalesFlag);

         ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
         Call<FlockSuccess> call = stationClient.GetFlock(tokenString,flockValue);
         call.enqueue(new Callback<FlockSuccess>() {
             @Override
             public void onResponse(Call<FlockSuccess> call, Response<FlockSuccess> response) {
                 int statusCode  = response.code();
                 if (statusCode != 200 || response.body() == null) {
                     if (dialog.isShowing()) {
                         dialog.dismiss();
                     }
                     Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                     return;
                 }
                 String status = response.body().getStatus();
                 String successMsg = response.body().getMessage();

                 if (response.code() == 200) {
                     if (status.equals("Success")) {
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }

                         // Only the first entry is used. A null or empty list clears the flock,
                         // and validation then blocks saving with the flock message.
                         List<FlockSuccessData> flockSuccessData = response.body().getFlockSuccessData();
                         if (flockSuccessData!=null && flockSuccessData.size()>0)
                         {
                             actv_flock.setText(flockSuccessData.get(0).getFlock());
                         }
                         else
                         {
                             actv_flock.getText().clear();
                         }


                     }

                     else if (status.equals("Fail")) {
                         // Fail also empties the flock, with the same effect on validation.
                         actv_flock.getText().clear();
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }
                         // Same session-ending popup as in call_Post_API.
                         if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                             LayoutInflater li = LayoutInflater.from(AddStockRequestActivity.this);
                             View promptView = li.inflate(R.layout.token_popup, null);

                             AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddStockRequestActivity.this);
                             alertDialogBuilder.setView(promptView);
                             alertDialogBuilder.setCancelable(false);

                             Button close = promptView.findViewById(R.id.ok_btn);
                             close.setOnClickListener(new View.OnClickListener() {

                                 @Override
                                 public void onClick(View v) {
                                     alert.dismiss();


                                     Intent intent = new Intent(AddStockRequestActivity.this, LoginActivity.class);
                                     SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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
                             Toast.makeText(AddStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                         }
                     }
                 }
             }
             @Override
             public void onFailure(Call<FlockSuccess> call, Throwable t) {
                 Log.d("99addressError", String.valueOf(t.getMessage()));
                 if (dialog.isShowing()) {
                     dialog.dismiss();
                 }
                 Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
             }
         });

     }

     /**
      * Fetches the stock categories for the category dropdown, taking each entry's type as its
      * label. Called once from init alongside getBranchList, each with its own dialog.
      */
     private void getCategoryList()
     {
         final ProgressDialog dialog = new ProgressDialog(this);
         dialog.setMessage("Flock Loading.....");
         dialog.setCanceledOnTouchOutside(false);
         dialog.show();

         final StockTransferCategoryValue stocktransfercategoryValue=new StockTransferCategoryValue();
         stocktransfercategoryValue.setDb(db);
         stocktransfercategoryValue.setUser(user);
         stocktransfercategoryValue.setClient(client);
         stocktransfercategoryValue.setPhone(phone);
         stocktransfercategoryValue.setEmployeename(employeeName);
         stocktransfercategoryValue.setEmployeeid(employeeId);
         stocktransfercategoryValue.setActive(active);
         stocktransfercategoryValue.setSelf_salesflag(selfSalesFlag);

         ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
         Call<StockTransferCategorySuccess> call = stationClient.GetStockTransferCategory(tokenString,stocktransfercategoryValue);
         call.enqueue(new Callback<StockTransferCategorySuccess>() {
             @Override
             public void onResponse(Call<StockTransferCategorySuccess> call, Response<StockTransferCategorySuccess> response) {
                 int statusCode  = response.code();
                 if (statusCode != 200 || response.body() == null) {
                     if (dialog.isShowing()) {
                         dialog.dismiss();
                     }
                     Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                     return;
                 }
                 String status = response.body().getStatus();
                 String successMsg = response.body().getMessage();

                 if (response.code() == 200) {
                     if (status.equals("Success")) {
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }

                         // Category labels in response order; the category focus listener accepts
                         // only these exact strings.
                         List<String> categories = new ArrayList<String>();
                         List<StockTransferCategorySuccessData> stocktransfercategorySuccessData = response.body().getStockTransferCategorySuccessData();
                         for (int i = 0; i < stocktransfercategorySuccessData.size(); i++) {
                             categories.add(stocktransfercategorySuccessData.get(i).getType());
                         }

                         ArrayAdapter adapter = new ArrayAdapter(AddStockRequestActivity.this, R.layout.select_dialog_item, categories);
                         actv_category.setThreshold(1);//will start working from first character
                         actv_category.setAdapter(adapter);
                         actv_category.setTextColor(Color.BLACK);

                         // Picking a category has already emptied description and code through the
                         // watchers; this starts the item lookup for the new category text.
                         actv_category.setOnItemClickListener(new AdapterView.OnItemClickListener()
                         {
                             @Override
                             public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
                             {
                                 callCodeAPI();
                             }
                         });
                     }

                     else if (status.equals("Fail")) {

                         // Unlike the branch and farm handlers, a Fail here leaves the form fields
                         // untouched.
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }
                         // Same session-ending popup as in call_Post_API.
                         if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                             LayoutInflater li = LayoutInflater.from(AddStockRequestActivity.this);
                             View promptView1 = li.inflate(R.layout.token_popup, null);

                             AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddStockRequestActivity.this);
                             alertDialog.setView(promptView1);
                             alertDialog.setCancelable(false);

                             Button closeBtn = (Button) promptView1.findViewById(R.id.ok_btn);
                             closeBtn.setOnClickListener(new View.OnClickListener() {

                                 @Override
                                 public void onClick(View v) {
                                     alert.dismiss();

                                     Intent intent = new Intent(AddStockRequestActivity.this, LoginActivity.class);
                                     SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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


                             alert = alertDialog.create();
                             alert.show();

                         } else {
                             if (dialog.isShowing()) {
                                 dialog.dismiss();
                             }
                             Toast.makeText(AddStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                         }
                     }
                 }
             }
             @Override
             public void onFailure(Call<StockTransferCategorySuccess> call, Throwable t) {
                 Log.d("99addressError", String.valueOf(t.getMessage()));
                 if (dialog.isShowing()) {
                     dialog.dismiss();
                 }
                 Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
             }
         });

     }

     /**
      * Fetches the items of the category now in the category field; descriptions become the
      * description dropdown and the full list is kept so a pick can be mapped to its code.
      */
     private void callCodeAPI()
     {
         final ProgressDialog dialog = new ProgressDialog(this);
         dialog.setMessage("Code Loading.....");
         dialog.setCanceledOnTouchOutside(false);
         dialog.show();

         final CodeValue codeValue=new CodeValue();
         codeValue.setCategory(actv_category.getText().toString());
         codeValue.setDb(db);
         codeValue.setUser(user);
         codeValue.setClient(client);
         codeValue.setPhone(phone);
         codeValue.setEmployeename(employeeName);
         codeValue.setEmployeeid(employeeId);
         codeValue.setActive(active);
         codeValue.setSelf_salesflag(selfSalesFlag);

         ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
         Call<CodeSuccess> call = stationClient.GetCode(tokenString,codeValue);
         call.enqueue(new Callback<CodeSuccess>() {
             @Override
             public void onResponse(Call<CodeSuccess> call, Response<CodeSuccess> response) {
                 int statusCode  = response.code();
                 if (statusCode != 200 || response.body() == null) {
                     if (dialog.isShowing()) {
                         dialog.dismiss();
                     }
                     Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                     return;
                 }
                 String status = response.body().getStatus();
                 String successMsg = response.body().getMessage();

                 if (response.code() == 200) {
                     if (status.equals("Success")) {
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }

                         // Descriptions in response order; the description focus listener accepts
                         // only these exact strings.
                         List<String> categories = new ArrayList<String>();
                         final List<CodeSuccessData> codeSuccessData = response.body().getCodeSuccessData();
                         for (int i = 0; i < codeSuccessData.size(); i++) {
                             categories.add(codeSuccessData.get(i).getDesc());
                         }

                         ArrayAdapter adapter = new ArrayAdapter(AddStockRequestActivity.this, R.layout.select_dialog_item, categories);
                         actv_description.setThreshold(1);//will start working from first character
                         actv_description.setAdapter(adapter);
                         actv_description.setTextColor(Color.BLACK);

                         // Matches the picked description ignoring case and takes the first hit:
                         // with entries "Starter" (code S1) and "starter" (code S2), a pick of
                         // "starter" sets S1. After the code is set, the authorization lookup runs
                         // for the current farm, flock, date and description. No match leaves code
                         // empty and starts nothing.
                         actv_description.setOnItemClickListener(new AdapterView.OnItemClickListener()
                         {
                             @Override
                             public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
                             {
                                 for (int j=0;j<codeSuccessData.size();j++)
                                 {
                                     if (actv_description.getText().toString().equalsIgnoreCase(codeSuccessData.get(j).getDesc()))
                                     {
                                         actv_code.setText(codeSuccessData.get(j).getCode());
                                         callAutharizationAPI();
                                         break;
                                     }
                                 }
                             }
                         });
                     }

                     else if (status.equals("Fail")) {

                         // As with categories, a Fail here leaves the form fields untouched.
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }
                         // Same session-ending popup as in call_Post_API.
                         if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                             LayoutInflater li = LayoutInflater.from(AddStockRequestActivity.this);
                             View promptView1 = li.inflate(R.layout.token_popup, null);

                             AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddStockRequestActivity.this);
                             alertDialog.setView(promptView1);
                             alertDialog.setCancelable(false);

                             Button closeBtn = (Button) promptView1.findViewById(R.id.ok_btn);
                             closeBtn.setOnClickListener(new View.OnClickListener() {

                                 @Override
                                 public void onClick(View v) {
                                     alert.dismiss();

                                     Intent intent = new Intent(AddStockRequestActivity.this, LoginActivity.class);
                                     SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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


                             alert = alertDialog.create();
                             alert.show();

                         } else {
                             if (dialog.isShowing()) {
                                 dialog.dismiss();
                             }
                             Toast.makeText(AddStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                         }
                     }
                 }
             }
             @Override
             public void onFailure(Call<CodeSuccess> call, Throwable t) {
                 Log.d("99addressError", String.valueOf(t.getMessage()));
                 if (dialog.isShowing()) {
                     dialog.dismiss();
                 }
                 Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
             }
         });

     }

     /**
      * Asks the server about the picked description for the current farm, flock and date. Success
      * fills the summary labels, rebuilds the other-feed table from the first entry and may raise
      * the feed warning; none of this changes the save request.
      */
     private void callAutharizationAPI()
     {
         final ProgressDialog dialog = new ProgressDialog(this);
         dialog.setMessage("Loading.....");
         dialog.setCanceledOnTouchOutside(false);
         dialog.show();


         final AutharizationValue authvalue=new AutharizationValue();
         authvalue.setFarm(actv_farm.getText().toString());
         authvalue.setFlock(actv_flock.getText().toString());
         authvalue.setDate(actv_date.getText().toString());
         authvalue.setDescription(actv_description.getText().toString());
         authvalue.setDb(db);
         authvalue.setUser(user);
         authvalue.setClient(client);
         authvalue.setPhone(phone);
         authvalue.setEmployeename(employeeName);
         authvalue.setEmployeeid(employeeId);
         authvalue.setActive(active);
         authvalue.setSelf_salesflag(selfSalesFlag);

         // Serializes the request body for the debug log that follows.
         Gson gson_auth=new Gson();
         String json_auth=gson_auth.toJson(authvalue);
         Log.d(TAG,"AUTH_Details-->"+new Gson().toJson(authvalue));
         ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
         Call<AutharizationSuccess> call = stationClient.GetAutharization(tokenString,authvalue);
         call.enqueue(new Callback<AutharizationSuccess>() {
             @Override
             public void onResponse(Call<AutharizationSuccess> call, Response<AutharizationSuccess> response) {
                 int statusCode  = response.code();
                 if (statusCode != 200 || response.body() == null) {
                     if (dialog.isShowing()) {
                         dialog.dismiss();
                     }
                     Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                     return;
                 }
                 String status = response.body().getStatus();
                 String successMsg = response.body().getMessage();

                 if (response.code() == 200) {
                     if (status.equals("Success")) {
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }

                         // The summary area is made visible even when the response has no entries,
                         // in which case the labels and table keep their previous content.
                         linear_stock_layout.setVisibility(View.VISIBLE);

                         // Reset first so a flag from a previous lookup cannot raise the warning
                         // for this one.
                         feed_flag = null;
                         List<AutharizationSuccessData> autharizationSuccessData = response.body().getAutharizationSuccessData();
                         if (autharizationSuccessData!=null && autharizationSuccessData.size()>0)
                         {
                              String birds = autharizationSuccessData.get(0).getBirds();
                              String stock = autharizationSuccessData.get(0).getStock();
                              String age = autharizationSuccessData.get(0).getAge();
                              String stdfeed = autharizationSuccessData.get(0).getStdfeed();

                             // Removes rows from the last index down until the table is empty, so
                             // it shows only this response's feeds.
                             while (otherFeedTable.getChildCount() > 0) {
                                 View child = otherFeedTable.getChildAt(otherFeedTable.getChildCount() - 1);
                                 otherFeedTable.removeView(child);
                             }


                             // A new list, so TextViews of earlier rows are no longer referenced
                             // here.
                             otherFeedTexts = new ArrayList<>();
                             // One row per other-feed entry in response order; the list is read
                             // from the first authorization entry on each pass.
                             for(int i=0; i < autharizationSuccessData.get(0).getOtherFeedSuccessDataList().size(); i++){

                                 String feed_name = autharizationSuccessData.get(0).getOtherFeedSuccessDataList().get(i).getFeed();
                                 String stock_val = autharizationSuccessData.get(0).getOtherFeedSuccessDataList().get(i).getStock();

                                 TableRow tr = new TableRow(AddStockRequestActivity.this);
                                 // Row ids are the loop index, 0 to n-1, so they restart with each
                                 // rebuild.
                                 tr.setId(i);
                                 TableLayout.LayoutParams trParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                                 tr.setLayoutParams(trParams);

                                 TextView otherFeedText = new TextView(AddStockRequestActivity.this);
                                 // Joins name and stock with " : ", so feed "Starter" with stock
                                 // "40" shows "Starter : 40".
                                 otherFeedText.setText(feed_name+" : "+stock_val);
                                 otherFeedText.setTextColor(getResources().getColor(R.color.colorPrimary));
                                 // Padding is in pixels: 10 left, 1 top, 20 right, 20 bottom.
                                 otherFeedText.setPadding(10, 1, 20, 20);
                                 otherFeedText.setTypeface(null, Typeface.BOLD);

                                 tr.addView(otherFeedText);
                                 otherFeedTexts.add(otherFeedText);

                                 // The row is added with fresh match-parent and wrap-content
                                 // params, which take the place of those set on the row earlier.
                                 otherFeedTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                             }


                             // feed_flag is reassigned only when the list has an entry. On an
                             // empty list, it stays null and no warning is shown.
                             feed_flag= autharizationSuccessData.get(0).getFlag();


                             // Each label prefixes the server value as given; a null value shows
                             // as the text "null" because string concatenation writes it that way.
                             birds_tv.setText("Birds : "+birds);
                             age_tv.setText("Age : "+age);
                             stock_tv.setText("Stock : "+stock);
                             stand_feed_tv.setText("Standard Feed : "+stdfeed);
                         }



                         // Only the exact string "1" shows the warning; null, which is what
                         // remains when there is no data, or any other value does not.
                         if (feed_flag!=null && feed_flag.equals("1"))
                         {
                             AlertDilog_feed();
                         }

                     }

                     else if (status.equals("Fail")) {

                         // On Fail, the summary area and feed table keep whatever an earlier
                         // lookup put there.
                         if (dialog.isShowing()) {
                             dialog.dismiss();
                         }
                         // Same session-ending popup as in call_Post_API.
                         if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                             LayoutInflater li = LayoutInflater.from(AddStockRequestActivity.this);
                             View promptView1 = li.inflate(R.layout.token_popup, null);

                             AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddStockRequestActivity.this);
                             alertDialog.setView(promptView1);
                             alertDialog.setCancelable(false);

                             Button closeBtn = (Button) promptView1.findViewById(R.id.ok_btn);
                             closeBtn.setOnClickListener(new View.OnClickListener() {

                                 @Override
                                 public void onClick(View v) {
                                     alert.dismiss();

                                     Intent intent = new Intent(AddStockRequestActivity.this, LoginActivity.class);
                                     SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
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


                             alert = alertDialog.create();
                             alert.show();

                         } else {
                             if (dialog.isShowing()) {
                                 dialog.dismiss();
                             }
                             Toast.makeText(AddStockRequestActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                         }
                     }
                 }
             }
             @Override
             public void onFailure(Call<AutharizationSuccess> call, Throwable t) {
                 Log.d("99addressError", String.valueOf(t.getMessage()));
                 if (dialog.isShowing()) {
                     dialog.dismiss();
                 }
                 Toast.makeText(AddStockRequestActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
             }
         });

     }

     /**
      * Reports whether an active network exists and is connected; with no active network it
      * returns false. It is consulted only once, in init.
      */
     private boolean isNetworkAvailable()
     {
         ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
         NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
         return activeNetworkInfo != null && activeNetworkInfo.isConnected();
     }

     /**
      * Non-cancelable warning that the picked feed is not recommended for the current age, naming
      * the description in its title. Its only button just dismisses it; the selection and a later
      * save are left unchanged.
      */
     private void AlertDilog_feed()
     {
         LayoutInflater li = LayoutInflater.from(AddStockRequestActivity.this);
         View promptView = li.inflate(R.layout.feed_popup, null);

         AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddStockRequestActivity.this);
         alertDialogBuilder.setView(promptView);
         alertDialogBuilder.setCancelable(false);

         TextView title_tv=promptView.findViewById(R.id.title_tv);
         // The description is read when the popup is built, so it names the text in the field at
         // that moment.
         title_tv.setText("Selected Feed ("+actv_description.getText().toString()+") not recommended for current age.!!");

         Button yesBtn = promptView.findViewById(R.id.yes_btn);
         yesBtn.setOnClickListener(new View.OnClickListener() {

             @Override
             public void onClick(View v) {

                 // Dismisses through the shared alert field, which points to this popup as long as
                 // no other popup was created after it.
                 alert.dismiss();

             }
         });

         alert = alertDialogBuilder.create();
         alert.show();
     }

}

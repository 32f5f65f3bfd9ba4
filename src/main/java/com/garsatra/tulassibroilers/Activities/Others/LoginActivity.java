/*
 * Serves as the app's login screen: it either forwards an already logged-in user straight to
 * HomeActivity or checks the credentials the user types. With a network, it sends the username,
 * password and app version, plus a random 12-character token, to the login web service. On
 * "Success" it stores the first returned user record in the "MyPrefsFile" preferences, replaces
 * the saved offline credentials in SQLite with the typed ones, and opens HomeActivity. Without a
 * network, it compares the typed values against the rows of the LoginOffline table. The preference
 * flags "logged" and "offlineLogged" written here are what onCreate checks to skip the form on
 * later launches.
 */
package com.garsatra.tulassibroilers.Activities.Others;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garsatra.tulassibroilers.Models.Login.LoginSuccess;
import com.garsatra.tulassibroilers.Models.Login.LoginSuccessData;
import com.garsatra.tulassibroilers.Models.Login.LoginValue;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.LoginCredentials.LoginOffline;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.LoginCredentials.LoginValueOffline;
import com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.LoginCredentials.OfflineLoginData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.RandomString;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    ProgressDialog dialog;
    String userName, pass, version, tokenString,currentLang;
    EditText userID, password;
    TextView textView, signupButton;
    CheckBox saveLoginCheckBox;
    Boolean saveLogin;
    /**
     * Replaced by the list from a successful response; only its first element is ever read.
     */
    List<LoginSuccessData> loginSuccessData = new ArrayList<>();
    Button loginButton;
    Locale myLocale;
    SharedPreferences.Editor editor;
    // Shared Preferences.
    SharedPreferences settings;
    /**
     * Names the same preferences file as the literal "MyPrefsFile" used in onCreate, so the
     * editor's writes and the startup checks of "logged" and "offlineLogged" use one store.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * Passed as 0 to getUsersById at startup; after a successful online login it holds the value
     * returned by the insert of the new offline row.
     */
    private int _Login_Id = 0;
    LoginValueOffline loginValueOffline;
    LoginOffline loginOffline;
    AlertDialog alert;
    Context context;
    String currentLanguage = "en",offlineUserName,offlinePassword,offlineScreens;
    DBHelper dbHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Intent refreshIntent = getIntent();
        // currentLang is the key both for reading this extra and for the extra passed to
        // HomeActivity below.
        currentLanguage = refreshIntent.getStringExtra(currentLang);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        // Online, only the "logged" flag skips the form; offline, either "logged" or
        // "offlineLogged" does, so a session started by offline login is resumed only while there
        // is no network.
        if (isNetworkAvailable()) {
            if (settings.getString("logged", "").toString().equals("logged")) {
                //Change Language process
                String localeName = settings.getString("language", "");
                // Applies the saved "language" value to the app Resources configuration before
                // HomeActivity starts, so that screen loads its strings in that language.
                myLocale = new Locale(localeName);
                Resources res = getResources();
                DisplayMetrics dm = res.getDisplayMetrics();
                Configuration conf = res.getConfiguration();
                conf.locale = myLocale;
                res.updateConfiguration(conf, dm);

                //Change language end
                Intent refresh = new Intent(LoginActivity.this, HomeActivity.class);
                refresh.putExtra(currentLang, localeName);
                startActivity(refresh);
                // finish plus return stops the rest of onCreate from building the form, and
                // removes this screen from the back stack.
                finish();
                return;
            }
        }else {
            if (settings.getString("logged", "").equals("logged")
                    || settings.getString("offlineLogged", "").equals("offlineLogged")) {
                String localeName = settings.getString("language", "");
                myLocale = new Locale(localeName);
                Resources res = getResources();
                DisplayMetrics dm = res.getDisplayMetrics();
                Configuration conf = res.getConfiguration();
                conf.locale = myLocale;
                res.updateConfiguration(conf, dm);

                //Change language end
                Intent refresh = new Intent(LoginActivity.this, HomeActivity.class);
                refresh.putExtra(currentLang, localeName);
                startActivity(refresh);
                finish();
                return;
            }
        }

        // The label below shows this literal; the try block further down then replaces the field
        // with the package versionName, and that value is what loginNow sends to the server.
        version = "V1.3.7";

        textView = findViewById(R.id.version);
        textView.setText(version);

        // Get Parent settings
        final SharedPreferences prefss = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // Kept as a field so the click handler and the Retrofit callback write through the same
        // editor into the same file.
        editor = prefss.edit();
        editor.apply();

        //token
        Random rnd = new Random();
        char c = alphabet.charAt(rnd.nextInt(alphabet.length()));
        // Generated once per creation of this activity; sent as the first argument of the login
        // call and stored as "Token" only when the login succeeds.
        tokenString = RandomString.gen(12);
        _Login_Id = 0;
        Intent intent = getIntent();

        //Offline Work
        //Load users for offline mode
        loginValueOffline = new LoginValueOffline(this);
        loginOffline = new LoginOffline();
        // Looks up the stored offline user by the current id of 0; the field is replaced again
        // after a successful online login.
        loginOffline = loginValueOffline.getUsersById(_Login_Id);

        //set the progress dialog
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.setMessage("Login Your Account !...");
        dialog.setCanceledOnTouchOutside(false);

        userID = findViewById(R.id.user_id);
        password = findViewById(R.id.login_password);

        saveLoginCheckBox = findViewById(R.id.saveLoginCheckBox);

        //get the version name from the package info
        try {
            PackageInfo pInfo = null;
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // If the package lookup throws, version keeps the literal assigned above.
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        loginButton = findViewById(R.id.login_button);



        //create the new user signup process
        signupButton =findViewById(R.id.signup);
        String s1 = "<font color='black'>New User </font>";
        String s2  = "<u><font color='#3399cc'>(Sign Up)</font></u>";
        // Html.fromHtml renders the two-coloured, underlined "New User (Sign Up)" label from the
        // two markup strings.
        signupButton.setText(Html.fromHtml(s1+s2));
        signupButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // An ACTION_VIEW intent with a web Uri hands the page to whatever app handles that
                // link, usually a browser.
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("https://www.company.example/quote/"));
                startActivity(viewIntent);

            }
        });


        //login Scenario..
        saveLogin = prefss.getBoolean("saveLogin", false);
        // Refills the form from the values the checkbox saved on the last login attempt.
        if (saveLogin == true) {
            userID.setText(prefss.getString("username", ""));
            password.setText(prefss.getString("password", ""));
            saveLoginCheckBox.setChecked(true);
        }

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v.getId() == R.id.login_button) {
                    Log.d("login", "login");
                    userName = userID.getText().toString();
                    // The user ID is checked before the password, so only the first empty field
                    // gets an error and toast at a time.
                    if (!userID.getText().toString().equals("")) {
                        pass = password.getText().toString();
                        if (!password.getText().toString().equals("")) {
                            // The remember-me preferences are saved or cleared with a synchronous
                            // commit before loginNow runs, whether or not the login then succeeds.
                            if (saveLoginCheckBox.isChecked()) {
                                editor.putBoolean("saveLogin", true);
                                editor.putString("username", userName);
                                editor.putString("password", pass);
                                editor.commit();
                            } else {
                                editor.remove("saveLogin");
                                editor.remove("username");
                                editor.remove("password");
                                editor.commit();
                            }
                            loginNow(v);
                        } else {

                            password.setError("You need Enter a Password");
                            Toast.makeText(LoginActivity.this, "Enter password", Toast.LENGTH_SHORT).show();
                        }



                    } else {
                        userID.setError("You need Enter a User ID");
                        Toast.makeText(LoginActivity.this, "Enter User ID", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

    }
    /**
     * Click handler for the view with id show_pass_btn. It compares the field's current
     * transformation with the shared PasswordTransformationMethod instance: if the text is masked
     * it reveals it and shows the "visibility off" icon, otherwise it masks it again.
     */
    public void ShowHidePass(View view){
        if (view.getId() == R.id.show_pass_btn){

            if (password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())){
                ((ImageView)(view)).setImageResource(R.drawable.ic_baseline_visibility_off_24);
                password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            else{
                ((ImageView)(view)).setImageResource(R.drawable.ic_baseline_visibility_24);
                password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        }
    }


    /**
     * Network availability is tested again here rather than reusing the startup result, so the
     * connection state at click time chooses between the web service and the local table.
     */
    private void loginNow(View v) {
        if (isNetworkAvailable()) {// is connecting to the internet
            //loading process
            dialog.show();
            LoginValue loginValue = new LoginValue();

            loginValue.setUsername(userName);
            loginValue.setPassword(pass);
            loginValue.setVersion(version);

            // enqueue runs the request asynchronously, and Retrofit on Android delivers onResponse
            // and onFailure on the main thread, which is why the callbacks can touch views and
            // show toasts.
            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<LoginSuccess> call = stationClient.login(tokenString, loginValue);
            System.out.println("call " + call);
            Log.d("user_id: " + userName, ", password: " + password);
            call.enqueue(new Callback<LoginSuccess>() {
                @Override
                public void onResponse(Call<LoginSuccess> call, Response<LoginSuccess> response) {


                    int responseCode = response.code();
                    // Retrofit leaves the body null for non-2xx responses, so for example a 401
                    // ends here with the toast "Login failed (401)".
                    if (response.body() == null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Toast.makeText(LoginActivity.this, "Login failed (" + responseCode + ")", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String status = response.body().getStatus();
                    String msg = response.body().getMessage();
                    // Only a 200 response whose status is "Success" or "Fail" leads to further
                    // action; any other status leaves the screen as it is.
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            // The get(0) calls need the returned list to have at least one
                            // element; each field of that record goes under its own preference
                            // key.
                            loginSuccessData = response.body().getLoginSuccessData();
                            editor.putString("DB", loginSuccessData.get(0).getDb());
                            editor.putString("User", loginSuccessData.get(0).getUser());
                            editor.putString("Client", loginSuccessData.get(0).getClient());
                            editor.putString("Phone", loginSuccessData.get(0).getPhone());
                            editor.putString("Employee_Name", loginSuccessData.get(0).getEmployeename());
                            editor.putString("Employee_ID", loginSuccessData.get(0).getEmployeeid());
                            editor.putString("Active", loginSuccessData.get(0).getActive());

                            editor.putString("Screens", loginSuccessData.get(0).getScreens());
                            editor.putString("multi_feed", loginSuccessData.get(0).getMulti_feed());
                            editor.putString("Save _Sales_Flag", loginSuccessData.get(0).getSalesflag());
                            editor.putString("ts_edit_flag", loginSuccessData.get(0).getTs_edit_flag());
                            editor.putString("ts_add_flag", loginSuccessData.get(0).getTs_add_flag());
                            editor.putString("ts_delete_flag", loginSuccessData.get(0).getTs_delete_flag());
                            editor.putString("User_Offline_Days", loginSuccessData.get(0).getOffline_days());
                            editor.putString("Token", tokenString);
                            editor.putString("logged", "logged");
                            editor.apply();
                            // Clearing the table before the insert leaves just this user's
                            // credentials, so a later offline login matches only the last account
                            // that logged in online.
                            loginValueOffline.deleteAllrecord();
                            //Offline Work
                            loginValueOffline = new LoginValueOffline(LoginActivity.this);
                            loginOffline = new LoginOffline();
                            loginOffline.usernameValue = userID.getText().toString();
                            loginOffline.passwordValue = password.getText().toString();
                            loginOffline.screensValue = loginSuccessData.get(0).getScreens();
                            loginOffline.offlineDays = loginSuccessData.get(0).getOffline_days();

                            _Login_Id = loginValueOffline.insert(loginOffline);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            //Change Language process
                            String localeName = "en";
                            myLocale = new Locale(localeName);
                            Resources res = getResources();
                            DisplayMetrics dm = res.getDisplayMetrics();
                            Configuration conf = res.getConfiguration();
                            conf.locale = myLocale;
                            res.updateConfiguration(conf, dm);
                            LoginActivity loginActivity = LoginActivity.this;

                            //Change language end
                            Intent refresh = new Intent(LoginActivity.this, HomeActivity.class);
                            refresh.putExtra(currentLang, localeName);
                            // FLAG_ACTIVITY_NEW_TASK starts HomeActivity in a new task when one is
                            // needed; finish then removes the login screen.
                            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(refresh);
                            finish();
                            Log.d("Login_Response_Code", response.body().toString() + "responseCode" + responseCode);
                        } else if (status.equals("Fail")) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();

                        }
                    }

                }

                @Override
                public void onFailure(Call<LoginSuccess> call, Throwable t) {
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(LoginActivity.this, "Login failed, please try again", Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            // An empty offline table means no online login has stored credentials yet, so offline
            // login cannot go on.
            if (loginValueOffline.getLoginUsersList().isEmpty()) {
                Toast.makeText(this, "Offline Data not available..", Toast.LENGTH_SHORT).show();
            } else {
                dbHelper = new DBHelper(getApplicationContext());
                SQLiteDatabase database = dbHelper.getReadableDatabase();
                // Reads every stored row. Each row is copied into the offline fields before
                // offlineLoginSuccess compares them with the typed text, so a toast is shown for
                // each row checked.
                Cursor res = database.rawQuery("SELECT  id,usernameValue,passwordValue,screensValue FROM LoginOffline", null);
                try {
                if (res.moveToFirst()) {
                    do {
                        int _id = res.getInt(res.getColumnIndex("id"));
                        offlineUserName = res.getString(res.getColumnIndex("usernameValue"));
                        offlinePassword = res.getString(res.getColumnIndex("passwordValue"));
                        offlineScreens=res.getString(res.getColumnIndex("screensValue"));

                        // On a match, "offlineLogged" is saved so that the next start without a
                        // network skips the form; this branch starts HomeActivity without calling
                        // finish.
                        if (offlineLoginSuccess()) {
                            Toast.makeText(this, "Login Successfully", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                            OfflineLoginData offlineLoginData = new OfflineLoginData();
                            editor.putString("offlineLogged","offlineLogged");
                            editor.apply();
                            startActivity(intent);
                        } else {
                            Toast.makeText(this, "Invalid Username or Password Entered", Toast.LENGTH_SHORT).show();
                        }
                    } while (res.moveToNext());
                }
                } finally {
                    res.close();
                    dbHelper.close();
                }
            }
        }
    }

    /**
     * Uses the offlineUserName and offlinePassword fields, so the caller must load a row into them
     * first. The username is checked first, so a wrong username shows only that error and the
     * password is not compared.
     */
    private Boolean offlineLoginSuccess() {
        if (!userID.getText().toString().equals(offlineUserName)) {
            userID.setError("Incorrect user name entered");
            Toast.makeText(this, "Incorrect user name entered", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!password
                .getText().toString().equals(offlinePassword)) {
            password.setError("Incorrect password entered");
            Toast.makeText(this, "Incorrect password entered", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Counts as available only when an active network exists and reports itself connected; a
        // missing or still-connecting network gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}

/*
 * Shows one trip's details (code, date, vehicle, start, end and total km, descriptions, start and
 * end photos), lets the user zoom either photo, and offers a button to go on to ending the trip.
 * onCreate picks its source by checking connectivity. When online, it posts the session values and
 * trip code through the EditTrip Retrofit call, and a "Success" reply fills the fields and starts
 * remote image loads through initValues. When offline, it fills the fields from intent extras and
 * shows images from the local trip row. Either branch copies the shown trip into shared
 * preferences under View… or Offline… keys before the end-trip screen can be opened.
 */
package com.garsatra.tulassibroilers.Activities.TripDetails;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip.DisplayTripData;
import com.garsatra.tulassibroilers.Models.TripModel.EditProfile.EditTripData;
import com.garsatra.tulassibroilers.Models.TripModel.EditProfile.EditTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.EditProfile.EditTripValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewTripDetailsActivity extends AppCompatActivity {
    /**
     * Opened in onCreate on the "MyPrefsFile" store; the token popup opens the same store again by
     * its literal name.
     */
    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Session values read from shared preferences only on the online path and sent in the EditTrip
     * request body.
     */
    String db, user, client, phone, empName, empId, active, selfSalesFlag;
    ApiClient apiClient;
    ProgressDialog dialog;
    /**
     * Rows from the EditTrip reply; only the first row is ever read.
     */
    List<EditTripData> editTripData = new ArrayList<>();
    DisplayTripData displayTripData;
    TextView code,tripDate, vehNumber, sKM, eKM, tKM, sDescription, eDescription;
    TextView sImei, eImei, sLatitude, sLongitude, eLatitude, eLongitude;
    String tripCode,tokenString;
    /**
     * Values copied from the first reply row and shown or used to build image addresses in
     * initValues.
     */
    String date,veh_no,skm,ekm,tkm,sDesc,eDesc,sLat,sLng,eLat,eLng,sImagePath,eImagePath;
    String startDate, endDate, supervisor;
    ImageView startImageView,endImageView, clickback;
    /**
     * Offline values taken from intent extras, except the two image paths, which come from the
     * local trip row.
     */
    private String tripIdOffline,sImagePathOffline,eImagePathOffline,tripCodeOffline,dateOffline,veh_noOffline;
    private String skmOffline,ekmOffline,tkmOffline,sDescOffline,eDescOffline,startImeiOffline,endImeiOffline;
    /**
     * Local store used offline to fetch the trip row by its numeric id.
     */
    SaveStartTripSQLValue saveStartTripValue;
    private List<TripsModel> tripsModelsList = new ArrayList<>();
    SaveStartTripSQL saveStartTrip;
    String startBase64Image,endBase64Image,startDecodeImage,endDecodeImage;
    /**
     * Overwritten by each decode, both at load time and on every full-size view.
     */
    Bitmap decodedStartBitmap,decodedEndBitmap;

    //others arguments
    String sIMEI,eIMEI,sImageFolder,eImageFolder;
    /**
     * Button that leads to SaveEndTripActivity; online, its visibility follows the reply's
     * editdelete_flag, and its click rule differs between the online and offline paths.
     */
    ImageView endView;
    SharedPreferences.Editor editor;
    ProgressDialog dialogProgress;
    /**
     * Kept as a field so the token popup's OK button, built before the dialog exists, can dismiss
     * it.
     */
    AlertDialog alert;
    @Override
    protected void onResume() {
        super.onResume();
        RelativeLayout rl_internet = findViewById(R.id.rl_internet);
        if(isNetworkAvailable()) {
            rl_internet.setVisibility(View.GONE);
        }else {
            rl_internet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_trip_details);

        clickback= findViewById(R.id.click_back_end_trip);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Opens the trip list without finishing this activity, unlike onBackPressed.
               Intent intent = new Intent(ViewTripDetailsActivity.this,TripDetailsActivity.class);
               startActivity(intent);
            }
        });
        //shared preferences
        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        //display trip data
        displayTripData = new DisplayTripData();
        // Uses the static ApiClient.createService later, so this instance is only held in a field.
        apiClient = new ApiClient();
        saveStartTrip = new SaveStartTripSQL();
        saveStartTripValue = new SaveStartTripSQLValue(ViewTripDetailsActivity.this);

        //progress dialog
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading.....");
        dialog.setCanceledOnTouchOutside(false);

        // The dialog actually shown around the EditTrip call; every branch of the callback that
        // handles a reply dismisses it only if it is showing.
        dialogProgress = new ProgressDialog(this);
        dialogProgress.setTitle("Loading....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        // Connectivity decides which values get read here, and it is checked again below to pick
        // between the network call and the local display.
        if(isNetworkAvailable()){
            //values from shared preferences
            db = settings.getString("DB", "");
            user = settings.getString("User", "");
            client = settings.getString("Client", "");
            phone = settings.getString("Phone", "");
            empName = settings.getString("Employee_Name", "");
            empId = settings.getString("Employee_ID", "");
            active = settings.getString("Active", "");
            selfSalesFlag = settings.getString("Save _Sales_Flag","");
            // If no token is stored, this placeholder text is sent as the token argument of
            // EditTrip.
            tokenString = settings.getString("Token","Token not found");
            // The trip code arrives as an intent extra and is also what initValues shows in the
            // code field.
            tripCode = getIntent().getStringExtra("tripCode");
        }else {
            tripIdOffline = getIntent().getStringExtra("OfflineTripId");
            tripCodeOffline = getIntent().getStringExtra("OfflineTripCode");
            dateOffline = getIntent().getStringExtra("OfflineDate");
            veh_noOffline = getIntent().getStringExtra("OfflineVehicleNumber");
            skmOffline = getIntent().getStringExtra("OfflineStartKm");
            ekmOffline = getIntent().getStringExtra("OfflineEndKilometer");
            tkmOffline = getIntent().getStringExtra("OfflineTotalKilometer");
            sDescOffline = getIntent().getStringExtra("OfflineStartDescription");
            eDescOffline = getIntent().getStringExtra("OfflineEndDescription");
            startImeiOffline = getIntent().getStringExtra("OfflineStartImei");
            endImeiOffline = getIntent().getStringExtra("OfflineEndImei");
            // With no trip id extra, no row is read and the image strings stay null, so both views
            // get the placeholder path below. A non-numeric id makes parseInt throw, and an empty
            // result list makes get(0) throw.
            if(tripIdOffline!=null){
                tripsModelsList = saveStartTripValue.getStartTripById(Integer.parseInt(tripIdOffline));
                sImagePathOffline = tripsModelsList.get(0).getStartLocalImage();
                eImagePathOffline = tripsModelsList.get(0).getEndLocalImage();
                // These fields hold the Base64 image text from the row, not file paths; they are
                // decoded into bitmaps further down.
                endBase64Image = tripsModelsList.get(0).getBase64EndImage();
                startBase64Image = tripsModelsList.get(0).getBase64StartImage();
            }

        }
        //text views
        code= findViewById(R.id.code_display);
        tripDate= findViewById(R.id.date_display);
        vehNumber= findViewById(R.id.veh_no_display);
        sKM= findViewById(R.id.skm_display);
        eKM= findViewById(R.id.ekm_display);
        tKM= findViewById(R.id.tkm_display);
        sDescription= findViewById(R.id.sdesc_display);
        eDescription= findViewById(R.id.edesc_display);
        endView= findViewById(R.id.endView);

        //image views
        startImageView= findViewById(R.id.display_start_image);
        endImageView= findViewById(R.id.display_end_image);

        if(isNetworkAvailable()) {
            //retrofit call
            EditTripValue editTripValue = new EditTripValue();
            editTripValue.setTripcode(tripCode);
            editTripValue.setDb(db);
            editTripValue.setUser(user);
            editTripValue.setClient(client);
            editTripValue.setPhone(phone);
            editTripValue.setEmployeename(empName);
            editTripValue.setEmployeeid(empId);
            editTripValue.setActive(active);
            editTripValue.setSelf_salesflag(selfSalesFlag);

            // Shown before enqueue, so it is up while the request is in flight; Retrofit on
            // Android delivers the callbacks on the main thread, which lets them touch views.
            dialogProgress.show();

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<EditTripSuccess> call = stationClient.EditTrip(tokenString,editTripValue);
            call.enqueue(new Callback<EditTripSuccess>() {
                @Override
                public void onResponse(Call<EditTripSuccess> call, Response<EditTripSuccess> response) {
                    int statusCode = response.code();
                    // A reply without a parsed body, such as an error status, is handed to
                    // onFailure with the HTTP code in its message; for example, a 500 reply logs
                    // "HTTP 500" and shows the server error toast.
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    // Only a 200 code with status "Success" or "Fail" is acted on; any other
                    // status or success code takes no branch here.
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            if(dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            // Only index 0 is used, so an empty data list would throw here.
                            editTripData = response.body().getData();
                            date = editTripData.get(0).getDate();
                            veh_no = editTripData.get(0).getVehicleno();
                            skm = editTripData.get(0).getStartkm();
                            ekm = editTripData.get(0).getEndkm();
                            tkm = editTripData.get(0).getTotalkm();
                            sDesc = editTripData.get(0).getStartdesc();
                            eDesc = editTripData.get(0).getEnddesc();
                            sIMEI = editTripData.get(0).getStartIMEIno();
                            eIMEI = editTripData.get(0).getEndIMEIno();

                            sLat = editTripData.get(0).getStartlat();
                            sLng = editTripData.get(0).getStartlong();
                            eLat = editTripData.get(0).getEndlat();
                            eLng = editTripData.get(0).getEndlong();
                            sImagePath = editTripData.get(0).getStartkmphoto();
                            eImagePath = editTripData.get(0).getEndkmphoto();
                            sImageFolder = editTripData.get(0).getSpath();
                            eImageFolder = editTripData.get(0).getEpath();
                            // Flag "1" shows the end-trip button; any other value hides it.
                            if(editTripData.get(0).getEditdelete_flag().equalsIgnoreCase("1")){
                                endView.setVisibility(View.VISIBLE);
                            }else {
                                endView.setVisibility(View.GONE);
                            }

                            // The start km is stored under the ViewTotalKM key; together with
                            // code, db, start date and vehicle, these are written before
                            // initValues wires the end-trip button.
                            editor.putString("ViewTotalKM", editTripData.get(0).getStartkm());
                            editor.putString("ViewTripCode", editTripData.get(0).getTripcode());
                            editor.putString("ViewDB", editTripData.get(0).getDb());
                            editor.putString("ViewStartDate", editTripData.get(0).getDate());
                            editor.putString("ViewVehicleNumber", editTripData.get(0).getVehicleno());
                            editor.apply();

                            // Runs only after every field above is set, since it reads them to
                            // fill the views and build image addresses.
                            initValues();
                        } else if (status.equals("Fail")) {
                            if(dialogProgress.isShowing()) {
                                dialogProgress.dismiss();
                            }
                            // Only this exact message, ignoring case, triggers the forced logout;
                            // any other failure message is shown as a toast.
                            if(successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                                LayoutInflater li = LayoutInflater.from(ViewTripDetailsActivity.this);
                                View promptView1 = li.inflate(R.layout.token_popup, null);
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ViewTripDetailsActivity.this);
                                alertDialog.setView(promptView1);
                                // Not cancelable, so the user can leave only through the OK
                                // button, which logs out.
                                alertDialog.setCancelable(false);
                                Button close_btn = (Button) promptView1.findViewById(R.id.ok_btn);
                                close_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                        Intent intent3 = new Intent(ViewTripDetailsActivity.this, LoginActivity.class);

                                        // Removes the login flag, the session values and the
                                        // token, so LoginActivity starts with no stored session.
                                        SharedPreferences settings = getSharedPreferences("MyPrefsFile",
                                                Context.MODE_PRIVATE);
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
                                        startActivity(intent3);
                                        // Finished after starting login so back does not return to
                                        // this screen.
                                        finish();
                                    }
                                });
                                alert = alertDialog.create();
                                alert.show();
                            }
                            else {
                                if(dialogProgress.isShowing()) {
                                    dialogProgress.dismiss();
                                }
                                Toast.makeText(ViewTripDetailsActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<EditTripSuccess> call, Throwable t) {
                    // Covers both network errors and the null-body case routed here from
                    // onResponse.
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if(dialogProgress.isShowing()) {
                        dialogProgress.dismiss();
                    }
                    Toast.makeText(ViewTripDetailsActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            // Offline display: values come straight from the intent extras read in onCreate.
            code.setText(tripCodeOffline);
            tripDate.setText(dateOffline);
            vehNumber.setText(veh_noOffline);
            sKM.setText(skmOffline);
            eKM.setText(ekmOffline);
            tKM.setText(tkmOffline);
            sDescription.setText(sDescOffline);
            eDescription.setText(eDescOffline);

            // Mirrors the offline extras into shared preferences under the same key names.
            editor.putString("OfflineTripId", tripIdOffline);
            editor.putString("OfflineTripCode", tripCodeOffline);
            editor.putString("OfflineDate", dateOffline);
            editor.putString("OfflineVehicleNumber", veh_noOffline);
            editor.putString("OfflineStartKm", skmOffline);
            editor.putString("OfflineEndKilometer", ekmOffline);
            editor.putString("OfflineTotalKilometer", tkmOffline);
            editor.putString("OfflineStartDescription", sDescOffline);
            editor.putString("OfflineEndDescription", eDescOffline);
            editor.putString("OfflineStartImei", startImeiOffline);
            editor.putString("OfflineEndImei", endImeiOffline);
            editor.putString("OfflineEndImei", endImeiOffline);
            editor.apply();

            // Base64.decode throws on malformed text, and decodeByteArray returns null for bytes
            // that are not an image, which leaves the view empty.
            if(startBase64Image!=null) {
                byte[] decodedStartBytes = Base64.decode(startBase64Image, Base64.DEFAULT);
                decodedStartBitmap = BitmapFactory.decodeByteArray(decodedStartBytes, 0, decodedStartBytes.length);
                startImageView.setImageBitmap(decodedStartBitmap);
            }
            else {
                // No stored Base64 image, so Glide shows the preview placeholder.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.preview_image);
                Glide.with(this)
                        .load("")
                        .apply(options)
                        .into(startImageView);
            }

            if(endBase64Image!=null) {
                byte[] decodedEndBytes = Base64.decode(endBase64Image, Base64.DEFAULT);
                decodedEndBitmap = BitmapFactory.decodeByteArray(decodedEndBytes, 0, decodedEndBytes.length);
                endImageView.setImageBitmap(decodedEndBitmap);
            }
            else {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.preview_image);
                Glide.with(this)
                        .load("")
                        .apply(options)
                        .into(endImageView);
            }

            // Offline, the trip counts as not ended when no end-km extra was passed; the online
            // listener in initValues instead checks for an end km of "0".
            endView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ekmOffline == null) {
                        Intent intent = new Intent(ViewTripDetailsActivity.this, SaveEndTripActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ViewTripDetailsActivity.this, "You already ended the trip", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Full-size view: a cancelable dialog whose window background is made transparent so
            // only the image shows.
            startImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater li = LayoutInflater.from(ViewTripDetailsActivity.this);
                    View promptView = li.inflate(R.layout.view_full_size_image, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewTripDetailsActivity.this);
                    alertDialogBuilder.setView(promptView);
                    alertDialogBuilder.setCancelable(true);
                    ImageView imageView = promptView.findViewById(R.id.full_view_image);
                    final android.app.AlertDialog alert = alertDialogBuilder.create();
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // The Base64 text is decoded again on each tap, and the result replaces
                    // decodedStartBitmap.
                    if(startBase64Image!=null) {
                        byte[] decodedStartBytes = Base64.decode(startBase64Image, Base64.DEFAULT);
                        decodedStartBitmap = BitmapFactory.decodeByteArray(decodedStartBytes, 0, decodedStartBytes.length);
                        imageView.setImageBitmap(decodedStartBitmap);
                    }else {
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.preview_image);
                        Glide.with(ViewTripDetailsActivity.this)
                                .load("")
                                .apply(options)
                                .into(imageView);
                    }
                    // Adds pinch-zoom and pan to the dialog image; update refreshes it after the
                    // bitmap or Glide target has been set.
                    PhotoViewAttacher pAttacher;
                    pAttacher = new PhotoViewAttacher(imageView);
                    pAttacher.update();
                    alert.show();
                }
            });
            endImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater li = LayoutInflater.from(ViewTripDetailsActivity.this);
                    View promptView = li.inflate(R.layout.view_full_size_image, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewTripDetailsActivity.this);
                    alertDialogBuilder.setView(promptView);
                    alertDialogBuilder.setCancelable(true);
                    ImageView endImage = promptView.findViewById(R.id.full_view_image);
                    final android.app.AlertDialog alert = alertDialogBuilder.create();
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Same decode-or-placeholder rule as the start image, using the end image
                    // text.
                    if(endBase64Image!=null) {
                        byte[] decodedEndBytes = Base64.decode(endBase64Image, Base64.DEFAULT);
                        decodedEndBitmap = BitmapFactory.decodeByteArray(decodedEndBytes, 0, decodedEndBytes.length);
                        endImage.setImageBitmap(decodedEndBitmap);
                    }else {
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.preview_image);
                        Glide.with(ViewTripDetailsActivity.this)
                                .load("")
                                .apply(options)
                                .into(endImage);
                    }
                    PhotoViewAttacher pAttacher;
                    pAttacher = new PhotoViewAttacher(endImage);
                    pAttacher.update();
                    alert.show();
                }
            });

            // These loads target the same views as the Base64 bitmaps set above. Glide sets the
            // placeholder when a load starts, so the bitmaps are replaced by the file path images
            // when a path is present; a null path leaves the view as set above.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.preview_image);

            if(sImagePathOffline!=null) {
                Glide.with(this)
                        .load(sImagePathOffline)
                        .apply(options)
                        .into(startImageView);
            }
            if(eImagePathOffline!=null) {
                Glide.with(this)
                        .load(eImagePathOffline)
                        .apply(options)
                        .into(endImageView);
            }
        }
    }

    /**
     * Reads the isServiceStarted flag from the "track" preferences and, if it is set, sends a
     * local "actionStopJob" broadcast on API 21 and up; older versions only get a toast.
     */
    private  void stopBackgroundService(){
        boolean isStarted = getSharedPreferences("track", 0).getBoolean("isServiceStarted", false);
        if (isStarted) {
            Log.d("registered", " on stop service");
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent localIntent = new Intent("actionStopJob");
                LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(localIntent);
            }
            else {
                Toast.makeText(getApplicationContext(), "yet to be coded - stop service", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Encodes the bitmap as JPEG at quality 100 into memory; a null bitmap would throw here.
     */
    private byte[] startBitmapToByte(Bitmap decodedStartBitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        decodedStartBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    private byte[] endBitmapToByte(Bitmap decodedEndBitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        decodedEndBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }
    /**
     * Today's date as two-digit day and month and a four-digit year joined by hyphens, using the
     * device's default time zone.
     */
    public static String currentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date currentLocalTime = new Date();
        return simpleDateFormat.format(currentLocalTime);
    }

    /**
     * Called only from the Success branch of the EditTrip reply, after all trip fields are
     * assigned; it fills the views, wires the listeners and starts the remote image loads.
     */
    private void initValues() {
        endView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Online, an end km of "0" means the trip is still open, so only then is
                // SaveEndTripActivity opened.
                if (ekm.equals("0")) {
                    Intent intent = new Intent(ViewTripDetailsActivity.this, SaveEndTripActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(ViewTripDetailsActivity.this, "You already ended the trip", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows the trip code from the intent, not the one in the reply, which is stored only in
        // preferences.
        code.setText(tripCode);
        tripDate.setText(date);
        vehNumber.setText(veh_no);
        sKM.setText(skm);
        eKM.setText(ekm);
        tKM.setText(tkm);
        sDescription.setText(sDesc);
        eDescription.setText(eDesc);
        startImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater li = LayoutInflater.from(ViewTripDetailsActivity.this);
                View promptView = li.inflate(R.layout.view_full_size_image, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewTripDetailsActivity.this);
                alertDialogBuilder.setView(promptView);
                alertDialogBuilder.setCancelable(true);
                ImageView imageView = promptView.findViewById(R.id.full_view_image);
                final android.app.AlertDialog alert = alertDialogBuilder.create();
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.preview_image);
                // The image address is the fixed base followed directly by the folder and file
                // name from the reply, with no separator added between them.
                Glide.with(ViewTripDetailsActivity.this)
                        .load("https://images.example/BroilerApp_withlatlong/"+sImageFolder+sImagePath)
                        .apply(options)
                        .into(imageView);
                PhotoViewAttacher pAttacher;
                pAttacher = new PhotoViewAttacher(imageView);
                pAttacher.update();
                alert.show();
            }
        });
        endImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater li = LayoutInflater.from(ViewTripDetailsActivity.this);
                View promptView = li.inflate(R.layout.view_full_size_image, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewTripDetailsActivity.this);
                alertDialogBuilder.setView(promptView);
                alertDialogBuilder.setCancelable(true);
                ImageView endImage = promptView.findViewById(R.id.full_view_image);
                final android.app.AlertDialog alert = alertDialogBuilder.create();
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.preview_image);
                Glide.with(ViewTripDetailsActivity.this)
                        .load("https://images.example/BroilerApp_withlatlong/"+eImageFolder+eImagePath)
                        .apply(options)
                        .into(endImage);
                PhotoViewAttacher pAttacher;
                pAttacher = new PhotoViewAttacher(endImage);
                pAttacher.update();
                alert.show();
            }
        });

        // One options object is reused for both loads; the placeholder shows until each image
        // arrives and stays if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.preview_image);

        Glide.with(this)
                .load("https://images.example/BroilerApp_withlatlong/"+sImageFolder+sImagePath)
                .apply(options)
                .into(startImageView);
        Glide.with(this)
                .load("https://images.example/BroilerApp_withlatlong/"+eImageFolder+eImagePath)
                .apply(options)
                .into(endImageView);

    }

    /**
     * Clearing the bundle after the superclass saves drops all saved view and fragment state, so a
     * recreated screen is rebuilt only by onCreate and a fresh fetch.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }
    /**
     * The active network info is null when there is no default network, so both that case and a
     * network that is not connected count as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The superclass call finishes this screen, and the trip list is then started fresh, so back
     * lands on TripDetailsActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(this,TripDetailsActivity.class);
        finish();
        startActivity(intent);
    }


}

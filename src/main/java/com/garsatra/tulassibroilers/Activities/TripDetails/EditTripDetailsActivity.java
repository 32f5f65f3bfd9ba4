/*
 * Lets a user correct an ended trip's vehicle number, odometer readings, descriptions and photos,
 * either on the server or in the local trip table. onCreate picks the mode once from connectivity:
 * online it reads the login fields from preferences and fills the form through getTripDetails;
 * offline it fills the form from intent extras and loads the stored row. The submit handler checks
 * the fields in a fixed order and then calls updateTrip, which either sends an UpdateTrip request
 * or rewrites the local row, depending on how the screen was opened and on the current connection.
 * A photo taken here goes from checkCameraPermission through the camera app to onActivityResult,
 * which keeps it as a file path and an encoded string for updateTrip.
 */
package com.garsatra.tulassibroilers.Activities.TripDetails;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Models.TripModel.EditProfile.EditTripData;
import com.garsatra.tulassibroilers.Models.TripModel.EditProfile.EditTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.EditProfile.EditTripValue;
import com.garsatra.tulassibroilers.Models.TripModel.UpdateTrip.UpdateTripSuccess;
import com.garsatra.tulassibroilers.Models.TripModel.UpdateTrip.UpdateTripValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.Utils.ImageUtil;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits one ended trip. Online, it loads the trip by its code (EditTrip) and saves the changes
 * with UpdateTrip. Offline, it shows the extras of the local trip and rewrites its SaveStartTrip
 * row. The start and end photos are kept unless they are taken again.
 */
public class EditTripDetailsActivity extends AppCompatActivity {
    /**
     * Preferences file named by PREFS_NAME; it holds the login fields read in onCreate and removed
     * in showTokenPopup.
     */
    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Login fields sent with both requests. They are read only when the screen opens online, so in
     * offline mode they stay null.
     */
    String db, user, client, phone, empName, empId, active, selfSalesFlag, tokenString;
    /**
     * Server code of the trip, taken from the "tripCode" extra; it is set only in online mode.
     */
    String tripCode;
    /**
     * Row ID and device IDs of the local trip, taken from extras in offline mode. The form does
     * not show the IMEIs, so updateTrip writes them back as they came.
     */
    String tripIdOffline, startImeiOffline, endImeiOffline;
    /**
     * Paths and encoded strings of photos taken on this screen. An encoded string stays null until
     * onActivityResult fills it, and updateTrip reads null as keeping the stored photo.
     */
    String startImagePath = "", endImagePath = "", encodeStartImage, encodeEndImage;
    ImageView clickback, editBothImage, redoBothImage;
    LinearLayout editBothImages, previewBothImages;
    CircleImageView startImageView, endImageView, startPreview, endPreview;
    EditText vehicleNumber, startKilometer, endKilometer, totalKilometer, startDescription, endDescription;
    Button submit;
    /**
     * dialog covers the update request and dialogProgress covers the first load.
     */
    ProgressDialog dialog, dialogProgress;
    /**
     * Holds the popup created last, either the success popup or the token popup, so that popup's
     * button handler can dismiss it.
     */
    AlertDialog alert;
    /**
     * Trips returned by EditTrip; only the first one fills the form.
     */
    List<EditTripData> editTripData = new ArrayList<>();
    /**
     * Stored rows for the offline trip ID; updateTrip copies the columns this form does not edit
     * from the first row.
     */
    List<TripsModel> tripsModelsList = new ArrayList<>();
    /**
     * Created only on the offline path of onCreate, so updateTrip reads a null value as a sign
     * that the screen was opened online.
     */
    SaveStartTripSQLValue saveStartTripValue;

    /**
     * Request codes that go to the camera and come back in onActivityResult, which uses them to
     * tell which slot the photo belongs to.
     */
    final int START_CAPTURE = 1;
    final int END_CAPTURE = 2;
    /**
     * imageUri is set just before the camera starts and is read in onActivityResult. The camera
     * writes to this URI, and the result intent need not carry it.
     */
    private ContentValues values;
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_trip_details);

        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // Both progress dialogs ignore taps outside them, so a load or save in progress can't be
        // hidden by a stray tap.
        dialog = new ProgressDialog(this);
        dialog.setTitle("Loading...");
        dialog.setMessage("Saving Your Data...");
        dialog.setCanceledOnTouchOutside(false);

        dialogProgress = new ProgressDialog(this);
        dialogProgress.setTitle("Loading....");
        dialogProgress.setMessage("Getting Your Data.....");
        dialogProgress.setCanceledOnTouchOutside(false);

        clickback = findViewById(R.id.click_back_edit_trip);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the trip list without finishing this screen, while the back key and both
                // save paths do finish it.
                Intent intent = new Intent(EditTripDetailsActivity.this, TripDetailsActivity.class);
                startActivity(intent);
            }
        });

        vehicleNumber = findViewById(R.id.edit_vehicle_number);
        startKilometer = findViewById(R.id.edit_start_kilometer);
        endKilometer = findViewById(R.id.edit_end_kilometer);
        totalKilometer = findViewById(R.id.edit_total_kilometer);
        startDescription = findViewById(R.id.edit_start_description);
        endDescription = findViewById(R.id.edit_end_description);
        startImageView = findViewById(R.id.edit_start_image);
        endImageView = findViewById(R.id.edit_end_image);
        startPreview = findViewById(R.id.edit_start_image_preview);
        endPreview = findViewById(R.id.edit_end_image_preview);
        editBothImages = findViewById(R.id.edit_both_images);
        previewBothImages = findViewById(R.id.preview_both_images);
        editBothImage = findViewById(R.id.edit_both_image);
        redoBothImage = findViewById(R.id.view_redo_both_image);
        submit = findViewById(R.id.submit_edit_trip);

        // The stored photos are previewed first. The edit icon swaps in the two capture images;
        // the redo icon goes back to the stored photos and drops any photo taken here.
        editBothImages.setVisibility(View.GONE);
        previewBothImages.setVisibility(View.VISIBLE);
        editBothImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewBothImages.setVisibility(View.GONE);
                editBothImages.setVisibility(View.VISIBLE);
            }
        });
        redoBothImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the encoded strings cleared, updateTrip sends no new photo online and keeps
                // the stored row's photos offline.
                encodeStartImage = null;
                encodeEndImage = null;
                startImagePath = "";
                endImagePath = "";
                startImageView.setImageResource(R.drawable.preview_image);
                endImageView.setImageResource(R.drawable.preview_image);
                editBothImages.setVisibility(View.GONE);
                previewBothImages.setVisibility(View.VISIBLE);
            }
        });
        // Each image passes its own request code, so the photo that comes back lands in the
        // matching slot.
        startImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermission(START_CAPTURE);
            }
        });
        endImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermission(END_CAPTURE);
            }
        });

        // The total is always end minus start; it is recomputed whenever either reading changes.
        totalKilometer.setEnabled(false);
        // One watcher serves both readings. An empty or non-numeric reading makes the parse throw,
        // and the catch blanks the total. For example, start 1200 and end 1350 give 150, while end
        // 1100 gives -200, which the submit check later rejects.
        TextWatcher kilometerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    totalKilometer.setText("" + (Long.parseLong(endKilometer.getText().toString()) - Long.parseLong(startKilometer.getText().toString())));
                } catch (Exception e) {
                    totalKilometer.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        startKilometer.addTextChangedListener(kilometerWatcher);
        endKilometer.addTextChangedListener(kilometerWatcher);

        // The placeholder image shows in each preview while the photo is loading.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.preview_image);

        // The mode is decided only once, here. updateTrip checks the connection again when the
        // user saves.
        if (isNetworkAvailable()) {
            db = settings.getString("DB", "");
            user = settings.getString("User", "");
            client = settings.getString("Client", "");
            phone = settings.getString("Phone", "");
            empName = settings.getString("Employee_Name", "");
            empId = settings.getString("Employee_ID", "");
            active = settings.getString("Active", "");
            selfSalesFlag = settings.getString("Save _Sales_Flag", "");
            tokenString = settings.getString("Token", "Token not found");
            // With no "tripCode" extra the EditTrip request goes out with a null code.
            tripCode = getIntent().getStringExtra("tripCode");
            getTripDetails();
        } else {
            // Offline, the form is filled from extras set by the screen that opened this one, not
            // from the database.
            tripIdOffline = getIntent().getStringExtra("OfflineTripId");
            startImeiOffline = getIntent().getStringExtra("OfflineStartImei");
            endImeiOffline = getIntent().getStringExtra("OfflineEndImei");
            vehicleNumber.setText(getIntent().getStringExtra("OfflineVehicleNumber"));
            // Setting both readings fires the kilometer watcher, so the total shown offline is
            // computed from the extras.
            startKilometer.setText(getIntent().getStringExtra("OfflineStartKm"));
            endKilometer.setText(getIntent().getStringExtra("OfflineEndKilometer"));
            startDescription.setText(getIntent().getStringExtra("OfflineStartDescription"));
            endDescription.setText(getIntent().getStringExtra("OfflineEndDescription"));

            saveStartTripValue = new SaveStartTripSQLValue(EditTripDetailsActivity.this);
            // Without an ID extra the list stays empty and no row is loaded.
            if (tripIdOffline != null) {
                tripsModelsList = saveStartTripValue.getStartTripById(Integer.parseInt(tripIdOffline));
            }
            // The previews load the local image paths passed in the extras.
            Glide.with(this)
                    .load(getIntent().getStringExtra("startLocalImage"))
                    .apply(options)
                    .into(startPreview);
            Glide.with(this)
                    .load(getIntent().getStringExtra("endLocalImage"))
                    .apply(options)
                    .into(endPreview);
        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and stop at the first empty or invalid field, which
                // gets an error mark and a toast. updateTrip is called only when every check
                // passes.
                if (vehicleNumber.getText().toString().equals("")) {
                    vehicleNumber.setError("You need Enter Vehicle Number");
                    Toast.makeText(EditTripDetailsActivity.this, "Enter Vehicle Number", Toast.LENGTH_SHORT).show();
                } else if (startKilometer.getText().toString().equals("")) {
                    startKilometer.setError("You need Enter Start Kilometer");
                    Toast.makeText(EditTripDetailsActivity.this, "Enter Start Kilometer", Toast.LENGTH_SHORT).show();
                } else if (startDescription.getText().toString().equals("")) {
                    startDescription.setError("You need Enter Start Description");
                    Toast.makeText(EditTripDetailsActivity.this, "Enter Start Description", Toast.LENGTH_SHORT).show();
                } else if (endKilometer.getText().toString().equals("")) {
                    endKilometer.setError("You need Enter End Kilometer");
                    Toast.makeText(EditTripDetailsActivity.this, "Enter End Kilometer", Toast.LENGTH_SHORT).show();
                } else if (Long.parseLong(endKilometer.getText().toString()) <= Long.parseLong(startKilometer.getText().toString())) {
                    endKilometer.setError("You need Enter Greater value than Start Kilometer");
                    Toast.makeText(EditTripDetailsActivity.this, "Enter Greater value than Start Kilometer", Toast.LENGTH_SHORT).show();
                } else if (endDescription.getText().toString().equals("")) {
                    endDescription.setError("You need Enter End Description");
                    Toast.makeText(EditTripDetailsActivity.this, "Enter End Description", Toast.LENGTH_SHORT).show();
                } else {
                    updateTrip();
                }
            }
        });
    }

    /**
     * Loads the trip by its code and fills the form with the first trip returned.
     */
    private void getTripDetails() {
        // The request carries the trip code and the login fields; the token goes separately, as
        // the first argument of EditTrip.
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

        dialogProgress.show();

        ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
        Call<EditTripSuccess> call = stationClient.EditTrip(tokenString, editTripValue);
        // Retrofit on Android runs these callbacks on the main thread, which is why they can
        // update the views directly.
        call.enqueue(new Callback<EditTripSuccess>() {
            @Override
            public void onResponse(Call<EditTripSuccess> call, Response<EditTripSuccess> response) {
                if (dialogProgress.isShowing()) {
                    dialogProgress.dismiss();
                }
                // Retrofit gives a null body for a non-2xx or empty response. The form then stays
                // unfilled and no message is shown.
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                String successMsg = response.body().getMessage();
                if (response.code() == 200) {
                    if (status.equals("Success")) {
                        editTripData = response.body().getData();
                        // Expects the data list to hold at least one trip.
                        EditTripData trip = editTripData.get(0);
                        vehicleNumber.setText(trip.getVehicleno());
                        // Each setText fires the kilometer watcher, so the total is recomputed on
                        // the way and then replaced by the server's total below.
                        startKilometer.setText(trip.getStartkm());
                        endKilometer.setText(trip.getEndkm());
                        totalKilometer.setText(trip.getTotalkm());
                        startDescription.setText(trip.getStartdesc());
                        endDescription.setText(trip.getEnddesc());

                        // Same photo address as ViewTripDetailsActivity: folder plus file name.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.preview_image);
                        Glide.with(EditTripDetailsActivity.this)
                                .load("https://images.example/BroilerApp_withlatlong/" + trip.getSpath() + trip.getStartkmphoto())
                                .apply(options)
                                .into(startPreview);
                        Glide.with(EditTripDetailsActivity.this)
                                .load("https://images.example/BroilerApp_withlatlong/" + trip.getEpath() + trip.getEndkmphoto())
                                .apply(options)
                                .into(endPreview);
                    } else if (status.equals("Fail")) {
                        // A Fail carrying exactly this message, ignoring case, means the token was
                        // rejected; showTokenPopup then logs the user out.
                        if (successMsg.equalsIgnoreCase("Invalid token.Please login again")) {
                            showTokenPopup();
                        } else {
                            Toast.makeText(EditTripDetailsActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EditTripSuccess> call, Throwable t) {
                Log.d("99addressError", String.valueOf(t.getMessage()));
                if (dialogProgress.isShowing()) {
                    dialogProgress.dismiss();
                }
                Toast.makeText(EditTripDetailsActivity.this, "Internal Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves the form. The request goes to the server when there is a connection now or when the
     * screen was opened online; otherwise the local row is rewritten.
     */
    private void updateTrip() {
        // saveStartTripValue is null only when onCreate took the online path. So a screen opened
        // online still sends the request if the connection has since dropped, and onFailure
        // reports the error.
        if (isNetworkAvailable() || saveStartTripValue == null) {
            // Submit stays disabled while the request is out, so one tap sends one update.
            submit.setEnabled(false);
            dialog.show();
            UpdateTripValue updateTripValue = new UpdateTripValue();
            updateTripValue.setTripcode(tripCode);
            updateTripValue.setVehicleno(vehicleNumber.getText().toString());
            updateTripValue.setStartkm(startKilometer.getText().toString());
            updateTripValue.setEndkm(endKilometer.getText().toString());
            updateTripValue.setTotalkm(totalKilometer.getText().toString());
            updateTripValue.setStartdesc(startDescription.getText().toString());
            updateTripValue.setEnddesc(endDescription.getText().toString());
            // Null when the photo was not taken again; Gson then leaves the key out.
            updateTripValue.setStart_base64image(encodeStartImage);
            updateTripValue.setEnd_base64image(encodeEndImage);
            updateTripValue.setDb(db);
            updateTripValue.setUser(user);
            updateTripValue.setClient(client);
            updateTripValue.setPhone(phone);
            updateTripValue.setEmployeename(empName);
            updateTripValue.setEmployeeid(empId);
            updateTripValue.setActive(active);
            updateTripValue.setSelf_salesflag(selfSalesFlag);

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            // The token goes as its own argument, as in getTripDetails, and the rest travels in
            // the UpdateTripValue body.
            Call<UpdateTripSuccess> call = stationClient.UpdateTrip(tokenString, updateTripValue);
            call.enqueue(new Callback<UpdateTripSuccess>() {
                @Override
                public void onResponse(Call<UpdateTripSuccess> call, Response<UpdateTripSuccess> response) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A null body turns submit back on so the user can try again.
                    if (response.body() == null) {
                        submit.setEnabled(true);
                        return;
                    }
                    String status = response.body().getStatus();
                    final String msg = response.body().getMessage();
                    if (response.code() == 200) {
                        // The success popup can't be cancelled; its close button is the way out,
                        // and it leads back to the trip list.
                        if (status.equals("Success")) {
                            View promptView = LayoutInflater.from(EditTripDetailsActivity.this).inflate(R.layout.success_popup, null);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditTripDetailsActivity.this);
                            alertDialogBuilder.setView(promptView);
                            alertDialogBuilder.setCancelable(false);
                            TextView mess = promptView.findViewById(R.id.msg);
                            mess.setText(msg);
                            Button close = promptView.findViewById(R.id.close_btn);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    Intent intent = new Intent(EditTripDetailsActivity.this, TripDetailsActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            alert = alertDialogBuilder.create();
                            alert.show();
                        } else if (status.equals("Fail")) {
                            // A Fail status turns submit back on before the message or the token
                            // popup is shown.
                            submit.setEnabled(true);
                            if (msg.equalsIgnoreCase("Invalid token.Please login again")) {
                                showTokenPopup();
                            } else {
                                Toast.makeText(EditTripDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateTripSuccess> call, Throwable t) {
                    Log.d("152Error", String.valueOf(t.getMessage()));
                    // A network failure turns submit back on and shows the exception message as a
                    // toast.
                    submit.setEnabled(true);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(EditTripDetailsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // update() rewrites every column of the row, so the columns this screen does not edit
            // are copied from the stored row and the start IMEI from the extras.
            TripsModel trip = tripsModelsList.get(0);
            SaveStartTripSQL saveStartTrip = new SaveStartTripSQL();
            // The row is addressed by the ID from the extras. Trip code, start date, submit date
            // and coordinates come from the stored row, because this form does not show them.
            saveStartTrip.startTrip_ID = Integer.parseInt(tripIdOffline);
            saveStartTrip.tripCode = trip.getTripCode();
            saveStartTrip.startTripDate = trip.getStartDate();
            saveStartTrip.startTripVehNumber = vehicleNumber.getText().toString();
            saveStartTrip.startTripStartKM = startKilometer.getText().toString();
            saveStartTrip.startTripStartDescription = startDescription.getText().toString();
            saveStartTrip.startTripImei = startImeiOffline;
            saveStartTrip.tripEndKM = endKilometer.getText().toString();
            saveStartTrip.tripTotalKM = totalKilometer.getText().toString();
            saveStartTrip.endTripDescription = endDescription.getText().toString();
            saveStartTrip.endTripImei = endImeiOffline;
            // A new photo replaces its encoded string and its local path together, so both columns
            // describe the same photo. For example, if only the end photo was retaken, the start
            // columns keep their stored values and the end columns take encodeEndImage and
            // endImagePath.
            saveStartTrip.startTripBase64Image = encodeStartImage != null ? encodeStartImage : trip.getBase64StartImage();
            saveStartTrip.endTripBase64Image = encodeEndImage != null ? encodeEndImage : trip.getBase64EndImage();
            saveStartTrip.startLocalImagePath = encodeStartImage != null ? startImagePath : trip.getStartLocalImage();
            saveStartTrip.endLocalImagePath = encodeEndImage != null ? endImagePath : trip.getEndLocalImage();
            saveStartTrip.startLocalSubmitDate = trip.getSubmitDate();
            saveStartTrip.startTripLat = trip.getStartTripLat();
            saveStartTrip.startTripLng = trip.getStartTripLng();
            saveStartTrip.endTripLat = trip.getEndTripLat();
            saveStartTrip.endTripLng = trip.getEndTripLng();
            // After the write the screen shows a toast, opens the trip list and finishes itself.
            saveStartTripValue.update(saveStartTrip);

            Toast.makeText(EditTripDetailsActivity.this, "Trip Details updated", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(EditTripDetailsActivity.this, TripDetailsActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Tells the user the token was rejected. On OK it removes the stored login keys and opens
     * LoginActivity. The popup can't be cancelled, so the OK button is the only way to close it.
     */
    private void showTokenPopup() {
        View promptView = LayoutInflater.from(EditTripDetailsActivity.this).inflate(R.layout.token_popup, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditTripDetailsActivity.this);
        alertDialog.setView(promptView);
        alertDialog.setCancelable(false);
        Button closeBtn = promptView.findViewById(R.id.ok_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                Intent intent = new Intent(EditTripDetailsActivity.this, LoginActivity.class);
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
                editor.apply();
                startActivity(intent);
                finish();
            }
        });
        // Stored in alert so the OK handler above can dismiss this popup.
        alert = alertDialog.create();
        alert.show();
    }

    /**
     * requestCode is START_CAPTURE or END_CAPTURE; it passes through the camera app and comes back
     * to onActivityResult.
     */
    private void checkCameraPermission(int requestCode) {
        // As on the start and end screens, permissions are requested whenever the camera
        // permission is not granted, and below Android 10, where the media store insert needs it,
        // whenever the storage permission is not; the user then taps the image again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
            return;
        }
        // An empty media store entry is created first so the camera writes the full-size photo to
        // its URI; getRealPathFromURI later turns that URI into a file path.
        values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "MyPicture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the earlier photo, path and encoded string of the slot
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            String imagePath = getRealPathFromURI(imageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at one eighth of the width and height, about 1/64 of the pixels. A 4000 by
            // 3000 photo becomes 500 by 375 before it is shown and encoded.
            options.inSampleSize = 8;
            Bitmap image = BitmapFactory.decodeFile(imagePath, options);
            if (requestCode == START_CAPTURE) {
                startImageView.setImageBitmap(image);
                startImagePath = imagePath;
                encodeStartImage = ImageUtil.convert(image);
            } else if (requestCode == END_CAPTURE) {
                endImageView.setImageBitmap(image);
                endImagePath = imagePath;
                encodeEndImage = ImageUtil.convert(image);
            }
            Toast.makeText(this, "Image Uploaded!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not read the photo, please take it again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the DATA column, which holds the file path, from the media store row behind the URI.
     * It is used with the URI that checkCameraPermission inserted.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // The URI names a single row, so the first row is the one needed.
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * True only when there is an active network and it reports connected. onCreate uses it to pick
     * the mode, and updateTrip uses it again when saving.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The super call finishes this screen, and the trip list is then started fresh.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(EditTripDetailsActivity.this, TripDetailsActivity.class);
        finish();
        startActivity(intent);
    }
}

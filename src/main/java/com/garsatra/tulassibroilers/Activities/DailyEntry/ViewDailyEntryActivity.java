/*
 * Shows one daily flock entry read-only: date, branch, farm, flock, body weight, mortality, one or
 * two feed types with amounts, water, narration, disease, treatment and mortality photos. onCreate
 * reads the stored session values and then picks a source by connectivity. When online it posts
 * the entry id with the session values to the server, copies the first returned record into the
 * entry*View fields, and initValue writes them to the views. When offline it fills the views
 * straight from intent extras. Photos arrive as one comma-separated string and become ListImages
 * rows in a horizontal RecyclerView, with viewFullImage or viewFullImageOffline opening a zoomable
 * dialog.
 */
package com.garsatra.tulassibroilers.Activities.DailyEntry;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsatra.tulassibroilers.Activities.Others.LoginActivity;
import com.garsatra.tulassibroilers.Adapters.DailyEntry.ImageViewAdapter;
import com.garsatra.tulassibroilers.Adapters.DailyEntry.ListImages;
import com.garsatra.tulassibroilers.Interfaces.ViewOfflineFullImageViewInterface;
import com.garsatra.tulassibroilers.Models.DailyEntry.EditDailyEntry.EditDailyEntryData;
import com.garsatra.tulassibroilers.Models.DailyEntry.EditDailyEntry.EditDailyEntrySuccess;
import com.garsatra.tulassibroilers.Models.DailyEntry.EditDailyEntry.EditDailyEntryValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineAdapters.OfflineImageViewAdapter;
import com.garsatra.tulassibroilers.R;
import com.garsatra.tulassibroilers.WebServices.ApiClient;
import com.garsatra.tulassibroilers.WebServices.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewDailyEntryActivity extends AppCompatActivity implements ViewOfflineFullImageViewInterface {
    /**
     * Name of the preferences file that holds the login session; the token-popup handler opens the
     * same file to clear it.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    /**
     * The entry*View fields hold values from the server response; the entry*Offline fields hold
     * intent extras; only one group is filled per onCreate.
     */
    String entryFeedConsumedView;

    ImageView clickback;
    String entryBranchView,entryWaterOffline,entryWaterView,entryMort_PhotoOffline,entryIdOffline,entryDateOffline,imagePath,entryFarmOffline,entryFlockOffline,entryMortalityOffline,entryNarrationOffline,entryBodyWeightView,
            entryFeedtypeOffline,entryFeedConsumedOffline,entryAvgWeightOffline,entryDiseaseOffline,entryTreatmentOffline,entryMort_Photo,entryDateView,entryBranchOffline,
            entryFarmView,entryFlockView,entryMortalityView,entryFeedtypeView,entryNarrationView,entryDiseaseView,entryTreatmentView;


    /**
     * Shown only while the online request is pending; each path of the request callback dismisses
     * it.
     */
    ProgressDialog dialog;

    //SharedPreference Variables
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    /**
     * Token-expiry popup, kept in a field so the OK button listener, created before the dialog
     * exists, can dismiss it.
     */
    AlertDialog alert;
    /**
     * Session values read once in onCreate and copied into the request body; a missing key yields
     * an empty string.
     */
    String db, user, client, phone, employeeName, employeeId, active, selfSalesFlag;
    String entryId,tokenString;
    TextView daily_entry_display_feed_type1,daily_entry_display_feedConsumed1;
    TextView date, branch, farm, flock, bodyWeight, mortality, feedtype, feedConsumed, narration, disease, treatment,water;
    List<ImageView> imageViews = new ArrayList<>();
    OfflineImageViewAdapter offlineImageViewAdapter;
    LinearLayout noImageAvailable;
    RecyclerView displayImageRecylerView;
    ImageViewAdapter imageViewAdapter;
    ArrayList<ListImages> listImagesArrayList = new ArrayList<>();
    LinearLayout ll_multifeed;

    /**
     * Replaced by the list from a successful response; only element 0 is read.
     */
    List<EditDailyEntryData> editDailyEntryData = new ArrayList<>();
    Button capture_body_weight_btn;


    /**
     * Runs on every return to this screen, so the no-internet banner shows connectivity at that
     * moment; it is not updated while the screen stays open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RelativeLayout rl_internet = findViewById(R.id.rl_internet);

        if (isNetworkAvailable()) {
            rl_internet.setVisibility(View.GONE);


        } else {
            rl_internet.setVisibility(View.VISIBLE);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_daily_entry);

        // Must run before the request is built, because every field of EditDailyEntryValue comes
        // from these stored values.
        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        //Get Value from Local
        db = settings.getString("DB", "");
        user = settings.getString("User", "");
        client = settings.getString("Client", "");
        phone = settings.getString("Phone", "");
        employeeName = settings.getString("Employee_Name", "");
        employeeId = settings.getString("Employee_ID", "");
        active = settings.getString("Active", "");
        selfSalesFlag = settings.getString("Save _Sales_Flag", "");
        // If no token is stored, the literal default text is passed to the API call in place of a
        // token.
        tokenString = settings.getString("Token", "Token not found");
        // Entry id used only by the online request; the offline branch reads its own extras
        // instead.
        entryId = getIntent().getStringExtra("dailyEntryId");


        clickback = findViewById(R.id.click_back_view_daily_entry);

        // Opens DailyEntryActivity without finishing this one, so this screen stays on the back
        // stack under the list.
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ViewDailyEntryActivity.this, DailyEntryActivity.class);
                startActivity(intent);
            }
        });

        // Cannot be dismissed by tapping outside it, so the user waits for the response or the
        // failure callback.
        dialog =new ProgressDialog(this);
        dialog.setTitle("Processing.....");
        dialog.setMessage("Getting Your Data.....");
        dialog.setCanceledOnTouchOutside(false);
        ll_multifeed=findViewById(R.id.ll_multifeed);
        daily_entry_display_feed_type1=findViewById(R.id.daily_entry_display_feed_type1);
        daily_entry_display_feedConsumed1=findViewById(R.id.daily_entry_display_feedConsumed1);
        date = findViewById(R.id.daily_entry_display_date);
        branch = findViewById(R.id.daily_entry_display_branch);
        farm = findViewById(R.id.daily_entry_display_farm);
        flock = findViewById(R.id.daily_entry_display_flock);
        bodyWeight = findViewById(R.id.daily_entry_display_body_weight);
        mortality = findViewById(R.id.daily_entry_display_no_of_mortality);
        feedtype = findViewById(R.id.daily_entry_display_feed_type);
        feedConsumed = findViewById(R.id.daily_entry_display_feedConsumed);
        narration = findViewById(R.id.daily_entry_display_narration);
        disease = findViewById(R.id.daily_entry_display_diseases);
        treatment = findViewById(R.id.daily_entry_display_treatment);
        water = findViewById(R.id.daily_entry_display_avg_water);
        noImageAvailable = findViewById(R.id.no_image_available);
        displayImageRecylerView = findViewById(R.id.view_images_recycler);

        capture_body_weight_btn = findViewById(R.id.capture_body_weight_btn);
        // Hidden on this view-only screen.
        capture_body_weight_btn.setVisibility(View.GONE);


        // Opens the capture screen with no extras, so it carries no link to the entry shown here.
        capture_body_weight_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent addCaptureIntent = new Intent(ViewDailyEntryActivity.this, CaptureBodyWeightActivity.class);
                    startActivity(addCaptureIntent);
            }
        });

        // Connectivity picks the data source: online always asks the server again; offline depends
        // on the caller having put every field into the intent.
        if (isNetworkAvailable()) {
        EditDailyEntryValue editDailyEntryValue=new EditDailyEntryValue();
            editDailyEntryValue.setId(entryId);
            editDailyEntryValue.setDb(db);
            editDailyEntryValue.setUser(user);
            editDailyEntryValue.setClient(client);
            editDailyEntryValue.setPhone(phone);
            editDailyEntryValue.setEmployeename(employeeName);
            editDailyEntryValue.setEmployeeid(employeeId);
            editDailyEntryValue.setActive(active);
            editDailyEntryValue.setSelf_salesflag(selfSalesFlag);

            // Shown before the call is queued; all branches of onResponse and onFailure below
            // dismiss it.
            dialog.show();

            ApiInterface stationClient = ApiClient.createService(ApiInterface.class);
            Call<EditDailyEntrySuccess> call = stationClient.EditDailyEntry(tokenString, editDailyEntryValue);
            // Retrofit runs the call in the background and delivers these callbacks on the main
            // thread on Android, so they can touch views directly.
            call.enqueue(new Callback<EditDailyEntrySuccess>() {
                @Override
                public void onResponse(Call<EditDailyEntrySuccess> call, Response<EditDailyEntrySuccess> response) {

                    int statusCode = response.code();
                    // A missing body, as happens when Retrofit gets a non-2xx code, closes the
                    // dialog and gives the user no message.
                    if (response.body() == null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        return;
                    }
                    String status = response.body().getStatus();
                    String successMsg = response.body().getMessage();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The status text in the body decides the outcome; a 200 response with any
                    // status other than "Success" or "Fail" changes nothing on screen.
                    if (response.code() == 200) {
                        if (status.equals("Success")) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Only the first record is used; all other records in the list are
                            // ignored.
                            editDailyEntryData = response.body().getEditDailyEntryData();

                                    entryDateView = editDailyEntryData.get(0).getDate();
                                    entryBranchView = editDailyEntryData.get(0).getBranch();
                                    entryFarmView = editDailyEntryData.get(0).getFarm();
                                    entryFlockView = editDailyEntryData.get(0).getFlock();
                                    entryBodyWeightView = editDailyEntryData.get(0).getBodyweight();
                                    entryMortalityView = editDailyEntryData.get(0).getMortality();
                                    entryFeedtypeView = editDailyEntryData.get(0).getFeedtype();
                                    entryFeedConsumedView = editDailyEntryData.get(0).getFeedconsumed();
                                    entryNarrationView = editDailyEntryData.get(0).getNarration();
                                    entryDiseaseView = editDailyEntryData.get(0).getDiseases();
                                    entryTreatmentView = editDailyEntryData.get(0).getTreatment();
                                    imagePath = editDailyEntryData.get(0).getImagepath();
                                    entryMort_Photo = editDailyEntryData.get(0).getMort_photo();
                                    entryWaterView = editDailyEntryData.get(0).getWater();
                                    String feettype1=editDailyEntryData.get(0).getFeedtype1();
                                    // A non-null second feed type shows the extra feed row with
                                    // its consumed amount; null hides the row.
                                    if (feettype1!=null){
                                        ll_multifeed.setVisibility(View.VISIBLE);
                                        daily_entry_display_feed_type1.setText(feettype1);
                                        daily_entry_display_feedConsumed1.setText(editDailyEntryData.get(0).getFeedconsumed1());
                                    }else{
                                        ll_multifeed.setVisibility(View.GONE);

                                    }

                            // Called only after all fields are assigned, because initValue reads
                            // them.
                            initValue();
                            }
                        else if (status.equals("Fail")) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // The exact server text, compared without regard to case, marks an
                            // expired session; any other failure message is shown as a toast.
                            if (successMsg.equalsIgnoreCase("Invalid token.Please login again")){
                                LayoutInflater li = LayoutInflater.from(ViewDailyEntryActivity.this);
                                View promptsView = li.inflate(R.layout.token_popup, null);

                                // Popup telling the user to log in again
                                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(ViewDailyEntryActivity.this);

                                // Setting the xml file to the alert builder
                                alertDialogBuilder.setView(promptsView);
                                alertDialogBuilder.setCancelable(false);

                                Button close = promptsView.findViewById(R.id.ok_btn);

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clears the session keys, opens the login screen and
                                        // finishes this one, so the back button cannot return here
                                        // with the dead token.
                                        alert.dismiss();
                                        Intent intent = new Intent(ViewDailyEntryActivity.this, LoginActivity.class);
                                        SharedPreferences settings = getSharedPreferences(PREFS_NAME,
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
                                        startActivity(intent);
                                        finish();


                                    }
                                });
                                // Assigned before show, so the OK button listener finds it set
                                // when it is clicked.
                                alert = alertDialogBuilder.create();
                                alert.show();
                            }else{
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Toast.makeText(ViewDailyEntryActivity.this, successMsg, Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }


                @Override
                public void onFailure(Call<EditDailyEntrySuccess> call, Throwable t)
                {
                    // Network or parsing failure; the cause is logged and the user sees only a
                    // generic toast.
                    Log.d("99addressError", String.valueOf(t.getMessage()));
                    if (dialog.isShowing()){
                        dialog.dismiss();
                    }
                    Toast.makeText(ViewDailyEntryActivity.this,"Internal Server Error",Toast.LENGTH_SHORT).show();
                }
            });


        }
        else {
            // These extra keys differ from the online path; the caller must use exactly these
            // names or the views get null text.
            entryIdOffline = getIntent().getStringExtra("DailyEntryIdOffline");
            entryDateOffline = getIntent().getStringExtra("DailyEntryDateOffline");
            entryFarmOffline = getIntent().getStringExtra("DailyEntryFarmOffline");
            entryMortalityOffline = getIntent().getStringExtra("DailyEntryMortalityOffline");
            entryFeedtypeOffline = getIntent().getStringExtra("DailyEntryFeedTypeOffline");
            entryFeedConsumedOffline = getIntent().getStringExtra("DailyEntryFeedConsumedOffline");
            entryAvgWeightOffline = getIntent().getStringExtra("DailyEntryBodyWeightOffline");
            entryDiseaseOffline = getIntent().getStringExtra("DailyEntryDiseaseOffline");
            entryMort_PhotoOffline = getIntent().getStringExtra("DailyEntryMortalityPhotoOfflineLocal");
            entryFlockOffline = getIntent().getStringExtra("DailyEntryFlockOffline");
            entryWaterOffline = getIntent().getStringExtra("DailyEntryWater");
            entryNarrationOffline = getIntent().getStringExtra("DailyEntryNarrationOffline");
            entryBranchOffline = getIntent().getStringExtra("DailyEntryBranchOffline");
            entryTreatmentOffline = getIntent().getStringExtra("DailyEntryTreatmentOffline");
            // Same second-feed rule as online: the row appears only when this extra is present.
            String feettype1=getIntent().getStringExtra("DailyEntryFeedType1Offline");
            if (feettype1!=null){
                ll_multifeed.setVisibility(View.VISIBLE);
                daily_entry_display_feed_type1.setText(feettype1);
                daily_entry_display_feedConsumed1.setText(getIntent().getStringExtra("DailyEntryFeedConsumed1Offline"));
            }else{
                ll_multifeed.setVisibility(View.GONE);

            }

            date.setText(entryDateOffline);
            farm.setText(entryFarmOffline);
            mortality.setText(entryMortalityOffline);
            feedtype.setText(entryFeedtypeOffline);
            feedConsumed.setText(entryFeedConsumedOffline);
            bodyWeight.setText(entryAvgWeightOffline);
            disease.setText(entryDiseaseOffline);
            treatment.setText(entryTreatmentOffline);
            flock.setText(entryFlockOffline);
            branch.setText(entryBranchOffline);
            narration.setText(entryNarrationOffline);
            water.setText(entryWaterOffline);
            // An empty photo string shows the no-image placeholder and hides the strip.
            if(entryMort_PhotoOffline.equals("")){
                noImageAvailable.setVisibility(View.VISIBLE);
                displayImageRecylerView.setVisibility(View.GONE);

            }else {
                noImageAvailable.setVisibility(View.GONE);
                displayImageRecylerView.setVisibility(View.VISIBLE);
            }

            // Splitting "a.jpg,b.jpg" gives two rows; splitting "" gives one empty row, which the
            // hidden strip never shows.
            String[] mortPhotosOffline = entryMort_PhotoOffline.split(",");
            List<ListImages> moralityyOffline = new ArrayList<>();
            for (int i = 0; i < mortPhotosOffline.length; i++) {
                ListImages mortalityPhotosOffline = new ListImages();
                mortalityPhotosOffline.setImageName(mortPhotosOffline[i]);
                moralityyOffline.add(mortalityPhotosOffline);
            }

            // Sets the same visibility as the check above, from the same test on the photo string.
            displayImageRecylerView.setVisibility(entryMort_PhotoOffline.equals("") ? View.GONE : View.VISIBLE);
            offlineImageViewAdapter = new OfflineImageViewAdapter(moralityyOffline,ViewDailyEntryActivity.this);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext());
            // Replaces the manager built on the line above; only this horizontal, non-reversed one
            // is attached.
            layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            displayImageRecylerView.setLayoutManager(layoutManager2);
            // The offline adapter gets this activity, which provides viewFullImageOffline for
            // showing a photo full size.
            displayImageRecylerView.setAdapter(offlineImageViewAdapter);


        }
    }

    /**
     * Called only from the success branch of the online request, after the entry*View fields are
     * filled.
     */
    private void initValue() {
        date.setText(entryDateView);
        branch.setText(entryBranchView);
        farm.setText(entryFarmView);
        flock.setText(entryFlockView);
        bodyWeight.setText(entryBodyWeightView);
        mortality.setText(entryMortalityView);
        feedtype.setText(entryFeedtypeView);
        feedConsumed.setText(entryFeedConsumedView);
        narration.setText(entryNarrationView);
        disease.setText(entryDiseaseView);
        treatment.setText(entryTreatmentView);
        water.setText(entryWaterView);

        // A null photo value skips all image setup, so the placeholder and the strip keep their
        // layout defaults.
        if (entryMort_Photo != null) {
            if (entryMort_Photo.equals("")) {
                noImageAvailable.setVisibility(View.VISIBLE);
                displayImageRecylerView.setVisibility(View.GONE);

            } else {
                noImageAvailable.setVisibility(View.GONE);
                displayImageRecylerView.setVisibility(View.VISIBLE);
            }
            // Same split as offline: "x.jpg,y.jpg" gives two rows and "" gives one empty row.
            String[] mortPhotos = entryMort_Photo.split(",");
            List<ListImages> moralityy = new ArrayList<>();
            for (int i = 0; i < mortPhotos.length; i++) {
                ListImages mortalityPhotos = new ListImages();
                mortalityPhotos.setImageName(mortPhotos[i]);
                moralityy.add(mortalityPhotos);
            }

            // The adapter gets the server image folder and this activity, whose viewFullImage
            // takes that folder plus a name.
            imageViewAdapter = new ImageViewAdapter(moralityy,imagePath, ViewDailyEntryActivity.this);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext());
            layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            displayImageRecylerView.setLayoutManager(layoutManager2);
            displayImageRecylerView.setAdapter(imageViewAdapter);
        }
    }

    /**
     * Builds the image address by plain concatenation of a fixed server base, imagePath and
     * imageName, so imagePath must end with a separator: "p/" plus "a.jpg" loads base + "p/a.jpg".
     */
    public void viewFullImage(int position, String imagePath, String imageName) {
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.view_full_size_image, null);

        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);

        // Setting the xml file to the alert builder
        alertDialogBuilder.setView(promptsView);
        // Back press dismisses the viewer; there is no close button.
        alertDialogBuilder.setCancelable(true);

        ImageView endImage = promptsView.findViewById(R.id.full_view_image);
        android.app.AlertDialog alert1;
        alert1 = alertDialogBuilder.create();
        // A transparent window background makes only the image show, not the dialog frame.
        alert1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Placeholder shown while Glide loads the image or if loading fails before an image
        // arrives.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.preview_image);
        Glide.with(this)
                .load("https://server.example/BroilerApp_withlatlong/"+imagePath+imageName)
                .apply(options)
                .into(endImage);
        PhotoViewAttacher pAttacher;
        // Adds pinch-zoom and panning to the image view; update() refreshes it for the current
        // drawable.
        pAttacher = new PhotoViewAttacher(endImage);
        pAttacher.update();
        alert1.show();
    }

    /**
     * super finishes this activity, then a fresh DailyEntryActivity is started, so going back
     * always reloads the list screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, DailyEntryActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * Reports only whether the active network is connected, not whether the server can be reached;
     * onCreate and onResume both branch on it.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void viewFullImageOffline(int position, String imagePath) {
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.view_full_size_image, null);

        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);

        // Setting the xml file to the alert builder
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(true);

        ImageView endImage = promptsView.findViewById(R.id.full_view_image);
        android.app.AlertDialog alert1;
        alert1 = alertDialogBuilder.create();
        // Same transparent frame as the online viewer, so both viewers look the same.
        alert1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.preview_image);
        Glide.with(this)
                .load(imagePath)
                .apply(options)
                .into(endImage);
        PhotoViewAttacher pAttacher;
        // Same zoom setup as the online viewer; the dialog can be cancelled with back.
        pAttacher = new PhotoViewAttacher(endImage);
        pAttacher.update();
        alert1.show();
    }
}

/*
 * Screen that loads saved trips from SaveStartTripSQLValue and lists them through
 * OfflineTripAdapterUnSync in a vertical RecyclerView. The list is read once in onCreate, so trips
 * saved later appear only when the activity is created again. Both the on-screen back arrow and
 * the system back action go through onBackPressed, which closes this screen and then opens
 * UnSyncActivity.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters.OfflineTripAdapterUnSync;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;
import java.util.List;

public class UnSyncTripActivity extends AppCompatActivity {

    OfflineTripAdapterUnSync offlineTripAdapter;
    RecyclerView recyclerView;
    ImageView clickBack;
    LinearLayout onlineSupervisorLayout;

    SaveStartTripSQL saveStartTrip;
    SaveStartTripSQLValue saveStartTripValue;
    private List<TripsModel> tripsModelsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_sync_trip);

        saveStartTrip = new SaveStartTripSQL();
        // Built with this activity as its context; its getSaveTripList supplies the rows shown
        // below.
        saveStartTripValue = new SaveStartTripSQLValue(this);
        recyclerView = findViewById(R.id.un_sync_trip_list_view);
        clickBack = findViewById(R.id.click_back);

        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the back arrow through onBackPressed so it behaves the same as the system
                // back button.
                onBackPressed();
            }
        });
        // Replaces the empty initial list with the stored trips; the adapter is then given this
        // same list object.
        tripsModelsList = saveStartTripValue.getSaveTripList();

        offlineTripAdapter = new OfflineTripAdapterUnSync(tripsModelsList, UnSyncTripActivity.this);
        // LinearLayoutManager lays the trip rows out in a single vertical column.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(offlineTripAdapter);

    }

    @Override
    public void onBackPressed() {
        // The default back handling closes this screen, and a new UnSyncActivity is then started
        // on top.
        super.onBackPressed();
        Intent intent = new Intent(this, UnSyncActivity.class);
        startActivity(intent);
    }

}

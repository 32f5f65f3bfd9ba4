/*
 * Lists the daily entries held offline and not yet synced. onCreate fetches them from
 * SaveDailyEntryValue and binds them through OfflineDailyEntryAdapterUnSync to a vertically
 * laid-out RecyclerView. The data is read fresh when the screen is created, independent of the
 * snapshot UnSyncActivity used to decide whether to open it. Leaving by either back route starts
 * UnSyncActivity.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters.OfflineDailyEntryAdapterUnSync;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.DailyEntryModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntry;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntryValue;
import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;
import java.util.List;

public class UnSyncDailyEntryActivity extends AppCompatActivity {
    OfflineDailyEntryAdapterUnSync offlineDailyEntryAdapter;
    private List<DailyEntryModel> dailyEntryModelList = new ArrayList<>();
    RecyclerView recyclerView;
    ImageView clickBack;

    SaveDailyEntry saveDailyEntry;
    SaveDailyEntryValue saveDailyEntryValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the view lookups that follow.
        setContentView(R.layout.activity_un_sync_daily_entry);

        saveDailyEntryValue = new SaveDailyEntryValue(this);
        saveDailyEntry = new SaveDailyEntry();

        recyclerView = findViewById(R.id.un_sync_daily_entry_list_view);
        clickBack = findViewById(R.id.click_back);
        // Tapping the arrow goes through onBackPressed, so it behaves exactly like the system back
        // key.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Whatever the store returns, including an empty list, goes straight to the adapter.
        dailyEntryModelList = saveDailyEntryValue.getDailyEntryList();
        offlineDailyEntryAdapter = new OfflineDailyEntryAdapterUnSync(dailyEntryModelList, UnSyncDailyEntryActivity.this);

        // The application context is enough for the layout manager; the adapter above is given the
        // activity instead.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(offlineDailyEntryAdapter);
    }

    /**
     * Default back handling runs first, then UnSyncActivity is started, so its daily and trip
     * counts are recomputed on arrival.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, UnSyncActivity.class);
        startActivity(intent);

    }
}

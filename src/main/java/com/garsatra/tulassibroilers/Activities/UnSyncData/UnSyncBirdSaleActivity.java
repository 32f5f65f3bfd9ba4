/*
 * Lists the bird sales held offline and not yet synced. onCreate asks SaveBirdSalesSQLValue for
 * the list and hands it to OfflineBirdSalesAdapterUnSync inside a vertical RecyclerView. The list
 * is fetched here rather than passed from UnSyncActivity, so it reflects the store when this
 * screen opens. Back returns to UnSyncActivity.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters.OfflineBirdSalesAdapterUnSync;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BirdSalesList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQLValue;
import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;
import java.util.List;

public class UnSyncBirdSaleActivity extends AppCompatActivity {

    OfflineBirdSalesAdapterUnSync offlineBirdSalesAdapter;
    private List<BirdSalesList> birdSalesList = new ArrayList<>();
    RecyclerView recyclerView;
    ImageView clickBack;
    SaveBirdSalesSQL saveBirdSalesSQL;
    SaveBirdSalesSQLValue saveBirdSalesSQLValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate first so the RecyclerView and back arrow can be found below.
        setContentView(R.layout.activity_un_sync_bird_sale);

        saveBirdSalesSQLValue = new SaveBirdSalesSQLValue(this);
        saveBirdSalesSQL = new SaveBirdSalesSQL();

        recyclerView = findViewById(R.id.un_sync_bird_sale_list_view);
        clickBack = findViewById(R.id.click_back);

        // The arrow reuses onBackPressed so both back routes end on UnSyncActivity.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        birdSalesList = saveBirdSalesSQLValue.getBirdSalesList();
        // The adapter receives the list exactly as returned, together with this activity as its
        // context.
        offlineBirdSalesAdapter = new OfflineBirdSalesAdapterUnSync(birdSalesList, UnSyncBirdSaleActivity.this);

        // LinearLayoutManager defaults to a vertical orientation, giving a top-to-bottom list of
        // sales.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(offlineBirdSalesAdapter);

    }


    /**
     * After the default back handling, UnSyncActivity is started, so a new instance reloads its
     * lists and counts in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, UnSyncActivity.class);
        startActivity(intent);

    }
}

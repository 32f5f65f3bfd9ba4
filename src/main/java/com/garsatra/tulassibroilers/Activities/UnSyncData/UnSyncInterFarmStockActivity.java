/*
 * Lists inter-farm stock entries held offline and not yet synced. onCreate reads them through
 * getSaveInterStockList on SaveInterStockSQLValue and displays them with
 * OfflineInterStockAdapterUnSync in a vertical RecyclerView. The list is loaded once per creation,
 * so items changed while this screen is open are not shown until it is opened again. Back, from
 * the arrow or the system key, returns to UnSyncActivity.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters.OfflineInterStockAdapterUnSync;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.InterStockModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQLValue;
import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;
import java.util.List;

public class UnSyncInterFarmStockActivity extends AppCompatActivity {

    OfflineInterStockAdapterUnSync offlineInterStockAdapter;
    List<InterStockModel> interStockModelList = new ArrayList<>();
    RecyclerView recyclerView;
    ImageView clickBack;
    SaveInterStockSQL saveInterStockSQL;
    SaveInterStockSQLValue saveInterStockSQLValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content view first, so the findViewById calls below resolve.
        setContentView(R.layout.activity_un_sync_inter_farm_stock);

        saveInterStockSQL = new SaveInterStockSQL();
        saveInterStockSQLValue = new SaveInterStockSQLValue(this);

        recyclerView = findViewById(R.id.un_sync_inter_farm_stock_list_view);
        clickBack = findViewById(R.id.click_back);
        // Shares onBackPressed with the system back key, keeping one exit path.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Fetched here, not passed in by UnSyncActivity, so it reflects the store at the moment
        // this screen opens.
        interStockModelList = saveInterStockSQLValue.getSaveInterStockList();
        offlineInterStockAdapter = new OfflineInterStockAdapterUnSync(interStockModelList, UnSyncInterFarmStockActivity.this);

        // Default vertical orientation stacks one stock entry per row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(offlineInterStockAdapter);

    }

    /**
     * After the default back handling, a fresh UnSyncActivity is started, which re-reads all six
     * lists in its onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, UnSyncActivity.class);
        startActivity(intent);

    }
}

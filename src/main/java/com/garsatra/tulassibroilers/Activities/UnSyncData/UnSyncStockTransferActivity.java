/*
 * Lists stock transfers held offline and not yet synced. onCreate requests them from
 * SaveStockTransferSQLValue via getSaveStockTransferList and passes them to
 * OfflineStockTransferAdapterUnSync, shown in a vertical RecyclerView. The data is read at
 * creation only; nothing here refreshes it later. Either back route starts UnSyncActivity, whose
 * onCreate reloads every category.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters.OfflineStockTransferAdapterUnSync;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.StockTransferModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQLValue;
import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;
import java.util.List;

public class UnSyncStockTransferActivity extends AppCompatActivity {

    OfflineStockTransferAdapterUnSync offlineStockTransferAdapter;
    List<StockTransferModel> stockTransferModelList = new ArrayList<>();
    RecyclerView recyclerView;
    ImageView clickBack;
    SaveStockTransferSQL saveStockTransferSQL;
    SaveStockTransferSQLValue saveStockTransferSQLValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view first lets the view lookups below find their targets.
        setContentView(R.layout.activity_un_sync_stock_transfer);

        saveStockTransferSQL = new SaveStockTransferSQL();
        saveStockTransferSQLValue = new SaveStockTransferSQLValue(this);

        recyclerView = findViewById(R.id.un_sync_stock_transfer_list_view);
        clickBack = findViewById(R.id.click_back);
        // The arrow delegates to onBackPressed so both exits share the return to UnSyncActivity.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Loaded here, independently of the list UnSyncActivity checked before opening this
        // screen.
        stockTransferModelList = saveStockTransferSQLValue.getSaveStockTransferList();
        offlineStockTransferAdapter = new OfflineStockTransferAdapterUnSync(stockTransferModelList, UnSyncStockTransferActivity.this);

        // The default vertical linear layout shows one transfer per row, in the order the list
        // holds them.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(offlineStockTransferAdapter);

    }

    /**
     * The default back handling runs first; UnSyncActivity is then started explicitly as the
     * destination.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, UnSyncActivity.class);
        startActivity(intent);

    }
}

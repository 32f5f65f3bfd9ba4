/*
 * Lists medicine and vaccine entries held offline and not yet synced. onCreate takes the list
 * returned by SaveMedicineVaccineSQLValue and shows it through OfflineMedicineVaccineAdapterUnSync
 * in a RecyclerView with a vertical linear layout. UnSyncActivity opens this screen only when it
 * found a non-empty list, but this class reads its own copy. Back leads to UnSyncActivity rather
 * than wherever the user came from.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters.OfflineMedicineVaccineAdapterUnSync;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.MedicineVaccineList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQLValue;
import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;
import java.util.List;

public class UnSyncMedVacActivity extends AppCompatActivity {

    OfflineMedicineVaccineAdapterUnSync offlineMedicineVaccineAdapter;
    private List<MedicineVaccineList> medicineVaccineLists = new ArrayList<>();
    RecyclerView recyclerView;
    ImageView clickBack;
    SaveMedicineVaccineSQL saveMedicineVaccineSQL;
    SaveMedicineVaccineSQLValue saveMedicineVaccineSQLValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout must precede the lookups of the list view and back arrow.
        setContentView(R.layout.activity_un_sync_med_vac);

        saveMedicineVaccineSQLValue = new SaveMedicineVaccineSQLValue(this);
        saveMedicineVaccineSQL = new SaveMedicineVaccineSQL();

        recyclerView = findViewById(R.id.un_sync_med_vac_list_view);
        clickBack = findViewById(R.id.click_back);
        // Routing through onBackPressed gives the arrow the same effect as the system back key.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // The list is handed to the adapter as returned, with this activity as its context.
        medicineVaccineLists = saveMedicineVaccineSQLValue.getMedicineVaccineList();
        offlineMedicineVaccineAdapter = new OfflineMedicineVaccineAdapterUnSync(medicineVaccineLists, UnSyncMedVacActivity.this);

        // A LinearLayoutManager with default settings lays the entries out vertically, one per
        // row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(offlineMedicineVaccineAdapter);

    }

    /**
     * Default back handling runs, then UnSyncActivity is started, so its card gates and counts are
     * rebuilt from the store.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, UnSyncActivity.class);
        startActivity(intent);
    }
}

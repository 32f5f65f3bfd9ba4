/*
 * Builds a summary screen for entries held offline and not yet synced. onCreate pulls six lists
 * from their store objects once: bird sales, daily entries, inter-farm stock, stock transfers,
 * medicine/vaccine and trips. It shows counts for daily entries and trips, and wires six cards
 * that each open a detail activity for one category. A card opens its screen only if its list was
 * non-null and non-empty when onCreate ran; otherwise it shows a "No Un Sync Data" toast. Back,
 * from the header arrow or the system key, leads to HomeActivity.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BirdSalesList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.DailyEntryModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.InterStockModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.MedicineVaccineList;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.StockTransferModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveBirdSalesOffline.SaveBirdSalesSQLValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntry;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue.SaveDailyEntryValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveInterStockValue.SaveInterStockSQLValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline.SaveMedicineVaccineSQLValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQL;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStockTransferValue.SaveStockTransferSQLValue;
import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;
import java.util.List;

public class UnSyncActivity extends AppCompatActivity {

    /**
     * Six tappable tiles, one per category; each is bound to its view in onCreate and gated on the
     * matching list below.
     */
    CardView birdSalesCard, dailyEntryCard, medicineCard, tripDetailsCard, farmStockCard, stockTransferCard;
    /**
     * Only these two counts are set by this class; the other four categories get no number from
     * this code.
     */
    TextView tv_daily_count, tv_trip_count;
    ImageView clickBack;

    /**
     * Each list is replaced in onCreate by what its store object returns, so the empty ArrayList
     * initializers only last until then. A store that returns null leaves the field null, which is
     * why every check below tests for null before size.
     */
    private List<BirdSalesList> birdSalesList = new ArrayList<>();
    private List<DailyEntryModel> dailyEntryModelList = new ArrayList<>();
    List<InterStockModel> interStockModelList = new ArrayList<>();
    List<StockTransferModel> stockTransferModelList = new ArrayList<>();
    private List<MedicineVaccineList> medicineVaccineLists = new ArrayList<>();
    private List<TripsModel> tripsModelsList = new ArrayList<>();

    /**
     * Each category has a pair; the ...Value object, built with this activity as its context, is
     * the one this class queries for the list.
     */
    SaveBirdSalesSQL saveBirdSalesSQL;
    SaveBirdSalesSQLValue saveBirdSalesSQLValue;

    SaveDailyEntry saveDailyEntry;
    SaveDailyEntryValue saveDailyEntryValue;

    SaveInterStockSQL saveInterStockSQL;
    SaveInterStockSQLValue saveInterStockSQLValue;

    SaveMedicineVaccineSQL saveMedicineVaccineSQL;
    SaveMedicineVaccineSQLValue saveMedicineVaccineSQLValue;


    SaveStartTripSQL saveStartTrip;
    SaveStartTripSQLValue saveStartTripValue;

    SaveStockTransferSQL saveStockTransferSQL;
    SaveStockTransferSQLValue saveStockTransferSQLValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or the lookups below return
        // null.
        setContentView(R.layout.activity_un_sync);

        tv_daily_count = findViewById(R.id.tv_daily_count1);
        tv_trip_count = findViewById(R.id.tv_trip_count1);

        saveBirdSalesSQLValue = new SaveBirdSalesSQLValue(this);
        saveBirdSalesSQL = new SaveBirdSalesSQL();
        birdSalesList = saveBirdSalesSQLValue.getBirdSalesList();

        saveDailyEntryValue = new SaveDailyEntryValue(this);
        saveDailyEntry = new SaveDailyEntry();
        dailyEntryModelList = saveDailyEntryValue.getDailyEntryList();
        // Shows the size as text; for example, 4 stored daily entries display "4", while a null or
        // empty list takes the else branch and shows "0".
        if (dailyEntryModelList != null && dailyEntryModelList.size() > 0) {
            tv_daily_count.setText(String.valueOf(dailyEntryModelList.size()));
        } else {
            tv_daily_count.setText("0");
        }

        saveInterStockSQL = new SaveInterStockSQL();
        saveInterStockSQLValue = new SaveInterStockSQLValue(this);
        interStockModelList = saveInterStockSQLValue.getSaveInterStockList();

        saveStockTransferSQL = new SaveStockTransferSQL();
        saveStockTransferSQLValue = new SaveStockTransferSQLValue(this);
        stockTransferModelList = saveStockTransferSQLValue.getSaveStockTransferList();

        saveMedicineVaccineSQLValue = new SaveMedicineVaccineSQLValue(this);
        saveMedicineVaccineSQL = new SaveMedicineVaccineSQL();
        medicineVaccineLists = saveMedicineVaccineSQLValue.getMedicineVaccineList();

        saveStartTrip = new SaveStartTripSQL();
        saveStartTripValue = new SaveStartTripSQLValue(this);
        tripsModelsList = saveStartTripValue.getSaveTripList();
        // Same rule as the daily count: the size of the trip list, or "0" when it is null or
        // empty.
        if (tripsModelsList != null && tripsModelsList.size() > 0) {
            tv_trip_count.setText(String.valueOf(tripsModelsList.size()));
        } else {
            tv_trip_count.setText("0");
        }
        clickBack = findViewById(R.id.click_back_un_sync);
        // The header arrow routes through onBackPressed so it follows the same path to
        // HomeActivity as the system back key.
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        medicineCard = findViewById(R.id.un_sync_medicine_vaccine_card_view);
        birdSalesCard = findViewById(R.id.un_sync_bird_sales_card_view);
        tripDetailsCard = findViewById(R.id.un_sync_trip_details_card_view);
        farmStockCard = findViewById(R.id.un_sync_inter_farm_stock_card_view);
        stockTransferCard = findViewById(R.id.un_sync_stock_transfer_card_view);
        dailyEntryCard = findViewById(R.id.un_sync_daily_entry_card_view);

        /*Button for bird details screen*/
        birdSalesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list captured in onCreate, not fresh data. For example, a list of 2
                // sales opens UnSyncBirdSaleActivity, which loads its own copy; an empty or null
                // list only shows a short toast.
                if (birdSalesList != null && birdSalesList.size() != 0) {
                    Intent birdSalesIntent = new Intent(UnSyncActivity.this, UnSyncBirdSaleActivity.class);
                    startActivity(birdSalesIntent);
                } else {
                    Toast.makeText(UnSyncActivity.this, "No Un Sync Data", Toast.LENGTH_SHORT).show();
                }

            }
        });

        dailyEntryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the same list that set tv_daily_count, so a card whose count reads "0"
                // leads to the toast and any higher count opens the detail screen.
                if (dailyEntryModelList != null && dailyEntryModelList.size() != 0) {
                    Intent dailyEntryIntent = new Intent(UnSyncActivity.this, UnSyncDailyEntryActivity.class);
                    startActivity(dailyEntryIntent);
                } else {
                    Toast.makeText(UnSyncActivity.this, "No Un Sync Data", Toast.LENGTH_SHORT).show();
                }
            }
        });

        /*Button for medicine details screen*/
        medicineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Medicine and vaccine entries get no count from this class, so this toast is the
                // only sign here that the list is empty.
                if (medicineVaccineLists != null && medicineVaccineLists.size() != 0) {
                    Intent medicineVaccineIntent = new Intent(UnSyncActivity.this, UnSyncMedVacActivity.class);
                    startActivity(medicineVaccineIntent);
                } else {
                    Toast.makeText(UnSyncActivity.this, "No Un Sync Data", Toast.LENGTH_SHORT).show();
                }


            }
        });

        tripDetailsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors tv_trip_count: a displayed count above zero means this card opens
                // UnSyncTripActivity.
                if (tripsModelsList != null && tripsModelsList.size() != 0) {
                    Intent tripDetailsIntent = new Intent(UnSyncActivity.this, UnSyncTripActivity.class);
                    startActivity(tripDetailsIntent);
                } else {
                    Toast.makeText(UnSyncActivity.this, "No Un Sync Data", Toast.LENGTH_SHORT).show();
                }
            }
        });

        farmStockCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list tested here was fetched with getSaveInterStockList in onCreate; a
                // non-empty one opens UnSyncInterFarmStockActivity.
                if (interStockModelList != null && interStockModelList.size() != 0) {
                    Intent farmStockIntent = new Intent(UnSyncActivity.this, UnSyncInterFarmStockActivity.class);
                    startActivity(farmStockIntent);
                } else {
                    Toast.makeText(UnSyncActivity.this, "No Un Sync Data", Toast.LENGTH_SHORT).show();
                }

            }
        });

        stockTransferCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stock transfers follow the same gate, opening UnSyncStockTransferActivity only
                // for a non-empty list.
                if (stockTransferModelList != null && stockTransferModelList.size() != 0) {
                    Intent stockTransferIntent = new Intent(UnSyncActivity.this, UnSyncStockTransferActivity.class);
                    startActivity(stockTransferIntent);
                } else {
                    Toast.makeText(UnSyncActivity.this, "No Un Sync Data", Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    /**
     * Runs the default back handling first, then starts HomeActivity explicitly. Both the header
     * arrow and the system back key therefore end on the home screen, whatever screen came before.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);

    }
}

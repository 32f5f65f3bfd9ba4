/*
 * Shows MedicineVaccineList records in a RecyclerView, one row per record built from
 * display_medicine_vaccine_listview_un_sync. Each bind takes the record at the row's position and
 * writes a 1-based serial number, the date, the flock and the farmer into that row's views. The
 * list reference given to the constructor is kept and read on every bind and count.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.MedicineVaccineList;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class OfflineMedicineVaccineAdapterUnSync extends RecyclerView.Adapter<OfflineMedicineVaccineAdapterUnSync.MyViewHolder> {
    List<MedicineVaccineList> displayMedicineVaccineSuccessData;
    Activity context;

    public OfflineMedicineVaccineAdapterUnSync(List<MedicineVaccineList> medicineVaccineList, Activity context) {
        this.displayMedicineVaccineSuccessData = medicineVaccineList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.display_medicine_vaccine_listview_un_sync, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // Position indexes directly into the list, so the list must not shrink without notifying
        // the adapter, or get would be asked for an index past the end.
        MedicineVaccineList medicineVaccineList = displayMedicineVaccineSuccessData.get(i);

        for (int n = 1; n < displayMedicineVaccineSuccessData.size(); n++) {

        }
        // Serial is i + 1: the first row shows 1, the fifth shows 5.
        viewHolder.id.setText(String.valueOf(i + 1));
        viewHolder.date.setText(medicineVaccineList.getMedicineVaccineDate());
        viewHolder.flock.setText(medicineVaccineList.getMedicineVaccineFlock());
        viewHolder.farm.setText(medicineVaccineList.getMedicineVaccineFarmer());
    }

    @Override
    public int getItemCount() {

        return displayMedicineVaccineSuccessData.size();
    }


    /**
     * Finds the four TextViews once per inflated row view, so recycled rows reuse them without new
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView id;
        TextView flock;
        TextView date;
        TextView farm;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.medicine_id);
            flock = itemView.findViewById(R.id.medicine_flock);
            date = itemView.findViewById(R.id.medicine_date);
            farm = itemView.findViewById(R.id.medicine_farm);
        }
    }
}

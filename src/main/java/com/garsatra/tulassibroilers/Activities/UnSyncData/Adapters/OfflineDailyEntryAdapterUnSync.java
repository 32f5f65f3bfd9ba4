/*
 * Displays DailyEntryModel records in a RecyclerView, each row inflated from
 * display_daily_entry_listview_un_sync and showing a serial number, the entry date and the farm.
 * The list passed to the constructor is kept by reference and read on each bind and count, so the
 * number of rows always equals its current size.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.DailyEntryModel;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class OfflineDailyEntryAdapterUnSync extends RecyclerView.Adapter<OfflineDailyEntryAdapterUnSync.MyViewHolder> {
    Activity context;
    List<DailyEntryModel> dailyEntryModelList;

    public OfflineDailyEntryAdapterUnSync(List<DailyEntryModel> displayDailyEntryData,Activity context) {
        this.dailyEntryModelList = displayDailyEntryData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.display_daily_entry_listview_un_sync, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // Row i shows the i-th list element, and the serial written beside it is i + 1, so
        // positions 0, 1 and 2 read as 1, 2 and 3.
        DailyEntryModel displayDailyEntryModel = dailyEntryModelList.get(i);
        viewHolder.id.setText(String.valueOf(i + 1));
        viewHolder.date.setText(displayDailyEntryModel.getDailyEntryDate());
        viewHolder.farm.setText(displayDailyEntryModel.getDailyEntryFarm());
    }

    @Override
    public int getItemCount() {
        return dailyEntryModelList.size();
    }

    /**
     * Looks up the three TextViews once when the row view is created; onBindViewHolder only
     * rewrites their text on reuse.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView id, date, farm;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.daily_entry_view_id);
            date = itemView.findViewById(R.id.daily_entry_view_date);
            farm = itemView.findViewById(R.id.daily_entry_view_farm);
        }
    }
}

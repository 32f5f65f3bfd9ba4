/*
 * Shows a list of BirdSalesList records in a RecyclerView, one row per record, with each row
 * inflated from the display_bird_stocks_listview_un_sync layout. The adapter keeps the list it is
 * given and reads it on every bind and count, so changes to that list appear only after the
 * RecyclerView is told to redraw. Each row shows a 1-based serial number taken from its position,
 * then the record's date, branch and farmer.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BirdSalesList;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class OfflineBirdSalesAdapterUnSync extends RecyclerView.Adapter<OfflineBirdSalesAdapterUnSync.MyViewHolder> {
    /**
     * Caller's list, kept as the same reference; getItemCount and onBindViewHolder both read it
     * directly.
     */
    List<BirdSalesList> displayBirdSalesSuccessData;
    Activity context;

    public OfflineBirdSalesAdapterUnSync(List<BirdSalesList> displayBirdSalesSuccessDataList, Activity context) {
        this.displayBirdSalesSuccessData = displayBirdSalesSuccessDataList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.display_bird_stocks_listview_un_sync, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // Position i indexes straight into the list, so row order matches list order.
        BirdSalesList birdSalesList = displayBirdSalesSuccessData.get(i);

        for (int n = 1; n < displayBirdSalesSuccessData.size(); n++) {

        }
        // The serial number is position plus one, so the first row shows 1 and the tenth shows 10;
        // it follows display position, not any stored id.
        viewHolder.id.setText(String.valueOf(i + 1));
        viewHolder.date.setText(birdSalesList.getBirdSaleDate());
        viewHolder.branch.setText(birdSalesList.getBirdSaleBranch());
        viewHolder.farm.setText(birdSalesList.getBirdSaleFarmer());
    }

    @Override
    public int getItemCount() {

        return displayBirdSalesSuccessData.size();
    }


    /**
     * Caches the four TextViews of one row once at creation, so each bind only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView id;
        TextView date;
        TextView farm;
        TextView branch;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.bird_sales_id);
            branch = itemView.findViewById(R.id.bird_sale_branch);
            date = itemView.findViewById(R.id.bird_sales_date);
            farm = itemView.findViewById(R.id.bird_sale_farm);
        }
    }
}

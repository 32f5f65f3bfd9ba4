/*
 * Renders StockTransferModel records in a RecyclerView using view_stock_transfer_details_un_sync,
 * showing for each row a 1-based serial number, the transfer date and the from and to farms. It
 * keeps the caller's list by reference and reads it on each bind and count, with no copying or
 * filtering, so rows follow the list's order.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.StockTransferModel;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class OfflineStockTransferAdapterUnSync extends RecyclerView.Adapter<OfflineStockTransferAdapterUnSync.MyViewHolder> {
    Activity context;
    List<StockTransferModel> stockTransferModelList;

    public OfflineStockTransferAdapterUnSync(List<StockTransferModel> displayStockTransferData, Activity context) {
        this.stockTransferModelList = displayStockTransferData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_stock_transfer_details_un_sync, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // Position maps straight to list index; row 0 shows the first record.
        StockTransferModel stockTransferDetailsModel = stockTransferModelList.get(i);
        // Serial is position plus one, e.g. position 2 displays 3.
        viewHolder.id.setText(String.valueOf(i + 1));
        viewHolder.date.setText(stockTransferDetailsModel.getStockTransferDateOffline());
        // From and to farm values go to separate views, so their order here decides which side
        // each row shows them on.
        viewHolder.fromFarm.setText(stockTransferDetailsModel.getStockTransferFromFarmOffline());
        viewHolder.toFarm.setText(stockTransferDetailsModel.getStockTransferToFarmOffline());
    }

    @Override
    public int getItemCount() {
        return stockTransferModelList.size();
    }

    /**
     * Holds the row's four TextViews, looked up once at creation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView id, date, fromFarm, toFarm;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.stock_transfer_id);
            date = itemView.findViewById(R.id.stock_transfer_date);
            fromFarm = itemView.findViewById(R.id.stock_transfer_from_farm);
            toFarm = itemView.findViewById(R.id.stock_transfer_to_farm);
        }
    }
}

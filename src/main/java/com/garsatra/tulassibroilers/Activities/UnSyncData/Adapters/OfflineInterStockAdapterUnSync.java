/*
 * Lists InterStockModel records in a RecyclerView, inflating view_inter_stock_details_un_sync for
 * each row and filling in a serial number, the date and the from-farm and to-farm values. The
 * adapter reads the list it received in the constructor on each bind and count, so it shows
 * whatever that list held at the last layout pass.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.InterStockModel;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class OfflineInterStockAdapterUnSync extends RecyclerView.Adapter<OfflineInterStockAdapterUnSync.MyViewHolder> {
    Activity context;
    List<InterStockModel> interStockModelList;

    public OfflineInterStockAdapterUnSync(List<InterStockModel> displayInterStockData, Activity context) {
        this.interStockModelList = displayInterStockData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_inter_stock_details_un_sync, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // Position maps directly to list index, and the displayed id is index plus one, e.g.
        // position 4 shows 5.
        InterStockModel interStockDetailsModel = interStockModelList.get(i);
        viewHolder.id.setText(String.valueOf(i + 1));
        viewHolder.date.setText(interStockDetailsModel.getInterStockDateOffline());
        // The from and to getters fill separate views, so swapping them here would invert what
        // each row shows.
        viewHolder.fromFarm.setText(interStockDetailsModel.getInterStockFromFarmOffline());
        viewHolder.toFarm.setText(interStockDetailsModel.getInterStockToFarmOffline());
    }

    @Override
    public int getItemCount() {
        return interStockModelList.size();
    }

    /**
     * Holds the four row TextViews, found once when the row view is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView id, date, fromFarm, toFarm;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.inter_stock_id);
            date = itemView.findViewById(R.id.inter_stock_date);
            fromFarm = itemView.findViewById(R.id.inter_stock_from_farm);
            toFarm = itemView.findViewById(R.id.inter_stock_to_farm);
        }
    }
}

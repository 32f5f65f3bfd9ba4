/*
 * Shows feed stock records in a RecyclerView, one row per record, with its feed type and its
 * quantity as text. The adapter keeps the caller's list and reads it again in onBindViewHolder and
 * getItemCount. Rows therefore show whatever the list holds at bind time.
 */
package com.garsatra.tulassibroilers.Adapters.InterFarmStock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock.FeedStockSuccessDataList;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class FeedStockListAdapter extends RecyclerView.Adapter<FeedStockListAdapter.MyViewHolder> {

    /**
     * Stored as passed in, not copied, so the caller's later changes appear once the RecyclerView
     * is notified and rebinds.
     */
    List<FeedStockSuccessDataList> feedStockSuccessDataLists;
    Activity context;

    public FeedStockListAdapter(List<FeedStockSuccessDataList> feedStockSuccessData, Activity context) {
        this.feedStockSuccessDataLists = feedStockSuccessData;
        this.context = context;

    }

    @Override
    public FeedStockListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_textview, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FeedStockListAdapter.MyViewHolder holder, int position) {

        // RecyclerView passes positions from 0 to getItemCount() minus one, which is this list's
        // size, so the lookup stays in range while the list is unchanged.
        FeedStockSuccessDataList details = feedStockSuccessDataLists.get(position);

        holder.feedType.setText(details.getFeedtype());
        holder.feedTypeQuantity.setText(details.getQuantity());

    }

    @Override
    public int getItemCount() {
        return feedStockSuccessDataLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView feedType;
        TextView feedTypeQuantity;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Both IDs must exist in listview_textview; if either is missing, findViewById returns
            // null and setText in onBindViewHolder throws.
            feedType = itemView.findViewById(R.id.feed_type);
            feedTypeQuantity = itemView.findViewById(R.id.feed_type_quantity);
        }

    }
}

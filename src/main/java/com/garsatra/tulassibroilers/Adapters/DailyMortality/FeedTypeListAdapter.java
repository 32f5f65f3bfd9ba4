/*
 * Fills a list with feed stock rows, one listview_textview row per FeedChicksFeedStocksData item,
 * showing its feed type and quantity in the caller's list order. The list is kept by reference, so
 * changes appear once the caller notifies the adapter. Rows have no click handling.
 */
package com.garsatra.tulassibroilers.Adapters.DailyMortality;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicks.FeedChicksFeedStocksData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class FeedTypeListAdapter extends RecyclerView.Adapter<FeedTypeListAdapter.MyViewHolder> {
    Activity context;
    List<FeedChicksFeedStocksData> feedChicksFeedStocksDataList;
    public FeedTypeListAdapter(List<FeedChicksFeedStocksData> feedChicksFeedStocksDataList,Activity context) {
        this.feedChicksFeedStocksDataList = feedChicksFeedStocksDataList;
        this.context=context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself when laying out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_textview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int pos) {
        // pos lies between 0 and getItemCount() minus one. The get call stays in range as long as
        // the list isn't changed without notifying.
        FeedChicksFeedStocksData feedChicksFeedStocksData=feedChicksFeedStocksDataList.get(pos);
        holder.feedType.setText(feedChicksFeedStocksData.getFeedtype());
        holder.feedTypeQuantity.setText(feedChicksFeedStocksData.getQuantity());
    }

    @Override
    public int getItemCount() {
        return feedChicksFeedStocksDataList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are found once when the holder is created, so each rebind only sets text.
         */
        TextView feedType,feedTypeQuantity;
        public MyViewHolder(View itemView) {
            super(itemView);
            feedType=itemView.findViewById(R.id.feed_type);
            feedTypeQuantity=itemView.findViewById(R.id.feed_type_quantity);
        }
    }
}

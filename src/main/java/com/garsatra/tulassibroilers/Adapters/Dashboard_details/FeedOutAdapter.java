/*
 * Binds each FeedOutSuccessData item to one layout_feed_out row on a dashboard detail screen.
 * RecyclerView calls onCreateViewHolder to inflate a row and cache its four TextViews. It then
 * calls onBindViewHolder to copy the item at a position into them. getItemCount bounds the
 * positions it asks for. The list is held by reference, so additions show only after the caller
 * notifies the adapter.
 */
package com.garsatra.tulassibroilers.Adapters.Dashboard_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Models.Dashboard.FeedOut.FeedOutSuccessData;
import com.garsatra.tulassibroilers.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Lists feed sent out (date, supplier, feed type, quantity) in the order received.
 */
public class FeedOutAdapter extends RecyclerView.Adapter<FeedOutAdapter.MyViewHolder> {
    Context context;
    /**
     * This is the same list object the caller passed in, and its order is the display order.
     */
    List<FeedOutSuccessData> feedOutSuccessData;

    public FeedOutAdapter(Context context, List<FeedOutSuccessData> feedOutSuccessData) {
        this.context = context;
        this.feedOutSuccessData = feedOutSuccessData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feed_out, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // position lies between 0 and size minus one. Each getter's value is shown unformatted,
        // and a null string shows as blank.
        holder.tv_date.setText(feedOutSuccessData.get(position).getDate());
        holder.tv_supply.setText(feedOutSuccessData.get(position).getSupplier());
        holder.tv_feed_type.setText(feedOutSuccessData.get(position).getFeedtype());
        holder.tv_qty.setText(feedOutSuccessData.get(position).getQuantity());

    }
    String getcurrentDate()
    {
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        return df.format(Calendar.getInstance().getTime());
    }

    @Override
    public int getItemCount() {
        return feedOutSuccessData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_date,tv_supply,tv_feed_type,tv_qty;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The views are cached once per holder, so rebinding a recycled row costs only four
            // setText calls.
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_supply=itemView.findViewById(R.id.tv_supply);
            tv_feed_type=itemView.findViewById(R.id.tv_feed_type);
            tv_qty=itemView.findViewById(R.id.tv_qty);

        }
    }
}

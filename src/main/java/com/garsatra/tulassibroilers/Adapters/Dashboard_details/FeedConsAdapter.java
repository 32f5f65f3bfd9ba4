/*
 * Lists feed consumption records on a dashboard detail screen, one layout_feed_cons row per
 * FConsSuccessData item in list order. The holder reuses the chick layout's view names. Binding
 * writes the date, mortality, the getCl_birds value and feed consumed into tv_date, tv_trno,
 * tv_suppl_hatch and tv_chks_suplied, in that order. The list is kept by reference, and its size
 * sets the row count.
 */
package com.garsatra.tulassibroilers.Adapters.Dashboard_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Models.Dashboard.FeedConsumed.FConsSuccessData;
import com.garsatra.tulassibroilers.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class FeedConsAdapter extends RecyclerView.Adapter<FeedConsAdapter.MyViewHolder> {


    Context context;
    List<FConsSuccessData> feedconsSuccessdata;

    public FeedConsAdapter(Context context, List<FConsSuccessData> feedConsSuccessData) {
        this.context = context;
        this.feedconsSuccessdata = feedConsSuccessData;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feed_cons, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_date.setText(feedconsSuccessdata.get(position).getDate());
        // In this row tv_trno receives the mortality value. The view names follow the layout ids,
        // not the data shown.
        holder.tv_trno.setText(feedconsSuccessdata.get(position).getMortality());
        // tv_suppl_hatch shows the getCl_birds value, and the next line puts feed consumed into
        // tv_chks_suplied.
        holder.tv_suppl_hatch.setText(feedconsSuccessdata.get(position).getCl_birds());
        holder.tv_chks_suplied.setText(feedconsSuccessdata.get(position).getFeedConsumed());

    }

    String getcurrentDate() {
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        return df.format(Calendar.getInstance().getTime());
    }

    @Override
    public int getItemCount() {
        return feedconsSuccessdata.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_trno, tv_suppl_hatch, tv_chks_suplied;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_trno = itemView.findViewById(R.id.tv_trno);
            tv_suppl_hatch = itemView.findViewById(R.id.tv_suppl_hatch);
            // The view is found by the id tv_chk_suplied, which is spelled differently from the
            // field.
            tv_chks_suplied = itemView.findViewById(R.id.tv_chk_suplied);
        }
    }
}

/*
 * Lists bird sales on a dashboard detail screen, one layout_sold_bird row per SBirdSuccessData
 * item, in the order given. The holder caches four TextViews. Each bind copies the item's date,
 * customer, trno and birds value into them as text, unchanged. The list is kept by reference, so
 * the caller must notify the adapter after changing it.
 */
package com.garsatra.tulassibroilers.Adapters.Dashboard_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Models.Dashboard.SoldBird.SBirdSuccessData;
import com.garsatra.tulassibroilers.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class SoldBirdAdapter extends RecyclerView.Adapter<SoldBirdAdapter.MyViewHolder> {

    Context context;
    List<SBirdSuccessData> sBirdSuccessData;

    public SoldBirdAdapter(Context context, List<SBirdSuccessData> sBirdSuccessData) {
        this.context = context;
        this.sBirdSuccessData = sBirdSuccessData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // The parent gives layout params only, and RecyclerView adds the row when it lays it out.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sold_bird, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // A null string from any getter leaves that view blank instead of throwing.
        holder.tv_date.setText(sBirdSuccessData.get(position).getDate());
        holder.tv_custname.setText(sBirdSuccessData.get(position).getCustomer());
        holder.tv_tr_no.setText(sBirdSuccessData.get(position).getTrno());
        holder.tv_bird.setText(sBirdSuccessData.get(position).getBirds());

    }

    String getcurrentDate()
    {
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        return df.format(Calendar.getInstance().getTime());
    }

    @Override
    public int getItemCount() {
        return sBirdSuccessData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_date,tv_custname,tv_tr_no,tv_bird;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_custname=itemView.findViewById(R.id.tv_custname);
            tv_tr_no=itemView.findViewById(R.id.tv_tr_no);
            // tv_bird is found by the id tv_birds, which has a trailing s the field name lacks.
            tv_bird=itemView.findViewById(R.id.tv_birds);
        }
    }
}

/*
 * Shows chick-supply records on a dashboard detail list, one layout_chicks row per
 * DChickSuccessData item in list order. The holder finds its four TextViews once. onBindViewHolder
 * then copies the item's date, trno, supplier and chicks supplied into them without formatting.
 * The list is held by reference, and its size is the row count.
 */
package com.garsatra.tulassibroilers.Adapters.Dashboard_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Models.Dashboard.Chickss.DChickSuccessData;
import com.garsatra.tulassibroilers.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ChickAdapter extends RecyclerView.Adapter<ChickAdapter.MyViewHolder> {


   Context context;
   List<DChickSuccessData> chickSuccessData;

    public ChickAdapter(Context context, List<DChickSuccessData> chickSuccessData) {
        this.context = context;
        this.chickSuccessData = chickSuccessData;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent supplies layout params, and false lets RecyclerView add the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicks, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each value is shown as its getter returns it, and a null string leaves that view blank.
        holder.tv_date.setText(chickSuccessData.get(position).getDate());
        holder.tv_trno.setText(chickSuccessData.get(position).getTrno());
        holder.tv_suppl_hatch.setText(chickSuccessData.get(position).getSupplier());
        holder.tv_chks_suplied.setText(chickSuccessData.get(position).getChicks_supplied());

    }
    String getcurrentDate()
    {
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        return df.format(Calendar.getInstance().getTime());
    }

    @Override
    public int getItemCount() {
        return chickSuccessData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_date,tv_trno,tv_suppl_hatch,tv_chks_suplied;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_trno=itemView.findViewById(R.id.tv_trno);
            tv_suppl_hatch=itemView.findViewById(R.id.tv_suppl_hatch);
            // The id tv_chk_suplied is spelled differently from the field name. A layout rename
            // must follow the id, not the field.
            tv_chks_suplied=itemView.findViewById(R.id.tv_chk_suplied);
        }
    }
}

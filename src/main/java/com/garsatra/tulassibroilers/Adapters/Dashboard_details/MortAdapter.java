/*
 * Lists mortality records on a dashboard detail screen, one layout_mort row per DMortSuccessData
 * item in list order. The holder shares the chick layout's view names. Binding puts the date in
 * tv_date, mortality in tv_trno, the getCl_birds value in tv_suppl_hatch and feed consumed in
 * tv_chks_suplied. The list is held by reference, and its size sets the row count.
 */
package com.garsatra.tulassibroilers.Adapters.Dashboard_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Models.Dashboard.Mort.DMortSuccessData;
import com.garsatra.tulassibroilers.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MortAdapter extends RecyclerView.Adapter<MortAdapter.MyViewHolder> {


    Context context;
    List<DMortSuccessData> mortSuccessData;

    public MortAdapter(Context context, List<DMortSuccessData> mortSuccessData) {
        this.context = context;
        this.mortSuccessData = mortSuccessData;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent supplies layout params, and RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mort, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_date.setText(mortSuccessData.get(position).getDate());
        // The view names come from the chick layout; in this row tv_trno holds mortality and
        // tv_suppl_hatch the getCl_birds value.
        holder.tv_trno.setText(mortSuccessData.get(position).getMortality());
        holder.tv_suppl_hatch.setText(mortSuccessData.get(position).getCl_birds());
        holder.tv_chks_suplied.setText(mortSuccessData.get(position).getFeedConsumed());

    }

    String getcurrentDate() {
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        return df.format(Calendar.getInstance().getTime());
    }

    @Override
    public int getItemCount() {
        return mortSuccessData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_trno, tv_suppl_hatch, tv_chks_suplied;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_trno = itemView.findViewById(R.id.tv_trno);
            tv_suppl_hatch = itemView.findViewById(R.id.tv_suppl_hatch);
            // The view is found by the id tv_chk_suplied, which is spelled differently from the
            // field name.
            tv_chks_suplied = itemView.findViewById(R.id.tv_chk_suplied);
        }
    }
}

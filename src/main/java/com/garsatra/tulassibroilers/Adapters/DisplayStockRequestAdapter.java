package com.garsatra.tulassibroilers.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.StockRequest.DisplayStockRequestActivity;
import com.garsatra.tulassibroilers.Activities.StockRequest.ViewStockRequestActivity;
import com.garsatra.tulassibroilers.Models.StockRequest.DisplayStockRequest.DisplayStockRequestData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

/**
 * Lists stock requests. Tapping a row opens its detail screen, and rows not yet authorised offer
 * deletion behind a confirmation dialog.
 */
public class DisplayStockRequestAdapter extends RecyclerView.Adapter<DisplayStockRequestAdapter.MyViewHolder> {
    List<DisplayStockRequestData> displayStockRequestDataList;
    Activity context;


    /**
     * The list is held by reference, not copied, so later changes the caller makes to it appear
     * after a notify call.
     */
    public DisplayStockRequestAdapter(List<DisplayStockRequestData> displayStockRequestData, Activity context) {
        this.displayStockRequestDataList = displayStockRequestData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_stock_request_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DisplayStockRequestData details = displayStockRequestDataList.get(position);

        // String.valueOf shows a null date as the text "null" instead of throwing.
        holder.tv_date.setText(String.valueOf(details.getDate()));
        holder.tv_quantity.setText(details.getQuantity());
        holder.tv_desc.setText(details.getDescription());
        holder.tv_farm.setText(details.getFarm());
        // Both branches set visibility because holders are recycled, and a row could otherwise
        // keep the icons of the row it last showed. Only an auth flag of exactly "0" allows
        // deletion; any other value shows the lock.
        if (details.getAuth_flag().equals("0")) {
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.lockStockTransfer.setVisibility(View.GONE);
        } else {
            holder.iv_delete.setVisibility(View.GONE);
            holder.lockStockTransfer.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind so it captures this row's data. The request number
        // travels under the extra key "ID".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("ID", details.getTrnum());

                context.startActivity(new Intent(context, ViewStockRequestActivity.class).putExtras(bundle));
            }
        });
    }

    @Override
    public int getItemCount() {
        return displayStockRequestDataList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_desc, tv_quantity, tv_farm;
        ImageView iv_delete, lockStockTransfer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            lockStockTransfer = itemView.findViewById(R.id.lock_stock_transfer);
            iv_delete = itemView.findViewById(R.id.iv_delete);

            tv_date = itemView.findViewById(R.id.tv_date);
            tv_farm = itemView.findViewById(R.id.tv_farm);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_quantity = itemView.findViewById(R.id.tv_quantity);

            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    View promptView = layoutInflater.inflate(R.layout.delete_stock_request_entry, null);
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    // set the custom confirmation layout on the builder
                    alertDialogBuilder.setView(promptView);
                    // Back or an outside tap closes the dialog without deleting, as "no" does.
                    alertDialogBuilder.setCancelable(true);

                    final TextView no = promptView.findViewById(R.id.stock_request_accept_no);
                    final TextView yes = promptView.findViewById(R.id.stock_request_accept_yes);

                    // Built before the buttons are wired so both listeners can close over the same
                    // dialog.
                    final AlertDialog alert = alertDialogBuilder.create();

                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();

                            // The position is read at click time, so it follows rows that moved
                            // since binding. The host activity must be a
                            // DisplayStockRequestActivity or the cast fails.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            String id = displayStockRequestDataList.get(getAdapterPosition()).getTrnum();
                            String date = displayStockRequestDataList.get(getAdapterPosition()).getDate();
                            ((DisplayStockRequestActivity) context).deleteStockRequest(getAdapterPosition(), id);
                        }
                    });
                    alert.show();

                }
            });
        }
    }
}

package com.garsatra.tulassibroilers.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.StockTransfer.EditStockTransferActivity;
import com.garsatra.tulassibroilers.Activities.StockTransfer.StockTransferActivity;
import com.garsatra.tulassibroilers.Activities.StockTransfer.ViewStockTransferActivity;
import com.garsatra.tulassibroilers.Models.StockTransferModel.DisplayStockTransfer.DisplayStockTransferData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

/**
 * Lists stock transfers. Each row can be viewed, and while not yet done it can also be edited or
 * deleted after confirmation.
 */
public class DisplayStockTransferAdapter extends RecyclerView.Adapter<DisplayStockTransferAdapter.MyViewHolder> {
    List<DisplayStockTransferData> displayStockTransferDataList;
    Activity context;


    /**
     * The list is held by reference, not copied, so later changes the caller makes to it appear
     * after a notify call.
     */
    public DisplayStockTransferAdapter(List<DisplayStockTransferData> displayStockTransferData, Activity context) {
        this.displayStockTransferDataList = displayStockTransferData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_stock_transfer_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DisplayStockTransferData details = displayStockTransferDataList.get(position);

        // This is a 1-based row number taken from the position, not the record id; the third row
        // shows "3". Numbers only update when rows are rebound.
        holder.id.setText(String.valueOf(position + 1));
        holder.date.setText(details.getDate());
        holder.fromFarm.setText(details.getFromfarm());
        holder.toFarm.setText(details.getTofarm());
        // Both branches set all three icons because holders are recycled. Only a gcdone of exactly
        // "0" allows edit and delete; any other value hides both and shows the lock. The view icon
        // is never toggled, so it stays visible.
        if (details.getGcdone().equals("0")) {
            holder.editStockTransfer.setVisibility(View.VISIBLE);
            holder.deleteStockTransfer.setVisibility(View.VISIBLE);
            holder.lockStockTransfer.setVisibility(View.GONE);
        } else {
            holder.editStockTransfer.setVisibility(View.GONE);
            holder.deleteStockTransfer.setVisibility(View.GONE);
            holder.lockStockTransfer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return displayStockTransferDataList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView id, date, toFarm, fromFarm;
        ImageView viewStockTransfer, editStockTransfer, deleteStockTransfer, lockStockTransfer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.stock_transfer_id);
            date = itemView.findViewById(R.id.stock_transfer_date);
            fromFarm = itemView.findViewById(R.id.stock_transfer_from_farm);
            toFarm = itemView.findViewById(R.id.stock_transfer_to_farm);

            viewStockTransfer = itemView.findViewById(R.id.view_stock_transfer);
            editStockTransfer = itemView.findViewById(R.id.edit_stock_transfer);
            deleteStockTransfer = itemView.findViewById(R.id.delete_stock_transfer);
            lockStockTransfer = itemView.findViewById(R.id.lock_stock_transfer);

            // Listeners are attached once per holder, so the row is looked up from the click-time
            // position rather than from bind-time data.
            viewStockTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewStockTransferActivity.class);
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    DisplayStockTransferData displayStockTransferData = displayStockTransferDataList.get(pos);
                    String id = displayStockTransferData.getId();
                    // View and edit both pass the record's getId() under the same key,
                    // "StockTransferId".
                    intent.putExtra("StockTransferId", id);
                    context.startActivity(intent);
                }
            });

            editStockTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EditStockTransferActivity.class);
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    DisplayStockTransferData displayStockTransferData = displayStockTransferDataList.get(pos);
                    String id = displayStockTransferData.getId();
                    intent.putExtra("StockTransferId", id);
                    context.startActivity(intent);
                }
            });

            deleteStockTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    View promptView = layoutInflater.inflate(R.layout.delete_stock_transfer_entry, null);
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    // set the custom confirmation layout on the builder
                    alertDialogBuilder.setView(promptView);
                    // Back or an outside tap closes the dialog without deleting, as "no" does.
                    alertDialogBuilder.setCancelable(true);

                    final TextView no = promptView.findViewById(R.id.stock_transfer_accept_no);
                    final TextView yes = promptView.findViewById(R.id.stock_transfer_accept_yes);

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

                            // The position is read after the user confirms, so it reflects any
                            // moves while the dialog was open. The host activity must be a
                            // StockTransferActivity or the cast fails.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            String id = displayStockTransferDataList.get(getAdapterPosition()).getId();
                            String date = displayStockTransferDataList.get(getAdapterPosition()).getDate();
                            ((StockTransferActivity) context).deleteStockTransfer(getAdapterPosition(), id);
                        }
                    });
                    alert.show();

                }
            });
        }
    }
}

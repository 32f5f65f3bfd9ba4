/*
 * Shows offline stock transfer records in a RecyclerView, one row per record with a one-based
 * serial number, the transfer date, and the source and destination farms. The list and Activity
 * from the constructor are shared by every row holder, and each click reads the record at the
 * holder's current adapter position. The view and edit icons send the record id plus fifteen other
 * fields as Intent extras to their screens. The delete icon opens a yes/no dialog, and on yes it
 * passes the position and id to the hosting StockTransferActivity.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineAdapters;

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
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.StockTransferModel;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class OfflineStockTransferAdapter extends RecyclerView.Adapter<OfflineStockTransferAdapter.MyViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, so the caller must notify the adapter
     * whenever it adds or removes entries.
     */
    List<StockTransferModel> stockTransferModelList;
    /**
     * Used to start screens and build dialogs. A confirmed delete casts it to
     * StockTransferActivity, so any other Activity type throws ClassCastException there.
     */
    Activity context;

    public OfflineStockTransferAdapter(List<StockTransferModel> displayStockTransferData, Activity context) {
        this.stockTransferModelList =  displayStockTransferData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row inherits the parent's layout params, but attachToRoot is false because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_stock_transfer_details, parent, false);

        return new OfflineStockTransferAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Reads by position, so the list and the adapter's notion of its size must agree.
        // Otherwise this throws IndexOutOfBoundsException.
        StockTransferModel details = stockTransferModelList.get(position);

        // Shows position plus one rather than the stored id, so the second row reads 2, and
        // numbers close up after a removal.
        holder.id.setText(String.valueOf(position + 1));
        holder.date.setText(details.getStockTransferDateOffline());
        holder.fromFarm.setText(details.getStockTransferFromFarmOffline());
        holder.toFarm.setText(details.getStockTransferToFarmOffline());
    }

    @Override
    public int getItemCount() {
        // The count is read live from the list, so an empty list renders no rows.
        return stockTransferModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        /**
         * These fields are bound on each onBindViewHolder call. The icons below keep the listeners
         * set once in the constructor.
         */
        TextView id, date, fromFarm, toFarm;

        ImageView viewStockTransfer, editStockTransfer, deleteStockTransfer;

        /**
         * Because listeners are attached once per holder, each click looks up its record through
         * getAdapterPosition. A recycled holder then acts on the record it is currently showing,
         * not on the one it was created for.
         */
        public MyViewHolder(@NonNull View view) {
            super(view);

            id = view.findViewById(R.id.stock_transfer_id);
            date = view.findViewById(R.id.stock_transfer_date);
            fromFarm = view.findViewById(R.id.stock_transfer_from_farm);
            toFarm = view.findViewById(R.id.stock_transfer_to_farm);

            viewStockTransfer = view.findViewById(R.id.view_stock_transfer);
            editStockTransfer = view.findViewById(R.id.edit_stock_transfer);
            deleteStockTransfer = view.findViewById(R.id.delete_stock_transfer);

            viewStockTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, ViewStockTransferActivity.class);
                    int pos = getAdapterPosition();
                    // NO_POSITION is -1 while the row is being removed or the layout is pending.
                    // Stopping here keeps get(-1) from being called.
                    if (pos == RecyclerView.NO_POSITION) return;
                    StockTransferModel stockTransferModel = stockTransferModelList.get(pos);
                    String id = stockTransferModel.getId();
                    // The receiving view screen must read these same "Offline" prefixed keys.
                    // There are sixteen in all: the id plus fifteen record fields.
                    intent.putExtra("OfflineStockTransferId", id);
                    intent.putExtra("OfflineStockTransferDate", stockTransferModel.getStockTransferDateOffline());
                    intent.putExtra("OfflineStockTransferFromFarm", stockTransferModel.getStockTransferFromFarmOffline());
                    intent.putExtra("OfflineStockTransferToFarm", stockTransferModel.getStockTransferToFarmOffline());
                    intent.putExtra("OfflineStockTransferCategory", stockTransferModel.getStockTransferCategoryOffline());
                    intent.putExtra("OfflineStockTransferCode",  stockTransferModel.getStockTransferCodeOffline());
                    intent.putExtra("OfflineStockTransferDescription", stockTransferModel.getStockTransferDescriptionOffline());
                    intent.putExtra("OfflineStockTransferUnits",  stockTransferModel.getStockTransferUnitsOffline());
                    intent.putExtra("OfflineStockTransferPrice",  stockTransferModel.getStockTransferPriceOffline());
                    intent.putExtra("OfflineStockTransferDriver",  stockTransferModel.getStockTransferDriverOffline());
                    intent.putExtra("OfflineStockTransferTcost",  stockTransferModel.getStockTransferTcostOffline());
                    intent.putExtra("OfflineStockTransferQuantity", stockTransferModel.getStockTransferQuantityOffline());
                    intent.putExtra("OfflineStockTransferDCNumber",  stockTransferModel.getStockTransferDCNumberOffline());
                    intent.putExtra("OfflineStockTransferVehicleNumber", stockTransferModel.getStockTransferVehicleNumberOffline());
                    intent.putExtra("OfflineStockTransferRemarks",  stockTransferModel.getStockTransferRemarksOffline());
                    intent.putExtra("OfflineStockTransferSubmitDate", stockTransferModel.getStockTransferSubmitOffline());
                    context.startActivity(intent);
                }
            });

            editStockTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends the same sixteen keys as the view path, but to the edit screen. The
                    // blocks are independent copies, so a key added or renamed in one is not
                    // reflected in the other.
                    Intent intent = new Intent(context, EditStockTransferActivity.class);
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    StockTransferModel stockTransferModel = stockTransferModelList.get(pos);
                    String id = stockTransferModel.getId();
                    intent.putExtra("OfflineStockTransferId", id);
                    intent.putExtra("OfflineStockTransferDate",  stockTransferModel.getStockTransferDateOffline());
                    intent.putExtra("OfflineStockTransferFromFarm", stockTransferModel.getStockTransferFromFarmOffline());
                    intent.putExtra("OfflineStockTransferToFarm", stockTransferModel.getStockTransferToFarmOffline());
                    intent.putExtra("OfflineStockTransferCategory", stockTransferModel.getStockTransferCategoryOffline());
                    intent.putExtra("OfflineStockTransferCode",  stockTransferModel.getStockTransferCodeOffline());
                    intent.putExtra("OfflineStockTransferDescription", stockTransferModel.getStockTransferDescriptionOffline());
                    intent.putExtra("OfflineStockTransferUnits",  stockTransferModel.getStockTransferUnitsOffline());
                    intent.putExtra("OfflineStockTransferPrice",  stockTransferModel.getStockTransferPriceOffline());
                    intent.putExtra("OfflineStockTransferDriver",  stockTransferModel.getStockTransferDriverOffline());
                    intent.putExtra("OfflineStockTransferTcost",  stockTransferModel.getStockTransferTcostOffline());
                    intent.putExtra("OfflineStockTransferQuantity", stockTransferModel.getStockTransferQuantityOffline());
                    intent.putExtra("OfflineStockTransferDCNumber",  stockTransferModel.getStockTransferDCNumberOffline());
                    intent.putExtra("OfflineStockTransferVehicleNumber", stockTransferModel.getStockTransferVehicleNumberOffline());
                    intent.putExtra("OfflineStockTransferRemarks",  stockTransferModel.getStockTransferRemarksOffline());
                    intent.putExtra("OfflineStockTransferSubmitDate", stockTransferModel.getStockTransferSubmitOffline());
                    context.startActivity(intent);
                }
            });

            deleteStockTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A null root is passed because the dialog provides its own container for the
                    // inflated confirmation view.
                    View promptView = LayoutInflater.from(context).inflate(R.layout.delete_stock_transfer_entry, null);
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                    alertDialogBuilder.setView(promptView);
                    // Back or an outside tap closes the dialog without deleting, matching the no
                    // button.
                    alertDialogBuilder.setCancelable(true);

                    TextView no = promptView.findViewById(R.id.stock_transfer_accept_no);
                    TextView yes = promptView.findViewById(R.id.stock_transfer_accept_yes);

                    // The dialog is created before the button listeners so that both listeners can
                    // capture it and dismiss it.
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

                            // Dismissing comes first, so the dialog closes even if the position
                            // check below stops the delete.
                            alert.dismiss();

                            // Checked again on confirmation because the row may have been removed
                            // or shifted while the dialog stayed open.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            String id =  stockTransferModelList.get(getAdapterPosition()).getId();
                            String colNumber =  stockTransferModelList.get(getAdapterPosition()).getStockTransferDateOffline();

                            ((StockTransferActivity)context).deleteStockTransferOffline(getAdapterPosition(), id);

                        }
                    });

                    // Shown only after both buttons have their listeners, so every tap is handled.
                    alert.show();

                }
            });
        }
    }
}

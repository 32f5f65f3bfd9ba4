/*
 * Lists locally stored inter-farm stock transfers in a RecyclerView, each row showing a 1-based
 * row number, the date, the source farm and the destination farm of an InterStockModel. View and
 * edit icons copy the same ten fields into identically keyed Intent extras and open
 * ViewInterStockActivity or EditInterStockActivity. Delete asks for confirmation in a dialog and,
 * on yes, passes the current position and id to the hosting InterFarmStockActivity, which handles
 * the removal.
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

import com.garsatra.tulassibroilers.Activities.InterFarmStock.EditInterStockActivity;
import com.garsatra.tulassibroilers.Activities.InterFarmStock.InterFarmStockActivity;
import com.garsatra.tulassibroilers.Activities.InterFarmStock.ViewInterStockActivity;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.InterStockModel;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class OfflineInterStockAdapter extends RecyclerView.Adapter<OfflineInterStockAdapter.MyViewHolder> {

    /**
     * Held by reference, and every click handler indexes it with the holder's position at click
     * time, so it must match what the RecyclerView last saw.
     */
    List<InterStockModel> interStockModelList;
    /**
     * Any Activity works for view and edit, but delete casts it to InterFarmStockActivity.
     */
    Activity context;

    public OfflineInterStockAdapter(List<InterStockModel> displayInterStockData, Activity context){
        this.interStockModelList = displayInterStockData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_inter_stock_details, parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        InterStockModel details = interStockModelList.get(position);

        // The label is position + 1, so the first row reads 1 regardless of getId(), and labels
        // renumber when rows are rebound after a removal.
        holder.id.setText(String.valueOf(position + 1));
        holder.date.setText(details.getInterStockDateOffline());
        holder.fromFarm.setText(details.getInterStockFromFarmOffline());
        holder.toFarm.setText(details.getInterStockToFarmOffline());
    }

    @Override
    public int getItemCount() {
        return interStockModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView id, date, fromFarm, toFarm;
        ImageView viewInterStock, editInterStock, deleteInterStock;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            id = itemView.findViewById(R.id.inter_stock_id);
            date = itemView.findViewById(R.id.inter_stock_date);
            fromFarm = itemView.findViewById(R.id.inter_stock_from_farm);
            toFarm = itemView.findViewById(R.id.inter_stock_to_farm);
            viewInterStock = itemView.findViewById(R.id.view_inter_stock);
            editInterStock = itemView.findViewById(R.id.edit_inter_stock);
            deleteInterStock = itemView.findViewById(R.id.delete_inter_stock);

            // Listeners are attached once in the holder constructor and look up their row only
            // when clicked, which keeps them correct after recycling.
            viewInterStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewInterStockActivity.class);
                    // This guards against NO_POSITION (-1) during removal or before layout, which
                    // would otherwise index the list out of range.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    InterStockModel displayInterData = interStockModelList.get(pos);
                    // getId() already yields a String here, so it goes into the extra unchanged.
                    String id = displayInterData.getId();

                    // These ten keys must match what ViewInterStockActivity reads, and renaming
                    // one here silently leaves that extra empty on the other side.
                    intent.putExtra("OfflineInterStockId", id);
                    intent.putExtra("OfflineInterStockDate", displayInterData.getInterStockDateOffline());
                    intent.putExtra("OfflineInterStockFromFarm", displayInterData.getInterStockFromFarmOffline());
                    intent.putExtra("OfflineInterStockToFarm", displayInterData.getInterStockToFarmOffline());
                    intent.putExtra("OfflineInterStockFeedType", displayInterData.getInterStockFeedtypeOffline());
                    intent.putExtra("OfflineInterStockQuantity", displayInterData.getInterStockQuantityOffline());
                    intent.putExtra("OfflineInterStockDCNumber", displayInterData.getInterStockDCNumberOffline());
                    intent.putExtra("OfflineInterStockVehicleNumber", displayInterData.getInterStockVehicleNumberOffline());
                    intent.putExtra("OfflineInterStockRemarks", displayInterData.getInterStockRemarksOffline());
                    intent.putExtra("OfflineInterStockSubmitDate", displayInterData.getInterStockSubmitOffline());

                    context.startActivity(intent);
                }
            });

            editInterStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit screen receives the identical ten keys, so any key change has to be
                    // made in both handlers and in both receiving activities.
                    Intent intent = new Intent(context, EditInterStockActivity.class);
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    InterStockModel displayInterData = interStockModelList.get(pos);
                    String id = displayInterData.getId();

                    intent.putExtra("OfflineInterStockId", id);
                    intent.putExtra("OfflineInterStockDate", displayInterData.getInterStockDateOffline());
                    intent.putExtra("OfflineInterStockFromFarm", displayInterData.getInterStockFromFarmOffline());
                    intent.putExtra("OfflineInterStockToFarm", displayInterData.getInterStockToFarmOffline());
                    intent.putExtra("OfflineInterStockFeedType", displayInterData.getInterStockFeedtypeOffline());
                    intent.putExtra("OfflineInterStockQuantity", displayInterData.getInterStockQuantityOffline());
                    intent.putExtra("OfflineInterStockDCNumber", displayInterData.getInterStockDCNumberOffline());
                    intent.putExtra("OfflineInterStockVehicleNumber", displayInterData.getInterStockVehicleNumberOffline());
                    intent.putExtra("OfflineInterStockRemarks", displayInterData.getInterStockRemarksOffline());
                    intent.putExtra("OfflineInterStockSubmitDate", displayInterData.getInterStockSubmitOffline());

                    context.startActivity(intent);

                }
            });

            deleteInterStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null parent is fine because the dialog provides the container after
                    // setView.
                    View promptView = LayoutInflater.from(context).inflate(R.layout.delete_inter_stock_entry, null);
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);
                    // Back or an outside tap closes the dialog without deleting, like pressing no.
                    alertDialogBuilder.setCancelable(true);

                    final TextView no = promptView.findViewById(R.id.inter_stock_accept_no);
                    final TextView yes = promptView.findViewById(R.id.inter_stock_accept_yes);

                    // The dialog is created before the listeners so both buttons dismiss this same
                    // instance.
                    final AlertDialog alert = alertDialogBuilder.create();

                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alert.dismiss();
                        }
                    });

                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismissing before the position check means the dialog closes even
                            // when that check returns early.
                            alert.dismiss();
                            // The position is taken when yes is pressed, so if rows moved while
                            // the dialog was open, the entry now at this holder's position is the
                            // one deleted.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // Only the position and id reach deleteInterStockOffline. The cast to
                            // InterFarmStockActivity there throws ClassCastException for any other
                            // host.
                            String id = interStockModelList.get(getAdapterPosition()).getId();
                            String date = interStockModelList.get(getAdapterPosition()).getInterStockDateOffline();

                            ((InterFarmStockActivity) context).deleteInterStockOffline(getAdapterPosition(), id);
                        }
                    });
                    // Every tap on the delete icon creates and shows a new dialog.
                    alert.show();
                }
            });
        }
    }
}

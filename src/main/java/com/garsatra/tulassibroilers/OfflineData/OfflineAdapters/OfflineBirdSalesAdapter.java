/*
 * Lists offline bird-sale records in a RecyclerView, one row per BirdSalesList showing a running
 * number, date, branch and farmer. The view and edit icons start ViewBirdSalesActivity and
 * EditBirdSalesActivity with the same string extras copied from the record. The delete icon asks
 * for confirmation and then calls back into the host BirdSalesActivity. The list and Activity are
 * shared with the caller, and every handler reads its row through getAdapterPosition when tapped,
 * so the list must match what the adapter was last notified about.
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

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.BirdSales.BirdSalesActivity;
import com.garsatra.tulassibroilers.Activities.BirdSales.EditBirdSalesActivity;
import com.garsatra.tulassibroilers.Activities.BirdSales.ViewBirdSalesActivity;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BirdSalesList;
import com.garsatra.tulassibroilers.R;

import java.util.List;

@SuppressWarnings("All")
public class OfflineBirdSalesAdapter extends RecyclerView.Adapter<OfflineBirdSalesAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied: the caller's changes are read here directly, but rows redraw
     * only after a notify call.
     */
    List<BirdSalesList> displayBirdSalesSuccessData;
    /**
     * Used to start Activities and to build the delete dialog; the delete handler casts it to
     * BirdSalesActivity, so it must be one.
     */
    Activity context;

    public OfflineBirdSalesAdapter(List<BirdSalesList> displayBirdSalesSuccessDataList, Activity context) {
        this.displayBirdSalesSuccessData = displayBirdSalesSuccessDataList;
        this.context = context;
    }

    @Override
    public OfflineBirdSalesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.display_bird_stocks_listview, parent, false);
        return new OfflineBirdSalesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OfflineBirdSalesAdapter.MyViewHolder holder, int position) {
        BirdSalesList details = displayBirdSalesSuccessData.get(position);
        for (int i = 1; i < displayBirdSalesSuccessData.size(); i++) {

        }
        // The first column is a 1-based counter from the position, not the record id: position 0
        // shows "1" and position 4 shows "5".
        holder.id.setText(String.valueOf(position + 1));
        // Only these three fields go on the row; the rest reach other screens only as extras when
        // an icon is tapped.
        holder.date.setText(details.getBirdSaleDate());
        holder.branch.setText(details.getBirdSaleBranch());
        holder.farm.setText(details.getBirdSaleFarmer());
    }

    @Override
    public int getItemCount() {
        return displayBirdSalesSuccessData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder and reused on every bind; if an id is missing from
         * display_bird_stocks_listview, findViewById gives null and the later setText throws.
         */
        TextView id, branch, date, farm;
        ImageView viewBirdSale, editBirdSale, deleteBirdSale;

        public MyViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.bird_sales_id);
            branch = itemView.findViewById(R.id.bird_sale_branch);
            date = itemView.findViewById(R.id.bird_sales_date);
            farm = itemView.findViewById(R.id.bird_sale_farm);

            viewBirdSale = itemView.findViewById(R.id.bird_sale_view);
            editBirdSale = itemView.findViewById(R.id.bird_sale_edit);
            deleteBirdSale = itemView.findViewById(R.id.bird_sale_delete);


            // Listeners are set once in the constructor rather than in onBindViewHolder, which is
            // why each one resolves its row by position at click time.
            viewBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewBirdSalesActivity.class);
                    int pos = getAdapterPosition();
                    // Checked after the Intent is built; on NO_POSITION the unused Intent is
                    // dropped, and get(-1) is never reached.
                    if (pos == RecyclerView.NO_POSITION) return;
                    BirdSalesList displayBirdSaleData = displayBirdSalesSuccessData.get(pos);
                    String birdSaleCobi = displayBirdSaleData.getBirdSaleId();
                    // Each extra uses a literal key, so renaming one here needs the same change
                    // wherever the key is read back.
                    intent.putExtra("OfflineBirdSaleCobi", birdSaleCobi);
                    intent.putExtra("OfflineBirdSaleDate", displayBirdSaleData.getBirdSaleDate());
                    intent.putExtra("OfflineBirdSaleSubmitDate", displayBirdSaleData.getBirdSaleSubmitDate());
                    intent.putExtra("OfflineBirdSaleBranch", displayBirdSaleData.getBirdSaleBranch());
                    intent.putExtra("OfflineBirdSaleFarm", displayBirdSaleData.getBirdSaleFarmer());
                    intent.putExtra("OfflineBirdSaleFlock", displayBirdSaleData.getBirdSaleFlock());
                    intent.putExtra("OfflineBirdSaleFarmerSale", displayBirdSaleData.getBirdSaleFarmerSale());
                    intent.putExtra("OfflineBirdSaleDcno", displayBirdSaleData.getBirdSaleDCNumber());
                    intent.putExtra("OfflineBirdSaleCustomerName", displayBirdSaleData.getBirdSaleCustomer());
                    intent.putExtra("OfflineBirdSaleCustomerCode", displayBirdSaleData.getBirdSaleCustomerCode());
                    intent.putExtra("OfflineBirdSaleBirds", displayBirdSaleData.getBirdSaleBirds());
                    intent.putExtra("OfflineBirdSaleWeight", displayBirdSaleData.getBirdSaleWeight());
                    intent.putExtra("OfflineBirdSalePrice", displayBirdSaleData.getBirdSalePrice());
                    intent.putExtra("OfflineBirdSaleNarration", displayBirdSaleData.getBirdSaleRemarks());
                    intent.putExtra("OfflineBirdSaleSupervisor", displayBirdSaleData.getBirdSaleLiftingSupervisor());
                    intent.putExtra("OfflineBirdSaleVehicleNumber", displayBirdSaleData.getBirdSaleVehicleNumber());
                    context.startActivity(intent);
                }
            });

            // Edit sends exactly the same keys and values as view; only the target Activity
            // differs.
            editBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EditBirdSalesActivity.class);
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    BirdSalesList displayBirdSaleData = displayBirdSalesSuccessData.get(pos);

                    String birdSaleCobi = displayBirdSaleData.getBirdSaleId();
                    intent.putExtra("OfflineBirdSaleCobi", birdSaleCobi);
                    intent.putExtra("OfflineBirdSaleDate", displayBirdSaleData.getBirdSaleDate());
                    intent.putExtra("OfflineBirdSaleSubmitDate", displayBirdSaleData.getBirdSaleSubmitDate());
                    intent.putExtra("OfflineBirdSaleBranch", displayBirdSaleData.getBirdSaleBranch());
                    intent.putExtra("OfflineBirdSaleFarm", displayBirdSaleData.getBirdSaleFarmer());
                    intent.putExtra("OfflineBirdSaleFlock", displayBirdSaleData.getBirdSaleFlock());
                    intent.putExtra("OfflineBirdSaleFarmerSale", displayBirdSaleData.getBirdSaleFarmerSale());
                    intent.putExtra("OfflineBirdSaleDcno", displayBirdSaleData.getBirdSaleDCNumber());
                    intent.putExtra("OfflineBirdSaleCustomerName", displayBirdSaleData.getBirdSaleCustomer());
                    intent.putExtra("OfflineBirdSaleCustomerCode", displayBirdSaleData.getBirdSaleCustomerCode());
                    intent.putExtra("OfflineBirdSaleBirds", displayBirdSaleData.getBirdSaleBirds());
                    intent.putExtra("OfflineBirdSaleWeight", displayBirdSaleData.getBirdSaleWeight());
                    intent.putExtra("OfflineBirdSalePrice", displayBirdSaleData.getBirdSalePrice());
                    intent.putExtra("OfflineBirdSaleNarration", displayBirdSaleData.getBirdSaleRemarks());
                    intent.putExtra("OfflineBirdSaleSupervisor", displayBirdSaleData.getBirdSaleLiftingSupervisor());
                    intent.putExtra("OfflineBirdSaleVehicleNumber", displayBirdSaleData.getBirdSaleVehicleNumber());

                    context.startActivity(intent);
                }
            });

            deleteBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inflated with a null root because the view is placed through setView, so the
                    // root's XML layout params are not applied.
                    View promptView = LayoutInflater.from(context).inflate(R.layout.delete_bird_sales, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);
                    // Being cancelable lets the back key close the dialog without deleting
                    // anything.
                    alertDialogBuilder.setCancelable(true);
                    final TextView no = promptView.findViewById(R.id.acceptNoBirdSale);
                    final TextView yes = promptView.findViewById(R.id.acceptYesBirdSale);
                    // The dialog is created before the button listeners so that both can capture
                    // it and dismiss it.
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
                            // Dismissing first closes the dialog even when the position check
                            // below returns early.
                            alert.dismiss();
                            // The position is read when Yes is tapped, not when the delete icon
                            // was, so a row removed meanwhile deletes nothing.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // The current position and the record id are both handed to
                            // deleteOfflineBirdSales; the cast throws ClassCastException if the
                            // adapter was built with another Activity.
                            String birdSalesCobi = displayBirdSalesSuccessData.get(getAdapterPosition()).getBirdSaleId();
                            ((BirdSalesActivity) context).deleteOfflineBirdSales(getAdapterPosition(), birdSalesCobi);
                        }
                    });
                    // Shown last, so both buttons already have their listeners when the dialog
                    // appears.
                    alert.show();
                }
            });


        }
    }
}

/*
 * Lists offline bird-sale records in a RecyclerView, one row per BirdSalesList with a 1-based
 * counter, date, branch and farmer. The view icon opens ViewBirdSalesWeightActivity and the edit
 * icon opens EditBirdSalesActivity. Both send the record's fields as string extras plus its random
 * token under RandomToken. Delete confirms in a dialog and then calls
 * DisplayBirdSalesWeightActivity.deleteOfflineBirdSales with the row's current position and id.
 * The list and Activity come from the caller by reference, and every handler finds its row with
 * getAdapterPosition when tapped.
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

import com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew.DisplayBirdSalesWeightActivity;
import com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew.ViewBirdSalesWeightActivity;
import com.garsatra.tulassibroilers.Activities.BirdSales.EditBirdSalesActivity;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.BirdSalesList;
import com.garsatra.tulassibroilers.R;

import java.util.List;

@SuppressWarnings("All")
public class OfflineBirdSalesWeightAdapter extends RecyclerView.Adapter<OfflineBirdSalesWeightAdapter.MyViewHolder> {

    /**
     * Shared with the caller, not copied; edits made there are visible here at once but redraw
     * only after a notify call.
     */
    List<BirdSalesList> displayBirdSalesSuccessData;
    /**
     * Starts the view and edit screens and builds the dialog; the delete path casts it to
     * DisplayBirdSalesWeightActivity, so it must be one.
     */
    Activity context;

    public OfflineBirdSalesWeightAdapter(List<BirdSalesList> displayBirdSalesSuccessDataList, Activity context) {
        this.displayBirdSalesSuccessData = displayBirdSalesSuccessDataList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the offline variant of the row layout; it must hold every id looked up in
        // MyViewHolder, or findViewById returns null and binding throws.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.display_bird_stocks_listview_offline, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BirdSalesList details = displayBirdSalesSuccessData.get(position);
        for (int i = 1; i < displayBirdSalesSuccessData.size(); i++) {

        }
        // The counter comes from the position, not the record: the third row, position 2, shows
        // "3".
        holder.id.setText(String.valueOf(position + 1));
        holder.date.setText(details.getBirdSaleDate());
        holder.branch.setText(details.getBirdSaleBranch());
        holder.farm.setText(details.getBirdSaleFarmer());
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so an empty list renders nothing.
        return displayBirdSalesSuccessData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView id, branch, date, farm;
        ImageView viewBirdSale, editBirdSale, deleteBirdSale;

        /**
         * Views and listeners are wired once per holder; rebinding only changes the text, so the
         * handlers look up their row by position when clicked.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.bird_sales_id);
            branch = itemView.findViewById(R.id.bird_sale_branch);
            date = itemView.findViewById(R.id.bird_sales_date);
            farm = itemView.findViewById(R.id.bird_sale_farm);

            viewBirdSale = itemView.findViewById(R.id.bird_sale_view);
            editBirdSale = itemView.findViewById(R.id.bird_sale_edit);
            deleteBirdSale = itemView.findViewById(R.id.bird_sale_delete);


            viewBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewBirdSalesWeightActivity.class);
                    int pos = getAdapterPosition();
                    // Returning on NO_POSITION (-1) skips taps on a row being removed or relaid
                    // out, which would otherwise make get(-1) throw.
                    if (pos == RecyclerView.NO_POSITION) return;
                    BirdSalesList displayBirdSaleData = displayBirdSalesSuccessData.get(pos);
                    String birdSaleCobi = displayBirdSaleData.getBirdSaleId();
                    // The extra keys match those of OfflineBirdSalesAdapter, so whichever screen
                    // reads them sees the same names from both adapters.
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

                    // View gets the same RandomToken value that edit sends below, taken from
                    // getRandomtoken.
                    intent.putExtra("RandomToken", displayBirdSaleData.getRandomtoken());

                    context.startActivity(intent);
                }
            });

            editBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit opens the same EditBirdSalesActivity as OfflineBirdSalesAdapter; the
                    // RandomToken marks the row as one of the SaveBirdSaleWeight table.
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
                    intent.putExtra("RandomToken", displayBirdSaleData.getRandomtoken());

                    context.startActivity(intent);
                }
            });

            deleteBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inflated with a null root since setView places it, so the root's XML layout
                    // params are ignored.
                    View promptView = LayoutInflater.from(context).inflate(R.layout.delete_bird_sales, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);
                    // Cancelable, so the back key closes the dialog and no delete happens.
                    alertDialogBuilder.setCancelable(true);
                    final TextView no = promptView.findViewById(R.id.acceptNoBirdSale);
                    final TextView yes = promptView.findViewById(R.id.acceptYesBirdSale);
                    // Created before wiring the buttons so that each listener can capture it and
                    // dismiss it.
                    final AlertDialog alert = alertDialogBuilder.create();


                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // No only closes the dialog; the list and the stored record are
                            // untouched.
                            alert.dismiss();
                        }
                    });

                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissed before the position check, so the dialog closes even when
                            // nothing is deleted.
                            alert.dismiss();
                            // The position is taken when Yes is tapped; a row removed while the
                            // dialog was open makes this return with no delete.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // Only the position and the record id leave this adapter; the cast
                            // below throws ClassCastException if the host is not
                            // DisplayBirdSalesWeightActivity.
                            String birdSalesCobi = displayBirdSalesSuccessData.get(getAdapterPosition()).getBirdSaleId();
                            ((DisplayBirdSalesWeightActivity) context).deleteOfflineBirdSales(getAdapterPosition(), birdSalesCobi);
                        }
                    });
                    // Shown only after both buttons have their listeners.
                    alert.show();
                }
            });


        }
    }
}

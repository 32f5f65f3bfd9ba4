/*
 * Shows bird-sale records in a RecyclerView, one row per record with its row number, date, branch
 * and farm. The adapter and its holders share one list and one Activity, and the holders read the
 * list at click time using the holder's current adapter position. Tapping a row's view icon opens
 * ViewBirdSalesWeightActivity with the record's fields as extras. Tapping delete asks for
 * confirmation, then passes the row position and cobi to the hosting
 * DisplayBirdSalesWeightActivity. The gcdone value of each record decides whether the delete icon
 * or the lock icon is shown.
 */
package com.garsatra.tulassibroilers.Adapters.BirdSaleWeight;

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
import com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales.DisplayBirdSalesSuccessData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class BirdSalesWeightAdapter extends RecyclerView.Adapter<BirdSalesWeightAdapter.MyViewHolder>{

    /**
     * Backing list, kept by reference rather than copied. The click handlers read it by adapter
     * position, so whoever removes a deleted record must also notify this adapter to keep
     * positions in step.
     */
    List<DisplayBirdSalesSuccessData> displayBirdSalesSuccessData;
    /**
     * Used to start activities and to build the delete dialog. The delete confirmation casts it to
     * DisplayBirdSalesWeightActivity, so the adapter must be created with that activity.
     */
    Activity context;


    public BirdSalesWeightAdapter(List<DisplayBirdSalesSuccessData> displayBirdSalesSuccessDataList, Activity context) {
       displayBirdSalesSuccessData = displayBirdSalesSuccessDataList;
       this.context = context;

    }

    @Override
    public BirdSalesWeightAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while the RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.display_bird_stocks_weight_listview,viewGroup,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BirdSalesWeightAdapter.MyViewHolder myViewHolder, final int pos) {

        DisplayBirdSalesSuccessData details = displayBirdSalesSuccessData.get(pos);

        for(int i=1;i<displayBirdSalesSuccessData.size();i++){
        }

        // The row number comes from the display position, not from the record: position 0 shows
        // "1", position 4 shows "5". Numbers therefore shift when earlier rows are removed.
        myViewHolder.id.setText(String.valueOf(pos+1));
        myViewHolder.date.setText(details.getDate());
        myViewHolder.branch.setText(details.getBranch());
        myViewHolder.farm.setText(details.getFarm());

        // A gcdone of "0" counts as open, so delete is shown and lock is hidden. Any other value
        // hides delete and shows lock. The edit icon is hidden in both branches.
        if(details.getGcdone().equals("0")){
            myViewHolder.editBirdSale.setVisibility(View.GONE);
            myViewHolder.deleteBirdSale.setVisibility(View.VISIBLE);
            myViewHolder.lockBirdSale.setVisibility(View.GONE);
        }else {
            myViewHolder.editBirdSale.setVisibility(View.GONE);
            myViewHolder.deleteBirdSale.setVisibility(View.GONE);
            myViewHolder.lockBirdSale.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {

        // The count follows the shared list's current size, so the RecyclerView sees changes to
        // that list only after a notify call.
        return displayBirdSalesSuccessData.size();
    }

    /**
     * Listeners are attached once per holder in the constructor, not on each bind. Because holders
     * are recycled across rows, each handler looks up the record through getAdapterPosition when
     * clicked instead of keeping a position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView id,branch,date,farm;
        ImageView viewBirdSale,editBirdSale,deleteBirdSale,lockBirdSale;


        public MyViewHolder(View itemView) {

            super(itemView);
            id =  itemView.findViewById(R.id.bird_sales_id);
            branch = itemView.findViewById(R.id.bird_sale_branch);
            date = itemView.findViewById(R.id.bird_sales_date);
            farm = itemView.findViewById(R.id.bird_sale_farm);
            viewBirdSale = itemView.findViewById(R.id.bird_sale_view);
            editBirdSale = itemView.findViewById(R.id.bird_sale_edit);
            deleteBirdSale = itemView.findViewById(R.id.bird_sale_delete);
            lockBirdSale = itemView.findViewById(R.id.bird_sale_lock);

            // Every field goes out under its own string key. ViewBirdSalesWeightActivity must read
            // the same key names to show the record.
            viewBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   Intent intent = new Intent(context, ViewBirdSalesWeightActivity.class);

                    int pos = getAdapterPosition();
                    // NO_POSITION (-1) is returned while a row is being removed or a layout is
                    // pending. Returning here avoids calling get(-1), which would throw.
                    if (pos == RecyclerView.NO_POSITION) return;
                    DisplayBirdSalesSuccessData displayBirdSaleData = displayBirdSalesSuccessData.get(pos);

                   String birdSaleCobi = displayBirdSaleData.getCobi();
                    intent.putExtra("BirdSaleCobi",birdSaleCobi);
                    intent.putExtra("BirdSaleDate", displayBirdSaleData.getDate());
                    intent.putExtra("BirdSaleBranch", displayBirdSaleData.getBranch());
                    intent.putExtra("BirdSaleFarm", displayBirdSaleData.getFarm());
                    intent.putExtra("BirdSaleFlock", displayBirdSaleData.getFlock());
                    intent.putExtra("BirdSaleFarmerSale", displayBirdSaleData.getFarmersale());
                    intent.putExtra("BirdSaleDcno", displayBirdSaleData.getDcno());
                    intent.putExtra("BirdSaleCustomerName", displayBirdSaleData.getCustomername());
                    intent.putExtra("BirdSaleCustomerCode", displayBirdSaleData.getCustomercode());
                    intent.putExtra("BirdSaleBirds", displayBirdSaleData.getBirds());
                    intent.putExtra("BirdSaleWeight", displayBirdSaleData.getWeight());
                    intent.putExtra("BirdSalePrice", displayBirdSaleData.getPrice());
                    intent.putExtra("BirdSaleAmount", displayBirdSaleData.getAmount());
                    intent.putExtra("BirdSaleNarration", displayBirdSaleData.getNarration());
                    intent.putExtra("BirdSaleSupervisor", displayBirdSaleData.getSupervisor());

                    context.startActivity(intent);

                }
            });

            editBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            deleteBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    // A null parent is used because the dialog content has no parent until the
                    // dialog attaches it.
                    View promptView = LayoutInflater.from(context).inflate(R.layout.delete_bird_sales, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);
                    alertDialogBuilder.setCancelable(true);



                    final TextView no = promptView.findViewById(R.id.acceptNoBirdSale);
                    final TextView yes = promptView.findViewById(R.id.acceptYesBirdSale);



                    // The dialog is created before the button listeners are set, so both final
                    // listeners can capture it and dismiss it.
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

                            // The position is checked again after dismissing, because the row may
                            // have been removed or moved while the dialog was open.
                            alert.dismiss();

                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // The adapter does not remove the record itself. It hands the current
                            // position and cobi to deleteBirdSales on the host activity, which
                            // handles the removal.
                            String birdSalesCobi = displayBirdSalesSuccessData.get(getAdapterPosition()).getCobi();

                           ((DisplayBirdSalesWeightActivity)context).deleteBirdSales(getAdapterPosition(),birdSalesCobi);
                        }
                    });

                    alert.show();



                }
            });


        }
    }
}

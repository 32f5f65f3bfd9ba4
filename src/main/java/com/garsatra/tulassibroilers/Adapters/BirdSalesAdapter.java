/*
 * Shows a list of bird sale records as RecyclerView rows with a row number, date, branch and farm,
 * and uses each record's gcdone value to decide whether the row offers edit and delete buttons or
 * a lock icon. Each view holder sets its click handlers once, when its row is inflated. Each
 * handler looks up the record by the holder's adapter position at the moment of the click, so a
 * recycled row acts on the record it currently shows. View and edit copy the same record fields
 * into Intent extras and start their screen, while delete asks for confirmation and then hands the
 * position and cobi to the hosting BirdSalesActivity.
 */
package com.garsatra.tulassibroilers.Adapters;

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
import com.garsatra.tulassibroilers.Models.BirdSales.DisplayBirdSales.DisplayBirdSalesSuccessData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

/**
 * The constructor's list and Activity are shared by every holder and click handler.
 */
public class BirdSalesAdapter extends RecyclerView.Adapter<BirdSalesAdapter.MyViewHolder> {

    /**
     * This is the caller's list reference, not a copy, so changes the caller makes to it show up
     * at the next bind or click.
     */
    List<DisplayBirdSalesSuccessData> displayBirdSalesSuccessData;
    /**
     * Used to build Intents, inflate the dialog and start activities. Deleting also casts it to
     * BirdSalesActivity, so that is the Activity type this adapter must be given.
     */
    Activity context;

    public BirdSalesAdapter(List<DisplayBirdSalesSuccessData> displayBirdSalesSuccessDataList, Activity context) {
        this.displayBirdSalesSuccessData = displayBirdSalesSuccessDataList;
        this.context = context;
    }

    @Override
    public BirdSalesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.display_bird_stocks_listview, parent, false);
        return new BirdSalesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BirdSalesAdapter.MyViewHolder myViewHolder, int position) {

        // RecyclerView only asks for positions below getItemCount, so this get stays in range.
        final DisplayBirdSalesSuccessData details = displayBirdSalesSuccessData.get(position);

        for (int i = 1; i < displayBirdSalesSuccessData.size(); i++) {
        }

        // This number comes from the row's position, not from the record. Position 0 shows "1",
        // and numbers shift when rows are added or removed.
        myViewHolder.id.setText(String.valueOf(position + 1));

        myViewHolder.date.setText(details.getDate());
        myViewHolder.branch.setText(details.getBranch());
        myViewHolder.farm.setText(details.getFarm());

        // equals is called on the value, so getGcdone must not return null. For "0", edit and
        // delete are shown and the lock is hidden. Any other value, such as "1", shows only the
        // lock, so such records cannot be edited or deleted from this list.
        if (details.getGcdone().equals("0")){
            myViewHolder.editBirdSale.setVisibility(View.VISIBLE);
            myViewHolder.deleteBirdSale.setVisibility(View.VISIBLE);
            myViewHolder.lockBirdSale.setVisibility(View.GONE);
        } else {
            myViewHolder.editBirdSale.setVisibility(View.GONE);
            myViewHolder.deleteBirdSale.setVisibility(View.GONE);
            myViewHolder.lockBirdSale.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // This size limits which positions are bound and which positions the click handlers can
        // look up.
        return displayBirdSalesSuccessData.size();
    }

    /**
     * Not static, so its handlers can reach the adapter's list and context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView date, id, branch, farm;
        ImageView viewBirdSale, deleteBirdSale, editBirdSale, lockBirdSale;

        /**
         * The views are found once per holder. The listeners are set here rather than in
         * onBindViewHolder, so they are not re-created on every rebind.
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
            lockBirdSale = itemView.findViewById(R.id.bird_sale_lock);


            viewBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewBirdSalesActivity.class);
                    // The position is read when the click happens, not captured at bind time. That
                    // way a recycled holder opens the record it currently displays.
                    int birdSalePos = getAdapterPosition();
                    // NO_POSITION means the holder no longer maps to an item, for example after
                    // removal, so the click is ignored rather than indexing the list with -1.
                    if (birdSalePos == RecyclerView.NO_POSITION) return;
                    DisplayBirdSalesSuccessData displayBirdSaleData = displayBirdSalesSuccessData.get(birdSalePos);
                    String birdSaleCobi = displayBirdSaleData.getCobi();
                    // The extra key strings must match the ones the target activities read. The
                    // edit handler below sends exactly the same keys.
                    intent.putExtra("BirdSaleCobi", birdSaleCobi);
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

            // Same extras as the view handler, but this one opens EditBirdSalesActivity. The
            // button is GONE unless gcdone is "0", so only those records reach this handler.
            editBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EditBirdSalesActivity.class);
                    int birdSalePos = getAdapterPosition();
                    if (birdSalePos == RecyclerView.NO_POSITION) return;
                    DisplayBirdSalesSuccessData displayBirdSaleData = displayBirdSalesSuccessData.get(birdSalePos);
                    String birdSaleCobi = displayBirdSaleData.getCobi();
                    intent.putExtra("BirdSaleCobi", birdSaleCobi);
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

            // Deleting happens only after the user confirms in a dialog built from the
            // delete_bird_sales layout.
            deleteBirdSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    // No parent is given because the dialog hosts this view through setView.
                    final View promptView = layoutInflater.inflate(R.layout.delete_bird_sales, null);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);
                    alertDialogBuilder.setCancelable(true);

                    TextView no = promptView.findViewById(R.id.acceptNoBirdSale);
                    TextView yes = promptView.findViewById(R.id.acceptYesBirdSale);

                    // The dialog is created before the buttons are wired, so both listeners can
                    // capture this one final instance and dismiss it.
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
                            // Dismissing comes first, so the dialog closes even when the position
                            // check below returns early.
                            alert.dismiss();
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // The position is read again after confirmation, because rows may have
                            // shifted while the dialog was open. The deletion then uses the
                            // record's current index together with its cobi value.
                            DisplayBirdSalesSuccessData displayBirdSaleData = displayBirdSalesSuccessData.get(getAdapterPosition());
                            String birdSalesCobi = displayBirdSaleData.getCobi();
                            ((BirdSalesActivity) context).deleteBirdSales(getAdapterPosition(), birdSalesCobi);
                        }
                    });

                    // The dialog is shown only after both buttons have listeners, so neither
                    // button can be tapped before it is wired.
                    alert.show();

                }
            });

        }
    }
}

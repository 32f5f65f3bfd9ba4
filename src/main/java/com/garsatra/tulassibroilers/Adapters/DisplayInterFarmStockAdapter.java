/*
 * Lists inter-farm stock transfers in RecyclerView rows that show a running number, date, source
 * farm and destination farm, with view, edit, delete and lock icons. A transfer whose gcdone value
 * is exactly "0" shows edit and delete; any other value hides them and shows the lock. Click
 * listeners are set once per holder and find the record through the holder's current adapter
 * position. View and edit pass only the record id. Delete confirms in a dialog before handing
 * position and id to InterFarmStockActivity, the Activity this adapter must be built with.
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

import com.garsatra.tulassibroilers.Activities.InterFarmStock.EditInterStockActivity;
import com.garsatra.tulassibroilers.Activities.InterFarmStock.InterFarmStockActivity;
import com.garsatra.tulassibroilers.Activities.InterFarmStock.ViewInterStockActivity;
import com.garsatra.tulassibroilers.Models.InterStockModel.DisplayInterStock.DisplayInterStockData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class DisplayInterFarmStockAdapter extends RecyclerView.Adapter<DisplayInterFarmStockAdapter.MyViewHolder> {

    /**
     * The caller's list itself, with no copy, read on every bind, count and click.
     */
    List<DisplayInterStockData> displayInterStockDataList;
    /**
     * Used as the Context for intents, inflation and the dialog. On delete it is cast to
     * InterFarmStockActivity.
     */
    Activity context;
    public DisplayInterFarmStockAdapter(List<DisplayInterStockData> displayInterStockData, Activity context)
    {
        this.displayInterStockDataList = displayInterStockData;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // still supplies layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_inter_stock_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        DisplayInterStockData details = displayInterStockDataList.get(position);

        // A 1-based display counter: position 0 shows 1 and position 9 shows 10, whatever the
        // record id is.
        holder.id.setText(String.valueOf(position+1));
        holder.date.setText(details.getDate());
        holder.fromFarm.setText(details.getFromfarm());
        holder.toFarm.setText(details.getTofarm());

        // Unlike the daily entry list, only gcdone decides the icons here. Each branch sets all
        // three icons because holders are reused, and a row that was previously locked would
        // otherwise keep its lock.
        if (details.getGcdone().equals("0")) {
            holder.editInterStock.setVisibility(View.VISIBLE);
            holder.deleteInterStock.setVisibility(View.VISIBLE);
            holder.lockInterStock.setVisibility(View.GONE);
        } else {
            holder.editInterStock.setVisibility(View.GONE);
            holder.deleteInterStock.setVisibility(View.GONE);
            holder.lockInterStock.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public int getItemCount() {
        return displayInterStockDataList.size();
    }


    /**
     * Looks up the row views once. Listeners attached here resolve the record at click time rather
     * than at bind time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView id, date, fromFarm, toFarm;
        ImageView viewInterStock, editInterStock, deleteInterStock, lockInterStock;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            id = itemView.findViewById(R.id.inter_stock_id);
            date = itemView.findViewById(R.id.inter_stock_date);
            fromFarm = itemView.findViewById(R.id.inter_stock_from_farm);
            toFarm = itemView.findViewById(R.id.inter_stock_to_farm);

            viewInterStock = itemView.findViewById(R.id.view_inter_stock);
            editInterStock = itemView.findViewById(R.id.edit_inter_stock);
            deleteInterStock = itemView.findViewById(R.id.delete_inter_stock);
            lockInterStock = itemView.findViewById(R.id.lock_inter_stock);

            //Click Listeners
            //View Click Listener
            viewInterStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, ViewInterStockActivity.class);

                    // NO_POSITION is returned while the holder has no item, such as during a
                    // removal. Returning avoids get(-1) and drops the intent built above.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    //get selected data by position
                    DisplayInterStockData displayInterData = displayInterStockDataList.get(pos);

                    //Get the id of the selected entry
                    String id = displayInterData.getId();

                    // The key is "InterStockId" with a capital I, unlike the lowercase-first keys
                    // of the other two adapters. The edit listener uses the same key.
                    intent.putExtra("InterStockId", id);

                    context.startActivity(intent);


                }
            });



            //Edit Click Listener
            editInterStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Identical to the view listener except for the target activity.
                    Intent intent = new Intent(context, EditInterStockActivity.class);

                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    //get selected data by position
                    DisplayInterStockData displayInterData = displayInterStockDataList.get(pos);

                    //Get the id of the selected entry
                    String id = displayInterData.getId();
                    intent.putExtra("InterStockId", id);

                    context.startActivity(intent);
                }
            });

            deleteInterStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new layout and dialog are inflated on every delete click, so nothing
                    // carries over between rows.
                    LayoutInflater layoutInflater = LayoutInflater.from(context);

                    //Inflating the page
                    View promptView = layoutInflater.inflate(R.layout.delete_inter_stock_entry, null);

                    //Creating the builder to fully show the dialog box by adding few parameters to it
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);

                    //false-dialog box wont disappear if you click outside the box, True - it will disappear
                    alertDialogBuilder.setCancelable(true);


                    // Custom yes and no TextViews rather than built-in dialog buttons, so each
                    // gets its own listener and must dismiss the dialog.
                    TextView no = promptView.findViewById(R.id.inter_stock_accept_no);
                    TextView yes = promptView.findViewById(R.id.inter_stock_accept_yes);

                    // Built before the listeners so they can close over this final reference.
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
                            // Dismissed first so the dialog closes even if the position check
                            // below returns.
                            alert.dismiss();

                            //Get the id to be deleted
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // The position is read again at confirm time, so the id belongs to
                            // whatever row the holder shows when yes is pressed. The adapter does
                            // not change its own list and leaves that to deleteInterStock.
                            String id = displayInterStockDataList.get(getAdapterPosition()).getId();
                            String date = displayInterStockDataList.get(getAdapterPosition()).getDate();

                            ((InterFarmStockActivity) context).deleteInterStock(getAdapterPosition(), id);
                        }
                    });

                    // Shown only after both listeners are attached.
                    alert.show();
                }
            });

        }
    }

}

/*
 * Shows daily entry records as RecyclerView rows with a running number, date and farm, plus view,
 * edit, delete and lock icons. The icons' visibility comes from three string flags on each record.
 * The holder wires its click listeners once and resolves the clicked record through its current
 * adapter position. View and edit open their screens carrying only the record id. Delete confirms
 * through a dialog before passing the position and id to DailyEntryActivity, which must be the
 * Activity given to the constructor.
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

import com.garsatra.tulassibroilers.Activities.DailyEntry.DailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.DailyEntry.EditDailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.DailyEntry.ViewDailyEntryActivity;
import com.garsatra.tulassibroilers.Models.DailyEntry.DisplayDailyEntry.DisplayDailyEntryData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class DisplayDailyEntryAdapter extends RecyclerView.Adapter<DisplayDailyEntryAdapter.MyViewHolder> {

    /**
     * Kept by reference from the caller with no copy made, so edits to the caller's list show up
     * on the next bind, count or click.
     */
    List<DisplayDailyEntryData> displayDailyEntryDataList;
    Activity context;

    public DisplayDailyEntryAdapter(List<DisplayDailyEntryData> displayDailyEntryData, Activity context) {
        this.displayDailyEntryDataList = displayDailyEntryData;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // still supplies layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.display_daily_entry_listview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DisplayDailyEntryData details = displayDailyEntryDataList.get(position);

        for(int i=1; i< displayDailyEntryDataList.size(); i++) {

        }

        // Views are recycled, so every branch sets each icon's visibility both ways; otherwise a
        // reused row would keep the icons of the record it showed before. A gcdone of exactly "0"
        // unlocks the row, and any other value locks it.
        if (details.getGcdone().equals("0")) {
            holder.editDailyEntry.setVisibility(View.VISIBLE);
            holder.deleteDailyEntry.setVisibility(View.VISIBLE);
            holder.lockDailyEntry.setVisibility(View.GONE);
        } else {
            holder.editDailyEntry.setVisibility(View.GONE);
            holder.deleteDailyEntry.setVisibility(View.GONE);
            holder.lockDailyEntry.setVisibility(View.VISIBLE);
        }

        // The edit and delete flags are applied after gcdone and override it. With gcdone "1" and
        // editflag "0", the lock shows yet edit becomes visible again. With gcdone "0" and
        // editflag "1", edit ends up hidden.
        if(details.getEditflag().equals("0")) {
            holder.editDailyEntry.setVisibility(View.VISIBLE);
        } else {
            holder.editDailyEntry.setVisibility(View.GONE);
        }

        // Same override for the delete icon, driven only by deleteflag, which is compared as a
        // string so only exactly "0" shows it.
        if(details.getDeleteflag().equals("0")) {
            holder.deleteDailyEntry.setVisibility(View.VISIBLE);
        } else {
            holder.deleteDailyEntry.setVisibility(View.GONE);
        }

        // The row number is position+1, a display counter independent of the record id.
        holder.id.setText(String.valueOf(position+1));
        holder.date.setText(details.getDate());
        holder.farm.setText(details.getFarm());
    }

    @Override
    public int getItemCount() {
        return displayDailyEntryDataList.size();
    }

    /**
     * Finds the row's views once and installs listeners that look up their record through
     * getAdapterPosition at click time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView id, date, farm;
        ImageView viewDailyEntry, editDailyEntry, deleteDailyEntry, lockDailyEntry;

        public MyViewHolder(View itemView) {
            super(itemView);

            id = itemView.findViewById(R.id.daily_entry_view_id);
            date = itemView.findViewById(R.id.daily_entry_view_date);
            farm = itemView.findViewById(R.id.daily_entry_view_farm);
            viewDailyEntry = itemView.findViewById(R.id.daily_entry_view);
            editDailyEntry = itemView.findViewById(R.id.daily_entry_edit);
            deleteDailyEntry = itemView.findViewById(R.id.daily_entry_delete);
            lockDailyEntry = itemView.findViewById(R.id.daily_entry_lock);

            viewDailyEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewDailyEntryActivity.class);

                    // NO_POSITION means the holder is detached from any item, for example during a
                    // removal. Returning avoids get(-1).
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    DisplayDailyEntryData displayDailyEntryData = displayDailyEntryDataList.get(pos);

                    String id = displayDailyEntryData.getId();
                    // Only the id is put in the intent, under the key "dailyEntryId", which the
                    // edit listener below uses as well.
                    intent.putExtra("dailyEntryId",id);
                    context.startActivity(intent);
                }
            });

            editDailyEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EditDailyEntryActivity.class);

                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    DisplayDailyEntryData displayDailyEntryData = displayDailyEntryDataList.get(pos);

                    String id = displayDailyEntryData.getId();
                    intent.putExtra("dailyEntryId",id);
                    context.startActivity(intent);
                }
            });

            // Creates a new confirmation dialog from the delete_daily_entry layout on each click.
            // Its yes and no TextViews carry their own listeners because they are not built-in
            // dialog buttons.
            deleteDailyEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LayoutInflater layoutInflater1 = LayoutInflater.from(context);
                    //Inflating the delete confirmation dialog
                    View promptView = layoutInflater1.inflate(R.layout.delete_daily_entry, null);

                    //Creating the builder to fully show the dialog box by adding few parameters to it
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);

                    //false-dialog box wont disappear if you click outside the box, True - it will disappear
                    alertDialogBuilder.setCancelable(true);

                    TextView no = promptView.findViewById(R.id.daily_entry_accept_no);
                    TextView yes = promptView.findViewById(R.id.daily_entry_accept_yes);

                    // Created before the listeners so both can close over this final reference.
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
                            // Dismissed before the position check so the dialog always closes,
                            // even if the row has gone.
                            alert.dismiss();

                            //Get the id to be deleted
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // The position is read again when yes is pressed, so it reflects the
                            // row as it stands then. The adapter leaves any list change to
                            // deleteDailyEntry, and the cast below needs the context to be a
                            // DailyEntryActivity.
                            String dailyEntryId = displayDailyEntryDataList.get(getAdapterPosition()).getId();

                            ((DailyEntryActivity) context).deleteDailyEntry(getAdapterPosition(), dailyEntryId);
                        }
                    });
                    alert.show();
                }
            });
        }
    }
}

/*
 * Binds a list of daily mortality and feed records into RecyclerView rows that show a running
 * number, date, supervisor and farm, with view, edit and delete icons on each row. The adapter
 * holds the caller's list and the host Activity. The view holder sets its click listeners once,
 * when it is created, and finds the clicked record from its current adapter position at click
 * time. View and edit copy every record field into an intent for the matching screen. Delete asks
 * for confirmation in a dialog, then hands the position and record id to the host activity.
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

import com.garsatra.tulassibroilers.Activities.DailyMortality.DailyMortalityFeedActivity;
import com.garsatra.tulassibroilers.Activities.DailyMortality.EditDailyMortalityFeedActivity;
import com.garsatra.tulassibroilers.Activities.DailyMortality.ViewDailyMortalityFeedActivity;
import com.garsatra.tulassibroilers.Models.DailyMortalityFeed.DisplayDailyMortalityFeed.DisplayDailyMortalityFeedSuccessData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class DailyMortalityFeedAdapter extends RecyclerView.Adapter<DailyMortalityFeedAdapter.MyViewHolder> {

    /**
     * The caller's own list object, not a copy. Binding, item count and every click read it, so
     * changes the caller makes to it are seen on the next bind or click.
     */
    List<DisplayDailyMortalityFeedSuccessData> displayDailyMortalityFeedSuccessData;
    /**
     * Host activity used to launch the detail screens and build the delete dialog. On confirmation
     * it is cast to DailyMortalityFeedActivity, so an adapter built with any other Activity type
     * throws ClassCastException when yes is pressed.
     */
    Activity context;
    public DailyMortalityFeedAdapter(List<DisplayDailyMortalityFeedSuccessData> displayDailyMortalityDataList, Activity context)
    {
        this.displayDailyMortalityFeedSuccessData = displayDailyMortalityDataList;
        this.context = context;
    }

    /**
     * The parent supplies layout parameters, but attachToRoot is false because RecyclerView adds
     * the row to itself later.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.display_daily_mortality_listview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int pos) {

        DisplayDailyMortalityFeedSuccessData details = displayDailyMortalityFeedSuccessData.get(pos);

        for(int i=1; i<displayDailyMortalityFeedSuccessData.size(); i++) {

        }

        // The number shown is the 1-based row position, not the record id: position 0 shows 1 and
        // position 4 shows 5. It follows the list order rather than identifying the record.
        myViewHolder.id.setText(String.valueOf(pos+1));
        myViewHolder.date.setText(details.getDate());
        myViewHolder.supervisor.setText(details.getSupervisor());
        myViewHolder.farm.setText(details.getFarm());
    }

    @Override
    public int getItemCount() {
        return displayDailyMortalityFeedSuccessData.size();
    }





    /**
     * Looks up all row views once and sets click listeners here rather than in onBindViewHolder.
     * Each listener therefore works out which record it serves from getAdapterPosition when
     * clicked, instead of capturing a record at bind time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView id, date, supervisor, farm;
        ImageView viewDailyEntry, editDailyEntry, deleteDailyEntry;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            id = itemView.findViewById(R.id.daily_mortality_id);
            supervisor = itemView.findViewById(R.id.daily_mortality_supervisor);
            date = itemView.findViewById(R.id.daily_mortality_date);
            farm = itemView.findViewById(R.id.daily_mortality_farm);
            viewDailyEntry = itemView.findViewById(R.id.daily_mortality_view);
            editDailyEntry = itemView.findViewById(R.id.daily_mortality_edit);
            deleteDailyEntry = itemView.findViewById(R.id.daily_mortality_delete);



            viewDailyEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewDailyMortalityFeedActivity.class);

                    // getAdapterPosition returns NO_POSITION when the holder is no longer tied to
                    // a list item, for example during a removal. Returning then avoids calling get
                    // with -1, and the intent built above is simply dropped.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    //get selected data by position
                    DisplayDailyMortalityFeedSuccessData dailyMortalityData = displayDailyMortalityFeedSuccessData.get(pos);

                    //Get the id of the selected entry
                    String id = dailyMortalityData.getId();
                    // Extras are keyed by plain strings, so the receiving screen has to use these
                    // exact spellings. A mismatch is not caught at compile time and just shows up
                    // as a missing extra.
                    intent.putExtra("dailyMortalityId",id);


                    //Get the other details of the selected entry
                    intent.putExtra("DailyMortalityDate",dailyMortalityData.getDate());
                    intent.putExtra("DailyMortalitySupervisor",dailyMortalityData.getSupervisor());
                    intent.putExtra("DailyMortalityFarm",dailyMortalityData.getFarm());
                    intent.putExtra("DailyMortalityFlock",dailyMortalityData.getFlock());
                    intent.putExtra("DailyMortalityMortalityCount",dailyMortalityData.getMortality());
                    intent.putExtra("DailyMortalityFeedType",dailyMortalityData.getFeedtype());
                    intent.putExtra("DailyMortalityFeedConsumed",dailyMortalityData.getFeedconsumed());
                    intent.putExtra("DailyMortalityBodyWeight",dailyMortalityData.getBodyweight());
                    intent.putExtra("DailyMortalityWater",dailyMortalityData.getWater());
                    intent.putExtra("DailyMortalityDescription",dailyMortalityData.getNarration());


                    // start the activity
                    context.startActivity(intent);
                }
            });


            // Sends exactly the same eleven extras as the view listener; only the target activity
            // differs. The two blocks have to be kept in step when a field is added or renamed.
            editDailyEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EditDailyMortalityFeedActivity.class);

                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    //get selected data by position
                    DisplayDailyMortalityFeedSuccessData dailyMortalityData = displayDailyMortalityFeedSuccessData.get(pos);

                    //Get the id of the selected entry
                    String id = dailyMortalityData.getId();
                    intent.putExtra("dailyMortalityId",id);


                    //Get the other details of the selected entry
                    intent.putExtra("DailyMortalityDate",dailyMortalityData.getDate());
                    intent.putExtra("DailyMortalitySupervisor",dailyMortalityData.getSupervisor());
                    intent.putExtra("DailyMortalityFarm",dailyMortalityData.getFarm());
                    intent.putExtra("DailyMortalityFlock",dailyMortalityData.getFlock());
                    intent.putExtra("DailyMortalityMortalityCount",dailyMortalityData.getMortality());
                    intent.putExtra("DailyMortalityFeedType",dailyMortalityData.getFeedtype());
                    intent.putExtra("DailyMortalityFeedConsumed",dailyMortalityData.getFeedconsumed());
                    intent.putExtra("DailyMortalityBodyWeight",dailyMortalityData.getBodyweight());
                    intent.putExtra("DailyMortalityWater",dailyMortalityData.getWater());
                    intent.putExtra("DailyMortalityDescription",dailyMortalityData.getNarration());


                    // start the activity
                    context.startActivity(intent);
                }
            });


            // Each click inflates a fresh confirmation layout and dialog, so no dialog state is
            // carried between rows or clicks.
            deleteDailyEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LayoutInflater layoutInflater1 = LayoutInflater.from(context);
                    //Inflating the delete confirmation dialog
                    View promptView = layoutInflater1.inflate(R.layout.delete_daily_mortality, null);

                    //Creating the builder to fully show the dialog box by adding few parameters to it
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);

                    //false-dialog box wont disappear if you click outside the box, True - it will disappear
                    alertDialogBuilder.setCancelable(true);


                    // The yes and no buttons are plain TextViews in the custom layout rather than
                    // built-in dialog buttons. Each needs its own listener and must dismiss the
                    // dialog itself.
                    TextView no = promptView.findViewById(R.id.acceptNo);
                    TextView yes = promptView.findViewById(R.id.acceptYes);

                    // The dialog is created before the listeners are attached because both
                    // listeners close over this final reference to dismiss it.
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
                            // Dismisses first so the dialog closes even when the position check
                            // below returns early.
                            alert.dismiss();

                            //Get the id to be deleted
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // The position is read when yes is pressed, not when the dialog
                            // opened, so the id matches whatever row this holder shows at that
                            // moment. The adapter itself removes nothing from its list; it only
                            // passes position and id to deleteDailyMortality.
                            String mortalityFeedId = displayDailyMortalityFeedSuccessData.get(getAdapterPosition()).getId();

                            ((DailyMortalityFeedActivity) context).deleteDailyMortality(getAdapterPosition(), mortalityFeedId);
                        }
                    });

                    // show is called last, after both listeners are in place.
                    alert.show();
                }
            });
        }
    }
}

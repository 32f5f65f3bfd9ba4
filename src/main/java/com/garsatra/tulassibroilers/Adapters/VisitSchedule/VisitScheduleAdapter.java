/*
 * Lists visited farms and sends taps on each row to one of two screens. Each row shows the farm
 * name. The view icon opens FarmDetailsActivity with the farm name. The summary icon opens
 * DashboardActivity with the farm, flock and branch. The layout, view IDs and extra keys match
 * NotVisitScheduleAdapter's, so the receiving screens handle rows from either list the same way.
 * The listeners are set once per holder and resolve the row from the adapter position at the time
 * of the tap.
 */
package com.garsatra.tulassibroilers.Adapters.VisitSchedule;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.Dashboard.DashboardActivity;
import com.garsatra.tulassibroilers.Activities.VisitSchedule.FarmDetailsActivity;
import com.garsatra.tulassibroilers.Models.ListViewModels.VisitSchedule.VisitedSuccessData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class VisitScheduleAdapter extends RecyclerView.Adapter<VisitScheduleAdapter.MyViewHolder> {

    /**
     * Kept as the caller's list; binding and both click handlers index it by adapter position.
     */
    List<VisitedSuccessData> visitedSuccessDataList;
    Activity context;

    public VisitScheduleAdapter(List<VisitedSuccessData> visitedSuccessData, Activity context) {
        this.visitedSuccessDataList = visitedSuccessData;
        this.context = context;

    }

    @Override
    public VisitScheduleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares display_visit_schedule_listview with NotVisitScheduleAdapter, so both holders
        // find the same IDs.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.display_visit_schedule_listview, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VisitScheduleAdapter.MyViewHolder holder, int position) {

        VisitedSuccessData details = visitedSuccessDataList.get(position);

        for (int i = 1; i < visitedSuccessDataList.size(); i++) {

        }


        // Binding sets only the farm name; the icons' listeners read the rest from the list when
        // tapped.
        holder.farm.setText(details.getVisited_farm());

    }

    @Override
    public int getItemCount() {
        return visitedSuccessDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView farm_view_img;
        ImageView farm_summary_img;
        TextView farm, report_tv;
        TextView id;

        public MyViewHolder(View itemView) {
            super(itemView);

            farm = itemView.findViewById(R.id.visit_schedule_farm_view);

            // Both icons must exist in the layout, because setOnClickListener below is called on
            // them without a null check.
            farm_summary_img = itemView.findViewById(R.id.farm_summary_img);
            farm_view_img = itemView.findViewById(R.id.farm_view_img);

            // Registered once in the holder constructor, so recycling a holder reuses the listener
            // instead of adding another.
            farm_view_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(context, FarmDetailsActivity.class);

                    int pos = getAdapterPosition();
                    // A tap while the row is being removed or the data is changing gives
                    // NO_POSITION; returning avoids get(-1).
                    if (pos == RecyclerView.NO_POSITION) return;
                    VisitedSuccessData visitedSuccessData = visitedSuccessDataList.get(pos);

                    String v_farmname = visitedSuccessData.getVisited_farm();


                    // Same key NotVisitScheduleAdapter uses, so FarmDetailsActivity gets the name
                    // under one key whichever list it came from.
                    intent.putExtra("VISITED_FARM_NAME", v_farmname);


                    context.startActivity(intent);

                }
            });

            farm_summary_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(context, DashboardActivity.class);

                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // Looked up afresh at tap time, so a holder rebound to another row sends that
                    // row's farm, flock and branch.
                    VisitedSuccessData visitedSuccessData = visitedSuccessDataList.get(pos);

                    String v_farmname = visitedSuccessData.getVisited_farm();
                    String v_flock = visitedSuccessData.getVisited_flock();
                    String v_branch = visitedSuccessData.getVisited_branch();


                    // All three keys are needed for the dashboard to get farm, flock and branch; a
                    // null getter result arrives as a null extra.
                    intent.putExtra("VISITED_FARM_NAME", v_farmname);
                    intent.putExtra("VISITED_FLOCK_NAME", v_flock);
                    intent.putExtra("VISITED_BRANCH_NAME", v_branch);

                    context.startActivity(intent);

                }
            });


        }

    }
}

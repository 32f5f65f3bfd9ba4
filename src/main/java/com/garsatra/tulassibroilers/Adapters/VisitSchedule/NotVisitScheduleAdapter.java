/*
 * Lists farms that have not yet been visited and sends taps on each row to one of two screens.
 * Each row shows the farm name. The view icon opens FarmDetailsActivity with the farm name only.
 * The summary icon opens DashboardActivity with the farm, flock and branch. The extra keys match
 * VisitScheduleAdapter's, so both lists hand data to those screens under the same names. The
 * listeners are set once per holder and find the row from the current adapter position when
 * tapped.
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
import com.garsatra.tulassibroilers.Models.ListViewModels.NotVisitSchedule.NVisitedSuccessData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class NotVisitScheduleAdapter extends RecyclerView.Adapter<NotVisitScheduleAdapter.MyViewHolder> {

    /**
     * Read by binding and both click handlers by adapter position, so changes need an adapter
     * notification to keep the three in step.
     */
    List<NVisitedSuccessData> nvisitedSuccessDataList;
    Activity context;

    public NotVisitScheduleAdapter(List<NVisitedSuccessData> nvisitedSuccessData, Activity context) {
        this.nvisitedSuccessDataList = nvisitedSuccessData;
        this.context = context;

    }

    @Override
    public NotVisitScheduleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as VisitScheduleAdapter, which is why both holders look up the
        // same view IDs.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.display_visit_schedule_listview, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NotVisitScheduleAdapter.MyViewHolder holder, int position) {

        NVisitedSuccessData details = nvisitedSuccessDataList.get(position);

        for (int i = 1; i < nvisitedSuccessDataList.size(); i++) {

        }


        // Only the farm text is bound per row; the icons need no binding because their listeners
        // fetch the row's data at click time.
        holder.farm.setText(details.getNotvisited_farm());

    }

    @Override
    public int getItemCount() {
        return nvisitedSuccessDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView farm_view_img;
        ImageView farm_summary_img;
        TextView farm, report_tv;
        TextView id;

        public MyViewHolder(View itemView) {
            super(itemView);

            farm = itemView.findViewById(R.id.visit_schedule_farm_view);
            farm_view_img = itemView.findViewById(R.id.farm_view_img);
            farm_summary_img = itemView.findViewById(R.id.farm_summary_img);




            // Attached once per holder, not per bind, so rebinding never stacks extra listeners.
            farm_view_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(context, FarmDetailsActivity.class);

                    int pos = getAdapterPosition();
                    // Guards against a tap during removal or before layout, when the position is
                    // NO_POSITION and get would throw.
                    if (pos == RecyclerView.NO_POSITION) return;
                    NVisitedSuccessData nVisitedSuccessData = nvisitedSuccessDataList.get(pos);

                    String nv_farmname = nVisitedSuccessData.getNotvisited_farm();


                    // The key is VISITED_FARM_NAME even for a farm that has not been visited, the
                    // same key VisitScheduleAdapter sends.
                    intent.putExtra("VISITED_FARM_NAME", nv_farmname);


                    context.startActivity(intent);

                }
            });

            farm_summary_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(context, DashboardActivity.class);

                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // Position is read again here, not shared with the other listener, so each tap
                    // reflects the row's current place.
                    NVisitedSuccessData nVisitedSuccessData = nvisitedSuccessDataList.get(pos);

                    String v_farmname = nVisitedSuccessData.getNotvisited_farm();
                    String v_flock = nVisitedSuccessData.getNotvisited_flock();
                    String v_branch = nVisitedSuccessData.getNotvisited_branch();


                    // The dashboard receives three extras; any of them is null if the model's
                    // getter returns null.
                    intent.putExtra("VISITED_FARM_NAME", v_farmname);
                    intent.putExtra("VISITED_FLOCK_NAME", v_flock);
                    intent.putExtra("VISITED_BRANCH_NAME", v_branch);


                    context.startActivity(intent);

                }
            });


        }

    }
}

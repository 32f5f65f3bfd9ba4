/*
 * Lists visit places and opens VisitScheduleActivity for the place the user taps. Each row shows
 * one place name. Tapping the row's details container passes that name to the schedule screen as
 * the PLACE_NAME extra. The click handler is attached once per holder and looks up the adapter
 * position when tapped, so a recycled row opens the place it currently shows.
 */
package com.garsatra.tulassibroilers.Adapters.PlaceDetails;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.VisitSchedule.VisitScheduleActivity;
import com.garsatra.tulassibroilers.Models.ListViewModels.PlaceList.PlaceSuccessData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class PlaceListAdapter extends RecyclerView.Adapter<PlaceListAdapter.MyViewHolder> {

    /**
     * Shared by binding and the click handler; both index it by adapter position, so it must not
     * change without notifying the adapter.
     */
    List<PlaceSuccessData> placeSuccessDataList;
    Activity context;

    public PlaceListAdapter(List<PlaceSuccessData> placeSuccessData, Activity context) {
        this.placeSuccessDataList = placeSuccessData;
        this.context = context;

    }

    @Override
    public PlaceListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.display_visit_place_listview, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PlaceListAdapter.MyViewHolder holder, int position) {

        PlaceSuccessData details = placeSuccessDataList.get(position);

        for (int i = 1; i < placeSuccessDataList.size(); i++) {

        }

        holder.place.setText(details.getPlace());

    }

    @Override
    public int getItemCount() {
        return placeSuccessDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_details;
        TextView place;
        TextView id;

        public MyViewHolder(View itemView) {
            super(itemView);

            place = itemView.findViewById(R.id.visit_schedule_place);
            linear_details = itemView.findViewById(R.id.linear_details);

            // Set once when the holder is created; reading the position inside onClick keeps the
            // target right after the holder is rebound to another row.
            linear_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Starting an activity from an Activity context needs no new-task flag.
                    Intent intent = new Intent(context, VisitScheduleActivity.class);

                    int pos = getAdapterPosition();
                    // NO_POSITION is returned while the row is being removed or the data is
                    // changed before the next layout; returning early avoids get(-1) throwing.
                    if (pos == RecyclerView.NO_POSITION) return;
                    PlaceSuccessData placeSuccessData = placeSuccessDataList.get(pos);

                    String place_name = placeSuccessData.getPlace();

                    // The receiving screen has to read this same key string to get the place name.
                    intent.putExtra("PLACE_NAME",place_name);

                    context.startActivity(intent);
                }


            });


        }
    }
}

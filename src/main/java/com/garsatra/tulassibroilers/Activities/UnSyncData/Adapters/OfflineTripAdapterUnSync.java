/*
 * Lists TripsModel records in a RecyclerView with an expandable area in each row, where at most
 * one row is open at a time. expandedPosition holds the index of the open row, or -1 for none;
 * onBindViewHolder makes a row's llExpandArea visible only when its position matches, and a tap on
 * a row updates that field and redraws every row. Each row also shows the trip code, start date,
 * start and end km values and the record's error message.
 */
package com.garsatra.tulassibroilers.Activities.UnSyncData.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class OfflineTripAdapterUnSync extends RecyclerView.Adapter<OfflineTripAdapterUnSync.MyViewHolder> {
    Activity context;
    List<TripsModel> tripsModelsList;
    /**
     * -1 means no row is expanded; any other value is a list index from 0 to size - 1.
     */
    private int expandedPosition = -1;

    public OfflineTripAdapterUnSync(List<TripsModel> tripsModels, Activity context) {
        this.tripsModelsList = tripsModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_details_offline_un_sync, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        final TripsModel tripsModel = tripsModelsList.get(position);
        myViewHolder.tripCode.setText(tripsModel.getTripCode());
        myViewHolder.tripDate.setText(tripsModel.getStartDate());
        myViewHolder.startKiloMeeter.setText(tripsModel.getStartKm());
        myViewHolder.endKilometer.setText(tripsModel.getEndKm());
        myViewHolder.tv_errormsg.setText(tripsModel.getErrorMsg());

        // Both branches set visibility because a recycled holder keeps whatever visibility it had
        // for the row it last showed.
        if (expandedPosition == position) {
            myViewHolder.llExpandArea.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.llExpandArea.setVisibility(View.GONE);
        }
        // The listener is set again on each bind, so it captures the position of the row currently
        // bound to this holder.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an open row closes it by setting -1; tapping a closed one makes it the
                // only open row, e.g. with row 2 open, a tap on row 5 sets expandedPosition to 5
                // and row 2 collapses on redraw.
                if (myViewHolder.llExpandArea.getVisibility() == View.VISIBLE) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                }
                // A full redraw is needed because the previously open row, which may be anywhere
                // in the list, must also be rebound to collapse.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return tripsModelsList.size();
    }

    /**
     * Caches the row's text views and the expandable area found once when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tripCode, tripDate, startKiloMeeter, endKilometer, tv_errormsg;
        ImageView viewTrip, deleteTrip, editTrip;
        LinearLayout llExpandArea;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tripCode = itemView.findViewById(R.id.trip_code_offline);
            tripDate = itemView.findViewById(R.id.trip_date_offline);
            startKiloMeeter = itemView.findViewById(R.id.start_kmeter_offline);
            endKilometer = itemView.findViewById(R.id.end_kmeter_offline);
            tv_errormsg = itemView.findViewById(R.id.tv_errormsg);
            llExpandArea = itemView.findViewById(R.id.llExpandArea);
        }
    }
}

/*
 * Shows locally stored trips in a RecyclerView, one row per TripsModel, with buttons to view, edit
 * or delete each trip. The adapter keeps the caller's list and Activity. Rows read from that list
 * by position when bound and again when clicked, so the list must stay in step with what the
 * adapter has been notified of. View and edit copy the trip's fields into Intent extras and start
 * the matching activity. Delete asks for confirmation in a dialog, then passes the position and
 * trip id to the hosting activity, which must be a TripDetailsActivity.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineAdapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.TripDetails.EditTripDetailsActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.TripDetailsActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.ViewTripDetailsActivity;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class OfflineTripAdapter extends RecyclerView.Adapter<OfflineTripAdapter.MyViewHolder> {

     /**
      * This is the same list object the constructor received. The caller's later edits show up
      * here, and the caller must notify the adapter after changing it, or click positions can
      * point at the wrong trip or past the end.
      */
     List<TripsModel> tripsModelsList;

    /**
     * Used to start activities and build the delete dialog. It is also cast to TripDetailsActivity
     * when a delete is confirmed, so any other Activity type makes that step throw
     * ClassCastException.
     */
    Activity context;
    public OfflineTripAdapter(List<TripsModel> tripsModels, Activity context) {
        this.tripsModelsList = tripsModels;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed so the row XML's layout params apply, while attachToRoot is false
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_details_offline,viewGroup,false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        TripsModel details = tripsModelsList.get(position);
        myViewHolder.tripCode.setText(details.getTripCode());
        myViewHolder.tripDate.setText(details.getStartDate());
        myViewHolder.startKiloMeeter.setText(details.getStartKm());

        // A null end kilometer marks an open trip, shown as "0" with the edit button hidden. Both
        // branches set the visibility because holders are recycled, and a reused row would
        // otherwise keep the previous trip's button state.
        if(details.getEndKm()==null) {
            myViewHolder.endKilometer.setText("0");
            myViewHolder.editTrip.setVisibility(View.GONE);

        }else {
            myViewHolder.endKilometer.setText(details.getEndKm());
            myViewHolder.editTrip.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list simply shows no rows.
        return tripsModelsList.size();
    }

    /**
     * A non-static inner class, so its listeners can reach tripsModelsList and context. Listeners
     * are attached once per holder rather than per bind, so each looks up its trip through
     * getAdapterPosition at click time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tripCode ,tripDate;
        TextView startKiloMeeter,endKilometer;
        ImageView viewTrip,editTrip,deleteTrip;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tripCode = itemView.findViewById(R.id.trip_code_offline);
            tripDate =itemView.findViewById(R.id.trip_date_offline);
            startKiloMeeter =itemView.findViewById(R.id.start_kmeter_offline);
            endKilometer =itemView.findViewById(R.id.end_kmeter_offline);
            viewTrip=itemView.findViewById(R.id.detail_trip_view_offline);
            editTrip=itemView.findViewById(R.id.edit_trip_offline);
            deleteTrip=itemView.findViewById(R.id.delete_trip_offline);
            viewTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(v.getContext(),ViewTripDetailsActivity.class);
                    int pos = getAdapterPosition();
                    // NO_POSITION is reported when the row has been removed or the data changed
                    // before layout caught up; returning here avoids indexing the list with -1.
                    if (pos == RecyclerView.NO_POSITION) return;
                    TripsModel tripsModel = tripsModelsList.get(pos);
                    String tripId = tripsModel.getTripId();
                    in.putExtra("OfflineTripId",tripId);
                    in.putExtra("OfflineTripCode",tripsModel.getTripCode());
                    in.putExtra("OfflineDate",tripsModel.getStartDate());
                    in.putExtra("OfflineVehicleNumber",tripsModel.getTripVehNumber());
                    in.putExtra("OfflineStartKm",tripsModel.getStartKm());
                    in.putExtra("OfflineStartDescription",tripsModel.getStartDescription());
                    in.putExtra("OfflineStartImei",tripsModel.getStartImei());
                    // For a trip still open, getEndKm() is null, so this extra then carries null.
                    in.putExtra("OfflineEndKilometer",tripsModel.getEndKm());
                    in.putExtra("OfflineTotalKilometer",tripsModel.getTotalKm());
                    in.putExtra("OfflineEndDescription",tripsModel.getEndDescription());
                    in.putExtra("OfflineEndImei",tripsModel.getEndImei());
                    in.putExtra("startLocalImage",tripsModel.getStartLocalImage());
                    in.putExtra("endLocalImage",tripsModel.getEndLocalImage());
                    context.startActivity(in);

                }
            });

            editTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same keys as the view Intent, plus the submit date and both Base64 keys sent
                    // as empty strings; the image values travel in startLocalImage and
                    // endLocalImage. The button is hidden when end km is null, so this path
                    // normally sees a closed trip.
                    Intent in = new Intent(v.getContext(), EditTripDetailsActivity.class);
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    TripsModel tripsModel = tripsModelsList.get(pos);
                    String tripId = tripsModel.getTripId();
                    in.putExtra("OfflineTripId",tripId);
                    in.putExtra("OfflineTripCode",tripsModel.getTripCode());
                    in.putExtra("OfflineDate",tripsModel.getStartDate());
                    in.putExtra("OfflineVehicleNumber",tripsModel.getTripVehNumber());
                    in.putExtra("OfflineStartKm",tripsModel.getStartKm());
                    in.putExtra("OfflineStartDescription",tripsModel.getStartDescription());
                    in.putExtra("OfflineStartImei",tripsModel.getStartImei());
                    in.putExtra("OfflineStartBase64","");
                    in.putExtra("OfflineEndKilometer",tripsModel.getEndKm());
                    in.putExtra("OfflineTotalKilometer",tripsModel.getTotalKm());
                    in.putExtra("OfflineEndDescription",tripsModel.getEndDescription());
                    in.putExtra("OfflineEndImei",tripsModel.getEndImei());
                    in.putExtra("OfflineEndBase64","");
                    in.putExtra("startLocalImage",tripsModel.getStartLocalImage());
                    in.putExtra("endLocalImage",tripsModel.getEndLocalImage());
                    in.putExtra("OfflineTripSubmitDate",tripsModel.getSubmitDate());
                    context.startActivity(in);

                }
            });
            deleteTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Inflated with a null root because the AlertDialog supplies the parent once
                    // setView is applied.
                    final View promptView = inflater.inflate(R.layout.delete_trip,null);
                    final AlertDialog.Builder alertDialogBuilder =new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);
                    alertDialogBuilder.setCancelable(true);

                    final TextView no =promptView.findViewById(R.id.trip_accept_no);
                    final TextView yes =promptView.findViewById(R.id.trip_accept_yes);


                    // Created before the listeners are set so both button handlers can capture and
                    // dismiss this instance.
                    final AlertDialog alert =alertDialogBuilder.create();


                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is re-checked after dismissing because the list may
                            // have changed while the dialog was open. The live position and trip
                            // id are then handed to the hosting activity's deleteTripOffline.
                            alert.dismiss();
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            String tripId = tripsModelsList.get(getAdapterPosition()).getTripId();
                            ((TripDetailsActivity)context).deleteTripOffline(getAdapterPosition(),tripId);


                        }
                    });

                    // The dialog is cancelable, so Back or an outside tap closes it without
                    // deleting.
                    alert.show();


                }
            });


        }
    }

}

package com.garsatra.tulassibroilers.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.garsatra.tulassibroilers.Models.TripModel.DisplayTrip.DisplayTripData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

/**
 * Lists trips. Edit and delete icons appear only when both a stored permission flag and the trip's
 * own flag allow them.
 */
public class DisplayTripDetailsAdapter extends RecyclerView.Adapter<DisplayTripDetailsAdapter.MyViewHolder> {
    /**
     * Name of the preferences file that holds the ts_delete_flag and ts_edit_flag values.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    List<DisplayTripData> displayTripData;
    Activity context;
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    public DisplayTripDetailsAdapter(List<DisplayTripData> displayTripData, Activity context) {
        this.displayTripData = displayTripData;
        this.context = context;
        // The preferences are opened once, but the flags are read on every bind, so a changed flag
        // shows the next time a row is bound.
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_trip_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        DisplayTripData details = displayTripData.get(position);
        myViewHolder.tripCode.setText(details.getTripcode());
        myViewHolder.tripDate.setText(details.getDate());
        myViewHolder.startKiloMeeter.setText(details.getStartkm());
        myViewHolder.endKilometer.setText(details.getEndkm());

        // An absent flag reads as "", which hides the matching icon.
        String ts_delete_flag = settings.getString("ts_delete_flag", "");
        String ts_edit_flag = settings.getString("ts_edit_flag", "");

        // Deletion needs the stored flag and the trip's editdelete flag both equal to "1",
        // ignoring case. Every path sets visibility because holders are recycled.
        if (ts_delete_flag != null && ts_delete_flag.equalsIgnoreCase("1")) {
            if (details.getEditdelete_flag().equalsIgnoreCase("1")) {
                myViewHolder.deleteTrip.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.deleteTrip.setVisibility(View.GONE);
            }
        } else {
            myViewHolder.deleteTrip.setVisibility(View.GONE);
        }

        if (ts_edit_flag != null && ts_edit_flag.equalsIgnoreCase("1")) {
            // Editing also needs an end kilometre other than exactly "0". This is a string test,
            // so "0" blocks editing but "0.0" does not.
            if (!details.getEndkm().equals("0")) {
                if (details.getEditdelete_flag().equalsIgnoreCase("1")) {
                    myViewHolder.editTrip.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.editTrip.setVisibility(View.GONE);
                }

            } else {
                myViewHolder.editTrip.setVisibility(View.GONE);
            }
        } else {
            myViewHolder.editTrip.setVisibility(View.GONE);
        }
    }

    /**
     * This only delegates to the base class, which returns NO_ID, so ids behave as if the method
     * were absent.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public int getItemCount() {
        return displayTripData.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tripCode, tripDate, startKiloMeeter, endKilometer;
        ImageView viewTrip, editTrip, deleteTrip;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tripCode = itemView.findViewById(R.id.trip_code);
            tripDate = itemView.findViewById(R.id.trip_date);
            startKiloMeeter = itemView.findViewById(R.id.start_kmeter);
            endKilometer = itemView.findViewById(R.id.end_kmeter);
            viewTrip = itemView.findViewById(R.id.detail_trip_view);
            editTrip = itemView.findViewById(R.id.edit_trip);
            deleteTrip = itemView.findViewById(R.id.delete_trip);

            viewTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewTripDetailsActivity.class);
                    // The position is read at click time because listeners are attached once per
                    // holder, not per bind.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    DisplayTripData displayData = displayTripData.get(pos);
                    String tripCode = displayData.getTripcode();
                    intent.putExtra("tripCode", tripCode);
                    context.startActivity(intent);
                }
            });

            editTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EditTripDetailsActivity.class);
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    DisplayTripData displayData = displayTripData.get(pos);
                    String tripCode = displayData.getTripcode();
                    intent.putExtra("tripCode", tripCode);
                    context.startActivity(intent);
                }
            });

            deleteTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    View promptView = layoutInflater.inflate(R.layout.delete_trip, null);
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    // set the custom confirmation layout on the builder
                    alertDialogBuilder.setView(promptView);
                    // Back or an outside tap closes the dialog without deleting, as "no" does.
                    alertDialogBuilder.setCancelable(true);

                    final TextView no = promptView.findViewById(R.id.trip_accept_no);
                    final TextView yes = promptView.findViewById(R.id.trip_accept_yes);

                    // Built before the buttons are wired so both listeners can close over the same
                    // dialog.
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
                            alert.dismiss();

                            // The host activity must be a TripDetailsActivity or the cast fails.
                            // Both the position and the trip code are passed on.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            String tripCode = displayTripData.get(getAdapterPosition()).getTripcode();
                            ((TripDetailsActivity) context).deleteTrip(getAdapterPosition(), tripCode);
                        }
                    });
                    alert.show();
                }
            });
        }
    }
}

/*
 * Lists locally stored daily entries in a RecyclerView, one row per DailyEntryModel showing a row
 * number, the entry date and the farm. Each row holder wires three icons. View and edit copy the
 * entry's fields into Intent extras and start ViewDailyEntryActivity or EditDailyEntryActivity.
 * Delete opens a yes/no dialog and, on yes, hands the row position plus the entry's id, date and
 * farm to the hosting DailyEntryActivity. Nothing in this adapter removes items itself, so what
 * the rows show after a delete depends on what that activity does with the shared list.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineAdapters;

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

import com.garsatra.tulassibroilers.Activities.DailyEntry.DailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.DailyEntry.EditDailyEntryActivity;
import com.garsatra.tulassibroilers.Activities.DailyEntry.ViewDailyEntryActivity;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.DailyEntryModel;
import com.garsatra.tulassibroilers.R;

import java.util.List;

/**
 * Row data comes only from dailyEntryModelList, and the host Activity serves both to start the
 * next screen and, on delete, as the DailyEntryActivity to call back.
 */
public class OfflineDailyEntryAdapter extends RecyclerView.Adapter<OfflineDailyEntryAdapter.MyViewHolder> {

    /**
     * The caller's list is stored by reference rather than copied, so positions from
     * getAdapterPosition index straight into it and it must stay in step with what the
     * RecyclerView was last told.
     */
    List<DailyEntryModel> dailyEntryModelList;
    /**
     * Any Activity is enough for view and edit, but the delete path casts this to
     * DailyEntryActivity.
     */
    Activity context;

    public OfflineDailyEntryAdapter(List<DailyEntryModel> dailyEntryModels, Activity context){
        this.dailyEntryModelList = dailyEntryModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent so the row gets proper layout params, but with attachToRoot
        // false because RecyclerView attaches the view itself and fails if it already has a
        // parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.display_daily_entry_listview, viewGroup,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        DailyEntryModel details = dailyEntryModelList.get(i);
        // Shows the 1-based position, not the stored id: the third row reads 3 whatever its
        // getId() is, and numbers close up after a removal once rows are rebound.
        myViewHolder.id.setText(String.valueOf(i+1));
        myViewHolder.date.setText(details.getDailyEntryDate());
        myViewHolder.farm.setText(details.getDailyEntryFarm());
    }

    @Override
    public int getItemCount() {
        // An empty list simply gives zero rows, while a null list would throw here.
        return dailyEntryModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView id, date, farm;
        ImageView viewDailyEntry, editDailyEntry, deleteDailyEntry;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Lookups and click listeners are set once per holder, and each listener reads the
            // position only when clicked, so a recycled holder acts on whatever row it currently
            // shows.
            id = itemView.findViewById(R.id.daily_entry_view_id);
            date = itemView.findViewById(R.id.daily_entry_view_date);
            farm = itemView.findViewById(R.id.daily_entry_view_farm);

            viewDailyEntry = itemView.findViewById(R.id.daily_entry_view);
            editDailyEntry = itemView.findViewById(R.id.daily_entry_edit);
            deleteDailyEntry = itemView.findViewById(R.id.daily_entry_delete);

            viewDailyEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ViewDailyEntryActivity.class);
                    // getAdapterPosition returns NO_POSITION (-1) while the row is being removed
                    // or is not yet laid out, and returning early avoids indexing the list with
                    // -1.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    DailyEntryModel dailyEntryModel = dailyEntryModelList.get(pos);
                    // The id is turned into a String, so the receiving screen has to read it as a
                    // string extra.
                    String id = String.valueOf(dailyEntryModel.getId());

                    // These keys are the contract with ViewDailyEntryActivity, so a key renamed
                    // here must be renamed where that screen reads it. The water and local-photo
                    // keys are spelled unlike the rest and must be matched exactly as written.
                    intent.putExtra("DailyEntryIdOffline", id);
                    intent.putExtra("DailyEntryDateOffline", dailyEntryModel.getDailyEntryDate());
                    intent.putExtra("DailyEntryFarmOffline", dailyEntryModel.getDailyEntryFarm());
                    intent.putExtra("DailyEntryBranchOffline", dailyEntryModel.getDailyEntryBranch());
                    intent.putExtra("DailyEntryFlockOffline", dailyEntryModel.getDailyEntryFlock());
                    intent.putExtra("DailyEntryMortalityOffline", dailyEntryModel.getDailyEntryMortCount());
                    intent.putExtra("DailyEntryFeedTypeOffline", dailyEntryModel.getDailyEntryFeedtype());
                    intent.putExtra("DailyEntryFeedType1Offline", dailyEntryModel.getDailyEntryFeedtype1());
                    intent.putExtra("DailyEntryFeedConsumedOffline", dailyEntryModel.getDailyEntryFeedConsumed());
                    intent.putExtra("DailyEntryFeedConsumed1Offline", dailyEntryModel.getDailyEntryFeedConsumed1());
                    intent.putExtra("DailyEntryBodyWeightOffline", dailyEntryModel.getDailyEntryBodyWeight());
                    intent.putExtra("DailyEntryDiseaseOffline", dailyEntryModel.getDailyEntryDiseases());
                    intent.putExtra("DailyEntryWater", dailyEntryModel.getDailyEntryWater());
                    intent.putExtra("DailyEntryMortalityPhotoOfflineLocal", dailyEntryModel.getDailyEntryMortPhotosLocalPath());
                    intent.putExtra("DailyEntryTreatmentOffline", dailyEntryModel.getDailyEntryTreatmentDesc());
                    intent.putExtra("DailyEntryNarrationOffline", dailyEntryModel.getDailyEntryNarration());
                    intent.putExtra("DailyEntrySubmitDateOffline", dailyEntryModel.getDailyEntrySubmitDate());

                    context.startActivity(intent);
                }
            });

            editDailyEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The edit intent carries the same keys as the view intent plus
                    // DailyEntryAgeOffline, which only this handler sends, and
                    // EditDailyEntryActivity depends on these exact names.
                    Intent intent = new Intent(context, EditDailyEntryActivity.class);
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    DailyEntryModel dailyEntryModel = dailyEntryModelList.get(pos);
                    String id = String.valueOf(dailyEntryModel.getId());

                    intent.putExtra("DailyEntryIdOffline", id);
                    intent.putExtra("DailyEntryDateOffline", dailyEntryModel.getDailyEntryDate());
                    intent.putExtra("DailyEntryAgeOffline", dailyEntryModel.getDailyEntryAge());
                    intent.putExtra("DailyEntryFarmOffline", dailyEntryModel.getDailyEntryFarm());
                    intent.putExtra("DailyEntryBranchOffline", dailyEntryModel.getDailyEntryBranch());
                    intent.putExtra("DailyEntryFlockOffline", dailyEntryModel.getDailyEntryFlock());
                    intent.putExtra("DailyEntryMortalityOffline", dailyEntryModel.getDailyEntryMortCount());
                    intent.putExtra("DailyEntryFeedTypeOffline", dailyEntryModel.getDailyEntryFeedtype());
                    intent.putExtra("DailyEntryFeedType1Offline", dailyEntryModel.getDailyEntryFeedtype1());
                    intent.putExtra("DailyEntryFeedConsumedOffline", dailyEntryModel.getDailyEntryFeedConsumed());
                    intent.putExtra("DailyEntryFeedConsumed1Offline", dailyEntryModel.getDailyEntryFeedConsumed1());
                    intent.putExtra("DailyEntryBodyWeightOffline", dailyEntryModel.getDailyEntryBodyWeight());
                    intent.putExtra("DailyEntryDiseaseOffline", dailyEntryModel.getDailyEntryDiseases());
                    intent.putExtra("DailyEntryWater", dailyEntryModel.getDailyEntryWater());
                    intent.putExtra("DailyEntryMortalityPhotoOfflineLocal", dailyEntryModel.getDailyEntryMortPhotosLocalPath());
                    intent.putExtra("DailyEntryTreatmentOffline", dailyEntryModel.getDailyEntryTreatmentDesc());
                    intent.putExtra("DailyEntryNarrationOffline", dailyEntryModel.getDailyEntryNarration());
                    intent.putExtra("DailyEntrySubmitDateOffline", dailyEntryModel.getDailyEntrySubmitDate());

                    context.startActivity(intent);
                }
            });

            deleteDailyEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Inflated with a null parent because the dialog supplies its own container
                    // once setView takes the view.
                    View promptView = LayoutInflater.from(context).inflate(R.layout.delete_daily_entry, null);
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);
                    // Being cancelable, back or an outside tap closes the dialog without deleting,
                    // just as pressing no does.
                    alertDialogBuilder.setCancelable(true);

                    final TextView no = promptView.findViewById(R.id.daily_entry_accept_no);
                    final TextView yes = promptView.findViewById(R.id.daily_entry_accept_yes);

                    // The dialog is created before the button listeners so both can capture and
                    // dismiss this same instance.
                    final AlertDialog alert = alertDialogBuilder.create();

                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alert.dismiss();
                        }
                    });

                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismissing first makes the dialog close even when the position check
                            // below returns early.
                            alert.dismiss();

                            // The position is read when yes is pressed, not when the delete icon
                            // was tapped. If rows shifted while the dialog was open, the entry now
                            // at this holder's position is the one deleted.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            String id = String.valueOf(dailyEntryModelList.get(getAdapterPosition()).getId());
                            String date = dailyEntryModelList.get(getAdapterPosition()).getDailyEntryDate();
                            // The activity performs the actual deletion with the position, id,
                            // date and farm passed to it. The cast throws ClassCastException if
                            // the adapter was built with any other Activity.
                            String farmName = dailyEntryModelList.get(getAdapterPosition()).getDailyEntryFarm();

                            ((DailyEntryActivity) context).deleteDailyEntryOffline(getAdapterPosition(), id, date, farmName);

                        }
                    });
                    // Each tap on the delete icon builds and shows a fresh dialog, shown only
                    // after both listeners are attached.
                    alert.show();

                }
            });
        }
    }
}

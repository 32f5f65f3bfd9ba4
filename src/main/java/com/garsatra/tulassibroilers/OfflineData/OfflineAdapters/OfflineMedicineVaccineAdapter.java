/*
 * Binds a list of offline medicine and vaccine records to RecyclerView rows, each showing a
 * one-based serial number, the date, the flock and the farmer. The constructor supplies the list
 * and the hosting Activity, and every row holder shares them. When a row is clicked, its holder
 * reads the record at its current adapter position. The view and edit icons copy that record's
 * fields into Intent extras under one shared key set and start the matching screen. The delete
 * icon asks for confirmation in a dialog, then hands the position and record id to the hosting
 * MedicineVaccineActivity.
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

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.EditMedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.MedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.ViewMedicineVaccineActivity;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.MedicineVaccineList;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class OfflineMedicineVaccineAdapter  extends RecyclerView.Adapter<OfflineMedicineVaccineAdapter.MyViewHolder> {

    /**
     * The constructor stores the caller's list by reference, so later additions or removals by the
     * caller show up here. The caller must notify the adapter of such changes so that positions
     * stay in step with the rows on screen.
     */
    List<MedicineVaccineList> displayMedicineVaccineSuccessData;

    /**
     * Builds the Intents and dialogs. In the delete path it is also cast to
     * MedicineVaccineActivity, so passing any other Activity makes a confirmed delete throw
     * ClassCastException.
     */
    Activity context;

    public OfflineMedicineVaccineAdapter(List<MedicineVaccineList> medicineVaccineList, Activity context) {

        this.displayMedicineVaccineSuccessData =  medicineVaccineList;
        this.context = context;
    }

    @Override
    public OfflineMedicineVaccineAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.display_medicine_vaccine_listview, viewGroup, false);

        return new OfflineMedicineVaccineAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OfflineMedicineVaccineAdapter.MyViewHolder myViewHolder, int position) {

        // Throws IndexOutOfBoundsException if the list shrank and the adapter was not told before
        // this bind.
        MedicineVaccineList details = displayMedicineVaccineSuccessData.get(position);

        for (int i = 1; i<displayMedicineVaccineSuccessData.size();i++){

        }
        // The serial number is the position plus one, so position 0 shows 1 and position 2 shows
        // 3. It is not the stored record id, and it shifts when an earlier row is removed.
        myViewHolder.id.setText(String.valueOf(position + 1));
        myViewHolder.date.setText(details.getMedicineVaccineDate());
        myViewHolder.flock.setText(details.getMedicineVaccineFlock());
        myViewHolder.farm.setText(details.getMedicineVaccineFarmer());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows at all.
        return displayMedicineVaccineSuccessData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * These text fields are refilled on every bind, while the three icons below are wired only
         * once per holder.
         */
        TextView id, date, flock, farm;
        ImageView viewMedicineVaccine, editMedicineVaccine, deleteMedicineVaccine;

        /**
         * Listeners are attached here once per holder, not on each bind. Each click therefore
         * looks up its record through getAdapterPosition instead of capturing one, so a recycled
         * holder always acts on the record it currently shows.
         */
        public MyViewHolder(View view) {
            super(view);

            id =  view.findViewById(R.id.medicine_id);
            flock =  view.findViewById(R.id.medicine_flock);
            date =  view.findViewById(R.id.medicine_date);
            farm = view.findViewById(R.id.medicine_farm);

            viewMedicineVaccine = view.findViewById(R.id.medicine_view);
            editMedicineVaccine = view.findViewById(R.id.medicine_edit);
            deleteMedicineVaccine = view.findViewById(R.id.medicine_delete);

            viewMedicineVaccine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, ViewMedicineVaccineActivity.class);
                    int pos = getAdapterPosition();
                    // RecyclerView.NO_POSITION (-1) is reported while the row is being removed or
                    // before layout catches up. Returning early keeps get(-1) from being called.
                    if (pos == RecyclerView.NO_POSITION) return;
                    MedicineVaccineList medicineVaccineSuccessData = displayMedicineVaccineSuccessData.get(pos);
                    String medicineVaccineId = medicineVaccineSuccessData.getMedicineVaccineId();
                    // The receiving screen must read these same "Offline" prefixed keys. The id
                    // goes first so the record can be identified there.
                    intent.putExtra("OfflineMedicineVaccineId", medicineVaccineId);
                    intent.putExtra("OfflineMedicineVaccineDate", medicineVaccineSuccessData.getMedicineVaccineDate());
                    intent.putExtra("OfflineMedicineVaccineSubmitDate", medicineVaccineSuccessData.getMedicineVaccineSubmitDate());
                    intent.putExtra("OfflineMedicineVaccineBranch", medicineVaccineSuccessData.getMedicineVaccineBranch());
                    intent.putExtra("OfflineMedicineVaccineFarm", medicineVaccineSuccessData.getMedicineVaccineFarmer());
                    intent.putExtra("OfflineMedicineVaccineFlock", medicineVaccineSuccessData.getMedicineVaccineFlock());
                    intent.putExtra("OfflineMedicineVaccineCategory", medicineVaccineSuccessData.getMedicineVaccineCategory());
                    intent.putExtra("OfflineMedicineVaccineCode", medicineVaccineSuccessData.getMedicineVaccineCode());
                    intent.putExtra("OfflineMedicineVaccineDescription", medicineVaccineSuccessData.getMedicineVaccineDescription());
                    intent.putExtra("OfflineMedicineVaccineUnit", medicineVaccineSuccessData.getMedicineVaccineUnits());
                    intent.putExtra("OfflineMedicineVaccineQuantity", medicineVaccineSuccessData.getMedicineVaccineQuantity());
                    intent.putExtra("OfflineMedicineVaccineRemarks", medicineVaccineSuccessData.getMedicineVaccineRemarks());
                    context.startActivity(intent);
                }
            });

            editMedicineVaccine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends the same twelve extras as the view path, but to the edit screen. The
                    // two blocks are separate copies, so a key renamed or added in one is not
                    // changed in the other.
                    Intent intent = new Intent(context, EditMedicineVaccineActivity.class);
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    MedicineVaccineList medicineVaccineSuccessData = displayMedicineVaccineSuccessData.get(pos);
                    String medicineVaccineId = medicineVaccineSuccessData.getMedicineVaccineId();
                    intent.putExtra("OfflineMedicineVaccineId", medicineVaccineId);
                    intent.putExtra("OfflineMedicineVaccineDate", medicineVaccineSuccessData.getMedicineVaccineDate());
                    intent.putExtra("OfflineMedicineVaccineSubmitDate", medicineVaccineSuccessData.getMedicineVaccineSubmitDate());
                    intent.putExtra("OfflineMedicineVaccineBranch", medicineVaccineSuccessData.getMedicineVaccineBranch());
                    intent.putExtra("OfflineMedicineVaccineFarm", medicineVaccineSuccessData.getMedicineVaccineFarmer());
                    intent.putExtra("OfflineMedicineVaccineFlock", medicineVaccineSuccessData.getMedicineVaccineFlock());
                    intent.putExtra("OfflineMedicineVaccineCategory", medicineVaccineSuccessData.getMedicineVaccineCategory());
                    intent.putExtra("OfflineMedicineVaccineCode", medicineVaccineSuccessData.getMedicineVaccineCode());
                    intent.putExtra("OfflineMedicineVaccineDescription", medicineVaccineSuccessData.getMedicineVaccineDescription());
                    intent.putExtra("OfflineMedicineVaccineUnit", medicineVaccineSuccessData.getMedicineVaccineUnits());
                    intent.putExtra("OfflineMedicineVaccineQuantity", medicineVaccineSuccessData.getMedicineVaccineQuantity());
                    intent.putExtra("OfflineMedicineVaccineRemarks", medicineVaccineSuccessData.getMedicineVaccineRemarks());
                    context.startActivity(intent);
                }
            });

            deleteMedicineVaccine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Inflated with a null root because the dialog supplies the container for this
                    // custom view.
                    View promptView = LayoutInflater.from(context).inflate(R.layout.delete_medicine_vaccine, null);
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                    alertDialogBuilder.setView(promptView);
                    // Being cancelable lets back or an outside tap close the dialog with no
                    // delete, just like the no button.
                    alertDialogBuilder.setCancelable(true);

                    TextView no = promptView.findViewById(R.id.acceptNoMedicine);
                    TextView yes = promptView.findViewById(R.id.acceptYesMedicine);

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

                            // Dismissing first closes the dialog even when the position check
                            // below returns early.
                            alert.dismiss();

                            // The position is checked again at confirmation time because the row
                            // may have been removed or moved while the dialog was open.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            String medicineVaccineId =  displayMedicineVaccineSuccessData.get(getAdapterPosition()).getMedicineVaccineId();
                            ((MedicineVaccineActivity) context).deleteOfflineMedicineVaccine(getAdapterPosition(), medicineVaccineId);

                        }
                    });

                    // Shown only after both buttons are wired, so a tap can never reach a button
                    // without a listener.
                    alert.show();

                }
            });
        }
    }
}

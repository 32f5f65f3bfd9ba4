/*
 * Shows medicine and vaccine records in a RecyclerView, one row per record with its row number,
 * date, flock and farm. The adapter and its holders share one list and one Activity, and each
 * click handler finds its record by the holder's current adapter position. The view icon opens
 * ViewMedicineVaccineActivity and the edit icon opens EditMedicineVaccineActivity, each given only
 * the record id. Delete asks for confirmation, then passes the position and id to the hosting
 * MedicineVaccineActivity. The gcdone value decides whether the edit and delete icons or a lock
 * icon appear.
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

import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.EditMedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.MedicineVaccineActivity;
import com.garsatra.tulassibroilers.Activities.MedicineandVaccine.ViewMedicineVaccineActivity;
import com.garsatra.tulassibroilers.Models.MedicineandVaccine.DisplayMedicineVaccine.DisplayMedicineVaccineSuccessData;
import com.garsatra.tulassibroilers.R;

import java.util.List;

public class MedicineandVaccineAdapter extends RecyclerView.Adapter<MedicineandVaccineAdapter.MyViewHolder>{

    /**
     * Backing list, kept by reference rather than copied. The host activity's delete handling must
     * update it and notify this adapter together, so that positions match the rows on screen.
     */
    List<DisplayMedicineVaccineSuccessData> displayMedicineVaccineSuccessData;
    /**
     * The delete confirmation casts this to MedicineVaccineActivity, so the adapter must be built
     * with that activity or the cast throws ClassCastException.
     */
    Activity context;


    public MedicineandVaccineAdapter(List<DisplayMedicineVaccineSuccessData> displayMedicineVaccineSuccessDataList, Activity context) {
       displayMedicineVaccineSuccessData = displayMedicineVaccineSuccessDataList;
       this.context = context;

    }

    @Override
    public MedicineandVaccineAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // The parent is passed with attachToRoot false so the RecyclerView supplies the layout
        // params and attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.display_medicine_vaccine_listview,viewGroup,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MedicineandVaccineAdapter.MyViewHolder myViewHolder, final int pos) {

        DisplayMedicineVaccineSuccessData details = displayMedicineVaccineSuccessData.get(pos);

        for(int i=1;i<displayMedicineVaccineSuccessData.size();i++){
        }

        // Shows position plus one, so the first row reads "1" whatever the record's id is.
        myViewHolder.id.setText(String.valueOf(pos+1));
        myViewHolder.date.setText(details.getDate());
        myViewHolder.flock.setText(details.getFlock());
        myViewHolder.farm.setText(details.getFarm());


        // A gcdone of "0" shows both edit and delete and hides the lock. Any other value hides
        // both actions and shows the lock, so locked records can only be viewed.
        if(details.getGcdone().equals("0")){
            myViewHolder.editMedicineVaccine.setVisibility(View.VISIBLE);
            myViewHolder.deleteMedicineVaccine.setVisibility(View.VISIBLE);
            myViewHolder.iv_lock.setVisibility(View.GONE);
        }else {
            myViewHolder.editMedicineVaccine.setVisibility(View.GONE);
            myViewHolder.deleteMedicineVaccine.setVisibility(View.GONE);
            myViewHolder.iv_lock.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {

        // Reports the shared list's size at the moment it is asked.
        return displayMedicineVaccineSuccessData.size();
    }

    /**
     * The handlers are bound once per holder. Because a recycled holder can show a different
     * record, each one reads getAdapterPosition at click time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView id,flock,date,farm;
        ImageView viewMedicineVaccine,editMedicineVaccine,deleteMedicineVaccine,iv_lock;


        public MyViewHolder(View itemView) {

            super(itemView);
            id =  itemView.findViewById(R.id.medicine_id);
            flock = itemView.findViewById(R.id.medicine_flock);
            date = itemView.findViewById(R.id.medicine_date);
            farm = itemView.findViewById(R.id.medicine_farm);
            viewMedicineVaccine = itemView.findViewById(R.id.medicine_view);
            editMedicineVaccine = itemView.findViewById(R.id.medicine_edit);
            deleteMedicineVaccine = itemView.findViewById(R.id.medicine_delete);
            iv_lock = itemView.findViewById(R.id.iv_lock);




            viewMedicineVaccine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, ViewMedicineVaccineActivity.class);
                    int pos = getAdapterPosition();
                    // Skips clicks on a row whose position is NO_POSITION (-1), which happens
                    // during removal or a pending layout. Without this check, get(-1) would throw.
                    if (pos == RecyclerView.NO_POSITION) return;
                    DisplayMedicineVaccineSuccessData medicineVaccineSuccessData = displayMedicineVaccineSuccessData.get(pos);

                    String medicineVaccineId = medicineVaccineSuccessData.getId();
                    // Only the id is sent, so ViewMedicineVaccineActivity must fetch the full
                    // record from that id.
                    intent.putExtra("MedicineVaccineId",medicineVaccineId);

                    context.startActivity(intent);
                }
            });

            editMedicineVaccine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, EditMedicineVaccineActivity.class);
                    int pos = getAdapterPosition();
                    // This uses the same guard as the view handler. The edit screen gets only the
                    // id under the same extra key.
                    if (pos == RecyclerView.NO_POSITION) return;
                    DisplayMedicineVaccineSuccessData medicineVaccineSuccessData = displayMedicineVaccineSuccessData.get(pos);

                    String medicineVaccineId = medicineVaccineSuccessData.getId();
                    intent.putExtra("MedicineVaccineId",medicineVaccineId);

                    context.startActivity(intent);



                }
            });

            deleteMedicineVaccine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    // No parent exists yet for dialog content, hence the null root.
                    View promptView = LayoutInflater.from(context).inflate(R.layout.delete_medicine_vaccine, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setView(promptView);
                    alertDialogBuilder.setCancelable(true);



                    final TextView no = promptView.findViewById(R.id.acceptNoMedicine);
                    final TextView yes = promptView.findViewById(R.id.acceptYesMedicine);



                    // The dialog is built before the yes and no listeners so both can capture and
                    // dismiss it.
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

                            // Position is checked again after the dialog closes, since the list
                            // may have changed while the dialog was open.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // The id and current position go to deleteMedicineVaccine on the host
                            // activity, which performs the deletion. The adapter leaves its list
                            // unchanged here.
                            String medicineVaccineId = displayMedicineVaccineSuccessData.get(getAdapterPosition()).getId();

                           ((MedicineVaccineActivity)context).deleteMedicineVaccine(getAdapterPosition(),medicineVaccineId);
                        }
                    });

                    alert.show();



                }
            });



        }
    }
}

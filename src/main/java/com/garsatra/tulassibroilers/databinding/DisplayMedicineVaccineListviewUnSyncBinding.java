/*
 * Binds an inflated display_medicine_vaccine_listview_un_sync row to its four TextViews. inflate
 * builds the tree and calls bind, which finds each child by id in order, throws on the first
 * missing one, and otherwise creates the binding through the private constructor. The binding
 * stores only view references.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * Looks up the same four ids as DisplayMedicineVaccineListviewBinding does, so any root that
 * passes that class's bind also passes this one.
 */
public final class DisplayMedicineVaccineListviewUnSyncBinding implements ViewBinding {
    /**
     * The row root, returned by getRoot. bind requires a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView medicineDate;
    @NonNull
    public final TextView medicineFarm;
    @NonNull
    public final TextView medicineFlock;
    @NonNull
    public final TextView medicineId;

    /**
     * Reached only from bind, after all four lookups have succeeded.
     */
    private DisplayMedicineVaccineListviewUnSyncBinding(@NonNull LinearLayout rootView,
            @NonNull TextView medicineDate, @NonNull TextView medicineFarm,
            @NonNull TextView medicineFlock, @NonNull TextView medicineId) {
        this.rootView = rootView;
        this.medicineDate = medicineDate;
        this.medicineFarm = medicineFarm;
        this.medicineFlock = medicineFlock;
        this.medicineId = medicineId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-built layout params.
     */
    @NonNull
    public static DisplayMedicineVaccineListviewUnSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayMedicineVaccineListviewUnSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root stays the row's own root for bind. Attaching
        // is done afterwards by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.display_medicine_vaccine_listview_un_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayMedicineVaccineListviewUnSyncBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept for the error message.
        int id;
        missingId: {
            // If medicine_date is absent, the message names it even when later ids are also
            // missing.
            id = R.id.medicine_date;
            TextView medicineDate = ViewBindings.findChildViewById(rootView, id);
            if (medicineDate == null) {
                break missingId;
            }

            id = R.id.medicine_farm;
            TextView medicineFarm = ViewBindings.findChildViewById(rootView, id);
            if (medicineFarm == null) {
                break missingId;
            }

            id = R.id.medicine_flock;
            TextView medicineFlock = ViewBindings.findChildViewById(rootView, id);
            if (medicineFlock == null) {
                break missingId;
            }

            id = R.id.medicine_id;
            TextView medicineId = ViewBindings.findChildViewById(rootView, id);
            if (medicineId == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DisplayMedicineVaccineListviewUnSyncBinding((LinearLayout) rootView,
                    medicineDate, medicineFarm, medicineFlock, medicineId);
        }
        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

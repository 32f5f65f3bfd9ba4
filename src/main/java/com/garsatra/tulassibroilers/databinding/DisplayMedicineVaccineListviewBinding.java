/*
 * Binds an inflated display_medicine_vaccine_listview row to typed fields: four ImageViews, one of
 * them the lock icon, and four TextViews. Either inflate overload produces the tree and passes its
 * root to bind. bind looks up the eight children in a fixed order and throws on the first absent
 * one, or builds the binding through the private constructor. Instances therefore always carry all
 * eight views and the root, and hold no other state.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * Created only by bind, so every public field is guaranteed non-null once an instance exists.
 */
public final class DisplayMedicineVaccineListviewBinding implements ViewBinding {
    /**
     * The row root, returned by getRoot. bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final TextView medicineDate;
    @NonNull
    public final ImageView medicineDelete;
    @NonNull
    public final ImageView medicineEdit;
    @NonNull
    public final TextView medicineFarm;
    @NonNull
    public final TextView medicineFlock;
    @NonNull
    public final TextView medicineId;
    @NonNull
    public final ImageView medicineView;

    /**
     * Private, so views reach an instance only after bind has checked them. The constructor just
     * stores them.
     */
    private DisplayMedicineVaccineListviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivLock, @NonNull TextView medicineDate,
            @NonNull ImageView medicineDelete, @NonNull ImageView medicineEdit,
            @NonNull TextView medicineFarm, @NonNull TextView medicineFlock,
            @NonNull TextView medicineId, @NonNull ImageView medicineView) {
        this.rootView = rootView;
        this.ivLock = ivLock;
        this.medicineDate = medicineDate;
        this.medicineDelete = medicineDelete;
        this.medicineEdit = medicineEdit;
        this.medicineFarm = medicineFarm;
        this.medicineFlock = medicineFlock;
        this.medicineId = medicineId;
        this.medicineView = medicineView;
    }

    /**
     * Covariant override, so callers get the LinearLayout without casting the View that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so no parent-derived layout params are applied to the root.
     */
    @NonNull
    public static DisplayMedicineVaccineListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayMedicineVaccineListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in the inflater call, so root is the row's own root view. The
        // manual addView then attaches it when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.display_medicine_vaccine_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayMedicineVaccineListviewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept for the error message.
        int id;
        missingId: {
            // iv_lock is checked first. If it is missing, the exception names iv_lock even if
            // other children are also absent.
            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.medicine_date;
            TextView medicineDate = ViewBindings.findChildViewById(rootView, id);
            if (medicineDate == null) {
                break missingId;
            }

            id = R.id.medicine_delete;
            ImageView medicineDelete = ViewBindings.findChildViewById(rootView, id);
            if (medicineDelete == null) {
                break missingId;
            }

            id = R.id.medicine_edit;
            ImageView medicineEdit = ViewBindings.findChildViewById(rootView, id);
            if (medicineEdit == null) {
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

            id = R.id.medicine_view;
            ImageView medicineView = ViewBindings.findChildViewById(rootView, id);
            if (medicineView == null) {
                break missingId;
            }

            // The LinearLayout cast can still fail with ClassCastException after all eight
            // children were found.
            return new DisplayMedicineVaccineListviewBinding((LinearLayout) rootView, ivLock,
                    medicineDate, medicineDelete, medicineEdit, medicineFarm, medicineFlock,
                    medicineId, medicineView);
        }
        // The name is in package:type/entry form. An id these resources do not know makes
        // getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

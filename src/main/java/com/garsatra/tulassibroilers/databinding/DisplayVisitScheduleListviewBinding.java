/*
 * Binds an inflated display_visit_schedule_listview row to two ImageViews, a nested LinearLayout
 * and a TextView. Both inflate overloads create the tree and pass its root to bind. bind resolves
 * the four ids in order, throws naming the first one missing, and otherwise builds the binding
 * through the private constructor. The instance holds only these references and the root.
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
 * Obtainable only through bind, so every public field below is non-null.
 */
public final class DisplayVisitScheduleListviewBinding implements ViewBinding {
    /**
     * The outer row, returned by getRoot. It is separate from the visitDetailsLinear child.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView farmSummaryImg;
    @NonNull
    public final ImageView farmViewImg;
    @NonNull
    public final LinearLayout visitDetailsLinear;
    @NonNull
    public final TextView visitScheduleFarmView;

    /**
     * Private and assignment-only. Validation happens entirely in bind.
     */
    private DisplayVisitScheduleListviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView farmSummaryImg, @NonNull ImageView farmViewImg,
            @NonNull LinearLayout visitDetailsLinear, @NonNull TextView visitScheduleFarmView) {
        this.rootView = rootView;
        this.farmSummaryImg = farmSummaryImg;
        this.farmViewImg = farmViewImg;
        this.visitDetailsLinear = visitDetailsLinear;
        this.visitScheduleFarmView = visitScheduleFarmView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no layout params are derived for the root during inflation.
     */
    @NonNull
    public static DisplayVisitScheduleListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayVisitScheduleListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that root is the row itself for bind. When attachToParent
        // is true, it adds the row to a parent that must be non-null.
        View root = inflater.inflate(R.layout.display_visit_schedule_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayVisitScheduleListviewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept for the error message.
        int id;
        missingId: {
            // If farm_summary_img is missing, it is reported first, since the lookups stop at the
            // first gap.
            id = R.id.farm_summary_img;
            ImageView farmSummaryImg = ViewBindings.findChildViewById(rootView, id);
            if (farmSummaryImg == null) {
                break missingId;
            }

            id = R.id.farm_view_img;
            ImageView farmViewImg = ViewBindings.findChildViewById(rootView, id);
            if (farmViewImg == null) {
                break missingId;
            }

            id = R.id.visit_details_linear;
            // Declared as LinearLayout. A different view type under this id fails with
            // ClassCastException at this assignment, not with the missing-view error.
            LinearLayout visitDetailsLinear = ViewBindings.findChildViewById(rootView, id);
            if (visitDetailsLinear == null) {
                break missingId;
            }

            id = R.id.visit_schedule_farm_view;
            TextView visitScheduleFarmView = ViewBindings.findChildViewById(rootView, id);
            if (visitScheduleFarmView == null) {
                break missingId;
            }

            // Throws ClassCastException if the row root is not a LinearLayout.
            return new DisplayVisitScheduleListviewBinding((LinearLayout) rootView, farmSummaryImg,
                    farmViewImg, visitDetailsLinear, visitScheduleFarmView);
        }
        // getResourceName throws Resources.NotFoundException when the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

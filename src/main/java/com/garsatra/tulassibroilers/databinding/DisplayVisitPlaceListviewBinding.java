/*
 * Binds an inflated display_visit_place_listview row to two TextViews and a nested LinearLayout.
 * inflate builds the tree and passes its root to bind. bind finds each child in turn, throws on
 * the first missing one, and otherwise constructs the binding with all three. Nothing else is
 * stored.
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
 * Each public field is set once by the private constructor, from views that bind has already
 * checked.
 */
public final class DisplayVisitPlaceListviewBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the outer row, distinct from the linearDetails child.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView dailyEntryView;
    @NonNull
    public final LinearLayout linearDetails;
    @NonNull
    public final TextView visitSchedulePlace;

    private DisplayVisitPlaceListviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dailyEntryView, @NonNull LinearLayout linearDetails,
            @NonNull TextView visitSchedulePlace) {
        this.rootView = rootView;
        this.dailyEntryView = dailyEntryView;
        this.linearDetails = linearDetails;
        this.visitSchedulePlace = visitSchedulePlace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so no parent-derived layout params are applied to the root.
     */
    @NonNull
    public static DisplayVisitPlaceListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayVisitPlaceListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the returned view is the row root that bind expects.
        // attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.display_visit_place_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayVisitPlaceListviewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.daily_entry_view;
            TextView dailyEntryView = ViewBindings.findChildViewById(rootView, id);
            if (dailyEntryView == null) {
                break missingId;
            }

            // This child is typed LinearLayout. A view of another type under this id fails with
            // ClassCastException at this assignment.
            id = R.id.linear_details;
            LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
            if (linearDetails == null) {
                break missingId;
            }

            id = R.id.visit_schedule_place;
            TextView visitSchedulePlace = ViewBindings.findChildViewById(rootView, id);
            if (visitSchedulePlace == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DisplayVisitPlaceListviewBinding((LinearLayout) rootView, dailyEntryView,
                    linearDetails, visitSchedulePlace);
        }
        // Produces the package:type/entry name for the message. getResourceName throws
        // Resources.NotFoundException if the id is not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated display_daily_mortality_listview row so callers reach its seven child views,
 * four TextViews and three ImageViews, through final fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by id,
 * stops at the first one absent and throws, and otherwise calls the private constructor, so every
 * instance holds all seven views. The object keeps no other state and adds nothing beyond getRoot.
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
 * Instances come only from bind, whose checks ensure every field below is non-null. The root is
 * typed LinearLayout because bind casts it to that type.
 */
public final class DisplayDailyMortalityListviewBinding implements ViewBinding {
    /**
     * Read through getRoot. This is the view handed to bind, not one of the children it searched
     * for.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView dailyMortalityDate;
    @NonNull
    public final ImageView dailyMortalityDelete;
    @NonNull
    public final ImageView dailyMortalityEdit;
    @NonNull
    public final TextView dailyMortalityFarm;
    @NonNull
    public final TextView dailyMortalityId;
    @NonNull
    public final TextView dailyMortalitySupervisor;
    @NonNull
    public final ImageView dailyMortalityView;

    /**
     * Private, so no caller can build a binding from views bind has not checked. It only stores
     * references and does no lookups.
     */
    private DisplayDailyMortalityListviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dailyMortalityDate, @NonNull ImageView dailyMortalityDelete,
            @NonNull ImageView dailyMortalityEdit, @NonNull TextView dailyMortalityFarm,
            @NonNull TextView dailyMortalityId, @NonNull TextView dailyMortalitySupervisor,
            @NonNull ImageView dailyMortalityView) {
        this.rootView = rootView;
        this.dailyMortalityDate = dailyMortalityDate;
        this.dailyMortalityDelete = dailyMortalityDelete;
        this.dailyMortalityEdit = dailyMortalityEdit;
        this.dailyMortalityFarm = dailyMortalityFarm;
        this.dailyMortalityId = dailyMortalityId;
        this.dailyMortalitySupervisor = dailyMortalitySupervisor;
        this.dailyMortalityView = dailyMortalityView;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods on
     * the row without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout_
     * attributes from the XML are not applied here.
     */
    @NonNull
    public static DisplayDailyMortalityListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayDailyMortalityListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false but the real parent still lets the parent build the root's
        // layout params. Attaching by hand afterwards keeps root as the row itself rather than the
        // parent, which bind needs. If attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.display_daily_mortality_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayDailyMortalityListviewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept for the error message.
        int id;
        // Ids are checked in field order. If date and delete are found but edit is absent, id
        // still holds R.id.daily_mortality_edit when the block is left, so the message names that
        // entry.
        missingId: {
            id = R.id.daily_mortality_date;
            TextView dailyMortalityDate = ViewBindings.findChildViewById(rootView, id);
            if (dailyMortalityDate == null) {
                break missingId;
            }

            id = R.id.daily_mortality_delete;
            ImageView dailyMortalityDelete = ViewBindings.findChildViewById(rootView, id);
            if (dailyMortalityDelete == null) {
                break missingId;
            }

            id = R.id.daily_mortality_edit;
            ImageView dailyMortalityEdit = ViewBindings.findChildViewById(rootView, id);
            if (dailyMortalityEdit == null) {
                break missingId;
            }

            id = R.id.daily_mortality_farm;
            TextView dailyMortalityFarm = ViewBindings.findChildViewById(rootView, id);
            if (dailyMortalityFarm == null) {
                break missingId;
            }

            id = R.id.daily_mortality_id;
            TextView dailyMortalityId = ViewBindings.findChildViewById(rootView, id);
            if (dailyMortalityId == null) {
                break missingId;
            }

            id = R.id.daily_mortality_supervisor;
            TextView dailyMortalitySupervisor = ViewBindings.findChildViewById(rootView, id);
            if (dailyMortalitySupervisor == null) {
                break missingId;
            }

            id = R.id.daily_mortality_view;
            ImageView dailyMortalityView = ViewBindings.findChildViewById(rootView, id);
            if (dailyMortalityView == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new DisplayDailyMortalityListviewBinding((LinearLayout) rootView,
                    dailyMortalityDate, dailyMortalityDelete, dailyMortalityEdit, dailyMortalityFarm,
                    dailyMortalityId, dailyMortalitySupervisor, dailyMortalityView);
        }
        // getResourceName returns the package:type/entry form, for example ending in
        // id/daily_mortality_edit. It throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the activity_feedcons layout, whose root is a LinearLayout, to final public
 * fields, so the toolbar, RecyclerView, text views and their containers can be used directly.
 * inflate builds the tree from the layout and hands its root to bind. Callers can also use bind on
 * an existing tree; it resolves each view by id and calls the private constructor only when all
 * are present. A missing id ends in a NullPointerException that names it. The drawerLayout field
 * is not looked up: it is the root itself, so it and getRoot() return the same object.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ActivityFeedconsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clickBackReport;

    @NonNull
    public final RelativeLayout coordinator;

    @NonNull
    public final TextView dataloadingTv;

    /**
     * Holds the same object as rootView, because bind assigns the cast root here. This field adds
     * no separate view, and changing the layout's root type breaks both at once.
     */
    @NonNull
    public final LinearLayout drawerLayout;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout mainInvoice;

    @NonNull
    public final RecyclerView recMortlist;

    @NonNull
    public final RelativeLayout relativeNodata;

    @NonNull
    public final LinearLayout rlAmount;

    @NonNull
    public final LinearLayout rlHeader;

    @NonNull
    public final TextView titleToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totAmountTv;

    @NonNull
    public final TextView tvNodata;

    private ActivityFeedconsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView clickBackReport, @NonNull RelativeLayout coordinator,
            @NonNull TextView dataloadingTv, @NonNull LinearLayout drawerLayout,
            @NonNull LinearLayout linear, @NonNull LinearLayout mainInvoice,
            @NonNull RecyclerView recMortlist, @NonNull RelativeLayout relativeNodata,
            @NonNull LinearLayout rlAmount, @NonNull LinearLayout rlHeader,
            @NonNull TextView titleToolbar, @NonNull Toolbar toolbar, @NonNull TextView totAmountTv,
            @NonNull TextView tvNodata) {
        this.rootView = rootView;
        this.clickBackReport = clickBackReport;
        this.coordinator = coordinator;
        this.dataloadingTv = dataloadingTv;
        this.drawerLayout = drawerLayout;
        this.linear = linear;
        this.mainInvoice = mainInvoice;
        this.recMortlist = recMortlist;
        this.relativeNodata = relativeNodata;
        this.rlAmount = rlAmount;
        this.rlHeader = rlHeader;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
        this.totAmountTv = totAmountTv;
        this.tvNodata = tvNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for the root's layout params. Attaching is done by the addView that
        // follows, so that bind is given the layout root and not the parent that an attaching
        // inflate returns.
        View root = inflater.inflate(R.layout.activity_feedcons, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException before
        // any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedconsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes the id before its lookup and breaks out on a null result, which leaves
        // id naming the missing view when control reaches the throw after the block. Example: with
        // rec_mortlist absent, the lookups for click_back_report, coordinator, dataloading_tv,
        // linear and main_invoice pass, id becomes R.id.rec_mortlist, the lookup returns null, and
        // the message names rec_mortlist.
        missingId: {
            id = R.id.click_back_report;
            ImageView clickBackReport = ViewBindings.findChildViewById(rootView, id);
            if (clickBackReport == null) {
                break missingId;
            }

            id = R.id.coordinator;
            RelativeLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.dataloading_tv;
            TextView dataloadingTv = ViewBindings.findChildViewById(rootView, id);
            if (dataloadingTv == null) {
                break missingId;
            }

            // The root is reused rather than found by id, so this step neither sets id nor can
            // break out. A root that is not a LinearLayout throws ClassCastException here instead
            // of the missing-view exception.
            LinearLayout drawerLayout = (LinearLayout) rootView;

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.main_invoice;
            LinearLayout mainInvoice = ViewBindings.findChildViewById(rootView, id);
            if (mainInvoice == null) {
                break missingId;
            }

            id = R.id.rec_mortlist;
            RecyclerView recMortlist = ViewBindings.findChildViewById(rootView, id);
            if (recMortlist == null) {
                break missingId;
            }

            id = R.id.relative_nodata;
            RelativeLayout relativeNodata = ViewBindings.findChildViewById(rootView, id);
            if (relativeNodata == null) {
                break missingId;
            }

            id = R.id.rl_amount;
            LinearLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
            if (rlAmount == null) {
                break missingId;
            }

            id = R.id.rl_header;
            LinearLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.title_toolbar;
            TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (titleToolbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tot_amount_tv;
            TextView totAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (totAmountTv == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The root is passed twice in effect, as
            // rootView and as drawerLayout, and both refer to the same LinearLayout.
            return new ActivityFeedconsBinding((LinearLayout) rootView, clickBackReport, coordinator,
                    dataloadingTv, drawerLayout, linear, mainInvoice, recMortlist, relativeNodata,
                    rlAmount, rlHeader, titleToolbar, toolbar, totAmountTv, tvNodata);
        }
        // Turns the failing numeric id into its resource name for the message. When several views
        // are absent, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

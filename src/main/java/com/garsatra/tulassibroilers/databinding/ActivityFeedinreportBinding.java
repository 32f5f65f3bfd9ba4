/*
 * Binds the views of the activity_feedinreport layout to final public fields. It has the same
 * field names, types and lookup order as ActivityFeedconsBinding but is tied to a different layout
 * resource. Callers get an instance from inflate, which builds the tree and passes its root to
 * bind, or from bind directly on an existing tree. bind resolves every required view by id and
 * only then calls the private constructor, so no field of a returned binding is null; the first
 * absent id causes a NullPointerException carrying that id's resource name. The root LinearLayout
 * is stored both as rootView and as drawerLayout.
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

public final class ActivityFeedinreportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clickBackReport;

    @NonNull
    public final RelativeLayout coordinator;

    @NonNull
    public final TextView dataloadingTv;

    @NonNull
    public final LinearLayout drawerLayout;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout mainInvoice;

    /**
     * Resolved by the id rec_mortlist and typed as the androidx RecyclerView. An element of
     * another class under that id makes bind throw ClassCastException at the lookup.
     */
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

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor only stores them.
     */
    private ActivityFeedinreportBinding(@NonNull LinearLayout rootView,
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
    public static ActivityFeedinreportBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, which leaves the inflated tree detached, with root
        // layout params taken from the layout alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedinreportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, while false keeps the inflater from
        // attaching, so root here is the layout's own top view, which bind expects. Attaching
        // happens next, only on request, and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_feedinreport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedinreportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On each null lookup the break skips the return and lands on the throw below, where id
        // still holds the value set just before that lookup. Example: if tot_amount_tv is the only
        // missing view, eleven lookups and the root cast pass, id is R.id.tot_amount_tv when its
        // lookup returns null, and the exception names it.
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

            // There is no lookup and no update of id here: the root itself fills drawerLayout. If
            // the root is another type, the cast fails with ClassCastException, not the
            // missing-view exception.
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

            return new ActivityFeedinreportBinding((LinearLayout) rootView, clickBackReport,
                    coordinator, dataloadingTv, drawerLayout, linear, mainInvoice, recMortlist,
                    relativeNodata, rlAmount, rlHeader, titleToolbar, toolbar, totAmountTv, tvNodata);
        }
        // Looks up the resource name of the failing id so the message identifies the layout entry.
        // Only the first missing view in lookup order appears, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind and both inflate overloads, since they return bind's result
        // directly, so a partial binding is never produced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

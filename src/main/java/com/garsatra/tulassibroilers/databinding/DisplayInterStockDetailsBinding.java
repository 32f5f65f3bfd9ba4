/*
 * Gives typed access to the nine children of an inflated display_inter_stock_details layout: eight
 * TextViews and one Button. Both inflate overloads create the tree and pass its root to bind. bind
 * resolves each id below that root in a fixed order and fails fast with the first missing id, and
 * otherwise hands all nine views to the private constructor. After that the binding is read-only;
 * it holds references only and touches no view state.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * Every field is assigned once, in the constructor, from views that bind has already checked. So
 * code holding an instance never needs null checks on them.
 */
public final class DisplayInterStockDetailsBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot. bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView dateInterStockDisplay;
    @NonNull
    public final TextView dcNoInterStockDisplay;
    @NonNull
    public final TextView feedtypeInterStockDisplay;
    @NonNull
    public final TextView fromfarmInterStockDisplay;
    /**
     * The only Button among the children. findChildViewById is generic, so if the view under this
     * id is some other View subtype, the assignment in bind fails with ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public final Button interStockCloseButton;
    @NonNull
    public final TextView quantityInterStockDisplay;
    @NonNull
    public final TextView remarksInterStockDisplay;
    @NonNull
    public final TextView tofarmInterStockDisplay;
    @NonNull
    public final TextView vehNoInterStockDisplay;

    /**
     * Private so that only bind, after all nine lookups succeed, can create an instance. It only
     * copies references.
     */
    private DisplayInterStockDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dateInterStockDisplay, @NonNull TextView dcNoInterStockDisplay,
            @NonNull TextView feedtypeInterStockDisplay, @NonNull TextView fromfarmInterStockDisplay,
            @NonNull Button interStockCloseButton, @NonNull TextView quantityInterStockDisplay,
            @NonNull TextView remarksInterStockDisplay, @NonNull TextView tofarmInterStockDisplay,
            @NonNull TextView vehNoInterStockDisplay) {
        this.rootView = rootView;
        this.dateInterStockDisplay = dateInterStockDisplay;
        this.dcNoInterStockDisplay = dcNoInterStockDisplay;
        this.feedtypeInterStockDisplay = feedtypeInterStockDisplay;
        this.fromfarmInterStockDisplay = fromfarmInterStockDisplay;
        this.interStockCloseButton = interStockCloseButton;
        this.quantityInterStockDisplay = quantityInterStockDisplay;
        this.remarksInterStockDisplay = remarksInterStockDisplay;
        this.tofarmInterStockDisplay = tofarmInterStockDisplay;
        this.vehNoInterStockDisplay = vehNoInterStockDisplay;
    }

    /**
     * Returns the same LinearLayout that bind was given, typed more narrowly than ViewBinding's
     * View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attach. The root then has no parent-built
     * layout params until the caller adds it to a container.
     */
    @NonNull
    public static DisplayInterStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayInterStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can produce layout params; attach is always false here.
        // Adding the view by hand keeps root equal to the inflated layout's own root, which bind
        // must receive. When attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.display_inter_stock_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayInterStockDetailsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept for the error message.
        int id;
        // Lookup order decides which id is reported. With the first four views present and the
        // close button absent, the block is left with id equal to R.id.inter_stock_close_button.
        missingId: {
            id = R.id.date_inter_stock_display;
            TextView dateInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
            if (dateInterStockDisplay == null) {
                break missingId;
            }

            id = R.id.dc_no_inter_stock_display;
            TextView dcNoInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
            if (dcNoInterStockDisplay == null) {
                break missingId;
            }

            id = R.id.feedtype_inter_stock_display;
            TextView feedtypeInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
            if (feedtypeInterStockDisplay == null) {
                break missingId;
            }

            id = R.id.fromfarm_inter_stock_display;
            TextView fromfarmInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
            if (fromfarmInterStockDisplay == null) {
                break missingId;
            }

            id = R.id.inter_stock_close_button;
            Button interStockCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (interStockCloseButton == null) {
                break missingId;
            }

            id = R.id.quantity_inter_stock_display;
            TextView quantityInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
            if (quantityInterStockDisplay == null) {
                break missingId;
            }

            id = R.id.remarks_inter_stock_display;
            TextView remarksInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
            if (remarksInterStockDisplay == null) {
                break missingId;
            }

            id = R.id.tofarm_inter_stock_display;
            TextView tofarmInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tofarmInterStockDisplay == null) {
                break missingId;
            }

            id = R.id.veh_no_inter_stock_display;
            TextView vehNoInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
            if (vehNoInterStockDisplay == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view. The cast still throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new DisplayInterStockDetailsBinding((LinearLayout) rootView,
                    dateInterStockDisplay, dcNoInterStockDisplay, feedtypeInterStockDisplay,
                    fromfarmInterStockDisplay, interStockCloseButton, quantityInterStockDisplay,
                    remarksInterStockDisplay, tofarmInterStockDisplay, vehNoInterStockDisplay);
        }
        // Turns the numeric id into its readable package:type/entry name for the message. An id
        // unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

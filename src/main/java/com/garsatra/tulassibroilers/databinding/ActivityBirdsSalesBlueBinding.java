/*
 * Holds direct references to the views of the activity_birds_sales_blue layout, so screen code can
 * reach each widget through a field instead of looking it up again. Both inflate overloads build
 * the layout and hand its top view to bind. bind looks up each of the 27 required child ids in a
 * fixed order and passes them, with the root, to the private constructor. If any id is absent,
 * bind stops at the first one and throws, so a returned binding always has every field set. The
 * layout's top view must be a LinearLayout, because bind casts it to one.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Final, and built only by bind through the private constructor, so no instance exists without all
 * its views.
 */
public final class ActivityBirdsSalesBlueBinding implements ViewBinding {
    /**
     * This is the same view that was given to bind, cast to LinearLayout. It stays private and is
     * reached only through getRoot, which is the view to place on screen.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addWeightLinear;

    @NonNull
    public final AppCompatButton btnAddweights;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final AppCompatButton btnSelectedevice;

    @NonNull
    public final CheckBox cbEmptyweightMaster;

    @NonNull
    public final SearchableSpinner desnameSpnr;

    @NonNull
    public final EditText etBirds;

    @NonNull
    public final EditText etEmptyweight;

    @NonNull
    public final EditText etJals;

    @NonNull
    public final EditText etNetweight;

    @NonNull
    public final EditText etTotalweight;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final TextView lblPrinterName;

    @NonNull
    public final RadioButton rbIron;

    @NonNull
    public final RadioButton rbPlastic;

    @NonNull
    public final RecyclerView recWeight;

    @NonNull
    public final RelativeLayout rlTop1;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final Spinner spinnerWeight;

    /**
     * Typed as AppCompatButton, as tvTare below is. bind assigns the tv_add lookup to this type,
     * so the layout must use a matching class for that id.
     */
    @NonNull
    public final AppCompatButton tvAdd;

    @NonNull
    public final TextView tvDevicename;

    @NonNull
    public final TextView tvDevicename1;

    @NonNull
    public final TextView tvNetweightBirds;

    @NonNull
    public final TextView tvRouteName;

    @NonNull
    public final AppCompatButton tvTare;

    /**
     * Private, so bind is the only caller. bind passes the views in exactly this parameter order.
     * Adding or removing a view means changing the field, this parameter list, the assignments and
     * bind's call together.
     */
    private ActivityBirdsSalesBlueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addWeightLinear,
            @NonNull AppCompatButton btnAddweights, @NonNull AppCompatButton btnBack,
            @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnSelectedevice,
            @NonNull CheckBox cbEmptyweightMaster, @NonNull SearchableSpinner desnameSpnr, @NonNull EditText etBirds,
            @NonNull EditText etEmptyweight, @NonNull EditText etJals, @NonNull EditText etNetweight,
            @NonNull EditText etTotalweight, @NonNull ImageView ivBack, @NonNull ImageView ivRefresh,
            @NonNull TextView lblPrinterName, @NonNull RadioButton rbIron, @NonNull RadioButton rbPlastic,
            @NonNull RecyclerView recWeight, @NonNull RelativeLayout rlTop1, @NonNull ScrollView scroll,
            @NonNull Spinner spinnerWeight, @NonNull AppCompatButton tvAdd, @NonNull TextView tvDevicename,
            @NonNull TextView tvDevicename1, @NonNull TextView tvNetweightBirds, @NonNull TextView tvRouteName,
            @NonNull AppCompatButton tvTare) {
        this.rootView = rootView;
        this.addWeightLinear = addWeightLinear;
        this.btnAddweights = btnAddweights;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.btnSelectedevice = btnSelectedevice;
        this.cbEmptyweightMaster = cbEmptyweightMaster;
        this.desnameSpnr = desnameSpnr;
        this.etBirds = etBirds;
        this.etEmptyweight = etEmptyweight;
        this.etJals = etJals;
        this.etNetweight = etNetweight;
        this.etTotalweight = etTotalweight;
        this.ivBack = ivBack;
        this.ivRefresh = ivRefresh;
        this.lblPrinterName = lblPrinterName;
        this.rbIron = rbIron;
        this.rbPlastic = rbPlastic;
        this.recWeight = recWeight;
        this.rlTop1 = rlTop1;
        this.scroll = scroll;
        this.spinnerWeight = spinnerWeight;
        this.tvAdd = tvAdd;
        this.tvDevicename = tvDevicename;
        this.tvDevicename1 = tvDevicename1;
        this.tvNetweightBirds = tvNetweightBirds;
        this.tvRouteName = tvRouteName;
        this.tvTare = tvTare;
    }

    /**
     * Fulfils ViewBinding by returning the layout's outermost view rather than any child field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to turn the root's XML layout attributes into
     * layout parameters, and nothing is attached.
     */
    @NonNull
    public static ActivityBirdsSalesBlueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build fitting layout parameters for the root even though
     * it is not attached during inflation. If attachToParent is true, parent must be non-null,
     * because parent.addView is then called on it.
     */
    @NonNull
    public static ActivityBirdsSalesBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed even when attaching, because LayoutInflater.inflate with true returns
        // the parent instead of the layout's own top view. bind needs that top view to cast it and
        // search beneath it.
        View root = inflater.inflate(R.layout.activity_birds_sales_blue, parent, false);
        // Attaching here, before bind, means the views are already in the parent when lookups run.
        // The lookups only search under root, so this order does not change what they find.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view already inflated from this layout by other means. Each lookup searches
     * rootView's descendants for one id, in field order. For example, if btn_back and tv_tare were
     * both absent, the error would name btn_back, because it is checked first.
     */
    @NonNull
    public static ActivityBirdsSalesBlueBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id kept for the error below.
        int id;
        // The labelled block gives every failed lookup one exit: a break skips the return and
        // lands on the throw, while full success returns from inside the block.
        missingId: {
            id = R.id.add_weight_linear;
            // The lookup's generic result is assigned straight to the declared type. A view of
            // another class under this id therefore raises ClassCastException here, rather than
            // being reported as missing.
            LinearLayout addWeightLinear = ViewBindings.findChildViewById(rootView, id);
            if (addWeightLinear == null) {
                break missingId;
            }

            id = R.id.btn_addweights;
            AppCompatButton btnAddweights = ViewBindings.findChildViewById(rootView, id);
            if (btnAddweights == null) {
                break missingId;
            }

            id = R.id.btn_back;
            AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_selectedevice;
            AppCompatButton btnSelectedevice = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectedevice == null) {
                break missingId;
            }

            id = R.id.cb_emptyweight_master;
            CheckBox cbEmptyweightMaster = ViewBindings.findChildViewById(rootView, id);
            if (cbEmptyweightMaster == null) {
                break missingId;
            }

            id = R.id.desname_spnr;
            // SearchableSpinner comes from an external library, so the layout must declare that
            // class for desname_spnr or the assignment fails.
            SearchableSpinner desnameSpnr = ViewBindings.findChildViewById(rootView, id);
            if (desnameSpnr == null) {
                break missingId;
            }

            id = R.id.et_birds;
            EditText etBirds = ViewBindings.findChildViewById(rootView, id);
            if (etBirds == null) {
                break missingId;
            }

            id = R.id.et_emptyweight;
            EditText etEmptyweight = ViewBindings.findChildViewById(rootView, id);
            if (etEmptyweight == null) {
                break missingId;
            }

            id = R.id.et_jals;
            EditText etJals = ViewBindings.findChildViewById(rootView, id);
            if (etJals == null) {
                break missingId;
            }

            id = R.id.et_netweight;
            EditText etNetweight = ViewBindings.findChildViewById(rootView, id);
            if (etNetweight == null) {
                break missingId;
            }

            id = R.id.et_totalweight;
            EditText etTotalweight = ViewBindings.findChildViewById(rootView, id);
            if (etTotalweight == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.lblPrinterName;
            TextView lblPrinterName = ViewBindings.findChildViewById(rootView, id);
            if (lblPrinterName == null) {
                break missingId;
            }

            id = R.id.rb_iron;
            RadioButton rbIron = ViewBindings.findChildViewById(rootView, id);
            if (rbIron == null) {
                break missingId;
            }

            id = R.id.rb_plastic;
            RadioButton rbPlastic = ViewBindings.findChildViewById(rootView, id);
            if (rbPlastic == null) {
                break missingId;
            }

            id = R.id.rec_weight;
            RecyclerView recWeight = ViewBindings.findChildViewById(rootView, id);
            if (recWeight == null) {
                break missingId;
            }

            id = R.id.rl_top1;
            RelativeLayout rlTop1 = ViewBindings.findChildViewById(rootView, id);
            if (rlTop1 == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.spinner_weight;
            Spinner spinnerWeight = ViewBindings.findChildViewById(rootView, id);
            if (spinnerWeight == null) {
                break missingId;
            }

            id = R.id.tv_add;
            AppCompatButton tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_devicename;
            TextView tvDevicename = ViewBindings.findChildViewById(rootView, id);
            if (tvDevicename == null) {
                break missingId;
            }

            id = R.id.tv_devicename1;
            TextView tvDevicename1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDevicename1 == null) {
                break missingId;
            }

            id = R.id.tv_netweight_birds;
            TextView tvNetweightBirds = ViewBindings.findChildViewById(rootView, id);
            if (tvNetweightBirds == null) {
                break missingId;
            }

            id = R.id.tv_routeName;
            TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
            if (tvRouteName == null) {
                break missingId;
            }

            id = R.id.tv_tare;
            AppCompatButton tvTare = ViewBindings.findChildViewById(rootView, id);
            if (tvTare == null) {
                break missingId;
            }

            // Every local is non-null here. The cast throws ClassCastException if the view given
            // to bind is not a LinearLayout, for example a root from some other layout that
            // happens to contain all these ids.
            return new ActivityBirdsSalesBlueBinding((LinearLayout) rootView, addWeightLinear, btnAddweights, btnBack,
                    btnConfirm, btnSelectedevice, cbEmptyweightMaster, desnameSpnr, etBirds, etEmptyweight, etJals,
                    etNetweight, etTotalweight, ivBack, ivRefresh, lblPrinterName, rbIron, rbPlastic, recWeight,
                    rlTop1, scroll, spinnerWeight, tvAdd, tvDevicename, tvDevicename1, tvNetweightBirds, tvRouteName,
                    tvTare);
        }
        // Reached only through a break, so id holds the first absent view's id. It becomes a full
        // name for the message, e.g. R.id.btn_back gives "com.garsatra.tulassibroilers:id/btn_back".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the rule that callers never hold a binding with
        // unset views. The error surfaces where inflate or bind was called.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_birds_sales_nextblue layout: it finds each of its 27 required child views
 * once and exposes them as final fields. Both inflate overloads build the layout without attaching
 * it during inflation, optionally add it to a parent, then pass its top view to bind. bind checks
 * each id in a fixed order and builds the binding through the private constructor only when all
 * are present. Otherwise it throws, naming the first missing id. The top view is cast to
 * LinearLayout, so the layout's root must be one.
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
 * Final, with a private constructor, so bind is the only way an instance is made and every
 * instance is complete.
 */
public final class ActivityBirdsSalesNextblueBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to LinearLayout. It is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The child fields are written once in the constructor and never null, because bind throws
     * before construction if any lookup fails.
     */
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
     * Typed as a plain TextView, as tvTare is. Any view class that extends TextView satisfies
     * bind's assignment, including a button.
     */
    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDevicename;

    @NonNull
    public final TextView tvDevicename1;

    @NonNull
    public final TextView tvNetweightBirds;

    @NonNull
    public final TextView tvRouteName;

    @NonNull
    public final TextView tvTare;

    /**
     * Only bind calls this, with views in exactly this parameter order. A new view needs a field,
     * a parameter, an assignment and a matching argument in bind, all in step.
     */
    private ActivityBirdsSalesNextblueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addWeightLinear,
            @NonNull AppCompatButton btnAddweights, @NonNull AppCompatButton btnBack,
            @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnSelectedevice,
            @NonNull CheckBox cbEmptyweightMaster, @NonNull SearchableSpinner desnameSpnr, @NonNull EditText etBirds,
            @NonNull EditText etEmptyweight, @NonNull EditText etJals, @NonNull EditText etNetweight,
            @NonNull EditText etTotalweight, @NonNull ImageView ivBack, @NonNull ImageView ivRefresh,
            @NonNull TextView lblPrinterName, @NonNull RadioButton rbIron, @NonNull RadioButton rbPlastic,
            @NonNull RecyclerView recWeight, @NonNull RelativeLayout rlTop1, @NonNull ScrollView scroll,
            @NonNull Spinner spinnerWeight, @NonNull TextView tvAdd, @NonNull TextView tvDevicename,
            @NonNull TextView tvDevicename1, @NonNull TextView tvNetweightBirds, @NonNull TextView tvRouteName,
            @NonNull TextView tvTare) {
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
     * Returns the outermost LinearLayout required by ViewBinding, not one of the child views.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. The root's XML layout attributes are then not
     * resolved against any container.
     */
    @NonNull
    public static ActivityBirdsSalesNextblueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, it supplies the layout parameters for the root. Passing
     * attachToParent true with a null parent fails at parent.addView.
     */
    @NonNull
    public static ActivityBirdsSalesNextblueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when asked to, because attaching inside inflate
        // would make it return parent. Then the cast in bind would apply to the wrong view.
        View root = inflater.inflate(R.layout.activity_birds_sales_nextblue, parent, false);
        // Adding to the parent happens before bind. Lookups search only below root, so the
        // parent's other children can never be picked up.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout. Lookups run in field order and only under
     * rootView, so the first absent id in that order is the one reported. For example, if rb_iron
     * is missing, every check after it is skipped.
     */
    @NonNull
    public static ActivityBirdsSalesNextblueBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id kept for the error below.
        int id;
        // Any failed check breaks out of this block to the throw below. Only the path where all
        // checks pass reaches the return inside it.
        missingId: {
            id = R.id.add_weight_linear;
            // The generic lookup is assigned to LinearLayout, so a differently typed view under
            // this id causes ClassCastException at this line rather than the missing-view error.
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
            // SearchableSpinner is a library class, so the layout must use it for desname_spnr. A
            // stock Spinner there would fail the assignment.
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

            // Looked up as TextView, so the layout may declare tv_add as a TextView or any
            // subclass of it.
            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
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
            TextView tvTare = ViewBindings.findChildViewById(rootView, id);
            if (tvTare == null) {
                break missingId;
            }

            // All 27 lookups succeeded. The cast requires the top view to be a LinearLayout and
            // throws ClassCastException otherwise.
            return new ActivityBirdsSalesNextblueBinding((LinearLayout) rootView, addWeightLinear, btnAddweights,
                    btnBack, btnConfirm, btnSelectedevice, cbEmptyweightMaster, desnameSpnr, etBirds, etEmptyweight,
                    etJals, etNetweight, etTotalweight, ivBack, ivRefresh, lblPrinterName, rbIron, rbPlastic, recWeight,
                    rlTop1, scroll, spinnerWeight, tvAdd, tvDevicename, tvDevicename1, tvNetweightBirds, tvRouteName,
                    tvTare);
        }
        // Only a break reaches this point, leaving id at the first absent view. It is turned into
        // a full resource name, e.g. R.id.tv_tare gives "com.garsatra.tulassibroilers:id/tv_tare".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name is thrown, never null returned. So code
        // that gets a binding back can use every field without checking.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

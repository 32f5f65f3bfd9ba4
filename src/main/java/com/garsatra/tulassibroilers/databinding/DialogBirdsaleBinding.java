/*
 * Builds the dialog_birdsale layout and holds thirteen of its views: five EditTexts, three
 * TextViews, two RadioButtons, a CheckBox, a Spinner and a SearchableSpinner. inflate creates the
 * hierarchy under a RelativeLayout root and passes it to bind. bind looks up every view by id in a
 * fixed sequence and builds the binding only when all thirteen are present. Callers read and write
 * the fields directly, so the binding adds no state of its own beyond these references.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class DialogBirdsaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbEmptyweightMaster;

  /**
   * This field is typed as SearchableSpinner, separate from the plain Spinner further down. The
   * view with this id in the layout must be that class, or the assignment in bind throws
   * ClassCastException.
   */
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
  public final TextView lblPrinterName;

  @NonNull
  public final RadioButton rbIron;

  @NonNull
  public final RadioButton rbPlastic;

  @NonNull
  public final Spinner spinnerWeight;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTare;

  /**
   * Five EditText parameters sit next to each other, and so do several TextViews. A reordering
   * here or in the call inside bind still compiles but stores the wrong widget in a field, so the
   * two lists must stay in the same order.
   */
  private DialogBirdsaleBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbEmptyweightMaster, @NonNull SearchableSpinner desnameSpnr,
      @NonNull EditText etBirds, @NonNull EditText etEmptyweight, @NonNull EditText etJals,
      @NonNull EditText etNetweight, @NonNull EditText etTotalweight,
      @NonNull TextView lblPrinterName, @NonNull RadioButton rbIron,
      @NonNull RadioButton rbPlastic, @NonNull Spinner spinnerWeight, @NonNull TextView tvAdd,
      @NonNull TextView tvTare) {
    this.rootView = rootView;
    this.cbEmptyweightMaster = cbEmptyweightMaster;
    this.desnameSpnr = desnameSpnr;
    this.etBirds = etBirds;
    this.etEmptyweight = etEmptyweight;
    this.etJals = etJals;
    this.etNetweight = etNetweight;
    this.etTotalweight = etTotalweight;
    this.lblPrinterName = lblPrinterName;
    this.rbIron = rbIron;
    this.rbPlastic = rbPlastic;
    this.spinnerWeight = spinnerWeight;
    this.tvAdd = tvAdd;
    this.tvTare = tvTare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirdsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirdsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Adding the view is left to
    // attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_birdsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirdsaleBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in the order written here, and the first null jumps past the
    // return. If both et_jals and tv_tare are missing, only et_jals is reported, because the
    // search never reaches tv_tare. Fixing one id can therefore reveal another missing one on the
    // next run.
    missingId: {
      id = R.id.cb_emptyweight_master;
      CheckBox cbEmptyweightMaster = ViewBindings.findChildViewById(rootView, id);
      if (cbEmptyweightMaster == null) {
        break missingId;
      }

      id = R.id.desname_spnr;
      // findChildViewById is generic, so its result is cast to the declared variable type on
      // assignment. An id that points at a view of the wrong class fails here with
      // ClassCastException, not through the missing-view path.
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

      id = R.id.spinner_weight;
      Spinner spinnerWeight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWeight == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_tare;
      TextView tvTare = ViewBindings.findChildViewById(rootView, id);
      if (tvTare == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new DialogBirdsaleBinding((RelativeLayout) rootView, cbEmptyweightMaster, desnameSpnr,
          etBirds, etEmptyweight, etJals, etNetweight, etTotalweight, lblPrinterName, rbIron,
          rbPlastic, spinnerWeight, tvAdd, tvTare);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the message names the
    // layout id that failed. It throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects typed, non-null references to the toolbar, one back ImageView and eleven TextViews of
 * the activity_view_medicine_vaccine layout, whose root must be a LinearLayout. Callers either
 * call inflate, which builds the view tree and then hands its root to bind, or call bind directly
 * on a tree that already exists. bind resolves every id once and stores the results in final
 * fields, so later access is a plain field read with no tree search. If any id is absent, no
 * instance is created and a NullPointerException names the first id that failed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * The constructor is private, so instances come only from bind, and a caller holding one can rely
 * on every public field being set.
 */
public final class ActivityViewMedicineVaccineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewMedicineBranch;

  @NonNull
  public final TextView viewMedicineCategory;

  @NonNull
  public final ImageView viewMedicineClickBack;

  @NonNull
  public final TextView viewMedicineCode;

  @NonNull
  public final TextView viewMedicineDate;

  @NonNull
  public final TextView viewMedicineDescription;

  @NonNull
  public final TextView viewMedicineFarm;

  @NonNull
  public final TextView viewMedicineFlock;

  @NonNull
  public final TextView viewMedicineId;

  @NonNull
  public final TextView viewMedicineNarration;

  @NonNull
  public final TextView viewMedicineQuantity;

  @NonNull
  public final TextView viewMedicineUnits;

  /**
   * Stores the views exactly as bind resolved them. Most arguments share the type TextView, so a
   * swapped pair would still compile; the argument order in bind must stay aligned with this
   * parameter list.
   */
  private ActivityViewMedicineVaccineBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView viewMedicineBranch, @NonNull TextView viewMedicineCategory,
      @NonNull ImageView viewMedicineClickBack, @NonNull TextView viewMedicineCode,
      @NonNull TextView viewMedicineDate, @NonNull TextView viewMedicineDescription,
      @NonNull TextView viewMedicineFarm, @NonNull TextView viewMedicineFlock,
      @NonNull TextView viewMedicineId, @NonNull TextView viewMedicineNarration,
      @NonNull TextView viewMedicineQuantity, @NonNull TextView viewMedicineUnits) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewMedicineBranch = viewMedicineBranch;
    this.viewMedicineCategory = viewMedicineCategory;
    this.viewMedicineClickBack = viewMedicineClickBack;
    this.viewMedicineCode = viewMedicineCode;
    this.viewMedicineDate = viewMedicineDate;
    this.viewMedicineDescription = viewMedicineDescription;
    this.viewMedicineFarm = viewMedicineFarm;
    this.viewMedicineFlock = viewMedicineFlock;
    this.viewMedicineId = viewMedicineId;
    this.viewMedicineNarration = viewMedicineNarration;
    this.viewMedicineQuantity = viewMedicineQuantity;
    this.viewMedicineUnits = viewMedicineUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMedicineVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so layout_
    // attributes on the root element are not applied until something adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMedicineVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The parent is still passed so the root gets layout params that match it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_view_medicine_vaccine, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityViewMedicineVaccineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control leaves this labeled block only through a break. A successful pass returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_medicine_branch;
      TextView viewMedicineBranch = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineBranch == null) {
        break missingId;
      }

      id = R.id.view_medicine_category;
      TextView viewMedicineCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineCategory == null) {
        break missingId;
      }

      id = R.id.view_medicine_click_back;
      ImageView viewMedicineClickBack = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineClickBack == null) {
        break missingId;
      }

      id = R.id.view_medicine_code;
      TextView viewMedicineCode = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineCode == null) {
        break missingId;
      }

      id = R.id.view_medicine_date;
      TextView viewMedicineDate = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineDate == null) {
        break missingId;
      }

      id = R.id.view_medicine_description;
      TextView viewMedicineDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineDescription == null) {
        break missingId;
      }

      id = R.id.view_medicine_farm;
      TextView viewMedicineFarm = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineFarm == null) {
        break missingId;
      }

      id = R.id.view_medicine_flock;
      TextView viewMedicineFlock = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineFlock == null) {
        break missingId;
      }

      id = R.id.view_medicine_id;
      TextView viewMedicineId = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineId == null) {
        break missingId;
      }

      id = R.id.view_medicine_narration;
      TextView viewMedicineNarration = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineNarration == null) {
        break missingId;
      }

      id = R.id.view_medicine_quantity;
      TextView viewMedicineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineQuantity == null) {
        break missingId;
      }

      id = R.id.view_medicine_units;
      TextView viewMedicineUnits = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineUnits == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityViewMedicineVaccineBinding((LinearLayout) rootView, toolbar,
          viewMedicineBranch, viewMedicineCategory, viewMedicineClickBack, viewMedicineCode,
          viewMedicineDate, viewMedicineDescription, viewMedicineFarm, viewMedicineFlock,
          viewMedicineId, viewMedicineNarration, viewMedicineQuantity, viewMedicineUnits);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, it
    // gives com.garsatra.tulassibroilers:id/view_medicine_date when the date view is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

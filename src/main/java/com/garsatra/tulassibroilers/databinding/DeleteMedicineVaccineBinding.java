/*
 * Builds the delete_medicine_vaccine layout and exposes its two TextViews as public final fields.
 * inflate creates the view tree, optionally adds it to a parent, and hands the root to bind. bind
 * finds each child by id and wraps the RelativeLayout root. Any missing child ends in a
 * NullPointerException instead of a half-filled binding.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class DeleteMedicineVaccineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptNoMedicine;

  @NonNull
  public final TextView acceptYesMedicine;

  private DeleteMedicineVaccineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptNoMedicine, @NonNull TextView acceptYesMedicine) {
    this.rootView = rootView;
    this.acceptNoMedicine = acceptNoMedicine;
    this.acceptYesMedicine = acceptYesMedicine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMedicineVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMedicineVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Adding the view is left to
    // the attachToParent check, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.delete_medicine_vaccine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteMedicineVaccineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so the exception always names the view that
    // failed. For example, a layout with acceptNoMedicine but no acceptYesMedicine reports
    // acceptYesMedicine.
    missingId: {
      id = R.id.acceptNoMedicine;
      TextView acceptNoMedicine = ViewBindings.findChildViewById(rootView, id);
      if (acceptNoMedicine == null) {
        break missingId;
      }

      id = R.id.acceptYesMedicine;
      TextView acceptYesMedicine = ViewBindings.findChildViewById(rootView, id);
      if (acceptYesMedicine == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new DeleteMedicineVaccineBinding((RelativeLayout) rootView, acceptNoMedicine,
          acceptYesMedicine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives an activity typed, non-null handles to the views of the activity_edit_medicine_vaccine
 * layout, so it can read and fill the form without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind, or a caller that already has a tree calls bind
 * directly. bind resolves each required ID beneath the root in a fixed order and hands all results
 * to the private constructor, so an instance exists only when every view was found. If any ID is
 * absent, bind throws instead of returning a partial binding, and getRoot later returns the same
 * root that was bound.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Instances cannot change: every field is final and assigned once, so a binding stays tied to the
 * one view tree it was built from, and inflating again yields a separate binding.
 */
public final class ActivityEditMedicineVaccineBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, which lets getRoot return it
   * without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editMedicineBack;

  @NonNull
  public final Spinner editMedicineBranch;

  @NonNull
  public final LinearLayout editMedicineBranchLayout;

  @NonNull
  public final Spinner editMedicineCategory;

  @NonNull
  public final LinearLayout editMedicineCategoryLayout;

  /**
   * Declared as the library's SearchableSpinner rather than Spinner, so the view under
   * edit_medicine_code must be that class or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SearchableSpinner editMedicineCode;

  @NonNull
  public final TextView editMedicineDate;

  @NonNull
  public final SearchableSpinner editMedicineDesc;

  @NonNull
  public final LinearLayout editMedicineDescLayout;

  @NonNull
  public final LinearLayout editMedicineDescriptionLayout;

  @NonNull
  public final SearchableSpinner editMedicineFarm;

  @NonNull
  public final Spinner editMedicineFlock;

  @NonNull
  public final LinearLayout editMedicineFlockLayout;

  @NonNull
  public final EditText editMedicineNarration;

  @NonNull
  public final EditText editMedicineQuantity;

  @NonNull
  public final EditText editMedicineUnits;

  @NonNull
  public final TextView offlineBirdsStockMedVacEdit;

  @NonNull
  public final LinearLayout offlineStockLayoutMedVacEdit;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateSaveMedicine;

  /**
   * Parameters arrive by position from bind, and several share a type (six LinearLayouts, three
   * EditTexts, three SearchableSpinners, three Spinners), so swapping two of the same type would
   * still compile yet point a field at the wrong view.
   */
  private ActivityEditMedicineVaccineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editMedicineBack, @NonNull Spinner editMedicineBranch,
      @NonNull LinearLayout editMedicineBranchLayout, @NonNull Spinner editMedicineCategory,
      @NonNull LinearLayout editMedicineCategoryLayout,
      @NonNull SearchableSpinner editMedicineCode, @NonNull TextView editMedicineDate,
      @NonNull SearchableSpinner editMedicineDesc, @NonNull LinearLayout editMedicineDescLayout,
      @NonNull LinearLayout editMedicineDescriptionLayout,
      @NonNull SearchableSpinner editMedicineFarm, @NonNull Spinner editMedicineFlock,
      @NonNull LinearLayout editMedicineFlockLayout, @NonNull EditText editMedicineNarration,
      @NonNull EditText editMedicineQuantity, @NonNull EditText editMedicineUnits,
      @NonNull TextView offlineBirdsStockMedVacEdit,
      @NonNull LinearLayout offlineStockLayoutMedVacEdit, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar, @NonNull Button updateSaveMedicine) {
    this.rootView = rootView;
    this.editMedicineBack = editMedicineBack;
    this.editMedicineBranch = editMedicineBranch;
    this.editMedicineBranchLayout = editMedicineBranchLayout;
    this.editMedicineCategory = editMedicineCategory;
    this.editMedicineCategoryLayout = editMedicineCategoryLayout;
    this.editMedicineCode = editMedicineCode;
    this.editMedicineDate = editMedicineDate;
    this.editMedicineDesc = editMedicineDesc;
    this.editMedicineDescLayout = editMedicineDescLayout;
    this.editMedicineDescriptionLayout = editMedicineDescriptionLayout;
    this.editMedicineFarm = editMedicineFarm;
    this.editMedicineFlock = editMedicineFlock;
    this.editMedicineFlockLayout = editMedicineFlockLayout;
    this.editMedicineNarration = editMedicineNarration;
    this.editMedicineQuantity = editMedicineQuantity;
    this.editMedicineUnits = editMedicineUnits;
    this.offlineBirdsStockMedVacEdit = offlineBirdsStockMedVacEdit;
    this.offlineStockLayoutMedVacEdit = offlineStockLayoutMedVacEdit;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.updateSaveMedicine = updateSaveMedicine;
  }

  /**
   * Returns the stored root, the same object given to bind, so an activity can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static ActivityEditMedicineVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityEditMedicineVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply the root's layout params while
    // inflate still returns the inflated root; passing true would make inflate return the parent,
    // which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_edit_medicine_vaccine, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the inflated root, not the parent, as the view
      // handed to bind.
      parent.addView(root);
    }
    // Both inflate paths and direct callers go through bind, so they share the same missing-view
    // check.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout: a view from another layout fails
   * at the first absent ID, and a root of another class fails the cast when the instance is built.
   */
  @NonNull
  public static ActivityEditMedicineVaccineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw with id still holding the ID just tried.
    missingId: {
      // id is reassigned before every lookup so the throw can name the one that failed; because
      // lookups run in this order, only the first missing view is reported even when several are
      // absent.
      id = R.id.edit_medicine_back;
      ImageView editMedicineBack = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineBack == null) {
        break missingId;
      }

      id = R.id.edit_medicine_branch;
      Spinner editMedicineBranch = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineBranch == null) {
        break missingId;
      }

      id = R.id.edit_medicine_branch_layout;
      LinearLayout editMedicineBranchLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineBranchLayout == null) {
        break missingId;
      }

      id = R.id.edit_medicine_category;
      Spinner editMedicineCategory = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineCategory == null) {
        break missingId;
      }

      id = R.id.edit_medicine_category_layout;
      LinearLayout editMedicineCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineCategoryLayout == null) {
        break missingId;
      }

      // Example: if the code spinner is absent, the five lookups above succeed, id is left as
      // R.id.edit_medicine_code, and the exception names that entry.
      id = R.id.edit_medicine_code;
      SearchableSpinner editMedicineCode = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineCode == null) {
        break missingId;
      }

      id = R.id.edit_medicine_date;
      TextView editMedicineDate = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineDate == null) {
        break missingId;
      }

      id = R.id.edit_medicine_desc;
      SearchableSpinner editMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineDesc == null) {
        break missingId;
      }

      id = R.id.edit_medicine_desc_layout;
      LinearLayout editMedicineDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineDescLayout == null) {
        break missingId;
      }

      id = R.id.edit_medicine_description_layout;
      LinearLayout editMedicineDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.edit_medicine_farm;
      SearchableSpinner editMedicineFarm = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineFarm == null) {
        break missingId;
      }

      id = R.id.edit_medicine_flock;
      Spinner editMedicineFlock = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineFlock == null) {
        break missingId;
      }

      id = R.id.edit_medicine_flock_layout;
      LinearLayout editMedicineFlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineFlockLayout == null) {
        break missingId;
      }

      id = R.id.edit_medicine_narration;
      EditText editMedicineNarration = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineNarration == null) {
        break missingId;
      }

      id = R.id.edit_medicine_quantity;
      EditText editMedicineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineQuantity == null) {
        break missingId;
      }

      id = R.id.edit_medicine_units;
      EditText editMedicineUnits = ViewBindings.findChildViewById(rootView, id);
      if (editMedicineUnits == null) {
        break missingId;
      }

      id = R.id.offline_birds_stock_med_vac_edit;
      TextView offlineBirdsStockMedVacEdit = ViewBindings.findChildViewById(rootView, id);
      if (offlineBirdsStockMedVacEdit == null) {
        break missingId;
      }

      id = R.id.offline_stock_layout_med_vac_edit;
      LinearLayout offlineStockLayoutMedVacEdit = ViewBindings.findChildViewById(rootView, id);
      if (offlineStockLayoutMedVacEdit == null) {
        break missingId;
      }

      // title_toolbar and toolbar are IDs that the stock transfer binding also looks up; each
      // search runs only under its own rootView, so the shared IDs do not mix between screens.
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

      id = R.id.update_save_medicine;
      Button updateSaveMedicine = ViewBindings.findChildViewById(rootView, id);
      if (updateSaveMedicine == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast gives getRoot its
      // LinearLayout.
      return new ActivityEditMedicineVaccineBinding((LinearLayout) rootView, editMedicineBack,
          editMedicineBranch, editMedicineBranchLayout, editMedicineCategory,
          editMedicineCategoryLayout, editMedicineCode, editMedicineDate, editMedicineDesc,
          editMedicineDescLayout, editMedicineDescriptionLayout, editMedicineFarm,
          editMedicineFlock, editMedicineFlockLayout, editMedicineNarration, editMedicineQuantity,
          editMedicineUnits, offlineBirdsStockMedVacEdit, offlineStockLayoutMedVacEdit, titleToolbar,
          toolbar, updateSaveMedicine);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // com.garsatra.tulassibroilers:id/edit_medicine_units.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field;
    // the message is the fixed prefix joined to the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_medicine_vaccine layout to typed references for its toolbar, spinners,
 * buttons, list and containers, so callers use fields instead of id lookups. Either inflate method
 * builds the tree and passes it to bind, and bind can also wrap a tree that already exists. bind
 * checks all fifteen child ids in a fixed order before the private constructor runs, so a finished
 * binding never holds null. The first absent id aborts with a NullPointerException carrying its
 * resource name.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityMedicineVaccineBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the layout. It is not looked up by id but cast from the view passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addMedicineVaccine;

  @NonNull
  public final ImageView clickBackMedicineVaccine;

  @NonNull
  public final LinearLayout medVacTitleRow;

  @NonNull
  public final LinearLayout medicineAvailableData;

  @NonNull
  public final Spinner medicineDisplayBranch;

  /**
   * Typed as the searchable spinner from the third-party library rather than a platform Spinner,
   * so the layout must declare that class under this id for bind's assignment to succeed.
   */
  @NonNull
  public final SearchableSpinner medicineDisplayFarm;

  @NonNull
  public final Spinner medicineDisplayFlock;

  @NonNull
  public final Spinner medicineDisplayMonth;

  @NonNull
  public final Spinner medicineDisplayYear;

  @NonNull
  public final ImageView medicineFilterButton;

  @NonNull
  public final LinearLayout medicineNoAvailableData;

  @NonNull
  public final RecyclerView medicineRecyclerView;

  @NonNull
  public final LinearLayout onlineMedicineFilterLayout;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to obtain an instance; each argument has already been checked
   * for null before this runs.
   */
  private ActivityMedicineVaccineBinding(@NonNull LinearLayout rootView,
      @NonNull Button addMedicineVaccine, @NonNull ImageView clickBackMedicineVaccine,
      @NonNull LinearLayout medVacTitleRow, @NonNull LinearLayout medicineAvailableData,
      @NonNull Spinner medicineDisplayBranch, @NonNull SearchableSpinner medicineDisplayFarm,
      @NonNull Spinner medicineDisplayFlock, @NonNull Spinner medicineDisplayMonth,
      @NonNull Spinner medicineDisplayYear, @NonNull ImageView medicineFilterButton,
      @NonNull LinearLayout medicineNoAvailableData, @NonNull RecyclerView medicineRecyclerView,
      @NonNull LinearLayout onlineMedicineFilterLayout, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addMedicineVaccine = addMedicineVaccine;
    this.clickBackMedicineVaccine = clickBackMedicineVaccine;
    this.medVacTitleRow = medVacTitleRow;
    this.medicineAvailableData = medicineAvailableData;
    this.medicineDisplayBranch = medicineDisplayBranch;
    this.medicineDisplayFarm = medicineDisplayFarm;
    this.medicineDisplayFlock = medicineDisplayFlock;
    this.medicineDisplayMonth = medicineDisplayMonth;
    this.medicineDisplayYear = medicineDisplayYear;
    this.medicineFilterButton = medicineFilterButton;
    this.medicineNoAvailableData = medicineNoAvailableData;
    this.medicineRecyclerView = medicineRecyclerView;
    this.onlineMedicineFilterLayout = onlineMedicineFilterLayout;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same view that bind received, so every field references a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityMedicineVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to derive layout parameters from and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, which keeps
    // bind's argument the correct tree. Attaching is then done by hand when asked, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_medicine_vaccine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineVaccineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // findChildViewById is generic, so the expected type comes from each variable. A view of
      // another class under the id fails with ClassCastException at the assignment, not with the
      // missing-view error.
      id = R.id.add_medicine_vaccine;
      Button addMedicineVaccine = ViewBindings.findChildViewById(rootView, id);
      if (addMedicineVaccine == null) {
        break missingId;
      }

      id = R.id.click_back_medicine_vaccine;
      ImageView clickBackMedicineVaccine = ViewBindings.findChildViewById(rootView, id);
      if (clickBackMedicineVaccine == null) {
        break missingId;
      }

      id = R.id.med_vac_title_row;
      LinearLayout medVacTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (medVacTitleRow == null) {
        break missingId;
      }

      id = R.id.medicine_available_data;
      LinearLayout medicineAvailableData = ViewBindings.findChildViewById(rootView, id);
      if (medicineAvailableData == null) {
        break missingId;
      }

      id = R.id.medicine_display_branch;
      Spinner medicineDisplayBranch = ViewBindings.findChildViewById(rootView, id);
      if (medicineDisplayBranch == null) {
        break missingId;
      }

      id = R.id.medicine_display_farm;
      SearchableSpinner medicineDisplayFarm = ViewBindings.findChildViewById(rootView, id);
      if (medicineDisplayFarm == null) {
        break missingId;
      }

      id = R.id.medicine_display_flock;
      Spinner medicineDisplayFlock = ViewBindings.findChildViewById(rootView, id);
      if (medicineDisplayFlock == null) {
        break missingId;
      }

      id = R.id.medicine_display_month;
      Spinner medicineDisplayMonth = ViewBindings.findChildViewById(rootView, id);
      if (medicineDisplayMonth == null) {
        break missingId;
      }

      id = R.id.medicine_display_year;
      Spinner medicineDisplayYear = ViewBindings.findChildViewById(rootView, id);
      if (medicineDisplayYear == null) {
        break missingId;
      }

      id = R.id.medicine_filter_button;
      ImageView medicineFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (medicineFilterButton == null) {
        break missingId;
      }

      id = R.id.medicine_no_available_data;
      LinearLayout medicineNoAvailableData = ViewBindings.findChildViewById(rootView, id);
      if (medicineNoAvailableData == null) {
        break missingId;
      }

      id = R.id.medicine_recycler_view;
      RecyclerView medicineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medicineRecyclerView == null) {
        break missingId;
      }

      id = R.id.online_medicine_filter_layout;
      LinearLayout onlineMedicineFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineMedicineFilterLayout == null) {
        break missingId;
      }

      // title_toolbar and toolbar are resolved only under this root, so the same ids in other
      // layouts do not interfere here.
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

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's outermost view is not a LinearLayout.
      return new ActivityMedicineVaccineBinding((LinearLayout) rootView, addMedicineVaccine,
          clickBackMedicineVaccine, medVacTitleRow, medicineAvailableData, medicineDisplayBranch,
          medicineDisplayFarm, medicineDisplayFlock, medicineDisplayMonth, medicineDisplayYear,
          medicineFilterButton, medicineNoAvailableData, medicineRecyclerView,
          onlineMedicineFilterLayout, titleToolbar, toolbar);
    }
    // id still holds the lookup that failed. For example, it holds med_vac_title_row when that
    // view is missing but the two before it were found. getResourceName turns the id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

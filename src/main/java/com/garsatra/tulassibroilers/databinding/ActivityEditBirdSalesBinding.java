/*
 * Binds the views of the bird sale edit screen to typed fields for the activity that edits a sale.
 * Both inflate overloads inflate the activity_edit_bird_sales layout and hand its root to bind.
 * bind looks up twenty-one child views in a fixed order, stops at the first one it cannot find,
 * and only builds the binding when all are present. The fields are final and non-null from then
 * on, and getRoot returns the LinearLayout that the layout's root is cast to. The widgets include
 * plain Spinners, a CheckBox, a Toolbar and three SearchableSpinner views from an external spinner
 * library.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * A holder with no logic of its own; each field is the view found under the matching id beneath
 * the root.
 */
public final class ActivityEditBirdSalesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the cast in bind means the layout's root element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBackEditBirdSale;

  @NonNull
  public final EditText editBirdSaleBirds;

  @NonNull
  public final LinearLayout editBirdSaleBranchLayout;

  /**
   * Typed as TextView rather than EditText, so callers reach only TextView methods on the date
   * field.
   */
  @NonNull
  public final TextView editBirdSaleDate;

  @NonNull
  public final EditText editBirdSaleDcno;

  @NonNull
  public final EditText editBirdSaleDescription;

  @NonNull
  public final LinearLayout editBirdSaleFlockLayout;

  @NonNull
  public final EditText editBirdSalePrice;

  @NonNull
  public final EditText editBirdSaleVehNo;

  @NonNull
  public final EditText editBirdSaleWeight;

  @NonNull
  public final CheckBox editCheckFarmSales;

  @NonNull
  public final LinearLayout editCustomerSpinnerLayout;

  /**
   * SearchableSpinner comes from the com.toptoche library; this field and the farm and lifting
   * supervisor fields use it, while the flock and branch spinners are plain Spinners.
   */
  @NonNull
  public final SearchableSpinner editSpinnerBirdSaleCustomer;

  @NonNull
  public final SearchableSpinner editSpinnerBirdSaleFarm;

  @NonNull
  public final Spinner editSpinnerBirdSaleFlock;

  @NonNull
  public final Spinner editSpinnerBranchBirdSale;

  @NonNull
  public final SearchableSpinner editSpinnerLiftingSupervisorBirdSale;

  @NonNull
  public final TextView offlineBirdsStockBirdSaleEdit;

  @NonNull
  public final LinearLayout offlineStockLayoutBirdSaleEdit;

  /**
   * The androidx appcompat Toolbar, not the platform one, so the layout view under this id must be
   * that class or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateBirdSale;

  /**
   * Private, so instances come only from bind after every view has been found, which keeps each
   * field non-null.
   */
  private ActivityEditBirdSalesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickBackEditBirdSale, @NonNull EditText editBirdSaleBirds,
      @NonNull LinearLayout editBirdSaleBranchLayout, @NonNull TextView editBirdSaleDate,
      @NonNull EditText editBirdSaleDcno, @NonNull EditText editBirdSaleDescription,
      @NonNull LinearLayout editBirdSaleFlockLayout, @NonNull EditText editBirdSalePrice,
      @NonNull EditText editBirdSaleVehNo, @NonNull EditText editBirdSaleWeight,
      @NonNull CheckBox editCheckFarmSales, @NonNull LinearLayout editCustomerSpinnerLayout,
      @NonNull SearchableSpinner editSpinnerBirdSaleCustomer,
      @NonNull SearchableSpinner editSpinnerBirdSaleFarm,
      @NonNull Spinner editSpinnerBirdSaleFlock, @NonNull Spinner editSpinnerBranchBirdSale,
      @NonNull SearchableSpinner editSpinnerLiftingSupervisorBirdSale,
      @NonNull TextView offlineBirdsStockBirdSaleEdit,
      @NonNull LinearLayout offlineStockLayoutBirdSaleEdit, @NonNull Toolbar toolbar,
      @NonNull Button updateBirdSale) {
    this.rootView = rootView;
    this.clickBackEditBirdSale = clickBackEditBirdSale;
    this.editBirdSaleBirds = editBirdSaleBirds;
    this.editBirdSaleBranchLayout = editBirdSaleBranchLayout;
    this.editBirdSaleDate = editBirdSaleDate;
    this.editBirdSaleDcno = editBirdSaleDcno;
    this.editBirdSaleDescription = editBirdSaleDescription;
    this.editBirdSaleFlockLayout = editBirdSaleFlockLayout;
    this.editBirdSalePrice = editBirdSalePrice;
    this.editBirdSaleVehNo = editBirdSaleVehNo;
    this.editBirdSaleWeight = editBirdSaleWeight;
    this.editCheckFarmSales = editCheckFarmSales;
    this.editCustomerSpinnerLayout = editCustomerSpinnerLayout;
    this.editSpinnerBirdSaleCustomer = editSpinnerBirdSaleCustomer;
    this.editSpinnerBirdSaleFarm = editSpinnerBirdSaleFarm;
    this.editSpinnerBirdSaleFlock = editSpinnerBirdSaleFlock;
    this.editSpinnerBranchBirdSale = editSpinnerBranchBirdSale;
    this.editSpinnerLiftingSupervisorBirdSale = editSpinnerLiftingSupervisorBirdSale;
    this.offlineBirdsStockBirdSaleEdit = offlineBirdsStockBirdSaleEdit;
    this.offlineStockLayoutBirdSaleEdit = offlineStockLayoutBirdSaleEdit;
    this.toolbar = toolbar;
    this.updateBirdSale = updateBirdSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityEditBirdSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBirdSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's root rather than the parent, while still
    // taking layout params from a non-null parent; the root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_edit_bird_sales, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBirdSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and each first stores its id so that a break leaves id
    // pointing at the view that was not found; for example, if edit_bird_sale_dcno is absent, the
    // four lookups before it succeed, the block exits there, and the twelve-plus later views are
    // never searched.
    missingId: {
      id = R.id.click_back_edit_bird_sale;
      // findChildViewById is generic, so the result is cast to the declared type when it is
      // assigned; a view of another type under this id throws ClassCastException here rather than
      // being reported as missing.
      ImageView clickBackEditBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (clickBackEditBirdSale == null) {
        break missingId;
      }

      id = R.id.edit_bird_sale_birds;
      EditText editBirdSaleBirds = ViewBindings.findChildViewById(rootView, id);
      if (editBirdSaleBirds == null) {
        break missingId;
      }

      id = R.id.edit_bird_sale_branch_layout;
      LinearLayout editBirdSaleBranchLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBirdSaleBranchLayout == null) {
        break missingId;
      }

      id = R.id.edit_bird_sale_date;
      TextView editBirdSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (editBirdSaleDate == null) {
        break missingId;
      }

      id = R.id.edit_bird_sale_dcno;
      EditText editBirdSaleDcno = ViewBindings.findChildViewById(rootView, id);
      if (editBirdSaleDcno == null) {
        break missingId;
      }

      id = R.id.edit_bird_sale_description;
      EditText editBirdSaleDescription = ViewBindings.findChildViewById(rootView, id);
      if (editBirdSaleDescription == null) {
        break missingId;
      }

      id = R.id.edit_bird_sale_flock_layout;
      LinearLayout editBirdSaleFlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBirdSaleFlockLayout == null) {
        break missingId;
      }

      id = R.id.edit_bird_sale_price;
      EditText editBirdSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (editBirdSalePrice == null) {
        break missingId;
      }

      id = R.id.edit_bird_sale_veh_no;
      EditText editBirdSaleVehNo = ViewBindings.findChildViewById(rootView, id);
      if (editBirdSaleVehNo == null) {
        break missingId;
      }

      id = R.id.edit_bird_sale_weight;
      EditText editBirdSaleWeight = ViewBindings.findChildViewById(rootView, id);
      if (editBirdSaleWeight == null) {
        break missingId;
      }

      id = R.id.edit_check_farm_sales;
      // The farm sales CheckBox is required like every other view here, so a layout without it
      // fails to bind.
      CheckBox editCheckFarmSales = ViewBindings.findChildViewById(rootView, id);
      if (editCheckFarmSales == null) {
        break missingId;
      }

      id = R.id.edit_customer_spinner_layout;
      LinearLayout editCustomerSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (editCustomerSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.edit_spinner_bird_sale_customer;
      SearchableSpinner editSpinnerBirdSaleCustomer = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerBirdSaleCustomer == null) {
        break missingId;
      }

      id = R.id.edit_spinner_bird_sale_farm;
      SearchableSpinner editSpinnerBirdSaleFarm = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerBirdSaleFarm == null) {
        break missingId;
      }

      id = R.id.edit_spinner_bird_sale_flock;
      Spinner editSpinnerBirdSaleFlock = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerBirdSaleFlock == null) {
        break missingId;
      }

      id = R.id.edit_spinner_branch_bird_sale;
      Spinner editSpinnerBranchBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerBranchBirdSale == null) {
        break missingId;
      }

      id = R.id.edit_spinner_lifting_supervisor_bird_sale;
      SearchableSpinner editSpinnerLiftingSupervisorBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerLiftingSupervisorBirdSale == null) {
        break missingId;
      }

      id = R.id.offline_birds_stock_bird_sale_edit;
      TextView offlineBirdsStockBirdSaleEdit = ViewBindings.findChildViewById(rootView, id);
      if (offlineBirdsStockBirdSaleEdit == null) {
        break missingId;
      }

      id = R.id.offline_stock_layout_bird_sale_edit;
      LinearLayout offlineStockLayoutBirdSaleEdit = ViewBindings.findChildViewById(rootView, id);
      if (offlineStockLayoutBirdSaleEdit == null) {
        break missingId;
      }

      // The id is the generic toolbar name, so a matching view anywhere beneath the root satisfies
      // this lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_bird_sale;
      Button updateBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (updateBirdSale == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have succeeded; the cast of rootView to
      // LinearLayout is the last step that can fail.
      return new ActivityEditBirdSalesBinding((LinearLayout) rootView, clickBackEditBirdSale,
          editBirdSaleBirds, editBirdSaleBranchLayout, editBirdSaleDate, editBirdSaleDcno,
          editBirdSaleDescription, editBirdSaleFlockLayout, editBirdSalePrice, editBirdSaleVehNo,
          editBirdSaleWeight, editCheckFarmSales, editCustomerSpinnerLayout,
          editSpinnerBirdSaleCustomer, editSpinnerBirdSaleFarm, editSpinnerBirdSaleFlock,
          editSpinnerBranchBirdSale, editSpinnerLiftingSupervisorBirdSale,
          offlineBirdsStockBirdSaleEdit, offlineStockLayoutBirdSaleEdit, toolbar, updateBirdSale);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries that name, so the
    // caller sees which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

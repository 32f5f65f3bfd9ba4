/*
 * Binds the views of the activity_add_bird_sales_weight layout to typed fields so callers can
 * reach them without calling findViewById themselves. A caller either inflates the layout through
 * inflate, or passes an existing root view to bind. bind looks up every required child by id,
 * checking each for null. It builds the binding only when all are present and otherwise throws,
 * naming the first missing id. The resulting object holds final references only; the views
 * themselves stay owned by the view hierarchy.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Holds one final reference per required view plus the root; instances come only from bind, so
 * every field is non-null once a binding exists.
 */
public final class ActivityAddBirdSalesWeightBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it is given to LinearLayout, so
   * a root of any other type fails before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addBirdSalesBranchLayout;

  @NonNull
  public final LinearLayout addBirdSalesFlockLayout;

  @NonNull
  public final CheckBox addCheckFarmSales;

  @NonNull
  public final EditText birdSaleBirds;

  @NonNull
  public final EditText birdSaleDcno;

  @NonNull
  public final EditText birdSaleDescription;

  @NonNull
  public final EditText birdSalePrice;

  @NonNull
  public final EditText birdSaleVehNo;

  @NonNull
  public final EditText birdSaleWeight;

  @NonNull
  public final AppCompatButton btnAddweights;

  @NonNull
  public final ImageView clickBackBirdSale;

  @NonNull
  public final LinearLayout customerSpinnerLayout;

  @NonNull
  public final TextView offlineBirdsStockBirdSale;

  @NonNull
  public final LinearLayout offlineStockLayoutBirdSale;

  @NonNull
  public final Button saveBirdSale;

  @NonNull
  public final TextView selectBirdSaleDate;

  /**
   * SearchableSpinner comes from a third-party library rather than android.widget, so the layout
   * must declare that exact class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SearchableSpinner spinnerBirdSaleCustomer;

  @NonNull
  public final SearchableSpinner spinnerBirdSaleFarm;

  @NonNull
  public final Spinner spinnerBirdSaleFlock;

  @NonNull
  public final Spinner spinnerBranchBirdSale;

  @NonNull
  public final SearchableSpinner spinnerLiftingSupervisorBirdSale;

  @NonNull
  public final Spinner spinnerRegionBirdSale;

  @NonNull
  public final TextView titleToolbar;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, matching the type the
   * layout is expected to inflate.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWeightDesc;

  /**
   * Private so that bind, after its null checks, is the only path that constructs a binding.
   */
  private ActivityAddBirdSalesWeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addBirdSalesBranchLayout, @NonNull LinearLayout addBirdSalesFlockLayout,
      @NonNull CheckBox addCheckFarmSales, @NonNull EditText birdSaleBirds,
      @NonNull EditText birdSaleDcno, @NonNull EditText birdSaleDescription,
      @NonNull EditText birdSalePrice, @NonNull EditText birdSaleVehNo,
      @NonNull EditText birdSaleWeight, @NonNull AppCompatButton btnAddweights,
      @NonNull ImageView clickBackBirdSale, @NonNull LinearLayout customerSpinnerLayout,
      @NonNull TextView offlineBirdsStockBirdSale,
      @NonNull LinearLayout offlineStockLayoutBirdSale, @NonNull Button saveBirdSale,
      @NonNull TextView selectBirdSaleDate, @NonNull SearchableSpinner spinnerBirdSaleCustomer,
      @NonNull SearchableSpinner spinnerBirdSaleFarm, @NonNull Spinner spinnerBirdSaleFlock,
      @NonNull Spinner spinnerBranchBirdSale,
      @NonNull SearchableSpinner spinnerLiftingSupervisorBirdSale,
      @NonNull Spinner spinnerRegionBirdSale, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar, @NonNull TextView tvWeightDesc) {
    // Plain field stores with no copying or validation; the checks already happened in bind.
    this.rootView = rootView;
    this.addBirdSalesBranchLayout = addBirdSalesBranchLayout;
    this.addBirdSalesFlockLayout = addBirdSalesFlockLayout;
    this.addCheckFarmSales = addCheckFarmSales;
    this.birdSaleBirds = birdSaleBirds;
    this.birdSaleDcno = birdSaleDcno;
    this.birdSaleDescription = birdSaleDescription;
    this.birdSalePrice = birdSalePrice;
    this.birdSaleVehNo = birdSaleVehNo;
    this.birdSaleWeight = birdSaleWeight;
    this.btnAddweights = btnAddweights;
    this.clickBackBirdSale = clickBackBirdSale;
    this.customerSpinnerLayout = customerSpinnerLayout;
    this.offlineBirdsStockBirdSale = offlineBirdsStockBirdSale;
    this.offlineStockLayoutBirdSale = offlineStockLayoutBirdSale;
    this.saveBirdSale = saveBirdSale;
    this.selectBirdSaleDate = selectBirdSaleDate;
    this.spinnerBirdSaleCustomer = spinnerBirdSaleCustomer;
    this.spinnerBirdSaleFarm = spinnerBirdSaleFarm;
    this.spinnerBirdSaleFlock = spinnerBirdSaleFlock;
    this.spinnerBranchBirdSale = spinnerBranchBirdSale;
    this.spinnerLiftingSupervisorBirdSale = spinnerLiftingSupervisorBirdSale;
    this.spinnerRegionBirdSale = spinnerRegionBirdSale;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvWeightDesc = tvWeightDesc;
  }

  /**
   * Returns the same LinearLayout that bind received, which callers typically hand to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root is inflated without a parent to resolve its layout
   * parameters against.
   */
  @NonNull
  public static ActivityAddBirdSalesWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBirdSalesWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is still passed so the root gets layout parameters
    // from it. When attachToParent is true, the root is added by hand afterwards, so a null parent
    // is only usable when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_add_bird_sales_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view is reported even when the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; it never returns null or a partial
   * binding.
   */
  @NonNull
  public static ActivityAddBirdSalesWeightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // id is declared outside the labelled block so that, after a break, it still holds the id
      // whose lookup failed. Lookups run in alphabetical order of the id names. For example, if
      // the layout lacked bird_sale_price, the first six lookups succeed and the seventh breaks
      // out with id equal to R.id.bird_sale_price. Later ids are never checked, so only one
      // missing view is reported per call.
      id = R.id.add_bird_sales_branch_layout;
      // findChildViewById is generic, so the declared type here decides the cast; a view with this
      // id but a different class would throw ClassCastException instead of being reported as
      // missing.
      LinearLayout addBirdSalesBranchLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBirdSalesBranchLayout == null) {
        break missingId;
      }

      id = R.id.add_bird_sales_flock_layout;
      LinearLayout addBirdSalesFlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBirdSalesFlockLayout == null) {
        break missingId;
      }

      id = R.id.add_check_farm_sales;
      CheckBox addCheckFarmSales = ViewBindings.findChildViewById(rootView, id);
      if (addCheckFarmSales == null) {
        break missingId;
      }

      id = R.id.bird_sale_birds;
      EditText birdSaleBirds = ViewBindings.findChildViewById(rootView, id);
      if (birdSaleBirds == null) {
        break missingId;
      }

      id = R.id.bird_sale_dcno;
      EditText birdSaleDcno = ViewBindings.findChildViewById(rootView, id);
      if (birdSaleDcno == null) {
        break missingId;
      }

      id = R.id.bird_sale_description;
      EditText birdSaleDescription = ViewBindings.findChildViewById(rootView, id);
      if (birdSaleDescription == null) {
        break missingId;
      }

      id = R.id.bird_sale_price;
      EditText birdSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (birdSalePrice == null) {
        break missingId;
      }

      id = R.id.bird_sale_veh_no;
      EditText birdSaleVehNo = ViewBindings.findChildViewById(rootView, id);
      if (birdSaleVehNo == null) {
        break missingId;
      }

      id = R.id.bird_sale_weight;
      EditText birdSaleWeight = ViewBindings.findChildViewById(rootView, id);
      if (birdSaleWeight == null) {
        break missingId;
      }

      id = R.id.btn_addweights;
      // Declared as AppCompatButton, unlike saveBirdSale, which is looked up as a plain Button, so
      // each id must map to a view of its own declared type.
      AppCompatButton btnAddweights = ViewBindings.findChildViewById(rootView, id);
      if (btnAddweights == null) {
        break missingId;
      }

      id = R.id.click_back_bird_sale;
      ImageView clickBackBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (clickBackBirdSale == null) {
        break missingId;
      }

      id = R.id.customer_spinner_layout;
      LinearLayout customerSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.offline_birds_stock_bird_sale;
      TextView offlineBirdsStockBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (offlineBirdsStockBirdSale == null) {
        break missingId;
      }

      id = R.id.offline_stock_layout_bird_sale;
      LinearLayout offlineStockLayoutBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (offlineStockLayoutBirdSale == null) {
        break missingId;
      }

      id = R.id.save_bird_sale;
      Button saveBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (saveBirdSale == null) {
        break missingId;
      }

      id = R.id.select_bird_sale_date;
      TextView selectBirdSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (selectBirdSaleDate == null) {
        break missingId;
      }

      id = R.id.spinner_bird_sale_customer;
      // SearchableSpinner is checked like the others: a layout variant without this id stops
      // binding at this point.
      SearchableSpinner spinnerBirdSaleCustomer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBirdSaleCustomer == null) {
        break missingId;
      }

      id = R.id.spinner_bird_sale_farm;
      SearchableSpinner spinnerBirdSaleFarm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBirdSaleFarm == null) {
        break missingId;
      }

      id = R.id.spinner_bird_sale_flock;
      Spinner spinnerBirdSaleFlock = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBirdSaleFlock == null) {
        break missingId;
      }

      id = R.id.spinner_branch_bird_sale;
      Spinner spinnerBranchBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranchBirdSale == null) {
        break missingId;
      }

      id = R.id.spinner_lifting_supervisor_bird_sale;
      SearchableSpinner spinnerLiftingSupervisorBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLiftingSupervisorBirdSale == null) {
        break missingId;
      }

      id = R.id.spinner_region_bird_sale;
      Spinner spinnerRegionBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegionBirdSale == null) {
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

      id = R.id.tv_weight_desc;
      TextView tvWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDesc == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views. rootView is cast to LinearLayout
      // here, after the children were found, so a non-LinearLayout root fails only at this step.
      return new ActivityAddBirdSalesWeightBinding((LinearLayout) rootView,
          addBirdSalesBranchLayout, addBirdSalesFlockLayout, addCheckFarmSales, birdSaleBirds,
          birdSaleDcno, birdSaleDescription, birdSalePrice, birdSaleVehNo, birdSaleWeight,
          btnAddweights, clickBackBirdSale, customerSpinnerLayout, offlineBirdsStockBirdSale,
          offlineStockLayoutBirdSale, saveBirdSale, selectBirdSaleDate, spinnerBirdSaleCustomer,
          spinnerBirdSaleFarm, spinnerBirdSaleFlock, spinnerBranchBirdSale,
          spinnerLiftingSupervisorBirdSale, spinnerRegionBirdSale, titleToolbar, toolbar,
          tvWeightDesc);
    }
    // getResourceName gives the fully qualified name, e.g.
    // com.garsatra.tulassibroilers:id/bird_sale_weight, so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException rather than a null result. A caller
    // that binds a mismatched or partial layout crashes at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

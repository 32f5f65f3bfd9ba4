/*
 * Holds typed references to the views of the add-bird-sales screen, so an activity can use them
 * without looking each one up. The inflate overloads build the layout from
 * R.layout.activity_add_bird_sales, optionally add it to a parent, and pass its root to bind. bind
 * searches the root for each required child id in turn. It creates the binding only when every
 * view is found; otherwise it stops at the first missing one and throws a NullPointerException
 * naming that id. A binding therefore never holds a null view.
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
 * Implements ViewBinding, whose getRoot hands back the top-level LinearLayout. All other views are
 * exposed as public final fields set once in the constructor.
 */
public final class ActivityAddBirdSalesBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot. bind casts the inflated root to
   * LinearLayout before storing it here.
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
   * Three of the selectors use the searchable spinner from the imported library, while the flock,
   * branch and region selectors are plain Android Spinners. Code reading selections must treat
   * these two types as they are declared.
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

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. Callers get one only after every lookup
   * has returned a view, and each argument is stored unchanged.
   */
  private ActivityAddBirdSalesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addBirdSalesBranchLayout, @NonNull LinearLayout addBirdSalesFlockLayout,
      @NonNull CheckBox addCheckFarmSales, @NonNull EditText birdSaleBirds,
      @NonNull EditText birdSaleDcno, @NonNull EditText birdSaleDescription,
      @NonNull EditText birdSalePrice, @NonNull EditText birdSaleVehNo,
      @NonNull EditText birdSaleWeight, @NonNull ImageView clickBackBirdSale,
      @NonNull LinearLayout customerSpinnerLayout, @NonNull TextView offlineBirdsStockBirdSale,
      @NonNull LinearLayout offlineStockLayoutBirdSale, @NonNull Button saveBirdSale,
      @NonNull TextView selectBirdSaleDate, @NonNull SearchableSpinner spinnerBirdSaleCustomer,
      @NonNull SearchableSpinner spinnerBirdSaleFarm, @NonNull Spinner spinnerBirdSaleFlock,
      @NonNull Spinner spinnerBranchBirdSale,
      @NonNull SearchableSpinner spinnerLiftingSupervisorBirdSale,
      @NonNull Spinner spinnerRegionBirdSale, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the layout root is built without parent layout
   * parameters and left for the caller to place, for example with setContentView.
   */
  @NonNull
  public static ActivityAddBirdSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBirdSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. This way the returned
    // view is the layout root itself rather than the parent, which LayoutInflater returns when it
    // attaches. bind then receives the right view. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_bird_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given root for each required child by id, in a fixed order. A view that does not
   * come from activity_add_bird_sales, or lacks any of these ids, fails here rather than later in
   * the activity.
   */
  @NonNull
  public static ActivityAddBirdSalesBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A labeled block: every failed lookup breaks out to the error path after the block, and a
    // full pass returns from inside it.
    missingId: {
      id = R.id.add_bird_sales_branch_layout;
      // Looks only among the root's children for the id and yields null when none matches. The
      // null check that follows turns that into the error path.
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

      // Declared with the library spinner type. If the view at this id is a different class, the
      // assignment fails with a ClassCastException instead of taking the missing-view path.
      id = R.id.spinner_bird_sale_customer;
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

      // The last lookup. Reaching the return below means all earlier checks passed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, matching the rootView field type.
      // Any other root type throws ClassCastException here, even though every child was found.
      return new ActivityAddBirdSalesBinding((LinearLayout) rootView, addBirdSalesBranchLayout,
          addBirdSalesFlockLayout, addCheckFarmSales, birdSaleBirds, birdSaleDcno,
          birdSaleDescription, birdSalePrice, birdSaleVehNo, birdSaleWeight, clickBackBirdSale,
          customerSpinnerLayout, offlineBirdsStockBirdSale, offlineStockLayoutBirdSale, saveBirdSale,
          selectBirdSaleDate, spinnerBirdSaleCustomer, spinnerBirdSaleFarm, spinnerBirdSaleFlock,
          spinnerBranchBirdSale, spinnerLiftingSupervisorBirdSale, spinnerRegionBirdSale,
          titleToolbar, toolbar);
    }
    // Only reached through a break. For example, if bird_sale_price is absent, the first six
    // lookups succeed, id is R.id.bird_sale_price at the break, and getResourceName turns it into
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. Later ids are never checked, so fixing one layout id
    // may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

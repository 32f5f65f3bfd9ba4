/*
 * Holds typed references to the root LinearLayout and the twenty child views of the
 * activity_view_bird_sales layout, so callers can fill them without their own lookups. Either
 * inflate overload inflates the layout and passes the new root to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. bind looks up every required view by id, then
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find. All fields are final and set once, so a binding keeps the
 * exact views it was built with.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityViewBirdSalesBinding implements ViewBinding {
  /**
   * bind casts the view it was given to LinearLayout, so the layout's top element has to be a
   * LinearLayout, or building the binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is one view found by id under the root. bind stops before construction if
   * any lookup returns null, so no field is ever null on a built binding.
   */
  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewBirdSalesAmount;

  @NonNull
  public final TextView viewBirdSalesBirds;

  @NonNull
  public final ImageView viewBirdSalesClickBack;

  @NonNull
  public final TextView viewBirdSalesCobi;

  @NonNull
  public final TextView viewBirdSalesCustomerCode;

  @NonNull
  public final TextView viewBirdSalesCustomerName;

  @NonNull
  public final TextView viewBirdSalesDate;

  @NonNull
  public final TextView viewBirdSalesDcno;

  @NonNull
  public final TextView viewBirdSalesFarm;

  @NonNull
  public final TextView viewBirdSalesFarmerSale;

  @NonNull
  public final TextView viewBirdSalesFlock;

  @NonNull
  public final TextView viewBirdSalesLiftingSupervisor;

  @NonNull
  public final TextView viewBirdSalesLine;

  @NonNull
  public final TextView viewBirdSalesNarration;

  @NonNull
  public final TextView viewBirdSalesPrice;

  @NonNull
  public final TextView viewBirdSalesSupervisor;

  @NonNull
  public final TextView viewBirdSalesVehNo;

  @NonNull
  public final TextView viewBirdSalesWeight;

  /**
   * Only stores references; every existence check happens in bind first. Most parameters share the
   * TextView type, so the argument order must match the field list exactly: a swap would still
   * compile and wire the wrong view.
   */
  private ActivityViewBirdSalesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView viewBirdSalesAmount, @NonNull TextView viewBirdSalesBirds,
      @NonNull ImageView viewBirdSalesClickBack, @NonNull TextView viewBirdSalesCobi,
      @NonNull TextView viewBirdSalesCustomerCode, @NonNull TextView viewBirdSalesCustomerName,
      @NonNull TextView viewBirdSalesDate, @NonNull TextView viewBirdSalesDcno,
      @NonNull TextView viewBirdSalesFarm, @NonNull TextView viewBirdSalesFarmerSale,
      @NonNull TextView viewBirdSalesFlock, @NonNull TextView viewBirdSalesLiftingSupervisor,
      @NonNull TextView viewBirdSalesLine, @NonNull TextView viewBirdSalesNarration,
      @NonNull TextView viewBirdSalesPrice, @NonNull TextView viewBirdSalesSupervisor,
      @NonNull TextView viewBirdSalesVehNo, @NonNull TextView viewBirdSalesWeight) {
    this.rootView = rootView;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.viewBirdSalesAmount = viewBirdSalesAmount;
    this.viewBirdSalesBirds = viewBirdSalesBirds;
    this.viewBirdSalesClickBack = viewBirdSalesClickBack;
    this.viewBirdSalesCobi = viewBirdSalesCobi;
    this.viewBirdSalesCustomerCode = viewBirdSalesCustomerCode;
    this.viewBirdSalesCustomerName = viewBirdSalesCustomerName;
    this.viewBirdSalesDate = viewBirdSalesDate;
    this.viewBirdSalesDcno = viewBirdSalesDcno;
    this.viewBirdSalesFarm = viewBirdSalesFarm;
    this.viewBirdSalesFarmerSale = viewBirdSalesFarmerSale;
    this.viewBirdSalesFlock = viewBirdSalesFlock;
    this.viewBirdSalesLiftingSupervisor = viewBirdSalesLiftingSupervisor;
    this.viewBirdSalesLine = viewBirdSalesLine;
    this.viewBirdSalesNarration = viewBirdSalesNarration;
    this.viewBirdSalesPrice = viewBirdSalesPrice;
    this.viewBirdSalesSupervisor = viewBirdSalesSupervisor;
    this.viewBirdSalesVehNo = viewBirdSalesVehNo;
    this.viewBirdSalesWeight = viewBirdSalesWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root is created detached and its layout params are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityViewBirdSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly; null with true ends in a NullPointerException.
   */
  @NonNull
  public static ActivityViewBirdSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand, so root stays the layout's
    // own top view; inflating with true would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_view_bird_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's root, since the lookups search beneath it and the final cast
   * expects a LinearLayout.
   */
  @NonNull
  public static ActivityViewBirdSalesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest is reported; with both toolbar and view_bird_sales_price absent,
      // the message names toolbar.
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

      id = R.id.view_bird_sales_amount;
      TextView viewBirdSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesAmount == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_birds;
      TextView viewBirdSalesBirds = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesBirds == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_click_back;
      ImageView viewBirdSalesClickBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesClickBack == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_cobi;
      TextView viewBirdSalesCobi = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesCobi == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_customer_code;
      TextView viewBirdSalesCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesCustomerCode == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_customer_name;
      TextView viewBirdSalesCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesCustomerName == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_date;
      TextView viewBirdSalesDate = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesDate == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_dcno;
      TextView viewBirdSalesDcno = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesDcno == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_farm;
      TextView viewBirdSalesFarm = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesFarm == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_farmer_sale;
      TextView viewBirdSalesFarmerSale = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesFarmerSale == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_flock;
      TextView viewBirdSalesFlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesFlock == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_lifting_supervisor;
      TextView viewBirdSalesLiftingSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesLiftingSupervisor == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_line;
      TextView viewBirdSalesLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesLine == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_narration;
      TextView viewBirdSalesNarration = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesNarration == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_price;
      TextView viewBirdSalesPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesPrice == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_supervisor;
      TextView viewBirdSalesSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesSupervisor == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_veh_no;
      TextView viewBirdSalesVehNo = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesVehNo == null) {
        break missingId;
      }

      id = R.id.view_bird_sales_weight;
      TextView viewBirdSalesWeight = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdSalesWeight == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast is the last check, so a root of
      // another type passes every lookup and then fails here.
      return new ActivityViewBirdSalesBinding((LinearLayout) rootView, titleToolbar, toolbar,
          viewBirdSalesAmount, viewBirdSalesBirds, viewBirdSalesClickBack, viewBirdSalesCobi,
          viewBirdSalesCustomerCode, viewBirdSalesCustomerName, viewBirdSalesDate, viewBirdSalesDcno,
          viewBirdSalesFarm, viewBirdSalesFarmerSale, viewBirdSalesFlock, viewBirdSalesLiftingSupervisor,
          viewBirdSalesLine, viewBirdSalesNarration, viewBirdSalesPrice, viewBirdSalesSupervisor,
          viewBirdSalesVehNo, viewBirdSalesWeight);
    }
    // id still holds the lookup that failed, since every earlier check passed. getResourceName
    // returns the "package:type/entry" form, e.g. "com.garsatra.tulassibroilers:id/toolbar", so the
    // message reads "Missing required view with ID: com.garsatra.tulassibroilers:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time, before any caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

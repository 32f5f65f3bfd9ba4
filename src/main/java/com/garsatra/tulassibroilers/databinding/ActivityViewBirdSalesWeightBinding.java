/*
 * Holds typed references to the root LinearLayout and twenty-three child views of the
 * activity_view_bird_sales_weight layout. These are the same twenty views as the plain sales
 * screen plus a print container, its text view and a RecyclerView. Either inflate overload
 * inflates the layout and hands its root to bind, which can also be called directly on a tree
 * inflated elsewhere. bind checks each id in turn and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first missing id. Every field is
 * final and assigned once, so the binding stays tied to the tree it was built from.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * Only bind creates instances, since the constructor is private; every public view field is
 * non-null on any instance it returns.
 */
public final class ActivityViewBirdSalesWeightBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this layout's top element must be a LinearLayout,
   * or construction fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other view: a layout variant without print_rel fails in bind with that id
   * named, even though the field is only a container.
   */
  @NonNull
  public final RelativeLayout printRel;

  @NonNull
  public final TextView printTv;

  /**
   * The field type is RecyclerView, so the view under rec_jalstype must be a RecyclerView or
   * subclass, or the assignment in bind throws a ClassCastException. Nothing here sets an adapter
   * or layout manager; that is left to the caller.
   */
  @NonNull
  public final RecyclerView recJalstype;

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
   * Stores references only, after bind has proved each one exists. Twenty of the parameters are
   * TextView, so their order must match the field list exactly; a swap would compile and bind a
   * label to the wrong field.
   */
  private ActivityViewBirdSalesWeightBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout printRel, @NonNull TextView printTv,
      @NonNull RecyclerView recJalstype, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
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
    this.printRel = printRel;
    this.printTv = printTv;
    this.recJalstype = recJalstype;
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

  /**
   * Returns the same LinearLayout instance bind received, which is the tree the fields were looked
   * up in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and its layout params are not generated
   * from any container.
   */
  @NonNull
  public static ActivityViewBirdSalesWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * with no check.
   */
  @NonNull
  public static ActivityViewBirdSalesWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added below instead. Inflating with true would
    // return the parent rather than the layout's root, and bind needs the root itself for its
    // lookups and cast.
    View root = inflater.inflate(R.layout.activity_view_bird_sales_weight, parent, false);
    // Adds the view only on request; with false, parent is used just to build the root's layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view may already be in parent, so a missing view throws with the view
    // still attached there.
    return bind(root);
  }

  /**
   * rootView has to be the root of this layout, since every lookup searches beneath it and the
   * final cast needs a LinearLayout.
   */
  @NonNull
  public static ActivityViewBirdSalesWeightBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in this fixed order and end at the first null, so with several missing views
      // only the earliest is reported; if print_tv and toolbar are both absent, the message names
      // print_tv.
      id = R.id.print_rel;
      RelativeLayout printRel = ViewBindings.findChildViewById(rootView, id);
      if (printRel == null) {
        break missingId;
      }

      id = R.id.print_tv;
      TextView printTv = ViewBindings.findChildViewById(rootView, id);
      if (printTv == null) {
        break missingId;
      }

      // Same lookup as the others; the checked cast to RecyclerView happens when the generic
      // result is assigned.
      id = R.id.rec_jalstype;
      RecyclerView recJalstype = ViewBindings.findChildViewById(rootView, id);
      if (recJalstype == null) {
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

      // Reached only after all twenty-three lookups return views. The cast is the final check, so
      // a non-LinearLayout root passes every lookup and then fails here.
      return new ActivityViewBirdSalesWeightBinding((LinearLayout) rootView, printRel, printTv,
          recJalstype, titleToolbar, toolbar, viewBirdSalesAmount, viewBirdSalesBirds,
          viewBirdSalesClickBack, viewBirdSalesCobi, viewBirdSalesCustomerCode,
          viewBirdSalesCustomerName, viewBirdSalesDate, viewBirdSalesDcno, viewBirdSalesFarm,
          viewBirdSalesFarmerSale, viewBirdSalesFlock, viewBirdSalesLiftingSupervisor,
          viewBirdSalesLine, viewBirdSalesNarration, viewBirdSalesPrice, viewBirdSalesSupervisor,
          viewBirdSalesVehNo, viewBirdSalesWeight);
    }
    // id is the first lookup that came back null. getResourceName gives "package:type/entry", e.g.
    // "com.garsatra.tulassibroilers:id/print_rel", so the message reads "Missing required view with
    // ID: com.garsatra.tulassibroilers:id/print_rel".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, before any caller can read a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the stock-transfer screen's layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Callers either use one of the two inflate methods, which
 * build the view tree and pass it to bind, or call bind directly on a tree they already hold. bind
 * looks up all twelve required children in a fixed order and builds the object only when every one
 * is present. The first absent id ends the lookups with a NullPointerException naming that id.
 * After construction the object only holds references and does no further lookups.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once an object exists.
 */
public final class ActivityStockTransferBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, whose return type narrows to LinearLayout so callers
   * need no cast.
   */
  private final LinearLayout rootView;

  public final Button addStockTransfer;

  public final LinearLayout availableDataLayout;

  public final ImageView clickBackStockTransfer;

  public final Spinner displayStockTransferSpinnerMonth;

  public final Spinner displayStockTransferSpinnerYear;

  public final LinearLayout recyclerRowStockTransfer;

  public final ImageView stockTransferFilterButton;

  public final RecyclerView stockTransferListView;

  public final LinearLayout stockTransferNoAvailableDataLayout;

  public final LinearLayout stockTransferOnlineFilter;

  public final TextView titleToolbar;

  public final Toolbar toolbar;

  /**
   * Stores each reference as given, with no checks, because bind has already rejected a null for
   * every child before calling this.
   */
  private ActivityStockTransferBinding(LinearLayout rootView, Button addStockTransfer,
      LinearLayout availableDataLayout, ImageView clickBackStockTransfer,
      Spinner displayStockTransferSpinnerMonth, Spinner displayStockTransferSpinnerYear,
      LinearLayout recyclerRowStockTransfer, ImageView stockTransferFilterButton,
      RecyclerView stockTransferListView, LinearLayout stockTransferNoAvailableDataLayout,
      LinearLayout stockTransferOnlineFilter, TextView titleToolbar, Toolbar toolbar) {
    this.rootView = rootView;
    this.addStockTransfer = addStockTransfer;
    this.availableDataLayout = availableDataLayout;
    this.clickBackStockTransfer = clickBackStockTransfer;
    this.displayStockTransferSpinnerMonth = displayStockTransferSpinnerMonth;
    this.displayStockTransferSpinnerYear = displayStockTransferSpinnerYear;
    this.recyclerRowStockTransfer = recyclerRowStockTransfer;
    this.stockTransferFilterButton = stockTransferFilterButton;
    this.stockTransferListView = stockTransferListView;
    this.stockTransferNoAvailableDataLayout = stockTransferNoAvailableDataLayout;
    this.stockTransferOnlineFilter = stockTransferOnlineFilter;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout parameters from a
   * parent container.
   */
  public static ActivityStockTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStockTransferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so here the parent only
    // supplies layout parameters and the addView below does the attaching. Passing attachToParent
    // true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_stock_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast in the return throws ClassCastException,
   * and only after all twelve lookups have succeeded.
   */
  public static ActivityStockTransferBinding bind(View rootView) {
    // Any missing child view breaks out of this block to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that on a miss it still holds the id that failed. For
      // example, if the first eleven views exist but R.id.toolbar does not, id ends as
      // R.id.toolbar and that is the name reported.
      id = R.id.add_stock_transfer;
      Button addStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (addStockTransfer == null) {
        break missingId;
      }

      id = R.id.available_data_layout;
      LinearLayout availableDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableDataLayout == null) {
        break missingId;
      }

      id = R.id.click_back_stock_transfer;
      ImageView clickBackStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (clickBackStockTransfer == null) {
        break missingId;
      }

      id = R.id.display_stock_transfer_spinner_month;
      Spinner displayStockTransferSpinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (displayStockTransferSpinnerMonth == null) {
        break missingId;
      }

      id = R.id.display_stock_transfer_spinner_year;
      Spinner displayStockTransferSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (displayStockTransferSpinnerYear == null) {
        break missingId;
      }

      id = R.id.recycler_row_stock_transfer;
      LinearLayout recyclerRowStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRowStockTransfer == null) {
        break missingId;
      }

      id = R.id.stock_transfer_filter_button;
      ImageView stockTransferFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferFilterButton == null) {
        break missingId;
      }

      id = R.id.stock_transfer_list_view;
      RecyclerView stockTransferListView = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferListView == null) {
        break missingId;
      }

      id = R.id.stock_transfer_no_available_data_layout;
      LinearLayout stockTransferNoAvailableDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferNoAvailableDataLayout == null) {
        break missingId;
      }

      id = R.id.stock_transfer_online_filter;
      LinearLayout stockTransferOnlineFilter = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferOnlineFilter == null) {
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

      // Reached only when all twelve lookups returned a view.
      return new ActivityStockTransferBinding((LinearLayout) rootView, addStockTransfer,
          availableDataLayout, clickBackStockTransfer, displayStockTransferSpinnerMonth,
          displayStockTransferSpinnerYear, recyclerRowStockTransfer, stockTransferFilterButton,
          stockTransferListView, stockTransferNoAvailableDataLayout, stockTransferOnlineFilter,
          titleToolbar, toolbar);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_inter_farm_stock layout to typed fields: month and year spinners, a filter
 * button and filter area, a list, layouts for data and for no data, an add button and a toolbar.
 * inflate builds the tree from that layout and passes its root to bind. bind resolves every
 * required child by id in a fixed order and either returns a complete instance or throws for the
 * first id with no view. Unlike the other screens, this binding has no drawer field, and the root
 * is checked as a LinearLayout only when the instance is built.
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

public final class ActivityInterFarmStockBinding implements ViewBinding {
  /**
   * Returned by getRoot; the only field that is not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addFarmStock;

  @NonNull
  public final LinearLayout availableDataLayout;

  @NonNull
  public final ImageView clickBackInterFarmStock;

  /**
   * Spinner-typed, so bind fails with a cast error if the view behind this id is of another class.
   */
  @NonNull
  public final Spinner displayInterStockSpinnerMonth;

  @NonNull
  public final Spinner displayInterStockSpinnerYear;

  @NonNull
  public final LinearLayout interFarmStockOnlineFilter;

  @NonNull
  public final ImageView interStockFilterButton;

  @NonNull
  public final RecyclerView interStockListView;

  /**
   * Found by id like the others, so the layout must contain this view even when there is data to
   * show.
   */
  @NonNull
  public final LinearLayout interStockNoAvailableDataLayout;

  @NonNull
  public final LinearLayout recyclerRowInterStock;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all twelve views already checked for null.
   */
  private ActivityInterFarmStockBinding(@NonNull LinearLayout rootView,
      @NonNull Button addFarmStock, @NonNull LinearLayout availableDataLayout,
      @NonNull ImageView clickBackInterFarmStock,
      @NonNull Spinner displayInterStockSpinnerMonth,
      @NonNull Spinner displayInterStockSpinnerYear,
      @NonNull LinearLayout interFarmStockOnlineFilter, @NonNull ImageView interStockFilterButton,
      @NonNull RecyclerView interStockListView,
      @NonNull LinearLayout interStockNoAvailableDataLayout,
      @NonNull LinearLayout recyclerRowInterStock, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addFarmStock = addFarmStock;
    this.availableDataLayout = availableDataLayout;
    this.clickBackInterFarmStock = clickBackInterFarmStock;
    this.displayInterStockSpinnerMonth = displayInterStockSpinnerMonth;
    this.displayInterStockSpinnerYear = displayInterStockSpinnerYear;
    this.interFarmStockOnlineFilter = interFarmStockOnlineFilter;
    this.interStockFilterButton = interStockFilterButton;
    this.interStockListView = interStockListView;
    this.interStockNoAvailableDataLayout = interStockNoAvailableDataLayout;
    this.recyclerRowInterStock = recyclerRowInterStock;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterFarmStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterFarmStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so that root is the layout's own top view; parent is passed
    // only to resolve the root's layout attributes, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_inter_farm_stock, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps a root that already has its
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInterFarmStockBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // The lookups stop at the first missing view, so when several are absent only the earliest in
    // this order appears in the error.
    missingId: {
      id = R.id.add_farm_stock;
      // The lookup's generic result is cast to Button on assignment, so a view of another class
      // with this id raises ClassCastException instead of the missing-view error.
      Button addFarmStock = ViewBindings.findChildViewById(rootView, id);
      if (addFarmStock == null) {
        break missingId;
      }

      id = R.id.available_data_layout;
      LinearLayout availableDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableDataLayout == null) {
        break missingId;
      }

      id = R.id.click_back_inter_farm_stock;
      ImageView clickBackInterFarmStock = ViewBindings.findChildViewById(rootView, id);
      if (clickBackInterFarmStock == null) {
        break missingId;
      }

      id = R.id.display_inter_stock_spinner_month;
      Spinner displayInterStockSpinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (displayInterStockSpinnerMonth == null) {
        break missingId;
      }

      id = R.id.display_inter_stock_spinner_year;
      Spinner displayInterStockSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (displayInterStockSpinnerYear == null) {
        break missingId;
      }

      id = R.id.inter_farm_stock_online_filter;
      LinearLayout interFarmStockOnlineFilter = ViewBindings.findChildViewById(rootView, id);
      if (interFarmStockOnlineFilter == null) {
        break missingId;
      }

      id = R.id.inter_stock_filter_button;
      ImageView interStockFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (interStockFilterButton == null) {
        break missingId;
      }

      id = R.id.inter_stock_list_view;
      RecyclerView interStockListView = ViewBindings.findChildViewById(rootView, id);
      if (interStockListView == null) {
        break missingId;
      }

      id = R.id.inter_stock_no_available_data_layout;
      LinearLayout interStockNoAvailableDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (interStockNoAvailableDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_row_inter_stock;
      LinearLayout recyclerRowInterStock = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRowInterStock == null) {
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

      // The LinearLayout cast happens only here, after all twelve lookups succeeded, so a missing
      // child is reported before a wrong root type is noticed.
      return new ActivityInterFarmStockBinding((LinearLayout) rootView, addFarmStock,
          availableDataLayout, clickBackInterFarmStock, displayInterStockSpinnerMonth,
          displayInterStockSpinnerYear, interFarmStockOnlineFilter, interStockFilterButton,
          interStockListView, interStockNoAvailableDataLayout, recyclerRowInterStock, titleToolbar,
          toolbar);
    }
    // Reached only by a break, so id is the view that was not found. The name comes out in the
    // form "com.garsatra.tulassibroilers:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the year spinner is absent, the four lookups before it pass, id holds
    // R.id.display_inter_stock_spinner_year, and the message ends with that full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

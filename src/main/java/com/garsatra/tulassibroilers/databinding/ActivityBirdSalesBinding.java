/*
 * Inflates the activity_bird_sales layout and binds 13 of its views, under a LinearLayout root, to
 * public final fields. inflate builds the tree and calls bind. bind looks each id up in a fixed
 * order: either every view is found and the private constructor stores them all, or the first id
 * not found is reported as an exception. Nothing here sets listeners, adapters or visibility; the
 * class only holds the views.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityBirdSalesBinding implements ViewBinding {
  /**
   * Root type is LinearLayout because bind casts to it, so the layout's top-level element must
   * stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBirdSales;

  @NonNull
  public final ImageView birdSaleFilterButton;

  @NonNull
  public final RecyclerView birdSaleRecyclerView;

  @NonNull
  public final LinearLayout birdSalesAvailableData;

  @NonNull
  public final LinearLayout birdSalesNoAvailableData;

  @NonNull
  public final CheckBox checkFarmSales;

  @NonNull
  public final ImageView clickBackBirdSales;

  /**
   * Typed as SearchableSpinner, not the platform Spinner used for month and year. If the layout
   * declares a plain Spinner for this id, the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchableSpinner displaySpinnerCustomerBirdSale;

  @NonNull
  public final Spinner displaySpinnerMonthBirdSale;

  @NonNull
  public final Spinner displaySpinnerYearBirdSale;

  @NonNull
  public final LinearLayout onlineFilterLayout;

  @NonNull
  public final TextView titleToolbar;

  /**
   * The appcompat Toolbar, not android.widget.Toolbar; a layout using the platform class would
   * fail the typed lookup in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind, after each argument has been found non-null.
   */
  private ActivityBirdSalesBinding(@NonNull LinearLayout rootView, @NonNull Button addBirdSales,
      @NonNull ImageView birdSaleFilterButton, @NonNull RecyclerView birdSaleRecyclerView,
      @NonNull LinearLayout birdSalesAvailableData,
      @NonNull LinearLayout birdSalesNoAvailableData, @NonNull CheckBox checkFarmSales,
      @NonNull ImageView clickBackBirdSales,
      @NonNull SearchableSpinner displaySpinnerCustomerBirdSale,
      @NonNull Spinner displaySpinnerMonthBirdSale, @NonNull Spinner displaySpinnerYearBirdSale,
      @NonNull LinearLayout onlineFilterLayout, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addBirdSales = addBirdSales;
    this.birdSaleFilterButton = birdSaleFilterButton;
    this.birdSaleRecyclerView = birdSaleRecyclerView;
    this.birdSalesAvailableData = birdSalesAvailableData;
    this.birdSalesNoAvailableData = birdSalesNoAvailableData;
    this.checkFarmSales = checkFarmSales;
    this.clickBackBirdSales = clickBackBirdSales;
    this.displaySpinnerCustomerBirdSale = displaySpinnerCustomerBirdSale;
    this.displaySpinnerMonthBirdSale = displaySpinnerMonthBirdSale;
    this.displaySpinnerYearBirdSale = displaySpinnerYearBirdSale;
    this.onlineFilterLayout = onlineFilterLayout;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout handed to bind, for use as the activity's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirdSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and, if requested, added to parent afterwards,
   * so the returned root is always the layout's own LinearLayout. attachToParent true needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityBirdSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bird_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirdSalesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is updated before every lookup, so after an early break it names the first view that was
    // missing; views after it are not checked.
    missingId: {
      id = R.id.add_bird_sales;
      Button addBirdSales = ViewBindings.findChildViewById(rootView, id);
      if (addBirdSales == null) {
        break missingId;
      }

      id = R.id.bird_sale_filter_button;
      ImageView birdSaleFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (birdSaleFilterButton == null) {
        break missingId;
      }

      id = R.id.bird_sale_recycler_view;
      RecyclerView birdSaleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (birdSaleRecyclerView == null) {
        break missingId;
      }

      id = R.id.bird_sales_available_data;
      LinearLayout birdSalesAvailableData = ViewBindings.findChildViewById(rootView, id);
      if (birdSalesAvailableData == null) {
        break missingId;
      }

      id = R.id.bird_sales_no_available_data;
      LinearLayout birdSalesNoAvailableData = ViewBindings.findChildViewById(rootView, id);
      if (birdSalesNoAvailableData == null) {
        break missingId;
      }

      id = R.id.check_farm_sales;
      CheckBox checkFarmSales = ViewBindings.findChildViewById(rootView, id);
      if (checkFarmSales == null) {
        break missingId;
      }

      id = R.id.click_back_bird_sales;
      ImageView clickBackBirdSales = ViewBindings.findChildViewById(rootView, id);
      if (clickBackBirdSales == null) {
        break missingId;
      }

      id = R.id.display_spinner_customer_bird_sale;
      // Assigning to SearchableSpinner inserts a type check, so a wrong widget class here surfaces
      // as ClassCastException rather than through the missing-view path.
      SearchableSpinner displaySpinnerCustomerBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (displaySpinnerCustomerBirdSale == null) {
        break missingId;
      }

      id = R.id.display_spinner_month_bird_sale;
      Spinner displaySpinnerMonthBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (displaySpinnerMonthBirdSale == null) {
        break missingId;
      }

      id = R.id.display_spinner_year_bird_sale;
      Spinner displaySpinnerYearBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (displaySpinnerYearBirdSale == null) {
        break missingId;
      }

      id = R.id.online_filter_layout;
      LinearLayout onlineFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineFilterLayout == null) {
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

      // Runs only when all 13 lookups returned a view. The constructor takes three LinearLayout
      // and two ImageView parameters, so the argument order must mirror it exactly or views land
      // in the wrong fields without a compile error.
      return new ActivityBirdSalesBinding((LinearLayout) rootView, addBirdSales, birdSaleFilterButton,
          birdSaleRecyclerView, birdSalesAvailableData, birdSalesNoAvailableData, checkFarmSales,
          clickBackBirdSales, displaySpinnerCustomerBirdSale, displaySpinnerMonthBirdSale,
          displaySpinnerYearBirdSale, onlineFilterLayout, titleToolbar, toolbar);
    }
    // Converts the id to its package:id/name resource name, for example one ending id/toolbar when
    // the toolbar is the first missing view, and puts it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

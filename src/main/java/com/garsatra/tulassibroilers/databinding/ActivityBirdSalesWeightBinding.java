/*
 * Binds the activity_bird_sales_weight layout. inflate creates the view tree from that resource
 * and hands it to bind, which finds 13 views by id beneath a LinearLayout root and passes them to
 * the private constructor. The ids and field types match ActivityBirdSalesBinding in this document
 * one for one, so the two classes differ only in which layout resource inflate loads. Code written
 * against either field set works with both layouts as long as each layout keeps these ids and
 * widget types. A failed lookup stops bind at that view and raises an exception naming its id.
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

public final class ActivityBirdSalesWeightBinding implements ViewBinding {
  /**
   * bind casts rootView to LinearLayout, so the top-level element of the weight layout must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBirdSales;

  @NonNull
  public final ImageView birdSaleFilterButton;

  /**
   * Only located here; no layout manager or adapter is set on it by this class.
   */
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
   * SearchableSpinner, unlike the two Spinner fields below; the typed assignment in bind fails
   * with ClassCastException if the layout uses a different class for this id.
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

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it calls it only after each view has been found.
   */
  private ActivityBirdSalesWeightBinding(@NonNull LinearLayout rootView,
      @NonNull Button addBirdSales, @NonNull ImageView birdSaleFilterButton,
      @NonNull RecyclerView birdSaleRecyclerView,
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
   * Returns the same object that bind received, typed as LinearLayout for callers such as
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout parameters from the XML are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityBirdSalesWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirdSalesWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the returned view is the inflated root
    // itself; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_bird_sales_weight, parent, false);
    // A true flag with a null parent would call addView on null, so pass true only together with a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirdSalesWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Each step stores the id before looking it up, so a break leaves id at the first missing view
    // and skips the rest.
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
      // A view found under this id but of another class fails the cast on assignment instead of
      // taking the missing-view path.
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

      // Reached after all 13 lookups succeed. The constructor parameters include runs of identical
      // types, so reordering the arguments would still compile but put views in the wrong fields.
      return new ActivityBirdSalesWeightBinding((LinearLayout) rootView, addBirdSales,
          birdSaleFilterButton, birdSaleRecyclerView, birdSalesAvailableData,
          birdSalesNoAvailableData, checkFarmSales, clickBackBirdSales,
          displaySpinnerCustomerBirdSale, displaySpinnerMonthBirdSale, displaySpinnerYearBirdSale,
          onlineFilterLayout, titleToolbar, toolbar);
    }
    // The resource name is in package:type/entry form, for example one ending id/title_toolbar if
    // that view is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException even though the cause is a layout without the expected id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

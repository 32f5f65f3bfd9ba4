/*
 * Binds the activity_save_stock_transfer layout to typed, non-null fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id in a fixed order, then
 * either hands all of them to the private constructor or throws, naming the first id it could not
 * find. getRoot gives back the top-level LinearLayout. Every instance is built through bind, so
 * callers can use any public field without a null check.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * An instance holds 22 public view references plus the private root. They are fixed at
 * construction and never reassigned.
 */
public final class ActivitySaveStockTransferBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. getRoot narrows the ViewBinding return type to
   * LinearLayout, so callers can use layout-specific methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared field type also fixes what the layout must contain under this id. bind assigns
   * the found view to a local of this type, so a view of a different class fails with a
   * ClassCastException there.
   */
  @NonNull
  public final SearchableSpinner addStockTransferFromFarmSpinner;

  @NonNull
  public final EditText addStockTransferInputDcNo;

  @NonNull
  public final EditText addStockTransferInputPrice;

  @NonNull
  public final EditText addStockTransferInputQuantity;

  @NonNull
  public final EditText addStockTransferInputRemarks;

  @NonNull
  public final EditText addStockTransferInputTcost;

  @NonNull
  public final EditText addStockTransferInputVehNo;

  @NonNull
  public final SearchableSpinner addStockTransferToFarmSpinner;

  /**
   * This is a plain Spinner, while the code and description selectors are SearchableSpinner.
   * Changing the widget class in the layout means changing the field type here to match.
   */
  @NonNull
  public final Spinner addStocktransferCategory;

  @NonNull
  public final LinearLayout addStocktransferCategoryLayout;

  @NonNull
  public final SearchableSpinner addStocktransferCode;

  @NonNull
  public final SearchableSpinner addStocktransferDesc;

  @NonNull
  public final LinearLayout addStocktransferDescriptionLayout;

  @NonNull
  public final Spinner addStocktransferDriver;

  @NonNull
  public final EditText addStocktransferUnits;

  @NonNull
  public final ImageView clickBackStockTransfer;

  @NonNull
  public final TextView offlineBirdsStockTransfer;

  @NonNull
  public final LinearLayout offlineStockLayoutStockTransfer;

  @NonNull
  public final TextView selectStockTransferDate;

  @NonNull
  public final Button submitSaveStockTransfer;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the references and does no checking of its own. It relies on bind having already
   * rejected any null view.
   */
  private ActivitySaveStockTransferBinding(@NonNull LinearLayout rootView,
      @NonNull SearchableSpinner addStockTransferFromFarmSpinner,
      @NonNull EditText addStockTransferInputDcNo, @NonNull EditText addStockTransferInputPrice,
      @NonNull EditText addStockTransferInputQuantity,
      @NonNull EditText addStockTransferInputRemarks,
      @NonNull EditText addStockTransferInputTcost, @NonNull EditText addStockTransferInputVehNo,
      @NonNull SearchableSpinner addStockTransferToFarmSpinner,
      @NonNull Spinner addStocktransferCategory, @NonNull LinearLayout addStocktransferCategoryLayout,
      @NonNull SearchableSpinner addStocktransferCode,
      @NonNull SearchableSpinner addStocktransferDesc,
      @NonNull LinearLayout addStocktransferDescriptionLayout,
      @NonNull Spinner addStocktransferDriver, @NonNull EditText addStocktransferUnits,
      @NonNull ImageView clickBackStockTransfer, @NonNull TextView offlineBirdsStockTransfer,
      @NonNull LinearLayout offlineStockLayoutStockTransfer,
      @NonNull TextView selectStockTransferDate, @NonNull Button submitSaveStockTransfer,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addStockTransferFromFarmSpinner = addStockTransferFromFarmSpinner;
    this.addStockTransferInputDcNo = addStockTransferInputDcNo;
    this.addStockTransferInputPrice = addStockTransferInputPrice;
    this.addStockTransferInputQuantity = addStockTransferInputQuantity;
    this.addStockTransferInputRemarks = addStockTransferInputRemarks;
    this.addStockTransferInputTcost = addStockTransferInputTcost;
    this.addStockTransferInputVehNo = addStockTransferInputVehNo;
    this.addStockTransferToFarmSpinner = addStockTransferToFarmSpinner;
    this.addStocktransferCategory = addStocktransferCategory;
    this.addStocktransferCategoryLayout = addStocktransferCategoryLayout;
    this.addStocktransferCode = addStocktransferCode;
    this.addStocktransferDesc = addStocktransferDesc;
    this.addStocktransferDescriptionLayout = addStocktransferDescriptionLayout;
    this.addStocktransferDriver = addStocktransferDriver;
    this.addStocktransferUnits = addStocktransferUnits;
    this.clickBackStockTransfer = clickBackStockTransfer;
    this.offlineBirdsStockTransfer = offlineBirdsStockTransfer;
    this.offlineStockLayoutStockTransfer = offlineStockLayoutStockTransfer;
    this.selectStockTransferDate = selectStockTransferDate;
    this.submitSaveStockTransfer = submitSaveStockTransfer;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching. The root's layout parameters
   * are therefore not resolved against any parent, and the view is left detached.
   */
  @NonNull
  public static ActivitySaveStockTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySaveStockTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With true, LayoutInflater would return
    // the parent instead of the inflated root, and bind would then search and cast the wrong view.
    // Passing the parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_save_stock_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required id, bind throws at this point. When attachToParent
    // was true, the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Also accepts a view tree inflated elsewhere, as long as it comes from this layout or one with
   * the same ids and view classes.
   */
  @NonNull
  public static ActivitySaveStockTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, and the first null stops the search. If both
    // add_stocktransfer_driver and add_stocktransfer_units are absent, the error names only the
    // driver, because it is checked first.
    missingId: {
      id = R.id.add_stock_transfer_from_farm_spinner;
      // The generic lookup takes its type from the local variable. A view with this id but a
      // different class therefore raises a ClassCastException, not the missing-view error.
      SearchableSpinner addStockTransferFromFarmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addStockTransferFromFarmSpinner == null) {
        break missingId;
      }

      id = R.id.add_stock_transfer_input_dc_no;
      EditText addStockTransferInputDcNo = ViewBindings.findChildViewById(rootView, id);
      if (addStockTransferInputDcNo == null) {
        break missingId;
      }

      id = R.id.add_stock_transfer_input_price;
      EditText addStockTransferInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (addStockTransferInputPrice == null) {
        break missingId;
      }

      id = R.id.add_stock_transfer_input_quantity;
      EditText addStockTransferInputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (addStockTransferInputQuantity == null) {
        break missingId;
      }

      id = R.id.add_stock_transfer_input_remarks;
      EditText addStockTransferInputRemarks = ViewBindings.findChildViewById(rootView, id);
      if (addStockTransferInputRemarks == null) {
        break missingId;
      }

      id = R.id.add_stock_transfer_input_tcost;
      EditText addStockTransferInputTcost = ViewBindings.findChildViewById(rootView, id);
      if (addStockTransferInputTcost == null) {
        break missingId;
      }

      id = R.id.add_stock_transfer_input_veh_no;
      EditText addStockTransferInputVehNo = ViewBindings.findChildViewById(rootView, id);
      if (addStockTransferInputVehNo == null) {
        break missingId;
      }

      id = R.id.add_stock_transfer_to_farm_spinner;
      SearchableSpinner addStockTransferToFarmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addStockTransferToFarmSpinner == null) {
        break missingId;
      }

      id = R.id.add_stocktransfer_category;
      Spinner addStocktransferCategory = ViewBindings.findChildViewById(rootView, id);
      if (addStocktransferCategory == null) {
        break missingId;
      }

      id = R.id.add_stocktransfer_category_layout;
      LinearLayout addStocktransferCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (addStocktransferCategoryLayout == null) {
        break missingId;
      }

      id = R.id.add_stocktransfer_code;
      SearchableSpinner addStocktransferCode = ViewBindings.findChildViewById(rootView, id);
      if (addStocktransferCode == null) {
        break missingId;
      }

      id = R.id.add_stocktransfer_desc;
      SearchableSpinner addStocktransferDesc = ViewBindings.findChildViewById(rootView, id);
      if (addStocktransferDesc == null) {
        break missingId;
      }

      id = R.id.add_stocktransfer_description_layout;
      LinearLayout addStocktransferDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addStocktransferDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.add_stocktransfer_driver;
      Spinner addStocktransferDriver = ViewBindings.findChildViewById(rootView, id);
      if (addStocktransferDriver == null) {
        break missingId;
      }

      id = R.id.add_stocktransfer_units;
      EditText addStocktransferUnits = ViewBindings.findChildViewById(rootView, id);
      if (addStocktransferUnits == null) {
        break missingId;
      }

      id = R.id.click_back_stock_transfer;
      ImageView clickBackStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (clickBackStockTransfer == null) {
        break missingId;
      }

      id = R.id.offline_birds_stock_transfer;
      TextView offlineBirdsStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (offlineBirdsStockTransfer == null) {
        break missingId;
      }

      id = R.id.offline_stock_layout_stock_transfer;
      LinearLayout offlineStockLayoutStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (offlineStockLayoutStockTransfer == null) {
        break missingId;
      }

      id = R.id.select_stock_transfer_date;
      TextView selectStockTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (selectStockTransferDate == null) {
        break missingId;
      }

      id = R.id.submit_save_stock_transfer;
      Button submitSaveStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (submitSaveStockTransfer == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // title_toolbar and toolbar are ids that the other screens' layouts use as well. Each lookup
      // is scoped to this rootView, so they do not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all 22 lookups have succeeded. A root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActivitySaveStockTransferBinding((LinearLayout) rootView,
          addStockTransferFromFarmSpinner, addStockTransferInputDcNo, addStockTransferInputPrice,
          addStockTransferInputQuantity, addStockTransferInputRemarks, addStockTransferInputTcost,
          addStockTransferInputVehNo, addStockTransferToFarmSpinner, addStocktransferCategory,
          addStocktransferCategoryLayout, addStocktransferCode, addStocktransferDesc,
          addStocktransferDescriptionLayout, addStocktransferDriver, addStocktransferUnits,
          clickBackStockTransfer, offlineBirdsStockTransfer, offlineStockLayoutStockTransfer,
          selectStockTransferDate, submitSaveStockTransfer, titleToolbar, toolbar);
    }
    // Converts the numeric id to its full resource name, for example
    // "com.garsatra.tulassibroilers:id/add_stocktransfer_driver", so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers of inflate and bind are not forced to catch it. A
    // layout that is missing a view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

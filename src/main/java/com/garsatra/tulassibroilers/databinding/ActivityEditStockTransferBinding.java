/*
 * Gives an activity typed, non-null handles to the views of the activity_edit_stock_transfer
 * layout: two farm pickers, a run of text inputs, category, code, description and driver
 * selectors, a date field and a submit button. The inflate overloads build the view tree, attach
 * it to a parent only on request, and pass the root to bind, which is also the entry point for an
 * existing tree. bind checks each required ID in a fixed sequence and builds the binding through
 * the private constructor only after all of them resolve. A missing view stops the sequence and
 * raises an exception that names the first ID not found, so no partly filled binding is ever
 * returned.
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
 * All references are final and set once in the constructor, so one instance always describes the
 * single view tree passed to bind; a fresh inflate produces a new, independent instance.
 */
public final class ActivityEditStockTransferBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that class; getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SearchableSpinner, so the view at add_stock_transfer_from_farm_spinner must be of
   * that library class; a plain Spinner there would throw a ClassCastException when bind assigns
   * it.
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

  /**
   * Same type as addStockTransferFromFarmSpinner, so the compiler cannot catch the two being
   * exchanged in the constructor call; only their position keeps them apart.
   */
  @NonNull
  public final SearchableSpinner addStockTransferToFarmSpinner;

  /**
   * This and addStocktransferDriver are plain Spinners, unlike the code and description pickers,
   * which use SearchableSpinner; changing a widget's class in the layout requires changing its
   * declared type here as well.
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
   * Arguments come by position from bind, and many share a type (seven EditTexts, four
   * SearchableSpinners, three LinearLayouts besides the root, three TextViews), so reordering
   * either side without the other compiles but binds fields to the wrong views.
   */
  private ActivityEditStockTransferBinding(@NonNull LinearLayout rootView,
      @NonNull SearchableSpinner addStockTransferFromFarmSpinner,
      @NonNull EditText addStockTransferInputDcNo, @NonNull EditText addStockTransferInputPrice,
      @NonNull EditText addStockTransferInputQuantity,
      @NonNull EditText addStockTransferInputRemarks, @NonNull EditText addStockTransferInputTcost,
      @NonNull EditText addStockTransferInputVehNo,
      @NonNull SearchableSpinner addStockTransferToFarmSpinner,
      @NonNull Spinner addStocktransferCategory,
      @NonNull LinearLayout addStocktransferCategoryLayout,
      @NonNull SearchableSpinner addStocktransferCode, @NonNull SearchableSpinner addStocktransferDesc,
      @NonNull LinearLayout addStocktransferDescriptionLayout, @NonNull Spinner addStocktransferDriver,
      @NonNull EditText addStocktransferUnits, @NonNull ImageView clickBackStockTransfer,
      @NonNull TextView offlineBirdsStockTransfer,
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

  /**
   * Returns the root stored by the constructor, which is the exact view given to bind, ready for
   * setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the root's layout_ attributes are then ignored because the
   * inflater has no parent to derive layout params from.
   */
  @NonNull
  public static ActivityEditStockTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView;
   * when false, parent is used only to produce the root's layout params.
   */
  @NonNull
  public static ActivityEditStockTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root; with true it
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_stock_transfer, parent, false);
    // The manual addView reproduces attaching while still letting bind receive the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means the missing-view check is identical whether the tree came from
    // inflate or elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout; a tree from another layout stops
   * at its first absent ID, and a root of another class fails the cast at construction.
   */
  @NonNull
  public static ActivityEditStockTransferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out of this labelled block, jumping over the return to the throw while
    // id still holds the ID that was tried last.
    missingId: {
      // id is overwritten before each lookup so the failure message can name it; the order of
      // these checks decides which ID is reported when more than one view is missing.
      id = R.id.add_stock_transfer_from_farm_spinner;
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

      // Example: if the driver spinner is absent, the thirteen lookups above succeed, id stays
      // R.id.add_stocktransfer_driver, and the exception message names that entry.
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

      // title_toolbar and toolbar are also looked up by the medicine edit binding; the lookup only
      // searches beneath this rootView, so using the same IDs on both screens causes no conflict.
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

      // Runs only after all twenty-two views resolve; the cast supplies the LinearLayout kept for
      // getRoot.
      return new ActivityEditStockTransferBinding((LinearLayout) rootView,
          addStockTransferFromFarmSpinner, addStockTransferInputDcNo, addStockTransferInputPrice,
          addStockTransferInputQuantity, addStockTransferInputRemarks, addStockTransferInputTcost,
          addStockTransferInputVehNo, addStockTransferToFarmSpinner, addStocktransferCategory,
          addStocktransferCategoryLayout, addStocktransferCode, addStocktransferDesc,
          addStocktransferDescriptionLayout, addStocktransferDriver, addStocktransferUnits,
          clickBackStockTransfer, offlineBirdsStockTransfer, offlineStockLayoutStockTransfer,
          selectStockTransferDate, submitSaveStockTransfer, titleToolbar, toolbar);
    }
    // getResourceName yields the fully qualified "package:type/entry" name, for example
    // com.garsatra.tulassibroilers:id/add_stocktransfer_driver.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is raised rather than returning null, so callers never get a binding with an
    // unset field; the text is the fixed prefix joined to the qualified resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the required views of the activity_edit_inter_stock layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds each view by ID under the root and then either calls the private constructor with all
 * of them or throws, naming the first view it did not find. Fields are public and final, so
 * callers read views straight off the instance, while the root is reached through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Every field is set once in the private constructor, and bind is the single place that creates
 * instances, so all view references stay fixed for the life of the object.
 */
public final class ActivityEditInterStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBackEditInterFarmStock;

  @NonNull
  public final Spinner editFarmStockFeedTypeSpinner;

  /**
   * Both farm pickers use the library's SearchableSpinner. The typed local in bind makes the
   * generic lookup cast to this class, so a plain Spinner under the same ID throws
   * ClassCastException instead of binding.
   */
  @NonNull
  public final SearchableSpinner editFarmStockFromFarmSpinner;

  @NonNull
  public final EditText editFarmStockInputDcNo;

  @NonNull
  public final EditText editFarmStockInputQuantity;

  @NonNull
  public final EditText editFarmStockInputRemarks;

  @NonNull
  public final EditText editFarmStockInputVehNo;

  @NonNull
  public final SearchableSpinner editFarmStockToFarmSpinner;

  /**
   * RecyclerView for the inter-farm feed stock. editInterFarmFeedStockLayout, stored next to it,
   * is a separate LinearLayout, and the two are looked up independently.
   */
  @NonNull
  public final RecyclerView editInterFarmFeedStock;

  @NonNull
  public final LinearLayout editInterFarmFeedStockLayout;

  @NonNull
  public final TextView editInterStockDate;

  /**
   * The offline stock TextView and its LinearLayout are both required; bind fails if either is
   * absent from the inflated tree.
   */
  @NonNull
  public final TextView offlineBirdsStockInterFarmStockEdit;

  @NonNull
  public final LinearLayout offlineStockLayoutInterFarmStockEdit;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateInterStock;

  /**
   * One parameter per field plus the root. It performs no checks of its own and relies on bind
   * having already rejected missing views.
   */
  private ActivityEditInterStockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickBackEditInterFarmStock,
      @NonNull Spinner editFarmStockFeedTypeSpinner,
      @NonNull SearchableSpinner editFarmStockFromFarmSpinner,
      @NonNull EditText editFarmStockInputDcNo, @NonNull EditText editFarmStockInputQuantity,
      @NonNull EditText editFarmStockInputRemarks, @NonNull EditText editFarmStockInputVehNo,
      @NonNull SearchableSpinner editFarmStockToFarmSpinner,
      @NonNull RecyclerView editInterFarmFeedStock,
      @NonNull LinearLayout editInterFarmFeedStockLayout, @NonNull TextView editInterStockDate,
      @NonNull TextView offlineBirdsStockInterFarmStockEdit,
      @NonNull LinearLayout offlineStockLayoutInterFarmStockEdit, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar, @NonNull Button updateInterStock) {
    this.rootView = rootView;
    this.clickBackEditInterFarmStock = clickBackEditInterFarmStock;
    this.editFarmStockFeedTypeSpinner = editFarmStockFeedTypeSpinner;
    this.editFarmStockFromFarmSpinner = editFarmStockFromFarmSpinner;
    this.editFarmStockInputDcNo = editFarmStockInputDcNo;
    this.editFarmStockInputQuantity = editFarmStockInputQuantity;
    this.editFarmStockInputRemarks = editFarmStockInputRemarks;
    this.editFarmStockInputVehNo = editFarmStockInputVehNo;
    this.editFarmStockToFarmSpinner = editFarmStockToFarmSpinner;
    this.editInterFarmFeedStock = editInterFarmFeedStock;
    this.editInterFarmFeedStockLayout = editInterFarmFeedStockLayout;
    this.editInterStockDate = editInterStockDate;
    this.offlineBirdsStockInterFarmStockEdit = offlineBirdsStockInterFarmStockEdit;
    this.offlineStockLayoutInterFarmStockEdit = offlineStockLayoutInterFarmStockEdit;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.updateInterStock = updateInterStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which leaves the root detached for the caller
   * to place.
   */
  @NonNull
  public static ActivityEditInterStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInterStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater give the root that
    // parent's layout params.
    View root = inflater.inflate(R.layout.activity_edit_inter_stock, parent, false);
    // Attaching by hand keeps the value handed to bind as the layout root, since inflating with
    // attach set would return the parent instead. A null parent with attachToParent true throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as its descendants carry the IDs
   * listed below.
   */
  @NonNull
  public static ActivityEditInterStockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow field order and the first null wins. For example, if
    // edit_farm_stock_input_quantity and update_inter_stock are both missing, id is left at
    // edit_farm_stock_input_quantity when the block is exited.
    missingId: {
      id = R.id.click_back_edit_inter_farm_stock;
      ImageView clickBackEditInterFarmStock = ViewBindings.findChildViewById(rootView, id);
      if (clickBackEditInterFarmStock == null) {
        break missingId;
      }

      id = R.id.edit_farm_stock_feed_type_spinner;
      Spinner editFarmStockFeedTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (editFarmStockFeedTypeSpinner == null) {
        break missingId;
      }

      id = R.id.edit_farm_stock_from_farm_spinner;
      SearchableSpinner editFarmStockFromFarmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (editFarmStockFromFarmSpinner == null) {
        break missingId;
      }

      id = R.id.edit_farm_stock_input_dc_no;
      EditText editFarmStockInputDcNo = ViewBindings.findChildViewById(rootView, id);
      if (editFarmStockInputDcNo == null) {
        break missingId;
      }

      id = R.id.edit_farm_stock_input_quantity;
      EditText editFarmStockInputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editFarmStockInputQuantity == null) {
        break missingId;
      }

      id = R.id.edit_farm_stock_input_remarks;
      EditText editFarmStockInputRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editFarmStockInputRemarks == null) {
        break missingId;
      }

      id = R.id.edit_farm_stock_input_veh_no;
      EditText editFarmStockInputVehNo = ViewBindings.findChildViewById(rootView, id);
      if (editFarmStockInputVehNo == null) {
        break missingId;
      }

      id = R.id.edit_farm_stock_to_farm_spinner;
      SearchableSpinner editFarmStockToFarmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (editFarmStockToFarmSpinner == null) {
        break missingId;
      }

      id = R.id.edit_inter_farm_feed_stock;
      RecyclerView editInterFarmFeedStock = ViewBindings.findChildViewById(rootView, id);
      if (editInterFarmFeedStock == null) {
        break missingId;
      }

      id = R.id.edit_inter_farm_feed_stock_layout;
      LinearLayout editInterFarmFeedStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (editInterFarmFeedStockLayout == null) {
        break missingId;
      }

      id = R.id.edit_inter_stock_date;
      TextView editInterStockDate = ViewBindings.findChildViewById(rootView, id);
      if (editInterStockDate == null) {
        break missingId;
      }

      id = R.id.offline_birds_stock_inter_farm_stock_edit;
      TextView offlineBirdsStockInterFarmStockEdit = ViewBindings.findChildViewById(rootView, id);
      if (offlineBirdsStockInterFarmStockEdit == null) {
        break missingId;
      }

      id = R.id.offline_stock_layout_inter_farm_stock_edit;
      LinearLayout offlineStockLayoutInterFarmStockEdit = ViewBindings.findChildViewById(rootView, id);
      if (offlineStockLayoutInterFarmStockEdit == null) {
        break missingId;
      }

      // title_toolbar and toolbar are separate required views, so a layout that drops the title
      // TextView fails binding even if the toolbar remains.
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

      id = R.id.update_inter_stock;
      Button updateInterStock = ViewBindings.findChildViewById(rootView, id);
      if (updateInterStock == null) {
        break missingId;
      }

      // Only reached when the last lookup succeeded, so every argument passed here is non-null.
      // The cast of rootView to LinearLayout throws if the root is another view type.
      return new ActivityEditInterStockBinding((LinearLayout) rootView,
          clickBackEditInterFarmStock, editFarmStockFeedTypeSpinner, editFarmStockFromFarmSpinner,
          editFarmStockInputDcNo, editFarmStockInputQuantity, editFarmStockInputRemarks,
          editFarmStockInputVehNo, editFarmStockToFarmSpinner, editInterFarmFeedStock,
          editInterFarmFeedStockLayout, editInterStockDate, offlineBirdsStockInterFarmStockEdit,
          offlineStockLayoutInterFarmStockEdit, titleToolbar, toolbar, updateInterStock);
    }
    // Turns the numeric id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so a missing view fails at bind time instead of at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

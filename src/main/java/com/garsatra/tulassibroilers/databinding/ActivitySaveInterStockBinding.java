/*
 * Binds the views of the activity_save_inter_stock layout to typed fields, so callers can reach
 * them without repeated lookups. The static inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each required child by ID in a fixed order and passes
 * them to the private constructor only if all are found. A missing view stops the lookups at the
 * first gap and raises a NullPointerException naming that resource, so a finished instance never
 * holds a null field.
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

public final class ActivitySaveInterStockBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever root it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout or the cast fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner addFarmStockFeedTypeSpinner;

  /**
   * Typed as the library's SearchableSpinner, while the feed type field uses the platform Spinner,
   * so the layout element with this ID must be that class.
   */
  @NonNull
  public final SearchableSpinner addFarmStockFromFarmSpinner;

  @NonNull
  public final EditText addFarmStockInputDcNo;

  @NonNull
  public final EditText addFarmStockInputQuantity;

  @NonNull
  public final EditText addFarmStockInputRemarks;

  @NonNull
  public final EditText addFarmStockInputVehNo;

  @NonNull
  public final SearchableSpinner addFarmStockToFarmSpinner;

  @NonNull
  public final RecyclerView addInterFarmFeedStock;

  @NonNull
  public final LinearLayout addInterFarmFeedStockLayout;

  @NonNull
  public final ImageView clickBackInterFarmStock;

  @NonNull
  public final TextView offlineBirdsStockInterFarmStock;

  @NonNull
  public final LinearLayout offlineStockLayoutInterFarmStock;

  @NonNull
  public final TextView selectInterStockDate;

  @NonNull
  public final Button submitSaveInterStock;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   */
  private ActivitySaveInterStockBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner addFarmStockFeedTypeSpinner,
      @NonNull SearchableSpinner addFarmStockFromFarmSpinner,
      @NonNull EditText addFarmStockInputDcNo, @NonNull EditText addFarmStockInputQuantity,
      @NonNull EditText addFarmStockInputRemarks, @NonNull EditText addFarmStockInputVehNo,
      @NonNull SearchableSpinner addFarmStockToFarmSpinner,
      @NonNull RecyclerView addInterFarmFeedStock,
      @NonNull LinearLayout addInterFarmFeedStockLayout, @NonNull ImageView clickBackInterFarmStock,
      @NonNull TextView offlineBirdsStockInterFarmStock,
      @NonNull LinearLayout offlineStockLayoutInterFarmStock,
      @NonNull TextView selectInterStockDate, @NonNull Button submitSaveInterStock,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addFarmStockFeedTypeSpinner = addFarmStockFeedTypeSpinner;
    this.addFarmStockFromFarmSpinner = addFarmStockFromFarmSpinner;
    this.addFarmStockInputDcNo = addFarmStockInputDcNo;
    this.addFarmStockInputQuantity = addFarmStockInputQuantity;
    this.addFarmStockInputRemarks = addFarmStockInputRemarks;
    this.addFarmStockInputVehNo = addFarmStockInputVehNo;
    this.addFarmStockToFarmSpinner = addFarmStockToFarmSpinner;
    this.addInterFarmFeedStock = addInterFarmFeedStock;
    this.addInterFarmFeedStockLayout = addInterFarmFeedStockLayout;
    this.clickBackInterFarmStock = clickBackInterFarmStock;
    this.offlineBirdsStockInterFarmStock = offlineBirdsStockInterFarmStock;
    this.offlineStockLayoutInterFarmStock = offlineStockLayoutInterFarmStock;
    this.selectInterStockDate = selectInterStockDate;
    this.submitSaveInterStock = submitSaveInterStock;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach getRoot() itself. Without
   * a parent, the root's layout_ attributes in the XML are not turned into LayoutParams.
   */
  @NonNull
  public static ActivitySaveInterStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static ActivitySaveInterStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent while leaving attachment to the explicit addView below. As a result, bind always
    // receives the layout's own root rather than the parent, which inflating with attachToRoot
    // true would return.
    View root = inflater.inflate(R.layout.activity_save_inter_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. Each lookup searches beneath rootView through
   * ViewBindings.findChildViewById in a fixed order, so only the first missing ID is reported even
   * when several are absent.
   */
  @NonNull
  public static ActivitySaveInterStockBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup. When a break leaves the
    // block, it still holds the ID that was not found, for example R.id.add_inter_farm_feed_stock
    // if the RecyclerView is absent.
    int id;
    // Every break skips the constructor call and lands on the error path after the block. The
    // block cannot fall through normally, because it ends in a return.
    missingId: {
      id = R.id.add_farm_stock_feed_type_spinner;
      Spinner addFarmStockFeedTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addFarmStockFeedTypeSpinner == null) {
        break missingId;
      }

      id = R.id.add_farm_stock_from_farm_spinner;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this ID but of another class throws ClassCastException here instead of taking
      // the missing-view path.
      SearchableSpinner addFarmStockFromFarmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addFarmStockFromFarmSpinner == null) {
        break missingId;
      }

      id = R.id.add_farm_stock_input_dc_no;
      EditText addFarmStockInputDcNo = ViewBindings.findChildViewById(rootView, id);
      if (addFarmStockInputDcNo == null) {
        break missingId;
      }

      id = R.id.add_farm_stock_input_quantity;
      EditText addFarmStockInputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (addFarmStockInputQuantity == null) {
        break missingId;
      }

      id = R.id.add_farm_stock_input_remarks;
      EditText addFarmStockInputRemarks = ViewBindings.findChildViewById(rootView, id);
      if (addFarmStockInputRemarks == null) {
        break missingId;
      }

      id = R.id.add_farm_stock_input_veh_no;
      EditText addFarmStockInputVehNo = ViewBindings.findChildViewById(rootView, id);
      if (addFarmStockInputVehNo == null) {
        break missingId;
      }

      id = R.id.add_farm_stock_to_farm_spinner;
      SearchableSpinner addFarmStockToFarmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addFarmStockToFarmSpinner == null) {
        break missingId;
      }

      id = R.id.add_inter_farm_feed_stock;
      RecyclerView addInterFarmFeedStock = ViewBindings.findChildViewById(rootView, id);
      if (addInterFarmFeedStock == null) {
        break missingId;
      }

      id = R.id.add_inter_farm_feed_stock_layout;
      LinearLayout addInterFarmFeedStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInterFarmFeedStockLayout == null) {
        break missingId;
      }

      id = R.id.click_back_inter_farm_stock;
      ImageView clickBackInterFarmStock = ViewBindings.findChildViewById(rootView, id);
      if (clickBackInterFarmStock == null) {
        break missingId;
      }

      id = R.id.offline_birds_stock_inter_farm_stock;
      TextView offlineBirdsStockInterFarmStock = ViewBindings.findChildViewById(rootView, id);
      if (offlineBirdsStockInterFarmStock == null) {
        break missingId;
      }

      id = R.id.offline_stock_layout_inter_farm_stock;
      LinearLayout offlineStockLayoutInterFarmStock = ViewBindings.findChildViewById(rootView, id);
      if (offlineStockLayoutInterFarmStock == null) {
        break missingId;
      }

      id = R.id.select_inter_stock_date;
      TextView selectInterStockDate = ViewBindings.findChildViewById(rootView, id);
      if (selectInterStockDate == null) {
        break missingId;
      }

      id = R.id.submit_save_inter_stock;
      Button submitSaveInterStock = ViewBindings.findChildViewById(rootView, id);
      if (submitSaveInterStock == null) {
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

      // Reached only when all sixteen lookups succeeded. The root's type is checked only by this
      // cast.
      return new ActivitySaveInterStockBinding((LinearLayout) rootView, addFarmStockFeedTypeSpinner,
          addFarmStockFromFarmSpinner, addFarmStockInputDcNo, addFarmStockInputQuantity,
          addFarmStockInputRemarks, addFarmStockInputVehNo, addFarmStockToFarmSpinner,
          addInterFarmFeedStock, addInterFarmFeedStockLayout, clickBackInterFarmStock,
          offlineBirdsStockInterFarmStock, offlineStockLayoutInterFarmStock, selectInterStockDate,
          submitSaveInterStock, titleToolbar, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type as for any other null
    // dereference. Nothing in this class recovers from it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

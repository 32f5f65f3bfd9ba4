/*
 * Binds the activity_view_stock_transfer layout, a LinearLayout-rooted tree, to typed fields: a
 * toolbar, a back ImageView and thirteen TextViews. inflate creates the tree and defers to bind.
 * bind walks the ids in a fixed order, keeps each found view in a local and, only when all fifteen
 * are present, passes them to the private constructor. A single absent id stops the walk at once
 * and turns into a NullPointerException carrying that id's resource name, so a layout that drops
 * or renames a view fails on the first bind rather than on a later field access.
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
 * Holds no state beyond the resolved views and the root, and offers no way to refresh them.
 * Binding a new tree means calling bind or inflate again to get a new instance.
 */
public final class ActivityViewStockTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryStockTransferDisplay;

  @NonNull
  public final ImageView clickBackViewStockTransfer;

  @NonNull
  public final TextView codeStockTransferDisplay;

  @NonNull
  public final TextView dateStockTransferDisplay;

  @NonNull
  public final TextView dcNoStockTransferDisplay;

  @NonNull
  public final TextView descriptionStockTransferDisplay;

  @NonNull
  public final TextView driverStockTransferDisplay;

  @NonNull
  public final TextView fromStockTransferDisplay;

  @NonNull
  public final TextView priceStockTransferDisplay;

  @NonNull
  public final TextView quantityStockTransferDisplay;

  @NonNull
  public final TextView remarksStockTransferDisplay;

  @NonNull
  public final TextView tcostStockTransferDisplay;

  @NonNull
  public final TextView toStockTransferDisplay;

  /**
   * Sits between toStockTransferDisplay and vehNoStockTransferDisplay in both the constructor and
   * bind, following the alphabetical order of the ids.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vehNoStockTransferDisplay;

  /**
   * Takes sixteen parameters, thirteen of them TextView. The compiler cannot catch two TextViews
   * passed in swapped positions, so the argument order in bind must stay aligned with this list.
   */
  private ActivityViewStockTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryStockTransferDisplay,
      @NonNull ImageView clickBackViewStockTransfer, @NonNull TextView codeStockTransferDisplay,
      @NonNull TextView dateStockTransferDisplay, @NonNull TextView dcNoStockTransferDisplay,
      @NonNull TextView descriptionStockTransferDisplay,
      @NonNull TextView driverStockTransferDisplay,
      @NonNull TextView fromStockTransferDisplay, @NonNull TextView priceStockTransferDisplay,
      @NonNull TextView quantityStockTransferDisplay,
      @NonNull TextView remarksStockTransferDisplay,
      @NonNull TextView tcostStockTransferDisplay, @NonNull TextView toStockTransferDisplay,
      @NonNull Toolbar toolbar, @NonNull TextView vehNoStockTransferDisplay) {
    this.rootView = rootView;
    this.categoryStockTransferDisplay = categoryStockTransferDisplay;
    this.clickBackViewStockTransfer = clickBackViewStockTransfer;
    this.codeStockTransferDisplay = codeStockTransferDisplay;
    this.dateStockTransferDisplay = dateStockTransferDisplay;
    this.dcNoStockTransferDisplay = dcNoStockTransferDisplay;
    this.descriptionStockTransferDisplay = descriptionStockTransferDisplay;
    this.driverStockTransferDisplay = driverStockTransferDisplay;
    this.fromStockTransferDisplay = fromStockTransferDisplay;
    this.priceStockTransferDisplay = priceStockTransferDisplay;
    this.quantityStockTransferDisplay = quantityStockTransferDisplay;
    this.remarksStockTransferDisplay = remarksStockTransferDisplay;
    this.tcostStockTransferDisplay = tcostStockTransferDisplay;
    this.toStockTransferDisplay = toStockTransferDisplay;
    this.toolbar = toolbar;
    this.vehNoStockTransferDisplay = vehNoStockTransferDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Even when attachToParent was true, this is the child that was added, not the container
    // passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityViewStockTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewStockTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. With true, the inflater would
    // return parent, and bind would cast and search from the wrong view.
    View root = inflater.inflate(R.layout.activity_view_stock_transfer, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewStockTransferBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The fifteen lookups follow the alphabetical order of their id names. If both
    // driver_stock_transfer_display and toolbar are absent, the break at driver comes first and
    // only that id is reported.
    missingId: {
      id = R.id.category_stock_transfer_display;
      TextView categoryStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (categoryStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.click_back_view_stock_transfer;
      ImageView clickBackViewStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (clickBackViewStockTransfer == null) {
        break missingId;
      }

      id = R.id.code_stock_transfer_display;
      TextView codeStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (codeStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.date_stock_transfer_display;
      TextView dateStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.dc_no_stock_transfer_display;
      TextView dcNoStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dcNoStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.description_stock_transfer_display;
      TextView descriptionStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.driver_stock_transfer_display;
      TextView driverStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (driverStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.from_stock_transfer_display;
      TextView fromStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (fromStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.price_stock_transfer_display;
      TextView priceStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (priceStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.quantity_stock_transfer_display;
      TextView quantityStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (quantityStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.remarks_stock_transfer_display;
      TextView remarksStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (remarksStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.tcost_stock_transfer_display;
      TextView tcostStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tcostStockTransferDisplay == null) {
        break missingId;
      }

      id = R.id.to_stock_transfer_display;
      TextView toStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (toStockTransferDisplay == null) {
        break missingId;
      }

      // The same toolbar id is also used by the medicine binding. The lookup searches only beneath
      // this root, so a view with that id elsewhere in an enclosing tree does not satisfy it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.veh_no_stock_transfer_display;
      TextView vehNoStockTransferDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vehNoStockTransferDisplay == null) {
        break missingId;
      }

      return new ActivityViewStockTransferBinding((LinearLayout) rootView,
          categoryStockTransferDisplay, clickBackViewStockTransfer, codeStockTransferDisplay,
          dateStockTransferDisplay, dcNoStockTransferDisplay, descriptionStockTransferDisplay,
          driverStockTransferDisplay, fromStockTransferDisplay, priceStockTransferDisplay,
          quantityStockTransferDisplay, remarksStockTransferDisplay, tcostStockTransferDisplay,
          toStockTransferDisplay, toolbar, vehNoStockTransferDisplay);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null. For example, a missing vehicle view puts
    // com.garsatra.tulassibroilers:id/veh_no_stock_transfer_display in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

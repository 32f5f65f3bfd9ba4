/*
 * Binds the view_stock_transfer_details layout, a LinearLayout root with four TextViews and four
 * ImageViews under stock_transfer ids. This is the same set of view types as
 * ViewInterStockDetailsBinding. Both inflate overloads create the layout and end in bind, which
 * resolves all eight children before the private constructor runs, so no instance exists with a
 * missing field. getRoot returns the same root that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ViewStockTransferDetailsBinding implements ViewBinding {
  /**
   * Holds the root after bind's cast. A root that is not a LinearLayout never gets here because
   * the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteStockTransfer;

  @NonNull
  public final ImageView editStockTransfer;

  @NonNull
  public final ImageView lockStockTransfer;

  @NonNull
  public final TextView stockTransferDate;

  @NonNull
  public final TextView stockTransferFromFarm;

  @NonNull
  public final TextView stockTransferId;

  @NonNull
  public final TextView stockTransferToFarm;

  @NonNull
  public final ImageView viewStockTransfer;

  private ViewStockTransferDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteStockTransfer, @NonNull ImageView editStockTransfer,
      @NonNull ImageView lockStockTransfer, @NonNull TextView stockTransferDate,
      @NonNull TextView stockTransferFromFarm, @NonNull TextView stockTransferId,
      @NonNull TextView stockTransferToFarm, @NonNull ImageView viewStockTransfer) {
    this.rootView = rootView;
    this.deleteStockTransfer = deleteStockTransfer;
    this.editStockTransfer = editStockTransfer;
    this.lockStockTransfer = lockStockTransfer;
    this.stockTransferDate = stockTransferDate;
    this.stockTransferFromFarm = stockTransferFromFarm;
    this.stockTransferId = stockTransferId;
    this.stockTransferToFarm = stockTransferToFarm;
    this.viewStockTransfer = viewStockTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes have nothing to be resolved against,
    // and the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's root rather than parent. The
    // add to parent is done below, only when attachToParent is true, and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_stock_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockTransferDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // The id variable is written before each lookup, so a break leaves it naming the view that was
    // not found. For example, with stock_transfer_id absent, id is R.id.stock_transfer_id and
    // stock_transfer_to_farm and view_stock_transfer are never searched.
    missingId: {
      id = R.id.delete_stock_transfer;
      ImageView deleteStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (deleteStockTransfer == null) {
        break missingId;
      }

      id = R.id.edit_stock_transfer;
      ImageView editStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (editStockTransfer == null) {
        break missingId;
      }

      id = R.id.lock_stock_transfer;
      ImageView lockStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lockStockTransfer == null) {
        break missingId;
      }

      id = R.id.stock_transfer_date;
      TextView stockTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferDate == null) {
        break missingId;
      }

      id = R.id.stock_transfer_from_farm;
      TextView stockTransferFromFarm = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferFromFarm == null) {
        break missingId;
      }

      id = R.id.stock_transfer_id;
      TextView stockTransferId = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferId == null) {
        break missingId;
      }

      id = R.id.stock_transfer_to_farm;
      TextView stockTransferToFarm = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferToFarm == null) {
        break missingId;
      }

      id = R.id.view_stock_transfer;
      ImageView viewStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewStockTransfer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ViewStockTransferDetailsBinding((LinearLayout) rootView, deleteStockTransfer,
          editStockTransfer, lockStockTransfer, stockTransferDate, stockTransferFromFarm,
          stockTransferId, stockTransferToFarm, viewStockTransfer);
    }
    // getResourceName yields the package:type/entry name for the missing id, so the message is
    // readable rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

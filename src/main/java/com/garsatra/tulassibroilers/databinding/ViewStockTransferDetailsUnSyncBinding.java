/*
 * Binds the view_stock_transfer_details_un_sync layout, a LinearLayout root with four TextViews
 * and no image views. inflate builds the layout and calls bind, and bind constructs an instance
 * only once all four views are found.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ViewStockTransferDetailsUnSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four ids are also bound by ViewStockTransferDetailsBinding, so bind does not tell the
   * two layouts apart. Any root that passes that class's bind has all four as TextViews under a
   * LinearLayout root, and so passes here too.
   */
  @NonNull
  public final TextView stockTransferDate;

  @NonNull
  public final TextView stockTransferFromFarm;

  @NonNull
  public final TextView stockTransferId;

  @NonNull
  public final TextView stockTransferToFarm;

  private ViewStockTransferDetailsUnSyncBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stockTransferDate, @NonNull TextView stockTransferFromFarm,
      @NonNull TextView stockTransferId, @NonNull TextView stockTransferToFarm) {
    this.rootView = rootView;
    this.stockTransferDate = stockTransferDate;
    this.stockTransferFromFarm = stockTransferFromFarm;
    this.stockTransferId = stockTransferId;
    this.stockTransferToFarm = stockTransferToFarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockTransferDetailsUnSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockTransferDetailsUnSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call. The root joins parent only through the add below,
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stock_transfer_details_un_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockTransferDetailsUnSyncBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // The first absent view ends the block. With stock_transfer_from_farm missing, id is
    // R.id.stock_transfer_from_farm and the stock_transfer_id and stock_transfer_to_farm lookups
    // are skipped.
    missingId: {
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

      return new ViewStockTransferDetailsUnSyncBinding((LinearLayout) rootView, stockTransferDate,
          stockTransferFromFarm, stockTransferId, stockTransferToFarm);
    }
    // The resource name in package:type/entry form goes into the message, so it names the view
    // rather than its int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

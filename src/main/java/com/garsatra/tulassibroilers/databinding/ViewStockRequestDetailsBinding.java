/*
 * Binds the view_stock_request_details layout, a LinearLayout root with four ImageViews and four
 * TextViews (tvDate, tvDesc, tvFarm, tvQuantity). inflate creates the layout and calls bind, which
 * finds each of the eight children by id and throws if any is absent, so every instance holds
 * eight non-null views. Three ids, edit_stock_transfer, lock_stock_transfer and
 * view_stock_transfer, have the same names as ones ViewStockTransferDetailsBinding looks up. R.id
 * therefore gives both classes the same ints for them.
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

public final class ViewStockRequestDetailsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type throws ClassCastException
   * before an instance is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editStockTransfer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView lockStockTransfer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFarm;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final ImageView viewStockTransfer;

  private ViewStockRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editStockTransfer, @NonNull ImageView ivDelete,
      @NonNull ImageView lockStockTransfer, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvFarm, @NonNull TextView tvQuantity,
      @NonNull ImageView viewStockTransfer) {
    this.rootView = rootView;
    this.editStockTransfer = editStockTransfer;
    this.ivDelete = ivDelete;
    this.lockStockTransfer = lockStockTransfer;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvFarm = tvFarm;
    this.tvQuantity = tvQuantity;
    this.viewStockTransfer = viewStockTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout parameters. The inflater is never asked to attach,
   * and the add below runs only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewStockRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stock_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockRequestDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // Lookups run in the listed order and the first null stops them. If tv_date is missing while
    // the three image views before it were found, id is R.id.tv_date and tv_desc, tv_farm,
    // tv_quantity and view_stock_transfer are not searched.
    missingId: {
      id = R.id.edit_stock_transfer;
      ImageView editStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (editStockTransfer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lock_stock_transfer;
      ImageView lockStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lockStockTransfer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_farm;
      TextView tvFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvFarm == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.view_stock_transfer;
      ImageView viewStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewStockTransfer == null) {
        break missingId;
      }

      return new ViewStockRequestDetailsBinding((LinearLayout) rootView, editStockTransfer,
          ivDelete, lockStockTransfer, tvDate, tvDesc, tvFarm, tvQuantity, viewStockTransfer);
    }
    // The id is turned into its package:type/entry resource name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the activity_un_sync_stock_transfer layout into an object with one final field per
 * required view: the back image, the date, from-farm, id and to-farm texts, the toolbar, its title
 * and a RecyclerView. The inflate overloads create the tree and delegate to bind. bind searches
 * the tree for all eight children, then constructs the object. A missing child ends the search and
 * raises NullPointerException with that child's resource name, so callers never receive a partly
 * filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ActivityUnSyncStockTransferBinding implements ViewBinding {
  /**
   * Root view, typed as LinearLayout because bind casts to it, and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBack;

  @NonNull
  public final TextView stockTransferDate;

  @NonNull
  public final TextView stockTransferFromFarm;

  @NonNull
  public final TextView stockTransferId;

  @NonNull
  public final TextView stockTransferToFarm;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView unSyncStockTransferListView;

  /**
   * Reachable only from bind, which calls it after all eight views were found, so each field is
   * non-null.
   */
  private ActivityUnSyncStockTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickBack, @NonNull TextView stockTransferDate,
      @NonNull TextView stockTransferFromFarm, @NonNull TextView stockTransferId,
      @NonNull TextView stockTransferToFarm, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar, @NonNull RecyclerView unSyncStockTransferListView) {
    this.rootView = rootView;
    this.clickBack = clickBack;
    this.stockTransferDate = stockTransferDate;
    this.stockTransferFromFarm = stockTransferFromFarm;
    this.stockTransferId = stockTransferId;
    this.stockTransferToFarm = stockTransferToFarm;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.unSyncStockTransferListView = unSyncStockTransferListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnSyncStockTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnSyncStockTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, keeping root equal to the layout's own root for
    // bind. The optional addView attaches afterwards, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_un_sync_stock_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnSyncStockTransferBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and is reported by its ID.
    int id;
    // The order of the lookups decides which view is reported when several are missing, because
    // the block is left at the first miss. For example, with click_back, stock_transfer_date and
    // stock_transfer_from_farm present but stock_transfer_id absent, id holds
    // R.id.stock_transfer_id, and stock_transfer_to_farm is never searched even if it is also
    // missing.
    missingId: {
      id = R.id.click_back;
      ImageView clickBack = ViewBindings.findChildViewById(rootView, id);
      if (clickBack == null) {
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

      id = R.id.un_sync_stock_transfer_list_view;
      RecyclerView unSyncStockTransferListView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncStockTransferListView == null) {
        break missingId;
      }

      // ClassCastException is thrown here instead of a missing-view error if the root is not a
      // LinearLayout.
      return new ActivityUnSyncStockTransferBinding((LinearLayout) rootView, clickBack,
          stockTransferDate, stockTransferFromFarm, stockTransferId, stockTransferToFarm,
          titleToolbar, toolbar, unSyncStockTransferListView);
    }
    // Only a break reaches this point. The resource name lookup converts id to package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

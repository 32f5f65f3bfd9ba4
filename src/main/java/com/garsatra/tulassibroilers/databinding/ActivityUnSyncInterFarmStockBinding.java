/*
 * Collects the eight child views of the activity_un_sync_inter_farm_stock layout into final
 * fields: a date, from-farm, id and to-farm text, the toolbar, its title, the back image and a
 * RecyclerView. Both inflate overloads inflate the layout and then call bind. bind checks every
 * child before building the object, so a returned binding has all fields set, and it throws
 * NullPointerException naming the first child it could not find.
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

public final class ActivityUnSyncInterFarmStockBinding implements ViewBinding {
  /**
   * Private root view, returned by getRoot with its LinearLayout type kept.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBack;

  @NonNull
  public final TextView interStockDate;

  @NonNull
  public final TextView interStockFromFarm;

  @NonNull
  public final TextView interStockId;

  @NonNull
  public final TextView interStockToFarm;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView unSyncInterFarmStockListView;

  /**
   * Only bind calls this, once all eight lookups have succeeded, so each public field is non-null
   * from construction on.
   */
  private ActivityUnSyncInterFarmStockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickBack, @NonNull TextView interStockDate,
      @NonNull TextView interStockFromFarm, @NonNull TextView interStockId,
      @NonNull TextView interStockToFarm, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
      @NonNull RecyclerView unSyncInterFarmStockListView) {
    this.rootView = rootView;
    this.clickBack = clickBack;
    this.interStockDate = interStockDate;
    this.interStockFromFarm = interStockFromFarm;
    this.interStockId = interStockId;
    this.interStockToFarm = interStockToFarm;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.unSyncInterFarmStockListView = unSyncInterFarmStockListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnSyncInterFarmStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller then owns placing
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnSyncInterFarmStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is always the layout root that
    // bind expects rather than the parent. Attaching happens through addView instead, which throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_un_sync_inter_farm_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnSyncInterFarmStockBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and is reported by its ID.
    int id;
    // The lookups follow the alphabetical order of the field names and stop at the first miss. For
    // example, when inter_stock_date is present and inter_stock_from_farm is absent, id holds
    // R.id.inter_stock_from_farm when control leaves the block, and the remaining five IDs are
    // never searched.
    missingId: {
      id = R.id.click_back;
      ImageView clickBack = ViewBindings.findChildViewById(rootView, id);
      if (clickBack == null) {
        break missingId;
      }

      id = R.id.inter_stock_date;
      TextView interStockDate = ViewBindings.findChildViewById(rootView, id);
      if (interStockDate == null) {
        break missingId;
      }

      id = R.id.inter_stock_from_farm;
      TextView interStockFromFarm = ViewBindings.findChildViewById(rootView, id);
      if (interStockFromFarm == null) {
        break missingId;
      }

      id = R.id.inter_stock_id;
      TextView interStockId = ViewBindings.findChildViewById(rootView, id);
      if (interStockId == null) {
        break missingId;
      }

      id = R.id.inter_stock_to_farm;
      TextView interStockToFarm = ViewBindings.findChildViewById(rootView, id);
      if (interStockToFarm == null) {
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

      id = R.id.un_sync_inter_farm_stock_list_view;
      RecyclerView unSyncInterFarmStockListView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncInterFarmStockListView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is some other
      // view type.
      return new ActivityUnSyncInterFarmStockBinding((LinearLayout) rootView, clickBack,
          interStockDate, interStockFromFarm, interStockId, interStockToFarm, titleToolbar, toolbar,
          unSyncInterFarmStockListView);
    }
    // Reached only through a break. The numeric id becomes a readable package:type/entry name,
    // such as one ending in inter_stock_from_farm, before it goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

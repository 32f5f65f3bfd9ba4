/*
 * Binds the view_inter_stock_details_offline layout, a LinearLayout root holding four TextViews
 * and two ImageViews whose ids all end in _offline. inflate builds the layout and delegates to
 * bind, which finds each required child and throws if one is absent. The private constructor
 * therefore only ever receives six non-null views. Callers reach the root through getRoot and the
 * children through the public final fields.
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

public final class ViewInterStockDetailsOfflineBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root; any other root type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteInterStockOffline;

  @NonNull
  public final TextView interStockDateOffline;

  @NonNull
  public final TextView interStockFromFarmOffline;

  @NonNull
  public final TextView interStockIdOffline;

  @NonNull
  public final TextView interStockToFarmOffline;

  @NonNull
  public final ImageView viewInterStockOffline;

  private ViewInterStockDetailsOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteInterStockOffline, @NonNull TextView interStockDateOffline,
      @NonNull TextView interStockFromFarmOffline, @NonNull TextView interStockIdOffline,
      @NonNull TextView interStockToFarmOffline, @NonNull ImageView viewInterStockOffline) {
    this.rootView = rootView;
    this.deleteInterStockOffline = deleteInterStockOffline;
    this.interStockDateOffline = interStockDateOffline;
    this.interStockFromFarmOffline = interStockFromFarmOffline;
    this.interStockIdOffline = interStockIdOffline;
    this.interStockToFarmOffline = interStockToFarmOffline;
    this.viewInterStockOffline = viewInterStockOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterStockDetailsOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInterStockDetailsOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. The root is added to parent only
    // in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inter_stock_details_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInterStockDetailsOfflineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // naming exactly that view. For example, with inter_stock_date_offline absent, id is
    // R.id.inter_stock_date_offline and the four later lookups are skipped.
    missingId: {
      id = R.id.delete_inter_stock_offline;
      ImageView deleteInterStockOffline = ViewBindings.findChildViewById(rootView, id);
      if (deleteInterStockOffline == null) {
        break missingId;
      }

      id = R.id.inter_stock_date_offline;
      TextView interStockDateOffline = ViewBindings.findChildViewById(rootView, id);
      if (interStockDateOffline == null) {
        break missingId;
      }

      id = R.id.inter_stock_from_farm_offline;
      TextView interStockFromFarmOffline = ViewBindings.findChildViewById(rootView, id);
      if (interStockFromFarmOffline == null) {
        break missingId;
      }

      id = R.id.inter_stock_id_offline;
      TextView interStockIdOffline = ViewBindings.findChildViewById(rootView, id);
      if (interStockIdOffline == null) {
        break missingId;
      }

      id = R.id.inter_stock_to_farm_offline;
      TextView interStockToFarmOffline = ViewBindings.findChildViewById(rootView, id);
      if (interStockToFarmOffline == null) {
        break missingId;
      }

      id = R.id.view_inter_stock_offline;
      ImageView viewInterStockOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewInterStockOffline == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ViewInterStockDetailsOfflineBinding((LinearLayout) rootView,
          deleteInterStockOffline, interStockDateOffline, interStockFromFarmOffline,
          interStockIdOffline, interStockToFarmOffline, viewInterStockOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

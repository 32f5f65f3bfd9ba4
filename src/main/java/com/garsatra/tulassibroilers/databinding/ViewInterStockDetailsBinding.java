/*
 * Binds the views of the view_inter_stock_details layout into one object of final fields: a
 * LinearLayout root with four TextViews and four ImageViews. Both inflate overloads create the
 * layout and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves every child before the private constructor runs, so any instance it returns has all
 * eight fields set. getRoot hands back that same root for the caller to place or return.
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

public final class ViewInterStockDetailsBinding implements ViewBinding {
  /**
   * Set once from bind's cast of the root. A root that is not a LinearLayout fails there with
   * ClassCastException and never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteInterStock;

  @NonNull
  public final ImageView editInterStock;

  @NonNull
  public final TextView interStockDate;

  @NonNull
  public final TextView interStockFromFarm;

  @NonNull
  public final TextView interStockId;

  @NonNull
  public final TextView interStockToFarm;

  @NonNull
  public final ImageView lockInterStock;

  @NonNull
  public final ImageView viewInterStock;

  private ViewInterStockDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteInterStock, @NonNull ImageView editInterStock,
      @NonNull TextView interStockDate, @NonNull TextView interStockFromFarm,
      @NonNull TextView interStockId, @NonNull TextView interStockToFarm,
      @NonNull ImageView lockInterStock, @NonNull ImageView viewInterStock) {
    this.rootView = rootView;
    this.deleteInterStock = deleteInterStock;
    this.editInterStock = editInterStock;
    this.interStockDate = interStockDate;
    this.interStockFromFarm = interStockFromFarm;
    this.interStockId = interStockId;
    this.interStockToFarm = interStockToFarm;
    this.lockInterStock = lockInterStock;
    this.viewInterStock = viewInterStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout parameters are built for it. Attach
   * is always false in that call, so the returned view is the layout's own root, and adding it to
   * parent is done separately below.
   */
  @NonNull
  public static ViewInterStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_inter_stock_details, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInterStockDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // Views are checked in the listed order and only the first missing one is reported. For
    // example, if delete_inter_stock is found but edit_inter_stock is not, id is left as
    // R.id.edit_inter_stock and the six later ids are never looked up.
    missingId: {
      id = R.id.delete_inter_stock;
      ImageView deleteInterStock = ViewBindings.findChildViewById(rootView, id);
      if (deleteInterStock == null) {
        break missingId;
      }

      id = R.id.edit_inter_stock;
      ImageView editInterStock = ViewBindings.findChildViewById(rootView, id);
      if (editInterStock == null) {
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

      id = R.id.lock_inter_stock;
      ImageView lockInterStock = ViewBindings.findChildViewById(rootView, id);
      if (lockInterStock == null) {
        break missingId;
      }

      id = R.id.view_inter_stock;
      ImageView viewInterStock = ViewBindings.findChildViewById(rootView, id);
      if (viewInterStock == null) {
        break missingId;
      }

      return new ViewInterStockDetailsBinding((LinearLayout) rootView, deleteInterStock,
          editInterStock, interStockDate, interStockFromFarm, interStockId, interStockToFarm,
          lockInterStock, viewInterStock);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception names
    // the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

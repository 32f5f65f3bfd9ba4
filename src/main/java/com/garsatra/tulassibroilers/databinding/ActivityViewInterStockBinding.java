/*
 * Binds the 10 child views of the activity_view_inter_stock layout, whose root is a LinearLayout,
 * to typed final fields. inflate creates the layout, optionally attaches it and passes the root to
 * bind. bind resolves each id in order and either returns the filled holder or throws, naming the
 * first missing id. Unlike the other layouts bound here, this one requires a toolbar but no
 * title_toolbar view.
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

public final class ActivityViewInterStockBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; it must be a LinearLayout, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBackViewInterFarmStock;

  @NonNull
  public final TextView dateInterStockDisplay;

  @NonNull
  public final TextView dcNoInterStockDisplay;

  @NonNull
  public final TextView feedtypeInterStockDisplay;

  @NonNull
  public final TextView fromfarmInterStockDisplay;

  @NonNull
  public final TextView quantityInterStockDisplay;

  @NonNull
  public final TextView remarksInterStockDisplay;

  @NonNull
  public final TextView tofarmInterStockDisplay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vehNoInterStockDisplay;

  /**
   * Private, so every instance comes from bind with all 10 references already checked as non-null.
   */
  private ActivityViewInterStockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickBackViewInterFarmStock, @NonNull TextView dateInterStockDisplay,
      @NonNull TextView dcNoInterStockDisplay, @NonNull TextView feedtypeInterStockDisplay,
      @NonNull TextView fromfarmInterStockDisplay, @NonNull TextView quantityInterStockDisplay,
      @NonNull TextView remarksInterStockDisplay, @NonNull TextView tofarmInterStockDisplay,
      @NonNull Toolbar toolbar, @NonNull TextView vehNoInterStockDisplay) {
    this.rootView = rootView;
    this.clickBackViewInterFarmStock = clickBackViewInterFarmStock;
    this.dateInterStockDisplay = dateInterStockDisplay;
    this.dcNoInterStockDisplay = dcNoInterStockDisplay;
    this.feedtypeInterStockDisplay = feedtypeInterStockDisplay;
    this.fromfarmInterStockDisplay = fromfarmInterStockDisplay;
    this.quantityInterStockDisplay = quantityInterStockDisplay;
    this.remarksInterStockDisplay = remarksInterStockDisplay;
    this.tofarmInterStockDisplay = tofarmInterStockDisplay;
    this.toolbar = toolbar;
    this.vehNoInterStockDisplay = vehNoInterStockDisplay;
  }

  /**
   * Returns the view bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root stays detached and has no container layout
   * params.
   */
  @NonNull
  public static ActivityViewInterStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewInterStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is done by hand afterwards, so
    // bind sees the layout root itself.
    View root = inflater.inflate(R.layout.activity_view_inter_stock, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it directly
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewInterStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path; the block otherwise ends in a
    // return, so the throw runs only after a miss.
    missingId: {
      id = R.id.click_back_view_inter_farm_stock;
      ImageView clickBackViewInterFarmStock = ViewBindings.findChildViewById(rootView, id);
      if (clickBackViewInterFarmStock == null) {
        break missingId;
      }

      id = R.id.date_inter_stock_display;
      TextView dateInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateInterStockDisplay == null) {
        break missingId;
      }

      id = R.id.dc_no_inter_stock_display;
      TextView dcNoInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dcNoInterStockDisplay == null) {
        break missingId;
      }

      id = R.id.feedtype_inter_stock_display;
      TextView feedtypeInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
      if (feedtypeInterStockDisplay == null) {
        break missingId;
      }

      id = R.id.fromfarm_inter_stock_display;
      TextView fromfarmInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
      if (fromfarmInterStockDisplay == null) {
        break missingId;
      }

      id = R.id.quantity_inter_stock_display;
      TextView quantityInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
      if (quantityInterStockDisplay == null) {
        break missingId;
      }

      id = R.id.remarks_inter_stock_display;
      TextView remarksInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
      if (remarksInterStockDisplay == null) {
        break missingId;
      }

      id = R.id.tofarm_inter_stock_display;
      TextView tofarmInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tofarmInterStockDisplay == null) {
        break missingId;
      }

      // Only descendants of rootView are searched, so a toolbar with this id elsewhere in the
      // window does not satisfy the lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.veh_no_inter_stock_display;
      TextView vehNoInterStockDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vehNoInterStockDisplay == null) {
        break missingId;
      }

      // Reached only after all 10 lookups succeeded; the LinearLayout cast is the last check
      // before the holder is built.
      return new ActivityViewInterStockBinding((LinearLayout) rootView, clickBackViewInterFarmStock,
          dateInterStockDisplay, dcNoInterStockDisplay, feedtypeInterStockDisplay,
          fromfarmInterStockDisplay, quantityInterStockDisplay, remarksInterStockDisplay,
          tofarmInterStockDisplay, toolbar, vehNoInterStockDisplay);
    }
    // id holds the first failed lookup, for example R.id.dc_no_inter_stock_display if that view is
    // absent, and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

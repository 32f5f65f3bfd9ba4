/*
 * Binds the view_inter_stock_details_un_sync layout, a LinearLayout root with four TextViews and
 * no image views. inflate builds the layout and calls bind, which requires all four views before
 * the private constructor runs.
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

public final class ViewInterStockDetailsUnSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four ids are the same ones ViewInterStockDetailsBinding binds, and bind checks only
   * their presence and type. So any LinearLayout root that passes that class's bind would pass
   * this one too, and the fields here would point at its text views.
   */
  @NonNull
  public final TextView interStockDate;

  @NonNull
  public final TextView interStockFromFarm;

  @NonNull
  public final TextView interStockId;

  @NonNull
  public final TextView interStockToFarm;

  private ViewInterStockDetailsUnSyncBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interStockDate, @NonNull TextView interStockFromFarm,
      @NonNull TextView interStockId, @NonNull TextView interStockToFarm) {
    this.rootView = rootView;
    this.interStockDate = interStockDate;
    this.interStockFromFarm = interStockFromFarm;
    this.interStockId = interStockId;
    this.interStockToFarm = interStockToFarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterStockDetailsUnSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attach false. It is then added by hand only when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ViewInterStockDetailsUnSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_inter_stock_details_un_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInterStockDetailsUnSyncBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // The first id whose view is not found is the one reported. With inter_stock_id missing, id is
    // R.id.inter_stock_id and inter_stock_to_farm is not checked.
    missingId: {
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

      return new ViewInterStockDetailsUnSyncBinding((LinearLayout) rootView, interStockDate,
          interStockFromFarm, interStockId, interStockToFarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

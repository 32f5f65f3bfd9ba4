/*
 * Gives typed access to the CardView root and four TextViews of a card layout. Its members and
 * lookup order match LayoutFeedInBinding, but it inflates a different layout resource. A binding
 * is built only through inflate or bind, since the constructor is private, and bind ensures all
 * four children were found.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class LayoutFeedOutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeedType;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSupply;

  private LayoutFeedOutBinding(@NonNull CardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvFeedType, @NonNull TextView tvQty, @NonNull TextView tvSupply) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvFeedType = tvFeedType;
    this.tvQty = tvQty;
    this.tvSupply = tvSupply;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container, so the result stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feed_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedOutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_feed_type;
      TextView tvFeedType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedType == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_supply;
      TextView tvSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvSupply == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView, and a root of another type throws
      // ClassCastException here.
      return new LayoutFeedOutBinding((CardView) rootView, tvDate, tvFeedType, tvQty, tvSupply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name. For example, it ends in id/tv_qty
    // when only tv_qty was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

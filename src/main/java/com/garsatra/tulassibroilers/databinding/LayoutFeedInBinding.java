/*
 * Binds a card layout whose CardView root holds four TextViews, exposing each as a final field.
 * inflate creates the view tree and hands it to bind. bind looks the children up by id one after
 * another and throws on the first one absent, so a returned binding never has a null field.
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

public final class LayoutFeedInBinding implements ViewBinding {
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

  private LayoutFeedInBinding(@NonNull CardView rootView, @NonNull TextView tvDate,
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
  public static LayoutFeedInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card itself even when a parent is given, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_feed_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedInBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path instead of
    // repeating the throw four times.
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

      return new LayoutFeedInBinding((CardView) rootView, tvDate, tvFeedType, tvQty, tvSupply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

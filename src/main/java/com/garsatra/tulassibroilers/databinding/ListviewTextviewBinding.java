/*
 * Binds a small layout with a LinearLayout root and two TextViews, feedType and feedTypeQuantity.
 * inflate creates it, and bind resolves both children by id and fails on the first one missing.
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

public final class ListviewTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedType;

  @NonNull
  public final TextView feedTypeQuantity;

  private ListviewTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView feedType,
      @NonNull TextView feedTypeQuantity) {
    this.rootView = rootView;
    this.feedType = feedType;
    this.feedTypeQuantity = feedTypeQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here gives the root LayoutParams of that parent's type without adding it.
    View root = inflater.inflate(R.layout.listview_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewTextviewBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one error path. If feed_type is found but feed_type_quantity is not, id
    // holds R.id.feed_type_quantity and that name reaches the message.
    missingId: {
      id = R.id.feed_type;
      TextView feedType = ViewBindings.findChildViewById(rootView, id);
      if (feedType == null) {
        break missingId;
      }

      id = R.id.feed_type_quantity;
      TextView feedTypeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (feedTypeQuantity == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new ListviewTextviewBinding((LinearLayout) rootView, feedType, feedTypeQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message names the missing child
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

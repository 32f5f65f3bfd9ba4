/*
 * Binds one row layout, std_feed_type_list_view_textview, which has a LinearLayout root and two
 * TextViews for a feed type and its quantity. inflate creates the row and optionally adds it to a
 * parent, and then bind checks both ids and builds the object. If either TextView is absent, bind
 * throws a NullPointerException naming that id.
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

public final class StdFeedTypeListViewTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stdFeedType;

  @NonNull
  public final TextView stdFeedTypeQuantity;

  private StdFeedTypeListViewTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stdFeedType, @NonNull TextView stdFeedTypeQuantity) {
    this.rootView = rootView;
    this.stdFeedType = stdFeedType;
    this.stdFeedTypeQuantity = stdFeedTypeQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StdFeedTypeListViewTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StdFeedTypeListViewTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent such as a list, inflating with attachToRoot false gives the row its parent's
    // layout params; the row is added only if attachToParent is true.
    View root = inflater.inflate(R.layout.std_feed_type_list_view_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StdFeedTypeListViewTextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.std_feed_type;
      TextView stdFeedType = ViewBindings.findChildViewById(rootView, id);
      if (stdFeedType == null) {
        break missingId;
      }

      id = R.id.std_feed_type_quantity;
      TextView stdFeedTypeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (stdFeedTypeQuantity == null) {
        break missingId;
      }

      // Both TextViews were found by this point; the cast fails with ClassCastException if the row
      // root is not a LinearLayout.
      return new StdFeedTypeListViewTextviewBinding((LinearLayout) rootView, stdFeedType,
          stdFeedTypeQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

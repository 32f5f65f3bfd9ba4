/*
 * Binds the trip_restriction_popup layout: a LinearLayout root with a close Button and a message
 * TextView. inflate creates the tree, adds it to a parent only when attachToParent is true, and
 * then calls bind. bind finds the button and then the message, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class TripRestrictionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button restrictionCloseBtn;

  @NonNull
  public final TextView restrictionMessage;

  private TripRestrictionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button restrictionCloseBtn, @NonNull TextView restrictionMessage) {
    this.rootView = rootView;
    this.restrictionCloseBtn = restrictionCloseBtn;
    this.restrictionMessage = restrictionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripRestrictionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripRestrictionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; adding the root is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trip_restriction_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripRestrictionPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.restriction_close_btn;
      Button restrictionCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (restrictionCloseBtn == null) {
        break missingId;
      }

      // This id is in camelCase, unlike restriction_close_btn, so the R.id name must match the
      // layout exactly as written.
      id = R.id.restrictionMessage;
      TextView restrictionMessage = ViewBindings.findChildViewById(rootView, id);
      if (restrictionMessage == null) {
        break missingId;
      }

      // Both views were found; the cast requires the popup root to be a LinearLayout.
      return new TripRestrictionPopupBinding((LinearLayout) rootView, restrictionCloseBtn,
          restrictionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

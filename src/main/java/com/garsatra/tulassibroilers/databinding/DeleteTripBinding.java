/*
 * Builds the delete_trip layout and keeps its two TextViews in public final fields. inflate
 * creates the views and calls bind. bind checks that each required child exists and then wraps the
 * RelativeLayout root. A binding with a null field cannot be built, because bind throws before
 * reaching the constructor.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class DeleteTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tripAcceptNo;

  @NonNull
  public final TextView tripAcceptYes;

  private DeleteTripBinding(@NonNull RelativeLayout rootView, @NonNull TextView tripAcceptNo,
      @NonNull TextView tripAcceptYes) {
    this.rootView = rootView;
    this.tripAcceptNo = tripAcceptNo;
    this.tripAcceptYes = tripAcceptYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here supplies only layout parameters. The view is added to it below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteTripBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, a missing trip_accept_no yields "Missing
    // required view with ID: " plus that id's resource name, and trip_accept_yes is not checked.
    missingId: {
      id = R.id.trip_accept_no;
      TextView tripAcceptNo = ViewBindings.findChildViewById(rootView, id);
      if (tripAcceptNo == null) {
        break missingId;
      }

      id = R.id.trip_accept_yes;
      TextView tripAcceptYes = ViewBindings.findChildViewById(rootView, id);
      if (tripAcceptYes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new DeleteTripBinding((RelativeLayout) rootView, tripAcceptNo, tripAcceptYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

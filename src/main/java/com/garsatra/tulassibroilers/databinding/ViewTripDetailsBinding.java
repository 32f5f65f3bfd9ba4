/*
 * Wraps an inflated trip-details row whose root is a LinearLayout, and exposes its three
 * ImageViews and four TextViews as final fields so callers avoid repeated view lookups. Both
 * inflate overloads build the view tree from R.layout.view_trip_details and pass it to bind. bind
 * resolves every child by id and only then calls the private constructor. bind can also be called
 * directly on a view that was inflated elsewhere, and every field is assigned once.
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

public final class ViewTripDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteTrip;

  @NonNull
  public final ImageView detailTripView;

  @NonNull
  public final ImageView editTrip;

  @NonNull
  public final TextView endKmeter;

  @NonNull
  public final TextView startKmeter;

  @NonNull
  public final TextView tripCode;

  @NonNull
  public final TextView tripDate;

  private ViewTripDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteTrip,
      @NonNull ImageView detailTripView, @NonNull ImageView editTrip, @NonNull TextView endKmeter,
      @NonNull TextView startKmeter, @NonNull TextView tripCode, @NonNull TextView tripDate) {
    this.rootView = rootView;
    this.deleteTrip = deleteTrip;
    this.detailTripView = detailTripView;
    this.editTrip = editTrip;
    this.endKmeter = endKmeter;
    this.startKmeter = startKmeter;
    this.tripCode = tripCode;
    this.tripDate = tripDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // done by hand below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view that
    // was not found. For example, if delete_trip is found but detail_trip_view is not, the
    // exception names detail_trip_view and the remaining ids are never looked up.
    missingId: {
      id = R.id.delete_trip;
      ImageView deleteTrip = ViewBindings.findChildViewById(rootView, id);
      if (deleteTrip == null) {
        break missingId;
      }

      id = R.id.detail_trip_view;
      ImageView detailTripView = ViewBindings.findChildViewById(rootView, id);
      if (detailTripView == null) {
        break missingId;
      }

      id = R.id.edit_trip;
      ImageView editTrip = ViewBindings.findChildViewById(rootView, id);
      if (editTrip == null) {
        break missingId;
      }

      id = R.id.end_kmeter;
      TextView endKmeter = ViewBindings.findChildViewById(rootView, id);
      if (endKmeter == null) {
        break missingId;
      }

      id = R.id.start_kmeter;
      TextView startKmeter = ViewBindings.findChildViewById(rootView, id);
      if (startKmeter == null) {
        break missingId;
      }

      id = R.id.trip_code;
      TextView tripCode = ViewBindings.findChildViewById(rootView, id);
      if (tripCode == null) {
        break missingId;
      }

      id = R.id.trip_date;
      TextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the bound tree's root to be
      // a LinearLayout, and any other root class fails here with ClassCastException.
      return new ViewTripDetailsBinding((LinearLayout) rootView, deleteTrip, detailTripView,
          editTrip, endKmeter, startKmeter, tripCode, tripDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the offline variant of the trip-details row: a LinearLayout root holding three ImageViews
 * and four TextViews, all looked up by ids carrying an offline suffix. Either inflate overload
 * builds the tree from R.layout.view_trip_details_offline and delegates to bind. bind checks that
 * every required child exists and then calls the private constructor, so a returned binding never
 * has a missing field. The instance holds only final references and does no work beyond returning
 * them.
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

public final class ViewTripDetailsOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteTripOffline;

  @NonNull
  public final ImageView detailTripViewOffline;

  @NonNull
  public final ImageView editTripOffline;

  @NonNull
  public final TextView endKmeterOffline;

  @NonNull
  public final TextView startKmeterOffline;

  @NonNull
  public final TextView tripCodeOffline;

  @NonNull
  public final TextView tripDateOffline;

  private ViewTripDetailsOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteTripOffline, @NonNull ImageView detailTripViewOffline,
      @NonNull ImageView editTripOffline, @NonNull TextView endKmeterOffline,
      @NonNull TextView startKmeterOffline, @NonNull TextView tripCodeOffline,
      @NonNull TextView tripDateOffline) {
    this.rootView = rootView;
    this.deleteTripOffline = deleteTripOffline;
    this.detailTripViewOffline = detailTripViewOffline;
    this.editTripOffline = editTripOffline;
    this.endKmeterOffline = endKmeterOffline;
    this.startKmeterOffline = startKmeterOffline;
    this.tripCodeOffline = tripCodeOffline;
    this.tripDateOffline = tripDateOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripDetailsOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload leaves the row detached and without parent-derived layout params.
    // The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripDetailsOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and the parent only supplies layout params.
    // addView runs only when requested, and with a null parent that request fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_trip_details_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripDetailsOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and stop at the first absent view, with id still holding
    // that view's id. For example, if the first five succeed but trip_code_offline is absent, the
    // message names trip_code_offline and trip_date_offline is never searched.
    missingId: {
      id = R.id.delete_trip_offline;
      ImageView deleteTripOffline = ViewBindings.findChildViewById(rootView, id);
      if (deleteTripOffline == null) {
        break missingId;
      }

      id = R.id.detail_trip_view_offline;
      ImageView detailTripViewOffline = ViewBindings.findChildViewById(rootView, id);
      if (detailTripViewOffline == null) {
        break missingId;
      }

      id = R.id.edit_trip_offline;
      ImageView editTripOffline = ViewBindings.findChildViewById(rootView, id);
      if (editTripOffline == null) {
        break missingId;
      }

      id = R.id.end_kmeter_offline;
      TextView endKmeterOffline = ViewBindings.findChildViewById(rootView, id);
      if (endKmeterOffline == null) {
        break missingId;
      }

      id = R.id.start_kmeter_offline;
      TextView startKmeterOffline = ViewBindings.findChildViewById(rootView, id);
      if (startKmeterOffline == null) {
        break missingId;
      }

      id = R.id.trip_code_offline;
      TextView tripCodeOffline = ViewBindings.findChildViewById(rootView, id);
      if (tripCodeOffline == null) {
        break missingId;
      }

      id = R.id.trip_date_offline;
      TextView tripDateOffline = ViewBindings.findChildViewById(rootView, id);
      if (tripDateOffline == null) {
        break missingId;
      }

      // This return is the only exit that builds an instance. The root must be a LinearLayout or
      // the cast throws.
      return new ViewTripDetailsOfflineBinding((LinearLayout) rootView, deleteTripOffline,
          detailTripViewOffline, editTripOffline, endKmeterOffline, startKmeterOffline,
          tripCodeOffline, tripDateOffline);
    }
    // Runs only after a break. getResourceName turns the stored numeric id into its resource name
    // for the message, so a layout lacking a required view fails loudly instead of yielding a
    // binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

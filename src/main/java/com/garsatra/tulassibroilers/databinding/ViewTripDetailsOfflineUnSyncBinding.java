/*
 * Binds the offline, unsynced trip row: a LinearLayout root with five TextViews and one nested
 * LinearLayout, and no image views, unlike the offline row binding above. Inflation from
 * R.layout.view_trip_details_offline_un_sync goes through bind, which validates all six children
 * before the private constructor stores them. Several ids here are the same ones the offline row
 * binding looks up. Each of those classes searches only inside its own root, so the two do not
 * interfere.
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

public final class ViewTripDetailsOfflineUnSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endKmeterOffline;

  @NonNull
  public final LinearLayout llExpandArea;

  @NonNull
  public final TextView startKmeterOffline;

  @NonNull
  public final TextView tripCodeOffline;

  @NonNull
  public final TextView tripDateOffline;

  @NonNull
  public final TextView tvErrormsg;

  private ViewTripDetailsOfflineUnSyncBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endKmeterOffline, @NonNull LinearLayout llExpandArea,
      @NonNull TextView startKmeterOffline, @NonNull TextView tripCodeOffline,
      @NonNull TextView tripDateOffline, @NonNull TextView tvErrormsg) {
    this.rootView = rootView;
    this.endKmeterOffline = endKmeterOffline;
    this.llExpandArea = llExpandArea;
    this.startKmeterOffline = startKmeterOffline;
    this.tripCodeOffline = tripCodeOffline;
    this.tripDateOffline = tripDateOffline;
    this.tvErrormsg = tvErrormsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripDetailsOfflineUnSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripDetailsOfflineUnSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView below. When attachToParent
    // is true, a non-null parent is required.
    View root = inflater.inflate(R.layout.view_trip_details_offline_un_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripDetailsOfflineUnSyncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that, after a break, it names the view that was missing.
    // If end_kmeter_offline and llExpandArea resolve but start_kmeter_offline does not, the
    // exception reports start_kmeter_offline.
    missingId: {
      id = R.id.end_kmeter_offline;
      TextView endKmeterOffline = ViewBindings.findChildViewById(rootView, id);
      if (endKmeterOffline == null) {
        break missingId;
      }

      id = R.id.llExpandArea;
      LinearLayout llExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (llExpandArea == null) {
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

      id = R.id.tv_errormsg;
      TextView tvErrormsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrormsg == null) {
        break missingId;
      }

      // The constructor is reached only after all six children are found. The root cast to
      // LinearLayout throws ClassCastException for any other root class.
      return new ViewTripDetailsOfflineUnSyncBinding((LinearLayout) rootView, endKmeterOffline,
          llExpandArea, startKmeterOffline, tripCodeOffline, tripDateOffline, tvErrormsg);
    }
    // The message is built from the resource name of the first missing id, which points straight
    // at the layout entry that needs restoring.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

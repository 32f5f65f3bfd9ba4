/*
 * Binds the activity_un_sync_trip layout, keeping the back image, the end and start kmeter texts,
 * the toolbar, its title, the trip code and date texts and a RecyclerView as final fields. inflate
 * builds the tree and always passes it to bind. bind creates the object only when all eight
 * children exist, and otherwise throws NullPointerException naming the first one it could not
 * find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ActivityUnSyncTripBinding implements ViewBinding {
  /**
   * Private root of the layout, available through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBack;

  @NonNull
  public final TextView endKmeterOffline;

  @NonNull
  public final TextView startKmeterOffline;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tripCodeOffline;

  @NonNull
  public final TextView tripDateOffline;

  @NonNull
  public final RecyclerView unSyncTripListView;

  /**
   * Private, so bind is the only caller, and it calls this only after finding each of the eight
   * views.
   */
  private ActivityUnSyncTripBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickBack,
      @NonNull TextView endKmeterOffline, @NonNull TextView startKmeterOffline,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView tripCodeOffline, @NonNull TextView tripDateOffline,
      @NonNull RecyclerView unSyncTripListView) {
    this.rootView = rootView;
    this.clickBack = clickBack;
    this.endKmeterOffline = endKmeterOffline;
    this.startKmeterOffline = startKmeterOffline;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tripCodeOffline = tripCodeOffline;
    this.tripDateOffline = tripDateOffline;
    this.unSyncTripListView = unSyncTripListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnSyncTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root element's layout_ attributes have
    // no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnSyncTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the layout root that bind needs. addView handles attaching
    // instead, and it throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_un_sync_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnSyncTripBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and is reported by its ID.
    int id;
    // The lookups follow the alphabetical order of the field names, and each one sets id first. So
    // end_kmeter_offline is checked before start_kmeter_offline, and if both are missing the
    // message names end_kmeter_offline only.
    missingId: {
      id = R.id.click_back;
      ImageView clickBack = ViewBindings.findChildViewById(rootView, id);
      if (clickBack == null) {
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

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.un_sync_trip_list_view;
      RecyclerView unSyncTripListView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncTripListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a LinearLayout.
      return new ActivityUnSyncTripBinding((LinearLayout) rootView, clickBack, endKmeterOffline,
          startKmeterOffline, titleToolbar, toolbar, tripCodeOffline, tripDateOffline,
          unSyncTripListView);
    }
    // Reached only after a break. getResourceName maps id to its package:type/entry name, for
    // example one ending in end_kmeter_offline, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the device_list layout and holds a ListView with a TextView above it in a LinearLayout
 * root. inflate creates the views and passes the root to bind. bind looks up both children by id
 * and throws a NullPointerException naming the first one not found. The ListView is exposed so
 * callers can attach an adapter.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class DeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView pairedDevices;

  @NonNull
  public final TextView titlePairedDevices;

  private DeviceListBinding(@NonNull LinearLayout rootView, @NonNull ListView pairedDevices,
      @NonNull TextView titlePairedDevices) {
    this.rootView = rootView;
    this.pairedDevices = pairedDevices;
    this.titlePairedDevices = titlePairedDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout parameters here. The later addView
    // runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup result is assigned to a ListView-typed variable, so a view of another class with
    // this id throws ClassCastException here instead of returning null.
    missingId: {
      id = R.id.paired_devices;
      ListView pairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (pairedDevices == null) {
        break missingId;
      }

      id = R.id.title_paired_devices;
      TextView titlePairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (titlePairedDevices == null) {
        break missingId;
      }

      // Unlike the other bindings, this root must be a LinearLayout for the cast to succeed.
      return new DeviceListBinding((LinearLayout) rootView, pairedDevices, titlePairedDevices);
    }
    // id still holds whichever id failed last, for example title_paired_devices when only the list
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the dialog_devicelist layout, holding a RecyclerView and a nested RelativeLayout beneath
 * a RelativeLayout root. inflate creates the views and passes the root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one that is missing. The
 * RecyclerView field is where callers attach an adapter and layout manager.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class DialogDevicelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recDevicelist;

  /**
   * This is a RelativeLayout found by id inside the root, separate from the root view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rvTop;

  private DialogDevicelistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recDevicelist, @NonNull RelativeLayout rvTop) {
    this.rootView = rootView;
    this.recDevicelist = recDevicelist;
    this.rvTop = rvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives layout parameters without adding the view.
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_devicelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicelistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a missing rv_top is reported by its own name after
    // rec_devicelist has been found.
    missingId: {
      id = R.id.rec_devicelist;
      RecyclerView recDevicelist = ViewBindings.findChildViewById(rootView, id);
      if (recDevicelist == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RelativeLayout rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new DialogDevicelistBinding((RelativeLayout) rootView, recDevicelist, rvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

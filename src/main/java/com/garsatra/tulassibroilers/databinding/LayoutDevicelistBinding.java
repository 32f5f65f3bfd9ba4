/*
 * Binds layout_devicelist, a RelativeLayout with one TextView exposed as tvDevicename. inflate
 * creates the tree and passes it to bind. bind makes a single lookup: it either wraps the root
 * together with that view or throws NullPointerException naming tv_devicename.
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

public final class LayoutDevicelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDevicename;

  private LayoutDevicelistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDevicename) {
    this.rootView = rootView;
    this.tvDevicename = tvDevicename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView adds the root to it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_devicelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevicelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_devicename;
      TextView tvDevicename = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicename == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutDevicelistBinding((RelativeLayout) rootView, tvDevicename);
    }
    // Only one ID is checked, so here id is always R.id.tv_devicename, giving "Missing required
    // view with ID: com.garsatra.tulassibroilers:id/tv_devicename".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

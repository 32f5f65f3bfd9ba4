/*
 * Binds the view_full_size_image layout, a LinearLayout root holding one ImageView. inflate
 * creates it, adds it to a parent on request, and then calls bind. bind throws a
 * NullPointerException naming full_view_image if that view is absent.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ViewFullSizeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fullViewImage;

  private ViewFullSizeImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fullViewImage) {
    this.rootView = rootView;
    this.fullViewImage = fullViewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullSizeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullSizeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_full_size_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullSizeImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that if the single lookup fails, the code after the block
    // can name it in the error.
    int id;
    missingId: {
      id = R.id.full_view_image;
      ImageView fullViewImage = ViewBindings.findChildViewById(rootView, id);
      if (fullViewImage == null) {
        break missingId;
      }

      // Reached only when full_view_image was found; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ViewFullSizeImageBinding((LinearLayout) rootView, fullViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

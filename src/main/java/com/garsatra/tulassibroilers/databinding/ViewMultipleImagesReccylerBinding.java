/*
 * Binds the view_multiple_images_reccyler layout, a LinearLayout root around one CircleImageView
 * from the hdodenhof circleimageview library. inflate creates the layout and calls bind, which
 * returns an instance only when that image view is present.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewMultipleImagesReccylerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView viewRecyclerViewImage;

  private ViewMultipleImagesReccylerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView viewRecyclerViewImage) {
    this.rootView = rootView;
    this.viewRecyclerViewImage = viewRecyclerViewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleImagesReccylerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleImagesReccylerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. The root is added to parent below only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_multiple_images_reccyler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleImagesReccylerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.view_recycler_view_image;
      // findChildViewById returns its generic type. A view with this id that is not a
      // CircleImageView therefore fails here with ClassCastException rather than at the null
      // check.
      CircleImageView viewRecyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerViewImage == null) {
        break missingId;
      }

      return new ViewMultipleImagesReccylerBinding((LinearLayout) rootView, viewRecyclerViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

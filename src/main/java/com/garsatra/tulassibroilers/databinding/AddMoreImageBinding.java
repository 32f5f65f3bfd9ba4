/*
 * Binds the add_more_image layout, a LinearLayout root with a Button and a CircleImageView. Either
 * inflate method builds the tree and passes its root to bind; bind checks both views exist before
 * building an instance, so both public fields are always non-null.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddMoreImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteLayout;

  @NonNull
  public final CircleImageView uploadMortalityImage;

  private AddMoreImageBinding(@NonNull LinearLayout rootView, @NonNull Button deleteLayout,
      @NonNull CircleImageView uploadMortalityImage) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.uploadMortalityImage = uploadMortalityImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back for bind; the view is
    // added to parent below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.add_more_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still set to that view's ID; the constructor
    // is reached only when both lookups succeed.
    missingId: {
      id = R.id.deleteLayout;
      Button deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      // If deleteLayout was found but this lookup fails, id is R.id.upload_mortality_image and the
      // error below names that resource.
      id = R.id.upload_mortality_image;
      CircleImageView uploadMortalityImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadMortalityImage == null) {
        break missingId;
      }

      return new AddMoreImageBinding((LinearLayout) rootView, deleteLayout, uploadMortalityImage);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

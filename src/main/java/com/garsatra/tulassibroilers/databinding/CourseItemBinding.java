/*
 * Binds the course_item layout, a RelativeLayout root holding an ImageView and a TextView. The
 * inflate methods build the tree and delegate to bind, which verifies both children exist, so a
 * returned instance never holds a null view.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class CourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIVcourse;

  @NonNull
  public final TextView idTVCourse;

  private CourseItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIVcourse,
      @NonNull TextView idTVCourse) {
    this.rootView = rootView;
    this.idIVcourse = idIVcourse;
    this.idTVCourse = idTVCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not applied; the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutInflater returns the layout root, not parent; the
    // optional addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction and leaves id set to the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.idIVcourse;
      ImageView idIVcourse = ViewBindings.findChildViewById(rootView, id);
      if (idIVcourse == null) {
        break missingId;
      }

      // Example: if idIVcourse is found but this lookup returns null, id stays R.id.idTVCourse and
      // the exception names that resource.
      id = R.id.idTVCourse;
      TextView idTVCourse = ViewBindings.findChildViewById(rootView, id);
      if (idTVCourse == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the cast requires the root to be a RelativeLayout.
      return new CourseItemBinding((RelativeLayout) rootView, idIVcourse, idTVCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

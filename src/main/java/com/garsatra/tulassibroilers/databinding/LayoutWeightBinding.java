/*
 * Binds a row layout with a LinearLayout root holding one ImageView and three TextViews. The
 * inflate overloads create the row and pass it to bind. bind resolves ivDelete, tvJals, tvNwt and
 * tvSno in that order and returns a binding only when all are present.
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

public final class LayoutWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so if the layout's iv_delete were another view type, the assignment in
   * bind would throw a ClassCastException.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvJals;

  @NonNull
  public final TextView tvNwt;

  @NonNull
  public final TextView tvSno;

  private LayoutWeightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvJals, @NonNull TextView tvNwt, @NonNull TextView tvSno) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvJals = tvJals;
    this.tvNwt = tvNwt;
    this.tvSno = tvSno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Returning the row rather than the parent
    // depends on this false.
    View root = inflater.inflate(R.layout.layout_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so if ivDelete is found but tv_jals is not, the
    // error names tv_jals.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_jals;
      TextView tvJals = ViewBindings.findChildViewById(rootView, id);
      if (tvJals == null) {
        break missingId;
      }

      id = R.id.tv_nwt;
      TextView tvNwt = ViewBindings.findChildViewById(rootView, id);
      if (tvNwt == null) {
        break missingId;
      }

      id = R.id.tv_sno;
      TextView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutWeightBinding((LinearLayout) rootView, ivDelete, tvJals, tvNwt, tvSno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

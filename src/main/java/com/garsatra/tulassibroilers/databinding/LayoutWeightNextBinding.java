/*
 * Binds a row layout with a LinearLayout root and five children: ivDelete plus four TextViews. It
 * has the members of LayoutWeightBinding plus tvBirds, which bind looks up second, so a layout
 * lacking tv_birds fails here. Every inflate passes through bind, so each returned binding has all
 * five fields set.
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

public final class LayoutWeightNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBirds;

  @NonNull
  public final TextView tvJals;

  @NonNull
  public final TextView tvNwt;

  @NonNull
  public final TextView tvSno;

  private LayoutWeightNextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvBirds, @NonNull TextView tvJals, @NonNull TextView tvNwt,
      @NonNull TextView tvSno) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvBirds = tvBirds;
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
  public static LayoutWeightNextBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attach, so the row is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weight_next, parent, false);
    // The parent is dereferenced only on this branch, so a null parent is allowed as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightNextBinding bind(@NonNull View rootView) {
    int id;
    // Each miss leaves id on the view just tried. With ivDelete and tvBirds found and tv_jals
    // missing, the exception names tv_jals and the later lookups never run.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_birds;
      TextView tvBirds = ViewBindings.findChildViewById(rootView, id);
      if (tvBirds == null) {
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

      // Argument order follows the private constructor: ivDelete, tvBirds, tvJals, tvNwt, tvSno.
      return new LayoutWeightNextBinding((LinearLayout) rootView, ivDelete, tvBirds, tvJals, tvNwt,
          tvSno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the nointernet_layout view tree in typed fields. Either inflate overload builds the tree
 * and hands its root to bind, which finds the two text views and then calls the private
 * constructor. The root RelativeLayout appears twice, as getRoot() and as rlInternet, because it
 * is the layout's root rather than a child found by ID. When a required child is absent, bind
 * throws instead of returning a partial object.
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

public final class NointernetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlInternet;

  @NonNull
  public final TextView tvNointernet;

  @NonNull
  public final TextView tvRetryconnection;

  private NointernetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlInternet, @NonNull TextView tvNointernet,
      @NonNull TextView tvRetryconnection) {
    this.rootView = rootView;
    this.rlInternet = rlInternet;
    this.tvNointernet = tvNointernet;
    this.tvRetryconnection = tvRetryconnection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NointernetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NointernetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. Attaching happens below, so attachToParent true
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nointernet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NointernetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This field has no ID lookup because it is the root itself. A root that is not a
      // RelativeLayout fails this cast before any child is checked.
      RelativeLayout rlInternet = (RelativeLayout) rootView;

      // id is set before each lookup so a break leaves it naming the view that was not found. If
      // both text views are missing, only tv_nointernet is reported.
      id = R.id.tv_nointernet;
      TextView tvNointernet = ViewBindings.findChildViewById(rootView, id);
      if (tvNointernet == null) {
        break missingId;
      }

      id = R.id.tv_retryconnection;
      TextView tvRetryconnection = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryconnection == null) {
        break missingId;
      }

      return new NointernetLayoutBinding((RelativeLayout) rootView, rlInternet, tvNointernet,
          tvRetryconnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

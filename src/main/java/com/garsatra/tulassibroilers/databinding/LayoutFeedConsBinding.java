/*
 * Wraps a card layout with a CardView root and four TextViews so callers get typed references
 * instead of doing their own id lookups. Both inflate overloads end in bind. bind resolves the
 * children in a fixed order and builds the object only when all four exist.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class LayoutFeedConsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvChkSuplied;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSupplHatch;

  @NonNull
  public final TextView tvTrno;

  private LayoutFeedConsBinding(@NonNull CardView rootView, @NonNull TextView tvChkSuplied,
      @NonNull TextView tvDate, @NonNull TextView tvSupplHatch, @NonNull TextView tvTrno) {
    this.rootView = rootView;
    this.tvChkSuplied = tvChkSuplied;
    this.tvDate = tvDate;
    this.tvSupplHatch = tvSupplHatch;
    this.tvTrno = tvTrno;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedConsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attaching is done separately below. That
    // way the inflater returns the card rather than the parent.
    View root = inflater.inflate(R.layout.layout_feed_cons, parent, false);
    if (attachToParent) {
      // An attachToParent of true requires a non-null parent, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedConsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view. If tv_chk_suplied is
    // found but tv_date is not, it holds R.id.tv_date.
    int id;
    missingId: {
      id = R.id.tv_chk_suplied;
      TextView tvChkSuplied = ViewBindings.findChildViewById(rootView, id);
      if (tvChkSuplied == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_suppl_hatch;
      TextView tvSupplHatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplHatch == null) {
        break missingId;
      }

      id = R.id.tv_trno;
      TextView tvTrno = ViewBindings.findChildViewById(rootView, id);
      if (tvTrno == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView, otherwise this throws a ClassCastException.
      return new LayoutFeedConsBinding((CardView) rootView, tvChkSuplied, tvDate, tvSupplHatch,
          tvTrno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_chicks, a CardView whose four TextViews (tvChkSuplied, tvDate, tvSupplHatch,
 * tvTrno) are filled by setting text on the fields. The two inflate overloads create the view tree
 * and pass it to bind. bind resolves the four IDs in order and stops at the first missing one with
 * a NullPointerException. Callers keep the returned instance and reach the card through getRoot.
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

public final class LayoutChicksBinding implements ViewBinding {
  /**
   * The CardView itself is the root, so getRoot returns the card, not a wrapper around it.
   */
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

  private LayoutChicksBinding(@NonNull CardView rootView, @NonNull TextView tvChkSuplied,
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
  public static LayoutChicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the card; a given parent only supplies layout
    // params, and with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.layout_chicks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChicksBinding bind(@NonNull View rootView) {
    // Updated before each lookup; if tv_date and tv_trno were both absent, the error names tv_date
    // because the block exits at the first failure.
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

      // The cast fails with ClassCastException if bind receives a view that is not a CardView.
      return new LayoutChicksBinding((CardView) rootView, tvChkSuplied, tvDate, tvSupplHatch,
          tvTrno);
    }
    // Resolves the numeric ID to its full name, e.g. "com.garsatra.tulassibroilers:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

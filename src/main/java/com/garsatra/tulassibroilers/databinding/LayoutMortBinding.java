/*
 * Binds a layout rooted at a CardView with four TextViews. It has the same field set and lookup
 * order as LayoutFeedConsBinding but uses its own layout resource. Callers inflate or bind once,
 * then read the public final fields, and bind is the one place that checks every child exists.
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

public final class LayoutMortBinding implements ViewBinding {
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

  private LayoutMortBinding(@NonNull CardView rootView, @NonNull TextView tvChkSuplied,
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
  public static LayoutMortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mort, parent, false);
    // The parent receives the card only when asked. With attachToParent false, the parent argument
    // still shapes the card's LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMortBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error after the block reports whichever child was
    // missing first. With tv_chk_suplied, tv_date and tv_suppl_hatch present but tv_trno absent,
    // it ends as R.id.tv_trno.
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

      return new LayoutMortBinding((CardView) rootView, tvChkSuplied, tvDate, tvSupplHatch, tvTrno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

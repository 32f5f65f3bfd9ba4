/*
 * Binds a card layout with a CardView root and four TextViews: tvBirds, tvCustname, tvDate and
 * tvTrNo. inflate builds the views from the layout resource and passes the root to bind. bind
 * finds each child by id in declaration order and stops at the first miss with an exception naming
 * it.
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

public final class LayoutSoldBirdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBirds;

  @NonNull
  public final TextView tvCustname;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTrNo;

  private LayoutSoldBirdBinding(@NonNull CardView rootView, @NonNull TextView tvBirds,
      @NonNull TextView tvCustname, @NonNull TextView tvDate, @NonNull TextView tvTrNo) {
    this.rootView = rootView;
    this.tvBirds = tvBirds;
    this.tvCustname = tvCustname;
    this.tvDate = tvDate;
    this.tvTrNo = tvTrNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoldBirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the card stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoldBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The value false is always passed here so inflate returns the card itself. attachToParent is
    // honoured by the explicit addView instead.
    View root = inflater.inflate(R.layout.layout_sold_bird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoldBirdBinding bind(@NonNull View rootView) {
    int id;
    // Only a full run through the block reaches the return, and any null lookup breaks out to the
    // throw below it.
    missingId: {
      id = R.id.tv_birds;
      TextView tvBirds = ViewBindings.findChildViewById(rootView, id);
      if (tvBirds == null) {
        break missingId;
      }

      id = R.id.tv_custname;
      TextView tvCustname = ViewBindings.findChildViewById(rootView, id);
      if (tvCustname == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The id here is tv_tr_no, unlike the tv_trno that LayoutFeedConsBinding and
      // LayoutMortBinding look up.
      id = R.id.tv_tr_no;
      TextView tvTrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrNo == null) {
        break missingId;
      }

      return new LayoutSoldBirdBinding((CardView) rootView, tvBirds, tvCustname, tvDate, tvTrNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

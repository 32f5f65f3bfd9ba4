/*
 * Binds layout_customer_jals, a CardView holding a nested card2, three LinearLayout groups and
 * seven TextViews, all kept in public final fields. inflate always builds the tree unattached,
 * adds it to parent only on request, then delegates to bind. bind checks all eleven child IDs in
 * declaration order before calling the private constructor. LayoutCustomerJalsOfflineBinding
 * declares the same fields and IDs against a different layout resource. Code written against one
 * binding's fields therefore matches the other's by name, though the two types share no common
 * parent beyond ViewBinding.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class LayoutCustomerJalsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView nested inside the root CardView; the two share a type, but only this one comes from
   * an ID lookup.
   */
  @NonNull
  public final CardView card2;

  @NonNull
  public final LinearLayout headerLl;

  /**
   * Bound only as a container: none of its children, nor those of llChequedate, have fields here,
   * so any child a caller needs must be found another way.
   */
  @NonNull
  public final LinearLayout llCheque;

  @NonNull
  public final LinearLayout llChequedate;

  /**
   * R.id.title_tv is also used by feed_popup; the lookup is scoped to this root, so the two
   * layouts do not clash.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBirds;

  @NonNull
  public final TextView tvEmptwt;

  @NonNull
  public final TextView tvFQty;

  @NonNull
  public final TextView tvJals;

  @NonNull
  public final TextView tvNetwt;

  @NonNull
  public final TextView tvTotalwt;

  private LayoutCustomerJalsBinding(@NonNull CardView rootView, @NonNull CardView card2,
      @NonNull LinearLayout headerLl, @NonNull LinearLayout llCheque,
      @NonNull LinearLayout llChequedate, @NonNull TextView titleTv, @NonNull TextView tvBirds,
      @NonNull TextView tvEmptwt, @NonNull TextView tvFQty, @NonNull TextView tvJals,
      @NonNull TextView tvNetwt, @NonNull TextView tvTotalwt) {
    this.rootView = rootView;
    this.card2 = card2;
    this.headerLl = headerLl;
    this.llCheque = llCheque;
    this.llChequedate = llChequedate;
    this.titleTv = titleTv;
    this.tvBirds = tvBirds;
    this.tvEmptwt = tvEmptwt;
    this.tvFQty = tvFQty;
    this.tvJals = tvJals;
    this.tvNetwt = tvNetwt;
    this.tvTotalwt = tvTotalwt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerJalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerJalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null, since
    // addView runs on it.
    View root = inflater.inflate(R.layout.layout_customer_jals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerJalsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the first failed lookup; the eleven checks run top to bottom, so
    // with header_ll and tv_netwt both absent the message names header_ll.
    missingId: {
      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.header_ll;
      LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.ll_cheque;
      LinearLayout llCheque = ViewBindings.findChildViewById(rootView, id);
      if (llCheque == null) {
        break missingId;
      }

      id = R.id.ll_chequedate;
      LinearLayout llChequedate = ViewBindings.findChildViewById(rootView, id);
      if (llChequedate == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_birds;
      TextView tvBirds = ViewBindings.findChildViewById(rootView, id);
      if (tvBirds == null) {
        break missingId;
      }

      id = R.id.tv_emptwt;
      TextView tvEmptwt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptwt == null) {
        break missingId;
      }

      id = R.id.tv_f_qty;
      TextView tvFQty = ViewBindings.findChildViewById(rootView, id);
      if (tvFQty == null) {
        break missingId;
      }

      id = R.id.tv_jals;
      TextView tvJals = ViewBindings.findChildViewById(rootView, id);
      if (tvJals == null) {
        break missingId;
      }

      id = R.id.tv_netwt;
      TextView tvNetwt = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwt == null) {
        break missingId;
      }

      id = R.id.tv_totalwt;
      TextView tvTotalwt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalwt == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all eleven
      // lookups succeeded.
      return new LayoutCustomerJalsBinding((CardView) rootView, card2, headerLl, llCheque,
          llChequedate, titleTv, tvBirds, tvEmptwt, tvFQty, tvJals, tvNetwt, tvTotalwt);
    }
    // The message carries the full ID name, e.g. "com.garsatra.tulassibroilers:id/ll_cheque".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

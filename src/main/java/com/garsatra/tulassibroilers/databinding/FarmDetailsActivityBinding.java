/*
 * Gives typed access to the farm details screen's views. Both inflate overloads build the tree
 * from R.layout.farm_details_activity and pass it to bind. bind looks up thirteen required child
 * views by ID and stores them in final fields beside the root. Once an instance exists, every
 * field is non-null, so callers read fields such as farmnameTv instead of calling findViewById. A
 * layout lacking any of these views fails at bind time with a NullPointerException that names the
 * ID, not later when the view is first used.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class FarmDetailsActivityBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView clickBack;

  @NonNull
  public final TextView farmcodeTv;

  @NonNull
  public final TextView farmernameTv;

  @NonNull
  public final TextView farmnameTv;

  @NonNull
  public final TextView farmsqftTv;

  @NonNull
  public final TextView farmtypeTv;

  @NonNull
  public final TextView mobilenoTv;

  @NonNull
  public final TextView pannoTv;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private, so bind is the only caller, and it passes each argument only after checking that it
   * is non-null.
   */
  private FarmDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull CardView card, @NonNull ImageView clickBack,
      @NonNull TextView farmcodeTv, @NonNull TextView farmernameTv, @NonNull TextView farmnameTv,
      @NonNull TextView farmsqftTv, @NonNull TextView farmtypeTv, @NonNull TextView mobilenoTv,
      @NonNull TextView pannoTv, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.card = card;
    this.clickBack = clickBack;
    this.farmcodeTv = farmcodeTv;
    this.farmernameTv = farmernameTv;
    this.farmnameTv = farmnameTv;
    this.farmsqftTv = farmsqftTv;
    this.farmtypeTv = farmtypeTv;
    this.mobilenoTv = mobilenoTv;
    this.pannoTv = pannoTv;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvNodata = tvNodata;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout; this is the view a caller places
   * on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root rather than parent; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.farm_details_activity, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmDetailsActivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the first view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; a
    // run that finds every view never reaches it.
    missingId: {
      // Lookups run in a fixed order: if both card and toolbar were absent, id would be R.id.card
      // when the block exits and toolbar would never be searched.
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.click_back;
      ImageView clickBack = ViewBindings.findChildViewById(rootView, id);
      if (clickBack == null) {
        break missingId;
      }

      id = R.id.farmcode_tv;
      TextView farmcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (farmcodeTv == null) {
        break missingId;
      }

      id = R.id.farmername_tv;
      TextView farmernameTv = ViewBindings.findChildViewById(rootView, id);
      if (farmernameTv == null) {
        break missingId;
      }

      id = R.id.farmname_tv;
      TextView farmnameTv = ViewBindings.findChildViewById(rootView, id);
      if (farmnameTv == null) {
        break missingId;
      }

      id = R.id.farmsqft_tv;
      TextView farmsqftTv = ViewBindings.findChildViewById(rootView, id);
      if (farmsqftTv == null) {
        break missingId;
      }

      id = R.id.farmtype_tv;
      TextView farmtypeTv = ViewBindings.findChildViewById(rootView, id);
      if (farmtypeTv == null) {
        break missingId;
      }

      id = R.id.mobileno_tv;
      TextView mobilenoTv = ViewBindings.findChildViewById(rootView, id);
      if (mobilenoTv == null) {
        break missingId;
      }

      id = R.id.panno_tv;
      TextView pannoTv = ViewBindings.findChildViewById(rootView, id);
      if (pannoTv == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new FarmDetailsActivityBinding((ConstraintLayout) rootView, addressTv, card, clickBack,
          farmcodeTv, farmernameTv, farmnameTv, farmsqftTv, farmtypeTv, mobilenoTv, pannoTv,
          titleToolbar, toolbar, tvNodata);
    }
    // Gives the full resource name, e.g. "com.garsatra.tulassibroilers:id/card", so the message
    // points at the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

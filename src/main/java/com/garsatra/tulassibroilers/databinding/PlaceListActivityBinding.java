/*
 * Binds the place_list_activity layout to typed fields under a ConstraintLayout root. inflate
 * creates the view tree and passes its root to bind. bind looks up nine children by ID in a fixed
 * order and then builds the instance through the private constructor. An instance only exists once
 * every lookup has succeeded, so each public field refers to a found view. The first absent child
 * stops the search, and the exception names it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class PlaceListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelEntry;

  @NonNull
  public final ImageView clickBackSetting;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final RecyclerView recPlacelist;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNodata;

  private PlaceListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelEntry, @NonNull ImageView clickBackSetting,
      @NonNull ImageView ivDate, @NonNull RecyclerView recPlacelist,
      @NonNull RelativeLayout rlSearch, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.cancelEntry = cancelEntry;
    this.clickBackSetting = clickBackSetting;
    this.ivDate = ivDate;
    this.recPlacelist = recPlacelist;
    this.rlSearch = rlSearch;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no parent-derived layout
    // parameters and is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so a given parent only supplies layout
    // parameters. Attaching is done by addView below, which throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.place_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null ends the block. If both
      // cancel_entry and tv_nodata are missing, only cancel_entry appears in the error.
      id = R.id.cancel_entry;
      ImageView cancelEntry = ViewBindings.findChildViewById(rootView, id);
      if (cancelEntry == null) {
        break missingId;
      }

      id = R.id.click_back_setting;
      ImageView clickBackSetting = ViewBindings.findChildViewById(rootView, id);
      if (clickBackSetting == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.rec_placelist;
      RecyclerView recPlacelist = ViewBindings.findChildViewById(rootView, id);
      if (recPlacelist == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. A root that has every child but
      // is not a ConstraintLayout fails here with a ClassCastException instead of the missing-view
      // message.
      return new PlaceListActivityBinding((ConstraintLayout) rootView, cancelEntry, clickBackSetting,
          ivDate, recPlacelist, rlSearch, titleToolbar, toolbar, tvDate, tvNodata);
    }
    // getResourceName returns the form "package:type/entry", for example
    // "com.garsatra.tulassibroilers:id/rec_placelist" when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, not a resource exception, so code that
    // wraps bind must catch that type to handle them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

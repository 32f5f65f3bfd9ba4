/*
 * Binds the visit schedule screen, whose root is a ConstraintLayout. It exposes eighteen child
 * views as final fields: four ImageViews, four LinearLayouts, six TextViews, two RecyclerViews, a
 * RelativeLayout and an AppCompat Toolbar. Inflation from R.layout.visit_schedule_activity always
 * flows into bind, which looks up each child by id in a fixed order. bind throws on the first one
 * absent, so a constructed binding has every field set. Callers use getRoot as the screen's
 * content view and the public fields for direct access afterwards.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class VisitScheduleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelEntry;

  @NonNull
  public final ImageView clickBackSetting;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView nonvisitTv;

  @NonNull
  public final LinearLayout nonvisitedLinear;

  @NonNull
  public final TextView placeTv;

  @NonNull
  public final RecyclerView recNotvisitlist;

  @NonNull
  public final RecyclerView recVisited;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout rlSearchTab;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView visitTv;

  @NonNull
  public final LinearLayout visitedLinear;

  /**
   * Private, so instances come only from bind, which guarantees that none of the eighteen
   * arguments is null. The argument order must match the order used in the return statement of
   * bind.
   */
  private VisitScheduleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelEntry, @NonNull ImageView clickBackSetting,
      @NonNull ImageView ivDate, @NonNull ImageView ivFilter, @NonNull LinearLayout llSearch,
      @NonNull TextView nonvisitTv, @NonNull LinearLayout nonvisitedLinear,
      @NonNull TextView placeTv, @NonNull RecyclerView recNotvisitlist,
      @NonNull RecyclerView recVisited, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout rlSearchTab, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvNodata, @NonNull TextView visitTv,
      @NonNull LinearLayout visitedLinear) {
    this.rootView = rootView;
    this.cancelEntry = cancelEntry;
    this.clickBackSetting = clickBackSetting;
    this.ivDate = ivDate;
    this.ivFilter = ivFilter;
    this.llSearch = llSearch;
    this.nonvisitTv = nonvisitTv;
    this.nonvisitedLinear = nonvisitedLinear;
    this.placeTv = placeTv;
    this.recNotvisitlist = recNotvisitlist;
    this.recVisited = recVisited;
    this.rlSearch = rlSearch;
    this.rlSearchTab = rlSearchTab;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvNodata = tvNodata;
    this.visitTv = visitTv;
    this.visitedLinear = visitedLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.visit_schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitScheduleActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eighteen lookups run in declaration order and the first null breaks out with id still
    // set. For example, if cancel_entry through iv_filter resolve but ll_search does not, the
    // exception names ll_search and the other thirteen are skipped. Adding a view to this binding
    // means adding a step here, a field and a constructor argument in matching positions.
    missingId: {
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

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nonvisit_tv;
      TextView nonvisitTv = ViewBindings.findChildViewById(rootView, id);
      if (nonvisitTv == null) {
        break missingId;
      }

      id = R.id.nonvisited_linear;
      LinearLayout nonvisitedLinear = ViewBindings.findChildViewById(rootView, id);
      if (nonvisitedLinear == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = ViewBindings.findChildViewById(rootView, id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.rec_notvisitlist;
      RecyclerView recNotvisitlist = ViewBindings.findChildViewById(rootView, id);
      if (recNotvisitlist == null) {
        break missingId;
      }

      id = R.id.rec_visited;
      RecyclerView recVisited = ViewBindings.findChildViewById(rootView, id);
      if (recVisited == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_tab;
      LinearLayout rlSearchTab = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTab == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById is generic, so the expected class comes from this declaration. A view
      // with this id whose class is not the AppCompat Toolbar fails with ClassCastException here
      // rather than being skipped.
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

      id = R.id.visit_tv;
      TextView visitTv = ViewBindings.findChildViewById(rootView, id);
      if (visitTv == null) {
        break missingId;
      }

      id = R.id.visited_linear;
      LinearLayout visitedLinear = ViewBindings.findChildViewById(rootView, id);
      if (visitedLinear == null) {
        break missingId;
      }

      // Built only once every lookup has succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new VisitScheduleActivityBinding((ConstraintLayout) rootView, cancelEntry,
          clickBackSetting, ivDate, ivFilter, llSearch, nonvisitTv, nonvisitedLinear, placeTv,
          recNotvisitlist, recVisited, rlSearch, rlSearchTab, titleToolbar, toolbar, tvDate,
          tvNodata, visitTv, visitedLinear);
    }
    // Reached only by a break. The numeric id is turned into its resource name, so the
    // NullPointerException message identifies exactly which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

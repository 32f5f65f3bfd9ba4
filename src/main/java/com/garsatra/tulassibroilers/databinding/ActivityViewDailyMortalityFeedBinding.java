/*
 * Binds the 14 child views of the activity_view_daily_mortality_feed layout, whose root is a
 * LinearLayout, to typed final fields. inflate creates the layout and passes its root to bind.
 * bind resolves each id in a fixed order and builds the holder only when all of them are found;
 * otherwise it throws, naming the first missing id. Instances carry no state beyond these
 * references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ActivityViewDailyMortalityFeedBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; it must be a LinearLayout, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickbackViewDailyMortality;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewBodyWeight;

  @NonNull
  public final TextView viewDate;

  @NonNull
  public final TextView viewFarm;

  @NonNull
  public final TextView viewFeedconsumed;

  @NonNull
  public final TextView viewFeedtype;

  @NonNull
  public final TextView viewFlock;

  /**
   * A child TextView whose field name is unrelated to View.getId; binding.viewId gives this view,
   * not a numeric id.
   */
  @NonNull
  public final TextView viewId;

  @NonNull
  public final TextView viewMortality;

  @NonNull
  public final TextView viewNarration;

  @NonNull
  public final TextView viewSupervisor;

  @NonNull
  public final TextView viewWater;

  /**
   * Private, so every instance comes from bind after all 14 lookups succeeded and every field is
   * non-null.
   */
  private ActivityViewDailyMortalityFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickbackViewDailyMortality, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar, @NonNull TextView viewBodyWeight, @NonNull TextView viewDate,
      @NonNull TextView viewFarm, @NonNull TextView viewFeedconsumed, @NonNull TextView viewFeedtype,
      @NonNull TextView viewFlock, @NonNull TextView viewId, @NonNull TextView viewMortality,
      @NonNull TextView viewNarration, @NonNull TextView viewSupervisor,
      @NonNull TextView viewWater) {
    this.rootView = rootView;
    this.clickbackViewDailyMortality = clickbackViewDailyMortality;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.viewBodyWeight = viewBodyWeight;
    this.viewDate = viewDate;
    this.viewFarm = viewFarm;
    this.viewFeedconsumed = viewFeedconsumed;
    this.viewFeedtype = viewFeedtype;
    this.viewFlock = viewFlock;
    this.viewId = viewId;
    this.viewMortality = viewMortality;
    this.viewNarration = viewNarration;
    this.viewSupervisor = viewSupervisor;
    this.viewWater = viewWater;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDailyMortalityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDailyMortalityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_view_daily_mortality_feed, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDailyMortalityFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the error path, carrying the
    // id that failed.
    missingId: {
      id = R.id.clickback_view_daily_mortality;
      ImageView clickbackViewDailyMortality = ViewBindings.findChildViewById(rootView, id);
      if (clickbackViewDailyMortality == null) {
        break missingId;
      }

      // Ids such as title_toolbar and toolbar are shared with other layouts, so the search is
      // scoped only by looking under rootView; a match elsewhere in the window is never used.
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

      id = R.id.view_body_weight;
      TextView viewBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (viewBodyWeight == null) {
        break missingId;
      }

      id = R.id.view_date;
      TextView viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.view_farm;
      TextView viewFarm = ViewBindings.findChildViewById(rootView, id);
      if (viewFarm == null) {
        break missingId;
      }

      id = R.id.view_feedconsumed;
      TextView viewFeedconsumed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedconsumed == null) {
        break missingId;
      }

      id = R.id.view_feedtype;
      TextView viewFeedtype = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedtype == null) {
        break missingId;
      }

      id = R.id.view_flock;
      TextView viewFlock = ViewBindings.findChildViewById(rootView, id);
      if (viewFlock == null) {
        break missingId;
      }

      id = R.id.view_id;
      TextView viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      id = R.id.view_mortality;
      TextView viewMortality = ViewBindings.findChildViewById(rootView, id);
      if (viewMortality == null) {
        break missingId;
      }

      id = R.id.view_narration;
      TextView viewNarration = ViewBindings.findChildViewById(rootView, id);
      if (viewNarration == null) {
        break missingId;
      }

      id = R.id.view_supervisor;
      TextView viewSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (viewSupervisor == null) {
        break missingId;
      }

      id = R.id.view_water;
      TextView viewWater = ViewBindings.findChildViewById(rootView, id);
      if (viewWater == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the LinearLayout cast is the final check.
      return new ActivityViewDailyMortalityFeedBinding((LinearLayout) rootView,
          clickbackViewDailyMortality, titleToolbar, toolbar, viewBodyWeight, viewDate, viewFarm,
          viewFeedconsumed, viewFeedtype, viewFlock, viewId, viewMortality, viewNarration,
          viewSupervisor, viewWater);
    }
    // id holds the first lookup that failed, for example R.id.view_farm if farm is the first
    // missing view, even when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, ready-made references to the views of the dashboard screen, so callers can reach
 * each child without their own id lookups. A caller gets an instance either from inflate, which
 * inflates R.layout.activity_dashboard and passes its root to bind, or by calling bind on a root
 * it already has. bind finds every child by id in a fixed order, stopping at the first one that is
 * absent, and passes all of them to the private constructor. The fields are final, so each binding
 * keeps the same view objects from bind time on. When a view is absent, the caller gets a
 * NullPointerException that names the resource id, never a half-filled binding.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * Each public field is non-null whenever an instance exists, because bind only reaches the
 * constructor after every lookup has returned a view.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root as drawerLayout, so both fields refer to
   * one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView avlFeedTv;

  @NonNull
  public final TextView balanceTv1;

  @NonNull
  public final Spinner branchNameSpinner;

  @NonNull
  public final RelativeLayout carDocument;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout chicksRl;

  @NonNull
  public final ImageView clickBackReport;

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final LinearLayout dailyEntryOnlineFilterLayout;

  @NonNull
  public final ImageView dashboardFilterButton;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final TextView dataloadingTv;

  @NonNull
  public final LinearLayout detailLinear;

  /**
   * Unlike the other fields, this is not found by id: bind casts the root view itself to
   * LinearLayout, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final TextView eefTv;

  @NonNull
  public final RelativeLayout emergencyRelative;

  @NonNull
  public final Spinner farmerNameSpinner;

  @NonNull
  public final TextView fcrValTv;

  @NonNull
  public final RelativeLayout feedConsRl;

  @NonNull
  public final TextView feedConsumeTv;

  @NonNull
  public final RelativeLayout feedInRl;

  @NonNull
  public final TextView feedInTv;

  @NonNull
  public final RelativeLayout feedOutRl;

  @NonNull
  public final TextView feedOutTv;

  @NonNull
  public final Spinner flockSpinner;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llAvgSWt;

  @NonNull
  public final LinearLayout llBodyWeight;

  @NonNull
  public final LinearLayout llChick;

  @NonNull
  public final LinearLayout llFconsump;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final LinearLayout llFeedOut;

  @NonNull
  public final LinearLayout llMortality;

  @NonNull
  public final RelativeLayout mortRl;

  @NonNull
  public final RelativeLayout relativeNodata;

  @NonNull
  public final LinearLayout relativeReg;

  @NonNull
  public final LinearLayout reportLinear;

  @NonNull
  public final RelativeLayout soldBirdsRl;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout trackService;

  @NonNull
  public final TextView tvAvlbirds;

  @NonNull
  public final TextView tvBodyweight;

  @NonNull
  public final TextView tvChick;

  @NonNull
  public final TextView tvMortality;

  @NonNull
  public final TextView tvSoldBirds;

  /**
   * Private, so bind is the only way to build a binding. Many parameters share a type, such as the
   * eighteen LinearLayout slots, so the argument order in bind must follow this list exactly.
   * Swapping two TextView arguments would still compile, but each field would then hold the other
   * view.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull TextView avlFeedTv, @NonNull TextView balanceTv1,
      @NonNull Spinner branchNameSpinner, @NonNull RelativeLayout carDocument,
      @NonNull CardView card, @NonNull RelativeLayout chicksRl, @NonNull ImageView clickBackReport,
      @NonNull RelativeLayout coordinator, @NonNull LinearLayout dailyEntryOnlineFilterLayout,
      @NonNull ImageView dashboardFilterButton, @NonNull TextView dataTv,
      @NonNull TextView dataloadingTv, @NonNull LinearLayout detailLinear,
      @NonNull LinearLayout drawerLayout, @NonNull TextView eefTv,
      @NonNull RelativeLayout emergencyRelative, @NonNull Spinner farmerNameSpinner,
      @NonNull TextView fcrValTv, @NonNull RelativeLayout feedConsRl,
      @NonNull TextView feedConsumeTv, @NonNull RelativeLayout feedInRl, @NonNull TextView feedInTv,
      @NonNull RelativeLayout feedOutRl, @NonNull TextView feedOutTv,
      @NonNull Spinner flockSpinner, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearSecond, @NonNull LinearLayout linearThird,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llAvgSWt,
      @NonNull LinearLayout llBodyWeight, @NonNull LinearLayout llChick,
      @NonNull LinearLayout llFconsump, @NonNull LinearLayout llFeed,
      @NonNull LinearLayout llFeedOut, @NonNull LinearLayout llMortality,
      @NonNull RelativeLayout mortRl, @NonNull RelativeLayout relativeNodata,
      @NonNull LinearLayout relativeReg, @NonNull LinearLayout reportLinear,
      @NonNull RelativeLayout soldBirdsRl, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout trackService,
      @NonNull TextView tvAvlbirds, @NonNull TextView tvBodyweight, @NonNull TextView tvChick,
      @NonNull TextView tvMortality, @NonNull TextView tvSoldBirds) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.avlFeedTv = avlFeedTv;
    this.balanceTv1 = balanceTv1;
    this.branchNameSpinner = branchNameSpinner;
    this.carDocument = carDocument;
    this.card = card;
    this.chicksRl = chicksRl;
    this.clickBackReport = clickBackReport;
    this.coordinator = coordinator;
    this.dailyEntryOnlineFilterLayout = dailyEntryOnlineFilterLayout;
    this.dashboardFilterButton = dashboardFilterButton;
    this.dataTv = dataTv;
    this.dataloadingTv = dataloadingTv;
    this.detailLinear = detailLinear;
    this.drawerLayout = drawerLayout;
    this.eefTv = eefTv;
    this.emergencyRelative = emergencyRelative;
    this.farmerNameSpinner = farmerNameSpinner;
    this.fcrValTv = fcrValTv;
    this.feedConsRl = feedConsRl;
    this.feedConsumeTv = feedConsumeTv;
    this.feedInRl = feedInRl;
    this.feedInTv = feedInTv;
    this.feedOutRl = feedOutRl;
    this.feedOutTv = feedOutTv;
    this.flockSpinner = flockSpinner;
    this.linear = linear;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.llAge = llAge;
    this.llAvgSWt = llAvgSWt;
    this.llBodyWeight = llBodyWeight;
    this.llChick = llChick;
    this.llFconsump = llFconsump;
    this.llFeed = llFeed;
    this.llFeedOut = llFeedOut;
    this.llMortality = llMortality;
    this.mortRl = mortRl;
    this.relativeNodata = relativeNodata;
    this.relativeReg = relativeReg;
    this.reportLinear = reportLinear;
    this.soldBirdsRl = soldBirdsRl;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.trackService = trackService;
    this.tvAvlbirds = tvAvlbirds;
    this.tvBodyweight = tvBodyweight;
    this.tvChick = tvChick;
    this.tvMortality = tvMortality;
    this.tvSoldBirds = tvSoldBirds;
  }

  /**
   * Returns the outermost LinearLayout that was passed to bind, not a separate container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater cannot resolve the
   * layout parameters that the layout's root declares relative to a parent, so the caller must set
   * parameters or add the root to a container itself.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the call to
   * addView below throws a NullPointerException before any binding exists.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment, even when the caller asked for it, makes the inflater return
    // the layout's own root instead of parent. It still uses parent, when given, to build suitable
    // layout parameters. Inflating with true would return parent, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // Adds the root by hand so that it keeps the layout parameters derived from parent at
      // inflation, and so that root, not parent, reaches bind.
      parent.addView(root);
    }
    // The lookups in bind search only below root. Views that parent already held before this call
    // are never matched, even if their ids are the same.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_dashboard, which is a LinearLayout. A root of another
   * class that still contains every id gets past all the lookups and then fails with a
   * ClassCastException at the drawerLayout cast. If an id is absent before that point, the
   * NullPointerException at the end is thrown first.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in the shared variable before searching, so when a break leaves this
    // block, id still holds the one that failed. For example, if the layout lacks tv_chick, the
    // ten lookups after it never run, id equals R.id.tv_chick, and the message names that view
    // alone.
    missingId: {
      id = R.id.age_tv;
      // findChildViewById returns null when no view below rootView carries the id. The result is
      // cast to the declared variable type on assignment, so a view found with this id but of
      // another class throws a ClassCastException here instead of taking the missing-id path.
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.avl_feed_tv;
      TextView avlFeedTv = ViewBindings.findChildViewById(rootView, id);
      if (avlFeedTv == null) {
        break missingId;
      }

      id = R.id.balance_tv1;
      TextView balanceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv1 == null) {
        break missingId;
      }

      id = R.id.branch_name_spinner;
      Spinner branchNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (branchNameSpinner == null) {
        break missingId;
      }

      id = R.id.car_document;
      RelativeLayout carDocument = ViewBindings.findChildViewById(rootView, id);
      if (carDocument == null) {
        break missingId;
      }

      id = R.id.card;
      // CardView is the androidx class, so the element with this id must be that class or a
      // subclass, or the assignment throws a ClassCastException.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chicks_rl;
      RelativeLayout chicksRl = ViewBindings.findChildViewById(rootView, id);
      if (chicksRl == null) {
        break missingId;
      }

      id = R.id.click_back_report;
      ImageView clickBackReport = ViewBindings.findChildViewById(rootView, id);
      if (clickBackReport == null) {
        break missingId;
      }

      id = R.id.coordinator;
      RelativeLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The order of lookups only decides which missing id is reported first. It does not change
      // the result when all of them are present.
      id = R.id.daily_entry_online_filter_layout;
      LinearLayout dailyEntryOnlineFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryOnlineFilterLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_filter_button;
      ImageView dashboardFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFilterButton == null) {
        break missingId;
      }

      id = R.id.data_tv;
      TextView dataTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.dataloading_tv;
      TextView dataloadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dataloadingTv == null) {
        break missingId;
      }

      id = R.id.detail_linear;
      LinearLayout detailLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailLinear == null) {
        break missingId;
      }

      // This step has no id and no null check. A lookup by id would not help, because
      // findChildViewById searches below rootView and never returns rootView itself.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.eef_tv;
      TextView eefTv = ViewBindings.findChildViewById(rootView, id);
      if (eefTv == null) {
        break missingId;
      }

      id = R.id.emergency_relative;
      RelativeLayout emergencyRelative = ViewBindings.findChildViewById(rootView, id);
      if (emergencyRelative == null) {
        break missingId;
      }

      id = R.id.farmer_name_spinner;
      Spinner farmerNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (farmerNameSpinner == null) {
        break missingId;
      }

      id = R.id.fcr_val_tv;
      TextView fcrValTv = ViewBindings.findChildViewById(rootView, id);
      if (fcrValTv == null) {
        break missingId;
      }

      id = R.id.feed_cons_rl;
      RelativeLayout feedConsRl = ViewBindings.findChildViewById(rootView, id);
      if (feedConsRl == null) {
        break missingId;
      }

      id = R.id.feed_consume_tv;
      TextView feedConsumeTv = ViewBindings.findChildViewById(rootView, id);
      if (feedConsumeTv == null) {
        break missingId;
      }

      id = R.id.feed_in_rl;
      RelativeLayout feedInRl = ViewBindings.findChildViewById(rootView, id);
      if (feedInRl == null) {
        break missingId;
      }

      id = R.id.feed_in_tv;
      TextView feedInTv = ViewBindings.findChildViewById(rootView, id);
      if (feedInTv == null) {
        break missingId;
      }

      id = R.id.feed_out_rl;
      RelativeLayout feedOutRl = ViewBindings.findChildViewById(rootView, id);
      if (feedOutRl == null) {
        break missingId;
      }

      id = R.id.feed_out_tv;
      TextView feedOutTv = ViewBindings.findChildViewById(rootView, id);
      if (feedOutTv == null) {
        break missingId;
      }

      id = R.id.flock_spinner;
      Spinner flockSpinner = ViewBindings.findChildViewById(rootView, id);
      if (flockSpinner == null) {
        break missingId;
      }

      // Ids such as linear, linear_second and linear_third are only names in R.id. Each is checked
      // on its own, and a view reused under two names would not satisfy both.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_second;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.linear_third;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_avg_s_wt;
      LinearLayout llAvgSWt = ViewBindings.findChildViewById(rootView, id);
      if (llAvgSWt == null) {
        break missingId;
      }

      id = R.id.ll_body_weight;
      LinearLayout llBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (llBodyWeight == null) {
        break missingId;
      }

      id = R.id.ll_chick;
      LinearLayout llChick = ViewBindings.findChildViewById(rootView, id);
      if (llChick == null) {
        break missingId;
      }

      id = R.id.ll_fconsump;
      LinearLayout llFconsump = ViewBindings.findChildViewById(rootView, id);
      if (llFconsump == null) {
        break missingId;
      }

      id = R.id.ll_feed;
      LinearLayout llFeed = ViewBindings.findChildViewById(rootView, id);
      if (llFeed == null) {
        break missingId;
      }

      id = R.id.ll_feed_out;
      LinearLayout llFeedOut = ViewBindings.findChildViewById(rootView, id);
      if (llFeedOut == null) {
        break missingId;
      }

      id = R.id.ll_mortality;
      LinearLayout llMortality = ViewBindings.findChildViewById(rootView, id);
      if (llMortality == null) {
        break missingId;
      }

      id = R.id.mort_rl;
      RelativeLayout mortRl = ViewBindings.findChildViewById(rootView, id);
      if (mortRl == null) {
        break missingId;
      }

      id = R.id.relative_nodata;
      RelativeLayout relativeNodata = ViewBindings.findChildViewById(rootView, id);
      if (relativeNodata == null) {
        break missingId;
      }

      // The variable type must match the class the layout gives this id, which is LinearLayout
      // here. Another class with the same id would fail the cast on assignment.
      id = R.id.relative_reg;
      LinearLayout relativeReg = ViewBindings.findChildViewById(rootView, id);
      if (relativeReg == null) {
        break missingId;
      }

      id = R.id.report_linear;
      LinearLayout reportLinear = ViewBindings.findChildViewById(rootView, id);
      if (reportLinear == null) {
        break missingId;
      }

      id = R.id.sold_birds_rl;
      RelativeLayout soldBirdsRl = ViewBindings.findChildViewById(rootView, id);
      if (soldBirdsRl == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type is the appcompat Toolbar. A platform android.widget.Toolbar carrying this id
      // would fail the cast, because the two classes are unrelated.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.track_service;
      RelativeLayout trackService = ViewBindings.findChildViewById(rootView, id);
      if (trackService == null) {
        break missingId;
      }

      id = R.id.tv_avlbirds;
      TextView tvAvlbirds = ViewBindings.findChildViewById(rootView, id);
      if (tvAvlbirds == null) {
        break missingId;
      }

      id = R.id.tv_bodyweight;
      TextView tvBodyweight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyweight == null) {
        break missingId;
      }

      id = R.id.tv_chick;
      TextView tvChick = ViewBindings.findChildViewById(rootView, id);
      if (tvChick == null) {
        break missingId;
      }

      id = R.id.tv_mortality;
      TextView tvMortality = ViewBindings.findChildViewById(rootView, id);
      if (tvMortality == null) {
        break missingId;
      }

      // This is the last required view. Passing its check means all fifty lookups have succeeded.
      id = R.id.tv_sold_birds;
      TextView tvSoldBirds = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldBirds == null) {
        break missingId;
      }

      // The root is cast again here, to the same LinearLayout as drawerLayout. Each argument is in
      // the constructor's parameter order, and the first cast has already ruled out a
      // ClassCastException here.
      return new ActivityDashboardBinding((LinearLayout) rootView, ageTv, avlFeedTv, balanceTv1,
          branchNameSpinner, carDocument, card, chicksRl, clickBackReport, coordinator,
          dailyEntryOnlineFilterLayout, dashboardFilterButton, dataTv, dataloadingTv, detailLinear,
          drawerLayout, eefTv, emergencyRelative, farmerNameSpinner, fcrValTv, feedConsRl,
          feedConsumeTv, feedInRl, feedInTv, feedOutRl, feedOutTv, flockSpinner, linear,
          linearSecond, linearThird, llAge, llAvgSWt, llBodyWeight, llChick, llFconsump, llFeed,
          llFeedOut, llMortality, mortRl, relativeNodata, relativeReg, reportLinear, soldBirdsRl,
          titleToolbar, toolbar, trackService, tvAvlbirds, tvBodyweight, tvChick, tvMortality,
          tvSoldBirds);
    }
    // Reached only by a break above, so id is always one of the R.id values tried there. The
    // resource name is in the usual package:type/entry form, such as
    // "com.garsatra.tulassibroilers:id/age_tv", which makes the message name the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails as a whole, so the caller catches one exception instead of checking many
    // fields for null. If inflate attached the root before this point, the root stays in parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

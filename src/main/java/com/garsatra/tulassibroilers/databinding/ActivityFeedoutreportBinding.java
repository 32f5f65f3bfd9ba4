/*
 * Holds typed references to the views of the activity_feedoutreport layout, so an activity can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and either returns a
 * fully filled instance or throws, naming the first id it could not find. The root must be a
 * LinearLayout, and it is exposed both through getRoot and as the drawerLayout field. Every field
 * is final, so an instance always describes the tree it was built from, and a new inflation needs
 * a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ActivityFeedoutreportBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; it is kept private and reached through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBackReport;

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView dataloadingTv;

  /**
   * bind does not look this up by id; it is the root view itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout mainInvoice;

  @NonNull
  public final RecyclerView recMortlist;

  @NonNull
  public final RelativeLayout relativeNodata;

  @NonNull
  public final LinearLayout rlAmount;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totAmountTv;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private, so bind is the only way to get an instance, and bind passes values only after every
   * lookup has returned non-null.
   */
  private ActivityFeedoutreportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickBackReport, @NonNull RelativeLayout coordinator,
      @NonNull TextView dataloadingTv, @NonNull LinearLayout drawerLayout,
      @NonNull LinearLayout linear, @NonNull LinearLayout mainInvoice,
      @NonNull RecyclerView recMortlist, @NonNull RelativeLayout relativeNodata,
      @NonNull LinearLayout rlAmount, @NonNull LinearLayout rlHeader,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar, @NonNull TextView totAmountTv,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.clickBackReport = clickBackReport;
    this.coordinator = coordinator;
    this.dataloadingTv = dataloadingTv;
    this.drawerLayout = drawerLayout;
    this.linear = linear;
    this.mainInvoice = mainInvoice;
    this.recMortlist = recMortlist;
    this.relativeNodata = relativeNodata;
    this.rlAmount = rlAmount;
    this.rlHeader = rlHeader;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.totAmountTv = totAmountTv;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedoutreportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedoutreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and attaching is done by hand below, so root is the
    // layout's own top view rather than the parent; passing parent still lets the root's layout
    // attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_feedoutreport, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedoutreportBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // The first null lookup ends the search, so when several views are absent only the earliest
    // one in this order is reported.
    missingId: {
      id = R.id.click_back_report;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class fails with ClassCastException rather than the missing-view error.
      ImageView clickBackReport = ViewBindings.findChildViewById(rootView, id);
      if (clickBackReport == null) {
        break missingId;
      }

      id = R.id.coordinator;
      RelativeLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.dataloading_tv;
      TextView dataloadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dataloadingTv == null) {
        break missingId;
      }

      // This cast runs after the first three lookups, so a root that is not a LinearLayout still
      // gets the missing-view error if one of those three is absent, and a ClassCastException here
      // otherwise.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.main_invoice;
      LinearLayout mainInvoice = ViewBindings.findChildViewById(rootView, id);
      if (mainInvoice == null) {
        break missingId;
      }

      id = R.id.rec_mortlist;
      RecyclerView recMortlist = ViewBindings.findChildViewById(rootView, id);
      if (recMortlist == null) {
        break missingId;
      }

      id = R.id.relative_nodata;
      RelativeLayout relativeNodata = ViewBindings.findChildViewById(rootView, id);
      if (relativeNodata == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      LinearLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_header;
      LinearLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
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

      id = R.id.tot_amount_tv;
      TextView totAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totAmountTv == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityFeedoutreportBinding((LinearLayout) rootView, clickBackReport, coordinator,
          dataloadingTv, drawerLayout, linear, mainInvoice, recMortlist, relativeNodata, rlAmount,
          rlHeader, titleToolbar, toolbar, totAmountTv, tvNodata);
    }
    // getResourceName gives the full name, such as "com.garsatra.tulassibroilers:id/tv_nodata", so
    // the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if rec_mortlist is absent, the five lookups before it pass, id holds
    // R.id.rec_mortlist, and the message ends with that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_soldbirdreport layout to typed, non-null fields. inflate builds the tree and
 * passes its root to bind. bind looks up thirteen child ids in order, takes the root itself as
 * drawerLayout, and either builds the instance or throws naming the first absent id. getRoot and
 * drawerLayout both give back the same LinearLayout.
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

/**
 * Holds 14 public view references. drawerLayout and the private rootView point to the same object.
 */
public final class ActivitySoldbirdreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBackReport;

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView dataloadingTv;

  /**
   * Not looked up by id: bind fills it with the root view itself. Changes made through this field
   * and through getRoot therefore affect one view.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout mainInvoice;

  /**
   * Declared as a RecyclerView, so the layout must use a RecyclerView under rec_mortlist or bind
   * fails with a ClassCastException.
   */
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
   * Assigns without checks and receives rootView twice, once as the root and once as drawerLayout.
   */
  private ActivitySoldbirdreportBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySoldbirdreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoldbirdreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent itself. This keeps the returned
    // view the layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_soldbirdreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoldbirdreportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups stop at the first null. With both rl_amount and tv_nodata missing, the error names
    // rl_amount because it is checked earlier.
    missingId: {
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

      id = R.id.dataloading_tv;
      TextView dataloadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dataloadingTv == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups. A root that is not a LinearLayout throws a
      // ClassCastException here, before linear and the later ids are checked. id still holds
      // dataloading_tv's value, but it is overwritten before any further break can use it.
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

      // The same cast root is passed twice, as rootView and as drawerLayout. No lookup result is
      // reused for both.
      return new ActivitySoldbirdreportBinding((LinearLayout) rootView, clickBackReport, coordinator,
          dataloadingTv, drawerLayout, linear, mainInvoice, recMortlist, relativeNodata, rlAmount,
          rlHeader, titleToolbar, toolbar, totAmountTv, tvNodata);
    }
    // Yields the full resource name of the first missing id, for example
    // "com.garsatra.tulassibroilers:id/tv_nodata".
    String missingId = rootView.getResources().getResourceName(id);
    // Converts only the first missing id into an exception. A layout missing several ids fails on
    // them one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

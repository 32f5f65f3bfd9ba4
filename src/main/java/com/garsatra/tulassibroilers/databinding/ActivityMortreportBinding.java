/*
 * Binds the activity_mortreport layout to typed references for its toolbar, list, header and
 * amount rows, and its loading and no-data views, so callers read fields instead of searching by
 * id. Either inflate method builds the tree and hands it to bind, which also accepts an existing
 * tree. bind looks up thirteen child ids in a fixed order and takes one more field, drawerLayout,
 * straight from the root. If every lookup succeeds the private constructor stores them all;
 * otherwise the first missing id is reported through a NullPointerException.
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

public final class ActivityMortreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBackReport;

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView dataloadingTv;

  /**
   * Not a separate child: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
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

  private ActivityMortreportBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMortreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMortreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root instead of parent, so bind gets
    // the right tree. parent still provides layout parameters and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mortreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMortreportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters only for the error. With click_back_report present but coordinator absent,
      // id stays at coordinator and that name is thrown.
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

      // No lookup or null check here. The root is cast directly, so this step cannot trigger the
      // missing-view error, but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      // id still holds dataloading_tv from the previous lookup until this line, so the root
      // assignment above never changes which id an error would report.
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
      // rec_mortlist must resolve to an androidx RecyclerView. The generic lookup takes its type
      // from this variable, so a different class throws ClassCastException here rather than the
      // missing-view error.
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

      // rootView is cast a second time for the root field, so rootView and drawerLayout end up
      // referring to the same LinearLayout.
      return new ActivityMortreportBinding((LinearLayout) rootView, clickBackReport, coordinator,
          dataloadingTv, drawerLayout, linear, mainInvoice, recMortlist, relativeNodata, rlAmount,
          rlHeader, titleToolbar, toolbar, totAmountTv, tvNodata);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

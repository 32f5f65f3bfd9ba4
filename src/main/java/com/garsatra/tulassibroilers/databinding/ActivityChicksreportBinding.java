/*
 * Binds the activity_chicksreport layout, whose root is a LinearLayout, to typed fields: an
 * ImageView, a toolbar and title, a RecyclerView, a no-data RelativeLayout with its text, and
 * several LinearLayout rows and text views. The inflate overloads create the tree and pass it to
 * bind, which checks each required child by id in order and throws at the first one missing.
 * drawerLayout is the one field not searched for: it is the root itself, so it and getRoot()
 * return the same object.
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
 * Fourteen public final view fields sit beside the private root, and all are assigned once in the
 * constructor.
 */
public final class ActivityChicksreportBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, both for drawerLayout and for
   * this field.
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
   * Same object as rootView. bind takes it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout mainInvoice;

  @NonNull
  public final RecyclerView recChickslist;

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
   * Private, and reached only from bind after every child lookup has succeeded.
   */
  private ActivityChicksreportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickBackReport, @NonNull RelativeLayout coordinator,
      @NonNull TextView dataloadingTv, @NonNull LinearLayout drawerLayout,
      @NonNull LinearLayout linear, @NonNull LinearLayout mainInvoice,
      @NonNull RecyclerView recChickslist, @NonNull RelativeLayout relativeNodata,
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
    this.recChickslist = recChickslist;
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
  public static ActivityChicksreportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; it is added here only when attachToParent is true, and
   * then parent must be non-null.
   */
  @NonNull
  public static ActivityChicksreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chicksreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a bind failure leaves the root already attached to parent.
    return bind(root);
  }

  /**
   * Searches in field order and reports only the first missing id, since the labelled block exits
   * at the first null.
   */
  @NonNull
  public static ActivityChicksreportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set, for the error message.
    int id;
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

      // The root is cast here, partway through the lookups. A missing id among the first three is
      // reported before this point, but a root that is not a LinearLayout throws
      // ClassCastException before the remaining ids are checked.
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

      id = R.id.rec_chickslist;
      RecyclerView recChickslist = ViewBindings.findChildViewById(rootView, id);
      if (recChickslist == null) {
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

      // rootView is passed twice: once as the private root and once, through drawerLayout, as a
      // public field.
      return new ActivityChicksreportBinding((LinearLayout) rootView, clickBackReport, coordinator,
          dataloadingTv, drawerLayout, linear, mainInvoice, recChickslist, relativeNodata,
          rlAmount, rlHeader, titleToolbar, toolbar, totAmountTv, tvNodata);
    }
    // The resource name, not the numeric id, goes into the message, so the failing view can be
    // identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

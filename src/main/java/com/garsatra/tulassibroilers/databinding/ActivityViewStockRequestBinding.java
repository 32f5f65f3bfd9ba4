/*
 * Gives typed access to the back ImageView, an inner RelativeLayout and twelve TextViews of the
 * activity_view_stock_request layout, whose root must itself be a RelativeLayout. inflate builds
 * the tree from that layout and passes its root to bind, and bind can also be called on a tree
 * built elsewhere. Every lookup happens once, up front. Either all fourteen views are found and an
 * instance is returned, or none is returned and a NullPointerException reports the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * Views are held in final fields set only by the private constructor, so they never change for the
 * life of an instance.
 */
public final class ActivityViewStockRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A child container found beneath the root, distinct from rootView. Both are RelativeLayout, so
   * the compiler does not catch one being passed where the other belongs.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDcno;

  @NonNull
  public final TextView tvDescripton;

  @NonNull
  public final TextView tvFarm;

  @NonNull
  public final TextView tvFlock;

  @NonNull
  public final TextView tvQuntity;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRequestedby;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrnum;

  private ActivityViewStockRequestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBranch, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvDcno, @NonNull TextView tvDescripton,
      @NonNull TextView tvFarm, @NonNull TextView tvFlock, @NonNull TextView tvQuntity,
      @NonNull TextView tvRemarks, @NonNull TextView tvRequestedby, @NonNull TextView tvStatus,
      @NonNull TextView tvTrnum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvBranch = tvBranch;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvDcno = tvDcno;
    this.tvDescripton = tvDescripton;
    this.tvFarm = tvFarm;
    this.tvFlock = tvFlock;
    this.tvQuntity = tvQuntity;
    this.tvRemarks = tvRemarks;
    this.tvRequestedby = tvRequestedby;
    this.tvStatus = tvStatus;
    this.tvTrnum = tvTrnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewStockRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewStockRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps layout params suited to the parent on the
    // returned root, while still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_view_stock_request, parent, false);
    // A caller asking for attaching must supply a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewStockRequestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of the id names, from iv_back to tv_trnum. If both tv_date
    // and tv_status are absent, the message names tv_date, because the break happens at the first
    // failure.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dcno;
      TextView tvDcno = ViewBindings.findChildViewById(rootView, id);
      if (tvDcno == null) {
        break missingId;
      }

      id = R.id.tv_descripton;
      TextView tvDescripton = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripton == null) {
        break missingId;
      }

      id = R.id.tv_farm;
      TextView tvFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvFarm == null) {
        break missingId;
      }

      id = R.id.tv_flock;
      TextView tvFlock = ViewBindings.findChildViewById(rootView, id);
      if (tvFlock == null) {
        break missingId;
      }

      id = R.id.tv_quntity;
      TextView tvQuntity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuntity == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_requestedby;
      TextView tvRequestedby = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedby == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trnum;
      TextView tvTrnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnum == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded at this point. The cast to RelativeLayout throws
      // ClassCastException if the root is some other view type.
      return new ActivityViewStockRequestBinding((RelativeLayout) rootView, ivBack, rlTop,
          tvBranch, tvCode, tvDate, tvDcno, tvDescripton, tvFarm, tvFlock, tvQuntity, tvRemarks,
          tvRequestedby, tvStatus, tvTrnum);
    }
    // This local shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

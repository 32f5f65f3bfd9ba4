/*
 * Holds typed references for one recycler_view_item_row view tree. Its RelativeLayout root has a
 * LinearLayout and four text views below it. inflate makes the tree and bind finds the children.
 * Failing to find any child aborts with an exception, so a returned instance is complete. The root
 * can be reached both through getRoot and through itemRowLinearLayout, which refer to the same
 * view object.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class RecyclerViewItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLinear;

  @NonNull
  public final RelativeLayout itemRowLinearLayout;

  @NonNull
  public final TextView qnty;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView slno;

  @NonNull
  public final TextView totalAmountValue;

  private RecyclerViewItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLinear, @NonNull RelativeLayout itemRowLinearLayout,
      @NonNull TextView qnty, @NonNull TextView serviceType, @NonNull TextView slno,
      @NonNull TextView totalAmountValue) {
    this.rootView = rootView;
    this.contentLinear = contentLinear;
    this.itemRowLinearLayout = itemRowLinearLayout;
    this.qnty = qnty;
    this.serviceType = serviceType;
    this.slno = slno;
    this.totalAmountValue = totalAmountValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied and attachToParent false, the root takes the parent's layout
    // parameters without being added. This suits views whose container adds them itself, as
    // RecyclerView does with rows.
    View root = inflater.inflate(R.layout.recycler_view_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_linear;
      LinearLayout contentLinear = ViewBindings.findChildViewById(rootView, id);
      if (contentLinear == null) {
        break missingId;
      }

      // This field comes from the root, not from a lookup, so it can never trigger the
      // missing-view path. A root that is not a RelativeLayout fails this cast with a
      // ClassCastException, but only after content_linear has been found.
      RelativeLayout itemRowLinearLayout = (RelativeLayout) rootView;

      id = R.id.qnty;
      TextView qnty = ViewBindings.findChildViewById(rootView, id);
      if (qnty == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.slno;
      TextView slno = ViewBindings.findChildViewById(rootView, id);
      if (slno == null) {
        break missingId;
      }

      id = R.id.totalAmountValue;
      TextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so the private root and
      // itemRowLinearLayout are identical.
      return new RecyclerViewItemRowBinding((RelativeLayout) rootView, contentLinear,
          itemRowLinearLayout, qnty, serviceType, slno, totalAmountValue);
    }
    // Names the first missing child in lookup order, for example
    // "com.garsatra.tulassibroilers:id/qnty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

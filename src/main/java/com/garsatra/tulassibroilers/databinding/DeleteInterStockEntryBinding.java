/*
 * Builds the delete_inter_stock_entry layout and keeps references to its two TextViews. Either
 * inflate overload creates the views and passes the root to bind, which finds each child by id.
 * Only bind calls the private constructor, so every binding it returns holds non-null fields.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class DeleteInterStockEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView interStockAcceptNo;

  @NonNull
  public final TextView interStockAcceptYes;

  private DeleteInterStockEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView interStockAcceptNo, @NonNull TextView interStockAcceptYes) {
    this.rootView = rootView;
    this.interStockAcceptNo = interStockAcceptNo;
    this.interStockAcceptYes = interStockAcceptYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteInterStockEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteInterStockEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only uses parent for layout parameters. Whether the
    // view joins the parent is decided by attachToParent below, which needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.delete_inter_stock_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteInterStockEntryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null. With inter_stock_accept_no
    // missing, id still holds that id, and the exception names it even if inter_stock_accept_yes
    // is also absent.
    missingId: {
      id = R.id.inter_stock_accept_no;
      TextView interStockAcceptNo = ViewBindings.findChildViewById(rootView, id);
      if (interStockAcceptNo == null) {
        break missingId;
      }

      id = R.id.inter_stock_accept_yes;
      TextView interStockAcceptYes = ViewBindings.findChildViewById(rootView, id);
      if (interStockAcceptYes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DeleteInterStockEntryBinding((RelativeLayout) rootView, interStockAcceptNo,
          interStockAcceptYes);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

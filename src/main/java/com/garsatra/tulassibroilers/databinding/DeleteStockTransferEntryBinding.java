/*
 * Builds the delete_stock_transfer_entry layout and exposes its two TextViews. inflate produces
 * the view hierarchy and delegates to bind. bind resolves each child by id and returns a binding
 * only when both are found. getRoot returns the RelativeLayout that bind received, so callers can
 * show it or add it to a container.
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

public final class DeleteStockTransferEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView stockTransferAcceptNo;

  @NonNull
  public final TextView stockTransferAcceptYes;

  private DeleteStockTransferEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView stockTransferAcceptNo, @NonNull TextView stockTransferAcceptYes) {
    this.rootView = rootView;
    this.stockTransferAcceptNo = stockTransferAcceptNo;
    this.stockTransferAcceptYes = stockTransferAcceptYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteStockTransferEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteStockTransferEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself.
    // attachToParent controls the add instead, and it must come with a non-null parent when true.
    View root = inflater.inflate(R.layout.delete_stock_transfer_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteStockTransferEntryBinding bind(@NonNull View rootView) {
    int id;
    // If stock_transfer_accept_no is found but stock_transfer_accept_yes is not, id is left at
    // stock_transfer_accept_yes. The thrown message then names that id.
    missingId: {
      id = R.id.stock_transfer_accept_no;
      TextView stockTransferAcceptNo = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferAcceptNo == null) {
        break missingId;
      }

      id = R.id.stock_transfer_accept_yes;
      TextView stockTransferAcceptYes = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferAcceptYes == null) {
        break missingId;
      }

      // This cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new DeleteStockTransferEntryBinding((RelativeLayout) rootView, stockTransferAcceptNo,
          stockTransferAcceptYes);
    }
    // The id is converted to its resource name only on this failure path. The successful path does
    // no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

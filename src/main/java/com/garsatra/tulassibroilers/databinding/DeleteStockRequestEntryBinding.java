/*
 * Builds the delete_stock_request_entry layout and holds its two TextViews. The flow is inflate,
 * then an optional add to a parent, then bind. bind searches the root for each required id and
 * builds the binding only when all are present. The fields are final and set only in the private
 * constructor, so they never change after bind returns.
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

public final class DeleteStockRequestEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView stockRequestAcceptNo;

  @NonNull
  public final TextView stockRequestAcceptYes;

  private DeleteStockRequestEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView stockRequestAcceptNo, @NonNull TextView stockRequestAcceptYes) {
    this.rootView = rootView;
    this.stockRequestAcceptNo = stockRequestAcceptNo;
    this.stockRequestAcceptYes = stockRequestAcceptYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteStockRequestEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteStockRequestEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root the parent's layout parameters.
    // When attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.delete_stock_request_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteStockRequestEntryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned before each search, the error names the first missing view. For example, a
    // missing stock_request_accept_no is reported before stock_request_accept_yes is ever
    // searched.
    missingId: {
      id = R.id.stock_request_accept_no;
      TextView stockRequestAcceptNo = ViewBindings.findChildViewById(rootView, id);
      if (stockRequestAcceptNo == null) {
        break missingId;
      }

      id = R.id.stock_request_accept_yes;
      TextView stockRequestAcceptYes = ViewBindings.findChildViewById(rootView, id);
      if (stockRequestAcceptYes == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new DeleteStockRequestEntryBinding((RelativeLayout) rootView, stockRequestAcceptNo,
          stockRequestAcceptYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

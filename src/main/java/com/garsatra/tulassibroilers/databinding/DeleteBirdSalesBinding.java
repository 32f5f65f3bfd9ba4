/*
 * Binds the delete_bird_sales layout, a RelativeLayout root holding two TextViews. The inflate
 * methods build the tree and delegate to bind, which checks that both children exist. It either
 * returns an instance with both set or throws naming the first absent one.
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

public final class DeleteBirdSalesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptNoBirdSale;

  @NonNull
  public final TextView acceptYesBirdSale;

  private DeleteBirdSalesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptNoBirdSale, @NonNull TextView acceptYesBirdSale) {
    this.rootView = rootView;
    this.acceptNoBirdSale = acceptNoBirdSale;
    this.acceptYesBirdSale = acceptYesBirdSale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteBirdSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout parameters unapplied; the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteBirdSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so LayoutInflater returns the layout root for bind; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_bird_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteBirdSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.acceptNoBirdSale;
      TextView acceptNoBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (acceptNoBirdSale == null) {
        break missingId;
      }

      // Example: if acceptNoBirdSale is found but this lookup fails, the error names
      // R.id.acceptYesBirdSale; if both are absent, only acceptNoBirdSale is reported.
      id = R.id.acceptYesBirdSale;
      TextView acceptYesBirdSale = ViewBindings.findChildViewById(rootView, id);
      if (acceptYesBirdSale == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new DeleteBirdSalesBinding((RelativeLayout) rootView, acceptNoBirdSale,
          acceptYesBirdSale);
    }
    // Resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

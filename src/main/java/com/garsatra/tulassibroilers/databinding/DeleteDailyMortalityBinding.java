/*
 * Builds the delete_daily_mortality layout and holds its two TextViews for callers. inflate
 * creates the view tree and passes it to bind. bind looks up both views beneath a RelativeLayout
 * root. The constructor is private, so a binding only exists once both views have been found.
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

public final class DeleteDailyMortalityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptNo;

  @NonNull
  public final TextView acceptYes;

  private DeleteDailyMortalityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptNo, @NonNull TextView acceptYes) {
    this.rootView = rootView;
    this.acceptNo = acceptNo;
    this.acceptYes = acceptYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDailyMortalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDailyMortalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the parent supply layout parameters without
    // adding the view. The add happens below only on request. If attachToParent is true and parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.delete_daily_mortality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDailyMortalityBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first view not found. For example, if
    // acceptYes is absent, the message reads "Missing required view with ID: " followed by the
    // resource name of acceptYes.
    missingId: {
      id = R.id.acceptNo;
      TextView acceptNo = ViewBindings.findChildViewById(rootView, id);
      if (acceptNo == null) {
        break missingId;
      }

      id = R.id.acceptYes;
      TextView acceptYes = ViewBindings.findChildViewById(rootView, id);
      if (acceptYes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DeleteDailyMortalityBinding((RelativeLayout) rootView, acceptNo, acceptYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

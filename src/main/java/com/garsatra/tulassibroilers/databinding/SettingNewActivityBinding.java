/*
 * Binds the setting_new_activity layout: a ConstraintLayout root holding two ImageViews, the
 * GridView idGVlanguage, a title TextView and an appcompat Toolbar. Both inflate overloads inflate
 * the layout and pass the result to bind. bind resolves the five ids in declared order and builds
 * an instance only if all five are present; otherwise it throws with the name of the first missing
 * id.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class SettingNewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelEntry;

  @NonNull
  public final ImageView clickBackDailyEntry;

  /**
   * A GridView, so any cells it shows come from an adapter set elsewhere; this binding only holds
   * the reference.
   */
  @NonNull
  public final GridView idGVlanguage;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  private SettingNewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelEntry, @NonNull ImageView clickBackDailyEntry,
      @NonNull GridView idGVlanguage, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelEntry = cancelEntry;
    this.clickBackDailyEntry = clickBackDailyEntry;
    this.idGVlanguage = idGVlanguage;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's layout params; attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingNewActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if the layout lacks click_back_daily_entry, the block exits with id set to it, and
    // idGVlanguage, title_toolbar and toolbar are never looked up.
    missingId: {
      id = R.id.cancel_entry;
      ImageView cancelEntry = ViewBindings.findChildViewById(rootView, id);
      if (cancelEntry == null) {
        break missingId;
      }

      id = R.id.click_back_daily_entry;
      ImageView clickBackDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (clickBackDailyEntry == null) {
        break missingId;
      }

      id = R.id.idGVlanguage;
      GridView idGVlanguage = ViewBindings.findChildViewById(rootView, id);
      if (idGVlanguage == null) {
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

      // Runs only when all five views were found; the cast requires the root passed to bind to be
      // a ConstraintLayout.
      return new SettingNewActivityBinding((ConstraintLayout) rootView, cancelEntry,
          clickBackDailyEntry, idGVlanguage, titleToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

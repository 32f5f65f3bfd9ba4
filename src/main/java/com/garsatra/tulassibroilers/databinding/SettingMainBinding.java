/*
 * Exposes five children of the setting_main layout, including a Spinner and a Toolbar, through
 * final fields under a ConstraintLayout root. Calls flow from either inflate overload into bind,
 * or straight into bind for a tree that already exists. bind checks the five IDs one after another
 * and builds the instance only when all of them exist. Otherwise it throws with the name of the
 * first absent ID.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class SettingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickBackDailyEntry;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView string;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  private SettingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickBackDailyEntry, @NonNull Spinner spinner, @NonNull TextView string,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clickBackDailyEntry = clickBackDailyEntry;
    this.spinner = spinner;
    this.string = string;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than the inflater. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.setting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each search so the error path knows which ID failed. The order,
      // back button first and toolbar last, decides which name is reported when several are
      // missing.
      id = R.id.click_back_daily_entry;
      ImageView clickBackDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (clickBackDailyEntry == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The field called string is a TextView found by the ID string, not a text value.
      id = R.id.string;
      TextView string = ViewBindings.findChildViewById(rootView, id);
      if (string == null) {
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

      // All five lookups have succeeded by this point. The root's type is first checked by this
      // cast, which throws a ClassCastException for a root that is not a ConstraintLayout.
      return new SettingMainBinding((ConstraintLayout) rootView, clickBackDailyEntry, spinner,
          string, titleToolbar, toolbar);
    }
    // Produces a message such as "Missing required view with ID:
    // com.garsatra.tulassibroilers:id/spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

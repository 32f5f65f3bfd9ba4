/*
 * Binds the activity_un_sync_daily_entry layout and holds its back image, toolbar, toolbar title
 * and list as final fields. inflate creates the view tree and hands it to bind. bind builds the
 * object only after finding all four children and throws otherwise, and getRoot returns the
 * LinearLayout that bind cast the root to.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ActivityUnSyncDailyEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBack;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView unSyncDailyEntryListView;

  /**
   * Called only from bind, after each of the four lookups has succeeded, so no field can be null.
   */
  private ActivityUnSyncDailyEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickBack, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
      @NonNull RecyclerView unSyncDailyEntryListView) {
    this.rootView = rootView;
    this.clickBack = clickBack;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.unSyncDailyEntryListView = unSyncDailyEntryListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnSyncDailyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnSyncDailyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view to parent by hand, so root is always the
    // layout's own root. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_un_sync_daily_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnSyncDailyEntryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and is reported by its ID.
    int id;
    // The four lookups run in a fixed order and id keeps the last ID tried. If click_back and
    // title_toolbar are found but toolbar is not, the exception names toolbar, and the list view
    // is never searched.
    missingId: {
      id = R.id.click_back;
      ImageView clickBack = ViewBindings.findChildViewById(rootView, id);
      if (clickBack == null) {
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

      id = R.id.un_sync_daily_entry_list_view;
      RecyclerView unSyncDailyEntryListView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncDailyEntryListView == null) {
        break missingId;
      }

      return new ActivityUnSyncDailyEntryBinding((LinearLayout) rootView, clickBack, titleToolbar,
          toolbar, unSyncDailyEntryListView);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form of id for the
    // message, and the cast on the success path is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

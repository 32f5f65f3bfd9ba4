/*
 * Binds the delete_daily_entry layout, a RelativeLayout root with two TextViews. inflate builds
 * the view tree and passes its root to bind; bind calls the constructor only when both children
 * are found. Otherwise it throws a NullPointerException naming the one that is missing.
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

public final class DeleteDailyEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyEntryAcceptNo;

  @NonNull
  public final TextView dailyEntryAcceptYes;

  private DeleteDailyEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyEntryAcceptNo, @NonNull TextView dailyEntryAcceptYes) {
    this.rootView = rootView;
    this.dailyEntryAcceptNo = dailyEntryAcceptNo;
    this.dailyEntryAcceptYes = dailyEntryAcceptYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDailyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDailyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.delete_daily_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDailyEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out here, with id holding the ID of the absent view.
    missingId: {
      id = R.id.daily_entry_accept_no;
      TextView dailyEntryAcceptNo = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryAcceptNo == null) {
        break missingId;
      }

      // If the no view was found but this one is missing, id stays R.id.daily_entry_accept_yes and
      // the exception names that resource.
      id = R.id.daily_entry_accept_yes;
      TextView dailyEntryAcceptYes = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryAcceptYes == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a RelativeLayout or the cast throws.
      return new DeleteDailyEntryBinding((RelativeLayout) rootView, dailyEntryAcceptNo,
          dailyEntryAcceptYes);
    }
    // Converts the numeric ID to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the days_limitation_popup layout: a LinearLayout root holding a TextView and a Button.
 * Both inflate methods end in bind, which requires both children and throws a NullPointerException
 * naming the first one missing. Otherwise it builds an instance with both fields set.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class DaysLimitationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button okkBtn;

  private DaysLimitationPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView msg,
      @NonNull Button okkBtn) {
    this.rootView = rootView;
    this.msg = msg;
    this.okkBtn = okkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaysLimitationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent; attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaysLimitationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root; when attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.days_limitation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaysLimitationPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block on a null lookup leaves id naming the absent view.
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // If msg was found but this returns null, id is R.id.okk_btn and the exception names that
      // resource.
      id = R.id.okk_btn;
      Button okkBtn = ViewBindings.findChildViewById(rootView, id);
      if (okkBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DaysLimitationPopupBinding((LinearLayout) rootView, msg, okkBtn);
    }
    // Turns the ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_dialogbox_bt layout, a LinearLayout root with an ImageView, a Button and a
 * TextView. The inflate methods produce the tree and hand it to bind, which checks the three
 * children in a fixed order and throws naming the first one absent. An instance is built only when
 * all three are present.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class CustomDialogboxBtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final TextView txtFilePath;

  private CustomDialogboxBtBinding(@NonNull LinearLayout rootView, @NonNull ImageView a,
      @NonNull Button btnOkay, @NonNull TextView txtFilePath) {
    this.rootView = rootView;
    this.a = a;
    this.btnOkay = btnOkay;
    this.txtFilePath = txtFilePath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogboxBtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogboxBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the layout root that bind needs; if
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.custom_dialogbox_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogboxBtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves it naming the absent view for the message
    // below.
    missingId: {
      id = R.id.a;
      // Runs first, so if this view and a later one are both absent, only this one is reported.
      ImageView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.txt_file_path;
      TextView txtFilePath = ViewBindings.findChildViewById(rootView, id);
      if (txtFilePath == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new CustomDialogboxBtBinding((LinearLayout) rootView, a, btnOkay, txtFilePath);
    }
    // Converts the ID to its resource name so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

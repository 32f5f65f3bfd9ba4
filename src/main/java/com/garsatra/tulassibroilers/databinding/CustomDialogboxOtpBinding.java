/*
 * Binds the custom_dialogbox_otp layout, a LinearLayout root with an ImageView, two Buttons and a
 * TextView. It uses the same ID constants as the custom_dialogbox_bt binding for three of those
 * views and adds btn_cancel. As there, inflate builds the tree and bind checks every child,
 * throwing on the first one absent. Otherwise it returns an instance whose fields are all
 * non-null.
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

public final class CustomDialogboxOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final TextView txtFilePath;

  private CustomDialogboxOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView a,
      @NonNull Button btnCancel, @NonNull Button btnOkay, @NonNull TextView txtFilePath) {
    this.rootView = rootView;
    this.a = a;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.txtFilePath = txtFilePath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogboxOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogboxOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back; addView below runs only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialogbox_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogboxOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id still holding that view's ID, skipping the constructor.
    missingId: {
      id = R.id.a;
      ImageView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      // Example: if a is found but btn_cancel is absent, id stays R.id.btn_cancel and the error
      // names it even if btn_okay is absent too.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      // Reached only once all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new CustomDialogboxOtpBinding((LinearLayout) rootView, a, btnCancel, btnOkay,
          txtFilePath);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

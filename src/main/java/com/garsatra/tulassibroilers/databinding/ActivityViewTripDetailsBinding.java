/*
 * Holds typed references to the views of the activity_view_trip_details layout, so callers need no
 * repeated lookups by ID. A caller either uses one of the inflate methods, which build the view
 * tree and pass its root to bind, or calls bind directly on a tree inflated elsewhere. bind looks
 * up every required child and throws a NullPointerException naming the first one absent. Otherwise
 * it hands them all to the private constructor, so every public field of a returned instance is
 * set and non-null.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityViewTripDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clickBackEndTrip;

  @NonNull
  public final TextView codeDisplay;

  @NonNull
  public final TextView dateDisplay;

  @NonNull
  public final CircleImageView displayEndImage;

  @NonNull
  public final CircleImageView displayStartImage;

  @NonNull
  public final TextView edescDisplay;

  @NonNull
  public final TextView ekmDisplay;

  @NonNull
  public final ImageView endView;

  @NonNull
  public final TextView sdescDisplay;

  @NonNull
  public final TextView skmDisplay;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final TextView tkmDisplay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vehNoDisplay;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private ActivityViewTripDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clickBackEndTrip, @NonNull TextView codeDisplay,
      @NonNull TextView dateDisplay, @NonNull CircleImageView displayEndImage,
      @NonNull CircleImageView displayStartImage, @NonNull TextView edescDisplay,
      @NonNull TextView ekmDisplay, @NonNull ImageView endView, @NonNull TextView sdescDisplay,
      @NonNull TextView skmDisplay, @NonNull TextView titleToolbar, @NonNull TextView tkmDisplay,
      @NonNull Toolbar toolbar, @NonNull TextView vehNoDisplay) {
    this.rootView = rootView;
    this.clickBackEndTrip = clickBackEndTrip;
    this.codeDisplay = codeDisplay;
    this.dateDisplay = dateDisplay;
    this.displayEndImage = displayEndImage;
    this.displayStartImage = displayStartImage;
    this.edescDisplay = edescDisplay;
    this.ekmDisplay = ekmDisplay;
    this.endView = endView;
    this.sdescDisplay = sdescDisplay;
    this.skmDisplay = skmDisplay;
    this.titleToolbar = titleToolbar;
    this.tkmDisplay = tkmDisplay;
    this.toolbar = toolbar;
    this.vehNoDisplay = vehNoDisplay;
  }

  /**
   * Returns the exact view bind received, which is the ancestor of every view held in the public
   * fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout parameters on the XML root are not
   * resolved against any parent; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false and adds the view below, because with true
    // LayoutInflater returns the parent instead of the layout's own root, which bind needs.
    // Passing parent still lets the root's layout parameters be generated for it. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_view_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTripDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks out to the code after it, skipping the constructor,
    // and id still holds the ID of the view that was not found.
    missingId: {
      // Assigning id before each lookup is what lets the error below name the right view. Lookups
      // run in this order, so when several views are absent only the first in the order is
      // reported. Example: if click_back_end_trip is found but code_display is absent, the break
      // at the second check leaves id equal to R.id.code_display.
      id = R.id.click_back_end_trip;
      // The generic return type is inferred from the assignment, so a view that has this ID but is
      // not an ImageView fails with ClassCastException here rather than with the missing-view
      // message.
      ImageView clickBackEndTrip = ViewBindings.findChildViewById(rootView, id);
      if (clickBackEndTrip == null) {
        break missingId;
      }

      id = R.id.code_display;
      TextView codeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (codeDisplay == null) {
        break missingId;
      }

      id = R.id.date_display;
      TextView dateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay == null) {
        break missingId;
      }

      id = R.id.display_end_image;
      CircleImageView displayEndImage = ViewBindings.findChildViewById(rootView, id);
      if (displayEndImage == null) {
        break missingId;
      }

      id = R.id.display_start_image;
      CircleImageView displayStartImage = ViewBindings.findChildViewById(rootView, id);
      if (displayStartImage == null) {
        break missingId;
      }

      id = R.id.edesc_display;
      TextView edescDisplay = ViewBindings.findChildViewById(rootView, id);
      if (edescDisplay == null) {
        break missingId;
      }

      id = R.id.ekm_display;
      TextView ekmDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ekmDisplay == null) {
        break missingId;
      }

      id = R.id.endView;
      ImageView endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.sdesc_display;
      TextView sdescDisplay = ViewBindings.findChildViewById(rootView, id);
      if (sdescDisplay == null) {
        break missingId;
      }

      id = R.id.skm_display;
      TextView skmDisplay = ViewBindings.findChildViewById(rootView, id);
      if (skmDisplay == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tkm_display;
      TextView tkmDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tkmDisplay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.veh_no_display;
      TextView vehNoDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vehNoDisplay == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root of the passed tree is not a RelativeLayout.
      return new ActivityViewTripDetailsBinding((RelativeLayout) rootView, clickBackEndTrip,
          codeDisplay, dateDisplay, displayEndImage, displayStartImage, edescDisplay, ekmDisplay,
          endView, sdescDisplay, skmDisplay, titleToolbar, tkmDisplay, toolbar, vehNoDisplay);
    }
    // Turns the numeric ID into its full resource name, so for the example above the message ends
    // with id/code_display instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

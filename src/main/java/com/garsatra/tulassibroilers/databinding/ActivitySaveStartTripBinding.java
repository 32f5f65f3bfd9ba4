/*
 * Binds the views of the activity_save_start_trip layout, whose root is a RelativeLayout, to typed
 * fields. inflate builds the tree from that layout and passes its root to bind. bind finds twelve
 * required children in a fixed order and calls the private constructor only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivitySaveStartTripBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be a RelativeLayout or
   * one of its subclasses.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clickBackStartTrip;

  @NonNull
  public final ImageView ivLatlngStatus;

  @NonNull
  public final ImageView ivLocationRefresh;

  @NonNull
  public final Button saveStartTrip;

  @NonNull
  public final TextView selectStartTripDate;

  /**
   * Typed as CircleImageView. A layout element of another class under this ID throws
   * ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView startImage;

  @NonNull
  public final EditText startTripInputStartDesc;

  @NonNull
  public final EditText startTripInputStartKm;

  @NonNull
  public final EditText startTripInputVehNumber;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocationRefresf;

  /**
   * Private, so every instance comes from bind with all twelve views already checked non-null.
   */
  private ActivitySaveStartTripBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clickBackStartTrip, @NonNull ImageView ivLatlngStatus,
      @NonNull ImageView ivLocationRefresh, @NonNull Button saveStartTrip,
      @NonNull TextView selectStartTripDate, @NonNull CircleImageView startImage,
      @NonNull EditText startTripInputStartDesc, @NonNull EditText startTripInputStartKm,
      @NonNull EditText startTripInputVehNumber, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar, @NonNull TextView tvLocationRefresf) {
    this.rootView = rootView;
    this.clickBackStartTrip = clickBackStartTrip;
    this.ivLatlngStatus = ivLatlngStatus;
    this.ivLocationRefresh = ivLocationRefresh;
    this.saveStartTrip = saveStartTrip;
    this.selectStartTripDate = selectStartTripDate;
    this.startImage = startImage;
    this.startTripInputStartDesc = startTripInputStartDesc;
    this.startTripInputStartKm = startTripInputStartKm;
    this.startTripInputVehNumber = startTripInputVehNumber;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvLocationRefresf = tvLocationRefresf;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySaveStartTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveStartTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams, and root stays the layout's own
    // top view. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_save_start_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveStartTripBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view. For
    // example, it holds R.id.tv_location_refresf when only that TextView is absent and all eleven
    // earlier lookups passed.
    int id;
    // Any break jumps past the constructor to the error path below. The block itself always ends
    // in a return.
    missingId: {
      id = R.id.click_back_start_trip;
      ImageView clickBackStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (clickBackStartTrip == null) {
        break missingId;
      }

      id = R.id.iv_latlng_status;
      ImageView ivLatlngStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLatlngStatus == null) {
        break missingId;
      }

      id = R.id.iv_location_refresh;
      ImageView ivLocationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationRefresh == null) {
        break missingId;
      }

      id = R.id.save_start_trip;
      Button saveStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (saveStartTrip == null) {
        break missingId;
      }

      id = R.id.select_start_trip_date;
      TextView selectStartTripDate = ViewBindings.findChildViewById(rootView, id);
      if (selectStartTripDate == null) {
        break missingId;
      }

      // Unlike the neighbouring IDs, this one is camel case. The R.id name and the layout's ID
      // must match exactly, or the lookup returns null and bind stops here.
      id = R.id.startImage;
      CircleImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.start_trip_input_start_desc;
      EditText startTripInputStartDesc = ViewBindings.findChildViewById(rootView, id);
      if (startTripInputStartDesc == null) {
        break missingId;
      }

      id = R.id.start_trip_input_start_km;
      EditText startTripInputStartKm = ViewBindings.findChildViewById(rootView, id);
      if (startTripInputStartKm == null) {
        break missingId;
      }

      id = R.id.start_trip_input_veh_number;
      EditText startTripInputVehNumber = ViewBindings.findChildViewById(rootView, id);
      if (startTripInputVehNumber == null) {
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

      // Last required lookup. If it is absent, the error reports this ID even though every other
      // view was found.
      id = R.id.tv_location_refresf;
      TextView tvLocationRefresf = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRefresf == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root's type is checked only by this
      // cast.
      return new ActivitySaveStartTripBinding((RelativeLayout) rootView, clickBackStartTrip,
          ivLatlngStatus, ivLocationRefresh, saveStartTrip, selectStartTripDate, startImage,
          startTripInputStartDesc, startTripInputStartKm, startTripInputVehNumber, titleToolbar,
          toolbar, tvLocationRefresf);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_save_trip_new layout to typed, non-null fields in the same way as the other
 * screens. inflate creates the tree and passes it to bind. bind checks nine child ids in order and
 * either builds the instance or throws for the first missing one. getRoot returns the top
 * LinearLayout.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds nine view references, including a CircleImageView for startImage. All of them are set once
 * by the private constructor.
 */
public final class ActivitySaveTripNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBackStartTrip;

  @NonNull
  public final Button saveStartTrip;

  @NonNull
  public final TextView selectStartTripDate;

  /**
   * The field name follows the id R.id.startImage. If that id is renamed in the layout, the lookup
   * in bind must change with it.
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

  /**
   * Assigns each argument without checks. bind guarantees none of them is null.
   */
  private ActivitySaveTripNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickBackStartTrip, @NonNull Button saveStartTrip,
      @NonNull TextView selectStartTripDate, @NonNull CircleImageView startImage,
      @NonNull EditText startTripInputStartDesc, @NonNull EditText startTripInputStartKm,
      @NonNull EditText startTripInputVehNumber, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clickBackStartTrip = clickBackStartTrip;
    this.saveStartTrip = saveStartTrip;
    this.selectStartTripDate = selectStartTripDate;
    this.startImage = startImage;
    this.startTripInputStartDesc = startTripInputStartDesc;
    this.startTripInputStartKm = startTripInputStartKm;
    this.startTripInputVehNumber = startTripInputVehNumber;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveTripNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveTripNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the layout's own LinearLayout and
    // not the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_save_trip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveTripNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order of these checks decides which id the error reports. If both save_start_trip and
    // startImage are absent, only save_start_trip is named.
    missingId: {
      id = R.id.click_back_start_trip;
      ImageView clickBackStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (clickBackStartTrip == null) {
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

      id = R.id.startImage;
      // A view under this id that is not a CircleImageView fails with a ClassCastException, not
      // the missing-view error.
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

      // The root is cast to LinearLayout only after all nine lookups have passed.
      return new ActivitySaveTripNewBinding((LinearLayout) rootView, clickBackStartTrip,
          saveStartTrip, selectStartTripDate, startImage, startTripInputStartDesc,
          startTripInputStartKm, startTripInputVehNumber, titleToolbar, toolbar);
    }
    // Yields the full resource name of the first missing id, for example
    // "com.garsatra.tulassibroilers:id/save_start_trip".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one missing view per failure. Fixing it may then expose the next missing id on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

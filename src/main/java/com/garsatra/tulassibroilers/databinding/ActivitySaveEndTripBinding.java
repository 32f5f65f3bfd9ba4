/*
 * Binds the activity_save_end_trip layout to typed references for its text views, input fields,
 * image views, toolbar and submit button, so callers use fields rather than id lookups. Its root
 * is a RelativeLayout, and getRoot returns that narrower type. Either inflate method builds the
 * tree and hands it to bind, which also wraps an existing tree. bind resolves all sixteen child
 * ids in a fixed order, and only when none is missing does the private constructor store them.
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

public final class ActivitySaveEndTripBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout root must be of that class or
   * construction throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clickBackEndTrip;

  @NonNull
  public final EditText endDescription;

  /**
   * Typed as the circular image view from the de.hdodenhof library, so the layout must declare
   * that class under end_image.
   */
  @NonNull
  public final CircleImageView endImage;

  @NonNull
  public final EditText endKilo;

  @NonNull
  public final ImageView ivLatlngStatus;

  @NonNull
  public final ImageView ivLocationRefresh;

  @NonNull
  public final TextView testt;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText totalKilometer;

  @NonNull
  public final Button tripEndSubmit;

  @NonNull
  public final TextView tvLocationRefresf;

  @NonNull
  public final TextView viewTripCode;

  @NonNull
  public final TextView viewTripDate;

  @NonNull
  public final TextView viewTripSkm;

  @NonNull
  public final TextView viewTripVehNo;

  /**
   * Private: bind is the only caller, and by then every argument has passed its null check.
   */
  private ActivitySaveEndTripBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clickBackEndTrip, @NonNull EditText endDescription,
      @NonNull CircleImageView endImage, @NonNull EditText endKilo, @NonNull ImageView ivLatlngStatus,
      @NonNull ImageView ivLocationRefresh, @NonNull TextView testt, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar, @NonNull EditText totalKilometer, @NonNull Button tripEndSubmit,
      @NonNull TextView tvLocationRefresf, @NonNull TextView viewTripCode,
      @NonNull TextView viewTripDate, @NonNull TextView viewTripSkm, @NonNull TextView viewTripVehNo) {
    this.rootView = rootView;
    this.clickBackEndTrip = clickBackEndTrip;
    this.endDescription = endDescription;
    this.endImage = endImage;
    this.endKilo = endKilo;
    this.ivLatlngStatus = ivLatlngStatus;
    this.ivLocationRefresh = ivLocationRefresh;
    this.testt = testt;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.totalKilometer = totalKilometer;
    this.tripEndSubmit = tripEndSubmit;
    this.tvLocationRefresf = tvLocationRefresf;
    this.viewTripCode = viewTripCode;
    this.viewTripDate = viewTripDate;
    this.viewTripSkm = viewTripSkm;
    this.viewTripVehNo = viewTripVehNo;
  }

  /**
   * Returns the RelativeLayout type instead of View, so callers can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveEndTripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveEndTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent, and bind needs that
    // root. Attaching happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_save_end_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveEndTripBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the order below and the first null ends the block. For example, if end_kilo
      // and testt are both absent, id holds end_kilo when the error is built.
      id = R.id.click_back_end_trip;
      ImageView clickBackEndTrip = ViewBindings.findChildViewById(rootView, id);
      if (clickBackEndTrip == null) {
        break missingId;
      }

      id = R.id.end_description;
      EditText endDescription = ViewBindings.findChildViewById(rootView, id);
      if (endDescription == null) {
        break missingId;
      }

      id = R.id.end_image;
      // The generic lookup takes CircleImageView from this variable. A view of another class under
      // end_image throws ClassCastException here, not the missing-view error.
      CircleImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.end_kilo;
      EditText endKilo = ViewBindings.findChildViewById(rootView, id);
      if (endKilo == null) {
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

      id = R.id.testt;
      TextView testt = ViewBindings.findChildViewById(rootView, id);
      if (testt == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // toolbar and title_toolbar are searched only inside this root, so other layouts reusing
      // these ids have no effect here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_kilometer;
      EditText totalKilometer = ViewBindings.findChildViewById(rootView, id);
      if (totalKilometer == null) {
        break missingId;
      }

      id = R.id.trip_end_submit;
      Button tripEndSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tripEndSubmit == null) {
        break missingId;
      }

      id = R.id.tv_location_refresf;
      TextView tvLocationRefresf = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRefresf == null) {
        break missingId;
      }

      id = R.id.view_trip_code;
      TextView viewTripCode = ViewBindings.findChildViewById(rootView, id);
      if (viewTripCode == null) {
        break missingId;
      }

      id = R.id.view_trip_date;
      TextView viewTripDate = ViewBindings.findChildViewById(rootView, id);
      if (viewTripDate == null) {
        break missingId;
      }

      id = R.id.view_trip_skm;
      TextView viewTripSkm = ViewBindings.findChildViewById(rootView, id);
      if (viewTripSkm == null) {
        break missingId;
      }

      id = R.id.view_trip_veh_no;
      TextView viewTripVehNo = ViewBindings.findChildViewById(rootView, id);
      if (viewTripVehNo == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views, which is why every field
      // can be declared non-null.
      return new ActivitySaveEndTripBinding((RelativeLayout) rootView, clickBackEndTrip,
          endDescription, endImage, endKilo, ivLatlngStatus, ivLocationRefresh, testt, titleToolbar,
          toolbar, totalKilometer, tripEndSubmit, tvLocationRefresf, viewTripCode, viewTripDate,
          viewTripSkm, viewTripVehNo);
    }
    // getResourceName renders the failed id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

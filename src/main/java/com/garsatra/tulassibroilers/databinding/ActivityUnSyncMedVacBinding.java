/*
 * Holds the views of the activity_un_sync_med_vac layout as typed final fields: the back image,
 * date, farm, flock and id texts, the toolbar, its title and a RecyclerView. inflate produces the
 * view tree and always passes it through bind. bind searches for each required child in turn and
 * either builds the object with all eight or throws for the first one missing.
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

public final class ActivityUnSyncMedVacBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBack;

  @NonNull
  public final TextView medicineDate;

  @NonNull
  public final TextView medicineFarm;

  @NonNull
  public final TextView medicineFlock;

  @NonNull
  public final TextView medicineId;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView unSyncMedVacListView;

  /**
   * Private, so an instance exists only after bind has found every view it is given.
   */
  private ActivityUnSyncMedVacBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickBack,
      @NonNull TextView medicineDate, @NonNull TextView medicineFarm,
      @NonNull TextView medicineFlock, @NonNull TextView medicineId,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
      @NonNull RecyclerView unSyncMedVacListView) {
    this.rootView = rootView;
    this.clickBack = clickBack;
    this.medicineDate = medicineDate;
    this.medicineFarm = medicineFarm;
    this.medicineFlock = medicineFlock;
    this.medicineId = medicineId;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.unSyncMedVacListView = unSyncMedVacListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnSyncMedVacBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root element's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnSyncMedVacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so root is always the layout root and bind searches
    // the right tree. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_un_sync_med_vac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnSyncMedVacBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and is reported by its ID.
    int id;
    // Each lookup overwrites id before it runs, so at a break id names the view that failed. If
    // click_back, medicine_date and medicine_farm are found but medicine_flock is not, the message
    // reports medicine_flock, and medicine_id and the later views are not checked.
    missingId: {
      id = R.id.click_back;
      ImageView clickBack = ViewBindings.findChildViewById(rootView, id);
      if (clickBack == null) {
        break missingId;
      }

      id = R.id.medicine_date;
      TextView medicineDate = ViewBindings.findChildViewById(rootView, id);
      if (medicineDate == null) {
        break missingId;
      }

      id = R.id.medicine_farm;
      TextView medicineFarm = ViewBindings.findChildViewById(rootView, id);
      if (medicineFarm == null) {
        break missingId;
      }

      id = R.id.medicine_flock;
      TextView medicineFlock = ViewBindings.findChildViewById(rootView, id);
      if (medicineFlock == null) {
        break missingId;
      }

      id = R.id.medicine_id;
      TextView medicineId = ViewBindings.findChildViewById(rootView, id);
      if (medicineId == null) {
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

      id = R.id.un_sync_med_vac_list_view;
      RecyclerView unSyncMedVacListView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncMedVacListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the inflated layout is not a
      // LinearLayout.
      return new ActivityUnSyncMedVacBinding((LinearLayout) rootView, clickBack, medicineDate,
          medicineFarm, medicineFlock, medicineId, titleToolbar, toolbar, unSyncMedVacListView);
    }
    // Reached only by breaking out of the block. getResourceName resolves id to its
    // package:type/entry form so the exception message carries a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

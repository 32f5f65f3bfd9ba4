/*
 * Binds the screen that shows items not yet synced, rooted at a LinearLayout, to typed fields for
 * its fourteen required children: seven CardViews, six text and image views, and the toolbar. The
 * inflate methods build the tree and pass it to bind, while bind can also wrap a tree that already
 * exists. bind checks the children in a fixed order and creates the object only if all fourteen
 * are found. The first missing one stops the checks and raises a NullPointerException with that
 * id's resource name.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * Only bind can construct this class, through the private constructor, so an existing instance
 * always holds non-null references for every field.
 */
public final class ActivityUnSyncBinding implements ViewBinding {

  /**
   * Returned by getRoot typed as LinearLayout, which keeps callers from needing a cast.
   */
  private final LinearLayout rootView;

  public final ImageView clickBackUnSync;

  public final CardView dailyMortalityCardView;

  public final TextView titleToolbar;

  public final Toolbar toolbar;

  public final TextView tvDailyCount1;

  public final TextView tvTitle;

  public final TextView tvTripCount1;

  public final TextView tvTripTitle;

  public final CardView unSyncBirdSalesCardView;

  public final CardView unSyncDailyEntryCardView;

  public final CardView unSyncInterFarmStockCardView;

  public final CardView unSyncMedicineVaccineCardView;

  public final CardView unSyncStockTransferCardView;

  public final CardView unSyncTripDetailsCardView;

  /**
   * Copies the references with no validation, because bind has already rejected a null for each
   * child.
   */
  private ActivityUnSyncBinding(LinearLayout rootView, ImageView clickBackUnSync,
      CardView dailyMortalityCardView, TextView titleToolbar, Toolbar toolbar,
      TextView tvDailyCount1, TextView tvTitle, TextView tvTripCount1, TextView tvTripTitle,
      CardView unSyncBirdSalesCardView, CardView unSyncDailyEntryCardView,
      CardView unSyncInterFarmStockCardView, CardView unSyncMedicineVaccineCardView,
      CardView unSyncStockTransferCardView, CardView unSyncTripDetailsCardView) {
    this.rootView = rootView;
    this.clickBackUnSync = clickBackUnSync;
    this.dailyMortalityCardView = dailyMortalityCardView;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvDailyCount1 = tvDailyCount1;
    this.tvTitle = tvTitle;
    this.tvTripCount1 = tvTripCount1;
    this.tvTripTitle = tvTripTitle;
    this.unSyncBirdSalesCardView = unSyncBirdSalesCardView;
    this.unSyncDailyEntryCardView = unSyncDailyEntryCardView;
    this.unSyncInterFarmStockCardView = unSyncInterFarmStockCardView;
    this.unSyncMedicineVaccineCardView = unSyncMedicineVaccineCardView;
    this.unSyncStockTransferCardView = unSyncStockTransferCardView;
    this.unSyncTripDetailsCardView = unSyncTripDetailsCardView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root gets no layout parameters from a container.
   */
  public static ActivityUnSyncBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUnSyncBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached. The parent, if any, only supplies layout parameters, and
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_un_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing child, the root may already be attached to parent by then.
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a LinearLayout, and it is checked only after all
   * fourteen lookups pass.
   */
  public static ActivityUnSyncBinding bind(View rootView) {
    // Any missing child view breaks out of this block to the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so a miss leaves id naming the failed view. For example, with
      // every card but un_sync_trip_details_card_view present, the last check fails and that name
      // is reported.
      id = R.id.click_back_un_sync;
      ImageView clickBackUnSync = ViewBindings.findChildViewById(rootView, id);
      if (clickBackUnSync == null) {
        break missingId;
      }

      id = R.id.daily_mortality_card_view;
      CardView dailyMortalityCardView = ViewBindings.findChildViewById(rootView, id);
      if (dailyMortalityCardView == null) {
        break missingId;
      }

      // These lookups search only under rootView, so the same title_toolbar and toolbar ids used
      // by other layouts cannot match a view outside this tree.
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

      id = R.id.tv_daily_count1;
      TextView tvDailyCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCount1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_count1;
      TextView tvTripCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCount1 == null) {
        break missingId;
      }

      id = R.id.tv_trip_title;
      TextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      id = R.id.un_sync_bird_sales_card_view;
      CardView unSyncBirdSalesCardView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncBirdSalesCardView == null) {
        break missingId;
      }

      id = R.id.un_sync_daily_entry_card_view;
      CardView unSyncDailyEntryCardView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncDailyEntryCardView == null) {
        break missingId;
      }

      id = R.id.un_sync_inter_farm_stock_card_view;
      CardView unSyncInterFarmStockCardView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncInterFarmStockCardView == null) {
        break missingId;
      }

      id = R.id.un_sync_medicine_vaccine_card_view;
      CardView unSyncMedicineVaccineCardView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncMedicineVaccineCardView == null) {
        break missingId;
      }

      id = R.id.un_sync_stock_transfer_card_view;
      CardView unSyncStockTransferCardView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncStockTransferCardView == null) {
        break missingId;
      }

      id = R.id.un_sync_trip_details_card_view;
      CardView unSyncTripDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncTripDetailsCardView == null) {
        break missingId;
      }

      // Every lookup succeeded before this line, so all fourteen child arguments are non-null.
      return new ActivityUnSyncBinding((LinearLayout) rootView, clickBackUnSync,
          dailyMortalityCardView, titleToolbar, toolbar, tvDailyCount1, tvTitle, tvTripCount1,
          tvTripTitle, unSyncBirdSalesCardView, unSyncDailyEntryCardView,
          unSyncInterFarmStockCardView, unSyncMedicineVaccineCardView, unSyncStockTransferCardView,
          unSyncTripDetailsCardView);
    }
    // Converts the failing id into its package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

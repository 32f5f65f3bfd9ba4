/*
 * Looks up the eight child views of the activity_un_sync_bird_sale layout once and keeps them in
 * typed final fields: the toolbar, its title, the back image, four text views and the list. Both
 * inflate overloads end in bind, and bind is the only place an instance is built. It either finds
 * every required view or throws, so a returned object never has a null field. The layout's root
 * must be a LinearLayout, because bind casts it before calling the private constructor.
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

public final class ActivityUnSyncBirdSaleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birdSaleBranch;

  @NonNull
  public final TextView birdSaleFarm;

  @NonNull
  public final TextView birdSalesDate;

  @NonNull
  public final TextView birdSalesId;

  @NonNull
  public final ImageView clickBack;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView unSyncBirdSaleListView;

  /**
   * Private so that bind is the only caller, and bind calls it only after each lookup has
   * succeeded, so every argument is already non-null.
   */
  private ActivityUnSyncBirdSaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView birdSaleBranch, @NonNull TextView birdSaleFarm,
      @NonNull TextView birdSalesDate, @NonNull TextView birdSalesId, @NonNull ImageView clickBack,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
      @NonNull RecyclerView unSyncBirdSaleListView) {
    this.rootView = rootView;
    this.birdSaleBranch = birdSaleBranch;
    this.birdSaleFarm = birdSaleFarm;
    this.birdSalesDate = birdSalesDate;
    this.birdSalesId = birdSalesId;
    this.clickBack = clickBack;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.unSyncBirdSaleListView = unSyncBirdSaleListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnSyncBirdSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the layout's root element have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnSyncBirdSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so root is the layout's own root
    // rather than the parent, and the explicit addView does the attaching. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_un_sync_bird_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnSyncBirdSaleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and is reported by its ID.
    int id;
    // Lookups run in the order written and stop at the first absent view, so only one ID is
    // reported even when several are missing. For example, if bird_sale_branch is found but
    // bird_sale_farm is not, id still holds R.id.bird_sale_farm at the break.
    missingId: {
      id = R.id.bird_sale_branch;
      TextView birdSaleBranch = ViewBindings.findChildViewById(rootView, id);
      if (birdSaleBranch == null) {
        break missingId;
      }

      id = R.id.bird_sale_farm;
      TextView birdSaleFarm = ViewBindings.findChildViewById(rootView, id);
      if (birdSaleFarm == null) {
        break missingId;
      }

      id = R.id.bird_sales_date;
      TextView birdSalesDate = ViewBindings.findChildViewById(rootView, id);
      if (birdSalesDate == null) {
        break missingId;
      }

      id = R.id.bird_sales_id;
      TextView birdSalesId = ViewBindings.findChildViewById(rootView, id);
      if (birdSalesId == null) {
        break missingId;
      }

      id = R.id.click_back;
      ImageView clickBack = ViewBindings.findChildViewById(rootView, id);
      if (clickBack == null) {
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

      id = R.id.un_sync_bird_sale_list_view;
      RecyclerView unSyncBirdSaleListView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncBirdSaleListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all eight
      // children were found.
      return new ActivityUnSyncBirdSaleBinding((LinearLayout) rootView, birdSaleBranch, birdSaleFarm,
          birdSalesDate, birdSalesId, clickBack, titleToolbar, toolbar, unSyncBirdSaleListView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names an entry such as bird_sale_farm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

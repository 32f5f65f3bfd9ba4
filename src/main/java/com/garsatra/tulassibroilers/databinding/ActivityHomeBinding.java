/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to typed fields for its cards,
 * toolbar, navigation view, sync button and logout image. inflate builds the tree and bind
 * resolves each required child by id in a fixed order. bind either returns an instance with every
 * field set or throws for the first id that has no view. The root serves both as getRoot and as
 * the drawerLayout field. All fields are final, so the binding stays tied to the tree that
 * produced it.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.garsatra.tulassibroilers.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The same object as drawerLayout, kept private and returned by getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView birdSalesCardView;

  @NonNull
  public final CardView dailyEntryCardView;

  @NonNull
  public final CardView dailyMortalityCardView;

  /**
   * Not found by id; bind assigns the root view itself, so this and getRoot() are always the same
   * object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CardView interFarmStockCardView;

  @NonNull
  public final ImageView logoutImageView;

  @NonNull
  public final CardView medicineVaccineCardView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CardView stockTransferCardView;

  /**
   * A Button, unlike the card entries, so the view behind R.id.sync must be a Button or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final Button sync;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView tripDetailsCardView;

  @NonNull
  public final CardView unSyncCardView;

  /**
   * Private constructor, so instances come only from bind after every view has been checked for
   * null.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull CardView birdSalesCardView,
      @NonNull CardView dailyEntryCardView, @NonNull CardView dailyMortalityCardView,
      @NonNull DrawerLayout drawerLayout, @NonNull CardView interFarmStockCardView,
      @NonNull ImageView logoutImageView, @NonNull CardView medicineVaccineCardView,
      @NonNull NavigationView navView, @NonNull CardView stockTransferCardView,
      @NonNull Button sync, @NonNull Toolbar toolbar, @NonNull CardView tripDetailsCardView,
      @NonNull CardView unSyncCardView) {
    this.rootView = rootView;
    this.birdSalesCardView = birdSalesCardView;
    this.dailyEntryCardView = dailyEntryCardView;
    this.dailyMortalityCardView = dailyMortalityCardView;
    this.drawerLayout = drawerLayout;
    this.interFarmStockCardView = interFarmStockCardView;
    this.logoutImageView = logoutImageView;
    this.medicineVaccineCardView = medicineVaccineCardView;
    this.navView = navView;
    this.stockTransferCardView = stockTransferCardView;
    this.sync = sync;
    this.toolbar = toolbar;
    this.tripDetailsCardView = tripDetailsCardView;
    this.unSyncCardView = unSyncCardView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then attached by addView below, which keeps
    // root pointing at the layout's top view; parent is still passed so the root's layout
    // attributes can be resolved.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so only one missing id is ever
    // named.
    missingId: {
      id = R.id.bird_sales_card_view;
      CardView birdSalesCardView = ViewBindings.findChildViewById(rootView, id);
      if (birdSalesCardView == null) {
        break missingId;
      }

      id = R.id.daily_entry_card_view;
      CardView dailyEntryCardView = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryCardView == null) {
        break missingId;
      }

      id = R.id.daily_mortality_card_view;
      CardView dailyMortalityCardView = ViewBindings.findChildViewById(rootView, id);
      if (dailyMortalityCardView == null) {
        break missingId;
      }

      // The cast comes after the three card lookups, so a root that is not a DrawerLayout fails
      // here only if those three views were found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.inter_farm_stock_card_view;
      CardView interFarmStockCardView = ViewBindings.findChildViewById(rootView, id);
      if (interFarmStockCardView == null) {
        break missingId;
      }

      id = R.id.logout_image_view;
      ImageView logoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoutImageView == null) {
        break missingId;
      }

      id = R.id.medicine_vaccine_card_view;
      CardView medicineVaccineCardView = ViewBindings.findChildViewById(rootView, id);
      if (medicineVaccineCardView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.stock_transfer_card_view;
      CardView stockTransferCardView = ViewBindings.findChildViewById(rootView, id);
      if (stockTransferCardView == null) {
        break missingId;
      }

      id = R.id.sync;
      Button sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_details_card_view;
      CardView tripDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsCardView == null) {
        break missingId;
      }

      id = R.id.un_sync_card_view;
      CardView unSyncCardView = ViewBindings.findChildViewById(rootView, id);
      if (unSyncCardView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityHomeBinding((DrawerLayout) rootView, birdSalesCardView, dailyEntryCardView,
          dailyMortalityCardView, drawerLayout, interFarmStockCardView, logoutImageView,
          medicineVaccineCardView, navView, stockTransferCardView, sync, toolbar,
          tripDetailsCardView, unSyncCardView);
    }
    // Reached only through a break, so id names the missing view; for example, a missing toolbar
    // ends the message with "com.garsatra.tulassibroilers:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that catches other exception
    // types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

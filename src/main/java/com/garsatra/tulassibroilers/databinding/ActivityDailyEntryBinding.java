/*
 * Binds the activity_daily_entry layout to typed fields. These include a list RecyclerView and
 * layouts for the data and no-data states, region, branch, month and year Spinner views, a farm
 * SearchableSpinner, and button, image, title and toolbar views. inflate creates the tree and
 * passes it to bind, which looks up all fourteen children by id in order and throws at the first
 * one missing. Only when all are found does it cast the root to RelativeLayout and call the
 * private constructor.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * All view fields are final and non-null once an instance exists, because the constructor is
 * reachable only through bind's checks.
 */
public final class ActivityDailyEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addDailyEntry;

  @NonNull
  public final ImageView clickBackDailyEntry;

  /**
   * The available-data and no-data layouts are both bound unconditionally; which one is visible is
   * left to the caller.
   */
  @NonNull
  public final LinearLayout dailyEntryAvailableDataLayout;

  @NonNull
  public final ImageView dailyEntryFilterButton;

  @NonNull
  public final RecyclerView dailyEntryListView;

  @NonNull
  public final LinearLayout dailyEntryNoAvailableDataLayout;

  @NonNull
  public final LinearLayout dailyEntryOnlineFilterLayout;

  @NonNull
  public final Spinner displayDailyEntryBranch;

  /**
   * Typed as SearchableSpinner from the searchable spinner library rather than the platform
   * Spinner. bind assigns the lookup result to this type, so the view in the layout must be of
   * that class.
   */
  @NonNull
  public final SearchableSpinner displayDailyEntryFarm;

  @NonNull
  public final Spinner displayDailyEntryMonth;

  @NonNull
  public final Spinner displayDailyEntryYear;

  @NonNull
  public final Spinner displaySpinnerRegion;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; it receives views already found and checked by bind and only stores them.
   */
  private ActivityDailyEntryBinding(@NonNull RelativeLayout rootView, @NonNull Button addDailyEntry,
      @NonNull ImageView clickBackDailyEntry,
      @NonNull LinearLayout dailyEntryAvailableDataLayout, @NonNull ImageView dailyEntryFilterButton,
      @NonNull RecyclerView dailyEntryListView,
      @NonNull LinearLayout dailyEntryNoAvailableDataLayout,
      @NonNull LinearLayout dailyEntryOnlineFilterLayout, @NonNull Spinner displayDailyEntryBranch,
      @NonNull SearchableSpinner displayDailyEntryFarm, @NonNull Spinner displayDailyEntryMonth,
      @NonNull Spinner displayDailyEntryYear, @NonNull Spinner displaySpinnerRegion,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addDailyEntry = addDailyEntry;
    this.clickBackDailyEntry = clickBackDailyEntry;
    this.dailyEntryAvailableDataLayout = dailyEntryAvailableDataLayout;
    this.dailyEntryFilterButton = dailyEntryFilterButton;
    this.dailyEntryListView = dailyEntryListView;
    this.dailyEntryNoAvailableDataLayout = dailyEntryNoAvailableDataLayout;
    this.dailyEntryOnlineFilterLayout = dailyEntryOnlineFilterLayout;
    this.displayDailyEntryBranch = displayDailyEntryBranch;
    this.displayDailyEntryFarm = displayDailyEntryFarm;
    this.displayDailyEntryMonth = displayDailyEntryMonth;
    this.displayDailyEntryYear = displayDailyEntryYear;
    this.displaySpinnerRegion = displaySpinnerRegion;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDailyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which is valid because addView is skipped
    // when attachToParent is false.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The root is added manually when requested, and
   * parent must be non-null in that case.
   */
  @NonNull
  public static ActivityDailyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so when the block exits early the id still names the view that
   * was not found.
   */
  @NonNull
  public static ActivityDailyEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.add_daily_entry;
      Button addDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntry == null) {
        break missingId;
      }

      id = R.id.click_back_daily_entry;
      ImageView clickBackDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (clickBackDailyEntry == null) {
        break missingId;
      }

      id = R.id.daily_entry_available_data_layout;
      LinearLayout dailyEntryAvailableDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryAvailableDataLayout == null) {
        break missingId;
      }

      id = R.id.daily_entry_filter_button;
      ImageView dailyEntryFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryFilterButton == null) {
        break missingId;
      }

      id = R.id.daily_entry_list_view;
      RecyclerView dailyEntryListView = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryListView == null) {
        break missingId;
      }

      id = R.id.daily_entry_no_available_data_layout;
      LinearLayout dailyEntryNoAvailableDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryNoAvailableDataLayout == null) {
        break missingId;
      }

      id = R.id.daily_entry_online_filter_layout;
      LinearLayout dailyEntryOnlineFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryOnlineFilterLayout == null) {
        break missingId;
      }

      id = R.id.display_daily_entry_branch;
      Spinner displayDailyEntryBranch = ViewBindings.findChildViewById(rootView, id);
      if (displayDailyEntryBranch == null) {
        break missingId;
      }

      id = R.id.display_daily_entry_farm;
      // findChildViewById is generic, so the cast to SearchableSpinner happens at this assignment
      // and throws ClassCastException if the view has another type.
      SearchableSpinner displayDailyEntryFarm = ViewBindings.findChildViewById(rootView, id);
      if (displayDailyEntryFarm == null) {
        break missingId;
      }

      id = R.id.display_daily_entry_month;
      Spinner displayDailyEntryMonth = ViewBindings.findChildViewById(rootView, id);
      if (displayDailyEntryMonth == null) {
        break missingId;
      }

      id = R.id.display_daily_entry_year;
      Spinner displayDailyEntryYear = ViewBindings.findChildViewById(rootView, id);
      if (displayDailyEntryYear == null) {
        break missingId;
      }

      id = R.id.display_spinner_region;
      Spinner displaySpinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (displaySpinnerRegion == null) {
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

      // Reached only after all fourteen lookups succeed. The RelativeLayout cast is the last check
      // and throws if the root has another type.
      return new ActivityDailyEntryBinding((RelativeLayout) rootView, addDailyEntry,
          clickBackDailyEntry, dailyEntryAvailableDataLayout, dailyEntryFilterButton,
          dailyEntryListView, dailyEntryNoAvailableDataLayout, dailyEntryOnlineFilterLayout,
          displayDailyEntryBranch, displayDailyEntryFarm, displayDailyEntryMonth,
          displayDailyEntryYear, displaySpinnerRegion, titleToolbar, toolbar);
    }
    // getResourceName gives the package:type/entry name of the first missing id, for example one
    // ending in id/display_daily_entry_year.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries that name, so a layout change that drops a required id shows up
    // here when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

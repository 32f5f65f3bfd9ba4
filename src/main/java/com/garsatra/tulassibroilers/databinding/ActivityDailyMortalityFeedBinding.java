/*
 * Gives typed references to the views of the activity_daily_mortality_feed layout: a root
 * LinearLayout plus fourteen child views, among them a RecyclerView, five spinners, two image
 * views, a button, two linear layouts and the toolbar with its title. Both inflate overloads end
 * in bind, and bind can also be called on a root that is already inflated. bind looks up each view
 * by id in a fixed order and builds the object only when all fourteen are found. Otherwise it
 * throws, naming the first id that was not found. All fields are final, so a built object keeps
 * the same view references for its whole life.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ActivityDailyMortalityFeedBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same view object that was passed to bind,
   * cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addDailyMortality;

  @NonNull
  public final LinearLayout availableDataLayout;

  @NonNull
  public final ImageView clickBackDailyMortalityFeed;

  @NonNull
  public final ImageView dailyMortalityFeedFilterButton;

  @NonNull
  public final RecyclerView dailyMortalityListView;

  @NonNull
  public final Spinner displaySpinnerBranch;

  @NonNull
  public final Spinner displaySpinnerFarm;

  @NonNull
  public final Spinner displaySpinnerMonth;

  @NonNull
  public final Spinner displaySpinnerRegion;

  @NonNull
  public final Spinner displaySpinnerYear;

  @NonNull
  public final LinearLayout noAvailableDataLayout;

  @NonNull
  public final LinearLayout recyclerRowDailyEntry;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; that is
   * what makes the NonNull marks on the public fields hold.
   */
  private ActivityDailyMortalityFeedBinding(@NonNull LinearLayout rootView,
      @NonNull Button addDailyMortality, @NonNull LinearLayout availableDataLayout,
      @NonNull ImageView clickBackDailyMortalityFeed,
      @NonNull ImageView dailyMortalityFeedFilterButton,
      @NonNull RecyclerView dailyMortalityListView, @NonNull Spinner displaySpinnerBranch,
      @NonNull Spinner displaySpinnerFarm, @NonNull Spinner displaySpinnerMonth,
      @NonNull Spinner displaySpinnerRegion, @NonNull Spinner displaySpinnerYear,
      @NonNull LinearLayout noAvailableDataLayout, @NonNull LinearLayout recyclerRowDailyEntry,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addDailyMortality = addDailyMortality;
    this.availableDataLayout = availableDataLayout;
    this.clickBackDailyMortalityFeed = clickBackDailyMortalityFeed;
    this.dailyMortalityFeedFilterButton = dailyMortalityFeedFilterButton;
    this.dailyMortalityListView = dailyMortalityListView;
    this.displaySpinnerBranch = displaySpinnerBranch;
    this.displaySpinnerFarm = displaySpinnerFarm;
    this.displaySpinnerMonth = displaySpinnerMonth;
    this.displaySpinnerRegion = displaySpinnerRegion;
    this.displaySpinnerYear = displaySpinnerYear;
    this.noAvailableDataLayout = noAvailableDataLayout;
    this.recyclerRowDailyEntry = recyclerRowDailyEntry;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from the XML have
   * no parent to build LayoutParams from; the caller attaches the root itself.
   */
  @NonNull
  public static ActivityDailyMortalityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyMortalityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build LayoutParams suited to that parent. Adding is then done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_mortality_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are resolved only after any addView, so a missing id is reported after the root has
    // already joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDailyMortalityFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. A successful run returns from inside the block, so the code after it is reached only
    // on a failure. For example, if display_spinner_month is absent, the seven lookups before it
    // succeed, id equals R.id.display_spinner_month, and the eighth check breaks out.
    missingId: {
      id = R.id.add_daily_mortality;
      // The search covers the children of rootView and their descendants, not rootView itself, so
      // none of these ids can match the root.
      Button addDailyMortality = ViewBindings.findChildViewById(rootView, id);
      if (addDailyMortality == null) {
        break missingId;
      }

      id = R.id.available_data_layout;
      LinearLayout availableDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableDataLayout == null) {
        break missingId;
      }

      id = R.id.click_back_daily_mortality_feed;
      ImageView clickBackDailyMortalityFeed = ViewBindings.findChildViewById(rootView, id);
      if (clickBackDailyMortalityFeed == null) {
        break missingId;
      }

      id = R.id.daily_mortality_feed_filter_button;
      ImageView dailyMortalityFeedFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyMortalityFeedFilterButton == null) {
        break missingId;
      }

      id = R.id.daily_mortality_list_view;
      RecyclerView dailyMortalityListView = ViewBindings.findChildViewById(rootView, id);
      if (dailyMortalityListView == null) {
        break missingId;
      }

      id = R.id.display_spinner_branch;
      Spinner displaySpinnerBranch = ViewBindings.findChildViewById(rootView, id);
      if (displaySpinnerBranch == null) {
        break missingId;
      }

      id = R.id.display_spinner_farm;
      Spinner displaySpinnerFarm = ViewBindings.findChildViewById(rootView, id);
      if (displaySpinnerFarm == null) {
        break missingId;
      }

      id = R.id.display_spinner_month;
      Spinner displaySpinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (displaySpinnerMonth == null) {
        break missingId;
      }

      id = R.id.display_spinner_region;
      Spinner displaySpinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (displaySpinnerRegion == null) {
        break missingId;
      }

      id = R.id.display_spinner_year;
      Spinner displaySpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (displaySpinnerYear == null) {
        break missingId;
      }

      id = R.id.no_available_data_layout;
      LinearLayout noAvailableDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_row_daily_entry;
      LinearLayout recyclerRowDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRowDailyEntry == null) {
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

      // The cast fails with ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new ActivityDailyMortalityFeedBinding((LinearLayout) rootView, addDailyMortality,
          availableDataLayout, clickBackDailyMortalityFeed, dailyMortalityFeedFilterButton,
          dailyMortalityListView, displaySpinnerBranch, displaySpinnerFarm, displaySpinnerMonth,
          displaySpinnerRegion, displaySpinnerYear, noAvailableDataLayout, recyclerRowDailyEntry,
          titleToolbar, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // layout id, such as id/display_spinner_month, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

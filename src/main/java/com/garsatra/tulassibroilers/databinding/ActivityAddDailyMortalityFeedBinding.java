/*
 * Gives typed access to the views of the activity_add_daily_mortality_feed layout, which has a
 * LinearLayout root and a set of required child views. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up the required children one after another and builds an
 * immutable holder from the root and those views. If any child is absent, no holder is returned
 * and a NullPointerException names that child's resource. The class keeps no state beyond the
 * final references set once in the private constructor.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * each one holds final references that are fixed for its lifetime.
 */
@SuppressWarnings("all")
public final class ActivityAddDailyMortalityFeedBinding implements ViewBinding {
  /**
   * The root passed to bind after it is cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field was checked as non-null by bind before construction, so callers can use it
   * without a null check.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView birdsstock;

  @NonNull
  public final TextView chickshoused;

  @NonNull
  public final ImageView clickbackAddDailyMortality;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout farmDetails;

  @NonNull
  public final LinearLayout farmNoPostDetails;

  @NonNull
  public final TextView feedStock;

  @NonNull
  public final RecyclerView feedStockRecyclerView;

  @NonNull
  public final TextView feedconsumed;

  @NonNull
  public final EditText inputBodyWeight;

  @NonNull
  public final EditText inputDescription;

  @NonNull
  public final EditText inputFeedConsumed;

  @NonNull
  public final EditText inputMortality;

  @NonNull
  public final EditText inputWater;

  @NonNull
  public final TextView mortality;

  @NonNull
  public final Spinner spinnerBranch;

  @NonNull
  public final Spinner spinnerFarmer;

  @NonNull
  public final Spinner spinnerFeedType;

  @NonNull
  public final Spinner spinnerFlock;

  @NonNull
  public final Button submitDailyMortalityFeed;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments unchanged; the only caller is bind, after every argument has been checked
   * as non-null.
   */
  private ActivityAddDailyMortalityFeedBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView birdsstock, @NonNull TextView chickshoused,
      @NonNull ImageView clickbackAddDailyMortality, @NonNull TextView date,
      @NonNull LinearLayout farmDetails, @NonNull LinearLayout farmNoPostDetails,
      @NonNull TextView feedStock, @NonNull RecyclerView feedStockRecyclerView,
      @NonNull TextView feedconsumed, @NonNull EditText inputBodyWeight,
      @NonNull EditText inputDescription, @NonNull EditText inputFeedConsumed,
      @NonNull EditText inputMortality, @NonNull EditText inputWater, @NonNull TextView mortality,
      @NonNull Spinner spinnerBranch, @NonNull Spinner spinnerFarmer,
      @NonNull Spinner spinnerFeedType, @NonNull Spinner spinnerFlock,
      @NonNull Button submitDailyMortalityFeed, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.age = age;
    this.birdsstock = birdsstock;
    this.chickshoused = chickshoused;
    this.clickbackAddDailyMortality = clickbackAddDailyMortality;
    this.date = date;
    this.farmDetails = farmDetails;
    this.farmNoPostDetails = farmNoPostDetails;
    this.feedStock = feedStock;
    this.feedStockRecyclerView = feedStockRecyclerView;
    this.feedconsumed = feedconsumed;
    this.inputBodyWeight = inputBodyWeight;
    this.inputDescription = inputDescription;
    this.inputFeedConsumed = inputFeedConsumed;
    this.inputMortality = inputMortality;
    this.inputWater = inputWater;
    this.mortality = mortality;
    this.spinnerBranch = spinnerBranch;
    this.spinnerFarmer = spinnerFarmer;
    this.spinnerFeedType = spinnerFeedType;
    this.spinnerFlock = spinnerFlock;
    this.submitDailyMortalityFeed = submitDailyMortalityFeed;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a parent; the
   * caller places it, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityAddDailyMortalityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after the layout has been inflated.
   */
  @NonNull
  public static ActivityAddDailyMortalityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; a non-null parent then only supplies LayoutParams for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_daily_mortality_feed, parent, false);
    // Attaching here instead of through the inflater keeps root as the inflated layout's own root,
    // so bind gets the LinearLayout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called on the fresh root whether or not it was attached, so a layout without a required view
    // fails here before any holder exists.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; another root type makes the final cast
   * throw ClassCastException even when all children are found.
   */
  @NonNull
  public static ActivityAddDailyMortalityFeedBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block replaces a chain of nested ifs: any null lookup breaks out with id still
    // set to the id that failed. Only the return inside the block avoids the throw that follows
    // it.
    missingId: {
      // id is assigned before each lookup so that it always names the view being searched for when
      // a break happens.
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.birdsstock;
      TextView birdsstock = ViewBindings.findChildViewById(rootView, id);
      if (birdsstock == null) {
        break missingId;
      }

      id = R.id.chickshoused;
      TextView chickshoused = ViewBindings.findChildViewById(rootView, id);
      if (chickshoused == null) {
        break missingId;
      }

      id = R.id.clickback_add_daily_mortality;
      ImageView clickbackAddDailyMortality = ViewBindings.findChildViewById(rootView, id);
      if (clickbackAddDailyMortality == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.farm_details;
      LinearLayout farmDetails = ViewBindings.findChildViewById(rootView, id);
      if (farmDetails == null) {
        break missingId;
      }

      id = R.id.farm_no_post_details;
      LinearLayout farmNoPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (farmNoPostDetails == null) {
        break missingId;
      }

      id = R.id.feed_stock;
      TextView feedStock = ViewBindings.findChildViewById(rootView, id);
      if (feedStock == null) {
        break missingId;
      }

      id = R.id.feed_stock_recycler_view;
      RecyclerView feedStockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedStockRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedconsumed;
      TextView feedconsumed = ViewBindings.findChildViewById(rootView, id);
      if (feedconsumed == null) {
        break missingId;
      }

      id = R.id.input_body_weight;
      EditText inputBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputBodyWeight == null) {
        break missingId;
      }

      id = R.id.input_description;
      EditText inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.input_feed_consumed;
      EditText inputFeedConsumed = ViewBindings.findChildViewById(rootView, id);
      if (inputFeedConsumed == null) {
        break missingId;
      }

      id = R.id.input_mortality;
      EditText inputMortality = ViewBindings.findChildViewById(rootView, id);
      if (inputMortality == null) {
        break missingId;
      }

      id = R.id.input_water;
      EditText inputWater = ViewBindings.findChildViewById(rootView, id);
      if (inputWater == null) {
        break missingId;
      }

      id = R.id.mortality;
      TextView mortality = ViewBindings.findChildViewById(rootView, id);
      if (mortality == null) {
        break missingId;
      }

      id = R.id.spinner_branch;
      Spinner spinnerBranch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranch == null) {
        break missingId;
      }

      id = R.id.spinner_farmer;
      Spinner spinnerFarmer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFarmer == null) {
        break missingId;
      }

      id = R.id.spinner_feed_type;
      Spinner spinnerFeedType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFeedType == null) {
        break missingId;
      }

      id = R.id.spinner_flock;
      Spinner spinnerFlock = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFlock == null) {
        break missingId;
      }

      id = R.id.submit_daily_mortality_feed;
      Button submitDailyMortalityFeed = ViewBindings.findChildViewById(rootView, id);
      if (submitDailyMortalityFeed == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the title text and the toolbar reports
      // title_toolbar first; the order of these checks decides which single name the error message
      // shows.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so every constructor argument is
      // non-null.
      return new ActivityAddDailyMortalityFeedBinding((LinearLayout) rootView, age, birdsstock,
          chickshoused, clickbackAddDailyMortality, date, farmDetails, farmNoPostDetails, feedStock,
          feedStockRecyclerView, feedconsumed, inputBodyWeight, inputDescription,
          inputFeedConsumed, inputMortality, inputWater, mortality, spinnerBranch, spinnerFarmer,
          spinnerFeedType, spinnerFlock, submitDailyMortalityFeed, titleToolbar, toolbar);
    }
    // Converts the numeric id to its full resource name, so the message names the missing view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning null, so the caller stops at the first missing view instead of
    // receiving a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

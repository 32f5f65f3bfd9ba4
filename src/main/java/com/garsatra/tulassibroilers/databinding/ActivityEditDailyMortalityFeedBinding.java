/*
 * Wraps the inflated activity_edit_daily_mortality_feed layout and exposes each of its required
 * child views as a typed final field. A caller gets an instance in one of two ways: from inflate,
 * which inflates the layout and hands the root to bind, or by calling bind directly on a root that
 * is already inflated. bind resolves every ID in a fixed order and builds the object through the
 * private constructor only when all of them are found. Otherwise it throws, so no instance ever
 * holds a null view. getRoot returns the same root LinearLayout that bind received.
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
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Instances cannot change after construction: every field is final and assigned exactly once, and
 * the only way to create one is through bind.
 */
public final class ActivityEditDailyMortalityFeedBinding implements ViewBinding {
  /**
   * The root is kept private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickbackEditDailyMortality;

  @NonNull
  public final TextView editAge;

  @NonNull
  public final TextView editBirdsstock;

  @NonNull
  public final TextView editChickshoused;

  @NonNull
  public final TextView editDate;

  @NonNull
  public final LinearLayout editFarmDetails;

  @NonNull
  public final LinearLayout editFarmNoPostDetails;

  @NonNull
  public final TextView editFeedStock;

  /**
   * RecyclerView for the feed stock list; the binding only hands it over and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView editFeedStockRecyclerView;

  @NonNull
  public final TextView editFeedconsumed;

  @NonNull
  public final EditText editInputBodyWeight;

  @NonNull
  public final EditText editInputDescription;

  @NonNull
  public final EditText editInputFeedConsumed;

  @NonNull
  public final EditText editInputMortality;

  @NonNull
  public final EditText editInputWater;

  @NonNull
  public final TextView editMortality;

  @NonNull
  public final Spinner editSpinnerBranch;

  /**
   * Typed as the library's SearchableSpinner rather than Spinner. Because findChildViewById is
   * generic, the typed local in bind casts the found view to this class, so the view with this ID
   * must be a SearchableSpinner or binding fails with ClassCastException.
   */
  @NonNull
  public final SearchableSpinner editSpinnerFarmer;

  @NonNull
  public final Spinner editSpinnerFeedType;

  @NonNull
  public final Spinner editSpinnerFlock;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateDailyMortalityFeed;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityEditDailyMortalityFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickbackEditDailyMortality, @NonNull TextView editAge,
      @NonNull TextView editBirdsstock, @NonNull TextView editChickshoused,
      @NonNull TextView editDate, @NonNull LinearLayout editFarmDetails,
      @NonNull LinearLayout editFarmNoPostDetails, @NonNull TextView editFeedStock,
      @NonNull RecyclerView editFeedStockRecyclerView, @NonNull TextView editFeedconsumed,
      @NonNull EditText editInputBodyWeight, @NonNull EditText editInputDescription,
      @NonNull EditText editInputFeedConsumed, @NonNull EditText editInputMortality,
      @NonNull EditText editInputWater, @NonNull TextView editMortality,
      @NonNull Spinner editSpinnerBranch, @NonNull SearchableSpinner editSpinnerFarmer,
      @NonNull Spinner editSpinnerFeedType, @NonNull Spinner editSpinnerFlock,
      @NonNull Toolbar toolbar, @NonNull Button updateDailyMortalityFeed) {
    // Plain field assignments with no lookups, so construction cannot fail once bind reaches it.
    this.rootView = rootView;
    this.clickbackEditDailyMortality = clickbackEditDailyMortality;
    this.editAge = editAge;
    this.editBirdsstock = editBirdsstock;
    this.editChickshoused = editChickshoused;
    this.editDate = editDate;
    this.editFarmDetails = editFarmDetails;
    this.editFarmNoPostDetails = editFarmNoPostDetails;
    this.editFeedStock = editFeedStock;
    this.editFeedStockRecyclerView = editFeedStockRecyclerView;
    this.editFeedconsumed = editFeedconsumed;
    this.editInputBodyWeight = editInputBodyWeight;
    this.editInputDescription = editInputDescription;
    this.editInputFeedConsumed = editInputFeedConsumed;
    this.editInputMortality = editInputMortality;
    this.editInputWater = editInputWater;
    this.editMortality = editMortality;
    this.editSpinnerBranch = editSpinnerBranch;
    this.editSpinnerFarmer = editSpinnerFarmer;
    this.editSpinnerFeedType = editSpinnerFeedType;
    this.editSpinnerFlock = editSpinnerFlock;
    this.toolbar = toolbar;
    this.updateDailyMortalityFeed = updateDailyMortalityFeed;
  }

  /**
   * Returns the stored root without any lookup; this is the view a caller must place on screen for
   * the bound fields to be visible.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityEditDailyMortalityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDailyMortalityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params for the root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_daily_mortality_feed, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup reassigns id before searching under rootView, so when a lookup returns null, id
   * still names the view that was missing.
   */
  @NonNull
  public static ActivityEditDailyMortalityFeedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The order of the lookups below decides which ID is reported when several are absent. For a
      // layout lacking both edit_date and toolbar, the break happens at edit_date and only that
      // name appears in the exception.
      id = R.id.clickback_edit_daily_mortality;
      ImageView clickbackEditDailyMortality = ViewBindings.findChildViewById(rootView, id);
      if (clickbackEditDailyMortality == null) {
        break missingId;
      }

      id = R.id.edit_age;
      TextView editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_birdsstock;
      TextView editBirdsstock = ViewBindings.findChildViewById(rootView, id);
      if (editBirdsstock == null) {
        break missingId;
      }

      id = R.id.edit_chickshoused;
      TextView editChickshoused = ViewBindings.findChildViewById(rootView, id);
      if (editChickshoused == null) {
        break missingId;
      }

      id = R.id.edit_date;
      TextView editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.edit_farm_details;
      LinearLayout editFarmDetails = ViewBindings.findChildViewById(rootView, id);
      if (editFarmDetails == null) {
        break missingId;
      }

      id = R.id.edit_farm_no_post_details;
      LinearLayout editFarmNoPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (editFarmNoPostDetails == null) {
        break missingId;
      }

      id = R.id.edit_feed_stock;
      TextView editFeedStock = ViewBindings.findChildViewById(rootView, id);
      if (editFeedStock == null) {
        break missingId;
      }

      id = R.id.edit_feed_stock_recycler_view;
      RecyclerView editFeedStockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editFeedStockRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_feedconsumed;
      TextView editFeedconsumed = ViewBindings.findChildViewById(rootView, id);
      if (editFeedconsumed == null) {
        break missingId;
      }

      id = R.id.edit_input_body_weight;
      EditText editInputBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (editInputBodyWeight == null) {
        break missingId;
      }

      id = R.id.edit_input_description;
      EditText editInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (editInputDescription == null) {
        break missingId;
      }

      id = R.id.edit_input_feed_consumed;
      EditText editInputFeedConsumed = ViewBindings.findChildViewById(rootView, id);
      if (editInputFeedConsumed == null) {
        break missingId;
      }

      id = R.id.edit_input_mortality;
      EditText editInputMortality = ViewBindings.findChildViewById(rootView, id);
      if (editInputMortality == null) {
        break missingId;
      }

      id = R.id.edit_input_water;
      EditText editInputWater = ViewBindings.findChildViewById(rootView, id);
      if (editInputWater == null) {
        break missingId;
      }

      id = R.id.edit_mortality;
      TextView editMortality = ViewBindings.findChildViewById(rootView, id);
      if (editMortality == null) {
        break missingId;
      }

      id = R.id.edit_spinner_branch;
      Spinner editSpinnerBranch = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerBranch == null) {
        break missingId;
      }

      id = R.id.edit_spinner_farmer;
      SearchableSpinner editSpinnerFarmer = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerFarmer == null) {
        break missingId;
      }

      id = R.id.edit_spinner_feed_type;
      Spinner editSpinnerFeedType = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerFeedType == null) {
        break missingId;
      }

      id = R.id.edit_spinner_flock;
      Spinner editSpinnerFlock = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerFlock == null) {
        break missingId;
      }

      // R.id.toolbar is an app-wide ID constant, but the lookup only searches below rootView, so a
      // toolbar with the same ID in another layout is never picked up here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_daily_mortality_feed;
      Button updateDailyMortalityFeed = ViewBindings.findChildViewById(rootView, id);
      if (updateDailyMortalityFeed == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view passed to bind to be
      // a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityEditDailyMortalityFeedBinding((LinearLayout) rootView,
          clickbackEditDailyMortality, editAge, editBirdsstock, editChickshoused, editDate,
          editFarmDetails, editFarmNoPostDetails, editFeedStock, editFeedStockRecyclerView,
          editFeedconsumed, editInputBodyWeight, editInputDescription, editInputFeedConsumed,
          editInputMortality, editInputWater, editMortality, editSpinnerBranch, editSpinnerFarmer,
          editSpinnerFeedType, editSpinnerFlock, toolbar, updateDailyMortalityFeed);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // com.garsatra.tulassibroilers:id/edit_date, so the message shows a readable name instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

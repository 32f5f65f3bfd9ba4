/*
 * Holds typed references to every view of the add-daily-entry layout, so callers can reach them
 * without repeated id lookups. An instance comes from inflate, which builds
 * R.layout.activity_add_daily_entry and passes its root to bind, or from calling bind directly on
 * a view tree that already exists. bind looks up each required id beneath that root in a fixed
 * order. Only when every lookup succeeds does it pass the views to the private constructor, which
 * stores them in final fields; otherwise it throws a NullPointerException naming the first id it
 * could not find. getRoot returns the root LinearLayout for the caller to show or attach.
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

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

/**
 * Each instance wraps one view tree and sets its final fields exactly once, so they point at the
 * same views for the binding's whole life. Inflating again produces a new binding rather than
 * updating this one.
 */
public final class ActivityAddDailyEntryBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts whatever root it receives to that
   * type. Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDailyEntryAge;

  @NonNull
  public final TextView addDailyEntryBirdsstock;

  /**
   * The EditText fields (body weight, description, both feed consumptions, mortality input,
   * narration, water) accept typing. Their values are read by callers, since nothing in this class
   * reads or validates text.
   */
  @NonNull
  public final EditText addDailyEntryBodyWeight;

  /**
   * Declared as the library's SearchableSpinner rather than Spinner, so the layout must place that
   * class or a subclass at this id. Otherwise the typed assignment in bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SearchableSpinner addDailyEntryBranch;

  @NonNull
  public final LinearLayout addDailyEntryBranchLayout;

  @NonNull
  public final TextView addDailyEntryChickshoused;

  @NonNull
  public final TextView addDailyEntryDate;

  @NonNull
  public final EditText addDailyEntryDescription;

  /**
   * A plain android.widget.Spinner, like the feed type and flock fields. Nothing here sets an
   * adapter, so it shows no items until the caller supplies one.
   */
  @NonNull
  public final Spinner addDailyEntryFarm;

  @NonNull
  public final LinearLayout addDailyEntryFarmDetails;

  @NonNull
  public final EditText addDailyEntryFeedConsumption;

  /**
   * A second feed-consumption input, held separately from addDailyEntryFeedConsumption. This class
   * links the two in no way, so any pairing between them is up to the code using the binding.
   */
  @NonNull
  public final EditText addDailyEntryFeedConsumption1;

  /**
   * Bound with no adapter set here, so the list shows no rows until a caller attaches one.
   */
  @NonNull
  public final RecyclerView addDailyEntryFeedStockRecyclerView;

  @NonNull
  public final Spinner addDailyEntryFeedType;

  /**
   * A second feed-type spinner, bound independently of addDailyEntryFeedType. It matches
   * addDailyEntryFeedConsumption1 only by its suffix.
   */
  @NonNull
  public final Spinner addDailyEntryFeedType1;

  @NonNull
  public final TextView addDailyEntryFeedconsumed;

  @NonNull
  public final Spinner addDailyEntryFlock;

  @NonNull
  public final LinearLayout addDailyEntryFlockLayout;

  @NonNull
  public final EditText addDailyEntryInputMortality;

  @NonNull
  public final TextView addDailyEntryMortality;

  /**
   * Like the branch field, this uses a third-party spinner type. The view at this id must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MultiSelectSpinner addDailyEntryMortalityReason;

  @NonNull
  public final EditText addDailyEntryNarration;

  @NonNull
  public final LinearLayout addDailyEntryNoFarmDetails;

  @NonNull
  public final EditText addDailyEntryWater;

  /**
   * No click listener is attached in this class. Both buttons, addMoreImages and submitDailyEntry,
   * do nothing until a caller wires them.
   */
  @NonNull
  public final Button addMoreImages;

  @NonNull
  public final ImageView clickBackAddDailyEntry;

  @NonNull
  public final TextView dateDailyEntry;

  @NonNull
  public final TextView feedConsumed;

  @NonNull
  public final TextView feedConsumed1;

  @NonNull
  public final TextView feedStock;

  @NonNull
  public final LinearLayout llMultifeed;

  @NonNull
  public final TextView mortText;

  @NonNull
  public final TextView offlineBirdsStock;

  @NonNull
  public final LinearLayout offlineEntryDateLayout;

  @NonNull
  public final LinearLayout offlineFeedTypeStockLayout;

  @NonNull
  public final TextView offlineItemDescription;

  @NonNull
  public final TextView offlineItemValue;

  @NonNull
  public final LinearLayout offlineStockLayout;

  /**
   * Found by id below the root, so it is always a different view from rootView: the lookup in bind
   * never matches the root itself.
   */
  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final TextView selectOfflineEntryDate;

  @NonNull
  public final Button submitDailyEntry;

  @NonNull
  public final TextView titleToolbar;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar. This is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityAddDailyEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDailyEntryAge, @NonNull TextView addDailyEntryBirdsstock,
      @NonNull EditText addDailyEntryBodyWeight, @NonNull SearchableSpinner addDailyEntryBranch,
      @NonNull LinearLayout addDailyEntryBranchLayout,
      @NonNull TextView addDailyEntryChickshoused, @NonNull TextView addDailyEntryDate,
      @NonNull EditText addDailyEntryDescription, @NonNull Spinner addDailyEntryFarm,
      @NonNull LinearLayout addDailyEntryFarmDetails,
      @NonNull EditText addDailyEntryFeedConsumption,
      @NonNull EditText addDailyEntryFeedConsumption1,
      @NonNull RecyclerView addDailyEntryFeedStockRecyclerView,
      @NonNull Spinner addDailyEntryFeedType, @NonNull Spinner addDailyEntryFeedType1,
      @NonNull TextView addDailyEntryFeedconsumed, @NonNull Spinner addDailyEntryFlock,
      @NonNull LinearLayout addDailyEntryFlockLayout,
      @NonNull EditText addDailyEntryInputMortality, @NonNull TextView addDailyEntryMortality,
      @NonNull MultiSelectSpinner addDailyEntryMortalityReason,
      @NonNull EditText addDailyEntryNarration,
      @NonNull LinearLayout addDailyEntryNoFarmDetails, @NonNull EditText addDailyEntryWater,
      @NonNull Button addMoreImages, @NonNull ImageView clickBackAddDailyEntry,
      @NonNull TextView dateDailyEntry, @NonNull TextView feedConsumed,
      @NonNull TextView feedConsumed1, @NonNull TextView feedStock,
      @NonNull LinearLayout llMultifeed, @NonNull TextView mortText,
      @NonNull TextView offlineBirdsStock, @NonNull LinearLayout offlineEntryDateLayout,
      @NonNull LinearLayout offlineFeedTypeStockLayout,
      @NonNull TextView offlineItemDescription, @NonNull TextView offlineItemValue,
      @NonNull LinearLayout offlineStockLayout, @NonNull LinearLayout parentLinearLayout,
      @NonNull TextView selectOfflineEntryDate, @NonNull Button submitDailyEntry,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addDailyEntryAge = addDailyEntryAge;
    this.addDailyEntryBirdsstock = addDailyEntryBirdsstock;
    this.addDailyEntryBodyWeight = addDailyEntryBodyWeight;
    this.addDailyEntryBranch = addDailyEntryBranch;
    this.addDailyEntryBranchLayout = addDailyEntryBranchLayout;
    this.addDailyEntryChickshoused = addDailyEntryChickshoused;
    this.addDailyEntryDate = addDailyEntryDate;
    this.addDailyEntryDescription = addDailyEntryDescription;
    this.addDailyEntryFarm = addDailyEntryFarm;
    this.addDailyEntryFarmDetails = addDailyEntryFarmDetails;
    this.addDailyEntryFeedConsumption = addDailyEntryFeedConsumption;
    this.addDailyEntryFeedConsumption1 = addDailyEntryFeedConsumption1;
    this.addDailyEntryFeedStockRecyclerView = addDailyEntryFeedStockRecyclerView;
    this.addDailyEntryFeedType = addDailyEntryFeedType;
    this.addDailyEntryFeedType1 = addDailyEntryFeedType1;
    this.addDailyEntryFeedconsumed = addDailyEntryFeedconsumed;
    this.addDailyEntryFlock = addDailyEntryFlock;
    this.addDailyEntryFlockLayout = addDailyEntryFlockLayout;
    this.addDailyEntryInputMortality = addDailyEntryInputMortality;
    this.addDailyEntryMortality = addDailyEntryMortality;
    this.addDailyEntryMortalityReason = addDailyEntryMortalityReason;
    this.addDailyEntryNarration = addDailyEntryNarration;
    this.addDailyEntryNoFarmDetails = addDailyEntryNoFarmDetails;
    this.addDailyEntryWater = addDailyEntryWater;
    this.addMoreImages = addMoreImages;
    this.clickBackAddDailyEntry = clickBackAddDailyEntry;
    this.dateDailyEntry = dateDailyEntry;
    this.feedConsumed = feedConsumed;
    this.feedConsumed1 = feedConsumed1;
    this.feedStock = feedStock;
    this.llMultifeed = llMultifeed;
    this.mortText = mortText;
    this.offlineBirdsStock = offlineBirdsStock;
    this.offlineEntryDateLayout = offlineEntryDateLayout;
    this.offlineFeedTypeStockLayout = offlineFeedTypeStockLayout;
    this.offlineItemDescription = offlineItemDescription;
    this.offlineItemValue = offlineItemValue;
    this.offlineStockLayout = offlineStockLayout;
    this.parentLinearLayout = parentLinearLayout;
    this.selectOfflineEntryDate = selectOfflineEntryDate;
    this.submitDailyEntry = submitDailyEntry;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, narrowed from ViewBinding's View to LinearLayout so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAddDailyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere. The caller must place it, for example by handing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDailyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. When attachToParent is true, parent must be non-null because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.activity_add_daily_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required id, bind throws here. In the attach case the root
    // has already been added to parent by then, so the failed tree stays in the parent.
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere. rootView must be a ViewGroup for any child to be found and
   * must itself be a LinearLayout, because the final step casts it to that type.
   */
  @NonNull
  public static ActivityAddDailyEntryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Labeled block: any failed lookup jumps to just past the block, skipping the constructor
    // call. Control can leave the block normally only through its return statement, so the code
    // after it runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds exactly the id that
      // failed. Lookups run top to bottom: if both add_daily_entry_age and toolbar were absent,
      // only add_daily_entry_age would be reported.
      id = R.id.add_daily_entry_age;
      // findChildViewById searches the descendants of rootView. It returns null when rootView is
      // not a ViewGroup, so a non-group root fails on this very first id.
      TextView addDailyEntryAge = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryAge == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_birdsstock;
      TextView addDailyEntryBirdsstock = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryBirdsstock == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_body_weight;
      EditText addDailyEntryBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryBodyWeight == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_branch;
      SearchableSpinner addDailyEntryBranch = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryBranch == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_branch_layout;
      LinearLayout addDailyEntryBranchLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryBranchLayout == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_chickshoused;
      TextView addDailyEntryChickshoused = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryChickshoused == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_date;
      TextView addDailyEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryDate == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_description;
      EditText addDailyEntryDescription = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryDescription == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_farm;
      Spinner addDailyEntryFarm = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryFarm == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_farm_details;
      LinearLayout addDailyEntryFarmDetails = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryFarmDetails == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_feed_consumption;
      EditText addDailyEntryFeedConsumption = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryFeedConsumption == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_feed_consumption1;
      EditText addDailyEntryFeedConsumption1 = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryFeedConsumption1 == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_feed_stock_recycler_view;
      // The declared type fixes what the view at this id must be. A plain View here would fail the
      // assignment rather than trigger the null check.
      RecyclerView addDailyEntryFeedStockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryFeedStockRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_feed_type;
      Spinner addDailyEntryFeedType = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryFeedType == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_feed_type1;
      Spinner addDailyEntryFeedType1 = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryFeedType1 == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_feedconsumed;
      TextView addDailyEntryFeedconsumed = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryFeedconsumed == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_flock;
      Spinner addDailyEntryFlock = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryFlock == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_flock_layout;
      LinearLayout addDailyEntryFlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryFlockLayout == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_input_mortality;
      EditText addDailyEntryInputMortality = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryInputMortality == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_mortality;
      TextView addDailyEntryMortality = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryMortality == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_mortality_reason;
      MultiSelectSpinner addDailyEntryMortalityReason = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryMortalityReason == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_narration;
      EditText addDailyEntryNarration = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryNarration == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_no_farm_details;
      LinearLayout addDailyEntryNoFarmDetails = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryNoFarmDetails == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_water;
      EditText addDailyEntryWater = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryWater == null) {
        break missingId;
      }

      id = R.id.add_more_images;
      Button addMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (addMoreImages == null) {
        break missingId;
      }

      id = R.id.click_back_add_daily_entry;
      ImageView clickBackAddDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (clickBackAddDailyEntry == null) {
        break missingId;
      }

      id = R.id.date_daily_entry;
      TextView dateDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (dateDailyEntry == null) {
        break missingId;
      }

      id = R.id.feed_consumed;
      TextView feedConsumed = ViewBindings.findChildViewById(rootView, id);
      if (feedConsumed == null) {
        break missingId;
      }

      id = R.id.feed_consumed1;
      TextView feedConsumed1 = ViewBindings.findChildViewById(rootView, id);
      if (feedConsumed1 == null) {
        break missingId;
      }

      id = R.id.feed_stock;
      TextView feedStock = ViewBindings.findChildViewById(rootView, id);
      if (feedStock == null) {
        break missingId;
      }

      id = R.id.ll_multifeed;
      LinearLayout llMultifeed = ViewBindings.findChildViewById(rootView, id);
      if (llMultifeed == null) {
        break missingId;
      }

      id = R.id.mort_text;
      TextView mortText = ViewBindings.findChildViewById(rootView, id);
      if (mortText == null) {
        break missingId;
      }

      id = R.id.offline_birds_stock;
      TextView offlineBirdsStock = ViewBindings.findChildViewById(rootView, id);
      if (offlineBirdsStock == null) {
        break missingId;
      }

      id = R.id.offline_entry_date_layout;
      LinearLayout offlineEntryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineEntryDateLayout == null) {
        break missingId;
      }

      id = R.id.offline_feed_type_stock_layout;
      LinearLayout offlineFeedTypeStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineFeedTypeStockLayout == null) {
        break missingId;
      }

      id = R.id.offline_item_description;
      TextView offlineItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemDescription == null) {
        break missingId;
      }

      id = R.id.offline_item_value;
      TextView offlineItemValue = ViewBindings.findChildViewById(rootView, id);
      if (offlineItemValue == null) {
        break missingId;
      }

      id = R.id.offline_stock_layout;
      LinearLayout offlineStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineStockLayout == null) {
        break missingId;
      }

      id = R.id.parent_linear_layout;
      LinearLayout parentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLinearLayout == null) {
        break missingId;
      }

      id = R.id.select_offline_entry_date;
      TextView selectOfflineEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (selectOfflineEntryDate == null) {
        break missingId;
      }

      id = R.id.submit_daily_entry;
      Button submitDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (submitDailyEntry == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means all of the required views were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every child has been found. A root of
      // another ViewGroup type that holds all the ids therefore fails with ClassCastException, not
      // with the missing-view message.
      return new ActivityAddDailyEntryBinding((LinearLayout) rootView, addDailyEntryAge,
          addDailyEntryBirdsstock, addDailyEntryBodyWeight, addDailyEntryBranch,
          addDailyEntryBranchLayout, addDailyEntryChickshoused, addDailyEntryDate,
          addDailyEntryDescription, addDailyEntryFarm, addDailyEntryFarmDetails,
          addDailyEntryFeedConsumption, addDailyEntryFeedConsumption1,
          addDailyEntryFeedStockRecyclerView, addDailyEntryFeedType, addDailyEntryFeedType1,
          addDailyEntryFeedconsumed, addDailyEntryFlock, addDailyEntryFlockLayout,
          addDailyEntryInputMortality, addDailyEntryMortality, addDailyEntryMortalityReason,
          addDailyEntryNarration, addDailyEntryNoFarmDetails, addDailyEntryWater, addMoreImages,
          clickBackAddDailyEntry, dateDailyEntry, feedConsumed, feedConsumed1, feedStock,
          llMultifeed, mortText, offlineBirdsStock, offlineEntryDateLayout,
          offlineFeedTypeStockLayout, offlineItemDescription, offlineItemValue, offlineStockLayout,
          parentLinearLayout, selectOfflineEntryDate, submitDailyEntry, titleToolbar, toolbar);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, a
    // missing add_daily_entry_water yields a name ending in id/add_daily_entry_water, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

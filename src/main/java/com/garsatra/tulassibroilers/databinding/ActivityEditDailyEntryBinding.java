/*
 * Holds typed references to the views of the activity_edit_daily_entry layout so an activity can
 * reach them without its own lookups. The inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind looks up each required child id in a fixed order and passes
 * all of them to the private constructor. Instances can only be built through bind, so every
 * instance has all of its view fields filled in and keeps no state beyond those references. When
 * any id is absent, bind throws a NullPointerException naming that id's resource instead of
 * returning a partly filled binding.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; all fields are final and set once in the constructor, so the references never change
 * after bind returns.
 */
public final class ActivityEditDailyEntryBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot; bind casts
   * whatever root it receives to RelativeLayout, so a root of any other class fails with a
   * ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the id of the matching name, with underscores
   * turned into camel case, for example age from R.id.age and clickBackEditDailyEntry from
   * R.id.click_back_edit_daily_entry; the field's type is the class bind expects to find at that
   * id.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView birdsstock;

  @NonNull
  public final TextView chickshoused;

  @NonNull
  public final ImageView clickBackEditDailyEntry;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateEditDailyEntry;

  @NonNull
  public final Button editAddMoreImages;

  @NonNull
  public final EditText editBodyWeight;

  @NonNull
  public final LinearLayout editBranchLayout;

  @NonNull
  public final TextView editDailyEntryAge;

  @NonNull
  public final TextView editDailyEntryBirdsstock;

  /**
   * bind sets no adapter, selection or listener on this or any other Spinner field; it only finds
   * and stores the view, so filling it is left to the caller.
   */
  @NonNull
  public final Spinner editDailyEntryBranch;

  @NonNull
  public final TextView editDailyEntryChickshoused;

  @NonNull
  public final TextView editDailyEntryDate;

  @NonNull
  public final Spinner editDailyEntryFarm;

  @NonNull
  public final LinearLayout editDailyEntryFarmDetails;

  @NonNull
  public final RecyclerView editDailyEntryFeedStockRecyclerView;

  /**
   * This field and editDailyEntryFeedType1 are separate Spinners bound to the distinct ids
   * R.id.edit_daily_entry_feed_type and R.id.edit_daily_entry_feed_type1, and bind requires both
   * to be present.
   */
  @NonNull
  public final Spinner editDailyEntryFeedType;

  @NonNull
  public final Spinner editDailyEntryFeedType1;

  @NonNull
  public final TextView editDailyEntryFeedconsumed;

  @NonNull
  public final Spinner editDailyEntryFlock;

  @NonNull
  public final TextView editDailyEntryMortality;

  /**
   * Typed as MultiSelectSpinner from the io.apptik library rather than the framework Spinner, so
   * the layout must declare that class at this id or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MultiSelectSpinner editDailyEntryMortalityReasons;

  @NonNull
  public final LinearLayout editDailyEntryNoFarmDetails;

  /**
   * Paired with editFeedTypeConsumption1; each is looked up under its own id, so removing either
   * one from the layout makes bind throw even if the other is present.
   */
  @NonNull
  public final EditText editFeedTypeConsumption;

  @NonNull
  public final EditText editFeedTypeConsumption1;

  @NonNull
  public final LinearLayout editFlockLayout;

  @NonNull
  public final TextView editMortText;

  @NonNull
  public final EditText editNarration;

  @NonNull
  public final LinearLayout editNoImageAvailable;

  @NonNull
  public final EditText editNoOfMortality;

  @NonNull
  public final TextView editOfflineBirdsStock;

  @NonNull
  public final LinearLayout editOfflineFeedTypeStockLayout;

  @NonNull
  public final TextView editOfflineItemDescription;

  @NonNull
  public final TextView editOfflineItemValue;

  @NonNull
  public final LinearLayout editOfflineStockLayout;

  @NonNull
  public final LinearLayout editParentLinearLayout;

  @NonNull
  public final EditText editTreatmentDescription;

  @NonNull
  public final EditText editWater;

  /**
   * Distinct from editDailyEntryFarmDetails: this is the LinearLayout at R.id.farm_details, and
   * bind checks the two ids separately.
   */
  @NonNull
  public final LinearLayout farmDetails;

  @NonNull
  public final TextView feedStock;

  @NonNull
  public final TextView feedconsumed;

  @NonNull
  public final TextView finisher;

  @NonNull
  public final LinearLayout llMultifeed;

  @NonNull
  public final TextView mortality;

  @NonNull
  public final TextView preStarter;

  /**
   * Bound from R.id.selectedImagesRcv, whose id is already in camel case; like the other
   * RecyclerView fields, it gets no layout manager or adapter here.
   */
  @NonNull
  public final RecyclerView selectedImagesRcv;

  @NonNull
  public final TextView starter;

  @NonNull
  public final TextView titleToolbar;

  /**
   * The AndroidX appcompat Toolbar, not android.widget.Toolbar; a framework Toolbar at
   * R.id.toolbar would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateDailyEntry;

  @NonNull
  public final RecyclerView viewImagesRecyclerEdit;

  private ActivityEditDailyEntryBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView birdsstock, @NonNull TextView chickshoused,
      @NonNull ImageView clickBackEditDailyEntry, @NonNull TextView date,
      @NonNull TextView dateEditDailyEntry, @NonNull Button editAddMoreImages,
      @NonNull EditText editBodyWeight, @NonNull LinearLayout editBranchLayout,
      @NonNull TextView editDailyEntryAge, @NonNull TextView editDailyEntryBirdsstock,
      @NonNull Spinner editDailyEntryBranch, @NonNull TextView editDailyEntryChickshoused,
      @NonNull TextView editDailyEntryDate, @NonNull Spinner editDailyEntryFarm,
      @NonNull LinearLayout editDailyEntryFarmDetails,
      @NonNull RecyclerView editDailyEntryFeedStockRecyclerView,
      @NonNull Spinner editDailyEntryFeedType, @NonNull Spinner editDailyEntryFeedType1,
      @NonNull TextView editDailyEntryFeedconsumed, @NonNull Spinner editDailyEntryFlock,
      @NonNull TextView editDailyEntryMortality,
      @NonNull MultiSelectSpinner editDailyEntryMortalityReasons,
      @NonNull LinearLayout editDailyEntryNoFarmDetails,
      @NonNull EditText editFeedTypeConsumption, @NonNull EditText editFeedTypeConsumption1,
      @NonNull LinearLayout editFlockLayout, @NonNull TextView editMortText,
      @NonNull EditText editNarration, @NonNull LinearLayout editNoImageAvailable,
      @NonNull EditText editNoOfMortality, @NonNull TextView editOfflineBirdsStock,
      @NonNull LinearLayout editOfflineFeedTypeStockLayout,
      @NonNull TextView editOfflineItemDescription, @NonNull TextView editOfflineItemValue,
      @NonNull LinearLayout editOfflineStockLayout, @NonNull LinearLayout editParentLinearLayout,
      @NonNull EditText editTreatmentDescription, @NonNull EditText editWater,
      @NonNull LinearLayout farmDetails, @NonNull TextView feedStock,
      @NonNull TextView feedconsumed, @NonNull TextView finisher,
      @NonNull LinearLayout llMultifeed, @NonNull TextView mortality,
      @NonNull TextView preStarter, @NonNull RecyclerView selectedImagesRcv,
      @NonNull TextView starter, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar,
      @NonNull Button updateDailyEntry, @NonNull RecyclerView viewImagesRecyclerEdit) {
    // Plain assignments with no checks; the fields refer to the very view objects in the inflated
    // tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.age = age;
    this.birdsstock = birdsstock;
    this.chickshoused = chickshoused;
    this.clickBackEditDailyEntry = clickBackEditDailyEntry;
    this.date = date;
    this.dateEditDailyEntry = dateEditDailyEntry;
    this.editAddMoreImages = editAddMoreImages;
    this.editBodyWeight = editBodyWeight;
    this.editBranchLayout = editBranchLayout;
    this.editDailyEntryAge = editDailyEntryAge;
    this.editDailyEntryBirdsstock = editDailyEntryBirdsstock;
    this.editDailyEntryBranch = editDailyEntryBranch;
    this.editDailyEntryChickshoused = editDailyEntryChickshoused;
    this.editDailyEntryDate = editDailyEntryDate;
    this.editDailyEntryFarm = editDailyEntryFarm;
    this.editDailyEntryFarmDetails = editDailyEntryFarmDetails;
    this.editDailyEntryFeedStockRecyclerView = editDailyEntryFeedStockRecyclerView;
    this.editDailyEntryFeedType = editDailyEntryFeedType;
    this.editDailyEntryFeedType1 = editDailyEntryFeedType1;
    this.editDailyEntryFeedconsumed = editDailyEntryFeedconsumed;
    this.editDailyEntryFlock = editDailyEntryFlock;
    this.editDailyEntryMortality = editDailyEntryMortality;
    this.editDailyEntryMortalityReasons = editDailyEntryMortalityReasons;
    this.editDailyEntryNoFarmDetails = editDailyEntryNoFarmDetails;
    this.editFeedTypeConsumption = editFeedTypeConsumption;
    this.editFeedTypeConsumption1 = editFeedTypeConsumption1;
    this.editFlockLayout = editFlockLayout;
    this.editMortText = editMortText;
    this.editNarration = editNarration;
    this.editNoImageAvailable = editNoImageAvailable;
    this.editNoOfMortality = editNoOfMortality;
    this.editOfflineBirdsStock = editOfflineBirdsStock;
    this.editOfflineFeedTypeStockLayout = editOfflineFeedTypeStockLayout;
    this.editOfflineItemDescription = editOfflineItemDescription;
    this.editOfflineItemValue = editOfflineItemValue;
    this.editOfflineStockLayout = editOfflineStockLayout;
    this.editParentLinearLayout = editParentLinearLayout;
    this.editTreatmentDescription = editTreatmentDescription;
    this.editWater = editWater;
    this.farmDetails = farmDetails;
    this.feedStock = feedStock;
    this.feedconsumed = feedconsumed;
    this.finisher = finisher;
    this.llMultifeed = llMultifeed;
    this.mortality = mortality;
    this.preStarter = preStarter;
    this.selectedImagesRcv = selectedImagesRcv;
    this.starter = starter;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.updateDailyEntry = updateDailyEntry;
    this.viewImagesRecyclerEdit = viewImagesRecyclerEdit;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the three-argument overload never reaches parent.addView
   * and the root is left unattached, with no layout parameters taken from any container.
   */
  @NonNull
  public static ActivityEditDailyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it; with attachToParent false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ActivityEditDailyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because LayoutInflater would otherwise return parent instead
    // of the layout's own root, and bind needs the layout root; a non-null parent still lets the
    // inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.activity_edit_daily_entry, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the inflated root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was attached, since its lookups search only
    // below the root it is given.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but rootView must be this layout's root: ids are
   * searched only beneath it, and it is itself cast to RelativeLayout at the end.
   */
  @NonNull
  public static ActivityEditDailyEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still names the
    // view that was not found. For example, if R.id.date is absent, the four earlier lookups
    // succeed, id stays at R.id.date and every later lookup is skipped.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // already breaks and the exception names R.id.age.
      id = R.id.age;
      // A null result means no view with this id exists under rootView; the result is assigned to
      // a TextView, so a view of another class at this id throws ClassCastException here instead
      // of taking the break path.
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

      id = R.id.click_back_edit_daily_entry;
      ImageView clickBackEditDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (clickBackEditDailyEntry == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_edit_daily_entry;
      TextView dateEditDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (dateEditDailyEntry == null) {
        break missingId;
      }

      id = R.id.edit_add_more_images;
      Button editAddMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (editAddMoreImages == null) {
        break missingId;
      }

      id = R.id.edit_body_weight;
      EditText editBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (editBodyWeight == null) {
        break missingId;
      }

      id = R.id.edit_branch_layout;
      LinearLayout editBranchLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBranchLayout == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_age;
      TextView editDailyEntryAge = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryAge == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_birdsstock;
      TextView editDailyEntryBirdsstock = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryBirdsstock == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_branch;
      Spinner editDailyEntryBranch = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryBranch == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_chickshoused;
      TextView editDailyEntryChickshoused = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryChickshoused == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_date;
      TextView editDailyEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryDate == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_farm;
      Spinner editDailyEntryFarm = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryFarm == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_farm_details;
      LinearLayout editDailyEntryFarmDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryFarmDetails == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_feed_stock_recycler_view;
      RecyclerView editDailyEntryFeedStockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryFeedStockRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_feed_type;
      Spinner editDailyEntryFeedType = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryFeedType == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_feed_type1;
      Spinner editDailyEntryFeedType1 = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryFeedType1 == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_feedconsumed;
      TextView editDailyEntryFeedconsumed = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryFeedconsumed == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_flock;
      Spinner editDailyEntryFlock = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryFlock == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_mortality;
      TextView editDailyEntryMortality = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryMortality == null) {
        break missingId;
      }

      // Visibility plays no part in these checks: a view present in the tree but hidden is still
      // found, and only a view absent from the tree causes a break.
      id = R.id.edit_daily_entry_mortality_reasons;
      MultiSelectSpinner editDailyEntryMortalityReasons = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryMortalityReasons == null) {
        break missingId;
      }

      id = R.id.edit_daily_entry_no_farm_details;
      LinearLayout editDailyEntryNoFarmDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDailyEntryNoFarmDetails == null) {
        break missingId;
      }

      id = R.id.edit_feed_type_consumption;
      EditText editFeedTypeConsumption = ViewBindings.findChildViewById(rootView, id);
      if (editFeedTypeConsumption == null) {
        break missingId;
      }

      id = R.id.edit_feed_type_consumption1;
      EditText editFeedTypeConsumption1 = ViewBindings.findChildViewById(rootView, id);
      if (editFeedTypeConsumption1 == null) {
        break missingId;
      }

      id = R.id.edit_flock_layout;
      LinearLayout editFlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFlockLayout == null) {
        break missingId;
      }

      id = R.id.edit_mort_text;
      TextView editMortText = ViewBindings.findChildViewById(rootView, id);
      if (editMortText == null) {
        break missingId;
      }

      id = R.id.edit_narration;
      EditText editNarration = ViewBindings.findChildViewById(rootView, id);
      if (editNarration == null) {
        break missingId;
      }

      id = R.id.edit_no_image_available;
      LinearLayout editNoImageAvailable = ViewBindings.findChildViewById(rootView, id);
      if (editNoImageAvailable == null) {
        break missingId;
      }

      id = R.id.edit_no_of_mortality;
      EditText editNoOfMortality = ViewBindings.findChildViewById(rootView, id);
      if (editNoOfMortality == null) {
        break missingId;
      }

      id = R.id.edit_offline_birds_stock;
      TextView editOfflineBirdsStock = ViewBindings.findChildViewById(rootView, id);
      if (editOfflineBirdsStock == null) {
        break missingId;
      }

      id = R.id.edit_offline_feed_type_stock_layout;
      LinearLayout editOfflineFeedTypeStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (editOfflineFeedTypeStockLayout == null) {
        break missingId;
      }

      id = R.id.edit_offline_item_description;
      TextView editOfflineItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (editOfflineItemDescription == null) {
        break missingId;
      }

      id = R.id.edit_offline_item_value;
      TextView editOfflineItemValue = ViewBindings.findChildViewById(rootView, id);
      if (editOfflineItemValue == null) {
        break missingId;
      }

      id = R.id.edit_offline_stock_layout;
      LinearLayout editOfflineStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (editOfflineStockLayout == null) {
        break missingId;
      }

      id = R.id.edit_parent_linear_layout;
      LinearLayout editParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (editParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.edit_treatment_description;
      EditText editTreatmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTreatmentDescription == null) {
        break missingId;
      }

      id = R.id.edit_water;
      EditText editWater = ViewBindings.findChildViewById(rootView, id);
      if (editWater == null) {
        break missingId;
      }

      id = R.id.farm_details;
      LinearLayout farmDetails = ViewBindings.findChildViewById(rootView, id);
      if (farmDetails == null) {
        break missingId;
      }

      id = R.id.feed_stock;
      TextView feedStock = ViewBindings.findChildViewById(rootView, id);
      if (feedStock == null) {
        break missingId;
      }

      id = R.id.feedconsumed;
      TextView feedconsumed = ViewBindings.findChildViewById(rootView, id);
      if (feedconsumed == null) {
        break missingId;
      }

      id = R.id.finisher;
      TextView finisher = ViewBindings.findChildViewById(rootView, id);
      if (finisher == null) {
        break missingId;
      }

      id = R.id.ll_multifeed;
      LinearLayout llMultifeed = ViewBindings.findChildViewById(rootView, id);
      if (llMultifeed == null) {
        break missingId;
      }

      id = R.id.mortality;
      TextView mortality = ViewBindings.findChildViewById(rootView, id);
      if (mortality == null) {
        break missingId;
      }

      // R.id.preStarter and R.id.selectedImagesRcv keep their camel-case names, so here the field
      // names match the ids exactly rather than being converted from underscores.
      id = R.id.preStarter;
      TextView preStarter = ViewBindings.findChildViewById(rootView, id);
      if (preStarter == null) {
        break missingId;
      }

      id = R.id.selectedImagesRcv;
      RecyclerView selectedImagesRcv = ViewBindings.findChildViewById(rootView, id);
      if (selectedImagesRcv == null) {
        break missingId;
      }

      id = R.id.starter;
      TextView starter = ViewBindings.findChildViewById(rootView, id);
      if (starter == null) {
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

      id = R.id.update_daily_entry;
      Button updateDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (updateDailyEntry == null) {
        break missingId;
      }

      // Last of the 52 child lookups; control falls through to the return below only if this one
      // succeeds, so reaching it means every required view was found.
      id = R.id.view_images_recycler_edit;
      RecyclerView viewImagesRecyclerEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewImagesRecyclerEdit == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; many neighbouring parameters share
      // a type, so two swapped arguments would still compile but would bind the wrong views.
      return new ActivityEditDailyEntryBinding((RelativeLayout) rootView, age, birdsstock,
          chickshoused, clickBackEditDailyEntry, date, dateEditDailyEntry, editAddMoreImages,
          editBodyWeight, editBranchLayout, editDailyEntryAge, editDailyEntryBirdsstock,
          editDailyEntryBranch, editDailyEntryChickshoused, editDailyEntryDate, editDailyEntryFarm,
          editDailyEntryFarmDetails, editDailyEntryFeedStockRecyclerView, editDailyEntryFeedType,
          editDailyEntryFeedType1, editDailyEntryFeedconsumed, editDailyEntryFlock,
          editDailyEntryMortality, editDailyEntryMortalityReasons, editDailyEntryNoFarmDetails,
          editFeedTypeConsumption, editFeedTypeConsumption1, editFlockLayout, editMortText,
          editNarration, editNoImageAvailable, editNoOfMortality, editOfflineBirdsStock,
          editOfflineFeedTypeStockLayout, editOfflineItemDescription, editOfflineItemValue,
          editOfflineStockLayout, editParentLinearLayout, editTreatmentDescription, editWater,
          farmDetails, feedStock, feedconsumed, finisher, llMultifeed, mortality, preStarter,
          selectedImagesRcv, starter, titleToolbar, toolbar, updateDailyEntry,
          viewImagesRecyclerEdit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message reads like com.garsatra.tulassibroilers:id/date instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate overloads
    // never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

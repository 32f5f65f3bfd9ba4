/*
 * Binds the views of the activity_capture_body_weight layout to typed fields, so callers reach its
 * inputs, buttons, toolbar and image list without their own id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id and stops at
 * the first one that is absent. It calls the private constructor only after all sixteen children
 * are found, and it casts the root to RelativeLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * Holds one reference per required view. Every field is final and set once by the constructor, so
 * a binding always points into the single view tree that was passed to bind.
 */
public final class ActivityCaptureBodyWeightBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed as RelativeLayout because bind
   * casts the root to that type before building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addDailyEntryBodyWeight;

  @NonNull
  public final EditText addDailyEntryInputMortality;

  @NonNull
  public final Button addMoreImages;

  @NonNull
  public final ImageView clickBackAddDailyEntry;

  @NonNull
  public final TextView dateDailyEntry;

  @NonNull
  public final TextView mortText;

  @NonNull
  public final LinearLayout offlineEntryDateLayout;

  @NonNull
  public final LinearLayout offlineFeedTypeStockLayout;

  @NonNull
  public final TextView offlineItemDescription;

  @NonNull
  public final TextView offlineItemValue;

  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final TextView selectOfflineEntryDate;

  /**
   * The binding only holds this RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView selectedImagesRcv;

  @NonNull
  public final Button submitDailyEntry;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every view it receives has already
   * been checked for null.
   */
  private ActivityCaptureBodyWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addDailyEntryBodyWeight, @NonNull EditText addDailyEntryInputMortality,
      @NonNull Button addMoreImages, @NonNull ImageView clickBackAddDailyEntry,
      @NonNull TextView dateDailyEntry, @NonNull TextView mortText,
      @NonNull LinearLayout offlineEntryDateLayout,
      @NonNull LinearLayout offlineFeedTypeStockLayout, @NonNull TextView offlineItemDescription,
      @NonNull TextView offlineItemValue, @NonNull LinearLayout parentLinearLayout,
      @NonNull TextView selectOfflineEntryDate, @NonNull RecyclerView selectedImagesRcv,
      @NonNull Button submitDailyEntry, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addDailyEntryBodyWeight = addDailyEntryBodyWeight;
    this.addDailyEntryInputMortality = addDailyEntryInputMortality;
    this.addMoreImages = addMoreImages;
    this.clickBackAddDailyEntry = clickBackAddDailyEntry;
    this.dateDailyEntry = dateDailyEntry;
    this.mortText = mortText;
    this.offlineEntryDateLayout = offlineEntryDateLayout;
    this.offlineFeedTypeStockLayout = offlineFeedTypeStockLayout;
    this.offlineItemDescription = offlineItemDescription;
    this.offlineItemValue = offlineItemValue;
    this.parentLinearLayout = parentLinearLayout;
    this.selectOfflineEntryDate = selectOfflineEntryDate;
    this.selectedImagesRcv = selectedImagesRcv;
    this.submitDailyEntry = submitDailyEntry;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact root passed to bind, with the return type narrowed from View to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one, and delegates to the
   * three-argument overload.
   */
  @NonNull
  public static ActivityCaptureBodyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false, and the root is then added by hand if asked.
   * Passing parent still lets the inflater build layout params from it. When attachToParent is
   * true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityCaptureBodyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture_body_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up the required views under rootView in field order. The first null result ends the
   * search, so only that id is named in the error even if later ones are also missing.
   */
  @NonNull
  public static ActivityCaptureBodyWeightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      // For example, if the layout lacks add_daily_entry_body_weight, the block exits here with id
      // holding that value, and none of the other fifteen lookups run.
      id = R.id.add_daily_entry_body_weight;
      EditText addDailyEntryBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryBodyWeight == null) {
        break missingId;
      }

      id = R.id.add_daily_entry_input_mortality;
      EditText addDailyEntryInputMortality = ViewBindings.findChildViewById(rootView, id);
      if (addDailyEntryInputMortality == null) {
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

      id = R.id.mort_text;
      TextView mortText = ViewBindings.findChildViewById(rootView, id);
      if (mortText == null) {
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

      id = R.id.selectedImagesRcv;
      RecyclerView selectedImagesRcv = ViewBindings.findChildViewById(rootView, id);
      if (selectedImagesRcv == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityCaptureBodyWeightBinding((RelativeLayout) rootView,
          addDailyEntryBodyWeight, addDailyEntryInputMortality, addMoreImages,
          clickBackAddDailyEntry, dateDailyEntry, mortText, offlineEntryDateLayout,
          offlineFeedTypeStockLayout, offlineItemDescription, offlineItemValue,
          parentLinearLayout, selectOfflineEntryDate, selectedImagesRcv, submitDailyEntry,
          titleToolbar, toolbar);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example ending in
    // id/toolbar, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames a required id therefore fails here, at bind time, instead of
    // at the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

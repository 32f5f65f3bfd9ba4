/*
 * Binds the child views of the activity_view_daily_entry layout to typed, non-null fields so
 * callers reach them without doing their own lookups. Callers either use inflate, which inflates
 * the layout, optionally attaches it to a parent and hands the root to bind, or call bind directly
 * on a root they inflated elsewhere. bind looks up every required child by id in a fixed order. It
 * either builds the holder or throws on the first id it cannot find. A built instance holds only
 * these final references and keeps no other state.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Immutable holder whose only entry point is bind, through inflate or directly, because the
 * constructor is private; every field is therefore set once and is non-null.
 */
public final class ActivityViewDailyEntryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to
   * RelativeLayout, so a root of another class fails with ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button captureBodyWeightBtn;

  @NonNull
  public final ImageView clickBackViewDailyEntry;

  @NonNull
  public final TextView dailyEntryDisplayAvgWater;

  @NonNull
  public final TextView dailyEntryDisplayBodyWeight;

  @NonNull
  public final TextView dailyEntryDisplayBranch;

  @NonNull
  public final TextView dailyEntryDisplayDate;

  @NonNull
  public final TextView dailyEntryDisplayDiseases;

  @NonNull
  public final TextView dailyEntryDisplayFarm;

  @NonNull
  public final TextView dailyEntryDisplayFeedConsumed;

  @NonNull
  public final TextView dailyEntryDisplayFeedConsumed1;

  @NonNull
  public final TextView dailyEntryDisplayFeedType;

  @NonNull
  public final TextView dailyEntryDisplayFeedType1;

  @NonNull
  public final TextView dailyEntryDisplayFlock;

  @NonNull
  public final TextView dailyEntryDisplayNarration;

  @NonNull
  public final TextView dailyEntryDisplayNoOfMortality;

  @NonNull
  public final TextView dailyEntryDisplayTreatment;

  @NonNull
  public final TextView editMortText;

  @NonNull
  public final LinearLayout llMultifeed;

  @NonNull
  public final LinearLayout noImageAvailable;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The binding only locates this RecyclerView, so any adapter or layout manager has to be set by
   * the caller after bind returns.
   */
  @NonNull
  public final RecyclerView viewImagesRecycler;

  /**
   * Arguments map one to one onto the fields in declaration order; it is only called from bind
   * after all 22 lookups have returned non-null views.
   */
  private ActivityViewDailyEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button captureBodyWeightBtn, @NonNull ImageView clickBackViewDailyEntry,
      @NonNull TextView dailyEntryDisplayAvgWater, @NonNull TextView dailyEntryDisplayBodyWeight,
      @NonNull TextView dailyEntryDisplayBranch, @NonNull TextView dailyEntryDisplayDate,
      @NonNull TextView dailyEntryDisplayDiseases, @NonNull TextView dailyEntryDisplayFarm,
      @NonNull TextView dailyEntryDisplayFeedConsumed,
      @NonNull TextView dailyEntryDisplayFeedConsumed1,
      @NonNull TextView dailyEntryDisplayFeedType, @NonNull TextView dailyEntryDisplayFeedType1,
      @NonNull TextView dailyEntryDisplayFlock, @NonNull TextView dailyEntryDisplayNarration,
      @NonNull TextView dailyEntryDisplayNoOfMortality, @NonNull TextView dailyEntryDisplayTreatment,
      @NonNull TextView editMortText, @NonNull LinearLayout llMultifeed,
      @NonNull LinearLayout noImageAvailable, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar, @NonNull RecyclerView viewImagesRecycler) {
    this.rootView = rootView;
    this.captureBodyWeightBtn = captureBodyWeightBtn;
    this.clickBackViewDailyEntry = clickBackViewDailyEntry;
    this.dailyEntryDisplayAvgWater = dailyEntryDisplayAvgWater;
    this.dailyEntryDisplayBodyWeight = dailyEntryDisplayBodyWeight;
    this.dailyEntryDisplayBranch = dailyEntryDisplayBranch;
    this.dailyEntryDisplayDate = dailyEntryDisplayDate;
    this.dailyEntryDisplayDiseases = dailyEntryDisplayDiseases;
    this.dailyEntryDisplayFarm = dailyEntryDisplayFarm;
    this.dailyEntryDisplayFeedConsumed = dailyEntryDisplayFeedConsumed;
    this.dailyEntryDisplayFeedConsumed1 = dailyEntryDisplayFeedConsumed1;
    this.dailyEntryDisplayFeedType = dailyEntryDisplayFeedType;
    this.dailyEntryDisplayFeedType1 = dailyEntryDisplayFeedType1;
    this.dailyEntryDisplayFlock = dailyEntryDisplayFlock;
    this.dailyEntryDisplayNarration = dailyEntryDisplayNarration;
    this.dailyEntryDisplayNoOfMortality = dailyEntryDisplayNoOfMortality;
    this.dailyEntryDisplayTreatment = dailyEntryDisplayTreatment;
    this.editMortText = editMortText;
    this.llMultifeed = llMultifeed;
    this.noImageAvailable = noImageAvailable;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.viewImagesRecycler = viewImagesRecycler;
  }

  /**
   * Returns the exact view passed to bind, with the return type narrowed to RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached,
   * ready to be placed by the caller.
   */
  @NonNull
  public static ActivityViewDailyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDailyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here, so the returned view is the layout's own root and not the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_view_daily_entry, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; attaching happens before bind, so a failed lookup throws after the root is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDailyEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break left it
    // early, that is, when some lookup returned null.
    missingId: {
      id = R.id.capture_body_weight_btn;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id; the result is assigned to the declared type, so a view of another class under this
      // id raises ClassCastException instead of a null.
      Button captureBodyWeightBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBodyWeightBtn == null) {
        break missingId;
      }

      id = R.id.click_back_view_daily_entry;
      ImageView clickBackViewDailyEntry = ViewBindings.findChildViewById(rootView, id);
      if (clickBackViewDailyEntry == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_avg_water;
      TextView dailyEntryDisplayAvgWater = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayAvgWater == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_body_weight;
      TextView dailyEntryDisplayBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayBodyWeight == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_branch;
      TextView dailyEntryDisplayBranch = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayBranch == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_date;
      TextView dailyEntryDisplayDate = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayDate == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_diseases;
      TextView dailyEntryDisplayDiseases = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayDiseases == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_farm;
      TextView dailyEntryDisplayFarm = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayFarm == null) {
        break missingId;
      }

      // feedConsumed and feedConsumed1 are separate required ids, as are feed_type and feed_type1
      // below, so each must exist as its own view in the layout.
      id = R.id.daily_entry_display_feedConsumed;
      TextView dailyEntryDisplayFeedConsumed = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayFeedConsumed == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_feedConsumed1;
      TextView dailyEntryDisplayFeedConsumed1 = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayFeedConsumed1 == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_feed_type;
      TextView dailyEntryDisplayFeedType = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayFeedType == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_feed_type1;
      TextView dailyEntryDisplayFeedType1 = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayFeedType1 == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_flock;
      TextView dailyEntryDisplayFlock = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayFlock == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_narration;
      TextView dailyEntryDisplayNarration = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayNarration == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_no_of_mortality;
      TextView dailyEntryDisplayNoOfMortality = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayNoOfMortality == null) {
        break missingId;
      }

      id = R.id.daily_entry_display_treatment;
      TextView dailyEntryDisplayTreatment = ViewBindings.findChildViewById(rootView, id);
      if (dailyEntryDisplayTreatment == null) {
        break missingId;
      }

      id = R.id.edit_mort_text;
      TextView editMortText = ViewBindings.findChildViewById(rootView, id);
      if (editMortText == null) {
        break missingId;
      }

      // Containers are required just like the text views, so the layout has to keep them present,
      // for example hidden by visibility, or bind will throw.
      id = R.id.ll_multifeed;
      LinearLayout llMultifeed = ViewBindings.findChildViewById(rootView, id);
      if (llMultifeed == null) {
        break missingId;
      }

      id = R.id.no_image_available;
      LinearLayout noImageAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noImageAvailable == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if both toolbar and view_images_recycler were absent, id
      // would still hold R.id.toolbar at the break and only that name would be reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_images_recycler;
      RecyclerView viewImagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewImagesRecycler == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the RelativeLayout cast is the last check made
      // before the holder is built.
      return new ActivityViewDailyEntryBinding((RelativeLayout) rootView, captureBodyWeightBtn,
          clickBackViewDailyEntry, dailyEntryDisplayAvgWater, dailyEntryDisplayBodyWeight,
          dailyEntryDisplayBranch, dailyEntryDisplayDate, dailyEntryDisplayDiseases,
          dailyEntryDisplayFarm, dailyEntryDisplayFeedConsumed, dailyEntryDisplayFeedConsumed1,
          dailyEntryDisplayFeedType, dailyEntryDisplayFeedType1, dailyEntryDisplayFlock,
          dailyEntryDisplayNarration, dailyEntryDisplayNoOfMortality, dailyEntryDisplayTreatment,
          editMortText, llMultifeed, noImageAvailable, titleToolbar, toolbar, viewImagesRecycler);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message is
    // readable; id always holds the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, consistent with the @NonNull fields; a caller
    // wanting a fallback must catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

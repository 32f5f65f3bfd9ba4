/*
 * Maps the views of the activity_add_daily_new_entry layout to typed final fields, so callers
 * reach them without repeated findViewById calls. Both inflate overloads inflate the layout and
 * pass its root to bind. bind searches the root's children for each required id in a fixed order.
 * It then either builds the binding through the private constructor or throws, naming the first id
 * it could not find. Views are located once, at bind time, and later changes to the view tree do
 * not update the final fields. getRoot returns the root the binding was built from, for the caller
 * to place on screen.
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
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

/**
 * ViewBinding for activity_add_daily_new_entry.xml
 */
public final class ActivityAddDailyNewEntryBinding implements ViewBinding {

    /**
     * Holds the view handed to bind, cast to RelativeLayout. It is not looked up by id, so its own
     * id plays no part in binding. It stays private and is exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addDailyEntryAge;

    @NonNull
    public final TextView addDailyEntryAgeOffline;

    @NonNull
    public final TextView addDailyEntryBirdsstock;

    /**
     * EditText fields such as this one expose the widget itself, not its text. Callers read
     * getText() at the moment they need the value, since the binding stores nothing the user
     * types.
     */
    @NonNull
    public final EditText addDailyEntryBodyWeight;

    /**
     * Typed as the toptoche SearchableSpinner. The layout element at add_daily_entry_branch must
     * be that class or a subclass; a plain Spinner there would make bind fail with a
     * ClassCastException rather than the missing-view exception.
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
    public final TextView addDailyEntryDateOffline;

    @NonNull
    public final EditText addDailyEntryDescription;

    /**
     * A plain android.widget.Spinner. Any Spinner subclass declared in the layout under
     * add_daily_entry_farm also satisfies this type.
     */
    @NonNull
    public final Spinner addDailyEntryFarm;

    @NonNull
    public final LinearLayout addDailyEntryFarmDetails;

    @NonNull
    public final EditText addDailyEntryFeedConsumption;

    /**
     * Bound to add_daily_entry_feed_consumption1, a separate view from
     * addDailyEntryFeedConsumption. bind checks the two independently, so the layout must contain
     * both ids.
     */
    @NonNull
    public final EditText addDailyEntryFeedConsumption1;

    /**
     * Only the RecyclerView itself is bound. Nothing in this class sets an adapter or layout
     * manager, so the caller has to attach both before any rows appear.
     */
    @NonNull
    public final RecyclerView addDailyEntryFeedStockRecyclerView;

    @NonNull
    public final Spinner addDailyEntryFeedType;

    /**
     * A second Spinner with its own id, add_daily_entry_feed_type1. It is found and checked
     * separately from addDailyEntryFeedType, and the two are not linked by this class.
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
     * Typed as the apptik MultiSelectSpinner. As with the branch spinner, a different widget class
     * at add_daily_entry_mortality_reason makes bind throw a ClassCastException.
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
     * Declared as android.widget.Button, so subclasses such as AppCompat or Material buttons in
     * the layout also pass the type check.
     */
    @NonNull
    public final Button addMoreImages;

    /**
     * Declared as ImageView. An ImageButton at click_back_add_daily_entry would also satisfy it,
     * because ImageButton extends ImageView.
     */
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

    /**
     * LinearLayout containers such as this one are bound even though they hold no input. Callers
     * can then show or hide a whole group of rows through one reference.
     */
    @NonNull
    public final LinearLayout llFlockDetailsOffline;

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

    @NonNull
    public final LinearLayout parentLinearLayout;

    @NonNull
    public final TextView selectOfflineEntryDate;

    /**
     * The id here is the camel-case selectedImagesRcv, unlike the snake-case ids elsewhere in this
     * layout. The field name mirrors the id as written. Like the feed stock list, it gets no
     * adapter from this class.
     */
    @NonNull
    public final RecyclerView selectedImagesRcv;

    @NonNull
    public final Button submitDailyEntry;

    @NonNull
    public final TextView titleToolbar;

    /**
     * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The layout must
     * declare the AppCompat class, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to obtain an instance, and bind passes non-null views only.
     * Arguments are positional and many share a type. Swapping two TextView or LinearLayout
     * arguments in the call would still compile and would silently bind the wrong widgets, so
     * field, parameter, assignment and call must change together.
     */
    private ActivityAddDailyNewEntryBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView addDailyEntryAge, @NonNull TextView addDailyEntryAgeOffline,
            @NonNull TextView addDailyEntryBirdsstock, @NonNull EditText addDailyEntryBodyWeight,
            @NonNull SearchableSpinner addDailyEntryBranch,
            @NonNull LinearLayout addDailyEntryBranchLayout,
            @NonNull TextView addDailyEntryChickshoused, @NonNull TextView addDailyEntryDate,
            @NonNull TextView addDailyEntryDateOffline,
            @NonNull EditText addDailyEntryDescription, @NonNull Spinner addDailyEntryFarm,
            @NonNull LinearLayout addDailyEntryFarmDetails,
            @NonNull EditText addDailyEntryFeedConsumption,
            @NonNull EditText addDailyEntryFeedConsumption1,
            @NonNull RecyclerView addDailyEntryFeedStockRecyclerView,
            @NonNull Spinner addDailyEntryFeedType, @NonNull Spinner addDailyEntryFeedType1,
            @NonNull TextView addDailyEntryFeedconsumed, @NonNull Spinner addDailyEntryFlock,
            @NonNull LinearLayout addDailyEntryFlockLayout,
            @NonNull EditText addDailyEntryInputMortality,
            @NonNull TextView addDailyEntryMortality,
            @NonNull MultiSelectSpinner addDailyEntryMortalityReason,
            @NonNull EditText addDailyEntryNarration,
            @NonNull LinearLayout addDailyEntryNoFarmDetails,
            @NonNull EditText addDailyEntryWater, @NonNull Button addMoreImages,
            @NonNull ImageView clickBackAddDailyEntry, @NonNull TextView dateDailyEntry,
            @NonNull TextView feedConsumed, @NonNull TextView feedConsumed1,
            @NonNull TextView feedStock, @NonNull LinearLayout llFlockDetailsOffline,
            @NonNull LinearLayout llMultifeed, @NonNull TextView mortText,
            @NonNull TextView offlineBirdsStock, @NonNull LinearLayout offlineEntryDateLayout,
            @NonNull LinearLayout offlineFeedTypeStockLayout,
            @NonNull TextView offlineItemDescription, @NonNull TextView offlineItemValue,
            @NonNull LinearLayout offlineStockLayout,
            @NonNull LinearLayout parentLinearLayout,
            @NonNull TextView selectOfflineEntryDate,
            @NonNull RecyclerView selectedImagesRcv, @NonNull Button submitDailyEntry,
            @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
        // No checks happen here. The @NonNull promise on every field rests entirely on bind having
        // rejected null lookups before calling in.
        this.rootView = rootView;
        this.addDailyEntryAge = addDailyEntryAge;
        this.addDailyEntryAgeOffline = addDailyEntryAgeOffline;
        this.addDailyEntryBirdsstock = addDailyEntryBirdsstock;
        this.addDailyEntryBodyWeight = addDailyEntryBodyWeight;
        this.addDailyEntryBranch = addDailyEntryBranch;
        this.addDailyEntryBranchLayout = addDailyEntryBranchLayout;
        this.addDailyEntryChickshoused = addDailyEntryChickshoused;
        this.addDailyEntryDate = addDailyEntryDate;
        this.addDailyEntryDateOffline = addDailyEntryDateOffline;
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
        this.llFlockDetailsOffline = llFlockDetailsOffline;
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
        this.selectedImagesRcv = selectedImagesRcv;
        this.submitDailyEntry = submitDailyEntry;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type. Callers get the
     * concrete root class without a cast, and the same instance comes back on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot build
     * layout params for the root, so the root's own layout_ attributes are dropped until the
     * caller adds it to a container.
     */
    @NonNull
    public static ActivityAddDailyNewEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the inflater uses it to create layout params from the root's layout_
     * attributes, even if attachToParent is false. The caller can then add the root later and keep
     * those sizes.
     */
    @NonNull
    public static ActivityAddDailyNewEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is requested. With true,
        // LayoutInflater returns the parent rather than the inflated root, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_add_daily_new_entry, parent, false);
        // Attaching is done here by hand instead. Calling with attachToParent true and a null
        // parent reaches parent.addView and throws a NullPointerException before any view is
        // bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the views it finds are the same instances now inside the
        // parent. A layout lacking a required id still throws here, even though the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Public, so it also works on a root inflated elsewhere, for example by setContentView or an
     * include. Each call searches again and returns a new binding. The binding references every
     * bound view, keeping them reachable for as long as it is held.
     */
    @NonNull
    public static ActivityAddDailyNewEntryBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing leaves the block
        // and ends in the exception below.
        int id;
        // The label block lets any failed lookup jump straight to the code after it. The local
        // variable id keeps the last id attempted, so the error reports exactly the view that
        // stopped the search.
        missingId: {
            // findChildViewById searches rootView's children, not rootView itself, and returns
            // null if rootView is not a ViewGroup. If an id occurs more than once, the first match
            // found in child order is the one bound.
            id = R.id.add_daily_entry_age;
            TextView addDailyEntryAge = ViewBindings.findChildViewById(rootView, id);
            if (addDailyEntryAge == null) {
                break missingId;
            }

            // Lookups run in this fixed order. A layout lacking both add_daily_entry_age_offline
            // and toolbar reports only add_daily_entry_age_offline, since the search stops at the
            // first absent view.
            id = R.id.add_daily_entry_age_offline;
            TextView addDailyEntryAgeOffline = ViewBindings.findChildViewById(rootView, id);
            if (addDailyEntryAgeOffline == null) {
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
            // findChildViewById is generic, so the cast to SearchableSpinner happens at this
            // assignment. A view of the wrong class throws a ClassCastException here instead of
            // taking the break.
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

            id = R.id.add_daily_entry_date_offline;
            TextView addDailyEntryDateOffline = ViewBindings.findChildViewById(rootView, id);
            if (addDailyEntryDateOffline == null) {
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

            // A RecyclerView found here has no adapter yet. A view of another type under this id
            // fails at the assignment with a ClassCastException, not with the missing-view
            // message.
            id = R.id.add_daily_entry_feed_stock_recycler_view;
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

            id = R.id.ll_flock_details_offline;
            LinearLayout llFlockDetailsOffline = ViewBindings.findChildViewById(rootView, id);
            if (llFlockDetailsOffline == null) {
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

            // Reached only when every lookup above returned non-null. The cast requires the
            // layout's root element to be a RelativeLayout; a different root type throws a
            // ClassCastException even though all children were found.
            return new ActivityAddDailyNewEntryBinding((RelativeLayout) rootView, addDailyEntryAge,
                    addDailyEntryAgeOffline, addDailyEntryBirdsstock, addDailyEntryBodyWeight,
                    addDailyEntryBranch, addDailyEntryBranchLayout, addDailyEntryChickshoused,
                    addDailyEntryDate, addDailyEntryDateOffline, addDailyEntryDescription,
                    addDailyEntryFarm, addDailyEntryFarmDetails, addDailyEntryFeedConsumption,
                    addDailyEntryFeedConsumption1, addDailyEntryFeedStockRecyclerView,
                    addDailyEntryFeedType, addDailyEntryFeedType1, addDailyEntryFeedconsumed,
                    addDailyEntryFlock, addDailyEntryFlockLayout, addDailyEntryInputMortality,
                    addDailyEntryMortality, addDailyEntryMortalityReason, addDailyEntryNarration,
                    addDailyEntryNoFarmDetails, addDailyEntryWater, addMoreImages,
                    clickBackAddDailyEntry, dateDailyEntry, feedConsumed, feedConsumed1, feedStock,
                    llFlockDetailsOffline, llMultifeed, mortText, offlineBirdsStock,
                    offlineEntryDateLayout, offlineFeedTypeStockLayout, offlineItemDescription,
                    offlineItemValue, offlineStockLayout, parentLinearLayout, selectOfflineEntryDate,
                    selectedImagesRcv, submitDailyEntry, titleToolbar, toolbar);
        }
        // getResourceName gives the package-qualified name, so a missing toolbar is reported as
        // com.garsatra.tulassibroilers:id/toolbar. The id comes from R and so resolves; one that did
        // not would make this call throw Resources.NotFoundException before the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        // Worked example: if add_daily_entry_age is present but add_daily_entry_age_offline is
        // absent, id still holds R.id.add_daily_entry_age_offline at the break. The message then
        // reads Missing required view with ID:
        // com.garsatra.tulassibroilers:id/add_daily_entry_age_offline.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the trip-details screen, whose root is a RelativeLayout, to typed fields for its twenty
 * required child views. These are two AutoCompleteTextView fields, a SearchableSpinner, text and
 * image views, several LinearLayout containers, the toolbar and a RecyclerView. Callers get an
 * instance from an inflate method, which builds the tree and passes it to bind, or from bind on an
 * existing tree. bind checks the children in a fixed order and builds the object only when all
 * twenty are present. The first absent one ends the lookups with a NullPointerException naming its
 * id.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The private constructor leaves bind as the only way to create an instance, so each public field
 * refers to a view that was found in the tree.
 */
public final class ActivityTripDetailsBinding implements ViewBinding {

  /**
   * Private, and read through getRoot, which returns it typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final AutoCompleteTextView actvFromdate;

  public final AutoCompleteTextView actvTodate;

  public final ImageView clickBackTripDetails;

  /**
   * The field type comes from the searchable spinner library. The lookup returns whatever type the
   * assignment asks for, so a view with this id of a different class would fail with
   * ClassCastException when it is assigned.
   */
  public final SearchableSpinner displayTripSupervisor;

  public final TextView endDate;

  public final LinearLayout filterLayout;

  public final ImageView filterSearch;

  public final ImageView filterTrips;

  public final ImageView ivFilter;

  public final LinearLayout llSearch;

  public final LinearLayout noData;

  public final LinearLayout onlineTripSupervisor;

  public final LinearLayout recyclerLayout;

  public final LinearLayout recyclerRow;

  public final LinearLayout recyclerRowOffline;

  public final TextView startDate;

  public final ImageView startView;

  public final TextView titleToolbar;

  public final Toolbar toolbar;

  public final RecyclerView tripDetailsRecyclerview;

  /**
   * Assigns the twenty-one references with no checks and relies on bind to have found every child
   * first.
   */
  private ActivityTripDetailsBinding(RelativeLayout rootView, AutoCompleteTextView actvFromdate,
      AutoCompleteTextView actvTodate, ImageView clickBackTripDetails,
      SearchableSpinner displayTripSupervisor, TextView endDate, LinearLayout filterLayout,
      ImageView filterSearch, ImageView filterTrips, ImageView ivFilter, LinearLayout llSearch,
      LinearLayout noData, LinearLayout onlineTripSupervisor, LinearLayout recyclerLayout,
      LinearLayout recyclerRow, LinearLayout recyclerRowOffline, TextView startDate,
      ImageView startView, TextView titleToolbar, Toolbar toolbar,
      RecyclerView tripDetailsRecyclerview) {
    this.rootView = rootView;
    this.actvFromdate = actvFromdate;
    this.actvTodate = actvTodate;
    this.clickBackTripDetails = clickBackTripDetails;
    this.displayTripSupervisor = displayTripSupervisor;
    this.endDate = endDate;
    this.filterLayout = filterLayout;
    this.filterSearch = filterSearch;
    this.filterTrips = filterTrips;
    this.ivFilter = ivFilter;
    this.llSearch = llSearch;
    this.noData = noData;
    this.onlineTripSupervisor = onlineTripSupervisor;
    this.recyclerLayout = recyclerLayout;
    this.recyclerRow = recyclerRow;
    this.recyclerRowOffline = recyclerRowOffline;
    this.startDate = startDate;
    this.startView = startView;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tripDetailsRecyclerview = tripDetailsRecyclerview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from a container and is not
   * attached anywhere.
   */
  public static ActivityTripDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTripDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false in this call. The parent, when given, only provides layout
    // parameters, and attaching is done by the explicit addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast at the end runs only after every lookup has
   * succeeded, so a wrong root type shows up as ClassCastException, not as a missing-view error.
   */
  public static ActivityTripDetailsBinding bind(View rootView) {
    // Any missing child view breaks out of this block to the error below.
    int id;
    missingId: {
      // The lookups run in this order, and only the first miss is reported. For example, if both
      // end_date and no_data are absent, the message names end_date, because it is checked fifth
      // and no_data eleventh.
      id = R.id.actv_fromdate;
      AutoCompleteTextView actvFromdate = ViewBindings.findChildViewById(rootView, id);
      if (actvFromdate == null) {
        break missingId;
      }

      id = R.id.actv_todate;
      AutoCompleteTextView actvTodate = ViewBindings.findChildViewById(rootView, id);
      if (actvTodate == null) {
        break missingId;
      }

      id = R.id.click_back_trip_details;
      ImageView clickBackTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (clickBackTripDetails == null) {
        break missingId;
      }

      id = R.id.display_trip_supervisor;
      SearchableSpinner displayTripSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (displayTripSupervisor == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_search;
      ImageView filterSearch = ViewBindings.findChildViewById(rootView, id);
      if (filterSearch == null) {
        break missingId;
      }

      id = R.id.filter_trips;
      ImageView filterTrips = ViewBindings.findChildViewById(rootView, id);
      if (filterTrips == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.online_trip_supervisor;
      LinearLayout onlineTripSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (onlineTripSupervisor == null) {
        break missingId;
      }

      id = R.id.recycler_layout;
      LinearLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_row;
      LinearLayout recyclerRow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRow == null) {
        break missingId;
      }

      id = R.id.recycler_row_offline;
      LinearLayout recyclerRowOffline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRowOffline == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // This id is written as R.id.startView, unlike the underscore style of the others, so the
      // layout must declare exactly that spelling or this lookup cannot compile.
      id = R.id.startView;
      ImageView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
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

      id = R.id.trip_details_recyclerview;
      RecyclerView tripDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsRecyclerview == null) {
        break missingId;
      }

      // All twenty lookups passed at this point, so every argument is non-null.
      return new ActivityTripDetailsBinding((RelativeLayout) rootView, actvFromdate, actvTodate,
          clickBackTripDetails, displayTripSupervisor, endDate, filterLayout, filterSearch,
          filterTrips, ivFilter, llSearch, noData, onlineTripSupervisor, recyclerLayout, recyclerRow,
          recyclerRowOffline, startDate, startView, titleToolbar, toolbar, tripDetailsRecyclerview);
    }
    // Resolves the id that stopped the block into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

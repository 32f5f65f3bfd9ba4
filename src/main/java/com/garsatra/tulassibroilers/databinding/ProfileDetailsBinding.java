/*
 * Gives typed access to ten child views of the profile_details layout under a LinearLayout root.
 * Both inflate overloads end in bind, and bind is also the entry point when the tree already
 * exists. bind finds each child by its ID in declaration order. It keeps the current ID in a
 * shared local so the failure path can report it, and calls the private constructor only when all
 * ten are present. Every field is final and set once, so the references do not follow later
 * changes to the tree.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class ProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickBackProfile;

  @NonNull
  public final TextView empid;

  @NonNull
  public final TextView empname;

  @NonNull
  public final TextView farmersalesoption;

  @NonNull
  public final TextView sector;

  @NonNull
  public final TextView subscriptiondate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usertype;

  @NonNull
  public final TextView version;

  private ProfileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickBackProfile, @NonNull TextView empid, @NonNull TextView empname,
      @NonNull TextView farmersalesoption, @NonNull TextView sector,
      @NonNull TextView subscriptiondate, @NonNull Toolbar toolbar, @NonNull TextView username,
      @NonNull TextView usertype, @NonNull TextView version) {
    this.rootView = rootView;
    this.clickBackProfile = clickBackProfile;
    this.empid = empid;
    this.empname = empname;
    this.farmersalesoption = farmersalesoption;
    this.sector = sector;
    this.subscriptiondate = subscriptiondate;
    this.toolbar = toolbar;
    this.username = username;
    this.usertype = usertype;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets layout parameters that match it.
    // Attaching is left to addView below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing child jumps out of this labeled block past the return to the error code, with id
    // still holding that child's ID.
    missingId: {
      id = R.id.click_back_profile;
      ImageView clickBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (clickBackProfile == null) {
        break missingId;
      }

      id = R.id.empid;
      TextView empid = ViewBindings.findChildViewById(rootView, id);
      if (empid == null) {
        break missingId;
      }

      id = R.id.empname;
      TextView empname = ViewBindings.findChildViewById(rootView, id);
      if (empname == null) {
        break missingId;
      }

      id = R.id.farmersalesoption;
      TextView farmersalesoption = ViewBindings.findChildViewById(rootView, id);
      if (farmersalesoption == null) {
        break missingId;
      }

      id = R.id.sector;
      TextView sector = ViewBindings.findChildViewById(rootView, id);
      if (sector == null) {
        break missingId;
      }

      id = R.id.subscriptiondate;
      TextView subscriptiondate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptiondate == null) {
        break missingId;
      }

      // The place list and settings bindings look up the same toolbar ID, but each search is
      // limited to its own rootView, so views from different layouts never mix.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usertype;
      TextView usertype = ViewBindings.findChildViewById(rootView, id);
      if (usertype == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all ten IDs resolved.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // This cast is the only type check on the root. A root of another type that has every child
      // present fails here with a ClassCastException.
      return new ProfileDetailsBinding((LinearLayout) rootView, clickBackProfile, empid, empname,
          farmersalesoption, sector, subscriptiondate, toolbar, username, usertype, version);
    }
    // The error carries the full resource name, such as "com.garsatra.tulassibroilers:id/empid",
    // rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

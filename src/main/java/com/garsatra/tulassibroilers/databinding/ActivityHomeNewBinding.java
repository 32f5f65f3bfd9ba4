/*
 * Binds the activity_home_new layout, a DrawerLayout holding a grid, a profile area, sync and
 * logout images, a version label and a navigation view, to typed fields. Either inflate call
 * builds the tree and passes its root to bind. bind first takes the root as the drawer and then
 * resolves each required child by id in a fixed order. It either returns an instance with all
 * fields set or throws for the first id without a view.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.garsatra.tulassibroilers.R;

public final class ActivityHomeNewBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Set by bind to the root itself, not found by id, so it is always identical to getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final GridView idGVcourses;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView ivSynch;

  @NonNull
  public final ImageView logoutImageView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout relativeImg;

  @NonNull
  public final RelativeLayout relativeNodata;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topBlock;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so bind is the only source of instances, and it calls this only once all twelve
   * lookups have succeeded.
   */
  private ActivityHomeNewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull GridView idGVcourses,
      @NonNull ImageView imgProfile, @NonNull ImageView ivSynch,
      @NonNull ImageView logoutImageView, @NonNull TextView nameTv,
      @NonNull NavigationView navView, @NonNull RelativeLayout relativeImg,
      @NonNull RelativeLayout relativeNodata, @NonNull TextView serviceTitle,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topBlock, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.idGVcourses = idGVcourses;
    this.imgProfile = imgProfile;
    this.ivSynch = ivSynch;
    this.logoutImageView = logoutImageView;
    this.nameTv = nameTv;
    this.navView = navView;
    this.relativeImg = relativeImg;
    this.relativeNodata = relativeNodata;
    this.serviceTitle = serviceTitle;
    this.toolbar = toolbar;
    this.topBlock = topBlock;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the layout's own DrawerLayout; parent is passed
    // only so the root's layout attributes can be resolved, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException even when every child view is present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.idGVcourses;
      // The generic lookup is cast to GridView on assignment, so a view of another class under
      // this id fails with a cast error, not the missing-view message.
      GridView idGVcourses = ViewBindings.findChildViewById(rootView, id);
      if (idGVcourses == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.iv_synch;
      ImageView ivSynch = ViewBindings.findChildViewById(rootView, id);
      if (ivSynch == null) {
        break missingId;
      }

      id = R.id.logout_image_view;
      ImageView logoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoutImageView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.relative_img;
      RelativeLayout relativeImg = ViewBindings.findChildViewById(rootView, id);
      if (relativeImg == null) {
        break missingId;
      }

      id = R.id.relative_nodata;
      RelativeLayout relativeNodata = ViewBindings.findChildViewById(rootView, id);
      if (relativeNodata == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBlock;
      LinearLayout topBlock = ViewBindings.findChildViewById(rootView, id);
      if (topBlock == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, because the same cast already succeeded at
      // the start of the block.
      return new ActivityHomeNewBinding((DrawerLayout) rootView, drawerLayout, idGVcourses,
          imgProfile, ivSynch, logoutImageView, nameTv, navView, relativeImg, relativeNodata,
          serviceTitle, toolbar, topBlock, versionTv);
    }
    // The full resource name, such as "com.garsatra.tulassibroilers:id/version_tv", goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing id in lookup order is reported; for example, with both name_tv and
    // version_tv absent, the message names name_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

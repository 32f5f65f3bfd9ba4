/*
 * Gives typed access to 26 views of the setting_new_activity2 layout, plus its ConstraintLayout
 * root. Both inflate overloads inflate the layout and then call bind. bind looks up each view by
 * id under the root and builds an instance only when every lookup succeeds. The public fields are
 * final and are set once in the private constructor, so a binding always points at the view tree
 * it was bound to and never holds a null view.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

public final class SettingNewActivity2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed as ConstraintLayout so callers need no cast, which
   * relies on the cast in bind succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelEntry;

  @NonNull
  public final ImageView clickBackSetting;

  @NonNull
  public final LinearLayout detailLinear;

  @NonNull
  public final ImageView imgBengali;

  @NonNull
  public final ImageView imgEng;

  @NonNull
  public final ImageView imgHindi;

  @NonNull
  public final ImageView imgKannada;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgTel;

  @NonNull
  public final LinearLayout llChick;

  @NonNull
  public final RelativeLayout relativeImg;

  /**
   * Typed as LinearLayout whatever the name suggests, because bind reads R.id.relative_reg into a
   * LinearLayout variable.
   */
  @NonNull
  public final LinearLayout relativeReg;

  @NonNull
  public final LinearLayout reportLinear;

  @NonNull
  public final RelativeLayout rlBengali;

  @NonNull
  public final RelativeLayout rlBengaliBg;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RelativeLayout rlEnglishBg;

  @NonNull
  public final RelativeLayout rlHindi;

  @NonNull
  public final RelativeLayout rlHindiBg;

  @NonNull
  public final RelativeLayout rlKannada;

  @NonNull
  public final RelativeLayout rlKannadaBg;

  @NonNull
  public final RelativeLayout rlTelugu;

  @NonNull
  public final RelativeLayout rlTeluguBg;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChick;

  /**
   * Private, so bind is the only way to build an instance; it passes each argument only after
   * checking it is non-null.
   */
  private SettingNewActivity2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelEntry, @NonNull ImageView clickBackSetting,
      @NonNull LinearLayout detailLinear, @NonNull ImageView imgBengali, @NonNull ImageView imgEng,
      @NonNull ImageView imgHindi, @NonNull ImageView imgKannada, @NonNull ImageView imgProfile,
      @NonNull ImageView imgTel, @NonNull LinearLayout llChick, @NonNull RelativeLayout relativeImg,
      @NonNull LinearLayout relativeReg, @NonNull LinearLayout reportLinear,
      @NonNull RelativeLayout rlBengali, @NonNull RelativeLayout rlBengaliBg,
      @NonNull RelativeLayout rlEnglish, @NonNull RelativeLayout rlEnglishBg,
      @NonNull RelativeLayout rlHindi, @NonNull RelativeLayout rlHindiBg,
      @NonNull RelativeLayout rlKannada, @NonNull RelativeLayout rlKannadaBg,
      @NonNull RelativeLayout rlTelugu, @NonNull RelativeLayout rlTeluguBg,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar, @NonNull TextView tvChick) {
    this.rootView = rootView;
    this.cancelEntry = cancelEntry;
    this.clickBackSetting = clickBackSetting;
    this.detailLinear = detailLinear;
    this.imgBengali = imgBengali;
    this.imgEng = imgEng;
    this.imgHindi = imgHindi;
    this.imgKannada = imgKannada;
    this.imgProfile = imgProfile;
    this.imgTel = imgTel;
    this.llChick = llChick;
    this.relativeImg = relativeImg;
    this.relativeReg = relativeReg;
    this.reportLinear = reportLinear;
    this.rlBengali = rlBengali;
    this.rlBengaliBg = rlBengaliBg;
    this.rlEnglish = rlEnglish;
    this.rlEnglishBg = rlEnglishBg;
    this.rlHindi = rlHindi;
    this.rlHindiBg = rlHindiBg;
    this.rlKannada = rlKannada;
    this.rlKannadaBg = rlKannadaBg;
    this.rlTelugu = rlTelugu;
    this.rlTeluguBg = rlTeluguBg;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvChick = tvChick;
  }

  /**
   * Returns the same root object that bind received, so the caller attaches this to the screen
   * when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static SettingNewActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingNewActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it yet; the optional add happens just below.
    View root = inflater.inflate(R.layout.setting_new_activity2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required id is missing, the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds all 26 ids and whose own class is
   * ConstraintLayout.
   */
  @NonNull
  public static SettingNewActivity2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if cancel_entry and click_back_setting are found but detail_linear is not, the
    // break leaves id as R.id.detail_linear, the lookups after it are skipped, and the message
    // names detail_linear.
    missingId: {
      id = R.id.cancel_entry;
      // findChildViewById is generic, so its result is cast to the variable's type; a view with
      // this id but of another widget class throws ClassCastException here instead of giving null.
      ImageView cancelEntry = ViewBindings.findChildViewById(rootView, id);
      if (cancelEntry == null) {
        break missingId;
      }

      id = R.id.click_back_setting;
      ImageView clickBackSetting = ViewBindings.findChildViewById(rootView, id);
      if (clickBackSetting == null) {
        break missingId;
      }

      id = R.id.detail_linear;
      LinearLayout detailLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailLinear == null) {
        break missingId;
      }

      id = R.id.img_bengali;
      ImageView imgBengali = ViewBindings.findChildViewById(rootView, id);
      if (imgBengali == null) {
        break missingId;
      }

      id = R.id.img_eng;
      ImageView imgEng = ViewBindings.findChildViewById(rootView, id);
      if (imgEng == null) {
        break missingId;
      }

      id = R.id.img_hindi;
      ImageView imgHindi = ViewBindings.findChildViewById(rootView, id);
      if (imgHindi == null) {
        break missingId;
      }

      id = R.id.img_kannada;
      ImageView imgKannada = ViewBindings.findChildViewById(rootView, id);
      if (imgKannada == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_tel;
      ImageView imgTel = ViewBindings.findChildViewById(rootView, id);
      if (imgTel == null) {
        break missingId;
      }

      id = R.id.ll_chick;
      LinearLayout llChick = ViewBindings.findChildViewById(rootView, id);
      if (llChick == null) {
        break missingId;
      }

      id = R.id.relative_img;
      RelativeLayout relativeImg = ViewBindings.findChildViewById(rootView, id);
      if (relativeImg == null) {
        break missingId;
      }

      id = R.id.relative_reg;
      LinearLayout relativeReg = ViewBindings.findChildViewById(rootView, id);
      if (relativeReg == null) {
        break missingId;
      }

      id = R.id.report_linear;
      LinearLayout reportLinear = ViewBindings.findChildViewById(rootView, id);
      if (reportLinear == null) {
        break missingId;
      }

      id = R.id.rl_bengali;
      RelativeLayout rlBengali = ViewBindings.findChildViewById(rootView, id);
      if (rlBengali == null) {
        break missingId;
      }

      id = R.id.rl_bengali_bg;
      RelativeLayout rlBengaliBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBengaliBg == null) {
        break missingId;
      }

      id = R.id.rl_english;
      RelativeLayout rlEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish == null) {
        break missingId;
      }

      id = R.id.rl_english_bg;
      RelativeLayout rlEnglishBg = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglishBg == null) {
        break missingId;
      }

      id = R.id.rl_hindi;
      RelativeLayout rlHindi = ViewBindings.findChildViewById(rootView, id);
      if (rlHindi == null) {
        break missingId;
      }

      id = R.id.rl_hindi_bg;
      RelativeLayout rlHindiBg = ViewBindings.findChildViewById(rootView, id);
      if (rlHindiBg == null) {
        break missingId;
      }

      id = R.id.rl_kannada;
      RelativeLayout rlKannada = ViewBindings.findChildViewById(rootView, id);
      if (rlKannada == null) {
        break missingId;
      }

      id = R.id.rl_kannada_bg;
      RelativeLayout rlKannadaBg = ViewBindings.findChildViewById(rootView, id);
      if (rlKannadaBg == null) {
        break missingId;
      }

      id = R.id.rl_telugu;
      RelativeLayout rlTelugu = ViewBindings.findChildViewById(rootView, id);
      if (rlTelugu == null) {
        break missingId;
      }

      id = R.id.rl_telugu_bg;
      RelativeLayout rlTeluguBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTeluguBg == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the appcompat Toolbar, so the layout must declare that class for the cast on
      // assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chick;
      TextView tvChick = ViewBindings.findChildViewById(rootView, id);
      if (tvChick == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; casting rootView throws
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new SettingNewActivity2Binding((ConstraintLayout) rootView, cancelEntry,
          clickBackSetting, detailLinear, imgBengali, imgEng, imgHindi, imgKannada, imgProfile,
          imgTel, llChick, relativeImg, relativeReg, reportLinear, rlBengali, rlBengaliBg,
          rlEnglish, rlEnglishBg, rlHindi, rlHindiBg, rlKannada, rlKannadaBg, rlTelugu,
          rlTeluguBg, titleToolbar, toolbar, tvChick);
    }
    // getResourceName turns the failed int id into its package:type/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

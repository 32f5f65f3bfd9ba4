/*
 * Inflates the activity_add_stock_request layout and holds typed, final references to 21 of its
 * views plus its RelativeLayout root. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind directly on a tree they already have. Both routes end in the
 * private constructor, so every field is set once and never reassigned. bind looks the views up
 * one at a time and stops at the first id it cannot find, raising an error instead of returning a
 * partly filled object.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.garsatra.tulassibroilers.R;

public final class ActivityAddStockRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root keeps the RelativeLayout type that bind
   * casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvBranch;

  @NonNull
  public final AppCompatAutoCompleteTextView actvCategory;

  /**
   * Despite sharing a prefix with the auto-complete fields, this field and the date, dcno,
   * narration and quantity fields are TextInputEditText. Code that needs adapter or dropdown
   * behaviour must use one of the AppCompatAutoCompleteTextView fields.
   */
  @NonNull
  public final TextInputEditText actvCode;

  @NonNull
  public final TextInputEditText actvDate;

  @NonNull
  public final TextInputEditText actvDcno;

  @NonNull
  public final AppCompatAutoCompleteTextView actvDescription;

  @NonNull
  public final AppCompatAutoCompleteTextView actvFarm;

  @NonNull
  public final AppCompatAutoCompleteTextView actvFlock;

  @NonNull
  public final TextInputEditText actvNarration;

  @NonNull
  public final TextInputEditText actvQuantity;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView birdsTv;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearStockLayout;

  @NonNull
  public final LinearLayout productioneggslayout;

  @NonNull
  public final TableLayout productioneggstable;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView standFeedTv;

  @NonNull
  public final TextView stockTv;

  @NonNull
  public final TextView tvRequestby;

  private ActivityAddStockRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvBranch,
      @NonNull AppCompatAutoCompleteTextView actvCategory,
      @NonNull TextInputEditText actvCode, @NonNull TextInputEditText actvDate,
      @NonNull TextInputEditText actvDcno,
      @NonNull AppCompatAutoCompleteTextView actvDescription,
      @NonNull AppCompatAutoCompleteTextView actvFarm,
      @NonNull AppCompatAutoCompleteTextView actvFlock,
      @NonNull TextInputEditText actvNarration, @NonNull TextInputEditText actvQuantity,
      @NonNull TextView ageTv, @NonNull TextView birdsTv, @NonNull Button btnSave,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearStockLayout,
      @NonNull LinearLayout productioneggslayout, @NonNull TableLayout productioneggstable,
      @NonNull RelativeLayout rlTop, @NonNull TextView standFeedTv, @NonNull TextView stockTv,
      @NonNull TextView tvRequestby) {
    this.rootView = rootView;
    this.actvBranch = actvBranch;
    this.actvCategory = actvCategory;
    this.actvCode = actvCode;
    this.actvDate = actvDate;
    this.actvDcno = actvDcno;
    this.actvDescription = actvDescription;
    this.actvFarm = actvFarm;
    this.actvFlock = actvFlock;
    this.actvNarration = actvNarration;
    this.actvQuantity = actvQuantity;
    this.ageTv = ageTv;
    this.birdsTv = birdsTv;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.linearStockLayout = linearStockLayout;
    this.productioneggslayout = productioneggslayout;
    this.productioneggstable = productioneggstable;
    this.rlTop = rlTop;
    this.standFeedTv = standFeedTv;
    this.stockTv = stockTv;
    this.tvRequestby = tvRequestby;
  }

  /**
   * Returns the same root view that bind received, cast to RelativeLayout; this is the view an
   * activity would hand to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityAddStockRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStockRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // bind needs that root because it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_add_stock_request, parent, false);
    // If attachToParent is true and parent is null, this reaches parent.addView on null, so
    // callers passing true must also pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast needs a RelativeLayout root. A root of another type
   * passes every lookup and then fails with ClassCastException at construction.
   */
  @NonNull
  public static ActivityAddStockRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is written before each lookup, so when the block is left early it still holds the id of
    // the view that was not found. Lookups after that point never run, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.actv_branch;
      // The result is assigned to the declared widget type, so a view with this id but a different
      // class throws ClassCastException instead of being treated as missing.
      AppCompatAutoCompleteTextView actvBranch = ViewBindings.findChildViewById(rootView, id);
      if (actvBranch == null) {
        break missingId;
      }

      id = R.id.actv_category;
      AppCompatAutoCompleteTextView actvCategory = ViewBindings.findChildViewById(rootView, id);
      if (actvCategory == null) {
        break missingId;
      }

      id = R.id.actv_code;
      TextInputEditText actvCode = ViewBindings.findChildViewById(rootView, id);
      if (actvCode == null) {
        break missingId;
      }

      id = R.id.actv_date;
      TextInputEditText actvDate = ViewBindings.findChildViewById(rootView, id);
      if (actvDate == null) {
        break missingId;
      }

      id = R.id.actv_dcno;
      TextInputEditText actvDcno = ViewBindings.findChildViewById(rootView, id);
      if (actvDcno == null) {
        break missingId;
      }

      id = R.id.actv_description;
      AppCompatAutoCompleteTextView actvDescription = ViewBindings.findChildViewById(rootView, id);
      if (actvDescription == null) {
        break missingId;
      }

      id = R.id.actv_farm;
      AppCompatAutoCompleteTextView actvFarm = ViewBindings.findChildViewById(rootView, id);
      if (actvFarm == null) {
        break missingId;
      }

      id = R.id.actv_flock;
      AppCompatAutoCompleteTextView actvFlock = ViewBindings.findChildViewById(rootView, id);
      if (actvFlock == null) {
        break missingId;
      }

      id = R.id.actv_narration;
      TextInputEditText actvNarration = ViewBindings.findChildViewById(rootView, id);
      if (actvNarration == null) {
        break missingId;
      }

      id = R.id.actv_quantity;
      TextInputEditText actvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (actvQuantity == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.birds_tv;
      TextView birdsTv = ViewBindings.findChildViewById(rootView, id);
      if (birdsTv == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_stock_layout;
      LinearLayout linearStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearStockLayout == null) {
        break missingId;
      }

      id = R.id.productioneggslayout;
      LinearLayout productioneggslayout = ViewBindings.findChildViewById(rootView, id);
      if (productioneggslayout == null) {
        break missingId;
      }

      id = R.id.productioneggstable;
      TableLayout productioneggstable = ViewBindings.findChildViewById(rootView, id);
      if (productioneggstable == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.stand_feed_tv;
      TextView standFeedTv = ViewBindings.findChildViewById(rootView, id);
      if (standFeedTv == null) {
        break missingId;
      }

      id = R.id.stock_tv;
      TextView stockTv = ViewBindings.findChildViewById(rootView, id);
      if (stockTv == null) {
        break missingId;
      }

      id = R.id.tv_requestby;
      TextView tvRequestby = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestby == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The argument order must match the constructor's
      // parameter list, because neighbouring parameters share types and a swap would still
      // compile.
      return new ActivityAddStockRequestBinding((RelativeLayout) rootView, actvBranch, actvCategory,
          actvCode, actvDate, actvDcno, actvDescription, actvFarm, actvFlock, actvNarration,
          actvQuantity, ageTv, birdsTv, btnSave, ivBack, linearStockLayout, productioneggslayout,
          productioneggstable, rlTop, standFeedTv, stockTv, tvRequestby);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/actv_branch when the branch view is the first one not found, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type will also catch a layout
    // mismatch from here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

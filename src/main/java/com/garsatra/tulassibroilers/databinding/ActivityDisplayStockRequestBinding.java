/*
 * Binds the views of the stock request list screen to typed fields, so callers can reach them
 * without their own lookups. Callers get an instance from either inflate overload, which inflates
 * the activity_display_stock_request layout and passes its root to bind, or they call bind
 * directly on an already inflated view. bind resolves all ten child views by id and then calls the
 * private constructor, so a returned binding never has a null field. A missing view stops binding
 * with a NullPointerException that names the id.
 */
package com.garsatra.tulassibroilers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatra.tulassibroilers.R;

/**
 * Holds no state beyond the view references given at construction, and nothing here reassigns
 * them.
 */
public final class ActivityDisplayStockRequestBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts it to RelativeLayout, so
   * a layout with a different root type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout availableDataLayout;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recStockrequest;

  @NonNull
  public final LinearLayout recyclerRowStockTransfer;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private so that bind, after every lookup has succeeded, is the only place an instance is
   * created.
   */
  private ActivityDisplayStockRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout availableDataLayout, @NonNull AppCompatButton btnAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recStockrequest, @NonNull LinearLayout recyclerRowStockTransfer,
      @NonNull RelativeLayout rlTop, @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.availableDataLayout = availableDataLayout;
    this.btnAdd = btnAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.recStockrequest = recStockrequest;
    this.recyclerRowStockTransfer = recyclerRowStockTransfer;
    this.rlTop = rlTop;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDisplayStockRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayStockRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because in that case
    // LayoutInflater returns the layout's own root and not the parent, while the parent still
    // supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_display_stock_request, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayStockRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, and the first one that finds nothing
    // breaks out of this block, so id names that view and later views are not searched; for
    // example, if btn_add is absent, the error names btn_add and iv_back is never looked up.
    missingId: {
      id = R.id.available_data_layout;
      LinearLayout availableDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableDataLayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rec_stockrequest;
      RecyclerView recStockrequest = ViewBindings.findChildViewById(rootView, id);
      if (recStockrequest == null) {
        break missingId;
      }

      id = R.id.recycler_row_stock_transfer;
      LinearLayout recyclerRowStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRowStockTransfer == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.spinner_month;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityDisplayStockRequestBinding((RelativeLayout) rootView, availableDataLayout,
          btnAdd, ivBack, ivSearch, recStockrequest, recyclerRowStockTransfer, rlTop, spinnerMonth,
          spinnerYear, tvNodata);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

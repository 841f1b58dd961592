/*
 * Binds a bottom-sheet layout with a LinearLayout root holding a RecyclerView for products and a
 * continue button. Instances come only from bind, reached directly or through inflate, and bind
 * fails on the first child it cannot find. The binding only finds the RecyclerView, so the caller
 * must give it an adapter and a layout manager.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetAdditionalProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final RecyclerView recyclerProducts;

  private BottomSheetAdditionalProductsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull RecyclerView recyclerProducts) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.recyclerProducts = recyclerProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAdditionalProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAdditionalProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_additional_products, parent, false);
    // Attaching is separate from inflation so the inflated root reaches bind; attachToParent true
    // with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAdditionalProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run button first, then list, so if both are absent the error names
    // R.id.button_continue.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.recycler_products;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // throws ClassCastException.
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a LinearLayout or the cast fails.
      return new BottomSheetAdditionalProductsBinding((LinearLayout) rootView, buttonContinue,
          recyclerProducts);
    }
    // Names the id of the view that caused the break, taken from the last value assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

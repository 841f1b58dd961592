/*
 * Binds the two views of the bottom_sheet_payment_methods_new layout, a RecyclerView and a
 * TextView, under a ConstraintLayout root. inflate creates the layout and hands it to bind. bind
 * finds both by id, list first, and either returns the binding or throws naming the first absent
 * id.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetPaymentMethodsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView paymentMethodList;

  @NonNull
  public final TextView paymentMethodTitle;

  /**
   * Reached only from bind, after both lookups succeeded.
   */
  private BottomSheetPaymentMethodsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView paymentMethodList, @NonNull TextView paymentMethodTitle) {
    this.rootView = rootView;
    this.paymentMethodList = paymentMethodList;
    this.paymentMethodTitle = paymentMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentMethodsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentMethodsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back for bind; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_methods_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentMethodsNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, only payment_method_list is reported, because the lookups stop
      // at the first failure.
      id = R.id.payment_method_list;
      RecyclerView paymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodList == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new BottomSheetPaymentMethodsNewBinding((ConstraintLayout) rootView, paymentMethodList,
          paymentMethodTitle);
    }
    // id holds the id whose lookup returned null, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the eight views of the bottom_sheet_payment_methods layout to final fields under a
 * ConstraintLayout root. Either inflate overload creates the layout and calls bind. bind looks
 * each view up among the root's descendants in field order. A null result stops the lookups and
 * raises an exception naming that id. Two ProgressBar fields bound to different ids are held, so
 * each must exist in the layout on its own.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant of the root found by id, not the root itself, which is a ConstraintLayout.
   */
  @NonNull
  public final CoordinatorLayout buttonsContainer;

  @NonNull
  public final Button createOrder;

  @NonNull
  public final RecyclerView paymentMethodList;

  @NonNull
  public final TextView paymentMethodTitle;

  /**
   * Bound to payment_progress_bar; progressBar below is a separate view bound to progress_bar.
   */
  @NonNull
  public final ProgressBar paymentProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView sberPayButton;

  @NonNull
  public final LinearLayout sbpButton;

  /**
   * Called only from bind with eight non-null views; it stores them without further checks.
   */
  private BottomSheetPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout buttonsContainer, @NonNull Button createOrder,
      @NonNull RecyclerView paymentMethodList, @NonNull TextView paymentMethodTitle,
      @NonNull ProgressBar paymentProgressBar, @NonNull ProgressBar progressBar,
      @NonNull CardView sberPayButton, @NonNull LinearLayout sbpButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.createOrder = createOrder;
    this.paymentMethodList = paymentMethodList;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentProgressBar = paymentProgressBar;
    this.progressBar = progressBar;
    this.sberPayButton = sberPayButton;
    this.sbpButton = sbpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; the manual addView then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and leaving id
    // set to the view that was not found.
    missingId: {
      id = R.id.buttons_container;
      CoordinatorLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.create_order;
      Button createOrder = ViewBindings.findChildViewById(rootView, id);
      if (createOrder == null) {
        break missingId;
      }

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

      // The two progress bar lookups check separate ids, so removing either view from the layout
      // makes bind throw even if the other remains.
      id = R.id.payment_progress_bar;
      ProgressBar paymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sber_pay_button;
      CardView sberPayButton = ViewBindings.findChildViewById(rootView, id);
      if (sberPayButton == null) {
        break missingId;
      }

      id = R.id.sbp_button;
      LinearLayout sbpButton = ViewBindings.findChildViewById(rootView, id);
      if (sbpButton == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetPaymentMethodsBinding((ConstraintLayout) rootView, buttonsContainer,
          createOrder, paymentMethodList, paymentMethodTitle, paymentProgressBar, progressBar,
          sberPayButton, sbpButton);
    }
    // For example, if every lookup succeeds up to payment_progress_bar and progress_bar is absent,
    // id is R.id.progress_bar and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

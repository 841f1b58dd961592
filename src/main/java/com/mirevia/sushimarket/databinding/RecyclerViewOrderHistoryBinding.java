/*
 * Holds the thirteen child views of the recycler_view_order_history layout, whose root is a
 * CardView: buttons, a rating bar, an ExpandableLayout, a nested RecyclerView, a Guideline, an
 * OutlineTextView and text fields. Each inflate overload creates the layout and passes its root to
 * bind. bind resolves every child by ID, in alphabetical ID order, and only then constructs the
 * immutable holder. If any ID is not found, binding stops at that lookup with a
 * NullPointerException naming it, so callers never receive a partly bound instance.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.OutlineTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class RecyclerViewOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelOrder;

  @NonNull
  public final LinearLayout controlSection;

  @NonNull
  public final ImageView deleteOrder;

  @NonNull
  public final ExpandableLayout expandableContainer;

  /**
   * A Guideline only positions other views and draws nothing, yet it is still required, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final OutlineTextView nameStatus;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final Button orderFeedback;

  @NonNull
  public final TextView price;

  /**
   * A nested list inside the row. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button repeatOrder;

  @NonNull
  public final Button repeatPayment;

  /**
   * Reached only from bind, after all thirteen lookups have returned non-null views.
   */
  private RecyclerViewOrderHistoryBinding(@NonNull CardView rootView, @NonNull Button cancelOrder,
      @NonNull LinearLayout controlSection, @NonNull ImageView deleteOrder,
      @NonNull ExpandableLayout expandableContainer, @NonNull Guideline guideline2,
      @NonNull OutlineTextView nameStatus, @NonNull TextView orderDate,
      @NonNull Button orderFeedback, @NonNull TextView price,
      @NonNull RecyclerView productsRecycler, @NonNull RatingBar ratingBar,
      @NonNull Button repeatOrder, @NonNull Button repeatPayment) {
    this.rootView = rootView;
    this.cancelOrder = cancelOrder;
    this.controlSection = controlSection;
    this.deleteOrder = deleteOrder;
    this.expandableContainer = expandableContainer;
    this.guideline2 = guideline2;
    this.nameStatus = nameStatus;
    this.orderDate = orderDate;
    this.orderFeedback = orderFeedback;
    this.price = price;
    this.productsRecycler = productsRecycler;
    this.ratingBar = ratingBar;
    this.repeatOrder = repeatOrder;
    this.repeatPayment = repeatPayment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching happens through
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a layout lacking both delete_order and price stops at the third lookup, because
    // delete_order comes before price. The message names delete_order, and the lookups after it
    // are never attempted.
    missingId: {
      id = R.id.cancel_order;
      Button cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.control_section;
      LinearLayout controlSection = ViewBindings.findChildViewById(rootView, id);
      if (controlSection == null) {
        break missingId;
      }

      id = R.id.delete_order;
      ImageView deleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrder == null) {
        break missingId;
      }

      id = R.id.expandable_container;
      ExpandableLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // A view with this ID that is not a Guideline fails this assignment with ClassCastException
      // rather than producing null.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.name_status;
      OutlineTextView nameStatus = ViewBindings.findChildViewById(rootView, id);
      if (nameStatus == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_feedback;
      Button orderFeedback = ViewBindings.findChildViewById(rootView, id);
      if (orderFeedback == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.repeat_order;
      Button repeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (repeatOrder == null) {
        break missingId;
      }

      id = R.id.repeat_payment;
      Button repeatPayment = ViewBindings.findChildViewById(rootView, id);
      if (repeatPayment == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a CardView.
      return new RecyclerViewOrderHistoryBinding((CardView) rootView, cancelOrder, controlSection,
          deleteOrder, expandableContainer, guideline2, nameStatus, orderDate, orderFeedback,
          price, productsRecycler, ratingBar, repeatOrder, repeatPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

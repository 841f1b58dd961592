/*
 * Wraps the recycler_view_repeat_order layout: inflate inflates it and passes the root to bind,
 * which looks up one Button and two TextViews by id and gives them, with the CardView root, to the
 * private constructor. If any of the three ids is absent, bind throws before building, so every
 * instance holds all three views.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class RecyclerViewRepeatOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as Button, unlike the TextView-typed choose views in the product bindings, so the
   * lookup's cast requires a Button under this id.
   */
  @NonNull
  public final Button activityProductChoose;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderItems;

  private RecyclerViewRepeatOrderBinding(@NonNull CardView rootView,
      @NonNull Button activityProductChoose, @NonNull TextView orderDate,
      @NonNull TextView orderItems) {
    this.rootView = rootView;
    this.activityProductChoose = activityProductChoose;
    this.orderDate = orderDate;
    this.orderItems = orderItems;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewRepeatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null-parent shortcut leaves the root detached and without params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewRepeatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.recycler_view_repeat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewRepeatOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is activity_product_choose, order_date, then order_items; if order_date and
    // order_items are both absent, only order_date is named.
    missingId: {
      id = R.id.activity_product_choose;
      Button activityProductChoose = ViewBindings.findChildViewById(rootView, id);
      if (activityProductChoose == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_items;
      TextView orderItems = ViewBindings.findChildViewById(rootView, id);
      if (orderItems == null) {
        break missingId;
      }

      // Reached once all three lookups succeed; a non-CardView root makes this cast fail.
      return new RecyclerViewRepeatOrderBinding((CardView) rootView, activityProductChoose,
          orderDate, orderItems);
    }
    // The id the block stopped on becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

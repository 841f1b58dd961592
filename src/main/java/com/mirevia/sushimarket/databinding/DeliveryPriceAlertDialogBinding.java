/*
 * Binds the delivery_price_alert_dialog layout, whose ConstraintLayout root holds four TextViews,
 * to typed final fields. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves the four children by ID and throws if any is absent, so no instance is built with a
 * null field, and getRoot then yields the same root that was bound.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class DeliveryPriceAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryPriceAlertDialogAddProduct;

  @NonNull
  public final TextView deliveryPriceAlertDialogCheckout;

  @NonNull
  public final TextView deliveryPriceAlertDialogMessage;

  @NonNull
  public final TextView deliveryPriceAlertDialogTitle;

  /**
   * Only bind reaches this constructor, after all four lookups have returned non-null views.
   */
  private DeliveryPriceAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryPriceAlertDialogAddProduct,
      @NonNull TextView deliveryPriceAlertDialogCheckout,
      @NonNull TextView deliveryPriceAlertDialogMessage,
      @NonNull TextView deliveryPriceAlertDialogTitle) {
    this.rootView = rootView;
    this.deliveryPriceAlertDialogAddProduct = deliveryPriceAlertDialogAddProduct;
    this.deliveryPriceAlertDialogCheckout = deliveryPriceAlertDialogCheckout;
    this.deliveryPriceAlertDialogMessage = deliveryPriceAlertDialogMessage;
    this.deliveryPriceAlertDialogTitle = deliveryPriceAlertDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryPriceAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the view tree is built but attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPriceAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_price_alert_dialog, parent, false);
    // Attachment is done by hand after inflating with attachToRoot false, so bind always receives
    // the inflated root; inflating with attachToRoot true would return the parent instead, and the
    // cast in bind would then fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryPriceAlertDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.delivery_price_alert_dialog_add_product;
      TextView deliveryPriceAlertDialogAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceAlertDialogAddProduct == null) {
        break missingId;
      }

      id = R.id.delivery_price_alert_dialog_checkout;
      TextView deliveryPriceAlertDialogCheckout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceAlertDialogCheckout == null) {
        break missingId;
      }

      // The lookups run in field order (add product, checkout, message, title), so if both message
      // and title are missing the exception names message.
      id = R.id.delivery_price_alert_dialog_message;
      TextView deliveryPriceAlertDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceAlertDialogMessage == null) {
        break missingId;
      }

      id = R.id.delivery_price_alert_dialog_title;
      TextView deliveryPriceAlertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceAlertDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new DeliveryPriceAlertDialogBinding((ConstraintLayout) rootView,
          deliveryPriceAlertDialogAddProduct, deliveryPriceAlertDialogCheckout,
          deliveryPriceAlertDialogMessage, deliveryPriceAlertDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

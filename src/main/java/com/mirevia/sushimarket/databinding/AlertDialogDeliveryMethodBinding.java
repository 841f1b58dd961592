/*
 * Binds the delivery-method dialog layout, which has a title, a message and two choices, one for
 * delivery and one for pickup, all as TextView under a ConstraintLayout root. Creation always goes
 * through bind, reached either directly or after inflate, and bind fails on the first child it
 * cannot find. The fields are final and set once in the private constructor.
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

public final class AlertDialogDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDialogMessage;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final TextView deliveryButton;

  @NonNull
  public final TextView pickupButton;

  private AlertDialogDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertDialogMessage, @NonNull TextView alertDialogTitle,
      @NonNull TextView deliveryButton, @NonNull TextView pickupButton) {
    this.rootView = rootView;
    this.alertDialogMessage = alertDialogMessage;
    this.alertDialogTitle = alertDialogTitle;
    this.deliveryButton = deliveryButton;
    this.pickupButton = pickupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root, which is what bind
    // expects as its argument.
    View root = inflater.inflate(R.layout.alert_dialog_delivery_method, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDeliveryMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // findChildViewById searches under rootView, so the ids must belong to descendants of the
    // root, not to the root itself.
    missingId: {
      id = R.id.alert_dialog_message;
      TextView alertDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogMessage == null) {
        break missingId;
      }

      id = R.id.alert_dialog_title;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.deliveryButton;
      TextView deliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButton == null) {
        break missingId;
      }

      id = R.id.pickupButton;
      TextView pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      // Runs only after all four lookups return views; the root must be a ConstraintLayout or the
      // cast fails.
      return new AlertDialogDeliveryMethodBinding((ConstraintLayout) rootView, alertDialogMessage,
          alertDialogTitle, deliveryButton, pickupButton);
    }
    // After a break, id names the first missing view; for example, if only R.id.pickupButton is
    // absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

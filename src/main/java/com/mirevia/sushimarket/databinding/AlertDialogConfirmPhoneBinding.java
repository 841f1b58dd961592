/*
 * Binds the phone-confirmation dialog layout, which has a title, a message and OK and cancel
 * controls, all typed as TextView under a ConstraintLayout root. The flow is inflate, then bind,
 * then the private constructor, and bind is the only path that creates an instance. Each lookup
 * must succeed before the next one runs, so a returned binding never holds a null view.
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

public final class AlertDialogConfirmPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDialogButtonCancel;

  @NonNull
  public final TextView alertDialogButtonOk;

  @NonNull
  public final TextView alertDialogMessage;

  @NonNull
  public final TextView alertDialogTitle;

  private AlertDialogConfirmPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertDialogButtonCancel, @NonNull TextView alertDialogButtonOk,
      @NonNull TextView alertDialogMessage, @NonNull TextView alertDialogTitle) {
    this.rootView = rootView;
    this.alertDialogButtonCancel = alertDialogButtonCancel;
    this.alertDialogButtonOk = alertDialogButtonOk;
    this.alertDialogMessage = alertDialogMessage;
    this.alertDialogTitle = alertDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_confirm_phone, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps the inflated root as
    // the value passed to bind; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogConfirmPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run cancel, OK, message, title; if both the message and the title are missing, only
    // the message is reported, because it is checked first.
    missingId: {
      id = R.id.alert_dialog_button_cancel;
      TextView alertDialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.alert_dialog_button_ok;
      TextView alertDialogButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonOk == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of giving a binding.
      return new AlertDialogConfirmPhoneBinding((ConstraintLayout) rootView, alertDialogButtonCancel,
          alertDialogButtonOk, alertDialogMessage, alertDialogTitle);
    }
    // Turns the numeric id left by the last lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

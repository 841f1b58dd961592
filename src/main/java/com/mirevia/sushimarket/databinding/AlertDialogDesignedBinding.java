/*
 * Binds a dialog layout with a title, a message and OK and cancel buttons, where the two actions
 * are Button and the texts are TextView, under a ConstraintLayout root. Instances come only from
 * bind, and both inflate overloads feed into it. bind checks the four children in a fixed order,
 * and the first one missing ends it with an error, so no partial binding is returned.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class AlertDialogDesignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alertDialogButtonCancel;

  @NonNull
  public final Button alertDialogButtonOk;

  @NonNull
  public final TextView alertDialogMessage;

  @NonNull
  public final TextView alertDialogTitle;

  private AlertDialogDesignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alertDialogButtonCancel, @NonNull Button alertDialogButtonOk,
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
  public static AlertDialogDesignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_designed, parent, false);
    // Attaching is a separate step so that the inflated root, not the parent, reaches bind; it
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDesignedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_dialog_button_cancel;
      // The lookup is generic, so the cast to Button happens on assignment; a view with this id
      // that is not a Button throws ClassCastException rather than reaching the null check.
      Button alertDialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.alert_dialog_button_ok;
      Button alertDialogButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonOk == null) {
        break missingId;
      }

      id = R.id.alert_dialog_message;
      TextView alertDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogMessage == null) {
        break missingId;
      }

      // Checked last; if every other view is present and this one is absent, the error names
      // R.id.alert_dialog_title.
      id = R.id.alert_dialog_title;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new AlertDialogDesignedBinding((ConstraintLayout) rootView, alertDialogButtonCancel,
          alertDialogButtonOk, alertDialogMessage, alertDialogTitle);
    }
    // getResourceName reads the id kept from the last lookup, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

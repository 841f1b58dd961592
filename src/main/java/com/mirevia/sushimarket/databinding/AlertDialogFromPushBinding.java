/*
 * Binds a dialog layout with a title, a message, a single OK button and a MainImageView, all
 * inside a ScrollView root. Instances come only from bind, reached directly or through inflate.
 * The four children are checked in order, and the first one missing ends the call, so all fields
 * are always set.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

public final class AlertDialogFromPushBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and not the ConstraintLayout used by
   * other dialog bindings.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button alertDialogButtonOk;

  @NonNull
  public final TextView alertDialogMessage;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final MainImageView alertPhoto;

  private AlertDialogFromPushBinding(@NonNull ScrollView rootView,
      @NonNull Button alertDialogButtonOk, @NonNull TextView alertDialogMessage,
      @NonNull TextView alertDialogTitle, @NonNull MainImageView alertPhoto) {
    this.rootView = rootView;
    this.alertDialogButtonOk = alertDialogButtonOk;
    this.alertDialogMessage = alertDialogMessage;
    this.alertDialogTitle = alertDialogTitle;
    this.alertPhoto = alertPhoto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogFromPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogFromPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_from_push, parent, false);
    // Attaching after inflation leaves the inflated root as the value passed to bind; a null
    // parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogFromPushBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The layout has only an OK button, so there is no cancel field to look up.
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

      id = R.id.alert_dialog_title;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.alert_photo;
      // As with the other lookups, the type comes from the variable: a view with this id that is
      // not a MainImageView fails with ClassCastException.
      MainImageView alertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (alertPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView.
      return new AlertDialogFromPushBinding((ScrollView) rootView, alertDialogButtonOk,
          alertDialogMessage, alertDialogTitle, alertPhoto);
    }
    // For example, if only the photo view is absent, id still holds R.id.alert_photo when the
    // error is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the media-choice dialog layout: three text views for choosing an image, choosing a video
 * and cancelling, under a ConstraintLayout root. Both inflate overloads build the layout and pass
 * it to bind, and bind can also be used on a root that already exists. bind looks up every child
 * by id and stops at the first one absent, so any instance it returns has all three fields set.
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

public final class AlertDialogChooseMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDialogChooseImage;

  @NonNull
  public final TextView alertDialogChooseVideo;

  @NonNull
  public final TextView cancelButton;

  private AlertDialogChooseMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertDialogChooseImage, @NonNull TextView alertDialogChooseVideo,
      @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.alertDialogChooseImage = alertDialogChooseImage;
    this.alertDialogChooseVideo = alertDialogChooseVideo;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_dialog_choose_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogChooseMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_dialog_choose_image;
      TextView alertDialogChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogChooseImage == null) {
        break missingId;
      }

      id = R.id.alert_dialog_choose_video;
      TextView alertDialogChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogChooseVideo == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AlertDialogChooseMediaBinding((ConstraintLayout) rootView, alertDialogChooseImage,
          alertDialogChooseVideo, cancelButton);
    }
    // Reached by any break; for example, if the image and video views are found but the cancel
    // view is not, id still holds R.id.cancel_button and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

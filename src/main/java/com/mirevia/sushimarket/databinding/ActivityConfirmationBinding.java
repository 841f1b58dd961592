/*
 * Binds the confirmation layout: a CoordinatorLayout root with a SquarePinField, two text views, a
 * progress bar and a second text view set. inflate builds the tree from activity_confirmation and
 * hands it to bind, which finds each of the five ids in order and throws on the first one absent.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;
import com.mirevia.sushimarket.R;

public final class ActivityConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * SquarePinField comes from the pinedittextfield library; bind checks that code_input exists and
   * assigns it as this type.
   */
  @NonNull
  public final SquarePinField codeInput;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sendSms;

  @NonNull
  public final TextView titleWait;

  /**
   * Private, so only bind constructs instances, after all five lookups succeed.
   */
  private ActivityConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SquarePinField codeInput, @NonNull TextView description,
      @NonNull ProgressBar progressBar, @NonNull TextView sendSms, @NonNull TextView titleWait) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.description = description;
    this.progressBar = progressBar;
    this.sendSms = sendSms;
    this.titleWait = titleWait;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root rather than the parent is returned; attaching follows
    // via addView.
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so the error names the
    // first missing view.
    missingId: {
      id = R.id.code_input;
      SquarePinField codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This layout uses the id progress_bar, a different resource from the progressBar id in the
      // delete-account layout.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_sms;
      TextView sendSms = ViewBindings.findChildViewById(rootView, id);
      if (sendSms == null) {
        break missingId;
      }

      id = R.id.title_wait;
      TextView titleWait = ViewBindings.findChildViewById(rootView, id);
      if (titleWait == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityConfirmationBinding((CoordinatorLayout) rootView, codeInput, description,
          progressBar, sendSms, titleWait);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

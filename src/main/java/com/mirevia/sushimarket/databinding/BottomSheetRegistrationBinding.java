/*
 * Binds the registration bottom sheet: a ConstraintLayout root with two text views and an OK
 * button. inflate creates R.layout.bottom_sheet_registration and calls bind, which fetches the
 * three children by id, throws if any is missing, and otherwise builds the binding.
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

public final class BottomSheetRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionWait;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleWait;

  /**
   * Reached only from bind. The two TextView parameters share a type, so swapping descriptionWait
   * and titleWait in the call would compile but bind the wrong views.
   */
  private BottomSheetRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionWait, @NonNull Button okButton, @NonNull TextView titleWait) {
    this.rootView = rootView;
    this.descriptionWait = descriptionWait;
    this.okButton = okButton;
    this.titleWait = titleWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; a given parent only shapes the root's LayoutParams,
    // and attaching is left to addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Three lookups in order description_wait, ok_button, title_wait; if two are missing, the
    // error reports the earlier one, since id holds the value from the lookup that failed.
    missingId: {
      id = R.id.description_wait;
      TextView descriptionWait = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWait == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_wait;
      TextView titleWait = ViewBindings.findChildViewById(rootView, id);
      if (titleWait == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws a ClassCastException for any other
      // layout type.
      return new BottomSheetRegistrationBinding((ConstraintLayout) rootView, descriptionWait,
          okButton, titleWait);
    }
    // The failing id is turned into its resource name so the exception says which view was absent
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

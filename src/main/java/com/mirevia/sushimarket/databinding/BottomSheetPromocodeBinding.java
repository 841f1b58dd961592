/*
 * Binds the promo-code bottom sheet, whose ConstraintLayout root holds an apply button, a
 * TextInputLayout, the app's FixedInputEditText, a progress bar and a label. inflate builds
 * R.layout.bottom_sheet_promocode and forwards the root to bind. bind checks all five children
 * before calling the private constructor, so each field is non-null once an instance exists.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.FixedInputEditText;

public final class BottomSheetPromocodeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which lets callers attach the sheet's whole tree in
   * one step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final TextInputLayout inputLayoutPromo;

  /**
   * A custom EditText subclass from the app. The lookup in bind casts to it, so a plain EditText
   * under input_promo would fail with a ClassCastException.
   */
  @NonNull
  public final FixedInputEditText inputPromo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textLabel;

  /**
   * The argument order must match the call in bind; the two layout-typed views differ in type, but
   * the assignments below depend on position alone.
   */
  private BottomSheetPromocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApply, @NonNull TextInputLayout inputLayoutPromo,
      @NonNull FixedInputEditText inputPromo, @NonNull ProgressBar progressBar,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.inputLayoutPromo = inputLayoutPromo;
    this.inputPromo = inputPromo;
    this.progressBar = progressBar;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root the parent's LayoutParams
    // without adding it; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.bottom_sheet_promocode, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPromocodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from button_apply to text_label; the first null stops the block with id still
    // set to that view's id, and later views are not searched.
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.input_layout_promo;
      TextInputLayout inputLayoutPromo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPromo == null) {
        break missingId;
      }

      id = R.id.input_promo;
      FixedInputEditText inputPromo = ViewBindings.findChildViewById(rootView, id);
      if (inputPromo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's top element is one; any other root type
      // throws a ClassCastException.
      return new BottomSheetPromocodeBinding((ConstraintLayout) rootView, buttonApply,
          inputLayoutPromo, inputPromo, progressBar, textLabel);
    }
    // getResourceName maps the int id back to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

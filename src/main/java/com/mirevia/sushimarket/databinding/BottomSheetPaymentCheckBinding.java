/*
 * Binds the bottom_sheet_payment_check layout, whose root is a ConstraintLayout. bind takes the
 * root itself as bottomSheetImageAvatar, then looks up five descendants by id in field order. If
 * any is absent it throws naming that id; otherwise it returns a binding in which that field and
 * getRoot refer to the same view. The inflate overloads build the view tree and then defer to
 * bind.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.FixedInputEditText;

public final class BottomSheetPaymentCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate view: bind assigns it the root, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout bottomSheetImageAvatar;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final FixedInputEditText editEmail;

  @NonNull
  public final TextInputLayout editEmailInputLayout;

  /**
   * Typed as SwitchMaterial, so the element with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial gotNewsPromosCheckbox;

  /**
   * Only bind calls this, once all five lookups have returned views.
   */
  private BottomSheetPaymentCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetImageAvatar, @NonNull ImageView clearButton,
      @NonNull TextView doneButton, @NonNull FixedInputEditText editEmail,
      @NonNull TextInputLayout editEmailInputLayout,
      @NonNull SwitchMaterial gotNewsPromosCheckbox) {
    this.rootView = rootView;
    this.bottomSheetImageAvatar = bottomSheetImageAvatar;
    this.clearButton = clearButton;
    this.doneButton = doneButton;
    this.editEmail = editEmail;
    this.editEmailInputLayout = editEmailInputLayout;
    this.gotNewsPromosCheckbox = gotNewsPromosCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and outside any null check, so a root of another type
      // fails here at once with ClassCastException and never reaches the missing-view message.
      ConstraintLayout bottomSheetImageAvatar = (ConstraintLayout) rootView;

      // From here each id is set before its lookup so the error path below knows which one failed.
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.edit_email;
      FixedInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_email_input_layout;
      TextInputLayout editEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.got_news_promos_checkbox;
      SwitchMaterial gotNewsPromosCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (gotNewsPromosCheckbox == null) {
        break missingId;
      }

      return new BottomSheetPaymentCheckBinding((ConstraintLayout) rootView,
          bottomSheetImageAvatar, clearButton, doneButton, editEmail, editEmailInputLayout,
          gotNewsPromosCheckbox);
    }
    // For example, with clear_button and done_button present but edit_email absent, id is
    // R.id.edit_email and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

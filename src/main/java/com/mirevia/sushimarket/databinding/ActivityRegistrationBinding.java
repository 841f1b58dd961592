/*
 * Binds the registration layout to typed fields. inflate builds the view tree from
 * activity_registration, and bind looks up each required child by id, failing fast if any is
 * missing. Callers get the birth date, gender, phone and username inputs with their layouts, the
 * progress bar, the send button and the root LinearLayout. All fields are final and set once in
 * the private constructor, so a binding always holds every view or is never created.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirevia.sushimarket.R;

/**
 * Holds the registration screen views (activity_registration), found once in bind.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to LinearLayout, so
   * binding some other layout's root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dateBirthInput;

  @NonNull
  public final TextInputLayout dateBirthInputLayout;

  /**
   * Typed as AutoCompleteTextView, unlike the other text inputs.
   */
  @NonNull
  public final AutoCompleteTextView genderInput;

  @NonNull
  public final TextInputLayout genderInputLayout;

  /**
   * Unlike the other inputs, phoneInput has no TextInputLayout field in this binding.
   */
  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button send;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dateBirthInput, @NonNull TextInputLayout dateBirthInputLayout,
      @NonNull AutoCompleteTextView genderInput, @NonNull TextInputLayout genderInputLayout,
      @NonNull TextInputEditText phoneInput, @NonNull ProgressBar progressBar,
      @NonNull Button send, @NonNull TextInputEditText usernameInput,
      @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.dateBirthInput = dateBirthInput;
    this.dateBirthInputLayout = dateBirthInputLayout;
    this.genderInput = genderInput;
    this.genderInputLayout = genderInputLayout;
    this.phoneInput = phoneInput;
    this.progressBar = progressBar;
    this.send = send;
    this.usernameInput = usernameInput;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree stays detached, and the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so root is the
    // layout's own top view rather than the parent, which is what bind needs. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so when a lookup fails and the block is left, id still
    // names that view for the error message.
    missingId: {
      id = R.id.date_birth_input;
      TextInputEditText dateBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthInput == null) {
        break missingId;
      }

      id = R.id.date_birth_input_layout;
      TextInputLayout dateBirthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthInputLayout == null) {
        break missingId;
      }

      id = R.id.gender_input;
      AutoCompleteTextView genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
        break missingId;
      }

      id = R.id.gender_input_layout;
      TextInputLayout genderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.username_input;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new ActivityRegistrationBinding((LinearLayout) rootView, dateBirthInput,
          dateBirthInputLayout, genderInput, genderInputLayout, phoneInput, progressBar, send,
          usernameInput, usernameInputLayout);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.mirevia.sushimarket:id/send when the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

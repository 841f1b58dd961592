/*
 * Binds the login layout, rooted in a CoordinatorLayout, to thirteen typed view fields, among them
 * an AutoCompleteTextView, a MaterialCardView and the app's FixedInputEditText. Either inflate
 * overload inflates R.layout.activity_login and hands the root to bind. bind looks up each id in a
 * fixed order and constructs the binding only when all thirteen are found. The first missing id
 * stops the search and is reported by resource name in a NullPointerException, so callers never
 * receive a partly filled binding.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.FixedInputEditText;

/**
 * All view fields are public and final, so callers read them directly, and they always point at
 * the views found during bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView authorizationForm;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button continueAuthorization;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView iconDropdown;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final LinearLayout phoneCodeContainer;

  /**
   * Typed as AutoCompleteTextView, so the lookup result is cast to that class on assignment. Any
   * other view class at phone_code_dropdown throws ClassCastException here.
   */
  @NonNull
  public final AutoCompleteTextView phoneCodeDropdown;

  /**
   * FixedInputEditText is the app's own type. A plain EditText at phone_input would fail the cast
   * on assignment, not the null check.
   */
  @NonNull
  public final FixedInputEditText phoneInput;

  @NonNull
  public final MaterialCardView phoneInputContainer;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleWait;

  /**
   * Private, so the only path to an instance is bind after every lookup succeeds. Parameters are
   * stored in field order.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView authorizationForm, @NonNull ImageView close,
      @NonNull Button continueAuthorization, @NonNull TextView error,
      @NonNull ImageView iconDropdown, @NonNull TextView phoneCode,
      @NonNull LinearLayout phoneCodeContainer, @NonNull AutoCompleteTextView phoneCodeDropdown,
      @NonNull FixedInputEditText phoneInput, @NonNull MaterialCardView phoneInputContainer,
      @NonNull TextView privacyPolicy, @NonNull ProgressBar progressBar,
      @NonNull TextView titleWait) {
    this.rootView = rootView;
    this.authorizationForm = authorizationForm;
    this.close = close;
    this.continueAuthorization = continueAuthorization;
    this.error = error;
    this.iconDropdown = iconDropdown;
    this.phoneCode = phoneCode;
    this.phoneCodeContainer = phoneCodeContainer;
    this.phoneCodeDropdown = phoneCodeDropdown;
    this.phoneInput = phoneInput;
    this.phoneInputContainer = phoneInputContainer;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.titleWait = titleWait;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_* attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. Passing parent still yields
    // matching LayoutParams, and parent must be non-null if attachToParent is true, since addView
    // follows.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, if any, has already happened, so a missing-view exception from bind leaves the
    // root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If error and privacy_policy were both absent, the error check comes first, so the message
    // names error and privacy_policy is never searched for.
    missingId: {
      id = R.id.authorization_form;
      NestedScrollView authorizationForm = ViewBindings.findChildViewById(rootView, id);
      if (authorizationForm == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continue_authorization;
      Button continueAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (continueAuthorization == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.icon_dropdown;
      ImageView iconDropdown = ViewBindings.findChildViewById(rootView, id);
      if (iconDropdown == null) {
        break missingId;
      }

      id = R.id.phone_code;
      TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phone_code_container;
      LinearLayout phoneCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeContainer == null) {
        break missingId;
      }

      id = R.id.phone_code_dropdown;
      AutoCompleteTextView phoneCodeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeDropdown == null) {
        break missingId;
      }

      id = R.id.phone_input;
      FixedInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_input_container;
      MaterialCardView phoneInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputContainer == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // title_wait is also an id in the finish-registration layout. This lookup searches only
      // under this rootView, so the shared name does not mix the two layouts.
      id = R.id.title_wait;
      TextView titleWait = ViewBindings.findChildViewById(rootView, id);
      if (titleWait == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned non-null. A root of any type other than
      // CoordinatorLayout fails the cast even then.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, authorizationForm, close,
          continueAuthorization, error, iconDropdown, phoneCode, phoneCodeContainer,
          phoneCodeDropdown, phoneInput, phoneInputContainer, privacyPolicy, progressBar,
          titleWait);
    }
    // getResourceName gives the full package:type/entry form, for example one ending in
    // id/phone_input, for the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the bottom_sheet_entering_change layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or call bind on a view tree they already have. bind looks up ten
 * descendants by id in a fixed order. It either returns an instance with every field set, or
 * throws on the first id it cannot find, so no public field is null once construction succeeds.
 * Instances hold nothing but these view references.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class BottomSheetEnteringChangeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView authorizationForm;

  @NonNull
  public final MaterialCardView changeContainer;

  @NonNull
  public final FixedInputEditText changeInput;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView currencySuffix;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView error;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private BottomSheetEnteringChangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView authorizationForm, @NonNull MaterialCardView changeContainer,
      @NonNull FixedInputEditText changeInput, @NonNull ImageView close, @NonNull Button confirm,
      @NonNull TextView currencySuffix, @NonNull TextView description, @NonNull TextView error,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.authorizationForm = authorizationForm;
    this.changeContainer = changeContainer;
    this.changeInput = changeInput;
    this.close = close;
    this.confirm = confirm;
    this.currencySuffix = currencySuffix;
    this.description = description;
    this.error = error;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEnteringChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnteringChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand afterwards, so inflate
    // returns the layout root rather than the parent. The parent is still passed so its
    // LayoutParams type is used for the root. If attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_entering_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnteringChangeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below with id
    // still holding the id that failed; the return at the end is the only normal exit.
    missingId: {
      id = R.id.authorization_form;
      NestedScrollView authorizationForm = ViewBindings.findChildViewById(rootView, id);
      if (authorizationForm == null) {
        break missingId;
      }

      id = R.id.change_container;
      MaterialCardView changeContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeContainer == null) {
        break missingId;
      }

      id = R.id.change_input;
      FixedInputEditText changeInput = ViewBindings.findChildViewById(rootView, id);
      if (changeInput == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.currency_suffix;
      TextView currencySuffix = ViewBindings.findChildViewById(rootView, id);
      if (currencySuffix == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, even when
      // all ten children were found.
      return new BottomSheetEnteringChangeBinding((CoordinatorLayout) rootView, authorizationForm,
          changeContainer, changeInput, close, confirm, currencySuffix, description, error,
          progressBar, title);
    }
    // Turns the failing id into its full resource name. For example, if authorization_form is
    // found but change_container is not, id is R.id.change_container here and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

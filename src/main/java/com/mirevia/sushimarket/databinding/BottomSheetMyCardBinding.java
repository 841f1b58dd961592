/*
 * Binds the six views of the bottom_sheet_my_card layout under a CoordinatorLayout root. The
 * inflate overloads create the layout and pass it to bind. bind finds each child by id in
 * declaration order and builds the binding only when all six are present; otherwise it throws with
 * the name of the first one absent. Fields are final and set once, so a binding always refers to
 * the view tree it was built from.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetMyCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView buttonChange;

  @NonNull
  public final TextView myCardEmpty;

  @NonNull
  public final TextView myCardError;

  @NonNull
  public final FrameLayout myCardLoading;

  @NonNull
  public final TextView myCardTitle;

  @NonNull
  public final RecyclerView recyclerCard;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private BottomSheetMyCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonChange, @NonNull TextView myCardEmpty, @NonNull TextView myCardError,
      @NonNull FrameLayout myCardLoading, @NonNull TextView myCardTitle,
      @NonNull RecyclerView recyclerCard) {
    this.rootView = rootView;
    this.buttonChange = buttonChange;
    this.myCardEmpty = myCardEmpty;
    this.myCardError = myCardError;
    this.myCardLoading = myCardLoading;
    this.myCardTitle = myCardTitle;
    this.recyclerCard = recyclerCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which is what bind needs. Attaching is
    // done separately below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMyCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order starting with button_change, so when several views are absent
    // only the first of them is reported.
    missingId: {
      id = R.id.button_change;
      TextView buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.my_card_empty;
      TextView myCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (myCardEmpty == null) {
        break missingId;
      }

      id = R.id.my_card_error;
      TextView myCardError = ViewBindings.findChildViewById(rootView, id);
      if (myCardError == null) {
        break missingId;
      }

      id = R.id.my_card_loading;
      FrameLayout myCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (myCardLoading == null) {
        break missingId;
      }

      id = R.id.my_card_title;
      TextView myCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCardTitle == null) {
        break missingId;
      }

      id = R.id.recycler_card;
      RecyclerView recyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCard == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // bound root is not a CoordinatorLayout.
      return new BottomSheetMyCardBinding((CoordinatorLayout) rootView, buttonChange, myCardEmpty,
          myCardError, myCardLoading, myCardTitle, recyclerCard);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

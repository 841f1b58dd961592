/*
 * Binds the card list row layout: a MaterialCardView root, exposed both through getRoot and as
 * cardContainer, plus an icon, a number text, a delete button, a main-card text and a radio button
 * found by id. bind either returns all these references or throws a NullPointerException naming
 * the first child id that matched no view.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirevia.sushimarket.R;

public final class RecyclerViewCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as rootView. It is never looked up by id, so it can never be the missing view
   * reported by bind.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageButton deleteCard;

  @NonNull
  public final TextView mainCard;

  @NonNull
  public final RadioButton radioMain;

  private RecyclerViewCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull ImageView cardIcon,
      @NonNull TextView cardNumber, @NonNull ImageButton deleteCard, @NonNull TextView mainCard,
      @NonNull RadioButton radioMain) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardIcon = cardIcon;
    this.cardNumber = cardNumber;
    this.deleteCard = deleteCard;
    this.mainCard = mainCard;
    this.radioMain = radioMain;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, and addView does the attach when requested. attachToParent
    // set to true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Casting the root before the first lookup means a root that is not a MaterialCardView fails
      // with ClassCastException at once, before any child is checked.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.delete_card;
      ImageButton deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.main_card;
      TextView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.radio_main;
      RadioButton radioMain = ViewBindings.findChildViewById(rootView, id);
      if (radioMain == null) {
        break missingId;
      }

      return new RecyclerViewCardBinding((MaterialCardView) rootView, cardContainer, cardIcon,
          cardNumber, deleteCard, mainCard, radioMain);
    }
    // For example, if the icon and number exist but delete_card does not, id equals the
    // delete_card id here, and main_card and radio_main are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product info popup, a LinearLayout root holding nutrition text views, allergen views,
 * two containers and a separator. inflate builds it from R.layout.popup_product_info and hands the
 * root to bind. bind looks up ten children in alphabetical ID order and constructs the binding
 * only after every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * missing ID in that order.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class PopupProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allergens;

  @NonNull
  public final ConstraintLayout allergensContainer;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView carbo;

  @NonNull
  public final TextView fat;

  @NonNull
  public final ImageView iconAllergens;

  /**
   * Typed as the androidx GridLayout, not android.widget.GridLayout, so the view with this ID must
   * be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final GridLayout nutritionalValueContainer;

  @NonNull
  public final TextView protein;

  /**
   * Held as a plain View, so any widget type with this ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleAllergens;

  private PopupProductInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView allergens,
      @NonNull ConstraintLayout allergensContainer, @NonNull TextView calories,
      @NonNull TextView carbo, @NonNull TextView fat, @NonNull ImageView iconAllergens,
      @NonNull GridLayout nutritionalValueContainer, @NonNull TextView protein,
      @NonNull View separator, @NonNull TextView titleAllergens) {
    this.rootView = rootView;
    this.allergens = allergens;
    this.allergensContainer = allergensContainer;
    this.calories = calories;
    this.carbo = carbo;
    this.fat = fat;
    this.iconAllergens = iconAllergens;
    this.nutritionalValueContainer = nutritionalValueContainer;
    this.protein = protein;
    this.separator = separator;
    this.titleAllergens = titleAllergens;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params; attaching is done separately,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these blocks decides which ID is reported when several are missing. With both
      // fat and protein absent, the break happens at fat, so the message names fat.
      id = R.id.allergens;
      TextView allergens = ViewBindings.findChildViewById(rootView, id);
      if (allergens == null) {
        break missingId;
      }

      id = R.id.allergens_container;
      ConstraintLayout allergensContainer = ViewBindings.findChildViewById(rootView, id);
      if (allergensContainer == null) {
        break missingId;
      }

      id = R.id.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.carbo;
      TextView carbo = ViewBindings.findChildViewById(rootView, id);
      if (carbo == null) {
        break missingId;
      }

      id = R.id.fat;
      TextView fat = ViewBindings.findChildViewById(rootView, id);
      if (fat == null) {
        break missingId;
      }

      id = R.id.icon_allergens;
      ImageView iconAllergens = ViewBindings.findChildViewById(rootView, id);
      if (iconAllergens == null) {
        break missingId;
      }

      id = R.id.nutritional_value_container;
      // The androidx GridLayout type here must match the field type; a plain
      // android.widget.GridLayout in the layout fails the cast at this assignment.
      GridLayout nutritionalValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalValueContainer == null) {
        break missingId;
      }

      id = R.id.protein;
      TextView protein = ViewBindings.findChildViewById(rootView, id);
      if (protein == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_allergens;
      TextView titleAllergens = ViewBindings.findChildViewById(rootView, id);
      if (titleAllergens == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a LinearLayout passes every lookup and then
      // fails here with ClassCastException.
      return new PopupProductInfoBinding((LinearLayout) rootView, allergens, allergensContainer,
          calories, carbo, fat, iconAllergens, nutritionalValueContainer, protein, separator,
          titleAllergens);
    }
    // id holds whichever ID was assigned just before the failing lookup, and getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

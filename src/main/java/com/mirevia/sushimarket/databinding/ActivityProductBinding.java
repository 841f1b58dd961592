/*
 * Binds the product screen layout to typed references for its toolbar, image, name, description,
 * weight, price, nutrition text, count controls and choose button. It also binds the containers
 * and a Guideline that hold them. Callers use inflate, which always ends in bind, or call bind on
 * a tree they inflated themselves. bind checks the eighteen ids one by one and builds the object
 * only once every one is found. The object then just carries the references, with getRoot as the
 * single way to the CoordinatorLayout at the top.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirevia.sushimarket.R;

public final class ActivityProductBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; every other reference below is public and final, so
   * it is fixed for the life of the binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button activityProductChoose;

  @NonNull
  public final NestedScrollView activityProfileRegistration;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout controlSection;

  @NonNull
  public final FrameLayout countSection;

  /**
   * A Guideline only serves as a ConstraintLayout anchor and draws nothing, yet it is still a
   * required id, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout nutritionSection;

  @NonNull
  public final TextView nutritionsValues;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final RelativeLayout productPriceSection;

  @NonNull
  public final TextView productWeight;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after all eighteen views have been found; the
   * parameter order here must match the argument order in bind.
   */
  private ActivityProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button activityProductChoose,
      @NonNull NestedScrollView activityProfileRegistration, @NonNull ImageView addButton,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout controlSection,
      @NonNull FrameLayout countSection, @NonNull Guideline guideline,
      @NonNull LinearLayout nutritionSection, @NonNull TextView nutritionsValues,
      @NonNull TextView productCount, @NonNull TextView productDescription,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull RelativeLayout productPriceSection,
      @NonNull TextView productWeight, @NonNull ImageView removeButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityProductChoose = activityProductChoose;
    this.activityProfileRegistration = activityProfileRegistration;
    this.addButton = addButton;
    this.appbar = appbar;
    this.controlSection = controlSection;
    this.countSection = countSection;
    this.guideline = guideline;
    this.nutritionSection = nutritionSection;
    this.nutritionsValues = nutritionsValues;
    this.productCount = productCount;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceSection = productPriceSection;
    this.productWeight = productWeight;
    this.removeButton = removeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    // Attaching here instead of inside the inflater keeps the returned root equal to the layout's
    // own top view, which bind needs for its cast. In this branch parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a view just inflated from this layout goes through the full id checks in bind.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout holding every listed id among its descendants; the cast
   * in the return depends on the first condition.
   */
  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first missing id stops the search. If both
      // add_button and toolbar are absent, the exception names only add_button, because add_button
      // is checked third and toolbar last.
      id = R.id.activity_product_choose;
      Button activityProductChoose = ViewBindings.findChildViewById(rootView, id);
      if (activityProductChoose == null) {
        break missingId;
      }

      id = R.id.activity_profile_registration;
      // The local name matches the field and is used as is; it only has to be a NestedScrollView
      // somewhere under rootView.
      NestedScrollView activityProfileRegistration = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileRegistration == null) {
        break missingId;
      }

      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.control_section;
      ConstraintLayout controlSection = ViewBindings.findChildViewById(rootView, id);
      if (controlSection == null) {
        break missingId;
      }

      id = R.id.count_section;
      FrameLayout countSection = ViewBindings.findChildViewById(rootView, id);
      if (countSection == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is looked up the same way as visible views, so a layout variant without it
      // cannot be bound.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nutrition_section;
      LinearLayout nutritionSection = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSection == null) {
        break missingId;
      }

      id = R.id.nutritions_values;
      TextView nutritionsValues = ViewBindings.findChildViewById(rootView, id);
      if (nutritionsValues == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      // If only the product image is missing, the eleven lookups before this one succeed, id is
      // left at R.id.product_image, and the break skips all later lookups.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_section;
      RelativeLayout productPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (productPriceSection == null) {
        break missingId;
      }

      id = R.id.product_weight;
      TextView productWeight = ViewBindings.findChildViewById(rootView, id);
      if (productWeight == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup; once it passes, none of the locals can be null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every found view is handed over unchanged, in constructor order, with only the root cast
      // to CoordinatorLayout.
      return new ActivityProductBinding((CoordinatorLayout) rootView, activityProductChoose,
          activityProfileRegistration, addButton, appbar, controlSection, countSection, guideline,
          nutritionSection, nutritionsValues, productCount, productDescription, productImage,
          productName, productPrice, productPriceSection, productWeight, removeButton, toolbar);
    }
    // id still holds the value set just before the failed lookup, so in the missing-image case the
    // full resource name ends in id/product_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException with the resource name appended, not as a null
    // return, so callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

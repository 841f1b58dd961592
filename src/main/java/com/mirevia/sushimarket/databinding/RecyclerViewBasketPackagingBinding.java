/*
 * Binds the basket packaging row layout, whose CardView root also serves as the mainContent field,
 * and six child views: a photo, two price texts, a quantity text, a material switch and a title.
 * inflate builds the tree, and bind resolves the children in order. bind returns the binding when
 * all six exist and otherwise throws a NullPointerException that names the first absent id.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

public final class RecyclerViewBasketPackagingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mainContent;

  @NonNull
  public final MainImageView recyclerViewBasketPackagingPhoto;

  @NonNull
  public final TextView recyclerViewBasketPackagingPriceForAll;

  @NonNull
  public final TextView recyclerViewBasketPackagingPriceForOne;

  @NonNull
  public final TextView recyclerViewBasketPackagingQuantity;

  @NonNull
  public final SwitchMaterial recyclerViewBasketPackagingSwitcher;

  @NonNull
  public final TextView recyclerViewBasketPackagingTitle;

  private RecyclerViewBasketPackagingBinding(@NonNull CardView rootView,
      @NonNull CardView mainContent, @NonNull MainImageView recyclerViewBasketPackagingPhoto,
      @NonNull TextView recyclerViewBasketPackagingPriceForAll,
      @NonNull TextView recyclerViewBasketPackagingPriceForOne,
      @NonNull TextView recyclerViewBasketPackagingQuantity,
      @NonNull SwitchMaterial recyclerViewBasketPackagingSwitcher,
      @NonNull TextView recyclerViewBasketPackagingTitle) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.recyclerViewBasketPackagingPhoto = recyclerViewBasketPackagingPhoto;
    this.recyclerViewBasketPackagingPriceForAll = recyclerViewBasketPackagingPriceForAll;
    this.recyclerViewBasketPackagingPriceForOne = recyclerViewBasketPackagingPriceForOne;
    this.recyclerViewBasketPackagingQuantity = recyclerViewBasketPackagingQuantity;
    this.recyclerViewBasketPackagingSwitcher = recyclerViewBasketPackagingSwitcher;
    this.recyclerViewBasketPackagingTitle = recyclerViewBasketPackagingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBasketPackagingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBasketPackagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that addView alone adds the root. Passing
    // attachToParent as true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_view_basket_packaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBasketPackagingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // mainContent comes from casting the root itself before any lookup, so a non-CardView root
      // throws ClassCastException here. Because it is never looked up by id, bind can never report
      // it as missing.
      CardView mainContent = (CardView) rootView;

      id = R.id.recycler_view_basket_packaging_photo;
      MainImageView recyclerViewBasketPackagingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketPackagingPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_packaging_price_for_all;
      TextView recyclerViewBasketPackagingPriceForAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketPackagingPriceForAll == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_packaging_price_for_one;
      TextView recyclerViewBasketPackagingPriceForOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketPackagingPriceForOne == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_packaging_quantity;
      TextView recyclerViewBasketPackagingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketPackagingQuantity == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_packaging_switcher;
      // SwitchMaterial comes from the Material Components library; a view with this id of any
      // other class makes the assignment throw ClassCastException.
      SwitchMaterial recyclerViewBasketPackagingSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketPackagingSwitcher == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_packaging_title;
      TextView recyclerViewBasketPackagingTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketPackagingTitle == null) {
        break missingId;
      }

      return new RecyclerViewBasketPackagingBinding((CardView) rootView, mainContent,
          recyclerViewBasketPackagingPhoto, recyclerViewBasketPackagingPriceForAll,
          recyclerViewBasketPackagingPriceForOne, recyclerViewBasketPackagingQuantity,
          recyclerViewBasketPackagingSwitcher, recyclerViewBasketPackagingTitle);
    }
    // id names the lookup that failed. For example, if the photo and both prices are found but the
    // quantity view is not, id is the quantity id, and the switch and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

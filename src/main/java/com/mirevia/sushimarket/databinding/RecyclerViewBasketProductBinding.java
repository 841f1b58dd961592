/*
 * Binds the basket product row layout: a CardView root and ten child views, among them a choose
 * text with its own container and a counter container with increase and decrease images and a
 * quantity text, plus a photo, two price texts and a title. inflate builds the tree from the
 * layout resource, and bind fetches each child by id. bind builds the binding only when all ten
 * are present; otherwise the first id that finds nothing is named in a NullPointerException.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

public final class RecyclerViewBasketProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView recyclerViewBasketProductChoose;

  /**
   * Both containers are typed as ConstraintLayout, so each id must resolve to that class or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout recyclerViewBasketProductChooseContainer;

  @NonNull
  public final ConstraintLayout recyclerViewBasketProductCounter;

  @NonNull
  public final ImageView recyclerViewBasketProductDecrease;

  @NonNull
  public final ImageView recyclerViewBasketProductIncrease;

  @NonNull
  public final MainImageView recyclerViewBasketProductPhoto;

  @NonNull
  public final TextView recyclerViewBasketProductPriceForAll;

  @NonNull
  public final TextView recyclerViewBasketProductPriceForOne;

  @NonNull
  public final TextView recyclerViewBasketProductQuantity;

  @NonNull
  public final TextView recyclerViewBasketProductTitle;

  private RecyclerViewBasketProductBinding(@NonNull CardView rootView,
      @NonNull TextView recyclerViewBasketProductChoose,
      @NonNull ConstraintLayout recyclerViewBasketProductChooseContainer,
      @NonNull ConstraintLayout recyclerViewBasketProductCounter,
      @NonNull ImageView recyclerViewBasketProductDecrease,
      @NonNull ImageView recyclerViewBasketProductIncrease,
      @NonNull MainImageView recyclerViewBasketProductPhoto,
      @NonNull TextView recyclerViewBasketProductPriceForAll,
      @NonNull TextView recyclerViewBasketProductPriceForOne,
      @NonNull TextView recyclerViewBasketProductQuantity,
      @NonNull TextView recyclerViewBasketProductTitle) {
    this.rootView = rootView;
    this.recyclerViewBasketProductChoose = recyclerViewBasketProductChoose;
    this.recyclerViewBasketProductChooseContainer = recyclerViewBasketProductChooseContainer;
    this.recyclerViewBasketProductCounter = recyclerViewBasketProductCounter;
    this.recyclerViewBasketProductDecrease = recyclerViewBasketProductDecrease;
    this.recyclerViewBasketProductIncrease = recyclerViewBasketProductIncrease;
    this.recyclerViewBasketProductPhoto = recyclerViewBasketProductPhoto;
    this.recyclerViewBasketProductPriceForAll = recyclerViewBasketProductPriceForAll;
    this.recyclerViewBasketProductPriceForOne = recyclerViewBasketProductPriceForOne;
    this.recyclerViewBasketProductQuantity = recyclerViewBasketProductQuantity;
    this.recyclerViewBasketProductTitle = recyclerViewBasketProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps a single attach path.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_basket_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBasketProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.recycler_view_basket_product_choose;
      // Lookups run in alphabetical id order, which decides which id is reported when several are
      // missing. With both the counter and the title absent, only the counter is named, because
      // the search stops at the first failure.
      TextView recyclerViewBasketProductChoose = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketProductChoose == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_product_choose_container;
      ConstraintLayout recyclerViewBasketProductChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketProductChooseContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_product_counter;
      ConstraintLayout recyclerViewBasketProductCounter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketProductCounter == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_product_decrease;
      ImageView recyclerViewBasketProductDecrease = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketProductDecrease == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_product_increase;
      ImageView recyclerViewBasketProductIncrease = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketProductIncrease == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_product_photo;
      // The project's MainImageView type is enforced at this assignment; a plain ImageView with
      // this id throws ClassCastException instead of the missing-view error.
      MainImageView recyclerViewBasketProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketProductPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_product_price_for_all;
      TextView recyclerViewBasketProductPriceForAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketProductPriceForAll == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_product_price_for_one;
      TextView recyclerViewBasketProductPriceForOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketProductPriceForOne == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_product_quantity;
      TextView recyclerViewBasketProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketProductQuantity == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_product_title;
      TextView recyclerViewBasketProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketProductTitle == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed; a root that is not a CardView
      // throws ClassCastException here.
      return new RecyclerViewBasketProductBinding((CardView) rootView,
          recyclerViewBasketProductChoose, recyclerViewBasketProductChooseContainer,
          recyclerViewBasketProductCounter, recyclerViewBasketProductDecrease,
          recyclerViewBasketProductIncrease, recyclerViewBasketProductPhoto,
          recyclerViewBasketProductPriceForAll, recyclerViewBasketProductPriceForOne,
          recyclerViewBasketProductQuantity, recyclerViewBasketProductTitle);
    }
    // id still holds the failed lookup's id. For example, if the layout had no decrease view, the
    // first three lookups succeed, id becomes the decrease id, and the six later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

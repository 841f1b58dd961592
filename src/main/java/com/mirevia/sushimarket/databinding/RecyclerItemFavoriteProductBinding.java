/*
 * Binds one favorite product row: a CardView root whose fifteen descendants cover the
 * not-available overlays, the choose button and its container, the counter with its decrease,
 * increase and count views, the photo, and the text for title, description, price and quantity.
 * inflate builds the tree from R.layout.recycler_item_favorite_product, optionally attaches it,
 * and hands the root to bind. bind searches for each child in alphabetical ID order and builds the
 * binding only when every one is present. The first missing ID aborts with a NullPointerException
 * naming it, so a returned binding never has a null field.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class RecyclerItemFavoriteProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both not-available views are FrameLayouts looked up by distinct IDs; the delete variant is a
   * separate view, not a child found through this one.
   */
  @NonNull
  public final FrameLayout recyclerViewBasketNotAvailableProduct;

  @NonNull
  public final FrameLayout recyclerViewBasketNotAvailableProductDelete;

  @NonNull
  public final TextView recyclerViewProductChoose;

  @NonNull
  public final ConstraintLayout recyclerViewProductChooseContainer;

  /**
   * recyclerViewProductCount is a TextView, while recyclerViewProductCounter below is a
   * ConstraintLayout with its own ID; despite the similar names, the two are separate lookups.
   */
  @NonNull
  public final TextView recyclerViewProductCount;

  @NonNull
  public final ConstraintLayout recyclerViewProductCounter;

  @NonNull
  public final ImageView recyclerViewProductDecrease;

  @NonNull
  public final TextView recyclerViewProductDescription;

  @NonNull
  public final ImageView recyclerViewProductFavorite;

  @NonNull
  public final ImageView recyclerViewProductIncrease;

  @NonNull
  public final ImageView recyclerViewProductNoveltyOrAction;

  /**
   * Typed as MainImageView, so the view with this ID must be that class or a subclass, or bind
   * fails with ClassCastException at the lookup.
   */
  @NonNull
  public final MainImageView recyclerViewProductPhoto;

  @NonNull
  public final TextView recyclerViewProductPrice;

  @NonNull
  public final TextView recyclerViewProductQuantity;

  @NonNull
  public final TextView recyclerViewProductTitle;

  private RecyclerItemFavoriteProductBinding(@NonNull CardView rootView,
      @NonNull FrameLayout recyclerViewBasketNotAvailableProduct,
      @NonNull FrameLayout recyclerViewBasketNotAvailableProductDelete,
      @NonNull TextView recyclerViewProductChoose,
      @NonNull ConstraintLayout recyclerViewProductChooseContainer,
      @NonNull TextView recyclerViewProductCount,
      @NonNull ConstraintLayout recyclerViewProductCounter,
      @NonNull ImageView recyclerViewProductDecrease,
      @NonNull TextView recyclerViewProductDescription,
      @NonNull ImageView recyclerViewProductFavorite,
      @NonNull ImageView recyclerViewProductIncrease,
      @NonNull ImageView recyclerViewProductNoveltyOrAction,
      @NonNull MainImageView recyclerViewProductPhoto, @NonNull TextView recyclerViewProductPrice,
      @NonNull TextView recyclerViewProductQuantity, @NonNull TextView recyclerViewProductTitle) {
    this.rootView = rootView;
    this.recyclerViewBasketNotAvailableProduct = recyclerViewBasketNotAvailableProduct;
    this.recyclerViewBasketNotAvailableProductDelete = recyclerViewBasketNotAvailableProductDelete;
    this.recyclerViewProductChoose = recyclerViewProductChoose;
    this.recyclerViewProductChooseContainer = recyclerViewProductChooseContainer;
    this.recyclerViewProductCount = recyclerViewProductCount;
    this.recyclerViewProductCounter = recyclerViewProductCounter;
    this.recyclerViewProductDecrease = recyclerViewProductDecrease;
    this.recyclerViewProductDescription = recyclerViewProductDescription;
    this.recyclerViewProductFavorite = recyclerViewProductFavorite;
    this.recyclerViewProductIncrease = recyclerViewProductIncrease;
    this.recyclerViewProductNoveltyOrAction = recyclerViewProductNoveltyOrAction;
    this.recyclerViewProductPhoto = recyclerViewProductPhoto;
    this.recyclerViewProductPrice = recyclerViewProductPrice;
    this.recyclerViewProductQuantity = recyclerViewProductQuantity;
    this.recyclerViewProductTitle = recyclerViewProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params. Attaching is done by addView below, so
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.recycler_item_favorite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFavoriteProductBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each block sets id before searching, so a break leaves id pointing at the view just looked
      // for. If only the photo is absent, id is R.id.recycler_view_product_photo when the throw
      // runs.
      id = R.id.recycler_view_basket_not_available_product;
      FrameLayout recyclerViewBasketNotAvailableProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketNotAvailableProduct == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_not_available_product_delete;
      FrameLayout recyclerViewBasketNotAvailableProductDelete = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketNotAvailableProductDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_choose;
      TextView recyclerViewProductChoose = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductChoose == null) {
        break missingId;
      }

      // This container is a separate resource from recycler_view_product_choose and is looked up
      // as a ConstraintLayout, so a different root widget under this ID fails the cast.
      id = R.id.recycler_view_product_choose_container;
      ConstraintLayout recyclerViewProductChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductChooseContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_count;
      TextView recyclerViewProductCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductCount == null) {
        break missingId;
      }

      // IDs that share a prefix, such as recycler_view_product_count and
      // recycler_view_product_counter, are looked up independently. The error message shows the
      // full entry name, so the two can be told apart.
      id = R.id.recycler_view_product_counter;
      ConstraintLayout recyclerViewProductCounter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductCounter == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_decrease;
      ImageView recyclerViewProductDecrease = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductDecrease == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_description;
      TextView recyclerViewProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_favorite;
      ImageView recyclerViewProductFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductFavorite == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_increase;
      ImageView recyclerViewProductIncrease = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductIncrease == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_novelty_or_action;
      ImageView recyclerViewProductNoveltyOrAction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductNoveltyOrAction == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_photo;
      // findChildViewById takes its type from this variable, so the unchecked cast to
      // MainImageView takes effect at this assignment.
      MainImageView recyclerViewProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_price;
      TextView recyclerViewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_quantity;
      TextView recyclerViewProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductQuantity == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_title;
      TextView recyclerViewProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductTitle == null) {
        break missingId;
      }

      // The cast to CardView runs only after all fifteen lookups. A root of another type passes
      // the searches and then fails here with ClassCastException instead of the missing-view
      // error.
      return new RecyclerItemFavoriteProductBinding((CardView) rootView,
          recyclerViewBasketNotAvailableProduct, recyclerViewBasketNotAvailableProductDelete,
          recyclerViewProductChoose, recyclerViewProductChooseContainer, recyclerViewProductCount,
          recyclerViewProductCounter, recyclerViewProductDecrease, recyclerViewProductDescription,
          recyclerViewProductFavorite, recyclerViewProductIncrease,
          recyclerViewProductNoveltyOrAction, recyclerViewProductPhoto, recyclerViewProductPrice,
          recyclerViewProductQuantity, recyclerViewProductTitle);
    }
    // getResourceName renders the failed id as package:type/entry, so the message names one
    // missing view even when several are absent; the others surface only after that one is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the eight child views of the not-available basket product row under a
 * CardView root: an inner ConstraintLayout, a FrameLayout, a MainImageView, a second image, four
 * texts. inflate builds the view tree from the layout resource and hands it to bind. bind resolves
 * every child by id in a fixed order and builds the binding only when all eight are present.
 * Otherwise bind throws a NullPointerException naming the first id that found no view, so a layout
 * that drops or renames an id fails at bind time rather than later, when a field is used.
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

public final class RecyclerViewBasketNotAvailableProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout recyclerViewBasketNotAvailableProduct;

  @NonNull
  public final FrameLayout recyclerViewBasketNotAvailableProductDelete;

  @NonNull
  public final MainImageView recyclerViewBasketNotAvailableProductImage;

  @NonNull
  public final ImageView recyclerViewBasketNotAvailableProductNotAvailableImage;

  @NonNull
  public final TextView recyclerViewBasketNotAvailableProductNotAvailableTitle;

  @NonNull
  public final TextView recyclerViewBasketNotAvailableProductPriceForAll;

  @NonNull
  public final TextView recyclerViewBasketNotAvailableProductPriceForOne;

  @NonNull
  public final TextView recyclerViewBasketNotAvailableProductTitle;

  private RecyclerViewBasketNotAvailableProductBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout recyclerViewBasketNotAvailableProduct,
      @NonNull FrameLayout recyclerViewBasketNotAvailableProductDelete,
      @NonNull MainImageView recyclerViewBasketNotAvailableProductImage,
      @NonNull ImageView recyclerViewBasketNotAvailableProductNotAvailableImage,
      @NonNull TextView recyclerViewBasketNotAvailableProductNotAvailableTitle,
      @NonNull TextView recyclerViewBasketNotAvailableProductPriceForAll,
      @NonNull TextView recyclerViewBasketNotAvailableProductPriceForOne,
      @NonNull TextView recyclerViewBasketNotAvailableProductTitle) {
    this.rootView = rootView;
    this.recyclerViewBasketNotAvailableProduct = recyclerViewBasketNotAvailableProduct;
    this.recyclerViewBasketNotAvailableProductDelete = recyclerViewBasketNotAvailableProductDelete;
    this.recyclerViewBasketNotAvailableProductImage = recyclerViewBasketNotAvailableProductImage;
    this.recyclerViewBasketNotAvailableProductNotAvailableImage = recyclerViewBasketNotAvailableProductNotAvailableImage;
    this.recyclerViewBasketNotAvailableProductNotAvailableTitle = recyclerViewBasketNotAvailableProductNotAvailableTitle;
    this.recyclerViewBasketNotAvailableProductPriceForAll = recyclerViewBasketNotAvailableProductPriceForAll;
    this.recyclerViewBasketNotAvailableProductPriceForOne = recyclerViewBasketNotAvailableProductPriceForOne;
    this.recyclerViewBasketNotAvailableProductTitle = recyclerViewBasketNotAvailableProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBasketNotAvailableProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBasketNotAvailableProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while the attach
    // is done by the explicit addView. attachToParent set to true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_view_basket_not_available_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBasketNotAvailableProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.recycler_view_basket_not_available_product;
      // findChildViewById returns null rather than throwing when no descendant has the id, and
      // every check below relies on that null to break out of the block.
      ConstraintLayout recyclerViewBasketNotAvailableProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketNotAvailableProduct == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_not_available_product_delete;
      FrameLayout recyclerViewBasketNotAvailableProductDelete = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketNotAvailableProductDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_not_available_product_image;
      // The lookup is typed to the project's MainImageView, so a view with this id of another
      // class makes the assignment throw ClassCastException rather than taking the missing-view
      // path.
      MainImageView recyclerViewBasketNotAvailableProductImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketNotAvailableProductImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_not_available_product_not_available_image;
      ImageView recyclerViewBasketNotAvailableProductNotAvailableImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketNotAvailableProductNotAvailableImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_not_available_product_not_available_title;
      TextView recyclerViewBasketNotAvailableProductNotAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketNotAvailableProductNotAvailableTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_not_available_product_price_for_all;
      TextView recyclerViewBasketNotAvailableProductPriceForAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketNotAvailableProductPriceForAll == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_not_available_product_price_for_one;
      TextView recyclerViewBasketNotAvailableProductPriceForOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketNotAvailableProductPriceForOne == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_not_available_product_title;
      TextView recyclerViewBasketNotAvailableProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketNotAvailableProductTitle == null) {
        break missingId;
      }

      // The CardView cast is first checked here; a layout whose root is another view type throws
      // ClassCastException after all eight children were found.
      return new RecyclerViewBasketNotAvailableProductBinding((CardView) rootView,
          recyclerViewBasketNotAvailableProduct, recyclerViewBasketNotAvailableProductDelete,
          recyclerViewBasketNotAvailableProductImage, recyclerViewBasketNotAvailableProductNotAvailableImage,
          recyclerViewBasketNotAvailableProductNotAvailableTitle,
          recyclerViewBasketNotAvailableProductPriceForAll,
          recyclerViewBasketNotAvailableProductPriceForOne,
          recyclerViewBasketNotAvailableProductTitle);
    }
    // id holds the last id assigned before the break. For example, if the first six lookups
    // succeed and the price-for-one view is absent, id is the price-for-one id, and the title
    // lookup never runs. The message then appends that id's full resource name to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

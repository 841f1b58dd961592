/*
 * Wraps the recycler_view_product_placeholder layout with a CardView root and six child views.
 * inflate inflates the layout and hands its root to bind, which finds each child by id and either
 * builds the object or throws for the first absent id. The six ids are the same resource ids the
 * full product binding reads for choose, count, description, photo, price and title. Code can
 * therefore fill either layout's shared views by those ids, while the not_available views and
 * counter controls exist only in the full layout.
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

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

/**
 * The constructor is private and only bind calls it, so each instance carries six found views plus
 * the root.
 */
public final class RecyclerViewProductPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView recyclerViewProductChoose;

  @NonNull
  public final TextView recyclerViewProductCount;

  @NonNull
  public final TextView recyclerViewProductDescription;

  @NonNull
  public final MainImageView recyclerViewProductPhoto;

  @NonNull
  public final TextView recyclerViewProductPrice;

  @NonNull
  public final TextView recyclerViewProductTitle;

  private RecyclerViewProductPlaceholderBinding(@NonNull CardView rootView,
      @NonNull TextView recyclerViewProductChoose, @NonNull TextView recyclerViewProductCount,
      @NonNull TextView recyclerViewProductDescription,
      @NonNull MainImageView recyclerViewProductPhoto, @NonNull TextView recyclerViewProductPrice,
      @NonNull TextView recyclerViewProductTitle) {
    this.rootView = rootView;
    this.recyclerViewProductChoose = recyclerViewProductChoose;
    this.recyclerViewProductCount = recyclerViewProductCount;
    this.recyclerViewProductDescription = recyclerViewProductDescription;
    this.recyclerViewProductPhoto = recyclerViewProductPhoto;
    this.recyclerViewProductPrice = recyclerViewProductPrice;
    this.recyclerViewProductTitle = recyclerViewProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the stored CardView itself, the view to be placed in a list.
    return rootView;
  }

  @NonNull
  public static RecyclerViewProductPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no params and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewProductPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so only addView below attaches the root, and only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_product_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the listed order and stop at the first miss. Example: if
   * recycler_view_product_count is absent, the second check breaks out with id holding that id,
   * and the message names it even if later views are also absent.
   */
  @NonNull
  public static RecyclerViewProductPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recycler_view_product_choose;
      TextView recyclerViewProductChoose = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductChoose == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_count;
      TextView recyclerViewProductCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductCount == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_description;
      TextView recyclerViewProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_photo;
      MainImageView recyclerViewProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_price;
      TextView recyclerViewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_title;
      TextView recyclerViewProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a CardView makes the cast
      // throw ClassCastException.
      return new RecyclerViewProductPlaceholderBinding((CardView) rootView,
          recyclerViewProductChoose, recyclerViewProductCount, recyclerViewProductDescription,
          recyclerViewProductPhoto, recyclerViewProductPrice, recyclerViewProductTitle);
    }
    // Turns the id left by the break into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

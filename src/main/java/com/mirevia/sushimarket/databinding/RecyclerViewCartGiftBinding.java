/*
 * Holds direct references to the nine child views of the recycler_view_cart_gift layout, whose
 * root is a CardView, so callers can reach them without repeated lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind resolves every child by ID and builds the
 * immutable holder, and it can also be called directly on a view inflated elsewhere. Every lookup
 * must succeed: the first absent ID ends binding with a NullPointerException naming that ID, so a
 * half-filled instance is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

public final class RecyclerViewCartGiftBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView recyclerViewCartGiftAdd;

  @NonNull
  public final TextView recyclerViewCartGiftAddDisable;

  @NonNull
  public final FrameLayout recyclerViewCartGiftAdded;

  @NonNull
  public final TextView recyclerViewCartGiftCount;

  @NonNull
  public final TextView recyclerViewCartGiftDescription;

  @NonNull
  public final MainImageView recyclerViewCartGiftImage;

  @NonNull
  public final TextView recyclerViewCartGiftPrice;

  @NonNull
  public final TextView recyclerViewCartGiftTitle;

  private RecyclerViewCartGiftBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView recyclerViewCartGiftAdd,
      @NonNull TextView recyclerViewCartGiftAddDisable,
      @NonNull FrameLayout recyclerViewCartGiftAdded,
      @NonNull TextView recyclerViewCartGiftCount,
      @NonNull TextView recyclerViewCartGiftDescription,
      @NonNull MainImageView recyclerViewCartGiftImage,
      @NonNull TextView recyclerViewCartGiftPrice,
      @NonNull TextView recyclerViewCartGiftTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerViewCartGiftAdd = recyclerViewCartGiftAdd;
    this.recyclerViewCartGiftAddDisable = recyclerViewCartGiftAddDisable;
    this.recyclerViewCartGiftAdded = recyclerViewCartGiftAdded;
    this.recyclerViewCartGiftCount = recyclerViewCartGiftCount;
    this.recyclerViewCartGiftDescription = recyclerViewCartGiftDescription;
    this.recyclerViewCartGiftImage = recyclerViewCartGiftImage;
    this.recyclerViewCartGiftPrice = recyclerViewCartGiftPrice;
    this.recyclerViewCartGiftTitle = recyclerViewCartGiftTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static RecyclerViewCartGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params. Attaching is
   * always done here through addView, so root is the inflated item itself and not the parent. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static RecyclerViewCartGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_cart_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block. id is reassigned
   * before each lookup, so a break leaves it holding the ID of the first missing view.
   */
  @NonNull
  public static RecyclerViewCartGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart_gift_add;
      TextView recyclerViewCartGiftAdd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartGiftAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart_gift_add_disable;
      TextView recyclerViewCartGiftAddDisable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartGiftAddDisable == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart_gift_added;
      FrameLayout recyclerViewCartGiftAdded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartGiftAdded == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart_gift_count;
      TextView recyclerViewCartGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartGiftCount == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart_gift_description;
      TextView recyclerViewCartGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartGiftDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart_gift_image;
      MainImageView recyclerViewCartGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartGiftImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart_gift_price;
      TextView recyclerViewCartGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartGiftPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart_gift_title;
      TextView recyclerViewCartGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartGiftTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a CardView.
      return new RecyclerViewCartGiftBinding((CardView) rootView, imageView, recyclerViewCartGiftAdd,
          recyclerViewCartGiftAddDisable, recyclerViewCartGiftAdded, recyclerViewCartGiftCount,
          recyclerViewCartGiftDescription, recyclerViewCartGiftImage, recyclerViewCartGiftPrice,
          recyclerViewCartGiftTitle);
    }
    // Example: if both recycler_view_cart_gift_add and recycler_view_cart_gift_price are absent,
    // binding stops at the add lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

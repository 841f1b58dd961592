/*
 * Wraps the recycler_view_product layout in one object holding typed references to its root
 * CardView and sixteen named child views, so callers reach each child without searching the tree
 * again. Either inflate overload inflates the layout and hands the root to bind. bind finds every
 * child by id, stops on the first absent one, and otherwise passes all of them to the private
 * constructor. bind is the only caller of that constructor, so any instance has every field set to
 * a found view; a layout lacking one of the ids makes bind throw instead of returning.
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

/**
 * Implements ViewBinding so code that only knows that interface can still reach the row's root
 * through getRoot; all fields are final, so one instance stays tied to the single view tree it was
 * bound to.
 */
public final class RecyclerViewProductBinding implements ViewBinding {
  /**
   * Private and typed as CardView because bind casts the layout root to CardView before storing it
   * here; getRoot is the only way out.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView notAvailableBg;

  @NonNull
  public final FrameLayout notAvailableForeground;

  @NonNull
  public final TextView notAvailableTitle;

  @NonNull
  public final TextView recyclerViewProductChoose;

  @NonNull
  public final ConstraintLayout recyclerViewProductChooseContainer;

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

  @NonNull
  public final MainImageView recyclerViewProductPhoto;

  @NonNull
  public final TextView recyclerViewProductPrice;

  @NonNull
  public final TextView recyclerViewProductQuantity;

  @NonNull
  public final TextView recyclerViewProductTitle;

  private RecyclerViewProductBinding(@NonNull CardView rootView, @NonNull ImageView notAvailableBg,
      @NonNull FrameLayout notAvailableForeground, @NonNull TextView notAvailableTitle,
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
    // Only stores the references; the null checks already happened in bind, which is what lets the
    // @NonNull annotations on these fields hold.
    this.rootView = rootView;
    this.notAvailableBg = notAvailableBg;
    this.notAvailableForeground = notAvailableForeground;
    this.notAvailableTitle = notAvailableTitle;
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
    // Returns the same CardView reference bind received, so changes made through it show in the
    // on-screen row.
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not turned into params and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RecyclerViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is then called on
   * it and a null parent throws NullPointerException there.
   */
  @NonNull
  public static RecyclerViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent without adding it; adding is done separately below so the same root is always what
    // gets bound.
    View root = inflater.inflate(R.layout.recycler_view_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws even though the root may already
    // sit in parent.
    return bind(root);
  }

  /**
   * Looks the ids up under rootView in a fixed order, from not_available_bg to
   * recycler_view_product_title. Example: if both not_available_title and
   * recycler_view_product_price are absent, the third check breaks out and only
   * not_available_title is reported, because the later lookups never run.
   */
  @NonNull
  public static RecyclerViewProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.not_available_bg;
      // The result is cast to the local's declared type, so a view that has this id but another
      // class fails here with ClassCastException rather than reaching the null check.
      ImageView notAvailableBg = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableBg == null) {
        break missingId;
      }

      id = R.id.not_available_foreground;
      FrameLayout notAvailableForeground = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableForeground == null) {
        break missingId;
      }

      id = R.id.not_available_title;
      TextView notAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_choose;
      TextView recyclerViewProductChoose = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductChoose == null) {
        break missingId;
      }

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

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a CardView.
      return new RecyclerViewProductBinding((CardView) rootView, notAvailableBg,
          notAvailableForeground, notAvailableTitle, recyclerViewProductChoose,
          recyclerViewProductChooseContainer, recyclerViewProductCount, recyclerViewProductCounter,
          recyclerViewProductDecrease, recyclerViewProductDescription, recyclerViewProductFavorite,
          recyclerViewProductIncrease, recyclerViewProductNoveltyOrAction, recyclerViewProductPhoto,
          recyclerViewProductPrice, recyclerViewProductQuantity, recyclerViewProductTitle);
    }
    // Resources.getResourceName gives the package:type/entry form of the id the block stopped on,
    // so the message names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any field could be read as null by the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

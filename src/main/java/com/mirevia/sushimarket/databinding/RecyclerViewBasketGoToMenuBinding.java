/*
 * Gives typed access to the four child views of the basket go-to-menu row (a button, a description
 * text, an image and a title) under a ConstraintLayout root. Both inflate methods build the view
 * tree and pass it to bind. bind looks up each child by id and either returns a filled binding or
 * throws, naming the first child it could not find. The constructor is private, so bind is the
 * only place an instance is built.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class RecyclerViewBasketGoToMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button recyclerViewBasketGoToMenuButton;

  @NonNull
  public final TextView recyclerViewBasketGoToMenuDescription;

  @NonNull
  public final ImageView recyclerViewBasketGoToMenuImage;

  @NonNull
  public final TextView recyclerViewBasketGoToMenuTitle;

  private RecyclerViewBasketGoToMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button recyclerViewBasketGoToMenuButton,
      @NonNull TextView recyclerViewBasketGoToMenuDescription,
      @NonNull ImageView recyclerViewBasketGoToMenuImage,
      @NonNull TextView recyclerViewBasketGoToMenuTitle) {
    this.rootView = rootView;
    this.recyclerViewBasketGoToMenuButton = recyclerViewBasketGoToMenuButton;
    this.recyclerViewBasketGoToMenuDescription = recyclerViewBasketGoToMenuDescription;
    this.recyclerViewBasketGoToMenuImage = recyclerViewBasketGoToMenuImage;
    this.recyclerViewBasketGoToMenuTitle = recyclerViewBasketGoToMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBasketGoToMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBasketGoToMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when the caller asks to attach, so the parent
    // only supplies layout parameters and the attach happens in the explicit addView below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_view_basket_go_to_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBasketGoToMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.recycler_view_basket_go_to_menu_button;
      Button recyclerViewBasketGoToMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketGoToMenuButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_go_to_menu_description;
      TextView recyclerViewBasketGoToMenuDescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketGoToMenuDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_go_to_menu_image;
      ImageView recyclerViewBasketGoToMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketGoToMenuImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket_go_to_menu_title;
      TextView recyclerViewBasketGoToMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasketGoToMenuTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new RecyclerViewBasketGoToMenuBinding((ConstraintLayout) rootView,
          recyclerViewBasketGoToMenuButton, recyclerViewBasketGoToMenuDescription,
          recyclerViewBasketGoToMenuImage, recyclerViewBasketGoToMenuTitle);
    }
    // Only a break reaches this point, and id still holds the id whose lookup returned null. For
    // example, if the button and description are found but the image is not, the message names the
    // image id and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps the title, image, description and ExpandableLayout container of the
 * recycler_view_item_offer layout, whose root is a CardView, as final fields of an immutable
 * holder. inflate creates the layout and passes its root to bind, which finds all four children by
 * ID in a fixed order before constructing the instance. Any missing child ends binding with a
 * NullPointerException naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class RecyclerViewItemOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView recyclerItemOfferDescription;

  @NonNull
  public final ExpandableLayout recyclerItemOfferExpandableContainer;

  @NonNull
  public final ImageView recyclerItemOfferImage;

  @NonNull
  public final TextView recyclerItemOfferTitle;

  private RecyclerViewItemOfferBinding(@NonNull CardView rootView,
      @NonNull TextView recyclerItemOfferDescription,
      @NonNull ExpandableLayout recyclerItemOfferExpandableContainer,
      @NonNull ImageView recyclerItemOfferImage, @NonNull TextView recyclerItemOfferTitle) {
    this.rootView = rootView;
    this.recyclerItemOfferDescription = recyclerItemOfferDescription;
    this.recyclerItemOfferExpandableContainer = recyclerItemOfferExpandableContainer;
    this.recyclerItemOfferImage = recyclerItemOfferImage;
    this.recyclerItemOfferTitle = recyclerItemOfferTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens through addView. addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run description, container, image, title. Because id is reassigned before each one,
    // the error path reports whichever ID failed first.
    missingId: {
      id = R.id.recycler_item_offer_description;
      TextView recyclerItemOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemOfferDescription == null) {
        break missingId;
      }

      id = R.id.recycler_item_offer_expandable_container;
      // The view found under this ID must be an ExpandableLayout, or the assignment throws
      // ClassCastException instead of reaching the null check.
      ExpandableLayout recyclerItemOfferExpandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemOfferExpandableContainer == null) {
        break missingId;
      }

      id = R.id.recycler_item_offer_image;
      ImageView recyclerItemOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemOfferImage == null) {
        break missingId;
      }

      id = R.id.recycler_item_offer_title;
      TextView recyclerItemOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemOfferTitle == null) {
        break missingId;
      }

      return new RecyclerViewItemOfferBinding((CardView) rootView, recyclerItemOfferDescription,
          recyclerItemOfferExpandableContainer, recyclerItemOfferImage, recyclerItemOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

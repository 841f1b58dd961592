/*
 * Binds the description, title, image and plus-icon views of the recycler_view_payment_method
 * layout, whose root is a MaterialCardView, into an immutable holder. inflate creates the view and
 * hands it to bind, which requires all four children and throws a NullPointerException naming the
 * first missing ID.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirevia.sushimarket.R;

public final class RecyclerViewPaymentMethodBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns that type and bind's cast fails with
   * ClassCastException on any other root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final TextView title;

  private RecyclerViewPaymentMethodBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull ImageView imagePlus,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.imagePlus = imagePlus;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching happens through addView. addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is description, image, image_plus, title. id tracks the current lookup, so
    // the error message reports the earliest missing one.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_plus;
      ImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerViewPaymentMethodBinding((MaterialCardView) rootView, description, image,
          imagePlus, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, of the
    // form package:id/entry, for example ending in id/title when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

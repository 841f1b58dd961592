/*
 * Binds the fragment_products layout: a ConstraintLayout root holding a message TextView, a
 * RecyclerView and the shimmer library's ShimmerFrameLayout. Either inflate overload builds the
 * tree and calls bind. bind finds the three children in field order, stops at the first absent one
 * and throws; otherwise it hands them to the private constructor. Every field is non-null and
 * final for the life of the binding.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirevia.sushimarket.R;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentProductsMessage;

  @NonNull
  public final RecyclerView fragmentProductsRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentProductsMessage,
      @NonNull RecyclerView fragmentProductsRecyclerView,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.fragmentProductsMessage = fragmentProductsMessage;
    this.fragmentProductsRecyclerView = fragmentProductsRecyclerView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, which bind needs; the parent
    // is still passed so that its layout parameters apply.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_products_message;
      TextView fragmentProductsMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductsMessage == null) {
        break missingId;
      }

      id = R.id.fragment_products_recycler_view;
      RecyclerView fragmentProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductsRecyclerView == null) {
        break missingId;
      }

      // shimmerView is looked up last, so it is reported only when the message and recycler views
      // are both present.
      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProductsBinding((ConstraintLayout) rootView, fragmentProductsMessage,
          fragmentProductsRecyclerView, shimmerView);
    }
    // If the message view is absent, the text ends like
    // "com.mirevia.sushimarket:id/fragment_products_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

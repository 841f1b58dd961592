/*
 * Binds the fragment_shops_list layout, a CoordinatorLayout root with seven required descendants:
 * a ConstraintLayout, a CardView, an AppCompat SearchView, a RecyclerView, two TextViews and a
 * ShimmerFrameLayout. The inflate overloads build the tree and pass its root to bind. bind
 * resolves the seven views one by one in a fixed order, then calls the private constructor with
 * all of them. A missing view aborts bind with a NullPointerException, so a returned binding never
 * holds a null field.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirevia.sushimarket.R;

public final class FragmentShopsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout activityShopsContainer;

  @NonNull
  public final CardView activityShopsSearchCardView;

  @NonNull
  public final SearchView activityShopsSearchSearchView;

  @NonNull
  public final RecyclerView activityShopsShopList;

  @NonNull
  public final TextView activityShopsShopListFailLoad;

  @NonNull
  public final TextView activityShopsShopListIsEmpty;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * The two TextView parameters share a type, so passing the fail-load and is-empty views in
   * swapped order would still compile; bind passes them in declaration order.
   */
  private FragmentShopsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout activityShopsContainer,
      @NonNull CardView activityShopsSearchCardView,
      @NonNull SearchView activityShopsSearchSearchView,
      @NonNull RecyclerView activityShopsShopList,
      @NonNull TextView activityShopsShopListFailLoad,
      @NonNull TextView activityShopsShopListIsEmpty, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.activityShopsContainer = activityShopsContainer;
    this.activityShopsSearchCardView = activityShopsSearchCardView;
    this.activityShopsSearchSearchView = activityShopsSearchSearchView;
    this.activityShopsShopList = activityShopsShopList;
    this.activityShopsShopListFailLoad = activityShopsShopListFailLoad;
    this.activityShopsShopListIsEmpty = activityShopsShopListIsEmpty;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The new tree is not added to any parent; use the three-argument form with a parent to get
    // that parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shops_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activity_shops_container;
      ConstraintLayout activityShopsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityShopsContainer == null) {
        break missingId;
      }

      id = R.id.activity_shops_search_card_view;
      CardView activityShopsSearchCardView = ViewBindings.findChildViewById(rootView, id);
      if (activityShopsSearchCardView == null) {
        break missingId;
      }

      id = R.id.activity_shops_search_search_view;
      SearchView activityShopsSearchSearchView = ViewBindings.findChildViewById(rootView, id);
      if (activityShopsSearchSearchView == null) {
        break missingId;
      }

      id = R.id.activity_shops_shop_list;
      RecyclerView activityShopsShopList = ViewBindings.findChildViewById(rootView, id);
      if (activityShopsShopList == null) {
        break missingId;
      }

      id = R.id.activity_shops_shop_list_fail_load;
      TextView activityShopsShopListFailLoad = ViewBindings.findChildViewById(rootView, id);
      if (activityShopsShopListFailLoad == null) {
        break missingId;
      }

      id = R.id.activity_shops_shop_list_is_empty;
      TextView activityShopsShopListIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (activityShopsShopListIsEmpty == null) {
        break missingId;
      }

      // shimmer_view is the last of the seven lookups; it is reached only when the six views
      // before it were all found.
      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      return new FragmentShopsListBinding((CoordinatorLayout) rootView, activityShopsContainer,
          activityShopsSearchCardView, activityShopsSearchSearchView, activityShopsShopList,
          activityShopsShopListFailLoad, activityShopsShopListIsEmpty, shimmerView);
    }
    // Because id is reassigned before each lookup and the block is left at the first null, id
    // names exactly the view that failed; for example, a layout lacking both the is-empty and
    // shimmer views reports activity_shops_shop_list_is_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

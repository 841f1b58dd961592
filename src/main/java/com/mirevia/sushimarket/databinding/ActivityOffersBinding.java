/*
 * Binds the six required child views of the activity_offers layout to typed fields on a
 * CoordinatorLayout root. Both inflate overloads inflate the layout without attaching it through
 * the inflater and then call bind. bind checks the ids in a fixed order and constructs the binding
 * only when every one is found; otherwise it throws a NullPointerException naming the first
 * missing id. The bottom_sheet_overlay and shimmer_view ids are also used by the menu binding, but
 * each lookup only searches beneath the root given to bind.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirevia.sushimarket.R;

/**
 * All fields are final and filled once in the private constructor, which only bind calls.
 */
public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityOffersEmptyList;

  @NonNull
  public final TextView activityOffersFailLoad;

  @NonNull
  public final RecyclerView activityOffersRecycler;

  @NonNull
  public final SwipeRefreshLayout activityOffersSwipeRefreshLayout;

  /**
   * Plain View type, so the lookup for this id fails only on absence, never on the view's class.
   */
  @NonNull
  public final View bottomSheetOverlay;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private ActivityOffersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityOffersEmptyList, @NonNull TextView activityOffersFailLoad,
      @NonNull RecyclerView activityOffersRecycler,
      @NonNull SwipeRefreshLayout activityOffersSwipeRefreshLayout,
      @NonNull View bottomSheetOverlay, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.activityOffersEmptyList = activityOffersEmptyList;
    this.activityOffersFailLoad = activityOffersFailLoad;
    this.activityOffersRecycler = activityOffersRecycler;
    this.activityOffersSwipeRefreshLayout = activityOffersSwipeRefreshLayout;
    this.bottomSheetOverlay = bottomSheetOverlay;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params, while attachment is
    // done separately by addView so that bind gets the layout's own root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Labeled block: any break skips the return and falls to the error path with id holding the id
    // that failed. For example, a layout lacking both the recycler and shimmer_view reports only
    // activity_offers_recycler.
    missingId: {
      id = R.id.activity_offers_empty_list;
      // The generic lookup result is cast to TextView at this assignment, so a view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      TextView activityOffersEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (activityOffersEmptyList == null) {
        break missingId;
      }

      id = R.id.activity_offers_fail_load;
      TextView activityOffersFailLoad = ViewBindings.findChildViewById(rootView, id);
      if (activityOffersFailLoad == null) {
        break missingId;
      }

      id = R.id.activity_offers_recycler;
      RecyclerView activityOffersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityOffersRecycler == null) {
        break missingId;
      }

      id = R.id.activity_offers_swipe_refresh_layout;
      SwipeRefreshLayout activityOffersSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOffersSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_overlay;
      View bottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOverlay == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only at this point, so a root of another class fails
      // with ClassCastException after all six lookups have passed.
      return new ActivityOffersBinding((CoordinatorLayout) rootView, activityOffersEmptyList,
          activityOffersFailLoad, activityOffersRecycler, activityOffersSwipeRefreshLayout,
          bottomSheetOverlay, shimmerView);
    }
    // Resolves the failing numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the orders-history screen layout to typed references for its empty-list text, load-failure
 * text, list, pull-to-refresh container and progress bar. Both inflate methods end in bind, and an
 * already inflated tree can also be passed to bind directly. bind looks up every view by id before
 * the private constructor stores them. After that the object only holds the references, and
 * getRoot hands back the top CoordinatorLayout for use as the screen content.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class ActivityOrdersHistoryBinding implements ViewBinding {
  /**
   * Private so callers reach the top view only through getRoot, already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityOrdersHistoryEmptyList;

  @NonNull
  public final TextView activityOrdersHistoryFailLoad;

  @NonNull
  public final RecyclerView activityOrdersHistoryRecycler;

  @NonNull
  public final SwipeRefreshLayout activityOrdersHistorySwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityOrdersHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityOrdersHistoryEmptyList,
      @NonNull TextView activityOrdersHistoryFailLoad,
      @NonNull RecyclerView activityOrdersHistoryRecycler,
      @NonNull SwipeRefreshLayout activityOrdersHistorySwipeRefreshLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.activityOrdersHistoryEmptyList = activityOrdersHistoryEmptyList;
    this.activityOrdersHistoryFailLoad = activityOrdersHistoryFailLoad;
    this.activityOrdersHistoryRecycler = activityOrdersHistoryRecycler;
    this.activityOrdersHistorySwipeRefreshLayout = activityOrdersHistorySwipeRefreshLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root's layout attributes are resolved
    // against the parent's type while attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_orders_history, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched for below rootView, and rootView itself must be a CoordinatorLayout because
   * of the cast in the return.
   */
  @NonNull
  public static ActivityOrdersHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.activity_orders_history_empty_list;
      TextView activityOrdersHistoryEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (activityOrdersHistoryEmptyList == null) {
        break missingId;
      }

      id = R.id.activity_orders_history_fail_load;
      TextView activityOrdersHistoryFailLoad = ViewBindings.findChildViewById(rootView, id);
      if (activityOrdersHistoryFailLoad == null) {
        break missingId;
      }

      id = R.id.activity_orders_history_recycler;
      RecyclerView activityOrdersHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityOrdersHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.activity_orders_history_swipe_refresh_layout;
      SwipeRefreshLayout activityOrdersHistorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOrdersHistorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; ids that match a view of another type
      // would fail at the assignment, not here.
      return new ActivityOrdersHistoryBinding((CoordinatorLayout) rootView,
          activityOrdersHistoryEmptyList, activityOrdersHistoryFailLoad,
          activityOrdersHistoryRecycler, activityOrdersHistorySwipeRefreshLayout, progressBar);
    }
    // getResourceName turns the failing id into its full resource name. If only the progress bar
    // is absent, the message ends in id/progress_bar rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

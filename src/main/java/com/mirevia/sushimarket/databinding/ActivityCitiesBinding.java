/*
 * Binds the city list layout, exposing its CoordinatorLayout root and five named child views as
 * final fields. The inflate overloads create the tree from the activity_cities layout and pass it
 * to bind, which looks up each id in turn. bind either builds the binding with every view present
 * or throws an exception naming the first id it could not find. Callers that already own an
 * inflated view can skip inflate and call bind directly.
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

public final class ActivityCitiesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityCitiesEmptyList;

  @NonNull
  public final TextView activityCitiesFailLoad;

  @NonNull
  public final ProgressBar activityCitiesProgressbar;

  @NonNull
  public final RecyclerView activityCitiesRecyclerView;

  /**
   * Found by id like the other views; bind does not check how it nests relative to the
   * RecyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout activityCitiesRefreshLayout;

  /**
   * Private; bind is the only caller, and it has already null-checked every argument.
   */
  private ActivityCitiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityCitiesEmptyList, @NonNull TextView activityCitiesFailLoad,
      @NonNull ProgressBar activityCitiesProgressbar,
      @NonNull RecyclerView activityCitiesRecyclerView,
      @NonNull SwipeRefreshLayout activityCitiesRefreshLayout) {
    this.rootView = rootView;
    this.activityCitiesEmptyList = activityCitiesEmptyList;
    this.activityCitiesFailLoad = activityCitiesFailLoad;
    this.activityCitiesProgressbar = activityCitiesProgressbar;
    this.activityCitiesRecyclerView = activityCitiesRecyclerView;
    this.activityCitiesRefreshLayout = activityCitiesRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout root itself; attaching is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.activity_cities, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitiesBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls to the error path below, with id still holding the id
    // whose lookup returned null.
    missingId: {
      id = R.id.activity_cities_empty_list;
      TextView activityCitiesEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (activityCitiesEmptyList == null) {
        break missingId;
      }

      id = R.id.activity_cities_fail_load;
      TextView activityCitiesFailLoad = ViewBindings.findChildViewById(rootView, id);
      if (activityCitiesFailLoad == null) {
        break missingId;
      }

      id = R.id.activity_cities_progressbar;
      ProgressBar activityCitiesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCitiesProgressbar == null) {
        break missingId;
      }

      id = R.id.activity_cities_recycler_view;
      RecyclerView activityCitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityCitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_cities_refresh_layout;
      SwipeRefreshLayout activityCitiesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCitiesRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityCitiesBinding((CoordinatorLayout) rootView, activityCitiesEmptyList,
          activityCitiesFailLoad, activityCitiesProgressbar, activityCitiesRecyclerView,
          activityCitiesRefreshLayout);
    }
    // Converts the failed id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

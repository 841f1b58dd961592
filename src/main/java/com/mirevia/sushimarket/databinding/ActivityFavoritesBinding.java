/*
 * Binds the favorites list layout: a CoordinatorLayout root holding two text views, a progress
 * bar, a RecyclerView and an overlay view. Both inflate overloads build the tree and finish in
 * bind, which resolves the five ids in order. bind either returns a binding with every field set
 * or throws naming the first id it could not find. Callers holding an inflated view can call bind
 * directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityFavoriteEmptyList;

  @NonNull
  public final TextView activityFavoriteFailLoad;

  @NonNull
  public final ProgressBar activityFavoriteProgressbar;

  @NonNull
  public final RecyclerView activityFavoriteRecycler;

  /**
   * Uses the same id as the cart layout's overlay; each binding searches only inside its own root,
   * so the two do not clash.
   */
  @NonNull
  public final View bottomSheetOverlay;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ActivityFavoritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityFavoriteEmptyList, @NonNull TextView activityFavoriteFailLoad,
      @NonNull ProgressBar activityFavoriteProgressbar,
      @NonNull RecyclerView activityFavoriteRecycler, @NonNull View bottomSheetOverlay) {
    this.rootView = rootView;
    this.activityFavoriteEmptyList = activityFavoriteEmptyList;
    this.activityFavoriteFailLoad = activityFavoriteFailLoad;
    this.activityFavoriteProgressbar = activityFavoriteProgressbar;
    this.activityFavoriteRecycler = activityFavoriteRecycler;
    this.bottomSheetOverlay = bottomSheetOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attachment, leaving the root detached without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the failed id in id and jumps past the return to the error path.
    missingId: {
      id = R.id.activity_favorite_empty_list;
      TextView activityFavoriteEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoriteEmptyList == null) {
        break missingId;
      }

      id = R.id.activity_favorite_fail_load;
      TextView activityFavoriteFailLoad = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoriteFailLoad == null) {
        break missingId;
      }

      id = R.id.activity_favorite_progressbar;
      ProgressBar activityFavoriteProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoriteProgressbar == null) {
        break missingId;
      }

      id = R.id.activity_favorite_recycler;
      RecyclerView activityFavoriteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityFavoriteRecycler == null) {
        break missingId;
      }

      // The last lookup; if only this view is absent, the error names bottom_sheet_overlay.
      id = R.id.bottom_sheet_overlay;
      View bottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOverlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityFavoritesBinding((CoordinatorLayout) rootView, activityFavoriteEmptyList,
          activityFavoriteFailLoad, activityFavoriteProgressbar, activityFavoriteRecycler,
          bottomSheetOverlay);
    }
    // Reached only after a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

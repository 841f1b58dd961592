/*
 * Binds the four required child views of the activity_notifications layout to typed fields on a
 * CoordinatorLayout root. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up each id in order and builds the binding. A missing id ends in a
 * NullPointerException carrying its resource name.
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

/**
 * Immutable holder whose only constructor is private and called only from bind after all views
 * have been found.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final TextView failToLoad;

  @NonNull
  public final RecyclerView notificationsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyState, @NonNull TextView failToLoad,
      @NonNull RecyclerView notificationsRecycler, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.failToLoad = failToLoad;
    this.notificationsRecycler = notificationsRecycler;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Each break leaves id set to the view that was not found. The first miss in the order below
    // is the only one reported.
    missingId: {
      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.fail_to_load;
      TextView failToLoad = ViewBindings.findChildViewById(rootView, id);
      if (failToLoad == null) {
        break missingId;
      }

      id = R.id.notificationsRecycler;
      RecyclerView notificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, so a layout with another root class throws
      // ClassCastException even after every child lookup has succeeded.
      return new ActivityNotificationsBinding((CoordinatorLayout) rootView, emptyState, failToLoad,
          notificationsRecycler, progressBar);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twelve child views of the cart layout and its CoordinatorLayout
 * root, so callers reach them without repeated id lookups. Both inflate overloads build the view
 * tree and end in bind; a caller that already has an inflated root can call bind directly. bind
 * resolves the ids in a fixed order and either returns a fully populated instance or throws, so a
 * constructed binding never holds a missing view. All fields are final and are set once by the
 * private constructor.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityCartAddPromo;

  @NonNull
  public final NestedScrollView activityCartContainer;

  @NonNull
  public final TextView activityCartFailLoad;

  @NonNull
  public final TextView activityCartIsEmpty;

  @NonNull
  public final RecyclerView activityCartProducts;

  @NonNull
  public final ProgressBar activityCartProgressBar;

  @NonNull
  public final Button activityCartReady;

  /**
   * Looked up separately from activityCartReady, so bind fails unless the layout contains both
   * button ids.
   */
  @NonNull
  public final Button activityCartReadyDisabled;

  @NonNull
  public final TextView activityCartSum;

  @NonNull
  public final TextView activityCartSumTitle;

  @NonNull
  public final ConstraintLayout bottomSection;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomSheetOverlay;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityCartAddPromo, @NonNull NestedScrollView activityCartContainer,
      @NonNull TextView activityCartFailLoad, @NonNull TextView activityCartIsEmpty,
      @NonNull RecyclerView activityCartProducts, @NonNull ProgressBar activityCartProgressBar,
      @NonNull Button activityCartReady, @NonNull Button activityCartReadyDisabled,
      @NonNull TextView activityCartSum, @NonNull TextView activityCartSumTitle,
      @NonNull ConstraintLayout bottomSection, @NonNull View bottomSheetOverlay) {
    this.rootView = rootView;
    this.activityCartAddPromo = activityCartAddPromo;
    this.activityCartContainer = activityCartContainer;
    this.activityCartFailLoad = activityCartFailLoad;
    this.activityCartIsEmpty = activityCartIsEmpty;
    this.activityCartProducts = activityCartProducts;
    this.activityCartProgressBar = activityCartProgressBar;
    this.activityCartReady = activityCartReady;
    this.activityCartReadyDisabled = activityCartReadyDisabled;
    this.activityCartSum = activityCartSum;
    this.activityCartSumTitle = activityCartSumTitle;
    this.bottomSection = bottomSection;
    this.bottomSheetOverlay = bottomSheetOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // layout root when it attaches itself, and bind needs the layout's own root; the parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break the id names the first view not
    // found; for example, if activity_cart_container and activity_cart_sum are both absent, the
    // error names activity_cart_container, since lookups run in field order.
    missingId: {
      id = R.id.activity_cart_add_promo;
      TextView activityCartAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (activityCartAddPromo == null) {
        break missingId;
      }

      id = R.id.activity_cart_container;
      NestedScrollView activityCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCartContainer == null) {
        break missingId;
      }

      id = R.id.activity_cart_fail_load;
      TextView activityCartFailLoad = ViewBindings.findChildViewById(rootView, id);
      if (activityCartFailLoad == null) {
        break missingId;
      }

      id = R.id.activity_cart_is_empty;
      TextView activityCartIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (activityCartIsEmpty == null) {
        break missingId;
      }

      id = R.id.activity_cart_products;
      RecyclerView activityCartProducts = ViewBindings.findChildViewById(rootView, id);
      if (activityCartProducts == null) {
        break missingId;
      }

      id = R.id.activity_cart_progress_bar;
      ProgressBar activityCartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityCartProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_cart_ready;
      Button activityCartReady = ViewBindings.findChildViewById(rootView, id);
      if (activityCartReady == null) {
        break missingId;
      }

      id = R.id.activity_cart_ready_disabled;
      Button activityCartReadyDisabled = ViewBindings.findChildViewById(rootView, id);
      if (activityCartReadyDisabled == null) {
        break missingId;
      }

      id = R.id.activity_cart_sum;
      TextView activityCartSum = ViewBindings.findChildViewById(rootView, id);
      if (activityCartSum == null) {
        break missingId;
      }

      id = R.id.activity_cart_sum_title;
      TextView activityCartSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCartSumTitle == null) {
        break missingId;
      }

      id = R.id.bottom_section;
      ConstraintLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_overlay;
      View bottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // with ClassCastException rather than the missing-id error.
      return new ActivityCartBinding((CoordinatorLayout) rootView, activityCartAddPromo,
          activityCartContainer, activityCartFailLoad, activityCartIsEmpty, activityCartProducts,
          activityCartProgressBar, activityCartReady, activityCartReadyDisabled, activityCartSum,
          activityCartSumTitle, bottomSection, bottomSheetOverlay);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view is reported as a NullPointerException at bind time rather than on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

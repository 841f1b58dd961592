/*
 * Binds the views of the activity_menu layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates that layout and hands the resulting
 * root to bind. bind looks up each required child id under the root in a fixed order, casts the
 * root to CoordinatorLayout and passes every view found to the private constructor. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so a partly
 * filled binding is never returned. The binding holds no state beyond these references, and
 * getRoot hands back the root for the caller to attach or set as content.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.ScrollableViewPager;
import com.mirevia.sushimarket.views.TabLayout;

/**
 * Every field is final and set once in the private constructor, and in this class only bind calls
 * that constructor, so each instance is fully populated.
 */
public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activeOrderContainer;

  @NonNull
  public final AppBarLayout activityMenuAppbarLayout;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here rather than
   * looking up a child by id.
   */
  @NonNull
  public final CoordinatorLayout activityMenuCategoryContainer;

  @NonNull
  public final TextView activityMenuCategoryEmptyList;

  @NonNull
  public final TextView activityMenuCategoryFailLoad;

  @NonNull
  public final ViewPager activityMenuCategoryViewpager;

  /**
   * Typed as the app's own TabLayout from the views package, not the Material one, so the view
   * under this id must be that class.
   */
  @NonNull
  public final TabLayout activityMenuChooseOrderTypeTabLayout;

  @NonNull
  public final TextView activityMenuOffersFailLoad;

  @NonNull
  public final TextView activityMenuOffersListEmpty;

  /**
   * Uses the app's ScrollableViewPager class, while the category pager above is a plain ViewPager,
   * so the two ids need views of different classes.
   */
  @NonNull
  public final ScrollableViewPager activityMenuOffersViewpager;

  @NonNull
  public final SwipeRefreshLayout activityMenuSwipeRefreshLayout;

  @NonNull
  public final Toolbar activityMenuToolbar;

  @NonNull
  public final TextView address;

  @NonNull
  public final CoordinatorLayout blockChangeDeliveryType;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomSheetOverlay;

  @NonNull
  public final LinearLayout changeAddress;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final SegmentedButton delivery;

  @NonNull
  public final MaterialCardView deliveryTypeContainer;

  @NonNull
  public final SegmentedButtonGroup deliveryTypeGroup;

  @NonNull
  public final ImageView logoWait;

  @NonNull
  public final TextView nearestTime;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final SegmentedButton pickup;

  @NonNull
  public final TextView repeatOrder;

  @NonNull
  public final FrameLayout repeatOrderContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewOffers;

  @NonNull
  public final FrameLayout topContainer;

  private ActivityMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activeOrderContainer, @NonNull AppBarLayout activityMenuAppbarLayout,
      @NonNull CoordinatorLayout activityMenuCategoryContainer,
      @NonNull TextView activityMenuCategoryEmptyList,
      @NonNull TextView activityMenuCategoryFailLoad,
      @NonNull ViewPager activityMenuCategoryViewpager,
      @NonNull TabLayout activityMenuChooseOrderTypeTabLayout,
      @NonNull TextView activityMenuOffersFailLoad,
      @NonNull TextView activityMenuOffersListEmpty,
      @NonNull ScrollableViewPager activityMenuOffersViewpager,
      @NonNull SwipeRefreshLayout activityMenuSwipeRefreshLayout,
      @NonNull Toolbar activityMenuToolbar, @NonNull TextView address,
      @NonNull CoordinatorLayout blockChangeDeliveryType, @NonNull View bottomSheetOverlay,
      @NonNull LinearLayout changeAddress, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull SegmentedButton delivery, @NonNull MaterialCardView deliveryTypeContainer,
      @NonNull SegmentedButtonGroup deliveryTypeGroup, @NonNull ImageView logoWait,
      @NonNull TextView nearestTime, @NonNull ImageView notificationIcon,
      @NonNull SegmentedButton pickup, @NonNull TextView repeatOrder,
      @NonNull FrameLayout repeatOrderContainer, @NonNull ImageView searchIcon,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ShimmerFrameLayout shimmerViewOffers,
      @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.activeOrderContainer = activeOrderContainer;
    this.activityMenuAppbarLayout = activityMenuAppbarLayout;
    this.activityMenuCategoryContainer = activityMenuCategoryContainer;
    this.activityMenuCategoryEmptyList = activityMenuCategoryEmptyList;
    this.activityMenuCategoryFailLoad = activityMenuCategoryFailLoad;
    this.activityMenuCategoryViewpager = activityMenuCategoryViewpager;
    this.activityMenuChooseOrderTypeTabLayout = activityMenuChooseOrderTypeTabLayout;
    this.activityMenuOffersFailLoad = activityMenuOffersFailLoad;
    this.activityMenuOffersListEmpty = activityMenuOffersListEmpty;
    this.activityMenuOffersViewpager = activityMenuOffersViewpager;
    this.activityMenuSwipeRefreshLayout = activityMenuSwipeRefreshLayout;
    this.activityMenuToolbar = activityMenuToolbar;
    this.address = address;
    this.blockChangeDeliveryType = blockChangeDeliveryType;
    this.bottomSheetOverlay = bottomSheetOverlay;
    this.changeAddress = changeAddress;
    this.collapsingToolbar = collapsingToolbar;
    this.delivery = delivery;
    this.deliveryTypeContainer = deliveryTypeContainer;
    this.deliveryTypeGroup = deliveryTypeGroup;
    this.logoWait = logoWait;
    this.nearestTime = nearestTime;
    this.notificationIcon = notificationIcon;
    this.pickup = pickup;
    this.repeatOrder = repeatOrder;
    this.repeatOrderContainer = repeatOrderContainer;
    this.searchIcon = searchIcon;
    this.shimmerView = shimmerView;
    this.shimmerViewOffers = shimmerViewOffers;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply a parent's layout params to the root and nothing
   * is attached, so the caller must add getRoot to a window or container itself.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent must be supplied whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false and attachment is done by addView below. With attachToRoot true the
    // inflater would return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is the root of an activity_menu layout, freshly inflated or not.
   * rootView must be a CoordinatorLayout, or the casts further down throw ClassCastException.
   */
  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Labeled block: each break jumps past the return to the error path, with id still holding the
    // id that was not found. Falling off the end is impossible because the block ends in return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both
      // activeOrderContainer and topContainer are absent, only activeOrderContainer is reported.
      id = R.id.activeOrderContainer;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared local type. A view of another class under this id therefore fails with
      // ClassCastException at this assignment rather than at the null check.
      FrameLayout activeOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderContainer == null) {
        break missingId;
      }

      // The id variable is reassigned before every lookup so that a break always leaves the id of
      // the current step behind.
      id = R.id.activity_menu_appbar_layout;
      AppBarLayout activityMenuAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuAppbarLayout == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is used as the category container, so
      // this step cannot fail by absence, only by the cast.
      CoordinatorLayout activityMenuCategoryContainer = (CoordinatorLayout) rootView;

      id = R.id.activity_menu_category_empty_list;
      TextView activityMenuCategoryEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuCategoryEmptyList == null) {
        break missingId;
      }

      id = R.id.activity_menu_category_fail_load;
      TextView activityMenuCategoryFailLoad = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuCategoryFailLoad == null) {
        break missingId;
      }

      id = R.id.activity_menu_category_viewpager;
      ViewPager activityMenuCategoryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuCategoryViewpager == null) {
        break missingId;
      }

      id = R.id.activity_menu_choose_order_type_tab_layout;
      TabLayout activityMenuChooseOrderTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuChooseOrderTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_menu_offers_fail_load;
      TextView activityMenuOffersFailLoad = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuOffersFailLoad == null) {
        break missingId;
      }

      id = R.id.activity_menu_offers_list_empty;
      TextView activityMenuOffersListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuOffersListEmpty == null) {
        break missingId;
      }

      id = R.id.activity_menu_offers_viewpager;
      // The result is cast to ScrollableViewPager here, so a plain ViewPager under this id would
      // throw ClassCastException rather than being reported as missing.
      ScrollableViewPager activityMenuOffersViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuOffersViewpager == null) {
        break missingId;
      }

      id = R.id.activity_menu_swipe_refresh_layout;
      SwipeRefreshLayout activityMenuSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.activity_menu_toolbar;
      Toolbar activityMenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMenuToolbar == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.block_change_delivery_type;
      CoordinatorLayout blockChangeDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (blockChangeDeliveryType == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_overlay;
      // Declared as View, so this step can fail only when the id is absent, never on the view's
      // class.
      View bottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOverlay == null) {
        break missingId;
      }

      id = R.id.change_address;
      LinearLayout changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.delivery;
      // The delivery and pickup buttons and their group are each looked up separately by their own
      // ids, so each id must be present under the root even though they belong to one segmented
      // control.
      SegmentedButton delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_type_container;
      MaterialCardView deliveryTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeContainer == null) {
        break missingId;
      }

      id = R.id.delivery_type_group;
      SegmentedButtonGroup deliveryTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeGroup == null) {
        break missingId;
      }

      id = R.id.logo_wait;
      ImageView logoWait = ViewBindings.findChildViewById(rootView, id);
      if (logoWait == null) {
        break missingId;
      }

      id = R.id.nearest_time;
      TextView nearestTime = ViewBindings.findChildViewById(rootView, id);
      if (nearestTime == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.pickup;
      SegmentedButton pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.repeat_order;
      TextView repeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (repeatOrder == null) {
        break missingId;
      }

      id = R.id.repeat_order_container;
      FrameLayout repeatOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatOrderContainer == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      // The two shimmer layouts have distinct ids, and each is checked on its own, so a layout
      // containing only one of them still fails.
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_offers;
      ShimmerFrameLayout shimmerViewOffers = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewOffers == null) {
        break missingId;
      }

      id = R.id.topContainer;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and activityMenuCategoryContainer end
      // up as the same object in the new binding.
      return new ActivityMenuBinding((CoordinatorLayout) rootView, activeOrderContainer,
          activityMenuAppbarLayout, activityMenuCategoryContainer, activityMenuCategoryEmptyList,
          activityMenuCategoryFailLoad, activityMenuCategoryViewpager,
          activityMenuChooseOrderTypeTabLayout, activityMenuOffersFailLoad,
          activityMenuOffersListEmpty, activityMenuOffersViewpager, activityMenuSwipeRefreshLayout,
          activityMenuToolbar, address, blockChangeDeliveryType, bottomSheetOverlay, changeAddress,
          collapsingToolbar, delivery, deliveryTypeContainer, deliveryTypeGroup, logoWait,
          nearestTime, notificationIcon, pickup, repeatOrder, repeatOrderContainer, searchIcon,
          shimmerView, shimmerViewOffers, topContainer);
    }
    // Converts the numeric id of the first missing view into its full resource name in
    // package:type/entry form. For example, an absent toolbar is reported with a name ending in
    // id/activity_menu_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals absence with NullPointerException even though nothing was dereferenced, and no
    // binding object is returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

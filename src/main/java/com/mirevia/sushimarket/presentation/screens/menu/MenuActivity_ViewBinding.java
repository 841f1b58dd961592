/*
 * Looks up the menu screen's views by resource id under a root view and stores them in
 * MenuActivity's fields. The NavigationActivity binding runs first through super, then this class
 * binds the menu-specific views. unbind() clears this class's fields first and then hands over to
 * the parent binding. The target reference is kept only so unbind() can reach the activity and
 * detect a second call.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity_ViewBinding;
import com.mirevia.sushimarket.views.ScrollableViewPager;

public class MenuActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private MenuActivity target;

  public MenuActivity_ViewBinding(MenuActivity target) {
    // With a single argument, the window's decor view becomes the search root. The activity's
    // content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if no view has this id or if the view is
    // not of the given class. The quoted field name is used only in that error message.
    target.mCategoryViewPager = Utils.findRequiredViewAsType(source, R.id.activity_menu_category_viewpager, "field 'mCategoryViewPager'", ViewPager.class);
    // The layout must declare a ScrollableViewPager at this id, not a plain ViewPager, or the
    // typed lookup fails.
    target.mOffersViewPager = Utils.findRequiredViewAsType(source, R.id.activity_menu_offers_viewpager, "field 'mOffersViewPager'", ScrollableViewPager.class);
    target.repeatOrderContainer = Utils.findRequiredViewAsType(source, R.id.repeat_order_container, "field 'repeatOrderContainer'", FrameLayout.class);
    target.repeatOrder = Utils.findRequiredViewAsType(source, R.id.repeat_order, "field 'repeatOrder'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_menu_choose_order_type_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_menu_appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_menu_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.shimmerViewOffers = Utils.findRequiredViewAsType(source, R.id.shimmer_view_offers, "field 'shimmerViewOffers'", ShimmerFrameLayout.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.mOffersListEmpty = Utils.findRequiredViewAsType(source, R.id.activity_menu_offers_list_empty, "field 'mOffersListEmpty'", TextView.class);
    target.mOffersFailLoad = Utils.findRequiredViewAsType(source, R.id.activity_menu_offers_fail_load, "field 'mOffersFailLoad'", TextView.class);
    target.mCategoryListEmpty = Utils.findRequiredViewAsType(source, R.id.activity_menu_category_empty_list, "field 'mCategoryListEmpty'", TextView.class);
    target.mCategoryFailLoad = Utils.findRequiredViewAsType(source, R.id.activity_menu_category_fail_load, "field 'mCategoryFailLoad'", TextView.class);
    // deliveryTypeGroup and blockChangeDeliveryType are required like the rest, so every layout
    // used for MenuActivity must contain all twenty-one ids bound here.
    target.deliveryTypeGroup = Utils.findRequiredViewAsType(source, R.id.delivery_type_group, "field 'deliveryTypeGroup'", SegmentedButtonGroup.class);
    target.blockChangeDeliveryType = Utils.findRequiredViewAsType(source, R.id.block_change_delivery_type, "field 'blockChangeDeliveryType'", CoordinatorLayout.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mNearestTime = Utils.findRequiredViewAsType(source, R.id.nearest_time, "field 'mNearestTime'", TextView.class);
    target.changeAddress = Utils.findRequiredViewAsType(source, R.id.change_address, "field 'changeAddress'", LinearLayout.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notificationIcon, "field 'notificationIcon'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", FrameLayout.class);
    target.activeOrderContainer = Utils.findRequiredViewAsType(source, R.id.activeOrderContainer, "field 'activeOrderContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MenuActivity target = this.target;
    // target is cleared before the fields are nulled. A second unbind() therefore finds null and
    // throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so later use of these
    // fields after unbinding sees null.
    target.mCategoryViewPager = null;
    target.mOffersViewPager = null;
    target.repeatOrderContainer = null;
    target.repeatOrder = null;
    target.mTabLayout = null;
    target.mAppBarLayout = null;
    target.mSwipeRefreshLayout = null;
    target.shimmerViewOffers = null;
    target.shimmerView = null;
    target.mOffersListEmpty = null;
    target.mOffersFailLoad = null;
    target.mCategoryListEmpty = null;
    target.mCategoryFailLoad = null;
    target.deliveryTypeGroup = null;
    target.blockChangeDeliveryType = null;
    target.mAddress = null;
    target.mNearestTime = null;
    target.changeAddress = null;
    target.notificationIcon = null;
    target.topContainer = null;
    target.activeOrderContainer = null;

    // The parent's unbind() runs last so it can clear the NavigationActivity fields it bound.
    super.unbind();
  }
}

/*
 * Finds the activity's five offer-screen views in the inflated layout and assigns them to its
 * @BindView fields. It first chains to the NavigationActivity binding for the base class fields.
 * unbind reverses this, clearing the same five fields before the base class clears its own.
 */
package com.mirevia.sushimarket.presentation.screens.offers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity_ViewBinding;

public class OffersActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private OffersActivity target;

  @UiThread
  public OffersActivity_ViewBinding(OffersActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffersActivity_ViewBinding(OffersActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.offersRecycler = Utils.findRequiredViewAsType(source, R.id.activity_offers_recycler, "field 'offersRecycler'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.mEmptyList = Utils.findRequiredViewAsType(source, R.id.activity_offers_empty_list, "field 'mEmptyList'", TextView.class);
    target.mFailLoad = Utils.findRequiredViewAsType(source, R.id.activity_offers_fail_load, "field 'mFailLoad'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_offers_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OffersActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offersRecycler = null;
    target.shimmerView = null;
    target.mEmptyList = null;
    target.mFailLoad = null;
    target.mSwipeRefreshLayout = null;

    super.unbind();
  }
}

/*
 * ButterKnife view binding for CartActivity. The constructor first lets the NavigationActivity
 * binding bind its own views, then looks up each cart view by id under source and assigns it after
 * a type check. The one-argument constructor uses the window's decor view as source. unbind nulls
 * every field and then hands off to the parent, and a second unbind throws.
 */
package com.mirevia.sushimarket.presentation.screens.cart;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity_ViewBinding;

public class CartActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private CartActivity target;

  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(CartActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type throws, and the quoted field name appears in the error
    // message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_cart_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_cart_products, "field 'mProductRecyclerView'", RecyclerView.class);
    target.mBottomSection = Utils.findRequiredViewAsType(source, R.id.bottom_section, "field 'mBottomSection'", ConstraintLayout.class);
    target.mSum = Utils.findRequiredViewAsType(source, R.id.activity_cart_sum, "field 'mSum'", TextView.class);
    target.mEmptyCard = Utils.findRequiredViewAsType(source, R.id.activity_cart_is_empty, "field 'mEmptyCard'", TextView.class);
    target.mCardContainer = Utils.findRequiredViewAsType(source, R.id.activity_cart_container, "field 'mCardContainer'", NestedScrollView.class);
    target.mFailLoad = Utils.findRequiredViewAsType(source, R.id.activity_cart_fail_load, "field 'mFailLoad'", TextView.class);
    target.mReady = Utils.findRequiredViewAsType(source, R.id.activity_cart_ready, "field 'mReady'", TextView.class);
    target.mReadyDisabled = Utils.findRequiredViewAsType(source, R.id.activity_cart_ready_disabled, "field 'mReadyDisabled'", TextView.class);
    target.activityCartAddPromo = Utils.findRequiredViewAsType(source, R.id.activity_cart_add_promo, "field 'activityCartAddPromo'", TextView.class);
    target.activityCartSumTitle = Utils.findRequiredViewAsType(source, R.id.activity_cart_sum_title, "field 'activityCartSumTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // Guards against a second unbind after the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call fails at the check above.
    this.target = null;

    target.mProgressBar = null;
    target.mProductRecyclerView = null;
    target.mBottomSection = null;
    target.mSum = null;
    target.mEmptyCard = null;
    target.mCardContainer = null;
    target.mFailLoad = null;
    target.mReady = null;
    target.mReadyDisabled = null;
    target.activityCartAddPromo = null;
    target.activityCartSumTitle = null;

    // The parent's views are unbound after this class's views.
    super.unbind();
  }
}

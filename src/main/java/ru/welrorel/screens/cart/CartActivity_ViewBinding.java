/*
 * Binds the cart screen's views to fields of a CartActivity and releases them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * first lets the navigation binding fill its inherited fields. It then resolves each cart view by
 * id with Butterknife's Utils.findRequiredViewAsType, which fails if a view is absent or has
 * another type. unbind nulls the same fields in one pass and then hands off to the parent unbind.
 */
package ru.welrorel.screens.cart;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.welrorel.R;
import ru.welrorel.screens.navigation.NavigationActivity_ViewBinding;

public class CartActivity_ViewBinding extends NavigationActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null here marks the binding as already cleared.
   */
  private CartActivity target;

  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the whole window as the search root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(CartActivity target, View source) {
    // Runs the navigation binding first so the inherited fields are set before the cart-specific
    // lookups, which could throw.
    super(target, source);

    this.target = target;

    // The quoted string only names the field in the exception message if the view is missing or is
    // not a ProgressBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_cart_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_cart_products, "field 'mProductRecyclerView'", RecyclerView.class);
    target.mSum = Utils.findRequiredViewAsType(source, R.id.activity_cart_sum, "field 'mSum'", TextView.class);
    target.mEmptyCard = Utils.findRequiredViewAsType(source, R.id.activity_cart_is_empty, "field 'mEmptyCard'", TextView.class);
    target.mPromoCode = Utils.findRequiredViewAsType(source, R.id.activity_cart_promo, "field 'mPromoCode'", EditText.class);
    target.mActivate = Utils.findRequiredViewAsType(source, R.id.activity_cart_activate_promo, "field 'mActivate'", TextView.class);
    target.mCardContainer = Utils.findRequiredViewAsType(source, R.id.activity_cart_container, "field 'mCardContainer'", NestedScrollView.class);
    target.mFailLoad = Utils.findRequiredViewAsType(source, R.id.activity_cart_fail_load, "field 'mFailLoad'", TextView.class);
    target.mReady = Utils.findRequiredViewAsType(source, R.id.activity_cart_ready, "field 'mReady'", TextView.class);
    target.activityCartAddPromo = Utils.findRequiredViewAsType(source, R.id.activity_cart_add_promo, "field 'activityCartAddPromo'", TextView.class);
    target.activityCartPromoTitle = Utils.findRequiredViewAsType(source, R.id.activity_cart_promo_title, "field 'activityCartPromoTitle'", TextView.class);
    target.activityCartPromoSection = Utils.findRequiredViewAsType(source, R.id.activity_cart_promo_section, "field 'activityCartPromoSection'", RelativeLayout.class);
    target.activityCartSumTitle = Utils.findRequiredViewAsType(source, R.id.activity_cart_sum_title, "field 'activityCartSumTitle'", TextView.class);
    target.activityCartPromoClear = Utils.findRequiredViewAsType(source, R.id.activity_cart_promo_clear, "field 'activityCartPromoClear'", ImageView.class);
    target.activeOrderContainer = Utils.findRequiredViewAsType(source, R.id.activeOrderContainer, "field 'activeOrderContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind call fails fast instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.mProgressBar = null;
    target.mProductRecyclerView = null;
    target.mSum = null;
    target.mEmptyCard = null;
    target.mPromoCode = null;
    target.mActivate = null;
    target.mCardContainer = null;
    target.mFailLoad = null;
    target.mReady = null;
    target.activityCartAddPromo = null;
    target.activityCartPromoTitle = null;
    target.activityCartPromoSection = null;
    target.activityCartSumTitle = null;
    target.activityCartPromoClear = null;
    target.activeOrderContainer = null;

    // The parent unbind runs last, after the cart fields are released, reversing the constructor's
    // order.
    super.unbind();
  }
}

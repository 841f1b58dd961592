/*
 * Wires the views of one additional-product basket row into the holder's fields and clears them
 * again. The constructor finds each view by id under the given root view, checks its class and
 * stores it on the holder, so the fields are usable right after construction. unbind drops the
 * holder and then nulls every field, and it may be called only once per binding.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter.AdditionalProductViewHolder;
import com.mirevia.sushimarket.views.MainImageView;

public class BasketAdapter$AdditionalProductViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private AdditionalProductViewHolder target;

  public BasketAdapter$AdditionalProductViewHolder_ViewBinding(AdditionalProductViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another class. A layout change that drops or retypes one of these views
    // therefore fails when the row is created rather than later.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_photo, "field 'mImage'", MainImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_title, "field 'mTitle'", TextView.class);
    target.mPriceForAll = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_price_for_all, "field 'mPriceForAll'", TextView.class);
    target.mPriceForOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_price_for_one, "field 'mPriceForOne'", TextView.class);
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_counter, "field 'mCounter'", ConstraintLayout.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_quantity, "field 'mQuantity'", TextView.class);
    target.mProductChoose = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_choose, "field 'mProductChoose'", TextView.class);
    target.deleteProductButton = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_delete, "field 'deleteProductButton'", TextView.class);
    target.mDecrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_decrease, "field 'mDecrease'", ImageView.class);
    target.mIncrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_increase, "field 'mIncrease'", ImageView.class);
    // These three ids have no row-specific prefix, so the row layout must contain views with
    // exactly these ids.
    target.notAvailableBg = Utils.findRequiredViewAsType(source, R.id.not_available_bg, "field 'notAvailableBg'", ImageView.class);
    target.notAvailableTitle = Utils.findRequiredViewAsType(source, R.id.not_available_title, "field 'notAvailableTitle'", TextView.class);
    target.notAvailableForeground = Utils.findRequiredViewAsType(source, R.id.not_available_foreground, "field 'notAvailableForeground'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdditionalProductViewHolder target = this.target;
    // A second call finds target null and throws, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping these views reachable after unbind.
    target.mImage = null;
    target.mTitle = null;
    target.mPriceForAll = null;
    target.mPriceForOne = null;
    target.mCounter = null;
    target.mQuantity = null;
    target.mProductChoose = null;
    target.deleteProductButton = null;
    target.mDecrease = null;
    target.mIncrease = null;
    target.notAvailableBg = null;
    target.notAvailableTitle = null;
    target.notAvailableForeground = null;
  }
}

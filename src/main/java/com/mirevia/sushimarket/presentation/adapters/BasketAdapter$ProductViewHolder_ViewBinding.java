/*
 * Fills the views of an ordinary basket product row into ProductViewHolder and clears them on
 * unbind. Each lookup runs under the row root that is passed in and checks both the id and the
 * widget class. A mismatch throws with the quoted field name.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter.ProductViewHolder;
import com.mirevia.sushimarket.views.MainImageView;

public class BasketAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means unbind has already run.
   */
  private ProductViewHolder target;

  public BasketAdapter$ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_photo, "field 'mImage'", MainImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_title, "field 'mTitle'", TextView.class);
    target.mPriceForAll = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_price_for_all, "field 'mPriceForAll'", TextView.class);
    target.mPriceForOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_price_for_one, "field 'mPriceForOne'", TextView.class);
    // The counter group is typed as ConstraintLayout. The adapter only toggles its visibility.
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_counter, "field 'mCounter'", ConstraintLayout.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_quantity, "field 'mQuantity'", TextView.class);
    target.mProductChoose = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_choose, "field 'mProductChoose'", TextView.class);
    target.mDecrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_decrease, "field 'mDecrease'", ImageView.class);
    target.mIncrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_increase, "field 'mIncrease'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductViewHolder target = this.target;
    // A second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mPriceForAll = null;
    target.mPriceForOne = null;
    target.mCounter = null;
    target.mQuantity = null;
    target.mProductChoose = null;
    target.mDecrease = null;
    target.mIncrease = null;
  }
}

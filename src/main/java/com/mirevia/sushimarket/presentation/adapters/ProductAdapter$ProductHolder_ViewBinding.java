/*
 * Connects each view field of ProductAdapter.ProductHolder to its view in the product row layout,
 * and later clears those fields. The constructor looks up fifteen views under source by resource
 * id and assigns them to the holder. unbind sets the same fifteen fields to null and drops the
 * stored holder. The stored target is the only state: the constructor sets it once, and the first
 * unbind clears it.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

public class ProductAdapter$ProductHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ProductHolder target;

  @UiThread
  public ProductAdapter$ProductHolder_ViewBinding(ProductAdapter.ProductHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of a different class, raises an error whose
    // text names the field in the quoted string, so the layout and the field types must stay in
    // step. For example, recycler_view_product_photo must be a MainImageView.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_photo, "field 'mImage'", MainImageView.class);
    target.mNoveltyOrAction = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_novelty_or_action, "field 'mNoveltyOrAction'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_description, "field 'mDescription'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_price, "field 'mPrice'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_count, "field 'mCount'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_quantity, "field 'mQuantity'", TextView.class);
    target.mProductChoose = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_choose, "field 'mProductChoose'", TextView.class);
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_counter, "field 'mCounter'", ConstraintLayout.class);
    target.mDecrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_decrease, "field 'mDecrease'", ImageView.class);
    target.mIncrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_increase, "field 'mIncrease'", ImageView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_favorite, "field 'mFavorite'", ImageView.class);
    target.notAvailableForeground = Utils.findRequiredViewAsType(source, R.id.not_available_foreground, "field 'notAvailableForeground'", FrameLayout.class);
    target.notAvailableBg = Utils.findRequiredViewAsType(source, R.id.not_available_bg, "field 'notAvailableBg'", ImageView.class);
    target.notAvailableTitle = Utils.findRequiredViewAsType(source, R.id.not_available_title, "field 'notAvailableTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.ProductHolder target = this.target;
    // A second call to unbind fails here rather than doing nothing, because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call reach the check above.
    this.target = null;

    // Setting the fields to null releases the views while the holder itself lives on, so any later
    // use of these fields in the holder would throw a NullPointerException.
    target.mImage = null;
    target.mNoveltyOrAction = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mPrice = null;
    target.mCount = null;
    target.mQuantity = null;
    target.mProductChoose = null;
    target.mCounter = null;
    target.mDecrease = null;
    target.mIncrease = null;
    target.mFavorite = null;
    target.notAvailableForeground = null;
    target.notAvailableBg = null;
    target.notAvailableTitle = null;
  }
}

/*
 * Binds the views of an unavailable-product row into NotAvailableProductViewHolder and releases
 * them on unbind. The row body and the delete control are looked up by id only, while the title,
 * price and image views are also checked by class. Any missing id makes construction fail. unbind
 * clears the target first, so a second call throws.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter.NotAvailableProductViewHolder;
import com.mirevia.sushimarket.views.MainImageView;

public class BasketAdapter$NotAvailableProductViewHolder_ViewBinding implements Unbinder {
  private NotAvailableProductViewHolder target;

  public BasketAdapter$NotAvailableProductViewHolder_ViewBinding(
      NotAvailableProductViewHolder target, View source) {
    this.target = target;

    // mProduct is the row body that the adapter attaches the unavailable-item tap to. Any view
    // type is accepted here.
    target.mProduct = Utils.findRequiredView(source, R.id.recycler_view_basket_not_available_product, "field 'mProduct'");
    target.mNotAvailableTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_not_available_title, "field 'mNotAvailableTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_image, "field 'mImage'", MainImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_title, "field 'mTitle'", TextView.class);
    target.mPriceForAll = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_price_for_all, "field 'mPriceForAll'", TextView.class);
    target.mPriceForOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_price_for_one, "field 'mPriceForOne'", TextView.class);
    // The delete control is typed as a plain View, so the layout may use any clickable view for
    // it.
    target.mDelete = Utils.findRequiredView(source, R.id.recycler_view_basket_not_available_product_delete, "field 'mDelete'");
  }

  @Override
  public void unbind() {
    NotAvailableProductViewHolder target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProduct = null;
    target.mNotAvailableTitle = null;
    target.mImage = null;
    target.mTitle = null;
    target.mPriceForAll = null;
    target.mPriceForOne = null;
    target.mDelete = null;
  }
}

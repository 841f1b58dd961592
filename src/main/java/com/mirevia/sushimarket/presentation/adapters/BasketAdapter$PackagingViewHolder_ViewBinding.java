/*
 * Binds the views of a packaging row into PackagingViewHolder and nulls them in unbind. These
 * views include the material switch that the adapter uses to turn a packaging item on or off. Each
 * lookup checks the view's class, so the layout must keep these ids with these view classes.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter.PackagingViewHolder;
import com.mirevia.sushimarket.views.MainImageView;

public class BasketAdapter$PackagingViewHolder_ViewBinding implements Unbinder {
  private PackagingViewHolder target;

  public BasketAdapter$PackagingViewHolder_ViewBinding(PackagingViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_title, "field 'mTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_photo, "field 'mImage'", MainImageView.class);
    target.mPriceForAll = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_price_for_all, "field 'mPriceForAll'", TextView.class);
    target.mPriceForOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_price_for_one, "field 'mPriceForOne'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_quantity, "field 'mQuantity'", TextView.class);
    // This must be a SwitchMaterial, because the adapter sets checked-change listeners on it and
    // the holder widens its touch area.
    target.mPackagingSwitcher = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_switcher, "field 'mPackagingSwitcher'", SwitchMaterial.class);
  }

  @Override
  public void unbind() {
    PackagingViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImage = null;
    target.mPriceForAll = null;
    target.mPriceForOne = null;
    target.mQuantity = null;
    target.mPackagingSwitcher = null;
  }
}

/*
 * Looks up the views of a gift row under the given root view and stores them on GiftViewHolder,
 * then clears them on unbind. The add, added and disabled controls are stored as plain views with
 * no class check. Every other view must be of its stated widget class.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter.GiftViewHolder;
import com.mirevia.sushimarket.views.MainImageView;

public class BasketAdapter$GiftViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private GiftViewHolder target;

  public BasketAdapter$GiftViewHolder_ViewBinding(GiftViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_cart_gift_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.recycler_view_cart_gift_description, "field 'mDescription'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_cart_gift_image, "field 'mImage'", MainImageView.class);
    // findRequiredView checks only that the id exists, so these three controls may be any view
    // type in the layout.
    target.mAddGift = Utils.findRequiredView(source, R.id.recycler_view_cart_gift_add, "field 'mAddGift'");
    target.mGiftAdded = Utils.findRequiredView(source, R.id.recycler_view_cart_gift_added, "field 'mGiftAdded'");
    target.mGiftAddedDisable = Utils.findRequiredView(source, R.id.recycler_view_cart_gift_add_disable, "field 'mGiftAddedDisable'");
    target.mCount = Utils.findRequiredViewAsType(source, R.id.recycler_view_cart_gift_count, "field 'mCount'", TextView.class);
    target.mGiftPrice = Utils.findRequiredViewAsType(source, R.id.recycler_view_cart_gift_price, "field 'mGiftPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftViewHolder target = this.target;
    // Guards against unbinding twice; the field is cleared before the holder's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
    target.mImage = null;
    target.mAddGift = null;
    target.mGiftAdded = null;
    target.mGiftAddedDisable = null;
    target.mCount = null;
    target.mGiftPrice = null;
  }
}

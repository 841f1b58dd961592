/*
 * Looks up each view of a favorites list row by resource id and stores it in the matching
 * ViewHolder field. The constructor does every lookup at once, so it must run on the row's
 * inflated view before ViewHolder.bind touches any field. Calling unbind sets all those fields
 * back to null, and it may run only once.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

public class FavoritesActivity$FavoritesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoritesActivity.FavoritesAdapter.ViewHolder target;

  /**
   * source is the row's root view, and every lookup searches below it.
   */
  public FavoritesActivity$FavoritesAdapter$ViewHolder_ViewBinding(FavoritesActivity.FavoritesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name only labels that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_photo, "field 'mImage'", MainImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_description, "field 'mDescription'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_price, "field 'mPrice'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_count, "field 'mCount'", TextView.class);
    target.mDecrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_decrease, "field 'mDecrease'", ImageView.class);
    target.mIncrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_increase, "field 'mIncrease'", ImageView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_favorite, "field 'mFavorite'", ImageView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_quantity, "field 'mQuantity'", TextView.class);
    target.mProductChoose = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_choose, "field 'mProductChoose'", TextView.class);
    // These two fields are kept as plain View, so the lookup checks only that the view is present,
    // not its type.
    target.mDelete = Utils.findRequiredView(source, R.id.recycler_view_basket_not_available_product_delete, "field 'mDelete'");
    target.mProduct = Utils.findRequiredView(source, R.id.recycler_view_basket_not_available_product, "field 'mProduct'");
  }

  @Override
  public void unbind() {
    FavoritesActivity.FavoritesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mImage = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mPrice = null;
    target.mCount = null;
    target.mDecrease = null;
    target.mIncrease = null;
    target.mFavorite = null;
    target.mQuantity = null;
    target.mProductChoose = null;
    target.mDelete = null;
    target.mProduct = null;
  }
}

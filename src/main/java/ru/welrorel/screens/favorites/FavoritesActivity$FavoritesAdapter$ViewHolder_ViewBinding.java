/*
 * Binds the twelve view fields of a favorites list row holder to views found by id inside the
 * row's item view, and nulls them on unbind. Ten fields are looked up with a checked cast to
 * ImageView or TextView. The delete and product fields are plain Views, so they are fetched
 * without a cast. All lookups are required, so a row layout missing any of these ids fails when
 * the holder is built. The target is cleared first, so calling unbind a second time throws.
 */
package ru.welrorel.screens.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class FavoritesActivity$FavoritesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoritesActivity.FavoritesAdapter.ViewHolder target;

  /**
   * There is no constructor that takes only the holder, because a holder has no window; the caller
   * has to pass the row's item view as the source.
   */
  public FavoritesActivity$FavoritesAdapter$ViewHolder_ViewBinding(FavoritesActivity.FavoritesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_photo, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_description, "field 'mDescription'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_price, "field 'mPrice'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_count, "field 'mCount'", TextView.class);
    target.mDecrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_decrease, "field 'mDecrease'", ImageView.class);
    target.mIncrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_increase, "field 'mIncrease'", ImageView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_favorite, "field 'mFavorite'", ImageView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_quantity, "field 'mQuantity'", TextView.class);
    target.mProductChoose = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_choose, "field 'mProductChoose'", TextView.class);
    // mDelete and mProduct are declared as View, so any widget type with these ids is accepted.
    target.mDelete = Utils.findRequiredView(source, R.id.recycler_view_basket_not_available_product_delete, "field 'mDelete'");
    target.mProduct = Utils.findRequiredView(source, R.id.recycler_view_basket_not_available_product, "field 'mProduct'");
  }

  @Override
  public void unbind() {
    FavoritesActivity.FavoritesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the reference is cleared before the fields are nulled, the check above makes a
    // repeated unbind throw.
    this.target = null;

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

/*
 * Connects the twelve view fields of a ProductsAdapter.ProductHolder to child views of its item
 * layout by resource id, and clears them again on unbind. The constructor looks each view up in
 * the source view and assigns it straight into the holder's package-private fields. unbind nulls
 * those fields and drops the holder reference, so each binding can be cleared only once.
 */
package ru.welrorel.fragments.products.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class ProductsAdapter$ProductHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled in; set to null by unbind, which marks the binding as already
   * cleared.
   */
  private ProductsAdapter.ProductHolder target;

  public ProductsAdapter$ProductHolder_ViewBinding(ProductsAdapter.ProductHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted field name only appears in that error message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_photo, "field 'mImage'", ImageView.class);
    target.mNoveltyOrAction = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_novelty_or_action, "field 'mNoveltyOrAction'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_description, "field 'mDescription'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_price, "field 'mPrice'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_count, "field 'mCount'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_quantity, "field 'mQuantity'", TextView.class);
    target.mProductChoose = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_choose, "field 'mProductChoose'", TextView.class);
    // mCounter is the layout that groups the quantity and the decrease and increase arrows, which
    // showCount shows or hides as a whole.
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_counter, "field 'mCounter'", ConstraintLayout.class);
    target.mDecrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_decrease, "field 'mDecrease'", ImageView.class);
    target.mIncrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_increase, "field 'mIncrease'", ImageView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_favorite, "field 'mFavorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductsAdapter.ProductHolder target = this.target;
    // A second unbind on the same binding fails here instead of nulling an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this object keeps no link to the holder
    // afterwards.
    this.target = null;

    // Nulling every field releases the holder's references to the views of its layout.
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
  }
}

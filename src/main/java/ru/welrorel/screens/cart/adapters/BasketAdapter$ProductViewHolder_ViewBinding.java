/*
 * Wires the eleven views of an ordered-product row into a ProductViewHolder, and nulls them all on
 * unbind. The constructor looks up each id under the row root, checks the view's class and stores
 * it. The holder's fields are only usable after this constructor has run. unbind clears its own
 * reference to the holder before touching the fields and refuses a second call.
 */
package ru.welrorel.screens.cart.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class BasketAdapter$ProductViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the holder being filled. A null value means the bindings were already cleared.
     */
    private BasketAdapter.ProductViewHolder target;

    @UiThread
    public BasketAdapter$ProductViewHolder_ViewBinding(BasketAdapter.ProductViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is absent from the row layout
        // or the view has another class. A layout change that drops or retypes a view therefore
        // fails as soon as the row is bound.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_photo, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_description, "field 'mDescription'", TextView.class);
        target.mPriceForAll = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_price_for_all, "field 'mPriceForAll'", TextView.class);
        target.mPriceForOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_price_for_one, "field 'mPriceForOne'", TextView.class);
        target.mCounter = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_counter, "field 'mCounter'", ConstraintLayout.class);
        target.mQuantity = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_quantity, "field 'mQuantity'", TextView.class);
        target.mProductChoose = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_choose, "field 'mProductChoose'", TextView.class);
        target.mDecrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_decrease, "field 'mDecrease'", ImageView.class);
        target.mIncrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_increase, "field 'mIncrease'", ImageView.class);
        // The remove control is typed as TextView; the holder enlarges its touch area and hides or
        // shows it depending on how many packs are in the basket.
        target.mProductRemove = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_product_remove, "field 'mProductRemove'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketAdapter.ProductViewHolder target = this.target;
        // Prevents a double unbind, which would otherwise null the fields of a holder that is no
        // longer tracked.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so this binding stops referencing the holder.
        this.target = null;

        target.mImage = null;
        target.mTitle = null;
        target.mDescription = null;
        target.mPriceForAll = null;
        target.mPriceForOne = null;
        target.mCounter = null;
        target.mQuantity = null;
        target.mProductChoose = null;
        target.mDecrease = null;
        target.mIncrease = null;
        target.mProductRemove = null;
    }
}

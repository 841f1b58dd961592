/*
 * Wires the views of one additional-product row into the fields of an AdditionalProductViewHolder,
 * and clears them again later. The constructor looks up each view by id under the row's root view
 * and stores it, with its type checked, in the matching holder field. unbind drops the holder
 * reference and nulls every field, so the row's views are no longer held through it. The
 * constructor must run before the holder reads any of these fields, and unbind may be called only
 * once.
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

public class BasketAdapter$AdditionalProductViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the holder being filled. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private BasketAdapter.AdditionalProductViewHolder target;

    @UiThread
    public BasketAdapter$AdditionalProductViewHolder_ViewBinding(BasketAdapter.AdditionalProductViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
        // inflated layout or the view has a different class. A mismatched layout therefore fails
        // at bind time instead of leaving a null field that breaks later.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_photo, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_title, "field 'mTitle'", TextView.class);
        target.mPriceForAll = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_price_for_all, "field 'mPriceForAll'", TextView.class);
        target.mPriceForOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_price_for_one, "field 'mPriceForOne'", TextView.class);
        target.mCounter = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_counter, "field 'mCounter'", ConstraintLayout.class);
        target.mQuantity = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_quantity, "field 'mQuantity'", TextView.class);
        target.mProductChoose = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_choose, "field 'mProductChoose'", TextView.class);
        target.mDecrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_decrease, "field 'mDecrease'", ImageView.class);
        target.mIncrease = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_additional_product_increase, "field 'mIncrease'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketAdapter.AdditionalProductViewHolder target = this.target;
        // A repeated unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding keeps no reference to the holder once unbind
        // has run.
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

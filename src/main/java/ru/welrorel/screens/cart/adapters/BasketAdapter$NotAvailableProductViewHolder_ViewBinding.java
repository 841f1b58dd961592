/*
 * Binds the views of a row for a basket product that can no longer be ordered into a
 * NotAvailableProductViewHolder. The constructor resolves each id under the row root and stores
 * the result. Views are type-checked where the adapter needs text or image calls on them. unbind
 * clears the holder reference first and then nulls all eight fields.
 */
package ru.welrorel.screens.cart.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class BasketAdapter$NotAvailableProductViewHolder_ViewBinding implements Unbinder {
    private BasketAdapter.NotAvailableProductViewHolder target;

    @UiThread
    public BasketAdapter$NotAvailableProductViewHolder_ViewBinding(BasketAdapter.NotAvailableProductViewHolder target, View source) {
        this.target = target;

        // The whole product card is kept as an untyped View because the adapter only attaches a
        // click listener to it.
        target.mProduct = Utils.findRequiredView(source, R.id.recycler_view_basket_not_available_product, "field 'mProduct'");
        target.mNotAvailableTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_not_available_title, "field 'mNotAvailableTitle'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_image, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_description, "field 'mDescription'", TextView.class);
        target.mPriceForAll = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_price_for_all, "field 'mPriceForAll'", TextView.class);
        target.mPriceForOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_not_available_product_price_for_one, "field 'mPriceForOne'", TextView.class);
        // The delete control also needs only a click listener, so no type check is made on it.
        target.mDelete = Utils.findRequiredView(source, R.id.recycler_view_basket_not_available_product_delete, "field 'mDelete'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketAdapter.NotAvailableProductViewHolder target = this.target;
        // Throws when unbind is repeated, since the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProduct = null;
        target.mNotAvailableTitle = null;
        target.mImage = null;
        target.mTitle = null;
        target.mDescription = null;
        target.mPriceForAll = null;
        target.mPriceForOne = null;
        target.mDelete = null;
    }
}

/*
 * Binds the views of the packaging row into a PackagingViewHolder. These include the outer
 * CardView, which the adapter hides in delivery mode, and the switch for whether a packet is
 * wanted. unbind releases the holder, nulls each of the seven fields and rejects a repeated call.
 */
package ru.welrorel.screens.cart.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class BasketAdapter$PackagingViewHolder_ViewBinding implements Unbinder {
    private BasketAdapter.PackagingViewHolder target;

    @UiThread
    public BasketAdapter$PackagingViewHolder_ViewBinding(BasketAdapter.PackagingViewHolder target, View source) {
        this.target = target;

        // main_content is a generic id, not one specific to this row. The adapter hides this card
        // to hide the whole packaging row.
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CardView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_title, "field 'mTitle'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_photo, "field 'mImage'", ImageView.class);
        target.mPriceForAll = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_price_for_all, "field 'mPriceForAll'", TextView.class);
        target.mPriceForOne = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_price_for_one, "field 'mPriceForOne'", TextView.class);
        target.mQuantity = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_quantity, "field 'mQuantity'", TextView.class);
        // Must be a SwitchCompat, since the adapter calls setChecked and sets a checked-change
        // listener on it.
        target.mPacketSwitcher = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_packaging_switcher, "field 'mPacketSwitcher'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketAdapter.PackagingViewHolder target = this.target;
        // A repeated unbind fails here, because the target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainContent = null;
        target.mTitle = null;
        target.mImage = null;
        target.mPriceForAll = null;
        target.mPriceForOne = null;
        target.mQuantity = null;
        target.mPacketSwitcher = null;
    }
}

/*
 * Attaches the views of a gift row to a GiftViewHolder and detaches them again. The constructor
 * finds each view by id under the row's root and assigns it to the holder. unbind forgets the
 * holder and nulls all seven fields, and it throws if called a second time.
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

public class BasketAdapter$GiftViewHolder_ViewBinding implements Unbinder {
    private BasketAdapter.GiftViewHolder target;

    @UiThread
    public BasketAdapter$GiftViewHolder_ViewBinding(BasketAdapter.GiftViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_view_cart_gift_title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.recycler_view_cart_gift_description, "field 'mDescription'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_cart_gift_image, "field 'mImage'", ImageView.class);
        // The add, added and disabled controls are looked up as plain Views with no type check.
        // The holder keeps them as View, and the adapter only toggles their visibility and sets
        // click listeners on them.
        target.mAddGift = Utils.findRequiredView(source, R.id.recycler_view_cart_gift_add, "field 'mAddGift'");
        target.mGiftAdded = Utils.findRequiredView(source, R.id.recycler_view_cart_gift_added, "field 'mGiftAdded'");
        target.mGiftAddedDisable = Utils.findRequiredView(source, R.id.recycler_view_cart_gift_add_disable, "field 'mGiftAddedDisable'");
        target.mCount = Utils.findRequiredViewAsType(source, R.id.recycler_view_cart_gift_count, "field 'mCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketAdapter.GiftViewHolder target = this.target;
        // Guards against unbinding twice, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mDescription = null;
        target.mImage = null;
        target.mAddGift = null;
        target.mGiftAdded = null;
        target.mGiftAddedDisable = null;
        target.mCount = null;
    }
}

/*
 * Binds the single button of the go-to-menu row into a GoToMenuViewHolder and nulls it on unbind;
 * a second unbind throws.
 */
package ru.welrorel.screens.cart.adapters;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class BasketAdapter$GoToMenuViewHolder_ViewBinding implements Unbinder {
    private BasketAdapter.GoToMenuViewHolder target;

    @UiThread
    public BasketAdapter$GoToMenuViewHolder_ViewBinding(BasketAdapter.GoToMenuViewHolder target, View source) {
        this.target = target;

        // The found view must be a Button, otherwise the lookup throws with the quoted field name
        // in its message.
        target.mGoToMenu = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_go_to_menu_button, "field 'mGoToMenu'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketAdapter.GoToMenuViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoToMenu = null;
    }
}

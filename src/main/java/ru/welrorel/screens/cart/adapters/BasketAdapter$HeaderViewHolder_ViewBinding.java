/*
 * Connects the title text view of a section header row to HeaderViewHolder.mTitle and nulls it on
 * the first unbind; a second unbind throws.
 */
package ru.welrorel.screens.cart.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class BasketAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private BasketAdapter.HeaderViewHolder target;

    @UiThread
    public BasketAdapter$HeaderViewHolder_ViewBinding(BasketAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // Every header row, whichever section it opens, is bound through this one id. The adapter
        // decides the text at bind time.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
    }
}

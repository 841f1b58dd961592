/*
 * Supplies the presenter's Moxy view state, a new CartView$$State object, which receives the
 * commands sent to the cart screen.
 */
package com.mirevia.sushimarket.presentation.screens.cart;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CartPresenter$$ViewStateProvider
        extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CartView$$State();
    }
}

/*
 * Gives Moxy a fresh BasketControllerView$$State for the basket presenter, so view commands are
 * kept while no view is attached.
 */
package com.mirevia.sushimarket.controllers.basketcontroller;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BasketControllerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BasketControllerView$$State();
    }

    public BasketControllerPresenter$$ViewStateProvider() {
    }
}

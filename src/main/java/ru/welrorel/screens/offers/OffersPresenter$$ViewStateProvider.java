/*
 * Returns a new OffersView$$State on each call, which Moxy uses as the view state of
 * OffersPresenter.
 */
package ru.welrorel.screens.offers;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OffersPresenter$$ViewStateProvider extends ViewStateProvider {
    public OffersPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new OffersView$$State();
    }
}

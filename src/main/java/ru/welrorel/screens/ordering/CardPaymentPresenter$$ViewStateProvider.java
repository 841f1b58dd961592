/*
 * Supplies the state object that records and replays commands sent to the card-payment view.
 */
package ru.welrorel.screens.ordering;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CardPaymentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardPaymentView$$State();
    }
}

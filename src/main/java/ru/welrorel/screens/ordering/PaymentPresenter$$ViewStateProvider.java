/*
 * Supplies the Moxy view state for PaymentPresenter by creating a new PaymentView$$State on each
 * getViewState call.
 */
package ru.welrorel.screens.ordering;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentPresenter$$ViewStateProvider extends ViewStateProvider {
    public PaymentPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentView$$State();
    }
}
